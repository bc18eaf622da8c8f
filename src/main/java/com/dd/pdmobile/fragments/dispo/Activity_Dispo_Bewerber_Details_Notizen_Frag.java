/*
 * Fetches the notes stored for one applicant and lists them in a pull-to-refresh view. The
 * applicant id comes from the fragment arguments and is sent, with credentials read from the local
 * config table, in a request URL. GetDataTask does the download and JSON parsing in the
 * background, filling rowItems and the two name fields. It then sets the host activity's title and
 * a fresh adapter on the UI thread. The first load is posted from onCreateView when arguments
 * exist, and later loads come from swipes; both paths check connectivity first.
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
import com.dd.pdmobile.adapters.NotizenListViewAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.models.NotizenListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Dispo_Bewerber_Details_Notizen_Frag extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener{

	/**
	 * Replaced with a new list on every load; setNotizenText must run afterwards to show it.
	 */
	private List<NotizenListItem> rowItems = null;
	private JSONObject jsonObj;
	private PDMobileConfigSQL PDMobileConfigSQL;	

	private NotizenListViewAdapter dataAdapterNotizen;
	private ListView NotizenListView;	
	private View empty;

	/**
	 * Holds the "id_bewerber" argument and is sent as id_mitarbeiter; null if the fragment was
	 * created without arguments.
	 */
	private Integer id_mitarbeiter;

	private String nachname 				= "";
	private String vorname 					= "";
	private Activity mActivity;
	private LinearLayout bg_layer;
	private TextView heading_text;
	private SwipeRefreshLayout swipeContainer;

	public Activity_Dispo_Bewerber_Details_Notizen_Frag() {

	}
	/**
	 * The bundle becomes the fragment arguments, which onCreateView reads and the system keeps
	 * when it recreates the fragment.
	 */
	public static Activity_Dispo_Bewerber_Details_Notizen_Frag newInstance(
			Bundle bundle) { 		
		Activity_Dispo_Bewerber_Details_Notizen_Frag fragment = new Activity_Dispo_Bewerber_Details_Notizen_Frag();
		fragment.setArguments(bundle); 
		return fragment; 
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, 
			Bundle savedInstanceState) {
		setHasOptionsMenu(true); 


		LinearLayout rootView = (LinearLayout) inflater.inflate(R.layout.layout_activity_dispo_bewerber_details_notizen, container, false);
		mActivity = this.getActivity();
		bg_layer = rootView.findViewById(R.id.bg_layer);
		heading_text = rootView.findViewById(R.id.heading_text);

		NotizenListView = rootView.findViewById(R.id.notizenList);

		empty = rootView.findViewById(R.id.empty);		    
		swipeContainer = rootView.findViewById(R.id.swipeContainer);
		swipeContainer.setOnRefreshListener(this);
		swipeContainer.setColorSchemeResources(android.R.color.white);

		Bundle args = getArguments();

		if (args != null) {		

			// A missing key gives 0 from getInt, so the request then carries id_mitarbeiter=0.
			id_mitarbeiter = args.getInt("id_bewerber");

			// Deferred to the view's message queue so the first load starts only after
			// onCreateView has returned the view.
			swipeContainer.post(new Runnable() {
				@Override
				public void run() {
					if (BackgroundHelper.getConnectivityStatus(mActivity)) {                    
						new GetDataTask().execute();                                     
					}
					else{                    	
						DialogHelper.connectivityStatusDialog(mActivity); 
						// No task runs in this branch, so the spinner is stopped here.
						swipeContainer.setRefreshing(false);                	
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
		switch (item.getItemId()) {


		}
		return super.onOptionsItemSelected(item);
	}
	/**
	 * Runs on the background thread; it reads the stored UserName and Pass, builds the request,
	 * and closes the config database once the response has arrived.
	 */
	private void populateNotizen(){		
		rowItems = new ArrayList<NotizenListItem>();

		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();

		String username = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
		String pass     = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");

		// Example: with id 7 the query ends in
		// "&area=dispo_bewerber_details_notizen&id_mitarbeiter=7".
		String url = PDInternetSupport.MakeRequestURLString(getActivity() ,username, pass, 0)+"&area=dispo_bewerber_details_notizen&id_mitarbeiter="+id_mitarbeiter+"";		
		StringBuilder response = BackgroundHelper.getJsonResults(mActivity, url, false);
		PDMobileConfigSQL.close();
		
		// Name parsing is kept apart from the list parsing, so a missing Vorname or Nachname does
		// not stop the notes from loading.
		try { 

			jsonObj = new JSONObject(response.toString());

			vorname = jsonObj.getString("Vorname");
			nachname = jsonObj.getString("Nachname");

		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The response is parsed afresh because the first attempt may have thrown before jsonObj
		// was set.
		try {

			jsonObj = new JSONObject(response.toString());

			JSONArray predsJsonArray = jsonObj.getJSONArray("notizen");
			Log.d("predsJsonArray.length()", "predsJsonArray.length(): "+predsJsonArray.length());

			// Each entry needs betreff, erstellt_von, erstellt_amPHP and Text; if the second entry
			// lacks one, the loop stops and only the first note is listed.
			for (int i = 0; i < predsJsonArray.length(); i++) {
				NotizenListItem item = new NotizenListItem(predsJsonArray.getJSONObject(i).getString("betreff"),  predsJsonArray.getJSONObject(i).getString("erstellt_von"),	predsJsonArray.getJSONObject(i).getString("erstellt_amPHP"), predsJsonArray.getJSONObject(i).getString("Text"));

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
	 * UI-thread step after a load; the cast requires the host to be
	 * Activity_Disponent_Bewerber_Details.
	 */
	private void setNotizenText(){

		Activity_Disponent_Bewerber_Details ActAnsp = (Activity_Disponent_Bewerber_Details) getActivity(); 
		if (ActAnsp != null) {
			// The title reads "<Bewerber string>: Nachname, Vorname", with empty names if none
			// were parsed.
			ActAnsp.setActionBarTitle(mActivity.getResources().getString(R.string.Bewerber)+": "+nachname+", "+vorname);
		}                

		dataAdapterNotizen = new NotizenListViewAdapter(mActivity,
				R.layout.layout_activity_dispo_notizen_list_item, rowItems);

		NotizenListView.setAdapter(dataAdapterNotizen);
		// An adapter with no notes makes the list show the empty view.
		NotizenListView.setEmptyView(empty);
		NotizenListView.setAdapter(dataAdapterNotizen);

		NotizenListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

			}
		});
	}	
	@Override
	public void onRefresh() {
		// A swipe already shows the spinner, so offline it must be turned off because no task will
		// reset it.
		if (BackgroundHelper.getConnectivityStatus(mActivity)) {                                	
			new GetDataTask().execute();                                     
		}
		else {
			DialogHelper.connectivityStatusDialog(mActivity);
			swipeContainer.setRefreshing(false);
		}

	}
	/**
	 * Spinner on in onPreExecute, download and parsing in doInBackground, binding and spinner off
	 * in onPostExecute.
	 */
	class GetDataTask extends AsyncTask<Void, Void, Void> {		

		@Override
		protected void onPostExecute(Void result) {
			// Skips binding when the fragment is no longer attached to its activity.
			if(isAdded())setNotizenText();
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
			populateNotizen();
			return null;
		} 
	}
	/**
	 * Colors the heading and the spinner background with the app's primary color and sets the
	 * background bitmap on bg_layer.
	 */
	private void setAppDesign(){
		int primaryColor = DesignHelper.getColor(mActivity, "colorPrimary");  
		Bitmap bgImage = DesignHelper.getAppBG(mActivity);
		DesignHelper.setLinearLayoutBG(mActivity, bgImage, bg_layer);
		DesignHelper.setTextViewColor(mActivity, primaryColor, heading_text);
		DesignHelper.setSwipesetProgressBackgroundColor(mActivity, primaryColor, swipeContainer);
	}
}
