/*
 * Builds a dispatcher's job-detail screen with a toolbar, a tab strip inside a horizontal scroll
 * view, a ViewPager of fragments and a navigation drawer whose header shows the logged-in user's
 * name and email. Tabs and pages are kept in step: a tab change moves the pager, and a page change
 * selects the tab. Creating each tab indicator also appends that tab's title, icon and tag to the
 * drawer lists, so tab index i and drawer index i refer to the same entry, with the main-menu
 * entry added after the tabs. Choosing a drawer entry either opens the main menu or switches tabs,
 * and every tab change first checks the login status.
 */
package com.dd.pdmobile.activities.dispo;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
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
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Einsatz_Details_Allgemeines_Frag;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class Activity_Disponent_Einsatz_DetailsBU extends AppCompatActivity implements TabHost.OnTabChangeListener, ViewPager.OnPageChangeListener {
	
	/**
	 * Used by openBrowser to tell whether a URL already carries a scheme.
	 */
	private static final String HTTP = "http://";
	private static final String HTTPS = "https://";
	Context context;
	GridView gv;
	
	public TabHost mTabHost;
	private ViewPager mViewPager;
	/**
	 * Tab metadata keyed by tab tag, filled as tabs are added in initialiseTabHost.
	 */
	private HashMap<String, TabInfo> mapTabInfo = new HashMap<String, TabInfo>();
	private PagerAdapter mPagerAdapter;
	private HorizontalScrollView mHorizontalScrollView;	
	private ActionBarDrawerToggle mDrawerToggle;

	private ActionBar ab;
	private Activity_Disponent_Einsatz_DetailsBU mActivity;

	/**
	 * These three keys name the values in each drawer row map and are reused as the SimpleAdapter
	 * "from" keys, so both uses must match.
	 */
	private final String TAB = "tab";
	private final String ICON = "icon";
	private final String COUNT = "count";

	boolean firstTouch = false;

	/**
	 * One map per drawer row, in the same order as the three drawer arrays below.
	 */
	private List<HashMap<String, String>> mList;
	private DrawerLayout mDrawerLayout;

	private ArrayList<String> drawerTitlesArray;
	private ArrayList<Integer> drawerIconsArray;
	private ArrayList<String> drawerTagsArray;
	private ListView mDrawerList;
	private SimpleAdapter mAdapter;

	
	/**
	 * Only the tag is stored; the fragment class and bundle passed in are not kept.
	 */
	private class TabInfo{
		private String tag;
			
		TabInfo(String tag, Class<?> fragmentClass, Bundle bundle ){
			this.tag = tag;
		}			
	}
	
	public static String[] menuItemNameList;
    public static String[] menuItemImageTagList;
    public static int[] menuItemImageList;
    
	
    /**
     * Subtracting one turns a list row into an index into the drawer arrays; with the current
     * entries, row 1 maps to index 0 ("allgemeines") and row 2 maps to index 1 ("hauptmenu").
     */
    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {        	
    	    // The list has a header view at position 0
    	    selectItem(position-1);
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	// Window features must be requested before setContentView, so this call has to stay above
    	// it.
    	this.getWindow().requestFeature(Window.FEATURE_ACTION_BAR);    	
    	setContentView(R.layout.layout_main_activity);
    	
    	Toolbar toolbar = findViewById(R.id.tool_bar);    	
    	toolbar.setContentInsetStartWithNavigation(0);
    	
    	setSupportActionBar(toolbar); 
    	
    	mActivity = this;

		ab = getSupportActionBar();
		ab.hide();
		ab.setTitle(mActivity.getResources().getString(R.string.mitarbeiter_title));	
		ab.setDisplayUseLogoEnabled(true);
		ab.setDisplayShowHomeEnabled(true);
		ab.setIcon(R.drawable.ic_launcher_small);    	
		ab.setHomeButtonEnabled(true);		
		ab.setDisplayHomeAsUpEnabled(true);
		
		ab.show();
    	  	
    	// The disponent map supplies the "firstname", "lastname" and "email" values shown in the
    	// drawer header further down.
    	int idLogin = BasicFunctions.getIdLogin(mActivity );
    	HashMap<String, String> hash = BasicFunctions.populateDisponent(mActivity, idLogin);
    	
    	mDrawerLayout = findViewById(R.id.drawer_layout);
    	mDrawerList = findViewById(R.id.left_drawer);
        mList = new ArrayList<HashMap<String, String>>();
        drawerTitlesArray = new ArrayList<String>();
        drawerIconsArray = new ArrayList<Integer>();
        drawerTagsArray = new ArrayList<String>();
        
        Bundle extras = getIntent().getExtras();
        
    	// The tab host has to be set up before the drawer rows are built, because
    	// createTabIndicator adds the tab entries to the drawer arrays. The scroll view is looked
    	// up before the pager gets its listener, because onPageScrolled uses it.
    	initialiseTabHost(extras);    	
    	initaliseHorizontalScrollView();
    	initialiseViewPager(extras);
             
    	// Added after the tab entries, so the drawer order is ["Allgemeines", main menu] and the
    	// tags are ["allgemeines", "hauptmenu"].
    	drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));       
    	drawerIconsArray.add(R.drawable.ic_action_overflow);    	
        drawerTagsArray.add("hauptmenu");
        
        
        // Builds one row map per drawer entry. The count is looked up by the entry's title, and
        // the icon resource id is stored as a string, which SimpleAdapter parses back into an
        // image resource for the ImageView.
        for(int i=0;i<drawerTitlesArray.size();i++) {    
        	HashMap<String, String> hm = new HashMap<String, String>();            
        	hm.put(TAB, drawerTitlesArray.get(i));
        	
        
        	String title = drawerTitlesArray.get(i);
        	String numberOfNewItems = BasicFunctions.getNewItemsCount(title,mActivity);
        	hm.put(COUNT, numberOfNewItems);      		
        	
        	hm.put(ICON, Integer.toString(drawerIconsArray.get(i)));             
        	mList.add(hm);            
        }        
        
        // Positions correspond: ICON goes to item_icon, TAB to item_text and COUNT to count.
        String[] from = { ICON, TAB, COUNT };        
        int[] to = { R.id.item_icon, R.id.item_text, R.id.count };        
        
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        
        // The row layout is chosen by PDMobileChangeDesign, starting from drawer_list_item.
        mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), from, to);
        
        mDrawerList.setOnItemClickListener(new Activity_Disponent_Einsatz_DetailsBU.DrawerItemClickListener());

        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

      
        // Opening or closing the drawer invalidates the options menu so it is rebuilt.
        mDrawerToggle = new ActionBarDrawerToggle(
                this,                  mDrawerLayout,         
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
        
		ViewGroup headerView = (ViewGroup) getLayoutInflater()
		        .inflate(R.layout.drawer_list_header, mDrawerList, false);
		
		TextView email_textView = (TextView) headerView
				.findViewById(R.id.header_email);
		TextView name_textView = (TextView) headerView
				.findViewById(R.id.header_name);
		
		name_textView.setText(hash.get("firstname") + " " + hash.get("lastname"));
		email_textView.setText(BasicFunctions.cutString(hash.get("email"),25));
		
		// Because the header is added as not selectable, it is not clickable. It still occupies
		// row 0, which is why drawer clicks and checked rows are shifted by one.
		mDrawerList.addHeaderView(headerView,null,false);

        mDrawerList.setAdapter(mAdapter);        
        // Row 1 is the first entry below the header, the "Allgemeines" tab.
        mDrawerList.setItemChecked(1, true);
        
        // Posting syncState delays it until after layout, so the toggle icon matches the drawer's
        // real open or closed state.
        mDrawerLayout.post(new Runnable() {
			@Override
			public void run() {
				mDrawerToggle.syncState();			
			}
		});
        
       mDrawerLayout.addDrawerListener(mDrawerToggle);
       // Applies the selected and unselected tab styles once for the starting tab, since no
       // tab-change event has fired yet.
       int currentTab = mTabHost.getCurrentTab();
       setTabTextSelected(mTabHost, currentTab);
       
       // Theme and design changes are applied after all views exist, so the action bar and tab
       // host they restyle are already set up.
       PDMobileChangeDesign.ChangeTheme(this);
       PDMobileChangeDesign.ChangeDesignActionBarAC(ab,getApplicationContext(),this,true);
       PDMobileChangeDesign.ChangeDesignTabHost(mTabHost,this,0);
    }
    
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
    	getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    
    /**
     * The drawer toggle gets the item first, so the home button opens or closes the drawer. The
     * sync case sets the force flag before showing the dialog, then breaks out to the superclass
     * call instead of returning.
     */
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {    	
    	if(mDrawerToggle.onOptionsItemSelected(item)){
    		return true;
    	}   	
    	switch(item.getItemId()){
    		case R.id.sync:
    			PDInternetSupport.mForceFullUpdate = true;
    			DialogHelper.fullUpdateDialog2(mActivity);
    			break;
    		case R.id.logout:
    			{
    				BasicFunctions.btnAbmeldenClicked(mActivity);
    			}
    			return true;
    		case R.id.appInfo:
    			{    				
    				Intent intent = new Intent();
    				intent.setClass(mActivity, Activity_AppInfo.class);
    				intent.putExtra("from", "activity_main");
    				startActivityForResult(intent, 0);    				
    			}
    			return true;
    		case R.id.entwicklerInfo:
			{
				Intent intent = new Intent();
				intent.setClass(mActivity, Activity_DevInfo.class);
				intent.putExtra("from", "activity_main");
				startActivityForResult(intent, 0);
			}
			return true;
    		case R.id.preferences:
			{
				Intent intent = new Intent();
				intent.setClass(mActivity, Activity_Pref.class);
				intent.putExtra("from", "activity_main");
				startActivityForResult(intent, 0);
			}
			return true;
    		case R.id.help:
    		{

    			openBrowser(this,getResources().getString(R.string.datenschutz_link));

    			return true;
    		}
			default:
				break;
    	}   	
    	return super.onOptionsItemSelected(item);
    }

	public static void openBrowser(final Context context, String url) {
		if (!url.startsWith(HTTP) && !url.startsWith(HTTPS)) {
			url = HTTP + url;
		}

		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		context.startActivity(Intent.createChooser(intent, "Chose browser"));
	}
    
    /**
     * Setting the tab here fires onTabChanged only when the tab actually changes. That callback
     * then moves the pager to the same position, which it already shows.
     */
    @Override
    public void onPageSelected(int position) {
    	mTabHost.setCurrentTab(position);
    	mDrawerLayout.closeDrawer(mDrawerList);
	}
       
    /**
     * setup() is required before adding tabs to a TabHost found by id. Only the "allgemeines" tab
     * is added; its TabInfo is created inline and then registered under its tag.
     */
    private void initialiseTabHost(Bundle args) {
        mTabHost = findViewById(android.R.id.tabhost);
        mTabHost.setup();

        TabInfo tabInfo = null;        
        
        Activity_Disponent_Einsatz_DetailsBU.AddTab(this, this.mTabHost, this.mTabHost.newTabSpec("allgemeines")
        		 .setIndicator(createTabIndicator(getLayoutInflater(), mTabHost, "Allgemeines", R.drawable.ic_info, "allgemeines")), ( tabInfo = new TabInfo("allgemeines", Activity_Dispo_Einsatz_Details_Allgemeines_Frag.class, args)));        
       
        mapTabInfo.put(tabInfo.tag, tabInfo);	       
        mTabHost.setOnTabChangedListener(this);
	}
	
	 /**
	  * The tab's content view comes from TabFactory, while the visible page content comes from the
	  * ViewPager fragments.
	  */
	 private static void AddTab(Activity_Disponent_Einsatz_DetailsBU activity, TabHost tabHost, TabHost.TabSpec tabSpec, TabInfo tabInfo) {    		
			tabSpec.setContent(new TabFactory(activity));			
			tabHost.addTab(tabSpec);

		}
	 
	 /**
	  * Besides building the indicator view, this appends label, icon and tag to the drawer arrays,
	  * so each tab also becomes a drawer entry in tab order.
	  */
	 public View createTabIndicator(LayoutInflater inflater, TabHost tabHost, String label, int icon, String tag){
		 View tabIndicator = inflater.inflate(R.layout.tab_indicator, tabHost.getTabWidget(), false);
		 TextView title = tabIndicator.findViewById(R.id.text_view_tab_title);
		 title.setText(label);
		 ImageView iconView = tabIndicator.findViewById(R.id.icon_tab_title);
		 iconView.setImageResource(icon);
		 drawerTitlesArray.add(label);    	
		 drawerIconsArray.add(icon);    	
         drawerTagsArray.add(tag);
		 return tabIndicator;
	 }
	 
	 /**
	  * The selected tab is drawn white and bold; every other tab gets the tab_unselected color,
	  * and its second setTypeface call leaves it NORMAL. The icon is tinted with the same color as
	  * its title.
	  */
	 public void setTabTextSelected(TabHost tabHost, int position){	 
		 for(int i=0; i < this.mTabHost.getTabWidget().getTabCount(); i++) {
			TextView title = (TextView) tabHost.getTabWidget().getChildAt(i).findViewById(R.id.text_view_tab_title);
			ImageView icon = (ImageView) tabHost.getTabWidget().getChildAt(i).findViewById(R.id.icon_tab_title);
	
			if(i==position) {
				title.setTextColor(getResources().getColor(R.color.white));
				title.setTypeface(null,Typeface.BOLD);				
				icon.setColorFilter(icon.getContext().getResources().getColor(R.color.white),PorterDuff.Mode.SRC_ATOP);
			} else {
				title.setTextColor(getResources().getColor(R.color.tab_unselected));
				title.setTypeface(null,Typeface.BOLD);
				title.setTypeface(null,Typeface.NORMAL);
				icon.setColorFilter(icon.getContext().getResources().getColor(R.color.tab_unselected),PorterDuff.Mode.SRC_ATOP);
			} 	
		}
	 }
	 
	 /**
	  * If the login check fails, the logout procedure runs before the tab styling and pager are
	  * updated.
	  */
	 @Override
	 public void onTabChanged(String tag) {
		 mActivity = this;
 		if(!BackgroundHelper.checkLoginStatus(this)) {
 			BackgroundHelper.logoutProcedure(mActivity, BackgroundHelper.getUserRoleConfirmed(mActivity), false);
 		}
		 int position = mTabHost.getCurrentTab();		 
		 setTabTextSelected(mTabHost, position);
		 mViewPager.setCurrentItem(position);
		 
	 }

	/**
	 * This centers the tab at the scrolled position in the strip. For example, with a strip 400 px
	 * wide and a tab at left 500 px that is 100 px wide, the scroll position is 500 - (400 - 100)
	 * / 2 = 350. When no tab exists at that position, the strip is scrolled by the pixel offset
	 * instead.
	 */
	@Override
	public void onPageScrolled(int position, float offset, int offSetPx) {
		View tab = mTabHost.getTabWidget().getChildAt(position);
		
		if (tab != null) {
			// Center the selected tab in the scroll view
			int scrollx = mHorizontalScrollView.getWidth();
			int scrollPos = tab.getLeft() - (scrollx - tab.getWidth()) / 2;
			mHorizontalScrollView.scrollTo(scrollPos, 0);
		} else {
			mHorizontalScrollView.scrollBy(offSetPx, 0);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}
	
	private void initaliseHorizontalScrollView() {
		mHorizontalScrollView = findViewById(R.id.horizontalscroll);		
	}
	
	/**
	 * Fragment order must match tab order, since pager position and tab index are used
	 * interchangeably. The intent extras are passed to the fragment as its arguments.
	 */
	private void initialiseViewPager(Bundle extras) {
		List<Fragment> fragments = new Vector<Fragment>();
		
		
		fragments.add(Activity_Dispo_Einsatz_Details_Allgemeines_Frag.newInstance(extras));
	
		
		mPagerAdapter = new PagerAdapter(super.getSupportFragmentManager(), fragments);		
		mViewPager = super.findViewById(R.id.viewpager);
		
		mViewPager.setAdapter(this.mPagerAdapter);
		mViewPager.addOnPageChangeListener(this);
	}
	
    public void setActionBarTitle(String title){
    	ab.setTitle(title);    	
    }
    
    /**
     * The position is a drawer-array index, with the header offset already removed. A "hauptmenu"
     * tag starts the main-menu activity; in every case the tab host is then set to the same index,
     * list row position + 1 is checked to account for the header, and the drawer is closed.
     */
    private void selectItem(int position) {
    	
    	 if(position <= drawerTagsArray.size()) {
			 if(drawerTagsArray.get(position).equals("hauptmenu")){				
				Intent intent = new Intent();
				intent.setClass(mActivity, Activity_MainMenu_Disponent.class);
				intent.putExtra("from", "activity_kunden");
				startActivityForResult(intent, 0);
			}
		}    	
        
        mTabHost.setCurrentTab(position);
        mDrawerList.setItemChecked(position+1, true);
        mDrawerLayout.closeDrawer(mDrawerList);
    }
	 
}
