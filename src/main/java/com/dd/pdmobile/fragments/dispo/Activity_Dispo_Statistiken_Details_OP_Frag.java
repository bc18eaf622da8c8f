/*
 * Shows open-item and payment amounts as euro strings under a pull-to-refresh container. The
 * loading path is the same as for the employee statistics: a connectivity check, then GetDataTask
 * with the loading state in onPreExecute. Its background step, populateFields, requests the same
 * dispo_statistik_main area but reads payment keys into string fields. onPostExecute passes each
 * field through formatToMoneyAmount into its view, but only while the fragment is attached.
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

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Dispo_Statistiken_Details_OP_Frag extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

	private Activity mActivity;

	private LinearLayout bg_layer;
	private SwipeRefreshLayout swipeContainer;

	private TextView heading_text, refresh_dateTime_label, refresh_dateTime_tv, op_zahlungserwartung_tv, op_zahlungseingangFaellig_tv,
			op_mahn1_tv, op_mahn2_tv, op_mahn3_tv, op_zahlungseingang_tv;
	
	private static final String LOG_TAG = "Datenabruf";
	private PDMobileConfigSQL PDMobileConfigSQL;
	private JSONObject jsonObj;
	
	/**
	 * Every amount starts as "", which formatToMoneyAmount turns into "0,00 EUR", so the views
	 * show zero until a load succeeds.
	 */
	private String refreshDateTime = "", Zahlungseingang = "", Mahn3Ungedruckt = "", Mahn2Ungedruckt = "", Mahn1Ungedruckt = "",
			OP_Faellig = "", Zahlungserwartung = "";

	// Factory method to create new instance of
	// this fragment using the provided parameters.
	public static Activity_Dispo_Statistiken_Details_OP_Frag newInstance(Bundle args) {
		Activity_Dispo_Statistiken_Details_OP_Frag fragment = new Activity_Dispo_Statistiken_Details_OP_Frag();
		fragment.setArguments(args);
		return fragment;
	}

	public Activity_Dispo_Statistiken_Details_OP_Frag() {
		// Empty constructor is required for fragments.
	}

	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		LinearLayout rootView= (LinearLayout) inflater.inflate(
				R.layout.layout_activity_dispo_statistiken_details_op, container, false);

		mActivity = getActivity();
		bg_layer = rootView.findViewById(R.id.bg_layer);
		
		heading_text = rootView.findViewById(R.id.heading_text);
		refresh_dateTime_label = rootView.findViewById(R.id.refresh_dateTime_label);

        op_zahlungserwartung_tv = rootView.findViewById(R.id.op_zahlungserwartung_text);
        op_zahlungseingangFaellig_tv = rootView.findViewById(R.id.op_zahlungseingangFaellig_text);
        op_mahn1_tv = rootView.findViewById(R.id.op_mahn1_text);
        op_mahn2_tv = rootView.findViewById(R.id.op_mahn2_text);
        op_mahn3_tv = rootView.findViewById(R.id.op_mahn3_text);
        op_zahlungseingang_tv = rootView.findViewById(R.id.op_zahlungseingang_text);
        refresh_dateTime_tv = rootView.findViewById(R.id.refresh_dateTime_text);
		
		// SwipeRefreshLayout
		swipeContainer = rootView.findViewById(R.id.swipeContainer);

		// Setup refresh listener which triggers new data loading
		swipeContainer.setOnRefreshListener(this);

		// Configure the refreshing colors
		swipeContainer.setColorSchemeResources(android.R.color.white);	
		
		// Deferred to the container's queue so the first load starts after the view has been
		// created; without a connection only the dialog is shown.
		swipeContainer.post(new Runnable() {
		        @Override
		        public void run() {
		        	if(BackgroundHelper.getConnectivityStatus(mActivity)){
		        		new GetDataTask().execute();
		        	} else {
		    			DialogHelper.connectivityStatusDialog(mActivity);
		    		}	        	
		        }
		    }
		);
		
		setAppDesign();
		return rootView;
	}
	
	/**
	 * Runs on the background thread; it writes only the string fields, and setText reads them
	 * later on the UI thread.
	 */
	private void populateFields () {
		
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();
		
		String UserName = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='" + "UserName" + "'");
		String Pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='" + "Pass" + "'");

		String url = PDInternetSupport.MakeRequestURLString(getActivity(), UserName, Pass, 0);

		// This is the same area the employee statistics request; this fragment reads different
		// keys from the same werte entries.
		url += "&area=dispo_statistik_main";

		StringBuilder jResults = BackgroundHelper.getJsonResults(mActivity, url, false);

		PDMobileConfigSQL.close();

		try {

			// Hole JSONObject aus JSON-String
			jsonObj = new JSONObject(jResults.toString());

			refreshDateTime = jsonObj.getString("LastUpdate");

			// holt JSONArray mit JSONObjects
			JSONArray werteArray = jsonObj.getJSONArray("werte");

			// An empty LastUpdate skips reading the values, so the old amounts stay.
			if(!refreshDateTime.equals("")){
				
				// Each pass overwrites the same fields, so only the last werte entry is shown, and
				// an empty array leaves everything as it was.
				for (int i = 0; i < werteArray.length(); i++) {

					// OP_Gesamt ermitteln
					Zahlungserwartung = werteArray.getJSONObject(i).getString("OP_Gesamt");

					// OP_Faellig ermitteln
					OP_Faellig = werteArray.getJSONObject(i).getString("OP_Faellig");

					// Mahn1Ungedruckt ermitteln
					Mahn1Ungedruckt = werteArray.getJSONObject(i).getString("Mahn1Ungedruckt");

					// Mahn2Ungedruckt ermitteln
					Mahn2Ungedruckt = werteArray.getJSONObject(i).getString("Mahn2Ungedruckt");

					// Mahn3Ungedruckt ermitteln
					Mahn3Ungedruckt = werteArray.getJSONObject(i).getString("Mahn3Ungedruckt");

					// Zahlungseingang ermitteln
					Zahlungseingang = werteArray.getJSONObject(i).getString("Zahlungseingang");
				}
			}
		} catch (JSONException e) {
			// The error is only logged; the views still show whatever the fields hold after the
			// partial parse.
			Log.e(LOG_TAG, "Cannot process JSON results", e);
		}
	}
	
	private void setText () {
		
		op_zahlungserwartung_tv.setText(formatToMoneyAmount(Zahlungserwartung));
        op_zahlungseingangFaellig_tv.setText(formatToMoneyAmount(OP_Faellig));
        op_mahn1_tv.setText(formatToMoneyAmount(Mahn1Ungedruckt));
        op_mahn2_tv.setText(formatToMoneyAmount(Mahn2Ungedruckt));
        op_mahn3_tv.setText(formatToMoneyAmount(Mahn3Ungedruckt));
        op_zahlungseingang_tv.setText(formatToMoneyAmount(Zahlungseingang));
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
	 * typ 0 shows the loading text and typ 1 shows LastUpdate as a GMT date and time, or "unknown"
	 * when it is blank.
	 */
	private void setRefreshDateTime (int typ) {
		
		if(typ == 0){
			refresh_dateTime_tv.setText(mActivity.getResources().getString(R.string.wirdGeladen));
		} else if (typ == 1) {

			if(!refreshDateTime.trim().equals("")){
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
	 * Turns a dot-decimal number string into German money text with dot grouping, a comma before
	 * exactly two decimals, and the suffix " EUR". Examples: "1500" gives "1.500,00 EUR", and
	 * "1234.5" gives "1.234,50 EUR".
	 */
	public String formatToMoneyAmount (String zahl) {

		String formatedMoney = "";

		// Only the grouping separator is set. The formatter is given whole longs only, so the
		// locale's decimal separator never shows up in the output.
		DecimalFormatSymbols decimalFormatSymbole = DecimalFormatSymbols.getInstance();
		decimalFormatSymbole.setGroupingSeparator('.');
		DecimalFormat decimalFormat = new DecimalFormat("###,###.##", decimalFormatSymbole);

		// A blank or exactly "0" input (after trimming) returns "0,00 EUR" directly, while "0.00"
		// goes through the dot branch and ends up the same.
		if (zahl.trim().equals("") || zahl.trim().equals("0")) {
			formatedMoney = "0,00 EUR";

		} else {
			String zahlString = "";

			if (zahl.contains(".")) {

				// Turning the dot into a comma and splitting on it yields the integer part in
				// element 0 and the fraction in element 1.
				zahl = zahl.replace(".", ",");
				String splittedZahl[] = zahl.split(",");
				// Each pass changes only element 1, so running it several times gives the same
				// result as running it once. The fraction is cut, not rounded: "567" becomes "56".
				// A single digit gets a 0 appended: "5" becomes "50".
				for (int i = 0; i < splittedZahl.length; i++) {
					if (splittedZahl[1].length() > 2) {
						splittedZahl[1] = splittedZahl[1].substring(0, 2);
					}
					if (splittedZahl[1].length() == 1) {
						splittedZahl[1] = splittedZahl[1] + 0;
					}
				}
				zahl = splittedZahl[0];
				// Only the integer part goes through the formatter, so "1234567" gives
				// "1.234.567".
				zahlString = decimalFormat.format(Long.parseLong(zahl));
				// Parsing "-0" gives 0, which drops the sign, so it is put back when the fraction
				// is non-zero. "-0.5" gives "-0,50 EUR", but "-0.00" stays "0,00 EUR".
				if (zahl.startsWith("-") && Long.parseLong(zahl) == 0 && !splittedZahl[1].matches("0*")) zahlString = "-" + zahlString;
				zahlString = zahlString + "," + splittedZahl[1];
			} else {
				// A number without a dot is formatted as a whole long with ",00" added; negatives
				// keep their sign, so "-1500" gives "-1.500,00".
				zahl = decimalFormat.format(Long.parseLong(zahl));
				zahlString = zahl + ",00";
			}
			formatedMoney = zahlString + " EUR";
		}
		return formatedMoney;
	}

	/**
	 * AsyncTask mit dem Daten abgerufen werden sollen
	 *
	 */
	class GetDataTask extends AsyncTask<Void, Void, Void> {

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
			// Runs on the UI thread before the request, showing the loading text and turning on
			// the spinner.
			setRefreshDateTime(0);
			super.onPreExecute();
			swipeContainer.setRefreshing(true);
		}
	}

	@Override
	public void onRefresh() {
		// A swipe starts the same task; without a connection it shows the dialog and turns off the
		// spinner the swipe started.
		if(BackgroundHelper.getConnectivityStatus(mActivity)){
    		new GetDataTask().execute();
    	} else {
			DialogHelper.connectivityStatusDialog(mActivity);
			swipeContainer.setRefreshing(false);
		}	
	}
	
	private void setAppDesign() {

		int actionBar_BG_color = DesignHelper.getColor(mActivity, "colorPrimary");

		Bitmap app_BG_bm = DesignHelper.getAppBG(mActivity);

		DesignHelper.setLinearLayoutBG(mActivity, app_BG_bm, bg_layer);
		
		DesignHelper.setTextViewColor(mActivity, actionBar_BG_color, heading_text);
		DesignHelper.setTextViewColor(mActivity, actionBar_BG_color, refresh_dateTime_label);

		DesignHelper.setSwipesetProgressBackgroundColor(mActivity, actionBar_BG_color, swipeContainer);
	}
}
