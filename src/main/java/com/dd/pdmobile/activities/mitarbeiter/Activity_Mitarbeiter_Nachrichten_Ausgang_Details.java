/*
 * Shows the details of one outgoing message for the logged-in employee, using a single tab whose
 * page is a fragment held in a view pager, plus a navigation drawer. onCreate sets up the toolbar,
 * then builds the tab host, the scroll view and the view pager, and finally fills the drawer. The
 * intent extras are passed to both the tab info and the fragment. createTabIndicator appends each
 * tab's title, icon and tag to the drawer arrays before the main-menu entry is added, so drawer
 * entries list the tab first and the main menu last. onTabChanged and onPageSelected keep the tab
 * host and the pager on the same index.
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
import com.dd.pdmobile.fragments.mitarbeiter.Activity_Mitarbeiter_Nachrichten_Ausgang_Details_Frag;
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

public class Activity_Mitarbeiter_Nachrichten_Ausgang_Details extends AppCompatActivity implements TabHost.OnTabChangeListener, ViewPager.OnPageChangeListener {

	
	public TabHost mTabHost;
	private Activity_Mitarbeiter_Nachrichten_Ausgang_Details mActivity;
	/**
	 * Keyed by tab tag; filled in initialiseTabHost with the single "allgemeines" tab.
	 */
	private HashMap<String, TabInfo> mapTabInfo = new HashMap<String, TabInfo>();
	private ViewPager mViewPager;
	private PagerAdapter mPagerAdapter;
	private HorizontalScrollView mHorizontalScrollView;
	private TextView toolbarTitle, toolbarSubtitle;
	
	/**
	 * Map keys for drawer rows; the same literals are used directly when the rows are built and in
	 * the adapter's from array.
	 */
	private final String TAB = "tab";
	private final String ICON = "icon";
	private final String COUNT = "count";
	boolean firstTouch = false;
	Context context;

	GridView gridView;
	private static final String HTTP = "http://", HTTPS = "https://";
	
	public static int[] menuItemImageList;
	public static String[] menuItemImageTagList;
	public static String[] menuItemNameList;
	
	private SimpleAdapter mAdapter;
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private ActionBarDrawerToggle mDrawerToggle;
	private ActionBar actionBar;
	private List<HashMap<String, String>> mList;

	/**
	 * Parallel lists indexed by drawer position without the header: index 0 is the tab added by
	 * createTabIndicator, index 1 is the main-menu entry.
	 */
	private ArrayList<String> drawerTitlesArray;
	private ArrayList<Integer> drawerIconsArray;
	private ArrayList<String> drawerTagsArray;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(android.view.Window.FEATURE_ACTION_BAR);
		setContentView(R.layout.layout_main_activity2);
		Toolbar toolbar = findViewById(R.id.tool_bar);
		toolbar.setContentInsetStartWithNavigation(0);
		setSupportActionBar(toolbar);
		
		// Both getSupportActionBar calls return the bar of the toolbar set just above, so the
		// final show leaves it visible with the home/up button enabled.
		actionBar = getSupportActionBar();
		actionBar.hide();

		ActionBar ab = getSupportActionBar();
		ab.setDisplayUseLogoEnabled(true);
		ab.setDisplayShowHomeEnabled(true);
		ab.setHomeButtonEnabled(true);
		ab.setDisplayHomeAsUpEnabled(true);
		ab.show();

		mActivity = this;
		
		String firstname = "";
		String lastname = "";
		String email = "";
		
		int idLogin = 0;
		idLogin = BasicFunctions.getIdLoginMitarbeiter(this);
		// Name and email come from the employee record for the stored login id and feed both the
		// toolbar subtitle and the drawer header.
		HashMap<String, String> ma = BasicFunctions.populateMitarbeiter(mActivity, idLogin);
		firstname = ma.get("firstname");
		lastname = ma.get("lastname");
		email = ma.get("email");

		toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
		toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);

		toolbarTitle.setText(getResources().getString(R.string.NachrichtenAusgang));
		toolbarSubtitle.setText(firstname + " " + lastname);
		
		mDrawerLayout = findViewById(R.id.drawer_layout);
		mDrawerList = findViewById(R.id.left_drawer);

		mList = new ArrayList<HashMap<String, String>>();
		
		
		drawerTitlesArray = new ArrayList<String>();
		drawerIconsArray = new ArrayList<Integer>();
		drawerTagsArray = new ArrayList<String>();
		
		Bundle savedInstance = getIntent().getExtras();

		// Must run before the main-menu entry is added below, because createTabIndicator appends
		// the tab to the drawer arrays first.
		initialiseTabHost(savedInstance);

		initaliseHorizontalScrollView();

		initialiseViewPager(savedInstance);

		drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
		drawerIconsArray.add(R.drawable.ic_action_overflow);
		drawerTagsArray.add("hauptmenu");

		// Builds one row map per drawer entry; the count column is looked up by the entry's
		// display title.
		for(int i = 0; i < drawerTitlesArray.size(); i++) {
			HashMap<String, String> hm = new HashMap<String, String>();
			hm.put("tab", drawerTitlesArray.get(i));
			hm.put("count", BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity));
			hm.put("icon", Integer.toString(drawerIconsArray.get(i)));
			mList.add(hm);
		}

		String[] from = { "icon", "tab", "count"};
		int[] to = { R.id.item_icon, R.id.item_text, R.id.count };

		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);

		// The row layout id is passed through PDMobileChangeDesign.GetNavigationDrawerbackground,
		// which picks the layout used for each drawer row.
		mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), from, to);

		mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

		mDrawerToggle = new ActionBarDrawerToggle(this, /* host Activity */
		mDrawerLayout, /* DrawerLayout object */
		R.string.app_name, /* "open drawer" description */
		R.string.app_name /* "close drawer" description */
		) {
			@Override
			public void onDrawerClosed(View view) {
				invalidateOptionsMenu();
			}

			@Override
			public void onDrawerOpened(View view) {
				invalidateOptionsMenu();
			}
		};

		// Inflated with the list as parent but not attached, so ListView layout params apply; it
		// is added as a non-selectable header, which shifts every row index by one.
		ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);
		
		TextView tvEmail = header.findViewById(R.id.header_email);
		TextView tvName = header.findViewById(R.id.header_name);
		tvName.setText(firstname + " " + lastname);
		tvEmail.setText(BasicFunctions.cutString(email, 25));
		
		// The header is added before setAdapter, the order older ListView versions require.
		mDrawerList.addHeaderView(header, null, false);
		
		mDrawerList.setAdapter(mAdapter);

		// syncState is posted so it runs after the drawer layout has been laid out and restored
		// its open/closed state, keeping the toggle icon in step.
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
		getMenuInflater().inflate(R.menu.dispo_mitarbeiter, menu);
		return true;
	}
	

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	
		// The drawer toggle gets the item first so the home button opens or closes the drawer
		// instead of reaching the switch.
		if (mDrawerToggle.onOptionsItemSelected(item))
			return true;

		switch (item.getItemId()) {
		
			case R.id.help:
				openBrowser(this, getResources().getString(R.string.datenschutz_link));
				return true;
				
			// Sets the force flag before the dialog opens, then breaks so the item also reaches
			// the superclass handler.
			case R.id.sync:
				PDInternetSupport.mForceFullUpdate = true;
				DialogHelper.fullUpdateDialog2(mActivity);
				break;
				
			case R.id.preferences:
				Intent intentPref = new Intent();
				intentPref.setClass(mActivity, Activity_Pref.class);
				intentPref.putExtra("from", "activity_main");
				mActivity.startActivityForResult(intentPref, 0);
				return true;
							
			case R.id.appInfo:
				Intent intentAppInfo = new Intent();
				intentAppInfo.setClass(mActivity, Activity_AppInfo.class);
				intentAppInfo.putExtra("from", "activity_main");
				mActivity.startActivityForResult(intentAppInfo, 0);
				return true;
						
			case R.id.entwicklerInfo:
				Intent intentDevInfo = new Intent();
				intentDevInfo.setClass(mActivity, Activity_DevInfo.class);
				intentDevInfo.putExtra("from", "activity_main");
				mActivity.startActivityForResult(intentDevInfo, 0);
				return true;
				
			case R.id.logout:
				BasicFunctions.btnAbmeldenClicked(mActivity); 
				return true; 
				
			default:
				break;
		}

		return super.onOptionsItemSelected(item);
	}

	public static void openBrowser(final Context context, String url) {
		String newUrl = url;
		if (!newUrl.startsWith(HTTP) && !newUrl.startsWith(HTTPS)) {
		    newUrl = HTTP + newUrl;
		}
		context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(newUrl)), "Chose browser"));
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	/**
	 * Called when the pager page changes; mirrors the position into the tab host and checks the
	 * drawer row at position + 1 because row 0 is the header.
	 */
	@Override
	public void onPageSelected(int position) {

		this.mTabHost.setCurrentTab(position);
		mDrawerList.setItemChecked(position + 1, true);
		mDrawerLayout.closeDrawer(mDrawerList);

	}

	private void initialiseTabHost(Bundle args) {
		mTabHost = findViewById(android.R.id.tabhost);
		
		mTabHost.setup();
		TabInfo tabInfo = null;
		
		// The indicator call also registers the tab in the drawer arrays with tag
		// "aktive_einsaetze", which selectItem compares against "hauptmenu".
		TabHost.TabSpec tab_allgemeines = mTabHost.newTabSpec("allgemeines").setIndicator(createTabIndicator(getLayoutInflater(), mTabHost, "Allgemeines",  R.drawable.ic_info ,"aktive_einsaetze"));
		tabInfo = new TabInfo("allgemeines", Activity_Mitarbeiter_Nachrichten_Ausgang_Details_Frag.class, args);
		AddTab(this, this.mTabHost, tab_allgemeines, tabInfo);

		this.mapTabInfo.put(tabInfo.tag, tabInfo);
		mTabHost.setOnTabChangedListener(this);

	}

	/**
	 * Inflates the tab view from tab_indicator without attaching it and records title, icon and
	 * tag in the drawer arrays as a side effect, so each call adds one drawer row.
	 */
	public View createTabIndicator(LayoutInflater inflater, TabHost mTabHost, String title, int icon, String tag) {
		View tabIndicator = inflater.inflate(R.layout.tab_indicator, mTabHost.getTabWidget(), false);
		final TextView tvTitle = tabIndicator.findViewById(R.id.text_view_tab_title);
		tvTitle.setText(title);
		ImageView ivIcon = tabIndicator.findViewById(R.id.icon_tab_title);
		ivIcon.setImageResource(icon);
		
		this.drawerTitlesArray.add(title);
		this.drawerIconsArray.add(icon);
		this.drawerTagsArray.add(tag);

		return tabIndicator;
	}

	/**
	 * Styles every tab in the widget: the tab at selectedTextViewID gets white bold text and a
	 * white icon tint; all others get the unselected colour and normal text.
	 */
	public void setTabTextSelected(TabHost mTabHost, int selectedTextViewID) {
		for (int index = 0; index < this.mTabHost.getTabWidget().getTabCount(); index++) {
			final TextView tv = (TextView) mTabHost.getTabWidget().getChildAt(index).findViewById(R.id.text_view_tab_title);
			ImageView iv = (ImageView) mTabHost.getTabWidget().getChildAt(index).findViewById(R.id.icon_tab_title);
			if (index == selectedTextViewID) {
				tv.setTextColor(this.getResources().getColor(R.color.white));
				tv.setTypeface(null, Typeface.BOLD);
				iv.setColorFilter(iv.getContext().getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
			} else {
				tv.setTextColor(this.getResources().getColor(R.color.tab_unselected));
				tv.setTypeface(null, Typeface.BOLD);
				tv.setTypeface(null, Typeface.NORMAL);
				iv.setColorFilter(iv.getContext().getResources().getColor(R.color.tab_unselected), PorterDuff.Mode.SRC_ATOP);
			}
		}
	}

	/**
	 * The tab content view comes from TabFactory, while the visible page is the fragment in the
	 * view pager.
	 */
	private static void AddTab(Activity_Mitarbeiter_Nachrichten_Ausgang_Details activity, TabHost tabHost, TabHost.TabSpec tabSpec, TabInfo tabInfo) {
		// Attach a Tab view factory to the spec
		tabSpec.setContent(new TabFactory(activity));
		tabHost.addTab(tabSpec);
	}

	@Override
	public void onTabChanged(String tag) {

		mActivity = this; 
		if(!BackgroundHelper.checkLoginStatus(this)) {
			String role = BackgroundHelper.getUserRoleConfirmed(mActivity);
			BackgroundHelper.logoutProcedure(mActivity, role, false);
		}
									
		int pos = this.mTabHost.getCurrentTab();
		
		setTabTextSelected(mTabHost, pos);
	
		// Keeps the pager on the tab's index; onPageSelected then sets the same tab back.
		mViewPager.setCurrentItem(pos);
		
	}

	private void initaliseHorizontalScrollView() {
		mHorizontalScrollView = findViewById(R.id.horizontalscroll);

	}

	/**
	 * The fragment list order must match the tab order, since tab index and pager position are
	 * used interchangeably.
	 */
	private void initialiseViewPager(Bundle args) {
		List<Fragment> fragments = new Vector<Fragment>();

		fragments.add(Activity_Mitarbeiter_Nachrichten_Ausgang_Details_Frag.newInstance(args));
		this.mPagerAdapter = new PagerAdapter(super.getSupportFragmentManager(), fragments);
		this.mViewPager = super.findViewById(R.id.viewpager);
		this.mViewPager.setAdapter(this.mPagerAdapter);
		this.mViewPager.addOnPageChangeListener(this);
	}

	public void setActionBarTitle(String title) {
		actionBar.setTitle(title);
	}

	/**
	 * position is the drawer index minus the header, so it indexes drawerTagsArray directly; with
	 * one tab, position 1 is "hauptmenu" and opens the main menu, position 0 only checks the row
	 * and closes the drawer.
	 */
	private void selectItem(int position) {

		if(position <= drawerTagsArray.size() && drawerTagsArray.get(position).equals("hauptmenu")) {
			Intent intentEinsaetze = new Intent();
			intentEinsaetze.setClass(mActivity, Activity_MainMenu_Mitarbeiter.class);
			intentEinsaetze.putExtra("from", "activity_kunden");
			startActivityForResult(intentEinsaetze, 0);
			
		}

		// Adds the header offset back so the checked row is the one that was tapped.
		mDrawerList.setItemChecked(position + 1, true);  
		mDrawerLayout.closeDrawer(mDrawerList);
	}
	
	private class DrawerItemClickListener implements ListView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView parent, View view, int position, long id) {

			// Position 0 is the drawer header
			selectItem(position -1);
		}

	}

	/**
	 * Only the tag is stored; the class and arguments passed in are accepted but not kept.
	 */
	private class TabInfo {
		private String tag;

		TabInfo(String tag, Class<?> clazz, Bundle args) {
			this.tag = tag;
		}

	}

	/**
	 * Truncates to _numberOfCharacter characters and appends "...", e.g. "abcdef" with 3 gives
	 * "abc..."; strings at or below the limit and empty strings are returned unchanged, and a null
	 * argument throws on length().
	 */
	public String cutString(String _mString, int _numberOfCharacter) {
		String txtShort = "";
		if (_mString.length() != 0) {
			if (_mString.length() > _numberOfCharacter) {
				txtShort = _mString.substring(0, _numberOfCharacter) + "...";
			} else {
				txtShort = _mString;
			}
			return txtShort;
		}
		return _mString;
	}

	/**
	 * Reads the design colours by name through DesignHelper and applies the status bar and action
	 * bar colours; actionBar must already be set, so this runs at the end of onCreate.
	 */
	private void setAppDesign() {

		// Hole Farben
		int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
		int colorStatusbar = DesignHelper.getColor(mActivity, "colorStatusbar");
		int colorActionbar = DesignHelper.getColor(mActivity, "colorActionbar");
		int colorBtnBg = DesignHelper.getColor(mActivity, "colorBtnBg");
		int colorAppBg = DesignHelper.getColor(mActivity, "colorAppBg");
		
		//Setze Farben
		DesignHelper.setStatusbarColor(mActivity, colorStatusbar);
		DesignHelper.setActionbarColor(mActivity, colorActionbar, actionBar);
	}
	
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the one from LocaleHelper.onAttach before the activity uses
        // it, so resources are resolved through that context.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
