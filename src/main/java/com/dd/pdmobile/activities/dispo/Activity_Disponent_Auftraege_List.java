/*
 * Shows a dispatcher's orders in a paged, filterable list fetched as JSON from the server, with a
 * navigation drawer, swipe-to-refresh and menus that lead to order details and other app screens.
 * Every load goes through GetDataTask, which calls AuftraegeFromSearch off the UI thread with the
 * current search text, page size and last shown order id, then swaps the result into the adapter.
 * Loads are started by the search field, swipe refresh, end-of-list scrolling and a runnable
 * posted at the end of onCreate. isLoading is set in onPreExecute and cleared in onPostExecute,
 * and it stops the filter and scroll paths from starting a second task. While paging, the *Old
 * lists collect earlier rows, so each later page comes back as the previous rows plus the new
 * ones.
 */
package com.dd.pdmobile.activities.dispo;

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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.dd.pdmobile.activities.Activity_Pref;
import com.dd.pdmobile.adapters.AuftraegeListViewAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.models.AuftraegeListItem;
import com.dd.pdmobile.models.CustomEditText;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is itself the click listener for the filter's clear icon, the swipe-refresh
 * listener and the order list's item listener, so onClick, onRefresh and onItemClick below are
 * wired by passing this.
 */
public class Activity_Disponent_Auftraege_List extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {

	private Activity mActivity;
	private AuftraegeListViewAdapter dataAdapterAuftraege;
	private View empty;
	private SwipeRefreshLayout swipeContainer;
	private CustomEditText auftragFilter;
	private ImageView remove_iv;
	
	private TextView toolbarTitle, toolbarSubtitle, heading_text; 
	private ActionBar ab;
	
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private ActionBarDrawerToggle mDrawerToggle;
	private ArrayList<HashMap<String,String>> mList;
	private SimpleAdapter mAdapter;	
	private ArrayList<String> drawerTitlesArray;
	private ArrayList<Integer> drawerIconsArray;
	private ArrayList<String> drawerTagsArray;
	
	
	/**
	 * A new instance is created and opened on each AuftraegeFromSearch call, then closed once the
	 * server response has been read.
	 */
	private PDMobileConfigSQL PDMobileConfigSQL;
	
	private final String TAB = "tab";
	private final String ICON = "icon";
	private final String COUNT = "count";
	
	
	private LinearLayout bg_layer;
	
	private ListView AuftraegeListView;	
	private List<AuftraegeListItem> rowItems;
	
	private String SearchKundeName = "";
	/**
	 * Page size, sent as the deliver parameter of every request.
	 */
	private Integer AnzahlAuftraegeToDeliver = 20;
	/**
	 * Id of the last order already shown, sent as LastShowed; 0 means start from the first page,
	 * and any other value makes AuftraegeFromSearch put the stored previous pages in front of the
	 * new rows.
	 */
	private Integer LastShowedAuftrag = 0;
	/**
	 * Total from the latest response's count field; the scroll listener only pages while this
	 * exceeds the rows in the list, and the toolbar title shows it.
	 */
	private Integer AuftraegeGesamt = 0;
	/**
	 * Starts true so nothing loads before onCreate finishes wiring; cleared at the end of onCreate
	 * and then toggled by GetDataTask around each load.
	 */
	private Boolean isLoading = true;
	/**
	 * Rows collected across pages, rebuilt after each successful parse and placed before the next
	 * page when LastShowedAuftrag is non-zero.
	 */
	private ArrayList<String> resultListAuftraegeOld = null;
	private ArrayList<Integer> iDListAuftraegeOld = null;
	/**
	 * Names and order ids of the current result, index-aligned with the rows; the scroll listener
	 * reads the last id here to set where the next page starts.
	 */
	private ArrayList<String> resultListAuftraege = null;
	private ArrayList<Integer> iDListAuftraege = null;
	private ArrayList<AuftraegeListItem> rowItemsOld;
	private static final String LOG_TAG = "Datenabruf Autocompleter";
	private static final String HTTP = "http://";
	private static final String HTTPS = "https://";
	public String lastname = "";
    public String firstname = "";
    public String email = "";
	
	/**
	 * Debounce timer for the search field; it is replaced on each edit because a cancelled Timer
	 * accepts no new tasks.
	 */
	private Timer timer = new Timer();
	private final long DELAY = 1000; // in ms
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, so this call comes
		// first.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		setContentView(R.layout.layout_activity_dispo_auftraege_list);		
		
		Toolbar toolbar = findViewById(R.id.tool_bar);		
		toolbar.setContentInsetStartWithNavigation(0);

		setSupportActionBar(toolbar);
		ab = getSupportActionBar();
		ab.hide();
		ab.setDisplayUseLogoEnabled(true);
		ab.setDisplayShowHomeEnabled(true);
		ab.setHomeButtonEnabled(true);
		ab.setDisplayHomeAsUpEnabled(true);
		ab.show();
		
		mActivity = this;
		// The name and email from this dispatcher record fill both the toolbar subtitle and the
		// drawer header.
		int idLogin = BasicFunctions.getIdLogin(mActivity);
		HashMap Disponent = BasicFunctions.populateDisponent(mActivity, idLogin);
		
		toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
		toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);
		toolbarTitle.setText(getResources().getString(R.string.Auftraege));
		toolbarSubtitle.setText((String)Disponent.get("firstname")+" "+(String)Disponent.get("lastname"));
		
		
 		bg_layer =findViewById(R.id.bg_layer);
 		heading_text =findViewById(R.id.heading_text);
 		
		
		mDrawerLayout = findViewById(R.id.drawer_layout);
	    mDrawerList = findViewById(R.id.left_drawer);
	    mList = new ArrayList<HashMap<String,String>>();
	    drawerTitlesArray = new ArrayList<String>();
	    drawerIconsArray = new ArrayList<Integer>();
	    drawerTagsArray = new ArrayList<String>();
	      	    
	    
	    // The drawer has a single entry; its title, icon and tag lists stay index-aligned, and
	    // selectItem finds the entry by its tag.
	    drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
	    
	    drawerIconsArray.add(R.drawable.ic_action_overflow);
	    
	    drawerTagsArray.add("hauptmenu");
	   
	    
	    PDMobileChangeDesign.ChangeTheme(mActivity);
	    PDMobileChangeDesign.ChangeDesignActionBarAC(ab, getApplicationContext(),this,true);		
		
	    mDrawerLayout = findViewById(R.id.drawer_layout);
	    mDrawerList = findViewById(R.id.left_drawer);
	    mList = new ArrayList<HashMap<String,String>>();

	    
	    
	    // Builds one map per drawer entry for SimpleAdapter; the icon's resource id is stored as a
	    // string, which SimpleAdapter parses back into an image resource when it binds an
	    // ImageView.
	    for(int i=0;i<drawerTitlesArray.size();i++)
		{
	    	HashMap<String,String> hm = new HashMap<String, String>();
			hm.put(TAB, drawerTitlesArray.get(i));
			String count = BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i),mActivity);
			hm.put(COUNT, count);
			hm.put(ICON, Integer.toString((drawerIconsArray.get(i))));
			mList.add(hm);						
		}

		// Keys in from map position by position onto the view ids in to: icon, title, count.
		String[] from = { ICON, TAB, COUNT };
		int[] to = { R.id.item_icon, R.id.item_text, R.id.count };
		
		
		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);
		
		mAdapter = new SimpleAdapter(mActivity, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), from, to);
		mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
		// The toggle ties the home button to the drawer; onOptionsItemSelected asks it first so a
		// home tap opens or closes the drawer.
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name,R.string.app_name ) {
			
			// Each time the drawer fully closes or opens, the options menu is rebuilt through
			// onCreateOptionsMenu.
			public void onDrawerClosed(View view) {
				
				invalidateOptionsMenu();
			}

			
			public void onDrawerOpened(View drawerView) {
				invalidateOptionsMenu();
			}
		};
		
		ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);
		TextView email_header = header.findViewById(R.id.header_email);
		
		TextView name_header = header.findViewById(R.id.header_name);
		name_header.setText((String)Disponent.get("firstname")+" "+(String)Disponent.get("lastname"));
		
		// The email is passed through cutString with a limit of 25 before it is shown in the
		// header.
		email_header.setText(BasicFunctions.cutString((String)Disponent.get("email"),25));
		
		boolean header_selectable = false;
		
		// The header is added before setAdapter and cannot be selected; it takes position 0, so
		// drawer clicks subtract one and selectItem adds it back.
		mDrawerList.addHeaderView(header, null, header_selectable);
		mDrawerList.setAdapter(mAdapter);
	     
		// syncState is posted so it runs after the activity and drawer are set up, letting the
		// toggle icon match the drawer's open or closed state.
		mDrawerLayout.post(new Runnable() 
		{
			
			
			public void run() 
			{
				mDrawerToggle.syncState();				
			}
		});
		
		mDrawerLayout.addDrawerListener(mDrawerToggle);
		
		empty = findViewById(R.id.empty);
		AuftraegeListView = findViewById(android.R.id.list);
		AuftraegeListView.setOnItemClickListener(this);		
		swipeContainer = findViewById(R.id.swipeContainer);
		
		auftragFilter = findViewById(R.id.AuftragFilter);		
		// Debounces filtering: each keystroke cancels the pending timer and schedules a new one,
		// so a reload happens only once the text has stayed unchanged for DELAY (1000 ms).
		auftragFilter.addTextChangedListener(new TextWatcher() {
	        @Override 
	        public void onTextChanged(final CharSequence s, final int start,final int before, final int count)
	        {
	        	if (timer != null) {
	                timer.cancel();
	            }
	        }
	         
	        @Override 
	        public void afterTextChanged(final Editable s) {
	            
	                // A fresh Timer is needed because the previous one was cancelled in
	                // onTextChanged.
	                timer = new Timer();
	                timer.schedule(new TimerTask() {
	                    @Override
	                    public void run() {
	                        // Timer tasks run on a background thread, so the field updates and the
	                        // AsyncTask start are moved to the UI thread.
	                        runOnUiThread(new Runnable(){
	                            @Override
	                            public void run() {
	                            	
	                            	SearchKundeName = s.toString();
	                            	// A new search always restarts from the first page, dropping
	                            	// the collected pages.
	                            	LastShowedAuftrag = 0;
	                            	
	                            	// If a load is already running, this search is not queued;
	                            	// SearchKundeName is still updated, so the next refresh or
	                            	// page load uses the new text.
	                            	if(!isLoading)
									{
										if(BackgroundHelper.getConnectivityStatus(mActivity))
										{													
											new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
										}
										else
										{
											DialogHelper.connectivityStatusDialog(mActivity);
										}
									}
									
	                            	
	                            }
	                        });
	                    }
	                }, DELAY);
	            
	        }

	        @Override
	        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	        }
	         
	    });
		
		remove_iv = findViewById(R.id.icon_remove);
        remove_iv.setOnClickListener(this);
        
        
        // The adapter starts empty; after each load onPostExecute replaces its contents and
        // reassigns rowItems to the loaded list.
        rowItems = new ArrayList<AuftraegeListItem>();
		
		dataAdapterAuftraege = new AuftraegeListViewAdapter(mActivity,R.layout.layout_activity_dispo_auftraege_list_item,rowItems);
		AuftraegeListView.setAdapter(dataAdapterAuftraege);
				
		// Long-pressing an order row opens the menu built in onCreateContextMenu.
		registerForContextMenu(AuftraegeListView);
		
		AuftraegeListView.setOnScrollListener(new EndlessScrollListener());

    	// The adapter is always empty at this point, so the empty view stays visible until the
    	// first load finishes.
    	if(dataAdapterAuftraege.getCount()==0)
    	{
    		empty.setVisibility(AuftraegeListView.VISIBLE);
    	}
    	else
    	{
    		empty.setVisibility(AuftraegeListView.GONE);
    	}
    	
    	// From here on, the filter, scroll and refresh paths may start loads.
    	isLoading = false;
    	
    	swipeContainer.setOnRefreshListener(this);
    	
    	swipeContainer.setColorSchemeResources(android.R.color.white);
    	
    	// The first load is posted, so it starts after onCreate returns and the swipe container is
    	// attached.
    	swipeContainer.post(new Runnable() 
        {
            @Override
            public void run() 
            {
            	if(BackgroundHelper.getConnectivityStatus(mActivity))
    			{									
					new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    			}
    			else
    			{
    				DialogHelper.connectivityStatusDialog(mActivity);					   
    			}
            }
        });
    	
   	 	setAppDesign();
		
	}
	
	@Override
	public void onResume() {

		super.onResume();		
		// Points mActivity at this instance again whenever the activity returns to the foreground.
		mActivity = this;
	}

	@Override
	protected void onDestroy() {
		// Cancels a pending filter delay so its task does not run after the activity is destroyed.
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}
	
	
	/**
	 * Inner class so it can read and set the activity's paging fields and start GetDataTask
	 * directly.
	 */
	public class EndlessScrollListener implements AbsListView.OnScrollListener {
	    
		private boolean loading = false;
	    
	    private Integer mfirstVisibleItem = 0;
	    private Integer mvisibleItemCount = 0;
	    private Integer mtotalItemCount = 0;
	         
	    public EndlessScrollListener() {
	    }
	    
	    /**
	     * Only records the latest positions; the decision waits for onScrollStateChanged, so a
	     * page is requested once per scroll stop rather than on every scroll frame.
	     */
	    public void onScroll(AbsListView view, int firstVisibleItem,
	            int visibleItemCount, int totalItemCount) {
	    
	    	mfirstVisibleItem = firstVisibleItem;
		    mvisibleItemCount = visibleItemCount;
		    mtotalItemCount = totalItemCount;	        
	        
	    }
	    
	    public void onScrollStateChanged(AbsListView view, int scrollState) {
	       
	    	// For example, with 20 of 57 orders loaded and
	    	// rows 12 to 19 visible (12 + 8 == 20), another page is requested.
	    	if(((mfirstVisibleItem + mvisibleItemCount) == mtotalItemCount) &&        // is last visible item the data set end	
	    		    scrollState == SCROLL_STATE_IDLE &&                                               // has stopped scrolling
	    		    AuftraegeGesamt>mtotalItemCount &&                          	  // more datas on server
	    		    loading == false) // do not already load data							
	        {
	        	Log.i("Info", "Scroll Bottom");
                  loading = true;
                  if(!isLoading)
                  {
                	  // The last row's order id becomes the paging anchor: with 20 rows loaded,
                	  // the id at index 19 is sent as LastShowed. It is left unchanged while a
                	  // load is running.
                	  LastShowedAuftrag = iDListAuftraege.get(mtotalItemCount-1);
                  }

                	if(BackgroundHelper.getConnectivityStatus(mActivity))
        			{									
        				if(!isLoading)
        				{
							new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
        				}
        			}
        			else
        			{
        				DialogHelper.connectivityStatusDialog(mActivity);					   
        			}                 
                 dataAdapterAuftraege.notifyDataSetChanged();
                 // loading is cleared right after the task starts, so overlapping page loads are
                 // held off by isLoading, not by this flag.
                 loading = false;
              
	        }
	        
	       
	    }
	     
	}
	
	
	/**
	 * One load: onPreExecute and onPostExecute run on the UI thread, and doInBackground runs on
	 * the pool executor that every caller passes.
	 */
	class GetDataTask extends AsyncTask<String, Void, List<AuftraegeListItem>>
	{
		private List<AuftraegeListItem> list;
			
        @Override
        protected void onPostExecute(List<AuftraegeListItem> entries) {       
        	// rowItems is replaced by the loaded list so the click handlers index the same rows
        	// the adapter now shows.
        	rowItems = entries;   
        	// The adapter is cleared first because each result already holds every earlier page;
        	// adding without clearing would repeat those rows.
        	dataAdapterAuftraege.clear();
        	dataAdapterAuftraege.addAll(entries);
        	dataAdapterAuftraege.notifyDataSetChanged();
        	
        	swipeContainer.setRefreshing(false);
        	
        	if(dataAdapterAuftraege.getCount()==0)
        	{
        		empty.setVisibility(AuftraegeListView.VISIBLE);
        	}
        	else
        	{
        		empty.setVisibility(AuftraegeListView.GONE);
        	}
        	
        	// The title shows the server total, not the rows loaded, e.g. 57 while only 20 are
        	// listed.
        	toolbarTitle.setText(getResources().getString(R.string.Auftraege)+" ("+AuftraegeGesamt+")");
        	isLoading = false;
        	
            super.onPostExecute(entries);
        }
   
        @Override
        protected void onPreExecute() {
        	
        	// Set before the background work starts, so filter and scroll callbacks that arrive in
        	// the meantime start no second task.
        	isLoading = true;
            super.onPreExecute();
            swipeContainer.setRefreshing(true);
        }

		@Override
		protected List<AuftraegeListItem> doInBackground(String... params) {
			// Runs off the UI thread, yet AuftraegeFromSearch writes AuftraegeGesamt and the id
			// lists as it goes.
			list = AuftraegeFromSearch();
			return list;
		}

 
    }
	
	
	private List<AuftraegeListItem>  AuftraegeFromSearch()
	{
		
		
		// The credentials come from the UserName and Pass rows of the local tbl_Config table.
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();
		
		String Username = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
		String Password = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");
		String URL = "";
		
		try 
		{
			// The base URL from PDInternetSupport gets the area, the encoded customer-name search,
			// the page size and the last shown id appended; e.g. the search text "A & B" is sent
			// as A+%26+B, so the ampersand does not split the query.
			URL = PDInternetSupport.MakeRequestURLString(mActivity, Username, Password, 0);		
			URL += "&area=dispo_auftraege_planung&search_kunden_name="+URLEncoder.encode(SearchKundeName, "UTF-8")
			+"&deliver="+AnzahlAuftraegeToDeliver.toString()
			+"&LastShowed="+LastShowedAuftrag.toString();		
		}
		catch (UnsupportedEncodingException e1)
		{
			e1.printStackTrace();
			// If UTF-8 encoding is unavailable, an empty URL is passed on to getJsonResults.
			URL = "";
		}
		
    	
    	StringBuilder JsonStrBuilder = BackgroundHelper.getJsonResults(mActivity,URL,false);
			    
		PDMobileConfigSQL.close();
		
		 // A new list is built on every call. With a JSON error, the rows added before that point
		 // are returned; an empty result while paging returns the stored previous pages.
		 List<AuftraegeListItem> rowItems = new ArrayList<AuftraegeListItem>();

   	 
   	 // An empty or blank response parses nothing and leaves AuftraegeGesamt and the stored
   	 // previous pages unchanged.
   	 if(!JsonStrBuilder.toString().trim().equals(""))
		{
		      
		

		    try
		    {
		    	JSONObject jsonResponse = new JSONObject(JsonStrBuilder.toString());
		    	
		    	// count is the server's total for the search, not the size of this page.
		    	AuftraegeGesamt = jsonResponse.getInt("count");
			    JSONArray jsonArray= jsonResponse.getJSONArray("auftraege_einsatzplanung");
			    
			    Integer size = 0;
			    
			    // When paging, the capacity covers previous and new rows, e.g. 20 stored plus 20
			    // new gives 40; it only sizes the lists.
			    if(resultListAuftraegeOld!=null
		    			&& LastShowedAuftrag!=0
		    			&& resultListAuftraegeOld.size() > 0)
		    	{
			    	size =  resultListAuftraegeOld.size() + jsonArray.length();
		    	}
			    else
			    {
			    	size = jsonArray.length();
			    }
			    
			    resultListAuftraege = new ArrayList<String>(size);
			    iDListAuftraege = new ArrayList<Integer>(size);
			    
			    // While paging, earlier rows go first so the returned list is everything shown so
			    // far; the id list keeps the same order for the scroll listener's anchor.
			    if(resultListAuftraegeOld!=null
		    			&& LastShowedAuftrag!=0)
		    	{
		    		for (int i = 0; i < resultListAuftraegeOld.size(); i++)
		    		{
		    			resultListAuftraege.add(resultListAuftraegeOld.get(i));
		    			iDListAuftraege.add(iDListAuftraegeOld.get(i));
		    			rowItems.add(rowItemsOld.get(i));
		    		}	        	
		    	}

			    // Each JSON entry adds its name, its order id and a full row item at the same
			    // index in the three lists; a missing key throws JSONException and ends parsing.
			    for (int i = 0; i < jsonArray.length(); i++) 
			    {
			    	resultListAuftraege.add( jsonArray.getJSONObject(i).getString("Name1"));
			    	iDListAuftraege.add( jsonArray.getJSONObject(i).getInt("id_Auftrag"));
			    	 
			    	 // The fields are passed by position, so their order must match the
			    	 // AuftraegeListItem constructor.
			    	 AuftraegeListItem items = new AuftraegeListItem(jsonArray.getJSONObject(i).getInt("id_Kunden"),
			    			 jsonArray.getJSONObject(i).getInt("id_Auftrag"),
			    			 jsonArray.getJSONObject(i).getString("Stand"),					
							 jsonArray.getJSONObject(i).getString("Name1"),
							 jsonArray.getJSONObject(i).getString("Auftragsdatum"),
							 jsonArray.getJSONObject(i).getString("Taetigkeit"),
							 jsonArray.getJSONObject(i).getString("ab1"),
							 jsonArray.getJSONObject(i).getString("bis1"),
							 jsonArray.getJSONObject(i).getString("Strasse"),
							 jsonArray.getJSONObject(i).getString("Ort"),
							 jsonArray.getJSONObject(i).getString("PLZ"),
							 jsonArray.getJSONObject(i).getString("Baustelle"),
							 jsonArray.getJSONObject(i).getString("bestaetigtam"),
							 jsonArray.getJSONObject(i).getString("bestaetigtdurch"),	
							 jsonArray.getJSONObject(i).getString("Anzahl1"),
							 jsonArray.getJSONObject(i).getString("AnzahlOffen"),
							 jsonArray.getJSONObject(i).getString("AnzahlGeplant"),
							 jsonArray.getJSONObject(i).getString("WocheAZvon"),
							 jsonArray.getJSONObject(i).getString("WocheAZbis"),
							 jsonArray.getJSONObject(i).getString("AZStd"),
							 jsonArray.getJSONObject(i).getString("Pause"),
							 jsonArray.getJSONObject(i).getString("MELDENBEI"),
							 jsonArray.getJSONObject(i).getString("MELDENORT"),
							 jsonArray.getJSONObject(i).getString("MELDENTEL"),
							 jsonArray.getJSONObject(i).getString("MELDENZEIT"),
							 jsonArray.getJSONObject(i).getString("StaatEinsatzbereich"),
							 jsonArray.getJSONObject(i).getString("BundeslandEinsatzbereich"),
							 jsonArray.getJSONObject(i).getString("EST_PLZ"),
							 jsonArray.getJSONObject(i).getString("EST_Ort"),
							 jsonArray.getJSONObject(i).getString("EST_EMail"),
							 jsonArray.getJSONObject(i).getString("EST_Strasse"),
							 jsonArray.getJSONObject(i).getString("StaatKunde"),
							 jsonArray.getJSONObject(i).getString("BundeslandKunde")
			    	 );
			    	 rowItems.add(items);
			    }
			    
			    // The snapshot lists are new lists that hold the same row objects, so the next
			    // page can put them first even though resultListAuftraege is rebuilt on every
			    // call.
			    resultListAuftraegeOld = new ArrayList<String>(resultListAuftraege.size());
			    iDListAuftraegeOld = new ArrayList<Integer>(resultListAuftraege.size());
			    rowItemsOld = new ArrayList<AuftraegeListItem>(resultListAuftraege.size());
			    
			    for (int i = 0; i < resultListAuftraege.size(); i++) 
			    {
			    	resultListAuftraegeOld.add(resultListAuftraege.get(i));
			    	iDListAuftraegeOld.add(iDListAuftraege.get(i) );
			    	rowItemsOld.add(rowItems.get(i));
			    }
		    }
			 catch (JSONException e) 
		    {
		      Log.e(LOG_TAG, "Cannot process JSON results", e);
		    }
		}   
    	
		
		
		// Reached when paging parsed nothing, e.g. a JSON error before the old rows were copied
		// in; the list then shows the stored pages instead of going blank.
		if(rowItems.isEmpty() && LastShowedAuftrag!=0 && rowItemsOld!=null)
		{
			rowItems.addAll(rowItemsOld);
		}
		return rowItems;
	}
	
	
	
	@Override
    public void onSaveInstanceState(Bundle outState) {           
        super.onSaveInstanceState(outState);
	                	   
    }
    
    //Options-Menu			
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {			
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.dispo_mitarbeiter, menu);
	
		// Returning true makes the inflated menu visible.
		return true;     
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {			
		
		// The drawer toggle handles home taps first, so they open or close the drawer.
		if (mDrawerToggle.onOptionsItemSelected(item)) {  
	        return true;  
	     }  
		
		
		Intent intent;					
				
		switch (item.getItemId()) 
		{
		    
			case R.id.logout:
	        	//logout
	        	BasicFunctions.btnAbmeldenClicked(mActivity);
	        	return true;            
	        
			case R.id.preferences:				 	 		        	
	        	intent = new Intent();	 				        	          
		        
	        	intent.setClass(mActivity, Activity_Pref.class);
	        				        	
	        	intent.putExtra("from", "activity_main");
	                		        
	        	startActivityForResult(intent, 0);
	        	
	        	return true; 
	        
	        case R.id.sync:
	        	 // The force-full-update flag is set before the dialog opens, and break leads to
	        	 // the superclass handler instead of returning true.
	        	 PDInternetSupport.mForceFullUpdate = true;
	        	 DialogHelper.fullUpdateDialog2(mActivity);
	        	 break;

	     	case R.id.entwicklerInfo:				 	 		        	
	        	 intent = new Intent();	 				        	          
		        
	        	 intent.setClass(mActivity, Activity_DevInfo.class);
	        				        	
	        	 intent.putExtra("from", "activity_main");
	                		        
	        	 startActivityForResult(intent, 0);
	        
	        	 return true;
	        	 
	        case R.id.appInfo:				 	 		        	
	        	 intent = new Intent();	 				        	          
		        
	        	 intent.setClass(mActivity, Activity_AppInfo.class);
	        				        	
	        	 intent.putExtra("from", "activity_main");
	                		        
	        	 startActivityForResult(intent, 0);
	        
	        	 return true;	        
	        
             case R.id.help:
				// The link comes from the datenschutz_link string resource and goes through
				// openBrowser.
				String url = getResources().getString(R.string.datenschutz_link);
				openBrowser(this, url);
		        return true;
			 
			 default:
				 break;
		}		
		
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Adds the plain http prefix to any URL that lacks both schemes, so Uri.parse yields a link
	 * ACTION_VIEW can open, then lets the user pick a browser through a chooser.
	 */
	public static void openBrowser(final Context context, String url) {

	    if (!url.startsWith("http://") && !url.startsWith("https://")) {
	        url = "http://" + url;
	    }
	    context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), "Chose browser"));
	}

	
	/**
	 * position is the entry index without the header: a tap on drawer row 1 arrives as 0, matches
	 * tag hauptmenu and opens the dispatcher main menu, then position becomes 1 again so that row
	 * is checked.
	 */
	private void selectItem(int position) 
    {
		if(position<=drawerTagsArray.size() && drawerTagsArray.get(position).equals("hauptmenu"))
		{
			Intent intent = new Intent();    			
    		intent.setClass(mActivity, Activity_MainMenu_Disponent.class);
    		intent.putExtra("from", "activity_kunden");		
        	startActivityForResult(intent, 0);
		}		
        // update selected item		
		position++; //header = 0
        mDrawerList.setItemChecked(position, true);        
    }
	
	
	 @Override
	 public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) 
	 {
		 super.onCreateContextMenu(menu, v, menuInfo);

		 // Both entries open the details screen; they differ only in the tab selected there.
		 menu.setHeaderTitle(mActivity.getResources().getString(R.string.AuftragOptionen));
		 
		 menu.add(0, R.id.allgemeines, 0, getResources().getString(R.string.Allgemeines));
		 menu.add(0, R.id.verfuegbar, 0, getResources().getString(R.string.Verfuegbarkeit));
		
	 }
	 
	 @Override
	 public boolean onContextItemSelected(final MenuItem item)
	 {
		 // The adapter item id is used as the row index into rowItems.
		 AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		 long itemId = info.id;
		 Bundle b = null;
		 Intent intent;
		 AuftraegeListItem rowItem = rowItems.get((int)itemId);
		 Integer id = rowItem.getIdAuftrag();
		 
		 // Tab 0 is also kept for any other menu id.
		 int tab_to_select = 0;		 
		 
	     switch (item.getItemId()) 
	     {
	         case R.id.allgemeines:		        	            		        	
	        	 tab_to_select = 0;
	        	 break; 
	         
	         case R.id.verfuegbar:		        	            		        	
	        	 tab_to_select = 1;
	        	 break;           
	        
			 default:
			     break;
	     }
	     
	     
	     String name = rowItem.getKunde();	
	     String anzahl_offen = rowItem.getAnzahlOffen();
			
    	 b = new Bundle();
         // The details screen receives the order id, customer name and open count under these
         // keys, the same ones onItemClick uses.
         b.putInt("id_auftrag", id);
         b.putString("kunde_name", name);	
         b.putString("anzahlOffen", anzahl_offen);
        
    	 intent = new Intent();							   
         intent.setClass(mActivity, Activity_Disponent_Auftraege_Details.class);         				        	
        
         intent.putExtra("from", "activity_main");
         
         intent.putExtra("select_tab", tab_to_select);
        	
         intent.putExtras(b);
        
         startActivityForResult(intent, 0);        	
	     
	     return super.onContextItemSelected(item);
	 }

	 @Override
		public void onClick(View v) 
		{			
			if (v == remove_iv) 
			{
				// Setting empty text runs through the TextWatcher, so after the delay the
				// unfiltered list reloads from page one unless a load is running.
				auftragFilter.setText("");
				auftragFilter.clearFocus();
				hideKeyboard(auftragFilter);
			} 
		}
	 
	 public void hideKeyboard(View view) 
	 {
	    
	    // Hides the soft keyboard of the window the given view is attached to.
	    InputMethodManager inputMethodManager =(InputMethodManager) mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
	    
	    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	 }	 

	@Override
	public void onRefresh() 
	{
		if(BackgroundHelper.getConnectivityStatus(mActivity))
		{			
			// Pull-to-refresh always reloads from the first page with the current search text.
			LastShowedAuftrag = 0;
			new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
		}
		else
		{
			DialogHelper.connectivityStatusDialog(mActivity);
			// No task runs while offline, so the spinner started by the swipe is stopped here.
			swipeContainer.setRefreshing(false);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) 
	{
		Bundle b = null;
		Intent intent;
				
		// Connectivity is checked here through ConnectivityManager; a tap while offline shows an
		// alert instead of opening details.
		ConnectivityManager connec =  (ConnectivityManager)mActivity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);	
		NetworkInfo activeNetworkInfo = connec.getActiveNetworkInfo();
		
		if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) 
		{
						 
			  // position indexes rowItems directly; no header view is added to the order list, so
			  // list and row positions match.
			  AuftraegeListItem rowItem = rowItems.get(position);
			  Integer auftragId = rowItem.getIdAuftrag();
			
			   String name = rowItem.getKunde();	
		       String anzahl_offen = rowItem.getAnzahlOffen();
			
        	   b = new Bundle();
               b.putInt("id_auftrag", auftragId);
               b.putString("kunde_name", name);	
               b.putString("anzahlOffen", anzahl_offen);
        
        	   intent = new Intent();							   
               intent.setClass(mActivity, Activity_Disponent_Auftraege_Details.class);         				        	
	        
               intent.putExtra("from", "activity_main");
        	
               intent.putExtras(b);
	        
               startActivityForResult(intent, 0);
		}
	    else
	    {
	    	new AlertDialog.Builder(mActivity).setIcon(android.R.drawable.ic_dialog_alert).setTitle(getResources().getString(R.string.AlertKeineInternetverbindungTitle)).setMessage(getResources().getString(R.string.AlertKeineInternetverbindungText)).show(); 
	    }
		
	}

	/**
	 * Subtracts the header row so selectItem works with drawer entry indices.
	 */
	private class DrawerItemClickListener implements ListView.OnItemClickListener 
	{
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
        {
        	
            selectItem(position-1);
        }
    }
	
	/**
	 * Applies the configured colors and background image: the primary color goes to the heading
	 * and the swipe progress background, and separate colors go to the status bar and action bar.
	 */
	private void setAppDesign()
	{
		int color = DesignHelper.getColor(mActivity, "colorPrimary");
		int colorSB = DesignHelper.getColor(mActivity, "colorStatusbar");
		int colorAB = DesignHelper.getColor(mActivity, "colorActionbar");
		
		Bitmap appBG = DesignHelper.getAppBG(mActivity);
		
		DesignHelper.setLinearLayoutBG(mActivity,appBG,bg_layer);
		DesignHelper.setStatusbarColor(mActivity, colorSB);
		DesignHelper.setActionbarColor(mActivity, colorAB, ab);

		DesignHelper.setTextViewColor(mActivity, color, heading_text);
		
		DesignHelper.setSwipesetProgressBackgroundColor(mActivity, color,swipeContainer);
	}
	
	//Sprachelemente festlegen
	@Override
	protected void attachBaseContext(Context newBase) {
		// Wraps the base context through LocaleHelper before any resources are looked up, so
		// strings load in the locale that context carries.
		super.attachBaseContext(LocaleHelper.onAttach(newBase));
	}

      
}
