/*
 * Hosts two swipeable fragment pages, both built from the launching intent's extras, under a
 * toolbar and a tab strip, next to a navigation drawer. The drawer lists the same two pages plus
 * one entry that opens Activity_MainMenu_Disponent. The toolbar subtitle and the drawer header
 * show the logged-in user's name from BasicFunctions.populateDisponent. Tab taps, drawer clicks
 * and an optional "select_tab" extra are all routed so that the pager, the tab strip and the
 * drawer's checked row stay in step. The options menu starts sync, logout, info and preference
 * screens, or opens a help page in a browser.
 */
package com.dd.pdmobile.activities.dispo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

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
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Auftraege_Details_Allgemeines_Frag;
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Auftraege_Details_Verfuegbares_Personal_Frag;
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

public class Activity_Disponent_Auftraege_Details extends AppCompatActivity {

    public static int[] menuItemImageList;
    public static String[] menuItemNameList;
    public static String[] menuItemImageTagList;

    private ActionBar ab;
    private ActionBarDrawerToggle mDrawerToggle;
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;

    /**
     * Map keys shared by each drawer row HashMap and the SimpleAdapter "from" array, so each value
     * lands in the matching row view.
     */
    private final String TAB = "tab";
    private final String ICON = "icon";
    private final String COUNT = "count";

    private SimpleAdapter mAdapter;
    private List<HashMap<String, String>> mList;
    /**
     * Three parallel lists, where index i of each describes drawer row i. setupViewPager fills
     * indices 0 and 1 with the pages, and onCreate then appends "hauptmenu" at index 2.
     */
    private ArrayList<String> drawerTitlesArray;
    private ArrayList<String> drawerTagsArray;
    private ArrayList<Integer> drawerIconsArray;
    private CustomTabLayout tabLayout;

    private Activity_Disponent_Auftraege_Details mActivity;

    private static final String HTTP = "http://";
    private static final String HTTPS = "https://";

    private ViewPager mViewPager;
    private TextView toolbarTitle, toolbarSubtitle;

    Context context;
    GridView gv;


    @SuppressLint("InlinedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        setContentView(R.layout.layout_main_activity_appbar2);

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

        // tabText must be filled before setupViewPager, because that method reads it for both the
        // page titles and the drawer titles.
        tabText = new String[2];
        tabText[0] = getResources().getString(R.string.Allgemeines);
        tabText[1] = getResources().getString(R.string.Verfuegbarkeit);

        int t_id = BasicFunctions.getIdLogin(mActivity);
        HashMap<String, String> disponentDetails = BasicFunctions.populateDisponent(mActivity, t_id);

        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);
        toolbarTitle.setText(getResources().getString(R.string.Auftrag2));
        toolbarSubtitle.setText(disponentDetails.get("firstname") + " "
                + disponentDetails.get("lastname"));

        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerList = findViewById(R.id.left_drawer);

        // The drawer lists must exist before setupViewPager runs, because that method appends the
        // page entries to them.
        mList = new ArrayList<HashMap<String, String>>();
        drawerTitlesArray = new ArrayList<String>();
        drawerIconsArray = new ArrayList<Integer>();
        drawerTagsArray = new ArrayList<String>();

        Bundle extras = getIntent().getExtras();

        mViewPager = findViewById(R.id.viewPager);
        // The adapter is set here, so setupWithViewPager below can create one tab per page,
        // labelled by getPageTitle.
        setupViewPager(mViewPager, extras);

        tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(mViewPager);
        updateTabLayout();

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabUnselected(TabLayout.Tab arg0) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The drawer row index is the tab position plus one, because the non-selectable
                // header view occupies list position 0.
                mViewPager.setCurrentItem(tab.getPosition());
                switch (tab.getPosition()){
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
                mDrawerList.setItemChecked(tab.getPosition() + 1, true);
            }

            @Override
            public void onTabReselected(TabLayout.Tab arg0) {
            }
        });
        // Appended after the two page entries, so the main-menu entry sits at index 2 and comes
        // after the pages in the drawer.
        drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
        drawerIconsArray.add(R.drawable.ic_action_overflow);
        drawerTagsArray.add("hauptmenu");

        for (int i = 0; i < drawerTitlesArray.size(); i++) {
            HashMap<String, String> item = new HashMap<String, String>();
            item.put(TAB, drawerTitlesArray.get(i));
            // Each row's count text comes from BasicFunctions.getNewItemsCount, keyed by the row's
            // title.
            item.put(COUNT, BasicFunctions.getNewItemsCount(
                    drawerTitlesArray.get(i), mActivity));
            item.put(ICON, Integer.toString(drawerIconsArray.get(i)));
            mList.add(item);
        }
        // Keys used in Hashmap
        String[] from = {ICON, TAB, COUNT};
        // Ids of views in the drawer item layout
        int[] to = {R.id.item_icon, R.id.item_text, R.id.count};

        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow,
                GravityCompat.START);
        mAdapter = new SimpleAdapter(this, mList,
                PDMobileChangeDesign.GetNavigationDrawerbackground(this,
                        R.layout.drawer_list_item), from, to);
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
                R.string.app_name, R.string.app_name) {

            public void onDrawerClosed(View view) {
                invalidateOptionsMenu();
            }

            public void onDrawerOpened(View drawerView) {
                invalidateOptionsMenu();
            }
        };

        // The header is added with isSelectable false and before setAdapter, as older Android
        // versions require. Every list position is therefore shifted by one against the drawer
        // arrays.
        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(
                R.layout.drawer_list_header, mDrawerList, false);
        TextView headerEmail = (TextView) header
                .findViewById(R.id.header_email);
        TextView headerName = header.findViewById(R.id.header_name);
        headerName.setText(disponentDetails.get("firstname") + " "
                + disponentDetails.get("lastname"));
        headerEmail.setText(BasicFunctions.cutString(
                disponentDetails.get("email"), 25));
        mDrawerList.addHeaderView(header, null, false);
        mDrawerList.setAdapter(mAdapter);

        // syncState is posted so it runs after the drawer layout has been laid out and its open or
        // closed state is known, letting the toggle icon match that state.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });


        mDrawerLayout.addDrawerListener(mDrawerToggle);
        Intent i = getIntent();
        // The "select_tab" value is a drawer-array index, not a list position. For example, 1
        // shows the second page, while 2 hits the "hauptmenu" entry and opens the main menu
        // instead.
        if (i.hasExtra("select_tab")) {
            int tab = i.getIntExtra("select_tab", 0);
            selectItem(tab);
            Log.d("select_tab", "select_tab: " + tab);
        } else {
            selectItem(0);
        }

        setAppDesign();
    }

    String[] tabText;
    boolean firstTouch = false;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle gets the first chance, so the home button opens or closes the drawer
        // before any menu id is checked.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        } else {
            switch (item.getItemId()) {

                case R.id.sync:
                    // The flag is set before the dialog is shown. The case then breaks instead of
                    // returning, so the item also reaches super.onOptionsItemSelected.
                    PDInternetSupport.mForceFullUpdate = true;

                    DialogHelper.fullUpdateDialog2(mActivity);

                    break;

                case R.id.logout:
                    BasicFunctions.btnAbmeldenClicked(mActivity);
                    return true;

                case R.id.appInfo:
                    Intent i = new Intent();
                    i.setClass(mActivity, Activity_AppInfo.class);
                    i.putExtra("from", "activity_main");
                    startActivityForResult(i, 0);
                    return true;

                case R.id.entwicklerInfo:
                    Intent i1 = new Intent();
                    i1.setClass(mActivity, Activity_DevInfo.class);
                    i1.putExtra("from", "activity_main");
                    startActivityForResult(i1, 0);
                    return true;

                case R.id.preferences:
                    Intent i2 = new Intent();
                    i2.setClass(mActivity, Activity_Pref.class);
                    i2.putExtra("from", "activity_main");
                    startActivityForResult(i2, 0);
                    return true;

                case R.id.help:
                    openBrowser(this, getResources().getString(R.string.datenschutz_link));
                    return true;


            }
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Static and driven only by the passed context, so other code can call it without an instance.
     */
    public static void openBrowser(final Context context, String url) {
        if (!url.startsWith(HTTP) && !url.startsWith(HTTPS)) {
            url = HTTP + url;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Going through a chooser lets the user pick a browser each time, instead of the system
        // using a default handler.
        context.startActivity(Intent.createChooser(intent, "Chose browser"));
    }

    /**
     * Index-aligned with tabText and tabTags, and reused by setupViewPager for the drawer icons
     * and tags.
     */
    private int[] tabIcons = {R.drawable.ic_info, R.drawable.ic_people_white};
    private String[] tabTags = {"allgemeines", "verfuegbar"};


    private void setupTabIcons() {
        tabLayout.getTabAt(0).setIcon(tabIcons[0]);
        tabLayout.getTabAt(1).setIcon(tabIcons[1]);
        tabLayout.getTabAt(2).setIcon(tabIcons[2]);
        tabLayout.getTabAt(3).setIcon(tabIcons[3]);
    }

    /**
     * Page order here fixes the tab positions and the drawer indices 0 and 1, which selectItem and
     * the tab listener depend on.
     */
    private void setupViewPager(ViewPager viewPager, Bundle extras) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(Activity_Dispo_Auftraege_Details_Allgemeines_Frag.newInstance(extras),
                tabText[0]);
        adapter.addFrag(Activity_Dispo_Auftraege_Details_Verfuegbares_Personal_Frag.newInstance(extras),
                tabText[1]);

        drawerTitlesArray.add(tabText[0]);
        drawerIconsArray.add(tabIcons[0]);
        drawerTagsArray.add(tabTags[0]);
        drawerTitlesArray.add(tabText[1]);
        drawerIconsArray.add(tabIcons[1]);
        drawerTagsArray.add(tabTags[1]);

        viewPager.setAdapter(adapter);
        mViewPager = viewPager;
    }

    /**
     * Keeps fragments and titles in two parallel lists. addFrag always appends to both, so each
     * position has a title.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<Fragment>();
        private final List<String> mFragmentTitleList = new ArrayList<String>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {

            // The fragments are created once in setupViewPager and handed out by position, so
            // getCount must match the number of addFrag calls.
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



    public void setToast(String title) {
        Log.d("title", "title: " + title);
        int duration = Toast.LENGTH_SHORT;
        Toast toast = Toast.makeText(getApplicationContext(), title, duration);
        toast.show();
    }

    public void setActionBarTitle(String text) {
        toolbarTitle.setText(text);
    }


    private class DrawerItemClickListener implements
            ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Subtracts one to undo the header offset. Clicking the first page row, at list
            // position 1, selects drawer index 0.
            selectItem(position - 1);
        }
    }

    /**
     * Takes a drawer-array index. The "hauptmenu" tag starts the main-menu activity and returns,
     * leaving the current page unchanged.
     */
    private void selectItem(int position) {

        //Listener für den Hauptmenü Button
        if (position < drawerTagsArray.size()) {
            if (drawerTagsArray.get(position).equals("hauptmenu")) {

                Intent i = new Intent();
                i.setClass(mActivity, Activity_MainMenu_Disponent.class);
                i.putExtra("from", "activity_kunden");
                startActivityForResult(i, 0);
                mDrawerLayout.closeDrawer(mDrawerList);
                return;

            }
        }
        // Scrolls the tab indicator and switches the pager to the same position. It then checks
        // drawer row position + 1, which accounts for the header row.
        tabLayout.setScrollPosition(position, 0f, true);
        mViewPager.setCurrentItem(position);
        mDrawerList.setItemChecked(position + 1, true);

        // The drawer is closed on both paths, so it never stays open after a selection.
        mDrawerLayout.closeDrawer(mDrawerList);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("onResume", "onResume");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Both orientations recompute the tab widths from the new display width.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            updateTabLayout();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            updateTabLayout();
        }
    }

    public void updateTabLayout() {
        allotEachTabWithEqualWidth();
    }

    /**
     * Needs at least one tab, because the display width is divided by the tab count.
     */
    @SuppressLint("NewApi")
    private void allotEachTabWithEqualWidth() {
        int width = getWindowManager().getDefaultDisplay().getWidth();
        int tabCount = tabLayout.getTabCount();

        // The first child of the tab layout is taken as the container of the tab views, and its
        // children are cast to LinearLayout params.
        ViewGroup parent = (ViewGroup) tabLayout.getChildAt(0);

        for (int i = 0; i < tabCount; i++) {
            parent.getChildAt(i).getMinimumWidth();
        }

        // With fewer than three tabs, each tab gets an even share of the screen width. For
        // example, 1080 px over 2 tabs gives 540 px per tab, applied as its width and its minimum
        // width.
        if (tabCount < 3) {
            int tabWidth = width / tabCount;
            for (int i = 0; i < tabCount; i++) {

                View vi = parent.getChildAt(i);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vi
                        .getLayoutParams();
                layoutParams.width = tabWidth;

                Log.d("tabWidth", "tabWidth: " + tabWidth);
                vi.setMinimumWidth(tabWidth);
            }
        } else {
            int tabWidth = width / tabCount;
            for (int i = 0; i < tabCount; i++) {
                View vi = parent.getChildAt(i);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vi
                        .getLayoutParams();
                vi.setMinimumWidth(0);
                layoutParams.weight = 1;
                vi.setLayoutParams(layoutParams);
            }
        }

    }

    /**
     * Reads the colours through DesignHelper and applies the status-bar colour, then the
     * action-bar colour to both the action bar and the tab layout. It runs last in onCreate, once
     * ab and tabLayout exist.
     */
    private void setAppDesign() {
        DesignHelper.getColor(mActivity, "colorPrimary");
        int statusbarColor = DesignHelper.getColor(mActivity,
                "colorStatusbar");
        int actionbarColor = DesignHelper.getColor(mActivity,
                "colorActionbar");
        DesignHelper.getColor(mActivity, "colorBtnBg");
        DesignHelper.getColor(mActivity, "colorAppBg");

        DesignHelper.setStatusbarColor(mActivity, statusbarColor);
        DesignHelper.setActionbarColor(mActivity, actionbarColor, ab);
        DesignHelper.setTabLayoutColor(mActivity, actionbarColor, tabLayout);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped by LocaleHelper.onAttach before the activity uses it.
        // Strings such as the tab titles read in onCreate are resolved through the returned
        // context.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
