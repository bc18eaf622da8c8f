/*
 * Shows one record chosen by the id_Online_Krankmeldungen intent extra. onCreate reads the
 * HideFormMitarbeiter config value, loads either a no-access layout or the detail layout, and
 * builds the toolbar and a one-entry drawer; a load starts only when the detail layout is shown
 * and extras are present. GetDataTask builds the request URL from stored credentials off the UI
 * thread and fetches JSON through BackgroundHelper. Back on the UI thread it passes the text to
 * populateFields, which fills the views from the first "krankmeldungen" element. Pull-to-refresh
 * reruns the task, and taps on the phone, mobile or mail views start dial or send intents.
 */
package com.dd.pdmobile.activities.dispo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_AppInfo;
import com.dd.pdmobile.activities.Activity_DevInfo;
import com.dd.pdmobile.activities.Activity_Pref;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Disponent_Krankmeldung_Details extends AppCompatActivity implements AdapterView.OnItemClickListener, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener
{
	/**
	 * Date patterns for DateTimeHelper. populateFields reads server values with dateTemplate4
	 * (yyyy-MM-dd HH:mm:ss) and shows them with dateTemplate2, which renders as day.month.year
	 * with literal dots.
	 */
	private static final String dateTemplate = "yyyy-MM-dd";
	private static final String dateTemplate2 = "dd'.'MM'.'yyyy";
	private static final String dateTemplate3 = "yyyyMMdd";
	private static final String dateTemplate4 = "yyyy-MM-dd HH:mm:ss";
	private SimpleAdapter mAdapter;
	private Activity mActivity;
	private ActionBar ab;
	private ArrayList<HashMap<String, String>> mList;
	private ArrayList<String> drawerTitlesArray;
	private ArrayList<String> drawerTagsArray;
	private ArrayList<Integer> drawerIconsArray;
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private ActionBarDrawerToggle mDrawerToggle;
	private TextView toolbarTitle;
	private TextView toolbarSubtitle;
    private SwipeRefreshLayout swipeContainer;
    private boolean startLoading = false;
    private LinearLayout bg_layer;
    private TextView heading_text1;
    private TextView heading_text2;
    private TextView heading_text3;
    private ImageView iv_passbild;
    private TextView mitarbeiter_telephone_text;
    private TextView mitarbeiter_mobil_text;
    private TextView mitarbeiter_mail_text;
    private TextView mitarbeiter_krankquote_jahr_text;
    private TextView mitarbeiter_krankquote_text;
	private PDMobileConfigSQL mConfigSQL;
	private JSONObject jsonObj;
	/**
	 * Scheme prefixes checked by openBrowser; a URL that starts with neither gets HTTP prepended.
	 */
	private static final String HTTP = "http://";
	private static final String HTTPS = "https://";
	private static final String LOG_TAG = "Datenabruf Autocompleter";

	private TextView mitarbeiter_krankmeldung_text;
	private TextView attest_text;
	private TextView attest_datum_text;
	private TextView art_krankmeldung_text;
	private TextView bemerkung_text;
	public String lastname = "";
	public String firstname = "";
	public String email = "";
    private TextView mitarbeiter_kartei_text;
    private String[] valuesStatus;
    private long date_start;
    private long date_end;
	private ImageView mitarbeiter_icon_telephone_iv;
	private ImageView mitarbeiter_icon_mobil_iv;
	private ImageView mitarbeiter_icon_mail_iv;
	/**
	 * Map keys shared by the drawer rows built in onCreate and the from array given to the
	 * SimpleAdapter; renaming one side breaks the binding.
	 */
	private final String TAB = "tab";
	private final String ICON = "icon";
	private final String COUNT = "count";
	private int selectedIndex = 0;
	private ImageView iv_datumAttest;
	private final int[] isKindKrank = {
		0, 1
	};
    private ImageView iv_datumVonFilter;
    private ImageView iv_datumBisFilter;
    private TextView ende_text;
    private TextView beginn_text;
    private String messageSuccess = "";
	/**
	 * Record id taken from the intent extras and appended to the request URL in buildReqURL; it
	 * stays 0 when the extra is absent.
	 */
	private int id_Online_Krankmeldungen = 0;
	private boolean jetztAbschliessen = false;
	/**
	 * "1" selects the no-access layout. onCreate and setAppDesign both test this value before
	 * touching detail views, because those views exist only in the detail layout.
	 */
	private String HideFormMitarbeiter = "0";

    @Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// requestFeature must run before setContentView, otherwise the window rejects the feature
		// request.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		mConfigSQL = new PDMobileConfigSQL(this);
		mConfigSQL.open();
		// The config database is opened only for this single read and is closed again right away;
		// buildReqURL opens its own connection later.
		HideFormMitarbeiter = mConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='HideFormMitarbeiter'");
		mConfigSQL.close();

		// Both layouts must provide tool_bar, drawer_layout, left_drawer and bg_layer, because
		// those are looked up below without checking which layout was chosen.
		if (HideFormMitarbeiter.equals("1"))
		{
            setContentView(R.layout.layout_main_activity_appbar2_no_access);
        }
		
		else
		{
			setContentView(R.layout.layout_activity_dispo_krankmeldung_details);
		}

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
        
		// The logged-in user's name and email come from this map and fill the drawer header
		// further down.
		int idLogin = BasicFunctions.getIdLogin(this);
		HashMap<String, String> currDispo = BasicFunctions.populateDisponent(mActivity, idLogin);
        
		toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
		toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);
		
		toolbarTitle.setText(getResources().getString(R.string.Krankmeldung));
		
		toolbarSubtitle.setText("");
		
		mDrawerLayout = findViewById(R.id.drawer_layout);
		mDrawerList = findViewById(R.id.left_drawer);
		
		mList = new ArrayList<>();
		drawerTitlesArray = new ArrayList<>();
		drawerIconsArray = new ArrayList<>();
		drawerTagsArray = new ArrayList<>();

		// The three drawer lists are parallel: index i in titles, icons and tags describes the
		// same entry. selectItem relies on this by reading the tag at the clicked index.
		drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
		drawerIconsArray.add(R.drawable.ic_action_overflow);
		drawerTagsArray.add("hauptmenu");
        
		PDMobileChangeDesign.ChangeTheme(this);
		PDMobileChangeDesign.ChangeDesignActionBarAC(ab, this.getApplicationContext() , this, true);

		mDrawerLayout = findViewById(R.id.drawer_layout);
		mDrawerList = findViewById(R.id.left_drawer);

		mList = new ArrayList<>();

		// Builds one row map per drawer entry. The icon resource id is stored as a string because
		// SimpleAdapter only binds string values, and it resolves the id when it fills the
		// ImageView.
		for (int i = 0; i < drawerTitlesArray.size(); i++)
		{
			HashMap<String, String> hm = new HashMap<>();
			hm.put(TAB, drawerTitlesArray.get(i));
			hm.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity));
			hm.put(ICON, Integer.toString(drawerIconsArray.get(i)));
			mList.add(hm);
		}

		String[] from = {
			ICON, TAB, COUNT
		};
		int[] to = {
			R.id.item_icon, R.id.item_text, R.id.count
		};

		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

		// The row layout is passed through PDMobileChangeDesign, so the drawer rows follow the
		// active design.
		mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), from, to);
		mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
		// Opening or closing the drawer invalidates the options menu, so onCreateOptionsMenu runs
		// again for the new state.
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name)
		{
			@Override
			public void onDrawerOpened(View drawerView)
			{
				invalidateOptionsMenu();
			}

			@Override
			public void onDrawerClosed(View view)
			{
				invalidateOptionsMenu();
			}
		};

		// The header is added as a non-selectable first row. This shifts every entry down by one,
		// so DrawerItemClickListener subtracts 1 and selectItem adds it back for setItemChecked.
		@SuppressLint("InflateParams") ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);

		TextView headerEMail = header.findViewById(R.id.header_email);
		TextView headerName = header.findViewById(R.id.header_name);
		headerName.setText(currDispo.get("firstname") + " " +  currDispo.get("lastname"));
		headerEMail.setText(BasicFunctions.cutString(currDispo.get("email"), 25));

		mDrawerList.addHeaderView(header, null, false);
		mDrawerList.setAdapter(mAdapter);


		// syncState is posted so that it runs after the drawer has been laid out and its open
		// state is known; the toggle icon then matches the drawer.
		mDrawerLayout.post(new Runnable()
		{
			@Override
			public void run()
			{
				mDrawerToggle.syncState();
			}
		});

		mDrawerLayout.addDrawerListener(mDrawerToggle);

        bg_layer = findViewById(R.id.bg_layer);

		// Detail views are looked up only for the detail layout. With the no-access layout these
		// fields stay null, and no load is started, so populateFields never runs against them.
		if (!HideFormMitarbeiter.equals("1")) {
			heading_text1 = findViewById(R.id.heading_text1);
			heading_text2 = findViewById(R.id.heading_text2);
			heading_text3 = findViewById(R.id.heading_text3);

			iv_passbild = findViewById(R.id.iv_passbild);

			mitarbeiter_telephone_text = findViewById(R.id.mitarbeiter_telephone_text);
			mitarbeiter_telephone_text.setOnClickListener(this);
			mitarbeiter_mobil_text = findViewById(R.id.mitarbeiter_mobil_text);
			mitarbeiter_mobil_text.setOnClickListener(this);
			mitarbeiter_mail_text = findViewById(R.id.mitarbeiter_mail_text);
			mitarbeiter_mail_text.setOnClickListener(this);
			mitarbeiter_krankquote_jahr_text = findViewById(R.id.mitarbeiter_krankquote_jahr_text);
			mitarbeiter_krankquote_text = findViewById(R.id.mitarbeiter_krankquote_text);
			mitarbeiter_krankmeldung_text = findViewById(R.id.art_krankmeldung_text);

			iv_datumAttest = findViewById(R.id.iv_datumAttest);
			attest_text = findViewById(R.id.attest_text);
			attest_datum_text = findViewById(R.id.attest_datum_text);
			beginn_text = findViewById(R.id.beginn_text);
			iv_datumVonFilter = findViewById(R.id.iv_datumVonFilter);
			ende_text = findViewById(R.id.ende_text);
			iv_datumBisFilter = findViewById(R.id.iv_datumBisFilter);
			art_krankmeldung_text = findViewById(R.id.art_krankmeldung_text);
			bemerkung_text = findViewById(R.id.bemerkung_text);
			mitarbeiter_kartei_text = findViewById(R.id.mitarbeiter_kartei_text);
			// Navigation to the employee card is attached later in populateFields, which replaces
			// this listener once id_Mitarbeiter is known from the response.
			mitarbeiter_kartei_text.setOnClickListener(this);

			mitarbeiter_icon_telephone_iv = findViewById(R.id.icon_telephone);
			mitarbeiter_icon_telephone_iv.setOnClickListener(this);

			mitarbeiter_icon_mobil_iv = findViewById(R.id.icon_mobil);
			mitarbeiter_icon_mobil_iv.setOnClickListener(this);

			mitarbeiter_icon_mail_iv = findViewById(R.id.icon_mail);
			mitarbeiter_icon_mail_iv.setOnClickListener(this);

			// Without extras nothing is loaded and no refresh listener is set, so the screen keeps
			// only the layout's default texts.
			Bundle bundle = getIntent().getExtras();
			if (bundle != null)
			{
				id_Online_Krankmeldungen = bundle.getInt("id_Online_Krankmeldungen");

				swipeContainer = findViewById(R.id.swipeContainer);
				swipeContainer.setOnRefreshListener(this);
				swipeContainer.setProgressBackgroundColorSchemeResource(R.color.dd_green);
				swipeContainer.setColorSchemeResources(android.R.color.white);

				// The first load is posted so that it runs after onCreate has finished and the
				// container is laid out; the refresh indicator that onPreExecute turns on then
				// shows on a visible view.
				swipeContainer.post(new Runnable()
				{
					@Override
					public void run()
					{
						// Without connectivity a dialog is shown instead, and no request is made.
						if (BackgroundHelper.getConnectivityStatus(mActivity))
						{
							new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
						}

						else
						{
							DialogHelper.connectivityStatusDialog(mActivity);
						}
					}
				});
			}
		}

		// Runs last because it colors the views looked up above.
		setAppDesign();
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu items for use in the action bar
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.dispo_mitarbeiter, menu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// The drawer toggle gets the first chance to handle the item, which covers the home button
		// opening and closing the drawer.
		if (mDrawerToggle.onOptionsItemSelected(item))
		{
            return true;
        }
		
		switch (item.getItemId())
		{
			case R.id.appInfo:
				Intent in3 = new Intent();
				in3.setClass(mActivity, Activity_AppInfo.class);
				in3.putExtra("from", "activity_main");
				startActivityForResult(in3, 0);
				return true;

			case R.id.entwicklerInfo:
				Intent in2 = new Intent();
				in2.setClass(mActivity, Activity_DevInfo.class);
				in2.putExtra("from", "activity_main");
				startActivityForResult(in2, 0);
				return true;
			
			case R.id.help:
				String helpLink = getResources().getString(R.string.datenschutz_link);
				openBrowser(this, helpLink);
				return true;
			
			case R.id.logout:
				BasicFunctions.btnAbmeldenClicked(mActivity);
				return true;
			
			case R.id.preferences:
				Intent in = new Intent();
				in.setClass(mActivity, Activity_Pref.class);
				in.putExtra("from", "activity_main");
				startActivityForResult(in, 0);
				return true;
		
			// This case has no return, so control falls through to super.onOptionsItemSelected
			// after the dialog is shown, and its result is returned.
			case R.id.sync:
				PDInternetSupport.mForceFullUpdate = true;
				DialogHelper.fullUpdateDialog2(mActivity);
		}
		
		return super.onOptionsItemSelected(item);
	}

	public static void openBrowser(Context context, String url) 
	{
		if (!url.startsWith(HTTP) && !url.startsWith(HTTPS))
            url = HTTP + url;
    
		context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), "Chose browser"));
	}
	
	/**
	 * position is already adjusted for the header row, so index 0 is the "hauptmenu" entry, which
	 * opens the main menu. setItemChecked adds 1 back to mark the matching ListView row, header
	 * included.
	 */
	private void selectItem(int position)
	{
		if ((position) <= drawerTagsArray.size())
		{
			if (drawerTagsArray.get(position).equals("hauptmenu"))
			{
				Intent in = new Intent();
				in.setClass(mActivity, Activity_MainMenu_Disponent.class);
				in.putExtra("from", "activity_kunden");
				startActivityForResult(in, 0);
			}
		}
		
		mDrawerList.setItemChecked(position + 1, true);
	}

	/**
	 * Shortens text to maxLength characters and adds "..."; for example, 30 characters with
	 * maxLength 25 become the first 25 plus "...", 28 in total. Empty text and text no longer than
	 * maxLength come back unchanged. text must be non-null, because length() is called on it
	 * first.
	 */
	public String cutString(String text, int maxLength)
	{
		if (text.length() != 0)
		{
			if (text.length() > maxLength)
            return (text.substring(0, maxLength) + "...");
        }
		
		return (text);
	}

	/**
	 * Only checks the active network and shows an alert when there is none; the clicked position
	 * is not used.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// Only warns when there is no internet connection
		NetworkInfo mNetworkInfo = ((ConnectivityManager) mActivity.getApplicationContext().getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if (mNetworkInfo == null || !mNetworkInfo.isConnected()) {
			new AlertDialog.Builder(mActivity).setIcon(android.R.drawable.ic_dialog_alert).setTitle(getResources().getString(R.string.AlertKeineInternetverbindungTitle))
					.setMessage(getResources().getString(R.string.AlertKeineInternetverbindungText)).show();
		}
	}

	@Override
	public void onClick(View clickedView)
	{
		// The three blocks are independent ifs, and each matches a different pair of views, so one
		// click runs at most one block.
		if (clickedView == mitarbeiter_mail_text || clickedView == mitarbeiter_icon_mail_iv)
		{
			// Uses the text currently shown. populateFields sets it only for non-empty server
			// values, so before data arrives this is the layout's text.
			String debitorenname = mitarbeiter_mail_text.getText().toString();
			
			if (!debitorenname.trim().equals(""))
			{
				Intent it = new Intent(Intent.ACTION_SEND);
				it.setType("text/plain");
				// EXTRA_EMAIL takes an array of addresses, so the single address is wrapped in
				// one.
				it.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]
				{
					debitorenname
				});
				it.putExtra(android.content.Intent.EXTRA_SUBJECT, "Anfrage");
				
				try
				{
					startActivity(it);
				}
				
				catch (ActivityNotFoundException anf)
				{
					Toast.makeText(mActivity, mActivity.getResources().getString(R.string.AnwendungFindenFehler), Toast.LENGTH_LONG).show();
				}
			}
			
			else
			{
				Toast.makeText(mActivity, mActivity.getResources().getString(R.string.MailUnvollstaendig), Toast.LENGTH_LONG).show();
			}
		}
		
		if (clickedView == mitarbeiter_telephone_text || clickedView == mitarbeiter_icon_telephone_iv)
		{
			String debitorenname = mitarbeiter_telephone_text.getText().toString();
			
			if (!debitorenname.trim().equals(""))
			{
				Intent callIntent = new Intent(Intent.ACTION_DIAL);
				// The number is trimmed and then percent-encoded, so spaces and symbols survive as
				// part of the tel: URI; for example, " 0123 456 " becomes tel:0123%20456.
				callIntent.setData(Uri.parse("tel:" + Uri.encode(debitorenname.trim())));
				callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				try
				{                    
					startActivity(callIntent);
				}
                
				catch (ActivityNotFoundException anf)
				{
					Toast.makeText(mActivity, mActivity.getResources().getString(R.string.AnwendungFindenFehler), Toast.LENGTH_LONG).show();
				}
			}
			
			else
			{
				Toast.makeText(mActivity, mActivity.getResources().getString(R.string.TeleUnvollstaendig), Toast.LENGTH_LONG).show();
			}
		}

		if (clickedView == mitarbeiter_mobil_text || clickedView == mitarbeiter_icon_mobil_iv)
		{
			// Same flow as the telephone block, but it reads the mobile view.
			String debitorenname = mitarbeiter_mobil_text.getText().toString();

			if (!debitorenname.trim().equals(""))
			{
				Intent callIntent = new Intent(Intent.ACTION_DIAL);
				callIntent.setData(Uri.parse("tel:" + Uri.encode(debitorenname.trim())));
				callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				try
				{
					startActivity(callIntent);
				}

				catch (ActivityNotFoundException anf)
				{
					Toast.makeText(mActivity, mActivity.getResources().getString(R.string.AnwendungFindenFehler), Toast.LENGTH_LONG).show();
				}
			}

			else
			{
				Toast.makeText(mActivity, mActivity.getResources().getString(R.string.TeleUnvollstaendig), Toast.LENGTH_LONG).show();
			}
		}
	}
	
	/**
	 * Called from doInBackground, so the database read and URL building run off the UI thread.
	 * This reassigns the mConfigSQL field to a new connection and closes it before returning.
	 */
	private String buildReqURL()
	{
		
		mConfigSQL = new PDMobileConfigSQL(mActivity);
		mConfigSQL.open();

		String username = mConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
		String userpass = mConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");
		int loginType = 0;
		String phprequestOnlineKrankmeldung = PDInternetSupport.MakeRequestURLString(mActivity, username, userpass, loginType);
		// The record id is appended to the base URL from PDInternetSupport; for id 42 the query
		// ends in "&area=krankmeldung_details&id_Online_Krankmeldungen=42".
		String strQueryKrankmeldung = phprequestOnlineKrankmeldung + "&area=krankmeldung_details&id_Online_Krankmeldungen=" + id_Online_Krankmeldungen;
		
		mConfigSQL.close();
		
		return strQueryKrankmeldung;
	}

    /**
     * Parses the response and reads every value from element 0 of "krankmeldungen". An empty array
     * or a missing key throws JSONException, which ends in the error toast below; views set before
     * the failing read keep their new values.
     */
    private void populateFields(StringBuilder str) 
    {
        try{
            JSONObject jsonObject = new JSONObject(str.toString());
            JSONArray mArray = jsonObject.getJSONArray("krankmeldungen");  //Liste der Datensätze     
            String returnText = "";
			// These three are final so the card-click listener created at the end can capture
			// them.
			final String VornameFinal;
			final String NachnameFinal;
			String krankVon = "";
			String krankBis = "";
			String erstelltAm = "";
			String AerztlicheKrankschreibungLiegtVor = "";
			String AttestAm = "";
			String isKindKrank = "";
			String isAbgeschlossen = "";
			String Bemerkung = "";
			String passbild_daten = "";
			String passbild_name = "";
            String tel = "";
            String mobil = "";
            String email = "";
			String krankquote = "";
			String krankquoteJahr = "";
			final int id_Mitarbeiter;
			

			VornameFinal = mArray.getJSONObject(0).getString("Vorname");
			NachnameFinal = mArray.getJSONObject(0).getString("Nachname");
			krankVon = mArray.getJSONObject(0).getString("KrankVon");
			krankBis = mArray.getJSONObject(0).getString("KrankBis");
			erstelltAm = mArray.getJSONObject(0).getString("erstellt_am");
			AerztlicheKrankschreibungLiegtVor = mArray.getJSONObject(0).getString("AerztlicheKrankschreibungLiegtVor");
			AttestAm = mArray.getJSONObject(0).getString("AttestAm");
			isKindKrank = mArray.getJSONObject(0).getString("isKindKrank");
            isAbgeschlossen = mArray.getJSONObject(0).getString("isAbgeschlossen");
            Bemerkung = mArray.getJSONObject(0).getString("Bemerkung");

            passbild_daten = mArray.getJSONObject(0).getString("passbild_daten");
            passbild_name = mArray.getJSONObject(0).getString("passbild_name");
            tel = mArray.getJSONObject(0).getString("Telefon");
            mobil = mArray.getJSONObject(0).getString("MobilTelefon");
            email = mArray.getJSONObject(0).getString("EMail");
			krankquote = mArray.getJSONObject(0).getString("Krankquote");
			krankquoteJahr = mArray.getJSONObject(0).getString("KrankquoteJahr");
			id_Mitarbeiter = mArray.getJSONObject(0).getInt("id_Mitarbeiter1");

			// The name "Nachname, Vorname" is shown both in the heading and as the toolbar
			// subtitle.
			heading_text1.setText(NachnameFinal + ", " + VornameFinal);
			toolbarSubtitle.setText(NachnameFinal + ", " + VornameFinal);

			// Non-empty passbild_daten is decoded as Base64 image bytes. BitmapFactory returns
			// null for bytes it cannot decode, which leaves the ImageView without an image.
			if (!passbild_daten.equals(""))
			{
				byte[] imageAsBytes = Base64.decode(passbild_daten.getBytes(), Base64.DEFAULT);
				iv_passbild.setImageBitmap(BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length));
			}

			else
			{
				// Without a photo, the placeholder icon is picked to match the app style: the
				// neutral variant for "neutral" and "blue", the default one for every other style.
				String style = DesignHelper.getAppStyleName(mActivity);

				if (style.equals("neutral") || style.equals("blue"))
				{
					iv_passbild.setImageDrawable(ActivityCompat.getDrawable(mActivity, R.drawable.ic_mitarbeiter2_neutral));
				}
				
				else
				{
					iv_passbild.setImageDrawable(ActivityCompat.getDrawable(mActivity, R.drawable.ic_mitarbeiter2));
				}
			}

			// Empty values skip the setter, so the view keeps what it already showed: the layout
			// text on the first load, or the previous value after a refresh.
			if (!tel.equals(""))
			{
				mitarbeiter_telephone_text.setText(tel);
			}

			if (!mobil.equals(""))
			{
				mitarbeiter_mobil_text.setText(mobil);
			}

			if (!email.equals(""))
			{
				mitarbeiter_mail_text.setText(email);
			}

			// Both rates get a percent sign appended, so "4.5" is shown as "4.5%".
			if (!krankquote.equals(""))
			{
			mitarbeiter_krankquote_text.setText(krankquote + "%");
			}

			if (!krankquoteJahr.equals(""))
			{
				mitarbeiter_krankquote_jahr_text.setText(krankquoteJahr + "%");
			}

			// Only "1" selects the KrankmeldungKind text; every other value, including an empty
			// one, shows KrankmeldungMitarbeiter.
			if (isKindKrank.equals("1"))
			{
				art_krankmeldung_text.setText(getResources().getString(R.string.KrankmeldungKind));
			}

			else
			{
				art_krankmeldung_text.setText(getResources().getString(R.string.KrankmeldungMitarbeiter));
			}

			// Each date is converted from dateTemplate4 to dateTemplate2. On a ParseException the
			// stack trace is printed and the view keeps its previous text; returnText is reused
			// for all three dates.
			if (!krankVon.equals(""))
			{
				try
				{
					returnText = DateTimeHelper.getDateFormat(krankVon, dateTemplate4, dateTemplate2);
					beginn_text.setText(returnText);
				}

				catch (ParseException e)
				{
					e.printStackTrace();
				}
			}

			if (!krankBis.equals(""))
			{
				try
				{
					returnText = DateTimeHelper.getDateFormat(krankBis, dateTemplate4, dateTemplate2);
					ende_text.setText(returnText);
				}

				catch (ParseException e)
				{
					e.printStackTrace();
				}
			}

			if (!AttestAm.equals(""))
			{
				try
				{
					returnText = DateTimeHelper.getDateFormat(AttestAm, dateTemplate4, dateTemplate2);
					attest_datum_text.setText(returnText);
				}

				catch (ParseException e)
				{
					e.printStackTrace();
				}
			}

			// Only "1" sets the attest text; for any other value the view is left as it was.
			if (AerztlicheKrankschreibungLiegtVor.equals("1"))
			{
				attest_text.setText(getResources().getString(R.string.AttestLiegtVor));
			}

			if (!Bemerkung.equals(""))
			{
				bemerkung_text.setText(Bemerkung);
			}

			// Replaces the listener set in onCreate on every load. A tap opens the employee
			// details with the id from this response and the same "Nachname, Vorname" string.
			mitarbeiter_kartei_text.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v)
				{
					Bundle bundle = new Bundle();
					bundle.putInt("id_mitarbeiter", id_Mitarbeiter);
					bundle.putString("name", NachnameFinal + ", " + VornameFinal);
					Intent intent = new Intent();
					intent.setClass(mActivity, Activity_Disponent_Mitarbeiter_Details.class);
					intent.putExtra("from", "activity_main");
					intent.putExtras(bundle);
					startActivityForResult(intent, 0);
				}
				
			});
        }
        
        catch (JSONException e) 
        {
            // Covers both malformed JSON and missing keys; the user sees ServerFehler, and the
            // details are logged under LOG_TAG.
            Log.e(LOG_TAG, "Cannot process JSON results", e);
            Toast.makeText(mActivity, mActivity.getResources().getString(R.string.ServerFehler), Toast.LENGTH_LONG).show();
        }
    }
	
	/**
	 * Drawer rows are offset by the header view, so the position is reduced by 1 before selectItem
	 * reads the tag arrays.
	 */
	private class DrawerItemClickListener implements ListView.OnItemClickListener
	{
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		{
            selectItem(position - 1);
		}
	}
	
	/**
	 * Applies the theme colors from DesignHelper. The background, status bar and action bar are
	 * styled for both layouts, while text colors and date icons are set only when the detail views
	 * exist. heading_text2 and heading_text3 are colored here but never given text in this class.
	 */
	private void setAppDesign()
    {
    	int fontColor = DesignHelper.getColor(mActivity, "colorPrimary");
    	int statusbarColor = DesignHelper.getColor(mActivity, "colorStatusbar");
    	int actionbarColor = DesignHelper.getColor(mActivity, "colorActionbar");
    	int btnBgColor = DesignHelper.getColor(mActivity, "colorBtnBg");
		int AppBgColor = DesignHelper.getColor(mActivity, "colorAppBg");

		Bitmap bmAppBg = DesignHelper.getAppBG(mActivity);
		
		String currentStyle = DesignHelper.getAppStyleName(mActivity);
    	
        DesignHelper.setLinearLayoutBG(mActivity, bmAppBg, bg_layer);
		DesignHelper.setStatusbarColor(mActivity, statusbarColor);
		DesignHelper.setActionbarColor(mActivity, actionbarColor, ab);

		if (!HideFormMitarbeiter.equals("1")) {

			DesignHelper.setTextViewColor(mActivity, fontColor, heading_text1);
			DesignHelper.setTextViewColor(mActivity, fontColor, heading_text2);
			DesignHelper.setTextViewColor(mActivity, fontColor, heading_text3);
			DesignHelper.setTextViewColor(mActivity, fontColor, mitarbeiter_kartei_text);

			// The neutral date icon goes with the "neutral" and "blue" styles, matching the
			// placeholder choice in populateFields.
			if (currentStyle.equals("neutral") || currentStyle.equals("blue"))
			{
				iv_datumAttest.setImageDrawable(ActivityCompat.getDrawable(mActivity, R.drawable.ic_wv_neutral));
				iv_datumVonFilter.setImageDrawable(ActivityCompat.getDrawable(mActivity, R.drawable.ic_wv_neutral));
				iv_datumBisFilter.setImageDrawable(ActivityCompat.getDrawable(mActivity, R.drawable.ic_wv_neutral));
			} else
			{
				iv_datumAttest.setImageDrawable(ActivityCompat.getDrawable(mActivity, R.drawable.ic_wv));
				iv_datumVonFilter.setImageDrawable(ActivityCompat.getDrawable(mActivity, R.drawable.ic_wv));
				iv_datumBisFilter.setImageDrawable(ActivityCompat.getDrawable(mActivity, R.drawable.ic_wv));
			}
		}
    }

    /**
     * Wraps the base context with LocaleHelper before any resource lookup, so every getString call
     * in this activity resolves in the locale that LocaleHelper returns.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

	/**
	 * A swipe starts a new GetDataTask. When offline no task will clear the indicator, so it is
	 * switched off here directly.
	 */
	@Override
	public void onRefresh()
	{
		if (BackgroundHelper.getConnectivityStatus(mActivity))
		{
			new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
		else
		{
			DialogHelper.connectivityStatusDialog(mActivity);
			swipeContainer.setRefreshing(false);
		}
	}

	/**
	 * Runs one fetch: onPreExecute shows the refresh indicator, doInBackground builds the URL and
	 * fetches the JSON text, and onPostExecute fills the views on the UI thread and hides the
	 * indicator. Each refresh creates a new instance, because an AsyncTask can run only once.
	 */
	class GetDataTask extends AsyncTask<Object, Void, StringBuilder>
    {
        @Override
        protected void onPostExecute(StringBuilder str)
        {
            // startLoading is set on every completion, whether or not parsing succeeds.
            startLoading = true;
			populateFields(str);
           
			// Cleared only after populateFields returns; its JSON errors are caught inside it, so
			// the indicator still stops after a bad response.
			swipeContainer.setRefreshing(false);
            
            super.onPostExecute(null);
        }

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            
            Log.d("doInBackground", "onPreExecute");
			swipeContainer.setRefreshing(true);
        }

        @Override
        protected StringBuilder doInBackground(Object... params)
        {
            Log.d("doInBackground", "doInBackground");
            // The URL is built here rather than on the UI thread, because buildReqURL reads from
            // the config database.
            return BackgroundHelper.getJsonResults(mActivity, buildReqURL(), false);
        }

    }
}
