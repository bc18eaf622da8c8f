/*
 * Stores name/value settings in tbl_Config through the database handle inherited from
 * PDMobileSQLHelper. writeConfigValue updates the row with the same ConfigName or inserts a new
 * one, and clearConfigTable deletes every row.
 */
package com.dd.pdmobile.sync;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

public class PDMobileConfigSQL extends PDMobileSQLHelper {

    public static final String KEY_ConfigName = "ConfigName";
    public static final String KEY_ConfigValue = "ConfigValue";
    public static final String KEY_ROWID = "id_Config";

    public PDMobileConfigSQL(Context context) {
        super(context);
    }

    /**
     * Returns the number of rows updated when the name already exists, otherwise insert's new row
     * id (-1 if the insert fails), and 0 when no open database is available.
     */
    public long writeConfigValue(String ConfigName, String ConfigValue) {

        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_ConfigName, ConfigName);
        initialValues.put(KEY_ConfigValue, ConfigValue);

        // The inherited handle is reopened on demand when it has not been set.
        if (db==null)
            db = reopenDB();

        if (db != null && db.isOpen()) {

            // quotes are doubled so the name stays inside the SQL string literal
            String whereClause = "ConfigName='" + (ConfigName == null ? null : ConfigName.replace("'", "''")) + "'";

            Integer count = 0;

            // Counting first turns the write into an upsert keyed on ConfigName; if several rows
            // share the name, all of them are updated.
            count = GetRowCount("tbl_Config", KEY_ROWID, whereClause);

                if (count>0){
                    return db.update("tbl_Config", initialValues, whereClause, null);
                }
                else{
                    return db.insert("tbl_Config", null, initialValues);
                }

        }

        return 0;

    }

    public void clearConfigTable() {

        if (db==null)
            db = reopenDB();

        if (db != null && db.isOpen()) {
            Log.d("clearDBQuery", "clearDBQuery: DELETE FROM tbl_Config");
            db.execSQL("DELETE FROM tbl_Config");
        }

    }

}
