/*
 * Shows a paged, pull-to-refresh list of staff suggestions (applicants and employees) matching
 * search criteria passed in the launching intent's extras, loaded from the server as JSON.
 * onCreate builds the toolbar, a one-entry navigation drawer and the list, turns the extras into
 * query values, and posts a GetDataTask that runs BewerberFromSearch on a pool thread;
 * onPostExecute then replaces the adapter's contents. Paging state lives in shared fields:
 * LastShowedBewerber holds the id of the last loaded person (0 means first page), BewerberGesamt
 * holds the server's total, and the *Old lists keep earlier pages so each fetch returns the whole
 * accumulated list. EndlessScrollListener asks for the next page at the bottom of the list, and
 * onRefresh restarts from the first page. Tapping or long-pressing a row opens the applicant or
 * employee detail screen, chosen by the row's Mitarbeiterstatus.
 */
package com.dd.pdmobile.activities.dispo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_AppInfo;
import com.dd.pdmobile.activities.Activity_DevInfo;
import com.dd.pdmobile.activities.Activity_Pref;
import com.dd.pdmobile.adapters.MitarbeiterVorschlaegeListViewAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.models.MitarbeiterVorschlaegeListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Disponent_IchBraucheAm_List extends AppCompatActivity implements
        SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {

	/**
	 * Page size sent as the deliver parameter, so each request asks for at most 20 rows.
	 */
	private Integer AnzahlBewerberToDeliver = 20;
	/**
	 * Holds a person id, not a row count: the server continues after this id. 0 means first page,
	 * which also stops earlier pages from being prepended in BewerberFromSearch.
	 */
	private Integer LastShowedBewerber = 0;
	/**
	 * Total number of matches from the server's "count" field; starts at 0 and is compared against
	 * the loaded row count to decide whether another page exists.
	 */
	private Integer BewerberGesamt = LastShowedBewerber;
	private SwipeRefreshLayout swipeContainer;
	private View empty;

	/**
	 * The four *Old lists keep all rows loaded so far, index-aligned, so the next page can be
	 * appended to them.
	 */
	private ArrayList<String> resultListBewerberOld = null;
	private ArrayList<Integer> iDListBewerberOld = null;
	private ArrayList<String> resultListBewerber = null;
	/**
	 * Person ids parallel to resultListBewerber; the scroll listener reads the last entry as the
	 * paging key.
	 */
	private ArrayList<Integer> iDListBwerber = null;
	/**
	 * The list the adapter was last filled with; click and context-menu handlers index into it by
	 * list position.
	 */
	private List<MitarbeiterVorschlaegeListItem> rowItems = null;
	private ArrayList<MitarbeiterVorschlaegeListItem> rowItemsOld;

	// Layout Details und Verweise
	private TextView toolbarTitle;
	private TextView toolbarSubtitle;
	private TextView heading_text;
	private MitarbeiterVorschlaegeListViewAdapter dataAdapterMitarbeiterVorschlaege;
	private static final String LOG_TAG = "Datenabruf Autocompleter";

	// Layout
	private ListView BewerberListView;
	private Activity mActivity;

	// DB - Objekte
	private PDMobileConfigSQL PDMobileConfigSQL;

	// Web - Quellen
	private static final String HTTP = "http://";
	private static final String HTTPS = "https://";

	// Drawer
	protected String status_action;
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private ActionBarDrawerToggle mDrawerToggle;

	private SimpleAdapter mAdapter;
	private ArrayList<HashMap<String, String>> mList;
	private ArrayList<String> drawerTitlesArray;
	private ArrayList<Integer> drawerIconsArray;
	private ArrayList<String> drawerTagsArray;

	/**
	 * Keys shared by the drawer rows' maps and the SimpleAdapter from array.
	 */
	private final String TAB = "tab";
	private final String ICON = "icon";
	private final String COUNT = "count";

	public String email;
	public String firstname;
	public String lastname;

	private LinearLayout bg_layer;
	private ActionBar ab;
	private TextView suchkriterienText;
	/**
	 * Search filters read from the intent extras; an empty string means the criterion is not set
	 * and is left out of the criteria text.
	 */
	private String selected_Filiale = "";
	private String selected_Taetigkeit = "";
	private int selected_id_Filialen;
	private int selected_id_Taetigkeiten;
	private String selected_einsatzdate = "";
	private String selected_status_value = "";
	/**
	 * Server status code derived from selected_status_value: "-1", "0", "1", or "" for any other
	 * text.
	 */
	private String selected_id_status;

	/**
	 * Starts true so the scroll listener cannot start a fetch before the first load finishes;
	 * cleared in onPostExecute and set again in onPreExecute.
	 */
	private Boolean isLoading = true;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features must be requested before setContentView, otherwise the call throws.
		this.getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		setContentView(R.layout.layout_activity_dispo_ichbraucheam_list);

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

		mActivity = Activity_Disponent_IchBraucheAm_List.this;

		int LoginId = BasicFunctions.getIdLogin(this);
		// Map with at least firstname, lastname and email of the logged-in dispatcher, used for
		// the toolbar subtitle and drawer header.
		HashMap<String, String> values = BasicFunctions.populateDisponent(mActivity, LoginId);

		toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
		toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);

		toolbarTitle.setText(getResources().getString(R.string.IchBraucheAmContent));
		toolbarSubtitle.setText(values.get("firstname") + " " + values.get("lastname"));

		bg_layer = findViewById(R.id.bg_layer);
		heading_text = findViewById(R.id.heading_text);

		// LEFT NAVIGATION DRAWER
		mDrawerLayout = findViewById(R.id.drawer_layout);
		mDrawerList = findViewById(R.id.left_drawer);
		mList = new ArrayList<HashMap<String, String>>();
		drawerTitlesArray = new ArrayList();
		drawerIconsArray = new ArrayList();
		drawerTagsArray = new ArrayList();

		// Hauptmenü
		drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
		drawerIconsArray.add(R.drawable.ic_action_overflow);
		drawerTagsArray.add("hauptmenu");

		PDMobileChangeDesign.ChangeTheme(this);
		PDMobileChangeDesign.ChangeDesignActionBarAC(ab, getApplicationContext(), this, true);

		// Startpunkt: List with Icon (Start)
		mDrawerLayout = findViewById(R.id.drawer_layout);
		mDrawerList = findViewById(R.id.left_drawer);

		mList = new ArrayList();

		// One map per drawer entry; the icon is stored as the string form of its resource id,
		// which SimpleAdapter parses back to set the image resource.
		for (int i = 0; i < drawerTitlesArray.size(); i++) {
			HashMap<String, String> mHashMap = new HashMap<String, String>();
			mHashMap.put(TAB, drawerTitlesArray.get(i));
			mHashMap.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity));
			mHashMap.put(ICON, Integer.toString(drawerIconsArray.get(i)));
			mList.add(mHashMap);
		}

		String[] from = { ICON, TAB, COUNT };
		int[] to = { R.id.item_icon, R.id.item_text, R.id.count };

		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);

		mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), from, to);

		mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

		//DrawerToggle
		mDrawerToggle = new ActionBarDrawerToggle(Activity_Disponent_IchBraucheAm_List.this, mDrawerLayout, R.string.app_name, R.string.app_name) {
			public void onDrawerClosed(View view) {
				invalidateOptionsMenu();
			}

			public void onDrawerOpened(View drawerView) {
				invalidateOptionsMenu();
			}
		};

		// Inflate header view
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);
		TextView header_email = header.findViewById(R.id.header_email);
		TextView header_name = header.findViewById(R.id.header_name);

		// Name & E-Mail des Disponenten im Header anzeigen
		header_name.setText(values.get("firstname") + " " + values.get("lastname"));
		header_email.setText(BasicFunctions.cutString(values.get("email"), 25));

		// The header is added as not selectable, so drawer positions are shifted by one;
		// DrawerItemClickListener subtracts that offset.
		mDrawerList.addHeaderView(header, null, false);
		mDrawerList.setAdapter(mAdapter);


		// syncState is posted so the toggle icon is synced after the view hierarchy has been laid
		// out.
		mDrawerLayout.post(new Runnable() {

			@Override
			public void run() {
				mDrawerToggle.syncState();
			}
		});

		mDrawerLayout.addDrawerListener(mDrawerToggle);

		// Startpunkt: List with Icon (Ende)

		empty = findViewById(R.id.empty);

		BewerberListView = findViewById(android.R.id.list);
		BewerberListView.setOnItemClickListener(Activity_Disponent_IchBraucheAm_List.this);

		rowItems = new ArrayList<MitarbeiterVorschlaegeListItem>();
		dataAdapterMitarbeiterVorschlaege = new MitarbeiterVorschlaegeListViewAdapter(mActivity, R.layout.layout_activity_dispo_mitarbeiter_list_item, rowItems);

		BewerberListView.setAdapter(dataAdapterMitarbeiterVorschlaege);

		registerForContextMenu(BewerberListView);

		BewerberListView.setOnScrollListener(new EndlessScrollListener());

		swipeContainer = findViewById(R.id.swipeContainer);

		// The adapter is still empty here, so the empty view shows until the first fetch
		// completes.
		if (dataAdapterMitarbeiterVorschlaege.getCount() == 0) {
			empty.setVisibility(View.VISIBLE);
		} else {
			empty.setVisibility(View.GONE);
		}

		// Without extras no fetch is started and the list stays empty.
		Bundle bundle = getIntent().getExtras();

		swipeContainer.setOnRefreshListener(this);
		swipeContainer.setColorSchemeResources(android.R.color.white);

		String einsatzdate = "";

		if (bundle != null) {
			// getInt yields 0 for a missing key, and 0 is later sent as "no filter".
			selected_id_Filialen = bundle.getInt("selected_id_Filialen");
			selected_Filiale = bundle.getString("selected_Filiale");
			selected_id_Taetigkeiten = bundle.getInt("selected_id_Taetigkeiten");
			selected_Taetigkeit = bundle.getString("selected_Taetigkeit");
			einsatzdate = bundle.getString("einsatzdate");
			// Converts the display date from day.month.year with dots to the compact
			// year-month-day digits the server expects; on a parse error the date filter is
			// dropped.
			if (!einsatzdate.equals("")) {
				try {
					selected_einsatzdate = DateTimeHelper.getDateFormat(einsatzdate, "dd'.'MM'.'yyyy", "yyyyMMdd");
				} catch (ParseException e) {
					selected_einsatzdate = "";
					e.printStackTrace();
				}
			}

			selected_status_value = bundle.getString("selected_status_value");
			selected_id_status = "";
			// Maps the status label to the server's status code; labels other than these three
			// leave the code empty.
			if (selected_status_value.equals("Mitarbeiter ohne Einsatzstatus")) {
				selected_id_status = "-1";
			} else if (selected_status_value.equals("Bewerber")) {
				selected_id_status = "0";
			} else if (selected_status_value.equals("Mitarbeiter im Einsatz")) {
				selected_id_status = "1";
			}

			// Posted so the fetch starts after onCreate returns and the swipe container is
			// attached, letting onPreExecute show the refresh indicator.
			swipeContainer.post(new Runnable() {
				@Override
				public void run() {
					if (BackgroundHelper.getConnectivityStatus(mActivity)) {
						new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
					} else {
						DialogHelper.connectivityStatusDialog(mActivity);
					}
				}
			});

		}

		suchkriterienText = findViewById(R.id.suchkriterienText);

		// Joins the set criteria with ", " in the order date, activity, status, branch; e.g. only
		// a date and a branch give "Ab <date>, <branch>". The date shown is the original extra,
		// not the converted one.
		String searchCriteria = "";

		if (!einsatzdate.trim().equals("")) {
			searchCriteria += getResources().getString(R.string.Ab) + " " + einsatzdate;
		}

		if (!selected_Taetigkeit.equals("")) {
			if (!searchCriteria.trim().equals("")) {
				searchCriteria += ", ";
			}
			searchCriteria += selected_Taetigkeit;
		}

		if (!selected_status_value.equals("")) {
			if (!searchCriteria.trim().equals("")) {
				searchCriteria += ", ";
			}
			searchCriteria += selected_status_value;
		}

		if (!selected_Filiale.equals("")) {
			if (!searchCriteria.trim().equals("")) {
				searchCriteria += ", ";
			}
			searchCriteria += selected_Filiale;
		}

		suchkriterienText.setText(searchCriteria);

		// Runs last because it styles views looked up above.
		setAppDesign();
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	/**
	 * Runs on the background thread: reads credentials from the config database, requests one page
	 * and returns the previous pages plus the new rows. It also updates the paging fields read by
	 * the scroll listener.
	 */
	private List<MitarbeiterVorschlaegeListItem> BewerberFromSearch() {
		PDMobileConfigSQL = new PDMobileConfigSQL(this);
		PDMobileConfigSQL.open();

		String sb = null;
		String selectedFilialen = Integer.toString(selected_id_Filialen);
		// An id of 0 is sent as an empty parameter so the server applies no branch filter; the
		// same holds for activities below.
		String sucheFilialen = (selectedFilialen.equals("0")) ? "" : selectedFilialen;

		String selectedTaetigkeiten = Integer.toString(selected_id_Taetigkeiten);
		String selectedTaetigkeiteSearch = (selectedTaetigkeiten.equals("0")) ? "" : selectedTaetigkeiten;

		Activity ThisActivity = mActivity;
		// Credentials from tbl_Config are handed to the request URL builder.
		String UserName = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
		String Password = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");

		String query = "&area=dispo_auftrage_mitarbeiter_vorschlaege"
				+ "&id_filialen=" + sucheFilialen
				+ "&search_ma_id_taetigkeiten=" + selectedTaetigkeiteSearch
				+ "&datum=" + selected_einsatzdate
				+ "&status=" + selected_id_status
				+ "&deliver=" + AnzahlBewerberToDeliver.toString()
				+ "&LastShowed=" + LastShowedBewerber.toString()
				+ "&passbild=1";
		sb = PDInternetSupport.MakeRequestURLString(ThisActivity, UserName, Password, 0) + query;
		// Nur die Suchparameter protokollieren, die Basis-URL wird mit den Zugangsdaten gebildet
		Log.d("ReqURL", "ReqURL: " + query);


		StringBuilder jsonResults = BackgroundHelper.getJsonResults(mActivity, sb, false);

		// The database is only needed for the credentials, so it is closed before parsing.
		PDMobileConfigSQL.close();

		// A new list on every call, so an empty or unparsable first page yields no rows and the
		// empty view is shown.
		List<MitarbeiterVorschlaegeListItem> rowItems = new ArrayList<>();
		boolean parsed = false;
		try {

			if (!jsonResults.toString().trim().equals("")) {
				// Create a JSON object hierarchy from the results
				JSONObject jsonObj = new JSONObject(jsonResults.toString());
				BewerberGesamt = jsonObj.getInt("count");
				JSONArray AuftragVorschlaege = jsonObj.getJSONArray("auftrag_mitarbeiter_vorschlaege");

				Integer resultSize = 0;

				// Capacity for old plus new rows when continuing, e.g. 20 loaded and 20 delivered
				// gives 40; on the first page only the delivered count.
				resultSize = (resultListBewerberOld != null && LastShowedBewerber != 0 && resultListBewerberOld
						.size() > 0) ? resultListBewerberOld.size() + AuftragVorschlaege.length() : AuftragVorschlaege
						.length();

				resultListBewerber = new ArrayList<>(resultSize);
				iDListBwerber = new ArrayList<>(resultSize);

				// Earlier pages are copied in front of the new rows only when continuing; a
				// refresh sets LastShowedBewerber to 0 and starts fresh.
				if (resultListBewerberOld != null && LastShowedBewerber != 0) {
					for (int i = 0; i < resultListBewerberOld.size(); i++) {
						resultListBewerber.add(resultListBewerberOld.get(i));
						iDListBwerber.add(iDListBewerberOld.get(i));
						rowItems.add(rowItemsOld.get(i));
					}
				}

				for (int k = 0; k < AuftragVorschlaege.length(); k++) {
					// Takes the base64 text of the first picture, or "" when the person has none.
					JSONArray passbild = AuftragVorschlaege.getJSONObject(k).getJSONArray("passbild");
					String imageBlob = (passbild.length() > 0) ? passbild.getJSONObject(0).getString("base64") : "";


					// A missing key makes getString or getInt throw, which aborts the whole page
					// and leaves parsed false.
					resultListBewerber.add(AuftragVorschlaege.getJSONObject(k).getString("Name"));
					iDListBwerber.add(AuftragVorschlaege.getJSONObject(k).getInt("Id_Mitarbeiter"));

					MitarbeiterVorschlaegeListItem item = new MitarbeiterVorschlaegeListItem(
							AuftragVorschlaege.getJSONObject(k).getInt("Id_Mitarbeiter"),
							AuftragVorschlaege.getJSONObject(k).getString("Name"),
							AuftragVorschlaege.getJSONObject(k).getString("MitarbeiterStundenLohnOst"),
							AuftragVorschlaege.getJSONObject(k).getString("MitarbeiterStundenLohnWest"),
							AuftragVorschlaege.getJSONObject(k).getString("MvS"),
							AuftragVorschlaege.getJSONObject(k).getString("VSatz"),
							AuftragVorschlaege.getJSONObject(k).getString("Betrag"),
							AuftragVorschlaege.getJSONObject(k).getString("AktuellerStatus"),
							AuftragVorschlaege.getJSONObject(k).getString("Mitarbeiterstatus"),
							AuftragVorschlaege.getJSONObject(k).getString("Bewerberverfuegbarab"),
							AuftragVorschlaege.getJSONObject(k).getString("Bewerbungeingereichtdatum"),
							imageBlob,
							AuftragVorschlaege.getJSONObject(k).getString("Einstellungstaetigkeit"));
					rowItems.add(item);
				}

				// Snapshot of all rows so far, used as the starting point for the next page.
				resultListBewerberOld = new ArrayList<>(resultListBewerber.size());
				iDListBewerberOld = new ArrayList<>(resultListBewerber.size());
				rowItemsOld = new ArrayList<>(resultListBewerber.size());
				for (int p = 0; p < resultListBewerber.size(); p++) {
					resultListBewerberOld.add(resultListBewerber.get(p));
					iDListBewerberOld.add(iDListBwerber.get(p));
					rowItemsOld.add(rowItems.get(p));
				}
				parsed = true;

			}

		} catch (JSONException e) {
			Log.e(LOG_TAG, "Cannot process JSON results", e);
		}

		// When a follow-up page is empty or fails to parse, the earlier rows are returned so the
		// list is not cleared; a partly built page is discarded.
		if (!parsed && LastShowedBewerber != 0 && rowItemsOld != null) {
			return new ArrayList<>(rowItemsOld);
		}
		return rowItems;

	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.dispo_bewerber, menu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Lets the drawer toggle handle the home button before any menu item is matched.
		if (mDrawerToggle.onOptionsItemSelected(item)) {
			return true;
		}
		switch (item.getItemId()) {
			case R.id.help:
				String url = getResources().getString(R.string.datenschutz_link);
				openBrowser(this, url);
				return true;
			case R.id.appInfo:
				Intent mIntent = new Intent();
				mIntent.setClass(mActivity, Activity_AppInfo.class);
				mIntent.putExtra("from", "activity_main");
				startActivityForResult(mIntent, 0);
				return true;
			case R.id.entwicklerInfo:
				Intent mIntent2 = new Intent();
				mIntent2.setClass(mActivity, Activity_DevInfo.class);
				mIntent2.putExtra("from", "activity_main");
				startActivityForResult(mIntent2, 0);
				return true;
			case R.id.logout:
				BasicFunctions.btnAbmeldenClicked(mActivity);
				return true;
			// Sets the force-full-update flag and opens the update dialog; unlike the other items
			// this case returns the superclass result.
			case R.id.sync:
				PDInternetSupport.mForceFullUpdate = true;
				DialogHelper.fullUpdateDialog2(mActivity);
				return super.onOptionsItemSelected(item);
			case R.id.preferences:
				Intent i = new Intent();
				i.setClass(mActivity, Activity_Pref.class);
				i.putExtra("from", "activity_main");
				startActivityForResult(i, 0);
				return true;

			default:
				return super.onOptionsItemSelected(item);
		}
	}

	public static void openBrowser(Context context, String url) {
		if (!url.startsWith(HTTP) && !url.startsWith(HTTPS)) {
			url = HTTP + url;
		}
		Intent openBrowserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		context.startActivity(Intent.createChooser(openBrowserIntent, "Chose browser"));
	}

	private class DrawerItemClickListener implements ListView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
			// Position 1 (the first row under the header) becomes index 0 in drawerTagsArray.
			selectItem(pos - 1); // adjust the index, to compensate for the position of the Header in the ListView
		}
	}

	/**
	 * Only the "hauptmenu" tag opens a screen, the dispatcher main menu; the row is then marked
	 * checked, adding the header offset back.
	 */
	private void selectItem(int position) {
		// Open the activity of the selected item and highlight it

		if (position <= drawerTagsArray.size()) {
			String selectedItem = drawerTagsArray.get(position);
			if (selectedItem.equals("hauptmenu")) {
				Intent mIntent = new Intent();
				mIntent.setClass(mActivity, Activity_MainMenu_Disponent.class);
				mIntent.putExtra("from", "activity_kunden");
				startActivityForResult(mIntent, 0);
			}
		}

		mDrawerList.setItemChecked(position + 1, true);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);

		// The long-pressed position indexes rowItems; status "0" gets the applicant options and
		// "1" to "3" get the employee options, while other statuses add no items.
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
		int idinlist = info.position;

		String Mitarbeiterstatus = rowItems.get(idinlist).getMitarbeiterstatus();

		if (Mitarbeiterstatus.equals("0")) {
			menu.setHeaderTitle(mActivity.getResources().getString(R.string.BewerberOptionen));
			menu.add(0, R.id.allgemeines, 0, getResources().getString(R.string.Allgemeines));
			menu.add(0, R.id.taetigkeiten, 0, getResources().getString(R.string.Taetigkeiten));
			menu.add(0, R.id.dokumente, 0, getResources().getString(R.string.Dokumente));
			menu.add(0, R.id.biographie, 0, getResources().getString(R.string.Biographie_label));
			menu.add(0, R.id.notizen, 0, getResources().getString(R.string.Notizen_label));
		} else if (Mitarbeiterstatus.equals("1") || Mitarbeiterstatus.equals("2")
				|| Mitarbeiterstatus.equals("3")) {
			menu.setHeaderTitle(mActivity.getResources().getString(R.string.MitarbeiterOptionen));
			menu.add(0, R.id.allgemeines, 0, getResources().getString(R.string.Allgemeines));
			menu.add(0, R.id.aktive_einsaetze, 0,
					getResources().getString(R.string.AktiverEinsatz_label));
			menu.add(0, R.id.taetigkeiten, 0, getResources().getString(R.string.Taetigkeiten));
			menu.add(0, R.id.status_historie, 0, getResources().getString(R.string.StatusHistorie));
			menu.add(0, R.id.dokumente, 0, getResources().getString(R.string.Dokumente));
			menu.add(0, R.id.notizen, 0, getResources().getString(R.string.Notizen_label));
		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// The row is looked up by info.id; the chosen menu id becomes a tab key passed as
		// "select_tab", and status decides which detail screen opens, as in onItemClick.
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		int menuItemIndex = 0;
		int id = (int) info.id;

		MitarbeiterVorschlaegeListItem bewerberEintrag = rowItems.get(id);
		int id_Mitarbeiter = bewerberEintrag.getId();
		String Mitarbeiterstatus = bewerberEintrag.getMitarbeiterstatus();
		menuItemIndex = item.getItemId();

		String selectedTab = "";
		Bundle bundle;
		Intent mIntent;

		switch (menuItemIndex) {
			case R.id.allgemeines:
				selectedTab = "allgemeines";
				break;
			case R.id.aktive_einsaetze:
				selectedTab = "aktive_einsaetze";
				break;
			case R.id.taetigkeiten:
				selectedTab = "taetigkeiten";
				break;
			case R.id.status_historie:
				// The status history item maps to the tab key "status_uebersicht".
				selectedTab = "status_uebersicht";
				break;
			case R.id.dokumente:
				selectedTab = "dokumente";
				break;
			case R.id.biographie:
				selectedTab = "biographie";
				break;
			case R.id.notizen:
				selectedTab = "notizen";
				break;

		}

		if (Mitarbeiterstatus.equals("0")) {
			bundle = new Bundle();
			bundle.putInt("id_bewerber", id_Mitarbeiter);
			mIntent = new Intent();
			mIntent.setClass(mActivity, Activity_Disponent_Bewerber_Details.class);
			mIntent.putExtra("from", "activity_main");
			mIntent.putExtra("select_tab", selectedTab);
			mIntent.putExtras(bundle);
			startActivityForResult(mIntent, 0);
		} else if (Mitarbeiterstatus.equals("1") || Mitarbeiterstatus.equals("2")
				|| Mitarbeiterstatus.equals("3")) {
			bundle = new Bundle();
			bundle.putInt("id_mitarbeiter", id_Mitarbeiter);
			mIntent = new Intent();
			mIntent.setClass(mActivity, Activity_Disponent_Mitarbeiter_Details.class);
			mIntent.putExtra("from", "activity_main");
			mIntent.putExtra("select_tab", selectedTab);
			mIntent.putExtras(bundle);
			startActivityForResult(mIntent, 0);
		}

		return super.onContextItemSelected(item);
	}

	/**
	 * doInBackground runs the search off the UI thread, while onPreExecute and onPostExecute run
	 * on the UI thread and toggle isLoading and the refresh indicator.
	 */
	class GetDataTask extends AsyncTask<String, Void, List<MitarbeiterVorschlaegeListItem>> {

		@Override
		protected List<MitarbeiterVorschlaegeListItem> doInBackground(String... params) {
			return BewerberFromSearch();

		}

		@Override
		protected void onPostExecute(List<MitarbeiterVorschlaegeListItem> result) {
			// Remove all items from the ListAdapter, and then replace them with the new items
			rowItems = result;
			dataAdapterMitarbeiterVorschlaege.clear();
			dataAdapterMitarbeiterVorschlaege.addAll(result);
			dataAdapterMitarbeiterVorschlaege.notifyDataSetChanged();
			// Stop refresh animation
			swipeContainer.setRefreshing(false);
			if (dataAdapterMitarbeiterVorschlaege.getCount() == 0) {
				empty.setVisibility(View.VISIBLE);
			} else {
				empty.setVisibility(View.GONE);
			}
			// Ladevorgang ist abgeschlossen
			isLoading = false;

			// The heading shows the server's total match count, not the number of rows loaded.
			heading_text.setText(getResources().getString(R.string.PersonalSuche) + " - " + BewerberGesamt + " " + getResources().getString(R.string.Ergebnisse));

			super.onPostExecute(result);
		}

		@Override
		protected void onPreExecute() {
			// Ladevorgang wird durchgeführt
			isLoading = true;
			super.onPreExecute();

			swipeContainer.setRefreshing(true);
		}

	}

	@Override
	public void onRefresh() {
		// Resets the paging key to 0 so the fetch returns only the first page; when offline a
		// dialog is shown and the spinner is stopped by hand.
		if (BackgroundHelper.getConnectivityStatus(mActivity)) {
			LastShowedBewerber = 0;
			new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			DialogHelper.connectivityStatusDialog(mActivity);
			swipeContainer.setRefreshing(false);
		}
	}

	/**
	 * onScroll only records the latest metrics; onScrollStateChanged acts once scrolling stops.
	 * When the last row is visible and the server total exceeds the loaded count, the id of the
	 * last loaded row becomes the paging key and a GetDataTask starts unless one is running.
	 * Example: 20 rows loaded, total 45, first visible 12 plus 8 visible equals 20, so a page is
	 * requested after the id at index 19.
	 */
	public class EndlessScrollListener implements AbsListView.OnScrollListener {

		private Integer mfirstVisibleItem = 0;
		private Integer mvisibleItemCount = 0;
		private Integer mtotalItemCount = 0;
		private boolean loading = false;

		public EndlessScrollListener() {
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			mfirstVisibleItem = firstVisibleItem;
			mvisibleItemCount = visibleItemCount;
			mtotalItemCount = totalItemCount;

			Log.d("onScroll", "onScroll");
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			if (((mfirstVisibleItem + mvisibleItemCount) == mtotalItemCount)
					&& scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
				if (BewerberGesamt > mtotalItemCount && (!loading)) {
					loading = true;
					LastShowedBewerber = iDListBwerber.get(mtotalItemCount - 1);
					if (BackgroundHelper.getConnectivityStatus(mActivity)) {
						if (!isLoading) {
							new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
						}
					} else {
						DialogHelper.connectivityStatusDialog(mActivity);
					}
					loading = false;
				}
			}
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// Checks connectivity directly; the details screens need the network, so offline taps only
		// show an alert.
		ConnectivityManager connMgr = (ConnectivityManager) mActivity.getApplicationContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

		if (networkInfo != null && networkInfo.isConnected()) {
			// The list has no header, so the click position indexes rowItems directly; status "0"
			// opens applicant details with "id_bewerber", "1" to "3" open employee details with
			// "id_mitarbeiter", and other statuses do nothing.
			MitarbeiterVorschlaegeListItem bewerberEintrag = rowItems.get(position);
			int id_Mitarbeiter = bewerberEintrag.getId();
			String Mitarbeiterstatus = bewerberEintrag.getMitarbeiterstatus();
			Bundle bundle;
			Intent mIntent;
			if (Mitarbeiterstatus.equals("0")) {
				bundle = new Bundle();
				bundle.putInt("id_bewerber", id_Mitarbeiter);
				mIntent = new Intent();
				mIntent.setClass(mActivity, Activity_Disponent_Bewerber_Details.class);
				mIntent.putExtra("from", "activity_main");
				mIntent.putExtras(bundle);
				startActivityForResult(mIntent, 0);
			} else if (Mitarbeiterstatus.equals("1") || Mitarbeiterstatus.equals("2")
					|| Mitarbeiterstatus.equals("3")) {
				bundle = new Bundle();
				bundle.putInt("id_mitarbeiter", id_Mitarbeiter);
				mIntent = new Intent();
				mIntent.setClass(mActivity, Activity_Disponent_Mitarbeiter_Details.class);
				mIntent.putExtra("from", "activity_main");
				mIntent.putExtras(bundle);
				startActivityForResult(mIntent, 0);
			}
		} else {
			new AlertDialog.Builder(mActivity).setIcon(android.R.drawable.ic_dialog_alert)
					.setTitle(getResources().getString(R.string.AlertKeineInternetverbindungTitle))
					.setMessage(getResources().getString(R.string.AlertKeineInternetverbindungText)).show();
		}
	}

	/**
	 * Reads the colors by name from DesignHelper and applies them, with the background image, to
	 * the status bar, action bar, heading and swipe indicator.
	 */
	private void setAppDesign() {
		int colorPrimary = DesignHelper.getColor(this, "colorPrimary");
		int colorStatusbar = DesignHelper.getColor(this, "colorStatusbar");
		int colorActionbar = DesignHelper.getColor(this, "colorActionbar");

		Bitmap bgImage = DesignHelper.getAppBG(this);
		DesignHelper.setLinearLayoutBG(this, bgImage, bg_layer);

		DesignHelper.setStatusbarColor(this, colorStatusbar);

		DesignHelper.setActionbarColor(this, colorActionbar, ab);

		DesignHelper.setTextViewColor(this, colorPrimary, heading_text);

		DesignHelper.setSwipesetProgressBackgroundColor(this, colorPrimary, swipeContainer);

	}

	@Override
	protected void attachBaseContext(Context newBase) {
		// Wraps the base context through LocaleHelper before the activity uses it, so resources
		// resolve with that locale.
		super.attachBaseContext(LocaleHelper.onAttach(newBase));
	}

}
