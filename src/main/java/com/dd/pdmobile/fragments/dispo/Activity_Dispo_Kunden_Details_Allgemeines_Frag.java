/*
 * Shows the general data of one customer: address, phone, e-mail, web address, contract status, a
 * list of contact persons and the latest contact entry, all parsed from one JSON response from the
 * server. On resume, if the device is online, a GetDataTask is posted. Its worker-thread half,
 * populateFields, reads the stored credentials, fetches the data and fills the fields and two
 * lists. Its main-thread half, setText, writes those fields into the views and builds both list
 * adapters. Taps on the contact views hand the data to navigation, dialer, mail or browser apps,
 * and list items and the add button open other screens with ids in a Bundle.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Ansprechpartner_Details;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Ansprechpartner_Edit;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Kontakt_Details;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Kunden_Details;
import com.dd.pdmobile.adapters.AnsprechpartnerListViewAdapter;
import com.dd.pdmobile.adapters.KontakteListViewAdapter3;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.models.AnsprechpartnerListItem;
import com.dd.pdmobile.models.TermineListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment for one customer, chosen by the "id_kunde" argument, that serves as click listener for
 * every tappable view and as refresh listener of the swipe container.
 */
public class Activity_Dispo_Kunden_Details_Allgemeines_Frag extends Fragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Cached in onCreateView and also used from the worker thread in populateFields, where it
     * serves as Context for the database and the request.
     */
    private Activity mActivity;
    private PDMobileConfigSQL PDMobileConfigSQL;
    private ArrayList<AnsprechpartnerListItem> rowItemsAnsprechpartner;
    private ArrayList<TermineListItem> rowItemsKontakte;
    /**
     * Placeholders that each ListView shows by itself through setEmptyView when its adapter has no
     * rows.
     */
    private View empty, empty2;

    private RelativeLayout bg_layer;
    private TextView heading_text1;
    private TextView heading_text2;
    private TextView heading_text3;

    private TextView kunden_name_tv;
    private TextView kunden_strasse_tv;
    private TextView kunden_telephone_tv;
    private TextView kunden_city_tv;
    private TextView kunden_email_tv;
    private TextView kunden_staat_tv;
    private TextView kunden_internet_tv;

    private TextView kunden_status_tv;

    private ListView AnsprechpartnerListView;
    private ListView LetzterKontaktListView;
    private AnsprechpartnerListViewAdapter dataAdapterAnsprechpartner;
    private KontakteListViewAdapter3 dataAdapterKontakte;

    private ImageView kunden_icon_mail_iv;
    private ImageView kunden_icon_location_iv;
    private ImageView kunden_icon_telephone_iv;
    private ImageView kunden_icon_internet_iv;

    private LinearLayout kunden_internet_ll;

    private FloatingActionButton fab;

    private SwipeRefreshLayout swipeContainer;
    private static final String LOG_TAG = "Datenabruf";
    /**
     * Overwritten by each parsing step in populateFields; it only holds the most recently parsed
     * JSON object.
     */
    private JSONObject jsonObj;

    /**
     * Stays 0 when the fragment was created without arguments, and 0 is then sent as the customer
     * id in the request.
     */
    private int id_kunde = 0;
    private String name = "";
    private String strasse = "";
    private String plz = "";
    private String ort = "";
    private String telefon = "";
    private String email = "";
    private String staat = "";
    private String bundesland = "";
    private String internet = "";
    /**
     * The ten strings below are written by populateFields on the worker thread and read by setText
     * and onClick on the main thread.
     */
    private String vertragsstatus = "";

    // newInstance constructor for creating fragment with arguments
    public static Activity_Dispo_Kunden_Details_Allgemeines_Frag newInstance(Bundle bundle) {
        // Arguments travel in the Bundle so that the "id_kunde" value is still there when the
        // system recreates the fragment.
        Activity_Dispo_Kunden_Details_Allgemeines_Frag allgemeinesFragment = new Activity_Dispo_Kunden_Details_Allgemeines_Frag();
        allgemeinesFragment.setArguments(bundle);
        return allgemeinesFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment asks for options menu callbacks, but onCreateOptionsMenu adds no items.
        setHasOptionsMenu(true);
        RelativeLayout rootView = (RelativeLayout) inflater.inflate(R.layout.layout_activity_dispo_kunden_details_allgemeines
                , container, false);

        mActivity = getActivity();

        bg_layer = rootView.findViewById(R.id.bg_layer);
        heading_text1 =  rootView.findViewById(R.id.heading_text1);
        heading_text2 =  rootView.findViewById(R.id.heading_text2);
        heading_text3 =  rootView.findViewById(R.id.heading_text3);

        kunden_name_tv = rootView.findViewById(R.id.kunden_name_text);
        kunden_status_tv =  rootView.findViewById(R.id.kunde_status_text);
        kunden_strasse_tv = rootView.findViewById(R.id.kunden_street_text);
        // Each clickable view registers this fragment, and onClick tells the views apart by
        // reference.
        kunden_strasse_tv.setOnClickListener(this);
        kunden_city_tv =  rootView.findViewById(R.id.kunden_city_text);
        kunden_city_tv.setOnClickListener(this);
        kunden_staat_tv =  rootView.findViewById(R.id.kunden_staat_text);
        kunden_staat_tv.setOnClickListener(this);
        kunden_internet_tv =  rootView.findViewById(R.id.kunden_internet_text);
        kunden_internet_tv.setOnClickListener(this);
        kunden_icon_location_iv =  rootView.findViewById(R.id.icon_location);
        kunden_icon_location_iv.setOnClickListener(this);
        kunden_internet_ll =  rootView.findViewById(R.id.kunden_internet_ll);
        kunden_icon_internet_iv =  rootView.findViewById(R.id.icon_internet);
        kunden_icon_internet_iv.setOnClickListener(this);
        kunden_telephone_tv = rootView.findViewById(R.id.kunden_telephone_text);
        kunden_telephone_tv.setOnClickListener(this);
        kunden_icon_telephone_iv = rootView.findViewById(R.id.icon_telephone);
        kunden_icon_telephone_iv.setOnClickListener(this);
        kunden_email_tv =  rootView.findViewById(R.id.kunden_mail_text);
        kunden_email_tv.setOnClickListener(this);
        kunden_icon_mail_iv =  rootView.findViewById(R.id.icon_mail);
        kunden_icon_mail_iv.setOnClickListener(this);

        AnsprechpartnerListView = rootView.findViewById(R.id.ansprechpartnerList);

        LetzterKontaktListView = rootView.findViewById(R.id.letzterKontaktList);

        empty = rootView.findViewById(R.id.empty);
        empty2 = rootView.findViewById(R.id.empty2);

        fab = rootView.findViewById(R.id.fab_add);
        fab.setOnClickListener(this);

        swipeContainer = rootView.findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener(this);
        // Only the spinner colour is set here; setAppDesign later sets its background to the
        // primary colour.
        swipeContainer.setColorSchemeResources(android.R.color.white);

        // Only the customer id is read from the arguments; everything else comes from the server.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            id_kunde = bundle.getInt("id_kunde");
        }

        // Pull-to-refresh stays disabled; onResume starts the loading instead, toggling the flag
        // only around its post call.
        swipeContainer.setEnabled(false);

        // Must run after every findViewById above, because it colours the views stored in those
        // fields.
        setAppDesign();

        return rootView;
    }

    /**
     * Runs on the GetDataTask worker thread. It makes the network request and fills the fields and
     * both lists. Each JSON section is parsed in its own try, so a missing key in one section
     * leaves the other sections intact. When a getString throws midway, the fields read before it
     * hold their new values and the rest stay empty.
     */
    private void populateFields(Integer id_kunde) {
        // Fresh lists on every fetch, so a reload never adds duplicates of earlier rows; setText
        // binds these new lists to new adapters.
        rowItemsAnsprechpartner = new ArrayList<AnsprechpartnerListItem>();
        rowItemsKontakte = new ArrayList<TermineListItem>();
        int i;

        // The local config database holds the login data and is opened just for this fetch, then
        // closed once the response has arrived.
        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();

        // URL to fetch...
        String requestURL = null;

        // User name and password are read from tbl_Config and passed to MakeRequestURLString to
        // build the base request URL.
        String userName = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
        String password = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");

        requestURL = PDInternetSupport.MakeRequestURLString(getActivity(), userName,
                password, 0);
        // Appends the area and the customer id; for id_kunde 42 the tail is
        // "&area=dispo_kunden_details_allgemeines&id_kunden=42".
        requestURL=requestURL+"&area=dispo_kunden_details_allgemeines&id_kunden="+id_kunde;

        // The network request runs here, which is why populateFields must only be called from the
        // background task.
        StringBuilder builder = BackgroundHelper.getJsonResults(mActivity, requestURL, false);

        PDMobileConfigSQL.close();

        // Parsing into Java Objects
        name = strasse = plz = ort = bundesland = telefon = email = staat = internet = vertragsstatus = "";
        // All ten strings were blanked just before this block, so a failed parse leaves empty
        // fields instead of those from an earlier fetch. Because the reads run in order, a missing
        // "Plz" key, for example, leaves only name and strasse set.
        try {
            jsonObj = new JSONObject(builder.toString());

            name = jsonObj.getString("Name1");
            strasse = jsonObj.getString("Strasse");
            plz = jsonObj.getString("Plz");
            ort = jsonObj.getString("Ort");
            bundesland = jsonObj.getString("bundesland");
            telefon = jsonObj.getString("Telefon1");
            email = jsonObj.getString("EMail");
            staat = jsonObj.getString("Staat");
            internet = jsonObj.getString("Internet");
            vertragsstatus = jsonObj.getString("vertragsstatus_string");
        } catch (JSONException e) {
            Log.e(LOG_TAG, "Cannot process JSON results", e);
        }

        //******************daten aus Server übertragen*****************
        try {
            jsonObj = new JSONObject(builder.toString());

            name = jsonObj.getString("Name1");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            jsonObj = new JSONObject(builder.toString());

            // If the key "ansprechpartner_termine" is missing, getJSONArray throws and the contact
            // person list stays empty.
            JSONArray jsonArray = jsonObj.getJSONArray("ansprechpartner_termine");
            if (jsonArray.length() > 0) {
                for (i = 0; i < jsonArray.length(); i++) {
                    // A missing key or a wrong type in any element ends the loop; items added
                    // before that element stay in the list.
                    AnsprechpartnerListItem item = new AnsprechpartnerListItem(
                            jsonArray.getJSONObject(i).getInt("id_Telefonbuch"),
                            jsonArray.getJSONObject(i).getString("Nachname"),
                            jsonArray.getJSONObject(i).getString("Vorname"),
                            jsonArray.getJSONObject(i).getString("Positionen"),
                            jsonArray.getJSONObject(i).getString("Status"),
                            jsonArray.getJSONObject(i).getString("Telefon"),
                            jsonArray.getJSONObject(i).getString("Telefax"),
                            jsonArray.getJSONObject(i).getString("EmailAdresse"));
                    rowItemsAnsprechpartner.add(item);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // only the first entry of the last contacts is taken over
        try {
            jsonObj = new JSONObject(builder.toString());

            JSONArray jsonArray = jsonObj.getJSONArray("letzter_Kontakt_unternehmensbezogen");

            if (jsonArray.length() > 0) {
                for (i = 0; i < jsonArray.length(); i++) {
                    // Only index 0 creates an item, so rowItemsKontakte ends up with zero or one
                    // entry.
                    if(i == 0){
                        String erstelltAm = "";
                        erstelltAm = jsonArray.getJSONObject(i).getString("KontaktErstelltAm");

                        String gaendertAm = "";
                        gaendertAm = jsonArray.getJSONObject(i).getString("Geaendert_am");

                        // The customer name parsed above is passed as the last argument, so name
                        // must be set before this section runs.
                        TermineListItem itema = new TermineListItem(
                                jsonArray.getJSONObject(i).getString("Vorname"),
                                jsonArray.getJSONObject(i).getString("Nachname"),
                                jsonArray.getJSONObject(i).getInt("id_Kontakte"),
                                jsonArray.getJSONObject(i).getInt("id_Telefonbuch"),
                                jsonArray.getJSONObject(i).getString("TWiedervorlage"),
                                jsonArray.getJSONObject(i).getString("TWiedervUhrzeit"),
                                jsonArray.getJSONObject(i).getString("WiedervorlageFuer"),
                                jsonArray.getJSONObject(i).getString("KontaktText"),
                                jsonArray.getJSONObject(i).getString("Betreff"),
                                jsonArray.getJSONObject(i).getString("TThema"),
                                erstelltAm,
                                jsonArray.getJSONObject(i).getString("KontaktErstelltVon"),
                                gaendertAm,
                                jsonArray.getJSONObject(i).getString("Geaendert_von"),
                                jsonArray.getJSONObject(i).getString("Bearbeitungsstand"),
                                name);
                        rowItemsKontakte.add(itema);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setText() {
        // The host must be an Activity_Disponent_Kunden_Details, otherwise this cast throws; the
        // null check only covers a detached fragment.
        Activity_Disponent_Kunden_Details act = (Activity_Disponent_Kunden_Details) getActivity();
        if (act != null) {
            act.setActionBarTitle(mActivity.getResources().getString(R.string.Kunde2) + ": " + name);
        }
        kunden_name_tv.setText(name);

        // The "Status" label is prefixed only to a non-empty value. Because populateFields resets
        // the field on every fetch, it is added once per load, e.g. "aktiv" becomes the label, a
        // space and "aktiv".
        if (!vertragsstatus.equals("")) {
            vertragsstatus = mActivity.getResources().getString(R.string.Status) + " " + vertragsstatus;
        }
        kunden_status_tv.setText(vertragsstatus);

        kunden_strasse_tv.setText(strasse);
        // Builds e.g. "12345 Hamburg / HH" from plz, ort and bundesland, and drops the " / " part
        // when bundesland is empty.
        String city = plz + " " + ort;
        if (!bundesland.equals("")) {
            city = city + " / " + bundesland;
        }
        kunden_city_tv.setText(city);
        kunden_staat_tv.setText(staat);
        kunden_telephone_tv.setText(telefon);
        kunden_email_tv.setText(email);

        //INTERNET:
        if (internet.equals("")) {
            // An empty web address hides the whole row, so there is nothing to tap.
            kunden_internet_ll.setVisibility(View.GONE);
        } else {
            kunden_internet_ll.setVisibility(View.VISIBLE);
            if (!(internet.contains("http://") || internet.contains("https://"))) {
                internet = "http://" + internet;
            }
            kunden_internet_tv.setText(internet);
        }

        // The anonymous listener below needs an effectively final local, and it reads the same
        // list object that this adapter shows, even if a later fetch replaces the field.
        final ArrayList<AnsprechpartnerListItem> rowItemsAnsprechpartner = this.rowItemsAnsprechpartner;
        dataAdapterAnsprechpartner = new AnsprechpartnerListViewAdapter(mActivity,
                R.layout.layout_activity_dispo_mitarbeiter_ansprechpartner_list_item, rowItemsAnsprechpartner);

        // list height covers at most the first three entries
        int totalHeight = 0;
        // Only the first three rows are measured. Each row's height plus 2 is added, so three rows
        // of 40 px give 126, and five such rows also give 126.
        for (int i = 0; i < dataAdapterAnsprechpartner.getCount(); i++) {
            if(i < 3){
                View listItem = dataAdapterAnsprechpartner.getView(i, null, AnsprechpartnerListView);
                // measure(0, 0) passes UNSPECIFIED for both dimensions, so each row reports its
                // natural height, independent of the list's width.
                listItem.measure(0, 0);
                totalHeight += (listItem.getMeasuredHeight() + 2);
            }
        }

        Log.d("totalHeight", "totalHeight123: " + totalHeight);

        ViewGroup.LayoutParams params = AnsprechpartnerListView.getLayoutParams();

        // A fixed height is set because the list sits inside a scrolling parent that would
        // otherwise not know how tall it is.
        params.height = totalHeight;
        AnsprechpartnerListView.setLayoutParams(params);

        // The touch listener is only needed when there are more rows than the three that fit the
        // computed height.
        if(dataAdapterAnsprechpartner.getCount() > 3){
            // Setting the touch request listener
            AnsprechpartnerListView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Stops the scrolling parent from taking over the gesture, so the list can
                    // scroll through its hidden rows.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    // Returning false lets the ListView handle the event itself, including
                    // scrolling and item clicks.
                    return false;
                }
            });
        }

        AnsprechpartnerListView.setEmptyView(empty);
        AnsprechpartnerListView.setAdapter(dataAdapterAnsprechpartner);
        AnsprechpartnerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.d("arg2", "arg2: " + position);
                Log.d("rowItemsAnsprechpartner.size()", "rowItemsAnsprechpartner.size(): " + rowItemsAnsprechpartner.size());
                // The bounds check guards against a position that lies outside the captured list.
                if(rowItemsAnsprechpartner.size() > position){

                    String positionen1 = rowItemsAnsprechpartner.get(position).getPositionen();
                    String status1 = rowItemsAnsprechpartner.get(position).getStatus();
                    int id_telefonbuch = rowItemsAnsprechpartner.get(position).getId();

                    // data to populate the details activity
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("id_telefonbuch", id_telefonbuch);
                    bundle1.putString("positionen", positionen1);
                    bundle1.putString("status", status1);
                    // The customer name travels along so that the details screen can show which
                    // customer the person belongs to.
                    bundle1.putString("kunde", name);
                    Intent in = new Intent();
                    in.setClass(mActivity, Activity_Disponent_Ansprechpartner_Details.class);
                    in.putExtra("from", "activity_main");

                    in.putExtras(bundle1);
                    // Since onResume starts a new fetch, coming back from this screen reloads the
                    // whole customer view.
                    startActivityForResult(in, 0);
                }
            }
        });

        final ArrayList<TermineListItem> rowItemsKontakte = this.rowItemsKontakte;
        dataAdapterKontakte = new KontakteListViewAdapter3(mActivity,
                R.layout.layout_activity_dispo_einsaetze_list_item, rowItemsKontakte);

        int totalHeight2 = 0;
        // Unlike the list above, every row is counted and no spacing is added. With at most one
        // item from populateFields, the height is that row's height or 0.
        for (int i = 0; i < dataAdapterKontakte.getCount(); i++) {
            View listItem = dataAdapterKontakte.getView(i, null, LetzterKontaktListView);
            listItem.measure(0, 0);
            totalHeight2 += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params2 = LetzterKontaktListView.getLayoutParams();

        params2.height = totalHeight2;
        LetzterKontaktListView.setLayoutParams(params2);

        LetzterKontaktListView.setEmptyView(empty2);
        LetzterKontaktListView.setAdapter(dataAdapterKontakte);
        LetzterKontaktListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Log.d("arg2", "arg2: " + position);
                Log.d("rowItemsKontakte.size()", "rowItemsKontakte.size(): " + rowItemsKontakte.size());
                // Same bounds check as in the contact person list, against the list captured when
                // this adapter was built.
                if(rowItemsKontakte.size() > position){
                    // get the items
                    String vorname = rowItemsKontakte.get(position).getVorname();
                    String nachname = rowItemsKontakte.get(position).getNachname();
                    String betreff = rowItemsKontakte.get(position).getBetreff();
                    String content = rowItemsKontakte.get(position).getContent();
                    String erstelltAm = rowItemsKontakte.get(position).getErstelltAm();
                    String erstelltVon = rowItemsKontakte.get(position).getErstelltVon();
                    String gaendertAm = rowItemsKontakte.get(position).getGaendertAm();
                    String gaendertVon = rowItemsKontakte.get(position).getGaendertVon();
                    int id_kontakte = rowItemsKontakte.get(position).getIdKontakte();
                    int id_telefonbuch = rowItemsKontakte.get(position).getIdTelefonbuch();
                    String thema = rowItemsKontakte.get(position).getTThema();
                    String wiedervorlage = rowItemsKontakte.get(position).getWiedervorlage();
                    String wiedervorlage_uhrzeit = rowItemsKontakte.get(position).getWiedervorlageUhrzeit();
                    String bearbeitungsstand = rowItemsKontakte.get(position).getBearbeitungsstand();

                    // data to populate the details activity
                    Bundle bundle = new Bundle();

                    bundle.putString("vorname", vorname);
                    bundle.putString("nachname", nachname);
                    bundle.putString("betreff", betreff);
                    bundle.putString("content", content);
                    bundle.putString("erstelltAm", erstelltAm);
                    bundle.putString("erstelltVon", erstelltVon);
                    // The keys are spelled "geandertAm" and "geandertVon", unlike the getter
                    // names; the receiving screen has to use these exact keys.
                    bundle.putString("geandertAm", gaendertAm);
                    bundle.putString("geandertVon", gaendertVon);
                    bundle.putInt("id_kontakte", id_kontakte);
                    bundle.putInt("id_telefonbuch", id_telefonbuch);
                    bundle.putString("thema", thema);
                    bundle.putString("wiedervorlage", wiedervorlage);
                    bundle.putString("wiedervorlage_uhrzeit", wiedervorlage_uhrzeit);
                    bundle.putString("bearbeitungsstand", bearbeitungsstand);

                    Intent in = new Intent();
                    in.setClass(getActivity(), Activity_Disponent_Kontakt_Details.class);

                    in.putExtras(bundle);
                    // The details screen receives all its data from this Bundle; only the ids come
                    // from the server.
                    startActivityForResult(in, 0);
                }
            }
        });
    }


    /**
     * Empty on purpose: the fragment adds no menu items of its own.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The id is read but not used; every selection goes to the default handling.
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // The street, city and location views all start navigation to the same address.
        if((v==kunden_strasse_tv) || (v==kunden_icon_location_iv) || (v==kunden_city_tv)){
            // All three parts must be non-blank after trimming; otherwise a toast reports that the
            // location is incomplete and no intent is sent.
            if (strasse.trim().equals("") || plz.trim().equals("") || ort.trim().equals("")) {
                Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.StandortUnvollstaendig),
                        Toast.LENGTH_LONG).show();
            } else {
                // Street, postcode and town are joined with "+" into a turn-by-turn navigation
                // URI, without URI encoding.
                String uri = "google.navigation:q=" + strasse + "+" + plz + "+"
                        + ort;
                Intent navigation = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(uri));
                try {
                    startActivity(navigation);
                } catch (ActivityNotFoundException e) {
                    try {
                        // Fallback when no app handles the navigation URI: a geo URI with 0,0 and
                        // the encoded address as the search query, which generic map apps accept.
                        Intent unrestrictedIntent = new Intent(
                                Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(strasse + " " + plz + " " + ort)));
                        startActivity(unrestrictedIntent);
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.AnwendungFindenFehler),
                                Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
        if((v==kunden_email_tv) || (v==kunden_icon_mail_iv)){
            // A blank address gives a toast; otherwise a plain-text send intent is built with the
            // address and the subject "Anfrage".
            if (!email.trim().equals("")) {
                /* Create the Intent */
                final Intent emailIntent = new Intent(
                        android.content.Intent.ACTION_SEND);

                /* Fill it with Data */
                emailIntent.setType("text/plain");
                // EXTRA_EMAIL expects an array of recipients, hence the one-element array.
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
                        new String[] { email });
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                        "Anfrage");

                /* Send it off */
                try {
                    startActivity(emailIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.AnwendungFindenFehler),
                            Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.MailUnvollstaendig),
                        Toast.LENGTH_LONG).show();
            }
        }
        if((v ==kunden_telephone_tv)|| (v==kunden_icon_telephone_iv)){
            // A blank number gives a toast; otherwise the trimmed and encoded number is handed to
            // the dialer.
            if (!telefon.trim().equals("")) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to start the call.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:"
                        + Uri.encode(telefon
                        .trim())));
                // Starts the dialer in its own task.
                callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(callIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.AnwendungFindenFehler),
                            Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.TeleUnvollstaendig),
                        Toast.LENGTH_LONG).show();
            }
        }
        if((v==kunden_internet_tv)||(v==kunden_icon_internet_iv)){

            // No toast is needed here: when the address is empty, setText has hidden the row
            // holding these views.
            if (!internet.trim().equals("")) {
                BasicFunctions.openBrowser(getActivity(), internet);
            }
        }
        if(v==fab){
            // data to populate the edit activity
            Bundle bundle = new Bundle();
            bundle.putString("kunde", name);
            bundle.putInt("id_kunde", id_kunde);
            // The id_kontakte 0 and the customer's id and name are passed to the edit screen.
            bundle.putInt("id_kontakte", 0);

            Intent in = new Intent();
            in.putExtras(bundle);
            in.setClass(mActivity, Activity_Disponent_Ansprechpartner_Edit.class);
            in.putExtra("from", "activity_main");

            // As with the list items, returning from this screen resumes the fragment, and
            // onResume loads the data again.
            startActivityForResult(in, 0);
        }
    }

    @Override
    public void onRefresh() {
        boolean deviceConnected;

        // Loads only when the device is online; otherwise a dialog is shown and the spinner is
        // stopped at once.
        deviceConnected = BackgroundHelper.getConnectivityStatus(mActivity);

        if (deviceConnected) {
            new GetDataTask().execute();
        } else {
            DialogHelper.connectivityStatusDialog(mActivity);
            swipeContainer.setRefreshing(false);
        }
    }

    /**
     * Inner, non-static class, so it can call populateFields and setText and read the fragment's
     * fields directly.
     */
    class GetDataTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... values) {
            // populateFields runs here, off the main thread, because it does network and database
            // work.
            populateFields(id_kunde);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // isAdded guards setText, which needs resources and views; if the fragment left its
            // activity meanwhile, the parsed data is dropped.
            if (isAdded()) {
                setText();
            }
            Log.d("fertig", "fertig");
            // Runs even when the fragment is detached, so the spinner always stops once the task
            // ends.
            swipeContainer.setRefreshing(false);
            super.onPostExecute(result);
        }

        @Override
        protected void onPreExecute() {
            // Stopping first and then starting again makes the spinner show for this task even
            // when a refresh indicator was already running.
            if (swipeContainer.isRefreshing()) {
                swipeContainer.setRefreshing(false);
            }
            swipeContainer.setRefreshing(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The swipe container is enabled only around the post call and disabled right after it, so
        // the user can still not pull to refresh.
        swipeContainer.setEnabled(true);
        // The runnable runs later on the main thread, after onResume has returned, so the task
        // starts once the view is attached.
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                boolean deviceConnected;

                deviceConnected = BackgroundHelper.getConnectivityStatus(mActivity);

                // Every resume while online starts a new GetDataTask, which also reloads the data
                // after any screen opened from here returns.
                if (deviceConnected) {
                    new GetDataTask().execute();
                } else {
                    DialogHelper.connectivityStatusDialog(mActivity);
                }
            }
        });
        // Runs before the posted runnable, so pull-to-refresh is disabled again by the time
        // loading starts.
        swipeContainer.setEnabled(false);
    }

    /**
     * Colours the background, headings, status text, button and refresh spinner from the app's
     * design settings; called once from onCreateView.
     */
    private void setAppDesign() {

        // Colours are looked up by the names "colorPrimary" and "colorBtnBg", and the background
        // bitmap comes from getAppBG.
        int primaryColor2 = DesignHelper.getColor(mActivity, "colorPrimary");
        int colorBtnBg = DesignHelper.getColor(mActivity, "colorBtnBg");
        Bitmap cBG = DesignHelper.getAppBG(mActivity);

        DesignHelper.setRelativeLayoutBG(mActivity, cBG, bg_layer);
        DesignHelper.setTextViewColor(mActivity, primaryColor2, heading_text1);
        DesignHelper.setTextViewColor(mActivity, primaryColor2, heading_text2);
        DesignHelper.setTextViewColor(mActivity, primaryColor2, heading_text3);
        DesignHelper.setTextViewColor(mActivity, primaryColor2, kunden_status_tv);
        DesignHelper.setFAButtonColor2(mActivity, colorBtnBg, fab);
        DesignHelper.setSwipesetProgressBackgroundColor(mActivity, primaryColor2, swipeContainer);

    }

}
