/*
 * Loads a customer's active assignments from the web service and lists them grouped by assignment
 * location, using the customer id from the fragment's arguments. On first display and on each
 * pull-to-refresh, a connectivity check either starts GetDataTaskAktiveEinsaetze or shows a
 * dialog. The task's background step, populateEinsaetze, fills the fields name and rowItems. Its
 * onPostExecute then passes them to setAktiveEinsaetzeText on the UI thread, which sets the action
 * bar title and binds a new adapter. Tapping an employee row opens the employee details screen.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Kunden_Details;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Mitarbeiter_Details;
import com.dd.pdmobile.adapters.MitarbeiterListExtViewAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.models.Item;
import com.dd.pdmobile.models.MitarbeiterListItemExt;
import com.dd.pdmobile.models.SectionItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Dispo_Kunden_Details_Aktive_Einsaetze_Frag extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
	private ListView MitarbeiterListView;
	private MitarbeiterListExtViewAdapter dataAdapterMitarbeiter;
	private PDMobileConfigSQL PDMobileConfigSQL;
	private JSONObject jsonObj;
	private LinearLayout bg_layer;
	private TextView heading_text;
	private SwipeRefreshLayout swipeContainer;
	private View empty;

	/**
	 * Holds SectionItem headers mixed with MitarbeiterListItemExt rows. It is replaced with a new
	 * list on each load by the background thread and read on the UI thread only after that load
	 * finishes.
	 */
	private ArrayList<Item> rowItems = null;
	private String name = "";
	private Activity mActivity;
	/**
	 * Set only when arguments exist; without them it stays 0 and no load is started.
	 */
	private int id_kunde;

	public static Activity_Dispo_Kunden_Details_Aktive_Einsaetze_Frag newInstance(Bundle b) {
		Activity_Dispo_Kunden_Details_Aktive_Einsaetze_Frag m = new Activity_Dispo_Kunden_Details_Aktive_Einsaetze_Frag();
		m.setArguments(b);
		return m;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		final LinearLayout v = (LinearLayout) inflater.inflate( R.layout.layout_activity_dispo_kunden_details_aktive_einsaetze, container, false);
		mActivity = getActivity();

		bg_layer = v.findViewById(R.id.bg_layer);
		heading_text = v.findViewById(R.id.heading_text);
		MitarbeiterListView = v.findViewById(R.id.aktiveEinsaetzeList);
		empty = v.findViewById(R.id.empty);

		swipeContainer = v.findViewById(R.id.swipeContainer);
		swipeContainer.setOnRefreshListener(this);
		swipeContainer.setColorSchemeResources(android.R.color.white);

		Bundle arguments = getArguments();
		if (arguments != null) {
			id_kunde = arguments.getInt("id_kunde");
			// Posting queues the connectivity check and the task start on the UI thread, to run
			// after this method has returned the view.
			swipeContainer.post(new Runnable() {
				@Override
				public void run() {
					Boolean isInternetPresent = BackgroundHelper.getConnectivityStatus(mActivity);
					if(isInternetPresent){
						new GetDataTaskAktiveEinsaetze().execute();
					} else {
						DialogHelper.connectivityStatusDialog(mActivity);
					}
				}
			});
		}

		setAppDesign();
		return v;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Runs on the background thread. It builds the request URL from the user name and password
	 * stored in the local config table, then parses the response twice. The first try reads the
	 * customer name; if that fails, name keeps its previous value but the list is still parsed. If
	 * a JSONException occurs partway through the array, the items added before it remain in
	 * rowItems.
	 */
	private void populateEinsaetze(Integer id_kunden) {
		rowItems = new ArrayList<Item>();

		//get sql data
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();
		String requestURL = PDInternetSupport.MakeRequestURLString(getActivity(), PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'"), PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'"), 0) + "&area=dispo_kunden_details_einsaetze&id_kunden=" + id_kunden + "&passbild=1";
		StringBuilder response = BackgroundHelper.getJsonResults(mActivity, requestURL, false);
		PDMobileConfigSQL.close();

		try {
			jsonObj = new JSONObject(response.toString());
			name = jsonObj.getString("Name1");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			jsonObj = new JSONObject(response.toString());
			JSONArray ja = jsonObj.getJSONArray("einsatzdaten_aktiv");

			if(ja.length() > 0) {
				String sectionLast = "";
				String section = "";
				// A header is added whenever a row's Einsatzstelle differs from the previous
				// row's, so only consecutive rows are grouped. For example, locations A, A, B, A
				// produce headers A, B, A, giving seven list rows.
				for(int i = 0; i < ja.length(); i++) {
					section = ja.getJSONObject(i).getString("Einsatzstelle");
					if (! sectionLast.equals(section)) {
						rowItems.add(new SectionItem(section));
					}

					// Stays empty when the passbild array is empty; only the first picture's
					// base64 text is used.
					String base64 = "";
					JSONArray jaBase64 = ja.getJSONObject(i).getJSONArray("passbild");
					if (jaBase64.length() > 0) {
						base64 = jaBase64.getJSONObject(0).getString("base64");
					}

					MitarbeiterListItemExt item = new MitarbeiterListItemExt(ja.getJSONObject(i).getInt("id_Mitarbeiter"),
							ja.getJSONObject(i).getInt("id_Kunden"),
							ja.getJSONObject(i).getString("Mitarbeiter"),
							ja.getJSONObject(i).getString("EinsatzAls"),
							ja.getJSONObject(i).getString("Beginn"),
							ja.getJSONObject(i).getString("DispoEnde"),
							ja.getJSONObject(i).getString("Status"),
							ja.getJSONObject(i).getString("Einsatzstelle"),
							ja.getJSONObject(i).getString("EinsatzbereichStrasse"),
							ja.getJSONObject(i).getString("EinsatzbereichOrt"),
							ja.getJSONObject(i).getString("EinsatzbereichPlz"),
							ja.getJSONObject(i).getString("EinsatzbereichAnsprechpartner"),
							ja.getJSONObject(i).getString("EinsatzbereichTelefon"),
							ja.getJSONObject(i).getString("EinsatzbereichMail"),
							ja.getJSONObject(i).getString("MitarbeiterTelefon"),
							ja.getJSONObject(i).getString("MitarbeiterMail"),
							ja.getJSONObject(i).getString("MitarbeiterStrasse"),
							ja.getJSONObject(i).getString("MitarbeiterOrt"),
							ja.getJSONObject(i).getString("MitarbeiterPlz"),
							base64);

					rowItems.add(item);
					sectionLast = section;
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void setAktiveEinsaetzeText() {
		final Activity_Disponent_Kunden_Details c = (Activity_Disponent_Kunden_Details) getActivity();
		if(c != null){
			c.setActionBarTitle(mActivity.getResources().getString(R.string.Kunde2) + ": " + name);
		}

		// A new adapter is built over the freshly loaded list on every refresh.
		dataAdapterMitarbeiter = new MitarbeiterListExtViewAdapter(mActivity, rowItems);
		MitarbeiterListView.setAdapter(dataAdapterMitarbeiter);
		MitarbeiterListView.setEmptyView(empty);
		MitarbeiterListView.setAdapter(dataAdapterMitarbeiter);
		// Captures the list this adapter shows, so click positions keep matching it even after a
		// later load replaces rowItems.
		final ArrayList<Item> shownItems = rowItems;

		MitarbeiterListView.setOnItemClickListener(
				new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
						Item item = shownItems.get(position);
						// Section headers react to no clicks; only employee rows open the details
						// screen.
						if (! item.isSection()) {
							MitarbeiterListItemExt e = (MitarbeiterListItemExt) item;
							Bundle b = new Bundle();
							b.putInt("id_mitarbeiter", e.getId());
							b.putString("name", e.getMitarbeiter());
							b.putString("taetigkeit", e.getTaetigkeit());

							Intent intent = new Intent();
							intent.setClass(mActivity, Activity_Disponent_Mitarbeiter_Details.class);
							intent.putExtra("from", "activity_main");
							intent.putExtras(b);
							startActivityForResult(intent, 0);
						}
					}
				}
		);
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void onRefresh() {
		// Offline, no task runs to clear the spinner that the swipe gesture started, so it is
		// turned off here.
		Boolean isInternetPresent = BackgroundHelper.getConnectivityStatus(mActivity);
		if(isInternetPresent){
			new GetDataTaskAktiveEinsaetze().execute();
		} else {
			DialogHelper.connectivityStatusDialog(mActivity);
			swipeContainer.setRefreshing(false);
		}
	}

	/**
	 * Tints the heading and the refresh spinner background with the app's primary colour and
	 * applies the app background bitmap.
	 */
	private void setAppDesign() {
		final int c = DesignHelper.getColor(mActivity, "colorPrimary");
		final Bitmap bgdrawable = DesignHelper.getAppBG(mActivity);

		DesignHelper.setLinearLayoutBG(mActivity, bgdrawable, bg_layer);
		DesignHelper.setTextViewColor(mActivity, c, heading_text);

		DesignHelper.setSwipesetProgressBackgroundColor(mActivity, c, swipeContainer);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

	}

	/*
	 * AsyncTaks Get Data from Webservice
	 */
	class GetDataTaskAktiveEinsaetze extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPostExecute(Void result) {
			//call in onPostExecute method to update your UI thread
			if(isAdded()) {
				setAktiveEinsaetzeText();
			}
			swipeContainer.setRefreshing(false);
			super.onPostExecute(null);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Runs on the UI thread before doInBackground, so the spinner shows for the whole
			// load, including the first one started from onCreateView.
			swipeContainer.setRefreshing(true);
		}

		@Override
		protected Void doInBackground(Void... params) {
			//call your function to fetching the data
			populateEinsaetze(id_kunde);
			return null;
		}
	}
}
