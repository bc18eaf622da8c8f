/*
 * Shows a dispatcher notes screen: a toolbar with the notes title and the logged-in user's name, a
 * navigation drawer with a single main-menu entry, and a ViewPager holding one notes wrapper
 * fragment. onCreate builds the toolbar, then the drawer, then the pager, and applies the design
 * colors last. The options menu is rebuilt by the static updateActionBar from the top layout
 * resource on the wrapper fragment's static NotesLayoutStack, reaching this activity through the
 * static mActivity. Back presses pop the current page fragment's child back stack together with
 * that stack; when nothing is left to pop, the dispatcher main menu opens and this activity
 * finishes.
 */
package com.dd.pdmobile.activities.dispo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_AppInfo;
import com.dd.pdmobile.activities.Activity_DevInfo;
import com.dd.pdmobile.activities.Activity_Pref;
import com.dd.pdmobile.activities.Activity_SplashScreen;
import com.dd.pdmobile.adapters.PagerAdapter;
import com.dd.pdmobile.fragments.dispo.Activity_Dispo_Notizen_Wrapper_Frag;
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

public class Activity_Disponent_Notizen extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    private PagerAdapter mPagerAdapter;
    private ViewPager mViewPager;
    /**
     * Holds the most recently created instance, until it is destroyed, for static callers such as updateActionBar.
     */
    public static Activity mActivity;
    public int id_Login;
    public String firstname, lastname, email;
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    boolean started = false;
    private ActionBarDrawerToggle mDrawerToggle;
    private ArrayList<String> drawerTitlesArray;
    private ArrayList<Integer> drawerIconsArray;
    private ArrayList<String> drawerTagsArray;
    private SimpleAdapter mAdapter;
    /**
     * Bundle stored by saveMainFragmentState and handed back by getSavedMainFragmentState; it
     * lives only in memory, because onSaveInstanceState does not write it into outState.
     */
    private Bundle mMainFragmentArgs;
    /**
     * Rows for the drawer's SimpleAdapter, one map per drawer entry, keyed by TAB, ICON and COUNT.
     */
    private List<HashMap<String, String>> mList;
    private final String  TAB = "tab";
    private final String  ICON = "icon";
    private final String  COUNT = "count";

    /**
     * Scheme prefixes checked by openBrowser; the check is case-sensitive, so an upper-case scheme
     * still gets HTTP prepended.
     */
    private static final String	HTTP	= "http://";
    private static final String	HTTPS	= "https://";
    public String[] actionbarTitles;
    String[] mDrawerTabs, mCount = {"", "", "", "", "", "", "", "", "", ""};
    private TextView toolbarTitle, toolbarSubtitle;
    public boolean checkTimer = false;

    public StringBuilder returnFromAsyncTask;
    private ActionBar actionBar;
    public static Menu mMenu;
    public static boolean isService;
    boolean firstTouch = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestFeature has to run before setContentView, since Android rejects window features
        // once content is set.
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

        // Set this early because populateDisponent and getNewItemsCount below receive mActivity.
        mActivity = this;

        int idLogin = BasicFunctions.getIdLogin(this);

        HashMap userData = BasicFunctions.populateDisponent(mActivity, idLogin);

        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);

        // We set name instead of version number
        toolbarTitle.setText(getResources().getString(R.string.notes_title));
        // Each cast value is joined with a space; if a key is absent, Java string concatenation
        // prints "null" for it instead of failing.
        toolbarSubtitle.setText(((String) userData.get("firstname")) + ' ' + ((String) userData.get("lastname")));

        // The navigation
        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerList = findViewById(R.id.left_drawer);
        mList = new ArrayList<>();

        // Create the new navigation drawer
        drawerTitlesArray = new ArrayList<>();
        drawerIconsArray = new ArrayList<>();
        drawerTagsArray = new ArrayList<>();
        drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
        drawerIconsArray.add(R.drawable.ic_action_overflow);
        drawerTagsArray.add("hauptmenu");
        // Builds one row per drawer title; with the single "hauptmenu" entry this yields exactly
        // one row. The icon id is stored as a string, which SimpleAdapter parses back into a
        // resource id when binding an ImageView.
        for (int i = 0; i < drawerTitlesArray.size(); i++) {
            HashMap<String, String> item = new HashMap<>();
            item.put(TAB, drawerTitlesArray.get(i));
            item.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity));
            item.put(ICON, Integer.toString(drawerIconsArray.get(i)));
            mList.add(item);
        }

        // Normal settings listing
        String[] from = new String[] { ICON, TAB, COUNT };
        // Matched by position with from: ICON goes to item_icon, TAB to item_text and COUNT to
        // count.
        int[] to = new int[] { R.id.item_icon, R.id.item_text, R.id.count };
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);
        mAdapter = new SimpleAdapter(this, mList,
                PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), from, to);
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
        // Opening or closing the drawer invalidates the options menu, so onCreateOptionsMenu runs
        // again and updateActionBar rebuilds it from NotesLayoutStack.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name) {

            @Override
            public void onDrawerClosed(View view) {
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerOpened(View view) {
                invalidateOptionsMenu();
            }

        };

        // For the Navigation Drawer
        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);
        TextView eMail = header.findViewById(R.id.header_email);
        TextView name = header.findViewById(R.id.header_name);
        name.setText (((String) userData.get("firstname")) + ' ' + ((String) userData.get("lastname")));
        eMail.setText(BasicFunctions.cutString((String) userData.get("email"), 25));
        // The header is added as non-selectable before setAdapter, and it takes list position 0.
        // That is why the click listener subtracts one and selectItem adds one back when marking
        // the checked row.
        mDrawerList.addHeaderView(header, null, false);
        mDrawerList.setAdapter(mAdapter);
        // syncState is posted so it runs after onCreate returns, once the drawer view is attached,
        // letting the toggle icon match the drawer's actual state.
        mDrawerLayout.post(new Runnable() {

            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });
        mDrawerLayout.addDrawerListener(mDrawerToggle);

        // Registration tabs
        initialiseViewPager();
        mActivity = this;
        // Change the design
        setAppDesign();
    }

    //////////////
    // Handlers //
    //////////////

    public String cutString(String text, int length) {
        // Texts longer than length are cut and get "..." appended: "abcdefgh" with length 5 gives
        // "abcde...". Math.max keeps a negative length from throwing, so length -1 gives just
        // "...". A null text throws.
        if (text.length() != 0 && text.length() > length)
            return text.substring(0, Math.max(length, 0))+"...";
        else
            return text;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        updateActionBar(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes taps on the home button to open or close the drawer; other items
        // fall through to the switch.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        Intent intent;
        switch (item.getItemId()) {
            case R.id.appInfo:
                intent = new Intent();
                intent.setClass(this, Activity_AppInfo.class);
                intent.putExtra("from", "activity_main");
                startActivityForResult(intent, 0);
                return true;

            case R.id.entwicklerInfo:
                intent = new Intent();
                intent.setClass(this, Activity_DevInfo.class);
                intent.putExtra("from", "activity_main");
                startActivityForResult(intent, 0);
                return true;

            case R.id.preferences:
                intent = new Intent();
                intent.setClass(this, Activity_Pref.class);
                intent.putExtra("from", "activity_main");
                startActivityForResult(intent, 0);
                return true;

            // This case breaks instead of returning, so the item is also passed to
            // super.onOptionsItemSelected.
            case R.id.sync:
                // Force a full update
                PDInternetSupport.mForceFullUpdate = true;
                DialogHelper.fullUpdateDialog2(mActivity);
                break;

            case R.id.logout:
                // Log out
                BasicFunctions.btnAbmeldenClicked(mActivity);
                return true;

            case R.id.help:
                openBrowser(this, getResources().getString(R.string.datenschutz_link));
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Only clears the static reference when it still points to this instance, so destroying an
        // older instance does not clear a newer one.
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    private class DrawerItemClickListener implements ListView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Subtracts the header row, so the first real drawer entry maps to index 0 in
            // drawerTagsArray.
            selectItem(position - 1);
        }
    }

    /**
     * Launch the Browser
     */
    public static void openBrowser(Context context, String url) {
        if (!url.startsWith(HTTP) && !url.startsWith(HTTPS)) {
            url = HTTP + url;
        }

        Intent openBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Wrapping the intent in a chooser lets the user pick among installed browsers each time.
        context.startActivity(Intent.createChooser(openBrowser,"Chose browser"));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public void saveMainFragmentState(Bundle state) {
        mMainFragmentArgs = state;
    }

    public Bundle getSavedMainFragmentState() {
        return mMainFragmentArgs;
    }

    /**
     * Starts the splash screen as a new activity and finishes this one, sending the user through
     * the app's start path again.
     */
    public void restartApp() {
        Intent mStartActivity = new Intent(this, Activity_SplashScreen.class);
        startActivity(mStartActivity);
        finish();
    }

    private void initialiseViewPager() {

        // The pager gets a single page, the notes wrapper fragment, created by class name.
        List<Fragment> fragments = new Vector<>();
        fragments.add(Fragment.instantiate(this, Activity_Dispo_Notizen_Wrapper_Frag.class.getName()));
        Log.d("fragments", "fragments: " + fragments);

        mPagerAdapter = new PagerAdapter(super.getSupportFragmentManager(),
                fragments);

        mViewPager = super.findViewById(R.id.viewpager);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(this);
    }

    /**
     * Clears the menu and inflates the menu resource on top of NotesLayoutStack; with an empty
     * stack the menu stays empty. Being static, it depends on mActivity having been set by
     * onCreate.
     */
    public static void updateActionBar (Menu menu) {
        menu.clear();
        if (!Activity_Dispo_Notizen_Wrapper_Frag.NotesLayoutStack.empty())
            mActivity.getMenuInflater().inflate (Activity_Dispo_Notizen_Wrapper_Frag.NotesLayoutStack.lastElement(), menu);
    }

    @Override
    public void onBackPressed() {
        Log.d("backpressed", "backpressed");
        // When no child fragment could be popped, leaving this screen means opening the dispatcher
        // main menu and finishing here.
        if (!returnBackStackImmediate(getSupportFragmentManager())) {
           Intent menu_intent = new Intent(this, Activity_MainMenu_Disponent.class);
           startActivity(menu_intent);
           finish();
        }
    }

    private boolean returnBackStackImmediate(FragmentManager fragmentManager) {

        int pagerPos = mViewPager.getCurrentItem();
        // Finds the visible page fragment by the tag form "android:switcher:<pager id>:<position>"
        // in the activity's fragment manager.
        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + pagerPos);
        // The entry count is checked first, so popBackStackImmediate is only attempted when the
        // child back stack holds something.
        if (currentFragment.getChildFragmentManager().getBackStackEntryCount() > 0 && currentFragment.getChildFragmentManager().popBackStackImmediate()) {
            // Popping NotesLayoutStack together with the child back stack keeps its top element
            // matched to the fragment now shown, and updateActionBar reads that element.
            Activity_Dispo_Notizen_Wrapper_Frag.NotesLayoutStack.pop();
            // Calls the page fragment's onCreate again with no saved state after the pop.
            currentFragment.onCreate(null);
            return true;
        }
        return false;
    }

    private void selectItem(int position) {

        // Index 0 is the "hauptmenu" tag, so tapping the only entry starts the dispatcher main
        // menu for a result, with "from" set to "activity_kunden".
        if (position <= drawerTagsArray.size() && drawerTagsArray.get(position).equals("hauptmenu")) {
            Intent intent = new Intent();
            intent.setClass(mActivity, Activity_MainMenu_Disponent.class);
            intent.putExtra("from", "activity_kunden");
            startActivityForResult(intent, 0);
        }
        // update selected item
        mDrawerList.setItemChecked(position +1, true);
    }

    private void setAppDesign() {

        DesignHelper.getColor(mActivity, "colorPrimary");
        int statusbar = DesignHelper.getColor(mActivity, "colorStatusbar");
        int actionbar = DesignHelper.getColor(mActivity, "colorActionbar");
        DesignHelper.getColor(mActivity, "colorBtnBg");
        DesignHelper.getColor(mActivity, "colorAppBg");
        DesignHelper.getAppBG(mActivity);

        // Only the status bar and action bar colors read above are applied here; the action bar
        // color goes onto the actionBar stored in onCreate.
        DesignHelper.setStatusbarColor(mActivity, statusbar);

        DesignHelper.setActionbarColor(mActivity, actionbar, actionBar);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context returned by LocaleHelper.onAttach becomes this activity's base, so the
        // resources read in onCreate come from it.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
