package com.dd.pdmobile.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;

import com.dd.pdmobile.sync.PDMobileSQLHelper;

/**
 * Database access helper class for the holidays table (tbl_Feiertage).
 * 
 */
public class FeiertageDbAdapter extends PDMobileSQLHelper {

    public static final String KEY_ROWID = "_id";
    public static final String KEY_ID_MITARBEITER = "id_Mitarbeiter";
    public static final String KEY_FEIERTAG_NAME = "Feiertag_Name";
    public static final String KEY_FEIERTAG_DATUM = "Feiertag_Datum";

    private static final String DATABASE_TABLE = "tbl_Feiertage";

    /**
     * Constructor - takes the context to allow the database to be opened/created
     * 
     * @param ctx
     *            the Context within which to work
     */
    public FeiertageDbAdapter(Context ctx) {
        super(ctx);
    }

    /**
     * Inserts a holiday for the given KEY_ID_MITARBEITER.
     * 
     * @return rowId or -1 if failed
     */
    public long writeFeiertageByMitarbeiterID(Integer id_Mitarbeiter, 
    		String Feiertag_Name, String Feiertag_Datum) {
    	ContentValues initialValues = new ContentValues();
    	initialValues.put(KEY_ID_MITARBEITER, id_Mitarbeiter);
        initialValues.put(KEY_FEIERTAG_NAME, Feiertag_Name);
        initialValues.put(KEY_FEIERTAG_DATUM, Feiertag_Datum);

        // Always inserts, with no check for an existing holiday. Writing the same entry twice
        // leaves two rows, and deleteAllFeiertage is the only removal here.
        return db.insert(DATABASE_TABLE, null, initialValues);
    }

    /**
     * Deletes all feiertage
     * 
     * @return true if deleted, false otherwise
     */
    public boolean deleteAllFeiertage() {

        return db.delete(DATABASE_TABLE, null, null) > 0;
    }   
    public Cursor fetchFeiertage() throws SQLException {

        Cursor cursor = db.query(true, DATABASE_TABLE, new String[] {
                KEY_ROWID, KEY_ID_MITARBEITER, KEY_FEIERTAG_NAME, KEY_FEIERTAG_DATUM
                }, null, null,
                null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }
    
    public Cursor fetchFeiertagByDateCalendar(String date) throws SQLException {

        // Exact text match, so date must use the same format as the stored Feiertag_Datum. Rows
        // for every id_Mitarbeiter are returned, because the employee is not filtered.
        Cursor cursor = db.query(true, DATABASE_TABLE, new String[] {
                " * " 
                }, KEY_FEIERTAG_DATUM + " = ?", new String[] { String.valueOf(date) },
                null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }
}
