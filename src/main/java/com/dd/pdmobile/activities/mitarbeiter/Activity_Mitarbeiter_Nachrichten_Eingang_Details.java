/*
 * Shows the inbox message detail screen for the logged-in employee. It has a toolbar with the
 * employee's name, a single tab whose page is a ViewPager fragment, and a navigation drawer.
 * onCreate builds the tab host first, because createTabIndicator appends each tab's title, icon
 * and tag to the drawer lists; the main-menu entry is appended after that, and all entries are
 * then turned into maps for a SimpleAdapter. Tab changes and page selections keep each other in
 * step. Drawer positions are shifted by one everywhere because the list carries a header view that
 * cannot be selected.
 */
package com.dd.pdmobile.activities.mitarbeiter;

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
import com.dd.pdmobile.fragments.mitarbeiter.Activity_Mitarbeiter_Nachrichten_Details_Frag;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Listens to its own TabHost and ViewPager so that choosing a tab moves the pager and swiping the
 * pager moves the tab and the checked drawer row.
 */
public class Activity_Mitarbeiter_Nachrichten_Eingang_Details extends AppCompatActivity implements TabHost.OnTabChangeListener, ViewPager.OnPageChangeListener {

	/**
	 * Tab index i and ViewPager page i must refer to the same content, since onTabChanged and
	 * onPageSelected pass indexes straight across.
	 */
	public TabHost mTabHost;

	GridView gv;
	public static String[] menuItemNameList;
	public static String[] menuItemImageTagList;
	public static int[] menuItemImageList;
	private Activity_Mitarbeiter_Nachrichten_Eingang_Details mActivity;
	Context context;

	private HorizontalScrollView mHorizontalScrollView;

	private ViewPager mViewPager;
	private PagerAdapter mPagerAdapter;
	//for drawer and list
	private ActionBarDrawerToggle mDrawerToggle;
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private ArrayList<String> drawerTitlesArray;
	private ArrayList<Integer> drawerIconsArray;
	private ArrayList<String> drawerTagsArray;
	private SimpleAdapter mAdapter;

	//to set back button behaviour for drawer
	private ActionBar ab;

	/**
	 * Used by openBrowser to detect whether a URL already carries a scheme.
	 */
	private static final String HTTP = "http://";
	private static final String HTTPS = "https://";

	//maps for drawerList
	private List<HashMap<String, String>> mList;
	/**
	 * Map keys shared by the drawer row maps and the from array given to the SimpleAdapter.
	 */
	private final String TAB = "tab";
	private final String ICON = "icon";
	private final String COUNT = "count";


	/**
	 * Filled in initialiseTabHost with one TabInfo per tab, keyed by the tab's tag.
	 */
	private HashMap<String, TabInfo> mapTabInfo = new HashMap<String, TabInfo>();

	private FloatingActionButton fab;

	private TextView toolbarTitle;
	private TextView toolbarSubtitle;

	boolean firstTouch = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView; requesting one afterwards
		// throws.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		setContentView(R.layout.layout_main_activity2);

		Toolbar myToolbar = findViewById(R.id.tool_bar);
		myToolbar.setContentInsetStartWithNavigation(0);

		setSupportActionBar(myToolbar);
		ab = getSupportActionBar();

		ab.hide();

		ab.setDisplayUseLogoEnabled(true);
		ab.setDisplayShowHomeEnabled(true);
		ab.setHomeButtonEnabled(true);
		ab.setDisplayHomeAsUpEnabled(true);
		ab.show();

		mActivity = this;

		// The employee's data map is read for the keys firstname, lastname and email in the
		// toolbar subtitle and the drawer header.
		int mitarbeiterId = BasicFunctions.getIdLoginMitarbeiter(mActivity);
		// populate Mitarbeiter data from database
		HashMap<String, String> mitarbeiterData = BasicFunctions.populateMitarbeiter(mActivity, mitarbeiterId);

		toolbarTitle = myToolbar.findViewById(R.id.toolbar_title);
		toolbarSubtitle = myToolbar.findViewById(R.id.toolbar_subtitle);

		toolbarTitle.setText(getResources().getString(R.string.NachrichtenEingang));
		toolbarSubtitle.setText(mitarbeiterData.get("firstname") + " " + mitarbeiterData.get("lastname"));

		mDrawerLayout = findViewById(R.id.drawer_layout);
		mDrawerList = findViewById(R.id.left_drawer);
		mList = new ArrayList<>();

		drawerTitlesArray = new ArrayList<>();
		drawerIconsArray = new ArrayList<>();
		drawerTagsArray = new ArrayList<>();


		Bundle bundle = getIntent().getExtras();


		// This must run before the drawer lists are copied into mList, because createTabIndicator
		// fills them. Afterwards they hold the tab entry at index 0, so the main-menu entry added
		// below sits at index 1.
		initialiseTabHost(bundle);
		initaliseHorizontalScrollView();
		initialiseViewPager(bundle);

		// #########Navigation Drawer List############# //
		//add first item always hardcoded

		drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
		drawerIconsArray.add(R.drawable.ic_action_overflow);
		drawerTagsArray.add("hauptmenu");

		// ###########add tabitems to navigationdrawer############### //

		for (int i = 0; i < drawerTitlesArray.size(); i++)
		{
			// One map per drawer row; the icon resource id is stored as a string, which
			// SimpleAdapter binds to an ImageView by parsing it as a resource id.
			HashMap<String, String> hm = new HashMap<>();
			hm.put(TAB, drawerTitlesArray.get(i));
			// The count text shown on the row is looked up by the row's title.
			hm.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity));
			hm.put(ICON, Integer.toString(drawerIconsArray.get(i)));

			mList.add(hm);
		}
		String[] from = {ICON, TAB, COUNT};



		// Paired by position with from: ICON goes to item_icon, TAB to item_text, COUNT to count.
		int[] to = {R.id.item_icon, R.id.item_text, R.id.count};

		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

		// The row layout id passes through PDMobileChangeDesign.GetNavigationDrawerbackground
		// before the adapter uses it.
		mAdapter = new SimpleAdapter(this, mList,
				PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), from, to);

		mDrawerList.setOnItemClickListener(new DrawerItemClickListener());


		// Handles the home button and drawer indicator; both callbacks invalidate the options menu
		// so it is rebuilt when the drawer settles.
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name) {

			/**
			 * Called when a drawer has settled in a completely closed state.
			 */
			public void onDrawerClosed(View view) {
				invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
			}

			/**
			 * Called when a drawer has settled in a completely open state.
			 */
			public void onDrawerOpened(View drawerView) {
				invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
			}
		};

		LayoutInflater inflater = getLayoutInflater();
		// The list is passed as parent so layout params resolve, but it is not attached here;
		// addHeaderView attaches it below.
		ViewGroup header = (ViewGroup)inflater.inflate(R.layout.drawer_list_header, mDrawerList, false);

		TextView headerEmail = header.findViewById(R.id.header_email);
		TextView headerName = header.findViewById(R.id.header_name);

		headerName.setText(mitarbeiterData.get("firstname") + " " + mitarbeiterData.get("lastname"));
		// The email is shortened to 25 characters for the narrow header.
		headerEmail.setText(BasicFunctions.cutString(mitarbeiterData.get("email"), 25));

		// The header is added as not selectable and before setAdapter. It occupies list position
		// 0, which is why drawer positions are offset by one.
		mDrawerList.addHeaderView(header, null, false);

		mDrawerList.setAdapter(mAdapter);

		// syncState is posted so the toggle indicator matches the drawer's state only after the
		// layout pass.
		mDrawerLayout.post(new Runnable() {
			@Override
			public void run() {
				mDrawerToggle.syncState();
			}
		});
		mDrawerLayout.addDrawerListener(mDrawerToggle);

        setAppDesign();

	} //*********oncreate ende**********

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.dispo_mitarbeiter, menu);
		return true;
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Lets the toggle consume presses of the home button, which open or close the drawer,
		// before the menu ids are checked.
		if (mDrawerToggle.onOptionsItemSelected(item)) {
			return true;
		}

		switch (item.getItemId()) {

			case R.id.appInfo:
			{
				Intent intent = new Intent();
				intent.setClass(mActivity, Activity_AppInfo.class);
				intent.putExtra("from", "activity_main");
				// Each target screen gets the extra from=activity_main and is started with request
				// code 0.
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
			case R.id.preferences:
			{
				Intent intent = new Intent();
				intent.setClass(mActivity, Activity_Pref.class);
				intent.putExtra("from", "activity_main");
				startActivityForResult(intent, 0);
				return true;
			}
			case R.id.logout:
				BasicFunctions.btnAbmeldenClicked(mActivity);
				return true;
			case R.id.help:
			{
				openBrowser(this, getResources().getString(R.string.datenschutz_link));
				return true;
			}
			// Sets the full-update flag before the dialog opens. This case has no return, so
			// control leaves the switch and the superclass result is returned.
			case R.id.sync:
				PDInternetSupport.mForceFullUpdate = true;
				DialogHelper.fullUpdateDialog2(mActivity);

		}
		return super.onOptionsItemSelected(item);
	}


	public static void openBrowser(Context context, String url) {
		if(!url.startsWith(HTTP) && !url.startsWith(HTTPS)){
			url = HTTP + url;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		context.startActivity(Intent.createChooser(intent, "Chose browser"));
	}

	/**
	 * Checks the login state on every tab change and runs the logout procedure when it fails.
	 * After that it still restyles the tabs and moves the pager to the same index.
	 */
	@Override
	public void onTabChanged(String tag) {
		mActivity = this;
		if(BackgroundHelper.checkLoginStatus(this) == false)
		{
			// user is logged out; send user to mainlogin screen
			BackgroundHelper.logoutProcedure(mActivity, BackgroundHelper.getUserRoleConfirmed(mActivity), false);
		}
		int pos = mTabHost.getCurrentTab();

		setTabTextSelected(mTabHost,pos);
		mViewPager.setCurrentItem(pos);
	}

	/**
	 * Mirrors a swipe into the tab host and checks drawer row pos+1, since row 0 is the header.
	 */
	public void onPageSelected(int pos) {
		mTabHost.setCurrentTab(pos);

		mDrawerList.setItemChecked(pos+1, true);
		mDrawerLayout.closeDrawer(mDrawerList);
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}


	/**
	 * TabHost.setup() is needed before addTab when the host is found with findViewById. Only one
	 * tab, allgemeines, is added; its indicator records the drawer tag aktive_einsaetze.
	 */
	private void initialiseTabHost(Bundle args) {
		mTabHost = findViewById(android.R.id.tabhost);
		mTabHost.setup();

		TabInfo tabInfo = null;
		LayoutInflater inflater = getLayoutInflater();


		Activity_Mitarbeiter_Nachrichten_Eingang_Details.AddTab(Activity_Mitarbeiter_Nachrichten_Eingang_Details.this, this.mTabHost, this.mTabHost.newTabSpec("allgemeines").setIndicator(createTabIndicator(inflater, mTabHost, "Allgemeines", R.drawable.ic_info, "aktive_einsaetze")), (tabInfo = new TabInfo("allgemeines", Activity_Mitarbeiter_Nachrichten_Details_Frag.class, args)));

		this.mapTabInfo.put(tabInfo.tag, tabInfo);

		mTabHost.setOnTabChangedListener(this);
	}

	/**
	 * Besides building the indicator view, this appends title, icon and tag to the drawer lists.
	 * Each call therefore also adds a drawer row, in tab order.
	 */
	public View createTabIndicator(LayoutInflater inflater, TabHost tabHost, String title, int iconResId, String tag) {
		View tabIndicator = inflater.inflate(R.layout.tab_indicator, tabHost.getTabWidget(), false);

		TextView tabTitle = tabIndicator.findViewById(R.id.text_view_tab_title);
		tabTitle.setText(title);

		ImageView img=tabIndicator.findViewById(R.id.icon_tab_title);
		img.setImageResource(iconResId);

		//adding tab titles to array and using it in drawer/list
		drawerTitlesArray.add(title);
		drawerIconsArray.add(iconResId);
		drawerTagsArray.add(tag);

		return tabIndicator;
	}

	/**
	 * Keeps only the tag; the class and bundle passed to the constructor are not stored.
	 */
	private class TabInfo {
		private String 		tag;

		TabInfo(String tag, Class<?> clazz, Bundle args) {
			this.tag		= tag;
		}
	}

	/**
	 * Selected tab: white, bold text and a white icon tint. Every other tab: tab_unselected color,
	 * normal text and a matching tint. The loop bound comes from mTabHost while the views come
	 * from h, which are the same host here.
	 */
	public void setTabTextSelected(TabHost h, int pos) {
		// split up the given host to get all the text views for every tab
		for (int i = 0; i < mTabHost.getTabWidget().getTabCount(); i++) {
			TextView tv = (TextView) h.getTabWidget().getChildAt(i).findViewById(R.id.text_view_tab_title);
			ImageView img = (ImageView) h.getTabWidget().getChildAt(i).findViewById(R.id.icon_tab_title);
			// if the i is equal to pos we need to set the current color-code
			if (i == pos)
			{
				// current tab: color
				tv.setTextColor(getResources().getColor(R.color.white));
				tv.setTypeface(null, Typeface.BOLD);

				//change icon colors
				img.setColorFilter(img.getContext().getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
			} else {
				// not current tab: grey
				tv.setTextColor(getResources().getColor(R.color.tab_unselected));
				tv.setTypeface(null, Typeface.BOLD);
				tv.setTypeface(null, Typeface.NORMAL);

				//change icon colors
				img.setColorFilter(img.getContext().getResources().getColor(R.color.tab_unselected), PorterDuff.Mode.SRC_ATOP);

			}
		}
	}

	/**
	 * The tab content comes from a TabFactory; the visible page itself is supplied by the
	 * ViewPager.
	 */
	private static void AddTab(Activity_Mitarbeiter_Nachrichten_Eingang_Details activity, TabHost tabHost, TabHost.TabSpec tabSpec, TabInfo tabInfo) {
		// Attach a Tab view factory to the spec
		tabSpec.setContent(new TabFactory(activity));
		tabHost.addTab(tabSpec);
	}

	private void initaliseHorizontalScrollView() {

		mHorizontalScrollView = findViewById(R.id.horizontalscroll);
	}

	/**
	 * Builds exactly one fragment from the same extras bundle as the tab, so page 0 lines up with
	 * tab 0.
	 */
	private void initialiseViewPager(Bundle bundle){

		List<Fragment> fragments = new Vector<>();

		fragments.add(Activity_Mitarbeiter_Nachrichten_Details_Frag.newInstance(bundle));

		this.mPagerAdapter  = new PagerAdapter(super.getSupportFragmentManager(), fragments);

		this.mViewPager = super.findViewById(R.id.viewpager);
		this.mViewPager.setAdapter(this.mPagerAdapter);
		mViewPager.addOnPageChangeListener(this);
	}

	public void setActionBarTitle(String title) {
		ab.setTitle(title);
	}


	//#########drawer list function for menuItem##########//

	private class DrawerItemClickListener implements ListView.OnItemClickListener{
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long arg3) {
			// Turns the list position into an index into drawerTagsArray; position 1 becomes index
			// 0.
			selectItem(position-1); //as we have header we need to subtract one from position
		}
	}

	/**
	 * With the current lists, index 0 has tag aktive_einsaetze and only checks the row and closes
	 * the drawer. Index 1 has tag hauptmenu and starts the main menu with from=activity_kunden.
	 */
	private void selectItem(int position) {

		//if drawer has more than one fixed item then the following line should be per id and not index

		if(position <= (drawerTagsArray.size()))
		{
			if(drawerTagsArray.get(position).equals("hauptmenu")){
				//erstelle intent;
				Intent intent = new Intent();
				intent.setClass(mActivity, Activity_MainMenu_Mitarbeiter.class);
				intent.putExtra("from", "activity_kunden");
				startActivityForResult(intent, 0);
			}


		}

		// update selected item, then close the drawer
		mDrawerList.setItemChecked(position+1, true); // as we have header we have to add one to position

		mDrawerLayout.closeDrawer(mDrawerList);

	}


	//this will help to shorten the string if needed
	public String cutString(String Str, int count){
		//if string length is 0 do nothing and return same string
		if(Str.length() == 0)
			return Str;
			//if string length is more than max no of character required, this limits the character count used
		else if (Str.length() > count)
			return Str.substring(0, count) + "...";
		else
			return Str;
	}

	/**
	 * set the App Design
	 */
	private void setAppDesign()
	{
		DesignHelper.getColor(mActivity, "colorPrimary");
		int colorStatusbar = DesignHelper.getColor(mActivity, "colorStatusbar");
		int colorActionbar = DesignHelper.getColor(mActivity, "colorActionbar");
		DesignHelper.getColor(mActivity, "colorBtnBg");
		DesignHelper.getColor(mActivity, "colorAppBg");

		// sets the color of the statusbar
		DesignHelper.setStatusbarColor(mActivity, colorStatusbar);

		// set actionbar color
		DesignHelper.setActionbarColor(mActivity, colorActionbar, ab);
	}


	/**
	 * Wraps the base context through LocaleHelper before the activity uses it, so resources
	 * resolve in the locale chosen there.
	 */
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(LocaleHelper.onAttach(base));
	}

}
