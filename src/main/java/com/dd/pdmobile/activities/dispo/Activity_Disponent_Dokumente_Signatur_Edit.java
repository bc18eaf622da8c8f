/*
 * Shows one document awaiting a dispatcher's signature, loads its list entry from the server, and
 * lets the user sign it on screen and upload the signature. onCreate builds the toolbar, a
 * one-entry navigation drawer and the swipe-refresh list, reads the item passed in the intent,
 * then posts the first GetDataTask load. Loading and uploading run in AsyncTasks. Their
 * doInBackground builds a request URL from credentials in the local config table, and their
 * onPostExecute hands the parsed rows to setDokumenteText, which also decides whether the
 * signature button is visible. The signature dialog renders the drawing into a 1024-pixel-wide
 * JPEG and sends it as Base64 in a POST, while tapping a row downloads that file and opens it.
 */
package com.dd.pdmobile.activities.dispo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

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
import com.dd.pdmobile.activities.Activity_Pdf;
import com.dd.pdmobile.activities.Activity_Pref;
import com.dd.pdmobile.adapters.DokumenteSignatureDisponentListViewAdapter;
import com.dd.pdmobile.adapters.PaintView;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.DocumentHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.libs.floatingtextbutton.FloatingTextButton;
import com.dd.pdmobile.models.DokumentItem;
import com.dd.pdmobile.models.DokumenteSignatureDisponentListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Disponent_Dokumente_Signatur_Edit extends AppCompatActivity implements OnClickListener, SwipeRefreshLayout.OnRefreshListener {
	/**
	 * Keys shared by the drawer's row maps and the SimpleAdapter's from array; the icon value is
	 * stored as a string holding a resource id.
	 */
	private final String TAB = "tab";
	private final String ICON = "icon";
	private final String COUNT = "count";
	private Activity mActivity;
	private ActionBarDrawerToggle mDrawerToggle;
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private SimpleAdapter mAdapter;
	private ArrayList<HashMap<String, String>> mList;
	private ArrayList<String> drawerTitlesArray;
	private ArrayList<Integer> drawerIconsArray;
	private ArrayList<String> drawerTagsArray;
	private String messageSuccess = "";
	public String demoModus = "";
	public String lastname = "";
	public String firstname = "";
	public String email = "";
	private PDMobileConfigSQL PDMobileConfigSQL;
	private static final String LOG_TAG = "Datenabruf";
	private static final String HTTP = "http://";
    private static final String HTTPS = "https://";
    private TextView toolbarTitle;
	private TextView toolbarSubtitle;
	private ActionBar ab;
	private LinearLayout bg_layer;
	private View empty;
	/**
	 * Holds the last parsed server response; populateDokument and getDocument both overwrite it.
	 */
	private JSONObject jsonObj = null;
	/**
	 * Full name of the logged-in dispatcher, set in onCreate and stamped under the signature when
	 * cfg_SignatureStamp is "1".
	 */
	private String maName = "";
	private ListView DokumenteListView;
	/**
	 * Document handed over in the intent under "DOC_ITEM"; its id selects what the list request
	 * returns, and it is the item the signature is sent for.
	 */
	private DokumenteSignatureDisponentListItem givenItem;
	/**
	 * Rows of the latest parsed response; replaced on every populateDokument call and read by
	 * GetDataTaskShowDokument for the creation date.
	 */
	private ArrayList<DokumenteSignatureDisponentListItem> rowItemsDokument;
	private FloatingTextButton signatureBtn;
	private SwipeRefreshLayout swipeContainer;
	private TextView heading_text1;
	/**
	 * Read once in onCreate; "1", which is also the default when the config value is empty, turns
	 * on the date and name stamp in savingSignature.
	 */
	private String cfg_SignatureStamp = "";

	public Activity_Disponent_Dokumente_Signatur_Edit() {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.layout_activity_dispo_dokumente_signature_edit);

		Toolbar toolbar = findViewById(R.id.tool_bar);
		toolbar.setContentInsetStartWithNavigation(0);
		setSupportActionBar(toolbar);

		mActivity = this;
		ab = getSupportActionBar();
		ab.hide();
		ab.setTitle(mActivity.getResources().getString(R.string.DokSignieren));
		ab.setDisplayUseLogoEnabled(true);
		ab.setDisplayShowHomeEnabled(true);
		ab.setHomeButtonEnabled(true);
		ab.setDisplayHomeAsUpEnabled(true);
		ab.show();
		// The logged-in id selects the dispatcher record whose firstname, lastname and email fill
		// the toolbar subtitle, the drawer header and maName.
		int dispoId = BasicFunctions.getIdLogin(mActivity);
		HashMap<String, String> user = BasicFunctions.populateDisponent(mActivity, dispoId);

		toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
		toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);

		toolbarTitle.setText(getResources().getString(R.string.Signatur));
		toolbarSubtitle.setText(user.get("firstname") + " " + user.get("lastname"));
		maName = user.get("firstname") + " " + user.get("lastname");

		// declare the vars for slide menu
		mDrawerLayout = findViewById(R.id.drawer_layout);
		mDrawerList = findViewById(R.id.left_drawer);
		mList = new ArrayList<>();
		drawerTitlesArray = new ArrayList<>();
		drawerIconsArray = new ArrayList<>();
		drawerTagsArray = new ArrayList<>();
		drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
		drawerIconsArray.add(R.drawable.ic_action_overflow);
		drawerTagsArray.add("hauptmenu");

		mDrawerLayout = findViewById(R.id.drawer_layout);
		mDrawerList = findViewById(R.id.left_drawer);
		mList = new ArrayList<>();

		// Builds one map per drawer entry; with only the "hauptmenu" entry added above, the list
		// has a single row, whose count comes from BasicFunctions.getNewItemsCount.
		for (int i = 0; i < drawerTitlesArray.size(); i++) {
			HashMap<String, String> hm = new HashMap<>();
			hm.put(TAB, drawerTitlesArray.get(i));
			String count = BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity);
			hm.put(COUNT, count);
			// SimpleAdapter binds a string to an ImageView by trying Integer.parseInt and using
			// the result as a resource id, so the drawable id is stored as its decimal text.
			hm.put(ICON, Integer.toString(drawerIconsArray.get(i)));
			mList.add(hm);
		}

		// from and to pair up by index: ICON goes to item_icon, TAB to item_text and COUNT to
		// count.
		String[] from = {ICON, TAB, COUNT};

		int[] to = {R.id.item_icon, R.id.item_text, R.id.count};
		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START); // styling

		// populate the
		// navigation
		// drawer
		mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), from, to);

		// listener for click events on navigation links
		mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

		// The toggle handles the home button in onOptionsItemSelected; rebuilding the options menu
		// on open and close keeps the action bar in step with the drawer.
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name) {

			public void onDrawerClosed(View view) {
				invalidateOptionsMenu();
			}

			public void onDrawerOpened(View drawerView) {
				invalidateOptionsMenu();
			}

		};

		LayoutInflater layoutInflater = getLayoutInflater();
		ViewGroup header = (ViewGroup) layoutInflater.inflate(R.layout.drawer_list_header, mDrawerList, false);
		TextView email = header.findViewById(R.id.header_email);
		TextView name = header.findViewById(R.id.header_name);

		name.setText(user.get("firstname") + " " + user.get("lastname"));
		email.setText(BasicFunctions.cutString(user.get("email"), 25));

		// The non-selectable header takes list position 0, so every adapter row sits one position
		// higher, and DrawerItemClickListener subtracts one to compensate. Older ListView versions
		// require the header to be added before setAdapter.
		mDrawerList.addHeaderView(header, null, false);
		mDrawerList.setAdapter(mAdapter);
		// syncState runs after the layout pass so the toggle icon matches the drawer's restored
		// open or closed state.
		mDrawerLayout.post(new Runnable() {
			public void run() {
				mDrawerToggle.syncState();
			}
		});
		mDrawerLayout.addDrawerListener(mDrawerToggle);

		// Navigation drawer end

		swipeContainer = findViewById(R.id.swipeContainer);
		swipeContainer.setOnRefreshListener(this);
		swipeContainer.setColorSchemeResources(android.R.color.white);

		// Read before any signature can be made, so savingSignature can rely on the value being
		// set.
		cfg_SignatureStamp = get_cfg_SignatureStamp();
		bg_layer = findViewById(R.id.bg_layer);
		heading_text1 = findViewById(R.id.heading_text1);

		// get serializable object
		givenItem = (DokumenteSignatureDisponentListItem) getIntent().getSerializableExtra("DOC_ITEM");
        DokumenteListView = findViewById(R.id.docList);
        empty = findViewById(R.id.empty);

        signatureBtn = findViewById(R.id.signatureBtn);
        signatureBtn.setTagForContainer("btnSignature");
        // The button always signs givenItem, not a tapped list row.
        signatureBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				openSignatureDialog(givenItem);
			}
		});

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			try {
				Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
				m.invoke(null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Posting defers the first load until the view hierarchy is running, after setAppDesign
		// has styled the screen. Without a connection only the dialog is shown, and the list stays
		// on its empty view.
		swipeContainer.post(new Runnable() {
			@Override
			public void run() {
				boolean conStat = BackgroundHelper.getConnectivityStatus(mActivity);
				if (conStat) {
					new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				}
				else {
					DialogHelper.connectivityStatusDialog(mActivity);
				}
			}
		});

		setAppDesign();
	}

	/**
	 * item is givenItem in every shown call; its filename and creation date label the dialog, and
	 * its id is sent with the signature.
	 */
	private void openSignatureDialog(DokumenteSignatureDisponentListItem item) {
        final Dialog signatureDialog = new Dialog(mActivity);
		String currentLanguage = LocaleHelper.getLanguage(mActivity);
		Log.d("currentLanguage", "currentLanguage: " + currentLanguage);
		// The dialog layout is picked by the app language: "en" and "pl" have their own layouts,
		// and any other value uses the default one.
		if (currentLanguage.equals("en")) {
			signatureDialog.setContentView(R.layout.layout_activity_mitarbeiter_dokumente_signature_dialog_en);
		}
		else if (currentLanguage.equals("pl")) {
			signatureDialog.setContentView(R.layout.layout_activity_mitarbeiter_dokumente_signature_dialog_pl);
		}
		else {
			signatureDialog.setContentView(R.layout.layout_activity_mitarbeiter_dokumente_signature_dialog);
		}

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The dialog spans 99 percent of the screen width, so 1080 px gives (int) 1069.2 = 1069
        // px, while the height follows its content.
        int width = (int) (metrics.widthPixels * 0.99);
        signatureDialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        // A final array lets the anonymous click listener store the encoded signature, since a
        // captured local variable cannot be reassigned.
        final String[] base64String = new String[]{"", ""};
		TextView txtHeadingMA = signatureDialog.findViewById(R.id.txtHeadingMA);
		TextView text1 = signatureDialog.findViewById(R.id.text1);
		TextView text2 = signatureDialog.findViewById(R.id.text2);

		int primaryColor = DesignHelper.getColor(mActivity, "colorPrimary");
		DesignHelper.setTextViewColor(mActivity, primaryColor, txtHeadingMA);

		String erstelltAm = item.getErstelltAm();
		// The server date text is reformatted from yyyy-MM-dd HH:mm:ss to dd.MM.yyyy; if it
		// doesn't parse, the raw text is shown unchanged.
		try {
            erstelltAm = DateTimeHelper.getDateFormat(erstelltAm, "yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yyyy");
        } catch (ParseException e) {
            e.printStackTrace();
        }

		text1.setText(item.getFilename());
		text2.setText(getResources().getString(R.string.ErstelltAm_label) + " " + erstelltAm);

        final LinearLayout llSignatureMA = signatureDialog.findViewById(R.id.llSignatureMA);
        Button btnSaveMA = signatureDialog.findViewById(R.id.btnSaveMA);
        Button btnResetMA = signatureDialog.findViewById(R.id.btnResetMA);

        LinearLayout mContent = signatureDialog.findViewById(R.id.llCanvasMA);
		// The drawing view is created here and inserted as the first child of the canvas
		// container, drawing in blue.
		PaintView mPaintViewMA = new PaintView(mActivity, null);
		mPaintViewMA.setPathColor(Color.BLUE);
		mContent.addView(mPaintViewMA, 0);
		mPaintViewMA.requestFocus();

        btnSaveMA.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // check signature
                boolean isSignatured = mPaintViewMA.isSignatured();
                // Without strokes nothing is encoded, and the dialog stays open behind an error
                // message, so the user can draw and press save again.
                if (isSignatured) {

                	// get signature
                    base64String[0] = savingSignature(mPaintViewMA, mContent, maName);
                    signatureDialog.dismiss();

                    // An empty result is dropped without a request.
                    if (base64String[0].equals("")) {
                        // an empty signature is not sent
					}
					else {

						// Demo mode never uploads; it only shows the demo dialog. Otherwise the
						// upload needs a connection, and SignatureDataTask expects the Base64
						// string first and the item second in its arguments.
						if (BackgroundHelper.getDemoModusStatus(mActivity)) {
							DialogHelper.demoStatusDialog(mActivity);
						}
						else {
							if (BackgroundHelper.getConnectivityStatus(mActivity)) {
								new SignatureDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, base64String[0], item);
							}
							else {
								DialogHelper.connectivityStatusDialog(mActivity);
							}
						}
					}

                } else {
                    DialogHelper.notSignedErrorMessage(mActivity);
                }
            }

        });

        // Reset only clears the strokes; the dialog stays open.
        btnResetMA.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mPaintViewMA.clear();
            }
        });

        signatureDialog.show();
	}

	/**
	 * Renders the drawing at a fixed width of 1024 px, keeps the view's aspect ratio for the
	 * height, and returns the JPEG as a Base64 string. Example: an 800 by 400 view gives 800/400 =
	 * 2.0, so scaleH = round(1024 / 2.0) = 512, and the stamp baseline sits at 512 - 30 = 482.
	 */
	private String savingSignature(PaintView mPaintViewMA, LinearLayout mContent, String mActiveMaName) {
        int viewW = mPaintViewMA.getWidth();
        int viewH = mPaintViewMA.getHeight();

        // scale the signature image
		int scaleW = 1024;
		int scaleH = Math.round(scaleW / ((float)viewW / viewH));

		Bitmap drawingBitmap = mPaintViewMA.getBitmap();
		Bitmap oSignature = Bitmap.createBitmap(1024, scaleH, Bitmap.Config.ARGB_8888);
		// A new ARGB_8888 bitmap starts transparent and JPEG stores no alpha channel, so filling
		// it white first gives the strokes a defined white background.
		Paint bgPaint = new Paint();
		bgPaint.setColor(Color.WHITE);
		Canvas canvas = new Canvas(oSignature);
		canvas.drawRect(new Rect(0, 0, 1024, scaleH), bgPaint);
		// Scales the whole drawing bitmap into the 1024 by scaleH target rectangle, stretching or
		// shrinking it to fit.
		canvas.drawBitmap(drawingBitmap, new Rect(0, 0, drawingBitmap.getWidth(), drawingBitmap.getHeight()), new Rect(0, 0, 1024, scaleH), null);

		// text
		Paint textPaint = new Paint();
		textPaint.setColor(Color.BLACK);
		textPaint.setTextSize(45);

		// The stamp line is the date plus the name in 45 px black text, 10 px from the left edge
		// and 30 px above the bottom.
		if (cfg_SignatureStamp.equals("1")) {
			String currentSignDate = DateTimeHelper.getCurrentDateAsString("dd'.'MM'.'yyyy");
			String signatureDate = currentSignDate + ", " + mActiveMaName;
			canvas.drawText(signatureDate, 10, scaleH-30, textPaint);
		}

        BitMapToString(oSignature);

        return getBase64String(oSignature);
    }

	/**
	 * Compresses at JPEG quality 100 and encodes with NO_WRAP, so the result is one line without
	 * breaks, ready for a POST field; "JPEG" is also the extension createJSONObject declares.
	 */
	private String getBase64String(Bitmap bitmap) {
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
		byte[] byteArray = byteArrayOutputStream.toByteArray();
		return Base64.encodeToString(byteArray, Base64.NO_WRAP);
	}

	private Bitmap convertBase64ToBitmap(String b64) {
		byte[] imageAsBytes = Base64.decode(b64.getBytes(), Base64.DEFAULT);
		return BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
	}

    /**
     * Encodes the bitmap as PNG with DEFAULT flags, which inserts line breaks into the Base64
     * text; PNG is lossless, so the quality argument has no effect.
     */
    public String BitMapToString(Bitmap bitmap){
        ByteArrayOutputStream baos = new  ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 60, baos);
        byte [] b = baos.toByteArray();
        return Base64.encodeToString(b, Base64.DEFAULT);
    }

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.dispo_mitarbeiter, menu);
		return true;
	}

	/**
	 * The drawer toggle gets the item first, so the home button opens and closes the drawer. Menu
	 * entries that open a screen return true; sync and unknown items fall through to the
	 * superclass.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		if (mDrawerToggle.onOptionsItemSelected(item)) {
			return true;
		}
		switch (item.getItemId()) {
		case R.id.appInfo:
			Intent intent = new Intent();
			intent.setClass(mActivity, Activity_AppInfo.class);
			intent.putExtra("from", "activity_main");
			startActivityForResult(intent, 0);
			return true;
		case R.id.entwicklerInfo:
			Intent intentDev = new Intent();
			intentDev.setClass(mActivity, Activity_DevInfo.class);
			intentDev.putExtra("from", "activity_main");
			startActivityForResult(intentDev, 0);
			return true;
		case R.id.help:
			openBrowser(this, getResources().getString(R.string.datenschutz_link));
			return true;
		case R.id.logout:
			BasicFunctions.btnAbmeldenClicked(mActivity);
			return true;
		case R.id.preferences:
			Intent preferencesIntent = new Intent();
			preferencesIntent.setClass(mActivity, Activity_Pref.class);
			preferencesIntent.putExtra("from", "activity_main");
			startActivityForResult(preferencesIntent, 0);
			return true;
		// Setting the static force flag before the dialog marks the next sync as a full update.
		case R.id.sync:
			PDInternetSupport.mForceFullUpdate = true;
			DialogHelper.fullUpdateDialog2(mActivity);
			break;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);

	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onRefresh() {
		// When offline, no task will clear the pull-to-refresh spinner, so it is stopped here.
		boolean conStat = BackgroundHelper.getConnectivityStatus(mActivity);
		if (conStat) {
			new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
		else {
			DialogHelper.connectivityStatusDialog(mActivity);
			swipeContainer.setRefreshing(false);
		}
	}

	private class DrawerItemClickListener implements ListView.OnItemClickListener {
		
		@Override
		public void onItemClick(AdapterView parent, View view, int position, long id) {
			// Subtracts one because the drawer header occupies position 0.
			selectItem(position - 1); // position - 1
		}
	}

	public static void openBrowser(Context context, String url) {
		if (!url.startsWith(HTTP) && !url.startsWith(HTTPS)) {
			url = HTTP + url;
		}
		Intent internetIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		context.startActivity(Intent.createChooser(internetIntent, "Chose browser"));
	}

	/** Opens the main menu when its drawer entry is selected */
	private void selectItem(int position) {

		// position is an index into drawerTagsArray once the header offset is removed; only the
		// "hauptmenu" tag opens a screen, started for a result.
		if (position <= drawerTagsArray.size()) {
			if (drawerTagsArray.get(position).equals("hauptmenu")) {

				Intent intent = new Intent();
				intent.setClass(mActivity, Activity_MainMenu_Disponent.class);
				intent.putExtra("from", "activity_kunden");
				startActivityForResult(intent, 0);
			}
		}

		// Adds the header offset back so the checked row is the one that was tapped, then closes
		// the drawer.
		mDrawerList.setItemChecked(position + 1, true);

		mDrawerLayout.closeDrawer(mDrawerList);
	}

	/**
	 * Shortens text longer than lastCount to its first lastCount characters plus "...", so
	 * "abcdefgh" with 3 gives "abc..."; empty or short text comes back unchanged.
	 */
	public String cutString(String countString, int lastCount) {

		if (countString.length() == 0) {
			// there is nothing
		}
		else {
			if (countString.length() > lastCount) {

				int cutPos = lastCount;
				String end = "...";
				String nameShort = countString.substring(0, cutPos) + end;
				countString = nameShort;
			}
		}

		return countString;
	}

	/**
	 * Returns the lower-cased text after the last dot, so "Report.PDF" gives "pdf". A name without
	 * a dot (index -1) or with the dot first (index 0) gives null.
	 */
	public String getExt(String filePath) {
		int dotPos = filePath.lastIndexOf(".");
		if (dotPos > 0) {
			return filePath.substring(dotPos + 1).toLowerCase();
		}
		return null;
	}

	/**
	 * Reads the whole file into one buffer sized by available() and returns it as single-line
	 * Base64, with prefix in front when it is non-null. A null or empty path, or an IOException,
	 * returns the text "File path does not exist!" instead, so callers must check for that string.
	 */
	public static String getBase64FromFile(String prefix, String filePath) {

		if (filePath != null && filePath.length() != 0) {

			InputStream inputStream = null;
			byte[] buffer = null;
			try {
				inputStream = new FileInputStream(filePath);
				int available = inputStream.available();
				buffer = new byte[available];
				inputStream.read(buffer);
				inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
				return "File path does not exist!";
			}

			if (prefix != null) {
				return prefix + Base64.encodeToString(buffer, Base64.NO_WRAP);
			} else {
				return  Base64.encodeToString(buffer, Base64.NO_WRAP);
			}
		} else {
			return "File path does not exist!";
		}
	}

	// populate the list with the Dokumente
	private void setDokumenteText(final ArrayList<DokumenteSignatureDisponentListItem> rowItemsDokument) {
		// Each call builds a fresh adapter over the given rows; the empty view appears when the
		// list has no rows.
		DokumenteSignatureDisponentListViewAdapter adapter = new DokumenteSignatureDisponentListViewAdapter(mActivity, R.layout.layout_activity_dispo_dokumente_list_item, rowItemsDokument);
		DokumenteListView.setAdapter(adapter);
		registerForContextMenu(DokumenteListView);
		DokumenteListView.setEmptyView(empty);
		DokumenteListView.setAdapter(adapter);
		DokumenteListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {

				ConnectivityManager cm = (ConnectivityManager) mActivity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = cm.getActiveNetworkInfo();
				// Only a connected active network, a non-zero document id and granted media
				// permission lead to the download; a zero id or missing permission does nothing
				// here.
				if (netInfo != null && netInfo.isConnected()) {
					Integer id_documents = rowItemsDokument.get(position).getId();
					if (id_documents != 0) {

						if (BasicFunctions.checkMediaPermission(mActivity)) {
							boolean conStat = BackgroundHelper.getConnectivityStatus(mActivity);
							if (conStat) {
								new GetDataTaskShowDokument().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, id_documents);
							}
							else {
								DialogHelper.connectivityStatusDialog(mActivity);
							}
						}
					}
				}
				else {
					// If there is no Internet - Alert Dialog
					AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
					builder
							.setIcon(android.R.drawable.ic_dialog_alert)
							.setTitle(getResources().getString(R.string.AlertKeineInternetverbindungTitle))
							.setMessage(getResources().getString(R.string.AlertKeineInternetverbindungText))
							.show();
				}
			}
		});

        // The button state follows only the first row's signature status: 0 shows it, and any
        // other value hides it. With no rows, visibility is left as it was.
        if (rowItemsDokument.size() > 0) {
            int isSigned = rowItemsDokument.get(0).getStatusSignature();
            if (isSigned == 0) {
                signatureBtn.setVisibility(View.VISIBLE);
            } else {
                signatureBtn.setVisibility(View.GONE);
            }
        }
	}

	// populate
	private ArrayList<DokumenteSignatureDisponentListItem> populateDokument(StringBuilder response) {

		// Returns whatever was parsed before any JSONException, so a malformed row ends the list
		// early and a broken response yields an empty list.
		rowItemsDokument = new ArrayList<>();

		try {
			jsonObj = new JSONObject(response.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {

			jsonObj = new JSONObject(response.toString());

			// Getting dokument
			JSONArray dokument = jsonObj.getJSONArray("Dokumente");
			for (int index = 0; index < dokument.length(); index++) {

				int id = dokument.getJSONObject(index).getInt("id_Dokumente");
				String bezeichnung = dokument.getJSONObject(index).getString("bezeichnung");
				String dateiname = dokument.getJSONObject(index).getString("dateiname");
				String erstelltAm = dokument.getJSONObject(index).getString("erstellt_am");
				String SignedPDLDate = dokument.getJSONObject(index).getString("SignedPDLDate");

				// The extension is derived from the file name, so "a.b.pdf" gives "pdf"; see
				// getFileExt.
				String ext = getFileExt(dokument.getJSONObject(index).getString("dateiname"));

				String isSigned = dokument.getJSONObject(index).getString("isSigned");
				int isSignedInt = 0;
				// An empty or non-numeric isSigned value counts as 0, meaning unsigned, which
				// makes setDokumenteText show the signature button.
				if (!isSigned.equals("")) {
					try {
						isSignedInt = Integer.parseInt(isSigned);
					}
					catch (NumberFormatException e) {
						System.out.println("NumberFormatException: " + e.getMessage());
					}
				}

				String disponentenName = dokument.getJSONObject(index).getString("DokumentenArt");
				String ma = dokument.getJSONObject(index).getString("MitarbeiterName");
				String ku = dokument.getJSONObject(index).getString("KundeName");

				DokumenteSignatureDisponentListItem item = new DokumenteSignatureDisponentListItem(id, bezeichnung, dateiname, ext, erstelltAm, SignedPDLDate, isSignedInt, disponentenName, ma, ku);

				rowItemsDokument.add(item);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return rowItemsDokument;
	}

	/**
	 * Runs in GetDataTask.doInBackground, so the config database read and the URL build stay off
	 * the UI thread; the document id goes into the query string.
	 */
	private String buildGetDocumentReqURL() {
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();
		String ConfigName = "UserName";
		String userName = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='" + ConfigName + "'");
		ConfigName = "Pass";
		String password = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='" + ConfigName + "'");
		String httpReadUrl = PDInternetSupport.MakeRequestURLString(mActivity, userName, password, 0);
		httpReadUrl += "&area=dispo_dokumente_signatur&id_documents=" + givenItem.getId();
		PDMobileConfigSQL.close();
		return httpReadUrl;
	}

	/**
	 * Uses the same credential lookup as the read URL but leaves out the document id, which
	 * travels in the POST parameters from createJSONObject.
	 */
	private String buildSendSignatureReqURL() {
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();
		String configName = "UserName";
		String userName = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='" + configName + "'");
		configName = "Pass";
		String password = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='" + configName + "'");
		String httpPostUrl = PDInternetSupport.MakeRequestURLString(mActivity, userName, password, 0);
		httpPostUrl += "&area=dispo_dokumente_signatur";
		PDMobileConfigSQL.close();
		return httpPostUrl;
	}

	/**
	 * The POST response is parsed with the same "Dokumente" parser, so the list shown after
	 * sending comes straight from the upload's answer.
	 */
	private ArrayList<DokumenteSignatureDisponentListItem> sendSignatureData(String httpUrl, HashMap<String, String> params) {
		boolean showLog = false;
		StringBuilder response = BackgroundHelper.getJsonResultsByPostRequest(mActivity, httpUrl, showLog, params);
		return populateDokument(response);
	}

	private ArrayList<DokumenteSignatureDisponentListItem> getDocumentData(String httpReadUrl) {
		boolean showLog = false;
		StringBuilder response = BackgroundHelper.getJsonResults(mActivity, httpReadUrl, showLog);
		return populateDokument(response);
	}

	private class GetDataTask extends AsyncTask<Void, Void, ArrayList<DokumenteSignatureDisponentListItem>> {

		@Override
		protected void onPreExecute() {
			// Whether or not a pull already started the spinner, it ends up shown while loading;
			// the initial posted load has no spinner yet.
			if (swipeContainer.isRefreshing()) {
				swipeContainer.setRefreshing(false);
			}
			swipeContainer.setRefreshing(true);
		}

		@Override
		protected ArrayList<DokumenteSignatureDisponentListItem> doInBackground(Void... params) {
			return getDocumentData(buildGetDocumentReqURL());
		}

		@Override
		protected void onPostExecute(ArrayList<DokumenteSignatureDisponentListItem> result) {
			// Rows go to the list and the button visibility is set first, then the spinner stops.
			setDokumenteText(result);
			swipeContainer.setRefreshing(false);
			super.onPostExecute(null);
		}
	}

	// build the POST parameters for sending the base64 signature
	private HashMap<String, String> createJSONObject(String base64Signature, DokumenteSignatureDisponentListItem item) throws JSONException {
		HashMap<String, String> jsonData = new HashMap<String, String>();
		jsonData.put("base64_Signature", base64Signature);
		jsonData.put("file_extension_signature", "JPEG");
		jsonData.put("id_documents", item.getId() + "");
		return jsonData;
	}

	// for send signature
	class SignatureDataTask extends AsyncTask<Object, Void, ArrayList<DokumenteSignatureDisponentListItem>> {
		private ProgressDialog mDialog;

		@Override
		protected void onPostExecute(ArrayList<DokumenteSignatureDisponentListItem> result) {
			super.onPostExecute(null);
			// The progress dialog is dismissed only while the activity is not finishing; the list
			// is updated either way.
			if (mActivity != null && !mActivity.isFinishing()) {
				if (mDialog != null && mDialog.isShowing()) {
					mDialog.dismiss();
				}
			}
			setDokumenteText(result);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mDialog = new ProgressDialog(mActivity);
			// Outside touches don't close the dialog, so it stays up until onPostExecute.
			mDialog.setCanceledOnTouchOutside(false);
			mDialog.setMessage(getResources().getString(R.string.DatenWerdenGeladen));
			mDialog.show();
		}

		@Override
		protected ArrayList<DokumenteSignatureDisponentListItem> doInBackground(Object... data) {
			// The argument order must match openSignatureDialog's call: the Base64 string first,
			// the item second.
			String base64Signature = (String) data[0];
			DokumenteSignatureDisponentListItem item = (DokumenteSignatureDisponentListItem) data[1];

			HashMap<String, String> jsonData = null;

			try {
				jsonData = createJSONObject(base64Signature, item);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			return sendSignatureData(buildSendSignatureReqURL(), jsonData);
		}
	}


	/**
	 * Runs on a worker thread. It requests the details area for one id with origin "DO" and maps
	 * each "dokument" entry to its name and Base64 content. The config database is closed right
	 * after the request, and a JSON error returns whatever was mapped before it, possibly an empty
	 * list.
	 */
	private List<DokumentItem> getDocument(int documentId) {

		List<DokumentItem> documents = new ArrayList<>();

		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();
		String ConfigName = "UserName";
		String userName = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='" + ConfigName + "'");
		ConfigName = "Pass";
		String Pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='" + ConfigName + "'");
		String httpReadUrl = PDInternetSupport.MakeRequestURLString(mActivity, userName, Pass, 0);
		String urlArgs = "&area=dispo_dokumente_details&id_documents=" + documentId + "&herkunft=DO";
		httpReadUrl += urlArgs;

		boolean logShow = false;
		StringBuilder response = BackgroundHelper.getJsonResults(mActivity, httpReadUrl, logShow);
		PDMobileConfigSQL.close();

		try {

			jsonObj = new JSONObject(response.toString());

			// Getting dokument
			JSONArray dokument = jsonObj.getJSONArray("dokument");

			for (int i = 0; i < dokument.length(); i++) {

				DokumentItem newItem = new DokumentItem(
						dokument.getJSONObject(i).getString("Doc_name"),
						dokument.getJSONObject(i).getString("datenBase64"));

				documents.add(newItem);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return documents;
	}

	/**
	 * Returns the text after the last dot; with no dot, lastIndexOf gives -1, so substring(0)
	 * returns the whole name.
	 */
	public static String getFileExt(String input) {
		int lastPeriodPos = input.lastIndexOf(".");
		return input.substring(lastPeriodPos + 1, input.length());
	}

	// get the dokument
	class GetDataTaskShowDokument extends AsyncTask<Object, Void, List<DokumentItem>> {
		private ProgressDialog mDialog;

		@Override
		protected void onPostExecute(List<DokumentItem> documents)
		{
			if (mActivity != null && !mActivity.isFinishing()) {
				if (mDialog != null && mDialog.isShowing()) {
					mDialog.dismiss();
				}
			}

			// Only the first returned document is shown; an empty list just closes the progress
			// dialog.
			if (documents.size() > 0) {

				DokumentItem document = documents.get(0);

				String dataBase64 = document.getDatenBase64();
				String fileName = document.getDocumentName();

				/* Intent to pdf View */
				if (document.getDocumentName().contains(".pdf")) {
					Activity_Pdf.itemDatenBase64 = dataBase64;
					Activity_Pdf.itemName = fileName;
					Activity_Pdf.itemErstelltAm = rowItemsDokument.get(0).getErstelltAm();
					Intent pdfIntent = new Intent(mActivity, Activity_Pdf.class);
					mActivity.startActivityForResult(pdfIntent, 0);
				}
				else {

					// Other file types go to DocumentHelper, with a separate showDocument_v2 path
					// from Android Q on.
					if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
						DocumentHelper.showDocument(mActivity, dataBase64, fileName);
					}
					else {
						DocumentHelper.showDocument_v2(mActivity, dataBase64, fileName);
					}
				}
			}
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
		protected List<DokumentItem> doInBackground(Object... data) {
			// The id arrives boxed as an Integer from the row click and is unboxed here.
			int documentId = (int) data[0];
			return getDocument(documentId);
		}
	}

	private String get_cfg_SignatureStamp() {

		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();

		String ConfigName = "cfg_SignatureStamp";
		String cfgSigStp = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='" + ConfigName + "'");

		// An empty config value means the stamp is on.
		if (cfgSigStp.equals("")) {
			cfgSigStp = "1";
		}

		PDMobileConfigSQL.close();

		return cfgSigStp;
	}

	/**
	 * Colors come from DesignHelper by key and are applied to the status bar, action bar,
	 * signature button, heading and swipe spinner; the background image goes into bg_layer.
	 */
	private void setAppDesign() {

		int primaryColor = DesignHelper.getColor(mActivity, "colorPrimary");
		int statusBarColor = DesignHelper.getColor(mActivity, "colorStatusbar");
		int actionbarColor = DesignHelper.getColor(mActivity, "colorActionbar");
		int buttonColor = DesignHelper.getColor(mActivity, "colorBtnBg");
		int appBGColor = DesignHelper.getColor(mActivity, "colorAppBg");
		Bitmap bgImage = DesignHelper.getAppBG(mActivity);
		String appStyleName = DesignHelper.getAppStyleName(this);

		DesignHelper.setLinearLayoutBG(mActivity, bgImage, bg_layer);

		DesignHelper.setStatusbarColor(mActivity, statusBarColor);
		DesignHelper.setActionbarColor(mActivity, actionbarColor, ab);
		DesignHelper.setFTButtonColor(mActivity, buttonColor, signatureBtn);
		DesignHelper.setTextViewColor(mActivity, primaryColor, heading_text1);
		DesignHelper.setSwipesetProgressBackgroundColor(mActivity, primaryColor, swipeContainer);
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(LocaleHelper.onAttach(newBase));
	}
}
