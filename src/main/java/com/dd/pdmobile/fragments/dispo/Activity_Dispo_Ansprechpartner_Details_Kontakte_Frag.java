/*
 * Shows the contact entries recorded for one contact person, fetched from the server by the
 * "id_telefonbuch" argument. Each resume or swipe refresh starts GetDataTask, which runs
 * populateKontakte on a background thread and then setKontakteText on the main thread. The loaded
 * name, customer id and row list are kept in fields shared by both steps and by the click
 * handlers. Tapping a row opens that entry's details, and the button opens the edit screen with
 * the person's name and customer id.
 */
package com.dd.pdmobile.fragments.dispo;

import android.app.Activity;
import android.content.Intent;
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Ansprechpartner_Details;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Kontakt_Details;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Kontakt_Edit;
import com.dd.pdmobile.adapters.KontakteListViewAdapter2;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.models.TermineListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Dispo_Ansprechpartner_Details_Kontakte_Frag extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener{

	/**
	 * Replaced as a whole after each load and read only by setKontakteText, which binds it to a
	 * new adapter.
	 */
	private ArrayList<TermineListItem> rowItemsTermine;
	private JSONObject jsonObj ;
	/**
	 * Start as empty strings so the name checks in onClick work before any load; a failed parse
	 * leaves the previous values in place.
	 */
	private String nachname = "", vorname = "", kunde = "";
	/**
	 * id_telefonbuch comes from the fragment arguments, while id_kunde comes from the server
	 * response; both stay 0 until set.
	 */
	private int id_telefonbuch = 0, id_kunde = 0;

	private KontakteListViewAdapter2 dataAdapterKontakte;
	private ListView kontakteListView;
	private View empty;
	private TextView heading_text;
	private RelativeLayout bg_layer;
	private PDMobileConfigSQL PDMobileConfigSQL;
	private FloatingActionButton fab;
	private Activity mActivity;
	private SwipeRefreshLayout swipeContainer;

	/**
	 * The bundle is read in onCreateView for an int "id_telefonbuch" and a string "kunde".
	 */
	public static Activity_Dispo_Ansprechpartner_Details_Kontakte_Frag newInstance(Bundle arguments) {
		Activity_Dispo_Ansprechpartner_Details_Kontakte_Frag f = new Activity_Dispo_Ansprechpartner_Details_Kontakte_Frag();
		f.setArguments(arguments);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Enables the menu callbacks, but onCreateOptionsMenu adds no items.
		setHasOptionsMenu(true);
		
		RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.layout_activity_dispo_ansprechpartner_details_kontakte, container, false);
		mActivity = getActivity();

		bg_layer = view.findViewById(R.id.bg_layer);
		heading_text = view.findViewById(R.id.heading_text);
		kontakteListView = view.findViewById(R.id.kontakteList);
		empty = view.findViewById(R.id.empty);
		fab = view.findViewById(R.id.fab_add);
		fab.setOnClickListener(this);

		swipeContainer = view.findViewById(R.id.swipeContainer);
		swipeContainer.setOnRefreshListener(this);
		swipeContainer.setColorSchemeResources(android.R.color.white);
		
		// Without arguments, id_telefonbuch stays 0 and is still sent in the request URL.
		Bundle args = this.getArguments();
		if (args != null) {
			id_telefonbuch = args.getInt("id_telefonbuch");
			kunde = args.getString("kunde");
		} 
		// Must run after the views above are looked up, because it styles them.
		setAppDesign();
		
		return view;
	}

	// Menu
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The switch has no cases, so every item goes to the superclass handler.
		switch (item.getItemId()) {
			default:	
				break;
		}
		return super.onOptionsItemSelected(item);
	}
	
	private void populateKontakte() {
		// A fresh list is filled on every load and stored in the field only when complete.
		// setKontakteText builds a new adapter over it, and the click handler reads that same list.
		ArrayList<TermineListItem> items = new ArrayList<TermineListItem>();
		// The config database is opened only to read the stored credentials and is closed again
		// before the network call.
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();
		String dbUser = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
		String dbPass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");
	    
	    
		StringBuilder sb = null;
		int test = 0;
		// For id_telefonbuch 42 the appended part is
		// "&area=dispo_kontakt_details&id_telefonbuch=42".
		String strUrl = PDInternetSupport.MakeRequestURLString(getActivity(), dbUser, dbPass, test) + "&area=dispo_kontakt_details&id_telefonbuch=" + id_telefonbuch;
		PDMobileConfigSQL.close();
		
		// This is a blocking call, which is acceptable here only because this method runs inside
		// GetDataTask.doInBackground.
		sb = BackgroundHelper.getJsonResults(mActivity, strUrl, false);
		
		// get data about Ansprechs Kontakt
		try {
			// Reads the top-level person fields. A JSONException is only printed, so the fields
			// keep their earlier values.
			jsonObj = new JSONObject(sb.toString());
			nachname = jsonObj.getString("Nachname");
			vorname = jsonObj.getString("Vorname");
			id_kunde = jsonObj.getInt("id_Kunden");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// get data about Ansprechs Kontakte
		try {
			// Ansprechpartner Objekt mit Kontakten
			jsonObj = new JSONObject(sb.toString());
			// This second parse is independent of the first. A missing key ends the loop early but
			// keeps the rows added so far: if the third entry lacks "Betreff", the first two rows
			// are still shown.
			JSONArray kontakte = jsonObj.getJSONArray("kontakte");

			nachname = jsonObj.getString("Nachname");
			vorname = jsonObj.getString("Vorname");

			// build a list item for each Kontakt
			for (int i = 0; i < kontakte.length(); i++) { 
				
				String erstelltAm = kontakte.getJSONObject(i).getString("erstellt_am");
				String geaendertAm = kontakte.getJSONObject(i).getString("geaendert_am");

				
				// Values are passed by position, so this order must match the TermineListItem
				// constructor.
				TermineListItem rowItem = new TermineListItem(
								kontakte.getJSONObject(i).getString("Vorname"),
								kontakte.getJSONObject(i).getString("Nachname"),
								kontakte.getJSONObject(i).getInt("id_Kontakte"),
								kontakte.getJSONObject(i).getInt("id_Telefonbuch"),
								kontakte.getJSONObject(i).getString("TWiedervorlage"),
								kontakte.getJSONObject(i).getString("TWiedervUhrzeit"),
								kontakte.getJSONObject(i).getString("WiedervorlageFuer"),
								kontakte.getJSONObject(i).getString("Text"),
								kontakte.getJSONObject(i).getString("Betreff"),
								kontakte.getJSONObject(i).getString("TThema"),
								erstelltAm,
								kontakte.getJSONObject(i).getString("erstellt_von"),
								geaendertAm,
								kontakte.getJSONObject(i).getString("geaendert_von"),
								kontakte.getJSONObject(i).getString("Bearbeitungsstand"),
								kontakte.getJSONObject(i).getString("Name1")
						);
				items.add(rowItem);

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Runs even after a parse error, so a failed load shows a short or empty list instead of
		// the old one.
		rowItemsTermine = items;
	}
	
	/**
	 * Populate Kontakte TextFields
	 */
	private void setKontakteText() {

		// The cast requires the host activity to be Activity_Disponent_Ansprechpartner_Details;
		// any other host throws ClassCastException. The title is the label followed by the first
		// and last name, separated by spaces.
		Activity_Disponent_Ansprechpartner_Details act = (Activity_Disponent_Ansprechpartner_Details) getActivity();
		if (act != null) {
			act.setActionBarTitle(mActivity.getResources().getString(R.string.Ansprechpartner_label) + " " + vorname + " " + nachname);
		}

		// The click handler captures this list, so positions always match the adapter built here,
		// even after rowItemsTermine is replaced.
		final ArrayList<TermineListItem> items = rowItemsTermine;
		dataAdapterKontakte = new KontakteListViewAdapter2(mActivity, R.layout.layout_activity_dispo_einsaetze_list_item, items);
		kontakteListView.setAdapter(dataAdapterKontakte);
		// The "empty" view is shown in place of the list when there are zero rows.
		kontakteListView.setEmptyView(empty);
		kontakteListView.setAdapter(dataAdapterKontakte);

		// oeffne Kontakt beim Tippen
		kontakteListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> p, View v, int position, long id) {
				// Guards against a position outside the captured list.
				if (items.size() > position) {
					TermineListItem rowItem = items.get(position);
					int idKontakte = rowItem.getIdKontakte();
					int idTelefonbuch = rowItem.getIdTelefonbuch();
					Bundle bundle = new Bundle();
					bundle.putInt("id_kontakte",idKontakte);
					bundle.putInt("id_telefonbuch",idTelefonbuch);
					Intent newIntent = new Intent();
					newIntent.setClass(mActivity, Activity_Disponent_Kontakt_Details.class);
					newIntent.putExtras(bundle); // Put everything needed in
					// Returning from the details screen triggers onResume, which reloads the list.
					startActivityForResult(newIntent, 0);
				}
			}
		});
	}
	
	@Override
	public void onRefresh() {
		// Without a connection no task starts, so the spinner that the swipe gesture turned on
		// must be stopped here.
		if (BackgroundHelper.getConnectivityStatus(mActivity)) {
			 new GetDataTask().execute();
		} else {
			DialogHelper.connectivityStatusDialog(mActivity);
			swipeContainer.setRefreshing(false);
		}
		
	}
	
	 /**
	  * onPreExecute shows the spinner and onPostExecute updates views on the main thread, while
	  * doInBackground does the database and network work.
	  */
	 class GetDataTask extends AsyncTask<Void, Void, Void> {
	 	protected Void doInBackground(Void... params) {
	 		populateKontakte();
	 		return null;
	 	}

	 	@Override
		protected void onPostExecute(Void result) {
			// Skips the view update if the fragment was detached while loading, because
			// getActivity and resources would no longer be usable.
			if (isAdded()) {
				setKontakteText();
				
			}
	 		// Stops the spinner whether or not the views were updated.
	 		swipeContainer.setRefreshing(false);
	 		super.onPostExecute(result);
	 	}

	 	@Override
	 	protected void onPreExecute() {
	 		super.onPreExecute();
	 		swipeContainer.setRefreshing(true);
	 	}
	 }

	 @Override
	 public void onResume(){
		 super.onResume();
	     // Posting defers the load until the view is attached, so the spinner shown in
	     // onPreExecute appears. Every resume reloads, including returns from the details and edit
	     // screens.
	     swipeContainer.post(new Runnable(){
	    	 @Override 
	    	 public void run() {
	    		 if (BackgroundHelper.getConnectivityStatus(mActivity)) {
	    			 new GetDataTask().execute();
	    		 } else {
	    			 DialogHelper.connectivityStatusDialog(mActivity);
	    		 }

	    	 }   
	     });
	 }

	@Override
	public void onClick(View v) {
		if (v == fab) {
			String ansprechpartner = "";
			// With vorname "" and nachname "Berg" the result is "Berg"; with both empty it stays
			// "".
			if (!vorname.equals("") && !nachname.equals("")) {
				ansprechpartner = vorname + " " + nachname;
			} else if (!nachname.equals("")) {
				ansprechpartner = nachname;
			}

			Bundle b = new Bundle();
			b.putString("kunde", this.kunde);
			b.putInt("id_kunde", this.id_kunde);
			// Passes 0 here, whereas a row tap passes that entry's own id.
			b.putInt("id_kontakte", 0);
			b.putString("ansprechpartner", ansprechpartner);
			Intent newIntent = new Intent();
			newIntent.putExtras(b);
			newIntent.setClass(mActivity, Activity_Disponent_Kontakt_Edit.class);
			newIntent.putExtra("from", "activity_main");
			startActivityForResult(newIntent, 0);
		}
	}
	
	/**
	 * Set App Design from DesignHelper
	 */
	private void setAppDesign() {
		// Colors are looked up by name through DesignHelper rather than taken from resources.
		int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
		int colorBtn = 	DesignHelper.getColor(mActivity, "colorBtnBg");
		Bitmap bg = DesignHelper.getAppBG(mActivity);
		
		// Apply to Layout
		DesignHelper.setRelativeLayoutBG(mActivity, bg, bg_layer);
		DesignHelper.setTextViewColor(mActivity, colorPrimary, heading_text);
		DesignHelper.setFAButtonColor2(mActivity, colorBtn, fab);
		DesignHelper.setSwipesetProgressBackgroundColor(mActivity, colorPrimary, swipeContainer);
	}

}
