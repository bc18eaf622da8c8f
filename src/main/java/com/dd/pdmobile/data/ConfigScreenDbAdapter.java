package com.dd.pdmobile.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.dd.pdmobile.sync.PDMobileSQLHelper;

public class ConfigScreenDbAdapter extends PDMobileSQLHelper {
	
	//Database Table
	private static final String DATABASE_TABLE = "tbl_ConfigScreen";
	
	//Database Fields
	public static final String KEY_ANZAHL_INFORMATIONEN = "AnzahlInformationen";
	public static final String KEY_ANZAHL_EINSAETZE = "AnzahlEinsaetze";

	public ConfigScreenDbAdapter(Context context) {
		super(context);
	}

	/**
	 * Speichert die Informationen
	 * @return row ID of the inserted entry, -1 on error
	 */
	public long setScreenConfig(Integer anzahlInformationen, Integer anzahlEinsaetze) {
		ContentValues initialValues = new ContentValues();
		initialValues.put(KEY_ANZAHL_INFORMATIONEN, anzahlInformationen);
		initialValues.put(KEY_ANZAHL_EINSAETZE, anzahlEinsaetze);
		
		// Every call adds another row, and earlier rows stay until deleteScreenConfig runs. A null
		// argument is stored as SQL NULL.
		return db.insert(DATABASE_TABLE, null, initialValues);
	}
	
	/**
	 * Return the ScreenConfig
	 * @return Cursor over ScreenConfig
	 */
	public Cursor fetchScreenConfig() {
		// There is no ORDER BY, so when the table holds several rows, which one moveToFirst lands
		// on is not fixed.
		Cursor mCursor = 
			db.query(DATABASE_TABLE, new String[] {KEY_ANZAHL_INFORMATIONEN, KEY_ANZAHL_EINSAETZE}, 
					null, null,
                    null, null, null);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}
	
	/**
	 * Delete all entries in table
	 * @return true if deleted, false otherwise
	 */
	public boolean deleteScreenConfig() {

		return db.delete(DATABASE_TABLE, null, null) > 0;
	}	
	
}
