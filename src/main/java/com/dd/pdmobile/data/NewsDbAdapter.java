/*
 * Keeps news entries received from the server, each identified by server_id. An entry holds
 * headline, teaser, body, a display date, an Integer PHPDate used for ordering, a status and a
 * confirmation flag. writeNewsByServerID upserts by server_id, and updateConfirmationByServerId
 * changes only the confirmation flag. The list queries sort by PHPDate and then _id, newest first.
 * Count methods return plain ints, while fetch methods return cursors the caller must close.
 */
package com.dd.pdmobile.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;

import com.dd.pdmobile.sync.PDMobileSQLHelper;

public class NewsDbAdapter extends PDMobileSQLHelper
{
	public static final String KEY_HEADLINE = "headline";
	public static final String KEY_TEASER = "teaser";
	public static final String KEY_DATE = "date";
	public static final String KEY_BODY = "body";
	public static final String KEY_ROWID = "_id";
	public static final String KEY_SERVERID = "server_id";
	public static final String KEY_PHPDATE = "PHPDate";
	public static final String KEY_STATUS = "Status";
	public static final String KEY_CONFIRMATION = "Confirmation";

	private static final String DATABASE_TABLE = "news";
	
	public NewsDbAdapter(Context Context) {
		super(Context);
	}
	
	/**
	 * The argument order differs from the column order: serverID comes first, and phpDate,
	 * confirmation and status follow body, with confirmation before status.
	 */
	public long writeNewsByServerID(Integer serverID, String headline, String teaser, String date, String body, Integer phpDate, Integer confirmation, Integer status) {
		ContentValues values = new ContentValues();
        values.put(KEY_HEADLINE, headline);
        values.put(KEY_TEASER, teaser);
        values.put(KEY_DATE, date);
        values.put(KEY_BODY, body);
        values.put(KEY_SERVERID, serverID);
        values.put(KEY_PHPDATE, phpDate);
        values.put(KEY_CONFIRMATION, confirmation);
        values.put(KEY_STATUS, status);
        // An existing server_id row is overwritten with all eight values, including confirmation
        // and status, so a resync replaces a locally set confirmation with the value passed here.
        // Otherwise a new row is inserted, and the long result is its row id, or -1, rather than
        // an update count.
        if (GetRowCount(DATABASE_TABLE, KEY_SERVERID, KEY_SERVERID + "=" +  "'" + serverID + "'") > 0) {
        	return db.update(DATABASE_TABLE, values, KEY_SERVERID + "=" +  "'" + serverID + "'", null);
        } else {
        	return db.insert(DATABASE_TABLE, null, values);
        }
	}
	
	public boolean deleteAllNews() {
		return db.delete(DATABASE_TABLE, null, null) > 0;
	}

    /**
     * Uses the local _id, while deleteNewsByServerID below removes by the server's id.
     */
    public boolean deleteNews(long rowId) {

        return db.delete(DATABASE_TABLE, KEY_ROWID + "=" + rowId, null) > 0;
    }
    
    public boolean deleteNewsByServerID(long serverID) {

        return db.delete(DATABASE_TABLE, KEY_SERVERID + "=" + serverID, null) > 0;
    }

    /**
     * Return a Cursor over all news in the database, newest first
     * 
     * @return Cursor over all news
     */
    public Cursor fetchAllNews() {

        // Entries with equal PHPDate are ordered by _id descending, so the higher _id comes first.
        // The cursor is returned without moveToFirst, unlike fetchNews, so callers start with
        // moveToNext or moveToFirst.
        return db.query(DATABASE_TABLE, new String[] { KEY_ROWID, KEY_HEADLINE, KEY_TEASER, KEY_DATE, KEY_BODY, KEY_SERVERID, KEY_PHPDATE, KEY_STATUS, KEY_CONFIRMATION},
                    null, null, null, null, KEY_PHPDATE + " DESC" + ", " + KEY_ROWID + " DESC ", null);
    }
    
    public Cursor fetchAllNewsByConfirmation(int confirmation) {

        // The flag is compared with a quoted value. The ordering matches fetchAllNews, and the
        // cursor is likewise not moved.
        return db.query(DATABASE_TABLE, new String[] { KEY_ROWID, KEY_HEADLINE, KEY_TEASER, KEY_DATE, KEY_BODY, KEY_SERVERID, KEY_PHPDATE, KEY_STATUS, KEY_CONFIRMATION},
                KEY_CONFIRMATION + " = '" + confirmation + "'", null, null, null, KEY_PHPDATE + " DESC" + ", " + KEY_ROWID + " DESC ", null);
    }
    
    public int countAllNews() {
    	// Only _id is selected because only the row count matters. The cursor goes to
    	// countAndClose, and only its int result leaves the method.
    	Cursor c = db.query(DATABASE_TABLE, new String[] { KEY_ROWID },
                null, null, null, null, null);
    	return countAndClose(c);
    }
    
    public int countAllNewsUnconfirmed() {
    	// Counts rows whose Confirmation equals 0, using the same countAndClose step as
    	// countAllNews.
    	Cursor c = db.query(DATABASE_TABLE, new String[] { KEY_ROWID },
                KEY_CONFIRMATION + " = 0", null, null, null, null, null);
    	return countAndClose(c);
    }

    /**
     * Return a Cursor positioned at the news entry that matches the given rowId
     * 
     * @param rowId id of news entry to retrieve
     * @return Cursor positioned to matching news entry, if found
     */
    public Cursor fetchNews(long rowId) throws SQLException {

        // Columns start with server_id here, while fetchAllNews starts with _id, so positional
        // indexes differ between the two cursors; read values by column name.
        Cursor mCursor =

                db.query(true, DATABASE_TABLE, new String[] { KEY_SERVERID, KEY_ROWID, KEY_HEADLINE, KEY_TEASER, KEY_DATE, KEY_BODY, KEY_PHPDATE, KEY_STATUS, KEY_CONFIRMATION
                             }, KEY_ROWID + "=" + rowId, null,
                        null, null, null, null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }
    
    public Cursor fetchNewsByServerId(long serverID) throws SQLException {

        Cursor mCursor =

                db.query(true, DATABASE_TABLE, new String[] { KEY_SERVERID, KEY_ROWID, KEY_HEADLINE, KEY_TEASER, KEY_DATE, KEY_BODY, KEY_PHPDATE, KEY_STATUS, KEY_CONFIRMATION
                		}, KEY_SERVERID + "=" + serverID, null,
                        null, null, null, null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }
    
    public boolean updateConfirmationByServerId(long id, int confirmation) {
        ContentValues args = new ContentValues();
        args.put(KEY_CONFIRMATION, confirmation);

        // Keys on server_id, not _id, and returns false when no entry has that server id.
        return db.update(DATABASE_TABLE, args, KEY_SERVERID + "=" + id, null) > 0;
    }

    /**
     * Return a Cursor over the newest news entry
     * 
     * @return Cursor limited to one row
     */
    public Cursor fetchLastNews() {

        // Uses the same ordering as fetchAllNews with a limit of "1", so the cursor holds at most
        // the row fetchAllNews would list first. The cursor is not moved onto that row.
        return db.query(DATABASE_TABLE, new String[] { KEY_ROWID, KEY_HEADLINE, KEY_TEASER, KEY_DATE, KEY_BODY, KEY_SERVERID, KEY_PHPDATE, KEY_STATUS, KEY_CONFIRMATION},
                    null, null, null, null, KEY_PHPDATE + " DESC" + ", " + KEY_ROWID + " DESC ", "1");
    }
}
