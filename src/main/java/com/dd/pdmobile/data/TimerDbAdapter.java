/*
 * Keeps time stamps in the timer table; each stamp has an einsatz, start and end times, a pause,
 * GMT start and end strings and a Status flag. A stamp is created with Status 0 and later gets its
 * end time and pause through updateStamp. moveStamp copies it into zeiterfassung but leaves the
 * timer row in place, so deleteStamp must come after the copy, never before it. Some fetch methods
 * move the cursor to its first row and some do not.
 */
package com.dd.pdmobile.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;

import com.dd.pdmobile.sync.PDMobileSQLHelper;

public class TimerDbAdapter extends PDMobileSQLHelper {
	
	private static final String DATABASE_TABLE = "timer";
	
	// rows
	public static final String KEY_ROWID = "_id";
	public static final String KEY_EINSATZ = "einsatz";
	public static final String KEY_STARTTIME = "starttime";
	public static final String KEY_ENDTIME = "endtime";
	public static final String KEY_GMT_STARTTIME = "gmt_starttime";
	public static final String KEY_GMT_ENDTIME = "gmt_endtime";
	public static final String KEY_PAUSE = "pause";
	public static final String KEY_STATUS = "Status";
	
	public TimerDbAdapter(Context ctx) {
		super(ctx);
	}
	
	//create
	public long createStamp(long einsatz, long starttime, long endtime, int pause, String gmt_starttime, String gmt_endtime) {
		// Status always starts at 0 here; the result is the new _id, or -1 when the insert fails.
		ContentValues localContentValues = new ContentValues();
		localContentValues.put(KEY_EINSATZ, einsatz);
		localContentValues.put(KEY_STARTTIME, starttime);
		localContentValues.put(KEY_ENDTIME, endtime);
		localContentValues.put(KEY_PAUSE, pause);
		localContentValues.put(KEY_STATUS, 0);
		localContentValues.put(KEY_GMT_STARTTIME, gmt_starttime);
		localContentValues.put(KEY_GMT_ENDTIME, gmt_endtime);
		
		return db.insert(DATABASE_TABLE, null, localContentValues);
	}
	
	//update
	public boolean updateStamp(long rowId, long H_endzeit, int H_pause, String H_gmt_endzeit) {
		// Only the end time, pause and GMT end change; einsatz and start time keep their created
		// values. The result is true when a row with this _id was updated.
		ContentValues localContentValues = new ContentValues();
		localContentValues.put(KEY_ENDTIME, H_endzeit);
		localContentValues.put(KEY_PAUSE, H_pause);
		localContentValues.put(KEY_GMT_ENDTIME, H_gmt_endzeit);
		
		return db.update(DATABASE_TABLE, localContentValues, KEY_ROWID + "=" + rowId, null) > 0;
	}
	
	// Inserting a dataset from timer to zeiterfassung
	public void moveStamp(long rowId) {
		// One INSERT ... SELECT copies the row, including its current Status. An unknown rowId
		// copies nothing.
		db.execSQL("INSERT INTO zeiterfassung (einsatz, starttime, endtime, pause, Status, gmt_starttime, gmt_endtime)"
    			+ " SELECT einsatz, starttime, endtime, pause, Status, gmt_starttime, gmt_endtime"
    			+ " FROM timer WHERE _id = " + rowId);
	}
	
	// fetch
	public Cursor fetchStamp(long rowId) {
		// The cursor is returned unpositioned, so callers must call moveToFirst before reading.
		return db.query(DATABASE_TABLE, new String[] { KEY_ROWID, KEY_EINSATZ, KEY_STARTTIME, KEY_ENDTIME, KEY_PAUSE, KEY_GMT_STARTTIME, KEY_GMT_ENDTIME },
				KEY_ROWID + "=" + rowId, null, null, null, null);
		
	}
	
	// check if stamp with time inside already exists
	public int countStampsByTimestamp(long timestamp_before, long timestamp_after) {
		// A row counts when its start is before timestamp_before, or strictly between the two
		// bounds. With bounds 100 and 200, starts of 50 and 150 count, while starts of 100, 200
		// and 250 do not.
		Cursor localCursor = db.query(DATABASE_TABLE, new String[] { KEY_ROWID, KEY_EINSATZ, KEY_STARTTIME, KEY_ENDTIME, KEY_PAUSE, KEY_GMT_STARTTIME, KEY_GMT_ENDTIME },
				"(" + KEY_STARTTIME + "<" + timestamp_before + ") OR (" + KEY_STARTTIME + " > " + timestamp_before + " AND " + KEY_STARTTIME + " < " + timestamp_after + ")", null, null, null, null);
		return countAndClose(localCursor);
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
		return db.query(DATABASE_TABLE, new String[] { KEY_ROWID, KEY_EINSATZ, KEY_STARTTIME, KEY_ENDTIME, KEY_PAUSE, KEY_GMT_STARTTIME, KEY_GMT_ENDTIME },
			    null, null, null, null, KEY_STARTTIME + " DESC ", "1");
	}
	
	// get last
	public Cursor fetchLastStamp() throws SQLException {
		// Picks the highest _id, which can be a different row from fetchAllStamps when start times
		// were entered out of order. On an empty table moveToFirst returns false.
		Cursor localCursor = db.query(true, DATABASE_TABLE, new String[] { KEY_ROWID, KEY_EINSATZ, KEY_STARTTIME, KEY_ENDTIME, KEY_PAUSE, KEY_GMT_STARTTIME, KEY_GMT_ENDTIME },
			    null, null, null, null, KEY_ROWID + " DESC ", "1");

        if (localCursor != null) {
        	localCursor.moveToFirst();
		}
		return localCursor;
		}
	
	// fetch the newest 10 stamps filtered by einsatz, start and end time
	public Cursor fetchAllStampsByFilter(long H_starttime, long H_endtime, long H_einsatzid) {
		// The bounds are strict and apply to different columns. With 100 and 200, a stamp from 100
		// to 150 is excluded and one from 120 to 180 is kept. At most ten rows are returned, and
		// the cursor is unpositioned.
		return db.query(DATABASE_TABLE, new String[] { KEY_ROWID, KEY_EINSATZ, KEY_STARTTIME, KEY_ENDTIME, KEY_PAUSE, KEY_GMT_STARTTIME, KEY_GMT_ENDTIME },
			    KEY_EINSATZ + " = " + H_einsatzid + " AND " + KEY_STARTTIME + " > " + H_starttime + " AND " + KEY_ENDTIME + " < " + H_endtime, null, null, null, KEY_STARTTIME + " DESC ", "10");
	}
	
	// fetch all with start time in the given range, newest first
	public Cursor fetchAllStampsByStarttimeAndEndtime(long H_starttime, long H_endtime) {
		// Both bounds are inclusive here, unlike fetchAllStampsByFilter, and there is no row
		// limit.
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
	    	// Only rows with an end time above 0 qualify, so a stamp whose endtime is 0 is never
	    	// returned, whatever its Status. This is the only query that also returns the Status
	    	// column.
	    	return db.query(DATABASE_TABLE, new String[] { KEY_ROWID, KEY_EINSATZ, KEY_STARTTIME, KEY_ENDTIME, KEY_PAUSE,KEY_STATUS, KEY_GMT_STARTTIME, KEY_GMT_ENDTIME },  KEY_ENDTIME + " > 0 AND " + KEY_STATUS +  " = " + H_Status, null, null, null, null, null);
	    }
	
}
