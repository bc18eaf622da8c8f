/*
 * Shows a paged, filterable list of Wiedervorlage rows fetched from the server as JSON. The
 * filters are a date range, a free-text search and a Bearbeiter spinner. Each filter change, a
 * swipe refresh and the first post after layout build a request URL in createDataUrl and run a
 * GetDataTask. Its background step, WiederlagenFromSearch, parses the rows, the total count and
 * the Disponenten list into shared fields; its UI step swaps the adapter contents, rebuilds the
 * spinner and updates the heading. Scrolling to the bottom sets LastShowedWiedervorlage to the id
 * of the last loaded row, so the next request asks for the following page and the parser keeps the
 * rows already held; every filter path resets that cursor to 0. Tapping a row opens the details
 * activity for its id.
 */
package com.dd.pdmobile.fragments.dispo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Wiedervorlagen_Details;
import com.dd.pdmobile.adapters.SetDate;
import com.dd.pdmobile.adapters.WiedervorlagenListViewAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.models.CustomEditText;
import com.dd.pdmobile.models.KontakteDisponentenListItem;
import com.dd.pdmobile.models.WiedervorlageListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for the clear icon, row taps and swipe refresh. Several fields below
 * are shared between the UI thread and the GetDataTask background step, which writes its parse
 * results into them.
 */
public class Activity_Dispo_KontakteWV_Wiedervorlagen_Frag extends Fragment  implements View.OnClickListener, AdapterView.OnItemClickListener , SwipeRefreshLayout.OnRefreshListener{

    /**
     * Tag for logging a response whose rows cannot be parsed.
     */
    private static final String LOG_TAG = "Datenabruf Autocompleter";
    private WiedervorlagenListViewAdapter dataAdapterWiedervorlagen;
    private ArrayList<KontakteDisponentenListItem> rowItemsKontakteDisponenten;
    private ArrayList<WiedervorlageListItem> rowItemsOld;
    /**
     * Ids of the loaded rows, in row order. iDListWiedervorlagen holds the latest result and is
     * indexed by the scroll listener to pick the paging cursor. The Old copy, together with
     * rowItemsOld, keeps that result so the next page can be appended after it.
     */
    private ArrayList<Integer> iDListWiedervorlagenOld = null;
    private ArrayList<Integer> iDListWiedervorlagen = null;
    /**
     * Rebuilt on every parse. The adapter is constructed with the first instance, and later
     * results reach the screen through the addAll in onPostExecute.
     */
    private List<WiedervorlageListItem> rowItems = null;
    public String lastname = "";
    public String firstname = "";
    public String email = "";
    private LinearLayout bg_layer;
    private TextView heading_text;
    private ListView WiedervorlagenListView;
    private View empty;

    private CustomEditText wvFilter;

    private Activity mActivity;

    private PDMobileConfigSQL PDMobileConfigSQL;
    private CustomEditText wvDatumVon_et, wvDatumBis_et;
    /**
     * Spinner position and index into rowItemsKontakteDisponenten. Position 0 is the entry with id
     * 0, which adds no idLogin2 parameter to the request.
     */
    private int selectedDisponent = 0;
    private Spinner spinnerBearbeiter;
    /**
     * Page size, sent as the deliver parameter.
     */
    private Integer AnzahlWiedervorlagenToDeliver = 20;
    /**
     * Paging cursor. A value of 0 requests a first page; any other value is the id of the last
     * loaded row and makes the parser keep the earlier rows in front.
     */
    private Integer LastShowedWiedervorlage = 0;
    /**
     * Total number of matches from the response's count field. The scroll listener pages only
     * while this exceeds the rows loaded, and the heading shows it.
     */
    private Integer WiedervorlagenGesamt = 0;
    /**
     * Stays false until the first result is shown, so filling the date fields in onCreateView does
     * not start extra requests.
     */
    private boolean startLoading = false;
    /**
     * Set by a real touch on the spinner, so that only user choices reload the list and the
     * selection events from setAdapter or setSelection do not.
     */
    private Boolean spinnerTouched = false;
    private String SearchString = "";
    private ImageView remove_iv;
    /**
     * Starts true, so scrolling cannot page before the first load ends. GetDataTask sets it true
     * before each request and false after it.
     */
    private Boolean isLoading = true;

    /**
     * dateTemplate is the request format and dateTemplate2 the format shown in the date fields;
     * createDataUrl converts from the second to the first.
     */
    private static final String dateTemplate = "yyyyMMdd";
    private static final String dateTemplate2 = "dd'.'MM'.'yyyy";

    private SwipeRefreshLayout swipeContainer;

    /**
     * Creates the fragment with the given bundle as its arguments.
     */
    public static Activity_Dispo_KontakteWV_Wiedervorlagen_Frag newInstance(Bundle arg) {
        Activity_Dispo_KontakteWV_Wiedervorlagen_Frag f = new Activity_Dispo_KontakteWV_Wiedervorlagen_Frag();
        f.setArguments(arg);
        return f;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater){
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        item.getItemId();

            return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Registers for options menu callbacks, but onCreateOptionsMenu adds no items.
        setHasOptionsMenu(true);

        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.layout_activity_dispo_wiedervorlagen_list, container, false);

        mActivity = getActivity();

        bg_layer = view.findViewById(R.id.bg_layer);
        heading_text = view.findViewById(R.id.heading_text);
        rowItems = new ArrayList<WiedervorlageListItem>();
        rowItemsKontakteDisponenten = new ArrayList<KontakteDisponentenListItem>();
        empty = view.findViewById(R.id.empty);

        remove_iv = view.findViewById(R.id.icon_remove);
        remove_iv.setOnClickListener(this);

        wvDatumVon_et = view.findViewById(R.id.DatumVonFilter);

        // To DatePicker only
        new SetDate(wvDatumVon_et, mActivity);

        // Each change to the start date starts a first-page load with the current filters, but
        // only once the first load has finished. Without the startLoading check, the setText calls
        // further down would start requests alongside the initial one.
        wvDatumVon_et.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if(startLoading){
                    if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                        LastShowedWiedervorlage = 0;
                        String tempURL;
                        tempURL = createDataUrl();
                        new GetDataTask().execute(tempURL);
                    } else {
                        DialogHelper.connectivityStatusDialog(mActivity);
                    }
                }
            }

        });

        wvDatumBis_et = view.findViewById(R.id.DatumBisFilter);

        // To DatePicker only
        new SetDate(wvDatumBis_et, mActivity);

        // Same reload rule as the start date field, applied to the end date.
        wvDatumBis_et.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if(startLoading){
                    if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                        LastShowedWiedervorlage = 0;
                        String tempURL;
                        tempURL = createDataUrl();
                        new GetDataTask().execute(tempURL);
                    } else {
                        DialogHelper.connectivityStatusDialog(mActivity);
                    }
                }
            }

        });

        // The default range runs from offset 0 to offset 2 of DateTimeHelper. Setting it here
        // fires the watchers above, which do nothing yet because startLoading is still false.
        String dateToday = DateTimeHelper.getDateByOffset(0);
        String dateEnd = DateTimeHelper.getDateByOffset(2);

        wvDatumVon_et.setText(dateToday);
        wvDatumBis_et.setText(dateEnd);

        spinnerBearbeiter  = view.findViewById(R.id.spinnerBearbeiter);

        // The spinner gets a placeholder with one entry until the first response supplies the
        // Disponenten list and setSpinner replaces the adapter.
        List <String> list = new ArrayList <>();
        final List<Integer> idList = new ArrayList<Integer>();

        list.add(mActivity.getResources().getString(R.string.AlleBearbeiter));
        idList.add(0);

        ArrayAdapter <String> dataAdapter = new ArrayAdapter <>(mActivity, R.layout.layout_simple_spinner_dropdown_item2, list);
        dataAdapter.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);
        spinnerBearbeiter.setAdapter(dataAdapter);

        WiedervorlagenListView = view.findViewById(android.R.id.list);

        WiedervorlagenListView.setOnItemClickListener(this);

        dataAdapterWiedervorlagen = new WiedervorlagenListViewAdapter(mActivity, R.layout.layout_activity_dispo_wiedervorlagen_list_item, rowItems);
        WiedervorlagenListView.setAdapter(dataAdapterWiedervorlagen);

        // EndlessScrollListener drives paging; as an inner class it reads and writes this
        // fragment's fields directly.
        WiedervorlagenListView.setOnScrollListener(new EndlessScrollListener());

        swipeContainer =  view.findViewById(R.id.swipeContainer);

        // The adapter starts with an empty list, so the empty view shows until data arrives.
        if (dataAdapterWiedervorlagen.getCount() == 0){
            empty.setVisibility(View.VISIBLE);
        } else{
            empty.setVisibility(View.GONE);
        }

        wvFilter =  view.findViewById(R.id.WVFilter);

        // Debounces the search field. Each change cancels the pending timer, and a new one fires
        // 500 ms after the last change, so typing three letters quickly sends one request for the
        // final text. The timer runs off the UI thread, so the work is posted back with
        // runOnUiThread before it touches views or starts a GetDataTask.
        wvFilter.addTextChangedListener(new TextWatcher() {
            private Timer timer = new Timer();
            private final long DELAY = 500; // milliseconds

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancelling drops the pending task. afterTextChanged then schedules on a new
                // Timer, because a cancelled Timer cannot accept further tasks.
                if (timer != null) {
                    timer.cancel();
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                    // SearchString is read by createDataUrl, and resetting the
                                    // cursor makes the search start on a first page.
                                    SearchString = s.toString();
                                    LastShowedWiedervorlage = 0;
                                    if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                                        String searchURL = createDataUrl();
                                        new GetDataTask().execute(searchURL);
                                    } else {
                                        DialogHelper.connectivityStatusDialog(mActivity);
                                    }
                                }
                        });
                    }
                }, DELAY);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });

        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(android.R.color.white);

        // Posting defers the first load until the view is attached. That load runs with the cursor
        // at 0, an empty search and spinner position 0.
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                    String tempURL;
                    tempURL = createDataUrl();
                    new GetDataTask().execute(tempURL);
                } else {
                    DialogHelper.connectivityStatusDialog(mActivity);
                }
            }
        });

        setAppDesign();

        return view;


    }

    /**
     * Fetches and parses on the calling thread and replaces the adapter contents directly. It does
     * the work of a GetDataTask but without the loading flags or the refresh indicator.
     */
    private void RefreshKontakteDataAdapter() {
        String myURL = createDataUrl();

        dataAdapterWiedervorlagen.clear();
        dataAdapterWiedervorlagen.addAll(WiederlagenFromSearch(myURL));

        dataAdapterWiedervorlagen.notifyDataSetChanged();
        if (dataAdapterWiedervorlagen.getCount() == 0){
            empty.setVisibility(View.VISIBLE);
        } else{
            empty.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the request from the current filter state: the selected Disponent, both dates, the
     * search text, the page size and the paging cursor, with credentials read from the local
     * config table.
     */
    private String createDataUrl() {
        String myURL = "";

        String linkStringUser = "";

        // Before the first response the Disponenten list is empty, so no idLogin2 parameter is
        // sent; the same holds when the selected entry has id 0.
        if(rowItemsKontakteDisponenten.size() > 0) {
            int idLogin = rowItemsKontakteDisponenten.get(selectedDisponent).getId();

            if(idLogin != 0){
                linkStringUser = "&idLogin2=" + idLogin;
            }
        }

        String datVon;
        String datBis;

        datVon = wvDatumVon_et.getText().toString();

        // Field text in dd.MM.yyyy becomes yyyyMMdd, with the year digits moved to the front. If
        // parsing fails the text is sent as typed, and an empty field is sent as an empty value.
        if(!datVon.equals("")) {
            try {
                datVon = DateTimeHelper.getDateFormat(datVon, dateTemplate2,dateTemplate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        datBis = wvDatumBis_et.getText().toString();

        if(!datBis.equals("")) {
            try {
                datBis = DateTimeHelper.getDateFormat(datBis, dateTemplate2,dateTemplate);
                Log.d("wvDatumBis", "wvDatumBis123: " + datBis);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }


        // A new config helper is created on each call and kept open only around the two credential
        // lookups.
        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);

        // Abfrage der Serverzugangsparameter
        PDMobileConfigSQL.open();
        try {
        // Only the free-text search is URL-encoded; the other values are appended as they are. If
        // encoding throws, myURL keeps its empty start value and that is returned.
        myURL = PDInternetSupport.MakeRequestURLString(mActivity,
                PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'"),
                PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'"),0)
                + "&area=dispo_wiedervorlagen" + "&such_wv_text=" + URLEncoder.encode(SearchString, "UTF-8")
        + linkStringUser + "&start=" + datVon + "&ende=" + datBis + "&deliver=" + AnzahlWiedervorlagenToDeliver.toString() + "&LastShowed=" + LastShowedWiedervorlage.toString();



        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        PDMobileConfigSQL.close();


        return myURL;
    }


    /**
     * Loads the next page when the user stops scrolling at the end of the list. onScroll only
     * records the latest positions for onScrollStateChanged to test.
     */
    public class EndlessScrollListener implements AbsListView.OnScrollListener {
        private Integer mfirstVisibleItem = 0;
        private Integer mvisibleItemCount = 0;
        private Integer mtotalItemCount =0;
        public EndlessScrollListener() {}

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            mfirstVisibleItem = firstVisibleItem;
            mvisibleItemCount = visibleItemCount;
            mtotalItemCount = totalItemCount;
            Log.d("onScroll", "onScroll");

        }
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // The next page is requested only once scrolling
            // stops with the last row visible and the server reports more matches than are loaded.
            // For example, with 20 rows loaded and a count of 45, the check passes and the id at
            // index 19 becomes the cursor. isLoading is true while a GetDataTask runs, so a second
            // scroll to the bottom cannot start an overlapping page request.
            if(mfirstVisibleItem + mvisibleItemCount == mtotalItemCount && scrollState == SCROLL_STATE_IDLE && (WiedervorlagenGesamt > mtotalItemCount) && !isLoading){
                Log.i("Info","Scroll Bottom");

                // mtotalItemCount-1 is the index of the last loaded row, and iDListWiedervorlagen
                // holds ids in row order, so the entry there becomes the LastShowed cursor. This
                // is the only place the cursor is set to a nonzero value.
                LastShowedWiedervorlage = iDListWiedervorlagen.get(mtotalItemCount-1);

                if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                    String tempURL;
                    tempURL = createDataUrl();
                    new GetDataTask().execute(tempURL);
                } else {
                    DialogHelper.connectivityStatusDialog(mActivity);
                }

            }
        }
    }

    @Override
    public void onClick(View view) {
        // Clearing the text fires the search watcher, which reloads the first page with an empty
        // search after the debounce delay.
        if (view == remove_iv) {
            wvFilter.setText("");
            wvFilter.clearFocus();
            hideKeyboard(wvFilter);
        }
    }

    /**
     * Hides the soft keyboard using the window token of the given view.
     */
    public void hideKeyboard(View view)
    {
        InputMethodManager inputMethodManager =(InputMethodManager)mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Runs on the GetDataTask background thread. It fetches the response, rebuilds rowItems, and
     * updates the count, the id lists and the Disponenten list as side effects. With a nonzero
     * cursor the earlier rows come first and the new page follows; with cursor 0 only the new rows
     * are returned.
     */
    private List<WiedervorlageListItem> WiederlagenFromSearch(String URL) {
        StringBuilder jsonResults = BackgroundHelper.getJsonResults(mActivity,URL,false);
        // A fresh list on each call, so the caller never gets back the list from an earlier call.
        rowItems = new ArrayList<WiedervorlageListItem>();
        // An empty response while paging keeps the rows already loaded.
        if (jsonResults.toString().trim().equals("") && rowItemsOld != null && LastShowedWiedervorlage != 0) rowItems.addAll(rowItemsOld);
        ArrayList<KontakteDisponentenListItem> kontakteDisponenten = new ArrayList< KontakteDisponentenListItem >();

        if( !jsonResults.toString().trim().equals("")) {
            // Create a JSON object hierarchy from the results
            try {
                JSONObject jsonObject = new JSONObject(jsonResults.toString());
                // A missing count or wiedervorlagen key jumps to the catch. That leaves rowItems
                // with whatever was added so far and leaves the Old snapshot unchanged.
                WiedervorlagenGesamt = jsonObject.getInt("count");
                JSONArray wiedervorlagenArray = jsonObject.getJSONArray("wiedervorlagen");

                Integer ArraySize = 0;

                // ArraySize is only the initial capacity of the id list; for example, 20 held ids
                // and a page of 20 give 40.
                if (iDListWiedervorlagenOld != null && LastShowedWiedervorlage != 0) {
                    if(iDListWiedervorlagenOld.size() > 0) {
                        ArraySize = iDListWiedervorlagenOld.size() + wiedervorlagenArray.length();
                    } else {
                        ArraySize = wiedervorlagenArray.length();
                    }
                } else {
                    ArraySize = wiedervorlagenArray.length();
                }

                iDListWiedervorlagen = new ArrayList <Integer>(ArraySize);

                // When paging, keep the previously loaded entries in front
                if (iDListWiedervorlagenOld != null && LastShowedWiedervorlage != 0) {
                    for (int i = 0; i < iDListWiedervorlagenOld.size(); i++) {
                        iDListWiedervorlagen.add(iDListWiedervorlagenOld.get(i));
                        rowItems.add(rowItemsOld.get(i));
                    }
                }

                // Each row's id_Kontakte goes into both the id list and the row, which keeps the
                // two lists index-aligned. A missing field throws and stops the loop at that row.
                for (int i = 0; i < wiedervorlagenArray.length(); i++) {

                    iDListWiedervorlagen.add(wiedervorlagenArray.getJSONObject(i).getInt("id_Kontakte"));

                    WiedervorlageListItem item = new WiedervorlageListItem(wiedervorlagenArray.getJSONObject(i).getInt("id_Kontakte"),
                            wiedervorlagenArray.getJSONObject(i).getString("Erstellt_von"),
                            wiedervorlagenArray.getJSONObject(i).getString("geaendert_von"),
                            wiedervorlagenArray.getJSONObject(i).getString("erstellt_amPHP"),
                            wiedervorlagenArray.getJSONObject(i).getString("geaendert_amPHP"),
                            wiedervorlagenArray.getJSONObject(i).getString("TWiedervorlage"),
                            wiedervorlagenArray.getJSONObject(i).getString("TWiedervUhrzeit"),
                            wiedervorlagenArray.getJSONObject(i).getString("WiedervorlageFuer"),
                            wiedervorlagenArray.getJSONObject(i).getString("Anrede"),
                            wiedervorlagenArray.getJSONObject(i).getString("Nachname"),
                            wiedervorlagenArray.getJSONObject(i).getString("KName"),
                            wiedervorlagenArray.getJSONObject(i).getString("vertragsstatus_string"),
                            wiedervorlagenArray.getJSONObject(i).getString("Betreff"),
                            wiedervorlagenArray.getJSONObject(i).getString("TThema"),
                            wiedervorlagenArray.getJSONObject(i).getString("Faelligseit"),
                            wiedervorlagenArray.getJSONObject(i).getString("BearbeitungsstandString"),
                            wiedervorlagenArray.getJSONObject(i).getString("WVTerminPHP"),
                            wiedervorlagenArray.getJSONObject(i).getString("WVTerminMitUhrzeit")
                            );
                    rowItems.add(item);
                }

                // Copies the combined result into the Old lists so that the next page request can
                // place it in front. The lists are new, but the row objects are the same.
                iDListWiedervorlagenOld = new ArrayList <Integer>(iDListWiedervorlagen.size());
                rowItemsOld = new ArrayList <WiedervorlageListItem>(iDListWiedervorlagen.size());
                for (int i = 0; i < iDListWiedervorlagen.size(); i++) {
                    iDListWiedervorlagenOld.add(iDListWiedervorlagen.get(i));
                    rowItemsOld.add(rowItems.get(i));
                }
            } catch (JSONException e) {
                Log.e(LOG_TAG, "Cannot process JSON results", e);
            }



            try {

                // The Disponenten list is parsed from the same text in a separate try, so a
                // failure in the row parsing does not stop the spinner data, and the reverse.
                JSONObject jsonObjectKD = new JSONObject(jsonResults.toString());

                JSONArray disponentenArray = jsonObjectKD.getJSONArray("Disponenten");

                // The leading entry has id 0, so spinner position 0 sends no idLogin2 filter. It
                // is added only after the Disponenten array is found, so a response without that
                // key leaves the list empty.
                KontakteDisponentenListItem item = new KontakteDisponentenListItem(0,
                        mActivity.getResources().getString(R.string.Bearbeiter2),
                        mActivity.getResources().getString(R.string.Alle));
                kontakteDisponenten.add(item);

                if(disponentenArray.length() > 0) {

                    for (int i = 0; i < disponentenArray.length(); i++) {
                        item = new KontakteDisponentenListItem(disponentenArray.getJSONObject(i).getInt("id_Login"),
                                disponentenArray.getJSONObject(i).getString("nachname"),
                                disponentenArray.getJSONObject(i).getString("vorname"));
                        kontakteDisponenten.add(item);
                    }
                }



            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Replaced on every call. After an empty response it becomes an empty list, and setSpinner
        // then resets the selection to 0.
        rowItemsKontakteDisponenten = kontakteDisponenten;
        return rowItems;
    }

    /**
     * Runs one load: onPreExecute marks loading on the UI thread, doInBackground fetches and
     * parses, and onPostExecute shows the result.
     */
    class GetDataTask extends AsyncTask<Object, Void, List<WiedervorlageListItem>> {

        @Override
        protected List<WiedervorlageListItem> doInBackground(Object... params) {
            String tempURL = (String) params[0];
            return WiederlagenFromSearch(tempURL);
        }

        @Override
        protected void onPostExecute(List<WiedervorlageListItem> newItems) {
            // remove old items from the adapter

            dataAdapterWiedervorlagen.clear();

            // add the new items to the adapter
            dataAdapterWiedervorlagen.addAll(newItems);

            // refresh the ListView
            dataAdapterWiedervorlagen.notifyDataSetChanged();
            // stop the refreshing indicator
            swipeContainer.setRefreshing(false);
            if (dataAdapterWiedervorlagen.getCount() == 0) {
                empty.setVisibility(View.VISIBLE);
            } else {
                empty.setVisibility(View.GONE);
            }

            // Clearing isLoading re-enables paging, and setting startLoading lets the date fields
            // trigger reloads from now on.
            isLoading = false;
            startLoading = true;

            // Rebuilds the spinner from rowItemsKontakteDisponenten, which this task's background
            // step has just replaced.
            setSpinner();

            String Ergebnisse = mActivity.getResources().getString(R.string.Ergebnisse);
            // The heading shows the server's total count, not the number of rows loaded; for
            // example, 45 while 20 rows are shown.
            heading_text.setText(mActivity.getResources().getString(R.string.wiedervorlagen_title2) + " - " + WiedervorlagenGesamt.toString() + " " + Ergebnisse );

            super.onPostExecute(newItems);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Set before the background step starts, so the scroll listener cannot start a second
            // page request in the meantime.
            isLoading = true;
            // refreshing
            swipeContainer.setRefreshing(true);
        }
    }

    /**
     * Swipe refresh reloads with the current filters and the current cursor; the cursor is not
     * reset here.
     */
    @Override
    public void onRefresh() {
        if (BackgroundHelper.getConnectivityStatus(mActivity)) {
            String tempURL;
            tempURL = createDataUrl();
            new GetDataTask().execute(tempURL);
        } else {
            DialogHelper.connectivityStatusDialog(mActivity);
            // Without a request there is no onPostExecute to stop the indicator, so it is stopped
            // here.
            swipeContainer.setRefreshing(false);
        }
    }

    /**
     * Fills the spinner from the parsed Disponenten list, showing vorname then nachname, and
     * restores the earlier position.
     */
    private void setSpinner() {

        List <String> list = new ArrayList <>();
        final List<Integer>  idList = new ArrayList<Integer>();

        if(rowItemsKontakteDisponenten.size() > 0) {

            for (int i=0; i < rowItemsKontakteDisponenten.size(); i++) {



                KontakteDisponentenListItem kdli = rowItemsKontakteDisponenten.get(i);
                String vorname = kdli.getVorname();
                String nachname = kdli.getNachname();
                int id = kdli.getId();
                list.add(vorname + " " + nachname);
                idList.add(id);
            }

            ArrayAdapter <String> dataAdapter = new ArrayAdapter <>(mActivity, R.layout.layout_simple_spinner_dropdown_item2, list);
            dataAdapter.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);
            spinnerBearbeiter.setAdapter(dataAdapter);

            // setAdapter and setSelection can fire onItemSelected. Since spinnerTouched is false
            // at that point, such an event only records the position.
            spinnerBearbeiter.setSelection(selectedDisponent);

            // Returning false leaves the touch to the spinner's own handling, so the dropdown
            // still opens.
            spinnerBearbeiter.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    System.out.println("Real touch felt.");
                    spinnerTouched = true;
                    return false;
                }});

            spinnerBearbeiter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, final View view, int position, long id) {

                    Log.d("position", "position: " + position);
                    // Any selection resets the cursor, but a reload starts only if a touch came
                    // first. The flag is then cleared so that the next programmatic selection does
                    // not reload.
                    LastShowedWiedervorlage = 0;
                    selectedDisponent = position;
                    if (spinnerTouched) {
                        if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                            String tempURL;
                            tempURL = createDataUrl();
                            new GetDataTask().execute(tempURL);
                        } else {
                            DialogHelper.connectivityStatusDialog(mActivity);
                        }
                    }
                    spinnerTouched = false;

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // With nothing selected, the request falls back to position 0 and sends no
                    // idLogin2 filter.
                    selectedDisponent = 0;
                }
            });
        } else {
            // With an empty list the position returns to 0; createDataUrl checks the list size
            // before indexing it, so no filter is sent.
            selectedDisponent = 0;
        }

    }

    /**
     * Opens the details activity for the tapped row only when a network is connected; otherwise it
     * shows a no-connection alert.
     */
    @Override
    public void onItemClick(AdapterView<?> arg0, View clickedView, int position, long id) {
        // Gets connectivity-Manager
        ConnectivityManager connMgr = (ConnectivityManager) mActivity.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // To check the connectivity
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // Various actions, when the is a connection
        if (networkInfo != null && networkInfo.isConnected()) {

            // position indexes the rows currently shown by the adapter.
            int idKontakt = ((WiedervorlageListItem) arg0.getItemAtPosition(position)).getId();
            // The row id is passed as id_kontakte together with a title string, and the activity
            // is started with request code 0.
            Bundle bundle2 = new Bundle();
            bundle2.putInt("id_kontakte", idKontakt);
            bundle2.putString("title", mActivity.getResources().getString(R.string.Wiedervorlage2));
            // Invoking the intent for the Wiedervorlage details
            Intent intentDetail = new Intent();

            intentDetail.setClass(mActivity, Activity_Disponent_Wiedervorlagen_Details.class);
            intentDetail.putExtra("from", "activity_main");
            intentDetail.putExtras(bundle2);
            startActivityForResult(intentDetail, 0);
        } else {
            // Alert dialog in case of no internet connection
            AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(
                    mActivity);
            myAlertDialog.setIcon(android.R.drawable.ic_dialog_alert);
            myAlertDialog.setTitle(mActivity.getResources().getString(R.string.AlertKeineInternetverbindungTitle));
            myAlertDialog
                    .setMessage(mActivity.getResources().getString(R.string.AlertKeineInternetverbindungText));
            myAlertDialog.show();
        }
    }


    /**
     * Applies the configured primary color to the heading and the refresh indicator, and the app
     * background image to the root layer.
     */
    private void setAppDesign(){

        int iColor = DesignHelper.getColor(mActivity,"colorPrimary");
        Bitmap appBG = DesignHelper.getAppBG(mActivity);

        DesignHelper.setLinearLayoutBG(mActivity,appBG,bg_layer);
        DesignHelper.setTextViewColor(mActivity,iColor,heading_text);
        DesignHelper.setSwipesetProgressBackgroundColor(mActivity,iColor,swipeContainer);
    }



}
