/*
 * Stores one forecast value per branch, server id and last update, through the database handle
 * inherited from PDMobileSQLHelper. writeEntriesByServerID ignores a row already present for the
 * same server id, last update and branch. Otherwise it deletes all but the newest existing row for
 * that server id and branch and inserts the new one. The readers return earlier snapshots for one
 * branch or the exact snapshot for all branches.
 */
package com.dd.pdmobile.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.util.Log;

import com.dd.pdmobile.sync.PDMobileSQLHelper;

public class DA_UmsatzprognoseFilialenDbAdapter extends PDMobileSQLHelper{
	
	private static final String DATABASE_TABLE = "tbl_DA_Umsatz_Umsatzprognose_Filialen";
	
	public static final String KEY_ROWID = "_id";
	public static final String KEY_SERVER_ID = "server_id";
	public static final String KEY_LAST_UPDATE = "last_update";
	
	public static final String KEY_FILIALE = "Filiale";
	public static final String KEY_UMSATZPROGNOSE = "Umsatzprognose";

	
	public DA_UmsatzprognoseFilialenDbAdapter(Context context) 
	{
        super(context);
    }
	
	/**
	 * The forecast is stored as the string passed in. A null id_server turns into the text "null"
	 * in both the lookups and the DELETE text.
	 */
	public void writeEntriesByServerID(	Integer id_server, String dtm_last_update, String filiale, String umsatzprognose)
	{
		ContentValues values = new ContentValues();
		values.put(KEY_SERVER_ID, id_server);
		values.put(KEY_LAST_UPDATE, dtm_last_update);
		values.put(KEY_FILIALE, filiale);
		values.put(KEY_UMSATZPROGNOSE, umsatzprognose);
		
		// A repeated write of the same server id, last update and branch changes nothing.
		if(countRows("server_id=? AND last_update=? AND " +DA_UmsatzprognoseFilialenDbAdapter.KEY_FILIALE+ " =?",
				new String[] {String.valueOf(id_server), dtm_last_update, filiale})== 0 )
		{
			// Keep only the newest existing row for this server id and branch before inserting the new one
			int num = countRows("server_id=? AND " + DA_UmsatzprognoseFilialenDbAdapter.KEY_FILIALE+ "=?",
					new String[] {String.valueOf(id_server), filiale}) - 1;
			Log.d("maintainRows", "maintainRows: " + num);
			
			// Example: four stored rows give num 3, so the three lowest _id values are deleted and
			// one row remains before the insert. With zero rows, num is -1, SQLite treats that as
			// no limit, and nothing matches.
			String statement = "DELETE FROM " + DATABASE_TABLE + " " +
							   "WHERE _id IN (SELECT _id FROM " + DATABASE_TABLE + " " +
										     "WHERE server_id = " + id_server + " " +
										     "AND " +KEY_FILIALE+ " =? " +
										     "ORDER BY _id ASC " + 
										     " LIMIT " + num + ")";
			Log.d("statement", "statement: " + statement);
			
			// Only the branch is bound as a parameter. The delete runs first so the subquery never
			// counts the row being inserted.
			db.execSQL(statement, new Object[] {filiale});
			db.insert(DATABASE_TABLE, null, values);
		}
	}
	
	/**
	 * Counts rows for a selection by querying only _id and passing the cursor to the inherited
	 * countAndClose.
	 */
	private int countRows(String selection, String[] selectionArgs)
	{
		Cursor mCursor = db.query(DATABASE_TABLE, new String[] {KEY_ROWID}, selection, selectionArgs, null, null, null);
		return countAndClose(mCursor);
	}
	
	/**
	 * Rows for this server id and branch whose last_update sorts before LastUpdate, with the
	 * cursor on the first row; moveToFirst returns false when nothing matches.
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
	 * All branches stored with exactly this last_update for the server id.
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
	 * Deletes every row of the server id and returns whether any row was removed.
	 */
	public boolean deleteMitarbeiterdatenByServerId(long server_id)
	{
		return db.delete(DATABASE_TABLE, KEY_SERVER_ID + "=" + server_id, null) > 0;
	}
	
	/**
	 * Counts rows of the server id, across branches, whose last_update sorts before LastUpdate.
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
