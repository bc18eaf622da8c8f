/*
 * Lets the logged-in employee attach a document (a camera photo, a picked image, or a file from
 * the system picker), give it a name and a category, and upload it to the server as Base64.
 * onCreate builds the drawer, buttons and category spinner. onClick sends each button to its flow.
 * The results come back in onActivityResult or the pickMedia callback, which set the shared fields
 * filePath, fileFromCamUri, manuallySelectedImage and imageWasManuallySelected. Submitting reads
 * those fields to encode the file, then GetDataTask runs sendDocument off the UI thread, and
 * setText reports the server's messageSuccess once the task finishes.
 */
package com.dd.pdmobile.activities.mitarbeiter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import androidx.drawerlayout.widget.DrawerLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_AppInfo;
import com.dd.pdmobile.activities.Activity_DevInfo;
import com.dd.pdmobile.activities.Activity_Pref;
import com.dd.pdmobile.data.MitarbeiterDbAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.helper.RealPathHelper;
import com.dd.pdmobile.libs.floatingtextbutton.FloatingTextButton;
import com.dd.pdmobile.models.CustomEditText;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A View.OnClickListener for its own three buttons, so onClick has to tell them apart by tag.
 */
public class Activity_Mitarbeiter_Dokumente_Edit extends AppCompatActivity implements View.OnClickListener {
	
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private ActionBar ab;
	private ActionBarDrawerToggle mDrawerToggle;
	private static final String LOG_TAG = "Datenabruf";
	/**
	 * PICK_IMAGE_REQUEST is not compared anywhere here; onActivityResult dispatches on
	 * CHOOSE_FILE_REQUESTCODE and RC_TAKE_PHOTO.
	 */
	static final int PICK_IMAGE_REQUEST = 1;
	private SimpleAdapter mAdapter;
	private ArrayList<HashMap<String, String>> mList;
	private ArrayList<String> drawerTitlesArray;
	private ArrayList<Integer> drawerIconsArray;
	private ArrayList<String> drawerTagsArray;
	private final String TAB = "tab";
	private final String ICON = "icon";
	private final String COUNT = "count";
	private Activity mActivity;

	private PDMobileConfigSQL PDMobileConfigSQL;
	public String demoModus = "";
	/**
	 * Written by sendDocument on the background thread and read after the task ends. AsyncTask
	 * runs onPostExecute on the UI thread after doInBackground, so setText sees the value.
	 */
	private JSONObject jsonObj;
	private String messageSuccess = "";
	private LinearLayout bg_layer;
	private TextView heading_text;
	public String lastname = "";
	public String firstname = "";
	public String email = "";
	private CustomEditText docname_tv;
	private ImageView ivPreview;
	private ImageView ivIcon;
	private FloatingTextButton btnBrowse;
	private FloatingTextButton btnCam;
	private FloatingTextButton btnAbsenden;
	private Spinner spinnerKategorie;
	private String kategorieIDChoice = "";
	private String kategorieValueChoice = "";

	/**
	 * Submitting requires a non-empty filePath. The browse, camera and other-result branches of
	 * onActivityResult set it; the pickMedia callback does not.
	 */
	String filePath = "";
	/**
	 * Holds whichever URI came last: the camera output file set in takePhoto, or the item chosen
	 * in the photo picker. It is read for the preview, the upload bytes and the file extension.
	 */
	Uri fileFromCamUri;
	private Bitmap manuallySelectedImage;
	/**
	 * True once a camera or other non-browse result has produced a bitmap, which selects
	 * getBase64FromBitmap on submit. A file browse result sets it back to false, so the file at
	 * filePath is sent instead.
	 */
	private boolean imageWasManuallySelected = false;
	private final ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
			registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {

				// Callback is invoked after the user selects a media item or closes the
				// photo picker.
				if (uri != null) {
					// Only the URI is recorded here; filePath, the preview and
					// imageWasManuallySelected stay as they were.
					fileFromCamUri = uri;
				}
			});

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The action bar feature has to be requested before setContentView, because the window's
		// decor is fixed at that point.
		this.getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		setContentView(R.layout.layout_activity_mitarbeiter_dokumente_edit);

		Toolbar toolbar = findViewById(R.id.tool_bar);
		toolbar.setContentInsetStartWithNavigation(0);
		setSupportActionBar(toolbar);

		mActivity = this;

		ab = getSupportActionBar();
		// The title and home-as-up flags are set between hide and show, so the bar appears once
		// with its final settings.
		ab.hide();
		ab.setTitle(mActivity.getResources().getString(R.string.DokumentErstellen));
		ab.setDisplayUseLogoEnabled(true);
		ab.setDisplayShowHomeEnabled(true);
		ab.setHomeButtonEnabled(true);
		ab.setDisplayHomeAsUpEnabled(true);
		ab.show();

		//infos ermitteln
		int idLoginMitarbeiter = BasicFunctions.getIdLoginMitarbeiter(mActivity);
		HashMap mitarbeiterMap = BasicFunctions.populateMitarbeiter(mActivity, idLoginMitarbeiter);

		mDrawerLayout = findViewById(R.id.drawer_layout);
		mDrawerList = findViewById(R.id.left_drawer);
		mList = new ArrayList<HashMap<String, String>>();
		drawerTitlesArray = new ArrayList<String>();
		drawerIconsArray = new ArrayList<Integer>();
		drawerTagsArray = new ArrayList<String>();

		drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
		drawerIconsArray.add(R.drawable.ic_action_overflow);
		drawerTagsArray.add("hauptmenu");

		// The loop builds one adapter row per drawer entry, and there is one entry. Each row map
		// holds the title, a badge count looked up by that title, and the icon resource id as a
		// string, because SimpleAdapter binds string values.
		for (int i = 0; i < drawerTitlesArray.size(); i++) {
			HashMap<String, String> hm = new HashMap<String, String>();
			hm.put(TAB, drawerTitlesArray.get(i));
			String icount = BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i),mActivity);
			hm.put(COUNT, icount);
			hm.put(ICON, Integer.toString(drawerIconsArray.get(i)));
			mList.add(hm);
		}

		String[] from = {ICON, TAB, COUNT};
		int[] to = {R.id.item_icon, R.id.item_text, R.id.count};

		// Setting the adapter to the listView
		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);
		// from and to pair up by index: the icon goes to item_icon, the title to item_text and the
		// count to count.
		mAdapter = new SimpleAdapter(this, mList,PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item),from, to);
		mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
		
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name) {

			public void onDrawerClosed(View view) {
				invalidateOptionsMenu();
			}

			public void onDrawerOpened(View drawerView) {
				invalidateOptionsMenu();
			}
		};

		// Add header row
		LayoutInflater inflater = getLayoutInflater();
		// assign the view we are converting to a local variable
		ViewGroup itemLayout = (ViewGroup) inflater.inflate(R.layout.drawer_list_header, mDrawerList, false);
		TextView mHeaderEmail = itemLayout.findViewById(R.id.header_email);
		TextView mHeaderName = itemLayout.findViewById(R.id.header_name);

		mHeaderName.setText((String)mitarbeiterMap.get("firstname") + " " + (String)mitarbeiterMap.get("lastname"));
		mHeaderEmail.setText(BasicFunctions.cutString((String)mitarbeiterMap.get("email"), 25));
		// The header is added as non-selectable, so drawer positions are shifted by one;
		// DrawerItemClickListener subtracts 1 to undo this.
		mDrawerList.addHeaderView(itemLayout, null, false);

		mDrawerList.setAdapter(mAdapter);

		// Posted to the view's message queue, so syncState runs after onCreate returns and the
		// toggle icon matches the drawer's actual state.
		mDrawerLayout.post(new Runnable() {
			@Override
			public void run() {
				mDrawerToggle.syncState();
			}
		});
		mDrawerLayout.addDrawerListener(mDrawerToggle);

		bg_layer = findViewById(R.id.bg_layer);
		heading_text = findViewById(R.id.heading_text);

		docname_tv = findViewById(R.id.doc_name_tv);

		//ImageView laden
		ivPreview = findViewById(R.id.preview_iv);
		ivPreview.setVisibility(View.GONE);

		ivIcon = findViewById(R.id.icon_iv);
		ivIcon.setVisibility(View.GONE);

		//Buttons laden
		btnBrowse = findViewById(R.id.btnBrowse);
		btnBrowse.setTagForContainer("btnBrowse");
		btnBrowse.setOnClickListener(this);

		btnCam = findViewById(R.id.btnCamera);
		btnCam.setTagForContainer("btnCam");
		btnCam.setOnClickListener(this);

		btnAbsenden = findViewById(R.id.btnAbsenden);
		btnAbsenden.setTagForContainer("btnAbsenden");
		btnAbsenden.setOnClickListener(this);

		spinnerKategorie = findViewById(R.id.spinnerKategorie);

		final String[] valuesKategorie = {getResources().getString(R.string.BitteKategorieWaehlen),
				getResources().getString(R.string.Stundennachweis),
				getResources().getString(R.string.Sonstiges)};

		// Indexed in parallel with valuesKategorie. Position 0 is the prompt entry and maps to an
		// empty id, which the submit check treats as "no category chosen".
		final String[] idKategorie = {"", "1", "2"};

		ArrayAdapter<String> adapterKategorie = new ArrayAdapter<String>(this,
				R.layout.layout_simple_spinner_dropdown_item, valuesKategorie);
		adapterKategorie.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);
		spinnerKategorie.setAdapter(adapterKategorie);
		spinnerKategorie.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
				kategorieIDChoice = idKategorie[position];
				kategorieValueChoice = valuesKategorie[position];
			}

			@Override
			public void onNothingSelected(AdapterView<?> parentView) {
				kategorieIDChoice = "";
				kategorieValueChoice = "";
			}

		});

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
			try{
				Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
				m.invoke(null);
			}catch(Exception e){
				e.printStackTrace();
			}
		}

		// Must run after the findViewById calls above, because it colours bg_layer, ab, the three
		// buttons and heading_text.
		setAppDesign();

		populateMitarbeiter();
	}

	/**
	 * Looks up the logged-in employee's row by server id and reads three columns without storing
	 * them. The cursor is closed before the adapter that produced it.
	 */
	public void populateMitarbeiter() {
		int mitarbeiterID = BasicFunctions.getIdLoginMitarbeiter(mActivity);

		MitarbeiterDbAdapter mitarbeiterDbAdapter = new MitarbeiterDbAdapter(mActivity);
		mitarbeiterDbAdapter.open();
		Cursor mitarbeiter = mitarbeiterDbAdapter.fetchMitarbeiterByServerID(mitarbeiterID);
		if (mitarbeiter.getCount() > 0) {
			mitarbeiter.getString(mitarbeiter.getColumnIndexOrThrow("firstname"));
			mitarbeiter.getString(mitarbeiter.getColumnIndexOrThrow("lastname"));
			mitarbeiter.getString(mitarbeiter.getColumnIndexOrThrow("EMail"));
		}
		mitarbeiter.close();
		mitarbeiterDbAdapter.close();
	}
	
	@Override
	public void onClick(View view) {
		
		// Read before dispatching so the submit branch can check it; the camera and browse
		// branches do not use it.
		String docnameString = docname_tv.getText().toString();

		// Compared with the tag strings given to setTagForContainer in onCreate. The checks are
		// independent ifs rather than else-ifs, and each needs a distinct tag.
		if(view.getTag() == "btnCam") {
			if (BackgroundHelper.getConnectivityStatus(mActivity)) {

				int permissionCheckCam = BasicFunctions.checkCamPermission(mActivity);
				// A permission result of 0 starts a camera capture and 1 opens the photo picker;
				// any other value does nothing here.
				switch (permissionCheckCam) {
					case 0:
						takePhoto();
						break;
					case 1:
						chooseImage();
						break;
					default:
						break;
				}


			} else {
				DialogHelper.connectivityStatusDialog(mActivity);
			}
		}

		if(view.getTag() == "btnBrowse") {

			// The browse flow continues only when this returns true; otherwise nothing happens
			// here.
			boolean permissionCheckMedia = BasicFunctions.checkMediaPermission(mActivity);

			if(permissionCheckMedia) {

				if (BackgroundHelper.getConnectivityStatus(mActivity)) {
					imageBrowse();

				} else {
					DialogHelper.connectivityStatusDialog(mActivity);
				}
			}
		}
		
		if(view.getTag() == "btnAbsenden") {
			
			// Checks run in this order: connectivity, demo mode, a non-blank name, a selected
			// file, connectivity again, then a chosen category. The first failure shows its dialog
			// and stops.
			if (!BackgroundHelper.getConnectivityStatus(mActivity)) {
				DialogHelper.connectivityStatusDialog(mActivity);
			} else if (BackgroundHelper.getDemoModusStatus(mActivity)) {
			
				new AlertDialog.Builder(mActivity)
					.setIcon(android.R.drawable.ic_dialog_alert)
					.setTitle(getResources().getString(R.string.DemoModus))
					.setMessage(getResources().getString(R.string.DemoModusKeineDatenAbsenden))
					.setNeutralButton(getResources().getString(R.string.Okay),
							new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int whichButton)
						{
						}
					}).show(); 			
			} else {
				
				if (docnameString.trim().equals("")) {
					new AlertDialog.Builder(this)
						.setIcon(android.R.drawable.ic_dialog_alert)
						.setTitle(getResources().getString(R.string.FehlerAbsendenTitle))
						.setMessage(getResources().getString(R.string.FehlerAbsendenText))
						.setNegativeButton(getResources().getString(R.string.Okay),
								new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
							}
	
						}).show();
				} else {
					if (!filePath.equals("")) {
						if (BackgroundHelper.getConnectivityStatus(mActivity)) {

							if (kategorieIDChoice.equals("")) {
								//dialog anzeigen, dass Dokument ausgefüllt werden muss
								String dialogMessage = getResources().getString(R.string.FehlerDokumentText);
								String dialogTitle = getResources().getString(R.string.FehlerDokumentTitle);
								DialogHelper.messageDialog(mActivity, dialogMessage, dialogTitle);
							} else {

								String dokument, dokumentExtension;
								// A camera or other result sends the resized in-memory bitmap as
								// PNG bytes, with the extension taken from the URI. A browsed file
								// sends its raw bytes, with the extension cut from filePath.
								if (imageWasManuallySelected) {
									dokument = getBase64FromBitmap();
									dokumentExtension = GetFileExtensionFromUri(mActivity, fileFromCamUri);
								} else {
									// An empty prefix is passed, so the result is plain Base64; on
									// a read failure the returned error text is sent as the
									// document.
									dokument = getBase64FromFile("", filePath);
									dokumentExtension = getExt(filePath);
								}

								String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

								// The upload name is built as category label, underscore,
								// yyyyMMdd_HHmmss timestamp, dot and extension. The user's
								// document name travels separately as the first task argument.
								timeStamp = kategorieValueChoice + "_" + timeStamp;
								String dokumentname = timeStamp + "." + dokumentExtension;

								// Arguments are positional, and doInBackground reads them in the
								// same order: display name, file name, Base64 content.
								new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, docnameString, dokumentname, dokument);
							}

						} else {
							DialogHelper.connectivityStatusDialog(mActivity);
						}
					} else {
						//dialog anzeigen, dass Dokument ausgefüllt werden muss
						String dialogMessage = getResources().getString(R.string.FehlerKeinDokumentText);
						String dialogTitle = getResources().getString(R.string.FehlerDokumentTitle);
						DialogHelper.messageDialog(mActivity, dialogMessage, dialogTitle);
					}
				}
			}
		}
	}

	/**
	 * Re-encodes the bitmap kept by onActivityResult, which is already scaled to 500 px wide, as
	 * lossless PNG. Base64.DEFAULT adds line breaks to the output, unlike the NO_WRAP used for
	 * files.
	 */
	private String getBase64FromBitmap() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		this.manuallySelectedImage.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] dokumentByteArray = baos.toByteArray();
		return Base64.encodeToString(dokumentByteArray, Base64.DEFAULT);
	}

	public static String GetFileExtensionFromUri(Context ctx, Uri uri) {
		String extension;

		//Check uri format to avoid null
		if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
			//If scheme is a content
			final MimeTypeMap mime = MimeTypeMap.getSingleton();
			extension = mime.getExtensionFromMimeType(ctx.getContentResolver().getType(uri));
		} else {
			//If scheme is a File
			//This will replace white spaces with %20 and also other special characters. This will avoid returning null values on file name with spaces and special characters.
			extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString());

		}

		return extension;
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.dispo_mitarbeiter, menu);
		return true;
	}

    @Override
	public boolean onOptionsItemSelected(MenuItem item) {

    	// The drawer toggle handles the home button first; every other item falls through to the
    	// switch.
    	if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
    	
		Intent i;
		switch(item.getItemId()) {
			case R.id.sync:
				// Sets a static flag that the update started by the dialog can read; break then
				// passes the item on to super.
				PDInternetSupport.mForceFullUpdate = true;
				DialogHelper.fullUpdateDialog2(mActivity);
				break;
			case R.id.entwicklerInfo:
				i = new Intent();
				i.setClass(mActivity, Activity_DevInfo.class);
				i.putExtra("from", "activity_main");
				startActivityForResult(i, 0);
	    		return true;
			case R.id.appInfo:
				i = new Intent();
				i.setClass(mActivity, Activity_AppInfo.class);
				i.putExtra("from", "activity_main");
				startActivityForResult(i, 0);
				return true;
			case R.id.logout:
				BasicFunctions.btnAbmeldenClicked(mActivity);
				return true;
			case R.id.help:
				openBrowser(this, getResources().getString(R.string.datenschutz_link));
	    		return true;
            case R.id.preferences:
                i = new Intent();
                i.setClass(mActivity, Activity_Pref.class);
                i.putExtra("from", "activity_main");
                startActivityForResult(i, 0);
                return true;
        }
    	
        return super.onOptionsItemSelected(item);
    }

    public static void openBrowser(final Context context, String url) {
    	if(!url.startsWith("http://") && !url.startsWith("https://"))
	    { 
    		url = "http://" + url;
	    }
	    
	    context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), "Chose browser"));
	}
	
	/**
	 * position is already shifted down by the header. Index 0 matches the single "hauptmenu" tag
	 * and opens the main menu. The list row is then marked checked at position + 1, back in
	 * header-inclusive terms.
	 */
	private void selectItem(int position) {
		Intent i;
		if(position<=drawerTagsArray.size())
		{
			if(drawerTagsArray.get(position).equals("hauptmenu")) {
				i = new Intent();
				i.setClass(mActivity, Activity_MainMenu_Mitarbeiter.class);
				i.putExtra("from", "activity_kunden");
				startActivityForResult(i, 0);
			}
		}
		
		mDrawerList.setItemChecked(position + 1, true);
	}
	
	private class DrawerItemClickListener implements ListView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			selectItem(position - 1);
		}
	}
	
	/**
	 * Returns the text unchanged up to amount characters; otherwise keeps the first amount
	 * characters and adds "...". For amount 3, "abcdef" becomes "abc...".
	 */
	public String cutString(String justString, int amount) {
		String cutString;

		if (justString.length() == 0 || justString.length() <= amount) {
			cutString = justString;
		}
		else {
			cutString = justString.substring(0, amount) + "...";
		}
		
		return cutString;
	}


	/**
	 * Both request codes are checked in onActivityResult; any other code reaching it goes to its
	 * final branch.
	 */
	private final static int CHOOSE_FILE_REQUESTCODE = 8777;
	private final static int RC_TAKE_PHOTO = 8778;
	private void takePhoto(){
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// The camera writes its full-size image to this file, which is read back under
		// RC_TAKE_PHOTO. getOutputMediaFile returns null when the folder cannot be made; the camera
		// is not started then.
		File mediaFile = getOutputMediaFile();
		if (mediaFile == null) {
			return;
		}
		// The URI is stored before the camera starts, because the camera returns no data here.
		// onActivityResult reads the image back from this file.
		fileFromCamUri = Uri.fromFile(mediaFile);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, fileFromCamUri);
		startActivityForResult(intent, RC_TAKE_PHOTO);
	}

	private void chooseImage() {
		// Launch the Photo Picker

		// Include only one media type to filter.
		pickMedia.launch(
				new PickVisualMediaRequest.Builder()
						.setMediaType(ActivityResultContracts.PickVisualMedia
														.ImageOnly.INSTANCE)
						.build());
	}

	/**
	 * Builds a path in a subfolder of the shared Pictures directory, creating the folder on first
	 * use, and returns null if that fails. The name comes from a per-second timestamp, so two
	 * captures within the same second get the same file.
	 */
	private static File getOutputMediaFile(){
		File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "CameraDemo");

		if (!mediaStorageDir.exists()){
			if (!mediaStorageDir.mkdirs()){
				return null;
			}
		}

		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
		return new File(mediaStorageDir.getPath() + File.separator + "IMG_"+ timeStamp + ".jpg");
	}

	private void imageBrowse() {
		String[] mimetypes = {"application/pdf", "image/jpeg"};

		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("*/*");
		intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
		startActivityForResult(intent, CHOOSE_FILE_REQUESTCODE);

	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		Bitmap bitmap;

		// Cancelled or failed results leave all selection state as it was.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}

		if (requestCode == CHOOSE_FILE_REQUESTCODE) {
			Uri selectedImageUri = data.getData();
			// Despite the method name, this holds an extension such as "jpeg" or "pdf", and the
			// switch below matches on it.
			String name = getMimeType(this, selectedImageUri);

			if (name != null) {
				switch (name) {
					case "jpg":
					case "jpeg":
						//Dokumentendaten laden und anzeigen
						ivPreview.setVisibility(View.VISIBLE);
						ivIcon.setVisibility(View.GONE);

						// The path is resolved from the content URI so that EXIF data can be read
						// and the raw bytes later loaded with FileInputStream on submit.
						filePath = RealPathHelper.getRealPathFromURI_API19(mActivity, data.getData());
						try {
							bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());

							// The EXIF orientation comes from filePath, then the bitmap is scaled
							// to 500 px wide for the preview only; the upload reads the original
							// file.
							bitmap = rotateImageIfRequired(bitmap, data.getData(), filePath);
							bitmap = getResizedBitmap(bitmap, 500);

							ivPreview.setImageBitmap(bitmap);
						} catch (IOException e) {
							// If decoding fails, the URI is shown directly in the preview without
							// rotation or scaling.
							ivPreview.setImageURI(data.getData());
							e.printStackTrace();

						}

						try {
							// The resolved path may contain percent escapes; decoding turns "%20"
							// into a space so FileInputStream can open the file. URLDecoder also
							// turns every '+' into a space. A path that decoding rejects, such as
							// "10%.pdf", stays as it is.
							filePath = URLDecoder.decode(filePath, "UTF-8");
						} catch (UnsupportedEncodingException | IllegalArgumentException ex) {
							ex.printStackTrace();
						}

						break;
					case "pdf":
						//Dokumentendaten laden und anzeigen
						ivPreview.setVisibility(View.GONE);
						ivIcon.setVisibility(View.VISIBLE);

						ivIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_pdf));
						filePath = RealPathHelper.getRealPathFromURI_API19(mActivity, data.getData());

						try {
							filePath = URLDecoder.decode(filePath, "UTF-8");
						} catch (UnsupportedEncodingException | IllegalArgumentException ex) {
							ex.printStackTrace();
						}

						break;
					case "doc":
					case "docx":
						//Dokumentendaten laden und anzeigen
						ivPreview.setVisibility(View.GONE);
						ivIcon.setVisibility(View.VISIBLE);

						ivIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_word));
						filePath = RealPathHelper.getRealPathFromURI_API19(mActivity, data.getData());

						try {
							filePath = URLDecoder.decode(filePath, "UTF-8");
						} catch (UnsupportedEncodingException | IllegalArgumentException ex) {
							ex.printStackTrace();
						}

						Log.d("filePath", "filePath123:" + filePath);

						break;
					case "xls":
					case "xlsx":
						//Dokumentendaten laden und anzeigen
						ivPreview.setVisibility(View.GONE);
						ivIcon.setVisibility(View.VISIBLE);

						ivIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_excel));
						filePath = RealPathHelper.getRealPathFromURI_API19(mActivity, data.getData());

						try {
							filePath = URLDecoder.decode(filePath, "UTF-8");
						} catch (UnsupportedEncodingException | IllegalArgumentException ex) {
							ex.printStackTrace();
						}

						Log.d("filePath", "filePath123:" + filePath);

						break;

					// For an unsupported type, both previews are hidden, but filePath keeps any
					// earlier selection.
					default:
						ivPreview.setVisibility(View.GONE);
						ivIcon.setVisibility(View.GONE);

						String dialogMessage = mActivity.getResources().getString(R.string.DatentypNichtVerwendet);
						String dialogTitle = mActivity.getResources().getString(R.string.dok_edit_title);
						DialogHelper.messageDialog(mActivity, dialogMessage, dialogTitle);
						break;
				}

				// Runs after every recognised extension and after the default case, so the next
				// submit reads filePath rather than the stored bitmap.
				imageWasManuallySelected = false;
			} else {
				String dialogMessage = mActivity.getResources().getString(R.string.DatentypNichtVerwendet);
				String dialogTitle = mActivity.getResources().getString(R.string.dok_edit_title);
				DialogHelper.messageDialog(mActivity, dialogMessage, dialogTitle);
			}

		} else if (requestCode == RC_TAKE_PHOTO) {
			ivPreview.setVisibility(View.VISIBLE);
			ivIcon.setVisibility(View.GONE);

			if (fileFromCamUri == null) {
				return;
			}

			ivPreview.setImageURI(fileFromCamUri);

			filePath = fileFromCamUri.getPath();

			try {
				bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), fileFromCamUri);

				String path = "";
				bitmap = rotateImageIfRequired(bitmap, fileFromCamUri, path);

				bitmap = getResizedBitmap(bitmap, 500);
				ivPreview.setImageBitmap(bitmap);

				// The rotated, resized bitmap is kept because submit encodes this in-memory copy
				// rather than the full-size file.
				manuallySelectedImage = bitmap;
				imageWasManuallySelected = true;

			} catch (IOException e) {
				e.printStackTrace();
			}

		} else {
			// Any other request code, including 0 used for the menu screens, arrives here. It
			// loads from fileFromCamUri, if set, without EXIF rotation.
			if (fileFromCamUri == null) {
				return;
			}

			//Dokumentendaten laden und anzeigen
			ivPreview.setVisibility(View.VISIBLE);
			ivIcon.setVisibility(View.GONE);

			filePath = fileFromCamUri.getPath();

			try {
				bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), fileFromCamUri);
				bitmap = getResizedBitmap(bitmap, 500);

				ivPreview.setImageBitmap(bitmap);

				manuallySelectedImage = bitmap;
				imageWasManuallySelected = true;

			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * A width over height ratio is positive for any non-zero size, so width is set to maxSize and
	 * height follows the ratio. For example, 4000x3000 gives 500x375 and 1000x3000 gives 500x1500;
	 * the else branch runs only for zero width.
	 */
	public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
		int width = image.getWidth();
		int height = image.getHeight();

		float bitmapRatio = (float) width / (float) height;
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
	 * Reads EXIF from path, or from the URI's path when path is empty, and turns the image by 90,
	 * 180 or 270 degrees to match. Any other orientation value, including mirrored ones, returns
	 * the same bitmap.
	 */
	private static Bitmap rotateImageIfRequired(Bitmap img, Uri selectedImage, String path) throws IOException {

		ExifInterface ei;
		if(path.equals("")) {
			ei = new ExifInterface(selectedImage.getPath());
		} else {
			ei = new ExifInterface(path);
		}

		int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

		switch (orientation) {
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
	 * Creates a new bitmap through the rotation matrix; for 90 and 270 degrees the width and
	 * height swap, so 4000x3000 becomes 3000x4000.
	 */
	public static Bitmap rotateImage(Bitmap img, float degree) {
		Matrix matrix = new Matrix();
		matrix.postRotate(degree);
		img = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
		return img;
	}

	/**
	 * The same extension lookup as GetFileExtensionFromUri; the result is null when the provider
	 * gives no type or the type has no known extension.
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
	 * Returns the lowercased text after the last dot, so "/a/b/Scan.PDF" gives "pdf". A path with
	 * no dot, or only a leading dot, returns null, which then becomes "null" in the upload name.
	 */
	public String getExt(String path) {
		int dotPos = path.lastIndexOf(".");//will get the dot (.) position from the image absolute path.
		if (dotPos > 0) {
			return path.substring(dotPos + 1).toLowerCase();//return extension (without dot)
		}
		return null;
	}

	/**
	 * Reads the whole file by sizing the buffer from available() and calling read once. The Base64
	 * is NO_WRAP with path prepended unless path is null. An empty name or an IOException returns
	 * the fixed text "File path does not exist!" rather than throwing.
	 */
	public static String getBase64FromFile(String path, String filename) {

        if(filename != null && filename.length() != 0) {
                byte[] bytes = null;
                try {
                        InputStream fin = new FileInputStream(filename);
                        bytes = new byte[fin.available()];
                        fin.read(bytes);
                        fin.close();
                } catch (IOException e) {
                        e.printStackTrace();
                        return "File path does not exist!";
                }
                if(path != null) {
                        return (path +  Base64.encodeToString(bytes, Base64.NO_WRAP));
                } else {
                        return Base64.encodeToString(bytes, Base64.NO_WRAP);
                }
        }
        return "File path does not exist!";
	}
	
	@Override
	protected void attachBaseContext(Context newBase) {
		// Wraps the base context before any resources load, so every string lookup in this
		// activity uses the locale LocaleHelper picks.
		super.attachBaseContext(LocaleHelper.onAttach(newBase));
	}
	
	/**
	 * Runs on the AsyncTask worker thread and blocks on the POST. The stored user name and
	 * password go into the base URL, the area parameter selects the upload endpoint, and the three
	 * values are sent as form fields. If the reply is not JSON or has no messageSuccess, the field
	 * keeps its earlier value, "" at first.
	 */
	private void sendDocument(String documentName, String filename, String encodedDocument){
		
		HashMap<String, String> params = new HashMap<>();
		params.put("fileBase64", encodedDocument);
		params.put("filename", filename);
		params.put("name", documentName);
		
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();
		String BasicRequestString = PDInternetSupport.MakeRequestURLString(mActivity, PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'"), PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'"),0);
		String areaString = "&area=mitarbeiter_dokument_senden";
		String requestUrl = BasicRequestString + areaString;
		StringBuilder stringBuilder = BackgroundHelper.getJsonResultsByPostRequest(mActivity, requestUrl, false, params);
		// The config store stays open until the request finishes and is closed before the reply is
		// parsed.
		PDMobileConfigSQL.close();
				
		try {
			jsonObj = new JSONObject(stringBuilder.toString());
			messageSuccess = jsonObj.getString("messageSuccess");			
		} catch (JSONException e) {
			Log.e(LOG_TAG, "Cannot process JSON results", e);
		}

    }
	
	/**
	 * Shows a non-dismissable progress dialog, uploads in the background, then reports on the UI
	 * thread. It is started on the thread pool executor, so it does not queue behind other
	 * AsyncTasks.
	 */
	class GetDataTask extends AsyncTask<Object, Void, Void> {
		private ProgressDialog mDialog;
	
		@Override
		protected void onPreExecute() {
			Log.d("doInBackground", "onPreExecute");
			
			mDialog = new ProgressDialog(mActivity);
			// This only blocks touches outside the dialog; the back key can still cancel it.
			mDialog.setCanceledOnTouchOutside(false); 
			mDialog.setMessage(getResources().getString(R.string.DokumentWirdGespeichert));
			mDialog.show();
		}
	
		@Override
		protected Void doInBackground(Object... params) {
			Log.d("doInBackground", "doInBackground");
			
			//get params
			String documentName = (String) params[0];
			String filename = (String) params[1];
			String encodedDocument = (String) params[2];
		
			sendDocument(documentName, filename, encodedDocument);
			
			return null;
		}
	
	    @Override
	    protected void onPostExecute(Void result) {         	
	    	// The result is shown before the progress dialog is dismissed; both run on the UI
	    	// thread after doInBackground returns.
	    	setText();
	    	
	    	mDialog.dismiss();
            super.onPostExecute(null);
	    }
	}
	
	/**
	 * Only the exact string "success" counts as success. The dialog's OK button then finishes the
	 * activity, and the name field is cleared straight away. Any other value, including an empty
	 * one, is shown as the message of a warning dialog.
	 */
	private void setText(){
		
		if (messageSuccess.equals("success")) {
			//dialog anzeigen, dass Dokumentenvorlage unterwegs ist zur Firma
			String dialogMessage = mActivity.getResources().getString(R.string.DokVersendetErfolg);
			String dialogTitle = mActivity.getResources().getString(R.string.dok_edit_title);

			AlertDialog.Builder adb = new AlertDialog.Builder(mActivity);
			adb.setTitle(dialogTitle);
			adb.setMessage(dialogMessage);
			adb.setNeutralButton(mActivity.getResources().getString(R.string.Okay), new AlertDialog.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					finish();
				}
			});
			adb.show();

			//alles demarkieren, nachricht leeren etc
			docname_tv.setText("");
		} else {
			DialogHelper.messageDialog(mActivity, messageSuccess, mActivity.getResources().getString(R.string.Achtung2));
		}
	}
	
	/**
	 * Loads the theme colours and background image through DesignHelper and applies them to the
	 * views found in onCreate; the colorAppBg lookup and the style name call keep no result.
	 */
	private void setAppDesign() {
		int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
		int colorStatusbar = DesignHelper.getColor(mActivity, "colorStatusbar");
		int colorActionbar = DesignHelper.getColor(mActivity, "colorActionbar");
		int colorBtnBg = DesignHelper.getColor(mActivity, "colorBtnBg");
		DesignHelper.getColor(mActivity, "colorAppBg");
		
		Bitmap bm = DesignHelper.getAppBG(mActivity);
		DesignHelper.getAppStyleName(mActivity);
		
		//bg color or image
		DesignHelper.setLinearLayoutBG(mActivity, bm, bg_layer);

		DesignHelper.setStatusbarColor(mActivity, colorStatusbar);

		DesignHelper.setActionbarColor(mActivity, colorActionbar, ab);

		//buttons
		DesignHelper.setFTButtonColor(mActivity, colorBtnBg, btnCam);
		DesignHelper.setFTButtonColor(mActivity, colorBtnBg, btnBrowse);
		DesignHelper.setFTButtonColor(mActivity, colorBtnBg, btnAbsenden);
		
		//heading
		DesignHelper.setTextViewColor(mActivity, colorPrimary, heading_text);
	}
}
