package com.dd.pdmobile.data;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;

import com.dd.pdmobile.sync.PDMobileSQLHelper;

/**
 * Each query here returns a cursor that this class never closes, so the caller must close it.
 */
public class AzkDbAdapter extends PDMobileSQLHelper {
	
	//Database Table
	private static final String DATABASE_TABLE = "tbl_Mitarbeiter";
	
	//Database Fields
	public static final String KEY_ROWID = "_id";
	public static final String KEY_ID_MITARBEITER = "id_Mitarbeiter";
	public static final String KEY_LASTNAME = "lastname";
	public static final String KEY_FIRSTNAME = "firstname";
	public static final String KEY_FREIZEITKONTO = "Freizeitkonto";
	public static final String KEY_FREIZEITKONTO_DATUM = "Freizeitkonto_datum";
	public static final String KEY_URLAUB = "Urlaub";
	public static final String KEY_URLAUB_VORJAHR = "Urlaub_Vorjahr";
	public static final String KEY_STUNDEN_MONAT = "stunden_monat";
	public static final String KEY_STUNDEN_VORMONAT = "stunden_vormonat";
	public static final String KEY_STUNDEN_VORVORMONAT = "stunden_vorvormonat";
	public static final String KEY_SOLLSTUNDEN_MONAT = "sollstunden_monat";
	public static final String KEY_SOLLSTUNDEN_VORMONAT = "sollstunden_vormonat";
	public static final String KEY_SOLLSTUNDEN_VORVORMONAT = "sollstunden_vorvormonat";
	
	public AzkDbAdapter(Context context) {
		super(context);
	}

	/**
	 * Delete Azk with rowID
	 * @param rowId
	 * @return true if deleted, false otherwise
	 */
	public boolean deleteAzk(long rowId) {

		// delete returns the number of rows removed, so false means no row had this _id.
		return db.delete(DATABASE_TABLE, KEY_ROWID + "=" + rowId, null) > 0;
	}
	
	/**
	 * Delete All Azk
	 * @return true if deleted, false otherwise
	 */
	public boolean deleteAllAzk() {

		return db.delete(DATABASE_TABLE, null, null) > 0;
	}
	
	/**
	 * Return a Cursor over the Azk with the given rowID
	 * @return Cursor over the matching azk
	 */
	public Cursor fetchAzkById(long rowId) throws SQLException {

		Cursor mCursor = 
			db.query(true, DATABASE_TABLE, new String[] {"*"}, 
					KEY_ROWID + "=" + rowId, null,
                    null, null, null, null);
		if (mCursor != null) {
			// moveToFirst returns false on an empty result, so callers must check it or the count
			// before reading columns.
			mCursor.moveToFirst();
		}
		return mCursor;
	}
	
	/**
	 * Return a Cursor over the list of all Azk in the database
	 * @return Cursor over all azk
	 */
	public Cursor fetchAzk() throws SQLException {

		Cursor mCursor = 
			db.query(true, DATABASE_TABLE, new String[] {"*"}, 
					null, null,
                    null, null, null, null);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}
	
	/**
	 * Return a Cursor over the list of a certain mitarbeiter
	 * @return Cursor over the azk of this mitarbeiter
	 */
	public Cursor fetchAzkByIDMitarbeiter(Integer idMitarbeiter) throws SQLException {

		// A null idMitarbeiter gives the clause "id_Mitarbeiter=null", which SQL never treats as
		// true, so the cursor comes back empty.
		Cursor mCursor = 
			db.query(true, DATABASE_TABLE, new String[] {"*"}, 
					KEY_ID_MITARBEITER + "=" + idMitarbeiter, null,
                    null, null, null, null);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}

}
