/*
 * Shows a contact's follow-up items (Wiedervorlagen) fetched from a web service as JSON, filtered
 * by search text, a date range and a Bearbeiter spinner, with pull-to-refresh and paging on
 * scroll. Each trigger asks createDataUrl to build a request from the current filter fields and
 * paging counters, then runs GetDataTask. GetDataTask parses the response in the background
 * through WiederlagenFromSearch. Its onPostExecute then replaces the adapter contents, rebuilds
 * the spinner and updates the heading. LastShowedWiedervorlage is shared state: 0 asks for a fresh
 * first page, and any other value asks for a further page, in which case earlier rows from
 * rowItemsOld are kept in front. The startLoading and isLoading flags gate the date watchers and
 * scroll paging until a load has finished.
 */
package com.dd.pdmobile.fragments.dispo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Wiedervorlagen_Details;
import com.dd.pdmobile.adapters.KontakteListViewAdapter;
import com.dd.pdmobile.adapters.SetDate;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.models.CustomEditText;
import com.dd.pdmobile.models.KontakteDisponentenListItem;
import com.dd.pdmobile.models.WiedervorlageListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for the remove icon, list item clicks and swipe refresh, so onClick,
 * onItemClick and onRefresh below are wired in onCreateView with this.
 */
public class Activity_Dispo_KontakteWV_Kontakte_Frag extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener{
	private ImageView remove_iv;
	private KontakteListViewAdapter dataAdapterKontakte;
	/**
	 * Named like its type; a new instance is created, opened and closed inside each createDataUrl
	 * call and is not kept open between requests.
	 */
	private PDMobileConfigSQL PDMobileConfigSQL;
	
    /**
     * Snapshot of every row loaded so far, taken after each successful parse; used to put earlier
     * pages in front when LastShowedWiedervorlage is not 0.
     */
    private ArrayList<WiedervorlageListItem> rowItemsOld;
    /**
     * Bearbeiter list from the last response, with the Alle entry at index 0 when the Disponenten
     * array parsed; spinner positions index directly into it.
     */
    private ArrayList<KontakteDisponentenListItem> rowItemsKontakteDisponenten;
    /**
     * Replaced by a new list on every parse; the list returned from the parse is what
     * onPostExecute hands to the adapter.
     */
    private List<WiedervorlageListItem> rowItems = null;
	
	private View empty;
	private Spinner spinnerBearbeiter;
	private SwipeRefreshLayout swipeContainer;
	private ListView WiedervorlagenListView;
	private static final String LOG_TAG = "Datenabruf Autocompleter";
	public String lastname = "";
	public String firstname = "";
	public String email = "";
	
	/**
	 * Spinner position, not a login id; createDataUrl looks up the id_Login at this index.
	 */
	private int selectedDisponent;
	/**
	 * Page size sent as deliver; each request asks for 20 rows.
	 */
	private Integer AnzahlWiedervorlagenToDeliver;
	/**
	 * Sent as LastShowed; holds the getId value of the last row shown, or 0 to start from the
	 * first page.
	 */
	private Integer LastShowedWiedervorlage;
	/**
	 * Total hit count taken from the response's count field; shown in the heading and compared
	 * with the row count to decide whether another page exists.
	 */
	private Integer WiedervorlagenGesamt;

	/**
	 * Stays false until the first GetDataTask finishes, so the date watchers ignore the default
	 * dates written in onCreateView.
	 */
	private boolean startLoading;
	/**
	 * Set only by a real touch, so onItemSelected can tell a user choice from the callbacks caused
	 * by setAdapter and setSelection.
	 */
	private Boolean spinnerTouched;
	/**
	 * Format sent to the web service; the date fields show dateTemplate2, and createDataUrl
	 * converts from dd.MM.yyyy to yyyyMMdd.
	 */
	private static final String dateTemplate = "yyyyMMdd";
	private static final String dateTemplate2 = "dd'.'MM'.'yyyy";
	
	private CustomEditText wvFilter;
	private CustomEditText wvDatumVon_et;
	private CustomEditText wvDatumBis_et;
	private String SearchString;
	
	private Activity mActivity;
	private TextView heading_text;
	private LinearLayout bg_layer;
	
	/**
	 * True from construction and during each task, so the scroll listener cannot request a page
	 * before or during a load.
	 */
	private Boolean isLoading;
	/**
	 * Debounce timer for the text filter: each keystroke cancels it and afterTextChanged replaces
	 * it with a new one.
	 */
	private Timer timer;
    /**
     * Milliseconds the text filter must stay unchanged before a request is sent.
     */
    private final long DELAY = 500;
	
	public static Activity_Dispo_KontakteWV_Kontakte_Frag newInstance(Bundle arguments) {
		Activity_Dispo_KontakteWV_Kontakte_Frag f = new Activity_Dispo_KontakteWV_Kontakte_Frag();
        f.setArguments(arguments);
        return f;
    }
	
	/**
	 * Defaults give a first request for page one (LastShowed 0, 20 rows) with no text or
	 * Bearbeiter filter.
	 */
	public Activity_Dispo_KontakteWV_Kontakte_Frag(){
		this.rowItems = null;
    	
    	this.selectedDisponent = 0;
    	
		this.AnzahlWiedervorlagenToDeliver = 20;
		this.LastShowedWiedervorlage = 0;
		this.WiedervorlagenGesamt = 0;
		
		this.startLoading = false;
		this.spinnerTouched = false;
		this.SearchString = "";
		
		this.isLoading = true;
		this.timer = new Timer();
	}
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,            
        Bundle savedInstanceState) {
    	// Enables the options menu callbacks, though onCreateOptionsMenu adds no items.
    	setHasOptionsMenu(true);
        LinearLayout myFragmentView = (LinearLayout)inflater.inflate(R.layout.layout_activity_dispo_kontakte_list, container, false);
	    this.mActivity = getActivity();
	    this.bg_layer = myFragmentView.findViewById(R.id.bg_layer); 
	    this.heading_text = myFragmentView.findViewById(R.id.heading_text);

	    // The adapter below is built on this fresh list, so the list starts empty and the empty
	    // view is shown until the first result.
	    this.rowItems = new ArrayList<WiedervorlageListItem>();
	    this.rowItemsKontakteDisponenten = new ArrayList<KontakteDisponentenListItem>();
	    
	    this.empty = myFragmentView.findViewById(R.id.empty);

		this.remove_iv = myFragmentView.findViewById(R.id.icon_remove);
		this.remove_iv.setOnClickListener(this);
	    
		// Set Default DateFrom and DateTo
		this.wvDatumVon_et = myFragmentView.findViewById(R.id.DatumVonFilter);
		new SetDate(this.wvDatumVon_et, this.mActivity);
		// Any change to the start date, once the first load has finished, resets paging to page
		// one and reloads with the new range.
		this.wvDatumVon_et.addTextChangedListener(
		new TextWatcher(){
        	public void afterTextChanged(Editable s){
	        }
        	public void beforeTextChanged(CharSequence s,int start, int count, int after){
        	}
            @Override  
            public void onTextChanged(CharSequence s, int start, int before, int count){
            	// Suche erst, nachdem der erste Datenabruf abgeschlossen wurde
            	if(startLoading == true){
        			 //Check Verbindung
            		if(BackgroundHelper.getConnectivityStatus((mActivity))){
            		    // Setzt die Letzte Wiedervorlage zur Initialisierung auf 0 zurück
            			LastShowedWiedervorlage = 0;
	        			//Extract Data from WebServer
	        		    String url = createDataUrl();
	        			// Runs the request off the UI thread; the adapter is refilled in
	        			// onPostExecute.
	        			new GetDataTask().execute(url);
            		} else { 
    					//Meldung ausgeben, falls keine Verbindung besteht
    	    			DialogHelper.connectivityStatusDialog(mActivity);
            		}
            	}
            }  
		});
		
		// Same reload logic as the start-date watcher; the two must be kept in step when changed.
		this.wvDatumBis_et = myFragmentView.findViewById(R.id.DatumBisFilter);
		new SetDate(this.wvDatumBis_et, this.mActivity);
		this.wvDatumBis_et.addTextChangedListener(
		new TextWatcher(){
        	public void afterTextChanged(Editable s){
	        }
        	public void beforeTextChanged(CharSequence s,int start, int count, int after){
        	}
            @Override  
            public void onTextChanged(CharSequence s, int start, int before, int count){
            	// Suche erst, nachdem der erste Datenabruf abgeschlossen wurde
            	if(startLoading == true){
        			 //Check Verbindung
            		if(BackgroundHelper.getConnectivityStatus((mActivity))){
            		    // Setzt die Letzte Wiedervorlage zur Initialisierung auf 0 zurück
            			LastShowedWiedervorlage = 0;
	        			//Extract Data from WebServer
	        		    String url = createDataUrl();
	        			new GetDataTask().execute(url);
            		} else { 
    					//Meldung ausgeben, falls keine Verbindung besteht
    	    			DialogHelper.connectivityStatusDialog(mActivity);
            		}
            	}
            }  
		});
		
		// Defaults use offsets -2 and 0; they are written before startLoading turns true, so
		// setting them sends no extra request.
		String sDateFrom = DateTimeHelper.getDateByOffset(-2);
		String sDateTo = DateTimeHelper.getDateByOffset(0);
		
		this.wvDatumVon_et.setText(sDateFrom);
		this.wvDatumBis_et.setText(sDateTo);
		
		// Until the first response arrives the spinner holds only the AlleBearbeiter entry;
		// setSpinner replaces its adapter after each load.
		this.spinnerBearbeiter = myFragmentView.findViewById(R.id.spinnerBearbeiter);
		List<String> CustomSpinnerItems = new ArrayList<String>();
		List<Integer> CustomSpinnerItemsIDKontakte = new ArrayList<Integer>();
		// Lege Alle Bearbeiter als ersten Wert
		CustomSpinnerItems.add(mActivity.getResources().getString(R.string.AlleBearbeiter));
		CustomSpinnerItemsIDKontakte.add(0);
		
		ArrayAdapter<String> CustomSpinnerAdapter = new ArrayAdapter<String>(mActivity, R.layout.layout_simple_spinner_dropdown_item2, CustomSpinnerItems);
		// Drop down const
	    CustomSpinnerAdapter.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);
	    this.spinnerBearbeiter.setAdapter(CustomSpinnerAdapter);
	    
	    this.WiedervorlagenListView = myFragmentView.findViewById(android.R.id.list);
	    this.WiedervorlagenListView.setOnItemClickListener(this);
	    
        // Create our Adapter  
	    this.dataAdapterKontakte = new KontakteListViewAdapter(mActivity, R.layout.layout_activity_dispo_wiedervorlagen_list_item, this.rowItems);  

        // Assign adapter to List  
        this.WiedervorlagenListView.setAdapter(this.dataAdapterKontakte);
        // Paging is driven by EndlessScrollListener, which requests the next page when the list is
        // scrolled to its end.
        this.WiedervorlagenListView.setOnScrollListener(new EndlessScrollListener());
        
        this.swipeContainer = myFragmentView.findViewById(R.id.swipeContainer);
        
        // The adapter is still empty here, so in practice the empty view starts visible.
        if(this.dataAdapterKontakte.getCount() == 0){ 
			this.empty.setVisibility(View.VISIBLE);
        }
        else {
        	this.empty.setVisibility(View.GONE);
        }
        
        // Create a TextWatcher for the text box
		this.wvFilter = myFragmentView.findViewById(R.id.WVFilter);
		// Debounce: onTextChanged cancels the pending timer and afterTextChanged schedules a new
		// one, so only a pause of DELAY after the last edit sends a request.
		this.wvFilter.addTextChangedListener(
		new TextWatcher(){
        	public void afterTextChanged(final Editable s){
        		timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The TimerTask runs on the timer's own thread; the work is moved to the
                        // UI thread because it reads views and starts an AsyncTask.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            	// Reads the Editable when the timer fires, so it takes the text
                            	// current at that moment.
                            	SearchString = s.toString();
                            	LastShowedWiedervorlage = 0;
                            	if(BackgroundHelper.getConnectivityStatus((mActivity))){
                    			//Extract Data from WebServer
		                    		String url = createDataUrl();
		                			new GetDataTask().execute(url);
	                        	} else { 
	            					//Meldung ausgeben, falls keine Verbindung besteht
	            	    			DialogHelper.connectivityStatusDialog(mActivity);
	                        	}
                            }
                        });
                    }
                }, DELAY);
	        }
        	public void beforeTextChanged(CharSequence s,int start, int count, int after){
        	}
            @Override  
            public void onTextChanged(CharSequence s, int start, int before, int count){
            	// Cancel running timer
                if (timer != null) {
                    timer.cancel();
                }
            }  
		});
        
        this.swipeContainer.setOnRefreshListener(this);
        this.swipeContainer.setColorSchemeResources(android.R.color.white);
        
	    // Wenn Seite initial geladen wird Inhalte auslesen
	    swipeContainer.post(new Runnable() {
	        @Override
	        public void run() {
	        	// Posted to the swipe container so the first load starts from the UI queue once
	        	// the view exists; onPreExecute then shows the refresh indicator.
	        	if(BackgroundHelper.getConnectivityStatus((mActivity))){
        			//Extract Data from WebServer
        		    String url = createDataUrl();
        			new GetDataTask().execute(url);
            	} else { 
    				//Meldung ausgeben, falls keine Verbindung besteht
    	    		DialogHelper.connectivityStatusDialog(mActivity);
            	}
	        }
	    });
	    
    	// set AppDesign
		this.setAppDesign();
			
        return myFragmentView;
    }
        

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }
    
    private void RefreshKontakteDataAdapter() {
   	 	String url = createDataUrl();
        this.dataAdapterKontakte.clear();
        this.dataAdapterKontakte.addAll(WiederlagenFromSearch(url));
        this.dataAdapterKontakte.notifyDataSetChanged();
        if(this.dataAdapterKontakte.getCount() == 0){
			this.empty.setVisibility(View.VISIBLE);
        }
        else {
        	this.empty.setVisibility(View.GONE);
        }
    }
    
	/**
	 * Builds the request from the current state. For example, text abc, spinner position 2 holding
	 * id_Login 17 and a fresh search give
	 * "&area=dispo_wiedervorlagen&such_wv_text=abc&idLogin2=17&status=2&start=…&ende=…&deliver=20&LastShowed=0"
	 * after the base URL. Returns "" if the encoding step throws.
	 */
	private String createDataUrl(){
    	String urlComplete = "";
     	String area = "";
     	String start = "";
     	String ende = "";
     	String status = "";
     	String deliver = "";
     	String lastShowed = "";
     	String everyone = "";

    	String UserName = "undefined";
    	String Pass = "undefined";
    	
    	ArrayList<KontakteDisponentenListItem> disponenten = rowItemsKontakteDisponenten;
    	if (disponenten.size() > selectedDisponent){
    		// selectedDisponent is a spinner position, used as an index into the list rebuilt by
    		// the last response. While that list does not reach the position no Bearbeiter filter is sent.
    		int id_Login = disponenten.get(selectedDisponent).getId();
     		// Id 0 is the Alle entry that WiederlagenFromSearch puts at index 0, so choosing it
     		// sends no Bearbeiter filter.
     		if (id_Login == 0) {
     			everyone = ""; 
     		} else {
     			everyone = "&idLogin2=" + id_Login;
     		}
    	}
    	
    	start = this.wvDatumVon_et.getText().toString();
    	// An empty date is sent as an empty parameter; if parsing fails, the unconverted field
    	// text stays in the URL.
    	if(!start.equals("")){
    		try {
	    		// Convert Date for webservice
	    		start = DateTimeHelper.getDateFormat(start, dateTemplate2, dateTemplate);	
    		} catch (ParseException e) {
                e.printStackTrace();
            }
    	}
    	ende = this.wvDatumBis_et.getText().toString();
    	if(!ende.equals("")){
    		try {
	    		// Convert Date for webservice
	    		ende = DateTimeHelper.getDateFormat(ende, dateTemplate2, dateTemplate);	    		
	    		Log.d("wvDatumBis", "wvDatumBis123: "+ende);
	    	} catch (ParseException e) {
	            e.printStackTrace();
	    	}
    	}
    	// User name and password come from tbl_Config on each call; the database is closed again
    	// before returning.
    	this.PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        //Verbindung zur Datenbank öffnen
		this.PDMobileConfigSQL.open();
	    
	    status = "2";

	    area = "dispo_wiedervorlagen";
	    deliver = this.AnzahlWiedervorlagenToDeliver.toString();
	    // Either 0 for a fresh search or the getId value of the last row shown, which the scroll
	    // listener sets.
	    lastShowed = this.LastShowedWiedervorlage.toString();
	  	try {	
			 UserName = this.PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
			 Pass = this.PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");
			 // Only the search text is URL-encoded; the dates are digits after conversion and the
			 // other values are fixed or numeric.
			 urlComplete = PDInternetSupport.MakeRequestURLString(mActivity, UserName, Pass, 0) + "&area=" + area + "&such_wv_text=" + URLEncoder.encode(this.SearchString, "UTF-8") + everyone + "&status=" + status + "&start=" + start + "&ende=" + ende + "&deliver=" + deliver + "&LastShowed=" + lastShowed;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	    this.PDMobileConfigSQL.close();
	    
	    return urlComplete;
    }
    
   
    /**
     * Clearing the filter text also fires its watcher, so the unfiltered list reloads once the
     * debounce delay has passed.
     */
    public void onClick(View v){
    	if (v == this.remove_iv){
            this.wvFilter.setText("");
            this.wvFilter.clearFocus();
            hideKeyboard(wvFilter);
    	}
    }
    
    public void hideKeyboard(View v){
            InputMethodManager mgr = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
        
    /**
     * Takes the URL as its single parameter. The network call and parsing run in doInBackground,
     * while onPreExecute and onPostExecute run on the UI thread and update the views.
     */
    class GetDataTask extends AsyncTask<Object, Void, List<WiedervorlageListItem> > {
       
    	protected void onPostExecute(List<WiedervorlageListItem> result) {
    		// Replaces the adapter contents as a whole, since a paged result already holds every
    		// earlier row.
    		dataAdapterKontakte.clear();
            dataAdapterKontakte.addAll(result);
            dataAdapterKontakte.notifyDataSetChanged();
            swipeContainer.setRefreshing(false);
            if(dataAdapterKontakte.getCount() == 0){
    			empty.setVisibility(View.VISIBLE);
            }
            else {
            	empty.setVisibility(View.GONE);
            }
            // Clearing isLoading re-enables paging; setting startLoading lets date changes trigger
            // requests from now on.
            isLoading = false;
            startLoading = true;
            // Rebuilds the spinner from rowItemsKontakteDisponenten, which the same parse filled.
            setSpinner();
            // Shows the server's total, not the rows shown: 20 rows with count 57 display 57.
            heading_text.setText(mActivity.getResources().getString(R.string.kontakte_title) + " - " + WiedervorlagenGesamt + " " + mActivity.getResources().getString(R.string.Ergebnisse));

            super.onPostExecute(result); 
    	}

        protected void onPreExecute() {
        	super.onPreExecute();
        	// Marks a load in progress so the scroll listener does not start another page
        	// meanwhile.
        	isLoading = true;
         	//start async loader (true parameter)
            swipeContainer.setRefreshing(true);
        }

		@Override
		protected List<WiedervorlageListItem> doInBackground(Object... params) {
			 // params[0] must be the String built by createDataUrl.
			 String url = (String) params[0];
			 return WiederlagenFromSearch(url);
		}

	}
    
   /**
    * Runs on GetDataTask's background thread and writes rowItems, rowItemsOld,
    * WiedervorlagenGesamt and rowItemsKontakteDisponenten from there.
    */
   private List<WiedervorlageListItem> WiederlagenFromSearch(String url) {
    	StringBuilder builder = BackgroundHelper.getJsonResults(mActivity, url,false);    	   
    	    	
               
            //reset the rowItems; an empty response while paging keeps the rows already loaded
            rowItems = new ArrayList<WiedervorlageListItem>();
            if(builder.toString().trim().equals("") && rowItemsOld != null && LastShowedWiedervorlage != 0) rowItems.addAll(rowItemsOld);
                      
            // Clear Spinner Items
    	    ArrayList<KontakteDisponentenListItem> kontakteDisponenten = new ArrayList<KontakteDisponentenListItem>();
    	    
                // A non-empty response is parsed twice in separate try blocks, once for rows and
                // once for the Bearbeiter list, so a failure in one does not block the other.
                if (!builder.toString().trim().equals("")){
                    // Die Antwort ist ein Objekt mit der Gesamtanzahl und dem Array der Wiedervorlagen
                    try {
                        JSONObject jsonObject = new JSONObject(builder.toString());
                        // If count is missing, the catch is reached before old rows are copied, so
                        // a paged load returns an empty list and clears the display, and
                        // WiedervorlagenGesamt keeps its previous value.
                        this.WiedervorlagenGesamt = jsonObject.getInt("count");
                        // Get the JSON array
                        JSONArray jsonArray = jsonObject.getJSONArray("wiedervorlagen");
                        // When paging (LastShowedWiedervorlage not 0), the rows of earlier pages
                        // are copied in front. The returned list then holds every page loaded so
                        // far and replaces the adapter contents as a whole.
                        if(rowItemsOld != null && LastShowedWiedervorlage != 0){
	                        for(int i = 0; i < rowItemsOld.size(); i++){
	                      	  this.rowItems.add(rowItemsOld.get(i));
	                        }
                        }
                        
                        // Every element needs all the keys read below; a missing key stops the
                        // loop with the rows so far in rowItems and leaves rowItemsOld unchanged.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Create the Wiedervorlage object
                            WiedervorlageListItem item = new WiedervorlageListItem(jsonArray.getJSONObject(i).getInt("id_Kontakte"), 
                                    jsonArray.getJSONObject(i).getString("Erstellt_von"),
                                    jsonArray.getJSONObject(i).getString("geaendert_von"),
                                    jsonArray.getJSONObject(i).getString("erstellt_amPHP"), 
                                    jsonArray.getJSONObject(i).getString("geaendert_amPHP"), 
                                    jsonArray.getJSONObject(i).getString("TWiedervorlage"),
                                    jsonArray.getJSONObject(i).getString("TWiedervUhrzeit"),
                                    jsonArray.getJSONObject(i).getString("WiedervorlageFuer"),
                                    jsonArray.getJSONObject(i).getString("Anrede"), 
                                    jsonArray.getJSONObject(i).getString("Nachname"), 
                                    jsonArray.getJSONObject(i).getString("KName"),
                                    jsonArray.getJSONObject(i).getString("vertragsstatus_string"), 
                                    jsonArray.getJSONObject(i).getString("Betreff"), 
                                    jsonArray.getJSONObject(i).getString("TThema"),
                                    jsonArray.getJSONObject(i).getString("Faelligseit"),
                                    jsonArray.getJSONObject(i).getString("BearbeitungsstandString"),
                                    jsonArray.getJSONObject(i).getString("WVTerminPHP"),
                                    jsonArray.getJSONObject(i).getString("WVTerminMitUhrzeit"));
                            rowItems.add(item);
                            
                        }   
                        
                        // A separate copy for the next page. Example: page one gives 20 rows, so
                        // rowItemsOld holds 20; page two adds 20 and returns 40, and rowItemsOld
                        // then holds 40.
                        rowItemsOld = new ArrayList<WiedervorlageListItem>(rowItems);
                        
                    } catch (JSONException e) {  
                        Log.e(LOG_TAG, "Cannot process JSON results", e);
                    }
                
                try {
					// Erstelle noch die Disponentenliste für den
					// Spinner für das Auswählen des Disponenten bei den Wiedervorlagen
                	// Create a JSON object hierarchy from the results  
                	JSONObject jsonObjectD;
						jsonObjectD = new JSONObject(builder.toString());
		
                	// Get the JSON array
                	JSONArray jsonArrayD = jsonObjectD.getJSONArray("Disponenten");
                	// Füge "Alle" in Liste ein
                	KontakteDisponentenListItem item = new KontakteDisponentenListItem(0, mActivity.getResources().getString(R.string.Bearbeiter2),
                			mActivity.getResources().getString(R.string.Alle));
                    // Alle has id 0 and sits at index 0, so spinner position 0 means no filter;
                    // the other Bearbeiter follow in response order.
                    kontakteDisponenten.add(item);
                    
					// With an empty Disponenten array the list holds only the Alle entry.
					if (jsonArrayD.length() > 0) {
						int arraylen = jsonArrayD.length();
						for (int i = 0; i < arraylen; i++) {
							item = new KontakteDisponentenListItem(jsonArrayD.getJSONObject(i)
									.getInt("id_Login"), jsonArrayD.getJSONObject(i)
									.getString("nachname"), 
									jsonArrayD.getJSONObject(i)	.getString("vorname"));
							kontakteDisponenten.add(item);
						}
					}
					
				} catch (JSONException e) {
					e.printStackTrace();
				}   
                }
                    
        // Replaced on every call, even with an empty list, so the spinner always mirrors the last
        // response.
        rowItemsKontakteDisponenten = kontakteDisponenten;
        return rowItems;
    }
    
    /**
     * Rebuilds the spinner adapter after each load and restores the stored position. Each label is
     * vorname, a space and nachname, so the Alle item shows the Alle string first.
     */
    private void setSpinner(){
	    List<String> CustomSpinnerItems = new ArrayList<String>();
	    List<Integer> CustomSpinnerItemsID = new ArrayList<Integer>();
	    // Füge alle Disponenten des Web-Querys ein
	    if (rowItemsKontakteDisponenten.size() > 0){
	    	int arraylen = rowItemsKontakteDisponenten.size();
			for (int i = 0; i < arraylen; i++) {
				KontakteDisponentenListItem  KontakteDisponentItem = rowItemsKontakteDisponenten.get(i);
				String vorname = KontakteDisponentItem.getVorname();
				String nachname = KontakteDisponentItem.getNachname();
				int id_Login = KontakteDisponentItem.getId();
				CustomSpinnerItems.add(vorname +  " " + nachname);
				CustomSpinnerItemsID.add(id_Login);
			}	

		    ArrayAdapter<String> CustomSpinnerAdapter = new ArrayAdapter<String>(mActivity, R.layout.layout_simple_spinner_dropdown_item2, CustomSpinnerItems);
			// Drop down const
		    CustomSpinnerAdapter.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);
		    
		    this.spinnerBearbeiter.setAdapter(CustomSpinnerAdapter);
		    // If the new list is shorter than selectedDisponent, createDataUrl's size check means
		    // no Bearbeiter filter is sent.
		    this.spinnerBearbeiter.setSelection(this.selectedDisponent);
		       
		    // Returning false lets the spinner still handle the touch and open its drop-down.
		    this.spinnerBearbeiter.setOnTouchListener(new View.OnTouchListener() {
		            @Override
		            public boolean onTouch(View v, MotionEvent event) {
		                System.out.println("Real touch felt.");
		               spinnerTouched = true;
		                return false;
		            }
		    });
		    
		    // Also fires after setAdapter and setSelection. With spinnerTouched false it only
		    // stores the position, so rebuilding the spinner after each load does not start
		    // another load.
		    this.spinnerBearbeiter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		        	Log.d("position", "position: "+pos);
		        	// Paging is reset even when no request follows, so the next request of any
		        	// kind starts from page one.
		        	LastShowedWiedervorlage = 0;
		            selectedDisponent = pos;
		            // getKontakte
		        	if(spinnerTouched == true){
		        		if(BackgroundHelper.getConnectivityStatus((mActivity))){
		        			//Extract Data from WebServer
		        		    String url = createDataUrl();
		        			new GetDataTask().execute(url);
		            	} else { 
	        				//Meldung ausgeben, falls keine Verbindung besteht
	        	    		DialogHelper.connectivityStatusDialog(mActivity);
		            	}
		            }
			    	// Cleared after every selection so a later programmatic selection does not
			    	// trigger a request.
			    	spinnerTouched = false;
		        }

		        public void onNothingSelected(AdapterView<?> parent) {
		        	selectedDisponent = 0;
		        }
		    });
	    }
	    else {
	    	// The previous adapter and listeners stay in place; only the position falls back to
	    	// Alle.
	    	this.selectedDisponent = 0;
	    }
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
    	super.onSaveInstanceState(outState);
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos,
			long id) {
        	
        	// Checks connectivity through ConnectivityManager directly; with a connection it opens
        	// the details screen for the clicked row, otherwise it shows an alert.
        	ConnectivityManager connectivityManager = (ConnectivityManager) mActivity.getApplicationContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE);
        	
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            if(isConnected == true){
		    	// ID des angeklickten Kontakts
		    	int id_kontakte = ((WiedervorlageListItem) parent.getItemAtPosition(pos)).getId();

		    	final Bundle bundle = new Bundle();
		    	bundle.putInt("id_kontakte", id_kontakte);
		    	bundle.putString("title", mActivity.getResources().getString(R.string.Kontakt));

		    	// Open Activity 
		    	Intent intent = new Intent();
		    	intent.setClass(mActivity, Activity_Disponent_Wiedervorlagen_Details.class);
		    	intent.putExtra("from", "activity_main");
		    	intent.putExtras(bundle);
		        startActivityForResult(intent, 0);
	    	}
	    	else {
	    		// Plain alert with only icon, title and text; it adds no buttons.
	    		AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity);
	    		alertDialog.setIcon(android.R.drawable.ic_dialog_alert);
	    		alertDialog.setTitle(mActivity.getResources().getString(R.string.AlertKeineInternetverbindungTitle));
	    		alertDialog.setMessage(mActivity.getResources().getString(R.string.AlertKeineInternetverbindungText)); 
	    		alertDialog.show();
	    	}
    }

	@Override
	public void onRefresh() {
			//Check Verbindung
	    	if(BackgroundHelper.getConnectivityStatus((mActivity))){
	    		//Extract Data from WebServer
	    		String url = createDataUrl();
	    		new GetDataTask().execute(url);
	    	} else { 
				//Meldung ausgeben, falls keine Verbindung besteht
				DialogHelper.connectivityStatusDialog(mActivity);
		   		// No task will run, so the indicator started by the swipe gesture must be stopped
		   		// here.
		   		swipeContainer.setRefreshing(false);
	    	}
	}
	
/**
 * onScroll only records positions, and the decision is made in onScrollStateChanged once scrolling
 * stops. Example: 20 rows, first visible 14 and 6 visible give 14 + 6 = 20. With count 57 > 20 and
 * an idle list, the next page is requested after the last row's id.
 */
public class EndlessScrollListener implements AbsListView.OnScrollListener {
    
    private boolean loading = false;
    private Integer mfirstVisibleItem = 0;
    private Integer mvisibleItemCount = 0;
    private Integer mtotalItemCount = 0;

    public EndlessScrollListener() {
    }
    
    @Override
    public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
    	mfirstVisibleItem = firstVisibleItem;
    	mvisibleItemCount = visibleItemCount;
    	mtotalItemCount = totalItemCount;
    	Log.d("onScroll", "onScroll");
    }
    
    @Override
    public void onScrollStateChanged(final AbsListView view, final int scrollState) {
        if (mfirstVisibleItem + mvisibleItemCount == mtotalItemCount && scrollState == SCROLL_STATE_IDLE && WiedervorlagenGesamt > mtotalItemCount){
            if (!loading) {
            	  // Set and cleared within the same UI-thread call; isLoading is what keeps a
            	  // second request from starting while a task runs.
            	  loading = true;
	            	Log.i("Info","Scroll Bottom");
	            	// Letzte Wiedervorlage auf die letzte in der Anzeige setzen
	            	if (!isLoading){
	            		// Uses the last row's getId value as the position marker, not a row count.
	            		LastShowedWiedervorlage = ((WiedervorlageListItem) view.getItemAtPosition(mtotalItemCount - 1)).getId();
	            	}
	            	if(BackgroundHelper.getConnectivityStatus((mActivity))){
	            		//Extract Data from WebServer
		     		    String url = createDataUrl();
		     		    // The URL is built before this check, but a request starts only when no
		     		    // load is running.
		     		    if (!isLoading){
		                    new GetDataTask().execute(url);
		                }
	            	} else { 
	    				//Meldung ausgeben, falls keine Verbindung besteht
	    	    		DialogHelper.connectivityStatusDialog(mActivity);
	            	}
	            loading = false;
            }
         }
    }
}
	
	/**
	 * Applies the configured primary color and background image to the layout, heading and refresh
	 * indicator.
	 */
	private void setAppDesign(){
		int color = DesignHelper.getColor(mActivity, "colorPrimary");
		Bitmap appBGBitmap = DesignHelper.getAppBG(mActivity);
		DesignHelper.setLinearLayoutBG(mActivity, appBGBitmap, bg_layer);
		DesignHelper.setTextViewColor(mActivity, color, heading_text);
		DesignHelper.setSwipesetProgressBackgroundColor(mActivity, color, swipeContainer);
	}

	/**
	 * Left empty, so this fragment adds no menu items despite setHasOptionsMenu.
	 */
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
	}
}
