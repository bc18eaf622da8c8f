/*
 * Shows the documents of one record, identified by id_interessent, and lets the user request, open
 * or share each one. The list arrives as JSON from the server. Each action runs in an AsyncTask
 * subclass. Its background step calls a blocking request method that fills a list or a shared
 * field (name, rowItemsDokument, docSuccess). Its onPostExecute then hands the result, on the UI
 * thread, to the list adapter, a viewer, a share helper or a dialog. A row's getVorhanden value
 * decides what an item click and the context menu offer. The first load starts from onCreateView
 * when arguments are present, and pull-to-refresh and a finished document request load the list
 * again.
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
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Interessenten_Details;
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

/**
 * The fragment is its own swipe refresh listener. Its onClick is empty, so the click interface
 * adds no behaviour.
 */
public class Activity_Dispo_Interessenten_Details_Dokumente_Frag extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Each request method creates and opens a new instance and closes it once the request returns.
     * It is only used to read the stored UserName and Pass values from tbl_Config.
     */
    private PDMobileConfigSQL PDMobileConfigSQL;

    private DokumenteListViewAdapter dataAdapterDokumente;

    /**
     * Backs the adapter and is replaced only in GetDataTask.onPostExecute while the fragment is
     * added. It stays null until the first load has finished.
     */
    private List<DokumenteListItem> rowItems = null;

    /**
     * Written by getDocument on a background thread and read in onPostExecute of the show and
     * share tasks, which use only its first entry.
     */
    private List<DokumentItem> rowItemsDokument = null;

    private Activity mActivity;

    private ListView DokumenteListView;
    private View empty;

    private TextView heading_text;

    private RelativeLayout bg_layer;

    private LinearLayout ll_hint;

    private SwipeRefreshLayout swipeContainer;

    private ImageView icon_share_iv;

    /**
     * Set from "Name1" in the list response on the background thread and read by setDokumenteText
     * for the action bar title. It keeps its previous value when that key cannot be read.
     */
    private String name = "";

    /**
     * Read from the argument "id_interessent", and 0 when that key is absent. It is sent as
     * id_kunden in the list request and in the single-document request.
     */
    private int id_interessent;

    /**
     * Reply flag of the last document request. orderDocument sets it to "0" before parsing, so any
     * failure ends in the error dialog; only "1" counts as success.
     */
    private String docSuccess = "";

    static private final String LOG_TAG = "Datenabruf";

    /**
     * Scratch holder that each parse reassigns; nothing in it is kept from one request to the
     * next.
     */
    private JSONObject jsonObj;

    /**
     * Callers pass a bundle holding an int "id_interessent". Without arguments, onCreateView
     * starts no load.
     */
    public static Activity_Dispo_Interessenten_Details_Dokumente_Frag newInstance(Bundle bundle)
    {
        Activity_Dispo_Interessenten_Details_Dokumente_Frag fragment = new Activity_Dispo_Interessenten_Details_Dokumente_Frag();
        fragment.setArguments(bundle);
        return(fragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called, although
        // onCreateOptionsMenu adds no items.
        setHasOptionsMenu(true);
        RelativeLayout content = (RelativeLayout) inflater.inflate(R.layout.layout_activity_dispo_kunden_details_dokumente, parent, false);
        mActivity = getActivity();

        bg_layer = content.findViewById(R.id.bg_layer);
        heading_text = content.findViewById(R.id.heading_text);
        ll_hint = content.findViewById(R.id.ll_hint);

        DokumenteListView=content.findViewById(R.id.notizenList);
        empty=content.findViewById(R.id.empty);

        icon_share_iv = content.findViewById(R.id.icon_share);

        swipeContainer = content.findViewById(R.id.swipeContainer);
        // A pull gesture calls onRefresh, which only loads again when a connection is available.
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(android.R.color.white);

        final Bundle args = getArguments();
        // Without arguments no task runs, so the adapter is never set and the list stays empty.
        if (args!=null) {
            id_interessent = args.getInt("id_interessent");

            // Posting to the view defers the task until the container is attached, after this
            // method has returned and setAppDesign has run.
            swipeContainer.post(new Runnable() {
                @Override
                public void run() {
                    new GetDataTask().execute();
                }
            });
        }

        // Colours views looked up above, so it must come after the findViewById calls.
        setAppDesign();

        return content;
    }

    @Override public  void onClick(View v) {

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    /**
     * No menu items are added, so every selection ends in the base implementation.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        item.getItemId();

        return super.onOptionsItemSelected(item);

    }

    /**
     * Loads the document list: it shows the refresh spinner, fetches in the background, then
     * installs the list on the UI thread.
     */
    class GetDataTask extends AsyncTask<Void, Void, Void> {
        private List<DokumenteListItem> loaded;
        protected void onPreExecute() {


            // A spinner already running, for example one started by a pull gesture, is reset
            // before it is shown again for this load.
            if (swipeContainer.isRefreshing()) {
                swipeContainer.setRefreshing(false);
            }
            swipeContainer.setRefreshing(true);


        }

        @Override
        protected Void doInBackground(Void... voids) {

            // Kept in a task field instead of rowItems, so the adapter's list is never replaced
            // from the background thread.
            loaded = populateDokumente();

            return null;

        }

        protected void onPostExecute(Void result) {
            // isAdded keeps the views and getActivity from being used after the fragment was
            // detached during the request. The spinner is stopped either way.
            if (isAdded()) {
                rowItems = loaded;
                setDokumenteText();
            }
            swipeContainer.setRefreshing(false);

            super.onPostExecute(null);

        }
    }

    /**
     * Runs the network request and blocks, so it is meant for a background thread. Any JSON error
     * leaves the returned list holding only the entries parsed before it, or none at all.
     */
    private List<DokumenteListItem> populateDokumente() {
        // Each call builds a new list, so a reload replaces the rows instead of appending to them.
        List<DokumenteListItem> items = new ArrayList<DokumenteListItem>();

        // The credentials are read from local config on every call and passed to
        // MakeRequestURLString.
        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();
        String UserName = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
        String Pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");

        String url = PDInternetSupport.MakeRequestURLString(getActivity(), UserName, Pass,0);
        // Example: with id_interessent 42 the appended part is
        // "&area=dispo_kunden_details_dokumente&id_kunden=42&doc_anforderung=1".
        url += "&area=dispo_kunden_details_dokumente&id_kunden=" + id_interessent + "&doc_anforderung=1";
        StringBuilder jsonResults = BackgroundHelper.getJsonResults(mActivity, url, false);

        // Closed only after getJsonResults returns, so the database stays open during the network
        // call.
        PDMobileConfigSQL.close();

        // Parsed in its own try, so a missing "Name1" still lets the "Dokumente" array be read
        // below, and a missing array does not lose the name.
        try {
            jsonObj = new JSONObject(jsonResults.toString());
            name = jsonObj.getString("Name1");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            jsonObj = new JSONObject(jsonResults.toString());
            JSONArray predsJsonArray = jsonObj.getJSONArray("Dokumente");
            Log.d("predsJsonArray.length()", "predsJsonArray.length(): " + predsJsonArray.length());
            // Every entry must carry file_name, id_Documents, Documentname, Category,
            // DokumentVorhanden and erstellt_am; getInt and getString throw on a missing key.
            for (int i = 0; i < predsJsonArray.length(); i++) {

                String doc_file_name = predsJsonArray.getJSONObject(i).getString("file_name");
                // The extension comes from the file name; for example "plan.v2.pdf" gives "pdf".
                String doc_ext = getFileExt(predsJsonArray.getJSONObject(i).getString("file_name"));

                DokumenteListItem newItem = new DokumenteListItem
                        (
                                predsJsonArray.getJSONObject(i).getInt("id_Documents"),
                                predsJsonArray.getJSONObject(i).getString("Documentname"),
                                predsJsonArray.getJSONObject(i).getString("Category"),
                                doc_file_name,
                                doc_ext,
                                predsJsonArray.getJSONObject(i).getString("DokumentVorhanden"),
                                predsJsonArray.getJSONObject(i).getString("erstellt_am")

                        );
                items.add(newItem);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return items;
    }

    /**
     * Returns everything after the last dot: "report.pdf" gives "pdf" and "a.tar.gz" gives "gz".
     * For a name without a dot, lastIndexOf returns -1, the start index becomes 0 and the whole
     * name is returned.
     */
    public static String getFileExt(String filename) {
        String ext = "";
        ext = filename.substring(filename.lastIndexOf(".") + 1, filename.length());
        return ext;
    }

    /**
     * Blocking request for one document's content, called from doInBackground of the show and
     * share tasks. It stores its result in rowItemsDokument instead of returning it.
     */
    private void getDocument(Integer id_documents) {

        // Reset first, so a failed request or parse leaves an empty list, which the show and share
        // tasks treat as nothing found.
        rowItemsDokument = new ArrayList<DokumentItem>();

        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();
        String UserName = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
        String Pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");

        String url = PDInternetSupport.MakeRequestURLString(getActivity(), UserName, Pass, 0);
        // Example: id_interessent 42 and id_documents 7 append
        // "&area=dispo_kunden_details_dokument&id_kunden=42&id_documents=7".
        url += "&area=dispo_kunden_details_dokument&id_kunden=" + id_interessent + "&id_documents=" + id_documents;
        StringBuilder jsonResults = BackgroundHelper.getJsonResults(mActivity, url, false);

        PDMobileConfigSQL.close();


        try {
            jsonObj = new JSONObject(jsonResults.toString());
            // Each entry needs Doc_name and datenBase64; the callers only use the first entry.
            JSONArray predsJsonArray = jsonObj.getJSONArray("dokument");
            for (int i = 0; i < predsJsonArray.length(); i++) {

                DokumentItem newItem = new DokumentItem
                        (
                                predsJsonArray.getJSONObject(i).getString("Doc_name"),
                                predsJsonArray.getJSONObject(i).getString("datenBase64")

                        );
                rowItemsDokument.add(newItem);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches one document and displays it. A PDF goes to Activity_Pdf and any other type goes
     * through DocumentHelper.
     */
    class GetDataTaskShowDokument extends AsyncTask<Integer, Void, Void> {
        private ProgressDialog mDialog;
        /**
         * Kept in the task so onPostExecute can find the listed row with this id and take its
         * creation date.
         */
        private Integer id_documents;
        protected void onPreExecute() {


            // Touching outside does not close the dialog; onPostExecute dismisses it whatever the
            // outcome.
            mDialog = new ProgressDialog(mActivity);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setMessage(mActivity.getResources().getString(R.string.DokumentWirdGeladen));
            mDialog.show();


        }

        @Override
        protected Void doInBackground(Integer... id) {

            id_documents = id[0];

            getDocument(id_documents);

            return null;

        }

        protected void onPostExecute(Void result) {

            // When the request returned no entries, nothing is opened and only the progress dialog
            // is closed below.
            if (rowItemsDokument.size() <= 0) {
                // not found

            } else {
                DokumentItem item = rowItemsDokument.get(0);
                String datenBase64 = item.getDatenBase64();
                String fileName = item.getDocumentName();


                // The branch depends on whether the returned name contains ".pdf" anywhere, not on
                // the extension that getFileExt yields.
                if (item.getDocumentName().contains(".pdf")){
                    // The document reaches Activity_Pdf through these static fields, which are set
                    // before the activity starts; the intent carries no extras.
                    Activity_Pdf.itemDatenBase64 = datenBase64;
                    Activity_Pdf.itemName = fileName;
                    // Reset to empty so no date from an earlier document stays when no row
                    // matches. When several rows match, the last one wins.
                    Activity_Pdf.itemErstelltAm = "";
                    for (DokumenteListItem row : rowItems) {
                        if (row.getId() == id_documents) {
                            Activity_Pdf.itemErstelltAm = row.getErstelltAm();
                        }
                    }
                    Intent i = new Intent(mActivity, Activity_Pdf.class);
                    mActivity.startActivityForResult(i,0);
                } else {

                    // Below Android 10 (API 29) the older helper is used; from Q on,
                    // showDocument_v2 is used.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        DocumentHelper.showDocument(mActivity, datenBase64, fileName);
                    } else {
                        DocumentHelper.showDocument_v2(mActivity, datenBase64, fileName);
                    }

                }



            }

            mDialog.dismiss();
            super.onPostExecute(null);

        }
    }

    /**
     * Performs the same fetch as GetDataTaskShowDokument but passes the content to
     * DocumentHelper's share methods instead of a viewer.
     */
    class GetDataTaskShareDokument extends AsyncTask<Integer, Void, Void> {
        private ProgressDialog mDialog;
        protected void onPreExecute() {


            mDialog = new ProgressDialog(mActivity);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setMessage(mActivity.getResources().getString(R.string.DokumentWirdGeladen));
            mDialog.show();


        }

        @Override
        protected Void doInBackground(Integer... id) {

            Integer id_documents = id[0];

            getDocument(id_documents);

            return null;

        }

        protected void onPostExecute(Void result) {

            if (rowItemsDokument.size() <= 0) {
                // not found

            } else {
                DokumentItem item = rowItemsDokument.get(0);
                String datenBase64 = item.getDatenBase64();
                String fileName = item.getDocumentName();

                // Uses the same version split as showing: shareDocument below Q and
                // shareDocument_v2 from Q on.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    DocumentHelper.shareDocument(mActivity, datenBase64, fileName);
                } else {
                    DocumentHelper.shareDocument_v2(mActivity, datenBase64, fileName);
                }

            }

            mDialog.dismiss();
            super.onPostExecute(null);

        }
    }

    /**
     * Blocking request that asks the server for a document and records the reply's "DocSuccess" in
     * docSuccess. It runs from GetDataTaskOrderDokument.
     */
    private void orderDocument(Integer id_documents) {

        rowItemsDokument = new ArrayList<DokumentItem>();

        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();
        String UserName = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
        String Pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");

        String url = PDInternetSupport.MakeRequestURLString(getActivity(), UserName, Pass, 0);
        // Unlike the two other requests, this one sends only id_documents and no id_kunden.
        url += "&area=request_document&id_documents=" + id_documents;
        StringBuilder jsonResults = BackgroundHelper.getJsonResults(mActivity, url, false);

        PDMobileConfigSQL.close();
        docSuccess = "0";
        try {
            jsonObj = new JSONObject(jsonResults.toString());
            docSuccess =jsonObj.getString("DocSuccess");
        } catch (JSONException ex) {
            Log.e(LOG_TAG, "Cannot process JSON results", ex);
        }

    }

    /**
     * Sends the request for one document, then loads the list again and reports success or failure
     * in a dialog.
     */
    class GetDataTaskOrderDokument extends AsyncTask<Integer, Void, Void> {
        private ProgressDialog mDialog;
        protected void onPreExecute() {


            mDialog = new ProgressDialog(mActivity);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setMessage(mActivity.getResources().getString(R.string.DokumentWirdAngefordert));
            mDialog.show();


        }

        @Override
        protected Void doInBackground(Integer... id) {

            Integer id_documents = id[0];

            orderDocument(id_documents);

            return null;

        }

        protected void onPostExecute(Void result) {

            // Loads the list again so the row shows its new state. When offline, a connectivity
            // dialog appears and the result dialog below still follows.
            if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                new GetDataTask().execute();
            } else {
                DialogHelper.connectivityStatusDialog(mActivity);
            }

            // Reads docSuccess, which orderDocument wrote in doInBackground. Any value other than
            // "1", including the "0" left by a parse failure, shows the error dialog.
            if (docSuccess.equals("1")) {
                DialogHelper.docAnforderungSuccessDialog(mActivity);
            } else {
                DialogHelper.docAnforderungErrorDialog(mActivity);
            }

            mDialog.dismiss();
            super.onPostExecute(null);

        }
    }

    /**
     * Called on the UI thread after each load. It sets the action bar title, builds a new adapter
     * over rowItems and wires up item clicks and the context menu.
     */
    private void setDokumenteText()
    {
        // The host must be an Activity_Disponent_Interessenten_Details, or the cast throws. The
        // null check covers a fragment that is no longer attached.
        Activity_Disponent_Interessenten_Details dispoActivity = (Activity_Disponent_Interessenten_Details) getActivity();
        if (dispoActivity != null) {
            // The title is the R.string.Interessent text, then ": " and the parsed name, which
            // stays empty if "Name1" was never read.
            dispoActivity.setActionBarTitle(mActivity.getResources().getString(R.string.Interessent) + ": " + name);
        }

        dataAdapterDokumente = new DokumenteListViewAdapter(mActivity,
                R.layout.layout_activity_dispo_dokumente_list_item, rowItems);
        DokumenteListView.setAdapter(dataAdapterDokumente);
        // A long press on a row opens the menu built in onCreateContextMenu.
        registerForContextMenu(DokumenteListView);


        // Assign adapter to ListView
        DokumenteListView.setEmptyView(empty);
        DokumenteListView.setAdapter(dataAdapterDokumente);
        // The row is looked up in rowItems at click time, and its vorhanden value picks the
        // action.
        DokumenteListView.setOnItemClickListener(

                new AdapterView.OnItemClickListener(){




                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id)
                    {


                        // Without an active, connected network, only the no-internet dialog is
                        // shown and the row is not read.
                        ConnectivityManager cm = (ConnectivityManager)getActivity ().getApplicationContext ().getSystemService(Context.CONNECTIVITY_SERVICE);

                        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                        if (activeNetwork != null && activeNetwork.isConnected()) {

                            DokumenteListItem item = rowItems.get(position);
                            Integer id_documents = item.getId();
                            String vorhanden = item.getVorhanden();


                            // "0" sends a request for the document, "1" only shows an information
                            // dialog and "2" opens it; any other value does nothing. In the "0"
                            // and "2" branches, rows with id 0 are ignored.
                            if (vorhanden.equals("0")) {
                                if (id_documents !=0) {
                                    if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                                        // In demo mode a dialog is shown instead and no request is
                                        // sent.
                                        if (BackgroundHelper.getDemoModusStatus(mActivity)) {
                                            new AlertDialog.Builder(mActivity)
                                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                                    .setTitle(mActivity.getResources().getString(R.string.DemoModus))
                                                    .setMessage(mActivity.getResources().getString(R.string.DemoModusKeineDatenAbsenden))
                                                    .setNeutralButton(mActivity.getResources().getString(R.string.Okay),
                                                            new DialogInterface.OnClickListener() {
                                                                public void onClick(DialogInterface dialog, int whichButton) {}})
                                                    .show();
                                        } else {

                                            new GetDataTaskOrderDokument().execute(id_documents);
                                        }
                                    } else {
                                        DialogHelper.connectivityStatusDialog(mActivity);
                                    }
                                }
                            } else if (vorhanden.equals("1")) {
                                new AlertDialog.Builder(getActivity())
                                        .setIcon(android.R.drawable.ic_dialog_alert)
                                        .setTitle(mActivity.getResources().getString(R.string.AnforderungTitle))
                                        .setMessage(mActivity.getResources().getString(R.string.AnforderungText))
                                        .setNeutralButton(mActivity.getResources().getString(R.string.Okay), null)
                                        .show();

                            } else {
                                if (vorhanden.equals("2")) {
                                    // This if has no braces, so it covers the whole permission
                                    // block that follows it.
                                    if (id_documents !=0)
                                    if (BasicFunctions.checkMediaPermission(mActivity)) {
                                        if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                                            new GetDataTaskShowDokument().execute(id_documents);
                                        } else {
                                            DialogHelper.connectivityStatusDialog(mActivity);
                                        }
                                    }
                                }
                            }


                        }else{
                            new AlertDialog.Builder(getActivity())
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setTitle(mActivity.getResources().getString(R.string.AlertKeineInternetverbindungTitle))
                                    .setMessage(mActivity.getResources().getString(R.string.AlertKeineInternetverbindungText))
                                    .show();
                        }

                    } });


    }





    /**
     * The entries depend on the long-pressed row: "0" offers one request entry, "2" offers open
     * and share, and any other value gets only the header.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        // This cast holds because the menu is registered on a ListView, which supplies
        // AdapterContextMenuInfo.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        int i = info.position;

        String vorhanden = rowItems.get(i).getVorhanden();

        menu.setHeaderTitle(mActivity.getResources().getString(R.string.DokOptionen));

        if (vorhanden.equals("0")) {

            menu.add(Menu.NONE, R.id.create,   Menu.NONE,  mActivity.getResources().getString(R.string.DokAnfordern));

        } else if (vorhanden.equals("1")) {

            // already requested: no options



        } else if (vorhanden.equals("2")) {

            menu.add(Menu.NONE, R.id.open,   Menu.NONE,  mActivity.getResources().getString(R.string.DokOeffnen));
            menu.add(Menu.NONE, R.id.share,   Menu.NONE,  mActivity.getResources().getString(R.string.DokTeilen));

        }


    }

    /**
     * Starts the task for the chosen entry. Rows with id 0 are skipped, yet the entry still counts
     * as handled and true is returned.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {

        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo)item.getMenuInfo();

        Integer id = (int) info.id;

        // While the list is empty, the event goes to the base implementation.
        if (rowItems.size()>0) {


            Integer id_documents = rowItems.get(id).getId();


            switch(item.getItemId()) {
                case R.id.create:
                    if (id_documents != 0) {
                        if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                            new GetDataTaskOrderDokument().execute(id_documents);
                        } else {
                            DialogHelper.connectivityStatusDialog(mActivity);
                        }
                    }
                    return true;
                case R.id.open:
                    if (id_documents != 0) {
                        // Open and share need both the media permission and a connection; without
                        // the permission nothing happens here.
                        if (BasicFunctions.checkMediaPermission(mActivity)) {
                            if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                                new GetDataTaskShowDokument().execute(id_documents);
                            } else {
                                DialogHelper.connectivityStatusDialog(mActivity);
                            }
                        }
                    }
                    return true;
                case R.id.share:
                    if (id_documents != 0) {
                        if (BasicFunctions.checkMediaPermission(mActivity)) {
                            if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                                new GetDataTaskShareDokument().execute(id_documents);
                            } else {
                                DialogHelper.connectivityStatusDialog(mActivity);
                            }
                        }
                    }
                    return true;

                default:
                    return super.onContextItemSelected(item);

            }
        }


        return super.onContextItemSelected(item);
    }

    /**
     * Entry point for pull-to-refresh; GetDataTask takes over the spinner when it runs.
     */
    @Override
    public void onRefresh() {

        if (BackgroundHelper.getConnectivityStatus(mActivity)) {
            new GetDataTask().execute();
        } else {
            DialogHelper.connectivityStatusDialog(mActivity);
            // No task will run to clear the spinner that the gesture started, so it is stopped
            // here.
            swipeContainer.setRefreshing(false);
        }
    }

    /**
     * Applies the theme colours and background image from DesignHelper to the views looked up in
     * onCreateView.
     */
    private void setAppDesign() {

        // Colours are looked up by name: "colorPrimary" for the heading and the spinner
        // background, "colorStatusbar" for the hint bar.
        int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
        int colorStatusbar = DesignHelper.getColor(mActivity, "colorStatusbar");

        Bitmap bg = DesignHelper.getAppBG(mActivity);
        DesignHelper.setRelativeLayoutBG(mActivity, bg, bg_layer);

        DesignHelper.setTextViewColor(mActivity, colorPrimary, heading_text);

        DesignHelper.setLinearLayoutColor(mActivity, colorStatusbar, ll_hint);

        DesignHelper.setSwipesetProgressBackgroundColor(mActivity, colorPrimary, swipeContainer);

    }

}
