/*
 * Stores per-branch revenue figures synced from the server (a monthly value plus 14-, 30- and
 * 90-day values) through the database handle inherited from PDMobileSQLHelper.
 * writeEntriesByServerID is the only write path. It skips a row already stored for the same server
 * id, last update and branch. Otherwise it trims the older rows for that server id and branch and
 * then inserts the new one. The fetch methods read rows older than, or exactly at, a given
 * last-update value, and the count and delete methods work on the same server id.
 */
package com.dd.pdmobile.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.util.Log;

import com.dd.pdmobile.sync.PDMobileSQLHelper;

public class DA_UmsatzFilialenDbAdapter extends PDMobileSQLHelper{
	
	private static final String DATABASE_TABLE = "tbl_DA_Umsatz_Umsatz_Filialen";
	
	public static final String KEY_ROWID = "_id";
	public static final String KEY_SERVER_ID = "server_id";
	public static final String KEY_LAST_UPDATE = "last_update";
	
	public static final String KEY_FILIALE = "Filiale";
	public static final String KEY_UMSATZ_MONAT = "Umsatz_Monat";
	public static final String KEY_UMSATZ_14TAGE = "Umsatz_14Tage";
	public static final String KEY_UMSATZ_30TAGE = "Umsatz_30Tage";
	public static final String KEY_UMSATZ_90TAGE = "Umsatz_90Tage";
	
	public DA_UmsatzFilialenDbAdapter(Context context) 
	{
        super(context);
    }
	
	/**
	 * All figures are stored as the strings passed in. id_server goes through String.valueOf for
	 * the lookups and is concatenated into the DELETE text, so a null id_server becomes the text
	 * "null" in both places.
	 */
	public void writeEntriesByServerID(	Integer id_server, String dtm_last_update, String filiale, 
										String umsatz_monat, String umsatz_14tage, String umsatz_30tage, String umsatz_90tage)
	{
		ContentValues values = new ContentValues();
		values.put(KEY_SERVER_ID, id_server);
		values.put(KEY_LAST_UPDATE, dtm_last_update);
		values.put(KEY_FILIALE, filiale);
		values.put(KEY_UMSATZ_MONAT, umsatz_monat);
		values.put(KEY_UMSATZ_14TAGE, umsatz_14tage);
		values.put(KEY_UMSATZ_30TAGE, umsatz_30tage);
		values.put(KEY_UMSATZ_90TAGE, umsatz_90tage);
		
		// A write with the same server id, last update and branch as a stored row does nothing, so
		// repeating a sync neither duplicates nor overwrites that row.
		if(countRows("server_id=? AND last_update=? AND " +DA_UmsatzFilialenDbAdapter.KEY_FILIALE+ " =?",
				new String[] {String.valueOf(id_server), dtm_last_update, filiale})== 0 )
		{
			// Keep only the newest existing row for this server id and branch before inserting the new one
			int num = countRows("server_id=? AND " + DA_UmsatzFilialenDbAdapter.KEY_FILIALE+ "=?",
					new String[] {String.valueOf(id_server), filiale}) - 1;
			Log.d("maintainRows", "maintainRows: " + num);
			
			// Worked example: with three stored rows for this server id and branch, num is 2, the
			// subquery picks the two lowest _id values, and after the insert two rows remain. With
			// none stored, num is -1, which SQLite reads as no limit, and the empty subquery
			// deletes nothing.
			String statement = "DELETE FROM " + DATABASE_TABLE + " " +
							   "WHERE _id IN (SELECT _id FROM " + DATABASE_TABLE + " " +
										     "WHERE server_id = " + id_server + " " +
										     "AND " +KEY_FILIALE+ " =? " +
										     "ORDER BY _id ASC " + 
										     " LIMIT " + num + ")";
			Log.d("statement", "statement: " + statement);
			
			// The branch is bound to the only placeholder, while the server id and the limit are
			// written into the SQL text. Running the delete before the insert keeps the new row
			// out of the subquery.
			db.execSQL(statement, new Object[] {filiale});
			db.insert(DATABASE_TABLE, null, values);
		}
	}
	
	/**
	 * Counts matching rows by selecting only _id and handing the cursor to the inherited
	 * countAndClose.
	 */
	private int countRows(String selection, String[] selectionArgs)
	{
		Cursor mCursor = db.query(DATABASE_TABLE, new String[] {KEY_ROWID}, selection, selectionArgs, null, null, null);
		return countAndClose(mCursor);
	}
	
	/**
	 * Returns earlier snapshots: rows for this server id and branch whose last_update sorts before
	 * LastUpdate. moveToFirst returns false on an empty result, so callers must check before
	 * reading a column.
	 */
	public Cursor fetchUmsatzUmsatzprognoseByServerIdAndLastUpdateAlt(long serverid, String LastUpdate, String filiale) throws SQLException 
	{
		
		Cursor mCursor =
				db.query(true, DATABASE_TABLE, new String[] {"*"},
						KEY_SERVER_ID + "=" + serverid + " AND " + KEY_LAST_UPDATE + " < ? AND " + KEY_FILIALE + " = ?",
						new String[] {LastUpdate, filiale}, null, null, null, null);
		
		if (mCursor != null)
		{
			mCursor.moveToFirst();
		}
		
		return mCursor;
	}
	
	/**
	 * Returns the rows of every branch stored with exactly this last_update for the server id,
	 * with the cursor on the first row.
	 */
	public Cursor fetchUmsatzUmsatzprognoseByServerIdAndLastUpdateNeu(long serverid, String LastUpdate) throws SQLException 
	{
		
		Cursor mCursor =
				db.query(true, DATABASE_TABLE, new String[] {"*"},
						KEY_SERVER_ID + "=" + serverid + " AND " + KEY_LAST_UPDATE + " = ?",
						new String[] {LastUpdate}, null, null, null, null);
		
		if (mCursor != null)
		{
			mCursor.moveToFirst();
		}
		
		return mCursor;
	}
	
	/**
	 * Removes all rows for the server id regardless of date or branch, and returns true only if at
	 * least one row was deleted.
	 */
	public boolean deleteMitarbeiterdatenByServerId(long server_id)
	{
		return db.delete(DATABASE_TABLE, KEY_SERVER_ID + "=" + server_id, null) > 0;
	}
	
	/**
	 * Counts rows for the server id across all branches whose last_update sorts before LastUpdate;
	 * the moveToFirst call does not change the count.
	 */
	public int countRowsByServerIdAndLastUpdate(long serverid, String LastUpdate) throws SQLException
	{
		Cursor mCursor =
				db.query(true, DATABASE_TABLE, new String[] {""+KEY_ROWID+""},
						KEY_SERVER_ID + "=" + serverid + " AND " + KEY_LAST_UPDATE + " < ?",
						new String[] {LastUpdate}, null, null, null, null);
		
		if (mCursor != null)
		{
			mCursor.moveToFirst();
		}
		
		return countAndClose(mCursor);
	}
}
