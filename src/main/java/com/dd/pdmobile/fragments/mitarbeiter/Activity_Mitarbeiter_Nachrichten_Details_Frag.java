/*
 * Shows one message, chosen by the id "id_appInfos" in the fragment arguments, and lets the user
 * confirm it. onCreateView wires the views and posts a GetDataTask. On a background thread,
 * populateNachricht builds a request from stored credentials, parses the JSON and replaces
 * rowItems. onPostExecute then calls setText on the main thread, which renders the first row.
 * Confirming runs GetDataTaskSendData, the same fetch with a confirm flag. It starts either after
 * the user accepts a dialog or automatically when the response header enables automatic read
 * confirmation and demo mode is off.
 */
package com.dd.pdmobile.fragments.mitarbeiter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.mitarbeiter.Activity_Mitarbeiter_Nachrichten_Edit;
import com.dd.pdmobile.activities.mitarbeiter.Activity_Mitarbeiter_Nachrichten_Eingang_Details;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.models.InfoListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Mitarbeiter_Nachrichten_Details_Frag extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private RelativeLayout bg_layer;

    /**
     * Written by populateNachricht on a background thread and read by setText on the main thread.
     * It is only replaced as a whole list, and setText runs only after a task has assigned it, so
     * it is non-null there.
     */
    private volatile ArrayList<InfoListItem> rowItems;

    private TextView bestaetigung_info_tv, mitteilungDatum_tv, mitteilungErstelltVon_tv, mitteilungInhalt, heading_tv;
    private FloatingActionButton fab;

    private SwipeRefreshLayout swipeContainer;

    /**
     * confirmationReadStatus goes from 0 to 1 the first time the confirmation hint dialog is
     * shown. It keeps that dialog from reappearing, since setText runs after every refresh.
     */
    private int id_appInfos, confirmationReadStatus = 0;
    private Activity mActivity;
    /**
     * "0" means manual confirmation until a response header sets another value. populateNachricht
     * overwrites it on the background thread and setText reads it, so it reflects the most recent
     * response that carried the header.
     */
    private String cfg_AutomatischeLesebestaetigungMails = "0";

    public Activity_Mitarbeiter_Nachrichten_Details_Frag() {
        super();
    }

    /**
     * The bundle is expected to hold "id_appInfos". Bundle.getInt yields 0 when the key is absent,
     * and that 0 is then sent as the id.
     */
    public static Activity_Mitarbeiter_Nachrichten_Details_Frag newInstance(Bundle b) {
        Activity_Mitarbeiter_Nachrichten_Details_Frag f = new Activity_Mitarbeiter_Nachrichten_Details_Frag();
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        setHasOptionsMenu(true);
        RelativeLayout rootView = (RelativeLayout) inflater.inflate(R.layout.layout_activity_mitarbeiter_nachrichten_details, container, false);

        mActivity = getActivity();

        bg_layer = rootView.findViewById(R.id.bg_layer);

        heading_tv = rootView.findViewById(R.id.heading_text);
        mitteilungErstelltVon_tv = rootView.findViewById(R.id.mitteilungErstelltVon_text);
        mitteilungDatum_tv = rootView.findViewById(R.id.mitteilungDatum_text);
        bestaetigung_info_tv = rootView.findViewById(R.id.bestaetigung_korrekt_info_text);
        mitteilungInhalt = rootView.findViewById(R.id.mitteilungInhalt);

        fab = rootView.findViewById(R.id.fab_add);
        fab.setOnClickListener(this);

        swipeContainer = rootView.findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(android.R.color.white);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            id_appInfos = bundle.getInt("id_appInfos");

            // Posting to swipeContainer runs the start after the current layout pass. The refresh
            // spinner in onPreExecute therefore acts on an attached view. Without connectivity
            // only a dialog appears and nothing is loaded until the user swipes.
            swipeContainer.post(new Runnable() {
                @Override
                public void run() {
                    if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                        new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        DialogHelper.connectivityStatusDialog(mActivity);
                    }
                }
            });
        }

        // Needs bg_layer, heading_tv, fab and swipeContainer already looked up, so it must stay
        // after the findViewById calls.
        setAppDesign();

        return rootView;
    }

    private void setText() {
        // The cast assumes the host is Activity_Mitarbeiter_Nachrichten_Eingang_Details. The null
        // check only covers a detached fragment, not a different host.
        Activity_Mitarbeiter_Nachrichten_Eingang_Details mainActivity = (Activity_Mitarbeiter_Nachrichten_Eingang_Details) getActivity();
        if (mainActivity != null) {
            mainActivity.setActionBarTitle(mActivity.getResources().getString(R.string.Nachricht2));
        }

        long timeStamp = 0;
        String infoDatum = "";

        ArrayList<InfoListItem> items = rowItems;
        // Only the first row is displayed. An empty list, as left by a failed request or an
        // unparsable response, leaves every view as it was.
        if (items.size() > 0) {
            InfoListItem row = items.get(0);

            String title = row.getHeadline();
            String absender = row.getAbsender();
            String datum = row.getGeaendertAmTs();

            // heading
            if (title.equals("")) {
                title = mActivity.getResources().getString(R.string.no_topic);
            }
            heading_tv.setText(title);

            // absender
            if (absender.equals("")) {
                absender = mActivity.getResources().getString(R.string.KeineAngabe);
            }
            mitteilungErstelltVon_tv.setText(absender);

            // get date
            if (!datum.equals("")) {
                // An unparsable geaendert_amTS keeps timeStamp at 0, and so does the value "0".
                // Both lead to an empty date text below.
                try {
                    timeStamp = Long.parseLong(datum);
                } catch (NumberFormatException e) {
                    Log.d("value", "value not parsable: " + datum);
                }
            }

            // timeStamp
            if (timeStamp != 0) {
                // Formats as two-digit day and month, four-digit year, a comma and 24-hour time,
                // then appends the localized "Uhr" string.
                infoDatum = DateTimeHelper.getDateFormatFromTimeStamp(timeStamp, "dd'.'MM'.'yyyy',' HH:mm", "");
                infoDatum += " " + getResources().getString(R.string.Uhr);
            }
            mitteilungDatum_tv.setText(infoDatum);

            String confirmation = row.getConfirmation();

            // Only the exact value "0" counts as unconfirmed. Any other value, including an empty
            // string, is shown as already confirmed.
            String confText = (confirmation.equals("0")) ? getResources().getString(R.string.NachrichtBestaetigen) : getResources().getString(R.string.BestaetigungWurdeGesetzt);
            if (confirmation.equals("0")) {
                bestaetigung_info_tv.setTextColor(getResources().getColor(R.color.red));
                // Only the unconfirmed state makes the text clickable. The listener is cleared
                // otherwise, so a confirmed message cannot start another confirm request.
                bestaetigung_info_tv.setOnClickListener(this);
            } else {
                bestaetigung_info_tv.setTextColor(getResources().getColor(R.color.green));
                bestaetigung_info_tv.setOnClickListener(null);
            }
            bestaetigung_info_tv.setText(confText);

            mitteilungInhalt.setText(row.getInfo());

            // The manual path shows the hint once per fragment instance. It is skipped when the
            // server turned on automatic confirmation, because the request below is sent instead.
            if (confirmation.equals("0") && confirmationReadStatus == 0 && !cfg_AutomatischeLesebestaetigungMails.equals("1")) {
                DialogHelper.showConfirmationDialogInfo(getActivity());
                confirmationReadStatus = 1;
            }

            // Auto-confirm sends confirm=1, and its onPostExecute calls setText again. If the
            // returned confirmation is still "0" with the flag at "1", another request is sent.
            // The cycle stops once the server returns another value.
            if (confirmation.equals("0") && cfg_AutomatischeLesebestaetigungMails.equals("1") && !BackgroundHelper.getDemoModusStatus(mActivity)) {
                // auto confirmation
                if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                    new GetDataTaskSendData().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    DialogHelper.connectivityStatusDialog(mActivity);
                }
            }
        }
    }

    /**
     * Runs on the background thread. confirm == 1 adds "&confirm=1", so one request both confirms
     * the message and returns it again. rowItems is replaced once parsing ends, so a failed or
     * unparsable response leaves an empty list and setText changes nothing.
     */
    private void populateNachricht(int confirm) {

        ArrayList<InfoListItem> items = new ArrayList<>();
        // The config database is opened only to read the stored credentials and is closed as soon
        // as the response has arrived.
        PDMobileConfigSQL PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        StringBuilder builder;

        PDMobileConfigSQL.open();

        FragmentActivity activity = getActivity();

        String myUserName = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
        String myPass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");

        String jsonUrl = PDInternetSupport.MakeRequestURLString(activity, myUserName, myPass, 0);
        jsonUrl += "&area=mitarbeiter_disponent_infos";
        jsonUrl += "&id_AppInfos=" + id_appInfos;

        if (confirm == 1) {
            jsonUrl += "&confirm=1";
        }

        // A blocking network call, which is why populateNachricht must only run inside
        // doInBackground.
        builder = BackgroundHelper.getJsonResults(mActivity, jsonUrl, false);

        PDMobileConfigSQL.close();

        // Header and list are parsed in separate try blocks, so a missing "Header" array does not
        // stop the list from loading. In that case cfg_AutomatischeLesebestaetigungMails keeps its
        // previous value.
        try {
            JSONObject jsonObj = new JSONObject(builder.toString());

            // get header data
            JSONArray headArr = jsonObj.getJSONArray("Header");

            if (headArr.length() > 0) {
                JSONObject header = headArr.getJSONObject(0);

                if (header.has("cfg_AutomatischeLesebestaetigungMails")) {
                    cfg_AutomatischeLesebestaetigungMails = headArr.getJSONObject(0).getString("cfg_AutomatischeLesebestaetigungMails");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A missing key in any element throws and ends the loop. Items added before that point
        // stay in the list, so a partial list can still be assigned below.
        try {
            JSONObject jsonObj = new JSONObject(builder.toString());

            // get appinfo data list
            JSONArray infoArr = jsonObj.getJSONArray("einsatzliste");
            InfoListItem item;

            if (infoArr.length() > 0) {
                for (int i = 0; i < infoArr.length(); i++) {
                    item = new InfoListItem(infoArr.getJSONObject(i).getInt("id_AppInfos"),
                            infoArr.getJSONObject(i).getString("Headline"),
                            infoArr.getJSONObject(i).getString("Anreisser"),
                            infoArr.getJSONObject(i).getString("Info"),
                            infoArr.getJSONObject(i).getString("geaendert_am"),
                            infoArr.getJSONObject(i).getString("geaendert_amTS"),
                            infoArr.getJSONObject(i).getString("confirmation"),
                            infoArr.getJSONObject(i).getString("ImportStatus"),
                            infoArr.getJSONObject(i).getString("Benutzername"),
                            infoArr.getJSONObject(i).getString("isFavorite")
                    );

                    items.add(item);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        rowItems = items;
    }

    /*
     * background task section
     */
    class GetDataTask extends AsyncTask<Object, Void, Void> {
        @Override
        protected void onPostExecute(Void result) {

            // isAdded guards setText, which reads resources and the host activity, against running
            // after the fragment was detached during the request. The spinner is stopped in either
            // case.
            if (isAdded()) {
                setText();
            }

            swipeContainer.setRefreshing(false);
            super.onPostExecute(result);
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

            // confirm 0 only reads the message and does not change its confirmation state on the
            // server.
            populateNachricht(0);

            return null;
        }
    }

    /**
     * The same flow as GetDataTask, but the request carries confirm=1. It is started from the
     * confirmation dialog or from the auto-confirm branch in setText.
     */
    class GetDataTaskSendData extends AsyncTask<Object, Void, Void> {
        @Override
        protected void onPostExecute(Void result) {

            // Connectivity is checked again at completion. If it was lost, rowItems has still been
            // replaced, but the views keep their previous state.
            if (isAdded() && BackgroundHelper.getConnectivityStatus(mActivity)) {
                setText();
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

            populateNachricht(1);

            return null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public void onClick(View v) {
        // Views are compared by reference. bestaetigung_info_tv only has this listener while the
        // message is unconfirmed.
        if (v == bestaetigung_info_tv) {
            showConfirmationDialog();
        } else if (v == fab) {
            Intent intent = new Intent();
            intent.setClass(mActivity, Activity_Mitarbeiter_Nachrichten_Edit.class);
            intent.putExtra("from", "activity_main");
            // Opens the message edit screen. This class does not override onActivityResult, so
            // request code 0 has no handling here.
            startActivityForResult(intent, 0);
        }
    }

    private void showConfirmationDialog() {

        new AlertDialog.Builder(getActivity())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(mActivity.getResources().getString(R.string.AlertConfirmationDialogInfoTitle))
                .setMessage(mActivity.getResources().getString(R.string.AlertConfirmationDialogInfoText2))

                .setPositiveButton(mActivity.getResources().getString(R.string.Ja), new DialogInterface.OnClickListener() {
                            // "Yes" first requires connectivity, then refuses in demo mode with a
                            // notice. Only outside demo mode is the confirm request sent.
                            public void onClick(DialogInterface dialog, int which) {
                                if (!BackgroundHelper.getConnectivityStatus(getActivity())) {
                                    DialogHelper.connectivityStatusDialog(getActivity());
                                } else {
                                    if (BackgroundHelper.getDemoModusStatus(getActivity())) {
                                        new AlertDialog.Builder(getActivity())
                                                .setIcon(android.R.drawable.ic_dialog_alert)
                                                .setTitle(mActivity.getResources().getString(R.string.DemoModus))
                                                .setMessage(mActivity.getResources().getString(R.string.DemoModusKeineDatenAbsenden))
                                                .setNeutralButton(mActivity.getResources().getString(R.string.Okay), new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                    }
                                                })
                                                .show();
                                    } else {
                                        if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                                            new GetDataTaskSendData().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                        } else {
                                            DialogHelper.connectivityStatusDialog(mActivity);
                                        }
                                    }
                                }
                            }
                        }
                )
                .setNegativeButton(mActivity.getResources().getString(R.string.Nein), null)
                .show();
    }

    @Override
    public void onRefresh() {
        // The swipe gesture starts the spinner itself, so the offline branch must stop it
        // explicitly. The online branch lets the task's onPostExecute stop it.
        if (BackgroundHelper.getConnectivityStatus(mActivity)) {
            new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            DialogHelper.connectivityStatusDialog(mActivity);
            swipeContainer.setRefreshing(false);
        }
    }

    private void setAppDesign() {
        // Colours are looked up by resource name through DesignHelper rather than by resource id.
        int AppPrimaryColor = DesignHelper.getColor(mActivity, "colorPrimary");
        int AppBtnBgColor = DesignHelper.getColor(mActivity, "colorBtnBg");

        Bitmap bgBitmap = DesignHelper.getAppBG(mActivity);
        DesignHelper.setRelativeLayoutBG(mActivity, bgBitmap, bg_layer);

        DesignHelper.setTextViewColor(mActivity, AppPrimaryColor, heading_tv);

        DesignHelper.setFAButtonColor2(mActivity, AppBtnBgColor, fab);

        DesignHelper.setSwipesetProgressBackgroundColor(mActivity, AppPrimaryColor, swipeContainer);
    }
}
