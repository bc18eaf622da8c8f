/*
 * Shows a statistics menu for the logged-in user as a grid of tiles plus a navigation drawer,
 * where each entry opens a statistics detail screen. onCreate loads that user's name fields and
 * content flags through BasicFunctions. populateMenuItems then fills parallel lists for the tiles,
 * their tags and the drawer rows, but only for sections whose flag equals 1. Grid and drawer
 * clicks both end in selectItem, which maps a position to a tag in tagsArray and starts the
 * matching activity. The toolbar menu handles logout, two info screens, preferences, a forced full
 * sync and opening the link in R.string.datenschutz_link.
 */
package com.dd.pdmobile.activities.dispo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_AppInfo;
import com.dd.pdmobile.activities.Activity_DevInfo;
import com.dd.pdmobile.activities.Activity_Pref;
import com.dd.pdmobile.adapters.CustomAdapter;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Uses tagsArray as the one index shared by grid and drawer: tile i and drawer row i+1 (after the
 * header) both resolve to tagsArray index i.
 */
public class Activity_Disponent_Statistiken_Menu extends AppCompatActivity {
	
	private ActionBar actionBar;
	private ActionBarDrawerToggle mDrawerToggle;
	private DrawerLayout mDrawerLayout;
	private SimpleAdapter mAdapter;
	private ListView mDrawerList;
	private List<HashMap<String,String>> mList;

	private RelativeLayout bg_layer;
	private TextView toolbarTitle;
	private TextView toolbarSubtitle;
	
	/**
	 * Keys that tie each drawer row map in mList to the views in onCreate's to array: ICON to
	 * item_icon, TAB to item_text, COUNT to count.
	 */
	private final String TAB = "tab";
	private final String ICON = "icon";
	private final String COUNT = "count";
	
	private Activity_Disponent_Statistiken_Menu mActivity;
	Context context;
	boolean firstTouch = false;
    /**
     * Scheme prefixes that openBrowser checks before deciding to prepend HTTP.
     */
    private static final String HTTP  = "http://";
    private static final String HTTPS = "https://";
	
    public static String[] menuItemNameList;
    public static int[] menuItemImageList;
    public static String[] menuItemImageTagList;
	
    
    /**
     * Drawer rows in display order; index i here must match drawerIconsArray index i and tagsArray
     * index i.
     */
    private ArrayList<String> drawerTitlesArray;
    private ArrayList<Integer> drawerIconsArray;
    
	
	/**
	 * Grid tile data; namesArray, imagesArray and countArray grow together, one entry per enabled
	 * section, so index i of each describes the same tile.
	 */
	private ArrayList<String> namesArray;
	private ArrayList<Integer> imagesArray;  
	/**
	 * Tags matched by selectItem; section tags come first and "hauptmenu" is appended last, after
	 * populateMenuItems, so grid positions never reach it.
	 */
	private ArrayList<String> tagsArray;
	private ArrayList<String> countArray;

	/**
	 * Array copies of the lists above, taken once in onCreate for CustomAdapter; later changes to
	 * the lists do not reach the grid.
	 */
	private String[] names;
	private Integer[] images;
	private String[] counts;
	
	GridView gridView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Enable the window action bar
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		
		// requestFeature above must run before this call, because Android rejects window feature
		// requests once content has been set.
		setContentView(R.layout.layout_activity_mainmenu_disponent_stats);

		
		
	    final Toolbar toolbar = findViewById(R.id.tool_bar);
	    toolbar.setContentInsetStartWithNavigation(0);
	    setSupportActionBar(toolbar);
	    actionBar = getSupportActionBar();
	    actionBar.hide();
		actionBar.setDisplayUseLogoEnabled(true);
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setHomeButtonEnabled(true);
		// Enables the home/up button that mDrawerToggle later intercepts in onOptionsItemSelected
		// to open and close the drawer.
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.show();


	
		mActivity = this;		
		// The login id selects whose name fields and content flags are loaded; the content map
		// must hold every contentDA_ key that populateMenuItems reads.
		int idLogin = BasicFunctions.getIdLogin(mActivity);
		
		HashMap<String, String> disponentHashMap = BasicFunctions.populateDisponent(mActivity, idLogin);
		HashMap<String, Integer> contentHashMap = BasicFunctions.populateContent(mActivity, idLogin);

		

		toolbarTitle  = toolbar.findViewById(R.id.toolbar_title);
		toolbarSubtitle  = toolbar.findViewById(R.id.toolbar_subtitle);
		

		toolbarTitle.setText(getResources().getString(R.string.StatistikContent));
		// A missing name key would show the text null, since string concatenation renders null
		// that way.
		toolbarSubtitle.setText(disponentHashMap.get("firstname") + " " + disponentHashMap.get("lastname"));
		
		
		bg_layer = findViewById(R.id.bg_layer);

		



		
		namesArray 			= new ArrayList<String>(); 
		imagesArray 		= new ArrayList<Integer>();
		tagsArray = new ArrayList<String>(); 
		countArray = new ArrayList<String>(); 
		
		drawerTitlesArray 	= new ArrayList<String>(); 
		drawerIconsArray 	= new ArrayList<Integer>(); 
		
		
		// Must run after the lists exist and before "hauptmenu" is appended, so section tags keep
		// indices 0..n-1 that match the grid positions.
		populateMenuItems(contentHashMap);

		mDrawerLayout = findViewById(R.id.drawer_layout);
		mDrawerList   = findViewById(R.id.left_drawer);
		mList = new ArrayList<HashMap<String,String>>();
		
		// Drawer entry back to the main menu
		drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
		drawerIconsArray.add(R.drawable.ic_action_overflow);
		// Appended last: with two sections enabled, tagsArray is [section0, section1, hauptmenu],
		// and drawer rows 1..3 below the header map to indices 0..2.
		tagsArray.add("hauptmenu");

		
		names = namesArray.toArray(new String[namesArray.size()]);
		images = imagesArray.toArray(new Integer[imagesArray.size()]);
		counts = countArray.toArray(new String[countArray.size()]);
		
		gridView = findViewById(R.id.gridView1);
        // CustomAdapter receives only section tiles, so grid position p equals tagsArray index p
        // with no header offset.
        gridView.setAdapter(new CustomAdapter(mActivity, names,images,counts));
        
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
            public void onItemClick(AdapterView<?> parent, View v,
                    int position, long id) {
            	selectItem(position);
            }
        });
		
 		// Builds one map per drawer row; ICON holds the drawable id as text, which SimpleAdapter
 		// parses back into an image resource for the ImageView.
 		for (int i = 0; i < drawerTitlesArray.size(); i++) {
			HashMap<String,String> hashMap = new HashMap<String,String>();
			hashMap.put( TAB, drawerTitlesArray.get(i));
			hashMap.put( COUNT, "");
			hashMap.put( ICON, Integer.toString(drawerIconsArray.get(i)));
			mList.add(hashMap);
		}
		
		String[] from = {
			ICON,
			TAB,
			COUNT
		};
		int[] to = {
			R.id.item_icon,
			R.id.item_text,
			R.id.count,
		};
		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);

        // The row layout comes from PDMobileChangeDesign, based on drawer_list_item; rows bind
        // through the from/to arrays above.
        mAdapter = new SimpleAdapter(
        	this, 
        	mList, 
        	PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), 
        	from, 
        	to);
		
		// Drawer clicks go through DrawerItemClickListener, which shifts the position by one to
		// skip the header row.
		mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
		mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
	
		
		// The toggle links the home button to the drawer; both callbacks refresh the options menu
		// whenever the drawer opens or closes.
		mDrawerToggle = new ActionBarDrawerToggle(
			this,  
			mDrawerLayout, 
			R.string.app_name, 
			R.string.app_name
		) {
			
			@Override
			public void onDrawerClosed(View view) {
				invalidateOptionsMenu();
			}
			
			@Override
			public void onDrawerOpened(View drawerView) {
				invalidateOptionsMenu();
			}
			
		};

		
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);
		
		TextView headerEmail = header.findViewById(R.id.header_email);
		TextView headerName = header.findViewById(R.id.header_name);
		
		headerName.setText(disponentHashMap.get("firstname") + " " + disponentHashMap.get("lastname"));		
		headerEmail.setText(BasicFunctions.cutString(disponentHashMap.get("email"), 25));
		
		
		// Added before setAdapter and marked not selectable; the header takes list position 0 and
		// shifts every drawer entry down by one.
		mDrawerList.addHeaderView(header, null, false);
		mDrawerList.setAdapter(mAdapter);
		
		
	    // syncState is posted so it runs after the drawer has laid out, letting the toggle icon
	    // reflect the drawer's current open or closed state.
	    mDrawerLayout.post(new Runnable() {
	    	
	      @Override
	      public void run() {
	    	  mDrawerToggle.syncState();
	      }
	      
	    });
		
		mDrawerLayout.addDrawerListener(mDrawerToggle);
		   
		// Runs last because it needs bg_layer and actionBar, which are assigned above.
		setAppDesign();
		
	}
	
	
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		

		// The toggle consumes the home/up tap first, so that tap opens or closes the drawer
		// instead of reaching the switch.
		if (mDrawerToggle.onOptionsItemSelected(item)) {
			return true;
		}
		
		switch (item.getItemId()) {
		case R.id.logout:
			BasicFunctions.btnAbmeldenClicked(mActivity);
			return true;
			
		case R.id.appInfo:
			
			Intent intent = new Intent();
			intent.setClass(mActivity, Activity_AppInfo.class);
			intent.putExtra("from", "activity_main");
			startActivityForResult(intent,0);
			
			return true;
			
		case R.id.entwicklerInfo:
			

			
			Intent intent2 = new Intent();
			intent2.setClass(mActivity, Activity_DevInfo.class);
			intent2.putExtra("from", "activity_main");
			startActivityForResult(intent2,0);
			
			return true;
			
		case R.id.preferences:
			
			Intent intentpref = new Intent();
			intentpref.setClass(mActivity, Activity_Pref.class);
			intentpref.putExtra("from", "activity_main");
			startActivityForResult(intentpref,0);
			
			return true;

		case R.id.sync:
			// Sets the static PDInternetSupport flag before showing the dialog; this case breaks
			// instead of returning, so super.onOptionsItemSelected decides the return value.
			PDInternetSupport.mForceFullUpdate = true;
			DialogHelper.fullUpdateDialog2(mActivity);
			break;
			
		case R.id.help:
			
			openBrowser(this, getResources().getString(R.string.datenschutz_link));
			
			return true;
		}
		
		return super.onOptionsItemSelected(item);
	}
	
	
	public static void openBrowser(final Context context, String url)
	{
	   if (!url.startsWith(HTTP) && !url.startsWith(HTTPS))
	   {
	       url = HTTP + url;
	   }
	
	   // Let the user choose the app that opens the link
	   context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri
	           .parse(url)), "Chose browser"));
	}
	

	
	/**
	 * Adds one tile, tag and drawer row per enabled section, in a fixed order: uebersicht,
	 * statistik_mitarbeiter, statistik_kontakte, statistik_umsatz, statistik_op,
	 * statistik_buchungen. A flag enables its section only when it equals 1; because the Integer
	 * is unboxed, a missing key throws NullPointerException.
	 */
	public void populateMenuItems(HashMap<String, Integer> contentHashMap) {


		
		
		// Style "neutral" or "blue" selects the _neutral tile icons, and any other style gets the
		// default icons; drawer icons are the same for every style.
		String designPref = DesignHelper.getAppStyleName(mActivity);
		
		

		// Either flag enables the uebersicht section, which is still added only once when both
		// flags are 1.
		if(contentHashMap.get("contentDA_Light")==1 
				|| 
				contentHashMap.get("contentDA_MainForm")==1	
		){
			
			namesArray.add(mActivity.getResources().getString(R.string.da_light_title));
			
			if(designPref.equals("neutral") || designPref.equals("blue"))imagesArray.add(R.drawable.ic_statistiken_neutral);
			else imagesArray.add(R.drawable.ic_statistiken);
			
			
			tagsArray.add("uebersicht");
			countArray.add("");
			
			drawerTitlesArray.add(mActivity.getResources().getString(R.string.da_light_title));
			drawerIconsArray.add(R.drawable.ic_action_pie_chart);
		}
		

		

		
		// This block and the next test the same flag, so statistik_mitarbeiter and
		// statistik_kontakte always appear together, in this order.
		if(contentHashMap.get("contentDA_Kontakte")==1){

			
			namesArray.add(mActivity.getResources().getString(R.string.MitarbeiterStatistik));
			
			if(designPref.equals("neutral") || designPref.equals("blue"))imagesArray.add(R.drawable.ic_stat_uebersicht_neutral);
			else imagesArray.add(R.drawable.ic_stat_uebersicht);
			
			tagsArray.add("statistik_mitarbeiter");
			countArray.add("");
			
			drawerTitlesArray.add(mActivity.getResources().getString(R.string.MitarbeiterStatistik));
			drawerIconsArray.add(R.drawable.ic_action_pie_chart);
			
		}	
		
		if(contentHashMap.get("contentDA_Kontakte")==1){
			
			

			namesArray.add(mActivity.getResources().getString(R.string.KontakteStatistik));
			
			if(designPref.equals("neutral") || designPref.equals("blue"))imagesArray.add(R.drawable.ic_stat_kontakte_neutral);
			else imagesArray.add(R.drawable.ic_stat_kontakte);
			
			tagsArray.add("statistik_kontakte");
			countArray.add("");
			
			drawerTitlesArray.add(mActivity.getResources().getString(R.string.KontakteStatistik));
			drawerIconsArray.add(R.drawable.ic_action_pie_chart);
			
		}
		
		if(contentHashMap.get("contentDA_Umsatz")==1){
			


			namesArray.add(mActivity.getResources().getString(R.string.umsatz_prognose_title));
			
			if(designPref.equals("neutral") || designPref.equals("blue"))imagesArray.add(R.drawable.ic_stat_umsatz_neutral);
			else imagesArray.add(R.drawable.ic_stat_umsatz);
			
			tagsArray.add("statistik_umsatz");
			
			countArray.add("");
			
			drawerTitlesArray.add(mActivity.getResources().getString(R.string.umsatz_prognose_title));
			drawerIconsArray.add(R.drawable.ic_action_pie_chart);
			
		}
		
	
		
		
		
			
		// This block and the next test contentDA_OP, so statistik_op and statistik_buchungen are
		// always added as a pair.
		if(contentHashMap.get("contentDA_OP")==1){
			

			namesArray.add(mActivity.getResources().getString(R.string.op_title));
			
			if(designPref.equals("neutral") || designPref.equals("blue"))imagesArray.add(R.drawable.ic_stat_op_neutral);
			else imagesArray.add(R.drawable.ic_stat_op);
			
			tagsArray.add("statistik_op");
			countArray.add("");
			
			drawerTitlesArray.add(mActivity.getResources().getString(R.string.op_title));
			drawerIconsArray.add(R.drawable.ic_action_pie_chart);
			
		}
		
		
	
		
				
		if(contentHashMap.get("contentDA_OP")==1){
	
			namesArray.add(mActivity.getResources().getString(R.string.Zahlungseingang2));
			
			if(designPref.equals("neutral") || designPref.equals("blue"))imagesArray.add(R.drawable.ic_stat_zahlungseingang_neutral);
			else imagesArray.add(R.drawable.ic_stat_zahlungseingang);
			
			tagsArray.add("statistik_buchungen");
			countArray.add("");
			
			drawerTitlesArray.add(mActivity.getResources().getString(R.string.Zahlungseingang2));
			drawerIconsArray.add(R.drawable.ic_action_pie_chart);
			
		}
		
	}
	
    /**
     * Subtracts one because the header occupies list position 0; drawer row 1 becomes tagsArray
     * index 0.
     */
    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        	// 1 because of header row in list!
            selectItem(position-1);
        }
        
    }  
  
 
    /**
     * Looks up the tag at position and starts the activity for it with from=activity_kunden; each
     * tag matches at most one branch. Afterwards the drawer row at position+1 is checked, undoing
     * the header offset, and the drawer is closed, even when the call came from the grid.
     */
    private void selectItem(int position) {
  
		if(position<=tagsArray.size()){
			
			
			String tag = tagsArray.get(position);
			
	
			// "hauptmenu" starts Activity_MainMenu_Disponent as a new activity on top of this one
			// rather than finishing this one.
			if(tag.equals("hauptmenu")){
				Intent intent = new Intent();
				intent.setClass(mActivity, Activity_MainMenu_Disponent.class);
				intent.putExtra("from", "activity_kunden");
				startActivityForResult(intent,0);
			}
			
			if(tag.equals("uebersicht")){
				Intent intent = new Intent();
				intent.setClass(mActivity, Activity_Disponent_Statistiken_Details.class);
				intent.putExtra("from", "activity_kunden");
				startActivityForResult(intent,0);
			}
			
			if(tag.equals("statistik_kontakte")){
				Intent intent = new Intent();
				intent.setClass(mActivity, Activity_Disponent_Statistiken_Kontakte_Details.class);
				intent.putExtra("from", "activity_kunden");
				startActivityForResult(intent,0);
			}
			
			if(tag.equals("statistik_mitarbeiter")){
				Intent intent = new Intent();
				intent.setClass(mActivity, Activity_Disponent_Statistiken_Mitarbeiter_Details.class);
				intent.putExtra("from", "activity_kunden");
				startActivityForResult(intent,0);
			}	
			
			if(tag.equals("statistik_umsatz")){
				Intent intent = new Intent();
				intent.setClass(mActivity, Activity_Disponent_Statistiken_Umsatz_Details.class);
				intent.putExtra("from", "activity_kunden");
				startActivityForResult(intent,0);
			}
			
			if(tag.equals("statistik_op")){
				Intent intent = new Intent();
				intent.setClass(mActivity, Activity_Disponent_Statistiken_OP_Details.class);
				intent.putExtra("from", "activity_kunden");
				startActivityForResult(intent,0);
			}
			
			if(tag.equals("statistik_buchungen")){
				Intent intent = new Intent();
				intent.setClass(mActivity, Activity_Disponent_Statistiken_Buchungen_Details.class);
				intent.putExtra("from", "activity_kunden");
				startActivityForResult(intent,0);
			}
			

		}
		
        // mark the selected item, then close the drawer
        mDrawerList.setItemChecked(position+1, true);
        mDrawerLayout.closeDrawer(mDrawerList);
    } 
    
	
	/**
	 * Fetches the style's colors and background from DesignHelper, then applies the background to
	 * bg_layer, colorStatusbar to the status bar and colorActionbar to actionBar.
	 */
	private void setAppDesign(){
		

		DesignHelper.getColor(mActivity, "colorPrimary");
		int colorStatusbar 	= DesignHelper.getColor(mActivity, "colorStatusbar");
		int colorActionbar	= DesignHelper.getColor(mActivity, "colorActionbar");
		DesignHelper.getColor(mActivity, "colorBtnBg");
		DesignHelper.getColor(mActivity, "colorAppBg");
		
		Bitmap appBG = DesignHelper.getAppBG(mActivity);
		
		DesignHelper.setRelativeLayoutBG(mActivity, appBG, bg_layer);
		
		DesignHelper.setStatusbarColor(mActivity, colorStatusbar);
		DesignHelper.setActionbarColor(mActivity, colorActionbar, actionBar);
		
	}
	
	
	@Override
	protected void attachBaseContext(Context newBase) {
		// Wraps the base context through LocaleHelper before the activity uses it, so string
		// resources such as the titles set in onCreate resolve against the returned context.
		super.attachBaseContext(LocaleHelper.onAttach(newBase));
	}

	
}
