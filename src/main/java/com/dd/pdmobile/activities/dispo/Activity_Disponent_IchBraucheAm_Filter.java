/*
 * Filter screen where a dispatcher picks a date, an activity, a branch and a status, then opens
 * the matching list screen. onCreate builds the toolbar and a one-entry navigation drawer. It
 * fills the activity and branch spinners from local database tables, each with a leading "all"
 * entry whose id is 0, and fills the status spinner from fixed string resources. Spinner listeners
 * and the date picker callback write the current choices into fields. onClick copies those fields
 * into a Bundle and starts Activity_Disponent_IchBraucheAm_List. Only the chosen date is written
 * to and read back from the saved instance state across recreation.
 */
package com.dd.pdmobile.activities.dispo;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_AppInfo;
import com.dd.pdmobile.activities.Activity_DevInfo;
import com.dd.pdmobile.activities.Activity_Pref;
import com.dd.pdmobile.data.FilialenDbAdapter;
import com.dd.pdmobile.data.TaetigkeitenDbAdapter;
import com.dd.pdmobile.fragments.DatePickerFragment;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.libs.floatingtextbutton.FloatingTextButton;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * The activity is its own click listener, shared by the date icon, the date field and the
 * show-entries button; onClick tells them apart by reference and by tag.
 */
public class Activity_Disponent_IchBraucheAm_Filter extends AppCompatActivity implements View.OnClickListener {

    //NavigationDrawer//////
    private ArrayList<Integer> drawerIconsArray;
    /**
     * Titles, icons and tags are parallel lists: entry i in each describes the same drawer row,
     * and selectItem looks up the tag by the same index.
     */
    private ArrayList<String> drawerTitlesArray;
    private ArrayList<String> drawerTagsArray;
    /**
     * Map keys for each drawer row; they are the "from" names that bind row values to the item
     * views.
     */
    private final String	TAB	= "tab";
    private final String	ICON	= "icon";
    private final String	COUNT	= "count";
    /////NavBar//////
    private DrawerLayout mDrawerLayout;
    private SimpleAdapter mAdapter;
    private ListView mDrawerList;
    private ActionBarDrawerToggle	mDrawerToggle;
    /**
     * Holds the label text of the chosen status, not its position; empty when the spinner reports
     * nothing selected.
     */
    private String selected_status_value = "";

    //Formvariablen/////
    private EditText dateFilter;
    private ImageView dateFilterIv;
    private FloatingTextButton btnShowEntries;
    private Spinner spinnerTaetigkeiten;
    private Spinner spinnerFilialen;
    private Spinner spinnerStatus;

    private Activity mActivity;
    private LinearLayout bg_layer;
    private TextView heading_text;
    private ActionBar ab;

    /**
     * One map per drawer row, filled from the three parallel lists and handed to the
     * SimpleAdapter.
     */
    private ArrayList<HashMap<String, String>> mList;

    private TaetigkeitenDbAdapter TaetigkeitenDbHelper;
    protected String selected_Taetigkeit;
    /**
     * Row id of the chosen activity, where 0 stands for the "all" entry; set only by the spinner
     * listener.
     */
    private Integer selected_id_Taetigkeiten;
    private FilialenDbAdapter FilialenDbHelper;
    protected String selected_Filiale;
    /**
     * Row id of the chosen branch, where 0 stands for the "all" entry; set only by the spinner
     * listener.
     */
    private Integer selected_id_Filialen;

    private TextView toolbarTitle;
    private TextView toolbarSubtitle;

    //identifier
    protected String status_action;

    //Userdetails
    public String firstname;
    public String lastname;
    public String email;

    //befüllbar
    private String einsatzdate = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the date written by onSaveInstanceState, falling back to an empty string when
        // the key is absent.
        if (savedInstanceState != null) {
            einsatzdate = savedInstanceState.getString("einsatzdate", "");
        }
        // Window features must be requested before setContentView, otherwise the framework throws.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);

        setContentView(R.layout.layout_activity_dispo_ichbraucheam_filter);

        /*
		 * toolbar activity start
		 */
        Toolbar toolbar = findViewById(R.id.tool_bar);
        toolbar.setContentInsetStartWithNavigation(0);
        setSupportActionBar(toolbar);

        //ActionBar
        ab = getSupportActionBar();
        ab.hide();
        ab.setDisplayUseLogoEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
        ab.setHomeButtonEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.show();

        mActivity = this;

        // The login id selects whose first name, last name and email appear in the toolbar
        // subtitle and the drawer header.
        int id_login = BasicFunctions.getIdLogin(mActivity);

        HashMap<String, String> userdetails = BasicFunctions.populateDisponent(mActivity, id_login);

        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);

        toolbarTitle.setText(getResources().getString(R.string.IchBraucheAmContent));
        // HashMap.get returns null for a missing key, which string concatenation renders as the
        // text "null".
        toolbarSubtitle.setText(userdetails.get("firstname") + " " + userdetails.get("lastname"));

        bg_layer = findViewById(R.id.bg_layer);
        heading_text = findViewById(R.id.heading_text);

        /*
		 * NavigationDrawer content
		 */
        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerList = findViewById(R.id.left_drawer);

        mList = new ArrayList<HashMap<String, String>>();
        drawerTitlesArray = new ArrayList<String>();
        drawerIconsArray = new ArrayList<Integer>();
        drawerTagsArray = new ArrayList<String>();

        String[] from;
        int[] to;

        // The drawer has a single entry; its tag "hauptmenu" is what selectItem matches to open
        // the main menu.
        drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
        drawerIconsArray.add(R.drawable.ic_action_overflow);
        drawerTagsArray.add("hauptmenu");

        //actionBar design
        PDMobileChangeDesign.ChangeTheme(this);
        // Theme and action bar styling run before the drawer adapter is built, so the drawer
        // layout chosen below reflects the current design.
        PDMobileChangeDesign.ChangeDesignActionBarAC(ab, getApplicationContext(), this, true);

        HashMap<String, String> hm;
        for (int i = 0; i < drawerTitlesArray.size(); i++) {
            hm = new HashMap<String, String>();
            hm.put(TAB, drawerTitlesArray.get(i));
            // The count shown beside a row is looked up by the row's title text.
            hm.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity));
            // The icon resource id is stored as a string because the adapter maps hold strings;
            // SimpleAdapter binds a string to an ImageView by parsing it as a resource id.
            hm.put(ICON, Integer.toString(drawerIconsArray.get(i)));
            mList.add(hm);
        }
        // from and to pair up by position: icon to item_icon, title to item_text, count to count.
        from = new String[] { ICON, TAB, COUNT };
        to = new int[] { R.id.item_icon, R.id.item_text, R.id.count };

        // Setting the adapter to the listView
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        // The row layout comes from PDMobileChangeDesign, which maps the default drawer item
        // layout to one matching the active design.
        mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), from, to);
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

        // Enabling Slide Effect
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name) {
            public void onDrawerClosed(View view) {
                invalidateOptionsMenu();
            }

            public void onDrawerOpened(View view) {
                invalidateOptionsMenu();
            }

        };

        // Create the header view
        LayoutInflater inflater = getLayoutInflater();
        // Inflated against the list for correct layout params but not attached (false), because
        // addHeaderView attaches it.
        ViewGroup header = (ViewGroup)inflater.inflate(R.layout.drawer_list_header, mDrawerList, false);

        TextView header_email_text = header.findViewById(R.id.header_email);
        TextView header_name_text = header.findViewById(R.id.header_name);

        header_name_text.setText(userdetails.get("firstname") + " " + userdetails.get("lastname"));
        // The email is shortened to 25 characters by cutString so it fits the header width.
        header_email_text.setText(BasicFunctions.cutString(userdetails.get("email"), 25));

        spinnerTaetigkeiten = findViewById(R.id.spinnerTaetigkeiten);
        spinnerFilialen = findViewById(R.id.spinnerFilialen);
        spinnerStatus = findViewById(R.id.spinnerStatus);


        // Add header view to the list
        mDrawerList.addHeaderView(header, null, false);

        mDrawerList.setAdapter(mAdapter);
        // syncState is posted to the drawer's queue so it runs after the view has been laid out
        // and the drawer state is known.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });
        mDrawerLayout.addDrawerListener(mDrawerToggle);

		/*
		 * database data
		 */

        //Taetigkeiten
        final List<Integer> iDsTaetigkeiten = new ArrayList<Integer>();
        // Parallel lists: index 0 is the "all" label with id 0, and index n is cursor row n-1. The
        // spinner position indexes both lists.
        final List<String> valuesTaetigkeiten = new ArrayList<String>();

        TaetigkeitenDbHelper = new TaetigkeitenDbAdapter(this);
        // The table is opened only for the duration of the copy below and closed again before the
        // adapter is created.
        TaetigkeitenDbHelper.open();

        Cursor cursorTaetigkeiten = TaetigkeitenDbHelper.fetchTaetigkeiten();

        valuesTaetigkeiten.add(getResources().getString(R.string.AlleTaetigkeiten));
        iDsTaetigkeiten.add(0);
        cursorTaetigkeiten.moveToPosition(-1); // the fetch returns the cursor on its first row, the loop starts with moveToNext
        while (cursorTaetigkeiten.moveToNext()) {
            valuesTaetigkeiten.add(cursorTaetigkeiten.getString(cursorTaetigkeiten.getColumnIndex("Taetigkeit")));
            iDsTaetigkeiten.add(cursorTaetigkeiten.getInt(cursorTaetigkeiten.getColumnIndex("id_Taetigkeiten")));
        }

        // All rows are already copied into the lists, so the cursor and database can close while
        // the spinner keeps working from memory.
        cursorTaetigkeiten.close();
        TaetigkeitenDbHelper.close();

        ArrayAdapter<String> adapterTaetigkeiten = new ArrayAdapter<>(this, R.layout.layout_simple_spinner_dropdown_item, valuesTaetigkeiten);
        adapterTaetigkeiten.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);

        spinnerTaetigkeiten.setAdapter(adapterTaetigkeiten);
        spinnerTaetigkeiten.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 gives id 0 and the "all" label; position 1 gives the first row from
                // fetchTaetigkeiten.
                selected_id_Taetigkeiten = iDsTaetigkeiten.get(position);
                selected_Taetigkeit = valuesTaetigkeiten.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                // No selection is treated like the "all" entry's id 0, but with an empty label
                // instead of the "all" text.
                selected_id_Taetigkeiten = 0;
                selected_Taetigkeit = "";
                Log.d("onNothingSelected", "onNothingSelected");
            }
        });

        //Filialen
        final List<Integer> iDsFilialen = new ArrayList<Integer>();
        // Same scheme as the activity lists: index 0 is "all" with id 0, and the following indexes
        // follow the rows returned by fetchFilialen.
        final List<String> valuesFilialen = new ArrayList<String>();

        FilialenDbHelper = new FilialenDbAdapter(this);
        FilialenDbHelper.open();

        Cursor cursorFilialen = FilialenDbHelper.fetchFilialen();

        valuesFilialen.add(getResources().getString(R.string.AlleFilialen));
        iDsFilialen.add(0);

        // Logs how many branch rows the fetch returned, before the copy loop.
        Log.d("Count: ", "Count FilialenCursor: " + cursorFilialen.getCount());

        cursorFilialen.moveToPosition(-1); // the fetch returns the cursor on its first row, the loop starts with moveToNext
        while (cursorFilialen.moveToNext()) {
            valuesFilialen.add(cursorFilialen.getString(cursorFilialen.getColumnIndex("bezeichnung")));
            iDsFilialen.add(cursorFilialen.getInt(cursorFilialen.getColumnIndex("id_filialen")));
        }

        cursorFilialen.close();
        FilialenDbHelper.close();

        ArrayAdapter<String> adapterFilialen = new ArrayAdapter<>(this, R.layout.layout_simple_spinner_dropdown_item, valuesFilialen);

        adapterFilialen.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);

        spinnerFilialen.setAdapter(adapterFilialen);
        spinnerFilialen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes both lists, so id and label always come from the same row.
                selected_id_Filialen = iDsFilialen.get(position);
                selected_Filiale = valuesFilialen.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                selected_id_Filialen = 0;
                selected_Filiale = "";
                Log.d("onNothingSelected", "onNothingSelected");
            }
        });

        //Status
        final String[] valuesStatus = new String[] { getResources().getString(R.string.AlleStatus), getResources().getString(R.string.MitarbeiterOhneEinsatzstatus), getResources().getString(R.string.Bewerber), getResources().getString(R.string.MitarbeiterImEinsatz) };

        // The status choices are four fixed localized labels; the chosen label text itself is what
        // is passed on, so the list screen receives it in the device language.
        ArrayAdapter<String> adapterStatus = new ArrayAdapter<>(this, R.layout.layout_simple_spinner_dropdown_item, valuesStatus);

        adapterStatus.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);

        spinnerStatus.setAdapter(adapterStatus);
        spinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Stores the label at the chosen position, for example position 0 stores the "all
                // status" text.
                selected_status_value = valuesStatus[position];
                Log.d("setOnItemSelectedListener", "setOnItemSelectedListener");
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                selected_status_value = "";
                Log.d("onNothingSelected", "onNothingSelected");
            }
        });

        //EditText
        dateFilterIv = findViewById(R.id.icon_startDate);
        // Tapping the calendar icon goes through onClick and opens the date picker.
        dateFilterIv.setOnClickListener(this);

        dateFilter = findViewById(R.id.DatumFilter);
        dateFilter.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        dateFilter.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Only gaining focus opens the picker; losing focus does nothing.
                if(b) {
                    showDatePicker();
                }
            }
        });

        dateFilter.setOnClickListener(this);

        //ButtonClickeListener
        btnShowEntries = findViewById(R.id.btnShowEntries);
        // The tag set here is what onClick compares against to recognise this button.
        btnShowEntries.setTagForContainer("btnShowEntries");
        btnShowEntries.setOnClickListener(this);

        ////Design////
        setAppDesign();
    }

    @Override
    public void onClick(View v) {
        // The icon and the text field both open the same picker, which writes its result through
        // ondate.
        if (v == dateFilterIv || v == dateFilter) {
            showDatePicker();
        }

        // The button is recognised by its tag string, not by view reference as the date views are.
        if(v.getTag() == "btnShowEntries") {

            // putInt unboxes the Integer id fields, so the spinner listeners must have set them
            // before the button is pressed. The date is an empty string if none was picked.
            Bundle e = new Bundle();
            e.putString("einsatzdate", einsatzdate);
            e.putInt("selected_id_Taetigkeiten", selected_id_Taetigkeiten);
            e.putString("selected_Taetigkeit", selected_Taetigkeit);
            e.putInt("selected_id_Filialen", selected_id_Filialen);
            e.putString("selected_Filiale", selected_Filiale);
            e.putString("selected_status_value", selected_status_value);

            Intent mIntent = new Intent();
            mIntent.setClass(mActivity, Activity_Disponent_IchBraucheAm_List.class);
            mIntent.putExtra("from", "activity_main");
            mIntent.putExtras(e);
            // Request code 0, the same code every screen started from here uses; no
            // onActivityResult is defined, so results are not read.
            startActivityForResult(mIntent, 0);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Only the date is saved; the spinners take their selections from their own view state.
        savedInstanceState.putString("einsatzdate", einsatzdate);
    }

    /* The click listener for ListView in the navigation drawer */
    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Subtracts one to skip the non-selectable header row at ListView position 0.
            selectItem(position - 1);
        }
    }

    private void selectItem(int position) {
        // The index is checked against the tag list and must carry the "hauptmenu" tag before the
        // main menu is opened.
        if (position <= drawerTagsArray.size() && drawerTagsArray.get(position).equals("hauptmenu")) {
            Intent mIntent = new Intent();
            mIntent.setClass(mActivity, Activity_MainMenu_Disponent.class);
            mIntent.putExtra("from", "activity_kunden");
            startActivityForResult(mIntent, 0);
        }
        // Adds the header offset back, so the checked row is the ListView position that was
        // tapped.
        mDrawerList.setItemChecked(position + 1, true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle gets the first chance at the item, so pressing the home icon opens or
        // closes the drawer instead of reaching the switch.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        switch (item.getItemId()) {
            case R.id.logout:
                BasicFunctions.btnAbmeldenClicked(mActivity);
                return true;
            case R.id.appInfo:
                Intent mIntent = new Intent();
                mIntent.setClass(mActivity, Activity_AppInfo.class);
                mIntent.putExtra("from", "activity_main");
                startActivityForResult(mIntent, 0);
                return true;
            case R.id.entwicklerInfo:
                Intent mIntent1 = new Intent();
                mIntent1.setClass(mActivity, Activity_DevInfo.class);
                mIntent1.putExtra("from", "activity_main");
                startActivityForResult(mIntent1, 0);
                return true;
            case R.id.preferences:
                Intent mIntent2 = new Intent();
                mIntent2.setClass(mActivity, Activity_Pref.class);
                mIntent2.putExtra("from", "activity_main");
                startActivityForResult(mIntent2, 0);
                return true;
            case R.id.help:
                // Opens the link held in a string resource through openBrowser.
                openBrowser(this, getResources().getString(R.string.datenschutz_link));
                return true;
            case R.id.sync:
                // Sets the static full-update flag before the update dialog is shown.
                PDInternetSupport.mForceFullUpdate = true;
                DialogHelper.fullUpdateDialog2(mActivity);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private static final String HTTP = "http://";
    private static final String HTTPS = "https://";

    public static void openBrowser(final Context context, String url) {
        if (!(url.startsWith(HTTP) || url.startsWith(HTTPS))) {
            url = HTTP + url;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Wrapping the intent in a chooser lets the user pick the app that handles the link.
        context.startActivity(Intent.createChooser(intent, "Chose browser"));
    }

    /**
     * Callback handed to each DatePickerFragment created by showDatePicker; it is the only place
     * that sets einsatzdate after onCreate.
     */
    DatePickerDialog.OnDateSetListener ondate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // DatePicker months count from 0, so 1 is added; a picked month value of 0 is written
            // as 1. Month and day are not zero-padded at this point.
            String date = String.valueOf(year) + "-" +String.valueOf(month + 1) + "-" + String.valueOf(day);

            try {
                // Reformats year-month-day into day.month.year; if parsing throws, the unformatted
                // year-month-day string is kept and used below.
                date = DateTimeHelper.getDateFormat(date, "yyyy-MM-dd", "dd'.'MM'.'yyyy");
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The stored value is what the button sends to the list screen; the field text only
            // displays it.
            einsatzdate = date;
            Log.d("date", "dateselected: " + date);
            dateFilter.setText(date);
        }
    };

    /**
     * Each call creates a new fragment that starts at today's date, not at a date picked earlier.
     */
    private void showDatePicker() {
        DatePickerFragment date = new DatePickerFragment();
        /**
         * Set Up Current Date Into dialog
         */
        Calendar calender = Calendar.getInstance();
        Bundle args = new Bundle();
        // Calendar.MONTH is also zero-based, so it is passed through unchanged as the picker's
        // month.
        args.putInt("year", calender.get(Calendar.YEAR));
        args.putInt("month", calender.get(Calendar.MONTH));
        args.putInt("day", calender.get(Calendar.DAY_OF_MONTH));
        date.setArguments(args);
        /**
         * Set Call back to capture selected date
         */
        date.setCallBack(ondate);
        // Shown through the support fragment manager under the tag "Date Picker".
        date.show(getSupportFragmentManager(), "Date Picker");
    }

    /**
     * Reads the design colours by name and applies them to the background, status bar, action bar,
     * the show-entries button and the heading text.
     */
    private void setAppDesign() {
        //Background
        int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
        int colorStatusBar = DesignHelper.getColor(mActivity, "colorStatusbar");
        int colorActionbar = DesignHelper.getColor(mActivity, "colorActionbar");
        int colorBtnBg = DesignHelper.getColor(mActivity, "colorBtnBg");
        int colorAppBg = DesignHelper.getColor(mActivity, "colorAppBg");

        Bitmap mBG = DesignHelper.getAppBG(mActivity);
        String design = DesignHelper.getAppStyleName(mActivity);

        // The background bitmap from DesignHelper is applied to the outer layout layer.
        DesignHelper.setLinearLayoutBG(mActivity, mBG, bg_layer);

        DesignHelper.setStatusbarColor(mActivity, colorStatusBar);
        DesignHelper.setActionbarColor(mActivity, colorActionbar, ab);
        DesignHelper.setFTButtonColor(mActivity, colorBtnBg, btnShowEntries);

        DesignHelper.setTextViewColor(mActivity, colorPrimary, heading_text);

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // LocaleHelper wraps the base context before any resources are loaded, so every string
        // looked up in onCreate uses the locale it returns.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
