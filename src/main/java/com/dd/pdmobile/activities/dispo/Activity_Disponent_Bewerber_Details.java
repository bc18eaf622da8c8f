/*
 * Shows a toolbar, a navigation drawer and, unless a local config flag hides it, five tabbed
 * fragment pages that each receive the extras of the starting intent. onCreate reads the flag
 * first, because it decides the layout and whether the pager, the tabs and their drawer entries
 * are built at all. Drawer entries are filled in the same order as the pages, so a drawer index, a
 * tab index and a page index mean the same item. Drawer clicks and the start-up tab choice go
 * through selectItem, which moves the tab strip, the pager and the drawer's checked row together.
 * The header row in the drawer shifts every list position by one against these indices.
 */
package com.dd.pdmobile.activities.dispo;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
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
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Bewerber_Details_Allgemeines_Frag;
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Bewerber_Details_Biographie_Frag;
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Bewerber_Details_Dokumente_Frag;
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Bewerber_Details_Notizen_Frag;
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Bewerber_Details_Taetigkeiten_Frag;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.models.CustomTabLayout;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;
import com.dd.pdmobile.sync.PDMobileConfigSQL;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("ConstantConditions")
public class Activity_Disponent_Bewerber_Details extends AppCompatActivity {

    /**
     * Belongs to this instance of the screen. It is assigned only when the form
     * is shown, and selectItem checks it for null.
     */
    private ViewPager mViewPager;

    /**
     * Set to this activity in onCreate; the other methods use it as the Context for helper calls
     * and intents.
     */
    Context context;
    private CustomTabLayout tabLayout;
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;
    private TextView toolbarTitle, toolbarSubtitle;
    private Activity_Disponent_Bewerber_Details mActivity;

    /**
     * Map keys for each drawer row in mList; the SimpleAdapter binds them to the icon, text and
     * count views of a row.
     */
    private final String TAB = "tab";
    private final String ICON = "icon";
    private final String COUNT = "count";
    private ActionBar ab;
    GridView gv;
    /**
     * Three parallel lists: the entry at an index in each describes the same drawer row, and that
     * index is what selectItem receives.
     */
    private ArrayList<Integer> drawerIconsArray;
    private ArrayList<String> drawerTitlesArray;
    private ArrayList<String> drawerTagsArray;
    private List<HashMap<String, String>> mList;
    //navigation drawer
    public static String[] menuItemNameList;
    public static String[] menuItemImageTagList;
    public static int[] menuItemImageList;
    private SimpleAdapter mAdapter;
    String[] tabText;
    boolean firstTouch = false;

    /**
     * Indexed like tabText and tabTags, so index 2 is the third page's icon and its "dokumente"
     * tag.
     */
    private int[] tabIcons = {
            R.drawable.ic_info,
            R.drawable.ic_helmet,
            R.drawable.ic_action_attachment_2,
            R.drawable.ic_list,
            R.drawable.ic_notes_white
    };

    /**
     * Tags stored in drawerTagsArray; onCreate matches a string "select_tab" extra against them.
     */
    private String[] tabTags = {"allgemeines", "taetigkeiten", "dokumente", "biographie", "notizen"};
    /**
     * Replaced in onCreate by the config value; only "1" hides the tabs, and any other value shows
     * them.
     */
    private String HideFormBewerber = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A VmPolicy built with no detections turns off every VM-level StrictMode check for the
        // process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // Actionbar-Feature anfordern
        this.getWindow().requestFeature(Window.FEATURE_ACTION_BAR);

        // The database is opened and closed around a single scalar read, before anything depends
        // on the flag.
        PDMobileConfigSQL Sql = new PDMobileConfigSQL(this);
        Sql.open();
        HideFormBewerber = Sql.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='HideFormBewerber'");
        Sql.close();

        // The no-access layout is used for "1"; later code must not touch the pager or tab views
        // in that case, which the matching checks below ensure.
        if (HideFormBewerber.equals("1")) {
            setContentView(R.layout.layout_main_activity_appbar2_no_access);
        } else {
            setContentView(R.layout.layout_main_activity_appbar2);
        }

        // ___ toolbar _______
        Toolbar toolbar = findViewById(R.id.tool_bar);
        toolbar.setContentInsetStartWithNavigation(0); // remove the gap between icon and toolbar title
        setSupportActionBar(toolbar);

        // Actionbar beim start nicht anzeigen
        ab = getSupportActionBar();
        ab.hide();

        ab.setDisplayUseLogoEnabled(true);
        ab.setDisplayShowHomeEnabled(true);

        ab.setHomeButtonEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);

        // Actionbar anzeigen
        ab.show();

        ab.show();

        mActivity = this;

        tabText = new String[5];
        tabText[0] = getResources().getString(R.string.Allgemeines);
        tabText[1] = getResources().getString(R.string.Taetigkeiten);
        tabText[2] = getResources().getString(R.string.Dokumente);
        tabText[3] = getResources().getString(R.string.Biographie_label);
        tabText[4] = getResources().getString(R.string.Notizen_label);

        // #################################################
        // ___ set update_data_labels in toolbar ___
        // #################################################

        // ___ aktuellen Disponenten aus DB mit der id_login laden ___
        int id = BasicFunctions.getIdLogin(mActivity);
        // The login id selects which user record fills the subtitle and, further down, the drawer
        // header.
        HashMap<String, String> update_data = BasicFunctions.populateDisponent(mActivity, id);
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);
        toolbarTitle.setText(getResources().getString(R.string.Bewerber));
        toolbarSubtitle.setText(update_data.get("firstname") + " " + update_data.get("lastname"));

        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerList = findViewById(R.id.left_drawer);

        mList = new ArrayList<>();
        drawerTitlesArray = new ArrayList<>();
        drawerIconsArray = new ArrayList<>();
        drawerTagsArray = new ArrayList<>();

        // Get the ViewPager and set it's PagerAdapter so that it can display items
        if (!HideFormBewerber.equals("1")) {
            // Every page fragment receives this same bundle, so all five tabs show data for the
            // item the caller passed in.
            Bundle bundle = this.getIntent().getExtras();
            mViewPager = findViewById(R.id.viewPager);
            // setupViewPager also adds the five tab rows to the drawer lists, so it must run
            // before the main-menu entry is added below; that order puts the tabs at indices 0 to
            // 4 and "hauptmenu" at 5.
            setupViewPager(mViewPager, bundle);
            tabLayout = findViewById(R.id.tabLayout);
            tabLayout.setupWithViewPager(mViewPager);
            // Tab widths can only be set once setupWithViewPager has created one tab view per
            // page.
            updateTabLayout();

            tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(final TabLayout.Tab tab) {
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
                    // The drawer's row 0 is the header, so tab position p is checked at row p + 1.
                    mDrawerList.setItemChecked(tab.getPosition() + 1, true);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {}

                @Override
                public void onTabReselected(TabLayout.Tab tab) {}
            });
        }
        // #################################################
        // ___ setup navdrawer ___
        // #################################################

        drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
        // When the tabs are hidden this is the only drawer entry and gets index 0; otherwise it
        // comes after the five tabs.
        drawerIconsArray.add(R.drawable.ic_action_overflow);
        drawerTagsArray.add("hauptmenu");
        // One map per drawer entry; the count is computed from the entry's title, for example the
        // row "hauptmenu" gets whatever getNewItemsCount returns for that title.
        for (int i = 0; i < drawerTitlesArray.size(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put(TAB, drawerTitlesArray.get(i));
            // ___
            String new_count = BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity);
            hm.put(COUNT, new_count);
            // ___
            hm.put(ICON, Integer.toString(drawerIconsArray.get(i)));
            mList.add(hm);
        }
        String[] from = {ICON, TAB, COUNT};
        int[] to = {R.id.item_icon, R.id.item_text, R.id.count};

        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

        mAdapter = new SimpleAdapter(this, mList,
                PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), from, to);
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

        // Redrawing the options menu each time the drawer opens or closes lets the menu reflect
        // the drawer state.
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

        LayoutInflater inflater = getLayoutInflater();
        // Inflated with the list as parent but not attached, so the list's layout params apply;
        // addHeaderView attaches it.
        ViewGroup header = (ViewGroup) inflater.inflate(R.layout.drawer_list_header, mDrawerList, false);
        // ___ header fields ___
        TextView tv_header_email = header.findViewById(R.id.header_email);
        TextView tv_header_full_name = header.findViewById(R.id.header_name);
        tv_header_full_name.setText(update_data.get("firstname") + " " + update_data.get("lastname"));
        // The email is passed through cutString with 25 so a long address fits the header.
        tv_header_email.setText(BasicFunctions.cutString(update_data.get("email"), 25));

        // ___ add header to navdrawer ___
        mDrawerList.addHeaderView(header, null, false);
        mDrawerList.setAdapter(mAdapter);
        // Posting defers syncState until the drawer has been laid out, so the toggle icon matches
        // the drawer's real state.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });
        mDrawerLayout.addDrawerListener(mDrawerToggle);

        if (!HideFormBewerber.equals("1")) {
            Intent intent = getIntent();
            // prüfe, ob extra mit schlüssel select_tab
            if (intent.hasExtra("select_tab")) {
                // IchBraucheAm_List and Verfuegbares_Personal_Frag pass the tab's tag, Bewerber_List its index
                int select_tab = intent.getStringExtra("select_tab") != null ? Math.max(drawerTagsArray.indexOf(intent.getStringExtra("select_tab")), 0) : intent.getIntExtra("select_tab", 0);
                selectItem(select_tab);
                Log.d("select_tab", "select_tab: " + select_tab);
            } else {
                selectItem(0);
            }
        }

        // Runs last because it colours the action bar and, when shown, the tab layout, which must
        // already exist.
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

        // The drawer toggle gets the first chance so the home button opens or closes the drawer
        // instead of reaching the switch.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        } else {

            switch (item.getItemId()) {
                case R.id.appInfo:
                    Intent appInfo = new Intent();
                    appInfo.setClass(mActivity, Activity_AppInfo.class);
                    appInfo.putExtra("from", "activity_main");
                    startActivityForResult(appInfo, 0);
                    return true;
                case R.id.entwicklerInfo:
                    Intent devInfo = new Intent();
                    devInfo.setClass(mActivity, Activity_DevInfo.class);
                    devInfo.putExtra("from", "activity_main");
                    startActivityForResult(devInfo, 0);
                    return true;
                case R.id.help:
                    openBrowser(this, getResources().getString(R.string.datenschutz_link));
                    return true;
                case R.id.logout:
                    BasicFunctions.btnAbmeldenClicked(mActivity);
                    return true;
                case R.id.preferences:
                    Intent pref = new Intent();
                    pref.setClass(mActivity, Activity_Pref.class);
                    pref.putExtra("from", "activity_main");
                    startActivityForResult(pref, 0);
                    return true;
                // Unlike the other cases this one breaks, so the item also reaches
                // super.onOptionsItemSelected after the forced full update dialog is shown.
                case R.id.sync:
                    PDInternetSupport.mForceFullUpdate = true;
                    DialogHelper.fullUpdateDialog2(mActivity);
                    break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private static final String HTTP = "http://";
    private static final String HTTPS = "https://";

    //this method opens the browser
    public static void openBrowser(Context context, String url) {
        // ohne Schema wird http:// vorangestellt
        String validUrl = !url.startsWith("http://") && !url.startsWith("https://") ? "http://" + url : url;

        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(validUrl));
        context.startActivity(Intent.createChooser(browse, "Chose browser"));
    }

    private void setupTabIcons() {
        tabLayout.getTabAt(0).setIcon(tabIcons[0]);
        tabLayout.getTabAt(1).setIcon(tabIcons[1]);
        tabLayout.getTabAt(2).setIcon(tabIcons[2]);
        tabLayout.getTabAt(3).setIcon(tabIcons[3]);
    }

    /**
     * Pages are added in tab order, so tabText[i] is both the title of page i and the drawer text
     * at index i.
     */
    private void setupViewPager(ViewPager viewPager, Bundle bundle) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(Activity_Dispo_Bewerber_Details_Allgemeines_Frag.newInstance(bundle), tabText[0]);
        adapter.addFrag(Activity_Dispo_Bewerber_Details_Taetigkeiten_Frag.newInstance(bundle), tabText[1]);
        adapter.addFrag(Activity_Dispo_Bewerber_Details_Dokumente_Frag.newInstance(bundle), tabText[2]);
        adapter.addFrag(Activity_Dispo_Bewerber_Details_Biographie_Frag.newInstance(bundle), tabText[3]);
        adapter.addFrag(Activity_Dispo_Bewerber_Details_Notizen_Frag.newInstance(bundle), tabText[4]);

        // ___ nach adapter, statisch ___
        drawerTitlesArray.add(tabText[0]);
        drawerIconsArray.add(tabIcons[0]);
        drawerTagsArray.add(tabTags[0]);

        drawerTitlesArray.add(tabText[1]);
        drawerIconsArray.add(tabIcons[1]);
        drawerTagsArray.add(tabTags[1]);

        drawerTitlesArray.add(tabText[2]);
        drawerIconsArray.add(tabIcons[2]);
        drawerTagsArray.add(tabTags[2]);

        drawerTitlesArray.add(tabText[3]);
        drawerIconsArray.add(tabIcons[3]);
        drawerTagsArray.add(tabTags[3]);

        drawerTitlesArray.add(tabText[4]);
        drawerIconsArray.add(tabIcons[4]);
        drawerTagsArray.add(tabTags[4]);

        // The adapter is set only after all five fragments are added, so the pager sees the full
        // count from the start.
        viewPager.setAdapter(adapter);

        this.mViewPager = viewPager;
    }

    /**
     * Keeps fragments and titles in two lists kept in step by addFrag; a page position indexes
     * both, so getItem(3) and getPageTitle(3) belong to the same tab.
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

    public void setToast(String title) {
        Log.d("title", "title: " + title);
        Toast.makeText(getApplicationContext(), title, Toast.LENGTH_SHORT).show();
    }

    /**
     * Overwrites the "Bewerber" title that onCreate put in the toolbar.
     */
    @SuppressWarnings("ConstantConditions")
    public void setActionBarTitle(String title) {
        toolbarTitle.setText(title);
    }

    /**
     * Takes a drawer index, not a list position. Only an entry tagged "hauptmenu" starts the main
     * menu activity; any index is still passed to the tab strip and the pager, and the drawer row
     * index + 1 is checked to allow for the header.
     */
    private void selectItem(int position) {
        // Guards against indices past the drawer lists, such as a large int "select_tab" extra.
        if (position < drawerTagsArray.size()) {
            if (drawerTagsArray.get(position).equals("hauptmenu")) {
                Intent pref = new Intent();
                pref.setClass(mActivity, Activity_MainMenu_Disponent.class);
                pref.putExtra("from", "activity_kunden");
                startActivityForResult(pref, 0);
            }
        }
        // tabLayout and mViewPager stay null when the tabs are hidden, so these calls are skipped
        // then.
        if (tabLayout != null)
            tabLayout.setScrollPosition(position, 0f, true);
        if (mViewPager != null)
            mViewPager.setCurrentItem(position);
        mDrawerList.setItemChecked(position + 1, true);
        // Closing the drawer here covers both drawer clicks and the start-up call from onCreate.
        mDrawerLayout.closeDrawer(mDrawerList);
    }

    // NavDrawer: bei click auf item, hande items
    private class DrawerItemClickListener implements ListView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView parent, View view, int position, long id) {
            // ___ update position, wegen header ___
            position = position - 1;
            selectItem(position);

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.d("onResume", "onResume");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Checks the orientation of the screen
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            updateTabLayout();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            updateTabLayout();
        }
    }

    /**
     * Checks the flag because tabLayout exists only when the tabs are shown.
     */
    public void updateTabLayout() {
        if (!HideFormBewerber.equals("1")) {
            allotEachTabWithEqualWidth();
        }
    }

    /**
     * Relies on the TabLayout's first child being the strip that holds one view per tab.
     */
    private void allotEachTabWithEqualWidth() {
        int width = this.getWindowManager().getDefaultDisplay().getWidth();

        int tabCount = tabLayout.getTabCount();
        ViewGroup slidingTabStrip = (ViewGroup) tabLayout.getChildAt(0);

        int totalTabWidth = 0;
        for (int i = 0; i < tabCount; i++) {
            View tab = slidingTabStrip.getChildAt(i);
            int minWidth = tab.getMinimumWidth();
            totalTabWidth = totalTabWidth + minWidth;
        }

        // With fewer than three tabs each gets an equal fixed share, for example a 1080 px display
        // with two tabs gives 540 px each.
        if (tabCount < 3) {

            int tabWidth = width / tabCount;

            for (int i = 0; i < tabCount; i++) {
                View tab = slidingTabStrip.getChildAt(i);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tab.getLayoutParams();
                layoutParams.width = tabWidth;
                Log.d("tabWidth", "tabWidth: " + tabWidth);
                tab.setMinimumWidth(tabWidth);
            }
        } else {
            // With three or more tabs, which is the case for the five tabs built here, each tab
            // gets weight 1 and no minimum width, so they share the strip evenly.
            for (int i = 0; i < tabCount; i++) {
                View tab = slidingTabStrip.getChildAt(i);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tab.getLayoutParams();
                tab.setMinimumWidth(0);
                layoutParams.weight = 1;
                tab.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Colours are read from the app's design settings by name; the tab layout shares the action
     * bar colour.
     */
    private void setAppDesign() {
        DesignHelper.getColor(mActivity, "colorPrimary");
        int colorStatus = DesignHelper.getColor(mActivity, "colorStatusbar");
        int colorAction = DesignHelper.getColor(mActivity, "colorActionbar");
        int colorButton = DesignHelper.getColor(mActivity, "colorBtnBg");
        int colorAppBg = DesignHelper.getColor(mActivity, "colorAppBg");
        DesignHelper.setStatusbarColor(mActivity, colorStatus);
        DesignHelper.setActionbarColor(mActivity, colorAction, ab);
        if (!HideFormBewerber.equals("1")) {
            DesignHelper.setTabLayoutColor(mActivity, colorAction, tabLayout);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with LocaleHelper before anything is inflated means resources
        // resolve in the locale LocaleHelper picks.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
