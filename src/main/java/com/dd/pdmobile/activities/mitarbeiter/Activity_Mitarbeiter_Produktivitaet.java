/*
 * Shows an employee's working-time and vacation figures: hours worked and target hours for the
 * current month and the two before it, a time-off account, and vacation entitlement, taken,
 * correction, remaining and previous-year remainder. onCreate builds the toolbar, a one-entry
 * navigation drawer and the views, then posts a first load. That load and every pull-to-refresh
 * check connectivity and start GetDataTask. Its background step calls populateFields, which
 * downloads JSON into the m-prefixed string fields. Its UI-thread step calls setText, which
 * normalises those strings, formats them with formatStunden and fills the text views, so the
 * fields are the state handed from one thread to the other.
 */
package com.dd.pdmobile.activities.mitarbeiter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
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
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Mitarbeiter_Produktivitaet extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Keys shared by every drawer row map and the SimpleAdapter's from array, binding each map
     * entry to the icon, text and count views of a row.
     */
    private final String TAB = "tab";
    private final String ICON = "icon";
    private final String COUNT = "count";
    private DrawerLayout mDrawerLayout;
    private ArrayList<String> drawerTitlesArray, drawerTagsArray;
    private ArrayList<Integer> drawerIconsArray;
    private ArrayList<HashMap<String, String>> mList;
    private ListView mDrawerList;
    private SimpleAdapter mAdapter;
    private ActionBarDrawerToggle mDrawerToggle;
    private ActionBar ab;
    private Activity mActivity;

    private SwipeRefreshLayout swipeContainer;
    private TextView resturlaub_tv, resturlaub_vorjahr_tv, heading_tv, heading2_tv, heading3_tv,
            stundenMonat_tv, stundenVormonat_tv, stundenVorVormonat_tv, sollstundenMonat_tv,
            sollstundenVormonat_tv, sollstundenVorVormonat_tv, freizeit_tv, jahresurlaub_tv,
            urlaub_korrektur_tv, urlaub_genommen_tv, toolbarTitle, toolbarSubtitle;
    private LinearLayout bg_layer;
    private PDMobileConfigSQL PDMobileConfigSQL;
    private static final String LOG_TAG = "Datenabruf";
    private JSONObject jsonObj;
    /**
     * Written on the background thread by populateFields and read later by setText on the UI
     * thread. They start as empty strings, so a missing key or failed download ends up displayed
     * as zero or as not supported.
     */
    private String mSollstundenMonat = "", mSollstundenVormonat = "", mSollstundenVorVormonat = "",
            mStundenMonat = "", mStundenVormonat = "", mStundenVorVormonat = "", mFreizeitkonto_Datum = "",
            mFreizeitkonto = "", mJahresurlaub = "", mUrlaubKorrektur = "", mResturlaub = "",
            mResturlaubVorjahr = "", mUrlaubGenommen = "";
    public String lastname = "", firstname = "", email = "";
    /**
     * Scheme prefixes checked by openBrowser to decide whether a URL needs one added.
     */
    private static final String HTTPS = "https://", HTTP = "http://";
    private ImageView urlaub_korrektur_info_btn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // According to Android, this needs to be called before setContentView()
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);

        setContentView(R.layout.layout_activity_mitarbeiter_produktivitaet);

        // set custom toolbar
        Toolbar toolbar = findViewById(R.id.tool_bar);
        toolbar.setContentInsetStartWithNavigation(0);
        setSupportActionBar(toolbar);

        // Set custom actionbar
        ab = getSupportActionBar();
        ab.hide();
        ab.setDisplayUseLogoEnabled(true);
        ab.setDisplayShowHomeEnabled(true);

        ab.setHomeButtonEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);

        ab.show();

        mActivity = this;

        // The logged-in employee id selects the record whose first and last name fill both the
        // toolbar subtitle and the drawer header below.
        int UserId_int = BasicFunctions.getIdLoginMitarbeiter(mActivity); //UserId
        HashMap<String, String> mapUser =
                BasicFunctions.populateMitarbeiter(mActivity, UserId_int);

        // set actionbar title and sutitle
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);
        toolbarTitle.setText(getResources().getString(R.string.azk_title));
        toolbarSubtitle.setText(mapUser.get("firstname")+" "+mapUser.get("lastname"));

        bg_layer = findViewById(R.id.bg_layer);

        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerList = findViewById(R.id.left_drawer);
        mList = new ArrayList<>();
        drawerTitlesArray = new ArrayList<>();
        drawerIconsArray = new ArrayList<>();
        drawerTagsArray = new ArrayList<>();

        // The drawer holds a single entry; its tag "hauptmenu" is the value selectItem compares
        // against to open the main menu.
        drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
        drawerIconsArray.add(R.drawable.ic_action_overflow);
        drawerTagsArray.add("hauptmenu");

        // Apply selected theme.
        PDMobileChangeDesign.ChangeTheme(this);
        PDMobileChangeDesign.ChangeDesignActionBarAC(ab, getApplicationContext(), this, true);

        // Set up the drawer.
        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerList = findViewById(R.id.left_drawer);
        mList = new ArrayList<>();
        // Each drawer entry becomes one map holding its title, a count from
        // BasicFunctions.getNewItemsCount and the icon's drawable id as a string. SimpleAdapter
        // turns a numeric string bound to an ImageView into an image resource.
        for (int i = 0; i < drawerTitlesArray.size(); i++) {
            HashMap<String, String> map = new HashMap<>();
            map.put(TAB, drawerTitlesArray.get(i));
            map.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity));
            map.put(ICON, Integer.toString(drawerIconsArray.get(i)));
            mList.add(map);
        }

        String[] from = {ICON, TAB, COUNT};
        int[] to = {R.id.item_icon, R.id.item_text, R.id.count};

        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

        // The row layout is chosen by PDMobileChangeDesign from the default drawer item layout, so
        // the drawer's background follows the current design.
        mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), from, to); // Change custom background here

        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

        // Both drawer callbacks invalidate the options menu so it is rebuilt whenever the drawer
        // opens or closes.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name) {
            public void onDrawerClosed(View view) {
                invalidateOptionsMenu();
            }

            public void onDrawerOpened(View drawerView) {
                invalidateOptionsMenu();
            }
        };

        // add a header to the left drawer
        // Inflate the layout for the sidebar header view...
        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);
        // get a reference to the name and email TextViews.  Set them accordingly.
        TextView emailTV = header.findViewById(R.id.header_email);
        TextView nameTV = header.findViewById(R.id.header_name);

        nameTV.setText(mapUser.get("firstname")+" "+mapUser.get("lastname"));
        emailTV.setText(BasicFunctions.cutString(mapUser.get("email"), 25));
        // add the header to the listview...
        mDrawerList.addHeaderView(header, null, false);

        mDrawerList.setAdapter(mAdapter);

        // Posting syncState lets the toggle match the drawer's state after layout has run, so the
        // home indicator icon is right on first display.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });

        mDrawerLayout.addDrawerListener(mDrawerToggle);

        freizeit_tv = findViewById(R.id.freizeit_text);
        jahresurlaub_tv = findViewById(R.id.jahresurlaub_text);
        urlaub_korrektur_tv = findViewById(R.id.urlaub_korrektur_text);
        urlaub_korrektur_info_btn = findViewById(R.id.urlaub_korrektur_info_btn);
        // This info button is the only view registered with this activity as click listener, and
        // onClick checks for it by identity.
        urlaub_korrektur_info_btn.setOnClickListener(this);
        urlaub_genommen_tv = findViewById(R.id.urlaub_genommen_text);
        resturlaub_tv = findViewById(R.id.resturlaub_text);
        resturlaub_vorjahr_tv = findViewById(R.id.resturlaub_vorjahr_text);
        heading_tv = findViewById(R.id.heading1_text);
        heading2_tv = findViewById(R.id.heading2_text);
        heading3_tv = findViewById(R.id.heading3_text);
        stundenMonat_tv = findViewById(R.id.stunden_monat_text);
        stundenVormonat_tv = findViewById(R.id.stunden_vormonat_text);
        stundenVorVormonat_tv = findViewById(R.id.stunden_vorvormonat_text);
        sollstundenMonat_tv = findViewById(R.id.sollstunden_monat_text);
        sollstundenVormonat_tv = findViewById(R.id.sollstunden_vormonat_text);
        sollstundenVorVormonat_tv = findViewById(R.id.sollstunden_vorvormonat_text);

        //-SwipeRefresh
        swipeContainer = findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(android.R.color.white);
        // The first load is posted to the swipe container so it runs once the view is attached;
        // GetDataTask's onPreExecute then shows the refresh spinner.
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                // Fetching data from server
                boolean connectionState = BackgroundHelper.getConnectivityStatus(mActivity);
                if (connectionState) {
                    new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    // Offline on first load, only the connectivity dialog appears and no task
                    // starts, so the text views keep their layout defaults.
                    DialogHelper.connectivityStatusDialog(mActivity);
                }
            }
        });
        //-SwipeRefresh

        setAppDesign();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dispo_mitarbeiter, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home/up action should open or close the drawer.
        // ActionBarDrawerToggle will take care of this.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        Intent intent;
        switch (item.getItemId()) {
            case R.id.sync:
                // Sets the shared static flag before showing the dialog. This case breaks instead
                // of returning, so it also falls through to super.onOptionsItemSelected.
                PDInternetSupport.mForceFullUpdate = true;
                // Display a dialog to force full update
                DialogHelper.fullUpdateDialog2(mActivity);
                break;
            case R.id.logout:
                BasicFunctions.btnAbmeldenClicked(mActivity);
                return true;
            case R.id.help:
                // The help item opens the URL stored in the datenschutz_link string resource via
                // openBrowser.
                String url = getResources().getString(R.string.datenschutz_link);
                openBrowser(this, url);
                return true;
            case R.id.preferences:
                // launch settings activity
                intent = new Intent();
                intent.setClass(mActivity, Activity_Pref.class);
                intent.putExtra("from", "activity_main");
                startActivityForResult(intent, 0);
                return true;
            case R.id.entwicklerInfo:
                // launch dev info activity
                intent = new Intent();
                intent.setClass(mActivity, Activity_DevInfo.class);
                intent.putExtra("from", "activity_main");
                startActivityForResult(intent, 0);
                return true;
            case R.id.appInfo:
                // launch app info activity
                intent = new Intent();
                intent.setClass(mActivity, Activity_AppInfo.class);
                intent.putExtra("from", "activity_main");
                startActivityForResult(intent, 0);
                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        if (v == urlaub_korrektur_info_btn) {
            DialogHelper.customDialog(mActivity, getResources().getString(R.string.UrlaubKorrektur2), getResources().getString(R.string.UrlaubKorrekturDesc));
        }
    }

    // Open the url with any application that can handle it
    public static void openBrowser(Context c, String url) {
        if (!url.startsWith(HTTP) && !url.startsWith(HTTPS)) {
            url = HTTP + url;
        }
        c.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), "Chose browser"));
    }

    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Converts the list position, which counts the header at 0, into an index into
            // drawerTagsArray.
            selectItem(position - 1);
        }
    }

    /**
     * Handles a click on a drawer item (position without the header)
     */
    private void selectItem(int position) {
        Intent intent;
        // The tag at the clicked index decides the action; with the single entry, index 0 launches
        // the employee main menu.
        if (position <= drawerTagsArray.size() && drawerTagsArray.get(position).equals("hauptmenu")) {
            // launch main menu activity
            intent = new Intent();
            intent.setClass(mActivity, Activity_MainMenu_Mitarbeiter.class);
            intent.putExtra("from", "activity_kunden");
            startActivityForResult(intent, 0);
        }

        // update selected item
        mDrawerList.setItemChecked(position + 1, true);
    }

    /**
     * Truncates to maxLength characters and appends three dots, e.g. "abcdef" with 3 gives
     * "abc..."; empty strings and strings no longer than maxLength are returned unchanged.
     */
    public String cutString(String string, int maxLength) {
        if (string.length() != 0) {
            if (string.length() > maxLength) {
                string = string.substring(0, maxLength) + "...";
            }
        }
        return string;
    }

    private void populateFields() {
        // The config database is opened only to read the stored user name and password for the
        // request URL, and it is closed right after the download, before parsing.
        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();

        // Create a URL from login info and get JSON results
        String username = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='" + "UserName" + "'");
        String password = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='" + "Pass" + "'");
        String jsonURL = PDInternetSupport.MakeRequestURLString(mActivity, username, password, 0);
        // The area parameter is appended to the URL built from the login data to request this
        // screen's dataset.
        jsonURL = jsonURL + "&area=mitarbeiter_disponent_mitarbeiter";
        // Download the content of the URL
        StringBuilder readFile = BackgroundHelper.getJsonResults(mActivity, jsonURL, false);
        PDMobileConfigSQL.close();

        try {
            // The keys are read in order and any missing one throws JSONException, which is logged
            // and not rethrown. Fields read before the failing key keep their new values, and the
            // rest keep their old ones.
            jsonObj = new JSONObject(readFile.toString());
            mStundenMonat = jsonObj.getString("StundenMonat");
            mStundenVormonat = jsonObj.getString("StundenVormonat");
            mStundenVorVormonat = jsonObj.getString("StundenVorVormonat");
            mSollstundenMonat = jsonObj.getString("SollStundenMonat");
            mSollstundenVormonat = jsonObj.getString("SollStundenVormonat");
            mSollstundenVorVormonat = jsonObj.getString("SollStundenVorVormonat");
            mFreizeitkonto = jsonObj.getString("Freizeitkonto");
            mFreizeitkonto_Datum = jsonObj.getString("Freizeitkonto_datum");
            mUrlaubKorrektur = jsonObj.getString("UrlaubsKorrektur");
            mResturlaubVorjahr = jsonObj.getString("Urlaub_Vorjahr");

            // These two keys are optional. When absent, the field keeps a non-numeric value ("" at
            // first, or the display text setText left there earlier), so setText shows the
            // not-supported text for all three vacation totals.
            if (jsonObj.has("UrlaubGenommen")) {
                mUrlaubGenommen = jsonObj.getString("UrlaubGenommen");
            }

            if (jsonObj.has("UrlaubsanspruchGesamtjahr")) {
                mJahresurlaub = jsonObj.getString("UrlaubsanspruchGesamtjahr");
            }

        } catch (JSONException e) {
            Log.e(LOG_TAG, "Cannot process JSON results", e);
        }
    }

    private void setText() {
        // Every value shown as hours or days is replaced by "0.00" when empty or not parseable, so
        // formatStunden below receives a number string; formatStunden turns "0.00" into "0,00".
        if (mStundenMonat.equals("") || !isNumeric(mStundenMonat))
            mStundenMonat = "0.00";
        if (mStundenVormonat.equals("") || !isNumeric(mStundenVormonat))
            mStundenVormonat = "0.00";
        if (mStundenVorVormonat.equals("") || !isNumeric(mStundenVorVormonat))
            mStundenVorVormonat = "0.00";
        if (mSollstundenMonat.equals("") || !isNumeric(mSollstundenMonat))
            mSollstundenMonat = "0.00";
        if (mSollstundenVormonat.equals("") || !isNumeric(mSollstundenVormonat))
            mSollstundenVormonat = "0.00";
        if (mSollstundenVorVormonat.equals("") || !isNumeric(mSollstundenVorVormonat))
            mSollstundenVorVormonat = "0.00";
        if (mFreizeitkonto.equals("") || !isNumeric(mFreizeitkonto))
            mFreizeitkonto = "0.00";
        if (mUrlaubKorrektur.equals("") || !isNumeric(mUrlaubKorrektur))
            mUrlaubKorrektur = "0.00";
        if (mResturlaubVorjahr.equals("") || !isNumeric(mResturlaubVorjahr))
            mResturlaubVorjahr = "0.00";

        stundenMonat_tv.setText(formatStunden(mStundenMonat));
        stundenVormonat_tv.setText(formatStunden(mStundenVormonat));
        stundenVorVormonat_tv.setText(formatStunden(mStundenVorVormonat));
        sollstundenMonat_tv.setText(formatStunden(mSollstundenMonat));
        sollstundenVormonat_tv.setText(formatStunden(mSollstundenVormonat));
        sollstundenVorVormonat_tv.setText(formatStunden(mSollstundenVorVormonat));
        freizeit_tv.setText(formatStunden(mFreizeitkonto));


        // Remaining vacation is entitlement minus days taken, e.g. "30" and "12.5" give "17.5",
        // which formatStunden turns into "17,50" followed by the days label. The fields are
        // overwritten with display text, so they stop being numeric until the next download.
        if (isNumeric(mJahresurlaub) && isNumeric(mUrlaubGenommen)) {
            // Calculate remaining holidays
            mResturlaub = "" + (Double.parseDouble(mJahresurlaub) - Double.parseDouble(mUrlaubGenommen));
            mUrlaubGenommen = formatStunden(mUrlaubGenommen) + " " + getResources().getString(R.string.Tage2);
            mJahresurlaub = formatStunden(mJahresurlaub) + " " + getResources().getString(R.string.Tage2);
            mResturlaub = formatStunden(mResturlaub) + " " + getResources().getString(R.string.Tage2);
        } else {
            mUrlaubGenommen = getResources().getString(R.string.NichtUnterstuetzt);
            mJahresurlaub = getResources().getString(R.string.NichtUnterstuetzt);
            mResturlaub = getResources().getString(R.string.NichtUnterstuetzt);
        }

        urlaub_korrektur_tv.setText(formatStunden(mUrlaubKorrektur) + " " + getResources().getString(R.string.Tage2));
        resturlaub_tv.setText(mResturlaub);
        resturlaub_vorjahr_tv.setText(formatStunden(mResturlaubVorjahr) + " " + getResources().getString(R.string.Tage2));
        urlaub_genommen_tv.setText(mUrlaubGenommen);
        jahresurlaub_tv.setText(mJahresurlaub);

        // The three headings name the current month and the two before it, matching the hours
        // triples set above.
        heading_tv.setText(getResources().getString(R.string.azk_title) + " - " + getMonth(0));
        heading2_tv.setText(getResources().getString(R.string.azk_title) + " - " + getMonth(-1));
        heading3_tv.setText(getResources().getString(R.string.azk_title) + " - " + getMonth(-2));

    }

    @SuppressLint("SimpleDateFormat")
    private String getMonth(int offset) {
        Calendar now = Calendar.getInstance();

        SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy");
        if (offset != 0) {
            now.add(Calendar.MONTH, offset);
        }
        Date newDate = now.getTime();

        return sdf.format(newDate);
    }

    /**
     * Turns a dot-decimal number string into display form with '.' grouping and a comma before two
     * fraction digits. Extra digits are cut off, not rounded, and a single digit is padded:
     * "1234.567" gives "1.234,56", "1500" gives "1.500,00", and "" or "0" gives "0,00".
     */
    public String formatStunden(String mString) {
        DecimalFormatSymbols otherSymbols = DecimalFormatSymbols.getInstance();
        otherSymbols.setGroupingSeparator('.');

        DecimalFormat df = new DecimalFormat("###,###.##", otherSymbols);

        String mNewString = "";

        if (mString.trim().equals("") || mString.trim().equals("0")) {
            mNewString = "0,00";
        } else {
            if (mString.contains(".")) {
                // Replacing the dot with a comma and splitting yields the integer part at index 0
                // and the fraction digits at index 1.
                String[] parts = mString.replace(".", ",").split(",");

                for (int i = 0; i < parts.length; i++) {
                    if ((parts[1].length() > 2)) {
                        parts[1] = parts[1].substring(0, 2);
                    }

                    if (parts[1].length() == 1) {
                        parts[1] = parts[1] + "0";
                    }
                }

                // The integer part is parsed so the formatter can insert grouping separators.
                // Parsing "-0" gives 0, which loses the sign, so it is restored: "-0.5" gives
                // "-0,50".
                long integerPart = Long.parseLong(parts[0]);
                parts[0] = (parts[0].startsWith("-") && integerPart == 0 ? "-" : "")
                        + df.format(integerPart);

                mString = parts[0] + "," + parts[1];
                mNewString += mString;
            } else { // Für Ganze Zahlen ohne Punkt
                // Whole numbers get grouping plus a fixed ",00", e.g. "42" gives "42,00".
                mNewString += (df.format(Long.parseLong(mString)) + ",00");
            }
        }

        return mNewString;
    }

    /**
     * A string counts as numeric when Double.parseDouble accepts it; setText uses this to decide
     * between the parsed value and the fallback.
     */
    public static boolean isNumeric(String str) {
        try {
            double d = Double.parseDouble(str);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh repeats the first-load check. When offline no task runs to stop the
        // spinner, so it is stopped here.
        boolean connectionState = BackgroundHelper.getConnectivityStatus(mActivity);

        if (connectionState) {
            new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            DialogHelper.connectivityStatusDialog(mActivity);
            swipeContainer.setRefreshing(false);
        }
    }

    @SuppressWarnings("deprecation")
    private void setAppDesign() {
        int colorPrimary, colorStatusbar, colorActionbar;
        Bitmap bg;

        // Get configured colors
        colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
        colorStatusbar = DesignHelper.getColor(mActivity, "colorStatusbar");
        colorActionbar = DesignHelper.getColor(mActivity, "colorActionbar");

        bg = DesignHelper.getAppBG(mActivity);

        DesignHelper.setLinearLayoutBG(mActivity, bg, bg_layer);
        DesignHelper.setStatusbarColor(mActivity, colorStatusbar);
        DesignHelper.setActionbarColor(mActivity, colorActionbar, ab);
        DesignHelper.setTextViewColor(mActivity, colorPrimary, heading_tv);
        DesignHelper.setTextViewColor(mActivity, colorPrimary, heading2_tv);
        DesignHelper.setTextViewColor(mActivity, colorPrimary, heading3_tv);
        DesignHelper.setSwipesetProgressBackgroundColor(mActivity, colorPrimary, swipeContainer);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is passed through LocaleHelper.onAttach before the activity uses it, so
        // resources such as the month headings and day labels are looked up through that context.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    /**
     * An inner class, so its callbacks read and write the activity's fields and views directly.
     */
    class GetDataTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPostExecute(Void params) {
            // Connectivity is checked again after the download. If it was lost, setText is skipped
            // and the views keep their previous text, though populateFields may already have
            // changed some fields.
            boolean connectionState = BackgroundHelper.getConnectivityStatus(mActivity);
            if (connectionState) {
                setText();
            }
            // The spinner is stopped on both branches, ending the refresh started in onPreExecute.
            swipeContainer.setRefreshing(false);
            super.onPostExecute(params);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d("doInBackground", "onPreExecute");
            // Covers both the first load and pull-to-refresh, since both start the task.
            swipeContainer.setRefreshing(true);
        }

        @Override
        protected Void doInBackground(Void... unused) {
            Log.d("doInBackground", "doInBackground");
            // Database reads and the network download run here, off the UI thread; the views are
            // only touched in onPostExecute.
            populateFields();
            return null;
        }
    }
}
