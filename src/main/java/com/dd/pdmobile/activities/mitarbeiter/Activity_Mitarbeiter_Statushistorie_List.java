/*
 * Shows the logged-in employee's status history as a paged list, fetched as JSON from the server
 * and filtered by a status chosen in a spinner. Every load runs in GetDataTask, whose background
 * step StatusFromSearch builds the request from stored credentials, the page size, the id of the
 * last row shown and the filter, then merges the new page with a snapshot of the rows loaded
 * before. The fields LastShowedEinsatz, EinsaetzeGesamt and the *Old lists are shared state across
 * loads: a LastShowedEinsatz of zero starts over, and a nonzero one appends. Pull-to-refresh and
 * spinner changes reset to the first page, while EndlessScrollListener asks for the next page when
 * the bottom of the list is reached. A one-entry navigation drawer and an options menu lead to
 * other screens.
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
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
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
import com.dd.pdmobile.adapters.EinsaetzeListViewAdapter2;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.models.EinsaetzeListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Mitarbeiter_Statushistorie_List extends AppCompatActivity
        implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {

    private static final String LOG_TAG = "Datenabruf Autocompleter";

    private Activity mActivity;

    private SwipeRefreshLayout swipeContainer;

    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;
    private SimpleAdapter mAdapter;
    private ArrayList<HashMap<String,String>> mList;
    private ArrayList<String> drawerTitlesArray;
    private ArrayList<Integer> drawerIconsArray;
    private ArrayList<String> drawerTagsArray;
    private final String TAB = "tab";
    private final String ICON = "icon";
    private final String COUNT = "count";

    /**
     * Page size, sent as the deliver parameter on every request.
     */
    private Integer AnzahlEinsaetzeToDeliver = 20;
    /**
     * Id of the last row already shown, sent as LastShowed; zero marks a fresh first-page load, so
     * StatusFromSearch does not prepend earlier rows.
     */
    private Integer LastShowedEinsatz = 0;
    /**
     * Total row count reported by the server's "count" field; EndlessScrollListener compares it
     * with the rows shown to decide whether another page exists.
     */
    private Integer EinsaetzeGesamt = 0;

    /**
     * Snapshot of every row loaded so far, kept parallel by index to iDListEinsaetzeOld and
     * rowItemsOld so that the next page can be appended to it.
     */
    private ArrayList<String> resultListEinsaetzeOld = null;
    private ArrayList<Integer> iDListEinsaetzeOld = null;
    /**
     * Customer names and row ids of the current combined list, in adapter order; iDListEinsaetze
     * supplies the LastShowed id for paging.
     */
    private ArrayList<String> resultListEinsaetze = null;
    private ArrayList<Integer> iDListEinsaetze = null;
    private ArrayList<EinsaetzeListItem> rowItemsOld;
    private List<EinsaetzeListItem> rowItems = null;

    /**
     * Stays false until the first load finishes, so a spinner selection made before then only
     * records the filter and does not start a second request.
     */
    private boolean startLoading = false;

    private EinsaetzeListViewAdapter2 dataAdapterEinsaetze;

    private ListView EinsaetzeListView;

    private View empty;

    public String lastname = "";
    public String firstname = "";
    public String email = "";

    private ActionBar ab;
    private TextView toolbarTitle, toolbarSubtitle;

    private LinearLayout bg_layer;
    private TextView heading_text;

    private Spinner spinnerStatus;
    private EditText verfuegbarAbTv;
    private Integer selected_id_status;
    private PDMobileConfigSQL PDMobileConfigSQL;

    /**
     * Status id sent as id_arbeitsstatus; an empty string sends no filter value.
     */
    private String mitarbeiterStatusChoice = "";

    /**
     * Handles a date picked for the "Verfügbar ab" field, then reloads the list synchronously
     * through RefreshMitarbeiterDataAdapter when a connection exists.
     */
    DatePickerDialog.OnDateSetListener ondate = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int month,
                              int day) {
            // DatePicker months are zero-based, so 1 is added; the third month arrives as 2 and is
            // written as "3", without zero padding.
            String date = String.valueOf(year) + "-" + String.valueOf(month + 1) + "-" + String.valueOf(day);
            //now setting the date to the edittext(Verfügbar ab)
            try {
                // Rewrites the date from the yyyy-MM-dd pattern into the dd.MM.yyyy pattern; if
                // parsing fails, the unpadded yyyy-M-d string is shown instead.
                date = DateTimeHelper.getDateFormat(date, "yyyy-MM-dd","dd'.'MM'.'yyyy");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            verfuegbarAbTv.setText(date);
            //also A refresh function, which executes the request again
            if(BackgroundHelper.getConnectivityStatus(mActivity)) {
                RefreshMitarbeiterDataAdapter();
            } else {
                DialogHelper.connectivityStatusDialog(mActivity);
            }


        }
    };

    /**
     * Builds the toolbar, drawer, status spinner, history list and swipe container, then schedules
     * the first load once the swipe container has been laid out.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            // Window features must be requested before setContentView; Android throws if this
            // comes later.
            getWindow().requestFeature(Window.FEATURE_ACTION_BAR);

            setContentView(R.layout.layout_activity_mitarbeiter_statushistorie_list);

            Toolbar tb = findViewById(R.id.tool_bar);
            tb.setContentInsetStartWithNavigation(0);
            setSupportActionBar(tb);
            ab = getSupportActionBar();
            ab.hide();
            ab.setDisplayUseLogoEnabled(true);
            ab.setDisplayShowHomeEnabled(true);
            ab.setHomeButtonEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.show();

            mActivity = this;

            // The id of the logged-in employee selects the record whose name fills the toolbar
            // subtitle and the drawer header.
            int mitarbeiter_id = BasicFunctions.getIdLoginMitarbeiter(this);

            HashMap mitarbeiter = BasicFunctions.populateMitarbeiter(mActivity, mitarbeiter_id);

            toolbarTitle = tb.findViewById(R.id.toolbar_title);
            toolbarSubtitle = tb.findViewById(R.id.toolbar_subtitle);

            bg_layer = findViewById(R.id.bg_layer);
            heading_text = findViewById(R.id.heading_text);

            toolbarTitle.setText(getResources().getString(R.string.StatusHistorie));
            toolbarSubtitle.setText((String)mitarbeiter.get("firstname") + " " + (String)mitarbeiter.get("lastname"));

            mDrawerLayout = findViewById(R.id.drawer_layout);
            mDrawerList = findViewById(R.id.left_drawer);

            mList = new ArrayList<HashMap<String,String>>();
            drawerTitlesArray = new ArrayList<String>();
            drawerIconsArray = new ArrayList <Integer>();
            drawerTagsArray = new ArrayList <String>();

            drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
            drawerIconsArray.add(R.drawable.ic_action_overflow);
            drawerTagsArray.add("hauptmenu");

            PDMobileChangeDesign.ChangeTheme(this);
            PDMobileChangeDesign.ChangeDesignActionBarAC(ab, getApplicationContext(), this, true);

            // Builds one map per drawer entry with the keys that from/to below bind to views; the
            // icon is stored as the string form of a resource id, which SimpleAdapter turns back
            // into an image resource.
            HashMap<String,String> item;
            for(int i = 0; i < drawerTitlesArray.size(); i++){
                item = new HashMap<String,String>();
                item.put(TAB, drawerTitlesArray.get(i));
                item.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i),mActivity));
                item.put(ICON, Integer.toString(drawerIconsArray.get(i)));
                mList.add(item);
            }

            String[] from = { ICON, TAB, COUNT };
            int[] to = { R.id.item_icon, R.id.item_text, R.id.count };

            mDrawerLayout
                    .setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
            mAdapter = new SimpleAdapter(this, mList,
                    PDMobileChangeDesign.GetNavigationDrawerbackground(this,R.layout.drawer_list_item), from, to);

            mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

            // enable ActionBar app icon to behave as action to toggle nav drawer
            mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
                    R.string.app_name, R.string.app_name) {
                public void onDrawerClosed(View view) {
                    invalidateOptionsMenu(); // creates call to
                    // onPrepareOptionsMenu()
                }

                public void onDrawerOpened(View drawerView) {
                    invalidateOptionsMenu(); // creates call to
                    // onPrepareOptionsMenu()
                }
            };

            // The drawer header takes list position 0, which is why DrawerItemClickListener
            // subtracts one from each position it receives.
            ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.drawer_list_header,mDrawerList,false);

            TextView emailExtra = header.findViewById(R.id.header_email);
            TextView nameExtra = header.findViewById(R.id.header_name);
            nameExtra.setText((String)mitarbeiter.get("firstname") + " " + (String)mitarbeiter.get("lastname"));
            emailExtra.setText(BasicFunctions.cutString((String)mitarbeiter.get("email"), 25));

            // The header is added before setAdapter, because older Android releases reject
            // addHeaderView once an adapter is set.
            mDrawerList.addHeaderView(header, null, false);

            mDrawerList.setAdapter(mAdapter);

            // Defer code dependent on restoration of previous instance state.
            mDrawerLayout.post(new Runnable() {
                @Override
                public void run() {
                    mDrawerToggle.syncState();

                }
            });

            mDrawerLayout.addDrawerListener(mDrawerToggle);

            empty = findViewById(R.id.empty);

            spinnerStatus = findViewById(R.id.spinnerStatus);

            EinsaetzeListView = findViewById(android.R.id.list);
            EinsaetzeListView.setOnItemClickListener(this);

            // Status labels for the spinner
            final String[] statusNames = {
                    getResources().getString(R.string.AlleStatus),
                    getResources().getString(R.string.AlleEinsaetze_label),
                    getResources().getString(R.string.Garantiezeit2),
                    getResources().getString(R.string.UrlaubUnbezahlt3),
                    getResources().getString(R.string.UrlaubBezahlt3),
                    getResources().getString(R.string.Krank2),
                    getResources().getString(R.string.KrankUnbezahlt),
                    getResources().getString(R.string.FehlzeitUnbezahlt3),
                    getResources().getString(R.string.FreizeitBezahlt),
                    getResources().getString(R.string.KeinStatus),
            };

            // static id_label of status
            final String[] statusIDs = {
                    "",
                    "1",
                    "2",
                    "3",
                    "4",
                    "6",
                    "16",
                    "7",
                    "9",
                    "-1",
            };

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.layout_simple_spinner_dropdown_item, statusNames);
            adapter.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);
            spinnerStatus.setAdapter(adapter);
            spinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
            {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedView, int position, long id) {
                    // Picking a status starts over at the first page with the new filter, because
                    // LastShowedEinsatz is reset to zero.
                    mitarbeiterStatusChoice = statusIDs[position];
                    LastShowedEinsatz=0;
                    if(startLoading) {
                        if(BackgroundHelper.getConnectivityStatus(mActivity)) {
                            new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        } else {
                            DialogHelper.connectivityStatusDialog(mActivity);
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                    mitarbeiterStatusChoice = "";
                }
            });

            // The adapter starts empty and is filled only by later loads, so the empty view is
            // shown until the first result arrives.
            rowItems = new ArrayList<EinsaetzeListItem>();
            dataAdapterEinsaetze = new EinsaetzeListViewAdapter2(mActivity,
                    R.layout.layout_activity_mitarbeiter_einsatz_list_item, rowItems);

            EinsaetzeListView.setAdapter(dataAdapterEinsaetze);

            EinsaetzeListView.setOnScrollListener(new EndlessScrollListener());

            if (dataAdapterEinsaetze.getCount() == 0) {
                empty.setVisibility(View.VISIBLE);
            } else {
                empty.setVisibility(View.GONE);
            }

            // Lookup the swipe container view
            swipeContainer = findViewById(R.id.swipeContainer);
            // Setup refresh listener which triggers new data loading
            swipeContainer.setOnRefreshListener(this);

            // Configure the refreshing colors
            swipeContainer.setColorSchemeResources(android.R.color.white);

            // Posting defers the first load until the swipe container has been laid out, so that
            // the refresh indicator set in onPreExecute can show.
            swipeContainer.post(new Runnable() {
                @Override
                public void run() {
                    if(BackgroundHelper.getConnectivityStatus(mActivity)) {
                        new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        DialogHelper.connectivityStatusDialog(mActivity);
                    }
                }
            });
            setAppDesign();

    }

    /**
     * Reloads the list on the calling thread: it clears the adapter and refills it with the result
     * of StatusFromSearch.
     */
    private void RefreshMitarbeiterDataAdapter()
    {
        Log.d("selected_id_status","selected_id_status: " + selected_id_status);
        dataAdapterEinsaetze.clear();
        dataAdapterEinsaetze.addAll(StatusFromSearch());
        dataAdapterEinsaetze.notifyDataSetChanged();
        if (dataAdapterEinsaetze.getCount() == 0) {
            empty.setVisibility(View.VISIBLE);
        } else {
            empty.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches one page and returns the full list shown so far: on paging, the earlier rows are
     * followed by the new page; on a first load, only the new page. It returns null when a paging
     * reply is empty or the JSON cannot be read, which tells onPostExecute to keep the current
     * rows.
     */
    private List<EinsaetzeListItem> StatusFromSearch() {

        // Credentials are read from the local config table and the database is closed again once
        // the request has returned.
        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();

        String UserName = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
        String Pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");

        // For a first unfiltered page the query ends in
        // "&deliver=20&LastShowed=0&id_arbeitsstatus=".
        String url = PDInternetSupport.MakeRequestURLString(this, UserName, Pass, 0)
                + "&area=mitarbeiter_disponent_statushistorie"
                + "&deliver=" + AnzahlEinsaetzeToDeliver.toString()
                + "&LastShowed=" + LastShowedEinsatz.toString()
                + "&id_arbeitsstatus=" + mitarbeiterStatusChoice;

        StringBuilder jsonResults = BackgroundHelper.getJsonResults(mActivity, url, false);

        PDMobileConfigSQL.close();

        // A fresh list is built on every call; rows from earlier pages are copied in from
        // rowItemsOld instead of being kept in this field.
        rowItems = new ArrayList<EinsaetzeListItem>();
        // An empty response while paging returns null, so the rows shown stay.
        if (jsonResults.toString().trim().equals("") && LastShowedEinsatz != 0) return null;

        // Extract the entries from the results
        if (!jsonResults.toString().trim().equals("")) {
            try {
                JSONObject jsonObj = new JSONObject(jsonResults.toString());

                // The reply must hold "count" and "einsatzliste"; if either is missing, a
                // JSONException is thrown and handled below.
                EinsaetzeGesamt = jsonObj.getInt("count");
                JSONArray predsJsonArray = jsonObj.getJSONArray("einsatzliste");


                // Only the capacity depends on this number: with 20 rows already loaded and a page
                // of 20, the lists are sized for 40.
                Integer iSizeCompleteListEinsaetze = 0;
                if (resultListEinsaetzeOld != null && LastShowedEinsatz != 0 && resultListEinsaetzeOld.size() > 0) {
                    iSizeCompleteListEinsaetze = resultListEinsaetzeOld.size()
                            + predsJsonArray.length();
                } else {
                    iSizeCompleteListEinsaetze = predsJsonArray.length();
                }
                resultListEinsaetze = new ArrayList<String>(
                        iSizeCompleteListEinsaetze);
                iDListEinsaetze = new ArrayList<Integer>(
                        iSizeCompleteListEinsaetze);

                // Earlier rows come first, so list indexes match the order of adapter rows and
                // iDListEinsaetze.get(n - 1) is the id of the last row shown.
                if (resultListEinsaetzeOld != null && LastShowedEinsatz != 0) {
                    for (int iii = 0; iii < resultListEinsaetzeOld.size(); iii++) {
                        resultListEinsaetze.add(resultListEinsaetzeOld.get(iii));
                        iDListEinsaetze.add(iDListEinsaetzeOld.get(iii));
                        rowItems.add(rowItemsOld.get(iii));
                    }
                }

                for (int i = 0; i < predsJsonArray.length(); i++) {

                    int idUeberlassung = 0;
                    String id_Ueberlassungen = predsJsonArray.getJSONObject(i).getString("id_Ueberlassungen");
                    // Non-digits are stripped before parsing, so "ID-42" becomes 42; an empty
                    // field leaves the id at zero.
                    if (!id_Ueberlassungen.equals("")) {
                        idUeberlassung = Integer.parseInt(id_Ueberlassungen.replaceAll("[\\D]", ""));
                    }

                    int validId_Arbeitstatus = 0;
                    String id_arbeitsstatus = predsJsonArray.getJSONObject(i).getString("id_Arbeitsstatus");
                    if (!id_arbeitsstatus.equals("")) {
                        validId_Arbeitstatus = Integer.parseInt(id_arbeitsstatus.replaceAll("[\\D]", ""));
                    }

                    resultListEinsaetze.add(predsJsonArray.getJSONObject(i).getString("Kunde"));
                    iDListEinsaetze.add(idUeberlassung);

                    // Several columns are passed as empty strings, and only the named JSON fields
                    // are read from each entry.
                    EinsaetzeListItem ela = new EinsaetzeListItem(
                            idUeberlassung,
                            predsJsonArray.getJSONObject(i).getInt("id_AppEinsaetzeAusgeliefert"),
                            predsJsonArray.getJSONObject(i).getString("Kunde"),
                            predsJsonArray.getJSONObject(i).getString("Taetigkeit"),
                            validId_Arbeitstatus,
                            predsJsonArray.getJSONObject(i).getString("Status"),
                            predsJsonArray.getJSONObject(i).getString("BeginnPHP"),
                            predsJsonArray.getJSONObject(i).getString("EndePHP"),
                            "",
                            predsJsonArray.getJSONObject(i).getString("NameEinsatzbereich"),
                            predsJsonArray.getJSONObject(i).getString("StrasseEinsatzbereich"),
                            predsJsonArray.getJSONObject(i).getString("OrtEinsatzbereich"),
                            predsJsonArray.getJSONObject(i).getString("PlzEinsatzbereich"),
                            "", "",
                            predsJsonArray.getJSONObject(i).getString("Ansprechpartner"),
                            predsJsonArray.getJSONObject(i).getString("TelEinsatzbereich"),
                            predsJsonArray.getJSONObject(i).getString("MailEinsatzbereich"),
                            predsJsonArray.getJSONObject(i).getString("WocheAZvon"),
                            predsJsonArray.getJSONObject(i).getString("WocheAZbis"),
                            ""
                    );
                    rowItems.add(ela);

                }


                // Copies the combined lists into the snapshot, so the next page starts from
                // everything loaded up to this one.
                resultListEinsaetzeOld = new ArrayList<String>(
                        resultListEinsaetze.size());
                iDListEinsaetzeOld = new ArrayList<Integer>(
                        resultListEinsaetze.size());
                rowItemsOld = new ArrayList<EinsaetzeListItem>(
                        resultListEinsaetze.size());
                for (int iii = 0; iii < resultListEinsaetze.size(); iii++) {
                    resultListEinsaetzeOld.add(resultListEinsaetze.get(iii));
                    iDListEinsaetzeOld.add(iDListEinsaetze.get(iii));
                    rowItemsOld.add(rowItems.get(iii));
                }

            } catch (JSONException e) {
                Log.e(LOG_TAG, "Cannot process JSON results", e);
                // The rows shown stay as they are, so the row ids go back to the last complete load.
                resultListEinsaetze = resultListEinsaetzeOld;
                iDListEinsaetze = iDListEinsaetzeOld;
                return null;
            }
        }

        return rowItems;

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.dispo_mitarbeiter, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home/up action should open or close the drawer.
        // ActionBarDrawerToggle will take care of this.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        switch (item.getItemId()) {
            case R.id.appInfo: {
                Intent appInfoIntent = new Intent();      // Neues Activity erzeugen
                appInfoIntent.setClass(mActivity, Activity_AppInfo.class);
                appInfoIntent.putExtra("from", "activity_main");
                startActivityForResult(appInfoIntent, 0);
                return true;
            }
            case R.id.entwicklerInfo: {
                Intent entwicklerInfoIntent = new Intent();      // Neues Activity erzeugen
                entwicklerInfoIntent.setClass(mActivity, Activity_DevInfo.class);
                entwicklerInfoIntent.putExtra("from", "activity_main");
                startActivityForResult(entwicklerInfoIntent, 0);
                return true;
            }
            case R.id.help: {
                String fullURL = getResources().getString(R.string.datenschutz_link);
                openBrowser(this, fullURL);
                return true;
            }
            case R.id.preferences: {
                Intent preferencesIntent = new Intent();      // Neues Activity erzeugen
                preferencesIntent.setClass(mActivity, Activity_Pref.class);
                preferencesIntent.putExtra("from", "activity_main");
                startActivityForResult(preferencesIntent, 0);
                return true;
            }
            case R.id.logout:
                BasicFunctions.btnAbmeldenClicked(mActivity);
                return true;
            case R.id.sync:
                // Force a full update
                PDInternetSupport.mForceFullUpdate = true;

                DialogHelper.fullUpdateDialog2(mActivity);
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }
    public static void openBrowser(Context context, String fullURL) {
        final String http = "http://";
        final String https = "https://";
        if (!fullURL.startsWith(http) && !fullURL.startsWith(https)) {
            // Default to http when no scheme is given
            fullURL = http + fullURL;
        }
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(fullURL));
        context.startActivity(Intent.createChooser(i, "Chose browser"));
    }

    /** Opens the activity for the selected drawer entry */
    private void selectItem(int position) {
        if(position <= drawerTagsArray.size()) {
            if(drawerTagsArray.get(position).equals("hauptmenu")){
                Intent intent = new Intent();
                intent.setClass(mActivity, Activity_MainMenu_Mitarbeiter.class);
                intent.putExtra("from", "activity_kunden");
                startActivityForResult(intent, 0);
            }
        }
        // Highlight the selected item(position)
        mDrawerList.setItemChecked(position + 1, true);

    }

    /**
     * Truncates to allowedStringLength characters and appends "...", so a 30-character string with
     * a limit of 25 becomes 28 characters long; shorter strings are returned unchanged.
     */
    public String cutString(String cutThis, int allowedStringLength) {

        if ((cutThis.length() == 0) || (cutThis.length() <= allowedStringLength)) {
            return cutThis;
        } else {
            String firstPart = cutThis.substring(0, allowedStringLength);
            String endPart = "...";
            return firstPart + endPart;
        }
    }

    /**
     * Runs StatusFromSearch on a worker thread and applies its result to the adapter on the UI
     * thread, setting the refresh indicator on before the load and clearing it after.
     */
    class GetDataTask extends AsyncTask<String, Void, List<EinsaetzeListItem>> {

        @Override
        protected void onPostExecute(List<EinsaetzeListItem> result) {
            // The task's result already holds all accumulated rows, so the adapter is cleared and
            // refilled rather than appended to. A null result means the reply could not be read;
            // the rows shown are kept.
            if (result != null) {
                dataAdapterEinsaetze.clear();
                dataAdapterEinsaetze.addAll(result);
                dataAdapterEinsaetze.notifyDataSetChanged();
            }

            // Stop refresh animation
            swipeContainer.setRefreshing(false);

            if (dataAdapterEinsaetze.getCount() == 0) {
                empty.setVisibility(View.VISIBLE);
            } else {
                empty.setVisibility(View.GONE);
            }

            // From this point on, spinner selections trigger their own loads.
            startLoading = true;

            super.onPostExecute(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d("doInBackground","onPreExecute");
            swipeContainer.setRefreshing(true);

        }

        @Override
        protected List<EinsaetzeListItem> doInBackground(String... params) {
            Log.d("doInBackground","doInBackground");

            return StatusFromSearch();
        }
    }

    /**
     * Pull-to-refresh reloads the first page; when offline, the indicator that the gesture turned
     * on is cleared here, because no task will clear it.
     */
    @Override
    public void onRefresh() {
        LastShowedEinsatz = 0;
        if(BackgroundHelper.getConnectivityStatus(mActivity)) {
            new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            DialogHelper.connectivityStatusDialog(mActivity);
            swipeContainer.setRefreshing(false);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ConnectivityManager connMgr = (ConnectivityManager)
                mActivity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        // Only rows whose status id is 1 open the details screen, passing their id_ueberlassungen;
        // taps on other rows do nothing.
        if (networkInfo != null && networkInfo.isConnected()) {
            // This list has no header view, so position maps straight onto the rows the adapter
            // currently shows.
            EinsaetzeListItem clicked_item = (EinsaetzeListItem) parent.getItemAtPosition(position);

            if (clicked_item.getIdStatus() == 1)
            {
                int id_ueberlassungen = clicked_item.getIdUeberlassungen();
                Bundle bundleEinsatzDetails = new Bundle();
                bundleEinsatzDetails.putInt("id_ueberlassungen", id_ueberlassungen);
                Intent DetailsEinsaetzeintent = new Intent();
                DetailsEinsaetzeintent.setClass(mActivity, Activity_Mitarbeiter_Einsaetze_Details.class);
                DetailsEinsaetzeintent.putExtras(bundleEinsatzDetails);
                startActivityForResult(DetailsEinsaetzeintent, 0);
            }
        } else {
            new AlertDialog.Builder(mActivity)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle(getResources().getString(R.string.AlertKeineInternetverbindungTitle))
                    .setMessage(getResources().getString(R.string.AlertKeineInternetverbindungText))
                    .show();
        }
    }

    /**
     * Requests the next page when scrolling stops with the last row in view.
     */
    public class EndlessScrollListener implements AbsListView.OnScrollListener {
        /**
         * Only this listener's own task is tracked, so it blocks overlapping page loads started
         * here, but not loads started by refresh or by the spinner.
         */
        private GetDataTask pageTask = null;
        private Integer mfirstVisibleItem = 0;
        private Integer mvisibleItemCount = 0;
        private Integer mtotalItemCount = 0;

        public EndlessScrollListener() {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            // Positions are cached here because onScrollStateChanged does not receive them.
            mfirstVisibleItem = firstVisibleItem;
            mvisibleItemCount = visibleItemCount;
            mtotalItemCount = totalItemCount;
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Load more only when the last row is visible, scrolling has come to rest, and
            // the server total in EinsaetzeGesamt is larger than the rows
            // already shown. With 20 rows shown and a count of 45, two more pages can follow.
            if ((mfirstVisibleItem + mvisibleItemCount) == mtotalItemCount
                    && scrollState == SCROLL_STATE_IDLE
                    && (EinsaetzeGesamt.intValue() > mtotalItemCount.intValue())
                    && (pageTask == null || pageTask.getStatus() == AsyncTask.Status.FINISHED)) {

                // The id of the last row in the adapter becomes the LastShowed cursor; this relies
                // on iDListEinsaetze matching the adapter row for row, since this list has no
                // header.
                LastShowedEinsatz = iDListEinsaetze.get(mtotalItemCount - 1);

                if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                    pageTask = new GetDataTask();
                    pageTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    DialogHelper.connectivityStatusDialog(mActivity);
                }
            }
        }
    }

    /**
     * Shifts drawer positions down by one to skip the header view, so the first real entry reaches
     * selectItem as 0.
     */
    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView parent, View view, int position, long id) {
            selectItem(position - 1);
        }
    }

    /**
     * Sets the app design
     */
    private void setAppDesign() {
        // colorPrimary is used for both the heading text and the background of the swipe progress
        // circle.
        int font_color = DesignHelper.getColor(mActivity, "colorPrimary");
        int colorStatusbar = DesignHelper.getColor(mActivity, "colorStatusbar");
        int colorActionbar = DesignHelper.getColor(mActivity , "colorActionbar");
        Bitmap appBG = DesignHelper.getAppBG(mActivity);

        DesignHelper.setLinearLayoutBG(mActivity, appBG, bg_layer);
        DesignHelper.setStatusbarColor(mActivity, colorStatusbar);
        DesignHelper.setActionbarColor(mActivity , colorActionbar, ab);
        DesignHelper.setTextViewColor(mActivity, font_color, heading_text);
        DesignHelper.setSwipesetProgressBackgroundColor(mActivity, font_color, swipeContainer);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
