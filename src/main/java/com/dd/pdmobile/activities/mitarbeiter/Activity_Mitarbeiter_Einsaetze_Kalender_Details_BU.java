/*
 * Shows the details of one calendar assignment for the logged-in employee as two swipeable pages,
 * assignment data and time recording, under a tab strip and beside a navigation drawer. onCreate
 * builds the tabs first, and each tab indicator also appends its label, icon and tag to the drawer
 * lists, so the drawer rows follow the tab order and end with a main-menu row. The TabHost and the
 * ViewPager keep each other in step through onTabChanged and onPageSelected, which relies on tab
 * index and page index naming the same fragment. A header row in the drawer list shifts every list
 * position one above the matching tab index. The intent's "date" extra is stored and exposed
 * through getDate.
 */
package com.dd.pdmobile.activities.mitarbeiter;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_AppInfo;
import com.dd.pdmobile.activities.Activity_DevInfo;
import com.dd.pdmobile.activities.Activity_Pref;
import com.dd.pdmobile.adapters.PagerAdapter;
import com.dd.pdmobile.adapters.TabFactory;
import com.dd.pdmobile.fragments.mitarbeiter.Activity_Mitarbeiter_Einsatz_Kalender_Details_Frag;
import com.dd.pdmobile.fragments.mitarbeiter.Activity_Mitarbeiter_Einsatz_Kalender_Zeiterfassung_Frag;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class Activity_Mitarbeiter_Einsaetze_Kalender_Details_BU extends AppCompatActivity implements
        TabHost.OnTabChangeListener, ViewPager.OnPageChangeListener {

    private HorizontalScrollView mHorizontalScrollView;
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;
    private ActionBar ab;
    private SimpleAdapter mAdapter;
    
    // Listen fuer Navigator
    private ArrayList<String> drawerTitlesArray;
    /**
     * Parallel to drawerTitlesArray and drawerTagsArray: entry i of each describes drawer row i,
     * filled first by createTabIndicator for each tab and then by the main-menu entry in onCreate.
     */
    private ArrayList<Integer> drawerIconsArray;
    private ArrayList<String> drawerTagsArray;
    /**
     * One map per drawer row, keyed by TAB, ICON and COUNT, that backs the SimpleAdapter of the
     * drawer list.
     */
    private List<HashMap<String, String>> mList;
    
    public static String menuItemNameList[];
    public static int menuItemImageList[];
    public static String menuItemImageTagList[];
    
    /**
     * Keyed by tab tag, here "allgemeines" and "zeiterfassung".
     */
    private HashMap<String, TabInfo> mapTabInfo = new HashMap<>();
    public TabHost mTabHost;
    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    
  //Navigator Variabel
    private final String TAB = "tab";
    /**
     * Map keys shared by the rows in mList and the adapter's "from" array, so both must use the
     * same constants.
     */
    private final String ICON = "icon";
    private final String COUNT = "count";
    
  //Navigator Variabel End!
    
    private Activity_Mitarbeiter_Einsaetze_Kalender_Details_BU mActivity;
    /**
     * Scheme prefixes that openBrowser checks for and adds when missing.
     */
    private static final String HTTP = "http://";
    private static final String HTTPS = "https://";
    boolean firstTouch = false;
	GridView gv;
	
	Context context;

    
	/**
	 * Taken from the intent's "date" extra in onCreate, or "" when the intent carries no extras at
	 * all.
	 */
	private String date;


    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay above
        // it.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        setContentView(R.layout.layout_main_activity);
        
        // Toolbar
        Toolbar toolbar = findViewById(R.id.tool_bar);
        // Removes the extra gap between the navigation icon and the title.
        toolbar.setContentInsetStartWithNavigation(0);
        setSupportActionBar(toolbar);
        mActivity = this;
        ab = getSupportActionBar();
        ab.hide();
        ab.setTitle(mActivity.getResources().getString(R.string.Einsatz));
        ab.setDisplayUseLogoEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
		ab.setIcon(R.drawable.ic_launcher_small);
        ab.setHomeButtonEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.show();
        
        // The returned map's "firstname", "lastname" and "email" entries fill the drawer header
        // further down.
        int idLoginMitarbeiter = BasicFunctions.getIdLoginMitarbeiter(mActivity);
        HashMap mitarbeiter = BasicFunctions.populateMitarbeiter(mActivity, idLoginMitarbeiter);
    	mDrawerLayout =  findViewById(R.id.drawer_layout);
        mDrawerList = findViewById(R.id.left_drawer);
		mList = new ArrayList<>();
        drawerTitlesArray = new ArrayList<>();
        drawerIconsArray = new ArrayList<>();
        drawerTagsArray = new ArrayList<>();
        // May be null; the same bundle is handed to both tab infos and both fragments.
        Bundle extras = getIntent().getExtras();
        // add Fragments to tabs
        initialiseTabHost(extras);
        // Horizontal scrollView
        initaliseHorizontalScrollView();
        // Fill viewPager
        initialiseViewPager(extras);
        // DrawerList
        
        drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
        // Added after initialiseTabHost has appended the two tab entries, so the main menu becomes
        // drawer row 2, after rows 0 and 1 for the tabs.
        drawerIconsArray.add(R.drawable.ic_action_overflow);
        drawerTagsArray.add("hauptmenu");
        
        // Turns the three parallel lists into adapter rows; the count for each row is looked up by
        // its title.
        for(int i=0; i < drawerTitlesArray.size(); i++){
            HashMap<String, String> hm = new HashMap<>();
            hm.put(TAB, drawerTitlesArray.get(i));
            hm.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity));
            // Stored as the decimal string of the resource id, which SimpleAdapter turns back into
            // an image resource for an ImageView target.
            hm.put(ICON, Integer.toString(drawerIconsArray.get(i)));
            mList.add(hm);
        }
    	String[] from = {ICON, TAB, COUNT};
    	// Matched by position with "from": ICON to item_icon, TAB to item_text, COUNT to count.
    	int[] to = {R.id.item_icon, R.id.item_text, R.id.count};
    	
    	// Create a new instance of ListAdapter
    	mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

    	// The row layout is picked by PDMobileChangeDesign, with drawer_list_item passed as the
    	// default layout.
    	mAdapter = new SimpleAdapter(this, mList,
    			PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item),
    			from, to);
    	
    	mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
    	
    	// Opening or closing the drawer invalidates the options menu so that it is built again.
    	mDrawerToggle = new ActionBarDrawerToggle(
        		this, 								/* host Activity*/
        		mDrawerLayout,						/* DrawerLayout object*/
        		R.string.app_name,					/* R: for 'open drawer' description*/
        		R.string.app_name) {				/* R: for 'close drawer' description*/
        	
        	public void onDrawerClosed(View view){
        		invalidateOptionsMenu();
        	}
        	
        	public void onDrawerOpened(View drawerView){
        		invalidateOptionsMenu();
        	}
        };
        
        //--------------------HEADER----------------------------------------------------//
        ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);	
		TextView name = header.findViewById(R.id.header_name);
		TextView email = header.findViewById(R.id.header_email);
		name.setText((String)mitarbeiter.get("firstname")+ " " + (String)mitarbeiter.get("lastname"));
		email.setText(BasicFunctions.cutString((String)mitarbeiter.get("email"), 25));
		// Not selectable, and added before setAdapter, which older platform versions require; it
		// takes list position 0, so tab i sits at list position i+1.
		mDrawerList.addHeaderView(header, null, false);
        
        
        // Set the adapter for the list view
        mDrawerList.setAdapter(mAdapter);

        
        // Enable ActionBar app icon to behave as action to toggle nav drawer
        
        mDrawerLayout.post(new Runnable() {
        	@Override
        	public void run() {
        		// Posted so the toggle's indicator is synced only after the layout and any
        		// restored drawer state are in place.
        		mDrawerToggle.syncState();
        	}
        });
        
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        
        // check intent for other tab wanted to show
        Intent intent = getIntent();
        
        // The extra holds a tab tag, "allgemeines" or "zeiterfassung".
        if (intent.hasExtra("select_tab")) {
            String tab = intent.getStringExtra("select_tab");
            mTabHost.setCurrentTabByTag(tab);
        }
        
        // Invoke the TextViews display
        int tabActive = mTabHost.getCurrentTab();
        // The +1 skips the header, e.g. the Zeiterfassung tab at index 1 checks list row 2.
        mDrawerList.setItemChecked(tabActive+1, true);
        setTabTextSelected(mTabHost, tabActive);
        PDMobileChangeDesign.ChangeTheme(this);
        PDMobileChangeDesign.ChangeDesignActionBarAC(ab, getApplicationContext(), this, true);
        PDMobileChangeDesign.ChangeDesignTabHost(mTabHost, this, 0);
        
        Bundle top = getIntent().getExtras();
    	// Without extras the date falls back to an empty string rather than null.
    	if(top != null){
    		date = top.getString("date");
    		Log.d("Maain", "date Maain: "+date);
    	}
    	else{
    		Log.d("null", "null 123");
    		date = "";
    	}
    	setDate(date);      
    }
    
    public void setDate(String date){
    	this.date = date;
    }
    
    public String getDate(){
    	return date;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home/up action should open or close the drawer.
        // ActionBarDrawerToggle will take care of this.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        
        switch (item.getItemId()) {
            case R.id.sync:
                // The flag is set before the dialog opens; this case breaks instead of returning,
                // so the result comes from super.onOptionsItemSelected.
                PDInternetSupport.mForceFullUpdate = true;
                
                DialogHelper.fullUpdateDialog2(mActivity);
                break;
            case R.id.appInfo:
                Intent appInfo = new Intent();
                appInfo.setClass(mActivity, Activity_AppInfo.class);
                appInfo.putExtra("from", "activity_main");
                startActivityForResult(appInfo, 0);
                return true;
            case R.id.entwicklerInfo:
                Intent entwicklerInfo = new Intent();
                entwicklerInfo.setClass(mActivity, Activity_DevInfo.class);
                entwicklerInfo.putExtra("from", "activity_main");
                startActivityForResult(entwicklerInfo, 0);
                return true;
            case R.id.preferences:
                Intent settings = new Intent();
                settings.setClass(mActivity, Activity_Pref.class);
                settings.putExtra("from", "activity_main");
                startActivityForResult(settings, 0);
                return true;
            case R.id.logout:
            	BasicFunctions.btnAbmeldenClicked(mActivity);
            	return true;
            case R.id.help:
            	
            	// DatenschutzLinks laden
            	String target = getResources().getString(R.string.datenschutz_link); 
            	// Opens the privacy-policy link from the string resources in a browser.
            	openBrowser(this, target);
            	return true;    
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    
    // Opening the Browser
    public static void openBrowser(Context context, String url) {
        if (!url.startsWith(HTTP) && !url.startsWith(HTTPS)) {
            url = HTTP + url;
        }

        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // A chooser lets the user pick the browser app each time.
        context.startActivity(Intent.createChooser(browserIntent, "Chose browser"));
    }

    @Override
    public void onTabChanged(String tabId) {
    	mActivity = this;
    	// Every tab switch checks the login state first and runs the logout procedure with the
    	// confirmed user role when the check fails.
    	if(!BackgroundHelper.checkLoginStatus(this)) BackgroundHelper.logoutProcedure(mActivity, BackgroundHelper.getUserRoleConfirmed(mActivity), false);
    	
    	int position = mTabHost.getCurrentTab();
        setTabTextSelected(mTabHost, position);
        // Moves the pager to the tab's index, which works only because tabs and pages are added in
        // the same order.
        mViewPager.setCurrentItem(position);
    }

    public void onPageScrollStateChanged(int state) {

    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Mirrors a swipe onto the tab strip, then checks the drawer row at position+1 to skip the
        // header and closes the drawer.
        mTabHost.setCurrentTab(position);
        mDrawerList.setItemChecked(position+1, true);
        mDrawerLayout.closeDrawer(mDrawerList);
    }

    /**
     * TabInfo Class that is used to hold information of each tab created
     */
    private class TabInfo {
        /**
         * Only the tag is kept; the fragment class and arguments passed to the constructor are not
         * stored.
         */
        private String tag;

        /**
         * Constructor of clas TabInfo
         *
         * @param tag
         * @param clazz
         * @param args
         */
        TabInfo(String tag, Class<?> clazz, Bundle args) {
            this.tag = tag;
        }

    }

    /**
     * Initialize tabhost with correct ID and fragments
     */
    private void initialiseTabHost(Bundle args) {
        // Add tabs to tabhost
        mTabHost = findViewById(android.R.id.tabhost);
        // setup() must run before addTab when the TabHost is found by id.
        mTabHost.setup();

        // Tab index 0, tag "allgemeines", drawer tag "aktive_einsaetze"; the order of these two
        // blocks sets the tab indices and must match the fragment order in initialiseViewPager.
        TabHost.TabSpec tabSpec = mTabHost.newTabSpec("allgemeines").setIndicator(
                createTabIndicator(getLayoutInflater(), mTabHost, "Einsatzdaten", R.drawable.ic_info,"aktive_einsaetze"));
        TabInfo tabInfo = new TabInfo("allgemeines", Activity_Mitarbeiter_Einsatz_Kalender_Details_Frag.class, args);
        Activity_Mitarbeiter_Einsaetze_Kalender_Details_BU.AddTab(this, this.mTabHost, tabSpec, tabInfo);
        mapTabInfo.put(tabInfo.tag, tabInfo);

        tabSpec = mTabHost.newTabSpec("zeiterfassung").setIndicator(
                createTabIndicator(getLayoutInflater(), mTabHost, "Zeiterfassung", R.drawable.ic_produktivitaet_white,"zeiterfassung"));
        tabInfo = new TabInfo("zeiterfassung", Activity_Mitarbeiter_Einsatz_Kalender_Zeiterfassung_Frag.class, args);
        Activity_Mitarbeiter_Einsaetze_Kalender_Details_BU.AddTab(this, this.mTabHost, tabSpec, tabInfo);
        mapTabInfo.put(tabInfo.tag, tabInfo);
        
        // Registered only after both tabs exist.
        mTabHost.setOnTabChangedListener(this);
    }

    /**
     * Besides building the indicator view, each call appends one drawer row, so calling it outside
     * initialiseTabHost would add extra drawer entries.
     */
    public View createTabIndicator(LayoutInflater inflater, TabHost tabHost, String label, int iconResId,final String data) {
    	View tabIndicator = inflater.inflate(R.layout.tab_indicator, tabHost.getTabWidget(), false);
    	TextView text = tabIndicator.findViewById(R.id.text_view_tab_title);
    	text.setText(label);
    	ImageView iIndicator = tabIndicator.findViewById(R.id.icon_tab_title);
    	iIndicator.setImageResource(iconResId);
    	drawerTitlesArray.add(label);
    	drawerIconsArray.add(iconResId);
    	drawerTagsArray.add(data);
		return tabIndicator;
    }
    
    public void setTabTextSelected(TabHost tabHost, int position){
    	// Restyles every tab so that exactly the tab at position looks selected.
    	for(int i = 0;i < mTabHost.getTabWidget().getTabCount();i++){
    		TextView tv = (TextView)tabHost.getTabWidget().getChildAt(i).findViewById(R.id.text_view_tab_title);
    		ImageView iv = (ImageView) tabHost.getTabWidget().getChildAt(i).findViewById(R.id.icon_tab_title);
    		if(i == position){
    			tv.setTextColor(getResources().getColor(R.color.white));
    			tv.setTypeface(null, Typeface.BOLD);
    			// SRC_ATOP tints the icon's opaque pixels with the color and leaves the
    			// transparent ones as they are.
    			iv.setColorFilter(iv.getContext().getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
    		}else{
    			tv.setTextColor(getResources().getColor(R.color.tab_unselected));
    			tv.setTypeface(null, Typeface.BOLD);
    			// Overrides the bold set just above, so unselected tabs end up in normal weight.
    			tv.setTypeface(null, Typeface.NORMAL);
    			iv.setColorFilter(iv.getContext().getResources().getColor(R.color.tab_unselected), PorterDuff.Mode.SRC_ATOP);
    		}
    	}
    }

    /**
     * Add current tab to tabHost
     *
     * @param activity
     * @param tabHost
     * @param tabSpec
     * @param tabInfo
     */
    private static void AddTab(Activity_Mitarbeiter_Einsaetze_Kalender_Details_BU activity, TabHost tabHost, TabHost.TabSpec tabSpec,
                               TabInfo tabInfo) {
        // Attach a Tab view factory to the spec
        tabSpec.setContent(new TabFactory(activity));
        // TabFactory supplies the tab's own content view; the page the user sees comes from the
        // ViewPager.
        tabHost.addTab(tabSpec);
    }
    
    private void initaliseHorizontalScrollView(){
    	// The view is only stored here.
    	mHorizontalScrollView = findViewById(R.id.horizontalscroll);
    }

    /**
     * Initialise ViewPager with the Fragments of the two tabs
     *
     * @param args
     */
    private void initialiseViewPager(Bundle args) {
        // Page 0 is the details fragment and page 1 the time-recording fragment, the same order as
        // the tabs.
        List<Fragment> fragments = new Vector<>();
        fragments.add(Activity_Mitarbeiter_Einsatz_Kalender_Details_Frag.newInstance(args));
        fragments.add(Activity_Mitarbeiter_Einsatz_Kalender_Zeiterfassung_Frag.newInstance(args));

        mPagerAdapter = new PagerAdapter(super.getSupportFragmentManager(), fragments);
        this.mViewPager = super.findViewById(R.id.viewpager);
        this.mViewPager.setAdapter(this.mPagerAdapter);
        // Lets onPageSelected move the tab strip when the user swipes.
        this.mViewPager.addOnPageChangeListener(this);
    }
    
    /**
     * Public so that other code can change the action bar title.
     */
    public void setActionBarTitle(String title){
    	ab.setTitle(title);
    }
    
//----------------------------Drawer Listener-------------------------------------------
    
    private class DrawerItemClickListener implements ListView.OnItemClickListener{
    	@Override
    	public void onItemClick(AdapterView parent, View view, int position, long id){		
    		// Subtracts one for the header, e.g. list row 1 becomes selectItem(0), the first tab.
    		selectItem(position-1);
    	}
    }
    
    private void selectItem(int position){
    	// E.g. list row 3 gives position 2, whose tag is "hauptmenu", so the main menu activity is
    	// started.
    	if(position <= drawerTagsArray.size()){ 
    		if(drawerTagsArray.get(position).equals("hauptmenu")){
    			Intent MainMenu = new Intent();
    			MainMenu.setClass(mActivity, Activity_MainMenu_Mitarbeiter.class);
    			MainMenu.putExtra("from", "activity_kunden");
    			startActivityForResult(MainMenu, 0);
    		}
    	}	
    	// Runs for every row, including the main-menu row, after any activity start above.
    	mTabHost.setCurrentTab(position);
    	mDrawerList.setItemChecked(position+1, true);
    	mDrawerLayout.closeDrawer(mDrawerList);
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu){
    	// Returns true without inflating a menu resource.
    	return true;
    }
  //----------------------------Drawer Listener End!-------------------------------------------

}
