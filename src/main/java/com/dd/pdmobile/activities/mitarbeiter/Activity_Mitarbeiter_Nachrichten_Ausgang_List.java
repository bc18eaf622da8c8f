/*
 * Shows the logged-in employee's sent messages as a list that grows page by page from a server,
 * with a navigation drawer and a button for composing a new message. onResume and a
 * swipe-to-refresh reset LastShowedInfo to 0 and start a GetDataTask. The task's background step
 * calls MitarbeiterFromSearch, which requests one page, parses the JSON and merges it with the
 * rows kept from earlier pages. The task then replaces the adapter contents and shows the server's
 * total in the title. EndlessScrollListener asks for the next page when the user stops at the last
 * row, using the id of that row as the paging key.
 */
package com.dd.pdmobile.activities.mitarbeiter;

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
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.dd.pdmobile.adapters.InfoAusgangListViewAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.models.InfoAusgangListItem;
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

public class Activity_Mitarbeiter_Nachrichten_Ausgang_List extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, View.OnClickListener {

    public String firstname;
    public String lastname;
    public String email;

    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;
    /**
     * Shown by the ListView when it has no rows, and also toggled in GetDataTask.onPostExecute.
     */
    private View empty;

    private ListView InfosListView;

    /**
     * Refilled with the whole accumulated list after each fetch, not only the newest page.
     */
    private InfoAusgangListViewAdapter dataAdapterInfos;
    private Activity mActivity;
    /**
     * Binds the drawer entries in mList to the drawer rows.
     */
    private SimpleAdapter mAdapter;
    private SwipeRefreshLayout swipeContainer;

    /**
     * Replaced by a new helper on every fetch, which opens it and closes it again.
     */
    private PDMobileConfigSQL PDMobileConfigSQL;
    private ActionBar actionBar;

    private FloatingActionButton fab;

    // Toolbar
    private TextView toolbarTitle;
    private TextView toolbarSubtitle;
    /**
     * One map per drawer entry, keyed by TAB, ICON and COUNT; built from the three drawer arrays
     * below.
     */
    private ArrayList<HashMap<String, String>> mList;
    /**
     * The three drawer arrays are parallel and indexed by drawer position without the header, so
     * they must keep the same length.
     */
    private ArrayList<String> drawerTitlesArray;
    private ArrayList<Integer> drawerIconsArray;
    private ArrayList<String> drawerTagsArray;
    private RelativeLayout bg_layer;
    private TextView nachrichten_heading_text;

    /**
     * The prefixes openBrowser checks for; the first is prepended when neither is present.
     */
    private static final String HTTP = "http://";
    private static final String HTTPS = "https://";
    private static final String LOG_TAG = "Datenabruf Autocompleter";

    /**
     * Page size, sent as the deliver parameter.
     */
    private Integer AnzahlInfosToDeliver = 20;
    /**
     * Id of the last loaded message, sent as LastShowed; 0 means fetch from the start and drop the
     * kept rows.
     */
    private Integer LastShowedInfo = 0;
    /**
     * Total reported by the server; shown in the title and compared with the loaded count to
     * decide whether another page exists.
     */
    private Integer InfosGesamt = 0;

    /**
     * Copies of the lists built by the previous fetch; when paging they are put in front of the
     * new rows.
     */
    private ArrayList<String> resultListEinsaetzeOld = null;
    private ArrayList<Integer> iDListEinsaetzeOld = null;
    private ArrayList<InfoAusgangListItem> rowItemsOld;
    /**
     * Built by the latest fetch; iDListEinsaetze maps a row position to its message id for paging.
     */
    private ArrayList<String> resultListEinsaetze = null;
    private ArrayList<Integer> iDListEinsaetze = null;

    /**
     * Passed to the adapter at creation and read by onItemClick to find the tapped message.
     */
    private List<InfoAusgangListItem> rowItems = null;

    // tag used to create the HashMap of the DrawerList elements.
    private final String TAB = "tab";
    private final String ICON = "icon";
    private final String COUNT = "count";

    /**
     * Appended as confirmStatus to every request; nothing in this class gives it another value.
     */
    private String mitarbeiterStatusChoice = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestFeature must run before setContentView, or the framework throws.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        setContentView(R.layout.layout_activity_mitarbeiter_nachrichten_ausgang_list);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        toolbar.setContentInsetStartWithNavigation(0);
        setSupportActionBar(toolbar);

        actionBar = getSupportActionBar();
        // The action bar is hidden while its display options change, then shown again.
        actionBar.hide();
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.show();

        mActivity = Activity_Mitarbeiter_Nachrichten_Ausgang_List.this;

        int id_Mitarbeiter = BasicFunctions.getIdLoginMitarbeiter(mActivity);
        // Map with firstname, lastname and email, used by the toolbar subtitle and the drawer
        // header.
        HashMap<String, String> ma = BasicFunctions.populateMitarbeiter(mActivity, id_Mitarbeiter);

        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);
        toolbarTitle.setText(getResources().getString(R.string.NachrichtenAusgang));
        toolbarSubtitle.setText(ma.get("firstname") + " " + ma.get("lastname"));

        bg_layer = findViewById(R.id.bg_layer);
        nachrichten_heading_text = findViewById(R.id.nachrichten_heading_text);

        mDrawerLayout = findViewById(R.id.drawer_layout);
        // the list that is shown
        mDrawerList = findViewById(R.id.left_drawer);

        mList = new ArrayList<>();

        drawerTitlesArray = new ArrayList<>();
        drawerIconsArray = new ArrayList<>();
        drawerTagsArray = new ArrayList<>();

        // The drawer has a single entry, the main menu, tagged "hauptmenu" so that selectItem can
        // recognise it.
        drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
        drawerIconsArray.add(R.drawable.ic_action_overflow);
        drawerTagsArray.add("hauptmenu");

        PDMobileChangeDesign.ChangeTheme(Activity_Mitarbeiter_Nachrichten_Ausgang_List.this);
        PDMobileChangeDesign.ChangeDesignActionBarAC(actionBar, getApplicationContext(), Activity_Mitarbeiter_Nachrichten_Ausgang_List.this, true);

        // this is what appears in the list elements : a icon and a title.
        HashMap<String, String> itm;

        // Builds one map per drawer entry; COUNT holds the new-items count for that title.
        for (int i = 0; i < drawerTitlesArray.size(); i++) {

            itm = new HashMap<>();

            itm.put(TAB, drawerTitlesArray.get(i));
            itm.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity));
            itm.put(ICON, Integer.toString(drawerIconsArray.get(i)));

            mList.add(itm);

        }

        // the list adapter
        String[] from = {ICON, TAB, COUNT};
        // The from and to arrays pair by index: ICON goes to item_icon, TAB to item_text and COUNT
        // to count.
        int[] to = {R.id.item_icon, R.id.item_text, R.id.count};
        // the shadow that appears over the layout
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

        // The row layout comes from PDMobileChangeDesign, so the drawer follows the chosen design.
        mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(Activity_Mitarbeiter_Nachrichten_Ausgang_List.this, R.layout.drawer_list_item), from, to);
        // the onclick listener for each list element
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

        // Invalidating the menu on open and close makes the framework rebuild it through
        // onCreateOptionsMenu.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name) {
            @Override
            public void onDrawerClosed(View view) {
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                invalidateOptionsMenu();
            }
        };

        LayoutInflater inflater = getLayoutInflater();
        // Inflating with the parent but without attaching gives the header the list's layout
        // parameters.
        ViewGroup header = (ViewGroup) inflater.inflate(R.layout.drawer_list_header, mDrawerList, false);

        TextView emailTextView = header.findViewById(R.id.header_email);
        TextView nameTextView = header.findViewById(R.id.header_name);
        nameTextView.setText(ma.get("firstname") + " " + ma.get("lastname"));
        // The email is shortened to 25 characters so it fits the header.
        emailTextView.setText(BasicFunctions.cutString(ma.get("email"), 25));
        // The header is not selectable and occupies drawer position 0, which is why click
        // positions are shifted by one.
        mDrawerList.addHeaderView(header, null, false);

        // The header is added before the adapter is set, which older Android versions require.
        mDrawerList.setAdapter(mAdapter);

        // syncState is posted so it runs after the drawer has been laid out and its state
        // restored.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });

        mDrawerLayout.addDrawerListener(mDrawerToggle);

        empty = findViewById(R.id.empty);
        InfosListView = findViewById(android.R.id.list);
        InfosListView.setOnItemClickListener(this);

        swipeContainer = findViewById(R.id.swipeContainer);

        String[] agentArray = new String[]{getResources().getString(R.string.Alle), getResources().getString(R.string.Unbestaetigt), getResources().getString(R.string.Bestaetigt)};

        ArrayAdapter<String> agentAdapter = new ArrayAdapter<>(this, R.layout.layout_simple_spinner_dropdown_item, agentArray);
        agentAdapter.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);

        // Starts empty; rows only arrive once onResume has started the first fetch.
        rowItems = new ArrayList<>();

        dataAdapterInfos = new InfoAusgangListViewAdapter(mActivity, R.layout.layout_activity_mitarbeiter_info_list_item, rowItems);
        InfosListView.setAdapter(dataAdapterInfos);

        // Handles paging; see onScrollStateChanged.
        EndlessScrollListener endlessScrollListener = new EndlessScrollListener();
        InfosListView.setOnScrollListener(endlessScrollListener);

        InfosListView.setEmptyView(empty);

        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(android.R.color.white);

        fab = findViewById(R.id.fab_add);
        fab.setOnClickListener(this);

        // Colours are applied last, after every view they touch has been found.
        setAppDesign();
    }

    //The Mitarbeiter from a User-Search
    private List<InfoAusgangListItem> MitarbeiterFromSearch() {

        // Runs on the task's worker thread; the configuration database is opened here and closed
        // once the request is done.
        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();

        // The stored user name and password are read from tbl_Config and put into the request URL.
        String user = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
        String pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");

        String requestURLString;

        String conIDString = "0";
        requestURLString = PDInternetSupport.MakeRequestURLString(this, user, pass, Integer.parseInt(conIDString));
        // For example, the first load sends deliver=20&LastShowed=0&confirmStatus= and a later
        // page sends LastShowed set to the id of the last row shown.
        requestURLString += "&area=mitarbeiter_disponent_infos_gesendet&deliver=" + AnzahlInfosToDeliver.toString() + "&LastShowed=" + LastShowedInfo.toString()+ "&confirmStatus=" + mitarbeiterStatusChoice;

        // The request blocks, which is fine here because the method runs on a worker thread.
        StringBuilder jsonResultsString = BackgroundHelper.getJsonResults(mActivity, requestURLString, false);

        PDMobileConfigSQL.close();

        // A local list that shadows the field of the same name; this local list is the value
        // returned.
        List<InfoAusgangListItem> rowItems = new ArrayList<InfoAusgangListItem>();

        // On an empty response the result is an empty list, or the saved rows while paging.
        // InfosGesamt and the saved lists keep their previous values.
        if (jsonResultsString.toString().trim().equals("") && LastShowedInfo != 0 && rowItemsOld != null) rowItems.addAll(rowItemsOld);
        // A missing key or a malformed value throws JSONException. It is caught below, so the rows
        // added before the failure are still returned.
        if (!jsonResultsString.toString().trim().equals("")) {

            try {
                JSONObject jsonObject = new JSONObject(jsonResultsString.toString());

                InfosGesamt = (jsonObject.getInt("count"));

                // Creating an array from JSONObject
                JSONArray jsonArray = jsonObject.getJSONArray("einsatzliste");

                //Abschliessend ein Array erstellen mit Ergebnissen

                Integer initialCapacity = 0;

                // A capacity hint only. For example, 20 kept rows plus 20 new ones gives 40.
                if (resultListEinsaetzeOld != null && LastShowedInfo != 0 && resultListEinsaetzeOld.size() > 0) {
                    if (jsonArray.length() > 0) {
                        initialCapacity = resultListEinsaetzeOld.size() + jsonArray.length();
                    } else {
                        initialCapacity = resultListEinsaetzeOld.size();
                    }
                } else {
                    initialCapacity = jsonArray.length();
                }

                resultListEinsaetze = new ArrayList<>(initialCapacity);
                iDListEinsaetze = new ArrayList<>(initialCapacity);

                // When paging, the kept rows come first. The three kept lists are filled together
                // below, so they have the same length.
                if (resultListEinsaetzeOld != null && LastShowedInfo != 0) {
                    for (int i = 0; i < resultListEinsaetzeOld.size(); i++) {
                        resultListEinsaetze.add(resultListEinsaetzeOld.get(i));
                        iDListEinsaetze.add(iDListEinsaetzeOld.get(i));
                        rowItems.add(rowItemsOld.get(i));
                    }
                }

                // Each element supplies the subject, id, message text and creation time; the last
                // constructor argument stays empty.
                for (int i = 0; i < jsonArray.length(); i++) {
                    resultListEinsaetze.add(jsonArray.getJSONObject(i).getString("betreff"));
                    iDListEinsaetze.add(jsonArray.getJSONObject(i).getInt("id_AppInfosWeb"));

                    InfoAusgangListItem Infos = new InfoAusgangListItem(
                            jsonArray.getJSONObject(i).getInt("id_AppInfosWeb"),
                            jsonArray.getJSONObject(i).getString("betreff"),
                            jsonArray.getJSONObject(i).getString("message"),
                            jsonArray.getJSONObject(i).getString("erstellt_am"),
                            "");

                    rowItems.add(Infos);
                }

                // The full result is copied into the kept lists so the next page can build on it.
                // After a load from 0, they hold only the fresh rows.
                resultListEinsaetzeOld = new ArrayList<>(resultListEinsaetze.size());
                iDListEinsaetzeOld = new ArrayList<>(resultListEinsaetze.size());
                rowItemsOld = new ArrayList<>(resultListEinsaetze.size());

                for (int i = 0; i < resultListEinsaetze.size(); i++) {
                    resultListEinsaetzeOld.add(resultListEinsaetze.get(i));
                    iDListEinsaetzeOld.add(iDListEinsaetze.get(i));
                    rowItemsOld.add(rowItems.get(i));
                }

            } catch (JSONException e) {
                // The error is only logged; the caller gets whatever rows were built before the
                // failure.
                Log.e(LOG_TAG, "Cannot process JSON results", e);
            }
        }

        return rowItems;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Only the default state is saved; onResume reloads from the first page anyway.
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dispo_mitarbeiter, menu);
        return true;
    }

    // Diese Methode dient dem Navigieren innerhalb der Anwendung über die Menüleiste

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle consumes the home button so that it opens and closes the drawer.
        if (mDrawerToggle.onOptionsItemSelected(item)) return true;
        switch (item.getItemId()) {
            // Each menu screen is started with a "from" extra of "activity_main".
            case R.id.appInfo:
                Intent AppInfoactivity = new Intent();
                AppInfoactivity.setClass(mActivity, Activity_AppInfo.class);
                AppInfoactivity.putExtra("from", "activity_main");
                startActivityForResult(AppInfoactivity, 0);
                return true;
            case R.id.entwicklerInfo:
                Intent entwicklerInfoactivity = new Intent();
                entwicklerInfoactivity.setClass(mActivity, Activity_DevInfo.class);
                entwicklerInfoactivity.putExtra("from", "activity_main");
                startActivityForResult(entwicklerInfoactivity, 0);
                return true;
            case R.id.preferences:
                Intent prefsactivity = new Intent();
                prefsactivity.setClass(mActivity, Activity_Pref.class);
                prefsactivity.putExtra("from", "activity_main");
                startActivityForResult(prefsactivity, 0);
                return true;
            case R.id.help:
                // The help entry opens a link from the string resources in a browser.
                openBrowser(this, getResources().getString(R.string.datenschutz_link));
                return true;
            case R.id.logout:
                BasicFunctions.btnAbmeldenClicked(mActivity);
                return true;
            case R.id.sync:
                // Sets the forced full-update flag before showing the update dialog. It then falls
                // through to super instead of returning true.
                PDInternetSupport.mForceFullUpdate = true;
                DialogHelper.fullUpdateDialog2(mActivity);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public static void openBrowser(final Context context, final String url) {

        String correctUrl = url;

        // Check if URL has prefix https or http, if not, then add http
        if (!url.startsWith(HTTP) && !url.startsWith(HTTPS)) {
            correctUrl = HTTP + correctUrl;
        }

        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(correctUrl));
        // A chooser is shown so the user picks which browser opens the address.
        context.startActivity(Intent.createChooser(browserIntent, "Chose browser"));
    }

    /*
     * Called when a particular item from the navigation drawer
     * is selected.
     * */

    private void selectItem(int position) {
        // position is already an index into drawerTagsArray, without the header; the "hauptmenu"
        // tag opens the main menu.
        if (position <= drawerTagsArray.size() && drawerTagsArray.get(position).equals("hauptmenu")) {

            Intent hauptmenuActivity = new Intent();
            hauptmenuActivity.setClass(mActivity, Activity_MainMenu_Mitarbeiter.class);
            hauptmenuActivity.putExtra("from", "activity_kunden");
            startActivityForResult(hauptmenuActivity, 0);
        }

        // Adding one converts back to a ListView position, which counts the header.
        mDrawerList.setItemChecked(position + 1, true);
    }

    @NonNull
    public String cutString(@NonNull String text, int amount) {
        // A longer text keeps its first amount characters plus "..."; for example, 30 characters
        // with amount 25 gives 25 characters and "...". Empty or short text is returned unchanged.
        if (text.length() != 0 && text.length() > amount) {
            text = text.substring(0, amount) + "...";
        }
        return text;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Posted so it runs after layout; the refresh spinner started by the task needs the
        // container to be laid out. Resetting LastShowedInfo makes every return to this screen
        // reload from the first page.
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                    LastShowedInfo = 0;
                    new Activity_Mitarbeiter_Nachrichten_Ausgang_List.GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    DialogHelper.connectivityStatusDialog(mActivity);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Same reload as onResume; without a connection the spinner that the swipe started is
        // stopped here.
        if (BackgroundHelper.getConnectivityStatus(mActivity)) {
            LastShowedInfo = 0;
            new Activity_Mitarbeiter_Nachrichten_Ausgang_List.GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            DialogHelper.connectivityStatusDialog(mActivity);
            swipeContainer.setRefreshing(false);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        // The connection is checked because the detail screen needs the network.
        ConnectivityManager connMgr = (ConnectivityManager) mActivity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        if (networkInfo != null && networkInfo.isConnected()) {

            // The message list has no header, so position is the row index.
            InfoAusgangListItem infos = rowItems.get(position);

            Bundle mybundle = new Bundle();

            // The detail screen receives the message id under the key "id_appInfos".
            mybundle.putInt("id_appInfos", infos.getIdAppInfos());
            Log.d("id_appInfos", "id_appInfos: " + infos.getIdAppInfos());
            Intent notDetailsactivity = new Intent();
            notDetailsactivity.setClass(mActivity, Activity_Mitarbeiter_Nachrichten_Ausgang_Details.class);
            notDetailsactivity.putExtras(mybundle);
            startActivityForResult(notDetailsactivity, 0);

        } else {
            new AlertDialog.Builder(mActivity).setIcon(android.R.drawable.ic_dialog_alert).setTitle(getResources().getString(R.string.AlertKeineInternetverbindungTitle)).setMessage(getResources().getString(R.string.AlertKeineInternetverbindungText)).show();
        }
    }

    @Override
    public void onClick(View v) {
        // The floating button opens the screen for writing a new message.
        if (v.getId() == R.id.fab_add) {
            Intent notEditactivity = new Intent();
            notEditactivity.setClass(mActivity, Activity_Mitarbeiter_Nachrichten_Edit.class);
            notEditactivity.putExtra("from", "activity_main");
            startActivityForResult(notEditactivity, 0);
        }
    }

    //Listener when a Drawer-Item was clicked.
    private class DrawerItemClickListener implements ListView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // Subtracts one for the drawer header.
            selectItem(position - 1);
        }
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread around the background request.
     */
    class GetDataTask extends AsyncTask<String, Void, List<InfoAusgangListItem>> {

        @Override
        protected List<InfoAusgangListItem> doInBackground(String... names) {
            Log.d("doInBackground", "doInBackground");
            return MitarbeiterFromSearch();
        }

        @Override
        protected void onPostExecute(List<InfoAusgangListItem> result) {

            // Clear and add is right because MitarbeiterFromSearch returns all rows so far,
            // including earlier pages.
            dataAdapterInfos.clear();
            dataAdapterInfos.addAll(result);
            dataAdapterInfos.notifyDataSetChanged();

            if (dataAdapterInfos.getCount() == 0) {
                empty.setVisibility(View.VISIBLE);
            } else {
                empty.setVisibility(View.GONE);
            }

            // The title shows the server total, for example "(45)", not the number of loaded rows.
            toolbarTitle.setText(getResources().getString(R.string.NachrichtenAusgang) + " (" + Activity_Mitarbeiter_Nachrichten_Ausgang_List.this.InfosGesamt + ")");
            swipeContainer.setRefreshing(false);
            super.onPostExecute(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d("doInBackground", "onPreExecute");
            swipeContainer.setRefreshing(true);
        }
    }

    public class EndlessScrollListener implements AbsListView.OnScrollListener {
        /**
         * pageTask tracks only the page loads started here, so a second page load is not started
         * while one is still running.
         */
        private GetDataTask pageTask = null;
        private Integer mfirstVisibleItem = 0;
        private Integer mvisibleItemCount = 0;
        private Integer mtotalItemCount = 0;

        public EndlessScrollListener() {

        }


        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Only caches the values; the paging decision waits for scrolling to stop.
            mfirstVisibleItem = firstVisibleItem;
            mvisibleItemCount = visibleItemCount;
            mtotalItemCount = totalItemCount;

        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

            // Triggers only when the last row is visible, scrolling has stopped, and
            // the server reports more items than are loaded. The list has
            // no header or footer, so totalItemCount equals the number of loaded items.
            if ((mfirstVisibleItem + mvisibleItemCount) == mtotalItemCount && (scrollState == SCROLL_STATE_IDLE) && (InfosGesamt > mtotalItemCount)) {
                if (pageTask == null || pageTask.getStatus() == AsyncTask.Status.FINISHED) {

                    // For example, with 20 rows loaded this reads iDListEinsaetze.get(19), the id
                    // of the last loaded message, which the server uses as the paging point.
                    LastShowedInfo = iDListEinsaetze.get(mtotalItemCount - 1);

                    // LastShowedInfo is set before the connection check. If offline, it keeps that
                    // value until the next onResume or refresh resets it.
                    if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                        pageTask = new Activity_Mitarbeiter_Nachrichten_Ausgang_List.GetDataTask();
                        pageTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        DialogHelper.connectivityStatusDialog(mActivity);
                    }
                }
            }
        }

    }

    private void setAppDesign() {

        // Named colours from DesignHelper are applied to the background, status bar, action bar,
        // floating button, heading and refresh spinner.
        int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");

        int colorStatusbar = DesignHelper.getColor(mActivity, "colorStatusbar");
        int colorActionbar = DesignHelper.getColor(mActivity, "colorActionbar");
        int colorBtnBg = DesignHelper.getColor(mActivity, "colorBtnBg");

        Bitmap bgImage = DesignHelper.getAppBG(mActivity);
        DesignHelper.setRelativeLayoutBG(mActivity, bgImage, bg_layer);
        DesignHelper.setStatusbarColor(mActivity, colorStatusbar);
        DesignHelper.setActionbarColor(mActivity, colorActionbar, actionBar);
        DesignHelper.setFAButtonColor2(mActivity, colorBtnBg, fab);

        DesignHelper.setTextViewColor(mActivity, colorPrimary, nachrichten_heading_text);
        DesignHelper.setSwipesetProgressBackgroundColor(mActivity, colorPrimary, swipeContainer);

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // LocaleHelper wraps the base context so resources resolve in the app's chosen language
        // before onCreate runs.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
