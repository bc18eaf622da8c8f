/*
 * Login screen for the app. On creation it loads remembered credentials from shared preferences
 * and reads the DemoModus, MergeID, Realm, UserName and Pass values from the SQLite config table.
 * It then shows either the normal login or the demo login. In normal mode, a GetDataTask fetches
 * the list of available databases in the background; setSpinner fills the spinner from that list,
 * and choosing an entry writes that entry's design values to config and re-applies them. Login
 * from the button or from a successful biometric prompt clears SID, stores the selected database's
 * Realm and DirectAccess, and starts a PDMobileGetContentJSON request. The fetched list (rowItems)
 * and the chosen index (selectedDatabase) are the state shared between the background fetch, the
 * spinner listener and both login paths.
 */
package com.dd.pdmobile.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.BiometricPrompt;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dd.pdmobile.R;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.libs.floatingtextbutton.FloatingTextButton;
import com.dd.pdmobile.models.DatabaseItem;
import com.dd.pdmobile.sync.PDMobileConfigSQL;
import com.dd.pdmobile.sync.PDMobileGetContentJSON;

import java.lang.reflect.Array;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

import org.json.JSONArray;
import org.json.JSONException;

public class Activity_Login extends AppCompatActivity implements View.OnClickListener{
	/**
	 * Used only as the tag for the JSON parsing error log in populateDatenbanken.
	 */
	private static final String LOG_TAG = "Datenabruf";
	/**
	 * Name of the shared preferences file, and the keys for the remembered login; onCreate reads
	 * them and btnAnmeldenClicked writes or clears them.
	 */
	private static final String SP_NAME = "DDlogin";
	private static final String USERNAME = "username";
	private static final String PASSWORD = "password";
	private static final String SAVE = "speichern";
	private ActionBar ab;
	private FingerprintManager fingerprintManager;
	private KeyguardManager keyguardManager;
	private KeyStore keyStore;
	private KeyGenerator keyGenerator;
	private Cipher cipher;
	private static final String KEY_NAME = "example_key";
	private FingerprintManager.CryptoObject cryptoObject;
	EditText etBenutzername;
	EditText etPasswort;
	private Spinner spinnerDatenbank;
	CheckBox cbSpeichern;
	private LinearLayout ll_datenbank, ll_login, ll_demoLogin, ll_fingerprint;
	private LinearLayout bg_layer;
	private ImageView iv_logo;
	private CheckBox lan_chk, dispo_chk;
	private FloatingTextButton btnAnmelden;
	private TextView tv_fingerprint, tv_fingerprint_msg, demo_deaktivieren_text;
	private ImageView iv_fingerprint;
	/**
	 * Holds the config value DemoModus. onCreate treats "0" or blank as normal mode and anything
	 * else as demo mode, while btnAnmeldenClicked and CheckRealm test only for "1".
	 */
	private String demoModus = "";
	/**
	 * Demo credentials taken from arr when a demo checkbox is clicked; they stay empty until one
	 * is clicked.
	 */
	protected String demoBenutzername = "";
	protected String demoPass = "";
	private PDMobileGetContentJSON contentObject;
	/**
	 * List of databases offered in the spinner. populateDatenbanken replaces it as a whole on the
	 * background thread, and the UI thread reads it, so the field is volatile and the new
	 * reference is seen once assigned. It starts as an empty list in onCreate.
	 */
	private volatile ArrayList<DatabaseItem> rowItems;
	private Activity_Login mActivity;
	/**
	 * Index into rowItems of the chosen database. setSpinner sets it to match the stored Realm,
	 * the spinner listener updates it, and it is reset to 0 when there is nothing to choose.
	 */
	private int selectedDatabase=0;
	/**
	 * Demo credentials as a 3x2 table, one row per demo login with the user in column 0 and the
	 * password in column 1. It is only filled in demo mode; onClick reads rows 0 and 1.
	 */
	private String [][] arr;
	/**
	 * Remember-login flag. It starts from the SAVE preference and is toggled by
	 * oncbSpeichernClicked; btnAnmeldenClicked uses it to decide whether to store or clear the
	 * preferences. Being static, it is shared by every instance of the activity.
	 */
	private static boolean saveLoginData;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final Window window = getWindow();
		// The window feature must be requested before setContentView; Android throws if content
		// has already been added.
		window.requestFeature(Window.FEATURE_ACTION_BAR);
		setContentView(R.layout.layout_activity_login);

		Toolbar toolbar = findViewById(R.id.tool_bar);
		toolbar.setContentInsetStartWithNavigation(0);
		setSupportActionBar(toolbar);

		mActivity = this;

		ab = getSupportActionBar();
		ab.hide();
		ab.setTitle(" " + getResources().getString(R.string.WelcomeLogin));
		ab.setDisplayUseLogoEnabled(true);
		ab.setDisplayShowHomeEnabled(true);
		ab.setIcon(R.drawable.ic_launcher_small);
		ab.setHomeButtonEnabled(true);
		ab.show();

		SharedPreferences prefs = mActivity.getSharedPreferences( "Locale.Helper.Selected.Language", MODE_PRIVATE); //currentLanguage
		mActivity.getResources();

		// Starts empty so the size checks in the login paths and in setSpinner work before the
		// database fetch has finished.
		rowItems = new ArrayList<DatabaseItem>();

		//Controls Onscreen binden						
		bg_layer = findViewById(R.id.bg_layer);
		iv_logo = findViewById(R.id.iv_logo);
		ll_login = findViewById(R.id.ll_login);
		etBenutzername = findViewById(R.id.etBenutzername);
		etPasswort = findViewById(R.id.etPasswort);
		ll_datenbank = findViewById(R.id.ll_datenbank);
		ll_datenbank.setVisibility(View.GONE);
		spinnerDatenbank = findViewById(R.id.spinnerDatenbank);
		ll_demoLogin = findViewById(R.id.ll_demoLogin);
		lan_chk = findViewById(R.id.lan_chk);
		lan_chk.setOnClickListener(this);
		dispo_chk = findViewById(R.id.controller_chk);
		dispo_chk.setOnClickListener(this);
		demo_deaktivieren_text = findViewById(R.id.demo_deaktivieren_text);
		demo_deaktivieren_text.setOnClickListener(this);
		btnAnmelden = findViewById(R.id.btnAnmelden);
		// onClick recognises the login button by this tag, not by its reference.
		btnAnmelden.setTagForContainer("btnAnmelden");
		btnAnmelden.setOnClickListener(this);


		//Username und PW aus den Preferenzen holen
		prefs = getSharedPreferences(SP_NAME, MODE_PRIVATE);
		// Empty strings are used when nothing has been remembered.
		etBenutzername.setText(prefs.getString(USERNAME, ""));
		etPasswort.setText(prefs.getString(PASSWORD, ""));
		cbSpeichern = findViewById(R.id.cbSpeichern);
		saveLoginData = prefs.getBoolean(SAVE, false);
		cbSpeichern.setChecked(saveLoginData);

		//DemoModus prüfen
		PDMobileConfigSQL ConfigSQLITE = new PDMobileConfigSQL(this);
		ConfigSQLITE.open();
		demoModus = ConfigSQLITE.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='DemoModus'");
		
		//Fingerprint
		ll_fingerprint = findViewById(R.id.llFingerprint);
		iv_fingerprint = findViewById(R.id.ivFingerprint);
		iv_fingerprint.setVisibility(View.GONE);
		tv_fingerprint_msg = findViewById(R.id.tvFingerprintMsg);
		tv_fingerprint = findViewById(R.id.txtBtnFingerprint);
		tv_fingerprint.setVisibility(View.GONE);
		tv_fingerprint.setOnClickListener(this);


		// Blank or "0" selects the normal login layout; any other value selects the demo layout.
		if (demoModus.equals("0") || demoModus.trim().equals("")) {
			//normal Modus
			ll_demoLogin.setVisibility(View.GONE);
			ll_login.setVisibility(View.VISIBLE);


			String lMergeID = ConfigSQLITE.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='MergeID'");
			String lRealm = ConfigSQLITE.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Realm'");
			String lPass = ConfigSQLITE.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");
			String lUserName = ConfigSQLITE.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");

			//Liste der zur Verfuegung stehenden Datenbanken abrufen
			if (!lMergeID.equals("")) {
				new GetDataTask().execute(lMergeID);
			} else {
				if (!lRealm.equals("")) {
					new GetDataTask().execute(lRealm);
				}
			}

			//Biometrics
			boolean installedBiometrics = checkBiometricSupport();

			// The fingerprint option is shown only when both the stored UserName and Pass are
			// non-empty and biometrics are usable, because startFingerprintAuth logs in with those
			// stored values rather than the text fields.
			if (lUserName.equals("") || lPass.equals("") || !installedBiometrics) {
				ll_fingerprint.setVisibility(View.GONE);
				tv_fingerprint.setVisibility(View.GONE);
			}else {
				ll_fingerprint.setVisibility(View.VISIBLE);
				tv_fingerprint.setVisibility(View.VISIBLE);
			}

		} else {
			//DemoModus
			ll_demoLogin.setVisibility(View.VISIBLE);
			ll_login.setVisibility(View.GONE);
			ll_fingerprint.setVisibility(View.GONE);
			tv_fingerprint.setVisibility(View.GONE);

			//Daten fuer die demoLogins auslesen
			int a = 3;
			int b = 2;
			// Creates a String[3][2], the same as new String[3][2].
			arr = (String[][]) Array.newInstance(String.class, a, b);
			arr[0][0] = ConfigSQLITE.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='DemoLoginLANUser'");
			arr[0][1] = ConfigSQLITE.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='DemoLoginLANPass'");
			arr[1][0] = ConfigSQLITE.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='DemoLoginDispoUser'");
			arr[1][1] = ConfigSQLITE.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='DemoLoginDispoPass'");
			arr[2][0] = ConfigSQLITE.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='DemoLoginGFUser'");
			arr[2][1] = ConfigSQLITE.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='DemoLoginGFPass'");			
		}
		// Closed here because CheckRealm and later calls open their own connections.
		ConfigSQLITE.close();

		CheckRealm();

		// Applies the design already stored in config now; setSpinner applies it again once the
		// database list has arrived.
		setAppDesign();
	}

	/**
	 * Runs three checks in order and returns false at the first one that fails: the fingerprint
	 * hardware feature, a secure lock screen, and a granted USE_BIOMETRIC permission. Only when
	 * all three pass does it return true.
	 */
	private Boolean checkBiometricSupport(){
		KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);

		if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
			// Fingerprint Feature does not exist

			return false;
		}
		if (!keyguardManager.isKeyguardSecure()) {
			// Secure Lockscreen not present
			return false;
		}
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.USE_BIOMETRIC) != PackageManager.PERMISSION_GRANTED) {
			// Permission has not been granted
			return false;
		}
		return true;
	}

	/**
	 * Checks biometric support again and, if it is available, shows the system biometric prompt.
	 * The callbacks run on the main executor, so they can update views directly. A success starts
	 * startFingerprintAuth; a cancel or error only updates the message. A failed attempt, such as
	 * an unrecognised finger, is not final and the prompt stays open.
	 */
	private void startFingerprintPrompt(){
		boolean installedBiometrics = checkBiometricSupport();

		if (!installedBiometrics) {
			ll_fingerprint.setVisibility(View.GONE);
		}else {
			ll_fingerprint.setVisibility(View.VISIBLE);

			Executor executor = ContextCompat.getMainExecutor(mActivity);

			final BiometricPrompt biometricPrompt = new BiometricPrompt(mActivity, executor, new BiometricPrompt.AuthenticationCallback() {

				@Override
				public void onAuthenticationError(int errorCode, CharSequence errString) {
					super.onAuthenticationError(errorCode, errString);
					// The prompt's cancel button arrives as this error code. The text button is
					// made visible again so the user can retry.
					if(errorCode==BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
						//Tasterauswahl "Abbrechen"
						fingerprint_msg_update(Activity_Login.this.getResources().getString(R.string.FingerprintUserCancel),false);
						tv_fingerprint.setVisibility(View.VISIBLE);
					} else {
						Log.d("TAG", "An unrecoverable error occurred");
						fingerprint_msg_update(Activity_Login.this.getResources().getString(R.string.FingerprintAttention)+" "+errString,false);
					}

				}

				@Override
				public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
					super.onAuthenticationSucceeded(result);
					Log.d("TAG", "Fingerprint recognised successfully");
					fingerprint_msg_update(Activity_Login.this.getResources().getString(R.string.FingerprintLoginSuccess) +" ",true);
					startFingerprintAuth();
				}

				@Override
				public void onAuthenticationFailed() {
					super.onAuthenticationFailed();
					Log.d("TAG", "Fingerprint not recognised");
					fingerprint_msg_update(Activity_Login.this.getResources().getString(R.string.FingerprintLoginFailed),false);
				}
			});

			// The negative button text is required here; the builder rejects a prompt without it
			// unless device credentials are allowed.
			biometricPrompt.authenticate(new BiometricPrompt.PromptInfo.Builder()
					.setTitle(Activity_Login.this.getResources().getString(R.string.FingerprintLogin))
					.setSubtitle(Activity_Login.this.getResources().getString(R.string.FingerprintHint) + " ")
					.setDescription("")
					.setNegativeButtonText(Activity_Login.this.getResources().getString(R.string.Abbrechen))
					.build());
		}

	}

	/**
	 * Looks the views up again by id instead of using the fields. The icon is hidden first and
	 * shown again only on success, where the text turns green and the done icon is displayed; on
	 * failure the text turns red.
	 */
	private void fingerprint_msg_update(String msg, boolean success) {
		Activity_Login activity_Login = this;
		TextView tv_fingerprint = findViewById(R.id.tvFingerprintMsg);
		ImageView iv_fingerprint = findViewById(R.id.ivFingerprint);

		tv_fingerprint.setText(msg);
		iv_fingerprint.setVisibility(View.GONE);

		if(!success){
			tv_fingerprint.setTextColor(ContextCompat.getColor(this ,R.color.darkred));
			iv_fingerprint.setVisibility(View.GONE);
		} else {
			tv_fingerprint.setTextColor(ContextCompat.getColor(this ,R.color.darkergreen));
			iv_fingerprint.setImageResource(R.drawable.action_done);
			iv_fingerprint.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	//public method to clear password
	public void clearPassword(){
		etPasswort.setText("");
	}
	
	/**
	 * When neither MergeID nor Realm is configured and DemoModus is not "1", it asks whether to
	 * open the settings. Yes starts Activity_Pref with request code 0; No only closes the dialog.
	 * The ServerURL config value is written on every call, whichever branch was taken.
	 */
	private void CheckRealm(){
		PDMobileConfigSQL ConfigSQLITE = new PDMobileConfigSQL(this);
		ConfigSQLITE.open();
		String lRealm = ConfigSQLITE.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Realm'");
		String lMergeID = ConfigSQLITE.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='MergeID'");
		
		if (lMergeID.equals("") && lRealm.equals("")&& !demoModus.equals("1")) {
			//AlertDialog mit Weiterleitung auf Nutzereinstellungen
			AlertDialog.Builder dialog = new AlertDialog.Builder(this);
			dialog.setTitle(getResources().getString(R.string.FehlendeKonfigurationTitle));
			dialog.setMessage(getResources().getString(R.string.FehlendeKonfigurationText));
			dialog.setPositiveButton(getResources().getString(R.string.Ja), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					Intent intent = new Intent();
					intent.setClass(mActivity, Activity_Pref.class);
					intent.putExtra("from", "activity_login");
					startActivityForResult(intent, 0);
				}
			});
			dialog.setNegativeButton(getResources().getString(R.string.Nein), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			dialog.show();
		}
		
		ConfigSQLITE.writeConfigValue("ServerURL", "https://app-server.example/App/index_app.php");

		ConfigSQLITE.close();
	}

	/**
	 * Fingerprint login uses the UserName and Pass stored in config, not the text fields. It first
	 * clears SID, then checks connectivity, then copies the chosen database into Realm and
	 * DirectAccess before starting the request.
	 */
	public void startFingerprintAuth(){
		DatabaseItem temp;
		String tempID;

		int tempDirectAccess;

		PDMobileConfigSQL ConfigSQLITE = new PDMobileConfigSQL(this);
		ConfigSQLITE.open();

		//sessionverlust vermeiden
		ConfigSQLITE.writeConfigValue("SID", "");

		//Pruefung, ob ueberhaupt LAN-Verbindung vorliegt
		if (!BackgroundHelper.getConnectivityStatus(this)) {
			DialogHelper.connectivityStatusDialog(this);
		} else {
			//erst pruefen ob Verbindung ueberhaupt steht => wenn ja dann nachschauen welche Datenbank ausgewaehlt wurde
			if (!BackgroundHelper.getConnectivityStatus(this)) {
				DialogHelper.connectivityStatusDialog(this);
			} else {
				// Guards the index. For example, with an empty list, size 0 is not greater than
				// selectedDatabase 0, so Realm and DirectAccess keep their earlier values.
				if(rowItems.size()>selectedDatabase) {
					temp= rowItems.get(selectedDatabase);
					tempID = temp.getId();
					tempDirectAccess = temp.getDirectAccess();
					ConfigSQLITE.writeConfigValue("Realm", tempID);
					ConfigSQLITE.writeConfigValue("DirectAccess", String.valueOf(tempDirectAccess));
				}

				// Username und Passwort aus SQLite holen
				String lPass = ConfigSQLITE.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");
				String lUserName = ConfigSQLITE.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");

				Log.d("PDMobileGetContentJSON", "PDMobileGetContentJSON fingerprint");
				// Uses the same constructor arguments as the button login, only with the
				// credentials taken from config.
				contentObject = new PDMobileGetContentJSON(this, lUserName, lPass, 1);
				contentObject.execute();
			}
		}
		ConfigSQLITE.close();
	}

	/**
	 * The steps are: clear SID, check connectivity, pick the credentials (trimmed field text in
	 * normal mode, or the checked demo entry in demo mode), close config, check connectivity
	 * again, start the request, then store or clear the remembered login. The config connection is
	 * closed on each path before any network work.
	 */
	public void btnAnmeldenClicked(View v) {
		DatabaseItem temp;
		String tempID;
		String lPass, lUserName;
		int tempDirectAccess;

		PDMobileConfigSQL ConfigSQLITE = new PDMobileConfigSQL(this);
		ConfigSQLITE.open();

		//sessionverlust vermeiden
		ConfigSQLITE.writeConfigValue("SID", "");

		//Pruefung, ob ueberhaupt LAN-Verbindung vorliegt
		if (!BackgroundHelper.getConnectivityStatus(this)) {
			DialogHelper.connectivityStatusDialog(this);
			// Closed here because this branch never reaches the close further down.
			ConfigSQLITE.close();
		}else {
			//DemoModus
			if(!demoModus.equals("1")){
				//erst pruefen ob Verbindung ueberhaupt steht => wenn ja dann nachschauen welche Datenbank ausgewaehlt wurde
				if(rowItems.size()>selectedDatabase) {
					temp= rowItems.get(selectedDatabase);
					tempID = temp.getId();
					tempDirectAccess = temp.getDirectAccess();
					ConfigSQLITE.writeConfigValue("Realm", tempID);
					ConfigSQLITE.writeConfigValue("DirectAccess", String.valueOf(tempDirectAccess));
				}
				lPass = etPasswort.getText().toString().trim();
				lUserName = etBenutzername.getText().toString().trim();
			}else{
				//demoModus
				if (!lan_chk.isChecked() && !dispo_chk.isChecked()) {
					DialogHelper.demoLoginDialog(this);
					// Closed before the early return, which skips the close further down.
					ConfigSQLITE.close();
					return;
				} else {
					lPass = demoPass;
					lUserName = demoBenutzername;
				}
			}
			ConfigSQLITE.close();

			//Pruefung, ob ueberhaupt LAN-Verbindung vorliegt
			if (!BackgroundHelper.getConnectivityStatus(this)) {
				DialogHelper.connectivityStatusDialog(this);
			} else {
				//das eigentliche Login
				Log.d("PDMobileGetContentJSON", "PDMobileGetContentJSON btnAnmeldenClicked");
				// An empty user or password shows an error and returns, which skips the preference
				// save below. If the second connectivity check fails instead, the code still falls
				// through to the save.
				if (lUserName.equals("") || lPass.equals("")) {
					DialogHelper.openErrorWrongCredentialsDialog(this);
					return;
				} else {
					contentObject = new PDMobileGetContentJSON(this, lUserName, lPass, 1);
					contentObject.execute();
				}
			}
			//Log-in Daten speichern
			if (saveLoginData) {
				// Stores the trimmed field text, even in demo mode, and commit writes it
				// synchronously. When the flag is false, the whole file is cleared, including
				// SAVE, so the next onCreate leaves the checkbox unchecked.
				getSharedPreferences(SP_NAME, MODE_PRIVATE).edit().putString(USERNAME, etBenutzername.getText().toString().trim()).putString(PASSWORD, etPasswort.getText().toString().trim()).putBoolean(SAVE, saveLoginData).commit();
			} else {
				getSharedPreferences(SP_NAME, MODE_PRIVATE).edit().clear().commit();
			}
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.login, menu);
		return true;
	}
	
	/**
	 * Preferences and app info open their activities with request code 0 and then fall through to
	 * the superclass. Help opens the link resource in a browser and returns true at once.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent = new Intent();
		
		switch (item.getItemId()) {
		case R.id.preferences:
			intent.setClass(this, Activity_Pref.class);
			intent.putExtra("from", "activity_login");
			startActivityForResult(intent, 0);
			break;
		case R.id.app_info:
			intent.setClass(this, Activity_AppInfo.class);
			intent.putExtra("from", "activity_login");
			startActivityForResult(intent, 0);
			break;
		case R.id.help:
			
			openBrowser(this, getResources().getString(R.string.datenschutz_link));
		
			return true;
		default:
			break;
		}
		
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Only updates the static flag; nothing is written to the preferences until the next login
	 * attempt.
	 */
	public void oncbSpeichernClicked(View v) {
		saveLoginData=cbSpeichern.isChecked();
	}

	/**
	 * Dispatches by comparing the clicked view with the fields. The two demo checkboxes act as a
	 * pair: clicking one unchecks the other and loads its row of arr. Unchecking a box again
	 * leaves the demo credentials set, but the login then sees both boxes unchecked and shows the
	 * demo dialog. The login button is matched by its tag.
	 */
	@Override
	public void onClick(View v) {
		if (v == demo_deaktivieren_text) {
			Intent intent = new Intent();
			intent.setClass(this, Activity_Pref.class);
			intent.putExtra("from", "activity_login");
			startActivityForResult(intent, 0);
		}
		if (v == lan_chk) {
			dispo_chk.setChecked(false);
			demoBenutzername = arr[0][0];
			demoPass = arr[0][1];
		}
		if (v == dispo_chk) {
			lan_chk.setChecked(false);
			demoBenutzername = arr[1][0];
			demoPass = arr[1][1];
		}

		if (v == tv_fingerprint) {
			//scannen
			startFingerprintPrompt();
		}
		if (v.getTag() == "btnAnmelden") {
			btnAnmeldenClicked(v);
		}

	}

	public static void openBrowser(final Context context, String url) {

		if(!url.startsWith("http://") && !url.startsWith("https://"))
			url = "http://" + url;

		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

		context.startActivity(Intent.createChooser(intent, "Chose browser")); 
	} 

	/**
	 * Runs on the GetDataTask background thread. It requests the database list for the given key
	 * (MergeID or Realm) and parses the JSON array into DatabaseItem objects.
	 */
	private void populateDatenbanken(String mergeid) {
		//std url - App web service
		String requrl = "https://app-server.example/App/index_app.php?area=GetAvailDatabases&MergeID=" + mergeid;
		Log.d("ReqURL", "Requrl: " + requrl);

		ArrayList<DatabaseItem> loadedItems = new ArrayList<DatabaseItem>();


		StringBuilder builder = BackgroundHelper.getJsonResultsDatabases(mActivity, requrl);

		try {
			//... Jetzt wird der JSON auseinander genommen ...

			JSONArray jsonArr = new JSONArray(builder.toString());
			if (jsonArr.length() > 0) {

				for (int i = 0; i < jsonArr.length(); ++i) {
                    // id, name and UsesDirectAccess are required; if one is missing, a
                    // JSONException ends the loop, and the entries parsed before it are kept.
                    // Every design key is optional and defaults to an empty string.
                    String id = jsonArr.getJSONObject(i).getString("id");
                    String name = jsonArr.getJSONObject(i).getString("name");
					String logo = "";
					String bg = "";
					String colorPrimary = "";
                    String colorSecondary = "";
                    String colorActionbar = "";
                    String colorStatusbar = "";
                    String colorBtnBg = "";
                    String colorBtnText = "";
                    String colorAppBg = "";
					String colorStyleName = "";

					if (jsonArr.getJSONObject(i).has("LogoData")) {
						logo = jsonArr.getJSONObject(i).getString("LogoData");
					}
					if (jsonArr.getJSONObject(i).has("BgData")) {
						bg = jsonArr.getJSONObject(i).getString("BgData");
					}

					if (jsonArr.getJSONObject(i).has("cfg_design_color_primary")) {
						colorPrimary = jsonArr.getJSONObject(i).getString("cfg_design_color_primary");
					}
					if (jsonArr.getJSONObject(i).has("cfg_design_color_secondary")) {
						colorSecondary = jsonArr.getJSONObject(i).getString("cfg_design_color_secondary");
					}
					if (jsonArr.getJSONObject(i).has("cfg_design_color_actionbar")) {
						colorActionbar = jsonArr.getJSONObject(i).getString("cfg_design_color_actionbar");
					}
					if (jsonArr.getJSONObject(i).has("cfg_design_color_statusbar")) {
						colorStatusbar = jsonArr.getJSONObject(i).getString("cfg_design_color_statusbar");
					}
					if (jsonArr.getJSONObject(i).has("cfg_design_color_btn_bg")) {
						colorBtnBg = jsonArr.getJSONObject(i).getString("cfg_design_color_btn_bg");
					}
					if (jsonArr.getJSONObject(i).has("cfg_design_color_btn_text")) {
						colorBtnText = jsonArr.getJSONObject(i).getString("cfg_design_color_btn_text");
					}
					if (jsonArr.getJSONObject(i).has("cfg_design_color_app_bg")) {
						colorAppBg = jsonArr.getJSONObject(i).getString("cfg_design_color_app_bg");
					}
					if (jsonArr.getJSONObject(i).has("cfg_design_color_style_name")) {
						colorStyleName = jsonArr.getJSONObject(i).getString("cfg_design_color_style_name");
					}


					int directAccess = jsonArr.getJSONObject(i).getInt("UsesDirectAccess");
					DatabaseItem item = new DatabaseItem(id, name, directAccess
                            , logo, bg
                            , colorPrimary, colorSecondary,colorActionbar, colorStatusbar, colorBtnBg, colorBtnText,colorAppBg, colorStyleName);
					loadedItems.add(item);
				}
			}
		} catch (JSONException ex) {
			Log.e(LOG_TAG, "Cannot process JSON results", ex);
		}
		// Assigned in one step after parsing, so the UI thread never sees a half-filled list.
		// After a parse error it holds only the entries read before the error, and it may be
		// empty.
		rowItems = loadedItems;

	}

	/**
	 * Writes the chosen entry's logo, background and colour values to config, where setAppDesign
	 * reads them back through DesignHelper using the same key names. It does nothing for an empty
	 * list and relies on selectedDatabase being a valid index.
	 */
	private void storeAppDesign() {
		if (rowItems.size() > 0) {
			DatabaseItem databaseItem = rowItems.get(selectedDatabase);

			// A null or empty value becomes an empty string; for example, null gives "" and "abc"
			// stays "abc".
			String logo=(databaseItem.getLogo() == null || databaseItem.getLogo().equals("")) ? "" : databaseItem.getLogo();
			String bg=(databaseItem.getBg() == null || databaseItem.getBg().equals("")) ? "" : databaseItem.getBg();

			String colorPrimary=(databaseItem.getColorPrimary() == null || databaseItem.getColorPrimary().equals("")) ? "" : databaseItem.getColorPrimary();
			String colorSecondary=(databaseItem.getColorSecondary() == null || databaseItem.getColorSecondary().equals("")) ? "" : databaseItem.getColorSecondary();
			String colorActionbar=(databaseItem.getColorActionbar() == null || databaseItem.getColorActionbar().equals("")) ? "" : databaseItem.getColorActionbar();
			String colorStatusbar=(databaseItem.getColorStatusbar() == null || databaseItem.getColorStatusbar().equals("")) ? "" : databaseItem.getColorStatusbar();
			String colorBtnBg=(databaseItem.getColorBtnBg() == null || databaseItem.getColorBtnBg().equals("")) ? "" : databaseItem.getColorBtnBg();
			String colorBtnText=(databaseItem.getColorBtnText() == null || databaseItem.getColorBtnText().equals("")) ? "" : databaseItem.getColorBtnText();
			String colorAppBg=(databaseItem.getColorAppBg() == null || databaseItem.getColorAppBg().equals("")) ? "" : databaseItem.getColorAppBg();
			String colorStyleName=(databaseItem.getColorStyleName() == null || databaseItem.getColorStyleName().equals("")) ? "" : databaseItem.getColorStyleName();

			PDMobileConfigSQL ConfigSQLITE = new PDMobileConfigSQL(this);
			ConfigSQLITE.open();
			ConfigSQLITE.writeConfigValue("LogoData", logo);
			ConfigSQLITE.writeConfigValue("BgData", bg);

			ConfigSQLITE.writeConfigValue("colorPrimary", colorPrimary);
			ConfigSQLITE.writeConfigValue("colorSecondary", colorSecondary);
			ConfigSQLITE.writeConfigValue("colorActionbar", colorActionbar);
			ConfigSQLITE.writeConfigValue("colorStatusbar", colorStatusbar);
			ConfigSQLITE.writeConfigValue("colorBtnBg", colorBtnBg);
			ConfigSQLITE.writeConfigValue("colorBtnText", colorBtnText);
			ConfigSQLITE.writeConfigValue("colorAppBg", colorAppBg);
			ConfigSQLITE.writeConfigValue("colorStyleName", colorStyleName);
			ConfigSQLITE.close();
		}
	}

	/**
	 * Loads the logo, background and colours through DesignHelper and applies them to the logo
	 * view, the background layer, the login button, the status bar, the action bar and the
	 * fingerprint text.
	 */
	private void setAppDesign() {
		Bitmap logo = DesignHelper.getAppLogo(mActivity);
		iv_logo.setImageBitmap(logo);

		Bitmap bg = DesignHelper.getAppBG(mActivity);

		int colorPrimary = DesignHelper.getColor(mActivity,"colorPrimary");
		int colorStatusbar = DesignHelper.getColor(mActivity,"colorStatusbar");
		int colorActionbar = DesignHelper.getColor(mActivity,"colorActionbar");
		int colorBtnBg = DesignHelper.getColor(mActivity,"colorBtnBg");
		DesignHelper.getColor(mActivity,"colorAppBg");
		DesignHelper.setLinearLayoutBG(mActivity, bg, bg_layer);
		DesignHelper.setFTButtonColor(mActivity, colorBtnBg, btnAnmelden);
		DesignHelper.setStatusbarColor(mActivity, colorStatusbar);
		DesignHelper.setActionbarColor(mActivity, colorActionbar, ab );
		DesignHelper.setTextViewColor(mActivity, colorPrimary, tv_fingerprint);
	}


	/**
	 * Runs on the UI thread after the fetch. It lists the database names, preselects the entry
	 * whose id equals the stored Realm, installs the selection listener, and then stores and
	 * applies that entry's design.
	 */
	private void setSpinner() {
		int i;
		List<String>list = new ArrayList<String>();
		List<String>listID = new ArrayList<String>();
		DatabaseItem temp;
		String tempID;
		
		//Realm auslesen
		PDMobileConfigSQL ConfigSQLITE = new PDMobileConfigSQL(this);
		ConfigSQLITE.open();
		String lRealm = ConfigSQLITE.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Realm'");
		ConfigSQLITE.close();
		
		if(rowItems.size()>0){
			ll_datenbank.setVisibility(View.VISIBLE);
			for (i = 0; i < rowItems.size(); ++i) {
				temp= rowItems.get(i);
				tempID=temp.getId();

                list.add(temp.getName());
				listID.add(tempID);
				
				//gespeicherten Realm vorauswaehlen
				if(tempID.equals(lRealm)){
					selectedDatabase=i;
				}
			}	        
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, R.layout.layout_simple_spinner_dropdown_item3, list); 
		    adapter.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);	    

		    spinnerDatenbank.setAdapter(adapter);		    
        
		    spinnerDatenbank.setSelection(selectedDatabase);
		    spinnerDatenbank.setOnItemSelectedListener(
	                new AdapterView.OnItemSelectedListener() {

	                    @Override
	                    public void onItemSelected(AdapterView<?> arg0,
	                            android.view.View arg1, int arg2, long arg3) {
	                    	//Abspeichern
                            selectedDatabase=arg2;
                            // The design is stored before it is applied, because setAppDesign
                            // reads the values that storeAppDesign has just written.
                            storeAppDesign();
                            setAppDesign();
	                    }

	                    @Override
	                    public void onNothingSelected(AdapterView<?> arg0) {
                            selectedDatabase=0;
                        }
	                }
	        );
		}else{
			// With no databases, the row is hidden and the index reset; storeAppDesign then writes
			// nothing, and setAppDesign re-applies the design already stored.
			ll_datenbank.setVisibility(View.GONE);
            selectedDatabase=0;
		}
		
		spinnerDatenbank.setSelection(selectedDatabase);

        //Abspeichern NACH der ersten Datenbankenabfrage
        storeAppDesign();
        setAppDesign();
	}
	
	/**
	 * Progress dialog created by GetDataTask.onPreExecute. It is dismissed in onPostExecute,
	 * onPause and onDestroy, and set to null in the last two, so a task that finishes after a
	 * pause skips the dismiss.
	 */
	private ProgressDialog mDialog;
	
	@Override
	protected void onPause() {
		super.onPause();
		// Dismissing here stops the dialog window from outliving the activity.
		if(mDialog != null && mDialog.isShowing()){
			mDialog.dismiss();
		}
		mDialog = null;
		
	}
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
		if(mDialog != null && mDialog.isShowing())
			mDialog.dismiss();
		mDialog = null;
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(LocaleHelper.onAttach(newBase));
	}

	/**
	 * onPreExecute shows the progress dialog on the UI thread, doInBackground runs
	 * populateDatenbanken off the UI thread, and onPostExecute fills the spinner and dismisses the
	 * dialog back on the UI thread.
	 */
	class GetDataTask extends AsyncTask<Object, Void, Void>{

		@Override
		protected void onPostExecute(Void result) {
			// After completing execution of given task, control will return here
			
			super.onPostExecute(null);
				
			// setSpinner runs even when the activity is finishing; only the dismiss is guarded.
			setSpinner();
			
			if (mActivity != null && !mActivity.isFinishing()){
				
				if(mDialog != null && mDialog.isShowing()){
					mDialog.dismiss();
				}	        		            
			}
		}
		
		@Override
		protected void onPreExecute() {
		
			//initialize the dialog box
			mDialog = new ProgressDialog(mActivity);
			
			mDialog.setCanceledOnTouchOutside(false);
			mDialog.setMessage(getResources().getString(R.string.DatenWerdenGeladen));
			mDialog.show();
			// before start executing control will come here
		}
		
		@Override
		protected Void doInBackground(Object... params) {
			// The first parameter must be the String key passed to execute in onCreate; any other
			// type makes the cast fail.
			String mergeID = (String) params[0];			
			populateDatenbanken(mergeID);
			
			return null;
		}
	}
}
