/*
 * Shows one calendar day of an employee's assignments and lets the user record working time for a
 * productive assignment. A load can start from the visibility hint, view creation, swipe refresh
 * or the day menu items. Each builds a request from the host activity's date and the stored
 * credentials, then fetches the day's assignments and its hour entries on a worker thread.
 * publishDay hands both lists to the main thread, and setSpinner and setText then rebuild the
 * screen. Recording runs as a fixed chain: a duplicate check, an optional time entry dialog, a
 * pause dialog that validates and computes timestamps, a confirmation dialog and a send request
 * whose response reloads the day. The lists, the selected index and the computed start, end and
 * pause values are fields shared by these steps, so each step relies on the earlier ones having
 * set them.
 */
package com.dd.pdmobile.fragments.mitarbeiter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_AppInfo;
import com.dd.pdmobile.activities.Activity_DevInfo;
import com.dd.pdmobile.activities.Activity_Pref;
import com.dd.pdmobile.activities.mitarbeiter.Activity_Mitarbeiter_Einsaetze_Kalender_Details;
import com.dd.pdmobile.adapters.SetTime;
import com.dd.pdmobile.adapters.ZeiterfassungListViewAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.models.EinsatzDetailItem;
import com.dd.pdmobile.models.ZeiterfassungListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the click listener for the three record buttons and the standard hours text, and the
 * refresh listener for the swipe container, so both kinds of events arrive in this fragment's own
 * onClick and onRefresh methods.
 */
public class Activity_Mitarbeiter_Einsatz_Kalender_Zeiterfassung_Frag extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Panels toggled by setText in pairs or groups: assignment present versus absent, productive
     * versus unproductive info, time recording enabled versus disabled, and standard hours present
     * versus absent. onCreateView starts several of them hidden until data arrives.
     */
    private LinearLayout zeiterfassungLL, einsatzUnProduktivInfoLL, einsatzProduktivInfoLL, zeiterfassungEnabledLL, zeiterfassungDisabledLL, einsatz_vorhandenLL, einsatz_nicht_vorhandenLL, standardArbeitszeit_vorhandenLL, standardArbeitszeit_nichtVorhandenLL;
    private LinearLayout standardArbeitszeitErfassen_btn, abweichendeArbeitszeit_erfassen_btn, freieArbeitszeit_erfassen_btn;
    private TextView unproduktiv_kunde_tv, unproduktiv_beginn_tv, unproduktiv_ende_tv, unproduktiv_taetigkeit_tv, heading_tv, einsatzbereich_tv, taetigkeit_tv, standardArbeitszeit_tv, erfassteStunden_tv;
    /**
     * Current day in yyyy-MM-dd form, copied from and written back to the host activity. An empty
     * value stops loading in setUserVisibleHint, onCreateView and onRefresh.
     */
    private String date = "";
    /**
     * Index into rowItemsEvents of the assignment chosen in the spinner. setText only uses it when
     * it is smaller than the list size, so a stale index shows the no-assignment panel instead of
     * reading past the list.
     */
    private int selectedEinsatz = 0;
    private Spinner spinnerEinsatz;
    private PDMobileConfigSQL PDMobileConfigSQL;
    private Activity_Mitarbeiter_Einsaetze_Kalender_Details mActivity;
    private JSONObject jsonObj, jsonObj2;
    /**
     * Replaced as a whole on the main thread by publishDay. After a load it holds either
     * productive entries only or exactly one non-productive entry, because populateKalenderEvents
     * drops the rest when it meets a non-productive one.
     */
    private ArrayList<EinsatzDetailItem> rowItemsEvents;
    /**
     * rowItems backs the time entry list and is swapped by publishDay. rowItemsDublette is written
     * by populateDubletteEvents on a worker thread and read in GetDataTaskDublette.onPostExecute:
     * null means the response could not be parsed, and an empty list means no entry exists yet.
     */
    private ArrayList<ZeiterfassungListItem> rowItems, rowItemsDublette;
    private LinearLayout rootLayout;
    private ListView ZeiterfassungListView;
    private ZeiterfassungListViewAdapter dataAdapterZeiterfassung;
    private View empty;
    /**
     * Only ever set to true, in setUserVisibleHint. onCreateView uses it to start the load itself
     * when the page became visible before its view existed.
     */
    private boolean isVisible = false;
    /**
     * Filled by the pause dialog and read later by checkDataDialog and createStamp. starttime and
     * endtime are millisecond timestamps of the entered times on date, and pausetime is the pause
     * in milliseconds, so 30 entered minutes become 1,800,000.
     */
    private int pausetime;
    private long starttime, endtime;
    private SwipeRefreshLayout swipeContainer;

    /**
     * Patterns for the date conversions. dateTemplate is the form the activity stores and
     * dateTemplate9 the compact form sent to the server. dateTemplate4 is the form of the standard
     * hours values. dateTemplate5 is the hour-and-minute form, joined with the day through
     * dateTemplate6. dateTemplate3 and dateTemplate8 are the day forms for texts and the title,
     * and dateTemplate2 the long form in the today toast.
     */
    private static final String dateTemplate = "yyyy-MM-dd";
    private static final String dateTemplate2 = "dd'.' MMMM yyyy";
    private static final String dateTemplate5 = "HH:mm";
    private static final String dateTemplate8 = "EE', 'dd'.'MM'.'yyyy";
    private static final String dateTemplate6 = "yyyy-MM-dd HH:mm";
    private static final String dateTemplate3 = "dd'.'MM'.'yyyy";
    private static final String dateTemplate9 = "yyyyMMdd";
    private static final String dateTemplate4 = "yyyy-MM-dd HH:mm:ss";

    /**
     * Creates the fragment with the given arguments attached. The fragment itself reads its day
     * from the host activity, never from these arguments.
     */
    public static Activity_Mitarbeiter_Einsatz_Kalender_Zeiterfassung_Frag newInstance(Bundle arguments) {
        Activity_Mitarbeiter_Einsatz_Kalender_Zeiterfassung_Frag f = new Activity_Mitarbeiter_Einsatz_Kalender_Zeiterfassung_Frag();
        f.setArguments(arguments);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the fragment's menu so onCreateOptionsMenu adds the day navigation and app
        // items to the host's action bar.
        setHasOptionsMenu(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The host must be Activity_Mitarbeiter_Einsaetze_Kalender_Details. The cast supplies
        // getDate, setDate and the action bar setters used throughout the fragment.
        mActivity = (Activity_Mitarbeiter_Einsaetze_Kalender_Details) getActivity();
        if (isVisibleToUser) {
            isVisible = isVisibleToUser;
            // Before onCreateView has run there are no views to fill, so the load is left to
            // onCreateView, which checks isVisible.
            if (rootLayout != null) {
                date = mActivity.getDate();
                if (!date.equals("")) {
                    String reqUrl = createDataUrl(date);
                    // Without a connection no task is started, and the connectivity dialog is
                    // shown instead.
                    boolean dataStatus = BackgroundHelper.getConnectivityStatus(mActivity);
                    if (dataStatus) {
                        // THREAD_POOL_EXECUTOR lets this load run in parallel with other
                        // AsyncTasks instead of queuing behind them on the default serial
                        // executor.
                        new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, reqUrl);
                    } else {
                        DialogHelper.connectivityStatusDialog(mActivity);
                    }
                }
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        mActivity = (Activity_Mitarbeiter_Einsaetze_Kalender_Details) getActivity();
        // Create the root layout for the fragment
        rootLayout = (LinearLayout) inflater.inflate(R.layout.layout_activity_mitarbeiter_einsatz_kalender_zeiterfassung, container, false);
        einsatz_vorhandenLL = rootLayout.findViewById(R.id.einsatz_vorhandenLL);
        einsatz_nicht_vorhandenLL = rootLayout.findViewById(R.id.einsatz_nicht_vorhandenLL);
        einsatzProduktivInfoLL = rootLayout.findViewById(R.id.einsatzProduktivInfoLL);
        einsatzUnProduktivInfoLL = rootLayout.findViewById(R.id.einsatzUnProduktivInfoLL);
        zeiterfassungLL = rootLayout.findViewById(R.id.zeiterfassungLL);
        standardArbeitszeit_vorhandenLL = rootLayout.findViewById(R.id.standardArbeitszeit_vorhandenLL);
        standardArbeitszeit_nichtVorhandenLL = rootLayout.findViewById(R.id.standardArbeitszeit_nichtVorhandenLL);
        zeiterfassungEnabledLL = rootLayout.findViewById(R.id.zeiterfassungEnabledLL);
        zeiterfassungDisabledLL = rootLayout.findViewById(R.id.zeiterfassungDisabledLL);

        // These panels start hidden. setText reveals the right ones once the first load has
        // finished, so a day that has not loaded yet shows none of them.
        einsatz_vorhandenLL.setVisibility(View.GONE);
        einsatz_nicht_vorhandenLL.setVisibility(View.GONE);
        einsatzUnProduktivInfoLL.setVisibility(View.GONE);
        einsatzProduktivInfoLL.setVisibility(View.GONE);
        standardArbeitszeit_vorhandenLL.setVisibility(View.GONE);


        spinnerEinsatz = rootLayout.findViewById(R.id.spinnerEinsatz);
        unproduktiv_kunde_tv = rootLayout.findViewById(R.id.unproduktiv_company_text);
        unproduktiv_beginn_tv = rootLayout.findViewById(R.id.unproduktiv_beginn_text);
        unproduktiv_ende_tv = rootLayout.findViewById(R.id.unproduktiv_ende_text);
        unproduktiv_taetigkeit_tv = rootLayout.findViewById(R.id.unproduktiv_job_text);
        taetigkeit_tv = rootLayout.findViewById(R.id.job_text);
        einsatzbereich_tv = rootLayout.findViewById(R.id.einsatzbereich_text);
        erfassteStunden_tv = rootLayout.findViewById(R.id.erfassteStunden_text);
        standardArbeitszeit_tv = rootLayout.findViewById(R.id.standardArbeitszeit_text);

        // The standard hours text is a second trigger for recording standard hours and is handled
        // in onClick like its button.
        standardArbeitszeit_tv.setOnClickListener(this);

        standardArbeitszeitErfassen_btn = rootLayout.findViewById(R.id.standardArbeitszeit_erfassen);
        standardArbeitszeitErfassen_btn.setOnClickListener(this);
        abweichendeArbeitszeit_erfassen_btn = rootLayout.findViewById(R.id.abweichendeArbeitszeit_erfassen);
        abweichendeArbeitszeit_erfassen_btn.setOnClickListener(this);
        freieArbeitszeit_erfassen_btn = rootLayout.findViewById(R.id.freieArbeitszeit_erfassen);
        freieArbeitszeit_erfassen_btn.setOnClickListener(this);

        heading_tv = rootLayout.findViewById(R.id.heading_text2);

        ZeiterfassungListView = rootLayout.findViewById(android.R.id.list);
        rowItems = new ArrayList<>();
        // The adapter starts on an empty list. setText later replaces it with one built on the
        // loaded rowItems rather than updating this one.
        dataAdapterZeiterfassung = new ZeiterfassungListViewAdapter(mActivity, R.layout.layout_activity_mitarbeiter_zeiterfassung_list_item, rowItems);
        empty = rootLayout.findViewById(R.id.empty);
        ZeiterfassungListView.setAdapter(dataAdapterZeiterfassung);
        // The empty view is displayed while the adapter has no rows.
        ZeiterfassungListView.setEmptyView(empty);

        swipeContainer = rootLayout.findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener(this);
        // Configure the refreshing colors
        swipeContainer.setProgressBackgroundColorSchemeResource(R.color.dd_green);
        swipeContainer.setColorSchemeResources(android.R.color.white);

        date = mActivity.getDate();
        try {
            // Converts the stored day to a weekday abbreviation followed by day.month.year for the
            // title. A parse failure leaves the title unchanged.
            String actionBarTitle = DateTimeHelper.getDateFormat(date, dateTemplate, dateTemplate8);
            Activity_Mitarbeiter_Einsaetze_Kalender_Details activity = (Activity_Mitarbeiter_Einsaetze_Kalender_Details) getActivity();
            if (activity != null) {
                activity.setActionBarTitle(actionBarTitle);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (isVisible) {
            if (!date.equals("")) {
                // Posting to the swipe container runs the load on the main thread after
                // onCreateView has returned its view. The refresh indicator started in
                // onPreExecute then belongs to a view already in the hierarchy.
                swipeContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        String reqUrl = createDataUrl(date);
                        boolean dataStatus = BackgroundHelper.getConnectivityStatus(mActivity);
                        if (dataStatus) {
                            new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, reqUrl);
                        } else {
                            DialogHelper.connectivityStatusDialog(mActivity);
                        }
                    }
                });
            }
        }
        return rootLayout;
    }

    /**
     * Rebuilds the assignment spinner from rowItemsEvents with one entry per assignment, labelled
     * by customer, so spinner positions equal list indices. Choosing an entry stores the index and
     * redraws through setText.
     */
    private void setSpinner() {
        List<String> rowKundenNames = new ArrayList<>();
        List<Integer> selectionList = new ArrayList<>();

        if (rowItemsEvents.size() > 0) {
            for (int i = 0; i < rowItemsEvents.size(); i++) {
                rowKundenNames.add(rowItemsEvents.get(i).getKunde());
                selectionList.add(i);
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, R.layout.layout_simple_spinner_dropdown_item, rowKundenNames);
            adapter.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);
            spinnerEinsatz.setAdapter(adapter);
            spinnerEinsatz.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Log.d("position", "position: " + position);
                    selectedEinsatz = position;
                    setText();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    selectedEinsatz = 0;
                }
            });

        } else {
            // An empty day resets the index, so setText falls into its no-assignment branch.
            selectedEinsatz = 0;
            setText();
        }
        // Redraws for the current selectedEinsatz even when the spinner fires no selection event.
        // With an empty list setText runs twice, which repeats the same visibility changes.
        setText();
    }

    /**
     * Redraws the page from the selected assignment and rowItems. The title is always set. Then it
     * shows the no-assignment panel, the unproductive block, or the productive block with standard
     * hours, recorded hours and the time entry list.
     */
    private void setText() {
        Activity_Mitarbeiter_Einsaetze_Kalender_Details activity = (Activity_Mitarbeiter_Einsaetze_Kalender_Details) getActivity();
        try {
            String actionBarTitle = DateTimeHelper.getDateFormat(date, dateTemplate, dateTemplate8);
            if (activity != null) {
                activity.setActionBarTitle(actionBarTitle);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The index check also covers an empty list: with zero entries and index 0, the
        // no-assignment panel is shown.
        if (rowItemsEvents.size() > selectedEinsatz) {
            einsatz_vorhandenLL.setVisibility(View.VISIBLE);
            einsatz_nicht_vorhandenLL.setVisibility(View.GONE);
            EinsatzDetailItem einsatzDetailItem = rowItemsEvents.get(selectedEinsatz);

            int status = einsatzDetailItem.getIdStatus();
            String beginnTime = einsatzDetailItem.getBeginnTime();
            String endTime = einsatzDetailItem.getEndeTime();
            String tatigkeit = einsatzDetailItem.getStatus();
            String beginnDate = "";
            String endDate = "-";

            // Status 1 marks a productive assignment. Any other status shows the read-only block
            // and hides time recording entirely.
            if (status != 1) {
                einsatzProduktivInfoLL.setVisibility(View.GONE);
                einsatzUnProduktivInfoLL.setVisibility(View.VISIBLE);
                zeiterfassungLL.setVisibility(View.GONE);

                unproduktiv_kunde_tv.setText(einsatzDetailItem.getKunde());
                // BeginnPHP and EndePHP are parsed as long. A blank or non-numeric value keeps the
                // defaults: an empty begin and "-" for the end.
                beginnDate = DateTimeHelper.getDateFormatFromTimeStampText(beginnTime, dateTemplate3, "");
                endDate = DateTimeHelper.getDateFormatFromTimeStampText(endTime, dateTemplate3, "-");
                unproduktiv_beginn_tv.setText(beginnDate);
                unproduktiv_ende_tv.setText(endDate);
                unproduktiv_taetigkeit_tv.setText(tatigkeit);
            } else {
                try {
                    // The heading joins the fixed label with the day in dd.MM.yyyy form. A parse
                    // failure leaves the previous heading in place.
                    heading_tv.setText(mActivity.getResources().getString(R.string.AlleZeiterfassungenTag) + " " + DateTimeHelper.getDateFormat(date, dateTemplate, dateTemplate3));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                einsatzProduktivInfoLL.setVisibility(View.VISIBLE);
                einsatzUnProduktivInfoLL.setVisibility(View.GONE);
                zeiterfassungLL.setVisibility(View.VISIBLE);

                String stundenAZVon = einsatzDetailItem.getWocheAZvon();
                String stundenAZBis = einsatzDetailItem.getWocheAZbis();

                // Standard hours are shown only when both bounds exist. Each bound is cut from its
                // date-time form to the time part, so a value ending in 08:00:00 becomes 08:00. A
                // bound that fails to parse is shown unchanged.
                if (!stundenAZVon.equals("") && !stundenAZBis.equals("")) {

                    try {
                        stundenAZVon = DateTimeHelper.getDateFormat(stundenAZVon, dateTemplate4, dateTemplate5);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    try {
                        stundenAZBis = DateTimeHelper.getDateFormat(stundenAZBis, dateTemplate4, dateTemplate5);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    standardArbeitszeit_tv.setText(stundenAZVon + " " + mActivity.getResources().getString(R.string.Uhr) + " - " + stundenAZBis + " " + mActivity.getResources().getString(R.string.Uhr));
                } else {
                    standardArbeitszeit_tv.setText("-");
                }

                // The recording buttons depend on a stored configuration switch, not on the
                // assignment, so a disabled switch hides them for every productive day.
                int stundenerfassungActive = checkStundenerfassungEnabled();
                if (stundenerfassungActive == 1) {
                    zeiterfassungEnabledLL.setVisibility(View.VISIBLE);
                    zeiterfassungDisabledLL.setVisibility(View.GONE);

                    // Standard hours can only be recorded when both bounds exist. Otherwise the
                    // standard button panel gives way to the absent notice.
                    if (!stundenAZVon.equals("") && !stundenAZBis.equals("")) {
                        standardArbeitszeit_vorhandenLL.setVisibility(View.VISIBLE);
                        standardArbeitszeit_nichtVorhandenLL.setVisibility(View.GONE);
                    } else {
                        standardArbeitszeit_vorhandenLL.setVisibility(View.GONE);
                        standardArbeitszeit_nichtVorhandenLL.setVisibility(View.VISIBLE);
                        standardArbeitszeit_tv.setText("-");
                    }
                } else {
                    zeiterfassungEnabledLL.setVisibility(View.GONE);
                    zeiterfassungDisabledLL.setVisibility(View.VISIBLE);
                }

                // An empty hours value counts as 0 and is coloured red; any other value is
                // coloured green. The text has one decimal in the default locale, so 7.5 reads 7.5
                // or 7,5 and an empty value reads 0.0 or 0,0.
                String stunden = einsatzDetailItem.getStunden();
                float hours = 0F;

                if (!stunden.equals("")) {
                    hours = Float.parseFloat(stunden);
                    erfassteStunden_tv.setTextColor(mActivity.getResources().getColor(R.color.green));
                } else {
                    erfassteStunden_tv.setTextColor(mActivity.getResources().getColor(R.color.red));
                }
                String erfassteStunden = String.format("%.01f", hours);
                erfassteStunden_tv.setText(erfassteStunden + " " + mActivity.getResources().getString(R.string.Stunden2));
                if (activity != null) {
                    // The same formatted hours value also goes into the host's action bar
                    // subtitle, after the recorded hours label.
                    activity.setActionBarSubtitle(mActivity.getResources().getString(R.string.ErfassteStunden) + " " + erfassteStunden);
                }


                einsatzbereich_tv.setText(einsatzDetailItem.getEinsatzbereichName());
                taetigkeit_tv.setText(einsatzDetailItem.getTaetigkeit());

                Log.d("rowItems", "rowItems: " + rowItems.size());

                // A fresh adapter is built on the current rowItems because publishDay replaces the
                // list object rather than filling the old one.
                dataAdapterZeiterfassung = new ZeiterfassungListViewAdapter(mActivity, R.layout.layout_activity_mitarbeiter_zeiterfassung_list_item, rowItems);

                // Size the list to its full content height
                int totalHeight = 0;
                // Each row is inflated and measured with measure(0, 0), which passes UNSPECIFIED
                // specs, and the heights are summed. With three rows of 60 px the list height
                // becomes 190 px, including the 10 extra pixels.
                for (int i = 0; i < dataAdapterZeiterfassung.getCount(); i++) {
                    View listItem = dataAdapterZeiterfassung.getView(i, null, ZeiterfassungListView);
                    listItem.measure(0, 0);
                    totalHeight += listItem.getMeasuredHeight();
                }

                ViewGroup.LayoutParams par = ZeiterfassungListView.getLayoutParams();
                par.height = totalHeight + 10;
                ZeiterfassungListView.setLayoutParams(par);

                ZeiterfassungListView.setAdapter(dataAdapterZeiterfassung);
            }
        } else {
            // No assignment exists at the selected index, so only the absent notice is shown and
            // the other panels keep their last visibility.
            einsatz_vorhandenLL.setVisibility(View.GONE);
            einsatz_nicht_vorhandenLL.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles the action bar menu. The three day items change the shared date and reload it; the
     * others open info screens, log out or start a full sync.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent actInfo = null;
        switch (item.getItemId()) {
            case R.id.entwicklerInfo:
                actInfo = new Intent();
                actInfo.setClass(mActivity, Activity_DevInfo.class);
                actInfo.putExtra("from", "activity_main");
                startActivityForResult(actInfo, 0);
                return true;
            case R.id.appInfo:
                actInfo = new Intent();
                actInfo.setClass(mActivity, Activity_AppInfo.class);
                actInfo.putExtra("from", "activity_main");
                startActivityForResult(actInfo, 0);
                return true;
            case R.id.logout:
                BasicFunctions.btnAbmeldenClicked(mActivity);
                return true;
            case R.id.preferences:
                actInfo = new Intent();
                actInfo.setClass(mActivity, Activity_Pref.class);
                actInfo.putExtra("from", "activity_main");
                startActivityForResult(actInfo, 0);
                return true;
            case R.id.sync:
                // The sync item sets the full update flag before showing its dialog. It then
                // breaks out of the switch, so, unlike the other items, it also passes the event
                // to the superclass.
                PDInternetSupport.mForceFullUpdate = true;
                DialogHelper.fullUpdateDialog2(mActivity);
                break;
            case R.id.help:
                return true;
            // Jumps to today: the date is set in stored form, written back to the activity and
            // loaded, while a toast names the day in long form.
            case R.id.daypicker:
                boolean isOnline = BackgroundHelper.getConnectivityStatus(mActivity);
                if (isOnline) {
                    Calendar c11 = Calendar.getInstance();
                    date = (String) DateFormat.format(dateTemplate, c11.getTime());
                    CharSequence toDate1 = DateFormat.format(dateTemplate2, c11.getTime());
                    Toast toast = Toast.makeText(mActivity, mActivity.getResources().getString(R.string.Heute) + ": " + toDate1, Toast.LENGTH_LONG);
                    toast.show();
                    mActivity = ((Activity_Mitarbeiter_Einsaetze_Kalender_Details) getActivity());
                    mActivity.setDate(date);
                    String reqUrl2 = createDataUrl(date);
                    new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, reqUrl2);
                } else {
                    DialogHelper.connectivityStatusDialog(mActivity);
                }
                return true;
            case R.id.prev:
                boolean isOnlinePrev = BackgroundHelper.getConnectivityStatus(mActivity);
                if (isOnlinePrev) {
                    // Moves one day back from the current date. Calendar.add carries across month
                    // and year ends, so the first of a month steps to the last day of the previous
                    // month.
                    Calendar c22 = Calendar.getInstance();
                    c22.setTime(DateTimeHelper.getDateFromString(date, dateTemplate));
                    c22.add(Calendar.DAY_OF_YEAR, -1);
                    date = (String) DateFormat.format(dateTemplate, c22.getTime());
                    Activity_Mitarbeiter_Einsaetze_Kalender_Details activity = (Activity_Mitarbeiter_Einsaetze_Kalender_Details) getActivity();
                    if (activity != null) {
                        activity.setDate(date);
                    }
                    String reqUrl_prev = createDataUrl(date);
                    boolean dataStatus = BackgroundHelper.getConnectivityStatus(mActivity);
                    if (dataStatus) {
                        new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, reqUrl_prev);
                    } else {
                        DialogHelper.connectivityStatusDialog(mActivity);
                    }
                } else {
                    DialogHelper.connectivityStatusDialog(mActivity);
                }
                return true;
            // Moves one day forward the same way, and the connection is checked a second time
            // before the task starts.
            case R.id.next:
                boolean isOnlineNext = BackgroundHelper.getConnectivityStatus(mActivity);
                if (isOnlineNext) {
                    Calendar c2 = Calendar.getInstance();
                    c2.setTime(DateTimeHelper.getDateFromString(date, dateTemplate));
                    c2.add(Calendar.DAY_OF_YEAR, 1);
                    date = (String) DateFormat.format(dateTemplate, c2.getTime());
                    mActivity = (Activity_Mitarbeiter_Einsaetze_Kalender_Details) getActivity();
                    mActivity.setDate(date);
                    String reqUrl1 = createDataUrl(date);
                    boolean dataStatus = BackgroundHelper.getConnectivityStatus(mActivity);
                    if (dataStatus) {
                        new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, reqUrl1);
                    } else {
                        DialogHelper.connectivityStatusDialog(mActivity);
                    }
                } else {
                    DialogHelper.connectivityStatusDialog(mActivity);
                }
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Inflates the menu that holds the items handled in onOptionsItemSelected.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.einsatz_kalender, menu);
    }

    /**
     * Both record paths first refuse a future day and then run GetDataTaskDublette for the
     * selected assignment. The third argument decides what follows a clean check: standard hours
     * go straight to the pause dialog, and the other two buttons go to the free time dialog.
     */
    @Override
    public void onClick(View v) {
        if (v == standardArbeitszeit_tv || v == standardArbeitszeitErfassen_btn) {

            if (DateTimeHelper.isFutureTime(date, null)) {
                DialogHelper.openErrorFutureDialog(getActivity());
            } else {

                int id_ueberlassungen = rowItemsEvents.get(selectedEinsatz).getIdUeberlassungen();

                boolean dataStatus = BackgroundHelper.getConnectivityStatus(mActivity);
                if (dataStatus) {
                    // The task parameters are the stored date, the assignment id as an Integer and
                    // the mode string, in that order, which doInBackground casts back.
                    new GetDataTaskDublette().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, date, id_ueberlassungen, "standard");
                } else {
                    DialogHelper.connectivityStatusDialog(mActivity);
                }
            }
        }

        if (v == abweichendeArbeitszeit_erfassen_btn || v == freieArbeitszeit_erfassen_btn) {
            if (DateTimeHelper.isFutureTime(date, null)) {
                DialogHelper.openErrorFutureDialog(getActivity());
            } else {
                // Unlike the standard path, these two buttons do nothing when no assignment exists
                // at the selected index.
                if (rowItemsEvents.size() > selectedEinsatz) {
                    int id_ueberlassungen = rowItemsEvents.get(selectedEinsatz).getIdUeberlassungen();

                    boolean dataStatus = BackgroundHelper.getConnectivityStatus(mActivity);
                    if (dataStatus) {
                        new GetDataTaskDublette().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, date, id_ueberlassungen, "");
                    } else {
                        DialogHelper.connectivityStatusDialog(mActivity);
                    }
                }
            }
        }
    }

    /**
     * Builds the day load request: the stored yyyy-MM-dd date is reformatted to yyyyMMdd and sent
     * as both von and bis, after the base request made from the stored user name and password. A
     * date that fails to parse is sent in its stored form.
     */
    private String createDataUrl(String date) {
        String date2 = date;
        if (date2 != "") {
            try {
                date2 = DateTimeHelper.getDateFormat(date2, dateTemplate, dateTemplate9);
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
        }

        // The config database is opened only for the two credential lookups and closed before
        // returning. The instance is kept in the field, which checkStundenerfassungEnabled also
        // overwrites.
        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();
        String user = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
        String pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");
        String serverRequest = PDInternetSupport.MakeRequestURLString(mActivity, user, pass, 0);
        String myReqString = serverRequest + "&area=mitarbeiter_einsatzdaten_zeitraum&von=" + date2 + "&bis=" + date2;
        PDMobileConfigSQL.close();
        return myReqString;
    }

    /**
     * Builds the day request plus the new time entry. It adds the assignment id, the flag
     * stundenerfassung=1, start and end as epoch seconds, the pause and two timezone offsets.
     * Because the area matches createDataUrl, populateKalenderEvents parses the response as a
     * fresh day.
     */
    private String createSendDataUrl(String date, int id_ueberlassungen, long unixTimestamp_start, long unixTimestamp_end, long pausentime, String gmtStart, String gmtEnd) {
        String date2 = date;
        if (date2 != "") {
            try {
                date2 = DateTimeHelper.getDateFormat(date2, dateTemplate, dateTemplate9);
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
        }

        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();
        String user = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
        String pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");
        String serverRequest = PDInternetSupport.MakeRequestURLString(mActivity, user, pass, 0);
        String myReqString = serverRequest + "&area=mitarbeiter_einsatzdaten_zeitraum&von=" + date2 + "&bis=" + date2 + "&id_ueberlassungen=" + id_ueberlassungen + "&stundenerfassung=1&start=" + unixTimestamp_start + "&ende=" + unixTimestamp_end + "&pause=" + pausentime + "&gmt_starttime=" + gmtStart + "&gmt_endtime=" + gmtEnd;
        PDMobileConfigSQL.close();
        return myReqString;
    }

    /**
     * Loads the day on a worker thread and redraws on the main thread. The lists arrive through
     * publishDay, whose post is queued on the main looper before doInBackground returns and so
     * runs before onPostExecute.
     */
    class GetDataTask extends AsyncTask<Object, Void, Void> {
        @Override
        protected void onPostExecute(Void result) {
            // Download complete. Let us update UI
            boolean netStatus = BackgroundHelper.getConnectivityStatus(mActivity);
            // The redraw is skipped if the connection dropped in the meantime, but the refresh
            // indicator is stopped in either case.
            if (netStatus) {
                setSpinner();
            }
            swipeContainer.setRefreshing(false);
            super.onPostExecute(null);
        }

        @Override
        protected void onPreExecute() {
            Log.d("doInBackground", "onPreExecute");
            // Turning the indicator off and on again restarts it when a swipe has already started
            // it.
            if (swipeContainer.isRefreshing()) {
                swipeContainer.setRefreshing(false);
            }
            swipeContainer.setRefreshing(true);
        }

        @Override
        protected Void doInBackground(Object... params) {
            Log.d("doInBackground", "doInBackground");
            String requrl = (String) params[0];
            populateKalenderEvents(requrl);
            return null;
        }
    }

    /**
     * Sends a time entry and reloads the day from the same response. Unlike GetDataTask, it
     * redraws without checking the connection again.
     */
    class GetDataTaskSendData extends AsyncTask<Object, Void, Void> {
        @Override
        protected void onPostExecute(Void result) {
            setSpinner();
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
            String requrl = (String) params[0];
            // The request URL carries the login data, so it is not logged
            Log.d("requrl", "requrl123");
            populateKalenderEvents(requrl);
            return null;
        }

    }

    /**
     * Checks whether hours already exist for the date and assignment before any entry dialog
     * opens. type carries the mode from doInBackground to onPostExecute.
     */
    class GetDataTaskDublette extends AsyncTask<Object, Void, Void> {
        String type = "";

        @Override
        protected void onPostExecute(Void result) {
            // Download complete. Let us update UI
            boolean netStatus = BackgroundHelper.getConnectivityStatus(mActivity);
            if (netStatus) {
                // Null means the hours response did not parse, and a non-empty list means an entry
                // already exists that day for this assignment. Only an empty list continues to the
                // dialogs.
                if (rowItemsDublette == null) {
                    DialogHelper.openErrorParseDialog(mActivity);
                } else if (rowItemsDublette.size() > 0) {
                    DialogHelper.openErrorTimeOverlappingDialog(getActivity());
                } else {
                    // Standard mode skips the time entry dialog because the times come from the
                    // assignment's standard hours.
                    if (type.equals("standard")) {
                        pauseDialog("standard", "", "");
                    } else {
                        showDatePicker2();
                    }

                }
            }
            swipeContainer.setRefreshing(false);
            super.onPostExecute(null);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d("doInBackground", "onPreExecute");
            if (swipeContainer.isRefreshing()) {
                swipeContainer.setRefreshing(false);
            }
            swipeContainer.setRefreshing(true);
        }

        @Override
        protected Void doInBackground(Object... params) {
            Log.d("doInBackground", "doInBackground");
            String date = (String) params[0];
            Integer id_ueberlassungen = (Integer) params[1];
            type = (String) params[2];
            populateDubletteEvents(date, id_ueberlassungen);
            return null;
        }
    }

    /**
     * Runs on a worker thread with two requests: the day's assignments from requrl and, for
     * productive days, the hours list for the activity's current date. It never touches UI fields
     * directly; its normal and JSON-error paths each end with one publishDay call.
     */
    private void populateKalenderEvents(String requrl) {
        // The lists are built locally and handed to the UI thread together once the load ends.
        ArrayList<EinsatzDetailItem> rowItemsEvents = new ArrayList<>();
        StringBuilder sb = BackgroundHelper.getJsonResults(mActivity, requrl, false);
        try {
            JSONObject jsonObj = new JSONObject(sb.toString());
            JSONArray dataArray = jsonObj.getJSONArray("einsatzdaten");
            // Each JSON field is read with getInt or getString, so a missing key throws
            // JSONException and the outer handler publishes empty lists with the error flag.
            if (dataArray.length() > 0) {
                for (int i = 0; i < dataArray.length(); i++) {
                    EinsatzDetailItem q = new EinsatzDetailItem(dataArray.getJSONObject(i).getInt("id_Ueberlassungen"), 0,
                            dataArray.getJSONObject(i).getString("Kunde"), dataArray.getJSONObject(i).getString("Taetigkeit"),
                            dataArray.getJSONObject(i).getInt("id_Arbeitsstatus"), dataArray.getJSONObject(i).getString("Status"),
                            dataArray.getJSONObject(i).getString("BeginnPHP"), dataArray.getJSONObject(i).getString("EndePHP"),
                            dataArray.getJSONObject(i).getString("PlanEndePHP"), dataArray.getJSONObject(i).getString("NameEinsatzbereich"), dataArray.getJSONObject(i).getString("StrasseEinsatzbereich"),
                            dataArray.getJSONObject(i).getString("OrtEinsatzbereich"), dataArray.getJSONObject(i).getString("PlzEinsatzbereich"), dataArray.getJSONObject(i).getString("ESTStaat"),
                            dataArray.getJSONObject(i).getString("ESTBundesland"), dataArray.getJSONObject(i).getString("Ansprechpartner"), dataArray.getJSONObject(i).getString("TelEinsatzbereich"),
                            dataArray.getJSONObject(i).getString("MailEinsatzbereich"), dataArray.getJSONObject(i).getString("WocheAZvon"), dataArray.getJSONObject(i).getString("WocheAZbis"), dataArray.getJSONObject(i).getString("stunden"), dataArray.getJSONObject(i).getString("Pause")
                    );
                    if (q.getIdStatus() != 1) {
                        // A non-productive entry replaces all others; no hours are loaded then
                        rowItemsEvents = new ArrayList<>();
                        rowItemsEvents.add(q);
                        // Passing null for the hours keeps the previous rowItems, which the
                        // unproductive view does not display.
                        publishDay(rowItemsEvents, null, false);
                        return;
                    } else {
                        rowItemsEvents.add(q);
                    }
                }
            }

            // The date for the hours query is read again from the saved activity, not taken from
            // the request URL.
            String date = mActivity.getDate();
            // A parse failure sends the stored form unchanged.
            String date1 = date;
            if (date1 != "") {
                try {
                    date1 = DateTimeHelper.getDateFormat(date1, dateTemplate, dateTemplate9);
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }
            }
            ArrayList<ZeiterfassungListItem> rowItems = new ArrayList<>();

            PDMobileConfigSQL PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
            PDMobileConfigSQL.open();
            //extract data from the SQLite
            String user = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
            String pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");
            String serverRequest = PDInternetSupport.MakeRequestURLString(mActivity, user, pass, 0);
            // The hours request uses a different area but the same single-day von and bis pair as
            // the assignment request.
            String myReqString = serverRequest + "&area=mitarbeiter_disponent_stunden&von=" + date1 + "&bis=" + date1;
            PDMobileConfigSQL.close();

            StringBuilder sbStunden = BackgroundHelper.getJsonResults(mActivity, myReqString, false);
            try {
                JSONObject jsonObj2 = new JSONObject(sbStunden.toString());
                JSONArray dataArrayStunden = jsonObj2.getJSONArray("stundenliste");

                if (dataArrayStunden.length() > 0) {
                    for (int j = 0; j < dataArrayStunden.length(); j++) {

                        ZeiterfassungListItem q1 = new ZeiterfassungListItem(dataArrayStunden.getJSONObject(j).getInt("id_Ueberlassungen"),
                                dataArrayStunden.getJSONObject(j).getString("Von"), dataArrayStunden.getJSONObject(j).getString("Bis"),
                                dataArrayStunden.getJSONObject(j).getString("VonPHP"), dataArrayStunden.getJSONObject(j).getString("BisPHP"), dataArrayStunden.getJSONObject(j).getString("Status"),
                                dataArrayStunden.getJSONObject(j).getString("ts_start_orig"), dataArrayStunden.getJSONObject(j).getString("ts_ende_orig"), dataArrayStunden.getJSONObject(j).getString("gmt_diff_start_orig"), dataArrayStunden.getJSONObject(j).getString("gmt_diff_ende_orig"), dataArrayStunden.getJSONObject(j).getInt("id_MitarbeiterStunden"), dataArrayStunden.getJSONObject(j).getString("Stunden"), dataArrayStunden.getJSONObject(j).getString("Pause"),
                                dataArrayStunden.getJSONObject(j).getString("Kundenname"), dataArrayStunden.getJSONObject(j).getString("kalendertag")
                        );

                        rowItems.add(q1);
                    }
                }
            } catch (JSONException je) {
                je.printStackTrace();
                // When only the hours fail, the assignments are still shown, with an empty entry
                // list and the parse error dialog.
                publishDay(rowItemsEvents, new ArrayList<ZeiterfassungListItem>(), true);
                return;
            }
            publishDay(rowItemsEvents, rowItems, false);
        } catch (JSONException je) {
            je.printStackTrace();
            // When the assignment response fails, both lists are emptied, so setText shows the
            // no-assignment panel beside the parse error dialog.
            publishDay(new ArrayList<EinsatzDetailItem>(), new ArrayList<ZeiterfassungListItem>(), true);
        }
    }

    /**
     * Moves the worker results onto the main thread, so the fields read by setSpinner and setText
     * are only swapped there. A null items leaves rowItems as it was, and the error dialog opens
     * only while the fragment is attached.
     */
    private void publishDay(final ArrayList<EinsatzDetailItem> events, final ArrayList<ZeiterfassungListItem> items, final boolean failed) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                rowItemsEvents = events;
                if (items != null) {
                    rowItems = items;
                }
                if (failed && getActivity() != null) {
                    DialogHelper.openErrorParseDialog(getActivity());
                }
            }
        });
    }

    /**
     * Fetches the hours list for one day, filtered by assignment id, into rowItemsDublette. The
     * list is created empty before the request, so a valid but empty stundenliste leaves it empty,
     * while any JSON error sets it to null.
     */
    private void populateDubletteEvents(String date, int id_Ueberlassungen) {
        String date1 = date;
        if (date1 != "") {
            try {
                date1 = DateTimeHelper.getDateFormat(date1, dateTemplate, dateTemplate9);
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
        }
        rowItemsDublette = new ArrayList<>();
        PDMobileConfigSQL PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();
        //extract data from the SQLite
        String user = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
        String pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");
        String serverRequest = PDInternetSupport.MakeRequestURLString(mActivity, user, pass, 0);
        String myReqString = serverRequest + "&area=mitarbeiter_disponent_stunden&von=" + date1 + "&bis=" + date1 + "&id_ueberlassungen=" + id_Ueberlassungen;
        PDMobileConfigSQL.close();

        StringBuilder sbStunden = BackgroundHelper.getJsonResults(mActivity, myReqString, false);
        try {
            JSONObject jsonObj2 = new JSONObject(sbStunden.toString());
            JSONArray dataArrayStunden = jsonObj2.getJSONArray("stundenliste");

            if (dataArrayStunden.length() > 0) {
                for (int j = 0; j < dataArrayStunden.length(); j++) {

                    ZeiterfassungListItem q1 = new ZeiterfassungListItem(dataArrayStunden.getJSONObject(j).getInt("id_Ueberlassungen"),
                            dataArrayStunden.getJSONObject(j).getString("Von"), dataArrayStunden.getJSONObject(j).getString("Bis"),
                            dataArrayStunden.getJSONObject(j).getString("VonPHP"), dataArrayStunden.getJSONObject(j).getString("BisPHP"), dataArrayStunden.getJSONObject(j).getString("Status"),
                            dataArrayStunden.getJSONObject(j).getString("ts_start_orig"), dataArrayStunden.getJSONObject(j).getString("ts_ende_orig"), dataArrayStunden.getJSONObject(j).getString("gmt_diff_start_orig"), dataArrayStunden.getJSONObject(j).getString("gmt_diff_ende_orig"), dataArrayStunden.getJSONObject(j).getInt("id_MitarbeiterStunden"), dataArrayStunden.getJSONObject(j).getString("Stunden"), dataArrayStunden.getJSONObject(j).getString("Pause"),
                            dataArrayStunden.getJSONObject(j).getString("Kundenname"), dataArrayStunden.getJSONObject(j).getString("kalendertag")
                    );
                    rowItemsDublette.add(q1);

                }
            }
        } catch (JSONException je) {
            je.printStackTrace();
            rowItemsDublette = null;
        }
    }

    /**
     * Hour and minute pieces and the HH:mm strings of the entry being recorded. startTimeStr and
     * endTimeStr are set by the dialogs and read by pauseDialog and checkDataDialog.
     */
    protected Integer startHour, startMinute, endHour, endMinute;
    protected String startTimeStr, endTimeStr;

    /**
     * Shows two 24-hour time pickers preset to the current hour. On OK it stores both picked times
     * in HH:mm form and then opens the pause dialog.
     */
    public void showDatePicker() {

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custom_date_picker, null);

        final TimePicker dpStartTime = dialogView.findViewById(R.id.dpStartTime);
        final TimePicker dpEndTime = dialogView.findViewById(R.id.dpEndTime);

        Boolean b = true;
        dpStartTime.setIs24HourView(b);
        dpStartTime.setCurrentHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        dpEndTime.setIs24HourView(b);
        dpEndTime.setCurrentHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));

        AlertDialog.Builder dialogBuilder2 = new AlertDialog.Builder(getActivity());
        dialogBuilder2.setView(dialogView);
        dialogBuilder2.setTitle(mActivity.getResources().getString(R.string.ArbeitseitFestlegen));
        dialogBuilder2.setPositiveButton(mActivity.getResources().getString(R.string.Okay), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {

                startHour = dpStartTime.getCurrentHour();
                startMinute = dpStartTime.getCurrentMinute();
                // The picker values are joined without padding and then reformatted, so hour 7 and
                // minute 5 give 7:5 and then 07:05. A parse failure keeps the unpadded text.
                String startTime = startHour + ":" + startMinute;
                try {
                    startTime = DateTimeHelper.getDateFormat(startTime, "H:m", dateTemplate5);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                startTimeStr = startTime;

                endHour = dpEndTime.getCurrentHour();
                endMinute = dpEndTime.getCurrentMinute();
                String endTime = endHour + ":" + endMinute;
                try {
                    endTime = DateTimeHelper.getDateFormat(endTime, "H:m", dateTemplate5);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                endTimeStr = endTime;
                dialog.dismiss();
                pauseDialog("", "", "");
            }
        });
        dialogBuilder2.setNegativeButton(mActivity.getResources().getString(R.string.Abbrechen), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        AlertDialog b11 = dialogBuilder2.create();
        b11.show();
    }

    /**
     * Asks for begin and end in two text fields wired to SetTime and passes both texts to
     * pauseDialog. With either field empty, the OK button does nothing and the dialog stays open.
     */
    public void showDatePicker2() {
        final Dialog dialog = new Dialog(mActivity);
        dialog.setContentView(R.layout.layout_activity_mitarbeiter_zeiterfassung_arbeitszeit_dialog);
        dialog.setTitle(mActivity.getResources().getString(R.string.EintragArbeitszeit));

        TextView text = dialog.findViewById(R.id.text1);
        final EditText beginnED = dialog.findViewById(R.id.dialogBeginnEditText);
        new SetTime(beginnED, getActivity());
        final EditText endeED = dialog.findViewById(R.id.dialogBisEditText);
        new SetTime(endeED, getActivity());
        text.setText(mActivity.getResources().getString(R.string.BitteGebenSieIhreArbeitszeitEin) + ":");

        Button dialogButtonCancel = dialog.findViewById(R.id.dialogButtonCancel);
        dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Button dialogButtonOK = dialog.findViewById(R.id.dialogButtonOK);
        dialogButtonOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String beginn = beginnED.getText() + "";
                String ende = endeED.getText() + "";

                if (!beginn.equals("") && !ende.equals("")) {
                    dialog.dismiss();
                    pauseDialog("", beginn, ende);
                }
            }
        });
        dialog.show();
    }

    /**
     * Asks for the pause in minutes, prefilled with the assignment's stored pause. On OK it
     * resolves the start and end times for the mode, validates them, and computes the timestamps
     * used by checkDataDialog and createStamp.
     */
    private void pauseDialog(final String type, final String beginnTimeStr, final String endeTimeStr) {
        String entry = rowItemsEvents.get(selectedEinsatz).getPause().trim();

        final Dialog dialog = new Dialog(mActivity);
        dialog.setContentView(R.layout.layout_activity_mitarbeiter_zeiterfassung_pause_dialog);
        dialog.setTitle(mActivity.getResources().getString(R.string.EintragPause));

        TextView text = dialog.findViewById(R.id.text1);
        final EditText EntryET = dialog.findViewById(R.id.dialogEditText);
        // TYPE_CLASS_NUMBER without the signed flag offers a digits-only keyboard for the minutes.
        EntryET.setInputType(InputType.TYPE_CLASS_NUMBER);
        text.setText(mActivity.getResources().getString(R.string.BitteGebenSieDiePausenzeitInMinutenEin));

        if (!entry.equals("")) {
            EntryET.setText(entry);
        }

        Button dialogButtonCancel = dialog.findViewById(R.id.dialogButtonCancel);
        dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Button dialogButtonOK = dialog.findViewById(R.id.dialogButtonOK);
        dialogButtonOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before validation, so any error appears in a separate dialog,
                // and a failed check does not reopen this one.
                dialog.dismiss();
                String entry = EntryET.getText().toString().trim();

                EinsatzDetailItem item = rowItemsEvents.get(selectedEinsatz);
                // Standard mode takes the assignment's standard hours cut to HH:mm; other modes
                // take the times passed in from the entry dialog.
                if (type.equals("standard")) {
                    startTimeStr = item.getWocheAZvon();
                    endTimeStr = item.getWocheAZbis();
                    try {
                        startTimeStr = DateTimeHelper.getDateFormat(startTimeStr, dateTemplate4, dateTemplate5);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    try {
                        endTimeStr = DateTimeHelper.getDateFormat(endTimeStr, dateTemplate4, dateTemplate5);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    startTimeStr = beginnTimeStr;
                    endTimeStr = endeTimeStr;
                }

                // Checks run in this order: a productive assignment must exist, both times must be
                // set, and the pause must be non-empty. Only then are the timestamps computed.
                int active = getEinsaetzeProduktivCount();
                if (active < 1) {
                    DialogHelper.openErrorEinsatzDialog(getActivity());
                } else if (startTimeStr == null || endTimeStr == null) {
                    DialogHelper.openErrorTimeDialog(getActivity());
                } else if (entry.equals("")) {
                    DialogHelper.openErrorPauseDialog(getActivity());
                } else {
                    Log.d("endtime", "endtime4444: " + date + " " + endTimeStr);
                    Log.d("starttime", "starttime4444: " + date + " " + startTimeStr);
                    // Each time is joined with the stored day and read with the yyyy-MM-dd HH:mm
                    // pattern. The code below treats the results as milliseconds.
                    starttime = DateTimeHelper.getTimestampFromDateLocale(date + " " + startTimeStr, dateTemplate6);

                    endtime = DateTimeHelper.getTimestampFromDateLocale(date + " " + endTimeStr, dateTemplate6);

                    try {
                        // A non-numeric or too large pause makes parseInt throw, and the catch
                        // below turns that into the pause error dialog.
                        pausetime = Integer.parseInt(entry);
                        pausetime = pausetime * 60 * 1000;

                        // End before start means the shift ends on the next day
                        if ((endtime - starttime) < 0) {
                            // Example: 22:00 to 06:00 gives -16 h, corrected to 8 h or 28,800,000
                            // ms. Minus a 30-minute pause of 1,800,000 ms, 27,000,000 ms remain,
                            // which passes the one-minute minimum below.
                            endtime = endtime + 86400 * 1000;
                        }


                        // A start in the future is refused first. After that, the worked time
                        // minus the pause must reach one minute, so equal start and end, or a
                        // pause as long as the shift, fail the date logic check.
                        if (DateTimeHelper.isFutureByTimestamp(starttime)) {
                            DialogHelper.openErrorFutureDialog(getActivity());
                        } else if ((endtime - starttime) - pausetime < 60 * 1000) {

                            Log.d("endtime", "endtime1111: " + endtime);
                            Log.d("starttime", "starttime1111: " + starttime);
                            Log.d("pausetime", "pausetime1111: " + pausetime);
                            DialogHelper.openErrorDateLogicDialog(getActivity());
                        } else {
                            checkDataDialog(item);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        DialogHelper.openErrorPauseDialog(getActivity());
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * Counts status 1 entries. Given the list rule in populateKalenderEvents, this is 0 for an
     * empty or non-productive day and the list size otherwise.
     */
    private int getEinsaetzeProduktivCount() {
        int count = 0;
        if (rowItemsEvents.size() > 0) {
            for (int i = 0; i < rowItemsEvents.size(); i++) {
                if (rowItemsEvents.get(i).getIdStatus() == 1) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Returns 0 for lists of fewer than two entries, because the loop only runs when the size
     * exceeds 1.
     */
    private int getEinsaetzeUnproduktivCount() {
        int count = 0;
        if (rowItemsEvents.size() > 1) {
            for (int i = 0; i < rowItemsEvents.size(); i++) {
                if (rowItemsEvents.get(i).getIdStatus() != 1) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Shows the values about to be sent, for confirmation: customer, area, begin and end as date
     * plus HH:mm time, and the pause in minutes. OK hands the assignment to createStamp, and
     * Cancel discards the entry.
     */
    private void checkDataDialog(final EinsatzDetailItem einsaetzeListItem) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.setContentView(R.layout.layout_activity_mitarbeiter_zeiterfassung_datenvergleich_dialog);
        dialog.setTitle(mActivity.getResources().getString(R.string.ZFPruefen));

        TextView kunde_tv = dialog.findViewById(R.id.text1);
        TextView einsatzbereich_tv = dialog.findViewById(R.id.text2);
        TextView beginn_tv = dialog.findViewById(R.id.text3);
        TextView ende_tv = dialog.findViewById(R.id.text4);
        TextView lange_tv = dialog.findViewById(R.id.text5);
        TextView warning_tv = dialog.findViewById(R.id.text6);

        String kunde = einsaetzeListItem.getKunde();
        String einsatzbereich = einsaetzeListItem.getEinsatzbereichName();
        // The dates come from the computed timestamps, so a shift past midnight shows the next day
        // as its end date.
        String beginn = DateTimeHelper.getDateFormatFromTimeStamp(starttime, dateTemplate3, "");
        String ende = DateTimeHelper.getDateFormatFromTimeStamp(endtime, dateTemplate3, "");

        kunde_tv.setText(kunde);
        einsatzbereich_tv.setText(einsatzbereich);
        beginn_tv.setText(beginn + ", " + startTimeStr + " " + mActivity.getResources().getString(R.string.Uhr));
        ende_tv.setText(ende + ", " + endTimeStr + " " + mActivity.getResources().getString(R.string.Uhr));
        // Converts the stored milliseconds back to minutes, so 1,800,000 gives 30.
        int minutes = pausetime / 60 / 1000;
        lange_tv.setText(minutes + " " + mActivity.getResources().getString(R.string.Minuten));
        warning_tv.setText(mActivity.getResources().getString(R.string.DatenabgleichWarning));

        Button dialogButtonCancel = dialog.findViewById(R.id.dialogButtonCancel);
        dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Button dialogButtonOK = dialog.findViewById(R.id.dialogButtonOK);
        dialogButtonOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                createStamp(einsaetzeListItem);
            }
        });
        dialog.show();
    }

    /**
     * Splits milliseconds into zero-padded hours and remaining minutes, dropping seconds:
     * 27,000,000 ms is 450 minutes, returned as 07 and 30. Hours are not wrapped at 24.
     */
    private String[] getStundenBySeconds(int milliseconds) {
        int seconds = milliseconds / 1000;
        int minutes = seconds / 60;
        int hours = minutes / 60;
        int secondsLeft = seconds % 60;
        int minutesLeft = minutes % 60;

        return new String[]{String.format("%02d", hours), String.format("%02d", minutesLeft)};
    }

    /**
     * Builds the send request from the fields set by pauseDialog and passes it to sendData. The
     * offset from DateTimeHelper.getCurrentTimezoneOffset is fetched twice, once for start and
     * once for end.
     */
    public void createStamp(EinsatzDetailItem item) {
        String gmt_diff_start = DateTimeHelper.getCurrentTimezoneOffset();
        String gmt_diff_ende = DateTimeHelper.getCurrentTimezoneOffset();

        int id_ueberlassungen = item.getIdUeberlassungen();
        // This holds the pause in minutes, and the request sends it as minutes:
        // 1,800,000 ms becomes 30. start_sec and ende_sec below are epoch seconds, so the pause is
        // the only value not in seconds.
        long pause_min = pausetime / 60 / 1000;
        // Dividing by 1000 turns the millisecond timestamps into epoch seconds and truncates any
        // remainder.
        long start_sec = starttime / 1000;
        long ende_sec = endtime / 1000;

        String reqUrl = createSendDataUrl(date, id_ueberlassungen, start_sec, ende_sec, pause_min, gmt_diff_start, gmt_diff_ende);
        // The request URL carries the login data, so it is not logged
        Log.d("ReqUrl", "ReqUrlReqUrl");
        if (!reqUrl.equals("")) {
            sendData(reqUrl);
        }
    }

    /**
     * Sends only when online and not in demo mode. Demo mode shows an information dialog and
     * discards the entry; otherwise the request runs in GetDataTaskSendData.
     */
    public void sendData(String reqUrl) {
        boolean netStatus = BackgroundHelper.getConnectivityStatus(getActivity());
        if (!netStatus) {
            DialogHelper.connectivityStatusDialog(getActivity());
        } else {
            boolean str = BackgroundHelper.getDemoModusStatus(getActivity());
            if (str) {
                AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                alert.setIcon(android.R.drawable.ic_dialog_alert);
                alert.setTitle(mActivity.getResources().getString(R.string.DemoModus));
                alert.setMessage(mActivity.getResources().getString(R.string.DemoModusKeineDatenAbsenden));

                alert.setNeutralButton(mActivity.getResources().getString(R.string.Okay), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {

                    }
                });
                alert.show();
            } else {
                // The connection is checked a second time, just before the task starts.
                boolean networkStatus = BackgroundHelper.getConnectivityStatus(mActivity);
                if (networkStatus) {
                    new GetDataTaskSendData().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, reqUrl);
                } else {
                    DialogHelper.connectivityStatusDialog(mActivity);
                }
            }

        }
    }

    /**
     * Reads the time recording switch from the local config table and returns 1 only for the exact
     * text 1. Any other value, including an empty one, gives 0.
     */
    public int checkStundenerfassungEnabled() {

        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();
        String stundenerfassung = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='StundenerfassungActive'");
        PDMobileConfigSQL.close();

        if (stundenerfassung.equals("1")) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Called by the swipe gesture and reloads the activity's current date. When offline it stops
     * the indicator the gesture started, since no task will stop it.
     */
    @Override
    public void onRefresh() {
        mActivity = ((Activity_Mitarbeiter_Einsaetze_Kalender_Details) getActivity());
        date = mActivity.getDate();
        if (!date.equals("")) {
            String reqUrl = createDataUrl(date);
            boolean status = BackgroundHelper.getConnectivityStatus(mActivity);
            if (status) {
                if (!reqUrl.equals("")) {
                    new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, reqUrl);
                }
            } else {
                DialogHelper.connectivityStatusDialog(mActivity);
                swipeContainer.setRefreshing(false);
            }
        }
    }

}
