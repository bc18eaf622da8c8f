/*
 * Shows the details of one assignment for the logged-in employee, inside a screen that has a tab
 * strip, a swipeable pager and a side navigation drawer. The tab strip and the pager each hold one
 * entry, built from the same intent extras. They are kept in step: onTabChanged moves the pager,
 * and onPageSelected moves the tab. The drawer rows are filled in two stages. createTabIndicator
 * appends each tab's title, icon and tag, and onCreate then appends the main-menu entry. So drawer
 * index i matches tab i, and the main-menu entry comes last.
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
import com.dd.pdmobile.fragments.mitarbeiter.Activity_Mitarbeiter_Einsatz_Details_Frag;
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

public class Activity_Mitarbeiter_Einsaetze_Details extends AppCompatActivity implements TabHost.OnTabChangeListener, ViewPager.OnPageChangeListener{

    private PagerAdapter mPagerAdapter;
    public TabHost mTabHost;
    private ViewPager mViewPager;
    /**
     * Keyed by each tab's tag, which is also the tag given to its TabSpec.
     */
    private HashMap<String, TabInfo> mapTabInfo = new HashMap<>();
    private HorizontalScrollView mHorizontalScrollView;
    /**
     * TAB, ICON and COUNT are the map keys for each drawer row, and they are reused as the
     * SimpleAdapter "from" columns, so both places must use the same strings.
     */
    private final String TAB = "tab";
    private final String ICON = "icon";
    private final String COUNT = "count";
    private SimpleAdapter mAdapter;
    Context context;
    public static String[] menuItemNameList;
    public static String[] menuItemImageTagList;
    public static int[] menuItemImageList;

    /**
     * These three lists run in parallel: index i holds the title, icon resource and tag of the
     * same drawer row.
     */
    private ArrayList<String> drawerTitlesArray;
    private ArrayList<String> drawerTagsArray;
    private ArrayList<Integer> drawerIconsArray;
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;
    private List<HashMap<String,String>> mList;
    private Activity_Mitarbeiter_Einsaetze_Details mActivity;
    private TextView toolbarTitle;
    private TextView toolbarSubtitle;
    /**
     * openBrowser checks for these scheme prefixes before it opens a URL.
     */
    private static final String HTTP = "http://";
    private static final String HTTPS = "https://";
    GridView gv;
    private ActionBar ab;
    boolean firstTouch = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must run before setContentView, or the framework throws.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        setContentView(R.layout.layout_main_activity2);

        //set toolbar
        Toolbar toolbar = findViewById(R.id.tool_bar);
        // A zero inset lets the title sit directly beside the navigation icon instead of after the
        // default gap.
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
        // Username holen
        int idLoginMitarbeiter = BasicFunctions.getIdLoginMitarbeiter(this);
        // Reads the stored record of the logged-in employee; its firstname, lastname and email
        // fields fill both the toolbar subtitle and the drawer header.
        HashMap<String, String> itemMitarbeiter = BasicFunctions.populateMitarbeiter(mActivity, idLoginMitarbeiter);

        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);
        toolbarTitle.setText(getResources().getString(R.string.EinsatzDetails));
        toolbarSubtitle.setText(itemMitarbeiter.get("firstname") + " " + itemMitarbeiter.get("lastname"));

        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerList = findViewById(R.id.left_drawer);
        mList = new ArrayList<>();
        // The drawer lists have to exist before initialiseTabHost runs, because createTabIndicator
        // adds to them; creating them later would cause a NullPointerException.
        drawerTitlesArray = new ArrayList<>();
        drawerIconsArray = new ArrayList<>();
        drawerTagsArray = new ArrayList<>();

        Bundle bundle = getIntent().getExtras();
        initaliseHorizontalScrollView();
        initialiseTabHost(bundle);
        // The pager is built after the tab host, and onTabChanged only becomes active after the
        // first tab has been added, so the pager is never used before it exists.
        initialiseViewPager(bundle);

        //menu drawer
        drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
        drawerIconsArray.add(R.drawable.ic_action_overflow);
        drawerTagsArray.add("hauptmenu");

        for(int i = 0; i< drawerTitlesArray.size(); i++) {
            HashMap<String, String> hm = new HashMap<>();
            hm.put(TAB, drawerTitlesArray.get(i));
            hm.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity));
            // The icon is stored as the text form of its resource id; SimpleAdapter reads a
            // numeric string bound to an ImageView as an image resource.
            hm.put(ICON, Integer.toString(drawerIconsArray.get(i)));
            mList.add(hm);
        }

        String[] from = new String[] { ICON, TAB, COUNT };
        int[] to = new int[] { R.id.item_icon, R.id.item_text, R.id.count };

        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this,R.layout.drawer_list_item), from, to);
        // The listener subtracts one from each click position, because the header added below
        // takes list position 0.
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name ) {
            public void onDrawerClosed(View view) {
                // Rebuilding the options menu on each open and close keeps the toolbar menu
                // current for the drawer state.
                invalidateOptionsMenu();
            }
            public void onDrawerOpened(View drawerView) {
                invalidateOptionsMenu();
            }
        };

        ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList,false);
        TextView headerEmail = header.findViewById(R.id.header_email);
        TextView headerName = header.findViewById(R.id.header_name);

        headerName.setText(itemMitarbeiter.get("firstname") + " " + itemMitarbeiter.get("lastname"));
        String email = BasicFunctions.cutString(itemMitarbeiter.get("email"), 25);
        headerEmail.setText(email);
        // The header must be added before setAdapter. It is not selectable, but it still shifts
        // every row by one position, which is why the code uses position+1 and position-1
        // elsewhere.
        mDrawerList.addHeaderView(header, null, false);
        mDrawerList.setAdapter(mAdapter);

        // syncState is posted so that it runs after the pending layout work, and the toggle icon
        // then matches the drawer's real open or closed state.
        mDrawerLayout.post(new Runnable(){
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });
        mDrawerLayout.addDrawerListener(mDrawerToggle);

        Intent intent = getIntent();
        // A caller can preselect a tab by its tag; the only tag registered here is "allgemeines".
        if (intent.hasExtra("select_tab"))
        {
            String select_tab = intent.getStringExtra("select_tab");
            mTabHost.setCurrentTabByTag(select_tab);
        }
        setAppDesign();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The drawer toggle handles the home/up button first, so that tap opens or closes the
        // drawer instead of reaching the switch.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        switch (item.getItemId()) {
            case R.id.appInfo:
                Intent intentInfo = new Intent();
                intentInfo.setClass(mActivity, Activity_AppInfo.class);
                intentInfo.putExtra("from","activity_main");
                startActivityForResult(intentInfo, 0);
                return true;
            case R.id.entwicklerInfo:
                //start developer info activity
                Intent intentDevInfo = new Intent();
                intentDevInfo.setClass(mActivity, Activity_DevInfo.class);
                intentDevInfo.putExtra("from","activity_main");
                startActivityForResult(intentDevInfo, 0);
                return true;
            case R.id.preferences:
                //start preferences activity
                Intent intent = new Intent();
                intent.setClass(mActivity, Activity_Pref.class);
                intent.putExtra("from","activity_main");
                startActivityForResult(intent, 0);
                return true;
            case R.id.sync:
                // Sets the static full-update flag before the dialog opens. Then it breaks rather
                // than returning, so the result comes from super.onOptionsItemSelected.
                PDInternetSupport.mForceFullUpdate = true;
                DialogHelper.fullUpdateDialog2(mActivity);
                break;
            case R.id.help:
                openBrowser(this, getResources().getString(R.string.datenschutz_link));
                return true;
            case R.id.logout:
                BasicFunctions.btnAbmeldenClicked(mActivity);
                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    //oeffnet den Browser
    public static void openBrowser(Context c, String et_url)
    {
        if(!et_url.startsWith(HTTP) && !et_url.startsWith(HTTPS))
        {
            et_url = HTTP + et_url;
        }
        // Wraps the view intent in a chooser, so the user picks which app opens the link.
        c.startActivity(Intent.createChooser
                (new Intent(Intent.ACTION_VIEW, Uri.parse(et_url)),
                        "Chose browser"));
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }
    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }
    // When ViewPager(that contains Fragments same as tabs) page change
    // then it should update the tab also and its bottom image view.
    @Override
    public void onPageSelected(int position) {
        mTabHost.setCurrentTab(position);
        // Adds one to skip the header row, so pager page 0 checks drawer list position 1.
        mDrawerList.setItemChecked(position+1, true);
        mDrawerLayout.closeDrawer(mDrawerList);
    }

    private void initialiseTabHost(Bundle args) {
        mTabHost = findViewById(android.R.id.tabhost);
        // setup() is required before addTab when the TabHost is found with findViewById.
        mTabHost.setup();
        TabHost.TabSpec tabSpec;
        TabInfo tabInfo;
        // ALL TABS
        tabSpec = mTabHost.newTabSpec("allgemeines");
        // Besides building the indicator view, this call adds the tab's entry to the drawer lists.
        tabSpec.setIndicator(this.createTabIndicator(getLayoutInflater(), mTabHost, "Allgemeines", R.drawable.ic_info, "aktive_einsaetze"));
        tabInfo = new TabInfo("allgemeines", Activity_Mitarbeiter_Einsatz_Details_Frag.class, args);
        Activity_Mitarbeiter_Einsaetze_Details.AddTab(this, mTabHost, tabSpec, tabInfo);
        this.mapTabInfo.put(tabInfo.tag, tabInfo);

        // The listener is attached after the tab is added. Adding the first tab selects it, and at
        // that point mViewPager has not been created yet.
        mTabHost.setOnTabChangedListener(this);
    }

    /**
     * Creates a new tab indicator view
     *
     * @param inflater Layout Inflater
     * @param tabHost Current Tab Host
     * @param title Title of the tab
     * @param iconRes Icon id of the tab
     * @param tag Drawer tag of the tab
     * @return The tab indicator view
     */
    public View createTabIndicator(
            LayoutInflater inflater,
            TabHost tabHost,
            String title,
            int iconRes,
            String tag) {

        View view = inflater.inflate(R.layout.tab_indicator, tabHost.getTabWidget(), false);

        TextView titleTextView = view.findViewById(R.id.text_view_tab_title);
        titleTextView.setText(title);

        ImageView iconImageView = view.findViewById(R.id.icon_tab_title);
        iconImageView.setImageResource(iconRes);

        // This side effect is the only way tab entries get into the drawer, so tab order decides
        // drawer order.
        drawerTitlesArray.add(title);
        drawerIconsArray.add(iconRes);
        drawerTagsArray.add(tag);
        return view;
    }

    /**
     * Goes through every tab indicator: the selected one gets white bold text and a white icon
     * tint, and every other one gets the unselected colour and normal text.
     */
    public void setTabTextSelected(TabHost tabHost, int selectedTab) {
        for (int i = 0; i < mTabHost.getTabWidget().getTabCount(); i++) {
            TextView tv = tabHost.getTabWidget().getChildAt(i).findViewById(R.id.text_view_tab_title);
            ImageView iv = tabHost.getTabWidget().getChildAt(i).findViewById(R.id.icon_tab_title);
            if (i == selectedTab) {
                tv.setTextColor(getResources().getColor(R.color.white));
                tv.setTypeface(null, Typeface.BOLD);
                iv.setColorFilter(iv.getContext().getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
            }
            else
            {
                tv.setTextColor(getResources().getColor(R.color.tab_unselected));
                tv.setTypeface(null, Typeface.BOLD);
                // The second setTypeface call replaces the first, so unselected tabs end up
                // NORMAL.
                tv.setTypeface(null, Typeface.NORMAL);
                iv.setColorFilter(iv.getContext().getResources().getColor(R.color.tab_unselected), PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    private static void AddTab(Activity_Mitarbeiter_Einsaetze_Details activity, TabHost tabHost, TabHost.TabSpec tabSpec, TabInfo tabInfo) {
        // Attach a Tab view factory to the spec
        tabSpec.setContent(new TabFactory(activity));
        tabHost.addTab(tabSpec);
    }

    // Holds the tag of a tab.
    private class TabInfo {
        /**
         * The key used in mapTabInfo.
         */
        private String tag;
        TabInfo(String tag, Class<?> clazz, Bundle args) {
            this.tag = tag;
        }
    }

    // When Tab changes, it will come here.
    @Override
    public void onTabChanged(String tag) {
        mActivity = this;
        //auf login pruefen
        if (!BackgroundHelper.checkLoginStatus(this))
        {
            String role = BackgroundHelper.getUserRoleConfirmed(mActivity);
            BackgroundHelper.logoutProcedure(mActivity, role , false);
        }
        // set the current tab
        int selectedTab = mTabHost.getCurrentTab();
        // update this color in ui
        setTabTextSelected(mTabHost, selectedTab);
        // Moves the pager to the same index; its onPageSelected callback then selects the same tab
        // again, which keeps both widgets aligned.
        mViewPager.setCurrentItem(selectedTab);
    }

    private void initaliseHorizontalScrollView() {
        mHorizontalScrollView = findViewById(R.id.horizontalscroll);
    }

    // Initialise ViewPager
    private void initialiseViewPager(Bundle bundle) {
        List<Fragment> fragments = new Vector<>();
        // Page 0 gets the intent extras that tab 0's TabInfo received, so the tab and the page
        // describe the same assignment.
        fragments.add(Activity_Mitarbeiter_Einsatz_Details_Frag.newInstance(bundle));
        this.mPagerAdapter  = new PagerAdapter(super.getSupportFragmentManager(), fragments);
        this.mViewPager = super.findViewById(R.id.viewpager);
        this.mViewPager.setAdapter(this.mPagerAdapter);
        this.mViewPager.addOnPageChangeListener(this);
    }

    public void setActionBarTitle(String title)
    {
        ab.setTitle(title);
    }

    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Converts the ListView position, which counts the header, into a drawer list index;
            // clicking list row 2 becomes index 1.
            selectItem(position-1);
        }
    }

    /** Handles a click on a drawer item */
    private void selectItem(int position) {

        // open the main menu if selected, then close the drawer
        if (position <= drawerTagsArray.size())
        {
            // Only the entry tagged "hauptmenu" starts a new screen. With one tab, index 0 is the
            // tab entry and only checks its row and closes the drawer.
            if (drawerTagsArray.get(position).equals("hauptmenu"))
            {
                //auf hauptmenu
                Intent intent = new Intent();
                intent.setClass(mActivity, Activity_MainMenu_Mitarbeiter.class);
                intent.putExtra("from","activity_kunden");
                startActivityForResult(intent, 0);
            }
        }
        // Adds the header offset back before checking the row, so the highlight lands on the
        // clicked row.
        mDrawerList.setItemChecked(position+1, true);
        mDrawerLayout.closeDrawer(mDrawerList);
    }

    /**
     * Leaves empty strings and strings of at most maxCharLength characters unchanged. A longer
     * string keeps its first maxCharLength characters plus "...", so ("abcdef", 3) gives "abc...",
     * which is maxCharLength+3 characters.
     */
    public String cutString(String s, int maxCharLength) {
        if (s.length() == 0)
        {
            return s;
        }
        else if (s.length() > maxCharLength)
        {
            return s.substring(0,maxCharLength) + "...";
        }
        else
        {
            return s;
        }
    }

    /**
     * Reads named colours from DesignHelper and applies the status bar and action bar colours.
     * This must run after ab is set in onCreate.
     */
    private void setAppDesign() {
        int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
        int colorStatusbar = DesignHelper.getColor(mActivity, "colorStatusbar");
        int colorActionbar = DesignHelper.getColor(mActivity, "colorActionbar");
        int colorBtnBg = DesignHelper.getColor(mActivity, "colorBtnBg");
        int colorAppBg = DesignHelper.getColor(mActivity, "colorAppBg");

        //call the designhelper functions
        DesignHelper.setStatusbarColor(mActivity, colorStatusbar);
        DesignHelper.setActionbarColor(mActivity, colorActionbar, ab);
    }



    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context passes through LocaleHelper.onAttach before it is attached, so resource
        // lookups such as the strings in onCreate use the context it returns.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
