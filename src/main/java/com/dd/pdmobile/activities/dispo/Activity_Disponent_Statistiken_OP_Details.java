/*
 * An activity showing dunning statistics ("Mahnwesen") for the logged-in dispatcher, with one tab,
 * a swipeable page and a navigation drawer. onCreate builds the toolbar, then the tab host, then
 * the view pager, then the drawer. Building the tab fills the drawer's parallel title, icon and
 * tag lists, so the tab comes first in the drawer and the main-menu entry comes second. The tab
 * host and the pager each listen to the other and move it to the same index. The drawer list has a
 * header view, so list positions are one higher than indexes into the drawer lists.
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
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Statistiken_OP_Details_Frag;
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

public class Activity_Disponent_Statistiken_OP_Details extends AppCompatActivity implements TabHost.OnTabChangeListener, ViewPager.OnPageChangeListener {

    public static int[] menuItemImageList;
    public static String[] menuItemImageTagList;
    public static String[] menuItemNameList;
    private static final String HTTP = "http://";
    private static final String HTTPS = "https://";
    private Activity_Disponent_Statistiken_OP_Details mActivity;
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    /**
     * Rows for the drawer's SimpleAdapter, keyed by TAB, COUNT and ICON, built from the three
     * drawer lists below.
     */
    private List<HashMap<String, String>> mList;
    /**
     * The three drawer lists run in parallel: the same index in each describes one drawer entry.
     */
    private ArrayList<Integer> drawerIconsArray;
    private ArrayList<String> drawerTitlesArray;
    private ArrayList<String> drawerTagsArray;
    private ActionBarDrawerToggle mDrawerToggle;
    private SimpleAdapter mAdapter;
    private TextView toolbarTitle, toolbarSubtitle;
    public TabHost mTabHost;
    /**
     * Tab metadata keyed by tab tag; only the "mahnwesen" entry is ever stored.
     */
    private HashMap<String, TabInfo> mapTabInfo = new HashMap<String, TabInfo>();
    private HorizontalScrollView mHorizontalScrollView;
    private PagerAdapter mPagerAdapter;
    private ViewPager mViewPager;
    Context context;

    private ActionBar ab;
    private final String TAB = "tab";
    private final String ICON = "icon";
    private final String COUNT = "count";
    GridView gv;
    boolean firstTouch = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_ACTION_BAR);
        setContentView(R.layout.layout_main_activity2);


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
        // The login id selects the dispatcher record whose first name, last name and email fill
        // the toolbar subtitle and the drawer header.
        int userid = BasicFunctions.getIdLogin(mActivity);
        HashMap<String, String> dispu = BasicFunctions.populateDisponent(mActivity, userid);
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);
        toolbarTitle.setText(getResources().getString(R.string.StatistikenMahnwesen));
        toolbarSubtitle.setText(dispu.get("firstname") +" "+dispu.get("lastname"));

        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerList = findViewById(R.id.left_drawer);
        mList = new ArrayList<HashMap<String, String>>();
        drawerTitlesArray = new ArrayList<String>();
        drawerIconsArray = new ArrayList<Integer>();
        drawerTagsArray = new ArrayList<String>();

        Bundle bundle = getIntent().getExtras();

        // Must run after the drawer lists exist and before "hauptmenu" is added, because
        // createTabIndicator appends the tab's entry to those lists; the tab therefore sits at
        // drawer index 0 and the main menu at index 1.
        initialiseTabHost(bundle);
        initaliseHorizontalScrollView();
        initialiseViewPager(bundle);

        drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
        drawerIconsArray.add(R.drawable.ic_action_overflow);
        drawerTagsArray.add("hauptmenu");


        // One adapter row per drawer entry; with the lists as built here that is two rows, the tab
        // and then the main menu.
        for (int i = 0; i < drawerTitlesArray.size(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put(TAB, drawerTitlesArray.get(i));
            hm.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity));
            // The icon resource id is stored as a string because SimpleAdapter binds map values as
            // strings and, for an ImageView target, reads a numeric string as a resource id.
            hm.put(ICON, Integer.toString(drawerIconsArray.get(i)));
            mList.add(hm);
        }
        String[] from = {ICON, TAB, COUNT};
        int[] to = {R.id.item_icon, R.id.item_text, R.id.count};
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

        mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), from, to);
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

        // On open or close the options menu is invalidated, so it is rebuilt for the new drawer
        // state.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name) {
            public void onDrawerClosed(View view) {
                mActivity.invalidateOptionsMenu();
            }

            public void onDrawerOpened(View drawerView) {
                mActivity.invalidateOptionsMenu();

            }
        };

        // The header shows the dispatcher's name and an email shortened by
        // BasicFunctions.cutString with a limit of 25; it is added as non-selectable, and this
        // creates the offset of one in every drawer position.
        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);
        TextView header_email = header.findViewById(R.id.header_email);
        TextView t = header.findViewById(R.id.header_name);
        t.setText(dispu.get("firstname") +" "+dispu.get("lastname"));
        header_email.setText(BasicFunctions.cutString(dispu.get("email"), 25));
        mDrawerList.addHeaderView(header, null, false);

        mDrawerList.setAdapter(mAdapter);
        // syncState is posted so the toggle icon matches the drawer state once the layout has been
        // laid out.
        mDrawerLayout.post(new Runnable() {

            public void run() {
                mDrawerToggle.syncState();
            }
        });
        mDrawerLayout.addDrawerListener(mDrawerToggle);

        setAppDesign();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle gets the first look at each item, so the home button opens and closes
        // the drawer before the menu switch is reached.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        Intent mIntent;
        switch (item.getItemId()) {
            case R.id.logout:
                BasicFunctions.btnAbmeldenClicked(mActivity);
                return true;
            case R.id.appInfo:
                mIntent = new Intent();
                mIntent.setClass(mActivity, Activity_AppInfo.class);
                mIntent.putExtra("from", "activity_main");
                startActivityForResult(mIntent, 0);
                return true;
            case R.id.entwicklerInfo:
                mIntent = new Intent();
                mIntent.setClass(mActivity, Activity_DevInfo.class);
                mIntent.putExtra("from", "activity_main");
                startActivityForResult(mIntent, 0);
                return true;
            case R.id.preferences:
                mIntent = new Intent();
                mIntent.setClass(mActivity, Activity_Pref.class);
                mIntent.putExtra("from", "activity_main");
                startActivityForResult(mIntent, 0);
                return true;
            case R.id.help:
                openBrowser(this, getResources().getString(R.string.datenschutz_link));
                return true;
            case R.id.sync:
                // The full-update flag is set before the dialog opens; this case then breaks and
                // falls through to the superclass instead of returning true.
                PDInternetSupport.mForceFullUpdate = true;
                DialogHelper.fullUpdateDialog2(mActivity);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public static void openBrowser(final Context context, String url) {
        if (!url.startsWith(HTTP) && !url.startsWith(HTTPS)) {
            url = HTTP + url;
        }

        context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), "Chose browser"));
    }


    /** Swipe **/
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    /**
     * A swipe selects the tab at the same index, highlights the matching drawer row and closes the
     * drawer.
     */
    @Override
    public void onPageSelected(int position) {
        mTabHost.setCurrentTab(position);
        // The +1 skips the drawer header; page 0 checks list row 1, which is the tab's own drawer
        // entry.
        mDrawerList.setItemChecked(position + 1, true);
        mDrawerLayout.closeDrawer(mDrawerList);
    }

    /** Drawer selected **/
    private class DrawerItemClickListener implements ListView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The -1 removes the header offset, so list row 1 becomes drawer index 0 and row 2
            // becomes index 1, the "hauptmenu" entry.
            selectItem(position - 1);
        }

    }

    /**
     * Only the tag is kept; the class and the argument bundle passed to the constructor are not
     * stored.
     */
    private class TabInfo {
        private String tag;

        TabInfo(String tag, Class<?> _class, Bundle args) {
            this.tag = tag;
        }
    }

    private void initialiseTabHost(Bundle args) {
        mTabHost = findViewById(android.R.id.tabhost);
        mTabHost.setup();
        TabInfo tabInfo;
        // The indicator is built inline, which also registers the tab in the drawer lists; the
        // TabInfo is assigned inside the call so the next line can key it by its tag.
        AddTab(this, mTabHost, mTabHost.newTabSpec("mahnwesen").setIndicator(createTabIndicator(getLayoutInflater(), mTabHost, "Mahnwesen", R.drawable.ic_stat_op, "mahnwesen")), (tabInfo = new TabInfo("mahnwesen", Activity_Dispo_Statistiken_OP_Details_Frag.class, args)));
        this.mapTabInfo.put(tabInfo.tag, tabInfo);
        mTabHost.setOnTabChangedListener(this);
    }

    /**
     * Besides inflating the tab view with its title and icon, this appends title, icon and tag to
     * the drawer lists, so each tab created here also becomes a drawer entry.
     */
    public View createTabIndicator(LayoutInflater inflater, TabHost host, String title, int iconId, String tag) {
        View tabView = inflater.inflate(R.layout.tab_indicator, host.getTabWidget(), false);
        TextView tv = tabView.findViewById(R.id.text_view_tab_title);
        tv.setText(title);
        ImageView iv = tabView.findViewById(R.id.icon_tab_title);
        iv.setImageResource(iconId);

        drawerTitlesArray.add(title);
        drawerIconsArray.add(iconId);
        drawerTagsArray.add(tag);
        return tabView;
    }

    /**
     * Every tab is restyled: the selected one gets white bold text and a white icon tint, and the
     * others get the unselected colour with normal text.
     */
    public void setTabTextSelected(TabHost host, int selectedTab) {
        for (int i = 0; i < mTabHost.getTabWidget().getTabCount(); i++) {
            TextView tv = (TextView) host.getTabWidget().getChildAt(i).findViewById(R.id.text_view_tab_title);
            ImageView iv = (ImageView) host.getTabWidget().getChildAt(i).findViewById(R.id.icon_tab_title);

            if (i == selectedTab) {
                tv.setTextColor(getResources().getColor(R.color.white));
                tv.setTypeface(null, Typeface.BOLD);
                iv.setColorFilter(iv.getContext().getResources().getColor(R.color.white),
                        PorterDuff.Mode.SRC_ATOP);
            } else {
                tv.setTextColor(getResources().getColor(R.color.tab_unselected));
                tv.setTypeface(null, Typeface.BOLD);
                tv.setTypeface(null, Typeface.NORMAL);
                iv.setColorFilter(iv.getContext().getResources().getColor(R.color.tab_unselected),
                        PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    /**
     * TabFactory supplies the tab's content view; the visible page comes from the ViewPager, which
     * onTabChanged moves to the tab's index.
     */
    private static void AddTab(Activity_Disponent_Statistiken_OP_Details activity, TabHost tabHost, TabHost.TabSpec tabSpec, TabInfo tabInfo) {
        tabSpec.setContent(new TabFactory(activity));
        tabHost.addTab(tabSpec);
    }

    @Override
    public void onTabChanged(String tabId) {
        mActivity = this;
        // Each tab change checks the login state, and if it fails the logout procedure runs with
        // the confirmed user role.
        if (!BackgroundHelper.checkLoginStatus(this)) {
            BackgroundHelper.logoutProcedure(mActivity, BackgroundHelper.getUserRoleConfirmed(mActivity), false);
        }
        // The pager is moved to the tab's index, which matches because both hold their items in
        // the same order, each with the single "mahnwesen" entry.
        int pos = this.mTabHost.getCurrentTab();
        setTabTextSelected(mTabHost, pos);
        this.mViewPager.setCurrentItem(pos);
    }

    private void initaliseHorizontalScrollView() {
        mHorizontalScrollView = findViewById(R.id.horizontalscroll);
    }

    private void initialiseViewPager(Bundle args) {

        List<Fragment> fragments = new Vector<Fragment>();
        // The fragment gets the intent extras passed to this activity; its position in this list
        // must match the tab order, here index 0.
        fragments.add(Activity_Dispo_Statistiken_OP_Details_Frag.newInstance(args));
        this.mPagerAdapter = new PagerAdapter(super.getSupportFragmentManager(), fragments);
        this.mViewPager = super.findViewById(R.id.viewpager);
        this.mViewPager.setAdapter(this.mPagerAdapter);
        this.mViewPager.addOnPageChangeListener(this);
    }

    public void setActionBarTitle(String title) {
        toolbarTitle.setText(title);
    }

    /** Handles a click on an item of the navigation drawer */
    private void selectItem(int position) {
        Intent mIntent;
        // Only an entry tagged "hauptmenu" starts the dispatcher main menu; any other index falls
        // through to highlighting the row.
        if (position <= drawerTagsArray.size() && drawerTagsArray.get(position).equals("hauptmenu")) {
            mIntent = new Intent();
            mIntent.setClass(mActivity, Activity_MainMenu_Disponent.class);
            mIntent.putExtra("from", "activity_kunden");
            startActivityForResult(mIntent, 0);
        }
        // The +1 restores the header offset so the clicked row stays checked.
        mDrawerList.setItemChecked(position + 1, true);
    }


    /**
     * Five theme colours are read from DesignHelper; only the status bar and action bar colours
     * are applied here.
     */
    private void setAppDesign() {
        int primary = DesignHelper.getColor(mActivity, "colorPrimary");
        int colorStatBar = DesignHelper.getColor(mActivity, "colorStatusbar");
        int colorActBar = DesignHelper.getColor(mActivity, "colorActionbar");
        int colorButton = DesignHelper.getColor(mActivity, "colorBtnBg");
        int colorAppBg = DesignHelper.getColor(mActivity, "colorAppBg");

        DesignHelper.setStatusbarColor(mActivity, colorStatBar);
        DesignHelper.setActionbarColor(mActivity, colorActBar, ab);
    }

    /**
     * The base context is passed through LocaleHelper.onAttach before the activity uses it, so
     * resources here are resolved through that wrapped context.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
