/*
 * Runs a login-and-sync round trip in the background. It builds a request file, downloads the
 * server's XML, parses it, checks the credentials against it and records the outcome in the config
 * store. A progress dialog opened in onPreExecute shows each step and is closed in onPostExecute.
 * onPostExecute then reads the stored user role and either shows an error dialog, returns to the
 * login screen, or calls showStartPage to open the role's main menu. The config store is opened in
 * doInBackground and stays shared into onPostExecute and showStartPage, which close it on the
 * login-failure and start-page branches.
 */
package com.dd.pdmobile.sync;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_DemoSurvey;
import com.dd.pdmobile.activities.Activity_Login;
import com.dd.pdmobile.activities.dispo.Activity_MainMenu_Disponent;
import com.dd.pdmobile.activities.mitarbeiter.Activity_MainMenu_Mitarbeiter;
import com.dd.pdmobile.data.DisponentDbAdapter;
import com.dd.pdmobile.data.MitarbeiterDbAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.DateTimeHelper;

import java.io.File;

/**
 * No parameters are read and nothing is returned; progress values are status strings shown in the
 * dialog, and the outcome reaches onPostExecute only through the success flags below.
 */
public class PDMobileGetContent extends AsyncTask<Object, String, Void> {
	
	private Activity mActivity;
	private String mUser="";
	private String mPass="";
	/**
	 * These three flags are set in doInBackground and read in onPostExecute to choose the
	 * follow-up dialog or navigation.
	 */
	private boolean DL_Success = false;
	private boolean Parse_Success = false;
	private boolean Login_Success = false;
	private ProgressDialog mDialog;
	private ViewPager mViewPager;
	/**
	 * mTabToLoad is read only when mViewPager is non-null, in which case success switches tabs
	 * instead of starting an activity.
	 */
	private Integer mTabToLoad;
	private String LastUpdateData;
	private PDMobileConfigSQL PDMobileConfigSQL;
	private Boolean mFullUpdate = false;
	
	/**
	 * Without a ViewPager, a successful run makes showStartPage launch a main menu activity and
	 * finish the current one.
	 */
	public PDMobileGetContent(Activity mActivity, String mUser, String mPass) {
		this.mActivity = mActivity;
		this.mUser = mUser;
		this.mPass = mPass;
		mFullUpdate = false;
		
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
	}
	
	/**
	 * With a ViewPager, a successful run only selects page mTabToLoad and does not leave the
	 * current activity.
	 */
	public PDMobileGetContent(Activity mActivity, String mUser, String mPass, ViewPager mViewpager, Integer mTabToLoad) {
		this.mActivity = mActivity;
		this.mUser = mUser;
		this.mPass = mPass;
		this.mViewPager = mViewpager;
		this.mTabToLoad = mTabToLoad;
		mFullUpdate = false;
		
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
	}

	public PDMobileGetContent(Activity mActivity, String mUser, String mPass, ViewPager mViewpager, Integer mTabToLoad, 
			Boolean fullUpdate) {
		this.mActivity = mActivity;
		this.mUser = mUser;
		this.mPass = mPass;
		this.mViewPager = mViewpager;
		this.mTabToLoad = mTabToLoad;
		this.mFullUpdate = fullUpdate;
		
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
	}
	
	public PDMobileGetContent(Activity mActivity, String mUser, String mPass, Boolean fullUpdate) {
		this.mActivity = mActivity;
		this.mUser = mUser;
		this.mPass = mPass;
		this.mFullUpdate = fullUpdate;
		
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
	}

	/**
	 * Maps the launching intent's collapse_key extra to a short category: for example a trimmed
	 * value of "Nachrichten" gives "news". It returns an empty string when there are no extras, no
	 * key, or an unmatched value.
	 */
	public String getNotificationStatus() {
		String status = "";
		Boolean isnews = false;
		Boolean ismitarbeiter = false;
		Boolean isdaten = false;
		Boolean iseinsatz = false;
		Boolean iszeiterfassung = false;
		
		Bundle notificationExtras = mActivity.getIntent().getExtras();
		if (notificationExtras != null) {
		    if (notificationExtras.containsKey("collapse_key")) {
		    	Log.d("collapse", "collapse: " + notificationExtras.getString("collapse_key").trim());
		    	
		    	isnews = notificationExtras.getString("collapse_key").trim().equals("Nachrichten");
		    	isdaten = notificationExtras.getString("collapse_key").trim().equals("Datenbereitstellung");
		    	iseinsatz = notificationExtras.getString("collapse_key").trim().equals("Eins\u00e4tze");
		    	ismitarbeiter = notificationExtras.getString("collapse_key").trim().equals("Mitarbeiter-Stammdaten");
		    	iszeiterfassung = notificationExtras.getString("collapse_key").trim().equals("zeiterfassung");
		        
		        if (isnews == true) {
		        	status = "news";
		        } else if (isdaten == true) {
		        	status = "daten";
		        } else if (iseinsatz == true) {
		        	status = "einsatz";
		        } else if (ismitarbeiter == true) {
		        	status = "mitarbeiter";
		        } else if (iszeiterfassung == true) {
		        	status = "zeiterfassung";
		        }
		    }
		}
		
		return status;
	}
	
	/**
	 * Action selects what OK does after dismissing: 1 returns to login, clearing the password if
	 * the login screen is already showing, and 2 shows the start page. 0 and any other value do
	 * nothing more.
	 */
	private void GiveMessage(String Message, int Action) {
		AlertDialog.Builder builder = new AlertDialog.Builder(mActivity); 
		// Copied into a final local so the anonymous listener can capture it.
		final int mAction = Action;
		builder.setMessage(Message);
		builder.setTitle("Personal Dialog Mobil");
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() { 
			public void onClick(DialogInterface dialog, int which){ 
				dialog.dismiss();
				switch (mAction) {
				case 0:
					break;
				case 1:
					// The simple class name is compared first so the cast to Activity_Login only
					// happens when that is the actual screen.
					if (mActivity.getClass().getSimpleName().trim().equals("Activity_Login")) {
						((Activity_Login) mActivity).clearPassword();
					} else {
						Intent intent = new Intent(mActivity.getApplicationContext(), Activity_Login.class);
						mActivity.startActivity(intent);
						mActivity.finish();
					}
					break;
				case 2:
					showStartPage();
					break;
				}
			} 
		}); 

		AlertDialog dialog = builder.create();
		if (dialog != null) {
			dialog.show();
		}
	}

	@Override
	protected void onPreExecute() {
		// Touching outside the dialog cannot close it, so it stays up until onPostExecute
		// dismisses it.
		mDialog = new ProgressDialog(mActivity);
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.setMessage("L\u00e4dt ...");
		mDialog.show();
	}

	@Override
	protected Void doInBackground(Object... params) {
		File mFile;
		publishProgress("Anforderung wird vorbereitet ...");
		// The store opened here stays open after this method and is used and closed on the UI
		// thread in onPostExecute or showStartPage.
		PDMobileConfigSQL.open();
		// The request file may be null; the download then uses the overload without a file.
		mFile = PDMobileFileSupport.MakeRequestFile(mActivity, mUser);
		
		publishProgress("Daten werden geladen ...");
		if (mFile != null) {			
			// Both download variants write /XMLData.xml, which the parse and login checks below
			// read back.
			DL_Success = PDInternetSupport.DownloadFile(mActivity,
					PDInternetSupport.MakeRequestURLString(mActivity, mUser, mPass, 0), "/XMLData.xml", true, true, false, mFile);
		} else {
			DL_Success = PDInternetSupport.DownloadFile(mActivity,
					PDInternetSupport.MakeRequestURLString(mActivity, mUser, mPass, 0), "/XMLData.xml", true, true, false);
		}
		
		publishProgress("Daten werden ausgewertet ...");
		// Parsing counts as successful only when the parser returns an empty string; the
		// notification category is passed along to it.
		Parse_Success = PDMobileXML.ParseXMLFile(mActivity, "/XMLData.xml", getNotificationStatus()).isEmpty();
		
		publishProgress("Login wird gepr\u00fcft ...");
		// Login succeeds only when the user check returns exactly "1".
		Login_Success = PDMobileXML.ParseXMLByUserCheck(mActivity, "/XMLData.xml", mUser, mPass).equals("1");
		
		if (Login_Success == true) {
			// The stored UserName and Pass are later read back by PDMobileRegisterGoogle_v2 to
			// build its request.
			PDMobileConfigSQL.writeConfigValue("isLoggedIn", "1");
			PDMobileConfigSQL.writeConfigValue("UserName", mUser);
			PDMobileConfigSQL.writeConfigValue("Pass", mPass);
			// Notification and NotificationTimer default to "1" only when no value exists yet, so
			// earlier settings survive a new login.
			if (PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Notification'").equals("")) {
				PDMobileConfigSQL.writeConfigValue("Notification", "1");
			}
			if (PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='NotificationTimer'").equals("")) {
				PDMobileConfigSQL.writeConfigValue("NotificationTimer", "1");
			}
			// When a registration ID is stored, it is sent again. The request URL is lowercased,
			// index_app.php is replaced by GoogleRegister.php, and &register=ID is appended.
			String reg_id_check = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='RegistrationID'");
			if (!reg_id_check.equals("")) {
				String URL = PDInternetSupport.MakeRequestURLString(mActivity, mUser, mPass, 0);
				URL = URL.toLowerCase().replaceAll("index_app.php","GoogleRegister.php");
				URL = URL + "&register=" + reg_id_check;
				PDInternetSupport.DownloadFile(mActivity, URL, "");
			}
		} else {
			// On a failed login isLoggedIn is set to "0" only if it already has a value, so a
			// store without that key stays without it.
			if (!PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='isLoggedIn'").equals("")) {
				PDMobileConfigSQL.writeConfigValue("isLoggedIn", "0");
			}
		}
		return null;
	}
	
	@Override
	 protected void onProgressUpdate(String... values) {
		// Each publishProgress call passes one string, which replaces the dialog text.
		mDialog.setMessage(values[0]);
	}

	@Override
	protected void onPostExecute(Void result) {
		// The progress dialog is closed before any follow-up dialog is shown.
		if (mDialog.isShowing()) {
			mDialog.dismiss();
		}

		String UserRole = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserRoleConfirmed'");

		// Role "-5" marks the session logged out and asks whether to open the demo survey (Ja) or
		// go back to login (Nein).
		if (UserRole.equals("-5")) {
			PDMobileConfigSQL.writeConfigValue("isLoggedIn", "0");
			
			new AlertDialog.Builder(mActivity)
	        .setIcon(android.R.drawable.ic_dialog_alert)
	        .setTitle(mActivity.getResources().getString(R.string.DemoLizenzAbgelaufenTitle))
	        .setMessage(mActivity.getResources().getString(R.string.DemoLizenzAbgelaufenText))
	        .setPositiveButton(mActivity.getResources().getString(R.string.Ja), new DialogInterface.OnClickListener() {
	
	            @Override
	            public void onClick(DialogInterface dialog, int which) {
	            	Intent intent = new Intent(mActivity.getApplicationContext(), Activity_DemoSurvey.class);
					mActivity.startActivity(intent);
					mActivity.finish();
	            }
	
	        })
	        .setNegativeButton(mActivity.getResources().getString(R.string.Nein), new DialogInterface.OnClickListener() {
	
	            @Override
	            public void onClick(DialogInterface dialog, int which) {
	            	if (mActivity.getClass().getSimpleName().trim().equals("Activity_Login")) {
	            		((Activity_Login) mActivity).clearPassword();
					} else {
						Intent intent = new Intent(mActivity.getApplicationContext(), Activity_Login.class);
						mActivity.startActivity(intent);
						mActivity.finish();
					}
	            }
	
	        })
	        .show();
		} else {
			//Nachricht, dass Benutzername oder Passwort nicht korrekt sind
			if (Parse_Success == true && Login_Success == false) {
				// Parsing worked but the credentials were rejected: the user is sent back to
				// login, marked logged out, and the store is closed before returning.
				Log.d("Parse_Success", "Parse_Success: " + Parse_Success);
				Log.d("Login_Success", "Login_Success: " + Login_Success);
					
					GiveMessage("Loginname oder Passwort sind nicht korrekt.\nBitte \u00fcberpr\u00fcfen Sie Ihre Eingabe!", 1);
					PDMobileConfigSQL.writeConfigValue("isLoggedIn", "0");
					PDMobileConfigSQL.close();
					
					return;
			}
				
			// On a parse failure the message depends on connectivity. With no LastUpdateData it
			// returns at once; otherwise it falls through, and the final else closes the store.
			if (Parse_Success == false) {
				PDMobileConfigSQL.writeConfigValue("isLoggedIn", "0");
				LastUpdateData = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='LastUpdateData'");
				if (LastUpdateData == null) {
					boolean ConnectionState = BackgroundHelper.getConnectivityStatus(mActivity);
					if (!ConnectionState) {
						//Diese App ben\u00f6tigt die Internetverbindung.
						GiveMessage("Sie ben\u00f6tigen eine Internetverbindung, um Daten zu synchronisieren.", 1);
					} else {
						GiveMessage("Ihre Zugangsdaten sind nicht korrekt.\nBitte \u00fcberpr\u00fcfen Sie Ihre Eingabe!", 1);
					}
					PDMobileConfigSQL.close();
					return;
				} else {
					boolean ConnectionState = BackgroundHelper.getConnectivityStatus(mActivity);
					if (!ConnectionState) {
						//Diese App ben\u00f6tigt die Internetverbindung.
						GiveMessage("Sie ben\u00f6tigen eine Internetverbindung, um Daten zu synchronisieren.", 1);
					} else {
						GiveMessage("Ihre Zugangsdaten sind nicht korrekt.\nBitte \u00fcberpr\u00fcfen Sie Ihre Eingabe!", 1);
					}
				}
			}
			
			//Wenn eine Lizenz existiert, wird diese hier gepr\u00fcft
			checkLizenz();
			
			// Only when both parsing and login succeed is the start page shown; showStartPage
			// closes the store itself.
			if (Parse_Success == true && Login_Success == true) {
				showStartPage();
			} else {
				PDMobileConfigSQL.close();
			}
		}
	}

	/**
	 * Returns true when LizenzBis is empty or its timestamp is not later than now; for example
	 * LizenzBis 1000 with a current timestamp of 2000 gives true.
	 */
	private boolean checkLizenz() {
		boolean result = true;
		//Zun\u00e4chst wird errechnet, ob die Lizenz zeitlich abgelaufen ist.
		String lizenzbis = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='LizenzBis'");
		if (lizenzbis.trim().equals("")) {
			result = true;
		} else {
			//true, wenn die Lizenz abgelaufen ist
			result = Long.parseLong(lizenzbis) <= DateTimeHelper.getCurrentDateAsTimestamp();
		}
		
		return result;
	}

	/**
	 * Reads the role, then closes the shared store. Without a ViewPager, it checks that the role's
	 * confirmed server ID exists in local master data before opening that role's menu.
	 */
	private void showStartPage() {
		Intent intent;
		Bundle notificationExtras;
		String UserRole = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserRoleConfirmed'");
		PDMobileConfigSQL.close();
		if (mViewPager == null) {
			notificationExtras = mActivity.getIntent().getExtras();
			intent = new Intent();
			// mID stays 0 when no confirmed ID is stored, so the lookup then runs with 0.
			int mID = 0;
			if (UserRole.equals("1")) {
				//Mitarbeiter ID beim letzten Login
				PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
				PDMobileConfigSQL.open();
				String mIDm = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='IDMitarbeiterConfirmed'");
				if (!mIDm.isEmpty()) {
					mID = Integer.parseInt(mIDm);
				}
				PDMobileConfigSQL.close();

				//Mitarbeiter ID prüfen!!!
				MitarbeiterDbAdapter mMitarbeitersDbAdapter = new MitarbeiterDbAdapter(mActivity);
				mMitarbeitersDbAdapter.open();
				Cursor mCursor = mMitarbeitersDbAdapter.fetchMitarbeiterByServerID(mID);
				int count = mCursor.getCount();
				mCursor.close();

				mMitarbeitersDbAdapter.close();

				// A count of zero means the employee master data did not arrive. The user is then
				// sent back to login via action 1 and marked logged out.
				if (count > 0) {
					intent.setClass(mActivity.getApplicationContext(), Activity_MainMenu_Mitarbeiter.class);
				} else {
					//Mitarbeiter-Stammdaten sind nicht korrekt eingelesen worden
					GiveMessage("Ihre Benutzer-Daten konnten nicht korrekt importiert werden.",1);
					PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
					PDMobileConfigSQL.open();
					PDMobileConfigSQL.writeConfigValue("isLoggedIn", "0");
					PDMobileConfigSQL.close();
					return;
				}
			}
			// Role "2" follows the same steps as role "1", using IDLoginConfirmed and the
			// dispatcher table.
			if (UserRole.equals("2")) {
				//Disponent ID beim letzten Login
				PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
				PDMobileConfigSQL.open();
				String mIDl = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='IDLoginConfirmed'");

				if (!mIDl.isEmpty()) {
					mID = Integer.parseInt(mIDl);
				}
				Log.d("idD", "idD: " + mIDl);
				PDMobileConfigSQL.close();

				//ID des Disponenten pr\u00fcfen!!!
				DisponentDbAdapter mDispoDbAdapter = new DisponentDbAdapter(mActivity);
				mDispoDbAdapter.open();
				Cursor mCursor = mDispoDbAdapter.fetchDisponentByServerID(mID);
				int count = mCursor.getCount();
				mCursor.close();

				mDispoDbAdapter.close();

				if (count > 0) {
					intent.setClass(mActivity.getApplicationContext(), Activity_MainMenu_Disponent.class);
				} else {
					//Disponenten-Stammdaten sind nicht korrekt eingelesen worden
					GiveMessage("Ihre Benutzer-Daten konnten nicht korrekt importiert werden.",1);
					PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
					PDMobileConfigSQL.open();
					PDMobileConfigSQL.writeConfigValue("isLoggedIn", "0");
					PDMobileConfigSQL.close();
					return;
				}
			}
			// CLEAR_TOP and the forwarded notification extras let the menu activity read the same
			// collapse_key this task saw.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			if (notificationExtras != null) {
				intent.putExtras(notificationExtras);
			}
			mActivity.startActivity(intent); 
			mActivity.finish();        	
		} else {
			// With a ViewPager there is no navigation, only a tab switch; the store was already
			// closed above.
			mViewPager.setCurrentItem(mTabToLoad);			
		}
	}
}
