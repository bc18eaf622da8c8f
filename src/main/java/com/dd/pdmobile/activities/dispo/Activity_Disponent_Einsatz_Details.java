/*
 * Shows the details of one Einsatz for the logged-in Disponent: a toolbar with the Disponent's
 * name, a ViewPager holding a single details fragment built from the launching intent's extras,
 * and a navigation drawer whose rows link back to the main menu. onCreate wires everything once,
 * in order: the toolbar and action bar, then the pager, then the drawer rows (which must exist
 * before the SimpleAdapter is built), then the drawer header and adapter, then the design colors.
 * The ViewPager and a TabHost keep each other in step through onPageSelected and onTabChanged,
 * each moving the other to the same index. The drawer's titles, icons and tags are three parallel
 * lists that share indexes with the adapter rows, offset by one for the list header.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class Activity_Disponent_Einsatz_Details extends AppCompatActivity implements TabHost.OnTabChangeListener,
		ViewPager.OnPageChangeListener {

	private static final String HTTP = "http://";
	private static final String HTTPS = "https://";
	private TextView toolbarTitle;
	private TextView toolbarSubtitle;
	Context context;
	/**
	 * Static name, tag and image arrays shared through the class rather than through any one
	 * instance.
	 */
	public static String[] menuItemNameList;
	public static String[] menuItemImageTagList;
	public static int[] menuItemImageList;
	GridView gridView;
	private ActionBar actionBar;
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private ActionBarDrawerToggle mDrawerToggle;
	/**
	 * Backing rows for the drawer adapter; each map holds the TAB, COUNT and ICON keys that the
	 * from/to arrays in onCreate bind to views.
	 */
	private List<HashMap<String, String>> mList;
	private SimpleAdapter mAdapter;
	/**
	 * Title, icon and tag lists for the drawer, kept index-aligned; createTabIndicator appends to
	 * all three at once so they stay the same length.
	 */
	private ArrayList<String> drawerTitlesArray;
	private ArrayList<Integer> drawerIconsArray;
	private ArrayList<String> drawerTagsArray;
	
	private Activity_Disponent_Einsatz_Details mActivity;
	
	/**
	 * Tab strip that is kept in step with mViewPager; onTabChanged and setTabTextSelected read it
	 * directly.
	 */
	public TabHost mTabHost;
	private HashMap<String, TabInfo>          mapTabInfo = new HashMap<String, TabInfo>();

	private HorizontalScrollView            mHorizontalScrollView;
	private ViewPager                       mViewPager;
	private PagerAdapter               		mPagerAdapter;

	/**
	 * Map keys for the drawer rows; the same constants appear in the adapter's from array so the
	 * SimpleAdapter finds each value.
	 */
	private final String TAB = "tab";
	private final String ICON = "icon";
	private final String COUNT = "count";

	boolean firstTouch = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature has to be requested before setContentView, otherwise the framework
		// refuses it.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		setContentView(R.layout.layout_main_activity2);

		final Toolbar toolbar = findViewById(R.id.tool_bar);
		toolbar.setContentInsetStartWithNavigation(0);
		setSupportActionBar(toolbar);


		actionBar = getSupportActionBar();
		// The action bar is hidden while its display options change and shown again afterwards.
		actionBar.hide();
		actionBar.setDisplayUseLogoEnabled(true);
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.show();
		
		mActivity = Activity_Disponent_Einsatz_Details.this;
		
		int disponentId = BasicFunctions.getIdLogin(Activity_Disponent_Einsatz_Details.this);
		// Loads the Disponent record for the logged-in id; firstname, lastname and email are read
		// from it below as Strings.
		final HashMap hmap = BasicFunctions.populateDisponent(mActivity, disponentId);
		toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
		toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);
		toolbarTitle.setText(getResources().getString(R.string.Einsatz));
		toolbarSubtitle.setText((String) hmap.get("firstname") + " " +(String) hmap.get("lastname"));
		
		mDrawerLayout = findViewById(R.id.drawer_layout);
		mDrawerList = findViewById(R.id.left_drawer);
		mList = new ArrayList<HashMap<String, String>>();
		drawerTitlesArray = new ArrayList<String>();
		drawerIconsArray = new ArrayList<Integer>();
		drawerTagsArray = new ArrayList<String>();

		// The intent extras go unchanged to the details fragment, which takes whatever Einsatz
		// identifiers the caller put in.
		Bundle bundleEinsatzliste = getIntent().getExtras();

		// insert view pager for details swipes
		initaliseHorizontalScrollView();
		initialiseViewPager(bundleEinsatzliste);

		// The main-menu entry is added here, so it lands after any entries that createTabIndicator
		// may have appended and becomes the first row only if none were.
		drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
		drawerIconsArray.add(R.drawable.ic_action_overflow);
		drawerTagsArray.add("hauptmenu");
		// Builds one adapter row per drawer title; the count comes from BasicFunctions for that
		// title.
		for(int i=0;i<drawerTitlesArray.size();i++)
		{
			HashMap<String,String> hm = new HashMap<String,String>();
			hm.put(TAB, drawerTitlesArray.get(i));
			String cntNewItems = BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity);
			hm.put(COUNT, cntNewItems);

			// The icon is stored as the resource id in string form; SimpleAdapter parses a numeric
			// string for an ImageView and sets it as an image resource.
			hm.put(ICON,Integer.toString(drawerIconsArray.get(i)));
			mList.add(hm);
		}

		String[] from = {ICON,TAB,COUNT};
		int[] to = {R.id.item_icon,R.id.item_text, R.id.count};

		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

		// The row layout passed to the adapter is the one PDMobileChangeDesign picks for the
		// current design.
		mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item),from,to);

		mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
		mDrawerList.setOnItemClickListener(new DrawerItemClickListener());


		// ActionBarDrawerToggle ties together the the proper interactions
		// between the sliding drawer and the action bar app icon
		mDrawerToggle = new ActionBarDrawerToggle(
				this,                  /* host Activity */
				mDrawerLayout,         /* DrawerLayout object */
				R.string.app_name,  /* "open drawer" description for accessibility */
				R.string.app_name  /* "close drawer" description for accessibility */
		) {
			public void onDrawerClosed(View view) {
				invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
			}

			public void onDrawerOpened(View drawerView) {
				invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
			}
		};

		ViewGroup headerView = (ViewGroup)getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);

		TextView disponentEmail = headerView.findViewById(R.id.header_email);
		TextView disponentName = headerView.findViewById(R.id.header_name);
		disponentName.setText((String) hmap.get("firstname") + " " +(String) hmap.get("lastname"));
		disponentEmail.setText(BasicFunctions.cutString((String) hmap.get("email"), 25));
		// Passing false keeps the header out of selection, but it still takes list position 0, so
		// every data row sits one position higher than its index in the drawer lists.
		mDrawerList.addHeaderView(headerView, null, false);

		mDrawerList.setAdapter(mAdapter);

		// Position 1 is the first data row, right after the header, so the first drawer entry
		// starts out checked.
		mDrawerList.setItemChecked(1, true);

		// Defer code dependent on restoration of previous instance state.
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
		// Inflate the menu items for use in the action bar
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main, menu);
        return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Pass the event to ActionBarDrawerToggle, if it returns
	    // true, then it has handled the app icon touch event
	    if (mDrawerToggle.onOptionsItemSelected(item)) {
	      return true;
	    }
		
		switch (item.getItemId())
		{
			case R.id.preferences:
				Intent pref = new Intent();
				pref.setClass(mActivity, Activity_Pref.class);
				pref.putExtra("from", "activity_main");
				startActivityForResult(pref, 0);
				return true;
			case R.id.appInfo:
				Intent appInfo = new Intent();
				appInfo.setClass(mActivity, Activity_AppInfo.class);
				appInfo.putExtra("from", "activity_main");
				startActivityForResult(appInfo, 0);
				return true;
			case R.id.entwicklerInfo:
				Intent entwInfo = new Intent();
				entwInfo.setClass(mActivity, Activity_DevInfo.class);
				entwInfo.putExtra("from", "activity_main");
				startActivityForResult(entwInfo, 0);
				return true;
			case R.id.help:
				openBrowser(this,getResources().getString(R.string.datenschutz_link));
				return true;
			case R.id.sync:
				// Sets the shared force-full-update flag before the dialog opens. This case breaks
				// instead of returning, so the item also goes on to the superclass handler.
				PDInternetSupport.mForceFullUpdate = true;
				DialogHelper.fullUpdateDialog2(mActivity);

				break;
			case R.id.logout:
				BasicFunctions.btnAbmeldenClicked(mActivity);
				return true;
			
		}
		return super.onOptionsItemSelected(item);
	}

	public  static  void openBrowser(final Context context, String url){
		if(!url.startsWith(HTTP) && !url.startsWith(HTTPS)){
			url = HTTP + url;
		}

		Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

		context.startActivity(Intent.createChooser(webIntent, "Chose browser"));
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
							   int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	/**
	 * Moving the tab host here fires onTabChanged, which sets the pager back to the same index, so
	 * the two stay on one position.
	 */
	@Override
	public void onPageSelected(int position) {
		//update tab accordingly
		mTabHost.setCurrentTab(position);
		mDrawerLayout.closeDrawer(mDrawerList);
	}

	/**
	 * Attaches a TabFactory for the given activity as the spec's content before adding the spec;
	 * the TabInfo argument is not read.
	 */
	private static void AddTab(Activity_Disponent_Kontakt_Details activity, TabHost tabHost, TabHost.TabSpec tabSpec, TabInfo tabInfo) {
		// Attach a Tab view factory to the spec
		tabSpec.setContent(new TabFactory(activity));
		tabHost.addTab(tabSpec);
	}

	/**
	 * Inflates a tab view with its text and icon and also appends that title, icon and tag to the
	 * drawer lists, so every tab built this way also gets a drawer row, provided it runs before
	 * onCreate builds the adapter rows.
	 */
	public View createTabIndicator(LayoutInflater inflater, TabHost tabHost, String tabText, int iconRes, String tabTag){
		View tabIndicator = inflater.inflate(R.layout.tab_indicator, tabHost.getTabWidget(), false);
		TextView title = tabIndicator.findViewById(R.id.text_view_tab_title);
		title.setText(tabText);
		ImageView icon = tabIndicator.findViewById(R.id.icon_tab_title);
		icon.setImageResource(iconRes);

		drawerTitlesArray.add(tabText);
		drawerIconsArray.add(iconRes);
		drawerTagsArray.add(tabTag);

		return tabIndicator;
	}

	/**
	 * Walks every tab in the widget: the selected index gets white bold text and a white icon
	 * tint, while all others get the unselected color with normal text. SRC_ATOP tints only the
	 * icon's non-transparent pixels.
	 */
	public void setTabTextSelected(TabHost tabs, int selectedTab){
		for (int i = 0; i < mTabHost.getTabWidget().getTabCount(); i++) {
			TextView tvtab = (TextView) tabs.getTabWidget().getChildAt(i).findViewById(R.id.text_view_tab_title);
			ImageView ivtab = (ImageView) tabs.getTabWidget().getChildAt(i).findViewById(R.id.icon_tab_title);

			if(i == selectedTab){
				tvtab.setTextColor(getResources().getColor(R.color.white));
				tvtab.setTypeface(null, Typeface.BOLD);
				ivtab.setColorFilter(ivtab.getContext()
						.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
			} else{
				tvtab.setTextColor(getResources().getColor(R.color.tab_unselected));
				tvtab.setTypeface(null, Typeface.BOLD);
				tvtab.setTypeface(null, Typeface.NORMAL);
				ivtab.setColorFilter(ivtab.getContext()
						.getResources().getColor(R.color.tab_unselected), PorterDuff.Mode.SRC_ATOP);
			}
		}
	}

	@Override
	public void onTabChanged(String tag) {
		// Before syncing, the login state is checked and the logout procedure runs for the
		// confirmed role if the session is gone.
		mActivity = this;
		if(BackgroundHelper.checkLoginStatus(this) == false) {
			BackgroundHelper.logoutProcedure(mActivity, BackgroundHelper.getUserRoleConfirmed(mActivity),false);

		}

		int selectedTab = mTabHost.getCurrentTab();

		setTabTextSelected(mTabHost,selectedTab);

		mViewPager.setCurrentItem(selectedTab);
	}

	private void initaliseHorizontalScrollView(){
		// Horizontal Scroll View
		mHorizontalScrollView = findViewById(R.id.horizontalscroll);
	}

	/**
	 * Holds only the tag; the class and bundle passed to the constructor are not kept.
	 */
	private class TabInfo{
		private String tag;
		TabInfo(String tagW, Class<?> clssW, Bundle argsW) {
			tag = tagW;
		}
	}

	private void initialiseViewPager(Bundle extras) {
		// The pager has a single page, the general-details fragment, built from the same extras
		// the activity received.
		List<Fragment> fragments = new Vector<Fragment>();
		fragments.add(Activity_Dispo_Einsatz_Details_Allgemeines_Frag.newInstance(extras));

		this.mPagerAdapter = new PagerAdapter(super.getSupportFragmentManager(), fragments);
		this.mViewPager = super.findViewById(R.id.viewpager);
		this.mViewPager.setAdapter(this.mPagerAdapter);
		// Registering this activity as listener is what routes page swipes to onPageSelected.
		this.mViewPager.addOnPageChangeListener(this);
	}

	public void setActionBarTitle(String title){
		toolbarTitle.setText(title);
	}

	private class DrawerItemClickListener implements
			ListView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
								long id) {
			// Subtracts one for the header row, so clicking list position 1 selects index 0 of the
			// drawer lists.
			selectItem(position-1);
		}
	}

	/** Opens the main menu when its drawer entry is chosen */
	private void selectItem(int position) {
		// Only the entry tagged "hauptmenu" starts an activity; any other entry just gets checked
		// and closes the drawer.
		if (position <= drawerTagsArray.size() && drawerTagsArray.get(position).equals("hauptmenu")){
			Intent intent = new Intent();
			intent.setClass(mActivity, Activity_MainMenu_Disponent.class);
			intent.putExtra("from", "activity_kunden");
			startActivityForResult(intent, 0);
		}

		// Highlight the selected item and close the drawer
		mDrawerList.setItemChecked(position + 1, true);
		mDrawerLayout.closeDrawer(mDrawerList);
	}

	private void setAppDesign(){

		// Reads the theme colors by name from DesignHelper; only the status bar and action bar
		// colors are applied here.
		int colPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
		int colStatusbar = DesignHelper.getColor(mActivity, "colorStatusbar");
		int colActionbar = DesignHelper.getColor(mActivity, "colorActionbar");
		int colBtn = DesignHelper.getColor(mActivity, "colorBtnBg");
		int colAppBg = DesignHelper.getColor(mActivity, "colorAppBg");

		DesignHelper.setStatusbarColor(mActivity, colStatusbar);
		DesignHelper.setActionbarColor(mActivity, colActionbar, actionBar);
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		// The base context is wrapped by LocaleHelper before the superclass keeps it, so resources
		// and strings loaded by this activity come from the context it returns.
		super.attachBaseContext(LocaleHelper.onAttach(newBase));
	}
}
