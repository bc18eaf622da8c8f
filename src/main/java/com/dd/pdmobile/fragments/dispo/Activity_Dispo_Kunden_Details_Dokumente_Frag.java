/*
 * Shows the documents of one customer, loaded from a web service, and lets the user order, open or
 * share a single document. onCreateView reads the customer id and posts GetDataTask, whose
 * background step populateDokumente builds the request URL from credentials stored in the config
 * database and parses the JSON into rowItems; setDokumenteText then binds the list and its tap
 * handler. Taps and the long-press menu branch on each row's status string: "0" orders through
 * GetDataTaskOrderDokument, "1" shows a notice, "2" opens or shares through
 * GetDataTaskShowDokument or GetDataTaskShareDokument. Each task writes shared fields such as
 * rowItemsDokument, docSuccess, name or jsonObj in doInBackground, and onPostExecute reads them
 * afterwards.
 */
package com.dd.pdmobile.fragments.dispo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_Pdf;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Kunden_Details;
import com.dd.pdmobile.adapters.DokumenteListViewAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.DocumentHelper;
import com.dd.pdmobile.models.DokumentItem;
import com.dd.pdmobile.models.DokumenteListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Expects to be hosted by Activity_Disponent_Kunden_Details, because setDokumenteText casts the
 * activity to it to set the title. A swipe-down reloads the list through onRefresh.
 */
public class Activity_Dispo_Kunden_Details_Dokumente_Frag extends Fragment implements View.OnClickListener,
		SwipeRefreshLayout.OnRefreshListener {

	/**
	 * Only orderDocument logs with this tag, when its JSON cannot be parsed.
	 */
	private static final String LOG_TAG = "Datenabruf";

	/**
	 * Taken from the arguments key "id_kunde" and sent with both the list request and the
	 * single-document request. It stays 0 when no arguments were given.
	 */
	private int id_kunde;
	private Activity mActivity;
	/**
	 * A new helper is created and opened for each request, and closed again once the credentials
	 * have been read.
	 */
	private PDMobileConfigSQL PDMobileConfigSQL;

	/**
	 * Stays null until the first GetDataTask finishes, then is replaced as a whole. Adapter
	 * positions index this list in the tap and context-menu handlers.
	 */
	private List<DokumenteListItem> rowItems = null;
	/**
	 * Filled by getDocument on a background thread. The show and share tasks read only element 0.
	 */
	private List<DokumentItem> rowItemsDokument = null;
	private DokumenteListViewAdapter dataAdapterDokumente;
	/**
	 * Customer name from "Name1", shown in the action bar title. It keeps its previous value when
	 * that field cannot be parsed.
	 */
	private String name = "";
	/**
	 * "1" marks a successful order. orderDocument resets it to "0" before each request.
	 */
	private String docSuccess = "";
	private View empty;
	private ListView DokumenteListView;
	/**
	 * Holds the last parsed response and is overwritten by every request.
	 */
	private JSONObject jsonObj;
	private ImageView icon_share_iv;

	private RelativeLayout bg_layer;
	private TextView heading_text;
	private LinearLayout ll_hint;
	private SwipeRefreshLayout swipeContainer;

	/**
	 * Pass a Bundle holding the int "id_kunde". With null arguments no initial load is started.
	 */
	public static Activity_Dispo_Kunden_Details_Dokumente_Frag newInstance(Bundle data) {
		Activity_Dispo_Kunden_Details_Dokumente_Frag fragment = new Activity_Dispo_Kunden_Details_Dokumente_Frag();
		fragment.setArguments(data);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// onCreateOptionsMenu adds no entries.
		setHasOptionsMenu(true);
		RelativeLayout v = (RelativeLayout) inflater.inflate(R.layout.layout_activity_dispo_kunden_details_dokumente, container, false);
		mActivity = this.getActivity();

		bg_layer = v.findViewById(R.id.bg_layer);
		heading_text = v.findViewById(R.id.heading_text);
		ll_hint = v.findViewById(R.id.ll_hint);
		DokumenteListView = v.findViewById(R.id.notizenList);
		empty = v.findViewById(R.id.empty);
		icon_share_iv = v.findViewById(R.id.icon_share);
		swipeContainer = v.findViewById(R.id.swipeContainer);
		swipeContainer.setOnRefreshListener(this);
		swipeContainer.setColorSchemeResources(android.R.color.white);
		// Get using getArguments
		Bundle getData = getArguments();
		// Without arguments id_kunde stays 0 and the list stays unloaded until the user swipes.
		if (getData != null) {
			id_kunde = getData.getInt("id_kunde");
			// Posting defers the load until the view is attached, so the setRefreshing(true) call
			// in onPreExecute acts on a view that is on screen.
			swipeContainer.post(new Runnable() {
								@Override
								public void run() {
									new GetDataTask().execute();
								}
							}
			);
		}

		// Must run after the view fields above are assigned, since it styles them.
		setAppDesign();

		return v;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId(); // handle item selection
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
	}

	/**
	 * Runs on GetDataTask's background thread. For id_kunde 42 it appends
	 * "&area=dispo_kunden_details_dokumente&id_kunden=42&doc_anforderung=1" to the base URL. It
	 * returns an empty list when the "Dokumente" array is missing or unparsable.
	 */
	private List<DokumenteListItem> populateDokumente() {
		List<DokumenteListItem> newRowItems = new ArrayList<>();
		// Datenbankconfig öffnen
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();
		String UserName = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
		String Pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");
		// JSON String zusammensetzen
		String link = PDInternetSupport.MakeRequestURLString(mActivity, UserName, Pass, 0);
		String linkString = link + "&area=dispo_kunden_details_dokumente&id_kunden=" + id_kunde + "&doc_anforderung=1";
		// Daten von Webservice holen
		StringBuilder stringBuilder = BackgroundHelper.getJsonResults(mActivity, linkString, false);
		// Verbindung zur Datenbank schließen
		PDMobileConfigSQL.close();

		// The name is parsed in its own try block, so a missing "Name1" does not stop the document
		// array from being read, and the other way round.
		try {
			jsonObj = new JSONObject(stringBuilder.toString());
			name = jsonObj.getString("Name1");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			jsonObj = new JSONObject(stringBuilder.toString());
			// Getting JSON Array node
			JSONArray predsJsonArray = jsonObj.getJSONArray("Dokumente");
			Log.d("predsJsonArray.length()", "predsJsonArray.length(): " + predsJsonArray.length());
			// One entry with a missing or mistyped field ends the loop. Earlier entries stay in
			// the returned list.
			for (int i = 0; i < predsJsonArray.length(); i++) {
				String file_name = predsJsonArray.getJSONObject(i).getString("file_name");
				// The extension is cut from file_name, so "bericht.pdf" gives "pdf".
				String file_extension = getFileExt(predsJsonArray.getJSONObject(i).getString("file_name"));
				DokumenteListItem items = new DokumenteListItem(predsJsonArray.getJSONObject(i).getInt("id_Documents"),
						predsJsonArray.getJSONObject(i).getString("Documentname"),
						predsJsonArray.getJSONObject(i).getString("Category"),
						file_name,
						file_extension,
						predsJsonArray.getJSONObject(i).getString("DokumentVorhanden"),
						predsJsonArray.getJSONObject(i).getString("erstellt_am"));
				newRowItems.add(items);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return newRowItems;
	}

	/**
	 * Returns the text after the last dot: "archiv.tar.gz" gives "gz". With no dot, lastIndexOf
	 * returns -1 and the whole string comes back, so "readme" gives "readme".
	 */
	public static String getFileExt(String path){
		return path.substring(path.lastIndexOf(".") + 1, path.length());
	}

	/**
	 * Runs on a show or share task's background thread and fetches one document's name and Base64
	 * data. The list is reset first, so a failed fetch or parse leaves it empty and the caller's
	 * onPostExecute skips showing anything.
	 */
	private void getDocument(Integer idDocument) {
		rowItemsDokument = new ArrayList<>();
		// Datenbankconfig öffnen
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();
		String UserName = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
		String Pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");
		// JSON String zusammensetzen
		String link = PDInternetSupport.MakeRequestURLString(mActivity, UserName, Pass, 0);
		// Both the customer id and the document id are sent, for example
		// "&id_kunden=42&id_documents=7".
		String linkString = link + "&area=dispo_kunden_details_dokument&id_kunden=" + id_kunde + "&id_documents=" + idDocument;
		// Daten von Webservice holen
		StringBuilder stringBuilder = BackgroundHelper.getJsonResults(mActivity, linkString, false);
		// Verbindung zur Datenbank schließen
		PDMobileConfigSQL.close();

		try {
			jsonObj = new JSONObject(stringBuilder.toString());
			// Getting JSON Array node
			JSONArray predsJsonArray = jsonObj.getJSONArray("dokument");
			for (int i = 0; i < predsJsonArray.length(); i++) {
				DokumentItem items = new DokumentItem(
						predsJsonArray.getJSONObject(i).getString("Doc_name")
						, predsJsonArray.getJSONObject(i).getString("datenBase64")
				);
				rowItemsDokument.add(items);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs on GetDataTaskOrderDokument's background thread. Unlike getDocument, its request
	 * carries only the document id and no customer id. It also clears rowItemsDokument.
	 */
	private void orderDocument(Integer idDocument) {
		rowItemsDokument = new ArrayList<>();
		// Datenbankconfig öffnen
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();
		String UserName = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
		String Pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");
		// JSON String zusammensetzen
		String link = PDInternetSupport.MakeRequestURLString(mActivity, UserName, Pass, 0);
		String linkString = link + "&area=request_document&id_documents=" + idDocument;
		// Daten von Webservice holen
		StringBuilder stringBuilder = BackgroundHelper.getJsonResults(mActivity, linkString, false);
		// Verbindung zur Datenbank schließen
		PDMobileConfigSQL.close();

		// The "0" default makes a missing or malformed response count as failure in
		// GetDataTaskOrderDokument.onPostExecute.
		docSuccess = "0";
		try {
			jsonObj = new JSONObject(stringBuilder.toString());
			docSuccess = jsonObj.getString("DocSuccess");
		} catch (JSONException e) {
			Log.e(LOG_TAG, "Cannot process JSON results", e);
		}
	}

	/**
	 * Called on the main thread from GetDataTask.onPostExecute, only while the fragment is added.
	 * It sets the title, binds a new adapter over rowItems, toggles the empty view and installs
	 * the tap handler.
	 */
	private void setDokumenteText() {
		Activity_Disponent_Kunden_Details activity = (Activity_Disponent_Kunden_Details) getActivity();

		if (activity != null) {
			// The title is the Kunde2 string, a colon and the parsed customer name.
			activity.setActionBarTitle(mActivity.getResources().getString(R.string.Kunde2) + ": " + name);
		}

		dataAdapterDokumente = new DokumenteListViewAdapter(
				mActivity,
				R.layout.layout_activity_dispo_dokumente_list_item,
				rowItems);
		DokumenteListView.setAdapter(dataAdapterDokumente);
		// Enables the long-press menu that onCreateContextMenu builds and onContextItemSelected
		// handles.
		registerForContextMenu(DokumenteListView);
		if (dataAdapterDokumente.getCount() == 0) {
			empty.setVisibility(View.VISIBLE);
		} else {
			empty.setVisibility(View.GONE);
		}
		DokumenteListView.setAdapter(dataAdapterDokumente);
		// Dispatches on the row's status string. Status values other than "0", "1" and "2" do
		// nothing.
		DokumenteListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
									final int position, long id) {
				// First checks the active network through ConnectivityManager. The branches below
				// check again with BackgroundHelper before starting any task.
				ConnectivityManager connMgr = (ConnectivityManager) getActivity().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
				if (networkInfo != null && networkInfo.isConnected()) {
					// The position indexes rowItems, the same list the adapter was built on.
					DokumenteListItem aDokument = rowItems.get(position);
					Integer idDocument = aDokument.getId();
					String vorhanden = aDokument.getVorhanden();
					if (vorhanden.equals("0")) {
						// A document id of 0 is skipped without any message.
						if (idDocument != 0) {
							if (BackgroundHelper.getConnectivityStatus(mActivity)) {
								requestDocument(idDocument);
							} else {
								DialogHelper.connectivityStatusDialog(mActivity);
							}
						}
					} else if (vorhanden.equals("1")) {
						new AlertDialog.Builder(getActivity())
								.setIcon(android.R.drawable.ic_dialog_alert)
								.setTitle(mActivity.getResources().getString(R.string.AnforderungTitle))
								.setMessage(mActivity.getResources().getString(R.string.AnforderungText))
								.setNeutralButton(mActivity.getResources().getString(R.string.Okay), null).show();
					} else if (vorhanden.equals("2")) {
						if (idDocument != 0) {
							// When checkMediaPermission returns false, nothing further happens
							// here.
							if (BasicFunctions.checkMediaPermission(mActivity)){
								if (BackgroundHelper.getConnectivityStatus(mActivity)) {
									new GetDataTaskShowDokument().execute(idDocument);
								} else {
									DialogHelper.connectivityStatusDialog(mActivity);
								}
							}
						}
					}
				} else {
					// This no-network dialog has no button and is closed by dismissing it.
					new AlertDialog.Builder(getActivity())
							.setIcon(android.R.drawable.ic_dialog_alert)
							.setTitle(mActivity.getResources().getString(R.string.AlertKeineInternetverbindungTitle))
							.setMessage(mActivity.getResources().getString(R.string.AlertKeineInternetverbindungText)).show();
				}
			}
		});
	}

	/**
	 * Starts the order of a document, used by a tap and by the context menu. In demo mode no
	 * request is sent, only a notice is shown.
	 */
	private void requestDocument(int idDocument) {
		if (BackgroundHelper.getDemoModusStatus(mActivity)) {
			DialogHelper.demoStatusDialog(mActivity);
		} else {
			new GetDataTaskOrderDokument().execute(idDocument);
		}
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
									ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
		// Uses the menu info's position to pick the row from rowItems.
		DokumenteListItem aDokument = rowItems.get(info.position);
		String vorhanden = aDokument.getVorhanden();
		menu.setHeaderTitle(mActivity.getResources().getString(R.string.DokOptionen));
		if (vorhanden.equals("0")) {
			menu.add(0, R.id.create, 0, mActivity.getResources().getString(R.string.DokAnfordern));
		} else if (vorhanden.equals("1")) {
		} else if (vorhanden.equals("2")) {
			menu.add(0, R.id.open, 0, mActivity.getResources().getString(R.string.DokOeffnen));
			menu.add(0, R.id.share, 0, mActivity.getResources().getString(R.string.DokTeilen));
		}

	}

	/**
	 * Picks the row by casting the menu info's id to an int index into rowItems. Each of the three
	 * handled entries returns true even when its action was skipped for id 0, a missing permission
	 * or no connection.
	 */
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		long listPosition = info.id;
		// Guards against an empty list before indexing.
		if (rowItems.size() > 0) {
			DokumenteListItem aDokument = rowItems.get((int) listPosition);
			Integer idDocument = aDokument.getId();
			int itemId = item.getItemId();
			if (itemId == R.id.create) {
				if (idDocument != 0) {
					if (BackgroundHelper.getConnectivityStatus(mActivity)) {
						requestDocument(idDocument);
					} else {
						DialogHelper.connectivityStatusDialog(mActivity);
					}
				}
				return true;
			}
			if (itemId == R.id.open) {
				if (idDocument != 0) {
					if (BasicFunctions.checkMediaPermission(mActivity)){
						if (BackgroundHelper.getConnectivityStatus(mActivity)) {
							new GetDataTaskShowDokument().execute(idDocument);
						} else {
							DialogHelper.connectivityStatusDialog(mActivity);
						}
					}
				}
				return true;
			}
			if (itemId == R.id.share) {
				if (idDocument != 0) {
					if (BasicFunctions.checkMediaPermission(mActivity)){
						if (BackgroundHelper.getConnectivityStatus(mActivity)) {
							new GetDataTaskShareDokument().execute(idDocument);
						} else {
							DialogHelper.connectivityStatusDialog(mActivity);
						}
					}
				}
				return true;
			}
		}
		return super.onContextItemSelected(item);
	}

	/**
	 * Called on swipe-down. Without a connection no task runs, so the indicator must be stopped
	 * here.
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

	private void setAppDesign() {
		// Colors are looked up by the keys "colorPrimary" and "colorStatusbar".
		int primary = DesignHelper.getColor(mActivity,"colorPrimary");
		int secondary = DesignHelper.getColor(mActivity,"colorStatusbar");
		Bitmap bg = DesignHelper.getAppBG(mActivity);
		DesignHelper.setRelativeLayoutBG(mActivity, bg, bg_layer);
		DesignHelper.setTextViewColor(mActivity, primary, heading_text);
		DesignHelper.setLinearLayoutColor(mActivity, secondary, ll_hint);
		DesignHelper.setSwipesetProgressBackgroundColor(mActivity, primary, swipeContainer);
	}

	@Override
	public void onClick(View v) {
	}

	// Datenabruf Dokumente
	class GetDataTask extends AsyncTask<Void, Void, Void> {
		/**
		 * Carries the result from the background thread to onPostExecute, so rowItems is only ever
		 * replaced on the main thread.
		 */
		private List<DokumenteListItem> loadedItems;

		@Override
		protected void onPostExecute(Void result) {
			// rowItems is updated even when the fragment is detached. Only the view binding
			// depends on isAdded.
			rowItems = loadedItems;
			if (isAdded()) {
				setDokumenteText();
			}
			// The indicator is stopped whether or not the views were rebound.
			swipeContainer.setRefreshing(false);
			super.onPostExecute(null);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			swipeContainer.setRefreshing(true);
		}

		@Override
		protected Void doInBackground(Void... params) {
			loadedItems = populateDokumente();
			return null;
		}
	}

	// Datenabruf Dokument anzeigen
	class GetDataTaskShowDokument extends AsyncTask<Integer, Void, Void> {
		/**
		 * Created in onPreExecute and dismissed in onPostExecute. The touch-outside cancel is
		 * disabled so the dialog stays until the task ends.
		 */
		private ProgressDialog mDialog;
		/**
		 * Saved in doInBackground so onPostExecute can look up the row's creation date.
		 */
		private Integer idDocument;

		@Override
		protected void onPostExecute(Void result) {
			// An empty list means the fetch or parse failed. In that case only the dialog is
			// dismissed.
			if (rowItemsDokument.size() > 0) {
				Intent intent;
				DokumentItem aDokument = rowItemsDokument.get(0);
				String itemDatenBase64 = aDokument.getDatenBase64();
				String itemName = aDokument.getDocumentName();
				// Any name containing ".pdf" goes to Activity_Pdf. Other files go to
				// DocumentHelper, which uses the _v2 variant on Android 10 (Q) and later.
				if (aDokument.getDocumentName().contains(".pdf")) {
					// Activity_Pdf receives its data through static fields, which must be set
					// before the activity is started.
					Activity_Pdf.itemDatenBase64 = itemDatenBase64;
					Activity_Pdf.itemName = itemName;
					Activity_Pdf.itemErstelltAm = "";
					// The last matching row wins. If no row matches, the creation date stays "".
					for (DokumenteListItem row : rowItems) {
						if (row.getId() == idDocument) {
							Activity_Pdf.itemErstelltAm = row.getErstelltAm();
						}
					}
					intent = new Intent(mActivity, Activity_Pdf.class);
					// Started from the hosting activity with request code 0, so its result goes to
					// that activity.
					mActivity.startActivityForResult(intent, 0);
				}else{
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
						DocumentHelper.showDocument(mActivity, itemDatenBase64, itemName);
					}else{
						DocumentHelper.showDocument_v2(mActivity, itemDatenBase64, itemName);
					}
				}
			}
			mDialog.dismiss();
			super.onPostExecute(null);
		}

		@Override
		protected void onPreExecute() {
			mDialog = new ProgressDialog(mActivity);
			mDialog.setCanceledOnTouchOutside(false);
			mDialog.setMessage(mActivity.getResources().getString(R.string.DokumentWirdGeladen));
			mDialog.show();
		}

		@Override
		protected Void doInBackground(Integer... params) {
			idDocument = params[0];
			getDocument(idDocument);
			return null;
		}
	}

	// Datenabruf Dokument teilen
	class GetDataTaskShareDokument extends AsyncTask<Integer, Void, Void> {
		private ProgressDialog mDialog;

		@Override
		protected void onPostExecute(Void result) {
			// Sharing also uses only the first fetched document. As with showing, the _v2 helper
			// is chosen from Android 10 on.
			if (rowItemsDokument.size() > 0) {
				DokumentItem aDokument = rowItemsDokument.get(0);
				String itemDatenBase64 = aDokument.getDatenBase64();
				String itemName = aDokument.getDocumentName();
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
					DocumentHelper.shareDocument(mActivity, itemDatenBase64, itemName);
				}else{
					DocumentHelper.shareDocument_v2(mActivity, itemDatenBase64, itemName);
				}
			}
			mDialog.dismiss();
			super.onPostExecute(null);
		}

		@Override
		protected void onPreExecute() {
			// Same blocking progress dialog as the show task, dismissed in onPostExecute.
			mDialog = new ProgressDialog(mActivity);
			mDialog.setCanceledOnTouchOutside(false);
			mDialog.setMessage(mActivity.getResources().getString(R.string.DokumentWirdGeladen));
			mDialog.show();
		}

		@Override
		protected Void doInBackground(Integer... params) {
			Integer idDocument = params[0];
			getDocument(idDocument);
			return null;
		}
	}

	// Dokument anfordern
	class GetDataTaskOrderDokument extends AsyncTask<Integer, Void, Void> {
		private ProgressDialog mDialog;

		@Override
		protected void onPostExecute(Void result) {
			// Reloads the list after every order attempt so the row statuses reflect the server.
			if (BackgroundHelper.getConnectivityStatus(mActivity)) {
				new GetDataTask().execute();
			} else {
				DialogHelper.connectivityStatusDialog(mActivity);
			}

			// The outcome dialog depends only on docSuccess, so a failed parse shows the error
			// dialog.
			if (docSuccess.equals("1")) {
				DialogHelper.docAnforderungSuccessDialog(mActivity);
			} else {
				DialogHelper.docAnforderungErrorDialog(mActivity);
			}

			mDialog.dismiss();
			super.onPostExecute(null);
		}

		@Override
		protected void onPreExecute() {
			// Uses the DokumentWirdAngefordert message while the order request runs.
			mDialog = new ProgressDialog(mActivity);
			mDialog.setCanceledOnTouchOutside(false);
			mDialog.setMessage(mActivity.getResources().getString(R.string.DokumentWirdAngefordert));
			mDialog.show();
		}

		@Override
		protected Void doInBackground(Integer... params) {
			Integer idDocument = params[0];
			orderDocument(idDocument);
			return null;
		}
	}
}
