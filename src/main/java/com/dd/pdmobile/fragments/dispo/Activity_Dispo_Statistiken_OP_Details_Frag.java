/*
 * Loads per-branch OP and dunning figures from the server as JSON, lists the branches in a
 * spinner, and shows the amounts of the selected branch as euro strings with the time of the last
 * update. onCreateView wires the views and posts a first load. GetDataTask runs populateFields on
 * a worker thread, then on the UI thread publishes the new lists to the spinner adapter and
 * rowItemsOPFilialenListItem before calling setRefreshDateTime and setOPText. A swipe, or a
 * spinner selection while no rows are loaded, starts the same task once BackgroundHelper reports
 * connectivity; otherwise a dialog is shown.
 */
package com.dd.pdmobile.fragments.dispo;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Statistiken_Kontakte_Details;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.models.MahnwesenFilialenListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * As the refresh listener of its own SwipeRefreshLayout, the fragment gets the pull-down gesture
 * in onRefresh.
 */
public class Activity_Dispo_Statistiken_OP_Details_Frag extends Fragment implements
        SwipeRefreshLayout.OnRefreshListener {

    private TextView refresh_dateTime_tv, heading_text, refresh_dateTime_label;
    private Spinner spinnerOPFilialen;
    private TextView op_gesamt_tv, op_faellig_tv, op_mahn1_tv, op_mahn2_tv, op_mahn3_tv;

    /**
     * Selected spinner position, used as an index into rowItemsOPFilialenListItem; it starts at 0,
     * the first branch.
     */
    protected int filialenChoiceOP;
    private ArrayAdapter<String> spinnerArrayAdapterFilialen;
    /**
     * Spinner labels built by populateFields, which replaces this list with a new one, so the
     * adapter's own list must be refilled through clear and addAll.
     */
    private ArrayList<String> valuesFilialen;
    /**
     * The list setOPText reads, swapped in only on the UI thread in onPostExecute.
     */
    private ArrayList<MahnwesenFilialenListItem> rowItemsOPFilialenListItem;
    /**
     * Filled by populateFields on the worker thread and handed over to rowItemsOPFilialenListItem
     * after the download.
     */
    private ArrayList<MahnwesenFilialenListItem> loadedOPFilialenListItem;
    private LinearLayout bg_layer;
    private SwipeRefreshLayout swipeContainer;

    private FragmentActivity mActivity;
    private PDMobileConfigSQL PDMobileConfigSQL;

    public String firstname, lastname, email;
    /**
     * Epoch-millisecond value from the JSON key LastUpdate, kept as text; it stays empty until a
     * response is parsed.
     */
    private String refreshDateTime = "";

    public Activity_Dispo_Statistiken_OP_Details_Frag() {
        filialenChoiceOP = 0;
    }

    public static Activity_Dispo_Statistiken_OP_Details_Frag newInstance(Bundle arguments) {
        Activity_Dispo_Statistiken_OP_Details_Frag fragment = new Activity_Dispo_Statistiken_OP_Details_Frag();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Each execute call creates a new task, because an AsyncTask instance runs only once.
     */
    class GetDataTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPostExecute(Void result) {
            // The reference swap happens here, after doInBackground has finished, so setOPText
            // never sees a half-built list.
            rowItemsOPFilialenListItem = loadedOPFilialenListItem;
            spinnerArrayAdapterFilialen.clear();
            spinnerArrayAdapterFilialen.addAll(valuesFilialen);
            spinnerArrayAdapterFilialen.notifyDataSetChanged();

            // Choice 1 formats the downloaded LastUpdate value or shows the unknown text if none
            // was parsed.
            setRefreshDateTime(1);
            setOPText();
            // Ends the indicator turned on in onPreExecute, or by the swipe gesture itself.
            swipeContainer.setRefreshing(false);
            super.onPostExecute(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            swipeContainer.setRefreshing(true);
        }

        /**
         * Runs populateFields off the UI thread because it performs the network request and the
         * database reads.
         */
        @Override
        protected Void doInBackground(Void... params) {
            // download the data in the background

            populateFields();
            return null;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Lets the fragment receive onCreateOptionsMenu and onOptionsItemSelected calls.
        setHasOptionsMenu(true);
        LinearLayout layout_activity_dispo_statistiken_op_details = (LinearLayout) inflater.inflate(R.layout.layout_activity_dispo_statistiken_op_details,
                container, false);

        // Kept in a field because populateFields and the listeners use the activity as context
        // later, including from the worker thread.
        mActivity = getActivity();

        bg_layer = layout_activity_dispo_statistiken_op_details.findViewById(R.id.bg_layer);

        heading_text = (TextView) layout_activity_dispo_statistiken_op_details
                .findViewById(R.id.heading_text);

        refresh_dateTime_label = (TextView) layout_activity_dispo_statistiken_op_details
                .findViewById(R.id.refresh_dateTime_label);

        refresh_dateTime_tv = (TextView) layout_activity_dispo_statistiken_op_details
                .findViewById(R.id.refresh_dateTime_text);

        op_gesamt_tv = layout_activity_dispo_statistiken_op_details.findViewById(R.id.opGesamt_text);
        op_faellig_tv = layout_activity_dispo_statistiken_op_details.findViewById(R.id.opFaellig_text);
        op_mahn1_tv = layout_activity_dispo_statistiken_op_details.findViewById(R.id.op_mahn1_text);
        op_mahn2_tv = layout_activity_dispo_statistiken_op_details.findViewById(R.id.op_mahn2_text);
        op_mahn3_tv = layout_activity_dispo_statistiken_op_details.findViewById(R.id.op_mahn3_text);

        refresh_dateTime_tv = (TextView) layout_activity_dispo_statistiken_op_details
                .findViewById(R.id.refresh_dateTime_text);


        spinnerOPFilialen = layout_activity_dispo_statistiken_op_details.findViewById(R.id.spinnerOPFilialen);

        valuesFilialen = new ArrayList<String>();

        // The adapter is backed by this first list instance, which populateFields later replaces
        // in the field but not in the adapter.
        spinnerArrayAdapterFilialen = new ArrayAdapter<String>(getActivity(),
                R.layout.layout_simple_spinner_dropdown_item, valuesFilialen);
        spinnerArrayAdapterFilialen
                .setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);

        spinnerOPFilialen.setAdapter(spinnerArrayAdapterFilialen);
        spinnerOPFilialen
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View v,
                                               int position, long id) {
                        // Since labels and rows are added in the same order, this position is also
                        // the index of the branch's row.
                        filialenChoiceOP = position;

                        // vorhandene Daten anzeigen, sonst neu laden
                        if (rowItemsOPFilialenListItem.size() > 0) {

                            // Rows are already loaded, so switching branches only redraws the
                            // amounts without a new download.
                            setOPText();

                        } else {

                            // No rows yet: a download is started only when online, since the task
                            // needs the server.
                            if (BackgroundHelper
                                    .getConnectivityStatus(mActivity)) {
                                GetDataTask task = new GetDataTask();
                                task.execute();
                            } else {
                                DialogHelper.connectivityStatusDialog(mActivity);
                            }

                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        // Falls back to the first branch when the spinner loses its selection.
                        filialenChoiceOP = 0;
                    }
                });

        // Retrieve the SwipeContainerLayout
        swipeContainer = (SwipeRefreshLayout) layout_activity_dispo_statistiken_op_details
                .findViewById(R.id.swipeContainer);
        // Setup refresh listener which triggers new data loading
        swipeContainer.setOnRefreshListener(this);
        // Configure refresh progresswheel colors
        swipeContainer.setColorSchemeResources(android.R.color.white);
        // Queued on the view's message queue, so the first load starts after the layout is
        // attached and the refresh indicator can be shown.
        swipeContainer.post(new Runnable() {

            @Override
            public void run() {
                // Fetching data from server
                if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                    GetDataTask task = new GetDataTask();
                    task.execute();
                } else {
                    DialogHelper.connectivityStatusDialog(mActivity);
                }
            }
        });

        setAppDesign();

        return layout_activity_dispo_statistiken_op_details;
    }

    /**
     * Reads user name and password from tbl_Config, builds the request URL, downloads the JSON and
     * parses it into fresh lists. An empty download leaves both lists empty, so onPostExecute
     * empties the spinner and the rows. If parsing fails partway, the branches read before the
     * error are kept.
     */
    private void populateFields() {
        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();

        FragmentActivity activity = mActivity;

        String urlString = PDInternetSupport.MakeRequestURLString(
                activity,
                PDMobileConfigSQL
                        .GetScalarValue("tbl_Config", "ConfigValue",
                                "ConfigName='UserName'"),
                PDMobileConfigSQL
                        .GetScalarValue("tbl_Config", "ConfigValue",
                                "ConfigName='Pass'"), 0);

        // Appended to the URL as the area parameter, which selects the dunning list in the server
        // request.
        String area = "dispo_statistik_mahnwesen_liste";

        // area an die erzeugte URL anhaengen
        urlString += "&area=" + area;

        StringBuilder downloadedBuilder = BackgroundHelper.getJsonResults(
                mActivity, urlString, false);
        // Closed right after the download, before parsing, since only the two credentials are read
        // from the database.
        PDMobileConfigSQL.close();

        loadedOPFilialenListItem = new ArrayList<MahnwesenFilialenListItem>();

        valuesFilialen = new ArrayList<>();

        if (downloadedBuilder.length() > 0) {

            // wenn der downloaded build mehr als 0 hat, wurden anfragen
            // neu verarbeitet ansonsten den vorhandenen inhalt in der liste
            // beibehalten
            JSONObject jsonData;
            try {

                jsonData = new JSONObject(downloadedBuilder.toString());

                refreshDateTime = jsonData.getString("LastUpdate");

                JSONArray jsonArray = jsonData.getJSONArray("Filialen");

                for (int i = 0; i < jsonArray.length(); i++) {

                    // Each branch object must have all eleven keys; a missing one throws
                    // JSONException and stops the loop at that branch.
                    MahnwesenFilialenListItem rowItem = new MahnwesenFilialenListItem(refreshDateTime,
                            jsonArray.getJSONObject(i).getString("Filiale"),
                            jsonArray.getJSONObject(i).getString("OP_Gesamt"),
                            jsonArray.getJSONObject(i).getString("OP_Faellig"),
                            jsonArray.getJSONObject(i).getString("Mahn0"),
                            jsonArray.getJSONObject(i).getString("Mahn1"),
                            jsonArray.getJSONObject(i).getString("Mahn2"),
                            jsonArray.getJSONObject(i).getString("Mahn3"),
                            jsonArray.getJSONObject(i).getString("Mahn1Ungedruckt"),
                            jsonArray.getJSONObject(i).getString("Mahn2Ungedruckt"),
                            jsonArray.getJSONObject(i).getString("Mahn3Ungedruckt"));

                    // Adding the label together with its row keeps spinner position i and list
                    // index i pointing to the same branch.
                    valuesFilialen.add("Filiale: " + jsonArray.getJSONObject(i).getString("Filiale"));
                    loadedOPFilialenListItem.add(rowItem);

                }

            } catch (JSONException e) {
                // indicates data could not be parsed properly
                Log.e("JSON ERROR", "Cannot process JSON results", e);
            }

        }

    }

    /**
     * Formats five of the parsed fields of the chosen branch: total, due, and dunning levels 1 to
     * 3.
     */
    private void setOPText() {
        // An empty list means no data, so the text views keep their current values. After a
        // reload with fewer branches filialenChoiceOP can be too high until the spinner reselects.
        if (filialenChoiceOP < rowItemsOPFilialenListItem.size()) {

            MahnwesenFilialenListItem entry = rowItemsOPFilialenListItem
                    .get(filialenChoiceOP);

            op_gesamt_tv.setText(formatToMoneyAmount(entry.getOP_Gesamt()));
            op_faellig_tv.setText(formatToMoneyAmount(entry.getOP_Faellig()));
            op_mahn1_tv.setText(formatToMoneyAmount(entry.getMahn1()));
            op_mahn2_tv.setText(formatToMoneyAmount(entry.getMahn2()));
            op_mahn3_tv.setText(formatToMoneyAmount(entry.getMahn3()));

        }
    }

    /**
     * Adds no menu items even though setHasOptionsMenu is enabled.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }

    /**
     * No item ids are handled here, so every press goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar items
        switch (item.getItemId()) {

        }

        return super.onOptionsItemSelected(item);
    }



    /**
     * Requires the host activity to be Activity_Disponent_Statistiken_Kontakte_Details; any other
     * host makes the cast throw ClassCastException.
     */
    private void backLink() {
        ((Activity_Disponent_Statistiken_Kontakte_Details) getActivity()).onBackPressed();

    }


    /**
     * Choice 0 shows the loading text, choice 1 the parsed time; any other value leaves the text
     * view unchanged.
     */
    private void setRefreshDateTime(int choice) {
        if (choice == 0) {
            // die Zeit wird geladen
            refresh_dateTime_tv.setText(mActivity.getResources().getString(
                    R.string.wirdGeladen));
        } else if (choice == 1) {
            if (!refreshDateTime.trim().equals("")) {

                // LastUpdate must be a decimal epoch-millisecond string, or Long.parseLong throws;
                // the pattern yields for example 05.03.2024, 14:30 followed by the resource text
                // for Uhr, rendered in GMT.
                String datetime = DateTimeHelper.getDateFormatFromTimeStamp(
                        Long.parseLong(refreshDateTime), "dd'.'MM'.'yyyy"
                                + "','" + " HH:mm '"
                                + mActivity.getResources().getString(R.string.Uhr)
                                + "'", "GMT");

                refresh_dateTime_tv.setText(datetime);
            } else {
                refresh_dateTime_tv.setText(mActivity.getResources().getString(
                        R.string.unbekannt));
            }
        }
    }

    // formatieren eines Geldbetrags
    public String formatToMoneyAmount(String in) {

        // Default-locale symbols with the grouping separator forced to a dot, so thousands read as
        // in 1.234 whatever the device locale is.
        DecimalFormatSymbols otherSymbols = DecimalFormatSymbols
                .getInstance();
        otherSymbols.setGroupingSeparator('.');

        // The pattern groups digits in threes; only whole euros pass through it, so its decimal
        // part never applies.
        DecimalFormat df = new DecimalFormat("###,###.##", otherSymbols);

        // Returned unchanged for an empty or blank input and for exactly 0.
        String amount = "0,00 EUR";

        // Inputs are expected to be plain numbers with an optional dot decimal; any other text
        // makes Long.parseLong throw NumberFormatException.
        if (!in.trim().equals("") && !in.trim().equals("0")) {
            if (in.contains(".")) {

                in = in.replace(".", ",");

                // in Vor- und Nachkommastellen trennen
                String amountArray[] = in.split(",");

                // Cents are cut, not rounded, to two digits and padded to two: 12.345 gives 34
                // cents, 1234.5 gives 50.
                for (int i = 0; i < amountArray.length; i++) {
                    // wenn laenger als 2 kuerzen
                    if (amountArray[1].length() > 2) {
                        amountArray[1] = amountArray[1].substring(0, 2);
                    }

                    // wenn nur eine Nachkommastelle, mit 0 auffuellen
                    if (amountArray[1].length() == 1) {

                        amountArray[1] = amountArray[1] + "0";

                    }
                }

                // euros formatieren ohne komma
                long euros = Long.parseLong(amountArray[0]);
                // Parsing -0 to a long drops the sign, so it is put back when cents are nonzero:
                // -0.5 gives -0,50 EUR, while -0.00 gives 0,00 EUR; 1234.5 becomes 1.234,50 EUR.
                amountArray[0] = (euros == 0 && amountArray[0].startsWith("-") && !amountArray[1].matches("0*") ? "-" : "") + df.format(euros);

                amount = amountArray[0] + "," + amountArray[1];

                amount += " EUR";

            } else {
                // Whole amounts get fixed zero cents: 2500 becomes 2.500,00 EUR.
                amount = df.format(Long.parseLong(in)) + ",00 EUR";
            }
        }

        return amount;

    }

    /**
     * Called by the swipe gesture, which has already turned the refresh indicator on.
     */
    @Override
    public void onRefresh() {

        if (BackgroundHelper.getConnectivityStatus(mActivity)) {
            GetDataTask task = new GetDataTask();
            task.execute();
        } else {
            DialogHelper.connectivityStatusDialog(mActivity);
            // Without a task nothing else would stop the indicator the swipe started.
            swipeContainer.setRefreshing(false);
        }

    }


    /**
     * Tints the heading, the refresh label and the refresh indicator with the app's colorPrimary
     * and sets the app background bitmap on bg_layer.
     */
    private void setAppDesign() {

        int color = DesignHelper
                .getColor(mActivity, "colorPrimary");

        Bitmap bg = DesignHelper.getAppBG(mActivity);

        DesignHelper.setLinearLayoutBG(mActivity, bg, bg_layer);

        DesignHelper.setTextViewColor(mActivity, color, heading_text);
        DesignHelper.setTextViewColor(mActivity, color, refresh_dateTime_label);

        DesignHelper.setSwipesetProgressBackgroundColor(mActivity, color,
                swipeContainer);

    }
}
