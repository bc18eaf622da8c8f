/*
 * Shows the general details of one applicant. onCreateView binds the views and, when arguments
 * were given, starts GetDataTask, which reads the stored credentials in the background, requests
 * the applicant record as JSON and copies its values into string fields. When the task ends on the
 * UI thread, setText formats the dates, decodes the optional photo, and fills the labels and the
 * host's title. A swipe gesture reruns the same task. Taps on the address, mail and phone entries
 * pass the stored values to external apps through intents, with a toast when the value is blank or
 * no app can handle it.
 */
package com.dd.pdmobile.fragments.dispo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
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

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Bewerber_Details;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.text.ParseException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both listener interfaces itself, so every clickable view and the swipe container
 * report back to this instance.
 */
public class Activity_Dispo_Bewerber_Details_Allgemeines_Frag
        extends Fragment
        implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private TextView heading_text1, heading_text2, heading_text3, mitarbeiter_city_tv, mitarbeiter_street_tv, mitarbeiter_telephone_tv, mitarbeiter_mobil_tv, mitarbeiter_mail_tv, mitarbeiter_verfuegbarAb_tv, mitarbeiter_geburtsdatum_tv, mitarbeiter_bewerbungVom_tv, mitarbeiter_staat_tv, mitarbeiter_zwischenbescheidAm_tv, mitarbeiter_absageAm_tv, mitarbeiter_naechsterTermin_tv;
    /**
     * Raw values from the last response. They start empty rather than null, so the click handlers
     * and setText see blanks before the first successful load. setText overwrites the date fields
     * with their display form.
     */
    private String telefon = "", ort = "", plz = "", strasse = "", email = "", nachname = "", vorname = "", mobil = "", verfuegbarAbPHP = "", geburtsdatum = "", bewerbungVomPHP = "", staat = "", zwischenbescheidAmPHP = "", absageDatumPHP = "", naechsterTermin = "";
    private ImageView mitarbeiter_passbild_iv, mitarbeiter_icon_location_iv, mitarbeiter_icon_mail_iv, mitarbeiter_icon_mobil_iv, mitarbeiter_icon_telephone_iv;
    private LinearLayout bg_layer;
    /**
     * Applicant id taken from the "id_bewerber" argument. It stays null when no arguments were
     * passed.
     */
    private Integer id_mitarbeiter;
    private SwipeRefreshLayout swipeContainer;
    private static final String LOG_TAG = "Datenabruf";
    private PDMobileConfigSQL PDMobileConfigSQL;
    private Activity mActivity;
    private JSONObject jsonObj;
    /**
     * Base64 photo from the response's "passbild" array. It is reset to empty before each parse,
     * so a record without a photo gets the placeholder icon.
     */
    private String passbild_base64 = "";
    /**
     * Written by populateFields on the worker thread and read in onPostExecute. AsyncTask orders
     * those two steps, so no extra locking is used.
     */
    private boolean datenGeladen = false;

    /**
     * The bundle should carry an int under "id_bewerber". Without any arguments, onCreateView
     * starts no initial load.
     */
    public static Activity_Dispo_Bewerber_Details_Allgemeines_Frag newInstance(Bundle args) {
        Activity_Dispo_Bewerber_Details_Allgemeines_Frag f = new Activity_Dispo_Bewerber_Details_Allgemeines_Frag();
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.layout_activity_dispo_bewerber_details_allgemeines, container, false);
        // Kept in a field because the worker thread and the later callbacks use it as their
        // context.
        mActivity = getActivity();
        bg_layer = layout.findViewById(R.id.bg_layer);
        heading_text1 = layout.findViewById(R.id.heading_text1);
        heading_text2 = layout.findViewById(R.id.heading_text2);
        heading_text3 = layout.findViewById(R.id.heading_text3);
        mitarbeiter_street_tv = layout.findViewById(R.id.mitarbeiter_street_text);
        mitarbeiter_street_tv.setOnClickListener(this);
        mitarbeiter_city_tv = layout.findViewById(R.id.mitarbeiter_city_text);
        mitarbeiter_city_tv.setOnClickListener(this);
        mitarbeiter_icon_location_iv = layout.findViewById(R.id.icon_location);
        mitarbeiter_icon_location_iv.setOnClickListener(this);
        mitarbeiter_staat_tv = layout.findViewById(R.id.mitarbeiter_staat_text);
        mitarbeiter_geburtsdatum_tv = layout.findViewById(R.id.mitarbeiter_geb_text);
        mitarbeiter_verfuegbarAb_tv = layout.findViewById(R.id.mitarbeiter_verfuegbarAb_text);
        mitarbeiter_bewerbungVom_tv = layout.findViewById(R.id.mitarbeiter_bewerbungVom_text);
        mitarbeiter_zwischenbescheidAm_tv = layout.findViewById(R.id.mitarbeiter_zwischenbescheidAm_text);
        mitarbeiter_absageAm_tv = layout.findViewById(R.id.mitarbeiter_absageAm_text);
        mitarbeiter_naechsterTermin_tv = layout.findViewById(R.id.mitarbeiter_naechsterTermin_text);
        mitarbeiter_telephone_tv = layout.findViewById(R.id.mitarbeiter_telephone_text);
        mitarbeiter_telephone_tv.setOnClickListener(this);
        mitarbeiter_icon_telephone_iv = layout.findViewById(R.id.icon_telephone);
        mitarbeiter_icon_telephone_iv.setOnClickListener(this);
        mitarbeiter_mobil_tv = layout.findViewById(R.id.mitarbeiter_mobil_text);
        mitarbeiter_mobil_tv.setOnClickListener(this);
        mitarbeiter_icon_mobil_iv = layout.findViewById(R.id.icon_mobil);
        mitarbeiter_icon_mobil_iv.setOnClickListener(this);
        mitarbeiter_mail_tv = layout.findViewById(R.id.mitarbeiter_mail_text);
        mitarbeiter_mail_tv.setOnClickListener(this);
        mitarbeiter_icon_mail_iv = layout.findViewById(R.id.icon_mail);
        mitarbeiter_icon_mail_iv.setOnClickListener(this);
        mitarbeiter_passbild_iv = layout.findViewById(R.id.passbild);
        swipeContainer = layout.findViewById(R.id.swipeContainer);
        // Setup refresh listener which triggers new data loading
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(android.R.color.white);

        Bundle args = getArguments();
        if (args != null) {
            // getInt returns 0 when the key is absent, so a bundle without the id still triggers a
            // request for id 0.
            id_mitarbeiter = args.getInt("id_bewerber");
            // Posting delays the first load until the layout is attached, so the spinner started
            // in onPreExecute is visible.
            swipeContainer.post(new Runnable() {
                @Override
                public void run() {
                    boolean on = BackgroundHelper.getConnectivityStatus(mActivity);
                    if (on) {
                        new GetDataTask().execute();
                    } else {
                        // When offline, only a dialog is shown. The spinner was never started on
                        // this path, so nothing needs resetting.
                        DialogHelper.connectivityStatusDialog(mActivity);
                    }
                }
            });

        }
        // Runs after every view lookup above because it colors those views.
        setAppDesign();
        return layout;
    }

    /**
     * Runs on the GetDataTask worker thread because it does blocking database and network I/O.
     * Credentials come from tbl_Config, the request asks for the record plus its photo
     * (passbild=1), and the database is closed before the JSON is parsed.
     */
    private void populateFields(Integer id_mitarbeiter) {

        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();
        FragmentActivity activity = getActivity();
        String userName = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
        String pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");
        String ReqURL = PDInternetSupport.MakeRequestURLString(activity, userName, pass, 0) + "&area=dispo_bewerber_details_allgemeines&id_mitarbeiter=" + id_mitarbeiter + "&passbild=1";
        StringBuilder stringBuilder = BackgroundHelper.getJsonResults(mActivity, ReqURL, false);
        PDMobileConfigSQL.close();
        // Only the query tail is logged, leaving out the part built from the stored user name and
        // password.
        Log.d("ReqURL", "ReqURL: area=dispo_bewerber_details_allgemeines&id_mitarbeiter=" + id_mitarbeiter + "&passbild=1");

        // Cleared first so that a failed parse in this run cannot reuse the previous run's success
        // flag in onPostExecute.
        datenGeladen = false;
        try {
            jsonObj = new JSONObject(stringBuilder.toString());
            // getString throws on any missing key, so one absent field aborts the parse. Fields
            // read before that point keep their new values, but setText is not run.
            vorname = jsonObj.getString("Vorname");
            nachname = jsonObj.getString("Nachname");
            email = jsonObj.getString("EMail");
            strasse = jsonObj.getString("Strasse");
            plz = jsonObj.getString("Plz");
            ort = jsonObj.getString("Ort");
            telefon = jsonObj.getString("Telefon");
            mobil = jsonObj.getString("MobilTelefon");
            bewerbungVomPHP = jsonObj.getString("bewerbung_vomPHP");
            geburtsdatum = jsonObj.getString("Geburtsdatumyyyymmdd");
            verfuegbarAbPHP = jsonObj.getString("verfuegbar_abPHP");
            staat = jsonObj.getString("Staatsangehoerigkeit");
            zwischenbescheidAmPHP = jsonObj.getString("ZwischenbescheidDatumPHP");
            absageDatumPHP = jsonObj.getString("AbsageDatumPHP");
            naechsterTermin = jsonObj.getString("NaechsterTermin");

            JSONArray predsJsonArray = jsonObj.getJSONArray("passbild");
            Log.d("predsJsonArray.length()", "predsJsonArray.length(): " + predsJsonArray.length());
            passbild_base64 = "";
            if (predsJsonArray.length() > 0) {
                // Each entry overwrites the previous one, so only the last photo is kept; with
                // three entries, the one at index 2 wins.
                for (int i = 0; i < predsJsonArray.length(); i++) {
                    passbild_base64 = predsJsonArray.getJSONObject(i).getString("base64");
                }
            }

            datenGeladen = true;
        } catch (JSONException e) {
            Log.e(LOG_TAG, "Cannot process JSON results", e);
        }

    }

    // Anzeigen der vorhandenen Daten
    private void setText() {

        // The host must be Activity_Disponent_Bewerber_Details, otherwise this cast throws. A null
        // host only skips the title.
        Activity_Disponent_Bewerber_Details activity = (Activity_Disponent_Bewerber_Details) getActivity();
        if (activity != null) {
            activity.setActionBarTitle(mActivity.getResources().getString(R.string.Bewerber) + ": " + nachname + ", " + vorname);

        }

        heading_text1.setText(vorname + " " + nachname);

        mitarbeiter_street_tv.setText(strasse);

        mitarbeiter_city_tv.setText(plz + " " + ort);

        mitarbeiter_telephone_tv.setText(telefon);

        mitarbeiter_mobil_tv.setText(mobil);

        mitarbeiter_mail_tv.setText(email);

        mitarbeiter_staat_tv.setText(staat);

        try {
            // Reformats in place from yyyyMMdd to dd.MM.yyyy; on a parse error the assignment is
            // skipped and the raw string is shown. This relies on populateFields reloading the raw
            // value before each call.
            geburtsdatum = DateTimeHelper.getDateFormat(geburtsdatum, "yyyyMMdd", "dd'.'MM'.'yyyy");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mitarbeiter_geburtsdatum_tv.setText(geburtsdatum);

        // An empty value means no date, and the label is then cleared. Otherwise the value is
        // parsed as a long timestamp and shown as dd.MM.yyyy.
        if (!verfuegbarAbPHP.equals("")) {
            verfuegbarAbPHP = DateTimeHelper.getDateFormatFromTimeStamp(Long.parseLong(verfuegbarAbPHP), "dd'.'MM'.'yyyy");
        }
        mitarbeiter_verfuegbarAb_tv.setText(verfuegbarAbPHP);

        if (!bewerbungVomPHP.equals("")) {
            bewerbungVomPHP = DateTimeHelper.getDateFormatFromTimeStamp(Long.parseLong(bewerbungVomPHP), "dd'.'MM'.'yyyy");
        }
        mitarbeiter_bewerbungVom_tv.setText(bewerbungVomPHP);

        if (!zwischenbescheidAmPHP.equals("")) {
            zwischenbescheidAmPHP = DateTimeHelper.getDateFormatFromTimeStamp(Long.parseLong(zwischenbescheidAmPHP), "dd'.'MM'.'yyyy");
        }
        mitarbeiter_zwischenbescheidAm_tv.setText(zwischenbescheidAmPHP);

        mitarbeiter_bewerbungVom_tv.setText(bewerbungVomPHP);

        if (!absageDatumPHP.equals("")) {
            absageDatumPHP = DateTimeHelper.getDateFormatFromTimeStamp(Long.parseLong(absageDatumPHP), "dd'.'MM'.'yyyy");
        }
        mitarbeiter_absageAm_tv.setText(absageDatumPHP);

        // Unlike the timestamp fields, this value arrives as text in yyyy-MM-dd HH:mm:ss, and only
        // its date part is kept.
        if (!naechsterTermin.equals("")) {
            try {
                naechsterTermin = DateTimeHelper.getDateFormat(naechsterTermin, "yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yyyy");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        mitarbeiter_naechsterTermin_tv.setText(naechsterTermin);

        if (!passbild_base64.equals("")) {
            // decodeByteArray yields null for bytes that are not an image, which leaves the
            // ImageView empty.
            byte[] imageAsBytes = Base64.decode(passbild_base64.getBytes(), Base64.DEFAULT);
            mitarbeiter_passbild_iv.setImageBitmap(BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length));
        } else {
            String AppStyle = DesignHelper.getAppStyleName(mActivity);
            // The placeholder follows the app style: neutral and blue get the neutral icon, and
            // every other style gets the default one.
            if (AppStyle.equals("neutral") || AppStyle.equals("blue")) {
                mitarbeiter_passbild_iv.setImageDrawable(ActivityCompat.getDrawable(mActivity, R.drawable.ic_bewerber2_neutral));
            } else {
                mitarbeiter_passbild_iv.setImageDrawable(ActivityCompat.getDrawable(mActivity, R.drawable.ic_bewerber2));
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        item.getItemId();

        return super.onOptionsItemSelected(item);

    }

    private void backLink() {
        // The host must be Activity_Disponent_Bewerber_Details, since the cast is not checked.
        Activity_Disponent_Bewerber_Details activity = (Activity_Disponent_Bewerber_Details) getActivity();
        activity.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // The blocks below are independent identity checks against the stored views, and each view
        // matches at most one block.
        if (view == mitarbeiter_street_tv || view == mitarbeiter_icon_location_iv || view == mitarbeiter_city_tv) {
            // All three parts must be non-blank after trimming; otherwise the user gets the
            // incomplete-location toast.
            if (!strasse.trim().equals("") && !plz.trim().equals("") && !ort.trim().equals("")) {
                // The navigation URI is tried first, with the raw parts joined by plus signs. If
                // no app accepts it, a generic geo query with the encoded address follows, and
                // only then the error toast.
                String uri = "google.navigation:q=" + strasse + "+" + plz + "+" + ort;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    try {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(strasse + " " + plz + " " + ort)));
                        startActivity(intent);
                    } catch (ActivityNotFoundException f) {
                        Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.AnwendungFindenFehler), Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.StandortUnvollstaendig), Toast.LENGTH_LONG).show();
            }
        }

        if (view == mitarbeiter_mail_tv || view == mitarbeiter_icon_mail_iv) {
            if (!email.trim().equals("")) {
                // ACTION_SEND with text/plain lets the user pick a mail app. The recipient is
                // passed as an array because EXTRA_EMAIL expects String[].
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                String[] recipients = {email};
                sendIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Anfrage");
                try {
                    startActivity(sendIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.AnwendungFindenFehler), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.MailUnvollstaendig), Toast.LENGTH_LONG).show();
            }
        }

        if (view == mitarbeiter_telephone_tv || view == mitarbeiter_icon_telephone_iv) {
            if (!telefon.trim().equals("")) {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                Intent i = new Intent(Intent.ACTION_DIAL);
                // Uri.encode escapes characters such as a space (%20) and the plus sign (%2B), so
                // the tel URI parses as one number.
                String p = "tel:" + Uri.encode(telefon.trim());
                i.setData(Uri.parse(p));
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.AnwendungFindenFehler), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.TeleUnvollstaendig), Toast.LENGTH_LONG).show();
            }
        }
        // Same flow as the landline block, using the mobile number instead.
        if (view == mitarbeiter_mobil_tv || view == mitarbeiter_icon_mobil_iv) {
            if (!mobil.trim().equals("")) {
                Intent i = new Intent(Intent.ACTION_DIAL);
                String p = "tel:" + Uri.encode(mobil.trim());
                i.setData(Uri.parse(p));
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.AnwendungFindenFehler), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.TeleUnvollstaendig), Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    public void onRefresh() {
        // While online, each pull starts a new task that fetches the record again.
        boolean on = BackgroundHelper.getConnectivityStatus(mActivity);
        if (on) {
            new GetDataTask().execute();
        } else {
            DialogHelper.connectivityStatusDialog(mActivity);
            // The swipe gesture has already shown the spinner and no task will reset it, so it is
            // turned off here.
            swipeContainer.setRefreshing(false);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    /**
     * Runs populateFields off the UI thread between showing and hiding the spinner. As an inner
     * class, it reads and writes the fragment's fields directly.
     */
    class GetDataTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPostExecute(Void result) {
            // The fragment may have been detached while the request ran. setText needs getActivity
            // and the resources, so it is skipped then, but the spinner is still reset. It is also
            // skipped when the response could not be read completely.
            if (isAdded() && datenGeladen) {
                setText();
            }
            swipeContainer.setRefreshing(false);
            super.onPostExecute(null);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Started here on the UI thread, before doInBackground, and stopped in onPostExecute
            // whether or not the load succeeded.
            swipeContainer.setRefreshing(true);
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Uses the id read from the arguments. The result travels back through the fragment's
            // fields rather than the return value.
            populateFields(id_mitarbeiter);
            return null;
        }
    }


    /**
     * Sets the background bitmap from DesignHelper and applies the theme's primary color to the
     * three headings and to the spinner background.
     */
    private void setAppDesign() {

        int appColor = DesignHelper.getColor(mActivity, "colorPrimary");
        Bitmap app_bg = DesignHelper.getAppBG(mActivity);

        // Content
        DesignHelper.setLinearLayoutBG(mActivity, app_bg, bg_layer);
        DesignHelper.setTextViewColor(mActivity, appColor, heading_text1);
        DesignHelper.setTextViewColor(mActivity, appColor, heading_text2);
        DesignHelper.setTextViewColor(mActivity, appColor, heading_text3);


        // SwipeRefresh bg color
        DesignHelper.setSwipesetProgressBackgroundColor(mActivity, appColor, swipeContainer);


    }
}
