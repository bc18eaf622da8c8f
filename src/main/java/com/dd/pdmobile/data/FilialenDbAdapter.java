package com.dd.pdmobile.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;

import com.dd.pdmobile.sync.PDMobileSQLHelper;

/**
 * Database access helper class for the filialen table. Gives the ability to list all filialen
 * as well as retrieve or modify a specific filiale.
 * 
 */
public class FilialenDbAdapter extends PDMobileSQLHelper {

    public static final String KEY_ROWID = "_id";
    public static final String KEY_IDFILIALEN = "id_filialen";
    public static final String KEY_BEZEICHNUNG = "bezeichnung";

    private static final String DATABASE_TABLE = "tbl_filialen";

    /**
     * Constructor - takes the context to allow the database to be opened/created
     * 
     * @param ctx
     *            the Context within which to work
     */
    public FilialenDbAdapter(Context ctx) {
        super(ctx);
    }

    /**
     * Inserts or updates a filiale using the id_filialen as server id reference. 
     * It basically checks if a number of filialen with the same KEY_IDFILIALEN exist. 
     * If not, it creates the filiale, if it does, the filiale is updated.
     * 
     * @return rowId or -1 if failed
     */
    public long writeFilialeByServerID(Integer id_Filiale, String bezeichnung) {
        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_IDFILIALEN, id_Filiale);
        initialValues.put(KEY_BEZEICHNUNG, bezeichnung);

        // The count and the update share the same quoted filter, so they select the same rows. The
        // update returns the number of changed rows; the insert returns the new row id or -1.
        Integer count = GetRowCount(DATABASE_TABLE, KEY_IDFILIALEN, KEY_IDFILIALEN + "='"
                + id_Filiale + "'");
        
        if (count > 0) {
            return db.update(DATABASE_TABLE, initialValues, KEY_IDFILIALEN + "='"
                    + id_Filiale + "'", null);
        } else {
            return db.insert(DATABASE_TABLE, null, initialValues);
        }
    }

    /**
     * Deletes all filialen
     * 
     * @return true if deleted, false otherwise
     */
    public boolean deleteAllFilialen() {

        return db.delete(DATABASE_TABLE, null, null) > 0;
    }

    /**
     * Delete the filiale with the given rowId
     * 
     * @param rowId
     *            id of filiale to delete
     * @return true if deleted, false otherwise
     */
    public boolean deleteFiliale(long rowId) {

        return db.delete(DATABASE_TABLE, KEY_ROWID + "=" + rowId, null) > 0;
    }
    
    /**
     * Delete the filiale with the given serverId
     * 
     * @param serverId
     *            id of filiale to delete
     * @return true if deleted, false otherwise
     */
    public boolean deleteFilialeByServerID(long serverId) {

        return db.delete(DATABASE_TABLE, KEY_IDFILIALEN + "=" + serverId, null) > 0;
    }

    /**
     * Return a Cursor over the list of all filialen
     * 
     * @return Cursor over all filialen, ordered by bezeichnung
     */
    public Cursor fetchFilialen() {

        // Sorted by bezeichnung with SQLite's default binary collation, so upper-case names come
        // before lower-case ones. The cursor is returned on its first row when there is one.
        Cursor cursor = db.query(DATABASE_TABLE, new String[] {
                KEY_ROWID, KEY_IDFILIALEN, KEY_BEZEICHNUNG
                }, null, null, null, null, KEY_BEZEICHNUNG);
        if (cursor != null) {
        	cursor.moveToFirst();
        }
        return cursor;
    }
    
    /**
     * Return a Cursor positioned at the filiale that matches the given serverId
     * 
     * @param serverId
     *            id of filiale to retrieve
     * @return Cursor positioned to matching filiale, if found
     * @throws SQLException
     *             if filiale could not be found/retrieved
     */
    public Cursor fetchFilialeByServerID(Integer serverId) throws SQLException {

    	// serverId is concatenated unquoted. A null id produces "= null", which matches no row and
    	// leaves the cursor empty.
    	Cursor cursor = GetCursorFromRawQuery("select " + KEY_ROWID + "," + KEY_IDFILIALEN
    			+ "," + KEY_BEZEICHNUNG + " FROM " + DATABASE_TABLE + " WHERE " + 
    			KEY_IDFILIALEN + "=" + serverId);   		
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }
}
