/*
 * Shows a paged list of deployment orders for the logged-in employee, fetched as JSON from a
 * server built from credentials stored in a local config table. onResume and pull-to-refresh reset
 * the paging cursor to 0 and start GetDataTask. Its doInBackground calls MitarbeiterFromSearch,
 * which fetches one page, appends it to the rows kept from earlier pages and returns the full
 * list; onPostExecute then replaces the adapter contents. EndlessScrollListener asks for the next
 * page when scrolling stops at the bottom and the server's total exceeds the loaded rows, sending
 * the last row's id as the cursor. The dataTaskRunning flag makes those three entry points skip
 * starting a task while one is running. A navigation drawer with one main-menu entry and an
 * options menu lead to other screens.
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
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.dd.pdmobile.adapters.EinsatzanweisungListViewAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.models.EinsatzanweisungListItem;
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

public class Activity_Mitarbeiter_Einsatzauftraege_List extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener{
	private ListView EinsaetzeListView;
	private EinsatzanweisungListViewAdapter dataAdapterEinsaetze;
	private View empty;
	private SwipeRefreshLayout swipeContainer;
    private Activity mActivity;
	private LinearLayout bg_layer;
	private ActionBar ab;
	private TextView toolbarTitle;
	private TextView toolbarSubtitle;
	private TextView heading_text;
	/**
	 * Page size sent as the deliver parameter, so each request asks the server for at most 20
	 * rows.
	 */
	private Integer AnzahlEinsaetzeToDeliver = 20;
	/**
	 * Paging cursor sent as LastShowed: 0 requests the first page and drops kept rows, any other
	 * value is the id of the last row shown and makes MitarbeiterFromSearch append the new page to
	 * the kept rows.
	 */
	private Integer LastShowedEinsatz = 0;
	/**
	 * Total number of orders reported by the server in "count"; the scroll listener compares it
	 * with the rows loaded to decide whether another page exists.
	 */
	private Integer EinsaetzeGesamt = 0;
	/**
	 * Set in onPreExecute and cleared in onPostExecute, both on the UI thread; onResume, onRefresh
	 * and the scroll listener return without starting a task while it is true.
	 */
	private boolean dataTaskRunning = false;

    //Navigation Drawer
    private SimpleAdapter mAdapter;
    /**
     * Backing rows of the drawer SimpleAdapter, one map per entry holding the TAB, ICON and COUNT
     * keys.
     */
    private ArrayList<HashMap<String, String>> mList;
    /**
     * The three drawer lists are parallel: index i gives the title, icon resource and tag of entry
     * i, so they must be appended together.
     */
    private ArrayList<String> drawerTitlesArray;
    private ArrayList<Integer> drawerIconsArray;
    private ArrayList<String> drawerTagsArray;
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;
	/**
	 * Map keys shared by the drawer rows and the from array given to SimpleAdapter.
	 */
	private final String TAB = "tab";
	private final String ICON = "icon";
	private final String COUNT = "count";

	public String lastname = "";
	public String firstname = "";
	public String email = "";

	/**
	 * Created, opened and closed inside each MitarbeiterFromSearch call; it is only used there to
	 * read the stored user name and password.
	 */
	private PDMobileConfigSQL PDMobileConfigSQL;
	//Strings für die Einsätze
	private ArrayList<String> resultListEinsaetzeOld = null;
	/**
	 * The three Old lists are a snapshot of the last fully parsed result, all of the same length;
	 * they supply the earlier rows when a later page is appended and are restored when a follow-up
	 * page fails.
	 */
	private ArrayList<Integer> iDListEinsaetzeOld = null;
	/**
	 * Current result; iDListEinsaetze holds row ids in the same order as the adapter rows, so the
	 * scroll listener can read the cursor by adapter index.
	 */
	private ArrayList<String> resultListEinsaetze = null;
	private ArrayList<Integer> iDListEinsaetze = null;
	/**
	 * Replaced with a new list on every fetch; the adapter is refilled from the returned list
	 * through clear and addAll.
	 */
	private List<EinsatzanweisungListItem> rowItems = null;
	private List<EinsatzanweisungListItem> rowItemsOld = null;
	private final static String LOG_TAG = "Datenabruf Autocompleter";
	/**
	 * Listener for a date picker: it writes the chosen date into verfuegbarAbTv and, when online,
	 * reloads the list synchronously through RefreshMitarbeiterDataAdapter.
	 */
	DatePickerDialog.OnDateSetListener ondate = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			// DatePicker months are zero-based, hence the +1; picker month 0 becomes "1" in the
			// year-month-day string.
			String datum = String.valueOf(year) + "-" + String.valueOf(monthOfYear + 1) + "-" + String.valueOf(dayOfMonth);
			try {
				// Reformats to day.month.year with zero padding; on a ParseException datum keeps
				// the unpadded year-month-day text.
				datum = DateTimeHelper.getDateFormat(datum, "yyyy-MM-dd", "dd'.'MM'.'yyyy");
			} catch (ParseException e) {
				e.printStackTrace();
			}
			verfuegbarAbTv.setText(datum);
			// Without connectivity no reload happens and only the connectivity dialog is shown.
			if(BackgroundHelper.getConnectivityStatus(mActivity)){
				RefreshMitarbeiterDataAdapter();
			}else{
				DialogHelper.connectivityStatusDialog(mActivity);
			}
		}
	};
	private EditText verfuegbarAbTv;
	private Integer selected_id_status;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// requestFeature must run before setContentView, otherwise the window throws because
		// content has already been added.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		setContentView(R.layout.layout_activity_mitarbeiter_einsatzauftraege_list);
		// Das Object Toolbar erzeugen
		Toolbar toolbar = findViewById(R.id.tool_bar);
		// das Object Toolbar mit dem Menü verbinden
		toolbar.setContentInsetStartWithNavigation(0);
		// After this call getSupportActionBar returns the action bar backed by this toolbar.
		setSupportActionBar(toolbar);
		// Die ActionBar auslesen
		ab = getSupportActionBar();

		ab.hide();

		ab.setDisplayUseLogoEnabled(true);
		ab.setDisplayShowHomeEnabled(true);
		ab.setHomeButtonEnabled(true);
		ab.setDisplayHomeAsUpEnabled(true);
		ab.show();
		//**************************************************************************************************************************

		mActivity = this;

		// The logged-in employee's id loads the name and email shown in the toolbar subtitle and
		// the drawer header.
		int id_Mitarbeiter = BasicFunctions.getIdLoginMitarbeiter(this);
		HashMap<String, String> mitarbeiter = BasicFunctions.populateMitarbeiter(mActivity, id_Mitarbeiter);
		toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
		toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);
		toolbarTitle.setText(getResources().getString(R.string.einsatzauftrag_title));
		toolbarSubtitle.setText(mitarbeiter.get("firstname") + " " + mitarbeiter.get("lastname"));

		bg_layer = findViewById(R.id.bg_layer);
		heading_text = findViewById(R.id.heading_text);

		// Navigation Drawer
		mDrawerLayout = findViewById(R.id.drawer_layout);
		mDrawerList = findViewById(R.id.left_drawer);
		mList = new ArrayList<>();
		drawerTitlesArray = new ArrayList<>();
		drawerIconsArray = new ArrayList<>();
		drawerTagsArray = new ArrayList<>();

		// The drawer has a single entry; its tag "hauptmenu" is what selectItem matches to open
		// the main menu.
		drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
		drawerIconsArray.add(R.drawable.ic_action_overflow);
		drawerTagsArray.add("hauptmenu");

		PDMobileChangeDesign.ChangeTheme(this);
		PDMobileChangeDesign.ChangeDesignActionBarAC(ab, getApplicationContext(), this, true);

		// Builds one map per drawer entry; COUNT is the count BasicFunctions reports for that
		// title, and the icon id is stored as a string because SimpleAdapter binds string values.
		for (int i = 0; i < drawerTitlesArray.size(); i++)
		{
			HashMap<String, String> hm = new HashMap<>();
			hm.put(TAB, drawerTitlesArray.get(i));
			hm.put(COUNT,BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity));
			hm.put(ICON, Integer.toString(drawerIconsArray.get(i)));
			mList.add(hm);
		}

		// from and to are matched by position: ICON to item_icon, TAB to item_text, COUNT to
		// count; SimpleAdapter parses the icon string as a drawable resource id for the ImageView.
		String[] from = { ICON, TAB, COUNT };
		int[] to = { R.id.item_icon, R.id.item_text, R.id.count };

		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
		mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item),from,to);

		mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

		// Both drawer callbacks invalidate the options menu so onCreateOptionsMenu runs again
		// after the drawer opens or closes.
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
				R.string.app_name, R.string.app_name) {

			/** Called when a drawer has settled in a completely closed state. */
			public void onDrawerClosed(View view) {
				invalidateOptionsMenu();
			}

			/** Called when a drawer has settled in a completely open state. */
			public void onDrawerOpened(View drawerView) {
				invalidateOptionsMenu();
			}
		};

		// Inflated with the list as parent only for layout params (attach false); ListView adds it
		// itself below.
		ViewGroup headerView = (ViewGroup) getLayoutInflater().inflate(
				R.layout.drawer_list_header, mDrawerList, false);

		TextView head_email = headerView.findViewById(R.id.header_email);
		TextView head_name = headerView.findViewById(R.id.header_name);
		head_name.setText(mitarbeiter.get("firstname") + " " + mitarbeiter.get("lastname"));
		head_email.setText(BasicFunctions.cutString(mitarbeiter.get("email"),25));

		// Added as a non-selectable header before setAdapter, which older Android releases
		// require; the header shifts drawer positions by one, which DrawerItemClickListener
		// undoes.
		mDrawerList.addHeaderView(headerView, null, false);
		mDrawerList.setAdapter(mAdapter);
		// syncState is posted so it runs after the drawer has been laid out, when the toggle can
		// read the drawer's real open state.
		mDrawerLayout.post(new Runnable() {
			@Override
			public void run() {
				mDrawerToggle.syncState();
			}
		});
		mDrawerLayout.addDrawerListener(mDrawerToggle);

		empty = findViewById(R.id.empty);

		//Auftragsliste
		EinsaetzeListView = findViewById(android.R.id.list);
		// The activity itself handles row taps in onItemClick.
		EinsaetzeListView.setOnItemClickListener(Activity_Mitarbeiter_Einsatzauftraege_List.this);

		String[] items = {
				getResources().getString(
						R.string.AktiverEinsatz_label),
				getResources().getString(
						R.string.BeendeteEinsaetze),
				getResources().getString(
						R.string.UnproduktiveZeiten),
				getResources().getString(
						R.string.AlleEinsaetze_label),
		};
		// Für die Auswahlliste des Spinners
		ArrayAdapter<String> spinnerStatusAdapter = new ArrayAdapter<>(this, R.layout.layout_simple_spinner_dropdown_item,
				items);
		// Farbe der Auswahlliste bestimmen
		spinnerStatusAdapter.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);

		//Liste mit Einsätzen
		rowItems = new ArrayList<>();

		// The adapter starts with an empty list; the first rows arrive from the task that onResume
		// starts.
		dataAdapterEinsaetze = new EinsatzanweisungListViewAdapter(mActivity, R.layout.layout_activity_mitarbeiter_einsatzauftrag_list_item, rowItems);

		EinsaetzeListView.setAdapter(dataAdapterEinsaetze);

		// Appends further pages when the user scrolls to the end; see EndlessScrollListener.
		EinsaetzeListView.setOnScrollListener(new EndlessScrollListener());

		// Shows the empty view until the first load fills the adapter.
		if(dataAdapterEinsaetze.getCount() == 0){
			empty.setVisibility(View.VISIBLE);
		}else{
			empty.setVisibility(View.GONE);
		}

		swipeContainer = findViewById(R.id.swipeContainer);
		//Immer wenn nach oben gezogen und oben an der Liste, dann aktualisiere Liste
		swipeContainer.setOnRefreshListener(this);
		swipeContainer.setColorSchemeResources(android.R.color.white);

		// Runs last because it colors bg_layer, heading_text, swipeContainer and the action bar,
		// which must already be looked up.
		setAppDesign();
	}

	/**
	 * Passt die Mitarbeiterliste aufgrund der Sucheingabe an
	 * In dieser Mitarbeiter liste werden alle relevanten Mitarbeiterdaten angezeigt
	 */
	private void RefreshMitarbeiterDataAdapter()
	{
		// Fetches on the calling thread instead of through GetDataTask and neither checks nor sets
		// dataTaskRunning; the result replaces the adapter contents in one step.
		Log.d("selected_id_status","selected_id_status: "+selected_id_status);
		dataAdapterEinsaetze.clear();

		dataAdapterEinsaetze.addAll(MitarbeiterFromSearch());

		dataAdapterEinsaetze.notifyDataSetChanged();
		//wenn leer, dann setze empty view (bild) mit einem Hinweistext
		if(dataAdapterEinsaetze.getCount() == 0){
			empty.setVisibility(View.VISIBLE);
		}else{
			empty.setVisibility(View.GONE);
		}
	}

	/**
	 * Requests one page using AnzahlEinsaetzeToDeliver and LastShowedEinsatz, parses it, prepends
	 * kept rows when the cursor is non-zero and returns the list to display. Runs on GetDataTask's
	 * worker thread or the caller's thread, and writes the shared result, snapshot and
	 * EinsaetzeGesamt fields.
	 */
	private List<EinsatzanweisungListItem> MitarbeiterFromSearch() {

		//öffne die notwendigen Datenbanken
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();
		// Credentials are read from tbl_Config rows selected by ConfigName.
		String UserName = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
		String Pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");
		String URL = PDInternetSupport.MakeRequestURLString(this, UserName, Pass, 0);

		// Adds the area and the paging parameters; a first page request ends in
		// deliver=20&LastShowed=0.
		URL += "&area=mitarbeiter_disponent_einsatzanweisungen" +
				"&deliver="+AnzahlEinsaetzeToDeliver.toString()+
				"&LastShowed="+LastShowedEinsatz.toString();

		//JSON-Ergebnisse abrufen
		StringBuilder jsonResults = BackgroundHelper.getJsonResults(mActivity, URL, false);
		// The config database is closed only after the fetch, since the credentials were read from
		// it above.
		PDMobileConfigSQL.close();


		//leere Liste alte ListArrays initialisieren
		rowItems = new ArrayList<>();
		// Becomes true only after the whole page is parsed and snapshotted; it decides whether the
		// fallback below restores the previous rows.
		boolean geladen = false;
		//Wenn das jsonResults nicht leer ist
		if (!jsonResults.toString().trim().equals(""))
		{
			// Create a JSON object hierarchy from the results
			try
			{
				// The response must be an object with "count" and "einsatzanweisungen_liste"; a
				// missing key throws JSONException, which is logged below and leaves geladen
				// false.
				JSONObject jsonObj = new JSONObject(jsonResults.toString());
				//Gesamtanzahl der Einsätze speichern
				EinsaetzeGesamt = jsonObj.getInt("count");
				// Extract the JSON array of einsaetze
				JSONArray jsonArrayEinsaetzeListe = jsonObj.getJSONArray("einsatzanweisungen_liste");
				// Größe nach den gefundenen Suchetreffern skalieren
				Integer iDListSize = 0;
				// Only a capacity hint: appending 20 new rows to 20 kept rows sizes the lists for
				// 40, a first page for its own length.
				if(resultListEinsaetzeOld != null)
				{
					if(LastShowedEinsatz != 0)
					{
						if(resultListEinsaetzeOld.size() > 0){
							iDListSize = resultListEinsaetzeOld.size() + jsonArrayEinsaetzeListe.length();
						}else{
							iDListSize = jsonArrayEinsaetzeListe.length();
						}
					}else{
						iDListSize = jsonArrayEinsaetzeListe.length();
					}
				}else{
					iDListSize = jsonArrayEinsaetzeListe.length();
				}
				resultListEinsaetze = new ArrayList<>(iDListSize);
				iDListEinsaetze = new ArrayList<>(iDListSize);

				//beim Nachladen die bereits geladenen Einsätze übernehmen
				if(resultListEinsaetzeOld != null)
				{
					if(LastShowedEinsatz != 0)
					{
						// Copies kept rows first so the order matches the server's paging; the
						// loop relies on the three Old lists having equal length, which the
						// snapshot below guarantees.
						for(int j = 0; j < resultListEinsaetzeOld.size(); j++){
							resultListEinsaetze.add(resultListEinsaetzeOld.get(j));
							iDListEinsaetze.add(iDListEinsaetzeOld.get(j));
							rowItems.add(rowItemsOld.get(j));
						}
					}
				}

				// Each entry adds its name, its id and a full list item in the same iteration,
				// keeping the three lists index-aligned.
				for (int i = 0; i < jsonArrayEinsaetzeListe.length(); i++) {
					resultListEinsaetze.add(jsonArrayEinsaetzeListe.getJSONObject(i).getString("Name1"));
					iDListEinsaetze.add(jsonArrayEinsaetzeListe.getJSONObject(i).getInt("id_UeberlassungenPlanungsdetai"));
					// An empty id_dokumente stays 0; "17" becomes 17; a non-numeric value is
					// printed and also leaves 0.
					String id_dokument = jsonArrayEinsaetzeListe.getJSONObject(i).getString("id_dokumente");
					int id_dokumente = 0;
					if(!id_dokument.equals("")){
						try
						{
							id_dokumente = Integer.parseInt(id_dokument);
						}
						catch (NumberFormatException e)
						{
							System.out.println("Could not parse " + e);
						}
					}

					// Constructor arguments are positional, so their order must match
					// EinsatzanweisungListItem's constructor; any missing key throws JSONException
					// and abandons the rest of the page.
					EinsatzanweisungListItem item = new EinsatzanweisungListItem(
							jsonArrayEinsaetzeListe.getJSONObject(i).getInt("id_UeberlassungenPlanungsdetai"),
							jsonArrayEinsaetzeListe.getJSONObject(i).getString("Ansprechpartner"),
							jsonArrayEinsaetzeListe.getJSONObject(i).getString("telefon"),
							jsonArrayEinsaetzeListe.getJSONObject(i).getString("EMail"),
							jsonArrayEinsaetzeListe.getJSONObject(i).getString("Einsatzbereich"),
							jsonArrayEinsaetzeListe.getJSONObject(i).getString("EinsatzbereichOrt"),
							jsonArrayEinsaetzeListe.getJSONObject(i).getString("EinsatzbereichPLZ"),
							jsonArrayEinsaetzeListe.getJSONObject(i).getString("EstStaat"),
							jsonArrayEinsaetzeListe.getJSONObject(i).getString("EstStaat"),
							jsonArrayEinsaetzeListe.getJSONObject(i).getString("EinsatzbereichStrasse"),
							jsonArrayEinsaetzeListe.getJSONObject(i).getString("Wegbeschreibung"),
							jsonArrayEinsaetzeListe.getJSONObject(i).getString("MELDENBEI"),
							jsonArrayEinsaetzeListe.getJSONObject(i).getString("MELDENORT"),
							jsonArrayEinsaetzeListe.getJSONObject(i).getString("MELDENTEL"),
							jsonArrayEinsaetzeListe.getJSONObject(i).getString("MELDENZEIT"),
							jsonArrayEinsaetzeListe.getJSONObject(i).getString("Einsatzbeschreibung"),
							jsonArrayEinsaetzeListe.getJSONObject(i).getString("Taetigkeit"),
							jsonArrayEinsaetzeListe.getJSONObject(i).getString("Name1"),
							jsonArrayEinsaetzeListe.getJSONObject(i).getString("Beginn"),
							jsonArrayEinsaetzeListe.getJSONObject(i).getString("LastEinsatzende"),
							jsonArrayEinsaetzeListe.getJSONObject(i).getString("Ende"),
							jsonArrayEinsaetzeListe.getJSONObject(i).getString("AppBestaetigungAm"),
							jsonArrayEinsaetzeListe.getJSONObject(i).getString("Einsatzbestaetigt"),
							jsonArrayEinsaetzeListe.getJSONObject(i).getString("BeginnPHP"),
							jsonArrayEinsaetzeListe.getJSONObject(i).getString("EndePHP"),
							jsonArrayEinsaetzeListe.getJSONObject(i).getString("AppBestaetigungAmPHP"),
							jsonArrayEinsaetzeListe.getJSONObject(i).getString("AZStd"),
							jsonArrayEinsaetzeListe.getJSONObject(i).getString("WocheAZvon"),
							jsonArrayEinsaetzeListe.getJSONObject(i).getString("ASWocheAZbis"),
							jsonArrayEinsaetzeListe.getJSONObject(i).getString("Pause"),
							jsonArrayEinsaetzeListe.getJSONObject(i).getString("Einsatzverguetung"),
							id_dokumente,
							jsonArrayEinsaetzeListe.getJSONObject(i).getString("dokument_bezeichnung"),
							jsonArrayEinsaetzeListe.getJSONObject(i).getString("dokument_dateiname"),
							jsonArrayEinsaetzeListe.getJSONObject(i).getString("dokument_erstellt_am"),
							jsonArrayEinsaetzeListe.getJSONObject(i).getString("dokument_erstellt_von"),
							jsonArrayEinsaetzeListe.getJSONObject(i).getString("status_signature")
					);

					rowItems.add(item);
				}

				// Snapshots the combined result into fresh lists so the next appended page and the
				// failure fallback both see every row loaded so far.
				resultListEinsaetzeOld = new ArrayList<>(resultListEinsaetze.size());
				iDListEinsaetzeOld = new ArrayList<>(resultListEinsaetze.size());
				rowItemsOld = new ArrayList<>(resultListEinsaetze.size());
				for (int j = 0; j < resultListEinsaetze.size(); j++) {
					resultListEinsaetzeOld.add(resultListEinsaetze.get(j));
					iDListEinsaetzeOld.add(iDListEinsaetze.get(j));
					rowItemsOld.add(rowItems.get(j));
				}
				geladen = true;

			}
			catch (JSONException e)
			{
				Log.e(LOG_TAG, "Cannot process JSON results", e);
			}
		}
		// When a follow-up page fails, restores the last good result: with 40 rows shown and the
		// next page failing, 40 rows are returned. A failed first page returns whatever rows were
		// built before the failure, which is none for a blank response.
		if(!geladen && LastShowedEinsatz != 0 && rowItemsOld != null){
			resultListEinsaetze = new ArrayList<>(resultListEinsaetzeOld);
			iDListEinsaetze = new ArrayList<>(iDListEinsaetzeOld);
			rowItems = new ArrayList<>(rowItemsOld);
		}
		return rowItems;
	}

	@Override
	public void onSaveInstanceState(Bundle bundle)
	{
		super.onSaveInstanceState(bundle);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.dispo_mitarbeiter, menu);//menu ressource
		// Returning true makes the inflated menu visible.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Activate the navigation drawer toggle
		if (mDrawerToggle.onOptionsItemSelected(item)) {
			return true;
		}
		// Handle item selection
		switch (item.getItemId())
		{
			case R.id.appInfo:
				Intent intent = new Intent();
				intent.setClass(mActivity, Activity_AppInfo.class);
				// Each screen receives a "from" extra naming the calling screen.
				intent.putExtra("from", "activity_main");
				this.startActivityForResult(intent, 0);
				return true;
			case R.id.preferences:
				//Preferences
				Intent pref = new Intent();
				pref.setClass(mActivity, Activity_Pref.class);
				pref.putExtra("from", "activity_main");
				this.startActivityForResult(pref, 0);
				return true;
			case R.id.entwicklerInfo:
				//Entwicklerinfo
				Intent devInfo = new Intent();
				devInfo.setClass(mActivity, Activity_DevInfo.class);
				devInfo.putExtra("from", "activity_main");
				this.startActivityForResult(devInfo, 0);
				return true;
			case R.id.logout:
				BasicFunctions.btnAbmeldenClicked(mActivity);
				return true;
			case R.id.help:
				// Opens the string resource's address through openBrowser.
				openBrowser(this, getResources().getString(R.string.datenschutz_link));
				return true;
			case R.id.sync:
				// Sets the shared force-full-update flag on PDInternetSupport before showing the
				// update dialog, then still passes the item to the superclass.
				PDInternetSupport.mForceFullUpdate = true;
				DialogHelper.fullUpdateDialog2(mActivity);
				return super.onOptionsItemSelected(item);
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	//Öffnet die URL in einem Browser, fehlt das Schema, wird http:// vorangestellt
	public static void openBrowser(Context context, String url) {
		if(!url.startsWith("http://") && !url.startsWith("https://"))
			url = "http://" + url;
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// A chooser is shown so the user picks the app each time.
		context.startActivity(Intent.createChooser(browserIntent, "Chose browser"));
	}

	// The ClickListener for ListView in the navigation drawer befüllt sich
	private class DrawerItemClickListener implements ListView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Subtracts one for the header view: tapping list position 1 selects drawer index 0,
			// the "hauptmenu" entry.
			selectItem(position-1);
		}
	}

	/** Öffnet den im Navigation Drawer gewählten Eintrag */
	private void selectItem(int position) {
		// Only the "hauptmenu" tag starts an activity; the item is then marked as checked at its
		// list position including the header.
		if (position <= drawerTagsArray.size()) {
			if (drawerTagsArray.get(position).equals("hauptmenu"))
			{
				Intent intent = new Intent();
				intent.setClass(mActivity, Activity_MainMenu_Mitarbeiter.class);
				intent.putExtra("from", "activity_kunden");
				this.startActivityForResult(intent,0);
			}
		}
		// Highlight the selected item
		mDrawerList.setItemChecked(position + 1, true);
	}

	/**
	 * Strings longer than Chars are cut and get "...": with Chars 25 a 30-character string becomes
	 * 28 characters. A null string throws NullPointerException.
	 */
	public String cutString(String myString, int Chars) {
		if(myString.length() == 0 || myString.length()<=Chars){
			return myString;
		}else{
			return myString.substring(0, Chars) + "...";
		}
	}

	@Override
	public void onResume() {

		super.onResume();

		// Posted so the load starts after the view is attached, on the UI thread where an
		// AsyncTask must be executed.
		swipeContainer.post(new Runnable() {
			@Override
			public void run() {
				if(dataTaskRunning){
					return;
				}
				// Every resume reloads from the first page, dropping pages appended earlier.
				LastShowedEinsatz = 0;
				if(BackgroundHelper.getConnectivityStatus(mActivity)){
					// THREAD_POOL_EXECUTOR lets the task run alongside other AsyncTasks instead of
					// waiting in the default serial queue.
					new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				}else{
					DialogHelper.connectivityStatusDialog(mActivity);
				}
			}
		});
	}

	@Override
	public void onRefresh() {
		if(dataTaskRunning){
			return;
		}
		if(BackgroundHelper.getConnectivityStatus(mActivity)){
			// Resets the cursor so the refresh replaces the list with the first page.
			LastShowedEinsatz = 0;
			new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}else{
			DialogHelper.connectivityStatusDialog(mActivity);
			// Stops the refresh spinner here because no task will run to clear it.
			swipeContainer.setRefreshing(false);
		}
	}

	//Für das Öffnen des Activity einsatzauftrag_details - calling the 2nd activity
	public void onItemClick(AdapterView<?> parent, View v, int position, long id)
	{

		// Connectivity is checked directly through ConnectivityManager; a missing active network
		// counts as offline.
		ConnectivityManager cm =
				(ConnectivityManager)mActivity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		boolean isConnected = activeNetwork != null &&
				activeNetwork.isConnected();

		if(isConnected) {

			// Positions map directly to the adapter rows because this list view has no header.
			EinsatzanweisungListItem einsatzAuftraegeItem = (EinsatzanweisungListItem) parent.getItemAtPosition(position);

			// Copies the tapped row's fields into extras under these keys for the details screen.
			Bundle b = new Bundle();
			b.putInt("id_UeberlassungenPlanungsdetails", einsatzAuftraegeItem.getIdUeberlassungenPlanungsdetails());
			b.putString("ansprechpartner", einsatzAuftraegeItem.getAnsprechpartner());
			b.putString("telefon", einsatzAuftraegeItem.getTelefon());
			b.putString("email", einsatzAuftraegeItem.getEmail());
			b.putString("einsatzbereichName", einsatzAuftraegeItem.getEinsatzbereichName());
			b.putString("einsatzbereichOrt", einsatzAuftraegeItem.getEinsatzbereichOrt());
			b.putString("einsatzbereichPlz", einsatzAuftraegeItem.getEinsatzbereichPlz());
			b.putString("einsatzbereichStaat", einsatzAuftraegeItem.getEinsatzbereichStaat());
			b.putString("einsatzbereichBundesland", einsatzAuftraegeItem.getEinsatzbereichBundesland());
			b.putString("einsatzbereichStrasse", einsatzAuftraegeItem.getEinsatzbereichStrasse());
			b.putString("wegbeschreibung", einsatzAuftraegeItem.getWegbeschreibung());
			b.putString("meldenBei", einsatzAuftraegeItem.getMeldenBei());
			b.putString("meldenOrt", einsatzAuftraegeItem.getMeldenOrt());
			b.putString("meldenTel", einsatzAuftraegeItem.getMeldenTel());
			b.putString("meldenZeit", einsatzAuftraegeItem.getMeldenZeit());
			b.putString("einsatzbeschreibung", einsatzAuftraegeItem.getEinsatzbeschreibung());
			b.putString("taetigkeit", einsatzAuftraegeItem.getTaetigkeit());
			b.putString("kundeName", einsatzAuftraegeItem.getKundeName());
			b.putString("beginn", einsatzAuftraegeItem.getBeginn());
			b.putString("lastEinsatzende", einsatzAuftraegeItem.getLastEinsatzende());
			b.putString("ende", einsatzAuftraegeItem.getEnde());
			b.putString("appBestaetigungAm", einsatzAuftraegeItem.getAppBestaetigungAm());
			b.putString("einsatzbestaetigt", einsatzAuftraegeItem.getEinsatzbestaetigt());
			b.putString("beginnPHP", einsatzAuftraegeItem.getBeginnPHP());
			b.putString("endePHP", einsatzAuftraegeItem.getEndePHP());
			b.putString("appBestaetigungAmPHP", einsatzAuftraegeItem.getAppBestaetigungAmPHP());
			b.putString("wocheAZvon", einsatzAuftraegeItem.getWocheAZvon());
			b.putString("wocheAZbis", einsatzAuftraegeItem.getWocheAZbis());
			b.putString("aZStd", einsatzAuftraegeItem.getAZStd());
			b.putString("pause", einsatzAuftraegeItem.getPause());

			Intent intent = new Intent();
			intent.setClass(mActivity, Activity_Mitarbeiter_Einsatzauftraege_Details.class);
			intent.putExtras(b);
			this.startActivityForResult(intent, 0);
		}else {

			// Offline taps only show an alert and open nothing.
			new android.app.AlertDialog.Builder(mActivity)
					.setIcon(android.R.drawable.ic_dialog_alert)
					.setTitle(getResources().getString(R.string.AlertKeineInternetverbindungTitle))
					.setMessage(getResources().getString(R.string.AlertKeineInternetverbindungText))
					.show();
		}
	}

	//Lädt die Einsatzanweisungen im Hintergrund und aktualisiert die Liste
	class GetDataTask extends AsyncTask<String, Void, List<EinsatzanweisungListItem>>{

		/**
		 * Runs on the UI thread during executeOnExecutor, so the flag is already set before any
		 * other trigger can check it.
		 */
		@Override
		protected void onPreExecute(){
			super.onPreExecute();
			Log.d("doInBackground","onPreExecute");
			dataTaskRunning = true;
			swipeContainer.setRefreshing(true);
		}

		@Override
		protected List<EinsatzanweisungListItem> doInBackground(String... params) {
			// Runs on a worker thread and reads and writes the activity's paging and result fields
			// through MitarbeiterFromSearch.
			Log.d("doInBackground","doInBackground");
			return MitarbeiterFromSearch();
		}

		@Override
		protected void onPostExecute(List<EinsatzanweisungListItem> result){
			// The result already holds every loaded row, earlier pages included, so the adapter
			// contents are replaced rather than appended to.
			dataAdapterEinsaetze.clear();
			dataAdapterEinsaetze.addAll(result);
			dataAdapterEinsaetze.notifyDataSetChanged();
			// Clearing the flag here, after the adapter update, lets the next trigger start a new
			// task.
			dataTaskRunning = false;
			swipeContainer.setRefreshing(false);
			if(dataAdapterEinsaetze.getCount() == 0){
				empty.setVisibility(View.VISIBLE);
			}else{
				empty.setVisibility(View.GONE);
			}
			super.onPostExecute(result);
		}
	}

	/**
	 * Ermittelt das Scrollen des Benutzers innerhalb der Liste
	 *
	 */
	public class EndlessScrollListener implements AbsListView.OnScrollListener {
		//currently visible items
		private Integer mfirstVisibleItem = 0;
		/**
		 * Values from the latest onScroll call; onScrollStateChanged reads them to tell whether
		 * the list shows its last row.
		 */
		private Integer mvisibleItemCount = 0;
		private Integer mtotalItemCount = 0;

		public EndlessScrollListener() {
		}


		public void onScroll(AbsListView view, int firstVisibleItem,
							 int visibleItemCount, int totalItemCount)
		{
			// Only records positions; loading is decided when scrolling stops.
			mfirstVisibleItem = firstVisibleItem;
			mvisibleItemCount = visibleItemCount;
			mtotalItemCount = totalItemCount;
		}


		public void onScrollStateChanged(AbsListView view, int scrollState)
		{
			// The last row is visible when first plus visible equals total, for example 15 + 5 ==
			// 20.
			if (mfirstVisibleItem + mvisibleItemCount == mtotalItemCount) {

				// Loads only once scrolling has stopped, so a fling past the end triggers at most
				// one request.
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
				{
					//Wenn die Gesamtanzahl größer ist als die momentan geladene Anzahl, dann lade nach

					if (EinsaetzeGesamt > mtotalItemCount && !dataTaskRunning) {
						//..loading...
						// The id of the last row shown becomes the paging cursor. For example,
						// with 45 in total and 20 loaded, the id at index 19 is sent. This index
						// matches the adapter because both lists are filled in the same order.
						LastShowedEinsatz = iDListEinsaetze.get(mtotalItemCount-1);
						// Without connectivity the cursor has already moved, but no task runs and
						// a dialog is shown.
						if(BackgroundHelper.getConnectivityStatus(mActivity)){
							new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
						}else{
							DialogHelper.connectivityStatusDialog(mActivity);
						}
					}
				}
			}
		}
	}

	private void setAppDesign(){

		// Colors are looked up by name through DesignHelper.
		int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
		int colorStatusbar = DesignHelper.getColor(mActivity, "colorStatusbar");
		int colorActionbar = DesignHelper.getColor(mActivity, "colorActionbar");

		Bitmap bg = DesignHelper.getAppBG(mActivity);

		// Applies the app background image to bg_layer, then the status bar, action bar, heading
		// and refresh spinner colors.
		DesignHelper.setLinearLayoutBG(mActivity, bg, bg_layer);
		DesignHelper.setStatusbarColor(mActivity, colorStatusbar);
		DesignHelper.setActionbarColor(mActivity, colorActionbar, ab);
		DesignHelper.setTextViewColor(mActivity, colorPrimary, heading_text);
		DesignHelper.setSwipesetProgressBackgroundColor(mActivity, colorPrimary, swipeContainer);
	}

	@Override
	protected void attachBaseContext(Context newBase)
	{
		// Wraps the base context through LocaleHelper before the activity uses it, so resources
		// load through the returned context.
		super.attachBaseContext(LocaleHelper.onAttach(newBase));
	}
}
