/*
 * Lets the logged-in employee view one stored document and upload a replacement for it. The
 * document arrives as the "DOC_ITEM" intent extra and is the single row of the list. onCreate
 * builds a one-entry navigation drawer, that list and three floating buttons whose tags route
 * clicks through onClick. onActivityResult fills the shared fields filePath,
 * imageWasManuallySelected and manuallySelectedImage from the file chooser, camera or other image
 * results, and onClick reads them to build the Base64 upload. Network work runs in two AsyncTasks:
 * GetDataTaskShowDokument calls getDocument and opens the result, and SendDataTask calls
 * sendDocument and then setText to report the server's answer.
 */
package com.dd.pdmobile.activities.mitarbeiter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_AppInfo;
import com.dd.pdmobile.activities.Activity_DevInfo;
import com.dd.pdmobile.activities.Activity_Pdf;
import com.dd.pdmobile.activities.Activity_Pref;
import com.dd.pdmobile.adapters.DokumenteStundennachweiseListViewAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.DocumentHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.helper.RealPathHelper;
import com.dd.pdmobile.libs.floatingtextbutton.FloatingTextButton;
import com.dd.pdmobile.models.DokumentItem;
import com.dd.pdmobile.models.DokumenteAusgangMitarbeiterListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Mitarbeiter_Dokumente_Stundennachweise_Edit extends AppCompatActivity implements View.OnClickListener {

	/**
	 * Map keys for each drawer row; the from/to arrays in onCreate bind TAB to item_text, ICON (a
	 * drawable resource id stored as a string) to item_icon and COUNT to count.
	 */
	private final String TAB ="tab";
	private final String ICON ="icon";
	private final String COUNT ="count";

	private SimpleAdapter mAdapter;
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private ArrayList<HashMap<String, String>> mList;
	private ActionBarDrawerToggle mDrawerToggle;
	private ArrayList<String> drawerTitlesArray;
	private ArrayList<Integer> drawerIconsArray;
	private ArrayList<String> drawerTagsArray;

	private ActionBar ab;
	private Activity mActivity;
	
	private LinearLayout bg_layer;
	private ListView DokumenteListView;
	private View empty;
	/**
	 * Holds the one item taken from the "DOC_ITEM" extra; the list click handler reads the clicked
	 * position from it, and GetDataTaskShowDokument reads index 0 for the creation date.
	 */
	private ArrayList<DokumenteAusgangMitarbeiterListItem> rowItemsDokument;
	
	private TextView heading_text1, heading_text2;
	private Spinner spinnerKategorie;
	/**
	 * Filled by sendDocument from the server's "success" field; setText counts only "1" as
	 * success, so the initial empty string, or a value left over after a JSON error, produces the
	 * error message.
	 */
	private String messageSuccess = "";
	public String demoModus = "", lastname = "", firstname = "", email = "";
	private PDMobileConfigSQL PDMobileConfigSQL;
	/**
	 * Written by both sendDocument and getDocument, each of which runs on an AsyncTask thread.
	 */
	private JSONObject jsonObj;
	private String kategorieIDChoice = "", kategorieValueChoice = "";
	private ImageView ivPreview, ivIcon;
	private static final String LOG_TAG = "Datenabruf";
	
	private FloatingTextButton btnAbsenden;
	/**
	 * Set by takePhoto before the camera starts, and by the photo picker callback;
	 * onActivityResult reads it for every result except the file chooser's.
	 */
	Uri fileFromCamUri;
	private FloatingTextButton btnBrowse, btnCam;
	static final int PICK_IMAGE_REQUEST = 1;
	private static final int CHOOSE_FILE_REQUESTCODE = 8777;
	private static final int RC_TAKE_PHOTO = 8778;

	/**
	 * Local path of the chosen replacement; the empty string means nothing has been chosen yet,
	 * and onClick then shows an error dialog instead of sending.
	 */
	String filePath ="";
	/**
	 * True after a camera result or any other non-chooser result, so onClick encodes
	 * manuallySelectedImage; a file chooser result sets it back to false, so the bytes at filePath
	 * are encoded instead.
	 */
	private boolean imageWasManuallySelected = false;
	private Bitmap manuallySelectedImage;
	private static final String HTTPS = "https://";
	private static final String HTTP = "http://";

	/**
	 * Registered as a field initializer because the Activity Result API needs registration before
	 * the activity reaches STARTED. The callback only stores the chosen Uri in fileFromCamUri;
	 * when the picker is closed without a choice, null arrives and the field keeps its previous
	 * value.
	 */
	private final ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
			registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
				// Callback is invoked after the user selects a media item or closes the
				// photo picker.
				if (uri != null) {
					fileFromCamUri = uri;
				} else {
					return;
				}
			});

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestFeature must come before setContentView, or the framework throws.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.layout_activity_mitarbeiter_stundennachweise_edit);
		Toolbar toolbar = findViewById(R.id.tool_bar);
		toolbar.setContentInsetStartWithNavigation(0);
		setSupportActionBar(toolbar);
		mActivity = this;
		ab = getSupportActionBar();

		ab.hide();
		// Hide everything
		ab.setTitle(mActivity.getResources().getString(R.string.StundennachweisErsetzen));
		ab.setDisplayUseLogoEnabled(true);
		ab.setDisplayShowHomeEnabled(true);
		ab.setHomeButtonEnabled(true);
		ab.setDisplayHomeAsUpEnabled(true);
		ab.show();
		// Show it again
		int id_Login_Mitarbeiter = BasicFunctions.getIdLoginMitarbeiter(this.mActivity);

		HashMap<String, String> dataMitarbeiter = BasicFunctions.populateMitarbeiter(this.mActivity, id_Login_Mitarbeiter);

		mDrawerLayout = findViewById(R.id.drawer_layout);
		mDrawerList = findViewById(R.id.left_drawer);

		mList = new ArrayList<>();
		drawerTitlesArray = new ArrayList<>();
		drawerIconsArray = new ArrayList<>();
		drawerTagsArray = new ArrayList<>();
		
		drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
		drawerIconsArray.add(R.drawable.ic_action_overflow);
		drawerTagsArray.add("hauptmenu");
				
		// Navigation Drawer
		mDrawerLayout = findViewById(R.id.drawer_layout);
		mDrawerList = findViewById(R.id.left_drawer);

		mList = new ArrayList<>();
		// One map per drawer entry; with the single "hauptmenu" entry added above this yields one
		// row, whose COUNT comes from BasicFunctions.getNewItemsCount for that title.
		for (int i = 0; i < drawerTitlesArray.size(); i++) {
			HashMap<String, String> data = new HashMap<>();
			data.put(TAB, drawerTitlesArray.get(i));
			data.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), this.mActivity));
			data.put(ICON, Integer.toString(drawerIconsArray.get(i)));
			mList.add(data);
		}

		String[] from = { ICON, TAB, COUNT};
		int[] to = { R.id.item_icon, R.id.item_text, R.id.count };
		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
		// The row layout is chosen by PDMobileChangeDesign from the drawer_list_item default, so
		// the from/to ids above must exist in whichever layout it returns.
		mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), from, to);

		mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
		// ActionBarDrawerToggle ties together the the proper interactions between the sliding drawer and the action bar app icon
		mDrawerToggle = new ActionBarDrawerToggle(
				this,                  /* host Activity */
				mDrawerLayout,         /* DrawerLayout object */
				R.string.app_name,  /* nav drawer open - description for accessibility */
				R.string.app_name  /* nav drawer close - description for accessibility */
		) {
			public void onDrawerClosed(View view) {
				invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
			}

			public void onDrawerOpened(View drawerView) {
				invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
			}
		};

		// Inflated without attaching so the ListView can own it; addHeaderView is called before
		// setAdapter, and because the header takes position 0 DrawerItemClickListener subtracts
		// one from each clicked position.
		ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);
		TextView tvEmail = header.findViewById(R.id.header_email);
		TextView tvName = header.findViewById(R.id.header_name);

		String name = dataMitarbeiter.get("firstname") +" " +dataMitarbeiter.get("lastname");
		tvName.setText(name);
		// The email is shortened through BasicFunctions.cutString with a limit of 25 before it is
		// shown in the header.
		String mail = BasicFunctions.cutString(dataMitarbeiter.get("email"), 25);
		tvEmail.setText(mail);

		mDrawerList.addHeaderView(header, null, false);
		mDrawerList.setAdapter(mAdapter);
		mDrawerLayout.post(new Runnable() {
			@Override
			public void run() {
			// Sync the toggle state after onRestoreInstanceState has occurred.
			mDrawerToggle.syncState();
			}
		});
		mDrawerLayout.addDrawerListener(mDrawerToggle);
		// End Navigation Drawer

		bg_layer = findViewById(R.id.bg_layer);
		heading_text1 = findViewById(R.id.heading_text1);
		heading_text2 = findViewById(R.id.heading_text2);

		Intent intent = getIntent();
		// The starting intent must carry a DokumenteAusgangMitarbeiterListItem under "DOC_ITEM";
		// the log call on the next line dereferences it, so a missing extra throws here.
		DokumenteAusgangMitarbeiterListItem givenItem = (DokumenteAusgangMitarbeiterListItem) intent.getSerializableExtra("DOC_ITEM");
		Log.d("givenItem", "givenItem: " +givenItem.getDocumentName());
		rowItemsDokument = new ArrayList<>();
		rowItemsDokument.add(givenItem);
		// Items für die Liste
		DokumenteStundennachweiseListViewAdapter adapter = new DokumenteStundennachweiseListViewAdapter(mActivity,
				R.layout.layout_activity_dispo_dokumente_list_item, rowItemsDokument);
		DokumenteListView = this.findViewById(R.id.docList);
		empty = findViewById(R.id.empty);
		DokumenteListView.setAdapter(adapter);
		DokumenteListView.setEmptyView(empty);
		// Opening the stored document needs, in order, an active network, WRITE_EXTERNAL_STORAGE
		// and BackgroundHelper's own connectivity check; after a permission request the user has
		// to tap again, because the request does not start the download.
		DokumenteListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ConnectivityManager cm = (ConnectivityManager) mActivity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

				if (activeNetwork != null && activeNetwork.isConnected()){
					if (rowItemsDokument.size() > 0) {
						DokumenteAusgangMitarbeiterListItem row = rowItemsDokument.get(position);
						// PDIDDokumente
						int id_doc = row.getId();
						String herkunft = row.getHerkunft();
						// An id of 0 means there is no stored document to fetch, and the tap does
						// nothing.
						if (id_doc != 0) {
							if ((ContextCompat.checkSelfPermission(mActivity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) != PackageManager.PERMISSION_GRANTED) {
								ActivityCompat.requestPermissions(mActivity, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
							}
							else {
								if (BackgroundHelper.getConnectivityStatus(mActivity)) {
									GetDataTaskShowDokument getTask = new GetDataTaskShowDokument();
									// The argument order (document id, herkunft, employee id) must
									// match the casts in GetDataTaskShowDokument.doInBackground.
									getTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, id_doc, herkunft, id_Login_Mitarbeiter);
								}
								else {
									DialogHelper.connectivityStatusDialog(mActivity);
								}
							}
						}
					}
				}
				else {
					AlertDialog adNoInternet = new AlertDialog.Builder(mActivity)
							.setIcon(android.R.drawable.ic_dialog_alert)
							.setTitle(getResources().getString(R.string.AlertKeineInternetverbindungTitle))
							.setMessage(getResources().getString(R.string.AlertKeineInternetverbindungText))
							.show();
				}
			}
		});
		// Bild
		ivPreview = findViewById(R.id.preview_iv);
		// Both preview views stay hidden until onActivityResult decides whether to show the image
		// preview or a type icon.
		ivPreview.setVisibility(View.GONE);
		ivIcon = findViewById(R.id.icon_iv);
		ivIcon.setVisibility(View.GONE);
		// Floating Buttons
		btnBrowse = findViewById(R.id.btnBrowse);
		// These tags are what onClick compares against to tell the three buttons apart.
		btnBrowse.setTagForContainer("btnBrowse");
		btnBrowse.setOnClickListener(this);
		btnCam = findViewById(R.id.btnCamera);
		btnCam.setTagForContainer("btnCam");
		btnCam.setOnClickListener(this);
		btnAbsenden = findViewById(R.id.btnAbsenden);
		btnAbsenden.setTagForContainer("btnAbsenden");
		btnAbsenden.setOnClickListener(this);

		// Allow file:// URIs to be handed to the camera app
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
			try{
				Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
				m.invoke(null);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		// Design
		setAppDesign();
	}

	@Override
	public void onClick(View v) {
		// The camera button first needs connectivity; BasicFunctions.checkCamPermission returning
		// 0 starts the camera, 1 opens the image-only photo picker, and any other value does
		// nothing.
		if (v.getTag() == "btnCam"){
			if (BackgroundHelper.getConnectivityStatus(mActivity)) {
				int permission = BasicFunctions.checkCamPermission(mActivity);
				switch (permission) {
					case 0:
						takePhoto();
						break;
					case 1:
						chooseImage();
						break;
				}
			} else {
				DialogHelper.connectivityStatusDialog(mActivity);
			}
		}
		if (v.getTag() == "btnBrowse"){
			// When checkMediaPermission returns false nothing else happens in this handler.
			if (BasicFunctions.checkMediaPermission(mActivity)){
				if (BackgroundHelper.getConnectivityStatus(mActivity)) {
					imageBrowse(); //Call method
				} else {
					DialogHelper.connectivityStatusDialog(mActivity);
				}
			}
		}
		if (v.getTag() == "btnAbsenden") {
			if (!BackgroundHelper.getConnectivityStatus(mActivity)) {
				DialogHelper.connectivityStatusDialog(mActivity);
			} else {
				// In demo mode only an information dialog is shown and nothing is uploaded.
				if (BackgroundHelper.getDemoModusStatus(mActivity) == true) {
					AlertDialog adDemoModus = new AlertDialog.Builder(mActivity)
							.setIcon(android.R.drawable.ic_dialog_alert)
							.setTitle(getResources().getString(R.string.DemoModus))
							.setMessage(getResources().getString(R.string.DemoModusKeineDatenAbsenden))
							.setNeutralButton(getResources().getString(R.string.Okay), new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
								}
							})
							.show();
				}
				else { // Dann Demo-Modus ist nicht aktiv
					if (filePath.equals("")) {
						String message = mActivity.getResources().getString(R.string.FehlerKeinDokumentText);
						String title = mActivity.getResources().getString(R.string.dok_edit_title);
						DialogHelper.messageDialog(this.mActivity, message, title);
					}
					else {
						String docBase64 = "";
						if (BackgroundHelper.getConnectivityStatus(mActivity)) {
							// A camera or other image result sends the resized bitmap as PNG; a
							// file chooser result sends the raw file bytes from filePath.
							if (imageWasManuallySelected) {
								docBase64 = getBase64FromBitmap();
							} else {
								docBase64 = getBase64FromFile("", this.filePath);
							}
							Uri file = Uri.fromFile(new File(this.filePath));
							String extension = getMimeType(this.mActivity, file);
							Log.d("extension", "extension: " +extension);
							DokumenteStundennachweiseListViewAdapter listAdapter = (DokumenteStundennachweiseListViewAdapter) DokumenteListView.getAdapter();
							// Only the first row is used, and an id of 0 or less silently sends
							// nothing.
							if (listAdapter.getCount() > 0) {
								DokumenteAusgangMitarbeiterListItem row = listAdapter.getItem(0);
								int id = row.getId();
								if (id > 0) {
									SendDataTask secondTask = new SendDataTask();
									// The argument order (Base64 text, id, extension) must match
									// the casts in SendDataTask.doInBackground.
									secondTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, docBase64, id, extension);
								}
							}
						}
						else {
							DialogHelper.connectivityStatusDialog(mActivity);
						}
					}
				}
			}
		}
	}

	/**
	 * Opens the system photo picker limited to images; the choice comes back through the pickMedia
	 * callback, not onActivityResult.
	 */
	private void chooseImage() {
		PickVisualMediaRequest request = new PickVisualMediaRequest.Builder()
				.setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
				.build();
		pickMedia.launch(request);
	}

	/**
	 * Needs manuallySelectedImage to be set, which happens on the same path that sets
	 * imageWasManuallySelected. PNG ignores the quality value, and Base64.DEFAULT inserts line
	 * breaks, unlike the NO_WRAP output of getBase64FromFile.
	 */
	private String getBase64FromBitmap() {
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		manuallySelectedImage.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
		byte[] byteArray = byteArrayOutputStream .toByteArray();
		return Base64.encodeToString(byteArray, Base64.DEFAULT);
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

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The action bar home/up action should open or close the drawer.
		// ActionBarDrawerToggle will take care of this.
		if (mDrawerToggle.onOptionsItemSelected(item)) {
		return true;
		}

		int itemId = item.getItemId();
		if (itemId == R.id.appInfo) {
			Intent intent = new Intent();
			intent.setClass(mActivity, Activity_AppInfo.class);
			intent.putExtra("from", "activity_main");
			startActivityForResult(intent, 0);
			return true;
		}
		else if (itemId == R.id.entwicklerInfo) {
			Intent intent = new Intent();
			intent.setClass(mActivity, Activity_DevInfo.class);
			intent.putExtra("from", "activity_main");
			startActivityForResult(intent, 0);
			return true;
		}
		else if (itemId == R.id.help) {
			openBrowser(this,getResources().getString(R.string.datenschutz_link));
			return true;
		}
		else if (itemId == R.id.logout) {
			BasicFunctions.btnAbmeldenClicked(mActivity);
			return true;
		}
		else if (itemId == R.id.preferences) { // Klick auf Einstellungen
			Intent intent = new Intent();
			intent.setClass(mActivity, Activity_Pref.class);
			intent.putExtra("from", "activity_main");
			startActivityForResult(intent,0);
			return true;
		}
		else if (itemId == R.id.sync) {
			// Vollabgleich
			PDInternetSupport.mForceFullUpdate = true;
			DialogHelper.fullUpdateDialog2(this.mActivity);
		}
		return super.onOptionsItemSelected(item);
	}

	public static void openBrowser(final Context context, String url) {
		final String urlNew;
		if (!url.startsWith(HTTP) && !url.startsWith(HTTPS)){
			urlNew="http://" + url;
		} else {
			urlNew = url;
		}

		context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(urlNew)), "Chose browser"));
	}

	// Der ClickListener für die einzelnen Listenelemente benötigt diese Klasse.
	private class DrawerItemClickListener implements ListView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Position 0 is the header view, so tapping the first real entry gives 1 and
			// selectItem receives 0.
			selectItem(position - 1);
		}
	}

	/**
	 * Expects the drawer index without the header offset; only the "hauptmenu" tag starts an
	 * activity, and setItemChecked adds the offset back to mark the row.
	 */
	private void selectItem(int position){
		if (position <= drawerTagsArray.size()) {
			if (drawerTagsArray.get(position).equals("hauptmenu")) {
				Intent intent = new Intent();
				intent.setClass(mActivity, Activity_MainMenu_Mitarbeiter.class);
				intent.putExtra("from", "activity_kunden");
				startActivityForResult(intent, 0);
			}
		}
		mDrawerList.setItemChecked(position +1, true);
	}

	/**
	 * Cuts text longer than i and adds "..." after it, for example ("abcdef", 3) gives "abc...";
	 * empty text and text no longer than i come back unchanged.
	 */
	public String cutString(String text, int i) {
		if (text.length() != 0) {
			if (text.length()>i) {
				text = text.substring(0, i);
				text = text + "...";
			}
		}
		return text;
	}

	private void takePhoto() {
		Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// The Uri is kept in a field because a capture with EXTRA_OUTPUT writes to that file and
		// onActivityResult reads it from here. getOutputMediaFile returns null when the directory
		// cannot be created; the camera is not started then.
		File mediaFile = getOutputMediaFile();
		if (mediaFile == null) {
			return;
		}
		fileFromCamUri = Uri.fromFile(mediaFile); // create a file to save the image
		i.putExtra(MediaStore.EXTRA_OUTPUT, fileFromCamUri);
		startActivityForResult(i, RC_TAKE_PHOTO);
	}

	/**
	 * Only builds the path IMG_yyyyMMdd_HHmmss.jpg (device-local time) under a "CameraDemo" folder
	 * in the public Pictures directory; it creates the folder if needed, returns null when that
	 * fails, and does not create the file.
	 */
	private static File getOutputMediaFile() {
		// To be safe, you should check that the SDCard is mounted
		// using Environment.getExternalStorageState() before doing this.
		File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_PICTURES), "CameraDemo");
		// This location works best if you want the created images to be shared
		// between applications and persist after your app has been uninstalled.

		// Create the storage directory if it does not exist
		if (!mediaStorageDir.exists()) {
			if (!mediaStorageDir.mkdirs()) {
				return null;
			}
		}

		// Create a media file name
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
		File mediaFile;
		String mImageName = "IMG_" + timeStamp + ".jpg";
		mediaFile = new File(mediaStorageDir.getPath() + File.separator + mImageName);
		return mediaFile;
	}

	private void imageBrowse(){
		// Allows user to select different filetypes by listing them as mimetypes
		String types[] = {"application/pdf", "image/jpeg"};
		Intent intentBrowse = new Intent(Intent.ACTION_GET_CONTENT);
		intentBrowse.setType("*/*");
		intentBrowse.putExtra(Intent.EXTRA_MIME_TYPES, types);
		startActivityForResult(intentBrowse, CHOOSE_FILE_REQUESTCODE);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// A cancelled or failed result leaves filePath, the preview and the selection flag as they
		// were.
		if (resultCode == RESULT_OK) {
			if (requestCode == CHOOSE_FILE_REQUESTCODE) {
				Uri file = intent.getData();
				// For content Uris the extension is mapped from the resolver's MIME type, so
				// "image/jpeg" gives "jpg"; the switch below covers both "jpg" and "jpeg".
				String extension = getMimeType(this.mActivity, file);
				if (extension != null) {
					switch (extension) {
						case "pdf": // Demo: //mimeType: application/pdf //extension: pdf
						{
							ivPreview.setVisibility(View.GONE);
							ivIcon.setVisibility(View.VISIBLE);
							Drawable icon = getResources().getDrawable(R.drawable.ic_pdf);
							ivIcon.setImageDrawable(icon);
							// The resolved path is URL-decoded, so "%20" becomes a space.
							// URLDecoder also turns "+" into a space, so "a+b.pdf" becomes "a
							// b.pdf". A path that decoding rejects, such as "10%.pdf", stays
							// as it is.
							filePath = RealPathHelper.getRealPathFromURI_API19(mActivity, file);
							try {
								filePath = URLDecoder.decode(filePath, "UTF-8");
							} catch (UnsupportedEncodingException | IllegalArgumentException e) {
								e.printStackTrace();
							}
							Log.d("filePath", "filePath123:" + filePath);
							break;
						}
						case "jpg": // Demo: //mimeType image/jpeg //extension: jpg
						case "jpeg": //mimeType: image/jpeg //extension: jpeg
						{
							ivPreview.setVisibility(View.VISIBLE);
							ivIcon.setVisibility(View.GONE);
							// filePath is resolved before the bitmap is decoded because
							// rotateImageIfRequired reads the EXIF orientation from that path; the
							// preview is then scaled to a width of 500.
							if (file != null) {
								filePath = RealPathHelper.getRealPathFromURI_API19(mActivity, file);
								try {
									Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), file);
									bitmap = rotateImageIfRequired(bitmap, file, filePath);
									bitmap = getResizedBitmap(bitmap, 500);
									ivPreview.setImageBitmap(bitmap);
								} catch (IOException e) {
									ivPreview.setImageURI(file);
									e.printStackTrace();
								}
								// URL-decoding happens only after the EXIF read, which used the
								// undecoded path.
								try {
									filePath = URLDecoder.decode(filePath, "UTF-8");
								} catch (UnsupportedEncodingException | IllegalArgumentException e) {
									e.printStackTrace();
								}
							}
							break;
						}
						case "doc":
						case "docx": {
							ivPreview.setVisibility(View.GONE);
							ivIcon.setVisibility(View.VISIBLE);
							Drawable icon = getResources().getDrawable(R.drawable.ic_word);
							ivIcon.setImageDrawable(icon);
							filePath = RealPathHelper.getRealPathFromURI_API19(mActivity, file);
							try {
								filePath = URLDecoder.decode(filePath, "UTF-8");
							} catch (UnsupportedEncodingException | IllegalArgumentException e) {
								e.printStackTrace();
							}
							Log.d("filePath", "filePath123:" + filePath);
							break;
						}
						case "xls":
						case "xlsx": {
							ivPreview.setVisibility(View.GONE);
							ivIcon.setVisibility(View.VISIBLE);
							Drawable icon = getResources().getDrawable(R.drawable.ic_excel);
							ivIcon.setImageDrawable(icon);
							filePath = RealPathHelper.getRealPathFromURI_API19(mActivity, file);
							try {
								filePath = URLDecoder.decode(filePath, "UTF-8");
							} catch (UnsupportedEncodingException | IllegalArgumentException e) {
								e.printStackTrace();
							}
							Log.d("filePath", "filePath123:" + filePath);
							break;
						}
						// Unsupported types show a message and keep filePath as it was, so an
						// earlier valid choice can still be sent.
						default: {
							ivPreview.setVisibility(View.GONE);
							ivIcon.setVisibility(View.GONE);

							String message = mActivity.getResources().getString(R.string.DatentypNichtVerwendet);
							String title = mActivity.getResources().getString(R.string.dok_edit_title);
							DialogHelper.messageDialog(this.mActivity, message, title);
							break;
						}
					}
					// Reset after every recognized or unrecognized extension, so onClick reads the
					// file at filePath rather than a bitmap from an earlier camera shot.
					imageWasManuallySelected = false; // Persistent way of tracking which method of image import was used
				} else { // extension is null
					String message = mActivity.getResources().getString(R.string.DatentypNichtVerwendet);
					String title = mActivity.getResources().getString(R.string.dok_edit_title);
					DialogHelper.messageDialog(this.mActivity, message, title);
				}
			} else if (requestCode == RC_TAKE_PHOTO) {
				// Relies on the Uri that takePhoto stored; the camera wrote its image to that file
				// through EXTRA_OUTPUT.
				if (fileFromCamUri == null) { // Returns fileFromCamUri when photo taken
					return;
				}
				ivPreview.setVisibility(View.VISIBLE);
				ivIcon.setVisibility(View.GONE);
				ivPreview.setImageURI(fileFromCamUri);
				filePath = fileFromCamUri.getPath();
				try {
					Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), fileFromCamUri);
					bitmap = rotateImageIfRequired(bitmap, fileFromCamUri, "");
					bitmap = getResizedBitmap(bitmap, 500);
					ivPreview.setImageBitmap(bitmap);
					// The stored bitmap is the one scaled to width 500, so the upload carries that
					// PNG and not the full-size JPEG at filePath.
					manuallySelectedImage = bitmap;
					imageWasManuallySelected = true;
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				// Any other OK result, such as PICK_IMAGE_REQUEST, is read from fileFromCamUri the
				// same way as a camera shot but without EXIF rotation.
				if (fileFromCamUri == null) { // Returns fileFromCamUri when photo taken
					return;
				}
				ivPreview.setVisibility(View.VISIBLE);
				ivIcon.setVisibility(View.GONE);
				filePath = fileFromCamUri.getPath();
				try {
					Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), fileFromCamUri);
					bitmap = getResizedBitmap(bitmap, 500);
					ivPreview.setImageBitmap(bitmap);
					manuallySelectedImage = bitmap;
					imageWasManuallySelected = true;
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * For any image with positive width and height the ratio is positive, so the width becomes
	 * maxSize and the height follows the ratio: 2000x1000 (ratio 2.0) with 500 gives 500x250, and
	 * 1000x2000 (ratio 0.5) gives 500x1000.
	 */
	public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
		int width = image.getWidth();
		int height = image.getHeight();

		float bitmapRatio = (float)width / (float) height;
		if (bitmapRatio > 0) {
			width = maxSize;
			height = (int) (width / bitmapRatio);
		} else {
			height = maxSize;
			width = (int) (height * bitmapRatio);
		}
		return Bitmap.createScaledBitmap(image, width, height, true);
	}

	/**
	 * Reads EXIF from filePath, or from the Uri's path when filePath is empty, and turns the
	 * bitmap by 90, 180 or 270 degrees to match; every other orientation value, including mirrored
	 * ones, returns the bitmap unchanged. I/O errors reach the caller.
	 */
	private static Bitmap rotateImageIfRequired(Bitmap img, Uri selectedImage, String filePath) throws IOException {

		ExifInterface ei;
		if (filePath.equals("")) {
			ei = new ExifInterface(selectedImage.getPath());
		} else {
			ei = new ExifInterface(filePath);
		}
		int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

		switch (orientation){
			case ExifInterface.ORIENTATION_ROTATE_90:
				return rotateImage(img, 90);
			case ExifInterface.ORIENTATION_ROTATE_180:
				return rotateImage(img, 180);
			case ExifInterface.ORIENTATION_ROTATE_270:
				return rotateImage(img, 270);
			default:
				return img;
		}
	}

	/**
	 * Creates a new bitmap through a rotation matrix; for 90 or 270 degrees width and height swap,
	 * so 400x300 becomes 300x400.
	 */
	public static Bitmap rotateImage(Bitmap source, float angle) {
		Matrix matrix = new Matrix();
		matrix.postRotate(angle);
		return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
	}

	/**
	 * Content Uris get their extension from the MIME type the resolver reports, for example
	 * "application/pdf" gives "pdf"; other Uris are rebuilt as file Uris so spaces and special
	 * characters are encoded before the extension is taken from the URL. The result can be null.
	 */
	public static String getMimeType(Context context, Uri uri) {
		String extension;

		//Check uri format to avoid null
		if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
			//If scheme is a content
			final MimeTypeMap mime = MimeTypeMap.getSingleton();
			extension = mime.getExtensionFromMimeType(context.getContentResolver().getType(uri));
		} else {
			//If scheme is a File
			//This will replace white spaces with %20 and also other special characters. This will avoid returning null values on file name with spaces and special characters.
			extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString());
		}
		return extension;
	}

	/**
	 * Reads the whole file into a buffer sized by available() and returns it as single-line
	 * Base64, with base64Head in front; an empty or null path, or an I/O error, returns the text
	 * "File path does not exist!" instead of Base64, and an empty head adds nothing.
	 */
	public static String getBase64FromFile(String base64Head, String path){ // base64Head = 'data:image/jpg;base64,'
		byte[] bytes = null;
		if (path == null || path.length() == 0) {
			return "File path does not exist!";
		} else {
			try
			{
				InputStream is = new FileInputStream(path);
				bytes = new byte[is.available()];
				is.read(bytes);
				is.close();

			} catch (IOException e) {
				e.printStackTrace();
				return "File path does not exist!";
			}
		}
		if (base64Head != null) {
			return base64Head + Base64.encodeToString(bytes, Base64.NO_WRAP); //total comprised of head + base64
		} else {
			return Base64.encodeToString(bytes, Base64.NO_WRAP); //total comprised of just base64
		}
	}

	/**
	 * Runs on SendDataTask's worker thread. It reads UserName and Pass from tbl_Config to build
	 * the request URL, posts the Base64 text, document id and extension, and closes the config
	 * database before parsing. A JSON error is only logged and leaves messageSuccess as it was.
	 */
	private void sendDocument(String docBase64, int id, String extension){
		String idStr = String.valueOf(id);

		HashMap<String, String> postDataParams = new HashMap<>();
		postDataParams.put("fileBase64", docBase64);
		postDataParams.put("id_documents", idStr);
		postDataParams.put("extension", extension);

		this.PDMobileConfigSQL = new PDMobileConfigSQL(this.mActivity);
		PDMobileConfigSQL.open();
		String requestUrl =PDInternetSupport.MakeRequestURLString(this.mActivity,
				PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'"),
				PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'"), 0) + "&area=mitarbeiter_stundennachweis_ersetzen";
		StringBuilder jsonData = BackgroundHelper.getJsonResultsByPostRequest(this.mActivity, requestUrl, false, postDataParams);
		PDMobileConfigSQL.close();

		try {
			jsonObj = new JSONObject(jsonData.toString());
			messageSuccess = jsonObj.getString("success");
		} catch (JSONException e) {
			Log.e(LOG_TAG, "Cannot process JSON results", e);
		}
	}

	/**
	 * Must run on the UI thread; it is called from SendDataTask.onPostExecute, and its OK button
	 * finishes the activity whatever the outcome.
	 */
	private void setText() {
		String message = "";
		String title = mActivity.getResources().getString(R.string.dok_edit_title);
		if (messageSuccess.equals("1")) {
			message = mActivity.getResources().getString(R.string.DokVersendetErfolg);
		}
		else {
			message = mActivity.getResources().getString(R.string.DokVersendenFehler);
		}
		AlertDialog.Builder resultAlertDialog = new AlertDialog.Builder(mActivity);
		resultAlertDialog.setTitle(title);
		resultAlertDialog.setMessage(message);
		resultAlertDialog.setNeutralButton(mActivity.getResources().getString(R.string.Okay), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
				finish();
			}
        });
		resultAlertDialog.show();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
										   String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Handles only request code 0 and enables the camera button when the first two results are
		// granted.
		if (requestCode == 0) {
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
				btnCam.setEnabled(true);
			}
		}
	}

	/**
	 * Shows a progress dialog while sendDocument runs; the dialog cannot be dismissed by tapping
	 * outside it.
	 */
	class SendDataTask extends AsyncTask<Object, Void, Void> {

		private ProgressDialog mDialog;

		@Override
		protected void onPreExecute() {
			Log.d("doInBackground", "onPreExecute");
			mDialog = new ProgressDialog(mActivity);
			mDialog.setCanceledOnTouchOutside(false);
			mDialog.setMessage(getResources().getString(R.string.DokumentWirdGespeichert));
			mDialog.show();
		}

		@Override
		protected Void doInBackground(Object... args) {
			Log.d("doInBackground", "doInBackground");
			String docBase64 = (String) args[0];
			int id = (int) args[1];
			String extension = (String) args[2];
			sendDocument(docBase64, id, extension);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// The result dialog is shown before the progress dialog is dismissed, so the upload
			// outcome reaches the user even when sendDocument failed.
			setText();
			mDialog.dismiss();
			super.onPostExecute(null);
		}
	}

	/**
	 * Fetches the stored document in the background and opens it on the UI thread with a viewer
	 * chosen from its name.
	 */
	class GetDataTaskShowDokument extends AsyncTask<Object, Void, List<DokumentItem>> {

		private ProgressDialog mDialog;

		@Override
		protected void onPreExecute() {
			Log.d("doInBackground", "onPreExecute");
			mDialog = new ProgressDialog(mActivity);
			mDialog.setCanceledOnTouchOutside(false);
			mDialog.setMessage(getResources().getString(R.string.DatenWerdenGeladen));
			mDialog.show();
		}

		@Override
		protected List<DokumentItem> doInBackground(Object... args) {
			Log.d("doInBackground", "doInBackground");
			int id_doc = (int) args[0];
			String herkunft = (String) args[1];
			int id_mitarbeiter = (int) args[2];
			return getDocument(id_doc, herkunft, id_mitarbeiter);
		}

		@Override
		protected void onPostExecute(List<DokumentItem> arr) {
			// The progress dialog is dismissed only while the activity is still alive and the
			// dialog still showing.
			if (mActivity != null && !mActivity.isFinishing()) {
				if (mDialog != null && mDialog.isShowing()) {
					mDialog.dismiss();
				}
			}
			// An empty list, from an unknown herkunft value or a failed parse, closes the dialog
			// and opens nothing.
			if (arr.size() > 0) {
				DokumentItem row = arr.get(0);
				String blob = row.getDatenBase64();
				String name = row.getDocumentName();
				// A name containing ".pdf" anywhere opens Activity_Pdf, which reads its data from
				// static fields, so they are filled before the activity starts.
				if (row.getDocumentName().contains(".pdf")) {
					Activity_Pdf.itemDatenBase64 = blob;
					Activity_Pdf.itemName = name;
					Activity_Pdf.itemErstelltAm = rowItemsDokument.get(0).getErstelltAm();
					Intent i = new Intent(mActivity, Activity_Pdf.class);
					mActivity.startActivityForResult(i, 0);
				} else {
					// Other documents go through DocumentHelper, which has a separate method for
					// Android Q and later.
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
						DocumentHelper.showDocument(mActivity, blob, name);
					} else {
						DocumentHelper.showDocument_v2(mActivity, blob, name);
					}
				}
			}
			super.onPostExecute(null);
		}
	}

	/**
	 * Runs on a worker thread. It builds the request URL from stored credentials plus the employee
	 * id, document id and herkunft, then parses the "dokument" array; "PD" reads names from
	 * "Doc_name" and "DO" from "dateiname", and any other herkunft returns an empty list.
	 */
	private List<DokumentItem> getDocument(int id, String herkunft, int id_mitarbeiter) {
		String blob;
		String name;
		List<DokumentItem> rowItems = new ArrayList<DokumentItem>();

		this.PDMobileConfigSQL = new PDMobileConfigSQL(this.mActivity);
		PDMobileConfigSQL.open();
		String requestUrl =PDInternetSupport.MakeRequestURLString(this.mActivity,
				PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'"),
				PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'"), 0) + "&area=mitarbeiter_dokumente_gesendet_details" + "&id_mitarbeiter=" +id_mitarbeiter + "&id_documents=" +id + "&herkunft=" +herkunft;
		StringBuilder data = BackgroundHelper.getJsonResults(this.mActivity, requestUrl, false);
		PDMobileConfigSQL.close();

		try {
			jsonObj = new JSONObject(data.toString());
			//Get the instance of JSONArray that contains JSONObjects
			JSONArray jsonArray = jsonObj.getJSONArray("dokument");
			if (herkunft.equals("PD")) {
				for(int i=0; i<jsonArray.length(); i++){
					name = jsonArray.getJSONObject(i).getString("Doc_name");
					blob = jsonArray.getJSONObject(i).getString("datenBase64");

					DokumentItem item = new DokumentItem(name, blob);
					rowItems.add(item);
				}
			}
			else if (herkunft.equals("DO")) {
				for(int i=0; i<jsonArray.length(); i++){
					name = jsonArray.getJSONObject(i).getString("dateiname");
					blob = jsonArray.getJSONObject(i).getString("datenBase64");

					DokumentItem item = new DokumentItem(name, blob);
					rowItems.add(item);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return rowItems;
	}

	
	/**
	 * Reads each color and the background image from DesignHelper and applies them to the views
	 * found in onCreate, so it must run after those lookups.
	 */
	private void setAppDesign(){
		int icColor = DesignHelper.getColor(mActivity,"colorPrimary");
		int statusbarColor = DesignHelper.getColor(mActivity, "colorStatusbar");
		int abColor = DesignHelper.getColor(mActivity, "colorActionbar");
		int ftbColor = DesignHelper.getColor(mActivity, "colorBtnBg");
		int bgColor = DesignHelper.getColor(mActivity, "colorAppBg");
		Bitmap bg = DesignHelper.getAppBG(mActivity);
		String styleName = DesignHelper.getAppStyleName(mActivity);
		
		DesignHelper.setLinearLayoutBG(mActivity, bg, bg_layer);
		DesignHelper.setStatusbarColor(mActivity, statusbarColor);
		DesignHelper.setActionbarColor(mActivity, abColor, ab);
		DesignHelper.setFTButtonColor(mActivity, ftbColor, btnCam);
		DesignHelper.setFTButtonColor(mActivity, ftbColor, btnBrowse);
		DesignHelper.setFTButtonColor(mActivity, ftbColor, btnAbsenden);
		DesignHelper.setTextViewColor(mActivity, icColor, heading_text1);
		DesignHelper.setTextViewColor(mActivity, icColor, heading_text2);
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(LocaleHelper.onAttach(newBase));
	}
}
