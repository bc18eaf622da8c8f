/*
 * Shows an employee's assignment menu as a tile grid and a navigation drawer, and both lead to the
 * same set of screens. onCreate loads the logged-in employee and a map of content flags.
 * populateMenuItems then fills parallel lists of names, icons, tags and counts, and the grid and
 * drawer adapters are built from those lists. Clicks from either view reach selectItem, which
 * looks up a position in tagsArray and starts the matching activity. The options menu offers sync,
 * info screens, preferences, a link opened through openBrowser, and logout.
 */
package com.dd.pdmobile.activities.mitarbeiter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_AppInfo;
import com.dd.pdmobile.activities.Activity_DevInfo;
import com.dd.pdmobile.activities.Activity_Pref;
import com.dd.pdmobile.adapters.CustomAdapter;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Activity_Mitarbeiter_Einsaetze_Menu extends AppCompatActivity {

	private Activity_Mitarbeiter_Einsaetze_Menu mActivity;
	Context context;
	private TextView toolbarTitle;
	private TextView toolbarSubtitle;
	/**
	 * Keys shared by the drawer rows in mList and the from array handed to the SimpleAdapter.
	 */
	private final String TAB = "tab";
	private final String ICON = "icon";
	private final String COUNT = "count";
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private ActionBarDrawerToggle mDrawerToggle;
	private ArrayList<String> drawerTitlesArray;
	private ArrayList<Integer> drawerIconsArray;
	private ArrayList<String> namesArray;
	private ArrayList<Integer> imagesArray;
	/**
	 * Shared by the grid and the drawer: an index here is the same as a grid position, or a drawer
	 * position minus the header row.
	 */
	private ArrayList<String> tagsArray;
	private ArrayList<String> countArray;
	private SimpleAdapter mAdapter;
	private List<HashMap<String, String>> mList;
	public static String[] menuItemNameList;
	public static String[] menuItemImageTagList;
	public static int[] menuItemImageList;
	private String[] names;
	private Integer[] images;
	private String[] count;
	GridView gridView;
	boolean firstTouch = false;
	private ActionBar supportActionBar;
	private RelativeLayout bg_layer;
	/**
	 * Prefixes that openBrowser checks for; a URL with neither prefix gets HTTP put in front.
	 */
	private static final String HTTP = "http://";
	private static final String HTTPS = "https://";

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this call has to stay above
		// it.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		setContentView(R.layout.layout_activity_mainmenu_mitarbeiter_einsaetze);

		Toolbar toolbar = findViewById(R.id.tool_bar);
		// Removes the extra start inset that the toolbar adds next to the navigation icon, so the
		// title sits close to the drawer toggle.
		toolbar.setContentInsetStartWithNavigation(0);
		setSupportActionBar(toolbar);
		supportActionBar = getSupportActionBar();
		supportActionBar.hide();


		supportActionBar.setDisplayUseLogoEnabled(true);
		supportActionBar.setDisplayShowHomeEnabled(true);

		supportActionBar.setHomeButtonEnabled(true);
		supportActionBar.setDisplayHomeAsUpEnabled(true);

		supportActionBar.show();

		mActivity = Activity_Mitarbeiter_Einsaetze_Menu.this;

		// The employee ID selects both the name and email shown in the toolbar and header and the
		// content flags that decide which calendar screen is offered.
		int mitarbeiterID = BasicFunctions.getIdLoginMitarbeiter(this);
		HashMap<String, String> mitarbeiter = BasicFunctions.populateMitarbeiter(mActivity, mitarbeiterID);
		HashMap<String, Integer> contentParts = BasicFunctions
				.populateMitarbeiterContent(mActivity, mitarbeiterID);

		toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
		toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);

		toolbarTitle.setText(getResources().getString(R.string.EinsatzMenue));
		toolbarSubtitle.setText(mitarbeiter.get("firstname") + " " + mitarbeiter.get("lastname"));

		bg_layer = findViewById(R.id.bg_layer);

		namesArray = new ArrayList<>();
		imagesArray = new ArrayList<>();
		tagsArray = new ArrayList<>();
		countArray = new ArrayList<>();

		drawerTitlesArray = new ArrayList<>();
		drawerIconsArray = new ArrayList<>();

		// Populate the Menu Items on the Dashboard
		populateMenuItems(contentParts);

		// Populate the Drawer Menu Items on the Dashboard
		mDrawerLayout = findViewById(R.id.drawer_layout);
		mDrawerList = findViewById(R.id.left_drawer);
		mList = new ArrayList<HashMap<String, String>>();

		//Mainmenu
		drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
		// The main-menu entry is appended after populateMenuItems has run, so it takes the last
		// index in both drawerTitlesArray and tagsArray (index 3 with the three standard entries).
		// The grid arrays below never receive it, so the grid shows three tiles and the drawer
		// shows four rows.
		drawerIconsArray.add(R.drawable.ic_action_overflow);
		tagsArray.add("hauptmenu");

		// These arrays are built here, after populateMenuItems, so they hold exactly the grid
		// entries and nothing added later.
		names = namesArray.toArray(new String[namesArray.size()]);
		images = imagesArray.toArray(new Integer[imagesArray.size()]);
		count = countArray.toArray(new String[countArray.size()]);

		gridView = findViewById(R.id.gridView1);
		gridView.setAdapter(new CustomAdapter(mActivity, names, images, count));

		gridView.setOnItemClickListener(new GridView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// Grid positions start at 0 with no header row, so they index tagsArray directly.
				selectItem(position);
			}
		});

		// Builds one row map per drawer title. Each row map carries the title, a new-items count
		// looked up by that title, and the icon resource ID as a string.
		for (int i = 0; i < drawerTitlesArray.size(); i++) {
			HashMap<String, String> hm = new HashMap<String, String>();
			hm.put(TAB, drawerTitlesArray.get(i));
			hm.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity));
			// SimpleAdapter binds a string value to an ImageView by parsing it as a resource ID,
			// so the integer ID is stored as its decimal string.
			hm.put(ICON, Integer.toString(drawerIconsArray.get(i)));
			mList.add(hm);
		}

		// Keys used in Hashmap
		String[] from = { ICON, TAB, COUNT };

		// Ids of views in drawer_list_item
		int[] to = { R.id.item_icon, R.id.item_text, R.id.count };

		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);

		// The from keys and to view IDs pair up by position, so icon, title and count land in
		// item_icon, item_text and count.
		mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, 
				R.layout.drawer_list_item), from, to);

		// Setting the click listener to mDrawerList
		mDrawerList.setOnItemClickListener(new DrawerItemClickListener());	
		mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

		// Declaring Listener
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name) {

			@Override
			public void onDrawerClosed(View v) {
				invalidateOptionsMenu();
			}

			@Override
			public void onDrawerOpened(View v) {
				invalidateOptionsMenu();
			}
		};

		// Inflated with the list as parent but not attached, so the list's layout parameters apply
		// while addHeaderView does the attaching.
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);

		TextView tvEmail = header.findViewById(R.id.header_email);
		TextView tvName = header.findViewById(R.id.header_name);

		tvName.setText(mitarbeiter.get("firstname") + " " + mitarbeiter.get("lastname"));
		// The email is shortened with cutString so it fits the header line.
		tvEmail.setText(BasicFunctions.cutString(mitarbeiter.get("email"), 25));

		// Added before setAdapter, which older platform versions require. Passing false makes the
		// header unselectable, and it still takes position 0.
		mDrawerList.addHeaderView(header, null, false);

		// Setting Adapter to drawerList
		mDrawerList.setAdapter(mAdapter);
		// syncState is deferred with post so the toggle indicator is updated after the drawer
		// layout has been laid out and any saved drawer state has been restored.
		mDrawerLayout.post(new Runnable() {

			@Override
			public void run() {
				mDrawerToggle.syncState();
			}
		});
		mDrawerLayout.addDrawerListener(mDrawerToggle);

		// Theme and action bar styling run after all views are set up, because they act on the
		// toolbar and views created above.
		PDMobileChangeDesign.ChangeTheme(this);
		PDMobileChangeDesign.ChangeDesignActionBarAC(supportActionBar, getApplicationContext(), this, true);

		// -> CHANGE APP_DESIGN <-
		setAppDesign();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Lets the drawer toggle handle the home button first; when the toggle consumes the click,
		// no menu case runs.
		if (mDrawerToggle.onOptionsItemSelected(item)) {
			return true;
		}

		switch (item.getItemId()) {
			case R.id.sync:
				// The flag is set before the dialog opens, so the update started from it runs as a
				// full update. This case breaks rather than returning, so it also passes through
				// to super.
				PDInternetSupport.mForceFullUpdate = true;
				DialogHelper.fullUpdateDialog2(mActivity);
				break;
			case R.id.appInfo:
				Intent mAppInfo = new Intent();
				mAppInfo.setClass(mActivity, Activity_AppInfo.class);
				mAppInfo.putExtra("from", "activity_main");
				startActivityForResult(mAppInfo, 0);
				return true;
			case R.id.preferences:
				Intent mPref = new Intent();
				mPref.setClass(mActivity, Activity_Pref.class);
				mPref.putExtra("from", "activity_main");
				startActivityForResult(mPref, 0);
				return true;
			case R.id.help:
				openBrowser(this, getResources().getString(R.string.datenschutz_link));
				return true;
			case R.id.entwicklerInfo:
				Intent mDevInfo = new Intent();
				mDevInfo.setClass(mActivity, Activity_DevInfo.class);
				mDevInfo.putExtra("from", "activity_main");
				startActivityForResult(mDevInfo, 0);
				return true;
			case R.id.logout:
				BasicFunctions.btnAbmeldenClicked(mActivity);
				return true;

			default:
				break;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Handles clicks on drawer rows and passes the shifted position to selectItem.
	 */
	private class DrawerItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
			// The drawer list has a header view at position 0
			selectItem(position - 1);
		}
	}

	public static void openBrowser(Context context, String url){
		String newURL = url;
		if(!url.startsWith(HTTP) && !url.startsWith(HTTPS)){
			newURL = HTTP + url;
		}
		context.startActivity(
				Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(newURL)), "Chose browser")
		);
	}

	public void setActionBarTitle(String title) {
		supportActionBar.setTitle(title);
	}

	/**
	 * Appends one grid entry and one drawer entry per menu item, always in the same order, so the
	 * indexes of names, images, tags, counts and drawer titles line up. The neutral and blue
	 * styles use the neutral tile icons, and the drawer always uses the white icons.
	 */
	public void populateMenuItems(HashMap<String, Integer> contentParts) {

		String appDesign = DesignHelper.getAppStyleName(mActivity);

		// MENÜPUNKTE
		namesArray.add(mActivity.getString(R.string.EinsaetzeListe));
		if (appDesign.equals("neutral") || appDesign.equals("blue")) {
			imagesArray.add(R.drawable.ic_list2_neutral);
		} else {
			imagesArray.add(R.drawable.ic_list2);
		}
		tagsArray.add("einsaetze_liste");
		countArray.add("");

		drawerTitlesArray.add(mActivity.getResources().getString(R.string.EinsaetzeListe));
		drawerIconsArray.add(R.drawable.ic_list2_white);

		// The map must contain this key, because get returns null for a missing key and unboxing
		// null throws NullPointerException. A value of 1 selects the v2 calendar tag; any other
		// value selects the older calendar. Both branches show the same label and icons.
		if (contentParts.get("contentZeiterfassung_v2") == 1) {
			namesArray.add(mActivity.getString(R.string.EinsatzKalender));
			if (appDesign.equals("neutral") || appDesign.equals("blue")) {
				imagesArray.add(R.drawable.ic_wv_neutral);
			} else {
				imagesArray.add(R.drawable.ic_wv);
			}
			tagsArray.add("einsaetze_kalender_v2");
			countArray.add("");

			drawerTitlesArray.add(mActivity.getResources().getString(R.string.EinsatzKalender));
			drawerIconsArray.add(R.drawable.ic_wv_white);
		} else {
			namesArray.add(mActivity.getString(R.string.EinsatzKalender));
			if (appDesign.equals("neutral") || appDesign.equals("blue")) {
				imagesArray.add(R.drawable.ic_wv_neutral);
			} else {
				imagesArray.add(R.drawable.ic_wv);
			}
			tagsArray.add("einsaetze_kalender");
			countArray.add("");

			drawerTitlesArray.add(mActivity.getResources().getString(R.string.EinsatzKalender));
			drawerIconsArray.add(R.drawable.ic_wv_white);
		}

		namesArray.add(mActivity.getString(R.string.PlanungFreizeit));
		if (appDesign.equals("neutral") || appDesign.equals("blue")) {
			imagesArray.add(R.drawable.ic_wv_neutral);
		} else {
			imagesArray.add(R.drawable.ic_wv);
		}
		tagsArray.add("planung_freizeit");
		countArray.add("");

		drawerTitlesArray.add(mActivity.getResources().getString(R.string.PlanungFreizeit));
		drawerIconsArray.add(R.drawable.ic_wv_white);
	}


	/**
	 * Shared by the grid and the drawer listener. The tag at the given index decides which
	 * activity starts, and an unknown tag starts nothing.
	 */
	private void selectItem(int position) {
		if (position <= tagsArray.size()) {
			String tag = tagsArray.get(position);
			if(tag.equals("hauptmenu")){
				Intent intent = new Intent();
				intent.setClass(mActivity, Activity_MainMenu_Mitarbeiter.class);
				intent.putExtra("from", "activity_kunden");
				startActivityForResult(intent, 0);
			}
			else if (tag.equals("einsaetze_liste")){
				Intent intent2 = new Intent();
				intent2.setClass(mActivity, Activity_Mitarbeiter_Einsaetze_List.class);
				intent2.putExtra("from", "activity_kunden");
				startActivityForResult(intent2, 0);
			}
			else if (tag.equals("einsaetze_kalender")){
				Intent intent3 = new Intent();
				intent3.setClass(mActivity, Activity_Mitarbeiter_Einsaetze_Kalender.class);
				intent3.putExtra("from", "activity_kunden");
				startActivityForResult(intent3, 0);
			}

			else if (tag.equals("einsaetze_kalender_v2")){
				Intent intent3 = new Intent();
				intent3.setClass(mActivity, Activity_Mitarbeiter_Einsaetze_Kalender_v2.class);
				intent3.putExtra("from", "activity_kunden");
				startActivityForResult(intent3, 0);
			}

			else if (tag.equals("planung_freizeit")){
				Intent intent3 = new Intent();
				intent3.setClass(mActivity, Activity_Mitarbeiter_Planung_Freizeit.class);
				intent3.putExtra("from", "activity_kunden");
				startActivityForResult(intent3, 0);
			}
		}

		// Adds 1 back for the header row so the checked drawer row matches the selected entry. The
		// drawer is closed even when the click came from the grid.
		mDrawerList.setItemChecked(position + 1, true);
		mDrawerLayout.closeDrawer(mDrawerList);
	}


	/**
	 * Applies the stored style: the background bitmap goes onto bg_layer, and the status bar and
	 * action bar get their configured colors.
	 */
	private void setAppDesign() {
		
		DesignHelper.getColor(mActivity, "colorPrimary");
		int colorStatusbar = DesignHelper.getColor(mActivity, "colorStatusbar");
		int colorActionbar = DesignHelper.getColor(mActivity, "colorActionbar");
		DesignHelper.getColor(mActivity, "colorBtnBg");
		DesignHelper.getColor(mActivity, "colorAppBg");
		Bitmap appBG = DesignHelper.getAppBG(mActivity);

		DesignHelper.setRelativeLayoutBG(mActivity, appBG, bg_layer);
		DesignHelper.setStatusbarColor(mActivity, colorStatusbar);
		DesignHelper.setActionbarColor(mActivity, colorActionbar, supportActionBar);
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		// Wraps the base context before any resources are read, so every getString in onCreate
		// uses the locale chosen in the app.
		super.attachBaseContext(LocaleHelper.onAttach(newBase));
	}
}
