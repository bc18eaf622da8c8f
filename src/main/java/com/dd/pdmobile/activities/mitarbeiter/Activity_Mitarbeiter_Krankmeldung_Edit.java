/*
 * Shows a form for creating or editing a sick-leave report and sends it to a server as one
 * GET-style URL. The form has a start date, an end date, an optional attest date with a checkbox,
 * a two-entry status spinner and a remark. When the launching intent carries extras, onCreate
 * fills the form and locks it if the report is closed. The submit button runs checkEntries, then
 * createStamp, which shows a confirm dialog; its buttons set jetztAbschliessen before
 * createSendDataUrl reads it, and sendData then starts SendDataTask. The task's background step
 * stores the server's messageSuccess, and setText reads it on the UI thread to show the result.
 */
package com.dd.pdmobile.activities.mitarbeiter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_AppInfo;
import com.dd.pdmobile.activities.Activity_DevInfo;
import com.dd.pdmobile.activities.Activity_Pref;
import com.dd.pdmobile.adapters.SetDate;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.libs.floatingtextbutton.FloatingTextButton;
import com.dd.pdmobile.models.CustomEditText;
import com.dd.pdmobile.models.ZeiterfassungListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Mitarbeiter_Krankmeldung_Edit extends AppCompatActivity
		implements AdapterView.OnItemClickListener, View.OnClickListener {

	private static final String HTTP = "http://";
	private static final String HTTPS = "https://";
	private final static String LOG_TAG = "Datenabruf Autocompleter";
	private final static String dateTemplate = "yyyy-MM-dd";
	/**
	 * Format the date fields show and the user types, e.g. dd.MM.yyyy with literal dots;
	 * checkEntries and createStamp parse with this pattern.
	 */
	private final static String dateTemplate2 = "dd'.'MM'.'yyyy";
	/**
	 * Compact digit-only format the dates are converted to before they go into the request URL, so
	 * they need no URL encoding.
	 */
	private static final String dateTemplate3 = "yyyyMMdd";
	/**
	 * Format of the date strings passed in as intent extras; onCreate converts them to
	 * dateTemplate2 for display.
	 */
	private final static String dateTemplate4 = "yyyy-MM-dd HH:mm:ss";

	private PDMobileConfigSQL PDMobileConfigSQL;

	private RelativeLayout bg_layer;
	private Activity mActivity;

	private ActionBar ab;

	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private SimpleAdapter mAdapter;
	private ArrayList<HashMap<String, String>> mList;
	private ArrayList<String> drawerTitlesArray;
	private ArrayList<Integer> drawerIconsArray;
	private ArrayList<String> drawerTagsArray;
	private ActionBarDrawerToggle mDrawerToggle;

	private ArrayList<ZeiterfassungListItem> rowItemsDublette;

	private boolean startLoading = false;

	public String lastname = "";
	public String firstname = "";
	public String email = "";

	private TextView heading_text;
	private TextView heading_text2;

	private CustomEditText beginn_et;
	private CustomEditText attest_et;
	private CustomEditText ende_et;
	private CheckBox cbx_attest;
	private Spinner spinnerStatus;
	private CustomEditText bemerkung_tv;
	private int id_mitarbeiter;

	private String cfg_PlanungFreizeitBemerkung = "";
	private String selectedDate = "";
	private final String TAB = "tab";
	private final String ICON = "icon";
	private final String COUNT = "count";

	// Floating Text Button
	private FloatingTextButton absendenBtn;

	private TextView toolbarTitle;
	private TextView toolbarSubtitle;

	private int selectedIndex = 0;
	/**
	 * Maps spinner position to the isKindKrank request value: position 0 sends 0 and position 1
	 * sends 1. selectedIndex indexes this array, so the spinner must keep exactly two entries.
	 */
	private final int[] isKindKrank = { 0, 1 };
	private String[] valuesStatus;
	private LinearLayout ll_attest;
	private ImageView iv_datumVonFilter;
	private ImageView iv_datumAttest;
	private ImageView iv_datumBisFilter;

	/**
	 * Written by sendPlanung on the background thread and read by setText on the UI thread; it
	 * stays at its previous value when the reply cannot be parsed, which makes setText show the
	 * error dialog.
	 */
	private String messageSuccess = "";

	private JSONObject jsonObj;

	String Front_Image = "";
	private long date_start;
	private long date_end;
	/**
	 * Zero means a new report; a positive value, taken from the intent extras, is sent as
	 * id_Online_Krankmeldungen so the server treats the request as an edit.
	 */
	private int id_Online_Krankmeldungen = 0;

	/**
	 * Chosen by the confirm dialog button in createStamp just before createSendDataUrl runs; true
	 * adds isAbgeschlossen=1 to the request.
	 */
	private boolean jetztAbschliessen = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this stays ahead of the
		// layout inflation.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		setContentView(R.layout.layout_activity_mitarbeiter_krankmeldung_edit);

		Toolbar toolbar = findViewById(R.id.tool_bar);
		toolbar.setContentInsetStartWithNavigation(0);
		setSupportActionBar(toolbar);

		ab = getSupportActionBar();
		ab.hide();
		ab.setDisplayUseLogoEnabled(true);
		ab.setDisplayShowHomeEnabled(true);
		ab.setHomeButtonEnabled(true);
		ab.setDisplayHomeAsUpEnabled(true);
		ab.show();

		mActivity = this;

		// The logged-in employee's data is loaded once; the returned map's firstname, lastname and
		// email keys fill the toolbar subtitle and the drawer header.
		id_mitarbeiter = BasicFunctions.getIdLoginMitarbeiter(this);
		HashMap<String, String> hashMap = BasicFunctions.populateMitarbeiter(mActivity, id_mitarbeiter);
		BasicFunctions.populateMitarbeiterContent(mActivity, id_mitarbeiter);

		toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
		toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);
		toolbarTitle.setText(getResources().getString(R.string.NeueKrankmeldungErstellen));
		toolbarSubtitle.setText(hashMap.get("firstname") + " " + hashMap.get("lastname"));

		bg_layer = findViewById(R.id.bg_layer);
		heading_text = findViewById(R.id.heading_text);
		heading_text2 = findViewById(R.id.heading_text2);
		bemerkung_tv = findViewById(R.id.bemerkung_tv);

		mDrawerLayout = findViewById(R.id.drawer_layout);
		mDrawerList = findViewById(R.id.left_drawer);
		mList = new ArrayList<HashMap<String, String>>();

		drawerTitlesArray = new ArrayList<String>();
		drawerIconsArray = new ArrayList<Integer>();
		drawerTagsArray = new ArrayList<String>();

		// The three drawer lists are index-aligned: entry i of titles, icons and tags describes
		// the same drawer row, and selectItem looks tags up by that index.
		drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
		drawerIconsArray.add(R.drawable.ic_action_overflow);
		drawerTagsArray.add("hauptmenu");

		mDrawerLayout = findViewById(R.id.drawer_layout);
		mDrawerList = findViewById(R.id.left_drawer);

		mList = new ArrayList<HashMap<String, String>>();

		// Builds one map per drawer row; the from/to arrays below bind the ICON, TAB and COUNT
		// keys to the row's icon, text and counter views in that order.
		for (int i = 0; i < drawerTitlesArray.size(); i++) {
			HashMap<String, String> hm = new HashMap<String, String>();
			hm.put(TAB, drawerTitlesArray.get(i));
			hm.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity));
			hm.put(ICON, Integer.toString(drawerIconsArray.get(i)));
			mList.add(hm);
		}

		String[] from = {ICON, TAB, COUNT};
		int[] to = {R.id.item_icon, R.id.item_text, R.id.count};

		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
		mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), from, to);

		mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

		// Opening or closing the drawer invalidates the options menu so it is rebuilt for the new
		// drawer state.
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name) {

			/*
			 * Called when a drawer has settled in a completely closed state.
			 */
			@Override
			public void onDrawerClosed(View view) {
				invalidateOptionsMenu(); // creates call to
				// onPrepareOptionsMenu()
			}

			/*
			 * Called when a drawer has settled in a completely open state.
			 */
			@Override
			public void onDrawerOpened(View drawerView) {

				invalidateOptionsMenu(); // creates call to
				// onPrepareOptionsMenu()
			}
		};

		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);
		TextView tv_email = header.findViewById(R.id.header_email);
		TextView tv_name = header.findViewById(R.id.header_name);
		tv_name.setText(hashMap.get("firstname") + " " + hashMap.get("lastname"));
		tv_email.setText(BasicFunctions.cutString(hashMap.get("email"), 25));
		// Added before setAdapter and marked not selectable; it occupies list position 0, so every
		// real entry is shifted by one, which DrawerItemClickListener undoes.
		mDrawerList.addHeaderView(header, null, false);

		mDrawerList.setAdapter(mAdapter);

		// Posted so the toggle syncs its indicator after onCreate finishes and the drawer's
		// restored state is known.
		mDrawerLayout.post(new Runnable() {
			@Override
			public void run() {
				mDrawerToggle.syncState();
			}
		});

		mDrawerLayout.addDrawerListener(mDrawerToggle);

		ll_attest = findViewById(R.id.ll_attest);
		spinnerStatus = findViewById(R.id.spinnerStatus);

		valuesStatus = new String[2];
		valuesStatus[0] = getResources().getString(R.string.KrankDropDown);
		valuesStatus[1] = getResources().getString(R.string.KindkrankDropDown);

		ArrayAdapter statusArrayAdapter = new ArrayAdapter(this, R.layout.layout_simple_spinner_dropdown_item, valuesStatus);
		statusArrayAdapter.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);
		spinnerStatus.setAdapter(statusArrayAdapter);
		// The callback touches attest_et and cbx_attest, which are only assigned further below, so
		// it relies on selection events arriving after onCreate has set them.
		spinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				selectedIndex = position;
				Log.d("selectedIndex", "onItemSelected selectedIndex: " + selectedIndex);
				// "Kind krank" needs no attest
				if (selectedIndex == 1) {
					// Clearing the hidden attest fields makes checkEntries read an empty attest
					// date and an unchecked box, so a child-sick report is sent with attest=0 and
					// an empty attest_ab.
					ll_attest.setVisibility(View.GONE);
					attest_et.setText("");
					cbx_attest.setChecked(false);
				} else {
					ll_attest.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				selectedIndex = 0;
				Log.d("selectedIndex", "selectedIndex: " + selectedIndex);

			}
		});

		iv_datumAttest = findViewById(R.id.iv_datumAttest);
		cbx_attest = findViewById(R.id.cbx_attest);
		attest_et = findViewById(R.id.attest_et);
		// Each date field gets a SetDate; the prefill branch further down creates new ones that
		// also receive the loaded value.
		new SetDate(attest_et, mActivity);

		beginn_et = findViewById(R.id.beginn_et);
		new SetDate(beginn_et, mActivity);

		iv_datumVonFilter = findViewById(R.id.iv_datumVonFilter);

		ende_et = findViewById(R.id.ende_et);

		new SetDate(ende_et, mActivity);

		iv_datumBisFilter = findViewById(R.id.iv_datumBisFilter);

		absendenBtn = findViewById(R.id.absendenBtn);
		absendenBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Only entry point for submitting: validation, confirmation and sending all start
				// here.
				checkEntries(1);
			}
		});

		// Must run after bg_layer, the heading views, absendenBtn and the three date icons are
		// found, since it colours and swaps images on them.
		setAppDesign();

		// Extras mean an existing report is opened; without them the form stays empty for a new
		// one and id_Online_Krankmeldungen remains 0.
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {

			id_Online_Krankmeldungen = bundle.getInt("id_Online_Krankmeldungen");
			String von = bundle.getString("KrankVon");
			String bis = bundle.getString("KrankBis");
			String erstellt_am = bundle.getString("erstellt_am");
			String AerztlicheKrankschreibungLiegtVor = bundle.getString("AerztlicheKrankschreibungLiegtVor");
			String AttestAm = bundle.getString("AttestAm");
			String isKindKrank = bundle.getString("isKindKrank");
			String isAbgeschlossen = bundle.getString("isAbgeschlossen");
			String Bemerkung = bundle.getString("Bemerkung");

			// Flags arrive as strings and only "1" counts as set; selecting position 1 also fires
			// the spinner listener, which hides and clears the attest block.
			if (isKindKrank.equals("1")) {
				spinnerStatus.setSelection(1);
			} else {
				spinnerStatus.setSelection(0);
			}

			if (AerztlicheKrankschreibungLiegtVor.equals("1")) {
				cbx_attest.setChecked(true);
			} else {
				cbx_attest.setChecked(false);
			}

			//date_format nach dd.MM.yyyy
			if (!AttestAm.equals("")) {
				// On a ParseException the value is kept in its incoming format and shown as is; an
				// empty string skips conversion.
				try {
					AttestAm = DateTimeHelper.getDateFormat(AttestAm, dateTemplate4, dateTemplate2);
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			if (!von.equals("")) {
				try {
					von = DateTimeHelper.getDateFormat(von, dateTemplate4, dateTemplate2);
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			if (!bis.equals("")) {
				try {
					bis = DateTimeHelper.getDateFormat(bis, dateTemplate4, dateTemplate2);
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			if (!erstellt_am.equals("")) {
				try {
					erstellt_am = DateTimeHelper.getDateFormat(erstellt_am, dateTemplate4, dateTemplate2);
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			attest_et.setText(AttestAm);
			beginn_et.setText(von);
			ende_et.setText(bis);
			// After conversion each date field gets a new SetDate carrying its loaded dd.MM.yyyy
			// value.
			if (AttestAm != null) {
				new SetDate(attest_et, this, AttestAm);
			} else {
				new SetDate(attest_et, this);
			}
			if (von != null) {
				new SetDate(beginn_et, this, von);
			} else {
				new SetDate(beginn_et, this);
			}
			if (bis != null) {
				new SetDate(ende_et, this, bis);
			} else {
				new SetDate(ende_et, this);
			}

			// A closed report is read-only: the submit button is hidden and every input is
			// disabled; otherwise everything is editable again.
			if (isAbgeschlossen.equals("1")) {
				absendenBtn.setVisibility(View.GONE);
				attest_et.setEnabled(false);
				beginn_et.setEnabled(false);
				ende_et.setEnabled(false);
				bemerkung_tv.setEnabled(false);
				spinnerStatus.setEnabled(false);
				cbx_attest.setEnabled(false);
			} else {
				absendenBtn.setVisibility(View.VISIBLE);
				attest_et.setEnabled(true);
				beginn_et.setEnabled(true);
				ende_et.setEnabled(true);
				bemerkung_tv.setEnabled(true);
				spinnerStatus.setEnabled(true);
				cbx_attest.setEnabled(true);
			}

			bemerkung_tv.setText(Bemerkung);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.dispo_mitarbeiter, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Pass the event to ActionBarDrawerToggle, if it returns
		// true, then it has handled the app icon touch event
		if (mDrawerToggle.onOptionsItemSelected(item)) {
			return true;
		}
		// Handle your other action bar items...
		switch (item.getItemId()) {

			case R.id.entwicklerInfo:
				Intent devInfoIntent = new Intent();
				devInfoIntent.setClass(mActivity, Activity_DevInfo.class);
				devInfoIntent.putExtra("from", "activity_main");
				startActivityForResult(devInfoIntent, 0);
				return true;
			case R.id.appInfo:
				Intent appInfoIntent = new Intent();
				appInfoIntent.setClass(mActivity, Activity_AppInfo.class);
				appInfoIntent.putExtra("from", "activity_main");
				startActivityForResult(appInfoIntent, 0);
				return true;
			case R.id.preferences:
				Intent prefIntent = new Intent();
				prefIntent.setClass(mActivity, Activity_Pref.class);
				prefIntent.putExtra("from", "activity_main");
				startActivityForResult(prefIntent, 0);
				return true;
			case R.id.help:
				Context context = this;
				String url = context.getResources().getString(R.string.datenschutz_link);
				openBrowser(context, url);
				return true;
			case R.id.logout:
				BasicFunctions.btnAbmeldenClicked(mActivity);
				return true;
			case R.id.sync:
				// Sets the full-update flag before opening the update dialog; this case breaks
				// instead of returning true, so the event also reaches the superclass.
				PDInternetSupport.mForceFullUpdate = true;
				DialogHelper.fullUpdateDialog2(mActivity);
				break;
			default:
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	public static void openBrowser(Context context, String url) {
		if (!url.startsWith("http://") && !url.startsWith("https://"))
			url = "http://" + url;
		String title = "Chose browser";
		Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		Intent openInChooser = Intent.createChooser(sendIntent, title);
		context.startActivity(openInChooser);
	}

	/** Opens the activity for the selected drawer entry */
	private void selectItem(int position) {

		// Receives the header-adjusted index from DrawerItemClickListener; only the "hauptmenu"
		// tag opens the employee main menu.
		if (position <= drawerTagsArray.size()) {

			if (drawerTagsArray.get(position).equals("hauptmenu")) {
				Intent mainMenuIntent = new Intent();
				mainMenuIntent.setClass(mActivity, Activity_MainMenu_Mitarbeiter.class);
				mainMenuIntent.putExtra("from", "activity_kunden");
				startActivityForResult(mainMenuIntent, 0);
			}

		}
		// mark the selected item, shifted by the header view
		mDrawerList.setItemChecked(position + 1, true);
	}

	/*
	 * The actual DrawerItemClickHandler called whenever an item in the Navigation Drawer is selected
	 */
	private class DrawerItemClickListener implements ListView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView parent, View view, int position, long id) {
			// Position 0 is the header view, so the list position is reduced by one to match the
			// index of drawerTagsArray.
			selectItem(position - 1);
		}
	}

	/**
	 * Truncates to len characters and appends "...", e.g. "abcdefgh" with len 5 becomes
	 * "abcde..."; strings of len or fewer characters, including empty ones, come back unchanged.
	 */
	public String cutString(String in, int len) {
		if (in.length() != 0) {
			if (in.length() > len) {
				return in.substring(0, len) + "...";
			} else {
				return in;
			}
		}
		return in;
	}

	/**
	 * Only reports a missing connection with an alert; when a network is connected it does
	 * nothing.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		ConnectivityManager cm = (ConnectivityManager) mActivity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();

		if (networkInfo == null || !networkInfo.isConnected()) {
			new AlertDialog.Builder(mActivity).setIcon(android.R.drawable.ic_dialog_alert)
					.setTitle(getResources().getString(R.string.AlertKeineInternetverbindungTitle))
					.setMessage(getResources().getString(R.string.AlertKeineInternetverbindungText)).show();
			return;
		}
	}

	@Override
	public void onClick(View view) {

	}

	/**
	 * Both start and end dates are required; the attest date is optional. The end must not be
	 * before the start: equal dates give a difference of 0 and pass, while an end one day before
	 * the start gives a negative difference and shows the date-logic error. Only valid input
	 * reaches createStamp, which gets the spinner's 0/1 value.
	 */
	public void checkEntries(int demo_modus) {

		String von = "";
		String bis = "";
		String attest_ab = "";
		boolean attest_liegt_vor = false;

		/*
		Krankmeldung Beginn und Ende
		 */
		attest_ab = attest_et.getText().toString().trim();
		attest_liegt_vor = cbx_attest.isChecked();

		von = beginn_et.getText().toString().trim();
		bis = ende_et.getText().toString().trim();

		if (von.equals("") || bis.equals("")) {
			DialogHelper.openErrorTimeKrankmeldungDialog(mActivity);
		} else {

			date_start = DateTimeHelper.getTimestampFromDateLocale(von, dateTemplate2);
			date_end = DateTimeHelper.getTimestampFromDateLocale(bis, dateTemplate2);
			// Any exception from the comparison or from building the confirm dialog is only
			// logged, so the user then sees no dialog at all.
			try {
				if (date_end - date_start < 0) {
					DialogHelper.openErrorDateLogicDialog2(mActivity);
				} else {
					createStamp(isKindKrank[selectedIndex], von, bis, attest_ab, attest_liegt_vor);
				}
			} catch (Exception e) {
				Log.d("error", "error: " + e.getMessage());
			}
		}
	}

	/**
	 * Only the remark is URL-encoded; the dates already contain only digits. The id parameter is
	 * dropped entirely for new reports, and the closing flag is sent only when jetztAbschliessen
	 * is true. For example, id 42 with closing chosen appends
	 * "&id_Online_Krankmeldungen=42&isAbgeschlossen=1", while a new unclosed report appends
	 * neither.
	 */
	private String createSendDataUrl(int kindKrank, String von, String bis, String attest_ab, boolean attest_liegt_vor) {

		String bemerkung = bemerkung_tv.getText().toString();
		String strNull = "&id_Online_Krankmeldungen=";
		String strAbschl = "&isAbgeschlossen=";

		if (!bemerkung.equals("")) {
			try {
				bemerkung = URLEncoder.encode(bemerkung, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}

		if (id_Online_Krankmeldungen > 0) {
			strNull = strNull + id_Online_Krankmeldungen;
		} else {
			strNull = "";
		}

		if (jetztAbschliessen) {
			strAbschl = strAbschl + "1";
		} else {
			strAbschl = "";
		}

		// The stored user name and password are read from tbl_Config and passed to the helper that
		// builds the base request URL; the database is opened only around these reads.
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();
		String cfgUsername = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
		String cfgPassword = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");
		String strURL = PDInternetSupport.MakeRequestURLString(mActivity, cfgUsername, cfgPassword, 0);
		// The area parameter selects the write operation on the server; the attest checkbox is
		// sent as "1" or "0".
		strURL = strURL + "&area=write_krankmeldung&attest=" + (attest_liegt_vor ? "1" : "0") + "&attest_ab=" + attest_ab + "&von=" + von + "&bis=" + bis + "&isKindKrank="
				+ kindKrank + "&bemerkung=" + bemerkung + strNull + strAbschl;
		PDMobileConfigSQL.close();

		return strURL;
	}

	/**
	 * Runs on the SendDataTask worker thread. It fetches the server reply for the prepared URL and
	 * keeps the raw JSON in jsonObj and its messageSuccess string in the field that setText checks
	 * afterwards.
	 */
	private void sendPlanung(String strUrl) {
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();
		StringBuilder response = BackgroundHelper.getJsonResults(mActivity, strUrl, false);
		PDMobileConfigSQL.close();

		// Try to parse the results into a JSON object
		try {
			jsonObj = new JSONObject(response.toString());
			messageSuccess = jsonObj.getString("messageSuccess");
		} catch (JSONException e) {
			Log.e(LOG_TAG, "Cannot process JSON results", e);
		}
	}

	/**
	 * Runs on the UI thread after the send. Only a messageSuccess of exactly "1" counts as
	 * success; the OK button of the success dialog finishes the activity, and any other value
	 * shows the generic error dialog.
	 */
	private void setText() {
		if (messageSuccess.equals("1")) {
			final String strSuccess = mActivity.getResources().getString(R.string.KrankmeldungSendenErfolg);
			final String strError = mActivity.getResources().getString(R.string.AlertKrankmeldungErrorDialogTitle);
			AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
			builder.setTitle(strError);
			builder.setMessage(strSuccess);
			builder.setNeutralButton(mActivity.getResources().getString(R.string.Okay), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {

					finish();
				}
			});
			builder.show();
			beginn_et.setText("");
			ende_et.setText("");
		} else {
			DialogHelper.planungErrorDialog(mActivity);
		}
	}

	/**
	 * Converts each non-empty date from dd.MM.yyyy to yyyyMMdd, e.g. "05.03.2024" becomes
	 * "20240305", then asks how to send. The positive button sends and closes the report, the
	 * negative button sends it still open after checking connectivity, and the neutral button
	 * cancels. The converted values are copied into finals so the button listeners can capture
	 * them.
	 */
	public void createStamp(int kindKrank, String von, String bis, String attest_ab, boolean attest_liegt_vor) {

		String attest_abStrURL = "";
		String vonStrURL = "";
		String bisStrURL = "";

		try {

			if (!attest_ab.equals("")) {
				attest_abStrURL = DateTimeHelper.getDateFormat(attest_ab, dateTemplate2, dateTemplate3);
			}

			if (!von.equals("")) {
				vonStrURL = DateTimeHelper.getDateFormat(von, dateTemplate2, dateTemplate3);
			}

			if (!bis.equals("")) {
				bisStrURL = DateTimeHelper.getDateFormat(bis, dateTemplate2, dateTemplate3);
			}

			final String attest_ab_final = attest_abStrURL;
			final String von_final = vonStrURL;
			final String bis_final = bisStrURL;

			AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
			builder.setTitle(getResources().getString(R.string.IhreKrankmeldung));

			builder.setMessage(Html.fromHtml(getResources().getString(R.string.KrankmeldungDialogAbsenden)));

			// Setting jetztAbschliessen here, before createSendDataUrl, is what puts the closing
			// flag into this request.
			builder.setPositiveButton(getResources().getString(R.string.JaKrankemeldungAbschliessen), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					jetztAbschliessen = true;
					String datenURL = createSendDataUrl(kindKrank, von_final, bis_final, attest_ab_final, attest_liegt_vor);
					sendData(datenURL);
				}
			});

			builder.setNegativeButton(getResources().getString(R.string.NeinKrankemeldungNichtAbschliessen), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();

					boolean isConnected = BackgroundHelper.getConnectivityStatus(mActivity);
					if (isConnected) {

						dialog.dismiss();
						// Reset to false so a choice made in an earlier dialog on the same screen
						// cannot leak into this request.
						jetztAbschliessen = false;
						String datenURL = createSendDataUrl(kindKrank, von_final, bis_final, attest_ab_final, attest_liegt_vor);
						sendData(datenURL);
					} else {
						DialogHelper.connectivityStatusDialog(mActivity);
					}
				}
			});

			builder.setNeutralButton(getResources().getString(R.string.Abbrechen), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});

			AlertDialog dialog = builder.create();
			dialog.show();

			// The dialog buttons exist only after show(), so the alignment change has to come
			// after it; both action buttons are pushed to the end of their layout.
			Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
			LinearLayout.LayoutParams positiveButtonLL = (LinearLayout.LayoutParams) positiveButton.getLayoutParams();
			positiveButtonLL.gravity = Gravity.END;
			positiveButton.setLayoutParams(positiveButtonLL);

			Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
			LinearLayout.LayoutParams negativeButtonLL = (LinearLayout.LayoutParams) negativeButton.getLayoutParams();
			negativeButtonLL.gravity = Gravity.END;
			negativeButton.setLayoutParams(negativeButtonLL);

		} catch (ParseException e) {

			e.printStackTrace();
			DialogHelper.krankmeldungErrorDialog(mActivity);
		}
	}

	/**
	 * Checks connectivity, then demo mode; in demo mode only an information dialog is shown and no
	 * request is made. Otherwise the send runs on the shared thread pool, after connectivity is
	 * checked a second time.
	 */
	public void sendData(String datenURL) {
		boolean isConnected = BackgroundHelper.getConnectivityStatus(mActivity);

		if (!isConnected) {
			DialogHelper.connectivityStatusDialog(mActivity);
		} else {

			boolean isDemo = BackgroundHelper.getDemoModusStatus(mActivity);
			if (isDemo) {

				new AlertDialog.Builder(mActivity).setIcon(android.R.drawable.ic_dialog_alert)
						.setTitle(getResources().getString(R.string.DemoModus))
						.setMessage(getResources().getString(R.string.DemoModusKeineDatenAbsenden))
						.setNeutralButton(getResources().getString(R.string.Okay), new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int whichButton) {

							}
						}).show();

			} else {
				if (BackgroundHelper.getConnectivityStatus(mActivity)) {
					new SendDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, datenURL);
				} else {
					DialogHelper.connectivityStatusDialog(mActivity);
				}
			}

		}
	}

	/**
	 * Shows a progress dialog on the UI thread, sends in the background and reports the result
	 * back on the UI thread. The URL is passed as the single execute argument.
	 */
	class SendDataTask extends AsyncTask<Object, Void, Void> {

		private ProgressDialog mDialog = null;

		@Override
		protected void onPostExecute(Void result) {

			// messageSuccess, written in doInBackground, is visible here because onPostExecute
			// runs after the background step has finished.
			setText();
			mDialog.dismiss();

			super.onPostExecute(null);
		}

		@Override
		protected void onPreExecute() {
			Log.d("doInBackground", "onPreExecute");
			mDialog = new ProgressDialog(mActivity);
			// Taps outside the dialog do not dismiss it, so the progress message stays up until
			// onPostExecute.
			mDialog.setCanceledOnTouchOutside(false);
			mDialog.setMessage(getResources().getString(R.string.KrankmeldungWirdGesendet));
			mDialog.show();

			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Object... params) {
			Log.d("doInBackground", "doInBackground");
			String strUrl = (String) params[0];

			sendPlanung(strUrl);
			return null;
		}
	}

	/**
	 * Colours and background come from the active app design; the "blue" and "neutral" styles use
	 * the neutral calendar icon for all three date fields, and every other style uses the standard
	 * one.
	 */
	private void setAppDesign() {
		int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
		int colorStatusbar = DesignHelper.getColor(mActivity, "colorStatusbar");
		int colorActionbar = DesignHelper.getColor(mActivity, "colorActionbar");
		int colorBtnbg = DesignHelper.getColor(mActivity, "colorBtnBg");
		DesignHelper.getColor(mActivity, "colorAppBg");

		Bitmap bm = DesignHelper.getAppBG(mActivity);
		String appStyleName = DesignHelper.getAppStyleName(mActivity);

		DesignHelper.setRelativeLayoutBG(mActivity, bm, bg_layer);
		DesignHelper.setStatusbarColor(mActivity, colorStatusbar);

		DesignHelper.setActionbarColor(mActivity, colorActionbar, ab);
		DesignHelper.setFTButtonColor(mActivity, colorBtnbg, absendenBtn);

		DesignHelper.setTextViewColor(mActivity, colorPrimary, heading_text);
		DesignHelper.setTextViewColor(mActivity, colorPrimary, heading_text2);

		if (appStyleName.equals("blue") || appStyleName.equals("neutral")) {
			iv_datumVonFilter.setImageDrawable(ActivityCompat.getDrawable(mActivity, R.drawable.ic_wv_neutral));
			iv_datumBisFilter.setImageDrawable(ActivityCompat.getDrawable(mActivity, R.drawable.ic_wv_neutral));
			iv_datumAttest.setImageDrawable(ActivityCompat.getDrawable(mActivity, R.drawable.ic_wv_neutral));
		} else {
			iv_datumVonFilter.setImageDrawable(ActivityCompat.getDrawable(mActivity, R.drawable.ic_wv));
			iv_datumBisFilter.setImageDrawable(ActivityCompat.getDrawable(mActivity, R.drawable.ic_wv));
			iv_datumAttest.setImageDrawable(ActivityCompat.getDrawable(mActivity, R.drawable.ic_wv));
		}
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(LocaleHelper.onAttach(newBase));
	}
}
