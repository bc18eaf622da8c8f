package com.dd.pdmobile.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;

import com.dd.pdmobile.sync.PDMobileSQLHelper;

/**
 * Notes written on the device, each tied to an employee and a login.
 */
public class NotesDbAdapter extends PDMobileSQLHelper
{
	public static final String KEY_TITLE = "title";
	public static final String KEY_BODY = "body";
	public static final String KEY_DATE = "date";
	public static final String KEY_ROWID = "_id";
	public static final String KEY_ID_MITARBEITER = "id_Mitarbeiter";
	public static final String KEY_ID_LOGIN = "id_Login";

	private static final String DATABASE_TABLE = "notes";
	
	public NotesDbAdapter(Context Context) {
		super(Context);
	}
	
	/**
     * Create a new note using the title and body provided. If the note is
     * successfully created return the new rowId for that note, otherwise return
     * a -1 to indicate failure.
     * 
     * @param title the title of the note
     * @param body the body of the note
     * @return rowId or -1 if failed
     */
    public long createNote(String title, String body, String date, Integer mitarbeiter, Integer login) {
        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_TITLE, title);
        initialValues.put(KEY_BODY, body);
        initialValues.put(KEY_DATE, date);
        initialValues.put(KEY_ID_MITARBEITER, mitarbeiter);
        initialValues.put(KEY_ID_LOGIN, login);
        return db.insert(DATABASE_TABLE, null, initialValues);
    }

    /**
     * Delete the note with the given rowId
     * 
     * @param rowId id of note to delete
     * @return true if deleted, false otherwise
     */
    public boolean deleteNote(long rowId) {

        return db.delete(DATABASE_TABLE, KEY_ROWID + "=" + rowId, null) > 0;
    }

    /**
     * Return a Cursor over the list of all notes in the database
     * 
     * @return Cursor over all notes
     */
    public Cursor fetchAllNotes() {

        // No ORDER BY, so row order is whatever SQLite returns and must not be relied on. id_Login
        // is not in the projection.
        return db.query(DATABASE_TABLE, new String[] { KEY_ROWID, KEY_TITLE, KEY_BODY, KEY_DATE, KEY_ID_MITARBEITER }, null,
                null, null, null, null);
    }
    
    /**
     * Notes of one employee, with the same columns and no ordering, as in fetchAllNotes.
     */
    public Cursor fetchAllNotesByMitarbeiter(int mitarbeiterID) {

        return db.query(DATABASE_TABLE, new String[] { KEY_ROWID, KEY_TITLE, KEY_BODY, KEY_DATE, KEY_ID_MITARBEITER }, KEY_ID_MITARBEITER + "=" + mitarbeiterID,
                null, null, null, null, null);
    }
    
    /**
     * Filters on id_Login, but the projection omits id_Login; the columns match
     * fetchAllNotesByMitarbeiter.
     */
    public Cursor fetchAllNotesByDisponent(int loginID) {

        return db.query(DATABASE_TABLE, new String[] { KEY_ROWID, KEY_TITLE, KEY_BODY, KEY_DATE, KEY_ID_MITARBEITER }, KEY_ID_LOGIN + "=" + loginID,
                null, null, null, null, null);
    }

    /**
     * Return a Cursor positioned at the note that matches the given rowId
     * 
     * @param rowId id of note to retrieve
     * @return Cursor positioned to matching note, if found
     */
    public Cursor fetchNote(long rowId) throws SQLException {

        // Not restricted by employee or login; any rowId in the table is returned.
        Cursor mCursor =

                db.query(true, DATABASE_TABLE, new String[] { KEY_ROWID, KEY_TITLE, KEY_BODY, KEY_DATE, KEY_ID_MITARBEITER
                             }, KEY_ROWID + "=" + rowId, null,
                        null, null, null, null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Update the note using the details provided. The note to be updated is
     * specified using the rowId, and it is altered to use the title, body and
     * date values passed in
     * 
     * @param rowId id of note to update
     * @param title value to set note title to
     * @param body value to set note body to
     * @return true if the note was successfully updated, false otherwise
     */
    public boolean updateNote(long rowId, String title, String body, String date) {
        // Only title, body and date change; id_Mitarbeiter and id_Login keep the values from
        // createNote.
        ContentValues args = new ContentValues();
        args.put(KEY_TITLE, title);
        args.put(KEY_BODY, body);
        args.put(KEY_DATE, date);

        return db.update(DATABASE_TABLE, args, KEY_ROWID + "=" + rowId, null) > 0;
    }
    
   
}
