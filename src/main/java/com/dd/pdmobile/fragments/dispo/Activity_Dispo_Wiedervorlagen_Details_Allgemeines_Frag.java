/*
 * Shows the details of one follow-up record (Wiedervorlage) for the contact id passed in the
 * fragment arguments. onCreateView binds the views and posts a GetDataTask. The task's background
 * step, populateWV, builds a request URL from stored credentials, fetches JSON and copies it into
 * the wv_* fields. Its UI step then calls setText to format and display those fields. A swipe
 * refresh runs the same task again. Clicks on the e-mail, phone or customer views open a mail app,
 * the dialer, or a customer or prospect detail screen, using the same fields.
 */
package com.dd.pdmobile.fragments.dispo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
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
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Interessenten_Details;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Kunden_Details;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Wiedervorlagen_Details;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that acts as its own click and swipe-refresh listener, so every listener callback in
 * the layout lands in onClick or onRefresh here.
 */
public class Activity_Dispo_Wiedervorlagen_Details_Allgemeines_Frag extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private LinearLayout bg_layer;
    private TextView heading_text1, heading_text2, heading_text3;
    private TextView termine_bearbeitungsstand_tv, termine_betreff_tv, termine_erstelltAm_tv, termine_geaendertAm_tv, termine_inhalt_tv, termine_ansprechpartner_name_tv, termine_ansprechpartner_telefon_tv, termine_ansprechpartner_email_tv, termine_kundeName_tv, termine_wiedervorlage_tv, termine_status_tv, letzterEintrag_tv;
    private ImageView termine_ansprechpartner_email_iv, termine_ansprechpartner_telefon_iv, termine_kunde_iv;

    /**
     * id_kontakte comes from the arguments; id_kunden comes from the server response, and 0 means
     * no linked customer, so the customer click is ignored.
     */
    private int id_kontakte = 0, id_kunden = 0;

    /**
     * All fields start as "" so the empty-string checks in setText and onClick work before any
     * data has arrived.
     */
    private String wv_text = "", wv_betreff = "", wv_thema = "", wv_bearbeitungsstand = "", wv_wiedervorlage_datum = "", wv_wiedervorlage_uhrzeit = "", wv_erstellt_am = "", wv_erstellt_von = "", wv_geaendert_am = "", wv_geaendert_von = "", wv_status_str = "", wv_status = "", wv_status_string = "";
    private String wv_kunde = "", wv_wiedervorlage_fuer = "", wv_ansprechpartner_anrede = "", wv_ansprechpartner_nachname = "", wv_ansprechpartner_telefon = "", wv_ansprechpartner_email = "", ab_title = "", wv_letzter_eintrag ="";

    private JSONObject jsonObj;
    private SwipeRefreshLayout swipeContainer;
    private PDMobileConfigSQL PDMobileConfigSQL;
    private Activity mActivity;
    /**
     * Written by populateWV on the worker thread and read in onPostExecute on the UI thread; true
     * only when every JSON key was read.
     */
    private boolean dataLoaded = false;

    /**
     * With null arguments the fragment has none, and onCreateView then neither sets a title nor
     * starts a load.
     */
    public static Activity_Dispo_Wiedervorlagen_Details_Allgemeines_Frag newInstance(Bundle arguments) {
        Activity_Dispo_Wiedervorlagen_Details_Allgemeines_Frag f = new Activity_Dispo_Wiedervorlagen_Details_Allgemeines_Frag();

        if (arguments != null) {
            f.setArguments(arguments);
        }
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Needed for onCreateOptionsMenu to be called at all, although that method adds no items.
        setHasOptionsMenu(true);
        LinearLayout lv = (LinearLayout) inflater.inflate(R.layout.layout_activity_dispo_wiedervorlagen_details_allgemeines, container, false);

        // Cached here because populateWV runs on a worker thread and uses this reference for the
        // database, the request and resource strings.
        mActivity = getActivity();

        bg_layer = lv.findViewById(R.id.bg_layer);

        heading_text1 = lv.findViewById(R.id.heading_text1);
        heading_text2 = lv.findViewById(R.id.heading_text2);
        heading_text3 = lv.findViewById(R.id.heading_text3);

        termine_betreff_tv = lv.findViewById(R.id.termine_betreff_text);
        termine_erstelltAm_tv = lv.findViewById(R.id.termine_erstelltAm_text);
        termine_geaendertAm_tv = lv.findViewById(R.id.termine_geaendertAm_text);
        termine_inhalt_tv = lv.findViewById(R.id.termine_inhalt_text);
        termine_bearbeitungsstand_tv = lv.findViewById(R.id.termine_bearbeitungsstand_text);

        termine_wiedervorlage_tv = lv.findViewById(R.id.termine_wv_text);

        letzterEintrag_tv = lv.findViewById(R.id.letzterEintrag_text);

        termine_ansprechpartner_name_tv = lv.findViewById(R.id.ansprechpartnerName_text);

        termine_ansprechpartner_telefon_tv = lv.findViewById(R.id.ansprechpartnerTelefon_text);
        termine_ansprechpartner_telefon_tv.setOnClickListener(this);

        termine_ansprechpartner_telefon_iv = lv.findViewById(R.id.icon_telephone);
        termine_ansprechpartner_telefon_iv.setOnClickListener(this);

        termine_ansprechpartner_email_tv = lv.findViewById(R.id.ansprechpartnerEmail_text);
        termine_ansprechpartner_email_tv.setOnClickListener(this);

        termine_ansprechpartner_email_iv = lv.findViewById(R.id.icon_mail);
        termine_ansprechpartner_email_iv.setOnClickListener(this);

        termine_kundeName_tv = lv.findViewById(R.id.kundeName_text);
        termine_kundeName_tv.setOnClickListener(this);

        termine_kunde_iv = lv.findViewById(R.id.icon_kunde);
        termine_kunde_iv.setOnClickListener(this);

        termine_status_tv = lv.findViewById(R.id.status_text);

        swipeContainer = lv.findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener(this);
        // Only the spinner arrow colour is set here; setAppDesign sets the spinner background to
        // the primary colour.
        swipeContainer.setColorSchemeResources(android.R.color.white);

        Bundle args = getArguments();

        if (args != null) {
            id_kontakte = args.getInt("id_kontakte");
            ab_title = args.getString("title");

            // The host activity must be Activity_Disponent_Wiedervorlagen_Details, otherwise this
            // cast throws ClassCastException.
            Activity_Disponent_Wiedervorlagen_Details wvd = (Activity_Disponent_Wiedervorlagen_Details) getActivity();

            if (wvd != null) {
                // Temporary title until setText replaces it with one that includes a name from the
                // loaded data.
                wvd.setActionBarTitle(ab_title);
            }

            // Posting defers the load until the view has been laid out, so the task's
            // setRefreshing(true) has a visible spinner to show.
            swipeContainer.post(new Runnable() {
                @Override
                public void run() {
                    // When offline, no request is made and only the connectivity dialog appears.
                    if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                        new GetDataTask().execute();
                    } else {
                        DialogHelper.connectivityStatusDialog(mActivity);
                    }
                }
            });
        }
        setAppDesign();
        return lv;
    }

    /**
     * Runs on the UI thread after a successful load. It rewrites wv_wiedervorlage_datum,
     * wv_erstellt_am and wv_geaendert_am in place, so each call needs freshly loaded values;
     * running it twice would try to parse already formatted text.
     */
    private void setText() {
        Activity_Disponent_Wiedervorlagen_Details wvd = (Activity_Disponent_Wiedervorlagen_Details) getActivity();

        if (wvd != null) {
            // A title of "Wiedervorlage" becomes "Wiedervorlage: " plus the assignee; any other
            // title gets the last editor appended instead.
            String newTitle = ab_title.equals("Wiedervorlage") ? ab_title + ": " + wv_wiedervorlage_fuer : ab_title + ": " + wv_geaendert_von;
            wvd.setActionBarTitle(newTitle);
        }

        termine_inhalt_tv.setText(wv_text);
        termine_betreff_tv.setText(wv_betreff);
        heading_text2.setText(wv_thema);
        termine_bearbeitungsstand_tv.setText(wv_bearbeitungsstand);

        // Both start at 0, so an empty or unparsable date leaves them equal and the follow-up text
        // turns blue.
        Long wvl = 0L;
        Long today = 0L;

        if (!wv_wiedervorlage_datum.equals("")) {
            try {
                // The timestamp must be taken before the next line reformats the string, because
                // afterwards it no longer matches the yyyy-MM-dd HH:mm:ss pattern.
                wvl = DateTimeHelper.getTimestampFromDate(wv_wiedervorlage_datum, "yyyy-MM-dd HH:mm:ss");
                wv_wiedervorlage_datum = DateTimeHelper.getDateFormat(wv_wiedervorlage_datum, "yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yyyy");
                today = DateTimeHelper.getCurrentDateAsTimestamp2();
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (!wv_wiedervorlage_uhrzeit.equals("")) {
                // The result reads as "dd.MM.yyyy, <time> <Uhr>", and the time is appended only
                // when the server sent one.
                wv_wiedervorlage_datum = wv_wiedervorlage_datum + ", " + wv_wiedervorlage_uhrzeit + " " + mActivity.getResources().getString(R.string.Uhr);
            }
        }

        // Colour coding: red when the follow-up date is in the past, blue when the two timestamps
        // are equal, green when it lies ahead.
        if (today > wvl) {
            termine_wiedervorlage_tv.setTextColor(getActivity().getResources().getColor(R.color.red));
        } else if (today.equals(wvl)) {
            termine_wiedervorlage_tv.setTextColor(getActivity().getResources().getColor(R.color.blue));
        } else {
            termine_wiedervorlage_tv.setTextColor(getActivity().getResources().getColor(R.color.green));
        }

        String infoWvl = "";

        // The date/assignee line is shown only when both parts are present; otherwise the view is
        // cleared to "".
        if (!wv_wiedervorlage_datum.equals("") && !wv_wiedervorlage_fuer.equals("")) {
            infoWvl = wv_wiedervorlage_datum + " / " + wv_wiedervorlage_fuer;
        }

        termine_wiedervorlage_tv.setText(infoWvl);

        try {
            // kk is the 1–24 hour field, so midnight prints as 24. If parsing fails, the raw
            // server value stays in the field and is shown unformatted.
            wv_erstellt_am = DateTimeHelper.getDateFormat(wv_erstellt_am, "yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yyyy',' kk:mm ") + mActivity.getResources().getString(R.string.Uhr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        termine_erstelltAm_tv.setText(wv_erstellt_am + " / " + wv_erstellt_von);

        try {
            wv_geaendert_am = DateTimeHelper.getDateFormat(wv_geaendert_am, "yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yyyy',' kk:mm ") + mActivity.getResources().getString(R.string.Uhr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        termine_kundeName_tv.setText(wv_kunde);

        // Only status "1" gets the customer label; every other value, including "0", gets the
        // prospect label.
        String info = wv_status.equals("1") ? mActivity.getResources().getString(R.string.Kunde) + " " : mActivity.getResources().getString(R.string.Interessent2) + " ";
        info += wv_status_string;

        termine_status_tv.setText(info);

        String searchBetreff = mActivity.getResources().getString(R.string.Betreff2);
        String searchThema = mActivity.getResources().getString(R.string.Thema2);

        // Each label is used as a regex prefix, so a line starting with the Betreff or Thema label
        // is removed through its CRLF. A final line without \r\n is kept.
        wv_letzter_eintrag = wv_letzter_eintrag.replaceAll(searchBetreff + ".*\r\n", "");
        wv_letzter_eintrag = wv_letzter_eintrag.replaceAll(searchThema + ".*\r\n", "");
        letzterEintrag_tv.setText(wv_letzter_eintrag);

        termine_geaendertAm_tv.setText(wv_geaendert_am + " / " + wv_geaendert_von);

        termine_ansprechpartner_name_tv.setText(wv_ansprechpartner_anrede + " " + wv_ansprechpartner_nachname);
        termine_ansprechpartner_telefon_tv.setText(wv_ansprechpartner_telefon);
        termine_ansprechpartner_email_tv.setText(wv_ansprechpartner_email);
    }

    /**
     * Empty, so this fragment adds nothing to the options menu.
     */
    @Override
    public void onCreateOptionsMenu (Menu menu, MenuInflater inflater) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The id is read but not used; every selection is passed to the superclass.
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {

        // send mail
        if ((v == termine_ansprechpartner_email_tv) || (v == termine_ansprechpartner_email_iv)) {

            // A blank or whitespace-only address shows the incomplete-mail toast instead of
            // opening a mail app.
            if (!wv_ansprechpartner_email.trim().equals("")) {

                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("text/plain");
                // EXTRA_EMAIL expects a String array, even for a single recipient.
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{wv_ansprechpartner_email});
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Anfrage");

                try {
                    startActivity(emailIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.AnwendungFindenFehler), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.MailUnvollstaendig), Toast.LENGTH_LONG).show();
            }

        }

        // call telephone number
        if ((v == termine_ansprechpartner_telefon_tv) || (v == termine_ansprechpartner_telefon_iv)) {
            if (!wv_ansprechpartner_telefon.trim().equals("")) {
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                // Uri.encode escapes characters such as spaces or '#' so the number can't break
                // the tel: URI.
                callIntent.setData(Uri.parse("tel:" + Uri.encode(wv_ansprechpartner_telefon.trim())));
                callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    // ActivityNotFoundException means no app handles the intent; it is turned into
                    // a toast instead of a crash.
                    startActivity(callIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.AnwendungFindenFehler), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.TeleUnvollstaendig), Toast.LENGTH_LONG).show();
            }
        }

        // open customer or prospect details

        if (((v == termine_kundeName_tv) || (v == termine_kunde_iv)) && (id_kunden != 0)) {

            // Status "1" opens customer details with the key id_kunde, and "0" opens prospect
            // details with id_interessent; any other status does nothing.
            if (wv_status.equals("1")) {
                Bundle mBundle = new Bundle();
                mBundle.putInt("id_kunde", id_kunden);

                Intent mIntent = new Intent();
                mIntent.setClass(mActivity, Activity_Disponent_Kunden_Details.class);
                mIntent.putExtra("from", "activity_main");
                mIntent.putExtras(mBundle);

                startActivityForResult(mIntent, 0);
            } else if (wv_status.equals("0")) {
                Bundle mBundle = new Bundle();
                mBundle.putInt("id_interessent", id_kunden);

                Intent mIntent = new Intent();
                mIntent.setClass(mActivity, Activity_Disponent_Interessenten_Details.class);
                mIntent.putExtra("from", "activity_main");
                mIntent.putExtras(mBundle);

                startActivityForResult(mIntent, 0);
            }
        }

    }

    /**
     * Runs on the GetDataTask worker thread. It does the database reads and the network request,
     * then fills the fields that setText later displays.
     */
    private void populateWV() {

        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open(); // open db

        String new_url = null;

        // User name and password are read from tbl_Config in the local database to build the
        // authenticated base URL.
        new_url = PDInternetSupport.MakeRequestURLString(mActivity,
                PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'"),
                PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'"), 0);

        // Selects the follow-up details area on the server and the record identified by
        // id_kontakte.
        new_url = new_url + "&area=dispo_wiedervorlagen_details&id_kontakte=" + id_kontakte;

        StringBuilder jsonResults = BackgroundHelper.getJsonResults(mActivity, new_url, false);

        PDMobileConfigSQL.close();
        // Reset before parsing so that a failed refresh reports an error even if an earlier load
        // succeeded.
        dataLoaded = false;

        try {
            jsonObj = new JSONObject("" + jsonResults.toString() + "");

            // getString throws JSONException on a missing key. Fields assigned before the missing
            // key keep their new values while dataLoaded stays false.
            wv_text = jsonObj.getString("Text");
            wv_betreff = jsonObj.getString("Betreff");
            wv_thema = jsonObj.getString("TThema");
            wv_bearbeitungsstand = jsonObj.getString("BearbeitungsstandString");

            wv_wiedervorlage_datum = jsonObj.getString("TWiedervorlage");
            wv_wiedervorlage_uhrzeit = jsonObj.getString("TWiedervUhrzeit");

            wv_wiedervorlage_fuer = jsonObj.getString("WiedervorlageFuer");

            wv_erstellt_am = jsonObj.getString("erstellt_am");
            wv_erstellt_von = jsonObj.getString("Erstellt_von");

            wv_geaendert_am = jsonObj.getString("geaendert_am");
            wv_geaendert_von = jsonObj.getString("geaendert_von");

            wv_letzter_eintrag = jsonObj.getString("LastEntry");

            wv_status_str = jsonObj.getString("vertragsstatus_string");
            wv_status = jsonObj.getString("Vertragsstatus");
            wv_status_string = jsonObj.getString("vertragsstatus_string");

            wv_kunde = jsonObj.getString("KName");

            wv_ansprechpartner_anrede = jsonObj.getString("Anrede");
            wv_ansprechpartner_nachname = jsonObj.getString("Nachname");
            wv_ansprechpartner_telefon = jsonObj.getString("Telefon");

            wv_ansprechpartner_email = jsonObj.getString("emailadresse");

            id_kunden = jsonObj.getInt("id_Kunden");
            // Reached only when every key above was present, so setText never runs on a partly
            // filled record.
            dataLoaded = true;

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * When offline the spinner is stopped here, because no task will run to stop it.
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
     * Inner (non-static) task, so it reads and writes the fragment's fields directly; onPreExecute
     * and onPostExecute run on the UI thread and bracket the background load.
     */
    class GetDataTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            swipeContainer.setRefreshing(true);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            populateWV();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // If the fragment is no longer attached, neither the views nor the error toast are
            // touched, but the spinner is still reset below.
            if (isAdded()) {
                if (dataLoaded) {
                    setText();
                } else {
                    Toast.makeText(mActivity, mActivity.getResources().getString(R.string.ServerFehler), Toast.LENGTH_LONG).show();
                }
            }
            swipeContainer.setRefreshing(false);
            super.onPostExecute(result);
        }
    }

    /**
     * Applies the app theme: the background bitmap goes on bg_layer, and the primary colour goes
     * to the three headings, the status text and the refresh spinner background.
     */
    private void setAppDesign() {
        int cp = DesignHelper.getColor(mActivity, "colorPrimary");
        Bitmap bg = DesignHelper.getAppBG(mActivity);

        DesignHelper.setLinearLayoutBG(mActivity, bg, bg_layer);

        DesignHelper.setTextViewColor(mActivity, cp, heading_text1);
        DesignHelper.setTextViewColor(mActivity, cp, heading_text2);
        DesignHelper.setTextViewColor(mActivity, cp, heading_text3);
        DesignHelper.setTextViewColor(mActivity, cp, termine_status_tv);

        DesignHelper.setSwipesetProgressBackgroundColor(mActivity, cp, swipeContainer);
    }
}
