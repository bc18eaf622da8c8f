/*
 * Stores one row of integer settings for each employee server id, with one column per content area
 * such as messages, assignments, time recording and documents. writeMitarbeiterContentByServerID
 * upserts that row keyed on server_id. The fetch methods read rows back with every column through
 * the inherited db handle and leave the cursor on its first row. The column name constants are
 * public so callers can read values from the returned cursors by name.
 */
package com.dd.pdmobile.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.dd.pdmobile.sync.PDMobileSQLHelper;

public class MitarbeiterContentDbAdapter extends PDMobileSQLHelper
{
    public static final String KEY_ROWID = "_id";
    public static final String KEY_SERVER_ID = "server_id";
    public static final String KEY_ContentNachrichten = "contentNachrichten";
    public static final String KEY_ContentEinsaetze = "contentEinsaetze";
    public static final String KEY_ContentEinsatzauftraege = "contentEinsatzauftraege";
    public static final String KEY_ContentStatushistorie = "contentStatushistorie";
    public static final String KEY_ContentZeiterfassung = "contentZeiterfassung";
    public static final String KEY_ContentProduktivitaet = "contentProduktivitaet";
    public static final String KEY_ContentDisponent = "contentDisponent";
    public static final String KEY_ContentDokumente = "contentDokumente";
    public static final String KEY_ContentNotizen = "contentNotizen";
    public static final String KEY_ContentWunschArbeitszeiten = "contentWunschAZ";
    public static final String KEY_ContentStundennachweis = "contentStundennachweis";
    public static final String KEY_ContentZeiterfassung_v2 = "contentZeiterfassung_v2";
    public static final String KEY_ContentPlanungFreizeitSignature = "contentPlanungFreizeitSignature";
    public static final String KEY_ContentDokumenteSignature = "contentDokumenteSignature";
    public static final String KEY_ContentKrankmeldungen = "contentKrankmeldungen";

    
	
    private static final String DATABASE_TABLE = "tbl_MitarbeiterContent";
    
    public MitarbeiterContentDbAdapter(Context Context) {
		super(Context);
}
    
    /**
     * Takes one Integer per content column, in the same order as the KEY_Content constants are
     * declared. Callers pass them by position, so swapping two arguments writes the values into
     * the wrong columns without any error.
     */
    public long writeMitarbeiterContentByServerID(Integer id_Mitarbeiter, Integer contentNachrichten, Integer contentEinsaetze, Integer contentEinsatzauftraege,
					    		Integer contentStatushistorie, Integer contentZeiterfassung, Integer contentProduktivitaet, Integer contentDisponent,
					    					Integer contentDokumente, Integer contentNotizen,Integer contentWunschArbeitszeiten,
					    					    Integer contentStundennachweis, Integer contentZeiterfassung_v2,
					    					    	Integer contentPlanungFreizeitSignature, Integer contentDokumenteSignature, Integer contentKrankmeldungen) {

    	ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_SERVER_ID, id_Mitarbeiter);
        initialValues.put(KEY_ContentNachrichten, contentNachrichten);
        initialValues.put(KEY_ContentEinsaetze, contentEinsaetze);
        initialValues.put(KEY_ContentEinsatzauftraege, contentEinsatzauftraege);
        initialValues.put(KEY_ContentStatushistorie, contentStatushistorie);
        initialValues.put(KEY_ContentZeiterfassung, contentZeiterfassung);
        initialValues.put(KEY_ContentProduktivitaet, contentProduktivitaet);
        initialValues.put(KEY_ContentDisponent, contentDisponent);
        initialValues.put(KEY_ContentDokumente, contentDokumente);
        initialValues.put(KEY_ContentNotizen, contentNotizen);
        initialValues.put(KEY_ContentWunschArbeitszeiten, contentWunschArbeitszeiten);
        initialValues.put(KEY_ContentStundennachweis, contentStundennachweis);
        initialValues.put(KEY_ContentZeiterfassung_v2, contentZeiterfassung_v2);
        initialValues.put(KEY_ContentPlanungFreizeitSignature, contentPlanungFreizeitSignature);
        initialValues.put(KEY_ContentDokumenteSignature, contentDokumenteSignature);
        initialValues.put(KEY_ContentKrankmeldungen, contentKrankmeldungen);
        // One row per employee: an existing server_id row is overwritten with all sixteen values,
        // otherwise a row is inserted. For example, writing id 42 twice leaves one row holding the
        // second call's values. The long returned is the updated-row count after an update and the
        // new row id, or -1, after an insert.
        if (GetRowCount(DATABASE_TABLE, KEY_SERVER_ID, KEY_SERVER_ID + "=" +  "'" + id_Mitarbeiter + "'") > 0) {
        	return db.update(DATABASE_TABLE, initialValues, KEY_SERVER_ID + "=" +  "'" + id_Mitarbeiter + "'", null);
        } else {
        	return db.insert(DATABASE_TABLE, null, initialValues);
        }
    }
    
    /**
     * Returns false when the table was already empty, since only a positive deleted count yields
     * true.
     */
    public boolean deleteAllMitarbeiterContent() {
        return db.delete(DATABASE_TABLE, null, null) > 0;
    }
    
    /**
     * Matches the local _id, not server_id, so pass a row id taken from a cursor of this table.
     */
    public boolean deleteMitarbeiterContent(long rowId) {

        return db.delete(DATABASE_TABLE, KEY_ROWID + "=" + rowId, null) > 0;
    }

    /**
     * Passing " * " as the single column selects every column, so the cursor's column set follows
     * the table; read values with getColumnIndex rather than fixed positions.
     */
    public Cursor fetchMitarbeiterContent() {
        Cursor mCursor =

        	db.query(DATABASE_TABLE, new String[] { " * " }, null, null,
                null, null, null);       

        // moveToFirst returns false on an empty table, but the cursor is still returned, so
        // callers must check its count before reading.
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }
    
    /**
     * Filters on server_id, the employee id used by writeMitarbeiterContentByServerID, not on _id.
     * Writes through this class keep one row per id.
     */
    public Cursor fetchMitarbeiterContentById(long id_Mitarbeiter) {
        Cursor mCursor =

        	db.query(DATABASE_TABLE, new String[] { " * " }, KEY_SERVER_ID + "=" + id_Mitarbeiter, null,
                    null, null, null);       

        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }
    
   
}
