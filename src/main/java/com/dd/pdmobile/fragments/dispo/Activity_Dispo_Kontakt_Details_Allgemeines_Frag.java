/*
 * Shows the general details of one dispatcher contact entry and acts on them. Each time the
 * fragment resumes, it reads id_telefonbuch and id_kontakte from its arguments and, if the device
 * is online, starts GetDataTask. That task's background step, populateFields, fetches the entry as
 * JSON using stored credentials and copies it into the wv_ string fields and id_kunde; its UI
 * step, setText, formats those fields into the views. Pulling to refresh runs the same path. The
 * wv_ fields are the state shared by both steps and by onClick, which uses them to start the
 * dialer, a mail app, the customer or prospect screen, or the edit screen.
 */
package com.dd.pdmobile.fragments.dispo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Interessenten_Details;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Kontakt_Details;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Kontakt_Edit;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Kunden_Details;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.ParseException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick serves every clickable view and tells them apart by reference, and onRefresh serves
 * the swipe container, so both interfaces are implemented here rather than through anonymous
 * listeners.
 */
public class Activity_Dispo_Kontakt_Details_Allgemeines_Frag extends Fragment implements
		View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

	/**
	 * Captured in onCreateView so that populateFields, which runs on a worker thread, has a
	 * context for the config database and the request helpers.
	 */
	private Activity mActivity;
	private PDMobileConfigSQL PDMobileConfigSQL;
	/**
	 * Holds the last parsed response: the top level carries id_Kunden and the contact person
	 * fields, and its "kontakte" array carries the entry itself.
	 */
	private JSONObject jsonObj;

	// SYN Container
	private SwipeRefreshLayout swipeContainer;

	// Background Layer
	private RelativeLayout bg_layer;

	private TextView heading_text1, heading_text2, heading_text3;

	// Text Views
	private TextView termine_betreff_tv, termine_erstelltAm_tv,
			termine_geaendertAm_tv, termine_inhalt_tv,
			termine_bearbeitungsstand_tv, termine_wiedervorlage_tv,
			termine_ansprechpartner_name_tv,
			termine_ansprechpartner_telefon_tv,
			termine_ansprechpartner_email_tv, termine_status_tv,
			termine_kundeName_tv, letzterEintrag_tv;

	// Image Views
	private ImageView termine_ansprechpartner_telefon_iv,
			termine_ansprechpartner_email_iv, termine_kunde_iv;

	// String
	private String wv_text = "", wv_erstellt_am = "", wv_erstellt_von = "",
			wv_geaendert_am = "", wv_geaendert_von = "", wv_betreff = "",
			wv_thema = "", wv_bearbeitungsstand = "", wv_wiedervorlage_datum = "",
			wv_wiedervorlage_uhrzeit = "", wv_ansprechpartner_anrede = "",
			wv_ansprechpartner_vorname = "", wv_ansprechpartner_nachname = "",
			wv_ansprechpartner_telefon = "", wv_ansprechpartner_email = "",
			ab_title = "", wv_kunde = "", wv_wiedervorlage_fuer = "",
			wv_status = "", wv_status_string = "",
			wv_letzter_eintrag = "";

	/**
	 * The arguments are stored only here; onResume reads id_telefonbuch and id_kontakte from them,
	 * so a caller that omits either key gets 0 for it.
	 */
	public static Activity_Dispo_Kontakt_Details_Allgemeines_Frag newInstance(
			Bundle args) {
		Activity_Dispo_Kontakt_Details_Allgemeines_Frag fragment = new Activity_Dispo_Kontakt_Details_Allgemeines_Frag();
		fragment.setArguments(args);
		return fragment;
	}

	// Floating Action Buttons
	private FloatingActionButton fab_edit;

	// Parameter
	private int id_telefonbuch = 0, id_kontakte;
	/**
	 * Stays 0 until a response supplies id_Kunden; onClick treats 0 as "no linked customer" and
	 * then ignores clicks on the customer name and icon.
	 */
	private int id_kunde = 0;

	/**
	 * Android recreates fragments through this public no-argument constructor, so it must stay,
	 * with state passed via newInstance arguments instead.
	 */
	public Activity_Dispo_Kontakt_Details_Allgemeines_Frag() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle args) {
		setHasOptionsMenu(true);
		RelativeLayout rootView = (RelativeLayout) inflater.inflate(
				R.layout.layout_activity_dispo_kontakt_details_allgemeines,
				container, false);

		// Must be set before setAppDesign and before any GetDataTask runs, since both dereference
		// mActivity.
		mActivity = getActivity();

		// ADD BACKGROUND
		bg_layer = rootView.findViewById(R.id.bg_layer);
		heading_text1 = rootView.findViewById(R.id.heading_text1);
		heading_text2 = rootView.findViewById(R.id.heading_text2);
		heading_text3 = rootView.findViewById(R.id.heading_text3);

		// Text Views
		termine_betreff_tv = (TextView) rootView
				.findViewById(R.id.termine_betreff_text);
		termine_erstelltAm_tv = (TextView) rootView
				.findViewById(R.id.termine_erstelltAm_text);
		termine_geaendertAm_tv = (TextView) rootView
				.findViewById(R.id.termine_geaendertAm_text);
		termine_inhalt_tv = (TextView) rootView
				.findViewById(R.id.termine_inhalt_text);
		termine_bearbeitungsstand_tv = (TextView) rootView
				.findViewById(R.id.termine_bearbeitungsstand_text);
		termine_wiedervorlage_tv = (TextView) rootView
				.findViewById(R.id.termine_wv_text);
		letzterEintrag_tv = (TextView) rootView
				.findViewById(R.id.letzterEintrag_text);
		termine_ansprechpartner_name_tv = (TextView) rootView
				.findViewById(R.id.ansprechpartnerName_text);
		termine_ansprechpartner_telefon_tv = (TextView) rootView
				.findViewById(R.id.ansprechpartnerTelefon_text);
		// The phone, mail and customer views each register this fragment; onClick pairs each text
		// view with its icon so both trigger the same action.
		termine_ansprechpartner_telefon_tv.setOnClickListener(this);
		termine_ansprechpartner_telefon_iv = (ImageView) rootView
				.findViewById(R.id.icon_telephone);
		termine_ansprechpartner_telefon_iv.setOnClickListener(this);
		termine_ansprechpartner_email_tv = (TextView) rootView
				.findViewById(R.id.ansprechpartnerEmail_text);
		termine_ansprechpartner_email_tv.setOnClickListener(this);
		termine_ansprechpartner_email_iv = (ImageView) rootView
				.findViewById(R.id.icon_mail);
		termine_ansprechpartner_email_iv.setOnClickListener(this);
		termine_kundeName_tv = (TextView) rootView
				.findViewById(R.id.kundeName_text);
		termine_kundeName_tv.setOnClickListener(this);
		termine_kunde_iv = rootView.findViewById(R.id.icon_kunde);
		termine_kunde_iv.setOnClickListener(this);
		termine_status_tv = (TextView) rootView
				.findViewById(R.id.status_text);

		// Swipe Layout Container
		swipeContainer = (SwipeRefreshLayout) rootView
				.findViewById(R.id.swipeContainer);
		swipeContainer.setOnRefreshListener(this);
		swipeContainer.setColorSchemeResources(android.R.color.white);

		getArguments();

		// Floating Edit Button
		fab_edit = rootView.findViewById(R.id.fab_edit);
		fab_edit.setVisibility(View.GONE);
		fab_edit.setOnClickListener(this);

		// Runs last because it colors views that must already be found above, including
		// termine_status_tv and swipeContainer.
		setAppDesign();

		return rootView;
	}

	/**
	 * Runs on the GetDataTask worker thread, so it only fills fields and must not touch views. It
	 * opens the config database, reads credentials, builds the request URL, blocks on the request,
	 * closes the database and then parses the response.
	 */
	private void populateFields() {
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();

		String UserName = PDMobileConfigSQL.GetScalarValue("tbl_Config",
				"ConfigValue", "ConfigName='UserName'");
		String Password = PDMobileConfigSQL.GetScalarValue("tbl_Config",
				"ConfigValue", "ConfigName='Pass'");
		String urlString = PDInternetSupport.MakeRequestURLString(getActivity(),
				UserName, Password, 0);
		// For example id_kontakte 12 and id_telefonbuch 3 append
		// "&area=dispo_kontakt_details&id_Kontakte=12&id_telefonbuch=3" to the base URL.
		urlString += "&area=dispo_kontakt_details&id_Kontakte=" + id_kontakte
				+ "&id_telefonbuch=" + id_telefonbuch;

		StringBuilder result = BackgroundHelper.getJsonResults(mActivity,
				urlString, false);

		// Closed before parsing because only the response string is needed from here on.
		PDMobileConfigSQL.close();

		try {
			// A JSONException from bad text or a missing key is only printed. Fields assigned
			// before the failing key keep their new values; all later ones keep their previous
			// values, which are "" before the first successful load.
			jsonObj = new JSONObject(result.toString());

			JSONArray jsonArray = jsonObj.getJSONArray("kontakte");
			// Only the first element is read. An empty array leaves every entry field as it was,
			// while the contact person fields below are still updated.
			if (jsonArray.length() > 0) {

				wv_text = jsonArray.getJSONObject(0).getString("Text");
				wv_betreff = jsonArray.getJSONObject(0).getString("Betreff");
				wv_thema = jsonArray.getJSONObject(0).getString("TThema");
				wv_bearbeitungsstand = jsonArray.getJSONObject(0).getString(
						"Bearbeitungsstand");
				wv_wiedervorlage_datum = jsonArray.getJSONObject(0).getString(
						"TWiedervorlage");
				wv_wiedervorlage_uhrzeit = jsonArray.getJSONObject(0)
						.getString("TWiedervUhrzeit");
				wv_wiedervorlage_fuer = jsonArray.getJSONObject(0).getString(
						"WiedervorlageFuer");
				wv_erstellt_am = jsonArray.getJSONObject(0).getString(
						"erstellt_am");
				wv_erstellt_von = jsonArray.getJSONObject(0).getString(
						"erstellt_von");
				wv_geaendert_am = jsonArray.getJSONObject(0).getString(
						"geaendert_am");
				wv_geaendert_von = jsonArray.getJSONObject(0).getString(
						"geaendert_von");
				wv_letzter_eintrag = jsonArray.getJSONObject(0).getString(
						"LastEntry");

				wv_kunde = jsonArray.getJSONObject(0).getString("Name1");
				wv_status = jsonArray.getJSONObject(0).getString("Vertragsstatus");
				wv_status_string = jsonArray.getJSONObject(0).getString("vertragsstatus_string");
			}

			// These top-level keys are read whether or not the array had entries; a missing
			// id_Kunden throws before any contact person field is set.
			id_kunde = jsonObj.getInt("id_Kunden");
			wv_ansprechpartner_anrede = jsonObj.getString("AnredeString");
			wv_ansprechpartner_vorname = jsonObj.getString("Vorname");
			wv_ansprechpartner_nachname = jsonObj.getString("Nachname");
			wv_ansprechpartner_telefon = jsonObj.getString("Telefon");
			wv_ansprechpartner_email = jsonObj.getString("emailAdresse");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs on the UI thread from onPostExecute, after populateFields has refilled the fields.
	 */
	private void setText() {

		// The cast throws ClassCastException if the fragment is hosted by any other activity; the
		// null check below only covers a fragment that is no longer attached.
		Activity_Disponent_Kontakt_Details ab = (Activity_Disponent_Kontakt_Details) getActivity();
		
		if (ab != null) {
			ab.setActionBarTitle(mActivity.getResources().getString(
					R.string.Kontakt)
					+ ": " + wv_geaendert_von);
		}

		
		termine_inhalt_tv.setText(wv_text);
		termine_betreff_tv.setText(wv_betreff);
		heading_text2.setText(wv_thema);
		termine_bearbeitungsstand_tv.setText(wv_bearbeitungsstand);

		// Timestamp handling
		Long wv_datum_timestamp = 0L;
		// Both stamps start at 0, so with no follow-up date they compare equal and the follow-up
		// text turns blue.
		Long current_timestamp = 0L;
		// The created/changed wv_ date fields are overwritten here with display formats. This only
		// works if populateFields has just refilled them with raw "yyyy-MM-dd HH:mm:ss" server
		// values, because formatted text no longer parses and a second pass keeps the old text.
		// The follow-up date and time are formatted into local copies and keep their raw values.
		String wv_datum_text = wv_wiedervorlage_datum;
		String wv_uhrzeit_text = wv_wiedervorlage_uhrzeit;
		// The raw date yields both a timestamp for the color choice and a "dd.MM.yyyy" display
		// text. The current time is only fetched here, so if parsing fails first, both stamps stay
		// 0.
		if (!wv_datum_text.equals("")) {
			try {
				wv_datum_timestamp = DateTimeHelper.getTimestampFromDate(
						wv_datum_text, "yyyy-MM-dd HH:mm:ss");
				wv_datum_text = DateTimeHelper.getDateFormat(
						wv_datum_text, "yyyy-MM-dd HH:mm:ss",
						"dd'.'MM'.'yyyy");
				current_timestamp = DateTimeHelper.getCurrentDateAsTimestamp2();
			} catch (ParseException e1) {
				e1.printStackTrace();
			}
		}
		if (!wv_uhrzeit_text.equals("")) {

			try {
				wv_uhrzeit_text = DateTimeHelper.getDateFormat(
						wv_uhrzeit_text, "yyyy-MM-dd HH:mm:ss",
						"HH:mm");
			} catch (ParseException e) {
				e.printStackTrace();
			}

			// The time suffix is appended whenever a time is present. For example, a time value
			// ending in "14:30:00" becomes ", 14:30 " plus the localized Uhr string after the date
			// text.
			wv_datum_text += ", " + wv_uhrzeit_text + " "
					+ mActivity.getResources().getString(R.string.Uhr);
		}

		if (ab != null) {
			// Red means the follow-up time has passed, blue that the stamps are equal, and green
			// that it lies ahead; the color is only set while the fragment is attached.
			if (current_timestamp > wv_datum_timestamp) {
				termine_wiedervorlage_tv.setTextColor(ab.getResources()
						.getColor(R.color.red));
			} else if (current_timestamp.equals(wv_datum_timestamp)) {
				termine_wiedervorlage_tv.setTextColor(ab.getResources()
						.getColor(R.color.blue));
			} else {
				termine_wiedervorlage_tv.setTextColor(ab.getResources()
						.getColor(R.color.green));
			}
		}

		String wv_string = "";
		// Shown only when both the date text and the recipient are present, joined as "date /
		// recipient"; otherwise an empty string clears any text from an earlier load.
		if (!wv_datum_text.equals("")
				&& !wv_wiedervorlage_fuer.equals("")) {
			wv_string = wv_datum_text + " / " + wv_wiedervorlage_fuer;
		}
		termine_wiedervorlage_tv.setText(wv_string);

		try {
			wv_erstellt_am = DateTimeHelper.getDateFormat(wv_erstellt_am,
					"yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yyyy',' kk:mm");
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		termine_erstelltAm_tv.setText(wv_erstellt_am + " "
				+ mActivity.getResources().getString(R.string.Uhr) + " / "
				+ wv_erstellt_von);

		try {
			wv_geaendert_am = DateTimeHelper.getDateFormat(wv_geaendert_am,
					"yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yyyy',' kk:mm");
		} catch (ParseException e) {
			e.printStackTrace();
		}

		termine_kundeName_tv.setText(wv_kunde);
		
		String wv_status_an_anfang = "";
		// Status "1" gets the customer label; every other value, including "0" and "", gets the
		// prospect label. The server's status text follows after a space.
		if (wv_status.equals("1")){
			wv_status_an_anfang =  mActivity.getResources().getString(R.string.Kunde) + " ";
		}
		else {
			wv_status_an_anfang =  mActivity.getResources().getString(R.string.Interessent2) + " ";
		}
		wv_status_an_anfang += wv_status_string;
		
		termine_status_tv.setText(wv_status_an_anfang);

		String str_begin1 = mActivity.getResources().getString(
				R.string.Betreff2);
		String str_begin2 = mActivity.getResources().getString(R.string.Thema2);

		// The Betreff2 and Thema2 label texts are used as regex patterns, and each removes a line
		// that starts with the label through its "\r\n". A final line without "\r\n" is not
		// removed.
		wv_letzter_eintrag = wv_letzter_eintrag.replaceAll(str_begin1 + ".*\r\n",
				"");
		wv_letzter_eintrag = wv_letzter_eintrag.replaceAll(str_begin2 + ".*\r\n",
				"");
		letzterEintrag_tv.setText(wv_letzter_eintrag);

		termine_geaendertAm_tv.setText(wv_geaendert_am + " "
				+ mActivity.getResources().getString(R.string.Uhr) + " / "
				+ wv_geaendert_von);

		// Salutation, first name and last name are joined with single spaces, so an empty part
		// leaves a doubled or leading space.
		termine_ansprechpartner_name_tv.setText(wv_ansprechpartner_anrede + " "
				+ wv_ansprechpartner_vorname + " "
				+ wv_ansprechpartner_nachname);

		termine_ansprechpartner_telefon_tv
				.setText(wv_ansprechpartner_telefon);
		termine_ansprechpartner_email_tv
				.setText(wv_ansprechpartner_email);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
	}

	/**
	 * No item is handled here; every selection falls through to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		default:
			break;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * The branches are independent if blocks; since a view matches at most one group, at most one
	 * action runs per click.
	 */
	@Override
	public void onClick(View v) {

		// Email/Telefon-Link
		if (v == termine_ansprechpartner_email_tv
				|| v == termine_ansprechpartner_email_iv) {
			// A blank address only shows a toast. Otherwise ACTION_SEND as text/plain pre-fills
			// the recipient and the subject "Anfrage", and a device without a matching app gets
			// the AnwendungFindenFehler toast.
			if (!wv_ansprechpartner_email.trim().equals("")) {
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				String recipient = wv_ansprechpartner_email;
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_EMAIL,
						new String[] { recipient });
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Anfrage");
				try {
					startActivity(sendIntent);
				} catch (ActivityNotFoundException ex) {
					Toast.makeText(
							getActivity(),
							mActivity.getResources().getString(
									R.string.AnwendungFindenFehler),
							Toast.LENGTH_LONG).show();
				}
			} else {
				Toast.makeText(getActivity(),
						mActivity.getResources().getString(R.string.MailUnvollstaendig),
						Toast.LENGTH_LONG).show();
			}
		}
		if (v == termine_ansprechpartner_telefon_tv
				|| v == termine_ansprechpartner_telefon_iv) {
			if (!wv_ansprechpartner_telefon.trim().equals("")) {
				Intent callIntent = new Intent(Intent.ACTION_DIAL);
				// The trimmed number is Uri-encoded so characters such as spaces or '#' survive
				// inside the tel: URI. ACTION_DIAL only opens the dialer with the number filled in
				// and places no call.
				callIntent.setData(Uri.parse("tel:"
						+ Uri.encode(wv_ansprechpartner_telefon.trim())));
				callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				try {
					startActivity(callIntent);
				} catch (ActivityNotFoundException ex) {
					Toast.makeText(
							getActivity(),
							mActivity.getResources().getString(
									R.string.AnwendungFindenFehler),
							Toast.LENGTH_LONG).show();
				}
			} else {
				Toast.makeText(getActivity(),
						mActivity.getResources().getString(R.string.TeleUnvollstaendig),
						Toast.LENGTH_LONG).show();
			}
		}

		if (v == termine_kundeName_tv || v == termine_kunde_iv) {
			Log.d("id_kunde", "id_kundeasx: " + id_kunde);
			Log.d("wv_status", "wv_statusxxx: " + wv_status);
			// With id 0 nothing opens. Status "1" opens the customer details with the id under
			// "id_kunde", and "0" opens the prospect details with the same id under
			// "id_interessent". Any other status does nothing.
			if (id_kunde != 0) {

				if (wv_status.equals("1")) {

					Bundle bundle = new Bundle();

					bundle.putInt("id_kunde", id_kunde);

					Intent intent = new Intent();
					intent.setClass(mActivity,
							Activity_Disponent_Kunden_Details.class);
					intent.putExtra("from", "activity_main");
					intent.putExtras(bundle);
					startActivityForResult(intent, 0);

				} else if (wv_status.equals("0")) {
					Bundle bundle = new Bundle();

					bundle.putInt("id_interessent", id_kunde);

					Intent intent = new Intent();
					intent.setClass(mActivity,
							Activity_Disponent_Interessenten_Details.class);
					intent.putExtra("from", "activity_main");
					intent.putExtras(bundle);
					startActivityForResult(intent, 0);
				}

			}
		}

		// The edit screen gets the customer name, both ids and an empty ansprechpartner string.
		// The button is hidden in onCreateView, so this branch only runs once it is made visible.
		if (v == fab_edit) {
			Bundle bundle = new Bundle();

			bundle.putString("kunde", wv_kunde);
			bundle.putInt("id_kunde", id_kunde);
			bundle.putInt("id_kontakte", id_kontakte);

			bundle.putString("ansprechpartner", "");

			Intent intent = new Intent();
			intent.putExtras(bundle);

			intent.setClass(mActivity, Activity_Disponent_Kontakt_Edit.class);
			intent.putExtra("from", "activity_main");
			startActivityForResult(intent, 0);
		}

	}

	/**
	 * Online, the task's onPostExecute stops the spinner. Offline, no task will, so the spinner is
	 * stopped here right after the dialog.
	 */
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
	 * Inner class, so it reaches the fragment's fields directly. onPreExecute shows the spinner,
	 * doInBackground calls populateFields off the UI thread, and onPostExecute calls setText back
	 * on it. Each load creates a new instance, because an AsyncTask runs only once.
	 */
	class GetDataTask extends AsyncTask<Void, Void, Void> {

		// Load contact details
		@Override
		protected Void doInBackground(Void... params) {
			populateFields();

			return null;
		}

		// After request
		@Override
		protected void onPostExecute(Void params) {
			// Update data
			setText();

			// Cleared only after setText, so the spinner stays visible until the new values are on
			// screen.
			swipeContainer.setRefreshing(false);

			// Let SuperClass do stuff
			super.onPostExecute(params);
		}

		// Before request
		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// Display loading icon
			swipeContainer.setRefreshing(true);
		}
	}

	/**
	 * Reading the ids and loading on every resume means the details reload when returning from the
	 * detail or edit screens opened by onClick.
	 */
	@Override
	public void onResume() {
		super.onResume();

		// Get Parameters
		Bundle bundle = getArguments();

		if (bundle != null) {
			id_telefonbuch = bundle.getInt("id_telefonbuch");
			id_kontakte = bundle.getInt("id_kontakte");

			// Posting to swipeContainer delays the load until the view hierarchy is attached, so
			// the spinner set in onPreExecute can appear. The inner post pushes the start back by
			// one more message.
			swipeContainer.post(new Runnable() {
				@Override
				public void run() {
					swipeContainer.post(new Runnable() {
						@Override
						public void run() {
							if (BackgroundHelper
									.getConnectivityStatus(mActivity)) {
								new GetDataTask().execute();
							} else {
								DialogHelper.connectivityStatusDialog(mActivity);
							}
						}
					});
				}
			});

		} else {
			// Without arguments no load starts, and the views keep their layout defaults.
			Log.d("null", "null 123");
		}

	}
	
	/**
	 * Applies the configured theme: the primary color goes to the three headings, the status text
	 * and the refresh spinner background, and the app background bitmap goes to bg_layer.
	 */
	private void setAppDesign() {
        // Set App Design first
        int titleColor = DesignHelper.getColor(mActivity, "colorPrimary");
        Bitmap bitmap = DesignHelper.getAppBG(mActivity);

        DesignHelper.setRelativeLayoutBG(mActivity, bitmap, bg_layer);
        DesignHelper.setTextViewColor(mActivity, titleColor, heading_text1);
        DesignHelper.setTextViewColor(mActivity, titleColor, heading_text2);
        DesignHelper.setTextViewColor(mActivity, titleColor, heading_text3);
        DesignHelper.setTextViewColor(mActivity, titleColor, termine_status_tv);
        
        DesignHelper.setSwipesetProgressBackgroundColor(mActivity, titleColor, swipeContainer);
    }
}
