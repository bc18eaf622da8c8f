/*
 * Loads and shows the activities and qualifications of one employee, fetched as JSON from the
 * server, in a pull-to-refresh list. onCreateView reads the employee id from the arguments and
 * queues a GetDataTask when a connection is present. On its worker thread the task calls
 * populateTaetigkeiten, which builds the request URL from two tbl_Config values and fills
 * rowItems, vorname and nachname. On the UI thread, onPostExecute hands those same fields to
 * setTaetigkeitenText, which sets the host's title and binds the list. A swipe repeats the same
 * task through onRefresh.
 */
package com.dd.pdmobile.fragments.dispo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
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
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Mitarbeiter_Details;
import com.dd.pdmobile.adapters.TaetigkeitenListViewAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.models.TaetigkeitenListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * onClick is empty, so the click listener role adds no behaviour; only the refresh listener acts.
 */
public class Activity_Dispo_Mitarbeiter_Details_Taetigkeiten_Frag extends Fragment implements
        View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {
    private Activity mActivity;

    private TaetigkeitenListViewAdapter dataAdapterTaetigkeiten = null;
    /**
     * Replaced by a new list on every fetch, and the adapter is built over the latest one.
     */
    private List<TaetigkeitenListItem> rowItems = null;

    /**
     * These keep their previous values when a later parse fails; if the first parse fails they
     * stay empty, giving a title ending in ": , ".
     */
    private String vorname = "";
    private String nachname = "";

    private JSONObject jsonObj;

    private PDMobileConfigSQL PDMobileConfigSQL;

    private ListView TaetigkeitenListView;

    private SwipeRefreshLayout swipeContainer;

    private LinearLayout bg_layer;
    private TextView heading_text;

    /**
     * Stays null when the fragment has no arguments; string concatenation then puts
     * "id_mitarbeiter=null" into the URL if a refresh runs.
     */
    private Integer id_mitarbeiter;
    private View empty;

    public Activity_Dispo_Mitarbeiter_Details_Taetigkeiten_Frag() {
    }

    /**
     * args should carry an int under "id_mitarbeiter"; Bundle.getInt yields 0 when that key is
     * absent.
     */
    public static Activity_Dispo_Mitarbeiter_Details_Taetigkeiten_Frag newInstance(Bundle args) {
        Activity_Dispo_Mitarbeiter_Details_Taetigkeiten_Frag f = new Activity_Dispo_Mitarbeiter_Details_Taetigkeiten_Frag();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        LinearLayout v = (LinearLayout) inflater.inflate(R.layout.layout_activity_dispo_mitarbeiter_details_taetigkeiten, container, false);
        mActivity = getActivity();

        bg_layer = v.findViewById(R.id.bg_layer);
        heading_text = v.findViewById(R.id.heading_text);

        TaetigkeitenListView = v.findViewById(R.id.taetigkeitenList);
        empty = v.findViewById(R.id.empty);
        swipeContainer = v.findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(android.R.color.white);

        Bundle arg = getArguments();
        if (arg != null) {
            id_mitarbeiter = arg.getInt("id_mitarbeiter");

            // The Runnable goes onto the UI thread's queue and runs after onCreateView has
            // returned, so the task and its refresh indicator start on an attached view.
            swipeContainer.post(new Runnable() {
                @Override
                public void run() {
                    if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                        new GetDataTask().execute();
                    } else {
                        // Offline, only a dialog appears and no fetch is made.
                        DialogHelper.connectivityStatusDialog(mActivity);
                    }

                }
            });
        }

        // Runs after the findViewById calls because it styles bg_layer, heading_text and
        // swipeContainer.
        setAppDesign();
        return v;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int item_id = item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Runs on the GetDataTask worker thread, not the UI thread, so it writes fields and touches no
     * views.
     */
    private void populateTaetigkeiten() {
        rowItems = new ArrayList<TaetigkeitenListItem>();
        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();

        FragmentActivity activity = getActivity();
        String myTaetigkeitenURLString = PDInternetSupport.MakeRequestURLString(activity,
                PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'"),
                PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'"),
                0);
        // For id 42 the URL gains
        // "&area=dispo_mitarbeiter_details_taetigkeiten&id_mitarbeiter=42".
        myTaetigkeitenURLString += "&area=dispo_mitarbeiter_details_taetigkeiten";
        myTaetigkeitenURLString += "&id_mitarbeiter=" + id_mitarbeiter;

        StringBuilder taetigkeitStringBuilder = BackgroundHelper.getJsonResults(mActivity, myTaetigkeitenURLString,
                false);


        TaetigkeitenListItem item;

        // The database is only needed for the two config reads, so it is closed before parsing.
        PDMobileConfigSQL.close();

        try {
            jsonObj = new JSONObject(taetigkeitStringBuilder.toString());
            vorname = jsonObj.getString("Vorname");
            nachname = jsonObj.getString("Nachname");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // A JSONException on any entry ends the loop; entries added before it stay in rowItems and
        // are still shown.
        try {
            jsonObj = new JSONObject(taetigkeitStringBuilder.toString());

            vorname = jsonObj.getString("Vorname");
            nachname = jsonObj.getString("Nachname");

            JSONArray contacts = jsonObj.getJSONArray("taetigkeiten_qualifikationen");

            for (int i = 0; i < contacts.length(); i++) {

                // Each array element must hold all five keys; a missing one makes getInt or
                // getString throw.
                item = new TaetigkeitenListItem(contacts.getJSONObject(i).getInt("Id_Mitarbeiter"),
                        contacts.getJSONObject(i).getString("Taetigkeit"),
                        contacts.getJSONObject(i).getString("Bezeichnung"),
                        contacts.getJSONObject(i).getString("Gueltigab"),
                        contacts.getJSONObject(i).getString("Gueltigbis"));

                rowItems.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the UI thread from onPostExecute and uses the fields populateTaetigkeiten filled.
     */
    private void setTaetigkeitenText() {
        Activity_Disponent_Mitarbeiter_Details parent_activity = (Activity_Disponent_Mitarbeiter_Details) getActivity();
        if (parent_activity != null) {
            // Surname comes first: with title string T, nachname N and vorname V the bar reads "T:
            // N, V".
            parent_activity.setActionBarTitle(mActivity.getResources().getString(R.string.mitarbeiter_title) + ": " + nachname + ", " + vorname);
        }

        // A new adapter is made on every refresh, so the list always reflects the rowItems just
        // built.
        dataAdapterTaetigkeiten = new TaetigkeitenListViewAdapter(mActivity,
                R.layout.layout_activity_dispo_taetigkeiten_list_item, rowItems);
        TaetigkeitenListView.setAdapter(dataAdapterTaetigkeiten);
        // With an empty rowItems the list hides and the "empty" view appears instead.
        TaetigkeitenListView.setEmptyView(empty);
        TaetigkeitenListView.setAdapter(dataAdapterTaetigkeiten);
        TaetigkeitenListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    @Override
    public void onRefresh() {
        // Offline, no task runs, so the spinner the swipe started is stopped here; online,
        // onPostExecute stops it.
        if (BackgroundHelper.getConnectivityStatus(mActivity)) {
            new GetDataTask().execute();
        } else {
            DialogHelper.connectivityStatusDialog(mActivity);
            swipeContainer.setRefreshing(false);
        }
    }

    private void setAppDesign() {
        int headline_color = DesignHelper.getColor(mActivity, "colorPrimary");

        Bitmap bmp_from_bd = DesignHelper.getAppBG(mActivity);
        DesignHelper.setLinearLayoutBG(mActivity, bmp_from_bd, bg_layer);
        DesignHelper.setTextViewColor(mActivity, headline_color, heading_text);
        DesignHelper.setSwipesetProgressBackgroundColor(mActivity, headline_color, swipeContainer);
    }

    /**
     * Non-static inner class, so both its phases act directly on this fragment's fields.
     */
    class GetDataTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
                populateTaetigkeiten();

            return null;
        }



        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            swipeContainer.setRefreshing(true);
        }

        @Override
        protected void onPostExecute(Void result) {

            // The fragment may have been detached while the request ran; then nothing is bound,
            // but the spinner is still reset below.
            if (isAdded()) {
                setTaetigkeitenText();
            }
            swipeContainer.setRefreshing(false);

            super.onPostExecute(null);
        }
    }
}
