/*
 * Shows the logged-in employee's incoming documents in a swipe-to-refresh list and lets the user
 * open or share any of them. onCreate builds the toolbar and a one-entry navigation drawer. If a
 * login id is set and the device is online, it starts GetDataTask, which runs populateDokumente on
 * a pool thread and passes the parsed list to the UI thread through the shared rowItems field,
 * where setDokumenteText binds it. A tap, or the context menu's open item, starts
 * GetDataTaskShowDokument, and the share item starts GetDataTaskShareDokument. Both fetch the file
 * through getDocument and pass its Base64 data to the PDF screen or to DocumentHelper. Every task
 * turns the swipe spinner on before it runs and off when it finishes.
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
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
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
import com.dd.pdmobile.activities.Activity_Pdf;
import com.dd.pdmobile.activities.Activity_Pref;
import com.dd.pdmobile.adapters.DokumenteMitarbeiterListViewAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.DocumentHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.models.DokumentItem;
import com.dd.pdmobile.models.DokumenteMitarbeiterListItem;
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

/**
 * The activity is its own refresh, item-click and click listener; only onRefresh and onClick do
 * work here, because list taps are handled by the listener that setDokumenteText installs.
 */
public class Activity_Mitarbeiter_Dokumente_Eingang extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, View.OnClickListener {
    private ActionBar ab;
    private ListView DokumenteListView;
    private View empty;
    private RelativeLayout bg_layer;
    private ImageView icon_share_iv;
    private TextView heading_text;
    private LinearLayout hint_ll;
    private Activity mActivity;
    private SwipeRefreshLayout swipeContainer;
    private FloatingActionButton fab;
    private TextView toolbarTitle;
    private TextView toolbarSubtitle;
    // ======================================
    private static final String HTTP = "http://";
    private static final String HTTPS = "https://";
    /**
     * Login employee id, read in onCreate and appended to both request URLs; zero stops the first
     * load from starting automatically.
     */
    private Integer id_mitarbeiter;
    // ======================================
    private ArrayList<DokumenteMitarbeiterListItem> rowItems;
    // ======================================
    private DokumenteMitarbeiterListViewAdapter dataAdapterDokumente;
    // ======================================
    private DrawerLayout mDrawerLayout;
    /**
     * Parallel lists: index i of titles, tags and icons together describe drawer entry i.
     */
    private ArrayList<String> drawerTitlesArray;
    private ArrayList<String> drawerTagsArray;
    private ArrayList<Integer> drawerIconsArray;
    private ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;
    private SimpleAdapter mAdapter;
    /**
     * One map per drawer entry, keyed by TAB, ICON and COUNT, that feeds the SimpleAdapter.
     */
    private List<HashMap<String, String>> mList;
    private final String TAB = "tab";
    private final String ICON = "icon";
    private final String COUNT = "count";
    public static String[] menuItemNameList;
    public static int[] menuItemImageList;
    public static String[] menuItemImageTagList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, or Android throws.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        setContentView(R.layout.layout_activity_mitarbeiter_dokumente_eingang);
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
        mActivity = Activity_Mitarbeiter_Dokumente_Eingang.this;
        // ************************************
        int idLoginMitarbeiter = BasicFunctions.getIdLoginMitarbeiter(this);
        HashMap<String, String> m = BasicFunctions.populateMitarbeiter(mActivity, idLoginMitarbeiter);
        // ************************************
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);
        toolbarTitle.setText(getResources().getString(R.string.DokumenteFuerSie));
        toolbarSubtitle.setText(m.get("firstname") + " " + m.get("lastname"));
        // ************************************
        bg_layer = findViewById(R.id.bg_layer);
        heading_text = findViewById(R.id.heading_text);
        hint_ll = findViewById(R.id.hint_ll);
        // ************************************
        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerList = findViewById(R.id.left_drawer);
        mList = new ArrayList<>(); // create empty list
        // Define the content of navigation Drawer
        drawerTitlesArray = new ArrayList<>();
        drawerIconsArray = new ArrayList<>();
        drawerTagsArray = new ArrayList<>();
        drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
        drawerIconsArray.add(R.drawable.ic_action_overflow);
        drawerTagsArray.add("hauptmenu");
        // With the single "hauptmenu" entry added above, this loop builds exactly one drawer row.
        for (int i = 0; i < drawerTitlesArray.size(); i++) {
            HashMap<String, String> hm = new HashMap<>();
            hm.put(TAB, drawerTitlesArray.get(i));
            // The count text comes from getNewItemsCount for the entry's title.
            hm.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity));
            // The icon is stored as a string because the map holds strings; SimpleAdapter parses a
            // numeric string as a drawable resource id when it binds an ImageView.
            hm.put(ICON, Integer.toString(drawerIconsArray.get(i)));
            mList.add(hm);
        }
        // Keys used in Hashmap
        String[] from = {ICON, TAB, COUNT};
        // Ids of views in layout
        int[] to = {R.id.item_icon, R.id.item_text, R.id.count};
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);
        // ************************************
        mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), from, to);
        // LISTENER-------------------------------------------------------------------
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
        // SETUP------------------------------------------------------------------------
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name) {
            /**
             * Called when a drawer has settled in a completely closed state.
             */
            @Override
            public void onDrawerClosed(View view) {
                invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
            }

            /**
             * Called when a drawer has settled in a completely open state.
             */
            @Override
            public void onDrawerOpened(View drawerView) {
                invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
            }
        };
        // ********************************************
        // HEADER
        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);
        TextView header_email = header.findViewById(R.id.header_email);
        TextView header_name = header.findViewById(R.id.header_name);
        header_name.setText(m.get("firstname") + " " + m.get("lastname"));
        // Emails longer than 25 characters are cut to 25 and get "..." appended.
        header_email.setText(BasicFunctions.cutString(m.get("email"), 25));
        // The header is added before setAdapter, and as not selectable, so taps on it produce no
        // drawer action.
        mDrawerList.addHeaderView(header, null, false);
        // ********************************************
        mDrawerList.setAdapter(mAdapter);
        // syncState is posted so that the hamburger indicator reads the drawer's state after the
        // layout has been attached.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState(); // Synchronise the state of the drawer indicator/affordance with the linked DrawerLayout
            }
        });
        mDrawerLayout.addDrawerListener(mDrawerToggle); // DrawerToggle is now the drawerListener
        // Activity procedure ********************************************************************
        empty = findViewById(R.id.empty);
        DokumenteListView = findViewById(R.id.docList);
        empty = findViewById(R.id.empty);
        icon_share_iv = findViewById(R.id.icon_share);
        // ************************************
        swipeContainer = findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(android.R.color.white);
        // ********************************************
        fab = findViewById(R.id.fab_add);
        fab.setOnClickListener(this);
        // ********************************************
        id_mitarbeiter = BasicFunctions.getIdLoginMitarbeiter(mActivity);
        // Only a non-zero login id starts the first load on its own; otherwise the list stays
        // empty until the user swipes.
        if (id_mitarbeiter != 0) {
            // Posting to the swipe container defers the connectivity check and the task start
            // until the view is attached, so the spinner that onPreExecute turns on can be shown.
            swipeContainer.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // in UI Thread:
                                        boolean connectivityStatus = BackgroundHelper.getConnectivityStatus(mActivity);
                                        if (connectivityStatus) {
                                            // THREAD_POOL_EXECUTOR lets the task run in parallel
                                            // with other AsyncTasks instead of queueing behind
                                            // them on the default serial executor.
                                            new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                        } else {
                                            // No spinner was started on this path, so only the
                                            // dialog is shown.
                                            DialogHelper.connectivityStatusDialog(mActivity);
                                        }
                                    }
                                }
            );
        }
        // Activity procedure ********************************************************************
        // ********************************************
        setAppDesign();
    }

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
        // The drawer toggle consumes the home-button click first, which opens or closes the
        // drawer.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        // Handle action bar item clicks here.
        switch (item.getItemId()) {
            // ********************* Mitarbeiter *********************
            // ****************************
            case R.id.appInfo:
                Intent appInfoIntent = new Intent();
                appInfoIntent.setClass(mActivity, Activity_AppInfo.class);
                // Each screen started from this menu gets the same "from" extra, "activity_main".
                appInfoIntent.putExtra("from", "activity_main");
                startActivityForResult(appInfoIntent, 0);
                return true;
            // ****************************
            case R.id.entwicklerInfo:
                Intent entwicklerInfoIntent = new Intent();
                entwicklerInfoIntent.setClass(mActivity, Activity_DevInfo.class);
                entwicklerInfoIntent.putExtra("from", "activity_main");
                startActivityForResult(entwicklerInfoIntent, 0);
                return true;
            // ****************************
            case R.id.preferences:
                Intent preferencesIntent = new Intent();
                preferencesIntent.setClass(mActivity, Activity_Pref.class);
                preferencesIntent.putExtra("from", "activity_main");
                startActivityForResult(preferencesIntent, 0);
                return true;
            // ****************************
            case R.id.help:
                openBrowser(this, getResources().getString(R.string.datenschutz_link));
                return true;
            // ****************************
            case R.id.logout:
                BasicFunctions.btnAbmeldenClicked(mActivity);
                return true;
            // ****************************
            case R.id.sync:
                // Sync sets the static full-update flag before showing the dialog. The case breaks
                // instead of returning, so the item also goes to the superclass handler.
                PDInternetSupport.mForceFullUpdate = true;
                DialogHelper.fullUpdateDialog2(mActivity);
                break;
            // ********************* Mitarbeiter *******************************************************
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public static void openBrowser(Context context, String url) {
        if (!url.startsWith(HTTP) && !url.startsWith(HTTPS)) {
            url = HTTP + url;
        }
        Intent browserRedirection = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(Intent.createChooser(browserRedirection, "Chose browser"));
    }

    /**
     * The position is the drawer entry index with the header already removed. Only the "hauptmenu"
     * tag leads anywhere, to the main menu screen.
     */
    private void selectItem(int position) {
        if (position <= drawerTagsArray.size()) {
            if (drawerTagsArray.get(position).equals("hauptmenu")) {
                Intent mainMenuIntent = new Intent();
                mainMenuIntent.setClass(mActivity, Activity_MainMenu_Mitarbeiter.class);
                mainMenuIntent.putExtra("from", "activity_kunden");
                startActivityForResult(mainMenuIntent, 0);
            }
        }

        // mark the selected item (offset by the header)
        mDrawerList.setItemChecked(position + 1, true);
    }

    /**
     * Returns the input unchanged when it fits; otherwise it keeps the first maxLength characters
     * and appends "...", so ("abcdef", 3) gives "abc...". A null input throws.
     */
    public String cutString(String toCut, int maxLength) {
        if (toCut.length() == 0 || toCut.length() <= maxLength) return toCut;
        else {
            toCut = toCut.substring(0, maxLength) + "...";
            return toCut;
        }
    }

    /**
     * Called on the swipe gesture, which has already turned the spinner on, so the offline branch
     * has to turn it off itself.
     */
    @Override
    public void onRefresh() {
        // in UI Thread:
        boolean connectivityStatus = BackgroundHelper.getConnectivityStatus(mActivity);
        if (connectivityStatus) {
            new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            DialogHelper.connectivityStatusDialog(mActivity);
            swipeContainer.setRefreshing(false);
        }
    }

    /**
     * items is written on the pool thread in doInBackground and read in onPostExecute; AsyncTask
     * makes that write visible to the UI thread.
     */
    class GetDataTask extends AsyncTask<Void, Void, Void> {
        private ArrayList<DokumenteMitarbeiterListItem> items;

        @Override
        protected void onPostExecute(Void result) {
            // in UI Thread:
            boolean connectivityStatus = BackgroundHelper.getConnectivityStatus(mActivity);
            // Connectivity is checked again after loading. If the device went offline meanwhile,
            // the old rowItems and adapter stay in place and the new result is dropped.
            if (connectivityStatus) {
                // ---
                rowItems = items;
                setDokumenteText();
            }
            // ---
            // Stop the refresh indicator.
            swipeContainer.setRefreshing(false);
            super.onPostExecute(null);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // in UI Thread:
            Log.d("doInBackground", "onPreExecute");
            swipeContainer.setRefreshing(true);
        }

        @Override
        protected Void doInBackground(Void... params) {
            Log.d("doInBackground", "doInBackground");
            // in background Thread:
            items = populateDokumente();
            return null;
        }
    }

    /**
     * Row 0 of the drawer is the header, so the click position is shifted down by one before
     * selectItem sees it.
     */
    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            selectItem(position - 1);
        }
    }

    private ArrayList<DokumenteMitarbeiterListItem> populateDokumente() {
        // This runs on the background thread and returns a fresh list. If the request or the
        // parse fails, the list ends up empty or partly filled.
        ArrayList<DokumenteMitarbeiterListItem> loadedRowItems = new ArrayList<>();
        // The config database is opened only to read the stored user name and password, and is
        // closed before parsing starts.
        PDMobileConfigSQL configSQL = new PDMobileConfigSQL(mActivity);
        configSQL.open();
        // ---

        String username = configSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
        String password = configSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");
        String area = "mitarbeiter_dokumente";
        // For login id 42 the request ends with "&area=mitarbeiter_dokumente&id_mitarbeiter=42",
        // appended to the base request built from the credentials.
        String url = PDInternetSupport.MakeRequestURLString(mActivity, username, password, 0) + "&area=" + area + "&id_mitarbeiter=" + id_mitarbeiter;

        StringBuilder data = BackgroundHelper.getJsonResults(mActivity, url, false);

        // ---
        configSQL.close();
        JSONObject jsonObj;
        try {
            jsonObj = new JSONObject(data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // ---
        try {
            jsonObj = new JSONObject(data.toString());
            // The response must hold a "Dokumente" array. Each element needs id_Dokumente as an
            // int and bezeichnung, Kategorie, dateiname, Herkunft and erstellt_am as strings, and
            // a missing key throws and ends the loop.
            JSONArray jsonArr = jsonObj.getJSONArray("Dokumente");
            for (int i = 0; i < jsonArr.length(); i++) {
                // The extension is taken from dateiname and stored alongside the item for the row
                // adapter.
                String filenExt = getFileExt(jsonArr.getJSONObject(i).getString("dateiname"));
                DokumenteMitarbeiterListItem item = new DokumenteMitarbeiterListItem(jsonArr.getJSONObject(i).getInt("id_Dokumente"),
                        jsonArr.getJSONObject(i).getString("bezeichnung"),
                        jsonArr.getJSONObject(i).getString("Kategorie"),
                        jsonArr.getJSONObject(i).getString("dateiname"),
                        jsonArr.getJSONObject(i).getString("Herkunft"),
                        filenExt,
                        jsonArr.getJSONObject(i).getString("erstellt_am")
                );
                loadedRowItems.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return loadedRowItems;
    }

    /**
     * Returns the text after the last dot, so "report.final.pdf" gives "pdf". With no dot,
     * lastIndexOf gives -1, the start becomes 0, and "readme" comes back whole.
     */
    public static String getFileExt(String fileName) {
        return fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
    }

    // **********************************************************************
    // 	get document and show it
    // **********************************************************************
    class GetDataTaskShowDokument extends AsyncTask<Object, Void, Void> {
        private Integer documentId;
        private String herkunft;
        private List<DokumentItem> dokumentItems;

        /**
         * The list returned by getDocument on the background thread is kept by this task and
         * read here on the UI thread after it finishes.
         */
        @Override
        protected void onPostExecute(Void result) {
            // --- in UI Thread:
            if (dokumentItems.size() > 0) {
                // Only the first returned item is shown; any further items are ignored.
                DokumentItem item = dokumentItems.get(0);
                String datenBase64 = item.getDatenBase64();
                String documentName = item.getDocumentName();
                // The ".pdf" test is a case-sensitive substring check on the name. "a.pdf" goes to
                // the PDF screen, while "a.PDF" takes the DocumentHelper branch.
                if (item.getDocumentName().contains(".pdf")) {
                    // The PDF screen reads its data from these static fields, so they must be set
                    // before the intent is started.
                    Activity_Pdf.itemDatenBase64 = datenBase64;
                    Activity_Pdf.itemName = documentName;
                    // The creation date is reset first, then taken from the row whose id and
                    // herkunft match the request. If no row matches it stays empty, and if several
                    // match the last one wins.
                    Activity_Pdf.itemErstelltAm = "";
                    for (DokumenteMitarbeiterListItem row : rowItems) {
                        if (row.getId() == documentId && row.getHerkunft().equals(herkunft)) {
                            Activity_Pdf.itemErstelltAm = row.getErstelltAm();
                        }
                    }
                    Intent pdfIntent = new Intent(mActivity, Activity_Pdf.class);
                    mActivity.startActivityForResult(pdfIntent, 0);
                } else {
                    // Devices below Android 10 (API 29, Q) use showDocument; newer ones use
                    // showDocument_v2.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        DocumentHelper.showDocument(mActivity, datenBase64, documentName);
                    } else {
                        DocumentHelper.showDocument_v2(mActivity, datenBase64, documentName);
                    }
                }
            }
            // Stop the refresh indicator.
            swipeContainer.setRefreshing(false);
            super.onPostExecute(null);
        }

        @Override
        protected void onPreExecute() {
            Log.d("doInBackground", "onPreExecute");
            // --- in UI Thread:
            swipeContainer.setRefreshing(true);
        }

        @Override
        protected Void doInBackground(Object... params) {
            Log.d("doInBackground", "doInBackground");
            // The id and herkunft are kept in fields because onPostExecute uses them to find the
            // matching row's date.
            documentId = (Integer) params[0];
            herkunft = (String) params[1];
            // --- in background Thread:
            dokumentItems = getDocument(documentId, herkunft);
            return null;
        }
    }

    // **********************************************************************
    // 	get document and share it
    // **********************************************************************
    class GetDataTaskShareDokument extends AsyncTask<Object, Void, Void> {
        private List<DokumentItem> dokumentItems;

        @Override
        protected void onPostExecute(Void result) {
            // --- in UI Thread:
            if (dokumentItems.size() > 0) {
                // As with showing, only the first returned item is shared.
                DokumentItem item = dokumentItems.get(0);
                String datenBase64 = item.getDatenBase64();
                String documentName = item.getDocumentName();

                // The Android 10 split matches the show task: shareDocument below Q,
                // shareDocument_v2 from Q up.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    DocumentHelper.shareDocument(mActivity, datenBase64, documentName);
                } else {
                    DocumentHelper.shareDocument_v2(mActivity, datenBase64, documentName);
                }

            }
            // Stop the refresh indicator.
            swipeContainer.setRefreshing(false);
            super.onPostExecute(null);
        }

        @Override
        protected void onPreExecute() {
            Log.d("doInBackground", "onPreExecute");
            // --- in UI Thread:
            swipeContainer.setRefreshing(true);
        }

        @Override
        protected Void doInBackground(Object... params) {
            Log.d("doInBackground", "doInBackground");
            Integer documentId = (Integer) params[0];
            String herkunft = (String) params[1];
            // --- in background Thread:
            dokumentItems = getDocument(documentId, herkunft);
            return null;
        }
    }

    /**
     * Runs on a pool thread. It requests area mitarbeiter_dokumente_details with the document id
     * and herkunft and parses the "dokument" array into name and Base64 pairs.
     */
    private List<DokumentItem> getDocument(Integer documentId, String herkunft) {
        List<DokumentItem> rowItemsDokument = new ArrayList<>();
        PDMobileConfigSQL configSQL = new PDMobileConfigSQL(mActivity);
        configSQL.open();
        // ---

        String username = configSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
        String password = configSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");
        String area = "mitarbeiter_dokumente_details";
        // For id 7 from "PD" the request ends with "&id_documents=7&herkunft=PD", after the area
        // and employee id.
        String url = PDInternetSupport.MakeRequestURLString(mActivity, username, password, 0)
                + "&area=" + area
                + "&id_mitarbeiter=" + id_mitarbeiter
                + "&id_documents=" + documentId
                + "&herkunft=" + herkunft
        ;

        StringBuilder data = BackgroundHelper.getJsonResults(mActivity, url, false);

        // ---
        configSQL.close();
        // ---
        try {
            JSONObject jsonObj = new JSONObject(data.toString());
            JSONArray jsonArr = jsonObj.getJSONArray("dokument");
            // ----------------
            if (herkunft.equals("PD")) {
                for (int i = 0; i < jsonArr.length(); i++) {
                    DokumentItem item = new DokumentItem(
                            jsonArr.getJSONObject(i).getString("Doc_name"),
                            jsonArr.getJSONObject(i).getString("datenBase64")
                    );
                    rowItemsDokument.add(item);
                }
            } else if (herkunft.equals("DO")) {
                // DO: die Daten Struktur ist etwas anders
                for (int i = 0; i < jsonArr.length(); i++) {
                    DokumentItem item = new DokumentItem(
                            jsonArr.getJSONObject(i).getString("dateiname"),
                            jsonArr.getJSONObject(i).getString("datenBase64")
                    );
                    rowItemsDokument.add(item);
                }
            }
        } catch (JSONException e) {
            // On a parse error the items read before it are kept and returned.
            e.printStackTrace();
        }
        return rowItemsDokument;
    }

    /**
     * Rebuilds the adapter from rowItems on every successful refresh and registers the list for
     * the long-press context menu.
     */
    private void setDokumenteText() {
        // ***************************************************
        dataAdapterDokumente = new DokumenteMitarbeiterListViewAdapter(mActivity, R.layout.layout_activity_dispo_dokumente_list_item, rowItems);
        DokumenteListView.setAdapter(dataAdapterDokumente);
        registerForContextMenu(DokumenteListView);
        // When rowItems is empty, the ListView hides itself and shows the empty view instead.
        DokumenteListView.setEmptyView(empty);
        DokumenteListView.setAdapter(dataAdapterDokumente);
        // ---
        DokumenteListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // THREAD Sicherheit, ob noch eine Internetverbindung besteht!!!!
                ConnectivityManager cm = (ConnectivityManager) mActivity.getApplicationContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                // getActiveNetworkInfo returns null when no network is active, so null and not
                // connected both lead to the alert.
                NetworkInfo netInfo = cm.getActiveNetworkInfo();
                if (netInfo == null || !netInfo.isConnected()) {
                    new AlertDialog.Builder(mActivity)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setTitle(getResources().getString(R.string.AlertKeineInternetverbindungTitle))
                            .setMessage(getResources().getString(R.string.AlertKeineInternetverbindungText))
                            .show();
                } else {
                    if (rowItems.size() > 0) {
                        // This list has no header, so the click position indexes rowItems
                        // directly.
                        DokumenteMitarbeiterListItem selectedItem = rowItems.get(position);
                        Integer documentId = selectedItem.getId();
                        String herkunft = selectedItem.getHerkunft();
                        // An id of zero is skipped and nothing is fetched.
                        if (documentId != 0) {
                            // The download starts only when checkMediaPermission returns true,
                            // followed by a second connectivity check through BackgroundHelper.
                            if (BasicFunctions.checkMediaPermission(mActivity)) {
                                boolean connectivityStatus = BackgroundHelper.getConnectivityStatus(mActivity);
                                if (connectivityStatus) {
                                    // in UI Thread:
                                    new GetDataTaskShowDokument().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, documentId, herkunft);
                                } else {
                                    DialogHelper.connectivityStatusDialog(mActivity);
                                }
                            }
                        }
                    }
                }
            }
        });

    }


    /**
     * Required by the implemented interface; document taps are handled by the listener set in
     * setDokumenteText.
     */
    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
    }

    @Override
    // Open context menu on long button press
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Show the context menu item
        menu.setHeaderTitle(mActivity.getResources().getString(R.string.DokOptionen));
        // The open and share ids added here are the ones onContextItemSelected switches on.
        menu.add(0, R.id.open, 0, mActivity.getResources().getString(R.string.DokOeffnen));
        menu.add(0, R.id.share, 0, mActivity.getResources().getString(R.string.DokTeilen));
    }

    @Override
    // Click on context menu item
    public boolean onContextItemSelected(MenuItem item) {
        // The menu info is an AdapterContextMenuInfo because the context menu was registered on a
        // ListView.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();

        long itemID = info.id;

        // The selected row is looked up in rowItems using the menu info's id.
        DokumenteMitarbeiterListItem selectedItemPD = rowItems.get((int) itemID);

        Integer documentId = selectedItemPD.getId();
        String herkunft = selectedItemPD.getHerkunft();
        switch (item.getItemId()) {
            case R.id.open:
                if (documentId != 0) {
                    if (BasicFunctions.checkMediaPermission(mActivity)) {
                        boolean connectivityStatus = BackgroundHelper.getConnectivityStatus(mActivity);
                        if (connectivityStatus) {
                            // in UI Thread:
                            new GetDataTaskShowDokument().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, documentId, herkunft);
                        } else {
                            DialogHelper.connectivityStatusDialog(mActivity);
                        }
                    }
                }
                // True is returned even when nothing was started, so the event is always consumed.
                return true;
            case R.id.share:
                if (documentId != 0) {
                    if (BasicFunctions.checkMediaPermission(mActivity)) {
                        boolean connectivityStatus = BackgroundHelper.getConnectivityStatus(mActivity);
                        if (connectivityStatus) {
                            // in UI Thread:
                            new GetDataTaskShareDokument().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, documentId, herkunft);
                        } else {
                            DialogHelper.connectivityStatusDialog(mActivity);
                        }
                    }
                }
                // Like open, share returns true whether or not a task was started.
                return true;
            default:
                return super.onContextItemSelected(item);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the floating add button is handled; clicks on other views are ignored.
        switch (view.getId()) {
            case R.id.fab_add:
                // Opens the document edit screen with the same "from" extra that the menu screens
                // get.
                Intent dokumentEditIntent = new Intent();
                dokumentEditIntent.setClass(mActivity, Activity_Mitarbeiter_Dokumente_Edit.class);
                dokumentEditIntent.putExtra("from", "activity_main");
                startActivityForResult(dokumentEditIntent, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Looks up the design colours by name and the background bitmap, then applies them to views
     * found in onCreate, so it has to run after those fields are assigned.
     */
    private void setAppDesign() {
        int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
        int colorStatusbar = DesignHelper.getColor(mActivity, "colorStatusbar");
        int colorActionbar = DesignHelper.getColor(mActivity, "colorActionbar");
        int colorBtnBg = DesignHelper.getColor(mActivity, "colorBtnBg");
        Bitmap bgDatei = DesignHelper.getAppBG(mActivity);
        // ---
        DesignHelper.setRelativeLayoutBG(mActivity, bgDatei, bg_layer);
        DesignHelper.setStatusbarColor(mActivity, colorStatusbar);
        DesignHelper.setActionbarColor(mActivity, colorActionbar, ab);
        DesignHelper.setTextViewColor(mActivity, colorPrimary, heading_text);
        DesignHelper.setFAButtonColor2(mActivity, colorBtnBg, fab);
        // The hint bar is drawn in the status-bar colour, not the primary colour.
        DesignHelper.setLinearLayoutColor(mActivity, colorStatusbar, hint_ll);
        DesignHelper.setSwipesetProgressBackgroundColor(mActivity, colorPrimary, swipeContainer);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // LocaleHelper wraps the base context before the activity attaches, so this screen's
        // resources resolve in the locale it chooses.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
