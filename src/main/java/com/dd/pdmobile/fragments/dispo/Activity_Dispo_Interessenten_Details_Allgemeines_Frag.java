/*
 * Shows the general details of one record picked by id_interessent: its address and contact
 * fields, a list of contact persons and its latest company-related contact, all loaded from the
 * server as JSON. onCreateView binds the views and reads the id from the arguments. Each resume
 * and each swipe-to-refresh starts a GetDataTask. The task's background step, populateFields,
 * fetches and parses the response into fields, and its UI step, setText, renders them. Taps on
 * address, phone, mail and web address hand off to other apps, while list rows and the floating
 * button open other screens. The string fields and row lists are written on the background thread
 * and then read by setText and onClick on the UI thread.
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
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Ansprechpartner_Details;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Ansprechpartner_Edit;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Interessenten_Details;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Kontakt_Details;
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
 * One onClick serves every tappable view and picks the action by comparing the view reference;
 * onRefresh serves the swipe container.
 */
public class Activity_Dispo_Interessenten_Details_Allgemeines_Frag extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Used only when the detail fields in populateFields fail to parse.
     */
    private static final String LOG_TAG = "Datenabruf";

    /**
     * Created anew on every populateFields call, opened only to read the stored credentials, and
     * closed before parsing starts.
     */
    private PDMobileConfigSQL mPDMobileConfigSQL;
    /**
     * Captured in onCreateView and used as the Context by both the background code and the UI
     * code.
     */
    private Activity mActivity;

    private TextView heading_text1, heading_text2, heading_text3, kunden_name_tv, kunden_status_tv, kunden_strasse_tv,
            kunden_city_tv, kunden_staat_tv, kunden_internet_tv, kunden_telephone_tv, kunden_email_tv;
    private RelativeLayout bg_layer;
    private ListView AnsprechpartnerListView, LetzterKontaktListView;
    private View empty, empty2;
    private FloatingActionButton fab;
    private AnsprechpartnerListViewAdapter dataAdapterAnsprechpartner;
    private ArrayList<AnsprechpartnerListItem> rowItemsAnsprechpartner;
    private KontakteListViewAdapter3 dataAdapterKontakte;
    private ArrayList<TermineListItem> rowItemsKontakte;
    private ImageView kunden_icon_location_iv, kunden_icon_internet_iv, kunden_icon_telephone_iv, kunden_icon_mail_iv;
    /**
     * The text fields start as "" so that setText's equals("") checks and onClick's trim() calls
     * work before the first load. name has no default and stays null until a response is parsed.
     * If parsing fails partway, the fields read before the failing key hold new values and the
     * rest keep their previous ones.
     */
    private String strasse = "", plz = "", ort = "", telefon = "", email = "", staat = "", bundesland = "", name, internet = "", vertragsstatus = "";
    /**
     * Stays 0 unless the arguments carry it. It is sent as id_kunden in the request and passed as
     * id_kunde to the edit screen.
     */
    private int id_interessent = 0;
    private SwipeRefreshLayout swipeContainer;
    private LinearLayout kunden_internet_ll;

    /**
     * Reassigned by each parse block in populateFields and read only there.
     */
    private JSONObject jsonObj;

    public Activity_Dispo_Interessenten_Details_Allgemeines_Frag() {
    }

    /**
     * The bundle is expected to hold an int under "id_interessent". Bundle.getInt returns 0 when
     * that key is absent.
     */
    public static Activity_Dispo_Interessenten_Details_Allgemeines_Frag newInstance(Bundle arg) {
        Activity_Dispo_Interessenten_Details_Allgemeines_Frag f = new Activity_Dispo_Interessenten_Details_Allgemeines_Frag();
        f.setArguments(arg);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Needed for the menu callbacks below to be called; onCreateOptionsMenu adds no items.
        setHasOptionsMenu(true);
        // The cast requires the layout's root element to be a RelativeLayout; any other root
        // throws ClassCastException.
        final RelativeLayout rootView = (RelativeLayout) inflater
                .inflate(R.layout.layout_activity_dispo_interessenten_details_allgemeines, container, false);

        mActivity = getActivity();

        bg_layer = rootView.findViewById(R.id.bg_layer);
        heading_text1 = rootView.findViewById(R.id.heading_text1);
        heading_text2 = rootView.findViewById(R.id.heading_text2);
        heading_text3 = rootView.findViewById(R.id.heading_text3);
        kunden_name_tv = rootView.findViewById(R.id.kunden_name_text);
        kunden_status_tv = rootView.findViewById(R.id.kunde_status_text);
        kunden_strasse_tv = rootView.findViewById(R.id.kunden_street_text);
        // Every view registered with this listener ends up in onClick, which decides what to do by
        // reference equality.
        kunden_strasse_tv.setOnClickListener(this);
        kunden_city_tv = rootView.findViewById(R.id.kunden_city_text);
        kunden_city_tv.setOnClickListener(this);
        kunden_staat_tv = rootView.findViewById(R.id.kunden_staat_text);
        kunden_staat_tv.setOnClickListener(this);
        kunden_internet_tv = rootView.findViewById(R.id.kunden_internet_text);
        kunden_internet_tv.setOnClickListener(this);
        kunden_icon_location_iv = rootView.findViewById(R.id.icon_location);
        kunden_icon_location_iv.setOnClickListener(this);
        // The row holding the web address, which setText hides when no address was loaded.
        kunden_internet_ll = rootView.findViewById(R.id.kunden_internet_ll);
        kunden_icon_internet_iv = rootView.findViewById(R.id.icon_internet);
        kunden_icon_internet_iv.setOnClickListener(this);
        kunden_telephone_tv = rootView.findViewById(R.id.kunden_telephone_text);
        kunden_telephone_tv.setOnClickListener(this);
        kunden_icon_telephone_iv = rootView.findViewById(R.id.icon_telephone);
        kunden_icon_telephone_iv.setOnClickListener(this);

        kunden_email_tv = rootView.findViewById(R.id.kunden_mail_text);
        kunden_email_tv.setOnClickListener(this);
        kunden_icon_mail_iv = rootView.findViewById(R.id.icon_mail);
        kunden_icon_mail_iv.setOnClickListener(this);

        AnsprechpartnerListView = rootView.findViewById(R.id.ansprechpartnerList);
        LetzterKontaktListView = rootView.findViewById(R.id.letzterKontaktList);
        empty = rootView.findViewById(R.id.empty);
        empty2 = rootView.findViewById(R.id.empty2);

        // Opens the edit screen in onClick; its color is set in setAppDesign.
        fab = rootView.findViewById(R.id.fab_add);
        fab.setOnClickListener(this);

        swipeContainer = rootView.findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener(this);
        // Sets the spinner arrow color; setAppDesign sets the spinner's background color.
        swipeContainer.setColorSchemeResources(android.R.color.white);

        // A missing arguments bundle leaves id_interessent at 0.
        Bundle extras = getArguments();
        if (extras != null) {
            id_interessent = extras.getInt("id_interessent");
        }
        // Must run after all the findViewById calls above, because it styles views that are bound
        // there.
        setAppDesign();

        return rootView;
    }

    /**
     * Runs on the AsyncTask's background thread and makes a blocking network request, so it must
     * not touch views. It stores its results in fields that setText later reads on the UI thread.
     */
    private void populateFields(Integer id_kunde) {
        ArrayList<AnsprechpartnerListItem> ansprechpartnerItems = new ArrayList<AnsprechpartnerListItem>();
        ArrayList<TermineListItem> kontakteItems = new ArrayList<TermineListItem>();

        mPDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        mPDMobileConfigSQL.open();
        FragmentActivity c = getActivity();

        String username = mPDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue",
                "ConfigName='UserName'");
        String pass = mPDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue",
                "ConfigName='Pass'");

        // The base URL built from the stored credentials is extended with the area and the id. For
        // id_kunde 42, the suffix is
        // "&area=dispo_kunden_details_allgemeines&id_kunden=42&interessent=1".
        String urlString = PDInternetSupport.MakeRequestURLString(c, username, pass, 0);
        urlString = urlString + "&area=dispo_kunden_details_allgemeines&id_kunden=" + id_kunde + "&interessent=1";
        // The whole response comes back as one StringBuilder, which each try block below parses
        // again on its own.
        StringBuilder sResult = BackgroundHelper.getJsonResults(mActivity, urlString, false);
        if (mPDMobileConfigSQL != null) {
            mPDMobileConfigSQL.close();
        }

        // getString throws JSONException on the first missing key, so the remaining fields in this
        // block are left unchanged.
        try {
            jsonObj = new JSONObject(sResult.toString());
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

        try {
            jsonObj = new JSONObject(sResult.toString());
            name = jsonObj.getString("Name1");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Each element of ansprechpartner_termine becomes one row. If an element lacks a key, the
        // exception stops the loop, but rows added before it are kept; for example, five entries
        // with a bad fourth one give three rows.
        try {
            jsonObj = new JSONObject(sResult.toString());
            // Getting JSON Array node
            JSONArray ansprechpartner = jsonObj.getJSONArray("ansprechpartner_termine");
            if (ansprechpartner.length() > 0) {
                for (int i = 0; i < ansprechpartner.length(); i++) {
                    AnsprechpartnerListItem items = new AnsprechpartnerListItem(
                            ansprechpartner.getJSONObject(i).getInt("id_Telefonbuch"),
                            ansprechpartner.getJSONObject(i).getString("Nachname"),
                            ansprechpartner.getJSONObject(i).getString("Vorname"),
                            ansprechpartner.getJSONObject(i).getString("Positionen"),
                            ansprechpartner.getJSONObject(i).getString("Status"),
                            ansprechpartner.getJSONObject(i).getString("Telefon"),
                            ansprechpartner.getJSONObject(i).getString("Telefax"),
                            ansprechpartner.getJSONObject(i).getString("EmailAdresse")
                    );
                    ansprechpartnerItems.add(items);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only index 0 of letzter_Kontakt_unternehmensbezogen becomes a row, so this list holds at
        // most one contact, whatever the array's length. name, parsed above, is passed as the
        // row's last argument.
        try {
            jsonObj = new JSONObject(sResult.toString());
            // Getting JSON Array node
            JSONArray letzter_kontakt = jsonObj.getJSONArray("letzter_Kontakt_unternehmensbezogen");
            if (letzter_kontakt.length() > 0) {
                for (int i = 0; i < letzter_kontakt.length(); i++) {
                    if (i == 0) {
                        String erstelltAm = letzter_kontakt.getJSONObject(i).getString("KontaktErstelltAm");
                        String geandertAm = letzter_kontakt.getJSONObject(i).getString("Geaendert_am");
                        TermineListItem items = new TermineListItem(
                                letzter_kontakt.getJSONObject(i).getString("Vorname"),
                                letzter_kontakt.getJSONObject(i).getString("Nachname"),
                                letzter_kontakt.getJSONObject(i).getInt("id_Kontakte"),
                                letzter_kontakt.getJSONObject(i).getInt("id_Telefonbuch"),
                                letzter_kontakt.getJSONObject(i).getString("TWiedervorlage"),
                                letzter_kontakt.getJSONObject(i).getString("TWiedervUhrzeit"),
                                letzter_kontakt.getJSONObject(i).getString("WiedervorlageFuer"),
                                letzter_kontakt.getJSONObject(i).getString("KontaktText"),
                                letzter_kontakt.getJSONObject(i).getString("Betreff"),
                                letzter_kontakt.getJSONObject(i).getString("TThema"),
                                erstelltAm,
                                letzter_kontakt.getJSONObject(i).getString("KontaktErstelltVon"),
                                geandertAm,
                                letzter_kontakt.getJSONObject(i).getString("Geaendert_von"),
                                letzter_kontakt.getJSONObject(i).getString("Bearbeitungsstand"),
                                name
                        );
                        kontakteItems.add(items);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both lists are replaced as a whole at the end, so an empty list results when the arrays
        // are missing or the response cannot be parsed.
        rowItemsAnsprechpartner = ansprechpartnerItems;
        rowItemsKontakte = kontakteItems;
    }

    /**
     * Must run on the UI thread after populateFields. It is called from onPostExecute only while
     * the fragment is added.
     */
    private void setText() {
        // The cast assumes the host is Activity_Disponent_Interessenten_Details; any other host
        // throws ClassCastException.
        Activity_Disponent_Interessenten_Details activity = (Activity_Disponent_Interessenten_Details) getActivity();
        if (activity != null) {
            activity.setActionBarTitle(mActivity.getResources().getString(R.string.Interessent) + ": " + name);
        }

        kunden_name_tv.setText(name);
        kunden_strasse_tv.setText(strasse);
        // An empty status stays empty. A status such as "aktiv" becomes the localized Status
        // label, a space, then "aktiv".
        String strStatus = vertragsstatus;
        if (!vertragsstatus.equals("")) {
            strStatus = mActivity.getResources().getString(R.string.Status) + " " + vertragsstatus;
        }
        kunden_status_tv.setText(strStatus);
        // For plz "10115", ort "Berlin" and bundesland "BE" this gives "10115 Berlin / BE". With
        // an empty bundesland it gives "10115 Berlin".
        String strAdresse = plz + " " + ort;
        if (!bundesland.equals("")) {
            strAdresse = strAdresse + " / " + bundesland;
        }

        kunden_city_tv.setText(strAdresse);
        kunden_staat_tv.setText(staat);
        kunden_telephone_tv.setText(telefon);
        kunden_email_tv.setText(email);
        if (internet.equals("")) {
            kunden_internet_ll.setVisibility(View.GONE);
        } else {
            kunden_internet_ll.setVisibility(View.VISIBLE);
            if (!internet.contains("http://") && !internet.contains("https://")) {
                internet = "http://" + internet;
            }
            kunden_internet_tv.setText(internet);
        }

        final ArrayList<AnsprechpartnerListItem> ansprechpartnerRows = rowItemsAnsprechpartner;
        dataAdapterAnsprechpartner = new AnsprechpartnerListViewAdapter(mActivity,
                R.layout.layout_activity_dispo_mitarbeiter_ansprechpartner_list_item, ansprechpartnerRows);

        // Height of at most three rows
        int totalHeight = 0;
        // Each row is inflated and measured with measure(0,0), which means unspecified size, and 3
        // px is added per divider. With five rows of 60 px this gives 3 × (60 + 3) = 189 px, so
        // three rows show and the rest scroll. An empty list gets height 0 and the empty view
        // shows instead.
        for (int i = 0; i < dataAdapterAnsprechpartner.getCount(); i++) {
            if (i < 3) {
                View mView = dataAdapterAnsprechpartner.getView(i, null, AnsprechpartnerListView);
                mView.measure(0, 0);
                totalHeight += mView.getMeasuredHeight();
                totalHeight += 3; //Divider
            }
        }
        ViewGroup.LayoutParams params = AnsprechpartnerListView.getLayoutParams();
        params.height = totalHeight;
        AnsprechpartnerListView.setLayoutParams(params);

        // Only a list taller than its three visible rows needs to scroll inside the parent. The
        // listener returns false, so the list still handles the touch itself.
        if (dataAdapterAnsprechpartner.getCount() > 3) {
            AnsprechpartnerListView.setOnTouchListener(new View.OnTouchListener() {
                // Setting on Touch Listener for handling the touch inside ScrollView
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Disallow the touch request for parent scroll on touch of child view
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            });
        }

        AnsprechpartnerListView.setEmptyView(empty);
        AnsprechpartnerListView.setAdapter(dataAdapterAnsprechpartner);
        // The click handler uses the final local ansprechpartnerRows, so it indexes the same list
        // the adapter shows even after a later load replaces the field. The size check skips
        // positions past its end.
        AnsprechpartnerListView
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {

                        Log.d("arg2", "arg2: " + position);
                        Log.d("rowItemsAnsprechpartner.size()", "rowItemsAnsprechpartner.size(): " + ansprechpartnerRows.size());

                        // selected item
                        if (ansprechpartnerRows.size() > position) {
                            AnsprechpartnerListItem rowItem = ansprechpartnerRows
                                    .get(position);

                            Bundle bundle = new Bundle();
                            bundle.putInt("id_telefonbuch", rowItem.getId());
                            bundle.putString("positionen", rowItem.getPositionen());
                            bundle.putString("status", rowItem.getStatus());
                            bundle.putString("kunde", name);

                            Intent intent = new Intent();
                            intent.setClass(mActivity, Activity_Disponent_Ansprechpartner_Details.class);
                            intent.putExtra("from", "activity_main");
                            intent.putExtras(bundle);
                            startActivityForResult(intent, 0);
                        }
                    }
                });

        final ArrayList<TermineListItem> kontakteRows = rowItemsKontakte;
        dataAdapterKontakte = new KontakteListViewAdapter3(mActivity,
                R.layout.layout_activity_dispo_kontakte_list_item3, kontakteRows);

        // Unlike the list above, this height has no three-row cap and no divider allowance: it is
        // the sum of all row heights. Since populateFields adds at most one row, it is that row's
        // height, or 0 when empty.
        totalHeight = 0;
        for (int i = 0; i < dataAdapterKontakte.getCount(); i++) {
            View mView = dataAdapterKontakte.getView(i, null, LetzterKontaktListView);
            mView.measure(0, 0);
            totalHeight += mView.getMeasuredHeight();
        }

        params = LetzterKontaktListView.getLayoutParams();
        params.height = totalHeight;
        LetzterKontaktListView.setLayoutParams(params);

        LetzterKontaktListView.setEmptyView(empty2);
        LetzterKontaktListView.setAdapter(dataAdapterKontakte);
        LetzterKontaktListView
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {

                        Log.d("arg2", "arg2: " + position);
                        Log.d("rowItemsKontakte.size()", "rowItemsKontakte.size(): " + kontakteRows.size());

                        // selected item
                        if (kontakteRows.size() > position) {
                            TermineListItem rowItem = kontakteRows
                                    .get(position);


                            String vorname = rowItem.getVorname();
                            String nachname = rowItem.getNachname();
                            String betreff = rowItem.getBetreff();
                            String content = rowItem.getContent();
                            String erstelltAm = rowItem.getErstelltAm();
                            String erstelltVon = rowItem.getErstelltVon();
                            String gaendertAm = rowItem.getGaendertAm();
                            String gaendertVon = rowItem.getGaendertVon();
                            int id_kontakte = rowItem.getIdKontakte();
                            int id_telefonbuch = rowItem.getIdTelefonbuch();
                            String thema = rowItem.getTThema();
                            String wiedervorlage = rowItem.getWiedervorlage();
                            String wiedervorlage_uhrzeit = rowItem.getWiedervorlageUhrzeit();
                            String bearbeitungsstand = rowItem.getBearbeitungsstand();

                            Bundle bundle = new Bundle();
                            bundle.putString("vorname", vorname);
                            bundle.putString("nachname", nachname);
                            bundle.putString("betreff", betreff);
                            bundle.putString("content", content);
                            bundle.putString("erstelltAm", erstelltAm);
                            bundle.putString("erstelltVon", erstelltVon);
                            bundle.putString("geandertAm", gaendertAm);
                            bundle.putString("geandertVon", gaendertVon);
                            bundle.putInt("id_kontakte", id_kontakte);
                            bundle.putInt("id_telefonbuch", id_telefonbuch);
                            bundle.putString("thema", thema);
                            bundle.putString("wiedervorlage", wiedervorlage);
                            bundle.putString("wiedervorlage_uhrzeit", wiedervorlage_uhrzeit);
                            bundle.putString("bearbeitungsstand", bearbeitungsstand);

                            Intent intent = new Intent();
                            intent.setClass(getActivity(), Activity_Disponent_Kontakt_Details.class);
                            intent.putExtras(bundle);

                            startActivityForResult(intent, 0);
                        }
                    }
                });

    }

    /**
     * Adds nothing to the menu, although setHasOptionsMenu(true) makes the system call it.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each if block tests reference equality against its own views, and no view appears in two
     * blocks, so at most one action runs per tap. Every action first checks that its field is not
     * blank after trimming.
     */
    @Override
    public void onClick(View v) {
        if (v == kunden_strasse_tv || v == kunden_icon_location_iv || v == kunden_city_tv) {
            // Street, postal code and city must all be non-blank; otherwise only the
            // incomplete-location toast appears.
            if (!strasse.trim().equals("") && !plz.trim().equals("") && !ort.trim().equals("")) {
                // The navigation URI joins the parts with "+" without encoding them. If no app
                // handles it, the geo: fallback encodes the space-joined address: "Hauptstr. 1",
                // "10115", "Berlin" gives q=Hauptstr.%201%2010115%20Berlin. If neither URI is
                // handled, a toast appears.
                String geoURI = "google.navigation:q=" + strasse + "+" + plz + "+" + ort;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(geoURI));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    try {
                        Intent unrestrictedIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(strasse + " " + plz + " " + ort)));
                        startActivity(unrestrictedIntent);
                    } catch (ActivityNotFoundException innerEx) {
                        Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.AnwendungFindenFehler), Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.StandortUnvollstaendig), Toast.LENGTH_LONG).show();
            }
        }

        if (v == kunden_email_tv || v == kunden_icon_mail_iv) {
            if (!email.trim().equals("")) {
                // ACTION_SEND with type text/plain can be answered by any app that accepts plain
                // text. The recipient goes in EXTRA_EMAIL as a one-element array, and the subject
                // is always "Anfrage".
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                //recipients
                intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{email});
                //subject
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Anfrage");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.AnwendungFindenFehler), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.MailUnvollstaendig), Toast.LENGTH_LONG).show();
            }
        }

        if (v == kunden_telephone_tv || v == kunden_icon_telephone_iv) {
            if (!telefon.trim().equals("")) {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is involved. Uri.encode turns "+49 30 1234" into
                // "tel:%2B49%2030%201234".
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + Uri.encode(telefon.trim())));
                callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(callIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.AnwendungFindenFehler), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.TeleUnvollstaendig), Toast.LENGTH_LONG).show();
            }
        }

        if (v == kunden_internet_tv || v == kunden_icon_internet_iv) {
            // internet already carries the scheme added by setText. Before the first load it is
            // "", and the tap does nothing, without a toast.
            if (!internet.trim().equals("")) {
                BasicFunctions.openBrowser(getActivity(), internet);
            }
        }

        // Opens the edit screen with the current name, id_interessent as id_kunde and 0 as
        // id_kontakte.
        if (v == fab) {
            Bundle bundle = new Bundle();
            bundle.putString("kunde", name);
            bundle.putInt("id_kunde", id_interessent);
            bundle.putInt("id_kontakte", 0);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            intent.setClass(mActivity, Activity_Disponent_Ansprechpartner_Edit.class);
            intent.putExtra("from", "activity_main");
            startActivityForResult(intent, 0);
        }
    }

    /**
     * When offline, no task starts, so the spinner that the swipe turned on must be stopped here.
     * When online, GetDataTask's onPreExecute and onPostExecute manage the spinner.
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

    @Override
    public void onResume() {
        super.onResume();

        // The load is posted so it starts after this method returns and the layout is attached.
        // The setEnabled(false) below disables the swipe until then; the posted code enables it
        // again before the load starts. Data is reloaded on every resume, including after
        // returning from the screens started below.
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                swipeContainer.setEnabled(true);
                if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                    new GetDataTask().execute();
                } else {
                    // No task starts in this branch, and the swipe stays enabled because
                    // setEnabled(true) already ran above.
                    DialogHelper.connectivityStatusDialog(mActivity);
                }
            }
        });
        swipeContainer.setEnabled(false);
    }

    /**
     * Anpassungen des Interface an die vom Benutzer ausgewählten Farben (falls gespeichert)
     **/
    private void setAppDesign() {
        // Colors are looked up by name through DesignHelper. The primary color goes to the
        // headings, the status text and the spinner background, and the button color goes to the
        // floating button.
        int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
        int colorButtons = DesignHelper.getColor(mActivity, "colorBtnBg");

        // The background image comes from DesignHelper and is drawn on bg_layer.
        Bitmap bgImg = DesignHelper.getAppBG(mActivity);

        DesignHelper.setRelativeLayoutBG(mActivity, bgImg, bg_layer);
        DesignHelper.setTextViewColor(mActivity, colorPrimary, heading_text1);
        DesignHelper.setTextViewColor(mActivity, colorPrimary, heading_text2);
        DesignHelper.setTextViewColor(mActivity, colorPrimary, heading_text3);
        DesignHelper.setTextViewColor(mActivity, colorPrimary, kunden_status_tv);
        DesignHelper.setFAButtonColor2(mActivity, colorButtons, fab);
        DesignHelper.setSwipesetProgressBackgroundColor(mActivity, colorPrimary, swipeContainer);
    }

    /**
     * A non-static inner class, so each task reaches the fragment's fields directly. A new
     * instance is created for every execute, and tasks started from onResume and onRefresh all
     * write the same fields.
     */
    class GetDataTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... empty) {
            // Runs off the UI thread; all network and parsing work happens inside populateFields.
            populateFields(id_interessent);

            return null;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before the load. It clears any running spinner and then turns
            // it on, so the spinner shows whether or not a swipe started it.
            if (swipeContainer.isRefreshing())
                swipeContainer.setRefreshing(false);
            swipeContainer.setRefreshing(true);
        }

        @Override
        protected void onPostExecute(Void empty) {
            // If the fragment was detached during the load, setText is skipped because it needs
            // the host activity and its resources. The spinner is still stopped below.
            if (isAdded()) {
                setText();
            }

            swipeContainer.setRefreshing(false);
            super.onPostExecute(null);
        }
    }

}
