/*
 * Shows a month calendar of the logged-in employee's assignment and status entries, with the
 * entries of the selected day listed below it. onCreate builds the toolbar, a one-entry drawer,
 * the day list, the calendar listener and the floating menu. Each onResume posts loadMonth, which
 * runs GetDataTask to fetch the month through populateKalenderEvents; if that month is still
 * shown, the calendar's events are replaced and selectDate refreshes the list. currentMonth and
 * selectedDate are shared by all paths and compared with equals, so every month change from
 * swiping, the menu or the today button goes through showMonth, which ignores repeats.
 */
package com.dd.pdmobile.activities.mitarbeiter;

import android.app.Activity;
import android.app.ProgressDialog;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_AppInfo;
import com.dd.pdmobile.activities.Activity_DevInfo;
import com.dd.pdmobile.activities.Activity_Pref;
import com.dd.pdmobile.adapters.EinsaetzeKalenderListViewAdapter_v2;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.libs.compactcalendarview.CompactCalendarView;
import com.dd.pdmobile.libs.fab.FloatingActionButton;
import com.dd.pdmobile.libs.fab.FloatingActionMenu;
import com.dd.pdmobile.models.Event;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Einsatzkalender v2 (Einsätze-Menü "Einsatzkalender", wenn contentZeiterfassung_v2=1): Monat
 * als CompactCalendarView mit einem Punkt je Einsatz-/Statuseintrag, darunter die Einträge des
 * gewählten Tages. Die Daten des gezeigten Monats kommen aus area=mitarbeiter_einsatzdaten_zeitraum.
 */
public class Activity_Mitarbeiter_Einsaetze_Kalender_v2 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Tag used when logging unparseable hours or JSON failures in populateKalenderEvents.
     */
    private static final String LOG_TAG = "Datenabruf";
    /**
     * Scheme prefixes used by openBrowser to decide whether a URL needs a scheme added.
     */
    private static final String HTTP = "http://";
    private static final String HTTPS = "https://";

    /**
     * Used for the von/bis request parameters; dateTemplate2 parses the server's tag field,
     * dateTemplate3 is the day handed to the details screen, dateTemplate4 is used for the heading
     * and toast, and the month template is used for the toolbar title.
     */
    private static final String dateTemplate = "yyyyMMdd";
    private static final String dateTemplate2 = "yyyy-MM-dd HH:mm:ss";
    private static final String dateTemplate3 = "yyyy-MM-dd";
    private static final String dateTemplate4 = "dd'.'MM'.'yyyy";
    private static final String dateTemplateMonth = "MMMM yyyy";

    /**
     * Keys shared by the drawer row maps and the SimpleAdapter from array.
     */
    private final String TAB = "tab";
    private final String ICON = "icon";
    private final String COUNT = "count";

    private Activity mActivity;
    private ActionBar ab;
    private TextView toolbarTitle, toolbarTitle2, toolbarSubtitle;

    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;
    private SimpleAdapter mAdapter;
    /**
     * One map per drawer entry, built by index from the three parallel drawer arrays below.
     */
    private ArrayList<HashMap<String, String>> mList;
    /**
     * Titles, icons and tags must stay index-aligned; selectItem looks up drawerTagsArray by list
     * position.
     */
    private ArrayList<String> drawerTitlesArray;
    private ArrayList<Integer> drawerIconsArray;
    private ArrayList<String> drawerTagsArray;

    private RelativeLayout bg_layer;
    private TextView heading_text;
    private CompactCalendarView compactCalendarView;
    private ListView bookingsListView;
    private View empty;
    private LinearLayout fab_bg_layer;
    private FloatingActionMenu fam;
    private FloatingActionButton fab1;
    /**
     * Created lazily by the first load and reused afterwards; loadingCount counts loads in flight
     * so the dialog closes only after the last one.
     */
    private ProgressDialog mDialog;
    private int loadingCount = 0;

    private EinsaetzeKalenderListViewAdapter_v2 dataAdapterEinsaetze;
    /**
     * Backing list of the day adapter; selectDate changes it only through the adapter's clear and
     * addAll.
     */
    private List<Event> rowItemsDay = new ArrayList<Event>();

    /**
     * Built from the language code alone and used both for date formatting and for the calendar's
     * labels.
     */
    private Locale appLocale;

    // erster Tag des gezeigten Monats (lokale Mitternacht) und gewählter Tag
    private Date currentMonth;
    /**
     * Both are compared with equals against results of getMidnight or getFirstDayOfMonth, so they
     * must be stored with no time part or a match would never happen.
     */
    private Date selectedDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestFeature has to come before setContentView, which Android enforces.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        setContentView(R.layout.layout_activity_mitarbeiter_einsaetze_kalender_v2);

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
        appLocale = new Locale(LocaleHelper.getLanguage(mActivity));

        // The employee map supplies the name shown in the toolbar subtitle and in the drawer
        // header.
        int idMitarbeiter = BasicFunctions.getIdLoginMitarbeiter(mActivity);
        HashMap<String, String> user = BasicFunctions.populateMitarbeiter(mActivity, idMitarbeiter);

        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle2 = toolbar.findViewById(R.id.toolbar_title2);
        toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);
        toolbarTitle.setText(getResources().getString(R.string.EinsatzKalender));
        toolbarSubtitle.setText(user.get("firstname") + " " + user.get("lastname"));

        // Drawer
        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerList = findViewById(R.id.left_drawer);
        mList = new ArrayList<HashMap<String, String>>();
        drawerTitlesArray = new ArrayList<String>();
        drawerIconsArray = new ArrayList<Integer>();
        drawerTagsArray = new ArrayList<String>();

        // The drawer has a single entry, which leads back to the main menu.
        drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
        drawerIconsArray.add(R.drawable.ic_action_overflow);
        drawerTagsArray.add("hauptmenu");

        PDMobileChangeDesign.ChangeTheme(this);
        PDMobileChangeDesign.ChangeDesignActionBarAC(ab, getApplicationContext(), this, true);

        // Each row map gets its title, an icon id as a string, and a count from getNewItemsCount
        // for that title.
        for (int i = 0; i < drawerTitlesArray.size(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put(TAB, drawerTitlesArray.get(i));
            hm.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity));
            hm.put(ICON, Integer.toString(drawerIconsArray.get(i)));
            mList.add(hm);
        }

        // from and to pair up by index, so the icon, title and count keys fill the matching row
        // views.
        String[] from = {ICON, TAB, COUNT};
        int[] to = {R.id.item_icon, R.id.item_text, R.id.count};

        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), from, to);
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

        // Invalidating on open and close makes the options menu be rebuilt whenever the drawer
        // changes state.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name) {
            public void onDrawerClosed(View view) {
                invalidateOptionsMenu();
            }

            public void onDrawerOpened(View drawerView) {
                invalidateOptionsMenu();
            }
        };

        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);
        TextView header_email = header.findViewById(R.id.header_email);
        TextView header_name = header.findViewById(R.id.header_name);
        header_name.setText(user.get("firstname") + " " + user.get("lastname"));
        // The email is passed through cutString with 25 so a long address fits in the header.
        header_email.setText(BasicFunctions.cutString(user.get("email"), 25));

        // Header auf Listenposition 0, daher verschieben DrawerItemClickListener und selectItem um eins
        mDrawerList.addHeaderView(header, null, false);
        // The header is added before setAdapter, which older ListView versions require.
        mDrawerList.setAdapter(mAdapter);

        // syncState is posted so it runs after onCreate returns, once the drawer's state is
        // settled.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });
        mDrawerLayout.addDrawerListener(mDrawerToggle);

        bg_layer = findViewById(R.id.bg_layer);
        heading_text = findViewById(R.id.heading_text);

        // Liste der Einträge des gewählten Tages
        bookingsListView = findViewById(R.id.bookings_listview);
        empty = findViewById(R.id.empty);
        // Wraps rowItemsDay, so the list shows whatever selectDate last put there.
        dataAdapterEinsaetze = new EinsaetzeKalenderListViewAdapter_v2(mActivity, R.layout.layout_activity_einsaetze_kalender_list_item, rowItemsDay);
        bookingsListView.setAdapter(dataAdapterEinsaetze);
        // The empty view takes the list's place when the chosen day has no entries.
        bookingsListView.setEmptyView(empty);
        // The clicked position is not read, so every row opens the same day view for selectedDate.
        bookingsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {
                // Tagesansicht wie im klassischen Kalender (Tab Einsatzdetails)
                Bundle bundle = new Bundle();
                bundle.putString("date", formatDate(selectedDate, dateTemplate3));
                Intent intent = new Intent();
                intent.setClass(mActivity, Activity_Mitarbeiter_Einsaetze_Kalender_Details.class);
                intent.putExtra("from", "activity_main");
                intent.putExtra("select_tab", 0);
                intent.putExtras(bundle);
                startActivityForResult(intent, 0);
            }
        });

        // Kalender
        currentMonth = getFirstDayOfMonth(new Date());
        selectedDate = getMidnight(new Date());

        compactCalendarView = findViewById(R.id.compactcalendar_view);
        // Uses the default time zone and the app locale, with weeks starting on Monday; days of
        // neighbouring months are not drawn.
        compactCalendarView.setLocale(TimeZone.getDefault(), appLocale);
        compactCalendarView.setUseThreeLetterAbbreviation(true);
        compactCalendarView.setFirstDayOfWeek(Calendar.MONDAY);
        compactCalendarView.setIsRtl(false);
        compactCalendarView.displayOtherMonthDays(false);
        compactCalendarView.shouldDrawIndicatorsBelowSelectedDays(true);
        compactCalendarView.setCurrentSelectedDayIndicatorStyle(CompactCalendarView.FILL_LARGE_INDICATOR);
        compactCalendarView.setEventIndicatorStyle(CompactCalendarView.SMALL_INDICATOR);
        // Both callbacks normalize the date first, so the equals checks in selectDate and
        // showMonth can match.
        compactCalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {
                selectDate(getMidnight(dateClicked));
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                // A swipe to the month that is already current is dropped by showMonth's early
                // return.
                showMonth(getFirstDayOfMonth(firstDayOfNewMonth));
            }
        });
        // The toolbar's second title shows the month.
        setMonthTitle();

        // FAB-Menü: fab1 springt zum heutigen Tag
        fab_bg_layer = findViewById(R.id.fab_bg_layer);
        fab_bg_layer.setVisibility(View.GONE);
        fab1 = findViewById(R.id.fab1);
        fab1.setContentDescription(getResources().getString(R.string.ZumHeutigenTag));
        fab1.setVisibility(View.GONE);
        fab1.setOnClickListener(this);
        fam = findViewById(R.id.fab_menu);
        fam.setOnMenuToggleListener(new FloatingActionMenu.OnMenuToggleListener() {
            @Override
            public void onMenuToggle(boolean opened) {
                fab1.setVisibility(opened ? View.VISIBLE : View.GONE);
                fab_bg_layer.setVisibility(opened ? View.VISIBLE : View.GONE);
            }
        });
        fam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on the menu while it is open closes it with animation.
                if (fam.isOpened()) {
                    fam.close(true);
                }
            }
        });

        // At this point the calendar has no events yet, so this only sets the heading; the list
        // fills once loadMonth's task finishes.
        selectDate(selectedDate);
        setAppDesign();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Monat bei jeder Rückkehr neu laden (wie der klassische Kalender)
        // gepostet, damit der Ladehinweis erst nach dem Aufbau des Fensters erscheint
        compactCalendarView.post(new Runnable() {
            @Override
            public void run() {
                // Loads whatever currentMonth holds when the posted runnable runs.
                loadMonth();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Closes the floating menu before jumping, so the background layer is hidden again.
        if (v.getId() == R.id.fab1) {
            fam.close(true);
            showToday();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.einsatz_kalender, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle gets first call, so the home icon opens the drawer instead of reaching
        // the switch.
        if (mDrawerToggle.onOptionsItemSelected(item))
            return true;

        switch (item.getItemId()) {
            case R.id.entwicklerInfo: {
                Intent intent = new Intent();
                intent.setClass(mActivity, Activity_DevInfo.class);
                intent.putExtra("from", "activity_main");
                startActivityForResult(intent, 0);
                return true;
            }
            case R.id.appInfo: {
                Intent intent = new Intent();
                intent.setClass(mActivity, Activity_AppInfo.class);
                intent.putExtra("from", "activity_main");
                startActivityForResult(intent, 0);
                return true;
            }
            case R.id.logout:
                BasicFunctions.btnAbmeldenClicked(mActivity);
                return true;
            case R.id.preferences: {
                Intent intent = new Intent();
                intent.setClass(mActivity, Activity_Pref.class);
                intent.putExtra("from", "activity_main");
                startActivityForResult(intent, 0);
                return true;
            }
            case R.id.help:
                openBrowser(this, getResources().getString(R.string.datenschutz_link));
                return true;
            case R.id.prev: {
                // Ziel vor dem Blättern bestimmen, der Kalender-Listener kann currentMonth schon umstellen
                Date target = addMonths(currentMonth, -1);
                // If the scroll reports back through onMonthScroll, currentMonth already equals
                // target and the following showMonth returns early; otherwise showMonth does the
                // load. Example: March shown, target February, only one load either way.
                compactCalendarView.scrollLeft();
                showMonth(target);
                return true;
            }
            case R.id.next: {
                Date target = addMonths(currentMonth, 1);
                compactCalendarView.scrollRight();
                showMonth(target);
                return true;
            }
            // The day picker item does the same as fab1.
            case R.id.daypicker:
                showToday();
                return true;
            case R.id.sync:
                // Sets the static full-update flag before showing the update dialog; this case
                // breaks instead of returning, so super is called as well.
                PDInternetSupport.mForceFullUpdate = true;
                DialogHelper.fullUpdateDialog2(mActivity);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public static void openBrowser(Context context, String url) {
        if (!url.startsWith(HTTP) && !url.startsWith(HTTPS))
            url = HTTP + url;
        context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), "Chose browser"));
    }

    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Subtracts one because the header occupies list position 0.
            selectItem(position - 1);
        }
    }

    private void selectItem(int position) {
        // Only the hauptmenu tag is handled, opening the employee main menu; the size check keeps
        // the lookup inside the tag list.
        if (position < drawerTagsArray.size() && drawerTagsArray.get(position).equals("hauptmenu")) {
            Intent intent = new Intent();
            intent.setClass(mActivity, Activity_MainMenu_Mitarbeiter.class);
            intent.putExtra("from", "activity_kunden");
            startActivityForResult(intent, 0);
        }
        // Adds the header offset back to mark the clicked list row as checked.
        mDrawerList.setItemChecked(position + 1, true);
    }

    /**
     * Springt im Kalender zum aktuellen Monat und wählt den heutigen Tag.
     */
    private void showToday() {
        Date today = getMidnight(new Date());
        Date todayMonth = getFirstDayOfMonth(today);
        // Counts whole calendar months between the shown month and today's, e.g. November shown
        // and today in February of the next year gives 3.
        int diff = monthDiff(currentMonth, todayMonth);
        // Scrolls one page at a time, right for a later month and left for an earlier one, so the
        // calendar ends up on today's month.
        for (int i = 0; i < Math.abs(diff); i++) {
            if (diff > 0) compactCalendarView.scrollRight();
            else compactCalendarView.scrollLeft();
        }
        // Set before showMonth so that method keeps today as the selection rather than falling
        // back to the month's first day.
        selectedDate = today;
        Toast.makeText(mActivity, getResources().getString(R.string.Heute) + ": " + formatDate(today, dateTemplate4), Toast.LENGTH_LONG).show();
        // If the scrolls already moved currentMonth to today's month through the listener,
        // showMonth would return early, so the day is selected directly instead.
        if (!todayMonth.equals(currentMonth)) {
            showMonth(todayMonth);
        } else {
            selectDate(today);
        }
    }

    /**
     * Übernimmt einen neuen Monat (Wischen im Kalender oder Menü) und lädt ihn; derselbe Monat
     * wird nicht ein zweites Mal geladen, wenn Menü und Kalender-Listener beide melden.
     */
    private void showMonth(Date firstDayOfMonth) {
        // Menu and calendar listener can both report the same move; this stops the second report
        // from loading again.
        if (firstDayOfMonth.equals(currentMonth)) return;
        currentMonth = firstDayOfMonth;
        setMonthTitle();
        // The selection survives only inside the new month; e.g. the 15th selected and a move to
        // the next month selects that month's 1st.
        if (!getFirstDayOfMonth(selectedDate).equals(currentMonth)) {
            selectedDate = currentMonth;
        }
        // The month title and the selection change at once, while the list waits for the loaded
        // events.
        loadMonth();
    }

    private void loadMonth() {
        // Without connectivity no task is started, so the calendar's events are not replaced.
        if (BackgroundHelper.getConnectivityStatus(mActivity)) {
            // The pool executor lets overlapping month loads run side by side; the month is passed
            // along so each task knows which month it fetched.
            new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, currentMonth);
        } else {
            DialogHelper.connectivityStatusDialog(mActivity);
        }
    }

    /**
     * Lädt die Einsatz-/Statuseinträge des Monats; das Ergebnis wird verworfen, wenn inzwischen ein
     * anderer Monat gezeigt wird.
     */
    class GetDataTask extends AsyncTask<Date, Void, List<Event>> {
        /**
         * Written in doInBackground and read in onPostExecute; AsyncTask makes the value visible
         * on the UI thread.
         */
        private Date month;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Incremented and decremented only on the UI thread, in onPreExecute and
            // onPostExecute.
            loadingCount++;
            if (mDialog == null) {
                mDialog = new ProgressDialog(mActivity);
                mDialog.setCanceledOnTouchOutside(false);
                mDialog.setMessage(getResources().getString(R.string.DatenWerdenGeladen));
            }
            // A second overlapping load reuses the dialog that is already showing.
            if (!mDialog.isShowing()) mDialog.show();
        }

        @Override
        protected List<Event> doInBackground(Date... params) {
            month = params[0];
            return populateKalenderEvents(month);
        }

        @Override
        protected void onPostExecute(List<Event> result) {
            loadingCount--;
            // Example: two quick swipes start two tasks; the first to finish brings the count to 1
            // and the dialog stays until the second.
            if (loadingCount == 0 && !mActivity.isFinishing() && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            // Results for a month the user has already left are dropped, so a slow earlier request
            // cannot overwrite the shown month.
            if (month.equals(currentMonth)) {
                compactCalendarView.removeAllEvents();
                compactCalendarView.addEvents(result);
                // Rebuilds the day list from the freshly added events.
                selectDate(selectedDate);
            }
            super.onPostExecute(result);
        }
    }

    /**
     * area=mitarbeiter_einsatzdaten_zeitraum&von=&bis= für den ganzen Monat. Jede Zeile (ein
     * Einsatz oder Status je Tag) wird ein Event des Tages.
     */
    private List<Event> populateKalenderEvents(Date month) {
        List<Event> events = new ArrayList<Event>();

        // One month ahead minus 1 ms is the last millisecond of the month's final day, e.g. for a
        // 30-day month bis is formatted as the 30th.
        Date lastDay = addMonths(month, 1);
        lastDay = new Date(lastDay.getTime() - 1);

        // User name and password are read from tbl_Config, and the database is closed again once
        // the URL is built.
        PDMobileConfigSQL configSQL = new PDMobileConfigSQL(mActivity);
        configSQL.open();
        String username = configSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
        String password = configSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");
        String url = PDInternetSupport.MakeRequestURLString(mActivity, username, password, 0)
                + "&area=mitarbeiter_einsatzdaten_zeitraum&von=" + formatDate(month, dateTemplate)
                + "&bis=" + formatDate(lastDay, dateTemplate);
        configSQL.close();

        StringBuilder data = BackgroundHelper.getJsonResults(mActivity, url, false);

        try {
            // Any JSONException, from the outer object or any row, ends parsing; entries added
            // before it are still returned.
            JSONArray einsatzdaten = new JSONObject(data.toString()).getJSONArray("einsatzdaten");

            for (int i = 0; i < einsatzdaten.length(); i++) {
                JSONObject row = einsatzdaten.getJSONObject(i);

                String tag = row.getString("tag");
                // The tag string is parsed with the yyyy-MM-dd HH:mm:ss pattern; both the string
                // and the millisecond value go into the Event.
                long tagInMillis = DateTimeHelper.getTimestampFromDate(tag, dateTemplate2);
                int id_Arbeitsstatus = row.getInt("id_Arbeitsstatus");
                String stunden = row.getString("stunden");
                double stundenDouble = 0;
                // An empty stunden field leaves 0; an unparseable one is logged and also leaves 0.
                if (!stunden.equals("")) {
                    try {
                        stundenDouble = Double.parseDouble(stunden);
                    } catch (NumberFormatException e) {
                        Log.e(LOG_TAG, "stunden: " + stunden, e);
                    }
                }

                // Einsatz: Kunde, Einsatzbereich und Wochenarbeitszeit; sonst der Status (z. B. Urlaub)
                String data1;
                String data2;
                int color;
                // Status 1 rows show customer and assignment area in green; any other status shows
                // its Status text, red for ids 6, 16 and 7 and blue for the rest.
                if (id_Arbeitsstatus == 1) {
                    data1 = row.getString("Kunde");
                    data2 = row.getString("NameEinsatzbereich");
                    color = ContextCompat.getColor(mActivity, R.color.green);
                } else {
                    data1 = row.getString("Status");
                    data2 = "";
                    if (id_Arbeitsstatus == 6 || id_Arbeitsstatus == 16 || id_Arbeitsstatus == 7)
                        color = ContextCompat.getColor(mActivity, R.color.red);
                    else
                        color = ContextCompat.getColor(mActivity, R.color.blue);
                }

                // Values not taken from the row are passed as empty strings or zeros.
                events.add(new Event(
                        row.getInt("id_Ueberlassungen"),
                        color,
                        tag,
                        tagInMillis,
                        "",
                        data1,
                        data2,
                        id_Arbeitsstatus,
                        stundenDouble,
                        row.getString("WocheAZvon"),
                        row.getString("WocheAZbis"),
                        "",
                        0,
                        0,
                        0,
                        row.getString("Taetigkeit"),
                        "",
                        ""
                ));
            }
        } catch (JSONException e) {
            Log.e(LOG_TAG, "Cannot process JSON results", e);
        }
        // Empty when the response holds no rows, and partial when parsing stopped early.
        return events;
    }

    /**
     * Zeigt die Einträge eines Tages; gibt es einen Status ungleich Einsatz (1), ersetzt er die
     * übrigen Einträge des Tages (wie im klassischen Kalender).
     */
    private void selectDate(Date date) {
        // Callers pass dates already normalized to midnight, which the heading check and later
        // equals comparisons rely on.
        selectedDate = date;

        String dateText = formatDate(date, dateTemplate4);
        // Today's date gets its own heading text; any other day gets the general one.
        if (date.equals(getMidnight(new Date())))
            heading_text.setText(getResources().getString(R.string.IhreEinsatzplanungHeute) + " (" + dateText + "): ");
        else
            heading_text.setText(getResources().getString(R.string.IhreEinsatzplanungAm) + " " + dateText + ":");

        List<Event> dayEvents = new ArrayList<Event>();
        // Status 1 entries are collected until the first entry of another status, which replaces
        // them and ends the loop; e.g. assignment, holiday, assignment yields only the holiday.
        for (Event event : compactCalendarView.getEvents(date)) {
            if (event.getId_status() != 1) {
                dayEvents = new ArrayList<Event>();
                dayEvents.add(event);
                break;
            }
            dayEvents.add(event);
        }

        // clear and addAll act on rowItemsDay through the adapter, and notifyDataSetChanged
        // redraws the list.
        dataAdapterEinsaetze.clear();
        dataAdapterEinsaetze.addAll(dayEvents);
        dataAdapterEinsaetze.notifyDataSetChanged();
    }

    private void setMonthTitle() {
        // Month name and year in the app locale.
        toolbarTitle2.setText(formatDate(currentMonth, dateTemplateMonth));
    }

    private String formatDate(Date date, String template) {
        // A new formatter is made per call, so no instance is shared between the UI thread and the
        // background task that also calls this.
        return new SimpleDateFormat(template, appLocale).format(date);
    }

    /**
     * Midnight in the device's default time zone, the same zone the calendar view was given.
     */
    private static Date getMidnight(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /**
     * Normalizes to midnight first, so two dates of the same month give equal results.
     */
    private static Date getFirstDayOfMonth(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(getMidnight(date));
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTime();
    }

    private static Date addMonths(Date firstDayOfMonth, int months) {
        Calendar c = Calendar.getInstance();
        c.setTime(firstDayOfMonth);
        // Starting from a month's 1st, the day stays valid, e.g. one month back from January gives
        // the 1st of December of the previous year.
        c.add(Calendar.MONTH, months);
        return c.getTime();
    }

    private static int monthDiff(Date from, Date to) {
        Calendar a = Calendar.getInstance();
        a.setTime(from);
        Calendar b = Calendar.getInstance();
        b.setTime(to);
        // Counts calendar months only, ignoring days; Calendar.MONTH is zero-based, so November is
        // 10 and February is 1.
        return (b.get(Calendar.YEAR) - a.get(Calendar.YEAR)) * 12 + b.get(Calendar.MONTH) - a.get(Calendar.MONTH);
    }

    private void setAppDesign() {
        // The colors and background image come from DesignHelper by name and are applied to the
        // status bar, action bar, heading and floating buttons.
        int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
        int colorStatusbar = DesignHelper.getColor(mActivity, "colorStatusbar");
        int colorActionbar = DesignHelper.getColor(mActivity, "colorActionbar");
        int colorBtnBg = DesignHelper.getColor(mActivity, "colorBtnBg");
        Bitmap bg = DesignHelper.getAppBG(mActivity);

        DesignHelper.setRelativeLayoutBG(mActivity, bg, bg_layer);
        DesignHelper.setStatusbarColor(mActivity, colorStatusbar);
        DesignHelper.setActionbarColor(mActivity, colorActionbar, ab);
        DesignHelper.setTextViewColor(mActivity, colorPrimary, heading_text);
        DesignHelper.setFAMColor(mActivity, colorBtnBg, fam);
        DesignHelper.setFAButtonColor(mActivity, colorBtnBg, fab1);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context through LocaleHelper so resources and strings follow the app's
        // chosen language.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
