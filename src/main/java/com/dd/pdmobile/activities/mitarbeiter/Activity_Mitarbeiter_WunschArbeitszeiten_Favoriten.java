/*
 * An Activity that loads an employee's list of favourite entries from a server and lets the user
 * create, edit and delete them in one screen. onCreate builds the toolbar, a one-entry navigation
 * drawer, the entry form and the list adapter over eventsFromMap, then queues a first GetDataTask.
 * GetDataTask, SendDataTask and DeleteDataTask each build a request URL from credentials in the
 * local config database, fetch and parse the JSON reply through populateData on a worker thread,
 * and on the UI thread refill eventsFromMap, refresh the adapter, toggle the empty view and resize
 * the list. selected_item links the list to the form: an edit tap stores the row there, and
 * buildReqSendURL then adds that row's id to the request.
 */
package com.dd.pdmobile.activities.mitarbeiter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_AppInfo;
import com.dd.pdmobile.activities.Activity_DevInfo;
import com.dd.pdmobile.activities.Activity_Pref;
import com.dd.pdmobile.adapters.ArbeitszeitFavoritenListViewAdapter;
import com.dd.pdmobile.adapters.SetTime;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.libs.floatingtextbutton.FloatingTextButton;
import com.dd.pdmobile.models.ArbeitszeitFavoritListItem;
import com.dd.pdmobile.models.CustomEditText;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the refresh, item-click, click and adapter row-button callbacks itself, so the swipe
 * container, the form views and the list adapter all report back to this one instance.
 */
@SuppressWarnings("deprecation")
public class Activity_Mitarbeiter_WunschArbeitszeiten_Favoriten extends AppCompatActivity implements
        SwipeRefreshLayout.OnRefreshListener,
        AdapterView.OnItemClickListener,
        View.OnClickListener,
        ArbeitszeitFavoritenListViewAdapter.deleteButtonListener,
        ArbeitszeitFavoritenListViewAdapter.editButtonListener {

    /**
     * Used as the log tag for JSON parse failures in populateData.
     */
    private static final String LOG_TAG = "Datenabruf Autocompleter";

    public String lastname = "";
    public String firstname = "";
    public String email = "";

    private JSONObject jsonObj;
    private JSONObject jsonObj2;

    /**
     * Adapter for the drawer ListView; it maps each row map in mList to the icon, text and count
     * views of the drawer row layout.
     */
    private SimpleAdapter mAdapter;
    private ListView mDrawerList;
    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;
    private ActionBar ab;
    /**
     * One HashMap per drawer row, keyed by TAB, ICON and COUNT; the icon is stored as a resource
     * id converted to a String because SimpleAdapter binds String values.
     */
    private ArrayList<HashMap<String, String>> mList;
    /**
     * drawerTitlesArray, drawerIconsArray and drawerTagsArray are parallel lists: index i in each
     * describes the same drawer entry, and selectItem looks up the tag by that index.
     */
    private ArrayList<String> drawerTitlesArray;
    private ArrayList<Integer> drawerIconsArray;
    private ArrayList<String> drawerTagsArray;
    private Activity mActivity;
    private TextView toolbarTitle;
    private TextView toolbarSubtitle;
    private ListView bookingsListView;
    private View empty;
    private LinearLayout arbeitszeitFavoritNeu_ll;
    private TextView arbeitszeitFavoritNeu_text;
    private CustomEditText bezeichnung_et;
    private CustomEditText arbeitsbeginn_et;
    private CustomEditText arbeitsende_et;
    private FloatingTextButton absenden_btn;

    private ArbeitszeitFavoritenListViewAdapter adapter;
    /**
     * Backing list handed to the list adapter in onCreate; the tasks clear and refill this same
     * instance before calling notifyDataSetChanged.
     */
    List<ArbeitszeitFavoritListItem> eventsFromMap;
    List<Date> addEventDateList;


    private static final String dateTemplate = "yyyyMMdd";

    private boolean startLoading = false;

    private RelativeLayout bg_layer;
    private TextView heading_text1;
    private TextView heading_text2;

    /**
     * Scheme prefixes checked by openBrowser; a URL starting with neither gets HTTP put in front.
     */
    private static final String HTTP = "http://";
    private static final String HTTPS = "https://";

    /**
     * Holds zero or one row: filled with the row whose edit button was tapped, emptied on delete
     * confirmation and replaced by an empty list in resetFields. buildReqSendURL reads element 0
     * to decide whether to add a row id.
     */
    private ArrayList<ArbeitszeitFavoritListItem> selected_item;


    /**
     * Employee id written into the send and delete URLs; assigned in onCreate after the adapter is
     * set up.
     */
    private int id_mitarbeiter;

    private SwipeRefreshLayout swipeContainer;

    /**
     * Keys shared by the drawer row maps and the SimpleAdapter from array, so each key must match
     * in both places.
     */
    private final String TAB = "tab";
    private final String ICON = "icon";
    private final String COUNT = "count";

    private String success = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestFeature has to run before setContentView, otherwise Android throws when the
        // feature is requested after content is added.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.layout_activity_mitarbeiter_wunsch_arbeitszeiten_favoriten);


        final Toolbar toolbar = findViewById(R.id.tool_bar);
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

        // This local only feeds the name lookup; the field of the same name is assigned later in
        // onCreate. The returned map supplies the firstname, lastname and email keys used below.
        int id_mitarbeiter = BasicFunctions.getIdLoginMitarbeiter(mActivity);
        HashMap<String, String> map = BasicFunctions.populateMitarbeiter(mActivity,id_mitarbeiter);

        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);

        toolbarTitle.setText(getResources().getString(R.string.ArbeitszeitAlsFavoritErfassen));
        toolbarSubtitle.setText(map.get("firstname") + " " + map.get("lastname"));

        bg_layer = findViewById(R.id.bg_layer);
        heading_text1 = findViewById(R.id.heading_text1);
        heading_text2 = findViewById(R.id.heading_text2);

        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerList = findViewById(R.id.left_drawer);

        mList = new ArrayList<>();
        drawerTitlesArray = new ArrayList<>();
        drawerIconsArray = new ArrayList<>();
        drawerTagsArray = new ArrayList<>();

        // Hauptmenü
        drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
        drawerIconsArray.add(R.drawable.ic_action_overflow);
        drawerTagsArray.add("hauptmenu");



        // Builds one row map per drawer title; with the single entry added above, the drawer has
        // one selectable row below its header.
        for (int i = 0; i < drawerTitlesArray.size(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put(TAB, drawerTitlesArray.get(i));
            hm.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i),mActivity));
            hm.put(ICON, Integer.toString(drawerIconsArray.get(i)));
            mList.add(hm);
        }

        // Keys used in Hashmap
        String[] from = {ICON, TAB, COUNT};

        // Ids of views in drawer_list_item
        int[] to = {R.id.item_icon,
                R.id.item_text, R.id.count};


        // Drawer shadow (should be placed before setting adapter)
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

        // Instantiating an adapter to store each items
        // The layout file is defined in drawer_list_item.xml
        mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this,R.layout.drawer_list_item), from, to);

        // Drawer clicks go to DrawerItemClickListener, which subtracts the header row before
        // calling selectItem.
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

        // Drawer Close Listener
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name) {

            /** Called when a drawer has settled in a completely closed state. */
            public void onDrawerClosed(View view) {
                invalidateOptionsMenu();
            }

            /** Called when a drawer has settled in a completely open state. */
            public void onDrawerOpened(View drawerView) {
                invalidateOptionsMenu();
            }
        };

        // The header is inflated with the drawer list as parent but not attached, so its layout
        // params resolve against the list; addHeaderView attaches it.
        ViewGroup v = (ViewGroup) getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);
        TextView umail = v.findViewById(R.id.header_email);
        TextView uname = v.findViewById(R.id.header_name);
        uname.setText(map.get("firstname") + " " + map.get("lastname"));
        // The e-mail is shortened with cutString to 25 characters plus "..." so it fits the
        // header.
        umail.setText(BasicFunctions.cutString(map.get("email"),25));

        // The header is added as non-selectable and before setAdapter, which older platform
        // versions require. It takes position 0, so the real drawer entries start at position 1.
        mDrawerList.addHeaderView(v, null, false);
        mDrawerList.setAdapter(mAdapter);

        mDrawerLayout.post(new Runnable() {

            @Override
            public void run() {
                // Sync the toggle state after onRestoreInstanceState has occurred.
                mDrawerToggle.syncState();
            }
        });
        // Registers the toggle so that opening and closing the drawer call the overridden
        // callbacks and animate the toolbar icon.
        mDrawerLayout.addDrawerListener(mDrawerToggle);

        bezeichnung_et = findViewById(R.id.bezeichnung_et);
        arbeitsbeginn_et = findViewById(R.id.arbeitsbeginn_et);
        // The SetTime instances are not stored; whatever they add to the fields comes from their
        // constructor.
        new SetTime(arbeitsbeginn_et,mActivity); // Uhrzeit
        arbeitsende_et = findViewById(R.id.arbeitsende_et);
        new SetTime(arbeitsende_et,mActivity); // Uhrzeit

        arbeitszeitFavoritNeu_ll = findViewById(R.id.arbeitszeitFavoritNeu_ll);
        // The form starts hidden; an edit tap shows it and resetFields hides it again.
        arbeitszeitFavoritNeu_ll.setVisibility(View.GONE);

        arbeitszeitFavoritNeu_text = findViewById(R.id.arbeitszeitFavoritNeu_text);
        // Tapping this text goes through onClick to resetFields, which clears the form and drops
        // any selected row.
        arbeitszeitFavoritNeu_text.setOnClickListener(this);

        absenden_btn = findViewById(R.id.btnAbsenden);
        // onClick tells the send button apart by this tag value.
        absenden_btn.setTagForContainer("btnAbsenden");
        absenden_btn.setOnClickListener(this);

        eventsFromMap = new ArrayList<>();
        selected_item = new ArrayList<>();
        bookingsListView = findViewById(R.id.bookings_listview);
        // The adapter receives eventsFromMap directly, and both row-button listeners are this
        // Activity, so edit and delete taps come back to onEditClickListner and
        // onDeleteClickListner.
        adapter = new ArbeitszeitFavoritenListViewAdapter(mActivity, android.R.layout.simple_list_item_1, eventsFromMap);
        adapter.setDeleteButtonListner(Activity_Mitarbeiter_WunschArbeitszeiten_Favoriten.this);
        adapter.setEditButtonListner(Activity_Mitarbeiter_WunschArbeitszeiten_Favoriten.this);
        bookingsListView.setAdapter(adapter);

        empty = findViewById(R.id.empty);

        // The empty view is shown whenever the adapter has no rows; each task's onPostExecute
        // repeats this check after reloading.
        if(adapter.getCount()==0){
            empty.setVisibility(View.VISIBLE);
        } else {
            empty.setVisibility(View.GONE);
        }

        // Sets the field read by buildReqSendURL and buildDeleteSendURL on the worker thread.
        this.id_mitarbeiter = BasicFunctions.getIdLoginMitarbeiter(mActivity);

        swipeContainer = findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(android.R.color.white);
        // The first load is posted to the swipe container's queue, so it runs after onCreate
        // returns. With no connection, a dialog is shown and nothing loads until a swipe refresh.
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                    // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead
                    // of waiting in the default serial queue.
                    new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    DialogHelper.connectivityStatusDialog(mActivity);
                }
            }
        });




        // Runs last because it styles bg_layer, the headings, the send button and the swipe
        // container, which must already be looked up.
        setAppDesign();
    }

    //------------
    //- SAVE
    //------------
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dispo_mitarbeiter, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The drawer toggle handles the home icon first; if it consumes the tap, the menu switch
        // is skipped.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        switch (item.getItemId()) {

            case R.id.sync:
                // Sync sets the static force-update flag before showing the dialog, then breaks,
                // so it also falls through to the superclass call at the end.
                PDInternetSupport.mForceFullUpdate = true;
                DialogHelper.fullUpdateDialog2(mActivity);
                break;

            case R.id.preferences:
                Intent i = new Intent();
                i.setClass(mActivity, Activity_Pref.class);
                i.putExtra("from", "activity_main");
                // Every started screen uses request code 0, and the extra "from" carries
                // "activity_main".
                startActivityForResult(i, 0);
                return true;

            case R.id.help:

                // Help opens the link from the string resources in a browser chooser through
                // openBrowser.
                openBrowser(this,getResources().getString(R.string.datenschutz_link));

                return true;

            case R.id.appInfo:
                Intent appInfo = new Intent();
                appInfo.setClass(mActivity, Activity_AppInfo.class);
                appInfo.putExtra("from", "activity_main");
                startActivityForResult(appInfo, 0);
                return true;

            case R.id.entwicklerInfo:
                Intent devInfo = new Intent();
                devInfo.setClass(mActivity, Activity_DevInfo.class);
                devInfo.putExtra("from", "activity_main");
                startActivityForResult(devInfo, 0);
                return true;

            case R.id.logout:
                BasicFunctions.btnAbmeldenClicked(mActivity);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onEditClickListner(int position, ArbeitszeitFavoritListItem item) {

        // Copies the tapped row's values into the form so a send overwrites that entry.
        bezeichnung_et.setText(item.getBezeichnung());
        arbeitsbeginn_et.setText(item.getBeginn());
        arbeitsende_et.setText(item.getEnde());

        // Resets all row views to white first, so at most one row stays highlighted.
        for (int i = 0; i < bookingsListView.getChildCount(); i++){
            bookingsListView.getChildAt(i).setBackgroundColor(Color.WHITE);
        }
        selected_item.clear();
        // The stored item's id is what buildReqSendURL later adds as
        // id_MitarbeiterWunscharbeitszeitenFavoriten.
        selected_item.add(item);

        // getChildAt takes a visible-child index, so using the adapter position relies on the list
        // being sized to show all rows from the first, as setListViewHeightBasedOnChildren does
        // after each load.
        bookingsListView.getChildAt(position).setBackgroundColor(getResources().getColor(R.color.lightgray));
        arbeitszeitFavoritNeu_ll.setVisibility(View.VISIBLE);

        Log.d("setSelection","setSelection: "+ position);
    }

    @Override
    public void onDeleteClickListner(int position, final ArbeitszeitFavoritListItem item) {

        // Nothing is deleted until the user confirms; the negative button only dismisses the
        // dialog.
        AlertDialog.Builder a_builder = new AlertDialog.Builder(mActivity);
        a_builder.setTitle(getResources().getString(R.string.ArbeitszeitFavoritenTitle));
        a_builder.setMessage(getResources().getString(R.string.AusgewaehlteEintraegeLoeschen));
        a_builder.setPositiveButton(getResources().getString(R.string.Ja), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                // Any highlighted edit selection is cleared on confirmation, so a later send
                // creates a new entry rather than editing the row being deleted.
                for (int i = 0; i < bookingsListView.getChildCount(); i++){
                    bookingsListView.getChildAt(i).setBackgroundColor(Color.WHITE);
                }
                selected_item.clear();

                // Rows without a positive id never reach the server; buildDeleteSendURL applies
                // the same id > 0 check.
                if(item.getId_ArbeitszeitFavoritListItem()>0){

                    Log.d("remove","remove: "+ item.getId_ArbeitszeitFavoritListItem());
                    // The id is passed as the task's only parameter; DeleteDataTask reads it back
                    // from params[0].
                    new DeleteDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,item.getId_ArbeitszeitFavoritListItem());
                }
            }
        });
        a_builder.setNegativeButton(getResources().getString(R.string.NeinAbbrechen), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alert = a_builder.create();
        alert.show();

    }

    //------------
    //- CLASSES
    //------------

    // The click listener for ListView in the navigation drawer
    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Subtracts one because the header view occupies drawer position 0. A click on the
            // second drawer row (position 1) selects the first entry at index 0.
            selectItem(position - 1);
        }
    }


    //---------------------------------------------------------------------------------------------------

    //------------
    //- FUNCTIONS
    //------------


    /*******************************************************************************************
     * checking url is having http:// or not and opening browser
     * @param url url string
     ******************************************************************************************/

    public static void openBrowser(Context context, String url) {
        // 1:
        if (!url.startsWith(HTTP) && !url.startsWith(HTTPS)) {
            url = HTTP + url;
        }

        // 2:
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The chooser lets the user pick which app opens the link instead of using a stored
        // default.
        context.startActivity(Intent.createChooser(browserIntent, "Chose browser"));
    }



    /**
     * Expects an index into drawerTagsArray, with the header already subtracted.
     */
    private void selectItem(int position) {

        // mainmenu
        if(position <= drawerTagsArray.size() && drawerTagsArray.get(position).equals("hauptmenu")){
            Intent mainMenu = new Intent();
            mainMenu.setClass(mActivity, Activity_MainMenu_Mitarbeiter.class);
            mainMenu.putExtra("from", "activity_kunden");
            startActivityForResult(mainMenu, 0);
        }

        // update selected item
        mDrawerList.setItemChecked(position + 1, true);
    }

    /**
     * Cuts str to kuerzen characters and appends "...". For example, cutString("abcdefgh", 5)
     * returns "abcde...", eight characters in all. Empty or short strings come back unchanged, and
     * a null str throws at length().
     */
    public String cutString(String str, int kuerzen) {

        if (str.length() != 0) {
            if (str.length() > kuerzen) {
                str = str.substring(0, kuerzen) + "...";
            }
        }
        return str;
    }

    //------------------------------------------------------------
    //- SWIPE AND LOAD DATA
    //------------------------------------------------------------

    @Override
    public void onRefresh()
    {
        // When online the task's onPreExecute and onPostExecute drive the spinner; offline no task
        // runs, so the spinner the swipe gesture started has to be stopped here.
        if (BackgroundHelper.getConnectivityStatus(mActivity))
        {
            new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            DialogHelper.connectivityStatusDialog(mActivity);
            swipeContainer.setRefreshing(false);

        }
    }


    //------------------------------------------------------
    //- Callback method to be invoked when an item in this
    //- AdapterView has been clicked.
    //-
    //- Implementers can call getItemAtPosition(position)
    //- if they need to access the data associated with
    //- the selected item.
    //------------------------------------------------------

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        /*
         * Check Internet Connection
         */

        ConnectivityManager conMgr = (ConnectivityManager) mActivity.getApplicationContext().getSystemService(this.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, so the null test comes
        // before isConnected.
        NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();
        // Offline, this only shows an alert and returns; online, the method does nothing further.
        if (networkInfo == null || !networkInfo.isConnected()) {
            // notify user you are not online
            new AlertDialog.Builder(mActivity)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle(getResources().getString(R.string.AlertKeineInternetverbindungTitle))
                    .setMessage(getResources().getString(R.string.AlertKeineInternetverbindungText)).show();
            return;
        }
    }


    /* **************************************************************************
	 * Clicked Actions
	 * *****************************************************************************/
    @Override
    public void onClick(View v){

        // The two checks are independent ifs, so one view could match both; in practice the text
        // view and the tagged button are different views.
        if(v == arbeitszeitFavoritNeu_text){
            resetFields();
        }

        if(v.getTag()=="btnAbsenden"){
            checkData();
        }
    }

    /* **************************************************************************
	 * Clear old Datas
	 * *****************************************************************************/
    private void resetFields(){

        // Assigns a new empty list instead of clearing, so a later send carries no row id and is
        // sent without one.
        selected_item = new ArrayList<>();
        bezeichnung_et.setText("");
        arbeitsbeginn_et.setText("");
        arbeitsende_et.setText("");
        // Hides the form again; both SendDataTask and DeleteDataTask call this after reloading.
        arbeitszeitFavoritNeu_ll.setVisibility(View.GONE);

        for (int i = 0; i < bookingsListView.getChildCount(); i++){
            bookingsListView.getChildAt(i).setBackgroundColor(Color.WHITE);
        }
    }

    /* **************************************************************************
     * CHECK DATA
     * *****************************************************************************/
    private void checkData(){

        String beginn = arbeitsbeginn_et.getText().toString();
        String ende = arbeitsende_et.getText().toString();
        String bezeichnung = bezeichnung_et.getText().toString();

        // All three fields must be non-empty; if any is blank, the error dialog is shown and
        // nothing is sent.
        if(!beginn.equals("") && !ende.equals("") && !bezeichnung.equals("")){

            /*
             * Demo Modus
             */
            if (BackgroundHelper.getDemoModusStatus(mActivity))
            {
                DialogHelper.demoStatusDialog(mActivity);

            } else {

                /*
                 * Check Internet Connection
                 */
                if (BackgroundHelper.getConnectivityStatus(mActivity))
                {
                    new SendDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    DialogHelper.connectivityStatusDialog(mActivity);
                }
            }

        } else {
            DialogHelper.arbeitszeitFavoritAbsendenErrorDialog(mActivity);
        }
    }

    /* **************************************************************************
     * URL ABRUFEN
     * *****************************************************************************/
    private String buildReqURL() {

        //------------------------------------------------------------------------------
        // Open DB.,
        //------------------------------------------------------------------------------

        PDMobileConfigSQL PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        // Opens the config database just long enough to read the stored user name and password; it
        // is closed before the URL is returned. This runs from doInBackground, so the database is
        // read off the UI thread.
        PDMobileConfigSQL.open();

        String Username = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue","ConfigName='UserName'");
        String Pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue","ConfigName='Pass'");

        String newURL = PDInternetSupport.MakeRequestURLString(this,Username,Pass,0); // Basis-URL erstellen

        // URL aufbereiten
        newURL += "&" + "area" + "=" + "mitarbeiter_wunscharbeitszeiten_favoriten";

        PDMobileConfigSQL.close();
        // **********************



        return newURL;
    }
    /* **************************************************************************
     * SEND URL ABRUFEN
     * *****************************************************************************/
    private String buildReqSendURL() {

        //------------------------------------------------------------------------------
        // Open DB.,
        //------------------------------------------------------------------------------

        PDMobileConfigSQL PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();

        String Username = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue","ConfigName='UserName'");
        String Pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue","ConfigName='Pass'");

        String newURL = PDInternetSupport.MakeRequestURLString(this,Username,Pass,0); // Basis-URL erstellen

        //------------------------------------------------------------------------------
        // Neuen URL mit Favoritendaten,
        //------------------------------------------------------------------------------


        String beginn = arbeitsbeginn_et.getText().toString();
        String ende = arbeitsende_et.getText().toString();
        String bezeichnung = bezeichnung_et.getText().toString();
        String id_MitarbeiterWunscharbeitszeitenFavoriten = "";

            // UPDATE
        if(selected_item.size()>0){
            id_MitarbeiterWunscharbeitszeitenFavoriten = "&" + "id_MitarbeiterWunscharbeitszeitenFavoriten" + "=" + selected_item.get(0).getId_ArbeitszeitFavoritListItem();
        }

        try {
            // Only bezeichnung is URL-encoded; beginn and ende are appended as typed. UTF-8 is
            // always available, so the catch keeps the raw text only in theory.
            bezeichnung = URLEncoder.encode(bezeichnung, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        // For employee 7 editing row 12, the tail reads
        // "&area=mitarbeiter_wunscharbeitszeiten_favoriten_edit&id_mitarbeiter=7&beginn=…&ende=…&bezeichnung=…&id_MitarbeiterWunscharbeitszeitenFavoriten=12".
        newURL += "&" + "area" + "=" + "mitarbeiter_wunscharbeitszeiten_favoriten_edit" + "&id_mitarbeiter" + "=" + id_mitarbeiter + "&beginn" + "=" + beginn+"&ende" + "=" + ende+"&bezeichnung" + "=" + bezeichnung+ id_MitarbeiterWunscharbeitszeitenFavoriten + "";

        PDMobileConfigSQL.close();
        // **********************



        return newURL;
    }

    /* **************************************************************************
     * DELETE URL ABRUFEN
     * *****************************************************************************/
    private String buildDeleteSendURL(long id) {

        // For id <= 0 the method returns this empty string without opening the database.
        String newURL = "";

        if(id > 0){
            //------------------------------------------------------------------------------
            // Open DB.,
            //------------------------------------------------------------------------------

            PDMobileConfigSQL PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
            PDMobileConfigSQL.open();

            String Username = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
            String Pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");

            newURL = PDInternetSupport.MakeRequestURLString(this, Username, Pass, 0); // Basis-URL erstellen

            //------------------------------------------------------------------------------
            // Neuen URL zum Loeschen des Favoriten,
            //------------------------------------------------------------------------------

            newURL += "&" + "area" + "=" + "mitarbeiter_wunscharbeitszeiten_favoriten_edit" + "&id_mitarbeiter" + "=" + id_mitarbeiter + "&id_MitarbeiterWunscharbeitszeitenFavoriten" + "=" + id + "&delete" + "=" + "1";

            PDMobileConfigSQL.close();
            // **********************

        }
        return newURL;
    }


    /**********************************************************************************************
     * NOTICE: Decode text read from URL
     * Methode ist die Hauptmethode um die JSON Daten auszulesen und weiter in einer Liste zu übergeben
     **********************************************************************************************/
    private List<ArbeitszeitFavoritListItem> populateData(String request_url) {
        // A list is always returned: empty when the reply is blank, and partly filled if parsing
        // stops midway.
        List<ArbeitszeitFavoritListItem> list = new ArrayList<>();

        StringBuilder jsonResults = BackgroundHelper.getJsonResults(mActivity,request_url,false);
        // A blank reply skips parsing; the task then clears the shown list because it refills
        // eventsFromMap from this empty result.
        if(!jsonResults.toString().trim().equals("")){
            try {

                // JSON Object erstellen
                JSONObject jsonObj = new JSONObject(jsonResults.toString());
                // The reply must be an object holding a "WunschAzFavoriten" array; a missing key
                // throws JSONException and falls into the catch below.
                JSONArray resultList = jsonObj.getJSONArray("WunschAzFavoriten");

                // looping through all favourites
                for (int i = 0; i < resultList.length(); i++) {

                    // Defaults to 0 when the field is empty or not a number; a bad value is
                    // printed, and the row is still added.
                    long id_Mitarbeiter= 0;

                    String id_Mitarbeiter_str = resultList.getJSONObject(i).getString("id_Mitarbeiter");
                    if (!id_Mitarbeiter_str.equals("")) {

                        try {
                            id_Mitarbeiter = Long.parseLong(id_Mitarbeiter_str);
                        } catch (NumberFormatException nfe) {
                            System.out.println("NumberFormatException: " + nfe.getMessage());
                        }
                    }

                    // Favoriten erstellen
                    list.add(new ArbeitszeitFavoritListItem(
                            resultList.getJSONObject(i).getInt("id_MitarbeiterWunscharbeitszeitenFavoriten"),
                            resultList.getJSONObject(i).getString("BeginnString"),
                            resultList.getJSONObject(i).getString("EndeString"),
                            resultList.getJSONObject(i).getString("Bezeichnung"),
                            id_Mitarbeiter));
                }
            } catch (JSONException e) {
                Log.e(LOG_TAG, "Cannot process JSON results", e);
            }
        }

        return list;
    }

    /**
     * *************************************************************
     * Get List View height
     **************************************************************
     */

    public void setListViewHeightBasedOnChildren(ListView listView)
    {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null)
        {
            // pre-condition
            return;
        }

        // The width is passed with UNSPECIFIED mode, so rows are measured at their natural size
        // rather than constrained to the list width.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        View listItem = null;
        for (int i = 0; i < listAdapter.getCount(); i++)
        {
            // The previous row view is passed back as convertView, so the adapter can reuse one
            // view for measuring every row.
            listItem = listAdapter.getView(i, listItem, listView);
            // The first row gets explicit layout params, since a freshly inflated view may have
            // none and measure needs them.
            if (i == 0) {
                listItem.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Total height is the row heights plus one divider between each pair of rows. Three 100 px
        // rows with a 2 px divider give 300 + 2 × 2 = 304 px.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        // requestLayout makes the new height take effect on the next layout pass.
        listView.requestLayout();
    }


    //--------------------
    //- AsyncTask
    //--------------------

    class GetDataTask extends AsyncTask<String, Void, List<ArbeitszeitFavoritListItem>> {

        @Override
        protected List<ArbeitszeitFavoritListItem> doInBackground(String... params) {
            Log.d("doInBackground","doInBackground");
            // The String params are ignored; the URL is always built from stored credentials.
            return populateData(buildReqURL());
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d("doInBackground","onPreExecute");
            // Show refresh indicator
            swipeContainer.setRefreshing(true);
        }

        @Override
        protected void onPostExecute(List<ArbeitszeitFavoritListItem> result) {

            // Hide refresh indicator
            swipeContainer.setRefreshing(false);

            super.onPostExecute(null);

            //Refresh your stuff here
            eventsFromMap.clear();
            // populateData never returns null, so addAll is safe to call directly and a failed
            // load leaves the list empty.
            eventsFromMap.addAll(result);

            Log.d("eventsFromMap","eventsFromMap.size: "+ eventsFromMap.size());

            adapter.notifyDataSetChanged();

            if(adapter.getCount()==0){
                empty.setVisibility(View.VISIBLE);
            } else {
                empty.setVisibility(View.GONE);
            }

            // Resizes after notifyDataSetChanged so the measurement sees the new rows.
            setListViewHeightBasedOnChildren(bookingsListView);
        }
    }

    class SendDataTask extends AsyncTask<String, Void, List<ArbeitszeitFavoritListItem>> {

        @Override
        protected List<ArbeitszeitFavoritListItem> doInBackground(String... params) {
            Log.d("doInBackground","doInBackground");
            // The edit request's reply is parsed like a list load, so the rows shown afterwards
            // are whatever that reply contains.
            return populateData(buildReqSendURL());
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d("doInBackground","onPreExecute");
            // Show refresh indicator
            swipeContainer.setRefreshing(true);
        }

        @Override
        protected void onPostExecute(List<ArbeitszeitFavoritListItem> result) {

            // Hide refresh indicator
            swipeContainer.setRefreshing(false);

            super.onPostExecute(null);

            //Refresh your stuff here
            eventsFromMap.clear();
            eventsFromMap.addAll(result);

            Log.d("eventsFromMap","eventsFromMap.size: "+ eventsFromMap.size());

            adapter.notifyDataSetChanged();

            Log.d("eventsFromMap","adapter.getCount(): "+ adapter.getCount());

            if(adapter.getCount()==0){
                empty.setVisibility(View.VISIBLE);
            } else {
                empty.setVisibility(View.GONE);
            }

            setListViewHeightBasedOnChildren(bookingsListView);

            // Clears the form and selection after the list is refreshed, so the next send starts
            // as a new entry unless another row is chosen for editing.
            resetFields();
        }
    }

    class DeleteDataTask extends AsyncTask<Object, Void, List<ArbeitszeitFavoritListItem>> {

        @Override
        protected List<ArbeitszeitFavoritListItem> doInBackground(Object... params) {
            Log.d("doInBackground","doInBackground");
            // The id was passed as an Object parameter and is unboxed here back to a long.
            long id = (long) params[0];
            return populateData(buildDeleteSendURL(id));
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d("doInBackground","onPreExecute");
            // Show refresh indicator
            swipeContainer.setRefreshing(true);
        }

        @Override
        protected void onPostExecute(List<ArbeitszeitFavoritListItem> result) {

            // Hide refresh indicator
            swipeContainer.setRefreshing(false);

            super.onPostExecute(null);

            //Refresh your stuff here
            eventsFromMap.clear();
            eventsFromMap.addAll(result);

            Log.d("eventsFromMap","eventsFromMap.size: "+ eventsFromMap.size());

            adapter.notifyDataSetChanged();

            if(adapter.getCount()==0){
                empty.setVisibility(View.VISIBLE);
            } else {
                empty.setVisibility(View.GONE);
            }

            setListViewHeightBasedOnChildren(bookingsListView);

            // Also drops any edit selection, which could otherwise still point at a row that is no
            // longer shown.
            resetFields();
        }
    }


    /* **************************************************************************
     * APP- DESIGN
     * *****************************************************************************/

    private void setAppDesign(){
        // Colours are looked up by name through DesignHelper and then applied to the views found
        // in onCreate.
        int primaryColor = DesignHelper.getColor(mActivity, "colorPrimary");
        int statusbarColor = DesignHelper.getColor(mActivity, "colorStatusbar");
        int actionbarColor = DesignHelper.getColor(mActivity, "colorActionbar");
        int buttonColor = DesignHelper.getColor(mActivity, "colorBtnBg");

        // The background bitmap is applied to bg_layer, the root layer of this layout.
        Bitmap bg = DesignHelper.getAppBG(mActivity);

        // App Backgroundcolor setzen
        DesignHelper.setRelativeLayoutBG(mActivity, bg, bg_layer);

        // Statusbarcolor setzen
        DesignHelper.setStatusbarColor(mActivity,statusbarColor);

        // Set Actionbar Color
        DesignHelper.setActionbarColor(mActivity,actionbarColor,ab);

        //Textcolor
        DesignHelper.setTextViewColor(mActivity,primaryColor, heading_text1);
        DesignHelper.setTextViewColor(mActivity,primaryColor, heading_text2);


        DesignHelper.setFTButtonColor(mActivity,buttonColor,absenden_btn);

        // swipe Loading Indicator
        DesignHelper.setSwipesetProgressBackgroundColor(mActivity,primaryColor,swipeContainer);


    }

    @Override
    protected void attachBaseContext(Context mContext) {
        // Wraps the base context through LocaleHelper before the Activity uses it, so resources
        // resolve in the app's chosen language.
        super.attachBaseContext(LocaleHelper.onAttach(mContext));
    }
}
