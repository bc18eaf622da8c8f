/*
 * Keeps per-Filiale rows of Interessenten figures (one Gesamt column and six lettered columns) for
 * each server_id in tbl_DA_Kontakte_Akquise_Filialen, using the inherited db handle.
 * writeEntriesByServerID skips a server_id, last_update and Filiale combination that is already
 * stored. Otherwise it trims that server_id and Filiale down to its newest row and then inserts,
 * so each pair holds at most two rows after a write. The fetch methods return open cursors already
 * moved to their first row.
 */
package com.dd.pdmobile.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.util.Log;

import com.dd.pdmobile.sync.PDMobileSQLHelper;

public class DA_AkquiseFilialenDbAdapter extends PDMobileSQLHelper {
	
	//DB Table
	private static final String DATABASE_TABLE = "tbl_DA_Kontakte_Akquise_Filialen";
	
	//Database Fields
	public static final String KEY_ROWID = "_id";
	public static final String KEY_SERVER_ID = "server_id";
	public static final String KEY_LAST_UPDATE = "last_update";
	public static final String KEY_FILIALE = "Filiale";
	public static final String KEY_INTERESSENTEN_GESAMT = "Interessenten_Gesamt";
	public static final String KEY_INTERESSENTEN_O = "Interessenten_O";
	public static final String KEY_INTERESSENTEN_A = "Interessenten_A";
	public static final String KEY_INTERESSENTEN_B = "Interessenten_B";
	public static final String KEY_INTERESSENTEN_C = "Interessenten_C";
	public static final String KEY_INTERESSENTEN_D = "Interessenten_D";
	public static final String KEY_INTERESSENTEN_E = "Interessenten_E";
	
	public DA_AkquiseFilialenDbAdapter(Context context) {
		super(context);
	}
	
	//Quotes a value as an SQL string literal
	private static String quote(String value) {
		// String.valueOf(Object) is the overload chosen, so a null argument becomes the text
		// 'null' and is compared as that literal, never as SQL NULL; sqlEscapeString doubles inner
		// quotes and wraps the value in single quotes.
		return DatabaseUtils.sqlEscapeString(String.valueOf(value));
	}
	
	public void writeEntriesByServerID(Integer server_id, String last_update, String filiale, String interessenten_gesamt, String interessenten_o, String interessenten_a, String interessenten_b, String interessenten_c, String interessenten_d, String interessenten_e) {
    	ContentValues initialValues = new ContentValues();
    	initialValues.put(KEY_SERVER_ID, server_id);
        initialValues.put(KEY_LAST_UPDATE, last_update);
        initialValues.put(KEY_FILIALE, filiale);
        initialValues.put(KEY_INTERESSENTEN_GESAMT, interessenten_gesamt);
        initialValues.put(KEY_INTERESSENTEN_O, interessenten_o);
        initialValues.put(KEY_INTERESSENTEN_A, interessenten_a);
        initialValues.put(KEY_INTERESSENTEN_B, interessenten_b);
        initialValues.put(KEY_INTERESSENTEN_C, interessenten_c);
        initialValues.put(KEY_INTERESSENTEN_D, interessenten_d);
        initialValues.put(KEY_INTERESSENTEN_E, interessenten_e);
        
        // The write happens only when no row already has this server_id, last_update and Filiale,
        // so resending the same snapshot changes nothing.
        if (GetRowCount(DATABASE_TABLE, KEY_SERVER_ID, KEY_SERVER_ID + "='" + server_id + "' AND " + KEY_LAST_UPDATE + "=" + quote(last_update) + " AND " + KEY_FILIALE + " =" + quote(filiale)) == 0) {            
            int rows = GetRowCount(DATABASE_TABLE, KEY_SERVER_ID, KEY_SERVER_ID + "='" + server_id + "' AND " + KEY_FILIALE + "=" + quote(filiale));
            // Deleting rows - 1 of the lowest _id values keeps just the newest existing row: with
            // 3 rows it deletes 2, and the insert leaves 2. With 0 rows the LIMIT is -1, which
            // SQLite treats as no limit, but the subquery then matches nothing.
            int maintainRows = rows - 1;
            Log.d("maintainRows", "maintainRows: " + maintainRows);
            String statement = "DELETE FROM " + DATABASE_TABLE + " WHERE " + KEY_ROWID + " IN (SELECT " + KEY_ROWID + " FROM " + DATABASE_TABLE + " WHERE " + KEY_SERVER_ID + " = " + server_id + " AND " + KEY_FILIALE + " =" + quote(filiale) + " ORDER BY " + KEY_ROWID + " ASC  LIMIT " + maintainRows + ")";
            Log.d("statement", "statement: " + statement);
        	db.execSQL(statement);
        	// The insert runs after the delete, so the new row can never be among the trimmed
        	// ones; its returned row ID or -1 is discarded.
        	db.insert(DATABASE_TABLE, null, initialValues);
		}
    }
	
	public Cursor fetchAkquisedatenByServerIdAndLastUpdateAlt(long server_id, String last_update, String filiale) throws SQLException {

		// Selects one Filiale's rows whose last_update sorts before the given one as text;
		// last_update is bound as an argument while Filiale is inlined quoted. An empty result
		// still returns a cursor, and moveToFirst then simply reports false.
		Cursor mCursor = 
			db.query(true, DATABASE_TABLE, new String[] {"*"}, 
					KEY_SERVER_ID + "=" + server_id + " AND " + KEY_LAST_UPDATE + " < ? AND " + KEY_FILIALE + " = " + quote(filiale), new String[] {last_update},
                    null, null, null, null);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}
	
	public Cursor fetchAkquisedatenByServerIdAndLastUpdateNeu(long server_id, String last_update) throws SQLException {

		// Matches last_update exactly, across every Filiale of the server_id.
		Cursor mCursor = 
			db.query(true, DATABASE_TABLE, new String[] {"*"}, 
					KEY_SERVER_ID + "=" + server_id + " AND " + KEY_LAST_UPDATE + " = ?", new String[] {last_update},
                    null, null, null, null);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}
	
	public int countRowsByServerIdAndLastUpdate(long server_id, String last_update) throws SQLException {

		// Only _id is selected because just the number of rows older than last_update is needed,
		// over all Filiale values; the cursor goes to countAndClose instead of being returned.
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
