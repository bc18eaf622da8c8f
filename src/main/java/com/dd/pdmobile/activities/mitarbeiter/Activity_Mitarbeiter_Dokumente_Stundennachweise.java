/*
 * Shows the logged-in employee's time-sheet documents from the server and lets the user open,
 * share or edit them. onResume and swipe-to-refresh start GetDataTask, whose background step
 * populateDokumente builds a request from stored credentials and keeps only entries with status
 * -1, 1 or 2. Its onPostExecute stores the result in rowItems, and setDokumenteText binds that
 * list to the view. Row taps and context menu items start GetDataTaskShowDokument or
 * GetDataTaskShareDokument, which fetch the file content through getDocument and pass it to
 * Activity_Pdf or DocumentHelper. A one-entry navigation drawer leads to the employee main menu,
 * and the options menu offers info screens, settings, full update and logout.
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
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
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
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_AppInfo;
import com.dd.pdmobile.activities.Activity_DevInfo;
import com.dd.pdmobile.activities.Activity_Pdf;
import com.dd.pdmobile.activities.Activity_Pref;
import com.dd.pdmobile.adapters.DokumenteStundennachweiseListViewAdapter;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//
// Diese Activity zeigt die Stundennachweise des angemeldeten Mitarbeiters
//

public class Activity_Mitarbeiter_Dokumente_Stundennachweise extends AppCompatActivity 
		implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, View.OnClickListener{
	
	public static String[] menuItemNameList;
	public static int[] menuItemImageList;
	public static String[] menuItemImageTagList;
	
	private PDMobileConfigSQL PDMobileConfigSQL;
	private Activity mActivity;
	private ArrayList<Integer> drawerIconsArray;
	private ArrayList<String> drawerTagsArray;
	private ArrayList<String> drawerTitlesArray;
	/**
	 * Written on the background thread by populateDokumente each time it parses a response.
	 */
	private JSONObject jsonObj;
	private View empty;
	private LinearLayout hint_ll;
	
	private ListView DokumenteListView;
	
	/**
	 * Row maps for the drawer's SimpleAdapter, one per drawer entry, each keyed by TAB, ICON and
	 * COUNT.
	 */
	private List<HashMap<String, String>> mList;
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private ActionBarDrawerToggle mDrawerToggle;
	private SimpleAdapter mAdapter;
	private static final String HTTPS = "https://";
	private static final String HTTP = "http://";
	private ImageView icon_share_iv;
	/**
	 * Employee id sent with every request; onResume treats 0 as no logged-in employee and loads
	 * nothing.
	 */
	private Integer id_mitarbeiter;
	/**
	 * Null until the first GetDataTask finishes, then replaced as a whole on the UI thread; row
	 * clicks, the context menu and the PDF date lookup all index into it.
	 */
	private ArrayList<DokumenteAusgangMitarbeiterListItem> rowItems;
	private DokumenteStundennachweiseListViewAdapter dataAdapterDokumente;
	/**
	 * Map keys shared by the drawer rows and the keys array in onCreate, so both must use the same
	 * strings.
	 */
	private final String TAB = "tab";
	private final String ICON = "icon";
	private final String COUNT = "count";
	private SwipeRefreshLayout swipeContainer;
	private RelativeLayout bg_layer;
	private ActionBar ab;
	private TextView heading_text, toolbarTitle, toolbarSubtitle;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // requestFeature has to run before setContentView, because Android rejects window features
        // once content has been set.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		setContentView(R.layout.layout_activity_mitarbeiter_stundennachweise);
		Toolbar tool_bar = findViewById(R.id.tool_bar);
		tool_bar.setContentInsetStartWithNavigation(0);
		setSupportActionBar(tool_bar);
		ab = getSupportActionBar();
		ab.hide();
		ab.setDisplayUseLogoEnabled(true);
		ab.setDisplayShowHomeEnabled(true);
		ab.setHomeButtonEnabled(true);
		ab.setDisplayHomeAsUpEnabled(true);
		ab.show();

		mActivity	= this;
		// This local copy only feeds the name lookup for toolbar and drawer header; the field used
		// for requests is assigned later in onCreate.
		int id_mitarbeiter = BasicFunctions.getIdLoginMitarbeiter(this);
		HashMap<String, String> mitarbeiter = BasicFunctions.populateMitarbeiter(mActivity, id_mitarbeiter);
		toolbarTitle		= tool_bar.findViewById(R.id.toolbar_title);
		toolbarSubtitle		= tool_bar.findViewById(R.id.toolbar_subtitle);
		toolbarTitle.setText(getResources().getString(R.string.IhreStundennachweise));
		toolbarSubtitle.setText(mitarbeiter.get("firstname") + " " + mitarbeiter.get("lastname"));
		bg_layer	= findViewById(R.id.bg_layer);
		heading_text = findViewById(R.id.heading_text);
		hint_ll 		= 	findViewById(R.id.hint_ll);
		mDrawerLayout	= findViewById(R.id.drawer_layout);
		mDrawerList		= findViewById(R.id.left_drawer);
		mList 			= new ArrayList<HashMap<String, String>>();
		drawerTitlesArray	= new ArrayList<String>();
		drawerIconsArray	= new ArrayList<Integer>();
		drawerTagsArray		= new ArrayList<String>();
		// The drawer has a single entry, and selectItem matches its tag "hauptmenu". Title, icon
		// and tag must be added at the same index in all three lists.
		drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));				drawerIconsArray.add(R.drawable.ic_action_overflow);		drawerTagsArray.add("hauptmenu");
		
		mDrawerLayout	= findViewById(R.id.drawer_layout);
		mDrawerList		= findViewById(R.id.left_drawer);
		mList 			= new ArrayList<HashMap<String, String>>();
		
		// Builds one row per drawer entry. The icon resource id is stored as a string because
		// SimpleAdapter binds only strings, and it treats a numeric string bound to an ImageView
		// as a resource id.
		for(int i = 0; i < drawerTitlesArray.size(); i++){
			HashMap<String, String> hashMap = new HashMap<String, String>();
			hashMap.put(TAB, drawerTitlesArray.get(i));
			// The badge count comes from getNewItemsCount and is looked up by the displayed title.
			String count = BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity);				
			hashMap.put(COUNT, count);
			hashMap.put(ICON, Integer.toString(drawerIconsArray.get(i)));
			mList.add(hashMap);
		}

		String[] keys = { ICON, TAB, COUNT };

		// ids pair with keys by position: ICON fills item_icon, TAB fills item_text and COUNT
		// fills count.
		int[] ids 								= { R.id.item_icon, R.id.item_text, R.id.count };

		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
		mAdapter 								= new SimpleAdapter(
				this, 
				mList, 
				PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), 
				keys, 
				ids);
		mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
		mDrawerToggle 							= new ActionBarDrawerToggle(
				this,												/* Host Activity */
				mDrawerLayout,										/* DrawerLayout object */
				R.string.app_name,	                                /* "open drawer" description for accessibility */
				R.string.app_name) {                               	/* "close drawer" description for accessibility */
			
			@Override
			public void onDrawerClosed(View view) {
				// Rebuilds the options menu after the drawer changes state.
				invalidateOptionsMenu();
			}
			
			@Override
			public void onDrawerOpened(View drawerView) {
				invalidateOptionsMenu();
			}

		};
		
		// syncState is posted so the toggle's indicator is updated only after the drawer layout
		// has been attached.
		mDrawerLayout.post(new Runnable() {
			@Override
			public void run() {
				mDrawerToggle.syncState();					
			}
		});
		mDrawerLayout.addDrawerListener(mDrawerToggle);
		
		// inflate header and set text
		ViewGroup viewGroup 	= (ViewGroup) getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);
		TextView email_tv 		= viewGroup.findViewById(R.id.header_email);
		TextView name_tv 		= viewGroup.findViewById(R.id.header_name);
		name_tv.setText(mitarbeiter.get("firstname") + " " + mitarbeiter.get("lastname"));
		email_tv.setText(BasicFunctions.cutString(mitarbeiter.get("email"), 25));
		
		// The header is added before setAdapter and cannot be selected. It shifts drawer positions
		// by one, which DrawerItemClickListener and selectItem correct.
		mDrawerList.addHeaderView(viewGroup, null, false);
		
		mDrawerList.setAdapter(mAdapter);
		
		DokumenteListView = findViewById(R.id.docList);
		empty = findViewById(R.id.empty);
		
		icon_share_iv = findViewById(R.id.icon_share);
		
		// Swipe to Refresh
		swipeContainer = findViewById(R.id.swipeContainer);
		swipeContainer.setOnRefreshListener(this);
		// White spinner arrow; its background colour is set later in setAppDesign.
		swipeContainer.setColorSchemeResources(android.R.color.white);	
		
		// Field used in request URLs and by the check in onResume.
		this.id_mitarbeiter 	= BasicFunctions.getIdLoginMitarbeiter(mActivity);
		
		// setAppDesign uses bg_layer, heading_text, hint_ll, swipeContainer and ab, so it must
		// stay after they are looked up.
		setAppDesign();
	}
	
	@Override
	public void onSaveInstanceState(Bundle state) {
		super.onSaveInstanceState(state);
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.dispo_mitarbeiter, menu);
		
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
			// only if Drawer is opened
			if (mDrawerToggle.onOptionsItemSelected(item)) {  
				return true;  
			}
		switch(item.getItemId())
		{
		/*App Infos*/ case R.id.appInfo:
			Intent intent2 = new Intent();
			intent2.setClass(mActivity, Activity_AppInfo.class);
			intent2.putExtra("from", "activity_main");
			startActivityForResult(intent2, 0);
			return true;
		/*Entwickler Info*/ case R.id.entwicklerInfo:
			Intent intentEI = new Intent();
			intentEI.setClass(mActivity, Activity_DevInfo.class);
			intentEI.putExtra("from", "activity_main");
			startActivityForResult(intentEI, 0);
			return true;
		/*Datenschutz*/ case R.id.help:
			openBrowser(this, getResources().getString(R.string.datenschutz_link));
			return true;
		/*Vollupdate*/ case R.id.sync:
			// Sets the shared static flag before the dialog opens. This case breaks instead of
			// returning, so the method ends with the superclass result.
			PDInternetSupport.mForceFullUpdate = true;
			DialogHelper.fullUpdateDialog2(mActivity);
			break;
		/*Logout*/ case R.id.logout:
			BasicFunctions.btnAbmeldenClicked(mActivity);
			return true;
		/*Einstellungen*/ case R.id.preferences:
			Intent intent1 = new Intent();
			intent1.setClass(mActivity, Activity_Pref.class);
			intent1.putExtra("from", "activity_main");
			startActivityForResult(intent1, 0);
			return true;		
		}
		return super.onOptionsItemSelected(item);
	}
	
	public static void openBrowser(Context context, String url) {
        if (!url.startsWith(HTTP) && !url.startsWith(HTTPS)) {
            url = HTTP + url;
        }

        context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), "Chose browser"));
    }
	
	/**
	 * Empty; document rows get their own listener in setDokumenteText.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}
	
	private class DrawerItemClickListener implements ListView.OnItemClickListener {
		
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// position 0 is the drawer header
			selectItem(position - 1);
		}
	}
	
	/**
	 * position is the drawer index without the header. The "hauptmenu" tag starts
	 * Activity_MainMenu_Mitarbeiter, and adding 1 back marks the matching visible row as checked.
	 */
	private void selectItem(int position) {		
		if (position <= drawerTagsArray.size()) {	
			if (drawerTagsArray.get(position).equals("hauptmenu")) {
				Intent intent = new Intent();
				intent.setClass(mActivity, Activity_MainMenu_Mitarbeiter.class);
				intent.putExtra("from", "activity_kunden");
				startActivityForResult(intent, 0);
			}
		}			
		mDrawerList.setItemChecked(position + 1, true);
	}
	
	/**
	 * Example: ("Stundennachweis", 5) gives "Stund..."; an empty string or one no longer than
	 * maxLength comes back unchanged.
	 */
	public String cutString(String stringToTrunc, int maxLength){
		String truncatedString;
		if(stringToTrunc.length() == 0){
			truncatedString = stringToTrunc;
		}
		else if(stringToTrunc.length() > maxLength)
			truncatedString = stringToTrunc.substring(0, Math.max(maxLength, 0)) + "...";
		else
			truncatedString = stringToTrunc;
		return truncatedString;
	}	
	
	@Override
	public void onRefresh() {
		// When offline no task runs, so the spinner started by the swipe gesture has to be stopped
		// here.
		if(BackgroundHelper.getConnectivityStatus(mActivity))
			new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		else{
			DialogHelper.connectivityStatusDialog(mActivity);						
			swipeContainer.setRefreshing(false);
		}
	}
	
	/**
	 * doInBackground only builds the new list. rowItems and the adapter are replaced in
	 * onPostExecute because the list and views may only be touched on the UI thread.
	 */
	class GetDataTask extends AsyncTask<Void, Void, ArrayList<DokumenteAusgangMitarbeiterListItem>> {	

		@Override
		protected ArrayList<DokumenteAusgangMitarbeiterListItem> doInBackground(Void... params) {
			Log.d("doInBackground", "doInBackground");
			return populateDokumente();
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Log.d("doInBackground", "onPreExecute");
			swipeContainer.setRefreshing(true);
		}

		@Override
		protected void onPostExecute(ArrayList<DokumenteAusgangMitarbeiterListItem> result) {
			super.onPostExecute(null);			
			rowItems = result;
			setDokumenteText();
			swipeContainer.setRefreshing(false);
		}		
	}	
	
	/**
	 * Runs on the background thread of GetDataTask and returns a new list for onPostExecute. If
	 * the response cannot be parsed, the list stays empty and the empty view is shown.
	 */
	private ArrayList<DokumenteAusgangMitarbeiterListItem> populateDokumente() {

		// Filled only with entries that pass the status filter below.
		ArrayList<DokumenteAusgangMitarbeiterListItem> items = new ArrayList<DokumenteAusgangMitarbeiterListItem>(); // Empfangene Dokumente (Herkunft=DO)

		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();		
		// User name and password come from tbl_Config and go into the base request URL. The area
		// parameter selects this employee's sent documents.
		String uName 				= PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
		String uPass				= PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");	
		String url_tbl_mitarbeiter 	= PDInternetSupport.MakeRequestURLString(mActivity, uName, uPass, 0);
		url_tbl_mitarbeiter += "&area=mitarbeiter_dokumente_gesendet&id_mitarbeiter=" + id_mitarbeiter;
		StringBuilder jsonResults 	= BackgroundHelper.getJsonResults(mActivity, url_tbl_mitarbeiter, false);
		// The database is only needed for the credentials, so it is closed before the response is
		// parsed.
		PDMobileConfigSQL.close();	
		try {
			jsonObj = new JSONObject(jsonResults.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}	
		
		try {
			jsonObj = new JSONObject(jsonResults.toString());
			JSONArray jsonArray = jsonObj.getJSONArray("Dokumente"); 
			for(int i = 0; i < jsonArray.length(); i++){
 
				// The format is the text after the last dot of the file name, via getFileExt.
				String format = getFileExt(jsonArray.getJSONObject(i).getString("dateiname"));
				String statusStundennachweis = jsonArray.getJSONObject(i).getString("StatusStundennachweis");
				// Status example: "2" parses to 2 and is kept; "" or "x" leaves 0 and the entry is
				// dropped, as is "3".
				int status = 0;
				if (!statusStundennachweis.equals("")) {
					try {
						status = Integer.parseInt(statusStundennachweis);
					} catch (NumberFormatException e) {
						System.out.println("NumberFormatException: " + e.getMessage( ));
					}
				}
				
				if (status == -1 || status == 1 || status == 2) {
				
					// Every row is tagged "DO", so getDocument later reads the name from
					// "dateiname".
					DokumenteAusgangMitarbeiterListItem rowItem = new DokumenteAusgangMitarbeiterListItem(jsonArray.getJSONObject(i).getInt("id_Dokumente"),
								jsonArray.getJSONObject(i).getString("bezeichnung"),
								jsonArray.getJSONObject(i).getString("Importdatum"),
								jsonArray.getJSONObject(i).getString("dateiname"),
								"DO",
								format,
								jsonArray.getJSONObject(i).getString("erstellt_am"),
								status);  
					items.add(rowItem);
				} 
			}			
		} 
		catch (JSONException e1) {e1.printStackTrace();}		
		return items;
	}	
	
	/**
	 * Examples: "nachweis_05.pdf" gives "pdf" and "a.b.docx" gives "docx". With no dot,
	 * lastIndexOf returns -1 and the whole string comes back.
	 */
	public static String getFileExt(String s) {
        int i = s.lastIndexOf(".");
        return s.substring(i + 1, s.length());
    }
	
	/**
	 * Opens one document. It expects params as (Integer id, String herkunft), the order every
	 * caller passes.
	 */
	class GetDataTaskShowDokument extends AsyncTask<Object, Void, Void> {	
		private Integer id_Dokumente;
		private List<DokumentItem> rowItemsDokument;

		@Override
		protected Void doInBackground(Object... params) {
			Log.d("doInBackground", "doInBackground");
			// The id is kept in a field so onPostExecute can look up the matching row's creation
			// date.
			id_Dokumente = (Integer) params[0];
			String herkunft = (String) params[1];
			rowItemsDokument = getDocument(id_Dokumente, herkunft);			 			
			return null;	
		}

		@Override
		protected void onPreExecute() {
			Log.d("doInBackground", "onPreExecute");
			swipeContainer.setRefreshing(true);
		}

		@Override
		protected void onPostExecute(Void result) {
			// Only the first returned item is shown; an empty result just stops the spinner.
			if(rowItemsDokument.size() > 0){
				DokumentItem doku_item = rowItemsDokument.get(0);
				String data = doku_item.getDatenBase64();
				String doc_name = doku_item.getDocumentName();
				
				// Any name containing ".pdf" goes to Activity_Pdf. The static fields are set
				// before the activity starts because it reads its data from them.
				if (doku_item.getDocumentName().contains(".pdf")) {
					Activity_Pdf.itemDatenBase64 = data;
					Activity_Pdf.itemName = doc_name;
					Activity_Pdf.itemErstelltAm = "";
					// Looks up the creation date in rowItems by id. If several rows match the last
					// one wins, and with no match it stays "".
					for (DokumenteAusgangMitarbeiterListItem row : rowItems) {
						if (row.getId() == id_Dokumente) {
							Activity_Pdf.itemErstelltAm = row.getErstelltAm();
						}
					}
					Intent intent = new Intent(mActivity, Activity_Pdf.class);
					mActivity.startActivityForResult(intent, 0);
				}
				else {
					// Below Android 10 (Q) showDocument is used, otherwise showDocument_v2.
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
						DocumentHelper.showDocument(mActivity, data, doc_name);
					}
					else {
						DocumentHelper.showDocument_v2(mActivity, data, doc_name);
					}
				}
			}
			// Runs whether or not a document came back, so the spinner always stops.
			swipeContainer.setRefreshing(false);
			super.onPostExecute(null);
		}			
	}	
	
	/**
	 * Shares one document and takes the same (Integer id, String herkunft) params as
	 * GetDataTaskShowDokument.
	 */
	class GetDataTaskShareDokument extends AsyncTask<Object, Void, Void> {	
		private List<DokumentItem> rowItemsDokument;

		@Override
		protected Void doInBackground(Object... params) {	
			Log.d("doInBackground", "doInBackground");
			Integer id_Dokumente = (Integer) params[0];
			String herkunft = (String) params[1];
			rowItemsDokument = getDocument(id_Dokumente, herkunft);			
			return null;	
		}

		@Override
		protected void onPreExecute() {
			Log.d("doInBackground", "onPreExecute");
			swipeContainer.setRefreshing(true);
		}

		@Override
		protected void onPostExecute(Void result) {	
			if(rowItemsDokument.size() > 0){
				DokumentItem doku_item = rowItemsDokument.get(0);
				String data = doku_item.getDatenBase64();
				String doc_name = doku_item.getDocumentName();
				
				// Same Android 10 (Q) split as for showing: shareDocument below it,
				// shareDocument_v2 from it on.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
					DocumentHelper.shareDocument(mActivity, data, doc_name);
				}
				else {
					DocumentHelper.shareDocument_v2(mActivity, data, doc_name);
				}				
			}
			swipeContainer.setRefreshing(false);
			super.onPostExecute(null);
		}			
	}
	
	/**
	 * Always returns a fresh list, so each task keeps its own. "PD" reads the name from
	 * "Doc_name" and "DO" reads it from "dateiname". Any other herkunft leaves the list empty.
	 */
	private List<DokumentItem> getDocument(Integer id_Dokumente, String herkunft) {
		
		List<DokumentItem> rowItemsDokument = new ArrayList<DokumentItem>();
		// This local instance shadows the field, so this call never touches the connection
		// populateDokumente uses.
		PDMobileConfigSQL PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();		
		
		String uName 				= PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
		String uPass				= PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");	
		String url_tbl_dokumente 	= PDInternetSupport.MakeRequestURLString(mActivity, uName, uPass, 0);
		// The details request adds the document id and herkunft to the same base URL and
		// credentials.
		url_tbl_dokumente += "&area=mitarbeiter_dokumente_gesendet_details&id_mitarbeiter=" + id_mitarbeiter + "&id_documents=" + id_Dokumente + "&herkunft=" + herkunft;
		StringBuilder jsonResults_dokumente = BackgroundHelper.getJsonResults(mActivity, url_tbl_dokumente, false);
		PDMobileConfigSQL.close();	
		
		try {
			JSONObject jsonObj = new JSONObject(jsonResults_dokumente.toString());
			JSONArray jsonArray = jsonObj.getJSONArray("dokument"); 
			
			if(herkunft.equals("PD")){
				for(int i = 0; i < jsonArray.length(); i++){
					DokumentItem rowItem = new DokumentItem(jsonArray.getJSONObject(i).getString("Doc_name"),
								jsonArray.getJSONObject(i).getString("datenBase64"));   
					rowItemsDokument.add(rowItem); 
				} 
			}
			else if(herkunft.equals("DO")){
				for(int i = 0; i < jsonArray.length(); i++){
					DokumentItem rowItem = new DokumentItem(jsonArray.getJSONObject(i).getString("dateiname"),
								jsonArray.getJSONObject(i).getString("datenBase64"));   
					rowItemsDokument.add(rowItem); 
				}
			}
		} catch (JSONException e1) {e1.printStackTrace();}			
		return rowItemsDokument;
	}	

	
	/**
	 * Runs on the UI thread after each load and creates a new adapter over the current rowItems.
	 * It registers the long-press context menu and shows the empty view when rowItems is empty.
	 */
	private void setDokumenteText(){
		dataAdapterDokumente = new DokumenteStundennachweiseListViewAdapter(mActivity, R.layout.layout_activity_dispo_dokumente_list_item, rowItems);				
		DokumenteListView.setAdapter(dataAdapterDokumente);					
		registerForContextMenu(DokumenteListView);
		DokumenteListView.setEmptyView(empty);
				
		DokumenteListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {	    	
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,	long id) {				

				// Two checks run: offline per ConnectivityManager shows the alert below, then
				// BackgroundHelper is asked again before the task starts.
				ConnectivityManager cm = (ConnectivityManager)mActivity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = cm.getActiveNetworkInfo();
				if (netInfo != null && netInfo.isConnected()){

					// position indexes rowItems directly, since this list has no header view.
					if(rowItems.size()>0){
						DokumenteAusgangMitarbeiterListItem rowItem = rowItems.get(position);
						Integer id_Dokumente 	= rowItem.getId();
						String herkunft			= rowItem.getHerkunft();

						// Rows with id 0 do nothing on tap.
						if(id_Dokumente != 0){				    		
							// When checkMediaPermission returns false, nothing starts from this
							// tap.
							if (BasicFunctions.checkMediaPermission(mActivity)) {
								if(BackgroundHelper.getConnectivityStatus(mActivity))
									new GetDataTaskShowDokument().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, id_Dokumente, herkunft);
								else
									DialogHelper.connectivityStatusDialog(mActivity);			
							} 
						}
					}
				}
				else{
					new AlertDialog.Builder(mActivity)
					.setIcon(android.R.drawable.ic_dialog_alert)
					.setTitle(getResources().getString(R.string.AlertKeineInternetverbindungTitle))
					.setMessage(getResources().getString(R.string.AlertKeineInternetverbindungText))
					.show();
				}  						
			}
		});
	}	
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);		
		
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
		int position = info.position;
		// The bounds check means a position outside rowItems produces no menu items.
		if(rowItems.size() > position) {
			DokumenteAusgangMitarbeiterListItem selectedItem = rowItems.get(position);			
			String status = selectedItem.getStatus();
			menu.setHeaderTitle(mActivity.getResources().getString(R.string.DokOptionen));
			menu.add(0, R.id.open, 0, mActivity.getResources().getString(R.string.SNOeffnen));
			menu.add(0, R.id.share, 0, mActivity.getResources().getString(R.string.SNTeilen));
			
			// Edit is offered only when getStatus returns an empty string; open and share are
			// always offered.
			if (status.equals("")) {
				menu.add(0, R.id.edit, 0, mActivity.getResources().getString(R.string.SNBearbeiten));
			}
		}
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// info.id is taken as the index into rowItems for every action below.
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		long id = info.id;		
		
		DokumenteAusgangMitarbeiterListItem selectedItem = rowItems.get((int) id);	
		Integer id_Dokumente = selectedItem.getId();
		String herkunft = selectedItem.getHerkunft();
		String doc_dateiname = selectedItem.getDocumentName();
		String format = selectedItem.getFormat();
		
		switch (item.getItemId()) {
		
		case R.id.open:
			if(id_Dokumente != 0){				
				if (BasicFunctions.checkMediaPermission(mActivity)) {
					if(BackgroundHelper.getConnectivityStatus(mActivity))
						new GetDataTaskShowDokument().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, id_Dokumente, herkunft);
					else
						DialogHelper.connectivityStatusDialog(mActivity);							
				}
			}	
			return true;
			
		case R.id.edit:
			if(id_Dokumente != 0){	
				Intent intent = new Intent();
				intent.setClass(mActivity, Activity_Mitarbeiter_Dokumente_Stundennachweise_Edit.class);
				intent.putExtra("from", "activity_main");
				// The selected row travels as the "DOC_ITEM" extra, which putExtra accepts only
				// for a Serializable or Parcelable value.
				intent.putExtra("DOC_ITEM", selectedItem);
				startActivityForResult(intent, 0);				
			}
			return true;
			
		case R.id.share:
			if(id_Dokumente != 0){	
				if (BasicFunctions.checkMediaPermission(mActivity)) {
					if(BackgroundHelper.getConnectivityStatus(mActivity))
						new GetDataTaskShareDokument().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, id_Dokumente, herkunft);
					else
						DialogHelper.connectivityStatusDialog(mActivity);		
				}
			}
			return true;

		default:
			return super.onContextItemSelected(item);
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();	

		// Angemeldeter Mitarbeiter?
		if(id_mitarbeiter != 0){
			// The load is queued on the view's message queue, so it runs after onResume returns.
			// It repeats on every resume, including returns from Activity_Pdf or the edit screen,
			// which reloads the list.
			swipeContainer.post(new Runnable() {
				@Override
				public void run() {
					if(BackgroundHelper.getConnectivityStatus(mActivity))
						new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
					else
						DialogHelper.connectivityStatusDialog(mActivity);						
				}
			});
			
		}
	}
	
	/**
	 * Colours are fetched by name from DesignHelper. The status bar colour is reused for the hint
	 * strip, and the primary colour is used for the heading and the swipe spinner background.
	 */
	private void setAppDesign() {	
		int color_primary = DesignHelper.getColor(mActivity, "colorPrimary");
		int color_statusbar = DesignHelper.getColor(mActivity, "colorStatusbar");
		int color_actionbar = DesignHelper.getColor(mActivity, "colorActionbar");
		Bitmap app_bg_background = DesignHelper.getAppBG(mActivity);
		
		// FillDesign
		DesignHelper.setRelativeLayoutBG(mActivity, app_bg_background, bg_layer);
		DesignHelper.setStatusbarColor(mActivity, color_statusbar);
		DesignHelper.setActionbarColor(mActivity, color_actionbar, ab);
		DesignHelper.setTextViewColor(mActivity, color_primary, heading_text);
		DesignHelper.setLinearLayoutColor(mActivity, color_statusbar, hint_ll);
		DesignHelper.setSwipesetProgressBackgroundColor(mActivity, color_primary, swipeContainer);
	}

	@Override
	protected void attachBaseContext(Context base) {
		// The base context passes through LocaleHelper.onAttach before it is attached, so
		// resources loaded through this activity come from the context that helper returns.
		super.attachBaseContext(LocaleHelper.onAttach(base));
	}

	@Override
	public void onClick(View arg0) {
	}
}
