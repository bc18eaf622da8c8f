/*
 * Shows a chat timeline between the logged-in employee and the dispatcher, loading messages page
 * by page from the server and sending new ones. onCreate builds the toolbar, a one-entry
 * navigation drawer, a speech recognizer, the chat list and the colours. onResume and a
 * push-message observer reset LastShowedInfo to 0 and run GetDataTask, which calls
 * NachrichtenFromSearch on a worker thread and swaps the adapter contents in reversed order. When
 * the user drags to the top, EndlessScrollListener sets LastShowedInfo to the oldest loaded id and
 * runs GetDataTask again; the *Old lists carry the earlier pages across calls, and isLoading keeps
 * loads from overlapping. The send button shows the message locally and posts it through
 * SendDataTask.
 */
package com.dd.pdmobile.activities.mitarbeiter;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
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
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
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

public class Activity_Mitarbeiter_Nachrichten extends AppCompatActivity 
{
	
  	/**
  	 * Set to this in onCreate and used as the context everywhere, including from the worker
  	 * threads of both tasks.
  	 */
  	private Activity 			mActivity;
	private final String   		TAB 	      = "tab";
	private final String   		ICON 	      = "icon";
	private final String   		COUNT 		  = "count";

	/**
	 * Page size, sent as the "deliver" parameter; scrollLastPosition also uses it as an offset
	 * from the end of the list.
	 */
	private Integer    			AnzahlInfosToDeliver = 20;
	/**
	 * Total reported in the server's "count" field; EndlessScrollListener only pages while this is
	 * larger than the rows in the list.
	 */
	private Integer 			InfosGesamt       = 0;
	/**
	 * Sent as "LastShowed"; 0 asks for the newest page and ignores the cached pages, while any
	 * other value appends an older page to the cache.
	 */
	private Integer 			LastShowedInfo	  = 0;

	/**
	 * Filled from the "messageSuccess" field of the send response.
	 */
	private String             	messageSuccess    = "";
	public  String 				demoModus		  = "";
	public  String 				lastname		  = "";
	public  String 				firstname		  = "";
	public  String 				email			  = "";

	private SimpleAdapter     	mAdapter;
	private DrawerLayout 		mDrawerLayout;
	private ListView     		mDrawerList;
	private ActionBarDrawerToggle mDrawerToggle;
	private ActionBar 			actionBar;

	/**
	 * Holds the last parsed send response.
	 */
	private JSONObject 			jsonObj;
	private ArrayList<Integer>  drawerIconsArray;
	private ArrayList<String>   drawerTitlesArray;
	private ArrayList<String>   drawerTagsArray;
	/**
	 * Drawer rows; each map uses the TAB, ICON and COUNT keys named in the SimpleAdapter "from"
	 * array.
	 */
	private ArrayList<HashMap<String,String>> mList;
	private RelativeLayout		bg_layer;

	private static final String HTTP 		  		= "http://";
	private static final String HTTPS 		  		= "https://";
	private static final String LOG_TAG   	  		= "Datenabruf";
	private static final String dateTemplate  		= "dd'.'MM'.'yyyy',' HH:mm";
	/**
	 * Employee record loaded in onCreate; its firstname, lastname and email fill the toolbar, the
	 * drawer header and the sender name of own messages.
	 */
	HashMap<String, String> 	mitarbeiter;

	/**
	 * Cache of everything loaded so far, in server order; the three *Old lists are parallel by
	 * index and are copied first when an older page is appended.
	 */
	private ArrayList<String>   resultListEinsaetzeOld   = null;
	private ArrayList<Integer>  iDListEinsaetzeOld       = null;
	private ArrayList<String> 	resultListEinsaetze  	 = null;
	private ArrayList<Integer>  iDListEinsaetze          = null;
	/**
	 * Replaced by a new list on every fetch; at first it is the empty list the adapter is built
	 * on.
	 */
	private List<ChatMessage> 	rowItems  				 = null;
	private ArrayList<ChatMessage> 	rowItemsOld  		 = null;
	/**
	 * Size of the latest page only, used as the scroll target after paging: with 20 rows shown and
	 * 20 older ones added, the reversed list puts the new rows at 0 to 19, so position 20 is the
	 * row that was on top before.
	 */
	private int					cnt_rowItems 			 = 0;

	private ChatAdapter			adapter;
	private ArrayList<ChatMessage> chatHistory;
	private EditText 			messageET;
	private ListView 			messagesContainer;
	private FloatingActionButton 			sendBtn;
	private boolean             startLoading      = false;
	/**
	 * True from GetDataTask.onPreExecute to onPostExecute; onResume, the push observer and the
	 * scroll listener start no load while it is set.
	 */
	private boolean             isLoading         = false;
    /**
     * Matched against the request code in onRequestPermissionsResult.
     */
    public static final Integer RecordAudioRequestCode = 1;
	private SpeechRecognizer 	speechRecognizer;

	/**
	 * Set by a touch scroll and cleared when a scroll-triggered load starts, so one drag to the
	 * top starts at most one page load.
	 */
	Boolean isScrolling = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
     	// Window features must be requested before setContentView adds the content.
     	getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
	  	this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		getWindow().setBackgroundDrawableResource(R.drawable.chat_bg_1);

	  	// Portrait fest einstellen
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	  	
    	setContentView(R.layout.layout_activity_mitarbeiter_nachrichten);

		Toolbar toolbar 		= findViewById(R.id.tool_bar);
		toolbar.setContentInsetStartWithNavigation(0);
		setSupportActionBar(toolbar);

     	mActivity				 		= this;

		// The toolbar set above is now the support action bar, so its settings apply to that
		// toolbar.
		actionBar = getSupportActionBar();
		actionBar.hide();

		actionBar.setTitle(mActivity.getResources().getString(R.string.news_title));

		actionBar.setDisplayUseLogoEnabled(true);
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);

		actionBar.show();

		// The employee is looked up by the stored login id; the returned map is read with get and
		// must hold the name and email keys.
		int idLoginMitarbeiter  = BasicFunctions.getIdLoginMitarbeiter(mActivity);
		mitarbeiter 				  	   = BasicFunctions.populateMitarbeiter(mActivity,idLoginMitarbeiter);

		TextView tv_firma = toolbar.findViewById(R.id.toolbar_title);
		TextView tv_name  = toolbar.findViewById(R.id.toolbar_subtitle);

		tv_firma.setText(getResources().getString(R.string.Chat));
		tv_name.setText(mitarbeiter.get("firstname") + " " + mitarbeiter.get("lastname"));

		bg_layer		 				= findViewById(R.id.bg_layer);
		mDrawerLayout    		        = findViewById(R.id.drawer_layout);
		mDrawerList      		        = findViewById(R.id.left_drawer);
		mList            		        = new ArrayList<HashMap<String,String>>();

		drawerTitlesArray    			= new ArrayList<String>(); 
		drawerIconsArray     			= new ArrayList<Integer>();
		drawerTagsArray      			= new ArrayList<String>();

		drawerTitlesArray.add(getResources().getString(R.string.hauptmenu));					
		drawerIconsArray.add(R.drawable.ic_action_overflow);
		drawerTagsArray.add("hauptmenu");					
 		
		// Builds one drawer row per title; the count comes from BasicFunctions for that title, and
		// the icon is stored as the resource id in text form, which SimpleAdapter parses into an
		// image resource for the ImageView.
		for (int i=0;i<drawerTitlesArray.size();i++)
		{
				     HashMap<String,String> hm = new HashMap<String,String>();
             hm.put(TAB, drawerTitlesArray.get(i));
						 hm.put(COUNT, BasicFunctions.getNewItemsCount(drawerTitlesArray.get(i),mActivity));
						 hm.put(ICON,Integer.toString(drawerIconsArray.get(i)));
				     mList.add(hm);
	 	}

  			// Erstellt ein SimpleAdapter Objekt (Darstellung des ListItems)
        String[] from = new String[]{ICON,TAB,COUNT};
  			
  			// Zu den ListViews hinzuzufügende Werte
		int[] to = new int[]{R.id.item_icon,R.id.item_text, R.id.count};

    // Schattierung des Drawers (Navigationsmenü) wenn es sich zeigt
		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

	    mAdapter = new SimpleAdapter(this, mList, PDMobileChangeDesign.GetNavigationDrawerbackground(this, R.layout.drawer_list_item),from, to);

		mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
		
		// Both drawer callbacks invalidate the options menu so it is rebuilt whenever the drawer
		// opens or closes.
		mDrawerToggle = new ActionBarDrawerToggle(
		mActivity,                  		  /* host activity */
		mDrawerLayout,         		       		/* DrawerLayout object */
		R.string.app_name,  		 /* "open drawer" description for accessibility */
		R.string.app_name  				/* "close drawer" description for accessibility */
		) {
			public void onDrawerClosed(View view) {
				Activity_Mitarbeiter_Nachrichten.this.invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
			}

			public void onDrawerOpened(View drawerView) {
				Activity_Mitarbeiter_Nachrichten.this.invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
			}
		};

		// The header is inflated without attaching and added as not selectable; it takes ListView
		// position 0, so every drawer item sits one position later.
		ViewGroup header  = (ViewGroup)getLayoutInflater().inflate(R.layout.drawer_list_header, mDrawerList, false);

		TextView headerEmail = header.findViewById(R.id.header_email);
		TextView headerName  = header.findViewById(R.id.header_name);

		headerName.setText(mitarbeiter.get("firstname") + " " + mitarbeiter.get("lastname"));
		// Email is cut to 25 characters plus "..." so it fits the header.
		headerEmail.setText(BasicFunctions.cutString(mitarbeiter.get("email"),25));

		mDrawerList.addHeaderView(header, null, false);

		mDrawerList.setAdapter(mAdapter);

		// syncState is posted so the toggle icon is synced after the drawer has been laid out.
		mDrawerLayout.post(new Runnable() {
			@Override
			public void run() {
					mDrawerToggle.syncState();
				}
			});

	   mDrawerLayout.addDrawerListener(mDrawerToggle);

	   // The recognizer uses free-form language model and the device's default locale; only errors
	   // produce visible feedback in this listener.
	   speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
       final Intent speechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
       speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());

        speechRecognizer.setRecognitionListener(new RecognitionListener() 
		{
            @Override
            public void onReadyForSpeech(Bundle params) 
			{
            }

            @Override
            public void onBeginningOfSpeech() {}

            @Override
            public void onRmsChanged(float rmsdB) {}

            @Override
            public void onBufferReceived(byte[] buffer) {}

            @Override
            public void onEndOfSpeech() 
			{}

            @Override
            public void onError(int error) 
			{
			String text = "";				
			Log.d("Error", "Error Speech: "+error);
				
			// Each mapped error code picks a localized text; codes not listed leave text empty, so
			// no toast follows.
			switch (error) 
			{
				case SpeechRecognizer.ERROR_AUDIO:
					text = mActivity.getResources().getString(R.string.AudioFehler);
					break;
				case SpeechRecognizer.ERROR_SERVER:
					text = mActivity.getResources().getString(R.string.ServerFehler);
					break;
				case SpeechRecognizer.ERROR_NETWORK:
					// Netzwerkfehler wird nicht angezeigt
					text = mActivity.getResources().getString(R.string.NetzwerkFehler);
					// A network error returns before the toast, so it is never shown.
					return;
				case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
					text = mActivity.getResources().getString(R.string.NetzwerkTimeout);
					break;
				case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
					text = mActivity.getResources().getString(R.string.AudioZugriff);
					break;	
			}
			
			if (text.equals("") == false)
				Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
			}

            @Override
            public void onResults(Bundle bundle)
			{                      //getting all the matches
                ArrayList<String> matches = bundle
                        .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
			}

            @Override
            public void onPartialResults(Bundle partialResults) {}
            @Override
            public void onEvent(int eventType, Bundle params) {}
        });
		initControls();
		setAppDesign();

		// The push-message LiveData is observed with this activity as lifecycle owner, so values
		// arrive only while it is active and the observer is removed on destroy.
		MyFirebaseMessagingService.Notification_Msg.getInstance().getNewMessage().observe(this, new Observer<String>() {
			@Override
			public void onChanged(String value) {

				if (BackgroundHelper.getConnectivityStatus(mActivity) == true)
				{
					if (isLoading == false)
					{
						// Resetting to 0 fetches the newest page and drops the cached pages; true
						// makes the task scroll to the bottom afterwards.
						LastShowedInfo = 0;
						new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, true);
					}
				}
				else
					DialogHelper.connectivityStatusDialog(mActivity);
			}
		});
   	}

	private void initControls() {
		messagesContainer = findViewById(R.id.messagesContainer);

		// The adapter starts on this empty list; later loads replace its contents through clear
		// and addAll.
		rowItems = new ArrayList<ChatMessage>();

		adapter = new ChatAdapter(this, R.layout.chat_list_item_chat_message, rowItems);

		messagesContainer.setOnScrollListener(new EndlessScrollListener());
		messagesContainer.setAdapter(adapter);

		messageET = findViewById(R.id.messageEdit);

		sendBtn = findViewById(R.id.chatSendButton);
		sendBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				String messageText = messageET.getText().toString();
				// Empty input is ignored before any message object is built.
				if (TextUtils.isEmpty(messageText))
					return;

				ChatMessage chatMessage = new ChatMessage();
				chatMessage.setId(122);//dummy
				chatMessage.setMessage(messageText);
				// Locally shown messages use the default-locale date format, unlike loaded
				// messages, which use dateTemplate plus the Uhr text.
				chatMessage.setDate(DateFormat.getDateTimeInstance().format(new Date()));
				chatMessage.setBenutzername(mitarbeiter.get("firstname") + " " + mitarbeiter.get("lastname"));
				chatMessage.setMe(true);

				messageET.setText("");

				// In demo mode only a dialog is shown; offline, the message is neither shown nor
				// sent, and the input was already cleared above.
				if (BackgroundHelper.getDemoModusStatus(mActivity) == true)
					DialogHelper.demoStatusDialog(mActivity);
				else 
					if (BackgroundHelper.getConnectivityStatus(mActivity) == true)
					{
						// The message is appended locally first and then sent on the thread pool
						// with an empty subject; it stays until the next GetDataTask replaces the
						// list.
						displayMessage(chatMessage);
						new SendDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, messageText,"");
					}
			}
		});

	}
	
	public void displayMessage(ChatMessage message) {
		// Adds the message, refreshes the list and scrolls so the newest row is visible.
		adapter.add(message);
		adapter.notifyDataSetChanged();
		scrollDown();
	}

	private void scrollDown() {
		messagesContainer.setSelection(messagesContainer.getCount() - 1);
	}

	private void scrollLastPosition() {
		// Selects the row one page above the end; with 40 rows and a page size of 20 this selects
		// row 20.
		int position = messagesContainer.getCount() - AnzahlInfosToDeliver;
		messagesContainer.setSelection(position);
	}

	@Override
  public void onSaveInstanceState(Bundle savedInstanceState) 
  {
      // No chat state is saved here; onResume fetches the newest page again.
      super.onSaveInstanceState(savedInstanceState);      
  }
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
	  	// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.dispo_mitarbeiter, menu);
   		return true;
	}

  @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent = new Intent();
	  	/* Handle action bar item clicks here. The action bar will
	     automatically handle clicks on the Home/Up button, so long
	     as you specify a parent activity*/
		if (mDrawerToggle.onOptionsItemSelected(item)) {
			return true;
		}
		// Handle your other action bar items...
		switch(item.getItemId())
		{ 
			case R.id.help:
				openBrowser(this,getResources().getString(R.string.datenschutz_link));
				return true;	
			case R.id.sync:
			  	// The static force flag is set before the update dialog; this case breaks out and
			  	// ends in the superclass call, while the other handled items return true.
			  	PDInternetSupport.mForceFullUpdate = true;
			  	DialogHelper.fullUpdateDialog2(mActivity);
				break;
			case R.id.preferences:
		  		intent.setClass(mActivity,Activity_Pref.class);
		  		intent.putExtra("from", "activity_main");
		  		startActivityForResult(intent, 0);
		  		return true;				
			case R.id.appInfo:
			  	intent.setClass(mActivity,Activity_AppInfo.class);
			  	intent.putExtra("from", "activity_main");
				startActivityForResult(intent, 0);	
				return true;										
			case R.id.entwicklerInfo:
			  	intent.setClass(mActivity,Activity_DevInfo.class);
			  	intent.putExtra("from", "activity_main");
				startActivityForResult(intent, 0);
				return true;			
			
			case R.id.logout:
				BasicFunctions.btnAbmeldenClicked(mActivity);						
				return true;
	       	default:
	            break;
    	}
     	return super.onOptionsItemSelected(item);
  }

	  /* Opens the given URL in a browser chooser */
	  
  public static void openBrowser(Context context, String url)
  {
  	if (url.startsWith("http://") || url.startsWith("https://"))
  		;  			
  	else
  		url = HTTP + url;
     
		Intent browserIntent =  new Intent(Intent.ACTION_VIEW, Uri.parse(url));
  		
  	// The intent is wrapped in a chooser so the user picks the browser each time.
  	context.startActivity(Intent.createChooser(browserIntent, "Chose browser"));
  }
 
  /**
   * The click listener for ListView in the navigation drawer
   */
  private class DrawerItemClickListener implements ListView.OnItemClickListener
  {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
      {
      		selectItem(position-1);
      }
  }
 
  /**
   * The only tag is "hauptmenu", which starts the main menu activity; afterwards the clicked row
   * is checked at position + 1, the ListView position that counts the header.
   */
  private void selectItem(int position) 
  {
    // Muss ursprünglich von Position abgezogen werden, da durch 
    // Drawer Header eine Position mehr angezeigt wird
	
  	if (position <= drawerTagsArray.size())
  	{
    		// Menu
      	if (drawerTagsArray.get(position).equals("hauptmenu") == true)
      	{
          	Intent intent = new Intent();
        		intent.setClass(mActivity, Activity_MainMenu_Mitarbeiter.class);
        		intent.putExtra("from", "activity_kunden");
        		startActivityForResult(intent, 0);     
        	}
    }
    // Update selected item
    mDrawerList.setItemChecked(position + 1, true);    
  }

  /**
   * Text longer than cutStringLength is cut and "..." is added, so a 30-character name with a
   * limit of 25 gives 25 characters plus "...", 28 in all; empty text is returned as it is, and
   * null throws a NullPointerException.
   */
  public String cutString(String name, int cutStringLength)
  {
    if (name.length()!= 0)
    {
        if (name.length() > cutStringLength){
            name = name.substring(0, cutStringLength) + "...";
        }
    }
    return name;   
  }	  
 
	/**
	 * Runs on the SendDataTask worker thread; both values are form-encoded as UTF-8 so spaces
	 * become "+" and reserved characters are escaped before going into the query string.
	 */
	private void sendMessage(String messageText, String messageBetreff)
	{
			try {
					messageText = URLEncoder.encode(messageText,"UTF-8");			
			}
			catch (UnsupportedEncodingException e)
			{
					e.printStackTrace();
			}

			try {
					messageBetreff = URLEncoder.encode(messageBetreff,"UTF-8");			
			}
			catch (UnsupportedEncodingException e)
			{
					e.printStackTrace();
			}
								
		  	// Username and password are read from tbl_Config; the database stays open until after
		  	// the request returns.
		  	PDMobileConfigSQL PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
			PDMobileConfigSQL.open();
			String username   = PDMobileConfigSQL.GetScalarValue("tbl_Config","ConfigValue","ConfigName='UserName'");
			String pass       = PDMobileConfigSQL.GetScalarValue("tbl_Config","ConfigValue","ConfigName='Pass'");		
							
			// The shared base request string is extended with the send area, the encoded message
			// and the subject.
			String urlString = PDInternetSupport.MakeRequestURLString(mActivity, username, pass, 0) + "&" 
			+ "area=" + "mitarbeiter_disponent_info_senden" + "&" + "message=" + messageText  + "&" + "betreff=" + messageBetreff;
		
		 	StringBuilder result   = BackgroundHelper.getJsonResults(mActivity,urlString,false);	 		
			PDMobileConfigSQL.close();				
				
		 	// A JSON error is only logged, so messageSuccess keeps its previous value.
		 	try 
			{
		     	//Convert text to a JSONObject				
			  	jsonObj = new JSONObject(result.toString());				
				messageSuccess					= jsonObj.getString("messageSuccess");					

		  	} catch (JSONException e) {
		     	Log.e(LOG_TAG, "Cannot process JSON results", e);
		  	}
	}
  
  /**
   * Runs on the GetDataTask worker thread: fetches one page older than LastShowedInfo and returns
   * all loaded messages in server order, or null for an empty paging response or a JSON error.
   */
  private List<ChatMessage> NachrichtenFromSearch()
  {
  
		PDMobileConfigSQL PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();
		String username   = PDMobileConfigSQL.GetScalarValue("tbl_Config","ConfigValue","ConfigName='UserName'");
		String pass       = PDMobileConfigSQL.GetScalarValue("tbl_Config","ConfigValue","ConfigName='Pass'");		
						
		String urlString = PDInternetSupport.MakeRequestURLString(mActivity, username, pass, 0) + "&" 
		+ "area=" + "mitarbeiter_disponent_infos_timeline" + "&" + "deliver=" + AnzahlInfosToDeliver.toString()  + "&" + "LastShowed=" + LastShowedInfo.toString(); 
					
		StringBuilder result   = BackgroundHelper.getJsonResults(mActivity,urlString,false);
			PDMobileConfigSQL.close();				
	
	   // A fresh list is built on every call. An empty response returns it empty, and
	   // onPostExecute then clears the chat view; while paging null is returned, so the messages
	   // shown stay.
	   if (result.toString().trim().equals("") && LastShowedInfo.intValue() != 0) return null;
	   rowItems = new ArrayList<ChatMessage>();
       
		// An empty first-page response skips parsing and returns the fresh empty list, so the view
		// is cleared.
		if (result.toString().trim().equals("") == false)
		{
				boolean    isMe = false;
				String     benutzername = "";
				String     info_timestamp= "";

				try
			    {	
					//Convert text to a JSONObject				
				  	JSONObject jsonObject = new JSONObject(result.toString());

				  	//Retrieve the total count
					InfosGesamt = jsonObject.getInt("count"); 	

				  	//Retrieve the array
				  	JSONArray einsatzliste = jsonObject.getJSONArray("einsatzliste");

					// When paging with a non-empty cache, capacity covers the cached rows plus the
					// new page; otherwise just the page.
					int initialCapacity;
					Integer count = 0;
					if (resultListEinsaetzeOld != null && LastShowedInfo.intValue() != 0 && resultListEinsaetzeOld.size() > 0)
					{
						initialCapacity = resultListEinsaetzeOld.size() + einsatzliste.length();
					}
					else
					    initialCapacity = einsatzliste.length();
					
					resultListEinsaetze = new ArrayList<String>(initialCapacity);
					iDListEinsaetze     = new ArrayList<Integer>(initialCapacity);

					// When paging, the cached rows are copied first, so the result is all earlier
					// pages followed by the new one; with LastShowedInfo 0 the cache is ignored
					// and overwritten below.
					if (resultListEinsaetzeOld != null && LastShowedInfo.intValue() != 0)
					{
							int cntEinsaetzeOld = resultListEinsaetzeOld.size();
							for (int i=0; i<cntEinsaetzeOld; i++)
							{                          
								resultListEinsaetze.add(resultListEinsaetzeOld.get(i));
								iDListEinsaetze.add(iDListEinsaetzeOld.get(i));															
								rowItems.add(rowItemsOld.get(i));
							}                    
					}
					cnt_rowItems = einsatzliste.length();
					for (int i=0;i<einsatzliste.length();i++)
           			{
						resultListEinsaetze.add(einsatzliste.getJSONObject(i).getString("betreff")); 
				     	iDListEinsaetze.add(einsatzliste.getJSONObject(i).getInt("id")); 
						// Direction "0" marks a message from the other side, named by the JSON
						// "Benutzername"; any other value is an own message named after the
						// logged-in employee.
						if (einsatzliste.getJSONObject(i).getString("direction").equals("0") == true)
						{
							isMe = false;
							benutzername = einsatzliste.getJSONObject(i).getString("Benutzername");
						}							
						else
						{
							isMe = true;
							benutzername = mitarbeiter.get("firstname") + " " + mitarbeiter.get("lastname");
						}	
						info_timestamp		= einsatzliste.getJSONObject(i).getString("geaendert_amTS");		
					   						
					    // A numeric timestamp is formatted as day.month.year, hour:minute with the
					    // Uhr text added; a non-numeric one is logged and kept raw, and an empty
					    // one stays empty.
					    if(info_timestamp.equals("") == false)
					    {
							try {
							 	info_timestamp = DateTimeHelper.getDateFormatFromTimeStamp(Long.parseLong(info_timestamp),dateTemplate) + " " + getResources().getString(R.string.Uhr);
							}
						    catch (NumberFormatException e)
								{
								System.out.println("NumberFormatException: " + e.getMessage());
							}
						}						
						ChatMessage chatMessage          = new ChatMessage();

						chatMessage.setId(einsatzliste.getJSONObject(i).getInt("id"));
						chatMessage.setMe(isMe);
						chatMessage.setMessage(einsatzliste.getJSONObject(i).getString("nachricht"));
						chatMessage.setBenutzername(benutzername);
						chatMessage.setDate(info_timestamp);					        

      					rowItems.add(chatMessage);
           			}

					//zum zischenspeichern (I)
		    		resultListEinsaetzeOld = new ArrayList<String>(resultListEinsaetze.size());
					iDListEinsaetzeOld     = new ArrayList<Integer>(resultListEinsaetze.size());
					rowItemsOld            = new ArrayList<ChatMessage>(resultListEinsaetze.size());

           			for (int i=0;i<resultListEinsaetze.size();i++)
           			{
						resultListEinsaetzeOld.add(resultListEinsaetze.get(i));
						iDListEinsaetzeOld.add(iDListEinsaetze.get(i));
						rowItemsOld.add(rowItems.get(i));
           			}

			    } catch (JSONException e) {
					Log.e(LOG_TAG, "Cannot process JSON results", e);
					// iDListEinsaetze is reset to the cached ids, whose last entry the scroll
					// listener reads, and null leaves the shown messages unchanged.
					iDListEinsaetze = iDListEinsaetzeOld;
					return null;
			    }
		}
  		return rowItems; 
  }

	/**
	 * param[0] is a Boolean: true scrolls to the newest message after loading, false keeps the row
	 * that was on top before.
	 */
	class GetDataTask extends AsyncTask<Object, Void, List<ChatMessage>> 
	{
	  	private ProgressDialog mDialog;
		boolean scrollDown; 
	 
		@Override
		protected void onPostExecute(List<ChatMessage> chatMessages) 
		{
			super.onPostExecute(chatMessages);
			
			// The progress dialog is only dismissed while the activity is not finishing.
			if(mActivity != null && !mActivity.isFinishing())
			{
			  	if(mDialog != null )
					if (mDialog.isShowing())
							mDialog.dismiss();
			}

			if (chatMessages != null)
			{
				// Reversing puts the oldest message on top and the newest at the bottom; the list
				// reversed is the same object as the rowItems field.
				Collections.reverse(chatMessages);
						
				// Captured before the adapter changes; the selection is posted so it runs after
				// the list view has processed the new data.
				int positionToSave = cnt_rowItems;
				adapter.clear();
				adapter.addAll(chatMessages);	
				adapter.notifyDataSetChanged();

				if (scrollDown == true)
					scrollDown();
				else
					messagesContainer.post(new Runnable() {
						@Override
						public void run() {
							messagesContainer.setSelection(positionToSave);
						}
					});


				adapter.getCount();					
		
				startLoading = true;
			}
			// Cleared even when the result is null, so a later trigger can load again; on Android
			// 12 and later the blur is removed.
			isLoading    = false;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
				messagesContainer.setRenderEffect(null);	
			}		
		}
		
		@Override
		protected void onPreExecute() 
		{
			Log.d("doInBackground", "onPreExecute");
 	  
	  		// A modal dialog that a touch outside cannot close stays up until onPostExecute, and
	  		// on Android 12 and later the list is blurred with radius 10.
	  		mDialog = new ProgressDialog(mActivity);
			mDialog.setCanceledOnTouchOutside(false);
			mDialog.setMessage(getResources().getString(R.string.DatenWerdenGeladen));
	  
	  		mDialog.show();

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
				messagesContainer.setRenderEffect(RenderEffect.createBlurEffect(10.0f, 10.0f, Shader.TileMode.MIRROR));
			}
			// Set on the UI thread before doInBackground starts, so triggers from this point on
			// are skipped.
			isLoading = true;
		}

		@Override
		protected List<ChatMessage> doInBackground(Object... param) 
		{
			Log.d("doInBackground", "doInBackground");
			
			// The argument is cast to Boolean and unboxed; any other type throws a
			// ClassCastException on the worker thread.
			scrollDown = (Boolean) param[0];
			return NachrichtenFromSearch();
		}
  	}//Ende GetDataTask
  
	/**
	 * param[0] is the message text and param[1] the subject; the send runs on the worker thread
	 * and nothing is shown afterwards.
	 */
	class SendDataTask extends AsyncTask<Object, Void, Void> 
	{ 
		@Override
		protected void onPostExecute(Void result) 
		{
			super.onPostExecute(null);
		}
		
		@Override
		protected void onPreExecute() 
		{
			Log.d("doInBackground", "onPreExecute");
		}
		
		//Objekt[] param -> erlaubt variable Anzahl von Argumenten
		@Override
		protected Void doInBackground(Object... param) 
		{
			Log.d("doInBackground", "doInBackground");
			
			String messageText    = (String) param[0];
			String messageBetreff = (String) param[1]; 
			
			sendMessage(messageText,messageBetreff);
			return null;
		}	
	}//Ende SendDataTask

   //Endless Scrollview 
	public class EndlessScrollListener implements AbsListView.OnScrollListener 
	{        	
    private boolean loading 		  = false;
    private Integer mfirstVisibleItem = 0;
    private Integer mvisibleItemCount = 0;
    private Integer mtotalItemCount   = 0;

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		    mfirstVisibleItem = firstVisibleItem;
        	mvisibleItemCount = visibleItemCount;    
        	mtotalItemCount   = totalItemCount;   
		
			if (isScrolling == true && isLoading == false && iDListEinsaetze != null)
			{

		  		// With a server total of 45, loads run at 20 and 40 rows and stop at 45.
		  		if(InfosGesamt > mtotalItemCount)
				{
						// Oben angekommen -> ältere Nachrichten nachladen
						if (mfirstVisibleItem == 0)
						{
							// iDListEinsaetze is in server order while the view is reversed, so
							// its last index matches the oldest loaded message at the top.
							LastShowedInfo = iDListEinsaetze.get(iDListEinsaetze.size() - 1);

							if (BackgroundHelper.getConnectivityStatus(mActivity) == true)
							{
								// Cleared before the load so further onScroll calls in the same
								// drag start no second load.
								isScrolling = false;
								new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, false);
							}
							else
								DialogHelper.connectivityStatusDialog(mActivity);
						}
						else
						{
							if (mtotalItemCount - mvisibleItemCount == mfirstVisibleItem)
							{
								View firstChild = messagesContainer.getChildAt(mtotalItemCount - 1);
								if (firstChild != null)
								{
									int lastPosition = firstChild.getTop();
								}
							}
						}				
				}
			}
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
	  	// Only a touch drag arms the loader, so flings or setSelection calls on their own start no
	  	// page load.
	  	if (scrollState == SCROLL_STATE_TOUCH_SCROLL)
			isScrolling = true;			
			Log.d("reached the top", "mfirstVisibleItem  xxxxx: " + mfirstVisibleItem);	
  		}
	}

	private void checkPermissionAudio() {
		// The result arrives in onRequestPermissionsResult under RecordAudioRequestCode.
		ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, RecordAudioRequestCode);
   }
    
   @Override
   	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is cancelled, shows no toast.
        if (requestCode == RecordAudioRequestCode && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                Toast.makeText(this, mActivity.getResources().getString(R.string.ZugriffErlaubt), Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(this,  mActivity.getResources().getString(R.string.AudioZugriff), Toast.LENGTH_SHORT).show();
        }
    }
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The recognizer is destroyed so its connection to the speech service is released with the
		// activity.
		speechRecognizer.destroy();
	}
	 
	@Override
	public void onResume() 
	{
	  	super.onResume();

		// Each return to the foreground reloads the newest page scrolled to the bottom, dropping
		// the cached pages.
		if (BackgroundHelper.getConnectivityStatus(mActivity) == true)
		{
			if (isLoading == false)
			{
				LastShowedInfo = 0;
				 
				new GetDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, true);
			}
		}
		else
			DialogHelper.connectivityStatusDialog(mActivity);       
	} 	
	                 
	/**
	 * Reads the theme colours by name from DesignHelper and applies them to the status bar, action
	 * bar and send button; it needs actionBar and sendBtn set, so onCreate calls it after
	 * initControls.
	 */
	private void setAppDesign() {

		int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
		int colorStatusbar = DesignHelper.getColor(mActivity, "colorStatusbar");
		int colorActionbar = DesignHelper.getColor(mActivity, "colorActionbar");
		int colorButtonBg = DesignHelper.getColor(mActivity, "colorBtnBg");
		int colorAppBg = DesignHelper.getColor(mActivity, "colorAppBg");

		// bgid
		android.graphics.Bitmap bgName = DesignHelper.getAppBG(mActivity);
		// clientname
		String clientname = DesignHelper.getAppStyleName(mActivity);

		DesignHelper.setStatusbarColor(mActivity, colorStatusbar);
		DesignHelper.setActionbarColor(mActivity, colorActionbar, actionBar);
		DesignHelper.setFAButtonColor2(mActivity, colorButtonBg, sendBtn);
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		// The base context is wrapped by LocaleHelper.onAttach so resources resolve in the locale
		// it returns.
		super.attachBaseContext(LocaleHelper.onAttach(newBase));
	}
}
