/*
 * Shows a dispatcher a searchable, paged list of employees fetched as JSON from the server, with a
 * navigation drawer, filter spinners for activity and status, a debounced name filter,
 * pull-to-refresh and a long-press menu. Every reload path (spinner change, typed filter, swipe,
 * scroll to bottom, first layout pass) sets the shared filter fields and the paging cursor
 * LastShowedMitarbeiter, then starts GetDataTask. GetDataTask runs MitarbeiterFromSearch off the
 * UI thread and then replaces the adapter's rows with the returned list. MitarbeiterFromSearch
 * keeps "Old" snapshots of the rows loaded so far, so that a later page can be appended to them.
 * isLoading and startLoading gate when a new request may start.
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
import com.dd.pdmobile.adapters.MitarbeiterListViewAdapter;
import com.dd.pdmobile.data.TaetigkeitenDbAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.models.MitarbeiterListItem;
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

public class Activity_Disponent_Mitarbeiter_List extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener
{

	private ListView MitarbeiterListView;
    private Spinner spinnerTaetigkeiten;
    /**
     * True while a GetDataTask is between onPreExecute and onPostExecute, and during onCreate;
     * while it is true, the text filter and endless scroll start no request.
     */
    private Boolean isLoading = true;
	private Activity mActivity;
    private LinearLayout bg_layer;
    private TextView heading_text;
    private ImageView remove_iv;
    private View empty;
    /**
     * Copies of the combined result from the last successful parse. When the cursor is non-zero
     * they are prepended to the next page; otherwise they are ignored and overwritten.
     */
    private ArrayList<String> resultListMitarbeiterOld = null;
    private ArrayList<Integer> iDListMitarbeiterOld = null;
    private ArrayList<String> resultListMitarbeiter = null;
    private ArrayList<Integer> iDListMitarbeiter = null;
    /**
     * Row objects matching resultListMitarbeiterOld index for index; also returned unchanged when
     * a page request yields nothing.
     */
    private ArrayList<MitarbeiterListItem> rowItemsOld;
    private PDMobileConfigSQL PDMobileConfigSQL;
    private TaetigkeitenDbAdapter TaetigkeitenDbHelper;
    private Spinner spinnerStatus;
    private SwipeRefreshLayout swipeContainer;

    private TextView toolbarTitle,toolbarSubtitle;
    private ActionBar actionBar;

    //Support for Navigation Drawer:
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;
    private ArrayList<HashMap<String, String>> mList;
    // nav drawer title
    private ArrayList<String> drawerTitlesArray;
    private ArrayList<Integer> drawerIconsArray;
    private ArrayList<String> drawerTagsArray;

    private SimpleAdapter mAdapter;
    /**
     * Map keys for each drawer row; SimpleAdapter binds them to the icon, text and count views in
     * that order.
     */
    private final String TAB="tab", ICON="icon", COUNT="count";

    /**
     * Stays false until the first GetDataTask finishes, so spinner selections made before then
     * only store the filter value and start no request.
     */
    private boolean startLoading = false;

    /**
     * Value sent as id_arbeitsstatus; the empty string from the first status entry sends the
     * parameter with no value.
     */
    private String mitarbeiterStatusChoice="";

    public String lastname="";
    public String firstname="";
    public String email="";

    /**
     * Activity id sent as search_ma_id_taetigkeiten; 0 comes from the first spinner entry that has
     * no database row behind it.
     */
    private Integer selected_id_Taetigkeiten = 0;
    /**
     * Page size sent as "deliver" with every request.
     */
    private Integer AnzahlMitarbeiterToDeliver = 20;
    /**
     * Paging cursor: 0 requests the first page and discards the loaded rows; otherwise it holds
     * the id (not the position) of the last loaded row.
     */
    private Integer LastShowedMitarbeiter = 0;
    private String SearchMAName = "";
    /**
     * Total match count reported by the server; shown in the title and compared with the row count
     * to decide whether another page exists.
     */
    private Integer MitarbeiterGesamt = 0;
    private EditText myFilter;
    private MitarbeiterListViewAdapter dataAdapterMitarbeiter;
    private static final String LOG_TAG = "Datenabruf Autocompleter";
    private static final String HTTP = "http://";
    private static final String HTTPS = "https://";
    /**
     * Debounce timer for the name filter; it is replaced on every edit, because a cancelled Timer
     * cannot schedule again.
     */
    private Timer timer = new Timer();
    /**
     * Quiet period after the last keystroke before a name search starts.
     */
    private final long DELAY = 1000; // in ms

    @Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
        
        // Window features have to be requested before setContentView, or the framework throws.
        this.getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		
		this.setContentView(R.layout.layout_activity_dispo_mitarbeiter_list);

        // Toolbar
        Toolbar toolbar = findViewById(R.id.tool_bar);
        // Removes the extra start inset between the navigation icon and the title.
        toolbar.setContentInsetStartWithNavigation(0);
        setSupportActionBar(toolbar);

        actionBar = getSupportActionBar();
        actionBar.hide();
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.show();
		
		mActivity = this;

        bg_layer = findViewById(R.id.bg_layer);
        heading_text = findViewById(R.id.heading_text);

        // The returned map supplies the firstname, lastname and email keys used in the toolbar
        // subtitle and the drawer header.
        int id_login = BasicFunctions.getIdLogin(mActivity);
        HashMap<String, String> disponent_map = BasicFunctions.populateDisponent(mActivity, id_login);

        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);
        toolbarTitle.setText(getResources().getString(R.string.mitarbeiter_title));
        toolbarSubtitle.setText(disponent_map.get("firstname")+" "+disponent_map.get("lastname"));

        {
            mDrawerLayout = findViewById(R.id.drawer_layout);
            mDrawerList = findViewById(R.id.left_drawer);

            mList = new ArrayList<HashMap<String, String>>();

            drawerTitlesArray = new ArrayList<String>();
            drawerIconsArray = new ArrayList<Integer>();
            drawerTagsArray = new ArrayList<String>();

            drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
            drawerIconsArray.add(R.drawable.ic_action_overflow);
            drawerTagsArray.add("hauptmenu");

            PDMobileChangeDesign.ChangeTheme(this);
            PDMobileChangeDesign.ChangeDesignActionBarAC(actionBar, getApplicationContext(), this, true);

            // Navigation Drawer
            mDrawerLayout = findViewById(R.id.drawer_layout);
            mDrawerList = findViewById(R.id.left_drawer);

            mList = new ArrayList<HashMap<String, String>>();

            // Builds one row map per drawer entry; with the single "hauptmenu" entry this gives
            // one row. The icon is stored as the decimal string of its resource id, which
            // SimpleAdapter resolves for an ImageView.
            for (int i = 0; i < drawerTitlesArray.size(); i++) {
                HashMap<String, String> hm = new HashMap<String, String>();
                hm.put(TAB, drawerTitlesArray.get(i));
                hm.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i),mActivity));
                hm.put(ICON, Integer.toString(drawerIconsArray.get(i)));
                mList.add(hm);
            }
            String[] from = {ICON, TAB, COUNT};
            int[] to = {R.id.item_icon, R.id.item_text, R.id.count};

            mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);


            // The row layout comes from PDMobileChangeDesign, so the drawer background follows the
            // chosen design.
            mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), from, to);

            mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

            // Opening or closing the drawer invalidates the options menu, so it is rebuilt for the
            // new drawer state.
            mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
                    R.string.app_name, /*
                                     * nav drawer open - description for
													 * accessibility
													 */
                    R.string.app_name) /* nav drawer close - description for accessibility */
            {
                public void onDrawerClosed(View view) {
                    invalidateOptionsMenu();
                }

                public void onDrawerOpened(View drawerView) {
                    invalidateOptionsMenu();
                }
            };

            // The header is added as a non-selectable row at position 0, which shifts every drawer
            // entry by one; DrawerItemClickListener and selectItem compensate for that shift.
            ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);
            TextView email_tv = header.findViewById(R.id.header_email);
            TextView name_tv = header.findViewById(R.id.header_name);
            name_tv.setText(disponent_map.get("firstname")+" "+disponent_map.get("lastname"));
            email_tv.setText(BasicFunctions.cutString(disponent_map.get("email"),25));
            mDrawerList.addHeaderView(header, null, false);

            mDrawerList.setAdapter(mAdapter);

            // syncState is deferred to a posted runnable so the toggle icon matches the drawer
            // state after layout.
            mDrawerLayout.post(new Runnable() {
                @Override
                public void run() {
                    mDrawerToggle.syncState();
                }
            });
            mDrawerLayout.addDrawerListener(mDrawerToggle);
        }

        empty = findViewById(R.id.empty);

        spinnerTaetigkeiten = findViewById(R.id.spinnerTaetigkeiten);
        spinnerStatus = findViewById(R.id.spinnerStatus);

        MitarbeiterListView = findViewById(android.R.id.list);
        MitarbeiterListView.setOnItemClickListener(this);

        swipeContainer = findViewById(R.id.swipeContainer);

        // Individuelle Tätigkeiten
        List<String> arrayListTaetigkeiten = new ArrayList<String>();
        // Parallel to arrayListTaetigkeiten: index 0 is "all activities" with id 0, and index n
        // holds the id of the nth database row. Choosing spinner entry 2 therefore sends the id of
        // the second row.
        final List<Integer> iDsTaetigkeiten = new ArrayList<Integer>();

        TaetigkeitenDbHelper = new TaetigkeitenDbAdapter(getApplicationContext());
        TaetigkeitenDbHelper.open();
        Cursor myTaetigkeitenCursor = TaetigkeitenDbHelper.fetchTaetigkeiten();
        String myTaetigkeitString = null;
        arrayListTaetigkeiten.add(getResources().getString(R.string.AlleTaetigkeiten));
        iDsTaetigkeiten.add(0);
        myTaetigkeitenCursor.moveToPosition(-1); // the fetch returns the cursor on its first row, the loop starts with moveToNext
        while (myTaetigkeitenCursor.moveToNext()) {
            myTaetigkeitString = myTaetigkeitenCursor.getString(myTaetigkeitenCursor.
                    getColumnIndex("Taetigkeit"));
            arrayListTaetigkeiten.add(myTaetigkeitString);
            iDsTaetigkeiten.add(myTaetigkeitenCursor.getInt(myTaetigkeitenCursor.
                    getColumnIndex("id_Taetigkeiten")));
        }
        // Cursor and database adapter are closed right away, because the spinner only needs the
        // copied lists.
        myTaetigkeitenCursor.close();
        TaetigkeitenDbHelper.close();

        ArrayAdapter<String> tadapter = new ArrayAdapter<String>(this, R.layout.layout_simple_spinner_dropdown_item,
                arrayListTaetigkeiten);
        tadapter
                .setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);
        spinnerTaetigkeiten.setAdapter(tadapter);
        spinnerTaetigkeiten
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view,
                                               int pos, long id) {
                        // Any filter change resets the cursor, so the next response replaces the
                        // list instead of extending it.
                        selected_id_Taetigkeiten = iDsTaetigkeiten.get(pos);
                        LastShowedMitarbeiter = 0;
                        if (startLoading) {
                            boolean connected = BackgroundHelper.getConnectivityStatus(mActivity);
                            if (connected) {
                                new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            } else {
                                DialogHelper.connectivityStatusDialog(mActivity);
                            }
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                        selected_id_Taetigkeiten = 0;
                    }
                });

        // Mitarbeiterstatus
        String[] mitarbeiterStatusArray = { getResources().getString(R.string.AlleStatus),
                getResources().getString(R.string.Einsatz),
                getResources().getString(R.string.Garantiezeit2),
                getResources().getString(R.string.UrlaubUnbezahlt3),
                getResources().getString(R.string.UrlaubBezahlt3),
                getResources().getString(R.string.Krank2),
                getResources().getString(R.string.FehlzeitUnbezahlt3),
                getResources().getString(R.string.FreizeitBezahlt),
                getResources().getString(R.string.KeinStatus)};
        // Aligned index for index with mitarbeiterStatusArray: position 0 maps to "" and the last
        // position maps to "-1".
        final String[] mitarbeiterStatusArrayID = {"","1","2","3","4","6","7","9","-1"};
        ArrayAdapter<String> statusadapter = new ArrayAdapter<String>(this, R.layout.layout_simple_spinner_dropdown_item,
                mitarbeiterStatusArray);
        statusadapter
                .setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);
        spinnerStatus.setAdapter(statusadapter);
        spinnerStatus
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view,
                                               int pos, long id) {
                        mitarbeiterStatusChoice = mitarbeiterStatusArrayID[pos];
                        LastShowedMitarbeiter = 0;
                        if (startLoading) {
                            boolean connected = BackgroundHelper.getConnectivityStatus(mActivity);
                            if (connected) {
                                new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            } else {
                                DialogHelper.connectivityStatusDialog(mActivity);
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                        mitarbeiterStatusChoice = "";
                    }
                });

        myFilter = findViewById(R.id.MitarbeiterFilter);
        // onTextChanged cancels the pending search and afterTextChanged schedules a new one, so
        // typing three characters quickly fires a single search DELAY ms after the last keystroke.
        myFilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                if (timer != null) {
                    timer.cancel();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Search only after the user has stopped typing for DELAY ms
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The TimerTask runs on the timer's own thread; the filter fields and the
                        // AsyncTask start are moved to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                SearchMAName = s.toString();
                                LastShowedMitarbeiter = 0;
                                // A search that comes due while a load is running is dropped.
                                // SearchMAName is still updated, so the next load uses the new
                                // text.
                                if (!isLoading) {
                                    boolean connected = BackgroundHelper.getConnectivityStatus(mActivity);
                                    if (connected) {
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

        // The adapter starts empty, so the empty view is visible until the first response arrives.
        dataAdapterMitarbeiter = new MitarbeiterListViewAdapter(mActivity,
                R.layout.layout_activity_dispo_mitarbeiter_list_item,
                new ArrayList<MitarbeiterListItem>());

        MitarbeiterListView.setAdapter(dataAdapterMitarbeiter);
        // A long press on a row opens the menu built in onCreateContextMenu.
        registerForContextMenu(MitarbeiterListView); // Kontextmenu Mitarbeiterliste

        MitarbeiterListView.setOnScrollListener(new EndlessScrollListener());

        if (dataAdapterMitarbeiter.getCount() == 0) {
            empty.setVisibility(View.VISIBLE);
        } else {
            empty.setVisibility(View.GONE);
        }

        // From here on the text filter may start requests; the initial load below leaves the flag
        // true until it finishes.
        isLoading = false;
        Log.d("onCreate", "onCreate");

        // SwipeRefreshLayout

        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(android.R.color.white);
        // The first load is posted so it runs once the layout is attached, after the spinner
        // listeners are installed.
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                boolean connected = BackgroundHelper.getConnectivityStatus(mActivity);
                if (connected) {
                    Log.d("start111","start111");
                    new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    DialogHelper.connectivityStatusDialog(mActivity);
                }
            }
        });

        // Applied last, after every view it colours has been looked up.
        setAppDesign();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Refreshes the stored reference that the helper calls and dialogs use as their context.
		mActivity = this;
	}

	@Override
	protected void onDestroy()
	{
		// Stops a pending debounced search from firing after the screen is gone.
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}

    @Override
    public void onClick(View v) {

        // The clear icon empties the filter; that edit goes through the TextWatcher, which
        // schedules a fresh search with an empty name.
        if (v == remove_iv) {
            myFilter.setText("");
            myFilter.clearFocus();
            hideKeyboard(myFilter);
        }


    }

    public void hideKeyboard(View v){
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Uses the token of the given view's window; passing a view that is not attached has no
        // window to close the keyboard for.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Fetches one page from the server using the current filters and cursor. When the cursor is
     * non-zero, the previously loaded rows are prepended, so the returned list is always the full
     * list to display. It runs a network request, and its result replaces the "Old" snapshots.
     */
    private synchronized List<MitarbeiterListItem> MitarbeiterFromSearch(){

        // Hole die Daten zu den Mitarbeitern
        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();
        String autocomplete_list_url = "";
        try {
            String Username = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue",
                    "ConfigName='UserName'");
            String Password = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue",
                    "ConfigName='Pass'");

            // Example: a search text of "ab c" with activity 0, status "" and cursor 0 appends
            // "&search_name=ab+c"-style encoding (space becomes "+"),
            // "&search_ma_id_taetigkeiten=0", "&deliver=20", "&LastShowed=0" and an empty
            // "&id_arbeitsstatus=". The availability parameter is always sent empty.
            autocomplete_list_url = PDInternetSupport.MakeRequestURLString(this, Username, Password, 0)
                    + "&area=dispo_mitarbeiter"
                    + "&search_ma_name="
                    + URLEncoder.encode(SearchMAName,"UTF-8")
                    + "&search_ma_id_taetigkeiten=" + selected_id_Taetigkeiten
                    + "&search_mitarbeiter_verfuegbar_ab="
                    + "&deliver=" + AnzahlMitarbeiterToDeliver.toString() +
                    "&LastShowed=" + LastShowedMitarbeiter.toString() + "&passbild=1"
                    + "&id_arbeitsstatus=" + mitarbeiterStatusChoice;
        }
        catch (UnsupportedEncodingException e )
        {
            // If encoding fails, the URL stays empty and is still passed to getJsonResults below.
            e.printStackTrace();
        }
        StringBuilder jsonFeed = BackgroundHelper.getJsonResults(mActivity, autocomplete_list_url, false);

        PDMobileConfigSQL.close();

        // A new list on every call. onPostExecute puts it into the adapter, which the click
        // handlers read.
        List<MitarbeiterListItem> rowItems = new ArrayList<MitarbeiterListItem>();

        // On an empty first-page response the returned list is empty, so the screen shows no
        // rows; on a later page the loaded rows are returned. MitarbeiterGesamt keeps its value.
        if (!jsonFeed.toString().trim().equals("")) {
            try {
                // Create JSONObject from Rest response
                JSONObject jsonObj = new JSONObject(jsonFeed.toString());

                // The total is read before the array is parsed, so it is updated even if a later
                // field is missing.
                MitarbeiterGesamt = jsonObj.getInt("count");

                // Retrieve JSON Objects from the given Key
                JSONArray jsonArray = jsonObj.getJSONArray("mitarbeiter");
                Integer newJSONArrayLength = 0;
                // Only a capacity hint: for example 20 loaded rows plus a 20-row page gives 40.
                // Paging on a non-zero cursor happens in the next block.
                if(resultListMitarbeiterOld!=null && LastShowedMitarbeiter!=0 && resultListMitarbeiterOld.size()>0){
                    newJSONArrayLength = resultListMitarbeiterOld.size() + jsonArray.length();
                }else{
                    newJSONArrayLength = jsonArray.length();
                }
                resultListMitarbeiter = new ArrayList<String>(newJSONArrayLength);
                iDListMitarbeiter = new ArrayList<Integer>(newJSONArrayLength);
                // Keep the already loaded entries when paging
                if(resultListMitarbeiterOld!=null && LastShowedMitarbeiter!=0) {
                    for (int i=0; i < resultListMitarbeiterOld.size(); i++) {
                        resultListMitarbeiter.add(resultListMitarbeiterOld.get(i));
                        iDListMitarbeiter.add(iDListMitarbeiterOld.get(i));
                        rowItems.add(rowItemsOld.get(i));
                    }
                }

                JSONArray mPassbild;
                String passbild_base64;
                // Each element needs id, namen, curr_status, taetigkeit, curr_id_status and a
                // passbild array; only the base64 of the first picture is used, or "" when the
                // array is empty.
                for (int i = 0; i < jsonArray.length(); i++) {
                    mPassbild = jsonArray.getJSONObject(i).getJSONArray("passbild");
                    passbild_base64 = "";
                    if (mPassbild.length() > 0) {
                       passbild_base64 = mPassbild.getJSONObject(0).getString("base64");
                    }
                    resultListMitarbeiter.add(jsonArray.getJSONObject(i).getString("namen"));
                    iDListMitarbeiter.add(jsonArray.getJSONObject(i).getInt("id"));
                    MitarbeiterListItem item = new MitarbeiterListItem(jsonArray.getJSONObject(i).getInt("id"),
                            jsonArray.getJSONObject(i).getString("namen"),
                            jsonArray.getJSONObject(i).getString("curr_status"),
                            jsonArray.getJSONObject(i).getString("taetigkeit"),
                            jsonArray.getJSONObject(i).getInt("curr_id_status"),
                            passbild_base64);
                    rowItems.add(item);
                }
                // Snapshots are rebuilt from the combined lists, so the next page is appended to
                // everything shown so far.
                resultListMitarbeiterOld = new ArrayList<String>(resultListMitarbeiter.size());
                iDListMitarbeiterOld = new ArrayList<Integer>(resultListMitarbeiter.size());
                rowItemsOld = new ArrayList<>(resultListMitarbeiter.size());
                for (int i=0; i < resultListMitarbeiter.size(); i++) {
                    resultListMitarbeiterOld.add(resultListMitarbeiter.get(i));
                    iDListMitarbeiterOld.add(iDListMitarbeiter.get(i));
                    rowItemsOld.add(rowItems.get(i));
                }
            } catch (JSONException e) {
                // On a parse error the snapshots keep their previous contents, while rowItems
                // holds the prepended rows plus any entries parsed before the failure.
                Log.e(LOG_TAG, "Cannot process JSON results", e);
            }

        }
        // A page request that produces no rows returns the previously loaded rows, so scrolling at
        // the end never blanks the list.
        if (rowItems.isEmpty() && LastShowedMitarbeiter != 0 && rowItemsOld != null) {
            rowItems.addAll(rowItemsOld);
        }
        return rowItems;
    }

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState)
    {
		// Nothing of the filters or loaded rows is put into the bundle.
		super.onSaveInstanceState(savedInstanceState);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dispo_mitarbeiter,
				menu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// toggle nav drawer on selecting action bar app icon/title
		if (mDrawerToggle.onOptionsItemSelected(item)) {
			return true;
		}
		// Handle action bar actions click
		switch (item.getItemId()) {
		case R.id.help:

            openBrowser(this,getResources().getString(R.string.datenschutz_link));
			return true;
		case R.id.entwicklerInfo:

			Intent mDevInfo = new Intent();
			mDevInfo.setClass(mActivity, Activity_DevInfo.class);
			mDevInfo.putExtra("from", "activity_main");
			startActivityForResult(mDevInfo, 0);
			return true;
		case R.id.appInfo:

			Intent mAppInfo = new Intent();
			mAppInfo.setClass(mActivity, Activity_AppInfo.class);
			mAppInfo.putExtra("from", "activity_main");
			startActivityForResult(mAppInfo, 0);
			return true;
		// Sets the static full-update flag before the dialog opens; this case breaks out of the
		// switch, so the result of super.onOptionsItemSelected is returned.
		case R.id.sync: // Initialstart durchführen

			PDInternetSupport.mForceFullUpdate = true;
			DialogHelper.fullUpdateDialog2(mActivity);
			break;
		case R.id.logout:
			BasicFunctions.btnAbmeldenClicked(mActivity);
			return true;
		case R.id.preferences:
			Intent settingsActivity = new Intent();
			settingsActivity.setClass(mActivity, Activity_Pref.class);
			settingsActivity.putExtra("from", "activity_main");
			startActivityForResult(settingsActivity, 0);
			return true;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

    public static void openBrowser(Context context, String url) {
        if(!url.startsWith("http://") && !url.startsWith("https://"))
            url = HTTP + url;
        context.startActivity(
                Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), "Chose browser")
        );
    }

    // Drawer item click stuff
    private class DrawerItemClickListener implements ListView.OnItemClickListener
    {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            // Subtracts one for the header row at list position 0, so the first real entry maps to
            // index 0 of the drawer arrays.
            selectItem(position - 1);
        }
    }

    // Handling click events in drawer
    private void selectItem(int position) {
        if (position <= drawerTagsArray.size()) {
            // Only the "hauptmenu" tag has an action; it opens the dispatcher main menu.
            if (drawerTagsArray.get(position).equals("hauptmenu"))
            {
                Intent kunden = new Intent();
                kunden.setClass(mActivity, Activity_MainMenu_Disponent.class);
                kunden.putExtra("from", "activity_kunden");
                startActivityForResult(kunden, 0);
            }

        }

        // Highlight the selected item
        mDrawerList.setItemChecked(position + 1, true);

    }

	// Kontextmenu Mitarbeiterliste
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);

		menu.setHeaderTitle(mActivity.getResources().getString(R.string.MitarbeiterOptionen));
		// Each item id is mapped to a tab index in onContextItemSelected.
		menu.add(0, R.id.allgemeines, 0, getResources().getString(R.string.Allgemeines));
		menu.add(0, R.id.aktive_einsaetze, 0, getResources().getString(R.string.AktiveEinsaetze));
		menu.add(0, R.id.taetigkeiten, 0, getResources().getString(R.string.Taetigkeiten));
		menu.add(0, R.id.status_historie, 0, getResources().getString(R.string.StatusHistorie));
		menu.add(0, R.id.dokumente, 0, getResources().getString(R.string.Dokumente));
		menu.add(0, R.id.notizen, 0, getResources().getString(R.string.Notizen_label));

	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {

		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		// For AdapterView menus the menu info carries the adapter's item id for the long-pressed
		// row.
		long listPosition = info.id;
		MitarbeiterListItem rowItem;

		// The row id is used directly as the index into the adapter's rows, so it must equal the
		// row's position in the list.
		rowItem = dataAdapterMitarbeiter.getItem((int) listPosition);

		int selected_tab = 0;

		// Maps the menu entry to the tab index 0 to 5 that the details screen opens on; an
		// unmatched id keeps tab 0.
		switch (item.getItemId()) {
			case R.id.allgemeines:
				selected_tab = 0;
				break;
			case R.id.aktive_einsaetze:
				selected_tab = 1;
				break;
			case R.id.taetigkeiten:
				selected_tab = 2;
				break;
			case R.id.status_historie:
				selected_tab = 3;
				break;
			case R.id.dokumente:
				selected_tab = 4;
				break;
			case R.id.notizen:
				selected_tab = 5;
				break;
		}


		Integer id_mitarbeiter = rowItem.getId();
		String name = rowItem.getName();
		String taetigkeit = rowItem.getTaetigkeit();
        Integer status = rowItem.getStatus();

		// The same four extras as a normal row tap, plus select_tab; the details screen reads them
		// by these keys.
		Bundle bundle = new Bundle();
		bundle.putInt("id_mitarbeiter", id_mitarbeiter);
		bundle.putString("name", name);
		bundle.putString("taetigkeit", taetigkeit);
        bundle.putInt("status", status);

		Intent details = new Intent();
		details.setClass(mActivity, Activity_Disponent_Mitarbeiter_Details.class);
		details.putExtra("from", "activity_main");
		details.putExtra("select_tab",selected_tab);
		details.putExtras(bundle);
		startActivityForResult(details, 0);

		// The details screen has already been started; the super result is returned.
		return super.onContextItemSelected(item);
	}

	// Loads the employee list in the background
	class GetDataTask extends AsyncTask<String, Void, List<MitarbeiterListItem>>
	{
		@Override
		protected List<MitarbeiterListItem> doInBackground(String... params) {
            Log.d("doInBackground", "doInBackground");
            return MitarbeiterFromSearch();
		}
		@Override
		protected void onPostExecute(List<MitarbeiterListItem> onPostExecuteList) {

            Log.d("onPostExecute","onPostExecute");
            // The whole adapter content is replaced, because MitarbeiterFromSearch returns the
            // loaded rows plus the new page.
            dataAdapterMitarbeiter.clear();
            dataAdapterMitarbeiter.addAll(onPostExecuteList);
			dataAdapterMitarbeiter.notifyDataSetChanged();
			swipeContainer.setRefreshing(false);
			if (dataAdapterMitarbeiter.getCount() == 0) {
				empty.setVisibility(View.VISIBLE);
			} else {
				empty.setVisibility(View.GONE);
			}
            // The title gets the server total appended, for example " (45)" after the title text.
            toolbarTitle.setText(getResources().getString(R.string.mitarbeiter_title) + " (" +
                    String.valueOf(MitarbeiterGesamt) + ")");
            isLoading = false;
            // Clearing isLoading and setting startLoading here lets the filters and endless scroll
            // start further requests.
            startLoading = true;
            super.onPostExecute(onPostExecuteList);
		}
        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground, so the gate is closed before the
            // request starts.
            isLoading = true;
            swipeContainer.setRefreshing(true);
            super.onPreExecute();
        }
    }

	/**
	 * Called when a user refreshes the ListView.
	 */
	@Override
	public void onRefresh() {

		boolean connected = BackgroundHelper.getConnectivityStatus(mActivity);

		if (connected) {
			// Resets to the first page, so the response replaces the list and the snapshots.
			LastShowedMitarbeiter = 0;
			// No need to start background thread, GetDataTask handles it.
			new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			DialogHelper.connectivityStatusDialog(mActivity);
			// Without this, the spinner that the swipe gesture started would keep spinning.
			swipeContainer.setRefreshing(false);
		}

	}

    /**
     * Records the latest scroll geometry in onScroll and acts only in onScrollStateChanged, so a
     * page is requested when the list comes to rest at its bottom.
     */
    public class EndlessScrollListener implements AbsListView.OnScrollListener {

        private Integer mfirstVisibleItem = 0;
        private Integer mvisibleItemCount = 0;
        private Integer mtotalItemCount = 0;
        /**
         * Reset before onScrollStateChanged returns; overlapping requests are held back by
         * isLoading.
         */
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
            // Do the actual work once user has stopped scrolling
            if (mfirstVisibleItem + mvisibleItemCount == mtotalItemCount) {
                // Nothing is fetched during a fling.
                if (scrollState == SCROLL_STATE_IDLE) {
                    // Example: the server reports 45, 20 rows are shown and the last row is
                    // visible, so 45 > 20 triggers a page; at 45 of 45 nothing more is requested.
                    // A total of 0 never triggers a request.
                    if(MitarbeiterGesamt>mtotalItemCount && mtotalItemCount>0) {
                        if (loading == false) {
                            Log.i("Info","Scroll Bottom");
                            loading = true;
                            // The id of the last loaded row becomes the cursor, so the server
                            // continues after it; this needs iDListMitarbeiter to line up with the
                            // adapter rows.
                            LastShowedMitarbeiter = iDListMitarbeiter.get((mtotalItemCount-1));
                            boolean connected = BackgroundHelper.getConnectivityStatus(mActivity);
                            if (connected) {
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
        }

    }

	@Override
	public void onItemClick(AdapterView<?> arg0, View v, int position, long mContact_id) {

        // getActiveNetworkInfo returns null when there is no network, which is handled like a
        // disconnected state.
        ConnectivityManager conMgr = (ConnectivityManager) mActivity.getApplicationContext().
                getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo nInfo = conMgr.getActiveNetworkInfo();
        if (nInfo != null && nInfo.isConnected()) {

            MitarbeiterListItem rowItem;

            // The row is taken from the list's adapter, so it matches the row that was tapped.
            rowItem = (MitarbeiterListItem) arg0.getItemAtPosition(position);

            Integer id_mitarbeiter = rowItem.getId();
            String name = rowItem.getName();
            String taetigkeit = rowItem.getTaetigkeit();
            // Only these four values are passed on; the photo and status text stay in the list.
            Integer status = rowItem.getStatus();

            Bundle bundle = new Bundle();
            bundle.putInt("id_mitarbeiter", id_mitarbeiter);
            bundle.putString("name", name);
            bundle.putString("taetigkeit", taetigkeit);
            bundle.putInt("status", status);

            Intent details = new Intent();
            details.setClass(mActivity, Activity_Disponent_Mitarbeiter_Details.class);
            details.putExtra("from", "activity_main");
            details.putExtras(bundle);
            startActivityForResult(details, 0);

        } else {
            // A plain alert with no buttons replaces navigation when offline.
            new AlertDialog.Builder(mActivity)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle(
                            getResources().getString(
                                    R.string.AlertKeineInternetverbindungTitle))
                    .setMessage(
                            getResources().getString(
                                    R.string.AlertKeineInternetverbindungText)).show();
        }


    }

    /**
     * Reads the theme colours and background image by name from DesignHelper and applies them to
     * the background, status bar, action bar, heading and swipe progress indicator.
     */
    private void setAppDesign(){

        int themecolorPrimary = DesignHelper.getColor(mActivity,"colorPrimary");
        int statusbarColor = DesignHelper.getColor(mActivity,"colorStatusbar");
        int actionbarColor = DesignHelper.getColor(mActivity,"colorActionbar");
        Bitmap bg_pict = DesignHelper.getAppBG(mActivity);

        DesignHelper.setLinearLayoutBG(mActivity,bg_pict,bg_layer);
        DesignHelper.setStatusbarColor(mActivity,statusbarColor);
        DesignHelper.setActionbarColor(mActivity,actionbarColor,actionBar);
        DesignHelper.setTextViewColor(mActivity,themecolorPrimary,heading_text);
        DesignHelper.setSwipesetProgressBackgroundColor(mActivity,themecolorPrimary,swipeContainer);

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context before any resources are loaded, so every string this screen
        // reads comes from the locale chosen by LocaleHelper.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
