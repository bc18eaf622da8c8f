/*
 * Shows a paged, pull-to-refresh list of staff suggestions for one order (id_auftrag) and fetches
 * the rows as JSON from a server. onCreateView wires the list, adapter, scroll listener, swipe
 * container and status spinner. A spinner selection, a swipe refresh and scrolling to the bottom
 * each start a GetDataTask, whose background step calls BewerberFromSearch to build the URL, fetch
 * and parse; onPostExecute then replaces the adapter contents. LastShowedBewerber is the shared
 * paging cursor (0 means start over), the *Old lists carry the rows of earlier pages so a new page
 * can be appended, and BewerberGesamt holds the server's total. Tapping or long-pressing a row
 * opens a details screen chosen by the row's Mitarbeiterstatus.
 */
package com.dd.pdmobile.fragments.dispo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Bewerber_Details;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Mitarbeiter_Details;
import com.dd.pdmobile.adapters.CustomExpandableListAdapter;
import com.dd.pdmobile.adapters.MitarbeiterVorschlaegeListViewAdapter;
import com.dd.pdmobile.classes.ExpandableListDataPump;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.models.MitarbeiterVorschlaegeListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment itself handles list taps and swipe refreshes; onCreateView registers it for both.
 */
public class Activity_Dispo_Auftraege_Details_Verfuegbares_Personal_Frag extends Fragment implements AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    /*
    Attribute
     */
    private static final String LOG_TAG = "Datenabruf Autocompleter";
    public JSONObject auftragArray;
    private int id_auftrag;
    /**
     * Page size sent as the deliver parameter, so each request asks for up to 20 rows.
     */
    private Integer AnzahlBewerberToDeliver = 20;
    /**
     * Paging cursor sent as LastShowed: 0 loads from the start and drops earlier rows, otherwise
     * it holds the Id_Mitarbeiter of the last row already in the list.
     */
    private Integer LastShowedBewerber = 0;
    /**
     * Total row count reported by the server under "count"; the scroll listener compares it with
     * the rows shown to decide whether another page exists.
     */
    private Integer BewerberGesamt = 0;
    /**
     * The Old lists snapshot every row accumulated after the last successful parse, so the next
     * page can be merged behind them; they are rebuilt after each parse.
     */
    private ArrayList<String> resultListBewerberOld = null;
    private ArrayList<Integer> iDListBewerberOld = null;
    private ArrayList<String> resultListBewerber = null;
    /**
     * Ids of the current result in list order; the scroll listener reads the last one as the
     * cursor for the next page.
     */
    private ArrayList<Integer> iDListBwerber = null;
    /**
     * Label text of the chosen spinner entry, mapped to a status code inside BewerberFromSearch.
     */
    private String selected_status_value = "";
    private String selected_id_status;
    private ArrayList<MitarbeiterVorschlaegeListItem> rowItemsOld;
    private Activity mActivity;
    private LinearLayout bg_layer;
    private Spinner spinnerStatus;
    private TextView heading_text;
    private MitarbeiterVorschlaegeListViewAdapter dataAdapterMitarbeiterVorschlaege = null;
    private ListView BewerberListView;
    private View empty;
    /**
     * Backing list handed to the adapter; the click and context-menu handlers use it to map a list
     * position to its item.
     */
    private List<MitarbeiterVorschlaegeListItem> rowItems = null;

    private SwipeRefreshLayout swipeContainer;
    /**
     * Kept as a field so onPostExecute can clear its loading flag once a page has arrived.
     */
    private EndlessScrollListener endlessScrollListener;

    /**
     * Stores the arguments; onCreateView reads the int "id_auftrag" from them.
     */
    public static Activity_Dispo_Auftraege_Details_Verfuegbares_Personal_Frag newInstance(Bundle args) {
        Activity_Dispo_Auftraege_Details_Verfuegbares_Personal_Frag f = new Activity_Dispo_Auftraege_Details_Verfuegbares_Personal_Frag();
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        //Fragment Menue
        setHasOptionsMenu(true); // belegt das Menü auf der Action Bar

        // The layout root is cast to LinearLayout, so the layout must have one as its root or the
        // cast throws ClassCastException.
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.layout_activity_dispo_auftraege_details_verfuegbares_personal, container, false);

        mActivity = getActivity();

        bg_layer = view.findViewById(R.id.bg_layer);
        heading_text = view.findViewById(R.id.heading_text);
        //empty
        empty = view.findViewById(R.id.empty);

        //UI Data
        spinnerStatus = view.findViewById(R.id.spinnerStatus);

        //Listview
        BewerberListView = view.findViewById(android.R.id.list);

        // The adapter starts over an empty list and is filled only by GetDataTask.onPostExecute.
        rowItems = new ArrayList<MitarbeiterVorschlaegeListItem>();
        dataAdapterMitarbeiterVorschlaege = new MitarbeiterVorschlaegeListViewAdapter(mActivity, R.layout.layout_activity_dispo_mitarbeiter_list_item, rowItems);

        BewerberListView.setAdapter(dataAdapterMitarbeiterVorschlaege);
        // Makes a long press on a row call onCreateContextMenu and then onContextItemSelected.
        registerForContextMenu(BewerberListView);
        endlessScrollListener = new EndlessScrollListener();
        // This listener drives paging when the list is scrolled to its end.
        BewerberListView.setOnScrollListener(endlessScrollListener);

        BewerberListView.setOnItemClickListener(this);

        swipeContainer = view.findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(android.R.color.white);

        final Bundle bundle = getArguments();
        // Without arguments id_auftrag stays 0 and no initial load is posted.
        id_auftrag = 0;
        if (bundle != null) {
            id_auftrag = bundle.getInt("id_auftrag");

            // Posting runs the load after the swipe container is attached, so the refresh
            // indicator switched on in onPreExecute can show.
            swipeContainer.post(new Runnable() {
                @Override
                public void run() {

                    // Network work starts only when online; otherwise a dialog is shown and
                    // nothing is fetched.
                    if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                        new GetDataTask().execute();
                    } else {

                        DialogHelper.connectivityStatusDialog(mActivity);
                    }
                }
            });

        }
        // The order of these labels fixes the spinner positions, and the label text becomes
        // selected_status_value.
        String[] valuesStatus = new String[] {mActivity.getResources().getString(R.string.AlleStatus), mActivity.getResources().getString(R.string.MitarbeiterOhneEinsatzstatus), mActivity.getResources().getString(R.string.Bewerber), mActivity.getResources().getString(R.string.MitarbeiterImEinsatz)};
        final ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(getActivity(), R.layout.layout_simple_spinner_dropdown_item, valuesStatus);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);

        spinnerStatus.setAdapter(spinnerArrayAdapter);
        spinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(
                    AdapterView<?> parent, View view, int past, long id) {

                // The stored text is compared with fixed strings in BewerberFromSearch; a label
                // matching none of them sends an empty status, which stands for all statuses.
                selected_status_value = valuesStatus[past];

                // Resetting the cursor makes the new filter load from the first page and replace
                // the list instead of being merged with old rows.
                LastShowedBewerber = 0;
                if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                    new GetDataTask().execute();
                } else {

                    DialogHelper.connectivityStatusDialog(mActivity);
                    // No task runs, so the indicator is switched off here.
                    swipeContainer.setRefreshing(false);
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {

                // Clearing the label sends an empty status filter on the next request.
                selected_status_value = "";
                if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                    new GetDataTask().execute();
                } else {

                    DialogHelper.connectivityStatusDialog(mActivity);
                    swipeContainer.setRefreshing(false);
                }
            }
        });

        // Runs after all views are looked up, because it colors bg_layer, heading_text and
        // swipeContainer.
        setAppDesign();
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

        }
        // No item ids are handled here; every selection goes to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }

    /**
     * Runs on the background thread of GetDataTask and returns a new list: the rows of earlier
     * pages when LastShowedBewerber is not 0, followed by the rows of this response. Example: the
     * first load with cursor 0 returns 20 rows and snapshots them; scrolling sets the cursor to
     * the id of row 20, the next response adds 20 more, and the result has 40 rows.
     */
    private List<MitarbeiterVorschlaegeListItem> BewerberFromSearch() {

        // Reset on every call so that any label other than the three below sends an empty status.
        selected_id_status = "";
        List<MitarbeiterVorschlaegeListItem> rowItems = new ArrayList<MitarbeiterVorschlaegeListItem>();
        PDMobileConfigSQL sql = new PDMobileConfigSQL(mActivity);
        sql.open();
        // Label to status code: "Mitarbeiter ohne Einsatzstatus" gives -1, "Bewerber" gives 0,
        // "Mitarbeiter im Einsatz" gives 1.
        if (selected_status_value.equals("Mitarbeiter ohne Einsatzstatus")) {
            selected_id_status = "-1";
        } else if (selected_status_value.equals("Bewerber")) {
            selected_id_status = "0";
        } else if (selected_status_value.equals("Mitarbeiter im Einsatz")) {

            selected_id_status = "1";
        }

        Activity mActivityLocal = mActivity;
        // User name and password come from the local config table and are passed to
        // MakeRequestURLString to build the base request.
        String userNameSQL = sql.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
        String passSQL = sql.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");
        // The debug flag is fixed at "0" and parsed to the int 0 for the URL builder.
        String debugSQL = "0";

        String myURL = PDInternetSupport.MakeRequestURLString(mActivityLocal, userNameSQL, passSQL, Integer.parseInt(debugSQL));
        // Example query for order 42 on the first page with no filter:
        // "&area=dispo_auftrage_mitarbeiter_vorschlaege&id_auftrag=42&status=&deliver=20&LastShowed=0&passbild=1".
        myURL = myURL
                + "&area=dispo_auftrage_mitarbeiter_vorschlaege"
                + "&id_auftrag="
                + id_auftrag
                + "&status="
                + selected_id_status
                + "&deliver="
                + AnzahlBewerberToDeliver.toString()
                + "&LastShowed="
                + LastShowedBewerber.toString()
                + "&passbild=1";
        sql.close();

        // Blocking network call; this method must therefore stay off the main thread, as it does
        // when called from doInBackground.
        StringBuilder jsonResults = BackgroundHelper.getJsonResults(mActivity, myURL, false);
        sql.close();

        // An empty response while paging keeps the rows already loaded.
        if (jsonResults.toString().trim().equals("") && LastShowedBewerber != 0 && rowItemsOld != null) rowItems.addAll(rowItemsOld);
        // A JSONException is logged and the rows added so far are returned, while the Old lists
        // keep their earlier state because the snapshot below is skipped.
        if (!jsonResults.toString().trim().equals("")) {
            try {
                // Create a JSON object hierarchy from the results
                JSONObject jsonObj = new JSONObject(jsonResults.toString());
                // Total count for paging, read before the rows; a missing key throws and nothing
                // is added.
                BewerberGesamt = jsonObj.getInt("count");

                JSONArray jsonArrayBewerber = jsonObj.getJSONArray("auftrag_mitarbeiter_vorschlaege");
                Integer resultSize;
                // Only the initial capacity depends on this sum; the lists still grow as needed.
                if (resultListBewerberOld != null && LastShowedBewerber != 0 && resultListBewerberOld.size() > 0) {

                    resultSize = resultListBewerberOld.size() + jsonArrayBewerber.length();
                } else {

                    resultSize = jsonArrayBewerber.length();
                }

                resultListBewerber = new ArrayList<String>(resultSize);
                iDListBwerber = new ArrayList<Integer>(resultSize);

                // Old rows go first and only while paging, so a cursor of 0 (refresh or new
                // filter) returns just the fresh page.
                if (resultListBewerberOld != null && LastShowedBewerber != 0) {

                    for (int i = 0; i < resultListBewerberOld.size(); i++) {

                        resultListBewerber.add(resultListBewerberOld.get(i));
                        iDListBwerber.add(iDListBewerberOld.get(i));

                        rowItems.add(rowItemsOld.get(i));
                    }
                }

                for (int i = 0; i < jsonArrayBewerber.length(); i++) {
                    // Each entry must carry a "passbild" array; only its first image is used, as a
                    // base64 string, and the string stays empty when the array is empty.
                    JSONArray jsonArrayPassbild = jsonArrayBewerber.getJSONObject(i).getJSONArray("passbild");
                    String passbild_base64 = "";

                    if (jsonArrayPassbild.length() > 0) {
                        passbild_base64 = jsonArrayPassbild.getJSONObject(0).getString("base64");
                    }
                    resultListBewerber.add(jsonArrayBewerber.getJSONObject(i).getString("Name"));
                    iDListBwerber.add(jsonArrayBewerber.getJSONObject(i).getInt("Id_Mitarbeiter"));

                    // Every field is read with getString or getInt, so an entry missing any key
                    // throws and ends the loop.
                    MitarbeiterVorschlaegeListItem item = new MitarbeiterVorschlaegeListItem(
                            jsonArrayBewerber.getJSONObject(i).getInt("Id_Mitarbeiter"),
                            jsonArrayBewerber.getJSONObject(i).getString("Name"),
                            jsonArrayBewerber.getJSONObject(i).getString("MitarbeiterStundenLohnOst"),
                            jsonArrayBewerber.getJSONObject(i).getString("MitarbeiterStundenLohnWest"),
                            jsonArrayBewerber.getJSONObject(i).getString("MvS"),
                            jsonArrayBewerber.getJSONObject(i).getString("VSatz"),
                            jsonArrayBewerber.getJSONObject(i).getString("Betrag"),
                            jsonArrayBewerber.getJSONObject(i).getString("AktuellerStatus"),
                            jsonArrayBewerber.getJSONObject(i).getString("Mitarbeiterstatus"),
                            jsonArrayBewerber.getJSONObject(i).getString("Bewerberverfuegbarab"),
                            jsonArrayBewerber.getJSONObject(i).getString("Bewerbungeingereichtdatum"),
                            passbild_base64,
                            jsonArrayBewerber.getJSONObject(i).getString("Einstellungstaetigkeit")
                    );

                    rowItems.add(item);
                }

                // Snapshots the merged result for the next page; index i of rowItems matches index
                // i of the name and id lists because all three were filled in the same order.
                resultListBewerberOld = new ArrayList<String>(resultListBewerber.size());
                iDListBewerberOld = new ArrayList<Integer>(resultListBewerber.size());
                rowItemsOld = new ArrayList<MitarbeiterVorschlaegeListItem>(resultListBewerber.size());

                for (int i = 0; i < resultListBewerber.size(); i++) {

                    resultListBewerberOld.add(resultListBewerber.get(i));
                    iDListBewerberOld.add(iDListBwerber.get(i));

                    rowItemsOld.add(rowItems.get(i));
                }

            } catch (JSONException e) {
                Log.e(LOG_TAG, "Cannot process JSON results", e);
            }

        }

        return rowItems;
    }

    /**
     * Builds the long-press menu from the row's Mitarbeiterstatus: "0" gets the applicant entries,
     * "1", "2" or "3" get the employee entries, and any other status or a position past rowItems
     * gets no entries.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // The cast holds because the menu was registered on a ListView, which supplies
        // AdapterContextMenuInfo.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;

        int listPosition = info.position;

        if (rowItems.size() > listPosition) {
            MitarbeiterVorschlaegeListItem selectedItem = rowItems.get(listPosition);

            String mStatus = selectedItem.getMitarbeiterstatus();

            if (mStatus.equals("0")) {
                menu.setHeaderTitle(mActivity.getResources().getString(R.string.BewerberOptionen));
                menu.add(0, R.id.allgemeines, 0, mActivity.getResources().getString(R.string.Allgemeines));
                menu.add(0, R.id.taetigkeiten, 0, mActivity.getResources().getString(R.string.Taetigkeit));

                menu.add(0, R.id.dokumente, 0, mActivity.getResources().getString(R.string.Dokumente));
                menu.add(0, R.id.biographie, 0, mActivity.getResources().getString(R.string.Biographie_label));
                menu.add(0, R.id.notizen, 0, (mActivity.getResources().getString(R.string.Notizen_label)));
            } else if (mStatus.equals("1") || mStatus.equals("2") || mStatus.equals("3")) {
                menu.setHeaderTitle(mActivity.getResources().getString(R.string.MitarbeiterOptionen));
                menu.add(0, R.id.allgemeines, 0, mActivity.getResources().getString(R.string.Allgemeines));
                menu.add(0, R.id.aktive_einsaetze, 0, (mActivity.getResources().getString(R.string.AktiverEinsatz_label)));
                menu.add(0, R.id.taetigkeiten, 0, (mActivity.getResources().getString(R.string.Taetigkeiten)));

                menu.add(0, R.id.status_historie, 0, mActivity.getResources().getString(R.string.StatusHistorie));
                menu.add(0, R.id.dokumente, 0, (mActivity.getResources().getString(R.string.Dokumente)));
                menu.add(0, R.id.notizen, 0, (mActivity.getResources().getString(R.string.Notizen_label)));
            }
        }
    }

    /**
     * Turns the chosen menu entry into a tab name passed as the "select_tab" extra, then opens the
     * applicant or employee details screen by the row's status.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        long listPosition = info.id;

        MitarbeiterVorschlaegeListItem selectedItem = rowItems.get((int) listPosition);
        int id_mitarbeiter = selectedItem.getId();
        String sStatus = selectedItem.getMitarbeiterstatus();

        Intent intent;
        final String select_tab;
        switch (item.getItemId()) {
            default:

                // Unknown ids send an empty tab name.
                select_tab = "";
                break;
            case R.id.allgemeines:
                select_tab = "allgemeines";
                break;
            // Shows the check dialog and returns without opening a details screen.
            case R.id.einsatz_pruefen:

                checkDataDialog();

                return super.onContextItemSelected(item);
            case R.id.aktive_einsaetze:
                select_tab = "aktive_einsaetze";

                break;
            case R.id.status_historie:
                select_tab = "status_uebersicht";

                break;
            case R.id.taetigkeiten:
                select_tab = "taetigkeiten";

                break;
            case R.id.dokumente:
                select_tab = "dokumente";

                break;
            case R.id.notizen:
                select_tab = "notizen";

                break;
            case R.id.biographie:
                select_tab = "biographie";

                break;
        }

        // Status "0" opens applicant details keyed by "id_bewerber"; "1" to "3" open employee
        // details keyed by "id_mitarbeiter"; any other status opens nothing.
        if (sStatus.equals("0")) {
            Bundle b = new Bundle();
            b.putInt("id_bewerber", id_mitarbeiter);
            intent = new Intent();
            intent.setClass(mActivity, Activity_Disponent_Bewerber_Details.class);
            intent.putExtra("from", "activity_main");
            intent.putExtra("select_tab", select_tab);
            intent.putExtras(b);
            startActivityForResult(intent, 0);
        } else if (sStatus.equals("1") || sStatus.equals("2") || sStatus.equals("3")) {

            Bundle b = new Bundle();
            b.putInt("id_mitarbeiter", id_mitarbeiter);
            intent = new Intent();
            intent.setClass(mActivity, Activity_Disponent_Mitarbeiter_Details.class);
            intent.putExtra("from", "activity_main");
            intent.putExtra("select_tab", select_tab);
            intent.putExtras(b);
            startActivityForResult(intent, 0);
        }
        return super.onContextItemSelected(item);
    }

    /**
     * Shows a custom dialog whose expandable list is filled from ExpandableListDataPump; group and
     * child events only show toasts, and both buttons just dismiss it.
     */
    private void checkDataDialog() {
        final Dialog dialog = new Dialog(mActivity);
        dialog.setContentView(R.layout.layout_activity_disponent_einsatz_pruefen_dialog);
        dialog.setTitle(mActivity.getResources().getString(R.string.ZFPruefen));

        // set the custom dialog components - size, text and buttons
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        // Set after setContentView, so the window gets this width and a height that wraps its
        // content.
        dialog.getWindow().setLayout(width, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView text1 = dialog.findViewById(R.id.text1);
        text1.setText(mActivity.getResources().getString(R.string.PruefungEinsatz));

        //Expandable List
        final ExpandableListView expandableListView = dialog.findViewById(R.id.expandableListView);
        HashMap<String, List<String>> expandableListDetail = ExpandableListDataPump.getData();
        // Groups follow the key order of the HashMap, which is not the order in which the data was
        // inserted.
        final List<String> expandableListTitle = new ArrayList<String>(expandableListDetail.keySet());
        final CustomExpandableListAdapter expandableListAdapter = new CustomExpandableListAdapter(mActivity, expandableListTitle, expandableListDetail);
        expandableListView.setAdapter(expandableListAdapter);

        // Only groups whose title equals the given literal start expanded.
        for (int i = 0; i < expandableListTitle.size(); i++) {

            String groupTitle = expandableListTitle.get(i);
            Log.d("groupTitle", "groupTitle: " + groupTitle);
            if (groupTitle.equals("FOOTBALL TEAMS")) {
                expandableListView.expandGroup(i);
            }
        }
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {

                Toast.makeText(mActivity.getApplicationContext(),
                        expandableListTitle.get(groupPosition) + " List Expanded.",
                        Toast.LENGTH_SHORT).show();
            }
        });
        expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {

                Toast.makeText(mActivity.getApplicationContext(),
                        expandableListTitle.get(groupPosition) + " List Collapsed.",
                        Toast.LENGTH_SHORT).show();
            }
        });
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                Toast.makeText(mActivity.getApplicationContext(),
                        expandableListTitle.get(groupPosition)
                                + " -> "
                                + expandableListDetail.get(
                                expandableListTitle.get(groupPosition)).get(
                                childPosition), Toast.LENGTH_SHORT
                ).show();
                // Returning false marks the click as not consumed, so the list's default handling
                // still runs.
                return false;
            }
        });

        Button dialogButtonCancel = dialog.findViewById(R.id.dialogButtonCancel);
        // if button is clicked, close the custom dialog
        dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Button dialogButtonYes = dialog.findViewById(R.id.dialogButtonOK);
        // if button is clicked, close the custom dialog
        dialogButtonYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Checks connectivity through ConnectivityManager, then opens the details screen for row i by
     * status as the context menu does, but without a select_tab extra; when offline it shows an
     * alert instead.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        ConnectivityManager cm =
                (ConnectivityManager) mActivity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {

            Log.d("rowItems.size()", "rowItems.size(): " + rowItems.size());
            Log.d("position", "position: " + i);

            // Guards against a position outside the loaded rows.
            if (rowItems.size() > i) {
                MitarbeiterVorschlaegeListItem item = rowItems.get(i);
                int id_mitarbeiter = item.getId();
                String sStatus = item.getMitarbeiterstatus();
                if (sStatus.equals("0")) {
                    Bundle b = new Bundle();
                    b.putInt("id_bewerber", id_mitarbeiter);
                    Intent intent = new Intent();
                    intent.setClass(mActivity, Activity_Disponent_Bewerber_Details.class);
                    intent.putExtra("from", "activity_main");
                    intent.putExtras(b);
                    startActivityForResult(intent, 0);
                } else if (sStatus.equals("1") || sStatus.equals("2") || sStatus.equals("3")) {

                    Bundle b = new Bundle();
                    b.putInt("id_mitarbeiter", id_mitarbeiter);
                    Intent intent = new Intent();
                    intent.setClass(mActivity, Activity_Disponent_Mitarbeiter_Details.class);
                    intent.putExtra("from", "activity_main");
                    intent.putExtras(b);
                    startActivityForResult(intent, 0);
                }
            }
        } else {
            new AlertDialog.Builder(mActivity)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle(mActivity.getResources().getString(R.string.AlertKeineInternetverbindungTitle))
                    .setMessage(mActivity.getResources().getString(R.string.AlertKeineInternetverbindungText))
                    .show();
        }
    }

    @Override
    public void onRefresh() {
        // Resetting the cursor makes a pull reload the list from the first page and discard
        // earlier pages.
        LastShowedBewerber = 0;
        if (BackgroundHelper.getConnectivityStatus(mActivity)) {
            new GetDataTask().execute();
        } else {

            DialogHelper.connectivityStatusDialog(mActivity);
            swipeContainer.setRefreshing(false);
        }
    }

    /**
     * One fetch per instance: doInBackground runs BewerberFromSearch on a worker thread, and
     * onPreExecute and onPostExecute run on the main thread. As an inner class it reads and writes
     * the fragment's fields.
     */
    class GetDataTask extends AsyncTask<String, Void, List<MitarbeiterVorschlaegeListItem>> {

        @Override
        protected void onPostExecute(List<MitarbeiterVorschlaegeListItem> result_list) {

            // Replaces the whole adapter content with the returned list, which already holds the
            // earlier pages, so paging appends by rebuilding.
            dataAdapterMitarbeiterVorschlaege.clear();
            dataAdapterMitarbeiterVorschlaege.addAll(result_list);
            dataAdapterMitarbeiterVorschlaege.notifyDataSetChanged();
            // Clears the scroll guard so the next arrival at the bottom can request another page.
            endlessScrollListener.loading = false;

            swipeContainer.setRefreshing(false);

            // The empty view shows only when no row came back.
            if (dataAdapterMitarbeiterVorschlaege.getCount() == 0) {

                empty.setVisibility(View.VISIBLE);
            } else {

                empty.setVisibility(View.GONE);
            }

            super.onPostExecute(result_list);
        }

        @Override
        protected void onPreExecute() {

            super.onPreExecute();

            super.onPreExecute();

            // Shows the refresh indicator for the fetch; onPostExecute hides it again.
            swipeContainer.setRefreshing(true);
        }

        @Override
        protected List<MitarbeiterVorschlaegeListItem> doInBackground(String... arg0) {

            return BewerberFromSearch();
        }
    }

    /**
     * onScroll records the latest positions, and onScrollStateChanged uses them to request the
     * next page once the list rests at its bottom and the server reports more rows.
     */
    public class EndlessScrollListener implements AbsListView.OnScrollListener {

        /**
         * Prevents overlapping page requests; set before a fetch and cleared in onPostExecute or
         * when offline.
         */
        private boolean loading = false;
        private Integer mfirstVisibleItem = 0;
        private Integer mvisibleItemCount = 0;
        private Integer mtotalItemCount = 0;

        public EndlessScrollListener() {
        }

        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            mfirstVisibleItem = firstVisibleItem;
            mvisibleItemCount = visibleItemCount;
            mtotalItemCount = totalItemCount;

            Log.d("onScroll", "onScroll");
        }

        public void onScrollStateChanged(AbsListView view, int scrollState) {

            // Example: first visible 12 plus 8 visible equals a total of 20, and with the list
            // idle the end is reached.
            if (mfirstVisibleItem + mvisibleItemCount == mtotalItemCount && scrollState == SCROLL_STATE_IDLE) {

                // Loads only while the server total exceeds the rows in the list, for example a
                // count of 45 with 40 rows shown.
                if (BewerberGesamt > (mtotalItemCount)) {
                    if (!loading) {

                        Log.i("Info", "Scroll Bottom");

                        loading = true;
                        // The cursor becomes the id of the last row in the list, which assumes the
                        // id list has the same order and length as the adapter's rows.
                        LastShowedBewerber = iDListBwerber.get(mtotalItemCount-1);
                        if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                            new GetDataTask().execute();
                        } else {

                            DialogHelper.connectivityStatusDialog(mActivity);
                            swipeContainer.setRefreshing(false);
                            loading = false;
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the primary color and the background bitmap from DesignHelper and applies them to the
     * background layer, the heading text and the swipe indicator.
     */
    private void setAppDesign() {

        int ColorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
        Bitmap BG = DesignHelper.getAppBG(mActivity);

        DesignHelper.setLinearLayoutBG(mActivity, BG, bg_layer);
        DesignHelper.setTextViewColor(mActivity, ColorPrimary, heading_text);
        DesignHelper.setSwipesetProgressBackgroundColor(mActivity, ColorPrimary, swipeContainer);
    }
}
