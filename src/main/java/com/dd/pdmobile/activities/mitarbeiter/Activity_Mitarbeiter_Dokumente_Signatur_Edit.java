/*
 * Shows one document for signing and lets the logged-in employee sign it. onCreate reads the
 * employee and the stamp setting, then posts a GetDataTask that fetches the list for the item
 * passed under "DOC_ITEM". setDokumenteText binds the result and shows the signature button only
 * while the first row is unsigned. The button's dialog turns the PaintView strokes into a base64
 * JPEG, and SignatureDataTask posts it; the server's reply is parsed like a fetch and replaces the
 * list. Tapping a row runs GetDataTaskShowDokument to download and open that file.
 */
package com.dd.pdmobile.activities.mitarbeiter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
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
import com.dd.pdmobile.adapters.DokumenteSignatureListViewAdapter;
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
import com.dd.pdmobile.models.DokumenteSignatureListItem;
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

/**
 * Implements OnRefreshListener so a pull on swipeContainer calls onRefresh; the OnClickListener
 * method is empty, and the signature button uses its own anonymous listener.
 */
public class Activity_Mitarbeiter_Dokumente_Signatur_Edit extends AppCompatActivity implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {
    private static final String HTTP = "http://";
    private static final String HTTPS = "https://";
    /**
     * Config database helper; each method that needs a config value creates a fresh instance,
     * opens it, reads tbl_Config and closes it, so this field only holds the most recent one.
     */
    private PDMobileConfigSQL PDMobileConfigSQL;
    //Laufzeit Variablen
    private Activity mActivity;
    private ActionBar ab;
    /**
     * Logged-in employee id; it is assigned in onCreate before the first fetch is posted because
     * buildGetDocumentReqURL appends it to the list request.
     */
    private int id_mitarbeiter;
    /**
     * Last parsed server response; populateDokument and getDocument both overwrite it.
     */
    private JSONObject jsonObj;
    private static final String LOG_TAG = "Datenabruf";

    private LinearLayout bg_layer;
    private TextView heading_text1;
    // Liste mit Navigations-Items
    private final String TAB = "tab";
    private final String ICON = "icon";
    private final String COUNT = "count";
    // Menü
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    /**
     * Index i in drawerTitlesArray, drawerIconsArray and drawerTagsArray describes the same drawer
     * entry, and mList holds one map per entry in the same order.
     */
    private ArrayList<HashMap<String, String>> mList;
    private ArrayList<String> drawerTitlesArray;
    private ArrayList<Integer> drawerIconsArray;
    private ArrayList<String> drawerTagsArray;
    private SimpleAdapter mAdapter;
    private ActionBarDrawerToggle mDrawerToggle;
    //Dokumente
    private SwipeRefreshLayout swipeContainer;
    /**
     * Item handed in by the calling screen; its id selects the list to load, and the signature
     * button signs this item.
     */
    private DokumenteSignatureListItem givenItem;
    /**
     * Result of the latest populateDokument call; GetDataTaskShowDokument reads the creation date
     * of its first row.
     */
    private ArrayList<DokumenteSignatureListItem> rowItemsDokument;
    private ListView DokumenteListView;
    private View empty;
    /**
     * Visible only when the first loaded row has signature status 0; setDokumenteText toggles it
     * after every load.
     */
    private FloatingTextButton signatureBtn;
    private String messageSuccess = "";
    public String demoModus = "";
    public String lastname = "";
    public String firstname = "";
    public String email = "";
    private String maName = "";
    /**
     * "1" makes savingSignature stamp the date and the employee name onto the image;
     * get_cfg_SignatureStamp fills it and uses "1" when the config value is empty.
     */
    private String cfg_SignatureStamp = "";


    @SuppressLint("InflateParams")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, otherwise Android throws an
        // AndroidRuntimeException.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        setContentView(R.layout.layout_activity_mitarbeiter_dokumente_signature_edit);
        // Custom ActionBar

        Toolbar toolbar = findViewById(R.id.tool_bar);
        toolbar.setContentInsetStartWithNavigation(0);
        setSupportActionBar(toolbar);

        mActivity = this;
        ab = getSupportActionBar();
        // The title and home/up options are set while the bar is hidden, then it is shown again.
        ab.hide();

        ab.setTitle(getResources().getString(R.string.DokSignieren));
        ab.setDisplayUseLogoEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
        ab.setHomeButtonEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.show();

        // get data from mitarbeiter
        int idLoginMitarbeiter = BasicFunctions.getIdLoginMitarbeiter(mActivity);
        // The returned map supplies the "firstname", "lastname" and "email" keys for the drawer
        // header and for maName; for example firstname X and lastname Y give "X Y", which the
        // signature stamp prints.
        HashMap<String, String> mitarbeiter = BasicFunctions.populateMitarbeiter(mActivity, idLoginMitarbeiter);
        this.maName = mitarbeiter.get("firstname") + " " + mitarbeiter.get("lastname");

        // Navigationsmenu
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
        // Builds one adapter map per drawer entry; COUNT comes from
        // BasicFunctions.getNewItemsCount, looked up by the entry's title.
        for (int i = 0; i < drawerTitlesArray.size(); i++) {
            HashMap<String, String> map = new HashMap<>();
            map.put(TAB, drawerTitlesArray.get(i));
            map.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity));
            map.put(ICON, Integer.toString(drawerIconsArray.get(i)));
            mList.add(map);
        }
        String[] from = {ICON, TAB, COUNT};
        int[] to = {R.id.item_icon, R.id.item_text, R.id.count};
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        // The row layout goes through PDMobileChangeDesign.GetNavigationDrawerbackground, and the
        // layout id it returns is what the adapter inflates for each drawer row.
        mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item), from, to);
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
        //ActionBarDrawerToggle
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name) {
            /**
             * Called when a drawer has settled in a completely closed state.
             */
            public void onDrawerClosed(View view) {
                invalidateOptionsMenu();
            }

            /**
             * Called when a drawer has settled in a completely open state.
             */
            public void onDrawerOpened(View drawerView) {
                invalidateOptionsMenu();
            }
        };
        //DrawerHeader
        @SuppressLint("InflateParams") ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);
        TextView DrawerHeaderEmail = header.findViewById(R.id.header_email);
        TextView DrawerHeaderName = header.findViewById(R.id.header_name);
        DrawerHeaderName.setText(mitarbeiter.get("firstname") + " " + mitarbeiter.get("lastname"));
        String limited = BasicFunctions.cutString(mitarbeiter.get("email"), 25);
        DrawerHeaderEmail.setText(limited);
        // Adding the header before setAdapter makes it list position 0; that is why
        // DrawerItemClickListener subtracts 1 and selectItem adds it back.
        mDrawerList.addHeaderView(header, null, false);
        mDrawerList.setAdapter(mAdapter);
        // syncState is posted so it runs after the drawer layout has finished setting up its
        // state, and the toggle icon then matches whether the drawer is open.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });
        mDrawerLayout.addDrawerListener(mDrawerToggle);

        // Read once here; savingSignature checks it each time a signature is saved.
        this.cfg_SignatureStamp = this.get_cfg_SignatureStamp();

        this.swipeContainer = findViewById(R.id.swipeContainer);
        this.swipeContainer.setOnRefreshListener(this);
        this.swipeContainer.setColorSchemeResources(android.R.color.white);

        this.bg_layer = findViewById(R.id.bg_layer);
        this.heading_text1 = findViewById(R.id.heading_text1);

        // Must be present: buildGetDocumentReqURL and the signature button both call methods on
        // this item.
        this.givenItem = (DokumenteSignatureListItem) getIntent().getSerializableExtra("DOC_ITEM");
        this.DokumenteListView = findViewById(R.id.docList);
        this.empty = findViewById(R.id.empty);
        this.signatureBtn = findViewById(R.id.signatureBtn);
        this.signatureBtn.setTagForContainer("btnSignature");
        this.signatureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSignatureDialog(givenItem);
            }
        });

        // On Android 7.0 (API 24) and later, calls StrictMode's disableDeathOnFileUriExposure
        // through reflection so that file Uris handed to other apps do not raise an exception; any
        // reflection failure only prints a stack trace.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Set before the posted fetch runs, because the request URL built in the background
        // includes this id.
        id_mitarbeiter = BasicFunctions.getIdLoginMitarbeiter(mActivity);
        // Posting delays the first fetch until after swipeContainer has been laid out, so the
        // spinner turned on in GetDataTask.onPreExecute is actually drawn; when offline, only a
        // connectivity dialog is shown.
        this.swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                    new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    DialogHelper.connectivityStatusDialog(mActivity);
                }
            }
        });

        // Runs last because it colors views that were looked up above.
        this.setAppDesign();

    }

    // open signature dialog
    private void openSignatureDialog(final DokumenteSignatureListItem item) {
        // Builds and shows the signing dialog for the given item; on save, a drawn signature is
        // converted, the dialog closes, and the upload task starts unless demo mode or missing
        // connectivity stops it.
        final Dialog d = new Dialog(mActivity);
        // get actual language
        String language = LocaleHelper.getLanguage(this.mActivity);
        Log.d("currentLanguage", "currentLanguage: " + language);
        // The dialog layout is chosen by language code: "en" and "pl" get their own layouts, and
        // every other code falls back to the default one.
        if (language.equals("en")) {
            d.setContentView(R.layout.layout_activity_mitarbeiter_dokumente_signature_dialog_en);
        } else if (language.equals("pl")) {
            d.setContentView(R.layout.layout_activity_mitarbeiter_dokumente_signature_dialog_pl);
        } else {
            d.setContentView(R.layout.layout_activity_mitarbeiter_dokumente_signature_dialog);
        }
        // set custom height and width
        Resources r = this.getResources();
        // The dialog is 99 percent of the screen width, truncated to whole pixels; a 1080 px wide
        // screen gives 1069.
        int dialogWidth = (int) (r.getDisplayMetrics().widthPixels * 0.99);
        Window window = d.getWindow();
        window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        // set variables
        final String[] base64String = {"", ""};
        final TextView headingMA = d.findViewById(R.id.txtHeadingMA);
        final TextView text1 = d.findViewById(R.id.text1);
        final TextView text2 = d.findViewById(R.id.text2);

        int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
        DesignHelper.setTextViewColor(mActivity, colorPrimary, headingMA);
        // format date

        String date = item.getErstelltAm();
        String erstelltAm = date;

        try {
            // Converts the server's "yyyy-MM-dd HH:mm:ss" timestamp to day.month.year; on a
            // ParseException the raw string from the item is shown instead.
            erstelltAm = DateTimeHelper.getDateFormat(date, "yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yyyy");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        text1.setText(item.getFilename());
        text2.setText(getResources().getString(R.string.ErstelltAm_label) + " " + erstelltAm);

        LinearLayout llSignature = d.findViewById(R.id.llSignatureMA);
        Button btnSave = d.findViewById(R.id.btnSaveMA);
        Button btnReset = d.findViewById(R.id.btnResetMA);

        LinearLayout canvasLayout = d.findViewById(R.id.llCanvasMA);
        // The drawing surface is created in code and inserted as child 0 of the canvas layout, so
        // it sits before any children defined in the dialog's XML; strokes are drawn in blue.
        final PaintView mPaintViewMA = new PaintView(mActivity, null);
        mPaintViewMA.setPathColor(Color.BLUE);
        canvasLayout.addView(mPaintViewMA, 0);
        mPaintViewMA.requestFocus();

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If nothing was drawn, an error message appears and the dialog stays open, so the
                // user can still sign.
                boolean signItem = mPaintViewMA.isSignatured();
                if (signItem) {
                    // The dialog is dismissed before the upload starts; an empty base64 result
                    // skips the upload entirely.
                    base64String[0] = savingSignature(mPaintViewMA, canvasLayout, maName);
                    d.dismiss();
                    if (!base64String[0].equals("")) {

                        // In demo mode only a dialog is shown and nothing is sent; otherwise the
                        // upload needs connectivity.
                        if (BackgroundHelper.getDemoModusStatus(mActivity)) {
                            // Zeige Demo Modus Dialog
                            DialogHelper.demoStatusDialog(mActivity);
                        } else {
                            if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                                // The argument order, base64 string first and item second, must
                                // match the casts in SignatureDataTask.doInBackground.
                                new SignatureDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, base64String[0], item);
                            } else {
                                DialogHelper.connectivityStatusDialog(mActivity);
                            }
                        }

                    }
                } else {
                    DialogHelper.notSignedErrorMessage(mActivity);
                }

            }


        });
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPaintViewMA.clear();
            }
        });

        d.show();
    }

    // render the signature onto a white 1024px wide image, optionally stamp date and name, and return it as base64 JPEG
    private String savingSignature(PaintView paintView, LinearLayout canvasLayout, String maName) {
        // Width and height of the canvas layout are read here, but the scaling below depends only
        // on the PaintView size.
        int w = canvasLayout.getWidth();
        int h = canvasLayout.getHeight();
        // The output keeps the drawing's aspect ratio at 1024 px width; for example a 1000x400
        // view gives a ratio of 2.5 and scaledH = round(1024 / 2.5) = round(409.6) = 410.
        float ratio = (float) paintView.getWidth() / (float) paintView.getHeight();
        int scaledW = 1024;
        int scaledH = Math.round(scaledW / ratio);
        Bitmap scaledBitmap = paintView.getBitmap();
        Bitmap bMap = Bitmap.createBitmap(scaledW, scaledH, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        Canvas canvas = new Canvas(bMap);
        // A white fill comes first because JPEG has no alpha channel; transparent pixels of the
        // stroke bitmap end up white instead of dark.
        canvas.drawRect(new Rect(0, 0, scaledW, scaledH), paint);
        // The source rectangle is the whole stroke bitmap and the target is the whole output, so
        // the strokes are scaled to fill the 1024-px-wide image.
        canvas.drawBitmap(scaledBitmap,
                new Rect(0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight()),
                new Rect(0, 0, scaledW, scaledH),
                null);
        paint.setColor(Color.BLACK);
        // The stamp uses 45 px black text with its baseline 30 px above the bottom edge and 10 px
        // from the left; with scaledH 410 the baseline sits at y = 380.
        paint.setTextSize(45);
        if (this.cfg_SignatureStamp.equals("1")) {
            String hint = DateTimeHelper.getCurrentDateAsString("dd'.'MM'.'yyyy") + ", " + maName;
            canvas.drawText(hint, 10, (scaledH - 30), paint);
        }
        String strNewImagePath = BitMapToString(bMap);
        // The returned value is the JPEG encoding from getBase64String, which is what the upload
        // sends.
        return this.getBase64String(bMap);
    }

    // convert image to base64 string
    private String getBase64String(Bitmap bitmap) {
        // Compresses at JPEG quality 100; NO_WRAP yields one line without line breaks, so the
        // string can be sent as a single POST value.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.NO_WRAP);
    }

    // convert base64 string to image
    private Bitmap convertBase64ToBitmap(String b64) {
        // BitmapFactory.decodeByteArray returns null when the decoded bytes are not an image
        // format it recognizes.
        byte[] imageAsBytes = Base64.decode(b64.getBytes(), Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
    }

    public String BitMapToString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 60 is ignored; Base64.DEFAULT inserts line
        // breaks every 76 characters.
        bitmap.compress(Bitmap.CompressFormat.PNG, 60, baos);
        byte[] b = baos.toByteArray();
        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater mi = getMenuInflater();
        // The options menu comes from the dispo_mitarbeiter menu resource; returning true displays
        // it.
        mi.inflate(R.menu.dispo_mitarbeiter, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle gets the first chance at each selection, so the home icon opens and
        // closes the drawer instead of reaching the switch.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        // The app-info, developer-info and settings screens are started with "from" set to
        // "activity_main" and return true; the sync entry breaks out and still reaches the
        // superclass.
        switch (item.getItemId()) {
            case R.id.appInfo:
                Intent infoIntent = new Intent();
                infoIntent.setClass(mActivity, Activity_AppInfo.class);
                infoIntent.putExtra("from", "activity_main");
                startActivityForResult(infoIntent, 0);
                return true;
            case R.id.entwicklerInfo:
                Intent devIntent = new Intent();
                devIntent.setClass(mActivity, Activity_DevInfo.class);
                devIntent.putExtra("from", "activity_main");
                startActivityForResult(devIntent, 0);
                return true;
            case R.id.help:
                // Help opens the URL stored in the datenschutz_link string through openBrowser.
                openBrowser(this, getResources().getString(R.string.datenschutz_link));
                return true;
            case R.id.logout:
                BasicFunctions.btnAbmeldenClicked(mActivity);
                return true;
            case R.id.preferences:
                Intent settingsIntent = new Intent();
                settingsIntent.setClass(mActivity, Activity_Pref.class);
                settingsIntent.putExtra("from", "activity_main");
                startActivityForResult(settingsIntent, 0);
                return true;
            case R.id.sync:
                // The static full-update flag is set before the dialog is shown.
                PDInternetSupport.mForceFullUpdate = true;
                DialogHelper.fullUpdateDialog2(mActivity);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    // pull down to refresh
    @Override
    public void onRefresh() {
        // Fetch here the data
        if (BackgroundHelper.getConnectivityStatus(mActivity)) {
            // Refresh re-runs the same list fetch as onCreate; GetDataTask turns the spinner off
            // when it finishes.
            new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            DialogHelper.connectivityStatusDialog(mActivity);
            // Offline, no task will stop the spinner, so it is turned off here.
            swipeContainer.setRefreshing(false);
        }

    }

    // Opening actual browser
    public static void openBrowser(final Context context, final String url) {
        String new_url;
        if (!url.startsWith(HTTP) && !url.startsWith(HTTPS)) {
            new_url = "http://" + url;
        } else {
            new_url = url;
        }
        context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(new_url)), "Chose browser"));
    }

    @Override
    public void onClick(View v) {

    }

    // Drawer
    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The drawer header takes list position 0, so subtracting 1 turns the clicked position
            // into an index into the drawer arrays.
            selectItem(position - 1);
        }
    }

    private void selectItem(int position) {
        // The "hauptmenu" entry starts the employee main menu; position + 1 then converts the
        // index back to a list position for highlighting.
        if ((position <= drawerTagsArray.size()) && (drawerTagsArray.get(position).equals("hauptmenu"))) {
            Intent mainIntent = new Intent();
            mainIntent.setClass(mActivity, Activity_MainMenu_Mitarbeiter.class);
            mainIntent.putExtra("from", "activity_kunden");
            startActivityForResult(mainIntent, 0);
        }

        // Highlight the selected item
        mDrawerList.setItemChecked(position + 1, true);
    }

    public String cutString(String item, int length) {
        // A string longer than length is cut to its first length characters plus "..."; with
        // length 5, "abcdefgh" becomes "abcde...", and an empty string is returned unchanged.
        if (item.length() != 0) {
            if (item.length() > length) {
                item = item.substring(0, length) + "...";
            }
        }
        return item;
    }

    public String getExt(String filePath) {
        // Returns the lowercased text after the last dot, so "Report.PDF" gives "pdf"; it gives
        // null when there is no dot or the only dot is at index 0, as in ".hidden".
        int dotPos = filePath.lastIndexOf(".");
        if (dotPos > 0) {
            return filePath.substring(dotPos + 1).toLowerCase();
        }
        return null;
    }

    public static String getBase64FromFile(String prefix, String item) {
        String base64 = "";
        byte[] buffer = null;
        // An empty or null path returns this message string instead of base64 data.
        if (item == null || item.length() == 0) {
            return "File path does not exist!";
        }
        try {
            InputStream inputStream = new FileInputStream(item);
            // The whole file is read with a single read into a buffer sized by available(); the
            // prefix, if given, is prepended to the NO_WRAP encoding.
            buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (prefix != null) {
            base64 = prefix + Base64.encodeToString(buffer, Base64.NO_WRAP);
        } else {
            base64 = Base64.encodeToString(buffer, Base64.NO_WRAP);
        }
        return base64;
    }

    // called when Task is finishing
    private void setDokumenteText(ArrayList<DokumenteSignatureListItem> rowItems) {
        // Binds the fetched rows to the document list and sets the empty view, which the list
        // shows when the row list is empty.
        DokumenteSignatureListViewAdapter sla = new DokumenteSignatureListViewAdapter(mActivity, R.layout.layout_activity_dispo_dokumente_list_item, rowItems);
        DokumenteListView.setAdapter(sla);
        registerForContextMenu(DokumenteListView);
        DokumenteListView.setEmptyView(empty);
        // Final copy so the click listener can look up the tapped row.
        final ArrayList<DokumenteSignatureListItem> finalRowItemsDokument = rowItems;
        DokumenteListView.setAdapter(sla);
        DokumenteListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Checks the active network directly and shows an alert when there is no
                // connection.
                ConnectivityManager cm = (ConnectivityManager) mActivity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo netInfo = cm.getActiveNetworkInfo();
                if (netInfo == null || !netInfo.isConnected()) {
                    // Show Dialog Box
                    AlertDialog alertDialog = new AlertDialog.Builder(mActivity)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setTitle(getResources().getString(R.string.AlertKeineInternetverbindungTitle))
                            .setMessage(getResources().getString(R.string.AlertKeineInternetverbindungText)).show();
                } else {
                    // Rows with id 0 are ignored, and a download also needs the media permission
                    // check to pass.
                    final Integer documentId = finalRowItemsDokument.get(position).getId();
                    {
                        if (documentId != 0) {
                            if (BasicFunctions.checkMediaPermission(mActivity)) {
                                if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                                    new GetDataTaskShowDokument().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, documentId);
                                } else {
                                    DialogHelper.connectivityStatusDialog(mActivity);
                                }
                            }
                        }
                    }
                }
            }
        });

        // Only the first row decides whether the signature button is shown: status 0 shows it and
        // any other value hides it; an empty list leaves its visibility unchanged.
        if (rowItems.size() > 0) {
            if (rowItems.get(0).getStatusSignature() == 0) {
                this.signatureBtn.setVisibility(View.VISIBLE);
            } else {
                this.signatureBtn.setVisibility(View.GONE);
            }
        }
    }

    // Parse the documents from the JSON response
    private ArrayList<DokumenteSignatureListItem> populateDokument(StringBuilder jsonStr) {
        // A new list is assigned on every call. A JSONException ends parsing, and the rows added
        // up to then are returned; if the third entry lacks "bezeichnung", two rows come back.
        rowItemsDokument = new ArrayList<>();
        try {
            jsonObj = new JSONObject(jsonStr.toString());
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        try {
            jsonObj = new JSONObject(jsonStr.toString());
            JSONArray itemJson = jsonObj.getJSONArray("Dokumente");

            for (int i = 0; i < itemJson.length(); i++) {
                // The extension comes from getFileExt, so a name without a dot yields the whole
                // name.
                String fileExt = getFileExt(itemJson.getJSONObject(i).getString("dateiname"));

                String isSignedStr = itemJson.getJSONObject(i).getString("isSigned");
                int status = 0;

                // An empty or non-numeric "isSigned" leaves status 0, which setDokumenteText
                // treats as unsigned; "1" gives 1.
                if (!isSignedStr.equals("")) {
                    try {
                        status = Integer.parseInt(isSignedStr);
                    } catch (NumberFormatException e) {
                        System.out.println("NumberFormatException: " + e.getMessage());
                    }
                }

                DokumenteSignatureListItem item = new DokumenteSignatureListItem(
                        itemJson.getJSONObject(i).getInt("id_Dokumente"),
                        itemJson.getJSONObject(i).getString("bezeichnung"),
                        itemJson.getJSONObject(i).getString("dateiname"),
                        fileExt,
                        itemJson.getJSONObject(i).getString("erstellt_am"),
                        itemJson.getJSONObject(i).getString("SignedLANDate"),
                        status
                );
                // Add item to the list
                rowItemsDokument.add(item);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rowItemsDokument;
    }

    /**
     * Builds the list request: the base URL from MakeRequestURLString uses the stored UserName and
     * Pass config values, then the area, the given item's id and the employee id are appended.
     */
    private String buildGetDocumentReqURL() {
        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();
        String url = PDInternetSupport.MakeRequestURLString(mActivity, PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'"), PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'"), 0);
        url = url + "&area=mitarbeiter_dokumente_signatur&id_documents=" + this.givenItem.getId() + "&id_mitarbeiter=" + this.id_mitarbeiter;
        PDMobileConfigSQL.close();
        return url;
    }

    /**
     * Builds the upload URL with only the area; the document id travels in the POST parameters
     * instead.
     */
    private String buildSendSignatureReqURL() {
        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();
        String url = PDInternetSupport.MakeRequestURLString(mActivity, PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'"), PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'"), 0);
        url = url + "&area=mitarbeiter_dokumente_signatur";
        PDMobileConfigSQL.close();
        return url;
    }

    /**
     * The server answers the upload with a list in the same "Dokumente" format, so the parsed
     * reply becomes the new list content.
     */
    private ArrayList<DokumenteSignatureListItem> sendSignatureData(String url, HashMap<String, String> map) {
        StringBuilder builder;
        // get JSON results from url
        builder = BackgroundHelper.getJsonResultsByPostRequest(mActivity, url, false, map);
        return populateDokument(builder);
    }

    // get data from server
    private ArrayList<DokumenteSignatureListItem> getDocumentData(String url) {
        // Blocking network call; it runs only from GetDataTask.doInBackground.
        StringBuilder jsonStr;
        // get JSON results from url
        jsonStr = BackgroundHelper.getJsonResults(mActivity, url, false);
        // Populate Listview with data
        return populateDokument(jsonStr);
    }

    /**
     * Uploads a signature off the UI thread: params[0] must be the base64 String and params[1] the
     * DokumenteSignatureListItem, in that order.
     */
    class SignatureDataTask extends AsyncTask<Object, Void, ArrayList<DokumenteSignatureListItem>> {
        private ProgressDialog mDialog;

        @Override
        protected void onPostExecute(ArrayList<DokumenteSignatureListItem> result) {
            super.onPostExecute(null);
            // The progress dialog is dismissed only while the activity is not finishing;
            // setDokumenteText runs either way.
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
            Log.d("doInBackground", "onPreExecute");
            mDialog = new ProgressDialog(mActivity);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setMessage(getResources().getString(R.string.DatenWerdenGeladen));
            mDialog.show();
        }

        @Override
        protected ArrayList<DokumenteSignatureListItem> doInBackground(Object... params) {
            Log.d("doInBackground", "doInBackground");
            String base64 = (String) params[0];
            DokumenteSignatureListItem item = (DokumenteSignatureListItem) params[1];
            // create POST parameters
            HashMap<String, String> map = null;
            try {
                map = createJSONObject(base64, item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // send signature data
            return sendSignatureData(buildSendSignatureReqURL(), map);
        }
    }

    // call doInBackground to get data from server
    class GetDataTask extends AsyncTask<Void, Void, ArrayList<DokumenteSignatureListItem>> {
        @Override
        protected void onPostExecute(ArrayList<DokumenteSignatureListItem> result) {
            setDokumenteText(result);
            swipeContainer.setRefreshing(false);
            super.onPostExecute(null);
        }

        @Override
        protected void onPreExecute() {
            Log.d("doInBackground", "onPreExecute");
            if (swipeContainer.isRefreshing()) {
                swipeContainer.setRefreshing(false);
            }
            swipeContainer.setRefreshing(true);
        }

        @Override
        protected ArrayList<DokumenteSignatureListItem> doInBackground(Void... params) {
            Log.d("doInBackground", "doInBackground");
            return getDocumentData(buildGetDocumentReqURL());
        }
    }

    // build the POST parameters for the signature upload
    private HashMap<String, String> createJSONObject(String base64, DokumenteSignatureListItem item) throws JSONException {
        // POST parameters for the upload; "JPEG" matches the format that getBase64String
        // compresses to, and the id is sent as a decimal string.
        HashMap<String, String> map = new HashMap<>();
        map.put("base64_Signature", base64);
        map.put("file_extension_signature", "JPEG");
        map.put("id_documents", item.getId() + "");
        return map;
    }

    /**
     * Blocking download of one document's content, called from GetDataTaskShowDokument. A
     * JSONException stops parsing and returns the entries read so far.
     */
    private List<DokumentItem> getDocument(int id_document) {

        List<DokumentItem> arrayOfPdf = new ArrayList<DokumentItem>();

        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();

        String url = PDInternetSupport.MakeRequestURLString(mActivity, PDMobileConfigSQL.GetScalarValue("tbl_Config",
                "ConfigValue", "ConfigName='UserName'"), PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue",
                "ConfigName='Pass'"), 0);
        // Document details are requested with "herkunft=DO"; the config database is closed only
        // after the network call returns.
        url = url + "&area=mitarbeiter_dokumente_details"
                + "&id_documents=" + id_document
                + "&herkunft=DO";

        StringBuilder jsonStr = BackgroundHelper.getJsonResults(mActivity, url, false);
        PDMobileConfigSQL.close();

        try {
            jsonObj = new JSONObject(jsonStr.toString());
            JSONArray dokument = jsonObj.getJSONArray("dokument");

            for (int i = 0; i < dokument.length(); i++) {

                String name = dokument.getJSONObject(i).getString("Doc_name");
                String base64Str = dokument.getJSONObject(i).getString("datenBase64");

                DokumentItem dokumentItem = new DokumentItem(
                        name,
                        base64Str);
                arrayOfPdf.add(dokumentItem);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arrayOfPdf;
    }

    /**
     * Downloads and opens one document; params[0] must be an Integer id, which the cast unboxes.
     */
    class GetDataTaskShowDokument extends AsyncTask<Object, Void, List<DokumentItem>> {
        private ProgressDialog mDialog;

        @Override
        protected void onPostExecute(List<DokumentItem> result) {
            if (mActivity != null && !mActivity.isFinishing()) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }

            // Only the first returned document is opened; an empty result opens nothing.
            if (result.size() > 0) {

                DokumentItem dokument = result.get(0);
                String extractedBase64Datei = dokument.getDatenBase64();
                String filename = dokument.getDocumentName();

                // Ab Android 10 ist Sdk 29

                if (dokument.getDocumentName().contains(".pdf")) {
                    Activity_Pdf.itemDatenBase64 = extractedBase64Datei;
                    Activity_Pdf.itemName = filename;
                    Activity_Pdf.itemErstelltAm = rowItemsDokument.get(0).getErstelltAm();
                    Intent pdfIntent = new Intent(mActivity, Activity_Pdf.class);
                    mActivity.startActivityForResult(pdfIntent, 0);
                } else {
                    // Below Android 10 (API 29) showDocument is used; from API 29 on,
                    // showDocument_v2 is used.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        DocumentHelper.showDocument(mActivity, extractedBase64Datei, filename);
                    } else {
                        DocumentHelper.showDocument_v2(mActivity, extractedBase64Datei, filename);
                    }
                }
            }

            super.onPostExecute(null);
        }

        @Override
        protected void onPreExecute() {
            Log.d("doInBackground", "onPreExecute");
            mDialog = new ProgressDialog(mActivity);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setMessage(getResources().getString(R.string.DatenWerdenGeladen));
            mDialog.show();
        }

        @Override
        protected List<DokumentItem> doInBackground(Object... params) {
            Log.d("doInBackground", "doInBackground");
            int id = (int) params[0];
            return getDocument(id);
        }
    }

    public static String getFileExt(String str) {
        // Returns everything after the last dot; "a.b.pdf" gives "pdf", and with no dot
        // lastIndexOf is -1, so "README" comes back whole.
        return str.substring(str.lastIndexOf(".") + 1, str.length());
    }

    private String get_cfg_SignatureStamp() {
        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();
        // An empty config value is treated as "1", so stamping is on unless the config holds
        // another value.
        String ReturnStr = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='cfg_SignatureStamp'");
        if (ReturnStr.equals("")) {
            ReturnStr = "1";
        }
        PDMobileConfigSQL.close();
        return ReturnStr;
    }

    // set the application design from server
    private void setAppDesign() {
        // get colors from DB
        int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
        int colorStatusbar = DesignHelper.getColor(mActivity, "colorStatusbar");
        int colorActionbar = DesignHelper.getColor(mActivity, "colorActionbar");
        int colorBtnBg = DesignHelper.getColor(mActivity, "colorBtnBg");
        int colorAppBg = DesignHelper.getColor(mActivity, "colorAppBg");
        Bitmap appBG = DesignHelper.getAppBG(mActivity);
        // get style name from theme
        String designStyle = DesignHelper.getAppStyleName(mActivity);
        // apply to LinearLayout
        DesignHelper.setLinearLayoutBG(mActivity, appBG, bg_layer);
        // Statusbar
        DesignHelper.setStatusbarColor(mActivity, colorStatusbar);
        DesignHelper.setActionbarColor(mActivity, colorActionbar, ab);
        DesignHelper.setFTButtonColor(mActivity, colorBtnBg, signatureBtn);
        DesignHelper.setTextViewColor(mActivity, colorPrimary, heading_text1);
        DesignHelper.setSwipesetProgressBackgroundColor(mActivity, colorPrimary, swipeContainer);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Passes the base context through LocaleHelper.onAttach before the superclass stores it,
        // so the resource lookups in this activity go through the returned context.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

}
