/*
 * Shows a form where the logged-in employee edits one preferred-working-time entry for the day
 * carried in the "EVENT" intent extra. onCreate builds the toolbar, a navigation drawer with a
 * single entry, two time fields and two switches that exclude each other. When online it then
 * chains two background loads. The favourites spinner is filled first, and only then is the entry
 * loaded into the fields and switches. Submitting puts the field texts and switch flags into a
 * request URL and sends it. The shared "success" value parsed from the reply decides between an
 * error dialog and a confirmation that finishes the activity with RESULT_OK.
 */
package com.dd.pdmobile.activities.mitarbeiter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.Switch;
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
import com.dd.pdmobile.adapters.SetTime;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.libs.floatingtextbutton.FloatingTextButton;
import com.dd.pdmobile.models.ArbeitszeitFavoritListItem;
import com.dd.pdmobile.models.CustomEditText;
import com.dd.pdmobile.models.Event;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own refresh, list-item and click listener. The drawer list uses the separate
 * DrawerItemClickListener instead of this class's onItemClick.
 */
public class Activity_Mitarbeiter_WunschArbeitszeiten_Edit extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * openBrowser uses these two prefixes to decide whether a URL already has a scheme.
     */
    private static final String HTTPS = "https://";
    private static final String HTTP = "http://";
    /**
     * Tag for logging JSON parse failures from all three response parsers.
     */
    final private static String LOG_TAG = "Datenabruf Autocompleter";
    public String lastname = "";
    public String firstname = "";
    public String email = "";
    private ActionBar ab;
    private TextView toolbarTitle, toolbarSubtitle;
    private RelativeLayout bg_layer;
    private LinearLayout ll_arbeitszeit_input, ll_nicht_verfuegbar, ll_ganztaegig, ll_arbeitszeit_favoriten;
    private FloatingTextButton absenden_btn;
    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;
    private ListView mDrawerList;
    /**
     * One map per drawer row, keyed by TAB, ICON and COUNT, which is the data the SimpleAdapter
     * binds.
     */
    private ArrayList<HashMap<String, String>> mList;
    private ArrayList<String> drawerTitlesArray, drawerTagsArray;
    private ArrayList<Integer> drawerIconsArray;
    private SimpleAdapter mAdapter;
    private final String TAB = "tab";
    private final String ICON = "icon";
    private final String COUNT = "count";
    private Spinner sp_arbeitszeit_favoriten;
    private CustomEditText arbeitsbeginn_et, arbeitsende_et, selectedDate_et;
    private boolean startLoading = false;
    private Event givenEvent;
    private Activity mActivity;
    private SwipeRefreshLayout swipeContainer;
    /**
     * These mirror the two switches. The switch listeners and loadEvents set them, and
     * buildReqSendURL turns them into 0/1 query values.
     */
    private boolean nicht_verfuegbar_bool, ganztaegig_bool;
    private TextView heading_text1, heading_text2;
    private Switch switch_ganztaegig, switch_nicht_verfuegbar;
    /**
     * jsonObj is overwritten by whichever of populateData or sendData parsed a reply last.
     */
    private JSONObject jsonObj, jsonObj2;
    /**
     * Set only by sendData and read by setText, where "" or "0" means failure and any other value
     * is shown as a count. It is never reset, so a reply that fails to parse leaves the value from
     * the previous send.
     */
    private String success = "";
    private final static String dateTemplate9 = "yyyyMMdd";
    private final static String dateTemplate = "yyyy-MM-dd";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws when
        // the content is added.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        // Keeps the soft keyboard closed when the form first opens, even though it contains text
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.layout_activity_mitarbeiter_wunsch_arbeitszeiten_edit);
        Toolbar toolbar = findViewById(R.id.tool_bar);
        toolbar.setContentInsetStartWithNavigation(0);
        setSupportActionBar(toolbar);
        ab = getSupportActionBar();
        ab.hide();
        ab.setDisplayUseLogoEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
        ab.setHomeButtonEnabled(true);
        // The up/home affordance lets the drawer toggle receive the home press through
        // onOptionsItemSelected.
        ab.setDisplayHomeAsUpEnabled(true);
        ab.show();

        mActivity = this;

        int id_login_mitarbeiter = BasicFunctions.getIdLoginMitarbeiter(this);
        // The returned map is read by its "firstname", "lastname" and "email" keys for the
        // subtitle and the drawer header.
        HashMap<String, String> mitarbeiter = BasicFunctions.populateMitarbeiter(mActivity, id_login_mitarbeiter);

        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);
        bg_layer = findViewById(R.id.bg_layer);
        heading_text1 = findViewById(R.id.heading_text1);
        heading_text2 = findViewById(R.id.heading_text2);
        toolbarTitle.setText(getResources().getString(R.string.WunschArbeitszeitenBearbeiten));
        toolbarSubtitle.setText(mitarbeiter.get("firstname") + " " + mitarbeiter.get("lastname"));
        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerList = findViewById(R.id.left_drawer);
        mList = new ArrayList<HashMap<String, String>>();

        //create the individual tabs of the navigation drawer
        drawerTitlesArray = new ArrayList<String>();
        // The three drawer arrays are parallel: index i in each describes the same tab, and
        // selectItem looks up the tag by that index.
        drawerIconsArray = new ArrayList<Integer>();
        drawerTagsArray = new ArrayList<String>();

        //populate tab arrays with titles/tags/icons of tabs
        int id_tab_overview = R.string.hauptmenu;
        String tag_tab_overview = "hauptmenu";
        int id_icon_overview = R.drawable.ic_action_overflow;

        drawerTitlesArray.add(getResources().getString(id_tab_overview));
        drawerIconsArray.add(id_icon_overview);
        drawerTagsArray.add(tag_tab_overview);

        /*For the drawer*/
        PDMobileChangeDesign.ChangeTheme(this);
        // Theme and action-bar design are applied before the drawer rows and adapter are built.
        PDMobileChangeDesign.ChangeDesignActionBarAC(ab, getApplicationContext(), this, true);

        // Builds one row map per tab. The icon id is stored as a string because SimpleAdapter
        // binds an ImageView from a string by parsing it as a resource id.
        for (int i = 0; i < drawerTitlesArray.size(); i++) {
            HashMap<String, String> new_hm = new HashMap<String, String>();
            new_hm.put(TAB, drawerTitlesArray.get(i));
            new_hm.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity));
            new_hm.put(ICON, Integer.toString(drawerIconsArray.get(i)));
            mList.add(new_hm);
        }

        // from and to are matched by position: ICON goes to item_icon, TAB to item_text and COUNT
        // to count.
        String[] from = {
                ICON,
                TAB,
                COUNT
        };
        int[] to = {
                R.id.item_icon,
                R.id.item_text,
                R.id.count
        };

        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        // PDMobileChangeDesign picks the row layout, starting from drawer_list_item.
        mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), from, to);
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
        // Invalidating the options menu on open and close makes onCreateOptionsMenu run again for
        // the new drawer state.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name) {
            public void onDrawerClosed(View view) {
                invalidateOptionsMenu();
            }

            public void onDrawerOpened(View drawerView) {
                invalidateOptionsMenu();
            }
        };
        // The header is inflated without attaching it to the list. It is added as a non-selectable
        // header before setAdapter, so it takes list position 0 and shifts every adapter row by
        // one.
        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);
        TextView header_email = header.findViewById(R.id.header_email);
        TextView header_name = header.findViewById(R.id.header_name);
        header_name.setText(mitarbeiter.get("firstname") + " " + mitarbeiter.get("lastname"));
        // Long addresses are cut to 25 characters followed by "...", so a 30-character address
        // shows its first 25 characters plus the dots.
        header_email.setText(BasicFunctions.cutString(mitarbeiter.get("email"), 25));
        mDrawerList.addHeaderView(header, null, false);
        mDrawerList.setAdapter(mAdapter);

        // Posting syncState delays it until the drawer has been laid out, so the toggle icon
        // matches the drawer's actual open or closed state.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });

        mDrawerLayout.addDrawerListener(mDrawerToggle);

        ll_arbeitszeit_input = findViewById(R.id.ll_arbeitszeit_input);

        // Time input field for the start of work
        arbeitsbeginn_et = findViewById(R.id.arbeitsbeginn_et);
        new SetTime(arbeitsbeginn_et, mActivity);

        // Time input field for the end of work
        arbeitsende_et = findViewById(R.id.arbeitsende_et);
        new SetTime(arbeitsende_et, mActivity);

        //Arbeitszeiten
        ll_arbeitszeit_favoriten = findViewById(R.id.arbeitszeit_favoriten_ll);
        sp_arbeitszeit_favoriten = findViewById(R.id.arbeitszeit_favoriten_spinner);
        // The favourites row stays hidden until setSpinner receives at least one favourite.
        ll_arbeitszeit_favoriten.setVisibility(LinearLayout.GONE);

        //Ganzer Tag
        ll_ganztaegig = findViewById(R.id.ll_ganztaegig);
        switch_ganztaegig = findViewById(R.id.switch_ganztaegig);
        // Checking "all day" clears and locks both time fields. It also resets the spinner to its
        // prompt and hides the time inputs, and unchecks and hides the not-available switch so
        // both can never be on together. Unchecking clears the times again and shows everything.
        // The listener uses ll_nicht_verfuegbar and switch_nicht_verfuegbar, which are assigned a
        // few lines below; this works because the callback only runs after onCreate has finished
        // assigning them.
        switch_ganztaegig.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Log.v("Switch GV State=", "state: " + b);
                ganztaegig_bool = b;
                if (b) { //if ganztaegig (true)
                    arbeitsbeginn_et.setEnabled(false);
                    arbeitsbeginn_et.setText("");
                    arbeitsende_et.setEnabled(false);
                    arbeitsende_et.setText("");
                    ll_arbeitszeit_favoriten.setVisibility(LinearLayout.GONE);
                    // Selecting position 0 also fires the spinner's own listener, which clears the
                    // time fields.
                    sp_arbeitszeit_favoriten.setSelection(0);
                    ll_arbeitszeit_input.setVisibility(LinearLayout.GONE);
                    //Nicht verfügbar
                    switch_nicht_verfuegbar.setChecked(false);
                    switch_nicht_verfuegbar.setVisibility(Switch.GONE);
                    ll_nicht_verfuegbar.setVisibility(LinearLayout.GONE);
                } else {
                    arbeitsbeginn_et.setEnabled(true);
                    arbeitsbeginn_et.setText("");
                    arbeitsende_et.setEnabled(true);
                    arbeitsende_et.setText("");
                    ll_arbeitszeit_favoriten.setVisibility(LinearLayout.VISIBLE);
                    ll_arbeitszeit_input.setVisibility(LinearLayout.VISIBLE);
                    //Nicht verfügbar
                    ll_nicht_verfuegbar.setVisibility(LinearLayout.VISIBLE);
                    switch_nicht_verfuegbar.setVisibility(Switch.VISIBLE);
                }
            }
        });

        //Nicht verfügbar
        ll_nicht_verfuegbar = findViewById(R.id.ll_nicht_verfuegbar);
        switch_nicht_verfuegbar = findViewById(R.id.switch_nicht_verfuegbar);
        // Mirror image of the all-day listener. Turning not-available on empties and hides the
        // time inputs and unchecks and hides the all-day switch; turning it off shows them again
        // with empty times.
        switch_nicht_verfuegbar.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Log.v("Switch NV State=", "state: " + b);
                nicht_verfuegbar_bool = b;
                if (b) { //nicht verfügbar ist aktiviert; alle Eingabefelder deaktivieren
                    arbeitsbeginn_et.setEnabled(false);
                    arbeitsbeginn_et.setText("");
                    arbeitsende_et.setEnabled(false);
                    arbeitsende_et.setText("");
                    ll_arbeitszeit_favoriten.setVisibility(LinearLayout.GONE);
                    sp_arbeitszeit_favoriten.setSelection(0);
                    ll_arbeitszeit_input.setVisibility(LinearLayout.GONE);
                    //Ganztägig
                    switch_ganztaegig.setChecked(false);
                    switch_ganztaegig.setVisibility(Switch.GONE);
                    ll_ganztaegig.setVisibility(LinearLayout.GONE);
                } else {
                    arbeitsbeginn_et.setEnabled(true);
                    arbeitsbeginn_et.setText("");
                    arbeitsende_et.setEnabled(true);
                    arbeitsende_et.setText("");
                    ll_arbeitszeit_favoriten.setVisibility(LinearLayout.VISIBLE);
                    ll_arbeitszeit_input.setVisibility(LinearLayout.VISIBLE);
                    //Ganztägig
                    ll_ganztaegig.setVisibility(LinearLayout.VISIBLE);
                    switch_ganztaegig.setVisibility(Switch.VISIBLE);
                }
            }
        });

        // Submit button
        absenden_btn = findViewById(R.id.btnAbsenden);
        // onClick identifies the submit button by this tag rather than by its view id.
        absenden_btn.setTagForContainer("btnAbsenden");
        absenden_btn.setOnClickListener(this);

        // The caller must put an Event under "EVENT". Without it getSerializableExtra returns null
        // and the next line fails.
        givenEvent = (Event) this.getIntent().getSerializableExtra("EVENT");
        long event_timestamp = givenEvent.getTimeInMillis();
        String timezoneOffset = givenEvent.getDatum_gmt();
        timezoneOffset = DateTimeHelper.getTimezoneOffsetByValue(timezoneOffset);
        String defaultFormatString = "dd'.'MM'.'yyyy";
        // The timestamp is formatted with the event's own timezone offset, so day 5 of month 3 is
        // shown as 05.03 followed by the four-digit year.
        String dateString = DateTimeHelper.getDateFormatFromTimeStamp(event_timestamp, defaultFormatString, timezoneOffset);
        TextView datum_tv = findViewById(R.id.tv_datum);
        datum_tv.setText(dateString);

        swipeContainer = findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(android.R.color.white);
        // Call swipe reflesh icon by using this trick
        swipeContainer.post(new Runnable() {
                                @Override
                                public void run() {
                                    boolean isOnline = BackgroundHelper.getConnectivityStatus(mActivity);
                                    if (isOnline) {
                                        new GetArbeitszeitFavoritenDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                                    } else {
                                        DialogHelper.connectivityStatusDialog(mActivity);
                                    }
                                }
                            }
        );

        // Colours are applied last, once every view they target has been looked up.
        setAppDesign();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Only the default view state is saved. The two flags and the loaded entry are not stored
        // in the bundle.
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context through LocaleHelper so every resource string in this screen
        // resolves in the app's chosen language.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    //MENU
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.dispo_mitarbeiter, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Activate the navigation drawer toggle
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        switch (item.getItemId()) {
            case R.id.preferences: {
                Intent launchNewIntent = new Intent();
                launchNewIntent.setClass(mActivity, Activity_Pref.class);
                launchNewIntent.putExtra("from", "activity_main");
                startActivityForResult(launchNewIntent, 0);
                return true;
            }
            case R.id.logout:
                BasicFunctions.btnAbmeldenClicked(mActivity);
                return true;
            // Unlike the other cases, this one breaks instead of returning true, so it also
            // reaches super.onOptionsItemSelected.
            case R.id.sync: {
                //Set Full Update
                PDInternetSupport.mForceFullUpdate = true;
                DialogHelper.fullUpdateDialog2(mActivity);

                break;
            }
            case R.id.help: {
                String url = getResources().getString(R.string.datenschutz_link);
                openBrowser(this, url);
                return true;
            }
            case R.id.appInfo: {
                Intent launchNewIntent = new Intent();
                launchNewIntent.setClass(mActivity, Activity_AppInfo.class);
                launchNewIntent.putExtra("from", "activity_main");
                startActivityForResult(launchNewIntent, 0);
                return true;
            }
            case R.id.entwicklerInfo: {
                Intent launchNewIntent = new Intent();
                launchNewIntent.setClass(mActivity, Activity_DevInfo.class);
                launchNewIntent.putExtra("from", "activity_main");
                startActivityForResult(launchNewIntent, 0);
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public static void openBrowser(final Context context, String url) {
        if (!url.startsWith(HTTP) && !url.startsWith(HTTPS)) {
            url = HTTP + url;
        }
        // createChooser makes the system ask every time which app should open the link.
        context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), "Chose browser"));
    }

    /**
     * position is an adapter index, with the header already subtracted by DrawerItemClickListener.
     * Only the "hauptmenu" tag opens the main menu. setItemChecked adds the header's one position
     * back to mark the matching list row.
     */
    private void selectItem(int position) {
        if (position <= drawerTagsArray.size()) {
            if (drawerTagsArray.get(position).equals("hauptmenu")) {
                Intent launchNewIntent = new Intent();
                launchNewIntent.setClass(mActivity, Activity_MainMenu_Mitarbeiter.class);
                launchNewIntent.putExtra("from", "activity_kunden");
                startActivityForResult(launchNewIntent, 0);
            }
        }
        mDrawerList.setItemChecked(position + 1, true);
    }

    /**
     * Empty strings and strings no longer than max come back unchanged. Longer ones are cut to max
     * characters plus "...", so cutString("abcdef", 4) returns "abcd...".
     */
    public String cutString(String s, int max) {
        if (s.length() == 0) return s;
        if (s.length() > max) s = s.substring(0, max) + "...";
        return s;
    }

    @Override
    public void onRefresh() {
        boolean isOnline = BackgroundHelper.getConnectivityStatus(mActivity);
        if (!isOnline) {
            DialogHelper.connectivityStatusDialog(mActivity);
            swipeContainer.setRefreshing(false);
        } else {
            new GetArbeitszeitFavoritenDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Subtracts one because the drawer header occupies list position 0.
     */
    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView parent, View view, int position, long id) {
            selectItem(position - 1);
        }
    }

    /**
     * Does nothing when a network is connected. Without a connection it shows an alert that the
     * data could not be loaded.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        Context context = mActivity.getApplicationContext();
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
        } else {
            // Benachrichtigung: Daten konnten nicht geladen werden.
            new AlertDialog.Builder(mActivity)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle(getResources().getString(R.string.AlertKeineInternetverbindungTitle))
                    .setMessage(getResources().getString(R.string.AlertKeineInternetverbindungText))
                    .show();
        }
    }

    /**
     * Handles only the submit button. In demo mode an info dialog replaces the send; otherwise the
     * entry is sent only when online.
     */
    @Override
    public void onClick(View view) {
        if (view.getTag() == "btnAbsenden") {
            // Zunächst wird geprüft, ob sich die App im Demomodus befindet
            boolean isDemoModus = BackgroundHelper.getDemoModusStatus(mActivity);
            if (isDemoModus) {
                //Wenn sich die App im Demo-Modus befindet, öffnen Infobox.
                DialogHelper.demoStatusDialog(mActivity);
            } else { // Hauptprogramm wenn kein Demo-Modus aktiviert ist.
                boolean isOnline = BackgroundHelper.getConnectivityStatus(mActivity);
                if (isOnline) {
                    new SendDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    DialogHelper.connectivityStatusDialog(mActivity);
                }
            }
        }
    }

    /**
     * Opens the config database, reads the stored UserName and Pass rows from tbl_Config, and
     * builds the base request URL with them. It then adds the edit area and the entry id from
     * givenEvent. The database is opened and closed on every call, and GetDataTask runs this on
     * its background thread.
     */
    private String buildReqURL() {
        // Create a new write and read database
        PDMobileConfigSQL PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        // Open the SQLite Database
        PDMobileConfigSQL.open();
        String url = PDInternetSupport.MakeRequestURLString(this, PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'"), PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'"), 0);
        url += "&area=mitarbeiter_wunscharbeitszeiten_edit";
        url += "&id_MitarbeiterWunscharbeitszeiten=" + givenEvent.getId_object();
        // Close the SQLite Database
        PDMobileConfigSQL.close();
        return url;
    }

    /**
     * Same base URL as buildReqURL, but for the favourites area and with no entry id.
     */
    private String buildAZFavoritenReqURL() {
        // Create a new write and read database
        PDMobileConfigSQL PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        // Open the SQLite Database
        PDMobileConfigSQL.open();
        String url = PDInternetSupport.MakeRequestURLString(this, PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'"), PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'"), 0);
        url += "&area=mitarbeiter_wunscharbeitszeiten_favoriten";
        PDMobileConfigSQL.close();
        return url;
    }

    /**
     * Turns the current form into the send request. Each flag becomes 1 or 0, and the two field
     * texts are appended as they stand. With all day on, the fields were cleared by the switch
     * listener, giving ganztaegig=1, nicht_verfuegbar=0 and empty beginn and ende values.
     */
    private String buildReqSendURL() {
        String az_von = arbeitsbeginn_et.getText().toString();
        String az_bis = arbeitsende_et.getText().toString();
        int ganztaegig = 0;
        if (ganztaegig_bool) ganztaegig = 1;
        int nicht_verfuegbar = 0;
        if (nicht_verfuegbar_bool) nicht_verfuegbar = 1;

        // Create a new write and read database
        PDMobileConfigSQL PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        // Open the SQLite Database
        PDMobileConfigSQL.open();
        String url = PDInternetSupport.MakeRequestURLString(this, PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'"), PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'"), 0);
        url += "&area=mitarbeiter_wunscharbeitszeiten_edit";
        url += "&id_MitarbeiterWunscharbeitszeiten=" + givenEvent.getId_object();
        url += "&ganztaegig=" + ganztaegig;
        url += "&nicht_verfuegbar=" + nicht_verfuegbar;
        url += "&beginn=" + az_von;
        url += "&ende=" + az_bis;
        // Close the SQLite Database
        PDMobileConfigSQL.close();
        return url;
    }

    /**
     * First step of the load chain. It fetches the favourites, fills the spinner, and then starts
     * GetDataTask, so the entry is loaded only after the spinner exists.
     */
    class GetArbeitszeitFavoritenDataTask extends AsyncTask<String, Void, List<ArbeitszeitFavoritListItem>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d("doInBackground", "onPreExecute");
            // Runs on the UI thread before the background work and shows the refresh indicator.
            swipeContainer.setRefreshing(true);
        }

        @Override
        protected List<ArbeitszeitFavoritListItem> doInBackground(String... params) {
            Log.d("doInBackground", "doInBackground");
            // Starte die Abfrage
            return populateArbeitszeitFavoriten(buildAZFavoritenReqURL());
        }

        @Override
        protected void onPostExecute(List<ArbeitszeitFavoritListItem> result) {
            swipeContainer.setRefreshing(false);
            setSpinner(result);
            boolean isOnline = BackgroundHelper.getConnectivityStatus(mActivity);
            if (isOnline) {
                // Connectivity is checked again because it may have dropped while the favourites
                // were loading.
                new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                DialogHelper.connectivityStatusDialog(mActivity);
            }
            super.onPostExecute(null);
        }
    }

    /**
     * Second step of the load chain. It fetches the entry for givenEvent and copies it into the
     * form through loadEvents.
     */
    class GetDataTask extends AsyncTask<Object, Void, List<Event>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d("doInBackground", "onPreExecute");
            swipeContainer.setRefreshing(true);
        }

        @Override
        protected List<Event> doInBackground(Object... params) {
            Log.d("doInBackground", "doInBackground");
            // Starte die Abfrage
            return populateData(buildReqURL());
        }

        @Override
        protected void onPostExecute(List<Event> result) {
            swipeContainer.setRefreshing(false);
            loadEvents(result);
            super.onPostExecute(null);
        }
    }

    /**
     * Sends the form in the background. onPostExecute then shows the outcome through setText,
     * which reads the success value sendData stored.
     */
    class SendDataTask extends AsyncTask<Object, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d("doInBackground", "onPreExecute");
            swipeContainer.setRefreshing(true);
        }

        @Override
        protected Void doInBackground(Object... params) {
            Log.d("doInBackground", "doInBackground");
            String url = buildReqSendURL();
            // Starte die Abfrage
            sendData(url);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            swipeContainer.setRefreshing(false);
            setText();
            super.onPostExecute(null);
        }
    }

    /**
     * Reads only the first element of the "wunscharbeitszeiten" array, and keeps it only when its
     * id is above zero. Not-available wins over all-day when both are "1" and gives code 2 in red;
     * all-day gives code 1 in green; otherwise code 0 in blue. These codes are the values
     * loadEvents tests with getId_status. A missing key or invalid JSON is logged, and the list
     * comes back empty.
     */
    private List<Event> populateData(String url) {

        List<Event> events = new ArrayList<Event>();

        StringBuilder jsonResults = BackgroundHelper.getJsonResults(mActivity, url, false);

        try {
            // Create data object straight from the json respond
            jsonObj = new JSONObject(jsonResults.toString());
            JSONArray wunscharbeitszeiten = jsonObj.getJSONArray("wunscharbeitszeiten");
            if (wunscharbeitszeiten.length() > 0) {
                String datum = wunscharbeitszeiten.getJSONObject(0).getString("datum");
                long id_object = wunscharbeitszeiten.getJSONObject(0).getLong("id_MitarbeiterWunscharbeitszeiten");
                String AZVon = wunscharbeitszeiten.getJSONObject(0).getString("AZVon");
                String AZBis = wunscharbeitszeiten.getJSONObject(0).getString("AZBis");
                String ganztaegig = wunscharbeitszeiten.getJSONObject(0).getString("ganztaegig");
                String nicht_verfuegbar = wunscharbeitszeiten.getJSONObject(0).getString("KeineVerfuegbarkeit");
                String bemerkung = wunscharbeitszeiten.getJSONObject(0).getString("Bemerkung");
                // The entry date is parsed with the pattern yyyy-MM-dd HH:mm:ss into the Event
                // timestamp.
                long stamp = DateTimeHelper.getTimestampFromDate(datum, "yyyy-MM-dd HH:mm:ss");
                if (id_object > 0) {
                    int color = mActivity.getResources().getColor(R.color.red);
                    int color_ganztaegig = mActivity.getResources().getColor(R.color.green);
                    int color_zeit = mActivity.getResources().getColor(R.color.blue);
                    int code;
                    String title;
                    if (nicht_verfuegbar.equals("1")) {
                        code = 2;
                        title = getResources().getString(R.string.NichtVerfuegbar);
                    } else if (ganztaegig.equals("1")) {
                        code = 1;
                        color = color_ganztaegig;
                        title = getResources().getString(R.string.GanztaegigVerfügbar);
                    } else {
                        code = 0;
                        color = color_zeit;
                        // For a time entry the title is begin and end with the localized hour
                        // word, so "08:00" and "16:30" give "08:00 Uhr - 16:30 Uhr" when the
                        // resource is "Uhr".
                        title = AZVon + " " + getResources().getString(R.string.Uhr) + " - " + AZBis + " " + getResources().getString(R.string.Uhr);
                    }

                    events.add(new Event(id_object, color, stamp, title, code, AZVon, AZBis));
                }
            }
        } catch (JSONException e) {
            Log.e(LOG_TAG, "Cannot process JSON results", e);
        }
        return events;
    }

    /**
     * Stores the reply's "success" string in the field and returns the URL unchanged; SendDataTask
     * ignores the return value. If parsing fails, success keeps its earlier value.
     */
    private String sendData(String url) {
        StringBuilder jsonResults = BackgroundHelper.getJsonResults(mActivity, url, false);
        try {
            // Create data object straight from the json respond
            jsonObj = new JSONObject(jsonResults.toString());
            success = jsonObj.getString("success");
        } catch (JSONException e) {
            Log.e(LOG_TAG, "Cannot process JSON results", e);
        }
        return url;
    }

    /**
     * An empty list leaves the form as it is. Otherwise the times are set first and the switches
     * afterwards. A switch listener runs only when the checked state actually changes. Status 1
     * therefore checks all day, and its listener clears and hides the times just set. Status 0
     * with both switches already off fires nothing, so the times stay.
     */
    private void loadEvents(List<Event> events) {
        if (events.size() > 0) {
            Event event = events.get(0);
            long id_object = event.getId_object();
            int id_status = event.getId_status();
            String AZVon = event.getAZVon();
            String AZBis = event.getAZBis();
            nicht_verfuegbar_bool = false;
            if (id_status == 2) nicht_verfuegbar_bool = true;
            ganztaegig_bool = false;
            if (id_status == 1) ganztaegig_bool = true;

            arbeitsbeginn_et.setText(AZVon);
            arbeitsende_et.setText(AZBis);
            switch_ganztaegig.setChecked(ganztaegig_bool);
            switch_nicht_verfuegbar.setChecked(nicht_verfuegbar_bool);
        }
    }

    /**
     * "" (nothing parsed yet) or "0" opens the error dialog. Any other value is placed in the
     * message as the number of days, so "2" reads as the capture for 2 days being sent. Okay
     * returns hasBackPressed in RESULT_OK and closes the screen.
     */
    private void setText() {
        if (success.equals("0") || success.equals("")) {
            DialogHelper.wunschplanungErrorDialog(mActivity);
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.WunschArbeitszeiten))
                    .setMessage(getResources().getString(R.string.IhreErfassungFuer) + " " + success + " " + getResources().getString(R.string.TageWurdeErfolgreichUebermittelt))
                    .setNeutralButton(getResources().getString(R.string.Okay), new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int id) {
                            Intent output = new Intent();
                            // Override hasBack Argument so that the activity do not get caught. An activity stack is always created, when you start an activity, so you always return in stack
                            // because you where here before!
                            output.putExtra("hasBackPressed", true);
                            setResult(RESULT_OK, output);
                            finish();
                        }

                    }).show();
        }
    }

    /**
     * An empty list hides the favourites row. Otherwise the prompt goes at index 0 and each
     * favourite's name after it, so spinner position p maps to azFavoriten.get(p - 1). Two
     * favourites A and B give [prompt, A, B], and picking position 2 copies B's begin and end into
     * the fields. The adapter and listener are set again on each pass, and after the last pass
     * they hold the full list.
     */
    private void setSpinner(final List<ArbeitszeitFavoritListItem> azFavoriten) {
        List<String> azFavoritenStringList = new ArrayList<String>();
        ArbeitszeitFavoritListItem item;
        if (azFavoriten.size() > 0) {
            ll_arbeitszeit_favoriten.setVisibility(LinearLayout.VISIBLE);
            azFavoritenStringList.add(mActivity.getResources().getString(R.string.BitteWaehlen));
            for (int i = 0; i < azFavoriten.size(); i++) {
                item = azFavoriten.get(i);
                String bezeichnung = item.getBezeichnung();
                String beginn = item.getBeginn();
                String ende = item.getEnde();
                int id_ArbeitszeitFavoritListItem = (int) item.getId_ArbeitszeitFavoritListItem();
                azFavoritenStringList.add(bezeichnung);
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity,
                        R.layout.layout_simple_spinner_dropdown_item, azFavoritenStringList);
                adapter.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);
                sp_arbeitszeit_favoriten.setAdapter(adapter);
                // Wunsch Arbeitszeit Favorites
                sp_arbeitszeit_favoriten.setOnItemSelectedListener(
                        new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapter, View view, int position, long id) {
                                Log.d("position", "position: " + position);
                                // Position 0 is the prompt, so the times are cleared. This also
                                // happens when a switch listener resets the selection.
                                if (position == 0) {
                                    arbeitsbeginn_et.setText("");
                                    arbeitsende_et.setText("");
                                } else {
                                    ArbeitszeitFavoritListItem item = azFavoriten.get(position - 1);
                                    arbeitsbeginn_et.setText(item.getBeginn());
                                    arbeitsende_et.setText(item.getEnde());
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }
                        });
            }
        } else {
            ll_arbeitszeit_favoriten.setVisibility(LinearLayout.GONE);
        }
    }

    /**
     * A blank reply gives an empty list without parsing. An id_Mitarbeiter that is empty or not a
     * number becomes 0, so "42" gives 42 and "x" gives 0 with a printed message. A JSONException
     * stops the loop but keeps the favourites parsed before it.
     */
    private List<ArbeitszeitFavoritListItem> populateArbeitszeitFavoriten(String url) {
        List<ArbeitszeitFavoritListItem> items = new ArrayList<ArbeitszeitFavoritListItem>();
        StringBuilder jsonResults = BackgroundHelper.getJsonResults(mActivity, url, false);
        if (!jsonResults.toString().trim().equals("")) {
            try {
                // Create data object straight from the json respond
                JSONArray wunschAzFavoriten = new JSONObject(jsonResults.toString()).getJSONArray("WunschAzFavoriten");
                for (int i = 0; i < wunschAzFavoriten.length(); i++) {
                    String id_Mitarbeiter_string = wunschAzFavoriten.getJSONObject(i).getString("id_Mitarbeiter");
                    long id_Mitarbeiter_long = 0;
                    if (!id_Mitarbeiter_string.equals("")) {
                        try {
                            id_Mitarbeiter_long = Long.parseLong(id_Mitarbeiter_string);
                        } catch (NumberFormatException nfe) {
                            System.out.println("NumberFormatException: " + nfe.getMessage());
                        }
                    }
                    items.add(new ArbeitszeitFavoritListItem(
                            wunschAzFavoriten.getJSONObject(i).getInt("id_MitarbeiterWunscharbeitszeitenFavoriten"),
                            wunschAzFavoriten.getJSONObject(i).getString("BeginnString"),
                            wunschAzFavoriten.getJSONObject(i).getString("EndeString"),
                            wunschAzFavoriten.getJSONObject(i).getString("Bezeichnung"),
                            id_Mitarbeiter_long
                    ));
                }
            } catch (JSONException e) {
                Log.e(LOG_TAG, "Cannot process JSON results", e);
            }
        }
        return items;
    }

    /**
     * Reads the named colours and the background image from DesignHelper and applies them to the
     * background layer, status bar, action bar, both headings, the submit button and the refresh
     * indicator.
     */
    private void setAppDesign() {
        // Set App Design
        int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
        int colorStatusbar = DesignHelper.getColor(mActivity, "colorStatusbar");
        int actionbarColor = DesignHelper.getColor(mActivity, "colorActionbar");
        int colorBtnBg = DesignHelper.getColor(mActivity, "colorBtnBg");
        Bitmap background = DesignHelper.getAppBG(mActivity);

        // Set colors for elements
        DesignHelper.setRelativeLayoutBG(mActivity, background, bg_layer);

        DesignHelper.setStatusbarColor(mActivity, colorStatusbar);

        DesignHelper.setActionbarColor(mActivity, actionbarColor, ab);

        // Set colors for text
        DesignHelper.setTextViewColor(mActivity, colorPrimary, heading_text1);
        DesignHelper.setTextViewColor(mActivity, colorPrimary, heading_text2);

        DesignHelper.setFTButtonColor(mActivity, colorBtnBg, absenden_btn);

        DesignHelper.setSwipesetProgressBackgroundColor(
                mActivity, colorPrimary, swipeContainer);
    }
}
