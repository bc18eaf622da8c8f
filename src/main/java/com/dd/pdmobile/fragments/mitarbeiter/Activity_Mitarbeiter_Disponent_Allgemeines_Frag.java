/*
 * Loads one person's contact record from the server and shows it: their name, a company address,
 * phone, fax, mail, website and a photo, with tap actions for navigation, dialing, mail and
 * browsing. onCreateView posts the first load, and onRefresh repeats it on a swipe. Each load
 * checks connectivity first and either starts GetDataTask or shows a dialog. The task runs
 * populateFields on a worker thread, which fills the m-prefixed fields and passbild_base64.
 * onPostExecute then calls setText on the UI thread, which reads those fields. So populateFields
 * must finish before setText, and click listeners are attached only for values that are not blank.
 */
package com.dd.pdmobile.fragments.mitarbeiter;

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

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Mitarbeiter_Disponent_Allgemeines_Frag extends Fragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {
    private Activity mActivity;

    private static final String LOG_TAG = "Datenabruf";
    private LinearLayout rootLayout;
    private LinearLayout bg_layer;
    private SwipeRefreshLayout swipeContainer;
    private PDMobileConfigSQL PDMobileConfigSQL;

    private TextView heading_text1, heading_text2;

    public String demoModus;

    private String mFirstname = "";
    private String mLastname = "";

    private String mStreet = "";
    private String mCity = "";
    private String mZipcode = "";
    private String mTelephone = "";
    private String mFax = "";
    private String mMail = "";
    private String mWebsite = "";

    TextView contactName;
    TextView contactStreet;
    TextView contactCity;
    TextView contactTelephone;
    TextView contactFax;
    TextView contactMail;
    TextView contactWebsite;

    private ImageView location;
    private ImageView telephone;
    private ImageView mail;
    private ImageView website;
    private ImageView disponent_passbild_iv;

    private JSONObject jsonObj;

    private String passbild_base64 = "";

    public String lastname = "";
    public String firstname = "";
    public String email = "";

    /**
     * Creates the fragment with args attached through setArguments, so the framework can hand the
     * same bundle back when it recreates the fragment.
     */
    public static Activity_Mitarbeiter_Disponent_Allgemeines_Frag newInstance(Bundle args)
    {
        Activity_Mitarbeiter_Disponent_Allgemeines_Frag f = new Activity_Mitarbeiter_Disponent_Allgemeines_Frag();
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Makes the framework call onCreateOptionsMenu and onOptionsItemSelected for this
        // fragment.
        setHasOptionsMenu(true);
        rootLayout = (LinearLayout) inflater.inflate(R.layout.layout_activity_mitarbeiter_disponent_allgemeines, container, false);
        // mActivity serves as the Context for the database, network helpers, dialogs and toasts,
        // including from the background task, so it must be set before any load starts.
        mActivity = getActivity();

        bg_layer = rootLayout.findViewById(R.id.bg_layer);
        heading_text1 = rootLayout.findViewById(R.id.heading_text1);
        heading_text2 = rootLayout.findViewById(R.id.heading_text2);

        contactName = rootLayout.findViewById(R.id.contact_name_text);
        contactStreet = rootLayout.findViewById(R.id.contact_street_text);
        contactCity = rootLayout.findViewById(R.id.contact_city_text);
        contactTelephone = rootLayout.findViewById(R.id.contact_telephone_text);
        contactFax = rootLayout.findViewById(R.id.contact_fax_text);
        contactMail = rootLayout.findViewById(R.id.contact_mail_text);
        contactWebsite = rootLayout.findViewById(R.id.contact_website_text);

        location = rootLayout.findViewById(R.id.icon_location);
        telephone = rootLayout.findViewById(R.id.icon_telephone);
        mail = rootLayout.findViewById(R.id.icon_mail);
        website = rootLayout.findViewById(R.id.icon_website);
        disponent_passbild_iv = rootLayout.findViewById(R.id.passbild);

        // Swipe to Refresh
        swipeContainer = rootLayout.findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(android.R.color.white);

        // Posting defers the first load until the swipe container is attached, so the spinner that
        // onPreExecute turns on can actually be shown.
        swipeContainer.post(new Runnable() {

            @Override
            public void run() {
                if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                    // THREAD_POOL_EXECUTOR lets this load run in parallel with other AsyncTasks
                    // instead of waiting behind them on the default serial executor.
                    new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                else {
                    DialogHelper.connectivityStatusDialog(mActivity);
                }
            }
        });

        // Uses bg_layer, the heading texts and swipeContainer, so it must run after the
        // findViewById calls above.
        setAppDesign();

        return rootLayout;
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
     * Picks the action by which view was tapped; setText registers this listener on a view only
     * when its backing value is not blank.
     */
    @Override
    public void onClick(View v)
    {
        // Navigation
        if (v == location || v == contactStreet || v == contactCity) {
            // Tries the navigation scheme first, joining the parts with '+', so street S, zip Z
            // and city C give "google.navigation:q=S+Z+C". If no app handles it, it falls back to
            // an encoded geo: query, then to a toast.
            final String PREFIX = "google.navigation:q=";
            final String URL = PREFIX + mStreet + "+" + mZipcode + "+" + mCity;
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(URL));

            try {
                startActivity(i);
            }
            catch (ActivityNotFoundException e) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(mStreet + " " + mZipcode + " " + mCity))));
                }
                catch (ActivityNotFoundException innerEx) {
                    Toast.makeText(mActivity, mActivity.getResources().getString(R.string.AnwendungFindenFehler), Toast.LENGTH_LONG).show();
                }
            }
        }

        // Telephone
        if (v == telephone || v == contactTelephone) {
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            // Trimming drops surrounding spaces, and encoding keeps characters such as '#' from
            // being read as a URI fragment.
            callIntent.setData(Uri.parse("tel:" + Uri.encode(mTelephone.trim())));
            callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                startActivity(callIntent);
            } catch (ActivityNotFoundException activityException) {
                Toast.makeText(mActivity, mActivity.getResources().getString(R.string.AnwendungFindenFehler), Toast.LENGTH_LONG).show();
            }
        }

        // E-mail
        if (v == mail || v == contactMail) {
            // Targets any app that accepts text/plain sends. EXTRA_EMAIL takes a String array, so
            // the single address is wrapped in one, and the subject is fixed.
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{mMail});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Anfrage");

            try {
                startActivity(emailIntent);
            } catch (ActivityNotFoundException activityException) {
                Toast.makeText(mActivity, mActivity.getResources().getString(R.string.AnwendungFindenFehler), Toast.LENGTH_LONG).show();
            }
        }

        // Website
        if (v == website || v == contactWebsite) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("http://" + mWebsite));
            try {
                startActivity(i);
            }
            catch (ActivityNotFoundException activityException) {
                Toast.makeText(mActivity, mActivity.getResources().getString(R.string.AnwendungFindenFehler), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Always call the superclass so it can save the view hierarchy state
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Runs on GetDataTask's worker thread and blocks on database and network I/O. The stored user
     * name and password from tbl_Config go into the request URL, and the area parameter selects
     * this record. On a JSONException, fields assigned before the failing key keep their new
     * values and later ones keep their old values.
     */
    private void populateFields() {
        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();

        String username = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
        String password = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");

        String url = PDInternetSupport.MakeRequestURLString(mActivity, username, password, 0);
        url += "&area=mitarbeiter_disponent_details";

        StringBuilder builder = BackgroundHelper.getJsonResults(mActivity, url, false);

        // The database is needed only for the credentials, so it is closed before the response is
        // parsed.
        PDMobileConfigSQL.close();
        try {
            // Parse the JSON response
            jsonObj = new JSONObject(builder.toString());

            mFirstname = jsonObj.getString("Vorname");
            mLastname = jsonObj.getString("Nachname");

            mStreet = jsonObj.getString("Firmenstrasse");
            mCity = jsonObj.getString("Firmenort");
            mZipcode = jsonObj.getString("Firmenplz");

            mTelephone = jsonObj.getString("Telefon");
            mFax = jsonObj.getString("Firmentelefax");

            String firmenMail = jsonObj.getString("FirmenEmail");
            String personalMail = jsonObj.getString("E_Mail");

            // The personal address wins unless it is blank or whitespace. For example, personal "
            // " with company "c" gives "c".
            if (!personalMail.trim().equals("")) {
                mMail = personalMail;
            }
            else {
                mMail = firmenMail;
            }

            JSONArray predsJsonArray = jsonObj.getJSONArray("passbild");

            Log.d("predsJsonArray.length()", "predsJsonArray.length(): " + predsJsonArray.length());

            // Reset before the loop so a response with an empty photo array clears any earlier
            // photo. With several entries, only the last entry's base64 is kept.
            passbild_base64 = "";

            if (predsJsonArray.length() > 0) {
                for (int j = 0; j < predsJsonArray.length(); j++) {
                    passbild_base64 = predsJsonArray.getJSONObject(j).getString("base64");
                }
            }
        }
        catch (JSONException e) {
            Log.e(LOG_TAG, "Cannot process JSON results", e);
        }
    }

    /**
     * Sets the values of the ui fields from the instance variables.
     */
    private void setText() {
        // Contact information
        contactName.setText(mFirstname + " " + mLastname);
        contactStreet.setText(mStreet);

        // The city line is set only when zip or city has content; otherwise the view keeps its
        // current text. Zip "" with city "C" gives " C", with a leading space.
        if (!mZipcode.trim().equals("") || !mCity.trim().equals("")) {
            contactCity.setText(mZipcode + " " + mCity);
        }

        contactTelephone.setText(mTelephone);
        contactFax.setText(mFax);
        contactMail.setText(mMail);
        contactWebsite.setText(mWebsite);

        // Klickbar, wenn Ort, PLZ und Straße vorhanden sind
        if (!mCity.trim().equals("") && !mZipcode.trim().equals("") && !mStreet.trim().equals("")) {
            // Navigation needs all three address parts, so the address views become clickable only
            // when street, zip and city are all non-blank.
            location.setOnClickListener(this);
            contactStreet.setOnClickListener(this);
            contactCity.setOnClickListener(this);
        }

        // Klickbar, wenn Telefon vorhanden ist
        if (!mTelephone.trim().equals("")) {
            telephone.setOnClickListener(this);
            contactTelephone.setOnClickListener(this);
        }

        // mMail is already either the personal or the company address, so one non-blank check
        // covers both sources.
        if (!mMail.trim().equals("")) {
            mail.setOnClickListener(this);
            contactMail.setOnClickListener(this);
        }

        if (!mWebsite.trim().equals("")) {
            website.setOnClickListener(this);
            contactWebsite.setOnClickListener(this);
        }

        Log.d("passbild_base64", "passbild_base64: " + passbild_base64);

        if (!passbild_base64.equals("")) {
            // A Base64 string that is not empty is decoded into bytes and then into a Bitmap.
            // BitmapFactory returns null for bytes that are not a decodable image, which leaves
            // the ImageView empty. An empty string shows the ic_people placeholder instead.
            byte[] decodedString = Base64.decode(passbild_base64.getBytes(), Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            disponent_passbild_iv.setImageBitmap(decodedByte);
        }
        else {
            disponent_passbild_iv.setImageResource(R.drawable.ic_people);
        }
    }

    /**
     * A swipe has already turned the spinner on. Without connectivity no task will run to stop it,
     * so it is stopped here; with connectivity, onPostExecute stops it.
     */
    @Override
    public void onRefresh() {
        // Reload data
        if (BackgroundHelper.getConnectivityStatus(mActivity)) {
            new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        else {
            DialogHelper.connectivityStatusDialog(mActivity);
            swipeContainer.setRefreshing(false);
        }
    }

    /**
     * Loads design parameters and sets the design of the application
     */
    private void setAppDesign() {
        // Load design parameters
        int primaryColor = DesignHelper.getColor(mActivity, "colorPrimary");
        Bitmap appBackground = DesignHelper.getAppBG(mActivity);

        // BACKGROUND
        DesignHelper.setLinearLayoutBG(mActivity, appBackground, bg_layer);

        // FONT COLOR
        DesignHelper.setTextViewColor(mActivity, primaryColor, heading_text1);
        DesignHelper.setTextViewColor(mActivity, primaryColor, heading_text2);

        DesignHelper.setSwipesetProgressBackgroundColor(mActivity, primaryColor, swipeContainer);
    }

    /**
     * An inner class, so it can call the fragment's populateFields and setText directly.
     * doInBackground runs on a worker thread, and onPreExecute and onPostExecute run on the UI
     * thread.
     */
    class GetDataTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... v) {
            Log.d("doInBackground", "doInBackground");

            populateFields();

            return null;
        }

        @Override
        protected void onPreExecute() {
            Log.d("doInBackground", "onPreExecute");

            // Turning the spinner off and then on leaves it showing, whether the load came from a
            // swipe, which already set it on, or from the initial post.
            if (swipeContainer.isRefreshing()) {
                swipeContainer.setRefreshing(false);
            }
            swipeContainer.setRefreshing(true);
        }

        @Override
        protected void onPostExecute(Void result) {
            // setText touches views, so it runs here on the UI thread, after doInBackground has
            // returned and the fields are filled. The spinner is stopped afterwards.
            setText();
            swipeContainer.setRefreshing(false);
            super.onPostExecute(result);
        }
    }
}
