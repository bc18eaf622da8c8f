/*
 * Shows one record, chosen by id_UeberlassungenPlanungsdetails from the fragment arguments, and
 * lets the user confirm it, open its attached document and sign that document. onCreateView binds
 * the views, reads cfg_SignatureStamp and the logged-in name, then posts a GetDataTask. That task
 * builds a request URL from the stored credentials and parses the JSON reply into rowItems on a
 * worker thread, and setText then fills the views from the first row on the UI thread. Confirming
 * repeats the request with confirm=1 through ConfirmDataTask. Signing turns the drawn pad into a
 * Base64 JPEG and posts it through SignatureDataTask, whose reply is parsed into rowItems the same
 * way, while ShowDocumentDataTask fetches the document into rowItemsDokument and opens it.
 */
package com.dd.pdmobile.fragments.mitarbeiter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_Pdf;
import com.dd.pdmobile.activities.mitarbeiter.Activity_Mitarbeiter_Einsatzauftraege_Details;
import com.dd.pdmobile.adapters.PaintView;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.DocumentHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.libs.floatingtextbutton.FloatingTextButton;
import com.dd.pdmobile.models.DokumentItem;
import com.dd.pdmobile.models.EinsatzanweisungListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own click and swipe-refresh listener, so onClick tells sources apart by
 * comparing the view against its fields, and onRefresh starts a reload.
 */
public class Activity_Mitarbeiter_Einsatzauftraege_Details_Frag extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

	/**
	 * Set in onCreateView from getActivity and then used as the context by every helper, task and
	 * click handler in the class.
	 */
	private Activity mActivity;

	private TextView kunde_tv, beginn_tv, plan_ende_tv, taetigkeit_tv, pause_tv, arbeitszeit_tv, einsatzbezogene_zulagen_tv;
	private TextView einsatzbereichStaat_tv, einsatzbereich_name_tv, einsatzbereich_strasse_tv, einsatzbereich_plzOrt_tv;
	private TextView ansprechpartnerName_tv, ansprechpartnerTelefon_tv, ansprechpartnerEmail_tv, bestaetigung_info_tv;
	private TextView heading_text1, heading_text2, heading_text3, heading_text4, heading_text5, dokumentName_tv, dokumentErstelltAm_tv, dokumentStatus_tv;
	private ImageView einsatzbereich_strasse_iv, ansprechpartnerTelefon_iv, ansprechpartnerEmail_iv;
	private FloatingTextButton signatureBtn;
	private LinearLayout bg_layer, einsatzbezogene_zulagen_ll, einsatzanweisung_dokument_ll;

	private SwipeRefreshLayout swipeContainer;

	/**
	 * Written by populateData on a worker thread and read on the UI thread by setText and
	 * ShowDocumentDataTask. It is null until the first load finishes and is always swapped for a
	 * new list rather than changed in place, so readers first take a local copy.
	 */
	private volatile ArrayList<EinsatzanweisungListItem> rowItems;
	private static final String LOG_TAG = "Datenabruf Autocompleter";
	/**
	 * setText copies the first row's address, mail and phone into these fields and onClick reads
	 * them; because they start empty, a tap before the first load only shows an incomplete-data
	 * toast.
	 */
	private String einsatzbereichOrt = "", einsatzbereichPlz = "", einsatzbereichStrasse = "", einsatzbereichMail = "", einsatzbereichTelefon = "";
	/**
	 * Read from the arguments in onCreateView and left at 0 without them. Loads and confirmations
	 * send it in the URL, and signatures send it as a POST field.
	 */
	private int id_UeberlassungenPlanungsdetails = 0;
	/**
	 * Set to 1 after the first automatic confirmation prompt, so later reloads of a still
	 * unconfirmed record don't prompt again in this fragment instance.
	 */
	private int confirmationReadStatus = 0;
	/**
	 * Taken from the Header of each reply; when it is true, setText hides the allowance block and
	 * blanks its text.
	 */
	private boolean hideEinsatzverguetung = false;

	/**
	 * Replaced by getDocument on a worker thread and read in ShowDocumentDataTask.onPostExecute;
	 * it is null until the first document request.
	 */
	private List<DokumentItem> rowItemsDokument = null;
	/**
	 * The logged-in user's first and last name, drawn under the signature when cfg_SignatureStamp
	 * is "1".
	 */
	private String maName = "";
	/**
	 * Read once per view creation by get_cfg_SignatureStamp, so a config change takes effect only
	 * when the view is created again.
	 */
	private String cfg_SignatureStamp = "";

	/**
	 * The Bundle should carry the int id_UeberlassungenPlanungsdetails; if that key is missing,
	 * Bundle.getInt yields 0.
	 */
	public static Activity_Mitarbeiter_Einsatzauftraege_Details_Frag newInstance(Bundle bundle) {
		Activity_Mitarbeiter_Einsatzauftraege_Details_Frag f = new Activity_Mitarbeiter_Einsatzauftraege_Details_Frag();
		f.setArguments(bundle);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Enables the menu callbacks, but onCreateOptionsMenu adds no items.
		setHasOptionsMenu(true);

		// Fragment GUI
		LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.layout_activity_mitarbeiter_einsatzauftraege_details, container, false);

		mActivity = getActivity();

		cfg_SignatureStamp = get_cfg_SignatureStamp();

		//bg
		bg_layer = layout.findViewById(R.id.bg_layer);

		//GUI
		heading_text1 	= layout.findViewById(R.id.heading_text1);
		heading_text2 	= layout.findViewById(R.id.heading_text2);
		heading_text3 	= layout.findViewById(R.id.heading_text3);
		heading_text4 	= layout.findViewById(R.id.heading_text4);
		heading_text5 	= layout.findViewById(R.id.heading_text5);

		// firstname and lastname
		int myid = BasicFunctions.getIdLoginMitarbeiter(mActivity);
		HashMap<String, String> mitarbeiterData = BasicFunctions.populateMitarbeiter(mActivity, myid);
		maName = mitarbeiterData.get("firstname") + " " + mitarbeiterData.get("lastname");

		kunde_tv 	= layout.findViewById(R.id.company_text);
		beginn_tv 	= layout.findViewById(R.id.beginn_text);
		plan_ende_tv 	= layout.findViewById(R.id.planEnde_text);
		taetigkeit_tv 	= layout.findViewById(R.id.job_text);
		pause_tv 	= layout.findViewById(R.id.pause_text);
		arbeitszeit_tv 	= layout.findViewById(R.id.arbeitszeit_text);

		einsatzbereich_name_tv = layout.findViewById(R.id.einsatzbereichName_text);
		// The name, street and postcode/city text views and the location icon all share the
		// navigation branch in onClick.
		einsatzbereich_name_tv.setOnClickListener(this);
		einsatzbereich_strasse_tv = layout.findViewById(R.id.einsatzbereichStrasse_text);
		einsatzbereich_strasse_tv.setOnClickListener(this);
		einsatzbereich_plzOrt_tv = layout.findViewById(R.id.einsatzbereichPlzOrt_text);
		einsatzbereich_plzOrt_tv.setOnClickListener(this);
		einsatzbereich_strasse_iv = layout.findViewById(R.id.icon_location);
		einsatzbereich_strasse_iv.setOnClickListener(this);

		einsatzbereichStaat_tv = layout.findViewById(R.id.einsatzbereichStaat_text);

		ansprechpartnerName_tv = layout.findViewById(R.id.ansprechpartnerName_text);
		ansprechpartnerTelefon_tv = layout.findViewById(R.id.ansprechpartnerTelefon_text);
		ansprechpartnerTelefon_tv.setOnClickListener(this);
		ansprechpartnerTelefon_iv = layout.findViewById(R.id.icon_telephone);
		ansprechpartnerTelefon_iv.setOnClickListener(this);
		ansprechpartnerEmail_tv = layout.findViewById(R.id.ansprechpartnerEmail_text);
		ansprechpartnerEmail_tv.setOnClickListener(this);
		ansprechpartnerEmail_iv = layout.findViewById(R.id.icon_mail);
		ansprechpartnerEmail_iv.setOnClickListener(this);

		bestaetigung_info_tv = layout.findViewById(R.id.bestaetigung_info_text);

		einsatzbezogene_zulagen_ll = layout.findViewById(R.id.einsatzbezogene_zulagen_ll);
		einsatzbezogene_zulagen_tv = layout.findViewById(R.id.einsatzbezogene_zulagen_text);
		// Stays hidden until setText checks hideEinsatzverguetung.
		einsatzbezogene_zulagen_ll.setVisibility(View.GONE);

		einsatzanweisung_dokument_ll = layout.findViewById(R.id.einsatzanweisung_dokument_ll);
		// Stays hidden until setText finds a first row whose document id is above 0.
		einsatzanweisung_dokument_ll.setVisibility(View.GONE);
		dokumentName_tv 	= layout.findViewById(R.id.dokumentName_text);
		dokumentErstelltAm_tv 	= layout.findViewById(R.id.erstelltAm_text);

		dokumentStatus_tv 	= layout.findViewById(R.id.dokumentStatus_text);
		signatureBtn 		= layout.findViewById(R.id.signatureBtn);

		// swipe
		swipeContainer = layout.findViewById(R.id.swipeContainer);
		swipeContainer.setOnRefreshListener(this);
		// Scheme colors for animation
		swipeContainer.setColorSchemeResources(android.R.color.white);

		Bundle arguments = getArguments();
		if (arguments != null) {
			id_UeberlassungenPlanungsdetails =  arguments.getInt("id_UeberlassungenPlanungsdetails");

			// The post runs the first load on the UI thread after the current layout pass, so the
			// refresh indicator turned on in onPreExecute can appear.
			swipeContainer.post(new Runnable() {
				@Override
				public void run() {					
					// With no connection no task starts; a dialog is shown and the views keep
					// their layout defaults.
					if(BackgroundHelper.getConnectivityStatus(mActivity)){
						new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
					}
					else{
						DialogHelper.connectivityStatusDialog(mActivity);
					}
				}
			});
		} else {
			// Without arguments nothing is loaded and the screen stays blank.
			Log.d("null", "null 123");
		}

		setAppDesign();

		return layout;
	}

	/**
	 * Runs on a worker thread, called with 0 by GetDataTask and with 1 by ConfirmDataTask; any
	 * other value loads without confirming. User name and password come from the local config
	 * table and go into the URL. The blocking request is made, then populateData replaces rowItems
	 * with the parsed reply.
	 */
	private void populateEinsatzauftrag(int isConfirmation) {
		PDMobileConfigSQL myPDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		myPDMobileConfigSQL.open();

		String Username = myPDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
		String UserPass = myPDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");

		String url = PDInternetSupport.MakeRequestURLString(
				getActivity(),
				Username,
				UserPass, 
				0); 

		// Uses the same area as buildSendReqURL, but this GET also carries the record id and, when
		// asked, confirm=1.
		url = url + "&area=" + "mitarbeiter_disponent_einsatzanweisungen";
		url += "&id_UeberlassungenPlanungsdetails=" + id_UeberlassungenPlanungsdetails;

		if(isConfirmation == 1){
			url += "&confirm=" + "1";
		}

		StringBuilder response = BackgroundHelper.getJsonResults(mActivity, url, false);

		myPDMobileConfigSQL.close();

		populateData(response);
	}

	/**
	 * rowItems is replaced once parsing ends, so a response that cannot be parsed leaves it empty,
	 * and setText then leaves the views as they were. If the Header array is empty,
	 * hideEinsatzverguetung keeps its previous value, which starts as false.
	 */
	private void populateData(StringBuilder response) {		
		ArrayList<EinsatzanweisungListItem> items = new ArrayList<EinsatzanweisungListItem>();

		int id_dokument = 0;

		// get Header-Data
		JSONObject jsonResponse = null;

		try {
			jsonResponse = new JSONObject(response.toString());
			JSONArray jsonMainHeaderNode = jsonResponse.getJSONArray("Header");
			if(jsonMainHeaderNode.length() > 0){
				// Only the first Header object counts, and only the exact text "1" hides the
				// allowance; any other value shows it.
				if(jsonMainHeaderNode.getJSONObject(0).getString("HideEinsatzverguetung").equals("1")) {												
					hideEinsatzverguetung = true;							
				}
				else{
					hideEinsatzverguetung = false;
				}
			}
		} catch (JSONException e1) {
			e1.printStackTrace();
			rowItems = items;
			return;
		}

		try {
			// The reply is parsed a second time for the row array. A JSONException on any row ends
			// the loop but keeps the rows already added, so a broken third row still leaves two
			// items.
			jsonResponse = new JSONObject(response.toString());
			JSONArray jsonMainNode = jsonResponse.getJSONArray("einsatzanweisungen_liste");

			EinsatzanweisungListItem item;
			if (jsonMainNode.length() > 0) {
				for (int i = 0; i < jsonMainNode.length(); i++) {
					// convert id_dokumente (string) to int
					if(!jsonMainNode.getJSONObject(i).getString("id_dokumente").equals("")){
						try
						{
							id_dokument = Integer.parseInt(jsonMainNode.getJSONObject(i).getString("id_dokumente"));
						}
						catch(NumberFormatException nfe)
						{
							System.out.println("Could not parse " + nfe);
							id_dokument = 0;
						}
					}
					else{
						id_dokument = 0;
					}

					// The key is spelled id_UeberlassungenPlanungsdetai and read with getInt, so a
					// missing or non-numeric value throws and ends the loop at this row.
					item = new EinsatzanweisungListItem(jsonMainNode.getJSONObject(i).getInt("id_UeberlassungenPlanungsdetai"),
							jsonMainNode.getJSONObject(i).getString("Ansprechpartner"),
							jsonMainNode.getJSONObject(i).getString("telefon"),
							jsonMainNode.getJSONObject(i).getString("EMail"),
							jsonMainNode.getJSONObject(i).getString("Einsatzbereich"),
							jsonMainNode.getJSONObject(i).getString("EinsatzbereichOrt"), 
							jsonMainNode.getJSONObject(i).getString("EinsatzbereichPLZ"),
							jsonMainNode.getJSONObject(i).getString("EstStaat"),
							jsonMainNode.getJSONObject(i).getString("EstStaat"),
							jsonMainNode.getJSONObject(i).getString("EinsatzbereichStrasse"),
							jsonMainNode.getJSONObject(i).getString("Wegbeschreibung"),
							jsonMainNode.getJSONObject(i).getString("MELDENBEI"),
							jsonMainNode.getJSONObject(i).getString("MELDENORT"),
							jsonMainNode.getJSONObject(i).getString("MELDENTEL"),
							jsonMainNode.getJSONObject(i).getString("MELDENZEIT"),
							jsonMainNode.getJSONObject(i).getString("Einsatzbeschreibung"),
							jsonMainNode.getJSONObject(i).getString("Taetigkeit"),
							jsonMainNode.getJSONObject(i).getString("Name1"),
							jsonMainNode.getJSONObject(i).getString("Beginn"),
							jsonMainNode.getJSONObject(i).getString("LastEinsatzende"),
							jsonMainNode.getJSONObject(i).getString("Ende"),
							jsonMainNode.getJSONObject(i).getString("AppBestaetigungAm"),
							jsonMainNode.getJSONObject(i).getString("Einsatzbestaetigt"),
							jsonMainNode.getJSONObject(i).getString("BeginnPHP"),
							jsonMainNode.getJSONObject(i).getString("EndePHP"),
							jsonMainNode.getJSONObject(i).getString("AppBestaetigungAmPHP"),
							jsonMainNode.getJSONObject(i).getString("AZStd"),
							jsonMainNode.getJSONObject(i).getString("WocheAZvon"),
							jsonMainNode.getJSONObject(i).getString("ASWocheAZbis"),								
							jsonMainNode.getJSONObject(i).getString("Pause"),	
							jsonMainNode.getJSONObject(i).getString("Einsatzverguetung"),
							id_dokument,
							jsonMainNode.getJSONObject(i).getString("dokument_bezeichnung"),
							jsonMainNode.getJSONObject(i).getString("dokument_dateiname"),
							jsonMainNode.getJSONObject(i).getString("dokument_erstellt_am"),
							jsonMainNode.getJSONObject(i).getString("dokument_erstellt_von"),
							jsonMainNode.getJSONObject(i).getString("status_signature")
							);

					items.add(item);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The list is published only after parsing ends, so the UI thread never sees it half
		// filled.
		rowItems = items;
	}

	/**
	 * Runs on the UI thread after each load, confirmation or signature and renders only the first
	 * row; with no rows it only sets the title.
	 */
	private void setText() {
		// The cast assumes the host is Activity_Mitarbeiter_Einsatzauftraege_Details; a different
		// host activity throws ClassCastException here.
		Activity_Mitarbeiter_Einsatzauftraege_Details activity = (Activity_Mitarbeiter_Einsatzauftraege_Details) getActivity();
		if (activity != null) {
			activity.setActionBarTitle(mActivity.getResources().getString( R.string.Einsatzauftrag ));
		}

		// A local reference, so a parallel reload that replaces rowItems cannot switch lists while
		// this method renders.
		final ArrayList<EinsatzanweisungListItem> items = rowItems;
		if (items.size() > 0) {
			final EinsatzanweisungListItem einsatzanweisungListItem = items.get(0);

			// einsatzbereich
			String einsatzbereichPlz_Tmp = einsatzanweisungListItem.getEinsatzbereichPlz();
			String einsatzbereichOrt_Tmp = einsatzanweisungListItem.getEinsatzbereichOrt();

			// address used for navigation
			einsatzbereichStrasse = einsatzanweisungListItem.getEinsatzbereichStrasse();
			einsatzbereichPlz = einsatzbereichPlz_Tmp;
			einsatzbereichOrt = einsatzbereichOrt_Tmp;

			// The raw parts stay in the fields for navigation, while the display line joins them.
			// "12345" and " Town " give "12345 Town", two blanks give an empty line, and "" with
			// "Town" gives " Town", with the leading space kept.
			if(einsatzbereichPlz_Tmp.trim().equals("") && einsatzbereichOrt_Tmp.trim().equals("")){
				einsatzbereichPlz_Tmp = "";
				einsatzbereichOrt_Tmp = "";
			}
			else{
				einsatzbereichPlz_Tmp = einsatzbereichPlz_Tmp.trim() + " " + einsatzbereichOrt_Tmp.trim();
				einsatzbereichOrt_Tmp = "";
			}

			einsatzbereichMail = einsatzanweisungListItem.getEmail();
			// Dialing uses the MeldenTel value, the same one shown in ansprechpartnerTelefon_tv,
			// while mail uses the row's Email value.
			einsatzbereichTelefon = einsatzanweisungListItem.getMeldenTel();

			kunde_tv.setText( einsatzanweisungListItem.getKundeName() );
			taetigkeit_tv.setText( einsatzanweisungListItem.getTaetigkeit() );
			einsatzbereich_name_tv.setText( einsatzanweisungListItem.getEinsatzbereichName() );
			einsatzbereich_strasse_tv.setText( einsatzanweisungListItem.getEinsatzbereichStrasse() );
			einsatzbereich_plzOrt_tv.setText( einsatzbereichPlz_Tmp + einsatzbereichOrt_Tmp );
			ansprechpartnerName_tv.setText( einsatzanweisungListItem.getMeldenBei() );
			ansprechpartnerTelefon_tv.setText( einsatzanweisungListItem.getMeldenTel() );
			ansprechpartnerEmail_tv.setText( einsatzanweisungListItem.getEmail() );

			String beginnPHP_tmp = einsatzanweisungListItem.getBeginnPHP();
			String endePHP_tmp = einsatzanweisungListItem.getEndePHP();
			String beginnDatum_tmp = "", endeDatum_tmp = "";

			// BeginnPHP and EndePHP are numeric timestamp strings. A blank or non-numeric begin
			// leaves the field empty, while a blank or non-numeric end date shows as "-".
			beginnDatum_tmp = DateTimeHelper.getDateFormatFromTimeStampText(beginnPHP_tmp, "dd'.'MM'.'yyyy", "");
			endeDatum_tmp = DateTimeHelper.getDateFormatFromTimeStampText(endePHP_tmp, "dd'.'MM'.'yyyy", "-");

			beginn_tv.setText( beginnDatum_tmp );
			plan_ende_tv.setText( endeDatum_tmp );

			// Arbeitszeit
			String AZStd_tmp = einsatzanweisungListItem.getWocheAZvon();
			String AZStd_bis_tmp = einsatzanweisungListItem.getWocheAZbis();
			String AZStd_arbeitszeit_tmp = einsatzanweisungListItem.getAZStd();
			// The hours may use a decimal comma, which is turned into a dot, parsed and rounded to
			// two places, so "7,5" shows as "7.5". If parsing fails, the raw text is shown
			// unchanged.
			String AZStd_arbeitszeit_tmp_replace = AZStd_arbeitszeit_tmp.replace(",", ".");
			String AZStd_arbeitszeit_ges = AZStd_arbeitszeit_tmp;

			if(AZStd_arbeitszeit_tmp_replace.length() > 0){
				try{
					AZStd_arbeitszeit_ges = Float.toString(BasicFunctions.round(Float.parseFloat(AZStd_arbeitszeit_tmp_replace), 2));
				}
				catch( Exception ex ) {					//nothing
				}
			}						

			// The line needs both times; it reads as the from time, the Uhr text, " - ", the to
			// time, the Uhr text and the hours in parentheses. If either time is missing it reads
			// "-".
			if(AZStd_tmp.equals("") || AZStd_bis_tmp.equals("") ){
				AZStd_tmp = "-";
			}
			else{
				AZStd_tmp = AZStd_tmp + " " + mActivity.getResources().getString(R.string.Uhr) + " - " + AZStd_bis_tmp + " " + mActivity.getResources().getString(R.string.Uhr) + " (" + AZStd_arbeitszeit_ges + " " + mActivity.getResources().getString(R.string.Stunden2) + ")";
			}	

			// pause
			String pause = einsatzanweisungListItem.getPause();

			arbeitszeit_tv.setText( AZStd_tmp );

			// A blank pause shows "-"; otherwise the value is followed by the minutes text.
			if(pause.equals("")){
				pause_tv.setText( "-" );
			}
			else{
				pause_tv.setText( pause + " " + mActivity.getResources().getString(R.string.Minuten) );
			}					

			// einsatzbereichStaat
			String einsatzbereichStaat_tmp = einsatzanweisungListItem.getEinsatzbereichStaat();
			einsatzbereichStaat_tv.setText( einsatzbereichStaat_tmp );

			// Bestaetigung
			String Einsatzbestaetigt_tmp = einsatzanweisungListItem.getEinsatzbestaetigt();
			String Einsatzbestaetigt_text = "";

			// Only "0" counts as unconfirmed and keeps the label tappable. Any other value, ""
			// included, shows the confirmed text in green and removes the tap handler, so the
			// label cannot start a second confirmation.
			if(Einsatzbestaetigt_tmp.equals("0")){
				Einsatzbestaetigt_text = mActivity.getResources().getString( R.string.EinsatzBestaetigen );
				bestaetigung_info_tv.setTextColor(getResources().getColor(R.color.red));
				bestaetigung_info_tv.setOnClickListener(this);						

			}
			else{
				Einsatzbestaetigt_text = mActivity.getResources().getString( R.string.EinsatzBestaetigt );
				bestaetigung_info_tv.setTextColor(getResources().getColor(R.color.green));
				bestaetigung_info_tv.setOnClickListener(null);
			}
			bestaetigung_info_tv.setText(Einsatzbestaetigt_text);

			// The automatic prompt appears at most once per fragment instance because of
			// confirmationReadStatus.
			if(Einsatzbestaetigt_tmp.equals("0") && confirmationReadStatus == 0){
				DialogHelper.showConfirmationDialogEinsatzauftrag(getActivity());
				confirmationReadStatus = 1;
			}

			// Einsatzverguetung
			String Einsatzverguetung_text = "";

			// When hidden, the text is also blanked so no earlier value stays behind the gone
			// layout.
			if(hideEinsatzverguetung){
				einsatzbezogene_zulagen_ll.setVisibility(View.GONE);
				einsatzbezogene_zulagen_tv.setText( Einsatzverguetung_text );
			}
			else{
				einsatzbezogene_zulagen_ll.setVisibility(View.VISIBLE);

				if(einsatzanweisungListItem.getEinsatzverguetung().trim().equals("")){								
					Einsatzverguetung_text = mActivity.getResources().getString( R.string.KeineZulagenHinterlegt );
				}
				else{
					Einsatzverguetung_text = einsatzanweisungListItem.getEinsatzverguetung();
				}

				einsatzbezogene_zulagen_tv.setText( Einsatzverguetung_text );
			}

			// display document
			if(einsatzanweisungListItem.getId_dokumente() > 0){
				einsatzanweisung_dokument_ll.setVisibility(View.VISIBLE);

				dokumentName_tv.setText( einsatzanweisungListItem.getDokument_bezeichnung() );

				String temp = einsatzanweisungListItem.getDokument_erstellt_am();

				try {
					// dokument_erstellt_am is read as yyyy-MM-dd HH:mm:ss and shown as dd.MM.yyyy;
					// if parsing fails, the raw text is shown instead.
					temp = DateTimeHelper.getDateFormat(temp, "yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yyyy");
				} catch (ParseException e) {
					e.printStackTrace();
				}
				dokumentErstelltAm_tv.setText( temp );
				dokumentStatus_tv.setText( einsatzanweisungListItem.getStatus_signature() );

				// Status "0" shows as unsigned in red, and any other value shows as signed in
				// green.
				if(einsatzanweisungListItem.getStatus_signature().equals("0")){
					dokumentStatus_tv.setText(mActivity.getResources().getString(R.string.NichtUnterschrieben));
					dokumentStatus_tv.setTextColor(getResources().getColor(R.color.red));
				}
				else{
					dokumentStatus_tv.setText(mActivity.getResources().getString(R.string.DokumentWurdeUnterschrieben));
					dokumentStatus_tv.setTextColor(getResources().getColor(R.color.green));
				}

				einsatzanweisung_dokument_ll.setOnClickListener(new View.OnClickListener() {				

					@Override
					public void onClick(View v) {
						if(BackgroundHelper.getConnectivityStatus(mActivity)){
							new ShowDocumentDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, einsatzanweisungListItem.getId_dokumente() );
						}
						else{
							DialogHelper.connectivityStatusDialog(mActivity);
						}
					}
				});

				// display signatureBtn
				if(einsatzanweisungListItem.getStatus_signature().equals("1")){
					signatureBtn.setVisibility(View.GONE);
					signatureBtn.setOnClickListener(null);
				}
				else{
					signatureBtn.setVisibility(View.VISIBLE);

					signatureBtn.setOnClickListener(new View.OnClickListener() {		

						@Override
						public void onClick(View v) {
							openSignatureDialog(einsatzanweisungListItem);
						}
					});
				}
			}
			else{
				einsatzanweisung_dokument_ll.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Chooses the dialog layout by app language ("en", "pl", otherwise the default) and shows the
	 * row's customer, activity and date range above a signature pad. Saving needs a drawn stroke,
	 * and the image is sent only outside demo mode and with a connection.
	 */
	private void openSignatureDialog(final EinsatzanweisungListItem einsatzanweisungListItem){
		final Dialog dialog = new Dialog(mActivity);


		String currentLanguage = LocaleHelper.getLanguage (mActivity);
		Log.d("currentLanguage", "currentLanguage: " + currentLanguage);

		if(currentLanguage.equals("en")){
			dialog.setContentView(R.layout.layout_activity_mitarbeiter_einsatzauftraege_details_signature_dialog_en);
		}
		else if(currentLanguage.equals("pl")){
			dialog.setContentView(R.layout.layout_activity_mitarbeiter_einsatzauftraege_details_signature_dialog_pl);
		}
		else{
			dialog.setContentView(R.layout.layout_activity_mitarbeiter_dokumente_signature_dialog);
		}

		// The dialog takes 99% of the screen width so the pad is nearly full width, and its height
		// follows the content.
		int width = (int)(getResources().getDisplayMetrics().widthPixels*0.99);
		int height = ViewGroup.LayoutParams.WRAP_CONTENT;
		dialog.getWindow().setLayout(width, height);

		// An array, so the anonymous save listener can store the encoded image; only index 0 is
		// ever written or read.
		final String[] base64String = {"", ""};

		TextView text1 = dialog.findViewById(R.id.text1);
		TextView text2 = dialog.findViewById(R.id.text2);
		TextView text3 = dialog.findViewById(R.id.text3);
		text1.setText(einsatzanweisungListItem.getKundeName());
		text2.setText(einsatzanweisungListItem.getTaetigkeit());

		String beginnPHP_tmp = einsatzanweisungListItem.getBeginnPHP();
		String endePHP_tmp = einsatzanweisungListItem.getEndePHP();
		String beginnDatum_tmp = "";
		String endeDatum_tmp = "";

		// Both dates use the same formatting as in setText. With both set the text reads
		// "dd.MM.yyyy - dd.MM.yyyy", with only a start it reads the "Ab" text plus the start, and
		// with no start it reads "-". A non-numeric value counts as blank.
		beginnDatum_tmp = DateTimeHelper.getDateFormatFromTimeStampText(beginnPHP_tmp, "dd'.'MM'.'yyyy", "");
		endeDatum_tmp = DateTimeHelper.getDateFormatFromTimeStampText(endePHP_tmp, "dd'.'MM'.'yyyy", "");

		String tempDatum;

		if(beginnDatum_tmp != ""){
			if(endeDatum_tmp != ""){
				tempDatum = beginnDatum_tmp + " - " + endeDatum_tmp;
			}
			else{
				tempDatum = getResources().getString( R.string.Ab ) + " " + beginnDatum_tmp;
			}
		}
		else{
			tempDatum = "-";
		}

		text3.setText(tempDatum);	

		//Signature Area
		final LinearLayout llSignatureMA = dialog.findViewById(R.id.llSignatureMA);
		final Button btnSaveMA = dialog.findViewById(R.id.btnSaveMA);
		final Button btnResetMA = dialog.findViewById(R.id.btnResetMA);
		final LinearLayout llCanvasMA = dialog.findViewById(R.id.llCanvasMA);

		//Instantiating PaintView class
		final PaintView mPaintViewMA = new PaintView(mActivity, null);
		mPaintViewMA.setPathColor(Color.BLUE);
		llCanvasMA.addView(mPaintViewMA, 0);
		mPaintViewMA.requestFocus();

		//Instantiating save button class. This button is used to save signature as image
		btnSaveMA.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// With no stroke the dialog stays open and an error is shown. With a stroke the
				// dialog closes before sending, so a failed send does not bring the drawing back.
				if (mPaintViewMA.isSignatured()) {
					base64String[0] = savingSignature(mPaintViewMA, llCanvasMA, maName);						
					//---Closing the Activity---						
					dialog.dismiss();
					// An empty encoding sends nothing and shows nothing.
					if(!base64String[0].equals("")){
						if(BackgroundHelper.getDemoModusStatus(mActivity)){
							DialogHelper.demoStatusDialog(mActivity);
						}
						else{
							if(BackgroundHelper.getConnectivityStatus(mActivity)){
								// The row is passed along so createJSONObject can take its
								// document id.
								new SignatureDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, base64String[0], einsatzanweisungListItem);
							}
							else{
								DialogHelper.connectivityStatusDialog(mActivity);
							}
						}
					}
				} else {
					DialogHelper.notSignedErrorMessage(mActivity);
				}					
			}
		});

		// Instantiating reset  button class. This button is used to reset the complete signature, if things go wrong, and start at the scratch
		btnResetMA.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				mPaintViewMA.clear();
			}
		});

		// Code to show the dialog
		dialog.show();			
	}

	// Saving the signature

	private String savingSignature(PaintView mPaintViewMA, LinearLayout llCanvasMA, String mName)	{
		Bitmap mImageBitmap;
		int canvasW = llCanvasMA.getWidth();
		int canvasH = llCanvasMA.getHeight();

		// Scales the output to 1024 px wide and keeps the pad's aspect ratio, so a 900x300 pad
		// gives 1024x341 (1024/3 = 341.33, rounded).
		float imageRatio = (float) mPaintViewMA.getWidth() / (float) mPaintViewMA.getHeight();
		int widthNew = 1024;
		int heightNew = Math.round(1024.0F / imageRatio);

		mImageBitmap = mPaintViewMA.getBitmap();	

		//create a new bitmap with the required size where we draw our stamp text
		Bitmap combineBmp = Bitmap.createBitmap(widthNew, heightNew, Bitmap.Config.ARGB_8888);

		//define a new paint for the canvas to be drawn later
		Paint paint = new Paint();
		paint.setColor(Color.WHITE);		

		//create a new canvasrectangle from our bitmap with the new size
		Canvas canvas = new Canvas(combineBmp);			
		Rect rectOldBitmap = new Rect(0, 0, widthNew, heightNew);
		// The white fill gives the JPEG a white background, since JPEG has no alpha channel for
		// the transparent bitmap.
		canvas.drawRect(rectOldBitmap, paint);

		//draw our canvaslayer-bitmap into our canvas rectangle
		Rect rectSourceBitmap = new Rect(0, 0, mImageBitmap.getWidth(), mImageBitmap.getHeight());
		Rect rectNewBitmap = new Rect(0, 0, widthNew, heightNew);
		canvas.drawBitmap(mImageBitmap, rectSourceBitmap, rectNewBitmap, null);

		// draw a new text onto the rectangle
		paint.setColor(Color.BLACK);

		paint.setTextSize(45);//sets the text size	
		String stampString = "";
		// Only the exact value "1" adds the stamp: today's date and the user's name in 45 px text,
		// 10 px from the left, with the baseline 30 px above the bottom.
		if(cfg_SignatureStamp.equals("1")){
			//	Draw the text.
			stampString = DateTimeHelper.getCurrentDateAsString("dd'.'MM'.'yyyy") + ", " + mName;
			canvas.drawText(stampString, 10, heightNew - 30, paint);
		} 

		BitMapToString(combineBmp);
		// The string returned is the JPEG form from getBase64String, which matches the "JPEG"
		// extension that createJSONObject sends.
		return getBase64String(combineBmp);
	}

	/**
	 * Encodes at JPEG quality 100 and Base64 with NO_WRAP, so the result has no line breaks and
	 * fits in one POST field.
	 */
	private String getBase64String(Bitmap bitmap)
	{		
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();   		
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream); 
		byte[] byteArray = outputStream.toByteArray();   		
		String encoded = Base64.encodeToString(byteArray, Base64.NO_WRAP);  
		return encoded;
	}	

	private Bitmap convertBase64ToBitmap(String b64) {
		byte[] imageAsBytes = Base64.decode(b64.getBytes(), Base64.DEFAULT);
		return BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
	}

	/**
	 * Uses PNG, which ignores the quality argument, and default Base64 with line wrapping.
	 */
	public String BitMapToString(Bitmap bitmap){

		ByteArrayOutputStream baos = new  ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG,60, baos);
		byte [] b=baos.toByteArray();
		return Base64.encodeToString(b, Base64.DEFAULT);

	}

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
	 * The four checks run one after another; each field belongs to only one group, so one tap
	 * triggers one action at most.
	 */
	@Override
	public void onClick(View v) {
		if ( v == einsatzbereich_strasse_iv ||  v == einsatzbereich_strasse_tv || v == einsatzbereich_plzOrt_tv ||  v == einsatzbereich_name_tv) {
			// Navigation needs street, postcode and city all non-blank. They are joined with "+"
			// into the query, so "Main St 1", "12345" and "Town" give "q=Main St 1+12345+Town".
			if(einsatzbereichStrasse.trim().equals("")
					|| einsatzbereichPlz.trim().equals("")
					|| einsatzbereichOrt.trim().equals("")
					){
				Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.StandortUnvollstaendig), Toast.LENGTH_LONG).show();
			}
			else{
				String googleNavi = "google.navigation:q=" + einsatzbereichStrasse + "+" + einsatzbereichPlz + "+" + einsatzbereichOrt;
				Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
						Uri.parse(googleNavi));

				try {
					startActivity(intent);
				} catch (ActivityNotFoundException anfe) {
					// retry once with a new intent
					try {
						intent = new Intent(android.content.Intent.ACTION_VIEW,
								Uri.parse(googleNavi));
						startActivity(intent);
					} catch (ActivityNotFoundException e) {
						Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.AnwendungFindenFehler), Toast.LENGTH_LONG).show();
					}
				}
			}
		}

		if ( v == ansprechpartnerEmail_tv || v == ansprechpartnerEmail_iv) {
			if(einsatzbereichMail.trim().equals("")){
				Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.MailUnvollstaendig), Toast.LENGTH_LONG).show();
			}
			else{
				// ACTION_SEND with type text/plain, the address as a one-item EXTRA_EMAIL array
				// and the fixed subject "Anfrage"; any app that accepts text/plain may handle it.
				Intent emailIntent = new Intent(Intent.ACTION_SEND);
				emailIntent.setType("text/plain");
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
						new String[] { einsatzbereichMail });
				emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
						"Anfrage");

				try {
					startActivity(emailIntent);
				} catch (ActivityNotFoundException ex) {
					Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.AnwendungFindenFehler), Toast.LENGTH_LONG).show();
				}
			}
		}

		if ( v == ansprechpartnerTelefon_tv || v == ansprechpartnerTelefon_iv) {
			if(einsatzbereichTelefon.trim().equals("")){
				Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.TeleUnvollstaendig), Toast.LENGTH_LONG).show();
			}
			else{
				Intent intent = new Intent(Intent.ACTION_DIAL);
				// The trimmed number is URI-encoded so characters such as "#" survive in the tel:
				// URI. ACTION_DIAL only opens the dialer with the number; it does not call.
				intent.setData(Uri.parse("tel:" + Uri.encode(einsatzbereichTelefon.trim()) ));
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException ex) {
					Toast.makeText(getActivity(), mActivity.getResources().getString(R.string.AnwendungFindenFehler), Toast.LENGTH_LONG).show();
				}
			}
		}

		// The label carries this listener only while the record is unconfirmed, because setText
		// removes it otherwise.
		if ( v == bestaetigung_info_tv ) {
			showConfirmationDialog();
		}
	}

	/**
	 * "Ja" checks connectivity first, then demo mode, and only then starts ConfirmDataTask; demo
	 * mode shows an info dialog and sends nothing, and "Nein" just closes the dialog.
	 */
	private void showConfirmationDialog(){
		new AlertDialog.Builder(getActivity())
		.setIcon(android.R.drawable.ic_dialog_alert)
		.setTitle(mActivity.getResources().getString(R.string.AlertConfirmationDialogEinsatzauftragTitle))
		.setMessage(mActivity.getResources().getString(R.string.AlertConfirmationDialogEinsatzauftragText2))
		.setPositiveButton(mActivity.getResources().getString(R.string.Ja), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				if(!BackgroundHelper.getConnectivityStatus(getActivity())){
					DialogHelper.connectivityStatusDialog(getActivity());
				}
				else if(BackgroundHelper.getDemoModusStatus(getActivity())){
					new AlertDialog.Builder(getActivity())
					.setIcon(android.R.drawable.ic_dialog_alert)
					.setTitle(mActivity.getResources().getString(R.string.DemoModus))
					.setMessage(mActivity.getResources().getString(R.string.DemoModusKeineDatenAbsenden))
					.setNeutralButton(mActivity.getResources().getString(R.string.Okay), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// okay
						}
					})
					.show();
				}
				else{
					// Connectivity is checked again here, just before the task starts.
					if(BackgroundHelper.getConnectivityStatus(mActivity)){
						new ConfirmDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR );
					}
					else{
						DialogHelper.connectivityStatusDialog(mActivity);
					}
				}
			}
		})
		.setNegativeButton(mActivity.getResources().getString(R.string.Nein), null)
		.show();
	}

	/**
	 * Runs on a worker thread from ShowDocumentDataTask. The list is replaced before the request,
	 * so a failed or empty reply leaves it empty and onPostExecute opens nothing.
	 */
	private void getDocument(Integer id_dokument) {

		rowItemsDokument = new ArrayList<DokumentItem>();

		PDMobileConfigSQL myPDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		myPDMobileConfigSQL.open();

		String Username = myPDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
		String UserPass = myPDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");

		String url = PDInternetSupport.MakeRequestURLString(
				mActivity, 
				Username,
				UserPass, 
				0); 

		url = url + "&area=" + "mitarbeiter_dokumente_details";
		url += "&id_documents=" + id_dokument;

		StringBuilder response = BackgroundHelper.getJsonResults(mActivity, url, false);

		myPDMobileConfigSQL.close();

		JSONObject jsonResponse = null;

		try {

			jsonResponse = new JSONObject(response.toString());
			JSONArray jsonMainNode = jsonResponse.getJSONArray("dokument");

			DokumentItem item;
			if (jsonMainNode.length() > 0) {
				for (int i = 0; i < jsonMainNode.length(); i++) {
					item = new DokumentItem(
							jsonMainNode.getJSONObject(i).getString("Doc_name"),
							jsonMainNode.getJSONObject(i).getString("datenBase64")
							);

					rowItemsDokument.add(item);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// build url
	private String buildSendReqURL(){

		// Unlike populateEinsatzauftrag, this URL carries neither the record id nor confirm,
		// because createJSONObject supplies both as POST fields.
		PDMobileConfigSQL myPDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		myPDMobileConfigSQL.open();

		String Username = myPDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
		String UserPass = myPDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");

		String url = PDInternetSupport.MakeRequestURLString(
				getActivity(), 
				Username,
				UserPass, 
				0);

		url = url + "&area=" + "mitarbeiter_disponent_einsatzanweisungen";

		myPDMobileConfigSQL.close();

		return url;
	}

	// send result
	private String sendSignatureData(String url, HashMap<String, String> dataToSend) {
		// The POST reply is parsed like a normal load, so rowItems holds the updated record for
		// setText; the string returned is always "".
		StringBuilder response = BackgroundHelper.getJsonResultsByPostRequest(mActivity, url, false, dataToSend);

		populateData(response);

		return "";
	}

	// build POST parameters
	private HashMap<String, String>  createJSONObject(String base64_signature, EinsatzanweisungListItem item) throws JSONException {
		// Builds the POST fields, not JSON. confirm=1 is always included, so signing also confirms
		// the record.
		HashMap<String, String> dataSet = new HashMap<String, String>();
		dataSet.put("base64_Signature", base64_signature);
		dataSet.put("file_extension_signature", "JPEG");
		dataSet.put("id_documents", ""+item.getId_dokumente());
		dataSet.put("id_UeberlassungenPlanungsdetails", ""+id_UeberlassungenPlanungsdetails);
		dataSet.put("confirm", "1");

		return dataSet;
	}

	/**
	 * A swipe, like the first load, starts GetDataTask when a connection exists.
	 */
	@Override
	public void onRefresh() {
		if(BackgroundHelper.getConnectivityStatus(mActivity)){
			new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
		else{
			DialogHelper.connectivityStatusDialog(mActivity);
			// With no connection no task runs, so the indicator the swipe started is stopped here.
			swipeContainer.setRefreshing(false);
		}
	}

	/**
	 * Loads without confirming. onPostExecute skips rendering when the fragment is no longer
	 * added, but it always stops the indicator.
	 */
	class GetDataTask extends AsyncTask<Object, Void, Void> {

		@Override
		protected void onPostExecute(Void result) {
			if (isAdded()) {
				setText();
			}

			// Stop refresh animation
			swipeContainer.setRefreshing(false);
			super.onPostExecute(null);
		}

		@Override
		protected void onPreExecute() {
			Log.d("doInBackground", "onPreExecute");

			// Disable refresh animation
			if (swipeContainer.isRefreshing()) {
				// The indicator ends up on whether the load came from a swipe, which already set
				// it, or from code.
				swipeContainer.setRefreshing(false);
			}
			// Start refresh animation
			swipeContainer.setRefreshing(true);
		}

		@Override
		protected Void doInBackground(Object... params) {
			Log.d("doInBackground", "doInBackground");
			populateEinsatzauftrag(0);

			return null;
		}
	}

	/**
	 * Expects the Base64 string and the row, in that order, as parameters. A progress dialog that
	 * can't be closed by tapping outside stays up while the signature is posted and the reply
	 * parsed.
	 */
	class SignatureDataTask extends AsyncTask<Object, Void, Void> {

		private ProgressDialog mDialog;

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(null);

			//close pDialog
			if(mActivity != null){
				if (!mActivity.isFinishing()){
					if (mDialog != null ) {
						if ( mDialog.isShowing() ) {					
							mDialog.dismiss();
						}
					}
				}
			}

			if (isAdded()) {
				setText();
			}
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			Log.d("doInBackground", "onPreExecute");

			mDialog = new ProgressDialog(mActivity);
			mDialog.setCanceledOnTouchOutside(false);

			//set ProgressDialog style
			mDialog.setMessage(mActivity.getResources().getString(R.string.DatenWerdenGeladen));		
			mDialog.show();
		}

		@Override
		protected Void doInBackground(Object... params) {
			Log.d("doInBackground", "doInBackground");

			// The casts must match the call in openSignatureDialog; a different order or type
			// throws ClassCastException on the worker thread.
			String base64_signature = (String) params[0];
			EinsatzanweisungListItem item = (EinsatzanweisungListItem) params[1];

			try {
				sendSignatureData(buildSendReqURL(), createJSONObject(base64_signature, item));
			} catch (JSONException e) {						
				e.printStackTrace();
			}
			return null;
		}
	}

	/**
	 * Works like GetDataTask but sends confirm=1, then renders the server's updated record.
	 */
	class ConfirmDataTask extends AsyncTask<Object, Void, Void> {

		@Override
		protected void onPostExecute(Void result) {
			if (isAdded()) {
				setText();
			}

			// Stop refresh animation
			swipeContainer.setRefreshing(false);
			super.onPostExecute(null);
		}

		@Override
		protected void onPreExecute() {
			Log.d("doInBackground", "onPreExecute");

			// Disable refresh animation
			if (swipeContainer.isRefreshing()) {
				swipeContainer.setRefreshing(false);
			}
			// Start refresh animation
			swipeContainer.setRefreshing(true);
		}

		@Override
		protected Void doInBackground(Object... params) {
			Log.d("doInBackground", "doInBackground");
			populateEinsatzauftrag(1);

			return null;
		}
	}

	/**
	 * Takes the document id as an Integer parameter and opens only the first document from the
	 * reply.
	 */
	class ShowDocumentDataTask extends AsyncTask<Object, Void, Void> {

		@Override
		protected void onPostExecute(Void result) {
			// getDocument replaces the list at the start of each request, so this check sees only
			// the current request's result.
			if (rowItemsDokument.size() > 0) {
				DokumentItem item = rowItemsDokument.get(0);
				String documentData = item.getDatenBase64();
				String documentName = item.getDocumentName();

				// special case - show pdf in App
				if(documentName.contains(".pdf")){
					// Activity_Pdf gets its data through static fields, so they have to be set
					// before the activity starts.
					Activity_Pdf.itemDatenBase64 = documentData;
					Activity_Pdf.itemName = documentName;
					// The shown row's date; a reload that found no row gives "".
					ArrayList<EinsatzanweisungListItem> items = rowItems;
					Activity_Pdf.itemErstelltAm = items.isEmpty() ? "" : items.get(0).getDokument_erstellt_am();
					Intent myIntent = new Intent(mActivity, Activity_Pdf.class);
					mActivity.startActivityForResult(myIntent, 0);
				}
				else{
					// API levels below Q (29) use showDocument, and Q and later use
					// showDocument_v2.
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
						DocumentHelper.showDocument(mActivity, documentData, documentName);
					}
					else{
						DocumentHelper.showDocument_v2(mActivity, documentData, documentName);
					}
				}
			}

			// Stop refresh animation
			swipeContainer.setRefreshing(false);
			super.onPostExecute(null);
		}

		@Override
		protected void onPreExecute() {
			Log.d("doInBackground", "onPreExecute");

			// Start refresh animation
			swipeContainer.setRefreshing(true);
		}

		@Override
		protected Void doInBackground(Object... params) {
			Log.d("doInBackground", "doInBackground");
			Integer id_dokument =  (Integer) params[0];

			getDocument(id_dokument);

			return null;
		}
	}

	/**
	 * Adds no items, though setHasOptionsMenu still routes selections to onOptionsItemSelected.
	 */
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
	}

	// get cfg_SignatureStamp
	private String get_cfg_SignatureStamp(){
		PDMobileConfigSQL myPDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		myPDMobileConfigSQL.open();

		// The initial "1" is overwritten by the stored value; only an empty stored value falls
		// back to "1", so stamping stays on unless the config holds another value.
		String tempStamp = "1";
		tempStamp = myPDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='cfg_SignatureStamp'");

		if(tempStamp.equals("")){
			tempStamp = "1";
		}

		myPDMobileConfigSQL.close();
		return tempStamp;
	}

	// set App Design
	private void setAppDesign(){ 
		// Colors come from DesignHelper by key; the background image, the headings, the document
		// name, the signature button and the refresh indicator are styled.
		int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
		int colorStatusbar = DesignHelper.getColor(mActivity, "colorStatusbar");
		int colorActionbar = DesignHelper.getColor(mActivity, "colorActionbar");
		int colorBtnBg = DesignHelper.getColor(mActivity, "colorBtnBg");
		int colorAppBg = DesignHelper.getColor(mActivity, "colorAppBg");
		Bitmap appbg = DesignHelper.getAppBG(mActivity);

		DesignHelper.setLinearLayoutBG(mActivity,appbg,bg_layer);
		DesignHelper.setTextViewColor(mActivity, colorPrimary, heading_text1);
		DesignHelper.setTextViewColor(mActivity, colorPrimary, heading_text2);
		DesignHelper.setTextViewColor(mActivity, colorPrimary, heading_text3);
		DesignHelper.setTextViewColor(mActivity, colorPrimary, heading_text4);			
		DesignHelper.setTextViewColor(mActivity, colorPrimary, heading_text5);		

		DesignHelper.setTextViewColor(mActivity, colorPrimary, dokumentName_tv);

		DesignHelper.setFTButtonColor(mActivity, colorBtnBg, signatureBtn);		
		DesignHelper.setSwipesetProgressBackgroundColor(mActivity, colorPrimary, swipeContainer);	
	};
}
