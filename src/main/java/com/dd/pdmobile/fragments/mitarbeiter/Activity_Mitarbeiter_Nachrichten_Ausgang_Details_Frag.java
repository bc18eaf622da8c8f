/*
 * Shows the details of one sent message. The message id comes from the fragment arguments. A
 * background task fetches the message from the server as JSON and then fills the text views.
 * onCreateView posts a connectivity check that starts GetDataTask. The task's doInBackground calls
 * populateNachricht, which rebuilds the shared rowItems list, and onPostExecute calls setText on
 * the UI thread to read that list. setText relies on populateNachricht having run first, because
 * rowItems stays null until the first load completes.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.mitarbeiter.Activity_Mitarbeiter_Nachrichten_Ausgang_Details;
import com.dd.pdmobile.activities.mitarbeiter.Activity_Mitarbeiter_Nachrichten_Edit;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.models.InfoAusgangListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.ParseException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Mitarbeiter_Nachrichten_Ausgang_Details_Frag extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

	private SwipeRefreshLayout swipeContainer;
	private TextView
			heading_tv,
			mitteilungDatum_tv,
			status_tv,
			mitteilungInhalt;
	/**
	 * Replaced by a new list on every populateNachricht call. setText displays only the first
	 * element.
	 */
	private ArrayList<InfoAusgangListItem> rowItems;
	private RelativeLayout bg_layer;
	private PDMobileConfigSQL PDMobileConfigSQL;
	private FloatingActionButton fab;
	/**
	 * Read from the "id_appInfos" argument and sent to the server as the id_AppInfos query
	 * parameter.
	 */
	private int id_appInfos;
	private JSONObject jsonObj;
	/**
	 * Pattern of the server timestamps that setText parses before reformatting them for display.
	 */
	private static final String dateTemplateFrom = "yyyy-MM-dd HH:mm:ss";
	private Activity mActivity;

	/**
	 * The bundle is expected to hold an int under "id_appInfos". With no bundle at all,
	 * onCreateView starts no load.
	 */
	public static Activity_Mitarbeiter_Nachrichten_Ausgang_Details_Frag newInstance(Bundle arguments) {
		Activity_Mitarbeiter_Nachrichten_Ausgang_Details_Frag f = new Activity_Mitarbeiter_Nachrichten_Ausgang_Details_Frag();
		f.setArguments(arguments);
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
		RelativeLayout rootView = (RelativeLayout) inflater.inflate(R.layout.layout_activity_mitarbeiter_nachrichten_ausgang_details, container, false);
		// Kept in a field so that the background task, the posted runnable and the dialog
		// callbacks all use the same Activity reference.
		mActivity = getActivity();
		bg_layer = rootView.findViewById(R.id.bg_layer);
		heading_tv = rootView.findViewById(R.id.heading_text);
		mitteilungDatum_tv = rootView.findViewById(R.id.mitteilungDatum_text);
		status_tv = rootView.findViewById(R.id.bestaetigung_korrekt_info_text);
		mitteilungInhalt = rootView.findViewById(R.id.mitteilungInhalt);
		
		fab = rootView.findViewById(R.id.fab_add);
		fab.setOnClickListener(this);
		swipeContainer = rootView.findViewById(R.id.swipeContainer);
		swipeContainer.setOnRefreshListener(this);
		swipeContainer.setColorSchemeResources(android.R.color.white);
		
		Bundle args = getArguments();
		if(args != null) {
			// Bundle.getInt returns 0 when the key is missing, so the request is then sent with id
			// 0.
			id_appInfos = args.getInt("id_appInfos");	
			
			// Posting to the swipe container runs the check after the view is attached. That lets
			// the refresh spinner started in onPreExecute become visible.
			swipeContainer.post(new Runnable() {
				@Override public void run() {
					if(BackgroundHelper.getConnectivityStatus(mActivity)){
						new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
					} else {
						DialogHelper.connectivityStatusDialog(mActivity);
					}
				}
			});
		} else {
			// In this branch no request is made, so the fields keep their layout defaults.
			Log.d("null", "null 123");
		}
		setAppDesign();
		
		return rootView;
	}
	
	/**
	 * The cast requires the fragment to be hosted by
	 * Activity_Mitarbeiter_Nachrichten_Ausgang_Details. When rowItems is empty, only the title is
	 * set and every text view keeps its previous content.
	 */
	private void setText() {
		((Activity_Mitarbeiter_Nachrichten_Ausgang_Details) getActivity()).setActionBarTitle(mActivity.getResources().getString(R.string.Nachricht2));
		
		if(rowItems.size() > 0) {
			InfoAusgangListItem message = rowItems.get(0);
			
			String headline = message.getHeadline();
			// An empty subject is shown as the no_topic placeholder string instead of a blank
			// heading.
			if(headline.equals("")) {
				headline = mActivity.getResources().getString(R.string.no_topic);
			}
			heading_tv.setText(headline);
			
			String mitteilungDatum = message.getGeaendertAm();
			if(!mitteilungDatum.equals("")) {
				try {
					// A value in yyyy-MM-dd HH:mm:ss form is rewritten as dd.MM.yyyy, HH:mm, and
					// then the Uhr string is appended. If parsing fails, the raw server string is
					// shown without the suffix. An empty date leaves the view untouched.
					mitteilungDatum = DateTimeHelper.getDateFormat(mitteilungDatum, dateTemplateFrom, "dd'.'MM'.'yyyy',' HH:mm");
		        	mitteilungDatum = mitteilungDatum + " " + getResources().getString(R.string.Uhr);
		        } catch (ParseException e) {
		        	e.printStackTrace();
		        	System.out.println("ParseException: " + e.getMessage());
		        }
				mitteilungDatum_tv.setText(mitteilungDatum);
			}
			
			String status = message.getStatus();
			status_tv.setText(status);
			
			mitteilungInhalt.setText(message.getInfo());
		}
	}
	
	private void populateNachricht(int action){
    	// Runs on the background thread. A new list means a refresh replaces earlier results
    	// instead of appending to them.
    	rowItems = new ArrayList<InfoAusgangListItem>();
    	PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();
		// Stored login values are read from the local config table and built into the request URL.
		// The database stays open until the response has been read.
		String UserName = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
		String Pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");
		String strUrl = PDInternetSupport.MakeRequestURLString(getActivity(), UserName, Pass, 0);
		// The area parameter selects the list of sent messages, and id_AppInfos narrows it to a
		// single entry.
		strUrl += "&area=mitarbeiter_disponent_infos_gesendet";
		strUrl += "&id_AppInfos=" + id_appInfos;
		
		StringBuilder content = BackgroundHelper.getJsonResults(mActivity, strUrl, false);
		PDMobileConfigSQL.close();
		
		try {
			// The messages are expected in the "einsatzliste" array. Each element supplies
			// id_AppInfosWeb, betreff, message and erstellt_am, plus an empty string for the last
			// constructor argument.
			jsonObj = new JSONObject(content.toString());
			JSONArray ausgangliste = jsonObj.getJSONArray("einsatzliste");
			if(ausgangliste.length() > 0) {
				
				for(int i = 0; i < ausgangliste.length(); i++) {
					InfoAusgangListItem item = new InfoAusgangListItem(
							ausgangliste.getJSONObject(i).getInt("id_AppInfosWeb"),
							ausgangliste.getJSONObject(i).getString("betreff"),
							ausgangliste.getJSONObject(i).getString("message"),
							ausgangliste.getJSONObject(i).getString("erstellt_am"),
							"");
					
					rowItems.add(item);
				}
				
			}
		} catch (JSONException e) {
			// On a JSON error, the items added before the failing element remain. If the response
			// is not JSON at all, the list stays empty and setText shows nothing.
			e.printStackTrace();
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
		// The floating button opens the edit screen with from=activity_main, using request code 0.
		if (v == fab){
			Intent intent = new Intent();
			intent.setClass(mActivity, Activity_Mitarbeiter_Nachrichten_Edit.class);
			intent.putExtra("from", "activity_main");
			startActivityForResult(intent, 0);
		}
	}
	
	/**
	 * If the user confirms with Ja, the code first checks connectivity, then demo mode. In demo
	 * mode only an informational dialog appears and no task starts. Otherwise GetDataTaskSendData
	 * runs. Nein simply closes the dialog.
	 */
	private void showConfirmationDialog() {
		new AlertDialog.Builder(getActivity())
        .setIcon(android.R.drawable.ic_dialog_alert)
        .setTitle(mActivity.getResources().getString(R.string.AlertConfirmationDialogInfoTitle))
        .setMessage(mActivity.getResources().getString(R.string.AlertConfirmationDialogInfoText2))
        .setPositiveButton(mActivity.getResources().getString(R.string.Ja), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            	if(!BackgroundHelper.getConnectivityStatus(getActivity())) {
					DialogHelper.connectivityStatusDialog(getActivity());
				} else {
					if(BackgroundHelper.getDemoModusStatus(getActivity())){
						new AlertDialog.Builder(getActivity())
					        .setIcon(android.R.drawable.ic_dialog_alert)
					        .setTitle(mActivity.getResources().getString(R.string.DemoModus))
					        .setMessage(mActivity.getResources().getString(R.string.DemoModusKeineDatenAbsenden))
					        .setNeutralButton(mActivity.getResources().getString(R.string.Okay), new DialogInterface.OnClickListener() {
					            public void onClick(DialogInterface dialog, int which) {
					            }
					        })
					        .show();
					} else {
						if(BackgroundHelper.getConnectivityStatus(mActivity)){
							new GetDataTaskSendData().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
						} else {
							DialogHelper.connectivityStatusDialog(mActivity);
						}
					}
				}
            }
        })
        .setNegativeButton(mActivity.getResources().getString(R.string.Nein), null)
        .show();
	}
	
	/**
	 * Shows the refresh spinner, loads the message off the UI thread, and then updates the views.
	 */
	class GetDataTask extends AsyncTask<Object, Void, Void> {
		
		protected void onPreExecute(){
			Log.d("doInBackground", "onPreExecute");
			// The spinner is turned off before being switched on, so it is reset whether or not it
			// was already showing.
			if(swipeContainer.isRefreshing()) swipeContainer.setRefreshing(false);
			swipeContainer.setRefreshing(true);
		}
		
		@Override
		protected Void doInBackground(Object... arg0) {
			Log.d("doInBackground", "doInBackground");
			populateNachricht(0);
			return null;
		}
		
	   protected void onPostExecute(Void result) {
		   // setText needs getResources and the host activity, so it only runs while the fragment
		   // is still attached. The connectivity check is repeated after the load. The spinner is
		   // stopped in every case.
		   if(isAdded() && BackgroundHelper.getConnectivityStatus(mActivity)){
			   setText();
		   }
		   swipeContainer.setRefreshing(false);
		   super.onPostExecute(null);
	   }
	}
	
	/**
	 * Runs the same steps as GetDataTask, but passes 1 to populateNachricht.
	 */
	class GetDataTaskSendData extends AsyncTask<Object, Void, Void> {
		
		protected void onPreExecute(){
			Log.d("doInBackground", "onPreExecute");
			if(swipeContainer.isRefreshing()) swipeContainer.setRefreshing(false);
			swipeContainer.setRefreshing(true);
		}
		
		@Override
		protected Void doInBackground(Object... arg0) {
			Log.d("doInBackground", "doInBackground");
			populateNachricht(1);
			return null;
		}
		
		protected void onPostExecute(Void result) {
			if(isAdded() && BackgroundHelper.getConnectivityStatus(mActivity)){
				
				setText();
			}
			swipeContainer.setRefreshing(false);
			super.onPostExecute(null);
		}
	}
	
	/**
	 * Triggered by the swipe gesture. When offline, the spinner is stopped here because no task
	 * will be started to stop it.
	 */
	@Override
	public void onRefresh() {
		if(BackgroundHelper.getConnectivityStatus(mActivity)){
			new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			DialogHelper.connectivityStatusDialog(mActivity);
			swipeContainer.setRefreshing(false);
		}
	}
	
	/**
	 * Theme colours are looked up by name through DesignHelper. They are applied to the background
	 * layer, the heading, the floating button and the spinner background.
	 */
	private void setAppDesign(){
		int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
		int colorStatusbar = DesignHelper.getColor(mActivity, "colorStatusbar");
		int colorActionbar = DesignHelper.getColor(mActivity, "colorActionbar");
		int colorBtnBg = DesignHelper.getColor(mActivity, "colorBtnBg");
		int colorAppBg = DesignHelper.getColor(mActivity, "colorAppBg");
		
		Bitmap bg = DesignHelper.getAppBG(mActivity);
		DesignHelper.setRelativeLayoutBG(mActivity, bg, bg_layer);
		DesignHelper.setTextViewColor(mActivity, colorPrimary, heading_tv);
		
		DesignHelper.setFAButtonColor2(mActivity, colorBtnBg, fab);
		
		DesignHelper.setSwipesetProgressBackgroundColor(mActivity, colorPrimary, swipeContainer);
	}
	
}
