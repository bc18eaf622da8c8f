/*
 * Shows one customer's contacts in a pull-to-refresh list, loaded as JSON from a web request in
 * pages of AnzahlKontakteToDeliver rows. onResume and onRefresh reset the paging marker
 * LastShowedKontakt to 0 and run GetDataTask. Its background step, populateKontakte, builds the
 * whole row list from the earlier pages plus the new one, and its UI step replaces the adapter's
 * contents with that list. EndlessScrollListener asks for the next page when scrolling stops at
 * the end of the list while the server's total is larger than the loaded row count. The background
 * thread and the UI thread share rowItems, iDListKontakte, the Old snapshots, LastShowedKontakt
 * and KontakteGesamt.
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
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Kontakt_Details;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Kontakt_Edit;
import com.dd.pdmobile.adapters.KontakteListViewAdapter3;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.models.TermineListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Dispo_Kunden_Details_Kontakte_Frag extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
	/**
	 * Customer id from the arguments bundle, sent as id_kunden in every request and passed on to
	 * the edit screen.
	 */
	private int id_kunde = 0;
	/**
	 * Starts from the arguments, then is overwritten by "name1" from each parsed response; it is
	 * passed as "kunde" when the edit screen opens.
	 */
	private String name = "";
	private KontakteListViewAdapter3 dataAdapterKontakte;
	private Activity mActivity;
	private ListView kontakteListView;
	private TextView heading_text;
	private FloatingActionButton fab;
	private RelativeLayout bg_layer;
	private SwipeRefreshLayout swipeContainer;
	private View emptyView;
	private ArrayList<TermineListItem> rowItems;
	private JSONObject jsonObj;
	/**
	 * Snapshot of every row loaded so far, index-aligned with iDListKontakteOld; the next page
	 * load copies it in as the prefix of the new list.
	 */
	private ArrayList<TermineListItem> rowItemsOld;
	private ArrayList<Integer> iDListKontakteOld = null;
	/**
	 * Contact ids of all loaded rows, in the same order as the rows; the scroll listener reads its
	 * last entry as the paging marker.
	 */
	private ArrayList<Integer> iDListKontakte = null;
	/**
	 * Page size, sent as the deliver parameter.
	 */
	private Integer AnzahlKontakteToDeliver = 20;
	/**
	 * 0 means load from the first page; otherwise it holds the contact id (not a count) of the
	 * last loaded row, sent as LastShowed.
	 */
	private Integer LastShowedKontakt = 0;
	/**
	 * Total number of contacts reported in the response's "count"; the scroll listener compares it
	 * with the loaded row count to decide whether more pages exist.
	 */
	private int KontakteGesamt;
	private PDMobileConfigSQL PDMobileConfigSQL;

	public Activity_Dispo_Kunden_Details_Kontakte_Frag() {
		// Fragments need a public no-arg constructor
	}

	public static Activity_Dispo_Kunden_Details_Kontakte_Frag newInstance(Bundle args) {

		Activity_Dispo_Kunden_Details_Kontakte_Frag frag = new Activity_Dispo_Kunden_Details_Kontakte_Frag();
		frag.setArguments(args);
		return frag;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		setHasOptionsMenu(true);

		RelativeLayout rootView = (RelativeLayout) inflater.inflate(R.layout.layout_activity_dispo_kunden_details_kontakte, container, false);
		mActivity = getActivity();
		bg_layer = rootView.findViewById(R.id.bg_layer);
		heading_text = rootView.findViewById(R.id.heading_text);
		kontakteListView = rootView.findViewById(R.id.kontakteList);
		// Long-pressing a row opens the menu built in onCreateContextMenu.
		registerForContextMenu(kontakteListView);

		emptyView = rootView.findViewById(R.id.empty);

		fab = rootView.findViewById(R.id.fab_add);
		fab.setOnClickListener(this);

		swipeContainer = rootView.findViewById(R.id.swipeContainer);
		swipeContainer.setOnRefreshListener(this);
		swipeContainer.setColorSchemeResources(android.R.color.white);

		// id_kunde, name and the adapter come from the bundle that newInstance stores.
		Bundle arguments = this.getArguments();
		if (arguments != null) {
			id_kunde = arguments.getInt("id_kunde");
			name = arguments.getString("name");
			rowItems = new ArrayList<>();

			// The adapter starts with no rows; the first data arrives through the GetDataTask that
			// onResume starts.
			dataAdapterKontakte = new KontakteListViewAdapter3(mActivity, R.layout.layout_activity_dispo_einsaetze_list_item, rowItems);

			kontakteListView.setAdapter(dataAdapterKontakte);
			kontakteListView.setOnScrollListener(new EndlessScrollListener());

			kontakteListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

					// Internetverbindung prüfen
					ConnectivityManager connMgr = (ConnectivityManager) getActivity().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
					NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

					// Opening the details screen requires an active network; without one, only an
					// alert is shown.
					if (networkInfo != null && networkInfo.isConnected()) {

						// The adapter's rows are read, not rowItems, which a reload refills on
						// the background thread.
						if (dataAdapterKontakte.getCount() > position) {

							TermineListItem nextItem = dataAdapterKontakte.getItem(position);
							int id_kontakte = nextItem.getIdKontakte();
							int id_telefonbuch = nextItem.getIdTelefonbuch();

							Bundle mBundle = new Bundle();
							mBundle.putInt("id_kontakte", id_kontakte);
							mBundle.putInt("id_telefonbuch", id_telefonbuch);

							Intent mIntent = new Intent();
							mIntent.setClass(getActivity(), Activity_Disponent_Kontakt_Details.class);
							mIntent.putExtras(mBundle);
							// Coming back from the details screen runs onResume, which reloads the
							// list from the first page.
							startActivityForResult(mIntent, 0);

						}

					} else {
						// Keine Verbindung
						new AlertDialog.Builder(getActivity()).setIcon(android.R.drawable.ic_dialog_alert).setTitle(mActivity.getResources().getString(R.string.AlertKeineInternetverbindungTitle)).setMessage(mActivity.getResources().getString(R.string.AlertKeineInternetverbindungText)).show();
					}
				}
			});

			// The adapter is still empty here, so the empty view stays visible until the first
			// load finishes.
			if (dataAdapterKontakte.getCount() == 0) {
				emptyView.setVisibility(View.VISIBLE);
			} else {
				emptyView.setVisibility(View.GONE);
			}

		}
		setAppDesign();
		return rootView;

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		item.getItemId();
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Runs on GetDataTask's background thread and returns the cumulative row list, not just the
	 * new page.
	 */
	private List<TermineListItem> populateKontakte(Integer idKunden) {

		rowItems = new ArrayList<>();

		// User name and password are read from the local config table to build the request URL,
		// and the database is closed once the response has arrived.
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();
		String userName = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
		String pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");

		// Example: the first load ends with &deliver=20&LastShowed=0; after scrolling to a last
		// loaded contact with id 57, it ends with &deliver=20&LastShowed=57.
		String mRequestURL = PDInternetSupport.MakeRequestURLString(mActivity, userName, pass, 0) + "&area=dispo_kunden_kontakte&id_kunden=" + idKunden + "&deliver=" + AnzahlKontakteToDeliver.toString() + "&LastShowed=" + LastShowedKontakt.toString();

		StringBuilder stringBuilder = BackgroundHelper.getJsonResults(mActivity, mRequestURL, false);
		PDMobileConfigSQL.close();
		String erstelltAm = "";
		String geaendertAm = "";

		// This first parse only refreshes name; if it fails, the error is logged and processing
		// goes on.
		try {
			jsonObj = new JSONObject(stringBuilder.toString());
			name = jsonObj.getString("name1");

		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		// An empty response while paging keeps the rows already loaded.
		if (stringBuilder.toString().trim().equals("") && LastShowedKontakt != 0 && rowItemsOld != null) rowItems.addAll(rowItemsOld);
		// JSON string in ListViewItems umwandeln
		if (!stringBuilder.toString().trim().equals("")) {

			try {
				// Getting JSON Array
				jsonObj = new JSONObject(stringBuilder.toString());
				KontakteGesamt = jsonObj.getInt("count");
				JSONArray jsonArray = jsonObj.getJSONArray("kontakte");
				Integer i = 0;

				Integer iSize = 0;

				// Capacity hint only. For example, 20 ids already loaded plus a page of 20 gives
				// 40.
				if (iDListKontakteOld != null && LastShowedKontakt != 0 && iDListKontakteOld.size() > 0) {
					iSize = iDListKontakteOld.size() + jsonArray.length();
				} else {
					iSize = jsonArray.length();
				}

				iDListKontakte = new ArrayList<>(iSize);

				// Bereits geladene Kontakte beim Nachladen übernehmen
				if (iDListKontakteOld != null && LastShowedKontakt != 0) {
					// When LastShowedKontakt is 0 (first load or refresh), this copy is skipped,
					// so the list starts over from the new response alone.
					for (i = 0; i < iDListKontakteOld.size(); i++) {
						iDListKontakte.add(iDListKontakteOld.get(i));
						rowItems.add(rowItemsOld.get(i));

					}
				}

				// Each array entry becomes one TermineListItem. A missing key throws
				// JSONException, which leaves the rows added before it in place.
				for (i = 0; i < jsonArray.length(); i++) {
					iDListKontakte.add(jsonArray.getJSONObject(i).getInt("id_Kontakte"));
					erstelltAm = jsonArray.getJSONObject(i).getString("erstellt_am");
					geaendertAm = jsonArray.getJSONObject(i).getString("geaendert_am");

					TermineListItem item = new TermineListItem(jsonArray.getJSONObject(i).getString("Vorname"), jsonArray.getJSONObject(i).getString("Nachname"), jsonArray.getJSONObject(i).getInt("id_Kontakte"), jsonArray.getJSONObject(i).getInt("id_Telefonbuch"), jsonArray.getJSONObject(i).getString("TWiedervorlage"), jsonArray.getJSONObject(i).getString("TWiedervUhrzeit"), jsonArray.getJSONObject(i).getString("WiedervorlageFuer"), jsonArray.getJSONObject(i).getString("Text"), jsonArray.getJSONObject(i).getString("Betreff"), jsonArray.getJSONObject(i).getString("TThema"), erstelltAm, jsonArray.getJSONObject(i).getString("erstellt_von"), geaendertAm, jsonArray.getJSONObject(i).getString("geaendert_von"), jsonArray.getJSONObject(i).getString("Bearbeitungsstand"), jsonArray.getJSONObject(i).getString("Name1")

					);

					rowItems.add(item);
				}

				// The snapshot is taken only after the whole page has parsed, so the next page
				// builds on a complete list.
				iDListKontakteOld = new ArrayList<>(iDListKontakte.size());
				rowItemsOld = new ArrayList<>(iDListKontakte.size());
				for (i = 0; i < iDListKontakte.size(); i++) {
					iDListKontakteOld.add(iDListKontakte.get(i));
					rowItemsOld.add(rowItems.get(i));
				}

			} catch (JSONException e) {
				// After a parse error, the partial rowItems is returned and the Old snapshots keep
				// their earlier contents.
				e.printStackTrace();
			}
		}

		return rowItems;

	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);

		// Offers a single entry, R.id.edit, which onContextItemSelected handles.
		menu.setHeaderTitle(mActivity.getResources().getString(R.string.KontakteOptionen));
		menu.add(0, R.id.edit, 0, mActivity.getResources().getString(R.string.KontakteBearbeiten));
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {

		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		// The row id is used as an index into the adapter's rows.
		long listPosition = info.id;
		Integer iDKontakt = 0;

		// Guards against a position beyond the rows the adapter currently holds.
		if (dataAdapterKontakte.getCount() > (int) listPosition) {
			// Aktionen über das Context Menu
			iDKontakt = dataAdapterKontakte.getItem((int) listPosition).getIdKontakte();

			if (item.getItemId() == R.id.edit) {

				Bundle mBundleEdit = new Bundle();

				// Editing requires connectivity; otherwise only the connectivity dialog is shown.
				if (BackgroundHelper.getConnectivityStatus(mActivity)) {

					mBundleEdit.putString("kunde", name);
					mBundleEdit.putInt("id_kunde", id_kunde);
					mBundleEdit.putInt("id_kontakte", iDKontakt);
					mBundleEdit.putString("ansprechpartner", "");
					Intent mIntentEdit = new Intent();
					mIntentEdit.putExtras(mBundleEdit);
					mIntentEdit.setClass(mActivity, Activity_Disponent_Kontakt_Edit.class);
					mIntentEdit.putExtra("from", "activity_main");
					startActivityForResult(mIntentEdit, 0);

				} else {
					DialogHelper.connectivityStatusDialog(mActivity);
				}

			}
		}

		return super.onContextItemSelected(item);
	}

	@Override
	public void onRefresh() {
		// Like onResume, this reloads from the first page.
		if (BackgroundHelper.getConnectivityStatus(mActivity)) {
			LastShowedKontakt = 0;
			new GetDataTask().execute();
		} else {
			DialogHelper.connectivityStatusDialog(mActivity);
			// No task was started, so the spinner from the swipe gesture has to be stopped here.
			swipeContainer.setRefreshing(false);
		}
	}

	@Override
	public void onClick(View v) {

		if (v == fab) {

			Bundle mBundleEdit = new Bundle();

			mBundleEdit.putString("kunde", name);
			mBundleEdit.putInt("id_kunde", id_kunde);
			// Passes 0 where the context menu passes the selected contact's id, and opens the same
			// edit screen.
			mBundleEdit.putInt("id_kontakte", 0);
			mBundleEdit.putString("ansprechpartner", "");
			Intent mIntentEdit = new Intent();
			mIntentEdit.putExtras(mBundleEdit);
			mIntentEdit.setClass(mActivity, Activity_Disponent_Kontakt_Edit.class);
			mIntentEdit.putExtra("from", "activity_main");
			startActivityForResult(mIntentEdit, 0);

		}

	}

	/**
	 * onPreExecute shows the spinner, doInBackground calls populateKontakte, and onPostExecute
	 * swaps the adapter's rows and hides the spinner.
	 */
	class GetDataTask extends AsyncTask<String, Void, List<TermineListItem>> {

		@Override
		protected void onPostExecute(List<TermineListItem> result) {
			// Call setRefreshing(false) when the list has been refreshed.
			dataAdapterKontakte.clear();
			// The result already contains the earlier pages, so clearing and refilling the adapter
			// makes the list grow instead of being replaced by one page.
			dataAdapterKontakte.addAll(result);
			dataAdapterKontakte.notifyDataSetChanged();
			swipeContainer.setRefreshing(false);
			if (dataAdapterKontakte.getCount() == 0) {
				emptyView.setVisibility(View.VISIBLE);
			} else {
				emptyView.setVisibility(View.GONE);
			}
			super.onPostExecute(result);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			swipeContainer.setRefreshing(true);
		}

		@Override
		protected List<TermineListItem> doInBackground(String... params) {
			return populateKontakte(id_kunde);
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// The load is queued on the swipe container's message queue, nested two posts deep,
		// instead of starting directly in onResume, so it runs after view work that is already
		// queued.
		swipeContainer.post(new Runnable() {
			@Override
			public void run() {
				swipeContainer.post(new Runnable() {
					@Override
					public void run() {
						if (BackgroundHelper.getConnectivityStatus(mActivity)) {
							// Bei fehlendem Netzwerk wird Sync gar nicht erst ausgeführt
							// Setzen des LastShowedKontakt auf 0
							LastShowedKontakt = 0;
							new GetDataTask().execute();

						} else {
							DialogHelper.connectivityStatusDialog(mActivity);
						}
					}
				});
			}
		});

	}

	/**
	 * onScroll stores the latest positions, and onScrollStateChanged acts on them once scrolling
	 * stops.
	 */
	public class EndlessScrollListener implements AbsListView.OnScrollListener {
		private Integer mfirstVisibleItem = 0;
		private Integer mvisibleItemCount = 0;
		private Integer mtotalItemCount = 0;
		/**
		 * Tracks only the tasks started by this listener; loads started by onResume or onRefresh
		 * are not checked here.
		 */
		private GetDataTask loadTask = null;

		public EndlessScrollListener() {
		}

		public void onScrollStateChanged(AbsListView view, int scrollState) {

			// Am Listenende weitere Kontakte nachladen
			if (mfirstVisibleItem + mvisibleItemCount == mtotalItemCount) {

				// Example: 20 rows loaded, first visible row 12, 8 rows visible, so 12 + 8 = 20
				// means the end is reached. With KontakteGesamt at 45, 45 > 20 and the next page
				// is requested.
				if (scrollState == SCROLL_STATE_IDLE) {
					if (KontakteGesamt > mtotalItemCount) {
						// No further page is requested while the last one started here still runs.
						if (loadTask == null || loadTask.getStatus() == AsyncTask.Status.FINISHED) {
							// iDListKontakte holds ids in row order, so index mtotalItemCount - 1
							// (19 in the example) gives the id of the last loaded contact.
							LastShowedKontakt = iDListKontakte.get(mtotalItemCount - 1);
							if (BackgroundHelper.getConnectivityStatus(mActivity)) {
								// Bei fehlendem Netzwerk wird Sync gar nicht erst ausgeführt
								loadTask = new GetDataTask();
								loadTask.execute();

							} else {
								DialogHelper.connectivityStatusDialog(mActivity);
							}
						}
					}
				}
			}
		}

		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

			// Cached because onScrollStateChanged does not receive these positions itself.
			this.mfirstVisibleItem = firstVisibleItem;
			this.mvisibleItemCount = visibleItemCount;
			this.mtotalItemCount = totalItemCount;
			Log.d("onScroll", "onScroll");

		}

	}

	/**
	 * Applies the configured colors and background image to the header layer, heading, button and
	 * refresh spinner; called once after the views are found.
	 */
	private void setAppDesign() {

		int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
		int colorBtnBg = DesignHelper.getColor(mActivity, "colorBtnBg");

		Bitmap bmHeader = DesignHelper.getAppBG(mActivity);
		DesignHelper.setRelativeLayoutBG(mActivity, bmHeader, bg_layer);
		DesignHelper.setTextViewColor(mActivity, colorPrimary, heading_text);
		DesignHelper.setFAButtonColor2(mActivity, colorBtnBg, fab);
		DesignHelper.setSwipesetProgressBackgroundColor(mActivity, colorPrimary, swipeContainer);
	}

	/**
	 * Adds no items, so the options menu that setHasOptionsMenu enables stays empty for this
	 * fragment.
	 */
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
	}

}
