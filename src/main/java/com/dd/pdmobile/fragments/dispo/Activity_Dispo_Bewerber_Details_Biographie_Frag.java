/*
 * Loads one applicant's biography entries from the server and shows them in a pull-to-refresh
 * list. The id from the fragment arguments goes into a request URL together with the user name and
 * password stored in the local config table. GetDataTask fetches and parses the JSON off the UI
 * thread into rowItems, vorname and nachname. Back on the UI thread it sets the host activity's
 * title and binds a new adapter. A load starts once after the view is created, only when arguments
 * exist, and again on every swipe, each time only if the device is online.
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
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Bewerber_Details;
import com.dd.pdmobile.adapters.BiographieListViewAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.models.BiographieListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Dispo_Bewerber_Details_Biographie_Frag extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener{

	/**
	 * Replaced by a fresh list on each load, so the adapter from an earlier load keeps showing its
	 * old list until setBiographieText builds a new one.
	 */
	private List<BiographieListItem> rowItems = null;
	private JSONObject jsonObj;
	private PDMobileConfigSQL PDMobileConfigSQL;	
	
	private BiographieListViewAdapter dataAdapterBiographie;
	private ListView BiographieListView;	
	private View empty;
	
	/**
	 * Set from the "id_bewerber" argument and sent as the id_mitarbeiter query parameter; stays
	 * null when the fragment has no arguments.
	 */
	private Integer id_mitarbeiter;
	
	/**
	 * Start empty, so the title shows blank names if no response has supplied them yet.
	 */
	private String nachname 				= "";
	private String vorname 					= "";
	
	private Activity mActivity;
	private LinearLayout bg_layer;
	private TextView heading_text;
	private SwipeRefreshLayout swipeContainer;

	public Activity_Dispo_Bewerber_Details_Biographie_Frag() {

	}
	/**
	 * Stores the bundle as fragment arguments, so onCreateView can read the id and the system can
	 * hand the same arguments back when it recreates the fragment.
	 */
	public static Activity_Dispo_Bewerber_Details_Biographie_Frag newInstance(
			Bundle bundle) { 		
		Activity_Dispo_Bewerber_Details_Biographie_Frag fragment = new Activity_Dispo_Bewerber_Details_Biographie_Frag();
		fragment.setArguments(bundle); 
		return fragment; 
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, 
			Bundle savedInstanceState) {
		setHasOptionsMenu(true); 


		LinearLayout rootView = (LinearLayout) inflater.inflate(R.layout.layout_activity_dispo_bewerber_details_biographie, container, false);
		mActivity = this.getActivity();
		bg_layer = rootView.findViewById(R.id.bg_layer);
		heading_text = rootView.findViewById(R.id.heading_text);

		BiographieListView = rootView.findViewById(R.id.biographieList);

		empty = rootView.findViewById(R.id.empty);		    
		swipeContainer = rootView.findViewById(R.id.swipeContainer);
		swipeContainer.setOnRefreshListener(this);
		swipeContainer.setColorSchemeResources(android.R.color.white);

		Bundle args = getArguments();

		if (args != null) {		
			
			// Bundle.getInt yields 0 when the key is absent, so a bundle without "id_bewerber"
			// requests id_mitarbeiter=0.
			id_mitarbeiter = args.getInt("id_bewerber");
			
			// Posting defers the first load until the current pass has finished and the view is
			// attached, so the spinner turned on in onPreExecute can appear.
			swipeContainer.post(new Runnable() {
                @Override
                public void run() {
                    if (BackgroundHelper.getConnectivityStatus(mActivity)) {                    
                        new GetDataTask().execute();                                     
                     }
                    else{                    	
                    	DialogHelper.connectivityStatusDialog(mActivity);                 	
                    }
                }
            });			
		}
		setAppDesign();

		return rootView;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {


	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// No item ids are handled here, so every selection goes to the superclass.
		switch (item.getItemId()) {


		}
		return super.onOptionsItemSelected(item);
	}
	/**
	 * Called from doInBackground, so it runs off the UI thread; the config database is open only
	 * while the credentials are read and the response is fetched.
	 */
	private void populateTaetigkeiten(){		
		rowItems = new ArrayList<BiographieListItem>();
		
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();

		String username = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
		String pass     = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");

		// Example: for id 42 the base URL gets
		// "&area=dispo_bewerber_details_biographie&id_mitarbeiter=42" appended.
		String url = PDInternetSupport.MakeRequestURLString(getActivity() ,username, pass, 0)+"&area=dispo_bewerber_details_biographie&id_mitarbeiter="+id_mitarbeiter+"";		
		StringBuilder response = BackgroundHelper.getJsonResults(mActivity, url, false);
		PDMobileConfigSQL.close();
		
		// The names are parsed in their own try, so a response without Vorname or Nachname still
		// fills the list, and the names then keep their earlier values.
		try { 

			jsonObj = new JSONObject(response.toString());

			vorname = jsonObj.getString("Vorname");
			nachname = jsonObj.getString("Nachname");

		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The response is parsed again because the first try may have failed before jsonObj was
		// assigned.
		try {

			jsonObj = new JSONObject(response.toString());

			JSONArray predsJsonArray = jsonObj.getJSONArray("biographie");
			Log.d("predsJsonArray.length()", "predsJsonArray.length(): "+predsJsonArray.length());

			// One entry missing a field throws and ends the loop, but entries already added stay:
			// if the third entry lacks "Firma", rowItems holds the first two.
			for (int i = 0; i < predsJsonArray.length(); i++) {
				BiographieListItem item = new BiographieListItem(predsJsonArray.getJSONObject(i).getInt("id_Bildungsweg"), predsJsonArray.getJSONObject(i).getString("DatumSeit"),	predsJsonArray.getJSONObject(i).getString("DatumBis"), predsJsonArray.getJSONObject(i).getString("Firma"), predsJsonArray.getJSONObject(i).getString("Kategorie"), predsJsonArray.getJSONObject(i).getString("Beschreibung"), predsJsonArray.getJSONObject(i).getString("Taetigkeit"));

				rowItems.add(item);	
			}		
		} 
		catch (JSONException e) {
			e.printStackTrace();
		}

	}
	@Override
	public void onClick(View view) {


	}
	/**
	 * Runs on the UI thread after a load and requires the host to be
	 * Activity_Disponent_Bewerber_Details, because the cast fails for any other activity.
	 */
	private void setBiographieText(){
		Activity_Disponent_Bewerber_Details ActAnsp = (Activity_Disponent_Bewerber_Details) getActivity(); 
		if (ActAnsp != null) {
			// The title has the form "<Bewerber string>: Nachname, Vorname".
			ActAnsp.setActionBarTitle(mActivity.getResources().getString(R.string.Bewerber)+": "+nachname+", "+vorname);
		}               

		dataAdapterBiographie = new BiographieListViewAdapter(mActivity,
				R.layout.layout_activity_dispo_biographie_list_item, rowItems);

		BiographieListView.setAdapter(dataAdapterBiographie);
		// When the adapter has zero rows, the list hides and the empty view shows instead.
		BiographieListView.setEmptyView(empty);
		BiographieListView.setAdapter(dataAdapterBiographie);

		BiographieListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

			}
		});
	}	
	@Override
	public void onRefresh() {
		// Offline, no task starts, so the spinner that the swipe turned on has to be stopped here.
		if (BackgroundHelper.getConnectivityStatus(mActivity)) {                                	
			new GetDataTask().execute();                                     
		}
		else {
			DialogHelper.connectivityStatusDialog(mActivity);
			swipeContainer.setRefreshing(false);
		}

	}
	/**
	 * onPreExecute shows the spinner on the UI thread, doInBackground loads the data, and
	 * onPostExecute binds it and hides the spinner.
	 */
	class GetDataTask extends AsyncTask<Void, Void, Void> {		

		@Override
		protected void onPostExecute(Void result) {
			// The fragment may have been detached while the load ran; then nothing is bound and
			// only the spinner is reset.
			if(isAdded()){ 
				setBiographieText();				              
			}
			swipeContainer.setRefreshing(false);
			super.onPostExecute(null);
		}

		@Override
		protected void onPreExecute() { 			  
			super.onPreExecute();
			swipeContainer.setRefreshing(true);
		}

		@Override
		protected Void doInBackground(Void... params) {	
			populateTaetigkeiten();
			return null;
		} 
	}
	/**
	 * Applies the app's primary color to the heading and the spinner background, and the app
	 * background bitmap to bg_layer.
	 */
	private void setAppDesign(){
		int primaryColor = DesignHelper.getColor(mActivity, "colorPrimary");  
		Bitmap bgImage = DesignHelper.getAppBG(mActivity);
		DesignHelper.setLinearLayoutBG(mActivity, bgImage, bg_layer);
		DesignHelper.setTextViewColor(mActivity, primaryColor, heading_text);
		DesignHelper.setSwipesetProgressBackgroundColor(mActivity, primaryColor, swipeContainer);
	}
}
