/*
 * Lists the signed-in employee's documents from the server area "mitarbeiter_dokumente_gesendet"
 * in a pull-to-refresh list, and lets the user open, share or delete an entry by tap or long-press
 * menu. onCreate wires the toolbar, a one-entry navigation drawer, the swipe container and the add
 * button. onResume then posts a GetDataTask, which runs populateDokumente on a worker thread and
 * hands the rows to setDokumenteText to rebuild the adapter. Open and share go through
 * getDocument, which fills rowItemsDokument for the task's onPostExecute to read; delete calls
 * deleteDocument, which returns the new list. Every request reads the stored credentials from the
 * local config database, and all of them overwrite the shared jsonObj and PDMobileConfigSQL
 * fields.
 */
package com.dd.pdmobile.activities.mitarbeiter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_AppInfo;
import com.dd.pdmobile.activities.Activity_DevInfo;
import com.dd.pdmobile.activities.Activity_Pdf;
import com.dd.pdmobile.activities.Activity_Pref;
import com.dd.pdmobile.adapters.DokumenteAusgangMitarbeiterListViewAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.DocumentHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.models.DokumentItem;
import com.dd.pdmobile.models.DokumenteAusgangMitarbeiterListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;
import com.dd.pdmobile.sync.PDMobileConfigSQL;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own swipe-refresh and button-click listener; list taps are handled by the
 * listener that setDokumenteText installs, not by this class's onItemClick.
 */
public class Activity_Mitarbeiter_Dokumente_Ausgang extends AppCompatActivity implements
		SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, View.OnClickListener {
	/**
	 * Scheme prefixes that openBrowser checks for before it decides whether to prepend HTTP.
	 */
	private static final String HTTPS = "https://";
	private static final String HTTP = "http://";
	public static String[] menuItemNameList;
	public static int[] menuItemImageList;
	public static String[] menuItemImageTagList;
	private SwipeRefreshLayout swipeContainer;
	private View empty;
	/**
	 * Replaced by getDocument on a worker thread and read by the show and share tasks in
	 * onPostExecute; it stays null until the first getDocument call.
	 */
	private List<DokumentItem> rowItemsDokument = null;
	/**
	 * Backing rows for the drawer SimpleAdapter; each map holds the TAB, ICON and COUNT keys
	 * below.
	 */
	private List<HashMap<String, String>> mList;
	/**
	 * These keys are the map keys in mList and also the from array in onCreate, so renaming one
	 * means changing both uses.
	 */
	private final String TAB = "tab";
	private final String ICON = "icon";
	private final String COUNT = "count";
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private ActionBarDrawerToggle mDrawerToggle;
	private SimpleAdapter mAdapter;
	private PDMobileConfigSQL PDMobileConfigSQL;
	private Activity mActivity;
	/**
	 * Current list rows, replaced as a whole by each load or delete task and indexed by list
	 * position in the tap and context menu handlers.
	 */
	private ArrayList<DokumenteAusgangMitarbeiterListItem> rowItems;
	/**
	 * The three drawer arrays run in parallel: index i in titles, icons and tags describes one
	 * drawer entry.
	 */
	private ArrayList<String> drawerTitlesArray;
	private ArrayList<Integer> drawerIconsArray;
	private ArrayList<String> drawerTagsArray;
	private ListView DokumenteListView;
	private DokumenteAusgangMitarbeiterListViewAdapter dataAdapterDokumente;
	private FloatingActionButton fab;
	/**
	 * Holds the last parsed server response; each of the three fetch methods overwrites it.
	 */
	private JSONObject jsonObj;
	private ImageView icon_share_iv;
	/**
	 * Set at the end of onCreate; onResume loads only when it is nonzero, and each request URL
	 * carries it as id_mitarbeiter.
	 */
	private Integer id_mitarbeiter;
	private RelativeLayout bg_layer;
	private TextView toolbarTitle;
	private TextView toolbarSubtitle;
	private TextView heading_text;
	private ActionBar ab;
	private LinearLayout hint_ll;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestFeature has to run before setContentView; the platform throws if a window feature
		// is requested after content is set.
		this.getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		this.setContentView(R.layout.layout_activity_mitarbeiter_dokumente_ausgang);

		// toolbar
		Toolbar toolbar = this.findViewById(R.id.tool_bar);
		toolbar.setContentInsetStartWithNavigation(0);
		this.setSupportActionBar(toolbar);
		this.ab = this.getSupportActionBar();
		this.ab.hide();
		this.ab.setDisplayUseLogoEnabled(true);
		this.ab.setDisplayShowHomeEnabled(true);
		this.ab.setHomeButtonEnabled(true);
		this.ab.setDisplayHomeAsUpEnabled(true);
		this.ab.show();

		this.mActivity = this;

		// populate the user's name
		int idMitarbeiter = BasicFunctions.getIdLoginMitarbeiter(Activity_Mitarbeiter_Dokumente_Ausgang.this);
		HashMap<String, String> mitarbeiterHM = BasicFunctions.populateMitarbeiter(Activity_Mitarbeiter_Dokumente_Ausgang.this, idMitarbeiter);

		// toolbar fields
		this.toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
		this.toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);
		this.toolbarTitle.setText(this.getResources().getString(R.string.DokumentevonIhnen));
		// String concatenation turns a missing firstname or lastname entry into the text "null".
		this.toolbarSubtitle.setText(mitarbeiterHM.get("firstname") + " " + mitarbeiterHM.get("lastname"));

		this.bg_layer = this.findViewById(R.id.bg_layer);
		this.heading_text = this.findViewById(R.id.heading_text);
		this.hint_ll = this.findViewById(R.id.hint_ll);

		//navigation drawer
		this.mDrawerLayout = this.findViewById(R.id.drawer_layout);
		this.mDrawerList = this.findViewById(R.id.left_drawer);

		int icMenu = R.drawable.ic_action_overflow;

		this.mList = new ArrayList<>();
		this.drawerTitlesArray = new ArrayList<>();
		this.drawerIconsArray = new ArrayList<>();
		this.drawerTagsArray = new ArrayList<>();

		// The drawer has exactly one entry, the main menu, tagged "hauptmenu", which is the tag
		// selectItem matches on.
		this.drawerIconsArray.add(icMenu);
		this.drawerTitlesArray.add(Activity_Mitarbeiter_Dokumente_Ausgang.this.getResources().getString(R.string.hauptmenu));
		this.drawerTagsArray.add("hauptmenu");

		// Builds one map per drawer title; COUNT comes from BasicFunctions.getNewItemsCount keyed
		// by that title.
		for (int i = 0; i < this.drawerTitlesArray.size(); ++i) {
			HashMap<String, String> hm = new HashMap<String, String>();
			hm.put(this.TAB, this.drawerTitlesArray.get(i));
			hm.put(this.COUNT, BasicFunctions.getNewItemsCount(this.drawerTitlesArray.get(i), this.mActivity));
			// The icon goes in as a string; SimpleAdapter parses a numeric string bound to an
			// ImageView as a drawable resource id.
			hm.put(this.ICON, Integer.toString(this.drawerIconsArray.get(i)));
			this.mList.add(hm);
		}

		// from and to pair by position: ICON fills item_icon, TAB fills item_text and COUNT fills
		// count.
		String[] from = {this.ICON, this.TAB, this.COUNT};
		int[] to = {R.id.item_icon, R.id.item_text, R.id.count};
		this.mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);
		// The row layout is handed through PDMobileChangeDesign.GetNavigationDrawerbackground,
		// which returns the layout id actually inflated.
		this.mAdapter = new SimpleAdapter(this, this.mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), from, to);
		this.mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

		// Opening or closing the drawer invalidates the options menu so onCreateOptionsMenu runs
		// again.
		this.mDrawerToggle = new ActionBarDrawerToggle(this, this.mDrawerLayout, R.string.app_name,  R.string.app_name) {
			public void onDrawerClosed(View view) {
				invalidateOptionsMenu();
			}

			public void onDrawerOpened(View drawerView) {
				invalidateOptionsMenu();
			}
		};

		ViewGroup headerView = (ViewGroup) this.getLayoutInflater().inflate(R.layout.drawer_list_header, this.mDrawerList, false);
		TextView headerEmail = headerView.findViewById(R.id.header_email);
		TextView headerName = headerView.findViewById(R.id.header_name);

		String name = mitarbeiterHM.get("firstname") + " " + mitarbeiterHM.get("lastname");
		headerName.setText(name);
		headerEmail.setText(BasicFunctions.cutString(mitarbeiterHM.get("email"),25));

		// The header is added before setAdapter and marked not selectable; it takes list position
		// 0, which is why drawer clicks subtract one.
		this.mDrawerList.addHeaderView(headerView, null, false);
		this.mDrawerList.setAdapter(this.mAdapter);

		// syncState is posted so it runs after the drawer has been laid out, when the toggle can
		// read the drawer's open state.
		this.mDrawerLayout.post(new Runnable() {
			@Override
			public void run() {
				mDrawerToggle.syncState();
			}
		});
		this.mDrawerLayout.addDrawerListener(this.mDrawerToggle);

		// view fields
		this.empty = this.findViewById(R.id.empty);
		this.DokumenteListView = this.findViewById(R.id.docList);
		this.empty = this.findViewById(R.id.empty);
		this.icon_share_iv = this.findViewById(R.id.icon_share);

		// swipe
		this.swipeContainer = this.findViewById(R.id.swipeContainer);
		this.swipeContainer.setOnRefreshListener(this);
		// Only the spinner arrow colour is set here; setAppDesign sets its background colour
		// later.
		this.swipeContainer.setColorSchemeResources(android.R.color.white);

		// button "Dokument hinzufügen"
		this.fab = this.findViewById(R.id.fab_add);
		this.fab.setOnClickListener(this);

		this.id_mitarbeiter = BasicFunctions.getIdLoginMitarbeiter(this.mActivity);

		// setAppDesign must run after every findViewById above, because it colours bg_layer,
		// heading_text, fab, hint_ll and swipeContainer.
		this.setAppDesign();
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		this.getMenuInflater().inflate(R.menu.dispo_mitarbeiter, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Pass the event to ActionBarDrawerToggle, if it returns
		// true, then it has handled the app icon touch event
		if (this.mDrawerToggle.onOptionsItemSelected(item)) {
			return true;
		}
		// Handle your other action bar items...
		switch (item.getItemId()) {
			case R.id.appInfo:
				Intent appInfoIntent = new Intent();
				appInfoIntent.setClass(this.mActivity, Activity_AppInfo.class);
				appInfoIntent.putExtra("from", "activity_main");
				// Every screen started from this menu uses request code 0.
				startActivityForResult(appInfoIntent, 0);
				return true;

			case R.id.entwicklerInfo:
				Intent devInfoIntent = new Intent();
				devInfoIntent.setClass(this.mActivity, Activity_DevInfo.class);
				devInfoIntent.putExtra("from", "activity_main");
				startActivityForResult(devInfoIntent, 0);
				return true;

			case R.id.logout:
				BasicFunctions.btnAbmeldenClicked(this.mActivity);
				return true;

			case R.id.help:
				String datenschutzLink = this.getResources().getString(R.string.datenschutz_link);
				// The help item opens the string resource datenschutz_link through openBrowser.
				Activity_Mitarbeiter_Dokumente_Ausgang.openBrowser(this, datenschutzLink);
				return true;

			case R.id.preferences:
				Intent myIntent = new Intent();
				myIntent.setClass(this.mActivity, Activity_Pref.class);
				myIntent.putExtra("from", "activity_main");
				startActivityForResult(myIntent, 0);
				return true;

			case R.id.sync:
				// The static full-update flag is set before the dialog opens; this case has no
				// return, so control then falls through to super.onOptionsItemSelected.
				PDInternetSupport.mForceFullUpdate = true;
				DialogHelper.fullUpdateDialog2(Activity_Mitarbeiter_Dokumente_Ausgang.this.mActivity);
		}
		return super.onOptionsItemSelected(item);
	}

	public static void openBrowser(Context context, String url) {
		if (!url.startsWith(HTTP) && !url.startsWith(HTTPS)){
			url = HTTP + url;
		}

		Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// Wrapping the view intent in a chooser asks the user to pick a handling app on each call.
		context.startActivity(Intent.createChooser(open, "Chose browser"));
	}

	// creating a ListView item onClick event handler
	private class DrawerItemClickListener implements ListView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Subtracts one for the header row: a tap on the first entry at position 1 maps to
			// index 0 of drawerTagsArray.
			selectItem(position - 1);
		}
	}

	// method for Drawer clicks
	private void selectItem(int i) {
		if (i <= this.drawerTagsArray.size()) {
			if (this.drawerTagsArray.get(i).equals("hauptmenu")) {
				Intent myIntent = new Intent();
				myIntent.setClass(this.mActivity, Activity_MainMenu_Mitarbeiter.class);
				myIntent.putExtra("from", "activity_kunden");
				startActivityForResult(myIntent, 0);
			}
		}
		this.mDrawerList.setItemChecked(i + 1, true);
	}

	/**
	 * Returns s unchanged when it is empty or at most maxLength long, otherwise its first
	 * maxLength characters plus "..."; for example "abcdef" with 4 gives "abcd...". A null s
	 * throws on length().
	 */
	public String cutString (String s, int maxLength) {
		if (s.length() == 0) return s;
		if (s.length() > maxLength)
			return s.substring(0, maxLength) + "...";
		else return s;
	}

	/**
	 * Colours are looked up by name through DesignHelper; colorStatusbar is reused for hint_ll,
	 * and colorPrimary for both the heading text and the swipe progress background.
	 */
	private void setAppDesign() {
		int color = DesignHelper.getColor(this.mActivity, "colorPrimary");
		int colorStatusbar = DesignHelper.getColor(this.mActivity, "colorStatusbar");
		int colorActionbar = DesignHelper.getColor(this.mActivity, "colorActionbar");
		int colorBtnBg = DesignHelper.getColor(this.mActivity, "colorBtnBg");
		Bitmap bg = DesignHelper.getAppBG(this.mActivity);

		DesignHelper.setRelativeLayoutBG(this.mActivity, bg, this.bg_layer);
		DesignHelper.setStatusbarColor(this.mActivity, colorStatusbar);
		DesignHelper.setActionbarColor(this.mActivity, colorActionbar, this.ab);
		DesignHelper.setTextViewColor(this.mActivity, color, this.heading_text);
		DesignHelper.setFAButtonColor2(this.mActivity, colorBtnBg, this.fab);
		DesignHelper.setLinearLayoutColor(this.mActivity, colorStatusbar, this.hint_ll);
		DesignHelper.setSwipesetProgressBackgroundColor(this.mActivity, color, this.swipeContainer);
	}

	@Override
	public void onRefresh() {
		// Connectivity is checked on the UI thread before any task starts.
		Activity context = Activity_Mitarbeiter_Dokumente_Ausgang.this.mActivity;
		Boolean isInternetPresent = BackgroundHelper.getConnectivityStatus(context);
		if (isInternetPresent) {
			// The serial executor runs these tasks one at a time, because they all write the
			// same fields (jsonObj, PDMobileConfigSQL).
			new GetDataTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
		} else {
			DialogHelper.connectivityStatusDialog(this.mActivity);
			// The swipe gesture already showed the spinner, and no task will run to clear it, so
			// it is stopped here.
			this.swipeContainer.setRefreshing(false);
		}
	}

	/**
	 * Loads the list: onPreExecute shows the spinner, doInBackground runs populateDokumente off
	 * the UI thread, and onPostExecute swaps rowItems and rebuilds the adapter on the UI thread.
	 */
	class GetDataTask extends AsyncTask<Void, Void, ArrayList<DokumenteAusgangMitarbeiterListItem>> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Log.d("doInBackground", "onPreExecute");
			Activity_Mitarbeiter_Dokumente_Ausgang.this.swipeContainer.setRefreshing(true);
		}

		@Override
		protected ArrayList<DokumenteAusgangMitarbeiterListItem> doInBackground(Void... params) {
			Log.d("doInBackground", "doInBackground");
			return Activity_Mitarbeiter_Dokumente_Ausgang.this.populateDokumente();
		}

		@Override
		protected void onPostExecute(ArrayList<DokumenteAusgangMitarbeiterListItem> result) {
			super.onPostExecute(null);
			// rowItems is assigned before setDokumenteText because the new adapter is built from
			// that field.
			Activity_Mitarbeiter_Dokumente_Ausgang.this.rowItems = result;
			Activity_Mitarbeiter_Dokumente_Ausgang.this.setDokumenteText();
			Activity_Mitarbeiter_Dokumente_Ausgang.this.swipeContainer.setRefreshing(false);
		}
	}

	/**
	 * Expects params[0] as an Integer document id and params[1] as a String origin; other types
	 * throw ClassCastException in doInBackground.
	 */
	class GetDataTaskShowDokument extends AsyncTask<Object, Void, Void> {
		/**
		 * Kept in a field so onPostExecute can find the matching list row for the creation date.
		 */
		private Integer dok_id;
		@Override
		protected void onPreExecute() {
			Log.d("doInBackground", "onPreExecute");
			Activity_Mitarbeiter_Dokumente_Ausgang.this.swipeContainer.setRefreshing(true);
		}

		@Override
		protected Void doInBackground(Object... params) {
			Log.d("doInBackground", "doInBackground");
			dok_id = (Integer)params[0];
			String dok_herkunft = (String)params[1];
			Activity_Mitarbeiter_Dokumente_Ausgang.this.getDocument(dok_id, dok_herkunft);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Reads what getDocument stored during doInBackground; only the first entry is used,
			// and an empty list just clears the spinner.
			if (Activity_Mitarbeiter_Dokumente_Ausgang.this.rowItemsDokument.size() > 0) {
				DokumentItem dokument = Activity_Mitarbeiter_Dokumente_Ausgang.this.rowItemsDokument.get(0);
				String docData = dokument.getDatenBase64();
				String docName = dokument.getDocumentName();
				// Any name containing ".pdf" goes to Activity_Pdf, for example "a.pdf.txt"; the
				// check is case-sensitive, so "A.PDF" goes to DocumentHelper instead.
				if (dokument.getDocumentName().contains(".pdf")) {
					// Activity_Pdf takes the document through static fields, so they must be set
					// before the intent starts it.
					Activity_Pdf.itemDatenBase64 = docData;
					Activity_Pdf.itemName = docName;
					Activity_Pdf.itemErstelltAm = "";
					// Copies erstellt_am from the list row whose id matches; it stays "" if no row
					// matches, and a later match overwrites an earlier one.
					for (DokumenteAusgangMitarbeiterListItem row : Activity_Mitarbeiter_Dokumente_Ausgang.this.rowItems) {
						if (row.getId() == dok_id) {
							Activity_Pdf.itemErstelltAm = row.getErstelltAm();
						}
					}

					Intent intent = new Intent(Activity_Mitarbeiter_Dokumente_Ausgang.this.mActivity, Activity_Pdf.class);
					Activity_Mitarbeiter_Dokumente_Ausgang.this.mActivity.startActivityForResult(intent, 0);
				}
				else {
					// Devices below API level 29 (Q) use showDocument; 29 and above use
					// showDocument_v2.
					if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
						DocumentHelper.showDocument(Activity_Mitarbeiter_Dokumente_Ausgang.this.mActivity, docData, docName);
					}
					else {
						DocumentHelper.showDocument_v2(Activity_Mitarbeiter_Dokumente_Ausgang.this.mActivity, docData, docName);
					}
				}
			}
			// The spinner is cleared whether or not a document came back.
			Activity_Mitarbeiter_Dokumente_Ausgang.this.swipeContainer.setRefreshing(false);
			super.onPostExecute(null);
		}
	}

	/**
	 * Same fetch and parameters as GetDataTaskShowDokument, but the data always goes to a share
	 * helper; there is no PDF branch.
	 */
	class GetDataTaskShareDokument extends AsyncTask<Object, Void, Void> {
		@Override
		protected void onPreExecute() {
			Log.d("doInBackground", "onPreExecute");
			Activity_Mitarbeiter_Dokumente_Ausgang.this.swipeContainer.setRefreshing(true);
		}

		@Override
		protected Void doInBackground(Object... params) {
			Log.d("doInBackground", "doInBackground");
			Integer dok_id = (Integer)params[0];
			String dok_herkunft = (String)params[1];
			Activity_Mitarbeiter_Dokumente_Ausgang.this.getDocument(dok_id, dok_herkunft);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			if (Activity_Mitarbeiter_Dokumente_Ausgang.this.rowItemsDokument.size() > 0) {
				DokumentItem dokument = Activity_Mitarbeiter_Dokumente_Ausgang.this.rowItemsDokument.get(0);
				String docData = dokument.getDatenBase64();
				String docName = dokument.getDocumentName();
				// As in the show task, the API 29 (Q) boundary chooses between shareDocument and
				// shareDocument_v2.
				if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
					DocumentHelper.shareDocument(Activity_Mitarbeiter_Dokumente_Ausgang.this.mActivity, docData, docName);
				}
				else {
					DocumentHelper.shareDocument_v2(Activity_Mitarbeiter_Dokumente_Ausgang.this.mActivity, docData, docName);
				}
			}
			Activity_Mitarbeiter_Dokumente_Ausgang.this.swipeContainer.setRefreshing(false);
			super.onPostExecute(null);
		}
	}

	/**
	 * Sends the delete request in the background; deleteDocument's parsed list becomes the new
	 * rowItems.
	 */
	class GetDataTaskDeleteDokument extends AsyncTask<Object, Void, ArrayList<DokumenteAusgangMitarbeiterListItem>> {
		@Override
		protected void onPreExecute() {
			Log.d("doInBackground", "onPreExecute");
			Activity_Mitarbeiter_Dokumente_Ausgang.this.swipeContainer.setRefreshing(true);
		}

		@Override
		protected ArrayList<DokumenteAusgangMitarbeiterListItem> doInBackground(Object... params) {
			Log.d("doInBackground", "doInBackground");
			Integer dok_id = (Integer)params[0];
			String dok_herkunft = (String)params[1];
			return Activity_Mitarbeiter_Dokumente_Ausgang.this.deleteDocument(dok_id, dok_herkunft);
		}

		@Override
		protected void onPostExecute(ArrayList<DokumenteAusgangMitarbeiterListItem> result) {
			// The list is always redrawn, so the adapter shows the rows parsed by deleteDocument
			// whether or not the connection is still up.
			Activity_Mitarbeiter_Dokumente_Ausgang.this.rowItems = result;
			Activity_Mitarbeiter_Dokumente_Ausgang.this.setDokumenteText();
			Activity_Mitarbeiter_Dokumente_Ausgang.this.swipeContainer.setRefreshing(false);
			super.onPostExecute(null);
		}
	}

	/**
	 * Opens the config database for the stored UserName and Pass, builds the request URL, fetches
	 * JSON, closes the database and parses the "Dokumente" array into rows. A JSONException
	 * anywhere ends parsing and returns the rows gathered so far, so a reply without "Dokumente"
	 * gives an empty list.
	 */
	private ArrayList<DokumenteAusgangMitarbeiterListItem> populateDokumente() {
		ArrayList<DokumenteAusgangMitarbeiterListItem> rowItems = new ArrayList<>();

		this.PDMobileConfigSQL = new PDMobileConfigSQL(this.mActivity);
		this.PDMobileConfigSQL.open();
		String strURL = PDInternetSupport.MakeRequestURLString(this.mActivity,
				PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'"),
				PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'"),
				0);
		strURL += "&area=mitarbeiter_dokumente_gesendet&id_mitarbeiter=" + this.id_mitarbeiter;

		StringBuilder jsonResults = BackgroundHelper.getJsonResults(this.mActivity, strURL, false);
		Log.d("jsonResults.toString()", "jsonResults.toString(): " + jsonResults.toString());
		// The database is closed before parsing because it was only needed for the credentials.
		this.PDMobileConfigSQL.close();

		try {
			this.jsonObj = new JSONObject(jsonResults.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			this.jsonObj = new JSONObject(jsonResults.toString());

			JSONArray result = this.jsonObj.getJSONArray("Dokumente");

			// Each row takes its extension from dateiname via getFileExt and its origin fixed as
			// "DO".
			for (int i = 0; i < result.length(); i++) {
				// fileExt
				String fileExt;
				String itemDateiname;

				itemDateiname = result.getJSONObject(i).getString("dateiname");
				fileExt = Activity_Mitarbeiter_Dokumente_Ausgang.getFileExt(itemDateiname);

				// statusStundennachweis
				int iStatusStundennachweis=0;

				String statusStundennachweis;
				if (result.getJSONObject(i).has("StatusStundennachweis")) {
					statusStundennachweis = result.getJSONObject(i).getString("StatusStundennachweis");
					if (!statusStundennachweis.equals("")) {
						try {
							iStatusStundennachweis = Integer.parseInt(statusStundennachweis);
						} catch (NumberFormatException nfe) {
							System.out.println("NumberFormatException: " + nfe.getMessage());
						}
					}
				}

				if (iStatusStundennachweis == 0) {
					// only entries with status 0 are listed
					DokumenteAusgangMitarbeiterListItem item = new DokumenteAusgangMitarbeiterListItem(
							result.getJSONObject(i).getInt("id_Dokumente"),
							result.getJSONObject(i).getString("bezeichnung"),
							result.getJSONObject(i).getString("Importdatum"),
							result.getJSONObject(i).getString("dateiname"),
							"DO",
							fileExt,
							result.getJSONObject(i).getString("erstellt_am"),
							iStatusStundennachweis
					);
					rowItems.add(item);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return rowItems;
	}
	/**
	 * Returns the text after the last dot, so "report.v2.pdf" gives "pdf". With no dot lastIndexOf
	 * gives -1, the start becomes 0 and the whole name comes back; a trailing dot gives "".
	 */
	public static String getFileExt(String itemDateiname) {
		return itemDateiname.substring(itemDateiname.lastIndexOf(".")+1, itemDateiname.length());
	}
	/**
	 * Sends the delete for one id and origin, then parses the reply's "Dokumente" array into rows
	 * the same way populateDokumente does, and returns them as the new list.
	 */
	private ArrayList<DokumenteAusgangMitarbeiterListItem> deleteDocument(Integer dok_id, String dok_herkunft) {
		ArrayList<DokumenteAusgangMitarbeiterListItem> rowItems = new ArrayList<>();

		this.PDMobileConfigSQL = new PDMobileConfigSQL(this.mActivity);
		this.PDMobileConfigSQL.open();
		String strURL = PDInternetSupport.MakeRequestURLString(this.mActivity,
				PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'"),
				PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'"),
				0);
		strURL += "&area=mitarbeiter_dokumente_gesendet_loeschen&id_mitarbeiter=" + this.id_mitarbeiter;
		strURL += "&id_documents=" + dok_id;
		strURL += "&herkunft=" + dok_herkunft;

		StringBuilder jsonResults = BackgroundHelper.getJsonResults(this.mActivity, strURL, false);
		this.PDMobileConfigSQL.close();

		try {
			this.jsonObj = new JSONObject(jsonResults.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			this.jsonObj = new JSONObject(jsonResults.toString());

			JSONArray result = this.jsonObj.getJSONArray("Dokumente");

			for (int i = 0; i < result.length(); i++) {
				// fileExt
				String fileExt;
				String itemDateiname;

				itemDateiname = result.getJSONObject(i).getString("dateiname");
				fileExt = Activity_Mitarbeiter_Dokumente_Ausgang.getFileExt(itemDateiname);

				// statusStundennachweis
				int iStatusStundennachweis=0;

				String statusStundennachweis;
				// Unlike populateDokumente there is no has() check here, so a missing
				// StatusStundennachweis key throws and ends parsing with the rows gathered so far.
				statusStundennachweis = result.getJSONObject(i).getString("StatusStundennachweis");
				if (!statusStundennachweis.equals("")) {
					try {
						iStatusStundennachweis = Integer.parseInt(statusStundennachweis);
					} catch (NumberFormatException nfe) {
						System.out.println("NumberFormatException: " + nfe.getMessage());
					}
				}

				if (iStatusStundennachweis == 0) {
					// only entries with status 0 are listed
					DokumenteAusgangMitarbeiterListItem item = new DokumenteAusgangMitarbeiterListItem(
							result.getJSONObject(i).getInt("id_Dokumente"),
							result.getJSONObject(i).getString("bezeichnung"),
							result.getJSONObject(i).getString("Importdatum"),
							result.getJSONObject(i).getString("dateiname"),
							"DO",
							fileExt,
							result.getJSONObject(i).getString("erstellt_am"),
							iStatusStundennachweis
					);
					rowItems.add(item);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return rowItems;
	}

	/**
	 * Starting from a new empty list means a failed fetch leaves rowItemsDokument empty rather
	 * than holding an earlier document; the show and share tasks rely on that through their size
	 * check.
	 */
	private void getDocument(Integer dok_id, String dok_herkunft) {
		// fetch a single document; the name key depends on dok_herkunft ("PD" or "DO")

		this.rowItemsDokument = new ArrayList<>();

		this.PDMobileConfigSQL = new PDMobileConfigSQL(this.mActivity);
		this.PDMobileConfigSQL.open();
		String strURL = PDInternetSupport.MakeRequestURLString(this.mActivity,
				PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'"),
				PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'"),
				0);
		strURL += "&area=mitarbeiter_dokumente_gesendet_details&id_mitarbeiter=" + this.id_mitarbeiter;
		strURL += "&id_documents=" + dok_id;
		strURL += "&herkunft=" + dok_herkunft;

		StringBuilder jsonResults = BackgroundHelper.getJsonResults(this.mActivity, strURL, false);
		this.PDMobileConfigSQL.close();

		try {
			this.jsonObj = new JSONObject(jsonResults.toString());

			// The reply array is "dokument". Origin "PD" takes the name from Doc_name and "DO"
			// from dateiname; any other origin leaves the list empty.
			JSONArray result = this.jsonObj.getJSONArray("dokument");

			if (dok_herkunft.equals("PD")) {
				for (int i = 0; i < result.length(); i++) {
					DokumentItem item = new DokumentItem(
							result.getJSONObject(i).getString("Doc_name"),
							result.getJSONObject(i).getString("datenBase64")
					);
					this.rowItemsDokument.add(item);
				}
			}
			else if (dok_herkunft.equals("DO")) {
				for (int i = 0; i < result.length(); i++) {
					DokumentItem item = new DokumentItem(
							result.getJSONObject(i).getString("dateiname"),
							result.getJSONObject(i).getString("datenBase64")
					);
					this.rowItemsDokument.add(item);
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds a new adapter over rowItems on each call, enables the long-press menu, sets the empty
	 * view and installs the tap listener; it is called from onPostExecute on the UI thread.
	 */
	private void setDokumenteText() {
		this.dataAdapterDokumente = new DokumenteAusgangMitarbeiterListViewAdapter(
				this.mActivity, R.layout.layout_activity_dispo_dokumente_list_item, this.rowItems);
		this.DokumenteListView.setAdapter(this.dataAdapterDokumente);
		// Registration sends long presses on list rows to onCreateContextMenu.
		registerForContextMenu(this.DokumenteListView);
		// The empty view is shown instead of the list while the adapter has no rows.
		this.DokumenteListView.setEmptyView(this.empty);
		this.DokumenteListView.setAdapter(this.dataAdapterDokumente);
		this.DokumenteListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// A tap first checks the network through ConnectivityManager and shows an alert if
				// offline; after the permission check it checks again through BackgroundHelper
				// before starting the task.
				ConnectivityManager cm =
						(ConnectivityManager) Activity_Mitarbeiter_Dokumente_Ausgang.this.mActivity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

				NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
				boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

				if (!isConnected) {
					new AlertDialog.Builder(Activity_Mitarbeiter_Dokumente_Ausgang.this.mActivity)
							.setIcon(android.R.drawable.ic_dialog_alert)
							.setTitle(Activity_Mitarbeiter_Dokumente_Ausgang.this.getResources().getString(R.string.AlertKeineInternetverbindungTitle))
							.setMessage(Activity_Mitarbeiter_Dokumente_Ausgang.this.getResources().getString(R.string.AlertKeineInternetverbindungText)).show();
				}
				else {
					if (Activity_Mitarbeiter_Dokumente_Ausgang.this.rowItems.size() > 0) {
						Integer dok_id;
						String dok_herkunft;
						DokumenteAusgangMitarbeiterListItem datum = Activity_Mitarbeiter_Dokumente_Ausgang.this.rowItems.get(+position);
						dok_id = datum.getId();
						dok_herkunft = datum.getHerkunft();
						// Rows with id 0 are ignored on tap.
						if (dok_id != 0) {
							// read external storage
							if (BasicFunctions.checkMediaPermission(Activity_Mitarbeiter_Dokumente_Ausgang.this.mActivity)) {
								Boolean isInternetPresent = BackgroundHelper.getConnectivityStatus(Activity_Mitarbeiter_Dokumente_Ausgang.this.mActivity);
								if (isInternetPresent) {
									new GetDataTaskShowDokument().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, dok_id, dok_herkunft);
								} else {
									DialogHelper.connectivityStatusDialog(Activity_Mitarbeiter_Dokumente_Ausgang.this.mActivity);
								}
							}
						}
					}
				}
			}
		});
	}
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);

		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
		int listPosition = info.position;
		// The row at the long-pressed position decides the menu: the delete entry appears only
		// when its status is the empty string.
		String sStatus = Activity_Mitarbeiter_Dokumente_Ausgang.this.rowItems.get(listPosition).getStatus();

		menu.setHeaderTitle(this.mActivity.getResources().getString(R.string.DokOptionen));
		menu.add(0, R.id.open, 0, this.mActivity.getResources().getString(R.string.DokOeffnen));
		menu.add(0, R.id.share, 0, this.mActivity.getResources().getString(R.string.DokTeilen));
		if (sStatus.equals("")) {
			menu.add(0, R.id.delete, 0, this.mActivity.getResources().getString(R.string.DokLoeschen));
		}
	}
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		final AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		final long id = info.id;

		Integer dok_id;
		String dok_herkunft;
		// The row is looked up with the adapter item id from the menu info, cast to int, as the
		// index into rowItems.
		DokumenteAusgangMitarbeiterListItem datum = Activity_Mitarbeiter_Dokumente_Ausgang.this.rowItems.get((int) id);
		dok_id = datum.getId();
		dok_herkunft = datum.getHerkunft();

		switch (item.getItemId()) {
			case R.id.open:
				if (dok_id != 0) {
					// read external storage
					if (BasicFunctions.checkMediaPermission(Activity_Mitarbeiter_Dokumente_Ausgang.this.mActivity)) {
						Boolean isInternetPresent = BackgroundHelper.getConnectivityStatus(Activity_Mitarbeiter_Dokumente_Ausgang.this.mActivity);
						if (isInternetPresent) {
							new GetDataTaskShowDokument().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, dok_id, dok_herkunft);
						} else {
							DialogHelper.connectivityStatusDialog(Activity_Mitarbeiter_Dokumente_Ausgang.this.mActivity);
						}
					}
				}
				return true;
			case R.id.share:
				if (dok_id != 0) {
					// read external storage
					if (BasicFunctions.checkMediaPermission(Activity_Mitarbeiter_Dokumente_Ausgang.this.mActivity)) {
						Boolean isInternetPresent = BackgroundHelper.getConnectivityStatus(Activity_Mitarbeiter_Dokumente_Ausgang.this.mActivity);
						if (isInternetPresent) {
							new GetDataTaskShareDokument().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, dok_id, dok_herkunft);
						} else {
							DialogHelper.connectivityStatusDialog(Activity_Mitarbeiter_Dokumente_Ausgang.this.mActivity);
						}
					}
				}
				return true;
			// Delete checks only a nonzero id and connectivity; unlike open and share it skips the
			// media permission check.
			case R.id.delete:
				if (dok_id != 0) {
					Boolean isInternetPresent = BackgroundHelper.getConnectivityStatus(Activity_Mitarbeiter_Dokumente_Ausgang.this.mActivity);
					if (isInternetPresent) {
						new GetDataTaskDeleteDokument().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, dok_id, dok_herkunft);
					} else {
						DialogHelper.connectivityStatusDialog(Activity_Mitarbeiter_Dokumente_Ausgang.this.mActivity);
					}
				}
				return true;
		}
		return super.onContextItemSelected(item);
	}

	@Override
	public void onClick(View v) {
		// The add button opens Activity_Mitarbeiter_Dokumente_Edit; coming back here triggers
		// onResume, which reloads the list.
		if(v.getId() == R.id.fab_add) {
			Intent myIntent = new Intent();
			myIntent.setClass(mActivity, Activity_Mitarbeiter_Dokumente_Edit.class);
			myIntent.putExtra("from", "activity_main");
			startActivityForResult(myIntent, 0);
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		// With a login id of 0 nothing is loaded, and the list keeps whatever it showed before.
		if (this.id_mitarbeiter != 0) {
			// reload the list when returning to this activity
			this.swipeContainer.post(new Runnable() {
				@Override
				public void run() {
					Activity context = Activity_Mitarbeiter_Dokumente_Ausgang.this.mActivity;
					Boolean isInternetPresent = BackgroundHelper.getConnectivityStatus(context);
					if (isInternetPresent) {
						new GetDataTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
					} else {
						DialogHelper.connectivityStatusDialog(Activity_Mitarbeiter_Dokumente_Ausgang.this.mActivity);
					}
				}
			});
		}
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		// switch language
		super.attachBaseContext(LocaleHelper.onAttach(newBase));
	}

	/**
	 * Left empty as the interface requires; list taps are handled by the listener set in
	 * setDokumenteText.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	}
}
