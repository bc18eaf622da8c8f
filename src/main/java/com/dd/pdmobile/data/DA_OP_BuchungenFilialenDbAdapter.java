/*
 * Keeps per-branch snapshots of one Zahlungseingang value in tbl_DA_OP_Buchungen_Filialen, keyed
 * by server_id, last_update and Filiale. writeEntriesByServerID skips an exact duplicate of these
 * three values. Otherwise it trims the rows of that server and branch to one before inserting, so
 * each branch holds at most two snapshots. The Alt fetch reads one branch's older rows. The Neu
 * fetch reads all branches for the exact last_update.
 */
package com.dd.pdmobile.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.util.Log;

import com.dd.pdmobile.sync.PDMobileSQLHelper;

public class DA_OP_BuchungenFilialenDbAdapter extends PDMobileSQLHelper {
	// Database fields
	public static final String KEY_ROWID = "_id";
	public static final String KEY_SERVER_ID = "server_id";
	public static final String KEY_LAST_UPDATE = "last_update";
	/**
	 * Branch key. It is part of both the duplicate check and the trimming, so every branch is
	 * pruned independently of the others.
	 */
	public static final String KEY_FILIALE = "Filiale";		
	public static final String KEY_ZAHLUNGSEINGANG = "Zahlungseingang";

	private static final String DATABASE_TABLE = "tbl_DA_OP_Buchungen_Filialen";

	public DA_OP_BuchungenFilialenDbAdapter(Context context) {
		super(context);
	}
	
	public void writeEntriesByServerID(
			final Integer in_server_id,
			final String in_last_update,
			final String in_Filiale,			
			final String in_Zahlungseingang) {
		
		final ContentValues stmt = new ContentValues();
		
		stmt.put(KEY_SERVER_ID, in_server_id);
		stmt.put(KEY_LAST_UPDATE, in_last_update);
		stmt.put(KEY_FILIALE, in_Filiale);		
		stmt.put(KEY_ZAHLUNGSEINGANG, in_Zahlungseingang);		

		// A row counts as already present only if server_id, last_update and Filiale all match. A
		// new last_update for one branch therefore still writes even if other branches already
		// have it.
		if (this.GetRowCount(DATABASE_TABLE, KEY_SERVER_ID, KEY_SERVER_ID + "='" + in_server_id + "' AND " + KEY_LAST_UPDATE + "=" + DatabaseUtils.sqlEscapeString(in_last_update) + " AND " + KEY_FILIALE + " =" + DatabaseUtils.sqlEscapeString(in_Filiale)) == 0) {

			// Counts only this server's rows for this branch. For example, 2 rows give 1 deletion,
			// and 0 rows give -1, which SQLite treats as no limit over an empty set.
			Integer maintainRows = this.GetRowCount(
					DATABASE_TABLE, 
					KEY_SERVER_ID, 
					KEY_SERVER_ID + "='" + in_server_id + "' AND " + KEY_FILIALE + "=" + DatabaseUtils.sqlEscapeString(in_Filiale)) - 1;
			Log.d("maintainRows", "maintainRows: " + maintainRows);
			// Removes the lowest-_id rows of this server and branch. Filiale is bound through the
			// ? placeholder by execSQL, and the limit is concatenated.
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

			db.insert(DATABASE_TABLE, null, stmt);
		}
		
	}

	/**
	 * Returns every column of one branch's rows whose last_update is below the given value. Both
	 * last_update and filiale are bound as arguments.
	 */
	public Cursor fetchOPBuchungendatenByServerIdAndLastUpdateAlt(long server_id, String last_update, String filiale) throws SQLException {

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
	 * Has no branch filter, so the cursor holds one row per branch that carries exactly this
	 * last_update.
	 */
	public Cursor fetchOPBuchungendatenByServerIdAndLastUpdateNeu(long server_id, String last_update) throws SQLException {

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
	 * Deletes all branches and snapshots of the server, and returns true if any row was removed.
	 */
	public boolean deleteMitarbeiterdatenByServerId(long server_id_delete) {

		return db.delete(DATABASE_TABLE, KEY_SERVER_ID + "=" + server_id_delete, null) > 0;

	}

	/**
	 * Counts rows across all branches that are older than last_update, not only one branch.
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
