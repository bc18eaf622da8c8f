/*
 * Shows the details of one staff assignment, chosen by the "id_ueberlassungen" value in the
 * fragment arguments. onCreateView binds the views, registers this class as click and
 * swipe-refresh listener, and posts a connectivity check that starts GetDataTask. The task's
 * background step reads the stored user name and password from the local config database, requests
 * the assignment as JSON and builds rowItemsEinsatz. Its UI step then calls setText, which renders
 * the first item. setText also caches the address, mail and phone strings that onClick later uses
 * to start navigation, mail or dial intents. A swipe gesture repeats the same load through
 * onRefresh.
 */
package com.dd.pdmobile.fragments.mitarbeiter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.mitarbeiter.Activity_Mitarbeiter_Einsaetze_Details;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.models.EinsaetzeListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.text.ParseException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single instance serves as the click listener for every tappable detail view and as the refresh
 * listener of the SwipeRefreshLayout, so both onClick and onRefresh dispatch from here.
 */
public class Activity_Mitarbeiter_Einsatz_Details_Frag extends Fragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    // SwipeRefreshLayout
    private SwipeRefreshLayout swipeContainer;

    /**
     * Used as the two pattern arguments of DateTimeHelper.getDateFormat when the weekly working
     * times are shown, so a full date-time value is displayed with only hour and minute.
     */
    private static final String dateTemplate4 = "yyyy-MM-dd HH:mm:ss";
    private static final String dateTemplate5 = "HH:mm";

    private TextView heading_text1;
    private TextView heading_text2;
    private TextView heading_text3;

    private TextView einsatzbereichStaat_tv;
    private TextView kunde_tv;

    private TextView einsatzbereich_name_tv;
    private TextView einsatzbereich_strasse_tv;
    private TextView einsatzbereich_plzOrt_tv;
	private ImageView einsatzbereich_strasse_iv;
	
	private TextView ansprechpartnerName_tv;
	
	private TextView ansprechpartnerTelefon_tv;
	private ImageView ansprechpartnerTelefon_iv;
	
	private TextView ansprechpartnerEmail_tv;
    private ImageView ansprechpartnerEmail_iv;
    
    private TextView taetigkeit_tv;

    private TextView beginn_tv;
    private TextView ende_tv;
    private TextView plan_ende_tv;
    private TextView standardArbeitszeit_tv;
    
    /**
     * These cached strings start as "" rather than null, so the trim() checks in onClick do not
     * fail when a view is tapped before the first load has finished; setText overwrites them from
     * the first loaded item.
     */
    private String einsatzbereichMail = "";
    private String einsatzbereichOrt = "";
    private String einsatzbereichPlz = "";
    private String einsatzbereichStrasse = "";
    private String einsatzbereichTelefon ="";
    private String einsatzbereichBundesland ="";

    /**
     * Replaced with a new list on every populateEinsatz call on the background thread, and read by
     * setText on the UI thread in onPostExecute. It stays null until the first load runs, and only
     * element 0 is ever displayed.
     */
    private ArrayList<EinsaetzeListItem> rowItemsEinsatz;

    private LinearLayout rootLayout;
    private LinearLayout bg_layer;

    private Activity mActivity;

    /**
     * Holds the most recently parsed server response; it is only used inside populateEinsatz.
     */
    private JSONObject jsonObj;
    /**
     * Read from the arguments in onCreateView; Bundle.getInt yields 0 when the key is missing, and
     * that 0 is then sent in the request URL.
     */
    private int id_ueberlassungen;

    /**
     * The field has the same name as its type. In "new PDMobileConfigSQL(...)" the name is
     * resolved as the type, while in "PDMobileConfigSQL.open()" the variable wins, so calls go to
     * this instance. Renaming either one changes how these lines resolve.
     */
    private PDMobileConfigSQL PDMobileConfigSQL;

    // Empty constructor required for fragment subclasses
    public Activity_Mitarbeiter_Einsatz_Details_Frag() {
    }

    /**
     * Passes the caller's bundle through setArguments so the id survives fragment recreation; the
     * bundle is expected to carry an int under "id_ueberlassungen".
     */
    public static Activity_Mitarbeiter_Einsatz_Details_Frag newInstance(
            Bundle extras) {
        Activity_Mitarbeiter_Einsatz_Details_Frag fragment = new Activity_Mitarbeiter_Einsatz_Details_Frag();
        fragment.setArguments(extras);
        return fragment;
    }

    /**
     * Builds the view tree and starts the first load. All view fields are assigned here, so
     * onClick, setText and setAppDesign rely on this having run first.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Makes the framework route menu callbacks to this fragment; onCreateOptionsMenu adds no
        // items, so the host's menu is left as it is.
        setHasOptionsMenu(true);

        rootLayout = (LinearLayout) inflater
                .inflate(
                        R.layout.layout_activity_mitarbeiter_einsatz_details,
                        container, false);
        // Cached so the background task and the listeners can reach resources, the config database
        // and helpers through one reference.
        mActivity = getActivity();

        /*
		 * Sets the view elements
		 */

        bg_layer = rootLayout.findViewById(R.id.bg_layer);

        // The three heading views get no text here; setAppDesign only recolors them.
        heading_text1 = (TextView) rootLayout
                .findViewById(R.id.heading_text1);
        heading_text2 = (TextView) rootLayout
                .findViewById(R.id.heading_text2);
        heading_text3 = (TextView) rootLayout
                .findViewById(R.id.heading_text3);

        kunde_tv = rootLayout.findViewById(R.id.company_text);

        beginn_tv = rootLayout.findViewById(R.id.beginn_text);
        ende_tv = rootLayout.findViewById(R.id.ende_text);
        plan_ende_tv = rootLayout.findViewById(R.id.planEnde_text);
        standardArbeitszeit_tv = rootLayout.findViewById(R.id.standardArbeitszeit_text);



        taetigkeit_tv = rootLayout.findViewById(R.id.job_text);

        // Each tappable view is registered with this fragment, and onClick tells them apart by
        // reference. The five location views start navigation, the two mail views compose a mail
        // and the two phone views open the dialer. ansprechpartnerName_tv gets no listener and is
        // display only.
        einsatzbereich_name_tv = (TextView) rootLayout
                .findViewById(R.id.einsatzbereichName_text);
        einsatzbereich_name_tv.setOnClickListener(this);

        einsatzbereich_strasse_tv = (TextView) rootLayout
                .findViewById(R.id.einsatzbereichStrasse_text);
        einsatzbereich_strasse_tv.setOnClickListener(this);
        
        einsatzbereich_plzOrt_tv = (TextView) rootLayout
                .findViewById(R.id.einsatzbereichPlzOrt_text);
        einsatzbereich_plzOrt_tv.setOnClickListener(this);

        einsatzbereich_strasse_iv = rootLayout.findViewById(R.id.icon_location);
        einsatzbereich_strasse_iv.setOnClickListener(this);

        einsatzbereichStaat_tv = rootLayout.findViewById(R.id.einsatzbereichStaat_text);
        einsatzbereichStaat_tv.setOnClickListener(this);

        ansprechpartnerName_tv = (TextView) rootLayout
                .findViewById(R.id.ansprechpartnerName_text);

        ansprechpartnerTelefon_tv = (TextView) rootLayout
                .findViewById(R.id.ansprechpartnerTelefon_text);
        ansprechpartnerTelefon_tv.setOnClickListener(this);
        
        ansprechpartnerTelefon_iv = (ImageView) rootLayout
                .findViewById(R.id.icon_telephone);
        ansprechpartnerTelefon_iv.setOnClickListener(this);
        
        ansprechpartnerEmail_tv = (TextView) rootLayout
                .findViewById(R.id.ansprechpartnerEmail_text);
        ansprechpartnerEmail_tv.setOnClickListener(this);
        
        ansprechpartnerEmail_iv = (ImageView) rootLayout
                .findViewById(R.id.icon_mail);
        ansprechpartnerEmail_iv.setOnClickListener(this);
        
        // Setup SwipeRefreshLayout
        swipeContainer = (SwipeRefreshLayout) rootLayout
                .findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(android.R.color.white);

        // Get the bundle
        Bundle bundle = getArguments();

        // Without arguments no load is started, the fields keep their layout defaults, and only a
        // swipe refresh can load data, with id 0.
        if (bundle != null) {
            id_ueberlassungen = bundle.getInt("id_ueberlassungen");

            // Posting to the view's message queue runs the check after onCreateView has returned,
            // so onPreExecute can show the refresh indicator on the attached layout.
            swipeContainer.post(new Runnable() {
                @Override
                public void run() {
                    // Check internet connectivity
                    if (BackgroundHelper
                            .getConnectivityStatus(mActivity)) {

                        // On the thread pool a refresh started while a load is still running
                        // begins a second, parallel task; each task rebuilds rowItemsEinsatz and
                        // renders in its own onPostExecute.
                        new GetDataTask().executeOnExecutor(
                                AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        DialogHelper
                                .connectivityStatusDialog(mActivity);
                    }

                }
            });

        }
        // Runs whether or not a load was started, so colors and background are applied even when
        // no arguments were passed.
        setAppDesign();

        return rootLayout;
    }

    /**
     * Copies the first loaded assignment into the views and stores the location, mail and phone
     * values that onClick needs. Called only from onPostExecute, after populateEinsatz has
     * assigned rowItemsEinsatz.
     */
    private void setText() {
        // The cast requires the host to be Activity_Mitarbeiter_Einsaetze_Details; the null check
        // only covers a detached fragment.
        Activity_Mitarbeiter_Einsaetze_Details activity = (Activity_Mitarbeiter_Einsaetze_Details) getActivity();
        if (activity != null) {
            activity.setActionBarTitle(mActivity.getResources().getString(R.string.Einsatz));
        }

        // On an empty result nothing is changed, so the views and the cached strings keep the
        // values of the previous load.
        if (rowItemsEinsatz.size() > 0) {
            EinsaetzeListItem einsatz = rowItemsEinsatz.get(0);

            // Company
            kunde_tv.setText(einsatz.getKunde());

            // PLZ, Ort auf Basis der AA
            String einsatzbereich_plz_ort = "";

            einsatzbereichPlz = einsatz.getEinsatzbereichPlz();
            einsatzbereichOrt = einsatz.getEinsatzbereichOrt();
            einsatzbereichBundesland = einsatz.getEinsatzbereichBundesland();

            // Joins postal code and town when at least one is non-blank. For example, Plz "10115",
            // Ort "Musterstadt" and Bundesland "Nord" give "10115 Musterstadt / Nord". With blank
            // Plz and Ort the result is " / Nord". Bundesland is not trimmed, so a whitespace-only
            // value is still appended.
            if (!einsatzbereichPlz.trim().equals("") || !einsatzbereichOrt.trim().equals("")) {
                einsatzbereich_plz_ort = einsatzbereichPlz.trim() + " " + einsatzbereichOrt.trim();
            }

            if (!einsatzbereichBundesland.equals("")) {
                einsatzbereich_plz_ort = einsatzbereich_plz_ort + " /" + " " + einsatzbereichBundesland;
            }

            // Cached for onClick; these are the raw values, while the address view shows the
            // combined postal code and town line built above.
            einsatzbereichStrasse = einsatz.getEinsatzbereichStrasse();
            einsatzbereichMail = einsatz.getEinsatzbereichMail();
            einsatzbereichTelefon = einsatz.getEinsatzbereichTelefon();

            taetigkeit_tv.setText(einsatz.getTaetigkeit());

            einsatzbereich_name_tv.setText(einsatz.getEinsatzbereichName());
            einsatzbereich_strasse_tv
                    .setText(einsatz.getEinsatzbereichStrasse());
            einsatzbereich_plzOrt_tv.setText(einsatzbereich_plz_ort);

            ansprechpartnerName_tv.setText(einsatz.getEinsatzbereichAnsprechpartner());

            ansprechpartnerTelefon_tv.setText(einsatz.getEinsatzbereichTelefon());

            ansprechpartnerEmail_tv.setText(einsatz.getEinsatzbereichMail());

            String beginn = "";
            String ende = "";
            String planende = "";

            // Timestamps are stored as numeric strings and are parsed only here. A blank or
            // non-numeric begin leaves the field empty, while a blank or non-numeric end or
            // planned end shows "-".
            beginn = DateTimeHelper.getDateFormatFromTimeStampText(einsatz.getBeginnTime(), "dd'.'MM'.'yyyy", "");

            ende = DateTimeHelper.getDateFormatFromTimeStampText(einsatz.getEndeTime(), "dd'.'MM'.'yyyy", "-");

            planende = DateTimeHelper.getDateFormatFromTimeStampText(einsatz.getPlanEnde(), "dd'.'MM'.'yyyy", "-");

            beginn_tv.setText(beginn);
            ende_tv.setText(ende);

            plan_ende_tv.setText(planende);

            // The range is shown only when both values are non-empty, otherwise "-". If either
            // value fails to parse, the stack trace is printed and the raw string is shown
            // unchanged for that end. Each time is followed by the R.string.Uhr resource, so the
            // line reads "von Uhr - bis Uhr".
            String WocheAZvon = einsatz.getWocheAZvon();
            String WocheAZbis = einsatz.getWocheAZbis();

            if(!WocheAZvon.equals("") && !WocheAZbis.equals("")) {

                try {
                    WocheAZvon = DateTimeHelper.getDateFormat(WocheAZvon, dateTemplate4, dateTemplate5);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                try {
                    WocheAZbis = DateTimeHelper.getDateFormat(WocheAZbis, dateTemplate4, dateTemplate5);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                standardArbeitszeit_tv.setText(WocheAZvon+" "+mActivity.getResources().getString(R.string.Uhr)+" - "+WocheAZbis+" "+mActivity.getResources().getString(R.string.Uhr));
            } else {
                standardArbeitszeit_tv.setText("-");
            }

            // Staat is shown but plays no part in the navigation query built in onClick.
            einsatzbereichStaat_tv.setText(einsatz.getEinsatzbereichStaat());

        }
    }

    /**
     * No item ids are handled; every selection falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle presses on the action bar items
        switch (item.getItemId()) {

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Adds no menu items despite setHasOptionsMenu(true).
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    /**
     * Three independent checks by reference; any one view matches at most one group, so at most
     * one intent or toast results per tap.
     */
    @Override
    public void onClick(View v) {
        if (v == einsatzbereich_strasse_iv || v == einsatzbereich_strasse_tv || v == einsatzbereich_plzOrt_tv || v == einsatzbereich_name_tv || v == einsatzbereichStaat_tv) {
            // Navigation needs street, postal code and town all non-blank; otherwise a toast
            // reports an incomplete location. The three values are joined with '+' and are not
            // URI-encoded before Uri.parse.
            if (!einsatzbereichStrasse.trim().equals("") && !einsatzbereichPlz.trim().equals("") && !einsatzbereichOrt.trim().equals("")) {

                // Google Maps navigation
                String map = "google.navigation:q="+einsatzbereichStrasse+"+"+einsatzbereichPlz+"+"+einsatzbereichOrt;
                Intent gMap = new Intent(Intent.ACTION_VIEW, Uri.parse(map));

                //Create a Try Catch block to avoid runtime exception
                try
                {
                    startActivity(gMap);
                }
                catch(ActivityNotFoundException e)
                {
                    // On ActivityNotFoundException a new ACTION_VIEW intent with the same URI is
                    // tried once more; if that also fails, the error toast is shown.
                    try {
                        startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(map)));
                    } catch (ActivityNotFoundException ex) {
                        // If no app handles the navigation show error message
                        Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.AnwendungFindenFehler), Toast.LENGTH_LONG)
                                .show();
                    }
                }


            } else {
                Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.StandortUnvollstaendig), Toast.LENGTH_LONG).show();
            }
        }

        if (v == ansprechpartnerEmail_tv || v == ansprechpartnerEmail_iv) {

            // Composes a plain-text message addressed to the cached mail address, with "Anfrage"
            // as subject. EXTRA_EMAIL must be a String array, as the platform requires.
            if (!einsatzbereichMail.trim().equals("")) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[] { einsatzbereichMail });
                intent.putExtra(Intent.EXTRA_SUBJECT, "Anfrage");

                try {
                    startActivity(intent);
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.AnwendungFindenFehler), Toast.LENGTH_LONG)
                            .show();
                }
            } else {
                Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.MailUnvollstaendig), Toast.LENGTH_LONG).show();
            }
        }

        if (v == ansprechpartnerTelefon_tv || v == ansprechpartnerTelefon_iv) {

            if (!einsatzbereichTelefon.trim().equals("")) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The number is trimmed and passed through Uri.encode, so spaces, '+' or '#' in it
                // are percent-escaped inside the tel: URI. ACTION_DIAL only opens the dialer and
                // needs no call permission.
                intent.setData(Uri.parse("tel:"+Uri.encode(einsatzbereichTelefon.trim())));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.AnwendungFindenFehler), Toast.LENGTH_LONG)
                            .show();
                }
            } else {
                Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.TeleUnvollstaendig), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Runs on the background thread from doInBackground and must not touch views. The config
     * database is opened only to read the credentials and is closed before the response is parsed.
     * A JSONException stops parsing and keeps the rows added up to that point.
     */
    private void populateEinsatz() {

        // Load the assignment details from the server
        rowItemsEinsatz = new ArrayList<EinsaetzeListItem>();

        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();

        // Each lookup reads the ConfigValue column of tbl_Config for the row that matches the
        // given where clause.
        String UserName = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue",
                "ConfigName='UserName'");

        String Pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue",
                "ConfigName='Pass'");

        String main_url = PDInternetSupport.MakeRequestURLString(getActivity(),
                UserName,
                Pass, 0);

        // The request selects the assignment-details area and the id from the arguments; the id is
        // an int, so it needs no URL escaping.
        String url = main_url + "&area=mitarbeiter_einsatzdaten_details" + "&id_ueberlassungen=" + id_ueberlassungen;
        StringBuilder xml = BackgroundHelper.getJsonResults(mActivity, url, false);

        PDMobileConfigSQL.close();

        try {
            jsonObj = new JSONObject(xml.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A missing "einsatzdaten" array or any missing key in an entry throws JSONException,
        // which is caught at the end of the method.
        try {
            jsonObj = new JSONObject(xml.toString());

            JSONArray einsatzData = jsonObj.getJSONArray("einsatzdaten");

            // Create an EinsaetzeListItem for each returned assignment
            if (einsatzData.length() > 0) {

                for (int i = 0; i < einsatzData.length(); i++) {

                    // These stay 0 when the matching string from the server is empty.
                    int id_Arbeitsstatus = 0;
                    long long_beginn = 0;
                    long long_ende = 0;

                    // Get Arbeitsstatus ID
                    String str_id_Arbeitsstatus = einsatzData.getJSONObject(i).getString("id_Arbeitsstatus");
                    String str_beginnPHP = einsatzData.getJSONObject(i).getString("BeginnPHP");
                    String str_endePHP = einsatzData.getJSONObject(i).getString("EndePHP");

                    if (!str_id_Arbeitsstatus.equals("")) {
                        id_Arbeitsstatus = Integer.valueOf(str_id_Arbeitsstatus);
                    }

                    if (!str_beginnPHP.equals("")) {
                        try {
                            long_beginn = Long.parseLong(str_beginnPHP);
                        } catch (NumberFormatException e) {
                            Log.d("value", "value not parsable: " + str_beginnPHP);
                        }
                    }

                    if (!str_endePHP.equals("")) {
                        try {
                            long_ende = Long.parseLong(str_endePHP);
                        } catch (NumberFormatException e) {
                            Log.d("value", "value not parsable: " + str_endePHP);
                        }
                    }

                    // The timestamps go in as raw strings (BeginnPHP, EndePHP, PlanungsEndePHP);
                    // setText formats them later through DateTimeHelper. The last constructor
                    // argument is always an empty string here.
                    EinsaetzeListItem row = new EinsaetzeListItem(
                            einsatzData.getJSONObject(i).getInt("id_Ueberlassungen"),
                            einsatzData.getJSONObject(i).getInt("id_Mitarbeiter"),
                            einsatzData.getJSONObject(i).getString("Kunde"),
                            einsatzData.getJSONObject(i).getString("Taetigkeit"),
                            id_Arbeitsstatus,
                            einsatzData.getJSONObject(i).getString("Status"),
                            einsatzData.getJSONObject(i).getString("BeginnPHP"),
                            einsatzData.getJSONObject(i).getString("EndePHP"),
                            einsatzData.getJSONObject(i).getString("PlanungsEndePHP"),
                            einsatzData.getJSONObject(i).getString("NameEinsatzbereich"),
                            einsatzData.getJSONObject(i).getString("StrasseEinsatzbereich"),
                            einsatzData.getJSONObject(i).getString("OrtEinsatzbereich"),
                            einsatzData.getJSONObject(i).getString("PlzEinsatzbereich"),
                            einsatzData.getJSONObject(i).getString("EstStaat"),
                            einsatzData.getJSONObject(i).getString("EstBundesland"),
                            einsatzData.getJSONObject(i).getString("Ansprechpartner"),
                            einsatzData.getJSONObject(i).getString("TelEinsatzbereich"),
                            einsatzData.getJSONObject(i).getString("MailEinsatzbereich"),
                            einsatzData.getJSONObject(i).getString("WocheAZvon"),
                            einsatzData.getJSONObject(i).getString("WocheAZbis"),
                            ""
                            );

                    // Every entry in the response is added, but setText displays only the first.
                    rowItemsEinsatz.add(row);

                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    // Background Task
    class GetDataTask extends AsyncTask<Void, Void, Void> {

        /**
         * Only loads data; all view updates happen in onPostExecute on the UI thread.
         */
        @Override
        protected Void doInBackground(Void... params) {
            Log.d("doInBackground", "doInBackground");

            // Load the data off the UI thread
            populateEinsatz();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Show the loaded data and stop the refresh indicator
            if (isAdded()) {
                setText();
            }
            swipeContainer.setRefreshing(false);
            super.onPostExecute(result);
        }

        @Override
        protected void onPreExecute() {

            Log.d("doInBackground", "onPreExecute");

            // Reset SwipeRefreshLayout (reset any scrolling/flinging
            // and then, show swipe progress bar)
            if (swipeContainer.isRefreshing()) {
                swipeContainer.setRefreshing(false);
            }
            swipeContainer.setRefreshing(true);

        }
    }

    /**
     * The swipe gesture has already switched the indicator on. When offline it must be switched
     * off here, because no task runs to stop it; when online, onPostExecute stops it.
     */
    @Override
    public void onRefresh() {
        // Invoked by the swipe-to-refresh gesture; reloads the data
        // in a background task.

        // Check internet connectivity
        if (BackgroundHelper.getConnectivityStatus(mActivity)) {

            new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            DialogHelper.connectivityStatusDialog(mActivity);
            swipeContainer.setRefreshing(false);
        }

    }

    // Apply the configured design colors and background
    private void setAppDesign() {
        // Get configured Design Colors/BG from Helper Class
        int colorPrimary = DesignHelper.getColor(mActivity,"colorPrimary");
        int colorStatusbarBg = DesignHelper.getColor(mActivity,"colorStatusbar");
        int colorActionbarBg = DesignHelper.getColor(mActivity,"colorActionbar");
        int btnBgColor = DesignHelper.getColor(mActivity,"colorBtnBg");
        int appBgColor = DesignHelper.getColor(mActivity,"colorAppBg");
        // The background bitmap comes from the app design settings and is applied to bg_layer,
        // which sits behind the content.
        Bitmap bg = DesignHelper.getAppBG(mActivity);

        // Set BG
        DesignHelper.setLinearLayoutBG(mActivity, bg, bg_layer);

        DesignHelper.setTextViewColor(mActivity, colorPrimary, heading_text1);
        DesignHelper.setTextViewColor(mActivity, colorPrimary, heading_text2);
        DesignHelper.setTextViewColor(mActivity, colorPrimary, heading_text3);

        // Uses the same primary color as the headings, so the refresh spinner matches the
        // configured design.
        DesignHelper.setSwipesetProgressBackgroundColor(mActivity, colorPrimary,swipeContainer);

    }
}
