/*
 * Shows the user's incoming messages as a paged list with pull-to-refresh, plus a navigation
 * drawer leading to the main menu, the outbox and the favourites. The list also has a
 * confirmation-status filter and a long-press favourite toggle. Every load runs through
 * GetDataTask: its background step NachrichtenFromSearch reads the stored credentials, requests
 * one page of JSON and turns it into InfoListItem rows, and its onPostExecute swaps those rows
 * into the adapter. onResume, pull-to-refresh, the filter spinner, push-message updates and the
 * favourite actions reset LastShowedInfo to 0 and fetch the first page. Only EndlessScrollListener
 * sets LastShowedInfo to the last row's id, to fetch the next page. LastShowedInfo, InfosGesamt,
 * mitarbeiterStatusChoice and the …Old lists carry state from one load to the next and are shared
 * between the UI thread and the task.
 */
package com.dd.pdmobile.activities.mitarbeiter;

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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_AppInfo;
import com.dd.pdmobile.activities.Activity_DevInfo;
import com.dd.pdmobile.activities.Activity_Pref;
import com.dd.pdmobile.adapters.InfoListViewAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.models.InfoListItem;
import com.dd.pdmobile.notification.MyFirebaseMessagingService;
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
 * Acts as its own listener for pull-to-refresh, for taps on message rows and for clicks on the add
 * button and the heading text; the drawer and the spinner get separate listener objects.
 */
public class Activity_Mitarbeiter_Nachrichten_Eingang_List extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, View.OnClickListener {

	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private ActionBarDrawerToggle mDrawerToggle;
	/**
	 * Drawer rows, one map per entry, keyed by TAB, ICON and COUNT so the SimpleAdapter can bind
	 * them to the row views.
	 */
	private ArrayList<HashMap<String, String>> mList;
	private RelativeLayout bg_layer;
	private FloatingActionButton fab;
	private AppCompatActivity mActivity;
	private SimpleAdapter mAdapter;
	private ActionBar ab;	
	private View empty;
	
	private InfoListViewAdapter dataAdapterInfos;
	private ListView InfosListView;
    private TextView nachrichten_heading_text;

	/**
	 * Parallel lists: index i of the titles, icons and tags describes drawer entry i, and
	 * selectItem picks the target activity by the tag at that index.
	 */
	private ArrayList<String> drawerTitlesArray;
	private ArrayList<Integer> drawerIconsArray;
	private ArrayList<String> drawerTagsArray;
	
	private TextView toolbarTitle;
	private TextView toolbarSubtitle;
	
	private SwipeRefreshLayout swipeContainer;
	
	private static final String LOG_TAG = "Datenabruf Autocompleter";
	private static final String HTTP = "http://";
	private static final String HTTPS = "https://";
	/**
	 * Page size, sent as the "deliver" parameter of each request.
	 */
	private Integer AnzahlInfosToDeliver = 20;
	/**
	 * 0 asks for the first page; any other value is the id of the last row shown and asks for the
	 * rows after it. It also decides whether NachrichtenFromSearch puts the earlier rows in front
	 * of the new ones.
	 */
	private Integer LastShowedInfo = 0;
	/**
	 * Total count reported by the server; it is shown in the title and compared with the row count
	 * to decide whether another page exists.
	 */
	private Integer InfosGesamt = 0;

	/**
	 * Opened and closed inside each NachrichtenFromSearch call, only to read the stored
	 * credentials.
	 */
	private PDMobileConfigSQL PDMobileConfigSQL;
	public String lastname;
	public String firstname;
	public String email;
	/**
	 * Snapshot of the last successful parse (headlines, ids and rows at matching indexes), kept so
	 * that the next page can be appended to it.
	 */
	private ArrayList<String> resultListEinsaetzeOld = null;
	private ArrayList<Integer> iDListEinsaetzeOld = null;
	private ArrayList<String> resultListEinsaetze = null;
	/**
	 * Row ids in list order; the scroll listener reads the last one to ask for the next page.
	 */
	private ArrayList<Integer> iDListEinsaetze = null;
	private ArrayList<InfoListItem> rowItemsOld;
	private List<InfoListItem> rowItems = null;

	private final String TAB = "tab";
	private final String ICON = "icon";
	private final String COUNT = "count";
	private Spinner spinnerStatus;
	
	/**
	 * Stays false until the first GetDataTask has finished. This stops a spinner selection
	 * callback that arrives before then from starting a second load.
	 */
	private boolean startLoading = false;
	/**
	 * Sent as confirmStatus: "" for all messages, or "-1" / "1" as picked in the spinner.
	 */
	private String mitarbeiterStatusChoice = "";
	
	@Override
	public void onCreate(Bundle savedInstanceState)	{

		super.onCreate(savedInstanceState);
		
		// Window features must be requested before setContentView, or the call throws.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		
		this.setContentView(R.layout.layout_activity_mitarbeiter_nachrichten_list);
		
		final Toolbar toolbar = findViewById(R.id.tool_bar);
		toolbar.setContentInsetStartWithNavigation(0);
		this.setSupportActionBar(toolbar);
		this.ab = getSupportActionBar();
		ab.hide();
		ab.setDisplayUseLogoEnabled(true);
		ab.setDisplayShowHomeEnabled(true);
		ab.setHomeButtonEnabled(true);
		ab.setDisplayHomeAsUpEnabled(true);		
		ab.show();		
		
		this.mActivity = this;
		
		// The returned map supplies "firstname", "lastname" and "email" for the toolbar subtitle
		// and the drawer header.
		int iDlogin = BasicFunctions.getIdLoginMitarbeiter(this);
		HashMap<String, String> userDetail = BasicFunctions.populateMitarbeiter(this.mActivity, iDlogin);
		
		this.toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
		this.toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);
		
		this.toolbarTitle.setText(getResources().getString(R.string.NachrichtenEingang));
		this.toolbarSubtitle.setText(userDetail.get("firstname")+" " +userDetail.get("lastname"));
		
		this.bg_layer = findViewById(R.id.bg_layer);
        this.nachrichten_heading_text = findViewById(R.id.nachrichten_heading_text);
        this.nachrichten_heading_text.setOnClickListener(this);
		
		this.mDrawerLayout = findViewById(R.id.drawer_layout);
		this.mDrawerList = findViewById(R.id.left_drawer);
		this.mList = new ArrayList<>();
		
		this.drawerTitlesArray = new ArrayList<>();
		this.drawerIconsArray = new ArrayList<>();
		this.drawerTagsArray = new ArrayList<>();
		
		this.drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
	    this.drawerIconsArray.add(R.drawable.ic_action_overflow);
	    this.drawerTagsArray.add("hauptmenu");		
		// The outbox and the favourites are the inbox's sibling lists.
		this.drawerTitlesArray.add(getResources().getString(R.string.NachrichtenAusgang));
	    this.drawerIconsArray.add(R.drawable.ic_mail_ausgang);
	    this.drawerTagsArray.add("nachrichten_ausgang");
		this.drawerTitlesArray.add(getResources().getString(R.string.NachrichtenFavoriten));
	    this.drawerIconsArray.add(R.drawable.ic_favorit);
	    this.drawerTagsArray.add("nachrichten_favoriten");
		
		PDMobileChangeDesign.ChangeTheme(this);				
		PDMobileChangeDesign.ChangeDesignActionBarAC(ab, this.getApplicationContext(), this, true);
		
		//Drawer Menu Item
		for (int i = 0; i < this.drawerTitlesArray.size();i++) {
			
			HashMap<String, String> hm = new HashMap<>();
			
			hm.put(TAB, this.drawerTitlesArray.get(i));
			hm.put(COUNT, BasicFunctions.getNewItemsCount(this.drawerTitlesArray.get(i).toString(), this.mActivity));			
			hm.put(ICON, Integer.toString(this.drawerIconsArray.get(i)));
			
			this.mList.add(hm);
		}// end for
		
		// Keys used in Hashmap
		String[] from = { ICON, TAB, COUNT};
	 
		// Ids of views in listview_layout
		int[] to = { R.id.item_icon, R.id.item_text, R.id.count};
		
		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

		mAdapter = new SimpleAdapter(this, this.mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), from, to);		
	    
	    /** Handling clicks on the drawer items **/
	    this.mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

        // Opening or closing the drawer invalidates the options menu, so onCreateOptionsMenu runs
        // again.
        this.mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name) {
	 
            /** Called when a drawer has settled in a completely closed state in your thread */
            public void onDrawerClosed(View view) {
            	invalidateOptionsMenu();
            }
            
            /** Called when a drawer has settled in a completely open state in your thread */
            public void onDrawerOpened(View drawerView) {
                invalidateOptionsMenu();
            }
        };
        
        /** Adding a header to the list **/
        ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);
        TextView headerEMail = header.findViewById(R.id.header_email);
        TextView headerName = header.findViewById(R.id.header_name);
        headerName.setText(userDetail.get("firstname")+" "+userDetail.get("lastname"));
        headerEMail.setText(BasicFunctions.cutString(userDetail.get("email"), 25));
        // The header is added before setAdapter and is not selectable; it takes list position 0,
        // which is why drawer positions are shifted by one in both directions.
        mDrawerList.addHeaderView(header, null, false);

        mDrawerList.setAdapter(mAdapter);

		// Drawer indicator to support your familiar up navigation
		mDrawerLayout.post(new Runnable() {
			@Override
			  public void run() {
			    mDrawerToggle.syncState();
			  }
			});
		mDrawerLayout.addDrawerListener(mDrawerToggle);
		
		this.empty = findViewById(R.id.empty);		
		this.spinnerStatus = findViewById(R.id.spinnerStatus);
        
        this.fab = findViewById(R.id.fab_add);
        this.fab.setOnClickListener(this);
        
        this.InfosListView = findViewById(android.R.id.list);
        this.InfosListView.setOnItemClickListener(this);
        
        // A long press on a message row builds the menu in onCreateContextMenu.
        registerForContextMenu(this.InfosListView);    
     
        this.swipeContainer = findViewById(R.id.swipeContainer);

	    String[] statusName = {
	    		getResources().getString(R.string.Alle),
	    		getResources().getString(R.string.Unbestaetigt),
	    		getResources().getString(R.string.Bestaetigt)
	    	};
	    	
	    // Parallel to statusName: position 0 sends no filter, 1 sends "-1" and 2 sends "1".
	    final String[] idStatus = {"", "-1", "1"};

        final ArrayAdapter<String> adapterStatus = new ArrayAdapter<>(this, R.layout.layout_simple_spinner_dropdown_item, statusName);
        adapterStatus.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);
        this.spinnerStatus.setAdapter(adapterStatus);
        
	    this.spinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
	        @Override
	        public void onItemSelected(AdapterView<?> parentView, View customerSelectedItemView, int position, long id) {
	        	mitarbeiterStatusChoice = idStatus[position];
	        	// Resets paging to the first page; the local copy (0) is passed as the search id,
	        	// so no favourite action is added to the request.
	        	Integer statusLastShowedInfo = LastShowedInfo = 0;
	        	if (startLoading){
	        		if(BackgroundHelper.getConnectivityStatus(mActivity)){
	        			new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, statusLastShowedInfo, "");
	        		}
	        		else {
	        			DialogHelper.connectivityStatusDialog(mActivity);
	        		}        		
	        	}
	        }
	        @Override
	        public void onNothingSelected(AdapterView<?> parentView) {
	        	mitarbeiterStatusChoice = "";
	        }
	    });
	    
        // The adapter is built on this list; onPostExecute later points rowItems at each new
        // result and refills the adapter with clear and addAll.
        this.rowItems = new ArrayList<>();
        this.dataAdapterInfos = new InfoListViewAdapter(mActivity, R.layout.layout_activity_mitarbeiter_info_list_item, this.rowItems);
        this.InfosListView.setAdapter(dataAdapterInfos);
        this.InfosListView.setOnScrollListener(new EndlessScrollListener());
        
        if (this.dataAdapterInfos.getCount() == 0) this.empty.setVisibility(View.VISIBLE);
        else this.empty.setVisibility(View.GONE);
        
        this.swipeContainer.setOnRefreshListener(this);
        this.swipeContainer.setColorSchemeResources(android.R.color.white);
        
        this.setAppDesign();

		// The observer is tied to this activity's lifecycle. Each new push-message value reloads
		// the first page, so the list picks up new messages while it is on screen.
		MyFirebaseMessagingService.Notification_Msg.getInstance().getNewMessage().observe(this, new Observer<String>() {
			@Override
			public void onChanged(String s) {
				// update UI
				if(BackgroundHelper.getConnectivityStatus(mActivity)){
					LastShowedInfo = 0;
					new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, 0, "");
				}
				else {
					DialogHelper.connectivityStatusDialog(mActivity);
				}
			}
		});
	}

	/**
	 * Runs on the GetDataTask background thread. Builds the request, fetches JSON and returns the
	 * rows to show. For a follow-up page it returns all earlier rows plus the new ones. An empty
	 * response gives an empty list and leaves InfosGesamt unchanged. A JSONException is logged and
	 * null is returned, so the rows shown stay.
	 */
	private synchronized List<InfoListItem> NachrichtenFromSearch(Integer search_id, String action)	{
	        		
		//Daten
		this.PDMobileConfigSQL = new PDMobileConfigSQL(this.mActivity);
		this.PDMobileConfigSQL.open();

		String search_param = "";
		// A favourite action is sent as part of the list request itself; for example id 42 with
		// "setFavorite" gives "&setFavorite=42". With id 0 or an empty action nothing is added.
		if (search_id != 0 && !action.equals("")) { search_param = "&" + action + "=" + search_id;}
		
		// Both values come from the local config table and go into the base URL built by
		// MakeRequestURLString.
		String username = this.PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
		String password = this.PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");
		String area = "mitarbeiter_disponent_infos";
		String function = "";
		
		// 1. build the complete request URL;		
		String requestURL = PDInternetSupport.MakeRequestURLString(this, username, password, 0);
	    // For the first page with the "-1" filter this appends
	    // "&area=mitarbeiter_disponent_infos&deliver=20&LastShowed=0&confirmStatus=-1"; function
	    // is empty, so the area value is unchanged.
	    requestURL += "&area=" + area + function + "&deliver=" + this.AnzahlInfosToDeliver.toString() + "&LastShowed=" + this.LastShowedInfo.toString()+ "&confirmStatus="+mitarbeiterStatusChoice + search_param;
	    
	    // 2. get the json results from the webserver
	    StringBuilder jsonResults = BackgroundHelper.getJsonResults(this.mActivity, requestURL, false);

	    // The database is only needed for the credentials, so it is closed before the response is
	    // parsed.
	    this.PDMobileConfigSQL.close();
	    
	    List<InfoListItem> rows = new ArrayList<>();
	    // An empty response while paging returns null, so the rows shown stay.
	    if(jsonResults.toString().trim().equals("") && this.LastShowedInfo != 0) return null;
	    
	    // 3. convert the string to a json object 
	    if(!jsonResults.toString().trim().equals("")){
		    try {
			        JSONObject jsonObj = new JSONObject(jsonResults.toString());
			        this.InfosGesamt = jsonObj.getInt("count");
			        JSONArray EisntaetzeListe = jsonObj.getJSONArray("einsatzliste");
			        
			        // 4. loop through the json array and get the data
			        Integer AllresulListSize = 0;
			        if (this.resultListEinsaetzeOld != null && this.LastShowedInfo != 0 && resultListEinsaetzeOld.size() > 0){
			        	AllresulListSize = resultListEinsaetzeOld.size()+EisntaetzeListe.length();
			        }
			        else {
			        	AllresulListSize = EisntaetzeListe.length();
			        }
			        this.resultListEinsaetze = new ArrayList<>(AllresulListSize);	 
			        this.iDListEinsaetze = new ArrayList<>(AllresulListSize);
			        // Earlier rows are copied first, so the result holds every page in list order
			        // and onPostExecute can replace the whole adapter content.
			        if (this.resultListEinsaetzeOld != null && this.LastShowedInfo != 0){
			        	for (int i = 0; i < resultListEinsaetzeOld.size(); i++) {
			        		this.resultListEinsaetze.add(this.resultListEinsaetzeOld.get(i));
			        		this.iDListEinsaetze.add(this.iDListEinsaetzeOld.get(i));
			        		rows.add(this.rowItemsOld.get(i));
			        	}
			        }
			    	// Each element must carry all the fields read below; a missing one makes
			    	// getString or getInt throw JSONException, which the catch handles.
			    	for (int i = 0; i < EisntaetzeListe.length(); i++) {

			    		this.resultListEinsaetze.add(EisntaetzeListe.getJSONObject(i).getString("Headline"));
			    		this.iDListEinsaetze.add(EisntaetzeListe.getJSONObject(i).getInt("id_AppInfos"));

						InfoListItem item = new InfoListItem(
								EisntaetzeListe.getJSONObject(i).getInt("id_AppInfos"),
								EisntaetzeListe.getJSONObject(i).getString("Headline"),
								EisntaetzeListe.getJSONObject(i).getString("Anreisser"),
								EisntaetzeListe.getJSONObject(i).getString("Info"),
								EisntaetzeListe.getJSONObject(i).getString("geaendert_am"),
								EisntaetzeListe.getJSONObject(i).getString("geaendert_amTS"),
								EisntaetzeListe.getJSONObject(i).getString("confirmation"),
								EisntaetzeListe.getJSONObject(i).getString("ImportStatus"),
								EisntaetzeListe.getJSONObject(i).getString("Benutzername"),
								EisntaetzeListe.getJSONObject(i).getString("isFavorite")

						);
		
		
						rows.add(item);
			    	}
			    	// New copies are taken rather than sharing the lists, so the next paging call
			    	// can prepend them. Index i of rows matches index i of the id list.
			    	this.resultListEinsaetzeOld = new ArrayList<>(this.resultListEinsaetze.size());
			    	this.iDListEinsaetzeOld = new ArrayList<>(this.resultListEinsaetze.size());
			    	this.rowItemsOld = new ArrayList<>(this.resultListEinsaetze.size());
			    	for (int i = 0; i < this.resultListEinsaetze.size(); i++) {
			    		this.resultListEinsaetzeOld.add(this.resultListEinsaetze.get(i));
			    		this.iDListEinsaetzeOld.add(this.iDListEinsaetze.get(i));
			    		this.rowItemsOld.add(rows.get(i));
			    	}
		    } catch (JSONException e) {
		        Log.e(LOG_TAG, "Cannot process JSON results", e);
		        // The rows shown stay as they are, so the row ids go back to the last complete load.
		        this.resultListEinsaetze = this.resultListEinsaetzeOld;
		        this.iDListEinsaetze = this.iDListEinsaetzeOld;
		        return null;
		    }
	    }
	 	    
	    // For a first-page request with an empty response this is an empty list, which
	    // onPostExecute shows as the empty view.
	    return rows;
	}	

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState){
		super.onSaveInstanceState(savedInstanceState);
	}


	/**
	 * this method will add item to actionbar if they are present
	 * */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {			
		this.getMenuInflater().inflate(R.menu.dispo_mitarbeiter, menu);

		return true;
	}

	/**
	 * Handling action bar item clicks here.
	 * The drawer toggle handles clicks on the Home/Up button.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returns early when the toggle handled the Home/Up click by opening or closing the
		// drawer.
		if (this.mDrawerToggle.onOptionsItemSelected(item)) { return true; }
		
		Intent activity_Intent;
        
		switch (item.getItemId()) {
		

		case R.id.logout:
			BasicFunctions.btnAbmeldenClicked(this.mActivity);
			return true;

		case R.id.entwicklerInfo:
			activity_Intent = new Intent();
			activity_Intent.setClass(this.mActivity, Activity_DevInfo.class);
			activity_Intent.putExtra("from", "activity_main");
			startActivityForResult(activity_Intent, 0);
			return true;
			
		case R.id.appInfo:
			activity_Intent = new Intent();
			activity_Intent.setClass(this.mActivity, Activity_AppInfo.class);
			activity_Intent.putExtra("from", "activity_main");
			startActivityForResult(activity_Intent, 0);
			return true;

		case R.id.sync:
			// The static flag is set before the dialog is shown; this case then falls through to
			// the superclass result instead of returning true.
			PDInternetSupport.mForceFullUpdate = true;
			DialogHelper.fullUpdateDialog2(mActivity);
			return super.onOptionsItemSelected(item);
			
		case R.id.help:
			// Opens the link from the datenschutz_link string resource in a browser chooser.
			openBrowser(this, getResources().getString(R.string.datenschutz_link));
			return true;
			
		case R.id.preferences:
			activity_Intent = new Intent ();
			activity_Intent.setClass(this.mActivity, Activity_Pref.class);
			activity_Intent.putExtra("from", "activity_main");
			startActivityForResult(activity_Intent, 0);
			return true;
				
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	
	/**
	 * Converts positions in the drawer list, which include the header, into indexes of the drawer
	 * arrays.
	 */
	private class DrawerItemClickListener implements ListView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView parent, View view, int position, long id) {
			// the header occupies position 0
		        selectItem(position - 1);
		}
	}

	
	public static void openBrowser(final Context context, String url) {

		if (!url.startsWith("http://") && !url.startsWith("https://")) {
			url = "http://" + url;
		}

		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

		// The chooser lets the user pick the app to open the link with.
		context.startActivity(Intent.createChooser(browserIntent, "Chose browser"));
	}
	
	/** Opens the activity belonging to the selected drawer item */
    private void selectItem(int position) {
		// The "hauptmenu" tag opens the main menu, the list tags their message lists. Other positions just get highlighted.
		if (position <= this.drawerTagsArray.size() && this.drawerTagsArray.get(position).equals("hauptmenu")){
			Intent activity_Intent = new Intent();
			activity_Intent.setClass(this.mActivity, Activity_MainMenu_Mitarbeiter.class);
			activity_Intent.putExtra("from", "activity_kunden");
			startActivityForResult(activity_Intent, 0);
		}
		else if (position < this.drawerTagsArray.size() && this.drawerTagsArray.get(position).startsWith("nachrichten_")){
			Intent activity_Intent = new Intent();
			// The outbox tag opens the outbox list; any other "nachrichten_" tag opens the
			// favourites list.
			activity_Intent.setClass(this.mActivity, this.drawerTagsArray.get(position).equals("nachrichten_ausgang") ? Activity_Mitarbeiter_Nachrichten_Ausgang_List.class : Activity_Mitarbeiter_Nachrichten_Fav_List.class);
			startActivityForResult(activity_Intent, 0);
		}
		// Highlight the selected item
		this.mDrawerList.setItemChecked(position+1, true);
    }
	
    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, view, menuInfo);

		// The cast holds because the context menu was registered on a ListView, which supplies
		// AdapterContextMenuInfo.
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;

        // A value of "1" marks a favourite, so the menu offers removal; any other value offers
        // adding it.
        String state = this.rowItems.get(info.position).getIsFavorite();

        menu.setHeaderTitle(this.mActivity.getResources().getString(R.string.NachrichtenOptionen));
        
        if (state.equals("1")) {
            menu.add(0, R.id.delFavorite, 0, this.mActivity.getResources().getString(R.string.FavEntfernen));
        } else {
        menu.add(0, R.id.setFavorite, 0, this.mActivity.getResources().getString(R.string.FavHinzufuegen));}
        
    }


    @Override
    public boolean onContextItemSelected(MenuItem item)	{
		AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();

		// The row is looked up with menuInfo.id as its index, and its id_AppInfos becomes the
		// search id sent with the favourite action.
		final Integer search_id = this.rowItems.get((int)menuInfo.id).getIdAppInfos();
		
		
    	switch (item.getItemId()) {
        case R.id.delFavorite:
        	if(BackgroundHelper.getConnectivityStatus(mActivity)){
        		LastShowedInfo = 0;
        		// The action is sent along with a first-page reload, so the list comes back with
        		// the favourite state updated.
        		new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, search_id, "delFavorite");
    		}
    		else {
    			DialogHelper.connectivityStatusDialog(mActivity);
    		}
            break;
        case R.id.setFavorite:
        	if(BackgroundHelper.getConnectivityStatus(mActivity)){
        		LastShowedInfo = 0;
        		new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, search_id, "setFavorite");
    		}
    		else {
    			DialogHelper.connectivityStatusDialog(mActivity);
    		}
            break;
        }
    	
        // The superclass result is returned for both handled items as well.
        return super.onContextItemSelected(item);
    }

    
	/**
	 * Returns t unchanged when it is empty or no longer than length; otherwise keeps the first
	 * length characters and appends "...". For example "Nachricht" with length 5 gives "Nachr...".
	 * A null t throws NullPointerException.
	 */
	public String cutString(String t, int length){

		if (t.length() == 0){
			return t;
		}
		else{
			if (t.length() <= length){
				return t;
			}
			else{
				return t.substring(0, length)+"...";
			}
		}		
	}
 	
 	
 	
	@Override
	public void onResume(){

		super.onResume();


		// Posted to the view's queue, so the reload starts after onResume returns. Each resume
		// reloads the first page, which refreshes the list after returning from details or the
		// editor.
		this.swipeContainer.post(new Runnable() {
		     @Override
		     public void run() {
		   	if(BackgroundHelper.getConnectivityStatus(mActivity)){
		    		LastShowedInfo = 0;
		    		new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, 0, "");
		    	}
		    	else {
		    		DialogHelper.connectivityStatusDialog(mActivity);
		    	}
		    }
	    });

	}

	

	@Override
	public void onRefresh() {
		if(BackgroundHelper.getConnectivityStatus(mActivity)){
    		this.LastShowedInfo = 0;
    		new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, 0, "");
    	}
    	else {
    		DialogHelper.connectivityStatusDialog(mActivity);
    		// No task is started here, so the refresh indicator has to be stopped directly.
    		this.swipeContainer.setRefreshing(false);
    	}
	}	 
 	
	// OnItemClick of the message list
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
        // Checks the connection through ConnectivityManager; getActiveNetworkInfo returns null
        // when no network is active, hence the null check.
        ConnectivityManager cn = (ConnectivityManager) mActivity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo nf = cn.getActiveNetworkInfo();
		
		if (nf != null && nf.isConnected()==true )
		{

	    	 // The message list has no header, so the click position indexes rowItems directly.
	    	 InfoListItem listItem	 = this.rowItems.get(position);
	    	 Bundle extras = new Bundle();		
	    	 // The details screen gets only the message id, under the key "id_appInfos".
	    	 extras.putInt("id_appInfos", listItem.getIdAppInfos());
	    	 Log.d("id_appInfos", "id_appInfos: " + listItem.getIdAppInfos());
		     Intent activity_Intent = new Intent ();
		     activity_Intent.setClass(this.mActivity, Activity_Mitarbeiter_Nachrichten_Eingang_Details.class);
	  		 activity_Intent.putExtras(extras);	
	  		 startActivityForResult(activity_Intent, 0);
	      	}
		else {
	      		new AlertDialog.Builder(mActivity)
	      		.setIcon(android.R.drawable.ic_dialog_alert)
	      		.setTitle(getResources().getString(R.string.AlertKeineInternetverbindungTitle))
	      		.setMessage(getResources().getString(R.string.AlertKeineInternetverbindungText))
	      		.show();
	      	}
	}	
 	
	@Override
	public void onClick(View v) {

		// Handles both the add button, which opens the editor, and the heading text, which opens
		// the messages screen.
		int id = v.getId();

		Intent activity_Intent;

		switch(id){
			case R.id.fab_add:
				activity_Intent = new Intent ();
				activity_Intent.setClass(this.mActivity, Activity_Mitarbeiter_Nachrichten_Edit.class);
				activity_Intent.putExtra("from", "activity_main");
				startActivityForResult(activity_Intent, 0);

				break;
            case R.id.nachrichten_heading_text:
                activity_Intent = new Intent ();
                activity_Intent.setClass(this.mActivity, Activity_Mitarbeiter_Nachrichten.class);
                startActivityForResult(activity_Intent, 0);

                break;
		}
	}

	    /**
	     * Takes two parameters, an Integer search id and a String action, in that order;
	     * doInBackground casts them without checks.
	     */
	    class GetDataTask extends AsyncTask<Object, Void, List<InfoListItem>> {

	        @Override
	        protected void onPostExecute(List<InfoListItem> result) {

	            // Replaces all rows. When paging, result already contains the earlier pages, so
	            // nothing is lost. A null result means the response could not be read; the rows
	            // shown are kept.
	            if (result != null) {
	                rowItems = result;
	                dataAdapterInfos.clear();
	                dataAdapterInfos.addAll(result);
	                dataAdapterInfos.notifyDataSetChanged();
	                // The title shows the server's total, for example the inbox title followed by
	                // " (57)".
	                toolbarTitle.setText(getResources().getString(R.string.NachrichtenEingang)+" ("+InfosGesamt+")");
	            }

	            // Set even when result is null, so spinner changes can start loads from now on.
	            startLoading = true;

	            swipeContainer.setRefreshing(false);

	            if (dataAdapterInfos.getCount() == 0) empty.setVisibility(View.VISIBLE);
	            else empty.setVisibility(View.GONE);

	            super.onPostExecute(result);
	        }        
	        
	        @Override
	        protected void onPreExecute() {
	            super.onPreExecute();
	            Log.d("doInBackground", "onPreExecute");

	            // The indicator is shown on the UI thread before the background fetch starts;
	            // onPostExecute hides it again.
	            swipeContainer.setRefreshing(true);

	        }

			@Override
			protected List<InfoListItem> doInBackground(Object... params) {
		        Log.d("doInBackground", "doInBackground");

				Integer id_appInfo = (Integer) params[0];
				String action = (String) params[1];
			
				return NachrichtenFromSearch(id_appInfo, action);
			}


		}		
	    
	    /**
	     * onScroll only records the latest numbers; the decision to load is made when scrolling
	     * stops.
	     */
	    public class EndlessScrollListener implements AbsListView.OnScrollListener {
	        private  Integer mfirstVisibleItem = 0;
	        private  Integer mvisibleItemCount = 0;
	        private  Integer mtotalItemCount = 0;
	        private  GetDataTask pageTask = null;
	        
	        @Override
	        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

	            mfirstVisibleItem = firstVisibleItem;
	            mvisibleItemCount = visibleItemCount;
	            mtotalItemCount = totalItemCount;
	        }

	        @Override
	        public void onScrollStateChanged(AbsListView listView, int scrollState) {
	        	// The last row is visible when first plus visible equals total; for example 12 + 8
	        	// = 20 rows.
	        	if (mfirstVisibleItem+mvisibleItemCount == mtotalItemCount && scrollState == SCROLL_STATE_IDLE) {
					// load the next page when the end of the list is reached and no page task is still running
					if (InfosGesamt > mtotalItemCount && (pageTask == null || pageTask.getStatus() == AsyncTask.Status.FINISHED)) {
		            	// With 57 messages in total and 20 rows shown, this takes the id at index
		            	// 19 as LastShowed. It relies on iDListEinsaetze keeping the same order as
		            	// the rows.
		            	LastShowedInfo = iDListEinsaetze.get(mtotalItemCount -1);
		            	if(BackgroundHelper.getConnectivityStatus(mActivity)){
		            		pageTask = new GetDataTask();
		            		// Passing 0 and "" means the page request carries no favourite action.
		            		pageTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, 0, "");
		            	}
		            	else {
		            		DialogHelper.connectivityStatusDialog(mActivity);
		            	}
					}

	            }

	        }
	    }
	    
	    /**
	     * Applies the colours and background from DesignHelper to the views found in onCreate, so
	     * it has to run after they are assigned.
	     */
	    private void setAppDesign(){

	        int defaultTextColor = DesignHelper.getColor(this.mActivity, "colorPrimary");

	        int statusbarColor = DesignHelper.getColor(this.mActivity, "colorStatusbar");
	        int actionbarColor = DesignHelper.getColor(this.mActivity, "colorActionbar");

	        int fabBackground = DesignHelper.getColor(this.mActivity, "colorBtnBg");

	        //Background
	        Bitmap bgBitmap = DesignHelper.getAppBG(this.mActivity);
	        DesignHelper.setRelativeLayoutBG(this.mActivity, bgBitmap, this.bg_layer);


	        //Statusbar und Actionbar

	        DesignHelper.setStatusbarColor(this.mActivity, statusbarColor);
	        DesignHelper.setActionbarColor(this.mActivity, actionbarColor, this.ab);

	        DesignHelper.setFAButtonColor2(this.mActivity, fabBackground, this.fab);



	        // The heading text and the swipe progress background both use the primary colour.
	        DesignHelper.setTextViewColor(this.mActivity, defaultTextColor, this.nachrichten_heading_text);

			DesignHelper.setSwipesetProgressBackgroundColor(this.mActivity, defaultTextColor, this.swipeContainer);

	    }

	    @Override
		protected void attachBaseContext(Context newBase) {
			super.attachBaseContext(LocaleHelper.onAttach(newBase));
		}

}
