/*
 * Keeps time entries in the zeiterfassung table, which has the same columns as timer, so
 * TimerDbAdapter.moveStamp can copy rows here column by column. New entries start with Status 0,
 * and fetchAllStampsByStatus returns entries by that flag only once they have an end time above 0.
 * The range queries either bound the start time alone or, in
 * fetchAllStampsByFilterTimeOverlapping, test each entry's whole start–end span against the range.
 * Some query methods move the cursor to its first row and some do not.
 */
package com.dd.pdmobile.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;

import com.dd.pdmobile.sync.PDMobileSQLHelper;

public class ZeiterfassungDbAdapter extends PDMobileSQLHelper {

	// Tabelle und Rows
	private static final String DATABASE_TABLE = "zeiterfassung";
	public static final String KEY_ROWID = "_id";
	public static final String KEY_EINSATZ = "einsatz";
	public static final String KEY_STARTTIME = "starttime";
	public static final String KEY_ENDTIME = "endtime";
	public static final String KEY_GMT_STARTTIME = "gmt_starttime";
	public static final String KEY_GMT_ENDTIME = "gmt_endtime";
	public static final String KEY_PAUSE = "pause";
	public static final String KEY_STATUS = "Status";
	
	public ZeiterfassungDbAdapter(Context ctx) {
		super(ctx);
	}
	
	// create
	public long createStamp(long einsatz, long starttime, long endtime, int pause, String gmt_start, String gmt_end) {
		// Status always starts at 0; the result is the new _id, or -1 if the insert fails.
		ContentValues localContentValues = new ContentValues();
		localContentValues.put(KEY_EINSATZ, einsatz);
		localContentValues.put(KEY_STARTTIME, starttime);
		localContentValues.put(KEY_ENDTIME, endtime);
		localContentValues.put(KEY_PAUSE, pause);
		localContentValues.put(KEY_STATUS, 0);
		localContentValues.put(KEY_GMT_STARTTIME, gmt_start);
		localContentValues.put(KEY_GMT_ENDTIME, gmt_end);
		
		return db.insert(DATABASE_TABLE, null, localContentValues);
	}
	
	// update
	public boolean updateStamp(long rowId, long endtime, int pause, String gmt_end) {
		// Only the end time, pause and GMT end are changed; the result is true when a row with
		// this _id existed.
		ContentValues localContentValues = new ContentValues();
		localContentValues.put(KEY_ENDTIME, endtime);
		localContentValues.put(KEY_PAUSE, pause);
		localContentValues.put(KEY_GMT_ENDTIME, gmt_end);
		
		return db.update(DATABASE_TABLE, localContentValues, KEY_ROWID + "=" + rowId, null) > 0;
	}
	
	// fetch
	public Cursor fetchStamp(long rowId) {
		// The cursor comes back unpositioned; callers must call moveToFirst themselves.
		return db.query(DATABASE_TABLE, new String[] { KEY_ROWID, KEY_EINSATZ, KEY_STARTTIME, KEY_ENDTIME, KEY_PAUSE, KEY_GMT_STARTTIME, KEY_GMT_ENDTIME },
				KEY_ROWID + "=" + rowId, null, null, null, null);
	}
	
	// delete
	public boolean deleteStamp(long rowId) {
		return db.delete(DATABASE_TABLE, KEY_ROWID + "=" + rowId, null) > 0;
	}
	
	// delete
	public boolean deleteAllStamps() {
		return db.delete(DATABASE_TABLE, null, null) > 0;
	}
	
	// fetch the stamp with the latest start time
	public Cursor fetchAllStamps() {
		// Sorting by start descending with limit 1 gives at most one row, and the cursor is
		// unpositioned.
		return db.query(DATABASE_TABLE, new String[] { KEY_ROWID, KEY_EINSATZ, KEY_STARTTIME, KEY_ENDTIME, KEY_PAUSE, KEY_GMT_STARTTIME, KEY_GMT_ENDTIME },
			    null, null, null, null, KEY_STARTTIME + " DESC ", "1");
	}
	
	// get last
	public Cursor fetchLastStamp() throws SQLException {
		// Picks the highest _id, which is not necessarily the row with the latest start time that
		// fetchAllStamps returns.
		Cursor localCursor = db.query(true, DATABASE_TABLE, new String[] { KEY_ROWID, KEY_EINSATZ, KEY_STARTTIME, KEY_ENDTIME, KEY_PAUSE, KEY_GMT_STARTTIME, KEY_GMT_ENDTIME },
			    null, null, null, null, KEY_ROWID + " DESC ", "1");

        if (localCursor != null) {
        	localCursor.moveToFirst();
		}
		return localCursor;
		}


	// fetch the newest 10 stamps filtered by einsatz and start time range
	public Cursor fetchAllStampsByFilter(long H_starttime, long H_endtime, long H_einsatzid) {
		// Both strict bounds apply to starttime. With 100 and 200, starts of 100 and 200 are
		// excluded and 150 is kept. At most ten rows are returned, newest start first.
		Cursor localCursor = db.query(DATABASE_TABLE, new String[] { KEY_ROWID, KEY_EINSATZ, KEY_STARTTIME, KEY_ENDTIME, KEY_PAUSE, KEY_GMT_STARTTIME, KEY_GMT_ENDTIME },
			    KEY_EINSATZ + " = " + H_einsatzid + " AND " + KEY_STARTTIME + " > " + H_starttime + " AND " + KEY_STARTTIME + " < " + H_endtime, null, null, null, KEY_STARTTIME + " DESC ", "10");
		if (localCursor != null) {
    	localCursor.moveToFirst();
		}
		return localCursor;
	}

	// fetch all stamps overlapping the given time range
	public Cursor fetchAllStampsByFilterTimeOverlapping(long H_starttime, long H_endtime, long H_einsatzid) {
		// A row matches if it contains the range start, contains the range end, or lies wholly
		// inside the range, and all comparisons include the boundary values. For the range
		// 100–200, entries 50–120, 180–250, 120–150, 50–250 and 50–100 all match, while 210–300
		// does not. The einsatz is not part of the condition.
		Cursor localCursor = db.query(DATABASE_TABLE, new String[] { KEY_ROWID, KEY_EINSATZ, KEY_STARTTIME, KEY_ENDTIME, KEY_PAUSE, KEY_GMT_STARTTIME, KEY_GMT_ENDTIME },
			    "((" + KEY_STARTTIME + " <= " + H_starttime + ") AND (" + KEY_ENDTIME + " >= " + H_starttime + ")) OR (" +
				"(" + KEY_STARTTIME + " <= " + H_endtime + ") AND (" + KEY_ENDTIME + " >= " + H_endtime + "))  OR (" +
				KEY_STARTTIME + " >= " + H_starttime + " AND " + KEY_ENDTIME + " <= " + H_endtime + ")", null, null, null, null, null);
		if (localCursor != null) {
    	localCursor.moveToFirst();
		}
		return localCursor;
	}
	
	// fetch all with start time in the given range, newest first
	public Cursor fetchAllStampsByStarttimeAndEndtime(long H_starttime, long H_endtime) {
		// Both bounds are inclusive and there is no row limit, unlike fetchAllStampsByFilter.
		Cursor localCursor = db.query(DATABASE_TABLE, new String[] { KEY_ROWID, KEY_EINSATZ, KEY_STARTTIME, KEY_ENDTIME, KEY_PAUSE, KEY_GMT_STARTTIME, KEY_GMT_ENDTIME },
				KEY_STARTTIME + " >= " + H_starttime + " AND " + KEY_STARTTIME + " <= " + H_endtime, null, null, null, KEY_STARTTIME + " DESC ", null);
			if (localCursor != null) {
				localCursor.moveToFirst();
			}
			return localCursor;
		
	}

	// fetch all filtered by einsatz and start time range, newest first
	public Cursor fetchAllStampsByStarttimeAndEndtimeByEinsatzId(long H_starttime, long H_endtime,  long H_EinsatzId) {
		Cursor localCursor = db.query(DATABASE_TABLE, new String[] { KEY_ROWID, KEY_EINSATZ, KEY_STARTTIME, KEY_ENDTIME, KEY_PAUSE, KEY_GMT_STARTTIME, KEY_GMT_ENDTIME },
				KEY_EINSATZ + " = " + H_EinsatzId + " AND " + KEY_STARTTIME + " >= " + H_starttime + " AND " + KEY_STARTTIME + " <= " + H_endtime, null, null, null, KEY_STARTTIME + " DESC ", null);
			if (localCursor != null) {
				localCursor.moveToFirst();
			}
			return localCursor;
	}
	
	// fetch all filtered by Status
	public Cursor fetchAllStampsByStatus(Integer H_Status) {
    	// Entries whose endtime is not above 0 are left out whatever their Status. This query also
    	// returns the Status column.
    	return db.query(DATABASE_TABLE, new String[] { KEY_ROWID, KEY_EINSATZ, KEY_STARTTIME, KEY_ENDTIME, KEY_PAUSE,KEY_STATUS, KEY_GMT_STARTTIME, KEY_GMT_ENDTIME },  KEY_ENDTIME + " > 0 AND " + KEY_STATUS +  " = " + H_Status, null, null, null, null, null);
    }
}
