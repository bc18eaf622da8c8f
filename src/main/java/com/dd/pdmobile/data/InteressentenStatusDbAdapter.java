/*
 * Keeps a local table of status entries, each identified by its bewertung value.
 * writeStatusByServerID inserts or updates by bewertung. The delete methods remove rows by _id, by
 * bewertung or all at once. The fetch methods return cursors already moved to their first row. All
 * SQL runs on the db handle and helpers inherited from PDMobileSQLHelper.
 */
package com.dd.pdmobile.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;

import com.dd.pdmobile.sync.PDMobileSQLHelper;

public class InteressentenStatusDbAdapter extends PDMobileSQLHelper
{
	public static final String KEY_BEWERTUNG = "bewertung";
	public static final String KEY_BEZEICHNUNG = "bezeichnung";
	public static final String KEY_ROWID = "_id";

	private static final String DATABASE_TABLE = "tbl_Interessenten_Status";
	
	public InteressentenStatusDbAdapter(Context Context) {
		super(Context);
	}
	
	public long writeStatusByServerID(Integer bewertungID, String bezeichnung) {
		ContentValues values = new ContentValues();
		values.put(KEY_BEWERTUNG, bewertungID);
        values.put(KEY_BEZEICHNUNG, bezeichnung);
        // bewertung acts as the key: an existing row with it is overwritten, otherwise a new one
        // is added, so writing the same value twice keeps one row. The long result is the
        // updated-row count in the first case and the new row id, or -1, in the second.
        if (GetRowCount(DATABASE_TABLE, KEY_BEWERTUNG, KEY_BEWERTUNG + "=" +  "'" + bewertungID + "'") > 0) {
        	return db.update(DATABASE_TABLE, values, KEY_BEWERTUNG + "=" +  "'" + bewertungID + "'", null);
        } else {
        	return db.insert(DATABASE_TABLE, null, values);
        }
	}
	
	public boolean deleteAllStatus() {
        // Returns false when the table was already empty.
        return db.delete(DATABASE_TABLE, null, null) > 0;
	}

    public boolean deleteStatus(long rowId) {

        return db.delete(DATABASE_TABLE, KEY_ROWID + "=" + rowId, null) > 0;
    }
    
    public boolean deleteStatusByServerID(int bewertungID) {
        return db.delete(DATABASE_TABLE, KEY_BEWERTUNG + "=" + bewertungID, null) > 0;
    }
    
    public Cursor fetchStatus() {
        Cursor mCursor = 
        	GetCursorFromRawQuery("select * FROM " + DATABASE_TABLE + " ORDER BY " + KEY_BEWERTUNG + " ASC");
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
        
    }
    
    public Cursor fetchStatusByServerID(Integer bewertung) throws SQLException {
        Cursor mCursor = 
			GetCursorFromRawQuery("select " + KEY_ROWID + "," + KEY_BEWERTUNG + ","
        		+ KEY_BEZEICHNUNG + " FROM " + DATABASE_TABLE
        		+ " WHERE " + KEY_BEWERTUNG + "=" + bewertung);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    	
    }


}
