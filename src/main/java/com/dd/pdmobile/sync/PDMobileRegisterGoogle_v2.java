/*
 * Stores a push registration ID and sends it to the server, using credentials read from the config
 * store. Those are the UserName and Pass saved by PDMobileGetContent after a successful login. The
 * request uses mode 4 and the given type as the parameter name. For example, type "register" with
 * ID abc appends &register=abc, and the reply is fetched through the JSON helper. After an
 * "unregister" run, onPostExecute clears SID before closing the store that onPreExecute opened.
 */
package com.dd.pdmobile.sync;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.dd.pdmobile.helper.BackgroundHelper;

import java.io.IOException;

public class PDMobileRegisterGoogle_v2 extends
		AsyncTask<Object, String, Void> {
	
	private Activity mActivity;
	private String mRegID = "";
	private String mType = "";
	private PDMobileConfigSQL PDMobileConfigSQL;
	
	public PDMobileRegisterGoogle_v2 (Activity mActivity, String mRegID, String mType)
	{
		this.mActivity = mActivity;
		this.mRegID = mRegID;
		PDMobileConfigSQL = new PDMobileConfigSQL(this.mActivity);
		this.mType = mType;
	}
	
	@Override
	protected void onPreExecute()
	{
		PDMobileConfigSQL.open();
	}

	@Override
	protected Void doInBackground(Object... params) {
		try {
			if (!mRegID.isEmpty()) {
				PDMobileConfigSQL.writeConfigValue("RegistrationID", mRegID);
                PDMobileFileSupport.WriteDDTextFile(mActivity, "RegID.txt", mRegID);
                Log.d("registerGoogle", "www registerGoogle: " + mRegID);
                
                String UserName = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
        		String Pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");
        		
                String URL = PDInternetSupport.MakeRequestURLString(mActivity, UserName, Pass, 4);
                URL = URL + "&" + mType + "=" + mRegID;
                BackgroundHelper.getJsonResults(mActivity, URL, true);
            }
        } catch (IOException e) {
			e.printStackTrace();
			Log.d("registerGoogle", "registerGoogle error");
		}
		
		return null;
	}
	
	@Override
	protected void onPostExecute(Void result) {
		if (mType.equals("unregister"))
		{
			//sicherheitshalber SID zurücksetzen
			PDMobileConfigSQL.writeConfigValue("SID", "");
		}
		PDMobileConfigSQL.close();
	}
}
