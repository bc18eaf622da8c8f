/*
 * Shows the general details of one assignment, picked by the "id_ueberlassungen" argument, and
 * lets the user start navigation, mail or a phone call from them. onCreateView binds the views and
 * posts a GetDataTask when arguments exist, and a pull-to-refresh starts the same task. In the
 * background, populateEinsatz requests JSON with the stored login and keeps only entries whose
 * status id is 1. onPostExecute then calls setText on the UI thread to fill the views and the
 * action bar title. setText also copies address, mail and phone into fields that onClick reads, so
 * clicks before the first load find null values and show a toast.
 */
package com.dd.pdmobile.fragments.dispo;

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
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Einsatz_Details;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.models.EinsaetzeListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance handles every click and the swipe refresh, so onClick tells its sources apart by
 * comparing view references.
 */
public class Activity_Dispo_Einsatz_Details_Allgemeines_Frag extends Fragment
        implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {


    private Activity mActivity;
    private LinearLayout bg_layer;
    private TextView heading_text1;
    private TextView heading_text2;
    private TextView heading_text3;
    private TextView kunde_tv, taetigkeit_tv;
    private TextView einsatzbereich_name_tv, einsatzbereich_strasse_tv, einsatzbereich_plzOrt_tv, einsatzbereichStaat_tv;
    private TextView ansprechpartnerName_tv, ansprechpartnerTelefon_tv, ansprechpartnerEmail_tv;
    private ImageView einsatzbereich_strasse_iv, ansprechpartnerTelefon_iv, ansprechpartnerEmail_iv;
    private TextView beginn_tv, ende_tv, plan_ende_tv;
    /**
     * These contact and address fields are filled from the first loaded row in setText and stay
     * null until a load succeeds, which onClick checks before building intents.
     */
    private String einsatzbereichTelefon;
    private String einsatzbereichMail;
    private String einsatzbereichStrasse;
    private String einsatzbereichPlz;
    private String einsatzbereichOrt;
    private String einsatzbereichBundesland;
    /**
     * Rebuilt as a new list on each load by populateEinsatz on the background thread and read by
     * setText on the UI thread; only element 0 is ever shown.
     */
    private ArrayList<EinsaetzeListItem> rowItemsEinsatz;
    private PDMobileConfigSQL PDMobileConfigSQL;
    /**
     * Read from the arguments with Bundle.getInt, so a bundle without the key yields 0 and the
     * request is still sent with id 0.
     */
    private int id_ueberlassungen;
    /**
     * Parsed twice from the same response in populateEinsatz, once for the names and once for the
     * assignment array.
     */
    private JSONObject jsonObj;
    private String nachname;
    private String vorname;

    private SwipeRefreshLayout swipeContainer;


    /**
     * The bundle should hold "id_ueberlassungen"; a null bundle leaves getArguments null, so
     * onCreateView never starts a load.
     */
    public static Activity_Dispo_Einsatz_Details_Allgemeines_Frag newInstance(Bundle bundle) {
        Activity_Dispo_Einsatz_Details_Allgemeines_Frag f = new Activity_Dispo_Einsatz_Details_Allgemeines_Frag();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        setHasOptionsMenu(true);
        final LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.layout_activity_dispo_einsatz_details_allgemeines,
                container, false);

        // Cached because the background task and click handlers use it after onCreateView returns.
        mActivity = this.getActivity();

        bg_layer = layout.findViewById(R.id.bg_layer);
        heading_text1 = layout.findViewById(R.id.heading_text1);
        heading_text2 = layout.findViewById(R.id.heading_text2);
        heading_text3 = layout.findViewById(R.id.heading_text3);

        kunde_tv = layout.findViewById(R.id.company_text);
        beginn_tv = layout.findViewById(R.id.beginn_text);
        ende_tv = layout.findViewById(R.id.ende_text);
        plan_ende_tv = layout.findViewById(R.id.planEnde_text);
        taetigkeit_tv = layout.findViewById(R.id.job_text);
        einsatzbereich_name_tv = layout.findViewById(R.id.einsatzbereichName_text);
        // Name, street, postcode/city, state and the location icon all share one navigation branch
        // in onClick.
        einsatzbereich_name_tv.setOnClickListener(this);
        einsatzbereich_strasse_tv = layout.findViewById(R.id.einsatzbereichStrasse_text);
        einsatzbereich_strasse_tv.setOnClickListener(this);
        einsatzbereich_plzOrt_tv = layout.findViewById(R.id.einsatzbereichPlzOrt_text);
        einsatzbereich_plzOrt_tv.setOnClickListener(this);
        einsatzbereich_strasse_iv = layout.findViewById(R.id.icon_location);
        einsatzbereich_strasse_iv.setOnClickListener(this);
        einsatzbereichStaat_tv = layout.findViewById(R.id.einsatzbereichStaat_text);
        einsatzbereichStaat_tv.setOnClickListener(this);
        ansprechpartnerName_tv = layout.findViewById(R.id.ansprechpartnerName_text);
        ansprechpartnerTelefon_tv = layout.findViewById(R.id.ansprechpartnerTelefon_text);
        ansprechpartnerTelefon_tv.setOnClickListener(this);
        ansprechpartnerTelefon_iv = layout.findViewById(R.id.icon_telephone);
        ansprechpartnerTelefon_iv.setOnClickListener(this);
        ansprechpartnerEmail_tv = layout.findViewById(R.id.ansprechpartnerEmail_text);
        ansprechpartnerEmail_tv.setOnClickListener(this);
        ansprechpartnerEmail_iv = layout.findViewById(R.id.icon_mail);
        ansprechpartnerEmail_iv.setOnClickListener(this);

        swipeContainer = layout.findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(android.R.color.white);

        Bundle args = getArguments();
        if (args != null) {
            id_ueberlassungen = args.getInt("id_ueberlassungen");

            // Posting to the swipe container defers the load until the view is attached, so the
            // spinner set in onPreExecute belongs to a live view.
            swipeContainer.post(new Runnable() {
                @Override
                public void run() {
                    // When offline, a dialog is shown instead, and no task runs to fill the views.
                    if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                        new GetDataTask().execute();

                    } else {
                        DialogHelper.connectivityStatusDialog(mActivity);

                    }
                }
            });
        }

        // Must run after the findViewById calls above, because it colors the bound headings,
        // background layer and swipe container.
        setAppDesign();
        return layout;
    }

    /**
     * Only called from onPostExecute, after populateEinsatz has replaced rowItemsEinsatz, so the
     * list is not null here.
     */
    private void setText() {

        // The title is set only when both names were parsed; if the name lookup failed they stay
        // null and the title is left unchanged.
        if (getActivity() != null && nachname != null && vorname != null) {
            Activity_Disponent_Einsatz_Details activity = (Activity_Disponent_Einsatz_Details) getActivity();
            activity.setActionBarTitle(mActivity.getResources().getString(R.string.Einsatz)
                    + ": "
                    + nachname
                    + ", "
                    + vorname);
        }

        // With no status-1 row, the views keep whatever text they had before, so a refresh that
        // returns nothing leaves older data visible.
        if (rowItemsEinsatz.size() > 0) {
            EinsaetzeListItem row = rowItemsEinsatz.get(0);

            kunde_tv.setText(row.getKunde());

            einsatzbereichPlz = row.getEinsatzbereichPlz();
            einsatzbereichOrt = row.getEinsatzbereichOrt();
            einsatzbereichBundesland = row.getEinsatzbereichBundesland();

            //create a text string to inform users of the location of the dispo
            String einsatzbereichLocation_string;
            // Postcode and city are trimmed before joining; for example "10115" and " Berlin "
            // with state "BE" become "10115 Berlin / BE", while two blanks with state "BE" give "
            // / BE".
            if (einsatzbereichPlz.trim().equals("") && einsatzbereichOrt.trim().equals("")) {
                einsatzbereichLocation_string = "";

            } else {
                einsatzbereichLocation_string = einsatzbereichPlz.trim() + " " + einsatzbereichOrt.trim();

            }

            // The state is not trimmed, so a value of only spaces still adds the " / " separator.
            if (!einsatzbereichBundesland.equals("")) {
                einsatzbereichLocation_string += (" / " + einsatzbereichBundesland);
            }

            einsatzbereichStrasse = row.getEinsatzbereichStrasse();
            einsatzbereichMail = row.getEinsatzbereichMail();
            einsatzbereichTelefon = row.getEinsatzbereichTelefon();

            taetigkeit_tv.setText(row.getTaetigkeit());
            einsatzbereich_name_tv.setText(row.getEinsatzbereichName());
            einsatzbereich_strasse_tv.setText(row.getEinsatzbereichStrasse());
            einsatzbereich_plzOrt_tv.setText(einsatzbereichLocation_string);

            ansprechpartnerName_tv.setText(row.getEinsatzbereichAnsprechpartner());
            ansprechpartnerTelefon_tv.setText(row.getEinsatzbereichTelefon());
            ansprechpartnerEmail_tv.setText(row.getEinsatzbereichMail());

            //check time variables
            // The times arrive as numeric timestamp strings and are shown as dd.MM.yyyy. A blank
            // begin shows as empty text, while a blank end or planned end shows "-".
            String beginn_string = formatTimeStamp(row.getBeginnTime(), "");
            // Example: an end of "" or "abc" shows "-", while a blank begin shows nothing at all.
            String ende_string = formatTimeStamp(row.getEndeTime(), "-");
            String planEnde_string = formatTimeStamp(row.getPlanEnde(), "-");

            beginn_tv.setText(beginn_string);
            ende_tv.setText(ende_string);
            plan_ende_tv.setText(planEnde_string);

            einsatzbereichStaat_tv.setText(row.getEinsatzbereichStaat());

        }
    }

    /**
     * Returns the timestamp as dd.MM.yyyy, or the fallback for a blank or non-numeric value.
     */
    private String formatTimeStamp(String value, String fallback) {
        // The value must not be null, since it is trimmed before any check; whitespace-only input
        // counts as blank.
        if (value.trim().equals("")) {
            return fallback;
        }
        try {
            // The trimmed string is parsed as a long and passed to DateTimeHelper; the quotes in
            // the pattern make the dots literal separators, giving day.month.year.
            return DateTimeHelper.getDateFormatFromTimeStamp(Long.parseLong(value.trim()), "dd'.'MM'.'yyyy", "");
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public void onClick(View v) {

        if (v == einsatzbereich_strasse_iv || v == einsatzbereich_strasse_tv || v == einsatzbereich_plzOrt_tv || v == einsatzbereich_name_tv || v == einsatzbereichStaat_tv) {

            // Street, postcode and city must all be non-blank; the state is shown but never
            // checked or used in the address.
            if (einsatzbereichStrasse == null || einsatzbereichPlz == null || einsatzbereichOrt == null
                    || einsatzbereichStrasse.trim().equals("") || einsatzbereichPlz.trim().equals("") || einsatzbereichOrt.trim().equals("")) {

                Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.StandortUnvollstaendig), Toast.LENGTH_LONG).show();


            } else {

                // The first try uses the navigation scheme with raw values joined by "+". If no
                // app handles it, a geo: query with the encoded text is tried. For example, street
                // "Hauptstr. 1", postcode "10115" and city "Berlin" give
                // "google.navigation:q=Hauptstr. 1+10115+Berlin", then
                // "geo:0,0?q=Hauptstr.%201%2010115%20Berlin".
                String adress_search_string = "google.navigation:q=" + einsatzbereichStrasse + "+" + einsatzbereichPlz + "+" + einsatzbereichOrt;
                Intent navigationIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(adress_search_string));
                try {
                    startActivity(navigationIntent);
                } catch (ActivityNotFoundException e) {
                    try {
                        // This second try has its own catch, so the "no app found" toast appears
                        // only after both intents fail.
                        Intent retryIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(einsatzbereichStrasse + " " + einsatzbereichPlz + " " + einsatzbereichOrt)));
                        startActivity(retryIntent);
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.AnwendungFindenFehler), Toast.LENGTH_LONG).show();
                    }
                }

            }
        }

        if (v == ansprechpartnerEmail_tv || v == ansprechpartnerEmail_iv) {

            if (einsatzbereichMail != null && !einsatzbereichMail.trim().equals("")) {

                // ACTION_SEND with type text/plain lets any sharing app answer; EXTRA_EMAIL must
                // be a String array, hence the one-element array.
                Intent mailIntent = new Intent(Intent.ACTION_SEND);
                mailIntent.setType("text/plain");
                mailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{einsatzbereichMail});
                mailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Anfrage");
                try {
                    startActivity(mailIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.AnwendungFindenFehler), Toast.LENGTH_LONG).show();
                }

            } else {
                Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.MailUnvollstaendig), Toast.LENGTH_LONG).show();

            }
        }

        if (v == ansprechpartnerTelefon_tv || v == ansprechpartnerTelefon_iv) {

            // Only a non-blank number opens the dialer; null before the first load and blank
            // values both lead to the toast.
            if (einsatzbereichTelefon != null && !einsatzbereichTelefon.trim().equals("")) {

                //open the phone app with the number filled in
                Log.d("ansprechpartner_telefon_tv", "ansprechpartner_telefon_tv2");
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call. Encoding keeps characters such as "+" intact; for example " +49 30 "
                // becomes "tel:%2B49%2030".
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + Uri.encode(einsatzbereichTelefon.trim())));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.AnwendungFindenFehler), Toast.LENGTH_LONG).show();
                }

            } else {
                Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.TeleUnvollstaendig), Toast.LENGTH_LONG).show();

            }

        }

    }

    /**
     * Runs on the GetDataTask worker thread. The config database is open only long enough to read
     * the stored user name and password for the request URL, and it is closed before the response
     * is parsed.
     */
    private void populateEinsatz() {
        rowItemsEinsatz = new ArrayList<>();
        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();

        String urladress = PDInternetSupport.MakeRequestURLString(
                getActivity(),
                PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'"),
                PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'"),
                0
        )
                + "&area=dispo_mitarbeiter_einsatzdaten_details"
                + "&id_ueberlassungen="
                + id_ueberlassungen;


        StringBuilder response = BackgroundHelper.getJsonResults(
                mActivity,
                urladress,
                false
        );

        PDMobileConfigSQL.close();

        // The names are parsed in their own try, so a missing "Vorname" or "Nachname" does not
        // stop the assignment array below from loading.
        try {
            // Creating JSON Parser instance
            jsonObj = new JSONObject(response.toString());
            vorname = jsonObj.getString("Vorname");
            nachname = jsonObj.getString("Nachname");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // Creating JSON Parser instance
            jsonObj = new JSONObject(response.toString());
            // A JSONException anywhere in this block stops the loop, but rows already added stay
            // in the list and are shown.
            JSONArray stops_details = jsonObj.getJSONArray("einsatzdaten");

            if (stops_details.length() > 0) {
                for (int i = 0; i < stops_details.length(); i++) {

                    String id_arbeitstatus_string = stops_details.getJSONObject(i).getString("id_Arbeitsstatus");
                    String beginnPHP_string = stops_details.getJSONObject(i).getString("BeginnPHP");
                    String endePHP_string = stops_details.getJSONObject(i).getString("EndePHP");

                    int id_arbeitsstatus = 0;

                    // An empty status string is treated as status 0, so that entry is filtered out
                    // below.
                    if (!id_arbeitstatus_string.equals("")) {
                        id_arbeitsstatus = Integer.valueOf(id_arbeitstatus_string);

                    }

                    // These parse attempts only log unparsable begin and end values. The raw
                    // strings are stored unchanged, and formatTimeStamp later shows its fallback
                    // for them.
                    if (!beginnPHP_string.equals("")) {
                        try {
                            Long.parseLong(beginnPHP_string);
                        } catch (NumberFormatException e) {
                            //not parsable

                            Log.d("value", "value not parsable: " + beginnPHP_string);
                        }
                    }

                    if (!endePHP_string.equals("")) {
                        try {
                            Long.parseLong(endePHP_string);
                        } catch (NumberFormatException e) {
                            //not parsable

                            Log.d("value", "value not parsable: " + endePHP_string);
                        }
                    }

                    // Only status-1 entries are kept. For example, an array with statuses [2, 1]
                    // yields one row, the second entry, which setText shows as element 0.
                    if (id_arbeitsstatus == 1) {

                        // The arguments are positional and must follow the EinsaetzeListItem
                        // constructor order; the last one is always passed as an empty string.
                        EinsaetzeListItem item = new EinsaetzeListItem(
                                stops_details.getJSONObject(i).getInt("id_Ueberlassungen"),
                                stops_details.getJSONObject(i).getInt("id_Mitarbeiter"),
                                stops_details.getJSONObject(i).getString("Kunde"),
                                stops_details.getJSONObject(i).getString("Taetigkeit"),
                                id_arbeitsstatus,
                                stops_details.getJSONObject(i).getString("Status"),
                                stops_details.getJSONObject(i).getString("BeginnPHP"),
                                stops_details.getJSONObject(i).getString("EndePHP"),
                                stops_details.getJSONObject(i).getString("PlanungsEndePHP"),
                                stops_details.getJSONObject(i).getString("NameEinsatzbereich"),
                                stops_details.getJSONObject(i).getString("StrasseEinsatzbereich"),
                                stops_details.getJSONObject(i).getString("OrtEinsatzbereich"),
                                stops_details.getJSONObject(i).getString("PlzEinsatzbereich"),
                                stops_details.getJSONObject(i).getString("EstStaat"),
                                stops_details.getJSONObject(i).getString("EstBundesland"),
                                stops_details.getJSONObject(i).getString("Ansprechpartner"),
                                stops_details.getJSONObject(i).getString("TelEinsatzbereich"),
                                stops_details.getJSONObject(i).getString("MailEinsatzbereich"),
                                stops_details.getJSONObject(i).getString("WocheAZvon"),
                                stops_details.getJSONObject(i).getString("WocheAZbis"),
                                ""
                        );

                        rowItemsEinsatz.add(item);

                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Offline, the spinner is cleared here because no task will reach onPostExecute to clear it.
     */
    @Override
    public void onRefresh() {
        if (BackgroundHelper.getConnectivityStatus(mActivity)) {
            new GetDataTask().execute();
        } else {
            DialogHelper.connectivityStatusDialog(mActivity);
            swipeContainer.setRefreshing(false);

        }

    }

    /**
     * The order is onPreExecute on the UI thread to show the spinner, then doInBackground to fetch
     * and parse, then onPostExecute on the UI thread to fill the views.
     */
    class GetDataTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPostExecute(Void result) {
            // Connectivity is checked again after the load; if it was lost meanwhile, the views
            // are not updated, but the spinner is still stopped below.
            if (BackgroundHelper.getConnectivityStatus(mActivity)) {

                setText();

            }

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
            populateEinsatz();

            return null;
        }

    }

    /**
     * Reads the primary color and background image from DesignHelper, then applies them to the
     * background layer, the three headings and the swipe progress indicator.
     */
    private void setAppDesign() {

        int primaryColor = DesignHelper.getColor(mActivity, "colorPrimary");

        Bitmap appBackground = DesignHelper.getAppBG(mActivity);
        DesignHelper.setLinearLayoutBG(mActivity, appBackground, bg_layer);

        DesignHelper.setTextViewColor(mActivity, primaryColor, heading_text1);
        DesignHelper.setTextViewColor(mActivity, primaryColor, heading_text2);
        DesignHelper.setTextViewColor(mActivity, primaryColor, heading_text3);

        DesignHelper.setSwipesetProgressBackgroundColor(mActivity, primaryColor, swipeContainer);

    }

}
