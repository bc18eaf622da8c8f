/*
 * Caches employee records keyed on the server's id_Mitarbeiter. Each record holds names,
 * leisure-time and holiday balances, e-mail, current status and monthly actual and target hours.
 * writeMitarbeiterByServerID upserts one record by that id. The fetch methods return cursors moved
 * to their first row, and the deletes remove everything or one employee by server id. The fetches
 * read only the identity, balance and e-mail columns, so the status and hours written here are not
 * returned by them.
 */
package com.dd.pdmobile.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;

import com.dd.pdmobile.sync.PDMobileSQLHelper;

public class MitarbeiterDbAdapter extends PDMobileSQLHelper
{
	public static final String KEY_ROWID = "_id";
	public static final String KEY_ID_MITARBEITER = "id_Mitarbeiter";
	public static final String KEY_FIRSTNAME = "firstname";
	public static final String KEY_LASTNAME = "lastname";
	public static final String KEY_FREIZEITKONTO = "Freizeitkonto";
	public static final String KEY_FREIZEITKONTO_DATUM = "Freizeitkonto_datum";
	public static final String KEY_URLAUB = "Urlaub";
	public static final String KEY_URLAUB_VORJAHR = "Urlaub_Vorjahr";
	public static final String KEY_EMAIL = "EMail";
	public static final String KEY_CURR_STATUS_ID = "current_status_id";
	public static final String KEY_CURR_STATUS_TEXT = "current_status_text";
	public static final String KEY_STUNDEN_MONAT = "stunden_monat";
	public static final String KEY_STUNDEN_VORMONAT = "stunden_vormonat";
	public static final String KEY_STUNDEN_VORVORMONAT = "stunden_vorvormonat";
	public static final String KEY_SOLLSTUNDEN_MONAT = "sollstunden_monat";
	public static final String KEY_SOLLSTUNDEN_VORMONAT = "sollstunden_vormonat";
	public static final String KEY_SOLLSTUNDEN_VORVORMONAT = "sollstunden_vorvormonat";

	private static final String DATABASE_TABLE = "tbl_Mitarbeiter";
	
	public MitarbeiterDbAdapter(Context Context) {
		super(Context);
	}
	
	/**
	 * Status and hour values arrive as Strings and are put as Strings, while the balance and
	 * holiday figures are floats. Every argument is positional and must follow the column order
	 * used below.
	 */
	public long writeMitarbeiterByServerID(Integer idMitarbeiter, String firstname, String lastname, float freizeitkonto, 
											String freizeitkontoDatum, float urlaub, float urlaubVorjahr, 
											String eMail, Integer currentStatusID, 
											String currentStatusText, String statundenMonat,
											String stundenVormonat, String stundenVorvormonat, 
											String sollstundenMonat, String sollstundenVormonat, 
											String sollstundenVorvormonat) {
		ContentValues values = new ContentValues();
		values.put(KEY_ID_MITARBEITER, idMitarbeiter);
        values.put(KEY_FIRSTNAME, firstname);
        values.put(KEY_LASTNAME, lastname);
        values.put(KEY_FREIZEITKONTO, freizeitkonto);
        values.put(KEY_FREIZEITKONTO_DATUM, freizeitkontoDatum);
        values.put(KEY_URLAUB, urlaub);
        values.put(KEY_URLAUB_VORJAHR, urlaubVorjahr);
        values.put(KEY_EMAIL, eMail);
        values.put(KEY_CURR_STATUS_ID, currentStatusID);
        values.put(KEY_CURR_STATUS_TEXT, currentStatusText);
        values.put(KEY_STUNDEN_MONAT, statundenMonat);
        values.put(KEY_STUNDEN_VORMONAT, stundenVormonat);
        values.put(KEY_STUNDEN_VORVORMONAT, stundenVorvormonat);
        values.put(KEY_SOLLSTUNDEN_MONAT, sollstundenMonat);
        values.put(KEY_SOLLSTUNDEN_VORMONAT, sollstundenVormonat);
        values.put(KEY_SOLLSTUNDEN_VORVORMONAT, sollstundenVorvormonat);
        // An existing row for this id is updated in place, otherwise a row is inserted, so
        // repeated syncs keep one row per employee. The return value is a row count for an update
        // and a new row id, or -1, for an insert, so the two outcomes are not distinguishable from
        // it.
        if (GetRowCount(DATABASE_TABLE, KEY_ID_MITARBEITER, KEY_ID_MITARBEITER + "=" +  "'" + idMitarbeiter + "'") > 0) {
        	return db.update(DATABASE_TABLE, values, KEY_ID_MITARBEITER + "=" +  "'" + idMitarbeiter + "'", null);
        } else {
        	return db.insert(DATABASE_TABLE, null, values);
        }
	}
	
	/**
	 * Returns true only when at least one row was removed.
	 */
	public boolean deleteAllMitarbeiter() {
        return db.delete(DATABASE_TABLE, null, null) > 0;
	}

    /**
     * Return a Cursor over all employees in the database, positioned at the first row
     * 
     * @return Cursor over all employees
     */
    public Cursor fetchMitarbeiter() throws SQLException {

        // The true first argument makes this a SELECT DISTINCT over the nine listed columns. Since
        // _id is among them, rows that differ only in _id are still listed separately.
        Cursor mCursor =

                db.query(true, DATABASE_TABLE, new String[] {
                KEY_ROWID, KEY_ID_MITARBEITER, KEY_FIRSTNAME, KEY_LASTNAME, KEY_FREIZEITKONTO, KEY_FREIZEITKONTO_DATUM, KEY_URLAUB, KEY_URLAUB_VORJAHR, KEY_EMAIL }, null, null, null, null, null, null);
        // On an empty table moveToFirst fails and the returned cursor has no current row, so
        // callers must check getCount or the result of moveToFirst.
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Return a Cursor positioned at the employee with the given server id
     * 
     * @param idMitarbeiter server id of the employee to retrieve
     * @return Cursor positioned to matching employee, if found
     */
    public Cursor fetchMitarbeiterByServerID(Integer idMitarbeiter) throws SQLException {

        // Selects the same nine columns in the same order as fetchMitarbeiter, so column indexes
        // taken from one cursor apply to the other.
        Cursor mCursor =

				GetCursorFromRawQuery("select " + KEY_ROWID + "," + KEY_ID_MITARBEITER + ","
	        		+ KEY_FIRSTNAME + "," + KEY_LASTNAME + ","
	        		+ KEY_FREIZEITKONTO + "," + KEY_FREIZEITKONTO_DATUM + "," + KEY_URLAUB  + ","
	        		+ KEY_URLAUB_VORJAHR + "," + KEY_EMAIL + " FROM " + DATABASE_TABLE
	        		+ " WHERE " + KEY_ID_MITARBEITER + "=" + idMitarbeiter);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Compares id_Mitarbeiter, not _id, so this removes the employee by server id.
     */
    public boolean deleteMitarbeiterByServerID(long idMitarbeiter) {
        // Returns false when no employee had that id.
        return db.delete(DATABASE_TABLE, KEY_ID_MITARBEITER + "=" + idMitarbeiter, null) > 0;
    }
}
