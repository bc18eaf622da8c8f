/*
 * Shows four contact figures (total contacts, customers, interested parties and new customers) and
 * the time the server data was updated. The first load is posted from onCreateView, and later
 * loads come from a swipe refresh. Each load runs GetDataTask: onPreExecute shows a loading text,
 * doInBackground fetches and parses the statistics into string fields, and onPostExecute writes
 * those fields into the views. The fields keep their last values, so a failed load leaves the
 * previous figures on screen.
 */
package com.dd.pdmobile.fragments.dispo;

import android.app.Activity;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Dispo_Statistiken_Details_Kontakte_Frag extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String LOG_TAG = "Datenabruf";
    private PDMobileConfigSQL PDMobileConfigSQL;
    private Activity mActivity;

    private SwipeRefreshLayout swipeContainer;

    private TextView kontakte_kontaktGesamt_tv, kontakte_kontaktInteressenten_tv, kontakte_kontaktKunden_tv, kontakte_kundenNeu_tv,
            refresh_dateTime_tv, refresh_dateTime_label, heading_text;

    //region json variables
    private String refreshDateTime = "";

    /**
     * These four values hold the last parsed figures and are only overwritten by a successful
     * parse of an entry in "werte".
     */
    private String Kontakte_Gesamt = "";
    private String Kontakte_Kunden = "";
    private String Kontakte_Interessenten = "";
    private String Kunden_Neu = "";
    /**
     * Replaced on every parse and not used outside populateFields.
     */
    private JSONObject jsonObj;
    //endregion

    private LinearLayout bg_layer;


    public static Activity_Dispo_Statistiken_Details_Kontakte_Frag newInstance(Bundle bundle) {
        Activity_Dispo_Statistiken_Details_Kontakte_Frag fragment = new Activity_Dispo_Statistiken_Details_Kontakte_Frag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        setHasOptionsMenu(true);

        LinearLayout rootView = (LinearLayout) inflater.inflate(
                R.layout.layout_activity_dispo_statistiken_details_kontakte, container, false);


        mActivity = getActivity();

        //region find views

        bg_layer = rootView.findViewById(R.id.bg_layer);
        this.heading_text = rootView.findViewById(R.id.heading_text);
        this.refresh_dateTime_label = rootView.findViewById(R.id.refresh_dateTime_label);
        this.kontakte_kontaktInteressenten_tv = rootView.findViewById(R.id.kundenAuftraege_kontaktInteressenten_text);
        this.kontakte_kontaktKunden_tv = rootView.findViewById(R.id.kundenAuftraege_kontaktKunden_text);
        this.kontakte_kontaktGesamt_tv = rootView.findViewById(R.id.kundenAuftraege_kontaktGesamt_text);
        this.kontakte_kundenNeu_tv = rootView.findViewById(R.id.kundenAuftraege_kundenNeu_text);

        this.refresh_dateTime_tv = rootView.findViewById(R.id.refresh_dateTime_text);
        //endregion

        //region Swipe Refresh Layout
        swipeContainer = rootView.findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(android.R.color.white);

        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                    // Same task as in onRefresh; the qualified name refers to this class's inner
                    // GetDataTask.
                    new Activity_Dispo_Statistiken_Details_Kontakte_Frag.GetDataTask()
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

        // Runs on the background thread; the credentials come from the config table, and the
        // request adds the main statistics area.
        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();
        FragmentActivity context = getActivity();
        String UserName = PDMobileConfigSQL.GetScalarValue("tbl_Config",
                "ConfigValue", "ConfigName='UserName'");
        String Passwort = PDMobileConfigSQL.GetScalarValue("tbl_Config",
                "ConfigValue", "ConfigName='Pass'");

        String ITURL = PDInternetSupport.MakeRequestURLString(context,
                UserName, Passwort, 0);
        String appendURL = ITURL + "&area=dispo_statistik_main";
        StringBuilder urlString = BackgroundHelper.getJsonResults(mActivity, appendURL, false);

        PDMobileConfigSQL.close();

        int i = 0;

        try {

            // An empty response is not valid JSON, so it ends in the catch below with all fields
            // unchanged.
            jsonObj = new JSONObject(urlString.toString());

            // Assigned before the array is read, so a response without "werte" still updates the
            // time while the figures stay as before.
            refreshDateTime = jsonObj.getString("LastUpdate");

            JSONArray werte = jsonObj.getJSONArray("werte");

            // Figures are read only when a timestamp came back; each entry overwrites the last, so
            // with two entries the values of the second are shown, and an empty array keeps the
            // old ones.
            if (!refreshDateTime.equals(""))
                for (i = 0; i < werte.length(); i++) {

                    Kontakte_Gesamt = werte.getJSONObject(i).getString("Kontakte_Gesamt");
                    Kontakte_Kunden = werte.getJSONObject(i).getString("Kontakte_Kunden");
                    Kontakte_Interessenten = werte.getJSONObject(i).getString("Kontakte_Interessenten");
                    Kunden_Neu = werte.getJSONObject(i).getString("Kunden_Neu");
                }


        } catch (JSONException e) {
            Log.e(LOG_TAG,
                    "Cannot process JSON results", e);
        }

    }

    //endregion

    //region setText()
    private void setText() {

        // Runs on the main thread from onPostExecute, after populateFields has finished writing
        // the fields.
        kontakte_kontaktGesamt_tv.setText(Kontakte_Gesamt);
        kontakte_kontaktInteressenten_tv.setText(Kontakte_Interessenten);
        kontakte_kontaktKunden_tv.setText(Kontakte_Kunden);
        kontakte_kundenNeu_tv.setText(Kunden_Neu);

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

    //region setRefreshDateTime()

    private void setRefreshDateTime(int status) {
        /*
         * 0=Ladehinweis
		 * 1=Datum aus LastUpdate
		 */

        if (status == 0) {
            // Shown from onPreExecute until onPostExecute replaces it with the update time.
            refresh_dateTime_tv.setText(mActivity.getResources().getString(R.string.wirdGeladen));
        } else if (status == 1) {

            if (!refreshDateTime.trim().equals("")) {
                // Parses LastUpdate as a long and formats it in GMT as day.month.year, hour:minute
                // plus the quoted "Uhr" text; an empty value shows unknown.
                String dateString = DateTimeHelper.getDateFormatFromTimeStamp(Long.parseLong(refreshDateTime), "dd'.'MM'.'yyyy',' HH:mm '" + mActivity.getResources().getString(R.string.Uhr) + "'", "GMT");

                refresh_dateTime_tv.setText(dateString);
            } else {
                refresh_dateTime_tv.setText(mActivity.getResources().getString(R.string.unbekannt));
            }

        }
    }

    //endregion

    @Override
    public void onClick(View v) {
    }

    // region doInBackground

    class GetDataTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {

            populateFields();

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // View updates are skipped when the fragment has been detached while the task ran.
            if (isAdded()) {

                setText();
                setRefreshDateTime(1);

            }

            // Stop the refreshing indicator
            swipeContainer.setRefreshing(false);
            super.onPostExecute(null);
        }

        @Override
        protected void onPreExecute() {

            // Sets the loading text before the indicator starts, so an old timestamp is not shown
            // while a new load runs.
            setRefreshDateTime(0);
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
            // No task runs when offline, so the indicator started by the swipe is stopped here.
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
