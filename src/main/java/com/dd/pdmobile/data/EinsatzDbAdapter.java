/*
 * Reads and writes the einsatz table through the db handle inherited from PDMobileSQLHelper. Its
 * parts are one upsert keyed on the server id column, deletes (all rows, by server id, by row id)
 * and a set of filtered queries. writeEinsatzByServerID chooses between update and insert by first
 * counting matching rows with GetRowCount. Most fetch methods move the cursor to its first row
 * before returning it, so callers can read at once after checking it is not empty. The caller owns
 * and closes each returned cursor; only countEventsByDateCalendarUnproduktiv closes its own.
 */
package com.dd.pdmobile.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;

import com.dd.pdmobile.sync.PDMobileSQLHelper;

/**
 * Database access helper class for the einsatz table. Gives the ability to list all einsatz
 * as well as retrieve or modify a specific event.
 * 
 */
public class EinsatzDbAdapter extends PDMobileSQLHelper {

    /**
     * Column names, public so callers can pass them to Cursor.getColumnIndex on the cursors
     * returned below; _id is the local row key, separate from any server id.
     */
    public static final String KEY_ROWID = "_id";
    public static final String KEY_JOB_LABEL = "job_label";
    public static final String KEY_COMPANY = "company";
    public static final String KEY_ADDRESS = "address";
    public static final String KEY_BODY = "body";
    public static final String KEY_DATE_START = "date_start";
    public static final String KEY_DATE_END = "date_end";
    public static final String KEY_CONTACT_NAME = "contact_name";
    public static final String KEY_CONTACT_TELEPHONE = "contact_telephone";
    /**
     * Server-side key: writeEinsatzByServerID uses it to decide update versus insert, and
     * deleteEinsatzByServerID deletes by it, so it identifies a row across syncs.
     */
    public static final String KEY_SERVER_ID = "id_AppEinsaetzeAusgeliefert";
    public static final String KEY_ID_MITARBEITER = "id_Mitarbeiter";
    public static final String KEY_TIMESTAMP_AUSLIEFERUNG = "timestamp_auslieferung";
    public static final String KEY_ID_UEBERLASSUNGEN = "id_Ueberlassungen";
    public static final String KEY_ID_ARBEITSSTATUS = "id_Arbeitsstatus";
    public static final String KEY_BEGINNPHP = "BeginnPHP";
    public static final String KEY_ENDEPHP = "EndePHP";
    public static final String KEY_WV = "WV";
    public static final String KEY_ID_AUFTRAG = "id_Auftrag";
    public static final String KEY_STATUS = "Status";
    public static final String KEY_STATUSFARBE = "statusfarbe";
    public static final String KEY_ID_KUNDEN = "id_Kunden";
    public static final String KEY_Qualifikation = "Qualifikation";
    public static final String KEY_WOCHEAZVON = "WocheAZvon";
    public static final String KEY_WOCHEAZBIS = "WocheAZbis";
    public static final String KEY_ID_EINSATZBEREICHE = "id_Einsatzbereiche";
    public static final String KEY_NAMEEINSATZBEREICH = "NameEinsatzbereich";
    public static final String KEY_STRASSEEINSATZBEREICH = "StrasseEinsatzbereich";
    public static final String KEY_ORTEINSATZBEREICH = "OrtEinsatzbereich";
    public static final String KEY_PLZEINSATZBEREICH = "PlzEinsatzbereich";
    public static final String KEY_MAILEINSATZBEREICH = "MailEinsatzbereich";
    public static final String KEY_WEGBESCHREIBUNG = "Wegbeschreibung";
    public static final String KEY_PAUSE = "pause";

    /**
     * Table name shared by every statement in this class.
     */
    private static final String DATABASE_TABLE = "einsatz";

    /**
     * Constructor - takes the context to allow the database to be opened/created
     * 
     * @param ctx
     *            the Context within which to work
     */
    public EinsatzDbAdapter(Context ctx) {
        super(ctx);
    }

    /**
     * Inserts or updates an event using the id_AppEinsaetzeAusgeliefert as server id reference. 
     * It basically checks if a number of events with the same id_AppEinsaetzeAusgeliefert exist. 
     * If not, it creates the event, if it does, the event is updated.
     * 
     * @param job_label
     * @param company
     * @param address
     * @param body
     * @param date_start
     * @param date_end
     * @param contact_name
     * @param contact_telephone
     * @param id_AppEinsaetzeAusgeliefert
     * @return rowId or -1 if failed
     */
    public long writeEinsatzByServerID(Integer id_AppEinsaetzeAusgeliefert, String job_label,
            String company, String address, String body, String date_start, String date_end,
            String contact_name, String contact_telephone, 
            Integer id_Mitarbeiter, Integer timestamp_auslieferung,
            Integer id_Ueberlassungen, Integer id_Arbeitsstatus,
            Integer BeginnPHP, Integer EndePHP, Integer WV, Integer id_Auftrag,
            String Status, Integer statusfarbe, Integer id_Kunden, String Qualifikation,
            String WocheAZvon, String WocheAZbis, 
            Integer id_Einsatzbereiche, String NameEinsatzbereich, 
            String StrasseEinsatzbereich, String OrtEinsatzbereich,
            String PlzEinsatzbereich, String MailEinsatzbereich,
            String Wegbeschreibung, String pause) {
    	// All 31 parameters go into one ContentValues. An update therefore rewrites every column,
    	// and a null boxed argument stores SQL NULL instead of leaving the old value.
    	ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_JOB_LABEL, job_label);
        initialValues.put(KEY_COMPANY, company);
        initialValues.put(KEY_ADDRESS, address);
        initialValues.put(KEY_BODY, body);
        initialValues.put(KEY_DATE_START, date_start);
        initialValues.put(KEY_DATE_END, date_end);
        initialValues.put(KEY_CONTACT_NAME, contact_name);
        initialValues.put(KEY_CONTACT_TELEPHONE, contact_telephone);
        initialValues.put(KEY_SERVER_ID, id_AppEinsaetzeAusgeliefert);
        initialValues.put(KEY_ID_MITARBEITER, id_Mitarbeiter);
        initialValues.put(KEY_TIMESTAMP_AUSLIEFERUNG, timestamp_auslieferung);
        initialValues.put(KEY_ID_UEBERLASSUNGEN, id_Ueberlassungen);
        initialValues.put(KEY_ID_ARBEITSSTATUS, id_Arbeitsstatus);
        initialValues.put(KEY_BEGINNPHP, BeginnPHP);
        initialValues.put(KEY_ENDEPHP, EndePHP);
        initialValues.put(KEY_WV, WV);
        initialValues.put(KEY_ID_AUFTRAG, id_Auftrag);
        initialValues.put(KEY_STATUS, Status);
        initialValues.put(KEY_STATUSFARBE, statusfarbe);
        initialValues.put(KEY_ID_KUNDEN, id_Kunden);
        initialValues.put(KEY_Qualifikation, Qualifikation);
        initialValues.put(KEY_WOCHEAZVON, WocheAZvon);
        initialValues.put(KEY_WOCHEAZBIS, WocheAZbis);
        initialValues.put(KEY_ID_EINSATZBEREICHE, id_Einsatzbereiche);
        initialValues.put(KEY_NAMEEINSATZBEREICH, NameEinsatzbereich);
        initialValues.put(KEY_STRASSEEINSATZBEREICH, StrasseEinsatzbereich);
        initialValues.put(KEY_ORTEINSATZBEREICH, OrtEinsatzbereich);
        initialValues.put(KEY_PLZEINSATZBEREICH, PlzEinsatzbereich);
        initialValues.put(KEY_MAILEINSATZBEREICH, MailEinsatzbereich);
        initialValues.put(KEY_WEGBESCHREIBUNG, Wegbeschreibung);
        initialValues.put(KEY_PAUSE, pause);
        
        
        // Counts the rows that already carry this server id. The id is quoted into the filter, so
        // 42 gives id_AppEinsaetzeAusgeliefert='42'.
        Integer count = GetRowCount(DATABASE_TABLE, KEY_SERVER_ID, KEY_SERVER_ID + "='"
                + id_AppEinsaetzeAusgeliefert + "'");
        if (count > 0) {
            // SQLiteDatabase.update returns the number of rows changed, so this path returns a
            // count such as 1 rather than a row id.
            return db.update(DATABASE_TABLE, initialValues, KEY_SERVER_ID + "='"
                    + id_AppEinsaetzeAusgeliefert + "'", null);
        } else {
            // No match, so a new row is added; insert returns its row id, or -1 if the insert
            // fails.
            return db.insert(DATABASE_TABLE, null, initialValues);
        }
    }

    /**
     * Deletes all einsatz
     * 
     * @return true if deleted, false otherwise
     */
    public boolean deleteAllEinsaetze() {

        // A null where clause removes every row; the result is false when the table was already
        // empty.
        return db.delete(DATABASE_TABLE, null, null) > 0;
    }

    /**
     * Delete the event with the given server id
     * 
     * @param serverId
     *            id of event to delete
     * @return true if deleted, false otherwise
     */
    public boolean deleteEinsatzByServerID(long serverId) {

        // serverId is appended unquoted, so 42 gives id_AppEinsaetzeAusgeliefert=42. The result is
        // true if at least one row went.
        return db.delete(DATABASE_TABLE, KEY_SERVER_ID + "=" + serverId, null) > 0;
    }    
    
    /**
     * Delete the event with the given rowId
     * 
     * @param rowId
     *            id of event to delete
     * @return true if deleted, false otherwise
     */
    public boolean deleteEinsatz(long rowId) {

        // Matches the local _id key, not the server id, so row ids from this device's cursors
        // belong here.
        return db.delete(DATABASE_TABLE, KEY_ROWID + "=" + rowId, null) > 0;
    }

    /**
     * Return a Cursor over the list of all einsatz
     * 
     * @return Cursor over all einsatz, ordered by BeginnPHP descending
     */
    public Cursor fetchAllEvents() {

        // " * " selects every column, newest BeginnPHP first.
        Cursor cursor = db.query(DATABASE_TABLE, new String[] {
                " * "
                }, null, null, null, null, KEY_BEGINNPHP + " DESC ");
        if (cursor != null) {
        	// On an empty table moveToFirst returns false and the cursor holds no row, so callers
        	// must check before reading columns.
        	cursor.moveToFirst();
        }
        return cursor;
    }
    
    /**
     * Unlike its neighbours, this cursor is returned unmoved, so the caller must call moveToFirst
     * or moveToNext before reading. Only nine columns are projected, and date_start and date_end
     * are not among them.
     */
    public Cursor fetchAllEventsByArbeitsstatus(int iD_Arbeitsstatus) {

        return db.query(DATABASE_TABLE, new String[] {
                KEY_ROWID, KEY_JOB_LABEL, KEY_COMPANY, KEY_ADDRESS, KEY_BODY,
                KEY_BEGINNPHP, KEY_ENDEPHP, KEY_CONTACT_NAME, KEY_CONTACT_TELEPHONE
                }, KEY_ID_ARBEITSSTATUS + "=" + iD_Arbeitsstatus, null, null, null, KEY_BEGINNPHP + " DESC ", null);
    }

    /**
     * Return a Cursor positioned at the event that matches the given rowId
     * 
     * @param rowId
     *            id of event to retrieve
     * @return Cursor positioned to matching event, if found
     * @throws SQLException
     *             if event could not be found/retrieved
     */
    public Cursor fetchEvent(long rowId) throws SQLException {

        // distinct is true, and the _id filter matches at most one row.
        Cursor cursor = db.query(true, DATABASE_TABLE, new String[] {
                " * "
                }, KEY_ROWID + "=" + rowId, null,
                null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }
    
    /**
     * Several rows can share one id_Ueberlassungen. No order is given, so which row the cursor
     * starts on is not fixed by the query.
     */
    public Cursor fetchEventByIdUeberlassung(long Id_Ueberlassungen) throws SQLException {

        Cursor cursor = db.query(true, DATABASE_TABLE, new String[] {
                " * "
                }, KEY_ID_UEBERLASSUNGEN + "=" + Id_Ueberlassungen, null,
                null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }
    
    /**
     * Limit "1" keeps one row of the given order whose BeginnPHP is at or below Time. For
     * Id_Auftrag 7 and Time 1000 the filter reads id_Auftrag=7 AND BeginnPHP <= '1000'. With no
     * ORDER BY, the query does not decide which qualifying row is returned.
     */
    public Cursor fetchEventByIdIdAuftragAndTime(long Id_Auftrag, long Time) throws SQLException {

        Cursor cursor = db.query(true, DATABASE_TABLE, new String[] {
                " * " 
                }, KEY_ID_AUFTRAG + "=" + Id_Auftrag + " AND " + KEY_BEGINNPHP  + " <= '" + Time + "'", null,
                null, null, null, "1");
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }
    
    public Cursor fetchEventByArbeitsstatus(long Id_Ueberlassungen, int Id_Arbeitsstatus) throws SQLException {

        // Both ids must match. The projection covers the date columns and pause, but not BeginnPHP
        // or EndePHP.
        Cursor cursor = db.query(true, DATABASE_TABLE, new String[] {
                KEY_ROWID, KEY_JOB_LABEL, KEY_COMPANY, KEY_ADDRESS, KEY_BODY, KEY_DATE_START, 
                KEY_DATE_END, KEY_CONTACT_NAME, KEY_CONTACT_TELEPHONE, KEY_PAUSE  
                }, KEY_ID_UEBERLASSUNGEN + "=" + Id_Ueberlassungen + " AND " + KEY_ID_ARBEITSSTATUS + "=" + Id_Arbeitsstatus, null,
                null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }
    
    public Cursor fetchFirstEvent() throws SQLException {

        // Ascending _id with limit "1" yields the row with the smallest row id. Only four columns
        // are read.
        Cursor cursor = db.query(true, DATABASE_TABLE, new String[] {
                KEY_ROWID, KEY_COMPANY, KEY_ID_UEBERLASSUNGEN, KEY_ID_AUFTRAG  
                }, null, null,
                null, null, KEY_ROWID + " ASC ", "1");
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }
    
    public Cursor fetchEventsByDate(String date) throws SQLException {

        // date is bound as a ? argument, and a row matches when date_start ≤ date ≤ date_end. The
        // columns are compared as stored values, so the match follows calendar order only if their
        // sort order does. A null date becomes the string "null" through String.valueOf.
        Cursor cursor = db.query(true, DATABASE_TABLE, new String[] {
                " * " 
                }, "? BETWEEN date_start AND date_end", new String[] { String.valueOf(date) },
                null, null, KEY_BEGINNPHP + " DESC ", null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }
    
    public Cursor fetchEventsByDateCalendar(String date, String sortOrder) throws SQLException {

        // The second branch also takes open-ended rows: date_end is the empty string and
        // date_start is on or before date. id_Arbeitsstatus > 0 drops status 0 and below.
        // sortOrder is appended directly after id_Auftrag, so it needs its own leading space; "
        // DESC" gives "id_Auftrag DESC".
        Cursor cursor = db.query(true, DATABASE_TABLE, new String[] {
                " * " 
                }, "((? BETWEEN date_start AND date_end) OR (date_start <= ? AND date_end = '')) AND id_Arbeitsstatus > 0",
                new String[] { String.valueOf(date), String.valueOf(date) },
                null, null, KEY_ID_AUFTRAG + sortOrder, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }
    
    public Cursor fetchEventsByDateProduktiv(String date) throws SQLException {

        // Same date window as fetchEventsByDateCalendar, narrowed to id_Arbeitsstatus = 1 and
        // ordered by BeginnPHP descending.
        Cursor cursor = db.query(true, DATABASE_TABLE, new String[] {
                " * " 
                }, "((? BETWEEN date_start AND date_end) OR (date_start <= ? AND date_end = '')) AND id_Arbeitsstatus = 1",
                new String[] { String.valueOf(date), String.valueOf(date) },
                null, null, KEY_BEGINNPHP + " DESC ", null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }
    
    public Cursor fetchEventsByDateCancelProduktiv(String date) throws SQLException {

        // Matches status-1 rows that have a non-empty date_end earlier than date. Open-ended rows
        // with date_end '' are excluded by the second test.
        Cursor cursor = db.query(true, DATABASE_TABLE, new String[] {
                " * " 
                }, "(? >date_end AND date_end != '') AND id_Arbeitsstatus = 1", new String[] { String.valueOf(date) },
                null, null, KEY_BEGINNPHP + " DESC ", null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }
    
    public Cursor fetchEventsByUnproduktiv() throws SQLException {

        // No date filter. A row whose id_Arbeitsstatus is NULL is not returned, since != against
        // NULL yields NULL in SQL.
        Cursor cursor = db.query(true, DATABASE_TABLE, new String[] {
                " * " 
                }, "id_Arbeitsstatus != 1", null, null, null,
                KEY_BEGINNPHP + " DESC ", null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }
    
    public int countEventsByDateCalendarUnproduktiv(String date) throws SQLException {

        // The filter must stay identical to fetchEventsByDateCalendarUnproduktiv's so the count
        // matches the rows that method returns. For integer statuses, != 1 plus > 0 means 2 and
        // above.
        Cursor cursor = db.query(true, DATABASE_TABLE, new String[] {
                " * " 
                }, "((? BETWEEN date_start AND date_end) OR (date_start <= ? AND date_end = ''))" +
                " AND id_Arbeitsstatus != 1 AND id_Arbeitsstatus > 0",
                new String[] { String.valueOf(date), String.valueOf(date) },
                null, null, KEY_BEGINNPHP + " DESC ", null);
        // getCount runs the query fully, and the cursor is closed here because only the number
        // leaves this method.
        int returnCount = cursor.getCount();
        cursor.close();
        return returnCount;
    }
    
    public Cursor fetchEventsByDateCalendarUnproduktiv(String date) throws SQLException {

        // Returns the rows that countEventsByDateCalendarUnproduktiv counts for the same date,
        // positioned at the first.
        Cursor cursor = db.query(true, DATABASE_TABLE, new String[] {
                " * " 
                }, "((? BETWEEN date_start AND date_end) OR (date_start <= ? AND date_end = ''))" +
                " AND id_Arbeitsstatus != 1 AND id_Arbeitsstatus > 0",
                new String[] { String.valueOf(date), String.valueOf(date) },
                null, null, KEY_BEGINNPHP + " DESC ", null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }
    
    /**
     * Returns the non-productive events whose end date is the day before the given date.
     */
    public Cursor checkLastDayForUnproduktiv(String date) throws SQLException {

        // SQLite's date(?,'-1 day') yields the previous day as YYYY-MM-DD, so a match needs
        // date_end stored in that exact text form. Unparsable input gives NULL and no rows. Unlike
        // the calendar queries, there is no id_Arbeitsstatus > 0 test, so status 0 rows are
        // included.
        Cursor cursor = db.query(true, DATABASE_TABLE, new String[] {
                " * " 
                }, "date(?,'-1 day') = date_end AND id_Arbeitsstatus != 1", new String[] { String.valueOf(date) },
                null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }
}
