/*
 * Lets an employee edit one time entry handed over in the intent extra ZEITERFASSUNG, then send
 * the change to the server. onCreate builds the toolbar and drawer, reads two flags from the local
 * config table that choose between a pause in minutes or pause begin/end times and whether a
 * comment is shown, fills the fields, and posts GetEinsatzdatenDataTask to load that day's entries
 * into zErfList. A submit goes through checkData, then checkForOverlappingTimestamps, which
 * compares the edited times against zErfList and either shows a conflict dialog or starts
 * SendDataTask. That task builds the request URL from the current fields, stores the reply in
 * success and fehler_detail, and then setText shows the result; on success it returns the updated
 * entry to the caller. Because zErfList starts empty and is only filled when the fetch finishes, a
 * submit made before then is checked against no other entries.
 */
package com.dd.pdmobile.activities.mitarbeiter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_AppInfo;
import com.dd.pdmobile.activities.Activity_DevInfo;
import com.dd.pdmobile.activities.Activity_Pref;
import com.dd.pdmobile.adapters.SetTime;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.libs.floatingtextbutton.FloatingTextButton;
import com.dd.pdmobile.models.CustomEditText;
import com.dd.pdmobile.models.Zeiterfassung;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own swipe-refresh, list-item and click listener: a refresh only rechecks
 * connectivity, and a click on the view tagged btnAbsenden starts validation.
 */
public class Activity_Mitarbeiter_Zeiterfassung_Edit extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener,
			 AdapterView.OnItemClickListener,
			 View.OnClickListener {

	// Log cat
	private static final String LOG_TAG = "Datenabruf";

	private static final String HTTP = "http://";
	private static final String HTTPS = "https://";

    /**
     * Patterns for DateTimeHelper: dateTemplate and dateTemplate8 format the entry's day for
     * request parameters, dateTemplate1 parses the full von/bis strings of entries, dateTemplate2
     * is the HH:mm shown in the time fields, dateTemplate4 parses an entry's tag/datum, and
     * dateTemplate3/dateTemplate6 build the day plus edited time for the overlap check; quoted
     * dots are literal characters.
     */
    private static final String dateTemplate = "yyyy-MM-dd";
	private static final String dateTemplate1 = "dd'.'MM'.'yyyy HH:mm:ss";
	private static final String dateTemplate2 = "HH:mm";
	private static final String dateTemplate3 = "dd'.'MM'.'yyyy";
	private static final String dateTemplate4 = "yyyy-MM-dd HH:mm:ss";
	private static final String dateTemplate5 = "HH:mm:ss";
	private static final String dateTemplate6 = "dd'.'MM'.'yyyy HH:mm";
	private static final String dateTemplate8 = "yyyyMMdd";

    /**
     * Set to this in onCreate and passed to the helpers and to the dialog and background
     * callbacks.
     */
    private Activity mActivity;

    private ActionBar ab;
    private TextView toolbarTitle;
	private TextView toolbarSubtitle;
	private RelativeLayout bg_layer;
	private TextView heading_text1;
	private TextView heading_text2;
	private TextView heading_text3;

	public String lastname = "";
	public String firstname = "";
	public String email = "";

	private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;
    /**
     * One map per drawer item, keyed by TAB, COUNT and ICON; the icon is kept as the decimal
     * string of a drawable id, which SimpleAdapter parses back into an image resource.
     */
    private ArrayList<HashMap<String, String>> mList;
    private SimpleAdapter mAdapter;

    /**
     * Parallel lists in which index i of each describes the same drawer item; selectItem looks up
     * the tag by the shifted list position.
     */
    private ArrayList<String> drawerTitlesArray;
    private ArrayList<Integer> drawerIconsArray;
    private ArrayList<String> drawerTagsArray;

    // keys of the navigation drawer item maps
    private final String TAB = "tab";
    private final String ICON = "icon";
	private final String COUNT = "count";

	/**
	 * Doubles as the progress indicator for both background tasks, which switch its refreshing
	 * state on and off.
	 */
	private SwipeRefreshLayout swipeContainer;

	/**
	 * The time fields get SetTime behaviour in onCreate and hold HH:mm text that checkData,
	 * buildReqSendURL and setText read back.
	 */
	private CustomEditText arbeitsbeginn_et;
	private CustomEditText arbeitsende_et;
	private LinearLayout pauseMin_ll;
	private CustomEditText pause_et;
	private LinearLayout pausezeiten_ll;
	private CustomEditText pausebeginn_et;
	private CustomEditText pauseende_et;
	private LinearLayout comment_ll;
	private CustomEditText comment_et;
	private FloatingTextButton absenden_btn;

	/**
	 * The entry being edited; onCreate dereferences it at once, so the caller must supply it.
	 * setText updates it and returns it under EVENT.
	 */
	private Zeiterfassung givenZeiterfassung;
	private JSONObject jsonObj;

	/**
	 * Hold "0" or "1" once the set_cfg methods have run in onCreate, because an empty config value
	 * is replaced with "0"; before that they are empty strings.
	 */
	private String cfg_ZeiterfassungPauseMitZeiten = "";
	private String cfg_ZeiterfassungMitKommentar = "";
	/**
	 * Written by sendData on the background thread and read by setText on the UI thread; a failed
	 * parse leaves the value from the previous send in place.
	 */
	private String success = "";
	private String fehler_detail = "";
	/**
	 * Starts empty and is replaced in GetEinsatzdatenDataTask.onPostExecute; the overlap check
	 * only sees entries that arrived before the user pressed submit.
	 */
	private List<Zeiterfassung> zErfList = new ArrayList<>();


    /**
     * The order matters here: both config flags are read before the pause and comment sections are
     * shown or hidden and before the pause fields are filled, and the fetch of same-day entries is
     * posted only after all views exist.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, so this call has
		// to stay above it.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		// Keeps the soft keyboard closed when the screen opens.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		setContentView(R.layout.layout_activity_mitarbeiter_zeiterfassung_edit);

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

		// The returned map supplies firstname, lastname and email for the toolbar subtitle and the
		// drawer header.
		int id_Mitarbeiter = BasicFunctions.getIdLoginMitarbeiter(mActivity);
		HashMap<String, String> user = BasicFunctions.populateMitarbeiter(mActivity, id_Mitarbeiter);

        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
		toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);
        toolbarTitle.setText(getResources().getString(R.string.ZeiterfassungBearbeiten));
        toolbarSubtitle.setText(user.get("firstname")+ " " + user.get("lastname"));

		bg_layer = findViewById(R.id.bg_layer);
		heading_text1 = findViewById(R.id.heading_text1);
		heading_text2 = findViewById(R.id.heading_text2);
		heading_text3 = findViewById(R.id.heading_text3);

		// assigning the overall LinearLayout from the xml file to the DrawerLayout variable
        mDrawerLayout = findViewById(R.id.drawer_layout);

        // assigning the leftFullDrawer from the xml file to the ListView variable
        mDrawerList = findViewById(R.id.left_drawer);

        //Create an ArrayList to hold two sets of Strings that the Map will hold
        mList = new ArrayList<>();

		// titles of the navigation drawer items
        drawerTitlesArray = new ArrayList<>();
        drawerIconsArray = new ArrayList<>();
		drawerTagsArray = new ArrayList<>();

		// add the titles to the navigation drawer
		drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
        drawerIconsArray.add(R.drawable.ic_action_overflow);
		drawerTagsArray.add("hauptmenu");

		// Builds one adapter map per drawer title; the count shown next to each item is looked up
		// by its title.
		for(int i = 0;i<drawerTitlesArray.size();i++)
        {
            HashMap<String, String> hm1 = new HashMap<>();
            hm1.put(TAB, drawerTitlesArray.get(i));
            hm1.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity));
            hm1.put(ICON, Integer.toString(drawerIconsArray.get(i)));
            mList.add(hm1);
        }

        //Keys used in Hashmap
        String[] from = { ICON, TAB, COUNT };

        //Ids of views in listview_layout
        int[] to = { R.id.item_icon, R.id.item_text, R.id.count };

		// Instantiating an adapter to store each items
        // R.layout.listview_layout defines the layout of each item
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);

		// getting a custom adapter for the navigation drawer a using background that depends on theme
        mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), from, to);

        //Setting the item click listener to the listView
		mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

		// Defining the ActionBarDrawerToggle
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name)
        {
			// Rebuilding the options menu on close and open keeps its items in line with the
			// drawer state.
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

        // creating the header for the navigation drawer
        ViewGroup headerView = (ViewGroup) getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);
        // The header shows the user's name and an email shortened to 25 characters.
        final TextView tv_email = headerView.findViewById(R.id.header_email);
        final TextView tv_name = headerView.findViewById(R.id.header_name);
        tv_name.setText(user.get("firstname") + " " + user.get("lastname"));
        tv_email.setText(BasicFunctions.cutString(user.get("email"),25));

        // Passing false makes the header unselectable, but it still occupies list position 0, so
        // every item position is shifted by one; DrawerItemClickListener and selectItem account
        // for that shift.
        mDrawerList.addHeaderView(headerView, null, false);

        //Applying the adapter to the listView
        mDrawerList.setAdapter(mAdapter);

		// sync the drawer toggle once the layout is ready
		mDrawerLayout.post(new Runnable()
		{
				@Override
				public void run() {
					// Posting defers syncState until the layout has run, so the toggle icon
					// matches the drawer's actual state.
					mDrawerToggle.syncState();
				}
		});

        //Setting the actionbarToggle to drawer layout
		mDrawerLayout.addDrawerListener(mDrawerToggle);

		arbeitsbeginn_et = findViewById(R.id.arbeitsbeginn_et);
		// The SetTime instance is not stored; it is created only for what it attaches to the
		// field.
		new SetTime(arbeitsbeginn_et, mActivity);

		arbeitsende_et = findViewById(R.id.arbeitsende_et);
		new SetTime(arbeitsende_et, mActivity);

		pauseMin_ll = findViewById(R.id.pauseMin_ll);
		pausezeiten_ll = findViewById(R.id.pausezeiten_ll);

		// Kultur Konfiguration zeiterfassungPauseMitZeiten serverseitig auslesen
		set_cfg_ZeiterfassungPauseMitZeiten();
		// show/hide Pause-Bereich
		if(get_cfg_ZeiterfassungPauseMitZeiten().equals("1")) {
			// The config value "1" switches to pause begin/end fields; any other value, including
			// the "0" default, shows the minutes field.
			pauseMin_ll.setVisibility(View.GONE);
			pausezeiten_ll.setVisibility(View.VISIBLE);
		} else {
			pauseMin_ll.setVisibility(View.VISIBLE);
			pausezeiten_ll.setVisibility(View.GONE);
		}

		pause_et = findViewById(R.id.pause_et);

		pausebeginn_et = findViewById(R.id.pausebeginn_et);
		new SetTime(pausebeginn_et, mActivity);

		pauseende_et = findViewById(R.id.pauseende_et);
		new SetTime(pauseende_et, mActivity);

		comment_ll = findViewById(R.id.comment_ll);

		// Kultur Konfiguration zeiterfassungMitKommentar serverseitig auslesen
		set_cfg_ZeiterfassungMitKommentar();
		// show/hide Kommentar-Bereich
		if(get_cfg_ZeiterfassungMitKommentar().equals("1")) {
			// Only "1" shows the comment section; any other value hides it.
			comment_ll.setVisibility(View.VISIBLE);
		} else {
			comment_ll.setVisibility(View.GONE);
		}

		comment_et = findViewById(R.id.comment_et);

		absenden_btn = findViewById(R.id.btnAbsenden);
		// onClick identifies the submit button by this tag.
		absenden_btn.setTagForContainer("btnAbsenden");
		absenden_btn.setOnClickListener(this);

		// reading the selected time entry from the intent
		givenZeiterfassung = (Zeiterfassung) getIntent().getSerializableExtra("ZEITERFASSUNG");
		// The von/bis values arrive in dd.MM.yyyy HH:mm:ss format and the pause as a string.
		long tmpTimeInMillis = givenZeiterfassung.getTimeInMillis();
		String tmpKunde = givenZeiterfassung.getKunde();
		String tmpArbeitsbeginn = givenZeiterfassung.getZeiterfassung_von();
		String tmpArbeitsende = givenZeiterfassung.getZeiterfassung_bis();
		String tmpPause = givenZeiterfassung.getPause();

		// Reduces the stored date-time to the HH:mm the time fields use; for example, a value
		// whose time part is 07:30:00 becomes 07:30. If parsing fails, the raw string goes into
		// the field unchanged.
		if(!tmpArbeitsbeginn.equals("")) {
			try {
				tmpArbeitsbeginn = DateTimeHelper.getDateFormat(tmpArbeitsbeginn, dateTemplate1, dateTemplate2);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		if(!tmpArbeitsende.equals("")) {
			try {
				tmpArbeitsende = DateTimeHelper.getDateFormat(tmpArbeitsende, dateTemplate1, dateTemplate2);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		// location time zone offset
		String templateLocationTimezoneOffset = DateTimeHelper.getTimezoneOffsetByValue(givenZeiterfassung.getDatum_gmt());
		// location time zone offset: eigentliches Datum
		String templateDateFormat = dateTemplate3;
		// The day is formatted with the location's offset taken from Datum_gmt rather than the
		// device time zone, so the shown date matches the place of work.
		String tmpTagDate = DateTimeHelper.getDateFormatFromTimeStamp(tmpTimeInMillis, templateDateFormat, templateLocationTimezoneOffset);

		TextView tv_datum = findViewById(R.id.tv_datum);
		tv_datum.setText(tmpTagDate);

		TextView tv_kunde = findViewById(R.id.tv_kunde);
		tv_kunde.setText(tmpKunde);

		arbeitsbeginn_et.setText(tmpArbeitsbeginn);
		arbeitsende_et.setText(tmpArbeitsende);
		// Pause: abhängig von cfg_zeiterfassungPauseMitZeiten
		if(get_cfg_ZeiterfassungPauseMitZeiten().equals("0")) {
			// In minutes mode the single pause value is restored; in the other mode the begin and
			// end of the pause are restored instead.
			pause_et.setText(tmpPause);
		} else {
			pausebeginn_et.setText(givenZeiterfassung.getPause_von());
			pauseende_et.setText(givenZeiterfassung.getPause_bis());
		}
		// The comment is filled in even when its section is hidden, so its text is still
		// available.
		comment_et.setText(givenZeiterfassung.getKommentar());

		/*
		 * set swipeContainer
		 */
		swipeContainer = findViewById(R.id.swipeContainer);
		// Setup refresh listener which triggers new data loading
		swipeContainer.setOnRefreshListener(this);
		// Configure the refreshing colors
		swipeContainer.setColorSchemeResources(android.R.color.white);
		
		// load Mitarbeiter Einsatzdaten
		swipeContainer.post(new Runnable()
		{
				@Override
				public void run() {
					// Posted so it runs after the container is attached; when offline only a
					// dialog appears, and zErfList stays empty for the overlap check.
					if(BackgroundHelper.getConnectivityStatus(mActivity)) {
						new GetEinsatzdatenDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
					} else { // NO

						DialogHelper.connectivityStatusDialog(mActivity);

					} // end of if connectivityStatus
				} // end of run()
		});

		// Runs last because it colours views that were looked up above.
		setAppDesign();
	}

	
	/**
	 * Adds nothing to the bundle; onCreate always refills the fields from the intent extra.
	 */
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState)
	{
		super.onSaveInstanceState(savedInstanceState);
	}
	
	//creates a Menu when pressing the Menu button
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
    	// when there is an action bar or/and menu items
		getMenuInflater().inflate(R.menu.dispo_mitarbeiter, menu);
		
    	// Returning true makes the inflated menu visible.
    	return true;
	}
        
    //listener for the menu items
    @Override
	public boolean onOptionsItemSelected(MenuItem item)
    {
      // Pass the event to ActionBarDrawerToggle, if it returns
      // true, then it has handled the app icon touch event
      if (mDrawerToggle.onOptionsItemSelected(item))
          return true;
                    
      //item selected listener
      switch (item.getItemId())
      {
      // Each info or settings screen starts with request code 0 and a "from" extra; returning true
      // marks the item as handled.
      case R.id.appInfo:
			{
				Intent intent = new Intent();
				intent.setClass(this, Activity_AppInfo.class);
				intent.putExtra("from","activity_main");
				startActivityForResult(intent, 0);
            	return true;
			}
      case R.id.entwicklerInfo:
              {
                  Intent intent = new Intent();
                  intent.setClass(this, Activity_DevInfo.class);
                  intent.putExtra("from","activity_main");
                  startActivityForResult(intent, 0);
                  return true;
              }
      case R.id.help:
              {
                  // Opens the link stored in the datenschutz_link string through a browser
                  // chooser.
                  openBrowser(this, getResources().getString(R.string.datenschutz_link));
                  return true;
              }
      case R.id.preferences:
              {
                  Intent intent = new Intent();
                  intent.setClass(this, Activity_Pref.class);
                  intent.putExtra("from","activity_main");
                  startActivityForResult(intent, 0);
                  return true;
              }
      case R.id.logout:
              {
                  BasicFunctions.btnAbmeldenClicked(mActivity);
                  return true;
              }
      case R.id.sync:

              // The static flag asks PDInternetSupport for a full update; then the dialog lets the
              // user start it. This case breaks instead of returning, so it also reaches super.
              PDInternetSupport.mForceFullUpdate = true;

              // Show fullUpdate AlertDialog
              DialogHelper.fullUpdateDialog2(mActivity);

              break;
      } 
      // Items not handled above, and the sync item, are passed to the superclass.
      return super.onOptionsItemSelected(item);
    } //end of onOptionsItemSelected
    
    public static void openBrowser(final Context context, String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://"))
            url = "http://" + url;

        context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(url)),"Chose browser"));
    }

    // selects item from the drawer menu
    private void selectItem(int position)
    {
		// checking for the number of items to display based on if the drawer is logged in or not
        if(position <= drawerTagsArray.size())
        {
				// implementing the logic so that clicking on one of the items will start the settings or start the co responding items/fragments frame
				if(drawerTagsArray.get(position).equals("hauptmenu"))
				{
					// The only tag handled is hauptmenu, which opens the employee main menu.
					Intent intent = new Intent();
					intent.setClass(this, Activity_MainMenu_Mitarbeiter.class);
					intent.putExtra("from","activity_kunden");
					startActivityForResult(intent, 0);
				}
        }
        
        // updating the selected item and title
        mDrawerList.setItemChecked(position+1, true);
    } //end of selectItem

	// shortens the string to the given length and appends "..."
	public String cutString(String str, int length)
	{
		// For example, with length 5, "Zeiterfassung" becomes "Zeite..."; empty or short strings
		// come back unchanged, and a null string throws.
		if(str.length() != 0 && str.length() > length)
			return str.substring(0, length) + "...";
		return str;
	}

	/**
	 * A pull to refresh loads nothing; it only stops the spinner and, when offline, shows the
	 * connectivity dialog.
	 */
	@Override
	public void onRefresh() {
		// When device goes online using YES button again
		if(BackgroundHelper.getConnectivityStatus(mActivity)) {
			swipeContainer.setRefreshing(false);
		} else { // NO
			// show alertDialog
			DialogHelper.connectivityStatusDialog(mActivity);
			swipeContainer.setRefreshing(false);
		}
	}


	@Override
	public void onItemClick(AdapterView<?> parent, final View v, final int position, final long id) {
		// check Internetconnectivity
		ConnectivityManager connectivityManager = (ConnectivityManager)mActivity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Shows the no-connection alert only when there is no active network or it is not
		// connected.
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
			
		} else { // NO
			// show alertDialog
			new AlertDialog.Builder(mActivity)
			.setIcon(android.R.drawable.ic_dialog_alert)
			.setTitle(getResources().getString(R.string.AlertKeineInternetverbindungTitle))
			.setMessage(getResources().getString(R.string.AlertKeineInternetverbindungText))
			.show();
		}// end of if connected to internet | NO according alert
	}
	
	@Override
	public void onClick(View v) {
		// The tag set in onCreate routes clicks on the submit button to validation.
		if(v.getTag() == "btnAbsenden") { //YES
			checkData();
		} // end of if(v.getTag() == "btnAbsenden") YES and NO
	}


	/**
	 * Both work times are required. In minutes mode the pause is also required; in begin/end mode
	 * no pause field is required before the overlap check.
	 */
	private void checkData()
	{		
		// Felder lesen
		String arbeitsbeginn_str = arbeitsbeginn_et.getText().toString();
		String arbeitsende_str = arbeitsende_et.getText().toString();
		String pause_str = pause_et.getText().toString();
		String pausebeginn_str = pausebeginn_et.getText().toString();
		String pauseende_str = pauseende_et.getText().toString();
		
		ArrayList<String> alErrors = new ArrayList<String>();
		ArrayList<String> optionalFields = new ArrayList<String>();
		
		// Prüfen, ob empty strings vorhanden sind
		if(arbeitsbeginn_str.equals("") || arbeitsende_str.equals("")) {
			DialogHelper.zeiterfassungAbsendenErrorDialog(mActivity);
		} else {
			if(get_cfg_ZeiterfassungPauseMitZeiten().equals("0")) {
				if(pause_str.equals("")) {
					DialogHelper.zeiterfassungAbsendenErrorPauseDialog(mActivity);
				} else {
					checkForOverlappingTimestamps(arbeitsbeginn_str, arbeitsende_str, pause_str);
				}
			} else {
				checkForOverlappingTimestamps(arbeitsbeginn_str, arbeitsende_str, pause_str);
			}
		}
	}


	/**
	 * Turns the edited start and end into seconds on the entry's day in the location's time zone.
	 * It then compares them with every same-day entry in zErfList that has another id and valid
	 * times, and collects those that overlap. If any overlap is found, a conflict dialog lists
	 * them; otherwise, outside demo mode and when online, SendDataTask sends the change.
	 */
	private void checkForOverlappingTimestamps(String imp_start_str, String imp_ende_str, String imp_pause_str)
	{
		// Check for Konflikt
		List<Zeiterfassung> zErfListKonflikte = new ArrayList<Zeiterfassung>();
		// Tage, an denen ein Konflikt vorliegt
		List<Date> zErfKonfliktDaten = new ArrayList<Date>();
		// Datum des Eintrags lesen (Timestamp)
		String checkDateFormat = dateTemplate4;
		String checkDateFormatShort = dateTemplate3;
		String checkDateFormatHoursMinutesShort = dateTemplate6;
		long tmpTimeInMillis_check = givenZeiterfassung.getTimeInMillis();
		
		// location time zone offset
		String templateLocationTimezoneOffset = DateTimeHelper.getTimezoneOffsetByValue(givenZeiterfassung.getDatum_gmt());


		// Eigentliches Datum
		Date importDate = DateTimeHelper.getDateFromTimestamp(tmpTimeInMillis_check, templateLocationTimezoneOffset);
		// Eigentliches Datum
		String templateDateFormat = checkDateFormatShort;
		// The entry's day as dd.MM.yyyy; if this comes back empty, the whole comparison is
		// skipped, no conflicts are found, and sending can go ahead.
		String dateString1 = DateTimeHelper.getDateFormatFromDate(importDate, templateDateFormat, templateLocationTimezoneOffset);
		String templateTimeFormat = checkDateFormatHoursMinutesShort;
		if(!dateString1.equals("")) {
			// Eigentliches Datum + Zeit START: Zeitstring formatieren
			String startDateTimeString = dateString1 + " " + imp_start_str;

			// Eigentliches Datum + Zeit ENDE: Zeitstring formatieren
			String endDateTimeString = dateString1 + " " + imp_ende_str;

			// Unix Timestamp für imp_start_str und imp_ende_str ermitteln
			// Achtung: Unixtimstamp stellt die Zeit in GMT dar
			long imp_start_dt_milliseconds = DateTimeHelper.getTimestampFromDateGmt(startDateTimeString, templateTimeFormat, templateLocationTimezoneOffset);
			// Only positive milliseconds are divided by 1000; zero or negative results stay as
			// they are, so they remain non-positive and fail the later positive-value checks.
			long imp_start_dt_seconds = imp_start_dt_milliseconds > 0 ? imp_start_dt_milliseconds/1000 : imp_start_dt_milliseconds;

			long imp_ende_dt_milliseconds = DateTimeHelper.getTimestampFromDateGmt(endDateTimeString, templateTimeFormat, templateLocationTimezoneOffset);
			long imp_ende_dt_seconds = imp_ende_dt_milliseconds > 0 ? imp_ende_dt_milliseconds/1000 : imp_ende_dt_milliseconds;

			// if imp_ende_dt_seconds < imp_start_dt_seconds then imp_ende is on the following day
			if(imp_ende_dt_milliseconds > 0 && imp_ende_dt_seconds < imp_start_dt_seconds) {
				// A night shift from 22:00 to 06:00 gives an end earlier than the start; adding
				// 86400 seconds moves the end to the next day, so the span covers 8 hours.
				imp_ende_dt_seconds = imp_ende_dt_seconds +  86400; // 86400 seconds = 24 hours
			}

			// Each candidate must match the edited day, have non-empty von and bis, and be a
			// different record with valid times before the four overlap variants are tested.
			for(int cnt_conflict=0;cnt_conflict<zErfList.size();cnt_conflict++) {
				// compare the edited entry with all other entries
				// Timestamp des Eintrags umformatieren
				Date zErfDate_local = DateTimeHelper.getDateFromString(zErfList.get(cnt_conflict).getDatum(), dateTemplate4);

				String zErfReferenzstundenem_von = zErfList.get(cnt_conflict).getZeiterfassung_von();
				String zErfReferenzstundenem_bis = zErfList.get(cnt_conflict).getZeiterfassung_bis();

				// compareTo returns 0 only for the exact same instant, so an entry's tag must
				// parse to the same moment as importDate to count as the same day; entries without
				// von or bis are skipped.
				if(zErfDate_local.compareTo(importDate)==0 && !zErfReferenzstundenem_von.equals("") && !zErfReferenzstundenem_bis.equals("")) { // Das Datum entspricht
					// zErfReferenzstundenem_von und zErfReferenzstundenem_bis
					long zErfStart_seconds = DateTimeHelper.getTimestampFromDateGmt(zErfReferenzstundenem_von, dateTemplate1, templateLocationTimezoneOffset);
					zErfStart_seconds = zErfStart_seconds > 0 ? zErfStart_seconds/1000 : zErfStart_seconds;
					long zErfEnde_seconds = DateTimeHelper.getTimestampFromDateGmt(zErfReferenzstundenem_bis, dateTemplate1, templateLocationTimezoneOffset);
					zErfEnde_seconds = zErfEnde_seconds > 0 ? zErfEnde_seconds/1000 : zErfEnde_seconds;

					// A record counts as another entry when its positive app-hours id or its
					// positive Ueberlassungen id differs from the edited entry's; the edited entry
					// therefore never conflicts with itself.
					if(
							(zErfList.get(cnt_conflict).getId_AppStundenReadyForImport() > 0 &&
							zErfList.get(cnt_conflict).getId_AppStundenReadyForImport() != givenZeiterfassung.getId_AppStundenReadyForImport() &&
							zErfStart_seconds > 0 && zErfEnde_seconds > 0)
									||
							(zErfList.get(cnt_conflict).getIdUeberlassungen() > 0 &&
							zErfList.get(cnt_conflict).getIdUeberlassungen() != givenZeiterfassung.getIdUeberlassungen() &&
							zErfStart_seconds > 0 && zErfEnde_seconds > 0)
							) {

						// Variante 1
						if(zErfStart_seconds <= imp_start_dt_seconds && zErfEnde_seconds >= imp_ende_dt_seconds) {
							// Konflikt
							Log.d("test", "imp_einsatzDetailitem Kunde check 1");
							// Variant 1: the other entry covers the whole edited span, for example
							// 08:00–16:00 against an edit of 09:00–12:00.
							zErfListKonflikte.add(zErfList.get(cnt_conflict)); // save konflikt einsatz in list

							// importDate is the same on every pass, so this list holds at most one
							// date; its size alone decides whether the conflict dialog appears.
							if(!zErfKonfliktDaten.contains(importDate)) {
								zErfKonfliktDaten.add(importDate); // save konflikt date in list
							}

						} else if(zErfStart_seconds <= imp_start_dt_seconds && zErfEnde_seconds > imp_start_dt_seconds && zErfEnde_seconds <= imp_ende_dt_seconds) { // Variante 2
							// Konflikt
							Log.d("test", "imp_einsatzDetailitem Kunde check 2");
							// Variant 2: the other entry starts at or before the edited start and
							// ends inside the edited span, for example 06:00–10:00 against
							// 08:00–12:00. An entry ending exactly at the edited start is not a
							// conflict, because that comparison is strict.
							zErfListKonflikte.add(zErfList.get(cnt_conflict)); // save konflikt einsatz in list
							if(!zErfKonfliktDaten.contains(importDate)) {
								zErfKonfliktDaten.add(importDate); // save konflikt date in list
							}
						} else if(zErfStart_seconds >= imp_start_dt_seconds && zErfEnde_seconds <= imp_ende_dt_seconds) { // Variante 3
							// Konflikt
							Log.d("test", "imp_einsatzDetailitem Kunde check 3");
							// Variant 3: the other entry lies entirely within the edited span, for
							// example 09:00–10:00 against 08:00–12:00.
							zErfListKonflikte.add(zErfList.get(cnt_conflict));
							if(!zErfKonfliktDaten.contains(importDate)) {
								zErfKonfliktDaten.add(importDate); // save konflikt date in list
							}
						} else if(zErfStart_seconds >= imp_start_dt_seconds && zErfStart_seconds < imp_ende_dt_seconds && zErfEnde_seconds >= imp_ende_dt_seconds) { // Variante 4
							// Konflikt
							Log.d("test", "imp_einsatzDetailitem Kunde check 4");
							// Variant 4: the other entry starts inside the edited span and ends at
							// or after its end; a start exactly at the edited end is not a
							// conflict.
							zErfListKonflikte.add(zErfList.get(cnt_conflict));
							if(!zErfKonfliktDaten.contains(importDate)) {
								zErfKonfliktDaten.add(importDate); // save konflikt date in list
							}
						}

					}

				} // end of if(zErfDate_local.compareTo(importDate)==0 ...)

			} // end of for(int cnt_conflict=0;cnt_conflict<zErfList.size();cnt_conflict++)
		} // end of if(!dateString1.equals(""))



		// create einsatz conflict shortList
		int cntKonflikte = 0;
		// Builds text such as "A (day), B (day)" from customer and day; if the day cannot be
		// reformatted, the raw datum string is shown instead.
		String shortKonfliktdetails = "";
		for(Zeiterfassung impOvtEinsatzItem_konflikt : zErfListKonflikte) {

			String konfliktDatum = impOvtEinsatzItem_konflikt.getDatum();

			try {
				konfliktDatum = DateTimeHelper.getDateFormat(impOvtEinsatzItem_konflikt.getDatum(), checkDateFormat, checkDateFormatShort);

			} catch (ParseException e) {
				e.printStackTrace();
			}

			// The separator goes only before the second and later items.
			if(cntKonflikte > 0) {
				shortKonfliktdetails += ", ";
			}

			shortKonfliktdetails += impOvtEinsatzItem_konflikt.getKunde() + " (" + konfliktDatum + ")";

			cntKonflikte += 1;
		} // end of for(Zeiterfassung impOvtEinsatzItem_konflikt : zErfListKonflikte)

		// prüfe auf overlapping einsatzzeiten
		if(zErfKonfliktDaten.size() > 0) { // Konflikt mit mindestens einem vorhanden Einsatz vorliegt
			// show alertDialog
			AlertDialog.Builder builder=new AlertDialog.Builder(mActivity);
			builder.setTitle(getResources().getString(R.string.Konflikt));
			// Html.fromHtml turns the <br/> tags into line breaks in the dialog text.
			builder.setMessage(
					Html.fromHtml(
							getResources().getString(R.string.ZeiterfassungAlertText9) + " " + shortKonfliktdetails + " <br/><br/>.")
			);
			builder.setPositiveButton(getResources().getString(R.string.Okay), new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog,int id)
				{
					dialog.dismiss();
				}
			});
			builder.create().show();
		} else {
			// Demo mode blocks sending and only shows a hint; otherwise, a missing connection
			// shows the connectivity dialog instead of starting the task.
			if(BackgroundHelper.getDemoModusStatus(mActivity)) { // YES
				// show demomodus hint dialog
				DialogHelper.demoStatusDialog(mActivity);
			} else { // NO
				// check connectivity status
				if(BackgroundHelper.getConnectivityStatus(mActivity)) { // YES
					// backgroundtask starten
					new SendDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, imp_start_str, imp_ende_str, imp_pause_str);
				} else { // NO
					// Show alert connectivityStatusDialog
					DialogHelper.connectivityStatusDialog(mActivity);
				} // end of getConnectivityStatus
			} // end of getDemoModusStatus
		}
	}



	/**
	 * The URL is built inside doInBackground from the current field contents, not from the
	 * arguments passed to execute.
	 */
	class SendDataTask extends AsyncTask<Object,Void,Void> {
		@Override
		protected Void doInBackground(Object... params) {
			Log.d("doInBackground", "doInBackground");

			// Only the side effects on success and fehler_detail matter here; the returned URL is
			// dropped.
			sendData(buildReqSendURL());

			return null;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Log.d("doInBackground", "onPreExecute");

			swipeContainer.setRefreshing(true);
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(null);
			swipeContainer.setRefreshing(false);
			// setText runs on the UI thread after sendData has stored the reply.
			setText();
		}
	}


	/**
	 * Fetches the entries for the edited day and stores them as the comparison list for the
	 * overlap check.
	 */
	class GetEinsatzdatenDataTask extends AsyncTask<Object,Void,StringBuilder> {
		@Override
		protected StringBuilder doInBackground(Object... params) {
			Log.d("doInBackground", "doInBackground");
			return getJsonResults(buildReqURL());
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Log.d("doInBackground", "onPreExecute");

			swipeContainer.setRefreshing(true);
		}

		@Override
		protected void onPostExecute(StringBuilder result) {
			swipeContainer.setRefreshing(false);
			zErfList = new ArrayList<Zeiterfassung>();

			// populateZeiterfassungen returns an empty list for an empty reply or an unparsable
			// one, so the later loop simply finds nothing.
			zErfList = populateZeiterfassungen(result);

			super.onPostExecute(null);
		}
	}

	
	/**
	 * Subtracts one from the clicked position because the header occupies position 0.
	 */
	private class DrawerItemClickListener implements ListView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // header in listview position = 0
            selectItem(position-1);
        }
    }


	private String buildReqURL()
	{		
		//ConfigSQL

        PDMobileConfigSQL PDMobileConfigSQL = new PDMobileConfigSQL(mActivity); 
 
        // The config database stays open only while the stored user name and password are read; it
        // is closed again before the method returns.
        PDMobileConfigSQL.open();
        String req_UserName = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
        String req_Pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");
        
		//BuildRequestURL
		String request_url = PDInternetSupport.MakeRequestURLString(this, req_UserName, req_Pass, 0) + "&area=mitarbeiter_einsatzdaten_stundenerfassungen_zeitraum";

		// filter: Tag des Eintrags
		long imp_start_dt = givenZeiterfassung.getTimeInMillis();

		// location time zone offset
		String templateLocationTimezoneOffset = DateTimeHelper.getTimezoneOffsetByValue(givenZeiterfassung.getDatum_gmt());

		// The entry's day as yyyy-MM-dd in the location's time zone limits the server reply to
		// that single day.
		String days_liste_query_von_string = DateTimeHelper.getDateFormatFromTimeStamp(imp_start_dt, dateTemplate, templateLocationTimezoneOffset);

		request_url += "&days_liste=" + days_liste_query_von_string;

        PDMobileConfigSQL.close();
		
		return request_url;
	}

	/**
	 * Reads the fields again at send time. The comment is URL-encoded and sent as kommentar_ plus
	 * the yyyyMMdd day only when comments are enabled and the text is not blank. The times and
	 * pause values are appended as typed, and the pause parameters depend on the pause mode.
	 */
	private String buildReqSendURL()
	{		
		// Felder lesen
		String arbeitsbeginn_str = arbeitsbeginn_et.getText().toString();
		String arbeitsende_str = arbeitsende_et.getText().toString();
		String pause_str = pause_et.getText().toString();
		String pausebeginn_str = pausebeginn_et.getText().toString();
		String pauseende_str = pauseende_et.getText().toString();
		String kommentar_str = comment_et.getText().toString();

		// Datum des Eintrags lesen (Timestamp)
        long tmpTimeInMillis = givenZeiterfassung.getTimeInMillis();

		// location time zone offset
		String templateLocationTimezoneOffset = DateTimeHelper.getTimezoneOffsetByValue(givenZeiterfassung.getDatum_gmt());
		String templateDateFormat = dateTemplate;
		String templateDateFormat2 = dateTemplate8;
		String days_liste_query_von_string = DateTimeHelper.getDateFormatFromTimeStamp(tmpTimeInMillis, templateDateFormat, templateLocationTimezoneOffset);
		String tagDatum2 = DateTimeHelper.getDateFormatFromTimeStamp(tmpTimeInMillis, templateDateFormat2, templateLocationTimezoneOffset);

		//BuildRequestURL
		String kommentar_string = "";

		// Falls Kommentar erlaubt ist, Kommentarfeld lesen und ins Post Array einbinden
		if(get_cfg_ZeiterfassungMitKommentar().equals("1")) { // Kommentar erlaubt
			// &kommentar_YYYYMMDD=xyz
			try {
				// UTF-8 is a charset every Java platform must support, so the catch block is not
				// expected to run.
				kommentar_str = URLEncoder.encode(kommentar_str, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

			if(!kommentar_str.trim().equals("")) {
				kommentar_string = "&kommentar_"+ tagDatum2 +"="+kommentar_str;
			} // end of if(!kommentar_str.trim().equals(""))
		} // end of get_cfg_ZeiterfassungMitKommentar().equals("1")


		// id der Einsatzstunden aus APP erstellte Einsatzstunde (Zeiterfassung)
		long tmpIdAppRreadyForImport = givenZeiterfassung.getId_AppStundenReadyForImport();
		String tmpIdAppRreadyForImportString = "";

		// Prüfen, ob id_AppStundenReadyForImport > 0 -> den Wert hinzufügen
		if(tmpIdAppRreadyForImport > 0) {
			// A positive id is appended as decimal text; zero or less leaves the parameter present
			// but empty.
			tmpIdAppRreadyForImportString += tmpIdAppRreadyForImport;
		}

		// pause bestimmen
		String tmpPauseString = "";
		// Begin/end mode sends pausebeginn and pauseende; minutes mode sends a single pause value.
		if(get_cfg_ZeiterfassungPauseMitZeiten().equals("1")) {
			tmpPauseString = "&pausebeginn="+pausebeginn_str+"&pauseende="+pauseende_str+"";
		} else {
			tmpPauseString = "&pause="+pause_str;
		}

        PDMobileConfigSQL PDMobileConfigSQL = new PDMobileConfigSQL(mActivity); 
 
        PDMobileConfigSQL.open();
        String req_UserName = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
        String req_Pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");
        
		//BuildRequestURL
		String json_url = PDInternetSupport.MakeRequestURLString(this, req_UserName, req_Pass, 0);
		json_url += "&area=mitarbeiter_einsatzdaten_stundenerfassungen_zeitraum";
		json_url += "&id_ueberlassungen="+ givenZeiterfassung.getIdUeberlassungen();
		json_url += "&stundenerfassung_multi=1";
		// Sent with stundenerfassung_multi=1, the Ueberlassungen id, the HH:mm start and end, the
		// pause parameters, the app id, the day and the optional comment.
		json_url += "&start="+ arbeitsbeginn_str +"&ende="+arbeitsende_str+""+tmpPauseString+"&id_AppStundenReadyForImport="+tmpIdAppRreadyForImportString+"&days_liste="+days_liste_query_von_string+""+kommentar_string;

        PDMobileConfigSQL.close();

   		return json_url;
	}
	
	// Sending data
	private String sendData(String url)
	{
		StringBuilder sb = new StringBuilder();

		// The two values are parsed separately, so a reply without a Header array still sets
		// success; FEHLER_DETAIL is taken from the first Header element.
		sb = BackgroundHelper.getJsonResults(mActivity, url, false);

		try
		{
			success = new JSONObject(sb.toString()).getString("success");
		} catch (JSONException e) {
			Log.e(LOG_TAG, "Cannot process JSON results", e);
		}

		try
		{
			fehler_detail = new JSONObject(sb.toString()).getJSONArray("Header").getJSONObject(0).getString("FEHLER_DETAIL");
		} catch (JSONException e) {
			Log.e(LOG_TAG, "Cannot process JSON results", e);
		}	
		
		return url;

	}
	
	// retrieving the JSONString in form of a string builder parsed by the custom JSON parser
	private StringBuilder getJsonResults(String query)
	{
		return BackgroundHelper.getJsonResults(mActivity, query, false);
	} //end of getJsonResults
	

	
	// saving the results in the temporaryarrayList
	private List<Zeiterfassung> populateZeiterfassungen(StringBuilder jsonResults)
	{
		// create the temporaryarrayList to hold all the values that were retrieved
		List<Zeiterfassung> zErfList = new ArrayList<Zeiterfassung>();
			
		// checking first whether the JSONString is not empty as it would crash otherwise
		if(!jsonResults.toString().trim().equals(""))
		{
			try
			{
				// Expects a top-level object with a stundenerfassungen array. A JSONException in
				// any record, such as a missing key, stops the loop, but the entries already added
				// are still returned.
				JSONObject jsonResponse = new JSONObject(jsonResults.toString());

				// fetching JSON object
				JSONArray jsonMainNode = jsonResponse.getJSONArray("stundenerfassungen");
				// fetching the number of records in the JSONObject
				for(int i = 0;i < jsonMainNode.length();i++)
				{

                    //populate with relevant data

                    String tmpTagString = jsonMainNode.getJSONObject(i).getString("tag");
                    // The tag is parsed as yyyy-MM-dd HH:mm:ss into milliseconds for the entry.
                    long tmpTagInMillis = DateTimeHelper.getTimestampFromDate(tmpTagString, dateTemplate4);
                    String UTC_Diff = jsonMainNode.getJSONObject(i).getString("UTC_Diff");
                    String bestaetigung_kunden_am = jsonMainNode.getJSONObject(i).getString("bestaetigung_kunden_am");
                    // Abfangen: evtl. ist der wert kein long
                    long idUeberlassungen = jsonMainNode.getJSONObject(i).getLong("id_Ueberlassungen");
                    // id_PDMobil_Dokumente, PD_Minuten, id_AppStundenReadyForImport and stunden
                    // are read as strings; an empty or non-numeric value leaves the number at 0
                    // instead of aborting the record.
                    String tmpId_PDMobil_Dokumente = jsonMainNode.getJSONObject(i).getString("id_PDMobil_Dokumente");
                    long tmpId_PDMobil_Dokumente_temp = 0;
                    if(!tmpId_PDMobil_Dokumente.equals("")) // not very clean
                        try {
                            tmpId_PDMobil_Dokumente_temp = Long.parseLong(tmpId_PDMobil_Dokumente);
                        } catch (NumberFormatException e ) {
                            // do nothing
                            System.out.println("NumberFormatException: " + e.getMessage());
                        }
                    String tmpPD_Minuten_str = jsonMainNode.getJSONObject(i).getString("PD_Minuten");
                    long tmpPD_Minuten_temp_long = 0;
                    if(!tmpPD_Minuten_str.equals("")) // not very clean
                        try {
                            tmpPD_Minuten_temp_long = Long.parseLong(tmpPD_Minuten_str);
                        } catch (NumberFormatException e ) {
                            // do nothing
                            System.out.println("NumberFormatException: " + e.getMessage());
                        }
                    String tmpId_AppStundenReadyForImport = jsonMainNode.getJSONObject(i).getString("id_AppStundenReadyForImport");
                    long tmpId_AppStundenReadyForImport_temp = 0;
                    if(!tmpId_AppStundenReadyForImport.equals("")) // not very clean
                        try {
                            tmpId_AppStundenReadyForImport_temp = Long.parseLong(tmpId_AppStundenReadyForImport);
                        } catch (NumberFormatException e ) {
                            // do nothing
                            System.out.println("NumberFormatException: " + e.getMessage());
                        }
                    String stunden_str = jsonMainNode.getJSONObject(i).getString("stunden");
                    double tmpStunden = 0;
                    if(!stunden_str.equals("")) // not very clean
                        try {
                            tmpStunden = Double.parseDouble(stunden_str);
                        } catch (NumberFormatException e ) {
                            // do nothing
                            System.out.println("NumberFormatException: " + e.getMessage());
                        }

                    // Records with an Ueberlassungen id of zero or less are dropped, so they never
                    // take part in the overlap check.
                    if(idUeberlassungen > 0) {

                        zErfList.add(
                                new Zeiterfassung(
                                        idUeberlassungen,
                                        1,
                                        tmpTagString,
                                        tmpTagInMillis,
                                        UTC_Diff,
                                        jsonMainNode.getJSONObject(i).getString("Kunde"), // 2_ItemText2
                                        tmpStunden, // 3.Überlassungsstunden (PD_Stunden als Double)
                                        jsonMainNode.getJSONObject(i).getString("AZ_Pause"), // 4.Überlassungsstunden (AZ_Pause)
                                        jsonMainNode.getJSONObject(i).getString("Von"), // 5.Überlassungsstunden (PD_AZVon)
                                        jsonMainNode.getJSONObject(i).getString("Bis"), // 6.Überlassungsstunden (PD_AZBis)
                                        jsonMainNode.getJSONObject(i).getString("PauseVon"), // 7.Überlassungsstunden (PauseVon)
                                        jsonMainNode.getJSONObject(i).getString("PauseBis"), // 8.Überlassungsstunden (PauseBis)
                                        jsonMainNode.getJSONObject(i).getString("Kommentar"), // 9.Überlassungsstunden (Kommentar)
                                        tmpId_AppStundenReadyForImport_temp, // 10 (id_AppStundenReadyForImport)
                                        tmpPD_Minuten_temp_long, // 11 (PD_Minuten)
                                        tmpId_PDMobil_Dokumente_temp, //12 (id_PDMobil_Dokumente)
                                        bestaetigung_kunden_am
                                )
                        );

                    } // end if(idUeberlassungen > 0)

				} // end for
			}  // end try JSONObject("stundenerfassungen")
			catch (JSONException e) {
				Log.e(LOG_TAG, "Cannot process JSON results", e);
			}
		} // end of if jsonResults

		return zErfList;
	} //end of populateZeiterfassungen
	

	// showing the result of the send request
	private void setText()
	{
		// "0" means the server reported failure, and "" means no success value could be read; both
		// show the error dialog with FEHLER_DETAIL appended.
		if(success.equals("0") || success.equals("")) {

			// Skips the dialog when the activity is closing; the try block catches an exception
			// from show so the app does not crash.
			if(!isFinishing()) {
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
				alertDialog.setTitle(getResources().getString(R.string.AlertZeiterfassungExtendedErrorDialogTitle));
				alertDialog.setMessage(getResources().getString(R.string.AlertZeiterfassungExtendedErrorDialogText)
								+ fehler_detail);
				alertDialog.setNeutralButton(mActivity.getResources().getString(R.string.Okay), null);
				try {
					alertDialog.show();
				} catch (Exception e) {
					// WindowManager$BadTokenException will be caught and the app would not display
					// the 'Force Close' message
				}
			}

		} else {
			String Zeiterfassung_tmp_von = arbeitsbeginn_et.getText().toString();
			String Zeiterfassung_tmp_bis = arbeitsende_et.getText().toString();
			String Zeiterfassung_tmp_pause = pause_et.getText().toString();

			// On success the local entry takes the HH:mm field values and the minutes pause, so
			// the caller receives HH:mm text rather than the original full date-time.
			givenZeiterfassung.setZeiterfassung_von(Zeiterfassung_tmp_von);
			givenZeiterfassung.setZeiterfassung_bis(Zeiterfassung_tmp_bis);
			givenZeiterfassung.setPause(Zeiterfassung_tmp_pause);

			if(!isFinishing()) {
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
				alertDialog.setTitle(getResources().getString(R.string.Zeiterfassung));
				alertDialog.setMessage(getResources().getString(R.string.ZeiterfassungErfolgreich3));
				alertDialog.setNeutralButton(getResources().getString(R.string.Okay), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Returns the updated entry under EVENT with hasBackPressed set and
						// RESULT_OK, then closes the screen.
						Intent intent = new Intent();
						intent.putExtra("hasBackPressed", true);
						intent.putExtra("EVENT", givenZeiterfassung);
						setResult(RESULT_OK, intent);
						finish();
					}
				});
				try {
					alertDialog.show();
				} catch (Exception e) {
					// WindowManager$BadTokenException will be caught and the app would not display
					// the 'Force Close' message
				}
			}

		}

	}

	// lese Konfigurationseinstellung zeiterfassungPauseMitZeiten serverseitig
	private void set_cfg_ZeiterfassungPauseMitZeiten()
	{
		// Reads the flag from the local tbl_Config table through a short-lived database
		// connection; a missing or empty value becomes "0", which means pause in minutes.
		PDMobileConfigSQL PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
 
        PDMobileConfigSQL.open();
        this.cfg_ZeiterfassungPauseMitZeiten = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue",
				"ConfigName='cfg_zeiterfassungPauseMitZeiten'");
        if(this.cfg_ZeiterfassungPauseMitZeiten.equals("")) {
            this.cfg_ZeiterfassungPauseMitZeiten = "0";
        }

        PDMobileConfigSQL.close();
	}

	private String get_cfg_ZeiterfassungPauseMitZeiten()
	{
		// Returns an empty string until set_cfg_ZeiterfassungPauseMitZeiten has run.
		return this.cfg_ZeiterfassungPauseMitZeiten;
	}

	// lese Konfigurationseinstellung zeiterfassungMitKommentar serverseitig
	private void set_cfg_ZeiterfassungMitKommentar()
	{
		// Reads the flag the same way; an empty value becomes "0", which hides the comment section
		// and leaves the comment out of the request.
		PDMobileConfigSQL PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);

		PDMobileConfigSQL.open();
		this.cfg_ZeiterfassungMitKommentar = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue",
				"ConfigName='cfg_zeiterfassungMitKommentar'");
		if(this.cfg_ZeiterfassungMitKommentar.equals("")) {
			this.cfg_ZeiterfassungMitKommentar = "0";
		}

		PDMobileConfigSQL.close();
	}

	private String get_cfg_ZeiterfassungMitKommentar()
	{
		// Returns an empty string until set_cfg_ZeiterfassungMitKommentar has run.
		return this.cfg_ZeiterfassungMitKommentar;
	}


	private void setAppDesign() {

		// Looks up the theme colours by name through DesignHelper; the primary colour also tints
		// the headings and the refresh spinner background.
		int colorPrimaryAnt = DesignHelper.getColor(mActivity, "colorPrimary");
		int colorStatusbarAnt = DesignHelper.getColor(mActivity, "colorStatusbar");
		int colorActionbarAnt = DesignHelper.getColor(mActivity, "colorActionbar");
		int colorBtnBgAnt = DesignHelper.getColor(mActivity, "colorBtnBg");

		Bitmap bg = DesignHelper.getAppBG(mActivity);
		DesignHelper.setRelativeLayoutBG(mActivity, bg, bg_layer);
		DesignHelper.setStatusbarColor(mActivity, colorStatusbarAnt);
		DesignHelper.setActionbarColor(mActivity, colorActionbarAnt, ab);

		DesignHelper.setTextViewColor(mActivity, colorPrimaryAnt, heading_text1);
		DesignHelper.setTextViewColor(mActivity, colorPrimaryAnt, heading_text2);
		DesignHelper.setTextViewColor(mActivity, colorPrimaryAnt, heading_text3);
		DesignHelper.setFTButtonColor(mActivity, colorBtnBgAnt, absenden_btn);

		DesignHelper.setSwipesetProgressBackgroundColor(mActivity,colorPrimaryAnt, swipeContainer);
	}
	
	@Override
	protected void attachBaseContext(Context base)
	{
		// Wraps the base context through LocaleHelper before the activity uses it, so the
		// resources read in onCreate come from that context.
		super.attachBaseContext(LocaleHelper.onAttach(base));
	}

}
