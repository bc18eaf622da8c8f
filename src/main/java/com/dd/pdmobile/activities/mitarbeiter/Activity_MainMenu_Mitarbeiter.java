/*
 * Runs the main menu screen for the logged-in login: onCreate reads that login's details and
 * content flags through BasicFunctions, turns each enabled flag into one entry of parallel name,
 * icon, tag and counter lists, and shows them both as a reorderable RecyclerView grid and as a
 * navigation drawer. The user's panel order lives in sequenceArray, which is restored from the
 * activity's SharedPreferences and written back in onPause. On every resume with connectivity,
 * GetDataTask fetches a JSON result in the background; populateFields stores its config and
 * content flags and rebuilds the lists, then setText fills the counters and the summary panel,
 * whose open state the floating button toggles and saves in tbl_Config.
 */
package com.dd.pdmobile.activities.mitarbeiter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_AppInfo;
import com.dd.pdmobile.activities.Activity_DevInfo;
import com.dd.pdmobile.activities.Activity_Pref;
import com.dd.pdmobile.activities.Activity_SplashScreen;
import com.dd.pdmobile.adapters.MainMenuRecyclerViewAdapter;
import com.dd.pdmobile.data.MitarbeiterContentDbAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.helper.PDFAdapter;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;
import com.dd.pdmobile.sync.PDMobileConfigSQL;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener for the summary rows, the floating button and the switch
 * icon (handled in onClick), and its own ItemClickListener for grid panels (handled through
 * selectItem).
 */
public class Activity_MainMenu_Mitarbeiter extends AppCompatActivity implements View.OnClickListener, MainMenuRecyclerViewAdapter.ItemClickListener {

	/**
	 * Tag used by Log.e when the second JSON pass in populateFields fails.
	 */
	private static final String LOG_TAG = "Datenabruf";
	/**
	 * openBrowser prepends HTTP to any URL that starts with neither of these two schemes.
	 */
	private static final String HTTP = "http://";
	private static final String HTTPS = "https://";
	/**
	 * TAB, ICON and COUNT are the map keys of each drawer row; populateMenuItems binds them, in
	 * the order ICON, TAB, COUNT, to the item_icon, item_text and count views.
	 */
	private final String TAB = "tab";
	private final String ICON = "icon";
	private final String COUNT = "count";
	/**
	 * firstTouch and time implement "press back twice within 3000 ms to leave" in onBackPressed.
	 */
	boolean firstTouch = false;
	private LinearLayout logo_ll, unbestaetigteNachrichten_ll, unbestaetigteEinsatzauftraege_ll, aktuellerStatus_ll, stundenerfassungAktuell_ll, sollstundenAktuell_ll;
	LinearLayout summary_ll;
	private LinearLayout headline_ll, aktiveEinsaetze_ll;
	private TextView unbestaetigteNachrichten_label, unbestaetigteEinsatzauftraege_label, aktiveEinsaetze_text, stundenerfassungAktuell_label, stundenerfassungAktuell_text, sollstundenAktuell_label, sollstundenAktuell_text, unbestaetigteEinsatzauftraege_text;
	TextView aktuellerStatus_text, unbestaetigteNachrichten_text;
	/**
	 * Counters are kept as the text received from the server and start at "0"; setText compares
	 * them with "0" to choose gray or orange for the summary rows.
	 */
	private String anzEinsatzauftraege = "0", anzAktiveEinsaetze = "0", anzUngeleseneNachrichten = "0";
	/**
	 * Set to "" when the response has no AnzDokumenteToSign key, so the signatur panel counter
	 * then shows only its padding spaces.
	 */
	private String anzDokumenteToSign = "0";

	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private ActionBarDrawerToggle mDrawerToggle;
	private SimpleAdapter adapter;
	/**
	 * One map per drawer row, rebuilt by populateMenuItems, with the logout row always last.
	 */
	private List<HashMap<String, String>> mList;
	/**
	 * Filled from the curr_status_* fields of the response; an empty aktuellerStatusId is treated
	 * by setText as "no status present".
	 */
	private String aktuellerStatus = "", aktuellerStatusId = "", aktuellerStatusBeginn = "", aktuellerStatusEnde = "";
	private String sollstundenMonat = "", stundenMonat = "", stundenMonatUnbestaetigt = "";
	private RecyclerView recyclerView;
	public static String[] menuItemNameList;
	public static String[] menuItemImageTagList;
	public static int[] menuItemImageList;
	private MainMenuRecyclerViewAdapter recyclerViewAdapter;

	Context context;

	/**
	 * Reassigned to a fresh instance and opened and closed around each use, so no database handle
	 * stays open between method calls.
	 */
	private PDMobileConfigSQL PDMobileConfigSQL;
	private JSONObject jsonObj, jsonObjHeader;
	/**
	 * Parallel lists: index k of namesArray, imagesArray, tagsArray and countArray all describe
	 * the same panel, in the fixed order of fillArrayLists. drawerTitlesArray and drawerIconsArray
	 * hold the same entries plus a trailing logout row.
	 */
	private ArrayList<String> drawerTitlesArray, tagsArray, countArray, namesArray;

	/**
	 * sequenceArray has one entry per panel: sequenceArray.get(k) is the display position of panel
	 * k. For example [2, 0, 1] shows panel 1 first, panel 2 second and panel 0 last.
	 */
	private ArrayList<Integer> imagesArray, sequenceArray, drawerIconsArray;

	// declare the variables to be used
	private Integer[] images;
	/**
	 * Array snapshots of the lists that setPanelLayout hands to a new MainMenuRecyclerViewAdapter;
	 * they must be refreshed from the lists (as clearView and onConfigurationChanged do) before
	 * each rebuild.
	 */
	private String[] names, count;
    private Integer[] sequence;

    private Toolbar toolbar;

	// just to add some animation
	private Animation rotate_forward, rotate_backward, fab_open, fab_close;
	private FloatingActionButton fab;
	private long time;
	private ActionBar actionBar;
	/**
	 * Mirrors the visibility of summary_ll; animateFAB flips it together with the stored
	 * summaryOpen value.
	 */
	private Boolean isFabOpen = false;
	private TextView toolbarTitle, toolbarSubtitle;
	/**
	 * Non-empty only when the last response carried id_LoginToSwitch; it controls whether
	 * icon_change_iv is visible and whether tapping it opens the switch dialog.
	 */
	private String id_LoginToSwitch = "";
	private RelativeLayout bg_layer;
	private ImageView iv_logo;
	private ImageView icon_change_iv;
	private Activity_MainMenu_Mitarbeiter mActivity;

	/**
	 * Builds the whole screen in a fixed order: views and toolbar first, then the menu lists from
	 * the stored content flags, then the grid, drag support and drawer, then the summary panel
	 * state from tbl_Config, and finally the app design. No network data is used here; counters
	 * arrive later through onResume.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestFeature has to be called before setContentView, because the window rejects
		// feature requests once content has been added.
		this.getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		setContentView(R.layout.layout_activity_mainmenu_mitarbeiter);
		findViewsById();

		toolbar.setContentInsetStartWithNavigation(0);
		setSupportActionBar(toolbar);
		actionBar = getSupportActionBar();
		actionBar.hide();
		actionBar.setDisplayUseLogoEnabled(true);
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.show();

		// mActivity and context both point to this activity, and they must be set before the
		// BasicFunctions calls and populateMenuItems below, which use mActivity.
		mActivity = this;
		context = this;

		// POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU) on, so older
		// devices skip the check; the request uses request code 1.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
				// Permission is not granted
				ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, 1);
			}
		}

		// Check wich day of month is first login in Month
		BasicFunctions.setFirstLoginDate(mActivity);
		// The same login id is read again in setText, onClick and populateFields instead of being
		// cached in a field.
		int id_MitarbeiterLogin = BasicFunctions.getIdLoginMitarbeiter(mActivity);

		HashMap<String, String> detailsMitarbeiter = BasicFunctions.populateMitarbeiter(mActivity, id_MitarbeiterLogin);
		// Maps content flag names such as contentNachrichten to 1 when enabled. Every key that
		// fillArrayLists and setText read must be present, because comparing a null Integer with
		// == 1 unboxes it and throws NullPointerException.
		HashMap<String, Integer> detailsMitarbeiterContent = BasicFunctions.populateMitarbeiterContent(mActivity, id_MitarbeiterLogin);

		toolbarTitle.setText("Personal-DIALOG Mobil");
		toolbarSubtitle.setText(detailsMitarbeiter.get("firstname")+" "+detailsMitarbeiter.get("lastname"));

		// Must run before setPanelLayout, because it fills the names, images, count and sequence
		// arrays the grid adapter is built from, and it creates the SimpleAdapter that the drawer
		// uses further down.
		populateMenuItems(detailsMitarbeiterContent);


		setPanelLayout();

		// simpleCallback is a field initializer, so it already exists when onCreate runs;
		// attaching it enables drag-and-drop reordering of the panels.
		ItemTouchHelper myHelper = new ItemTouchHelper(simpleCallback);
		myHelper.attachToRecyclerView(recyclerView);

		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
		mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
				R.string.app_name, R.string.app_name) {
			public void onDrawerClosed(View view) {
				invalidateOptionsMenu();
			}

			public void onDrawerOpened(View drawerView) {
				invalidateOptionsMenu();
			}
		};

		LayoutInflater inflater = getLayoutInflater();
		// The header is inflated without attaching it, then added as a non-selectable header row;
		// this shifts every drawer row index by one, which DrawerItemClickListener undoes with
		// position - 1.
		ViewGroup header = (ViewGroup) inflater.inflate(R.layout.drawer_list_header, mDrawerList, false);
		TextView mandant = header.findViewById(R.id.header_email);
		TextView name = header.findViewById(R.id.header_name);

		name.setText(detailsMitarbeiter.get("firstname")+" "+detailsMitarbeiter.get("lastname"));
		// The email is shortened by BasicFunctions.cutString with a limit of 25 before it is shown
		// in the header.
		mandant.setText(BasicFunctions.cutString(detailsMitarbeiter.get("email"), 25));

		mDrawerList.addHeaderView(header, null, false);
		mDrawerList.setAdapter(adapter);

		// syncState is posted instead of called directly, so it runs only after onCreate has
		// returned and the drawer layout is in place.
		mDrawerLayout.post(new Runnable() {
			@Override
			public void run() {
				mDrawerToggle.syncState();
			}
		});
		mDrawerLayout.addDrawerListener(mDrawerToggle);


		Intent intent = getIntent();
		Bundle extras = intent.getExtras();

		// Check if the setting for keeping summary open is set
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();
		// An empty result is treated as "no value stored": the default "-1" (summary closed) is
		// written and used.
		String summaryOpen = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='summaryOpen'");

		if (summaryOpen.equals("")) {
			PDMobileConfigSQL.writeConfigValue("summaryOpen", "-1");
			summaryOpen = "-1";
		}
		PDMobileConfigSQL.close();

		fab.setOnClickListener(this);

		// Only the exact value "1" opens the summary at start; "-1" and any other value keep it
		// hidden with the info icon.
		if (summaryOpen.equals("1")) {
			summary_ll.setVisibility(View.VISIBLE);
			isFabOpen = true;
			fab.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_action_cancel_white));
		} else {
			summary_ll.setVisibility(View.GONE);
			isFabOpen = false;
			fab.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_action_info));
		}

		summary_ll.setElevation(5f);

		aktuellerStatus_ll.setOnClickListener(this);
		unbestaetigteNachrichten_ll.setOnClickListener(this);
		unbestaetigteEinsatzauftraege_ll.setOnClickListener(this);
		stundenerfassungAktuell_ll.setOnClickListener(this);
		sollstundenAktuell_ll.setOnClickListener(this);

		// Format the month and the year and set the label texts with it
		String aktuellerMonat = DateTimeHelper.getCurrentDateAsString("MM");
		String aktuellesJahr = DateTimeHelper.getCurrentDateAsString("yyyy");
		String zwischenText = aktuellerMonat + "/" + aktuellesJahr;
		stundenerfassungAktuell_label.setText(getResources().getString(R.string.Stundenerfassung) + " " +
				zwischenText + ": ");
		sollstundenAktuell_label.setText(getResources().getString(R.string.Sollstunden) + " " +
				zwischenText + ": ");

		headline_ll.setElevation(8f);

		// Hidden until setText finds a non-empty id_LoginToSwitch in a server response.
		icon_change_iv.setVisibility(View.GONE);
		icon_change_iv.setOnClickListener(this);

		// Runs last because it needs iv_logo, bg_layer, headline_ll and fab from findViewsById and
		// the actionBar obtained above.
		setAppDesign();
	}

	/**
	 * Saves the current panel order every time the activity is paused, so drags survive a restart
	 * of the screen.
	 */
	@Override
	protected void onPause() {
		super.onPause();

		// Write the custom sequence to SharedPreferences
		SharedPreferences.Editor editor = mActivity.getPreferences(MODE_PRIVATE).edit();
		// The order is stored as Size plus Sequence0, Sequence1 and so on; for example [2, 0, 1]
		// is written as Size=3, Sequence0=2, Sequence1=0, Sequence2=1, the format
		// fillSequenceArray reads back.
		editor.putInt("Size", sequenceArray.size());

		int i = 0;
		for(int value : sequenceArray) {
			editor.putInt("Sequence"+ i, value);
			i++;
		}

		// The adapter's current panel height is kept as ScreenSize, which getPanelCount uses as
		// its fallback the next time the grid is built.
		editor.putFloat("ScreenSize", MainMenuRecyclerViewAdapter.getPanelHeight());
		editor.apply();
	}

	/**
	 * Always creates a new adapter from the current array snapshots, so callers must refresh
	 * names, images, count and sequence first; the column count is recomputed on every call.
	 */
	private void setPanelLayout(){
		setOrientationSpecifics();
		// set up the RecyclerView
		recyclerViewAdapter = new MainMenuRecyclerViewAdapter(this, names, images, count, sequence);
		int numberOfPanelColumns = getPanelCount();
		recyclerView.setLayoutManager(new GridLayoutManager(this, numberOfPanelColumns));
		recyclerView.setAdapter(recyclerViewAdapter);
		recyclerViewAdapter.setClickListener(this);
	}

	/**
	 * Computes the grid column count as PDFAdapter.getSize divided by (font scale × effective
	 * panel width), rounded down, with at least 2 columns. For example, size 1080 with scale 1.0
	 * and width 360 gives 3 columns, while the same size with scale 1.3 gives 1080 / 468 = 2.3, so
	 * 2 columns.
	 */
	private int getPanelCount(){
		int size = PDFAdapter.getSize(context);
		float scale = 1.0f;
		try {
			// A missing FONT_SCALE setting falls back to a scale of 1.
			scale = Settings.System.getFloat(context.getContentResolver(),
					Settings.System.FONT_SCALE);
		} catch (Settings.SettingNotFoundException e) {
			scale = 1;
		}
		// 360 is the default Panel height. Bigger size -> larger screens. smaller size -> smaller screens.
		SharedPreferences settings = mActivity.getPreferences(MODE_PRIVATE);
		float screenSize = settings.getFloat("ScreenSize", 360);
		// The adapter's live panel height wins whenever it is non-zero; otherwise the stored
		// ScreenSize is used, and 360 if nothing was stored.
		final float PANEL_HEIGHT = (MainMenuRecyclerViewAdapter.getPanelHeight() != 0.0f) ? MainMenuRecyclerViewAdapter.getPanelHeight() : screenSize;

		// The width is clamped to at least 360, so a stored height of 300 still divides by 360;
		// this also keeps the divisor from reaching zero.
		if (PANEL_HEIGHT < 360) {
			screenSize = 360;
		} else {
			screenSize = PANEL_HEIGHT;
		}

		final float TABLET_WIDTH = screenSize;

		int result = (int) (size / (scale * TABLET_WIDTH));
		// The result is raised to 2 when the computed count is 0 or 1.
		return Math.max(result, 2);
	}

	private void setOrientationSpecifics(){
		// set layout height according to orientation
		if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			ViewGroup.LayoutParams params = logo_ll.getLayoutParams();
			params.height = 0;
			logo_ll.setLayoutParams(params);
		} else {
			ViewGroup.LayoutParams params = logo_ll.getLayoutParams();
			params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			logo_ll.setLayoutParams(params);
		}
	}

	@Override
	public void onItemClick(View view, int position) {
		// The adapter position is a display position; selectItem maps it back to a panel through
		// sequenceArray.
		selectItem(position);
	}

	/**
	 * Rebuilds every list from scratch, so repeated calls (from onCreate and after each fetch in
	 * populateFields) never pile up entries. It also pushes the new arrays into the adapter's
	 * static state and recreates the drawer's SimpleAdapter, but the grid adapter is only
	 * recreated by setPanelLayout.
	 */
	public void populateMenuItems(HashMap<String, Integer> cH) {
		namesArray = new ArrayList<>();
		imagesArray = new ArrayList<>();
		tagsArray = new ArrayList<>();
		countArray = new ArrayList<>();
		sequenceArray = new ArrayList<>();

		drawerTitlesArray = new ArrayList<>();
		drawerIconsArray = new ArrayList<>();

		fillArrayLists(cH);

		// Logout is appended after all panels, so it is always the last drawer row and has no
		// matching tag; selectItem recognises it because its index is at least tagsArray.size().
		drawerTitlesArray.add(mActivity.getResources().getString(R.string.logout));

		drawerIconsArray.add(R.drawable.ic_action_io);

		mList = new ArrayList<>();

		names = namesArray.toArray(new String[namesArray.size()]);
		images = imagesArray.toArray(new Integer[imagesArray.size()]);
		count = countArray.toArray(new String[countArray.size()]);
		sequence = sequenceArray.toArray(new Integer[sequenceArray.size()]);

        // These setters are static, so the panel data is shared through the adapter class rather
        // than through one adapter instance.
        MainMenuRecyclerViewAdapter.setSequence(sequence);
        MainMenuRecyclerViewAdapter.setResult(names);
        MainMenuRecyclerViewAdapter.setImageId(images);

		HashMap<String, String> datum;
		// Drawer rows get an empty counter; ICON holds the drawable resource id as a decimal
		// string, which SimpleAdapter parses and binds to the ImageView as an image resource.
		for (int i = 0; i < drawerTitlesArray.size(); i++) {
			datum = new HashMap<>();
			datum.put(TAB, drawerTitlesArray.get(i));
			datum.put(COUNT, "");
			datum.put(ICON, Integer.toString(drawerIconsArray.get(i)));
			mList.add(datum);
		}

		String[] from = {ICON, TAB, COUNT};
		int[] to = {R.id.item_icon, R.id.item_text, R.id.count};

		// The row layout is chosen by PDMobileChangeDesign, starting from drawer_list_item.
		adapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), from, to);
	}

	private void fillArrayLists(HashMap<String, Integer> cH) {
		// The order of these checks fixes the default panel order and the meaning of each index in
		// tagsArray. setText walks the same flags in the same order to place counters, so the two
		// methods must change together. The styles neutral and blue use the _neutral icon
		// variants.
		String style = DesignHelper.getAppStyleName(mActivity);
		if (cH.get("contentNachrichten") == 1) {
			namesArray.add(mActivity.getString(R.string.news_title));
			if (style.equals("neutral") || style.equals("blue")) {
				imagesArray.add(R.drawable.ic_mail_chat_neutral);
			} else {
				imagesArray.add(R.drawable.ic_mail_chat);
			}
			tagsArray.add("nachrichten");
			countArray.add("");
			drawerTitlesArray.add(mActivity.getResources().getString(R.string.news_title));
			drawerIconsArray.add(R.drawable.ic_mail_white);
		}
		if (cH.get("contentEinsaetze") == 1) {
			namesArray.add(mActivity.getString(R.string.EinsaetzePlanung));
			if (style.equals("neutral") || style.equals("blue")) {
				imagesArray.add(R.drawable.ic_list2_neutral);
			} else {
				imagesArray.add(R.drawable.ic_list2);
			}
			tagsArray.add("einsaetze");
			countArray.add("");
			drawerTitlesArray.add(mActivity.getResources().getString(R.string.Einsaetze));
			drawerIconsArray.add(R.drawable.ic_list2_white);
		}
		if (cH.get("contentEinsatzauftraege") == 1) {
			namesArray.add(mActivity.getString(R.string.Einsatzanweisungen));
			if (style.equals("neutral") || style.equals("blue")) {
				imagesArray.add(R.drawable.ic_auftraege_neutral);
			} else {
				imagesArray.add(R.drawable.ic_auftraege);
			}
			tagsArray.add("einsatzauftraege");
			countArray.add("");
			drawerTitlesArray.add(mActivity.getResources().getString(R.string.Einsatzanweisungen));
			drawerIconsArray.add(R.drawable.ic_auftraege_white);
		}
		if (cH.get("contentStatushistorie") == 1) {
			namesArray.add(mActivity.getString(R.string.StatusHistorie));
			if (style.equals("neutral") || style.equals("blue")) {
				imagesArray.add(R.drawable.ic_list2_neutral);
			} else {
				imagesArray.add(R.drawable.ic_list2);
			}
			tagsArray.add("status_historie");
			countArray.add("");
			drawerTitlesArray.add(mActivity.getResources().getString(R.string.StatusHistorie));
			drawerIconsArray.add(R.drawable.ic_list2_white);
		}
		// At most one Zeiterfassung panel is added: zeiterfassung_v2 when its flag is 1 and
		// directAccess is "1", otherwise the list variant zeiterfassung when contentZeiterfassung
		// is 1.
		String directAccess = BasicFunctions.getDirectAccess(mActivity);

		if(cH.get("contentZeiterfassung_v2") == 1 && directAccess.equals("1")) {
			namesArray.add(mActivity.getString(R.string.Zeiterfassung));
			if (style.equals("neutral") || style.equals("blue")) {
				imagesArray.add(R.drawable.ic_produktivitaet_neutral);
			} else {
				imagesArray.add(R.drawable.ic_produktivitaet);
			}
			tagsArray.add("zeiterfassung_v2");
			countArray.add("");
			drawerTitlesArray.add(mActivity.getResources().getString(R.string.Zeiterfassung));
			drawerIconsArray.add(R.drawable.ic_produktivitaet_white);
		}else if(cH.get("contentZeiterfassung") == 1) {
			namesArray.add(mActivity.getString(R.string.Zeiterfassung));
			if (style.equals("neutral") || style.equals("blue")) {
				imagesArray.add(R.drawable.ic_produktivitaet_neutral);
			} else {
				imagesArray.add(R.drawable.ic_produktivitaet);
			}
			tagsArray.add("zeiterfassung");
			countArray.add("");
			drawerTitlesArray.add(mActivity.getResources().getString(R.string.Zeiterfassung));
			drawerIconsArray.add(R.drawable.ic_produktivitaet_white);
		}

		if (cH.get("contentWunschAZ") == 1) {
			namesArray.add(mActivity.getString(R.string.WunschAZ));
			if (style.equals("neutral") || style.equals("blue")) {
				imagesArray.add(R.drawable.ic_produktivitaet2_neutral);
			} else {
				imagesArray.add(R.drawable.ic_produktivitaet2);
			}
			tagsArray.add("wunsch_arbeitszeiten");
			countArray.add("");
			drawerTitlesArray.add(mActivity.getResources().getString(R.string.WunschAZ));
			drawerIconsArray.add(R.drawable.ic_produktivitaet_white);
		}

		if (cH.get("contentKrankmeldungen") == 1) {
			namesArray.add(mActivity.getString(R.string.Krankmeldung));
			if (style.equals("neutral") || style.equals("blue")) {
				imagesArray.add(R.drawable.ic_krankmeldung_neutral);
			} else {
				imagesArray.add(R.drawable.ic_krankmeldung);
			}
			tagsArray.add("krankmeldung");
			countArray.add("");
			drawerTitlesArray.add(mActivity.getResources().getString(R.string.Krankmeldung));
			drawerIconsArray.add(R.drawable.ic_produktivitaet_white);
		}

		if (cH.get("contentProduktivitaet") == 1) {
			namesArray.add(mActivity.getString(R.string.Produktivitaet));
			if (style.equals("neutral") || style.equals("blue")) {
				imagesArray.add(R.drawable.ic_stat_uebersicht_neutral);
			} else {
				imagesArray.add(R.drawable.ic_stat_uebersicht);
			}
			tagsArray.add("produktivitaet");
			countArray.add("");
			drawerTitlesArray.add(mActivity.getResources().getString(R.string.Produktivitaet));
			drawerIconsArray.add(R.drawable.ic_action_pie_chart);
		}
		if (cH.get("contentDisponent") == 1) {
			namesArray.add(mActivity.getString(R.string.Disponent));
			if (style.equals("neutral") || style.equals("blue")) {
				imagesArray.add(R.drawable.ic_disponent_neutral);
			} else {
				imagesArray.add(R.drawable.ic_disponent);
			}
			tagsArray.add("disponent");
			countArray.add("");
			drawerTitlesArray.add(mActivity.getResources().getString(R.string.Disponent));
			drawerIconsArray.add(R.drawable.ic_disponent_white);
		}
		if (cH.get("contentDokumente") == 1) {
			namesArray.add(mActivity.getString(R.string.Dokumente));
			if (style.equals("neutral") || style.equals("blue")) {
				imagesArray.add(R.drawable.ic_documents_neutral);
			} else {
				imagesArray.add(R.drawable.ic_documents);
			}
			tagsArray.add("dokumente");
			countArray.add("");
			drawerTitlesArray.add(mActivity.getResources().getString(R.string.Dokumente));
			drawerIconsArray.add(R.drawable.ic_documents_white);
		}
		if (cH.get("contentDokumenteSignature") == 1) {
			namesArray.add(mActivity.getString(R.string.Signatur));
			if (style.equals("neutral") || style.equals("blue")) {
				imagesArray.add(R.drawable.ic_doc_signed_neutral);
			} else {
				imagesArray.add(R.drawable.ic_doc_signed);
			}
			tagsArray.add("signatur");
			countArray.add("");
			drawerTitlesArray.add(mActivity.getResources().getString(R.string.Signatur));
			drawerIconsArray.add(R.drawable.ic_doc_signed_white);
		}
		if (cH.get("contentNotizen") == 1) {
			namesArray.add(mActivity.getString(R.string.Notizen_label));
			if (style.equals("neutral") || style.equals("blue")) {
				imagesArray.add(R.drawable.ic_notes_neutral);
			} else {
				imagesArray.add(R.drawable.ic_notes);
			}
			tagsArray.add("notizen");
			countArray.add("");
			drawerTitlesArray.add(mActivity.getResources().getString(R.string.Notizen_label));
			drawerIconsArray.add(R.drawable.ic_notes_white);
		}

		fillSequenceArray();
	}

	/**
	 * Reads the stored order, using i as the default for a missing SequenceN key, then falls back
	 * to the identity order 0..n-1 whenever the stored size differs from the panel count or
	 * contains a repeat. For example, stored [1, 0, 2] with three panels is kept; [0, 0, 1] or
	 * four stored entries for three panels become [0, 1, 2].
	 */
	private void fillSequenceArray(){
		/*
		 * Read custom sequence from SharedPreferences (if available)
		 */
		SharedPreferences settings = mActivity.getPreferences(MODE_PRIVATE);
		int size = settings.getInt("Size", 0);

		for(int i = 0; i< size; i++) {
			int a = settings.getInt("Sequence" + i, i);
			sequenceArray.add(a);
		}

		// Check if menuitems count == sequence array size
		// If not -> no preference set/menu items added / removed: write standard order
		if(sequenceArray.size() != namesArray.size() || ArrayHasDuplicates(sequenceArray)) {

			sequenceArray.clear();
			for (int i = 0; i< namesArray.size(); i++) {
				sequenceArray.add(i);
			}
		}
	}

	/**
	 * A HashSet drops repeated values, so a smaller set means a duplicate; for example [0, 0, 1]
	 * gives a set of size 2, which is less than 3.
	 */
	private boolean ArrayHasDuplicates(ArrayList<Integer> list) {
		Set<Integer> set = new HashSet<>(list);
		return set.size() < list.size();
	}

	/**
	 * Returns 1 only for the exact stored value "1"; an empty or any other value gives 0.
	 */
	public int checkStundenerfassungEnabled() {
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();
		String stundenerfassungActive = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='StundenerfassungActive'");
		PDMobileConfigSQL.close();
		if (stundenerfassungActive.equals("1")) {
			return 1;
		}
		return 0;
	}

	/**
	 * Panels can be dragged in all four directions; a swipe flag of 0 disables swiping, which
	 * leaves onSwiped empty.
	 */
	ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END, 0) {
		@Override
		public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
			// The adapter positions are display positions; swapPositionInArrays updates the order
			// and notifies the adapter itself.
			int fromPosition = viewHolder.getAdapterPosition();
			int toPosition = target.getAdapterPosition();

			// call our method to swap the items in the ArrayList for our custom sequence
			swapPositionInArrays(fromPosition, toPosition);
			return false;
		}

		@Override
		public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
		}

		// Runs when a drag ends. Drags only change sequenceArray, so the snapshots are refreshed
		// and the grid is rebuilt with a new adapter. The first fully visible position is read
		// before the rebuild and scrolled to afterwards, so the view stays where it was.
		@Override
		public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
			super.clearView(recyclerView, viewHolder);
			names = namesArray.toArray(new String[namesArray.size()]);
			images = imagesArray.toArray(new Integer[imagesArray.size()]);
			sequence = sequenceArray.toArray(new Integer[sequenceArray.size()]);
			// Save the current scroll position to restore it after the panels are rebuilt
			int position = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
			setPanelLayout();
			recyclerView.scrollToPosition(position); //keep current scroll position
		}
	};

	/**
	 * Moves a panel from display position a to b one step at a time, each step swapping the
	 * sequence entries that hold neighbouring position values. For example, dragging from 0 to 2
	 * with [0, 1, 2]: i=0 swaps the values 0 and 1, giving [1, 0, 2], then i=1 swaps 1 and 2,
	 * giving [2, 0, 1]. Panel 0 now sits at position 2, and the other two move up.
	 */
	private void swapPositionInArrays(int a, int b) {
		// drag and drop -> swap array positions

		if (a < b) {
			for (int i = a; i < b; i++) {
				Collections.swap(sequenceArray, sequenceArray.indexOf(i), sequenceArray.indexOf(i + 1));
			}
		} else if (a > b) {
			for (int i = a; i > b; i--) {
				Collections.swap(sequenceArray, sequenceArray.indexOf(i), sequenceArray.indexOf(i - 1));
			}
		}

		// notifyItemMoved animates the move during the drag; requireNonNull throws if no adapter
		// is attached to the grid.
		Objects.requireNonNull(recyclerView.getAdapter()).notifyItemMoved(a, b);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.mainmenu_mitarbeiter, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The drawer toggle gets the first chance, so the home button opens or closes the drawer
		// before the menu ids are checked.
		if (mDrawerToggle.onOptionsItemSelected(item)) {
			return true;
		}
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();
		switch (id) {
			case R.id.help:
				// Opens the datenschutz_link string resource through openBrowser's chooser.
				openBrowser(this, getResources().getString(R.string.datenschutz_link));
				return true;
			case R.id.appInfo:
				Intent intent_appInfo = new Intent();
				intent_appInfo.setClass(this, Activity_AppInfo.class);
				intent_appInfo.putExtra("from", "activity_main");
				startActivityForResult(intent_appInfo, 0);
				return true;
			case R.id.entwicklerInfo:
				Intent intent_devInfo = new Intent();
				intent_devInfo.setClass(this, Activity_DevInfo.class);
				intent_devInfo.putExtra("from", "activity_main");
				startActivityForResult(intent_devInfo, 0);
				return true;
			case R.id.logout:
				BasicFunctions.btnAbmeldenClicked(mActivity);
				return true;
			case R.id.preferences:
				Intent intent = new Intent();
				intent.setClass(this, Activity_Pref.class);
				intent.putExtra("from", "activity_main");
				startActivityForResult(intent, 0);
				return true;
			case R.id.sync://refresh button pressed or selected
				// Sets the static full-update flag before showing the update dialog; this case
				// breaks out of the switch, so super.onOptionsItemSelected still runs.
				PDInternetSupport.mForceFullUpdate = true;
				DialogHelper.fullUpdateDialog2(mActivity);
				break;
			default:
				break;
		}
		return super.onOptionsItemSelected(item);
	}
	@Override
	public void onBackPressed() {
		// A second press within 3000 ms of the first leaves the screen; for example a press after
		// 2500 ms finishes, while one after 3500 ms shows the toast again and restarts the window.
		if (firstTouch && System.currentTimeMillis() - time <= 3000) {
			// This is where the back button will finally close the applicationClass
			firstTouch = false;
			super.onBackPressed();
		} else {
			// Hint to the user that back needs to be pressed again to Exit the application
			firstTouch = true;
			time = System.currentTimeMillis();
			Toast.makeText(
					this,
					mActivity.getResources().getString(R.string.Druecken) +
							" < " + mActivity.getResources().getString(R.string.AppBeenden),
					Toast.LENGTH_LONG)
					.show();
		}
	}

	public static void openBrowser(final Context context,
	                               String url) {

		if (!url.startsWith(HTTP) && !url.startsWith(HTTPS)) {
			url = HTTP + url;
		}

		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		context.startActivity(Intent.createChooser(intent, "Chose browser"));
	}

	private void switchToDispo() {
		// THREAD_POOL_EXECUTOR lets the task run in parallel with other AsyncTasks instead of on
		// the default serial executor.
		new SwitchToDispoDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * Translates a drawer row into the display position that selectItem expects.
	 */
	private class DrawerItemClickListener implements ListView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Row 0 is the header, so index = position - 1. An index below the panel count is
			// mapped through sequenceArray; the logout row's index equals the panel count and
			// passes through unchanged. For example, with [2, 0, 1], tapping row 1 gives index 0
			// and position 2, and selectItem's indexOf(2) finds panel 0 again.
			int index = position - 1;
			selectItem(index < sequenceArray.size() ? sequenceArray.get(index) : index);
		}
	}

	/**
	 * Takes a display position. Any position at or beyond the panel count means logout. Otherwise
	 * indexOf turns it back into a panel index, whose tag picks the screen to start. Every screen
	 * is started for result with request code 0 and a from extra, and the drawer is closed
	 * whatever branch was taken.
	 */
	private void selectItem(int position) {
		// with the help of the sequence array we get the new position according to the custom sequence
		if (position >= tagsArray.size()){
			BasicFunctions.btnAbmeldenClicked(mActivity);
		}else {
			String itemTag = tagsArray.get(sequenceArray.indexOf(position));

			if ("nachrichten".equals(itemTag)) {
				Intent intent_mitarbeiter_nachrichten = new Intent();
				intent_mitarbeiter_nachrichten.setClass(mActivity, Activity_Mitarbeiter_Nachrichten.class);
				intent_mitarbeiter_nachrichten.putExtra("from", "activity_kunden");
				mActivity.startActivityForResult(intent_mitarbeiter_nachrichten, 0);
			} else if ("einsaetze".equals(itemTag)) {
				Intent intent_mitarbeiter_einsaetze = new Intent();
				intent_mitarbeiter_einsaetze.setClass(mActivity, Activity_Mitarbeiter_Einsaetze_Menu.class);
				intent_mitarbeiter_einsaetze.putExtra("from", "activity_kunden");
				mActivity.startActivityForResult(intent_mitarbeiter_einsaetze, 0);
			} else if ("status_historie".equals(itemTag)) {
				Intent intent_mitarbeiter_einsaetze = new Intent();
				intent_mitarbeiter_einsaetze.setClass(mActivity, Activity_Mitarbeiter_Statushistorie_List.class);
				intent_mitarbeiter_einsaetze.putExtra("from", "activity_kunden");
				mActivity.startActivityForResult(intent_mitarbeiter_einsaetze, 0);
			} else if ("einsatzauftraege".equals(itemTag)) {
				Intent intent_mitarbeiter_einsatzauftraege = new Intent();
				intent_mitarbeiter_einsatzauftraege.setClass(mActivity, Activity_Mitarbeiter_Einsatzauftraege_List.class);
				intent_mitarbeiter_einsatzauftraege.putExtra("from", "activity_kunden");
				mActivity.startActivityForResult(intent_mitarbeiter_einsatzauftraege, 0);
			} else if ("zeiterfassung_v2".equals(itemTag)) {
				Intent intent_mitarbeiter_zeiterfassung = new Intent();
				intent_mitarbeiter_zeiterfassung.setClass(mActivity, Activity_Mitarbeiter_Zeiterfassung.class);
				intent_mitarbeiter_zeiterfassung.putExtra("from", "activity_kunden");
				mActivity.startActivityForResult(intent_mitarbeiter_zeiterfassung, 0);
			} else if ("zeiterfassung".equals(itemTag)) {
				Intent intent_mitarbeiter_zeiterfassung_list = new Intent();
				intent_mitarbeiter_zeiterfassung_list.setClass(mActivity, Activity_Mitarbeiter_Zeiterfassung_List.class);
				intent_mitarbeiter_zeiterfassung_list.putExtra("from", "activity_kunden");
				mActivity.startActivityForResult(intent_mitarbeiter_zeiterfassung_list, 0);
			} else if ("wunsch_arbeitszeiten".equals(itemTag)) {
				Intent intent_mitarbeiter_wunsch_arbeitszeiten = new Intent();
				intent_mitarbeiter_wunsch_arbeitszeiten.setClass(mActivity, Activity_Mitarbeiter_WunschArbeitszeiten.class);
				intent_mitarbeiter_wunsch_arbeitszeiten.putExtra("from", "activity_kunden");
				mActivity.startActivityForResult(intent_mitarbeiter_wunsch_arbeitszeiten, 0);
			} else if ("krankmeldung".equals(itemTag)) {
				Intent intent_mitarbeiter_krankmeldung = new Intent();
				intent_mitarbeiter_krankmeldung.setClass(mActivity, Activity_Mitarbeiter_Krankmeldungen.class);
				intent_mitarbeiter_krankmeldung.putExtra("from", "activity_kunden");
				mActivity.startActivityForResult(intent_mitarbeiter_krankmeldung, 0);
			} else if ("produktivitaet".equals(itemTag)) {
				Intent i = new Intent();
				i.setClass(mActivity, Activity_Mitarbeiter_Produktivitaet.class);
				i.putExtra("from", "activity_kunden");
				mActivity.startActivityForResult(i, 0);
			} else if ("disponent".equals(itemTag)) {
				Intent i = new Intent();
				i.setClass(mActivity, Activity_Mitarbeiter_Disponent.class);
				i.putExtra("from", "activity_kunden");
				mActivity.startActivityForResult(i, 0);
			} else if ("dokumente".equals(itemTag)) {
				Intent i = new Intent();
				i.setClass(mActivity, Activity_Mitarbeiter_Dokumente_Menu.class);
				i.putExtra("from", "activity_kunden");
				mActivity.startActivityForResult(i, 0);
			} else if ("signatur".equals(itemTag)) {
				Intent i = new Intent();
				i.setClass(mActivity, Activity_Mitarbeiter_Dokumente_Signatur.class);
				i.putExtra("from", "activity_kunden");
				mActivity.startActivityForResult(i, 0);
			} else if ("notizen".equals(itemTag)) {
				Intent i = new Intent();
				i.setClass(mActivity, Activity_Mitarbeiter_Notizen.class);
				i.putExtra("from", "activity_kunden");
				mActivity.startActivityForResult(i, 0);
			}
		}

		mDrawerLayout.closeDrawer(mDrawerList);
	}

	/**
	 * Parses the same JSON text twice. The first pass reads the first Header object, stores its
	 * cfg_ settings in tbl_Config, turns each cfg_Hide value into a per-login content flag and
	 * rebuilds the menu lists. The second pass reads counters, status and hours. A JSONException
	 * in the first pass returns at once, so the counters keep their previous values.
	 */
	private void populateFields(StringBuilder builder) {
		try {
			jsonObjHeader = new JSONObject(builder.toString());
			JSONArray headerArray = jsonObjHeader.getJSONArray("Header");
			if (headerArray.length() > 0) {
				// The defaults apply when a key is missing: "0" for each setting, except
				// signatureStamp, which defaults to "1".
				String replaceFilterInEinsatzlisteMitEinsatzstellenAusahl = "0", zeiterfassungPauseMitZeiten = "0", zeiterfassungMitKommentar = "0",
						PlanungFreizeitBemerkung = "0", signatureStamp = "1";
				if (headerArray.getJSONObject(0).has("ReplaceFilterInEinsatzlisteMitEinsatzstellenAusahl")) {
					replaceFilterInEinsatzlisteMitEinsatzstellenAusahl = headerArray.getJSONObject(0).getString("ReplaceFilterInEinsatzlisteMitEinsatzstellenAusahl");
				}
				if (headerArray.getJSONObject(0).has("cfg_ZeiterfassungPauseMitZeiten")) {
					zeiterfassungPauseMitZeiten = headerArray.getJSONObject(0).getString("cfg_ZeiterfassungPauseMitZeiten");
				}
				if (headerArray.getJSONObject(0).has("cfg_ZeiterfassungMitKommentar")) {
					zeiterfassungMitKommentar = headerArray.getJSONObject(0).getString("cfg_ZeiterfassungMitKommentar");
				}
				if (headerArray.getJSONObject(0).has("cfg_PlanungFreizeitBemerkung")) {
					PlanungFreizeitBemerkung = headerArray.getJSONObject(0).getString("cfg_PlanungFreizeitBemerkung");
				}
				if (headerArray.getJSONObject(0).has("cfg_SignatureStamp")) {
					signatureStamp = headerArray.getJSONObject(0).getString("cfg_SignatureStamp");
				}
				// write configs to database
				PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
				PDMobileConfigSQL.open();
				PDMobileConfigSQL.writeConfigValue("cfg_replaceFilterInEinsatzlisteMitEinsatzstellenAusahl", replaceFilterInEinsatzlisteMitEinsatzstellenAusahl);
				PDMobileConfigSQL.writeConfigValue("cfg_zeiterfassungPauseMitZeiten", zeiterfassungPauseMitZeiten);
				PDMobileConfigSQL.writeConfigValue("cfg_zeiterfassungMitKommentar", zeiterfassungMitKommentar);
				PDMobileConfigSQL.writeConfigValue("cfg_PlanungFreizeitBemerkung", PlanungFreizeitBemerkung);
				PDMobileConfigSQL.writeConfigValue("cfg_SignatureStamp", signatureStamp);
				PDMobileConfigSQL.close();

				// Every cfg_Hide value defaults to "0", that is "not hidden", when the key is
				// absent.
				String nachrichten = "0", einsaetze = "0", einsatzauftraege = "0", statusHistorie = "0", zeiterfassung = "0", produktivitaet = "0",
						disponent = "0", dokumente = "0", notizen = "0",  wunschAZ = "0", stundennachweis = "0", zeiterfassung_v2 = "0", planungFreizeitSignature = "0", dokumenteSignatureLAN = "0", krankmeldung = "0";

				if (headerArray.getJSONObject(0).has("cfg_HideNachrichten")) {
					nachrichten = headerArray.getJSONObject(0).getString("cfg_HideNachrichten");
				}
				if (headerArray.getJSONObject(0).has("cfg_HideEinsaetze")) {
					einsaetze = headerArray.getJSONObject(0).getString("cfg_HideEinsaetze");
				}
				if (headerArray.getJSONObject(0).has("cfg_HideEinsatzauftraege")) {
					einsatzauftraege = headerArray.getJSONObject(0).getString("cfg_HideEinsatzauftraege");
				}
				if (headerArray.getJSONObject(0).has("cfg_HideStatushistorie")) {
					statusHistorie = headerArray.getJSONObject(0).getString("cfg_HideStatushistorie");
				}
				if (headerArray.getJSONObject(0).has("cfg_HideZeiterfassung")) {
					zeiterfassung = headerArray.getJSONObject(0).getString("cfg_HideZeiterfassung");
				}
				if (headerArray.getJSONObject(0).has("cfg_HideProduktivitaet")) {
					produktivitaet = headerArray.getJSONObject(0).getString("cfg_HideProduktivitaet");
				}
				if (headerArray.getJSONObject(0).has("cfg_HideDisponent")) {
					disponent = headerArray.getJSONObject(0).getString("cfg_HideDisponent");
				}
				if (headerArray.getJSONObject(0).has("cfg_HideDokumente")) {
					dokumente = headerArray.getJSONObject(0).getString("cfg_HideDokumente");
				}
				if (headerArray.getJSONObject(0).has("cfg_HideNotizen")) {
					notizen = headerArray.getJSONObject(0).getString("cfg_HideNotizen");
				}
				if (headerArray.getJSONObject(0).has("cfg_HideWunschArbeitszeiten")) {
					wunschAZ = headerArray.getJSONObject(0).getString("cfg_HideWunschArbeitszeiten");
				}
				if (headerArray.getJSONObject(0).has("cfg_HideStundennachweis")) {
					stundennachweis = headerArray.getJSONObject(0).getString("cfg_HideStundennachweis");
				}
				if (headerArray.getJSONObject(0).has("cfg_HideZeiterfassung_v2")) {
					zeiterfassung_v2 = headerArray.getJSONObject(0).getString("cfg_HideZeiterfassung_v2");
				}
				if (headerArray.getJSONObject(0).has("cfg_HidePlanungFreizeitSignature")) {
					planungFreizeitSignature = headerArray.getJSONObject(0).getString("cfg_HidePlanungFreizeitSignature");
				}
				if (headerArray.getJSONObject(0).has("cfg_HideDokumenteSignatureLAN")) {
					dokumenteSignatureLAN = headerArray.getJSONObject(0).getString("cfg_HideDokumenteSignatureLAN");
				}
				if (headerArray.getJSONObject(0).has("cfg_HideKrankmeldungen")) {
					krankmeldung = headerArray.getJSONObject(0).getString("cfg_HideKrankmeldungen");
				}

				Integer id_LoginMitarbeiter = BasicFunctions.getIdLoginMitarbeiter(mActivity);
				boolean nachrichten_bool, einsaetze_bool, einsatzauftraege_bool, statusHistorie_bool, zeiterfassung_bool, zeiterfassung_v2_bool, produktivitaet_bool,
						disponent_bool, dokumente_bool, notizen_bool, wunschAZ_bool, stundennachweis_bool, planungFreizeitSignature_bool, dokumenteSignatureLAN_bool, krankmeldung_bool;

				// Only the exact value "1" hides a section; for example cfg_HideDisponent "1"
				// gives false and stores 0, while "0", any other value or a missing key stores 1.
				nachrichten_bool = !nachrichten.equals("1");
				einsaetze_bool = !einsaetze.equals("1");
				einsatzauftraege_bool = !einsatzauftraege.equals("1");
				statusHistorie_bool = !statusHistorie.equals("1");
				zeiterfassung_bool = !zeiterfassung.equals("1");
				zeiterfassung_v2_bool = !zeiterfassung_v2.equals("1");
				produktivitaet_bool = !produktivitaet.equals("1");
				disponent_bool = !disponent.equals("1");
				dokumente_bool = !dokumente.equals("1");
				notizen_bool = !notizen.equals("1");
				wunschAZ_bool = !wunschAZ.equals("1");
				stundennachweis_bool = !stundennachweis.equals("1");
				planungFreizeitSignature_bool = !planungFreizeitSignature.equals("1");
				dokumenteSignatureLAN_bool = !dokumenteSignatureLAN.equals("1");
				krankmeldung_bool = !krankmeldung.equals("1");

				MitarbeiterContentDbAdapter mitarbeiterContentDbAdapter = new MitarbeiterContentDbAdapter(getApplicationContext());
				mitarbeiterContentDbAdapter.open();
				// The arguments are positional and must follow the parameter order of
				// writeMitarbeiterContentByServerID, which is not the order the locals are
				// declared in.
				mitarbeiterContentDbAdapter.writeMitarbeiterContentByServerID(id_LoginMitarbeiter, nachrichten_bool ? 1 : 0,
						einsaetze_bool ? 1 : 0, einsatzauftraege_bool ? 1 : 0, statusHistorie_bool ? 1 : 0, zeiterfassung_bool ? 1 : 0, produktivitaet_bool ? 1 : 0,
						disponent_bool ? 1 : 0, dokumente_bool ? 1 : 0, notizen_bool ? 1 : 0, wunschAZ_bool ? 1 : 0, stundennachweis_bool ? 1 : 0, zeiterfassung_v2_bool ? 1 : 0,
						planungFreizeitSignature_bool ? 1 : 0, dokumenteSignatureLAN_bool ? 1 : 0, krankmeldung_bool ? 1 : 0);
				mitarbeiterContentDbAdapter.close();
				// The flags are read back from the database and the lists rebuilt, so the fresh
				// count array matches the new panel set before setText writes into it.
				HashMap<String, Integer> detailsMitarbeiterContent = BasicFunctions.populateMitarbeiterContent(mActivity, id_LoginMitarbeiter);
				populateMenuItems(detailsMitarbeiterContent);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return;
		}

		try {
			jsonObj = new JSONObject(builder.toString());

			// These are the CountArrays which show the number on the Drawer
			anzUngeleseneNachrichten = jsonObj.getString("AnzUngeleseneNachrichten");
			anzAktiveEinsaetze = jsonObj.getString("AnzAktiveEinsaetze");
			anzEinsatzauftraege = jsonObj.getString("AnzEinsatzauftraege");
			id_LoginToSwitch = jsonObj.getString("id_LoginToSwitch");
			if(jsonObj.has("AnzDokumenteToSign")){
				anzDokumenteToSign = jsonObj.getString("AnzDokumenteToSign");
			}else{
				anzDokumenteToSign = "";
			}

			// Current status and hours of the month
			aktuellerStatus = jsonObj.getString("curr_status_text");
			aktuellerStatusId = jsonObj.getString("curr_status_id");
			aktuellerStatusBeginn = jsonObj.getString("curr_status_beginn");
			aktuellerStatusEnde = jsonObj.getString("curr_status_ende");

			sollstundenMonat = jsonObj.getString("SollStundenMonat");
			stundenMonat = jsonObj.getString("StundenMonat");
			stundenMonatUnbestaetigt = jsonObj.getString("StundenNichtImportiert");

		} catch (JSONException e) {
			Log.e(LOG_TAG, "Cannot process JSON results", e);
		}
	}

	/**
	 * Expects a new_sid array; when its first object holds a non-empty new_sess_id, that value is
	 * stored as SID and the app is restarted through BasicFunctions.restartApp. A missing, empty
	 * or malformed value leaves everything unchanged.
	 */
	private void switchAction(StringBuilder builder) {
		try {
			JSONObject jsonObj = new JSONObject(builder.toString());
			JSONArray sid_information = jsonObj.getJSONArray("new_sid");

			if (sid_information.length() > 0) {
				if (sid_information.getJSONObject(0).has("new_sess_id")) {
					String new_sid = sid_information.getJSONObject(0).getString("new_sess_id");
					if (!new_sid.equals("")) {
						PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
						PDMobileConfigSQL.open();
						PDMobileConfigSQL.writeConfigValue("SID", new_sid);
						PDMobileConfigSQL.close();
						BasicFunctions.restartApp(mActivity);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Refreshes the grid counters, the drawer and the summary panel from the fields populateFields
	 * set. The local i follows the panel index by walking the content flags in the same order as
	 * fillArrayLists, so each counter lands on its own panel. For example, with the Nachrichten
	 * and Einsatzauftraege panels enabled and Einsaetze disabled, count[0] gets the Nachrichten
	 * counter and count[1] the Einsatzauftraege counter.
	 */
	private void setText() {

		// Setup the text for unread news, active einsaetze and open orders
		int id_MitarbeiterLogin = BasicFunctions.getIdLoginMitarbeiter(mActivity);

		// Get details of the employee that is logged in
		BasicFunctions.populateMitarbeiter(mActivity, id_MitarbeiterLogin);
		HashMap<String, Integer> detailsMitarbeiterContent = BasicFunctions.populateMitarbeiterContent(mActivity, id_MitarbeiterLogin);

		// i is a loop variable to go through all active entries. Is responsible to save the data to the correct array position (matching the menu position)
		int i = 0;
		// Each counter is padded with two spaces on both sides; count must be as long as the panel
		// list, which populateMenuItems guarantees.
		if (detailsMitarbeiterContent.get("contentNachrichten") == 1) {
			count[i] = "  " + anzUngeleseneNachrichten + "  ";
			i++;
		}
		if (detailsMitarbeiterContent.get("contentEinsaetze") == 1) {
			count[i] = "  " + anzAktiveEinsaetze + "  ";
			i++;
		}
		if (detailsMitarbeiterContent.get("contentEinsatzauftraege") == 1) {
			count[i] = "  " + anzEinsatzauftraege + "  ";
			i++;
		}
		if (detailsMitarbeiterContent.get("contentStatushistorie") == 1) {
			i++;
		}

		String directAccess = BasicFunctions.getDirectAccess(mActivity);
		// && binds tighter than ||, so this mirrors the if/else-if of fillArrayLists: one index is
		// used when either Zeiterfassung variant was added.
		if(detailsMitarbeiterContent.get("contentZeiterfassung_v2") == 1 && directAccess.equals("1") || detailsMitarbeiterContent.get("contentZeiterfassung") == 1) {
			i++;
		}

		if (detailsMitarbeiterContent.get("contentWunschAZ") == 1) {
			i++;
		}
		if (detailsMitarbeiterContent.get("contentKrankmeldungen") == 1) {
			i++;
		}
		if (detailsMitarbeiterContent.get("contentProduktivitaet") == 1) {
			i++;
		}
		if (detailsMitarbeiterContent.get("contentDisponent") == 1) {
			i++;
		}
		if (detailsMitarbeiterContent.get("contentDokumente") == 1) {
			i++;
		}
		if (detailsMitarbeiterContent.get("contentDokumenteSignature") == 1) {
			count[i] = "  " + anzDokumenteToSign + "  ";
		}
		if (detailsMitarbeiterContent.get("contentNotizen") == 1) {
			i++;
		}


		// The summary rows show the raw counter text, without the padding used for the grid.
		unbestaetigteNachrichten_text.setText(anzUngeleseneNachrichten);
		unbestaetigteEinsatzauftraege_text.setText(anzEinsatzauftraege);

		int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");

		if (anzUngeleseneNachrichten.equals("0")) {
			unbestaetigteNachrichten_text.setTextColor(mActivity.getColor(R.color.gray));
			unbestaetigteNachrichten_label.setTextColor(mActivity.getColor(R.color.gray));
		} else {
			unbestaetigteNachrichten_text.setTextColor(mActivity.getColor(R.color.orange));
			unbestaetigteNachrichten_label.setTextColor(mActivity.getColor(R.color.orange));
		}

		// An empty id shows the StatusVorhandenNicht text and id "1" shows the status text as
		// received. Any other id with both dates set gets the range appended, the dates being
		// reformatted from yyyy-MM-dd HH:mm:ss to dd.MM. for the start and dd.MM.yy for the end;
		// on a ParseException the text stays without the range.
		if (aktuellerStatusId.equals("") || aktuellerStatusId.equals("1")) {
			if (aktuellerStatusId.equals("")) {
				aktuellerStatus = mActivity.getResources().getString(R.string.StatusVorhandenNicht);
			}
		} else {
			if (!aktuellerStatusBeginn.equals("") && !aktuellerStatusEnde.equals("")) {
				try {
					aktuellerStatusBeginn = DateTimeHelper.getDateFormat(aktuellerStatusBeginn, "yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'" );
					aktuellerStatusEnde = DateTimeHelper.getDateFormat(aktuellerStatusEnde, "yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yy" );
					aktuellerStatus = aktuellerStatus + ", " + aktuellerStatusBeginn + " - " + aktuellerStatusEnde;
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
		}

		// set color of text according to status
		if (aktuellerStatusId.equals("6") || aktuellerStatusId.equals("")) {
			aktuellerStatus_text.setTextColor(getResources().getColor(R.color.red));
		} else if (aktuellerStatusId.equals("1")) {
			aktuellerStatus_text.setTextColor(getResources().getColor(R.color.gray));
		} else {
			aktuellerStatus_text.setTextColor(getResources().getColor(R.color.blue));
		}
		aktuellerStatus_text.setText(aktuellerStatus);

		// Empty hours become "0.00", which formatStunden turns into "0,00".
		if (stundenMonat.equals("")) {
			stundenMonat = "0.00";
		}
		stundenerfassungAktuell_text.setText(formatStunden(stundenMonat));
		stundenerfassungAktuell_text.setTextColor(mActivity.getResources().getColor(R.color.gray));
		stundenerfassungAktuell_label.setTextColor(mActivity.getResources().getColor(R.color.gray));


		if (sollstundenMonat.equals("")) {
			sollstundenMonat = "0.00";
		}
		sollstundenAktuell_text.setText(formatStunden(sollstundenMonat));
		sollstundenAktuell_text.setTextColor(mActivity.getResources().getColor(R.color.gray));
		sollstundenAktuell_text.setTextColor(mActivity.getResources().getColor(R.color.gray));

		if (anzEinsatzauftraege.equals("0")) {
			unbestaetigteEinsatzauftraege_text.setTextColor(mActivity.getColor(R.color.gray));
			unbestaetigteEinsatzauftraege_label.setTextColor(mActivity.getColor(R.color.gray));
		} else {
			unbestaetigteEinsatzauftraege_text.setTextColor(mActivity.getColor(R.color.orange));
			unbestaetigteEinsatzauftraege_label.setTextColor(mActivity.getColor(R.color.orange));
		}

		// Hands the counters to the adapter's static state and sets the adapter again, so the grid
		// rebinds with the new numbers.
		showUnreadNumbers(count);

		// The drawer adapter is set again because populateFields may have replaced it with a new
		// SimpleAdapter.
		adapter.notifyDataSetChanged();
		mDrawerList.setAdapter(adapter);

		if (!id_LoginToSwitch.equals("")) {
			icon_change_iv.setVisibility(View.VISIBLE);
		} else {
			icon_change_iv.setVisibility(View.GONE);
		}
	}

	private void showUnreadNumbers(String[] count) {
		MainMenuRecyclerViewAdapter.setResultCount(count);
		this.count = count;
		recyclerView.setAdapter(recyclerViewAdapter);
	}

	// Method to build URL for the JSON request
	private String buildReqURL() {

		// Reads the UserName and Pass values from tbl_Config and builds the request URL, with the
		// area parameter appended; called from doInBackground, so this database access runs off
		// the main thread.
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();
		String url = PDInternetSupport.MakeRequestURLString(mActivity, PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'"), PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'"), 0)
				+ "&area=mitarbeiter_stats_for_mitarbeiter";
		PDMobileConfigSQL.close();

		return url;
	}

	private StringBuilder getJsonResults(String urlparam) {
		return BackgroundHelper.getJsonResults(mActivity, urlparam, false);
	}

	private String buildSwitchToDispoURL() {

		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();
		String url = PDInternetSupport.MakeRequestURLString(mActivity, PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'"), PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'"), 0)
				+ "&area=switch_to_dispo";
		PDMobileConfigSQL.close();

		return url;
	}

	/**
	 * Starts Activity_SplashScreen and finishes this activity, so back does not return to this
	 * menu.
	 */
	public void restartApp() {
		Intent mStartActivity = new Intent(mActivity, Activity_SplashScreen.class);
		startActivity(mStartActivity);
		finish();
	}


	/**
	 * doInBackground builds the URL and fetches the result off the main thread; onPostExecute runs
	 * on the main thread and must call populateFields before setText, because setText writes into
	 * the count array that populateFields may just have recreated.
	 */
	class GetDataTask extends AsyncTask<Object, Void, StringBuilder> {
		@Override
		protected void onPostExecute(StringBuilder result) {
			populateFields(result);
			setText();
			super.onPostExecute(null);
		}

		@Override
		protected void onPreExecute() {
			Log.d("doInBackground", "onPreExecute");
		}

		@Override
		protected StringBuilder doInBackground(Object... params) {
			Log.d("doInBackground", "doInBackground");
			return getJsonResults(buildReqURL());
		}
	}

	/**
	 * Shows a progress dialog that a touch outside cannot cancel, fetches the switch result in the
	 * background, then dismisses the dialog and hands the result to switchAction.
	 */
	class SwitchToDispoDataTask extends AsyncTask<Object, Void, StringBuilder> {
		private ProgressDialog mDialog;

		@Override
		protected void onPostExecute(StringBuilder result) {

			mDialog.dismiss();
			switchAction(result);
			super.onPostExecute(null);
		}

		@Override
		protected void onPreExecute() {
			mDialog = new ProgressDialog(mActivity);
			mDialog.setCanceledOnTouchOutside(false);
			mDialog.setMessage(getResources().getString(R.string.DatenWerdenGeladen));
			mDialog.show();
		}

		@Override
		protected StringBuilder doInBackground(Object... params) {
			return getJsonResults(buildSwitchToDispoURL());
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		//check if the app has internet connection
		if (BackgroundHelper.getConnectivityStatus(mActivity)) {
			//execute the contact details list and populate the fields on the interface
			new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	}

	/**
	 * The content flags are read again on every click. The two hours rows open Zeiterfassung when
	 * the zeiterfassung_v2 flag is 1, otherwise the Einsaetze calendar when contentZeiterfassung
	 * is 1, and do nothing when neither is set.
	 */
	@Override
	public void onClick(View v) {
		Intent i;
		int id_MitarbeiterLogin = BasicFunctions.getIdLoginMitarbeiter(mActivity);
		HashMap<String,Integer> detailsMitarbeiterContent = BasicFunctions.populateMitarbeiterContent(mActivity, id_MitarbeiterLogin);

		switch (v.getId()) {
			case R.id.aktuellerStatus_ll:
				// Start Statushistoie activity
				i = new Intent();
				i.setClass(mActivity, Activity_Mitarbeiter_Statushistorie_List.class);
				i.putExtra("from", "activity_mainmenu");
				mActivity.startActivityForResult(i, 0);
				break;
			case R.id.unbestaetigteNachrichten_ll:
				i = new Intent();
				i.setClass(mActivity, Activity_Mitarbeiter_Nachrichten_Eingang_List.class);
				i.putExtra("from", "activity_mainmenu");
				mActivity.startActivityForResult(i, 0);
				break;
			case R.id.unbestaetigteEinsatzauftraege_ll:
				i = new Intent();
				i.setClass(mActivity, Activity_Mitarbeiter_Einsatzauftraege_List.class);
				i.putExtra("from", "activity_mainmenu");
				mActivity.startActivityForResult(i, 0);
				break;
			case R.id.stundenerfassungAktuell_ll:
				if(detailsMitarbeiterContent.get("contentZeiterfassung_v2") == 1) {
					Intent intent_mitarbeiter_zeiterfassung = new Intent();
					intent_mitarbeiter_zeiterfassung.setClass(mActivity, Activity_Mitarbeiter_Zeiterfassung.class);
					intent_mitarbeiter_zeiterfassung.putExtra("from", "activity_mainmenu");
					mActivity.startActivityForResult(intent_mitarbeiter_zeiterfassung, 0);
				}else if(detailsMitarbeiterContent.get("contentZeiterfassung") == 1) {
					Intent intent_mitarbeiter_einsaetze_kalender = new Intent();
					intent_mitarbeiter_einsaetze_kalender.setClass(mActivity, Activity_Mitarbeiter_Einsaetze_Kalender.class);
					intent_mitarbeiter_einsaetze_kalender.putExtra("from", "activity_mainmenu");
					mActivity.startActivityForResult(intent_mitarbeiter_einsaetze_kalender, 0);
				}
				break;
			case R.id.sollstundenAktuell_ll:
				if(detailsMitarbeiterContent.get("contentZeiterfassung_v2") == 1) {
					Intent intent_mitarbeiter_zeiterfassung = new Intent();
					intent_mitarbeiter_zeiterfassung.setClass(mActivity, Activity_Mitarbeiter_Zeiterfassung.class);
					intent_mitarbeiter_zeiterfassung.putExtra("from", "activity_mainmenu");
					mActivity.startActivityForResult(intent_mitarbeiter_zeiterfassung, 0);
				}else if(detailsMitarbeiterContent.get("contentZeiterfassung") == 1) {
					Intent intent_mitarbeiter_einsaetze_kalender = new Intent();
					intent_mitarbeiter_einsaetze_kalender.setClass(mActivity, Activity_Mitarbeiter_Einsaetze_Kalender.class);
					intent_mitarbeiter_einsaetze_kalender.putExtra("from", "activity_mainmenu");
					mActivity.startActivityForResult(intent_mitarbeiter_einsaetze_kalender, 0);
				}
				break;
			case R.id.fab_add:
				animateFAB();
				break;
			// Acts only when a switch target is known; Yes starts switchToDispo, and the message
			// string resource is rendered as HTML.
			case R.id.icon_change_iv:
				if (!id_LoginToSwitch.equals("")) {
					AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
					builder.setTitle(getResources().getString(R.string.BereichWechselnTitle));
					builder.setMessage(Html.fromHtml(getResources().getString(R.string.BereichWechselnDispoText)));

					builder.setPositiveButton(getResources().getString(R.string.Ja), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							switchToDispo();
							dialog.dismiss();
						}
					});
					builder.setNegativeButton(getResources().getString(R.string.NeinAbbrechen), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});

					AlertDialog alert = builder.create();
					alert.show();
				}
				break;
		}
	}

	/**
	 * Holds the grid's left, top, right and bottom padding, captured in the opening branch of
	 * animateFAB and restored in the closing branch.
	 */
	private int[] padding = new int[4];

	/**
	 * Toggles the summary panel with a slide animation, swaps the floating button icon and stores
	 * "1" or "-1" as summaryOpen, so onCreate restores the same state next time. While the summary
	 * is shown, the grid's padding is removed.
	 */
	public void animateFAB() {
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();
		if (isFabOpen) {
			//reset the padding of the scrollable recyclerView to be initial again
			recyclerView.setPadding(padding[0], padding[1], padding[2], padding[3]);

			fab.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_action_info));
			summary_ll.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.slide_up));
			isFabOpen = false;
			summary_ll.setVisibility(View.GONE);

			PDMobileConfigSQL.writeConfigValue("summaryOpen", "-1");

		} else {
			//Save the padding of the scrollable recyclerView to set it after hiding again
			padding[0] = recyclerView.getPaddingLeft();
			padding[1] = recyclerView.getPaddingTop();
			padding[2] = recyclerView.getPaddingRight();
			padding[3] = recyclerView.getPaddingBottom();

			//remove the padding of the scrollable recyclerView while the summary is shown
			recyclerView.setPadding(0, 0, 0, 0);

			fab.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_action_cancel_white));
			summary_ll.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.slide_down));
			isFabOpen = true;
			summary_ll.setVisibility(View.VISIBLE);

			PDMobileConfigSQL.writeConfigValue("summaryOpen", "1");


		}
		PDMobileConfigSQL.close();
	}

	/**
	 * Formats a decimal hours string for display with '.' grouping and ',' decimals, truncating to
	 * two digits. For example, "1234.5" becomes ["1234", "5"]; "5" is padded to "50" and 1234 is
	 * grouped as "1.234", giving "1.234,50". "7.891" gives "7,89", "12" gives "12,00", and an
	 * empty value or "0" gives "0,00". The integer part must parse as a long, or parseLong throws
	 * NumberFormatException.
	 */
	public String formatStunden(String stunden) {

		// create new Format for thousands
		DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
		symbols.setGroupingSeparator('.');

		// With the grouping separator set to '.', the pattern groups every three digits, so
		// 1234567 formats as "1.234.567".
		DecimalFormat formatter = new DecimalFormat("###,###.##", symbols);

		String retVal = "0,00";

		if (!stunden.trim().equals("") && !stunden.trim().equals("0")) {
			if (stunden.contains(".")) {
				stunden = stunden.replace(".", ",");
				String stundenArray[] = stunden.split(",");

				for (int i = 0; i < stundenArray.length; i++) {
					if (stundenArray[1].length() > 2) {
						stundenArray[1] = stundenArray[1].substring(0, 2);
					}
					if (stundenArray[1].length() == 1) {
						stundenArray[1] = stundenArray[1] + "0";
					}
				}

				stundenArray[0] = formatter.format(Long.parseLong(stundenArray[0]));

				retVal = stundenArray[0] + "," + stundenArray[1];
			} else {
				retVal = formatter.format(Long.parseLong(stunden)) + ",00";
			}
		}

		return retVal;
	}

	/**
	 * Applies the logo, background image and named colors from DesignHelper; the headline
	 * background must be a GradientDrawable, or the cast throws.
	 */
	private void setAppDesign() {
		Bitmap appLogo = DesignHelper.getAppLogo(mActivity);
		iv_logo.setImageBitmap(appLogo);

		int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
		int colorStatusbar = DesignHelper.getColor(mActivity, "colorStatusbar");
		int colorActionbar = DesignHelper.getColor(mActivity, "colorActionbar");
		int colorBtnBg = DesignHelper.getColor(mActivity, "colorBtnBg");
        int colorAppBg = DesignHelper.getColor(mActivity, "colorAppBg");

		Bitmap backgroundImage = DesignHelper.getAppBG(mActivity);
		DesignHelper.setRelativeLayoutBG(mActivity, backgroundImage, bg_layer);

		GradientDrawable ld = (GradientDrawable) headline_ll.getBackground();
		DesignHelper.setGradientDrawableColor(mActivity, colorActionbar, ld);

		DesignHelper.setStatusbarColor(mActivity, colorStatusbar);
		DesignHelper.setActionbarColor(mActivity, colorActionbar, actionBar);
		DesignHelper.setFAButtonColor2(mActivity, colorBtnBg, fab);

	}

	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(LocaleHelper.onAttach(newBase));
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// Checks the orientation of the screen
		sequence = sequenceArray.toArray(new Integer[sequenceArray.size()]);
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			setText();
			setPanelLayout();
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			setText();
			setPanelLayout();
		}
	}

	/******************************************************************************************************************/
	/********************************************** Basic Functions ***************************************************/
	/******************************************************************************************************************/


	private void findViewsById(){
		// Must run right after setContentView, since every view field used later in onCreate comes
		// from here; the title and subtitle are looked up inside the toolbar.
		toolbar = findViewById(R.id.tool_bar);
		toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
		toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);

		bg_layer = findViewById(R.id.bg_layer);
		iv_logo = findViewById(R.id.iv_logo);

		logo_ll = findViewById(R.id.logo_ll);
		recyclerView = findViewById(R.id.recyclerView);
		summary_ll = findViewById(R.id.summary_ll);

		fab = findViewById(R.id.fab_add);
		aktuellerStatus_ll = findViewById(R.id.aktuellerStatus_ll);
		unbestaetigteNachrichten_ll = findViewById(R.id.unbestaetigteNachrichten_ll);
		unbestaetigteEinsatzauftraege_ll = findViewById(R.id.unbestaetigteEinsatzauftraege_ll);
		stundenerfassungAktuell_ll = findViewById(R.id.stundenerfassungAktuell_ll);
		sollstundenAktuell_ll = findViewById(R.id.sollstundenAktuell_ll);

		aktuellerStatus_text = findViewById(R.id.aktuellerStatus_text);
		unbestaetigteNachrichten_label = findViewById(R.id.unbestaetigteNachrichten_label);
		unbestaetigteNachrichten_text = findViewById(R.id.unbestaetigteNachrichten_text);
		unbestaetigteEinsatzauftraege_label = findViewById(R.id.unbestaetigteEinsatzauftraege_label);
		unbestaetigteEinsatzauftraege_text = findViewById(R.id.unbestaetigteEinsatzauftraege_text);
		stundenerfassungAktuell_label = findViewById(R.id.stundenerfassungAktuell_label);
		stundenerfassungAktuell_text = findViewById(R.id.stundenerfassungAktuell_text);
		sollstundenAktuell_label = findViewById(R.id.sollstundenAktuell_label);
		sollstundenAktuell_text = findViewById(R.id.sollstundenAktuell_text);

		headline_ll = findViewById(R.id.headline_ll);
		TextView heading_text = findViewById(R.id.heading_text);

		icon_change_iv = findViewById(R.id.icon_change_iv);

		mDrawerLayout = findViewById(R.id.drawer_layout);
		mDrawerList = findViewById(R.id.left_drawer);
	}
}
