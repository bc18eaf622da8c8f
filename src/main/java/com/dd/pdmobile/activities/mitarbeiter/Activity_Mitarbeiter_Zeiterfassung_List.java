/*
 * Shows a swipe-refreshable, endlessly scrolling list of entries fetched from the server for a
 * date range picked in two date fields, with a navigation drawer, an options menu and a floating
 * button that opens a details screen. onCreate wires the views and listeners. onResume, a swipe, a
 * date pick after the first load, and reaching the list bottom each start GetDataTask, which runs
 * ZeiterfassungenFromSearch on a pool thread and refills the adapter on the UI thread. The paging
 * state lives in shared fields: LastShowedEinsatz (0 for the first page, otherwise the id of the
 * last row shown), EinsaetzeGesamt (the server total) and the saved "Old" lists that each later
 * page is appended to. startLoading stays false until the first task finishes, so date picks
 * before that do not load anything.
 */
package com.dd.pdmobile.activities.mitarbeiter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_AppInfo;
import com.dd.pdmobile.activities.Activity_DevInfo;
import com.dd.pdmobile.activities.Activity_Pref;
import com.dd.pdmobile.adapters.ZeiterfassungListViewAdapter;
import com.dd.pdmobile.fragments.DatePickerFragment;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.models.CustomEditText;
import com.dd.pdmobile.models.ZeiterfassungListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;
import com.dd.pdmobile.sync.PDMobileConfigSQL;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own listener for swipe refresh (onRefresh), for taps on result rows
 * (onItemClick) and for the floating button (onClick).
 */
public class Activity_Mitarbeiter_Zeiterfassung_List extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, View.OnClickListener {

	private ListView EinsaetzeListView;

	private View empty;

	private ActionBar ab;
	private SwipeRefreshLayout swipeContainer;

	/**
	 * Keys of each drawer row map; the from/to arrays in onCreate bind them to the icon, text and
	 * count views of the row layout.
	 */
	final private String TAB = "tab";
	final private String ICON = "icon";
	final private String COUNT = "count";


	private ActionBarDrawerToggle mDrawerToggle;
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private ArrayList<String> drawerTitlesArray;
	private ArrayList<Integer> drawerIconsArray;
	private ArrayList<String> drawerTagsArray;
	private SimpleAdapter mAdapter;
	private ArrayList<HashMap<String, String>> mList;

	private TextView heading_text;


	private TextView toolbarTitle, toolbarSubtitle;
	private Activity mActivity;




	/**
	 * Texts of the two date fields in dd.MM.yyyy form. The TextWatchers keep them in sync, and the
	 * background fetch reads them to build the von and bis parameters.
	 */
	private String datumVonStr = "";
	private String datumBisStr = "";

	/**
	 * Handed to DatePickerFragment by showDatePicker, chosen by which field took focus.
	 */
	DatePickerDialog.OnDateSetListener ondateVon;
	DatePickerDialog.OnDateSetListener ondateBis;

	public String lastname = "";
	public String firstname = "";
	public String email = "";

	private RelativeLayout bg_layer;

	private FloatingActionButton fab;


	// Anzahl der Einträge, die gleichzeitig geliefert werden
	private Integer AnzahlEinsaetzeToDeliver = 20;
	/**
	 * 0 requests the first page and discards the saved rows; any other value is the id of the last
	 * shown row, sent as LastShowed so the server continues after it.
	 */
	private Integer LastShowedEinsatz = 0;
	/**
	 * The total "count" from the latest reply; the scroll listener loads more only while this
	 * exceeds the rows shown.
	 */
	private Integer EinsaetzeGesamt = 0;

	// Result Listen + Liste alte
	private ArrayList<String> resultListEinsaetzeOld = null;
	private ArrayList<Integer> iDListEinsaetzeOld = null;
	private ArrayList<String> resultListEinsaetze = null;
	/**
	 * Parallel to the rows: index i holds the id_MitarbeiterStunden of row i, or 0 when that
	 * string is empty. The scroll listener reads its last element as the paging key.
	 */
	private ArrayList<Integer> iDListEinsaetze = null;
	private ArrayList<ZeiterfassungListItem> rowItems = null;
	private ArrayList<ZeiterfassungListItem> rowItemsOld;

	/**
	 * A new instance is created, opened and closed on each fetch to read the stored credentials.
	 */
	private PDMobileConfigSQL PDMobileConfigSQL;

	/**
	 * Set true in onPostExecute of the first finished task; date picks start a fetch only after
	 * that.
	 */
	private boolean startLoading = false;
	/**
	 * Sent as the show parameter of every request; this class assigns it only here.
	 */
	private String mitarbeiterStatusChoice = "";

	private CustomEditText datumVon_et;
	private CustomEditText datumBis_et;

	private ZeiterfassungListViewAdapter dataAdapterZeiterfassung;

	private static final String LOG_TAG = "Datenabruf";

	private final static String HTTP = "http://";
	private final static String HTTPS = "https://";


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or the framework throws.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);

		setContentView(R.layout.layout_activity_mitarbeiter_zeiterfassung_list);


		/*
		 * Navigation Drawer
		 */
		final Toolbar toolbar = findViewById(R.id.tool_bar);
		toolbar.setContentInsetStartWithNavigation(0);
		setSupportActionBar(toolbar);



		// The toolbar set just above is the support action bar; the home flags make the drawer
		// toggle icon visible and clickable.
		ab = getSupportActionBar();
		ab.hide();
		ab.setDisplayUseLogoEnabled(true);
		ab.setDisplayShowHomeEnabled(true);
		ab.setHomeButtonEnabled(true);
		ab.setDisplayHomeAsUpEnabled(true);
		ab.show();


		mActivity = Activity_Mitarbeiter_Zeiterfassung_List.this;
		// The logged-in user's id selects the map whose firstname, lastname and email fill the
		// toolbar subtitle and the drawer header.
		int mitarbeiterID = BasicFunctions.getIdLoginMitarbeiter(mActivity);
		// Mitarbeiter - HashMap holen
		HashMap<String,String> mitarbeiterHashMap = BasicFunctions.populateMitarbeiter(mActivity,mitarbeiterID);
		//
		// Set the title and subtitle from the resources file
		toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
		toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);
		toolbarTitle.setText(this.getResources().getString(R.string.IhreZeiterfassungen));
		// A missing key yields null from the map, which string concatenation prints as "null".
		toolbarSubtitle.setText(mitarbeiterHashMap.get("firstname")+ " " +mitarbeiterHashMap.get("lastname"));

		bg_layer = findViewById(R.id.bg_layer);
		heading_text = findViewById(R.id.heading_text);


		mDrawerLayout = findViewById(R.id.drawer_layout);
		mDrawerList = findViewById(R.id.left_drawer);
		// initialize the items list
		mList = new ArrayList<>();
		drawerTitlesArray = new ArrayList<>();
		drawerIconsArray = new ArrayList<>();
		drawerTagsArray = new ArrayList<>();

		// 1 Static items for Haupt-Einstellungen Ebene


		drawerTitlesArray.add(this.getResources().getString(R.string.hauptmenu));
		drawerIconsArray.add(R.drawable.ic_action_overflow);
		drawerTagsArray.add("hauptmenu");



		// One map per drawer entry; the count shown comes from BasicFunctions.getNewItemsCount for
		// that entry's title.
		for (int i = 0; i < drawerTitlesArray.size(); i++) {
			HashMap<String, String> h2 = new HashMap<>();
			h2.put(TAB, drawerTitlesArray.get(i));
			h2.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i),mActivity));
			h2.put(ICON, Integer.toString(drawerIconsArray.get(i)));
			mList.add(h2);
		}
		String[] from = {ICON, TAB, COUNT};
		int[] to = {R.id.item_icon, R.id.item_text, R.id.count};
		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
		mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), from, to);

		mDrawerList.setOnItemClickListener(new DrawerItemClickListener());


		// Opening or closing the drawer invalidates the options menu, so onCreateOptionsMenu runs
		// again.
		mDrawerToggle = new ActionBarDrawerToggle(
				this,
				mDrawerLayout,

				R.string.app_name,
				R.string.app_name) {
			public void onDrawerClosed(View view) {
				invalidateOptionsMenu();
			}

			public void onDrawerOpened(View drawerView) {
				invalidateOptionsMenu();
			}
		};


		ViewGroup headerView = (ViewGroup) this.getLayoutInflater().inflate(R.layout.drawer_list_header, this.mDrawerList, false);
		TextView header_email = headerView.findViewById(R.id.header_email);
		TextView header_name = headerView.findViewById(R.id.header_name);

		header_name.setText(mitarbeiterHashMap.get("firstname") + " " + mitarbeiterHashMap.get("lastname"));
		header_email.setText(BasicFunctions.cutString(mitarbeiterHashMap.get("email"),25));


		// The header is added before setAdapter and takes list position 0, so
		// DrawerItemClickListener subtracts 1 to index the tag list. Passing false makes the
		// header unselectable.
		mDrawerList.addHeaderView(headerView, null, false);
		mDrawerList.setAdapter(mAdapter);
		// Posted so that syncState runs after the layout has settled and the toggle icon matches
		// the drawer's open or closed state.
		mDrawerLayout.post(new Runnable() {
			@Override
			public void run() {
				mDrawerToggle.syncState();
			}
		});
		mDrawerLayout.addDrawerListener(mDrawerToggle);

		/* Material Design */
		fab = findViewById(R.id.fab_add);
		fab.setOnClickListener(this);

		datumVon_et = findViewById(R.id.DatumVonFilter);

		// The start date defaults to the first day of the current month, "01." followed by
		// MM.yyyy; the end field starts empty.
		datumVonStr = "01." + DateTimeHelper.getCurrentDateAsString("MM'.'yyyy");

		// This is set before the TextWatcher is attached, so it fires no onTextChanged.
		datumVon_et.setText(datumVonStr);
		// Focus opens the picker. The date set listener clears focus afterwards, so a later tap
		// focuses the field again and reopens the picker.
		datumVon_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					showDatePicker(v);
				}
			}
		});

		datumVon_et.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// A date change resets paging so the next load starts at the first page. Before
				// the first load this only checks connectivity; the fetch itself is started by the
				// date set listeners.
				datumVonStr = s.toString();
				LastShowedEinsatz = 0;
				if (!startLoading) {
					if (!BackgroundHelper.getConnectivityStatus(mActivity)) {
						DialogHelper.connectivityStatusDialog(mActivity);
					}
				}
			}


			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});


		datumBis_et = findViewById(R.id.DatumBisFilter);

		datumBis_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					showDatePicker(v);
				}
			}
		});

		datumBis_et.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				datumBisStr = s.toString();
				LastShowedEinsatz = 0;
				if (!startLoading) {
					if (!BackgroundHelper.getConnectivityStatus(mActivity)) {
						DialogHelper.connectivityStatusDialog(mActivity);
					}
				}
			}


			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});


		/*
		 * OnDateSetListener Funktionen
		 */
		this.ondateVon = new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				// monthOfYear is zero-based, hence +1. Day 9 of month index 2 gives "Y-3-9", which
				// the next step turns into "09.03.Y".
				String dateAsString = String.valueOf(year) + "-" + String.valueOf(monthOfYear + 1) + "-" + String
						.valueOf(dayOfMonth);

				try {
					// If parsing fails, the unpadded yyyy-M-d string is written into the field as
					// it is.
					dateAsString = DateTimeHelper.getDateFormat(dateAsString, "yyyy-MM-dd", "dd'.'MM'.'yyyy");
				} catch (ParseException e) {
					e.printStackTrace();
				}

				// setText fires the TextWatcher, which stores the new date and resets
				// LastShowedEinsatz to 0 before the task below starts, so the task requests the
				// first page for the new range.
				datumVon_et.setText(dateAsString);
				datumVon_et.clearFocus();

				if (startLoading) {
					// Daten nachladen
					if (BackgroundHelper.getConnectivityStatus(mActivity)) {

						if (BackgroundHelper.getConnectivityStatus(mActivity)) {
							new Activity_Mitarbeiter_Zeiterfassung_List.GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
						}
						else {
							DialogHelper.connectivityStatusDialog(mActivity);
						}
					}
					else {
						DialogHelper.connectivityStatusDialog(mActivity);
					}
				}
			}
		};

		this.ondateBis = new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				// Same steps as ondateVon, applied to the end date field.
				String dateAsString = String.valueOf(year) + "-" + String.valueOf(monthOfYear + 1) + "-" + String
						.valueOf(dayOfMonth);

				try {
					dateAsString = DateTimeHelper.getDateFormat(dateAsString, "yyyy-MM-dd", "dd'.'MM'.'yyyy");
				} catch (ParseException e) {
					e.printStackTrace();
				}

				// Updates datumBisStr and resets paging through the TextWatcher before any fetch
				// starts.
				datumBis_et.setText(dateAsString);
				datumBis_et.clearFocus();

				if (startLoading) {
					// Daten nachladen
					if (BackgroundHelper.getConnectivityStatus(mActivity)) {

						if (BackgroundHelper.getConnectivityStatus(mActivity)) {
							new Activity_Mitarbeiter_Zeiterfassung_List.GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
						}
						else {
							DialogHelper.connectivityStatusDialog(mActivity);
						}
					}
					else {
						DialogHelper.connectivityStatusDialog(mActivity);
					}
				}
			}
		};

		// findViewById first Listview to empty
		this.empty = findViewById(R.id.empty);

		// The result list uses the framework's list id; taps go to onItemClick and scrolling goes
		// to EndlessScrollListener.
		this.EinsaetzeListView = findViewById(android.R.id.list);
		EinsaetzeListView.setOnItemClickListener(this);
		rowItems = new ArrayList<>();
		// The adapter starts empty; rows arrive only through GetDataTask.onPostExecute.
		dataAdapterZeiterfassung = new ZeiterfassungListViewAdapter(this, R.layout.layout_activity_mitarbeiter_zeiterfassung_list_item, rowItems);

		// List view with a custom adapter
		EinsaetzeListView.setAdapter(dataAdapterZeiterfassung);

		// Set on Scroll Listener
		EinsaetzeListView.setOnScrollListener(new EndlessScrollListener());


		if (dataAdapterZeiterfassung.getCount() == 0) {
			empty.setVisibility(View.VISIBLE);
		}
		else {
			empty.setVisibility(View.GONE);
		}

		/*
		 * Pulldown und Swipe Refresh Event Handler
		 */

		// Lookup the swipe container view
		swipeContainer = findViewById(R.id.swipeContainer);

		// Setup refresh listener which triggers new data loading
		swipeContainer.setOnRefreshListener(this);

		// Configure the refreshing colors
		swipeContainer.setProgressBackgroundColorSchemeResource(R.color.dd_green);
		swipeContainer.setColorSchemeResources(android.R.color.white);

		setAppDesign();
	}

	/**
	 * The picker always opens on today's date, whatever the field holds. The callback is chosen by
	 * view identity, so only the two date fields get one.
	 */
	private void showDatePicker(View v) {
		DatePickerFragment dateF = new DatePickerFragment();
		// Pass Current Date to Picker
		Calendar calendar = Calendar.getInstance();
		Bundle args = new Bundle();
		args.putInt("year", calendar.get(Calendar.YEAR));
		args.putInt("month", calendar.get(Calendar.MONTH));
		args.putInt("day", calendar.get(Calendar.DAY_OF_MONTH));
		dateF.setArguments(args);

		if (v == datumVon_et) {
			dateF.setCallBack(ondateVon);
		}
		if (v == datumBis_et) {
			dateF.setCallBack(ondateBis);
		}
		dateF.show(getSupportFragmentManager(), "Date Picker");
	}

	/**
	 * Runs the fetch on the calling thread and replaces the adapter rows, then toggles the empty
	 * view.
	 */
	private void RefreshMitarbeiterDataAdapter()
	{
		dataAdapterZeiterfassung.clear();
		dataAdapterZeiterfassung.addAll(ZeiterfassungenFromSearch());
		dataAdapterZeiterfassung.notifyDataSetChanged();
		if (dataAdapterZeiterfassung.getCount() == 0) {
			empty.setVisibility(View.VISIBLE);
		}
		else {
			empty.setVisibility(View.GONE);
		}
	}

	/**
	 * Synchronized on the activity, so tasks that overlap on the thread pool run their fetches one
	 * after another. This matters because every fetch reads and rewrites the shared paging fields
	 * and lists.
	 */
	private synchronized List<ZeiterfassungListItem> ZeiterfassungenFromSearch() {
		// ##### PD Mobile Configuration Datenbank öffnen ##############################################
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();

		String von = "";
		String bis = "";

		String sDateVDB = "";
		String sDateBDB = "";

		// ##### Dateformate anpassen ###############################################################################
		// Von
		try {
			// Converts dd.MM.yyyy into the yyyyMMdd form sent as von. On a parse failure (for
			// example an empty field) the value stays empty.
			sDateVDB = DateTimeHelper.getDateFormat(datumVonStr, "dd'.'MM'.'yyyy", "yyyyMMdd");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		von = sDateVDB;

		// ##### Dateformate anpassen ###############################################################################
		// Bis
		try {
			sDateBDB = DateTimeHelper.getDateFormat(datumBisStr, "dd'.'MM'.'yyyy", "yyyyMMdd");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		bis = sDateBDB;

		String abfrage = "ConfigValue";

		// ##### Zugangsdaten aus Datenbank heraussuchen ##############################################
		String pd_mobile_user_name = PDMobileConfigSQL.GetScalarValue("tbl_Config", abfrage, "ConfigName='UserName'");
		String pd_mobile_pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", abfrage, "ConfigName='Pass'");

		String MITARBEITER_DISPO_URL =
				PDInternetSupport.MakeRequestURLString(this, pd_mobile_user_name, pd_mobile_pass, 0);

		// von + bis Datum der Stunden, die Anzahl, die geliefert werden soll und die Anzahl, die bereits geliefert wurde
		MITARBEITER_DISPO_URL += "&area=mitarbeiter_disponent_stunden&von=" + von + "&bis=" + bis + "&deliver=" + AnzahlEinsaetzeToDeliver.toString() + "&" +
				"LastShowed=" + LastShowedEinsatz.toString() + "&show=" + mitarbeiterStatusChoice;


		// The result is used without a null check; only its string content decides empty or not.
		StringBuilder result = BackgroundHelper.getJsonResults(mActivity, MITARBEITER_DISPO_URL, false);

		PDMobileConfigSQL.close();

		// The list is rebuilt on every call. An empty response returns an empty list (null while
		// paging) and leaves the saved copies untouched. A JSONException returns null, so the rows
		// shown stay.
		rowItems = new ArrayList<>();
		if (result.toString().trim().equals("") && LastShowedEinsatz != 0) return null;
		// try parse the string to a JSON object
		try {
			if (!result.toString().trim().equals("")) {
				// Get JSON Object and elements
				JSONObject jsonResponse = new JSONObject(result.toString());
				// Each getInt or getString throws JSONException when its key is missing, which
				// sends control to the catch block below.
				EinsaetzeGesamt = jsonResponse.getInt("count");

				JSONArray jsonArray;

				// Get JSON Array and elements
				jsonArray = jsonResponse.getJSONArray("stundenliste");
				Integer anzahl = 0;
				// Only presizes the lists: it is the saved rows plus the new page when paging, or
				// the page alone.
				if ((resultListEinsaetzeOld != null) && (LastShowedEinsatz != 0) && (resultListEinsaetzeOld.size() > 0)) {
					anzahl = resultListEinsaetzeOld.size() + jsonArray.length();
				}
				else {
					anzahl = jsonArray.length();
				}

				// Result List Einsaetze initialisieren
				resultListEinsaetze = new ArrayList<>(anzahl);

				// Set der Einsaetze List
				iDListEinsaetze = new ArrayList<>(anzahl);

				// Alle alten Daten in die neue Liste hinein
				if ((resultListEinsaetzeOld != null) && (LastShowedEinsatz != 0)) {
					for (int i = 0; i < resultListEinsaetzeOld.size(); i++) {
						resultListEinsaetze.add(resultListEinsaetzeOld.get(i));
						iDListEinsaetze.add(iDListEinsaetzeOld.get(i));
						rowItems.add(rowItemsOld.get(i));
					}
				}


				// Überprüfen, ob Einträge gefunden wurden
				if (jsonArray.length() > 0) {
					for (int i = 0; i < jsonArray.length(); i++) {
						int iDStunde = 0;
						// An empty id string leaves the row id at 0.
						String id_MitarbeiterStunden = jsonArray.getJSONObject(i).getString("id_MitarbeiterStunden");
						if (!id_MitarbeiterStunden.equals("")) {
							iDStunde = Integer.parseInt(id_MitarbeiterStunden);
						}

						resultListEinsaetze.add(jsonArray.getJSONObject(i).getString("Kundenname"));
						// ID hinzufügen; dient beim Nachladen als letzte gezeigte ID
						iDListEinsaetze.add(iDStunde);

						ZeiterfassungListItem rowItem = new ZeiterfassungListItem(

								jsonArray.getJSONObject(i).getInt("id_Ueberlassungen"),
								jsonArray.getJSONObject(i).getString("Von"),
								jsonArray.getJSONObject(i).getString("Bis"),
								jsonArray.getJSONObject(i).getString("VonPHP"),
								jsonArray.getJSONObject(i).getString("BisPHP"),
								jsonArray.getJSONObject(i).getString("Status"),
								jsonArray.getJSONObject(i).getString("ts_start_orig"),
								jsonArray.getJSONObject(i).getString("ts_ende_orig"),
								jsonArray.getJSONObject(i).getString("gmt_diff_start_orig"),
								jsonArray.getJSONObject(i).getString("gmt_diff_ende_orig"),

								iDStunde,

								jsonArray.getJSONObject(i).getString("Stunden"),
								jsonArray.getJSONObject(i).getString("Pause"),

								jsonArray.getJSONObject(i).getString("Kundenname"),
								jsonArray.getJSONObject(i).getString("kalendertag")
						);

						rowItems.add(rowItem);
					}

				}

				// Ergebnisse bis zu diesem Zeitpunkt speichern
				resultListEinsaetzeOld = new ArrayList<>(resultListEinsaetze.size());
				iDListEinsaetzeOld = new ArrayList<>(resultListEinsaetze.size());
				rowItemsOld = new ArrayList<>(resultListEinsaetze.size());


				for (int i = 0; i < resultListEinsaetze.size(); i++) {
					resultListEinsaetzeOld.add(resultListEinsaetze.get(i));
					iDListEinsaetzeOld.add(iDListEinsaetze.get(i));
					rowItemsOld.add(rowItems.get(i));
				}


			}

		} catch (JSONException e) {
			Log.e(LOG_TAG, "Cannot process JSON results", e);
			// The rows shown stay as they are, so the row ids go back to the last complete load.
			resultListEinsaetze = resultListEinsaetzeOld;
			iDListEinsaetze = iDListEinsaetzeOld;
			return null;
		}

		// Returns an empty list when the reply was empty on a first-page load, so the adapter is
		// cleared.
		return rowItems;
	}


	/**
	 * No state is saved; onResume reloads from the first page anyway.
	 */
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.dispo_mitarbeiter, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The action bar home/up action should open or close the drawer.
		// ActionBarDrawerToggle will take care of this.
		if (mDrawerToggle.onOptionsItemSelected(item)) {
			return true;
		}


		Intent intent = new Intent();

		// Handle your other action bar items...
		switch (item.getItemId()) {

			case R.id.appInfo:

				intent.setClass(mActivity, Activity_AppInfo.class);
				intent.putExtra("from", "activity_main");
				startActivityForResult(intent, 0);
				return true;

			case R.id.entwicklerInfo:

				intent.setClass(mActivity, Activity_DevInfo.class);
				intent.putExtra("from", "activity_main");
				startActivityForResult(intent, 0);

				return true;

			case R.id.preferences:

				intent.setClass(mActivity, Activity_Pref.class);
				intent.putExtra("from", "activity_main");
				startActivityForResult(intent, 0);
				return true;

			case R.id.help:

				openBrowser(this, getResources().getString(R.string.datenschutz_link));

				return true;

			case R.id.sync:

				// Sets the shared full-update flag before showing the dialog. This case breaks
				// instead of returning true, so super.onOptionsItemSelected also runs.
				PDInternetSupport.mForceFullUpdate = true;
				DialogHelper.fullUpdateDialog2(mActivity);
				break;

			case R.id.logout:

				BasicFunctions.btnAbmeldenClicked(mActivity);

				return true;
			default:
				break;
		}

		return super.onOptionsItemSelected(item);
	}

	public static void openBrowser(Context context, String url) {
		if (!url.startsWith("http://") && !url.startsWith("https://")) {
			url = "http://" + url;
		}

		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		context.startActivity(Intent.createChooser(browserIntent, "Chose browser"));
	}

	/**
	 * Handles a click on a navigation drawer entry
	 */
	private void selectItem(int position) {

		// position is already reduced by one for the header. Only the "hauptmenu" tag starts an
		// activity.
		if (position <= drawerTagsArray.size()) {
			if (drawerTagsArray.get(position).equals("hauptmenu")) {


				Intent intent = new Intent();

				intent.setClass(mActivity, Activity_MainMenu_Mitarbeiter.class);
				intent.putExtra("from", "activity_kunden");
				startActivityForResult(intent, 0);
			}
		}

		// Adds 1 back, because the checked state is indexed in list positions, which include the
		// header.
		mDrawerList.setItemChecked(position + 1, true);


	}


	/**
	 * null or empty input is returned as it is. Longer input is cut to maxlenght characters plus
	 * "...", so "abcdefgh" with 5 gives "abcde..." (8 characters).
	 */
	public String cutString(String s, int maxlenght) {
		String result;
		if (s == null || s.isEmpty()) {
			result = s;
		}
		else {
			result = s;
			if (result.length() > maxlenght) {
				result = s.substring(0, maxlenght) + "...";
			}
		}

		return result;
	}


	/**
	 * The task takes no parameters. It is started on THREAD_POOL_EXECUTOR, so several instances
	 * can be in flight, and the synchronized fetch runs them one at a time.
	 */
	class GetDataTask extends AsyncTask<String, Void, List<ZeiterfassungListItem>> {
		@Override
		protected void onPostExecute(List<ZeiterfassungListItem> result) {
			// The background call returns the whole accumulated list, not just the new page, so
			// the adapter is cleared and refilled rather than appended to. A null result means the
			// reply could not be read; the rows shown are kept.
			if (result != null) {
				// Clearing and refilling replaces the adapter's contents with the returned list,
				// so paged rows keep their order.
				dataAdapterZeiterfassung.clear();
				dataAdapterZeiterfassung.addAll(result);
				dataAdapterZeiterfassung.notifyDataSetChanged();
			}
			// Stop refresh animation
			swipeContainer.setRefreshing(false);
			if (dataAdapterZeiterfassung.getCount() == 0) {
				empty.setVisibility(View.VISIBLE);
			}
			else {
				empty.setVisibility(View.GONE);
			}
			// Set even when the result was null, so date picks start fetches once any first task
			// has finished.
			startLoading = true;
			super.onPostExecute(result);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Log.d("doInBackground", "onPreExecute");

			// Set activity indicator visible
			swipeContainer.setRefreshing(true);
		}

		@Override
		protected List<ZeiterfassungListItem> doInBackground(String... params) {
			Log.d("doInBackground", "doInBackground");
			// Runs on a worker thread; all view updates wait for onPostExecute.
			return ZeiterfassungenFromSearch();
		}
	}



	/* Refresh Mechanismus */
	@Override
	public void onRefresh() {
		// Get Status, if Internet is up, otherwise show dialog
		if (BackgroundHelper.getConnectivityStatus(mActivity)) {
			LastShowedEinsatz = 0;
			new Activity_Mitarbeiter_Zeiterfassung_List.GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
		else {
			DialogHelper.connectivityStatusDialog(mActivity);
			swipeContainer.setRefreshing(false);
		}
	}


	/* Listener for ListView */

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// Checks the active network directly; getActiveNetworkInfo returns null when there is
		// none, which counts as offline.
		ConnectivityManager cm =
				(ConnectivityManager) this.mActivity.getApplicationContext().getSystemService(
						Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
		if (isConnected) {

			// The adapter holds the rows currently shown, so the clicked position indexes it
			// directly.
			int iDEinsatz = dataAdapterZeiterfassung.getItem(position).getId_Ueberlassungen();

			// pass iD of the job
			Bundle extras = new Bundle();
			// The details screen receives only the tapped row's id_Ueberlassungen.
			extras.putInt("id_ueberlassungen", iDEinsatz);

			Intent intent = new Intent();
			intent.setClass(mActivity, Activity_Mitarbeiter_Einsaetze_Details.class);
			intent.putExtras(extras);
			startActivityForResult(intent, 0);

		}
		else {
			new AlertDialog.Builder(mActivity).setIcon(android.R.drawable.ic_dialog_alert).setTitle(mActivity
					.getResources().getString(R.string.AlertKeineInternetverbindungTitle)).setMessage(mActivity
					.getResources().getString(R.string.AlertKeineInternetverbindungText)).show();
		}

	}

	/* Listener for Floating Action Button */
	@Override
	public void onClick(View v) {

		Intent intent = new Intent();
		switch (v.getId()) {

			case R.id.fab_add:

				intent.setClass(mActivity, Activity_Mitarbeiter_Zeiterfassung_Details.class);
				intent.putExtra("from", "activity_main");
				startActivityForResult(intent, 0);

				break;

			default:
				break;
		}

	}

	private class DrawerItemClickListener implements ListView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

			// The list header occupies position 0, so it is subtracted here; the header is
			// unselectable and sends no clicks.
			selectItem(position - 1);
		}
	}

	/**
	 * Every return to the activity, for example from a details screen, reloads the first page.
	 */
	@Override
	public void onResume() {
		super.onResume();

		// Liste bei jeder Rückkehr in die Activity neu laden
		swipeContainer.post(new Runnable() {
			@Override
			public void run() {

				LastShowedEinsatz = 0;
				if (BackgroundHelper.getConnectivityStatus(mActivity)) {

					new Activity_Mitarbeiter_Zeiterfassung_List.GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

				} else {
					DialogHelper.connectivityStatusDialog(mActivity);

				}

			}
		});


		Log.d("onResume", "onResume");
	}

	/**
	 * onScroll only records positions. onScrollStateChanged decides whether to load when scrolling
	 * stops, and loading blocks a second request until the running one finishes.
	 */
	public class EndlessScrollListener implements AbsListView.OnScrollListener {

		// Flag for loading status
		private boolean loading = false;

		// Parameters
		private Integer mfirstVisibleItem = 0;
		private Integer mvisibleItemCount = 0;
		private Integer mtotalItemCount = 0;

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
							 int visibleItemCount, int totalItemCount) {
			mfirstVisibleItem = firstVisibleItem;
			mvisibleItemCount = visibleItemCount;
			mtotalItemCount = totalItemCount;
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			// The next page is requested only when the last row is visible, the list is idle and
			// the server's total "count" is larger than the number of rows
			// already shown.
			if ((mfirstVisibleItem + mvisibleItemCount == mtotalItemCount) && (scrollState == SCROLL_STATE_IDLE) && (EinsaetzeGesamt > mtotalItemCount) && !loading) {

				Log.i("Info", "Scroll Bottom");
				loading = true;

				// Erhalten der letzten gezeigten ID für den Algorithmus
				LastShowedEinsatz = iDListEinsaetze.get(mtotalItemCount - 1);
				// Daten nachladen
				if (startLoading) {
					if (BackgroundHelper.getConnectivityStatus(mActivity)) {
						// The subclass calls super first, so the adapter is refilled before
						// loading is cleared for the next bottom hit.
						new GetDataTask() {
							@Override
							protected void onPostExecute(List<ZeiterfassungListItem> result) {
								super.onPostExecute(result);
								loading = false;
							}
						}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
						return;
					}
					else {
						DialogHelper.connectivityStatusDialog(mActivity);
					}
				}

				// Reached when no task was started (before the first load or offline), so the flag
				// is released at once.
				loading = false;

			}
		}
	}


	@Override
	protected void attachBaseContext(Context newBase) {
		// Wraps the base context with the app's chosen locale before any resources are read.
		super.attachBaseContext(LocaleHelper.onAttach(newBase));
	}

	/**
	 * Reads the named colors and the background bitmap through DesignHelper and applies them to
	 * the background layer, status bar, action bar, floating button and heading text. It runs at
	 * the end of onCreate, once every target view is found.
	 */
	private void setAppDesign() {
		int colorForeground = 0;
		int colorStatusbar = 0;
		int colorActionbar = 0;
		int colorBtnBg = 0;
		int colorAppBg = 0;

		Bitmap colorAppBgBitmap = null;
		colorForeground = DesignHelper.getColor(mActivity, "colorPrimary");
		colorStatusbar = DesignHelper.getColor(mActivity, "colorStatusbar");
		colorActionbar = DesignHelper.getColor(mActivity, "colorActionbar");
		colorBtnBg = DesignHelper.getColor(mActivity, "colorBtnBg");
		colorAppBg = DesignHelper.getColor(mActivity, "colorAppBg");
		colorAppBgBitmap = DesignHelper.getAppBG(mActivity);

		DesignHelper.setRelativeLayoutBG(mActivity, colorAppBgBitmap, bg_layer);

		// Statusbar
		DesignHelper.setStatusbarColor(mActivity, colorStatusbar);

		// Actionbar
		DesignHelper.setActionbarColor(mActivity, colorActionbar, ab);

		DesignHelper.setFAButtonColor2(mActivity, colorBtnBg, fab);

		DesignHelper.setTextViewColor(mActivity, colorForeground, heading_text);
	}

}
