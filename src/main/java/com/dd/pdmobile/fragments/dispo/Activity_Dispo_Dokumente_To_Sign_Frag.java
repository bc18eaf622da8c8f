/*
 * Shows the documents that still await a signature, fetched from a server, and lets the user sign,
 * open or share each one. GetDataTask runs populateDokumente in the background, which builds a
 * request URL from the user name and password stored in tbl_Config, reads the JSON reply and keeps
 * only unsigned entries. On the UI thread the task then stores that list in
 * rowItemsDokumenteToSign and rebuilds the adapter through setDokumenteText. A load starts on
 * pull-to-refresh, when the fragment becomes visible, and on onResume once it has been visible.
 * Open and share download the file through getDocument in their own tasks. All three tasks drive
 * the shared swipe refresh indicator.
 */
package com.dd.pdmobile.fragments.dispo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_Pdf;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Dokumente_Signatur;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Dokumente_Signatur_Edit;
import com.dd.pdmobile.adapters.DokumenteSignatureDisponentListViewAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.DocumentHelper;
import com.dd.pdmobile.models.DokumentItem;
import com.dd.pdmobile.models.DokumenteSignatureDisponentListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Dispo_Dokumente_To_Sign_Frag extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener{

	private Integer id_Login;

	private LinearLayout rootLayout, bg_layer, hint_ll;
	private SwipeRefreshLayout swipeContainer;

	private DokumenteSignatureDisponentListViewAdapter dataAdapterDokumente;
	private ListView DokumenteListView;
	private TextView heading_text;
	private View empty;
	private ImageView icon_share_iv;

	private PDMobileConfigSQL PDMobileConfigSQL;
	/**
	 * Holds the last parsed reply; populateDokumente and getDocument both overwrite it.
	 */
	private JSONObject jsonObj;

	/**
	 * Null until the first GetDataTask finishes. Each load replaces the list rather than changing
	 * it. Taps, the context menu and GetDataTaskShowDokument all read it.
	 */
	private List<DokumenteSignatureDisponentListItem> rowItemsDokumenteToSign = null;
	/**
	 * Set in onCreateView and set again in setUserVisibleHint.
	 */
	private Activity mActivity;

	/**
	 * Only ever set to true, in setUserVisibleHint. So onResume reloads only after the fragment
	 * has been shown at least once.
	 */
	private boolean isVisible = false;

	public static Activity_Dispo_Dokumente_To_Sign_Frag newInstance(Bundle arg) {
		Activity_Dispo_Dokumente_To_Sign_Frag f = new Activity_Dispo_Dokumente_To_Sign_Frag();
		f.setArguments(arg);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Without this call the fragment would get no options menu callbacks.
		setHasOptionsMenu(true);
		rootLayout = (LinearLayout)inflater.inflate(R.layout.layout_activity_dispo_dokumente_to_sign, container, false);
		// Captured here because the loaders and dialogs below use mActivity, not getActivity().
		mActivity = getActivity();

		bg_layer = rootLayout.findViewById(R.id.bg_layer);
		heading_text = rootLayout.findViewById(R.id.heading_text);
		hint_ll = rootLayout.findViewById(R.id.hint_ll);

		DokumenteListView = rootLayout.findViewById(R.id.docList);
		empty = rootLayout.findViewById(R.id.empty);
		icon_share_iv = rootLayout.findViewById(R.id.icon_share);

		swipeContainer = rootLayout.findViewById(R.id.swipeContainer);
		// Registering this listener makes the pull gesture call onRefresh.
		swipeContainer.setOnRefreshListener(this);
		swipeContainer.setColorSchemeResources(android.R.color.white);

		// Runs after the view lookups because it colours bg_layer, heading_text, hint_ll and
		// swipeContainer.
		setAppDesign();
		return rootLayout;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Runs on the background thread of GetDataTask. It returns a fresh list on each call, and
	 * setDokumenteText later binds that list to a new adapter.
	 */
	private List<DokumenteSignatureDisponentListItem> populateDokumente() {

		List<DokumenteSignatureDisponentListItem> items = new ArrayList<>();

		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();

		// The last argument, 0, is passed as it stands; the query parameters are appended to the
		// returned string.
		String UrlString = PDInternetSupport.MakeRequestURLString(getActivity(),
				PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'"),
				PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'"),
				0);
		// Asks for the signature document area with signatur=0.
		UrlString += "&area=dispo_dokumente_signatur&signatur=0";

		StringBuilder stringBuilder = BackgroundHelper.getJsonResults(mActivity, UrlString, false);

		// The config database is needed only for the credentials, so it is closed before the reply
		// is parsed.
		PDMobileConfigSQL.close();

		// A parse failure here is only printed. The next block parses the same text again, and any
		// failure there leaves the list with whatever was added before it.
		try {
			// Convert the response to JSON
			jsonObj = new JSONObject(stringBuilder.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			// Parse the data from the server
			jsonObj = new JSONObject(stringBuilder.toString());
			// If the "Dokumente" key is missing, the exception ends parsing and an empty list is
			// returned.
			JSONArray dokumente = jsonObj.getJSONArray("Dokumente");

			for (int i = 0; i < dokumente.length(); i++) {
				String fileName = dokumente.getJSONObject(i).getString("dateiname");
				String fileNameExtension = getFileExt(fileName);

				// A value of "1" gives 1 and the row is skipped. Both "" and text that is not a
				// number leave the value at 0, so that document counts as unsigned.
				String isSigned = dokumente.getJSONObject(i).getString("isSigned");
				int Tmp_isSigned = 0;
				if (!isSigned.equals("")){
					try {
						Tmp_isSigned = Integer.parseInt(isSigned);
					} catch (NumberFormatException e) {
						System.out.println("NumberFormatException: " + e.getMessage());
					}
				}

				if  (Tmp_isSigned == 0){
					// A missing key in one entry throws and ends the loop. Rows added before it
					// remain in the list.
					DokumenteSignatureDisponentListItem item = new DokumenteSignatureDisponentListItem(
							dokumente.getJSONObject(i).getInt("id_Dokumente"),
							dokumente.getJSONObject(i).getString("bezeichnung"),
							dokumente.getJSONObject(i).getString("dateiname"),
							fileNameExtension,
							dokumente.getJSONObject(i).getString("erstellt_am"),
							dokumente.getJSONObject(i).getString("SignedPDLDate"),
							Tmp_isSigned,
							dokumente.getJSONObject(i).getString("DokumentenArt"),
							dokumente.getJSONObject(i).getString("MitarbeiterName"),
							dokumente.getJSONObject(i).getString("KundeName")
					);
					items.add(item);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return items;
	}

	/**
	 * Used to get extension of file
	 *
	 * @param str string passed to get a file extension
	 * @return file extension from string
	 */
	public static String getFileExt(String str) {
		// The extension is everything after the last dot. "a.v2.pdf" gives "pdf" and "file." gives
		// "". With no dot, lastIndexOf returns -1, so "README" comes back whole.
		return str.substring(str.lastIndexOf(".") + 1, str.length());
	}

	/**
	 * Returns the documents for one document id. Callers use only the first entry, and an empty
	 * list means nothing is opened or shared.
	 */
	private List<DokumentItem> getDocument(Integer PDLId) {
		List<DokumentItem> items = new ArrayList<>();

		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();

		String UrlString = PDInternetSupport.MakeRequestURLString(getActivity(),
				PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'"),
				PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'"),
				0);
		// The document id and herkunft=DO select the record whose file content is returned.
		UrlString += "&area=dispo_dokumente_details&id_documents=" + PDLId + "&herkunft=DO";

		StringBuilder stringBuilder = BackgroundHelper.getJsonResults(mActivity, UrlString, false);
		PDMobileConfigSQL.close();

		try {
			// Parse the data from the server
			jsonObj = new JSONObject(stringBuilder.toString());
			JSONArray dokumente = jsonObj.getJSONArray("dokument");

			for (int i = 0; i < dokumente.length(); i++) {
				// Each entry carries a file name and its content as Base64 text.
				DokumentItem item = new DokumentItem(
						dokumente.getJSONObject(i).getString("Doc_name"),
						dokumente.getJSONObject(i).getString("datenBase64"));
				items.add(item);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return items;
	}

	private void setDokumenteText() {
		// A new adapter is built around the new list on every load, so the adapter and
		// rowItemsDokumenteToSign always refer to the same list.
		dataAdapterDokumente = new DokumenteSignatureDisponentListViewAdapter(mActivity, R.layout.layout_activity_dispo_dokumente_list_item, rowItemsDokumenteToSign);
		DokumenteListView.setAdapter(dataAdapterDokumente);

		// Lets a long press on a row call onCreateContextMenu.
		registerForContextMenu(DokumenteListView);

		// The empty view replaces the list whenever the adapter has no rows.
		DokumenteListView.setEmptyView(empty);
		DokumenteListView.setAdapter(dataAdapterDokumente);
		DokumenteListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
				ConnectivityManager cm = (ConnectivityManager) getActivity().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
				// getActiveNetworkInfo returns null when no network is active, which leads to the
				// alert below.
				NetworkInfo ni = cm.getActiveNetworkInfo();
				if (ni != null && ni.isConnected()){
					// The list is reassigned on every refresh just before the adapter is rebuilt,
					// so the tapped position is checked against the current list.
					if (rowItemsDokumenteToSign.size() > position) {
						DokumenteSignatureDisponentListItem item = rowItemsDokumenteToSign.get(position);
						Integer PDLId = Integer.valueOf(item.getId());
						// An id of 0 means there is no document to edit, so the tap does nothing.
						if (PDLId != 0) {
							Intent i = new Intent();
							i.setClass(mActivity, Activity_Disponent_Dokumente_Signatur_Edit.class);
							i.putExtra("from", "activity_main");
							i.putExtra("DOC_ITEM", item);

							// Returning from this activity resumes the fragment. Because isVisible
							// is already true at that point, onResume reloads the list.
							startActivityForResult(i, 0);
						}
					}
				}
				else
				{
					// The alert has no buttons; the user dismisses it with back or by touching
					// outside it.
					new AlertDialog.Builder(getActivity())
							.setIcon(android.R.drawable.ic_dialog_alert)
							.setTitle(mActivity.getResources().getString(R.string.AlertKeineInternetverbindungTitle))
							.setMessage(mActivity.getResources().getString(R.string.AlertKeineInternetverbindungText))
							.show();
				}
			}
		});
	}


	@Override
	public void onClick(View v) {

	}

	@Override
	public void onCreateOptionsMenu (Menu menu, MenuInflater inflater) {

	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);

		menu.setHeaderTitle(mActivity.getResources().getString(R.string.DokOptionen));
		// The three item ids are handled in onContextItemSelected.
		menu.add(Menu.NONE, R.id.open, Menu.NONE, mActivity.getResources().getString(R.string.DokOeffnen));
		menu.add(Menu.NONE, R.id.share, Menu.NONE, mActivity.getResources().getString(R.string.DokTeilen));
		menu.add(Menu.NONE, R.id.edit, Menu.NONE, mActivity.getResources().getString(R.string.DokUnterschreiben));

	}

	@Override
	public boolean onContextItemSelected(MenuItem aItem) {
		// Context item selections can be dispatched to other fragments of the same activity.
		// Returning false when this fragment is not the visible one leaves the item to the
		// fragment that is.
		if (!getUserVisibleHint()) {
			return false;
		}
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) aItem.getMenuInfo();
		// The row's adapter id is used as the index into rowItemsDokumenteToSign.
		long lid = info.id;
		int itemindex = (int) lid;

		DokumenteSignatureDisponentListItem item = rowItemsDokumenteToSign.get(itemindex);
		Integer PDLId = item.getId();

		switch (aItem.getItemId()) {
			case R.id.open:
				if (PDLId != 0) {
					// Opening needs media permission and a connection. If either is missing, no
					// download starts.
					if (BasicFunctions.checkMediaPermission(mActivity)) {
						if (BackgroundHelper.getConnectivityStatus(mActivity)) {
							new GetDataTaskShowDokument().execute(PDLId);
						} else {
							DialogHelper.connectivityStatusDialog(mActivity);
						}
					}
				}
				return true;
			case R.id.edit:
				// Does the same as tapping a row, but without the connectivity check.
				if (PDLId != 0) {
					Intent i = new Intent();
					i.setClass(mActivity, Activity_Disponent_Dokumente_Signatur_Edit.class);
					i.putExtra("from", "activity_main");
					i.putExtra("DOC_ITEM", item);

					startActivityForResult(i, 0);
				}
				return true;
			case R.id.share:

				if (PDLId != 0) {
					if (BasicFunctions.checkMediaPermission(mActivity)) {
						if (BackgroundHelper.getConnectivityStatus(mActivity)) {
							new GetDataTaskShareDokument().execute(PDLId);
						} else {
							DialogHelper.connectivityStatusDialog(mActivity);
						}
					}
				}
				return true;
			default:
				return super.onContextItemSelected(aItem);
		}
	}

	class GetDataTaskShowDokument extends AsyncTask<Object, Void, Void> {
		private Integer PDLId;
		private List<DokumentItem> dokumente;
		@Override
		protected Void doInBackground(Object... params) {
			// The single parameter must be an Integer document id.
			PDLId = (Integer) params[0];
			dokumente = getDocument(PDLId);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

			// When nothing was returned, nothing is shown; only the refresh indicator stops.
			if (dokumente.size()>0) {

				DokumentItem docItem = dokumente.get(0);
				String itemDatenBase64 = docItem.getDatenBase64();
				String itemName = docItem.getDocumentName();

				// Any name containing ".pdf" opens in the in-app PDF viewer. Its static fields
				// must be set before the activity starts because it reads its input from them.
				if (docItem.getDocumentName().contains(".pdf")) {
					Activity_Pdf.itemDatenBase64		=	itemDatenBase64;
					Activity_Pdf.itemName				=	itemName;
					Activity_Pdf.itemErstelltAm			=	"";
					// The loop does not stop at the first match, so the last row with this id
					// supplies the creation date. It stays "" if no row matches.
					for (DokumenteSignatureDisponentListItem row : rowItemsDokumenteToSign) {
						if (row.getId() == PDLId) {
							Activity_Pdf.itemErstelltAm = row.getErstelltAm();
						}
					}

					Intent i = new Intent(mActivity, Activity_Pdf.class);
					// Started from the host activity, so any result goes to the activity rather
					// than to this fragment.
					mActivity.startActivityForResult(i, 0);
				}
				else {
					// Below Android 10 (API 29) showDocument is used; from API 29 on,
					// showDocument_v2 is used.
					if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
						DocumentHelper.showDocument(mActivity, itemDatenBase64, itemName);
					}
					else{
						DocumentHelper.showDocument_v2(mActivity, itemDatenBase64, itemName);
					}
				}

			}
			swipeContainer.setRefreshing(false);
			super.onPostExecute(null);
		}

		@Override
		protected void onPreExecute() {
			// If the indicator is already running it is turned off first. It is then turned on, so
			// every task starts with it shown.
			if (swipeContainer.isRefreshing()) {
				swipeContainer.setRefreshing(false);
			}
			swipeContainer.setRefreshing(true);
		}
	}

	class GetDataTaskShareDokument extends AsyncTask<Object, Void, Void> {
		private List<DokumentItem> dokumente;
		@Override
		protected Void doInBackground(Object... params) {
			Integer PDLId = (Integer) params[0];
			dokumente = getDocument(PDLId);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

			// Connectivity is checked again after the download. If the connection was lost
			// meanwhile, nothing is shared.
			if (BackgroundHelper.getConnectivityStatus(mActivity)) {

				if (dokumente.size()>0) {

					DokumentItem docItem = dokumente.get(0);
					String itemDatenBase64 = docItem.getDatenBase64();
					String itemName = docItem.getDocumentName();

					if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
						DocumentHelper.shareDocument(mActivity, itemDatenBase64, itemName);
					}
					else{
						DocumentHelper.shareDocument_v2(mActivity, itemDatenBase64, itemName);
					}
				}

			}

			swipeContainer.setRefreshing(false);
			super.onPostExecute(null);
		}

		@Override
		protected void onPreExecute() {
			if (swipeContainer.isRefreshing()) {
				swipeContainer.setRefreshing(false);
			}
			swipeContainer.setRefreshing(true);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (isVisible){
			// Posting defers the load until the swipe container's pending UI work has run.
			swipeContainer.post(new Runnable() {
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
	}

	@Override
	public void onRefresh() {
		if (BackgroundHelper.getConnectivityStatus(mActivity)) {
			new GetDataTask().execute();
		} else
		{
			DialogHelper.connectivityStatusDialog(mActivity);
			// The pull gesture has already turned the indicator on, so it is turned off here when
			// no load starts.
			swipeContainer.setRefreshing(false);
		}
	}

	class GetDataTask extends AsyncTask<Void, Void, Void> {
		/**
		 * The background thread fills this field, and onPostExecute then publishes it to the
		 * fragment on the UI thread.
		 */
		private List<DokumenteSignatureDisponentListItem> loaded;

		@Override
		protected Void doInBackground(Void... params) {
			loaded = populateDokumente();
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

			// The list is swapped on the UI thread just before the adapter is rebuilt, so taps
			// never see a list the adapter does not show.
			rowItemsDokumenteToSign = loaded;
			setDokumenteText();
			swipeContainer.setRefreshing(false);
			super.onPostExecute(null);
		}

		@Override
		protected void onPreExecute() {
			if (swipeContainer.isRefreshing()) {
				swipeContainer.setRefreshing(false);
			}
			swipeContainer.setRefreshing(true);
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Only the change to visible triggers work; becoming hidden does nothing.
		if (isVisibleToUser) {
			// The host must be an Activity_Disponent_Dokumente_Signatur, or this cast throws
			// ClassCastException.
			mActivity = (Activity_Disponent_Dokumente_Signatur)getActivity();
			isVisible = isVisibleToUser;
			// Before onCreateView, rootLayout is null and no load starts here. The first load then
			// comes from onResume, because isVisible is already set.
			if (rootLayout != null){
				swipeContainer.post(new Runnable() {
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
		}
	}

	private void setAppDesign(){
		// colorPrimary colours the heading and the refresh indicator background. colorStatusbar
		// colours the hint bar, and the app background bitmap goes on bg_layer.
		int colorP = DesignHelper.getColor(mActivity, "colorPrimary");
		int colorS = DesignHelper.getColor(mActivity, "colorStatusbar");

		Bitmap appBG = DesignHelper.getAppBG(mActivity);
		DesignHelper.setLinearLayoutBG(mActivity, appBG, bg_layer);

		//Textview colors
		DesignHelper.setTextViewColor(mActivity, colorP, heading_text);

		//linearLayout colors
		DesignHelper.setLinearLayoutColor(mActivity, colorS, hint_ll);

		//Refresher
		DesignHelper.setSwipesetProgressBackgroundColor(mActivity, colorP, swipeContainer);
	}
}
