/*
 * Keeps per-branch snapshots of OP and Mahn counts in tbl_DA_OP_Mahnwesen_Filialen, keyed by
 * server_id, last_update and Filiale. writeEntriesByServerID ignores an exact duplicate of these
 * three values. Otherwise it deletes all but the highest-_id row for that server and branch, then
 * inserts the new row, leaving at most two per branch. The Alt fetch reads one branch's earlier
 * rows. The Neu fetch reads all branches' rows for the exact last_update. The table is reached
 * through the db handle from PDMobileSQLHelper.
 */
package com.dd.pdmobile.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.util.Log;

import com.dd.pdmobile.sync.PDMobileSQLHelper;

public class DA_OP_MahnwesenFilialenDbAdapter extends PDMobileSQLHelper {
	
	// Database fields
	public static final String KEY_ROWID = "_id";
	public static final String KEY_SERVER_ID = "server_id";
	public static final String KEY_LAST_UPDATE = "last_update";
	/**
	 * Branch key that scopes both the duplicate check and the pruning in writeEntriesByServerID.
	 */
	public static final String KEY_FILIALE = "Filiale";
	public static final String KEY_OP_GESAMT = "OP_Gesamt";
	public static final String KEY_OP_FAELLIG = "OP_Faellig";
	public static final String KEY_OP_MAHN0 = "Mahn0";
	public static final String KEY_OP_MAHN1 = "Mahn1";
	public static final String KEY_OP_MAHN2 = "Mahn2";
	public static final String KEY_OP_MAHN3 = "Mahn3";
	public static final String KEY_OP_MAHN1UNGEDRUCKT = "Mahn1Ungedruckt";
	public static final String KEY_OP_MAHN2UNGEDRUCKT = "Mahn2Ungedruckt";
	public static final String KEY_OP_MAHN3UNGEDRUCKT = "Mahn3Ungedruckt";

	private static final String DATABASE_TABLE = "tbl_DA_OP_Mahnwesen_Filialen";

	public DA_OP_MahnwesenFilialenDbAdapter(Context context) {
		super(context);
	}
	
	/**
	 * The in_MahnUngedruckt1 to 3 arguments go into the Mahn1Ungedruckt to Mahn3Ungedruckt
	 * columns. All values except server_id are stored as given strings, and null becomes SQL NULL.
	 */
	public void writeEntriesByServerID(
			final Integer in_server_id,
			final String in_last_update,
			final String in_Filiale,
			final String in_OP_Gesamt,
			final String in_OP_Faellig,
			final String in_Mahn0,
			final String in_Mahn1,
			final String in_Mahn2,
			final String in_Mahn3,
			final String in_MahnUngedruckt1,
			final String in_MahnUngedruckt2,
			final String in_MahnUngedruckt3) {
		
		final ContentValues stmt = new ContentValues();
		
		stmt.put(KEY_SERVER_ID, in_server_id);
		stmt.put(KEY_LAST_UPDATE, in_last_update);
		stmt.put(KEY_FILIALE, in_Filiale);
		stmt.put(KEY_OP_GESAMT, in_OP_Gesamt);
		stmt.put(KEY_OP_FAELLIG, in_OP_Faellig);
		stmt.put(KEY_OP_MAHN0, in_Mahn0);
		stmt.put(KEY_OP_MAHN1, in_Mahn1);
		stmt.put(KEY_OP_MAHN2, in_Mahn2);
		stmt.put(KEY_OP_MAHN3, in_Mahn3);
		stmt.put(KEY_OP_MAHN1UNGEDRUCKT, in_MahnUngedruckt1);
		stmt.put(KEY_OP_MAHN2UNGEDRUCKT, in_MahnUngedruckt2);
		stmt.put(KEY_OP_MAHN3UNGEDRUCKT, in_MahnUngedruckt3);


		// Writes nothing if this server, last_update and branch combination is already stored.
		// last_update and Filiale are escaped with sqlEscapeString, and the server id is quoted.
		if (this.GetRowCount(DATABASE_TABLE, KEY_SERVER_ID, KEY_SERVER_ID + "='" + in_server_id + "' AND " + KEY_LAST_UPDATE + "=" + DatabaseUtils.sqlEscapeString(in_last_update) + " AND " + KEY_FILIALE + " =" + DatabaseUtils.sqlEscapeString(in_Filiale)) == 0) {

			// Existing rows of this server and branch minus one. For example, 3 rows give 2, so
			// two rows are removed and one older snapshot survives.
			Integer maintainRows = this.GetRowCount(
					DATABASE_TABLE, 
					KEY_SERVER_ID, 
					KEY_SERVER_ID + "='" + in_server_id + "' AND " + KEY_FILIALE + "=" + DatabaseUtils.sqlEscapeString(in_Filiale)) - 1;
			Log.d("maintainRows", "maintainRows: " + maintainRows);
			// The subquery orders by ascending _id, so the oldest-inserted rows go first and the
			// highest _id is kept. Filiale is passed as a bound argument.
			String statement = "DELETE FROM " +
					DATABASE_TABLE + 
					" WHERE " + KEY_ROWID + 
					" IN (SELECT " + KEY_ROWID + " FROM " +
					DATABASE_TABLE +
					" WHERE " + KEY_SERVER_ID + " = " + in_server_id + 
					" AND " + KEY_FILIALE + " = ?" +
					" ORDER BY " + KEY_ROWID + " ASC " +
					" LIMIT " + maintainRows + ")";
			Log.d("statement", "statement: " + statement);
			db.execSQL(statement, new Object[] { in_Filiale });

			// Adds the new snapshot after the trim, so this branch ends with at most two rows.
			db.insert(DATABASE_TABLE, null, stmt);
		}
		
	}
	
	/**
	 * All columns of one branch's rows with last_update below the given value, with both values
	 * bound. After pruning this is normally at most one row.
	 */
	public Cursor fetchOPMahnwesendatenByServerIdAndLastUpdateAlt(long server_id, String last_update, String filiale) throws SQLException {

		Cursor myCursor =
			db.query(true, DATABASE_TABLE, new String[] {"*" },
					KEY_SERVER_ID + "=" + server_id + " AND " + KEY_LAST_UPDATE + " < ? AND " + KEY_FILIALE + " = ?",
					new String[] { last_update, filiale }, null, null, null, null);

		if (myCursor != null) {
			myCursor.moveToFirst();
		}

		return myCursor;
	}

	/**
	 * No Filiale filter is applied, so every branch's row for this exact last_update is returned,
	 * first row selected.
	 */
	public Cursor fetchOPMahnwesendatenByServerIdAndLastUpdateNeu(long server_id, String last_update) throws SQLException {

		Cursor myCursor =
			db.query(true, DATABASE_TABLE, new String[] {"*" },
					KEY_SERVER_ID + "=" + server_id + " AND " + KEY_LAST_UPDATE + " = ?",
					new String[] { last_update }, null, null, null, null);

		if (myCursor != null) {
			myCursor.moveToFirst();
		}

		return myCursor;
	}

	/**
	 * Drops every branch and snapshot for the server, and returns true when at least one row was
	 * deleted.
	 */
	public boolean deleteMitarbeiterdatenByServerId(long server_id_delete) {

		return db.delete(DATABASE_TABLE, KEY_SERVER_ID + "=" + server_id_delete, null) > 0;

	}

	/**
	 * Counts this server's older rows over all branches, using an _id-only query passed to
	 * countAndClose.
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
