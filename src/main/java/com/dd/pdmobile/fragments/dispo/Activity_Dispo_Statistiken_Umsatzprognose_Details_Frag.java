/*
 * Shows a revenue forecast for each branch. It downloads a JSON list of branches with their
 * forecast amounts, fills a spinner with one "Filiale: …" entry per branch, and displays the
 * chosen branch's amount in euros next to the data's last-update time. GetDataTask does the
 * loading: its background step calls populateFields, which fills valuesFilialen,
 * loadedUmsatzFilialenListItem and refreshDateTime. Its UI-thread step moves those into the
 * adapter and rowItemsUmsatzFilialenListItem, then calls setUmsatzText. A load starts once after
 * layout, on each swipe-to-refresh, and on a spinner selection while no rows are held; each start
 * checks connectivity first and otherwise shows a dialog.
 */
package com.dd.pdmobile.fragments.dispo;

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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Statistiken_Kontakte_Details;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.models.UmsatzprognoseFilialenListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Dispo_Statistiken_Umsatzprognose_Details_Frag extends Fragment implements SwipeRefreshLayout.OnRefreshListener
{
	private FragmentActivity mActivity;
	private TextView heading_text,
					refresh_dateTime_label,
					refresh_dateTime_tv,
					umsatz_umsatzMonat_tv;
	private LinearLayout	bg_layer;
	
	private SwipeRefreshLayout	swipeContainer;
	
	private Spinner spinnerUmsatzFilialen;
	private ArrayList<String> valuesFilialen;
    private ArrayAdapter<String> spinnerArrayAdapterFilialen;
	/**
	 * Position of the selected spinner entry, used directly as an index into
	 * rowItemsUmsatzFilialenListItem; labels and items line up because populateFields adds both in
	 * the same loop pass.
	 */
	protected int filialenChoiceUmsatz = 0;
	/**
	 * The list the UI reads from; it is replaced only in onPostExecute, on the UI thread.
	 */
	private ArrayList<UmsatzprognoseFilialenListItem> rowItemsUmsatzFilialenListItem;
	/**
	 * Filled on the worker thread by populateFields and passed to the UI thread through
	 * GetDataTask.items.
	 */
	private ArrayList<UmsatzprognoseFilialenListItem> loadedUmsatzFilialenListItem;
	
	private PDMobileConfigSQL PDMobileConfigSQL;
	/**
	 * Server timestamp kept as text and parsed with Long.parseLong in setRefreshDateTime; a blank
	 * value is shown as unknown.
	 */
	private String refreshDateTime = "";
	
	public String firstname, lastname, email;
	
	public Activity_Dispo_Statistiken_Umsatzprognose_Details_Frag()
	{}

	/**
	 * Factory that attaches the given Bundle as the fragment's arguments.
	 */
	public static Activity_Dispo_Statistiken_Umsatzprognose_Details_Frag newInstance(Bundle args) {
		Activity_Dispo_Statistiken_Umsatzprognose_Details_Frag fragment = new Activity_Dispo_Statistiken_Umsatzprognose_Details_Frag();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Lets the framework call onCreateOptionsMenu and onOptionsItemSelected for this fragment.
		setHasOptionsMenu(true);
		
		LinearLayout rootView = (LinearLayout) inflater.inflate(
			R.layout.layout_activity_dispo_statistiken_umsatzprognose_details, 
			container, 
			false);

		this.mActivity = this.getActivity();
		
		bg_layer = rootView.findViewById(R.id.bg_layer);

		heading_text							= rootView.findViewById(R.id.heading_text);
		refresh_dateTime_label					= rootView.findViewById(R.id.refresh_dateTime_label);
		refresh_dateTime_tv						= rootView.findViewById(R.id.refresh_dateTime_text);
		umsatz_umsatzMonat_tv					= rootView.findViewById(R.id.umsatz_umsatzMonat_text);
		refresh_dateTime_tv						= rootView.findViewById(R.id.refresh_dateTime_text);

		spinnerUmsatzFilialen					= rootView.findViewById(R.id.spinnerUmsatzFilialen);
		valuesFilialen							= new ArrayList<String>();
		spinnerArrayAdapterFilialen				= new ArrayAdapter<String>(
		getActivity(),R.layout.layout_simple_spinner_dropdown_item, 
			    valuesFilialen);
			spinnerArrayAdapterFilialen.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);
		
			spinnerUmsatzFilialen.setAdapter(spinnerArrayAdapterFilialen);
			
			spinnerUmsatzFilialen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> parent, View view,
						int position, long id) 
				{
					filialenChoiceUmsatz = position;
					
					// If rows are already loaded, a selection only changes the displayed amount;
					// with no rows yet, it starts a fetch instead.
					if(rowItemsUmsatzFilialenListItem.size() > 0){
					setUmsatzText();
					}else if(BackgroundHelper.getConnectivityStatus(mActivity)) {
						new GetDataTask().execute();
					} else {
						DialogHelper.connectivityStatusDialog(mActivity);
					}
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {
					filialenChoiceUmsatz = 0;
				}
			});
		
		swipeContainer = rootView.findViewById(R.id.swipeContainer);
		swipeContainer.setOnRefreshListener(this);
		swipeContainer.setColorSchemeResources(android.R.color.white);
		
		/*
	    Showing Swipe Refresh animation on activity create
	    
	    As animation won't start on onCreate, let's post runnable.
	    */
		swipeContainer.post(new Runnable() {

			@Override
	        public void run() {
				if(BackgroundHelper.getConnectivityStatus(mActivity)) {
					
					new GetDataTask().execute();
				} else {
					DialogHelper.connectivityStatusDialog(mActivity);
				}
	        }
	    });
		
		setAppDesign();
		
		return rootView;
	}


	/**
	 * Runs inside doInBackground, so it does network and database work and touches no views.
	 * Credentials come from tbl_Config, and the config database is closed once the response is in.
	 * If the response is empty, both lists stay empty and refreshDateTime keeps its old value. On
	 * a JSON error, entries parsed before the failure remain.
	 */
	private void populateFields(){
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();
				
		String username = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
		String pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");

		String requestURL = PDInternetSupport.MakeRequestURLString( mActivity, username, pass, 0 );
		requestURL = requestURL + "&area=dispo_statistik_prognose_liste";
		
		StringBuilder jsonResult = BackgroundHelper.getJsonResults(mActivity, requestURL, false);
		
		PDMobileConfigSQL.close();
		
		loadedUmsatzFilialenListItem = 
				new ArrayList<UmsatzprognoseFilialenListItem>();
		
		// Builds a new list rather than clearing the one the adapter shows; onPostExecute later
		// refills the adapter from it on the UI thread.
		valuesFilialen = new ArrayList<String>() ;
		
		if(jsonResult.length() > 0) {
			
			try {
				JSONObject json = new JSONObject(jsonResult.toString());
				
				/*
				 * Init lastUpdate Field 
				 * */
				refreshDateTime = json.getString("LastUpdate");
				JSONArray jsonArrayFilialen = json.getJSONArray("Filialen");
				
				for (int i = 0; i < jsonArrayFilialen.length(); i++) {
					
					UmsatzprognoseFilialenListItem item = new UmsatzprognoseFilialenListItem(
							this.refreshDateTime,
							jsonArrayFilialen.getJSONObject(i).getString("Filiale"),
							jsonArrayFilialen.getJSONObject(i).getString("Umsatzprognose")
					);
					
					// The label is added in the same iteration as its item, so spinner position n
					// maps to item n.
					this.valuesFilialen.add("Filiale: " + jsonArrayFilialen.getJSONObject(i).getString("Filiale")
							);
					loadedUmsatzFilialenListItem.add(item);
				}

			} catch (JSONException e) {
				Log.e("JSON ERROR",
						"Cannot process JSON results", e);
			}
		}
	}
	
	private void setUmsatzText(){
		// After a reload with fewer branches the choice can be too high until the spinner reselects.
		if(filialenChoiceUmsatz < rowItemsUmsatzFilialenListItem.size()){
			UmsatzprognoseFilialenListItem i = rowItemsUmsatzFilialenListItem.get(this.filialenChoiceUmsatz);
			this.umsatz_umsatzMonat_tv.setText(formatToMoneyAmount(i.getUmsatzprognose()));
		}
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		item.getItemId();
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * The cast requires the host activity to be Activity_Disponent_Statistiken_Kontakte_Details.
	 */
	private void backLink()
	{
		((Activity_Disponent_Statistiken_Kontakte_Details)getActivity()).onBackPressed();
	}

	/**
	 * optCase 0 shows the loading text and 1 shows the formatted timestamp; any other value leaves
	 * the text as it is.
	 */
	private void setRefreshDateTime(int optCase){
		switch(optCase){
			case 0: refresh_dateTime_tv.setText(this.mActivity.getResources().getString(R.string.wirdGeladen));
					break;
			case 1: if(!refreshDateTime.trim().equals("")){
					    // The localized Uhr string is wrapped in single quotes so the pattern
					    // treats it as literal text. The result reads day.month.year,
					    // hours:minutes followed by that word, rendered in GMT.
					    String date = DateTimeHelper.getDateFormatFromTimeStamp(
					    		Long.parseLong(refreshDateTime),
					    		"dd'.'MM'.'yyyy',' HH:mm '" 
					    		+  this.mActivity.getResources().getString(R.string.Uhr)
					    		+ "'",
					    		"GMT"
								
						);
						
						refresh_dateTime_tv.setText(date);
					} else {
					refresh_dateTime_tv.setText(this.mActivity.getResources().getString(R.string.unbekannt));
				}
			break;
		}
	}
	
	/**
	 * Turns a plain decimal string with a dot into German-style money text: dots group thousands,
	 * a comma separates the cents, and " EUR" is appended.
	 */
	public String formatToMoneyAmount(String AmountAsString){
		
		DecimalFormatSymbols otherSymbols = DecimalFormatSymbols.getInstance();
		otherSymbols.setGroupingSeparator('.');
		DecimalFormat formatter = new DecimalFormat("###,###.##", otherSymbols);
		
		String retVal = "";
		
		// Only a blank value or exactly "0" takes this shortcut; "0.0" goes through the decimal
		// branch.
		if(AmountAsString.trim().equals("") || AmountAsString.trim().equals("0")){
			retVal = "0,00 EUR";
		} else {
			// Example: "1234.5" becomes "1234,5", splits into "1234" and "5", the cents are padded
			// to "50", and the result is "1.234,50 EUR". A part such as "567" is cut to "56",
			// which truncates rather than rounds.
			if(AmountAsString.contains(".")){
				AmountAsString = AmountAsString.replace(".", ",");
				String[] amountValues = AmountAsString.split(",");
				// Only index 1 is changed, and after the first pass it already has two characters,
				// so further passes change nothing.
				for(int n=0; n < amountValues.length; n++){
					if(amountValues[1].length() > 2){
						amountValues[1] = amountValues[1].substring(0, 2);
					}
					if(amountValues[1].length() == 1){
						amountValues[1] = amountValues[1] + "0";
					}
				}
				
				long euros = Long.parseLong(amountValues[0]);
				// Long.parseLong("-0") gives 0, which loses the sign, so "-" is put back when the
				// euro part is negative zero and the cents are not all zeros. For example, "-0.5"
				// gives "-0,50 EUR".
				amountValues[0] = (euros == 0 && amountValues[0].startsWith("-") && !amountValues[1].matches("0*") ? "-" : "") + formatter.format(euros);
				
				AmountAsString = amountValues[0] + "," + amountValues[1];
				retVal =  AmountAsString + " EUR";
			} else {
				// Whole amounts get ",00" appended after grouping; "2500" gives "2.500,00 EUR".
				retVal = "," + "00 EUR";
				retVal = formatter.format(Long.parseLong(AmountAsString)) +  retVal;
			}
		}
		
		return retVal;
	}
	
	@Override
	public void onRefresh() {
		if(BackgroundHelper.getConnectivityStatus(mActivity)) {
			new GetDataTask().execute();
		} else {
			DialogHelper.connectivityStatusDialog(mActivity);
			// Offline, no task runs to stop the pull-to-refresh indicator, so it is stopped here.
			swipeContainer.setRefreshing(false);
		}
	}
	
	/**
	 * Loads data on a worker thread and applies it on the UI thread; onPreExecute and
	 * onPostExecute bracket the refresh indicator.
	 */
	class GetDataTask extends AsyncTask<Void, Void, Void> {
		
		private ArrayList<UmsatzprognoseFilialenListItem> items;
		
		@Override
		protected Void doInBackground(Void... params) {
			populateFields();
			items = loadedUmsatzFilialenListItem;
			return null;
		}
		
		@Override
	    protected void onPostExecute(Void result) {
			// Assigned before setUmsatzText so the amount is read from the new data; later spinner
			// callbacks then see the rows and skip another fetch.
			rowItemsUmsatzFilialenListItem = items;
			spinnerArrayAdapterFilialen.clear();
			spinnerArrayAdapterFilialen.addAll(valuesFilialen);
			spinnerArrayAdapterFilialen.notifyDataSetChanged();
			setRefreshDateTime(1);
			setUmsatzText();
			swipeContainer.setRefreshing(false);
			super.onPostExecute(null);
			
		}        
		 
		@Override
		protected void onPreExecute() {

			super.onPreExecute();
			// Shows the refresh indicator on the UI thread before background work starts;
			// onPostExecute stops it.
			swipeContainer.setRefreshing(true);
			
		}
	}
	
	/**
	 * Applies the theme's primary color to the headings and refresh indicator, and the app
	 * background bitmap to bg_layer.
	 */
	private void setAppDesign() 
	{
		int colorPrimary = DesignHelper.getColor(this.mActivity, "colorPrimary");
		Bitmap backgroundBitmap = DesignHelper.getAppBG(this.mActivity);
		
		DesignHelper.setLinearLayoutBG(this.mActivity, backgroundBitmap, this.bg_layer);		
		DesignHelper.setTextViewColor(this.mActivity, colorPrimary, this.heading_text);
		DesignHelper.setTextViewColor(this.mActivity, colorPrimary, refresh_dateTime_label);
		DesignHelper.setSwipesetProgressBackgroundColor(this.mActivity, colorPrimary, swipeContainer);
	}
}
