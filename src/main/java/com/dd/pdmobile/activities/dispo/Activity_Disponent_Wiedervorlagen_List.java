/*
 * Shows a paged list of follow-ups for the logged-in dispatcher, loaded from the server as JSON,
 * with a date-range filter, a dispatcher spinner and a navigation drawer. onCreate builds the
 * views and posts the first load; pull-to-refresh, edits to either date field and scrolling to the
 * bottom all build a request URL with createDataUrl and start a GetDataTask. The task parses the
 * response in WiederlagenFromSearch on a pool thread and then replaces the whole adapter content
 * on the UI thread. Paging state is kept in shared fields: LastShowedWiedervorlage is the id of
 * the last loaded row, and the "Old" lists hold every row loaded so far, so each new page is
 * merged behind them.
 */
package com.dd.pdmobile.activities.dispo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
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
import com.dd.pdmobile.activities.Activity_Pref;
import com.dd.pdmobile.adapters.SetDate;
import com.dd.pdmobile.adapters.WiedervorlagenListViewAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.models.CustomEditText;
import com.dd.pdmobile.models.KontakteDisponentenListItem;
import com.dd.pdmobile.models.WiedervorlageListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Disponent_Wiedervorlagen_List extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener
{
	private static final String LOG_TAG = "Datenabruf Autocompleter";
	private Activity mActivity;
	public String lastname = "", firstname = "", email = "";
	private WiedervorlagenListViewAdapter dataAdapterWiedervorlagen;
	private View empty;
	/**
	 * Spinner position chosen by the user; position 0 is the "all" entry that
	 * WiederlagenFromSearch always puts first.
	 */
	private int selectedDisponent = 0;
	private ListView WiedervorlagenListView;
	/**
	 * Snapshot of the ids of all rows loaded so far; it is index-aligned with rowItemsOld and is
	 * placed in front of the next page when paging.
	 */
	private ArrayList<Integer> iDListWiedervorlagenOld = null;
	/**
	 * Ids in the same order as the adapter rows; the scroll listener reads the entry at the last
	 * loaded position as the paging cursor.
	 */
	private ArrayList<Integer> iDListWiedervorlagen = null;
	private ArrayList<WiedervorlageListItem> rowItemsOld = null;
	/**
	 * Rebuilt on every response from the "Disponenten" array and read by setSpinner after each
	 * load.
	 */
	private ArrayList<KontakteDisponentenListItem>  rowItemsKontakteDisponenten = null;
	private SwipeRefreshLayout swipeContainer;
	private Spinner spinnerBearbeiter;
	private CustomEditText wvDatumVon_et, wvDatumBis_et;
	/**
	 * The date fields show dd.MM.yyyy, and createDataUrl converts that to yyyyMMdd for the
	 * request.
	 */
	private static final String dateTemplate = "yyyyMMdd",
			dateTemplate2 = "dd'.'MM'.'yyyy";
	//Navigationdrawer
	private ArrayList<String> drawerTitlesArray, drawerTagsArray;
	private ArrayList<Integer> drawerIconsArray;
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private ActionBarDrawerToggle mDrawerToggle;
	private ArrayList<HashMap<String, String>> mList;
	private SimpleAdapter mAdapter;
	/**
	 * Map keys that the drawer's SimpleAdapter binds to the icon, text and count views of each
	 * row.
	 */
	private final String TAB = "tab",
			ICON = "icon",
			COUNT = "count";
	private TextView toolbarTitle, toolbarSubtitle;
	private ActionBar ab;
	/**
	 * Page size sent as "deliver", the cursor sent as "LastShowed" (0 means a fresh first page),
	 * and the total row count reported by the server.
	 */
	private Integer AnzahlWiedervorlagenToDeliver = 20, LastShowedWiedervorlage = 0, WiedervorlagenGesamt = 0;
	/**
	 * Stays false until the first load finishes, so the date texts set during onCreate do not each
	 * start a request.
	 */
	private boolean startLoading = false;
	private static final String HTTP = "http://", HTTPS = "https://";
	private PDMobileConfigSQL PDMobileConfigSQL;
	    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Window features must be requested before setContentView adds content.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		setContentView(R.layout.layout_activity_dispo_wiedervorlagen_list);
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
    	// The dispatcher's name and email for the toolbar subtitle and the drawer header are
    	// looked up by the login id.
    	int id_Login = BasicFunctions.getIdLogin(this);
		HashMap<String, String> dispoMap = BasicFunctions.populateDisponent(mActivity, id_Login);
		toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
		toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);
		toolbarTitle.setText(getResources().getString(R.string.wiedervorlagen_title2));
		toolbarSubtitle.setText(dispoMap.get("firstname") + " " + dispoMap.get("lastname"));
		
		//Navigationdrawer
		mDrawerLayout = findViewById(R.id.drawer_layout);
		mDrawerList = findViewById(R.id.left_drawer);
		mList = new ArrayList<HashMap<String, String>>();
		drawerTitlesArray = new ArrayList<String>();
		drawerIconsArray = new ArrayList<Integer>();
		drawerTagsArray = new ArrayList<String>();
		drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
		drawerIconsArray.add(R.drawable.ic_action_overflow);
		drawerTagsArray.add("hauptmenu");
		PDMobileChangeDesign.ChangeTheme(this);
		PDMobileChangeDesign.ChangeDesignActionBarAC(ab, getApplicationContext(), this, true);
		mDrawerLayout = findViewById(R.id.drawer_layout);
		mDrawerList = findViewById(R.id.left_drawer);
		mList = new ArrayList<HashMap<String, String>>();
        // Builds one map per drawer entry; the count is left blank and the icon is stored as its
        // resource id in string form.
        for (int i = 0; i < drawerTitlesArray.size(); i++) 
        {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put(TAB, drawerTitlesArray.get(i));
            hm.put(COUNT, "");
            hm.put(ICON, Integer.toString(drawerIconsArray.get(i)));
            mList.add(hm);
        }
		String[] from = {ICON, TAB, COUNT};
        int[] to = {R.id.item_icon, R.id.item_text, R.id.count};
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        // SimpleAdapter parses the icon string back into a resource id when it binds the
        // ImageView.
        mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), from, to);
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
        // Opening or closing the drawer rebuilds the options menu through invalidateOptionsMenu.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name) 
        {
            @Override
            public void onDrawerClosed(View view) 
            {
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerOpened(View drawerView) 
            {
                invalidateOptionsMenu();
            }
        };
        // The header is added as not selectable, so drawer positions are shifted by one;
        // DrawerItemClickListener and selectItem correct for that.
        ViewGroup header1 = (ViewGroup) getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);
        TextView emailHeader = header1.findViewById(R.id.header_email);
        TextView nameHeader = header1.findViewById(R.id.header_name);
        nameHeader.setText(dispoMap.get("firstname") + " " + dispoMap.get("lastname"));
        emailHeader.setText(BasicFunctions.cutString(dispoMap.get("email"), 25));
        // addHeaderView comes before setAdapter, which older platform versions require.
        mDrawerList.addHeaderView(header1, null, false);
        mDrawerList.setAdapter(mAdapter);
        // syncState is posted so that it runs after the drawer layout has restored its state and
        // the toggle icon matches it.
        mDrawerLayout.post(new Runnable() 
        {
            @Override
            public void run() 
            {
                mDrawerToggle.syncState();
            }
        });
        mDrawerLayout.addDrawerListener(mDrawerToggle);
		empty =  findViewById(R.id.empty);
		wvDatumVon_et = findViewById(R.id.DatumVonFilter);
		SetDate filter1 = new SetDate(wvDatumVon_et, mActivity);
		wvDatumVon_et.addTextChangedListener(new TextWatcher() 
		{
			public void afterTextChanged(Editable s) 
			{
			}

			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) 
			{
			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) 
			{
				// Ignored until the first load has finished; after that, every change of the start
				// date reloads from the first page.
				if(startLoading)
				{
					if (BackgroundHelper.getConnectivityStatus(mActivity))
					{
						// Resetting the cursor makes WiederlagenFromSearch discard the accumulated
						// rows and build the list anew.
						LastShowedWiedervorlage = 0;
						String url = createDataUrl();
						new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,url);
					} 
					else
					{
						DialogHelper.connectivityStatusDialog(mActivity);
					}
				}
			}
		});
		
		wvDatumBis_et = findViewById(R.id.DatumBisFilter);
		SetDate filter2 = new SetDate(wvDatumBis_et, mActivity);
		wvDatumBis_et.addTextChangedListener(new TextWatcher() 
		{
			public void afterTextChanged(Editable s) 
			{
			}

			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) 
			{
			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) 
			{
				// Same handling as for the start date: once loading is enabled, a change reloads
				// the first page.
				if(startLoading)
				{
					if (BackgroundHelper.getConnectivityStatus(mActivity)) 
					{
						LastShowedWiedervorlage = 0;
						String url = createDataUrl();
						new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,url);
					} 
					else 
					{
						DialogHelper.connectivityStatusDialog(mActivity);
					}
				}
			}
		});

		// The range defaults to the first day of the current month ("01." plus MM.yyyy) up to the
		// value of DateTimeHelper.getDateByOffset(1).
		String currentDateString = DateTimeHelper.getCurrentDateAsString("MM'.'yyyy");
		String tomorrow = DateTimeHelper.getDateByOffset(1);
		currentDateString = "01." + currentDateString;
		wvDatumVon_et.setText(currentDateString);
		wvDatumBis_et.setText(tomorrow);
		spinnerBearbeiter = findViewById(R.id.spinnerBearbeiter);
		WiedervorlagenListView = findViewById(android.R.id.list);
		WiedervorlagenListView.setOnItemClickListener(this);
    	// The adapter starts empty, so the empty view is shown below until the first response
    	// arrives.
    	dataAdapterWiedervorlagen = new WiedervorlagenListViewAdapter(mActivity, R.layout.layout_activity_dispo_wiedervorlagen_list_item, new ArrayList<WiedervorlageListItem>());
    	WiedervorlagenListView.setAdapter(dataAdapterWiedervorlagen);
    	// Pages after the first are requested by EndlessScrollListener when the user stops
    	// scrolling at the bottom.
    	WiedervorlagenListView.setOnScrollListener(new EndlessScrollListener());
    	
        swipeContainer = findViewById(R.id.swipeContainer);
        if (dataAdapterWiedervorlagen.getCount() == 0 )
        {
        	empty.setVisibility(View.VISIBLE);
        }
        else
        {
        	empty.setVisibility(View.GONE);
        }
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setProgressBackgroundColorSchemeResource(R.color.dd_green);
        // Now set the scheme of the progress indicator
        swipeContainer.setColorSchemeResources(android.R.color.white);
        // The first load is posted so that it starts after the container is laid out and the
        // refresh indicator set in onPreExecute can show.
        swipeContainer.post(new Runnable() 
        {
            @Override
            public void run() 
            {
            	if (BackgroundHelper.getConnectivityStatus(mActivity)) 
				{
					String url = createDataUrl();
					new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,url);
				}
				else
				{
					DialogHelper.connectivityStatusDialog(mActivity);
				}
            }
        });
	}
	  
	  /**
	   * Builds the request URL from the two date fields, the stored credentials and the paging
	   * fields; it reads the views, so it is called on the UI thread before each task starts.
	   */
	  private String createDataUrl()
	  {
			String DatumVon = "";
			String DatumBis = "";
			DatumVon  =  wvDatumVon_et.getText().toString();
			
			// A filled field is reordered from dd.MM.yyyy to yyyyMMdd; if parsing fails, the stack
			// trace is printed and the raw text is sent unchanged, while an empty field is sent as
			// an empty value.
			if (!DatumVon.equals(""))
			{
				try {
					DatumVon  =  DateTimeHelper.getDateFormat(DatumVon , dateTemplate2, dateTemplate);
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			
			DatumBis  =  wvDatumBis_et.getText().toString();
			if (!DatumBis.equals(""))
			{
				try {
					DatumBis  =  DateTimeHelper.getDateFormat(DatumBis , dateTemplate2, dateTemplate);
					Log.d("wvDatumBis","wvDatumBis123: "+DatumBis);
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			String area = "dispo_wiedervorlagen";
			String User = "";
			String Pass = "";
			// User name and password are read from tbl_Config rows by ConfigName and passed to
			// PDInternetSupport for the base URL.
			PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
			PDMobileConfigSQL.open();
			User = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
			Pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");
			String URLString = PDInternetSupport.MakeRequestURLString(mActivity,
					User, Pass, 0);
			// For a first page, for example, the query ends with "&deliver=20&LastShowed=0"; after
			// scrolling, LastShowed carries the id of the last row already shown.
			URLString += "&area="+area+"&start=" +  DatumVon  
					+ "&ende=" +  DatumBis + "&deliver=" + AnzahlWiedervorlagenToDeliver.toString() 
					+ "&LastShowed="+ LastShowedWiedervorlage.toString();
			return URLString;
	    }
	    
	   
	    	
	    /**
	     * Runs on a pool thread and returns the full list that the adapter should show: earlier
	     * pages followed by the new one when paging, or only the new rows when
	     * LastShowedWiedervorlage is 0. Being synchronized, overlapping tasks fetch and parse one
	     * after another instead of interleaving the shared list fields.
	     */
	    private synchronized List<WiedervorlageListItem> WiederlagenFromSearch(String url)
	    {
	    	StringBuilder jsonResults = BackgroundHelper.getJsonResults(mActivity,url,false);
	    	JSONArray jsonArray;
	    	List<WiedervorlageListItem> rowItems = new ArrayList<WiedervorlageListItem>();
	    	rowItemsKontakteDisponenten = new ArrayList<KontakteDisponentenListItem>();
    		// An empty or blank response to the first page leaves both lists empty. The adapter is
    		// then cleared and the empty view is shown. On a JSONException in the first block,
    		// rowItems keeps whatever rows were added before the failure.
    		if (!jsonResults.toString().trim().equals("")){
				// Create a JSON object hierarchy from the results
				try {
					JSONObject jsonObj;
				     jsonObj = new JSONObject(jsonResults.toString());
				     // The server's total count; the scroll listener compares it with the number
				     // of loaded rows to decide whether another page exists.
				     WiedervorlagenGesamt = jsonObj.getInt("count");
					 jsonArray = jsonObj.getJSONArray("wiedervorlagen");
						// Only a capacity hint for the id list: with 20 old ids and 20 new objects
						// it is 40, and on a first page it is just the new length.
						Integer AlteGroesse = 0;
					 if (iDListWiedervorlagenOld != null && LastShowedWiedervorlage != 0)
					 {
					  if(iDListWiedervorlagenOld.size() > 0 )
					  {
						AlteGroesse = iDListWiedervorlagenOld.size();
						AlteGroesse += jsonArray.length();
					  }else
					  {
						 AlteGroesse = jsonArray.length();
					  }
					 }
					 else
					 {
						 AlteGroesse = jsonArray.length();
					 }
					  
					 	iDListWiedervorlagen = new ArrayList<Integer>(AlteGroesse);
					 // Old rows are carried over only while paging; a cursor of 0 starts the list
					 // fresh.
					 if (iDListWiedervorlagenOld != null &&  LastShowedWiedervorlage != 0)
					 {
						
					  //Alte Daten übertragen
					  for(int i = 0; i < iDListWiedervorlagenOld.size();i++)
					  {
						  iDListWiedervorlagen.add(iDListWiedervorlagenOld.get(i));
						  rowItems.add(rowItemsOld.get(i));
					  }
					 }
	    	    	 //Neue Daten übertragen
    				for (int i = 0; i < jsonArray.length(); i++)
					 {
						//Id in ID-Liste speichern, für onScroll im ListView (Rückindizierung von ListView-Items auf Datenbank-Items)
	    				 iDListWiedervorlagen.add(jsonArray.getJSONObject(i).getInt("id_Kontakte"));
					 	// Each object must hold all of these keys; a missing key throws
					 	// JSONException, which ends this block with only the rows added so far.
					 	WiedervorlageListItem newItem = new WiedervorlageListItem(
					 			jsonArray.getJSONObject(i).getInt("id_Kontakte"),
					 			jsonArray.getJSONObject(i).getString("Erstellt_von"), 
					 			jsonArray.getJSONObject(i).getString("geaendert_von"),
					 			jsonArray.getJSONObject(i).getString("erstellt_amPHP"),
					 			jsonArray.getJSONObject(i).getString("geaendert_amPHP"),
					 			jsonArray.getJSONObject(i).getString("TWiedervorlage"), 
					 			jsonArray.getJSONObject(i).getString("TWiedervUhrzeit"),
					 			jsonArray.getJSONObject(i).getString("WiedervorlageFuer"), 
					 			jsonArray.getJSONObject(i).getString("Anrede"),
					 			jsonArray.getJSONObject(i).getString("Nachname"), 
					 			jsonArray.getJSONObject(i).getString("KName"),
					 			jsonArray.getJSONObject(i).getString("vertragsstatus_string"),
					 			jsonArray.getJSONObject(i).getString("Betreff"),
					 			jsonArray.getJSONObject(i).getString("TThema"),
					 			jsonArray.getJSONObject(i).getString("Faelligseit"),
					 			jsonArray.getJSONObject(i).getString("BearbeitungsstandString"),
					 			jsonArray.getJSONObject(i).getString("WVTerminPHP"), 
					 			jsonArray.getJSONObject(i).getString("WVTerminMitUhrzeit"));
					 	rowItems.add(newItem);
					 }
	    	    	 
	    	    	 //Speichern, der bis zum jetzigen Point
	    	    	iDListWiedervorlagenOld = new ArrayList<Integer>(iDListWiedervorlagen.size());
	    	    	// The merged result becomes the new snapshot, so the next page is appended
	    	    	// behind everything loaded up to now.
	    	    	rowItemsOld = new ArrayList<WiedervorlageListItem>(iDListWiedervorlagen.size());
	    	    	for (int i = 0; i< iDListWiedervorlagen.size();i++)
	    	    	{
	    	         iDListWiedervorlagenOld.add(iDListWiedervorlagen.get(i));
	    	         rowItemsOld.add(rowItems.get(i));
	    	    	}
	    	    	
				} catch (JSONException e) {
					Log.e(LOG_TAG, "Cannot process JSON results", e);
				}
				JSONObject jsonObj;
				try {
					// The dispatcher array is parsed from the same text in a separate try, so the
					// spinner list is filled even when the follow-up block failed.
					jsonObj = new JSONObject(jsonResults.toString());
					jsonArray = jsonObj.getJSONArray("Disponenten");
					// Entry at position 0 has id 0 and stands for all dispatchers; since
					// setSpinner shows the first name and then the last name, it displays the Alle
					// string followed by the Bearbeiter2 string.
					KontakteDisponentenListItem newItem = new KontakteDisponentenListItem(0, getResources().getString(R.string.Bearbeiter2), getResources().getString(R.string.Alle));
					rowItemsKontakteDisponenten.add(newItem);
					
					if (jsonArray.length() > 0){
						for (int i = 0; i < jsonArray.length(); i++)
						 {
						 	KontakteDisponentenListItem newItem2 = new KontakteDisponentenListItem(
						 			jsonArray.getJSONObject(i).getInt("id_Login"), 
						 			jsonArray.getJSONObject(i).getString("nachname"), 
						 			jsonArray.getJSONObject(i).getString("vorname"));
						 	rowItemsKontakteDisponenten.add(newItem2);
						}	
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
	    	// When a later page yields no rows, the rows loaded so far are returned again so the
	    	// list is not emptied.
	    	if (rowItems.isEmpty() && LastShowedWiedervorlage != 0 && rowItemsOld != null)
	    	{
	    		rowItems.addAll(rowItemsOld);
	    	}
	    	return rowItems;
	    }
	    /**
	     * Rebuilds the spinner from rowItemsKontakteDisponenten after each load, labelling each
	     * entry "first name last name"; the ids are collected in the same order as the labels.
	     */
	    private void setSpinner()
	    {
		   final List<String> disponenten = new ArrayList<String>();
		   final List<Integer> IDlist = new ArrayList<Integer>();
		   // The list is only empty when the response was blank, and then the selection falls back
		   // to 0.
		   if (rowItemsKontakteDisponenten.size() > 0)
	       {
	       for (int i = 0; i < rowItemsKontakteDisponenten.size(); i++)
	       {
	    	   KontakteDisponentenListItem newItem2 = rowItemsKontakteDisponenten.get(i);
	    	   String Vorname = newItem2.getVorname();
	    	   String Nachname = newItem2.getNachname();
	    	   int ID = newItem2.getId();
	    	   disponenten.add(Vorname+" "+Nachname);
	    	   IDlist.add(ID);
	       }
	       ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mActivity,R.layout.layout_simple_spinner_dropdown_item2,disponenten);
	       dataAdapter.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);
	       spinnerBearbeiter.setAdapter(dataAdapter);
	       // Only the chosen position is stored in selectedDisponent.
	       spinnerBearbeiter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

	            @Override
	            public void onItemSelected(AdapterView<?> parent, View arg1, int position,
	                    long id) {
	            	Log.d("position", "position: "+position);
	            	selectedDisponent = position;
	            }

	            @Override
	            public void onNothingSelected(AdapterView<?> arg0) {
	            	
	            }
	        });
	       }else { selectedDisponent = 0; }
	    }
	    /**
	     * Requests the next page when the list comes to rest with its last row visible and the
	     * server reports more rows than are loaded.
	     */
	    public class EndlessScrollListener implements AbsListView.OnScrollListener 
		{
	 
			private boolean loading = false;
	 
			private Integer mfirstVisibleItem = 0, mvisibleItemCount = 0,
					mtotalItemCount = 0;
	 
			public EndlessScrollListener() 
			{
			}
	 
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) 
			{
				// onScroll only caches the positions; the decision is made when the scroll state
				// changes.
				mfirstVisibleItem = firstVisibleItem;
				mvisibleItemCount = visibleItemCount;
				mtotalItemCount = totalItemCount;
				Log.d("onScroll","onScroll");
			}
	 
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) 
			{
				// Example: with 20 rows loaded and a total of 45, a first visible row of 12 and 8
				// visible rows gives 20, equal to the row count, so once idle the next page is
				// fetched.
				if (((mfirstVisibleItem + mvisibleItemCount) == mtotalItemCount)
						&& (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) && WiedervorlagenGesamt > mtotalItemCount) 
				{
	 
					// isRefreshing guards against overlapping loads, because onPreExecute sets the
					// indicator before executeOnExecutor returns and it stays on until
					// onPostExecute.
					if(!loading && !swipeContainer.isRefreshing())
						{
							Log.i("Info", "Scroll Bottom");
				 
							loading = true;
							
							// The id of the last loaded row becomes the cursor; this depends on
							// iDListWiedervorlagen staying aligned with the adapter rows.
							LastShowedWiedervorlage = iDListWiedervorlagen.get(mtotalItemCount-1);
							if (BackgroundHelper.getConnectivityStatus(mActivity)) 
							{
								String url = createDataUrl();
								new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,url);
							}
							else
							{
								DialogHelper.connectivityStatusDialog(mActivity);
							}
							// The flag is cleared as soon as the task has been started, not when
							// it finishes.
							loading = false;
						}
				}
			}
		}
	 
	    /**
	     * Only the base state is saved; the list and the paging fields are not, so a recreated
	     * activity loads the first page again from onCreate.
	     */
	    @Override
	    public void onSaveInstanceState(Bundle outState)
	    {
	    	super.onSaveInstanceState(outState);
	    }
	    
	    @Override
	    public boolean onCreateOptionsMenu(Menu menu)
	    {
	        // Inflate the menu; this adds items to the action bar if it is present.
	    	getMenuInflater().inflate(R.menu.dispo_bewerber, menu);
	        return true;
	    }
	    
	    @Override
	    public boolean onOptionsItemSelected(MenuItem item) 
	    {
	        // The drawer toggle handles the home button first, so that tap opens or closes the
	        // drawer.
	        if (mDrawerToggle.onOptionsItemSelected(item))
	        {
	            return true;
	        }
	        switch (item.getItemId())
			{
				case R.id.sync:
				{
					// Sets the static full-update flag before showing the update dialog; this case
					// then falls through to super.
					PDInternetSupport.mForceFullUpdate = true;
					DialogHelper.fullUpdateDialog2(mActivity);
				}
				break;
				case R.id.preferences:
				{
					// Each of these screens is started with the extra "from" set to
					// "activity_main".
					Intent intent = new Intent();
					intent.setClass(mActivity, Activity_Pref.class);
					intent.putExtra("from", "activity_main");
					startActivityForResult(intent, 0);
					return true;
				}
				case R.id.entwicklerInfo:
				{
					Intent intent = new Intent();
					intent.setClass(mActivity, Activity_DevInfo.class);
					intent.putExtra("from", "activity_main");
					startActivityForResult(intent, 0);
					return true;
				}
				case R.id.appInfo:
				{
					Intent intent = new Intent();
					intent.setClass(mActivity, Activity_AppInfo.class);
					intent.putExtra("from", "activity_main");
					startActivityForResult(intent, 0);
					return true;
				}
				case R.id.help:
				{
					// Opens the URL held in the string resource through openBrowser.
					openBrowser(this, getResources().getString(R.string.datenschutz_link));
					return true;
				}
				case R.id.logout:
				{
					BasicFunctions.btnAbmeldenClicked(mActivity);
					return true;
				}
			}
			return super.onOptionsItemSelected(item);
	    }
	    
	    public static void openBrowser(Context context, String url) 
		{
			if (!url.startsWith(HTTP) && !url.startsWith(HTTPS)) 
			{
				url = HTTP + url;
			}
	
			Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			context.startActivity(Intent.createChooser(launchBrowser, "Chose browser"));
		}
	    
	    /**
	     * Subtracts one from the click position to account for the header row.
	     */
	    private class DrawerItemClickListener implements ListView.OnItemClickListener 
	    {
	        @Override
	        public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
	        {
	            // -1 wegen einer Kopfzeile
	            selectItem(position-1);
	        }
	    }
	    /**
	     * Only the "hauptmenu" tag leads anywhere: it opens the dispatcher main menu. The list
	     * item is then marked checked at position plus one, its row index including the header.
	     */
	    private void selectItem(int position)
	    {
	        if (position <= drawerTagsArray.size())
	            if (drawerTagsArray.get(position).equals("hauptmenu"))
	            {
	                Intent intent = new Intent();
	                intent.setClass(mActivity, Activity_MainMenu_Disponent.class);
	                intent.putExtra("from", "activity_kunden");
	                startActivityForResult(intent, 0);
	            }
	        // +1 wegen einer Kopfzeile
	        mDrawerList.setItemChecked(position + 1, true);
	    }

		/**
		 * Pull-to-refresh reloads from the first page with the current date filter.
		 */
		@Override
		public void onRefresh() 
		{
			LastShowedWiedervorlage = 0;
			if (BackgroundHelper.getConnectivityStatus(mActivity)) 
			{
				String url = createDataUrl();
				new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,url);
			} 
			else 
			{
				DialogHelper.connectivityStatusDialog(mActivity);
				 // No task was started, so the indicator the gesture turned on has to be switched
				 // off here.
				 swipeContainer.setRefreshing(false);
			}
		}
		
		/**
		 * Opens the details screen for the tapped follow-up; connectivity is checked here through
		 * ConnectivityManager, and without a connection an alert is shown instead.
		 */
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long rowId)
		{
			ConnectivityManager connectivityManager = (ConnectivityManager) mActivity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
				if (activeNetInfo != null && activeNetInfo.isConnected())
				{
					Integer id_kontakte;
					// The list has no header view, so the click position indexes the adapter
					// rows directly.
					id_kontakte = ((WiedervorlageListItem) parent.getItemAtPosition(position)).getId();
					
					Bundle args = new Bundle();
					// The details screen receives the row's id_Kontakte value and a title string.
					args.putInt("id_kontakte", id_kontakte);
					args.putString("title", getResources().getString(R.string.Wiedervorlage2));
					Intent intent = new Intent();
					intent.setClass(mActivity, Activity_Disponent_Wiedervorlagen_Details.class);
					intent.putExtra("from", "activity_main");
					intent.putExtras(args);
					startActivityForResult(intent, 0);
				}
				else
				{
					new AlertDialog.Builder(mActivity).setIcon(android.R.drawable.ic_dialog_alert).setTitle(getResources().getString(R.string.AlertKeineInternetverbindungTitle)).setMessage(getResources().getString(R.string.AlertKeineInternetverbindungText)).show();
				}		
		}
	
		/**
		 * Loads one page: onPreExecute shows the indicator, doInBackground fetches and parses it,
		 * and onPostExecute puts the result into the adapter, the spinner and the toolbar.
		 */
		class GetDataTask extends AsyncTask<Object, Void, List<WiedervorlageListItem>> 
		{
	
			@Override
	    	protected void onPreExecute()
	       {
	    	   super.onPreExecute();
	    		  swipeContainer.setRefreshing(true);
	       }
			@Override
			protected void onPostExecute(List<WiedervorlageListItem> result) 
			{
				// The result already contains every row to show, so the adapter is cleared and
				// refilled instead of appended to.
				dataAdapterWiedervorlagen.clear();
				dataAdapterWiedervorlagen.addAll(result);
				
				dataAdapterWiedervorlagen.notifyDataSetChanged();
				swipeContainer.setRefreshing(false);
				if (dataAdapterWiedervorlagen.getCount() == 0 )
				{
					empty.setVisibility(View.VISIBLE);
				}
				else
				{
					empty.setVisibility(View.GONE);
				}
				// From now on, edits to the date fields start new loads.
				startLoading = true;
				setSpinner();
				// The title shows the server's total count, which can be larger than the number of
				// rows loaded.
				toolbarTitle.setText(getResources().getString(R.string.wiedervorlagen_title) + " ("+WiedervorlagenGesamt+")" );
				super.onPostExecute(result);
			}
	
			@Override
			protected List<WiedervorlageListItem> doInBackground(Object... params) 
			{
				// The single parameter is the URL that createDataUrl built on the UI thread.
				String myURL = (String) params[0];
				return WiederlagenFromSearch(myURL);
			}
		}
		
	
		/**
		 * The base context is passed through LocaleHelper.onAttach before attaching, so this
		 * activity's resources use the locale it applies.
		 */
		@Override
		protected void attachBaseContext(Context base) 
		{
			super.attachBaseContext(LocaleHelper.onAttach(base));
		}
}
