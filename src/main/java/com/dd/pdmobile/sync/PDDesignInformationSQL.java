/*
 * Keeps one row per design element name in tbl_DesignInformation, using the db handle inherited
 * from PDMobileSQLHelper. writeDesignInformation upserts: it counts rows with the given
 * ElementName, updates them if any exist, and inserts a new row otherwise. deleteDesignInformation
 * removes rows by the same name match. Both methods need the inherited database to be open
 * already.
 */
package com.dd.pdmobile.sync;

import android.content.ContentValues;
import android.content.Context;

public class PDDesignInformationSQL extends PDMobileSQLHelper {
	/**
	 * Used only as the column counted by GetRowCount.
	 */
	public static final String KEY_ROWID = "id_DesignInformation";
	public static final String KEY_ElementName = "ElementName";
	public static final String KEY_ElementValue = "ElementValue";
	public static final String KEY_LocalFile = "LocalFile";
	public static final String KEY_RemoteFile = "RemoteFile";
	public static final String KEY_LastUpdate = "LastUpdate";
	public static final String KEY_FileRetrieved = "FileRetrieved";
	
	public PDDesignInformationSQL(Context context) {
		super(context);
	}
	
	 //write / update design information
	public long writeDesignInformation(String ElementName, String ElementValue,
										String LocalFile,
										String RemoteFile,
										Integer LastUpdate,
										Integer FileRetrieved){
										
									
		    	// Null Integer arguments are stored as SQL NULL in LastUpdate and FileRetrieved.
		    	ContentValues initialValues = new ContentValues();
		        initialValues.put(KEY_ElementName, ElementName);
		        initialValues.put(KEY_ElementValue, ElementValue);
		        initialValues.put(KEY_LocalFile, LocalFile);
		        initialValues.put(KEY_RemoteFile, RemoteFile);
		        initialValues.put(KEY_LastUpdate, LastUpdate);
		        initialValues.put(KEY_FileRetrieved, FileRetrieved);
		        
		        // quotes are doubled so the name cannot break out of the SQL literal
		        String where = KEY_ElementName + "='" + String.valueOf(ElementName).replace("'", "''") + "'";
		        // The return value means different things on the two paths: update returns the
		        // number of changed rows (for example 1 for an existing name), while insert
		        // returns the new rowid, or -1 if the insert fails.
		        Integer rowCountConfig = GetRowCount("tbl_DesignInformation", KEY_ROWID, where);
		        
		        if (rowCountConfig > 0) 
		        	return db.update("tbl_DesignInformation", initialValues, where, null);
				else
					return db.insert("tbl_DesignInformation", null, initialValues);
						        
	}
	
	//delete a design information entry
	public int deleteDesignInformation(String SourceName) 
    {
    	// String.valueOf turns a null name into the text "null", so a null argument matches rows
    	// whose name is literally null in that spelling rather than throwing.
    	String where = KEY_ElementName + "='" + String.valueOf(SourceName).replace("'", "''") + "'";
    	// Returns the number of deleted rows, or 0 when no row has that name.
    	return db.delete("tbl_DesignInformation", where, null);
    }	
	
}
