/*
 * Shows five revenue figures in euros on a pull-to-refresh screen, loaded from the server as JSON.
 * onCreateView binds the views, applies the app design and posts a first load, and a swipe
 * triggers onRefresh, which starts the same load. GetDataTask drives each load: onPreExecute shows
 * the loading text, doInBackground runs populateFields to fetch and parse into the string fields,
 * and onPostExecute formats them with formatToMoneyAmount and shows the update time. The fields
 * are written on the worker thread and read afterwards on the UI thread.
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

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Dispo_Statistiken_Details_Umsatz_Frag extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private final static String LOG_TAG = "Datenabruf";

    private Activity mActivity;
    private PDMobileConfigSQL PDMobileConfigSQL;

    private LinearLayout bg_layer;
    private TextView heading_text;
    private TextView    refresh_dateTime_label, refresh_dateTime_tv;
    private TextView umsatz_umsatzprognose_tv, umsatz_umsatzMonat_tv, umsatz_umsatzMonatAu_tv,
            umsatz_umsatzMonatWv_tv, umsatz_umsatzMonatProjekt_tv;

    private SwipeRefreshLayout   swipeContainer;

    /**
     * Text of the last parsed "LastUpdate" value. An empty value makes setRefreshDateTime show the
     * "unknown" string.
     */
    private String refreshDateTime = "";
    private JSONObject  jsonObj;
    /**
     * Raw revenue strings. They start empty, so formatToMoneyAmount shows "0,00 EUR" until a load
     * succeeds.
     */
    private  String Umsatzprognose = "";
    private  String Umsatz_Monat = "";
    private  String Umsatz_Monat_AUe = "";
    private  String Umsatz_Monat_WV = "";
    private  String Umsatz_Monat_Projekt = "";

    /**
     * Creates the fragment and stores args as its arguments bundle.
     */
    public static Activity_Dispo_Statistiken_Details_Umsatz_Frag newInstance(Bundle args) {
        Activity_Dispo_Statistiken_Details_Umsatz_Frag fragment = new Activity_Dispo_Statistiken_Details_Umsatz_Frag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater_main, ViewGroup container, Bundle savedInstanceState) {
        // has Menu
        setHasOptionsMenu(true);
        LinearLayout rootView = (LinearLayout) inflater_main.inflate(R.layout.layout_activity_dispo_statistiken_details_umsatz, container, false);

        // Kept in a field because populateFields and the refresh code use it, including from
        // GetDataTask's worker thread.
        mActivity = getActivity();

        bg_layer = rootView.findViewById(R.id.bg_layer);
        heading_text = rootView.findViewById(R.id.heading_text);
        refresh_dateTime_label = rootView.findViewById(R.id.refresh_dateTime_label);

        umsatz_umsatzprognose_tv = rootView.findViewById(R.id.umsatz_umsatzprognose_text);
        umsatz_umsatzMonat_tv = rootView.findViewById(R.id.umsatz_umsatzMonat_text);
        umsatz_umsatzMonatAu_tv = rootView.findViewById(R.id.umsatz_umsatzMonatAu_text);
        umsatz_umsatzMonatWv_tv = rootView.findViewById(R.id.umsatz_umsatzMonatWv_text);
        umsatz_umsatzMonatProjekt_tv = rootView.findViewById(R.id.umsatz_umsatzMonatProjekt_text);
        refresh_dateTime_tv = rootView.findViewById(R.id.refresh_dateTime_text);

        swipeContainer = rootView.findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener(this);
        swipeContainer .setColorSchemeResources(android.R.color.white);

        // The first load is posted to the refresh layout's queue, so it runs after onCreateView
        // has returned. When offline, only the connectivity dialog is shown.
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                    new GetDataTask().execute();
                } else {
                    DialogHelper.connectivityStatusDialog(mActivity);
                }
            }
        });

        setAppDesign();

        return rootView;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Populate all Fields in the Fragment
     */
    private void populateFields() {

        // Runs on GetDataTask's worker thread. The credentials come from tbl_Config in the local
        // config database, which stays open until the JSON request has returned.
        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();

        FragmentActivity activity = getActivity();
        String username = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
        String pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");
        // The area parameter on the credential-based base URL selects the statistics data set.
        String tempURL = PDInternetSupport.MakeRequestURLString(activity, username, pass, 0) + "&area=dispo_statistik_main";
        StringBuilder stringBuilder = BackgroundHelper.getJsonResults(mActivity, tempURL, false);
        PDMobileConfigSQL.close();

        try {

            // Expects an object with a "LastUpdate" string and a "werte" array of objects. A
            // missing key throws JSONException, which is only logged.
            jsonObj = new JSONObject(stringBuilder.toString());
            String lastUpdate = jsonObj.getString("LastUpdate");

            final JSONArray artikelArray = jsonObj.getJSONArray("werte");

            if (!lastUpdate.equals("")) {
                // The local copies start from the current values and are committed only after the
                // whole loop succeeds. A JSONException in the middle of the array therefore leaves
                // all five fields at their previous values. The last element's values win, and an
                // empty array keeps the old ones.
                String prognose = Umsatzprognose, monat = Umsatz_Monat, monatAUe = Umsatz_Monat_AUe,
                        monatWV = Umsatz_Monat_WV, monatProjekt = Umsatz_Monat_Projekt;
                for (int i = 0; i < artikelArray.length(); i++) {
                    prognose = artikelArray.getJSONObject(i).getString("Umsatzprognose");
                    monat = artikelArray.getJSONObject(i).getString("Umsatz_Monat");
                    monatAUe = artikelArray.getJSONObject(i).getString("Umsatz_Monat_AUe");
                    monatWV = artikelArray.getJSONObject(i).getString("Umsatz_Monat_WV");
                    monatProjekt = artikelArray.getJSONObject(i).getString("Umsatz_Monat_Projekt");
                }
                Umsatzprognose = prognose;
                Umsatz_Monat = monat;
                Umsatz_Monat_AUe = monatAUe;
                Umsatz_Monat_WV = monatWV;
                Umsatz_Monat_Projekt = monatProjekt;
            }
            // Set after the values, and skipped when parsing throws, so the shown time matches the
            // last successful parse. An empty LastUpdate is still stored, and the "unknown" text
            // is then shown.
            refreshDateTime = lastUpdate;

        } catch (JSONException e) {
            Log.e(LOG_TAG, "Cannot process JSON results", e);
        }
    }

    /**
     * Show form values
     */
    private void setText() {
        // Runs on the UI thread from onPostExecute, after populateFields has finished.
        umsatz_umsatzprognose_tv.setText(formatToMoneyAmount(Umsatzprognose));
        umsatz_umsatzMonat_tv.setText(formatToMoneyAmount(Umsatz_Monat));
        umsatz_umsatzMonatAu_tv.setText(formatToMoneyAmount(Umsatz_Monat_AUe));
        umsatz_umsatzMonatWv_tv.setText(formatToMoneyAmount(Umsatz_Monat_WV));
        umsatz_umsatzMonatProjekt_tv.setText(formatToMoneyAmount(Umsatz_Monat_Projekt));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    /**
     * Standard/neu abgerufen
     * @param state 0=Standard, 1=neu Abgerufen
     */
    private void setRefreshDateTime(int state) {
        // State 0 comes from onPreExecute and state 1 from onPostExecute. Any other value changes
        // nothing.
        if (state == 0 ) {
            refresh_dateTime_tv.setText(mActivity.getResources().getString(R.string.wirdGeladen));
        } else if (state == 1 ) {

            if (!refreshDateTime.trim().equals("")) {

                // The quoted literals keep the dots, the comma and the localized hour suffix from
                // being read as pattern letters. refreshDateTime must parse as a long, or
                // parseLong throws NumberFormatException.
                String dateFormat = "dd'.'MM'.'yyyy',' HH:mm '" + mActivity.getResources().getString(R.string.Uhr) + "'";
                String dateTime = DateTimeHelper.getDateFormatFromTimeStamp(Long.valueOf(Long.parseLong(refreshDateTime)),
                        dateFormat, "GMT");

                refresh_dateTime_tv.setText(dateTime);
            } else {
                refresh_dateTime_tv.setText(mActivity.getResources().getString(R.string.unbekannt));
            }
        }
    }

    /**
     * Villt Format mit Geldbetrag erstellen
     */
    public String formatToMoneyAmount(String input){
        // The grouping separator is set to '.'. Only whole numbers are formatted, so the fraction
        // is added by hand after a comma and the pattern's decimal part is never used.
        final DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
        symbols.setGroupingSeparator('.');
        final DecimalFormat decimalFormat = new DecimalFormat("###,###.##", symbols);

        // Empty or "0" input gives "0,00 EUR". Any other input must be digits with an optional
        // sign and at most one dot, or Long.parseLong throws NumberFormatException.
        if (input.trim().equals("") || input.trim().equals("0")){
            input = "0,00 EUR";

        }else{

            // Example "1234.5": the dot becomes a comma, the split gives "1234" and "5", and the
            // fraction is padded to "50". The whole part formats as "1.234", so the result is
            // "1.234,50 EUR". Fractions longer than two digits are cut, so "7.129" gives "7,12
            // EUR".
            if (input.contains(".")){
                String lastnumbers = input.replace(".", ",");
                String[] parts = lastnumbers.split(",");

                for (int i=0; i < parts.length;i++){
                    if (parts[1].length() >2){
                        parts[1] = parts[1].substring(0,2);
                    }

                    if (parts[1].length() ==1){
                        parts[1] = parts[1] + "0";
                    }
                }

                long revenue_dou = Long.parseLong(parts[0]);
                String input_f = decimalFormat.format(revenue_dou);
                // Long.parseLong("-0") is 0, which formats as "0" and drops the sign. For "-0.50"
                // this puts it back, giving "-0,50 EUR", while "-0.00" stays "0,00 EUR". Other
                // negatives keep their sign through the formatter, so "-1234.5" gives "-1.234,50
                // EUR".
                if (revenue_dou == 0 && parts[0].trim().startsWith("-") && !parts[1].matches("0*")) {
                    input_f = "-" + input_f;
                }

                parts[0] = input_f;

                input = parts[0] + "," + parts[1] + " EUR";

            }else{
                // Example "2500" formats as "2.500" and becomes "2.500,00 EUR".
                long revenue_dou = Long.parseLong(input);
                String input_f = decimalFormat.format(revenue_dou);

                input =input_f + ",00" + " EUR";
            }

        }

        return  input;
    }

    /**
     * AsyncTask to get data via Internet
     */
    class GetDataTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPostExecute(Void result) {

            // The task can finish after the fragment is detached, so views are updated only while
            // it is still added. The spinner is stopped in either case.
            if (isAdded()) {
                setText();
                setRefreshDateTime(1);
            }

            swipeContainer.setRefreshing(false);
            super.onPostExecute(null);
        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground, showing the loading text and starting
            // the spinner.
            setRefreshDateTime(0);
            super.onPreExecute();
            swipeContainer.setRefreshing(true);
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Network and database work run here, off the UI thread. onPostExecute reads the
            // fields only after this returns.
            populateFields();
            return null;
        }
    }

    @Override
    public void onRefresh() {
        // The swipe has already shown the spinner, so the offline branch must stop it. When
        // online, GetDataTask stops it in onPostExecute.
        if (BackgroundHelper.getConnectivityStatus(mActivity)) {
            new GetDataTask().execute();
        } else {
            DialogHelper.connectivityStatusDialog(mActivity);
            swipeContainer.setRefreshing(false);
        }
    }

    /**
     * App Design setzen
     */
    private void setAppDesign(){
        // The primary color and background bitmap from DesignHelper are applied to the background
        // layer, both header labels and the spinner background.
        int mainColor = DesignHelper.getColor(mActivity, "colorPrimary");
        Bitmap bg = DesignHelper.getAppBG(mActivity);

        DesignHelper.setLinearLayoutBG(mActivity, bg, bg_layer);
        DesignHelper.setTextViewColor(mActivity, mainColor, heading_text);
        DesignHelper.setTextViewColor(mActivity, mainColor, refresh_dateTime_label);

        // Pull to Refresh Background Color
        DesignHelper.setSwipesetProgressBackgroundColor(mActivity, mainColor, swipeContainer);
    }
}
