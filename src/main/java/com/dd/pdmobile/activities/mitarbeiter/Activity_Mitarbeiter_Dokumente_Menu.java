/*
 * Shows an employee's documents menu: a grid of tiles (incoming, outgoing and, when time tracking
 * is enabled for the employee and direct access is on, hour records) and a navigation drawer with
 * the same entries plus a main-menu entry. onCreate builds parallel lists of titles, icons, tags
 * and counts, converts them to arrays for the grid adapter and to maps for the drawer's
 * SimpleAdapter. Grid and drawer clicks both go through selectItem, which maps a position to a tag
 * and starts the matching screen. On every resume a background task fetches per-category document
 * counts as JSON and writes them into the grid's count strings before re-attaching the grid
 * adapter.
 */
package com.dd.pdmobile.activities.mitarbeiter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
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
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_AppInfo;
import com.dd.pdmobile.activities.Activity_DevInfo;
import com.dd.pdmobile.activities.Activity_Pref;
import com.dd.pdmobile.adapters.CustomAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;
import com.dd.pdmobile.sync.PDMobileConfigSQL;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Mitarbeiter_Dokumente_Menu extends AppCompatActivity implements View.OnClickListener {

	private Activity_Mitarbeiter_Dokumente_Menu mActivity;
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private ActionBarDrawerToggle mDrawerToggle;
	/**
	 * Rows for the drawer list, each a map keyed by TAB, COUNT and ICON, which SimpleAdapter binds
	 * to the row's views.
	 */
	private List<HashMap<String, String>> mList;
	private SimpleAdapter mAdapter;
	private FloatingActionButton fab;
	private JSONObject jsonObj;

	//Hauptmenu: Elemente
	static public int[] menuItemImageList;
	static public String[] menuItemImageTagList;
	static public String[] menuItemNameList;
	private CustomAdapter customAdapter;
	private Integer[] images;
	private ArrayList<Integer> imagesArray, drawerIconsArray;
	/**
	 * namesArray and countArray run parallel to imagesArray, one entry per grid tile;
	 * drawerTitlesArray runs parallel to drawerIconsArray, one entry per drawer row.
	 */
	private ArrayList<String> namesArray, countArray, drawerTitlesArray;
	/**
	 * One tag per grid tile in the same order, then "hauptmenu" appended last, so it also lines up
	 * with the drawer rows.
	 */
	private ArrayList<String> tagsArray;
	private String[] names;
	private String[] count;
	private ActionBar actionBar;
	GridView gv;
	private RelativeLayout bg_layer;
	//init the strings foir json data fields
	private String AnzDocsErhalten = "0";
	private String AnzDocsGesendet = "0";
	private String AnzDocsStundennachweise = "0";
	//strings
	private TextView toolbarTitle, toolbarSubtitle;
	/**
	 * Keys shared by the drawer row maps and the SimpleAdapter "from" array; both must use the
	 * same strings.
	 */
	private final String TAB = "tab";
	private final String ICON = "icon";
	private final String COUNT = "count";

    //Internet-Zugriff auf Dispotabellte und https://
 	private static final String LOG_TAG = "Datenabruf";
 	private static final String HTTP = "http://", HTTPS = "https://";
 	private PDMobileConfigSQL configSql;

 	//back on touch layout:
	Context context;
	boolean firstTouch = false;

	// ####################################################################

	// ###################################
	// ##### 1: onCreate
	// ###################################

	@Override
	protected void onCreate( Bundle savedInstanceState ) {

		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, otherwise the call throws.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);

		setContentView(R.layout.layout_activity_mainmenu_mitarbeiter_dokumente);

		final Toolbar tb = findViewById(R.id.tool_bar);
		tb.setContentInsetStartWithNavigation(0);

		setSupportActionBar(tb);
		this.actionBar = getSupportActionBar();

		actionBar.hide();
		actionBar.setDisplayUseLogoEnabled(true);
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.show();

		mActivity = this;

		// Loads the logged-in employee's data and content flags once; the flags decide which tiles
		// populateMenuItems adds.
		int _ID = BasicFunctions.getIdLoginMitarbeiter(this);
		HashMap<String, String> mitarbeiter = BasicFunctions.populateMitarbeiter(mActivity, _ID);
		HashMap<String, Integer> mitarbeiterContent = BasicFunctions.populateMitarbeiterContent(mActivity, _ID);

		toolbarTitle = tb.findViewById(R.id.toolbar_title);
		toolbarSubtitle = tb.findViewById(R.id.toolbar_subtitle);

		toolbarTitle.setText(this.getResources().getString(R.string.dokumente_title));
		toolbarSubtitle.setText(mitarbeiter.get("firstname")+" "+ mitarbeiter.get("lastname"));

		bg_layer = findViewById(R.id.bg_layer);

		//############### INIT ARRAYS ############//
		this.namesArray = new ArrayList<String>();
		this.imagesArray = new ArrayList<Integer>();
		this.tagsArray = new ArrayList<String>();
		this.countArray = new ArrayList<String>();

		drawerTitlesArray = new ArrayList<String>();
		drawerIconsArray = new ArrayList<Integer>();

		// Must run before "hauptmenu" is appended and before the lists are turned into arrays, so
		// tiles come first and the main-menu tag ends up at the last index.
		populateMenuItems(mitarbeiterContent);

		mDrawerLayout = findViewById(R.id.drawer_layout);
		mDrawerList = findViewById(R.id.left_drawer);
		mList = new ArrayList<HashMap<String, String>>();

		//add main menu item
		this.drawerTitlesArray.add(mActivity.getResources().getString(R.string.hauptmenu));
		this.drawerIconsArray.add(R.drawable.ic_action_overflow);
		this.tagsArray.add("hauptmenu");

		//convert ArrayList to String array
		this.names = this.namesArray.toArray(new String[this.namesArray.size()]);
		this.images = this.imagesArray.toArray(new Integer[this.imagesArray.size()]);
		this.count = this.countArray.toArray(new String[this.countArray.size()]);



		customAdapter = new CustomAdapter(this, names, images, count);
		//gridview:
		gv = findViewById(R.id.gridView1);
		// The grid starts with an adapter built over the same arrays; onPostExecute later swaps in
		// customAdapter after filling the counts.
		gv.setAdapter( new CustomAdapter(mActivity, names, images, count ));
        gv.setOnItemClickListener(new GridView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long arg3) {
				// Grid positions map directly to tagsArray indexes, since the grid has no header.
				Activity_Mitarbeiter_Dokumente_Menu.this.selectItem(position);
			}



		});



		//fill ArrayLists for navigation drawer:
		for( int i = 0; i < this.drawerTitlesArray.size(); i++)
		{
			//items:

			HashMap<String, String> itemMenu = new HashMap<String, String>();
			itemMenu.put( TAB, drawerTitlesArray.get(i) );						//item_text
			// Each drawer row carries its own new-items count, looked up by the row's title.
			itemMenu.put( COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity) );//counts der neuen elementte
			itemMenu.put( ICON, Integer.toString(drawerIconsArray.get(i)) );	//item_icon
			mList.add( itemMenu );
		}

		// Keys used in Hashmap
		String[] from = { ICON, TAB, COUNT };

		// Ids of views in drawer_list_item.xml
		int[] to = { R.id.item_icon, R.id.item_text, R.id.count };
		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow,
				GravityCompat.START);
		// The row layout is chosen through PDMobileChangeDesign, so the drawer row background
		// follows the active design.
		mAdapter = new SimpleAdapter( this, mList,
										PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item),
																from, to);
		//###################################
		mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

		mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

		// Re-evaluating the options menu whenever the drawer opens or closes lets the action bar
		// items reflect the drawer state.
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name,R.string.app_name) {

			@Override
			public void onDrawerClosed(View view) {
				invalidateOptionsMenu();
			}

			@Override
			public void onDrawerOpened(View drawerView) {
				invalidateOptionsMenu();
			}
		};
		//#########################################

		//header Layout für Liste im Nav-Drawer erstellen:
		ViewGroup mDropDownHeader = (ViewGroup) this.getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);

		//Email im Header-Layout:
		TextView mDropDownHeader_Email = mDropDownHeader.findViewById(R.id.header_email);

		//Name im Header-Layout:
		TextView mDropDownHeader_Name = mDropDownHeader.findViewById(R.id.header_name);
		mDropDownHeader_Name.setText(mitarbeiter.get("firstname")+" "+mitarbeiter.get("lastname"));

		mDropDownHeader_Email.setText(BasicFunctions.cutString(mitarbeiter.get("email"), 25));

		//adding header layout:
		mDrawerList.addHeaderView(mDropDownHeader, null, false);


		// The header was added before the adapter, so it occupies list position 0 and every data
		// row sits one position lower than its index in mList and tagsArray.
		mDrawerList.setAdapter(mAdapter);

		// syncState is posted so it runs after layout, when the toggle can read whether the drawer
		// is open and draw the matching indicator.
		mDrawerLayout.post(new Runnable() {
			@Override
			public void run() {
				mDrawerToggle.syncState();
			}
		});

		//###
		mDrawerLayout.addDrawerListener(mDrawerToggle);
		//#########################################

		PDMobileChangeDesign.ChangeTheme(this);

		//ActionBar
		PDMobileChangeDesign.ChangeDesignActionBarAC(actionBar, getApplicationContext(), this, true);

		//FloatingActionButton:
		fab = findViewById(R.id.fab_add);
		// The activity itself handles the button click in onClick.
		fab.setOnClickListener(this);
		// Runs last because it needs bg_layer, actionBar and fab to be assigned already.
		setAppDesign();
	}




	// ###################################
	// ##### 1: END
	// ###################################

	// ###################################
	// ##### 5: Other Methods
	// ###################################

	/* Calls this whenever you press the menu button */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.dispo_mitarbeiter, menu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The drawer toggle consumes the home/up button first; otherwise the item is matched
		// below.
		if (mDrawerToggle.onOptionsItemSelected(item)) {
			return true;
		}

		switch (item.getItemId()) {

			case R.id.help:

				final String link = getResources().getString(R.string.datenschutz_link);
				openBrowser(this, link);
				return true;

			case R.id.entwicklerInfo:
			{
				final Intent intent = new Intent();
				intent.setClass(mActivity, Activity_DevInfo.class);
				intent.putExtra("from", "activity_main");
				startActivityForResult(intent, 0);
				return true;
			}

			case R.id.appInfo:
			{
				final Intent intent = new Intent();
				intent.setClass(mActivity, Activity_AppInfo.class);
				intent.putExtra("from", "activity_main");
				startActivityForResult(intent, 0);
				return true;
			}

			///settings for the app:
			case R.id.preferences:

				final Intent intent = new Intent();
				intent.setClass(mActivity, Activity_Pref.class);
				intent.putExtra("from", "activity_main");
				startActivityForResult(intent, 0);
				return true;

			case R.id.logout:
				BasicFunctions.btnAbmeldenClicked(mActivity);
				return true;

			case R.id.sync:
				// The static flag is set before the dialog opens, so the update started from the
				// dialog runs as a full update.
				PDInternetSupport.mForceFullUpdate = true;
				DialogHelper.fullUpdateDialog2(mActivity);
				// Unlike the other cases this breaks instead of returning, so the item is also
				// passed to the superclass.
				break;

			default:
				break;
		}

		return super.onOptionsItemSelected(item);
	}

	public static void openBrowser(Context context, String url) {
		if (!url.startsWith("http://") && !url.startsWith("https://"))
			url = "http://" + url;

		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// The chooser lets the user pick which browser handles the link.
		context.startActivity(Intent.createChooser(browserIntent, "Chose browser"));
	}



	public void setActionBarTitle(String header) {
		actionBar.setTitle(header);

	}


	////////////////////////////////////////

	public void populateMenuItems(HashMap<String, Integer> mitarbeiterContent)
	{
        //check for design:
		String style = DesignHelper.getAppStyleName(mActivity);
		//add title:
		this.namesArray.add(mActivity.getString(R.string.dokumente_eingang));
		//add img:
		if(style.equals("neutral") || style.equals("blue")) {
			this.imagesArray.add(R.drawable.ic_doc_eingang_neutral);
		}
		else{
			this.imagesArray.add(R.drawable.ic_doc_eingang);
		}
		//add tag:
		this.tagsArray.add("dokumente_eingang");
		//add count string: now it is empty
		this.countArray.add("");
		//add items for navigation drawer
		this.drawerTitlesArray.add(mActivity.getResources().getString(R.string.dokumente_eingang));
		this.drawerIconsArray.add(R.drawable.ic_documents_white);

		//######################

		//repeat
		//add title:
		this.namesArray.add(mActivity.getString(R.string.dokumente_ausgang));
		//add img:
		if(style.equals("neutral") || style.equals("blue")) {
			this.imagesArray.add(R.drawable.ic_doc_ausgang_neutral);
		}
		else{
			this.imagesArray.add(R.drawable.ic_doc_ausgang);
		}
		//add tag:
		this.tagsArray.add("dokumente_ausgang");
		//add count string: now it is empty
		this.countArray.add("");
		//add items for navigation drawer
		this.drawerTitlesArray.add(mActivity.getResources().getString(R.string.dokumente_ausgang));
		this.drawerIconsArray.add(R.drawable.ic_documents_white);

		//#########################
        //get toogle for Zeitermitteln
		final String directAccess = BasicFunctions.getDirectAccess(mActivity);
		//if it is true and aktiv --> show the item:
		if((mitarbeiterContent.get("contentZeiterfassung_v2")==1) && (directAccess.equals("1"))) {
			//add title:
			this.namesArray.add(mActivity.getString(R.string.dokumente_stundennachweise));
			//add img:
			if(style.equals("neutral") || style.equals("blue")) {
				this.imagesArray.add(R.drawable.ic_documents_neutral);
			}
			else{
				this.imagesArray.add(R.drawable.ic_documents);
			}		//add tag:
			this.tagsArray.add("dokumente_stundennachweise");
			//add count string: now it is empty
			this.countArray.add("");
			//add items for navigation drawer
			this.drawerTitlesArray.add(mActivity.getResources().getString(R.string.dokumente_stundennachweise));
			this.drawerIconsArray.add(R.drawable.ic_documents_white);
		}

	}

	//////////////////////////////////////////////////////
	// Array für das Navigation-Drawer


	/* The click listner for ListView in the navigation drawer */
	private class DrawerItemClickListener implements
			ListView.OnItemClickListener
	{
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id)
		{
			// position 0 is the header view
			selectItem(position - 1);
		}
	}

	// Opens the screen belonging to the selected tag
	private void selectItem(int positionMain) {

		if(positionMain <= this.tagsArray.size())
		{

			// Tags are compared by value with equals, so only the four known tags start a screen;
			// any other tag starts nothing but still closes the drawer.
			final String itemTag = this.tagsArray.get(positionMain);

			if (itemTag.equals("hauptmenu")) {
				final Intent intent = new Intent();
				intent.setClass(mActivity, Activity_MainMenu_Mitarbeiter.class);
				intent.putExtra("from", "activity_kunden");
				startActivityForResult(intent, 0);
			}

			else if ("dokumente_eingang".equals(itemTag)) {
				final Intent intent = new Intent();
				intent.setClass(mActivity, Activity_Mitarbeiter_Dokumente_Eingang.class);
				intent.putExtra("from", "activity_kunden");
				mActivity.startActivityForResult(intent, 0);
			}

			else if ("dokumente_ausgang".equals(itemTag)) {
				final Intent intent = new Intent();
				intent.setClass(mActivity, Activity_Mitarbeiter_Dokumente_Ausgang.class);
				intent.putExtra("from", "activity_kunden");
				mActivity.startActivityForResult(intent, 0);
			}

			else if ("dokumente_stundennachweise".equals(itemTag)) {
				final Intent intent = new Intent();
				intent.setClass(mActivity, Activity_Mitarbeiter_Dokumente_Stundennachweise.class);
				intent.putExtra("from", "activity_kunden");
				mActivity.startActivityForResult(intent, 0);
			}
		}

		// Adding 1 turns the tag index back into a list position that counts the header, so the
		// highlighted row matches the selection.
		mDrawerList.setItemChecked(positionMain+1, true);
		mDrawerLayout.closeDrawer(mDrawerList);
	}

	//Task for gettig Data async
	private StringBuilder getJsonResults( String sURL )
	{
		// Delegates to BackgroundHelper with false as its third argument; GetDataTask calls this
		// from its background thread.
		return BackgroundHelper.getJsonResults(mActivity, sURL, false);
	}
	/**
	 * Reads the three count fields from the response; if parsing fails or a key is missing, the
	 * exception is logged and the fields keep their previous values.
	 */
	private void populateFields(StringBuilder json)
	{
		Log.d("jsonResults.toString()", "jsonResults.toString(): " + json.toString());
		try
		{
			// json auslesen
			jsonObj = new JSONObject( json.toString() );

			AnzDocsErhalten = jsonObj.getString("AnzDocsErhalten");

			AnzDocsGesendet = jsonObj.getString("AnzDocsGesendet");

			AnzDocsStundennachweise = jsonObj.getString("AnzDocsStundennachweise");

		}
		catch( JSONException e )
		{
			Log.e( LOG_TAG, "Cannot process JSON results", e );
		}

	}

	//build the requst URL
	private String buildReqURL()
	{
		// Opens the config database, reads the stored user name and password from tbl_Config, and
		// appends the area parameter that requests the employee's document statistics. Runs on the
		// background thread from doInBackground.
		String sUsername = "", sPassword = "";
		configSql = new PDMobileConfigSQL(mActivity);
		configSql.open();





		////////////////////////////

		sUsername = configSql.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
		sPassword = configSql.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");


		////////////////////////////

		final String url = PDInternetSupport.MakeRequestURLString(mActivity, sUsername, sPassword, 0) + "&area=mitarbeiter_stats_for_mitarbeiter";

		BackgroundHelper.getJsonResults(mActivity, url, false);

		// The database is closed before returning, so configSql must be opened again on the next
		// call.
		configSql.close();

		return url;
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// Runs on every resume, so the counts are fetched again after returning from a document
		// screen; without connectivity a dialog is shown and no fetch starts.
		if ( BackgroundHelper.getConnectivityStatus( mActivity ) )
		{
			// THREAD_POOL_EXECUTOR lets the task run in parallel rather than on the shared serial
			// executor.
			new GetDataTask().executeOnExecutor( AsyncTask.THREAD_POOL_EXECUTOR );
		}
		else
		{
			DialogHelper.connectivityStatusDialog( mActivity );
		}
	}

	// loads the document counts in background

	class GetDataTask extends AsyncTask<Object, Void, StringBuilder>
	{

		@Override
		protected void onPostExecute( StringBuilder Result )
		{
			// Runs on the UI thread after the fetch. Counts are padded with two spaces on each
			// side, for example "3" becomes "  3  ".
			populateFields( Result );
			count[0] = "  " + AnzDocsErhalten + "  ";
			count[1] = "  " + AnzDocsGesendet + "  ";

			Log.d("countArray", "countArray size: " + countArray.size());

			// The third tile exists only when populateMenuItems added the hour-records entry, so
			// its count is written only when countArray holds three entries.
			if((countArray.size()) == 3)
				count[2] = "  " + AnzDocsStundennachweise + "  ";

			//setup adapter:
			customAdapter.notifyDataSetChanged();
			// Re-attaching customAdapter makes the grid rebuild its tiles from the count array it
			// was created with.
			gv.setAdapter(customAdapter);
			super.onPostExecute( null );
		}

		@Override
		protected void onPreExecute()
		{
			Log.d("doInBackground", "onPreExecute");
		}

		@Override
		protected StringBuilder doInBackground(Object... params) {

			Log.d("doInBackground", "doInBackground");
			return getJsonResults(buildReqURL());

		}

	}
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			case R.id.fab_add:
				// The floating button opens the screen for adding a document.
				final Intent intent = new Intent();
				intent.setClass(mActivity, Activity_Mitarbeiter_Dokumente_Edit.class);
				intent.putExtra("from", "activity_main");
                startActivityForResult(intent, 0);
				break;
		}
	}
	private void setAppDesign() {
		DesignHelper.getColor(mActivity, "colorPrimary");
		int colorPrimaryDark = DesignHelper.getColor(mActivity, "colorStatusbar");
		int colorActionbar = DesignHelper.getColor(mActivity, "colorActionbar");
		int colorBtn = DesignHelper.getColor(mActivity, "colorBtnBg");
		DesignHelper.getColor(mActivity, "colorAppBg");

		Bitmap bg = DesignHelper.getAppBG(mActivity);

		DesignHelper.setRelativeLayoutBG(mActivity, bg, bg_layer);
		DesignHelper.setStatusbarColor(mActivity, colorPrimaryDark);
		DesignHelper.setActionbarColor(mActivity, colorActionbar, this.actionBar);
		DesignHelper.setFAButtonColor2(mActivity, colorBtn, this.fab);


	}
	@Override
	protected void attachBaseContext(Context newBase)
	{
		// The base context is wrapped by LocaleHelper before any resources load, so the activity's
		// strings use the app's chosen language.
		super.attachBaseContext(LocaleHelper.onAttach(newBase));
	}

}
