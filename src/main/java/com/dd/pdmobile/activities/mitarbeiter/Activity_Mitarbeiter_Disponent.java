/*
 * Shows the logged-in employee's dispatcher screen: a ViewPager with two tab fragments (general
 * and communication), linked to a TabLayout and to a navigation drawer. The drawer lists the same
 * tabs plus a main-menu entry. Drawer rows, tab positions and pager pages share one index scheme,
 * offset by one for the drawer's header row, and selectItem maps between them. onCreate must fill
 * the drawer arrays in a fixed order so that indices 0 and 1 are the pages and the main-menu entry
 * comes after them. The options menu opens info, settings and developer screens, starts a full
 * sync, logs out or opens a browser.
 */
package com.dd.pdmobile.activities.mitarbeiter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_AppInfo;
import com.dd.pdmobile.activities.Activity_DevInfo;
import com.dd.pdmobile.activities.Activity_Pref;
import com.dd.pdmobile.fragments.mitarbeiter.Activity_Mitarbeiter_Disponent_Allgemeines_Frag;
import com.dd.pdmobile.fragments.mitarbeiter.Activity_Mitarbeiter_Disponent_Kommunikation_Frag;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.models.CustomTabLayout;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Activity_Mitarbeiter_Disponent extends AppCompatActivity {

    /**
     * Map keys shared by each drawer row map in mList and by the SimpleAdapter's from array, so a
     * row's title, icon and count reach the matching views.
     */
    private final String TAB = "tab";
    private final String ICON = "icon";
    private final String COUNT = "count";
    private static final String HTTP = "http://";
    private static final String HTTPS = "https://";
    private ActionBar ab;
    boolean firstTouch = false;
    Context context;
    private Activity_Mitarbeiter_Disponent mActivity;
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private SimpleAdapter mAdapter;
    private List<HashMap<String, String>> mList;
    private ArrayList<String> drawerTitlesArray;
    private ArrayList<Integer> drawerIconsArray;
    private ArrayList<String> drawerTagsArray;
    private ActionBarDrawerToggle mDrawerToggle;
    public TabHost mTabHost;
    private CustomTabLayout tabLayout;
    private ViewPager mViewPager;
    String[] tabText;
    /**
     * Parallel to tabText and tabTags: index i describes pager page i and drawer entry i.
     */
    private int[] tabIcons = {R.drawable.ic_info, R.drawable.ic_kontakte};
    private String[] tabTags = {"allgemeines", "kommunikation"};
    private TextView toolbarTitle;
    private TextView toolbarSubtitle;


    public static String[] menuItemNameList;
    public static int[] menuItemImageList;
    public static String[] menuItemImageTagList;
    GridView gv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        setContentView(R.layout.layout_main_activity_mitarbeiter);


        Toolbar toolBar = findViewById(R.id.tool_bar);
        toolBar.setContentInsetStartWithNavigation(0);
        setSupportActionBar(toolBar);
        ab = getSupportActionBar();
        ab.hide();

        ab.setDisplayUseLogoEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
        ab.setHomeButtonEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);

        ab.show();

        mActivity = this;

        tabText = new String[2];
        tabText[0] = getResources().getString(R.string.Allgemeines);
        tabText[1] = getResources().getString(R.string.Kommunikation);

        // Employee data for the logged-in id fills both the toolbar subtitle and the drawer header
        // below.
        int idMitarbeiter = BasicFunctions.getIdLoginMitarbeiter(mActivity);
        HashMap<String, String> hashMapEmployee = BasicFunctions.populateMitarbeiter(mActivity, idMitarbeiter);
        toolbarTitle = toolBar.findViewById(R.id.toolbar_title);
        toolbarSubtitle = toolBar.findViewById(R.id.toolbar_subtitle);
        toolbarTitle.setText(getResources().getString(R.string.IhrDisponent));
        toolbarSubtitle.setText(hashMapEmployee.get("firstname") + " " + hashMapEmployee.get("lastname"));

        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerList = findViewById(R.id.left_drawer);
        // The three drawer arrays must exist before setupViewPager, which appends the two tab
        // entries to them.
        mList = new ArrayList<HashMap<String, String>>();
        drawerTitlesArray = new ArrayList<>();
        drawerIconsArray = new ArrayList<>();
        drawerTagsArray = new ArrayList<>();

        // The launch extras are handed unchanged to both fragments through their newInstance
        // factories.
        Bundle bundle = getIntent().getExtras();
        mViewPager = findViewById(R.id.viewPager);
        // Runs before the main-menu entry is added at the end of onCreate, so the tab entries take
        // drawer indices 0 and 1, matching pager positions 0 and 1.
        setupViewPager(mViewPager, bundle);

        tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(mViewPager);        //update tab layout
        // Sizes the tabs once at start; onConfigurationChanged repeats it when the orientation
        // changes.
        updateTabLayout();

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());

                switch (tab.getPosition()) {
                    case 0:
                        Log.e("TAG", "TAB1");

                        break;
                    case 1:
                        Log.e("TAG", "TAB2");

                        break;
                    case 2:
                        Log.e("TAG", "TAB3");

                        break;
                }
                // Drawer list positions are one higher than tab positions because the header view
                // takes row 0, so tab 1 highlights drawer row 2.
                mDrawerList.setItemChecked(tab.getPosition() + 1, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // Appended after the tab entries, so it lands at drawer index 2 (list row 3) and lies past
        // the last pager page.
        drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
        drawerIconsArray.add(R.drawable.ic_action_overflow);
        drawerTagsArray.add("hauptmenu");

        // Builds one row map per drawer entry; COUNT comes from BasicFunctions.getNewItemsCount,
        // keyed by the entry's title.
        for (int i = 0; i < drawerTitlesArray.size(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put(TAB, drawerTitlesArray.get(i));
            hm.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity));
            // SimpleAdapter receives the drawable id as a string and uses it as the icon resource
            // for the ImageView.
            hm.put(ICON, Integer.toString(drawerIconsArray.get(i)));
            mList.add(hm);
        }

        String[] from = {ICON, TAB, COUNT};
        int[] to = {R.id.item_icon, R.id.item_text, R.id.count};

        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

        // Row layout id comes from PDMobileChangeDesign, which receives the default drawer row
        // layout as an argument.
        int resourceId = PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item);

        mAdapter = new SimpleAdapter(this, mList, resourceId,
                from, to);
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

        // Rebuilds the options menu whenever the drawer opens or closes.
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


        /*setup drawer header view*/
        ViewGroup headerView = (ViewGroup) getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);
        TextView headerEmail = headerView.findViewById(R.id.header_email);
        TextView headerName = headerView.findViewById(R.id.header_name);
        headerName.setText(hashMapEmployee.get("firstname") + " " + hashMapEmployee.get("lastname"));
        // The email shown in the header is first passed through BasicFunctions.cutString with a
        // limit of 25.
        headerEmail.setText(BasicFunctions.cutString(hashMapEmployee.get("email"), 25));


        // Added before setAdapter with isSelectable false, so the header stays at row 0 and cannot
        // be selected; this is the source of the plus-one and minus-one offsets elsewhere.
        mDrawerList.addHeaderView(headerView, null, false);
        mDrawerList.setAdapter(mAdapter);

        // syncState is posted so it runs after the messages already queued, when the drawer's
        // state has been restored, and the toggle indicator then matches it.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });

        mDrawerLayout.addDrawerListener(mDrawerToggle);

        // ---- ELSE DEFAULT >TAB< ---------------
        Intent intent = this.getIntent();
        // An optional int extra picks the starting entry: 1 opens the communication page, while 2
        // would start the main menu instead of changing the page.
        if (intent.hasExtra("select_tab")) {
            selectItem(intent.getIntExtra("select_tab", 0));
        } else {
            selectItem(0);
        }

        PDMobileChangeDesign.ChangeTheme(this);
        PDMobileChangeDesign.ChangeDesignActionBarAC(ab, getApplicationContext(), this, false);
        setAppDesign();


    }

    @Override
    public void onResume() {
        super.onResume();
        // Reassigned on resume so the menu and drawer handlers keep using this instance as their
        // Context.
        mActivity = this;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu right
        getMenuInflater().inflate(R.menu.main, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle gets the click first, so the home button opens or closes the drawer
        // before any menu id is checked.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        switch (item.getItemId()) {
            case R.id.appInfo:
                Intent infoIntent = new Intent();
                infoIntent.setClass(mActivity, Activity_AppInfo.class);
                infoIntent.putExtra("from", "activity_main");
                startActivityForResult(infoIntent, 0);

                return true;
            case R.id.logout:
                BasicFunctions.btnAbmeldenClicked(mActivity);

                return true;
            case R.id.preferences:
                Intent settingsIntent = new Intent();
                settingsIntent.setClass(mActivity, Activity_Pref.class);
                settingsIntent.putExtra("from", "activity_main");
                startActivityForResult(settingsIntent, 0);

                return true;
            case R.id.sync:
                // Sets the shared static flag before the dialog is shown; this case breaks instead
                // of returning, so the click also reaches super.onOptionsItemSelected.
                PDInternetSupport.mForceFullUpdate = true;
                DialogHelper.fullUpdateDialog2(mActivity);
                break;
            case R.id.entwicklerInfo:
                Intent entwicklerIntent = new Intent();
                entwicklerIntent.setClass(mActivity, Activity_DevInfo.class);
                entwicklerIntent.putExtra("from", "activity_main");
                startActivityForResult(entwicklerIntent, 0);
                return true;

            case R.id.help:
                openBrowser(this, getResources().getString(R.string.datenschutz_link));
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Prepends the http scheme when the string starts with neither http nor https, so a bare host
     * and path still parses into a Uri that can be viewed; the chooser lets the user pick the app
     * that opens it.
     */
    public static void openBrowser(Context context, String url) {
        if (!url.startsWith(HTTP) && !url.startsWith(HTTPS)) {
            url = HTTP + url;
        }
        context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), "Chose browser"));
    }

    /**
     * Adds the tab fragments to the pager and their entries to the drawer lists.
     *
     * @param viewPager pager that receives the adapter
     * @param b         extras passed on to the fragments
     */
    private void setupViewPager(ViewPager viewPager, Bundle b) {
        // Pages are added in tabText order, so page 0 is the general fragment and page 1 the
        // communication fragment, matching tabIcons and tabTags.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());

        adapter.addFrag(Activity_Mitarbeiter_Disponent_Allgemeines_Frag.newInstance(b), tabText[0]);
        adapter.addFrag(Activity_Mitarbeiter_Disponent_Kommunikation_Frag.newInstance(b), tabText[1]);

        drawerTitlesArray.add(tabText[0]);
        drawerIconsArray.add(tabIcons[0]);
        drawerTagsArray.add(tabTags[0]);

        drawerTitlesArray.add(tabText[1]);
        drawerIconsArray.add(tabIcons[1]);
        drawerTagsArray.add(tabTags[1]);

        viewPager.setAdapter(adapter);

        // Stores the pager in the field as well; selectItem and the tab listener read it from
        // there.
        mViewPager = viewPager;
    }

    /**
     * Colors the tab whose index equals selectedIndex white with bold text and tints its icon
     * white; every other tab gets the unselected color with normal text. The loop bound comes from
     * mTabHost, while the views come from host.
     */
    public void setTabTextSelected(TabHost host, int selectedIndex) {

        for (int i = 0; i < mTabHost.getTabWidget().getTabCount(); i++) {

            TextView tv = (TextView) host.getTabWidget().getChildAt(i).findViewById(R.id.text_view_tab_title);
            ImageView iv = (ImageView) host.getTabWidget().getChildAt(i).findViewById(R.id.icon_tab_title);

            if (i == selectedIndex) {

                tv.setTextColor(getResources().getColor(R.color.white));
                tv.setTypeface(null, Typeface.BOLD);

                iv.setColorFilter(iv.getContext().getResources()
                        .getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);


            } else {
                tv.setTextColor(getResources().getColor(R.color.tab_unselected));
                tv.setTypeface(null, Typeface.BOLD);
                tv.setTypeface(null, Typeface.NORMAL);

                iv.setColorFilter(iv.getContext().getResources()
                        .getColor(R.color.tab_unselected), PorterDuff.Mode.SRC_ATOP);
            }

        }
    }

    public void setActionBarTitle(String title) {
        ab.setTitle(title);
    }

    /**
     * Holds fragments and titles in two lists kept in step by addFrag, so getItem and getPageTitle
     * with the same position describe the same page; getCount is the number of added fragments.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * Converts a drawer row to an entry index by removing the header's slot, so row 1 becomes
     * entry 0.
     */
    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // the list header takes position 0
            selectItem(position - 1);
        }
    }

    /**
     * Takes an entry index into the drawer arrays. If its tag is the main-menu tag, the main menu
     * activity starts. If it is also a valid page index, the tab strip and pager move to it. With
     * two pages, index 2 only launches the menu and index 0 only switches pages.
     */
    private void selectItem(int position) {

        if (position < drawerTagsArray.size()) {
            if (drawerTagsArray.get(position).equals("hauptmenu")) {
                Intent mainMenueIntent = new Intent();
                mainMenueIntent.setClass(mActivity, Activity_MainMenu_Mitarbeiter.class);
                mainMenueIntent.putExtra("from", "activity_interessenten");
                startActivityForResult(mainMenueIntent, 0);
            }
        }

        if (position < mViewPager.getAdapter().getCount()) {
            tabLayout.setScrollPosition(position, 0f, true);
            mViewPager.setCurrentItem(position);
        }

        // Adds the header offset back so the highlighted drawer row matches the entry, then closes
        // the drawer whatever was chosen.
        mDrawerList.setItemChecked(position + 1, true);

        mDrawerLayout.closeDrawer(mDrawerList);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            updateTabLayout();

        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {


            updateTabLayout();
        }
    }

    // set fitting tab layout
    public void updateTabLayout() {
        allotEachTabWithEqualWidth();
    }


    /**
     * Divides the display width evenly between the tabs. With fewer than three tabs each tab gets
     * a fixed width and minimum width, such as 1080 / 2 = 540 pixels for this screen's two tabs.
     * With three or more tabs the minimum width is cleared and each tab gets weight 1, so the
     * strip shares its own width equally.
     */
    private void allotEachTabWithEqualWidth() {
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();

        int tabLayoutChildrenCount = tabLayout.getTabCount();
        // The first child of the TabLayout is the strip that holds the tab views; its children are
        // cast to LinearLayout.LayoutParams below.
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);

        int initialChildMinWidth = 0;
        for (int i = 0; i < tabLayoutChildrenCount; i++) {
            View singleTab = tabStrip.getChildAt(i);
            initialChildMinWidth += singleTab.getMinimumWidth();
        }

        if (tabLayoutChildrenCount < 3) {
            int tabWidth = screenWidth / tabLayoutChildrenCount;

            for (int i = 0; i < tabLayoutChildrenCount; i++) {
                View singleTab = tabStrip.getChildAt(i);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) singleTab
                        .getLayoutParams();
                params.width = tabWidth;

                Log.d("tabWidth", "tabWidth: " + tabWidth);
                singleTab.setMinimumWidth(tabWidth);
            }
        } else {
            int tabWidth = screenWidth / tabLayoutChildrenCount;

            for (int i = 0; i < tabLayoutChildrenCount; i++) {
                View singleTab = tabStrip.getChildAt(i);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) singleTab
                        .getLayoutParams();

                singleTab.setMinimumWidth(0);

                params.weight = 1;
                singleTab.setLayoutParams(params);
            }
        }
    }

    private void setAppDesign() {
        // Colors are looked up by name through DesignHelper; the status bar, action bar and tab
        // layout are then painted with them, and the tab layout uses the action bar color.
        int primaryColor = DesignHelper.getColor(mActivity, "colorPrimary");
        int statusbarColor = DesignHelper.getColor(mActivity, "colorStatusbar");
        int actionbarColor = DesignHelper.getColor(mActivity, "colorActionbar");
        int btnBGColor = DesignHelper.getColor(mActivity, "colorBtnBg");
        int appBGColor = DesignHelper.getColor(mActivity, "colorAppBg");

        DesignHelper.setStatusbarColor(mActivity, statusbarColor);
        DesignHelper.setActionbarColor(mActivity, actionbarColor, ab);
        DesignHelper.setTabLayoutColor(mActivity, actionbarColor, tabLayout);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with LocaleHelper before the activity starts, so the strings
        // loaded in onCreate, such as the tab titles, come from the wrapped context.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
