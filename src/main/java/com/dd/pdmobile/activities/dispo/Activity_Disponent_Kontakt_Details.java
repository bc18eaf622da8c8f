/*
 * Shows the logged-in dispatcher's contact details screen: a toolbar titled with the contact
 * string and the dispatcher's name, a ViewPager holding one details fragment fed with the intent
 * extras, and a navigation drawer whose one entry built in onCreate leads to the dispatcher main
 * menu. Drawer rows come from three parallel lists (titles, icons, tags) turned into SimpleAdapter
 * maps. A non-selectable header shifts list positions by one, which the click listener and
 * selectItem undo and redo. Tab and pager listeners mirror each other's current index, and tab
 * changes first check the login status.
 */
package com.dd.pdmobile.activities.dispo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Kontakt_Details_Allgemeines_Frag;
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

public class Activity_Disponent_Kontakt_Details extends AppCompatActivity implements
        TabHost.OnTabChangeListener, ViewPager.OnPageChangeListener {

	/**
	 * Schemes openBrowser checks for; a URL starting with neither gets HTTP put in front.
	 */
	private static final String HTTP = "http://";
	private static final String HTTPS = "https://";

	private ViewPager mViewPager;
	private PagerAdapter mPagerAdapter;

	private ActionBar ab;
	private HorizontalScrollView mHorizontalScrollView;

	private DrawerLayout mDrawerLayout;

	private ListView mDrawerList;

	private ActionBarDrawerToggle mDrawerToggle;
	private SimpleAdapter mAdapter;
	/**
	 * One map per drawer row, keyed by TAB, ICON and COUNT, built once in onCreate and handed to
	 * the SimpleAdapter.
	 */
	private List<HashMap<String, String>> mList;
	/**
	 * The title, icon and tag lists are parallel: the same index describes the same drawer entry,
	 * and selectItem looks up the tag by that index.
	 */
	private ArrayList<String> drawerTitlesArray;
	private ArrayList<Integer> drawerIconsArray;
	private ArrayList<String> drawerTagsArray;
	public static int[] menuItemImageList;
	public static String[] menuItemImageTagList;
	public static String[] menuItemNameList;

	public TabHost mTabHost;
	Context context;

	private HashMap<String, TabInfo> mapTabInfo = new HashMap<String, TabInfo>();
	private static final String TAB = "tab";
	private static final String ICON = "icon";
	private static final String COUNT = "count";
	boolean firstTouch;

	private Activity_Disponent_Kontakt_Details mActivity;
	GridView gv;

	private TextView toolbarTitle, toolbarSubtitle;

	@Override
	protected void onCreate(Bundle arg0) {

		super.onCreate(arg0);

		// A window feature has to be requested before setContentView, so this call comes first.
		requestWindowFeature(getWindow().FEATURE_ACTION_BAR);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.layout_main_activity2);

		Toolbar toolbar = this.findViewById(R.id.tool_bar);
		toolbar.setContentInsetStartWithNavigation(0);
		setSupportActionBar(toolbar);

		ab = getSupportActionBar();
		ab.hide();
		ab.setDisplayUseLogoEnabled(true);
		ab.setDisplayShowHomeEnabled(true);
		ab.setHomeButtonEnabled(true);
		ab.setDisplayHomeAsUpEnabled(true);
		ab.show();

		mActivity = Activity_Disponent_Kontakt_Details.this;
		// Loads the dispatcher for the logged-in id; the map's firstname, lastname and email
		// values fill the toolbar subtitle and the drawer header below.
		int disponentId = BasicFunctions.getIdLogin(Activity_Disponent_Kontakt_Details.this);
		HashMap mDispodata = BasicFunctions.populateDisponent(mActivity, disponentId);

		toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
		toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);

		toolbarTitle.setText(getResources().getString(R.string.Kontakt));
		toolbarSubtitle.setText((String) mDispodata.get("firstname") + " " + (String) mDispodata.get("lastname"));

		mDrawerLayout = findViewById(R.id.drawer_layout);
		mDrawerList = findViewById(R.id.left_drawer);

		mList = new ArrayList<HashMap<String, String>>();

		drawerTitlesArray = new ArrayList<String>();
		drawerIconsArray = new ArrayList<Integer>();
		drawerTagsArray = new ArrayList<String>();


		// getExtras gives null when the intent carries no extras, and the value goes to the
		// fragment unchanged.
		Bundle b = getIntent().getExtras();

		// Initialise the HorizontalScrollView
		initaliseHorizontalScrollView();

		// Initialise ViewPager
		initialiseViewPager(b);

		drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
		drawerIconsArray.add(R.drawable.ic_action_overflow);
		drawerTagsArray.add("hauptmenu");

		// With the one hauptmenu entry this yields a single row, e.g. TAB set to the main-menu
		// title, COUNT from getNewItemsCount for that title, ICON holding the drawable id as text.
		for (int i = 0; i < drawerTitlesArray.size(); i++) {
			HashMap<String, String> mMap = new HashMap<String, String>();
			mMap.put(TAB, drawerTitlesArray.get(i));
			mMap.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity));
			// The icon id is stored as a string because SimpleAdapter binds only string values to
			// an ImageView, parsing a numeric one as a resource id.
			mMap.put(ICON, Integer.toString(drawerIconsArray.get(i)));
			mList.add(mMap);
		}

		String[] from = { ICON, TAB, COUNT };
		int[] to = { R.id.item_icon, R.id.item_text, R.id.count };

		// Set the drawer shadow
		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);

		// The row layout is chosen by PDMobileChangeDesign, starting from drawer_list_item as the
		// default.
		mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this,
				R.layout.drawer_list_item), from, to);

		// Set the ListView item click listener
		mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

		mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name) {

			/**
			 * Called when a drawer has settled in a completely closed state.
			 */
			@Override
			public void onDrawerClosed(View drawerView) {
				// Makes the activity rebuild its options menu, so onCreateOptionsMenu runs again.
				invalidateOptionsMenu();
			}

			/**
			 * Called when a drawer has settled in a completely open state.
			 */
			@Override
			public void onDrawerOpened(View drawerView) {
				invalidateOptionsMenu();
			}
		};

		// The header is inflated against the drawer list for its layout params but not attached;
		// addHeaderView attaches it.
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);

		TextView headerEmail = header.findViewById(R.id.header_email);
		TextView headerName = header.findViewById(R.id.header_name);
		headerName.setText((String) mDispodata.get("firstname") + " "
				+ (String) mDispodata.get("lastname"));
		// The email is passed through cutString with a limit of 25 to fit the header.
		headerEmail.setText(BasicFunctions.cutString((String) mDispodata.get("email"), 25));
		// Added before setAdapter and with isSelectable false, so it cannot be clicked and pushes
		// every adapter row down by one list position.
		mDrawerList.addHeaderView(header, null, false);
		mDrawerList.setAdapter(mAdapter);

		// Position 1 is the first adapter row because the header occupies position 0.
		mDrawerList.setItemChecked(1, true);

		// Posted so the toggle syncs its indicator after the drawer layout has restored its open
		// or closed state.
		mDrawerLayout.post(new Runnable() {
			@Override
			public void run() {
				mDrawerToggle.syncState();
			}
		});

		// Registers the toggle so the overridden open/close callbacks and its indicator animation
		// receive drawer events.
		mDrawerLayout.addDrawerListener(mDrawerToggle);
		setAppDesign();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@SuppressWarnings({ "deprecation", "unused" })
	@Override
	public boolean onOptionsItemSelected(MenuItem mItem) {
		// Handle actionbar item click
		if (mDrawerToggle.onOptionsItemSelected(mItem))
			return true;

		// Handle your other action bar items...
		switch (mItem.getItemId()) {

		case R.id.logout:
			BasicFunctions.btnAbmeldenClicked(mActivity);
			return true;
		case R.id.help:
			// Opens the privacy link from the string resources through openBrowser.
			openBrowser(this, getResources().getString(R.string.datenschutz_link));
			return true;
		case R.id.sync:
			// Sets the static full-update flag on PDInternetSupport before showing the update
			// dialog; this case breaks rather than returns, so it also reaches the superclass
			// call.
			PDInternetSupport.mForceFullUpdate = true;
			DialogHelper.fullUpdateDialog2(mActivity);
			break;
		case R.id.preferences:

			// The settings, app info and developer info screens all start with request code 0 and
			// the "from" extra "activity_main".
			Intent mIntent = new Intent();
			mIntent.setClass(mActivity, Activity_Pref.class);
			mIntent.putExtra("from", "activity_main");
			startActivityForResult(mIntent, 0);
			return true;

		case R.id.appInfo:

			Intent AppInfoIntent = new Intent();
			AppInfoIntent.setClass(mActivity, Activity_AppInfo.class);
			AppInfoIntent.putExtra("from", "activity_main");
			startActivityForResult(AppInfoIntent, 0);
			return true;

		case R.id.entwicklerInfo:

			Intent DevIntent = new Intent();
			DevIntent.setClass(mActivity, Activity_DevInfo.class);
			DevIntent.putExtra("from", "activity_main");
			startActivityForResult(DevIntent, 0);

			return true;
		}

		return super.onOptionsItemSelected(mItem);
	}

	public static void openBrowser(Context context, String url) {

		if (!url.startsWith(HTTP) && !url.startsWith(HTTPS)) {
			url = HTTP + url;
		}

		Intent openUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

		// A chooser is shown on every call instead of opening a default browser directly.
		context.startActivity(Intent.createChooser(openUrlIntent, "Chose browser"));

	}

	private class DrawerItemClickListener implements ListView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Subtracts the header row so the index matches the drawer arrays.
			selectItem(position - 1);
		}
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int arg0) {
		// The pager and the tab host keep the same index; setting an index that is already current
		// returns without calling the listener again, so this and onTabChanged do not loop.
		mTabHost.setCurrentTab(arg0);
		mDrawerLayout.closeDrawer(mDrawerList);
	}

	private static void AddTab(Activity_Disponent_Kontakt_Details activity, TabHost tabHost, TabHost.TabSpec tabSpec,
			TabInfo tabInfo) {
		// Attach a Tab view factory to the spec
		tabSpec.setContent(new TabFactory(activity));
		tabHost.addTab(tabSpec);
	}

	public View createTabIndicator(LayoutInflater inflater, TabHost mTabHost, String string, int resId, String type) {
		// Inflated with the tab widget as parent for layout params but not attached; the caller
		// adds it.
		View mView = inflater.inflate(R.layout.tab_indicator, mTabHost.getTabWidget(), false);
		final TextView tv = mView.findViewById(R.id.text_view_tab_title);
		tv.setText(string);

		final ImageView img = mView.findViewById(R.id.icon_tab_title);
		img.setImageResource(resId);

		// Records the tab in the drawer arrays too, so the drawer entry and tag line up with this
		// tab.
		drawerTitlesArray.add(string);
		drawerIconsArray.add(resId);
		drawerTagsArray.add(type);
		return mView;
	}

	public void setTabTextSelected(TabHost tabHost, int curretTab) {

		for (int i = 0; i < mTabHost.getTabWidget().getTabCount(); i++) {

			TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i).findViewById(R.id.text_view_tab_title);
			ImageView img = (ImageView) tabHost.getTabWidget().getChildAt(i).findViewById(R.id.icon_tab_title);

			// The selected tab gets white bold text and a white icon; the rest get the
			// tab_unselected color and normal weight.
			if (i == curretTab) {
				tv.setTextColor(getResources().getColor(R.color.white));
				tv.setTypeface(null, Typeface.BOLD);
				final int white = img.getContext().getResources().getColor(R.color.white);
				// SRC_ATOP keeps the icon's alpha and replaces its color, giving a flat tint.
				img.setColorFilter(white, android.graphics.PorterDuff.Mode.SRC_ATOP);
			} else {
				tv.setTextColor(getResources().getColor(R.color.tab_unselected));
				tv.setTypeface(null, Typeface.BOLD);
				tv.setTypeface(null, Typeface.NORMAL);
				final int nonwhite = img.getContext().getResources().getColor(R.color.tab_unselected);
				img.setColorFilter(nonwhite, android.graphics.PorterDuff.Mode.SRC_ATOP);
			}
		}
	}

	@Override
	public void onTabChanged(String tag) {

		mActivity = this;

		// If the login is no longer valid, the logout procedure runs with the confirmed role
		// before the tab switch is handled.
		if (!BackgroundHelper.checkLoginStatus(this)) {

			String role = BackgroundHelper.getUserRoleConfirmed(mActivity);

			BackgroundHelper.logoutProcedure(mActivity, role, false);
		}

		// Highlights the new tab and moves the pager to the same index, matching onPageSelected.
		int pos = this.mTabHost.getCurrentTab();
		setTabTextSelected(mTabHost, pos);
		mViewPager.setCurrentItem(pos);
	}

	private void initaliseHorizontalScrollView() {

		mHorizontalScrollView = findViewById(R.id.horizontalscroll);
	}

	private void initialiseViewPager( Bundle b) {

		// One fragment receives the intent extras and fills the single page.
		List<Fragment> fragments = new Vector<Fragment>();
		fragments.add(Activity_Dispo_Kontakt_Details_Allgemeines_Frag.newInstance(b));
		mPagerAdapter = new PagerAdapter(super.getSupportFragmentManager(), fragments);
		mViewPager = super.findViewById(R.id.viewpager);
		mViewPager.setAdapter(this.mPagerAdapter);
		// The activity receives page changes so onPageSelected can move the tab host.
		mViewPager.addOnPageChangeListener(this);
	}

	public void setActionBarTitle(String title) {
		toolbarTitle.setText(title);
	}

	private class TabInfo {

		/**
		 * Only the tag is kept; the class and arguments passed to the constructor are not stored.
		 */
		private String tag;

		TabInfo(String tag, Class<?> clazz, Bundle args) {
			this.tag = tag;

		}

	}

	private void selectItem(int position) {

		// Opens the dispatcher main menu when the entry at this index has the hauptmenu tag,
		// sending "activity_kunden" as its origin.
		if (position <= drawerTagsArray.size() && drawerTagsArray.get(position).equals("hauptmenu")) {
			Intent mIntent = new Intent();
			mIntent.setClass(mActivity, Activity_MainMenu_Disponent.class);
			mIntent.putExtra("from", "activity_kunden");
			startActivityForResult(mIntent, 0);
		}

		// Adds the header offset back, because ListView positions count the header.
		mDrawerList.setItemChecked(position + 1, true);
		mDrawerLayout.closeDrawer(mDrawerList);
	}

	private void setAppDesign() {

		// Five design colors are read, but only the status bar and action bar colors are applied
		// here.
		int primaryColorCode = DesignHelper.getColor(mActivity, "colorPrimary");
		int statusbarColorCode = DesignHelper.getColor(mActivity, "colorStatusbar");
		int actionbarColorCode = DesignHelper.getColor(mActivity, "colorActionbar");
		int btnColorCode = DesignHelper.getColor(mActivity, "colorBtnBg");
		int appBgColorCode = DesignHelper.getColor(mActivity, "colorAppBg");

		DesignHelper.setStatusbarColor(mActivity, statusbarColorCode);
		DesignHelper.setActionbarColor(mActivity, actionbarColorCode, ab);
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		// Wraps the base context with LocaleHelper before the activity uses it, so resources read
		// later, such as the title strings in onCreate, come from the returned context.
		super.attachBaseContext(LocaleHelper.onAttach(newBase));
	}
}
