/*
 * Logs a user in and syncs their data: an AsyncTask fetches a JSON response from the server,
 * checks it and copies it into local SQLite tables before opening the matching start screen.
 * onPreExecute shows a progress dialog, doInBackground builds the request URL and keeps the
 * trimmed response in results, and onPostExecute (on the UI thread) checks the credentials and the
 * demo license. On success it calls parseContent, registerGoogle and showStartPage; otherwise it
 * shows an error dialog or returns to the login screen. The config adapter field is opened in
 * onPostExecute and shared with parseContent and showStartPage, so those two must only run while
 * it is open.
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
import com.dd.pdmobile.data.DisponentContentDbAdapter;
import com.dd.pdmobile.data.DisponentDbAdapter;
import com.dd.pdmobile.data.FeiertageDbAdapter;
import com.dd.pdmobile.data.FilialenDbAdapter;
import com.dd.pdmobile.data.InteressentenStatusDbAdapter;
import com.dd.pdmobile.data.MitarbeiterDbAdapter;
import com.dd.pdmobile.data.TaetigkeitenDbAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parameters, progress and result types go unused; all state moves between the three lifecycle
 * methods through the fields below.
 */
public class PDMobileGetContentJSON extends AsyncTask<Object, String, Void> {
	
	// Debugging
	private static final String LOG_TAG = "Datenabruf";
	
	/**
	 * Created and shown in onPreExecute and dismissed in onPostExecute, so it is null before
	 * execute() is called.
	 */
	public ProgressDialog mDialog;
	/**
	 * Set on the worker thread and read on the UI thread after it; an empty string means there is
	 * nothing to parse and is treated as a failed login.
	 */
	private String results;
	private Activity mActivity;
	private String mUser;
	private String mPass;
	/**
	 * 1 marks an explicit login: it forces a fresh download and makes parseContent store the
	 * password; any other value does neither.
	 */
	private int mLogin;
	/**
	 * Named after its own type; it is reopened in onPostExecute and reassigned several times in
	 * showStartPage.
	 */
	private PDMobileConfigSQL PDMobileConfigSQL;
	/**
	 * Stays null when the response is empty or cannot be parsed, which is why the
	 * branch-restriction check below tests it first.
	 */
	private JSONObject jsonObj;
	/**
	 * Passed to setCurrentItem when mViewPager is set, so it must not be null in that case or
	 * unboxing fails.
	 */
	private Integer mTabToLoad;
	/**
	 * Chooses between the two ways showStartPage ends: null starts a main menu activity, non-null
	 * only switches the tab.
	 */
	private ViewPager mViewPager;

	/**
	 * Takes the login flag explicitly; pass 1 for a login the user typed in.
	 */
	public PDMobileGetContentJSON(Activity aActivity, String aUser, String aPass, int aLogin) {
		mActivity = aActivity;
		mUser = aUser;
		mPass = aPass;
		mLogin = aLogin;
	}
	
	/**
	 * Defaults the login flag to 0, so there is no forced refresh and no password is stored.
	 */
	public PDMobileGetContentJSON(Activity aActivity, String aUser, String aPass) {
		mActivity = aActivity;
		mUser = aUser;
		mPass = aPass;
		mLogin = 0;
	}

	/**
	 * Runs on a worker thread and ignores its arguments; the outcome is handed to onPostExecute
	 * only through the results field.
	 */
	protected Void doInBackground(Object... v) {
		
		Boolean force_refresh = false;
		String restURLString = PDInternetSupport.MakeRequestURLString(mActivity, mUser, mPass, mLogin);
		// Only an explicit login bypasses whatever reuse of earlier results getJsonResults may
		// apply.
		if (mLogin == 1) force_refresh = true;
		// Trimming makes a response of only whitespace count as empty in onPostExecute.
		results = BackgroundHelper.getJsonResults(mActivity, restURLString, force_refresh).toString().trim();
        
		return null;
	}

	/**
	 * Runs on the UI thread before doInBackground, so the dialog is visible for the whole
	 * download.
	 */
	protected void onPreExecute() {
		
		mDialog = new ProgressDialog(mActivity);
		// The owner is what onPostExecute checks later to skip the dismiss when the activity is
		// already finishing.
		mDialog.setOwnerActivity(mActivity);
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.setMessage(mActivity.getResources().getString(R.string.DatenWerdenGeladen));	
		mDialog.show();
	}
	
	/**
	 * Works in a fixed order: dismiss the dialog, open the config store, decide on the login, run
	 * the failure branches, then close the store. The logged_in and error flags pick between the
	 * start page, the credentials dialogs and the login page.
	 */
	protected void onPostExecute(Void unused) {
		boolean error = false;
		
		// A dialog whose owner is finishing is not dismissed here; the catch absorbs a dismiss
		// that fails after an orientation change.
		if (mDialog.getOwnerActivity() != null && mDialog.getOwnerActivity().isFinishing() == false) {
			try {
				if (mDialog != null && mDialog.isShowing()) {
					mDialog.dismiss();
				}
			} catch (Exception e) {
				// only when screen orientation was to change Dialog not needed anymore
				Log.d("Dialog dismiss failed", "Dialog dismiss failed");
			}
		}  
		
		// Must be open before parseContent and showStartPage run, because both write to or read
		// from this field.
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();
		
		Boolean logged_in = false;
		// An empty response skips all parsing, so logged_in stays false and the login-failure
		// branch below runs.
		if ((results.equals("") == false)) {
            try {
            	
            	// A malformed response throws here, before jsonObj is assigned, so jsonObj stays
            	// null for the checks further down.
            	jsonObj = new JSONObject(results);
				// The server's verdict decides everything below; a response that parses but is
				// refused ends in the logged_in == false branch.
				logged_in = BackgroundHelper.checkCredentials(jsonObj);
				// Check demo license
				boolean demoLizenzAbgelaufen = BackgroundHelper.checkDemoLizenz(jsonObj);
            	
        		// The success flag is written before parsing, and the error branch below resets it
        		// to "0" if parsing fails.
        		if (logged_in) {
	            	PDMobileConfigSQL.writeConfigValue("isLoggedIn", "1");
	            	// parse content and check if is successful
	            	Boolean parsing = true;
	            	parsing = parseContent(jsonObj);
	            	// A failed parse leaves the user on the current screen for now, and the error
	            	// branch after the credentials check reports it.
	            	if (parsing == true) {
	            		registerGoogle();
			    		showStartPage();
	            	}
	            	else {
	            		error = true;
	            	}
            	}
            	else if (demoLizenzAbgelaufen) {
            		// demo license expired
            		// so dont go to start page
            		PDMobileConfigSQL.writeConfigValue("isLoggedIn", "0");
            		AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            		builder.setIcon(android.R.drawable.ic_dialog_alert)
            			.setTitle(mActivity.getResources().getString(R.string.DemoLizenzAbgelaufenTitle))
            			.setMessage(mActivity.getResources().getString(R.string.DemoLizenzAbgelaufenText))
			            .setPositiveButton(mActivity.getResources().getString(R.string.Ja), new DialogInterface.OnClickListener() {
			                // "Yes" leaves the current activity for the survey screen.
			                public void onClick(DialogInterface dialog, int whichButton) {	
			        	    	// ask for survey
			        	    	Intent intent = new Intent(mActivity.getApplicationContext(), Activity_DemoSurvey.class);  
			        	        mActivity.startActivity (intent);  
			        	        mActivity.finish();
			                }
			            })
			            .setNegativeButton(mActivity.getResources().getString(R.string.Nein), new DialogInterface.OnClickListener() {
			                public void onClick(DialogInterface dialog, int whichButton) {	
			                	// The class is picked by comparing its simple name as a string, so
			                	// renaming the login activity would silently send this path to the
			                	// else branch.
			                	if (mActivity.getClass().getSimpleName().trim().equals("Activity_Login")) {
			                		((Activity_Login)mActivity).clearPassword();
			        	    	}
			        	    	else {
			        	    		// in case we did not enter the password in activity_Login
			        	    		Intent intent = new Intent(mActivity.getApplicationContext(), Activity_Login.class);  
			        	    		mActivity.startActivity (intent);  
			        	    		mActivity.finish();
			        	    	}
			                }
			            })
			            .show();
            	}
            	
            } catch (JSONException e) {
                // Any malformed field in the response is handled as refused credentials.
                Log.e(LOG_TAG, "Cannot process JSON results", e);
                logged_in = false;
            }
        }
		// Covers an empty response, a parse failure, refused credentials and an expired demo
		// license.
		if (logged_in == false) {
			PDMobileConfigSQL.writeConfigValue("isLoggedIn", "0");
			// A dialog is shown only inside a live login activity; any other screen is replaced by
			// the login page.
			if (mActivity.getClass().getSimpleName().trim().equals("Activity_Login") && mActivity.isFinishing() == false) {
				// Filialenbeschraenkung
				boolean fehlerFilialeinschraenkung = false;
				// jsonObj is null after an empty or unparseable response, and the branch check
				// needs a parsed object.
				if (jsonObj != null) fehlerFilialeinschraenkung = BackgroundHelper.checkFilialenschraenkung(jsonObj);
				if (fehlerFilialeinschraenkung) {
					// Die Benutzerdaten stimmen nicht oder Sie haben keinen Zugriff auf diese Filiale.
					DialogHelper.openErrorFilialeinschraenkungDialog(mActivity);
				}
				else {
					// Die Benutzerdaten sind nicht korrekt.
					DialogHelper.openErrorWrongCredentialsDialog(mActivity);
				}
			}
			else {
				// show login page
				showLoginPage();
			}
		}
		else if (error) {
			PDMobileConfigSQL.writeConfigValue("isLoggedIn", "0");
			if (mActivity.getClass().getSimpleName().trim().equals("Activity_Login") && mActivity.isFinishing() == false) {
				// Error while fetching Data.
				DialogHelper.openErrorParseDialog(mActivity);
			}
			else {
				// show login page
				showLoginPage();
			}
		}
		// The instance closed here may be one that showStartPage already reopened and closed.
		PDMobileConfigSQL.close();
	}
	
	/**
	 * Returns the parsed response from the last onPostExecute, or null if none was parsed.
	 */
	public JSONObject getUserInformation() {
		
		return jsonObj;
	}
	
	/**
	 * Copies the first Header row into the config store and then refills the local tables for the
	 * confirmed role ("2" or "1"). Every JSONException is caught and sets error, so the return
	 * value is true only when no section failed. Non-numeric ids are parsed with Integer.parseInt
	 * and are not caught by these handlers.
	 */
	public boolean parseContent(JSONObject item) {
		boolean error = false;
		// The empty defaults matter: without a Header row the role stays "", no role block runs,
		// and only the Notification default is written.
		String LastUpdateData = "";
		String UserRoleConfirmed = "";
		String IDMitarbeiterConfirmed = "";
		String IDLoginConfirmed = "";
		String DA_MainForm = "";
		String DA_Kontakte = "";
		String DA_Umsatz = "";
		String DA_OP = "";
		String light = "";
		int idLogin = 0;
		String cfg_HideDokumenteSignatureDispo = "";
		String cfg_HideNachrichtenDispo = "";
		String cfg_HideKrankmeldungen = "";
		String SID = "";
		try {
			// getJSONArray throws when the key is missing, so a missing Header marks the sync as
			// failed.
			JSONArray header_rows = item.getJSONArray("Header");
			// Only the first header row is used; any further rows are ignored.
			if (header_rows.length() > 0) {
                String j = header_rows.getJSONObject(0).getString("idLogin");
                IDLoginConfirmed = j;
                // An empty idLogin becomes 0, which then acts as the server id for the disponent
                // tables.
                if (j.isEmpty() == false) {
                	idLogin = Integer.parseInt(j);
                }
                else {
                	idLogin = 0;
                }
                j = header_rows.getJSONObject(0).getString("ServerTime");
                LastUpdateData = j;
                j = header_rows.getJSONObject(0).getString("UserConfirmed");
                UserRoleConfirmed = j;
                j = header_rows.getJSONObject(0).getString("LIZENZ_BIS");
                String LizenzBis = j;
                j = header_rows.getJSONObject(0).getString("STUNDENERFASSUNG_ACTIVE");
                String Stundenerfassung_ACTIVE = j;
                j = header_rows.getJSONObject(0).getString("UserName");
                String UserName = j;
                // the password sent by the server is not stored
                j = header_rows.getJSONObject(0).getString("UserPass");
                j = header_rows.getJSONObject(0).getString("idMitarbeiter");
                IDMitarbeiterConfirmed = j;
                j = header_rows.getJSONObject(0).getString("DA_MainForm");
                DA_MainForm = j;
                j = header_rows.getJSONObject(0).getString("DA_Kontakte");
                DA_Kontakte = j;
                j = header_rows.getJSONObject(0).getString("DA_Umsatz");
                DA_Umsatz = j;
                j = header_rows.getJSONObject(0).getString("DA_OP");
                DA_OP = j;
                j = header_rows.getJSONObject(0).getString("DA_LIGHT");
                light = j;
                // If the key is missing, signatures are treated as hidden ("1"); the other two
                // hide flags default to "" and are therefore shown.
                Boolean exists = header_rows.getJSONObject(0).has("cfg_HideDokumenteSignatureDispo");
                if (exists) {
                    j = header_rows.getJSONObject(0).getString("cfg_HideDokumenteSignatureDispo");
                    cfg_HideDokumenteSignatureDispo = j;
                }
                else {
                	cfg_HideDokumenteSignatureDispo = "1";
                }
                exists = header_rows.getJSONObject(0).has("cfg_HideNachrichtenDispo");
                if (exists) {
                    j = header_rows.getJSONObject(0).getString("cfg_HideNachrichtenDispo");
                    cfg_HideNachrichtenDispo = j;
                }
                exists = header_rows.getJSONObject(0).has("cfg_HideKrankmeldungen");
                if (exists) {
                    j = header_rows.getJSONObject(0).getString("cfg_HideKrankmeldungen");
                    cfg_HideKrankmeldungen = j;
                }
                j = header_rows.getJSONObject(0).getString("SID");
                SID = j;
                // Both values are discarded, but the keys must still exist, since a missing one
                // throws before any config value below is written.
                j = header_rows.getJSONObject(0).getString("FEHLER");
                j = header_rows.getJSONObject(0).getString("FEHLER_DETAIL");
                
                // All header values are written only after every getString above has succeeded, so
                // a single missing key leaves the whole previous config unchanged.
                PDMobileConfigSQL.writeConfigValue("UserRoleConfirmed", UserRoleConfirmed);
                PDMobileConfigSQL.writeConfigValue("IDMitarbeiterConfirmed", IDMitarbeiterConfirmed);
                PDMobileConfigSQL.writeConfigValue("IDLoginConfirmed", IDLoginConfirmed);
                PDMobileConfigSQL.writeConfigValue("DA_MainForm", DA_MainForm);
                PDMobileConfigSQL.writeConfigValue("DA_Kontakte", DA_Kontakte);
                PDMobileConfigSQL.writeConfigValue("DA_Umsatz", DA_Umsatz);
                PDMobileConfigSQL.writeConfigValue("DA_OP", DA_OP);
                PDMobileConfigSQL.writeConfigValue("DA_LIGHT", light);
                // The mapping is inverted: a hide flag of "1" stores DokumenteSignatur "0", and
                // any other value, including "", stores "1".
                if (cfg_HideDokumenteSignatureDispo.equals("1")) {
                	PDMobileConfigSQL.writeConfigValue("DokumenteSignatur", "0");
                }
                else {
                	PDMobileConfigSQL.writeConfigValue("DokumenteSignatur", "1");
                }
                PDMobileConfigSQL.writeConfigValue("LastUpdateData", LastUpdateData);
                PDMobileConfigSQL.writeConfigValue("LizenzBis", LizenzBis);
                PDMobileConfigSQL.writeConfigValue("StundenerfassungActive", Stundenerfassung_ACTIVE);
                PDMobileConfigSQL.writeConfigValue("UserName", UserName);
                // Only an explicit login saves the password that was typed in; a background
                // refresh keeps the stored one.
                if (mLogin == 1) {
                	PDMobileConfigSQL.writeConfigValue("Pass", mPass);
                }
                PDMobileConfigSQL.writeConfigValue("SID", SID);
                error = false;
			}
		} catch (JSONException e) {
			error = true;
			e.printStackTrace();
		}
		// Each table for role "2" is cleared before its array is read, so a missing or broken
		// array leaves that table empty rather than stale.
		if (UserRoleConfirmed.equals("2")) {
			// Disponent
			
			// Disponentendaten löschen und mit Daten vom Server neu füllen
			DisponentDbAdapter PDMobileDisponentDbAdapter = new DisponentDbAdapter(mActivity);
    		PDMobileDisponentDbAdapter.open();
    		PDMobileDisponentDbAdapter.deleteAllDisponents();
    		try {
    			JSONArray data_rows = item.getJSONArray("DISPONENT_DATA");
        		// Only the first row is stored, keyed by the header's idLogin rather than by any
        		// id in this array.
        		if (data_rows.length() > 0) {
                    String Vorname = data_rows.getJSONObject(0).getString("Vorname");
                    String Nachname = data_rows.getJSONObject(0).getString("Nachname");
                    String Telefon = data_rows.getJSONObject(0).getString("Telefon");
                    String eMail = data_rows.getJSONObject(0).getString("eMail");
                    String Firmenstrasse = data_rows.getJSONObject(0).getString("Firmenstrasse");
                    String Firmenort = data_rows.getJSONObject(0).getString("Firmenort");
                    String Firmenplz = data_rows.getJSONObject(0).getString("Firmenplz");
                    
                	PDMobileDisponentDbAdapter.writeDisponentByServerID(idLogin, Vorname, Nachname, Firmenstrasse, Firmenplz, Firmenort, Telefon, "", eMail, "");
                    
        		}

    		} catch (JSONException e) {
    			error = true;
    			e.printStackTrace();
    		}
            PDMobileDisponentDbAdapter.close();
		}
		// Stores which sections this disponent may see, both as config flags and as one row in the
		// content table.
		if (UserRoleConfirmed.equals("2")) {
			// Disponent
			
			// Freigegebene Inhalte des Disponenten speichern
			DisponentContentDbAdapter PDMobileDisponentContentDbAdapter = new DisponentContentDbAdapter(mActivity);
			PDMobileDisponentContentDbAdapter.open();
			
			PDMobileConfigSQL.writeConfigValue("DA_ContentKunden", "1");
            PDMobileConfigSQL.writeConfigValue("DA_ContentMitarbeiter", "1");                   
            PDMobileConfigSQL.writeConfigValue("DA_ContentAuftraege", "1");
            int contentStatistik = 0;
            // Each optional flag writes only the value "1"; when the server sends anything else
            // the existing config entry is left as it was.
            if (light.equals("1")) {
         	   PDMobileConfigSQL.writeConfigValue("DA_ContentStatistik", "1");
         	   contentStatistik = 1; 
            }
            int contentMainForm = 0;
            if (DA_MainForm.equals("1")) {
         	   PDMobileConfigSQL.writeConfigValue("DA_ContentMainForm", "1");
         	   contentMainForm = 1; 
            }
            int contentKontakte = 0;
            if (DA_Kontakte.equals("1")) {
         	   PDMobileConfigSQL.writeConfigValue("DA_ContentKontakte", "1");
         	   contentKontakte = 1; 
            }
            int contentUmsatz = 0;
            if (DA_Umsatz.equals("1")) {
         	   PDMobileConfigSQL.writeConfigValue("DA_ContentUmsatz", "1");
         	   contentUmsatz = 1; 
            }
            int contentOP = 0;
            if (DA_OP.equals("1")) {
         	   PDMobileConfigSQL.writeConfigValue("DA_ContentOP", "1");
         	   contentOP = 1; 
            }
            // Messages and sick notes are visible by default and are only switched off when the
            // server sends a hide flag of exactly "1".
            int contentNachrichten = 1;
            int contentKrankmeldungen = 1;
            int contentSignatur = 1;
            // This repeats the header mapping for DokumenteSignatur, and the result also sets the
            // signature column of the content row.
            if (cfg_HideDokumenteSignatureDispo.equals("1")) {
            	PDMobileConfigSQL.writeConfigValue("DokumenteSignatur", "0");
            	contentSignatur = 0;
            }
            if (cfg_HideNachrichtenDispo.equals("1")) {
            	PDMobileConfigSQL.writeConfigValue("contentNachrichtenDispo", "0");
            	contentNachrichten = 0;
            }
            else {
            	PDMobileConfigSQL.writeConfigValue("contentNachrichtenDispo", "1");
            	contentNachrichten = 1;
            }
            if (cfg_HideKrankmeldungen.equals("1")) {
            	PDMobileConfigSQL.writeConfigValue("contentKrankmeldungenDispo", "0");
            	contentKrankmeldungen = 0;
            }
            else {
            	PDMobileConfigSQL.writeConfigValue("contentKrankmeldungenDispo", "1");
            	contentKrankmeldungen = 1;
            }
            
            // The row is inserted only when none exists for this idLogin, so later syncs do not
            // change its columns. For example, a first sync with DA_OP "0" stores contentOP 0; a
            // later sync with DA_OP "1" writes the config flag but leaves the row at 0.
            Cursor cDisponentContent = PDMobileDisponentContentDbAdapter.fetchDisponentContentById(idLogin);
            if (cDisponentContent.getCount() == 0) {
         	   PDMobileDisponentContentDbAdapter.writeDisponentContentByServerID(idLogin, 1, 1, 1, 1, 1, contentStatistik, contentMainForm, contentKontakte, contentUmsatz, contentOP, 1, 1, contentSignatur, contentNachrichten, contentKrankmeldungen);
            }
            cDisponentContent.close();
            PDMobileDisponentContentDbAdapter.close();
		}
		if (UserRoleConfirmed.equals("2")) {
			// Disponent
			
			// Filialliste löschen und mit Liste vom Server nochmal neu füllen
			FilialenDbAdapter PDMobileFilialenDbAdapter = new FilialenDbAdapter(mActivity);
    		PDMobileFilialenDbAdapter.open();
    		PDMobileFilialenDbAdapter.deleteAllFilialen();
    		try {
    			// Entries with an empty id or an empty name are skipped without setting error.
    			int i = 0;
    			JSONArray data_rows = item.getJSONArray("FILIALEN_DATA");
        		if (data_rows.length() > 0) {
        			for (i = 0; i < data_rows.length(); i++) {
        				String Bezeichnung = data_rows.getJSONObject(i).getString("Bezeichnung");
        				String idFiliale = data_rows.getJSONObject(i).getString("id_Filialen");
        				if (idFiliale.isEmpty() == false) {
        					// The id is trimmed before parsing, so " 12 " is stored as 12.
        					int idFilialeWert = Integer.parseInt(idFiliale.trim());
	        				if (Bezeichnung.isEmpty() == false) {
	        					PDMobileFilialenDbAdapter.writeFilialeByServerID(idFilialeWert, Bezeichnung);
	        				}
        				}
        			}
        		}
    		} catch (JSONException e) {
    			error = true;
    			e.printStackTrace();
    		}
            PDMobileFilialenDbAdapter.close();
		}
		if (UserRoleConfirmed.equals("2")) {
			// Disponent
			
			// Tätigkeitenliste löschen und mit Liste vom Server nochmal neu füllen
			TaetigkeitenDbAdapter PDMobileTaetigkeitenDbAdapter = new TaetigkeitenDbAdapter(mActivity);
			PDMobileTaetigkeitenDbAdapter.open();
			PDMobileTaetigkeitenDbAdapter.deleteAllTaetigkeiten();
			try {
    			// Works like the branch list: skips entries with an empty id or name and trims ids
    			// before parsing.
    			int i = 0;
    			JSONArray data_rows = item.getJSONArray("TAETIGKEITEN_DATA");
        		if (data_rows.length() > 0) {
        			for (i = 0; i < data_rows.length(); i++) {
        				String Taetigkeit = data_rows.getJSONObject(i).getString("Taetigkeit");
        				String idTaetigkeit = data_rows.getJSONObject(i).getString("id_Taetigkeiten");
        				if (idTaetigkeit.isEmpty() == false) {
        					int idTaetigkeitWert = Integer.parseInt(idTaetigkeit.trim());
	        				if (Taetigkeit.isEmpty() == false) {
	        					PDMobileTaetigkeitenDbAdapter.writeTaetigkeitByServerID(idTaetigkeitWert, Taetigkeit);
	        				}
        				}
        			}
        		}
    		} catch (JSONException e) {
    			error = true;
    			e.printStackTrace();
    		}
            PDMobileTaetigkeitenDbAdapter.close();
		}
		if (UserRoleConfirmed.equals("2")) {
			// Disponent
			
			// Interessentenstatus-Liste löschen und mit Liste vom Server nochmal neu füllen
			InteressentenStatusDbAdapter PDMobileInteressentenStatusDbAdapter = new InteressentenStatusDbAdapter(mActivity);
			PDMobileInteressentenStatusDbAdapter.open();
    		PDMobileInteressentenStatusDbAdapter.deleteAllStatus();
    		try {
    			// The rating value serves as the row's id, so it must be numeric whenever it is
    			// non-empty.
    			int i = 0;
    			JSONArray data_rows = item.getJSONArray("INTERESSENTEN_STATUS_DATA");
        		if (data_rows.length() > 0) {
        			for (i = 0; i < data_rows.length(); i++) {
        				String Bewertung = data_rows.getJSONObject(i).getString("Bewertung");
        				String Bezeichnung = data_rows.getJSONObject(i).getString("Bezeichnung");
        				if (Bewertung.isEmpty() == false) {
        					int idBewertung = Integer.parseInt(Bewertung.trim());
	        				if (Bezeichnung.isEmpty() == false) {
	        					PDMobileInteressentenStatusDbAdapter.writeStatusByServerID(idBewertung, Bezeichnung);
	        				}
        				}
        			}
        		}
    		} catch (JSONException e) {
    			error = true;
    			e.printStackTrace();
    		}
            PDMobileInteressentenStatusDbAdapter.close();
		}
		// The employee record and the holiday list are both cleared before reading, so a failed
		// read leaves both empty.
		if (UserRoleConfirmed.equals("1")) {
			// Mitarbeiter
			
			// Mitarbeiter- und Feiertagsdaten löschen und mit Daten vom Server neu füllen
			MitarbeiterDbAdapter PDMobileMitarbeiterDbAdapter = new MitarbeiterDbAdapter(mActivity);
			PDMobileMitarbeiterDbAdapter.open();
			FeiertageDbAdapter PDMobileFeiertageDbAdapter = new FeiertageDbAdapter(mActivity);
			PDMobileFeiertageDbAdapter.open();
			
			PDMobileMitarbeiterDbAdapter.deleteAllMitarbeiter();
			PDMobileFeiertageDbAdapter.deleteAllFeiertage();
			
    		try {
    			JSONArray data_rows = item.getJSONArray("MITARBEITER_DATA");
        		if (data_rows.length() > 0) {
        			// An empty id stays 0, and the holidays below are stored under that same id.
        			int idMitarbeiterWert = 0;
        			String idMitarbeiter = data_rows.getJSONObject(0).getString("id_Mitarbeiter");
    				if (idMitarbeiter.isEmpty() == false) {
    					idMitarbeiterWert = Integer.parseInt(idMitarbeiter.trim());
    				}
    				String Vorname = data_rows.getJSONObject(0).getString("Vorname");
                    String Nachname = data_rows.getJSONObject(0).getString("Nachname");
                    String Freizeitkonto_datum = data_rows.getJSONObject(0).getString("Freizeitkonto_datum");
                    String EMail = data_rows.getJSONObject(0).getString("EMail");
                    String StundenMonat = data_rows.getJSONObject(0).getString("StundenMonat");
                    String StundenVormonat = data_rows.getJSONObject(0).getString("StundenVormonat");
                    String StundenVorVormonat = data_rows.getJSONObject(0).getString("StundenVorVormonat");
                    String SollStundenMonat = data_rows.getJSONObject(0).getString("SollStundenMonat");
                    String SollStundenVormonat = data_rows.getJSONObject(0).getString("SollStundenVormonat");
                    String SollStundenVorVormonat = data_rows.getJSONObject(0).getString("SollStundenVorVormonat");
                    String EinsatzrelevanteFeiertage = data_rows.getJSONObject(0).getString("EinsatzrelevanteFeiertage");
                    
                    String Freizeitkonto = data_rows.getJSONObject(0).getString("Freizeitkonto");
                    String Urlaub = data_rows.getJSONObject(0).getString("Urlaub");
                    String UrlaubVorjahr = data_rows.getJSONObject(0).getString("Urlaub_Vorjahr");
                    String curr_status_id = data_rows.getJSONObject(0).getString("curr_status_id");
                    String curr_status_text = data_rows.getJSONObject(0).getString("curr_status_text");
                    
                    // Empty numeric strings become 0; non-empty ones must parse as numbers.
                    float FreizeitkontoWert = 0;
                    if (Freizeitkonto.isEmpty() == false) {
        				FreizeitkontoWert = Float.parseFloat(Freizeitkonto.trim());
        			}
                    float UrlaubWert = 0;
                    if (Urlaub.isEmpty() == false) {
        				UrlaubWert = Float.parseFloat(Urlaub.trim());
        			}
                    float UrlaubVorjahrWert = 0;
                    if (UrlaubVorjahr.isEmpty() == false) {
        				UrlaubVorjahrWert = Float.parseFloat(UrlaubVorjahr.trim());
        			}
                    Integer curr_status_id_wert = 0;
                    if (curr_status_id.isEmpty() == false) {
        				curr_status_id_wert = Integer.parseInt(curr_status_id.trim());
        			}
                    
                	PDMobileMitarbeiterDbAdapter.writeMitarbeiterByServerID(idMitarbeiterWert, Vorname, Nachname, FreizeitkontoWert, Freizeitkonto_datum, UrlaubWert, UrlaubVorjahrWert, EMail, curr_status_id_wert, curr_status_text, StundenMonat, StundenVormonat, StundenVorVormonat, SollStundenMonat, SollStundenVormonat, SollStundenVorVormonat); 
                    
                    if (EinsatzrelevanteFeiertage.isEmpty() == false) {
                    	// each entry: 10 characters date followed by the name of the holiday
	                    String[] Feiertage = EinsatzrelevanteFeiertage.split(";");
	                    for(String Wort : Feiertage) {
	                   		// For a 16-character entry, characters 0 to 9 become the date and the
	                   		// last 6 become the holiday name.
	                   		String Datum = Wort.substring(0, 10);
	                   		String Bezeichnung = Wort.substring(10); 
		                	PDMobileFeiertageDbAdapter.writeFeiertageByMitarbeiterID(idMitarbeiterWert, Bezeichnung, Datum);
			            }
                    }
        		}

    		} catch (JSONException e) {
    			error = true;
    			e.printStackTrace();
    		}
            PDMobileMitarbeiterDbAdapter.close();
            PDMobileFeiertageDbAdapter.close();
		}
    	// Sets the Notification setting to "1" only when the stored value is empty, so a user's
    	// choice is kept across syncs.
    	String notification = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Notification'");
        if (notification.equals("")) {
        	PDMobileConfigSQL.writeConfigValue("Notification", "1");
        }
        
        // Inverts the flag: true means every section was read without a JSONException.
        return !error;
	}

	/**
	 * Reads the confirmed role, checks that the matching user row was really imported, and either
	 * opens that role's main menu or switches tabs. If the check fails, it resets the login state
	 * and shows a message.
	 */
	private void showStartPage() {
		String UserRole = "";
		int iduser = 0;
				
		// Auslesen der Gruppen-ID, damit wir wissen, mit welchem Benutzertyp wie wir das Anmeldefenster öffnen
		UserRole = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserRoleConfirmed'");
		// Closes the adapter opened in onPostExecute, so each later config access in this method
		// opens a new instance.
		PDMobileConfigSQL.close();
		// A null pager means the login was started from the start screen; a non-null one only
		// switches to mTabToLoad and stays in the tab view.
		if (mViewPager == null) {
			// Login vom Startbildschirm aus
			// also Haupt-Startseite ohne tab view aufrufen
			
			Bundle bundle = mActivity.getIntent().getExtras();
			Intent Activity_MainMenu = new Intent();
			
			if (UserRole.equals("1")) {
				// Mitarbeiter
				
				String searchstring = "";
				
				// Auslesen der Mitarbeiter-ID
			    PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
			    PDMobileConfigSQL.open();
			    searchstring = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='IDMitarbeiterConfirmed'");
			    // An empty id leaves iduser at 0, which should match no imported employee and so
			    // leads to the error message.
			    if (searchstring.isEmpty() == false) {				
			    	iduser = Integer.parseInt(searchstring);
			    }
	    		PDMobileConfigSQL.close();
			    
			    // weiterhin muessen wir pruefen, ob der User auf diesem Geraet ueberhaupt hochgeschaltet werden darf
			    // dazu checken wir, ob er in der Liste der User steht, die importiert wurden
			    Cursor cQuery;
			    MitarbeiterDbAdapter PDMobileMitarbeiterDbAdapter = new MitarbeiterDbAdapter(mActivity);
			    PDMobileMitarbeiterDbAdapter.open();
			    cQuery = PDMobileMitarbeiterDbAdapter.fetchMitarbeiterByServerID(iduser);
		        // A count of 0 means parseContent stored no row under this id, for example after
		        // an empty MITARBEITER_DATA array.
		        int anz = cQuery.getCount();
	            cQuery.close();
	            PDMobileMitarbeiterDbAdapter.close();
			    if (anz<=0) {
				    // wenn dieser Benutzer nicht gefunden wurde -> dann gibt es eine Fehlermeldung
				    // und es wird zurueck zur Anmeldeseite geschaltet
				    GiveMessage("Ihre Benutzer-Daten konnten nicht korrekt importiert werden.", 1);
				    PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
				    PDMobileConfigSQL.open();
				    PDMobileConfigSQL.writeConfigValue("isLoggedIn", "0");
				    PDMobileConfigSQL.close();
				    // Returns without navigating, so the user stays on the current screen until
				    // the message is answered.
				    return;
			    }

				Activity_MainMenu.setClass(mActivity.getApplicationContext(), Activity_MainMenu_Mitarbeiter.class);
			}
			
			if (UserRole.equals("2")) {
				// Disponent
				
				String searchstring = "";
				
				// Auslesen der Login-ID des Disponenten
			    PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
			    PDMobileConfigSQL.open();
			    searchstring = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='IDLoginConfirmed'");
			    if (searchstring.isEmpty() == false) {				
			    	// Disponents are looked up by the login id, because that is the server id
			    	// parseContent used for their row.
			    	iduser = Integer.parseInt(searchstring);
			    }
	    		PDMobileConfigSQL.close();
			    
			    // weiterhin muessen wir pruefen, ob der User auf diesem Geraet ueberhaupt hochgeschaltet werden darf
			    // dazu checken wir, ob er in der Liste der User steht, die importiert wurden
			    Cursor cQuery;
			    DisponentDbAdapter PDMobileDisponentDbAdapter = new DisponentDbAdapter(mActivity);
			    PDMobileDisponentDbAdapter.open();
			    cQuery = PDMobileDisponentDbAdapter.fetchDisponentByServerID(iduser);
		        int anz = cQuery.getCount();
	            cQuery.close();
	            PDMobileDisponentDbAdapter.close();
			    // Fails when no disponent row exists, for example when DISPONENT_DATA was empty.
			    if (anz<=0) {
				    // wenn dieser Benutzer nicht gefunden wurde -> dann gibt es eine Fehlermeldung
				    // und es wird zurueck zur Anmeldeseite geschaltet
				    GiveMessage("Ihre Benutzer-Daten konnten nicht korrekt importiert werden.", 1);
				    PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
				    PDMobileConfigSQL.open();
				    PDMobileConfigSQL.writeConfigValue("isLoggedIn", "0");
				    PDMobileConfigSQL.close();
				    return;
			    }

				Activity_MainMenu.setClass(mActivity.getApplicationContext(), Activity_MainMenu_Disponent.class);
			}
			// CLEAR_TOP removes any activities above an existing main menu instance instead of
			// adding another one on top.
			Activity_MainMenu.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			
			if (bundle != null) {
				// not just a plain login
				Activity_MainMenu.putExtras(bundle);
			}
			// The current activity finishes, so pressing Back from the main menu does not return
			// to the login screen.
			mActivity.startActivity (Activity_MainMenu);  
	        mActivity.finish();
		}
		else {
			// Login vom TAB view aus
			
	    	mViewPager.setCurrentItem(mTabToLoad);
	    	// we remain in tab view
		}
	}
	
	/**
	 * Requests the messaging token asynchronously; the callback may run after showStartPage has
	 * finished mActivity, which is still passed to the register task.
	 */
	private void registerGoogle() {
    	try {
    		// Get token
    		FirebaseMessaging.getInstance().getToken()
    		        .addOnCompleteListener(new OnCompleteListener<String>() {
    		            @Override
    		            public void onComplete(Task<String> task) {
    		                // A failed token request is only logged, and the login itself still
    		                // succeeds.
    		                if (!task.isSuccessful()) {
    		                    Log.w("TAG", "Fetching FCM registration token failed", task.getException());
    		                    return;
    		                }

    		                // Get new FCM registration token
    		                String token = task.getResult();
    		                Log.d("token","token received");
    		                // Hands the token to a separate task with the "register" action.
    		                PDMobileRegisterGoogle_v2 register = new PDMobileRegisterGoogle_v2(mActivity, token, "register");
    		                register.execute();
    		            }
    		        });
	    	
    	}
    	catch (Exception e) {
    		// Covers exceptions thrown while starting the request, not failures that arrive later
    		// in the callback.
    		e.printStackTrace();
    	}
    }
	
	/**
	 * Replaces the current activity with the login screen and finishes it, so Back does not return
	 * here.
	 */
	private void showLoginPage() {
		Intent intent = new Intent();  
		intent.setClass(mActivity.getApplicationContext(), Activity_Login.class);
		mActivity.startActivity (intent);  
        mActivity.finish();		
	}
	
	/**
	 * Shows a one-button message; type 1 also returns to the login screen, and any other type only
	 * closes the dialog.
	 */
	private void GiveMessage(String Message, final int type) {
        AlertDialog.Builder b = new AlertDialog.Builder(mActivity);
        b.setMessage(Message).setTitle("Personal Dialog Mobil");
        b.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                // Inside the login activity only the password is cleared; from any other activity
                // the login screen is started.
                if (type == 1) {
                	// show Login Dialog
                	if (mActivity.getClass().getSimpleName().trim().equals("Activity_Login")) {
                		((Activity_Login)mActivity).clearPassword();
	    	    	}
	    	    	else {
	    	    		Intent intent = new Intent(mActivity.getApplicationContext(), Activity_Login.class);  
	    	    		mActivity.startActivity (intent);  
	    	    		mActivity.finish();
	    	    	}
                }
            }
        });
        
        // Builds the dialog separately so it is shown only if creation returned an instance.
        AlertDialog b2 = b.create();
        if (b2 != null) {
        	b2.show();
        }
    }

	/**
	 * Maps the collapse_key of a notification that opened the activity to a short section code,
	 * for example " Nachrichten " trimmed to "Nachrichten" gives "news". Returns "" when there are
	 * no extras, no such key, or an unknown value.
	 */
	public String getNotificationStatus() {
		
		Bundle bundle = mActivity.getIntent().getExtras();
	    // Only intents launched from a notification carry this key; a normal start falls through
	    // to the empty result.
	    if (bundle != null && bundle.containsKey("collapse_key")) {
	    	// the activity was called from a notification
	    	Log.d("collapse","collapse: "+bundle.getString("collapse_key").trim());
	    	if (bundle.getString("collapse_key").trim().equals("Nachrichten")) {
	    		return "news";
	    	}
	    	else
	    	if (bundle.getString("collapse_key").trim().equals("Datenbereitstellung")) {
	    		return "daten";
	    	}
	    	else
	    	if (bundle.getString("collapse_key").trim().equals("Einsätze")) {
	    		return "einsatz";
	    	}
	    	else
	    	if (bundle.getString("collapse_key").trim().equals("Mitarbeiter-Stammdaten")) {
	    		return "mitarbeiter";
	    	}
	    	else
	    	if (bundle.getString("collapse_key").trim().equals("zeiterfassung")) {
	    		return "zeiterfassung";
	    	}
	    }
		return "";
    }
	
}
