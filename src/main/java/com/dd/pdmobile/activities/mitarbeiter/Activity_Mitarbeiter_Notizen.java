/*
 * Shows the notes screen for the logged-in employee: a toolbar with the notes title and the
 * employee's name, a navigation drawer, and a ViewPager that holds one notes wrapper fragment. The
 * drawer's only row opens Activity_Mitarbeiter_MainMenu through selectItem. The options menu is
 * built from the top of the wrapper fragment's static NotesLayoutStack, reached through the static
 * mActivity. On back, the current page's child back stack and NotesLayoutStack are popped
 * together. If the child back stack is empty, the activity returns to the main menu and finishes.
 */
package com.dd.pdmobile.activities.mitarbeiter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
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
import androidx.core.view.GravityCompat;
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
import com.dd.pdmobile.fragments.mitarbeiter.Activity_Mitarbeiter_Notizen_Wrapper_Frag;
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

/**
 * The ViewPager page-change callbacks this class must implement are all left empty below.
 */
public class Activity_Mitarbeiter_Notizen extends AppCompatActivity implements ViewPager.OnPageChangeListener
{
    /**
     * Prefixes that openBrowser checks for; the check is case-sensitive.
     */
    private static final String HTTP = "http://";
    private static final String HTTPS = "https://";

    public static boolean isService = false;    //Wenn service läuft

    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;
    /**
     * Set in onCreate to the latest instance. The static updateActionBar needs it to reach a
     * MenuInflater, so it must not run before an instance has been created.
     */
    public static Activity mActivity;

    /**
     * Parallel lists: index i in each list describes the same drawer row. They are only filled in
     * onCreate, with exactly one entry each.
     */
    private ArrayList<String> drawerTitlesArray, drawerTagsArray;
    private ArrayList<Integer> drawerIconsArray;
    private SimpleAdapter mAdapter;
    /**
     * Rows backing the drawer's SimpleAdapter. Each row maps TAB, COUNT and ICON to string values.
     */
    private List<HashMap<String, String>> mList;
    private ListView mDrawerList;
    boolean started = false;

    // ViewPager stuff
    private PagerAdapter mPagerAdapter;
    private ViewPager mViewPager;
    private TextView toolbarTitle;
    private TextView toolbarSubtitle;
    private ActionBar ab;

    private final String TAB = "tab";
    private final String ICON = "icon";
    private final String COUNT = "count";
    String[] mCount =
            {"", "", "", "", "", "", "", "", "", ""};
    String[] mDrawerTabs;

    public String firstname;
    public String lastname;
    public String email;
    public int id_Login;

    public static Menu mMenu;

    public boolean checkTimer = false;

    boolean firstTouch = false;

    public String[] actionbarTitles;

    /**
     * Bundle handed in by saveMainFragmentState. It lives only in memory, because
     * onSaveInstanceState does not write it, so it is null again after the activity is recreated.
     */
    private Bundle mMainFragmentArgs;

    public StringBuilder returnFromAsyncTask;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // A window feature must be requested before setContentView adds content, or Android
        // throws.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        setContentView(R.layout.layout_main_activity2);

        Toolbar toolbar = this.findViewById(R.id.tool_bar);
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
        int id_LoginMitarbeiter = BasicFunctions.getIdLoginMitarbeiter(this);
        // The employee map is read for "firstname", "lastname" and "email" below. A missing name
        // value would be concatenated as the text "null".
        HashMap selectedMitarbeiter = BasicFunctions.populateMitarbeiter(mActivity, id_LoginMitarbeiter);

        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);
        toolbarTitle.setText(getResources().getString(R.string.notes_title));
        toolbarSubtitle.setText((String) selectedMitarbeiter.get("firstname") + " " + (String) selectedMitarbeiter.get("lastname"));

        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerList = findViewById(R.id.left_drawer);

        mList = new ArrayList<HashMap<String, String>>();
        drawerTitlesArray = new ArrayList<String>();
        drawerIconsArray = new ArrayList<Integer>();
        drawerTagsArray = new ArrayList<String>();

        // The title, icon and tag added at one index form a single drawer entry. With one entry,
        // the "hauptmenu" row is adapter index 0.
        drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));

        drawerIconsArray.add(R.drawable.ic_action_overflow);

        drawerTagsArray.add("hauptmenu");

        //* *********************************************
        //Check for new items
        //* *********************************************
        for(int i = 0; i < drawerTitlesArray.size(); i++)
        {
            // One adapter row per drawer entry. The new-items count is looked up by the entry's
            // title.
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put(TAB, drawerTitlesArray.get(i));
            hm.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity));
            // The icon is stored as a string because SimpleAdapter binds only strings. For an
            // ImageView it parses a numeric string as a drawable resource id.
            hm.put(ICON, Integer.toString(drawerIconsArray.get(i)));
            mList.add(hm);
        }

        //Keys used in Hashmap
        String[] from =
                {ICON, TAB, COUNT};

        //Ids of views in listview_layout
        int[] to =
                {R.id.item_icon, R.id.item_text, R.id.count};

        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        // The row layout comes from PDMobileChangeDesign, based on drawer_list_item. The from keys
        // are bound positionally to the to view ids: ICON to item_icon, TAB to item_text, COUNT to
        // count.
        mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), from, to);
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

        //Context on which the drawer appears, drawer object, stringvalue to describe the open drawer state, stringvalue to describe the close state
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name)
        {
            //Gets called when a drawer has settled in a completely closed state
            @Override
            public void onDrawerClosed(View view)
            {
                // Invalidating makes the system call onCreateOptionsMenu again, which rebuilds the
                // menu from the top of NotesLayoutStack.
                invalidateOptionsMenu();
            }

            //Gets called when a drawer has settled in a completely open state
            @Override
            public void onDrawerOpened(View drawerView)
            {
                invalidateOptionsMenu();
            }
        };

        //Setting up drawer header
        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);

        TextView mDrawerEmail = header.findViewById(R.id.header_email);
        TextView mDrawerName = header.findViewById(R.id.header_name);
        mDrawerName.setText((String) selectedMitarbeiter.get("firstname") + " " + (String) selectedMitarbeiter.get("lastname"));
        // The email shown in the header is cut to 25 characters by BasicFunctions.cutString.
        mDrawerEmail.setText(BasicFunctions.cutString((String) selectedMitarbeiter.get("email"), 25));

        // The header takes list position 0 and is not selectable. Adapter row i therefore sits at
        // list position i+1, which is why DrawerItemClickListener subtracts 1 and selectItem adds
        // 1 back.
        mDrawerList.addHeaderView(header, null, false);

        mDrawerList.setAdapter(mAdapter);

        // syncState is posted to the drawer's queue so it runs after onCreate returns. By then the
        // drawer's open or closed state has been restored and the toggle icon matches it.
        mDrawerLayout.post(new Runnable()
        {
            @Override
            public void run()
            {
                mDrawerToggle.syncState();
            }
        });

        // Without registering the toggle, the open and close callbacks above would never fire.
        mDrawerLayout.addDrawerListener(mDrawerToggle);

        initialiseViewPager();

        mActivity = this;

        // Runs last because setActionbarColor needs the action bar stored in ab.
        setAppDesign();
    }

    /**
     * Wenn von einer Notification der Hauptmenu Activity geöffnet wird. Zum richtigen Fragment wechseln
     */
    public void checkNotifications()
    {
        // Maps a notification's "collapse_key" extra to a drawer index. Only index 0 is
        // "hauptmenu". So "Einsätze" gives selectItem(1), which fails the 1 < size check and only
        // marks list position 2 as checked.
        Bundle extras = mActivity.getIntent().getExtras();
        if(extras != null)
        {
            if(extras.containsKey("collapse_key"))
            {
                if(extras.getString("collapse_key").trim().equals("Nachrichten"))
                    selectItem(0);
                else if(extras.getString("collapse_key").trim().equals("Datenbereitstellung"))
                    selectItem(0);
                else if(extras.getString("collapse_key").trim().equals("Einsätze"))
                    selectItem(1);
                else if(extras.getString("collapse_key").trim().equals("Mitarbeiter-Stammdaten"))
                    selectItem(1);
                else if(extras.getString("collapse_key").trim().equals("zeiterfassung"))
                    selectItem(2);
            }
        }
    }

    /**
     * Truncates to charCount characters and appends "...", so a result can be charCount+3 long.
     * Example: ("abcdefgh", 4) gives "abcd...", while ("abc", 4) returns "abc" unchanged and an
     * empty string returns "".
     */
    public String cutString(String s, int charCount)
    {
        String cuttedString = "";

        if(s.length() != 0)
        {
            cuttedString = s;
            if(cuttedString.length() > charCount)
            {
                cuttedString = cuttedString.substring(0, charCount);
                cuttedString += "...";
            }
        }

        return cuttedString;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Returning true keeps the menu shown even when the layout stack is empty and the menu has
        // no items.
        updateActionBar(menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // ActionBarDrawerToggle will take care of this.
        if(mDrawerToggle.onOptionsItemSelected(item))
        {
            // The toggle consumes the home/up click to open or close the drawer, so it is checked
            // before the menu ids.
            return true;
        }

        switch(item.getItemId())
        {
            case R.id.appInfo:
                Intent intent = new Intent();
                intent.setClass(this, Activity_AppInfo.class);
                intent.putExtra("from", "activity_main");
                // App info, developer info and preferences are each started with request code 0
                // and the extra "from" = "activity_main".
                startActivityForResult(intent, 0);
                return true;

            case R.id.entwicklerInfo:
                intent = new Intent();
                intent.setClass(this, Activity_DevInfo.class);
                intent.putExtra("from", "activity_main");
                startActivityForResult(intent, 0);
                return true;

            case R.id.help:
                // Help opens the privacy link from resources in a browser chooser.
                openBrowser(this, getResources().getString(R.string.datenschutz_link));

                return true;

            case R.id.logout:
                BasicFunctions.btnAbmeldenClicked(mActivity);
                return true;

            case R.id.preferences:
                intent = new Intent();
                intent.setClass(this, Activity_Pref.class);
                intent.putExtra("from", "activity_main");
                startActivityForResult(intent, 0);
                return true;

            case R.id.sync:
                // The static full-update flag is set before the dialog opens. This case breaks
                // instead of returning true, so the item is also passed to super.
                PDInternetSupport.mForceFullUpdate = true;
                DialogHelper.fullUpdateDialog2(mActivity);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        return super.onPrepareOptionsMenu(menu);
    }

    /** Opens a chooser of installed browsers. */
    public static void openBrowser(final Context context, String url)
    {
        if(!url.startsWith(HTTP) && !url.startsWith(HTTPS)) url = HTTP + url;

        // Wrapping the intent in a chooser asks the user to pick a browser every time instead of
        // using a default.
        context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), "Chose browser"));
    }

    public void saveMainFragmentState(Bundle state)
    {
        // Stores the Bundle reference itself. Later changes by the caller show up in
        // getSavedMainFragmentState.
        mMainFragmentArgs = state;
    }

    public Bundle getSavedMainFragmentState()
    {
        return mMainFragmentArgs;
    }

    public void restartApp()
    {
        startActivity(new Intent(this, Activity_SplashScreen.class));
        // Finishing keeps this activity off the back stack behind the newly started splash screen.
        this.finish();
    }

    /**
     * Initialise the Pager and set up adapter with added fragments
     */
    private void initialiseViewPager()
    {
        List<Fragment> fragments = new Vector<Fragment>();
        // The pager holds a single page, so the current item index is always 0.
        fragments.add(Fragment.instantiate(this, Activity_Mitarbeiter_Notizen_Wrapper_Frag.class.getName()));
        Log.d("fragments", "fragments: " + fragments);
        // returnBackStackImmediate looks pages up by the tag
        // "android:switcher:<pagerId>:<position>", so the adapter's fragments must be registered
        // under that tag.
        this.mPagerAdapter = new PagerAdapter(super.getSupportFragmentManager(), fragments);
        this.mViewPager = super.findViewById(R.id.viewpager);
        this.mViewPager.setAdapter(this.mPagerAdapter);
        this.mViewPager.addOnPageChangeListener(this);
    }

    public static void updateActionBar(Menu menu)
    {
        // Clearing first keeps repeated calls from adding duplicate items. With an empty stack the
        // menu stays empty.
        menu.clear();

        if(!Activity_Mitarbeiter_Notizen_Wrapper_Frag.NotesLayoutStack.empty())
        {
            // The stack's top element is used as a menu resource id, so the menu always matches
            // the most recently pushed notes layout.
            mActivity.getMenuInflater().inflate(Activity_Mitarbeiter_Notizen_Wrapper_Frag.NotesLayoutStack.lastElement(), menu);
        }
    }

    @Override
    public void onBackPressed()
    {
        Log.d("backpressed", "backpressed");
        // When no child fragment was popped, the main menu is started and this activity is
        // finished instead of running the default back behaviour.
        if(!returnBackStackImmediate(getSupportFragmentManager()))
        {
            // Otherwise return to the main menu
            Intent intent = new Intent(this, Activity_MainMenu_Mitarbeiter.class);
            startActivity(intent);

            finish();
        }
    }

    /**
     * @param fragManager - See getSupportFragmentManager() below:
     * @return boolean - false if super.onBackPressed needs to be sent
     *                 - true if popBackStackImmediate() was called (do not call super.onBackPressed() in this case)
     */
    private boolean returnBackStackImmediate(FragmentManager fragManager)
    {
        boolean mBackStackHandled;
        int currentID = mViewPager.getCurrentItem();

        // Looks up the fragment shown on the current page by its pager tag, so its own child back
        // stack can be popped.
        Fragment menuSelector = getSupportFragmentManager().findFragmentByTag("android:switcher:" + mViewPager.getId() + ":" + currentID);
        if(menuSelector.getChildFragmentManager().getBackStackEntryCount() > 0)
        {
            // Call popBackStackImmediate and check the return result to make sure it has been handled.
            mBackStackHandled = menuSelector.getChildFragmentManager().popBackStackImmediate();
            // NotesLayoutStack is popped only after a successful back-stack pop. This keeps its
            // top in step with the layout now shown, so updateActionBar inflates the right menu.
            if(mBackStackHandled)
            {
                Activity_Mitarbeiter_Notizen_Wrapper_Frag.NotesLayoutStack.pop();

                menuSelector.onCreate(null);
                return true;
            }
        }

        return false;
    }

    /**
     * position is an adapter index, not a list position. A position outside drawerTagsArray only
     * changes which row is checked.
     */
    private void selectItem(int position)
    {
        // Main
        if(position < drawerTagsArray.size() && drawerTagsArray.get(position).equals("hauptmenu"))
        {
            Intent intent = new Intent();
            intent.setClass(mActivity, Activity_MainMenu_Mitarbeiter.class);
            intent.putExtra("from", "activity_kunden");
            // The "from" extra given to the main menu here is "activity_kunden".
            startActivityForResult(intent, 0);
        }

        // Highlight selected list item
        mDrawerList.setItemChecked(position + 1, true);
    }

    // The click listener for ListView in the navigation drawer
    private class DrawerItemClickListener implements ListView.OnItemClickListener
    {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            // Subtracting 1 turns the list position into an adapter index, because of the header
            // at position 0.
            selectItem(position - 1);
        }
    }

    private void setAppDesign()
    {
        int statusbarColor;
        int actionbarColor;

        DesignHelper.getColor(mActivity, "colorPrimary");
        statusbarColor = DesignHelper.getColor(mActivity, "colorStatusbar");
        actionbarColor = DesignHelper.getColor(mActivity, "colorActionbar");
        DesignHelper.getColor(mActivity, "colorBtnBg");
        DesignHelper.getColor(mActivity, "colorAppBg");

        DesignHelper.getAppBG(mActivity);

        // Only the status bar and action bar colors fetched above are applied here.
        DesignHelper.setStatusbarColor(mActivity, statusbarColor);
        DesignHelper.setActionbarColor(mActivity, actionbarColor, ab);
    }

    //region *** Override Methods ***
    @Override
    protected void attachBaseContext(Context newBase)
    {
        // The locale-wrapped context is attached before anything else uses it, so later resource
        // lookups use the chosen language.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    /**
     * Left empty because only a single page exists.
     */
    @Override
    public void onPageScrollStateChanged(int state)
    {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    @Override
    public void onPageSelected(int position)
    {
    }
    //endregion
}
