/*
 * Shows the details of one calendar assignment as a swipeable tab view with a side drawer for
 * navigation. onCreate builds the pages first through setupViewPager, which also fills the drawer
 * title, icon and tag lists, then appends the main-menu entry, turns those lists into drawer rows
 * and adds a user header above them. Tabs and drawer stay in step through selectItem and the tab
 * listener, which translate between tab index and drawer row by the header offset of one. The
 * intent extras are handed unchanged to both fragments, and its "date" extra is kept for callers
 * of getDate.
 */
package com.dd.pdmobile.activities.mitarbeiter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_AppInfo;
import com.dd.pdmobile.activities.Activity_DevInfo;
import com.dd.pdmobile.activities.Activity_Pref;
import com.dd.pdmobile.fragments.mitarbeiter.Activity_Mitarbeiter_Einsatz_Kalender_Details_Frag;
import com.dd.pdmobile.fragments.mitarbeiter.Activity_Mitarbeiter_Einsatz_Kalender_Zeiterfassung_Frag;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.models.CustomTabLayout;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Activity_Mitarbeiter_Einsaetze_Kalender_Details extends AppCompatActivity
{
    /**
     * Map keys for one drawer row; they are matched with the from array in onCreate, so each key
     * lands in the view with the same index in the to array.
     */
    private final String TAB = "tab";
    private final String ICON = "icon";
    private final String COUNT = "count";
    private ActionBar actionBar;
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;
    private Activity_Mitarbeiter_Einsaetze_Kalender_Details mActivity;
    Context context;
    public static String[] menuItemNameList;
    public static int[] menuItemImageList;
    public static String[] menuItemImageTagList;
    private TextView toolbarTitle;
    private TextView toolbarSubtitle;
    private SimpleAdapter mAdapter;
    private List<HashMap<String, String>> mList;
    private ArrayList<String> drawerTitlesArray;
    private ArrayList<Integer> drawerIconsArray;
    private ArrayList<String> drawerTagsArray;
    boolean firstTouch = false;
    String[] tabText;
    private CustomTabLayout tabLayout;
    /**
     * Static, so it is shared by every instance of this activity; onCreate reassigns it, and
     * selectItem and the tab listener use it.
     */
    private static ViewPager mViewPager;
    private String date;
    GridView gv;
    /**
     * Index-aligned with tabText and tabTags: entry 0 belongs to the assignment data tab, entry 1
     * to the time recording tab.
     */
    private int[] tabIcons = {R.drawable.ic_info, R.drawable.ic_produktivitaet_white};
    private String[] tabTags = {"allgemeines", "zeiterfassung"};
    final private static String HTTP = "http://";
    final private static String HTTPS = "https://";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so this call has to stay above
        // the layout inflation.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        setContentView(R.layout.layout_main_activity_appbar2);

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

        tabText = new String[2];
        tabText[0] = getResources().getString(R.string.Einsatzdaten);
        tabText[1] = getResources().getString(R.string.Zeiterfassung);

        // The logged-in employee supplies the drawer header values and the content flags that
        // decide whether the time recording tab is built.
        int idLoginMitarbeiter = BasicFunctions.getIdLoginMitarbeiter(mActivity);
        HashMap mitarbeiter = BasicFunctions.populateMitarbeiter(mActivity, idLoginMitarbeiter);
        HashMap<String, Integer> contentMap = BasicFunctions.populateMitarbeiterContent(mActivity, idLoginMitarbeiter);

        //Zuweisungen für das Aufklappen der Toolbar
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);

        // DrawerLayout
        mDrawerLayout = findViewById(R.id.drawer_layout);

        mDrawerList = findViewById(R.id.left_drawer);
        mList = new ArrayList();
        drawerTitlesArray = new ArrayList<>();
        drawerIconsArray = new ArrayList<>();
        drawerTagsArray = new ArrayList<>();

        Bundle arguments = getIntent().getExtras();

        // The pager is filled before the tab layout is bound to it, because setupWithViewPager
        // creates one tab per adapter page with the page titles.
        mViewPager = findViewById(R.id.viewPager);
        setupViewPager(mViewPager, arguments, contentMap);

        tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(mViewPager);
        updateTabLayout();

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                // The drawer row is the tab index plus one, because the header view takes list
                // position 0.
                mViewPager.setCurrentItem(tab.getPosition());
                switch (tab.getPosition())
                {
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
            public void onTabUnselected(TabLayout.Tab tab)
            {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {

            }
        });

        // add HAUPTMENU as a drawer entry
        drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
        drawerIconsArray.add(R.drawable.ic_action_overflow);
        drawerTagsArray.add("hauptmenu");

        //for each Tab add a menu item
        for (int i = 0; i < drawerTitlesArray.size(); i++)
        {
            HashMap<String, String> temp = new HashMap<>();
            temp.put(TAB, drawerTitlesArray.get(i));
            temp.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity));
            temp.put(ICON, Integer.toString(drawerIconsArray.get(i)));
            mList.add(temp);
        }

        String[] from = {ICON, TAB, COUNT};
        int[] to = {R.id.item_icon, R.id.item_text, R.id.count};

        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);

        // The row layout goes through GetNavigationDrawerbackground, so the design helper may swap
        // in a different row resource.
        mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), from, to);

        // Set the click listener for the list view
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

        //Drawer Toggle
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name)
        {
            @Override
            public void onDrawerClosed(View view)
            {
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerOpened(View drawerView)
            {
                invalidateOptionsMenu();
            }
        };

        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);
        TextView headerEmail = header.findViewById(R.id.header_email);
        TextView headerName = header.findViewById(R.id.header_name);
        // The header shows first and last name joined by a space; the email passes through
        // cutString with a limit of 25.
        headerName.setText((String) mitarbeiter.get("firstname") + " " + (String) mitarbeiter.get("lastname"));
        headerEmail.setText(BasicFunctions.cutString((String) mitarbeiter.get("email"), 25));

        mDrawerList.addHeaderView(header, null, false);

        // Wir setzen am Schluss den Adapter erst, um die HeaderView setzen zu können
        mDrawerList.setAdapter(mAdapter);

        // Posted so syncState runs after the drawer layout has been laid out and the toggle icon
        // matches the drawer's actual open state.
        mDrawerLayout.post(new Runnable()
        {
            @Override
            public void run()
            {
                mDrawerToggle.syncState();
            }
        });
        mDrawerLayout.addDrawerListener(mDrawerToggle);

        Intent RequestIntent = getIntent();
        // select_tab is a drawer index without the header, so 0 opens the first tab; without the
        // extra the first tab is selected.
        if (RequestIntent.hasExtra("select_tab"))
        {
            int selectedTab = RequestIntent.getIntExtra("select_tab", 0);
            selectItem(selectedTab);
            Log.d("select_tab", "select_tab: " + selectedTab);
        }
        else
        {
            selectItem(0);
        }

        PDMobileChangeDesign.ChangeTheme(this);
        PDMobileChangeDesign.ChangeDesignActionBarAC(actionBar, getApplicationContext(), this, false);

        Bundle extras = getIntent().getExtras();
        // Local variable that shadows the field; it stays empty when there are no extras, and is
        // null when extras exist without a date entry, and setDate stores whichever results.
        String date = "";
        if (extras != null)
        {
            date = extras.getString("date");
            Log.d("Maain", "date Maain: " + date);
        }
        else
        {
            Log.d("null", "null 123");
        }
        setDate(date);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Activate navigation drawer with icon
        if (mDrawerToggle.onOptionsItemSelected(item))
        {
            return true;
        }

        switch (item.getItemId())
        {
            case R.id.preferences:
                Intent prefIntent = new Intent();
                prefIntent.setClass(mActivity, Activity_Pref.class);
                prefIntent.putExtra("from", "activity_main");
                startActivityForResult(prefIntent, 0);
                return true;
            case R.id.entwicklerInfo:
                Intent infoIntent = new Intent();
                infoIntent.setClass(mActivity, Activity_DevInfo.class);
                infoIntent.putExtra("from", "activity_main");
                startActivityForResult(infoIntent, 0);
                return true;
            case R.id.sync:
                PDInternetSupport.mForceFullUpdate = true;
                DialogHelper.fullUpdateDialog2(mActivity);
                // Unlike the other cases this one breaks, so after the full update dialog the item
                // is still passed to the superclass.
                break;
            case R.id.help:
                openBrowser(this, getResources().getString(R.string.datenschutz_link));
                return true;
            case R.id.logout:
                BasicFunctions.btnAbmeldenClicked(mActivity);
                return true;
            case R.id.appInfo:
                Intent aboutIntent = new Intent();
                aboutIntent.setClass(mActivity, Activity_AppInfo.class);
                aboutIntent.putExtra("from", "activity_main");
                startActivityForResult(aboutIntent, 0);
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public static void openBrowser(final Context context, String url)
    {
        if (!url.startsWith(HTTP) && !url.startsWith(HTTPS))
        {
            url = HTTP + url;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(Intent.createChooser(intent, "Chose browser"));
    }//openBrowser()

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Returns true without inflating any menu resource, so the menu is created with no entries
        // from this method.
        return true;
    }

    /**
     * Expects both tabs to exist, since the tab at index 1 is dereferenced directly.
     */
    private void setupTabIcons()
    {
        tabLayout.getTabAt(0).setIcon(tabIcons[0]);
        tabLayout.getTabAt(1).setIcon(tabIcons[1]);
    }

    private void setupViewPager(ViewPager viewPager, Bundle arguments, HashMap<String, Integer> contentMap)
    {
        Activity_Mitarbeiter_Einsaetze_Kalender_Details.ViewPagerAdapter adapter = new Activity_Mitarbeiter_Einsaetze_Kalender_Details.ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(Activity_Mitarbeiter_Einsatz_Kalender_Details_Frag.newInstance(arguments), tabText[0]);
        drawerTitlesArray.add(tabText[0]);
        drawerIconsArray.add(tabIcons[0]);
        drawerTagsArray.add(tabTags[0]);

        // Option Zeiterfassung v2 deaktiviert
        String directAccess = BasicFunctions.getDirectAccess(mActivity);
        // Requires contentMap to hold contentZeiterfassung_v2, since it is unboxed without a
        // check; the time recording tab and its drawer entry are left out only when that flag is 1
        // and direct access is "1".
        if ((contentMap.get("contentZeiterfassung_v2").intValue() == 1) && directAccess.equals("1"))
        {
        }
        else
        {
            adapter.addFrag(Activity_Mitarbeiter_Einsatz_Kalender_Zeiterfassung_Frag.newInstance(arguments), tabText[1]);
            drawerTitlesArray.add(tabText[1]);
            drawerIconsArray.add(tabIcons[1]);
            drawerTagsArray.add(tabTags[1]);
        }
        viewPager.setAdapter(adapter);
        mViewPager = viewPager;
    }

    public void setToast(String message)
    {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void setActionBarTitle(String title)
    {
        toolbarTitle.setText(title);
    }

    public void setActionBarSubtitle(String title)
    {
        toolbarSubtitle.setText(title);
    }

    /**
     * Keeps fragments and titles in two parallel lists; addFrag order decides both page order and
     * tab order.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter
    {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager)
        {
            super(manager);
        }

        @Override
        public Fragment getItem(int position)
        {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount()
        {
            return mFragmentList.size();
        }

        public void addFrag(Fragment fragment, String title)
        {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            return mFragmentTitleList.get(position);
        }
    }

    private class DrawerItemClickListener implements ListView.OnItemClickListener
    {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            // Subtracts one for the header row, so the first real drawer entry maps to index 0.
            selectItem(position - 1);
        }
    }

    /**
     * position is a drawer index without the header. For "hauptmenu" the main menu is started, and
     * the list call below still runs with that index.
     */
    private void selectItem(int position)
    {
        // The size check guards the lookup, since selectItem can be called with an index taken
        // from the intent.
        if (position < drawerTagsArray.size() && drawerTagsArray.get(position).equals("hauptmenu"))
        {
            Intent intent = new Intent();
            intent.setClass(mActivity, Activity_MainMenu_Mitarbeiter.class);
            intent.putExtra("from", "activity_kunden");
            startActivityForResult(intent, 0);
        }

        // Only indexes that are real pages move the tab strip and pager; the main menu entry lies
        // past the last page and so leaves the current tab unchanged.
        if (position < mViewPager.getAdapter().getCount())
        {
            tabLayout.setScrollPosition(position, 0, true);
            mViewPager.setCurrentItem(position);
        }
        mDrawerList.setItemChecked(position + 1, true);
        mDrawerLayout.closeDrawer(mDrawerList);

        // + 1 wegen dem Mitarbeiter Header, welcher in der MitarbeiterView ganz oben angezeigt wird
    }

    @Override
    public void onResume()
    {
        super.onResume();

        Log.d("onResume", "onResume");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);

        // Both orientations get the same treatment, because the screen width used to size the tabs
        // changes with rotation.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            updateTabLayout();
        }
        else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
        {
            updateTabLayout();
        }
    }

    public void updateTabLayout()
    {
        allotEachTabWithEqualWidth();
    }

    private void allotEachTabWithEqualWidth()
    {
        // setupViewPager always adds the first fragment, so tabCount is at least 1 and the
        // division below cannot be by zero.
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        int tabCount = tabLayout.getTabCount();
        ViewGroup slidingTabStrip = (ViewGroup) tabLayout.getChildAt(0);

        // get minimum tab width

        int minAllTabWidth = 0;
        for (int i = 0; i < tabCount; i++)
        {
            minAllTabWidth += slidingTabStrip.getChildAt(i).getMinimumWidth();
        }

        if (tabCount < 3)
        {
            // With fewer than three tabs each one gets a fixed share of the screen, for example
            // 1080 pixels over 2 tabs gives 540 each.
            int minWidth = screenWidth / tabCount;

            for (int i = 0; i < tabCount; i++)
            {
                View tab = slidingTabStrip.getChildAt(i);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tab.getLayoutParams();
                layoutParams.width = minWidth;
                Log.d("tabWidth", "tabWidth: " + minWidth);

                tab.setMinimumWidth(minWidth);
            }
        }
        else
        {
            // With three or more tabs the minimum width is cleared and every tab gets weight 1, so
            // the strip divides the width evenly.
            int minWidth = screenWidth / tabCount;

            for (int i = 0; i < tabCount; i++)
            {
                View tab = slidingTabStrip.getChildAt(i);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tab.getLayoutParams();
                tab.setMinimumWidth(0);
                layoutParams.weight = 1;
                tab.setLayoutParams(layoutParams);
            }
        }
    }


    /**
     * Stores the date taken from the intent in onCreate; getDate returns it unchanged.
     */
    public void setDate(String date)
    {
        this.date = date;
    }

    public String getDate()
    {
        return date;
    }

    @Override
    protected void attachBaseContext(Context base)
    {
        // The context returned by LocaleHelper.onAttach becomes the base context, so resources and
        // strings in this activity resolve through it.
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }
}
