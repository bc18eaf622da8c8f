/*
 * Shows a dispatcher's chat with one employee, or with everyone when the employee id passed in the
 * starting Intent is -1, and sends new messages to the server. On resume and on each push
 * notification, GetDataTask downloads the newest page of messages through NachrichtenFromSearch
 * and replaces the list contents. Scrolling to the top fetches the next older page.
 * NachrichtenFromSearch keeps snapshot lists so that each older page is merged with what is
 * already shown. Sending shows the message locally at once and posts it in SendDataTask. The
 * isLoading flag, set in onPreExecute and cleared in onPostExecute, stops a second fetch from
 * starting while one runs.
 */
package com.dd.pdmobile.activities.dispo;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import androidx.lifecycle.Observer;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_AppInfo;
import com.dd.pdmobile.activities.Activity_DevInfo;
import com.dd.pdmobile.activities.Activity_Pref;
import com.dd.pdmobile.adapters.ChatAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.models.ChatMessage;
import com.dd.pdmobile.notification.MyFirebaseMessagingService;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileChangeDesign;
import com.dd.pdmobile.sync.PDMobileConfigSQL;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity for a single conversation; the extras "id_mitarbeiter" and "name" choose the chat
 * partner and its subtitle, and the navigation drawer holds one entry leading back to the
 * dispatcher main menu.
 */
public class Activity_Disponent_Nachrichten extends AppCompatActivity {

    private static final String LOG_TAG = "Datenabruf";

    /**
     * Config database helper created in onCreate; onCreate and the warning-dialog listeners open
     * it before each read or write and close it afterwards.
     */
    private PDMobileConfigSQL PDMobileConfigSQL;

    //	Menu drawer
    private  DrawerLayout mDrawerLayout;
    private  ListView mDrawerList;
    /**
     * Backing rows of the drawer SimpleAdapter, each a map with the keys TAB, ICON and COUNT.
     */
    private  ArrayList<HashMap<String, String>> mList;
    /**
     * These three keys bind drawer row values to views; COUNT is also the JSON key from which
     * NachrichtenFromSearch reads the server's total message count.
     */
    private  final String TAB = "tab";
    private  final String ICON = "icon";
    private  final String COUNT = "count";
    private  SimpleAdapter mAdapter;
    private  ActionBarDrawerToggle mDrawerToggle;

    /**
     * Parallel lists: index i of titles, icons and tags describes drawer entry i, and selectItem
     * matches on the tag rather than the translated title.
     */
    private  ArrayList<String> drawerTitlesArray;
    private  ArrayList<Integer> drawerIconsArray;
    private  ArrayList<String> drawerTagsArray;

    private  RelativeLayout bg_layer;

    /**
     * Scheme prefixes that openBrowser checks before it opens a link.
     */
    private static final String HTTP = "http://";
    private static final String HTTPS = "https://";
    private Activity mActivity;
    private ActionBar ab;

    /**
     * Dispatcher record loaded from the local database in onCreate; its "firstname", "lastname"
     * and "email" entries fill the drawer header and the sender name of outgoing messages.
     */
    HashMap<String, String> disponent;

    /**
     * Page size sent as the deliver parameter; scrollLastPosition also uses it to step back one
     * page.
     */
    private Integer AnzahlInfosToDeliver=20;			//	anzahl zu ladende Nachrichten
    /**
     * Set from the server's count on every successful fetch; the scroll listener loads older pages
     * only while this exceeds the number of rows in the list.
     */
    private Integer InfosGesamt=0;				            //	Zähler von Nachrichten
    /**
     * 0 asks the server for the newest page and makes NachrichtenFromSearch drop earlier results;
     * any other value is the id of the oldest message shown, so older messages are requested and
     * added to those already loaded.
     */
    private Integer LastShowedInfo=0;				    //	lastShowedInfo

    /**
     * Filled by sendMessage from the server reply.
     */
    private String messageSuccess = "";

    public String demoModus = "";
    public String lastname = "";
    public String firstname = "";
    public String email = "";

    /**
     * Snapshots of the previous fetch (subjects, ids and ChatMessage rows, kept in the same order)
     * that the next paged fetch puts in front of the new page.
     */
    private ArrayList<String> resultListEinsaetzeOld = null;
    private ArrayList<Integer> iDListEinsaetzeOld = null;
    private ArrayList<String> resultListEinsaetze = null;
    private ArrayList<Integer> iDListEinsaetze = null;
    /**
     * Result list that NachrichtenFromSearch rebuilds on every fetch; initControls hands the first
     * instance to the ChatAdapter.
     */
    private List<ChatMessage> rowItems = null;
    private ArrayList<ChatMessage> rowItemsOld;

    //	json data
    private JSONObject jsonObj;
    /**
     * Pattern for message timestamps: day.month.year, then hour:minute in 24-hour form.
     */
    private static final String dateTemplate = "dd'.'MM'.'yyyy',' HH:mm";

    private boolean startLoading = false;
    /**
     * True from GetDataTask.onPreExecute until its onPostExecute; the notification observer,
     * onResume and the scroll listener check it before they start a fetch.
     */
    private boolean isLoading = false;
    /**
     * Number of messages in the last fetched page; after a paged fetch onPostExecute selects this
     * row so the message that was at the top stays in view.
     */
    private int cnt_rowItems = 0;
    /**
     * Set when the user starts a touch scroll and cleared when a paged fetch starts, so
     * layout-driven onScroll calls alone never load older messages.
     */
    Boolean isScrolling = false;
    /**
     * 0 when no extras arrive, -1 for the global chat, above 0 for a single employee; only values
     * above 0 add an id_Mitarbeiter parameter to server requests.
     */
    private int id_mitarbeiter = 0;
    private String mitarbeiter_name = "";
    private boolean sendingMessage = false;
    private ChatAdapter adapter;
    private ArrayList<ChatMessage> chatHistory;
    private EditText messageET;
    private ListView messagesContainer;
    private FloatingActionButton sendBtn;
    /**
     * Config value "-1" means the global-chat warning is shown before each send; "1" means the
     * user chose not to see it again.
     */
    private String ChatGlobalWarningCheckBoxIsChecked = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which follows below.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getWindow().setBackgroundDrawableResource( R.drawable.chat_bg_1);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.layout_activity_dispo_nachrichten);
        Toolbar toolbar = findViewById(R.id.tool_bar);
        toolbar.setContentInsetStartWithNavigation(0);
        setSupportActionBar(toolbar);

        // get a reference to the activity so as to pass it to the progress dialog
        mActivity = this;
        // Enable back button in actionbar
        ab = getSupportActionBar();
        // The action bar is hidden, configured and shown again.
        ab.hide();
        ab.setTitle( mActivity.getResources().getString(R.string.news_title));
        ab.setDisplayUseLogoEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
        ab.setHomeButtonEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.show();

        // Login id used to look up the dispatcher's own record for the header and for the sender
        // name of outgoing messages.
        final int idLogin = BasicFunctions.getIdLogin(mActivity);
        // get disponent Daten from db
        disponent = BasicFunctions.populateDisponent(mActivity, idLogin);

        // Without extras, id_mitarbeiter stays 0 and the subtitle shows no name.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id_mitarbeiter = bundle.getInt("id_mitarbeiter");
            mitarbeiter_name = bundle.getString("name");
        }

        TextView tv_title = toolbar.findViewById(R.id.toolbar_title);
        TextView tv_subtitle = toolbar.findViewById(R.id.toolbar_subtitle);
        tv_title.setText(getResources().getString(R.string.news_title));
        tv_subtitle.setText(getResources().getString(R.string.ChatMit)+ " " + mitarbeiter_name);

        bg_layer = findViewById(R.id.bg_layer);

        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerList = findViewById(R.id.left_drawer);

        mList = new ArrayList<>();
        drawerTitlesArray = new ArrayList<>();
        drawerIconsArray = new ArrayList<>();
        drawerTagsArray = new ArrayList<>();


        // drawer titles, icons and tag replace whith #string value later
        drawerTitlesArray.add( getResources().getString(R.string.hauptmenu) );
        drawerIconsArray.add( R.drawable.ic_action_overflow );
        drawerTagsArray.add("hauptmenu");

        // Builds one drawer row per title; COUNT holds the badge text that BasicFunctions returns
        // for that title.
        for (int i = 0; i < drawerTitlesArray.size(); i++) {
            HashMap<String, String> mMap = new HashMap<>();
            mMap.put(TAB, drawerTitlesArray.get(i));
            mMap.put(COUNT, BasicFunctions.getNewItemsCount( drawerTitlesArray.get(i) , mActivity) );
            mMap.put(ICON, Integer.toString(drawerIconsArray.get(i)));
            mList.add(mMap);
        }

        // SimpleAdapter copies from[i] of each row map into the view with id to[i], so the icon
        // resource id stored as a string lands in item_icon.
        String[] from = { ICON , TAB ,COUNT};
        int[] to = { R.id.item_icon, R.id.item_text, R.id.count };

        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow , GravityCompat.START);

        // The row layout comes from PDMobileChangeDesign, which receives drawer_list_item as its
        // argument.
        mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item ), from, to);
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

        // The toggle ties the home button to the drawer; both open and close rebuild the options
        // menu.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
                R.string.app_name,  // nav drawer open
                R.string.app_name) {  // nav drawer close
            public void onDrawerClosed(View view) {
                invalidateOptionsMenu();
            }

            public void onDrawerOpened(View drawerView) {
                invalidateOptionsMenu();
            }
        };

        // The header is not selectable and becomes list position 0, so every drawer item position
        // is shifted up by one; DrawerItemClickListener and selectItem undo that offset.
        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(
                R.layout.drawer_list_header, mDrawerList, false);

        final TextView header_email = header.findViewById(R.id.header_email);
        final TextView header_name = header.findViewById(R.id.header_name);
        header_name.setText(disponent.get("firstname") + " " + disponent.get("lastname"));
        // Long addresses are cut to 25 characters plus "..." so they fit the header.
        header_email.setText( BasicFunctions.cutString(disponent.get("email"), 25)  );

        // The header has to be added before setAdapter.
        mDrawerList.addHeaderView(header, null, false);
        mDrawerList.setAdapter(mAdapter);

        // Sync the toggle state after onRestoreInstanceState has occurred.
        mDrawerLayout.post(new Runnable() {
            @Override public void run() { mDrawerToggle.syncState(); }
        });

        // Registering the toggle as drawer listener keeps the home icon state in step with opening
        // and closing.
        mDrawerLayout.addDrawerListener(mDrawerToggle);

        //	init the speech recognition plugin
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);

        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());

        // read config DB chatGlobalMessageWarning value
        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        // Reads the global-chat warning flag once; if it is missing it is stored as "-1", so the
        // warning is shown until the user ticks the checkbox.
        PDMobileConfigSQL.open();
        ChatGlobalWarningCheckBoxIsChecked = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='ChatGlobalWarningCheckBoxIsChecked'");
        if (ChatGlobalWarningCheckBoxIsChecked.equals("")) {
            ChatGlobalWarningCheckBoxIsChecked ="-1";
            PDMobileConfigSQL.writeConfigValue("ChatGlobalWarningCheckBoxIsChecked", "-1");
        }
        PDMobileConfigSQL.close();

        // Only errors are acted on: onError turns some codes into a toast, while recognised
        // results are fetched but not used anywhere.
        speechRecognizer.setRecognitionListener(
            new RecognitionListener() {

                @Override
                public void onReadyForSpeech(Bundle params) {}

                @Override
                public void onBeginningOfSpeech() {}

                @Override
                public void onRmsChanged(float rmsdB) {}

                @Override
                public void onBufferReceived(byte[] buffer) {}

                @Override
                public void onEndOfSpeech() {}

                // Only audio, network, network-timeout, server and permission errors map to a
                // text; client errors, no match, speech timeout and unknown codes leave errorMsg
                // empty and show nothing.
                @Override
                public void onError(int error) {
                    Log.d( "Error", "Error Speech: " + error);
                    String errorMsg="";
                    switch(error) {
                        case SpeechRecognizer.ERROR_AUDIO:
                            errorMsg = mActivity.getResources().getString(R.string.AudioFehler);
                            break;
                        case SpeechRecognizer.ERROR_CLIENT:                 //Unbekannter Fehler
                            break;
                        case SpeechRecognizer.ERROR_NETWORK:                //Netzwerkfehler (wie Timeout)
                            errorMsg = mActivity.getResources().getString(R.string.NetzwerkFehler);
                            break;
                        case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:        //Netzwerktimeout (fehlender Zugriff auf Google-Server)
                            errorMsg = mActivity.getResources().getString(R.string.NetzwerkTimeout);
                            break;
                        case SpeechRecognizer.ERROR_NO_MATCH:              //Keine Übereinstimmung, keine Erkennung möglich
                            break;
                        case SpeechRecognizer.ERROR_SERVER:                 //Serverfehler (keine Verbindung nur zu Google-Servern?)
                            errorMsg = mActivity.getResources().getString(R.string.ServerFehler);
                            break;
                        case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:         //Keine Spracheingabe (lange Pause)
                            break;
                        case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:         //Fehlender Zugriff auf Mikrofon
                            errorMsg = mActivity.getResources().getString(R.string.AudioZugriff);
                            break;
                        default:
                            break;
                    }
                    if (!errorMsg.equals("")) {
                        Toast.makeText(getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onResults(Bundle results) {
                    results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                }

                @Override
                public void onPartialResults(Bundle partialResults) {
                }
                @Override
                public void onEvent(int eventType, Bundle params) {
                }
            });

        // initControls must run before setAppDesign, because setAppDesign colours sendBtn, which
        // initControls looks up.
        initControls();
        setAppDesign();

        // Each push message triggers a reload of the newest page while the activity is at least
        // started; a fetch already running causes the notification to be ignored.
        MyFirebaseMessagingService.Notification_Msg.getInstance().getNewMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String Text) {
                if (!BackgroundHelper.getConnectivityStatus(mActivity)) {
                    DialogHelper.connectivityStatusDialog(mActivity);
                }
                else {
                    // Resetting LastShowedInfo to 0 drops paged history so the list again shows
                    // only the newest page, scrolled to the bottom.
                    if (!isLoading ) {
                        LastShowedInfo = 0;
                        new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, true);
                    }
                }
            }
        });

        }

    /**
     * Wires the message list to its adapter and scroll listener and sets up the send button,
     * including the optional warning dialog for the global chat.
     */
    private void initControls() {
        messagesContainer = findViewById(R.id.messagesContainer);

        rowItems = new ArrayList<>();
        // The adapter starts with the empty rowItems list; later fetches replace its contents
        // through clear and addAll in GetDataTask.
        adapter = new ChatAdapter(this, R.layout.chat_list_item_chat_message, rowItems);

        // detects endless scroll down
        messagesContainer.setOnScrollListener(new EndlessScrollListener());

        messagesContainer.setAdapter(adapter);

        messageET = findViewById(R.id.messageEdit);

        // detect the click event on send button
        sendBtn = findViewById(R.id.chatSendButton);
        // For the global chat, while the flag is "-1", sending first asks for confirmation; the
        // checkbox in that dialog writes "1" or "-1" to config immediately.
        sendBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // global warning dialog only at the begin of the chat and for the global chat
                if ( (ChatGlobalWarningCheckBoxIsChecked.equals("-1")) && (id_mitarbeiter==-1)  ) {
                    // show dialog with checkbox
                    final View checkBoxView = View.inflate(mActivity, R.layout.checkbox, null);
                    CheckBox checkBox = ((CheckBox) checkBoxView.findViewById(R.id.checkBox));
                    // Ticking stores "1" so later sends skip the dialog; unticking stores "-1"
                    // again.
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                            PDMobileConfigSQL.open();
                            if (isChecked) {
                                ChatGlobalWarningCheckBoxIsChecked ="1";
                                PDMobileConfigSQL.writeConfigValue("ChatGlobalWarningCheckBoxIsChecked", ChatGlobalWarningCheckBoxIsChecked);
                                PDMobileConfigSQL.close();
                            } else {
                                ChatGlobalWarningCheckBoxIsChecked ="-1";
                                PDMobileConfigSQL.writeConfigValue("ChatGlobalWarningCheckBoxIsChecked", ChatGlobalWarningCheckBoxIsChecked);
                            }
                            PDMobileConfigSQL.close();
                        }
                    });
                    checkBox.setText(getResources().getString(R.string.FrageNichtMehrAnzeigen));
                    // Not cancelable, so only Yes (send) or No (keep the text unsent and the flag
                    // at "-1") close the dialog.
                    new AlertDialog.Builder(mActivity)
                        .setMessage(getResources().getString(R.string.MitteilungGlobalNachfrage))
                        .setView(checkBoxView)
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.Ja), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which){
                            onSendingMessage();
                        }
                        })
                        .setNegativeButton(getResources().getString(R.string.Nein), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            ChatGlobalWarningCheckBoxIsChecked ="-1";
                            PDMobileConfigSQL.open();
                            PDMobileConfigSQL.writeConfigValue("ChatGlobalWarningCheckBoxIsChecked", ChatGlobalWarningCheckBoxIsChecked);
                            dialog.cancel();
                            PDMobileConfigSQL.close();
                        }
                        })
                        .show();
                } else {
                    // Direct send for employee chats or once the warning is switched off.
                    onSendingMessage();
                }
            }
        });
    }

    /**
     * Builds a local ChatMessage from the input field, marked as sent by the dispatcher and
     * stamped with the device's date and time. It is displayed and posted to the server only when
     * not in demo mode and a connection exists.
     */
    private void onSendingMessage() {
        String messageText = messageET.getText().toString();
        // Empty input is ignored and nothing is sent or displayed.
        if (TextUtils.isEmpty(messageText)) {    return;   }
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setId(122L);//dummy
        chatMessage.setMessage(messageText);
        chatMessage.setDate(DateFormat.getDateTimeInstance().format(new Date()));
        chatMessage.setBenutzername(disponent.get("firstname") + " " + disponent.get("lastname"));
        chatMessage.setMe(true);
        // The field is cleared before the mode and connection checks; only the offline branch puts
        // the text back.
        messageET.setText("");

        // not in demo modus
        if (BackgroundHelper.getDemoModusStatus(mActivity)) {
            // In demo mode the message is neither shown nor sent, and the cleared text is not
            // restored.
            DialogHelper.demoStatusDialog(mActivity);
        }
        else  {

            if (BackgroundHelper.getConnectivityStatus(mActivity)) {
                // The message appears at once, before the server has confirmed it; the next reload
                // replaces it with the server copy.
                displayMessage(chatMessage);

                // Runs sendMessage off the main thread; params are the message and an empty
                // subject.
                new SendDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, messageText, "");
            } else {
                // Offline: the typed text is restored so nothing is lost, and a dialog reports the
                // missing connection.
                messageET.setText(messageText);
                DialogHelper.connectivityStatusDialog(mActivity);
            }
        }
    }

    /**
     * Appends one message at the bottom and scrolls to it; must run on the main thread.
     */
    public void displayMessage(ChatMessage message) {
        adapter.add(message);
        adapter.notifyDataSetChanged();
        scrollDown();
    }

    /**
     * Selects the last row so the newest message is visible.
     */
    private void scrollDown() {
        //	SCROLL can only be done on main thread!
        messagesContainer.setSelection(messagesContainer.getCount() - 1);
    }

    private void scrollLastPosition() {
        //	SCROLL can only be done on main thread!
        int positionToSave = messagesContainer.getCount() - AnzahlInfosToDeliver;
        // Selects the row one page up from the end, for example row 25 when the list holds 45 rows
        // and the page size is 20.
        messagesContainer.setSelection(positionToSave);
    }


    /***** Listener and events *****/

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.dispo_mitarbeiter, menu);
        return true;
    }

    /**
     * The drawer toggle gets the first chance so the home button opens or closes the drawer
     * instead of acting as a menu item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        // Handle presses on the action bar items
        switch (item.getItemId()) {

            case R.id.logout:
                BasicFunctions.btnAbmeldenClicked(mActivity);
                return true;

            // –	Menu InfoApp -> wird Activity angezeigt
            case R.id.appInfo:
                intent = new Intent();
                intent.setClass(mActivity , Activity_AppInfo.class);
                intent.putExtra("from", "activity_main");
                startActivityForResult(intent, 0);
                return true;

            // –	Menu InfoEntwickler -> wird Activity angezeigt
            case R.id.entwicklerInfo:
                intent = new Intent();
                intent.setClass(mActivity , Activity_DevInfo.class);
                intent.putExtra("from", "activity_main");
                startActivityForResult(intent, 0);
                return true;

            // –	Menu Datenschutz
            case R.id.help:

                openBrowser( this ,getResources().getString(R.string.datenschutz_link));
                return true;

            // –	Menu Einstellungen -> wird Activity angezeigt
            case R.id.preferences:
                intent = new Intent();
                intent.setClass(mActivity, Activity_Pref.class);
                intent.putExtra("from", "activity_main");
                startActivityForResult(intent, 0);
                return true;

            // Menu Vollsynchronisation
            case R.id.sync:
                // Flags the next sync as a full update and shows the confirm dialog; the event is
                // still passed to the superclass afterwards.
                PDInternetSupport.mForceFullUpdate = true;
                DialogHelper.fullUpdateDialog2(mActivity);
                return super.onOptionsItemSelected(item);

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public static void openBrowser(Context context, String url) {

        if (!url.startsWith(HTTP) && !url.startsWith(HTTPS)) {
            url = HTTP + url;
        }
        context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), "Chose browser"));
    }


    /***** MENU Drawer *****/

    /* The click listner for ListView in the navigation drawer */
    private  class  DrawerItemClickListener implements ListView.OnItemClickListener {

        /**
         * Position 0 is the header view, so 1 is subtracted to get the index into drawerTagsArray.
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            selectItem(position-1);
        }

    }

    //	Called when a navigation item is clicked
    private void selectItem(int position) {
        // Only the "hauptmenu" tag starts an activity, the dispatcher main menu.
        if ( position <= drawerTagsArray.size() ) {
            if( drawerTagsArray.get(position).equals("hauptmenu")) {
                Intent intent = new Intent();
                intent.setClass(mActivity , Activity_MainMenu_Disponent.class);
                intent.putExtra("from" ,  "activity_kunden");
                startActivityForResult(intent, 0);
            }
        }
        // Adds the header offset back so the highlighted row is the one that was tapped.
        mDrawerList.setItemChecked(position+1, true);

    }

    //	cut a String to max X char
    public String cutString(String in , int max_length) {
        // Returns the input unchanged when it is empty or fits; otherwise the first max_length
        // characters plus "...", so "abcdefgh" with 5 becomes "abcde...". The input must not be
        // null.
        String ret = in;
        if (in.length() != 0) {
            if (in.length() > max_length) {
                ret = in.substring(0, max_length);
                ret = ret + "...";
            }
        }
        return ret;
    }

//	Sending stuff to server
    private void sendMessage(String message, String subject) {
        // Runs on a background thread from SendDataTask. It URL-encodes message and subject,
        // builds the request from the stored credentials, makes the server call and saves the
        // returned messageSuccess value.
        String requestURL = "";

        // utf-8 core problem
        try {
            // Encoding keeps spaces, umlauts and "&" in the text from breaking the query string.
            message = URLEncoder.encode(message, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // not going to happen - UTF-8 is always supported
            e.printStackTrace();
        }
        try {
            subject = URLEncoder.encode(subject, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // not going to happen - UTF-8 is always supported
            e.printStackTrace();
        }

        // A local database helper, separate from the activity field, because this method runs on a
        // worker thread.
        PDMobileConfigSQL PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();

        // collect username and userpass from db
        String loginName = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
        String loginPass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");

        String to_id_mitarbeiter = "";
        // The global chat (-1) and no extras (0) send no recipient id.
        if (id_mitarbeiter > 0) {
            to_id_mitarbeiter = "&id_Mitarbeiter=" + id_mitarbeiter;
        }
        // Make the requestURL über funktion
        requestURL = PDInternetSupport.MakeRequestURLString(
                this.mActivity,
                loginName,
                loginPass, 0) + "&area=disponent_mitarbeiter_info_senden" + to_id_mitarbeiter + "&message=" + message +"&betreff=" + subject;

        //	connect to server
        StringBuilder stringBuilder = BackgroundHelper.getJsonResults(this.mActivity, requestURL, false);

        PDMobileConfigSQL.close();

        //	just read out success as there's no dataset to display
        try {
            // A reply that is not valid JSON, or has no messageSuccess key, is only logged and
            // leaves messageSuccess as it was.
            jsonObj = new JSONObject(stringBuilder.toString());
            messageSuccess = jsonObj.getString("messageSuccess");

        } catch (JSONException e) {
            Log.e(LOG_TAG, "Cannot process JSON results", e);
        }
    }

    //	Get messages from server -> save in ChatMessage objects
    private List<ChatMessage> NachrichtenFromSearch() {
        // Runs on a background thread from GetDataTask and returns all rows to show, oldest last.
        // When LastShowedInfo is 0 it returns only the newest page. Otherwise it returns the
        // earlier results, still in order, followed by the older page from the server. It then
        // stores snapshots of the result for the next paged call.
        String to_id_mitarbeiter = "";
        if (id_mitarbeiter > 0) {
            to_id_mitarbeiter = "&id_Mitarbeiter=" + id_mitarbeiter;
        }


        PDMobileConfigSQL PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();

        // collect username and userpass from db
        String loginName = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
        String loginPass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");

        // Request with page size and the id of the oldest message shown; 0 asks for the newest
        // page.
        String requestURL = PDInternetSupport.MakeRequestURLString(
                mActivity,
                loginName,
                loginPass, 0) + "&area=disponent_infos_timeline" + to_id_mitarbeiter + "&deliver=" + AnzahlInfosToDeliver.toString() + "&LastShowed=" + LastShowedInfo.toString() ;

        //	connect to server
        StringBuilder stringBuilder = BackgroundHelper.getJsonResults(mActivity, requestURL, false);
        PDMobileConfigSQL.close();

        //	parse JSON object; an empty response while paging keeps the messages already loaded
        rowItems = new ArrayList<>();
        // An empty reply while paging returns the previous rows unchanged; an empty reply on the
        // first page returns an empty list, and the adapter is then emptied.
        if (stringBuilder.toString().trim().equals("") && LastShowedInfo != 0 && rowItemsOld != null) rowItems.addAll(rowItemsOld);
        if (!stringBuilder.toString().trim().equals("")) {
            try {

                // The reply must hold "count" (total messages) and the array "nachrichtenliste";
                // if either is missing the JSONException is only logged.
                JSONObject jsonObject = new JSONObject(stringBuilder.toString());

                // getting the count
                InfosGesamt = jsonObject.getInt(COUNT);

                // einsaetze node is JSON Array
                JSONArray nachrichten = jsonObject.getJSONArray("nachrichtenliste");

                // read all einsaetze
                Integer iMaxEinsaetze = 0;
                // Capacity covers old plus new entries when paging, e.g. 20 kept and 20 fetched
                // gives 40; for a first page only the fetched count.
                if (resultListEinsaetzeOld != null && LastShowedInfo != 0 && resultListEinsaetzeOld.size() > 0) {
                    iMaxEinsaetze =  resultListEinsaetzeOld.size() + nachrichten.length();
                }
                else iMaxEinsaetze = nachrichten.length();

                resultListEinsaetze = new ArrayList<>(iMaxEinsaetze);
                iDListEinsaetze = new ArrayList<>(iMaxEinsaetze);

                // Earlier rows go first so the new, older page ends up after them; after the
                // reversal in onPostExecute it appears above them.
                if (resultListEinsaetzeOld != null) {
                    if (LastShowedInfo != 0) {

                        for (int i = 0; i < resultListEinsaetzeOld.size(); i++) {

                            resultListEinsaetze.add(resultListEinsaetzeOld.get(i));
                            iDListEinsaetze.add(iDListEinsaetzeOld.get(i));
                            rowItems.add(rowItemsOld.get(i));
                        }
                    }
                }

                // Recorded before the loop so onPostExecute can keep the former top message in
                // view.
                cnt_rowItems = nachrichten.length();
                for (int i = 0; i < nachrichten.length(); i++) {

                    resultListEinsaetze.add(nachrichten.getJSONObject(i).getString("betreff"));
                    iDListEinsaetze.add(nachrichten.getJSONObject(i).getInt("id"));

                    //	read direction (0=me, 1=other)
                    boolean fromMe = false;
                    String Absendername = "";

                    // Direction "0" marks messages from the dispatcher side, named by
                    // "erstellt_von"; any other value is from the employee, named by
                    // "Mitarbeitername".
                    if (nachrichten.getJSONObject(i).getString("direction").equals("0")) {
                        Absendername = nachrichten.getJSONObject(i).getString("erstellt_von");
                        fromMe = true;
                    }
                    else {
                        Absendername= nachrichten.getJSONObject(i).getString("Mitarbeitername");
                        fromMe = false;
                    }

                    // dateTime
                    String dateTim = nachrichten.getJSONObject(i).getString("geaendert_amTS");
                    // A timestamp that is not a number stays as the raw string; an empty one stays
                    // empty.
                    if (!dateTim.equals("")) {
                        try {
                            dateTim = DateTimeHelper.getDateFormatFromTimeStamp(Long.parseLong(dateTim), dateTemplate )+ " " + getResources().getString(R.string.Uhr);
                        }
                        catch (NumberFormatException e) {System.out.println("NumberFormatException: " + e.getMessage());}
                    }

                    // Uses the server id, so rows from the server replace the locally displayed
                    // copy on reload.
                    ChatMessage chatMessage = new ChatMessage();
                    chatMessage.setId(nachrichten.getJSONObject(i).getInt("id"));
                    chatMessage.setMe(fromMe);
                    chatMessage.setMessage(nachrichten.getJSONObject(i).getString("nachricht"));
                    chatMessage.setBenutzername(Absendername);
                    chatMessage.setDate(dateTim);

                    rowItems.add(chatMessage);
                }

                // Copies all three lists index by index, so the next paged call can put them in
                // front of the new page with matching positions.
                resultListEinsaetzeOld = new ArrayList<>(resultListEinsaetze.size());
                iDListEinsaetzeOld = new ArrayList<>(resultListEinsaetze.size());
                rowItemsOld = new ArrayList<>(resultListEinsaetze.size());
                for (int i = 0; i < resultListEinsaetze.size(); i++) {

                    resultListEinsaetzeOld.add(resultListEinsaetze.get(i));
                    iDListEinsaetzeOld.add(iDListEinsaetze.get(i));
                    rowItemsOld.add(rowItems.get(i));
                }

            } catch (JSONException e) {
                Log.e(LOG_TAG, "Cannot process JSON results", e);
            }
        }
        // Returns the list even after a JSON error, so rows added before the failing entry are
        // still shown.
        return rowItems;
    }

    //	function called on scroll events
    public class EndlessScrollListener implements AbsListView.OnScrollListener {
        private boolean loading = false;
        private Integer mfirstVisibleItem = 0;
        private Integer mvisibleItemCount = 0;
        private Integer mtotalItemCount = 0;

        public EndlessScrollListener() {
        }

        /**
         * Only a finger drag arms loading, so fling or programmatic scrolling alone does not start
         * a fetch.
         */
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (scrollState == SCROLL_STATE_TOUCH_SCROLL)    {    isScrolling = true;   }
            Log.d("reached the top", "mfirstVisibleItem  xxxxx: " + mfirstVisibleItem);
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                             int totalItemCount) {
            // Stored so onScrollStateChanged can log the position.
            mfirstVisibleItem = firstVisibleItem;
            mvisibleItemCount = visibleItemCount;
            mtotalItemCount = totalItemCount;
            // Older messages load only while the user drags, no fetch runs, a first page exists
            // and the server reports more messages than the list holds. For example, with 55 in
            // total and 40 shown another page is requested.
            if (isScrolling) {
                if (!isLoading) {
                    if (iDListEinsaetze != null)
                        if (InfosGesamt > mtotalItemCount) {
                            if (mfirstVisibleItem == 0) {
                                // reached the top
                                LastShowedInfo = iDListEinsaetze.get(iDListEinsaetze.size() - 1);

                                // The id of the last parsed entry, which the reversal shows as the
                                // top row, becomes the paging cursor for the next request.
                                if (!BackgroundHelper.getConnectivityStatus(mActivity)) {
                                    DialogHelper.connectivityStatusDialog(mActivity);
                                }
                                else {
                                    // Cleared before the fetch so the following onScroll calls at
                                    // the top do not start another one.
                                    isScrolling = false;
                                    new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, false);
                                }
                            }    // reached the top - end
                            else if (totalItemCount - visibleItemCount == mfirstVisibleItem) {
                                View v = messagesContainer.getChildAt(totalItemCount - 1);
                                int lastItemY = (v == null) ? 0 : v.getTop();
                                // reached the bottom
                            }    // reached the bottom - end
                        }
                }
            }
        }
    }

    // check permission for usung recording device
    //	audio recorder 1 =Permission to be granted by user
    public static final Integer RecordAudioRequestCode = 1;

    //	Checking permission for microphone usage
    private void checkPermissionAudio() {
        //	permission check needed
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, RecordAudioRequestCode);
    }

    //	Check permission for microphone usage callback
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the microphone request code is handled; an empty result array, as after a cancelled
        // request, shows nothing.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RecordAudioRequestCode) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, mActivity.getResources().getString(R.string.ZugriffErlaubt), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, mActivity.getResources().getString(R.string.AudioZugriff), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private SpeechRecognizer speechRecognizer;

    /**
     * Each time the chat shows, the newest page replaces the list and it scrolls to the bottom.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Nothing else loads the chat: each time it shows, the newest page is fetched (as in the employee's chat).
        if (!BackgroundHelper.getConnectivityStatus(mActivity)) {
            DialogHelper.connectivityStatusDialog(mActivity);
        } else if (!isLoading) {
            LastShowedInfo = 0;
            new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the recognizer created in onCreate.
        speechRecognizer.destroy();
    }

    /**
     * Posts one message in the background; params[0] is the message and params[1] the subject,
     * both Strings. No result reaches the UI.
     */
    class SendDataTask extends AsyncTask<Object, Void, Void> {

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }

        @Override
        protected void onPreExecute() {
            Log.d("doInBackground", "onPreExecute");
        }

        @Override
        protected Void doInBackground(Object... params) {
            Log.d("doInBackground", "doInBackground");
            String message  = (String) params[0];
            String subject = (String) params[1];
            sendMessage( message, subject);
            return null;
        }
    }

    /**
     * Loads messages in the background and fills the list on the main thread; params[0] is a
     * Boolean that chooses scrolling to the bottom (newest page) or keeping the former top row in
     * view (older page).
     */
    class GetDataTask extends AsyncTask<Object, Void, List<ChatMessage>> {
        private ProgressDialog mDialog;
        /**
         * Written in doInBackground and read in onPostExecute of the same task instance.
         */
        boolean scrollDown;

        @Override
        protected void onPostExecute(List<ChatMessage> sqlResult) {
            // The dialog is dismissed only while the activity is not finishing.
            super.onPostExecute(sqlResult);
            // close progress bar window
            if( mActivity != null && !mActivity.isFinishing() )
                if (mDialog != null)
                    if (mDialog.isShowing())    { mDialog.dismiss(); }

            // The merged list comes newest first, so reversing it puts the oldest message at the
            // top and the newest at the bottom.
            Collections.reverse(sqlResult);
            // Copied into a final local so the posted Runnable can use it.
            final int positionToSave = cnt_rowItems;

            // Replaces all rows, which also drops the locally shown copies of sent messages in
            // favour of the server's rows.
            adapter.clear();
            adapter.addAll( sqlResult );
            adapter.notifyDataSetChanged();

            // After a paged load, selection is posted so it applies after the list has laid out
            // the new rows; with 20 new rows, row 20 is the message that was at the top before.
            if(scrollDown) scrollDown();
            else {
                messagesContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        messagesContainer.setSelection(positionToSave);
                    }
                });
            }   // only if endlessScroll

            int cnt_ = adapter.getCount();

            startLoading = true;
            // Releases the guard so later notifications, resumes or top-scrolls can fetch again,
            // then removes the blur.
            isLoading = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                messagesContainer.setRenderEffect(null);
            }
        }

        /**
         * Shows a blocking progress dialog and, from Android 12 on, blurs the list while loading.
         */
        @Override
        protected void onPreExecute() {
            Log.d("doInBackground", "onPreExecute");

            mDialog  = new ProgressDialog(mActivity);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setMessage(getResources().getString(R.string.DatenWerdenGeladen));
            mDialog.show();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                messagesContainer.setRenderEffect(RenderEffect.createBlurEffect(10f,10f,Shader.TileMode.MIRROR));
            }
            // Set on the main thread before doInBackground starts, so no second fetch can start
            // meanwhile.
            isLoading = true;
        }

        @Override
        protected List<ChatMessage> doInBackground(Object... params) {
            Log.d("doInBackground", "doInBackground");
            // Cast from the Object parameter; callers must pass a Boolean.
            scrollDown  = (Boolean) params[0];

            return NachrichtenFromSearch();
        }
    }

    /**
     * Reads the theme colours through DesignHelper and applies the status bar, action bar and
     * send-button colours; it needs ab and sendBtn to be assigned first.
     */
    private void setAppDesign() {
        // – setGetAppDesign
        Integer PRIMARY_color	= DesignHelper.getColor(mActivity , "colorPrimary");
        Integer STATUSBAR_color	= DesignHelper.getColor(mActivity , "colorStatusbar");
        Integer ACTIONBAR_color= DesignHelper.getColor(mActivity , "colorActionbar");
        Integer BTNBG_color	    = DesignHelper.getColor(mActivity , "colorBtnBg");
        Integer APPBG_color	    = DesignHelper.getColor(mActivity , "colorAppBg");
        android.graphics.Bitmap APPBG_bg	        = DesignHelper.getAppBG(mActivity);
        String APPSTYLENAME_txt	= DesignHelper.getAppStyleName(mActivity);

        DesignHelper.setStatusbarColor(mActivity, STATUSBAR_color);
        DesignHelper.setActionbarColor(mActivity, ACTIONBAR_color, ab);

        // Colours the send button with the configured button background colour.
        DesignHelper.setFAButtonColor2( mActivity, BTNBG_color, sendBtn);

    }

    /**
     * Wraps the base context with LocaleHelper.onAttach before the activity uses it, so resources
     * loaded later come from the returned context.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

}
