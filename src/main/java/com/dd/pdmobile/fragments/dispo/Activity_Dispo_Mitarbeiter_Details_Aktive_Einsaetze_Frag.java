/*
 * Loads, on a background task, the entries that the server lists under "einsatzdaten" for the
 * id_mitarbeiter argument, and keeps only those with status 1 whose start has passed and whose end
 * has not been reached or is 0. It then binds them to a list view and sets the hosting activity's
 * title from Vorname and Nachname. onCreateView inflates and styles the views. onActivityCreated
 * reads the id and posts the first load, and onRefresh repeats it. GetDataTaskAktiveEinsaetze runs
 * populateAktiveEinsaetze off the main thread, which fills the shared fields
 * rowItemsAktiveEinsaetze, vorname and nachname. onPostExecute then reads those fields on the main
 * thread in setAktiveEinsaetzeText, and tapping a row opens Activity_Disponent_Einsatz_Details.
 */
package com.dd.pdmobile.fragments.dispo;

import android.app.Activity;
import android.content.Intent;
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
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Einsatz_Details;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Mitarbeiter_Details;
import com.dd.pdmobile.adapters.EinsaetzeListViewAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.models.EinsaetzeListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own swipe listener through onRefresh; its onClick body is empty, so
 * View.OnClickListener adds no behaviour.
 */
public class Activity_Dispo_Mitarbeiter_Details_Aktive_Einsaetze_Frag extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private Activity mActivity;
    private LinearLayout bg_layer;
    private TextView heading_text;
    private ListView AktiveEinsaetzeListView;
    private View empty;
    private EinsaetzeListViewAdapter dataAdapterAktiveEinsaetze;
    private PDMobileConfigSQL PDMobileConfigSQL;
    /**
     * Stays null until the first load; each load assigns a fresh list, so the adapter is rebuilt
     * on every load rather than updated in place.
     */
    private List<EinsaetzeListItem> rowItemsAktiveEinsaetze = null;
    private JSONObject jsonObj;

    /**
     * Assigned in onActivityCreated from the arguments; Bundle.getInt yields 0 when the key is
     * absent, and that value is then sent in the request URL.
     */
    private Integer id_mitarbeiter;

    /**
     * Start empty, so until a response supplies them the title reads ", "; if a later parse fails
     * they keep the values from the previous load.
     */
    private String vorname ="";
    private String nachname ="";
    private SwipeRefreshLayout swipeContainer;

    /**
     * The Bundle becomes the fragment arguments and should carry an int "id_mitarbeiter"; with
     * null arguments onActivityCreated starts no load at all.
     */
    public static Activity_Dispo_Mitarbeiter_Details_Aktive_Einsaetze_Frag newInstance(Bundle args) {

        Activity_Dispo_Mitarbeiter_Details_Aktive_Einsaetze_Frag fragment = new Activity_Dispo_Mitarbeiter_Details_Aktive_Einsaetze_Frag();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Requests menu callbacks, but onCreateOptionsMenu adds no items.
        setHasOptionsMenu(true);

        // Inflate the layout for this fragment
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.layout_activity_dispo_mitarbeiter_details_aktive_einsaetze, container, false);
        // Cached for the background task, the dialogs and setAppDesign, which all take this
        // Activity rather than calling getActivity again.
        mActivity = getActivity();

        bg_layer = layout.findViewById(R.id.bg_layer);
        heading_text = layout.findViewById(R.id.heading_text);
        AktiveEinsaetzeListView = layout.findViewById(R.id.aktiveEinsaetzeList);
        empty = layout.findViewById(R.id.empty);
        swipeContainer = layout.findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener) this);
        swipeContainer.setColorSchemeResources(android.R.color.white);
        // Must follow the findViewById calls, because it styles bg_layer, heading_text and
        // swipeContainer.
        setAppDesign();

        return layout;


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            id_mitarbeiter = args.getInt("id_mitarbeiter");
            // Posting defers the first load to the view's message queue, so onPreExecute's
            // setRefreshing(true) acts on a swipeContainer that has already been attached.
            swipeContainer.post(new Runnable() {
                @Override
                public void run() {
                    // When offline, only a dialog is shown; no task starts, so the list keeps no
                    // adapter and no spinner appears.
                    if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                        new GetDataTaskAktiveEinsaetze().execute();
                    }
                    else {
                        DialogHelper.connectivityStatusDialog(mActivity);
                    }                }
            });


        }
    }

    //region Option Menu
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
    //endregion


    private void backLink() {
        ((Activity_Disponent_Mitarbeiter_Details) getActivity()).onBackPressed();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Runs inside doInBackground, so it touches no views and only writes the fields that
     * setAktiveEinsaetzeText reads later on the main thread.
     */
    private void populateAktiveEinsaetze() {

        rowItemsAktiveEinsaetze = new ArrayList<EinsaetzeListItem>();

        // Build request URL from the credentials stored in the config table
        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        // Opened here and closed only after the network call at the end of this block, so the
        // config database stays open while the request runs.
        PDMobileConfigSQL.open();
        String strLogin = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
        String strPass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");
        // The base URL from MakeRequestURLString, called with 0, is extended with the area and the
        // id_mitarbeiter parameter.
        String url = PDInternetSupport.MakeRequestURLString(getActivity(),strLogin,strPass,0)+"&area=dispo_mitarbeiter_details_einsaetze"+"&id_mitarbeiter="+id_mitarbeiter;

        // A blocking network read, which is why this method runs on the AsyncTask worker thread.
        StringBuilder jsonResults = BackgroundHelper.getJsonResults(mActivity,url,false);
        PDMobileConfigSQL.close();

        // The names are parsed in their own try block, so a missing Vorname or Nachname does not
        // stop the "einsatzdaten" list from being read below.
        try {
            jsonObj = new JSONObject(jsonResults.toString());
            vorname = jsonObj.getString("Vorname");
            nachname = jsonObj.getString("Nachname");
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        try {

            // Parsed again because the first try block may have thrown before jsonObj was
            // assigned.
            jsonObj = new JSONObject(jsonResults.toString());
            JSONArray chat_array = jsonObj.getJSONArray("einsatzdaten");


            if (chat_array.length() > 0) {
                for (int i = 0; i < chat_array.length(); ++i) {
                    // An empty status stays 0 and is filtered out; an empty start or end stays 0,
                    // and an end of 0 counts as open-ended in the check below.
                    int idArbeitsstatus = 0;
                    long longValue = 0;
                    long longValue_end = 0;
                    String id_Arbeitsstatus_temp = chat_array.getJSONObject(i).getString("id_Arbeitsstatus");
                    String jsonStartDateString = chat_array.getJSONObject(i).getString("BeginnPHP");
                    String jsonEndDateString = chat_array.getJSONObject(i).getString("EndePHP");

                    if (!id_Arbeitsstatus_temp.equals("")) {
                        idArbeitsstatus = Integer.valueOf(id_Arbeitsstatus_temp);
                    }

                    if (!jsonStartDateString.equals("")) {
                        String value = jsonStartDateString;
                        try {
                            longValue = Long.parseLong(value);
                        } catch (NumberFormatException e) {
                            // An unparsable start or end is only logged and keeps its default of
                            // 0.
                            Log.d("value","value not parsable: " + value);
                        }
                    }
                    if (!jsonEndDateString.equals("")) {
                        String value_end = jsonEndDateString;
                        try {

                            longValue_end = Long.parseLong(value_end);
                        } catch (NumberFormatException e) {
                            Log.d("value","value not parsable: " + value_end);
                        }

                    }
                    // Compared directly with the parsed BeginnPHP and EndePHP values, so the check
                    // only holds if both use the same unit as this timestamp.
                    long currentDateTimestamp = DateTimeHelper.getCurrentDateAsTimestamp();


                    // Only running assignments (status 1) that have started and not yet ended
                    if (idArbeitsstatus == 1 && ((currentDateTimestamp > longValue && currentDateTimestamp < longValue_end)|| (currentDateTimestamp > longValue && longValue_end ==0))) {

                        // Passes the raw string fields rather than the parsed longs; the final
                        // argument is always an empty string.
                        EinsaetzeListItem einsaetze_data =
                                new EinsaetzeListItem(
                                        chat_array.getJSONObject(i).getInt("id_Ueberlassungen"),
                                        chat_array.getJSONObject(i).getInt("id_Mitarbeiter"),
                                        chat_array.getJSONObject(i).getString("Kunde"),
                                        chat_array.getJSONObject(i).getString("Taetigkeit"),
                                        idArbeitsstatus,
                                        chat_array.getJSONObject(i).getString("Status"),
                                        chat_array.getJSONObject(i).getString("BeginnPHP"),
                                        chat_array.getJSONObject(i).getString("EndePHP"),
                                        chat_array.getJSONObject(i).getString("PlanungsEndePHP"),
                                        chat_array.getJSONObject(i).getString("NameEinsatzbereich"),
                                        chat_array.getJSONObject(i).getString("StrasseEinsatzbereich"),
                                        chat_array.getJSONObject(i).getString("OrtEinsatzbereich"),
                                        chat_array.getJSONObject(i).getString("PlzEinsatzbereich"),
                                        chat_array.getJSONObject(i).getString("EstStaat"),
                                        chat_array.getJSONObject(i).getString("EstBundesland"),
                                        chat_array.getJSONObject(i).getString("Ansprechpartner"),
                                        chat_array.getJSONObject(i).getString("TelEinsatzbereich"),
                                        chat_array.getJSONObject(i).getString("MailEinsatzbereich"),
                                        chat_array.getJSONObject(i).getString("WocheAZvon"),
                                        chat_array.getJSONObject(i).getString("WocheAZbis"),
                                        ""
                                );
                        rowItemsAktiveEinsaetze.add(einsaetze_data);
                    }


                }
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }



    }

    /**
     * Called only from onPostExecute, and only while the fragment is added, so views and the
     * hosting activity are available.
     */
    private void setAktiveEinsaetzeText(){

        // The fragment must be hosted by Activity_Disponent_Mitarbeiter_Details, because this cast
        // throws for any other activity.
        Activity_Disponent_Mitarbeiter_Details hostingActivity = (Activity_Disponent_Mitarbeiter_Details) getActivity();
        if(hostingActivity != null){
            hostingActivity.setActionBarTitle(mActivity.getResources().getString(R.string.mitarbeiter_title) + ": " + nachname + ", " + vorname);

        }


        // The click listener captures this local reference, so after a refresh replaces
        // rowItemsAktiveEinsaetze, clicks still index the same list as this adapter.
        final List<EinsaetzeListItem> adapterItems = rowItemsAktiveEinsaetze;
        dataAdapterAktiveEinsaetze = new EinsaetzeListViewAdapter(mActivity, R.layout.layout_activity_dispo_einsaetze_list_item, adapterItems);
        AktiveEinsaetzeListView.setAdapter(dataAdapterAktiveEinsaetze);
        // Shows the empty view whenever the adapter holds no items, for example when no entry
        // passed the status and time filter.
        AktiveEinsaetzeListView.setEmptyView(empty);
        AktiveEinsaetzeListView.setAdapter(dataAdapterAktiveEinsaetze);

        AktiveEinsaetzeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Positions match adapterItems because the adapter was built from this
                // same list.
                int id_einsatz = adapterItems.get(position).getIdUeberlassungen();
                Bundle b = new Bundle();

                b.putInt("id_ueberlassungen", id_einsatz);

                Intent intent = new Intent();

                intent.setClass(mActivity,Activity_Disponent_Einsatz_Details.class);


                intent.putExtras(b); //Put your id to your next Intent

                // Request code 0 opens the details screen with "id_ueberlassungen" as its only
                // extra.
                startActivityForResult(intent, 0);

            }
        });



    }

    /**
     * Returns the number cut to two decimals, with no rounding. For example,
     * "12.3456" gives 12.34, "12.5" gives 12.50 and "7" gives 7.00. If the text does not parse,
     * def is returned.
     */
    public static double stringToDouble(String num1, long def) {
        String valueToConvert = num1;
        if (valueToConvert.contains(".")) {
            // The dot is escaped because split takes a regular expression, and an unescaped "."
            // would match any character.
            String[] parts = valueToConvert.split("\\.");
            for (int i=0; i<parts.length; i++) {
                if (parts[1].length()>2) {
                    parts[1] = parts[1].substring(0,2);
                }
                if (parts[1].length()==1) {
                    parts[1] = parts[1]+"0";
                }
                valueToConvert = parts[0]+"."+parts[1];
            }
        } else {
            // Text with no dot gets ".00", so "7" becomes "7.00" before parsing.
            valueToConvert = valueToConvert +".00";
        }

        try {
            // Text such as "abc.def" becomes "abc.de", fails to parse and returns def.
            return Double.parseDouble(valueToConvert);
        } catch (NumberFormatException e) {
            return def ;
        }
    }

    /**
     * Formats an amount with "." as the thousands separator and "," before the cents, truncating
     * the cents to two digits. For example "1234567.891" gives "1.234.567,89", "5.5" gives "5,50",
     * "1500" gives "1.500,00", and "" or "0" gives "0,00".
     */
    public String formatToMoneyAmount2(String amount) {
        DecimalFormat dfr;
        DecimalFormatSymbols dfs;
        dfs= DecimalFormatSymbols.getInstance();
        dfs.setGroupingSeparator('.');
        dfr=new DecimalFormat("###,###.##",dfs);
        String returnValue ="0,00";
        if ((!amount.trim().equals(""))&&(!amount.trim().equals("0"))) {
            if (amount.contains(".")) {
                // The dot is swapped for a comma and split on that, giving the whole part and the
                // cents part.
                String[] parts = (amount.replace(".", ",")).split(",");
                for (int i=0; i<parts.length; i++) {
                    if (parts[1].length()>2) {
                        parts[1] = parts[1].substring(0,2);
                    }
                    if (parts[1].length()==1) {
                        parts[1] = parts[1]+"0";
                    }

                }
                // Only the whole part passes through DecimalFormat, so the locale's decimal
                // separator never appears; "," is joined in by hand.
                parts[0] = dfr.format(Long.parseLong(parts[0]));
                returnValue = parts[0]+","+parts[1];
            } else {
                returnValue = dfr.format(Long.parseLong(amount)) + ",00";
            }
        }
        return returnValue;
    }

    /**
     * A non-static inner class, so it reaches the fragment's fields directly: onPreExecute starts
     * the spinner, doInBackground fills the data, and onPostExecute binds it and stops the
     * spinner.
     */
    class GetDataTaskAktiveEinsaetze extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            populateAktiveEinsaetze();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Skips view binding if the fragment was detached while loading, but the spinner below
            // is still stopped.
            if (isAdded()) {
                setAktiveEinsaetzeText();
            }

            swipeContainer.setRefreshing(false);
            super.onPostExecute(null);

        }

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
            swipeContainer.setRefreshing(true);

        }
    }

    @Override
    public void onRefresh() {
        // A swipe has already started the spinner. Online, the task keeps it running until
        // onPostExecute; offline, it must be stopped here by hand.
        if(BackgroundHelper.getConnectivityStatus(mActivity)) {
            new GetDataTaskAktiveEinsaetze().execute();
        }
        else
        {
            DialogHelper.connectivityStatusDialog(mActivity);
            swipeContainer.setRefreshing(false);
        }    }

    /**
     * The primary colour tints both the heading and the spinner background, and the app background
     * bitmap fills bg_layer.
     */
    private void setAppDesign(){
        int primary_color = DesignHelper.getColor(mActivity, "colorPrimary");
        Bitmap bg_bitmap = DesignHelper.getAppBG(mActivity);

        DesignHelper.setLinearLayoutBG(mActivity, bg_bitmap, bg_layer);
        DesignHelper.setTextViewColor(mActivity, primary_color, heading_text);
        DesignHelper.setSwipesetProgressBackgroundColor(mActivity, primary_color, swipeContainer);

    }

}
