/*
 * Shows a pull-to-refresh list of documents that the server reports as signed, and lets the user
 * open or share one of them. When the fragment becomes visible or the user swipes, GetDataTask
 * reads the stored user name and password from the local config table, requests the
 * signed-documents area, keeps only rows whose isSigned is 1, and binds them through
 * setDokumenteText. A tap or the open entry in the context menu starts GetDataTaskShowDokument,
 * and the share entry starts GetDataTaskShareDokument; both fetch the document's Base64 data by id
 * and pass it to Activity_Pdf or DocumentHelper. rowItemsDokumenteSigned is shared state: it is
 * replaced only on the UI thread in GetDataTask.onPostExecute, and the click, context-menu and
 * show handlers read it. Each task turns the swipe indicator on before it starts and off when it
 * finishes.
 */
package com.dd.pdmobile.fragments.dispo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_Pdf;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Dokumente_Signatur;
import com.dd.pdmobile.adapters.DokumenteSignatureDoneDisponentListViewAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.DocumentHelper;
import com.dd.pdmobile.models.DokumentItem;
import com.dd.pdmobile.models.DokumenteSignatureDisponentListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Dispo_Dokumente_Signed_Frag extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener
{
    private LinearLayout rootLayout, bg_layer, hint_ll;
    private TextView heading_text;
    private ListView DokumenteListView;
    /**
     * The ListView shows this view in place of rows whenever the adapter holds zero items.
     */
    private View empty = null;
    private DokumenteSignatureDoneDisponentListViewAdapter dataAdapterDokumente;
    /**
     * Null until the first GetDataTask finishes while a connection is present. After that, each
     * load replaces the whole list and never edits it in place, so handlers always index the same
     * list the adapter shows.
     */
    private List<DokumenteSignatureDisponentListItem> rowItemsDokumenteSigned = null;
    private ImageView icon_share_iv;
    /**
     * Set in onCreateView and set again in setUserVisibleHint, where it is cast to
     * Activity_Disponent_Dokumente_Signatur. The fragment therefore expects that activity as its
     * host.
     */
    private Activity mActivity;
    private PDMobileConfigSQL PDMobileConfigSQL;
    private Integer id_Login;
    /**
     * Overwritten by every parse in populateDokumente and getDocument, so it only ever holds the
     * last response.
     */
    private JSONObject jsonObj;

    private SwipeRefreshLayout swipeContainer;
    /**
     * Set to true once the fragment has been visible and never reset in this class. It lets
     * onCreateView start the first load when the visibility hint arrived before the view existed.
     */
    private boolean isVisible = false;

    /**
     * The arguments bundle is passed through unchanged. No code in this class reads it.
     */
    public static Activity_Dispo_Dokumente_Signed_Frag newInstance(Bundle args){
        Activity_Dispo_Dokumente_Signed_Frag f = new Activity_Dispo_Dokumente_Signed_Frag();
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Needed for onCreateOptionsMenu to be called, even though that method adds no items.
        setHasOptionsMenu(true);
        rootLayout = (LinearLayout) inflater.inflate(R.layout.layout_activity_dispo_dokumente_signed, viewGroup, false);
        this.mActivity = getActivity();
        bg_layer = rootLayout.findViewById(R.id.bg_layer);
        heading_text = rootLayout.findViewById(R.id.heading_text);
        hint_ll = rootLayout.findViewById(R.id.hint_ll);
        DokumenteListView = rootLayout.findViewById(R.id.docList);
        empty = rootLayout.findViewById(R.id.empty);
        icon_share_iv = rootLayout.findViewById(R.id.icon_share);
        swipeContainer = rootLayout.findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(android.R.color.white);
        id_Login = BasicFunctions.getIdLogin(mActivity);
        // Covers the case where setUserVisibleHint(true) ran before the view existed. At that
        // point rootLayout was null and nothing was posted, so the load starts here instead. post
        // defers the work until swipeContainer is attached, which lets the indicator shown in
        // onPreExecute actually appear.
        if(isVisible)
        {
            swipeContainer.post(new Runnable() {
                @Override
                public void run() {
                // Fetching data from server
                    if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                        new GetDataTask().execute();
                        } else {
                            DialogHelper.connectivityStatusDialog(mActivity);
                        }
                    }
                });
        }
        setAppDesign();
        return rootLayout;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs on GetDataTask's background thread. Each call returns a new list, so a failed request
     * or parse gives an empty list instead of the old rows. Only entries with isSigned equal to 1
     * are kept.
     */
    private List<DokumenteSignatureDisponentListItem> populateDokumente() {
        List<DokumenteSignatureDisponentListItem> items = new ArrayList<DokumenteSignatureDisponentListItem>();
        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();
        String UserName = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue","ConfigName='UserName'");
        String Pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue","ConfigName='Pass'");
        // The base request string, built with mode 0, is extended with the signed-documents area
        // and signatur=1.
        String urlString = PDInternetSupport.MakeRequestURLString(getActivity(), UserName, Pass, 0) + "&area=dispo_dokumente_signatur&signatur=1";
        StringBuilder builder = BackgroundHelper.getJsonResults(mActivity, urlString, false);
        // The database is closed before parsing because only the two credentials were needed from
        // it.
        PDMobileConfigSQL.close();
        try
        {
            jsonObj = new JSONObject(builder.toString());
        }catch (JSONException e) {
            e.printStackTrace();
        }
        try{
            jsonObj = new JSONObject(builder.toString());
            //Loop an array
            JSONArray jArray = jsonObj.getJSONArray("Dokumente");
            for(int i=0; i < jArray.length(); i++)
            {
                String dokFileNameExt;
                dokFileNameExt = getFileExt(jArray.getJSONObject(i).getString("dateiname"));
                String isSignedInt = jArray.getJSONObject(i).getString("isSigned");
                int isSigned = 0;
                // An empty or non-numeric isSigned leaves the value at 0, so the row is dropped.
                // For example, "1" is kept, "" is dropped, and "yes" prints the
                // NumberFormatException and is dropped.
                if(!isSignedInt.equals("")){
                    try {
                        isSigned = Integer.parseInt(isSignedInt);
                    } catch (NumberFormatException nfe) {
                        System.out.println("NumberFormatException: " + nfe.getMessage());
                    }
                }
                if(isSigned == 1) {
                    // org.json getInt also accepts a numeric string such as "42", and getString
                    // turns non-string values into their text form.
                    DokumenteSignatureDisponentListItem item = new DokumenteSignatureDisponentListItem(
                            jArray.getJSONObject(i).getInt("id_Dokumente"),
                            jArray.getJSONObject(i).getString("bezeichnung"),
                            jArray.getJSONObject(i).getString("dateiname"),
                            dokFileNameExt,
                            jArray.getJSONObject(i).getString("erstellt_am"),
                            jArray.getJSONObject(i).getString("SignedPDLDate"),
                            isSigned,
                            jArray.getJSONObject(i).getString("DokumentenArt"),
                            jArray.getJSONObject(i).getString("MitarbeiterName"),
                            jArray.getJSONObject(i).getString("KundeName")
                    );
                    items.add(item);
                }
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return items;
    }

    /**
     * Returns the text after the last dot. For example, "scan.v2.pdf" gives "pdf". Without a dot,
     * lastIndexOf gives -1, the start becomes 0 and the whole name comes back, so "readme" gives
     * "readme". An empty name gives "".
     */
    public static String getFileExt(String s) {
    return s.substring(s.lastIndexOf(".") + 1,s.length());
    }

    /**
     * Runs on a background thread and returns a new list on each call. On a JSON error the
     * list stays empty, and the calling task then only stops the refresh indicator.
     */
    private List<DokumentItem> getDocument(Integer id_documents) {
        List<DokumentItem> items = new ArrayList<DokumentItem>();
        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();
        String UserName = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue","ConfigName='UserName'");
        String Pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue","ConfigName='Pass'");
        // The id is appended as a decimal number, and herkunft is always DO.
        String urlString = PDInternetSupport.MakeRequestURLString(getActivity(), UserName, Pass, 0) + "&area=dispo_dokumente_details&id_documents=" + id_documents + "&herkunft=DO";
        StringBuilder builder = BackgroundHelper.getJsonResults(mActivity, urlString, false);
        PDMobileConfigSQL.close();
        try{
            jsonObj = new JSONObject(builder.toString());
            //Loop an array
            JSONArray jArray = jsonObj.getJSONArray("dokument");
            for(int i=0; i < jArray.length(); i++)
            {
                DokumentItem item = new DokumentItem(
                        jArray.getJSONObject(i).getString("Doc_name"),
                        jArray.getJSONObject(i).getString("datenBase64")
                );
                items.add(item);
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return items;
    }

    /**
     * Builds a new adapter over the current list on every load. Setting the item click listener
     * again replaces the one from the previous load.
     */
    private void setDokumenteText() {
        final ListView listView = DokumenteListView;
        dataAdapterDokumente = new DokumenteSignatureDoneDisponentListViewAdapter(mActivity, R.layout.layout_activity_dispo_dokumente_list_item, rowItemsDokumenteSigned);
        listView.setAdapter(dataAdapterDokumente);
        this.registerForContextMenu(listView);
        listView.setEmptyView(empty);
        listView.setAdapter(dataAdapterDokumente);
        listView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Checks the active network through ConnectivityManager first. With no
                        // network, a dialog with only a title and text is shown and no request is
                        // made.
                        ConnectivityManager conMgr = (ConnectivityManager) getActivity().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
                        if (activeNetwork != null && activeNetwork.isConnected()) {
                            // Ignores a position that lies past the end of the current list.
                            if (rowItemsDokumenteSigned.size() > position) {
                                Integer id_Dokumente = rowItemsDokumenteSigned.get(position).getId();
                                // An id of 0 is treated as no document, so nothing happens.
                                if (id_Dokumente != 0){
                                    // The download starts only when the media permission check
                                    // returns true. Otherwise the tap does nothing further here.
                                    if(BasicFunctions.checkMediaPermission(mActivity)) {
                                        if(BackgroundHelper.getConnectivityStatus(mActivity)) {
                                            new GetDataTaskShowDokument().execute(id_Dokumente);
                                        } else {
                                            DialogHelper.connectivityStatusDialog(mActivity);
                                        }
                                    }
                                }
                            }
                        } else {
                            new AlertDialog.Builder(getActivity())
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setTitle(mActivity.getResources().getString(R.string.AlertKeineInternetverbindungTitle))
                                    .setMessage(mActivity.getResources().getString(R.string.AlertKeineInternetverbindungText))
                                    .show();
                        }
                    }
                }
        );
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Set optionen menu title
        menu.setHeaderTitle(mActivity.getResources().getString(R.string.DokOptionen));
        // add menu items
        menu.add(Menu.NONE, R.id.open, Menu.NONE, mActivity.getResources().getString(R.string.DokOeffnen));
        // The menu lists open first and share second. The row is resolved later, in
        // onContextItemSelected.
        menu.add(Menu.NONE, R.id.share, Menu.NONE, mActivity.getResources().getString(R.string.DokTeilen));
    }

    @Override public boolean onContextItemSelected(MenuItem item) {
        // Make sure this action only happen inside this Fragment
        if (!getUserVisibleHint()) {
            return false;
        }
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        // The menu info's id is used directly as the index into rowItemsDokumenteSigned.
        int index = (int) info.id;
        Integer id_Dokumente = rowItemsDokumenteSigned.get(index).getId();

        switch (item.getItemId()) {
            case R.id.open:
                if (id_Dokumente != 0){
                    if(BasicFunctions.checkMediaPermission(mActivity)){
                        if(BackgroundHelper.getConnectivityStatus(mActivity)) {
                            new GetDataTaskShowDokument().execute(id_Dokumente);
                        } else {
                            DialogHelper.connectivityStatusDialog(mActivity);
                        }
                    }
                }
                return true;
            case R.id.edit:
                return true;
            case R.id.share:
                if (id_Dokumente != 0){
                    if(BasicFunctions.checkMediaPermission(mActivity)){
                        if(BackgroundHelper.getConnectivityStatus(mActivity)) {
                        new GetDataTaskShareDokument().execute(id_Dokumente);
                        } else {
                            DialogHelper.connectivityStatusDialog(mActivity);
                        }
                    }
                }
                return true;
        }
        // Item ids not handled above are passed to the superclass.
        return super.onContextItemSelected(item);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onRefresh() {
        if(BackgroundHelper.getConnectivityStatus(mActivity)) {
            new GetDataTask().execute();
        } else {
            DialogHelper.connectivityStatusDialog(mActivity);
            // The indicator has to be stopped here because no task will run to stop it.
            swipeContainer.setRefreshing(false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            mActivity = (Activity_Disponent_Dokumente_Signatur) getActivity();
            isVisible = isVisibleToUser;
            // Loads only after onCreateView has built the view. Before that, onCreateView starts
            // the load through isVisible.
            if (rootLayout != null) {
                swipeContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        // Fetching data from server
                        if(BackgroundHelper.getConnectivityStatus(mActivity)) {
                        new GetDataTask().execute();
                        } else {
                            DialogHelper.connectivityStatusDialog(mActivity);
                        }
                    }
                });
            }
        }
    }

    /**
     * The fetch runs in the background, and the result is kept in loaded so that the shared list
     * is only swapped on the UI thread.
     */
    class GetDataTask extends AsyncTask<Void, Void, Void> {
        private List<DokumenteSignatureDisponentListItem> loaded;

        @Override
        protected Void doInBackground(Void... params) {
            loaded = populateDokumente();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The list is replaced only if a connection is still present at completion. Otherwise
            // the previous rows stay and only the indicator stops.
            if(BackgroundHelper.getConnectivityStatus(mActivity)) {
                rowItemsDokumenteSigned = loaded;
                setDokumenteText();
            }
            swipeContainer.setRefreshing(false);
            super.onPostExecute(null);
        }

        @Override
        protected void onPreExecute() {
            // Turns the indicator off and then on, so that a refresh already running is shown as a
            // new one.
            if (swipeContainer.isRefreshing()) {
                swipeContainer.setRefreshing(false);

            }
            swipeContainer.setRefreshing(true);
        }

    }

    class GetDataTaskShowDokument extends AsyncTask<Object, Void, Void> {
        /**
         * Kept so that onPostExecute can look up the matching list row and its creation date.
         */
        private Integer id_Dokumente;
        private List<DokumentItem> dokumente;

        @Override
        protected Void doInBackground(Object... objects) {
            id_Dokumente = (Integer) objects[0];
            dokumente = getDocument(id_Dokumente);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (dokumente.size() > 0){
                DokumentItem dokumentItem = dokumente.get(0);
                String DatenString = dokumentItem.getDatenBase64();
                String DocumentName = dokumentItem.getDocumentName();
                // A case-sensitive substring test. "Vertrag.pdf" opens Activity_Pdf, while
                // "Vertrag.PDF" goes to DocumentHelper.
                if(dokumente.get(0).getDocumentName().contains(".pdf")) {
                        // The PDF screen takes its data from these static fields rather than from
                        // Intent extras, so they must be set before startActivityForResult.
                        Activity_Pdf.itemDatenBase64 = DatenString;
                        Activity_Pdf.itemName = DocumentName;
                        Activity_Pdf.itemErstelltAm = "";
                        // Scans every row, and the last row with a matching id sets the date. With
                        // no match, the date stays "".
                        for (DokumenteSignatureDisponentListItem row : rowItemsDokumenteSigned) {
                            if (row.getId() == id_Dokumente) {
                                Activity_Pdf.itemErstelltAm = row.getErstelltAm();
                            }
                        }
                        Intent intent = new Intent(mActivity,Activity_Pdf.class);
                        // Started through the host activity with request code 0.
                        mActivity.startActivityForResult(intent, 0);
                } else {
                    // Below Android 10 (API level Q) showDocument is used, and from Q onward
                    // showDocument_v2 is used.
                    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        DocumentHelper.showDocument(mActivity, DatenString, DocumentName);
                    } else {
                        DocumentHelper.showDocument_v2(mActivity, DatenString, DocumentName);
                    }
                }
            }
            // The indicator stops whether or not a document came back.
            swipeContainer.setRefreshing(false);
            super.onPostExecute(null);
        }

        @Override
        protected void onPreExecute() {
            if (swipeContainer.isRefreshing()) {
                swipeContainer.setRefreshing(false);
            }
            swipeContainer.setRefreshing(true);
        }

    }

    /**
     * Same fetch as GetDataTaskShowDokument, but the first document goes to DocumentHelper's share
     * methods instead of a viewer.
     */
    class GetDataTaskShareDokument extends AsyncTask<Object, Void, Void> {
        private List<DokumentItem> dokumente;

        @Override
        protected Void doInBackground(Object... objects) {
            Integer id_Dokumente = (Integer) objects[0];
            dokumente = getDocument(id_Dokumente);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (dokumente.size() > 0){
                DokumentItem dokumentItem = dokumente.get(0);
                String DatenString = dokumentItem.getDatenBase64();
                String DocumentName = dokumentItem.getDocumentName();
                // The share path uses the same Android 10 (API level Q) split as the show path.
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    DocumentHelper.shareDocument(mActivity, DatenString, DocumentName);
                } else {
                    DocumentHelper.shareDocument_v2(mActivity, DatenString, DocumentName);
                }
            }
            swipeContainer.setRefreshing(false);
            super.onPostExecute(null);
        }

        @Override
        protected void onPreExecute() {
            if (swipeContainer.isRefreshing()) {
                swipeContainer.setRefreshing(false);
            }
            swipeContainer.setRefreshing(true);
        }

    }

    /**
     * Looks up the named colors and the background bitmap through DesignHelper, then applies them
     * to the background layer, the heading, the hint bar and the swipe indicator. It runs after
     * all views have been found in onCreateView.
     */
    private void setAppDesign() {
        int color_primary = DesignHelper.getColor(mActivity,"colorPrimary");
        int color_status_bar = DesignHelper.getColor(mActivity,"colorStatusbar");
        Bitmap background_image = DesignHelper.getAppBG(mActivity);
        DesignHelper.setLinearLayoutBG(mActivity, background_image, bg_layer);
        DesignHelper.setTextViewColor(mActivity, color_primary, heading_text);
        DesignHelper.setLinearLayoutColor(mActivity, color_status_bar, hint_ll);
        DesignHelper.setSwipesetProgressBackgroundColor(mActivity, color_primary, swipeContainer);

    }

}
