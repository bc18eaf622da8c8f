/*
 * Shows the Kontakte_Gesamt value that the server reports for the branch picked in a spinner, plus
 * the time the data was last updated. GetDataTask carries each load: onPreExecute starts the swipe
 * indicator, doInBackground runs populateFields to request the data with the stored login and
 * parse it into new lists, and onPostExecute installs those lists, refills the spinner and updates
 * the texts. Loads start after view creation, on a swipe gesture, and from the spinner when the
 * held row list is empty. Spinner labels and rows are built in step, so a spinner position indexes
 * the matching row.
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
import com.dd.pdmobile.models.KundenkontakteFilialenListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Dispo_Statistiken_Kontakte_Details_Kunden_Frag extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
	private FragmentActivity mActivity;
	private LinearLayout bg_layer;
	
	private TextView heading_text, refresh_dateTime_label,refresh_dateTime_tv, kundenkontakte_filiale_Kontakte_Gesamt_tv;
	private Spinner spinnerKundenkontakteFilialen;
	/**
	 * Starts as the adapter's backing list; populateFields then points it at a new list of labels,
	 * which onPostExecute copies into the adapter.
	 */
	private ArrayList<String> valuesFilialen;
	private ArrayAdapter<String> spinnerArrayAdapterFilialen;
	
	/**
	 * Rows read on the UI thread by spinner position; only onPostExecute assigns this field.
	 */
	private ArrayList<KundenkontakteFilialenListItem> rowItemsKundenkontakteFilialen;
	/**
	 * Built on the background thread and passed over only in onPostExecute, so the UI never sees a
	 * half-filled list.
	 */
	private ArrayList<KundenkontakteFilialenListItem> loadedRowItems;
	
	private SwipeRefreshLayout swipeContainer;
	
	/**
	 * Spinner position of the chosen branch and index into rowItemsKundenkontakteFilialen; it is 0
	 * when nothing is selected.
	 */
	protected int filialenChoiceKundenkontakte = 0;
	
	private PDMobileConfigSQL PDMobileConfigSQL;  
	
    public String firstname, lastname, email;
    
    /**
     * LastUpdate text from the last response that parsed far enough; it stays unchanged when a
     * response is empty or fails before this key is read.
     */
    private String refreshDateTime = "";
	
	// The newInstance important in order to use arguments
    public static Activity_Dispo_Statistiken_Kontakte_Details_Kunden_Frag newInstance(Bundle arguments){  
        Activity_Dispo_Statistiken_Kontakte_Details_Kunden_Frag f = new Activity_Dispo_Statistiken_Kontakte_Details_Kunden_Frag();  
        // The framework keeps arguments set this way across recreation of the fragment.
        f.setArguments(arguments);  
        return f;  
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        
        // Create the XML layout
        LinearLayout v = (LinearLayout) inflater.inflate(R.layout.layout_activity_dispo_statistiken_kontakte_details_kunden, container, false);
        
		mActivity = getActivity();
		
		bg_layer = v.findViewById(R.id.bg_layer);
		
		heading_text = v.findViewById(R.id.heading_text);
		
		refresh_dateTime_label = v.findViewById(R.id.refresh_dateTime_label);
		refresh_dateTime_tv = v.findViewById(R.id.refresh_dateTime_text);
	
		kundenkontakte_filiale_Kontakte_Gesamt_tv = v.findViewById(R.id.kundenkontakte_filiale_Kontakte_Gesamt_text);
		
		// Spinner - Filialen
		spinnerKundenkontakteFilialen = v.findViewById(R.id.spinnerKundenkontakteFilialen);
		valuesFilialen = new ArrayList<String>();
		// Each spinner entry is a "Filiale: <name>" label from populateFields.
		spinnerArrayAdapterFilialen = new ArrayAdapter<String>(getActivity(), R.layout.layout_simple_spinner_dropdown_item, valuesFilialen);
		spinnerArrayAdapterFilialen.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);
		spinnerKundenkontakteFilialen.setAdapter(spinnerArrayAdapterFilialen);
		spinnerKundenkontakteFilialen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					// rowItemsKundenkontakteFilialen is set only in onPostExecute. Selections
					// come after a finished load has filled the adapter.
					filialenChoiceKundenkontakte = position;
					// No branches loaded yet - fetching...
					if (rowItemsKundenkontakteFilialen.size() > 0) {
						setKundenText();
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
				// With position 0, the next setKundenText shows the first branch, if any.
				filialenChoiceKundenkontakte = 0;
			}
		});
		
		swipeContainer = v.findViewById(R.id.swipeContainer);
		swipeContainer.setOnRefreshListener(this);
		swipeContainer.setColorSchemeResources(android.R.color.white);
		// The posted run happens after onCreateView returns, so the views assigned above exist
		// when the task touches them.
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
		// The request URL is made from the UserName and Pass values in tbl_Config.
		String url = PDInternetSupport.MakeRequestURLString(mActivity, PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue","ConfigName='UserName'"), PDMobileConfigSQL.GetScalarValue("tbl_Config","ConfigValue","ConfigName='Pass'"), 0);
		// This area selects the Kunden statistic; the rest of the request matches the
		// Interessenten fragment.
		url = url + "&area=dispo_statistik_kunden_filialen";
		
        StringBuilder json_Result = BackgroundHelper.getJsonResults(mActivity, url, false);
		
		PDMobileConfigSQL.close();
		
		loadedRowItems = new ArrayList<KundenkontakteFilialenListItem>();
		// The adapter's own list, made in onCreateView, is cleared in onPostExecute, so a
		// separate list must carry the new names. An empty response leaves it empty, like the
		// rows.
		valuesFilialen = new ArrayList<String>();
		
		// An empty response leaves both new lists empty, clearing the spinner while
		// refreshDateTime keeps its earlier value.
		if(json_Result.length() > 0){
			try{
				JSONObject jsonObj = new JSONObject(json_Result.toString());
				// If LastUpdate is missing this throws before any branch is read, leaving both
				// lists empty.
				refreshDateTime = jsonObj.getString("LastUpdate");
				
				JSONArray items = jsonObj.getJSONArray("Filialen");
				// A JSONException inside the loop stops it; entries read before that point remain,
				// still paired as label and row.
				for (int i = 0; i < items.length(); i++) {
						KundenkontakteFilialenListItem  item = new KundenkontakteFilialenListItem(
								refreshDateTime,
								items.getJSONObject(i).getString("Filiale"),
								items.getJSONObject(i).getString("Kontakte_Gesamt")
							);
						
						// Label and row are added together, so array entry i becomes both spinner
						// position i and row i.
						valuesFilialen.add("Filiale: " + items.getJSONObject(i).getString("Filiale"));
						loadedRowItems.add(item);
				}
			}catch(JSONException ex){
				// JSON Error
				Log.e("JSON ERROR", "Cannot process JSON results", ex); 
			}
		}
	}
	
	// Set Kundenkontakte of current selected filiale
	private void setKundenText(){
		// When the index is past the end, the old text stays: a kept position 3 after a reload of
		// 3 rows changes nothing until a new selection arrives.
		if(filialenChoiceKundenkontakte < rowItemsKundenkontakteFilialen.size()){
			// The index may be a spinner position from an earlier load, so it is checked.
			KundenkontakteFilialenListItem filialeItem = rowItemsKundenkontakteFilialen.get(filialenChoiceKundenkontakte);
			kundenkontakte_filiale_Kontakte_Gesamt_tv.setText(filialeItem.getKontakteGesamt());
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
			
			// Long.parseLong throws NumberFormatException for a non-numeric LastUpdate, and
			// nothing here catches it.
			if(!refreshDateTime.trim().equals("")){
				// Quoted pattern parts are literal text, so the Uhr resource string follows the
				// time; the date is formatted in GMT.
				String myDateTime =	DateTimeHelper.getDateFormatFromTimeStamp(Long.parseLong(refreshDateTime), "dd'.'MM'.'yyyy',' HH:mm '"+mActivity.getResources().getString(R.string.Uhr) + "'", "GMT");
				
				refresh_dateTime_tv.setText(myDateTime);
			}else{
				refresh_dateTime_tv.setText(mActivity.getResources().getString(R.string.unbekannt));
			}
		}
	}
	
	@Override
	public void onRefresh() {
		// When offline no task runs to stop the indicator, so it is cleared here after the dialog.
		if(BackgroundHelper.getConnectivityStatus(mActivity)){
			new GetDataTask().execute();
		}else{
			DialogHelper.connectivityStatusDialog(mActivity);
			swipeContainer.setRefreshing(false);
		}
		
	}
	
	 /**
	  * An inner class so it reaches the fragment's fields; every load needs a new instance because
	  * an AsyncTask executes only once.
	  */
	 class GetDataTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPostExecute(Void result) {
			// Installing the rows before refilling the adapter means any selection callback fired
			// by the refill reads the new rows.
			rowItemsKundenkontakteFilialen = loadedRowItems;
			spinnerArrayAdapterFilialen.clear();
			spinnerArrayAdapterFilialen.addAll(valuesFilialen);
			spinnerArrayAdapterFilialen.notifyDataSetChanged();
			setRefreshDateTime(1);
			// Applies the kept position to the new rows, guarded against positions past their end.
			setKundenText();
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
	 * Applies the colorPrimary color to the heading, the refresh label and the swipe progress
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
