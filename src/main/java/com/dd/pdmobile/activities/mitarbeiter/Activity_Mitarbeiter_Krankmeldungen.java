/*
 * Shows the logged-in employee's sick notes, fetched from the server for a chosen date range, and
 * lets the user open, add or delete entries. onCreate sets up the toolbar, a one-entry navigation
 * drawer, two date filter fields, the list and a pull-to-refresh container. Every load runs
 * GetDataTask: doInBackground calls ResultsFromSearch, which builds the request URL from stored
 * credentials, the from/to dates and an optional id to delete, then parses the JSON reply;
 * onPostExecute swaps the list contents and rowItems. onResume, swipe refresh, date picks (only
 * after a first finished load) and the context-menu delete all start that same task, and they
 * share datumVonStr, datumBisStr, rowItems and startLoading.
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
import com.dd.pdmobile.activities.Activity_Pref;
import com.dd.pdmobile.adapters.KrankmeldungenListViewAdapter;
import com.dd.pdmobile.fragments.DatePickerFragment;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.models.CustomEditText;
import com.dd.pdmobile.models.DokumentItem;
import com.dd.pdmobile.models.KrankmeldungListItem;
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

/**
 * The activity is its own refresh listener for swipeContainer, its own item click listener for the
 * sick-note list and its own click listener for the add button.
 */
@SuppressWarnings("rawtypes")
public class Activity_Mitarbeiter_Krankmeldungen extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, View.OnClickListener
{
    private ListView KrankmeldungListView;
    private KrankmeldungenListViewAdapter dataAdapterKrankmeldung;
    private View empty;
    /**
     * Holds this activity so helpers, intents and anonymous listeners can use it as their Context.
     */
    private Activity mActivity;

    /**
     * Scheme prefixes that openBrowser checks before it adds a default scheme.
     */
    private static final String HTTP = "http://";
    private static final String HTTPS = "https://";

    private ActionBar ab;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private TextView toolbarSubtitle;
    private TextView heading_text;

    private RelativeLayout bg_layer;
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;
    private SimpleAdapter mAdapter;
    private ArrayList<HashMap<String, String>> mList;
    private ArrayList<String> drawerTitlesArray;
    /**
     * Map keys for drawer rows; the from array in onCreate pairs each key with a view id in the
     * row layout.
     */
    private final String TAB = "tab";
    private ArrayList<Integer> drawerIconsArray;
    private final String ICON = "icon";
    private ArrayList<String> drawerTagsArray;
    private final String COUNT = "count";

    /**
     * False until the first GetDataTask finishes. While false, edits to the date fields only check
     * connectivity. Once true, picking a date reloads the list.
     */
    private boolean startLoading = false;
    private String mitarbeiterStatusChoice = "";
    /**
     * Copy of the last loaded results. onItemClick and the context menu use list positions as
     * indexes into it, so it must match what the adapter shows.
     */
    private ArrayList<KrankmeldungListItem> rowItems = null;

    /**
     * Tag used only when the server reply cannot be parsed as JSON.
     */
    private static final String LOG_TAG = "Datenabruf Autocompleter";

    public String lastname = "";
    public String firstname = "";
    public String email = "";
    /**
     * Filter dates as typed in the fields (dd.MM.yyyy). The text watchers keep them current, and
     * ResultsFromSearch turns them into yyyyMMdd. An empty datumBisStr sends an empty bis
     * parameter.
     */
    private String datumVonStr = "";
    private String datumBisStr = "";

    private CustomEditText datumVon_et;
    private CustomEditText datumBis_et;

    private List<DokumentItem> rowItemsDokument = null;

    private ImageView iv_datumVonFilter;
    private ImageView iv_datumBisFilter;
    private FloatingActionButton fab;


    private SwipeRefreshLayout swipeContainer;


    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);


        // requestFeature must run before setContentView; Android rejects window features that are
        // requested after the content has been added.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        setContentView(R.layout.layout_activity_mitarbeiter_krankmeldungen);

        mActivity = this;

        this.toolbar = findViewById(R.id.tool_bar);
        this.toolbar.setContentInsetStartWithNavigation(0);
        setSupportActionBar(toolbar);
        ab = getSupportActionBar();
        ab.hide();
        // Home/up display is turned on so the drawer toggle can show its indicator and receive
        // home clicks through onOptionsItemSelected.
        ab.setDisplayUseLogoEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
        ab.setHomeButtonEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.show();



        // The map from populateMitarbeiter supplies the firstname, lastname and email keys read
        // for the toolbar subtitle and the drawer header.
        int idMitarbeiter = BasicFunctions.getIdLoginMitarbeiter(mActivity);
        HashMap<String, String> item = BasicFunctions.populateMitarbeiter(mActivity, idMitarbeiter);

        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);
        toolbarTitle.setText(getResources().getString(R.string.IhreKrankmeldungen));
        toolbarSubtitle.setText(item.get("firstname") + " " + item.get("lastname"));


        //bg
        bg_layer = findViewById(R.id.bg_layer);
        heading_text = findViewById(R.id.heading_text);

        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerList = findViewById(R.id.left_drawer);


        // The drawer is built from three parallel lists where index i gives a row's title, icon
        // and tag. Only the main-menu entry is added, and selectItem matches it by its tag.
        mList = new ArrayList<HashMap<String, String>>();
        drawerTitlesArray = new ArrayList<String>();
        drawerIconsArray = new ArrayList<Integer>();
        drawerTagsArray = new ArrayList<String>();

        drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
        drawerIconsArray.add(R.drawable.ic_action_overflow);
        drawerTagsArray.add("hauptmenu");

        PDMobileChangeDesign.ChangeTheme(this);
        PDMobileChangeDesign.ChangeDesignActionBarAC(ab, getApplicationContext(), this, true);

        // Turns the parallel lists into one map per row for SimpleAdapter. The icon is stored as
        // the string form of its resource id, which SimpleAdapter binds to an ImageView as a
        // resource.
        for (int i = 0; i < drawerTitlesArray.size(); i++)
        {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put(TAB, drawerTitlesArray.get(i));
            hm.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity));
            hm.put(ICON, Integer.toString(drawerIconsArray.get(i)));
            mList.add(hm);
        }

        // from and to pair by index: ICON goes to item_icon, TAB to item_text and COUNT to count.
        String[] from =
                {ICON, TAB, COUNT};

        int[] to =
                {R.id.item_icon, R.id.item_text, R.id.count};

        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

        mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), from, to);


        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

        // Redraws the options menu whenever the drawer opens or closes.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name)
        {
            public void onDrawerClosed(View view)
            {
                invalidateOptionsMenu();
            }

            public void onDrawerOpened(View drawerView)
            {
                invalidateOptionsMenu();
            }
        };

        // The header is inflated without attaching it and added as not selectable. It takes
        // ListView position 0, so every drawer item sits one position later than its index in
        // mList.
        ViewGroup headerView = (ViewGroup) getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);

        TextView mail = headerView.findViewById(R.id.header_email);
        TextView name = headerView.findViewById(R.id.header_name);
        name.setText(item.get("firstname") + " " + item.get("lastname"));

        // The email goes through BasicFunctions.cutString with a limit of 25 before it is shown in
        // the header.
        mail.setText(BasicFunctions.cutString(item.get("email"), 25));

        mDrawerList.addHeaderView(headerView, null, false);
        mDrawerList.setAdapter(mAdapter);

        // syncState is posted so it runs after the drawer layout is attached, and the toggle
        // indicator then matches the drawer's actual open or closed state.
        mDrawerLayout.post(new Runnable()
        {
            @Override
            public void run()
            {
                mDrawerToggle.syncState();

            }
        });

        mDrawerLayout.addDrawerListener(mDrawerToggle);

        this.fab = findViewById(R.id.fab_add);
        fab.setOnClickListener(this);


        datumVon_et = findViewById(R.id.DatumVonFilter);
        // The pattern MM'.'yyyy yields month.year, so prefixing "01." presets the from filter to
        // the first day of the current month in dd.MM.yyyy. The watcher is added later, so this
        // first value is also assigned to datumVonStr directly.
        datumVonStr = "01." + DateTimeHelper.getCurrentDateAsString("MM'.'yyyy");

        datumVon_et.setText(datumVonStr);


        // Focusing the field opens the date picker instead of the keyboard flow; ondateVon clears
        // focus again afterwards so the next tap fires this listener again.
        datumVon_et.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (hasFocus)
                {
                    showDatePicker(v);
                }
            }
        });

        // Keeps datumVonStr equal to the field text on every change, including setText calls from
        // ondateVon, so a reload started right after reads the new date.
        datumVon_et.addTextChangedListener(new TextWatcher()
        {
            public void afterTextChanged(Editable arg0)
            {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                datumVonStr = s.toString();
                if (!startLoading)
                {
                    if (!BackgroundHelper.getConnectivityStatus(mActivity))
                    {
                        DialogHelper.connectivityStatusDialog(mActivity);
                    }
                }
            }
        });


        iv_datumVonFilter = findViewById(R.id.iv_datumVonFilter);


        // The to-field starts empty, so the first requests send an empty bis value until the user
        // picks a date.
        datumBis_et = findViewById(R.id.DatumBisFilter);
        datumBis_et.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (hasFocus)
                {
                    showDatePicker(v);
                }
            }
        });

        datumBis_et.addTextChangedListener(new TextWatcher()
        {
            public void afterTextChanged(Editable arg0)
            {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                datumBisStr = s.toString();
                if (!startLoading)
                {
                    if (!BackgroundHelper.getConnectivityStatus(mActivity))
                    {
                        DialogHelper.connectivityStatusDialog(mActivity);
                    }
                }
            }
        });

        iv_datumBisFilter = findViewById(R.id.iv_datumBisFilter);

        empty = findViewById(R.id.empty);

        // Tapping a row opens its details in onItemClick, and registerForContextMenu makes a long
        // press build the menu in onCreateContextMenu.
        KrankmeldungListView = findViewById(R.id.list);
        KrankmeldungListView.setOnItemClickListener(this);
        rowItems = new ArrayList<KrankmeldungListItem>();

        // The adapter starts with the empty rowItems list, so the empty view below shows until the
        // first load from onResume arrives.
        dataAdapterKrankmeldung = new KrankmeldungenListViewAdapter(mActivity,
                R.layout.layout_activity_mitarbeiter_planung_freizeit_list_item, rowItems);
        KrankmeldungListView.setAdapter(dataAdapterKrankmeldung);
        registerForContextMenu(KrankmeldungListView);

        if (dataAdapterKrankmeldung.getCount() == 0)
        {
            empty.setVisibility(View.VISIBLE);
        }
        else
        {
            empty.setVisibility(View.GONE);
        }

        swipeContainer = findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(android.R.color.white);


        // Runs last because it colors views that are looked up earlier in onCreate.
        setAppDesign();
    }


    /**
     * Receives the picker result for the from-field. monthOfYear is zero-based, so month index 2
     * on day 5 builds Y-3-5, which DateTimeHelper rewrites as 05.03.Y. If that throws, the
     * unpadded Y-3-5 string is written to the field as it is.
     */
    DatePickerDialog.OnDateSetListener ondateVon = new DatePickerDialog.OnDateSetListener()
    {
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
        {
            String monat = String.valueOf(monthOfYear + 1);
            String datum = String.valueOf(year) + "-" + monat + "-" + String.valueOf(dayOfMonth);

            try
            {
                datum = DateTimeHelper.getDateFormat(datum, "yyyy-MM-dd", "dd'.'MM'.'yyyy");

            }
            catch (ParseException e)
            {
                e.printStackTrace();
            }

            // setText triggers the watcher, which updates datumVonStr before any reload below
            // reads it.
            datumVon_et.setText(datum);
            datumVon_et.clearFocus();
            // A date pick only reloads once the first load has finished; before that, onResume's
            // pending load will pick up the new value.
            if (startLoading == true)
            {
                if (BackgroundHelper.getConnectivityStatus(mActivity))
                {
                    if (BackgroundHelper.getConnectivityStatus(mActivity))
                    {
                        new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, 0);
                    }
                    else
                    {
                        DialogHelper.connectivityStatusDialog(mActivity);
                    }

                }
                else
                {
                    DialogHelper.connectivityStatusDialog(mActivity);
                }
            }
        }
    };
    /**
     * Same steps as ondateVon, but for the to-field and datumBisStr.
     */
    DatePickerDialog.OnDateSetListener ondateBis = new DatePickerDialog.OnDateSetListener()
    {
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
        {
            String monat = String.valueOf(monthOfYear + 1);
            String datum = String.valueOf(year) + "-" + monat + "-" + String.valueOf(dayOfMonth);

            try
            {
                datum = DateTimeHelper.getDateFormat(datum, "yyyy-MM-dd", "dd'.'MM'.'yyyy");

            }
            catch (ParseException e)
            {
                e.printStackTrace();
            }
            datumBis_et.setText(datum);
            datumBis_et.clearFocus();

            if (startLoading == true)
            {
                if (BackgroundHelper.getConnectivityStatus(mActivity))
                {
                    if (BackgroundHelper.getConnectivityStatus(mActivity))
                    {
                        new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, 0);
                    }
                    else
                    {
                        DialogHelper.connectivityStatusDialog(mActivity);
                    }

                }
                else
                {
                    DialogHelper.connectivityStatusDialog(mActivity);
                }
            }

        }
    };

    /**
     * Opens a DatePickerFragment that starts on today's date, not on the date already in the
     * field. Which listener receives the result depends on which field was passed, compared by
     * identity.
     */
    private void showDatePicker(View v)
    {
        DatePickerFragment date = new DatePickerFragment();
        Calendar calender = Calendar.getInstance();
        Bundle args = new Bundle();
        args.putInt("year", calender.get(Calendar.YEAR));
        args.putInt("month", calender.get(Calendar.MONTH));
        args.putInt("day", calender.get(Calendar.DAY_OF_MONTH));
        date.setArguments(args);


        if (v == datumVon_et)
        {
            date.setCallBack(ondateVon);
        }
        if (v == datumBis_et)
        {
            date.setCallBack(ondateBis);
        }


        date.show(getSupportFragmentManager(), "Date Picker");
    }


    /**
     * Runs on the background thread from GetDataTask.doInBackground and blocks on the network
     * call. idToDelete 0 means search only; a positive id also asks the server to delete that
     * record, and the reply is the refreshed list either way.
     */
    private List<KrankmeldungListItem> ResultsFromSearch(int idToDelete)
    {

        PDMobileConfigSQL PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();

        String datumVonDB = "";
        String datumBisDB = "";

        try
        {
            // Turns dd.MM.yyyy into the server's yyyyMMdd, so 05.03 of year Y becomes Y0305. On a
            // parse failure the value stays empty and an empty von is sent.
            datumVonDB = DateTimeHelper.getDateFormat(datumVonStr, "dd'.'MM'.'yyyy", "yyyyMMdd");
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        if (!datumBisStr.equals(""))
        {
            try
            {
                datumBisDB = DateTimeHelper.getDateFormat(datumBisStr, "dd'.'MM'.'yyyy", "yyyyMMdd");
            }
            catch (ParseException e)
            {
                e.printStackTrace();
            }
        }

        String idToDel = "";
        // Only positive ids add the delete parameter, so a task started with 0 never deletes
        // anything.
        if (idToDelete > 0)
        {
            idToDel = "&id_Online_KrankmeldungenToDel=" + idToDelete;
        }

        // Login name and password are read from the local config table; the database is opened
        // above and closed after the request.
        String username = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue",
                "ConfigName='UserName'");
        String pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue",
                "ConfigName='Pass'");
        // Example request tail for a load with a delete:
        // &area=mitarbeiter_krankmeldungen&von=Y0301&bis=&id_Online_KrankmeldungenToDel=42,
        // appended to the base URL built from the credentials.
        String url = PDInternetSupport.MakeRequestURLString(Activity_Mitarbeiter_Krankmeldungen.this, username, pass, 0)
                + "&area=mitarbeiter_krankmeldungen"
                + "&von=" + datumVonDB + "&bis=" + datumBisDB + idToDel;


        StringBuilder jsonResults = BackgroundHelper.getJsonResults(mActivity, url, false);
        PDMobileConfigSQL.close();


        // Each search builds a fresh list. onPostExecute refills the adapter from it and stores it
        // in rowItems, which click and context-menu lookups index.
        ArrayList<KrankmeldungListItem> rowItems = new ArrayList<KrankmeldungListItem>();


        // A blank reply returns an empty list, which onPostExecute shows as the empty view.
        if (!jsonResults.toString().trim().equals(""))
        {
            try
            {
                // The reply must be an object holding a krankmeldungen array. Each element needs
                // every key read below, in the order the KrankmeldungListItem constructor takes
                // them. A missing key or a wrong type throws JSONException, which ends the loop
                // and leaves only the rows read before the failure.
                JSONObject jsonObj = new JSONObject(jsonResults.toString());

                JSONArray jsonArray = jsonObj.getJSONArray("krankmeldungen");

                for (int i = 0; i < jsonArray.length(); i++)
                {
                    KrankmeldungListItem item = new KrankmeldungListItem(
                            jsonArray.getJSONObject(i).getInt("id_Online_Krankmeldungen"),
                            jsonArray.getJSONObject(i).getString("KrankVon"),
                            jsonArray.getJSONObject(i).getString("KrankBis"),
                            jsonArray.getJSONObject(i).getString("erstellt_am"),
                            jsonArray.getJSONObject(i).getString("AerztlicheKrankschreibungLiegtVor"),
                            jsonArray.getJSONObject(i).getString("AttestAm"),
                            jsonArray.getJSONObject(i).getString("isKindKrank"),
                            jsonArray.getJSONObject(i).getString("isAbgeschlossen"),
                            jsonArray.getJSONObject(i).getString("Bemerkung")
                    );
                    rowItems.add(item);
                }


            }
            catch (JSONException e)
            {
                Log.e(LOG_TAG, "Cannot process JSON results", e);
            }

        }
        return rowItems;
    }


    /**
     * Only default state is saved; the dates and the list are rebuilt by onCreate and the reload
     * in onResume.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState)
    {
        super.onSaveInstanceState(savedInstanceState);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {

        getMenuInflater().inflate(R.menu.dispo_mitarbeiter, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        // The drawer toggle gets the first chance at each item, so the home button opens and
        // closes the drawer.
        if (mDrawerToggle.onOptionsItemSelected(item))
        {
            return true;
        }
        switch (item.getItemId())
        {

            case R.id.sync:
                // The static flag is set before the dialog opens. This case breaks out of the
                // switch instead of returning, so its result comes from
                // super.onOptionsItemSelected.
                PDInternetSupport.mForceFullUpdate = true;
                DialogHelper.fullUpdateDialog2(mActivity);
                break;

            case R.id.help:
                // Opens the privacy link from resources in a browser chosen by the user.
                openBrowser(this,
                        getResources().getString(R.string.datenschutz_link));
                return true;

            case R.id.logout:
                BasicFunctions.btnAbmeldenClicked(mActivity);
                return true;

            case R.id.appInfo:
                Intent appInfo = new Intent();
                appInfo.setClass(mActivity, Activity_AppInfo.class);
                appInfo.putExtra("from", "activity_main");
                // Started with request code 0. When the user comes back, onResume reloads the
                // list.
                startActivityForResult(appInfo, 0);

                return true;
            case R.id.entwicklerInfo:
                Intent devInfo = new Intent();
                devInfo.setClass(mActivity, Activity_DevInfo.class);
                devInfo.putExtra("from", "activity_main");
                startActivityForResult(devInfo, 0);

                return true;
            case R.id.preferences:
                Intent prefs = new Intent();
                prefs.setClass(mActivity, Activity_Pref.class);
                prefs.putExtra("from", "activity_main");
                startActivityForResult(prefs, 0);

                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static void openBrowser(final Context context, String url)
    {
        if (!url.startsWith(HTTP) && !url.startsWith(HTTPS))
        {
            url = HTTP + url;
        }

        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(Intent.createChooser(launchBrowser, "Chose browser"));
    }

    /**
     * position is already shifted to exclude the drawer header, so it indexes drawerTagsArray.
     * Only the hauptmenu tag leads anywhere, opening the employee main menu. setItemChecked adds 1
     * back because ListView positions count the header.
     */
    private void selectItem(int position)
    {

        if (position <= drawerTagsArray.size())
        {
            if (drawerTagsArray.get(position).equals("hauptmenu"))
            {
                Intent mainMenuIntent = new Intent();
                mainMenuIntent.setClass(mActivity, Activity_MainMenu_Mitarbeiter.class);
                mainMenuIntent.putExtra("from", "activity_kunden");
                startActivityForResult(mainMenuIntent, 0);
            }
        }

        mDrawerList.setItemChecked(position + 1, true);
    }

    private class DrawerItemClickListener implements AdapterView.OnItemClickListener
    {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {

            // Subtracts 1 for the header view added in onCreate, so the first real drawer item
            // becomes index 0.
            selectItem(position - 1);
        }
    }

    /**
     * Returns the first maxLenght characters plus "..." when str is longer, otherwise str itself,
     * so ("abcdef", 3) gives "abc..." and an empty string comes back as it is. str must not be
     * null.
     */
    public String cutString(String str, int maxLenght)
    {
        int len = (str.length() == 0 ? 0 : str.length());
        if (len != 0)
        {
            if (len > maxLenght)
            {
                return str.substring(0, maxLenght) + "...";
            }
            else
            {
                return str;
            }
        }
        else
        {
            return str;
        }
    }

    /**
     * Called on a pull-to-refresh. When offline, no task will clear the spinner, so it is stopped
     * here.
     */
    @Override
    public void onRefresh()
    {
        if (BackgroundHelper.getConnectivityStatus(mActivity))
        {
            new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, 0);
        }
        else
        {
            DialogHelper.connectivityStatusDialog(mActivity);
            swipeContainer.setRefreshing(false);
        }

    }

    /**
     * Takes one Integer parameter, the id to delete (0 for a plain load). onPreExecute and
     * onPostExecute run on the UI thread, and doInBackground runs on the thread pool, so tasks
     * started close together can finish in any order.
     */
    class GetDataTask extends AsyncTask<Object, Void, List<KrankmeldungListItem>>
    {
        @Override
        protected void onPostExecute(List<KrankmeldungListItem> results)
        {

            // Replaces the adapter contents rather than appending, so each load shows exactly the
            // latest server list.
            dataAdapterKrankmeldung.clear();
            dataAdapterKrankmeldung.addAll(results);
            // rowItems becomes a copy of the same results, so a list position indexes the same
            // record in both the adapter and rowItems.
            rowItems = new ArrayList<KrankmeldungListItem>(results);
            dataAdapterKrankmeldung.notifyDataSetChanged();
            swipeContainer.setRefreshing(false);

            if (dataAdapterKrankmeldung.getCount() == 0)
            {
                empty.setVisibility(View.VISIBLE);
            }
            else
            {
                empty.setVisibility(View.GONE);
            }

            // From here on date picks trigger reloads and the text watchers stop their
            // connectivity checks.
            startLoading = true;
            super.onPostExecute(results);
        }

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            Log.d("doInBackground", "onPreExecute");

            swipeContainer.setRefreshing(true);
        }

        @Override
        protected List<KrankmeldungListItem> doInBackground(Object... params)
        {
            // Unboxes the single parameter; every caller passes an int, and anything other than an
            // Integer would throw ClassCastException here.
            int idToDelete = (int) params[0];
            Log.d("doInBackground", "doInBackground");
            return ResultsFromSearch(idToDelete);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {

        // Connectivity is checked directly through ConnectivityManager; no active network, or one
        // that is not connected, counts as offline.
        ConnectivityManager cm =
                (ConnectivityManager) mActivity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();


        if (isConnected)
        {

            // The sick-note list has no header, so position indexes rowItems directly.
            if (rowItems.size() > 0)
            {

                KrankmeldungListItem tmp = rowItems.get(position);

                int id_Online_Krankmeldungen = tmp.getId_Online_Krankmeldungen();
                String krankVon = tmp.getKrankVon();
                String krankBis = tmp.getKrankBis();
                String erstellt_am = tmp.getErstellt_am();
                String aerztlicheKrankschreibungLiegtVor = tmp.getAerztlicheKrankschreibungLiegtVor();
                String attestAm = tmp.getAttestAm();
                String isKindKrank = tmp.getIsKindKrank();
                String isAbgeschlossen = tmp.getIsAbgeschlossen();
                String bemerkung = tmp.getBemerkung();


                // Rows with an id of 0 or less are not opened. The bundle keys match the JSON
                // field names so the edit screen can read them the same way.
                if (id_Online_Krankmeldungen > 0)
                {

                    Bundle b = new Bundle();

                    b.putInt("id_Online_Krankmeldungen", id_Online_Krankmeldungen);

                    b.putString("KrankVon", krankVon);
                    b.putString("KrankBis", krankBis);
                    b.putString("erstellt_am", erstellt_am);
                    b.putString("AerztlicheKrankschreibungLiegtVor", aerztlicheKrankschreibungLiegtVor);
                    b.putString("AttestAm", attestAm);
                    b.putString("isKindKrank", isKindKrank);
                    b.putString("isAbgeschlossen", isAbgeschlossen);
                    b.putString("Bemerkung", bemerkung);

                    Intent details = new Intent();
                    details.setClass(mActivity, Activity_Mitarbeiter_Krankmeldung_Edit.class);
                    details.putExtras(b);
                    startActivityForResult(details, 0);
                }

            }
        }
        else
        {
            // When offline, an alert is shown instead of opening the record.
            new AlertDialog.Builder(mActivity)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle(getResources().getString(R.string.AlertKeineInternetverbindungTitle))
                    .setMessage(getResources().getString(R.string.AlertKeineInternetverbindungText))
                    .show();
        }
    }

    /**
     * The add button opens the same edit screen as onItemClick, but without any extras.
     */
    @Override
    public void onClick(View c)
    {
        switch (c.getId())
        {
            case R.id.fab_add:
                Intent create = new Intent();
                create.setClass(mActivity, Activity_Mitarbeiter_Krankmeldung_Edit.class);
                startActivityForResult(create, 0);
                break;
        }
    }


    /**
     * Reloads on every resume: once after onCreate and again on return from the edit screen or any
     * screen opened from the menus. Posting to swipeContainer starts the task on a later UI pass,
     * once the view is attached, so the refresh spinner set in onPreExecute can show.
     */
    @Override
    public void onResume()
    {
        super.onResume();

        swipeContainer.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (BackgroundHelper.getConnectivityStatus(mActivity))
                {
                    new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, 0);
                }
                else
                {
                    DialogHelper.connectivityStatusDialog(mActivity);
                }
            }
        });

        Log.d("onResume", "onResume");
    }


    /**
     * Reads the named theme colors, background image and style name from DesignHelper and applies
     * them to the status bar, action bar, add button, heading, refresh spinner and background
     * layer.
     */
    private void setAppDesign()
    {
        int primary = DesignHelper.getColor(mActivity, "colorPrimary");

        int colorStatusbar = DesignHelper.getColor(mActivity, "colorStatusbar");
        int colorActionbar = DesignHelper.getColor(mActivity, "colorActionbar");
        int colorBtnBg = DesignHelper.getColor(mActivity, "colorBtnBg");

        DesignHelper.getColor(mActivity, "colorAppBg");
        Bitmap appBG = DesignHelper.getAppBG(mActivity);
        String appStyleName = DesignHelper.getAppStyleName(mActivity);


        DesignHelper.setRelativeLayoutBG(mActivity, appBG, bg_layer);

        DesignHelper.setStatusbarColor(mActivity, colorStatusbar);
        DesignHelper.setActionbarColor(mActivity, colorActionbar, ab);

        DesignHelper.setFAButtonColor2(mActivity, colorBtnBg, fab);

        DesignHelper.setTextViewColor(mActivity, primary, heading_text);


        DesignHelper.setSwipesetProgressBackgroundColor(mActivity, primary, swipeContainer);


        // Styles named neutral or blue get the ic_wv_neutral icon on both filter fields; every
        // other style gets ic_wv.
        if (appStyleName.equals("neutral") || appStyleName.equals("blue"))
        {
            iv_datumVonFilter.setImageDrawable(ActivityCompat.getDrawable(mActivity, R.drawable.ic_wv_neutral));
            iv_datumBisFilter.setImageDrawable(ActivityCompat.getDrawable(mActivity, R.drawable.ic_wv_neutral));

        }
        else
        {
            iv_datumVonFilter.setImageDrawable(ActivityCompat.getDrawable(mActivity, R.drawable.ic_wv));
            iv_datumBisFilter.setImageDrawable(ActivityCompat.getDrawable(mActivity, R.drawable.ic_wv));
        }
    }

    /**
     * Builds the long-press menu for a row. The delete entry is added only when the row's
     * isAbgeschlossen value is not "1" and the position is within rowItems.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo)
    {
        super.onCreateContextMenu(menu, v, menuInfo);

        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        int p = info.position;

        menu.setHeaderTitle(mActivity.getResources().getString(R.string.KrankmeldungOptionen));

        if (rowItems.size() > p)
        {
            if (!rowItems.get(p).getIsAbgeschlossen().equals("1"))//nicht geschloßen
            {
                menu.add(0, R.id.delete, 0, mActivity.getResources().getString(R.string.KrankmeldungLoeschen));
            }
        }

    }

    @Override
    public boolean onContextItemSelected(MenuItem item)
    {
        // Uses the row id from the menu info as the index into rowItems. The record's id then goes
        // to GetDataTask, which sends the delete request and shows the list the server returns.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        long p = info.id;


        int idToDelete = rowItems.get((int) p).getId_Online_Krankmeldungen();

        // An id of 0 would only reload, so nothing is sent for it. The item is still consumed by
        // returning true.
        if (idToDelete != 0)
        {
            if (BackgroundHelper.getConnectivityStatus(mActivity))
            {
                new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, idToDelete);
            }
            else
            {
                DialogHelper.connectivityStatusDialog(mActivity);
            }
        }

        return true;
    }

    /**
     * The base context goes through LocaleHelper.onAttach before the activity attaches it, so
     * resource lookups in this activity use the wrapped context.
     */
    protected void attachBaseContext(Context newBase)
    {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
