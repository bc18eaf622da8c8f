/*
 * Shows a paged timeline of dispatcher messages for an employee, fetched from a server as JSON, in
 * a list with pull-to-refresh and load-on-scroll. onResume and onRefresh reset the paging offset
 * and start GetDataTask, whose background step calls NachrichtenFromSearch to build the rows; its
 * result then replaces the adapter's contents on the UI thread. EndlessScrollListener requests
 * further pages when the last row is visible, passing the id of the last loaded row as the offset.
 * Between loads the fragment keeps the merged rows in the *Old lists, so each new page is added
 * after everything already loaded. Tapping a row opens incoming or outgoing message details, and
 * the floating button opens the message editor.
 */
package com.dd.pdmobile.fragments.mitarbeiter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.mitarbeiter.Activity_Mitarbeiter_Nachrichten_Ausgang_Details;
import com.dd.pdmobile.activities.mitarbeiter.Activity_Mitarbeiter_Nachrichten_Edit;
import com.dd.pdmobile.activities.mitarbeiter.Activity_Mitarbeiter_Nachrichten_Eingang_Details;
import com.dd.pdmobile.adapters.InfoTimelineListViewAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.models.InfoListItemTimeline;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Mitarbeiter_Disponent_Kommunikation_Frag extends Fragment implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, View.OnClickListener {
	
	public String lastname = "";public String firstname = "";public String email = "";

	private static final String LOG_TAG = "Datenabruf";
	private Activity mActivity;
	
	/**
	 * Copies of the merged subjects, ids and rows from the last successful parse; a paging load
	 * puts them in front of the new page.
	 */
	private ArrayList<String> resultListEinsaetzeOld = null;private ArrayList<Integer> iDListEinsaetzeOld = null;
	/**
	 * Subjects and ids of the current result, kept in step with rowItems; the scroll listener
	 * reads the id of the last loaded row from iDListEinsaetze.
	 */
	private ArrayList<String> resultListEinsaetze = null;private ArrayList<Integer> iDListEinsaetze = null;private ArrayList<InfoListItemTimeline> rowItemsOld;
	private JSONObject jsonObj;private List<InfoListItemTimeline> rowItems = null;
	/**
	 * Page size sent as deliver, the id offset sent as LastShowed (0 means the first page), and
	 * the total count reported by the server, which the scroll listener compares with the number
	 * of loaded rows.
	 */
	private  Integer AnzahlInfosToDeliver = 20;private  Integer LastShowedInfo = 0;private  Integer InfosGesamt = 0;
	
	public String demoModus;
	private ListView LetzteKontakteListView;
	private PDMobileConfigSQL PDMobileConfigSQL;
	private InfoTimelineListViewAdapter dataAdapterInfos;
	private SwipeRefreshLayout swipeContainer;
	/**
	 * Becomes true once a load has been shown and is cleared when a scroll-triggered load starts,
	 * so no page is requested before the first load is shown or while the previous page is still
	 * loading.
	 */
	private boolean startLoading = false;
	private View empty;
	private RelativeLayout rootLayout, bg_layer;
	private FloatingActionButton fab;
	private TextView heading_text;	
		
	/**
	 * The arguments go through setArguments, so the framework restores them when it recreates the
	 * fragment.
	 */
	public static Activity_Mitarbeiter_Disponent_Kommunikation_Frag newInstance(Bundle arguments) {
        Activity_Mitarbeiter_Disponent_Kommunikation_Frag content = new Activity_Mitarbeiter_Disponent_Kommunikation_Frag();
        content.setArguments(arguments);
        return content;
	}
		

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		rootLayout = (RelativeLayout) inflater.inflate(R.layout.layout_activity_mitarbeiter_disponent_kommunikation, container,false);
		mActivity = getActivity();
		this.bg_layer = rootLayout.findViewById(R.id.bg_layer);
		this.heading_text = rootLayout.findViewById(R.id.heading_text);
		this.LetzteKontakteListView = rootLayout.findViewById(R.id.eingangList);
		this.LetzteKontakteListView.setOnItemClickListener(this);
		this.empty = rootLayout.findViewById(R.id.empty);
		this.fab = rootLayout.findViewById(R.id.fab_add);
		this.fab.setOnClickListener(this);
		this.rowItems = new ArrayList<InfoListItemTimeline>();
		// The adapter is built on this first list; later loads fill it through clear and addAll in
		// onPostExecute rather than replacing the adapter.
		this.dataAdapterInfos = new InfoTimelineListViewAdapter(mActivity, R.layout.layout_activity_mitarbeiter_info_list_item, rowItems);
		//initScrolling
		this.LetzteKontakteListView.setOnScrollListener(new EndlessScrollListener());
		//Adjust empty		
		if (this.dataAdapterInfos.getCount() == 0){this.empty.setVisibility(View.VISIBLE);} else {this.empty.setVisibility(View.GONE);}		
		//DataSetAdapter
		this.LetzteKontakteListView.setAdapter(dataAdapterInfos);
		//initSwipeFromTop
		this.swipeContainer = rootLayout.findViewById(R.id.swipeContainer);
		this.swipeContainer.setOnRefreshListener(this);
		this.swipeContainer.setColorSchemeResources(android.R.color.white);
		//setDesign
		setAppDesign();		
		return rootLayout;	
	}
	
	/**
	 * Runs on a background thread from GetDataTask: reads the stored credentials from the local
	 * config database, builds the request URL with area, page size and offset, downloads the JSON
	 * and returns the full list to display, which holds the earlier pages plus the new one when
	 * paging.
	 */
	private List<InfoListItemTimeline> NachrichtenFromSearch() {		
		    this.PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
			PDMobileConfigSQL.open();
			String sSearchUserName = PDMobileConfigSQL.GetScalarValue("tbl_Config","ConfigValue","ConfigName='UserName'");
			String sSearchPass = PDMobileConfigSQL.GetScalarValue("tbl_Config","ConfigValue","ConfigName='Pass'");
			String requestURL = PDInternetSupport.MakeRequestURLString(mActivity, sSearchUserName, sSearchPass, 0);
			// With the defaults, a first load appends &deliver=20&LastShowed=0.
			requestURL = requestURL + "&area=mitarbeiter_disponent_infos_timeline" + "&deliver=" + this.AnzahlInfosToDeliver.toString()+ "&LastShowed=" + this.LastShowedInfo.toString();
		    StringBuilder jsonResults = BackgroundHelper.getJsonResults(mActivity, requestURL, false);
		    // The database is closed after the download; the credentials are only needed to build
		    // the URL.
		    PDMobileConfigSQL.close();
		    // A fresh list every call. On an empty response during paging the saved rows are kept;
		    // otherwise the result is empty and onPostExecute clears the list.
		    this.rowItems = new ArrayList<InfoListItemTimeline>();
		    if (jsonResults.toString().trim().equals("") && LastShowedInfo != 0 && this.rowItemsOld != null) {this.rowItems.addAll(this.rowItemsOld);}
 		    if (!jsonResults.toString().trim().equals("")) {
		      try 
		      {
			          JSONObject jsonObject = new JSONObject(jsonResults.toString());
			          // count is the server's total number of messages, used later to decide
			          // whether more pages exist.
			          this.InfosGesamt = jsonObject.getInt("count");
			          JSONArray jsonArray = jsonObject.getJSONArray("einsatzliste");
			          Integer anzahlNeueZeilen = 0;
			          // Sizes the lists for old plus new rows, e.g. 20 kept rows and a page of 20
			          // give a capacity of 40; on a first load only the page length is used.
			          if (this.resultListEinsaetzeOld != null && LastShowedInfo != 0 && this.resultListEinsaetzeOld.size() > 0)
			          {
			          anzahlNeueZeilen=this.resultListEinsaetzeOld.size()+jsonArray.length(); 
			          }
			          else
			          {
			        	anzahlNeueZeilen = jsonArray.length();  
			          }
			          this.resultListEinsaetze  = new ArrayList<String>(anzahlNeueZeilen);
			          this.iDListEinsaetze  = new ArrayList<Integer>(anzahlNeueZeilen);
			          // When paging, the kept subjects, ids and rows are copied first, so the new
			          // page lands after them in the same order.
			          if (this.resultListEinsaetzeOld != null && LastShowedInfo != 0)	
					  {
						  for (int iAlteZeilen = 0; iAlteZeilen < this.resultListEinsaetzeOld.size(); iAlteZeilen++)
						  {						
							  this.resultListEinsaetze.add(this.resultListEinsaetzeOld.get(iAlteZeilen));
							  this.iDListEinsaetze.add(this.iDListEinsaetzeOld.get(iAlteZeilen));
							  this.rowItems.add(this.rowItemsOld.get(iAlteZeilen));
						  }
					  }	
			          for(int iNeueZeilen=0; iNeueZeilen < jsonArray.length(); iNeueZeilen++)	
					  {	
						  this.resultListEinsaetze.add(jsonArray.getJSONObject(iNeueZeilen).getString("betreff"));
						  this.iDListEinsaetze.add(jsonArray.getJSONObject(iNeueZeilen).getInt("id"));							 
							// Each entry must contain all eight keys; a missing key throws
							// JSONException, which ends the parse and leaves rowItems holding only
							// the rows added so far.
							InfoListItemTimeline item = new InfoListItemTimeline(jsonArray.getJSONObject(iNeueZeilen).getInt("id"),jsonArray.getJSONObject(iNeueZeilen).getString("betreff"),jsonArray.getJSONObject(iNeueZeilen).getString("nachricht"),jsonArray.getJSONObject(iNeueZeilen).getString("erstellt_am"),jsonArray.getJSONObject(iNeueZeilen).getString("geaendert_amTS"),jsonArray.getJSONObject(iNeueZeilen).getString("confirmation"),jsonArray.getJSONObject(iNeueZeilen).getString("Benutzername"),jsonArray.getJSONObject(iNeueZeilen).getString("direction"));
							this.rowItems.add(item);
					  }
			          // Saves the merged result as the baseline for the next page; rowItems and
			          // resultListEinsaetze have the same length here because every add above goes
			          // to both.
			          this.resultListEinsaetzeOld = new ArrayList<String>(this.resultListEinsaetze.size());
			          this.iDListEinsaetzeOld = new ArrayList<Integer>(this.resultListEinsaetze.size());
			          this.rowItemsOld = new ArrayList<InfoListItemTimeline>(this.resultListEinsaetze.size());
			          for(int iAlte=0; iAlte<this.resultListEinsaetze.size(); iAlte++)	
					  {
						  this.resultListEinsaetzeOld.add(this.resultListEinsaetze.get(iAlte));
						  this.iDListEinsaetzeOld.add(this.iDListEinsaetze.get(iAlte));	
						  this.rowItemsOld.add(this.rowItems.get(iAlte));
					  }
			          
			} catch (JSONException e) {
			      // On bad JSON the error is logged, the saved lists are not updated, and the
			      // partial list is still returned.
			      Log.e(LOG_TAG, "Cannot process JSON results", e);
			}} 	
			return rowItems;
	}	
	
	@Override
	public void onResume() {
		super.onResume();
		// start swipe refresh before 	 
	  	this.swipeContainer.post(new Runnable() {	
	    	@Override public void run() {
	            // Display swipe refresh before loading  
	    		if (BackgroundHelper.getConnectivityStatus(mActivity)){
					//Avoid duplicated content by resetting the LastShowedInfo number as offset
			    	Activity_Mitarbeiter_Disponent_Kommunikation_Frag.this.LastShowedInfo = 0;
					// start AsyncTask
			    	new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);	    			
				} else {
					DialogHelper.connectivityStatusDialog(mActivity);
				}}
	     });
	}
	
	@Override
	public void onRefresh() {
		// Pull-to-refresh reloads from the first page; when offline the spinner is stopped here,
		// because no task will stop it.
		if (BackgroundHelper.getConnectivityStatus(mActivity)){
			// Avoid duplicated content by resetting the LastShowedInfo number as offset
			this.LastShowedInfo = 0;
			// start AsyncTask
			new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			DialogHelper.connectivityStatusDialog(mActivity);
			this.swipeContainer.setRefreshing(false);
		}			
	}
	
	@Override 
	public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
		// Opening details needs a network connection; when offline the tap only shows an alert.
		ConnectivityManager connectivityManager = (ConnectivityManager) mActivity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
		if (activeNetInfo != null && activeNetInfo.isConnected())
		{			
			    // The adapter holds the rows shown, so the tapped position maps to the same
			    // entry.
			    InfoListItemTimeline selectedItem = (InfoListItemTimeline) parent.getItemAtPosition(position);
			    String SelectedMessageDirection = selectedItem.getDirection();
			    Intent intent2 = new Intent();Bundle bundle = new Bundle();
			    bundle.putInt("id_appInfos", selectedItem.getIdAppInfos());
			    // direction "0" opens the incoming-message details and any other value the
			    // outgoing ones; both receive the message id under id_appInfos.
			    if (SelectedMessageDirection.equals("0")){intent2.setClass(mActivity,Activity_Mitarbeiter_Nachrichten_Eingang_Details.class);} else {intent2.setClass(mActivity,Activity_Mitarbeiter_Nachrichten_Ausgang_Details.class);}			    
			    intent2.putExtras(bundle);startActivityForResult(intent2, 0);		
		} else {
			AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mActivity);
			dialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);dialogBuilder.setTitle(mActivity.getResources().getString(R.string.AlertKeineInternetverbindungTitle));
			dialogBuilder.setMessage(mActivity.getResources().getString(R.string.AlertKeineInternetverbindungText));
			AlertDialog alertDialog = dialogBuilder.create();alertDialog.show();}
	}
	
	
	/**
	 * Loads one request off the UI thread. The result always replaces the whole adapter content,
	 * which still works for paging because NachrichtenFromSearch returns the earlier pages as
	 * well.
	 */
	class GetDataTask extends AsyncTask<String, Void, List<InfoListItemTimeline> >{
		@Override
		protected void onPostExecute(List<InfoListItemTimeline> result) {
			dataAdapterInfos.clear();
			dataAdapterInfos.addAll(result);
			dataAdapterInfos.notifyDataSetChanged();
			// Stop the refresh indicator once the list has been refreshed.
			swipeContainer.setRefreshing(false);
			//Adjust empty		
			if (dataAdapterInfos.getCount() == 0){empty.setVisibility(View.VISIBLE);} else {empty.setVisibility(View.GONE);}	
			// Lets the scroll listener request the next page only once this result is shown.
			startLoading = true;
			super.onPostExecute(result); 
		}
		@Override
		protected void onPreExecute() {
			Log.d("doInBackground", "onPreExecute");
			// Turns the indicator off and then on, so it is shown for every load, including those
			// started by scrolling.
			if (swipeContainer.isRefreshing()) {swipeContainer.setRefreshing(false);}		
			swipeContainer.setRefreshing(true);
		}
		@Override
		protected List<InfoListItemTimeline> doInBackground(String... params) {
			Log.d("doInBackground", "doInBackground");
			return NachrichtenFromSearch();
		}}
	
	@Override
	public void onClick(View v) {
		// Opens the editor for a new message, passing "activity_main" as the from extra.
		if (v.getId() == R.id.fab_add){
				Intent intent3 = new Intent();
				intent3.setClass(mActivity, Activity_Mitarbeiter_Nachrichten_Edit.class);intent3.putExtra("from", "activity_main");startActivityForResult(intent3, 0);}
		}
	
	
	/**
	 * Applies the configured primary and button colours and the background image to the background
	 * layer, heading, floating button and refresh spinner.
	 */
	private void setAppDesign(){
		int appClrPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
		int btnBgColor = DesignHelper.getColor(mActivity, "colorBtnBg");
		Bitmap bitmap = DesignHelper.getAppBG(mActivity);		
		DesignHelper.setRelativeLayoutBG(mActivity, bitmap, this.bg_layer);
		DesignHelper.setTextViewColor(mActivity, appClrPrimary, this.heading_text);
		DesignHelper.setFAButtonColor2(mActivity, btnBgColor, this.fab);
		DesignHelper.setSwipesetProgressBackgroundColor(mActivity, appClrPrimary, this.swipeContainer);
	}
	
	
	// EndlessScrollListener	
	public class EndlessScrollListener implements AbsListView.OnScrollListener{
	  /**
	   * Last values reported by onScroll, kept so onScrollStateChanged can tell whether the end of
	   * the list is visible.
	   */
	  private Integer mvisibleItemCount = 0;private Integer mtotalItemCount = 0;private Integer	mfirstVisibleItem = 0;
	  private boolean	loading = false;
	  public EndlessScrollListener() {}
	    @Override
	  public void onScroll(AbsListView view, int firstVisibleItem,int visibleItemCount, int totalItemCount) {
	      mfirstVisibleItem = firstVisibleItem;
	      mvisibleItemCount = visibleItemCount;
	      mtotalItemCount = totalItemCount;
	  }
	    @Override
	  public void onScrollStateChanged(AbsListView view, int scrollState) {
	      // The bottom is reached when the first visible position plus the visible count equals
	      // the total, e.g. first 12 with 8 visible and 20 rows; the check waits until scrolling
	      // has stopped.
	      if( mfirstVisibleItem + mvisibleItemCount == mtotalItemCount && scrollState == SCROLL_STATE_IDLE ) {          
	            // More pages exist only while the server's count exceeds the loaded rows, e.g. 45
	            // > 20.
	            if(Activity_Mitarbeiter_Disponent_Kommunikation_Frag.this.InfosGesamt > mtotalItemCount && loading==false && startLoading){
	                    loading = true;
	                    // The id of the last loaded row becomes the offset, so the server
	                    // continues after it.
	                    LastShowedInfo = iDListEinsaetze.get(mtotalItemCount-1);
	                    if (BackgroundHelper.getConnectivityStatus(mActivity)){
	                    	startLoading = false;
	    					// start AsyncTask
	    					new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);	    			
	    				} else {
	    					// When offline, startLoading stays true, so the next idle scroll at
	    					// the bottom tries again with the same offset.
	    					DialogHelper.connectivityStatusDialog(mActivity);
	    				}
	                    // when done set loading to false
	                    loading = false;    
	            }
	      }
	  }
	}	

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
	}
	
}
