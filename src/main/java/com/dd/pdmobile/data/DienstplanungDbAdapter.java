/*
 * Keeps duty-plan entries received from the server in the dienstplanung table, one row per server
 * id. writeDienstplanungByServerID uses the inherited GetRowCount to decide between updating and
 * inserting through the inherited db handle. The delete methods clear the table, remove one server
 * id or remove one local _id. Reads return cursors sorted by BeginnPHP descending or filtered by
 * start date, or by month and year, together with id_Auftrag; the count methods return only the
 * number of matches.
 */
package com.dd.pdmobile.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;

import com.dd.pdmobile.sync.PDMobileSQLHelper;

public class DienstplanungDbAdapter extends PDMobileSQLHelper{
	
	private static final String DATABASE_TABLE = "dienstplanung";
	public static final String KEY_ROWID = "_id";
	/**
	 * The server id is kept in column id_AppDienstplanungAusgeliefer, not in server_id, so every
	 * lookup by server id in this class uses this column name.
	 */
	public static final String KEY_SERVER_ID = "id_AppDienstplanungAusgeliefer";
	
	public static final String KEY_ID_AUFTRAG = "id_Auftrag";
	public static final String KEY_ID_EINSATZBEREICHE = "id_Einsatzbereiche";
	public static final String KEY_ID_WVTeilprojekt = "id_WVTeilprojekt";
	public static final String KEY_BEZEICHNUNG = "Bezeichnung";
	public static final String KEY_KUERZEL = "Kuerzel";
	public static final String KEY_BEGINN = "Beginn";
	public static final String KEY_ENDE = "Ende";
	public static final String KEY_PAUSE = "Pause";
	/**
	 * BeginnPHP and EndePHP are stored as integers, and the time-based reads sort and filter on
	 * them, whereas Beginn and Ende are stored as strings.
	 */
	public static final String KEY_BEGINNPHP = "BeginnPHP";
	public static final String KEY_ENDEPHP = "EndePHP";
	
	public static final String KEY_DATE_START = "date_start";
	public static final String KEY_DATE_END = "date_end";
	public static final String KEY_MONTH = "month";
	public static final String KEY_YEAR = "year";
	
	public DienstplanungDbAdapter(Context context) 
	{
        super(context);
    }
	
	public long writeDienstplanungByServerID(
			Integer id_server, 
			Integer id_Auftrag,
			Integer id_Einsatzbereiche,
			Integer id_WVTeilprojekt,
			String Bezeichnung,
			String Kuerzel,
			String Beginn,
			String Ende,
			Integer Pause,
			Integer BeginnPHP,
			Integer EndePHP,
			String date_start,
			String date_end,
			String month,
			String year
			)
	{
		ContentValues values = new ContentValues();
		values.put(KEY_SERVER_ID, id_server);
		values.put(KEY_ID_AUFTRAG, id_Auftrag);
		values.put(KEY_ID_EINSATZBEREICHE, id_Einsatzbereiche);
		values.put(KEY_ID_WVTeilprojekt, id_WVTeilprojekt);
		values.put(KEY_BEZEICHNUNG, Bezeichnung);
		values.put(KEY_KUERZEL, Kuerzel);
		values.put(KEY_BEGINN, Beginn);
		values.put(KEY_ENDE, Ende);
		values.put(KEY_PAUSE, Pause);
		values.put(KEY_BEGINNPHP, BeginnPHP);
		values.put(KEY_ENDEPHP, EndePHP);
		values.put(KEY_DATE_START, date_start);
		values.put(KEY_DATE_END, date_end);
		values.put(KEY_MONTH, month);
		values.put(KEY_YEAR, year);
		
		// Counts rows already carrying this server id so the same id updates its row instead of
		// adding a second one.
		int anz_vorhandene_row = GetRowCount(DATABASE_TABLE, KEY_SERVER_ID, KEY_SERVER_ID + "='" + id_server + "'");
		

		// The meaning of the result depends on the branch taken. The update returns the number of
		// rows changed, while the insert returns the new row id, or -1 on failure.
		if( anz_vorhandene_row > 0 )
		{
			return db.update(DATABASE_TABLE, values, KEY_SERVER_ID + "='" + id_server + "'", null);
		}else {
			return db.insert(DATABASE_TABLE, null, values);
		}
	}
	
	public boolean deleteAllDienstplanungen() 
	{
        return db.delete(DATABASE_TABLE, null, null) > 0;
    }
	/**
	 * Matches the server id column, whereas deleteDienstplanung below matches the local _id. Both
	 * return true only if a row was removed.
	 */
	public boolean deleteDienstplanungByServerID(long ID) 
	{
		return db.delete(DATABASE_TABLE, KEY_SERVER_ID + "=" + ID, null) > 0;
	}
	public boolean deleteDienstplanung(long rowId) 
	{
        return db.delete(DATABASE_TABLE, KEY_ROWID + "=" + rowId, null) > 0;
    }	
	
	/**
	 * Returns every entry, latest BeginnPHP first, with the cursor on the first row. On an empty
	 * table, moveToFirst returns false.
	 */
	public Cursor fetchAllEvents() 
	{
       Cursor mCursor =
    		   db.query(DATABASE_TABLE, new String[] {" * "},
    		   		null,
    		   		null,
    		   		null,
    		   		null,
    		   		KEY_BEGINNPHP+" DESC ");
       
       if (mCursor != null) 
       {
           mCursor.moveToFirst();
       }
       return mCursor;
	}
	/**
	 * Keeps only entries whose BeginnPHP is at or after timestamp, which must be in the same units
	 * BeginnPHP is stored in, sorted latest first.
	 */
	public Cursor fetchAllEventsByStarttime(long timestamp) 
	{
	       Cursor mCursor =
	    		   db.query(DATABASE_TABLE, new String[] {" * "},
	    		   		KEY_BEGINNPHP+" >= "+timestamp,
	    		   		null,
	    		   		null,
	    		   		null,
	    		   		KEY_BEGINNPHP+" DESC ");
	       
	       if (mCursor != null) 
	       {
	           mCursor.moveToFirst();
	       }
	       return mCursor;
		}
	
		/**
		 * date_start is compared as an exact string, so Date must use the same format the sync
		 * wrote.
		 */
		public Cursor fetchDienstplanungByDateAndIdAuftrag(String Date, long id_auftrag) throws SQLException 
		{
	        Cursor mCursor =
	        		db.query(true, DATABASE_TABLE, new String[] {" * "},
	        		KEY_DATE_START + " = ? " +
	        		"AND "+KEY_ID_AUFTRAG+ " = ?",
	    	    		new String[] {Date, String.valueOf(id_auftrag)},null, null,null, null);
	       
	        if (mCursor != null) 
	        {
	            mCursor.moveToFirst();
	        } 
	        
	        return mCursor;
	    }
	
	/**
	 * Counts the entries of one order for a month and year, which are compared as the stored
	 * strings. The cursor is closed before the count is returned.
	 */
	public int countDienstplanungByMonthAndYearAndIdAuftrag(String Month, String Year, long id_auftrag) throws SQLException 
	{
        Cursor mCursor =
        		db.query(true, DATABASE_TABLE, new String[] {" * "},
        		KEY_MONTH + " = ? " +
        		"AND "+KEY_YEAR+ " = ? "+
        		"AND "+KEY_ID_AUFTRAG+ " = ?",
    	    		new String[] {Month, Year, String.valueOf(id_auftrag)},null, null,null, null);
       
        int count = mCursor.getCount();
        mCursor.close();
        
        return count;
    }
	
	/**
	 * Counts the same way, but keyed by an exact date_start instead of month and year.
	 */
	public int countDienstplanungByDateAndIdAuftrag(String Date, long id_auftrag) throws SQLException 
	{
        Cursor mCursor =
        		db.query(true, DATABASE_TABLE, new String[] {" * "},
        		KEY_DATE_START + " = ? " +
        		"AND "+KEY_ID_AUFTRAG+ " = ?",
    	    		new String[] {Date, String.valueOf(id_auftrag)},null, null,null, null);
       
        int count = mCursor.getCount();
        mCursor.close();
        
        return count;
    }

}
