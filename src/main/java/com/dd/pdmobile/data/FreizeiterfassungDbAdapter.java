package com.dd.pdmobile.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.dd.pdmobile.sync.PDMobileSQLHelper;

/**
 * Simple freizeiterfassung database access helper class. Defines the basic CRUD operations
 * for the stamps of free days.
 * 
 */
public class FreizeiterfassungDbAdapter extends PDMobileSQLHelper {

    public static final String KEY_ROWID = "_id";
    public static final String KEY_ID_MITARBEITER = "id_Mitarbeiter";
    public static final String KEY_DATE = "date";

    private static final String DATABASE_TABLE = "freizeiterfassung";

    /**
     * Constructor - takes the context to allow the database to be
     * opened/created
     * 
     * @param ctx the Context within which to work
     */
    public FreizeiterfassungDbAdapter(Context ctx) {
        super(ctx);
    }

    /**
     * Create a new stamp for the given employee and date. If the stamp is
     * successfully created return the new rowId, otherwise return
     * a -1 to indicate failure.
     * 
     * @param idMitarbeiter the id of the employee
     * @param date the date of the stamp
     * @return rowId or -1 if failed
     */
    public long createStamp(long idMitarbeiter, String date) {
        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_ID_MITARBEITER, idMitarbeiter);
        initialValues.put(KEY_DATE, date);

        // There is no check for an existing stamp, so the same employee and date can be stored
        // more than once.
        return db.insert(DATABASE_TABLE, null, initialValues);
    }
    
    public Cursor fetchStamp(long id, String date) {
        // Returned before the first row, unlike fetchAllStampsByFilter, so the caller must move
        // the cursor.
        return db.query(DATABASE_TABLE, new String[] { " * " }, 
        		"date= ? AND id_Mitarbeiter=" + id, 
        		new String[] { String.valueOf(date) },
                null, null, null);
    }
    
    /**
     * Delete the stamp with the given employee id and date
     * 
     * @return true if deleted, false otherwise
     */
    public boolean deleteStamp(long id, String date) {
        // Removes every stamp for this employee and date, duplicates included.
        return db.delete(DATABASE_TABLE, "date= ? AND id_Mitarbeiter=" + id, new String[] { String.valueOf(date) }) > 0;
    }
    
    /**
     * Deletes all stamps
     * 
     * @return true if deleted, false otherwise
     */
    public boolean deleteAllStamps() {

        return db.delete(DATABASE_TABLE, null, null) > 0;
    }
    
    public Cursor fetchAllStamps() {
        return db.query(DATABASE_TABLE, new String[] {
                " * "
                }, null, null, null, null, null, null);
    }
    
    /**
	 * Return a Cursor over the latest ten stamps of the employee between the given dates
	 * 
	 * @return Cursor over the matching stamps
	 */
    public Cursor fetchAllStampsByFilter(long startDate, long endDate, long id_Mitarbeiter) {

    	// Both bounds are exclusive. At most ten rows are returned, highest date first.
    	Cursor cursor = db.query(DATABASE_TABLE, new String[] {
                " * "
                }, "id_Mitarbeiter" + " = " + id_Mitarbeiter + " AND date > " + startDate + " AND date < " + endDate, null, null, null,
                KEY_DATE + " DESC ", "10");
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }
}
