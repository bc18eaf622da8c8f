/*
 * Shows a paged, searchable list of NachrichtenMitarbeiterListItem rows loaded from the server,
 * and opens the message or detail screen for a chosen row. Three inputs feed shared filter fields:
 * a Taetigkeiten spinner, a message-status spinner and a name field that reloads only after one
 * second without typing. Each filter change, swipe refresh or resume sets LastShowedMitarbeiter to
 * 0 and starts a GetDataTask, which runs MitarbeiterFromSearch on a worker thread and then
 * replaces the adapter's content on the UI thread. Scrolling to the bottom while the server
 * reports more rows sets LastShowedMitarbeiter to the last loaded id; the next reply is appended
 * to snapshots of the earlier pages. The flags isLoading and startLoading control when these
 * triggers may start a task.
 */
package com.dd.pdmobile.activities.dispo;

import android.annotation.SuppressLint;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.dd.pdmobile.adapters.NachrichtenMitarbeiterListViewAdapter;
import com.dd.pdmobile.data.TaetigkeitenDbAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.libs.fab.FloatingActionMenu;
import com.dd.pdmobile.models.NachrichtenMitarbeiterListItem;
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
 * The three listener interfaces are served by onClick (the clear icon next to the name filter),
 * onRefresh (the swipe container) and onItemClick (rows of the list).
 */
public class Activity_Disponent_Nachrichten_Mitarbeiter_List extends AppCompatActivity implements View.OnClickListener,  SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {

    private Spinner spinnerTaetigkeiten, spinnerMitarbeiterFilter;
    private Activity mActivity;
    private TextView toolbarTitle, toolbarSubtitle;
    private ActionBar ab;
    private TaetigkeitenDbAdapter TaetigkeitenDbHelper;
    private ListView MitarbeiterListView;
    private PDMobileConfigSQL PDMobileConfigSQL;
    private NachrichtenMitarbeiterListViewAdapter dataAdapterMitarbeiter;
    private View empty;
    private EditText mitarbeiterNameFilter;
    private SwipeRefreshLayout swipeContainer;
    private static final String LOG_TAG = "Datenabruf Autocompleter";
    /**
     * Starts true so no debounced search can start while onCreate is still wiring views. It is set
     * true again in onPreExecute and false in onPostExecute. The name filter and the scroll
     * listener check it before starting a task; the spinner listeners do not.
     */
    private Boolean isLoading = true;
    /**
     * Names of every row loaded so far, across all pages. The Old list is a snapshot from the last
     * successful parse and is prepended to the next page's rows when LastShowedMitarbeiter is not
     * 0.
     */
    private ArrayList<String> resultListMitarbeiterOld = null, resultListMitarbeiter = null;
    /**
     * Row ids kept in the same order as the names and the adapter rows. The scroll listener reads
     * the entry at the adapter's last position as the paging cursor, so the list and the adapter
     * must hold the same rows.
     */
    private ArrayList<Integer> iDListMitarbeiterOld = null, iDListMitarbeiter = null;
    /**
     * Snapshot of the rows returned by the previous parse. It is copied into the next result when
     * a later page is requested, and returned alone when such a request yields no rows.
     */
    private List<NachrichtenMitarbeiterListItem> rowItemsOld;

    private ArrayList<HashMap<String,String>> mList;
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;
    private ArrayList<Integer> drawerIconsArray;
    private ArrayList<String> drawerTitlesArray;
    private ArrayList<String> drawerTagsArray;
    /**
     * Map keys shared by the drawer's row maps and the from array that binds them to views.
     */
    private final String TAB = "tab";
    private final String ICON = "icon";
    private final String COUNT = "count";
    private TextView heading_text;

    private ImageView remove_iv ;

    /**
     * Stays false until the first GetDataTask finishes. Until then the spinner listeners only
     * store the selection, so the selection callbacks fired while the spinners are first set up do
     * not start requests next to the load from onResume.
     */
    private boolean startLoading = false;
    /**
     * One of "1", "2" or "3", taken from idMitarbeiterFilter by spinner position and sent as
     * NachrichtenVorhanden.
     */
    private String mitarbeiterStatusChoice = "1";
    public String lastname = "", firstname = "", email = "";
    /**
     * 0 is the id of the "all" entry added first to the Taetigkeiten spinner; other values come
     * from the id_Taetigkeiten column.
     */
    private Integer selected_id_Taetigkeiten = 0;
    /**
     * AnzahlMitarbeiterToDeliver is the page size sent as deliver. LastShowedMitarbeiter is 0 for
     * a first page and otherwise the id of the last row already shown, sent as LastShowed.
     */
    private Integer AnzahlMitarbeiterToDeliver = 40, LastShowedMitarbeiter = 0;
    /**
     * Name search text, set only by the debounced TextWatcher and URL-encoded into the request.
     */
    private String SearchMAName = "";
    private SimpleAdapter mAdapter;
    private RelativeLayout bg_layer;


    private FloatingActionMenu fam;
    private com.dd.pdmobile.libs.fab.FloatingActionButton fabChatAll;
    private LinearLayout fab_bg_layer;

    /**
     * Total row count from the reply's "count" field. The title shows it, and the scroll listener
     * asks for another page only while it exceeds the rows in the list.
     */
    private Integer MitarbeiterGesamt = 0;

    /**
     * Replaced on each edit of the name field, because a cancelled Timer cannot schedule again.
     * DELAY is the pause in milliseconds that must pass after the last edit before a search runs.
     */
    private Timer timer = new Timer();
    private final long DELAY = 1000;

    /**
     * Sets up the toolbar, drawer, filter spinners, debounced name filter, list, floating menu and
     * swipe container. The data load itself is started from onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature has to come before setContentView; calling it after content is added
        // throws.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        setContentView(R.layout.layout_activity_dispo_nachrichten_mitarbeiter_list);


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

        // The map read here supplies firstname, lastname and email for the toolbar subtitle and
        // the drawer header.
        int id_login = BasicFunctions.getIdLogin(mActivity);
        final HashMap<String, String> disponentDataFromLogin = BasicFunctions.populateDisponent(mActivity, id_login);

        toolbarTitle =  toolbar.findViewById(R.id.toolbar_title);
        toolbarSubtitle =  toolbar.findViewById(R.id.toolbar_subtitle);

        toolbarTitle.setText(getResources().getString(R.string.NachrichtenMitarbeiter));
        toolbarSubtitle.setText(disponentDataFromLogin.get("firstname")+ " " + disponentDataFromLogin.get("lastname"));




        // Three parallel lists describe the drawer entries by index. There is a single entry,
        // tagged "hauptmenu", and selectItem matches entries by that tag.
        drawerTitlesArray = new ArrayList<String>();
        drawerIconsArray = new ArrayList<Integer>();
        drawerTagsArray = new ArrayList<String>();

        drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
        drawerIconsArray.add(R.drawable.ic_action_overflow);
        drawerTagsArray.add("hauptmenu");

        PDMobileChangeDesign.ChangeTheme(this);
        PDMobileChangeDesign.ChangeDesignActionBarAC(ab, this.getApplicationContext(), this, true);

        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerList = findViewById(R.id.left_drawer);
        mList = new ArrayList<HashMap<String, String>>();

        // Builds one map per drawer entry for SimpleAdapter. The icon is stored as the string form
        // of its resource id; SimpleAdapter parses such a string and binds it with
        // setImageResource.
        for(int i = 0; i < drawerTitlesArray.size(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put(TAB, drawerTitlesArray.get(i));
            hm.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity));
            hm.put(ICON, Integer.toString(drawerIconsArray.get(i)));
            mList.add(hm);
        }

        // from and to pair up by index: icon to item_icon, title to item_text, count to count.
        String[] from = {ICON, TAB, COUNT};
        int[] to = {R.id.item_icon, R.id.item_text, R.id.count};
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);
        mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item),
                from, to);
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
        // Both drawer callbacks invalidate the options menu so it is rebuilt each time the drawer
        // opens or closes.
        mDrawerToggle = new ActionBarDrawerToggle(
                this,
                mDrawerLayout,
                R.string.app_name,
                R.string.app_name
        ) {

            public void onDrawerClosed(View view) {
                invalidateOptionsMenu();
            }

            public void onDrawerOpened(View drawerView) {
                invalidateOptionsMenu();
            }
        };
        // Inflated against mDrawerList with attachToRoot false, so the header gets the list's
        // layout params but is added only by addHeaderView below.
        @SuppressLint("InflateParams") ViewGroup header = (ViewGroup) getLayoutInflater().inflate(
                R.layout.drawer_list_header, mDrawerList, false);
        TextView headerEmail = header.findViewById(R.id.header_email);
        TextView headerName = header.findViewById(R.id.header_name);

        headerName.setText(disponentDataFromLogin.get("firstname") + " " + disponentDataFromLogin.get("lastname"));
        headerEmail.setText(BasicFunctions.cutString(disponentDataFromLogin.get("email"), 25));

        // The header is added before setAdapter and is not selectable. It takes position 0, so
        // every drawer entry's click position is one higher than its index in the arrays.
        mDrawerList.addHeaderView(header, null, false);
        mDrawerList.setAdapter(mAdapter);

        // Posted so syncState runs after the layout pass and the toggle icon matches the drawer's
        // actual open state.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });

        mDrawerLayout.addDrawerListener(mDrawerToggle);



        empty = findViewById(R.id.empty);
        spinnerTaetigkeiten = findViewById(R.id.spinnerTaetigkeiten);
        spinnerMitarbeiterFilter = findViewById(R.id.spinnerMitarbeiterFilter);
        MitarbeiterListView = findViewById(android.R.id.list);

        MitarbeiterListView.setOnItemClickListener(this);

        swipeContainer = findViewById(R.id.swipeContainer);


        // labels and iDsTaetigkeiten are parallel and indexed by spinner position. Position 0 is
        // the "all" entry with id 0, followed by one entry per row of the Taetigkeiten table.
        List<String> labels = new ArrayList<String>();
        final List<Integer> iDsTaetigkeiten = new ArrayList<Integer>();
        TaetigkeitenDbHelper = new TaetigkeitenDbAdapter(getApplicationContext());
        TaetigkeitenDbHelper.open();
        Cursor cursor = TaetigkeitenDbHelper.fetchTaetigkeiten();
        labels.add(getResources().getString(R.string.AlleTaetigkeiten)); iDsTaetigkeiten.add(0);
        cursor.moveToPosition(-1); // the fetch returns the cursor on its first row, the loop starts with moveToNext
        while (cursor.moveToNext()) {
            labels.add(cursor.getString(cursor.getColumnIndex("Taetigkeit")));
            iDsTaetigkeiten.add(cursor.getInt(cursor.getColumnIndex("id_Taetigkeiten")));
        }
        cursor.close();
        TaetigkeitenDbHelper.close();

        ArrayAdapter<String> dataAdapterTaetigkeiten = new ArrayAdapter<String>(this, R.layout.layout_simple_spinner_dropdown_item, labels);
        dataAdapterTaetigkeiten.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);

        spinnerTaetigkeiten.setAdapter(dataAdapterTaetigkeiten);

        // A selection stores the id and restarts paging from the first page. It loads only after
        // the first task has finished (startLoading), and shows the connectivity dialog when
        // offline.
        spinnerTaetigkeiten.setOnItemSelectedListener (new AdapterView.OnItemSelectedListener()
        {
            public void onItemSelected (AdapterView<?> parent, View view, int pos, long id)
            {
                selected_id_Taetigkeiten = iDsTaetigkeiten.get(pos);
                LastShowedMitarbeiter = 0;
                if (startLoading){
                    if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                        GetDataTask GetData = new GetDataTask();
                        GetData.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        DialogHelper.connectivityStatusDialog(mActivity);
                    }
                }
            }

            public void onNothingSelected (AdapterView<?> parent)
            {
                selected_id_Taetigkeiten = 0;
            }
        });

        // The three labels match the ids "1", "2" and "3" by index; picking the second label, for
        // example, sends NachrichtenVorhanden=2.
        String[] labelsMitarbeiterFilter = {getResources().getString(R.string.MitarbeiterNeueNachrichten),
                                            getResources().getString(R.string.MitarbeiterAlleNachrichten),
                                            getResources().getString(R.string.AlleMitarbeiter)};
        final String[] idMitarbeiterFilter = {"1",
                                              "2",
                                              "3"};

        ArrayAdapter<String> dataAdapterMitarbeiterFilter = new ArrayAdapter<String>(this, R.layout.layout_simple_spinner_dropdown_item, labelsMitarbeiterFilter);
        dataAdapterMitarbeiterFilter.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);

        spinnerMitarbeiterFilter.setAdapter(dataAdapterMitarbeiterFilter);

        // Works like the Taetigkeiten listener: it stores the status choice, resets paging and
        // reloads once startLoading is set.
        spinnerMitarbeiterFilter.setOnItemSelectedListener (new AdapterView.OnItemSelectedListener()
        {
            public void onItemSelected (AdapterView<?> parent, View view, int pos, long id)
            {
                mitarbeiterStatusChoice = idMitarbeiterFilter[pos];
                LastShowedMitarbeiter = 0;
                if (startLoading){
                    if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                        GetDataTask GetData = new GetDataTask();
                        GetData.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        DialogHelper.connectivityStatusDialog(mActivity);
                    }
                }

            }

            public void onNothingSelected (AdapterView<?> parent)
            {
                mitarbeiterStatusChoice = "1";
            }
        });

        mitarbeiterNameFilter = findViewById(R.id.MitarbeiterFilter);
        // Debounce: each change cancels the pending timer, and afterTextChanged schedules a new
        // one. Typing three letters 300 ms apart cancels two timers, so only one search runs, 1000
        // ms after the last letter.
        mitarbeiterNameFilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(final CharSequence text, int start, int before, int count) {
                if(timer != null)
                    timer.cancel();
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(final Editable editable) {
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The TimerTask runs on the Timer's own thread. The fields and the
                        // AsyncTask start are moved to the UI thread, where an AsyncTask must be
                        // executed.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                SearchMAName = editable.toString();
                                LastShowedMitarbeiter = 0;
                                // SearchMAName is stored even when a task is already running, so
                                // the next load (refresh, scroll or filter change) uses the new
                                // text.
                                if (isLoading == false){
                                    if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                                        GetDataTask GetData = new GetDataTask();
                                        GetData.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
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

        // The clear icon is handled by the activity's own onClick.
        remove_iv = findViewById(R.id.icon_remove);

        remove_iv.setOnClickListener(this);

        // The adapter starts with an empty list; every later change goes through clear and addAll
        // in onPostExecute.
        dataAdapterMitarbeiter = new NachrichtenMitarbeiterListViewAdapter(mActivity, R.layout.layout_activity_dispo_mitarbeiter_list_item, new ArrayList<NachrichtenMitarbeiterListItem>());
        MitarbeiterListView.setAdapter(dataAdapterMitarbeiter);


        // A long press on a row opens the menu built in onCreateContextMenu.
        registerForContextMenu(MitarbeiterListView);

        MitarbeiterListView.setOnScrollListener(new EndlessScrollListener());

        // The adapter was just created empty, so this shows the empty view until the first reply
        // arrives.
        if (dataAdapterMitarbeiter.getCount() == 0) {
            empty.setVisibility(View.VISIBLE);
        } else {
            empty.setVisibility(View.GONE);
        }

        // The dimming layer stays hidden until the floating menu opens, and is toggled together
        // with the chat-all button.
        fab_bg_layer = findViewById(R.id.fab_bg_layer);
        fab_bg_layer.setVisibility(View.GONE);

        fabChatAll = (com.dd.pdmobile.libs.fab.FloatingActionButton) findViewById(R.id.fabChatAll);
        fam =  findViewById(R.id.fab_menu);
        fam.setOnMenuToggleListener(new FloatingActionMenu.OnMenuToggleListener() {
            @Override
            public void onMenuToggle(boolean opened) {
                Log.d("onMenuToggle", "onMenuToggle: " + opened);

                if (opened) {
                    fabChatAll.setVisibility(View.VISIBLE);
                    fab_bg_layer.setVisibility(View.VISIBLE);
                } else {
                    fabChatAll.setVisibility(View.GONE);
                    fab_bg_layer.setVisibility(View.GONE);
                }
            }
        });

        // onButtonClick supplies a separate listener, so clicks on the floating buttons do not
        // reach the activity's onClick.
        fabChatAll.setOnClickListener(onButtonClick());

        // A tap on the open menu itself closes it with animation.
        fam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(fam.isOpened()){
                    fam.close(true);
                }
            }
        });

        // From here on the debounced name search may start tasks. startLoading stays false until
        // the first task completes.
        isLoading = false;

        swipeContainer.setOnRefreshListener(this);

        swipeContainer.setColorSchemeResources(android.R.color.white);

        setAppDesign();
    }

    @Override
    public void onResume() {
        super.onResume();

        mActivity = this;

        // Posted so the load starts after the pending layout pass, when the swipe container can
        // show its refresh indicator. Every resume, including the first, reloads from the first
        // page with the current filters.
        swipeContainer.post(new Runnable() {
            @Override public void run() {
                if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                    LastShowedMitarbeiter = 0;
                    GetDataTask GetData = new GetDataTask();
                    GetData.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                } else {
                    DialogHelper.connectivityStatusDialog(mActivity);
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a scheduled debounced search from touching views after the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * For the chat-all button it opens the message screen with id_mitarbeiter -1 and the
     * AllenMitarbeitern string as name. Any click then closes the floating menu.
     */
    private View.OnClickListener onButtonClick() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (v == fabChatAll) {
                    Bundle b = new Bundle();
                    b.putInt("id_mitarbeiter", -1);
                    b.putString("name", getResources().getString(R.string.AllenMitarbeitern));
                    Intent in1 = new Intent();
                    in1.setClass(mActivity, Activity_Disponent_Nachrichten.class);
                    in1.putExtra("from", "activity_main");
                    in1.putExtras(b);
                    startActivityForResult(in1, 0);
                }

                fam.close(true);
            }
        };
    }

    @Override
    public void onClick(View v) {
        // Clearing the text fires the TextWatcher, so one second later the list reloads with an
        // empty name search.
        if (v == remove_iv){
            mitarbeiterNameFilter.setText("");
            mitarbeiterNameFilter.clearFocus();
            hideKeyboard(mitarbeiterNameFilter);
        }
    }

    /**
     * Hides the soft keyboard attached to the given view's window.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager =(InputMethodManager)mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Builds the list request from the stored credentials and the current filters, then parses the
     * reply. Only GetDataTask calls it, on a worker thread; it reads the shared filter fields.
     */
    private synchronized List<NachrichtenMitarbeiterListItem> MitarbeiterFromSearch() {
        String MAUserName;
        String MAPass;
        String FinalURL = "";

        // A new config database connection is opened on every call and closed after the request,
        // before the reply is parsed.
        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();

        try {

            // User name and password are read from tbl_Config rows keyed by ConfigName and passed
            // to the base URL builder.
            MAUserName = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
            MAPass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");

            FinalURL = PDInternetSupport.MakeRequestURLString(this, MAUserName, MAPass, 0);

            // The name is URL-encoded; the other filters are appended as numbers or codes. With
            // name "Anna Maria", all Taetigkeiten, the first page and status "1", the suffix is
            // &search_ma_name=Anna+Maria&search_ma_id_taetigkeiten=0&deliver=40&LastShowed=0&passbild=1&NachrichtenVorhanden=1.
            FinalURL += "&area=dispo_nachrichten_mitarbeiterliste" + "&search_ma_name=" + URLEncoder.encode(this.SearchMAName, "UTF-8") +
                    "&search_ma_id_taetigkeiten=" + this.selected_id_Taetigkeiten.toString() +
                    "&deliver=" + this.AnzahlMitarbeiterToDeliver.toString() + "&LastShowed=" + this.LastShowedMitarbeiter.toString() +
                    "&passbild=1&NachrichtenVorhanden=" + this.mitarbeiterStatusChoice;

        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support. If the exception is raised
            // anyway, the empty FinalURL is still passed to getJsonResults.
            e.printStackTrace();
            FinalURL = "";
        }

        // The request runs on the calling worker thread, and its result is converted to a String
        // before parsing.
        StringBuilder jsonResults = BackgroundHelper.getJsonResults(mActivity, FinalURL, false);

        PDMobileConfigSQL.close();

        JSONObject jsonobject;

        List<NachrichtenMitarbeiterListItem> rowItems = new ArrayList<NachrichtenMitarbeiterListItem>();

        // An empty or blank reply to the first page leaves rowItems as the fresh empty list, so
        // the caller clears the adapter and the empty view is shown.
        if (!jsonResults.toString().trim().equals("")){

            try {

                jsonobject = new JSONObject(jsonResults.toString());
                // The total is stored before the rows are parsed, so the title and the scroll
                // check see it even if a later field fails.
                this.MitarbeiterGesamt = jsonobject.getInt("count");
                JSONArray jsonArray = jsonobject.getJSONArray("mitarbeiter");

                // The size is only a capacity hint. When a later page is appended to 40 earlier
                // rows and 40 new ones arrive, the lists are created with capacity 80; for a first
                // page it is the page length.
                Integer sizeResultsArray = 0;
                if (resultListMitarbeiterOld != null && this.LastShowedMitarbeiter != 0) {
                    sizeResultsArray = resultListMitarbeiterOld.size() > 0 ? resultListMitarbeiterOld.size() + jsonArray.length() : jsonArray.length();
                } else {
                    sizeResultsArray = jsonArray.length();
                }

                resultListMitarbeiter = new ArrayList<String>(sizeResultsArray);
                iDListMitarbeiter = new ArrayList<Integer>(sizeResultsArray);

                // Earlier pages are copied first, so new rows follow the old ones and the adapter
                // positions keep their order across pages.
                if (resultListMitarbeiterOld != null && this.LastShowedMitarbeiter != 0){
                    for (Integer i = 0; i < resultListMitarbeiterOld.size(); i++) {
                        resultListMitarbeiter.add(resultListMitarbeiterOld.get(i));
                        iDListMitarbeiter.add(iDListMitarbeiterOld.get(i));
                        rowItems.add(rowItemsOld.get(i));
                    }
                }

                // Each array element becomes one name, one id and one row item. A missing or
                // non-numeric id or curr_id_status throws JSONException, which jumps to the catch
                // below.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONArray passbild = jsonArray.getJSONObject(i).getJSONArray("passbild");

                    // An empty passbild array leaves the image string empty; otherwise only the
                    // base64 of the first element is used.
                    String resultsBase64 = "";

                    if (passbild.length() > 0)
                        resultsBase64 = passbild.getJSONObject(0).getString("base64");

                    resultListMitarbeiter.add(jsonArray.getJSONObject(i).getString("namen"));
                    iDListMitarbeiter.add(jsonArray.getJSONObject(i).getInt("id"));

                    NachrichtenMitarbeiterListItem rowItem = new NachrichtenMitarbeiterListItem(jsonArray.getJSONObject(i).getInt("id"),
                                                                             jsonArray.getJSONObject(i).getString("namen"),
                                                                             jsonArray.getJSONObject(i).getString("curr_status"),
                                                                             jsonArray.getJSONObject(i).getString("taetigkeit"),
                                                                             jsonArray.getJSONObject(i).getInt("curr_id_status"),
                                                                             jsonArray.getJSONObject(i).getString("AnzNachrichtenGesamt"),
                                                                             jsonArray.getJSONObject(i).getString("AnzNachrichtenUngelesen"),
                                                                             jsonArray.getJSONObject(i).getString("LastMessage"),
                                                                             resultsBase64

                    );

                    rowItems.add(rowItem);

                }

                // After a full parse the snapshots hold every row returned so far. For example,
                // after page one they hold 40 rows and after page two 80, ready for the next
                // appended page.
                resultListMitarbeiterOld = new ArrayList<String>(resultListMitarbeiter.size());
                iDListMitarbeiterOld = new ArrayList<Integer>(resultListMitarbeiter.size());
                rowItemsOld = new ArrayList<NachrichtenMitarbeiterListItem>(resultListMitarbeiter.size());

                for (Integer i = 0; i < resultListMitarbeiter.size(); i++) {
                    resultListMitarbeiterOld.add(resultListMitarbeiter.get(i));
                    iDListMitarbeiterOld.add(iDListMitarbeiter.get(i));
                    rowItemsOld.add(rowItems.get(i));
                }


            } catch (JSONException e) {
                // After a JSONException, rows added before the failure are still returned, and the
                // snapshots keep their content from the previous successful parse.
                Log.e(LOG_TAG, "Cannot process JSON results", e);
            }

        }

        // rowItems is new on every call; onPostExecute fills the adapter with it, and click and
        // context-menu positions index the adapter.
        if (rowItems.isEmpty() && LastShowedMitarbeiter != 0 && rowItemsOld != null) {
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

        // The drawer toggle consumes the home button tap to open or close the drawer before the
        // menu ids are checked.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        Intent i1;

        switch (item.getItemId()) {
            case R.id.logout:

                BasicFunctions.btnAbmeldenClicked(mActivity);
                return true;

            case R.id.preferences:
                i1 = new Intent();
                i1.setClass(mActivity, Activity_Pref.class);
                i1.putExtra("from", "activity_main");
                startActivityForResult(i1, 0);
                return true;

            case R.id.appInfo:
                i1 = new Intent();
                i1.setClass(mActivity, Activity_AppInfo.class);
                i1.putExtra("from", "activity_main");
                startActivityForResult(i1, 0);
                return true;
            case R.id.entwicklerInfo:
                i1 = new Intent();
                i1.setClass(mActivity, Activity_DevInfo.class);
                i1.putExtra("from", "activity_main");
                startActivityForResult(i1, 0);
                return true;
            case R.id.help:

                // The help entry opens a link held in a string resource through openBrowser.
                openBrowser(this, getResources().getString(R.string.datenschutz_link));

                return true;
            case R.id.sync:
                // The static flag is set before the dialog opens; the break then falls through to
                // the superclass handler.
                PDInternetSupport.mForceFullUpdate = true;
                DialogHelper.fullUpdateDialog2(mActivity);
                break;
        }

        return super.onOptionsItemSelected(item);
    }



    public static void openBrowser(Context context, final String url) {
        String tmpUrl = url;

        if(!url.startsWith("http://") && !url.startsWith("https://")) {
            tmpUrl = "http://" + url;
        }
        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(tmpUrl));

        context.startActivity(Intent.createChooser(browse, "Chose browser"));
    }


    private class DrawerItemClickListener implements ListView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView parent, View view, int position, long id) {
            // The header view occupies position 0, so subtracting one turns the click position
            // into an index of drawerTagsArray; the single entry at position 1 becomes 0.
            selectItem(position - 1);
        }
    }

    private void selectItem(int position) {

        // With the single "hauptmenu" entry at index 0, the check passes and the disponent main
        // menu opens.
        if (position <= drawerTagsArray.size())
            if (drawerTagsArray.get(position).equals("hauptmenu")) {
                Intent i1 = new Intent();
                i1.setClass(mActivity, Activity_MainMenu_Disponent.class);
                i1.putExtra("from", "activity_kunden");
                startActivityForResult(i1, 0);
            }

        // Adding one turns the array index back into the list position, which includes the header.
        mDrawerList.setItemChecked(position + 1, true);
    }


    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        // Six entries are added. onContextItemSelected maps each id to a tab index from 0 to 5 of
        // the detail screen.
        menu.setHeaderTitle(mActivity.getResources().getString(R.string.MitarbeiterOptionen));

        menu.add(0, R.id.allgemeines, 0, getResources().getString(R.string.Allgemeines));
        menu.add(0, R.id.aktive_einsaetze, 0, getResources().getString(R.string.AktiveEinsaetze));
        menu.add(0, R.id.taetigkeiten, 0, getResources().getString(R.string.Taetigkeiten));

        menu.add(0, R.id.status_historie, 0, getResources().getString(R.string.StatusHistorie));
        menu.add(0, R.id.dokumente, 0, getResources().getString(R.string.Dokumente));
        menu.add(0, R.id.notizen, 0, getResources().getString(R.string.Notizen_label));


    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {

        // For an ArrayAdapter the item id is the row position, so it can index the adapter directly.
        int position = (int)((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).id;

        NachrichtenMitarbeiterListItem currentMA_ListItem = dataAdapterMitarbeiter.getItem(position);
        int tabToSelect = 0;

        // Each menu id selects one detail tab; an id not listed keeps tab 0.
        switch (item.getItemId()) {
            case R.id.allgemeines:
                tabToSelect = 0;
                break;
            case R.id.aktive_einsaetze:
                tabToSelect = 1;
                break;
            case R.id.taetigkeiten:
                tabToSelect = 2;
                break;
            case R.id.status_historie:
                tabToSelect = 3;
                break;
            case R.id.dokumente:
                tabToSelect = 4;
                break;
            case R.id.notizen:
                tabToSelect = 5;
                break;

        }

        Integer id = currentMA_ListItem.getId();
        String name = currentMA_ListItem.getName();
        String taetigkeit = currentMA_ListItem.getTaetigkeit();
        Integer curr_status = currentMA_ListItem.getStatus();

        // The detail screen receives the row's id, name, Taetigkeit and status, and select_tab is
        // passed as a separate extra.
        Bundle b = new Bundle();
        b.putInt("id_mitarbeiter", id);
        b.putString("name", name);
        b.putString("taetigkeit", taetigkeit);
        b.putInt("status", curr_status);

        Intent in1 = new Intent();
        in1.setClass(mActivity, Activity_Disponent_Mitarbeiter_Details.class);
        in1.putExtra("from", "activity_main");
        in1.putExtra("select_tab", tabToSelect);
        in1.putExtras(b);
        startActivityForResult(in1, 0);

        return super.onContextItemSelected(item);
    }


    /**
     * Infinite paging: onScroll records the latest position values, and onScrollStateChanged uses
     * them once scrolling stops.
     */
    public class EndlessScrollListener implements AbsListView.OnScrollListener {
        private Integer mfirstVisibleItem = 0;
        private Integer mvisibleItemCount = 0;
        private Integer mtotalItemCount = 0;
        private boolean loading = false;

        public EndlessScrollListener() {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {

            mfirstVisibleItem = firstVisibleItem;
            mvisibleItemCount = visibleItemCount;
            mtotalItemCount = totalItemCount;
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // The list is at its end when the first visible row plus the visible count equals the
            // total. For example, 33 + 7 == 40 with 40 rows loaded.
            if (mfirstVisibleItem + mvisibleItemCount == mtotalItemCount
                    && scrollState == SCROLL_STATE_IDLE) {
                // More pages are requested only while the server total exceeds the loaded rows.
                // With a total of 95 and 40 rows loaded a request is made; with 95 loaded none is.
                if (Activity_Disponent_Nachrichten_Mitarbeiter_List.this.MitarbeiterGesamt > mtotalItemCount) {
                    if (!loading) {
                        Log.i("Info", "Scroll Bottom");
                        loading = true;
                        // The id of the last adapter row becomes the paging cursor. This relies on
                        // iDListMitarbeiter holding the same rows as the adapter in the same
                        // order.
                        LastShowedMitarbeiter = iDListMitarbeiter.get(mtotalItemCount - 1);

                        if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                            // isLoading keeps a second page request from starting while a task is
                            // running. The local loading flag is set and cleared within this one
                            // call.
                            if (!isLoading) {
                                GetDataTask GetData = new GetDataTask();
                                GetData.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }
                        } else {
                            DialogHelper.connectivityStatusDialog(mActivity);
                        }

                        loading = false;
                    }
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // Pull to refresh restarts from the first page with the current filters. When offline no
        // task runs, so the indicator is stopped here instead of in onPostExecute.
        if (BackgroundHelper.getConnectivityStatus(mActivity)) {
            LastShowedMitarbeiter = 0;
            GetDataTask GetData = new GetDataTask();
            GetData.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            DialogHelper.connectivityStatusDialog(mActivity);
            swipeContainer.setRefreshing(false);
        }
    }


    /**
     * Runs one list request. onPreExecute and onPostExecute run on the UI thread and maintain
     * isLoading and the refresh indicator around the background fetch.
     */
    class GetDataTask extends AsyncTask<String, Void, List<NachrichtenMitarbeiterListItem>> {
        @Override
        protected void onPostExecute(List<NachrichtenMitarbeiterListItem> result) {

            Log.d("onPostExecute", "onPostExecute");
            // The adapter is replaced, not appended to, because the result already contains the
            // earlier pages as well as the new one.
            dataAdapterMitarbeiter.clear();
            dataAdapterMitarbeiter.addAll(result);
            dataAdapterMitarbeiter.notifyDataSetChanged();
            swipeContainer.setRefreshing(false);

            if (dataAdapterMitarbeiter.getCount() == 0) {
                empty.setVisibility(View.VISIBLE);
            } else {
                empty.setVisibility(View.GONE);
            }

            // The title shows the server total, for example "(95)", not the number of rows loaded.
            toolbarTitle.setText(getResources().getString(R.string.NachrichtenMitarbeiter) + " (" + MitarbeiterGesamt + ")");
            isLoading = false;
            // After the first completed load the spinner listeners are allowed to start reloads.
            startLoading = true;

            super.onPostExecute(result);
        }

        @Override
        protected void onPreExecute() {
            isLoading = true;
            swipeContainer.setRefreshing(true);
            super.onPreExecute();
        }

        @Override
        protected List<NachrichtenMitarbeiterListItem> doInBackground(String... args) {
            Log.d("doInBackground", "doInBackground");
            return MitarbeiterFromSearch();
        }
    }

    private void setAppDesign() {


        // Colors are looked up by name. The primary color is used for the heading text and the
        // swipe indicator's background.
        int fg_color = DesignHelper.getColor(mActivity, "colorPrimary");
        int statusbar_color = DesignHelper.getColor(mActivity, "colorStatusbar");
        int actionbar_color = DesignHelper.getColor(mActivity, "colorActionbar");
        int fab_bg_color = DesignHelper.getColor(mActivity, "colorBtnBg");

        Bitmap bg = DesignHelper.getAppBG(mActivity);

        DesignHelper.setRelativeLayoutBG(mActivity, bg, bg_layer);
        DesignHelper.setStatusbarColor(mActivity, statusbar_color);
        DesignHelper.setActionbarColor(mActivity, actionbar_color, ab);
        DesignHelper.setTextViewColor(mActivity, fg_color, heading_text);
        DesignHelper.setFAMColor(mActivity, fab_bg_color, fam);

        DesignHelper.setFAButtonColor(mActivity, fab_bg_color, fabChatAll);

        DesignHelper.setSwipesetProgressBackgroundColor(mActivity, fg_color, swipeContainer);
    }

    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with LocaleHelper before the activity is created, so resources
        // resolve in the locale it chooses.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Connectivity is checked with ConnectivityManager; getActiveNetworkInfo returns null when
        // no network is active, which the null check covers.
        ConnectivityManager cm = (ConnectivityManager) mActivity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            // The list has no header views, so the click position indexes the adapter directly.
            NachrichtenMitarbeiterListItem currentMA_ListItem = (NachrichtenMitarbeiterListItem) parent.getItemAtPosition(position);

            Integer id_mitarbeiter = currentMA_ListItem.getId();
            String name = currentMA_ListItem.getName();

            Bundle b = new Bundle();
            b.putInt("id_mitarbeiter", id_mitarbeiter);
            b.putString("name", name);

            Intent in1 = new Intent();
            // Opens the message screen for the tapped row, passing its id and name.
            in1.setClass(mActivity, Activity_Disponent_Nachrichten.class);
            in1.putExtra("from", "activity_main");
            in1.putExtras(b);
            startActivityForResult(in1, 0);


        } else {

            // Without a connection an alert with title and message from resources is shown and
            // nothing is opened.
            AlertDialog.Builder builder1 = new AlertDialog.Builder(mActivity);
            builder1.setIcon(android.R.drawable.ic_dialog_alert);
            builder1.setTitle(getResources().getString(R.string.AlertKeineInternetverbindungTitle));
            builder1.setMessage(getResources().getString(R.string.AlertKeineInternetverbindungText));

            AlertDialog alert11 = builder1.create();
            alert11.show();
        }
    }
}
