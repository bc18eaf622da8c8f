package com.dd.pdmobile.activities.dispo;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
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

/**
 * Host of the dispatcher's detail screens with tabs (Mitarbeiter, Kunden, Interessenten,
 * Ansprechpartner, Kontakte/Wiedervorlagen), built like Activity_Disponent_Bewerber_Details: the
 * toolbar shows the screen's title and the dispatcher's name, a TabLayout runs over a ViewPager
 * whose pages all get the Intent extras as arguments, and the navigation drawer lists one entry per
 * tab plus "hauptmenu". A subclass names its title, its tabs (addTabs) and the tbl_Config switch
 * (HideForm...) that shows the no-access layout instead of the tabs.
 */
public abstract class Activity_Disponent_Details_Tabs extends AppCompatActivity {

    private static final String HTTP = "http://";
    private static final String HTTPS = "https://";

    /**
     * These keys link the drawer row maps to the from/to arrays of the SimpleAdapter.
     */
    private final String TAB = "tab";
    private final String ICON = "icon";
    private final String COUNT = "count";

    private final int titleId;
    /**
     * Where clause of the tbl_Config row whose value "1" hides the form, or null for a screen that
     * is always shown.
     */
    private final String hideFormWhere;
    private String HideForm = "0";

    private ActionBar ab;
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;
    private TextView toolbarTitle, toolbarSubtitle;
    private CustomTabLayout tabLayout;
    private ViewPager mViewPager;

    /**
     * Tab i is page i and drawer entry i; "hauptmenu" is appended after the tabs.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final ArrayList<String> drawerTitlesArray = new ArrayList<>();
    private final ArrayList<Integer> drawerIconsArray = new ArrayList<>();
    private final ArrayList<String> drawerTagsArray = new ArrayList<>();

    protected Activity_Disponent_Details_Tabs(int titleId, String hideFormWhere) {
        this.titleId = titleId;
        this.hideFormWhere = hideFormWhere;
    }

    /**
     * Adds the tabs in their order with addTab; extras are the Intent extras (null without any).
     */
    protected abstract void addTabs(Bundle extras);

    protected void addTab(Fragment fragment, int textId, int iconId, String tag) {
        fragments.add(fragment);
        drawerTitlesArray.add(getResources().getString(textId));
        drawerIconsArray.add(iconId);
        drawerTagsArray.add(tag);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Actionbar-Feature anfordern
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);

        if (hideFormWhere != null) {
            PDMobileConfigSQL Sql = new PDMobileConfigSQL(this);
            Sql.open();
            HideForm = Sql.GetScalarValue("tbl_Config", "ConfigValue", hideFormWhere);
            Sql.close();
        }

        // Both layouts hold tool_bar, toolbar_title, toolbar_subtitle, drawer_layout and left_drawer.
        if (HideForm.equals("1")) {
            setContentView(R.layout.layout_main_activity_appbar2_no_access);
        } else {
            setContentView(R.layout.layout_main_activity_appbar2);
        }

        Toolbar toolbar = findViewById(R.id.tool_bar);
        toolbar.setContentInsetStartWithNavigation(0);
        setSupportActionBar(toolbar);
        ab = getSupportActionBar();
        ab.setDisplayUseLogoEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
        ab.setHomeButtonEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);

        // ___ aktuellen Disponenten aus DB mit der id_login laden ___
        HashMap<String, String> disponent = BasicFunctions.populateDisponent(this, BasicFunctions.getIdLogin(this));
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);
        toolbarTitle.setText(getResources().getString(titleId));
        toolbarSubtitle.setText(disponent.get("firstname") + " " + disponent.get("lastname"));

        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerList = findViewById(R.id.left_drawer);

        if (!HideForm.equals("1")) {
            addTabs(getIntent().getExtras());
            mViewPager = findViewById(R.id.viewPager);
            mViewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), fragments) {
                @Override
                public CharSequence getPageTitle(int position) {
                    return drawerTitlesArray.get(position);
                }
            });
            tabLayout = findViewById(R.id.tabLayout);
            tabLayout.setupWithViewPager(mViewPager);
            updateTabLayout();

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The drawer header occupies list position 0, so tab n is list row n + 1.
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
        drawerIconsArray.add(R.drawable.ic_action_overflow);
        drawerTagsArray.add("hauptmenu");
        List<HashMap<String, String>> mList = new ArrayList<>();
        for (int i = 0; i < drawerTitlesArray.size(); i++) {
            HashMap<String, String> hm = new HashMap<>();
            hm.put(TAB, drawerTitlesArray.get(i));
            hm.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), this));
            hm.put(ICON, Integer.toString(drawerIconsArray.get(i)));
            mList.add(hm);
        }
        String[] from = {ICON, TAB, COUNT};
        int[] to = {R.id.item_icon, R.id.item_text, R.id.count};

        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        SimpleAdapter mAdapter = new SimpleAdapter(this, mList,
                PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), from, to);
        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ___ update position, wegen header ___
                selectItem(position - 1);
            }
        });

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

        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);
        TextView tv_header_email = header.findViewById(R.id.header_email);
        TextView tv_header_full_name = header.findViewById(R.id.header_name);
        tv_header_full_name.setText(disponent.get("firstname") + " " + disponent.get("lastname"));
        tv_header_email.setText(BasicFunctions.cutString(disponent.get("email"), 25));
        mDrawerList.addHeaderView(header, null, false);
        mDrawerList.setAdapter(mAdapter);
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });
        mDrawerLayout.addDrawerListener(mDrawerToggle);

        if (!HideForm.equals("1")) {
            selectItem(selectedTab(getIntent()));
        }

        setAppDesign();
    }

    /**
     * The lists pass select_tab as the tab index; IchBraucheAm_List and
     * Verfuegbares_Personal_Frag pass the tab's tag (e.g. "aktive_einsaetze"). A tag this screen
     * has no tab for opens the first tab, as does a missing extra.
     */
    private int selectedTab(Intent intent) {
        Object select_tab = intent.getExtras() == null ? null : intent.getExtras().get("select_tab");
        if (select_tab instanceof String) {
            return Math.max(drawerTagsArray.indexOf(select_tab), 0);
        }
        return intent.getIntExtra("select_tab", 0);
    }

    /**
     * Takes a drawer index without the header: a tab index moves the pager (and with it the tab
     * strip), the "hauptmenu" entry opens the main menu.
     */
    private void selectItem(int position) {
        if (position < drawerTagsArray.size() && drawerTagsArray.get(position).equals("hauptmenu")) {
            Intent intent = new Intent();
            intent.setClass(this, Activity_MainMenu_Disponent.class);
            intent.putExtra("from", "activity_kunden");
            startActivityForResult(intent, 0);
        } else if (mViewPager != null) {
            mViewPager.setCurrentItem(position);
        }
        mDrawerList.setItemChecked(position + 1, true);
        mDrawerLayout.closeDrawer(mDrawerList);
    }

    public void setActionBarTitle(String title) {
        toolbarTitle.setText(title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle gets the first chance, so the home button opens or closes the drawer.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        Intent intent = new Intent();
        intent.putExtra("from", "activity_main");
        switch (item.getItemId()) {
            case R.id.appInfo:
                intent.setClass(this, Activity_AppInfo.class);
                startActivityForResult(intent, 0);
                return true;
            case R.id.entwicklerInfo:
                intent.setClass(this, Activity_DevInfo.class);
                startActivityForResult(intent, 0);
                return true;
            case R.id.preferences:
                intent.setClass(this, Activity_Pref.class);
                startActivityForResult(intent, 0);
                return true;
            case R.id.help:
                openBrowser(getResources().getString(R.string.datenschutz_link));
                return true;
            case R.id.logout:
                BasicFunctions.btnAbmeldenClicked(this);
                return true;
            case R.id.sync:
                PDInternetSupport.mForceFullUpdate = true;
                DialogHelper.fullUpdateDialog2(this);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    // ohne Schema wird http:// vorangestellt
    private void openBrowser(String url) {
        if (!url.startsWith(HTTP) && !url.startsWith(HTTPS)) {
            url = HTTP + url;
        }
        startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), "Chose browser"));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The screen width changes on rotation, so the tab widths are recalculated.
        updateTabLayout();
    }

    public void updateTabLayout() {
        if (tabLayout != null) {
            allotEachTabWithEqualWidth();
        }
    }

    /**
     * Fewer than three tabs each get an equal fixed share of the display width; otherwise every tab
     * gets weight 1 so the strip is split evenly.
     */
    private void allotEachTabWithEqualWidth() {
        int width = getWindowManager().getDefaultDisplay().getWidth();
        int tabCount = tabLayout.getTabCount();
        ViewGroup slidingTabStrip = (ViewGroup) tabLayout.getChildAt(0);

        for (int i = 0; i < tabCount; i++) {
            View tab = slidingTabStrip.getChildAt(i);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tab.getLayoutParams();
            if (tabCount < 3) {
                layoutParams.width = width / tabCount;
                tab.setMinimumWidth(width / tabCount);
            } else {
                tab.setMinimumWidth(0);
                layoutParams.weight = 1;
                tab.setLayoutParams(layoutParams);
            }
        }
    }

    private void setAppDesign() {
        int colorStatus = DesignHelper.getColor(this, "colorStatusbar");
        int colorAction = DesignHelper.getColor(this, "colorActionbar");
        DesignHelper.setStatusbarColor(this, colorStatus);
        DesignHelper.setActionbarColor(this, colorAction, ab);
        // tabLayout exists only when the form is shown.
        if (tabLayout != null) {
            DesignHelper.setTabLayoutColor(this, colorAction, tabLayout);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale is applied to the base context before onCreate, so every getString call there
        // uses the chosen language.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
