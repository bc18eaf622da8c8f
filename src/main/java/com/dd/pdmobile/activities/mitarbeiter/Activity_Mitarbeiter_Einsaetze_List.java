/*
 * Shows a paged list of the logged-in employee's assignments, fetched as JSON from the server. The
 * screen also has a navigation drawer, a filter spinner, pull-to-refresh and loading of further
 * rows at the bottom of the list. onCreate builds the toolbar, drawer and list, then posts the
 * first GetDataTask. That task runs MitarbeiterFromSearch off the UI thread, which builds the
 * request from stored credentials, the paging cursor and the current filter, parses the reply and
 * prepends the rows already loaded; onPostExecute then replaces the adapter contents. After the
 * first result, setSpinner builds the filter spinner, and spinner choices, swipes and reaching the
 * list end reset or advance the cursor and start a new task, gated by dataTaskRunning,
 * startLoading and spinnerLoaded.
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
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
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
import android.widget.Spinner;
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
import com.dd.pdmobile.adapters.EinsaetzeListViewAdapter2;
import com.dd.pdmobile.adapters.EinsatzbereicheListViewAdapter2;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.models.EinsaetzeListItem;
import com.dd.pdmobile.models.EinsatzbereicheListItem;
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

public class Activity_Mitarbeiter_Einsaetze_List extends AppCompatActivity implements
        SwipeRefreshLayout.OnRefreshListener,
        AdapterView.OnItemClickListener {

    /**
     * Tag used when parsing the server reply in MitarbeiterFromSearch fails.
     */
    private static final String LOG_TAG = "Datenabruf Autocompleter";
    /**
     * openBrowser prepends HTTP to any URL that starts with neither of these prefixes.
     */
    private static final String HTTP = "http://";
    private static final String HTTPS = "https://";

    private TextView toolbarTitle;
    private TextView toolbarSubtitle;
    private TextView heading_text;
    private LinearLayout bg_layer;
    private EditText verfuegbarAbTv;

    private Activity mActivity;
    private ActionBar supportActionBar;
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;
    private SimpleAdapter mAdapter;
    private ArrayList<HashMap<String, String>> mList;
    private ArrayList<String> drawerTitlesArray;
    private ArrayList<Integer> drawerIconsArray;
    private ArrayList<String> drawerTagsArray;

    // list views
    private ListView EinsaetzeListView;
    private View empty;
    private EinsaetzeListViewAdapter2 dataAdapterEinsaetze;
    private EinsatzbereicheListViewAdapter2 dataAdapterEinsatzbereiche;

    /**
     * Page size, sent to the server as the "deliver" parameter on every request.
     */
    private Integer AnzahlEinsaetzeToDeliver = 20;
    /**
     * Paging cursor sent as "LastShowed". 0 means start over: a first page that discards earlier
     * rows. Any other value is the id of the last loaded row, taken from iDListEinsaetze by
     * EndlessScrollListener.
     */
    private Integer LastShowedEinsatz = 0;
    /**
     * Total number of assignments reported by the server in "count"; the scroll listener only asks
     * for more while this exceeds the rows already in the list.
     */
    private Integer EinsaetzeGesamt = 0;

    /**
     * Copies of the lists from the previous load; when LastShowedEinsatz is not 0 they are placed
     * in front of the newly fetched rows.
     */
    private ArrayList<String> resultListEinsaetzeOld = null;
    private ArrayList<Integer> iDListEinsaetzeOld = null;

    /**
     * Index-aligned with iDListEinsaetze and rowItems: entry i of each belongs to the same
     * assignment, which lets a list position be mapped to its id.
     */
    private ArrayList<String> resultListEinsaetze = null;
    private ArrayList<Integer> iDListEinsaetze = null;

    /**
     * Replaced on each load. rowItemsEinsatzbereiche holds the areas from the latest reply, with a
     * placeholder at index 0.
     */
    private List<EinsaetzeListItem> rowItems = null;
    private List<EinsatzbereicheListItem> rowItemsEinsatzbereiche = null;
    /**
     * Snapshot of rowItems after a successful parse, used to keep earlier pages when the next one
     * arrives.
     */
    private ArrayList<EinsaetzeListItem> rowItemsOld;

    private final String TAB = "tab";
    private final String ICON = "icon";
    private final String COUNT = "count";
    private SwipeRefreshLayout swipeContainer;
    /**
     * Stays false until the first result is shown; the scroll listener and the date listener start
     * loads only after that.
     */
    private boolean startLoading = false;
    /**
     * True from the start of a GetDataTask until its result is shown.
     */
    private boolean dataTaskRunning = false;

    // Config DB
    private PDMobileConfigSQL PDMobileConfigSQL;
    // dropdowns
    private Spinner spinnerStatus;
    /**
     * Setting a spinner adapter triggers one onItemSelected call. This flag lets that first call
     * pass without a reload, and it keeps setSpinner from being run again after later loads.
     */
    private boolean spinnerLoaded = false;
    /**
     * Status tag sent as "show" when no area is selected; an empty value is turned into "aktiv"
     * before the request.
     */
    private String mitarbeiterStatusChoice = "";

    // data things
    public String lastname = "";
    public String firstname = "";
    public String email= "";

    /**
     * Config value read in setSpinner; "1" switches the spinner from fixed status tags to the
     * server's area list.
     */
    private String cfg_replaceFilterInEinsatzlisteMitEinsatzstellenAusahl = "";
    /**
     * Area id from the area spinner. Any value above 0 sends "id_Einsatzbereiche" instead of
     * "show"; 0 (the placeholder) falls back to the status filter.
     */
    private Integer selectedIdEinsatzbereiche = 0;

    /**
     * Builds the toolbar, drawer and list, then posts the first load. No data is shown until that
     * GetDataTask finishes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must run before setContentView; Android rejects window features requested
        // after content is set.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        setContentView(R.layout.layout_activity_mitarbeiter_einsaetze_list);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        toolbar.setContentInsetStartWithNavigation(0);
        setSupportActionBar(toolbar);

        supportActionBar = getSupportActionBar();
        supportActionBar.hide();
        supportActionBar.setDisplayUseLogoEnabled(true);
        supportActionBar.setDisplayShowHomeEnabled(true);
        supportActionBar.setHomeButtonEnabled(true);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.show();

        mActivity = this;

        // LoginMitarbeiter
        int LoginMitarbeiterIDMitarbeiter = BasicFunctions.getIdLoginMitarbeiter(Activity_Mitarbeiter_Einsaetze_List.this);
        // Holds the employee's firstname, lastname and email, used for the toolbar subtitle and
        // the drawer header.
        HashMap<String, String> hm = BasicFunctions.populateMitarbeiter(mActivity, LoginMitarbeiterIDMitarbeiter);

        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);
        toolbarTitle.setText(getResources().getString(R.string.EinsaetzeListeV2));
        toolbarSubtitle.setText(hm.get("firstname") + " " + hm.get("lastname"));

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
        PDMobileChangeDesign.ChangeTheme(this);
        PDMobileChangeDesign.ChangeDesignActionBarAC(supportActionBar, getApplicationContext(), this, true);

        // One map per drawer entry, with keys TAB, COUNT and ICON that SimpleAdapter reads through
        // the from/to arrays below; only the "hauptmenu" entry is added here.
        for (int i = 0; i < drawerTitlesArray.size(); i++) {
            HashMap<String, String> temp = new HashMap<>();
            temp.put(TAB, drawerTitlesArray.get(i));
            temp.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity));
            temp.put(ICON, Integer.toString(drawerIconsArray.get(i)));
            mList.add(temp);
        }

        // Matched by position: ICON goes to item_icon, TAB to item_text and COUNT to count.
        String[] from = {ICON, TAB, COUNT};
        int[] to = {R.id.item_icon, R.id.item_text, R.id.count};
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);
        mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), from, to);
        mDrawerList.setOnItemClickListener(new Activity_Mitarbeiter_Einsaetze_List.DrawerItemClickListener());
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name) {
            public void onDrawerClosed(View view) { invalidateOptionsMenu(); }
            public void onDrawerOpened(View drawerView) { invalidateOptionsMenu(); }
        };
        // The header becomes list position 0, so drawer positions are one higher than indices into
        // drawerTagsArray; DrawerItemClickListener and selectItem correct for that.
        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);
        TextView header_email = header.findViewById(R.id.header_email);
        TextView header_name = header.findViewById(R.id.header_name);
        header_name.setText(hm.get("firstname") + " " + hm.get("lastname")); header_email.setText(BasicFunctions.cutString(hm.get("email"), 25));
        mDrawerList.addHeaderView(header, null, false);
        mDrawerList.setAdapter(mAdapter);
        // post queues syncState on the UI thread after the current work, so the toggle icon
        // matches the drawer's state once it is set up.
        mDrawerLayout.post(new Runnable() { @Override public void run() { mDrawerToggle.syncState(); } });
        mDrawerLayout.addDrawerListener(mDrawerToggle);

        empty = findViewById(R.id.empty);
        spinnerStatus = findViewById(R.id.spinnerStatus);

        EinsaetzeListView = findViewById(android.R.id.list);
        EinsaetzeListView.setOnItemClickListener(this);
        rowItems = new ArrayList<>();
        dataAdapterEinsaetze = new EinsaetzeListViewAdapter2(mActivity, R.layout.layout_activity_mitarbeiter_einsatz_list_item, rowItems);
        EinsaetzeListView.setAdapter(dataAdapterEinsaetze);
        // Drives the paging: reaching the end of the list while idle requests the next page.
        EinsaetzeListView.setOnScrollListener(new Activity_Mitarbeiter_Einsaetze_List.EndlessScrollListener());

        // rowItems was just created empty, so this shows the empty view until the first load fills
        // the adapter.
        if (dataAdapterEinsaetze.getCount() == 0) {
            empty.setVisibility(View.VISIBLE);
        } else {
            empty.setVisibility(View.GONE);
        }

        swipeContainer = findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener(this);
        // Configure the refreshing colors
        swipeContainer.setColorSchemeResources(android.R.color.white);

        // Posting defers the first load until the layout has been set up, so the refresh indicator
        // that onPreExecute switches on is displayed.
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                LastShowedEinsatz = 0;
                // Without a connection only a dialog appears and no task starts; the list stays
                // empty until a refresh succeeds.
                if(BackgroundHelper.getConnectivityStatus(mActivity)) {
                    new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    DialogHelper.connectivityStatusDialog(mActivity);
                }
            }
        });

        setAppDesign();

    }

    /**
     * Reloads through MitarbeiterFromSearch and replaces the adapter contents. Unlike GetDataTask,
     * it calls MitarbeiterFromSearch directly on the calling thread and touches neither the
     * refresh indicator nor dataTaskRunning. It is used by the date listener.
     */
    private void RefreshMitarbeiterDataAdapter(){
        // mitarbeiter refresh
        dataAdapterEinsaetze.clear();
        dataAdapterEinsaetze.addAll(MitarbeiterFromSearch());
        dataAdapterEinsaetze.notifyDataSetChanged();

        if (dataAdapterEinsaetze.getCount() == 0) {
            empty.setVisibility(View.VISIBLE);
        } else {
            empty.setVisibility(View.GONE);
        }

    }

    // set spinner here
    private void setSpinner() {
        // config db
        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        // Called once from onPostExecute after the first load, so rowItemsEinsatzbereiche already
        // holds the areas from that reply. The config connection is opened only to read the mode
        // flag.
        PDMobileConfigSQL.open();

        // cfg_replaceFilterInEinsatzlisteMitEinsatzstellenAusahl
        cfg_replaceFilterInEinsatzlisteMitEinsatzstellenAusahl  = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='cfg_replaceFilterInEinsatzlisteMitEinsatzstellenAusahl'");
        PDMobileConfigSQL.close();

        if (cfg_replaceFilterInEinsatzlisteMitEinsatzstellenAusahl.equals("1")) {
            List<String> list = new ArrayList<String>();
            final List<Integer> idsEinsatzbereiche = new ArrayList<Integer>();

            // The list is empty only if the reply was empty or its area part failed to parse. In
            // that case no adapter is set and the status filter stays in use through
            // selectedIdEinsatzbereiche 0.
            if (rowItemsEinsatzbereiche.size() > 0) {
                // custom spinner adapter
                for (int i = 0; i < rowItemsEinsatzbereiche.size(); i++) {
                    EinsatzbereicheListItem einsatzbereicheListItem = rowItemsEinsatzbereiche.get(i);
                    String baustelle = einsatzbereicheListItem.getBaustelle();
                    int idEinsatzbereiche = einsatzbereicheListItem.getId_einsatzbereiche();
                    list.add(baustelle);
                    idsEinsatzbereiche.add(idEinsatzbereiche);
                }
                // Adapter positions match idsEinsatzbereiche indices. Position 0 is the
                // placeholder with id 0, so choosing it removes the area filter.
                dataAdapterEinsatzbereiche = new EinsatzbereicheListViewAdapter2(mActivity, rowItemsEinsatzbereiche);
                spinnerStatus.setAdapter(dataAdapterEinsatzbereiche);
                spinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(final AdapterView<?> parent, View view, int position, long id) {
                        Log.d("position", "position: " + position + "");
                        // Position 2, for example, yields the id of the second area from the
                        // reply. The cursor is reset so the new filter starts with a fresh first
                        // page.
                        selectedIdEinsatzbereiche = idsEinsatzbereiche.get(position);
                        LastShowedEinsatz = 0;

                        // Skips the call fired by setAdapter itself, since the list already holds
                        // the first page.
                        if (spinnerLoaded) {
                            if(BackgroundHelper.getConnectivityStatus(mActivity)) {
                                new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            } else {
                                DialogHelper.connectivityStatusDialog(mActivity);
                            }
                        }
                        spinnerLoaded = true;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) { }

                });

            } else {
                selectedIdEinsatzbereiche = 0;
            }
        } else {
            // spinner dropdown
            String[] statusArray = {
                    getResources().getString(R.string.AktiverEinsatz_label),
                    getResources().getString(R.string.BeendeteEinsaetze),
                    getResources().getString(R.string.UnproduktiveZeiten),
                    getResources().getString(R.string.AlleEinsaetze_label)
            };

            // Index-aligned with statusArray: choosing the label at position 1 sends show=beendet.
            final String[] statusTagArray = { "aktiv", "beendet", "unproduktiv", "alle" };

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.layout_simple_spinner_dropdown_item, statusArray);
            // Specify the layout to use when the list of choices appears
            adapter.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);
            // Apply the adapter to the spinner
            spinnerStatus.setAdapter(adapter);

            spinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    mitarbeiterStatusChoice = statusTagArray[position];
                    LastShowedEinsatz = 0;

                    if (spinnerLoaded) {
                        if(BackgroundHelper.getConnectivityStatus(mActivity)) {
                            new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        } else {
                            DialogHelper.connectivityStatusDialog(mActivity);
                        }
                    }
                    spinnerLoaded = true;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // Falls back to the default status.
                    mitarbeiterStatusChoice = "aktiv";
                }
            });
        }
    }

    // load the next page of assignments from the server and append it to the already loaded ones
    private List<EinsaetzeListItem> MitarbeiterFromSearch() {
        //open config db
        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        // Reads the stored user name and password into the request URL; the connection is closed
        // again once the request has returned.
        PDMobileConfigSQL.open();
        // Before the spinner exists, such as on the first load, no status has been chosen yet, so
        // the default is used.
        if(mitarbeiterStatusChoice.equals("")) {
            mitarbeiterStatusChoice = "aktiv";
        }

        // Example: the first load appends deliver=20&LastShowed=0&show=aktiv. A later page sends
        // LastShowed set to the id of the last row already shown.
        String new_Url = PDInternetSupport.MakeRequestURLString(Activity_Mitarbeiter_Einsaetze_List.this, PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'"), PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'"),0);
        new_Url += "&area=mitarbeiter_disponent_einsatzdaten&deliver=" + AnzahlEinsaetzeToDeliver.toString() + "&LastShowed=" + LastShowedEinsatz.toString();

        // Only one filter is sent: a chosen area replaces the status filter.
        if (selectedIdEinsatzbereiche > 0) {
            new_Url += "&id_Einsatzbereiche=" + selectedIdEinsatzbereiche.toString();
        } else {
            new_Url += "&show=" + mitarbeiterStatusChoice;
        }

        // An empty or whitespace-only reply counts as no data, and both parse blocks are skipped.
        StringBuilder jsonResults = BackgroundHelper.getJsonResults(mActivity, new_Url, false);
        PDMobileConfigSQL.close();

        // rowItems is replaced on every call; onItemClick reads rows from the adapter instead.
        // An empty response while paging keeps the rows already loaded.
        rowItems = new ArrayList<>();
        // On a first-page load (LastShowedEinsatz 0), an empty reply returns an empty list and the
        // empty view appears.
        if (jsonResults.toString().trim().equals("") && LastShowedEinsatz != 0 && rowItemsOld != null) {rowItems.addAll(rowItemsOld);}
        // Rebuilt on every call, so the areas always come from the latest reply only.
        rowItemsEinsatzbereiche = new ArrayList<>();

        if (!jsonResults.toString().trim().equals("")) {
            try {
                // Areas are parsed in their own try block, so a reply without
                // "FilterEinsatzbereiche" still gets its assignments parsed below. The placeholder
                // always comes first, with id 0.
                JSONObject jsonObj = new JSONObject(jsonResults.toString());
                JSONArray FilterEinsatzbereicheJsonArray = jsonObj.getJSONArray("FilterEinsatzbereiche");

                // add bitte waehlen first
                EinsatzbereicheListItem BitteWaehlen_liItem = new EinsatzbereicheListItem(0,
                        mActivity.getResources().getString(R.string.EinsatzbereichAuswahl),
                        "",
                        "",
                        "",
                        0,
                        mActivity.getResources().getString(R.string.BitteWaehlen));
                rowItemsEinsatzbereiche.add(BitteWaehlen_liItem);

                for (int i = 0; i < FilterEinsatzbereicheJsonArray.length(); i++) {
                    EinsatzbereicheListItem liItem = new EinsatzbereicheListItem(FilterEinsatzbereicheJsonArray.getJSONObject(i).getInt("id_Einsatzbereiche"),
                                FilterEinsatzbereicheJsonArray.getJSONObject(i).getString("Baustelle"),
                                FilterEinsatzbereicheJsonArray.getJSONObject(i).getString("PLZ"),
                                FilterEinsatzbereicheJsonArray.getJSONObject(i).getString("Ort"),
                                FilterEinsatzbereicheJsonArray.getJSONObject(i).getString("Strasse"),
                                FilterEinsatzbereicheJsonArray.getJSONObject(i).getInt("id_Kunden"),
                                FilterEinsatzbereicheJsonArray.getJSONObject(i).getString("Name1")
                    );
                    rowItemsEinsatzbereiche.add(liItem);
                }

            } catch (JSONException e) {
                Log.e(LOG_TAG, "Cannot process JSON results", e);
            }

            try {
                JSONObject jsonObj = new JSONObject(jsonResults.toString());
                // Read before the rows, so the scroll listener's limit is updated even if row
                // parsing fails later.
                EinsaetzeGesamt = jsonObj.getInt("count");

                JSONArray einsatzlisteJsonArray = jsonObj.getJSONArray("einsatzliste");
                Integer arraysToDeliver;
                // Only sets the initial capacity. For example, 20 earlier rows plus 20 new ones
                // gives 40.
                if(resultListEinsaetzeOld != null && LastShowedEinsatz != 0 && resultListEinsaetzeOld.size() > 0) {
                    arraysToDeliver = resultListEinsaetzeOld.size() + einsatzlisteJsonArray.length(); // add the new data
                } else { // first time
                    arraysToDeliver = einsatzlisteJsonArray.length();
                }

                resultListEinsaetze = new ArrayList<>(arraysToDeliver);
                iDListEinsaetze = new ArrayList<>(arraysToDeliver);

                // Earlier rows are copied in front of the new ones, so each call returns the whole
                // accumulated list in server order, and the adapter is refilled with it.
                if(resultListEinsaetzeOld != null && LastShowedEinsatz != 0) {
                    for(int i=0;i<resultListEinsaetzeOld.size();i++) {
                        resultListEinsaetze.add(resultListEinsaetzeOld.get(i));
                        iDListEinsaetze.add(iDListEinsaetzeOld.get(i));
                        rowItems.add(rowItemsOld.get(i));
                    }
                }

                for (int i = 0; i < einsatzlisteJsonArray.length(); i++) {
                     // id_Ueberlassungen
                    String id_Ueberlassungen = einsatzlisteJsonArray.getJSONObject(i).getString("id_Ueberlassungen");
                    Integer id_Ueberlassungen_int = 0;
                    // Keeps only the digits before parsing, so "12a" becomes 12, and a value with
                    // no digits leaves the id at 0.
                    String id_Ueberlassungen_digits = id_Ueberlassungen.replaceAll("[\\D]", "");
                    if(!id_Ueberlassungen_digits.equals("")) {
                        id_Ueberlassungen_int = Integer.parseInt(id_Ueberlassungen_digits);
                    }

                    // id_Arbeitsstatus
                    String id_Arbeitsstatus = einsatzlisteJsonArray.getJSONObject(i).getString("id_Arbeitsstatus");
                    Integer id_Arbeitsstatus_int = 0;
                    String id_Arbeitsstatus_digits = id_Arbeitsstatus.replaceAll("[\\D]", "");
                    if(!id_Arbeitsstatus_digits.equals("")) {
                        id_Arbeitsstatus_int = Integer.parseInt(id_Arbeitsstatus_digits);
                    }

                    // The three lists are appended in step, keeping index i aligned across them.
                    resultListEinsaetze.add(einsatzlisteJsonArray.getJSONObject(i).getString("Kunde"));
                    iDListEinsaetze.add(id_Ueberlassungen_int);
                    // Empty strings fill the constructor slots that this reply does not provide.
                    EinsaetzeListItem liItem = new EinsaetzeListItem(id_Ueberlassungen_int, // id_Ueberlassungen
                            einsatzlisteJsonArray.getJSONObject(i).getInt("id_AppEinsaetzeAusgeliefert"),
                            einsatzlisteJsonArray.getJSONObject(i).getString("Kunde"),
                            einsatzlisteJsonArray.getJSONObject(i).getString("Taetigkeit"),
                            id_Arbeitsstatus_int,
                            einsatzlisteJsonArray.getJSONObject(i).getString("Status"),
                            einsatzlisteJsonArray.getJSONObject(i).getString("BeginnPHP"),
                            einsatzlisteJsonArray.getJSONObject(i).getString("EndePHP"),
                            "",
                            einsatzlisteJsonArray.getJSONObject(i).getString("NameEinsatzbereich"),
                            einsatzlisteJsonArray.getJSONObject(i).getString("StrasseEinsatzbereich"),
                            einsatzlisteJsonArray.getJSONObject(i).getString("OrtEinsatzbereich"),
                            einsatzlisteJsonArray.getJSONObject(i).getString("PlzEinsatzbereich"),
                            "",
                            "",
                            einsatzlisteJsonArray.getJSONObject(i).getString("Ansprechpartner"),
                            einsatzlisteJsonArray.getJSONObject(i).getString("TelEinsatzbereich"),
                            einsatzlisteJsonArray.getJSONObject(i).getString("MailEinsatzbereich"),
                            einsatzlisteJsonArray.getJSONObject(i).getString("WocheAZvon"),
                            einsatzlisteJsonArray.getJSONObject(i).getString("WocheAZbis"), "");

                    rowItems.add(liItem);
                }

                // old list
                resultListEinsaetzeOld = new ArrayList<>(resultListEinsaetze.size());
                iDListEinsaetzeOld = new ArrayList<>(resultListEinsaetze.size());
                rowItemsOld = new ArrayList<>(resultListEinsaetze.size());

                for (int i = 0; i < resultListEinsaetze.size(); i++) {
                    resultListEinsaetzeOld.add(resultListEinsaetze.get(i));
                    iDListEinsaetzeOld.add(iDListEinsaetze.get(i));
                    rowItemsOld.add(rowItems.get(i));
                }

            } catch (JSONException e) {
                Log.e(LOG_TAG, "Cannot process JSON results", e);
            }

        }
        // If parsing fails partway, the rows added before the failure are still returned.
        return rowItems;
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

    /**
     * The drawer toggle is asked first so the home button opens and closes the drawer. The sync
     * case does not return and so also reaches the superclass call.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.help:
                openBrowser(this, getResources().getString(R.string.datenschutz_link));
                return true;
            case R.id.sync:
                PDInternetSupport.mForceFullUpdate = true; DialogHelper.fullUpdateDialog2(mActivity);
                break;
            case R.id.appInfo:
                Intent appInfoIntent = new Intent();
                appInfoIntent.setClass(mActivity, Activity_AppInfo.class);
                appInfoIntent.putExtra("from", "activity_main");
                startActivityForResult(appInfoIntent, 0); return true;
            case R.id.entwicklerInfo:
                Intent devInfoIntent = new Intent();
                devInfoIntent.setClass(mActivity, Activity_DevInfo.class);
                devInfoIntent.putExtra("from", "activity_main");
                startActivityForResult(devInfoIntent, 0); return true;
            case R.id.preferences:
                Intent pref = new Intent();
                pref.setClass(mActivity, Activity_Pref.class);
                pref.putExtra("from", "activity_main");
                startActivityForResult(pref, 0); return true;
            case R.id.logout:
                BasicFunctions.btnAbmeldenClicked(mActivity); return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public static void openBrowser(Context context, String url) {
        if(!url.startsWith(HTTP) && !url.startsWith(HTTPS)){
            url = HTTP + url;
        }
        // start browser
        context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), "Chose browser"));
    }

    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Subtracts the header row so the position indexes drawerTagsArray.
            selectItem(position - 1);
        }
    }

    /**
     * Only the "hauptmenu" tag has an action: it opens the employee main menu. The +1 turns the
     * index back into a list position that counts the header.
     */
    private void selectItem(int position) {
        if (position <= drawerTagsArray.size()) {
            if (drawerTagsArray.get(position).equals("hauptmenu")) {
                Intent intent = new Intent();
                intent.setClass(mActivity, Activity_MainMenu_Mitarbeiter.class);
                intent.putExtra("from", "activity_kunden");
                startActivityForResult(intent, 0);
            }
        }
        mDrawerList.setItemChecked(position + 1, true);
    }

    /**
     * Example: "abcdef" with max_length 4 gives "abcd..."; strings of at most max_length
     * characters, and empty ones, come back unchanged.
     */
    public String cutString(String s, int max_length) {
        if (s.length() == 0) return s;
        if (s.length() > max_length) s = s.substring(0, max_length) + "...";
        return s;
    }

    /**
     * Starts over from the first page. With no connection the indicator is switched off here,
     * because no task will do it.
     */
    @Override
    public void onRefresh() {
        // A running load stops the refresh indicator itself when it finishes.
        if(dataTaskRunning) {
            return;
        }
        if(BackgroundHelper.getConnectivityStatus(mActivity)) {
            LastShowedEinsatz = 0;
            new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            DialogHelper.connectivityStatusDialog(mActivity);
            swipeContainer.setRefreshing(false);
        }
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread and doInBackground runs on a pool
     * thread. dataTaskRunning spans the whole run, so swipe and scroll do not start a second load
     * meanwhile.
     */
    class GetDataTask extends AsyncTask<String, Void, List<EinsaetzeListItem>> {

        // pre execute
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d("doInBackground", "onPreExecute");
            dataTaskRunning = true;
            swipeContainer.setRefreshing(true);
        }

        // background
        @Override
        protected List<EinsaetzeListItem> doInBackground(String... params) {
            Log.d("doInBackground", "doInBackground");
            return MitarbeiterFromSearch();
        }

        // post execute
        protected void onPostExecute(List<EinsaetzeListItem> result) {
            // The result already holds earlier pages, so the adapter is fully replaced rather than
            // appended to. This keeps adapter positions equal to iDListEinsaetze indices.
            dataAdapterEinsaetze.clear();
            dataAdapterEinsaetze.addAll(result);
            dataAdapterEinsaetze.notifyDataSetChanged();

            //Stop refresh animation
            swipeContainer.setRefreshing(false);
            dataTaskRunning = false;

            if (dataAdapterEinsaetze.getCount() == 0) {
                empty.setVisibility(View.VISIBLE);
            } else {
                empty.setVisibility(View.GONE);
            }

            // The spinner is built once, after the first reply has provided the area list it may
            // need.
            if(!spinnerLoaded) {
                setSpinner();
            }
            // From now on, scrolling to the end may load further pages.
            startLoading = true;
        }
    }

    /**
     * onScroll records the latest visible range, and onScrollStateChanged checks it when scrolling
     * stops.
     */
    public class EndlessScrollListener implements AbsListView.OnScrollListener {
        private Integer mfirstVisibleItem = 0,
                mvisibleItemCount = 0,
                mtotalItemCount = 0;

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            mfirstVisibleItem = firstVisibleItem;
            mvisibleItemCount = visibleItemCount;
            mtotalItemCount = totalItemCount;
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Example: 20 rows loaded, count 45, rows 12 to 19 visible gives 12 + 8 == 20, so once
            // idle the next page is requested. With count 20 nothing happens because all rows are
            // present.
            if (mfirstVisibleItem + mvisibleItemCount == mtotalItemCount && scrollState == SCROLL_STATE_IDLE && EinsaetzeGesamt > mtotalItemCount && !dataTaskRunning) {
                Log.i("Info", "Scroll Bottom");
                // The id of the last row becomes the cursor, so the server returns the rows after
                // it.
                LastShowedEinsatz = iDListEinsaetze.get(mtotalItemCount - 1);

                // Before the first result the cursor is still set, but no task is started.
                if (startLoading) {
                    if(BackgroundHelper.getConnectivityStatus(mActivity)) {
                        new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        DialogHelper.connectivityStatusDialog(mActivity);
                    }
                }
            }
        }
    }

    /**
     * With no active network an alert is shown and nothing opens. Otherwise the details screen for
     * the tapped assignment receives its id_ueberlassungen.
     */
    @Override
    public void onItemClick(AdapterView<?> parent,
                            final View view, int position, long id) {
        // Internetverbindungstest
        ConnectivityManager connec = (ConnectivityManager) mActivity.getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connec.getActiveNetworkInfo();

        if (activeNetwork == null || !activeNetwork.isConnected()) {
            new AlertDialog.Builder(mActivity)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle(getResources().getString(R.string.AlertKeineInternetverbindungTitle))
                    .setMessage(getResources().getString(R.string.AlertKeineInternetverbindungText))
                    .show();
        } else {
            // The list view has no header, so the click position indexes the adapter rows directly.
            EinsaetzeListItem liItem = (EinsaetzeListItem) parent.getItemAtPosition(position);
            // only assignments with status 1 can be opened
            if (liItem.getIdStatus() == 1) {
                int idUeberlassungen = liItem.getIdUeberlassungen();

                Bundle dataBundle = new Bundle();
                dataBundle.putInt("id_ueberlassungen", idUeberlassungen);

                Intent intent = new Intent();
                intent.setClass(mActivity, Activity_Mitarbeiter_Einsaetze_Details.class);
                intent.putExtras(dataBundle);
                startActivityForResult(intent, 0);
            }
        }
    }

    /**
     * Reads the configured colors and background from DesignHelper and applies them to the status
     * bar, action bar, heading, background layer and refresh indicator.
     */
    private void setAppDesign() {
        int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
        int colorStatusbar = DesignHelper.getColor(mActivity, "colorStatusbar");
        int colorActionbar = DesignHelper.getColor(mActivity, "colorActionbar");
        Bitmap appBG = DesignHelper.getAppBG(mActivity);

        DesignHelper.setLinearLayoutBG(mActivity, appBG, bg_layer);
        DesignHelper.setStatusbarColor(mActivity, colorStatusbar);
        DesignHelper.setActionbarColor(mActivity, colorActionbar, supportActionBar);
        DesignHelper.setTextViewColor(mActivity, colorPrimary, heading_text);
        DesignHelper.setSwipesetProgressBackgroundColor(mActivity, colorPrimary, swipeContainer);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context through LocaleHelper before any resources are loaded, so strings
        // use the app's chosen locale.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    // date things
    DatePickerDialog.OnDateSetListener ondate =new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear,int dayOfMonth) {
            // monthOfYear is zero-based, so January arrives as 0 and is written as 1. The
            // yyyy-MM-dd string is then reformatted to dd.MM.yyyy; on a ParseException the
            // unformatted string is shown instead.
            String date = String.valueOf(year) + '-' + String.valueOf(monthOfYear + 1) + '-' + String.valueOf(dayOfMonth);
            try {
                date = DateTimeHelper.getDateFormat(date, "yyyy-MM-dd", "dd'.'MM'.'yyyy");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            verfuegbarAbTv.setText(date);
            
            // A date change reloads the list only after the first result has been shown.
            if(startLoading) {
                if(BackgroundHelper.getConnectivityStatus(mActivity)) {
                    RefreshMitarbeiterDataAdapter();
                } else {
                    DialogHelper.connectivityStatusDialog(mActivity);
                }
            }
        }
    };

}
