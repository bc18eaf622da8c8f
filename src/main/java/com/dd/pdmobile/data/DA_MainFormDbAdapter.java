/*
 * Stores and reads snapshots of many string-valued figures in the table tbl_DA_Mainform, one row
 * per server_id and last_update. writeEntriesByServerID inserts a snapshot only if none exists yet
 * for the same server_id and last_update. Before inserting, it trims that server's older rows so
 * that at most two remain afterwards: the most recent previous one and the new one. Each pair of
 * fetch methods reads one group of columns. The Alt variant reads rows whose last_update is below
 * the given value, and the Neu variant reads the row with exactly that value, so the earlier and
 * current snapshots can be read separately. All statements run on the db handle inherited from
 * PDMobileSQLHelper.
 */
package com.dd.pdmobile.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.util.Log;

import com.dd.pdmobile.sync.PDMobileSQLHelper;

public class DA_MainFormDbAdapter extends PDMobileSQLHelper {
	
	// Database fields
	public static final String KEY_ROWID = "_id";
	/**
	 * Every query, delete and count in this class filters on this column, so one row set is kept
	 * per server.
	 */
	public static final String KEY_SERVER_ID = "server_id";
	/**
	 * Distinguishes the snapshots of one server. The duplicate check and the Neu fetches test it
	 * with =, while the Alt fetches and countRowsByServerIdAndLastUpdate test it with <.
	 */
	public static final String KEY_LAST_UPDATE = "last_update";
	public static final String KEY_MAGesamt = "MAGesamt";
	public static final String KEY_MAProduktiv = "MAProduktiv";
	public static final String KEY_MAUnproduktiv = "MAUnproduktiv";
	public static final String KEY_MAKrank = "MAKrank";
	public static final String KEY_MAGarantiezeit = "MAGarantiezeit";
	public static final String KEY_MAbezUrl = "MAbezUrl";
	public static final String KEY_MAunbezUrl = "MAunbezUrl";
	public static final String KEY_MAbezFehlzeit = "MAbezFehlzeit";
	public static final String KEY_MAunbezFehlzeit = "MAunbezFehlzeit";
	public static final String KEY_MAohneStatus = "MAohneStatus";
	public static final String KEY_MAsonstigerStatus = "MAsonstigerStatus";
	public static final String KEY_Umsatz_Monat = "Umsatz_Monat";
	public static final String KEY_Umsatz_14Tage = "Umsatz_14Tage";
	public static final String KEY_Umsatz_30Tage = "Umsatz_30Tage";
	public static final String KEY_Umsatz_90Tage = "Umsatz_90Tage";
	public static final String KEY_OP_Gesamt = "OP_Gesamt";
	public static final String KEY_OP_Faellig = "OP_Faellig";
	public static final String KEY_Mahn1Ungedruckt = "Mahn1Ungedruckt";
	public static final String KEY_Mahn2Ungedruckt = "Mahn2Ungedruckt";
	public static final String KEY_Mahn3Ungedruckt = "Mahn3Ungedruckt";
	public static final String KEY_DurchschnittMVS = "DurchschnittMVS";
	public static final String KEY_DurchschnittBS = "DurchschnittBS";
	public static final String KEY_Kunden_Aktiv = "Kunden_Aktiv";
	public static final String KEY_Kunden_Inaktiv = "Kunden_Inaktiv";
	public static final String KEY_Interessenten_O = "Interessenten_O";
	public static final String KEY_Interessenten_A = "Interessenten_A";
	public static final String KEY_Interessenten_B = "Interessenten_B";
	public static final String KEY_Interessenten_C = "Interessenten_C";
	public static final String KEY_Interessenten_D = "Interessenten_D";
	public static final String KEY_Interessenten_E = "Interessenten_E";
	public static final String KEY_Kontakte_Gesamt = "Kontakte_Gesamt";
	public static final String KEY_Kontakte_Kunden = "Kontakte_Kunden";
	public static final String KEY_Kontakte_Interessenten = "Kontakte_Interessenten";
	public static final String KEY_AuftraegeHeuteBestaetigtAnzahl = "AuftraegeHeuteBestaetigtAnzahl";
	public static final String KEY_AuftraegeHeuteBestaetigtMitarb = "AuftraegeHeuteBestaetigtMitarb";
	public static final String KEY_Zahlungseingang = "Zahlungseingang";
	public static final String KEY_Kunden_Neu = "Kunden_Neu";
	public static final String KEY_AnzahlAuftraege = "AnzahlAuftraege";
	public static final String KEY_AnzahlMA = "AnzahlMA";
	public static final String KEY_Sollstunden = "Sollstunden";
	public static final String KEY_IststundenProduktiv = "IststundenProduktiv";
	public static final String KEY_IststundenUnproduktiv = "IststundenUnproduktiv";
	public static final String KEY_IststundenUnproduktivBezahlt = "IststundenUnproduktivBezahlt";
	public static final String KEY_Mindestumsatz = "Mindestumsatz";
	public static final String KEY_Umsatzprognose = "Umsatzprognose";
	public static final String KEY_Umsatz_Monat_WV = "Umsatz_Monat_WV";
	public static final String KEY_Umsatz_14Tage_WV = "Umsatz_14Tage_WV";
	public static final String KEY_Umsatz_30Tage_WV = "Umsatz_30Tage_WV";
	public static final String KEY_Umsatz_90Tage_WV = "Umsatz_90Tage_WV";
	public static final String KEY_Umsatz_Monat_AUe = "Umsatz_Monat_AUe";
	public static final String KEY_Umsatz_14Tage_AUe = "Umsatz_14Tage_AUe";
	public static final String KEY_Umsatz_30Tage_AUe = "Umsatz_30Tage_AUe";
	public static final String KEY_Umsatz_90Tage_AUe = "Umsatz_90Tage_AUe";
	public static final String KEY_Umsatz_Monat_Projekt = "Umsatz_Monat_Projekt";
	public static final String KEY_Umsatz_14Tage_Projekt = "Umsatz_14Tage_Projekt";
	public static final String KEY_Umsatz_30Tage_Projekt = "Umsatz_30Tage_Projekt";
	public static final String KEY_Umsatz_90Tage_Projekt = "Umsatz_90Tage_Projekt";


	/**
	 * All methods of this adapter read and write only this table.
	 */
	private static final String DATABASE_TABLE = "tbl_DA_Mainform";

	/**
	 * The context is passed to PDMobileSQLHelper, which supplies the db field and the GetRowCount
	 * and countAndClose helpers used below.
	 */
	public DA_MainFormDbAdapter(Context context) {
		super(context);
	}
	
	/**
	 * Each argument is written to the column with the matching KEY_ name. Every value except
	 * server_id is stored as text, and a null argument becomes SQL NULL through ContentValues.
	 * Calling this again with the same server_id and last_update changes nothing.
	 */
	public void writeEntriesByServerID(
			final Integer in_server_id,
			final String in_last_update,
			final String in_MAGesamt,
			final String in_MAProduktiv,
			final String in_MAUnproduktiv,
			final String in_MAKrank,
			final String in_MAGarantiezeit,
			final String in_MAbezUrl,
			final String in_MAunbezUrl,
			final String in_MAbezFehlzeit,
			final String in_MAunbezFehlzeit,
			final String in_MAohneStatus,
			final String in_MAsonstigerStatus,
			final String in_Umsatz_Monat,
			final String in_Umsatz_14Tage,
			final String in_Umsatz_30Tage,
			final String in_Umsatz_90Tage,
			final String in_OP_Gesamt,
			final String in_OP_Faellig,
			final String in_Mahn1Ungedruckt,
			final String in_Mahn2Ungedruckt,
			final String in_Mahn3Ungedruckt,
			final String in_DurchschnittMVS,
			final String in_DurchschnittBS,
			final String in_Kunden_Aktiv,
			final String in_Kunden_Inaktiv,
			final String in_Interessenten_O,
			final String in_Interessenten_A,
			final String in_Interessenten_B,
			final String in_Interessenten_C,
			final String in_Interessenten_D,
			final String in_Interessenten_E,
			final String in_Kontakte_Gesamt,
			final String in_Kontakte_Kunden,
			final String in_Kontakte_Interessenten,
			final String in_AuftraegeHeuteBestaetigtAnzahl,
			final String in_AuftraegeHeuteBestaetigtMitarb,
			final String in_Zahlungseingang,
			final String in_Kunden_Neu,
			final String in_AnzahlAuftraege,
			final String in_AnzahlMA,
			final String in_Sollstunden,
			final String in_IststundenProduktiv,
			final String in_IststundenUnproduktiv,
			final String in_IststundenUnproduktivBezahlt,
			final String in_Mindestumsatz,
			final String in_Umsatzprognose,
			final String in_Umsatz_Monat_WV,
			final String in_Umsatz_14Tage_WV,
			final String in_Umsatz_30Tage_WV,
			final String in_Umsatz_90Tage_WV,
			final String in_Umsatz_Monat_AUe,
			final String in_Umsatz_14Tage_AUe,
			final String in_Umsatz_30Tage_AUe,
			final String in_Umsatz_90Tage_AUe,
			final String in_Umsatz_Monat_Projekt,
			final String in_Umsatz_14Tage_Projekt,
			final String in_Umsatz_30Tage_Projekt,
			final String in_Umsatz_90Tage_Projekt) {
		
		// The values are built up front, but they are used only if the duplicate check below finds
		// no matching row.
		final ContentValues stmt = new ContentValues();
		
		stmt.put(KEY_SERVER_ID, in_server_id);
		stmt.put(KEY_LAST_UPDATE, in_last_update);
		stmt.put(KEY_MAGesamt, in_MAGesamt);
		stmt.put(KEY_MAProduktiv, in_MAProduktiv);
		stmt.put(KEY_MAUnproduktiv, in_MAUnproduktiv);
		stmt.put(KEY_MAKrank, in_MAKrank);
		stmt.put(KEY_MAGarantiezeit, in_MAGarantiezeit);
		stmt.put(KEY_MAbezUrl, in_MAbezUrl);
		stmt.put(KEY_MAunbezUrl, in_MAunbezUrl);
		stmt.put(KEY_MAbezFehlzeit, in_MAbezFehlzeit);
		stmt.put(KEY_MAunbezFehlzeit, in_MAunbezFehlzeit);
		stmt.put(KEY_MAohneStatus, in_MAohneStatus);
		stmt.put(KEY_MAsonstigerStatus, in_MAsonstigerStatus);
		stmt.put(KEY_Umsatz_Monat, in_Umsatz_Monat);
		stmt.put(KEY_Umsatz_14Tage, in_Umsatz_14Tage);
		stmt.put(KEY_Umsatz_30Tage, in_Umsatz_30Tage);
		stmt.put(KEY_Umsatz_90Tage, in_Umsatz_90Tage);
		stmt.put(KEY_OP_Gesamt, in_OP_Gesamt);
		stmt.put(KEY_OP_Faellig, in_OP_Faellig);
		stmt.put(KEY_Mahn1Ungedruckt, in_Mahn1Ungedruckt);
		stmt.put(KEY_Mahn2Ungedruckt, in_Mahn2Ungedruckt);
		stmt.put(KEY_Mahn3Ungedruckt, in_Mahn3Ungedruckt);
		stmt.put(KEY_DurchschnittMVS, in_DurchschnittMVS);
		stmt.put(KEY_DurchschnittBS, in_DurchschnittBS);
		stmt.put(KEY_Kunden_Aktiv, in_Kunden_Aktiv);
		stmt.put(KEY_Kunden_Inaktiv, in_Kunden_Inaktiv);
		stmt.put(KEY_Interessenten_O, in_Interessenten_O);
		stmt.put(KEY_Interessenten_A, in_Interessenten_A);
		stmt.put(KEY_Interessenten_B, in_Interessenten_B);
		stmt.put(KEY_Interessenten_C, in_Interessenten_C);
		stmt.put(KEY_Interessenten_D, in_Interessenten_D);
		stmt.put(KEY_Interessenten_E, in_Interessenten_E);
		stmt.put(KEY_Kontakte_Gesamt, in_Kontakte_Gesamt);
		stmt.put(KEY_Kontakte_Kunden, in_Kontakte_Kunden);
		stmt.put(KEY_Kontakte_Interessenten, in_Kontakte_Interessenten);
		stmt.put(KEY_AuftraegeHeuteBestaetigtAnzahl, in_AuftraegeHeuteBestaetigtAnzahl);
		stmt.put(KEY_AuftraegeHeuteBestaetigtMitarb, in_AuftraegeHeuteBestaetigtMitarb);
		stmt.put(KEY_Zahlungseingang, in_Zahlungseingang);
		stmt.put(KEY_Kunden_Neu, in_Kunden_Neu);
		stmt.put(KEY_AnzahlAuftraege, in_AnzahlAuftraege);
		stmt.put(KEY_AnzahlMA, in_AnzahlMA);
		stmt.put(KEY_Sollstunden, in_Sollstunden);
		stmt.put(KEY_IststundenProduktiv, in_IststundenProduktiv);
		stmt.put(KEY_IststundenUnproduktiv, in_IststundenUnproduktiv);
		stmt.put(KEY_IststundenUnproduktivBezahlt, in_IststundenUnproduktivBezahlt);
		stmt.put(KEY_Mindestumsatz, in_Mindestumsatz);
		stmt.put(KEY_Umsatzprognose, in_Umsatzprognose);
		stmt.put(KEY_Umsatz_Monat_WV, in_Umsatz_Monat_WV);
		stmt.put(KEY_Umsatz_14Tage_WV, in_Umsatz_14Tage_WV);
		stmt.put(KEY_Umsatz_30Tage_WV, in_Umsatz_30Tage_WV);
		stmt.put(KEY_Umsatz_90Tage_WV, in_Umsatz_90Tage_WV);
		stmt.put(KEY_Umsatz_Monat_AUe, in_Umsatz_Monat_AUe);
		stmt.put(KEY_Umsatz_14Tage_AUe, in_Umsatz_14Tage_AUe);
		stmt.put(KEY_Umsatz_30Tage_AUe, in_Umsatz_30Tage_AUe);
		stmt.put(KEY_Umsatz_90Tage_AUe, in_Umsatz_90Tage_AUe);
		stmt.put(KEY_Umsatz_Monat_Projekt, in_Umsatz_Monat_Projekt);
		stmt.put(KEY_Umsatz_14Tage_Projekt, in_Umsatz_14Tage_Projekt);
		stmt.put(KEY_Umsatz_30Tage_Projekt, in_Umsatz_30Tage_Projekt);
		stmt.put(KEY_Umsatz_90Tage_Projekt, in_Umsatz_90Tage_Projekt);
		
		
		// Skips the whole write when a row for this server already carries this exact last_update.
		// The server id is quoted into the clause, while last_update is escaped with
		// sqlEscapeString, so quotes inside it cannot break the clause.
		if (this.GetRowCount(DATABASE_TABLE, KEY_SERVER_ID, KEY_SERVER_ID + "='" + in_server_id + "' AND " + KEY_LAST_UPDATE + "=" + DatabaseUtils.sqlEscapeString(in_last_update) ) == 0) {

			// This is the number of this server's rows to drop so that exactly one old row
			// survives. For example, 3 existing rows give 2, 1 row gives 0, and no rows give -1.
			Integer maintainRows = this.GetRowCount(
					DATABASE_TABLE, 
					KEY_SERVER_ID, 
					KEY_SERVER_ID + "='" + in_server_id + "'") - 1;
			Log.d("maintainRows", "maintainRows: " + maintainRows);
			// The subquery picks the maintainRows rows with the lowest _id for this server, so the
			// row with the highest _id is the one kept. For example, with _id 4, 7 and 9, LIMIT 2
			// removes 4 and 7. SQLite reads LIMIT -1 as no limit, which with zero rows deletes
			// nothing.
			String statement = "DELETE FROM " +
					DATABASE_TABLE + 
					" WHERE " + KEY_ROWID + 
					" IN (SELECT " + KEY_ROWID + " FROM " +
					DATABASE_TABLE +
					" WHERE " + KEY_SERVER_ID + " = " + in_server_id + 
					" ORDER BY " + KEY_ROWID + " ASC " +
					" LIMIT " + maintainRows + ")";
			Log.d("statement", "statement: " + statement);
			// The trim runs before the insert, so the count above reflects only the old rows and
			// the new row can never be a deletion candidate.
			db.execSQL(statement);

			// After this insert the server has at most two rows: the surviving older snapshot and
			// this one.
			db.insert(DATABASE_TABLE, null, stmt);
		}
		
	}
	
	/**
	 * Reads the staff-count columns from rows of this server whose last_update sorts below the
	 * given value. After the trimming in writeEntriesByServerID that is normally the single
	 * previous snapshot. server_id is concatenated into the clause, and last_update is bound as an
	 * argument. The distinct flag collapses identical result rows.
	 */
	public Cursor fetchMitarbeiterdatenByServerIdAndLastUpdateAlt(long server_id, String last_update) throws SQLException {

		Cursor myCursor =
			db.query(true, DATABASE_TABLE, new String[] {
					KEY_LAST_UPDATE,
					KEY_MAGesamt,
					KEY_MAProduktiv,
					KEY_MAKrank,
					KEY_MAGarantiezeit,
					KEY_MAGarantiezeit,
					KEY_MAbezUrl,
					KEY_MAunbezUrl,
					KEY_MAbezFehlzeit,
					KEY_MAunbezFehlzeit,
					KEY_MAohneStatus,
					KEY_MAsonstigerStatus,
					KEY_MAUnproduktiv},
					KEY_SERVER_ID + "=" + server_id + " AND " + KEY_LAST_UPDATE + " < ?",
					new String[] { last_update }, null, null, null, null);
		
		// Positions the cursor on the first row so callers can read columns at once. If the result
		// is empty, moveToFirst returns false and the cursor has no row to read.
		if (myCursor != null) {
			myCursor.moveToFirst();
		}
		
		return myCursor;
	}
	
	/**
	 * Same columns as the Alt variant, but only from the row whose last_update equals the given
	 * value exactly, which is the snapshot just written for that update.
	 */
	public Cursor fetchMitarbeiterdatenByServerIdAndLastUpdateNeu(long server_id, String last_update) throws SQLException {

		Cursor myCursor =
			db.query(true, DATABASE_TABLE, new String[] {
					KEY_LAST_UPDATE,
					KEY_MAGesamt,
					KEY_MAProduktiv,
					KEY_MAKrank,
					KEY_MAGarantiezeit,
					KEY_MAGarantiezeit,
					KEY_MAbezUrl,
					KEY_MAunbezUrl,
					KEY_MAbezFehlzeit,
					KEY_MAunbezFehlzeit,
					KEY_MAohneStatus,
					KEY_MAsonstigerStatus,
					KEY_MAUnproduktiv},
					KEY_SERVER_ID + "=" + server_id + " AND " + KEY_LAST_UPDATE + " = ?",
					new String[] { last_update }, null, null, null, null);
		
		if (myCursor != null) {
			myCursor.moveToFirst();
		}
		
		return myCursor;
	}
	
/**
 * Reads the contact and new-customer columns from this server's rows with last_update below the
 * given value.
 */
public Cursor fetchKontaktedatenByServerIdAndLastUpdateAlt(long server_id, String last_update) throws SQLException {

		Cursor myCursor =
			db.query(true, DATABASE_TABLE, new String[] {
					KEY_LAST_UPDATE,
					KEY_Kontakte_Interessenten,
					KEY_Kontakte_Kunden,
					KEY_Kontakte_Gesamt,
					KEY_Kunden_Neu},
					KEY_SERVER_ID + "=" + server_id + " AND " + KEY_LAST_UPDATE + " < ?",
					new String[] { last_update }, null, null, null, null);
		
		if (myCursor != null) {
			myCursor.moveToFirst();
		}
		
		return myCursor;
	}
	
	/**
	 * Reads the same contact columns from the row whose last_update matches the given value
	 * exactly.
	 */
	public Cursor fetchKontaktedatenByServerIdAndLastUpdateNeu(long server_id, String last_update) throws SQLException {

		Cursor myCursor =
			db.query(true, DATABASE_TABLE, new String[] {
					KEY_LAST_UPDATE,
					KEY_Kontakte_Interessenten,
					KEY_Kontakte_Kunden,
					KEY_Kontakte_Gesamt,
					KEY_Kunden_Neu},
					KEY_SERVER_ID + "=" + server_id + " AND " + KEY_LAST_UPDATE + " = ?",
					new String[] { last_update }, null, null, null, null);
		
		if (myCursor != null) {
			myCursor.moveToFirst();
		}
		
		return myCursor;
	}
	
	/**
	 * Reads the target and actual hour columns from rows older than the given last_update.
	 */
	public Cursor fetchProduktivitaetdatenByServerIdAndLastUpdateAlt(long server_id, String last_update) throws SQLException {

		Cursor myCursor =
			db.query(true, DATABASE_TABLE, new String[] {
					KEY_LAST_UPDATE,
					KEY_Sollstunden,
					KEY_IststundenProduktiv,
					KEY_IststundenUnproduktiv,
					KEY_IststundenUnproduktivBezahlt},
					KEY_SERVER_ID + "=" + server_id + " AND " + KEY_LAST_UPDATE + " < ?",
					new String[] { last_update }, null, null, null, null);
		
		if (myCursor != null) {
			myCursor.moveToFirst();
		}
		
		return myCursor;
	}
	
	/**
	 * Reads the hour columns from the row whose last_update equals the given value.
	 */
	public Cursor fetchProduktivitaetdatenByServerIdAndLastUpdateNeu(long server_id, String last_update) throws SQLException {

		Cursor myCursor =
			db.query(true, DATABASE_TABLE, new String[] {
					KEY_LAST_UPDATE,
					KEY_Sollstunden,
					KEY_IststundenProduktiv,
					KEY_IststundenUnproduktiv,
					KEY_IststundenUnproduktivBezahlt},
					KEY_SERVER_ID + "=" + server_id + " AND " + KEY_LAST_UPDATE + " = ?",
					new String[] { last_update }, null, null, null, null);
		
		if (myCursor != null) {
			myCursor.moveToFirst();
		}
		
		return myCursor;
	}
	
	/**
	 * Reads the forecast, monthly and 30-day revenue columns from rows older than the given
	 * last_update. This is only a subset of the stored Umsatz columns.
	 */
	public Cursor fetchUmsatzdatenByServerIdAndLastUpdateAlt(long server_id, String last_update) throws SQLException {

		Cursor myCursor =
			db.query(true, DATABASE_TABLE, new String[] {
					KEY_LAST_UPDATE,
					KEY_Umsatzprognose,
					KEY_Umsatz_Monat_AUe,
					KEY_Umsatz_Monat_WV,
					KEY_Umsatz_Monat_Projekt,
					KEY_Umsatz_30Tage},
					KEY_SERVER_ID + "=" + server_id + " AND " + KEY_LAST_UPDATE + " < ?",
					new String[] { last_update }, null, null, null, null);
		
		if (myCursor != null) {
			myCursor.moveToFirst();
		}
		
		return myCursor;
	}
	
	/**
	 * Reads the same revenue subset from the row whose last_update equals the given value.
	 */
	public Cursor fetchUmsatzdatenByServerIdAndLastUpdateNeu(long server_id, String last_update) throws SQLException {

		Cursor myCursor =
			db.query(true, DATABASE_TABLE, new String[] {
					KEY_LAST_UPDATE,
					KEY_Umsatzprognose,
					KEY_Umsatz_Monat_AUe,
					KEY_Umsatz_Monat_WV,
					KEY_Umsatz_Monat_Projekt,
					KEY_Umsatz_30Tage},
					KEY_SERVER_ID + "=" + server_id + " AND " + KEY_LAST_UPDATE + " = ?",
					new String[] { last_update }, null, null, null, null);
		
		if (myCursor != null) {
			myCursor.moveToFirst();
		}
		
		return myCursor;
	}

	/**
	 * Reads the OP, unprinted Mahn and Zahlungseingang columns from rows older than the given
	 * last_update.
	 */
	public Cursor fetchOPdatenByServerIdAndLastUpdateAlt(long server_id, String last_update) throws SQLException {

		Cursor myCursor =
			db.query(true, DATABASE_TABLE, new String[] {
					KEY_LAST_UPDATE,
					KEY_OP_Gesamt,
					KEY_OP_Faellig,
					KEY_Mahn1Ungedruckt,
					KEY_Mahn2Ungedruckt,
					KEY_Mahn3Ungedruckt,
					KEY_Zahlungseingang},
					KEY_SERVER_ID + "=" + server_id + " AND " + KEY_LAST_UPDATE + " < ?",
					new String[] { last_update }, null, null, null, null);
		
		if (myCursor != null) {
			myCursor.moveToFirst();
		}
		
		return myCursor;
	}
	
	/**
	 * Reads the same OP columns from the row whose last_update matches exactly.
	 */
	public Cursor fetchOPdatenByServerIdAndLastUpdateNeu(long server_id, String last_update) throws SQLException {

		Cursor myCursor =
			db.query(true, DATABASE_TABLE, new String[] {
					KEY_LAST_UPDATE,
					KEY_OP_Gesamt,
					KEY_OP_Faellig,
					KEY_Mahn1Ungedruckt,
					KEY_Mahn2Ungedruckt,
					KEY_Mahn3Ungedruckt,
					KEY_Zahlungseingang},
					KEY_SERVER_ID + "=" + server_id + " AND " + KEY_LAST_UPDATE + " = ?",
					new String[] { last_update }, null, null, null, null);
		
		if (myCursor != null) {
			myCursor.moveToFirst();
		}
		
		return myCursor;
	}

	/**
	 * Removes every row of the server regardless of last_update. Returns true only if at least one
	 * row was deleted.
	 */
	public boolean deleteMitarbeiterdatenByServerId(long server_id_delete) {

		return db.delete(DATABASE_TABLE, KEY_SERVER_ID + "=" + server_id_delete, null) > 0;

	}

	/**
	 * Queries only _id for this server's rows with last_update below the given value, then passes
	 * the cursor to countAndClose for the result. Zero means no earlier snapshot is stored.
	 */
	public int countRowsByServerIdAndLastUpdate(long server_id, String last_update) throws SQLException {

		Cursor myCursor =
			db.query(true, DATABASE_TABLE, new String[] {KEY_ROWID },
					KEY_SERVER_ID + "=" + server_id + " AND " + KEY_LAST_UPDATE + " < ?",
					new String[] { last_update }, null, null, null, null);

		if (myCursor != null) {
			myCursor.moveToFirst();
		}

		return countAndClose(myCursor);

	}

}
