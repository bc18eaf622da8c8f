/*
 * Shows the time bookings of one selected assignment over the chosen days, has the employee sign
 * them and optionally the customer, and posts the bookings with both signatures to the server.
 * onCreate reads the DAYS_LIST and SELECTED_EINSATZ extras, builds the toolbar and drawer, and
 * starts GetDataTask, which fetches bookings through buildReqURL and populateZeiterfassungen into
 * zeiterfassungenFromMap, the list behind the adapter. The signature button opens a two-step
 * dialog; savingSignature turns each drawing into a Base64 JPEG. SendDataTask sends them via
 * createJSONObject, sendData and buildSendReqURL, and setText then reads the stored success value
 * to report an error or mark the sheet as signed and close.
 */
package com.dd.pdmobile.activities.mitarbeiter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.os.Bundle;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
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
import com.dd.pdmobile.adapters.PaintView;
import com.dd.pdmobile.adapters.ZeiterfassungListViewAdapter3;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.libs.floatingtextbutton.FloatingTextButton;
import com.dd.pdmobile.models.Event;
import com.dd.pdmobile.models.Zeiterfassung;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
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
 * The activity is its own item-click and click listener; onItemClick only shows a no-connection
 * alert and onClick only reacts to the btnAbsenden id.
 */
public class Activity_Mitarbeiter_Zeiterfassung_Signature extends AppCompatActivity
        implements OnItemClickListener, OnClickListener {

    /**
     * Scheme prefixes that openBrowser checks; a URL that starts with neither gets HTTP prepended.
     */
    private static final String HTTP = "http://";
    private static final String HTTPS = "https://";
    /**
     * Tag for errors logged when a server reply cannot be parsed as JSON, in both sendData and
     * populateZeiterfassungen.
     */
    private static final String LOG_TAG = "Datenabruf Autocompleter";
    private static final String TAG = "Main";

    /**
     * Keys of each drawer row map; onCreate pairs them by position with the view ids given to the
     * SimpleAdapter.
     */
    private final String TAB = "tab";
    private final String ICON = "icon";
    private final String COUNT = "count";

    public String lastname = "";
    public String firstname = "";
    public String email = "";

    private RelativeLayout bg_layer;
    private TextView toolbarTitle;
    private TextView toolbarSubtitle;
    private TextView heading_text1;
    private TextView heading_text2;

    private TextView kunde_txt;
    private TextView job_txt;
    private TextView zeitraum_txt;
    private TextView est_txt;
    private FloatingTextButton signatureBtn;

    private ListView bookingsListView;

    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;
    private ActionBar actionBar;
    private ListView mDrawerList;
    private SimpleAdapter mAdapter;
    private ArrayList<HashMap<String, String>> mList;

    private ArrayList<String> drawerTitlesArray;
    private ArrayList<String> drawerTagsArray;
    private ArrayList<Integer> drawerIconsArray;

    private ProgressDialog mDialog;
    private Activity mActivity;

    /**
     * The field has the same name as its class. In "new PDMobileConfigSQL(...)" the name means the
     * type, elsewhere it means this field. buildReqURL, buildSendReqURL and get_cfg_SignatureStamp
     * each assign a fresh instance, open it, read config values and close it again.
     */
    private PDMobileConfigSQL PDMobileConfigSQL;

    private boolean startLoading = false;

    /**
     * Id of the logged-in employee, read once in onCreate and sent as id_mitarbeiter in the
     * submitted JSON.
     */
    private int id_mitarbeiter;

    /**
     * dateTemplate4 is the timestamp format of the server data. dateTemplate3 is the display
     * format in setEinsatzText. dateTemplate formats each day in the days_liste request parameter.
     */
    private static final String dateTemplate = "yyyy-MM-dd";
    private static final String dateTemplate1 = "dd'.'MM'.'yyyy HH:mm:ss";
    private static final String dateTemplate2 = "HH:mm";
    private static final String dateTemplate3 = "dd'.'MM'.'yyyy";
    private static final String dateTemplate4 = "yyyy-MM-dd HH:mm:ss";
    private static final String dateTemplate5 = "HH:mm:ss";
    private static final String dateTemplate6 = "dd'.'MM'.'yyyy HH:mm";

    /**
     * The same list instance is handed to the adapter, so GetDataTask refills it in place instead
     * of replacing it. It also feeds checkStunden and createJSONObject.
     */
    List<Zeiterfassung> zeiterfassungenFromMap;
    private ZeiterfassungListViewAdapter3 adapter;
    /**
     * Both lists come from the starting intent. Only the first event is used, and only when the
     * list holds exactly one.
     */
    List<Date> selectedDays;
    List<Event> selectedEinsatz;

    /**
     * Name printed under the employee signature. It starts as first and last name, and the name
     * prompt in the signature dialog can overwrite it; the new value then stays for later
     * attempts.
     */
    private String maName;

    /**
     * Last parsed reply of the send request, assigned in sendData.
     */
    private JSONObject jsonObj;

    /**
     * Written by sendData on the background thread from "successfull_written" and read by setText
     * afterwards. "" or "0" counts as failure; any other value is shown as the number of days
     * transmitted.
     */
    private String success = "";

    /**
     * Holds the PNG Base64 string last produced by BitMapToString.
     */
    String Front_Image = "";

    /**
     * Becomes true only after a successful submission; from then on the signature button shows the
     * already-signed dialog instead of opening a new signature dialog.
     */
    private boolean has_signed = false;

    /**
     * Config value loaded in onCreate; get_cfg_SignatureStamp falls back to "1" when the config
     * holds no value.
     */
    private String cfg_SignatureStamp = "";

    /**
     * Builds the screen in a fixed order: window feature before the content view, toolbar and
     * drawer, then intent data, list and button, and finally the data load and colours. The caller
     * must put DAYS_LIST and SELECTED_EINSATZ into the intent, because both lists are dereferenced
     * without a null check.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Android requires window features to be requested before setContentView. The soft
        // keyboard is kept hidden while the screen opens.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // setup content view
        setContentView(R.layout.layout_activity_mitarbeiter_zeiterfassung_signature);

        // setup toolbar
        Toolbar toolbar = findViewById(R.id.tool_bar);
        toolbar.setContentInsetStartWithNavigation(0);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.hide();
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.show();

        mActivity = this;

        // The employee id is needed before the name lookup below, which fills the title, the
        // drawer header and maName.
        id_mitarbeiter = BasicFunctions.getIdLoginMitarbeiter(mActivity);

        HashMap<String, String> mitarbeiterMap = BasicFunctions.populateMitarbeiter(
                mActivity, id_mitarbeiter);

        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle);

        toolbarTitle.setText(getResources().getString(R.string.StundennachweisErstellen));
        toolbarSubtitle.setText(mitarbeiterMap.get("firstname") + " " + mitarbeiterMap.get("lastname"));

        // get references
        bg_layer = findViewById(R.id.bg_layer);
        heading_text1 = findViewById(R.id.heading_text1);
        heading_text2 = findViewById(R.id.heading_text2);

        maName = mitarbeiterMap.get("firstname") + " " + mitarbeiterMap.get("lastname");

        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerList = findViewById(R.id.left_drawer);

        // Titles, icons and tags are parallel lists indexed together; here they get one entry, the
        // main-menu item with tag "hauptmenu", which selectItem checks for.
        mList = new ArrayList<>();
        drawerTitlesArray = new ArrayList<>();
        drawerIconsArray = new ArrayList<>();
        drawerTagsArray = new ArrayList<>();

        drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));

        drawerIconsArray.add(R.drawable.ic_action_overflow);

        drawerTagsArray.add("hauptmenu");

        // setup theme
        PDMobileChangeDesign.ChangeTheme(this);

        PDMobileChangeDesign.ChangeDesignActionBarAC(actionBar, getApplicationContext(), this, true);

        // Builds one map per drawer entry, so mList has exactly as many rows as drawerTitlesArray.
        for (int i = 0; i < drawerTitlesArray.size(); i++) {
            // creating an instance of Hashmap for each item
            HashMap<String, String> hm = new HashMap<>();

            hm.put(TAB, drawerTitlesArray.get(i));

            // "count" should be changed dynamically only available on e.g. "unzugeordnete Einsaetze"
            hm.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity));

            // "resId" gets the specified resource ID for icon
            hm.put(ICON, Integer.toString(drawerIconsArray.get(i)));

            // adding the HashMap to the ArrayList
            mList.add(hm);
        }

        // keys used in the hashmap
        String[] from = {ICON, TAB, COUNT};

        // ids in "drawer_list_item.xml"
        int[] to = {R.id.item_icon, R.id.item_text, R.id.count};

        // drawerLayout and ListView
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        // The row layout comes from PDMobileChangeDesign, and from and to map ICON, TAB and COUNT
        // onto the icon, text and count views of that layout.
        mAdapter = new SimpleAdapter(
                this,
                mList,
                PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item),
                from,
                to);
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

        // Rebuilds the options menu whenever the drawer opens or closes; both titles passed in are
        // only accessibility strings.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name) {

            public void onDrawerClosed(View view) {
                invalidateOptionsMenu();
            }

            public void onDrawerOpened(View drawerView) {
                invalidateOptionsMenu();
            }
        };

        // The header is inflated without attaching it and added as a non-selectable first row.
        // Every adapter position therefore sits one higher in the list, which
        // DrawerItemClickListener and selectItem compensate for.
        ViewGroup drawerHeader = (ViewGroup) getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);

        TextView header_email = drawerHeader.findViewById(R.id.header_email);
        TextView header_name = drawerHeader.findViewById(R.id.header_name);

        header_name.setText(mitarbeiterMap.get("firstname") + " " + mitarbeiterMap.get("lastname"));

        // cut the string when it exceeds 25 characters and show it as TextView
        header_email.setText(BasicFunctions.cutString(mitarbeiterMap.get("email"), 25));

        mDrawerList.addHeaderView(drawerHeader, null, false);

        mDrawerList.setAdapter(mAdapter);
        // syncState is posted so that it runs after the drawer has been laid out, which lets the
        // toggle icon match the drawer's open or closed state.
        mDrawerLayout.post(new Runnable() {

            @Override
            public void run() {
                mDrawerToggle.syncState();

            }
        });

        mDrawerLayout.addDrawerListener(mDrawerToggle);

        // get cfg_SignatureStamp
        cfg_SignatureStamp = get_cfg_SignatureStamp();

        // Get references
        bookingsListView = findViewById(R.id.bookings_listview);

        Intent i = getIntent();
        // Unchecked cast of the serialized extra. Sorting is skipped for a single day, since one
        // element is already in order.
        selectedDays = (List<Date>) i.getSerializableExtra("DAYS_LIST");

        if (selectedDays.size() > 1)
            Collections.sort(selectedDays);

        selectedEinsatz = (List<Event>) i.getSerializableExtra("SELECTED_EINSATZ");

        zeiterfassungenFromMap = new ArrayList<>();
        // The adapter starts on the empty list; the height is set now and again after GetDataTask
        // has filled the list.
        adapter = new ZeiterfassungListViewAdapter3(mActivity, android.R.layout.simple_list_item_1, zeiterfassungenFromMap);
        bookingsListView.setAdapter(adapter);
        setListViewHeightBasedOnChildren(bookingsListView);

        signatureBtn = findViewById(R.id.signatureBtn);
        // Three outcomes: already submitted shows a notice; bookings that sum to exactly 0.0 hours
        // (for example two entries of 0.0) show the hours error; otherwise the signature dialog
        // opens.
        signatureBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (has_signed) {
                    DialogHelper.alreadySignedDialog(mActivity);
                } else {
                    if (checkStunden(zeiterfassungenFromMap) == 0.0) {
                        DialogHelper.stundenErrorDialog(mActivity);
                    } else {
                        openSignatureDialog();
                    }
                }
            }
        });

        kunde_txt = findViewById(R.id.kunde_txt);
        job_txt = findViewById(R.id.job_txt);
        zeitraum_txt = findViewById(R.id.zeitraum_txt);
        est_txt = findViewById(R.id.est_txt);

        // Fills the customer, job, period and extra text fields from the single selected event.
        setEinsatzText();

        // Without a connection nothing is loaded, the list stays empty and its sum is 0.0, so the
        // signature button will only show the hours error.
        if (BackgroundHelper.getConnectivityStatus(mActivity)) {
            new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            DialogHelper.connectivityStatusDialog(mActivity);
        }

        // Runs last because it colours views that are looked up above.
        setAppDesign();
    }

    /**
     * Builds the two-step signature dialog. The employee pane is shown first and the customer pane
     * stays hidden until the employee signature is saved. Saving the customer signature, or
     * confirming that no customer will sign, dismisses the dialog and, outside demo mode and with
     * a connection, starts SendDataTask.
     */
    private void openSignatureDialog() {
        final Dialog dialog = new Dialog(mActivity);
        String currentLanguage = LocaleHelper.getLanguage(mActivity);
        Log.d("currentLanguage", "currentLanguage: " + currentLanguage);
        // Chooses a dialog layout by language code: "en" and "pl" have their own layouts, and
        // every other code uses the default one.
        if (currentLanguage.equals("en")) {
            dialog.setContentView(R.layout.layout_activity_mitarbeiter_zeiterfassung_signature_dialog_en);
        } else if (currentLanguage.equals("pl")) {
            dialog.setContentView(R.layout.layout_activity_mitarbeiter_zeiterfassung_signature_dialog_pl);
        } else {
            dialog.setContentView(R.layout.layout_activity_mitarbeiter_zeiterfassung_signature_dialog);
        }
        // The dialog is sized to 99% of the screen width, for example 1069 px on a 1080 px wide
        // screen; the height follows its content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.99);
        dialog.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);

        // Index 0 holds the employee signature and index 1 the customer signature, both as Base64
        // JPEG. An array is used because the anonymous listeners can only capture final variables
        // but may change array elements. "" means not captured yet.
        final String signatures[] = {"", ""};

        LinearLayout llSignatureMA = dialog.findViewById(R.id.llSignatureMA);

        final Button saveMaButton = dialog.findViewById(R.id.btnSaveMA);
        Button resetMaButton = dialog.findViewById(R.id.btnResetMA);

        final LinearLayout llCanvasMA = dialog.findViewById(R.id.llCanvasMA);
        // The drawing views are created in code and inserted at index 0 of their canvas
        // containers, ahead of any children the layout already defines.
        final PaintView mPaintViewMA = new PaintView(mActivity, null);

        final LinearLayout llSignatureKunde = dialog.findViewById(R.id.llSignatureKunde);
        llSignatureKunde.setVisibility(View.GONE);

        final Button saveKundeButton = dialog.findViewById(R.id.btnSaveKunde);
        Button resetKundeButton = dialog.findViewById(R.id.btnResetKunde);

        final LinearLayout llCanvasKunde = dialog.findViewById(R.id.llCanvasKunde);
        final PaintView mPaintViewKunde = new PaintView(mActivity, null);
        TextView noSignatureKundeText = dialog.findViewById(R.id.txtNoSignatureKunde);

        mPaintViewMA.setPathColor(Color.BLUE);

        llCanvasMA.addView(mPaintViewMA, 0);
        mPaintViewMA.requestFocus();

        // Refuses to save an empty canvas. The name input is prepared up front but only shown when
        // maName is empty.
        saveMaButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mPaintViewMA.isSignatured()) {
                    final EditText maNameEditText = new EditText(mActivity);
                    maNameEditText.setSingleLine();
                    FrameLayout container = new FrameLayout(mActivity);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    params.leftMargin = getResources().getDimensionPixelSize(R.dimen.dialog_margin);
                    params.rightMargin = getResources().getDimensionPixelSize(R.dimen.dialog_margin);
                    maNameEditText.setLayoutParams(params);
                    container.addView(maNameEditText);

                    // With a known name the signature is stored at once and the dialog switches
                    // from the employee pane to the customer pane.
                    if (!maName.equals("")) {
                        signatures[0] = savingSignature(mPaintViewMA, llCanvasMA, maName);
                        llSignatureMA.setVisibility(View.GONE);
                        llSignatureKunde.setVisibility(View.VISIBLE);
                    } else {
                        new AlertDialog.Builder(mActivity)
                                .setTitle(getResources().getString(R.string.MitarbeiterSignatur))
                                .setMessage(getResources().getString(R.string.SignaturEingabeName))
                                .setView(container)
                                .setPositiveButton(getResources().getString(R.string.Weiter), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // The typed name replaces maName for this and later
                                        // attempts. An empty entry leaves the dialog on the
                                        // employee pane.
                                        maName = String.valueOf(maNameEditText.getText());

                                        if (!maName.equals("")) {
                                            signatures[0] = savingSignature(mPaintViewMA, llCanvasMA, maName);
                                            llSignatureMA.setVisibility(View.GONE);
                                            llSignatureKunde.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }).setNegativeButton(getResources().getString(R.string.Abbrechen), null).create().show();
                    }
                } else {
                    DialogHelper.notSignedErrorMessage(mActivity);
                }

            }
        });

        resetMaButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // Erases the drawing so the employee can sign again; signatures[0] is not touched.
                mPaintViewMA.clear();

            }
        });

        mPaintViewKunde.setPathColor(Color.BLUE);

        llCanvasKunde.addView(mPaintViewKunde, 0);
        mPaintViewKunde.requestFocus();

        // The customer name has no default and is always asked for; the typed name is printed
        // under the signature and sent as kundeName.
        saveKundeButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mPaintViewKunde.isSignatured()) {
                    final EditText kundeNameEditText = new EditText(mActivity);
                    kundeNameEditText.setSingleLine();
                    FrameLayout container = new FrameLayout(mActivity);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    params.leftMargin = getResources().getDimensionPixelSize(R.dimen.dialog_margin);
                    params.rightMargin = getResources().getDimensionPixelSize(R.dimen.dialog_margin);
                    kundeNameEditText.setLayoutParams(params);
                    container.addView(kundeNameEditText);

                    new AlertDialog.Builder(mActivity)
                            .setTitle(getResources().getString(R.string.KundeSignatur))
                            .setMessage(getResources().getString(R.string.SignaturEingabeName))
                            .setView(container)
                            .setPositiveButton(getResources().getString(R.string.Weiter), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialogInterface, int id) {

                                    String kundeName = String.valueOf(kundeNameEditText.getText());

                                    // An empty customer name does nothing. Otherwise the signature
                                    // is stored, the dialog closes, and sending happens only if
                                    // both signatures exist; demo mode shows its dialog instead of
                                    // sending.
                                    if (!kundeName.equals("")) {
                                        signatures[1] = savingSignature(mPaintViewKunde, llCanvasKunde, kundeName);
                                        dialog.dismiss();

                                        if (!signatures[0].equals("") && !signatures[1].equals("")) {
                                            if (BackgroundHelper.getDemoModusStatus(mActivity)) {
                                                DialogHelper.demoStatusDialog(mActivity);
                                            } else {
                                                if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                                                    // The argument order employee signature, customer
                                                    // signature, customer name matches how SendDataTask
                                                    // reads objects[0] to objects[2].
                                                    new SendDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                                                            signatures[0], signatures[1], kundeName);
                                                } else {
                                                    DialogHelper.connectivityStatusDialog(mActivity);
                                                }
                                            }
                                        }
                                    }
                                }
                            }).setNegativeButton(getResources().getString(R.string.Abbrechen), null).create().show();

                } else {
                    DialogHelper.notSignedErrorMessage(mActivity);
                }

            }
        });

        resetKundeButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                mPaintViewKunde.clear();

            }
        });

        // Lets the employee submit without a customer signature after a confirmation. The customer
        // signature and name are then sent as empty strings.
        noSignatureKundeText.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setTitle(getResources().getString(R.string.Stundennachweis));
                builder.setMessage(Html
                        .fromHtml(getResources().getString(R.string.StundenachweisOhneKundeUnterschrift)));
                builder.setPositiveButton(getResources().getString(R.string.Ja), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                        dialog.dismiss();

                        // Sends only when the employee signature has been saved; otherwise both
                        // dialogs just close.
                        if (!signatures[0].equals("")) {
                            if (BackgroundHelper.getDemoModusStatus(mActivity)) {
                                DialogHelper.demoStatusDialog(mActivity);
                            } else {
                                if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                                    new SendDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                                            signatures[0], "", "");
                                } else {
                                    DialogHelper.connectivityStatusDialog(mActivity);
                                }
                            }
                        }

                    }

                });
                // The handler is empty; AlertDialog buttons dismiss their dialog by themselves, so
                // "No" just returns to the signature dialog.
                builder.setNegativeButton(getResources().getString(R.string.NeinAbbrechen),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }

                        });
                builder.create().show();
            }
        });
        dialog.show();

    }

    /**
     * Redraws the signature onto a 1024 px wide bitmap that keeps the PaintView's aspect ratio,
     * writes the name in black at the bottom left, and returns it as Base64 JPEG. Example: an
     * 800x400 view has ratio 2.0, giving 1024x512, and the name baseline sits at x=10, y=482. The
     * PaintView must already be laid out with a non-zero size.
     */
    private String savingSignature(PaintView pw, LinearLayout canvasLL, String userName) {
        int width = canvasLL.getWidth();
        int height = canvasLL.getHeight();

        int scaledImageHeight = Math.round(1024 / ((float) pw.getWidth() / pw.getHeight()));

        Bitmap originalBitmap = pw.getBitmap();
        Bitmap resultBitmap = Bitmap.createBitmap(1024, scaledImageHeight, Bitmap.Config.ARGB_8888);

        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        Canvas canvas = new Canvas(resultBitmap);
        // The white fill comes first so that transparent parts of the drawing turn white in the
        // JPEG, which has no alpha channel.
        canvas.drawRect(new Rect(0, 0, 1024, scaledImageHeight), paint);
        canvas.drawBitmap(originalBitmap, new Rect(0, 0, originalBitmap.getWidth(), originalBitmap.getHeight()),
                new Rect(0, 0, 1024, scaledImageHeight), null);

        paint.setColor(Color.BLACK);
        paint.setTextSize(45);
        canvas.drawText(userName, 10, scaledImageHeight - 30, paint);

        // Also stores a PNG Base64 copy in Front_Image. The value returned to the caller is the
        // JPEG from getBase64String.
        BitMapToString(resultBitmap);

        return getBase64String(resultBitmap);
    }

    /**
     * JPEG at quality 100, encoded with NO_WRAP so the string has no line breaks. The format
     * matches the "JPEG" file_type sent in createJSONObject.
     */
    private String getBase64String(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOS);
        return Base64.encodeToString(byteArrayOS.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Reverses the Base64 encoding; BitmapFactory returns null when the decoded bytes are not a
     * valid image.
     */
    private Bitmap convertBase64ToBitmap(String encodedSignature) {
        byte[] decodedByteArray = Base64.decode(encodedSignature.getBytes(), Base64.DEFAULT);

        return BitmapFactory.decodeByteArray(decodedByteArray, 0, decodedByteArray.length);
    }

    /**
     * PNG is lossless, so the quality value 60 has no effect. Base64.DEFAULT inserts line breaks,
     * unlike the NO_WRAP encoding used for the upload.
     */
    public String BitMapToString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 60, baos);
        byte[] b = baos.toByteArray();
        Front_Image = Base64.encodeToString(b, Base64.DEFAULT);

        return Front_Image;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dispo_mitarbeiter, menu);

        return true;
    }

    /**
     * The drawer toggle gets the event first so the home button opens the drawer. Every other
     * handled item returns true except sync, which breaks and falls through to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {

        if (mDrawerToggle.onOptionsItemSelected(item))
            return true;
        switch (item.getItemId()) {

            case R.id.appInfo:
                Intent intentInfo = new Intent();
                intentInfo.setClass(mActivity, Activity_AppInfo.class);
                intentInfo.putExtra("from", "activity_main");
                startActivityForResult(intentInfo, 0);
                return true;

            case R.id.entwicklerInfo:
                Intent intentEntwickler_Info = new Intent();
                intentEntwickler_Info.setClass(mActivity, Activity_DevInfo.class);
                intentEntwickler_Info.putExtra("from", "activity_main");
                startActivityForResult(intentEntwickler_Info, 0);
                return true;

            case R.id.help:
                openBrowser(this, getResources().getString(R.string.datenschutz_link));
                return true;

            case R.id.logout:
                BasicFunctions.btnAbmeldenClicked(mActivity);
                return true;

            // Datenpaketanforderung
            case R.id.sync: // action sync
                // Marks the next update as a full one before DialogHelper shows the update dialog.
                PDInternetSupport.mForceFullUpdate = true;
                DialogHelper.fullUpdateDialog2(mActivity);
                break;

            case R.id.preferences:
                Intent intentPref = new Intent();
                intentPref.setClass(mActivity, Activity_Pref.class);
                intentPref.putExtra("from", "activity_main");
                startActivityForResult(intentPref, 0);

                return true;

            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    public static void openBrowser(Context context, String url) {
        if (!url.startsWith(HTTP) && !url.startsWith(HTTPS)) {
            url = HTTP + url;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(Intent.createChooser(intent, "Chose browser"));
    }

    /**
     * Opens the activity belonging to the selected drawer item
     */
    private void selectItem(int position) {

        // The position here is already zero-based, after the header offset. Only the "hauptmenu"
        // tag opens a screen, the employee main menu.
        if (position <= drawerTagsArray.size()) {
            if (drawerTagsArray.get(position).equals("hauptmenu")) {
                Intent intentMainMenu = new Intent();
                intentMainMenu.setClass(mActivity, Activity_MainMenu_Mitarbeiter.class);
                intentMainMenu.putExtra("from", "activity_kunden");
                startActivityForResult(intentMainMenu, 0);
            }
        }

        // Highlight the selected item
        mDrawerList.setItemChecked(position + 1, true);
    }

    /**
     * Subtracts one so that the first drawer item below the header maps to index 0 of
     * drawerTagsArray.
     */
    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView parent, View view, int position, long id) {
            selectItem(position - 1);
        }
    }

    // Cut strings when they exceed the boundary for menu items
    public String cutString(String cutString, int boundary) {
        int stringSize = 0;
        if (cutString.length() == 0)
            return cutString;
        stringSize = cutString.length();

        if (stringSize > boundary)
            cutString = cutString.substring(0, boundary) + "...";

        return cutString;
    }

    /*
     * AutoCompleteTextView no Internet connection (at the moment unused; please note that this
     * will need to be changed if an AutoCompleteTextView will be added manually
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        ConnectivityManager cm = (ConnectivityManager) mActivity.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        if (activeNetwork == null || !activeNetwork.isConnected()) {
            new AlertDialog.Builder(mActivity)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle(getResources().getString(R.string.AlertKeineInternetverbindungTitle))
                    .setMessage(
                            getResources().getString(R.string.AlertKeineInternetverbindungText))
                    .show();
        }
    }

    /**
     * Only a view with the btnAbsenden id is handled; every other click is ignored.
     */
    public void onClick(View v) {

        if (v.getId() == R.id.btnAbsenden) {
            checkData();
        }
    }

    private void checkData() {
    }

    /**
     * Fills the header texts only when exactly one event is selected. Start and end are converted
     * from the server timestamp format to the display date format, and a timestamp that fails to
     * parse is shown unchanged. Without an end, the period reads as the "ab" string followed by
     * the start.
     */
    private void setEinsatzText() {
        if (selectedEinsatz.size() == 1) {
            Event e = selectedEinsatz.get(0);
            kunde_txt.setText(e.getData());
            job_txt.setText(e.getTaetigkeit());
            // Clears the period text before the new value is worked out.
            zeitraum_txt.setText("");

            String timestampNowFromDate_von = e.getEinsatzbeginn();
            String timestampNowFromDate_bis = e.getEinsatzende();
            String zeitraum = "";
            String von = timestampNowFromDate_von;
            String bis = timestampNowFromDate_bis;

            if (!timestampNowFromDate_von.equals("")) {
                try {
                    von = DateTimeHelper.getDateFormat(timestampNowFromDate_von, dateTemplate4, dateTemplate3);
                } catch (ParseException ex) {
                    ex.printStackTrace();
                }
            }
            if (!timestampNowFromDate_bis.equals("")) {
                try {
                    bis = DateTimeHelper.getDateFormat(timestampNowFromDate_bis, dateTemplate4, dateTemplate3);
                } catch (ParseException ex) {
                    ex.printStackTrace();
                }

                zeitraum = von + " - " + bis;
            } else {
                zeitraum = mActivity.getResources().getString(R.string.ab) + " " + von;
            }

            zeitraum_txt.setText(zeitraum);
            est_txt.setText(e.getData2());
        }
    }

    /**
     * Loads the bookings off the UI thread. onPreExecute shows the progress dialog kept in
     * mDialog, doInBackground builds the URL and parses the reply, and onPostExecute refills the
     * shared list and refreshes the view.
     */
    class GetDataTask extends AsyncTask<Object, Void, List<Zeiterfassung>> {

        protected List<Zeiterfassung> doInBackground(Object... d) {

            Log.d("doInBackground", "doInBackground");

            // buildReqURL returns "" unless exactly one event and at least one day are selected.
            return populateZeiterfassungen(buildReqURL());
        }

        protected void onPreExecute() {
            super.onPreExecute();

            Log.d("doInBackground", "onPreExecute");

            mDialog = new ProgressDialog(mActivity);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setMessage(getResources().getString(R.string.DatenWerdenGeladen));
            mDialog.show();
        }

        protected void onPostExecute(List<Zeiterfassung> z) {
            super.onPostExecute(null);

            // The progress dialog is dismissed only while the activity is still alive and the
            // dialog is showing.
            if (mActivity != null && !mActivity.isFinishing()) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }

            // clear all
            zeiterfassungenFromMap.clear();

            for (Zeiterfassung zeiterfassung : z) {
                zeiterfassungenFromMap.add(zeiterfassung);
            }

            // Orders the bookings by Zeiterfassung's own comparison; createJSONObject later
            // numbers them in this order.
            Collections.sort(zeiterfassungenFromMap);

            adapter.notifyDataSetChanged();

            setListViewHeightBasedOnChildren(bookingsListView);

            // Warns as soon as the loaded bookings sum to exactly 0.0 hours. This includes the
            // case where nothing was loaded.
            if (checkStunden(zeiterfassungenFromMap) == 0.0) {
                DialogHelper.stundenWarningDialog(mActivity);
            }
        }
    }

    /**
     * Submits the signed time sheet. The three parameters are the employee signature, the customer
     * signature and the customer name, all strings. It shares mDialog with GetDataTask.
     */
    class SendDataTask extends AsyncTask<Object, Void, Void> {

        protected Void doInBackground(Object... objects) {
            Log.d("doInBackground", "doInBackground");

            String signatureMa = (String) objects[0];
            String signatureKunde = (String) objects[1];
            String kundeName = (String) objects[2];

            // If building the JSON fails, nothing is sent and success keeps its earlier value,
            // initially "", so setText reports an error.
            try {
                sendData(buildSendReqURL(), createJSONObject(signatureMa, signatureKunde, kundeName));
            } catch (JSONException err) {
                err.printStackTrace();
            }

            return null;
        }

        protected void onPostExecute(Void data) {
            super.onPostExecute(null);

            if (mActivity != null && !mActivity.isFinishing()) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }

            // Runs on the UI thread after doInBackground, so the success value written by sendData
            // is visible here.
            setText();
        }

        protected void onPreExecute() {
            super.onPreExecute();
            Log.d("doInBackground", "onPreExecute");

            mDialog = new ProgressDialog(mActivity);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setMessage(getResources().getString(R.string.DatenWerdenGeladen));
            mDialog.show();
        }
    }

    /**
     * "0" or "" shows the error dialog. Any other value is shown as the number of days written;
     * has_signed is set, and confirming the dialog returns RESULT_OK with hasBackPressed=true and
     * closes the activity. The dialog is not shown once the activity is finishing.
     */
    private void setText() {

        if(success.equals("0") || success.equals("")){
            DialogHelper.stundennachweisErrorDialog(mActivity);
        }else{
            has_signed = true;
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle(getResources().getString(R.string.IhrStundennachweis));
            alertDialog.setMessage(getResources().getString(R.string.IhreErfassungFuer) + " " + success + " "
                           + getResources().getString(R.string.TageWurdeErfolgreichUebermittelt));
            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getResources().getString(R.string.Okay),
                    new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("hasBackPressed", true);
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        });
        if (!isFinishing())
            alertDialog.show();
        }
    }
    
    /**
     * Adds up getStunden of every booking, for example 7.5 + 0.5 = 8.0. An empty list gives 0.0,
     * which both callers compare against exactly.
     */
    private double checkStunden(List<Zeiterfassung> zeiterfassungen) {

        double stunden = 0.0;

        for (Zeiterfassung z : zeiterfassungen) {
            stunden += z.getStunden();
        }

        return stunden;
    }

    /**
     * Measures every row and sets the ListView height to the sum plus the dividers between rows,
     * so all rows show at full height. Example: three rows of 100 px with a 2 px divider give 300
     * + 2*2 = 304 px. Without an adapter nothing changes.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        View view = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            view = listAdapter.getView(i, view, listView);
            // Only the first row view gets explicit layout params; later iterations pass the
            // previous view back as convertView, so the adapter may reuse it.
            if (i == 0)
                view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));

        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * Builds the booking request for the single selected event and the sorted days; in any other
     * case it returns "". Days are joined with ";" and no separator follows the last one: three
     * days give day1;day2;day3, because count reaches the list size on the last day.
     */
    private String buildReqURL() {
        String url = "";

        if (selectedEinsatz.size() == 1 && selectedDays.size() > 0) {
            int count = 1;
            String days = "";

            PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
            PDMobileConfigSQL.open();

            // The pattern "Z" gives each date's zone offset, such as +0100, which is passed along
            // when the day is formatted.
            SimpleDateFormat sdf = new SimpleDateFormat("Z");

            for (Date date : selectedDays) {
                String timezone = sdf.format(date);

                days += DateTimeHelper.getDateFormatFromDate(date, dateTemplate, timezone);

                if (selectedDays.size() > count)
                    days += ";";

                count++;
            }

            long id_object = selectedEinsatz.get(0).getId_object();

            // get user data
            String username = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue",
                    "ConfigName='UserName'");
            String pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue",
                    "ConfigName='Pass'");

            url = PDInternetSupport.MakeRequestURLString(this, username, pass, 0);
            url += "&area=mitarbeiter_einsatzdaten_stundenerfassungen_zeitraum&id_ueberlassungen="
                    + id_object + "&days_liste=" + days;
            // close database
            PDMobileConfigSQL.close();
        }
        return url;
    }

    /**
     * Builds one JSON object holding the bookings as event1, event2 and so on, in the current list
     * order, plus the assignment id, both signatures, the customer name, file type and employee
     * id. It wraps that object as the only element of a "Stundennachweis" array and returns it as
     * the form field "json". With other than exactly one event the field is "".
     */
    private HashMap<String, String> createJSONObject(String signatureMa, String signatureKunde, String kundeName)
            throws JSONException {
        JSONObject jo_inside = new JSONObject();
        String jsonString = "";


            if (selectedEinsatz.size() == 1) {
                int count = 0;

                long id_object = selectedEinsatz.get(0).getId_object();
                for (final Zeiterfassung z : zeiterfassungenFromMap) {
                    JSONObject jo_inside2 = new JSONObject();
                    Log.d("z.getDatum()", "z.getDatum(): " + z.getDatum());
                    jo_inside2.put("datum", z.getDatum());
                    jo_inside2.put("id_AppStundenReadyForImport", z.getId_AppStundenReadyForImport());
                    jo_inside2.put("AZVon", z.getZeiterfassung_von());
                    jo_inside2.put("AZBis", z.getZeiterfassung_bis());
                    jo_inside2.put("pause", z.getPause());
                    jo_inside2.put("PauseVon", z.getPause_von());
                    jo_inside2.put("PauseBis", z.getPause_bis());
                    jo_inside2.put("Kommentar", z.getKommentar());
                    jo_inside2.put("stunden", z.getStunden());

                    // Pre-increment makes the first key event1, not event0.
                    jo_inside.put("event" + ++count, jo_inside2);
                }
                jo_inside.put("id_ueberlassungen", id_object);
                jo_inside.put("unterschriftMA_base64", signatureMa);
                jo_inside.put("unterschriftKunde_base64", signatureKunde);
                jo_inside.put("kundeName", kundeName);
                jo_inside.put("file_type", "JPEG");
                jo_inside.put("id_mitarbeiter", id_mitarbeiter);

                jsonString = "{\"Stundennachweis\":"
                        + "[" + jo_inside.toString() + "]" + "}";

                Log.d("jsonString", "jsonString: " + jsonString);
            }

        HashMap<String, String> hashMap1 = new HashMap<>();
        hashMap1.put("json", jsonString);

        return hashMap1;

    }

    /**
     * Same credentials as buildReqURL but a different area value, used for the time-sheet
     * submission.
     */
    private String buildSendReqURL() {
        String url = "";

        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();

        // get user data
        String username = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue",
                "ConfigName='UserName'");
        String pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue",
                "ConfigName='Pass'");

        url = PDInternetSupport.MakeRequestURLString(this, username, pass, 0);

        url += "&area=mitarbeiter_stundennachweis";
        // close database
        PDMobileConfigSQL.close();

        return url;
    }

    /**
     * Posts the form map to the URL. A non-empty reply must be JSON with "successfull_written",
     * which is copied into success. An empty reply or a parse error leaves success unchanged. The
     * return value is always "".
     */
    private String sendData(String url, HashMap<String, String> dz) {
        // StringBuilder contains the downloaded JSON format
        StringBuilder json = BackgroundHelper.getJsonResultsByPostRequest(mActivity, url,
                false, dz);

        if (!json.toString().trim().equals("")) {
            try {
                jsonObj = new JSONObject(json.toString());
                success = jsonObj.getString("successfull_written");

            } catch (JSONException err) {
                Log.e(LOG_TAG, "Cannot process JSON results", err);
            }

        }

        return "";
    }

    /**
     * Parses the "stundenerfassungen" array into Zeiterfassung objects with booking type 1.
     * Numeric fields arrive as strings; an empty or malformed value leaves the number at 0. A
     * missing key throws JSONException and stops the loop, so the entries parsed up to then are
     * returned.
     */
    private List<Zeiterfassung> populateZeiterfassungen(String url) {
        List<Zeiterfassung> zeiterfassungen = new ArrayList<Zeiterfassung>();

        // StringBuilder contains the downloaded JSON format
        StringBuilder json = BackgroundHelper.getJsonResults(mActivity, url, false);

        if (!json.toString().trim().equals("")) {
            try {
                // Initialise JSONObect
                JSONObject jsonObj = new JSONObject(json.toString());

                // Retrieve the JSONArray associated with the
                // search
                // results
                JSONArray searchResults = jsonObj.getJSONArray("stundenerfassungen");
                // Retrieve each individual JSON object within
                // search
                // results
                for (int i = 0; i < searchResults.length(); i++) {
                    String timestampNowFromDate;
                    long datum_timestamp;
                    String utcDiff;
                    // time of customer confirmation APP
                    String bestaetigungAm = "";
                    // id_uberlassungen required for
                    // confirmation
                    long id_overlassungen = 0;
                    String id_PDMobile_Dokumente_str;
                    long id_PDMobile_Dokumente = 0;
                    // PD-Minuten of employees who have timetable
                    // -> upload cause
                    // NOT-NULL
                    String PD_Minuten_str;
                    long PD_Minuten = 0;
                    // id for App hours
                    String id_AppStundenReadyForImport_str;
                    long id_AppStundenReadyForImport = 0;
                    // Hours
                    String stunden_str;
                    double stunden = 0.0;

                    timestampNowFromDate = jsonObj.getJSONArray("stundenerfassungen")
                            .getJSONObject(i).getString("tag");
                    // get the timestamp of this field
                    datum_timestamp = DateTimeHelper.getTimestampFromDate(timestampNowFromDate, dateTemplate4);
                    utcDiff = jsonObj.getJSONArray("stundenerfassungen").getJSONObject(i)
                            .getString("UTC_Diff");
                    bestaetigungAm = jsonObj.getJSONArray("stundenerfassungen")
                            .getJSONObject(i).getString("bestaetigung_kunden_am");
                    // retrieve id_uberlassungen
                    id_overlassungen = jsonObj.getJSONArray("stundenerfassungen")
                            .getJSONObject(i).getLong("id_Ueberlassungen");
                    // get the remaining ids; they may not all
                    // be filled in
                    id_PDMobile_Dokumente_str = jsonObj.getJSONArray("stundenerfassungen")
                            .getJSONObject(i).getString("id_PDMobil_Dokumente");
                    if (!id_PDMobile_Dokumente_str.equals("")) {
                        try {
                            id_PDMobile_Dokumente = Long.parseLong(id_PDMobile_Dokumente_str);
                        } catch (NumberFormatException ex) {
                            System.out.println("NumberFormatException: " + ex.getMessage());
                        }
                    }
                    PD_Minuten_str = jsonObj.getJSONArray("stundenerfassungen")
                            .getJSONObject(i).getString("PD_Minuten");
                    if (!PD_Minuten_str.equals("")) {
                        try {
                            PD_Minuten = Long.parseLong(PD_Minuten_str);
                        } catch (NumberFormatException ex) {
                            System.out.println("NumberFormatException: " + ex.getMessage());
                        }
                    }
                    id_AppStundenReadyForImport_str = jsonObj
                            .getJSONArray("stundenerfassungen").getJSONObject(i)
                            .getString("id_AppStundenReadyForImport");
                    if (!id_AppStundenReadyForImport_str.equals("")) {
                        try {
                            id_AppStundenReadyForImport = Long
                                    .parseLong(id_AppStundenReadyForImport_str);
                        } catch (NumberFormatException ex) {
                            System.out.println("NumberFormatException: " + ex.getMessage());
                        }
                    }
                    stunden_str = jsonObj.getJSONArray("stundenerfassungen").getJSONObject(i)
                            .getString("stunden");
                    if (!stunden_str.equals("")) {
                        try {
                            stunden = Double.parseDouble(stunden_str);
                        } catch (NumberFormatException ex) {
                            System.out.println("NumberFormatException: " + ex.getMessage());
                        }
                    }

                    // Keeps only entries with no PD minutes, no document id and no customer
                    // confirmation time; any other entry is left out of the list and so of the
                    // submission.
                    if (PD_Minuten == 0 && id_PDMobile_Dokumente == 0 && bestaetigungAm.equals("")) {
                        int bookingType = 1;

                        Zeiterfassung z = new Zeiterfassung(id_overlassungen, bookingType, //
                                timestampNowFromDate, datum_timestamp, utcDiff, //
                                jsonObj.getJSONArray("stundenerfassungen").getJSONObject(i)
                                        .getString("Kunde"),
                                stunden, //
                                jsonObj.getJSONArray("stundenerfassungen").getJSONObject(i)
                                        .getString("AZ_Pause"),
                                jsonObj.getJSONArray("stundenerfassungen").getJSONObject(i)
                                        .getString("Von"),
                                jsonObj.getJSONArray("stundenerfassungen").getJSONObject(i)
                                        .getString("Bis"), //
                                jsonObj.getJSONArray("stundenerfassungen").getJSONObject(i)
                                        .getString("PauseVon"),
                                jsonObj.getJSONArray("stundenerfassungen").getJSONObject(i)
                                        .getString("PauseBis"), //
                                jsonObj.getJSONArray("stundenerfassungen").getJSONObject(i)
                                        .getString("Kommentar"),
                                // additional fields
                                id_AppStundenReadyForImport, PD_Minuten, id_PDMobile_Dokumente,
                                bestaetigungAm);

                        // add each entry to our array list which we
                        // then
                        // use for our ListView
                        zeiterfassungen.add(z);
                    }
                }
            } catch (JSONException e) {
                // On a parse error the entries already added are still returned.
                Log.e(LOG_TAG, "Cannot process JSON results", e);
            }
        }

        // we return the ArrayList containing all events objects
        // Load that info into the ListView
        return zeiterfassungen;
    }

    /**
     * Reads cfg_SignatureStamp from tbl_Config and returns "1" when the stored value is empty.
     */
    private String get_cfg_SignatureStamp() {
        String cfg_SignatureStamp = "1";

        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();

        String result = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue",
                "ConfigName='cfg_SignatureStamp'");

        if (!result.equals(""))
            cfg_SignatureStamp = result;

        PDMobileConfigSQL.close();

        return cfg_SignatureStamp;
    }

    /**
     * Applies the configured colours to the status bar, action bar, both headings and the
     * signature button, and puts the configured background image on bg_layer.
     */
    private void setAppDesign() {
        int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
        int colorStatusbar = DesignHelper.getColor(mActivity, "colorStatusbar");
        int colorActionbar = DesignHelper.getColor(mActivity, "colorActionbar");
        int colorBtnBg = DesignHelper.getColor(mActivity, "colorBtnBg");
        int colorAppBg = DesignHelper.getColor(mActivity, "colorAppBg");

        Bitmap bitmapAppBg = DesignHelper.getAppBG(mActivity);

        String appStyleName = DesignHelper.getAppStyleName(mActivity);

        DesignHelper.setRelativeLayoutBG(mActivity, bitmapAppBg, bg_layer);

        DesignHelper.setStatusbarColor(mActivity, colorStatusbar);
        DesignHelper.setActionbarColor(mActivity, colorActionbar, actionBar);

        DesignHelper.setTextViewColor(mActivity, colorPrimary, heading_text1);
        DesignHelper.setTextViewColor(mActivity, colorPrimary, heading_text2);
        DesignHelper.setFTButtonColor(mActivity, colorBtnBg, signatureBtn);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context with LocaleHelper so resources load in the chosen language, the
        // same language openSignatureDialog uses to pick its layout.
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }

}
