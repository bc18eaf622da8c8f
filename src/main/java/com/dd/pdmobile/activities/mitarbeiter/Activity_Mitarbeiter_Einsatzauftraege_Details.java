/*
 * Shows the details of one Einsatzauftrag for the logged-in employee on a screen with a single
 * tab. A TabHost row of indicators is kept in step with a ViewPager that holds one details
 * fragment, and that fragment receives the launching intent's extras. A left navigation drawer
 * lists the tab labels plus a main-menu entry. Its rows come from parallel title/icon/tag lists,
 * filled first by createTabIndicator during tab setup and then by onCreate, so those lists must
 * exist before initialiseTabHost runs. Drawer clicks, page changes and tab changes translate
 * between drawer rows, which are shifted by one header row, and tab indexes, and every tab change
 * rechecks the login status.
 */
package com.dd.pdmobile.activities.mitarbeiter;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_AppInfo;
import com.dd.pdmobile.activities.Activity_DevInfo;
import com.dd.pdmobile.activities.Activity_Pref;
import com.dd.pdmobile.adapters.PagerAdapter;
import com.dd.pdmobile.adapters.TabFactory;
import com.dd.pdmobile.fragments.mitarbeiter.Activity_Mitarbeiter_Einsatzauftraege_Details_Frag;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class Activity_Mitarbeiter_Einsatzauftraege_Details extends AppCompatActivity implements TabHost.OnTabChangeListener, ViewPager.OnPageChangeListener{

	// http and https constants
	private  static final String HTTP="http://";
	private static final String HTTPS="https://";

	//Views for toolbar subtitle
	private TextView toolbarTitle, toolbarSubtitle;
	
	/**
	 * Reference to this activity, handed to the helper classes as their Context; onTabChanged
	 * reassigns it to the same object.
	 */
	private Activity_Mitarbeiter_Einsatzauftraege_Details mActivity;
	
	//ActionBar
	private ActionBar ab;
	
	//LeftDrawer - Using it to add drawerlistheader
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private ActionBarDrawerToggle mDrawerToggle;
	private SimpleAdapter mAdapter;
	/**
	 * Drawer adapter rows, one map per drawer entry keyed by TAB, COUNT and ICON; the icon is
	 * stored as the decimal text of its resource id, which SimpleAdapter parses back into a
	 * resource when binding it to an ImageView.
	 */
	private List<HashMap<String, String>> mList;
	
	//ArrayList to Hold Left Drawer Data
	private ArrayList<String> drawerTitlesArray;
	private ArrayList<Integer> drawerIconsArray;
	/**
	 * The three drawer lists are parallel: index j in each describes the same drawer row, so
	 * entries must always be appended to all three together, as createTabIndicator and onCreate
	 * do.
	 */
	private ArrayList<String> drawerTagsArray;
	
	// declare list-objects
	public static String[] menuItemNameList;
	public static int[] menuItemImageList;
	public static String[] menuItemImageTagList;

	// keys to perform layout maps
	private static final String TAB="tab";
	private static final String ICON="icon";
	private static final String COUNT = "count";


	public TabHost mTabHost;
	private HorizontalScrollView mHorizontalScrollView;
	/**
	 * Tab descriptors keyed by tab tag, filled by initialiseTabHost.
	 */
	private HashMap<String, TabInfo> mapTabInfo = new HashMap<String, TabInfo>();
	private PagerAdapter mPagerAdapter;
	private ViewPager mViewPager;

	GridView gv;

	//context
	Context context;

	boolean firstTouch = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, otherwise the
		// platform throws.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);

		//set contentview
		setContentView(R.layout.layout_main_activity2);

		//Toolbar
		Toolbar toolbar = findViewById(R.id.tool_bar);

		//removes whitespace between actionbar and leftdrawer
		toolbar.setContentInsetStartWithNavigation(0);

		// Must run before getSupportActionBar, which would otherwise return null and make the
		// following ab calls fail.
		setSupportActionBar(toolbar);

		ab = getSupportActionBar();
		// Hides the Actionbar!
		ab.hide();

		// enable ActionBar app icon to behave as action to toggle nav drawer
		ab.setDisplayUseLogoEnabled(true);
		ab.setDisplayShowHomeEnabled(true);
		ab.setHomeButtonEnabled(true);
		ab.setDisplayHomeAsUpEnabled(true);

		ab.show();

		mActivity = this;

		//Load the data of the logged in employee
		int idLoginMitarbeiter = BasicFunctions.getIdLoginMitarbeiter(this);
		// The returned map supplies the firstname, lastname and email values shown in the toolbar
		// subtitle and the drawer header.
		HashMap<String, String> mitarbeiterDaten = BasicFunctions.populateMitarbeiter(mActivity, idLoginMitarbeiter);

		//****** TOOLBAR TITLE/SUBTITLE ***************************************************
		//Initialise Views

		toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
		toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);
		toolbarTitle.setText(getResources().getString(R.string.EinsatzauftragDetails));
		// If either name value is missing from the map, string concatenation prints the text
		// "null" in its place.
		toolbarSubtitle.setText(mitarbeiterDaten.get("firstname")+" "+mitarbeiterDaten.get("lastname"));


		//****** LEFTDRAWER **********************************************************
		//Drawer
		mDrawerLayout = findViewById(R.id.drawer_layout);
		mDrawerList = findViewById(R.id.left_drawer);

		//List to bind the Data
		mList = new ArrayList<HashMap<String,String>>();

		//ArrayList for DrawerTitles
		drawerTitlesArray = new ArrayList<String>();
		drawerIconsArray = new ArrayList<Integer>();
		// Created before initialiseTabHost because createTabIndicator appends each tab's label,
		// icon and tag to these lists; creating them after the tab setup would leave
		// createTabIndicator working on null lists.
		drawerTagsArray = new ArrayList<String>();

		//Get the intent
		Intent i = getIntent();
		Bundle bundle = i.getExtras();
		//initialize horizontal scrollView
		initaliseHorizontalScrollView();
		//Initialise TabHost
		initialiseTabHost(bundle);
		//Initialise ViewPager
		initialiseViewPager(bundle);
		//add Main Manu item
		drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
		// Added after the tab entries, so with the single "Allgemeines" tab the lists end up with
		// the tab at index 0 and the main-menu entry at index 1.
		drawerIconsArray.add(R.drawable.ic_action_overflow);
		drawerTagsArray.add("hauptmenu");

		for (int j = 0; j < drawerTitlesArray.size(); j++) {
			HashMap<String, String> hm = new HashMap<String,String>();
			hm.put(TAB, drawerTitlesArray.get(j));

			//Check if there are items in DB, and get their count
			String countText = BasicFunctions.getNewItemsCount(drawerTitlesArray.get(j), mActivity);
			// The count text is looked up by the row's title and bound to the R.id.count view
			// through the COUNT key.
			hm.put(COUNT, countText);


			hm.put(ICON, Integer.toString(drawerIconsArray.get(j)));
			mList.add(hm);
		}

		// Keys used in Hashmap
		String[] from = { ICON,TAB,COUNT };

		// Ids of views in the drawer item layout
		int[] to = { R.id.item_icon,R.id.item_text, R.id.count};

		// Drawer shadow above content
		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);



		// Instantiating an adapter to store each items
		// R.layout.drawer_list_item defines the layout of each item
		mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), from, to);

		//OnItemClickListener
		mDrawerList.setOnItemClickListener(new DrawerItemClickListener());


		// Creating DrawerToggle
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,R.string.app_name, R.string.app_name)
		{

		// Rebuilding the options menu on drawer open and close makes onCreateOptionsMenu run again
		// for the new drawer state.
		@Override
		public void onDrawerClosed(View drawerView)
		{
		invalidateOptionsMenu();
		}

		@Override
		public void onDrawerOpened(View drawerView)
		{
		invalidateOptionsMenu();
		}
		};



		// Inflated with the ListView as parent but not attached, so the header gets the list's
		// layout parameters.
		ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);
		TextView email = header.findViewById(R.id.header_email);
		TextView name = header.findViewById(R.id.header_name);

		name.setText(mitarbeiterDaten.get("firstname")+" "+mitarbeiterDaten.get("lastname"));
		email.setText(BasicFunctions.cutString(mitarbeiterDaten.get("email"), 25));

		// The header is not selectable and takes ListView position 0, so each drawer row sits one
		// position after its index in the drawer lists; the click and check handlers add or
		// subtract 1 for this.
		mDrawerList.addHeaderView(header, null, false);
		mDrawerList.setAdapter(mAdapter);

		//Left Drawer
		mDrawerLayout.post(new Runnable()
		{
			@Override
		public void run()
		{
			// Posted so the indicator sync runs after the drawer layout has been laid out and
			// restored, keeping the toggle icon consistent with the drawer's open or closed state.
			mDrawerToggle.syncState();
		}
		});
		mDrawerLayout.addDrawerListener(mDrawerToggle);

		//----------- select tab --------------
		Intent intent= getIntent();
		if(intent.hasExtra("select_tab")){
			String select_tab= intent.getStringExtra("select_tab");
			// Applied only after the tabs exist; "allgemeines" is the only tab tag defined here.
			mTabHost.setCurrentTabByTag(select_tab);
		}

		//Set the Design
		setAppDesign();
	}


	/**
	 * InitialiseViewPager
	 * 
	 * @param bundle
	 */
	private void initialiseViewPager(Bundle bundle) 
	{

		// One fragment per tab, in tab order, so ViewPager page index and TabHost tab index refer
		// to the same entry.
		List<Fragment> fragments = new Vector<Fragment>();
		// add the respective tab fragments
		fragments.add(Activity_Mitarbeiter_Einsatzauftraege_Details_Frag.newInstance(bundle));

		this.mPagerAdapter = new PagerAdapter(super.getSupportFragmentManager(), fragments);

		this.mViewPager = super.findViewById(R.id.viewpager);
		this.mViewPager.setAdapter(this.mPagerAdapter);
		this.mViewPager.addOnPageChangeListener(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		// Checked first so the toolbar home button toggles the drawer instead of reaching the menu
		// switch.
		if (mDrawerToggle.onOptionsItemSelected(item)) {
			return true;
		}

		switch (item.getItemId()) {
		case R.id.appInfo:
			Intent appInfoIntent = new Intent();
			appInfoIntent.setClass(mActivity, Activity_AppInfo.class);
			appInfoIntent.putExtra("from", "activity_main");
			startActivityForResult(appInfoIntent, 0);
			return true;
		case R.id.entwicklerInfo:
			Intent devInfoIntent = new Intent();
			devInfoIntent.setClass(mActivity, Activity_DevInfo.class);
			devInfoIntent.putExtra("from", "activity_main");
			startActivityForResult(devInfoIntent, 0);
			return true;
		case R.id.help:
			openBrowser(this, getResources().getString(R.string.datenschutz_link));
			return true;
		case R.id.sync:
			// Sets the static full-update flag before showing the update dialog; this case breaks
			// rather than returning, so control reaches super.onOptionsItemSelected and its result
			// is returned.
			PDInternetSupport.mForceFullUpdate = true;
			DialogHelper.fullUpdateDialog2(mActivity);
			break;
		case R.id.preferences:
			Intent prefIntent = new Intent();
			prefIntent.setClass(mActivity, Activity_Pref.class);
			prefIntent.putExtra("from", "activity_main");
			startActivityForResult(prefIntent, 0);
			return true;
		case R.id.logout:
			BasicFunctions.btnAbmeldenClicked(mActivity);
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	public static void openBrowser(final Context context, String url) {
		if (!url.startsWith(HTTP) && !url.startsWith(HTTPS)) {
			url = HTTP + url;
		}
		// Wrapping the view intent in a chooser lets the user pick which app opens the page.
		context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), "Chose browser"));
	}



	@Override
	public void onPageSelected(int position) {
		// Find the tab to be selected
		mTabHost.setCurrentTab(position);
		// Page 0 checks drawer row 1, the "Allgemeines" entry, because row 0 is the header.
		mDrawerList.setItemChecked(position + 1, true);
		mDrawerLayout.closeDrawer(mDrawerList);
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
		
	}

	/**
	 * Initialises the TabHost
	 * 
	 * @param args
	 */

	private void initialiseTabHost(Bundle args) {

		mTabHost = findViewById(android.R.id.tabhost);
		mTabHost.setup();


		TabHost.TabSpec tabSpec;

		//Overview
		tabSpec = mTabHost.newTabSpec("allgemeines");
		// Besides building the indicator view, this call appends the tab's label, icon and the tag
		// "aktive_einsaetze" to the drawer lists; that tag is seen only by the drawer, while the
		// TabHost uses "allgemeines".
		tabSpec.setIndicator(createTabIndicator(getLayoutInflater(), mTabHost, "Allgemeines", R.drawable.ic_info, "aktive_einsaetze"));
		TabInfo tabInfo = new TabInfo("allgemeines",
				Activity_Mitarbeiter_Einsatzauftraege_Details_Frag.class, args);
		Activity_Mitarbeiter_Einsatzauftraege_Details.AddTab(this, this.mTabHost,
				tabSpec, tabInfo);
		this.mapTabInfo.put(tabInfo.tag, tabInfo);

		// Registered after the tab is added: adding the first tab selects it, which would
		// otherwise call onTabChanged and reach mViewPager before initialiseViewPager has created
		// it.
		mTabHost.setOnTabChangedListener(this);


	}

	public View createTabIndicator(LayoutInflater inflater, TabHost host, String labelTitle, int iconResId, String tag) {
		View view = inflater.inflate(R.layout.tab_indicator, host.getTabWidget(), false);
		TextView textView = view.findViewById(R.id.text_view_tab_title);
		textView.setText(labelTitle);
		ImageView imageView = view.findViewById(R.id.icon_tab_title);
		imageView.setImageResource(iconResId);

		//set Drawerlabels
		drawerTitlesArray.add(labelTitle);
		drawerIconsArray.add(iconResId);
		drawerTagsArray.add(tag);

		return view;
	}

	public void setTabTextSelected(TabHost tabHost, int selectedIndex) {
		// Restyles every tab, so exactly the tab at selectedIndex is shown white and bold and all
		// others use the unselected color.
		for (int iTab = 0; iTab < mTabHost.getTabWidget().getTabCount(); iTab++) {
			TextView tabTitle = (TextView) tabHost.getTabWidget().getChildAt(iTab).findViewById(R.id.text_view_tab_title);
			ImageView ivTab = (ImageView) tabHost.getTabWidget().getChildAt(iTab).findViewById(R.id.icon_tab_title);
			if (iTab == selectedIndex) {
				tabTitle.setTextColor(getResources().getColor(R.color.white));
				tabTitle.setTypeface(null, Typeface.BOLD);
				// SRC_ATOP tints only the icon's opaque pixels, recoloring the glyph while keeping
				// its shape.
				ivTab.setColorFilter(ivTab.getContext().getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
			} else {
				tabTitle.setTextColor(getResources().getColor(R.color.tab_unselected));
				tabTitle.setTypeface(null, Typeface.BOLD);
				// For unselected tabs the later setTypeface call is the one that takes effect,
				// leaving normal weight.
				tabTitle.setTypeface(null, Typeface.NORMAL);
				ivTab.setColorFilter(ivTab.getContext().getResources().getColor(R.color.tab_unselected), PorterDuff.Mode.SRC_ATOP);
			}
		}
	}
	
	/**
	 * Add Tab
	 * 
	 * @param activity
	 * @param tabHost
	 * @param tabSpec
	 * @param tabInfo
	 */

	private static void AddTab(Activity_Mitarbeiter_Einsatzauftraege_Details activity, TabHost tabHost, TabHost.TabSpec tabSpec, TabInfo tabInfo) 
	{ 
		// Attach a Tab view factory to the spec
		tabSpec.setContent(new TabFactory(activity)); 
		// TabFactory supplies the tab content views, while the visible content comes from the
		// ViewPager pages.
		tabHost.addTab(tabSpec); 
	}

	@Override
	public void onTabChanged(String tag) {
		//Check Status of Login
		mActivity=this;
		// Every tab switch rechecks the login; when it has lapsed, the logout procedure runs with
		// the user's confirmed role.
		boolean userLoggedIn = BackgroundHelper.checkLoginStatus(this);
		if(userLoggedIn == false){
			BackgroundHelper.logoutProcedure(mActivity, BackgroundHelper.getUserRoleConfirmed(mActivity), false);
		}
		int pos = this.mTabHost.getCurrentTab();
		setTabTextSelected(mTabHost, pos);
		// Moves the pager to the same index, completing the tab-to-page half of the two-way sync
		// whose other half is onPageSelected.
		this.mViewPager.setCurrentItem(pos); 
	}


	/**
	 * Initialises the HorizontalScrollView
	 */
	private void initaliseHorizontalScrollView(){
		this.mHorizontalScrollView = this.findViewById(R.id.horizontalscroll);
	}

	

	// Method to set Actionbar title
	public void setActionBarTitle(String title){
		ab.setTitle(title);
	}

	/** The click listner for ListView in the navigation drawer */
	private class DrawerItemClickListener implements ListView.OnItemClickListener{
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id){
			// Removes the header offset so selectItem receives an index into the drawer lists.
			selectItem(position-1);
		}
	}

	/**
	 * Example with the drawer built in onCreate: tapping ListView row 2 gives position 1,
	 * drawerTagsArray.get(1) is "hauptmenu", and the main menu activity is started; row 1 gives
	 * tag "aktive_einsaetze" and only updates the checked row.
	 */
	private void selectItem(int position){
		//position-1 because of the drawerheader

		//Check if any item clicked is "Hauptmenu" and change the activity acordingly

		//Check if there is a drawerTagsArray
		if(position<=drawerTagsArray.size()){
			if(drawerTagsArray.get(position).equals("hauptmenu")){				
				Intent i = new Intent();
				i.setClass(mActivity, Activity_MainMenu_Mitarbeiter.class);
				i.putExtra("from", "activity_kunden");
				startActivityForResult(i, 0);
			}
		}

		// Adds the header offset back so the row that was tapped is the one marked checked.
		mDrawerList.setItemChecked(position+1, true);
		mDrawerLayout.closeDrawer(mDrawerList);
	}



	


	public String cutString(String stringToBeCut, int maxLengthWanted){
		int length = stringToBeCut.length();
		String cutedString ="";
		// Cuts only strings longer than the limit and appends "...", so "abcdefgh" with limit 5
		// becomes "abcde..." (8 characters); shorter or empty strings are returned as is, and a
		// null argument throws NullPointerException at length().
		if((length != 0) && (length > maxLengthWanted)){
			cutedString = stringToBeCut.substring(0, maxLengthWanted)+"...";
		}else{
			cutedString = stringToBeCut;
		}
		return cutedString;
	}
	
	/**
	 * Sets the status bar and action bar colors
	 */
	private void setAppDesign(){
		
		DesignHelper.getColor(mActivity, "colorPrimary");
		// Only the status bar and action bar colors read here are applied to the window.
		int colorStatusbar = DesignHelper.getColor(mActivity, "colorStatusbar");
		int colorActionbar = DesignHelper.getColor(mActivity, "colorActionbar");
		DesignHelper.getColor(mActivity, "colorBtnBg");	
		DesignHelper.getColor(mActivity, "colorAppBg");
		
		DesignHelper.setStatusbarColor(mActivity, colorStatusbar );
		// The ActionBar stored in onCreate is passed so the helper can recolor it directly.
		DesignHelper.setActionbarColor(mActivity, colorActionbar, ab);
	}

	//ON ATTACH
	@Override
	protected void attachBaseContext(Context newBase) {
		// Wrapping the base context before any resource lookup makes the strings loaded in
		// onCreate use the locale chosen through LocaleHelper.
		super.attachBaseContext(LocaleHelper.onAttach(newBase));
	}
	
	/**
	 * Maintains extrinsic info of a tab's construct 
	 */
	private class TabInfo 
	{ 
		private String tag; 
		/**
		 * Only the tag is kept; it serves as the mapTabInfo key.
		 */
		TabInfo(String tag, Class<?> clazz, Bundle args)
		{ 
			this.tag = tag; 
		} 
	}
	
}
