/*
 * Shows a paged, filterable list of prospects loaded as JSON from a server, with a navigation
 * drawer, status and radius spinners, a debounced name filter, a postcode/place filter and a
 * location button that fills that filter from the device position. Each filter change, the swipe
 * refresh and the initial load reset the paging cursor LastShowedInteressent to 0 and start
 * GetDataTask. Its background step InteressentenFromSearch builds the request from the shared
 * filter fields, and onPostExecute swaps the returned rows into the adapter. Scrolling to the
 * bottom sets the cursor to the last loaded id, so the next page is appended to the snapshot kept
 * in the ...Old lists. The flags isLoading and startLoading decide which listeners may start a
 * fetch.
 */
package com.dd.pdmobile.activities.dispo;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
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
import android.view.ContextMenu.ContextMenuInfo;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.AdapterContextMenuInfo;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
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
import com.dd.pdmobile.adapters.InteressentenListViewAdapter;
import com.dd.pdmobile.data.InteressentenStatusDbAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.models.CustomEditText;
import com.dd.pdmobile.models.InteressentenListItem;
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

public class Activity_Disponent_Interessenten_List extends AppCompatActivity
        implements OnItemClickListener, View.OnClickListener, LocationListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Tag for the log entry written when a server response cannot be parsed as JSON.
     */
    private static final String LOG_TAG = "Datenabruf Autocompleter";
    /**
     * Scheme prefixes checked by openBrowser; a URL lacking both gets HTTP put in front.
     */
    private static final String HTTP = "http://";
    private static final String HTTPS = "https://";

    private ListView InteressentenListView;
    /**
     * Snapshots of every row loaded so far. The next page is appended to them, and they are the
     * fallback when a later page comes back empty.
     */
    private ArrayList<String> resultListInteressentenOld = null;
    private ArrayList<Integer> iDListInteressentenOld = null;
    /**
     * Names and ids of the rows of the latest result; iDListInteressenten is read by the scroll
     * listener to find the id of the last loaded row.
     */
    private ArrayList<String> resultListInteressenten = null;
    private ArrayList<Integer> iDListInteressenten = null;
    /**
     * The list last handed to the adapter by GetDataTask; onItemClick and onContextItemSelected
     * look rows up in it.
     */
    private List<InteressentenListItem> rowItems = null;
    private InteressentenListViewAdapter dataAdapterInteressenten;
    private ArrayList<InteressentenListItem> rowItemsOld;

    private CustomEditText kundenFilter;
    private CustomEditText plzOrtFilter;

    private ImageView location_iv;
    private ImageView remove_iv;

    private Spinner spinnerUmkreis;
    private String umkreis_selected;

    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;
    private SimpleAdapter mAdapter;
    private ArrayList<HashMap<String, String>> mList;
    private ArrayList<String> drawerTitlesArray;
    private ArrayList<Integer> drawerIconsArray;
    private ArrayList<String> drawerTagsArray;
    private ListView mDrawerList;
    /**
     * Map keys that connect each drawer entry to the views of drawer_list_item through the
     * SimpleAdapter.
     */
    private final String TAB = "tab";
    private final String ICON = "icon";
    private final String COUNT = "count";

    public String lastname = "";
    public String firstname = "";
    public String email = "";

    private ActionBar ab;
    private Activity mActivity;

    private TextView toolbarTitle, toolbarSubtitle,heading_text;
    private LinearLayout bg_layer;

    private SwipeRefreshLayout swipeContainer;

    /**
     * Page size, sent to the server as deliver=20.
     */
    private Integer AnzahlInteressentenToDeliver = 20;
    /**
     * Paging cursor: 0 asks for the first page and discards the snapshot; any other value is the
     * id of the last loaded row and makes the response be appended.
     */
    private Integer LastShowedInteressent = 0;
    private String SearchMAName = "";
    private String SearchPlzOrt = "";
    /**
     * Total number of matches reported by the server in "count"; shown in the title and compared
     * with the loaded count before fetching another page.
     */
    private Integer InteressentenGesamt = 0;
    /**
     * True while a fetch or location lookup runs. It starts true so the text watchers cannot start
     * a fetch before onCreate has finished wiring the list.
     */
    private Boolean isLoading = true;
    /**
     * Becomes true only after the first GetDataTask finishes, so the selection callbacks the
     * spinners fire when they are first attached do not start extra fetches.
     */
    private boolean startLoading = false;

    private InteressentenStatusDbAdapter InteressentenStatusDbHelper;

    private String status_selected;
    private Spinner spinnerStatus;

    private View empty;
    private PDMobileConfigSQL PDMobileConfigSQL;
    /**
     * Makes the radius hint toast appear only once per activity instance.
     */
    private boolean toastShown = false;

    /**
     * Debounce pause for the name filter; the timer is replaced on every edit because a cancelled
     * Timer cannot schedule again.
     */
    private final long DELAY = 1000; // milliseconds
    private Timer timer = new Timer();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);

        setContentView(R.layout.layout_activity_dispo_interessenten_list);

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

        // The logged-in dispatcher's record supplies the toolbar subtitle and the drawer header
        // name and email.
        int id_disponent = BasicFunctions.getIdLogin(mActivity);
        HashMap<String, String> dispodaten = BasicFunctions.populateDisponent(mActivity, id_disponent);
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);
        toolbarTitle.setText(getResources().getString(R.string.interessenten_title));
        toolbarSubtitle.setText(dispodaten.get("firstname") + " " + dispodaten.get("lastname"));
        bg_layer = findViewById(R.id.bg_layer);
        heading_text = findViewById(R.id.heading_text);

        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerList = findViewById(R.id.left_drawer);

        mList = new ArrayList<>();
        drawerTitlesArray = new ArrayList<>();
        drawerIconsArray = new ArrayList<>();
        drawerTagsArray = new ArrayList<>();

        // The drawer has one entry; titles, icons and tags are parallel lists matched by index.
        drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));

        drawerIconsArray.add(R.drawable.ic_action_overflow);

        drawerTagsArray.add("hauptmenu");

        PDMobileChangeDesign.ChangeTheme(mActivity);
        PDMobileChangeDesign.ChangeDesignActionBarAC(ab, getApplicationContext(), this, true);
        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerList = findViewById(R.id.left_drawer);

        mList = new ArrayList<>();
        // Each drawer entry becomes one map; the icon resource id is stored as a string because
        // SimpleAdapter only binds string values, and it can turn such a string into an ImageView
        // resource.
        for (int i = 0; i < drawerTitlesArray.size(); i++) {
            HashMap<String, String> hm = new HashMap<>();
            hm.put(TAB, drawerTitlesArray.get(i));
            hm.put(COUNT,
                    BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i),
                            mActivity));
            hm.put(ICON, Integer.toString(drawerIconsArray.get(i)));
            mList.add(hm);
        }

        // from and to are paired by position: icon, title and count go to item_icon, item_text and
        // count.
        String[] from = {ICON, TAB, COUNT};
        int[] to = {R.id.item_icon, R.id.item_text, R.id.count};

        // Setting the adapter to the listView
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow,
                GravityCompat.START);
        mAdapter = new SimpleAdapter(mActivity, mList,
                PDMobileChangeDesign.GetNavigationDrawerbackground(mActivity, R.layout.drawer_list_item), from,
                to);

        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

        // Redrawing the options menu on open and close lets the menu follow the drawer state.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
                R.string.app_name, R.string.app_name) {
            @Override
            public void onDrawerClosed(View view) {
                invalidateOptionsMenu(); // creates call to
                // onPrepareOptionsMenu()
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                invalidateOptionsMenu(); // creates call to
                // onPrepareOptionsMenu()
            }
        };

        // The header takes list position 0, which is why DrawerItemClickListener subtracts one and
        // selectItem adds it back.
        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(
                R.layout.drawer_list_header, mDrawerList, false);
        TextView header_email = (TextView) header
                .findViewById(R.id.header_email);
        TextView header_name = header.findViewById(R.id.header_name);
        header_name.setText(dispodaten.get("firstname") + " " + dispodaten.get("lastname"));
        String mystring = dispodaten.get("email");
        // The email is shortened to a limit of 25 by BasicFunctions.cutString before display.
        String sub = BasicFunctions.cutString(mystring, 25);
        header_email.setText(sub);
        mDrawerList.addHeaderView(header, null, false);

        mDrawerList.setAdapter(mAdapter);

        // Posted so the toggle icon is synced after the drawer has been laid out.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });

        mDrawerLayout.addDrawerListener(mDrawerToggle);

        //Init
        empty = findViewById(R.id.empty);

        spinnerStatus = findViewById(R.id.spinnerStatus);
        spinnerUmkreis = findViewById(R.id.spinnerUmkreis);
        InteressentenListView = findViewById(android.R.id.list);
        InteressentenListView.setOnItemClickListener(this);

        swipeContainer = this.findViewById(R.id.swipeContainer);

        //Status-Auswahl im Spinner
        List<String> categories = new ArrayList<>();
        final List<Integer> values = new ArrayList<>();

        InteressentenStatusDbHelper = new InteressentenStatusDbAdapter(this);
        InteressentenStatusDbHelper.open();

        // The loop reads from the cursor's current position without moveToFirst, so it relies on
        // fetchStatus returning a cursor already on its first row.
        Cursor c = InteressentenStatusDbHelper.fetchStatus();
        //über Bewertung sortieren, aber immer +1, damit ein Menupunkt 0 für alles bleibt.
        values.add(0);
        categories.add(getResources().getString(R.string.AlleStatus));

        while (!c.isAfterLast()) {
            // Spinner value = rating + 1, keeping 0 free for "all statuses"; a status with rating
            // 2 gets value 3.
            values.add(c.getInt(c.getColumnIndex("bewertung")) + 1);
            categories.add(c.getString(c.getColumnIndex("bezeichnung")));
            c.moveToNext();
        }
        c.close();
        InteressentenStatusDbHelper.close();

        // Creating adapter for status spinner
        ArrayAdapter<String> dataAdapterStatus = new ArrayAdapter<>(this, R.layout.layout_simple_spinner_dropdown_item, categories);
        // Drop down layout style
        dataAdapterStatus.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);
        // attaching data adapter to spinner
        spinnerStatus.setAdapter(dataAdapterStatus);

        //Wenn Status gewählt wurde
        spinnerStatus.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                LastShowedInteressent = 0;
                int value = values.get(position);
                //First positon is => "ALL STATUS".
                if (value == 0) {
                    status_selected = "";
                } else {
                    status_selected = (value - 1) + "";
                }

                if (startLoading) {
                    if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                        new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        DialogHelper.connectivityStatusDialog(mActivity);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                status_selected = "";
            }
        });

        ////////////////////////////////////////////////////////////////////////////////
        // Namensfilter
        ////////////////////////////////////////////////////////////////////////////////
        kundenFilter = findViewById(R.id.KundenFilter);
        // Debounce: each keystroke cancels the pending timer and afterTextChanged schedules a new
        // one, so typing three letters quickly fires only once, one second after the last key.
        kundenFilter.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (timer != null) {
                    timer.cancel();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Suche erst nach einer Eingabepause starten
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The timer thread cannot touch views or start an AsyncTask safely, so the
                        // work moves to the UI thread. The text is stored even while a fetch runs,
                        // so the next fetch picks it up.
                        runOnUiThread(new Runnable() {
                            public void run() {
                                SearchMAName = s.toString();
                                LastShowedInteressent = 0;
                                if (!isLoading) {
                                    if (BackgroundHelper.getConnectivityStatus(mActivity)) {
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

        remove_iv = findViewById(R.id.icon_remove);
        remove_iv.setOnClickListener(this);
        location_iv = findViewById(R.id.icon_location);
        location_iv.setOnClickListener(this);

        plzOrtFilter = findViewById(R.id.PlzOrtFilter);
        plzOrtFilter.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No debounce and no connectivity check here: every change starts a fetch unless
                // one is running. GetDataTaskStandort relies on this when it writes the postcode
                // into the field.
                SearchPlzOrt = s.toString();
                LastShowedInteressent = 0;
                if (!isLoading) {
                    new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //Umkreis
        String[] orderStrings = new String[]{getResources().getString(R.string.Umkreis) + " 0 km", getResources().getString(R.string.Umkreis) + " 10 km",
                getResources().getString(R.string.Umkreis) + " 30 km", getResources().getString(R.string.Umkreis) + " 100 km"};
        ArrayAdapter<String> orderAdapter = new ArrayAdapter<>(this, R.layout.layout_simple_spinner_dropdown_item, orderStrings);
        orderAdapter.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);

        // attaching order adapter to spinner
        spinnerUmkreis.setAdapter(orderAdapter);

        // Umkreis-Auswahl
        spinnerUmkreis.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 1 sends "10", 2 sends "30", 3 sends "100"; 0 and anything else send an
                // empty radius, which the server receives as no radius filter.
                LastShowedInteressent = 0;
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

                // The hint is shown on the first non-empty radius only, tracked by toastShown.
                if (!umkreis_selected.equals("") && !toastShown) {
                    Toast.makeText(Activity_Disponent_Interessenten_List.this, mActivity.getResources().getString(R.string.UmkreisHint), Toast.LENGTH_LONG).show();
                    toastShown = true;
                }

                if (startLoading) {
                    if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                        new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        DialogHelper.connectivityStatusDialog(mActivity);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                umkreis_selected = "";
            }
        });

        ////////////////////////////////////////////////////////////////////////////////
        // Interessenten-Liste
        ////////////////////////////////////////////////////////////////////////////////
        rowItems = new ArrayList<>();
        // The adapter starts on an empty list; later results reach it through clear/addAll in
        // GetDataTask.onPostExecute.
        dataAdapterInteressenten = new InteressentenListViewAdapter(mActivity, R.layout.layout_activity_dispo_kunden_list_item, rowItems);
        InteressentenListView.setAdapter(dataAdapterInteressenten);
        registerForContextMenu(InteressentenListView);
        // The scroll listener triggers the next-page requests.
        InteressentenListView.setOnScrollListener(new EndlessScrollListener());

        if (dataAdapterInteressenten.getCount() == 0) {
            empty.setVisibility(View.VISIBLE);
        } else {
            empty.setVisibility(View.GONE);
        }

        // From here on the text watchers may start fetches.
        isLoading = false;

        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(android.R.color.white);
        // Posted so the refresh indicator can be shown once the layout exists before the first
        // fetch starts.
        swipeContainer.post(new Runnable() {
                               @Override
                               public void run() {
                                   if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                                       new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                   } else {
                                       DialogHelper.connectivityStatusDialog(mActivity);
                                   }
                               }
                           }
        );
        setAppDesign();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps mActivity pointing at this instance, which the helpers and tasks use as their
        // context.
        mActivity = this;
    }

    @Override
    protected void onDestroy() {
        // Stops a pending debounce timer so it cannot start a fetch after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    // Lädt die nächste Seite der Interessenten vom Server und hängt sie beim Nachladen an die bisherigen an
    private synchronized List<InteressentenListItem> InteressentenFromSearch() {
        // Holds the request URL, not JSON; it stays empty if encoding fails.
        String jsonResult = "";
        // Credentials are read from the config table on every call, and the database stays open
        // until the network call has returned.
        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();
        String HostURL = PDInternetSupport.MakeRequestURLString(mActivity,
                PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue",
                        "ConfigName='UserName'"), PDMobileConfigSQL
                        .GetScalarValue("tbl_Config", "ConfigValue",
                                "ConfigName='Pass'"), 0);
        try {

            // The encoded name comes first because the base query ends in search_kunden_name=.
            // With name "A&B", cursor 0 and no other filters the tail reads
            // search_kunden_name=A%26B&deliver=20&LastShowed=0&status=&such_ort_plz=&such_ort_plz_umkreis=.
            String URLArgs = URLEncoder.encode(SearchMAName,
                    "UTF-8") + "&deliver=" + this.AnzahlInteressentenToDeliver.toString() + "&LastShowed=" + this.LastShowedInteressent.toString() + "&status=" + this.status_selected + "&such_ort_plz=" + URLEncoder.encode(SearchPlzOrt,
                    "UTF-8") + "&such_ort_plz_umkreis=" + this.umkreis_selected;

            jsonResult = HostURL + "&area=dispo_interessenten&search_kunden_name="
                    + URLArgs;
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        // Network call. It blocks GetDataTask's worker thread until the server answers.
        StringBuilder jsonResults = BackgroundHelper.getJsonResults(this.mActivity, jsonResult, false);
        PDMobileConfigSQL.close();

        // A new list every call. On an empty first-page response the caller gets an empty list;
        // on a later page it gets the old-row snapshot, which stays untouched.
        List<InteressentenListItem> rowItems = new ArrayList<>();

        try {
            // A blank response skips parsing, leaving the new list empty for the fallback below.
            if (!(jsonResults.toString().trim().equals(""))) {

                JSONObject jsonObj = new JSONObject(jsonResults.toString());
                this.InteressentenGesamt = jsonObj.getInt("count");
                JSONArray jsonArray = jsonObj.getJSONArray("Interessenten");

                // Capacity for old plus new rows when appending: 20 loaded rows and a page of 20
                // give 40; a first page needs only the page length.
                Integer arraygroesse = 0;
                if (resultListInteressentenOld != null && this.LastShowedInteressent != 0) {
                    if (resultListInteressentenOld.size() > 0) {
                        arraygroesse = resultListInteressentenOld.size() + jsonArray.length();
                    } else {
                        arraygroesse = jsonArray.length();
                    }
                } else {
                    arraygroesse = jsonArray.length();
                }

                resultListInteressenten = new ArrayList<>(arraygroesse);
                iDListInteressenten = new ArrayList<>(arraygroesse);

                //Bei Scrollen oder ASync ob alte Daten übernommen werden müssen
                if (resultListInteressentenOld != null && this.LastShowedInteressent != 0) {
                    for (int i = 0; i < resultListInteressentenOld.size(); i++) {
                        resultListInteressenten.add(resultListInteressentenOld.get(i));
                        iDListInteressenten.add(iDListInteressentenOld.get(i));
                        //Alte Daten für ListView mit übernehmen
                        rowItems.add(rowItemsOld.get(i));
                    }
                }

                for (int i = 0; i < jsonArray.length(); i++) {
                    resultListInteressenten.add(jsonArray.getJSONObject(i).getString("namen"));
                    iDListInteressenten.add(jsonArray.getJSONObject(i).getInt("id"));

                    // Each entry must carry id, namen, status, Ort, PLZ and Strasse; a missing key
                    // throws JSONException, which ends parsing, returns the rows added so far and
                    // leaves the snapshot as it was.
                    InteressentenListItem item = new InteressentenListItem(jsonArray.getJSONObject(i).getInt("id"), jsonArray.getJSONObject(i).getString("namen"),
                            jsonArray.getJSONObject(i).getString("status"), jsonArray.getJSONObject(i).getString("Ort"),
                            jsonArray.getJSONObject(i).getString("PLZ"), jsonArray.getJSONObject(i).getString("Strasse"));
                    rowItems.add(item);
                }
                // The snapshot is rebuilt as fresh lists holding everything now shown, ready for
                // the next page to be appended.
                resultListInteressentenOld = new ArrayList<>(resultListInteressenten.size());
                iDListInteressentenOld = new ArrayList<>(resultListInteressenten.size());
                rowItemsOld = new ArrayList<>(resultListInteressenten.size());

                for (int i = 0; i < resultListInteressenten.size(); i++) {
                    resultListInteressentenOld.add(resultListInteressenten.get(i));
                    iDListInteressentenOld.add(iDListInteressenten.get(i));
                    rowItemsOld.add(rowItems.get(i));
                }
            }

        } catch (JSONException e) {
            Log.e(LOG_TAG, "Cannot process JSON results", e);
        }
        // A later page that produced no rows returns the snapshot, so the visible list does not go
        // blank while scrolling.
        if (rowItems.isEmpty() && LastShowedInteressent != 0 && rowItemsOld != null) {
            rowItems.addAll(rowItemsOld);
        }
        return rowItems;
    }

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

        // The drawer toggle consumes taps on the home icon before the menu items are checked.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        Intent i;
        switch (item.getItemId()) {

            case R.id.sync:

                // Sets the force-full-update flag before the update dialog opens; this case then
                // falls through to the superclass.
                PDInternetSupport.mForceFullUpdate = true;
                DialogHelper.fullUpdateDialog2(mActivity);
                break;

            case R.id.help:
                openBrowser(this, getResources().getString(R.string.datenschutz_link));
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

            case R.id.preferences:
                i = new Intent();
                i.setClass(mActivity, Activity_Pref.class);
                i.putExtra("from", "activity_main");
                startActivityForResult(i, 0);
                return true;

            case R.id.logout:
                BasicFunctions.btnAbmeldenClicked(mActivity);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static void openBrowser(final Context context, String url) {
        if (!url.startsWith(HTTP) && !url.startsWith(HTTPS)) {
            url = HTTP + url;
        }

        context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW,Uri.parse(url)), "Chose browser"));
    }

    /**
     * Converts ListView positions, which count the header as 0, into indices of drawerTagsArray.
     */
    private class DrawerItemClickListener implements
            ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // Position um den Header-Eintrag verschieben
            selectItem(position - 1);
        }
    }

    /**
     * Only the "hauptmenu" tag leads anywhere, opening the dispatcher main menu; the checked item
     * is set at position + 1 to return to ListView numbering.
     */
    private void selectItem(int position) {
        Intent i;
        if (position <= drawerTagsArray.size()) {
            if (drawerTagsArray.get(position).equals("hauptmenu")) {
                i = new Intent();
                i.setClass(mActivity, Activity_MainMenu_Disponent.class);
                i.putExtra("from", "activity_kunden");
                startActivityForResult(i, 0);
            }
        }
        mDrawerList.setItemChecked(position + 1, true);
    }

    /**
     * Loads the next page once the user stops scrolling with the last row visible.
     */
    public class EndlessScrollListener implements AbsListView.OnScrollListener {

        private boolean loading = false;
        private Integer mfirstVisibleItem = 0;
        private Integer mvisibleItemCount = 0;
        private Integer mtotalItemCount = 0;


        public EndlessScrollListener() {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Only records the visible window; the decision waits for scroll state changes.
            mfirstVisibleItem = firstVisibleItem;
            mvisibleItemCount = visibleItemCount;
            mtotalItemCount = totalItemCount;
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Example: 20 rows loaded, 57 in total, first visible 12 and 8 visible gives 12 + 8 =
            // 20, so the cursor becomes the id of row 19 and the next 20 are requested.
            if (mfirstVisibleItem + mvisibleItemCount == mtotalItemCount) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && InteressentenGesamt > mtotalItemCount && !loading) {
                    Log.i("Info", "Scroll Bottom");
                    // loading is set and cleared within this call on the UI thread; isLoading is
                    // what keeps a second fetch from starting while one runs.
                    loading = true;
                    LastShowedInteressent = iDListInteressenten.get(mtotalItemCount - 1);
                    if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                        if (!isLoading) {
                            new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        }
                    } else {
                        DialogHelper.connectivityStatusDialog(mActivity);
                    }
                    // Runs right away, before the started task delivers its rows.
                    dataAdapterInteressenten.notifyDataSetChanged();
                    loading = false;
                }
            }
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.setHeaderTitle(mActivity.getResources().getString(R.string.InteressentenOptionen));
        menu.add(0, R.id.allgemeines, 0, getResources().getString(R.string.Allgemeines));
        menu.add(0, R.id.kontakte, 0, getResources().getString(R.string.Kontakte));
        menu.add(0, R.id.dokumente, 0, getResources().getString(R.string.Dokumente));
    }

    /**
     * The context menu id is used as an index into rowItems, so it matches the pressed row only
     * while the adapter's item id equals the position.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterContextMenuInfo info = (AdapterContextMenuInfo) item.getMenuInfo();
        long Postion = info.id;
        InteressentenListItem kunde = rowItems.get((int) Postion);
        Integer kundenId = kunde.getId();
        int selectedTab = 0;
        // Menu items pick the details tab: general 0, contacts 1, documents 2.
        switch (item.getItemId()) {
            case R.id.allgemeines:
                selectedTab = 0;
                break;
            case R.id.kontakte:
                selectedTab = 1;
                break;
            case R.id.dokumente:
                selectedTab = 2;
                break;
            default:
                selectedTab = 0;
        }
        String kundenname = kunde.getName();
        String status = kunde.getStatus();

        Bundle bundle = new Bundle();
        bundle.putInt("id_interessent", kundenId);
        bundle.putString("name", kundenname);
        bundle.putString("status", status);
        Intent i = new Intent();
        i.setClass(mActivity, Activity_Disponent_Interessenten_Details.class);
        i.putExtra("from", "activity_main");
        i.putExtra("select_tab", selectedTab);
        i.putExtras(bundle);
        startActivityForResult(i, 0);

        return super.onContextItemSelected(item);
    }


    /**
     * Fetches one page on a pool thread and publishes the whole resulting list on the UI thread.
     */
    class GetDataTask extends AsyncTask<String, Void, List<InteressentenListItem>> {

        private List<InteressentenListItem> list;

        /**
         * Replaces the shown rows, hides the refresh indicator, toggles the empty view and puts
         * the server total in the title, e.g. "(57)". Clearing isLoading and setting startLoading
         * re-enables filter-, scroll- and spinner-driven fetches.
         */
        protected void onPostExecute(List<InteressentenListItem> list) {
            rowItems = list;
            dataAdapterInteressenten.clear();
            dataAdapterInteressenten.addAll(list);
            dataAdapterInteressenten.notifyDataSetChanged();

            swipeContainer.setRefreshing(false);

            if (dataAdapterInteressenten.getCount() == 0) {
                empty.setVisibility(View.VISIBLE);
            } else {
                empty.setVisibility(View.GONE);
            }

            toolbarTitle.setText(getResources().getString(R.string.interessenten_title) + " (" + InteressentenGesamt + ")");

            isLoading = false;
            startLoading = true;
            super.onPostExecute(list);
        }

        @Override
        protected void onPreExecute() {
            // Set on the UI thread before the background step, so listeners see the fetch at once.
            isLoading = true;
            super.onPreExecute();
            swipeContainer.setRefreshing(true);
        }

        @Override
        protected List<InteressentenListItem> doInBackground(String... params) {
            // Result is kept in the field and returned to onPostExecute.
            return list = InteressentenFromSearch();
        }
    }

    @Override
    public void onClick(View v) {

        // Without the location permission a request with code 1 is made, answered in
        // onRequestPermissionsResult; with it, the location lookup starts directly.
        if (v == location_iv) {
            if (ContextCompat.checkSelfPermission(mActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION)) {
                    ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                } else {
                    ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                }
            } else {
                new GetDataTaskStandort().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }

        if (v == remove_iv) {
            // Clearing the text goes through the name watcher, so the unfiltered list is fetched
            // after the one-second pause.
            kundenFilter.setText("");
            kundenFilter.clearFocus();
            hideKeyboard(kundenFilter);
        }
    }

    public void hideKeyboard(View v) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) mActivity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        // The view's window token identifies the window whose soft keyboard is closed.
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Updates are registered only briefly in getLocation to wake the providers; the position comes
     * from the last known fix, so the callbacks do nothing.
     */
    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    /**
     * Runs on GetDataTaskStandort's worker thread; requestLocationUpdates with a listener needs a
     * Looper on the calling thread, hence the prepare.
     */
    public Location getLocation() {
        Location location = null;
        if (Looper.myLooper() == null)
            Looper.prepare();

        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        try {
            // getting GPS status
            boolean isGPSEnabled = locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);

            // getting network status
            boolean isNetworkEnabled = locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if (!isGPSEnabled && !isNetworkEnabled) {
                // no network provider is enabled
            } else {

                // The network provider is tried first; GPS is asked only when that gave no fix.
                // Either may return null if no fix is known.
                if (isNetworkEnabled) {
                    if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        locationManager.requestLocationUpdates(
                                LocationManager.NETWORK_PROVIDER, 1000, 0,
                                this);
                        Log.d("Network", "Network Enabled");
                        if (locationManager != null) {
                            location = locationManager
                                    .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                        }
                    }
                }

                // if GPS Enabled get lat/long using GPS Services
                if (isGPSEnabled) {
                    if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        if (location == null) {
                            locationManager.requestLocationUpdates(
                                    LocationManager.GPS_PROVIDER, 1000, 0,
                                    this);
                            Log.d("GPS", "GPS Enabled");
                            if (locationManager != null) {
                                location = locationManager
                                        .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Updates are removed before returning, so the listener stays registered only for the
        // length of this call.
        locationManager.removeUpdates(this);

        return location;
    }

    /**
     * Returns an empty string when the address has no postal code, including the empty fallback
     * address.
     */
    private String getZipCodeFromLocation(Location location) {
        String zip = "";
        Address address;
        address = getAddressFromLocation(location);
        if (address.getPostalCode() != null) {
            zip = address.getPostalCode();
        }
        return zip;
    }

    /**
     * Asks for one geocoder match; with no match or an IOException the empty Address built for the
     * default locale is returned instead of null.
     */
    private Address getAddressFromLocation(Location location) {
        Geocoder geoCoder = new Geocoder(this);
        Address address = new Address(Locale.getDefault());
        try {
            List<Address> geoCoderResults = geoCoder.getFromLocation(
                    location.getLatitude(), location.getLongitude(), 1);
            if (geoCoderResults.size() > 0) {
                address = geoCoderResults.get(0);
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }

        return address;
    }

    /**
     * Looks up the device's postcode in the background and writes it into the postcode filter.
     */
    class GetDataTaskStandort extends AsyncTask<Void, Void, Void> {

        String zip = "";

        protected void onPostExecute(Void result) {
            swipeContainer.setRefreshing(false);
            // isLoading is cleared before setText, so the postcode filter's watcher reacts to the
            // new text and starts a fetch filtered by that postcode.
            isLoading = false;
            if (!(zip.equals(""))) {
                plzOrtFilter.setText(zip);
            } else {
                Toast.makeText(mActivity, mActivity.getResources().getString(R.string.StandortFehler), Toast.LENGTH_LONG).show();
            }

            super.onPostExecute(null);
        }

        @Override
        protected void onPreExecute() {
            // Blocks filter-driven fetches while the location lookup runs.
            isLoading = true;
            swipeContainer.setRefreshing(true);
        }

        @Override
        protected Void doInBackground(Void... params) {
            // A null location leaves zip empty, which leads to the error toast.
            Location location = getLocation();
            if (location != null) {
                zip = getZipCodeFromLocation(location);
            }

            return null;
        }
    }

    @Override
    public void onRefresh() {
        // Offline, the indicator is switched off here because no task will do it.
        if (BackgroundHelper.getConnectivityStatus(mActivity)) {
            LastShowedInteressent = 0;
            new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            DialogHelper.connectivityStatusDialog(mActivity);
            swipeContainer.setRefreshing(false);
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Checks the active network directly; rowItems is indexed by the tapped position, as the
        // list view has no header.
        ConnectivityManager cm = (ConnectivityManager) mActivity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            InteressentenListItem kunde = rowItems.get(position);
            Integer kundenId = kunde.getId();
            String kundenname = kunde.getName();
            String status = kunde.getStatus();

            Bundle bundle = new Bundle();
            bundle.putInt("id_interessent", kundenId);
            bundle.putString("name", kundenname);
            bundle.putString("status", status);
            Intent i = new Intent();
            // Opens the details without select_tab, unlike the context menu path.
            i.setClass(mActivity, Activity_Disponent_Interessenten_Details.class);
            i.putExtra("from", "activity_main");
            i.putExtras(bundle);
            startActivityForResult(i, 0);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    mActivity);
            builder.setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle(getResources().getString(R.string.AlertKeineInternetverbindungTitle))
                    .setMessage(
                            getResources().getString(R.string.AlertKeineInternetverbindungText))
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // Code 1 matches the requests made in onClick; after a grant the permission is checked
            // again and the location lookup starts.
            case 1: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(mActivity,
                            android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, mActivity.getResources().getString(R.string.BerechtigungErfolg), Toast.LENGTH_SHORT).show();
                        new GetDataTaskStandort().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                } else {
                    Toast.makeText(this, mActivity.getResources().getString(R.string.BerechtigungFehler), Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    private void setAppDesign() {
        // Colours and background come from DesignHelper by key and are applied to the background
        // layer, status bar, action bar, heading and refresh indicator.
        int mColorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
        int mColorStatusbar = DesignHelper.getColor(mActivity, "colorStatusbar");
        int mColorActionbar = DesignHelper.getColor(mActivity, "colorActionbar");
        Bitmap BMP_App_Bg = DesignHelper.getAppBG(mActivity);

        DesignHelper.setLinearLayoutBG(mActivity, BMP_App_Bg, bg_layer);
        DesignHelper.setStatusbarColor(mActivity, mColorStatusbar);
        DesignHelper.setActionbarColor(mActivity, mColorActionbar, ab);
        DesignHelper.setTextViewColor(mActivity, mColorPrimary, heading_text);
        DesignHelper.setSwipesetProgressBackgroundColor(mActivity, mColorPrimary, swipeContainer);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context through LocaleHelper before any resource is loaded, so every
        // string lookup in this activity uses the locale it sets.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
