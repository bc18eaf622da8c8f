/*
 * Shows the general details of one dispatch order and lets the user start navigation or the phone
 * dialer from them. onCreateView reads the order id from the fragment arguments and starts
 * GetDataTask once the view is posted. The task loads stored credentials, requests the order as
 * JSON off the UI thread and copies the first "auftraege_einsatzplanung" entry into the string
 * fields. setText then formats those fields in place into the views on the UI thread.
 * Pull-to-refresh repeats the same fetch, and the felderFormatiert flag keeps setText from
 * formatting the same data twice.
 */
package com.dd.pdmobile.fragments.dispo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Auftraege_Details;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.text.NumberFormat;
import java.text.ParseException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Dispo_Auftraege_Details_Allgemeines_Frag extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
	/**
	 * Tag used when the JSON response cannot be parsed in populateFields.
	 */
	private static final String LOG_TAG = "Datenabruf";

	/**
	 * The arguments are expected to carry an int "id_auftrag" and a String "anzahlOffen", both
	 * read in onCreateView.
	 */
	public static Activity_Dispo_Auftraege_Details_Allgemeines_Frag newInstance(Bundle args) {
		Activity_Dispo_Auftraege_Details_Allgemeines_Frag fragment = new Activity_Dispo_Auftraege_Details_Allgemeines_Frag();
		fragment.setArguments(args);
		return fragment;
	}

	private SwipeRefreshLayout swipeContainer;
	private Activity mActivity;
	private LinearLayout bg_layer;
	private TextView heading_text1, heading_text2, heading_text3;
	private TextView auftraege_kunde_tv;
	private TextView auftraege_taetigkeit_tv;
	private TextView auftraege_anzahlGeplant_tv;
	private TextView auftraege_anzahlOffen_tv;
	private TextView auftraege_zeitraumVon_tv;
	private TextView auftraege_zeitraumBis_tv;
	private TextView auftraege_arbeitszeit_tv;
	private TextView auftraege_street_tv, auftraege_city_tv, auftraege_staat_tv;
	private ImageView auftraege_icon_location_iv, einsatzbereich_icon_location_iv;
	private TextView auftraege_einsatzbereich_street_tv, auftraege_einsatzbereich_city_tv, auftraege_einsatzbereich_staat_tv;
	private TextView auftraege_bestaetigtDurch_tv, ansprechpartnerName_tv, ansprechpartnerTelefon_tv;
	private ImageView ansprechpartnerTelefon_iv;
	private TextView treffpunkt_tv;

	/**
	 * Created anew on every fetch and closed again inside populateFields, so it is only open while
	 * the credentials are read.
	 */
	private PDMobileConfigSQL PDMobileConfigSQL;
	/**
	 * Holds the last response that parsed, written on the background thread.
	 */
	private JSONObject jsonObj;
	/**
	 * All text fields default to "" so the equals("") checks in setText work before any fetch has
	 * succeeded; populateFields overwrites them on the background thread and setText rewrites
	 * several of them in place.
	 */
	private String beginn = "";
	private String ende = "";
	private String strasse = "",ort = "",plz = "";
	private String baustelle = "";
	private String kunde = "";
	private String bestaetigtDurch = "";
	private String bestaetigtAm = "";
	private String anzahlOffen = "";
	private String anzahlGeplant = "";
	private String wocheAZvon = "";
	private String wocheAZbis = "";
	private String aZStd = "";
	private String meldenBei = "";
	private String meldenOrt = "";
	private String meldenTel = "";
	private String staatEinsatzbereich = "", ortEinsatzbereich = "", plzEinsatzbereich = "", strasseEinsatzbereich = "";
	private String bundeslandEinsatzbereich = "", staatKunde = "", bundeslandKunde = "";
	private String anzahlGesamt = "";
	private String taetigkeit = "";
	/**
	 * Stays 0 when the fragment has no arguments, in which case no initial fetch is started.
	 */
	private int id_auftrag = 0;
	/**
	 * True once setText has rewritten the fields into display form; populateFields resets it only
	 * after every key of a response was read.
	 */
	private boolean felderFormatiert = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The options menu is enabled, but onCreateOptionsMenu adds no items.
		setHasOptionsMenu(true);
		LinearLayout rootView = (LinearLayout) inflater.inflate(R.layout.layout_activity_dispo_auftraege_details_allgemeines, container, false);
		// Cached because populateFields needs a Context on the background thread.
		mActivity = getActivity();

		bg_layer = rootView.findViewById(R.id.bg_layer);
		heading_text1 = rootView.findViewById(R.id.heading_text1);
		heading_text2 = rootView.findViewById(R.id.heading_text2);
		heading_text3 = rootView.findViewById(R.id.heading_text3);
		auftraege_kunde_tv = rootView.findViewById(R.id.auftraege_kunde_text);
		auftraege_taetigkeit_tv = rootView.findViewById(R.id.auftraege_taetigkeit_text);
		auftraege_anzahlOffen_tv = rootView.findViewById(R.id.auftraege_anzahlOffen_text);
		auftraege_anzahlGeplant_tv = rootView.findViewById(R.id.auftraege_anzahlGeplant_text);
		auftraege_zeitraumVon_tv = rootView.findViewById(R.id.auftraege_zeitraumVon_text);
		auftraege_zeitraumBis_tv = rootView.findViewById(R.id.auftraege_zeitraumBis_text);
		auftraege_arbeitszeit_tv = rootView.findViewById(R.id.auftraege_arbeitszeit_text);
		auftraege_street_tv = rootView.findViewById(R.id.auftraege_street_text);
		// Street, city, country and the location icon all route to onClick, which opens navigation
		// to the customer address.
		auftraege_street_tv.setOnClickListener(this);
		auftraege_city_tv = rootView.findViewById(R.id.auftraege_city_text);
		auftraege_city_tv.setOnClickListener(this);
		auftraege_staat_tv = rootView.findViewById(R.id.auftraege_staat_text);
		auftraege_staat_tv.setOnClickListener(this);
		auftraege_icon_location_iv = rootView.findViewById(R.id.auftraege_icon_location);
		auftraege_icon_location_iv.setOnClickListener(this);
		auftraege_bestaetigtDurch_tv = rootView.findViewById(R.id.auftraege_bestaetigtDurch_text);
		ansprechpartnerName_tv = rootView.findViewById(R.id.ansprechpartnerName_text);
		ansprechpartnerTelefon_tv = rootView.findViewById(R.id.ansprechpartnerTelefon_text);
		ansprechpartnerTelefon_iv = rootView.findViewById(R.id.icon_telephone);
		auftraege_einsatzbereich_street_tv = rootView.findViewById(R.id.auftraege_einsatzbereich_street_text);
		auftraege_einsatzbereich_street_tv.setOnClickListener(this);
		auftraege_einsatzbereich_city_tv = rootView.findViewById(R.id.auftraege_einsatzbereich_city_text);
		auftraege_einsatzbereich_city_tv.setOnClickListener(this);
		auftraege_einsatzbereich_staat_tv = rootView.findViewById(R.id.auftraege_einsatzbereich_staat_text);
		auftraege_einsatzbereich_staat_tv.setOnClickListener(this);
		einsatzbereich_icon_location_iv = rootView.findViewById(R.id.einsatzbereich_icon_location);
		einsatzbereich_icon_location_iv.setOnClickListener(this);
		treffpunkt_tv = rootView.findViewById(R.id.treffpunkt_text);
		swipeContainer = rootView.findViewById(R.id.swipeContainer);
		swipeContainer.setOnRefreshListener(this);
		// Sets the colour of the refresh spinner arrow; its background colour is set in
		// setAppDesign.
		swipeContainer.setColorSchemeResources(android.R.color.white);

		Bundle bundle = this.getArguments();
		// Only with arguments is the first load started; otherwise the view stays empty until the
		// user pulls to refresh.
		if (bundle != null) {
			id_auftrag = bundle.getInt("id_auftrag");
			// Shown as the open count until a successful fetch replaces it.
			anzahlOffen = bundle.getString("anzahlOffen");
			// Posting defers the connectivity check and the task start until after onCreateView
			// has returned and the view is in the message queue.
			swipeContainer.post(new Runnable() {
				@Override
				public void run() {
					if (BackgroundHelper.getConnectivityStatus(mActivity)) {
						new GetDataTask().execute();
					} else {
						DialogHelper.connectivityStatusDialog(mActivity);
						swipeContainer.setRefreshing(false);
					}
				}
			});
		}

		// Must run after the findViewById calls, because it styles bg_layer, the headings and
		// swipeContainer.
		setAppDesign();

		return rootView;
	}

	/**
	 * onPreExecute shows the spinner, doInBackground loads and parses the data, and onPostExecute
	 * fills the views and hides the spinner.
	 */
	class GetDataTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPostExecute(Void result) {
			// isAdded guards against the fragment being detached while the request ran, since
			// setText uses getResources. The flag skips formatting when the fetch failed after an
			// earlier successful display, so already formatted text is not formatted a second
			// time.
			if (isAdded() && !felderFormatiert) setText();
			swipeContainer.setRefreshing(false);
			super.onPostExecute(result);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			swipeContainer.setRefreshing(true);
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			populateFields(id_auftrag);
			return null;
		}
	}

	/**
	 * Runs on the background thread and touches no views; it only fills the string fields for
	 * setText.
	 */
	private void populateFields(Integer id_auftrag) {
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();

		// User name and password come from the local tbl_Config table and are passed on to build
		// the request URL.
		String benutzername = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
		String passwort = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");
		// The base URL from PDInternetSupport gets the area and order id appended, e.g. id 42 ends
		// in "&area=dispo_auftraege_planung_details&id_auftrag=42".
		String requestURL = PDInternetSupport.MakeRequestURLString(getActivity(), benutzername, passwort, 0) + "&area=dispo_auftraege_planung_details&id_auftrag=" + id_auftrag;
		StringBuilder jsonResults = BackgroundHelper.getJsonResults(mActivity, requestURL, false);

		PDMobileConfigSQL.close();

		try {
			jsonObj = new JSONObject(jsonResults.toString());
			// Only element 0 is used. An empty array or a missing key throws JSONException, which
			// is logged; fields read before the failing key keep their new values, and the rest
			// keep their old ones.
			JSONArray einsatzplanungArray = jsonObj.getJSONArray("auftraege_einsatzplanung");

			kunde = einsatzplanungArray.getJSONObject(0).getString("Name1");
			taetigkeit = einsatzplanungArray.getJSONObject(0).getString("Taetigkeit");
			anzahlGesamt = einsatzplanungArray.getJSONObject(0).getString("Anzahl1");
			anzahlOffen = einsatzplanungArray.getJSONObject(0).getString("AnzahlOffen");
			anzahlGeplant = einsatzplanungArray.getJSONObject(0).getString("AnzahlGeplant");
			beginn = einsatzplanungArray.getJSONObject(0).getString("ab1");
			ende = einsatzplanungArray.getJSONObject(0).getString("bis1");
			strasse = einsatzplanungArray.getJSONObject(0).getString("Strasse");
			ort = einsatzplanungArray.getJSONObject(0).getString("Ort");
			plz = einsatzplanungArray.getJSONObject(0).getString("PLZ");
			baustelle = einsatzplanungArray.getJSONObject(0).getString("Baustelle");
			bestaetigtAm = einsatzplanungArray.getJSONObject(0).getString("bestaetigtam");
			bestaetigtDurch = einsatzplanungArray.getJSONObject(0).getString("bestaetigtdurch");
			wocheAZvon = einsatzplanungArray.getJSONObject(0).getString("WocheAZvon");
			wocheAZbis  = einsatzplanungArray.getJSONObject(0).getString("WocheAZbis");
			aZStd = einsatzplanungArray.getJSONObject(0).getString("AZStd");
			meldenBei = einsatzplanungArray.getJSONObject(0).getString("MELDENBEI");
			meldenOrt = einsatzplanungArray.getJSONObject(0).getString("MELDENORT");
			meldenTel = einsatzplanungArray.getJSONObject(0).getString("MELDENTEL");
			staatEinsatzbereich = einsatzplanungArray.getJSONObject(0).getString("StaatEinsatzbereich");
			ortEinsatzbereich = einsatzplanungArray.getJSONObject(0).getString("EST_Ort");
			plzEinsatzbereich = einsatzplanungArray.getJSONObject(0).getString("EST_PLZ");
			strasseEinsatzbereich = einsatzplanungArray.getJSONObject(0).getString("EST_Strasse");
			bundeslandEinsatzbereich = einsatzplanungArray.getJSONObject(0).getString("BundeslandEinsatzbereich");
			bundeslandKunde = einsatzplanungArray.getJSONObject(0).getString("BundeslandKunde");
			staatKunde = einsatzplanungArray.getJSONObject(0).getString("StaatKunde");
			// Reached only when every key was read, so the fresh raw values are formatted once by
			// the next setText.
			felderFormatiert = false;
		} catch (JSONException e) {
			Log.e(LOG_TAG, "Cannot process JSON results", e);
		}
	}

	private void setText() {
		// Appends a separating space so that, for example, "5" and "Helfer" show as "5 Helfer"; an
		// empty total leaves just the activity text.
		if (!anzahlGesamt.equals("")) anzahlGesamt += " ";
		else anzahlGesamt = "";

		// The host activity must be Activity_Disponent_Auftraege_Details, because the cast is not
		// checked.
		Activity_Disponent_Auftraege_Details activity = (Activity_Disponent_Auftraege_Details) getActivity();

		if (activity != null) activity.setActionBarTitle(mActivity.getResources().getString(R.string.Auftrag2) + " " + anzahlGesamt + taetigkeit);
		auftraege_kunde_tv.setText(kunde);
		auftraege_taetigkeit_tv.setText(anzahlGesamt + taetigkeit);
		Long timestamp = 0L;
		// Multiplied by 1000 before it is compared with the values from getTimestampFromDate
		// below.
		Long currentTimestamp = DateTimeHelper.getCurrentDateAsTimestamp() * 1000L;

		// The start date is converted from "yyyy-MM-dd HH:mm:ss" to "dd.MM.yyyy". If it is already
		// in the past, it is drawn red in the regular font; otherwise it is gray in the light
		// font.
		if (!beginn.equals("")) {
			try {
				beginn = DateTimeHelper.getDateFormat(beginn, "yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yyyy");
			} catch (ParseException e) {
				e.printStackTrace();
			}
			timestamp = DateTimeHelper.getTimestampFromDate(beginn, "dd'.'MM'.'yyyy");
			if (currentTimestamp > timestamp) {
				auftraege_zeitraumVon_tv.setTextColor(getResources().getColor(R.color.red));
				auftraege_zeitraumVon_tv.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
			} else {
				auftraege_zeitraumVon_tv.setTextColor(getResources().getColor(R.color.gray));
				auftraege_zeitraumVon_tv.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
			}
			auftraege_zeitraumVon_tv.setText(beginn);
		}

		// Reset so the end-date check does not reuse the start timestamp.
		timestamp = 0L;
		// Same conversion and past/future colouring as for the start date, applied to the end
		// date.
		if (!ende.equals("")) {
			try {
				ende = DateTimeHelper.getDateFormat(ende, "yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yyyy");
			} catch (ParseException e) {
				e.printStackTrace();
			}
			timestamp = DateTimeHelper.getTimestampFromDate(ende, "dd'.'MM'.'yyyy");
			if (currentTimestamp > timestamp) {
				auftraege_zeitraumBis_tv.setTextColor(getResources().getColor(R.color.red));
				auftraege_zeitraumBis_tv.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
			} else {
				auftraege_zeitraumBis_tv.setTextColor(getResources().getColor(R.color.gray));
				auftraege_zeitraumBis_tv.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
			}
			auftraege_zeitraumBis_tv.setText(ende);
		}

		// Planned and open counts are each followed by the employee label from resources.
		auftraege_anzahlGeplant_tv.setText(anzahlGeplant + " " + mActivity.getResources().getString(R.string.mitarbeiter_title));
		auftraege_anzahlOffen_tv.setText(anzahlOffen + " " + mActivity.getResources().getString(R.string.mitarbeiter_title));

		// The working-time line is written only when both the start and end times are present;
		// otherwise the view keeps its layout text.
		if (!wocheAZvon.equals("") && !wocheAZbis.equals("")) {
			if (!wocheAZvon.equals("")) {
				try {
					// Keeps only the time of day, in "HH.mm" form.
					wocheAZvon = DateTimeHelper.getDateFormat(wocheAZvon, "yyyy-MM-dd HH:mm:ss", "HH'.'mm");
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			if (!wocheAZbis.equals("")) {
				try {
					wocheAZbis = DateTimeHelper.getDateFormat(wocheAZbis, "yyyy-MM-dd HH:mm:ss", "HH'.'mm");
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			if (!aZStd.equals("")) {
				// aZStd must parse as a float, because a NumberFormatException here is not caught.
				// With the default-locale formatter forced to two decimals, "7.5" becomes "(7.50 "
				// plus the Std label plus ")" in an English locale.
				Float aZStdFloat = Float.parseFloat(aZStd);
				NumberFormat formatter = NumberFormat.getInstance();
				formatter.setMinimumFractionDigits(2);
				formatter.setMaximumFractionDigits(2);
				aZStd = "(" + formatter.format(aZStdFloat) + " " + mActivity.getResources().getString(R.string.Std) + ")";
			}
			// Builds "from Uhr - to Uhr (hours)", with the Uhr label taken from resources.
			auftraege_arbeitszeit_tv.setText(wocheAZvon + " " + mActivity.getResources().getString(R.string.Uhr) + " - " + wocheAZbis + " " + mActivity.getResources().getString(R.string.Uhr) + " " + aZStd);
		}

		// The second heading shows the site label followed by the construction-site name.
		heading_text2.setText(mActivity.getResources().getString(R.string.Einsatzbereich) + " " + baustelle);
		auftraege_street_tv.setText(strasse);
		auftraege_staat_tv.setText(staatKunde);
		// The " / " prefix is added to the field itself, which is why setText must not run twice
		// on the same data.
		if (!bundeslandKunde.equals("")) bundeslandKunde = " / " + bundeslandKunde;
		auftraege_city_tv.setText(plz + " " + ort + bundeslandKunde);

		if (!bestaetigtAm.equals("")) {
			try {
				bestaetigtAm = DateTimeHelper.getDateFormat(bestaetigtAm, "yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yyyy");
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		auftraege_bestaetigtDurch_tv.setText(bestaetigtDurch);
		ansprechpartnerName_tv.setText(meldenBei);
		ansprechpartnerTelefon_tv.setText(meldenTel);
		// Dial listeners are attached only for a non-blank number; once attached, they stay
		// attached across later refreshes.
		if (!meldenTel.trim().equals("")) {
			ansprechpartnerTelefon_tv.setOnClickListener(this);
			ansprechpartnerTelefon_iv.setOnClickListener(this);
		}
		treffpunkt_tv.setText(meldenOrt);
		auftraege_einsatzbereich_street_tv.setText(strasseEinsatzbereich);
		if (!bundeslandEinsatzbereich.equals("")) bundeslandEinsatzbereich = " / " + bundeslandEinsatzbereich;
		auftraege_einsatzbereich_city_tv.setText(plzEinsatzbereich + " " + ortEinsatzbereich + bundeslandEinsatzbereich);
		auftraege_einsatzbereich_staat_tv.setText(staatEinsatzbereich);
		// Marks the fields as display-formatted until populateFields next stores raw values.
		felderFormatiert = true;
	}

	/**
	 * Intentionally empty, so this fragment contributes no menu items.
	 */
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The item id is not used; all handling is left to the superclass.
		item.getItemId();
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Views are compared by identity. The three checks are independent, and each clicked view
	 * matches at most one group.
	 */
	@Override
	public void onClick(View v) {
		// Customer address: start navigation
		if (v == auftraege_street_tv || v == auftraege_city_tv || v == auftraege_staat_tv || v == auftraege_icon_location_iv) {
			// Navigation needs street, postcode and city all non-blank after trimming; otherwise
			// the incomplete-data toast is shown.
			if (!strasse.trim().equals("") && !plz.trim().equals("") && !ort.trim().equals("")) {
				// Tries the google.navigation scheme first. If no app handles it, the fallback
				// geo:0,0?q= query with an encoded address can be opened by any map app. If that
				// also fails, a toast reports that no suitable app was found.
				String strUri = "google.navigation:q=" + strasse + "+" + plz + "+" + ort;
				Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(strUri));
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException ex) {
					try {
						Intent unrestrictedIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(strasse + " " + plz + " " + ort)));
						startActivity(unrestrictedIntent);
					} catch (ActivityNotFoundException innerEx) {
						Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.AnwendungFindenFehler), Toast.LENGTH_LONG).show();
					}
				}
			} else {
				Toast.makeText(getActivity(),mActivity.getResources().getString(R.string.MailUnvollstaendig),Toast.LENGTH_LONG).show();
			}
		}

		// Site address: start navigation
		if (v == einsatzbereich_icon_location_iv || v == auftraege_einsatzbereich_staat_tv || v == auftraege_einsatzbereich_city_tv || v == auftraege_einsatzbereich_street_tv) {
			// Same navigation flow as above, but for the site address instead of the customer
			// address.
			if (!strasseEinsatzbereich.trim().equals("") && !plzEinsatzbereich.trim().equals("") && !ortEinsatzbereich.trim().equals("")) {
				String strUri = "google.navigation:q=" + strasseEinsatzbereich + "+" + plzEinsatzbereich + "+" + ortEinsatzbereich;
				Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(strUri));
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException ex) {
					try {
						Intent unrestrictedIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(strasseEinsatzbereich + " " + plzEinsatzbereich + " " + ortEinsatzbereich)));
						startActivity(unrestrictedIntent);
					} catch (ActivityNotFoundException innerEx) {
						Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.AnwendungFindenFehler), Toast.LENGTH_LONG).show();
					}
				}
			} else {
				Toast.makeText(getActivity(),mActivity.getResources().getString(R.string.MailUnvollstaendig),Toast.LENGTH_LONG).show();
			}
		}

		// ACTION_DIAL only opens the dialer with the trimmed, URI-encoded number prefilled and
		// does not place the call.
		if (v == ansprechpartnerTelefon_tv || v == ansprechpartnerTelefon_iv) {
			Intent intent = new Intent(Intent.ACTION_DIAL);
			intent.setData(Uri.parse("tel:" + Uri.encode(meldenTel.trim())));
			// Starts the dialer in a new task.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException innerEx) {
				Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.AnwendungFindenFehler), Toast.LENGTH_LONG).show();
			}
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
	 * Applies the theme's primary colour to the three headings and the spinner background, and
	 * sets the app background bitmap on bg_layer.
	 */
	private void setAppDesign() {
		int PrimaryColor = DesignHelper.getColor(mActivity, "colorPrimary");
		Bitmap bmp = DesignHelper.getAppBG(mActivity);
		DesignHelper.setLinearLayoutBG(mActivity, bmp, bg_layer);
		DesignHelper.setTextViewColor(mActivity, PrimaryColor, heading_text1);
		DesignHelper.setTextViewColor(mActivity, PrimaryColor, heading_text2);
		DesignHelper.setTextViewColor(mActivity, PrimaryColor, heading_text3);
		DesignHelper.setSwipesetProgressBackgroundColor(mActivity, PrimaryColor, swipeContainer);
	}
}
