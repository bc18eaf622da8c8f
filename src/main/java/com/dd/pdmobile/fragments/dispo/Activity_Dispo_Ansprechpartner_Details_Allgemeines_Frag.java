/*
 * Shows the general details of one phone-book contact on a pull-to-refresh screen and lets the
 * user mail or call that contact. onCreateView wires the views, reads id_telefonbuch and status
 * from the arguments and starts a GetDataTask, and a swipe starts another. On a worker thread,
 * populateFields reads stored credentials from the local config database, fetches the contact's
 * JSON and copies its strings into fields. Back on the main thread, setText pushes those fields
 * into the views and the action bar title, and onClick later reads them too.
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
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Ansprechpartner_Details;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Dispo_Ansprechpartner_Details_Allgemeines_Frag extends Fragment  implements View.OnClickListener,SwipeRefreshLayout.OnRefreshListener{
    private JSONObject jsonObj = null;
    private Activity mActivity;

    private LinearLayout bg_layer;
    private TextView heading_text1;
    private TextView heading_text2;

    private SwipeRefreshLayout swipeContainer;
    private TextView ansprechpartner_name_tv;
    private TextView ansprechpartner_status_tv;
    private TextView ansprechpartner_positionen_tv;
    private TextView ansprechpartner_telefon_tv;
    private TextView ansprechpartner_telefax_tv;
    private TextView ansprechpartner_email_tv;
    private TextView ansprechpartner_titel_tv;
    private ImageView ansprechpartner_email_iv;
    private ImageView ansprechpartner_telefon_iv;

    /**
     * These start as empty strings, so setText and onClick work before any load and keep these
     * values when the JSON cannot be parsed.
     */
    private String telefon = "";
    private String email =  "";
    private String nachname =  "";
    private String vorname =  "";
    private int id_telefonbuch = 0;
    private String telefax =  "";
    private String positionen =  "";
    private String titel =  "";
    private String anrede =  "";
    private String status =  "";
    /**
     * Opened and closed within each populateFields call and used nowhere else.
     */
    private PDMobileConfigSQL PDMobileConfigSQL;
    /**
     * The bundle should carry the int id_telefonbuch and the string status; without a bundle no
     * load is started.
     */
    public static Activity_Dispo_Ansprechpartner_Details_Allgemeines_Frag newInstance(Bundle bundle) {
        Activity_Dispo_Ansprechpartner_Details_Allgemeines_Frag fragment = new Activity_Dispo_Ansprechpartner_Details_Allgemeines_Frag();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
        // Lets the fragment take part in the host's options menu, although onCreateOptionsMenu
        // adds nothing.
        setHasOptionsMenu(true);
        LinearLayout root_view=(LinearLayout)inflater.inflate(R.layout.layout_activity_dispo_ansprechpartner_details_allgemeines, container, false);

        mActivity = getActivity();

        bg_layer = root_view.findViewById(R.id.bg_layer);
        heading_text1 = root_view.findViewById(R.id.heading_text1);
        heading_text2 = root_view.findViewById(R.id.heading_text2);

        ansprechpartner_name_tv = root_view.findViewById(R.id.ansprechpartner_name_text);
        ansprechpartner_status_tv = root_view.findViewById(R.id.ansprechpartner_status_text);
        ansprechpartner_titel_tv = root_view.findViewById(R.id.ansprechpartner_titel_text);
        ansprechpartner_positionen_tv =root_view.findViewById(R.id.ansprechpartner_positionen_text);
        ansprechpartner_telefon_tv = root_view.findViewById(R.id.ansprechpartner_telefon_text);
        ansprechpartner_telefax_tv = root_view.findViewById(R.id.ansprechpartner_telefax_text);
        ansprechpartner_email_tv = root_view.findViewById(R.id.ansprechpartner_email_text);

        ansprechpartner_email_iv = root_view.findViewById(R.id.icon_mail);
        ansprechpartner_telefon_iv = root_view.findViewById(R.id.icon_telephone);

        // The text and the icon share one listener per action, and onClick tells them apart by
        // identity.
        ansprechpartner_telefon_tv.setOnClickListener(this);
        ansprechpartner_telefon_iv.setOnClickListener(this);
        ansprechpartner_email_tv.setOnClickListener(this);
        ansprechpartner_email_iv.setOnClickListener(this);


        swipeContainer = root_view.findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener(this);
        // The spinner arrow is drawn white, and setAppDesign later sets the app color as its
        // background.
        swipeContainer.setColorSchemeResources(android.R.color.white);

        Bundle bundle = this.getArguments();
        if(bundle!=null) {
            // A missing id reads as 0 and a missing status as null.
            id_telefonbuch = bundle.getInt("id_telefonbuch");
            status = bundle.getString("status");
            // Posting defers the first load until the view is attached, so the task's
            // setRefreshing(true) acts on a laid-out container; when offline, only the
            // connectivity dialog appears.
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
        }
        setAppDesign();
        return root_view;
    }
    /**
     * Runs on the GetDataTask worker thread, and the request uses the id_telefonbuch field rather
     * than the id_adresse argument.
     */
    private void populateFields(Integer id_adresse){
        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();

        // Credentials come from the tbl_Config rows named UserName and Pass and are passed to the
        // shared request URL builder.
        String UserName = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
        String Pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");
        String reqURLstring = PDInternetSupport.MakeRequestURLString(getActivity(), UserName, Pass,0);
        // Appends the area that selects contact details plus the contact id, so id 42 adds
        // &area=dispo_kontakt_details&id_telefonbuch=42.
        String url = reqURLstring +"&area=dispo_kontakt_details&id_telefonbuch=" + id_telefonbuch;

        PDMobileConfigSQL.close();

        StringBuilder results = BackgroundHelper.getJsonResults(mActivity,
                url, false);
        try {
            // Keys are read in order, so a JSONException from a missing key leaves that field and
            // all later fields at their previous values; the exception is only printed.
            jsonObj = new JSONObject(results.toString());
            nachname =jsonObj.getString("Nachname");
            vorname =jsonObj.getString("Vorname");
            email =jsonObj.getString("emailAdresse");
            telefon =jsonObj.getString("Telefon");
            telefax =jsonObj.getString("Telefax");
            positionen =jsonObj.getString("PositionenString");
            titel =jsonObj.getString("TitelString");
            anrede =jsonObj.getString("AnredeString");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    /**
     * Touches views, so it must run on the main thread; it is called from onPostExecute only while
     * the fragment is added.
     */
    private void setText() {
        // The cast assumes the host is the contact details activity; the null check covers only a
        // detached fragment.
        Activity_Disponent_Ansprechpartner_Details activity = (Activity_Disponent_Ansprechpartner_Details) getActivity();
        if (activity != null) {
            String activityTitle = mActivity.getResources().getString(
                    R.string.Ansprechpartner_label) + " " + vorname +" " + nachname;
            activity.setActionBarTitle(activityTitle);
        }
        // The salutation is prefixed only when present, so anrede A, vorname V and nachname N give
        // "A V N", while an empty anrede gives "V N".
        String name = vorname + " " + nachname;
        if(!anrede.equals("")){
            name = anrede + " " + name;
        }
        ansprechpartner_name_tv.setText(name);
        ansprechpartner_titel_tv.setText(titel);
        ansprechpartner_status_tv.setText(status);
        ansprechpartner_positionen_tv.setText(positionen);
        ansprechpartner_telefon_tv.setText(telefon);
        ansprechpartner_telefax_tv.setText(telefax);
        ansprechpartner_email_tv.setText(email);
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onClick(View v) {
        if((v==ansprechpartner_email_tv)||(v==ansprechpartner_email_iv)){
            // Trimming means an address made only of spaces counts as empty and shows the toast
            // instead of sending an intent.
            if(!email.trim().equals("")){
                Intent emailIntent =  new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("text/plain");
                // EXTRA_EMAIL takes an array of recipients; here it holds the single address, and
                // the subject is fixed.
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {email});
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Anfrage");
                try {
                    // Catching ActivityNotFoundException turns a device with no matching app into
                    // a toast rather than a crash.
                    startActivity(emailIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.AnwendungFindenFehler), Toast.LENGTH_LONG).show();
                }
            }else{
                Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.MailUnvollstaendig), Toast.LENGTH_LONG).show();
            }
        }
        if((v==ansprechpartner_telefon_tv)||(v==ansprechpartner_telefon_iv)){
            if(!telefon.trim().equals("")){
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // Uri.encode escapes characters such as + and spaces, so "+1 2" becomes
                // tel:%2B1%202 and the number survives URI parsing.
                intent.setData(Uri.parse("tel:" + Uri.encode(telefon.trim())));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.AnwendungFindenFehler), Toast.LENGTH_LONG).show();
                }
            }else{
                Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.MailUnvollstaendig), Toast.LENGTH_LONG).show();
            }
        }
    }
    /**
     * SwipeRefreshLayout calls this when the user pulls down. When offline, the spinner that the
     * pull already showed is cleared here, because no task will clear it.
     */
    public void onRefresh() {
        if (BackgroundHelper.getConnectivityStatus(mActivity)) {
            new GetDataTask().execute();
        }else{
            DialogHelper.connectivityStatusDialog(mActivity);
            swipeContainer.setRefreshing(false);
        }
    }
    /**
     * As an inner class, the task reads and writes the fragment's fields and views directly.
     */
    class GetDataTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPostExecute(Void result) {
            // The view update is skipped once the fragment is detached, but the spinner is still
            // turned off.
            if(isAdded()){
                setText();
            }
            swipeContainer.setRefreshing(false);
            super.onPostExecute(null);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the spinner for both the first load and a pull-to-refresh.
            swipeContainer.setRefreshing(true);
        }
        @Override
        protected Void doInBackground(Void... params) {
            populateFields(id_telefonbuch);
            return null;
        }
    }

    /**
     * Reads the colorPrimary value through DesignHelper and uses it for both headings and the
     * spinner background, and sets the app background image on bg_layer. It runs once per
     * onCreateView, after the views are found.
     */
    private void setAppDesign(){
        int appColor = DesignHelper.getColor(mActivity,"colorPrimary");
        Bitmap bg_img = DesignHelper.getAppBG(mActivity);
        DesignHelper.setLinearLayoutBG(mActivity, bg_img, bg_layer);
        DesignHelper.setTextViewColor(mActivity, appColor, heading_text1);
        DesignHelper.setTextViewColor(mActivity, appColor, heading_text2);

        DesignHelper.setSwipesetProgressBackgroundColor(mActivity, appColor, swipeContainer);
    }
}
