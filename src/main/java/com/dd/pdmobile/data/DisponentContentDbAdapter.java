package com.dd.pdmobile.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.dd.pdmobile.sync.PDMobileSQLHelper;

/**
 * One row of per-area content values for each server id.
 */
public class DisponentContentDbAdapter extends PDMobileSQLHelper{	
	
	private static final String DATABASE_TABLE = "tbl_DisponentContent";
	public static final String KEY_ROWID = "_id";
	public static final String KEY_SERVER_ID = "server_id";
	
	public static final String KEY_ContentKunden = "contentKunden";
	public static final String KEY_ContentMitarbeiter = "contentMitarbeiter";
	public static final String KEY_ContentAuftraege = "contentAuftraege";
	public static final String KEY_ContentBewerber = "contentBewerber";
	public static final String KEY_ContentIchBraucheAm = "contentIchBraucheAm";
	public static final String KEY_ContentDA_Light = "contentDA_Light";
	public static final String KEY_ContentDA_Mainform = "contentDA_Mainform";
	public static final String KEY_ContentDA_Kontakte = "contentDA_Kontakte";
	public static final String KEY_ContentDA_Umsatz = "contentDA_Umsatz";
	public static final String KEY_ContentDA_OP = "contentDA_OP";
	public static final String KEY_ContentWV = "contentWV";
	public static final String KEY_ContentInteressenten = "contentInteressenten";
	public static final String KEY_ContentDokumenteSignature = "contentDokumenteSignature";
	public static final String KEY_ContentNachrichtenDispo = "contentNachrichtenDispo";
	public static final String KEY_ContentKrankmeldungenDispo = "contentKrankmeldungenDispo";

    
    public DisponentContentDbAdapter(Context context) 
    {
        super(context);
    }
	
	/**
     * Create or update the disponent content entry for the given server id.
     */
    public long writeDisponentContentByServerID(
    										Integer id_server,
		    								Integer KEY_KUNDE,
		    								Integer KEY_MITARBEITER,
		    								Integer KEY_AUFTRAEGE,
		    								Integer KEY_BEWERBER,
		    								Integer KEY_ICHBRAUCHEAM,
		    								Integer KEY_DA_LIGHT,
		    								Integer KEY_DA_MAINFORM,
		    								Integer KEY_DA_KONTAKTE,
		    								Integer KEY_DA_UMSATZ,
		    								Integer KEY_DA_OP,
		    								Integer KEY_WV,
		    								Integer KEY_INTERESSENTEN,
		    								Integer KEY_DOKUMENTESIGNATURE,
		    								Integer KEY_NACHRICHTENDISPO,
		    								Integer KEY_KRANKMELDUNGENDISPO
	    								)
	{
		// The KEY_* parameters carry values, not column names; each is stored in the matching
		// content column.
		ContentValues values = new ContentValues();
		values.put(KEY_SERVER_ID, id_server);
		values.put(KEY_ContentKunden, KEY_KUNDE);
		values.put(KEY_ContentMitarbeiter, KEY_MITARBEITER);
		values.put(KEY_ContentAuftraege, KEY_AUFTRAEGE);
		values.put(KEY_ContentBewerber, KEY_BEWERBER);
		values.put(KEY_ContentIchBraucheAm, KEY_ICHBRAUCHEAM);
		values.put(KEY_ContentDA_Light, KEY_DA_LIGHT);
		values.put(KEY_ContentDA_Mainform, KEY_DA_MAINFORM);
		values.put(KEY_ContentDA_Kontakte, KEY_DA_KONTAKTE);
		values.put(KEY_ContentDA_Umsatz, KEY_DA_UMSATZ);
		values.put(KEY_ContentDA_OP, KEY_DA_OP);
		values.put(KEY_ContentWV, KEY_WV);
		values.put(KEY_ContentInteressenten, KEY_INTERESSENTEN);
		values.put(KEY_ContentDokumenteSignature, KEY_DOKUMENTESIGNATURE);
		values.put(KEY_ContentNachrichtenDispo, KEY_NACHRICHTENDISPO);
		values.put(KEY_ContentKrankmeldungenDispo, KEY_KRANKMELDUNGENDISPO);
		
		// Upsert on server_id. The update branch returns the number of rows changed, and the
		// insert branch returns the new row id or -1.
		int anz_vorhandene_row = GetRowCount(DATABASE_TABLE, KEY_SERVER_ID, KEY_SERVER_ID + "='" + id_server + "'");
		

		if( anz_vorhandene_row > 0 )
		{
			return db.update(DATABASE_TABLE, values, KEY_SERVER_ID + "='" + id_server + "'", null);
		}else {
			return db.insert(DATABASE_TABLE, null, values);
		}
    }

    /**
     * True only when at least one row was deleted.
     */
    public boolean deleteAllDisponentContent() 
    {
        return db.delete(DATABASE_TABLE, null, null) > 0;
    }
    /**
     * Uses the local _id, not server_id.
     */
    public boolean deleteDisponentContent(long rowId) 
    {
        return db.delete(DATABASE_TABLE, KEY_ROWID + "=" + rowId, null) > 0;
    }	
    /**
     * Returns every row with no server id filter. The cursor is on its first row if any exist, and
     * the caller must close it.
     */
    public Cursor fetchDisponentContent() 
    {
        Cursor mCursor = db.query(DATABASE_TABLE, new String[] {" * "},
        		null,
        		null,
        		null,
        		null,
        		null);
        
        if (mCursor != null) 
        {
            mCursor.moveToFirst();
        }
        return mCursor;
    }
    
    /**
     * Filters by server_id. An unknown id gives an empty cursor, not null.
     */
    public Cursor fetchDisponentContentById(long serverid) 
    {
       Cursor mCursor =
    		   db.query(DATABASE_TABLE, new String[] {" * "},
    		   		KEY_SERVER_ID + "=" + serverid,
    		   		null,
    		   		null,
    		   		null,
    		   		null);
       
       if (mCursor != null) 
       {
           mCursor.moveToFirst();
       }
       return mCursor;
    }

}
