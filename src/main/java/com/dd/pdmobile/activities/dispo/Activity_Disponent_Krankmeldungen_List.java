/*
 * Shows a dispatcher a paged list of sick-leave reports (Krankmeldungen) fetched from the server
 * as JSON, filtered by a status spinner and a from/to date range. GetDataTask runs
 * MitarbeiterFromSearch off the UI thread and puts the returned rows into the list adapter.
 * MitarbeiterFromSearch builds the request from the stored login values, the current filters, a
 * page size and the id of the last row shown. When that id is nonzero it puts the rows kept from
 * the previous request in front of the new ones, so the adapter is always refilled with the whole
 * list. The startLoading flag stays false until the first load finishes, so filter changes made
 * before then only record their values; after that each filter change, pull-to-refresh or scroll
 * to the bottom starts another task on the serial executor. A navigation drawer with one entry, an
 * options menu, a long-press context menu and a tap that opens the details screen complete the
 * screen.
 */
package com.dd.pdmobile.activities.dispo;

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
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_AppInfo;
import com.dd.pdmobile.activities.Activity_DevInfo;
import com.dd.pdmobile.activities.Activity_Pref;
import com.dd.pdmobile.adapters.KrankmeldungenDispoListViewAdapter;
import com.dd.pdmobile.fragments.DatePickerFragment;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.models.CustomEditText;
import com.dd.pdmobile.models.KrankmeldungDispoListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Disponent_Krankmeldungen_List extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener

{
	//WebService
	private static final String LOG_TAG = "Datenabruf Autocompleter";
	/**
	 * Used by openBrowser to tell whether a URL already has a scheme.
	 */
	private static final String HTTP = "http://";
	private static final String HTTPS = "https://";
	private PDMobileConfigSQL PDMobileConfigSQL;

	/**
	 * Rows from the previous request, kept as parallel lists of the same length and order. A
	 * request for a further page puts them in front of the newly fetched rows.
	 */
	private ArrayList<String> resultListKrankmeldungenOld = null;
	private ArrayList<Integer> iDListKrankmeldungenOld = null;
	private ArrayList<KrankmeldungDispoListItem> rowItemsOld;
	/**
	 * Parallel lists for the current request: index i of the name list, the id list and the
	 * returned rows all describe the same report. The scroll listener reads the last id from
	 * iDListKrankmeldungen to ask for the next page.
	 */
	private ArrayList<String> resultListKrankmeldungen = null;
	private ArrayList<Integer> iDListKrankmeldungen = null;
	private KrankmeldungenDispoListViewAdapter dataAdapterKrankmeldungen;
	/**
	 * Becomes true after the first GetDataTask finishes. Until then, date and status changes only
	 * store their values and do not start a request.
	 */
	private boolean startLoading = false;
	/**
	 * Status sent as the show parameter: "1" or "2" from the spinner, or "" before any selection
	 * is reported.
	 */
	private String krankmeldungenStatusChoice = "";
	/**
	 * True from onPreExecute to onPostExecute of a GetDataTask. The scroll listener does not start
	 * another page while it is set.
	 */
	private Boolean isLoading = true;
	private SwipeRefreshLayout swipeContainer;

	private LinearLayout bg_layer;

	private TextView heading_text;

	public String lastname = "", firstname = "", email = "";

	/**
	 * Page size sent as deliver, and the id of the last shown report sent as LastShowed. An id of
	 * 0 asks for the first page and drops any rows kept so far.
	 */
	private Integer AnzahlMitarbeiterToDeliver = 10, LastShowedKrankmeldung = 0;
	private String SearchMAName = "";
	private View empty;
	private Activity mActivity;
	private ListView KrankmeldungenListView;
	/**
	 * Total number of matching reports as reported by the server, not the number of rows loaded.
	 * It is shown in the title and tells the scroll listener whether more pages exist.
	 */
	private Integer KrankmeldungenGesamt = 0;
	private CustomEditText datumVon_et;
	private CustomEditText datumBis_et;
	private Timer timer = new Timer();
	private final long DELAY = 1000L;
	/**
	 * Mirrors of the two date fields, updated by their TextWatchers and converted to yyyyMMdd for
	 * the request.
	 */
	private String datumVonStr = "", datumBisStr = "";
	private ImageView iv_datumVonFilter, iv_datumBisFilter;

	private Spinner spinnerStatus;

	// toolbar
	private TextView toolbarTitle, toolbarSubtitle;
	// Drawer-Menu
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private ArrayList<HashMap<String, String>> mList;
	private ArrayList<String> drawerTitlesArray, drawerTagsArray;
	private ArrayList<Integer> drawerIconsArray;
	/**
	 * Keys that connect each drawer row map to the SimpleAdapter's from/to binding.
	 */
	private final String TAB = "tab";
	private final String ICON = "icon";
	private final String COUNT = "count";
	private ActionBarDrawerToggle mDrawerToggle;
	private SimpleAdapter mAdapter;
	private ActionBar ab;

	@Override
	protected void attachBaseContext(Context newBase)
	{
		// Wraps the base context through LocaleHelper before the activity uses it, so resource
		// lookups go through the wrapped context.
		super.attachBaseContext(LocaleHelper.onAttach(newBase));
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// A window feature must be requested before setContentView adds content, so this call has
		// to stay above it.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);

		setContentView(R.layout.layout_activity_dispo_krankmeldungen_list);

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

		bg_layer = findViewById(R.id.bg_layer);
		heading_text = findViewById(R.id.heading_text);

		// Datenabruf
		int idLogin= BasicFunctions.getIdLogin(mActivity);
		// Logged-in dispatcher's data, used for the toolbar subtitle and the drawer header.
		HashMap<String, String> disponent_data= BasicFunctions.populateDisponent(mActivity, idLogin);

		toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
		toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);
		toolbarTitle.setText(getResources().getString(R.string.Krankmeldungen));
		String strSubheading = disponent_data.get("firstname") + " " +
				disponent_data.get("lastname");
		toolbarSubtitle.setText(strSubheading);

		// Drawer Menu

		mDrawerLayout = findViewById(R.id.drawer_layout);
		mDrawerList = findViewById(R.id.left_drawer);
		mList = new ArrayList<>();

		drawerTitlesArray = new ArrayList<>();
		drawerIconsArray = new ArrayList<>();
		drawerTagsArray = new ArrayList<>();

		drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
		drawerIconsArray.add(R.drawable.ic_action_overflow);
		drawerTagsArray.add("hauptmenu");

		mDrawerLayout = findViewById(R.id.drawer_layout);
		mDrawerList = findViewById(R.id.left_drawer);


		PDMobileChangeDesign.ChangeTheme( this);
		PDMobileChangeDesign.ChangeDesignActionBarAC( ab, getApplicationContext(), this, true);

		mList = new ArrayList<>();

		// Builds one map per drawer entry. With the single "hauptmenu" entry added above, the list
		// holds one row.
		for (int i = 0; i < drawerTitlesArray.size(); i++)
		{
			HashMap<String, String> item = new HashMap<>();

			item.put(TAB, drawerTitlesArray.get(i));
			item.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity));
			// The icon is stored as the resource id's decimal string. SimpleAdapter parses such a
			// string and sets it as an image resource on the ImageView.
			item.put(ICON, Integer.toString(drawerIconsArray.get(i)));
			mList.add(item);
		}

		String[] from = {ICON, TAB, COUNT};
		int[] to = {R.id.item_icon, R.id.item_text, R.id.count};

		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);

		// The drawer row layout is picked by PDMobileChangeDesign from the default
		// drawer_list_item.
		mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(
				this, R.layout.drawer_list_item), from, to);

		mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
		// The two string resources are the accessibility descriptions for opening and closing.
		// Rebuilding the options menu on each open and close keeps the action bar items in step
		// with the drawer state.
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name) //string für Blinde oder Sehbehinderte
		{
			@Override
			public void onDrawerClosed(View view)
			{
				invalidateOptionsMenu();
			}

			@Override
			public void onDrawerOpened(View drawerView)
			{
				invalidateOptionsMenu();
			}
		};

		// The header becomes list position 0, so every drawer entry's position is one higher than
		// its index in drawerTagsArray. DrawerItemClickListener and selectItem make up for this
		// shift.
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);
		TextView tvEmail = header.findViewById(R.id.header_email);
		TextView tvName = header.findViewById(R.id.header_name);
		tvName.setText(disponent_data.get("firstname") + " " +
				disponent_data.get("lastname"));
		tvEmail.setText(BasicFunctions.cutString(disponent_data.get("email"), 25));
		mDrawerList.addHeaderView(header, null, false);
		mDrawerList.setAdapter(mAdapter);

		// syncState is posted so the toggle's indicator matches the drawer state after layout.
		mDrawerLayout.post(new Runnable()
		{
			@Override
			public void run()
			{
				mDrawerToggle.syncState();
			}
		});


		mDrawerLayout.addDrawerListener(mDrawerToggle);
		mDrawerLayout.addDrawerListener(mDrawerToggle);


		datumVon_et = findViewById(R.id.DatumVonFilter);
		// Focusing the field opens the date picker instead of the keyboard. Because the date
		// callbacks and setDateFilter clear focus, the next tap focuses the field again and
		// reopens the picker.
		datumVon_et.setOnFocusChangeListener(new View.OnFocusChangeListener()
		{
			@Override
			public void onFocusChange(View v, boolean hasFocus)
			{
				if (hasFocus)
				{
					showDatePicker(v);
				}
			}

		});

		datumVon_et.addTextChangedListener(new TextWatcher()
		{

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				// datumVonStr, not the field's text, is what MitarbeiterFromSearch converts for
				// the request.
				datumVonStr = s.toString();

				// Before the first load finishes, a text change only triggers the offline dialog
				// when there is no connection. It never starts a request.
				if (!startLoading)
				{
					if (!BackgroundHelper.getConnectivityStatus(mActivity))
					{
						DialogHelper.connectivityStatusDialog(mActivity);
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			@Override
			public void afterTextChanged(Editable s)
			{
			}
		});

		iv_datumVonFilter = findViewById(R.id.iv_datumVonFilter);
		datumBis_et = findViewById(R.id.DatumBisFilter);
		datumBis_et.setOnFocusChangeListener(new View.OnFocusChangeListener()
		{
			@Override
			public void onFocusChange(View v, boolean hasFocus)
			{
				if (hasFocus)
				{
					showDatePicker(v);
				}
			}

		});

		datumBis_et.addTextChangedListener(new TextWatcher()
		{

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				datumBisStr = s.toString();

				if (!startLoading)
				{
					if (!BackgroundHelper.getConnectivityStatus(mActivity))
					{
						DialogHelper.connectivityStatusDialog(mActivity);
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{
			}
		});

		iv_datumBisFilter = findViewById(R.id.iv_datumBisFilter);

		empty = findViewById(R.id.empty);

		spinnerStatus = findViewById(R.id.spinnerStatus);

		KrankmeldungenListView = findViewById(android.R.id.list);
		KrankmeldungenListView.setOnItemClickListener(this);
		swipeContainer = findViewById(R.id.swipeContainer);

		// Spinner labels and the status codes sent as show are parallel: position 0 sends "1" and
		// position 1 sends "2".
		String[] labels = {
				getResources().getString(R.string.Aktuell),
				getResources().getString(R.string.Unverarbeitet)
		};
		String[] idStatus = {
				"1",
				"2"
		};

		// create ArrayAdapter
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,
			R.layout.layout_simple_spinner_dropdown_item, labels);

		dataAdapter.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);

		// attach adapter
		spinnerStatus.setAdapter(dataAdapter);

		spinnerStatus.setOnItemSelectedListener(new Spinner.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position,
			                           long id)
			{
				// A status change restarts paging from the first page.
				krankmeldungenStatusChoice = idStatus[position];
				LastShowedKrankmeldung = 0;

				// Once the first load has finished, a selection resets both date fields to the
				// status's default range and reloads. Before that it only stores the code.
				if (startLoading)
				{
					setDateFilter();

					if (BackgroundHelper.getConnectivityStatus(mActivity))
					{
						new GetDataTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
					}
					else
					{
						DialogHelper.connectivityStatusDialog(mActivity);
					}
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parentView)
			{
				krankmeldungenStatusChoice = "";
			}
		});

		// The adapter starts empty, and each finished GetDataTask replaces its whole contents.
		dataAdapterKrankmeldungen = new KrankmeldungenDispoListViewAdapter(mActivity,
                												R.layout.layout_activity_dispo_mitarbeiter_list_item, new ArrayList<KrankmeldungDispoListItem>());
		KrankmeldungenListView.setAdapter(dataAdapterKrankmeldungen);
		registerForContextMenu(KrankmeldungenListView);
		KrankmeldungenListView.setOnScrollListener(new EndlessScrollListener());

		if (dataAdapterKrankmeldungen.getCount() == 0)
		{
			empty.setVisibility(View.VISIBLE);
		}
		else
		{
			empty.setVisibility(View.GONE);
		}

		// Clears isLoading so the first scroll-triggered page is not blocked before any task has
		// run.
		isLoading = false;

		Log.d("onCreate", "onCreate");

		// Runs while krankmeldungenStatusChoice is still "", so both date fields start at today's
		// date.
		setDateFilter();

		swipeContainer.setOnRefreshListener(this);
		swipeContainer.setColorSchemeResources(android.R.color.white);
		// The first load is posted to run after the swipe container is laid out, which lets the
		// refresh indicator be shown. It sends whatever status is stored at that moment.
		swipeContainer.post(new Runnable()
		{
			@Override
			public void run()
			{
				if (BackgroundHelper.getConnectivityStatus(mActivity))
				{
					new GetDataTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
				}
				else
				{
					DialogHelper.connectivityStatusDialog(mActivity);
				}
			}
		});

		setAppDesign();
	}

	/**
	 * Applies the default date range for the current status. Status "1" or "" sets both fields to
	 * today's date in dd.MM.yyyy. Any other status clears both fields, so the request sends empty
	 * von and bis values. The TextWatchers copy the new text into datumVonStr and datumBisStr.
	 */
	private void setDateFilter()
	{
		if (krankmeldungenStatusChoice.equals("1") || krankmeldungenStatusChoice.equals(""))
		{
			String strDate = DateTimeHelper.getCurrentDateAsString(dateTemplate);

			datumVon_et.setText(strDate);
			datumBis_et.setText(strDate);
		}
		else
		{
			datumVon_et.setText("");
			datumBis_et.setText("");
		}

		// Clearing focus lets the next tap on a field refocus it and open the picker again.
		datumVon_et.clearFocus();
		datumBis_et.clearFocus();
	}

	@Override
	public void onResume() {
		super.onResume();
		mActivity = this;
	}

	/**
	 * Refills the adapter synchronously with MitarbeiterFromSearch's result and updates the empty
	 * view and the title count, as onPostExecute does.
	 */
	private void RefreshMitarbeiterDataAdapter()
	{
		dataAdapterKrankmeldungen.clear();
		dataAdapterKrankmeldungen.addAll(MitarbeiterFromSearch());
		dataAdapterKrankmeldungen.notifyDataSetChanged();

		if (dataAdapterKrankmeldungen.getCount() == 0)
		{
			empty.setVisibility(View.VISIBLE);
		}
		else
		{
			empty.setVisibility(View.GONE);
		}
		// The title shows the server's total, e.g. "Krankmeldungen (25)" when 25 reports match
		// even if only 10 rows are loaded.
		toolbarTitle.setText(getResources().getString(R.string.Krankmeldungen)+
				" (" + KrankmeldungenGesamt + ")");
	}

	/**
	 * Display and input format of both date fields. The quotes make the dots literal.
	 */
	private static final String dateTemplate = "dd'.'MM'.'yyyy";

	/**
	 * Hides the soft keyboard attached to the window of the given view.
	 */
	public void hideKeyboard(View view)
	{
		InputMethodManager inputManager = (InputMethodManager) mActivity.
			getSystemService(Context.INPUT_METHOD_SERVICE);

		inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
	}

	/**
	 * Show the datepicker when user focuses the datepicker input field
	 *
	 * @param v the focused date input field
	 */
	private void showDatePicker(View v)
	{

		// The picker opens on today's date no matter what the field currently holds.
		DatePickerFragment date = new DatePickerFragment();

		/**
		 * Set Up Current Date Into dialog
		 */
		Calendar calender = Calendar.getInstance();
		// Calendar.MONTH is zero-based and is passed on unchanged under "month".
		Bundle args = new Bundle();

		args.putInt("year", calender.get(Calendar.YEAR));
		args.putInt("month", calender.get(Calendar.MONTH));
		args.putInt("day", calender.get(Calendar.DAY_OF_MONTH));

		date.setArguments(args);

		/**
		 * Set call back to capture selected date
		 */

		if (v == datumVon_et)
			date.setCallBack(ondateVon);
		// The callback decides which field receives the picked date. A view that is neither field
		// gets no callback.
		if (v == datumBis_et)
			date.setCallBack(ondateBis);

		date.show(getSupportFragmentManager(), "Date Picker");
	}

	DatePickerDialog.OnDateSetListener ondateVon = new DatePickerDialog.OnDateSetListener()
	{

		@Override
		public void onDateSet(DatePicker view, int year,
		                      int month, int day)
		{
			String selectedDate = "";
			// The picker's month is zero-based, hence month + 1. For month 0 and day 7 the string
			// ends in "-1-7" before it is reformatted.
			selectedDate = String.valueOf(year) + "-" + String.valueOf(month + 1) + "-" + String.valueOf(day);

			try
			{
				// Reformats from yyyy-MM-dd to dd'.'MM'.'yyyy. On a ParseException the unformatted
				// year-month-day string stays in selectedDate and is written to the field.
				selectedDate = DateTimeHelper.getDateFormat(selectedDate, "yyyy-MM-dd", "dd'.'MM'.'yyyy");
			}
			catch (ParseException e)
			{
				e.printStackTrace();
			}

			datumVon_et.setText(selectedDate);
			datumVon_et.clearFocus();
			// A new date restarts paging from the first page.
			LastShowedKrankmeldung = 0;

			// Before the first load finishes, picking a date only updates the field. After that it
			// reloads when online and otherwise shows the offline dialog.
			if (startLoading)
			{
				if (!BackgroundHelper.getConnectivityStatus(mActivity))
				{
					DialogHelper.connectivityStatusDialog(mActivity);
				}
				else
				{
					if (BackgroundHelper.getConnectivityStatus(mActivity))
					{
						new GetDataTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
					}
					else
					{
						DialogHelper.connectivityStatusDialog(mActivity);
					}
				}
			}
		}
	};

	DatePickerDialog.OnDateSetListener ondateBis = new DatePickerDialog.OnDateSetListener()
	{

		@Override
		public void onDateSet(DatePicker view, int year,
		                      int month, int day)
		{
			String selectedDate = "";
			selectedDate = String.valueOf(year) + "-" + String.valueOf(month + 1) + "-" + String.valueOf(day);

			try
			{
				selectedDate = DateTimeHelper.getDateFormat(selectedDate, "yyyy-MM-dd", "dd'.'MM'.'yyyy");
			}
			catch (ParseException e)
			{
				e.printStackTrace();
			}

			// Same flow as ondateVon, applied to the end-date field.
			datumBis_et.setText(selectedDate);
			datumBis_et.clearFocus();
			LastShowedKrankmeldung = 0;

			if (startLoading)
			{
				if (!BackgroundHelper.getConnectivityStatus(mActivity))
				{
					DialogHelper.connectivityStatusDialog(mActivity);
				}
				else
				{
					if (BackgroundHelper.getConnectivityStatus(mActivity))
					{
						new GetDataTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
					}
					else
					{
						DialogHelper.connectivityStatusDialog(mActivity);
					}
				}
			}
		}
	};

	/**
	 * Builds the request URL from the stored login values and the filters, fetches the JSON and
	 * returns the rows to display. It runs on GetDataTask's background thread. When
	 * LastShowedKrankmeldung is nonzero, the returned list is the previous request's rows followed
	 * by the new page. When it is 0, only the new page is returned. The *Old fields are updated as
	 * a side effect.
	 */
	private List<KrankmeldungDispoListItem> MitarbeiterFromSearch()
	{
		// convert the filter dates (dd.MM.yyyy) to yyyyMMdd; empty date fields are sent empty

		String datumVonGo = datumVon_et.getText().toString();
		String datumBisGo = datumBis_et.getText().toString();

		if (!datumVonGo.equals(""))
		{
			try
			{
				// The conversion reads datumVonStr, while the emptiness check reads the field's
				// text. If parsing fails, datumVonGo keeps the dd.MM.yyyy text and that is what
				// gets sent.
				datumVonGo = DateTimeHelper.getDateFormat(datumVonStr, dateTemplate, "yyyyMMdd");
			}
			catch (ParseException e)
			{
				e.printStackTrace();
			}
		}

		if (!(datumBisGo.equals("")) && (!datumBisGo.equals("")))
		{
			try
			{
				datumBisGo = DateTimeHelper.getDateFormat(datumBisStr, dateTemplate, "yyyyMMdd");
			}
			catch (ParseException e)
			{
				e.printStackTrace();
			}
		}

		// The config database is opened for each request and closed after the network call.
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();

		String strName = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue",
		"ConfigName='UserName'");

		String strWort = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue",
		"ConfigName='Pass'");

		// Builds the base request URL from the stored user name and password, then the list
		// parameters are appended to it.
		String strURL = PDInternetSupport.MakeRequestURLString(Activity_Disponent_Krankmeldungen_List.this,
		  strName, strWort, 0);

		// With the defaults on a first load the suffix reads
		// "&area=dispo_liste_krankmeldungen&deliver=10&LastShowed=0&show=1&von=…&bis=…", with both
		// dates in yyyyMMdd or empty.
		String search = "&area=dispo_liste_krankmeldungen&deliver=" + AnzahlMitarbeiterToDeliver.
				toString() + "&LastShowed=" + LastShowedKrankmeldung.toString() + "&show=" + krankmeldungenStatusChoice +
				"&von=" + datumVonGo + "&bis=" + datumBisGo;
		strURL += search;

		StringBuilder jsonResults = BackgroundHelper.getJsonResults(mActivity, strURL,false);
		PDMobileConfigSQL.close();

		JSONObject jsonObj;
		JSONArray krankmeldungen;
		List<KrankmeldungDispoListItem> rowItems = new ArrayList<>();
		String jsonString = jsonResults.toString();

		// An empty response to the first page returns an empty list, which clears the list view.
		// On a JSONException the list holds whatever was added before the failure.
		if (!jsonString.trim().equals(""))
		{
			try
			{
				jsonObj = new JSONObject(jsonString);
				// A response without "count" or "krankmeldungen" throws here and is caught below,
				// so no rows are added.
				KrankmeldungenGesamt = jsonObj.getInt("count");
				krankmeldungen = jsonObj.getJSONArray("krankmeldungen");
				int arraylength = 0;

				// Only sizes the new lists' initial capacity: for a further page of 10 after 10
				// kept rows the capacity is 20. The lists grow as needed either way.
				if (resultListKrankmeldungenOld != null)
				{
					if (LastShowedKrankmeldung != 0 && resultListKrankmeldungenOld.size() > 0)
					{
						arraylength = resultListKrankmeldungenOld.size() + krankmeldungen.length();
					}
					else
					{
						arraylength = krankmeldungen.length();
					}
				}
				else
				{
					arraylength = krankmeldungen.length();
				}

				resultListKrankmeldungen = new ArrayList<>(arraylength);
                iDListKrankmeldungen = new ArrayList<>(arraylength);

				int i = 0;

				// when loading further pages, keep the entries loaded so far
				if (resultListKrankmeldungenOld != null)
				{
					// Kept rows are added first so indices stay aligned across the three parallel
					// lists and the new page follows them in order.
					if (LastShowedKrankmeldung != 0)
					{
						for (i = 0; i < resultListKrankmeldungenOld.size(); i++)
						{
							resultListKrankmeldungen.add(resultListKrankmeldungenOld.get(i));
                            iDListKrankmeldungen.add(iDListKrankmeldungenOld.get(i));
							rowItems.add(rowItemsOld.get(i));
						}
					}
				}

				// Every key is required: getString or getInt throws JSONException on a missing
				// key, which ends the loop with only the earlier entries added.
				for (i = 0; i < krankmeldungen.length(); i++)
				{
					resultListKrankmeldungen.add(krankmeldungen.getJSONObject(i).getString("nachname"));
                    iDListKrankmeldungen.add(krankmeldungen.getJSONObject(i).getInt("id_Online_Krankmeldungen"));

					KrankmeldungDispoListItem item = new KrankmeldungDispoListItem(
							krankmeldungen.getJSONObject(i).getInt("id_Online_Krankmeldungen"),
							krankmeldungen.getJSONObject(i).getString("vorname"),
							krankmeldungen.getJSONObject(i).getString("nachname"),
							krankmeldungen.getJSONObject(i).getInt("id_Mitarbeiter"),
							krankmeldungen.getJSONObject(i).getString("KrankVon"),
							krankmeldungen.getJSONObject(i).getString("KrankBis"),
							krankmeldungen.getJSONObject(i).getString("erstellt_am"),
							krankmeldungen.getJSONObject(i).getString("AerztlicheKrankschreibungLiegtVor"),
							krankmeldungen.getJSONObject(i).getString("AttestAm"),
							krankmeldungen.getJSONObject(i).getString("isKindKrank"),
							krankmeldungen.getJSONObject(i).getString("isAbgeschlossen"),
							krankmeldungen.getJSONObject(i).getString("Bemerkung"),
							krankmeldungen.getJSONObject(i).getString("passbild_name"),
							krankmeldungen.getJSONObject(i).getString("passbild_daten")
					);

					rowItems.add(item);
				}

				// Snapshots the combined result as the base for the next page. If the loop above
				// threw, this step is skipped and the *Old lists keep the previous request's rows.
				resultListKrankmeldungenOld = new ArrayList<>(resultListKrankmeldungen.size());
                iDListKrankmeldungenOld = new ArrayList<>(resultListKrankmeldungen.size());
				rowItemsOld = new ArrayList<>(resultListKrankmeldungen.size());

				for (i = 0; i < resultListKrankmeldungen.size(); i++)
				{
					resultListKrankmeldungenOld.add(resultListKrankmeldungen.get(i));
                    iDListKrankmeldungenOld.add(iDListKrankmeldungen.get(i));
                    rowItemsOld.add(rowItems.get(i));
				}
			}
			catch (JSONException e)
			{
				Log.e(LOG_TAG, "Cannot process JSON results", e);
			}
		}
		// When a further page yields no rows at all, the previous rows are returned so the list is
		// not emptied. A first-page request (LastShowed 0) with no rows returns an empty list.
		if (rowItems.isEmpty() && LastShowedKrankmeldung != 0 && rowItemsOld != null)
		{
			rowItems.addAll(rowItemsOld);
		}
		return rowItems;
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState)
	{
		super.onSaveInstanceState(savedInstanceState);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.dispo_mitarbeiter, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{

		// The drawer toggle handles the home button first, so tapping it opens or closes the
		// drawer instead of reaching the switch.
		if (mDrawerToggle.onOptionsItemSelected(item))
		{
			return true;
		}

		// Handle item selection
		switch (item.getItemId())
		{

			case R.id.appInfo:
				Intent intentInfo = new Intent();
				intentInfo.setClass(mActivity, Activity_AppInfo.class);
				intentInfo.putExtra("from", "activity_main");
				startActivityForResult(intentInfo, 0);
				return true;

			case R.id.entwicklerInfo:
				Intent intentEntwicklerInfo = new Intent();
				intentEntwicklerInfo.setClass(mActivity, Activity_DevInfo.class);
				intentEntwicklerInfo.putExtra("from", "activity_main");
				startActivityForResult(intentEntwicklerInfo, 0);
				return true;

			case R.id.help:
				openBrowser(this, getResources().getString(R.string.datenschutz_link));
				return true;

			case R.id.logout:
				BasicFunctions.btnAbmeldenClicked(mActivity);
				return true;

			case R.id.preferences:
				Intent prefIntent = new Intent();
				prefIntent.setClass(mActivity, Activity_Pref.class);
				prefIntent.putExtra("from", "activity_main");
				startActivityForResult(prefIntent, 0);
				return true;

			case R.id.sync:
				// Sets the static full-update flag on PDInternetSupport before the dialog opens.
				// Then the switch breaks out and the item also reaches super.
				PDInternetSupport.mForceFullUpdate = true;

				DialogHelper.fullUpdateDialog2(mActivity);

				break;

			default:
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	public static void openBrowser(Context context, String url)
	{
		if (!url.startsWith(HTTP) && !url.startsWith(HTTPS))
		{
			url = HTTP + url;
		}

		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		context.startActivity(Intent.createChooser(intent, "Chose browser"));
	}


	/**
	 * Opens the main menu when its drawer entry is selected
	 */
	private void selectItem(int position)
	{
		// Receives the index into drawerTagsArray (drawer position minus one for the header). The
		// "hauptmenu" entry opens the dispatcher main menu. position + 1 turns the index back into
		// the list position so the tapped row is highlighted.
		if (position <= drawerTagsArray.size() &&
				drawerTagsArray.get(position).equals("hauptmenu"))
		{
			Intent detailIntend = new Intent();
			detailIntend.setClass(mActivity, Activity_MainMenu_Disponent.class);
			detailIntend.putExtra("from", "activity_kunden");
			startActivityForResult(detailIntend, 0);
		}


		// Highlight the selected item

		mDrawerList.setItemChecked(position + 1, true);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
	                                ContextMenu.ContextMenuInfo menuInfo)
	{
		super.onCreateContextMenu(menu, v, menuInfo);

		menu.setHeaderTitle(mActivity.getResources().getString(R.string.MitarbeiterOptionen));

		// Long-pressing a report row shows this menu, because the list was registered for context
		// menus in onCreate.
		menu.add(0, R.id.allgemeines, 0, getResources().getString(R.string.Allgemeines));
		menu.add(0, R.id.aktive_einsaetze, 0, getResources().getString(R.string.AktiveEinsaetze));
		menu.add(0, R.id.taetigkeiten, 0, getResources().getString(R.string.Taetigkeiten));
		menu.add(0, R.id.status_historie, 0, getResources().getString(R.string.StatusHistorie));
        menu.add(0, R.id.dokumente, 0, getResources().getString(R.string.Dokumente));
		menu.add(0, R.id.notizen, 0, getResources().getString(R.string.Notizen_label));
	}

	@Override
	public boolean onContextItemSelected(MenuItem item)
	{
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		long id = info.id;
		// The row id from the context menu info is used as an index into the adapter's rows.
		KrankmeldungDispoListItem tmpObj = dataAdapterKrankmeldungen.getItem((int) id);

		item.getItemId();

		return super.onContextItemSelected(item);
	}


	/**
	 * Loads the next page when the list comes to rest with its last row visible. onScroll only
	 * records the latest positions, and onScrollStateChanged acts on them once scrolling stops.
	 */
	public class EndlessScrollListener implements AbsListView.OnScrollListener
	{
		private Integer mfirstVisibleItem = 0;
		private Integer mvisibleItemCount = 0;
		private Integer mtotalItemCount = 0;
		private boolean loading = false;

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
		                     int visibleItemCount, int totalItemCount)
		{
			mfirstVisibleItem = firstVisibleItem;
			mvisibleItemCount = visibleItemCount;
			mtotalItemCount = totalItemCount;
		}

		@Override
		public void onScrollStateChanged(final AbsListView view, final int scrollState)
		{
			// For example, firstVisibleItem 3, visibleItemCount 7 and totalItemCount 10 mean the
			// last row is on screen.
			if(mfirstVisibleItem + mvisibleItemCount == mtotalItemCount &&
				scrollState == SCROLL_STATE_IDLE) // Ende der Liste erreicht
			{
				// More pages exist only while the server's total exceeds the rows already in the
				// list. With 10 of 25 loaded, a next page is requested.
				if (KrankmeldungenGesamt > mtotalItemCount && !loading)
				{
					Log.i("Info", "Scroll Bottom");
					loading = true;

					// The last row's report id, not its position, becomes the LastShowed
					// parameter. With 10 rows this reads index 9 of the id list, which lines up
					// with the list's rows.
					int lastKrankmeldungId = iDListKrankmeldungen.get(mtotalItemCount - 1);
					LastShowedKrankmeldung = lastKrankmeldungId;

					if (BackgroundHelper.getConnectivityStatus(mActivity))
					{
						if (!isLoading)
						{
							new GetDataTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
						}
					}
					else
					{
						DialogHelper.connectivityStatusDialog(mActivity);
					}

					// loading is cleared in the same call, so it only guards this method.
					// isLoading is what holds back further pages while a task runs.
					loading = false;
				}
			}
		}
	}

	@Override
	public void onRefresh()
	{
		// Pull-to-refresh always restarts from the first page. When offline, the spinner is
		// stopped here because no task will stop it.
		if (BackgroundHelper.getConnectivityStatus(mActivity))
		{
			LastShowedKrankmeldung = 0;
			new GetDataTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
		}
		else
		{
			DialogHelper.connectivityStatusDialog(mActivity);
			swipeContainer.setRefreshing(false);
		}
	}

	/**
	 * Runs MitarbeiterFromSearch off the UI thread and applies its result on the UI thread. Every
	 * caller uses SERIAL_EXECUTOR, so requests run one after another and do not change the shared
	 * *Old lists at the same time.
	 */
	class GetDataTask extends AsyncTask<String, Void, List<KrankmeldungDispoListItem>>
	{
		@Override
		protected List<KrankmeldungDispoListItem> doInBackground(String... strings)
		{
			Log.d("doInBackground", "doInBackground");
			return MitarbeiterFromSearch();
		}
		
		@Override
		protected void onPreExecute()
		{
			// Set before the background work starts so the scroll listener does not queue another
			// page meanwhile.
			isLoading = true;
			swipeContainer.setRefreshing(true);
			super.onPreExecute();
		}

		@Override
		protected void onPostExecute(List<KrankmeldungDispoListItem> result)
		{
			Log.d("onPostExecute", "onPostExecute");
			// The result already contains every row to show, so the adapter is cleared and
			// refilled rather than appended to.
			dataAdapterKrankmeldungen.clear();
			dataAdapterKrankmeldungen.addAll(result);
			dataAdapterKrankmeldungen.notifyDataSetChanged();
			swipeContainer.setRefreshing(false);

			if (dataAdapterKrankmeldungen.getCount() == 0)
			{
				empty.setVisibility(View.VISIBLE);
			}
			else
			{
				empty.setVisibility(View.GONE);
			}

			toolbarTitle.setText(getResources().getString(R.string.Krankmeldungen)+
					" (" + KrankmeldungenGesamt + ")");

			isLoading = false;
			// After the first completed load, date and status changes start reloads.
			startLoading = true;

			super.onPostExecute(result);
		}
	}
	
	@Override
	public void onClick(View v)
	{


	}

	@Override	
	public void onItemClick(AdapterView<?> a, View v, int position, long id)
	{
		// Checks the active network directly through ConnectivityManager instead of
		// BackgroundHelper.
		NetworkInfo activeNetwork = ((ConnectivityManager) mActivity.getApplicationContext().
				getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		boolean isConnected = activeNetwork != null &&
				activeNetwork.isConnected();

		if(isConnected)
		{
			// The position indexes the rows the adapter shows on the UI thread. Only ids above 0
			// open the details screen.
			if(dataAdapterKrankmeldungen.getCount() > 0)
			{
                // Only an id above 0 opens the details screen, which receives it as the
                // "id_Online_Krankmeldungen" extra.
                int krankmeldung_id = ((KrankmeldungDispoListItem) a.getItemAtPosition(position)).getId_Online_Krankmeldungen();

				if (krankmeldung_id > 0)
				{
                    Bundle data = new Bundle();
                    data.putInt("id_Online_Krankmeldungen", krankmeldung_id);

					Intent intent = new Intent();
					intent.setClass(mActivity, Activity_Disponent_Krankmeldung_Details.class);
					intent.putExtras(data);
					startActivityForResult(intent, 0);
				}
			}
		}
		else
		{
			AlertDialog.Builder builderAlertKeineInternetverbindungTitle = new AlertDialog.Builder(mActivity);
			builderAlertKeineInternetverbindungTitle.setIcon(android.R.drawable.ic_dialog_alert);
			builderAlertKeineInternetverbindungTitle.setTitle(getResources().getString(R.string.AlertKeineInternetverbindungTitle));
			builderAlertKeineInternetverbindungTitle.setMessage(getResources().getString(R.string.AlertKeineInternetverbindungText));
			builderAlertKeineInternetverbindungTitle.show();
		}
	}

	private void setAppDesign()
	{
		// Colors and the background image come from DesignHelper by name and are applied to the
		// background layer, the status bar, the action bar, the heading and the refresh indicator.
		int primaryColor = DesignHelper.getColor( mActivity,"colorPrimary");
		int statusbarColor = DesignHelper.getColor( mActivity,"colorStatusbar");
		int actionbarColor = DesignHelper.getColor( mActivity,"colorActionbar");

		Bitmap bg_img = DesignHelper.getAppBG( mActivity);
		String appStyleName = DesignHelper.getAppStyleName(mActivity);


		DesignHelper.setLinearLayoutBG(mActivity, bg_img, bg_layer);
		DesignHelper.setStatusbarColor(mActivity, statusbarColor);
		DesignHelper.setActionbarColor(mActivity, actionbarColor, ab);
		DesignHelper.setTextViewColor(mActivity, primaryColor, heading_text);
		DesignHelper.setSwipesetProgressBackgroundColor(mActivity, primaryColor, swipeContainer);

		// The "neutral" and "blue" styles use the neutral icon for both date fields. Other styles
		// use ic_wv for both.
		if(appStyleName.equals("neutral") || appStyleName.equals("blue"))
		{
			iv_datumVonFilter.setImageDrawable(ActivityCompat.getDrawable(mActivity,
					R.drawable.ic_wv_neutral));

			iv_datumBisFilter.setImageDrawable(ActivityCompat.getDrawable(mActivity,
					R.drawable.ic_wv_neutral));
		}
		else
		{
			iv_datumVonFilter.setImageDrawable(ActivityCompat.getDrawable(mActivity,
					R.drawable.ic_wv));

			iv_datumBisFilter.setImageDrawable(ActivityCompat.getDrawable(mActivity,
					R.drawable.ic_wv));
		}
	}

	/**
	 * Subtracts one from the drawer position to skip the header row before calling selectItem.
	 */
	private class DrawerItemClickListener implements ListView.OnItemClickListener
	{
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		{
			selectItem(position - 1);
		}
	}

}
