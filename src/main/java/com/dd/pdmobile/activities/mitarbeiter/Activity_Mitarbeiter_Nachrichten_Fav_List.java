/*
 * Shows the logged-in employee's favourite messages as a paged list loaded from the server, with a
 * navigation drawer, a swipe-to-refresh control and a context menu that adds or removes a
 * favourite. Every load runs NachrichtenFromSearch inside a GetDataTask on the thread pool. That
 * method appends the new page to a snapshot of the rows loaded before and returns the whole list,
 * which onPostExecute puts into the adapter in place of the old rows. LastShowedInfo chooses the
 * case: 0 means a fresh first page, and any other value is the id of the last loaded row, set by
 * EndlessScrollListener when the user reaches the bottom. The paging fields are written on the
 * worker thread and read on the UI thread by the scroll listener, the click handlers and
 * onPostExecute.
 */
package com.dd.pdmobile.activities.mitarbeiter;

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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.dd.pdmobile.adapters.InfoListViewAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.models.InfoListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;
import com.dd.pdmobile.sync.PDMobileConfigSQL;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Mitarbeiter_Nachrichten_Fav_List extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, View.OnClickListener {
	/**
	 * Tag used when the JSON response cannot be parsed.
	 */
	private static final String LOG_TAG = "Datenabruf Autocompleter";

	private ActionBar ab; // Toolbar

	private ActionBarDrawerToggle mDrawerToggle;

	private ListView mDrawerList;

	private ArrayList<HashMap<String, String>> mList;

	private ArrayList<String> drawerTitlesArray;

	private ArrayList<Integer> drawerIconsArray;

	private SimpleAdapter mAdapter;

	private DrawerLayout mDrawerLayout;

	private ListView InfosListView;

	private InfoListViewAdapter dataAdapterInfos;

	private TextView toolbarTitle;

	private TextView toolbarSubtitle;

	private AppCompatActivity mActivity;

	/**
	 * Page size, sent to the server as the deliver parameter.
	 */
	private Integer AnzahlInfosToDeliver = 20;

	/**
	 * Sent as LastShowed; 0 requests the first page and also stops NachrichtenFromSearch from
	 * merging earlier rows, so every full reload sets it back to 0 first.
	 */
	private Integer LastShowedInfo = 0;

	/**
	 * Total number of favourites reported by the server's count field; the scroll listener keeps
	 * loading pages while this is larger than the number of rows shown.
	 */
	private Integer InfosGesamt = 0;

	/**
	 * Snapshot of the headlines and ids from the last successful parse; while paging it becomes
	 * the prefix of the next result.
	 */
	private ArrayList<String> resultListEinsaetzeOld = null;

	private ArrayList<Integer> iDListEinsaetzeOld = null;

	/**
	 * Headlines and ids of all loaded rows in display order; the scroll listener reads the last id
	 * from iDListEinsaetze to request the next page.
	 */
	private ArrayList<String> resultListEinsaetze = null;

	private ArrayList<Integer> iDListEinsaetze = null;

	/**
	 * Rows currently in the adapter; list positions from clicks and context menus index into this
	 * list, so it is replaced whenever the adapter content changes.
	 */
	private List<InfoListItem> rowItems = null;

	/**
	 * Row snapshot kept at the same indexes as the two snapshot lists above, so they can be merged
	 * together.
	 */
	private ArrayList<InfoListItem> rowItemsOld;

	private SwipeRefreshLayout swipeContainer;

	private FloatingActionButton fab;

	private PDMobileConfigSQL PDMobileConfigSQL;

	public String firstname;

	public String lastname;

	public String email;

	private View empty;

	/**
	 * Map keys for the drawer rows, matched in order to the view ids given to the SimpleAdapter.
	 */
	private final String TAB = "tab";

	private final String ICON = "icon";

	private final String COUNT = "count";

	private RelativeLayout bg_layer;

	private boolean startLoading = false;

	private String mitarbeiterStatusChoice = "";

	/**
	 * Prefixes checked by openBrowser to decide whether a scheme must be added.
	 */
	private static final String HTTP = "http://";

	private static final String HTTPS = "https://";

	private TextView nachrichten_heading_text;

	/**
	 * Sets up the toolbar, the drawer and the list; data is first loaded in onResume, so the list
	 * starts empty and the empty view is shown.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// requestFeature only takes effect before setContentView adds any content.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);

		setContentView(R.layout.layout_activity_mitarbeiter_nachrichten_fav_list);

		Toolbar toolbar = findViewById(R.id.tool_bar);

		// Toolbar Einstellungen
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

		int mitarbeiterId = BasicFunctions.getIdLoginMitarbeiter(mActivity);

		// Employee name and email fill the toolbar subtitle and the drawer header.
		HashMap<String, String> mitarbeiter = BasicFunctions.populateMitarbeiter(mActivity, mitarbeiterId);

		// Using the custom view in action bar
		toolbarTitle = toolbar.findViewById(R.id.toolbar_title);

		toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);

		toolbarTitle.setText(mActivity.getResources().getString(R.string.NachrichtenFavoriten));

		String mitarbeiterSubtitle = mitarbeiter.get("firstname") + " " + mitarbeiter.get("lastname");

		toolbarSubtitle.setText(mitarbeiterSubtitle);

		bg_layer = findViewById(R.id.bg_layer);

		nachrichten_heading_text = findViewById(R.id.nachrichten_heading_text);

		mDrawerLayout = findViewById(R.id.drawer_layout);

		mDrawerList = findViewById(R.id.left_drawer);

		mList = new ArrayList<HashMap<String, String>>();

		drawerTitlesArray = new ArrayList<String>();

		drawerIconsArray = new ArrayList<Integer>();

		drawerTagsArray = new ArrayList<String>();

		// Fills the parallel title, icon and tag lists; index i in each of them describes the same
		// drawer row.
		populateDrawer();

		PDMobileChangeDesign.ChangeTheme(this);

		PDMobileChangeDesign.ChangeDesignActionBarAC(ab, getApplicationContext(), this, true);

		mDrawerLayout = findViewById(R.id.drawer_layout);

		mDrawerList = findViewById(R.id.left_drawer);

		mList = new ArrayList<HashMap<String, String>>();

		// One map per drawer row; COUNT holds the number of new items for that title, e.g. a
		// single Hauptmenu row with its icon id stored as a string.
		for (int i = 0; i < drawerTitlesArray.size(); i++) {

			HashMap<String, String> drawer_item = new HashMap<String, String>();

			drawer_item.put(TAB, drawerTitlesArray.get(i));

			drawer_item.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity));

			drawer_item.put(ICON, Integer.toString(drawerIconsArray.get(i)));

			mList.add(drawer_item);

		}

		String from[] = { ICON, TAB, COUNT };

		int to[] = { R.id.item_icon, R.id.item_text, R.id.count };

		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);

		mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), from, to);

		mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

		mDrawerToggle = new ActionBarDrawerToggle(this, // host Activity
				mDrawerLayout, // DrawerLayout, that should be connected with this Toggle
				R.string.app_name, // "open drawer" description
				R.string.app_name // "close drawer" description
		) {

			// Called when a drawer has settled in a completely closed state.
			public void onDrawerClosed(View view) {

				// calls onPrepareOptionsMenu
				invalidateOptionsMenu();

			}

			// Called when a drawer has settled in a completely open state.
			public void onDrawerOpened(View drawerView) {

				// calls onPrepareOptionsMenu
				invalidateOptionsMenu();

			}
		};

		// The header is added before setAdapter and is not selectable, so drawer positions are one
		// higher than indexes into drawerTagsArray.
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);

		TextView hmailheader = header.findViewById(R.id.header_email);

		TextView hnameheader = header.findViewById(R.id.header_name);

		String mitarbeiterName = mitarbeiter.get("firstname") + " " + mitarbeiter.get("lastname");

		hnameheader.setText(mitarbeiterName);

		hmailheader.setText(BasicFunctions.cutString(mitarbeiter.get("email"), 25));

		mDrawerList.addHeaderView(header, null, false);

		mDrawerList.setAdapter(mAdapter);

		// Schaltflaeche zum Ausklappen links in der App Bar
		mDrawerLayout.post(new Runnable() {
			@Override
			public void run() {

				mDrawerToggle.syncState();

			}
		});

		mDrawerLayout.addDrawerListener(mDrawerToggle);

		empty = findViewById(R.id.empty);

		fab = findViewById(R.id.fab_add);

		fab.setOnClickListener(this);

		InfosListView = findViewById(android.R.id.list);

		InfosListView.setOnItemClickListener(this);

		registerForContextMenu(InfosListView);

		swipeContainer = findViewById(R.id.swipeContainer);

		rowItems = new ArrayList<InfoListItem>();

		dataAdapterInfos = new InfoListViewAdapter(mActivity, R.layout.layout_activity_mitarbeiter_info_list_item, rowItems);

		InfosListView.setAdapter(dataAdapterInfos);

		// Loads the next page when the user scrolls to the bottom.
		InfosListView.setOnScrollListener(new EndlessScrollListener());

		if (dataAdapterInfos.getCount() == 0) {

			empty.setVisibility(View.VISIBLE);

		} else {

			empty.setVisibility(View.GONE);

		}

		swipeContainer.setOnRefreshListener(this);

		// Configure the refreshing colors
		swipeContainer.setColorSchemeResources(android.R.color.white);

		setAppDesign();

	}

	/**
	 * Runs on a worker thread and returns the full list to show (earlier pages plus the new one),
	 * or null when the list should stay as it is.
	 */
	private List<InfoListItem> NachrichtenFromSearch(Integer idAppInfos, String action) {

		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);

		PDMobileConfigSQL.open();

		String selection = "";

		// A favourite change is sent with the same request, e.g. id 57 and action setFavorite add
		// &setFavorite=57; plain loads pass 0 and an empty action and add nothing.
		if (idAppInfos != 0 && !action.equals("")) {

			selection = "&" + action + "=" + idAppInfos;

		}

		// Login name and password come from the local config table and are passed to
		// PDInternetSupport to build the base request URL.
		String UserName = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");

		String Pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");

		String area = "mitarbeiter_disponent_infos";

		// getFavorites=1 limits the result to favourites; confirmStatus is sent as
		// mitarbeiterStatusChoice, which stays empty in this class.
		String RequestURLString = PDInternetSupport.MakeRequestURLString(this, UserName, Pass, 0) + "&area=" + area + "&deliver=" + AnzahlInfosToDeliver.toString() + "&LastShowed=" + LastShowedInfo.toString() + "&confirmStatus=" + this.mitarbeiterStatusChoice + selection + "&getFavorites=" + 1;

		StringBuilder jsonResults = BackgroundHelper.getJsonResults(mActivity, RequestURLString, false);

		if (PDMobileConfigSQL != null) {

			PDMobileConfigSQL.close();
			
		}

		List<InfoListItem> rowItems = new ArrayList<InfoListItem>();

		try {


			// An empty response yields an empty list, so the adapter ends up cleared; while paging
			// null is returned, so the rows shown stay. The snapshot from the last good load is
			// left as it was.
			if (jsonResults.toString().trim().equals("") && LastShowedInfo != 0) return null;
			if (!jsonResults.toString().trim().equals("")) {

				// Create a JSON object hierarchy from the results

				JSONObject jsonObj = new JSONObject(jsonResults.toString());

				// A missing count, einsatzliste or row field throws JSONException and leads to the
				// catch below.
				InfosGesamt = jsonObj.getInt("count");

				JSONArray jsonArray = jsonObj.getJSONArray("einsatzliste");

				Integer itemCount = 0;

				// Capacity when paging: e.g. 20 rows already loaded plus a page of 20 gives 40.
				if (resultListEinsaetzeOld != null && LastShowedInfo != 0) {

					if (resultListEinsaetzeOld.size() > 0) {

						itemCount = resultListEinsaetzeOld.size() + jsonArray.length();

					} else {

						itemCount = jsonArray.length();

					}

				} else {

					itemCount = jsonArray.length();

				}

				resultListEinsaetze = new ArrayList<String>(itemCount);

				iDListEinsaetze = new ArrayList<Integer>(itemCount);

				// While paging, earlier rows come first so positions already shown keep their
				// indexes.
				if (resultListEinsaetzeOld != null && LastShowedInfo != 0) {

					for (int i = 0; i < resultListEinsaetzeOld.size(); i++) {

						resultListEinsaetze.add(resultListEinsaetzeOld.get(i));

						iDListEinsaetze.add(iDListEinsaetzeOld.get(i));

						rowItems.add(rowItemsOld.get(i));

					}

				}

				for (int i = 0; i < jsonArray.length(); i++) {

					// all the headlines will be added in a resultList
					resultListEinsaetze.add(jsonArray.getJSONObject(i).getString("Headline"));

					iDListEinsaetze.add(jsonArray.getJSONObject(i).getInt("id_AppInfos"));

					// add the items in the list of class Item

					InfoListItem InfosItem = new InfoListItem(jsonArray.getJSONObject(i).getInt("id_AppInfos"), jsonArray.getJSONObject(i).getString("Headline"), jsonArray.getJSONObject(i).getString("Anreisser"), jsonArray.getJSONObject(i).getString("Info"), jsonArray.getJSONObject(i).getString("geaendert_am"), jsonArray.getJSONObject(i).getString("geaendert_amTS"), jsonArray.getJSONObject(i).getString("confirmation"), jsonArray.getJSONObject(i).getString("ImportStatus"), jsonArray.getJSONObject(i).getString("Benutzername"), jsonArray.getJSONObject(i).getString("isFavorite"));

					rowItems.add(InfosItem);

				}

				// The merged result becomes the new snapshot for the next page; the lists are
				// copied, so later changes to the current lists do not affect it.
				resultListEinsaetzeOld = new ArrayList<String>(resultListEinsaetze.size());

				iDListEinsaetzeOld = new ArrayList<Integer>(resultListEinsaetze.size());

				rowItemsOld = new ArrayList<InfoListItem>(resultListEinsaetze.size());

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

		return rowItems;

	}

	/**
	 * Uses the last values seen in onScroll to decide, once scrolling stops, whether another page
	 * is needed.
	 */
	public class EndlessScrollListener implements AbsListView.OnScrollListener {

		/**
		 * Blocks further page requests until the current one has finished, so an idle scroll state
		 * arriving again during a load starts no duplicate request.
		 */
		private boolean loading = false;

		private Integer mfirstVisibleItem = 0, mvisibleItemCount = 0, mtotalItemCount = 0;

		public EndlessScrollListener() {

		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

			mfirstVisibleItem = firstVisibleItem;

			mvisibleItemCount = visibleItemCount;

			mtotalItemCount = totalItemCount;

		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {

			// True when the last row is visible and the list has stopped moving.
			if (mfirstVisibleItem + mvisibleItemCount == mtotalItemCount && scrollState == SCROLL_STATE_IDLE) {

				// A new list view is about to be rendered.

				if (InfosGesamt > mtotalItemCount && !loading) {

					loading = true;

					// Example: 20 rows shown and 45 in total, so the id at index 19 is sent as
					// LastShowed and the server returns the rows after it.
					LastShowedInfo = iDListEinsaetze.get(mtotalItemCount - 1);

					if (BackgroundHelper.getConnectivityStatus(mActivity)) {

						// The guard is released once this page has been delivered.
						new GetDataTask() {
							@Override
							protected void onPostExecute(List<InfoListItem> result) {

								super.onPostExecute(result);

								loading = false;

							}
						}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, 0, "");

					} else {

						DialogHelper.connectivityStatusDialog(mActivity);

						loading = false;

					}

				}

			}

		}

	}

	/**
	 * Runs NachrichtenFromSearch in the background; parameters are the favourite id as Integer and
	 * the action as String, passed as 0 and an empty string for a plain load.
	 */
	class GetDataTask extends AsyncTask<Object, Void, List<InfoListItem>> {

		@Override
		protected void onPostExecute(List<InfoListItem> result) {

			// A null result means the response could not be read; the rows shown are kept.
			if (result != null) {

				// The result already contains every loaded row, so the adapter is emptied before
				// refilling, not appended to.
				dataAdapterInfos.clear();

				dataAdapterInfos.addAll(result);

				dataAdapterInfos.notifyDataSetChanged();

				rowItems = result;

				// The title gets the server total in parentheses, e.g. 45 shown as (45).
				toolbarTitle.setText(mActivity.getResources().getString(R.string.NachrichtenFavoriten) + " (" + InfosGesamt + ")");

			}

			startLoading = true;

			// Stops the spinner even when result is null, so a failed load does not leave it
			// running.
			swipeContainer.setRefreshing(false);

			if (dataAdapterInfos.getCount() == 0) {

				empty.setVisibility(View.VISIBLE);

			} else {

				empty.setVisibility(View.GONE);

			}

			super.onPostExecute(result);

		}

		@Override
		protected void onPreExecute() {

			super.onPreExecute();

			Log.d("doInBackground", "onPreExecute");

			// Shows the refresh spinner for every load, including scroll-triggered pages and
			// favourite changes.
			swipeContainer.setRefreshing(true);

		}

		@Override
		protected List<InfoListItem> doInBackground(Object... params) {

			Log.d("doInBackground", "doInBackground");

			Integer idAppInfos = (Integer) params[0];

			String action = (String) params[1];

			return NachrichtenFromSearch(idAppInfos, action);

		}

	}

	private ArrayList<String> drawerTagsArray;

	/**
	 * The drawer has a single entry, which opens the main menu.
	 */
	private void populateDrawer() {

		drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));

		drawerIconsArray.add(R.drawable.ic_action_overflow);

		drawerTagsArray.add("hauptmenu");

	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {

		super.onSaveInstanceState(savedInstanceState);

	}

	/**
	 * Fills the toolbar menu from the dispo_mitarbeiter menu resource.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		MenuInflater inflater = getMenuInflater();

		inflater.inflate(R.menu.dispo_mitarbeiter, menu);

		return true;

	}

	/**
	 * The drawer toggle gets the first chance so a tap on the home icon opens or closes the
	 * drawer.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Pass the event to ActionBarDrawerToggle, if it returns
		// true, then it has handled the app icon touch event
		if (mDrawerToggle.onOptionsItemSelected(item)) {

			return true;

		}

		Intent intent;

		// Handle action buttons
		switch (item.getItemId())

		{

			case R.id.help: // Datenschutz

				openBrowser(this, getResources().getString(R.string.datenschutz_link));

				return true;

			case R.id.appInfo: // Info
				intent = new Intent();

				intent.setClass(mActivity, Activity_AppInfo.class);

				intent.putExtra("from", "activity_main");

				startActivityForResult(intent, 0);

				return true;

			case R.id.entwicklerInfo: // Entwickler-Info

				intent = new Intent();

				intent.setClass(mActivity, Activity_DevInfo.class);

				intent.putExtra("from", "activity_main");

				startActivityForResult(intent, 0);

				return true;

			case R.id.sync: // Sync

				// Sync sets the full-update flag and shows the update dialog, then breaks out of
				// the switch, so the superclass result is returned.
				PDInternetSupport.mForceFullUpdate = true;

				DialogHelper.fullUpdateDialog2(mActivity);

				break;

			case R.id.preferences: // Preferences
				intent = new Intent();

				intent.setClass(mActivity, Activity_Pref.class);

				intent.putExtra("from", "activity_main");

				startActivityForResult(intent, 0);

				return true;

			case R.id.logout: // Logout
				BasicFunctions.btnAbmeldenClicked(mActivity);

				return true;

			default:

				break;

		}

		return super.onOptionsItemSelected(item);

	}

	public static void openBrowser(final Context context, String url) {

		if (!url.startsWith(HTTP) && !url.startsWith(HTTPS)) {

			url = HTTP + url;

		}

		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

		context.startActivity(Intent.createChooser(browserIntent, "Chose browser"));

	}

	/** Opens the activity for the selected drawer entry */
	private void selectItem(int position) {

		if (position <= drawerTagsArray.size()) {

			if (drawerTagsArray.get(position).equals("hauptmenu")) {

				Intent intent = new Intent();

				intent.setClass(mActivity, Activity_MainMenu_Mitarbeiter.class);

				intent.putExtra("from", "activity_kunden");

				startActivityForResult(intent, 0);

			}

		}

		// Highlight the selected item
		mDrawerList.setItemChecked(position + 1, true);

	}

	/** The click listener for ListView in the navigation drawer */
	private class DrawerItemClickListener implements ListView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

			// Subtracts the non-selectable header so position 1 maps to tag index 0.
			selectItem(position - 1);

		}

	}

	/**
	 * Offers the opposite of the row's current state: Remove from favourites when isFavorite is
	 * "1", otherwise Add to favourites.
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {

		super.onCreateContextMenu(menu, v, menuInfo);

		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;

		String isFavorite = rowItems.get(info.position).getIsFavorite();

		menu.setHeaderTitle(mActivity.getResources().getString(R.string.NachrichtenOptionen));

		if (isFavorite.equals("1")) {

			menu.add(0, R.id.delFavorite, 0, mActivity.getResources().getString(R.string.FavEntfernen));

		} else {

			menu.add(0, R.id.setFavorite, 0, mActivity.getResources().getString(R.string.FavHinzufuegen));

		}

	}

	/**
	 * Both favourite actions reset LastShowedInfo to 0, so the server applies the change and
	 * returns a first page that replaces the whole list.
	 */
	@Override
	public boolean onContextItemSelected(MenuItem item) {

		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();

		// get selected item
		int itemPosition = (int) info.id;

		Integer idAppInfos = rowItems.get(itemPosition).getIdAppInfos();

		switch (item.getItemId()) {

			case R.id.setFavorite: // Favorit hinzufuegen

				if (BackgroundHelper.getConnectivityStatus(mActivity)) {

					LastShowedInfo = 0;

					new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, idAppInfos, "setFavorite");

				} else {

					DialogHelper.connectivityStatusDialog(mActivity);

				}

				break;

			case R.id.delFavorite: // Favorit entfernen

				if (BackgroundHelper.getConnectivityStatus(mActivity)) {

					LastShowedInfo = 0;

					new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, idAppInfos, "delFavorite");

				} else {

					DialogHelper.connectivityStatusDialog(mActivity);

				}

				break;

			default:

				break;

		}

		return super.onContextItemSelected(item);

	}

	/**
	 * Returns the text unchanged when it is empty or at most maxLen long, otherwise the first
	 * maxLen characters plus "...", e.g. maxLen 5 turns "Nachricht" into "Nachr..."; a null text
	 * throws NullPointerException at length().
	 */
	public String cutString(String sText, int maxLen) {

		String returnString = sText;

		if (sText.length() != 0) {

			if (sText.length() > maxLen) {

				returnString = sText.substring(0, maxLen) + "...";

			}

		}

		return returnString;

	}

	@Override
	public void onResume() {

		super.onResume();

		// Posted to the refresh view so the load, and setRefreshing in onPreExecute, run after the
		// view is attached; every resume reloads from the first page.
		this.swipeContainer.post(new Runnable() {

			@Override
			public void run() {

				if (BackgroundHelper.getConnectivityStatus(mActivity)) {

					LastShowedInfo = 0;

					new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, 0, "");

				} else {

					DialogHelper.connectivityStatusDialog(mActivity);

				}

			}

		});

	}

	@Override
	public void onRefresh() {

		if (BackgroundHelper.getConnectivityStatus(mActivity)) {

			LastShowedInfo = 0;

			new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, 0, "");

		} else {

			DialogHelper.connectivityStatusDialog(mActivity);

			// The swipe gesture already showed the spinner, and no task will stop it when offline.
			swipeContainer.setRefreshing(false);

		}

	}

	/**
	 * Checks the connection through ConnectivityManager, then opens the details screen with the
	 * clicked row's id_appInfos; position indexes rowItems directly because this list has no
	 * header view.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		ConnectivityManager cm = (ConnectivityManager) mActivity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo netInfo = cm.getActiveNetworkInfo();

		if (netInfo != null && netInfo.isConnected()) {

			InfoListItem selItem = rowItems.get(position);

			Bundle bundle = new Bundle();

			bundle.putInt("id_appInfos", selItem.getIdAppInfos());

			Log.d("id_appInfos", "id_appInfos: " + selItem.getIdAppInfos());

			Intent intent = new Intent();

			intent.setClass(mActivity, Activity_Mitarbeiter_Nachrichten_Eingang_Details.class);

			intent.putExtras(bundle);

			startActivityForResult(intent, 0);

		} else {

			new AlertDialog.Builder(mActivity).setIcon(android.R.drawable.ic_dialog_alert).setTitle(getResources().getString(R.string.AlertKeineInternetverbindungTitle)).setMessage(getResources().getString(R.string.AlertKeineInternetverbindungText)).show();

		}

	}

	@Override
	public void onClick(View v) {

		// The add button opens the message editor.
		if (v.getId() == R.id.fab_add) {

			Intent intent = new Intent();

			intent.setClass(mActivity, Activity_Mitarbeiter_Nachrichten_Edit.class);

			intent.putExtra("from", "activity_main");

			startActivityForResult(intent, 0);

		}

	}

	// UI Farben setzen
	private void setAppDesign() {

		int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
		
		int colorStatusbar = DesignHelper.getColor(mActivity, "colorStatusbar");

		int colorActionbar = DesignHelper.getColor(mActivity, "colorActionbar");

		int colorBtnBg = DesignHelper.getColor(mActivity, "colorBtnBg");

		Bitmap bg = DesignHelper.getAppBG(mActivity);

		// App BG 
		DesignHelper.setRelativeLayoutBG(mActivity, bg, bg_layer);

		// Statusbar
		DesignHelper.setStatusbarColor(mActivity, colorStatusbar);

		// Actionbar
		DesignHelper.setActionbarColor(mActivity, colorActionbar, ab);

		// Button Hinzufügen
		DesignHelper.setFAButtonColor2(mActivity, colorBtnBg, fab);

		// Überschrift
		DesignHelper.setTextViewColor(mActivity, colorPrimary, nachrichten_heading_text);
		
		// Swipetorefresh
		DesignHelper.setSwipesetProgressBackgroundColor(mActivity, colorPrimary, swipeContainer);

	}
	
	/**
	 * Wraps the base context with LocaleHelper.onAttach before any resources are read, so strings
	 * are looked up through that context.
	 */
	@Override
	protected void attachBaseContext(Context newBase) {
		
		super.attachBaseContext(LocaleHelper.onAttach(newBase));
		
	}

}
