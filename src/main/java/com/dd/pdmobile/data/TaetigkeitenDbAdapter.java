/*
 * Keeps activity rows keyed by a server-side id in tbl_Taetigkeiten, through the db handle and
 * query helpers inherited from PDMobileSQLHelper. writeTaetigkeitByServerID works as an upsert, so
 * writing the same server id again overwrites that row instead of adding a second one. Rows can be
 * deleted by local _id, by server id or all at once, and both fetch methods return a cursor
 * already moved to its first row.
 */
package com.dd.pdmobile.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;

import com.dd.pdmobile.sync.PDMobileSQLHelper;

public class TaetigkeitenDbAdapter extends PDMobileSQLHelper {
	// tabelle und rows
	private static final String DATABASE_TABLE = "tbl_Taetigkeiten";
	// Rows
	public static final String KEY_ROWID = "_id";
	public static final String KEY_IDTAETIGKEITEN = "id_Taetigkeiten";
	public static final String KEY_TAETIGKEIT = "Taetigkeit";
	
	public TaetigkeitenDbAdapter(Context ctx) {
		super(ctx);
	}
	
	/**
	 * Counts rows with this server id first: if there is at least one, it updates them, otherwise
	 * it inserts a new row. The return value is therefore the number of updated rows in one case
	 * and the new row id, or -1 if the insert fails, in the other. For id 5 the condition built is
	 * id_Taetigkeiten='5'.
	 */
	public long writeTaetigkeitByServerID(Integer H_id_Taetigkeiten, String H_Taetigkeit )
	{
		ContentValues initialValues = new ContentValues();

        initialValues.put(KEY_IDTAETIGKEITEN, H_id_Taetigkeiten);
        initialValues.put(KEY_TAETIGKEIT, H_Taetigkeit );
            
            if (GetRowCount(DATABASE_TABLE, KEY_IDTAETIGKEITEN ,KEY_IDTAETIGKEITEN + "='" + H_id_Taetigkeiten + "'") >0)
            	return db.update(DATABASE_TABLE, initialValues, KEY_IDTAETIGKEITEN + "='" + H_id_Taetigkeiten + "'", null);
            else
            return db.insert(DATABASE_TABLE, null, initialValues);
	}
	
    //delete
    public boolean deleteAllTaetigkeiten() {
    	return db.delete(DATABASE_TABLE, null, null) > 0;
    }
    
    //delete
    public boolean deleteTaetigkeit(long rowId) {
    	return db.delete(DATABASE_TABLE, KEY_ROWID + "=" + rowId, null) > 0;
    }
    
  //delete
    public boolean deleteTaetigkeitByServerID(long H_id_Taetigkeiten) {
    	return db.delete(DATABASE_TABLE, KEY_IDTAETIGKEITEN + "=" + H_id_Taetigkeiten, null) > 0;
    }
    
    // fetch all
    public Cursor fetchTaetigkeiten() {
    	// Rows come back sorted alphabetically by activity text.
    	Cursor mCursor = db.query(DATABASE_TABLE, new String[] {KEY_ROWID,KEY_IDTAETIGKEITEN, KEY_TAETIGKEIT}, null, null, null, null, KEY_TAETIGKEIT);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }
    //fetch by id
    public Cursor fetchTaetigkeitByServerID(Integer id_Taetigkeit) throws SQLException {

    	Cursor mCursor = GetCursorFromRawQuery("select " + KEY_ROWID + "," + KEY_IDTAETIGKEITEN + "," + KEY_TAETIGKEIT + " FROM " + DATABASE_TABLE + " WHERE " + KEY_IDTAETIGKEITEN + "=" + id_Taetigkeit);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;

    }
}
