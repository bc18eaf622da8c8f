/*
 * Keeps per-Filiale Kontakte_Gesamt values for each server_id in
 * tbl_DA_Kontakte_Interessenten_Filialen, using the inherited db handle. writeEntriesByServerID
 * ignores a server_id, last_update and Filiale combination that is already stored. Otherwise it
 * trims that server_id and Filiale down to its newest row before inserting, which leaves at most
 * two rows per pair. The fetch methods return open cursors moved to their first row.
 */
package com.dd.pdmobile.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.util.Log;

import com.dd.pdmobile.sync.PDMobileSQLHelper;

public class DA_InteressentenkontakteFilialenDbAdapter extends PDMobileSQLHelper {
	
	//DB Table
	private static final String DATABASE_TABLE = "tbl_DA_Kontakte_Interessenten_Filialen";
	
	//Database Fields
	public static final String KEY_ROWID = "_id";
	public static final String KEY_SERVER_ID = "server_id";
	public static final String KEY_LAST_UPDATE = "last_update";
	public static final String KEY_FILIALE = "Filiale";
	public static final String KEY_KONTAKTE_GESAMT = "Kontakte_Gesamt";
	
	public DA_InteressentenkontakteFilialenDbAdapter(Context context) {
		super(context);
	}
	
	//Quotes a value as an SQL string literal
	private static String quote(String value) {
		// A null value reaches the SQL as the text 'null', because String.valueOf(Object) is the
		// overload chosen, so it never matches SQL NULL.
		return DatabaseUtils.sqlEscapeString(String.valueOf(value));
	}
	
	public void writeEntriesByServerID(Integer server_id, String last_update, String filiale, String kontakte_gesamt) {
    	ContentValues initialValues = new ContentValues();
    	initialValues.put(KEY_SERVER_ID, server_id);
        initialValues.put(KEY_LAST_UPDATE, last_update);
        initialValues.put(KEY_FILIALE, filiale);
        initialValues.put(KEY_KONTAKTE_GESAMT, kontakte_gesamt);
        
        // Sending a snapshot that is already stored for this Filiale does nothing.
        if (GetRowCount(DATABASE_TABLE, KEY_SERVER_ID, KEY_SERVER_ID + "='" + server_id + "' AND " + KEY_LAST_UPDATE + "=" + quote(last_update) + " AND " + KEY_FILIALE + " =" + quote(filiale)) == 0) {            
            int rows = GetRowCount(DATABASE_TABLE, KEY_SERVER_ID, KEY_SERVER_ID + "='" + server_id + "' AND " + KEY_FILIALE + "=" + quote(filiale));
            // LIMIT rows - 1 over ascending _id deletes every row except the newest: 4 existing
            // rows lose the 3 oldest. With no rows the -1 limit means no limit in SQLite, yet
            // nothing matches.
            int maintainRows = rows - 1;
            Log.d("maintainRows", "maintainRows: " + maintainRows);
            String statement = "DELETE FROM " + DATABASE_TABLE + " WHERE " + KEY_ROWID + " IN (SELECT " + KEY_ROWID + " FROM " + DATABASE_TABLE + " WHERE " + KEY_SERVER_ID + " = " + server_id + " AND " + KEY_FILIALE + " =" + quote(filiale) + " ORDER BY " + KEY_ROWID + " ASC  LIMIT " + maintainRows + ")";
            Log.d("statement", "statement: " + statement);
        	db.execSQL(statement);
        	db.insert(DATABASE_TABLE, null, initialValues);
		}
    }
	
	public Cursor fetchKontakteKundendatenByServerIdAndLastUpdateAlt(long server_id, String last_update, String filiale) throws SQLException {

		// Older snapshots of one Filiale: last_update below the given value, compared as text.
		Cursor mCursor = 
			db.query(true, DATABASE_TABLE, new String[] {"*"}, 
					KEY_SERVER_ID + "=" + server_id + " AND " + KEY_LAST_UPDATE + " < ? AND " + KEY_FILIALE + " = " + quote(filiale), new String[] {last_update},
                    null, null, null, null);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}
	
	public Cursor fetchKontakteKundendatenByServerIdAndLastUpdateNeu(long server_id, String last_update) throws SQLException {

		Cursor mCursor = 
			db.query(true, DATABASE_TABLE, new String[] {"*"}, 
					KEY_SERVER_ID + "=" + server_id + " AND " + KEY_LAST_UPDATE + " = ?", new String[] {last_update},
                    null, null, null, null);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}
	
	public boolean deleteMitarbeiterdatenByServerId(long server_id) {

		// Removes every Filiale row of the server_id whatever its last_update; returns true only
		// if at least one row went.
		return db.delete(DATABASE_TABLE, KEY_SERVER_ID + "=" + server_id, null) > 0;
	}
	
	public int countRowsByServerIdAndLastUpdate(long server_id, String last_update) throws SQLException {

		// Counts rows older than last_update over all Filiale values; the cursor is handed to
		// countAndClose rather than returned.
		Cursor mCursor = 
			db.query(true, DATABASE_TABLE, new String[] {"_id"}, 
					KEY_SERVER_ID + "=" + server_id + " AND " + KEY_LAST_UPDATE + " < ?", new String[] {last_update},
                    null, null, null, null);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return countAndClose(mCursor);
	}
	    

}
