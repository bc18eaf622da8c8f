/*
 * Stores a push registration ID and reports it to the server in the background. The constructor
 * creates the config store, and onPreExecute opens it. doInBackground writes the ID to the config
 * table and a text file, then requests the login URL with &register=ID appended. onPostExecute
 * closes the store. An empty ID skips the work, but the store is still opened and closed.
 */
package com.dd.pdmobile.sync;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;

public class PDMobileRegisterGoogle extends
		AsyncTask<Object, String, Void> {
	
	private Activity mActivity;
	private String mRegID = "";
	private String mUser = "";
	private String mPass = "";
	private PDMobileConfigSQL PDMobileConfigSQL;
	
	public PDMobileRegisterGoogle (Activity mActivity, String mRegID, String mUser, String mPass)
	{
		this.mActivity = mActivity;
		this.mRegID = mRegID;
		this.mUser = mUser;
		this.mPass = mPass;
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
	}
	
	@Override
	protected void onPreExecute()
	{
		PDMobileConfigSQL.open();
	}

	@Override
	protected Void doInBackground(Object... params) {
		try {
			
			if (!mRegID.isEmpty())
			{
				PDMobileConfigSQL.writeConfigValue("RegistrationID", mRegID);
				PDMobileFileSupport.WriteDDTextFile(mActivity, "RegID.txt", mRegID);
				Log.d("registerGoogle", "registerGoogle: " + mRegID);
				String URL = PDInternetSupport.MakeRequestURLString(mActivity, mUser, mPass, 0) + "&register=" + mRegID;
				PDInternetSupport.DownloadFile(mActivity, URL, "");
			}
		} catch (IOException e) {
			e.printStackTrace();
			Log.d("registerGoogle", "registerGoogle error");
		}
		
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		PDMobileConfigSQL.close();
	}
}
