/*
 * Lets a user create a contact person for a customer whose name and id arrive as intent extras. On
 * start, a background task reads the stored login from the config database, requests JSON for that
 * customer and fills three lists (salutation, title, position), each led by a "please choose"
 * entry with id 0. Back on the UI thread, these lists become spinner adapters whose listeners
 * write the picked ids into the selected fields. The send button checks the names and ids and,
 * when online and outside demo mode, runs a second task that sends every field as URL parameters
 * and keeps the server's success flag, which decides the dialog shown afterwards. A one-entry
 * navigation drawer leads to the dispatcher main menu, and the options menu opens help, sync,
 * logout, info and preference screens.
 */
package com.dd.pdmobile.activities.dispo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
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
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.libs.floatingtextbutton.FloatingTextButton;
import com.dd.pdmobile.models.SimpleItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own swipe-refresh listener and click listener, so a pull-to-refresh lands in
 * onRefresh and the send button lands in onClick.
 */
public class Activity_Disponent_Ansprechpartner_Edit extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
	/**
	 * Tag used by sendMessage when the reply cannot be parsed as JSON.
	 */
	private static final String LOG_TAG = "Datenabruf";
	private static final String dateTemplate1 = "dd'.'MM'.'yyyy";
	private static final String dateTemplate2 = "yyyyMMdd";
	private static final String dateTemplate4 = "yyyy-MM-dd HH:mm:ss";
	private static final String dateTemplate5 = "HH:mm";
	/**
	 * Prefixes that openBrowser checks; a URL starting with neither gets HTTP put in front.
	 */
	private static final String HTTP = "http://";
	private static final String HTTPS = "https://";

	/**
	 * Map keys for one drawer row; onCreate pairs them with the row's view ids through its from
	 * and to arrays.
	 */
	private final String TAB = "tab";
	private final String ICON = "icon";
	private final String COUNT = "count";

	private SimpleAdapter mAdapter;
	private ActionBarDrawerToggle mDrawerToggle;
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private ArrayList<String> drawerTitlesArray;
	private ArrayList<Integer> drawerIconsArray;
	private ArrayList<String> drawerTagsArray;
	private ArrayList<HashMap<String, String>> mList;

	/**
	 * Customer id from the extras, or 0 without extras; both request URLs carry it.
	 */
	private int id_kunde = 0;
	/**
	 * Written by sendMessage on a worker thread and read by setText on the UI thread once the send
	 * task has finished; only "1" counts as success.
	 */
	private String messageSuccess = "";

	private TextView toolbarTitle;
	private TextView toolbarSubtitle;

	private Activity mActivity;
	private FloatingTextButton btnAbsenden;

	private TextView heading_text;
	public String demoModus = "";
	public String lastname = "";
	public String firstname = "";
	public String email = "";
	/**
	 * Customer name from the extras, shown as the heading.
	 */
	private String kunde = "";

	private LinearLayout bg_layer;
	private ActionBar ab;

	/**
	 * Reassigned and opened anew in createDataUrl and sendMessage, and closed again in the same
	 * call.
	 */
	private PDMobileConfigSQL PDMobileConfigSQL;
	/**
	 * Replaced on each parse in populateData and sendMessage.
	 */
	private JSONObject jsonObj;
	/**
	 * These hold entry ids, not spinner positions. The listeners in setSpinner set them, and 0
	 * stands for the placeholder or for no list.
	 */
	private int selectedAnrede = 0;
	private int selectedTitel = 0;
	private int selectedPosition = 0;

	/**
	 * Set to empty lists in onCreate, so a press of the send button before loading ends sees size
	 * 0. populateData later replaces them on the worker thread.
	 */
	private ArrayList<SimpleItem> rowItemsAnrede;
	private ArrayList<SimpleItem> rowItemsTitel;
	private ArrayList<SimpleItem> rowItemsPositionen;

	private Spinner spinnerAnrede;
	private Spinner spinnerTitel;
	private Spinner spinnerPosition;

	private android.widget.EditText vorname_et;
	private android.widget.EditText nachname_et;
	private android.widget.EditText email_et;
	private android.widget.EditText telefon_et;
	private android.widget.EditText telefax_et;

	/**
	 * Shows the loading indicator while GetDataTask runs.
	 */
	private SwipeRefreshLayout swipeContainer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// ------ Activity mit Action Bar
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);

		// ------ Tastatur ausblenden
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		setContentView(R.layout.layout_activity_dispo_ansprechpartner_edit);

		// ------ Toolbar initialisieren und setzen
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

		// The logged-in user's details fill the toolbar subtitle and the drawer header.
		int user_id = BasicFunctions.getIdLogin(mActivity);
		HashMap<String, String> currentUserDetails = BasicFunctions
				.populateDisponent(mActivity, user_id);

		toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
		toolbarSubtitle = (TextView) toolbar
				.findViewById(R.id.toolbar_subtitle);

		toolbarTitle.setText(getResources().getString(
				R.string.AnsprechpartnerAnlegen));
		toolbarSubtitle
				.setText(currentUserDetails.get("firstname") + " "
						+ currentUserDetails.get("lastname"));

		bg_layer = findViewById(R.id.bg_layer);
		heading_text = findViewById(R.id.heading_text);

		// ---- Drawer initialisieren und setzen ---
		mDrawerLayout = findViewById(R.id.drawer_layout);
		mDrawerList = findViewById(R.id.left_drawer);
		mList = new ArrayList<HashMap<String, String>>();

		drawerTitlesArray = new ArrayList<String>();
		drawerIconsArray = new ArrayList<Integer>();
		drawerTagsArray = new ArrayList<String>();

		// The three drawer lists are parallel: index i in each describes the same row. Only one
		// row is added, the main-menu entry.
		drawerTitlesArray.add(getResources().getString(R.string.hauptmenu /* mainMenu */));

		drawerIconsArray.add(R.drawable.ic_action_overflow /* menu */);
		drawerTagsArray.add("hauptmenu" /* mainMenu_tag */);

		// SimpleAdapter binds a string to an ImageView by treating it as a resource id, so the
		// icon id is stored as text.
		for (int i = 0; i < drawerTitlesArray.size(); i++) {
			HashMap<String, String> hm = new HashMap<String, String>();
			hm.put(TAB, drawerTitlesArray.get(i));
			hm.put(COUNT, BasicFunctions.getNewItemsCount(
					drawerTitlesArray.get(i), mActivity));
			hm.put(ICON, Integer.toString(drawerIconsArray.get(i)));
			mList.add(hm);
		}

		String[] from = {ICON, TAB, COUNT};
		int[] to = {R.id.item_icon, R.id.item_text, R.id.count};

		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow,
				Gravity.START);

		// The row layout id comes from PDMobileChangeDesign, which is handed the default
		// drawer_list_item.
		mAdapter = new SimpleAdapter(this, mList,
				PDMobileChangeDesign.GetNavigationDrawerbackground(this,
						R.layout.drawer_list_item), from, to);

		mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
		mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

		// Both drawer callbacks invalidate the options menu, so it is rebuilt each time the drawer
		// opens or closes.
		mDrawerToggle = new ActionBarDrawerToggle(/* host Activity */this,
				mDrawerLayout, R.string.app_name, R.string.app_name) {
			public void onDrawerClosed(View view) {
				invalidateOptionsMenu();
			}

			public void onDrawerOpened(View drawerView) {
				invalidateOptionsMenu();
			}
		};

		// Added before setAdapter and marked not selectable. The header takes list position 0, so
		// drawer row i sits at position i + 1. This offset is why the code checks position 1 below
		// and why the click listener subtracts one.
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(
				R.layout.drawer_list_header, mDrawerList, false);
		TextView drawerheader_email = (TextView) header
				.findViewById(R.id.header_email);
		TextView drawerheader_name = (TextView) header
				.findViewById(R.id.header_name);
		drawerheader_name.setText(currentUserDetails.get("firstname") + " "
				+ currentUserDetails.get("lastname"));
		// The e-mail is cut by BasicFunctions.cutString with a limit of 25 before display.
		drawerheader_email.setText(BasicFunctions.cutString(
				currentUserDetails.get("email"), 25));
		mDrawerList.addHeaderView(header, null, false);

		mDrawerList.setAdapter(mAdapter);

		/*
		 * Defaultauswahl
		 */
		mDrawerList.setItemChecked(1, true);

		// Posted, so the toggle icon syncs on a later pass of the main thread, after onCreate has
		// returned.
		mDrawerLayout.post(new Runnable() {
			@Override
			public void run() {
				mDrawerToggle.syncState();
			}
		});

		mDrawerLayout.addDrawerListener(mDrawerToggle);

		spinnerAnrede = findViewById(R.id.spinnerAnrede);
		spinnerTitel = findViewById(R.id.spinnerTitel);
		spinnerPosition = findViewById(R.id.spinnerPosition);

		vorname_et = findViewById(R.id.vorname_et);
		nachname_et = findViewById(R.id.nachname_et);
		email_et = findViewById(R.id.email_et);
		telefon_et = findViewById(R.id.telefon_et);
		telefax_et = findViewById(R.id.telefax_et);

		btnAbsenden = findViewById(R.id.btnAbsenden);
		// onClick recognises the button by comparing the view's tag with this string.
		btnAbsenden.setTagForContainer("btnAbsenden");
		btnAbsenden.setOnClickListener(this);

		rowItemsAnrede = new ArrayList<SimpleItem>();
		rowItemsTitel = new ArrayList<SimpleItem>();
		rowItemsPositionen = new ArrayList<SimpleItem>();

		// Without extras, kunde stays "" and id_kunde stays 0.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			kunde = extras.getString("kunde");
			heading_text.setText(kunde);
			id_kunde = extras.getInt("id_kunde");
		}

		// ---- SwipeRefreshLayout initialisieren, Refresh-Listener erzeugen und
		// Farben setzen
		swipeContainer = findViewById(R.id.swipeContainer);
		swipeContainer.setOnRefreshListener(this);
		swipeContainer.setColorSchemeResources(android.R.color.white);
		// The first load is posted to the swipe layout's queue, so it starts only after onCreate,
		// setAppDesign included, has finished. When there is no connection, only the connectivity
		// dialog appears and the spinners stay empty.
		swipeContainer.post(new Runnable() {
			@Override
			public void run() {
				if (BackgroundHelper.getConnectivityStatus(mActivity)) {
					new GetDataTask()
							.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				} else {
					DialogHelper.connectivityStatusDialog(mActivity);
				}
			}
		});

		setAppDesign();
	}

	@Override
	public void onClick(View v) {
		// Only the send button triggers this; other views with this listener are ignored.
		if (v.getTag() == "btnAbsenden") {
			String vorname = vorname_et.getText().toString();
			String nachname = nachname_et.getText().toString();
			String email = email_et.getText().toString();
			String telefon = telefon_et.getText().toString();
			String telefax = telefax_et.getText().toString();

			// Ids start at 0, so an empty list yields 0 even if a selected field still holds an
			// older value.
			int id_anrede = 0;
			int id_titel = 0;
			int id_position = 0;

			// The selected fields hold the id of the picked spinner entry. The "please choose"
			// entry has id 0, so if nothing real is picked, the id stays 0 and fails the
			// salutation or position check. If loading never filled a list, the id is 0 as well.
			if (rowItemsAnrede.size() > 0) {
				id_anrede = selectedAnrede;
			}

			if (rowItemsTitel.size() > 0) {
				id_titel = selectedTitel;
			}

			if (rowItemsPositionen.size() > 0) {
				id_position = selectedPosition;
			}

			// Connectivity is checked before demo mode, so an offline device sees the connectivity
			// dialog even in demo mode.
			if (!BackgroundHelper.getConnectivityStatus(mActivity)) {
				DialogHelper.connectivityStatusDialog(mActivity);
			} else {
				// Demo mode only shows an info dialog and never sends.
				if (BackgroundHelper.getDemoModusStatus(mActivity)) {
					AlertDialog.Builder builder = new AlertDialog.Builder(
							mActivity);
					builder.setIcon(android.R.drawable.ic_dialog_alert);
					builder.setTitle(getResources().getString(
							R.string.DemoModus));
					builder.setMessage(getResources()
							.getString(R.string.DemoModusKeineDatenAbsenden));
					builder.setNeutralButton(getResources()
							.getString(R.string.Okay),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									return;
								}
							});
					AlertDialog alert = builder.create();
					alert.show();
				} else {
					// The checks run in order: first name, last name, salutation, position. The
					// first failure shows its dialog and stops. For example, a first name of "  "
					// trims to "" and fails here. The title is not checked, so 0 can be sent for
					// it.
					if (vorname.trim().equals("")) {
						AlertDialog.Builder builder = new AlertDialog.Builder(
								Activity_Disponent_Ansprechpartner_Edit.this);
						builder.setIcon(android.R.drawable.ic_dialog_alert);
						builder.setTitle(getResources().getString(
								R.string.FehlerVornameTitle));
						builder.setMessage(getResources().getString(
								R.string.FehlerVornameText));
						builder.setNegativeButton(getResources().getString(
										R.string.Okay),
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										return;
									}
								});
						AlertDialog alert = builder.create();
						alert.show();

					} else if (nachname.trim().equals("")) {
						AlertDialog.Builder builder = new AlertDialog.Builder(
								Activity_Disponent_Ansprechpartner_Edit.this);
						builder.setIcon(android.R.drawable.ic_dialog_alert);
						builder.setTitle(getResources().getString(
								R.string.FehlerNachnameTitle));
						builder.setMessage(getResources().getString(
								R.string.FehlerNachnameText));
						builder.setNegativeButton(getResources().getString(
										R.string.Okay),
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										return;
									}
								});
						AlertDialog alert = builder.create();
						alert.show();

					} else if (id_anrede == 0) {
						AlertDialog.Builder builder = new AlertDialog.Builder(
								Activity_Disponent_Ansprechpartner_Edit.this);
						builder.setIcon(android.R.drawable.ic_dialog_alert);
						builder.setTitle(getResources().getString(
								R.string.FehlerAnredeTitle));
						builder.setMessage(getResources().getString(
								R.string.FehlerAnredeText));
						builder.setNegativeButton(getResources().getString(
										R.string.Okay),
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										return;
									}
								});
						AlertDialog alert = builder.create();
						alert.show();

					} else if (id_position == 0) {
						AlertDialog.Builder builder = new AlertDialog.Builder(
								Activity_Disponent_Ansprechpartner_Edit.this);
						builder.setIcon(android.R.drawable.ic_dialog_alert);
						builder.setTitle(getResources().getString(
								R.string.FehlerPositionTitle));
						builder.setMessage(getResources().getString(
								R.string.FehlerPositionText));
						builder.setNegativeButton(getResources().getString(
										R.string.Okay),
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										return;
									}
								});
						AlertDialog alert = builder.create();
						alert.show();
					} else {
						// Connectivity is checked again right before sending, since it may have
						// changed while the user read the dialogs.
						if (BackgroundHelper
								.getConnectivityStatus(mActivity)) {
							// The argument order must match the casts in
							// GetDataTaskSendData.doInBackground: three ints, boxed to Integer,
							// then first name, last name, phone, fax and e-mail.
							new GetDataTaskSendData()
									.executeOnExecutor(
											AsyncTask.THREAD_POOL_EXECUTOR,
											id_anrede, id_titel, id_position,
											vorname, nachname, telefon,
											telefax, email);
						} else {
							DialogHelper.connectivityStatusDialog(mActivity);
						}
					}
				}
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		// Reuses the dispo_mitarbeiter menu resource, which holds the ids handled in
		// onOptionsItemSelected.
		inflater.inflate(R.menu.dispo_mitarbeiter, menu);
		return true;
	}

	// Methode, um das Options Menu verwenden zu können
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The drawer toggle gets the first chance, so the home icon opens and closes the drawer
		// instead of reaching the switch.
		if (mDrawerToggle.onOptionsItemSelected(item)) {
			return true;
		}
		Intent intent;
		switch (item.getItemId()) {
			case R.id.help:
				// Opens the link from the datenschutz_link string through openBrowser.
				openBrowser(this,
						getResources().getString(R.string.datenschutz_link));
				return true;

			case R.id.sync:
				// A static flag shared with PDInternetSupport asks for a full update before the
				// dialog appears. Since break follows, the call then also reaches
				// super.onOptionsItemSelected.
				PDInternetSupport.mForceFullUpdate = true;
				DialogHelper.fullUpdateDialog2(mActivity);
				break;

			case R.id.logout:
				BasicFunctions.btnAbmeldenClicked(mActivity);
				return true;

			case R.id.appInfo:
				// Each of the three info screens is started with request code 0 and "from" set to
				// activity_main.
				intent = new Intent();
				intent.setClass(mActivity,
						Activity_AppInfo.class);
				intent.putExtra("from", "activity_main");
				startActivityForResult(intent, 0);
				return true;

			case R.id.entwicklerInfo:
				intent = new Intent();
				intent.setClass(mActivity,
						Activity_DevInfo.class);
				intent.putExtra("from", "activity_main");
				startActivityForResult(intent, 0);
				return true;

			case R.id.preferences:
				intent = new Intent();
				intent.setClass(mActivity, Activity_Pref.class);
				intent.putExtra("from", "activity_main");
				startActivityForResult(intent, 0);
				return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/*
	 * open Website in Browser
	 */
	public static void openBrowser(Context context, String url) {
		if (!url.startsWith(HTTP) && !url.startsWith(HTTPS)) {
			url = HTTP + url;
		}
		context.startActivity(Intent.createChooser(
				new Intent(Intent.ACTION_VIEW, Uri.parse(url)),
				"Chose browser")); //$NON-NLS-1$
	}

	private class DrawerItemClickListener implements
			ListView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
								long id) {
			// Removes the header offset: a tap on list position 1 becomes selectItem(0), which is
			// the "hauptmenu" row.
			selectItem(position - 1);
		}
	}

	private void selectItem(int position) {
		// Only the tag "hauptmenu" starts another screen, the dispatcher main menu with "from" set
		// to activity_kunden.
		if (position <= drawerTagsArray.size()) {
			String tag = drawerTagsArray.get(position);

			if (tag.equals("hauptmenu" /* mainMenu_tag */)) {
				Intent intent = new Intent();
				intent.setClass(
						mActivity,
						Activity_MainMenu_Disponent.class
				);
				intent.putExtra("from", "activity_kunden");
				startActivityForResult(intent, 0);
			}
		}

		// Adds the header offset back so the tapped row stays checked.
		mDrawerList.setItemChecked(position + 1, true);
	}

	private String createDataUrl() {

		String reqURL;
		// Username and password are read from tbl_Config and handed to MakeRequestURLString. The
		// area and customer id are then appended, and the database is closed before the URL is
		// returned.
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();

		String UserName = PDMobileConfigSQL.GetScalarValue("tbl_Config",
				"ConfigValue", "ConfigName='UserName'");
		String PW = PDMobileConfigSQL.GetScalarValue("tbl_Config",
				"ConfigValue", "ConfigName='Pass'");

		reqURL = PDInternetSupport.MakeRequestURLString(mActivity, UserName,
				PW, 0)
				+ "&area=dispo_ansprechpartner_edit" + "&id_kunden="
				+ id_kunde;

		PDMobileConfigSQL.close();
		return reqURL;
	}

	private void populateData() {
		// Runs on the worker thread of GetDataTask, because it does database and network work.
		String reqUrl = createDataUrl();
		StringBuilder jsonResult = BackgroundHelper.getJsonResults(mActivity,
				reqUrl, false);
		// The lists are replaced before parsing, so a failed parse never leaves data from an
		// earlier load.
		rowItemsAnrede = new ArrayList<SimpleItem>();
		rowItemsTitel = new ArrayList<SimpleItem>();
		rowItemsPositionen = new ArrayList<SimpleItem>();

		// Each block parses the same reply again, and a JSONException returns at once and skips
		// the blocks after it. For example, if "Titel" is missing, the salutation list is full
		// while the title and position lists stay empty.
		try {
			jsonObj = new JSONObject(jsonResult.toString());

			JSONArray jsnAnreden = jsonObj.getJSONArray("Anreden");

			// The placeholder with id 0 always goes first, so server entries start at index 1. A
			// reply with two salutations gives a list of three.
			SimpleItem si_null = new SimpleItem(
					0,
					mActivity
							.getResources()
							.getString(R.string.BitteWaehlen));
			rowItemsAnrede.add(si_null);
			if (jsnAnreden.length() > 0) {
				for (int i = 0; i < jsnAnreden.length(); i++) {
					SimpleItem si = new SimpleItem(
							jsnAnreden.getJSONObject(i).getInt("id_Anreden"),
							jsnAnreden.getJSONObject(i).getString("Anrede"));
					rowItemsAnrede.add(si);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return;
		}

		try {
			jsonObj = new JSONObject(jsonResult.toString());

			JSONArray jsnTitel = jsonObj.getJSONArray("Titel");

			SimpleItem si_null = new SimpleItem(
					0,
					mActivity
							.getResources()
							.getString(R.string.BitteWaehlen));
			rowItemsTitel.add(si_null);
			if (jsnTitel.length() > 0) {
				for (int i = 0; i < jsnTitel.length(); i++) {
					SimpleItem si = new SimpleItem(
							jsnTitel.getJSONObject(i).getInt("id_Titel"),
							jsnTitel.getJSONObject(i).getString("Bezeichnung"));
					rowItemsTitel.add(si);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return;
		}

		try {
			jsonObj = new JSONObject(jsonResult.toString());

			JSONArray jsnPositionen = jsonObj.getJSONArray("Positionen");

			SimpleItem si_null = new SimpleItem(
					0,
					mActivity
							.getResources()
							.getString(R.string.BitteWaehlen));
			rowItemsPositionen.add(si_null);
			if (jsnPositionen.length() > 0) {
				for (int i = 0; i < jsnPositionen.length(); i++) {
					SimpleItem si = new SimpleItem(
							jsnPositionen.getJSONObject(i).getInt(
									"id_Positionen"),
							jsnPositionen.getJSONObject(i).getString(
									"Positionen"));
					rowItemsPositionen.add(si);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return;
		}
	}

	/**
	 * Called from onPostExecute on the UI thread once the lists have been rebuilt.
	 */
	private void setSpinner() {
		List<String> anredenList = new ArrayList<String>();
		List<Integer> anredenID = new ArrayList<Integer>();

		List<String> titelList = new ArrayList<String>();
		List<Integer> titelID = new ArrayList<Integer>();

		List<String> positionList = new ArrayList<String>();
		List<Integer> positionID = new ArrayList<Integer>();

		// Entries with an empty name are skipped in both lists together, so names and ids stay
		// aligned. For example, [(0,"Bitte"), (5,""), (7,"Herr")] gives the names ["Bitte","Herr"]
		// and the ids [0,7], so spinner position 1 yields id 7.
		if (rowItemsAnrede.size() > 0) {
			for (int i = 0; i < rowItemsAnrede.size(); i++) {
				SimpleItem si = rowItemsAnrede.get(i);
				int anredeID = si.getId();
				String anrede = si.getName();
				if (!anrede.equals("")) {
					anredenID.add(anredeID);
					anredenList.add(anrede);
				}
			}
			ArrayAdapter<String> dataAdapterAnreden = new ArrayAdapter<String>(
					mActivity,
					R.layout.layout_simple_spinner_dropdown_item,
					anredenList);

			dataAdapterAnreden
					.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list
			);
			spinnerAnrede.setAdapter(dataAdapterAnreden);
			spinnerAnrede
					.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
						@Override
						public void onItemSelected(AdapterView<?> parent,
												   View view, int position, long id) {
							// Stores the id of the entry at this spinner position, which onClick
							// sends. Entries with an empty name are not in the spinner, so the
							// position is looked up in anredenID, not in rowItemsAnrede.
							selectedAnrede = anredenID.get(position);
						}

						@Override
						public void onNothingSelected(AdapterView<?> parent) {
						}
					});
		} else {
			// An empty list gets no adapter, and the selection stays at 0, which onClick then
			// refuses.
			selectedAnrede = 0;
		}

		if (rowItemsTitel.size() > 0) {
			for (int i = 0; i < rowItemsTitel.size(); i++) {
				SimpleItem si = rowItemsTitel.get(i);
				int titelID_int = si.getId();
				String titel = si.getName();
				if (!titel.equals("")) {
					titelID.add(titelID_int);
					titelList.add(titel);
				}
			}
			ArrayAdapter<String> dataAdapterTitel = new ArrayAdapter<String>(
					mActivity,
					R.layout.layout_simple_spinner_dropdown_item4,
					titelList);

			dataAdapterTitel
					.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list
			);
			spinnerTitel.setAdapter(dataAdapterTitel);
			spinnerTitel
					.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
						@Override
						public void onItemSelected(AdapterView<?> parent,
												   View view, int position, long id) {
							// Same lookup by position as for the salutation: the spinner position
							// is an index into titelID.
							selectedTitel = titelID.get(position);
						}

						@Override
						public void onNothingSelected(AdapterView<?> parent) {
							selectedTitel = 0;
						}
					});
		} else {
			selectedTitel = 0;
		}
		if (rowItemsPositionen.size() > 0) {
			for (int i = 0; i < rowItemsPositionen.size(); i++) {
				SimpleItem si = rowItemsPositionen.get(i);
				int positionID_int = si.getId();
				String pos = si.getName();
				if (!pos.equals("")) {
					positionID.add(positionID_int);
					positionList.add(pos);
				}
			}

			ArrayAdapter<String> dataAdapterPositionen = new ArrayAdapter<String>(
					mActivity,
					R.layout.layout_simple_spinner_dropdown_item4,
					positionList);

			dataAdapterPositionen
					.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list
			);
			spinnerPosition.setAdapter(dataAdapterPositionen);
			spinnerPosition
					.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
						@Override
						public void onItemSelected(AdapterView<?> parent,
												   View view, int position, long id) {
							// positionID is aligned with positionList, so the spinner position
							// maps straight to the id that is sent.
							selectedPosition = positionID.get(position);
						}

						@Override
						public void onNothingSelected(AdapterView<?> parent) {
							selectedPosition = 0;
						}
					});
		} else {
			selectedPosition = 0;
		}
	}

	private void sendMessage(int id_anrede, int id_titel, int id_position,
							 String vorname, String nachname, String telefon, String telefax,
							 String email) {
		String reqURL;

		// Each free-text value is URL-encoded as UTF-8 so that spaces, "&" or "=" cannot break the
		// query. For example, "Anna Maria" becomes "Anna+Maria". UTF-8 is required on every Java
		// platform, so the catch paths, which would keep the raw value, are not reached.
		try {
			vorname = URLEncoder.encode(vorname, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}

		try {
			nachname = URLEncoder.encode(nachname, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		try {
			email = URLEncoder.encode(email, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		try {
			telefax = URLEncoder.encode(telefax, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		try {
			telefon = URLEncoder.encode(telefon, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// The stored credentials are read the same way as in createDataUrl. The database stays
		// open until the reply has arrived.
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();

		String UserName = PDMobileConfigSQL.GetScalarValue("tbl_Config",
				"ConfigValue", "ConfigName='UserName'");
		String PW = PDMobileConfigSQL.GetScalarValue("tbl_Config",
				"ConfigValue", "ConfigName='Pass'");

		// The ids go out as plain integers and the text fields as encoded values.
		// setAnsprechpartner=1 marks this request as a save, unlike the load URL.
		reqURL = PDInternetSupport.MakeRequestURLString(mActivity, UserName,
				PW, 0)
				+ "&area=dispo_ansprechpartner_edit"
				+ "&id_Kunden="
				+ id_kunde
				+ "&id_Anreden="
				+ id_anrede
				+ "&id_Titel="
				+ id_titel
				+ "&id_Positionen="
				+ id_position
				+ "&vorname="
				+ vorname
				+ "&nachname="
				+ nachname
				+ "&telefon="
				+ telefon
				+ "&telefax="
				+ telefax
				+ "&email="
				+ email
				+ "&setAnsprechpartner="
				+ 1;

		StringBuilder jsonResult = BackgroundHelper.getJsonResults(mActivity,
				reqURL, false);

		PDMobileConfigSQL.close();
		// Reset to "0" before parsing, so an unparsable reply or a missing "APSuccess" key reads
		// as failure.
		messageSuccess = "0";

		try {
			jsonObj = new JSONObject(jsonResult.toString());

			messageSuccess = jsonObj.getString("APSuccess");

		} catch (JSONException e) {
			Log.e(LOG_TAG, "Cannot process JSON results", e);
		}
	}

	private void setText() {
		// Only the exact string "1" counts as success. The OK button of the success dialog calls
		// onBackPressed and so leaves the screen; any other value shows the shared error dialog.
		if (messageSuccess.equals("1")) {
			new AlertDialog.Builder(this)
					.setTitle(
							getResources().getString(
									R.string.IhrAnsprechpartnerTitle))
					.setMessage(
							getResources().getString(
									R.string.IhrAnsprechpartnerText))
					.setNeutralButton(
							getResources().getString(R.string.Okay),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
													int whichButton) {
									onBackPressed();

								}
							}).show();
		} else {
			DialogHelper.ansprechpartnerErrorDialog(mActivity);
		}
	}

	private int getIndex(Spinner spinner, String myString) {

		// Gives the first position whose item text matches, ignoring case, or 0 when none matches.
		int index = 0;

		for (int i = 0; i < spinner.getCount(); i++) {
			if (spinner.getItemAtPosition(i).toString()
					.equalsIgnoreCase(myString)) {
				index = i;
				break;
			}
		}
		return index;
	}

	/**
	 * Loading flow: onPreExecute shows the refresh indicator on the UI thread, doInBackground
	 * fills the lists, and onPostExecute builds the spinners and hides the indicator.
	 */
	class GetDataTask extends AsyncTask<Object, Void, Void> {

		@Override
		protected Void doInBackground(Object... params) {
			populateData();
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// The spinners are built only here, on the UI thread, after the background work has
			// replaced the lists.
			setSpinner();
			swipeContainer.setRefreshing(false);
			super.onPostExecute(null);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			swipeContainer.setRefreshing(true);
		}
	}

	/**
	 * Sending flow: onPreExecute opens a progress dialog, doInBackground unpacks the parameters
	 * and calls sendMessage, and onPostExecute shows the result dialog and then dismisses the
	 * progress dialog.
	 */
	class GetDataTaskSendData extends AsyncTask<Object, Void, Void> {

		private ProgressDialog mDialog;

		@Override
		protected Void doInBackground(Object... params) {
			// Casts by index; the order is fixed by the executeOnExecutor call in onClick.
			int id_anrede = (Integer) params[0];
			int id_titel = (Integer) params[1];
			int id_position = (Integer) params[2];

			String vorname = (String) params[3];
			String nachname = (String) params[4];
			String telefon = (String) params[5];
			String telefax = (String) params[6];
			String email = (String) params[7];

			sendMessage(id_anrede, id_titel, id_position, vorname, nachname,
					telefon, telefax, email);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			setText();
			mDialog.dismiss();
			super.onPostExecute(null);
		}

		@Override
		protected void onPreExecute() {
			// Created here on the UI thread. A touch outside does not close it, so it stays up
			// until onPostExecute dismisses it.
			mDialog = new ProgressDialog(mActivity);
			mDialog.setCanceledOnTouchOutside(false);
			mDialog.setMessage(getResources().getString(
					R.string.KontaktWirdAktualisiert));
			mDialog.show();
		}
	}

	@Override
	public void onRefresh() {
		// Same start rule as the first load in onCreate: load when online, otherwise only show the
		// connectivity dialog.
		if (BackgroundHelper.getConnectivityStatus(mActivity)) {
			new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			DialogHelper.connectivityStatusDialog(mActivity);
		}
	}

	/*
	 * set design
	 */
	private void setAppDesign() {
		// The colours are looked up by name through DesignHelper and applied to the background,
		// button, status bar, action bar, heading and swipe indicator. It runs at the end of
		// onCreate because it needs all of these views and the action bar to be set.
		Bitmap mAppBG = DesignHelper.getAppBG(mActivity);

		int mMain_TextColor_int = DesignHelper.getColor(mActivity,
				"colorPrimary");
		int mStatusbar_Color_int = DesignHelper.getColor(mActivity,
				"colorStatusbar");
		int mActionbar_Color_int = DesignHelper.getColor(mActivity,
				"colorActionbar");
		int mBtn_Color_int = DesignHelper.getColor(mActivity, "colorBtnBg");

		DesignHelper.setLinearLayoutBG(mActivity, mAppBG, bg_layer);
		DesignHelper.setFTButtonColor(mActivity, mBtn_Color_int, btnAbsenden);
		DesignHelper.setStatusbarColor(mActivity, mStatusbar_Color_int);
		DesignHelper.setActionbarColor(mActivity, mActionbar_Color_int, ab);
		DesignHelper.setTextViewColor(mActivity, mMain_TextColor_int,
				heading_text);
		DesignHelper
				.setSwipesetProgressBackgroundColor(mActivity,
						mMain_TextColor_int, swipeContainer);
	}
	
	// -----------------------------------------------------------------------------------------------
	// ---- LOCALE HELPER -----------------
	@Override
	protected void attachBaseContext(Context newBase) {
		// Resources in this screen resolve against the context that LocaleHelper.onAttach returns
		// for the base context.
		super.attachBaseContext(LocaleHelper.onAttach(newBase));
	}
}
