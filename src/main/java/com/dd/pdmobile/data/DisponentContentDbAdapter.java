/*
 * Holds one row of Integer values per server id in tbl_DisponentContent, with one column for each
 * content area named by the KEY_Content constants. writeDisponentContentByServerID updates the row
 * for that server id or inserts one, deciding by the count from the inherited GetRowCount. Reads
 * return every row or the rows of one server id, with the cursor on the first row. Deletes clear
 * the table or drop one row by its local _id.
 */
package com.dd.pdmobile.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.dd.pdmobile.sync.PDMobileSQLHelper;

public class DisponentContentDbAdapter extends PDMobileSQLHelper{	
	
	private static final String DATABASE_TABLE = "tbl_DisponentContent";
	public static final String KEY_ROWID = "_id";
	/**
	 * Upsert key: writes and fetchDisponentContentById both match on this column, not on _id.
	 */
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
		    								Integer contentKunden,
		    								Integer contentMitarbeiter,
		    								Integer contentAuftraege,
		    								Integer contentBewerber,
		    								Integer contentIchBraucheAm,
		    								Integer contentDA_Light,
		    								Integer contentDA_Mainform,
		    								Integer contentDA_Kontakte,
		    								Integer contentDA_Umsatz,
		    								Integer contentDA_OP,
		    								Integer contentWV,
		    								Integer contentInteressenten,
		    								Integer contentDokumenteSignature,
		    								Integer contentNachrichtenDispo,
		    								Integer contentKrankmeldungenDispo
	    								)
	{
		ContentValues values = new ContentValues();
		values.put(KEY_SERVER_ID, id_server);
		values.put(KEY_ContentKunden, contentKunden);
		values.put(KEY_ContentMitarbeiter, contentMitarbeiter);
		values.put(KEY_ContentAuftraege, contentAuftraege);
		values.put(KEY_ContentBewerber, contentBewerber);
		values.put(KEY_ContentIchBraucheAm, contentIchBraucheAm);
		values.put(KEY_ContentDA_Light, contentDA_Light);
		values.put(KEY_ContentDA_Mainform, contentDA_Mainform);
		values.put(KEY_ContentDA_Kontakte, contentDA_Kontakte);
		values.put(KEY_ContentDA_Umsatz, contentDA_Umsatz);
		values.put(KEY_ContentDA_OP, contentDA_OP);
		values.put(KEY_ContentWV, contentWV);
		values.put(KEY_ContentInteressenten, contentInteressenten);
		values.put(KEY_ContentDokumenteSignature, contentDokumenteSignature);
		values.put(KEY_ContentNachrichtenDispo, contentNachrichtenDispo);
		values.put(KEY_ContentKrankmeldungenDispo, contentKrankmeldungenDispo);
		
		// A count above zero makes the next step update every row with this server id in place;
		// zero makes it insert a new row.
		int anz_vorhandene_row = GetRowCount(DATABASE_TABLE, KEY_SERVER_ID, KEY_SERVER_ID + "='" + id_server + "'");
		

		// The update branch returns the number of rows changed, while the insert branch returns
		// the new row id, or -1 on failure, so the result is not always a row id.
		if( anz_vorhandene_row > 0 )
		{
			return db.update(DATABASE_TABLE, values, KEY_SERVER_ID + "='" + id_server + "'", null);
		}else {
			return db.insert(DATABASE_TABLE, null, values);
		}
    }

    /**
     * Returns true only if at least one row was removed, so clearing an already empty table yields
     * false.
     */
    public boolean deleteAllDisponentContent() 
    {
        return db.delete(DATABASE_TABLE, null, null) > 0;
    }
    /**
     * rowId is the local _id, not the server id used by the upsert.
     */
    public boolean deleteDisponentContent(long rowId) 
    {
        return db.delete(DATABASE_TABLE, KEY_ROWID + "=" + rowId, null) > 0;
    }	
    /**
     * No filter and no sort order are given, so when several server ids are stored, which row the
     * cursor starts on is whatever order SQLite returns.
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
     * Filters on server_id, the key the upsert writes, despite taking a value named serverid
     * rather than a row id.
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
