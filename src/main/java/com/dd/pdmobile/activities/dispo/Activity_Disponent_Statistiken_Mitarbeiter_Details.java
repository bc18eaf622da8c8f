/*
 * Shows an employee statistics screen for the logged-in dispatcher, with one "Mitarbeiter" tab
 * kept in step with a ViewPager holding one fragment built from the intent extras. It also has a
 * navigation drawer whose rows come from the tab entries plus a main-menu entry. onCreate has to
 * call initialiseTabHost before it builds the drawer list, because createTabIndicator appends each
 * tab's title, icon and tag to the drawer arrays. Selecting a tab moves the pager, and selecting a
 * page checks the matching drawer row. The options menu starts a full sync, logout, preferences,
 * info screens or a privacy page in the browser.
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
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Statistiken_Mitarbeiter_Details_Frag;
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

public class Activity_Disponent_Statistiken_Mitarbeiter_Details extends AppCompatActivity
		implements TabHost.OnTabChangeListener, ViewPager.OnPageChangeListener {

	/**
	 * Holds only the tag; the class and argument bundle passed to the constructor are not stored.
	 */
	private class TabInfo {
		@SuppressWarnings("unused")
		private String tag;

		TabInfo(String tag, @SuppressWarnings("rawtypes") Class clazz, Bundle args) {
			this.tag = tag;
		}
	}

	/**
	 * Tab infos keyed by tag; initialiseTabHost is the only method here that adds to it.
	 */
	private HashMap<String, TabInfo> mapTabInfo = new HashMap<String, TabInfo>();
	private TextView toolbarTitle;
	private TextView toolbarSubtitle;
	private ViewPager mViewPager;
	public TabHost mTabHost;
	private PagerAdapter mPagerAdapter;
	private Activity_Disponent_Statistiken_Mitarbeiter_Details mActivity;
	private HorizontalScrollView mHorizontalScrollView;
	private ActionBar ab;
	Context context;
	GridView gv;
	boolean firstTouch = false;

	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;

	private SimpleAdapter mAdapter;
	private List<HashMap<String, String>> mList;
	/**
	 * These three lists run in parallel, so index i in each describes the same drawer row. Tabs
	 * are added first and the main menu last.
	 */
	private ArrayList<String> drawerTitlesArray;
	private ArrayList<Integer> drawerIconsArray;
	private ArrayList<String> drawerTagsArray;

	public static String[] menuItemNameList;
	public static int[] menuItemImageList;
	public static String[] menuItemImageTagList;

	/**
	 * Keys shared by each drawer row map and the SimpleAdapter's from array; they must match for
	 * the row views to get filled.
	 */
	private final String TAB = "tab";
	private final String ICON = "icon";
	private final String COUNT = "count";
	private ActionBarDrawerToggle mDrawerToggle;

	@Override
	protected void attachBaseContext(Context newBase) {
		// The base context goes through LocaleHelper.onAttach first, so resource lookups in this
		// activity use the context it returns.
		super.attachBaseContext(LocaleHelper.onAttach(newBase));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) { 

		super.onCreate(savedInstanceState);

		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		setContentView(R.layout.layout_main_activity2);

		Toolbar toolbar = findViewById(R.id.tool_bar);
		// Removes the extra start inset Toolbar adds after the navigation icon, so the title sits
		// right next to the drawer toggle.
		toolbar.setContentInsetStartWithNavigation(0);
		this.setSupportActionBar(toolbar);

		ab = getSupportActionBar();
		ab.hide();
		ab.setDisplayUseLogoEnabled(true);
		ab.setDisplayShowHomeEnabled(true);
		ab.setHomeButtonEnabled(true);
		ab.setDisplayHomeAsUpEnabled(true);
		ab.show();
		mActivity = this;

		// The login id selects the dispatcher record whose first name, last name and email fill
		// the toolbar subtitle and drawer header. A missing key shows up as the text "null" when
		// concatenated.
		int disponentID = BasicFunctions.getIdLogin(this);
		HashMap<String, String> curr_disponent = BasicFunctions.populateDisponent(mActivity, disponentID);

		// Actionbar title
		toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
		toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);

		toolbarTitle.setText(getResources().getString(R.string.StatistikenMitarbeiter));
		toolbarSubtitle.setText(curr_disponent.get("firstname") + " " + curr_disponent.get("lastname"));

		mDrawerLayout = findViewById(R.id.drawer_layout);
		mDrawerList = findViewById(R.id.left_drawer);
		mList = new ArrayList<HashMap<String, String>>();
		drawerTitlesArray = new ArrayList<String>();
		drawerIconsArray = new ArrayList<Integer>();
		drawerTagsArray = new ArrayList<String>();

		Bundle bundle = getIntent().getExtras();
		// Order matters. The tab host fills the drawer arrays, and the pager must exist before
		// onTabChanged calls setCurrentItem.
		initialiseTabHost(bundle);
		initaliseHorizontalScrollView();
		initialiseViewPager(bundle);

		// The main menu entry goes in after the tab, so with one tab the drawer arrays read: index
		// 0 "mitarbeiter", index 1 "hauptmenu".
		drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
		drawerIconsArray.add(R.drawable.ic_action_overflow);
		drawerTagsArray.add("hauptmenu");
		/*
		 * In diesem Array werden jeweils ein Tab, ein Icon und die Anzahl an
		 * Auftr‰gen abgespeichert. Dient dem Ausgeben des Navigation Drawers.
		 */
		for (int i = 0; i < drawerTitlesArray.size(); i++) {
			HashMap<String, String> hm = new HashMap<String, String>();
			hm.put(TAB, drawerTitlesArray.get(i));
			hm.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity));
			// SimpleAdapter binds String values to ImageViews, so the drawable resource id is
			// stored as its decimal text.
			hm.put(ICON, Integer.toString(drawerIconsArray.get(i)));
			mList.add(hm);
		}

		String[] from = { ICON, TAB, COUNT };
		int[] to = { R.id.item_icon, R.id.item_text, R.id.count };
		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

		// PDMobileChangeDesign picks the row layout, with drawer_list_item passed in as the base
		// layout.
		mAdapter = new SimpleAdapter(this, mList,
				PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), from, to);

		mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

		// Both drawer callbacks invalidate the options menu so it is rebuilt whenever the drawer
		// opens or closes.
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name) {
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
		TextView vName = header.findViewById(R.id.header_name);
		TextView vEmail = header.findViewById(R.id.header_email);

		vName.setText(curr_disponent.get("firstname") + " " + curr_disponent.get("lastname"));
		vEmail.setText(BasicFunctions.cutString(curr_disponent.get("email"), 25));

		// The header is added before setAdapter and marked not selectable, so it takes list
		// position 0 and every data row is shifted by one.
		mDrawerList.addHeaderView(header, null, false);
		mDrawerList.setAdapter(mAdapter);

		// Posted so the toggle syncs its indicator with the drawer state only after the layout has
		// been attached.
		mDrawerLayout.post(new Runnable() {
			@Override
			public void run() {
				mDrawerToggle.syncState();
			}
		});

		mDrawerLayout.addDrawerListener(mDrawerToggle);
		setAppDesign();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The drawer toggle gets the home button press first; it opens or closes the drawer and
		// consumes the event.
		if (mDrawerToggle.onOptionsItemSelected(item))
			return true;

		switch (item.getItemId()) {
		case R.id.sync:
			// Sets the force-full-update flag before the dialog shows, then falls through to the
			// superclass result instead of returning true.
			PDInternetSupport.mForceFullUpdate = true;
			DialogHelper.fullUpdateDialog2(mActivity);
			return super.onOptionsItemSelected(item);
		case R.id.logout:
			BasicFunctions.btnAbmeldenClicked(mActivity);
			return true;
		case R.id.preferences:
			Intent intent_pref = new Intent();
			intent_pref.setClass(mActivity, Activity_Pref.class);
			intent_pref.putExtra("from", "activity_main");
			startActivityForResult(intent_pref, 0);
			return true;
		case R.id.help:
			openBrowser(this, getResources().getString(R.string.datenschutz_link));
			return true;
		case R.id.appInfo:
			Intent intent = new Intent();
			intent.setClass(mActivity, Activity_AppInfo.class);
			intent.putExtra("from", "activity_main");
			startActivityForResult(intent, 0);
			return true;
		case R.id.entwicklerInfo:
			Intent intent_ent = new Intent();
			intent_ent.setClass(mActivity, Activity_DevInfo.class);
			intent_ent.putExtra("from", "activity_main");
			startActivityForResult(intent_ent, 0);
			return true;

		default:
			return super.onOptionsItemSelected(item);

		}
	}

	private static final String HTTP = "http://";
	private static final String HTTPS = "https://";

	public static void openBrowser(final Context context, String url) {

		if (!url.startsWith(HTTP) && !url.startsWith(HTTPS)) {
			url = HTTP + url;
		}

		Intent openUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// Wraps the view intent in a chooser, so the user picks a browser each time.
		context.startActivity(Intent.createChooser(openUrlIntent, "Chose browser"));
	}

	private class DrawerItemClickListener implements ListView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

			// position 0 is the header view
			selectItem(position - 1);

		}

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageSelected(int position) {
		// Adds 1 for the header row. Page 0 checks list row 1, which is the "Mitarbeiter" entry.
		// The drawer is then closed.
		mDrawerList.setItemChecked(position + 1, true);
		mDrawerLayout.closeDrawer(mDrawerList);
	}

	private void initialiseTabHost(Bundle args) {
		mTabHost = findViewById(android.R.id.tabhost);
		mTabHost.setup();
		TabInfo tabInfo = null;
		TabHost.TabSpec TabSpec1;
		TabSpec1 = mTabHost.newTabSpec("mitarbeiter");
		// createTabIndicator also records this tab in the drawer arrays, so each tab added here
		// becomes one drawer row.
		TabSpec1.setIndicator(
				createTabIndicator(getLayoutInflater(), mTabHost, "Mitarbeiter", R.drawable.ic_people, "mitarbeiter"));
		tabInfo = new TabInfo("mitarbeiter", Activity_Dispo_Statistiken_Mitarbeiter_Details_Frag.class, args);
		AddTab(this, this.mTabHost, TabSpec1, (tabInfo));
		// The tag is read directly from TabInfo's private field, which the enclosing class can
		// reach.
		this.mapTabInfo.put(tabInfo.tag, tabInfo);

		mTabHost.setOnTabChangedListener(this);
	}

	public View createTabIndicator(LayoutInflater inflater, TabHost tabs, String tabName, int tabIcon, String tag) {
		// This method inflates the views to be used for the tab indicator
		View tabIndicator = inflater.inflate(R.layout.tab_indicator, tabs.getTabWidget(), false);
		TextView title = tabIndicator.findViewById(R.id.text_view_tab_title);
		title.setText(tabName);
		ImageView iconView = tabIndicator.findViewById(R.id.icon_tab_title);
		iconView.setImageResource(tabIcon);
		drawerTitlesArray.add(tabName);
		drawerIconsArray.add(tabIcon);
		drawerTagsArray.add(tag);
		return tabIndicator;
	}

	public void setTabTextSelected(TabHost tabHost, int pos) {
		// set text color and icon color
		for (int i = 0; i < mTabHost.getTabWidget().getTabCount(); i++) {
			TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i)
					.findViewById(R.id.text_view_tab_title);
			ImageView iv = (ImageView) tabHost.getTabWidget().getChildAt(i)
					.findViewById(R.id.icon_tab_title);

			// The selected tab gets white bold text and a white icon tint. Every other tab gets
			// the tab_unselected colour and normal text.
			if (i == pos) {
                tv.setTextColor(getResources().getColor(R.color.white));
				tv.setTypeface(null, Typeface.BOLD);
				iv.setColorFilter(iv.getContext().getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
			} else {
				tv.setTextColor(getResources().getColor(R.color.tab_unselected));
				tv.setTypeface(null, Typeface.BOLD);
				tv.setTypeface(null, Typeface.NORMAL);

				iv.setColorFilter(iv.getContext().getResources().getColor(R.color.tab_unselected),
						PorterDuff.Mode.SRC_ATOP);
			}
		}
	}

	private static void AddTab(Activity_Disponent_Statistiken_Mitarbeiter_Details activity, TabHost tabHost,
			TabHost.TabSpec tabSpec, TabInfo tabInfo) {
		// Attach a Tab view factory to the spec
		tabSpec.setContent(new TabFactory(activity));
		tabHost.addTab(tabSpec);
	}

	@Override
	public void onTabChanged(String tabId) {
		mActivity = this;

		// If the login check fails, the logout procedure runs using the confirmed user role.
		if (!BackgroundHelper.checkLoginStatus(this)) {
			BackgroundHelper.logoutProcedure(mActivity, BackgroundHelper.getUserRoleConfirmed(mActivity), false);
		}
		int pos = this.mTabHost.getCurrentTab();
		setTabTextSelected(mTabHost, pos);
		// Tab index and pager index are the same value, so the tabs and fragments must stay in the
		// same count and order.
		mViewPager.setCurrentItem(pos);
	}

	private void initaliseHorizontalScrollView() {
		mHorizontalScrollView = findViewById(R.id.horizontalscroll);
	}

	private void initialiseViewPager(Bundle bundle) {
		List<Fragment> fragments = new Vector<Fragment>();

		// The fragment gets the activity's intent extras, which are null when the intent carried
		// none.
		fragments.add(Activity_Dispo_Statistiken_Mitarbeiter_Details_Frag.newInstance(bundle));

		this.mPagerAdapter = new PagerAdapter(super.getSupportFragmentManager(), fragments);

		this.mViewPager = super.findViewById(R.id.viewpager);
		this.mViewPager.setAdapter(this.mPagerAdapter);
		// The activity listens for page changes so onPageSelected can keep the drawer selection in
		// step.
		this.mViewPager.addOnPageChangeListener(this);
	}

	public void setActionBarTitle(String title) {

		// Replaces the title set in onCreate; the subtitle with the dispatcher's name is left
		// unchanged.
		toolbarTitle.setText(title);
	}

	private void selectItem(int position) {

		// position has already had the header subtracted. List row 2 becomes position 1, tag
		// "hauptmenu", which opens the dispatcher main menu. Row 1 becomes position 0,
		// "mitarbeiter", which starts nothing.
		if (position <= drawerTagsArray.size()) {
			// Hauptmenü
			if (drawerTagsArray.get(position).equals("hauptmenu")) {
				Intent intent2 = new Intent();
				intent2.setClass(mActivity, Activity_MainMenu_Disponent.class);
				intent2.putExtra("from", "activity_kunden");
				startActivityForResult(intent2, 0);
			}
		}
		// Adds the header offset back so the tapped row stays checked.
		mDrawerList.setItemChecked(position + 1, true);

	}

	private void setAppDesign() {

		@SuppressWarnings("unused")
		int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
		// Only the status bar and action bar colours are applied. The action bar colour uses ab,
		// which onCreate sets before it calls this method.
		int colorStatusBar = DesignHelper.getColor(mActivity, "colorStatusbar");
		int colorActionBar = DesignHelper.getColor(mActivity, "colorActionbar");
		@SuppressWarnings("unused")
		int colorButtonBackground = DesignHelper.getColor(mActivity, "colorBtnBg");
		@SuppressWarnings("unused")
		int colorAppBackground = DesignHelper.getColor(mActivity, "colorAppBg");
		DesignHelper.setStatusbarColor(mActivity, colorStatusBar);
		DesignHelper.setActionbarColor(mActivity, colorActionBar, ab);

	}

}
