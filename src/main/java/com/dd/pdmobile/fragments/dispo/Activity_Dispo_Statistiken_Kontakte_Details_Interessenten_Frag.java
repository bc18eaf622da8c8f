/*
 * Shows the Kontakte_Gesamt value that the server reports for the branch chosen in a spinner,
 * together with the time of the server's last update. Every load runs through GetDataTask:
 * onPreExecute shows the swipe indicator, doInBackground calls populateFields to build the request
 * and parse the JSON into fresh lists, and onPostExecute swaps those lists in, refills the spinner
 * and updates both texts. A load starts once after the view is created, on each swipe gesture, and
 * from the spinner whenever no rows are held. Spinner position i and row i always describe the
 * same branch.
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
import com.dd.pdmobile.models.InteressentenkontakteFilialenListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Dispo_Statistiken_Kontakte_Details_Interessenten_Frag extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
	private FragmentActivity mActivity;
	private LinearLayout bg_layer;
	
	private TextView heading_text, refresh_dateTime_label,refresh_dateTime_tv, interessentenkontakte_filiale_Kontakte_Gesamt_tv;
	private Spinner spinnerInteressentenkontakteFilialen;
	/**
	 * At first this is the adapter's backing list; populateFields later replaces it with a fresh
	 * list of labels, which onPostExecute copies into the adapter, so after the first load it is
	 * no longer the list the adapter shows.
	 */
	private ArrayList<String> valuesFilialen;
	private ArrayAdapter<String> spinnerArrayAdapterFilialen;
	
	/**
	 * Rows the UI reads, indexed by spinner position; only onPostExecute assigns this field, on
	 * the UI thread.
	 */
	private ArrayList<InteressentenkontakteFilialenListItem> rowItemsInteressentenkontakteFilialen;
	/**
	 * Filled on the background thread and handed over only in onPostExecute, so the UI never reads
	 * a list while it is still being built.
	 */
	private ArrayList<InteressentenkontakteFilialenListItem> loadedRowItemsInteressentenkontakteFilialen;
	
	private SwipeRefreshLayout swipeContainer;
	
	/**
	 * Spinner position of the chosen branch, used directly as an index into
	 * rowItemsInteressentenkontakteFilialen; it falls back to 0 when nothing is selected.
	 */
	protected int filialenChoiceInteressentenkontakte = 0;
	
	private PDMobileConfigSQL PDMobileConfigSQL;  
	
    public String firstname, lastname, email;
    
    /**
     * Raw LastUpdate string from the last response that parsed far enough; an empty or failing
     * response keeps the earlier value, and an empty value makes the refresh label show the
     * unknown text.
     */
    private String refreshDateTime = "";
	
	// The newInstance important in order to use arguments
    public static Activity_Dispo_Statistiken_Kontakte_Details_Interessenten_Frag newInstance(Bundle arguments){  
    	Activity_Dispo_Statistiken_Kontakte_Details_Interessenten_Frag f = new Activity_Dispo_Statistiken_Kontakte_Details_Interessenten_Frag();  
        // Arguments set here are kept by the framework when it recreates the fragment, unlike
        // constructor parameters.
        f.setArguments(arguments);  
        return f;  
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        
        // Create the XML layout
        LinearLayout v = (LinearLayout) inflater.inflate(R.layout.layout_activity_dispo_statistiken_kontakte_details_interessenten, container, false);
		mActivity = getActivity();
		
		bg_layer = v.findViewById(R.id.bg_layer);
		
		heading_text = v.findViewById(R.id.heading_text);
		
		refresh_dateTime_label = v.findViewById(R.id.refresh_dateTime_label);
		refresh_dateTime_tv = v.findViewById(R.id.refresh_dateTime_text);
	
		interessentenkontakte_filiale_Kontakte_Gesamt_tv = v.findViewById(R.id.interessentenkontakte_filiale_Kontakte_Gesamt_text);
		
		// Spinner - Filialen
		spinnerInteressentenkontakteFilialen = v.findViewById(R.id.spinnerInteressentenkontakteFilialen);
		valuesFilialen = new ArrayList<String>();
		// The spinner shows the "Filiale: <name>" labels that populateFields builds, one per row.
		spinnerArrayAdapterFilialen = new ArrayAdapter<String>(getActivity(), R.layout.layout_simple_spinner_dropdown_item, valuesFilialen);
		spinnerArrayAdapterFilialen.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);
		spinnerInteressentenkontakteFilialen.setAdapter(spinnerArrayAdapterFilialen);
		spinnerInteressentenkontakteFilialen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					// rowItemsInteressentenkontakteFilialen is first assigned in onPostExecute.
					// Selection events arrive only once the adapter has entries, which happens
					// after a load finishes.
					filialenChoiceInteressentenkontakte = position;
					// No branches loaded yet - fetching...
					
					if (rowItemsInteressentenkontakteFilialen.size() > 0) {
						setInteressentenText();
					} else {
						if(BackgroundHelper.getConnectivityStatus(mActivity)){
							new GetDataTask().execute();
						}else{
							DialogHelper.connectivityStatusDialog(mActivity);
						}
					}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				// Resetting to 0 makes the next setInteressentenText show the first branch, if
				// there is one.
				filialenChoiceInteressentenkontakte = 0;
			}
		});
		
		swipeContainer = v.findViewById(R.id.swipeContainer);
		swipeContainer.setOnRefreshListener(this);
		swipeContainer.setColorSchemeResources(android.R.color.white);
		// Posting to the view's queue runs the first load after onCreateView has returned, so
		// every view field assigned above is set before onPreExecute and onPostExecute use it.
		swipeContainer.post(new Runnable() {
		    @Override
		    public void run() {
		    	if(BackgroundHelper.getConnectivityStatus(mActivity)){
		    		new GetDataTask().execute();
				}else{
					DialogHelper.connectivityStatusDialog(mActivity);
				}
		    }
		});
		
		// Set Design to view
		setAppDesign();
            
        return v;
    }
    
    // Get the data
	private void populateFields(){
		// PDMobile SQLite - tbl_Config
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity); 
		PDMobileConfigSQL.open();
		// The request URL is built from the UserName and Pass entries stored in tbl_Config.
		String url = PDInternetSupport.MakeRequestURLString(mActivity, PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue","ConfigName='UserName'"), PDMobileConfigSQL.GetScalarValue("tbl_Config","ConfigValue","ConfigName='Pass'"), 0);
		// The area parameter selects this statistic; the Kunden fragment sends the same request
		// with a different area.
		url = url + "&area=dispo_statistik_interessenten_filialen";
		
        StringBuilder json_Result = BackgroundHelper.getJsonResults(mActivity, url, false);
		
		PDMobileConfigSQL.close();
		
		loadedRowItemsInteressentenkontakteFilialen = new ArrayList<InteressentenkontakteFilialenListItem>();
		// A new list is needed because onPostExecute clears the adapter, whose backing list is
		// the one made in onCreateView. Filling that list here would be wiped before addAll.
		// An empty response leaves it empty, like the rows.
		valuesFilialen = new ArrayList<String>();
		
		// An empty response skips parsing and leaves both fresh lists empty, so the spinner is
		// cleared while the previous LastUpdate stays.
		if(json_Result.length() > 0){
			try{
				JSONObject jsonObj = new JSONObject(json_Result.toString());
				// A missing LastUpdate throws here, before any branch is read, so both lists stay
				// empty.
				refreshDateTime = jsonObj.getString("LastUpdate");
				
				JSONArray items = jsonObj.getJSONArray("Filialen");
				// A JSONException partway through the array ends the loop; entries read before it
				// stay in both lists, so labels and rows still match in count.
				for (int i = 0; i < items.length(); i++) {
						InteressentenkontakteFilialenListItem  item = new InteressentenkontakteFilialenListItem(
								refreshDateTime,
								items.getJSONObject(i).getString("Filiale"),
								items.getJSONObject(i).getString("Kontakte_Gesamt")
							);
						
						// Label and row are appended in the same step, so for example the third
						// array entry becomes spinner position 2 and row 2.
						valuesFilialen.add("Filiale: " + items.getJSONObject(i).getString("Filiale"));
						loadedRowItemsInteressentenkontakteFilialen.add(item);
				}
			}catch(JSONException ex){
				// JSON Error
				Log.e("JSON ERROR", "Cannot process JSON results", ex); 
			}
		}
	}
	
	// Set Interessentenkontakte of current selected filiale
	private void setInteressentenText(){
		// An out-of-range index leaves the old text: with position 2 kept and a reload returning 2
		// rows, nothing changes until the spinner reports a new position.
		if(rowItemsInteressentenkontakteFilialen.size() > filialenChoiceInteressentenkontakte){
			// After a reload with fewer branches the old index can exceed size until the spinner reselects.
			InteressentenkontakteFilialenListItem filialeItem = rowItemsInteressentenkontakteFilialen.get(filialenChoiceInteressentenkontakte);
			interessentenkontakte_filiale_Kontakte_Gesamt_tv.setText(filialeItem.getKontakteGesamt());
		}
	}

    @Override
    public void onCreateOptionsMenu(Menu menu,MenuInflater inflater){
    }
    
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		item.getItemId();
		return super.onOptionsItemSelected(item);
	}
	
	private void backLink(){
		((Activity_Disponent_Statistiken_Kontakte_Details) getActivity()).onBackPressed();
	}
	
	
	// Set the refresh date/time text
	private void setRefreshDateTime(int status){
		// 0 -> wird geladen
		// 1 -> 09.07.2005, 14:33 Uhr
		if(status==0){
			refresh_dateTime_tv.setText(mActivity.getResources().getString(R.string.wirdGeladen));
		}else if(status==1){
			
			// A non-numeric LastUpdate makes Long.parseLong throw NumberFormatException, which
			// this method does not catch.
			if(!refreshDateTime.trim().equals("")){
				// The quoted parts of the pattern are literal text; the Uhr resource string is
				// quoted in after the time, and the time is formatted in GMT.
				String myDateTime =	DateTimeHelper.getDateFormatFromTimeStamp(Long.parseLong(refreshDateTime), "dd'.'MM'.'yyyy',' HH:mm '"+mActivity.getResources().getString(R.string.Uhr) + "'", "GMT");
				
				refresh_dateTime_tv.setText(myDateTime);
			}else{
				refresh_dateTime_tv.setText(mActivity.getResources().getString(R.string.unbekannt));
			}
		}
	}
	
	@Override
	public void onRefresh() {
		// Without a connection no task runs, so onPostExecute cannot stop the indicator the swipe
		// gesture started; it is stopped here instead.
		if(BackgroundHelper.getConnectivityStatus(mActivity)){
			new GetDataTask().execute();
		}else{
			DialogHelper.connectivityStatusDialog(mActivity);
			swipeContainer.setRefreshing(false);
		}
		
	}
	
	 /**
	  * An inner class so the task can reach the fragment's fields; each load creates a new
	  * instance because an AsyncTask can run only once.
	  */
	 class GetDataTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPostExecute(Void result) {
			// The rows are swapped in before the adapter is refilled, so any selection callback
			// that the refill fires reads the new rows.
			rowItemsInteressentenkontakteFilialen = loadedRowItemsInteressentenkontakteFilialen;
			spinnerArrayAdapterFilialen.clear();
			spinnerArrayAdapterFilialen.addAll(valuesFilialen);
			spinnerArrayAdapterFilialen.notifyDataSetChanged();
			setRefreshDateTime(1);
			// Applies the kept position to the new rows, guarded against a position past their
			// end.
			setInteressentenText();
			// Stops the indicator for initial loads and swipe loads alike.
			swipeContainer.setRefreshing(false);
			super.onPostExecute(result);
		}
	
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
			swipeContainer.setRefreshing(true);
		}
	
		@Override
		protected Void doInBackground(Void... params) {
			populateFields();
			return null;
		}
	}
	 
	/**
	 * Applies the theme's colorPrimary to the heading, the refresh label and the swipe progress
	 * background, and the app background bitmap to bg_layer.
	 */
	private void setAppDesign(){ 
		int primColor =  DesignHelper.getColor(mActivity, "colorPrimary");
		
		Bitmap bg = DesignHelper.getAppBG(mActivity);
		DesignHelper.setLinearLayoutBG(mActivity, bg, bg_layer);
		
		DesignHelper.setTextViewColor(mActivity, primColor, heading_text);
		DesignHelper.setTextViewColor(mActivity, primColor, refresh_dateTime_label);
		
		DesignHelper.setSwipesetProgressBackgroundColor(mActivity, primColor, swipeContainer);
	}

}
