/*
 * Shows a form for recording a contact entry for one customer, either a new contact or a new entry
 * on an existing one. The customer and the existing contact id arrive as intent extras, and
 * id_kontakte == 0 selects new-contact mode. GetDataTask calls populateData on a background
 * thread, which fetches one JSON response and fills the row-item lists and the *_alt fields;
 * setSpinner then turns those into spinner adapters and preselects stored values. Choosing a Thema
 * calls setBetreffSpinner, which filters the Betreff items for that Thema. Submitting runs
 * checkEntries, then GetDataTaskSendData calls sendMessage in the background, and setText shows
 * the outcome. The selected* spinner positions index straight into the row-item lists, so those
 * lists and the adapters must stay in the same order.
 */
package com.dd.pdmobile.activities.dispo;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_AppInfo;
import com.dd.pdmobile.activities.Activity_DevInfo;
import com.dd.pdmobile.activities.Activity_Pref;
import com.dd.pdmobile.adapters.SetDate;
import com.dd.pdmobile.adapters.SetTime;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.libs.floatingtextbutton.FloatingTextButton;
import com.dd.pdmobile.models.CustomEditText;
import com.dd.pdmobile.models.KontakteAnsprechpartnerListItem;
import com.dd.pdmobile.models.KontakteBearbStandListItem;
import com.dd.pdmobile.models.KontakteBetreffListItem;
import com.dd.pdmobile.models.KontakteDisponentenListItem;
import com.dd.pdmobile.models.KontakteThemaListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Disponent_Kontakt_Edit extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Database handler for the config table, shadowing its own type name. createDataUrl and
     * sendMessage each build a fresh instance, open it, read the user name and password, and close
     * it again, so nothing stays open between requests.
     */
    private PDMobileConfigSQL PDMobileConfigSQL;

    private LinearLayout bg_layer;

    private FloatingTextButton btnAbsenden;

    private SwipeRefreshLayout swipeContainer;

    private Spinner spinnerAnsprechpartner_sp;
    private Spinner spinnerThema_sp;
    private Spinner spinnerBetreff_sp;
    private Spinner spinnerBearbeitungsstand_sp;
    private Spinner spinnerDisponenten_sp;

    /**
     * Receives both typed text and recognised speech; checkEntries reads it as the entry text that
     * is sent.
     */
    private CustomEditText inhalt_tv;
    /**
     * Read-only view of the text loaded from KontaktDetails, filled only in edit mode.
     */
    private CustomEditText inhalt_alt_tv;
    private CustomEditText textBetreff_et;

    private TextView textAnsprechpartner;

    private LinearLayout wv_ll;
    private CustomEditText wvDatum_et;
    private CustomEditText wvUhrzeit_et;

    private LinearLayout inhalt_alt_ll;
    private TextView inhalt_alt_headline_tv;
    private TextView inhalt_headline_tv;

    private TextView kontakt_kunden_name_tv;

    /**
     * Reparsed from the same response string at the start of each section in populateData, and
     * reused in sendMessage for the send result.
     */
    private JSONObject jsonObj;

    /**
     * Filled in the background by populateData and read on the UI thread by setSpinner and
     * checkEntries, so they must only be read after GetDataTask has finished.
     */
    private List<KontakteThemaListItem> rowItemsKontakteThema;
    private List<KontakteBearbStandListItem> rowItemsKontakteBearbStand;
    private List<KontakteBetreffListItem> rowItemsKontakteBetreff;
    /**
     * Subset of rowItemsKontakteBetreff for the current Thema, rebuilt by setBetreffSpinner; its
     * indices match spinnerBetreff_sp positions, and it is null until a Thema has been selected
     * once.
     */
    private List<KontakteBetreffListItem> rowItemsKontakteBetreffRefill;
    private List<KontakteAnsprechpartnerListItem> rowItemsKontakteAnsprechpartner;
    private List<KontakteDisponentenListItem> rowItemsKontakteDisponenten;

    private Activity mActivity;

    // Navigation Drawer
    private DrawerLayout mDrawerLayout;
    /**
     * The drawer list gets a header view, so adapter row i sits at list position i + 1.
     */
    private ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;
    private ArrayList<HashMap<String, String>> mList;
    private ArrayList<String> drawerTitlesArray;
    private ArrayList<Integer> drawerIconsArray;
    private ArrayList<String> drawerTagsArray;
    private SimpleAdapter mAdapter;
    /**
     * Keys shared by each drawer row map and the SimpleAdapter "from" array.
     */
    private final String TAB = "tab";
    private final String ICON = "icon";
    private final String COUNT = "count";

    // Actionbar
    private ActionBar ab;
    /**
     * Custom toolbar text views; the title is fixed and the subtitle shows the logged-in user's
     * name.
     */
    private TextView toolbarTitle;
    private TextView toolbarSubtitle;

    /**
     * Customer id from the intent extras, sent as id_kunden on both the load and the send request.
     */
    private int id_kunde = 0;
    /**
     * Written by sendMessage from the server reply; setText treats "1" as success and any other
     * value as failure.
     */
    private String messageSuccess = "";

    public String demoModus = "";
    public String lastname = "";
    public String firstname = "";
    public String email = "";

    /**
     * Customer name from the extras, shown as a heading.
     */
    private String kunde = "";
    /**
     * Display name used to preselect the Ansprechpartner spinner in new-contact mode; getIndex
     * matches it against "Vorname Nachname" entries.
     */
    private String ansprechpartner = "";

    /**
     * Spinner positions written by the selection listeners and used by checkEntries as indices
     * into the matching row-item lists.
     */
    private int selectedAnsprechpartner = 0;
    private int selectedThema = 0;
    private int selectedBearbeitungsstand = 0;
    private int selectedBetreff = 0;
    private int selectedDisponent = 0;

    /**
     * Taken from the PP value of TerminBetreffSelbstlernend; "2" means Betreff is picked from a
     * spinner filtered by Thema, and anything else means free text in textBetreff_et.
     */
    private String betreffFieldType = "";

    /**
     * Existing contact id from the extras; 0 means a new contact, and any other value adds
     * id_Kontakte to both requests and switches the form to edit mode.
     */
    private int id_kontakte = 0;

    // For Changing Kontakte
    private int id_telefonbuch_alt = 0;
    /**
     * These *_alt fields hold the existing contact loaded from KontaktDetails. populateData resets
     * them before each parse, and setSpinner uses them to preselect spinners and fill the fields;
     * login_id_ersteller decides whether the Wiedervorlage fields are shown.
     */
    private int login_id_ersteller = 0;
    private String betreff_alt = "";
    private String thema_alt = "";
    private String bearbeitungsstand_alt = "";
    private String text_alt = "";
    private String ansprechpartner_alt = "";
    private String wvDatum_alt = "";
    private String wvUhrzeit_alt = "";
    private int id_login2_alt = 0;

    //DateFormat
    private static final String dateTemplate1 = "dd'.'MM'.'yyyy";
    /**
     * Wiedervorlage dates are typed as dd.MM.yyyy (dateTemplate1) and sent as yyyyMMdd. Stored
     * values arrive as yyyy-MM-dd HH:mm:ss (dateTemplate4) and are shown as dd.MM.yyyy or HH:mm.
     */
    private static final String dateTemplate2 = "yyyyMMdd";
    private static final String dateTemplate4 = "yyyy-MM-dd HH:mm:ss";
    private static final String dateTemplate5 = "HH:mm";

    /**
     * Scheme prefixes used by openBrowser to decide whether a URL needs a scheme added.
     */
    private static final String HTTPS = "https://";
    private static final String HTTP = "http://";

    //Sprachsteuerung
    private ImageButton speak_iv;
    /**
     * Created once in onCreate and released in onDestroy; its results are inserted into inhalt_tv.
     */
    private SpeechRecognizer speechRecognizer;

    /**
     * Passed to requestPermissions and checked in onRequestPermissionsResult to recognise the
     * microphone permission reply.
     */
    public static final Integer RecordAudioRequestCode = 1;

    // Logger

    private static final String LOG_TAG = "Datenabruf";

    /**
     * Builds the toolbar, the drawer and the form, sets up push-to-talk speech input, reads the
     * extras to pick new or edit mode, and posts the first data load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestFeature has to run before setContentView, because window features cannot be
        // changed once content has been added.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        // Keeps the soft keyboard closed when the screen opens, even with editable fields present.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        setContentView(R.layout.layout_activity_dispo_kontakt_edit);

        Toolbar tb = findViewById(R.id.tool_bar);
        tb.setContentInsetStartWithNavigation(0);

        setSupportActionBar(tb);

        ab = getSupportActionBar();
        ab.hide();
        ab.setDisplayUseLogoEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
        ab.setHomeButtonEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.show();

        mActivity = Activity_Disponent_Kontakt_Edit.this;

        // Check for id_login and loads basic informations
        int id_login = BasicFunctions.getIdLogin(Activity_Disponent_Kontakt_Edit.this);
        // Raw map from BasicFunctions; the values under firstname, lastname and email are cast to
        // String for the toolbar subtitle and the drawer header.
        HashMap dispoInfos = BasicFunctions.populateDisponent(mActivity, id_login);

        toolbarTitle = tb.findViewById(R.id.toolbar_title);
        toolbarSubtitle = tb.findViewById(R.id.toolbar_subtitle);

        toolbarTitle.setText(getResources().getString(R.string.KontaktErstellen));
        toolbarSubtitle.setText((String) dispoInfos.get("firstname") + " " + (String) dispoInfos.get("lastname"));

        // NAVIGATION DRAWER
        bg_layer = findViewById(R.id.bg_layer);

        mDrawerLayout = findViewById(R.id.drawer_layout);

        mDrawerList = findViewById(R.id.left_drawer);

        mList = new ArrayList<HashMap<String, String>>();
        drawerTitlesArray = new ArrayList<>();
        drawerIconsArray = new ArrayList<>();
        drawerTagsArray = new ArrayList<>();

        // The drawer has a single entry; its tag "hauptmenu" is what selectItem compares to open
        // the main menu.
        drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));
        drawerIconsArray.add(R.drawable.ic_action_overflow);
        drawerTagsArray.add("hauptmenu");

        // Builds one map per drawer entry; the count text comes from BasicFunctions for that
        // title.
        for (int i = 0; i < drawerTitlesArray.size(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put(TAB, drawerTitlesArray.get(i));
            String count = BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i), mActivity);
            hm.put(COUNT, count);
            hm.put(ICON, Integer.toString(drawerIconsArray.get(i)));
            mList.add(hm);
        }

        // Keys in "from" map in order onto the view ids in "to": the icon resource id string goes
        // to item_icon, the title to item_text, the count to count.
        String[] from = {
            ICON,
            TAB,
            COUNT
        };

        int[] to = {
            R.id.item_icon,
            R.id.item_text,
            R.id.count
        };

        // Navigation Drawer Shadow
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

        // Adapter
        mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(Activity_Disponent_Kontakt_Edit.this, R.layout.drawer_list_item), from, to);
        // Set the list's click listener
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

        // ActionBarDrawerToggle ties together the the proper interactions
        // between the sliding drawer and the action bar app icon
        mDrawerToggle = new ActionBarDrawerToggle(
                this,                  /* host Activity */
                mDrawerLayout,         /* DrawerLayout object */
                R.string.app_name,  /* "open drawer" description for accessibility */
                R.string.app_name) {  /* "close drawer" description for accessibility */
            @Override
            public void onDrawerClosed(View view) {
                invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
            }
        };

        // header layout for adding to listview
        ViewGroup headerView = (ViewGroup) getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);

        TextView tvEmail = headerView.findViewById(R.id.header_email);
        TextView tvName = headerView.findViewById(R.id.header_name);

        tvName.setText((String) dispoInfos.get("firstname") + " " + (String) dispoInfos.get("lastname"));

        tvEmail.setText(BasicFunctions.cutString((String) dispoInfos.get("email"), 25));

        // The header is not selectable and takes list position 0. This is why
        // DrawerItemClickListener subtracts one and selectItem adds one back when checking an
        // item.
        mDrawerList.addHeaderView(headerView, null, false);

        // Listview, Adapter
        mDrawerList.setAdapter(mAdapter);
        // Set default selected position
        mDrawerList.setItemChecked(1, true);

        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                // Sync the toggle state after onRestoreInstanceState has occurred.
                mDrawerToggle.syncState();
            }
        });

        // Lets the toggle follow drawer slides and open and close events, so the home icon state
        // stays in step.
        mDrawerLayout.addDrawerListener(mDrawerToggle);

        kontakt_kunden_name_tv = findViewById(R.id.kunden_name_text);

        spinnerAnsprechpartner_sp = findViewById(R.id.spinnerAnsprechpartner);

        textAnsprechpartner = findViewById(R.id.textAnsprechpartner);
        // The Ansprechpartner label and spinner are swapped below depending on id_kontakte.
        textAnsprechpartner.setVisibility(View.GONE);

        spinnerThema_sp = findViewById(R.id.spinnerThema);

        spinnerBetreff_sp = findViewById(R.id.spinnerBetreff);

        textBetreff_et = findViewById(R.id.textBetreff);
        // Stays hidden until setBetreffSpinner chooses between free text and spinner from
        // betreffFieldType.
        textBetreff_et.setVisibility(View.GONE);

        spinnerBearbeitungsstand_sp = findViewById(R.id.spinnerBearbeitungsstand);

        spinnerDisponenten_sp = findViewById(R.id.spinnerDisponenten);

        wv_ll = findViewById(R.id.wv_ll);
        // Hidden until setSpinner decides whether the Wiedervorlage fields may be shown.
        wv_ll.setVisibility(View.GONE);

        inhalt_alt_ll = findViewById(R.id.inhalt_alt_ll);
        inhalt_alt_headline_tv = findViewById(R.id.inhalt_alt_headline_tv);
        inhalt_headline_tv = findViewById(R.id.inhalt_headline_tv);

        wvUhrzeit_et = findViewById(R.id.wvUhrzeit_et);
        // The SetTime and SetDate instances are built only for their effect on the passed field
        // and are not stored.
        new SetTime(wvUhrzeit_et, mActivity);

        wvDatum_et = findViewById(R.id.wvDatum_et);
        new SetDate(wvDatum_et, mActivity);

        inhalt_tv = findViewById(R.id.inhalt_tv);
        inhalt_alt_tv = findViewById(R.id.inhalt_alt_tv);
        // Disabled so the earlier entry text can be read but not edited.
        inhalt_alt_tv.setEnabled(false);

        btnAbsenden = findViewById(R.id.btnAbsenden);

        // The button only validates; sending happens inside checkEntries once every check passes.
        btnAbsenden.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                checkEntries();
            }
        });

        speak_iv = findViewById(R.id.speak_iv);

        // Recognises speech that is inserted into inhalt_tv; speechRecognizerIntent is built once
        // and reused for every press.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        final Intent speechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());

        // Push-to-talk: ACTION_DOWN starts listening and ACTION_UP stops it. Without the
        // microphone permission a press only requests it, so the user must press again after
        // granting. Returning false leaves the event to the view's own handling.
        speak_iv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    speechRecognizer.stopListening();
                }

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        checkPermissionAudio();
                    }
                    else {
                        Toast.makeText(getApplicationContext(), mActivity.getResources().getString(R.string.Sprechen), Toast.LENGTH_SHORT).show();
                        speechRecognizer.startListening(speechRecognizerIntent);
                    }
                }

                return false;
            }
        });

        speechRecognizer.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onReadyForSpeech(Bundle params) {

            }

            @Override
            public void onBeginningOfSpeech() {

            }

            @Override
            public void onRmsChanged(float rmsdB) {

            }

            @Override
            public void onBufferReceived(byte[] buffer) {

            }

            @Override
            public void onEndOfSpeech() {

            }

            @Override
            public void onError(int i) {
                String message = "";

                Log.d("Error", "Error Speech: " + i);

                switch (i) {
                    case SpeechRecognizer.ERROR_AUDIO:
                        message = mActivity.getResources().getString(R.string.AudioFehler);
                        break;

                    case SpeechRecognizer.ERROR_CLIENT:
                        message = "";
                        break;

                    case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                        message = mActivity.getResources().getString(R.string.AudioZugriff);
                        break;

                    case SpeechRecognizer.ERROR_NETWORK:
                        // Netzwerkfehler werden nicht angezeigt
                        mActivity.getResources().getString(R.string.NetzwerkFehler);
                        return;

                    case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                        message = mActivity.getResources().getString(R.string.NetzwerkTimeout);
                        break;

                    case SpeechRecognizer.ERROR_SERVER:
                        message = mActivity.getResources()
                        .getString(R.string.ServerFehler);
                        break;

                    default:
                        message = "";
                        break;
                }

                // An empty message means this error stays silent.
                if (!message.equals(""))
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResults(Bundle bundle) {
                // Inserts the first recognition candidate at the cursor, so spoken text is added
                // into the existing text rather than replacing it.
                ArrayList<String> data = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                inhalt_tv.getText().insert(inhalt_tv.getSelectionStart(), data.get(0));
            }

            @Override
            public void onPartialResults(Bundle bundle) {

            }

            @Override
            public void onEvent(int i, Bundle bundle) {

            }
        });

        // Without extras, id_kunde and id_kontakte stay 0, so the screen opens in new-contact
        // mode.
        Bundle bundle = getIntent().getExtras();
        // Extrahieren der Werte
        if (bundle != null) {
            kunde = bundle.getString("kunde");
            kontakt_kunden_name_tv.setText(kunde);

            id_kunde = bundle.getInt("id_kunde");

            id_kontakte = bundle.getInt("id_kontakte");
            ansprechpartner = bundle.getString("ansprechpartner");
        }

        // New contact: no earlier text is shown and the Ansprechpartner is chosen from the
        // spinner. Edit mode: the earlier text is shown and the Ansprechpartner is fixed and shown
        // as plain text.
        if (id_kontakte == 0) {
            inhalt_alt_ll.setVisibility(View.GONE);
            inhalt_alt_headline_tv.setText(getResources().getString(R.string.BisherigeEintraege));

            inhalt_headline_tv.setText(getResources().getString(R.string.Inhalt3));

            spinnerAnsprechpartner_sp.setVisibility(View.VISIBLE);
            textAnsprechpartner.setVisibility(View.GONE);
        }
        else {
            inhalt_alt_ll.setVisibility(View.VISIBLE);
            inhalt_alt_headline_tv.setText(getResources().getString(R.string.BisherigeEintraege));

            inhalt_headline_tv.setText(getResources().getString(R.string.NeuenEintragHinzufuegen));

            spinnerAnsprechpartner_sp.setVisibility(View.GONE);
            textAnsprechpartner.setVisibility(View.VISIBLE);
        }

        // Pull-to-refresh reruns the same load through onRefresh.
        swipeContainer = findViewById(R.id.swipeContainer);
        // Setup refresh listener which triggers new data loading
        swipeContainer.setOnRefreshListener(this);
        // Configure the refreshing colors
        swipeContainer.setColorSchemeResources(android.R.color.white);

        // Initiate refresh
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                // Posted so the load starts after onCreate returns and the layout exists, letting
                // onPreExecute show the refresh indicator. With no connection, a dialog is shown
                // instead of loading.
                if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                    new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                else {
                    DialogHelper.connectivityStatusDialog(mActivity);
                }
            }
        });

        // Runs last because it colours views that are looked up above.
        setAppDesign();
    }

    /**
     * Reads the spinner positions and fields into request values, validates them and starts
     * GetDataTaskSendData. Each failed check shows one dialog and stops. Checks run in this order:
     * connectivity, demo mode, empty text, missing Ansprechpartner, Disponent and date
     * consistency.
     */
    public void checkEntries() {
        int ansprechpartnerId = 0, id_Bearbeitungsstand = 0, id_Login = 0;
        String wvDatum = "", WiedervorlageDatum = "", wvUhrzeit = "", thema = "", betreff = "", bearbeitungsstand = "", inhalt = "";

        // The lists are null until the first load has run, so a submit before then does nothing.
        if (rowItemsKontakteDisponenten == null) {
            return;
        }

        // Only new contacts take the Ansprechpartner from the spinner; in edit mode
        // ansprechpartnerId stays 0 here and is filled from id_telefonbuch_alt below.
        if (id_kontakte == 0 && rowItemsKontakteAnsprechpartner.size() > 0) {
            KontakteAnsprechpartnerListItem item = rowItemsKontakteAnsprechpartner.get(selectedAnsprechpartner);
            item.getVorname();
            item.getNachname();
            ansprechpartnerId = item.getId();
        }

        // selectedThema is a spinner position and indexes the list the adapter was built from.
        if (rowItemsKontakteThema.size() > 0) {
            KontakteThemaListItem item = rowItemsKontakteThema.get(selectedThema);
            thema = item.getBezeichnung();
        }

        if (rowItemsKontakteBearbStand.size() > 0) {
            KontakteBearbStandListItem item = rowItemsKontakteBearbStand.get(selectedBearbeitungsstand);
            bearbeitungsstand = item.getBezeichnung();
            id_Bearbeitungsstand = item.getId();
        }

        // With type "2" the Betreff comes from the filtered Refill list at the spinner position,
        // otherwise from the free-text field.
        if (betreffFieldType.equals("2")) {
            if (rowItemsKontakteBetreffRefill != null && rowItemsKontakteBetreffRefill.size() > 0) {
                KontakteBetreffListItem item = rowItemsKontakteBetreffRefill.get(selectedBetreff);
                betreff = item.getBetreff();
            }
        }
        else {
            betreff = textBetreff_et.getText().toString();
        }

        inhalt = inhalt_tv.getText().toString();

        // Position 0 is the placeholder with id 0 that populateData inserts, so id_Login stays 0
        // when no Disponent is chosen.
        if (rowItemsKontakteDisponenten.size() > 0) {
            KontakteDisponentenListItem item = rowItemsKontakteDisponenten.get(selectedDisponent);
            id_Login = item.getId();
        }

        wvDatum = wvDatum_et.getText().toString();

        wvUhrzeit = wvUhrzeit_et.getText().toString();

        // A typed date is converted from dd.MM.yyyy to yyyyMMdd; if parsing fails
        // WiedervorlageDatum stays empty. With no date, the time is dropped as well.
        if (!wvDatum.equals("")) {
            if (wvUhrzeit.equals("")) {
                wvUhrzeit = "";
            }

            try {
                WiedervorlageDatum = DateTimeHelper.getDateFormat(wvDatum, dateTemplate1,
                        dateTemplate2);
            }
            catch (ParseException e) {
                e.printStackTrace();
            }
        }
        else {
            wvUhrzeit = "";
        }

        // In edit mode the contact's stored Ansprechpartner id is used, because no spinner choice
        // exists there.
        if (id_telefonbuch_alt != 0 && ansprechpartnerId == 0) {
            ansprechpartnerId = id_telefonbuch_alt;
        }

        /* Prüfe auf vorhandene Netzwerkverbindung */
        if (!BackgroundHelper.getConnectivityStatus(mActivity)) {
            DialogHelper.connectivityStatusDialog(mActivity);
        }
        else {
            // Demo mode never sends; it only shows an information dialog.
            if (BackgroundHelper.getDemoModusStatus(mActivity)) {
                new AlertDialog.Builder(mActivity)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(getResources().getString(R.string.DemoModus))
                .setMessage(getResources().getString(R.string.DemoModusKeineDatenAbsenden))
                .setNeutralButton(getResources().getString(R.string.Okay), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                })
                .show();
            }
            else if (inhalt.trim().equals("")) {
                new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(
                    getResources().getString(R.string.FehlerInhaltTitle))
                .setMessage(
                    getResources().getString(R.string.FehlerInhaltText))
                .setNegativeButton(getResources().getString(R.string.Okay),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                        int which) {
                    }
                })
                .show();
            }
            else if (ansprechpartnerId == 0) {
                new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(
                    getResources().getString(R.string.FehlerAnsprechpartnerTitle))
                .setMessage(
                    getResources().getString(R.string.FehlerAnsprechpartnerText))
                .setNegativeButton(getResources().getString(R.string.Okay),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                        int which) {
                    }
                })
                .show();
            }
            else if (id_Login == 0 && WiedervorlageDatum != "") {
                new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(
                    getResources().getString(R.string.FehlerWiedervorlageTitle))
                .setMessage(
                    getResources().getString(R.string.FehlerWiedervorlageText))
                .setNegativeButton(getResources().getString(R.string.Okay),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                        int which) {
                    }
                })
                .show();
            }
            else if (id_Login > 0 && WiedervorlageDatum == "") {
                new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(getResources().getString(R.string.FehlerWiedervorlageTitle))
                .setMessage(getResources().getString(R.string.FehlerWiedervorlageDatumText))
                .setNegativeButton(getResources().getString(R.string.Okay),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                        int which) {
                    }
                })
                .show();
            }
            else {
                // Connectivity is checked again right before starting the task. The argument order
                // here must match the args indices read in GetDataTaskSendData.doInBackground.
                if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                    new GetDataTaskSendData().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                        ansprechpartnerId, thema, bearbeitungsstand, id_Bearbeitungsstand,
                        betreff, inhalt, id_Login, WiedervorlageDatum, wvUhrzeit);
                }
                else {
                    DialogHelper.connectivityStatusDialog(mActivity);
                }
            }
        }
    }

    /**
     * Saves no form state; after recreation onCreate posts a fresh load, and setSpinner refills
     * the Wiedervorlage fields from the loaded data.
     */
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

    /**
     * Gives the drawer toggle first chance at the click, then handles the overflow entries; each
     * entry except sync returns true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home/up action should open or close the drawer.
        // ActionBarDrawerToggle will take care of this.

        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        // Handle action buttons

        switch (item.getItemId()) {
            case R.id.appInfo:
                Intent infoGIntent = new Intent();
                infoGIntent.setClass(mActivity, Activity_AppInfo.class);
                // Every started screen gets "from" = "activity_main" as its caller marker.
                infoGIntent.putExtra("from", "activity_main");
                startActivityForResult(infoGIntent, 0);

                return true;
            case R.id.entwicklerInfo:
                Intent notizGIntent = new Intent();
                notizGIntent.setClass(mActivity, Activity_DevInfo.class);
                notizGIntent.putExtra("from", "activity_main");
                startActivityForResult(notizGIntent, 0);

                return true;

            // Opens the URL from the datenschutz_link resource through openBrowser.
            case R.id.help:
                openBrowser(this,
                    getResources().getString(R.string.datenschutz_link));
                return true;

            case R.id.logout:
                BasicFunctions.btnAbmeldenClicked(mActivity);
                return true;

            case R.id.preferences:
                Intent prefGIntent = new Intent();
                prefGIntent.setClass(mActivity, Activity_Pref.class);
                prefGIntent.putExtra("from", "activity_main");
                startActivityForResult(prefGIntent, 0);

                return true;

            case R.id.sync:
                // Sets the forced full update flag before showing the dialog; the break then lets
                // super handle the item too.
                PDInternetSupport.mForceFullUpdate = true;
                DialogHelper.fullUpdateDialog2(mActivity);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    public static void openBrowser(Context context, String url) {

        if (!url.startsWith(HTTP) && !url.startsWith(HTTPS)) {
            url = HTTP + url;
        }

        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        // Note the Chooser below. If no applications match,
        // Android displays a system message.
        context.startActivity(Intent.createChooser(browse, "Chose browser"));
    }

    /**
     * Opens the activity for the selected navigation drawer item
     */
    private void selectItem(int position) {
        // position has already had the header removed, so 0 is the "hauptmenu" entry.
        if (position <= drawerTagsArray.size()) {

            if (drawerTagsArray.get(position).equals("hauptmenu")) {
                Intent settingsGIntent = new Intent();
                settingsGIntent
                .setClass(mActivity, Activity_MainMenu_Disponent.class);
                settingsGIntent.putExtra("from", "activity_kunden");
                startActivityForResult(settingsGIntent, 0);
            }

        }

        // Highlight the selected item
        mDrawerList.setItemChecked(position + 1, true);
    }

    /**
     * Loads the form data: onPreExecute starts the refresh indicator, doInBackground fills the
     * lists through populateData, and onPostExecute builds the spinners on the UI thread and stops
     * the indicator.
     */
    class GetDataTask extends AsyncTask<Object, Void, Void> {
        @Override
        protected void onPostExecute(Void unused) {
            setSpinner();

            // Stop refresh animation
            swipeContainer.setRefreshing(false);

            super.onPostExecute(null);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            swipeContainer.setRefreshing(true);

        }

        @Override
        protected Void doInBackground(Object... args) {
            populateData();

            return null;
        }
    }

    /**
     * Builds the load request: the base URL from PDInternetSupport with the stored user name and
     * password, the area and customer id, and id_Kontakte only in edit mode. The database is
     * closed again before returning.
     */
    private String createDataUrl() {
        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity); // Database Handler
        PDMobileConfigSQL.open();

        String KontakteURL = "";

        if (id_kontakte != 0) {
            KontakteURL = "&id_Kontakte=" + id_kontakte;
        }

        String getURLString = PDInternetSupport.MakeRequestURLString(mActivity,
            PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'"),
            PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'"), 0)
        + "&area=dispo_kontakt_edit&id_kunden=" + id_kunde + KontakteURL;

        PDMobileConfigSQL.close();

        return getURLString;
    }

    /**
     * Fetches one JSON response and parses it section by section into new lists. Any JSONException
     * returns at once, so later sections stay empty. If the failure comes before KontaktDetails,
     * the previous *_alt values are kept.
     */
    private void populateData() {
        String getURLString = createDataUrl();

        StringBuilder builderResult = BackgroundHelper.getJsonResults(mActivity, getURLString, false);

        // New lists are created before parsing, so setSpinner and checkEntries see empty lists
        // rather than null after a failed parse.
        rowItemsKontakteAnsprechpartner = new ArrayList<KontakteAnsprechpartnerListItem>();
        rowItemsKontakteThema = new ArrayList<KontakteThemaListItem>();
        rowItemsKontakteBearbStand = new ArrayList<KontakteBearbStandListItem>();
        rowItemsKontakteBetreff = new ArrayList<KontakteBetreffListItem>();
        rowItemsKontakteDisponenten = new ArrayList<KontakteDisponentenListItem>();

        /* *************************************************************************** */
        /* ANSPRECHPARTNER */
        try {
            // Each section parses builderResult again and reads one array; a missing key throws
            // and ends the whole parse.
            jsonObj = new JSONObject(builderResult.toString());

            // Getting JSON Array node
            JSONArray ansprechpartner = jsonObj.getJSONArray("ansprechpartner");

            if (ansprechpartner.length() > 0) {
                for (int i = 0; i < ansprechpartner.length(); i++) {
                    KontakteAnsprechpartnerListItem item = new KontakteAnsprechpartnerListItem(
                        ansprechpartner.getJSONObject(i).getInt("id_Telefonbuch"),
                        ansprechpartner.getJSONObject(i).getString("Nachname"),
                        ansprechpartner.getJSONObject(i).getString("Vorname"));

                    rowItemsKontakteAnsprechpartner.add(item);
                }
            }

        }
        catch (final JSONException e) {
            e.printStackTrace();
            return;
        }
        /* ********************************************************************************* */
        /* THEMA */
        try {
            jsonObj = new JSONObject(builderResult.toString());

            // Getting JSON Array node
            JSONArray terminThemen = jsonObj.getJSONArray("TerminThemen");

            if (terminThemen.length() > 0) {
                for (int i = 0; i < terminThemen.length(); i++) {
                    KontakteThemaListItem item = new KontakteThemaListItem(
                        terminThemen.getJSONObject(i).getInt("id_TerminThemen"),
                        terminThemen.getJSONObject(i).getString("Thema"));

                    rowItemsKontakteThema.add(item);
                }
            }

        }
        catch (final JSONException e) {
            e.printStackTrace();
            return;
        }
        /* ********************************************************************************* */
        /* BEARBEITUNGSSTAND */
        try {
            jsonObj = new JSONObject(builderResult.toString());

            JSONArray bearbStand = jsonObj.getJSONArray("TerminBearbeitungsstaende");

            if (bearbStand.length() > 0) {
                for (int i = 0; i < bearbStand.length(); i++) {
                    KontakteBearbStandListItem item = new KontakteBearbStandListItem(
                        bearbStand.getJSONObject(i).getInt("id_TerminBearbeitungsstaende"),
                        bearbStand.getJSONObject(i).getString("Bearbeitungsstand"));

                    rowItemsKontakteBearbStand.add(item);
                }
            }

        }
        catch (final JSONException e) {
            e.printStackTrace();
            return;
        }

        /* ********************************************************************************* */
        /* BETREFF STYLE */
        try {
            jsonObj = new JSONObject(builderResult.toString());

            JSONArray serverArray = jsonObj.getJSONArray("TerminBetreffSelbstlernend");

            if (serverArray.length() > 0) {
                for (int i = 0; i < serverArray.length(); i++) {
                    // Every element overwrites betreffFieldType, so the last element's PP value
                    // wins; with an empty array it keeps its previous value.
                    betreffFieldType = serverArray.getJSONObject(i).getString("PP");
                }
            }

        }
        catch (final JSONException e) {
            e.printStackTrace();
            return;
        }

        /* ********************************************************************************* */
        /* BETREFF LIST */
        if (betreffFieldType.equals("2")) {
            try {
                jsonObj = new JSONObject(builderResult.toString());

                JSONArray betreffList = jsonObj.getJSONArray("TerminBetreffs");

                if (betreffList.length() > 0) {
                    for (int i = 0; i < betreffList.length(); i++) {
                        String idTermineThemen = betreffList.getJSONObject(i).getString("id_TerminThemen");
                        int id_TermineThemen = 0;

                        // A blank id_TerminThemen becomes 0. A real Thema id is never 0 in
                        // setBetreffSpinner, so such a Betreff never appears in the filtered list.
                        if (!idTermineThemen.trim().equals("")) {
                            id_TermineThemen = Integer.parseInt(idTermineThemen);
                        }

                        KontakteBetreffListItem item = new KontakteBetreffListItem(
                            betreffList.getJSONObject(i).getInt("id_TerminBetreffs"),
                            betreffList.getJSONObject(i)
                            .getString("Betreff"),
                            id_TermineThemen);

                        rowItemsKontakteBetreff.add(item);
                    }
                }

            }
            catch (final JSONException e) {
                e.printStackTrace();
                return;
            }
        }
        /* ********************************************************************************* */
        /* DISPONENTEN */
        try {
            jsonObj = new JSONObject(builderResult.toString());

            // Getting JSON Array node
            JSONArray disponenten = jsonObj.getJSONArray("Disponenten");

            // A placeholder with id 0 is always put first. For example, three Disponenten from the
            // server give four entries, and spinner position 2 is the second server entry.
            KontakteDisponentenListItem item1 = new KontakteDisponentenListItem(0, mActivity
                .getResources().getString(R.string.waehlen), mActivity.getResources()
                .getString(R.string.Bitte));

            rowItemsKontakteDisponenten.add(item1);

            if (disponenten.length() > 0) {
                for (int i = 0; i < disponenten.length(); i++) {
                    KontakteDisponentenListItem item = new KontakteDisponentenListItem(
                        disponenten.getJSONObject(i).getInt("id_Login"),
                        disponenten.getJSONObject(i).getString("nachname"),
                        disponenten.getJSONObject(i).getString("vorname"));

                    rowItemsKontakteDisponenten.add(item);
                }
            }

        }
        catch (final JSONException e) {
            e.printStackTrace();
            return;
        }

        /* ********************************************************************************* */
        /* DETAILS BEI BEARBEITUNG */
        id_telefonbuch_alt = 0;
        // Reset before reading KontaktDetails, so a reload without details does not keep values
        // from an earlier load.
        id_login2_alt = 0;

        betreff_alt = "";
        thema_alt = "";
        bearbeitungsstand_alt = "";
        text_alt = "";
        ansprechpartner_alt = "";
        login_id_ersteller = 0;
        wvDatum_alt = "";
        wvUhrzeit_alt = "";

        try {
            jsonObj = new JSONObject(builderResult.toString());

            // Getting JSON Array node
            JSONArray kontaktDetails = jsonObj.getJSONArray("KontaktDetails");

            // Only the first detail row is used.
            if (kontaktDetails.length() > 0) {
                id_telefonbuch_alt = kontaktDetails.getJSONObject(0).getInt("id_Telefonbuch");

                betreff_alt = kontaktDetails.getJSONObject(0).getString("Betreff");
                thema_alt = kontaktDetails.getJSONObject(0).getString("TThema");
                bearbeitungsstand_alt = kontaktDetails.getJSONObject(0).getString("Bearbeitungsstand");
                text_alt = kontaktDetails.getJSONObject(0).getString("Text");
                ansprechpartner_alt = kontaktDetails.getJSONObject(0).getString("Vorname") + " "
                + kontaktDetails.getJSONObject(0).getString("Nachname");
                login_id_ersteller = kontaktDetails.getJSONObject(0).getInt("id_Login");
                wvDatum_alt = kontaktDetails.getJSONObject(0).getString("TWiedervorlage");
                wvUhrzeit_alt = kontaktDetails.getJSONObject(0).getString("TWiedervUhrzeit");

                String idLogin2 = kontaktDetails.getJSONObject(0).getString("id_Login2");

                // An empty id_Login2 keeps id_login2_alt at 0, meaning no Disponent is
                // preselected.
                if (!idLogin2.equals("")) {
                    id_login2_alt = Integer.parseInt(idLogin2);
                }
            }

        }
        catch (final JSONException e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * Runs on the UI thread after populateData. It turns each row-item list into a spinner adapter
     * in list order, installs listeners that record the position, preselects stored values by
     * display text, and fills the Wiedervorlage fields.
     */
    private void setSpinner() {
        List<String> ansprechpartner_names_list = new ArrayList<String>();
        List<Integer> ansprechpartner_id_list = new ArrayList<Integer>();

        List<String> thema_names_list = new ArrayList<String>();
        List<Integer> thema_id_list = new ArrayList<Integer>();

        List<String> bearbeitungsstand_names_list = new ArrayList<String>();
        List<Integer> bearbeitungsstand_id_list = new ArrayList<Integer>();

        List<String> disponenten_names_list = new ArrayList<String>();
        List<Integer> disponenten_id_list = new ArrayList<Integer>();

        // Only new contacts get an Ansprechpartner spinner; in edit mode the stored name is shown
        // as text.
        if (id_kontakte == 0) {

            /* ########################################################### */
            /* ANSPRECHPARTNER */

            if (rowItemsKontakteAnsprechpartner.size() > 0) {
                // The names and ids are built in list order, so spinner position i is
                // rowItemsKontakteAnsprechpartner index i.
                for (int i = 0; i < rowItemsKontakteAnsprechpartner.size(); i++) {
                    KontakteAnsprechpartnerListItem item = rowItemsKontakteAnsprechpartner.get(i);
                    String vorname = item.getVorname();
                    String nachname = item.getNachname();
                    int idAnsprechp = item.getId();

                    ansprechpartner_names_list.add(vorname + " " + nachname);
                    ansprechpartner_id_list.add(idAnsprechp);
                }

                // Creating adapter for spinner
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mActivity,
                        R.layout.layout_simple_spinner_dropdown_item,
                        ansprechpartner_names_list);

                // Drop down layout style - list view with radio button
                dataAdapter
                .setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);

                // attaching data adapter to spinner
                spinnerAnsprechpartner_sp.setAdapter(dataAdapter);

                // Daten von der Spinner auslesen
                spinnerAnsprechpartner_sp
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View v, int position,
                        long id) {
                        // position kommt von hier
                        Log.d("position", "position: " + position);

                        selectedAnsprechpartner = position;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });

                Log.d("ansprechpartner", "ansprechpartnerassdasda: " + ansprechpartner);

                // Preselects the Ansprechpartner passed in the extras by its "Vorname Nachname"
                // text.
                if (!ansprechpartner.equals("")) {
                    spinnerAnsprechpartner_sp.setSelection(getIndex(spinnerAnsprechpartner_sp,
                        ansprechpartner));
                }

            }
            else {
                // With no Ansprechpartner, checkEntries keeps ansprechpartnerId at 0 and shows the
                // missing-Ansprechpartner dialog.
                selectedAnsprechpartner = 0;
            }

            // Wiedervorlage fields are always visible for a new contact.
            wv_ll.setVisibility(View.VISIBLE);
        }
        else {
            textAnsprechpartner.setText(ansprechpartner_alt);

            int id_login = BasicFunctions.getIdLogin(mActivity);

            // In edit mode only the login that created the contact sees the Wiedervorlage fields.
            if (login_id_ersteller == id_login) {

                wv_ll.setVisibility(View.VISIBLE);
            }
            else {
                wv_ll.setVisibility(View.GONE);
            }
        }

        /* ########################################################### */
        /* THEMA */

        if (rowItemsKontakteThema.size() > 0) {
            // Display text is the Thema name; list order again matches spinner positions.
            for (int i = 0; i < rowItemsKontakteThema.size(); i++) {
                KontakteThemaListItem item = rowItemsKontakteThema.get(i);
                String themaListItem = item.getBezeichnung();
                int idThema = item.getId();

                thema_names_list.add(themaListItem);
                thema_id_list.add(idThema);
            }

            // Creating adapter for spinner
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mActivity,
                    R.layout.layout_simple_spinner_dropdown_item,
                    thema_names_list);

            // Drop down layout style - list view with radio button
            dataAdapter
            .setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);

            // attaching data adapter to spinner
            spinnerThema_sp.setAdapter(dataAdapter);

            // Daten von der Spinner auslesen
            spinnerThema_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                    // position kommt von hier
                    Log.d("position", "position: " + position);

                    // Each Thema selection rebuilds the Betreff choices for that Thema's id. A
                    // Spinner also reports its first selection after an adapter is set, so this
                    // runs once without user action.
                    selectedThema = position;
                    KontakteThemaListItem item = rowItemsKontakteThema.get(position);
                    int themaId = item.getId();

                    setBetreffSpinner(themaId);
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                    selectedThema = 0;
                }
            });

            // Preselecting the stored Thema fires the listener above, which rebuilds the Betreff
            // spinner and preselects betreff_alt there.
            if (!thema_alt.equals("")) {
                spinnerThema_sp.setSelection(getIndex(spinnerThema_sp, thema_alt));
            }
        }

        /* *************************************************************** */
        /* BEARBEITUNGSSTAND */

        if (rowItemsKontakteBearbStand.size() > 0) {

            // The Bearbeitungsstand names and ids are built in list order, so a position maps to
            // the same index in checkEntries.
            for (int i = 0; i < rowItemsKontakteBearbStand.size(); i++) {
                KontakteBearbStandListItem item = rowItemsKontakteBearbStand.get(i);
                String themaListItem = item.getBezeichnung();
                int idThema = item.getId();

                bearbeitungsstand_names_list.add(themaListItem);
                bearbeitungsstand_id_list.add(idThema);
            }

            Log.d("test", "test: " + thema_names_list);

            // Creating adapter for spinner
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mActivity,
                    R.layout.layout_simple_spinner_dropdown_item,
                    bearbeitungsstand_names_list);

            // Drop down layout style - list view with radio button
            dataAdapter
            .setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);

            // attaching data adapter to spinner
            spinnerBearbeitungsstand_sp.setAdapter(dataAdapter);

            // Daten von der Spinner auslesen
            spinnerBearbeitungsstand_sp
            .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View v, int position,
                    long id) {
                    // position kommt von hier
                    Log.d("position", "position: " + position);

                    selectedBearbeitungsstand = position;
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                    selectedBearbeitungsstand = 0;
                }
            });

            // The stored value is matched by its display text, ignoring case.
            if (!bearbeitungsstand_alt.equals("")) {
                spinnerBearbeitungsstand_sp.setSelection(getIndex(spinnerBearbeitungsstand_sp,
                    bearbeitungsstand_alt));
            }
        }

        /* ********************************************************** */
        /* DISPO */

        String id_login2_alt_string = "";

        // Builds "Vorname Nachname" labels, placeholder first. It also finds the label of the
        // stored Disponent id, because getIndex can only match by text.
        if (rowItemsKontakteDisponenten.size() > 0) {

            for (int i = 0; i < rowItemsKontakteDisponenten.size(); i++) {
                KontakteDisponentenListItem item = rowItemsKontakteDisponenten.get(i);
                String dispoVorname = item.getVorname();
                String dispoNachname = item.getNachname();

                int idDispoListItem = item.getId();

                disponenten_names_list.add(dispoVorname + " " + dispoNachname);
                disponenten_id_list.add(idDispoListItem);

                // If two Disponenten share a label, the later one sets the string, but getIndex
                // still selects the first matching position.
                if (id_login2_alt != 0) {
                    if (idDispoListItem == id_login2_alt) {
                        id_login2_alt_string = dispoVorname + " " + dispoNachname;
                    }
                }
            }

            // Creating adapter for spinner
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mActivity,
                    R.layout.layout_simple_spinner_dropdown_item,
                    disponenten_names_list);

            // Drop down layout style - list view with radio button
            dataAdapter
            .setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);

            // attaching data adapter to spinner
            spinnerDisponenten_sp.setAdapter(dataAdapter);

            // Daten von der Spinner auslesen
            spinnerDisponenten_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                    // position kommt von hier
                    Log.d("position", "position: " + position);

                    selectedDisponent = position;
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });

            if (!id_login2_alt_string.equals("")) {
                spinnerDisponenten_sp.setSelection(getIndex(spinnerDisponenten_sp,
                    id_login2_alt_string));
            }
        }
        else {
            selectedDisponent = 0;
        }

        // Only edit mode shows the earlier text.
        if (id_kontakte != 0) {
            inhalt_alt_tv.setText(text_alt);
        }

        /* ********************************************************** */

        String inhaltWvDatum = "";
        // The stored date and time both arrive in the full yyyy-MM-dd HH:mm:ss form: the date is
        // shown as dd.MM.yyyy and the time as HH:mm. A value that fails to parse leaves its field
        // empty.
        String inhaltWvUhrzeit = "";

        if (!wvDatum_alt.trim().equals("")) {
            try {
                inhaltWvDatum = DateTimeHelper.getDateFormat(wvDatum_alt, dateTemplate4,
                        dateTemplate1);
            }
            catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (!wvUhrzeit_alt.trim().equals("")) {
            try {
                inhaltWvUhrzeit = DateTimeHelper.getDateFormat(wvUhrzeit_alt, dateTemplate4,
                        dateTemplate5);
            }
            catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Written on every load, so the fields are cleared when no stored Wiedervorlage exists.
        wvDatum_et.setText(inhaltWvDatum);
        wvUhrzeit_et.setText(inhaltWvUhrzeit);

    }

    /**
     * Switches the Betreff input between spinner and text by betreffFieldType. In spinner mode it
     * keeps only the Betreffs whose Thema id equals themaId. Refill is recreated first, so its
     * indices always match the adapter built here.
     */
    private void setBetreffSpinner(int themaId) {
        rowItemsKontakteBetreffRefill = new ArrayList<KontakteBetreffListItem>();

        if (betreffFieldType.equals("2")) {
            textBetreff_et.setVisibility(View.GONE);

            spinnerBetreff_sp.setVisibility(View.VISIBLE);

            List<String> betreffNames = new ArrayList<String>();
            List<Integer> betreffIds = new ArrayList<Integer>();

            // A Thema id of 0 leaves Refill empty and sets no new adapter.
            if (themaId != 0) {

                // BETREFF
                if (rowItemsKontakteBetreff.size() > 0) {

                    for (int i = 0; i < rowItemsKontakteBetreff.size(); i++) {
                        KontakteBetreffListItem item = rowItemsKontakteBetreff.get(i);
                        String betreff = item.getBetreff();
                        int betreffsID = item.getId_terminBetreffs();

                        // For example, Betreffs with Thema ids 5, 7, 5 and themaId 5 give a
                        // two-item Refill, with spinner positions 0 and 1 being the first and
                        // third Betreff.
                        if (item.getId_termineThemen() == themaId) {
                            rowItemsKontakteBetreffRefill.add(item);
                            betreffNames.add(betreff);
                            betreffIds.add(betreffsID);
                        }
                    }

                    // Creating adapter for spinner
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mActivity,
                            R.layout.layout_simple_spinner_dropdown_item,
                            betreffNames);

                    // Drop down layout style - list view with radio button
                    dataAdapter
                    .setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);

                    // attaching data adapter to spinner
                    spinnerBetreff_sp.setAdapter(dataAdapter);

                    // Daten von der Spinner auslesen
                    spinnerBetreff_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View v, int position,
                            long id) {
                            // position kommt von hier
                            Log.d("position", "position: " + position);

                            selectedBetreff = position;
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> arg0) {
                            selectedBetreff = 0;
                        }
                    });

                }

                // Preselects the stored Betreff by text when it is among the filtered items.
                if (!betreff_alt.equals("")) {
                    spinnerBetreff_sp.setSelection(getIndex(spinnerBetreff_sp, betreff_alt));
                }
            }
        }
        else {
            textBetreff_et.setVisibility(View.VISIBLE);

            spinnerBetreff_sp.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on a background thread. It URL-encodes the free-text values, builds one request URL
     * with every field, performs it, and stores the server's messageSuccess for setText. It never
     * throws; failures leave messageSuccess at "0".
     */
    private void sendMessage(int id_Telefonbuch, String thema, String bearbeitungsstand,
        int id_Bearbeitungsstand, String betreff, String text, int id_Login,
        String Wiedervorlage1, String Wiedervorlage2) {

        String WiedervorlageDatum = Wiedervorlage1, WiedervorlageUhrzeit = Wiedervorlage2;

        String encodedBetreff = betreff;

        try {
            // UTF-8 is always supported, so the catch keeps the raw value only in theory; the same
            // holds for each encode below.
            encodedBetreff = URLEncoder.encode(betreff, "UTF-8");
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String encodedThema = thema;

        try {
            encodedThema = URLEncoder.encode(thema, "UTF-8");
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String encodedBearbeitungsstand = bearbeitungsstand;

        try {
            encodedBearbeitungsstand = URLEncoder.encode(bearbeitungsstand, "UTF-8");
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String id_Login_String = "";

        // Without a Disponent no Wiedervorlage is sent: the date and time are cleared and
        // id_Login2 is left empty.
        if (id_Login == 0) {
            id_Login_String = "";
            WiedervorlageDatum = "";
            WiedervorlageUhrzeit = "";
        }
        else {
            id_Login_String = "" + id_Login;
        }

        String KontakteURL = "";

        if (id_kontakte != 0) {
            KontakteURL = "&id_Kontakte=" + id_kontakte;
        }

        // The text defaults to empty, unlike the other encoded fields, which fall back to the raw
        // value.
        String textString = "";

        try {
            textString = URLEncoder.encode(text, "UTF-8");
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity); // Database Handler
        PDMobileConfigSQL.open();

        String postURLString = "";

        // Uses the same area as the load request; setKontakt=1 is the flag that only this send
        // request carries.
        postURLString = PDInternetSupport.MakeRequestURLString(mActivity,
            PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'"),
            PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'"), 0)
        + "&area=dispo_kontakt_edit"
        + "&id_kunden="
        + id_kunde
        + "&Text="
        + textString
        + "&Betreff="
        + encodedBetreff
        + "&Bearbeitungsstand="
        + encodedBearbeitungsstand
        + "&id_Bearbeitungsstand="
        + id_Bearbeitungsstand
        + "&Thema="
        + encodedThema
        + "&id_Telefonbuch="
        + id_Telefonbuch
        + "&id_Login2="
        + id_Login_String
        + "&TWiedervorlage="
        + WiedervorlageDatum
        + "&TWiedervUhrzeit="
        + WiedervorlageUhrzeit
        + KontakteURL
        + "&setKontakt=1";

        // The database is only closed after the request, so it stays open during the network call.
        StringBuilder builderResultMessage = BackgroundHelper.getJsonResults(mActivity, postURLString, false);

        PDMobileConfigSQL.close();

        /* ################################################# */

        // JSON Node names

        messageSuccess = "0";

        try {
            jsonObj = new JSONObject(builderResultMessage.toString());

            // Message
            messageSuccess = jsonObj.getString("messageSuccess");

        }
        catch (final JSONException e) {
            Log.e(LOG_TAG, "Cannot process JSON results", e);
        }
    }

    /* ************************************************* */
    class GetDataTaskSendData extends AsyncTask<Object, Void, Void> {
        /**
         * Shown in onPreExecute and dismissed in onPostExecute around the send.
         */
        private ProgressDialog mDialog;

        @Override
        protected void onPostExecute(Void unused) {
            // setText runs on the UI thread after sendMessage has set messageSuccess.
            setText();

            // Close progress dialog
            mDialog.dismiss();

            super.onPostExecute(null);
        }

        @Override
        protected void onPreExecute() {
            mDialog = new ProgressDialog(mActivity);
            // Touches outside the dialog do not close it while the request runs.
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setMessage(getResources().getString(R.string.KontaktWirdAktualisiert));
            mDialog.show();
        }

        @Override
        protected Void doInBackground(Object... args) {
            // Unpacks the arguments in the order checkEntries passes them; a different order would
            // throw ClassCastException on the casts.
            int id_Telefonbuch = (Integer) args[0];
            String thema = (String) args[1];
            String bearbeitungsstand = (String) args[2];
            int id_Bearbeitungsstand = (Integer) args[3];
            String betreff = (String) args[4];
            String text = (String) args[5];
            int id_Login = (Integer) args[6];
            String Wiedervorlage1 = (String) args[7];
            String Wiedervorlage2 = (String) args[8];

            sendMessage(id_Telefonbuch, thema, bearbeitungsstand, id_Bearbeitungsstand, betreff,
                text, id_Login, Wiedervorlage1, Wiedervorlage2);
            return null;
        }
    }

    /* ************************************************** */

    /**
     * The click listener for ListView in the navigation drawer
     */
    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        /**
         * Removes the header's position before calling selectItem, which adds it back when
         * checking the row.
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            selectItem(position - 1);
        }
    }

    /**
     * "1" shows a confirmation whose button leaves the screen through onBackPressed; any other
     * value shows the shared error dialog and keeps the form.
     */
    private void setText() {
        if (messageSuccess.equals("1")) {
            new AlertDialog.Builder(this)
            .setTitle(getResources().getString(R.string.IhrKontaktTitle))
            .setMessage(getResources().getString(R.string.IhrKontaktText))
            .setNeutralButton(getResources().getString(R.string.Okay),
            new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    onBackPressed();
                }
            })
            .show();
        }
        else {
            DialogHelper.kontaktErrorDialog(mActivity);
        }
    }

    /**
     * Returns the first position whose item text equals myString ignoring case, or 0 when none
     * matches. For example, items A, b, C and "B" give 1, while "D" gives 0 and so selects the
     * first item.
     */
    private int getIndex(Spinner spinner, String myString) {
        int index = 0;

        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(myString)) {
                index = i;

                break;
            }
        }
        return index;
    }

    /**
     * Pull-to-refresh starts the same load as onCreate, which rebuilds every spinner and resets
     * the selections.
     */
    @Override
    public void onRefresh() {
        if (BackgroundHelper.getConnectivityStatus(mActivity)) {
            new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        else {
            DialogHelper.connectivityStatusDialog(mActivity);
        }
    }

    private void checkPermissionAudio(){
        // The reply comes back through onRequestPermissionsResult under RecordAudioRequestCode.
        Log.d("checkPermissionAudio","checkPermissionAudio123");

        ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.RECORD_AUDIO}, RecordAudioRequestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only reports the outcome; listening does not start here, so a granted permission takes
        // effect on the next press of speak_iv.
        if(requestCode == RecordAudioRequestCode && grantResults.length > 0){
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED){
                Toast.makeText(this, mActivity.getResources().getString(R.string.ZugriffErlaubt),
                    Toast.LENGTH_SHORT)
                .show();
            }
            else {
                Toast.makeText(this,
                    mActivity.getResources().getString(R.string.AudioZugriff),
                    Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the recognizer created in onCreate.
        speechRecognizer.destroy();
    }

    // Setzt Hintergrund und Farben des App-Designs
    private void setAppDesign() {
        // Reads the background and colours from DesignHelper by name and applies them to the views
        // found in onCreate.
        Bitmap backgroundBG = DesignHelper.getAppBG(mActivity);
        int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
        int colorStatusbar = DesignHelper.getColor(mActivity, "colorStatusbar");
        int colorActionbar = DesignHelper.getColor(mActivity, "colorActionbar");
        int colorBtnBg = DesignHelper.getColor(mActivity, "colorBtnBg");

        // Set color
        DesignHelper.setLinearLayoutBG(mActivity, backgroundBG, bg_layer);
        DesignHelper.setFTButtonColor(mActivity, colorBtnBg, btnAbsenden);
        DesignHelper.setStatusbarColor(mActivity, colorStatusbar);
        DesignHelper.setActionbarColor(mActivity, colorActionbar, ab);
        DesignHelper.setTextViewColor(mActivity, colorPrimary, kontakt_kunden_name_tv);
        DesignHelper.setTextViewColor(mActivity, colorPrimary, inhalt_alt_headline_tv);
        DesignHelper.setTextViewColor(mActivity, colorPrimary, inhalt_headline_tv);
        DesignHelper.setSwipesetProgressBackgroundColor(mActivity, colorPrimary, swipeContainer);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with LocaleHelper before the activity uses it, so string lookups
        // follow the app's chosen locale.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
