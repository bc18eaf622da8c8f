/*
 * Shows a paged, filterable list of Bewerber loaded as JSON from a server, with a navigation
 * drawer, two filter spinners, a delayed name search and swipe-to-refresh. Every filter, search or
 * refresh trigger sets LastShowedBewerber to 0 and starts GetDataTask. That task runs
 * BewerberFromSearch on a thread pool, then swaps the adapter contents and rowItems on the UI
 * thread. When the list is scrolled to its end and the server total BewerberGesamt is larger than
 * the rows loaded, EndlessScrollListener sets LastShowedBewerber to the id of the last row, so the
 * next fetch adds to the cached *Old lists instead of replacing them. isLoading and startLoading
 * control which triggers may start a fetch. Tapping a row or picking a context menu entry opens
 * Activity_Disponent_Bewerber_Details with that row's id.
 */
package com.dd.pdmobile.activities.dispo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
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
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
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
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_AppInfo;
import com.dd.pdmobile.activities.Activity_DevInfo;
import com.dd.pdmobile.activities.Activity_Pref;
import com.dd.pdmobile.adapters.BewerberListViewAdapter;
import com.dd.pdmobile.data.TaetigkeitenDbAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.models.BewerberListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own listener for three things: onClick handles the clear icon of the search
 * field, onRefresh handles the swipe gesture, and onItemClick handles taps on list rows.
 */
public class Activity_Disponent_Bewerber_List extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener{

    private static final String HTTP = "http://";
    private static final String HTTPS = "https://";
    private static final String LOG_TAG = "Datenabruf Autocompleter";

    private ActionBar ab;

    private ListView BewerberListView;
    private SwipeRefreshLayout swipeContainer;

    /**
     * The *Old lists hold every row loaded so far across pages. BewerberFromSearch copies them in
     * front of a new page when LastShowedBewerber is not 0, and rebuilds them after every response
     * that parses.
     */
    private ArrayList<String> resultListBewerberOld = null;
    private ArrayList<Integer> iDListBewerberOld = null;
    private ArrayList<BewerberListItem> rowItemsOld;

    /**
     * These lists are rebuilt on every parsed response and run parallel to the returned rows.
     * EndlessScrollListener reads iDListBwerber to find the id that anchors the next page.
     */
    private ArrayList<String> resultListBewerber = null;
    private ArrayList<Integer> iDListBwerber = null;

    /**
     * The rows now shown. onPostExecute replaces this list with the task result, and onItemClick
     * and onContextItemSelected look rows up in it by index.
     */
    private List<BewerberListItem> rowItems = null;
    private BewerberListViewAdapter dataAdapterBewerber;

    // slide menu items
    private ArrayList<String> drawerTitlesArray;
    private ArrayList<Integer> drawerIconsArray;
    private ArrayList<String> drawerTagsArray;

    private Spinner spinnerTaetigkeitenBewerber;
    private Spinner spinnerZeitraumBewerber;

    private ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;
    private DrawerLayout mDrawerLayout;

    /**
     * Backing data for the drawer ListView: one map per entry, with the TAB, ICON and COUNT keys
     * bound to views through mAdapter.
     */
    private ArrayList<HashMap<String, String>> mList;

    private SimpleAdapter mAdapter;

    private Activity mActivity;
    private TaetigkeitenDbAdapter TaetigkeitenDbHelper;

    private EditText myFilter;
    private ImageView remove_iv;

    private View empty;

    /**
     * Lower bound of the application date, in epoch seconds, taken from zeitraumListe. 0 means no
     * limit and is sent as an empty parameter.
     */
    protected Long selected_zeitraum_value=0L;
    /**
     * Id sent as search_ma_id_taetigkeiten. 0 matches the AlleTaetigkeiten entry at spinner
     * position 0.
     */
    private Integer selected_id_Taetigkeiten_Bewerber=0;
    private final String TAB="tab";
    private final String ICON="icon";
    private final String COUNT="count";

    /**
     * Stays false until the first onPostExecute. Until then, spinner selection callbacks only
     * store their value and start no fetch, so the first load comes only from the fetch posted at
     * the end of onCreate.
     */
    private boolean startLoading = false;

    private TextView toolbarTitle;
    private TextView toolbarSubtitle;
    private TextView heading_text;

    private LinearLayout bg_layer;

    public String lastname="";
    public String firstname="";
    public String email="";

    /**
     * Page size, sent as the deliver parameter.
     */
    private Integer AnzahlBewerberToDeliver = 20;
    /**
     * Id of the last row already shown, not a row count, sent as LastShowed. 0 asks for a first
     * page that replaces the list; any other value makes BewerberFromSearch add the new page to
     * the old rows.
     */
    private Integer LastShowedBewerber = 0;

    private String SearchMAName="";
    /**
     * Total number of matches, taken from the response's count field. It is shown in the title and
     * compared with the loaded row count by the scroll listener.
     */
    private Integer BewerberGesamt=0;

    /**
     * True from onPreExecute until onPostExecute. The search watcher and the scroll listener start
     * no task while it is true. It starts as true and is cleared at the end of onCreate.
     */
    private Boolean isLoading=true;

    /**
     * Delay timer for the search field. Each keystroke cancels it, and a new one fires DELAY ms
     * after the last change.
     */
    private Timer timer=new Timer();
    private final long DELAY = 1000; // milliseconds

    private PDMobileConfigSQL PDMobileConfigSQL;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Window features have to be requested before setContentView, or the framework throws.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        setContentView(R.layout.layout_activity_dispo_bewerber_list);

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

        // The returned map supplies the firstname, lastname and email keys used for the toolbar
        // subtitle and the drawer header.
        int myID = BasicFunctions.getIdLogin(this);

        HashMap<String, String> map = BasicFunctions.populateDisponent(mActivity, myID);

        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);

        toolbarTitle.setText(getResources().getString(R.string.Bewerber));
        toolbarSubtitle.setText(map.get("firstname") + " " + map.get("lastname"));

        bg_layer = findViewById(R.id.bg_layer);
        heading_text = findViewById(R.id.heading_text);

        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerList = findViewById(R.id.left_drawer);

        mList = new ArrayList<HashMap<String, String>>();

        drawerTitlesArray = new ArrayList<>();
        drawerIconsArray = new ArrayList<>();
        drawerTagsArray = new ArrayList<>();

        // The drawer has a single entry. The three arrays are parallel, so index i in each
        // describes the same entry, and selectItem matches on the tag string "hauptmenu".
        drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
        drawerIconsArray.add(R.drawable.ic_action_overflow);
        drawerTagsArray.add("hauptmenu");

        PDMobileChangeDesign.ChangeTheme(this);
        PDMobileChangeDesign.ChangeDesignActionBarAC(ab, getApplicationContext(), this, true);

        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerList = findViewById(R.id.left_drawer);

        mList = new ArrayList<HashMap<String, String>>();

        for (int i=0; i < drawerTitlesArray.size(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();

            hm.put(TAB, drawerTitlesArray.get(i));
            // COUNT holds a per-entry count looked up by the entry title, shown in the R.id.count
            // view.
            hm.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity));
            hm.put(ICON, Integer.toString(drawerIconsArray.get(i)));
            mList.add(hm);
        }

        // from and to pair up by position: ICON goes to item_icon, TAB to item_text and COUNT to
        // count. ICON holds a drawable resource id as a string, which SimpleAdapter turns back
        // into an image for an ImageView.
        String[] from = {ICON, TAB, COUNT};
        int[] to = {R.id.item_icon, R.id.item_text, R.id.count};

        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

        mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), from, to);

        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

        // Both drawer callbacks invalidate the options menu so it is rebuilt each time the drawer
        // opens or closes.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name) {

            @Override
            public void onDrawerClosed(View view) {
                invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
            }
        };

        LayoutInflater inflater = getLayoutInflater();
        ViewGroup header = (ViewGroup) inflater.inflate(R.layout.drawer_list_header, mDrawerList, false);

        TextView myEmail = header.findViewById(R.id.header_email);
        TextView myName = header.findViewById(R.id.header_name);

        myName.setText(map.get("firstname") + " " + map.get("lastname"));
        myEmail.setText(BasicFunctions.cutString(map.get("email"),25));

        spinnerTaetigkeitenBewerber = findViewById(R.id.spinnerTaetigkeitenBewerber);
        spinnerZeitraumBewerber = findViewById(R.id.spinnerZeitraumBewerber);

        // The header is added as a non-selectable first row, so every drawer position is shifted
        // by one. DrawerItemClickListener subtracts 1, and selectItem adds it back when marking
        // the checked row.
        mDrawerList.addHeaderView(header, null, false);
        mDrawerList.setAdapter(mAdapter);

        // syncState is posted so it runs after the current layout pass, once the drawer's open or
        // closed state is known, and the toggle icon matches it.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });

        mDrawerLayout.addDrawerListener(mDrawerToggle);

        empty = findViewById(R.id.empty);
        BewerberListView = findViewById(android.R.id.list);

        BewerberListView.setOnItemClickListener(this);

        swipeContainer = findViewById(R.id.swipeContainer);

        List<String> TaetigkeitenNameList = new ArrayList<String>();
        // iDListTaetigkeiten runs parallel to TaetigkeitenNameList. Index 0 holds id 0 for
        // AlleTaetigkeiten, so a spinner position maps directly to an id.
        final List<Integer> iDListTaetigkeiten = new ArrayList<Integer>();

        final List<Long> zeitraumListe = new ArrayList<Long>();

        TaetigkeitenDbHelper = new TaetigkeitenDbAdapter(this);
        TaetigkeitenDbHelper.open();

        Cursor mTaetigkeitenCursor = TaetigkeitenDbHelper.fetchTaetigkeiten();

        //first entry should be AlleTaetigkeiten
        TaetigkeitenNameList.add(getResources().getString(R.string.AlleTaetigkeiten));
        iDListTaetigkeiten.add(0);

        mTaetigkeitenCursor.moveToPosition(-1); // the fetch returns the cursor on its first row, the loop starts with moveToNext
        while(mTaetigkeitenCursor.moveToNext()){

            TaetigkeitenNameList.add(mTaetigkeitenCursor
                    .getString(mTaetigkeitenCursor.getColumnIndex(
                            "Taetigkeit")));

            iDListTaetigkeiten.add(mTaetigkeitenCursor.getInt(mTaetigkeitenCursor.getColumnIndex(
                    "id_Taetigkeiten")));
        }

        mTaetigkeitenCursor.close();
        TaetigkeitenDbHelper.close();

        // Each bound is the date a number of days back, parsed with the pattern dd.MM.yyyy into
        // milliseconds and then divided by 1000 to get the epoch seconds the server parameter
        // takes.
        Long Zeitraum24hVorher = DateTimeHelper.getTimestampFromDate(DateTimeHelper.getDateByOffset(-1),"dd'.'MM'.'yyyy") / 1000L;

        Long Zeitraum14TageVorher = DateTimeHelper.getTimestampFromDate(DateTimeHelper.getDateByOffset(-14),"dd'.'MM'.'yyyy") / 1000L;
        Long Zeitraum30TageVorher = DateTimeHelper.getTimestampFromDate(DateTimeHelper.getDateByOffset(-30),"dd'.'MM'.'yyyy") / 1000L;
        Long Zeitraum90TageVorher = DateTimeHelper.getTimestampFromDate(DateTimeHelper.getDateByOffset(-90),"dd'.'MM'.'yyyy") / 1000L;

        // zeitraumListe runs parallel to TimeRangeTitle: position 0 is 0L (no limit), and
        // positions 1 to 4 are the bounds 1, 14, 30 and 90 days back. For example, picking
        // Letzte14Tage at position 2 stores Zeitraum14TageVorher.
        zeitraumListe.add(0L);

        zeitraumListe.add(Zeitraum24hVorher);
        zeitraumListe.add(Zeitraum14TageVorher);
        zeitraumListe.add(Zeitraum30TageVorher);
        zeitraumListe.add(Zeitraum90TageVorher);

        ArrayAdapter<String> dataAdapterTaetigkeitenBewerber = new ArrayAdapter<String>(this, R.layout.layout_simple_spinner_dropdown_item, TaetigkeitenNameList);
        dataAdapterTaetigkeitenBewerber.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);

        spinnerTaetigkeitenBewerber.setAdapter(dataAdapterTaetigkeitenBewerber);

        spinnerTaetigkeitenBewerber.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int position, long id) {

                // The spinner position indexes the parallel id list. For example, position 0 gives
                // id 0 (all activities).
                selected_id_Taetigkeiten_Bewerber = iDListTaetigkeiten.get(position);

                // A changed filter starts paging over, so the next result replaces the list
                // instead of being added to it.
                LastShowedBewerber = 0;

                // Before the first result arrives, the new value is only stored; the fetch already
                // running will not see it.
                if(startLoading){
                    if(BackgroundHelper.getConnectivityStatus(mActivity)){
                        new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                    else{
                        DialogHelper.connectivityStatusDialog(mActivity);
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                selected_id_Taetigkeiten_Bewerber = 0;

                Log.d("onNothingSelected", "onNothingSelected");
            }
        });


        String[] TimeRangeTitle={getResources().getString(R.string.AlleBewerbungsZeitraeume),
                getResources().getString(R.string.Letzte24Stunden),
                getResources().getString(R.string.Letzte14Tage),
                getResources().getString(R.string.Letzte30Tage),
                getResources().getString(R.string.Letzte90Tage)};

        ArrayAdapter<String> dataAdapterTimeRangeTitle = new ArrayAdapter<String>(this, R.layout.layout_simple_spinner_dropdown_item, TimeRangeTitle);

        dataAdapterTimeRangeTitle.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);

        spinnerZeitraumBewerber.setAdapter(dataAdapterTimeRangeTitle);

        spinnerZeitraumBewerber.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int position, long id) {

                selected_zeitraum_value = zeitraumListe.get(position);

                LastShowedBewerber = 0;

                if(startLoading){
                    if(BackgroundHelper.getConnectivityStatus(mActivity)){
                        new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                    else{
                        DialogHelper.connectivityStatusDialog(mActivity);
                    }
                }

            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                selected_zeitraum_value = 0L;

                Log.d("onNothingSelected", "onNothingSelected");
            }
        });

        myFilter = findViewById(R.id.BewerberFilter);
        // Delayed search: onTextChanged cancels any pending timer, and afterTextChanged schedules
        // a new one. So typing "abc" quickly creates three timers, cancels two, and runs one
        // search 1000 ms after the last key.
        myFilter.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // cancel the pending search while the user is still typing
                if (timer != null) {
                    // A cancelled Timer cannot schedule again, which is why afterTextChanged
                    // always creates a fresh one.
                    timer.cancel();
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {

                        // TimerTask runs on the timer's own thread. The work is moved to the UI
                        // thread because the AsyncTask has to be started there, and isLoading is
                        // read there too.
                        runOnUiThread(new Runnable() {

                            public void run()
                            {
                                SearchMAName = s.toString();

                                LastShowedBewerber = 0;

                                // SearchMAName is updated even when a fetch is running, so the
                                // next fetch from any trigger uses the new text.
                                if(!isLoading){
                                    if(BackgroundHelper.getConnectivityStatus(mActivity)){
                                        new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                    }
                                    else{
                                        DialogHelper.connectivityStatusDialog(mActivity);
                                    }
                                }
                            }
                        });
                    }
                }, DELAY);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
        });


        remove_iv = findViewById(R.id.icon_remove);
        remove_iv.setOnClickListener(this);


        // The adapter starts with this empty list. onPostExecute later clears the adapter and
        // points rowItems at the task result.
        rowItems = new ArrayList<BewerberListItem>();
        this.dataAdapterBewerber = new BewerberListViewAdapter(mActivity, R.layout.layout_activity_dispo_bewerber_list_item, rowItems);

        BewerberListView.setAdapter(dataAdapterBewerber);

        registerForContextMenu(BewerberListView);

        BewerberListView.setOnScrollListener(new EndlessScrollListener());

        // The adapter is empty at this point, so the empty view is shown until the first result
        // arrives.
        if (dataAdapterBewerber.getCount() == 0) {
            empty.setVisibility(View.VISIBLE);
        } else {
            empty.setVisibility(View.GONE);
        }

        // Cleared only now, so a search can start fetches after the views above are set up.
        isLoading = false;

        swipeContainer.setOnRefreshListener(this);
        // Schema colors for refresh progress bar
        swipeContainer.setColorSchemeResources(android.R.color.white);

        // The first fetch is posted so it runs after the current setup finishes. GetDataTask's
        // onPreExecute then shows the refresh indicator on a swipeContainer that is attached and
        // laid out.
        swipeContainer.post(new Runnable() {

            @Override
            public void run() {

                if(BackgroundHelper.getConnectivityStatus(mActivity)){
                    new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                else{
                    DialogHelper.connectivityStatusDialog(mActivity);
                }
            }
        });

        setAppDesign();

    }

    @Override
    public void onResume() {
        super.onResume();

        mActivity = this;

    }

    @Override
    protected void onDestroy() {
        // Cancels a pending delayed search so it cannot start a fetch after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Clearing the text fires the TextWatcher, so this also runs a delayed search with an
        // empty name.
        if (v == remove_iv) {
            myFilter.setText("");
            myFilter.clearFocus();
            hideKeyboard(myFilter);
        }
    }

    /**
     * Hides the soft keyboard tied to the given view's window token.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager =(InputMethodManager)mActivity.getSystemService(
                INPUT_METHOD_SERVICE);

        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Runs inside GetDataTask.doInBackground. It builds the request URL from the filter fields,
     * fetches and parses the JSON, and adds earlier pages in front when paging. synchronized on
     * the activity makes overlapping tasks run it one after another.
     */
    private synchronized List<BewerberListItem> BewerberFromSearch(){


        // The config database supplies the stored UserName and Pass for the request URL. It is
        // closed again once the response is in.
        PDMobileConfigSQL = new PDMobileConfigSQL(this);
        PDMobileConfigSQL.open();

        Log.d("selected_zeitraum_value", "selected_zeitraum_value" + selected_zeitraum_value);

        String monthsBefore = "";

        // 0 stands for no date limit and is sent as an empty search_bewerber_bewerbung_nach value.
        if(selected_zeitraum_value != 0){
            monthsBefore = selected_zeitraum_value.toString();
        }


        String url = "";

        try {
            // Only the search text is URL-encoded. For example, a space becomes "+" and "ü"
            // becomes "%C3%BC". All other values are numbers or fixed text.
            url = PDInternetSupport.MakeRequestURLString(mActivity,
                            PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'"),
                            PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'"),
                            0)
                    + "&area=dispo_bewerber&search_ma_name="
                    + URLEncoder.encode(SearchMAName, "UTF-8")
                    + "&search_ma_id_taetigkeiten=" + selected_id_Taetigkeiten_Bewerber
                    + "&deliver=" + AnzahlBewerberToDeliver.toString()
                    + "&LastShowed=" + LastShowedBewerber.toString()
                    + "&search_bewerber_verfuegbar_ab="
                    + "&search_bewerber_bewerbung_nach=" + monthsBefore
                    + "&passbild=" + 1;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        StringBuilder jsonResults = BackgroundHelper.getJsonResults(mActivity, url, false);

        PDMobileConfigSQL.close();

        List<BewerberListItem> rowItems = new ArrayList<BewerberListItem>();

        // An empty or all-blank response skips parsing, so rowItems stays empty and only the
        // fallback below can fill it.
        if(!jsonResults.toString().trim().equals("")){

            try {

                // The response is expected to be an object with an int "count" and a "bewerber"
                // array whose entries have id, namen, taetigkeit, bewerbung_vom, verfuegbar_ab and
                // a passbild array. A missing key throws JSONException and lands in the catch,
                // which leaves the *Old lists unchanged.
                JSONObject jsonObj = new JSONObject(jsonResults.toString());

                BewerberGesamt = jsonObj.getInt("count");

                JSONArray BewerberJSONArray = jsonObj.getJSONArray("bewerber");

                String Passbild = "";

                Integer myRowCount = 0;

                // Initial capacity only. For example, 20 old rows plus a 20-row page gives 40.
                if(resultListBewerberOld != null && LastShowedBewerber != 0 && resultListBewerberOld.size() > 0){
                    myRowCount = (resultListBewerberOld.size()+BewerberJSONArray.length());
                }
                else{
                    myRowCount =  BewerberJSONArray.length();
                }

                resultListBewerber = new ArrayList<String>(myRowCount);
                iDListBwerber = new ArrayList<Integer>(myRowCount);

                // When paging, the earlier rows are copied first, so the result holds all pages in
                // load order, with the new page at the end.
                if(resultListBewerberOld != null && LastShowedBewerber != 0){
                    for(int i=0; i<resultListBewerberOld.size(); i++){
                        resultListBewerber.add(resultListBewerberOld.get(i));
                        iDListBwerber.add(iDListBewerberOld.get(i));

                        rowItems.add(rowItemsOld.get(i));
                    }
                }

                for (int i = 0; i < BewerberJSONArray.length(); i++) {

                    // Only the first photo's base64 value is used. An empty passbild array gives
                    // "".
                    JSONArray passbild = BewerberJSONArray.getJSONObject(i).getJSONArray("passbild");

                    //read passbild
                    if(passbild.length() > 0){
                        Passbild = passbild.getJSONObject(0).getString("base64");
                    }
                    else{
                        Passbild = "";
                    }

                    resultListBewerber.add(BewerberJSONArray.getJSONObject(i).getString("namen"));
                    iDListBwerber.add(BewerberJSONArray.getJSONObject(i).getInt("id"));

                    BewerberListItem rowItem = new BewerberListItem(
                            BewerberJSONArray.getJSONObject(i).getInt("id"),
                            BewerberJSONArray.getJSONObject(i).getString("namen"),
                            BewerberJSONArray.getJSONObject(i).getString("taetigkeit"),
                            BewerberJSONArray.getJSONObject(i).getString("bewerbung_vom"),
                            BewerberJSONArray.getJSONObject(i).getString("verfuegbar_ab"),
                            Passbild);
                    rowItems.add(rowItem);

                }

                // The merged list becomes the base for the next page. The lists are new, but the
                // BewerberListItem objects are shared with rowItems.
                resultListBewerberOld = new ArrayList<String>(resultListBewerber.size());
                iDListBewerberOld = new ArrayList<Integer>(resultListBewerber.size());

                rowItemsOld = new ArrayList<BewerberListItem>(resultListBewerber.size());

                for(int i=0; i<resultListBewerber.size(); i++){
                    resultListBewerberOld.add(resultListBewerber.get(i));
                    iDListBewerberOld.add(iDListBwerber.get(i));

                    rowItemsOld.add(rowItems.get(i));
                }
            } catch (JSONException e) {
                Log.e("Datenabruf Autocompleter", "Cannot process JSON results", e);
            }
        }

        Log.d("resultListMitarbeiter", "resultListMitarbeiter: " + rowItems.size());
        // While paging, a page that yields no rows (blank body, or a parse failure before any row)
        // returns the rows already loaded, so the shown list is not emptied.
        if (rowItems.isEmpty() && LastShowedBewerber != 0 && rowItemsOld != null) {
            rowItems.addAll(rowItemsOld);
        }
        return rowItems;

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dispo_bewerber, menu);

        return true;
    }

    /**
     * The drawer toggle handles the home icon first. Only other items reach the switch.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // toggle nav drawer on selecting action bar app icon/title
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        switch (item.getItemId()) {

            case R.id.appInfo:
                Intent myIntent2 = new Intent();

                myIntent2.setClass(mActivity, Activity_AppInfo.class);
                myIntent2.putExtra("from", "activity_main");

                startActivityForResult(myIntent2, 0);

                return true;

            case R.id.entwicklerInfo:
                Intent myIntent3 = new Intent();

                myIntent3.setClass(mActivity, Activity_DevInfo.class);
                myIntent3.putExtra("from", "activity_main");

                startActivityForResult(myIntent3, 0);

                return true;

            case R.id.help:

                openBrowser(this, getResources().getString(R.string.datenschutz_link));

                return true;

            case R.id.logout:

                BasicFunctions.btnAbmeldenClicked(mActivity);
                return true;

            case R.id.preferences:

                Intent myIntent4 = new Intent();

                myIntent4.setClass(mActivity, Activity_Pref.class);
                myIntent4.putExtra("from", "activity_main");

                startActivityForResult(myIntent4, 0);
                return true;

            // The sync entry sets the forced full update flag and opens the dialog, then falls
            // through to the superclass because it uses break rather than return.
            case R.id.sync:

                PDInternetSupport.mForceFullUpdate = true;
                DialogHelper.fullUpdateDialog2(mActivity);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    public static void openBrowser(Context context, String url) {

        if(!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }

        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(Intent.createChooser(i, "Chose browser"));
    }

    /**
     * Slide menu item click listener
     * */
    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        /**
         * Subtracts 1 for the drawer header row, so position 1 maps to drawerTagsArray index 0.
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // display view for selected nav drawer item
            selectItem(position - 1);
        }
    }

    /**
     * position is an index into drawerTagsArray. Only the "hauptmenu" tag opens a screen,
     * Activity_MainMenu_Disponent.
     */
    private void selectItem(int position) {

        if(position <= drawerTagsArray.size()){
            if(drawerTagsArray.get(position).equals("hauptmenu")){
                Intent myIntent = new Intent();

                myIntent.setClass(mActivity, Activity_MainMenu_Disponent.class);
                myIntent.putExtra("from", "activity_kunden");

                startActivityForResult(myIntent, 0);
            }
        }

        // Adds the header offset back, because setItemChecked uses ListView positions.
        mDrawerList.setItemChecked(position + 1, true);
    }

    /**
     * Five entries lead to the details screen. Allgemeines has no case in onContextItemSelected,
     * so it opens tab 0.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        menu.setHeaderTitle(mActivity.getResources().getString(R.string.BewerberOptionen));
        menu.add(0, R.id.allgemeines, 0, getResources().getString(R.string.Allgemeines));
        menu.add(0, R.id.taetigkeiten, 0, getResources().getString(R.string.Taetigkeiten));
        menu.add(0, R.id.dokumente, 0, getResources().getString(R.string.Dokumente));
        menu.add(0, R.id.biographie, 0, getResources().getString(R.string.Biographie_label));
        menu.add(0, R.id.notizen, 0, getResources().getString(R.string.Notizen_label));

    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {

        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();

        // The row id from the adapter is used as an index into rowItems to find the id_bewerber.
        long index = info.id;

        //get id_bewerber from selected position
        Integer id_bewerber = rowItems.get((int) index).getId();

        Intent myIntent;

        // Menu entry to tab: Taetigkeiten is 1, Dokumente 2, Biographie 3, Notizen 4, and anything
        // else keeps 0. The value is passed as select_tab.
        int Tab=0;

        switch (item.getItemId()) {

            case R.id.taetigkeiten:
                Tab = 1;
                break;
            case R.id.dokumente:
                Tab = 2;
                break;
            case R.id.biographie:
                Tab = 3;
                break;
            case R.id.notizen:
                Tab = 4;
                break;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("id_bewerber", id_bewerber);

        myIntent = new Intent();

        myIntent.setClass(mActivity, Activity_Disponent_Bewerber_Details.class);
        myIntent.putExtra("from", "activity_main");
        myIntent.putExtra("select_tab", Tab);
        myIntent.putExtras(bundle);
        startActivityForResult(myIntent, 0);

        return super.onContextItemSelected(item);
    }

    /**
     * Swipe refresh always reloads from the first page.
     */
    @Override
    public void onRefresh() {

        if(BackgroundHelper.getConnectivityStatus(mActivity)){
            LastShowedBewerber = 0;
            // Start background task and load the list again
            new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        else{

            DialogHelper.connectivityStatusDialog(mActivity);
            // No task starts when offline, so the refresh indicator is stopped here instead of in
            // onPostExecute.
            swipeContainer.setRefreshing(false);
        }
    }

    /**
     * onPreExecute marks the fetch as running and shows the indicator, doInBackground calls
     * BewerberFromSearch, and onPostExecute replaces the shown rows and clears the flags.
     */
    class GetDataTask extends AsyncTask<String, Void, List<BewerberListItem>> {

        /**
         * Clearing the adapter first loses nothing, because when paging the result already holds
         * the earlier pages. rowItems is pointed at the result so index lookups match the adapter
         * order.
         */
        @Override
        protected void onPostExecute(List<BewerberListItem> result) {

            (Activity_Disponent_Bewerber_List.this).dataAdapterBewerber.clear();
            (Activity_Disponent_Bewerber_List.this).dataAdapterBewerber.addAll(result);
            (Activity_Disponent_Bewerber_List.this).rowItems = result;
            (Activity_Disponent_Bewerber_List.this).dataAdapterBewerber.notifyDataSetChanged();

            // Stop animation
            swipeContainer.setRefreshing(false);

            // The empty view follows the adapter count after every load.
            if (dataAdapterBewerber.getCount() == 0) {
                empty.setVisibility(View.VISIBLE);
            } else {
                empty.setVisibility(View.GONE);
            }

            // The title shows the server total, not the loaded rows. With count 57 it reads the
            // Bewerber string followed by " (57)".
            toolbarTitle.setText(getResources().getString(R.string.Bewerber) + " (" + BewerberGesamt + ")");

            isLoading = false;
            // From now on, spinner changes start fetches.
            startLoading = true;

            super.onPostExecute(result);
        }

        @Override
        protected void onPreExecute() {

            // Set on the UI thread before doInBackground starts, so the search and scroll triggers
            // see it at once.
            isLoading = true;

            super.onPreExecute();
            // Start animation
            swipeContainer.setRefreshing(true);
        }

        @Override
        protected List<BewerberListItem> doInBackground(String... params) {


            return BewerberFromSearch();
        }
    }


    /** EndlessScrollListener to load more data
     * once the bottom of the list has been reached
     */
    public class EndlessScrollListener implements
            android.widget.AbsListView.OnScrollListener {

        /**
         * Values are recorded in onScroll and checked in onScrollStateChanged, which gets no
         * positions of its own.
         */
        private Integer mfirstVisibleItem =0;
        private Integer mvisibleItemCount = 0;
        private Integer mtotalItemCount = 0;
        private boolean loading = false;


        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {

            mfirstVisibleItem = firstVisibleItem;
            mvisibleItemCount = visibleItemCount;
            mtotalItemCount = totalItemCount;

            Log.d("onScroll", "onScroll");
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

            Log.d("mfirstVisibleItem", "mfirstVisibleItem: " + mfirstVisibleItem);
            Log.d("mvisibleItemCount", "mvisibleItemCount: " + mvisibleItemCount);
            Log.d("mtotalItemCount", "mtotalItemCount: " + mtotalItemCount);

            // More rows are loaded only when the last row is visible, scrolling has stopped and
            // the server reports more matches. For example, first 12 + visible 8 == total 20 with
            // BewerberGesamt 57 loads more; with BewerberGesamt 20 it does not.
            if(mfirstVisibleItem + mvisibleItemCount == mtotalItemCount && scrollState == SCROLL_STATE_IDLE && BewerberGesamt > mtotalItemCount) {

                if (!loading) {
                    Log.i("Info", "Scroll Bottom");

                    // loading is cleared again before this method returns. Overlapping fetches are
                    // held back by isLoading instead.
                    loading = true;

                    //get last item id from list
                    Integer lastItem = mtotalItemCount;

                    // The id of the last loaded row, found through the parallel iDListBwerber,
                    // becomes the LastShowed anchor for the next page.
                    LastShowedBewerber = iDListBwerber.get(lastItem - 1);

                    if(BackgroundHelper.getConnectivityStatus(mActivity)){
                        if(isLoading == false){
                            new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        }
                    }
                    else{
                        DialogHelper.connectivityStatusDialog(mActivity);
                    }

                    loading = false;
                }

            }
        }
    }


    /**
     * Network state is checked through ConnectivityManager. Without a connection, only an alert is
     * shown and no screen opens.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {

        ConnectivityManager conMgr = (ConnectivityManager) mActivity.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        if (netInfo == null || !netInfo.isConnected()) {
            AlertDialog alertDialog = new AlertDialog.Builder(mActivity)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle(getResources().getString(R.string.AlertKeineInternetverbindungTitle))
                    .setMessage(getResources().getString(R.string.AlertKeineInternetverbindungText))
                    .show();
        }
        else{

            //get id_bewerber from selected position
            Integer id_bewerber = rowItems.get(position).getId();

            // position indexes rowItems directly, since this list has no header row.
            Bundle bundle = new Bundle();
            bundle.putInt("id_bewerber", id_bewerber);

            Intent myIntent = new Intent();

            myIntent.setClass(mActivity, Activity_Disponent_Bewerber_Details.class);
            myIntent.putExtra("from", "activity_main");
            myIntent.putExtras(bundle);
            startActivityForResult(myIntent, 0);
        }

    }

    /**
     * Reads the theme colors and background bitmap through DesignHelper and applies them to the
     * status bar, action bar, heading text, refresh indicator and background layer.
     */
    private void setAppDesign(){

        int primaryColor = DesignHelper.getColor(mActivity, "colorPrimary");
        int statusbarColor = DesignHelper.getColor(mActivity, "colorStatusbar");
        int actionbarColor = DesignHelper.getColor(mActivity, "colorActionbar");

        Bitmap appBackground = DesignHelper.getAppBG(mActivity);

        DesignHelper.setLinearLayoutBG(mActivity, appBackground, bg_layer);

        DesignHelper.setStatusbarColor(mActivity, statusbarColor);
        DesignHelper.setActionbarColor(mActivity, actionbarColor, ab);

        DesignHelper.setTextViewColor(mActivity, primaryColor, heading_text);

        DesignHelper.setSwipesetProgressBackgroundColor(mActivity, primaryColor, swipeContainer);
    }

    /**
     * Passes the base context through LocaleHelper.onAttach before the activity uses it, so every
     * getResources() call here goes through the returned context.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }
}
