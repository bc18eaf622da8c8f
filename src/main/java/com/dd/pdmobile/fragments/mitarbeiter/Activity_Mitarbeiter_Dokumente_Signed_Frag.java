/*
 * Shows the logged-in employee's signed documents in a pull-to-refresh list and lets the user open
 * or share each one. A load starts in three cases: when the view is created after the fragment was
 * already marked visible, when it becomes visible after its view exists, or on a swipe. Each case
 * starts GetDataTask when connectivity is reported and otherwise shows a connectivity dialog.
 * GetDataTask runs populateDokumente on a pool thread and binds the result through
 * setDokumenteText. Tapping a row, or choosing open or share in the context menu, starts a task
 * that fetches one document's Base64 content through getDocument and hands it to the PDF screen or
 * to DocumentHelper; all three tasks use the swipe spinner as their busy indicator.
 */
package com.dd.pdmobile.fragments.mitarbeiter;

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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_Pdf;
import com.dd.pdmobile.activities.mitarbeiter.Activity_Mitarbeiter_Dokumente_Signatur;
import com.dd.pdmobile.adapters.DokumenteSignatureDoneListViewAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.DocumentHelper;
import com.dd.pdmobile.models.DokumentItem;
import com.dd.pdmobile.models.DokumenteSignatureListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Mitarbeiter_Dokumente_Signed_Frag extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * View that the list shows in place of rows whenever its adapter holds no items, wired up
     * through setEmptyView in setDokumenteText.
     */
    private View empty;
    private LinearLayout rootLayout;
    private ListView DokumenteListView;
    /**
     * This field has the same name as its class; populateDokumente assigns it, while getDocument
     * declares a local of the same name that shadows it.
     */
    private PDMobileConfigSQL PDMobileConfigSQL;
    private DokumenteSignatureDoneListViewAdapter dataAdapterDokumente;
    /**
     * Stays null until the first complete load, then is replaced as a whole by
     * GetDataTask.onPostExecute; the click handler, the context menu and the show task all map
     * list positions or ids through it.
     */
    private List<DokumenteSignatureListItem> rowItemsDokumenteSigned = null;
    private LinearLayout bg_layer, hint_ll;
    private TextView heading_text;
    private ImageView icon_share_iv;
    /**
     * Set in onCreateView and again in setUserVisibleHint, where it is cast to
     * Activity_Mitarbeiter_Dokumente_Signatur, so the fragment must be hosted by that activity
     * when it becomes visible.
     */
    private Activity mActivity;
    private SwipeRefreshLayout swipeContainer;
    /**
     * Holds the last parsed response of populateDokumente and is written from the background
     * thread.
     */
    private JSONObject jsonObj;
    /**
     * Read in onCreateView; a value of 0 suppresses the automatic loads, and the value is appended
     * to both request URLs.
     */
    private Integer id_mitarbeiter;
    /**
     * Set only by setUserVisibleHint and never reset to false, so it records that the fragment was
     * shown at least once.
     */
    private boolean isVisible = false;

    /**
     * Factory that attaches the given Bundle as the fragment's arguments before it is added.
     */
    public static Activity_Mitarbeiter_Dokumente_Signed_Frag newInstance(Bundle args) {
        Activity_Mitarbeiter_Dokumente_Signed_Frag fragment = new Activity_Mitarbeiter_Dokumente_Signed_Frag();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework calls this public no-argument constructor when it re-creates the fragment, so
     * any input has to arrive through the arguments Bundle.
     */
    public Activity_Mitarbeiter_Dokumente_Signed_Frag() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Makes the framework call onCreateOptionsMenu, which adds no items.
        setHasOptionsMenu(true);
        rootLayout = (LinearLayout) inflater.inflate(R.layout.layout_activity_mitarbeiter_dokumente_signed, container, false);
        mActivity = getActivity();
        bg_layer = rootLayout.findViewById(R.id.bg_layer);
        heading_text = rootLayout.findViewById(R.id.heading_text);
        hint_ll = rootLayout.findViewById(R.id.hint_ll);
        DokumenteListView = rootLayout.findViewById(R.id.docList);
        empty = rootLayout.findViewById(R.id.empty);
        icon_share_iv = rootLayout.findViewById(R.id.icon_share);

        swipeContainer = rootLayout.findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(android.R.color.white);
        // Read before the auto-load check below because both that check and the request URL in
        // populateDokumente depend on it.
        id_mitarbeiter = BasicFunctions.getIdLoginMitarbeiter(mActivity);

        // Covers the case where setUserVisibleHint(true) arrived before this view existed: that
        // call only set isVisible, because rootLayout was still null, so the load happens here
        // instead.
        if (isVisible && id_mitarbeiter != 0) {
            // Posting defers the connectivity check and the task start to the UI message queue,
            // after this method has returned the layout.
            swipeContainer.post(new Runnable() {
                @Override
                public void run() {
                    if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                        new Activity_Mitarbeiter_Dokumente_Signed_Frag.GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        DialogHelper.connectivityStatusDialog(mActivity);
                    }
                }
            });
        }

        // Must run after the findViewById calls above, because it colours those views.
        setAppDesign();
        return rootLayout;
    }

    /*######### onOptionsItemSelected ########*/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    /*######### ListView Dokumente ########*/
    private List<DokumenteSignatureListItem> populateDokumente() {
        // Runs on a background thread. A new list is built on every call, so a refresh never
        // keeps rows from an earlier load. It is returned only when parsing succeeds, else null.
        List<DokumenteSignatureListItem> rows = new ArrayList<DokumenteSignatureListItem>();

        // Stored user name and password are read from tbl_Config to build the authenticated
        // request URL; the database stays open only until the HTTP call returns.
        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();

        String serviceURL = PDInternetSupport.MakeRequestURLString(getActivity(),
                PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'"),
                PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'"),
                0);
        // The employee id is appended as-is, so id 42 yields a URL ending in "&id_mitarbeiter=42".
        serviceURL += "&area=mitarbeiter_dokumente_signatur&signatur=1&id_mitarbeiter=" + id_mitarbeiter;
        // Connect to web service using HTTP
        StringBuilder stringBuilder = BackgroundHelper.getJsonResults(mActivity, serviceURL, false);

        // Closed before parsing because only the two config values were needed from it.
        PDMobileConfigSQL.close();

        // Create JSON Object from string
        try {
            // A failure of this first parse is only printed; the second try block below decides
            // whether the load succeeds.
            jsonObj = new JSONObject(stringBuilder.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Create JSON Object from string
        try {
            // A JSONException stops the loop, and the partly built list is dropped.
            jsonObj = new JSONObject(stringBuilder.toString());

            // A missing "Dokumente" key throws here, so the method returns null and GetDataTask
            // shows the parse error dialog.
            JSONArray dokumente = jsonObj.getJSONArray("Dokumente");

            for (int i = 0; i < dokumente.length(); i++) {

                String fileExt = getFileExt(dokumente.getJSONObject(i).getString("dateiname"));
                // isSigned is read as a string so that an empty or non-numeric value falls back to
                // 0 instead of failing the whole load.
                String isSigned = dokumente.getJSONObject(i).getString("isSigned");
                int isSignedInt = 0;
                if (!isSigned.equals("")) {
                    try {
                        isSignedInt = Integer.parseInt(isSigned);
                    } catch (NumberFormatException e) {
                        System.out.println("NumberFormatException: " + e.getMessage());
                    }
                }

                // Only rows whose isSigned parses to 1 are listed: "1" is kept, while "0", "" or
                // "x" are skipped.
                if (isSignedInt == 1) {
                    // Each of these keys is required: getInt and getString throw if one is
                    // missing, and that aborts the entire list, not just this row.
                    DokumenteSignatureListItem item = new DokumenteSignatureListItem(dokumente.getJSONObject(i).getInt("id_Dokumente"),
                                    dokumente.getJSONObject(i).getString("bezeichnung"),
                                    dokumente.getJSONObject(i).getString("dateiname"),
                                    fileExt,
                                    dokumente.getJSONObject(i).getString("erstellt_am"),
                                    dokumente.getJSONObject(i).getString("SignedLANDate"),
                                    isSignedInt);

                    rows.add(item);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return rows;
    }

    /**
     * Returns the text after the last dot. "report.final.pdf" gives "pdf", a name ending in a dot
     * gives "", and "README" gives the whole name, because lastIndexOf returns -1 and substring
     * then starts at 0.
     */
    public static String getFileExt(String fileName) {
        return fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
    }

    /**
     * Fetches a single document, including its Base64 content, for the show and share tasks. It
     * returns a new list on each call.
     */
    private List<DokumentItem> getDocument(Integer id_documents) {
        // A new list is built per call, and the show and share tasks both read only its first
        // element.
        List<DokumentItem> rowItemsDokument = new ArrayList<DokumentItem>();
        PDMobileConfigSQL PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();

        String serviceURL = PDInternetSupport.MakeRequestURLString(getActivity(),
                PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'"),
                PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'"),
                0);
        // Besides the employee id, the request carries the document id and a fixed herkunft=DO
        // parameter.
        serviceURL += "&area=mitarbeiter_dokumente_details&id_mitarbeiter=" + id_mitarbeiter + "&id_documents=" + id_documents + "&herkunft=DO";
        // Connect to web service using HTTP
        StringBuilder stringBuilder = BackgroundHelper.getJsonResults(mActivity, serviceURL, false);

        PDMobileConfigSQL.close();

        // Create JSON Object from string
        try {
            // On a JSONException the items added so far are returned, so callers can receive an
            // empty list; both tasks check the size before using it.
            JSONObject jsonObj = new JSONObject(stringBuilder.toString());

            JSONArray dokumente = jsonObj.getJSONArray("dokument");

            for (int i = 0; i < dokumente.length(); i++) {

                // Each element contributes a file name and its Base64 content, which the tasks
                // pass on without decoding.
                DokumentItem item = new DokumentItem(dokumente.getJSONObject(i).getString("Doc_name"),
                                dokumente.getJSONObject(i).getString("datenBase64"));
                rowItemsDokument.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rowItemsDokument;
    }

    private void setDokumenteText() {
        // A new adapter is built for every completed load and is bound to the list that
        // GetDataTask just assigned.
        dataAdapterDokumente = new DokumenteSignatureDoneListViewAdapter(mActivity, R.layout.layout_activity_dispo_dokumente_list_item, rowItemsDokumenteSigned);

        DokumenteListView.setAdapter(dataAdapterDokumente);
        // Enables the long-press menu built in onCreateContextMenu for the rows of this list.
        registerForContextMenu(DokumenteListView);
        DokumenteListView.setEmptyView(empty);
        DokumenteListView.setAdapter(dataAdapterDokumente);

        DokumenteListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Checks the active network through ConnectivityManager first;
                // BackgroundHelper.getConnectivityStatus is checked again before the task starts.
                ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetInfo != null && activeNetInfo.isConnected()) {
                    // Ignores a position that lies past the end of the current list.
                    if (rowItemsDokumenteSigned.size() > position) {
                        Integer id_document = rowItemsDokumenteSigned.get(position).getId();
                        // A document id of 0 or a denied media permission makes the tap do
                        // nothing.
                        if (id_document != 0 && BasicFunctions.checkMediaPermission(mActivity)) {
                            if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                                new Activity_Mitarbeiter_Dokumente_Signed_Frag.GetDataTaskShowDokument().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, id_document);
                            } else {
                                DialogHelper.connectivityStatusDialog(mActivity);
                            }
                        }
                    }
                } else {
                    // Shown when the ConnectivityManager check fails; this dialog has no buttons.
                    new AlertDialog.Builder(getActivity())
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setTitle(mActivity.getResources().getString(R.string.AlertKeineInternetverbindungTitle))
                            .setMessage(mActivity.getResources().getString(R.string.AlertKeineInternetverbindungText))
                            .show();
                }
            }
        });
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // The two entries use the ids R.id.open and R.id.share, which onContextItemSelected
        // switches on.
        menu.setHeaderTitle(mActivity.getResources().getString(R.string.DokOptionen));

        menu.add(0, R.id.open, 0, mActivity.getResources().getString(R.string.DokOeffnen));
        menu.add(0, R.id.share, 0, mActivity.getResources().getString(R.string.DokTeilen));
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Every fragment that registered a context menu receives this callback, so a fragment the
        // user cannot see returns false and the visible one can handle the item.
        Boolean userVisibleHint = getUserVisibleHint();
        if (userVisibleHint != true) {
            return false;
        }

        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        // The adapter's item id is used directly as the index into rowItemsDokumenteSigned, so the
        // two must match.
        long listIndex = info.id;
        int index = (int) listIndex; // Cast as int instead of long

        Integer id_document = rowItemsDokumenteSigned.get(index).getId();

        switch (item.getItemId()) {
            case R.id.open:
                // Same conditions as a row tap: the id must not be 0, media permission must be
                // granted and connectivity present.
                if (id_document != 0 && BasicFunctions.checkMediaPermission(mActivity)) {
                    if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                        new Activity_Mitarbeiter_Dokumente_Signed_Frag.GetDataTaskShowDokument().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, id_document);
                    } else {
                        DialogHelper.connectivityStatusDialog(mActivity);
                    }
                }
                return true;

            case R.id.edit:
                if (id_document != 0) {

                }
                return true;

            case R.id.share:
                // Uses the same fetch as open but hands the content to the share helpers instead
                // of a viewer.
                if (id_document != 0 && BasicFunctions.checkMediaPermission(mActivity)) {
                    if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                        new Activity_Mitarbeiter_Dokumente_Signed_Frag.GetDataTaskShareDokument().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, id_document);
                    } else {
                        DialogHelper.connectivityStatusDialog(mActivity);
                    }
                }
                return true;
            default:
                // Items that do not belong to this menu go to the default handling.
                return super.onContextItemSelected(item);
        }
    }

    @Override
    public void onRefresh() {
        // Called by the swipe gesture. When offline, no task runs to stop the spinner, so it is
        // turned off here.
        if (BackgroundHelper.getConnectivityStatus(mActivity)) {
            new Activity_Mitarbeiter_Dokumente_Signed_Frag.GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            DialogHelper.connectivityStatusDialog(mActivity);
            swipeContainer.setRefreshing(false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A pager can call this before onCreateView; then rootLayout is null, and only isVisible
        // is recorded so that onCreateView loads the list.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            mActivity = (Activity_Mitarbeiter_Dokumente_Signatur)getActivity();
            isVisible = true;
            if (rootLayout != null) {
                // rootLayout being non-null means onCreateView has run, so id_mitarbeiter has
                // already been read from the login.
                if (id_mitarbeiter != 0) {
                    swipeContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                                new Activity_Mitarbeiter_Dokumente_Signed_Frag.GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            } else {
                                DialogHelper.connectivityStatusDialog(mActivity);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Loads the list: doInBackground stores the result in loaded, and AsyncTask hands control to
     * onPostExecute on the UI thread, which reads that field.
     */
    class GetDataTask extends AsyncTask<Void, Void, Void> {
        private List<DokumenteSignatureListItem> loaded;
        @Override
        protected void onPostExecute(Void result) {
            // Runs on the UI thread. The new list is only bound while connectivity is still
            // present and it loaded completely; otherwise the previous adapter stays and a failed
            // load is reported. The spinner is always stopped.
            Boolean isInternetPresent = BackgroundHelper.getConnectivityStatus(mActivity);
            if (isInternetPresent && loaded != null) {
                rowItemsDokumenteSigned = loaded;
                setDokumenteText();
            } else if (isInternetPresent) {
                DialogHelper.openErrorParseDialog(mActivity);
            }

            swipeContainer.setRefreshing(false);
            super.onPostExecute(null);
        }

        @Override
        protected void onPreExecute() {
            Log.d("doInBackground", "onPreExecute");
            // The spinner is switched off and then on, so it ends up showing whatever state it was
            // in before; the show and share tasks do the same.
            if (swipeContainer.isRefreshing()) {
                swipeContainer.setRefreshing(false);
            }
            swipeContainer.setRefreshing(true);
        }

        @Override
        protected Void doInBackground(Void... params) {
            Log.d("doInBackground", "doInBackground");
            //Dokumente Liste holen
            loaded = populateDokumente();
            return null;
        }
    }

    /**
     * Fetches one document by the Integer id passed to executeOnExecutor and opens it; the id is
     * kept in a field so onPostExecute can look up its row.
     */
    class GetDataTaskShowDokument extends AsyncTask<Object, Void, Void> {
        private Integer id_document;
        private List<DokumentItem> dokument;
        @Override
        protected void onPostExecute(Void result) {
            // An empty result, for example after a failed parse, shows nothing, and the spinner
            // simply stops.
            if (dokument.size() > 0) {
                DokumentItem item = dokument.get(0);

                String datenBase64 = item.getDatenBase64();
                String documentName = item.getDocumentName();

                // Any name containing ".pdf", even "a.pdf.txt", goes to the in-app PDF screen; all
                // other names go to DocumentHelper.
                if (item.getDocumentName().contains(".pdf")) {
                    // Activity_Pdf receives its data through these static fields, not intent
                    // extras, so they must be set before the activity starts.
                    Activity_Pdf.itemDatenBase64 = datenBase64;
                    Activity_Pdf.itemName = documentName;
                    Activity_Pdf.itemErstelltAm = "";
                    // The creation date comes from the matching row of the current list. It stays
                    // "" when no row matches, and if several rows match, the last one wins.
                    for (DokumenteSignatureListItem row : rowItemsDokumenteSigned) {
                        if (row.getId() == id_document) {
                            Activity_Pdf.itemErstelltAm = row.getErstelltAm();
                        }
                    }

                    Intent intent = new Intent(mActivity, Activity_Pdf.class);

                    // Started from the host activity with request code 0, so any result is
                    // delivered to that activity.
                    mActivity.startActivityForResult(intent, 0);
                } else {
                     // Devices below Android 10 (API 29) use showDocument; later versions use
                     // showDocument_v2.
                     if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                         DocumentHelper.showDocument(mActivity, datenBase64, documentName);
                    } else {
                         DocumentHelper.showDocument_v2(mActivity, datenBase64, documentName);
                    }
                }
            }

            swipeContainer.setRefreshing(false);
            super.onPostExecute(null);
        }

        @Override
        protected void onPreExecute() {
            Log.d("doInBackground", "onPreExecute");
            if (swipeContainer.isRefreshing()) {
                swipeContainer.setRefreshing(false);
            }
            swipeContainer.setRefreshing(true);
        }

        @Override
        protected Void doInBackground(Object... params) {
            Log.d("doInBackground", "doInBackground");
            id_document = (Integer) params[0];
            dokument = getDocument(id_document);

            return null;
        }
    }

    /**
     * Same fetch as GetDataTaskShowDokument, but the first document is passed to the share
     * helpers, and the id stays local to doInBackground.
     */
    class GetDataTaskShareDokument extends AsyncTask<Object, Void, Void> {
        private List<DokumentItem> dokument;
        @Override
        protected void onPostExecute(Void result) {
            if (dokument.size() > 0) {
                DokumentItem item = dokument.get(0);

                String datenBase64 = item.getDatenBase64();
                String documentName = item.getDocumentName();

                // The same Android 10 split as for viewing selects shareDocument or
                // shareDocument_v2.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    DocumentHelper.shareDocument(mActivity, datenBase64, documentName);
                } else {
                    DocumentHelper.shareDocument_v2(mActivity, datenBase64, documentName);
                }
            }

            swipeContainer.setRefreshing(false);
            super.onPostExecute(null);
        }

        @Override
        protected void onPreExecute() {
            Log.d("doInBackground", "onPreExecute");
            if (swipeContainer.isRefreshing()) {
                swipeContainer.setRefreshing(false);
            }
            swipeContainer.setRefreshing(true);
        }

        @Override
        protected Void doInBackground(Object... params) {
            Log.d("doInBackground", "doInBackground");

            // params[0] must be the Integer document id passed to executeOnExecutor; any other
            // type fails this cast.
            Integer id_document = (Integer) params[0];
            dokument = getDocument(id_document);

            return null;
        }
    }

    /**
     * Applies the configured primary and status-bar colours and the background image to views
     * found in onCreateView, including the spinner's background.
     */
    private void setAppDesign() {
        int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
        int colorStatusbar = DesignHelper.getColor(mActivity, "colorStatusbar");
        Bitmap bg = DesignHelper.getAppBG(mActivity);

        DesignHelper.setLinearLayoutBG(mActivity, bg, bg_layer);
        DesignHelper.setTextViewColor(mActivity, colorPrimary, heading_text);
        DesignHelper.setLinearLayoutColor(mActivity, colorStatusbar, hint_ll);
        DesignHelper.setSwipesetProgressBackgroundColor(mActivity, colorPrimary, swipeContainer);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }
}
