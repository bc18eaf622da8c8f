/*
 * Shows a details screen made of a single tab, Allgemeines, with a toolbar, an options menu and a
 * left navigation drawer. onCreate puts the logged-in user's name in the toolbar and builds the
 * tab host, the horizontal scroll view and the view pager. It builds the drawer only after that,
 * because adding a tab also appends its title, icon and tag to the drawer lists. onTabChanged and
 * onPageSelected keep the tab host and the view pager on the same position, so tab i must match
 * fragment i. Drawer clicks are shifted by one for the header row and handled by tag in
 * selectItem.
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
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Wiedervorlagen_Details_Allgemeines_Frag;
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

@SuppressWarnings("deprecation")
public class Activity_Disponent_Wiedervorlagen_Details extends AppCompatActivity implements
        TabHost.OnTabChangeListener, ViewPager.OnPageChangeListener {

    /**
     * Dieses HashMap wird nachfolgend zum erzeugen des nicht statischen Teils
     * für die Tab-Namen verwendet.
     */
    private HashMap<String, TabInfo> mapTabInfo = new HashMap<String, TabInfo>();
    /**
     * Shows one fragment per tab; its page index is used directly as the tab index and the other
     * way round.
     */
    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;

    public static int[] menuItemImageList;
    public static String[] menuItemNameList;
    public static String[] menuItemImageTagList;
    GridView gv;
    Context context;
    private Activity_Disponent_Wiedervorlagen_Details mActivity;

    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;

    private ActionBarDrawerToggle mDrawerToggle;
    private SimpleAdapter mAdapter;
    private List<HashMap<String, String>> mList;
    private ActionBar ab;
    public TabHost mTabHost;
    private TextView toolbarTitle;
    private TextView toolbarSubtitle;

    /**
     * Dieser ArrayList speichert die Namen der Navigationsspunkte
     */
    private ArrayList<String> drawerTitlesArray;
    /**
     * Dieser ArrayList speichert die entsprechenden Icons der Namen der
     * Navigationsspunkte
     */
    private ArrayList<Integer> drawerIconsArray;
    /**
     * Dieser ArrayList wird für die Speicherung der Tags
     * der Navigationsspunkte genutzt
     */
    private ArrayList<String> drawerTagsArray;

    private HorizontalScrollView mHorizontalScrollView;

    // Schema, das URLs ohne Schema vorangestellt wird
    private static final String HTTP = "http://";
    // SSL-geschützte URLs werden unverändert übernommen
    private static final String HTTPS = "https://";

    /**
     * Keys of each drawer row map; the from/to arrays in onCreate bind them to the icon, text and
     * count views of a row.
     */
    private final String TAB = "tab";
    private final String ICON = "icon";
    private final String COUNT = "count";

    boolean firstTouch = false;

    @SuppressWarnings("rawtypes")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // A window feature must be requested before setContentView adds content, otherwise Android
        // throws an exception.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);

        setContentView(R.layout.layout_main_activity2);

        final Toolbar toolbar = findViewById(R.id.tool_bar);
        toolbar.setContentInsetStartWithNavigation(0);
        setSupportActionBar(toolbar);
        ab = getSupportActionBar();
        ab.hide();
        // The up indicator shown here is later driven by mDrawerToggle, and its clicks arrive in
        // onOptionsItemSelected.
        ab.setDisplayUseLogoEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
        ab.setHomeButtonEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.show();
        mActivity = this;

        // The returned map is read with the keys firstname, lastname and email for the toolbar
        // subtitle and the drawer header.
        int idLogin = BasicFunctions.getIdLogin(mActivity);
        HashMap disponentValues = BasicFunctions.populateDisponent(mActivity, idLogin);

        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);
        toolbarTitle.setText(getResources().getString(R.string.wiedervorlagen_title));
        // With plain string concatenation, a missing name prints as the text null instead of
        // failing.
        toolbarSubtitle.setText((String) disponentValues.get("firstname") + " " + (String) disponentValues.get("lastname"));

        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerList = findViewById(R.id.left_drawer);

        // One map per drawer row, in the same order as the three drawer arrays below.
        mList = new ArrayList<HashMap<String, String>>();

        drawerTitlesArray = new ArrayList<String>();
        drawerIconsArray = new ArrayList<Integer>();
        drawerTagsArray = new ArrayList<String>();

        // The drawer arrays must exist before initialiseTabHost runs, because createTabIndicator
        // appends each tab's entry to them. The same extras Bundle goes to both the tab info and
        // the fragment.
        Bundle extras = getIntent().getExtras();

        //Views werden initialisiert
        initialiseTabHost(extras);
        initaliseHorizontalScrollView();
        initialiseViewPager(extras);

        // The main-menu entry is appended after the tab entries, so with one tab the arrays hold
        // Allgemeines at index 0 and hauptmenu at index 1.
        drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
        drawerIconsArray.add(R.drawable.ic_action_overflow);
        drawerTagsArray.add("hauptmenu");

        // Builds one row per drawer entry; for example, row 0 becomes tab=Allgemeines, count
        // empty, icon=the ic_info resource id as text.
        for (int i = 0; i < drawerTitlesArray.size(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put(TAB, drawerTitlesArray.get(i));
            hm.put(COUNT, "");
            // SimpleAdapter binds strings to an ImageView by parsing them as a resource id, which
            // is why the int id is stored as text.
            hm.put(ICON, Integer.toString(drawerIconsArray.get(i)));
            mList.add(hm);
        }

        String[] from = {ICON, TAB, COUNT};
        int[] to = {R.id.item_icon, R.id.item_text, R.id.count};

        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

        // The row layout id comes from PDMobileChangeDesign, which is given drawer_list_item as
        // the base layout.
        mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(mActivity, R.layout.drawer_list_item), from, to);

        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

        // Both description strings are the accessibility texts for opening and closing the drawer.
        // The overrides only refresh the options menu when the drawer settles.
        mDrawerToggle = new ActionBarDrawerToggle(
                this,
                mDrawerLayout,
                R.string.app_name,
                R.string.app_name
        ) {
            /** Called when a drawer has settled in a completely closed state. */
            public void onDrawerClosed(View view) {
                // Makes Android call onCreateOptionsMenu again, so the menu is rebuilt after the
                // drawer state changes.
                invalidateOptionsMenu();
            }

            /** Called when a drawer has settled in a completely open state. */
            public void onDrawerOpened(View drawerView) {
                invalidateOptionsMenu();
            }
        };

        // The header is inflated against the list for its layout params but not attached.
        // addHeaderView then places it at list position 0 and makes it unselectable.
        ViewGroup myHeader = (ViewGroup)getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);
        TextView header_email = myHeader.findViewById(R.id.header_email);
        TextView header_name = myHeader.findViewById(R.id.header_name);
        header_name.setText((String) disponentValues.get("firstname") + " " + (String) disponentValues.get("lastname"));
        header_email.setText(BasicFunctions.cutString((String) disponentValues.get("email"), 25));
        mDrawerList.addHeaderView(myHeader, null, false);

        mDrawerList.setAdapter(mAdapter);
        // Position 1 is the first row after the header, which is the Allgemeines tab entry.
        mDrawerList.setItemChecked(1, true);
        // syncState is deferred until after the pending layout pass, so the toggle icon matches
        // the drawer's actual open or closed state.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });

        // Without this registration the toggle would not see drawer slides and open or close
        // events.
        mDrawerLayout.addDrawerListener(mDrawerToggle);


        //Setzt die Farben
        setAppDesign();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The menu items are handled by id in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The action bar home/up action should open or close the drawer.
        // mDrawerToggle will take care of this.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        switch (item.getItemId()) {

            case R.id.appInfo:
                Intent infoIntent = new Intent();
                infoIntent.setClass(mActivity, Activity_AppInfo.class);
                // The screens opened from the menu each get from=activity_main and request code 0.
                // This class does not override onActivityResult.
                infoIntent.putExtra("from", "activity_main");
                startActivityForResult(infoIntent, 0);
                return true;
            case R.id.entwicklerInfo:
                Intent entwControlIntent = new Intent();
                entwControlIntent.setClass(mActivity, Activity_DevInfo.class);
                entwControlIntent.putExtra("from", "activity_main");
                startActivityForResult(entwControlIntent, 0);
                return true;
            case R.id.help:

                // The help item opens the string resource datenschutz_link through openBrowser,
                // which adds a scheme if needed.
                openBrowser(this, getResources().getString(R.string.datenschutz_link));
                return true;
            case R.id.logout:
                BasicFunctions.btnAbmeldenClicked(mActivity);
                return true;
            case R.id.preferences:
                Intent settingsControlIntent = new Intent();
                settingsControlIntent.setClass(mActivity, Activity_Pref.class);
                settingsControlIntent.putExtra("from", "activity_main");
                startActivityForResult(settingsControlIntent, 0);
                return true;
            case R.id.sync:
                // The static flag is set before the dialog opens, so whatever the dialog starts
                // sees a forced full update.
                PDInternetSupport.mForceFullUpdate = true;
                DialogHelper.fullUpdateDialog2(mActivity);
        }
        // The sync case has no return of its own, so it also ends here with the superclass result.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Öffnet die URL in einem Browser; fehlt das Schema, wird http:// vorangestellt
     * @param context
     * @param url
     */
    public static void openBrowser(final Context context, String url) {
        if(!url.startsWith(HTTP) && !url.startsWith(HTTPS)){
            url = HTTP + url;
        }
        // The chooser lets the user pick among the apps that can handle ACTION_VIEW for the URI.
        context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), "Chose browser"));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab host in step with a swipe. Setting the tab already shown does not fire
        // onTabChanged again, so the two listeners do not loop.
        mTabHost.setCurrentTab(position);
        mDrawerLayout.closeDrawer(mDrawerList);

    }

    /**
     * Diese Funktion initialisiert den Tap-Host
     *
     * @param args
     */
    private void initialiseTabHost(Bundle args) {
        // A TabHost found with findViewById needs setup() before tabs can be added.
        mTabHost = findViewById(android.R.id.tabhost);
        mTabHost.setup();

        TabInfo tabInfo = null;

        tabInfo = new TabInfo("allgemeines", Activity_Dispo_Wiedervorlagen_Details_Allgemeines_Frag.class, args);
        // The tag allgemeines is both the tab spec tag and the drawer tag that createTabIndicator
        // records.
        AddTab(this, this.mTabHost, this.mTabHost.newTabSpec("allgemeines")
                .setIndicator(createTabIndicator(getLayoutInflater(), mTabHost, "Allgemeines", R.drawable.ic_info, "allgemeines")), tabInfo);
        // mapTabInfo is keyed by the same tag as the tab spec.
        mapTabInfo.put(tabInfo.tag, tabInfo);

        this.mTabHost.setOnTabChangedListener(this);
    }

    private static void AddTab(Activity_Disponent_Wiedervorlagen_Details activity, TabHost tabHost, TabHost.TabSpec tabSpec, TabInfo tabInfo) {
        // The tab's content view comes from a TabFactory bound to this activity.
        tabSpec.setContent(new TabFactory(activity));
        tabHost.addTab(tabSpec);
    }

    /**
     * Diese Funktion erzeugt das Erscheinungsbild der Tabs
     *
     * @param inflater
     * @param tabHost
     * @param title
     * @param icon
     * @return
     */
    public View createTabIndicator(LayoutInflater inflater, TabHost tabHost, String title, int icon, String tag) {
        // The indicator is inflated with the tab widget as parent for layout params but left
        // unattached; addTab attaches it.
        View tabIndicator = inflater.inflate(R.layout.tab_indicator, tabHost.getTabWidget(), false);
        final TextView tv = tabIndicator.findViewById(R.id.text_view_tab_title);
        tv.setText(title);

        final ImageView image = (ImageView) tabIndicator
                .findViewById(R.id.icon_tab_title);
        image.setImageResource(icon);

        // Side effect: every tab indicator also adds a matching drawer entry, which keeps drawer
        // index i equal to tab index i.
        drawerTitlesArray.add(title);
        drawerIconsArray.add(icon);
        drawerTagsArray.add(tag);

        return tabIndicator;
    }

    /**
     * Wird benötigt, damit der aktuelle Tab immer hervorgehoben ist
     *
     * @param tabHost
     * @param selectedTab
     */
    public void setTabTextSelected(TabHost tabHost, int selectedTab) {
        // Walks all tab indicators so the previously selected tab is reset, not only the new one
        // restyled.
        for (int i = 0; i < mTabHost.getTabWidget().getTabCount(); i++) {
            TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i)
                    .findViewById(R.id.text_view_tab_title);

            ImageView image = (ImageView) tabHost.getTabWidget().getChildAt(i)
                    .findViewById(R.id.icon_tab_title);

            // Überprüfen, ob man sich auf aktuell ausgewählten Tab befindet
            if (i == selectedTab) {
                // The selected tab gets white bold text, and its icon is tinted white with
                // SRC_ATOP, which keeps the icon's shape.
                tv.setTextColor(getResources().getColor(R.color.white));
                tv.setTypeface(null, Typeface.BOLD);

                image.setColorFilter(image.getContext().getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
            } else {
                // Unselected tabs get the tab_unselected color and normal weight for both text and
                // icon.
                tv.setTextColor(getResources().getColor(R.color.tab_unselected));
                tv.setTypeface(null, Typeface.BOLD);
                tv.setTypeface(null, Typeface.NORMAL);
                image.setColorFilter(image.getContext().getResources().getColor(R.color.tab_unselected), PorterDuff.Mode.SRC_ATOP);
            }

        }
    }

    /**
     * TabInfo
     */
    private class TabInfo {
        /**
         * The tag is the only value kept and serves as the key in mapTabInfo.
         */
        private String tag;

        TabInfo(String tag, Class<?> clazz, Bundle args) {
            this.tag = tag;
        }

    }

    @Override
    public void onTabChanged(String tag) {

        mActivity = this;

        // The login status is checked on every tab change; if it fails, the logout procedure runs
        // with the confirmed user role.
        if (!BackgroundHelper.checkLoginStatus(mActivity))
        {
            BackgroundHelper.logoutProcedure(mActivity, BackgroundHelper.getUserRoleConfirmed(mActivity), false);
        }

        // The tab position is passed on as the pager index; setting the page already shown does
        // not fire onPageSelected.
        int pos = mTabHost.getCurrentTab();
        setTabTextSelected(this.mTabHost, pos);
        this.mViewPager.setCurrentItem(pos);
    }

    private class DrawerItemClickListener implements
            ListView.OnItemClickListener {
        /**
         * The header occupies list position 0, so position 1 maps to drawer index 0.
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Position 0 ist der Header
            selectItem(position - 1);
        }
    }

    /**
     * Initialisiert die HorizontalScrollView
     */
    private void initaliseHorizontalScrollView() {
        // Only keeps a reference to the scroll view that holds the tab widget.
        mHorizontalScrollView = findViewById(R.id.horizontalscroll);

    }

    /**
     * Initialisiert die View für das entsprechende Fragment
     *
     * @param args
     */
    private void initialiseViewPager(Bundle args) {

        // The list order must match the tab order, because tab positions are used directly as page
        // indexes.
        List<Fragment> fragments = new Vector<Fragment>();


        fragments.add(Activity_Dispo_Wiedervorlagen_Details_Allgemeines_Frag.newInstance(args));
        // The adapter uses the activity's fragment manager, so the fragments live as long as this
        // activity.
        mPagerAdapter = new PagerAdapter(super.getSupportFragmentManager(), fragments);

        mViewPager = super.findViewById(R.id.viewpager);
        mViewPager.setAdapter(mPagerAdapter);
        // Registers this activity so that onPageSelected keeps the tab and the drawer in step with
        // swipes.
        mViewPager.addOnPageChangeListener(this);
    }

    public void setActionBarTitle(String title) {
        // Replaces only the title; the subtitle with the user's name stays.
        toolbarTitle.setText(title);
    }

    private void selectItem(int index) {

        // Only an entry tagged hauptmenu starts another screen, Activity_MainMenu_Disponent, with
        // from=activity_kunden; other entries only move the check mark and close the drawer.
        if (index <= drawerTagsArray.size()) {
            if (drawerTagsArray.get(index).equals("hauptmenu")) {
                Intent kProfileIntent = new Intent();
                kProfileIntent.setClass(mActivity, Activity_MainMenu_Disponent.class);
                kProfileIntent.putExtra("from", "activity_kunden");
                startActivityForResult(kProfileIntent, 0);
            }
        }
        // index + 1 adds back the header offset, so the clicked row stays checked.
        mDrawerList.setItemChecked(index + 1, true);
        mDrawerLayout.closeDrawer(mDrawerList);
    }

    /**
     * Setzt globale Design-Farben
     */
    private void setAppDesign() {

        DesignHelper.getColor(mActivity, "colorPrimary");
        // The color keys are resolved by DesignHelper. The status bar and action bar colors are
        // applied below.
        int statusbarColor = DesignHelper.getColor(mActivity, "colorStatusbar");

        int actionbarColor = DesignHelper.getColor(mActivity, "colorActionbar");
        DesignHelper.getColor(mActivity, "colorBtnBg");
        DesignHelper.getColor(mActivity, "colorAppBg");

        DesignHelper.setStatusbarColor(mActivity, statusbarColor);

        // ab comes from setSupportActionBar in onCreate, so this colors the toolbar.
        DesignHelper.setActionbarColor(mActivity, actionbarColor, ab);

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped by LocaleHelper before the activity uses it, so its
        // resources are loaded through the returned context.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
