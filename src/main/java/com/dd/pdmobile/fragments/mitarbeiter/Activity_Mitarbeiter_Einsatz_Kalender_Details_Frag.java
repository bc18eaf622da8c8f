/*
 * Shows the assignments recorded for one employee on one calendar day, inside a host details
 * activity that owns the current date. A load runs a GetDataTask. Its background step reads the
 * stored user name and password from the local config database, requests that day's assignment
 * data, parses the JSON into list items and stores them in loadedEvents. Its post-execute step
 * copies them into rowItemsEvents and calls setSpinner, which fills the customer spinner and has
 * setText render the selected entry. Loads start when the page becomes visible, on
 * swipe-to-refresh and from the previous, today and next menu items, while taps on address, mail
 * and phone views hand the stored values to navigation, mail and dialer apps.
 */
package com.dd.pdmobile.fragments.mitarbeiter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_AppInfo;
import com.dd.pdmobile.activities.Activity_DevInfo;
import com.dd.pdmobile.activities.Activity_Pref;
import com.dd.pdmobile.activities.mitarbeiter.Activity_Mitarbeiter_Einsaetze_Kalender_Details;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.models.EinsaetzeListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles its own clicks and refresh gesture, so the views registered in onCreateView and the
 * swipe container all call back into this instance.
 */
public class Activity_Mitarbeiter_Einsatz_Kalender_Details_Frag extends Fragment implements View.OnClickListener,
		SwipeRefreshLayout.OnRefreshListener {

	/**
	 * Host activity that supplies and receives the shown date and the action bar title; reassigned
	 * on visibility and view creation because getActivity() is null before the fragment is
	 * attached.
	 */
	private Activity_Mitarbeiter_Einsaetze_Kalender_Details mActivity;

	/**
	 * Opened and closed within populateKalenderEvents to read credentials, so no database
	 * connection stays open between loads.
	 */
	private PDMobileConfigSQL PDMobileConfigSQL;
	private Spinner spinnerEinsatz;
	/**
	 * Last parsed server response; only populateKalenderEvents reads and writes it.
	 */
	private JSONObject jsonObj;
	private LinearLayout einsatz_vorhandenLL, einsatz_nicht_vorhandenLL,
			einsatzProduktivInfoLL, einsatzUnProduktivInfoLL, einsatzbereichLL, ansprechpartnerLL;
	private TextView unproduktiv_kunde_tv, unproduktiv_beginn_tv, unproduktiv_ende_tv, unproduktiv_taetigkeit_tv;
	private TextView beginn_tv, ende_tv, plan_ende_tv, standardArbeitszeit_tv, taetigkeit_tv;
	private TextView einsatzbereich_name_tv, einsatzbereich_strasse_tv, einsatzbereich_plzOrt_tv, einsatzbereichStaat_tv;
	private TextView ansprechpartnerName_tv, ansprechpartnerTelefon_tv, ansprechpartnerEmail_tv;
	private ImageView einsatzbereich_strasse_iv, ansprechpartnerTelefon_iv, ansprechpartnerEmail_iv;
	/**
	 * Address and contact values of the last productive entry rendered by setText; onClick reads
	 * them, and they stay null until such an entry has been shown.
	 */
	private String einsatzbereichStrasse, einsatzbereichPlz, einsatzbereichOrt, einsatzbereichBundesland, einsatzbereichMail, einsatzbereichTelefon;
	/**
	 * Index into rowItemsEvents of the entry that setText renders.
	 */
	private int selectedEinsatz;
	/**
	 * List the UI renders, replaced only on the main thread in onPostExecute.
	 */
	private ArrayList<EinsaetzeListItem> rowItemsEvents;
	/**
	 * Result of the latest background load, written by the worker thread and read in
	 * onPostExecute; volatile makes the new list visible across those two threads.
	 */
	private volatile ArrayList<EinsaetzeListItem> loadedEvents;
	private SwipeRefreshLayout swipeContainer;
	private LinearLayout rootLayout;
	/**
	 * Format of the date string held here and in the host activity; the other patterns are display
	 * or request formats derived from it.
	 */
	private static final String dateTemplate = "yyyy-MM-dd";
	/**
	 * Long form used only for the today toast.
	 */
	private static final String dateTemplate2 = "dd'.' MMMM yyyy";
	/**
	 * Server format of the weekly work-time fields, shown through dateTemplate5 as hours and
	 * minutes.
	 */
	private static final String dateTemplate4 = "yyyy-MM-dd HH:mm:ss";
	private static final String dateTemplate5 = "HH:mm";
	/**
	 * Action bar title: abbreviated weekday followed by day, month and year.
	 */
	private static final String dateTemplate8 = "EE', 'dd'.'MM'.'yyyy";
	/**
	 * Compact date sent as both bounds of the request range.
	 */
	private static final String dateTemplate9 = "yyyyMMdd";
	/**
	 * Current day in dateTemplate form; while it is empty no load is started.
	 */
	private String date = "";
	/**
	 * Remembers a visible hint that arrived before the view existed, so onCreateView can start the
	 * first load.
	 */
	private boolean isVisible = false;

	/**
	 * Creates the page with the given arguments; the fragment itself takes its date from the host
	 * activity, not from these arguments.
	 */
	public static Activity_Mitarbeiter_Einsatz_Kalender_Details_Frag newInstance(Bundle arguments) {
		Activity_Mitarbeiter_Einsatz_Kalender_Details_Frag f = new Activity_Mitarbeiter_Einsatz_Kalender_Details_Frag();

		f.setArguments(arguments);

		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this the fragment's menu callbacks below are never invoked.
		setHasOptionsMenu(true);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			mActivity = (Activity_Mitarbeiter_Einsaetze_Kalender_Details)getActivity();
			isVisible = isVisibleToUser;
			if (rootLayout != null) {
				date = mActivity.getDate();
				if (!date.equals("")) {
					// Posting to the swipe container defers the load until the view is attached,
					// so onPreExecute can show the refresh indicator.
					swipeContainer.post(new Runnable() {

						@Override
						public void run() {
							if (BackgroundHelper.getConnectivityStatus(mActivity)) {
								new GetDataTask()
										.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
												date);
							} else {
								DialogHelper.connectivityStatusDialog(mActivity);
							}
						}
					});
				}
			}
		}
	}

	/**
	 * Inflates the page, caches each view, wires click and refresh listeners and titles the action
	 * bar with the host's date. Both content containers start hidden until setText chooses one.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		mActivity = (Activity_Mitarbeiter_Einsaetze_Kalender_Details) getActivity();
		
		rootLayout = (LinearLayout) inflater.inflate(
				R.layout.layout_activity_mitarbeiter_einsatz_kalender_details, container,
				false);
		
		einsatz_vorhandenLL = (LinearLayout) rootLayout
				.findViewById(R.id.einsatz_vorhandenLL);
		einsatz_nicht_vorhandenLL = (LinearLayout) rootLayout
				.findViewById(R.id.einsatz_nicht_vorhandenLL);

		einsatzProduktivInfoLL = (LinearLayout) rootLayout
				.findViewById(R.id.einsatzProduktivInfoLL);
		einsatzUnProduktivInfoLL = (LinearLayout) rootLayout
				.findViewById(R.id.einsatzUnProduktivInfoLL);
		einsatzbereichLL = (LinearLayout) rootLayout
				.findViewById(R.id.einsatzbereichLL);
		ansprechpartnerLL = (LinearLayout) rootLayout
				.findViewById(R.id.ansprechpartnerLL);

		einsatz_vorhandenLL.setVisibility(View.GONE);
		einsatz_nicht_vorhandenLL.setVisibility(View.GONE);

		einsatzUnProduktivInfoLL.setVisibility(View.GONE);
		einsatzProduktivInfoLL.setVisibility(View.GONE);

		spinnerEinsatz = rootLayout.findViewById(R.id.spinnerEinsatz);

		unproduktiv_kunde_tv = rootLayout.findViewById(R.id.unproduktiv_company_text);
		unproduktiv_beginn_tv = rootLayout.findViewById(R.id.unproduktiv_beginn_text);
		unproduktiv_ende_tv = rootLayout.findViewById(R.id.unproduktiv_ende_text);
		unproduktiv_taetigkeit_tv = rootLayout.findViewById(R.id.unproduktiv_job_text);

		beginn_tv = rootLayout.findViewById(R.id.beginn_text);
		ende_tv = rootLayout.findViewById(R.id.ende_text);
		plan_ende_tv = rootLayout.findViewById(R.id.planEnde_text);
		standardArbeitszeit_tv = (TextView) rootLayout
				.findViewById(R.id.standardArbeitszeit_text);
		taetigkeit_tv = rootLayout.findViewById(R.id.job_text);
		einsatzbereich_name_tv = (TextView) rootLayout
				.findViewById(R.id.einsatzbereichName_text);
		einsatzbereich_name_tv.setOnClickListener(this);
		einsatzbereich_strasse_tv = (TextView) rootLayout
				.findViewById(R.id.einsatzbereichStrasse_text);
		einsatzbereich_strasse_tv.setOnClickListener(this);

		einsatzbereich_plzOrt_tv = (TextView) rootLayout
				.findViewById(R.id.einsatzbereichPlzOrt_text);
		einsatzbereich_plzOrt_tv.setOnClickListener(this);
		
		einsatzbereich_strasse_iv = (ImageView) rootLayout
				.findViewById(R.id.icon_location);
		einsatzbereich_strasse_iv.setOnClickListener(this);
		
		einsatzbereichStaat_tv = (TextView) rootLayout
				.findViewById(R.id.einsatzbereichStaat_text);
		einsatzbereichStaat_tv.setOnClickListener(this);
		
		ansprechpartnerName_tv = (TextView) rootLayout
				.findViewById(R.id.ansprechpartnerName_text);
		ansprechpartnerTelefon_tv = (TextView) rootLayout
				.findViewById(R.id.ansprechpartnerTelefon_text);
		ansprechpartnerTelefon_tv.setOnClickListener(this);
		
		ansprechpartnerTelefon_iv = (ImageView) rootLayout
				.findViewById(R.id.icon_telephone);
		ansprechpartnerTelefon_iv.setOnClickListener(this);
		
		ansprechpartnerEmail_tv = (TextView) rootLayout
				.findViewById(R.id.ansprechpartnerEmail_text);
		ansprechpartnerEmail_tv.setOnClickListener(this);
		
		ansprechpartnerEmail_iv = (ImageView) rootLayout
				.findViewById(R.id.icon_mail);
		ansprechpartnerEmail_iv.setOnClickListener(this);
		
		swipeContainer = (SwipeRefreshLayout) rootLayout
				.findViewById(R.id.swipeContainer);
		swipeContainer.setOnRefreshListener(this);
		swipeContainer
				.setProgressBackgroundColorSchemeResource(R.color.dd_green);

		swipeContainer.setColorSchemeResources(android.R.color.white);
		
		// Read from the host on every view rebuild, so a day chosen with the menu is kept as long
		// as the host keeps it.
		date = mActivity.getDate();
		try {
			// A date that does not match yyyy-MM-dd leaves the previous title and only logs the
			// ParseException.
			String formatDate = DateTimeHelper.getDateFormat(date, dateTemplate, dateTemplate8);
			Activity_Mitarbeiter_Einsaetze_Kalender_Details activity = (Activity_Mitarbeiter_Einsaetze_Kalender_Details)getActivity();
			if (activity != null) {
				activity.setActionBarTitle(formatDate);
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		// Covers a visible hint received before the view existed; otherwise the first load waits
		// for setUserVisibleHint.
		if (isVisible) {
			if (!date.equals("")) {
				swipeContainer.post(new Runnable() {

					@Override
					public void run() {
						if (BackgroundHelper
								.getConnectivityStatus(mActivity)) {
							new GetDataTask()
									.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
											date);
						} else {
							DialogHelper
									.connectivityStatusDialog(mActivity);
						}
					}
				});
			}
		}
		return rootLayout;
	}
	
	/**
	 * Rebuilds the spinner from rowItemsEvents, one customer name per entry in list order, and
	 * renders the first entry. On an empty list it skips the adapter and lets setText show the
	 * no-assignment layout.
	 */
	@SuppressWarnings({ "rawtypes" })
	private void setSpinner() {

		List liste = new ArrayList();
		List posListe = new ArrayList();
		Log.d("rowItemsEvents", "rowItemsEvents123:" + rowItemsEvents.size());
		if (rowItemsEvents.size() > 0) {
			for (int i = 0; i < rowItemsEvents.size(); i++) {
				liste.add(rowItemsEvents.get(i).getKunde());
				posListe.add(i);
			}
		} else {
			selectedEinsatz = 0;
			setText();
			return;
		}
		
		ArrayAdapter a = new ArrayAdapter<Object>(mActivity, R.layout.layout_simple_spinner_dropdown_item, liste);
		a.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);

		spinnerEinsatz.setAdapter(a);
		// A later selection by the user re-renders that entry through setText.
		spinnerEinsatz.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int index, long id) {
				Log.d("position", "position: " + index);
				selectedEinsatz = index;
				setText();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				selectedEinsatz = 0;
			}
		});
		// Renders position 0 at once instead of waiting for the spinner's selection callback.
		selectedEinsatz = 0;
		setText();

	}

	/**
	 * Renders rowItemsEvents at selectedEinsatz: a status other than 1 shows only the unproductive
	 * block with customer, begin, end and status text, status 1 shows the productive block with
	 * address, contact, dates, weekly work time and recorded hours. An empty list shows the
	 * no-assignment container instead.
	 */
	private void setText() {
		Activity_Mitarbeiter_Einsaetze_Kalender_Details activity = (Activity_Mitarbeiter_Einsaetze_Kalender_Details)getActivity();
		if (activity != null) {
			activity.setActionBarTitle(mActivity.getResources().getString(R.string.Einsatz));
		}
		try {
			String formatDate = DateTimeHelper.getDateFormat(date, dateTemplate, dateTemplate8);
			if (activity != null) {
				activity.setActionBarTitle(formatDate);
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		Log.d("selectedEinsatz", "selectedEinsatz: " + selectedEinsatz);
		if (rowItemsEvents.size() > 0) {
			einsatz_vorhandenLL.setVisibility(View.VISIBLE);
			einsatz_nicht_vorhandenLL.setVisibility(View.GONE);
			// selectedEinsatz must be a valid index into rowItemsEvents. setSpinner resets it to 0
			// whenever it rebuilds the list, and the spinner sets it from the chosen position.
			EinsaetzeListItem item = rowItemsEvents.get(selectedEinsatz);
			if (item.getIdStatus() != 1) {
				einsatzbereichLL.setVisibility(View.GONE);
				ansprechpartnerLL.setVisibility(View.GONE);
				einsatzProduktivInfoLL.setVisibility(View.GONE);
				einsatzUnProduktivInfoLL.setVisibility(View.VISIBLE);

				unproduktiv_kunde_tv.setText(item.getKunde());

				String beginn_datum = "";
				String ende_datum = "";
				// BeginnTime, EndeTime and PlanEnde hold numeric timestamps as strings. A blank or
				// non-numeric begin shows blank, while a blank or non-numeric end shows "-".
				beginn_datum = DateTimeHelper.getDateFormatFromTimeStampText(item.getBeginnTime(), "dd'.'MM'.'yyyy", "");

				ende_datum = DateTimeHelper.getDateFormatFromTimeStampText(item.getEndeTime(), "dd'.'MM'.'yyyy", "-");

				unproduktiv_beginn_tv.setText(beginn_datum);
				unproduktiv_ende_tv.setText(ende_datum);

				unproduktiv_taetigkeit_tv.setText(item.getStatus());
			} else {
				einsatzbereichLL.setVisibility(View.VISIBLE);
				ansprechpartnerLL.setVisibility(View.VISIBLE);
				einsatzProduktivInfoLL.setVisibility(View.VISIBLE);
				einsatzUnProduktivInfoLL.setVisibility(View.GONE);
				
				einsatzbereichPlz = item.getEinsatzbereichPlz();
				einsatzbereichOrt = item.getEinsatzbereichOrt();
				einsatzbereichBundesland = item.getEinsatzbereichBundesland();

				String plz_ort_einsatzbereich = "";
				// Postal code and town are joined when either is non-blank, e.g. 12345 and
				// Musterstadt give 12345 Musterstadt; a non-empty state is then appended, giving
				// 12345 Musterstadt / Bayern, or just " / Bayern" when both were blank.
				if (!einsatzbereichPlz.trim().equals("") || !einsatzbereichOrt.trim().equals("")) {
					plz_ort_einsatzbereich = einsatzbereichPlz.trim() + " "
							+ einsatzbereichOrt.trim();
				}
				if (!einsatzbereichBundesland.equals("")) {
					plz_ort_einsatzbereich = plz_ort_einsatzbereich + " / "
							+ einsatzbereichBundesland;
				}
				
				// Kept in fields because onClick builds the navigation, mail and dial intents from
				// them.
				einsatzbereichStrasse = item.getEinsatzbereichStrasse();
				einsatzbereichMail = item.getEinsatzbereichMail();
				einsatzbereichTelefon = item.getEinsatzbereichTelefon();
				taetigkeit_tv.setText(item.getTaetigkeit());
				
				einsatzbereich_name_tv.setText(item.getEinsatzbereichName());
				einsatzbereich_strasse_tv.setText(item
						.getEinsatzbereichStrasse());
				einsatzbereich_plzOrt_tv
						.setText(plz_ort_einsatzbereich);
				ansprechpartnerName_tv.setText(item.getEinsatzbereichAnsprechpartner());
				ansprechpartnerTelefon_tv.setText(item.getEinsatzbereichTelefon());
				ansprechpartnerEmail_tv.setText(item.getEinsatzbereichMail());
				

				String beginn_datum = "";
				String ende_datum = "";
				String planEnde_datum = "";
				beginn_datum = DateTimeHelper.getDateFormatFromTimeStampText(item.getBeginnTime(), "dd'.'MM'.'yyyy", "");

				ende_datum = DateTimeHelper.getDateFormatFromTimeStampText(item.getEndeTime(), "dd'.'MM'.'yyyy", "-");

				planEnde_datum = DateTimeHelper.getDateFormatFromTimeStampText(item.getPlanEnde(), "dd'.'MM'.'yyyy", "-");

				
				String az_von = item.getWocheAZvon();
				String az_bis = item.getWocheAZbis();
				
				// Work time is shown only when both bounds are present; a bound whose time part is
				// 07:30:00 shows as 07:30 followed by the Uhr string, and a bound that fails to
				// parse is shown as received.
				if (!az_von.equals("") && !az_bis.equals("")) {
					try {
						az_von = DateTimeHelper.getDateFormat(az_von, dateTemplate4, dateTemplate5);
					} catch (ParseException e) {
						e.printStackTrace();
					}
					try {
						az_bis = DateTimeHelper.getDateFormat(az_bis, dateTemplate4, dateTemplate5);
					} catch (ParseException e) {
						e.printStackTrace();
					}
					
					standardArbeitszeit_tv.setText(az_von + " " + mActivity.getResources().getString(R.string.Uhr) + " - "
							+ az_bis + " " + mActivity.getResources().getString(R.string.Uhr));
					
					
				} else {
					standardArbeitszeit_tv.setText("-");
				}
				
				// An empty hours value counts as 0. String.format uses the default locale and
				// rounds to one decimal, so 7.25 shows as 7.3, or 7,3 under a German locale.
				String stunden = item.getStunden();
				float fStunden = 0;
				if (!stunden.equals("")) {
					fStunden = Float.parseFloat(stunden);
				}
				String sStunden = String.format("%.01f", fStunden);
				
				if (activity != null) {
					activity.setActionBarSubtitle(mActivity.getResources().getString(R.string.ErfassteStunden) + " " + sStunden);
				}
				
				beginn_tv.setText(beginn_datum);
				ende_tv.setText(ende_datum);
				plan_ende_tv.setText(planEnde_datum);
				einsatzbereichStaat_tv.setText(item.getEinsatzbereichStaat());
			}
		} else {
			einsatz_vorhandenLL.setVisibility(View.GONE);
			einsatz_nicht_vorhandenLL.setVisibility(View.VISIBLE);
		}
	}
	

	/**
	 * Info, app info and preference screens start with request code 0 and a from extra; logout is
	 * delegated. prev, daypicker and next change the date, push it to the host with setDate and
	 * reload, and help is consumed without action.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.entwicklerInfo:
			Intent DevInfoIntent = new Intent();
			DevInfoIntent.setClass(mActivity, Activity_DevInfo.class);

			DevInfoIntent.putExtra("from", "activity_main");
			startActivityForResult(DevInfoIntent, 0);
			return true;
		case R.id.appInfo:
			Intent AppInfoIntent = new Intent();
			AppInfoIntent.setClass(mActivity, Activity_AppInfo.class);

			AppInfoIntent.putExtra("from", "activity_main");
			startActivityForResult(AppInfoIntent, 0);
			return true;
		case R.id.preferences:
			Intent PrefIntent = new Intent();
			PrefIntent.setClass(mActivity, Activity_Pref.class);

			PrefIntent.putExtra("from", "activity_main");
			startActivityForResult(PrefIntent, 0);
			return true;
		case R.id.logout:
			BasicFunctions.btnAbmeldenClicked(mActivity);
			return true;
		case R.id.prev:
			if (BackgroundHelper.getConnectivityStatus(mActivity)) {
			    // Prev Button
				Calendar cal = Calendar.getInstance();
				// Calendar.add carries across month and year limits, so stepping back from the
				// first of a month yields the last day of the previous month.
				cal.setTime(DateTimeHelper.getDateFromString(date, dateTemplate));
				cal.add(Calendar.DAY_OF_YEAR, -1);
				// Reformatted to yyyy-MM-dd so date stays in the form every other method parses.
				date = (String) DateFormat.format(dateTemplate, cal.getTime());
				Activity_Mitarbeiter_Einsaetze_Kalender_Details activity = (Activity_Mitarbeiter_Einsaetze_Kalender_Details)getActivity();
				
				if (activity != null) {
					activity.setDate(date);
				}
				
		        if (BackgroundHelper.getConnectivityStatus(mActivity)) {
					new GetDataTask()
							.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
									date);
				} else {
					DialogHelper.connectivityStatusDialog(mActivity);
					swipeContainer.setRefreshing(false);
				}
			} else {
				DialogHelper.connectivityStatusDialog(mActivity);
			}
			return true;
		case R.id.daypicker:
			if (BackgroundHelper.getConnectivityStatus(mActivity)) {
			    // daypickerButton
				Calendar c = Calendar.getInstance();
			    // Jumps to today whatever day is shown and announces it in the long dateTemplate2
			    // form.
			    date = (String) DateFormat.format(dateTemplate, c.getTime());
			    CharSequence s  = DateFormat.format(dateTemplate2, c.getTime());
			    Toast.makeText(mActivity, mActivity.getResources().getString(R.string.Heute) + ": " + s, Toast.LENGTH_LONG).show();
			    
			    Activity_Mitarbeiter_Einsaetze_Kalender_Details activity = (Activity_Mitarbeiter_Einsaetze_Kalender_Details)getActivity();
			    activity.setDate(date);
			    
			    new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, date);
			} else {
				DialogHelper.connectivityStatusDialog(mActivity);
			}
			return true;
		case R.id.next:
			if (BackgroundHelper.getConnectivityStatus(mActivity)) {
			    // next Button
				Calendar cal = Calendar.getInstance();
				cal.setTime(DateTimeHelper.getDateFromString(date, dateTemplate));
				// Same step as prev in the opposite direction; the last day of a month is followed
				// by the first of the next.
				cal.add(Calendar.DAY_OF_YEAR, 1);
				date = (String) DateFormat.format(dateTemplate, cal.getTime());
				
				mActivity = (Activity_Mitarbeiter_Einsaetze_Kalender_Details)getActivity();
				
				mActivity.setDate(date);
				
				if (BackgroundHelper.getConnectivityStatus(mActivity)) {
					new GetDataTask()
							.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
									date);
				} else {
					DialogHelper.connectivityStatusDialog(mActivity);
					swipeContainer.setRefreshing(false);
				}
			} else {
				DialogHelper.connectivityStatusDialog(mActivity);
			}
			return true;
		case R.id.sync:
			// Sets a static flag on PDInternetSupport before showing the full-update dialog; the
			// item is then passed to the superclass rather than consumed here.
			PDInternetSupport.mForceFullUpdate = true;
			DialogHelper.fullUpdateDialog2(mActivity);
			return super.onOptionsItemSelected(item);
		case R.id.help:
			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Called only because onCreate and onCreateView request an options menu.
		inflater.inflate(R.menu.einsatz_kalender, menu);
	}
	
	/**
	 * Dispatches by view identity into three groups: address views open navigation, mail views a
	 * send chooser, phone views the dialer. Each group first checks its stored field and shows a
	 * toast instead when a required value is blank.
	 */
	@Override
	public void onClick(View v) {
		if (v == einsatzbereich_strasse_iv
				|| v == einsatzbereich_strasse_tv
				|| v == einsatzbereich_plzOrt_tv 
				|| v == einsatzbereich_name_tv
				|| v == einsatzbereichStaat_tv) {
			// Navigation needs street, postal code and town all non-blank; the state is not part
			// of the query.
			if (einsatzbereichStrasse.trim().equals("")
					|| einsatzbereichPlz.trim().equals("")
					|| einsatzbereichOrt.trim().equals("")) {
				Toast.makeText(getActivity(),
						mActivity.getResources().getString(R.string.StandortUnvollstaendig),
						Toast.LENGTH_LONG).show();
				return;
			} else {
				// e.g. street Hauptstr. 1, code 12345 and town Musterstadt give
				// google.navigation:q=Hauptstr. 1+12345+Musterstadt.
				String geoString = "google.navigation:q="
						+ einsatzbereichStrasse + "+"
						+ einsatzbereichPlz + "+" + einsatzbereichOrt;
				
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(geoString));
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException ex) {
					try {
						Intent intent2 = new Intent(Intent.ACTION_VIEW,
								Uri.parse(geoString));
						startActivity(intent2);
					} catch (ActivityNotFoundException ex2) {
						// Shown when no installed app handles the navigation URI.
						Toast.makeText(
								getActivity(),
								mActivity.getResources().getString(R.string.AnwendungFindenFehler),
								Toast.LENGTH_LONG).show();
					}

				}
			}
		}

		if (v == ansprechpartnerEmail_tv
				|| v == ansprechpartnerEmail_iv) {
			if (einsatzbereichMail.trim().equals("")) {
				Toast.makeText(getActivity(),
						mActivity.getResources().getString(R.string.MailUnvollstaendig),
						Toast.LENGTH_LONG).show();
				return;
			} else {
				// ACTION_SEND with text/plain lets any app that accepts shared text take it; the
				// address goes in EXTRA_EMAIL as a one-element array and the subject is fixed to
				// Anfrage.
				Intent i = new Intent(Intent.ACTION_SEND);
				i.setType("text/plain");
				i.putExtra(Intent.EXTRA_EMAIL,
						new String[] { einsatzbereichMail });
				i.putExtra(Intent.EXTRA_SUBJECT, "Anfrage");
				try {
					startActivity(i);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(
							getActivity(),
							mActivity.getResources().getString(R.string.AnwendungFindenFehler),
							Toast.LENGTH_LONG).show();
				}
			}
		}

		if (v == ansprechpartnerTelefon_tv
				|| v == ansprechpartnerTelefon_iv) {
			if (einsatzbereichTelefon.trim().equals("")) {
				Toast.makeText(getActivity(),
					mActivity.getResources().getString(R.string.TeleUnvollstaendig),
					Toast.LENGTH_LONG).show();
				return;
			} else {

				// ACTION_DIAL only prefills the dialer, so no call permission is needed;
				// Uri.encode escapes spaces and plus signs, e.g. 0123 456 becomes tel:0123%20456.
				Intent i = new Intent(Intent.ACTION_DIAL);
				i.setData(Uri
						.parse("tel:" + Uri.encode(einsatzbereichTelefon.trim())));
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				try {
					startActivity(i);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(
							getActivity(),
							mActivity.getResources().getString(R.string.AnwendungFindenFehler),
							Toast.LENGTH_LONG).show();
				}
			}
		}
	}

	/**
	 * Runs on the worker thread of GetDataTask: converts the day to yyyyMMdd, reads credentials
	 * from the config table, requests that single day and turns each einsatzdaten element into an
	 * EinsaetzeListItem. It touches no views; the result reaches the UI only through loadedEvents.
	 */
	private void populateKalenderEvents(String date2) {
		if (date2 != "") {
			try {
				// The yyyy-MM-dd form becomes its eight digits without dashes; on a ParseException
				// the value is sent unchanged.
				date2 = DateTimeHelper.getDateFormat(date2, dateTemplate, dateTemplate9);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		ArrayList<EinsaetzeListItem> events = new ArrayList<>();

		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		// The connection is opened only for the two credential reads and closed before the network
		// request.
		PDMobileConfigSQL.open();
	
		String twUserNameDB = PDMobileConfigSQL.GetScalarValue(
				"tbl_Config", "ConfigValue", "ConfigName='UserName'");
	
		String twPasswordDB = PDMobileConfigSQL.GetScalarValue(
				"tbl_Config", "ConfigValue", "ConfigName='Pass'");
		PDMobileConfigSQL.close();
	
		// von and bis carry the same value, so the server is asked for exactly one day.
		String requestString = PDInternetSupport.MakeRequestURLString(
				mActivity, twUserNameDB, twPasswordDB, 0)
				+ "&area=mitarbeiter_einsatzdaten_zeitraum"
				+ "&von=" + date2 + "&bis=" + date2;
		StringBuilder jsonResults = BackgroundHelper.getJsonResults(mActivity, requestString, false);
	
		try {
			jsonObj = new JSONObject(jsonResults.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// A missing einsatzdaten key or field throws JSONException; items added before the failure
		// stay in events, so a partial list can still be shown.
		try {
			jsonObj = new JSONObject(jsonResults.toString());
			JSONArray dataArray = jsonObj.getJSONArray("einsatzdaten");
	
			EinsaetzeListItem item;
			if (dataArray.length() > 0) {
				for (int i = 0; i < dataArray.length(); i++) {
					// The second constructor argument is the same fixed number for every item; all
					// other arguments come from the element's fields, and getInt or getString
					// throws on a missing key.
					item = new EinsaetzeListItem(
							dataArray.getJSONObject(i).getInt(
									"id_Ueberlassungen"), 1009, dataArray
									.getJSONObject(i).getString("Kunde"),
							dataArray.getJSONObject(i)
									.getString("Taetigkeit"), dataArray
									.getJSONObject(i).getInt("id_Arbeitsstatus"),
							dataArray.getJSONObject(i)
									.getString("Status"), dataArray
									.getJSONObject(i).getString("BeginnPHP"),
							dataArray.getJSONObject(i).getString("EndePHP"),
							dataArray.getJSONObject(i).getString("PlanEndePHP"),
							dataArray.getJSONObject(i)
									.getString("NameEinsatzbereich"),
							dataArray.getJSONObject(i)
							.getString("StrasseEinsatzbereich"),
							dataArray.getJSONObject(i).getString(
							"OrtEinsatzbereich"),
							dataArray.getJSONObject(i).getString(
							"PlzEinsatzbereich"),
							dataArray.getJSONObject(i)
							.getString("ESTStaat"),
							dataArray.getJSONObject(i).getString(
							"ESTBundesland"),
							dataArray.getJSONObject(i).getString(
							"Ansprechpartner"),
							dataArray.getJSONObject(i).getString(
							"TelEinsatzbereich"),
							dataArray.getJSONObject(i).getString(
							"MailEinsatzbereich"),
							dataArray.getJSONObject(i).getString(
							"WocheAZvon"),
							dataArray.getJSONObject(i).getString("WocheAZbis"),
							dataArray.getJSONObject(i).getString("stunden"));
					// an unproductive entry replaces all others
					if (item.getIdStatus() != 1) {
						// e.g. statuses 1, 1, 3 leave only the third entry, and statuses 3, 1
						// leave only the first, since the loop stops there.
						events = new ArrayList<>();
						events.add(item);
						break;
					} else {
						events.add(item);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	
		// A single reference write of a finished list, so onPostExecute never sees a list still
		// being filled.
		loadedEvents = events;
	}

	/**
	 * The swipe gesture reloads the current date; offline it shows the connectivity dialog and
	 * stops the indicator the gesture started.
	 */
	@Override
	public void onRefresh() {
		
		if (BackgroundHelper.getConnectivityStatus(mActivity)) {
			new GetDataTask()
					.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
							date);
		} else {
			DialogHelper.connectivityStatusDialog(mActivity);
			swipeContainer.setRefreshing(false);
		}
	}
	/**
	 * Inner task bound to this fragment: onPreExecute and onPostExecute run on the main thread and
	 * touch the views, while doInBackground runs populateKalenderEvents on the pool executor with
	 * the date as its first parameter.
	 */
	class GetDataTask extends AsyncTask<Object, Void, Void> {

		@Override
		protected void onPostExecute(Void result) {
			// Results are applied only while the device is still online; offline the old list
			// stays and only the indicator stops.
			if (BackgroundHelper.getConnectivityStatus(mActivity)) {
				rowItemsEvents = loadedEvents;
				setSpinner();
			}
			swipeContainer.setRefreshing(false);
			super.onPostExecute(null);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Log.d("doInBackground", "onPreExecute");
			// Resetting first restarts the indicator if a previous load left it running.
			if (swipeContainer.isRefreshing()) {
				swipeContainer.setRefreshing(false);
			}
			swipeContainer.setRefreshing(true);
		}

		@Override
		protected Void doInBackground(Object... params) {
			String date = (String) params[0];
			populateKalenderEvents(date);

			return null;
		}

	}


}
