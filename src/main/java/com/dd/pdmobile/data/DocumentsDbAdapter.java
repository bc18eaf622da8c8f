/*
 * Records files by name, path, integer type, alias and time in the documents table. Rows are only
 * inserted one at a time or deleted all together, and fetchAllDocuments lists them with the latest
 * time first.
 */
package com.dd.pdmobile.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.dd.pdmobile.sync.PDMobileSQLHelper;

public class DocumentsDbAdapter extends PDMobileSQLHelper{
	
	private static final String DATABASE_TABLE = "documents";
	
	public static final String KEY_ROWID = "_id";
	public static final String KEY_FILENAME = "filename";
    public static final String KEY_FILEPATH = "filepath";
    public static final String KEY_FILETYPE = "filetype";
    public static final String KEY_ALIAS =  "alias";
    public static final String KEY_TIME = "time";
    
    public DocumentsDbAdapter(Context context) 
    {
        super(context);
    }
    
    /**
     * Create a new document entry.
     */
    public long createDocument(String filename, String filepath, Integer filetype, String alias, Long time)  
    {
        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_FILENAME, filename);
        initialValues.put(KEY_FILEPATH, filepath);
        initialValues.put(KEY_FILETYPE, filetype);
        initialValues.put(KEY_ALIAS, alias);
        initialValues.put(KEY_TIME, time);
        
        return db.insert(DATABASE_TABLE, null, initialValues);
    }
    
    /**
     * Delete all Documents
     */
    public boolean deleteAllDocuments() 
    {
        return db.delete(DATABASE_TABLE, null, null) > 0;
    }
    
    /**
     * Return a Cursor over the list of all documents in the database
     */
    public Cursor fetchAllDocuments() 
    {
        return db.query(DATABASE_TABLE, new String[] {
        		KEY_ROWID,
        		KEY_FILENAME,
        		KEY_FILEPATH, 
        		KEY_FILETYPE,
        		KEY_ALIAS,
        		KEY_TIME
        		}, 
        		null, null, null, null, KEY_TIME + " DESC");
    }

}
