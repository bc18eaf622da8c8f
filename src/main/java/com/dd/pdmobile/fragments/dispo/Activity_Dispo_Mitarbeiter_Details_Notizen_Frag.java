/*
 * Loads and shows the notes for the record whose id arrives in the fragment arguments as
 * "id_mitarbeiter", fetched as JSON from the server. onCreateView reads that id and, when online,
 * starts GetDataTask. The task's background step, populateNotizen, builds the request from
 * credentials stored in tbl_Config. It fills rowItems, vorname and nachname. Back on the UI
 * thread, setNotizenText binds those fields to the list and the action bar title. A swipe on the
 * list triggers the same load again through onRefresh.
 */
package com.dd.pdmobile.fragments.dispo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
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
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Mitarbeiter_Details;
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

public class Activity_Dispo_Mitarbeiter_Details_Notizen_Frag extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener{

   private NotizenListViewAdapter dataAdapterNotizen;
   private ListView NotizenListView;
   private View empty;
   private Activity mActivity;
   private TextView heading_text;
   /**
    * Replaced by a fresh list on each load and handed to the adapter in setNotizenText, so the
    * adapter shows whatever the last completed load produced.
    */
   private List<NotizenListItem> rowItems = null;
   private LinearLayout bg_layer;
   /**
    * Set only from the arguments; without arguments it stays null and no load starts when the view
    * is created.
    */
   private Integer id_mitarbeiter;
   private PDMobileConfigSQL PDMobileConfigSQL;
   private JSONObject jsonObj;
   private SwipeRefreshLayout swipeContainer;
   /**
    * Start empty, so if the names never parse the title reads like "<title>: , ".
    */
   private String vorname = "";
   private String nachname = "";
   

	@Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        setHasOptionsMenu(true);
		// Inflate the layout for this fragment
        final LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.layout_activity_dispo_mitarbeiter_details_notizen, container, false);
        this.mActivity = this.getActivity();
        bg_layer = layout.findViewById(R.id.bg_layer);
        heading_text = layout.findViewById(R.id.heading_text);
        NotizenListView = layout.findViewById(R.id.notizenList);
        empty = layout.findViewById(R.id.empty);
        
        swipeContainer = layout.findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener(this);
        // Configure the refreshing colors
        swipeContainer.setColorSchemeResources(
                android.R.color.white);
 
        Bundle args = getArguments();
        if (args != null) {
 
        	// getInt yields 0 when the key is absent, so the request then asks for id 0.
        	id_mitarbeiter = args.getInt("id_mitarbeiter");

            // Posting defers the check until the layout is attached, so the refresh spinner that
            // onPreExecute switches on can actually appear.
            swipeContainer.post(new Runnable() {
                @Override
                public void run() {
                    // getting details by calling AsyncTask
                    if(BackgroundHelper.getConnectivityStatus(Activity_Dispo_Mitarbeiter_Details_Notizen_Frag.this.mActivity)){
                        new GetDataTask().execute();
                    }else{
                        DialogHelper.connectivityStatusDialog(Activity_Dispo_Mitarbeiter_Details_Notizen_Frag.this.mActivity);
                    }
                }
            });
        } 
        
        setAppDesign();
		return layout;
    }

    /**
     * Callers must put an int under "id_mitarbeiter" in args, or onCreateView starts no load.
     */
    public static Activity_Dispo_Mitarbeiter_Details_Notizen_Frag newInstance(Bundle args) {
        Activity_Dispo_Mitarbeiter_Details_Notizen_Frag fragment = new Activity_Dispo_Mitarbeiter_Details_Notizen_Frag();
        fragment.setArguments(args);
        return fragment;
    } 

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		item.getItemId();
		return super.onOptionsItemSelected(item);
	}

	private void populateNotizen() {
		
		// A new list per call keeps a swipe refresh from appending the same notes twice.
		rowItems = new ArrayList<NotizenListItem>();

		// The config database stays open through the network fetch and is closed only after the
		// response is read.
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();
		
		String UserName = PDMobileConfigSQL.GetScalarValue("tbl_Config","ConfigValue", "ConfigName='UserName'");
		String UserPass = PDMobileConfigSQL.GetScalarValue("tbl_Config","ConfigValue", "ConfigName='Pass'");		
		String requestURL = PDInternetSupport.MakeRequestURLString(getActivity(),UserName,UserPass,0); 			
		// For example, an id of 42 appends
		// "&area=dispo_mitarbeiter_details_notizen&id_mitarbeiter=42" to the base URL.
		String JSONRequestString = requestURL + "&area=dispo_mitarbeiter_details_notizen&id_mitarbeiter=" + this.id_mitarbeiter;
		
		StringBuilder stringBuilder = BackgroundHelper.getJsonResults(mActivity, JSONRequestString, false);
		PDMobileConfigSQL.close();
				
		// Names are parsed in their own try block, so a missing name does not stop the notes from
		// loading. If "Vorname" is missing, "Nachname" is skipped too, and both keep their earlier
		// values.
		try {
			jsonObj = new JSONObject(stringBuilder.toString());
			vorname = jsonObj.getString("Vorname");
			nachname = jsonObj.getString("Nachname");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// The response is parsed again for the notes array. If one note lacks a field, the loop
		// stops there and the earlier notes stay: a third note without "Text" leaves two items.
		try {
			jsonObj = new JSONObject(stringBuilder.toString());
			JSONArray jNotizen = jsonObj.getJSONArray("notizen");
			for (int i = 0; i < jNotizen.length(); i++) {
				NotizenListItem item = new NotizenListItem(jNotizen.getJSONObject(i).getString("betreff"), 
														   jNotizen.getJSONObject(i).getString("erstellt_von"),
														   jNotizen.getJSONObject(i).getString("erstellt_amPHP"),
														   jNotizen.getJSONObject(i).getString("Text"));
				rowItems.add(item);
			}		
			
		} catch (JSONException e) {
			e.printStackTrace();
		}  

	}
	
	private void setNotizenText( ) {
		
		// The title is set only when the host activity is present; the list is bound either way.
		Activity_Disponent_Mitarbeiter_Details mdv = (Activity_Disponent_Mitarbeiter_Details) getActivity();		
		if (mdv !=null)
			mdv.setActionBarTitle(this.mActivity.getResources().getString(R.string.mitarbeiter_title)+": " + nachname + ", " + vorname);    
        
	     dataAdapterNotizen = new NotizenListViewAdapter(this.mActivity, 
	    		 R.layout.layout_activity_dispo_notizen_list_item, rowItems);
	     NotizenListView.setAdapter(dataAdapterNotizen);
	     // The empty view replaces the list whenever rowItems holds no notes, including after a
	     // failed parse.
	     NotizenListView.setEmptyView(empty);
	     
	     // assign adapter
		NotizenListView.setAdapter(dataAdapterNotizen);
		NotizenListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			}
		});
	}

	/**
	 * onPreExecute and onPostExecute run on the UI thread, while doInBackground runs
	 * populateNotizen off it, so all view work stays in the outer two steps.
	 */
	class GetDataTask extends AsyncTask<Void, Void, Void> {
      @Override
      protected void onPreExecute() {
          super.onPreExecute();
          swipeContainer.setRefreshing(true);
      }
 
      @Override
      protected Void doInBackground(Void... params) {
      	Activity_Dispo_Mitarbeiter_Details_Notizen_Frag.this.populateNotizen();
          return null;
      }
      @Override
      protected void onPostExecute(Void result) {

    	  // The fragment may have been detached while the request ran; binding views is skipped
    	  // then.
    	  if(isAdded()) {
    		  Activity_Dispo_Mitarbeiter_Details_Notizen_Frag.this.setNotizenText();
    	  }
    	  // The spinner is stopped whether or not the results were bound.
    	  swipeContainer.setRefreshing(false);
    	  super.onPostExecute(null); 
   	   }
     }
	
	@Override
	public void onRefresh() {
		
		// When offline no task starts, so the spinner the swipe turned on must be stopped here.
		if(BackgroundHelper.getConnectivityStatus(this.mActivity)){
			new GetDataTask().execute();
		}else{
			DialogHelper.connectivityStatusDialog(this.mActivity);
			swipeContainer.setRefreshing(false);
		}
	}
	
	/**
	 * Applies the theme's primary colour and the app background bitmap to the background layer,
	 * the heading text and the refresh spinner's background.
	 */
	private void setAppDesign(){
		int prim = DesignHelper.getColor(mActivity, "colorPrimary");
		Bitmap app_bg = DesignHelper.getAppBG(mActivity);
		
		DesignHelper.setLinearLayoutBG(mActivity, app_bg, bg_layer);			
		DesignHelper.setTextViewColor(mActivity, prim, heading_text);
		DesignHelper.setSwipesetProgressBackgroundColor(mActivity,prim,swipeContainer);
        
	}

  @Override
  public void onClick(View v)
  {
  }
	
}
