package com.dd.pdmobile.fragments.dispo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Einsatz_Details;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Mitarbeiter_Details;
import com.dd.pdmobile.adapters.StatusListViewAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.models.StatusListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the paged status list of one employee, with a status filter, pull to refresh and loading
 * of further pages on scroll.
 */
public class Activity_Dispo_Mitarbeiter_Details_Status_Frag extends Fragment implements AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
	private PDMobileConfigSQL PDMobileConfigSQL;
	private Activity mActivity;
	private LinearLayout bg_layer;
	private SwipeRefreshLayout swipeContainer;
	private List<StatusListItem> rowItemsStatus = null;
	private List<StatusListItem> rowItemsStatusOld = null;
	private ListView StatusListView;
	private StatusListViewAdapter dataAdapterStatus;
	private View empty;
	private int id_mitarbeiter;
	private String vorname = "";
	private String nachname = "";
	private Spinner spinnerStatus;
	private String mitarbeiterStatusChoice = "";
	private Integer AnzahlStatusToDeliver = 20;
	private Integer LastShowedStatus = 0;
	private Integer StatusGesamt = 0;
	private boolean startLoading = false;
	private boolean isLoading = false;
	private ArrayList<Integer> iDListStatusOld = null;
	private ArrayList<Integer> iDListStatus = null;
	private TextView heading_text;

	// newInstance constructor for creating fragment with arguments
	public static Activity_Dispo_Mitarbeiter_Details_Status_Frag newInstance(Bundle extras) {
		// The extras are expected to carry "id_mitarbeiter", which selects the employee whose
		// statuses are requested.
		Activity_Dispo_Mitarbeiter_Details_Status_Frag mFragment = new Activity_Dispo_Mitarbeiter_Details_Status_Frag();
		mFragment.setArguments(extras);
		return mFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// display the menu icons in the action bar
		setHasOptionsMenu(true);

		// tempContainer is the inflated root LinearLayout of the status layout
		LinearLayout tempContainer = (LinearLayout) inflater.inflate(R.layout.layout_activity_dispo_mitarbeiter_details_status, container, false);

		mActivity = getActivity();
		bg_layer = tempContainer.findViewById(R.id.bg_layer);
		heading_text = tempContainer.findViewById(R.id.heading_text);
		spinnerStatus = tempContainer.findViewById(R.id.spinnerStatus);
		StatusListView = tempContainer.findViewById(R.id.aktiveEinsaetzeList);
		empty = tempContainer.findViewById(R.id.empty);

		// Labels and ids are parallel arrays indexed by spinner position. Both must keep the same
		// length and order. "" asks for all statuses and "-1" for rows without a status.
		String[] arraySpinnerOn = new String[9];
		String[] arraySpinnerOnID = new String[9];

		// Without arguments, id_mitarbeiter stays 0.
		final Bundle translateOptions = getArguments();
		if (translateOptions != null) {
			// get the entered data from the previous Activity
			id_mitarbeiter = translateOptions.getInt("id_mitarbeiter");
		}

		arraySpinnerOn[0] = mActivity.getResources().getString(R.string.AlleStatus);
		arraySpinnerOnID[0] = "";
		arraySpinnerOn[1] = mActivity.getResources().getString(R.string.Einsatz);
		arraySpinnerOnID[1] = "1";
		arraySpinnerOn[2] = mActivity.getResources().getString(R.string.Garantiezeit2);
		arraySpinnerOnID[2] = "2";
		arraySpinnerOn[3] = mActivity.getResources().getString(R.string.UrlaubUnbezahlt3);
		arraySpinnerOnID[3] = "3";
		arraySpinnerOn[4] = mActivity.getResources().getString(R.string.UrlaubBezahlt3);
		arraySpinnerOnID[4] = "4";
		arraySpinnerOn[5] = mActivity.getResources().getString(R.string.Krank2);
		arraySpinnerOnID[5] = "6";
		arraySpinnerOn[6] = mActivity.getResources().getString(R.string.FehlzeitUnbezahlt3);
		arraySpinnerOnID[6] = "7";
		arraySpinnerOn[7] = mActivity.getResources().getString(R.string.FreizeitBezahlt);
		arraySpinnerOnID[7] = "9";
		arraySpinnerOn[8] = mActivity.getResources().getString(R.string.KeinStatus);
		arraySpinnerOnID[8] = "-1";

		ArrayAdapter<String> adapterSpinner = new ArrayAdapter<String>(getActivity(), R.layout.layout_simple_spinner_dropdown_item, arraySpinnerOn);
		adapterSpinner.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);
		spinnerStatus.setAdapter(adapterSpinner);
		// Only the choice is recorded until onResume sets startLoading. After that, a selection
		// reloads from the first page.
		spinnerStatus.setSelection(Integer.MIN_VALUE, false);
		// Set up the listener for Spinner value change events
		final String[] arraySpinnerOnIDFinal = arraySpinnerOnID;
		spinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// get the selcted id from the corresponding array
				mitarbeiterStatusChoice = arraySpinnerOnIDFinal[position];
				// reset the endless scrolling position before loading other data
				LastShowedStatus = 0;
				if (startLoading) {
					if (BackgroundHelper.getConnectivityStatus(mActivity)) {
						new GetDataTaskStatus().execute();
					} else {
						DialogHelper.connectivityStatusDialog(mActivity);
					}
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				mitarbeiterStatusChoice = "";
			}
		});

		// Create the list holding the loaded status items
		rowItemsStatus = new ArrayList<StatusListItem>();

		// Pass results to StatusListViewAdapter Class
		dataAdapterStatus = new StatusListViewAdapter(mActivity, R.layout.layout_activity_dispo_mitarbeiter_status_list_item, rowItemsStatus);

		// Listview an OnScroll Listener anhängen
		StatusListView.setOnScrollListener(new EndlessScrollListener());

		// Attach the click listener to the ListView
		StatusListView.setOnItemClickListener(this);

		if (dataAdapterStatus.getCount() == 0) {
			// The adapter starts out empty, so the empty view shows until the first load
			// completes.
			empty.setVisibility(View.VISIBLE);
		} else {
			empty.setVisibility(View.GONE);
		}

		// Binds the Adapter to the ListView
		StatusListView.setAdapter(dataAdapterStatus);

		// define the pull to refresh functionality
		swipeContainer = tempContainer.findViewById(R.id.swipeContainer);
		// Setup refresh listener which triggers new data loading
		swipeContainer.setOnRefreshListener(this);
		// Configure the refreshing colors
		swipeContainer.setColorSchemeResources(android.R.color.white);

		// Fetching data from the web service has to run in Background
		swipeContainer.post(new Runnable() {
			@Override
			public void run() {
				// Posting to swipeContainer starts the task, and its setRefreshing(true), only
				// once the view is attached.
				if (BackgroundHelper.getConnectivityStatus(mActivity)) {
					new GetDataTaskStatus().execute();
				} else {
					DialogHelper.connectivityStatusDialog(mActivity);
				}
			}
		});

		setAppDesign();

		return tempContainer;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
	}

	@Override
	public void onResume() {
		startLoading = true;
		super.onResume();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// check which menu item was clicked
		switch (item.getItemId()) {
		}

		return super.onOptionsItemSelected(item);
	}

	private void backLink() {
		// step back to the previous activity
		((Activity_Disponent_Mitarbeiter_Details) getActivity()).onBackPressed();
	}

	// background fetch of the status list
	class GetDataTaskStatus extends AsyncTask<String, Void, List<StatusListItem>> {
		@Override
		protected List<StatusListItem> doInBackground(String... args) {
			return StatusFromSearch();
		}

		@Override
		protected void onPostExecute(List<StatusListItem> result) {
			// The adapter is emptied and refilled with the whole result every time, so during
			// paging the result must already contain the earlier pages.
			if (result != null) {
				dataAdapterStatus.clear();
				dataAdapterStatus.addAll(result);
				dataAdapterStatus.notifyDataSetChanged();
			}
			swipeContainer.setRefreshing(false);
			if (dataAdapterStatus.getCount() == 0) {
				empty.setVisibility(View.VISIBLE);
			} else {
				empty.setVisibility(View.GONE);
			}

			// Clearing isLoading lets the scroll listener request the next page.
			isLoading = false;
			startLoading = true;

			Activity_Disponent_Mitarbeiter_Details mActivity = (Activity_Disponent_Mitarbeiter_Details) getActivity();

			if (mActivity != null) {
				// vorname and nachname are set by StatusFromSearch on the background thread and
				// read here after it finishes.
				mActivity.setActionBarTitle(Activity_Dispo_Mitarbeiter_Details_Status_Frag.this.mActivity.getResources().getString(R.string.mitarbeiter_title) + ": " + nachname + ", " + vorname);
			}

			super.onPostExecute(result);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			isLoading = true;
			swipeContainer.setRefreshing(true);
		}
	}

	// method for refreshing data with the user can reload data
	@Override
	public void onRefresh() {
		if (BackgroundHelper.getConnectivityStatus(mActivity)) {
			// A pull to refresh always reloads from the first page.
			LastShowedStatus = 0;
			new GetDataTaskStatus().execute();
		} else {
			DialogHelper.connectivityStatusDialog(mActivity);
			// No task runs here, so the indicator started by the pull gesture has to be stopped
			// directly.
			swipeContainer.setRefreshing(false);
		}
	}

	// this method is for fetching the data from the server
	private List<StatusListItem> StatusFromSearch() {
		// A fresh list is built for every request. Earlier pages are restored from the saved
		// snapshot below.
		rowItemsStatus = new ArrayList<StatusListItem>();
		//PDSQL steps
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();

		// get the Data from the database and generate the request url
		FragmentActivity fragmentActivity = getActivity();
		String username = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
		String passwort = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");
		String requestURL = PDInternetSupport.MakeRequestURLString(fragmentActivity, username, passwort, 0);
		// deliver is the page size (20) and LastShowed the cursor. For example, the first page
		// asks for deliver=20&LastShowed=0.
		requestURL += "&area=dispo_mitarbeiter_statusliste&id_mitarbeiter=" + id_mitarbeiter + "&id_arbeitsstatus=" + mitarbeiterStatusChoice + "&deliver=" + AnzahlStatusToDeliver.toString() + "&LastShowed=" + LastShowedStatus.toString();
		//PDSQL steps
		StringBuilder jsonResults = BackgroundHelper.getJsonResults(mActivity, requestURL, false);
		// The config database is only needed for the credentials, so it is closed before the
		// response is parsed.
		PDMobileConfigSQL.close();

		//parse the JSON data
		try {
			// On a JSON error null is returned so the shown rows stay, and the names and total keep
			// their previous values.
			JSONObject data_string = new JSONObject(jsonResults.toString());
			vorname = data_string.getString("Vorname");
			nachname = data_string.getString("Nachname");
			StatusGesamt = data_string.getInt("count");
			JSONArray statusliste = data_string.getJSONArray("statusliste");
			// capacity of the id list, including the already loaded items when scrolling on
			Integer size = 0;
			if ((iDListStatusOld != null) && (LastShowedStatus != 0) && (iDListStatusOld.size() > 0)) {
				// Capacity covers old and new rows, e.g. 20 already shown plus 20 delivered gives
				// 40.
				size = iDListStatusOld.size() + statusliste.length();
			} else {
				size = statusliste.length();
			}
			iDListStatus = new ArrayList<>(size);
			// When LastShowedStatus is nonzero this is a follow-up page, so the earlier rows and
			// ids are copied in first and the new page is appended. With zero (first load, filter
			// change or refresh) the list starts empty.
			if ((iDListStatusOld != null) && (LastShowedStatus != 0)) {
				for (int i = 0; i < iDListStatusOld.size(); i++) {
					iDListStatus.add(iDListStatusOld.get(i));
					rowItemsStatus.add(rowItemsStatusOld.get(i));
				}
			}
			// The saved snapshot is replaced only when the page returned rows. An empty page keeps
			// the previous snapshot for the next scroll load.
			if (statusliste.length() > 0) {
				for (int i = 0; i < statusliste.length(); i++) {
					// first check if the element string is not empty
					String idUeberlassungenText = statusliste.getJSONObject(i).getString("id_Ueberlassungen");
					Integer idUeberlassungen = 0;
					// An empty id field becomes 0 instead of being parsed.
					if (!idUeberlassungenText.equals("")) {
						idUeberlassungen = Integer.valueOf(statusliste.getJSONObject(i).getString("id_Ueberlassungen"));
					}
					String id_ArbeitsstatusText = statusliste.getJSONObject(i).getString("id_Arbeitsstatus");
					Integer id_Arbeitsstatus = 0;
					if (!id_ArbeitsstatusText.equals("")) {
						id_Arbeitsstatus = Integer.valueOf(statusliste.getJSONObject(i).getString("id_Arbeitsstatus"));
					}
					iDListStatus.add(idUeberlassungen);
					StatusListItem item = new StatusListItem(idUeberlassungen, id_mitarbeiter, statusliste.getJSONObject(i).getString("Kunde"), statusliste.getJSONObject(i).getString("Taetigkeit"), id_Arbeitsstatus, statusliste.getJSONObject(i).getString("Status"), statusliste.getJSONObject(i).getString("BeginnPHP"), statusliste.getJSONObject(i).getString("EndePHP"), statusliste.getJSONObject(i).getString("PlanungsendePHP"), statusliste.getJSONObject(i).getString("NameEinsatzbereich"));
					rowItemsStatus.add(item);
				}
				// load the data to the old list for endless scrolling
				iDListStatusOld = new ArrayList<Integer>(iDListStatus.size());
				rowItemsStatusOld = new ArrayList<StatusListItem>(iDListStatus.size());
				for (int i = 0; i < iDListStatus.size(); i++) {
					iDListStatusOld.add(iDListStatus.get(i));
					rowItemsStatusOld.add(rowItemsStatus.get(i));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		return rowItemsStatus;
	}

	/**
	 * Loads the next page when the user stops scrolling at the end of the list.
	 */
	public class EndlessScrollListener implements AbsListView.OnScrollListener {
		private Integer mfirstVisibleItem = 0;
		private Integer mvisibleItemCount = 0;
		private Integer mtotalItemCount = 0;

		public EndlessScrollListener() {
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// remember the current scroll position
			mfirstVisibleItem = firstVisibleItem;
			mvisibleItemCount = visibleItemCount;
			mtotalItemCount = totalItemCount;
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			// if Scroll Stopped (and so ScrollState = 0) and if visible items high = total Items high
			// do something (show more data if available)
			if (((mfirstVisibleItem + mvisibleItemCount) == mtotalItemCount) && scrollState == SCROLL_STATE_IDLE) {
				// StatusGesamt is the server's total count. isLoading keeps a second page request
				// from starting while one is still running.
				if ((StatusGesamt > mtotalItemCount) && (!isLoading)) {
					// The paging cursor sent as LastShowed is the id_Ueberlassungen of the last
					// loaded row, not a row count. This relies on iDListStatus holding one id per
					// adapter row, in the same order.
					LastShowedStatus = iDListStatus.get(mtotalItemCount - 1);
					//aktivität wiederholen
					if (BackgroundHelper.getConnectivityStatus(mActivity)) {
						new GetDataTaskStatus().execute();
					} else {
						DialogHelper.connectivityStatusDialog(mActivity);
					}
				}
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// get the Data of the selected paticipation

		// get the current connectivity state
		ConnectivityManager connManager = (ConnectivityManager) mActivity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Clicks are handled only while a network connection is active. Otherwise an alert is
		// shown.
		NetworkInfo currentNetwork = connManager.getActiveNetworkInfo();
		//we have internetconnectve, so we can send the data
		if ((currentNetwork != null) && (currentNetwork.isConnected())) {
			// get the selected item from the listView
			StatusListItem selectedFromList = (StatusListItem) parent.getItemAtPosition(position);
			// Only rows with status id 1, the Einsatz entry in the filter, open a detail screen.
			// Clicks on other rows do nothing.
			if (selectedFromList.getIdStatus() == 1) {
				int id_ueberlassungen_selecetd = selectedFromList.getIdUeberlassungen();

				// create a new bundle and fill it with the data of the selected object
				// open the new activity oand pass the bundled data to it
				Bundle extras = new Bundle();
				extras.putInt("id_ueberlassungen", id_ueberlassungen_selecetd);
				// open the selected Einsatz Dispo for the mitarbeiter
				Intent Planung = new Intent();
				// set the class, we want to open
				Planung.setClass(mActivity, Activity_Disponent_Einsatz_Details.class);
				Planung.putExtras(extras);

				startActivityForResult(Planung, 0);
			}
		} else {
			// if we are not connected to the internet, show an alert
			new AlertDialog.Builder(mActivity).setIcon(android.R.drawable.ic_dialog_alert).setTitle(mActivity.getResources().getString(R.string.AlertKeineInternetverbindungTitle)).setMessage(mActivity.getResources().getString(R.string.AlertKeineInternetverbindungText)).show();
		}
	}

	//method for setting the app colors
	private void setAppDesign() {
		// get the necessary colors
		int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
		// get the Background for the listView
		Bitmap mBG = DesignHelper.getAppBG(mActivity);
		DesignHelper.setLinearLayoutBG(mActivity, mBG, bg_layer);
		DesignHelper.setTextViewColor(mActivity, colorPrimary, heading_text);
		DesignHelper.setSwipesetProgressBackgroundColor(mActivity, colorPrimary, swipeContainer);
	}
}
