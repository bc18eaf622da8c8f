/*
 * Shows a form where the logged-in employee writes a subject and a message and sends them to the
 * server. onCreate sets up the toolbar and a one-entry navigation drawer, fills read-only name and
 * email fields from the local database, and wires the send button and a push-to-talk microphone
 * button that inserts recognized speech at the cursor in the message field. checkEntries validates
 * the input before GetDataTask runs sendMessage off the UI thread. The result is handed back
 * through the messageSuccess field, which setText reads on the UI thread to show a success or
 * error dialog.
 */
package com.dd.pdmobile.activities.mitarbeiter;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_AppInfo;
import com.dd.pdmobile.activities.Activity_DevInfo;
import com.dd.pdmobile.activities.Activity_Pref;
import com.dd.pdmobile.data.MitarbeiterDbAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.libs.floatingtextbutton.FloatingTextButton;
import com.dd.pdmobile.models.CustomEditText;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Mitarbeiter_Nachrichten_Edit extends AppCompatActivity {

	/**
	 * Used only when the server reply in sendMessage cannot be parsed as JSON.
	 */
	private final static String LOG_TAG = "Datenabruf";

	/**
	 * Scheme prefixes checked by openBrowser. A URL starting with neither gets HTTP prepended.
	 */
	private static final String HTTP = "http://";
	private static final String HTTPS = "https://";

	// ============= Drawer Layout
	private final String TAB = "tab";
	/**
	 * Keys shared by each drawer row map and the adapter's from array, so a key must match in both
	 * places.
	 */
	private final String ICON = "icon";
	private final String COUNT = "count";
	/**
	 * Parallel lists where index i of titles, icons and tags describes the same drawer row.
	 * selectItem reads tags by the same index, so all three must grow together.
	 */
	private ArrayList<String> drawerTitlesArray;
	private ArrayList<Integer> drawerIconsArray;
	private ArrayList<String> drawerTagsArray;

	private ListView mDrawerList;
	private SimpleAdapter mAdapter;
	/**
	 * One map per drawer row. The icon is stored as the decimal string of the drawable id, which
	 * SimpleAdapter binds to the ImageView as a resource.
	 */
	private ArrayList<HashMap<String, String>> mList;
	private ActionBarDrawerToggle mDrawerToggle;
	private DrawerLayout mDrawerLayout;

	private LinearLayout bg_layer;
	private ActionBar actionBar;

	private TextView heading_text;
	private CustomEditText mitarbeiter_name_tv;
	private CustomEditText mitarbeiter_email_tv;
	private CustomEditText mitarbeiter_betreff_tv;
	private CustomEditText message_tv;
	private FloatingTextButton btnAbsenden;
	private ImageButton speak_iv;

	/**
	 * Created in onCreate and released in onDestroy.
	 */
	private SpeechRecognizer speechRecognizer;
	/**
	 * Passed to requestPermissions and compared in onRequestPermissionsResult to recognise the
	 * microphone request.
	 */
	public static final Integer RecordAudioRequestCode = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A window feature must be requested before setContentView, otherwise the framework
		// throws.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.layout_activity_mitarbeiter_nachrichten_edit);

		Toolbar toolbar = findViewById(R.id.tool_bar);
		toolbar.setContentInsetStartWithNavigation(0);
		setSupportActionBar(toolbar);

		// Set before the BasicFunctions calls below, which receive it, and used by the listeners
		// and the background task later.
		mActivity = this;

		actionBar = getSupportActionBar();
		actionBar.hide();
		actionBar.setTitle(getResources().getString(R.string.NachrichtErstellen));
		actionBar.setDisplayUseLogoEnabled(true);
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.show();

		// This map feeds only the drawer header. The form fields are filled separately by
		// populateMitarbeiter from the database.
		int mitarbeiterID = BasicFunctions.getIdLoginMitarbeiter(mActivity);
		HashMap<String, String> mitarbeiter = BasicFunctions.populateMitarbeiter(mActivity, mitarbeiterID);

		bg_layer = findViewById(R.id.bg_layer);
		heading_text = findViewById(R.id.heading_text);

		mDrawerLayout = findViewById(R.id.drawer_layout);
		mDrawerList = findViewById(R.id.left_drawer);


		mList = new ArrayList<>();
		drawerTitlesArray = new ArrayList<>();
		drawerIconsArray = new ArrayList<>();
		drawerTagsArray = new ArrayList<>();

		drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
		drawerIconsArray.add(R.drawable.ic_action_overflow);
		drawerTagsArray.add("hauptmenu");

		// Builds one map per entry. With the single "hauptmenu" entry, mList ends up with exactly
		// one row.
		for (int i = 0; i < drawerTitlesArray.size(); ++i) {
			HashMap<String, String> item = new HashMap<String, String>();
			item.put(TAB, drawerTitlesArray.get(i));
			item.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity));
			item.put(ICON, Integer.toString(drawerIconsArray.get(i)));
			mList.add(item);
		}

		// Positions pair up: ICON goes to item_icon, TAB to item_text and COUNT to count.
		String[] from = {ICON, TAB, COUNT};
		int[] to = {R.id.item_icon, R.id.item_text, R.id.count};

		// set drawer shadow
		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

		// set adapter
		mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), from, to);

		mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

		// Rebuilds the options menu each time the drawer opens or closes, so onCreateOptionsMenu
		// runs again.
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name) {
			public void onDrawerClosed(View view) {
				invalidateOptionsMenu();
			}

			public void onDrawerOpened(View drawerView) {
				invalidateOptionsMenu();
			}
		};

		// The header is inflated without being attached and added before setAdapter. Because it is
		// added as not selectable, it occupies list position 0 and shifts every real row down by
		// one.
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);
		TextView headerEmail = header.findViewById(R.id.header_email);
		TextView headerName = header.findViewById(R.id.header_name);
		headerName.setText(mitarbeiter.get("firstname") + " " + mitarbeiter.get("lastname"));
		headerEmail.setText(BasicFunctions.cutString(mitarbeiter.get("email"), 25));
		mDrawerList.addHeaderView(header, null, false);
		mDrawerList.setAdapter(mAdapter);

		// Posted so syncState runs after onCreate has returned and the drawer layout has been set
		// up, keeping the toggle icon in line with the drawer state.
		mDrawerLayout.post(new Runnable() {
			@Override
			public void run() {
				mDrawerToggle.syncState();
			}
		});

		mDrawerLayout.addDrawerListener(mDrawerToggle);


		mitarbeiter_name_tv = findViewById(R.id.mitarbeiter_name_tv);
		// Name and email are display-only. populateMitarbeiter fills them, and the user edits only
		// the subject and the message.
		mitarbeiter_name_tv.setEnabled(false);
		mitarbeiter_email_tv = findViewById(R.id.mitarbeiter_email_tv);
		mitarbeiter_email_tv.setEnabled(false);

		mitarbeiter_betreff_tv = findViewById(R.id.mitarbeiter_betreff_tv);

		message_tv = findViewById(R.id.message_tv);

		btnAbsenden = findViewById(R.id.btnAbsenden);
		btnAbsenden.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				checkEntries();
			}
		});

		speak_iv = findViewById(R.id.speak_iv);

		speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
		// Built once and reused for every startListening call: free-form recognition in the
		// device's default locale.
		final Intent speechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
		speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());

		// Push-to-talk: pressing starts listening and releasing stops it. Returning false lets the
		// button still receive the touch for its normal handling.
		speak_iv.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_UP) {
					speechRecognizer.stopListening();
				}

				if (event.getAction() == MotionEvent.ACTION_DOWN) {

					// Without the permission, the first press only asks for it. The user has to
					// press again after granting it before recognition starts.
					if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
						checkPermissionAudio();
					} else {
						Toast.makeText(getApplicationContext(), mActivity.getResources().getString(R.string.Sprechen), Toast.LENGTH_SHORT).show();
						speechRecognizer.startListening(speechRecognizerIntent);
					}
				}
				return false;
			}
		});

		speechRecognizer.setRecognitionListener(new RecognitionListener() {
			@Override
			public void onReadyForSpeech(Bundle bundle) {

			}

			@Override
			public void onBeginningOfSpeech() {

			}

			@Override
			public void onRmsChanged(float v) {

			}

			@Override
			public void onBufferReceived(byte[] bytes) {

			}

			@Override
			public void onEndOfSpeech() {

			}

			@Override
			public void onError(int i) {
				// Stays empty for client, no-match, busy and speech-timeout errors, and for any
				// other code, so those produce only the log line and no toast.
				String errorMessage = "";
				Log.d("Error", "Error Speech: " + i);
				switch (i) {
					case SpeechRecognizer.ERROR_AUDIO: {
						errorMessage = mActivity.getResources().getString(R.string.AudioFehler);
					}
					break;
					case SpeechRecognizer.ERROR_CLIENT: {

					}
					break;
					case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS: {
						errorMessage = mActivity.getResources().getString(R.string.AudioZugriff);
					}
					break;
					case SpeechRecognizer.ERROR_NETWORK: {
						errorMessage = mActivity.getResources().getString(R.string.NetzwerkFehler);
					}
					break;
					case SpeechRecognizer.ERROR_NETWORK_TIMEOUT: {
						errorMessage = mActivity.getResources().getString(R.string.NetzwerkTimeout);
					}
					break;
					case SpeechRecognizer.ERROR_NO_MATCH: {

					}
					break;
					case SpeechRecognizer.ERROR_RECOGNIZER_BUSY: {

					}
					break;
					case SpeechRecognizer.ERROR_SERVER: {
						errorMessage = mActivity.getResources().getString(R.string.ServerFehler);
					}
					break;
					case SpeechRecognizer.ERROR_SPEECH_TIMEOUT: {

					}
					break;
				}
				if (!errorMessage.equals("")) {
					Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onResults(Bundle bundle) {
				ArrayList<String> result = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
				// Inserts the top-ranked result at the cursor instead of replacing the text. For
				// example, with "Hallo |" and the result "Welt", the field becomes "Hallo Welt".
				message_tv.getText().insert(message_tv.getSelectionStart(), result.get(0));
			}

			@Override
			public void onPartialResults(Bundle bundle) {

			}

			@Override
			public void onEvent(int i, Bundle bundle) {

			}
		});

		// Both calls need the views bound above. setAppDesign colours bg_layer, actionBar,
		// btnAbsenden and heading_text.
		populateMitarbeiter();
		setAppDesign();
	}

	/**
	 * Reads the logged-in employee's row by server id. When no row exists, the fields stay blank
	 * and the name field shows a single space (" ").
	 */
	public void populateMitarbeiter() {
		int MitarbeiterID = BasicFunctions.getIdLoginMitarbeiter(mActivity);
		MitarbeiterDbAdapter mitarbeiterDb = new MitarbeiterDbAdapter(mActivity);
		mitarbeiterDb.open();
		Cursor mitarbeiterCur = mitarbeiterDb.fetchMitarbeiterByServerID(MitarbeiterID);
		String mitarbeiterName = "";
		String mitarbeiterEmail = "";
		String mitarbeiterFirstName = "";
		if (mitarbeiterCur.getCount() > 0) {
			mitarbeiterFirstName = mitarbeiterCur.getString(mitarbeiterCur.getColumnIndexOrThrow("firstname"));
			mitarbeiterName = mitarbeiterCur.getString(mitarbeiterCur.getColumnIndexOrThrow("lastname"));
			mitarbeiterEmail = mitarbeiterCur.getString(mitarbeiterCur.getColumnIndexOrThrow("EMail"));
		}
		// Cursor and database are closed before the views are touched, so nothing stays open if
		// setText fails.
		mitarbeiterCur.close();
		mitarbeiterDb.close();
		mitarbeiter_name_tv.setText(mitarbeiterFirstName + " " + mitarbeiterName);
		mitarbeiter_email_tv.setText(mitarbeiterEmail);
	}

	public String firstname = "";
	public String lastname = "";
	public String email = "";

	/**
	 * Checks run in a fixed order and only the first failing one shows a dialog: connectivity,
	 * demo mode, message, then subject. With both texts empty, only the message error appears.
	 * Whitespace-only text counts as empty because of trim, but the untrimmed text is what gets
	 * sent.
	 */
	public void checkEntries() {
		String message = message_tv.getText().toString();
		String betreff = mitarbeiter_betreff_tv.getText().toString();
		if (!BackgroundHelper.getConnectivityStatus(mActivity)) {
			DialogHelper.connectivityStatusDialog(mActivity);
		} else if (BackgroundHelper.getDemoModusStatus(mActivity)) {
			new AlertDialog.Builder(mActivity).setIcon(android.R.drawable.ic_dialog_alert).setTitle(getResources().getString(R.string.DemoModus)).setMessage(getResources().getString(R.string.DemoModusKeineDatenAbsenden))
				.setNeutralButton(getResources().getString(R.string.Okay), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				}).show();
		} else if (message.trim().equals("")) {
			new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setTitle(getResources().getString(R.string.FehlerMitteilungTitle)).setMessage(getResources().getString(R.string.FehlerMitteilungText))
				.setNegativeButton(getResources().getString(R.string.Okay), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				}).show();
		} else if (betreff.trim().equals("")) {
			new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setTitle(getResources().getString(R.string.FehlerMitteilungTitle)).setMessage(getResources().getString(R.string.FehlerBetreffText))
				.setNegativeButton(getResources().getString(R.string.Okay), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				}).show();
		} else {
			// Connectivity is checked again right before the task starts, because it can drop
			// while the validation dialogs were showing.
			if (BackgroundHelper.getConnectivityStatus(mActivity)) {
				// THREAD_POOL_EXECUTOR lets the task run in parallel with other AsyncTasks instead
				// of queuing behind them. The argument order (message, then subject) must match
				// the casts in doInBackground.
				new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, message, betreff);
			} else {
				DialogHelper.connectivityStatusDialog(mActivity);
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.dispo_mitarbeiter, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// ActionBarDrawerToggle will take care of this.
		if (mDrawerToggle.onOptionsItemSelected(item)) {
			return true;
		}

		switch (item.getItemId()) {
			case R.id.help:
				openBrowser(this, getResources().getString(R.string.datenschutz_link));
				return true;

			case R.id.sync:
				// The static flag is set before the dialog opens, so the update it triggers treats
				// this run as a full update.
				PDInternetSupport.mForceFullUpdate = true;
				DialogHelper.fullUpdateDialog2(mActivity);
				// This case breaks instead of returning, so it still falls through to the
				// superclass handler.
				break;

			case R.id.preferences:
				Intent settingsActivity = new Intent();
				settingsActivity.setClass(mActivity, Activity_Pref.class);
				settingsActivity.putExtra("from", "activity_main");
				startActivityForResult(settingsActivity, 0);
				return true;

			case R.id.appInfo:
				Intent appInfoActivity = new Intent();
				appInfoActivity.setClass(mActivity, Activity_AppInfo.class);
				appInfoActivity.putExtra("from", "activity_main");
				startActivityForResult(appInfoActivity, 0);
				return true;

			case R.id.entwicklerInfo:
				Intent devInfoActivity = new Intent();
				devInfoActivity.setClass(mActivity, Activity_DevInfo.class);
				devInfoActivity.putExtra("from", "activity_main");
				startActivityForResult(devInfoActivity, 0);
				return true;

			case R.id.logout:
				BasicFunctions.btnAbmeldenClicked(mActivity);
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	public static void openBrowser(Context context, String url) {
		if (!url.startsWith(HTTP) && !url.startsWith(HTTPS)) {
			url = HTTP + url;
		}
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		context.startActivity(Intent.createChooser(browserIntent, "Chose browser"));
	}

	private class DrawerItemClickListener implements ListView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Subtracts one because the drawer header occupies list position 0.
			selectItem(position - 1);
		}
	}

	/**
	 * Only a row tagged "hauptmenu" starts another screen. setItemChecked adds the header offset
	 * back to mark the matching list row.
	 */
	private void selectItem(int position) {
		if (position <= drawerTagsArray.size()) {
			if (drawerTagsArray.get(position).equals("hauptmenu")) {
				Intent mainMenu = new Intent();
				mainMenu.setClass(mActivity, Activity_MainMenu_Mitarbeiter.class);
				mainMenu.putExtra("from", "activity_kunden");
				startActivityForResult(mainMenu, 0);
			}
		}
		mDrawerList.setItemChecked(position + 1, true);
	}

	/**
	 * Shortens text longer than length and appends "...". For example, ("abcdef", 4) returns
	 * "abcd...". Text at or under the limit, including empty text, comes back unchanged.
	 */
	public String cutString(String text, int length) {
		if (text.length() != 0) {
			if (text.length() > length) {
				text = text.substring(0, length) + "...";
			}
		}
		return text;
	}

	/**
	 * Runs on the background thread of GetDataTask. UTF-8 is a charset every Java platform must
	 * support, so the encoding exceptions do not occur in practice.
	 */
	private void sendMessage(String message, String betreff) {
		try {
			message = URLEncoder.encode(message, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		try {
			betreff = URLEncoder.encode(betreff, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		PDMobileConfigSQL PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();
		// The username and password stored in tbl_Config are passed in to build the base request
		// URL.
		String request = PDInternetSupport.MakeRequestURLString(mActivity, PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'"), PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'"), 0);
		// URLEncoder turns spaces into "+" and escapes reserved characters. For example, "Hallo
		// Welt & mehr" is sent as "Hallo+Welt+%26+mehr", so the text cannot break the query
		// string.
		request = request + "&area=mitarbeiter_disponent_info_senden&message=" + message + "&betreff=" + betreff;

		StringBuilder jsonResults = BackgroundHelper.getJsonResults(mActivity, request, false);
		// The config database stays open across the network call and is closed only after the
		// reply arrives.
		PDMobileConfigSQL.close();

		// Reset before parsing, so a "1" left from an earlier send cannot be read as success if
		// this reply fails.
		messageSuccess = "";
		try {
			// If the reply cannot be parsed, the error is logged and messageSuccess stays empty.
			jsonObj = new JSONObject(jsonResults.toString());
			// A reply without this key also throws JSONException, which lands in the same catch.
			messageSuccess = jsonObj.getString("messageSuccess");
		} catch (JSONException e) {
			Log.e(LOG_TAG, "Cannot process JSON results", e);
		}
	}

	/**
	 * Written by sendMessage on the background thread and read by setText on the UI thread after
	 * onPostExecute.
	 */
	private JSONObject jsonObj;
	private String messageSuccess = "";

	private Activity mActivity;
	public String demoModus = "";

	/**
	 * Only the exact string "1" counts as success. Any other value, including the empty string
	 * from a failed parse, shows the error dialog. On success, subject and message are cleared,
	 * while name and email stay.
	 */
	private void setText() {
		if (messageSuccess.equals("1")) {
			DialogHelper.messageSuccessDialog(mActivity);
			mitarbeiter_betreff_tv.setText("");
			message_tv.setText("");

		} else {
			DialogHelper.messageErrorDialog(mActivity);
		}
	}

	/**
	 * AsyncTask run: onPreExecute shows a progress dialog on the UI thread, doInBackground sends
	 * the request, and onPostExecute evaluates messageSuccess back on the UI thread.
	 */
	class GetDataTask extends AsyncTask<Object, Void, Void> {

		private ProgressDialog mDialog;

		@Override
		protected void onPostExecute(Void result) {
			// Update the UI
			if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
				setText();
				mDialog.dismiss();
			}
			super.onPostExecute(null);
		}

		@Override
		protected void onPreExecute() {
			Log.d("doInBackground", "onPreExecute");
			mDialog = new ProgressDialog(mActivity);
			// Only outside touches are blocked. The dialog is still cancelable with the back
			// button.
			mDialog.setCanceledOnTouchOutside(false);
			mDialog.setMessage(getResources().getString(R.string.NachrichtWirdGesendet));

			mDialog.show();
		}

		@Override
		protected Void doInBackground(Object... params) {
			Log.d("doInBackground", "doInBackground");
			// The order follows the executeOnExecutor call in checkEntries: message first, then
			// subject.
			String message = (String) params[0];
			String betreff = (String) params[1];

			sendMessage(message, betreff);
			return null;
		}
	}

	private void checkPermissionAudio() {
		// The request is asynchronous. The user's answer arrives in onRequestPermissionsResult,
		// and recognition is not started from there.
		ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, RecordAudioRequestCode);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// An empty grantResults array is skipped. Only the first entry is read, because the
		// request asks for RECORD_AUDIO alone.
		if (requestCode == RecordAudioRequestCode && grantResults.length > 0) {
			if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				Toast.makeText(this, mActivity.getResources().getString(R.string.ZugriffErlaubt), Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(this, mActivity.getResources().getString(R.string.AudioZugriff), Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the recognizer created in onCreate.
		speechRecognizer.destroy();
	}

	/**
	 * Looks up colours by name and applies them: the background bitmap to bg_layer, the status bar
	 * and action bar colours, the button colour to btnAbsenden, and "colorPrimary" as the text
	 * colour of the heading.
	 */
	private void setAppDesign() {
		int textColor = DesignHelper.getColor(mActivity, "colorPrimary");
		int colorStatusbar = DesignHelper.getColor(mActivity, "colorStatusbar");
		int colorActionbar = DesignHelper.getColor(mActivity, "colorActionbar");
		int colorBtnBg = DesignHelper.getColor(mActivity, "colorBtnBg");
		int colorAppBg = DesignHelper.getColor(mActivity, "colorAppBg");

		Bitmap BitmapBG = DesignHelper.getAppBG(mActivity);
		String appStyle = DesignHelper.getAppStyleName(mActivity);

		DesignHelper.setLinearLayoutBG(mActivity, BitmapBG, bg_layer);
		DesignHelper.setStatusbarColor(mActivity, colorStatusbar);
		DesignHelper.setActionbarColor(mActivity, colorActionbar, actionBar);
		DesignHelper.setFTButtonColor(mActivity, colorBtnBg, btnAbsenden);
		DesignHelper.setTextViewColor(mActivity, textColor, heading_text);
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		// The base context is passed through LocaleHelper.onAttach before attaching, so resource
		// lookups in this activity use the context it returns.
		super.attachBaseContext(LocaleHelper.onAttach(newBase));
	}

}
