package com.dd.pdmobile.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.util.Log;

import com.dd.pdmobile.sync.PDMobileSQLHelper;

/**
 * Database access helper class for the einsatzplanung table. Gives the ability to list all
 * einsatzplanung as well as retrieve or modify a specific event.
 * 
 */
public class EinsatzplanungDbAdapter extends PDMobileSQLHelper {

    public static final String KEY_ROWID = "_id";
    /**
     * Used as the server key. The write method updates rows with this value instead of inserting,
     * and updateConfirmationByServerId and deleteEinsatzauftragByServerID match on it.
     */
    public static final String KEY_IDUEBERLASSUNG = "id_UeberlassungenPlanungsdetai";
    public static final String KEY_ANSPRECHPARTNER = "Ansprechpartner";
    public static final String KEY_TELEFON = "telefon";
    public static final String KEY_EMAIL = "EMail";
    public static final String KEY_EINSATZBEREICH_NAME = "Einsatzbereich";
    public static final String KEY_EINSATZBEREICH_ORT = "EinsatzbereichOrt";
    public static final String KEY_EINSATZBEREICH_PLZ = "EinsatzbereichPLZ";
    public static final String KEY_EINSATZBEREICH_STRASSE = "EinsatzbereichStrasse";
    public static final String KEY_WEGBESCHREIBUNG = "Wegbeschreibung";
    public static final String KEY_MELDENBEI = "MeldenBei";
    public static final String KEY_MELDENORT = "MeldenOrt";
    public static final String KEY_MELDENTEL = "MeldenTel";
    public static final String KEY_MELDENZEIT = "MeldenZeit";
    public static final String KEY_EINSATZBESCHREIBUNG = "Einsatzbeschreibung";
    public static final String KEY_TAETIGKEIT = "Taetigkeit";
    public static final String KEY_NAME = "Name1";
    public static final String KEY_BEGINN = "Beginn";
    public static final String KEY_ENDE = "Ende";
    public static final String KEY_APP_BESTAETIGT_AM = "AppBestaetigungAm";
    public static final String KEY_EINSATZ_BESTAETIGT = "Einsatzbestaetigt";
    public static final String KEY_EINSATZ_BESTAETIGT_APP = "EinsatzbestaetigtApp";
    public static final String KEY_BEGINNPHP = "BeginnPHP";
    public static final String KEY_ENDEPHP = "EndePHP";
    public static final String KEY_APP_BESTAETIGT_AM_PHP = "AppBestaetigungAmPHP";
    public static final String KEY_AZ_STD = "AZStd";
    public static final String KEY_WOCHE_AZ_VON = "WocheAZvon";
    public static final String KEY_WOCHE_AZ_BIS = "ASWocheAZbis";
    public static final String KEY_PAUSE = "Pause";

    private static final String DATABASE_TABLE = "einsatzplanung";

    /**
     * Constructor - takes the context to allow the database to be opened/created
     * 
     * @param ctx
     *            the Context within which to work
     */
    public EinsatzplanungDbAdapter(Context ctx) {
        super(ctx);
    }

    /**
     * Inserts or updates an event using the KEY_IDUEBERLASSUNG as server id reference. 
     * It basically checks if a number of events with the same KEY_IDUEBERLASSUNG exist. 
     * If not, it creates the event, if it does, the event is updated.
     * 
     * @return rowId or -1 if failed
     */
    public long writeEinsatzauftragByServerID(Integer id_UeberlassungenPlanungsdetai, 
    		String Ansprechpartner, String telefon, String EMail, 
    		String Einsatzbereich, String EinsatzbereichOrt, String EinsatzbereichPLZ,
    		String EinsatzbereichStrasse, String Wegbeschreibung, String MeldenBei, 
    		String MeldenOrt, String MeldenTel, String MeldenZeit, 
            String Einsatzbeschreibung, String Taetigkeit, String Name1, String Beginn, 
            String Ende, String AppBestaetigungAm, int Einsatzbestaetigt, 
            int EinsatzbestaetigtApp, String BeginnPHP,
            String EndePHP, String AppBestaetigungAmPHP, String AZStd, 
            String WocheAZvon, String ASWocheAZbis, String pause) { 
    	// Every column is put, so an update overwrites all of them, Einsatzbestaetigt included. A
    	// null argument stores NULL.
    	ContentValues initialValues = new ContentValues();
    	initialValues.put(KEY_IDUEBERLASSUNG, id_UeberlassungenPlanungsdetai);
        initialValues.put(KEY_ANSPRECHPARTNER, Ansprechpartner);
        initialValues.put(KEY_TELEFON, telefon);
        initialValues.put(KEY_EMAIL, EMail);
        initialValues.put(KEY_EINSATZBEREICH_NAME, Einsatzbereich);
        initialValues.put(KEY_EINSATZBEREICH_ORT, EinsatzbereichOrt);
        initialValues.put(KEY_EINSATZBEREICH_PLZ, EinsatzbereichPLZ);
        initialValues.put(KEY_EINSATZBEREICH_STRASSE, EinsatzbereichStrasse);
        initialValues.put(KEY_WEGBESCHREIBUNG, Wegbeschreibung);
        initialValues.put(KEY_MELDENBEI, MeldenBei);
        initialValues.put(KEY_MELDENORT, MeldenOrt);
        initialValues.put(KEY_MELDENTEL, MeldenTel);
        initialValues.put(KEY_MELDENZEIT, MeldenZeit);
        initialValues.put(KEY_EINSATZBESCHREIBUNG, Einsatzbeschreibung);
        initialValues.put(KEY_TAETIGKEIT, Taetigkeit);
        initialValues.put(KEY_NAME, Name1);
        initialValues.put(KEY_BEGINN, Beginn);
        initialValues.put(KEY_ENDE, Ende);
        initialValues.put(KEY_APP_BESTAETIGT_AM, AppBestaetigungAm);
        initialValues.put(KEY_EINSATZ_BESTAETIGT, Einsatzbestaetigt);
        initialValues.put(KEY_EINSATZ_BESTAETIGT_APP, EinsatzbestaetigtApp);
        initialValues.put(KEY_BEGINNPHP, BeginnPHP);
        initialValues.put(KEY_ENDEPHP, EndePHP);
        initialValues.put(KEY_APP_BESTAETIGT_AM_PHP, AppBestaetigungAmPHP);
        initialValues.put(KEY_AZ_STD, AZStd);
        initialValues.put(KEY_WOCHE_AZ_VON, WocheAZvon);
        initialValues.put(KEY_WOCHE_AZ_BIS, ASWocheAZbis);
        initialValues.put(KEY_PAUSE, pause);

        // The count and the update use the same quoted filter text, so they select the same rows.
        Integer count = GetRowCount(DATABASE_TABLE, KEY_IDUEBERLASSUNG, KEY_IDUEBERLASSUNG + "='"
                + id_UeberlassungenPlanungsdetai + "'");
        // All rows with this id are overwritten. This branch returns the number of updated rows,
        // not a row id.
        if (count > 0) {
            return db.update(DATABASE_TABLE, initialValues, KEY_IDUEBERLASSUNG + "='"
                    + id_UeberlassungenPlanungsdetai + "'", null);
        } else {
            return db.insert(DATABASE_TABLE, null, initialValues);
        }
    }

    /**
     * Deletes all einsatzplanung
     * 
     * @return true if deleted, false otherwise
     */
    public boolean deleteAllEinsatzauftraege() {

        return db.delete(DATABASE_TABLE, null, null) > 0;
    }

    /**
     * Delete the event with the given server id
     * 
     * @param serverId
     *            id of event to delete
     * @return true if deleted, false otherwise
     */
    public boolean deleteEinsatzauftragByServerID(long serverId) {

        return db.delete(DATABASE_TABLE, KEY_IDUEBERLASSUNG + "=" + serverId, null) > 0;
    }    
    
    /**
     * Delete the event with the given rowId
     * 
     * @param rowId
     *            id of event to delete
     * @return true if deleted, false otherwise
     */
    public boolean deleteEinsatzauftrag(long rowId) {

        return db.delete(DATABASE_TABLE, KEY_ROWID + "=" + rowId, null) > 0;
    }

    /**
     * Return a Cursor over the list of all einsatzplanung
     * 
     * @return Cursor over all einsatzplanung, ordered by BeginnPHP descending
     */
    public Cursor fetchAllEinsatzauftraege() {

        // Returned already on its first row when there is one. Read that row before calling
        // moveToNext.
        Cursor cursor = db.query(DATABASE_TABLE, new String[] {
                " * "
                }, null, null, null, null, KEY_BEGINNPHP + " DESC ");
        if (cursor != null) {
        	cursor.moveToFirst();
        }
        return cursor;
    }
    
    /**
     * Return a Cursor positioned at the event that matches the given rowId
     * 
     * @param rowId
     *            id of Einsatzauftrag to retrieve
     * @return Cursor positioned to matching event, if found
     * @throws SQLException
     *             if the Einsatzauftrag could not be found/retrieved
     */
    public Cursor fetchEinsatzauftrag(long rowId) throws SQLException {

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
     * Matches on id_UeberlassungenPlanungsdetai, not _id. Only the app
     * confirmation flag and its timestamp change; Einsatzbestaetigt is left as it is.
     */
    public boolean updateConfirmationByServerId(long serverId, int isConfirmed,
            String confirmationTimestamp) {
        ContentValues values = new ContentValues();
        values.put(KEY_EINSATZ_BESTAETIGT_APP, isConfirmed);
        values.put(KEY_APP_BESTAETIGT_AM_PHP, confirmationTimestamp);

        Log.d("confirmation", "confirmation: " + isConfirmed);
        Log.d("rowId", "serverId: " + serverId);
        Log.d("rowId", "serverId: " + confirmationTimestamp);

        // True when at least one row was updated. False when no row has this server id.
        return db.update(DATABASE_TABLE, values, KEY_IDUEBERLASSUNG + "=" + serverId, null) > 0;

    }

    /**
     * Counts rows whose Einsatzbestaetigt is 0. updateConfirmationByServerId never touches that
     * column, so confirming in the app leaves this count unchanged. Rows with NULL in the column
     * are not counted.
     */
    public int countAllEinsatzauftraegeUnconfirmed() {

        Cursor cursor = db.query(DATABASE_TABLE, new String[] {
                KEY_ROWID
                }, KEY_EINSATZ_BESTAETIGT + " = 0", null, null, null, null, null);

        int count = cursor.getCount();
        cursor.close();
        return count;
    }
}
