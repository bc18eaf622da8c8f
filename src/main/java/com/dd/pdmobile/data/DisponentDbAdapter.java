/*
 * Stores contact records (first and last name, street, zip code, city, telephone, fax, mail,
 * website) in the disponent table. Rows are written in two ways: writeDisponentByServerID updates
 * or inserts by server_id, and createDisponent inserts without setting a server id. fetchDisponent
 * and fetchDisponentByServerID return the same eleven columns; the second builds its SQL by hand
 * and runs it through the inherited GetCursorFromRawQuery.
 */
package com.dd.pdmobile.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;

import com.dd.pdmobile.sync.PDMobileSQLHelper;

public class DisponentDbAdapter extends PDMobileSQLHelper{
	
	private static final String DATABASE_TABLE = "disponent";
	public static final String KEY_ROWID = "_id";
	public static final String KEY_SERVER_ID = "server_id";
	
    public static final String KEY_FIRSTNAME = "firstname";
    public static final String KEY_LASTNAME = "lastname";
    public static final String KEY_STREET = "street";
    public static final String KEY_ZIPCODE = "zipcode";
    public static final String KEY_CITY = "city";
    public static final String KEY_TELEPHONE = "telephone";
    public static final String KEY_FAX = "fax";
    public static final String KEY_MAIL = "mail";
    public static final String KEY_WEBSITE = "website";
    
    public DisponentDbAdapter(Context context) 
    {
        super(context);
    }
    
    /**
     * Create or update the disponent entry for the given server id.
     */
    public long writeDisponentByServerID(
    											Integer id_server,
	    										String firstname,
	    										String lastname,
	    										String street,
	    										String zipcode,
	    										String city,
	    										String telephone,
	    										String fax,
	    										String mail,
	    										String website)
	{
		ContentValues values = new ContentValues();
		values.put(KEY_FIRSTNAME, firstname);
		values.put(KEY_LASTNAME, lastname);
		values.put(KEY_STREET, street);
		values.put(KEY_ZIPCODE, zipcode);
		values.put(KEY_CITY, city);
		values.put(KEY_TELEPHONE, telephone);
		values.put(KEY_FAX, fax);
		values.put(KEY_MAIL, mail);
		values.put(KEY_WEBSITE, website);
		values.put(KEY_SERVER_ID, id_server);
		
		// Counts rows with this server id to choose between updating them and inserting a new row.
		int anz_vorhandene_row = GetRowCount(DATABASE_TABLE, KEY_SERVER_ID, KEY_SERVER_ID + "='" + id_server + "'");
		

		// The update returns how many rows changed, while the insert returns the new row id, or -1
		// on failure.
		if( anz_vorhandene_row > 0 )
		{
			return db.update(DATABASE_TABLE, values, KEY_SERVER_ID + "='" + id_server + "'", null);
		}else {
			return db.insert(DATABASE_TABLE, null, values);
		}
	}
    
    /**
     * Create a new disponent entry.
     */
    public long createDisponent(	String firstname,
    								String lastname,
    								String street,
    								String zipcode,
    								String city,
    								String telephone,
    								String fax,
    								String mail,
    								String website	)  
    {
        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_FIRSTNAME, firstname);
        initialValues.put(KEY_LASTNAME, lastname);
        initialValues.put(KEY_STREET, street);
        initialValues.put(KEY_ZIPCODE, zipcode);
        initialValues.put(KEY_CITY, city);
        initialValues.put(KEY_TELEPHONE, telephone);
        initialValues.put(KEY_FAX, fax);
        initialValues.put(KEY_MAIL, mail);
        initialValues.put(KEY_WEBSITE, website);
        return db.insert(DATABASE_TABLE, null, initialValues);
    }
    
    /**
     * Delete all Disponents
     */
    public boolean deleteAllDisponents() 
    {
        return db.delete(DATABASE_TABLE, null, null) > 0;
    }
    
    /**
     * Delete the disponent identified by the given rowId
     */
    public boolean deleteDisponent(long rowId) 
    {
        return db.delete(DATABASE_TABLE, KEY_ROWID + "=" + rowId, null) > 0;
    }
    
    /**
     * Return a Cursor over the list of all disponent in the database
     */
    public Cursor fetchDisponent() 
    {
        Cursor mCursor = db.query(DATABASE_TABLE, new String[] {KEY_ROWID,
                									KEY_FIRSTNAME,
                									KEY_LASTNAME,
                									KEY_STREET, 
                									KEY_ZIPCODE,
                									KEY_CITY,
                									KEY_TELEPHONE,
                									KEY_FAX,
                									KEY_MAIL,
                									KEY_WEBSITE,
                									KEY_SERVER_ID},
                									null, 
                									null, 
                									null, 
                									null, 
                									null);
        
        if (mCursor != null) 
        {
            mCursor.moveToFirst();
        }
        return mCursor;
    }
    
    /**
     * id_server is concatenated into the SQL text, so a null value produces server_id=null, which
     * in SQL matches no row. The cursor is moved to the first row when one exists.
     */
    public Cursor fetchDisponentByServerID(Integer id_server) throws SQLException 
    {
    	Cursor mCursor = GetCursorFromRawQuery(
    			"select "
    			+ "_id,"
    			+ "firstname,"
    			+ "lastname,"
    			+ "street,"
    			+ "zipcode,"
    			+ "city,"
    			+ "telephone,"
    			+ "fax,"
    			+ "mail,"
    			+ "website,"
    			+ "server_id"
    			+ " FROM " + DATABASE_TABLE + " WHERE " + KEY_SERVER_ID+"="+id_server
       	);
       
        if (mCursor != null) 
        {
            mCursor.moveToFirst();
        } 
        return mCursor;
    }

}
