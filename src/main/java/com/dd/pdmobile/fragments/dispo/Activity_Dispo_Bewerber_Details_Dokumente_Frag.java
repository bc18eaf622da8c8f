/*
 * Shows the document list for one applicant, loaded from the server as JSON, and lets the user
 * request, open or share each document. On view creation and on swipe-to-refresh, GetDataTask runs
 * populateDokumente off the main thread, then setDokumenteText binds rowItems to a new adapter and
 * sets the action bar title from the fetched names. A row tap or a context menu entry branches on
 * the row's availability flag ("0", "1" or "2") and starts the order, show or share task. Those
 * tasks share the fields rowItemsDokument, docSuccess and jsonObj, which helper methods write in
 * the background and onPostExecute reads afterwards.
 */
package com.dd.pdmobile.fragments.dispo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_Pdf;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Bewerber_Details;
import com.dd.pdmobile.adapters.DokumenteListViewAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.DocumentHelper;
import com.dd.pdmobile.models.DokumentItem;
import com.dd.pdmobile.models.DokumenteListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Dispo_Bewerber_Details_Dokumente_Frag extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Used only when orderDocument fails to parse the server's JSON answer.
     */
    private static final String LOG_TAG = "Datenabruf";

    private RelativeLayout bg_layer;
    private TextView heading_text;
    private LinearLayout ll_hint;

    private ListView DokumenteListView;
    private View empty;
    private DokumenteListViewAdapter dataAdapterDokumente;
    /**
     * Stays null until the first GetDataTask finishes, then becomes the adapter's backing list;
     * the click and context menu handlers index it by position, so they only work after a first
     * load.
     */
    private List<DokumenteListItem> rowItems = null;
    /**
     * Replaced with a new list by getDocument and by orderDocument; the show and share tasks read
     * only its first entry.
     */
    private List<DokumentItem> rowItemsDokument = null;

    private ImageView icon_share_iv;

    private Activity mActivity;
    private PDMobileConfigSQL PDMobileConfigSQL;
    /**
     * Holds the "id_bewerber" argument and is concatenated into the list and document request
     * URLs; it stays null when the fragment has no arguments, and then no initial load starts.
     */
    private Integer id_mitarbeiter;
    /**
     * Overwritten by every JSON parse in this class and only read within the method that parsed
     * it.
     */
    private JSONObject jsonObj;

    private SwipeRefreshLayout swipeContainer;


    /**
     * The bundle should carry an int under "id_bewerber"; onCreateView reads it to know whose
     * documents to load.
     */
    public static Activity_Dispo_Bewerber_Details_Dokumente_Frag newInstance(Bundle bundle) {
        Activity_Dispo_Bewerber_Details_Dokumente_Frag f = new Activity_Dispo_Bewerber_Details_Dokumente_Frag();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The cast requires the layout's root element to be a RelativeLayout, otherwise a
        // ClassCastException is thrown here.
        RelativeLayout v =(RelativeLayout) inflater.inflate(R.layout.layout_activity_dispo_bewerber_details_dokumente, container, false);
        // onCreateOptionsMenu adds no entries, so this enables the callbacks without showing any
        // items.
        setHasOptionsMenu(true);

        // The background tasks and dialogs below all use this stored activity rather than calling
        // getActivity again.
        this.mActivity = getActivity();

        bg_layer = v.findViewById(R.id.bg_layer);
        heading_text = v.findViewById(R.id.heading_text);
        ll_hint = v.findViewById(R.id.ll_hint);

        DokumenteListView = v.findViewById(R.id.notizenList);
        empty = v.findViewById(R.id.empty);
        icon_share_iv = v.findViewById(R.id.icon_share);

        // SwipeRefreshLayout
        swipeContainer = v.findViewById(R.id.swipeContainer);
        // Setup refresh listener which triggers new data loading
        swipeContainer.setOnRefreshListener(this);
        // Configure the refreshing colors
        swipeContainer.setColorSchemeResources(android.R.color.white);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is missing, so a bundle without "id_bewerber"
            // still triggers a load, with id 0.
            id_mitarbeiter = bundle.getInt("id_bewerber");
            // Fetching data from server
            swipeContainer.post(new Runnable() {
                @Override public void run() {
                    // Fetching data from server
                    if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                        new GetDataTask().execute();
                    } else {
                        DialogHelper.connectivityStatusDialog(mActivity);
                        swipeContainer.setRefreshing(false);
                    }
                }
            });
        }


        setAppDesign();

        return v;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item id is read and discarded; every selection is passed on to the superclass
        // unchanged.
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads the document list in the background and hands it to the UI on the main thread; used by
     * the initial load and by onRefresh.
     */
    class GetDataTask extends AsyncTask<Void, Void, Void> {
        private List<DokumenteListItem> result;
        @Override
        protected void onPostExecute(Void aVoid) {

            // If the fragment is no longer attached, the fetched list is dropped, but the spinner
            // is still stopped below.
            if(isAdded()){
                rowItems = result;
                setDokumenteText();
            }

            swipeContainer.setRefreshing(false);

            super.onPostExecute(aVoid);
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            swipeContainer.setRefreshing(true);
        }
        @Override
        protected Void doInBackground(Void... params) {
            // The result is kept in a field and assigned to rowItems in onPostExecute on the main
            // thread.
            result = populateDokumente();
            return null;
        }
    }

    /**
     * Precondition: setDokumenteText must already have created dataAdapterDokumente, which happens
     * after the first successful GetDataTask.
     */
    private void RefreshDataAdapter(List<DokumenteListItem> items){
        // The adapter is built on the rowItems list object, so clearing it and adding the new
        // items refills rowItems in the same order, which the click and context-menu handlers
        // depend on when they index rowItems by position.
        dataAdapterDokumente.clear();
        dataAdapterDokumente.addAll(items);
        dataAdapterDokumente.notifyDataSetChanged();
        // Toggles the empty view directly, in addition to the empty view registered on the
        // ListView.
        if (dataAdapterDokumente.getCount() == 0) {
            empty.setVisibility(View.VISIBLE);
        } else {
            empty.setVisibility(View.GONE);
        }
    }

    /**
     * Start as empty strings and keep their last values if a later response lacks the name keys;
     * setDokumenteText puts them into the title as "Nachname, Vorname".
     */
    private String vorname="";
    private String nachname="";
    /**
     * This fetches the list for id_mitarbeiter from the server. It returns a new list and sets
     * vorname and nachname as side effects.
     */
    private List<DokumenteListItem> populateDokumente() {

        List<DokumenteListItem> items = new ArrayList<>();

        // The local config database supplies the stored UserName and Pass values for the request
        // URL, and is closed right after the request returns.
        PDMobileConfigSQL=new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();

        String requestUrl = PDInternetSupport.MakeRequestURLString(getActivity(),
                PDMobileConfigSQL.GetScalarValue("tbl_Config","ConfigValue","ConfigName='UserName'"),
                PDMobileConfigSQL.GetScalarValue("tbl_Config","ConfigValue","ConfigName='Pass'"),
                0);
        // For id_mitarbeiter 42 the suffix is
        // "&area=dispo_bewerber_details_dokumente&id_mitarbeiter=42&doc_anforderung=1".
        requestUrl = requestUrl + "&area=dispo_bewerber_details_dokumente&id_mitarbeiter=" + id_mitarbeiter + "&doc_anforderung=1";

        StringBuilder jsonResults = BackgroundHelper.getJsonResults(mActivity,requestUrl,false);
        PDMobileConfigSQL.close();

        //Den Vornamen und Nachnamen ermitteln und betr. Variablen zuweisen
        try {
            // Names and documents are parsed in separate try blocks, so a response without
            // "Vorname" or "Nachname" still yields its document list.
            jsonObj=new JSONObject(jsonResults.toString());
            vorname=jsonObj.getString("Vorname");
            nachname=jsonObj.getString("Nachname");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //Daten auslesen
        try {
            jsonObj=new JSONObject(jsonResults.toString());
            // The response needs a "Dokumente" array; without it the method returns an empty list.
            JSONArray predsJsonArray = jsonObj.getJSONArray("Dokumente");

            Log.d("predsJsonArray.length()", "predsJsonArray.length(): " + predsJsonArray.length());

            // A JSONException on any entry ends the loop. Entries already added stay in the list,
            // so the list can come back partial.
            for(int i =0 ; i < predsJsonArray.length(); i++){

                // Each entry must carry file_name, id_Documents, Documentname, Category,
                // DokumentVorhanden and erstellt_am; DokumentVorhanden becomes the flag that the
                // click and menu handlers branch on.
                String file_name = predsJsonArray
                        .getJSONObject(i).getString("file_name");
                String aType =  getFileExt(predsJsonArray
                        .getJSONObject(i).getString("file_name"));

                DokumenteListItem item = new DokumenteListItem(predsJsonArray
                        .getJSONObject(i).getInt("id_Documents"),
                        predsJsonArray
                        .getJSONObject(i).getString("Documentname"),predsJsonArray
                        .getJSONObject(i).getString("Category"),file_name, aType, predsJsonArray
                        .getJSONObject(i).getString("DokumentVorhanden")
                        , predsJsonArray.getJSONObject(i).getString("erstellt_am"));
                items.add(item);
            }
        } catch (JSONException e) {

            e.printStackTrace();
        }

        return items;
    }

    /**
     * Returns the text after the last dot: "bericht.v2.pdf" gives "pdf", a name without a dot
     * gives the whole name (index -1 + 1 = 0), and a trailing dot gives an empty string.
     */
    public static String getFileExt(String name) {
        return name.substring(name.lastIndexOf(".") + 1, name.length());
    }

    //Hier kommt der GetDataTask für die Dokumenten
    private void getDocument(Integer id_documents) {
        // A fresh list per call means a failed fetch leaves it empty, so the show and share tasks
        // do nothing instead of reusing an earlier document.
        rowItemsDokument=new ArrayList<>();

        PDMobileConfigSQL=new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();

        String requestUrl = PDInternetSupport.MakeRequestURLString(getActivity(),
                PDMobileConfigSQL.GetScalarValue("tbl_Config","ConfigValue","ConfigName='UserName'"),
                PDMobileConfigSQL.GetScalarValue("tbl_Config","ConfigValue","ConfigName='Pass'"),
                0);
        // This request uses the area "dispo_mitarbeiter_details_dokument" and sends both the
        // person id and the document id.
        requestUrl = requestUrl + "&area=dispo_mitarbeiter_details_dokument&id_mitarbeiter=" + id_mitarbeiter + "&id_documents=" + id_documents;

        StringBuilder jsonResults = BackgroundHelper.getJsonResults(mActivity,requestUrl,false);
        PDMobileConfigSQL.close();

        //Daten auslesen
        try {
            jsonObj=new JSONObject(jsonResults.toString());
            // Each entry in the "dokument" array needs "Doc_name" and "datenBase64"; a
            // JSONException stops the loop but keeps entries already added.
            JSONArray predsJsonArray = jsonObj.getJSONArray("dokument");

            for(int i =0 ; i < predsJsonArray.length(); i++){
                DokumentItem item = new DokumentItem(predsJsonArray
                        .getJSONObject(i).getString("Doc_name"),
                        predsJsonArray
                        .getJSONObject(i).getString("datenBase64"));
                rowItemsDokument.add(item);

            }
        } catch (JSONException e) {

            e.printStackTrace();
        }
    }

    //Hier kommt der GetDataTaskOrderDokument für die Dokumenten
    private String docSuccess="";
    /**
     * Methode: orderDocument
     * Zweck: Anforderung eines Dokuments triggern
     * @param id_documents: id_documents
     */
    private void orderDocument(Integer id_documents) {
        // Also resets rowItemsDokument, so a show or share result fetched earlier is discarded.
        rowItemsDokument=new ArrayList<>();

        PDMobileConfigSQL=new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();

        String requestUrl = PDInternetSupport.MakeRequestURLString(getActivity(),
                PDMobileConfigSQL.GetScalarValue("tbl_Config","ConfigValue","ConfigName='UserName'"),
                PDMobileConfigSQL.GetScalarValue("tbl_Config","ConfigValue","ConfigName='Pass'"),
                0);
        // Unlike the other two requests, this one sends only the document id.
        requestUrl = requestUrl + "&area=request_document&id_documents=" + id_documents;

        StringBuilder jsonResults = BackgroundHelper.getJsonResults(mActivity,requestUrl,false);
        PDMobileConfigSQL.close();

        // Set to "0" before parsing, so a failed parse or a missing "DocSuccess" key counts as a
        // failed request in GetDataTaskOrderDokument.
        docSuccess="0";
        //Daten auslesen
        try {
            jsonObj=new JSONObject(jsonResults.toString());
            docSuccess=jsonObj.getString("DocSuccess");
        } catch (JSONException e) {
            Log.e(LOG_TAG, "Cannot process JSON results", e);
        }
    }

    //Textelemente setzen
    private void setDokumenteText() {
        // The host activity must be Activity_Disponent_Bewerber_Details or the cast throws; the
        // title is skipped only when the fragment has no activity.
        Activity_Disponent_Bewerber_Details mCallback = (Activity_Disponent_Bewerber_Details) getActivity();
        if (mCallback != null) {
            mCallback.setActionBarTitle(mActivity.getResources().getString(R.string.Bewerber) + ": "+ nachname + ", " + vorname);
        }

        // A new adapter is created over rowItems on every load, replacing the previous one and its
        // list.
        dataAdapterDokumente = new DokumenteListViewAdapter(mActivity, R.layout.layout_activity_dispo_dokumente_list_item, rowItems);
        DokumenteListView.setAdapter(dataAdapterDokumente);
        // Enables the long-press menu that onCreateContextMenu builds from the row's flag.
        registerForContextMenu(DokumenteListView);

        // The ListView shows this view by itself whenever the adapter has no items.
        DokumenteListView.setEmptyView(empty);
        DokumenteListView.setAdapter(dataAdapterDokumente);

        DokumenteListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //Check Internetverbindung
                ConnectivityManager cm = (ConnectivityManager) getActivity().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                // No active network shows the plain "no internet" alert below instead of any
                // request.
                boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
                if (isConnected) {

                    // The tapped position indexes rowItems directly, which relies on rowItems
                    // being the adapter's own list in the same order.
                    DokumenteListItem x = rowItems.get(position);
                    Integer id_doc = x.getId();
                    String vorhandenFlag = x.getVorhanden();

                    //Wenn id_doc inhaltlich vorhanden ist und der Benutzer
                    //die Berechtigung hat, dann abrufen
                    //wenn nicht, thows Dialog
                    if(vorhandenFlag.equals("0")){ //Dokument nicht vorhanden
                        // A document id of 0 is treated as having nothing to request, so the tap
                        // does nothing.
                        if (id_doc != 0) {
                            if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                                // In demo mode no request is sent; only an informational dialog
                                // with an OK button appears.
                                if (BackgroundHelper.getDemoModusStatus(mActivity)) {
                                    new AlertDialog.Builder(mActivity)
                                            .setIcon(android.R.drawable.ic_dialog_alert)
                                            .setTitle(mActivity.getResources().getString(R.string.DemoModus))
                                            .setMessage(mActivity.getResources().getString(R.string.DemoModusKeineDatenAbsenden))
                                            .setNeutralButton(mActivity.getResources().getString(R.string.Okay), new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {}})
                                            .show();
                                } else {
                                    new GetDataTaskOrderDokument().execute(id_doc);
                                }
                            } else {
                                DialogHelper.connectivityStatusDialog(mActivity);
                            }
                        }//Ende Anforderung tätigen
                    }else if (vorhandenFlag.equals("1")) { //Dokument bereits angefordert
                        new AlertDialog.Builder(getActivity())
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setTitle(mActivity.getResources().getString(R.string.AnforderungTitle))
                                .setMessage(mActivity.getResources().getString(R.string.AnforderungText))
                                .setNeutralButton(mActivity.getResources().getString(R.string.Okay), null)
                                .show();
                    }//Ende Dokument bereits angefordert
                    else if(vorhandenFlag.equals("2")){ //Dokument vorhanden
                        // Flag "2" means the file exists on the server and can be fetched and
                        // opened.
                        if (id_doc != 0){
                            //Falls Media-Permission aktiviert sind
                            if (BasicFunctions.checkMediaPermission(mActivity)) {
                                if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                                    new GetDataTaskShowDokument().execute(id_doc);
                                } else {
                                    DialogHelper.connectivityStatusDialog(mActivity);
                                }
                            }
                        }//Ende Dokument öffnen
                    }//Ende Dokument vorhanden
                }else{
                    // This dialog has no buttons and is closed with back or by tapping outside.
                    AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(getActivity())
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setTitle(mActivity.getResources().getString(R.string.AlertKeineInternetverbindungTitle))
                            .setMessage(mActivity.getResources().getString(R.string.AlertKeineInternetverbindungText));
                    alertDialog2.show();
                }//ENDE Check Inernetverbindung VORHANDEN

            }
        });
    }

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		
		// The cast holds because the menu is registered on a ListView, whose menu info carries the
		// long-pressed position.
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;

        //Dokument Daten
        DokumenteListItem x = rowItems.get(info.position);
        String vorhandenFlag = x.getVorhanden();

		menu.setHeaderTitle(mActivity.getResources().getString(R.string.DokOptionen));

		//vorhanden flag == 0 dokument kann angefordert werden
        if(vorhandenFlag.equals("0")) {
            menu.add(0, R.id.create, 0, mActivity.getResources().getString(R.string.DokAnfordern));
        }
        //vorhanden flag == 1 anforderung wurde getätigt, kann nicht erneut angefordert werden
        else if(vorhandenFlag.equals("1")){
        }
        //vorhanden flag == 2 dokument ist verfügbar, kann geteilt bzw. geöffnet werden
        else if(vorhandenFlag.equals("2")){
            menu.add(0, R.id.open, 0, mActivity.getResources().getString(R.string.DokOeffnen));
            menu.add(0, R.id.share, 0, mActivity.getResources().getString(R.string.DokTeilen));
        }
	}

    /**
     * Methode: onContextItemSelected
     * Zweck: Context Menü Optionen
     * @param item: Context Menü Item
     * @return true, wenn die Option behandelt wurde
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Reads the row via info.id, while onCreateContextMenu used info.position to build the
        // menu.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();

        long id_listview = info.id;
        DokumenteListItem x = rowItems.get((int) id_listview);
        Integer id_doc = x.getId();

        switch (item.getItemId()) {
            case R.id.create: //Dokument anfordern

                if (id_doc != 0) {
                    if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                        new GetDataTaskOrderDokument().execute(id_doc);
                    } else {
                        DialogHelper.connectivityStatusDialog(mActivity);
                    }
                }

                // Returning true marks the selection as handled, even when id_doc is 0 and nothing
                // was started.
                return true;

            case R.id.open:

                if (id_doc != 0){
                    //Falls Media-Permission aktiviert sind
                    if (BasicFunctions.checkMediaPermission(mActivity)) {
                        if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                            new GetDataTaskShowDokument().execute(id_doc);
                        } else {
                            DialogHelper.connectivityStatusDialog(mActivity);
                        }
                    }
                }
                return true;

            case R.id.share:

                if (id_doc != 0) {
                    //Falls Media-Permission aktiviert sind
                    if (BasicFunctions.checkMediaPermission(mActivity)) {
                        if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                            new GetDataTaskShareDokument().execute(id_doc);
                        } else {
                            DialogHelper.connectivityStatusDialog(mActivity);
                        }
                    }
                }

                return true;

            default:
                // Items not added by this fragment go to the default handling.
                return super.onContextItemSelected(item);
        }
    }


    //Zweck: Daten für das Teilen des Dokuments herstellen, danach zum TeilenSreen weiterleiten
    class GetDataTaskShareDokument extends AsyncTask<Integer, Void, Void> {
        private ProgressDialog  mDialog;
        @Override
        protected Void doInBackground(Integer... integers) {
            Integer id_doc = integers[0];
            getDocument(id_doc);

            return null;
        }
        @Override
        protected void onPreExecute() {
            mDialog = new ProgressDialog(mActivity);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setMessage(mActivity.getResources().getString(R.string.DokumentWirdGeladen));
            mDialog.show();
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            // With no entry fetched, nothing is shared, but the progress dialog is still
            // dismissed.
            if(rowItemsDokument.size() > 0){
                DokumentItem docItem = rowItemsDokument.get(0);
                String base64 = docItem.getDatenBase64();
                String docType = docItem.getDocumentName();
                // Q is API level 29; older devices use shareDocument, newer ones use
                // shareDocument_v2.
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                    DocumentHelper.shareDocument(mActivity, base64, docType);
                else //Build.VERSION.SDK_INT >= 29
                    DocumentHelper.shareDocument_v2(mActivity, base64, docType);
            }
            mDialog.dismiss();
            super.onPostExecute(null);
        }
    }

    //Zweck: Daten für das öffnen des Dokuments herstellen, danach zum PDF Viewer weiterleiten
    class GetDataTaskShowDokument extends AsyncTask<Integer, Void, Void> {

        private ProgressDialog  mDialog;
        /**
         * Kept from doInBackground so onPostExecute can find the matching row's creation date.
         */
        private Integer id_doc;
        @Override
        protected Void doInBackground(Integer... integers) {
            id_doc = integers[0];
            getDocument(id_doc);

            return null;
        }
        @Override
        protected void onPreExecute() {
            mDialog = new ProgressDialog(mActivity);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setMessage(mActivity.getResources().getString(R.string.DokumentWirdGeladen));
            mDialog.show();
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            if(rowItemsDokument.size() > 0){
                DokumentItem docItem = rowItemsDokument.get(0);
                String base64 = docItem.getDatenBase64();
                String docType = docItem.getDocumentName();

                // The match is case-sensitive and anywhere in the name: "Vertrag.pdf" goes to the
                // PDF viewer, while "Foto.jpg" or "SCAN.PDF" goes to DocumentHelper.
                if(docItem.getDocumentName().contains(".pdf")){
                    // Activity_Pdf receives the document through static fields, so they must be
                    // set before the activity is started.
                    Activity_Pdf.itemDatenBase64 = base64;
                    Activity_Pdf.itemName = docType;
                    Activity_Pdf.itemErstelltAm = "";
                    // The loop does not stop at the first match, so the last row with the same id
                    // wins; with no match the date stays empty.
                    for (DokumenteListItem row : rowItems) {
                        if (row.getId() == id_doc) {
                            Activity_Pdf.itemErstelltAm = row.getErstelltAm();
                        }
                    }
                    Intent intent = new Intent(mActivity, Activity_Pdf.class);
                    // Started with request code 0 from the activity, so any result goes to the
                    // activity and not to this fragment.
                    mActivity.startActivityForResult(intent,0);
                }else{
                    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                        DocumentHelper.showDocument(mActivity, base64, docType);
                    else //Build.VERSION.SDK_INT >= 29
                        DocumentHelper.showDocument_v2(mActivity, base64, docType);
                }
            }
            mDialog.dismiss();
            super.onPostExecute(null);
        }
    }

    //Zweck: Anforderung wird an das System gesendet...
    class GetDataTaskOrderDokument extends AsyncTask<Integer, Void, Void> {
        private ProgressDialog  mDialog;
        /**
         * Stays null when no connection was available after the request, which onPostExecute uses
         * to decide between refreshing and the connectivity dialog.
         */
        private List<DokumenteListItem> refreshed;
        @Override
        protected Void doInBackground(Integer... integers) {
            Integer id_doc = integers[0];
            orderDocument(id_doc);
            // The list is re-fetched only when a connection is available.
            if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                refreshed = populateDokumente();
            }

            return null;
        }
        @Override
        protected void onPreExecute() {
            mDialog = new ProgressDialog(mActivity);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setMessage(mActivity.getResources().getString(R.string.DokumentWirdAngefordert));
            mDialog.show();
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            // Without a connection no list was fetched; the success or error dialog is shown
            // either way.
            if (refreshed != null) {
                RefreshDataAdapter(refreshed);
            } else {
                DialogHelper.connectivityStatusDialog(mActivity);
            }
            // Only the exact string "1" counts as success; "0", any other value or a parse failure
            // shows the error dialog.
            if(docSuccess.equals("1")){
                DialogHelper.docAnforderungSuccessDialog(mActivity);
            }else{
                DialogHelper.docAnforderungErrorDialog(mActivity);
            }
            mDialog.dismiss();
            super.onPostExecute(null);
        }
    }

    @Override
    public void onRefresh() {
        // Fetching data from server
        if (BackgroundHelper.getConnectivityStatus(mActivity)) {
            new GetDataTask().execute();
        } else {
            DialogHelper.connectivityStatusDialog(mActivity);
            swipeContainer.setRefreshing(false);
        }
    }

    //Zweck: Design setzen
    private void setAppDesign() {
        // colors
        int primaryColor = DesignHelper.getColor(mActivity, "colorPrimary");
        int statusbarColor = DesignHelper.getColor(mActivity, "colorStatusbar");
        Bitmap bg_image = DesignHelper.getAppBG(mActivity);

        //backgrounds setzen
        DesignHelper.setRelativeLayoutBG(mActivity, bg_image, bg_layer);

        //Textcolor
        DesignHelper.setTextViewColor(mActivity, primaryColor, heading_text);

        //linearlayout
        DesignHelper.setLinearLayoutColor(mActivity, statusbarColor, ll_hint);

        //swipe progressbar color
        DesignHelper.setSwipesetProgressBackgroundColor(mActivity, primaryColor, swipeContainer);
    }
}
