package com.dd.pdmobile.activities.dispo;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_AppInfo;
import com.dd.pdmobile.activities.Activity_DevInfo;
import com.dd.pdmobile.activities.Activity_Pref;
import com.dd.pdmobile.adapters.KundenListViewAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.models.CustomEditText;
import com.dd.pdmobile.models.KundenListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//Zweck:						Kundenliste
public class Activity_Disponent_Kunden_List extends AppCompatActivity implements View.OnClickListener, LocationListener, SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {

	//Page & Design helper objects
	private Activity mActivity;
	private LinearLayout bg_layer;
	private TextView toolbarTitle, toolbarSubtitle, heading_text;
	private View empty;

	//Action items
	private ActionBar ab;
	private ImageView remove_iv, location_iv;
	private Spinner spinnerStatus;
	private Spinner spinnerUmkreis;

	//Content items
	private ListView KundenListView;
	private CustomEditText kundenFilter, plzOrtFilter;

	//Navigation drawer items
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private ActionBarDrawerToggle mDrawerToggle;
	private ArrayList<HashMap<String, String>> mList;
	private ArrayList<String> drawerTitlesArray;
	private ArrayList<Integer> drawerIconsArray;
	private ArrayList<String> drawerTagsArray;
	private SimpleAdapter mAdapter;

	//Swipe to refresh functionality items
	private SwipeRefreshLayout swipeContainer;

	//Kunden list and endless list adapter: load via scroll down
	//Variables
	private Boolean isLoading = true;

	private ArrayList<String> resultListKundenOld = null;
	private ArrayList<Integer> iDListKundenOld = null;

	private ArrayList<String> resultListKunden = null;
	private ArrayList<Integer> iDListKunden = null;
	private List<KundenListItem> rowItems = null;

	private Integer AnzahlKundenToDeliver = 20;
	private Integer LastShowedKunde = 0;
	private Integer KundenGesamt = 0;
	private String SearchMAName = "";
	private String SearchPlzOrt = "";
	private ArrayList<KundenListItem> rowItemsOld;

	private KundenListViewAdapter dataAdapterKunden;

	private PDMobileConfigSQL PDMobileConfigSQL;

	public String lastname = "";
	public String firstname = "";
	public String email = "";

	private String umkreis_selected = "";
	private String status_selected;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature has to be requested before setContentView, otherwise Android throws
		// an AndroidRuntimeException.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		setContentView(R.layout.layout_activity_dispo_kunden_list);

		//Define and initialize a Toolbar and inflate a menu
		Toolbar toolbar = findViewById(R.id.tool_bar);
		// Removes the default gap between the navigation icon and the custom title views.
		toolbar.setContentInsetStartWithNavigation(0);
		setSupportActionBar(toolbar);

		//Get a support ActionBar corresponding to this toolbar
		ab = getSupportActionBar();
		ab.hide();

		//Enable the Up button
		ab.setDisplayUseLogoEnabled(true);
		ab.setDisplayShowHomeEnabled(true);
		ab.setHomeButtonEnabled(true);
		ab.setDisplayHomeAsUpEnabled(true);

		//Show actionbar
		ab.show();

		//Initialize basics
		mActivity = this;

		int id_login = BasicFunctions.getIdLogin(mActivity);
		HashMap<String, String> disponent = BasicFunctions.populateDisponent(mActivity, id_login);

		//Getting the custom Toolbar views
		toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
		toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);

		toolbarTitle.setText(getResources().getString(R.string.kunden_title));
		toolbarSubtitle.setText(disponent.get("firstname") + " " + disponent.get("lastname"));

		//Initialize items
		bg_layer = findViewById(R.id.bg_layer);
		heading_text = findViewById(R.id.heading_text);

		//Navigation drawer adapter----------------------------------------------------------------
		mDrawerLayout = findViewById(R.id.drawer_layout);
		mDrawerList = findViewById(R.id.left_drawer);
		mList = new ArrayList<HashMap<String, String>>();
		drawerTitlesArray = new ArrayList<String>();
		drawerIconsArray = new ArrayList<Integer>();
		drawerTagsArray = new ArrayList<String>();
		drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
		drawerIconsArray.add(R.drawable.ic_action_overflow);
		drawerTagsArray.add("hauptmenu");

		//Set the app theme
		PDMobileChangeDesign.ChangeTheme(mActivity);

		//ChangeDesignActionbar
		PDMobileChangeDesign.ChangeDesignActionBarAC(ab, getApplicationContext(), Activity_Disponent_Kunden_List.this, true);

		mDrawerLayout = findViewById(R.id.drawer_layout);
		mDrawerList = findViewById(R.id.left_drawer);

		mList = new ArrayList<>();
		for (int i = 0; i < drawerTitlesArray.size(); i++) {
			HashMap<String, String> hm = new HashMap<>();
			// The keys must match the "from" array below. SimpleAdapter parses the icon string as
			// an int and binds it as a drawable resource id.
			hm.put(TAB, drawerTitlesArray.get(i));
			hm.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity));
			hm.put(ICON, Integer.toString(drawerIconsArray.get(i)));
			mList.add(hm);
		}

		String[] from = {ICON, TAB, COUNT};
		int[] to = {R.id.item_icon, R.id.item_text, R.id.count};

		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
		mAdapter = new SimpleAdapter(mActivity, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), from, to);
		mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name) {

			/** Called when a drawer has settled in a completely closed state. */
			public void onDrawerClosed(View view) {
				invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
			}

			/** Called when a drawer has settled in a completely open state. */
			public void onDrawerOpened(View drawerView) {
				invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
			}
		};

		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);

		TextView email = header.findViewById(R.id.header_email);
		TextView name = header.findViewById(R.id.header_name);

		name.setText(disponent.get("firstname") + " " + disponent.get("lastname"));
		email.setText(BasicFunctions.cutString(disponent.get("email"), 25));

		// The header is not selectable, so drawer list positions are shifted by one against
		// drawerTagsArray.
		mDrawerList.addHeaderView(header, null, false);
		mDrawerList.setAdapter(mAdapter);

		// syncState runs after layout so the toggle icon matches the drawer state, including a
		// state restored by the system.
		mDrawerLayout.post(new Runnable() {
			@Override
			public void run() {
				mDrawerToggle.syncState();
			}
		});
		mDrawerLayout.addDrawerListener(mDrawerToggle);
		//------------------------------------------------------------------------------------------

		//Empty view on start
		empty = findViewById(R.id.empty);

		//Views
		spinnerStatus = findViewById(R.id.spinnerStatus);
		spinnerUmkreis = findViewById(R.id.spinnerUmkreis);

		KundenListView = findViewById(android.R.id.list);
		KundenListView.setOnItemClickListener(this);
		swipeContainer = findViewById(R.id.swipeContainer);

		//Status spinner functions: spinnerStatus
		String[] categories_status = {getResources().getString(R.string.AlleKunden)
				, getResources().getString(R.string.AktiveKunden)
				, getResources().getString(R.string.InaktiveKunden)};
		ArrayAdapter<String> dataAdapterStatus = new ArrayAdapter<>(this, R.layout.layout_simple_spinner_dropdown_item, categories_status);
		dataAdapterStatus.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);
		spinnerStatus.setAdapter(dataAdapterStatus);

		spinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
				//Reset LastShowedKunde to default value
				LastShowedKunde = 0;

				// Position order must match categories_status. "" asks for all customers, "1" for
				// active and "0" for inactive; the value is sent as status_active.
				switch (position) {
					case 0:
						status_selected = "";
						break;
					case 1:
						status_selected = "1";
						break;
					case 2:
						status_selected = "0";
						break;

					default:
						status_selected = "";
						break;
				}

				//Get data
				if (startLoading) {
					boolean connection_ok = BackgroundHelper.getConnectivityStatus(mActivity);
					if (connection_ok) {
						new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
					} else {
						DialogHelper.connectivityStatusDialog(mActivity);
					}
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parentView) {
				status_selected = "";
			}
		});

		//Filter text kunden options: kundenFilter------------------------------------------------
		kundenFilter = findViewById(R.id.KundenFilter);
		kundenFilter.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(final CharSequence s, int start, int before, int count) {
				// Each keystroke cancels the pending search, so only the last change within DELAY
				// starts one.
				if (timer != null) {
					timer.cancel();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(final Editable s) {
				//Start the search only after typing has paused for DELAY
				timer = new Timer();
				timer.schedule(new TimerTask() {

					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								SearchMAName = s.toString();

								//Reset LastShowedKunde to default value
								LastShowedKunde = 0;

								//Prerequisites for dataAdapterKunden
								if (!isLoading) {
									//Refresh dataAdapterKunden for filtered results
									boolean connection_ok = BackgroundHelper.getConnectivityStatus(mActivity);
									if (connection_ok) {
										new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
									} else {
										DialogHelper.connectivityStatusDialog(mActivity);
									}
								}
							}
						});
					}
				}, DELAY);
			}
		});
		//----------------------------------------------------------------------------------------

		//Click listener
		remove_iv = findViewById(R.id.icon_remove);
		remove_iv.setOnClickListener(this);

		location_iv = findViewById(R.id.icon_location);
		location_iv.setOnClickListener(this);

		//Filter text options: plzOrtFilter-------------------------------------------------------
		plzOrtFilter = findViewById(R.id.PlzOrtFilter);
		plzOrtFilter.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// This field has no debounce: every character starts a background refresh as
				// long as no load is running. Setting the text programmatically, as
				// GetDataTaskStandort does, goes through here too.
				SearchPlzOrt = s.toString();
				//Reset LastShowedKunde to default value
				LastShowedKunde = 0;

				//Prerequisites for dataAdapterKunden
				if (!isLoading) {
					//Refresh dataAdapterKunden for filtered results
					new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		//----------------------------------------------------------------------------------------

		//Umkreis spinner functions: spinnerUmkreis
		String[] categories_umkreis = {getResources().getString(R.string.Umkreis) + " 0 km"
				, getResources().getString(R.string.Umkreis) + " 10 km"
				, getResources().getString(R.string.Umkreis) + " 30 km"
				, getResources().getString(R.string.Umkreis) + " 100 km"};
		ArrayAdapter<String> dataAdapterUmkreis = new ArrayAdapter<>(this, R.layout.layout_simple_spinner_dropdown_item, categories_umkreis);
		dataAdapterUmkreis.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);
		spinnerUmkreis.setAdapter(dataAdapterUmkreis);

		spinnerUmkreis.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
				//Reset LastShowedKunde to default value
				LastShowedKunde = 0;

				// Position order must match categories_umkreis. "0 km" maps to "", which sends an
				// empty such_ort_plz_umkreis.
				switch (position) {
					case 0:
						umkreis_selected = "";
						break;
					case 1:
						umkreis_selected = "10";
						break;
					case 2:
						umkreis_selected = "30";
						break;
					case 3:
						umkreis_selected = "100";
						break;
					default:
						umkreis_selected = "";
						break;
				}

				// The radius hint is shown at most once per activity instance, and only for a
				// non-zero radius.
				if (!umkreis_selected.equals("") && !toastShown) {
					Toast.makeText(Activity_Disponent_Kunden_List.this, getResources().getString(R.string.UmkreisHint), Toast.LENGTH_LONG).show();
					toastShown = true;
				}

				//Start data
				if (startLoading) {
					boolean connection_ok = BackgroundHelper.getConnectivityStatus(mActivity);
					if (connection_ok) {
						new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
					} else {
						DialogHelper.connectivityStatusDialog(mActivity);
					}
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parentView) {
				umkreis_selected = "";
			}
		});

		//Create views and bind the adapter: KundenListView
		rowItems = new ArrayList<>();

		//Create the array adapter to bind the array to the list view
		dataAdapterKunden = new KundenListViewAdapter(mActivity, R.layout.layout_activity_dispo_kunden_list_item, rowItems);

		//Bind the array adapter to the ListView that will display the simple text elements from the array
		KundenListView.setAdapter(dataAdapterKunden);

		// Context menu positions come straight from the adapter. The list has no header, so they
		// index rowItems directly.
		registerForContextMenu(KundenListView);

		//Create endless scroller live calculation
		EndlessScrollListener mEndlessScrollListener = new EndlessScrollListener();
		KundenListView.setOnScrollListener(mEndlessScrollListener);

		//Show empty item if necessary
		if (dataAdapterKunden.getCount() == 0) {
			empty.setVisibility(View.VISIBLE);
		} else {
			empty.setVisibility(View.GONE);
		}

		// Filter text changes may refresh from here on; GetDataTask sets this back to true while
		// it runs.
		isLoading = false;

		//Pull to refresh
		swipeContainer.setOnRefreshListener(this);

		//Configure the refreshing colors
		swipeContainer.setColorSchemeResources(android.R.color.white);

		// The first load is posted so it starts after the layout pass, which lets setRefreshing
		// show the indicator.
		swipeContainer.post
				(
						new Runnable() {
							@Override
							public void run() {
								boolean connection_ok = BackgroundHelper.getConnectivityStatus(mActivity);
								if (connection_ok) {
									new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
								} else {
									DialogHelper.connectivityStatusDialog(mActivity);
								}
							}
						}
				);

		//Group activity and steps within color settings(s)
		setAppDesign();
	}

	@Override
	public void onResume() {
		super.onResume();
		mActivity = this;
	}

	@Override
	protected void onDestroy() {
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}

	/**
	 * Builds the request from the stored credentials and the current filters, then returns the
	 * visible list. If LastShowedKunde is 0 it returns only the new page. Otherwise it returns the
	 * previous entries followed by the new page, e.g. 20 kept + 20 delivered = 40. On an empty
	 * response it returns an empty list on the first page and the previous entries on a later
	 * one, and leaves KundenGesamt unchanged.
	 */
	private List<KundenListItem> KundenFromSearch() {
		//URL
		String URLString = "";

		//Open DB connection and get the right values for MakeRequestURLString
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		// The DB is opened only to read UserName and Pass and is closed once the request has
		// returned.
		PDMobileConfigSQL.open();

		URLString = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
		String Pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");

		int loginType = 0;
		URLString = PDInternetSupport.MakeRequestURLString(mActivity, URLString, Pass, loginType);

		try {
			//Build and assign complete URI reference string to url
			URLString = URLString + "&area=dispo_kunden" + "&search_kunden_name=" + URLEncoder.encode(SearchMAName, "UTF-8") + "&deliver=" + AnzahlKundenToDeliver.toString() +
					"&LastShowed=" + LastShowedKunde.toString() + "&status_active=" + status_selected + "&such_ort_plz=" + URLEncoder.encode(SearchPlzOrt, "UTF-8") +
					"&such_ort_plz_umkreis=" + umkreis_selected;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			URLString = "";
		}

		// Get the JSON result
		StringBuilder jsonResults = BackgroundHelper.getJsonResults(mActivity, URLString, false);

		//Safely close DB handler
		PDMobileConfigSQL.close();

		//Clear list
		List<KundenListItem> rowItems = new ArrayList<>();

		//Process JSON result string and build list String[]
		if (!jsonResults.toString().trim().equals("")) {
			// Create a JSON object hierarchy from the results
			JSONObject jsonObj;
			try {
				jsonObj = new JSONObject(jsonResults.toString());

				//Check count of available Kunden
				KundenGesamt = jsonObj.getInt("count");

				JSONArray jsonArray = jsonObj.getJSONArray("kunden");

				//Set the ArrayList containing resultlist view (schedule items) and String[]
				Integer LastListSize = 0;
				// Previous entries are kept only when continuing, that is when LastShowedKunde
				// holds the id of the last loaded customer.
				if (resultListKundenOld != null && LastShowedKunde != 0) {
					LastListSize = resultListKundenOld.size();
				}

				// && binds tighter than ||. The size only sets the initial capacity, so a wrong
				// estimate never drops entries.
				if (resultListKundenOld == null || LastShowedKunde == 0 && LastListSize == 0) {
					LastListSize = jsonArray.length();
				} else {
					LastListSize += jsonArray.length();
				}

				resultListKunden = new ArrayList<>(LastListSize);
				iDListKunden = new ArrayList<>(LastListSize);

				//Add old data to keep it for scroll up history
				if (resultListKundenOld != null && LastShowedKunde != 0) {
					// resultListKunden, iDListKunden and rowItems are parallel: index n in each
					// refers to the same customer. The scroll listener relies on this to read the
					// last id.
					for (int counterOld = 0; counterOld < resultListKundenOld.size(); counterOld++) {
						resultListKunden.add(resultListKundenOld.get(counterOld));
						iDListKunden.add(iDListKundenOld.get(counterOld));

						rowItems.add(
								rowItemsOld.get(counterOld)
						);
					}
				}

				//Add new data
				for (int counter = 0; counter < jsonArray.length(); counter++) {
					// A missing key throws JSONException and stops parsing at that entry. Entries
					// added before it stay in the returned rowItems, and the Old copies keep their
					// previous contents.
					resultListKunden.add(jsonArray.getJSONObject(counter).getString("namen"));
					iDListKunden.add(jsonArray.getJSONObject(counter).getInt("id"));

					KundenListItem rowItem = new KundenListItem(
							jsonArray.getJSONObject(counter).getInt("id"),
							jsonArray.getJSONObject(counter).getString("namen"),
							jsonArray.getJSONObject(counter).getInt("curr_anzahl_einsaetze"),
							jsonArray.getJSONObject(counter).getString("Ort"),
							jsonArray.getJSONObject(counter).getString("PLZ"),
							jsonArray.getJSONObject(counter).getString("Strasse")
					);
					rowItems.add(rowItem);
				}

				//Keep a copy for interim approach
				resultListKundenOld = new ArrayList<>(resultListKunden.size());
				iDListKundenOld = new ArrayList<>(resultListKunden.size());
				rowItemsOld = new ArrayList<>(resultListKunden.size());

				for (int counter = 0; counter < resultListKunden.size(); counter++) {
					resultListKundenOld.add(resultListKunden.get(counter));
					iDListKundenOld.add(iDListKunden.get(counter));
					rowItemsOld.add(
							rowItems.get(counter)
					);
				}
			} catch (JSONException e) {
				Log.e("Datenabruf Autocompleter", "Cannot process JSON results", e);
			}
		}

		if (rowItems.isEmpty() && LastShowedKunde != 0 && rowItemsOld != null) {
			rowItems.addAll(rowItemsOld);
		}

		//Return list items array
		return rowItems;
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		// Always call the superclass so it can save the view hierarchy state
		super.onSaveInstanceState(savedInstanceState);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action
		getMenuInflater().inflate(R.menu.dispo_mitarbeiter, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The drawer toggle consumes the home/up item first, so that tap never reaches the switch.
		if (mDrawerToggle.onOptionsItemSelected(item)) {
			return true;
		}

		Intent i;
		switch (item.getItemId()) {
			case R.id.sync:
				//Set force updateflag
				PDInternetSupport.mForceFullUpdate = true;

				//Inform user about force update and ask user what to do
				DialogHelper.fullUpdateDialog2(mActivity);
				// The sync case falls through to super.onOptionsItemSelected after showing the
				// dialog.
				break;
			case R.id.logout:
				BasicFunctions.btnAbmeldenClicked(mActivity);
				return true;
			case R.id.preferences:
				i = new Intent();
				i.setClass(mActivity, Activity_Pref.class);
				i.putExtra("from", "activity_main");
				startActivityForResult(i, 0);
				return true;
			case R.id.appInfo:
				i = new Intent();
				i.setClass(mActivity, Activity_AppInfo.class);
				i.putExtra("from", "activity_main");
				startActivityForResult(i, 0);
				return true;
			case R.id.entwicklerInfo:
				i = new Intent();
				i.setClass(mActivity, Activity_DevInfo.class);
				i.putExtra("from", "activity_main");
				startActivityForResult(i, 0);
				return true;
			case R.id.help:
				openBrowser(this, getResources().getString(R.string.datenschutz_link));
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

		context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW,
				Uri.parse(url)), "Chose browser"));
	}

	//Drawer item click logic
	private class DrawerItemClickListener implements ListView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView parent, View view, int position, long id) {
			// Subtracts one for the non-selectable drawer header at position 0.
			selectItem(position - 1);
		}
	}

	private void selectItem(int position) {
		if (position <= drawerTagsArray.size()) {
			//Activity auswahl typ
			Intent i;

			if (drawerTagsArray.get(position).equals("hauptmenu")) {
				i = new Intent();
				i.setClass(mActivity, Activity_MainMenu_Disponent.class);
				i.putExtra("from", "activity_kunden");
				startActivityForResult(i, 0);
			}
		}

		// Adds the header offset back to check the row that was tapped.
		mDrawerList.setItemChecked(position + 1, true);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);

		menu.setHeaderTitle(mActivity.getResources().getString(R.string.KundenOptionen));
		menu.add(0, R.id.allgemeines, 0, getResources().getString(R.string.Allgemeines));
		menu.add(0, R.id.einsatzbereiche, 0, getResources().getString(R.string.Einsatzbereiche_label));
		menu.add(0, R.id.kontakte, 0, getResources().getString(R.string.Kontakte));
		menu.add(0, R.id.dokumente, 0, getResources().getString(R.string.Dokumente));
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// For this adapter the id in AdapterContextMenuInfo is used as the index into rowItems, so
		// it must stay aligned with the adapter's order.
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();

		//Get selected item details
		KundenListItem viewClicked = rowItems.get((int) info.id);

		Integer id_kunde = viewClicked.getId();
		int select_tab;
		switch (item.getItemId()) {
			case R.id.allgemeines:
				select_tab = 0;
				break;
			case R.id.einsatzbereiche:
				select_tab = 1;
				break;
			case R.id.kontakte:
				select_tab = 2;
				break;
			case R.id.dokumente:
				select_tab = 3;
				break;
			default:
				select_tab = 0;
				break;
		}

		String name = viewClicked.getName();
		Integer currEinsaetze = viewClicked.getCurrEinsaetze();

		Bundle bndlanimation = new Bundle();
		bndlanimation.putInt("id_kunde", id_kunde);
		bndlanimation.putString("name", name);
		bndlanimation.putInt("currAnzahlEinsaetze", currEinsaetze);

		Intent i = new Intent();
		i.setClass(mActivity, Activity_Disponent_Kunden_Details.class);
		i.putExtra("from", "activity_main");
		i.putExtra("select_tab", select_tab);
		i.putExtras(bndlanimation);
		startActivityForResult(i, 0);

		return super.onContextItemSelected(item);
	}

	//Get location data
	public Location getLocation() {
		// requestLocationUpdates without an explicit Looper uses the calling thread's Looper and
		// throws if there is none. This method runs on an AsyncTask thread, so one is prepared
		// here.
		if (Looper.myLooper() == null) {
			Looper.prepare();
		}

		Location returnLoc = null;
		boolean isGPSEnabled = false;
		boolean isNetworkEnabled = false;

		LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		try {
			// getting GPS status
			isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

			// getting network status
			isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

			if (!isGPSEnabled && !isNetworkEnabled) {
				// no network provider is enabled
			} else {
				// The network provider is tried first. GPS is consulted only when it returned no
				// last known location.
				if (isNetworkEnabled) {
					if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission
							(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
						// Updates are requested at 1000 ms and 0 m with this activity as listener.
						// Its callbacks are empty, so only getLastKnownLocation provides the
						// result.
						locationManager.requestLocationUpdates(
								LocationManager.NETWORK_PROVIDER, 1000L, 0.0F, this);
						Log.d("Network", "Network Enabled");
						if (locationManager != null) {
							returnLoc = locationManager
									.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
						}
					}
				}

				// get location via GPS Services
				if (isGPSEnabled) {
					if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission
							(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
						if (returnLoc == null) {
							locationManager.requestLocationUpdates(
									LocationManager.GPS_PROVIDER, 1000L, 0.0F, this);
							Log.d("GPS", "GPS Enabled");
							if (locationManager != null) {
								returnLoc = locationManager
										.getLastKnownLocation(LocationManager.GPS_PROVIDER);
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		locationManager.removeUpdates(this);

		return returnLoc;
	}

	//Click listener
	public void onClick(View v) {
		if (v == location_iv) {
			if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)
					!= PackageManager.PERMISSION_GRANTED) {
				// Should we show an explanation?
				if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity,
						Manifest.permission.ACCESS_FINE_LOCATION)) {
					// Request code 1 must match the case in onRequestPermissionsResult, which
					// starts the location lookup after a grant.
					ActivityCompat.requestPermissions(mActivity, new String[]{
							Manifest.permission.ACCESS_FINE_LOCATION}, 1);
				} else {
					// No explanation needed, we can request the permission.
					ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
				}
			} else {
				new GetDataTaskStandort().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			}
		}
		if (v == remove_iv) {
			// Setting "" goes through the TextWatcher, so clearing the field also resets paging
			// and searches again after DELAY.
			kundenFilter.setText("");
			kundenFilter.clearFocus();
			hideKeyboard(kundenFilter);
		}
	}

	//Hide keyboard if necessary
	public void hideKeyboard(View v) {
		InputMethodManager input = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
		input.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	//Get zip code of the current location for the PLZ/Ort filter
	class GetDataTaskStandort extends AsyncTask<Void, Void, Void> {
		String zip = "";

		@Override
		protected Void doInBackground(Void... params) {
			// Get current location
			Location searchLoc = getLocation();
			if (searchLoc != null) {
				zip = getZipCodeFromLocation(searchLoc);
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// In case we have a refresh view, stop it here
			swipeContainer.setRefreshing(false);

			// An empty zip covers no location, no geocoder result, an IOException and an address
			// without postal code alike.
			if (!zip.equals("")) {
				plzOrtFilter.setText(zip);
			} else {
				Toast.makeText(mActivity, mActivity.getResources().getString(R.string.StandortFehler), Toast.LENGTH_LONG).show();
			}
			super.onPostExecute(null);
		}

		@Override
		protected void onPreExecute() {
			// Show the refresh indicator
			swipeContainer.setRefreshing(true);
		}
	}

	//Loads Kunden data in the background
	class GetDataTask extends AsyncTask<String, Void, List<KundenListItem>> {
		private List<KundenListItem> list;

		// This method is going to be triggered after finishing the
		// run of doInBackground
		@Override
		protected void onPostExecute(List<KundenListItem> rowItems) {

			//Add new Kunden entries
			Activity_Disponent_Kunden_List.this.rowItems = rowItems;

			//Refill the ArrayAdapter with the Kunden list
			dataAdapterKunden.clear();
			dataAdapterKunden.addAll(rowItems);
			dataAdapterKunden.notifyDataSetChanged();

			// In case we have a refresh view, stop it here
			swipeContainer.setRefreshing(false);

			//Show empty item if necessary
			if (dataAdapterKunden.getCount() == 0) {
				empty.setVisibility(View.VISIBLE);
			} else {
				empty.setVisibility(View.GONE);
			}

			//Set title with number of found Kunden
			toolbarTitle.setText(getResources().getString(R.string.kunden_title) + " (" + KundenGesamt + ")");

			isLoading = false;
			// From now on spinner changes trigger loads themselves.
			startLoading = true;
			super.onPostExecute(rowItems);
		}

		@Override
		protected void onPreExecute() {
			// Set before doInBackground starts so filter refreshes and the scroll listener do not
			// start a parallel request.
			isLoading = true;
			super.onPreExecute();

			// Show the refresh indicator
			swipeContainer.setRefreshing(true);
		}

		@Override
		protected List<KundenListItem> doInBackground(String... params) {
			// Get new Kunden Data
			list = KundenFromSearch();

			return list;
		}
	}

	/**
	 * Starts the next page when scrolling stops at the bottom while the server reports more
	 * customers than are loaded, e.g. count 45 with 20 rows loaded.
	 */
	public class EndlessScrollListener implements AbsListView.OnScrollListener {
		private Integer mfirstVisibleItem = 0;
		private Integer mvisibleItemCount = 0;
		private Integer mtotalItemCount = 0;
		private boolean loading = false;

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
		                     int visibleItemCount, int totalItemCount) {
			this.mfirstVisibleItem = firstVisibleItem;
			this.mvisibleItemCount = visibleItemCount;
			this.mtotalItemCount = totalItemCount;
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			//Bottom Reached!
			if ((mfirstVisibleItem + mvisibleItemCount == mtotalItemCount) && scrollState == SCROLL_STATE_IDLE) {
				if (KundenGesamt > mtotalItemCount) { //total number of kunden
					//Set the new parameterization based on the last shown schedule
					if (!loading) {
						Log.i("Info", "Scroll Bottom");
						loading = true;

						//Load more data
						LastShowedKunde = iDListKunden.get(mtotalItemCount - 1);

						//Start loadin new data if possible
						boolean connection_ok = BackgroundHelper.getConnectivityStatus(mActivity);
						if (connection_ok) {
							if (!isLoading) {
								new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
							}
						} else {
							DialogHelper.connectivityStatusDialog(mActivity);
						}

						//Refresh and show empty list item
						dataAdapterKunden.notifyDataSetChanged();

						//Loading is done once we added all old and new content together
						loading = false;
					}
				}
			}
		}
	}

	//LocationListener callbacks, not used
	public void onProviderDisabled(String provider) {
	}

	public void onLocationChanged(Location locationchanged) {
	}

	public void onProviderEnabled(String provider) {
	}

	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	//Get zip-code from applied location
	private String getZipCodeFromLocation(Location location) {
		Address addressFromLoc = getAddressFromLocation(location);
		String zip;

		// getAddressFromLocation returns an empty Address when nothing is found, and its
		// getPostalCode is null, so that case also ends up as "".
		if (addressFromLoc.getPostalCode() == null) {
			zip = "";
		} else
			zip = addressFromLoc.getPostalCode();

		return zip;
	}

	private Address getAddressFromLocation(Location location) {
		// Build the Geocoder object
		Geocoder geocoder = new Geocoder(this);
		// Initialize an empty address object
		Address address = new Address(Locale.getDefault());

		try {
			// maxResults 1: only the nearest match is used.
			List<Address> addressList = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
			if (addressList.size() > 0) {
				// Get the first Address returned by the search
				address = addressList.get(0);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		return address;
	}

	@Override
	public void onRefresh() {
		//Data reloading for pull to refresh happens here
		boolean connection_ok = BackgroundHelper.getConnectivityStatus(mActivity);
		if (connection_ok) {
			//Reset LastShowedKunde to default value
			LastShowedKunde = 0;

			//Prerequisites for dataAdapterKunden
			new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			DialogHelper.connectivityStatusDialog(mActivity);
			// The indicator has to be stopped here because no task will do it.
			swipeContainer.setRefreshing(false);
		}

	}

	//Variables for this Asynctask
	private boolean startLoading = false;

	//Mobile input handling
	private boolean toastShown = false;
	private Timer timer = new Timer();
	/**
	 * Debounce interval for kundenFilter in milliseconds.
	 */
	private final long DELAY = 1000; // in ms

	//Navigation drawer string holders
	private final String TAB = "tab";
	private final String ICON = "icon";
	private final String COUNT = "count";

	//Kunden list item click: open details
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		//Check if connection is available
		ConnectivityManager cm = (ConnectivityManager) mActivity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		if (activeNetwork != null && activeNetwork.isConnected()) {
			//Get selected item details
			KundenListItem viewClicked = rowItems.get(position);
			Integer id_kunde = viewClicked.getId();

			String name = viewClicked.getName();
			Integer currEinsaetze = viewClicked.getCurrEinsaetze();

			Bundle bndlanimation = new Bundle();
			bndlanimation.putInt("id_kunde", id_kunde);
			bndlanimation.putString("name", name);
			bndlanimation.putInt("currAnzahlEinsaetze", currEinsaetze);

			Intent i = new Intent();
			i.setClass(mActivity, Activity_Disponent_Kunden_Details.class);
			i.putExtra("from", "activity_main");
			i.putExtras(bndlanimation);
			startActivityForResult(i, 0);
		} else {
			new AlertDialog.Builder(mActivity)
					.setIcon(android.R.drawable.ic_dialog_alert)
					.setTitle(getResources().getString(R.string.AlertKeineInternetverbindungTitle))
					.setMessage(getResources().getString(R.string.AlertKeineInternetverbindungText))
					.show();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
	                                       String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			case 1:
				// If request is cancelled, the result arrays are empty.
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					// Permission granted: determine the location
					if (ContextCompat.checkSelfPermission(mActivity,
							Manifest.permission.ACCESS_FINE_LOCATION)
							== PackageManager.PERMISSION_GRANTED) {
						Toast.makeText(this, mActivity.getResources().getString(R.string.BerechtigungErfolg), Toast.LENGTH_SHORT).show();
						new GetDataTaskStandort().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
					}
				} else {
					Toast.makeText(this, mActivity.getResources().getString(R.string.BerechtigungFehler), Toast.LENGTH_SHORT).show();
				}
				return;
		}
	}

	private void setAppDesign() {
		//Cache default theme color
		int defaultColorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
		int defaultColorStatusbar = DesignHelper.getColor(mActivity, "colorStatusbar");
		int defaultColorActionbar = DesignHelper.getColor(mActivity, "colorActionbar");
		int defaultColorBtnBg = DesignHelper.getColor(mActivity, "colorBtnBg");
		int defaultColorAppBg = DesignHelper.getColor(mActivity, "colorAppBg");

		//Get und set background pic
		Bitmap bmp = DesignHelper.getAppBG(mActivity);
		DesignHelper.setLinearLayoutBG(mActivity, bmp, bg_layer);

		//Action bar and status bar styling
		DesignHelper.setStatusbarColor(mActivity, defaultColorStatusbar);
		DesignHelper.setActionbarColor(mActivity, defaultColorActionbar, ab);

		//Text items
		DesignHelper.setTextViewColor(mActivity, defaultColorPrimary, heading_text);

		//Swipe to refresh design
		DesignHelper.setSwipesetProgressBackgroundColor(mActivity, defaultColorPrimary, swipeContainer);
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		// Wraps the base context so resources resolve in the app's chosen language.
		super.attachBaseContext(LocaleHelper.onAttach(newBase));
	}
}
