/*
 * Loads per-branch acquisition contact statistics from the server as JSON and shows the counts for
 * the branch chosen in a spinner. onCreateView wires the views and queues a first load;
 * GetDataTask runs populateFields off the UI thread, then publishes its results in onPostExecute
 * on the UI thread. populateFields fills two fresh lists, the rows and the spinner labels, and
 * onPostExecute swaps them into the fields the UI reads. After that, a spinner selection only
 * redraws from the rows already loaded, and a swipe-to-refresh fetches everything again.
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
import com.dd.pdmobile.models.AkquiseFilialenListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Dispo_Statistiken_Kontakte_Details_Akquise_Frag extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
	private FragmentActivity mActivity;
	private SwipeRefreshLayout swipeContainer;

	/**
	 * Spinner position, used directly as the index into rowItemsAkquiseFilialenListItem; it starts
	 * at 0 and is reset to 0 when nothing is selected.
	 */
	protected int filialenChoiceAkquisitionkontakte = 0;
	public String firstname;
	public String lastname;
	public String email;

	/**
	 * The rows the UI reads. Only onPostExecute assigns it, on the UI thread, by taking the whole
	 * list that the background load built.
	 */
	private ArrayList<AkquiseFilialenListItem> rowItemsAkquiseFilialenListItem;
	/**
	 * Filled by populateFields on the background thread; a new list is made for each load, so a
	 * list that is already shown is never changed while it is on screen.
	 */
	private ArrayList<AkquiseFilialenListItem> loadedRowItemsAkquiseFilialen;
	/**
	 * Spinner labels in the same order as the rows, so a spinner position is also a row index.
	 */
	private ArrayList<String> valuesFilialen;
	private ArrayAdapter<String> spinnerArrayAdapterFilialen;

	/**
	 * Raw LastUpdate value from the server; an empty or blank value is shown as unknown by
	 * setRefreshDateTime.
	 */
	private String refreshDateTime = "";
	private PDMobileConfigSQL PDMobileConfigSQL;

	private LinearLayout bg_layer;
	private TextView heading_text;
	private TextView refresh_dateTime_label;
	private TextView refresh_dateTime_tv;
	private TextView akquisitionkontakte_filiale_Kontakte_Gesamt_tv;
	private TextView akquisitionkontakte_filiale_Kein_Kontakt_tv;
	private TextView akquisitionkontakte_filiale_Wird_Kunde_tv;
	private TextView akquisitionkontakte_filiale_Interessant_tv;
	private TextView akquisitionkontakte_filiale_Kontakt_Halten_tv;
	private TextView akquisitionkontakte_filiale_Erstakquisition_tv;
	private TextView akquisitionkontakte_filiale_Erledigt_tv;
	private Spinner spinnerAkquisitionkontakteFilialen;

	public static Activity_Dispo_Statistiken_Kontakte_Details_Akquise_Frag newInstance(Bundle args) {
		Activity_Dispo_Statistiken_Kontakte_Details_Akquise_Frag fragment = new Activity_Dispo_Statistiken_Kontakte_Details_Akquise_Frag();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		LinearLayout view = (LinearLayout) inflater.inflate(R.layout.layout_activity_dispo_statistiken_kontakte_details_akquisition, container, false);
		mActivity = getActivity();


		// initialize View objects from XML (i.e. xml to java)
		this.bg_layer = view.findViewById(R.id.bg_layer);
		this.heading_text = view.findViewById(R.id.heading_text);
		this.refresh_dateTime_label = view.findViewById(R.id.refresh_dateTime_label);
		this.refresh_dateTime_tv = view.findViewById(R.id.refresh_dateTime_text);
		this.akquisitionkontakte_filiale_Kontakte_Gesamt_tv = view.findViewById(R.id.akquisitionkontakte_filiale_Kontakte_Gesamt_text);
		this.akquisitionkontakte_filiale_Kein_Kontakt_tv = view.findViewById(R.id.akquisitionkontakte_filiale_Kein_Kontakt_text);
		this.akquisitionkontakte_filiale_Wird_Kunde_tv = view.findViewById(R.id.akquisitionkontakte_filiale_Wird_Kunde_text);
		this.akquisitionkontakte_filiale_Interessant_tv = view.findViewById(R.id.akquisitionkontakte_filiale_Interessant_text);
		this.akquisitionkontakte_filiale_Kontakt_Halten_tv = view.findViewById(R.id.akquisitionkontakte_filiale_Kontakt_Halten_text);
		this.akquisitionkontakte_filiale_Erstakquisition_tv = view.findViewById(R.id.akquisitionkontakte_filiale_Erstakquisition_text);
		this.akquisitionkontakte_filiale_Erledigt_tv = view.findViewById(R.id.akquisitionkontakte_filiale_Erledigt_text);
		this.spinnerAkquisitionkontakteFilialen = view.findViewById(R.id.spinnerAkquisitionkontakteFilialen);

		// The adapter keeps this first list as its own backing list. populateFields later points
		// the field at a new list, so onPostExecute copies the labels in through the adapter
		// rather than relying on the field.
		this.valuesFilialen = new ArrayList<>();
		this.spinnerArrayAdapterFilialen = new ArrayAdapter<>(
				this.getActivity(), R.layout.layout_simple_spinner_dropdown_item, this.valuesFilialen);
		this.spinnerArrayAdapterFilialen.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);
		this.spinnerAkquisitionkontakteFilialen.setAdapter(this.spinnerArrayAdapterFilialen);

		this.spinnerAkquisitionkontakteFilialen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Stores the choice first so that setAkquisitionText, or the load it starts, uses
				// the new position. With rows present it only redraws; with none it tries a fetch,
				// or shows the connectivity dialog when offline.
				filialenChoiceAkquisitionkontakte = position;
				if (rowItemsAkquiseFilialenListItem.size() > 0) {
					setAkquisitionText();
				} else {
					if (BackgroundHelper.getConnectivityStatus(mActivity)) {
						new GetDataTask().execute();
					} else {
						DialogHelper.connectivityStatusDialog(mActivity);
					}
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				filialenChoiceAkquisitionkontakte = 0;
			}
		});

		this.swipeContainer = view.findViewById(R.id.swipeContainer);
		this.swipeContainer.setOnRefreshListener(this);
		this.swipeContainer.setColorSchemeResources(android.R.color.white);
		// Posting puts the first load on the UI message queue, so it starts after onCreateView has
		// returned the view.
		this.swipeContainer.post(new Runnable() {

			@Override
			public void run() {
				if (BackgroundHelper.getConnectivityStatus(mActivity)) {
					new GetDataTask().execute();
				} else {
					DialogHelper.connectivityStatusDialog(mActivity);
				}
			}
		});

		this.setAppDesign();

		return view;
	}

	/**
	 * Runs on the background thread and must not touch views. It reads UserName and Pass from the
	 * local config table, builds the request URL with the statistics area appended, fetches the
	 * JSON, and closes the database before parsing.
	 */
	private void populateFields() {

		this.PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		this.PDMobileConfigSQL.open();
		StringBuilder strJson = null;
		String area = "dispo_statistik_akquise_liste";
		String url = PDInternetSupport.MakeRequestURLString(mActivity, this.PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'"), this.PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'"), 0) + "&area=" + area;
		strJson = BackgroundHelper.getJsonResults(mActivity, url, false);
		this.PDMobileConfigSQL.close();

		// Both lists are made new here, so a later parse failure yields short or empty lists,
		// never a mix with the previous load.
		this.loadedRowItemsAkquiseFilialen = new ArrayList<>();
		this.valuesFilialen = new ArrayList<>();
		JSONArray jsonArray;

		// An empty response leaves the row list and the spinner labels empty; a JSON error
		// part-way through keeps the rows parsed before it.
		if (strJson.length() > 0) {

			// get string-object from JSON string
			try {
				JSONObject jsonFullObj = new JSONObject(strJson.toString());
				// The timestamp is stored before the array is read, so it is kept even if a later
				// branch entry fails to parse.
				refreshDateTime = jsonFullObj.getString("LastUpdate");
				jsonArray = jsonFullObj.getJSONArray("Filialen");
				// Each branch object gives one row and one label "Filiale: <name>"; a missing key
				// throws JSONException and ends the loop there.
				for (int i = 0; i < jsonArray.length(); i++) {
					AkquiseFilialenListItem akquiseFilialenListItem = new AkquiseFilialenListItem(
							refreshDateTime,
							jsonArray.getJSONObject(i).getString("Filiale"),
							jsonArray.getJSONObject(i).getString("Interessenten_Gesamt"),
							jsonArray.getJSONObject(i).getString("Interessenten_O"),
							jsonArray.getJSONObject(i).getString("Interessenten_A"),
							jsonArray.getJSONObject(i).getString("Interessenten_B"),
							jsonArray.getJSONObject(i).getString("Interessenten_C"),
							jsonArray.getJSONObject(i).getString("Interessenten_D"),
							jsonArray.getJSONObject(i).getString("Interessenten_E"));
					this.valuesFilialen.add("Filiale: " + jsonArray.getJSONObject(i).getString("Filiale"));
					loadedRowItemsAkquiseFilialen.add(akquiseFilialenListItem);
				}

			} catch (JSONException e) {
				Log.e("JSON ERROR", "Cannot process JSON results", e);
			}
		}
	}

	/**
	 * Copies the seven counters of the selected row into their text views as the server sent them.
	 * When the index is out of range the views keep their previous text.
	 */
	private void setAkquisitionText() {
		AkquiseFilialenListItem akquiseFilialenListItem;
		if (filialenChoiceAkquisitionkontakte < this.rowItemsAkquiseFilialenListItem.size()) {
			// The spinner position is used as the row index. After a reload with fewer branches it
			// can be too high until the spinner reselects.
			akquiseFilialenListItem = this.rowItemsAkquiseFilialenListItem.get(filialenChoiceAkquisitionkontakte);
			this.akquisitionkontakte_filiale_Kontakte_Gesamt_tv.setText(akquiseFilialenListItem.getInteressentenGesamt());
			this.akquisitionkontakte_filiale_Kein_Kontakt_tv.setText(akquiseFilialenListItem.getInteressenten_o());
			this.akquisitionkontakte_filiale_Wird_Kunde_tv.setText(akquiseFilialenListItem.getInteressenten_a());
			this.akquisitionkontakte_filiale_Interessant_tv.setText(akquiseFilialenListItem.getInteressenten_b());
			this.akquisitionkontakte_filiale_Kontakt_Halten_tv.setText(akquiseFilialenListItem.getInteressenten_c());
			this.akquisitionkontakte_filiale_Erstakquisition_tv.setText(akquiseFilialenListItem.getInteressenten_d());
			this.akquisitionkontakte_filiale_Erledigt_tv.setText(akquiseFilialenListItem.getInteressenten_e());
		}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The item id is not used; every menu item is passed on to the superclass.
		item.getItemId();
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Left empty, so this fragment adds no menu items even though it requests an options menu.
	 */
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
	}

	/**
	 * Expects its host to be Activity_Disponent_Statistiken_Kontakte_Details; any other host makes
	 * the cast fail with ClassCastException.
	 */
	private void backLink() {
		Activity_Disponent_Statistiken_Kontakte_Details t = ((Activity_Disponent_Statistiken_Kontakte_Details) getActivity());
		t.onBackPressed();
	}

	/**
	 * Type 0 shows the loading text and type 1 shows the formatted timestamp; any other value
	 * changes nothing.
	 */
	private void setRefreshDateTime(int type) {
		if (type == 0) {
			refresh_dateTime_tv.setText(mActivity.getResources().getString(R.string.wirdGeladen));
		} else if (type == 1) {
			if (!refreshDateTime.trim().equals("")) {
				// LastUpdate must be a whole number for Long.parseLong, otherwise
				// NumberFormatException is thrown. It is formatted in GMT as day.month.year,
				// hours:minutes, followed by the localized Uhr string.
				String stringdate = DateTimeHelper.getDateFormatFromTimeStamp(Long.parseLong(refreshDateTime), "dd'.'MM'.'yyyy',' HH:mm '" + mActivity.getResources().getString(R.string.Uhr) + "'", "GMT");
				refresh_dateTime_tv.setText(stringdate);
			} else {
				refresh_dateTime_tv.setText(mActivity.getResources().getString(R.string.unbekannt));
			}
		}
	}

	/**
	 * onPreExecute and onPostExecute run on the UI thread around doInBackground, so view changes
	 * stay in those two methods.
	 */
	class GetDataTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			populateFields();
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Takes over the list built in the background; a reference swap is enough because
			// populateFields never reuses that list.
			rowItemsAkquiseFilialenListItem = loadedRowItemsAkquiseFilialen;
			// clear and addAll work on the adapter's own backing list, and notifyDataSetChanged
			// then refreshes the spinner.
			spinnerArrayAdapterFilialen.clear();
			spinnerArrayAdapterFilialen.addAll(valuesFilialen);
			spinnerArrayAdapterFilialen.notifyDataSetChanged();
			setRefreshDateTime(1);
			// Uses the position kept from earlier; if the new data has fewer branches, the range
			// check in setAkquisitionText skips the update.
			setAkquisitionText();
			// Turns off the indicator that onPreExecute turned on, whether or not the parse
			// succeeded.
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
	public void onRefresh() {
		if (BackgroundHelper.getConnectivityStatus(mActivity)) {
			new GetDataTask().execute();
		} else {
			DialogHelper.connectivityStatusDialog(mActivity);
			swipeContainer.setRefreshing(false);
		}
	}

	/**
	 * Runs once from onCreateView, after the views are bound. It sets the blurred app background
	 * on bg_layer and gives the heading, the refresh label and the swipe progress the primary
	 * colour.
	 */
	private void setAppDesign() {

		int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
		// create the background
		Bitmap blurredImage = DesignHelper.getAppBG(mActivity);

		// set background to the layout
		DesignHelper.setLinearLayoutBG(mActivity, blurredImage, bg_layer);

		DesignHelper.setTextViewColor(mActivity, colorPrimary, this.heading_text);
		DesignHelper.setTextViewColor(mActivity, colorPrimary, this.refresh_dateTime_label);

		DesignHelper.setSwipesetProgressBackgroundColor(mActivity, colorPrimary, this.swipeContainer);

	}
}
