/*
 * Screen where the logged-in employee enters preferred working hours for a list of dates handed
 * over by the calling screen, then submits them to the server. onCreate sets up the toolbar, a
 * one-entry side drawer, two time fields, two mutually exclusive switches (all day, not available)
 * and the sorted date list. It then starts GetArbeitszeitFavoritenDataTask, which loads saved time
 * favourites in the background and fills the spinner through setSpinner. The send button runs
 * checkData, which starts SendDataTask: sendData stores the server's "success" value, and setText
 * turns it into an error dialog or into a confirmation that finishes the screen with RESULT_OK.
 */
package com.dd.pdmobile.activities.mitarbeiter;

import android.annotation.SuppressLint;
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
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_AppInfo;
import com.dd.pdmobile.activities.Activity_DevInfo;
import com.dd.pdmobile.activities.Activity_Pref;
import com.dd.pdmobile.adapters.SelectedDatesListViewAdapter;
import com.dd.pdmobile.adapters.SetTime;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.libs.floatingtextbutton.FloatingTextButton;
import com.dd.pdmobile.models.ArbeitszeitFavoritListItem;
import com.dd.pdmobile.models.CustomEditText;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is itself the listener for pull-to-refresh, list item clicks, view clicks and the
 * date adapter's delete buttons, so onCreate registers `this` on the swipe container, the send
 * button and the adapter.
 */
@SuppressLint("InlinedApi")
public class Activity_Mitarbeiter_WunschArbeitszeiten_Add extends
		AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener,
		AdapterView.OnItemClickListener, View.OnClickListener ,SelectedDatesListViewAdapter.deleteButtonListener{

    // region Variables
	private ActionBarDrawerToggle mDrawerToggle;
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private ActionBar ab;
	private Activity mActivity;
	/**
	 * Dates received under the intent extra "LIST". onCreate sorts them ascending,
	 * onDeleteClickListner shrinks the list but never below one entry, and sendData turns every
	 * entry into the datum parameter.
	 */
	List<Date> addEventDateList;

	// Header --> Liste der Optionen am linken Slide Menu
	private ArrayList<Integer> drawerIconsArray;
	/**
	 * Parallel to drawerIconsArray and drawerTagsArray: index i in each of the three lists
	 * describes the same drawer row.
	 */
	private ArrayList<String> drawerTitlesArray;
	/**
	 * Tags are what selectItem matches on, so a row's behaviour depends on its tag and not on its
	 * translated title.
	 */
	private ArrayList<String> drawerTagsArray;

	// Adapter für Slide (side) Menu
	private SimpleAdapter mAdapter;
	/**
	 * One map per drawer row, keyed by TAB, ICON and COUNT, as SimpleAdapter expects.
	 */
	private ArrayList<HashMap<String, String>> mList;

	private RelativeLayout bg_layer;

	// Layout Einträge
	private TextView 			heading_text1, heading_text2, toolbarTitle, toolbarSubtitle;
	private CustomEditText 		arbeitsbeginn_et, arbeitsende_et;
	private LinearLayout 		ll_arbeitszeit_input, ll_arbeitszeit_favoriten, ll_ganztaegig, ll_nicht_verfuegbar;
	private Spinner 			sp_arbeitszeit_favoriten;
	private FloatingTextButton 	absenden_btn;
	private SwipeRefreshLayout 	swipeContainer;
	private Switch 				switch_ganztaegig, switch_nicht_verfuegbar;

	/**
	 * Pattern handed to DateTimeHelper for each selected date in sendData: four-digit year,
	 * two-digit month and two-digit day joined into eight digits.
	 */
	private static final String dateTemplate = "yyyyMMdd";
	// Laden oder Nicht laden, das ist hier die Frage...
	private boolean 	startLoading = false, ganztaegig_bool, nicht_verfuegbar_bool;
	public String	 	lastname = "", firstname = "", email = "";
	/**
	 * jsonObj holds the last parsed response of sendData.
	 */
	private JSONObject 	jsonObj, jsonObj2;
	/**
	 * Map keys for drawer rows; onCreate maps them to the row's icon, text and count views through
	 * the from and to arrays.
	 */
	private final String TAB = "tab", ICON = "icon", COUNT = "count";
	private ListView bookingsListView;

    /**
     * Stays empty until a send response is parsed. setText treats "" and "0" as failure and shows
     * any other value as the number of transmitted days.
     */
    private String      success = "";

    //HTTP REQUEST
    private static final String HTTP        = "http://";
    private static final String HTTPS       = "https://";
    /**
     * Log tag for JSON parsing errors in sendData and populateData.
     */
    private static final String LOG_TAG     = "Datenabruf Autocompleter";

    // endregion

    // region OnCreate, OnSaveInstanceState und CreateOptionMenu
    @SuppressWarnings("deprecation")
	@SuppressLint({ "NewApi", "InlinedApi" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// requestFeature must run before setContentView; Android throws if a window feature is
		// requested after content has been set.
		this.getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		// The keyboard stays hidden when the screen opens; time input goes through the SetTime
		// helpers on the two fields.
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        setContentView(R.layout.layout_activity_mitarbeiter_wunsch_arbeitszeiten_add);

		// region ActionBar ================================================================================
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
		// endregion

		mActivity = this;

		// mData supplies firstname, lastname and email of the logged-in employee for the toolbar
		// subtitle and the drawer header.
		int id_MitarbeiterLogged = BasicFunctions.getIdLoginMitarbeiter(mActivity);
		HashMap<String, String> mData = BasicFunctions.populateMitarbeiter(mActivity, id_MitarbeiterLogged);

		toolbarTitle        = toolbar.findViewById(R.id.toolbar_title);
		toolbarSubtitle     = toolbar.findViewById(R.id.toolbar_subtitle);

		toolbarTitle.setText(getResources().getString(R.string.NeueWunschArbeitszeitenErfassen));
		toolbarSubtitle.setText(mData.get("firstname") + " " + mData.get("lastname"));

		bg_layer        = findViewById(R.id.bg_layer);
		heading_text1   = findViewById(R.id.heading_text1);
		heading_text2   = findViewById(R.id.heading_text2);

		// region SlideMenu ================================================================================
		mDrawerLayout   = findViewById(R.id.drawer_layout);
		mDrawerList     = findViewById(R.id.left_drawer);

		mList = new ArrayList<>();

		drawerTitlesArray = new ArrayList<>();
		drawerIconsArray = new ArrayList<>();
		drawerTagsArray = new ArrayList<>();

		// The drawer has exactly one entry, the main menu; its tag "hauptmenu" is what selectItem
		// reacts to.
		drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
		drawerIconsArray.add(R.drawable.ic_action_overflow);
		drawerTagsArray.add("hauptmenu");

		PDMobileChangeDesign.ChangeTheme(this);
        PDMobileChangeDesign.ChangeDesignActionBarAC(ab, getApplicationContext(), this, true);

		// Builds one row map per drawer entry; the COUNT value comes from
		// BasicFunctions.getNewItemsCount for that entry's title.
		for (int i = 0; i < drawerTitlesArray.size(); i++) {
			HashMap<String, String> hm = new HashMap<>();
			hm.put(TAB, drawerTitlesArray.get(i));
			hm.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity));
			hm.put(ICON, Integer.toString(drawerIconsArray.get(i)));
			mList.add(hm);
		}

		String[] from = {ICON, TAB, COUNT};
		int[] to      = { R.id.item_icon, R.id.item_text, R.id.count};

		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

		// The row layout is picked through PDMobileChangeDesign so the drawer background follows
		// the app design; from and to bind each map key to a view in that row.
		mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), from, to);
		mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

		// Opening or closing the drawer invalidates the options menu, so onPrepareOptionsMenu runs
		// again for the new drawer state.
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name)
		{
			public void onDrawerClosed(View view) {
				invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
			}

			public void onDrawerOpened(View drawerView) {
				invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
			}
		};

		ViewGroup header;
		// Inflated against mDrawerList without attaching (false), so the header gets
		// list-compatible layout params; it is added later as a non-selectable header.
		header = (ViewGroup) getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);
		TextView HeaderEmail = header.findViewById(R.id.header_email);
		TextView HeaderName  = header.findViewById(R.id.header_name);
		HeaderName.setText(mData.get("firstname") + " " + mData.get("lastname"));
		// The email is shortened to 25 characters plus "..." so it fits the header.
		HeaderEmail.setText(BasicFunctions.cutString(mData.get("email"), 25));

		// The header is added before setAdapter because older Android versions reject ListView
		// headers added after an adapter is set. It occupies list position 0, which is why
		// DrawerItemClickListener subtracts one.
		mDrawerList.addHeaderView(header, null, false);
		mDrawerList.setAdapter(mAdapter);

		// syncState is posted so it runs after the drawer has been laid out and its open or closed
		// state is known, which keeps the toggle icon matching.
		mDrawerLayout.post(new Runnable() {
			@Override
			public void run() {
				mDrawerToggle.syncState();
			}
		});

		mDrawerLayout.addDrawerListener(mDrawerToggle);
		// endregion

		// region Zeiten Eingabe ===========================================================================
		ll_arbeitszeit_input = findViewById(R.id.ll_arbeitszeit_input);

		arbeitsbeginn_et = findViewById(R.id.arbeitsbeginn_et);
		// SetTime is constructed only for what it does to the field; the instance is not kept.
		new SetTime(arbeitsbeginn_et, mActivity);

		arbeitsende_et = findViewById(R.id.arbeitsende_et);
		new SetTime(arbeitsende_et, mActivity);

		ll_arbeitszeit_favoriten = findViewById(R.id.arbeitszeit_favoriten_ll);
		sp_arbeitszeit_favoriten = findViewById(R.id.arbeitszeit_favoriten_spinner);
		// The favourites row stays hidden until setSpinner receives at least one favourite.
		ll_arbeitszeit_favoriten.setVisibility(LinearLayout.GONE);

		ll_ganztaegig = findViewById(R.id.ll_ganztaegig);
        switch_ganztaegig = findViewById(R.id.switch_ganztaegig);
        // The listener only fires on user interaction after onCreate, so switch_nicht_verfuegbar
        // and ll_nicht_verfuegbar, assigned further down, are set by then. Turning all day on
        // clears and locks the times and hides the other switch; turning it off re-enables and
        // clears the times and shows the favourites, the input row and the other switch again.
        switch_ganztaegig.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean state) {
                Log.v("Switch GV State=", "state: " + state);
                ganztaegig_bool = state;
                if(state){
                    arbeitsbeginn_et.setEnabled(false);
                    arbeitsbeginn_et.setText("");
                    arbeitsende_et.setEnabled(false);
                    arbeitsende_et.setText("");
                    ll_arbeitszeit_favoriten.setVisibility(LinearLayout.GONE);
                    // Selecting index 0, the "please choose" placeholder, lets the spinner
                    // listener clear both time fields as well.
                    sp_arbeitszeit_favoriten.setSelection(0);
                    ll_arbeitszeit_input.setVisibility(LinearLayout.GONE);
                    // Forces the other flag off so at most one of the two flags is true when
                    // checkData and sendData read them; that switch is hidden while this one is
                    // on.
                    switch_nicht_verfuegbar.setChecked(false);
                    switch_nicht_verfuegbar.setVisibility(Switch.GONE);
                    ll_nicht_verfuegbar.setVisibility(LinearLayout.GONE);
                } else {
                    arbeitsbeginn_et.setEnabled(true);
                    arbeitsbeginn_et.setText("");
                    arbeitsende_et.setEnabled(true);
                    arbeitsende_et.setText("");
                    ll_arbeitszeit_favoriten.setVisibility(LinearLayout.VISIBLE);
                    ll_arbeitszeit_input.setVisibility(LinearLayout.VISIBLE);
                    ll_nicht_verfuegbar.setVisibility(LinearLayout.VISIBLE);
                    switch_nicht_verfuegbar.setVisibility(Switch.VISIBLE);
                }
            }
        });

		ll_nicht_verfuegbar = findViewById(R.id.ll_nicht_verfuegbar);
		switch_nicht_verfuegbar = findViewById(R.id.switch_nicht_verfuegbar);
		// Mirror image of the all-day listener: while this switch is on, times and favourites are
		// cleared and hidden, and the all-day switch is unchecked and hidden.
		switch_nicht_verfuegbar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean state) {
				Log.v("Switch NV State=", "state: " + state);
				nicht_verfuegbar_bool = state;
				if(state){
					arbeitsbeginn_et.setEnabled(false);
					arbeitsbeginn_et.setText("");
					arbeitsende_et.setEnabled(false);
					arbeitsende_et.setText("");
					ll_arbeitszeit_favoriten.setVisibility(LinearLayout.GONE);
					sp_arbeitszeit_favoriten.setSelection(0);
					ll_arbeitszeit_input.setVisibility(LinearLayout.GONE);

					// The all-day switch is only visible while this one is off, so here it is
					// normally already unchecked and its listener does not fire again.
					switch_ganztaegig.setChecked(false);
					switch_ganztaegig.setVisibility(Switch.GONE);
					ll_ganztaegig.setVisibility(LinearLayout.GONE);
				} else {
					arbeitsbeginn_et.setEnabled(true);
					arbeitsbeginn_et.setText("");
					arbeitsende_et.setEnabled(true);
					arbeitsende_et.setText("");
					ll_arbeitszeit_favoriten.setVisibility(LinearLayout.VISIBLE);
					ll_arbeitszeit_input.setVisibility(LinearLayout.VISIBLE);

					ll_ganztaegig.setVisibility(LinearLayout.VISIBLE);
					switch_ganztaegig.setVisibility(Switch.VISIBLE);
				}
			}
		});

		// endregion

		// region absenden button ==========================================================================
		absenden_btn = findViewById(R.id.btnAbsenden);
		// onClick recognises this button by comparing the view's tag with the same "btnAbsenden"
		// string.
		absenden_btn.setTagForContainer("btnAbsenden");
		absenden_btn.setOnClickListener(this);
		// endregion

        // region Testausgabe des Datums ===================================================================
		bookingsListView = findViewById(R.id.bookings_listview);
        // The caller must put a serializable List<Date> under "LIST"; size() is called on it
        // directly below.
        addEventDateList = (List<Date>) getIntent().getSerializableExtra("LIST");

        //sortieren
        if (addEventDateList.size() > 1) {
            // Date's natural order sorts chronologically, so the list, and later the datum
            // parameter, run from the earliest to the latest date.
            Collections.sort(addEventDateList);
        }

        for (Date date : addEventDateList) {
            Log.d("dates", "übergebene Dates: " + date);
        }

		SelectedDatesListViewAdapter AdapterForListViewSortiert = new SelectedDatesListViewAdapter(mActivity,
		        android.R.layout.simple_list_item_1, addEventDateList);

        // Registers this activity so delete taps in a row reach onDeleteClickListner.
        AdapterForListViewSortiert.setDeleteButtonListner(this);
		bookingsListView.setAdapter(AdapterForListViewSortiert);
		// Ändert die Darstellung der List View
		setListViewHeightBasedOnChildren(bookingsListView);

		// endregion

		// region SwipeContainer ===========================================================================
		swipeContainer = findViewById(R.id.swipeContainer);
		// Pull-to-refresh calls onRefresh, which reloads the favourites.
		swipeContainer.setOnRefreshListener(this);
		// Stellt die Farbe am Rand des Loading Buttons bei Swipe ein
		swipeContainer.setColorSchemeResources(android.R.color.white);
		// The first load is posted to the container's queue so it runs after layout, when the
		// refresh indicator shown in onPreExecute can actually appear.
		swipeContainer.post(new Runnable() {
			@Override public void run() {
				// Offline, only the connectivity dialog is shown; no favourites are loaded and the
				// favourites row stays hidden.
				if(BackgroundHelper.getConnectivityStatus(mActivity)) {
					// Daten werden initial geladen
					new GetArbeitszeitFavoritenDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				} else {
					DialogHelper.connectivityStatusDialog(mActivity);
				}
			}
		});
		// endregion

        setAppDesign();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Only delegates. The switch flags and deleted dates are not stored here; on recreation
		// onCreate rebuilds the date list from the intent extra.
		super.onSaveInstanceState(outState);
	}
	// endregion

	// Menu
	@Override public boolean onCreateOptionsMenu(Menu menu) {
		// Shares the dispo_mitarbeiter menu resource; returning true makes the menu visible.
		getMenuInflater().inflate(R.menu.dispo_mitarbeiter, menu);	return true;
	}

	@Override public boolean onOptionsItemSelected(MenuItem item) {
		// The drawer toggle handles taps on the home icon first and consumes them.
		if (mDrawerToggle.onOptionsItemSelected(item))	{
			return true;
		}

		switch (item.getItemId()) {
			case R.id.sync:
				// The sync entry sets the force flag before showing the update dialog; it breaks
				// instead of returning, so super.onOptionsItemSelected still runs for it.
				PDInternetSupport.mForceFullUpdate = true;
				DialogHelper.fullUpdateDialog2(mActivity);
				break;

			case R.id.help:
				// Opens the help/data-protection link from resources through openBrowser.
				openBrowser(this, getResources().getString(R.string.datenschutz_link));
				return true;

			case R.id.preferences:
				// Preferences, developer info and app info are each started with request code 0
				// and "from" set to "activity_main".
				Intent i = new Intent();
				i.setClass(mActivity, Activity_Pref.class);
				i.putExtra("from", "activity_main");
				startActivityForResult(i, 0);
				return true;

			case R.id.entwicklerInfo:
				Intent h = new Intent();
				h.setClass(mActivity, Activity_DevInfo.class);
				h.putExtra("from", "activity_main");
				startActivityForResult(h, 0);
				return true;

			case R.id.appInfo:
				Intent app = new Intent();
				app.setClass(mActivity, Activity_AppInfo.class);
				app.putExtra("from", "activity_main");
				startActivityForResult(app, 0);
				return true;

			case R.id.logout:
				BasicFunctions.btnAbmeldenClicked(mActivity);
				return true;
		}

		return super.onOptionsItemSelected(item);
	}

    @Override
    public void onDeleteClickListner(int position, Date removeDates) {
        // A date is only removed while more than one remains, so this callback never empties the
        // list. remove(Object) drops the first entry equal to the tapped Date; position is not
        // used. The list height is recomputed because it was fixed to its content.
        if (addEventDateList.size() > 1) {
            addEventDateList.remove(removeDates);
            ((SelectedDatesListViewAdapter) bookingsListView.getAdapter()).notifyDataSetChanged();
            setListViewHeightBasedOnChildren(bookingsListView);
        } else {
            Toast.makeText(mActivity, mActivity.getResources().getString(R.string.MinEinTag), Toast.LENGTH_SHORT).show();
        }
    }

	/**
	 * Opening browser
	 * @param context Context
	 * @param url Contains uri
	 */
	public static void openBrowser(Context context, String url)
	{
		if(!url.startsWith("http://") && !url.startsWith("https://"))
		{
			url = "http://" + url;
		}

		context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), "Chose browser"));
	}

	// region OnItemClick OnClick, SelectItem, cutString,
	// Methods for the Slide Menu
	private class DrawerItemClickListener implements ListView.OnItemClickListener {
		@Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Subtracts one because the header view occupies list position 0, so the first real
			// entry maps to index 0 of drawerTagsArray.
			selectItem(position - 1);
		}
	}

	private void selectItem(final int position) {
		// Only the "hauptmenu" tag acts: it opens the employee main menu with "from" set to
		// "activity_kunden".
		if (position <= drawerTagsArray.size() && drawerTagsArray.get(position).equals("hauptmenu")) {
			Intent i = new Intent();
			i.setClass(mActivity, Activity_MainMenu_Mitarbeiter.class);
			i.putExtra("from", "activity_kunden");
			startActivityForResult(i, 0);
		}
		// Adds the header offset back so the tapped row, not the one above it, is marked checked.
		mDrawerList.setItemChecked(position + 1, true);
	}

	public String cutString(String response, int count) {
		// A string longer than count is cut to count characters plus "...", e.g. 30 characters
		// with count 25 become 28; a string of count characters or fewer is returned unchanged.
		return (response.length() != 0
				&& response.length() > count) ? response.substring(0, count).concat("...") : response;
	}
	@Override public void onRefresh() {
		// Ohne Internetverbindung wird der Refresh abgebrochen
		if(!BackgroundHelper.getConnectivityStatus(mActivity)) {
			DialogHelper.connectivityStatusDialog(mActivity);
			swipeContainer.setRefreshing(false);
		} else {
			new GetArbeitszeitFavoritenDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	}

	@Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Wenn User nicht online ist
		ConnectivityManager conMgr = (ConnectivityManager) mActivity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
		// Only reacts when there is no connected active network, showing an alert; with a
		// connection the click does nothing.
		if (! (activeNetwork != null && activeNetwork.isConnected())){
			new AlertDialog.Builder(mActivity)
			.setIcon(android.R.drawable.ic_dialog_alert)
			.setTitle(getResources().getString(R.string.AlertKeineInternetverbindungTitle))
			.setMessage(getResources().getString(R.string.AlertKeineInternetverbindungText))
			.show();
		}
	}

	@Override public void onClick(View v) {
		if (v.getTag() == "btnAbsenden"){
			// Submission always goes through checkData, which validates first and only then starts
			// the send task.
			checkData();
		}
	}

    private void checkData() {
        String MyArbeitsbeginn_ET = arbeitsbeginn_et.getText().toString();
        String MyArbeitsende_ET = arbeitsende_et.getText().toString();
        // Begin and end are required unless all day or not available is switched on; those
        // switches clear both fields. For example, begin filled, end empty and both switches off
        // shows the error dialog and stops. Only emptiness is checked, so the times are sent as
        // typed.
        if (MyArbeitsbeginn_ET.equals("") || MyArbeitsende_ET.equals("")) {
            if (!ganztaegig_bool && !nicht_verfuegbar_bool) {
                DialogHelper.wunschplanungAbsendenErrorDialog(mActivity);
                return;
            } else {
                // In demo mode nothing is sent; otherwise a connection is required before
                // SendDataTask starts.
                if (BackgroundHelper.getDemoModusStatus(mActivity)) {
                    DialogHelper.demoStatusDialog(mActivity);
                } else {
                    if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                        new SendDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        DialogHelper.connectivityStatusDialog(mActivity);
                    }
                }
            }
        } else {
            // Both times are filled: the same demo-mode and connectivity gates apply before
            // sending.
            if (BackgroundHelper.getDemoModusStatus(mActivity)) {
                DialogHelper.demoStatusDialog(mActivity);
            } else {
                if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                    new SendDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    DialogHelper.connectivityStatusDialog(mActivity);
                }
            }
        }
    }

	/**
	 * Sendet die ausgefüllten Wunscharbeitszeiten ab
	 * @return String - Request URL
	 */
	private String sendData() {
		// Runs on the SendDataTask background thread. The config database is opened to read the
		// stored user name and password and closed once the request has returned.
		PDMobileConfigSQL PDMobileConfigSQL = new	PDMobileConfigSQL(this);
		PDMobileConfigSQL.open();

        String dateListString = "";
        for(Date date : addEventDateList) {
            // Format "Z" gives the device zone's offset for this date, such as +0100, so
            // DateTimeHelper formats each date with its own offset.
            String zone = new SimpleDateFormat("Z").format(date);
            Log.d("dates", "übergebene Dates: " + date);
            String mDate = DateTimeHelper.getDateFormatFromDate(date, Activity_Mitarbeiter_WunschArbeitszeiten_Add.dateTemplate, zone);
			// Each date becomes eight digits followed by ";", so two dates give an 18-character
			// value ending in a semicolon.
			dateListString = dateListString + mDate + ";";
		}
        String beginn = arbeitsbeginn_et.getText().toString();
        String ende = arbeitsende_et.getText().toString();

        // The server receives the switch flags as 1 or 0.
        int ganztaegig = ganztaegig_bool ? 1 : 0;
        int nicht_verfuegbar = nicht_verfuegbar_bool ? 1 : 0;

        // Request URL wird gebaut
        final String url = PDInternetSupport.MakeRequestURLString(this,
                PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'"),
                PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'"), 0)
                    + "&area=mitarbeiter_wunscharbeitszeiten_add"
                    + "&datum=" + dateListString
                    + "&ganztaegig=" + ganztaegig
                    + "&nicht_verfuegbar=" + nicht_verfuegbar
                    + "&beginn=" + beginn
                    + "&ende=" + ende;

        // The response is expected to be a JSON object with a "success" field. If parsing fails,
        // the error is logged and success keeps its previous value, which setText then evaluates.
        StringBuilder rtnString = BackgroundHelper.getJsonResults(mActivity, url, false);
		PDMobileConfigSQL.close();

        try {
            // Parse JSON results
            jsonObj = new JSONObject(rtnString.toString());
            success = jsonObj.getString("success");
        }
        catch (JSONException e) {
            Log.e(LOG_TAG, "Cannot process JSON results", e);
        }
        return url;
	}

    private void setText() {
        // Runs on the UI thread after sendData. "0" or an empty value shows the error dialog;
        // otherwise success is inserted as the day count, e.g. "3" yields the message with 3
        // between the two texts.
        if ((success.equals("0")) || (success.equals(""))) {
            DialogHelper.wunschplanungErrorDialog(mActivity);
        }
        else {

            new AlertDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.WunschArbeitszeiten))
                    .setMessage(getResources().getString(R.string.IhreErfassungFuer) + " " + success + " "
                            + getResources().getString(R.string.TageWurdeErfolgreichUebermittelt))
                    .setNeutralButton(getResources().getString(R.string.Okay), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // OK on the confirmation returns RESULT_OK with "hasBackPressed" true
                            // to the caller and closes this screen.
                            Intent mIntent = new Intent();
                            mIntent.putExtra("hasBackPressed", true);
                            setResult(RESULT_OK, mIntent);
                            finish();

                        }
                    })
                    .show();

        }
    }
	// endregion

	// region Spinner, ListView JSON
	/**
	 * Setzt den Inhalt für den Spinner der Favoriten
	 * @param mArzeitFav ArrayList<ArbeitszeitFavoritListItem>
	 */
	private void setSpinner(List<ArbeitszeitFavoritListItem> mArzeitFav) {
		List<String> spinnerArray =  new ArrayList<>();

		// With favourites, the spinner shows a "please choose" entry at index 0 followed by each
		// favourite's Bezeichnung; with none, the row is hidden.
		if(mArzeitFav.size() > 0) {
			ll_arbeitszeit_favoriten.setVisibility(LinearLayout.VISIBLE);
			spinnerArray.add(mActivity.getResources().getString(R.string.BitteWaehlen));

			for(int i = 0; i < mArzeitFav.size(); i++) {
				ArbeitszeitFavoritListItem item = mArzeitFav.get(i);
				String bezeichnung = item.getBezeichnung();
				String dBeginn = item.getBeginn();
				String dEnde = item.getEnde();
				int id = (int) item.getId_ArbeitszeitFavoritListItem();

				// Adapter and listener are set again on each pass; after the last pass the adapter
				// holds the placeholder and every name.
				spinnerArray.add(bezeichnung);
				ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(mActivity, R.layout.layout_simple_spinner_dropdown_item, spinnerArray);
				spinnerArrayAdapter.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);
				sp_arbeitszeit_favoriten.setAdapter(spinnerArrayAdapter);

				sp_arbeitszeit_favoriten.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
						Log.d("position", "position: " + pos);
						// Spinner position pos maps to favourite pos - 1 because of the
						// placeholder: with favourites [A, B], choosing position 2 copies B's
						// begin and end. Position 0 clears both fields, which also happens when
						// the spinner reports its initial selection.
						if(pos == 0) { // Text bitte wählen
							arbeitsbeginn_et.setText("");
							arbeitsende_et.setText("");
						} else {
							ArbeitszeitFavoritListItem item = mArzeitFav.get(pos - 1);
							arbeitsbeginn_et.setText(item.getBeginn());
							arbeitsende_et.setText(item.getEnde());
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {}
				});
			}
		} else {
			ll_arbeitszeit_favoriten.setVisibility(LinearLayout.GONE);
		}
	}

	/**
	 * Passt die Höhe der ListView an die Höhe aller Einträge an
	 * @param l ListView
	 */
    public void setListViewHeightBasedOnChildren(ListView l) {
        // Gives the list a fixed height equal to all its rows, so every selected date is visible
        // without the list scrolling by itself.
        ListAdapter listAdapter = l.getAdapter();
        if (listAdapter == null)
            return;
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(l.getWidth(),
                View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        View view = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // The previous row view is passed back as convertView, so the adapter may reuse one
            // view for measuring every row.
            view = listAdapter.getView(i, view, l);
            if (i == 0)
                view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

            // The height is unconstrained, so each row reports its natural height.
            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = l.getLayoutParams();
        // Sums the row heights plus one divider between each pair: three 48-pixel rows with
        // 1-pixel dividers give 144 + 2 = 146.
        params.height = totalHeight
                + (l.getDividerHeight() * (listAdapter.getCount() - 1));
        l.setLayoutParams(params);
        l.requestLayout();
    }

    // endregion

    // region Befülle Arbeitszeiten Favoriten
	/**
	 * AsyncTask um Favoriten Daten zu laden
	 */
    class GetArbeitszeitFavoritenDataTask extends AsyncTask<String, Void, List<ArbeitszeitFavoritListItem>> {
		/**
		 * onPreExecute shows the refresh indicator on the UI thread. doInBackground builds the URL
		 * and fetches and parses the favourites off the main thread. onPostExecute hides the
		 * indicator and hands the list, possibly empty, to setSpinner.
		 */
		@Override
		protected void onPostExecute(List<ArbeitszeitFavoritListItem> array) {
			swipeContainer.setRefreshing(false);
			setSpinner(array);
			super.onPostExecute(null);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Log.d("doInBackground", "onPreExecute");
			swipeContainer.setRefreshing(true);
		}

		@Override
		protected List<ArbeitszeitFavoritListItem> doInBackground(String... arg0) {
			Log.d("doInBackground", "doInBackground");
			return populateData(buildReqURL());
		}
	}

    /**
     * Same three-step pattern for submitting: sendData writes success on the background thread,
     * and setText reads it in onPostExecute, which AsyncTask runs on the UI thread only after
     * doInBackground has finished.
     */
    class SendDataTask extends AsyncTask<Object, Void, Void> {
        @Override
        protected void onPostExecute(Void result) {
            swipeContainer.setRefreshing(false);
            setText();
            super.onPostExecute(null);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d("doInBackground", "onPreExecute");
            swipeContainer.setRefreshing(true);
        }

        @Override
        protected Void doInBackground(Object... arg0) {
            Log.d("doInBackground", "doInBackground");
            sendData();
            return null;
        }
    }

	/**
	 * Bereitet den Request zum Laden von Daten vor
	 * @return String - Request URL
	 */
	private String buildReqURL() {
		// Uses the same stored-login lookup as sendData but requests the favourites area; the
		// database is closed before the URL is returned.
		String url = "";
		PDMobileConfigSQL PDMobileConfigSQL = new	PDMobileConfigSQL(this);
		PDMobileConfigSQL.open();

		// Request URL wird gebaut
		url = PDInternetSupport.MakeRequestURLString(this,
				PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'"),
				PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'"), 0)
				+ "&area=mitarbeiter_wunscharbeitszeiten_favoriten";

		PDMobileConfigSQL.close();
		return url;
	}

	/**
	 * Versendet die Anfrage nach neuen Daten
	 * @param url String - Request URL
	 * @return ArrayList<ArbeitszeitFavoritListItem> - JSON
	 */
	private List<ArbeitszeitFavoritListItem> populateData(String url) {
		// A blank response yields an empty list. On a JSON error the entries parsed before the
		// failure are still returned, because retList is filled item by item.
		List<ArbeitszeitFavoritListItem> retList = new ArrayList<>();

		// Versenden und empfangen von JSON Daten
		StringBuilder rtnString = BackgroundHelper.getJsonResults(mActivity, url, false);

		// trim() also treats a response of only whitespace as empty, so no parse is attempted.
		if (!rtnString.toString().trim().equals("")) {
			try {
				JSONArray ja = new JSONObject(rtnString.toString()).getJSONArray("WunschAzFavoriten");

				for (int i = 0; i < ja.length(); i++) {
					// Parsed die empfangenen Daten
					String tmpId_Mitarbeiter = ja.getJSONObject(i).getString("id_Mitarbeiter");

                    // An empty or non-numeric id_Mitarbeiter becomes 0, e.g. "42" gives 42 and "x"
                    // gives 0 after logging; the other fields are read strictly and end the loop
                    // with a JSONException if missing.
                    long id_Mitarbeiter = 0;
                    if (!tmpId_Mitarbeiter.equals("")) {
                        try {
                            id_Mitarbeiter = Long.parseLong(tmpId_Mitarbeiter);
                        } catch (NumberFormatException nfe){
							System.out.println("NumberFormatException: " + nfe.getMessage());
                        }
                    }
					int id_ArbeitszeitFavoritListItem = ja.getJSONObject(i).getInt("id_MitarbeiterWunscharbeitszeitenFavoriten");
					String dBeginn = ja.getJSONObject(i).getString("BeginnString");
					String dEnde = ja.getJSONObject(i).getString("EndeString");
					String dBezeichnung = ja.getJSONObject(i).getString("Bezeichnung");

					ArbeitszeitFavoritListItem listItem = new ArbeitszeitFavoritListItem(id_ArbeitszeitFavoritListItem, dBeginn, dEnde, dBezeichnung, id_Mitarbeiter);
					retList.add(listItem);
				}
			}
			catch (JSONException e) {
				Log.e(LOG_TAG, "Cannot process JSON results", e);
			}
		}
		return retList;
	}
	// endregion

    // region Design
    private void setAppDesign(){
		// Reads the app's design colours and wallpaper from DesignHelper and applies them to the
		// background layer, status bar, action bar, both headings, the send button and the refresh
		// indicator.
		int colorPrimary 	= DesignHelper.getColor(mActivity, "colorPrimary");
		int colorStatusbar	= DesignHelper.getColor(mActivity, "colorStatusbar");
		int colorActionbar 	= DesignHelper.getColor(mActivity, "colorActionbar");
		int colorBtnBg 	 	= DesignHelper.getColor(mActivity, "colorBtnBg");
		DesignHelper.getColor(mActivity, "colorAppBg");

		Bitmap theme_wallpaper = DesignHelper.getAppBG(mActivity);
		DesignHelper.getAppStyleName(mActivity);

		DesignHelper.setRelativeLayoutBG(mActivity, theme_wallpaper, bg_layer);
		DesignHelper.setStatusbarColor(mActivity, colorStatusbar);
		DesignHelper.setActionbarColor(mActivity, colorActionbar, ab);
		DesignHelper.setTextViewColor(mActivity, colorPrimary, heading_text1);
		DesignHelper.setTextViewColor(mActivity, colorPrimary, heading_text2);

		DesignHelper.setFTButtonColor(mActivity, colorBtnBg, absenden_btn);
		DesignHelper.setSwipesetProgressBackgroundColor(mActivity, colorPrimary, swipeContainer);
    }
    // endregion

    // Locale (Language)
	@Override
	protected void attachBaseContext(Context newBase) {
		// Wraps the base context through LocaleHelper before onCreate runs, so every getString in
		// this screen resolves in the app's selected language.
		super.attachBaseContext(LocaleHelper.onAttach(newBase));
	}

}
