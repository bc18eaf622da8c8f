/*
 * Loads incoming payments per branch from the server and shows the amount for the branch picked in
 * a spinner. A background task reads the stored credentials, requests the booking list and parses
 * it into a list of items and a parallel list of spinner labels. Back on the main thread,
 * onPostExecute publishes both lists and shows the update time and the selected amount. Spinner
 * selections reuse the loaded list and only fetch when it is empty. A swipe refresh triggers the
 * same load.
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
import com.dd.pdmobile.models.BuchungenFilialenListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Dispo_Statistiken_Buchungen_Details_Frag extends Fragment implements SwipeRefreshLayout.OnRefreshListener {


    private PDMobileConfigSQL PDMobileConfigSQL;
    private FragmentActivity mActivity;
    /**
     * Index into rowItemsBuchungenFilialenListItem; it matches the spinner position because labels
     * and items are added in the same loop order.
     */
    protected int filialenChoice = 0;
    public String email;
    public String firstname;
    public String lastname;
    private SwipeRefreshLayout swipeContainer;

    /**
     * Assigned only on the main thread in onPostExecute, from loadedRowItems.
     */
    private ArrayList<BuchungenFilialenListItem> rowItemsBuchungenFilialenListItem;
    /**
     * Written by populateFields on the background thread and handed to
     * rowItemsBuchungenFilialenListItem in onPostExecute.
     */
    private ArrayList<BuchungenFilialenListItem> loadedRowItems;
    /**
     * Labels of the form "Filiale: <name>", at the same index as their item.
     */
    private ArrayList<String> valuesFilialen;

    private Spinner spinnerFilialen;
    private ArrayAdapter<String> spinnerArrayAdapterFilialen;
    private LinearLayout bg_layer;

    private TextView zahlungseingang_tv, refresh_dateTime_tv, refresh_dateTime_label, heading_text;

    /**
     * Numeric timestamp text from "LastUpdate"; an empty value is shown as unknown.
     */
    private String refreshDateTime = "";

    public static Activity_Dispo_Statistiken_Buchungen_Details_Frag newInstance(Bundle bundle) {
        Activity_Dispo_Statistiken_Buchungen_Details_Frag fragment = new Activity_Dispo_Statistiken_Buchungen_Details_Frag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        setHasOptionsMenu(true);

        LinearLayout rootView = (LinearLayout) inflater.inflate(
                R.layout.layout_activity_dispo_statistiken_buchungen_details, container, false);
        mActivity = getActivity();

        //region find Views

        bg_layer = rootView.findViewById(R.id.bg_layer);
        this.heading_text = rootView.findViewById(R.id.heading_text);
        refresh_dateTime_label = rootView.findViewById(R.id.refresh_dateTime_label);
        this.refresh_dateTime_tv = rootView.findViewById(R.id.refresh_dateTime_text);
        this.zahlungseingang_tv = rootView.findViewById(R.id.zahlungseingang_text);
        this.refresh_dateTime_tv = rootView.findViewById(R.id.refresh_dateTime_text);

        this.spinnerFilialen = rootView.findViewById(R.id.spinnerOPFilialen);
        //endregion

        //region Filialen Spinner
        this.valuesFilialen = new ArrayList<String>();

        // The adapter keeps this first list object; later loads assign a new list to the field, so
        // onPostExecute copies the labels in with clear and addAll.
        this.spinnerArrayAdapterFilialen = new ArrayAdapter<String>(getActivity(),
                R.layout.layout_simple_spinner_dropdown_item, this.valuesFilialen);
        spinnerArrayAdapterFilialen.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);
        spinnerFilialen.setAdapter(spinnerArrayAdapterFilialen);
        spinnerFilialen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, final View view, int position, long id) {

                filialenChoice = position;
                // With data already loaded, a selection only updates the amount; otherwise it
                // starts a load, whose onPostExecute then shows the amount.
                if (rowItemsBuchungenFilialenListItem.size() > 0) {
                    setOPText();
                } else {
                    if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                        new GetDataTask()
                                .execute();
                    } else {
                        DialogHelper.connectivityStatusDialog(mActivity);
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                filialenChoice = 0;
            }

        });
        //endregion

        //region Swipe Refresh Layout
        swipeContainer = rootView.findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(android.R.color.white);

        // post runs the first load from the view's message queue instead of directly inside
        // onCreateView.
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                    new GetDataTask()
                            .execute();
                } else {
                    DialogHelper.connectivityStatusDialog(mActivity);
                }
            }
        });
        //endregion

        setAppDesign();
        return rootView;
    }

    //region populateFields()
    private void populateFields() {

        // Runs on the background thread; the config database is opened only long enough to read
        // the user name and password.
        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();
        FragmentActivity context = getActivity();
        String UserName = PDMobileConfigSQL.GetScalarValue("tbl_Config",
                "ConfigValue", "ConfigName='UserName'");
        String Passwort = PDMobileConfigSQL.GetScalarValue("tbl_Config",
                "ConfigValue", "ConfigName='Pass'");

        String ITURL = PDInternetSupport.MakeRequestURLString(context,
                UserName, Passwort, 0);
        String appendURL = ITURL + "&area=dispo_statistik_buchungen_liste";
        // Builds the URL, adding the booking-list area to the request string, and fetches the
        // response as text.
        StringBuilder urlString = BackgroundHelper.getJsonResults(mActivity, appendURL, false);

        PDMobileConfigSQL.close();

        JSONObject jsonObj;
        int i = 0;

        // Both lists are recreated on every call, so an empty response leaves no branches and
        // no spinner labels.
        ArrayList<BuchungenFilialenListItem> items = new ArrayList<BuchungenFilialenListItem>();
        this.valuesFilialen = new ArrayList<String>();

        // An empty response skips parsing, so both lists end up empty while refreshDateTime keeps
        // its previous value.
        if (urlString.length() > 0) {

            try {

                jsonObj = new JSONObject(urlString.toString());

                // Set before the array is read; a JSONException later clears this timestamp
                // and any branches already added.
                refreshDateTime = jsonObj.getString("LastUpdate");

                JSONArray Filialen = jsonObj.getJSONArray("Filialen");

                for (i = 0; i < Filialen.length(); i++) {

                    valuesFilialen.add("Filiale: " + Filialen.getJSONObject(i).getString("Filiale"));

                    BuchungenFilialenListItem rowItem_BuchungenFilialenListItem = new BuchungenFilialenListItem(
                            refreshDateTime, Filialen.getJSONObject(i).getString("Filiale"),
                            Filialen.getJSONObject(i).getString("Zahlungseingang"));
                    items.add(rowItem_BuchungenFilialenListItem);

                }

            } catch (JSONException e) {
                Log.e("JSON ERROR",
                        "Cannot process JSON results", e);
                items.clear();
                valuesFilialen.clear();
                refreshDateTime = "";
            }
        }
        // Assigned in every case, so a failed or empty load replaces earlier data with an empty
        // list.
        loadedRowItems = items;

    }

    //endregion

    //region setOPText()
    private void setOPText() {

        // Example: with three branches loaded and filialenChoice 2, the third item's amount is
        // shown; an index of 3 or more shows nothing new.
        if (filialenChoice < rowItemsBuchungenFilialenListItem.size()) {
            // filialenChoice can be stale after a refresh; the spinner reselects a valid position.
            BuchungenFilialenListItem filialenListItem = rowItemsBuchungenFilialenListItem.get(filialenChoice);
            zahlungseingang_tv.setText(formatToMoneyAmount(filialenListItem.getZahlungseingang()));
        }
    }

    //endregion

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

        }

        return super.onOptionsItemSelected(item);
    }

    private void backLink(){
        ((Activity_Disponent_Statistiken_Kontakte_Details) getActivity()).onBackPressed();
    }
    //region setRefreshDateTime()

    private void setRefreshDateTime(int status) {
        /*
         * 0=Ladehinweis
		 * 1=Datum aus LastUpdate
		 */

        if (status == 0) {
            refresh_dateTime_tv.setText(mActivity.getResources().getString(R.string.wirdGeladen));
        } else if (status == 1) {

            if (!refreshDateTime.trim().equals("")) {
                // Parses LastUpdate as a long and formats it in GMT as day.month.year,
                // hour:minute, followed by the quoted "Uhr" string.
                String dateString = DateTimeHelper.getDateFormatFromTimeStamp(Long.parseLong(refreshDateTime), "dd'.'MM'.'yyyy',' HH:mm '" + mActivity.getResources().getString(R.string.Uhr) + "'", "GMT");

                refresh_dateTime_tv.setText(dateString);
            } else {
                refresh_dateTime_tv.setText(mActivity.getResources().getString(R.string.unbekannt));
            }

        }
    }

    //endregion

    //region formatToMoneyAmount(String Money)
    public String formatToMoneyAmount(String Money) {
        String money = "";
        DecimalFormatSymbols otherSymbols = DecimalFormatSymbols
                .getInstance();
        // Only whole euros pass through the formatter, so only the grouping separator matters,
        // e.g. 1234567 becomes "1.234.567".
        otherSymbols.setGroupingSeparator('.');

        DecimalFormat formatter = new DecimalFormat("###,###.##",
                otherSymbols);

        // An empty or "0" input gives "0,00 EUR".
        if (!Money.trim().equals("") && !Money.trim().equals("0")) {

            if (Money.contains(".")) {
                // Example: "1234.5" becomes ["1234", "5"]; the fraction is padded to "50" and the
                // result is "1.234,50 EUR".
                String[] amount = Money.replace(".", ",").split(",");

                for (int i = 0; i < amount.length; i++) {

                    // Cuts the fraction to two digits without rounding, e.g. "12.345" gives "12,34
                    // EUR".
                    if (amount[1].length() > 2) {
                        amount[1] = amount[1].substring(0, 2);
                    }

                    if (amount[1].length() == 1) {
                        amount[1] = amount[1] + "0";
                    }

                }

                long euro = Long.parseLong(amount[0]);
                // Long.parseLong("-0") is 0 and loses the sign, so the minus is restored when the
                // fraction is not all zeros, e.g. "-0.5" gives "-0,50 EUR".
                amount[0] = (euro == 0 && amount[0].trim().startsWith("-") && !amount[1].matches("0*") ? "-" : "") + formatter.format(euro);
                money = amount[0] + "," + amount[1];
                money += " EUR";

            } else {
                // Whole amounts get a fixed ",00" fraction, e.g. "2500" gives "2.500,00 EUR".
                money = formatter.format(Long.parseLong(Money)) + ",00 EUR";
            }

        }
        else {
            money = "0,00 EUR";
        }

        return money;
    }

    //endregion

    // region doInBackground

    class GetDataTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {

            // populateFields writes only loadedRowItems, valuesFilialen and refreshDateTime; the
            // views are touched later, in onPostExecute.
            populateFields();

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // Skips view and adapter updates when the fragment is no longer attached to its
            // activity.
            if (isAdded()) {
                rowItemsBuchungenFilialenListItem = loadedRowItems;
                spinnerArrayAdapterFilialen.clear();
                spinnerArrayAdapterFilialen.addAll(valuesFilialen);
                spinnerArrayAdapterFilialen.notifyDataSetChanged();

                setRefreshDateTime(1);
                // Runs after the adapter is refilled, so the amount matches the freshly loaded
                // list at the current filialenChoice.
                setOPText();
            }
            // Stop the refreshing indicator
            swipeContainer.setRefreshing(false);
            super.onPostExecute(null);
        }

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
            swipeContainer.setRefreshing(true);
        }

    }

    // endregion

    //region onRefresh()
    @Override
    public void onRefresh() {
        if (BackgroundHelper.getConnectivityStatus(mActivity)) {
            new GetDataTask()
                    .execute();
        } else {
            DialogHelper.connectivityStatusDialog(mActivity);
            // No task starts here, so the indicator must be stopped directly; otherwise
            // onPostExecute stops it.
            swipeContainer.setRefreshing(false);
        }
    }
    //endregion

    //region setAppDesign()
    private void setAppDesign() {

        // Applies the configured primary colour and background image to the heading, the date
        // label and the refresh indicator.
        int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
        Bitmap bgBmp = DesignHelper.getAppBG(mActivity);

        DesignHelper.setLinearLayoutBG(mActivity, bgBmp, bg_layer);
        DesignHelper.setTextViewColor(mActivity, colorPrimary, heading_text);
        DesignHelper.setTextViewColor(mActivity, colorPrimary, refresh_dateTime_label);
        DesignHelper.setSwipesetProgressBackgroundColor(mActivity, colorPrimary, swipeContainer);

    }

    //endregion
}
