/*
 * Loads employee statistics and shows them in text views under a pull-to-refresh container. Both
 * the first display and each swipe check connectivity and then run GetDataTask. Its onPreExecute
 * shows the loading text and the spinner. Its background step calls populateFields, which reads
 * the stored credentials, requests the dispo_statistik_main area and stores the values in string
 * fields. onPostExecute copies those fields into the views only if the fragment is still attached.
 * The string fields are the only state shared between the background thread and the UI thread.
 */
package com.dd.pdmobile.fragments.dispo;

import android.app.Activity;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Dispo_Statistiken_Details_Mitarbeiter_Frag extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

	/**
	 * Set in onCreateView and then used from the background thread for database and network
	 * access, so it must be assigned before any GetDataTask runs.
	 */
	private Activity mActivity;

	private LinearLayout bg_layer;
	private SwipeRefreshLayout swipeContainer;

	private TextView heading_text, refresh_dateTime_label, refresh_dateTime_tv, mitarbeiter_gesamt_tv, mitarbeiter_produktiv_tv, mitarbeiter_unproduktiv_tv,
	mitarbeiter_krank_tv, mitarbeiter_garantiezeit_tv, mitarbeiter_bez_url_tv, mitarbeiter_unbez_url_tv, mitarbeiter_bez_fehlzeit_tv, mitarbeiter_unbez_fehlzeit_tv,
	mitarbeiter_ohne_status_tv, mitarbeiter_sonstiger_status_tv;
	
	private static final String LOG_TAG = "Datenabruf";
	/**
	 * Replaced with a newly opened instance on every load and closed in the same call, so between
	 * loads it holds a closed connection.
	 */
	private PDMobileConfigSQL PDMobileConfigSQL;
	private JSONObject jsonObj;
	
	/**
	 * Every value starts as "", so the views stay empty and the timestamp reads as unknown until a
	 * load succeeds; a failed load leaves the previous values in place.
	 */
	private String refreshDateTime = "", MAGesamt = "", MAProduktiv = "", MAUnproduktiv = "", MAKrank = "", MAGarantiezeit = "",
			MAbezUrl = "", MAunbezUrl = "", MAbezFehlzeit = "", MAunbezFehlzeit = "", MAohneStatus = "", MAsonstigerStatus = "";

	// Factory method to create new instance of
	// this fragment using the provided parameters.
	public static Activity_Dispo_Statistiken_Details_Mitarbeiter_Frag newInstance(Bundle args) {
		Activity_Dispo_Statistiken_Details_Mitarbeiter_Frag fragment = new Activity_Dispo_Statistiken_Details_Mitarbeiter_Frag();
		fragment.setArguments(args);
		return fragment;
	}

	public Activity_Dispo_Statistiken_Details_Mitarbeiter_Frag() {
		// Empty constructor is required for fragments.
	}

	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		LinearLayout rootView= (LinearLayout) inflater.inflate(
				R.layout.layout_activity_dispo_statistiken_details_mitarbeiter, container, false);

		mActivity = getActivity();
		bg_layer = rootView.findViewById(R.id.bg_layer);
		
		heading_text = rootView.findViewById(R.id.heading_text);
		refresh_dateTime_label = rootView.findViewById(R.id.refresh_dateTime_label);
		
        mitarbeiter_gesamt_tv = rootView.findViewById(R.id.mitarbeiter_gesamt_text);
        mitarbeiter_produktiv_tv = rootView.findViewById(R.id.mitarbeiter_produktiv_text);
        mitarbeiter_unproduktiv_tv = rootView.findViewById(R.id.mitarbeiter_unproduktiv_text);
        mitarbeiter_krank_tv = rootView.findViewById(R.id.mitarbeiter_krank_text);
        mitarbeiter_garantiezeit_tv = rootView.findViewById(R.id.mitarbeiter_garantiezeit_text);
        mitarbeiter_bez_url_tv = rootView.findViewById(R.id.mitarbeiter_bez_url_text);
        mitarbeiter_unbez_url_tv = rootView.findViewById(R.id.mitarbeiter_unbez_url_text);
        mitarbeiter_unbez_fehlzeit_tv = rootView.findViewById(R.id.mitarbeiter_unbez_fehlzeit_text);
        mitarbeiter_bez_fehlzeit_tv = rootView.findViewById(R.id.mitarbeiter_bez_fehlzeit_text);
        mitarbeiter_ohne_status_tv = rootView.findViewById(R.id.mitarbeiter_ohne_status_text);
        mitarbeiter_sonstiger_status_tv = rootView.findViewById(R.id.mitarbeiter_sonstiger_status_text);
		
        refresh_dateTime_tv = rootView.findViewById(R.id.refresh_dateTime_text);
		
		// SwipeRefreshLayout
		swipeContainer = rootView.findViewById(R.id.swipeContainer);

		// Setup refresh listener which triggers new data loading
		swipeContainer.setOnRefreshListener(this);

		// Configure the refreshing colors
		swipeContainer.setColorSchemeResources(android.R.color.white);	
		
		// Posting to the container's queue runs the first load after onCreateView has returned and
		// the container exists; without a connection it shows the dialog and stops the spinner
		// instead.
		swipeContainer.post(new Runnable() {
		        @Override
		        public void run() {
		        	if(BackgroundHelper.getConnectivityStatus(mActivity)){
		        		new GetDataTask().execute();
		        	} else {
		    			DialogHelper.connectivityStatusDialog(mActivity);
		    			swipeContainer.setRefreshing(false);
		    		}
		        }
		    }
		);
		
		// Has to come after the findViewById calls, because it styles bg_layer, heading_text,
		// refresh_dateTime_label and swipeContainer.
		setAppDesign();
		return rootView;
	}
	
	/**
	 * Runs on the background thread and touches no views; it only writes the string fields that
	 * setText and setRefreshDateTime read later on the UI thread.
	 */
	private void populateFields () {
		
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();
		
		String UserName = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='" + "UserName" + "'");
		String Pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='" + "Pass" + "'");

		// Credentials come from tbl_Config rows named UserName and Pass; the area parameter is
		// appended to the base request URL.
		String url = PDInternetSupport.MakeRequestURLString(getActivity(), UserName, Pass, 0);

		url += "&area=dispo_statistik_main";

		StringBuilder jResults = BackgroundHelper.getJsonResults(mActivity, url, false);

		// The database is needed only for the two credential lookups, so it is closed before the
		// JSON is parsed.
		PDMobileConfigSQL.close();

		try {

			// Hole JSONObject aus JSON-String
			jsonObj = new JSONObject(jResults.toString());
			
			// getString throws a JSONException if LastUpdate is missing; the catch then skips all
			// the value assignments below.
			refreshDateTime = jsonObj.getString("LastUpdate");
			
			// holt JSONArray mit JSONObjects
			JSONArray werteArray = jsonObj.getJSONArray("werte");
			
			// An empty LastUpdate means the values are not read at all, and the fields keep what
			// they held before.
			if(!refreshDateTime.equals("")){

				// Every pass overwrites the same fields, so the last entry wins: if werte holds
				// two objects with MAGesamt "10" and then "12", "12" is shown. An empty array
				// changes nothing.
				for (int i = 0; i < werteArray.length(); i++) {

					// MAGesamt ermitteln
					MAGesamt = werteArray.getJSONObject(i).getString("MAGesamt");

					// MAProduktiv ermitteln
					MAProduktiv = werteArray.getJSONObject(i).getString("MAProduktiv");

					// MAUnproduktiv ermitteln
					MAUnproduktiv = werteArray.getJSONObject(i).getString("MAunproduktiv");
					
					// MAKrank ermitteln
					MAKrank = werteArray.getJSONObject(i).getString("MAKrank");
					
					// MAGarantiezeit ermitteln
					MAGarantiezeit = werteArray.getJSONObject(i).getString("MAGarantiezeit");
					
					// MAbezUrl ermitteln
					MAbezUrl = werteArray.getJSONObject(i).getString("MAbezUrl");
					
					// MAunbezUrl ermitteln
					MAunbezUrl = werteArray.getJSONObject(i).getString("MAunbezUrl");

					// MAbezFehlzeit ermitteln
					MAbezFehlzeit = werteArray.getJSONObject(i).getString("MAbezFehlzeit");

					// MAunbezFehlzeit ermitteln
					MAunbezFehlzeit = werteArray.getJSONObject(i).getString("MAunbezFehlzeit");

					// MAohneStatus ermitteln
					MAohneStatus = werteArray.getJSONObject(i).getString("MAohneStatus");
					
					// MAsonstigerStatus ermitteln
					MAsonstigerStatus = werteArray.getJSONObject(i).getString("MAsonstigerStatus");
				}
			}
		} catch (JSONException e) {
			// Errors are only logged, and the task still finishes. onPostExecute then shows
			// whatever the fields hold, which may mix new values assigned before the failing key
			// with old ones.
			Log.e(LOG_TAG, "Cannot process JSON results", e);
		}
	}
	
	/**
	 * The raw server strings are shown without any formatting.
	 */
	private void setText () {
		
		mitarbeiter_gesamt_tv.setText(MAGesamt);
		mitarbeiter_produktiv_tv.setText(MAProduktiv);
		mitarbeiter_unproduktiv_tv.setText(MAUnproduktiv);
		mitarbeiter_krank_tv.setText(MAKrank);
		mitarbeiter_garantiezeit_tv.setText(MAGarantiezeit);
		mitarbeiter_bez_url_tv.setText(MAbezUrl);
		mitarbeiter_unbez_url_tv.setText(MAunbezUrl);
		mitarbeiter_bez_fehlzeit_tv.setText(MAbezFehlzeit);
		mitarbeiter_unbez_fehlzeit_tv.setText(MAunbezFehlzeit);
		mitarbeiter_ohne_status_tv.setText(MAohneStatus);
		mitarbeiter_sonstiger_status_tv.setText(MAsonstigerStatus);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
	}

		@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {

		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onClick(View v) {
		
	}
	
	/**
	 * typ 0 shows the loading text and typ 1 shows the stored timestamp or "unknown"; any other
	 * value leaves the view unchanged.
	 */
	private void setRefreshDateTime (int typ) {
		
		if(typ == 0){
			refresh_dateTime_tv.setText(mActivity.getResources().getString(R.string.wirdGeladen));
		} else if (typ == 1) {
		
			if(!refreshDateTime.trim().equals("")){
				// LastUpdate is read as a numeric timestamp and rendered in GMT with the pattern
				// day.month.year, hour:minute, followed by the localized Uhr string as a quoted
				// literal.
				String refreshDT = DateTimeHelper.getDateFormatFromTimeStamp(
						Long.valueOf(Long.parseLong(refreshDateTime)), "dd'.'MM'.'yyyy"
								+ "',' HH:mm '" + mActivity.getResources().getString(R.string.Uhr) + "'", "GMT");
				refresh_dateTime_tv.setText(refreshDT);
			} else {
				refresh_dateTime_tv.setText(mActivity.getResources().getString(R.string.unbekannt));
			}
		}
	}

	/**
	 * AsyncTask mit dem Daten abgerufen werden sollen
	 *
	 */
	class GetDataTask extends AsyncTask<Void, Void, Void> {

		/**
		 * Runs on a worker thread, so only populateFields is called here and no view is touched.
		 */
		protected Void doInBackground(Void... params) {
			populateFields();
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

			// after the swipe has finished, do things
			if(isAdded()) {
				setText();
				setRefreshDateTime(1);
			}
			// Call setRefreshing(false) when the list has been refreshed.
			swipeContainer.setRefreshing(false);

			super.onPostExecute(null);
		}

		@Override
		protected void onPreExecute() {
			// Runs on the UI thread before doInBackground, so the loading text and the spinner
			// appear before the network request starts.
			setRefreshDateTime(0);
			super.onPreExecute();
			swipeContainer.setRefreshing(true);
		}
	}

	@Override
	public void onRefresh() {
		// A swipe takes the same path as the first load; without a connection the dialog is shown
		// and the spinner the swipe started is turned off.
		if(BackgroundHelper.getConnectivityStatus(mActivity)){
    		new GetDataTask().execute();
    	} else {
			DialogHelper.connectivityStatusDialog(mActivity);
			swipeContainer.setRefreshing(false);
		}	
	}
	
	/**
	 * The theme's colorPrimary tints the heading, the timestamp label and the spinner background,
	 * and the app background bitmap is placed behind the layout.
	 */
	private void setAppDesign() {

		int actionBar_BG_color = DesignHelper.getColor(mActivity, "colorPrimary");

		Bitmap app_BG_bm = DesignHelper.getAppBG(mActivity);

		DesignHelper.setLinearLayoutBG(mActivity, app_BG_bm, bg_layer);
		
		DesignHelper.setTextViewColor(mActivity, actionBar_BG_color, heading_text);
		DesignHelper.setTextViewColor(mActivity, actionBar_BG_color, refresh_dateTime_label);
		
		DesignHelper.setSwipesetProgressBackgroundColor(mActivity, actionBar_BG_color, swipeContainer);
	}
}
