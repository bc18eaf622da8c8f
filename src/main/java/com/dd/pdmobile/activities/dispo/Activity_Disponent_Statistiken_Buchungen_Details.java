/*
 * Shows one statistics detail page for the logged-in dispatcher. onCreate sets up the toolbar, and
 * the launching intent's extras are handed to the single fragment inside the ViewPager. It also
 * builds a navigation drawer whose rows come from three parallel arrays. Page changes move the
 * TabHost and the drawer's checked row. Tab changes first check the login status, then restyle the
 * tab indicators and move the pager. The drawer's only built-in entry opens the dispatcher main
 * menu.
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
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Statistiken_Buchungen_Details_Frag;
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

public class Activity_Disponent_Statistiken_Buchungen_Details extends AppCompatActivity implements TabHost.OnTabChangeListener, ViewPager.OnPageChangeListener {

    public static String[] menuItemNameList;
    public static String[] menuItemImageTagList;
    public static int[] menuItemImageList;

    private ActionBar actionBar;
    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;
    private ListView mDrawerList;
    private SimpleAdapter mAdapter;
    /**
     * One map per drawer row, keyed by TAB, ICON and COUNT; it is the SimpleAdapter's backing data
     * and is filled once in onCreate.
     */
    private List<HashMap<String, String>> mList;
    Context context;
    /**
     * drawerTitlesArray, drawerIconsArray and drawerTagsArray are parallel: index i in each
     * describes the same drawer entry, shown at ListView position i + 1 because the header takes
     * position 0.
     */
    private ArrayList<String> drawerTitlesArray;
    private ArrayList<Integer> drawerIconsArray;
    private ArrayList<String> drawerTagsArray;
    private Activity_Disponent_Statistiken_Buchungen_Details mActivity;

    private TextView toolbarTitle, toolbarSubtitle;

    private HashMap<String , TabInfo> mapTabInfo = new HashMap<String, TabInfo>();

    private PagerAdapter mPagerAdapter;
    private ViewPager mViewPager;
    public TabHost mTabHost;

    /**
     * Map keys shared by the drawer row maps and the adapter's from array; both must use the same
     * strings or the row views stay empty.
     */
    private final String TAB = "tab", ICON = "icon", COUNT = "count";

    GridView gridView;

    boolean firstTouch = false;

    /**
     * Scheme prefixes that openBrowser checks for and prepends.
     */
    private static final String HTTP = "http://";
    private static final String HTTPS = "https://";

    private HorizontalScrollView mHorizontalScrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, otherwise the framework throws.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        setContentView(R.layout.layout_main_activity2);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        toolbar.setContentInsetStartWithNavigation(0);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();

        actionBar.hide();
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.show();

        mActivity = this;

        int loginID = BasicFunctions.getIdLogin(this);

        // The map from BasicFunctions supplies the firstname, lastname and email values for the
        // toolbar subtitle and the drawer header.
        HashMap<String ,String> dispoInfo = BasicFunctions.populateDisponent(mActivity, loginID);

        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);
        toolbarTitle.setText(getResources().getString(R.string.StatistikenZahlungseingang));
        // If a key is absent, string concatenation prints the word null instead of failing.
        toolbarSubtitle.setText(dispoInfo.get("firstname")+" "+dispoInfo.get("lastname"));

        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerList = findViewById(R.id.left_drawer);
        mList = new ArrayList<HashMap<String, String>>();
        drawerTitlesArray = new ArrayList<String>();
        drawerIconsArray = new ArrayList<Integer>();
        drawerTagsArray = new ArrayList<String>();

        Bundle bundle = getIntent().getExtras();

        initaliseHorizontalScrollView();
        // The pager is created before the drawer rows are copied below.
        initialiseViewPager(bundle);

        // Index 0 is the main menu entry; selectItem recognises it by the tag hauptmenu, not by
        // its position.
        drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
        drawerIconsArray.add(R.drawable.ic_action_overflow);
        drawerTagsArray.add("hauptmenu");

        // Copies the parallel arrays into mList. The icon is stored as the decimal string of its
        // resource id, which SimpleAdapter parses back into a resource for the ImageView.
        for (int index=0; index < drawerTitlesArray.size(); index++){
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put(TAB, drawerTitlesArray.get(index));
            hm.put(COUNT, "");
            hm.put(ICON, Integer.toString((drawerIconsArray.get(index))) );
            mList.add(hm);
        }

        String[] from = { ICON, TAB, COUNT };
        int[] to = { R.id.item_icon, R.id.item_text, R.id.count };

        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

        mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(Activity_Disponent_Statistiken_Buchungen_Details.this, R.layout.drawer_list_item), from, to);

        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

        // Both drawer callbacks invalidate the options menu so onCreateOptionsMenu runs again
        // after the drawer opens or closes.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name) {
            public void onDrawerClosed(View view) {
                invalidateOptionsMenu();
            }

            public void onDrawerOpened(View drawerView) {
                invalidateOptionsMenu();
            }
        };

        // Inflating against mDrawerList gives the header the list's layout params without
        // attaching it; the list adds it itself below.
        ViewGroup header = (ViewGroup) this.getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);

        TextView email = header.findViewById(R.id.header_email);
        TextView name = header.findViewById(R.id.header_name);

        name.setText(dispoInfo.get("firstname")+" "+dispoInfo.get("lastname"));
        email.setText(BasicFunctions.cutString(dispoInfo.get("email"), 25));

        // The header is added as not selectable and before setAdapter. It shifts every row
        // position up by one, which onItemClick, selectItem and onPageSelected all compensate for.
        mDrawerList.addHeaderView(header, null, false);


        mDrawerList.setAdapter(mAdapter);

        // syncState is posted so it runs after the drawer layout has been laid out, letting the
        // toggle icon match the drawer's real open state.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });

        mDrawerLayout.addDrawerListener(mDrawerToggle);

        // Runs last because it needs actionBar, which is assigned above.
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

        Intent i = new Intent();

        // The drawer toggle gets the home/up button first; only other items reach the switch.
        if (this.mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        switch (item.getItemId()) {

            case R.id.appInfo:
                i.setClass(this.mActivity, Activity_AppInfo.class);
                // Each info screen is started with the same from extra, and the request code is
                // always 0.
                i.putExtra("from", "activity_main");
                startActivityForResult(i, 0);
                return true;
            case R.id.entwicklerInfo:
                i.setClass(this.mActivity, Activity_DevInfo.class);
                i.putExtra("from", "activity_main");
                startActivityForResult(i, 0);
                return true;
            case R.id.preferences:
                i.setClass(this.mActivity, Activity_Pref.class);
                i.putExtra("from", "activity_main");
                startActivityForResult(i, 0);
                return true;
            case R.id.logout:
                BasicFunctions.btnAbmeldenClicked(this.mActivity);
                return true;
            case R.id.sync:
                // Sync sets the static full-update flag before the dialog, then breaks instead of
                // returning, so the item also reaches the superclass handler.
                PDInternetSupport.mForceFullUpdate = true;
                DialogHelper.fullUpdateDialog2(this.mActivity);
                break;
            case R.id.help:
                openBrowser(this, this.getResources().getString(R.string.datenschutz_link));
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public static void openBrowser(Context context, String url) {
        if (!url.startsWith(HTTP) && !url.startsWith(HTTPS)) {
            url = HTTP + url;
        }

        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(Intent.createChooser(webIntent, "Chose browser"));
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    /**
     * The drawer row is index + 1 because of the header; page 0 checks row 1.
     */
    @Override
    public void onPageSelected(int index) {

        mTabHost.setCurrentTab(index);
        mDrawerList.setItemChecked(index+1, true);
        mDrawerLayout.closeDrawer(mDrawerList);
    }

    /**
     * Keeps only the tag; the class and argument parameters are accepted but not stored.
     */
    private class TabInfo {
        private String tag;

        TabInfo(String tag, Class<?> clazz, Bundle args) {
            this.tag = tag;

        }
    }

    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Subtracts one to turn the ListView position, with the header at 0, into an index
            // into the drawer arrays.
            selectItem(position-1);

        }
    }

    /**
     * Besides inflating the indicator, this appends the label, icon and tag to the drawer arrays.
     * mList is built from those arrays only once in onCreate, so entries appended after that do
     * not reach the visible drawer.
     */
    public View createTabIndicator(LayoutInflater inflater, TabHost tabHost, String label, int imageResID, String tag) {

        View view = inflater.inflate(R.layout.tab_indicator, tabHost.getTabWidget(), false);
        TextView textHeader = view.findViewById(R.id.text_view_tab_title);
        textHeader.setText(label);

        ImageView iconTab = view.findViewById(R.id.icon_tab_title);
        iconTab.setImageResource(imageResID);

        drawerTitlesArray.add(label);
        drawerIconsArray.add(imageResID);
        drawerTagsArray.add(tag);

        return view;
    }

    /**
     * Marks the tab at selectedImageButton with white bold text and a white-tinted icon. Every
     * other tab gets the tab_unselected colour and normal text. SRC_ATOP tints only the icon's
     * opaque pixels. The loop count comes from mTabHost while the child views come from the
     * tabHost argument.
     */
    public void setTabTextSelected(TabHost tabHost, int selectedImageButton) {

        for (int index = 0; index < mTabHost.getTabWidget().getTabCount(); index++) {

            TextView textView = (TextView) tabHost.getTabWidget().getChildAt(index).findViewById(R.id.text_view_tab_title);
            ImageView imageView = (ImageView) tabHost.getTabWidget().getChildAt(index).findViewById(R.id.icon_tab_title);

            if (index == selectedImageButton)
            {
                textView.setTextColor(getResources().getColor(R.color.white));
                textView.setTypeface(null, Typeface.BOLD);
                imageView.setColorFilter(imageView.getContext().getResources().getColor( R.color.white), android.graphics.PorterDuff.Mode.SRC_ATOP);
            }
            else {
                textView.setTextColor(getResources().getColor(R.color.tab_unselected));
                textView.setTypeface(null, Typeface.BOLD);
                textView.setTypeface(null, Typeface.NORMAL);
                imageView.setColorFilter(imageView.getContext().getResources().getColor(R.color.tab_unselected), android.graphics.PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    private static void AddTab(Activity_Disponent_Statistiken_Buchungen_Details activity, TabHost tabHost, TabHost.TabSpec tabSpec, TabInfo tabInfo) {

        // TabFactory supplies the tab's content view; the visible page content comes from the
        // ViewPager.
        tabSpec.setContent(new TabFactory(activity));
        tabHost.addTab(tabSpec);
    }


    @Override
    public void onTabChanged(String tag) {

        this.mActivity = Activity_Disponent_Statistiken_Buchungen_Details.this;
        // When the login check fails, the logout procedure runs, but the method still goes on to
        // update the tabs and pager afterwards.
        boolean userLoggedIn = BackgroundHelper.checkLoginStatus(mActivity);

        if (!userLoggedIn){
            String userRoleConfirmed = BackgroundHelper.getUserRoleConfirmed(mActivity);
            // user is NOT logged in
            BackgroundHelper.logoutProcedure(Activity_Disponent_Statistiken_Buchungen_Details.this, userRoleConfirmed, false);
        }

        // The pager follows the tab here, and onPageSelected makes the tab follow the pager. Both
        // widgets ignore a request for their current index, so the pair does not keep calling each
        // other.
        int pos = this.mTabHost.getCurrentTab();
        setTabTextSelected(this.mTabHost, pos);

        this.mViewPager.setCurrentItem(pos);
    }

    private void initaliseHorizontalScrollView() {
        mHorizontalScrollView = findViewById(R.id.horizontalscroll);

    }

    private void initialiseViewPager(Bundle bundle) {

        // The pager holds exactly one fragment, built from the launching intent's extras; a null
        // bundle is passed through unchanged.
        List<Fragment> fragments = new Vector<Fragment>();

        fragments.add(Activity_Dispo_Statistiken_Buchungen_Details_Frag.newInstance(bundle));

        // The fragment manager is the activity's own support manager, so the fragment follows this
        // activity's lifecycle.
        this.mPagerAdapter  = new PagerAdapter(super.getSupportFragmentManager(), fragments);

        this.mViewPager = super.findViewById(R.id.viewpager);
        this.mViewPager.setAdapter(this.mPagerAdapter);
        this.mViewPager.addOnPageChangeListener(this);
    }

    public void setActionBarTitle(String title)
    {
        toolbarTitle.setText(title);
    }

    private void selectItem(int position) {

        // position is an index into drawerTagsArray. Only the tag hauptmenu triggers navigation,
        // to the dispatcher main menu; any other tag only marks its row as checked.
        if (position <= drawerTagsArray.size()){

            if (drawerTagsArray.get(position).equals("hauptmenu")){

                Intent i = new Intent();
                i.setClass(mActivity, Activity_MainMenu_Disponent.class);
                i.putExtra("from", "activity_kunden");
                startActivityForResult(i, 0);
            }
        }
        // update selected item
        mDrawerList.setItemChecked(position+1, true);
    }

    private void setAppDesign() {

        int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
        int colorStatusbar = DesignHelper.getColor(mActivity, "colorStatusbar");
        int colorActionbar = DesignHelper.getColor(mActivity, "colorActionbar");
        int colorBtnBg = DesignHelper.getColor(mActivity, "colorBtnBg");
        int colorAppBg = DesignHelper.getColor(mActivity, "colorAppBg");

        // Only the status bar and action bar colours are applied here, both read from DesignHelper
        // by key name.
        DesignHelper.setStatusbarColor(mActivity, colorStatusbar);

        DesignHelper.setActionbarColor(mActivity, colorActionbar, actionBar);

    }

    @Override
    protected void attachBaseContext(Context base) {
        // The base context is wrapped through LocaleHelper before the activity uses it, so
        // resource lookups such as the toolbar strings in onCreate go through that wrapped
        // context.
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }
}
