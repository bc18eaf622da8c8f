/*
 * Shows the activities and qualifications of one applicant, loaded from the server into a
 * swipe-to-refresh list. onCreateView reads the applicant id from the arguments and posts a
 * connectivity check that starts GetDataTask; a swipe-to-refresh gesture takes the same path
 * through onRefresh. The task shows the spinner, runs populateTaetigkeiten on a worker thread to
 * fetch and parse the JSON, and then binds the results on the UI thread through
 * setTaetigkeitenText. The fields rowItems, vorname and nachname carry the parsed data from the
 * worker thread to the UI thread, so a new load must not start binding before parsing ends.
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
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Bewerber_Details;
import com.dd.pdmobile.adapters.TaetigkeitenListViewAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.models.TaetigkeitenListItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Dispo_Bewerber_Details_Taetigkeiten_Frag extends Fragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    private LinearLayout bg_layer;
    private TextView heading_text;
    private Activity mActivity;
    private ListView TaetigkeitenListView;
    private TaetigkeitenListViewAdapter dataAdapterTaetigkeiten;
    private SwipeRefreshLayout swipeContainer;
    private View empty;
    /**
     * Replaced by a fresh list on every load, so each refresh hands the new adapter its own list
     * instead of appending to the old one.
     */
    private List<TaetigkeitenListItem> rowItems = null;
    private JSONObject jsonObj;
    private com.dd.pdmobile.sync.PDMobileConfigSQL PDMobileConfigSQL;
    private Integer id_mitarbeiter;
    private String nachname = "";
    private String vorname = "";


    /**
     * The bundle should hold the int "id_bewerber"; without any arguments onCreateView starts no
     * load and the list stays empty.
     */
    public static Activity_Dispo_Bewerber_Details_Taetigkeiten_Frag newInstance(Bundle args) {
        Activity_Dispo_Bewerber_Details_Taetigkeiten_Frag fragment = new Activity_Dispo_Bewerber_Details_Taetigkeiten_Frag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        setHasOptionsMenu(true);

        LinearLayout rootView;

        rootView = (LinearLayout) inflater.inflate(
                R.layout.layout_activity_dispo_bewerber_details_taetigkeiten, container,
                false);

        mActivity = getActivity();

        bg_layer = rootView.findViewById(R.id.bg_layer);
        heading_text = rootView.findViewById(R.id.heading_text);
        TaetigkeitenListView = rootView.findViewById(R.id.taetigkeitenList);
        empty = rootView.findViewById(R.id.empty);

        swipeContainer = rootView.findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(android.R.color.white);

        Bundle args = this.getArguments();
        if (args != null) {
            // Bundle.getInt yields 0 when the key is absent, so a bundle without "id_bewerber"
            // requests employee 0.
            id_mitarbeiter = args.getInt("id_bewerber");

            // Posting defers the check and load to the view's message queue, so it runs after
            // onCreateView returns and the layout is attached.
            swipeContainer.post(new Runnable() {

                @Override
                public void run() {
                    // Fetching data from server
                    if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                        new GetDataTask().execute();
                    } else {
                        DialogHelper.connectivityStatusDialog(mActivity);
                        // No task was started, so the spinner has to be stopped here or it would
                        // keep turning.
                        swipeContainer.setRefreshing(false);

                    }
                }
            });
        }

        // Must run after the findViewById calls above, because it styles bg_layer, heading_text
        // and swipeContainer.
        setAppDesign();

        return rootView;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        return super.onOptionsItemSelected(item);
    }

    private void backLink() {
        Activity_Disponent_Bewerber_Details activity = (Activity_Disponent_Bewerber_Details) getActivity();
        activity.onBackPressed();
    }


    /**
     * Called from doInBackground on a worker thread, so it only fills fields and must not touch
     * any view.
     */
    private void populateTaetigkeiten() {

        rowItems = new ArrayList<>();

        PDMobileConfigSQL = new com.dd.pdmobile.sync.PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();
        // The stored user name and password are read from tbl_Config and passed into the request
        // URL.
        String username = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
        String userpassword = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");

        // With id_mitarbeiter 42 the query ends in
        // "&area=dispo_bewerber_details_taetigkeiten&id_mitarbeiter=42".
        String requestURL = com.dd.pdmobile.sync.PDInternetSupport.MakeRequestURLString(getActivity(), username, userpassword, 0) + "&area=dispo_bewerber_details_taetigkeiten&id_mitarbeiter=" + id_mitarbeiter;

        StringBuilder jsonResult = null;
        jsonResult = BackgroundHelper.getJsonResults(mActivity, requestURL, false);
        // The config database is closed only after the fetch, since it stays open while the URL is
        // built.
        PDMobileConfigSQL.close();

        // The request URL carries the login data, so only the requested employee is logged
        Log.d("ReqURL2", "ReqURL2: id_mitarbeiter=" + id_mitarbeiter);

        // Names and list are parsed in separate try blocks, so a missing "Vorname" does not stop
        // the list, and a failed name lookup keeps the previous values.
        try {

            jsonObj = new JSONObject(jsonResult.toString());
            vorname = jsonObj.getString("Vorname");
            nachname = jsonObj.getString("Nachname");

        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        try {

            jsonObj = new JSONObject(jsonResult.toString());
            JSONArray predsJsonArray = jsonObj.getJSONArray("taetigkeiten_qualifikationen");

            Log.d("predsJsonArray.length()", "predsJsonArray.length(): " + predsJsonArray.length());

            // A JSONException from any element ends the loop; items added before it stay in
            // rowItems and are shown.
            for (int i = 0; i < predsJsonArray.length(); i++) {
                TaetigkeitenListItem item = new TaetigkeitenListItem(
                        predsJsonArray.getJSONObject(i).getInt("Id_Mitarbeiter"),
                        predsJsonArray.getJSONObject(i).getString("Taetigkeit"),
                        predsJsonArray.getJSONObject(i).getString("Bezeichnung"),
                        predsJsonArray.getJSONObject(i).getString("Gueltigab"),
                        predsJsonArray.getJSONObject(i).getString("Gueltigbis")
                );

                rowItems.add(item);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs on the UI thread from onPostExecute and reads what populateTaetigkeiten left in the
     * fields.
     */
    private void setTaetigkeitenText() {

        Activity_Disponent_Bewerber_Details activity = (Activity_Disponent_Bewerber_Details) getActivity();
        if (activity != null) {
            // The title reads as the Bewerber label, a colon, then the surname and the first name
            // separated by a comma.
            activity.setActionBarTitle(mActivity.getResources().getString(R.string.Bewerber) + ": " + nachname + ", " + vorname);
        }

        // A new adapter is built on each load over the current rowItems.
        dataAdapterTaetigkeiten = new TaetigkeitenListViewAdapter(
                mActivity,
                R.layout.layout_activity_dispo_taetigkeiten_list_item,
                rowItems
        );

        TaetigkeitenListView.setAdapter(dataAdapterTaetigkeiten);
        // With an empty rowItems the list view hides itself and shows the empty view instead.
        TaetigkeitenListView.setEmptyView(empty);
        TaetigkeitenListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

    }

    @Override
    public void onRefresh() {
        if (BackgroundHelper.getConnectivityStatus(mActivity)) {
            // A swipe starts the same task as the first load; without a connection the dialog
            // appears and the spinner is stopped.
            new GetDataTask().execute();
        } else {
            DialogHelper.connectivityStatusDialog(mActivity);
            swipeContainer.setRefreshing(false);
        }

    }

    /**
     * Non-static inner class, so it reaches the fragment's fields and methods directly.
     */
    class GetDataTask extends AsyncTask<Void, Void, Void> {


        @Override
        protected void onPostExecute(Void result) {

            // The fragment may be detached by the time the task ends; binding then would need an
            // activity that is gone.
            if (isAdded()) {
                setTaetigkeitenText();
            }
            // The spinner is stopped whether or not the results were bound.
            swipeContainer.setRefreshing(false);
            super.onPostExecute(null);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            swipeContainer.setRefreshing(true);
        }

        @Override
        protected Void doInBackground(Void... params) {

            populateTaetigkeiten();

            return null;
        }

    }

    private void setAppDesign() {
        // The theme's colorPrimary is used both for the heading text and the refresh indicator
        // background.
        int backgroundColor = com.dd.pdmobile.helper.DesignHelper.getColor(mActivity, "colorPrimary");

        Bitmap b = com.dd.pdmobile.helper.DesignHelper.getAppBG(mActivity);
        DesignHelper.setLinearLayoutBG(mActivity, b, bg_layer);
        DesignHelper.setTextViewColor(mActivity, backgroundColor, heading_text);
        DesignHelper.setSwipesetProgressBackgroundColor(mActivity, backgroundColor, swipeContainer);

    }


}
