package com.dd.pdmobile.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;

import com.dd.pdmobile.sync.PDMobileSQLHelper;

/**
 * Read and confirmation marks per entry, entry type and employee.
 */
public class ReadStatusDbAdapter extends PDMobileSQLHelper
{
	public static final String KEY_ROWID = "_id";
	public static final String KEY_ID_EINTRAG = "id_Eintrag";
	public static final String KEY_TYP_EINTRAG = "Typ_Eintrag";
	public static final String KEY_STATUS = "Status";
	public static final String KEY_CONFIRMATION = "Confirmation";
	public static final String KEY_ID_MITARBEITER = "id_Mitarbeiter";

	private static final String DATABASE_TABLE = "tbl_ReadStatus";
	
	public ReadStatusDbAdapter(Context Context) {
		super(Context);
	}
	
	public boolean deleteAllReadStatus() {
        return db.delete(DATABASE_TABLE, null, null) > 0;
	}

    /**
     * Insert a new read status entry.
     * 
     * @return rowId or -1 if failed
     */
    public long setReadStatus(int id_Eintrag, int Typ, int Status, int id_Mitarbeiter, int Confirmation) {
        // Always inserts without checking for an existing row. Calling it twice for the same entry
        // and employee leaves two rows, and fetchReadStatus then sees both.
        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_ID_EINTRAG, id_Eintrag);
        initialValues.put(KEY_TYP_EINTRAG, Typ);
        initialValues.put(KEY_STATUS, Status);
        initialValues.put(KEY_ID_MITARBEITER, id_Mitarbeiter);
        initialValues.put(KEY_CONFIRMATION, Confirmation);
        return db.insert(DATABASE_TABLE, null, initialValues);
    }

    /**
     * Return a Cursor positioned at the unconfirmed read status of the given
     * entry and employee
     * 
     * @param id_Eintrag id of the entry
     * @param id_Mitarbeiter id of the employee
     * @return Cursor positioned to matching read status, if found
     */
    public Cursor fetchReadStatus(long id_Eintrag, int id_Mitarbeiter) throws SQLException {

        // Matches only unconfirmed rows (Confirmation = 0). Typ_Eintrag is not part of the
        // condition, so entries of different types that share an id both match.
        Cursor mCursor =

                db.query(true, DATABASE_TABLE, new String[] { KEY_ROWID, KEY_ID_EINTRAG, KEY_TYP_EINTRAG, KEY_STATUS, KEY_CONFIRMATION
                             }, KEY_ID_EINTRAG + "=" + id_Eintrag + " AND " + KEY_ID_MITARBEITER + "=" + id_Mitarbeiter + " AND " + KEY_CONFIRMATION + " = 0", null,
                        null, null, null, null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }
    
    /**
     * Counts every row of the employee regardless of Typ_Eintrag, Status or Confirmation.
     */
    public int countAllNewsReadStatus(int id_Mitarbeiter) {
    	Cursor cursor = db.query(DATABASE_TABLE, new String[] { KEY_ROWID },
                KEY_ID_MITARBEITER + "=" + id_Mitarbeiter, null, null, null, null, null);
    	return countAndClose(cursor);
    }
    
    /**
     * Matches id_Eintrag, so this removes the marks of that entry for every employee and every
     * type.
     */
    public boolean deleteReadStatusByServerID(long id_Eintrag) {
        return db.delete(DATABASE_TABLE, KEY_ID_EINTRAG + "=" + id_Eintrag, null) > 0;
    }
   
}
