/*
 * Stores employee suggestions for orders, one row per pair of id_auftrag and id_mitarbeiter. Each
 * row also holds the names, the pdialog_notiz_am values, the recipient and an app status.
 * insertMitarbeiterVorschlag copies a MitarbeiterVorschlag model into a row and replaces any row
 * for the same pair. The read methods return every row or only those matching a SQL condition
 * supplied by the caller. Reads and counts go through helpers inherited from PDMobileSQLHelper.
 */
package com.dd.pdmobile.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;

import com.dd.pdmobile.models.MitarbeiterVorschlag;
import com.dd.pdmobile.sync.PDMobileSQLHelper;

public class MitarbeitervorschlagDbAdapter extends PDMobileSQLHelper
{
	public static final String KEY_ROWID = "_id";
	public static final String KEY_ID_AUFTRAG = "id_auftrag";
	public static final String KEY_ID_MITARBEITER = "id_mitarbeiter";
	public static final String KEY_FIRSTNAME = "vorname";
	public static final String KEY_LASTNAME = "nachname";
	public static final String KEY_PDIALOG_NOTIZ_AM = "pdialog_notiz_am";
	public static final String KEY_PDIALOG_NOTIZ_AM_PHP = "pdialog_notiz_am_php";
	public static final String KEY_EMPFAENGER_NAME = "empfaenger_name";
	public static final String KEY_ID_EMPFAENGER = "id_login_empfaenger";
	public static final String KEY_APP_VORSCHLAG_STATUS = "app_vorschlag_status";

	private static final String DATABASE_TABLE = "tbl_Mitarbeiter_Vorschlaege";
	
	public MitarbeitervorschlagDbAdapter(Context Context) {
		super(Context);
	}

	public long insertMitarbeiterVorschlag(MitarbeiterVorschlag mitarbeiterVorschlag) {
		ContentValues values = new ContentValues();
		values.put(KEY_ID_AUFTRAG, mitarbeiterVorschlag.getIdAuftrag());
		values.put(KEY_ID_MITARBEITER, mitarbeiterVorschlag.getIdMitarbeiter());
		values.put(KEY_FIRSTNAME, mitarbeiterVorschlag.getVorname());
		values.put(KEY_LASTNAME, mitarbeiterVorschlag.getNachname());
		values.put(KEY_PDIALOG_NOTIZ_AM, mitarbeiterVorschlag.getPdialogNotizAm());
		values.put(KEY_PDIALOG_NOTIZ_AM_PHP, mitarbeiterVorschlag.getPdialogNotizAmPHP());
		values.put(KEY_EMPFAENGER_NAME, mitarbeiterVorschlag.getEmpfaengerName());
		values.put(KEY_ID_EMPFAENGER, mitarbeiterVorschlag.getIdLoginEmpfaenger());
		values.put(KEY_APP_VORSCHLAG_STATUS, mitarbeiterVorschlag.getAppVorschlagStatus());
        // Despite the method name this is an upsert: a row that already holds the same id_auftrag
        // and id_mitarbeiter is overwritten, otherwise a new one is inserted. For order 12,
        // writing employee 7 twice keeps one row, while employee 8 adds a second row for that
        // order. The result is a row count after an update and a new row id, or -1, after an
        // insert.
        if (GetRowCount(DATABASE_TABLE, KEY_ROWID, KEY_ID_AUFTRAG +
                "=" +  "'" + mitarbeiterVorschlag.getIdAuftrag() +
                "' AND " + KEY_ID_MITARBEITER + " ='" + mitarbeiterVorschlag.getIdMitarbeiter() +
                        "'") > 0) {
        	return db.update(DATABASE_TABLE, values, KEY_ID_AUFTRAG +
                    "=" +  "'" + mitarbeiterVorschlag.getIdAuftrag() +
                    "' AND " + KEY_ID_MITARBEITER + " ='" + mitarbeiterVorschlag.getIdMitarbeiter() +
                    "'", null);
        } else {
        	return db.insert(DATABASE_TABLE, null, values);
        }
	}
	
	/**
	 * Returns true only when the table held at least one row.
	 */
	public boolean deleteAllMitarbeiterschlaege() {
        return db.delete(DATABASE_TABLE, null, null) > 0;
	}

    /**
     * Return a Cursor over all employee suggestions, positioned at the first row
     * 
     * @return Cursor over all suggestions
     */
    public Cursor fetchMitarbeitervorschlaege() throws SQLException {

        // Selects DISTINCT over all columns. The cursor is positioned at the first row, or has no
        // current row if the table is empty.
        Cursor mCursor =

                db.query(true, DATABASE_TABLE, new String[] {
                " * " }, null, null, null, null, null, null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Return a Cursor over the employee suggestions matching the given condition
     * 
     * @param whereClause raw SQL condition
     * @return Cursor positioned to the first matching row, if found
     */
    public Cursor fetchMitarbeitervorschlaegeByCondition(String whereClause) throws SQLException {

        // whereClause uses the suggestions table's columns, e.g. id_auftrag. The clause is
        // appended verbatim; an empty string leaves a bare WHERE.
        Cursor mCursor =

				GetCursorFromRawQuery("select * FROM " + DATABASE_TABLE
	        		+ " WHERE " + whereClause);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

	/**
	 * whereClause goes to GetRowCount as is, in the same column terms as
	 * fetchMitarbeitervorschlaegeByCondition, so one condition string can drive both a count and
	 * the matching fetch.
	 */
	public int countMitarbeiterVorschlaege(String whereClause) {
		return GetRowCount(DATABASE_TABLE, KEY_ROWID, whereClause);
	}
}
