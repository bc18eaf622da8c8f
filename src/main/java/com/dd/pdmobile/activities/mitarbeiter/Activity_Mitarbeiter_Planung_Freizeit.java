/*
 * Lists the logged-in employee's planning entries for free time and work-status changes, loaded
 * from the server in pages and filtered by a from/to date range. onResume, pull-to-refresh and
 * each picked date start a GetDataTask. Its background step, ResultsFromSearch, builds the request
 * from the stored credentials and the filter fields, merges the new page after the rows already
 * loaded, and snapshots the result into the *Old lists for the next page. EndlessScrollListener
 * asks for the next page at the end of the list by sending the id of the last row as LastShowed;
 * resetting LastShowed to 0 makes the next load start over from the first page. Tapping a row that
 * carries a document id downloads and shows that document, while the floating button and the
 * drawer open other screens.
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
import android.os.Build;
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_AppInfo;
import com.dd.pdmobile.activities.Activity_DevInfo;
import com.dd.pdmobile.activities.Activity_Pdf;
import com.dd.pdmobile.activities.Activity_Pref;
import com.dd.pdmobile.adapters.PlanungFreizeitListViewAdapter;
import com.dd.pdmobile.fragments.DatePickerFragment;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.DocumentHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.models.CustomEditText;
import com.dd.pdmobile.models.DokumentItem;
import com.dd.pdmobile.models.PlanungFreizeitListItem;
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

// Der Mitarbeiter kann hier (eigene) Freizeit oder Änderungen von Arbeitsstatus machen
public class Activity_Mitarbeiter_Planung_Freizeit extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Remembers the scroll geometry the list last reported and, when scrolling stops, decides
     * whether another page is needed. The loading flag keeps a second page request from starting
     * while one is still running.
     */
    public class EndlessScrollListener implements AbsListView.OnScrollListener
    {
        private Integer mfirstVisibleItem = 0;
        private Integer mvisibleItemCount = 0;
        private Integer mtotalItemCount = 0;
        /**
         * True from the moment a page request starts until GetDataTask.onPostExecute clears it,
         * even when that request returns null.
         */
        private boolean loading = false;

        public EndlessScrollListener()
        {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
        {
            // onScroll only stores the numbers, so the check runs when scrolling stops rather than
            // on every scroll callback.
            mfirstVisibleItem = firstVisibleItem;
            mvisibleItemCount = visibleItemCount;
            mtotalItemCount   = totalItemCount;
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState)
        {
            // Fires once the list is idle with its last row visible. For example,
            // first 12 + visible 8 == total 20.
            if( mfirstVisibleItem + mvisibleItemCount == mtotalItemCount && scrollState == SCROLL_STATE_IDLE)
            {
                // EntriesGesamt is the server's total from the last parsed response. With 20 rows
                // loaded and a total of 45, another page is requested; with 45 of 45, nothing
                // happens.
                if(EntriesGesamt>mtotalItemCount && !loading)
                {
                    Log.i("Info", "Scroll Bottom");

                    // neue notwendige Elemente abrufen//hinzufügen
                    LastShowed =iDList.get(mtotalItemCount - 1);

                    // LastShowed now holds the digit-stripped id of the last row, not a row count,
                    // and the server receives it as the point to continue after. startLoading
                    // stays false until the first load has finished, so no page is requested
                    // before the first page is shown.
                    if (startLoading) {
                        if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                            // Reset in GetDataTask.onPostExecute once the page has arrived.
                            loading = true;
                            new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        } else {
                            DialogHelper.connectivityStatusDialog(mActivity);
                        }
                    }
                }
            }
        }
    }

    private static final String HTTP  = "http://";
    private static final String HTTPS = "https://";

    /**
     * Tag under which ResultsFromSearch logs JSON parse errors.
     */
    private static final String LOG_TAG = "Datenabruf Autocompleter";

    private ActionBar ab;
    private FloatingActionButton fab;
    private RelativeLayout bg_layer;
    private TextView heading_text;

    private Activity mActivity;
    /**
     * Backing list of the drawer's SimpleAdapter, one map per drawer entry.
     */
    private ArrayList<HashMap<String, String>> mList;

    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;
    private SimpleAdapter mAdapter;
    private ArrayList<String> drawerTitlesArray;
    private ArrayList<Integer> drawerIconsArray;
    private ArrayList<String> drawerTagsArray;

    /**
     * Keys of each drawer row map; onCreate matches them to view ids through its from/to arrays.
     */
    private final String TAB = "tab";
    private final String ICON = "icon";
    private final String COUNT = "count";

    private TextView toolbarTitle;
    private TextView toolbarSubtitle;
    private SwipeRefreshLayout swipeContainer;
    private ListView PlanungFreizeitListView;
    private ImageView iv_datumVonFilter;
    private ImageView iv_datumBisFilter;

    private CustomEditText datumVon_et;
    private CustomEditText datumBis_et;

    /**
     * Becomes true once the first GetDataTask has finished and stays true. Until then, scroll
     * paging and date-picker reloads are skipped, and the text watchers only show the connectivity
     * dialog.
     */
    private boolean startLoading = false;

    private PlanungFreizeitListViewAdapter dataAdapterFreizeitPlanung;

    private EndlessScrollListener endlessScrollListener;

    /**
     * Sent as the show parameter of the list request; it starts as an empty string.
     */
    private String mitarbeiterStatusChoice = "";

    private View empty;

    /**
     * Snapshot of all rows from the last successful parse, in the same order and size as
     * resultListOld and iDListOld; the next page is appended after them.
     */
    private ArrayList<PlanungFreizeitListItem> rowItemsOld;

    /**
     * Id of the last row already shown, or 0 to request the first page. Every filter change,
     * refresh and resume resets it to 0.
     */
    private Integer LastShowed  = 0;

    public String lastname="";
    public String firstname="";
    public String email="";

    private String datumVonStr = "";
    private String datumBisStr = "";

    /**
     * Page size, sent as the deliver parameter.
     */
    private Integer AnzahlToDeliver =20;
    /**
     * Total number of matching entries as reported in the server's count field. Only a
     * successfully parsed response updates it.
     */
    private Integer EntriesGesamt =0;

    /**
     * resultList holds each row's Arbeitsstatus and iDList its id, index-aligned with rowItems.
     * The *Old variants are copies taken after each successful parse and are the base the next
     * page is appended to.
     */
    private ArrayList<String> resultListOld = null;
    private ArrayList<Integer> iDListOld = null;
    private ArrayList<String> resultList = null;
    private ArrayList<Integer> iDList = null;
    private ArrayList<PlanungFreizeitListItem> rowItems = null;

    /**
     * Filled by getDocument on the worker thread and read in
     * GetDataTaskShowDokument.onPostExecute. Each download replaces it with a new empty list, so a
     * failed parse leaves it empty.
     */
    private  List<DokumentItem> rowItemsDokument = null;

    /**
     * Opened and closed inside each request method, only to read the stored user name and
     * password.
     */
    private PDMobileConfigSQL PDMobileConfigSQL;

    /**
     * Sets up the toolbar, the one-entry navigation drawer with its header, the date filters, the
     * list with its adapter and paging listener, and the swipe container. No data is loaded here;
     * the first load comes from onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_ACTION_BAR);
        setContentView(R.layout.layout_activity_mitarbeiter_planung_freizeit);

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

        // The logged-in employee's name and e-mail fill the toolbar subtitle and the drawer
        // header.
        int idLoginMitarbeiter = BasicFunctions.getIdLoginMitarbeiter(mActivity);
        HashMap<String,String> MitarbeiterItem = BasicFunctions.populateMitarbeiter(mActivity, idLoginMitarbeiter);

        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);
        toolbarTitle.setText(getResources().getString(R.string.IhrePlanungen));
        toolbarSubtitle.setText(MitarbeiterItem.get("firstname") + " " + MitarbeiterItem.get("lastname"));

        bg_layer = findViewById(R.id.bg_layer);

        heading_text = findViewById(R.id.heading_text);

        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerList = findViewById(R.id.left_drawer);
        mList = new ArrayList<>();
        drawerTitlesArray = new ArrayList<>();
        drawerIconsArray = new ArrayList<>();
        drawerTagsArray = new ArrayList<>();


        // Define Drawer-List:
        drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
        // The three drawer arrays are index-aligned, and selectItem compares the tag, so a new
        // entry needs a title, an icon and a tag at the same index.
        drawerIconsArray.add(R.drawable.ic_action_overflow);
        drawerTagsArray.add("hauptmenu");

        PDMobileChangeDesign.ChangeTheme(this);
        PDMobileChangeDesign.ChangeDesignActionBarAC(ab, getApplicationContext(),this, true);

        for (int i = 0; i < drawerTitlesArray.size(); i++) {
            HashMap<String, String> hm = new HashMap<>();
            hm.put(TAB, drawerTitlesArray.get(i));
            hm.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity));
            // The icon is stored as the string form of the drawable id; for an ImageView,
            // SimpleAdapter parses that string as an int and uses it as a resource id.
            hm.put(ICON, Integer.toString(drawerIconsArray.get(i)));

            mList.add(hm);
        }

        String[] from = new String[]{ICON, TAB, COUNT};
        int[] to = new int[]{R.id.item_icon, R.id.item_text, R.id.count};
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

        mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), from, to);
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
        // Invalidating the options menu on open and close makes onCreateOptionsMenu run again.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name) {
            public void onDrawerClosed(View view) {
                invalidateOptionsMenu();
            }
            public void onDrawerOpened(View drawerView) {
                invalidateOptionsMenu();
            }
        };

        // Add Header to Drawer-List:
        ViewGroup headerView = (ViewGroup) getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);
        TextView headerEmail = headerView.findViewById(R.id.header_email);
        TextView headerName = headerView.findViewById(R.id.header_name);

        headerName.setText(MitarbeiterItem.get("firstname") + " " + MitarbeiterItem.get("lastname"));
        headerEmail.setText(BasicFunctions.cutString(MitarbeiterItem.get("email"), 25));

        // Set Listener or Data to header views
        // then the header can be added to the list
        mDrawerList.addHeaderView(headerView, null, false);
        // The header was added before setAdapter and is not selectable. It occupies position 0,
        // which is why DrawerItemClickListener subtracts one.
        mDrawerList.setAdapter(mAdapter);

        // syncState is posted so that it runs after the drawer has been laid out, and the toggle
        // icon matches the drawer's real state.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });

        mDrawerLayout.addDrawerListener(mDrawerToggle);

        fab = findViewById(R.id.fab_add);
        fab.setOnClickListener(this);

        datumVon_et = findViewById(R.id.DatumVonFilter);

        // The from filter starts at the first day of the current month in dd.MM.yyyy form, the
        // format ResultsFromSearch parses. The to filter starts empty, so no upper bound is sent.
        datumVonStr = "01." + DateTimeHelper.getCurrentDateAsString("MM'.'yyyy");

        // The watcher is attached only afterwards, so this initial text does not trigger it;
        // datumVonStr is already set on the line above.
        datumVon_et.setText(datumVonStr);

        datumVon_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, final boolean hasFocus) {
                // The picker opens on focus, and the date-set listeners clear the focus again so
                // that the next tap can reopen it.
                if (hasFocus) {
                    showDatePicker(v);
                }
            }
        });

        datumVon_et.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                // Any text change, typed or set by the picker, updates the filter and resets
                // paging to the first page. The reload itself is started by the date-set listener,
                // not here.
                datumVonStr = s.toString();
                LastShowed = 0;
                // Before the first load this only warns about a missing connection; after it, the
                // watcher just stores the text.
                if (!startLoading) {
                    if (!BackgroundHelper.getConnectivityStatus(mActivity)) {
                        DialogHelper.connectivityStatusDialog(mActivity);
                    }
                }
            }
        });

        iv_datumVonFilter = findViewById(R.id.iv_datumVonFilter);

        datumBis_et = findViewById(R.id.DatumBisFilter);
        datumBis_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, final boolean hasFocus) {
            if (hasFocus) {
                showDatePicker(v);
            }
            }
        });

        datumBis_et.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Works like the from watcher; an emptied to field makes ResultsFromSearch send an
                // empty bis value.
                datumBisStr = s.toString();
                LastShowed = 0;
                if (!startLoading) {
                    if (!BackgroundHelper.getConnectivityStatus(mActivity)) {
                        DialogHelper.connectivityStatusDialog(mActivity);
                    }
                }
            }
        });

        iv_datumBisFilter = findViewById(R.id.iv_datumBisFilter);

        empty = findViewById(R.id.empty);

        PlanungFreizeitListView = findViewById(R.id.list);
        // Row taps go to this activity's onItemClick.
        PlanungFreizeitListView.setOnItemClickListener(this);

        rowItems = new ArrayList<>();

        dataAdapterFreizeitPlanung = new PlanungFreizeitListViewAdapter(mActivity,
                R.layout.layout_activity_mitarbeiter_planung_freizeit_list_item, rowItems);

        PlanungFreizeitListView.setAdapter(dataAdapterFreizeitPlanung);

        endlessScrollListener = new EndlessScrollListener();
        PlanungFreizeitListView.setOnScrollListener(endlessScrollListener);

        // The adapter was built on a new empty list, so the empty view shows until the first load
        // arrives.
        if (dataAdapterFreizeitPlanung.getCount() == 0) {
            empty.setVisibility(View.VISIBLE);
        }else{
            empty.setVisibility(View.GONE);
        }

        swipeContainer = findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(android.R.color.white);

        // Colors and icons are applied last because they need the views found above.
        setAppDesign();
    }

    /**
     * The picker always opens on today's date, whatever the field holds. Which field was focused
     * decides which listener receives the picked date.
     */
    private void showDatePicker(View view) {

        DatePickerFragment newFragment = new DatePickerFragment();

        Calendar calendar = Calendar.getInstance();

        Bundle bundle = new Bundle();
        bundle.putInt("year", calendar.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based, the same convention the listeners get back as monthOfYear.
        bundle.putInt("month", calendar.get(Calendar.MONTH));
        bundle.putInt("day", calendar.get(Calendar.DAY_OF_MONTH));

        newFragment.setArguments(bundle);

        if (view == datumVon_et) {
            newFragment.setCallBack(ondateVon);
        }
        if (view == datumBis_et) {
            newFragment.setCallBack(ondateBis);
        }

        newFragment.show(getSupportFragmentManager(), "Date Picker");

    }

    /**
     * Runs on GetDataTask's worker thread. It reads the filter fields, sends one request and
     * returns the full list to show, earlier pages included, or null when the rows shown should
     * stay.
     */
    private List<PlanungFreizeitListItem> ResultsFromSearch() {
        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();

        String d1 = "";
        String d2 = "";

        try {
            // dd.MM.yyyy from the field becomes yyyyMMdd for the request. If parsing fails, d1
            // stays empty and the request goes out with an empty von value.
            d1 = DateTimeHelper.getDateFormat(datumVonStr, "dd'.'MM'.'yyyy", "yyyyMMdd");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (!datumBisStr.equals("")) {
            try {
                d2 = DateTimeHelper.getDateFormat(datumBisStr, "dd'.'MM'.'yyyy", "yyyyMMdd");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Request bauen
        StringBuilder sb = new StringBuilder(PDInternetSupport.MakeRequestURLString(this,
                PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'"),
                PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'"), 0));
        // For a first page with no end date, the appended part reads
        // &area=mitarbeiter_planung_freizeit&von=<yyyyMMdd>&bis=&deliver=20&LastShowed=0&show=.
        sb.append("&area=mitarbeiter_planung_freizeit");
        sb.append("&von=" + d1);
        sb.append("&bis=" + d2);
        sb.append("&deliver=" + AnzahlToDeliver.toString());
        sb.append("&LastShowed=" + LastShowed.toString());
        sb.append("&show=" + mitarbeiterStatusChoice);

        // Abfrage ausführen und Ergebnis in JSONObject speichern
        StringBuilder JsonResults = BackgroundHelper.getJsonResults(mActivity, sb.toString(), false);
        // The config database is only needed for the credentials, so it is closed right after the
        // request.
        PDMobileConfigSQL.close();

        // A new list each call. On a JSONException null is returned, so the rows shown stay.
        rowItems = new ArrayList<>();

        // An empty response keeps EntriesGesamt and the *Old lists as they were. It returns an
        // empty list, which clears the view, or null while paging, so the rows shown stay.
        if(JsonResults.toString().trim().equals("") && LastShowed != 0) return null;
        if(!JsonResults.toString().trim().equals("")){

            try {

                // Create a JSON object hierarchy from the results
                JSONObject jsonObj = new JSONObject(JsonResults.toString());

                // count is the total number of matching entries, not the size of this page; the
                // scroll listener compares it with the number of rows loaded.
                EntriesGesamt = jsonObj.getInt("count");

                JSONArray jsonArray = jsonObj.getJSONArray("planungen");

                int EntriesAlt = 0;

                Integer neueAnzahlarrayList;

                // When paging, the capacity is old plus new rows, for example 20 kept + 20
                // received = 40; on a first-page load only the received rows count. The value only
                // sets the initial capacity.
                if(!(resultListOld == null) && !(LastShowed == 0) && resultListOld.size()>0) {
                    EntriesAlt = resultListOld.size();
                    neueAnzahlarrayList = EntriesAlt + jsonArray.length();
                } else
                    neueAnzahlarrayList = jsonArray.length();

                resultList = new ArrayList<>(neueAnzahlarrayList);
                iDList = new ArrayList<>(neueAnzahlarrayList);

                // On a first-page load (LastShowed 0) the old rows are dropped and the list starts
                // over. When paging, the old rows are copied first so the new page lands after
                // them.
                if(!(resultListOld == null) && !(LastShowed == 0)) {
                    for (int i = 0; i < resultListOld.size(); i++) {
                        resultList.add(resultListOld.get(i));
                        iDList.add(iDListOld.get(i));
                        rowItems.add(rowItemsOld.get(i));
                    }
                }

                for (int i = 0; i < jsonArray.length(); i++) {

                    String interntID = "";

                    // --------------------- id_Planungen ----------------------
                    interntID = jsonArray.getJSONObject(i).getString("id_Planungen");
                    // Non-digits are stripped before parsing, so a value such as "PL42" gives 42
                    // for iDList, and an empty value gives 0. The row item reads the same key
                    // separately with getInt.
                    int id_pl = 0;
                    if (!interntID.equals("")) {
                        interntID = interntID.replaceAll("[\\D]", "");
                        id_pl = Integer.parseInt(interntID);
                    }
                    // ----------------------------------------------

                    // --------------------- id_pdmobil_dokumente ----------------------
                    String id_pdmobil_dokumente_str = "";
                    // The document id is optional. Without the key, or with an empty value, it
                    // stays 0, which onItemClick treats as no attached document.
                    long id_pdmobil_dokumente = 0;
                    if (jsonArray.getJSONObject(i).has("id_PDMobil_Dokumente")) {
                        id_pdmobil_dokumente_str = jsonArray.getJSONObject(i).getString("id_PDMobil_Dokumente");
                        if (!id_pdmobil_dokumente_str.equals("")) {
                            id_pdmobil_dokumente_str = id_pdmobil_dokumente_str.replaceAll("[\\D]", "");
                            id_pdmobil_dokumente = Long.parseLong(id_pdmobil_dokumente_str);
                        }
                    }
                    Log.d("id_pdmobil_dokumente", "id_pdmobil_dokumente: " + id_pdmobil_dokumente);

                    // ----------------------------------------------

                    resultList.add(jsonArray.getJSONObject(i).getString("Arbeitsstatus"));
                    // resultList, iDList and rowItems each get one entry per JSON row in the same
                    // step, which keeps their indices aligned for the snapshot below.
                    iDList.add(id_pl);

                    PlanungFreizeitListItem rowItem = (new PlanungFreizeitListItem(
                            jsonArray.getJSONObject(i).getInt("id_Planungen"),
                            jsonArray.getJSONObject(i).getString("Beginn"),
                            jsonArray.getJSONObject(i).getString("Ende"),
                            jsonArray.getJSONObject(i).getInt("status"),
                            jsonArray.getJSONObject(i).getString("Status_String"),
                            jsonArray.getJSONObject(i).getString("Arbeitsstatus"),
                            jsonArray.getJSONObject(i).getString("ablehnung_grund"),
                            jsonArray.getJSONObject(i).getString("ablehnung_durch"),
                            jsonArray.getJSONObject(i).getString("ablehnung_am"),
                            jsonArray.getJSONObject(i).getString("geaendert_am"),
                            id_pdmobil_dokumente));
                    rowItems.add(rowItem);

                }

                // Copies of the merged lists become the base for the next page; the live lists are
                // replaced on the next call rather than cleared.
                resultListOld = new ArrayList<>(resultList.size());
                iDListOld = new ArrayList<>(resultList.size());
                rowItemsOld = new ArrayList<>(resultList.size());

                for (int i = 0; i < resultList.size(); i++) {
                    resultListOld.add(resultList.get(i));
                    iDListOld.add(iDList.get(i));
                    rowItemsOld.add(rowItems.get(i));
                }

            } catch (JSONException e) {
                Log.e(LOG_TAG, "Cannot process JSON results", e);
                // The rows shown stay as they are, so the row ids go back to the last complete load.
                resultList = resultListOld;
                iDList = iDListOld;
                return null;
            }
        }
        // When the response is empty and LastShowed is 0, this new empty list is returned, so
        // onPostExecute clears the rows and shows the empty view.
        return rowItems;
    }

    /**
     * Nothing extra is saved; after recreation, onResume reloads from the first page.
     */
    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The items inflated here are handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.dispo_mitarbeiter, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The drawer toggle consumes the home button first, so the up arrow opens the drawer.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        Intent i;

        switch (item.getItemId()) {
            case R.id.sync:
                // Sets a static flag on PDInternetSupport before showing the sync dialog. This
                // case breaks instead of returning, so super.onOptionsItemSelected also runs.
                PDInternetSupport.mForceFullUpdate = true;
                DialogHelper.fullUpdateDialog2(mActivity);
                break;

            case R.id.help:
                // Opens the privacy link from the string resources in a browser chooser.
                openBrowser(this, getResources().getString(R.string.datenschutz_link));
                return true;

            case R.id.preferences:

                i = new Intent();
                i.setClass(mActivity, Activity_Pref.class);
                i.putExtra("from", "activity_main");
                // Request code 0 is used for every screen started here; the list reloads through
                // onResume when this screen comes back.
                startActivityForResult(i, 0);
                return true;

            case R.id.logout:
                BasicFunctions.btnAbmeldenClicked(mActivity);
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

        }


        return super.onOptionsItemSelected(item);
    }

    public static void openBrowser(final Context context, String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }

        Intent openUrlIntent = new Intent(Intent.ACTION_VIEW);
        openUrlIntent.setData(Uri.parse(url));
        context.startActivity(Intent.createChooser(openUrlIntent, "Chose browser"));
    }

    private class DrawerItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The drawer list has a header at position 0, so the tapped position is shifted down
            // by one to index the drawer arrays.
            selectItem(position-1);
        }
    }

    private void selectItem(int position) {

        // Only the hauptmenu tag leads anywhere: it opens the employee main menu.
        if (position  <= this.drawerTagsArray.size() && this.drawerTagsArray.get(position).equals("hauptmenu")){
            Intent i = new Intent();
            i.setClass(mActivity, Activity_MainMenu_Mitarbeiter.class);
            i.putExtra("from", "activity_kunden");
            startActivityForResult(i, 0);
        }

        // The index is shifted back up by one to mark the tapped row in the list, which counts the
        // header.
        mDrawerList.setItemChecked(position + 1, true);
    }


    /**
     * Keeps at most maxLength characters and marks a cut with "...". For example, a 30-character
     * string with maxLength 25 becomes 25 characters plus "...", while strings up to maxLength and
     * empty strings come back unchanged.
     */
    public String cutString(String originalString, int maxLength){
        String cuttedString = originalString;

        if (originalString.length() != 0) {
            if (originalString.length() > maxLength) {
                cuttedString = originalString.substring(0, maxLength) + "...";
            }
        }
        return cuttedString;
    }

    /**
     * Pull-to-refresh always reloads from the first page. Without a connection the spinner is
     * stopped here, because no task will stop it.
     */
    @Override
    public void onRefresh() {

        if (BackgroundHelper.getConnectivityStatus(mActivity)) {

            LastShowed = 0;
            new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            DialogHelper.connectivityStatusDialog(mActivity);
            swipeContainer.setRefreshing(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Posted so that the load starts after pending main-thread work. Since onResume also
        // follows onCreate, this is where the first page is loaded.
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                // Every return to this screen, for example from the edit screen after adding an
                // entry, reloads from the first page with the current filters.
                LastShowed = 0;
                if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                    new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    DialogHelper.connectivityStatusDialog(mActivity);
                }
            }
        });

        Log.d("onResume", "onResume");
    }

    /**
     * Checks the connection twice, once directly through ConnectivityManager and once through
     * BackgroundHelper. A row without a document id, or a refused media permission check, ends
     * here without any message from this method.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        ConnectivityManager cm = (ConnectivityManager) mActivity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

        if (isConnected) {

            if (dataAdapterFreizeitPlanung.getCount() > 0) {

                // The item is read through the parent; this list has no header views, so the
                // position maps straight onto the adapter's rows.
                long id_pdmobil_dokumente = ((PlanungFreizeitListItem) parent.getItemAtPosition(position)).getId_pdmobil_dokumente();

                if (id_pdmobil_dokumente != 0) {
                    if(BasicFunctions.checkMediaPermission(mActivity)) {
                        if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                            // The id is boxed to a Long for the varargs call and unboxed again in
                            // doInBackground.
                            new GetDataTaskShowDokument().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, id_pdmobil_dokumente);
                        } else {
                            DialogHelper.connectivityStatusDialog(mActivity);
                        }
                    }
                }
            }
        }else {
            new AlertDialog.Builder(mActivity)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle(getResources().getString(R.string.AlertKeineInternetverbindungTitle))
                    .setMessage(getResources().getString(R.string.AlertKeineInternetverbindungText)).show();
        }
    }

    /**
     * Each trigger (paging, refresh, resume, date change) starts a new instance on the thread pool
     * executor. All of its inputs come from the activity's fields.
     */
    class GetDataTask extends AsyncTask<String, Void, List<PlanungFreizeitListItem>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d("doInBackground", "onPreExecute");
            // Shows the spinner for every load, including paging at the bottom of the list.
            swipeContainer.setRefreshing(true);

        }

        /**

         * @return

         *         List of rows as result

         */
        @Override
        protected List<PlanungFreizeitListItem> doInBackground(String... params) {

            Log.d("doInBackground", "doInBackground");

            return ResultsFromSearch();
        }

        /**

         * @param result

         *            List of planning items as result to display.

         */
        @Override
        protected void onPostExecute(List<PlanungFreizeitListItem> result) {

            // Replace instead of append, because the result already contains the earlier pages.
            // A null result means the reply could not be read; the rows shown are kept.
            if (result != null) {
                dataAdapterFreizeitPlanung.clear();

                dataAdapterFreizeitPlanung.addAll(result);

                dataAdapterFreizeitPlanung.notifyDataSetChanged(); //aktualisieren
            }

            swipeContainer.setRefreshing(false);

            if (dataAdapterFreizeitPlanung.getCount() == 0) {
                empty.setVisibility(View.VISIBLE);
            }else{
                empty.setVisibility(View.GONE);
            }
            // From here on, scroll paging and date-set reloads are allowed. The listener's flag is
            // cleared even when the result was null, so a failed page can be requested again.
            startLoading = true;
            endlessScrollListener.loading = false;

            super.onPostExecute(result);

        }

    }

    /**
     * Downloads one document by id on the worker thread and shows it: PDF files inside the app,
     * other files through DocumentHelper.
     */
    class GetDataTaskShowDokument extends AsyncTask<Object, Void, Void> {
        private long id_dokument;

        protected void onPreExecute(){
            Log.d("doInBackground", "onPreExecute");
            swipeContainer.setRefreshing(true);
        }

        // Infos vom Internet holen

        protected Void doInBackground(Object... params) {

            Log.d("doInBackground", "doInBackground");

            // Casting the Object argument to long unboxes the Long passed by onItemClick.
            id_dokument =(long) params[0];

            getDocument(id_dokument);
            return null;
        }

        // Ergebnis in UI anzeigen

        protected void onPostExecute(Void result) {

            // Only the first returned document is used; an empty list, for example after a failed
            // parse, just stops the spinner.
            if (rowItemsDokument.size() > 0) {

                DokumentItem rowItem = rowItemsDokument.get(0);
                String datenBase64 = rowItem.getDatenBase64();
                String documentName = rowItem.getDocumentName();

                    // The choice rests on the file name containing ".pdf" anywhere. The PDF screen
                    // reads its input from static fields, so they are set before the intent is
                    // started.
                    if (rowItem.getDocumentName().contains(".pdf")) {
                        // direkte Anzeige im Programm
                        Activity_Pdf.itemDatenBase64 = datenBase64;
                        Activity_Pdf.itemName = documentName;
                        Activity_Pdf.itemErstelltAm= "";
                        // The creation date comes from the list row that carries the same document
                        // id. If several rows match, the last one wins; if none match, the date
                        // stays empty.
                        for (int i = 0; i < dataAdapterFreizeitPlanung.getCount(); i++) {
                            PlanungFreizeitListItem row = dataAdapterFreizeitPlanung.getItem(i);
                            if (row.getId_pdmobil_dokumente() == id_dokument) {
                                Activity_Pdf.itemErstelltAm = row.getErstellt_am();
                            }
                        }
                        Intent i = new Intent(mActivity, Activity_Pdf.class);
                        mActivity.startActivityForResult(i, 0);
                    } else {
                        // The build version selects between the two DocumentHelper routines, one
                        // below Android Q and one from Q on.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            DocumentHelper.showDocument(mActivity, datenBase64, documentName);
                        } else {
                            DocumentHelper.showDocument_v2(mActivity, datenBase64, documentName);
                        }
                    }
            }

            swipeContainer.setRefreshing(false);

            super.onPostExecute(null);
        }

    }

    /**
     * Only the floating add button is handled. It opens the edit screen, and the list refreshes
     * through onResume on return.
     */
    @Override
    public void onClick(View v) {

        // Starte Activity_Mitarbeiter_Planung_Freizeit_Edit
        Intent i;

            switch (v.getId()){
                case R.id.fab_add: // Neue Freizeit/Urlaub hinzufügen
                    i = new Intent();
                    i.setClass(mActivity, Activity_Mitarbeiter_Planung_Freizeit_Edit.class);
                    i.putExtra("from", "activity_main");
                    startActivityForResult(i, 0);
                break;

            }
    }

    DatePickerDialog.OnDateSetListener ondateVon = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {

            // The month is shifted up from zero-based; for example, monthOfYear 0 and day 7 give
            // "<year>-1-7". DateTimeHelper then turns pattern yyyy-MM-dd into dd.MM.yyyy, and on a
            // parse error the raw string is shown.
            String dateString = String.valueOf(year) + "-" + String.valueOf(monthOfYear + 1) + "-" + String.valueOf(dayOfMonth);

            try {
                dateString = DateTimeHelper.getDateFormat(dateString, "yyyy-MM-dd", "dd'.'MM'.'yyyy");
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // setText must come before the task starts: the text watcher updates datumVonStr and
            // resets LastShowed to 0, and ResultsFromSearch then reads both.
            datumVon_et.setText(dateString);

            // Clearing the focus lets the next tap focus the field again and reopen the picker.
            datumVon_et.clearFocus();

            // Until the first load has finished, no extra reload is started here.
            if (startLoading) {
                if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                    if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                        new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        DialogHelper.connectivityStatusDialog(mActivity);
                    }
                } else {
                    DialogHelper.connectivityStatusDialog(mActivity);
                }
            }
        }
    };

    DatePickerDialog.OnDateSetListener ondateBis = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {


            // Same flow as ondateVon, for the to field; the date set here becomes the bis value of
            // the next request.
            String dateString = String.valueOf(year) + "-" + String.valueOf(monthOfYear + 1) + "-" + String.valueOf(dayOfMonth);

            try {
                dateString = DateTimeHelper.getDateFormat(dateString, "yyyy-MM-dd", "dd'.'MM'.'yyyy");
            } catch (ParseException e) {
                e.printStackTrace();
            }

            datumBis_et.setText(dateString);

            datumBis_et.clearFocus();

            if (startLoading) {
                if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                    if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                        new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        DialogHelper.connectivityStatusDialog(mActivity);
                    }
                } else {
                    DialogHelper.connectivityStatusDialog(mActivity);
                }
            }

        }
    };

    /**
     * Fills rowItemsDokument from the response's dokument array, each entry a file name with its
     * content as Base64. A JSON error is only printed and leaves the list empty.
     */
    private void getDocument(long id_dokument){

        rowItemsDokument = new ArrayList<>();

        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();

        // Request bauen
        StringBuilder sb = new StringBuilder(PDInternetSupport.MakeRequestURLString(mActivity,
                PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'"),
                PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'"), 0));
        // Uses the same credentials from tbl_Config as ResultsFromSearch, but asks for a single
        // document by id.
        sb.append("&area=mitarbeiter_dokumente_gesendet_details");
        sb.append("&id_documents=" + id_dokument);
        sb.append("&herkunft=" + "DO");

        // Abfrage ausführen und Ergebnis in JSONObject speichern
        StringBuilder JsonResults = BackgroundHelper.getJsonResults(mActivity, sb.toString(), false);
        PDMobileConfigSQL.close();

            try {

                // Create a JSON object hierarchy from the results
                JSONObject jsonObj = new JSONObject(JsonResults.toString());

                JSONArray jsonArray = jsonObj.getJSONArray("dokument");

                // Process each result in json array and convert to business
                // object

                for (int i = 0; i < jsonArray.length(); i++) {

                    // get one document
                    DokumentItem rowItem = (new DokumentItem(
                            jsonArray.getJSONObject(i).getString("dateiname"),
                            jsonArray.getJSONObject(i).getString("datenBase64")));

                    rowItemsDokument.add(rowItem);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
    }

    /**
     * Reads the style's colors, background image and name from DesignHelper and applies them to
     * the views found in onCreate, so it must run after those views are assigned.
     */
    private void setAppDesign(){
        int primaryColor = DesignHelper.getColor(mActivity, "colorPrimary");
        int statusbarColor = DesignHelper.getColor(mActivity, "colorStatusbar");
        int actionbarColor = DesignHelper.getColor(mActivity, "colorActionbar");
        int btnBgColor = DesignHelper.getColor(mActivity, "colorBtnBg");
        int appBgColor = DesignHelper.getColor(mActivity, "colorAppBg");
        Bitmap appBg = DesignHelper.getAppBG(mActivity);
        String appstyle = DesignHelper.getAppStyleName(mActivity);

        DesignHelper.setRelativeLayoutBG(mActivity, appBg, bg_layer);
        DesignHelper.setStatusbarColor(mActivity, statusbarColor);
        DesignHelper.setActionbarColor(mActivity, actionbarColor, ab);
        DesignHelper.setFAButtonColor2(mActivity, btnBgColor, fab);
        DesignHelper.setTextViewColor(mActivity, primaryColor, heading_text);
        DesignHelper.setSwipesetProgressBackgroundColor(mActivity, primaryColor, swipeContainer);

        // Both date icons follow the style.
        if (appstyle.equals("neutral") || appstyle.equals("blue")){
            iv_datumVonFilter.setImageDrawable(ActivityCompat.getDrawable(mActivity,R.drawable.ic_wv_neutral));
            iv_datumBisFilter.setImageDrawable(ActivityCompat.getDrawable(mActivity,R.drawable.ic_wv_neutral));
        }else{
            iv_datumVonFilter.setImageDrawable(ActivityCompat.getDrawable(mActivity,R.drawable.ic_wv));
            iv_datumBisFilter.setImageDrawable(ActivityCompat.getDrawable(mActivity,R.drawable.ic_wv));
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is passed through LocaleHelper.onAttach before the activity attaches
        // it, so resources resolved afterwards come from the context that call returns.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

}
