/*
 * Shows per-branch employee statistics for dispatchers. A swipe-to-refresh container or the first
 * layout pass starts a background task, which reads stored credentials, requests the statistics
 * list as JSON and parses one row per branch. The task builds fresh row and label lists off the UI
 * thread, then onPostExecute swaps them into the fields the UI reads and refills the branch
 * spinner. Picking a branch copies that row's counts into the text views without a new request.
 * Spinner positions match row indexes because both lists are filled in the same loop.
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
import com.dd.pdmobile.models.MitarbeiterFilialenListItemStat;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Dispo_Statistiken_Mitarbeiter_Details_Frag extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private FragmentActivity mActivity;

    private PDMobileConfigSQL PDMobileConfigSQL;

    public String lastname;
    public String firstname;

    public String email;

    // Layout related
    private LinearLayout bg_layer;
    private TextView heading_text;
    private TextView refresh_dateTime_label, refresh_dateTime_tv;
    private TextView mitarbeiter_gesamt_tv, mitarbeiter_produktiv_tv, mitarbeiter_unproduktiv_tv, mitarbeiter_krank_tv, mitarbeiter_garantiezeit_tv;
    private TextView mitarbeiter_bez_url_tv, mitarbeiter_unbez_url_tv;
    private TextView mitarbeiter_bez_fehlzeit_tv, mitarbeiter_unbez_fehlzeit_tv;
    private TextView mitarbeiter_ohne_status_tv, mitarbeiter_sonstiger_status_tv;

    private SwipeRefreshLayout swipeContainer;

    private Spinner spinnerMitarbeiterFilialen;
    private ArrayAdapter<String> spinnerArrayAdapterFilialen;

    /**
     * Rows the UI reads. onPostExecute replaces the whole list by reference, and it is null until
     * the first task finishes.
     */
    private ArrayList<MitarbeiterFilialenListItemStat> rowItemsMitarbeiterFilialenListItem;
    /**
     * Built by populateFields on the worker thread and handed to
     * rowItemsMitarbeiterFilialenListItem only once the task has finished, so the UI never reads a
     * list that is still being filled.
     */
    private ArrayList<MitarbeiterFilialenListItemStat> loadedRows;
    /**
     * Spinner labels. populateFields assigns a new list here while the adapter still holds the one
     * created in onCreateView, so the adapter is refilled through clear and addAll rather than by
     * sharing this reference.
     */
    private ArrayList<String> valuesFilialen;

    /**
     * Spinner position, used as an index into rowItemsMitarbeiterFilialenListItem. It is set back
     * to 0 when the spinner reports no selection.
     */
    protected int filialenChoiceMitarbeiter = 0;

    /**
     * Raw LastUpdate value from the newest response. It stays empty before the first load and
     * keeps its old value when a response is empty or has no LastUpdate key, because getString
     * throws before the assignment.
     */
    private String refreshDateTime = "";

    public Activity_Dispo_Statistiken_Mitarbeiter_Details_Frag() {}

    /**
     * Attaches the bundle as fragment arguments, which the framework keeps when it recreates the
     * fragment.
     */
    public static Activity_Dispo_Statistiken_Mitarbeiter_Details_Frag newInstance(Bundle bundle){
        Activity_Dispo_Statistiken_Mitarbeiter_Details_Frag f = new Activity_Dispo_Statistiken_Mitarbeiter_Details_Frag();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Turns on menu callbacks. The menu hooks here add no items and pass selections on to the
        // base class.
        this.setHasOptionsMenu(true);
        final LinearLayout view = (LinearLayout) inflater.inflate(R.layout.layout_activity_dispo_statistiken_mitarbeiter_details, container, false);

        mActivity = this.getActivity();

        // UI related
        bg_layer = view.findViewById(R.id.bg_layer);
        heading_text = view.findViewById(R.id.heading_text);

        refresh_dateTime_label = view.findViewById(R.id.refresh_dateTime_label);
        refresh_dateTime_tv = view.findViewById(R.id.refresh_dateTime_text);

        mitarbeiter_gesamt_tv = view.findViewById(R.id.mitarbeiter_gesamt_text);
        mitarbeiter_produktiv_tv = view.findViewById(R.id.mitarbeiter_produktiv_text);
        mitarbeiter_unproduktiv_tv = view.findViewById(R.id.mitarbeiter_unproduktiv_text);
        mitarbeiter_krank_tv = view.findViewById(R.id.mitarbeiter_krank_text);
        mitarbeiter_garantiezeit_tv = view.findViewById(R.id.mitarbeiter_garantiezeit_text);
        mitarbeiter_bez_url_tv = view.findViewById(R.id.mitarbeiter_bez_url_text);
        mitarbeiter_unbez_url_tv = view.findViewById(R.id.mitarbeiter_unbez_url_text);
        mitarbeiter_unbez_fehlzeit_tv = view.findViewById(R.id.mitarbeiter_unbez_fehlzeit_text);
        mitarbeiter_bez_fehlzeit_tv = view.findViewById(R.id.mitarbeiter_bez_fehlzeit_text);
        mitarbeiter_ohne_status_tv = view.findViewById(R.id.mitarbeiter_ohne_status_text);
        mitarbeiter_sonstiger_status_tv = view.findViewById(R.id.mitarbeiter_sonstiger_status_text);
        refresh_dateTime_tv = view.findViewById(R.id.refresh_dateTime_text);

        spinnerMitarbeiterFilialen = view.findViewById(R.id.spinnerMitarbeiterFilialen);
        this.valuesFilialen = new ArrayList<String>();

        this.spinnerArrayAdapterFilialen = new ArrayAdapter<String>(getActivity(), R.layout.layout_simple_spinner_dropdown_item, this.valuesFilialen);
        this.spinnerArrayAdapterFilialen.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);
        spinnerMitarbeiterFilialen.setAdapter(this.spinnerArrayAdapterFilialen);
        spinnerMitarbeiterFilialen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long selectedId) {
                // Switching branch only redraws from the cached rows. A fetch starts here only
                // when the cached list is empty.
                filialenChoiceMitarbeiter = position;
                if (rowItemsMitarbeiterFilialenListItem.size() > 0) {
                    setMitarbeiterText();
                } else {
                    if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                        new GetDataTask().execute();
                    } else {
                        DialogHelper.connectivityStatusDialog(mActivity);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                filialenChoiceMitarbeiter = 0;
            }

        });


        swipeContainer = view.findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener(this);
        // Configure the refreshing colors
        swipeContainer.setColorSchemeResources(android.R.color.white);

        // Load the data once the layout has been attached
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                // First load. If offline, only the dialog is shown; no indicator needs to be
                // cleared because nothing has started one yet.
                if (BackgroundHelper.getConnectivityStatus(mActivity))
                {
                    new GetDataTask().execute();
                }
                else
                {
                    DialogHelper.connectivityStatusDialog(mActivity);
                }
            }
        });

        // Update App Design Colors BEGIN
        setAppDesign();
        // Update App Design Colors END

        return view;
    }

    /**
     * Runs inside doInBackground, so it touches no views. It only fills loadedRows, valuesFilialen
     * and refreshDateTime for onPostExecute to publish.
     */
    private void populateFields() {
        // The config database stays open until the response has been read and is closed right
        // after.
        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();


        String username = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
        String pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");
        String rURL = PDInternetSupport.MakeRequestURLString(mActivity, username, pass, 0);
        // The area parameter picks the employee statistics list from the endpoint.
        rURL += "&area=dispo_statistik_mitarbeiter_liste";
        StringBuilder json = BackgroundHelper.getJsonResults(mActivity, rURL, false);

        PDMobileConfigSQL.close();

        // New lists on every run. If the response is empty, both stay empty: the spinner is
        // cleared, while the counters keep their last text because setMitarbeiterText finds no row
        // at the index.
        loadedRows = new ArrayList<MitarbeiterFilialenListItemStat>();
        valuesFilialen = new ArrayList<String>();

        if (json.length() > 0) {

            JSONObject jsonObj;
            JSONArray jsonArrayLVL1;
            try {
                jsonObj = new JSONObject(json.toString());
                refreshDateTime = jsonObj.getString("LastUpdate");
                jsonArrayLVL1 = jsonObj.getJSONArray("Filialen");

                for (int i = 0; i < jsonArrayLVL1.length(); i++) {
                    // Every key is required. A missing key throws JSONException and ends the loop,
                    // but earlier rows are kept. For example, with three branches where the second
                    // lacks MAKrank, one row and one label remain.
                    MitarbeiterFilialenListItemStat mitarbeiterFilialenItem = new MitarbeiterFilialenListItemStat(
                            refreshDateTime,
                            jsonArrayLVL1.getJSONObject(i).getString("Filiale"),
                            jsonArrayLVL1.getJSONObject(i).getString("MAGesamt"),
                            jsonArrayLVL1.getJSONObject(i).getString("MAProduktiv"),
                            jsonArrayLVL1.getJSONObject(i).getString("MAUnproduktiv"),
                            jsonArrayLVL1.getJSONObject(i).getString("MAKrank"),
                            jsonArrayLVL1.getJSONObject(i).getString("MAGarantiezeit"),
                            jsonArrayLVL1.getJSONObject(i).getString("MAinKuendigung"),
                            jsonArrayLVL1.getJSONObject(i).getString("MANeu"),
                            jsonArrayLVL1.getJSONObject(i).getString("MAbezUrl"),
                            jsonArrayLVL1.getJSONObject(i).getString("MAunbezUrl"),
                            jsonArrayLVL1.getJSONObject(i).getString("MAbezFehlzeit"),
                            jsonArrayLVL1.getJSONObject(i).getString("MAunbezFehlzeit"),
                            jsonArrayLVL1.getJSONObject(i).getString("MAohneStatus"),
                            jsonArrayLVL1.getJSONObject(i).getString("MAsonstigerStatus"));

                    loadedRows.add(mitarbeiterFilialenItem);
                    // The label is added after its row and reuses a key already read above, so the
                    // two lists always grow in step.
                    valuesFilialen.add("Filiale: " + jsonArrayLVL1.getJSONObject(i).getString("Filiale"));
                }
            } catch (JSONException e) {
                Log.e("JSON ERROR", "Cannot process JSON results", e);
            }
        }
    }

    private void setMitarbeiterText() {

        if (filialenChoiceMitarbeiter < rowItemsMitarbeiterFilialenListItem.size()) {
            // filialenChoiceMitarbeiter is a spinner position. After a reload with fewer branches
            // it can be too high until the spinner reselects.
            MitarbeiterFilialenListItemStat mitarbeiterFilialenItem = rowItemsMitarbeiterFilialenListItem.get(filialenChoiceMitarbeiter);
            mitarbeiter_gesamt_tv.setText(mitarbeiterFilialenItem.getMAGesamt());
            mitarbeiter_produktiv_tv.setText(mitarbeiterFilialenItem.getMAProduktiv());
            mitarbeiter_unproduktiv_tv.setText(mitarbeiterFilialenItem.getMAUnproduktiv());
            mitarbeiter_krank_tv.setText(mitarbeiterFilialenItem.getMAkrank());
            mitarbeiter_garantiezeit_tv.setText(mitarbeiterFilialenItem.getMAGarantiezeit());
            mitarbeiter_bez_url_tv.setText(mitarbeiterFilialenItem.getMAbezUrl());
            mitarbeiter_unbez_url_tv.setText(mitarbeiterFilialenItem.getMAunbezUrl());
            mitarbeiter_bez_fehlzeit_tv.setText(mitarbeiterFilialenItem.getMAbezFehlzeit());
            mitarbeiter_unbez_fehlzeit_tv.setText(mitarbeiterFilialenItem.getMAunbezFehlzeit());
            mitarbeiter_ohne_status_tv.setText(mitarbeiterFilialenItem.getMAohneStatus());
            mitarbeiter_sonstiger_status_tv.setText(mitarbeiterFilialenItem.getMAsonstigerStatus());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Requires the host activity to be Activity_Disponent_Statistiken_Kontakte_Details and hands
     * back navigation to its onBackPressed.
     */
    private void backLink() {
        ((Activity_Disponent_Statistiken_Kontakte_Details)getActivity()).onBackPressed();
    }

    /**
     * Status 0 shows the loading text. Status 1 shows the formatted refreshDateTime, or the
     * unknown text when it is blank. Other values leave the label unchanged.
     */
    private void setRefreshDateTime(int status)
    {
        if (status == 0)
        {
            refresh_dateTime_tv.setText(mActivity.getResources().getString(R.string.wirdGeladen));
        }
        else if (status == 1)
        {
            if (!refreshDateTime.trim().equals("")) {
                // refreshDateTime must be numeric. Long.parseLong throws NumberFormatException
                // otherwise, and nothing here catches it. The pattern prints day.month.year,
                // hour:minute followed by the quoted R.string.Uhr text, in GMT.
                String dateFormatFromTimeStamp = DateTimeHelper.getDateFormatFromTimeStamp(Long.parseLong(refreshDateTime),"dd'.'MM'.'yyyy',' HH:mm '" + mActivity.getResources().getString(R.string.Uhr) + "'", "GMT");
                refresh_dateTime_tv.setText(dateFormatFromTimeStamp);
            }
            else
            {
                refresh_dateTime_tv.setText(mActivity.getResources().getString(R.string.unbekannt));
            }
        }
    }

    /**
     * Loads the data in doInBackground and publishes it in onPostExecute. AsyncTask runs the
     * callbacks in order, so loadedRows is complete before onPostExecute reads it.
     */
    class GetDataTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            populateFields();
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the pull indicator for loads started by code too, such as the initial post or
            // a spinner selection.
            swipeContainer.setRefreshing(true);
        }

        @Override
        protected void onPostExecute(Void result) {

            // Connectivity is checked again after the fetch. If the device went offline meanwhile,
            // the previous rows, labels and date stay on screen.
            if (BackgroundHelper.getConnectivityStatus(mActivity)) {

                // Assigned before the adapter is refilled, so a selection triggered by the new
                // spinner items reads the new rows.
                rowItemsMitarbeiterFilialenListItem = loadedRows;
                spinnerArrayAdapterFilialen.clear();
                spinnerArrayAdapterFilialen.addAll(valuesFilialen);
                spinnerArrayAdapterFilialen.notifyDataSetChanged();
                setRefreshDateTime(1);
                setMitarbeiterText();
            }
            // Runs on both paths, so the indicator always stops when the task ends.
            swipeContainer.setRefreshing(false);
            super.onPostExecute(null);
        }
    }

    @Override
    public void onRefresh() {
        // Called after a pull gesture has already shown the indicator.
        if (BackgroundHelper.getConnectivityStatus(mActivity))
        {
            new GetDataTask().execute();
        }
        else
        {
            DialogHelper.connectivityStatusDialog(mActivity);
            // No task will run to clear the indicator, so it is stopped here.
            swipeContainer.setRefreshing(false);
        }

    }

    /**
     * Applies the app's primary color to the heading, the refresh label and the swipe progress
     * background, and sets the app background bitmap on bg_layer.
     */
    private void setAppDesign() {
        int color = DesignHelper.getColor(mActivity, "colorPrimary");
        Bitmap bitmap = DesignHelper.getAppBG(mActivity);
        DesignHelper.setLinearLayoutBG(mActivity, bitmap, bg_layer);
        DesignHelper.setTextViewColor(mActivity, color, heading_text);
        DesignHelper.setTextViewColor(mActivity, color, refresh_dateTime_label);
        DesignHelper.setSwipesetProgressBackgroundColor(mActivity, color, swipeContainer);
    }
}
