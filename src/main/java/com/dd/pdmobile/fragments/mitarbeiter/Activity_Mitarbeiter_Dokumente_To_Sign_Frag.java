/*
 * Shows the logged-in employee's documents that still await a signature and lets the user open,
 * share or sign each one. onResume, setUserVisibleHint and the swipe gesture each start
 * GetDataTask, which calls populateDokumente off the UI thread and then hands the result to
 * setDokumenteText to bind the list. A tap or the context menu's sign entry starts the signature
 * edit activity with the chosen item. Open and share run their own tasks, which download one
 * document through getDocument and pass its Base64 data to the PDF viewer or DocumentHelper. The
 * tasks share rowItemsDokumenteToSign, id_mitarbeiter and the swipeContainer refresh indicator, so
 * onCreateView must have run before any task starts.
 */
package com.dd.pdmobile.fragments.mitarbeiter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_Pdf;
import com.dd.pdmobile.activities.mitarbeiter.Activity_Mitarbeiter_Dokumente_Signatur;
import com.dd.pdmobile.activities.mitarbeiter.Activity_Mitarbeiter_Dokumente_Signatur_Edit;
import com.dd.pdmobile.adapters.DokumenteSignatureListViewAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.DocumentHelper;
import com.dd.pdmobile.models.DokumentItem;
import com.dd.pdmobile.models.DokumenteSignatureListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//klasse: Fragment innerhalb des Viewpager/Pagertabstrip (MitarbeiterDokumente)
public class Activity_Mitarbeiter_Dokumente_To_Sign_Frag extends Fragment
implements View.OnClickListener , SwipeRefreshLayout.OnRefreshListener
{
	/**
	 * Host activity, captured in onCreateView and reassigned in setUserVisibleHint; used as the
	 * Context for the database, network calls, dialogs and started activities.
	 */
	private Activity mActivity;
	
	/**
	 * rootLayout stays null until onCreateView runs; setUserVisibleHint checks it to know whether
	 * the views exist yet.
	 */
	private LinearLayout rootLayout, 
	bg_layer; //gesamter Hintergrund
	private TextView heading_text;
	private LinearLayout hint_ll;
	/**
	 * Opened and closed inside each populateDokumente call, only to read the stored user name and
	 * password.
	 */
	private PDMobileConfigSQL PDMobileConfigSQL;
	
	/**
	 * Holds only documents with isSigned 0. It is loaded in the background by populateDokumente,
	 * set by GetDataTask.onPostExecute and shown by setDokumenteText.
	 */
	private List<DokumenteSignatureListItem> rowItemsDokumenteToSign = null;
	
	private ImageView icon_share_iv;
	
	private View empty;
	private ListView DokumenteListView;

	/**
	 * Holds the last response parsed by populateDokumente; getDocument parses into a local object
	 * instead.
	 */
	private JSONObject jsonObj;
	
	/**
	 * Employee id of the logged-in user, read in onResume and put into every request URL; 0 stops
	 * onResume and setUserVisibleHint from loading.
	 */
	private Integer id_mitarbeiter;
	private SwipeRefreshLayout swipeContainer;

	
	/**
	 * Recreated on every setDokumenteText call around the current list.
	 */
	private DokumenteSignatureListViewAdapter dataAdapterDokumente;
	
	/**
	 * Only ever set to true, in setUserVisibleHint, so onResume loads only after the page has been
	 * shown once.
	 */
	private boolean isVisible = false;
	
	// Newinstance constructor for creating fragment 
    public static Activity_Mitarbeiter_Dokumente_To_Sign_Frag newInstance(Bundle bundle) 
    { 
    	Activity_Mitarbeiter_Dokumente_To_Sign_Frag f = new Activity_Mitarbeiter_Dokumente_To_Sign_Frag(); 
    	f.setArguments(bundle);
        return f; 
    } 

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
	{
		setHasOptionsMenu(true); //activity options menu einbindung ermöglichen!
		
		// attachToRoot is false because the fragment manager attaches the returned view itself.
		rootLayout = (LinearLayout) inflater.inflate(R.layout.layout_activity_mitarbeiter_dokumente_to_sign, container, false);
		
		mActivity = getActivity(); //fragment zu activity
		
		bg_layer = rootLayout.findViewById(R.id.bg_layer);
		heading_text = rootLayout.findViewById(R.id.heading_text);
		hint_ll = rootLayout.findViewById(R.id.hint_ll);
		
		DokumenteListView = rootLayout.findViewById(R.id.docList); //ListView
		empty = rootLayout.findViewById(R.id.empty);
		icon_share_iv = rootLayout.findViewById(R.id.icon_share);

		swipeContainer = rootLayout.findViewById(R.id.swipeContainer);
		// A pull gesture calls onRefresh on this fragment.
		swipeContainer.setOnRefreshListener(this);
		swipeContainer.setColorSchemeResources(android.R.color.white);

		// Must come after the findViewById calls above, since setAppDesign colours those views.
		setAppDesign();
		
		return rootLayout;
	}
	
	// Called once the menu options needs to be instantiated for the fragment 
	@Override
 	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) 
	{
 	}
 	
 	@Override
    public boolean onOptionsItemSelected(MenuItem item) 
	{      
         item.getItemId();
         return super.onOptionsItemSelected(item);
	}

	//dokumente (dokumenttexte -> headers)
	private List<DokumenteSignatureListItem> populateDokumente() 
	{
		// Returned as is when the request or parsing fails, so callers get an empty list rather
		// than null.
		List<DokumenteSignatureListItem> items = new ArrayList<DokumenteSignatureListItem>();

		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();
		//get webservice url
		String Url = PDInternetSupport.MakeRequestURLString(getActivity(),
		PDMobileConfigSQL.GetScalarValue("tbl_Config","ConfigValue","ConfigName='UserName'"), 
		PDMobileConfigSQL.GetScalarValue("tbl_Config","ConfigValue","ConfigName='Pass'"), 0);
		// Appends area, signature state 0 and employee to the credential URL; for employee 42 this
		// adds "&area=mitarbeiter_dokumente_signatur&signatur=0&id_mitarbeiter=42".
		Url += "&area=mitarbeiter_dokumente_signatur&signatur=0&id_mitarbeiter="+id_mitarbeiter;
		
		// Blocking network request, which is why populateDokumente is only called from
		// GetDataTask.doInBackground.
		StringBuilder jSon = BackgroundHelper.getJsonResults(mActivity, Url, false);

		// The database is closed before parsing because only the credentials were needed from it.
		PDMobileConfigSQL.close();
		//getting JSON object
		   try 
		   {
					jsonObj = new JSONObject(jSon.toString());
					
			} catch (JSONException e) {
		      e.printStackTrace();
			}
		   try
		   {
				// A JSONException here, such as a missing "Dokumente" array or a missing field in
				// one entry, ends the loop; entries added before it are kept and returned.
				jsonObj = new JSONObject(jSon.toString());
				
				// getting JSON array node "Dokumente"
				JSONArray contacts = jsonObj.getJSONArray("Dokumente");
	
			    //looping through all dokumente
			    for (int i = 0; i < contacts.length(); i++)
			    {	    	
		    		//DokumenteSignatureListItem nur für zu unterschreitende dokumente!
		    		String dateiendung = getFileExt(contacts.getJSONObject(i).getString("dateiname"));
		    		//isSigned	Z (0)/G (!0)
		    		String isSignedString = contacts.getJSONObject(i).getString("isSigned");
		    		// Starts at 0 so an empty or non-numeric isSigned counts as unsigned: "" and
		    		// "abc" both stay 0 and are listed, while "1" is parsed and the entry skipped.
		    		int isSigned=0;
		    		if(!isSignedString.equals("")) 
		    		{
		    			try 
		    			{
		    				isSigned = Integer.parseInt(isSignedString);
			    		} catch (NumberFormatException e) {
			    		    System.out.println("NumberFormatException: " + e.getMessage());
			    		}
		    		}
		    		
		    		//nur zu unterschreidende dokumente!
		    		if(isSigned==0)
		    		{
		    			// getInt and getString throw when a key is missing, which aborts the rest
		    			// of the loop through the catch below.
		    			DokumenteSignatureListItem item = new DokumenteSignatureListItem(
			    		contacts.getJSONObject(i).getInt("id_Dokumente"),
			    		contacts.getJSONObject(i).getString("bezeichnung"),
				    	contacts.getJSONObject(i).getString("dateiname"),
				    	dateiendung,
			    		contacts.getJSONObject(i).getString("erstellt_am"),
			    		contacts.getJSONObject(i).getString("SignedLANDate"),
			    		isSigned);
				        items.add(item);
			    	}
				}
		   }catch (JSONException e)
			  {
					e.printStackTrace();
			  }
		return items;
	}
	
	public static String getFileExt(String fileName) 
	{
	    // Takes the text after the last dot: "vertrag.pdf" gives "pdf", "a.b.docx" gives "docx",
	    // and a name without a dot gives the whole name, since lastIndexOf returns -1 and the
	    // substring starts at 0.
	    return fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
	}

	// class of workhorse thread
	//dokument im show modus
	class GetDataTaskShowDokument extends AsyncTask<Object, Void, Void>
	{
		/**
		 * Kept in a field so onPostExecute can look up the creation date of the same document.
		 */
		private Integer selectedId;
		private List<DokumentItem> documents;

		@Override
		protected void onPreExecute() 
		{
			Log.d("doInBackground", "onPreExecute");
			
			// Resetting before setting true makes the indicator show even if a refresh was already
			// in progress.
			if(swipeContainer.isRefreshing())
       	 	{
				swipeContainer.setRefreshing(false);
       	 	}
       	 
			swipeContainer.setRefreshing(true);
		}

		@Override
		protected Void doInBackground(Object... params) 
		{
			Log.d("doInBackground", "doInBackground");
			
			// params[0] is the document id passed to executeOnExecutor by onContextItemSelected.
			selectedId = (Integer) params[0];
			documents = getDocument(selectedId);
			
			return null;
		}


		@Override
		protected void onPostExecute(Void result) 
		{
			//showing >>> file auf!
			
			if(documents.size()>0)
			{
				// Only the first returned document is used; an empty list, as after a failed
				// request, just stops the spinner.
				int pos=0;
				
				String DatenBase64 = documents.get(pos).getDatenBase64();
				String DocumentName = documents.get(pos).getDocumentName();

				//pdf viewer activity
				if(documents.get(pos).getDocumentName().contains(".pdf"))
				{
					//die globalen variablen der Activity_Pdf:
					Activity_Pdf.itemDatenBase64 = DatenBase64;
					// Activity_Pdf takes its input from these static fields, so they must be set
					// before the activity is started.
					Activity_Pdf.itemName = DocumentName;
					//datum vom zu unterschreibendem dokument require!
					Activity_Pdf.itemErstelltAm="";
					// Finds the creation date by id in the loaded list; it stays "" when no row
					// matches.
					for (DokumenteSignatureListItem row : rowItemsDokumenteToSign) {
						if (row.getId() == selectedId) {
							Activity_Pdf.itemErstelltAm = row.getErstelltAm();
						}
					}
					
					//neue activity
					Intent i = new Intent(mActivity, Activity_Pdf.class);
					// Started through the activity, so the result is delivered to the host
					// activity's onActivityResult rather than this fragment's.
					mActivity.startActivityForResult(i, 0);
		    	
				}
				else
				{
					//Dokument Base64 öffnen:
					if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q)
					{
						// Below Android 10 (Q) the older helper is used, from Q on the _v2
						// variant; the same split is used for sharing.
						DocumentHelper.showDocument(mActivity,DatenBase64,DocumentName);	
					}
					else
					{
						DocumentHelper.showDocument_v2(mActivity,DatenBase64,DocumentName);
					}
				}
			}
			
			swipeContainer.setRefreshing(false);
			super.onPostExecute(null);
		}
	}
	
	//dokument im share modus
	class GetDataTaskShareDokument extends AsyncTask<Object, Void, Void>
	{
		private List<DokumentItem> documents;

		@Override
		protected void onPreExecute() 
		{
			Log.d("doInBackground", "onPreExecute");
			
			if(swipeContainer.isRefreshing())
       	 	{
				swipeContainer.setRefreshing(false);
       	 	}
       	 
			swipeContainer.setRefreshing(true);
		}

		@Override
		protected Void doInBackground(Object... params) 
		{
			Log.d("doInBackground", "doInBackground");
			
			Integer selectedId = (Integer) params[0];
			documents = getDocument(selectedId);
			
			return null;
		}


		@Override
		protected void onPostExecute(Void result) 
		{
        	// Connectivity is checked again after the download; if it is gone by then, nothing is
        	// shared.
        	if(BackgroundHelper.getConnectivityStatus(mActivity))
    		{
	        	//sharing >>> Dokument (Base64) teilen!
	        	if(documents.size()>0)
	        	{
	 				int pos=0;
	 				
	        		String DatenBase64 = documents.get(pos).getDatenBase64();
	    			
	        		String DocumentName = documents.get(pos).getDocumentName();
	        		
	        		//Dokument Base64 teilen:
	    			if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q)
	    			{
	    				DocumentHelper.shareDocument(mActivity,DatenBase64,DocumentName);	
					}
					else
					{
						DocumentHelper.shareDocument_v2(mActivity,DatenBase64,DocumentName);
					}
	        	}
    		}
			
			swipeContainer.setRefreshing(false);
			super.onPostExecute(null);
		}
	}
	
 	//einzelnes dokument laden (show/share modus)
			private List<DokumentItem> getDocument(Integer id_Docs) 
			{
				// Returned empty when the request or parsing fails, which the show and share tasks
				// treat as nothing to do.
				List<DokumentItem> rowItemsDokument = new ArrayList<DokumentItem>();

				PDMobileConfigSQL PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
				PDMobileConfigSQL.open();
				//get webservice url
				String Url = PDInternetSupport.MakeRequestURLString(getActivity(),
				PDMobileConfigSQL.GetScalarValue("tbl_Config","ConfigValue","ConfigName='UserName'"), 
				PDMobileConfigSQL.GetScalarValue("tbl_Config","ConfigValue","ConfigName='Pass'"), 0);
				// For employee 42 and document 7 this adds
				// "&area=mitarbeiter_dokumente_details&id_mitarbeiter=42&id_documents=7&herkunft=DO".
				Url += "&area=mitarbeiter_dokumente_details&id_mitarbeiter="+id_mitarbeiter+"&id_documents="+id_Docs+"&herkunft=DO";
				
				StringBuilder jSon = BackgroundHelper.getJsonResults(mActivity, Url, false);
				PDMobileConfigSQL.close();
			
				//getting JSON object
			   try 
			   {
					// A local object, so the jsonObj field set by populateDokumente is left
					// unchanged.
					JSONObject jsonObj = new JSONObject(jSon.toString());
						
					
					// getting JSON array node "dokument"
					JSONArray contacts = jsonObj.getJSONArray("dokument");
						
				    //looping through all dokumente
				    for (int i = 0; i < contacts.length(); i++)
				    {	    	
				    	// Each entry supplies a file name and the file content as Base64 text.
				    	DokumentItem item = new DokumentItem(
				    	contacts.getJSONObject(i).getString("Doc_name"),
						contacts.getJSONObject(i).getString("datenBase64"));
				        rowItemsDokument.add(item);
					}
			   } catch (JSONException e) 
				  {
					  e.printStackTrace();
				  }
				return rowItemsDokument;
			}
			
	// dokumente listview anzeigen, adapter>DokumenteSignatureListViewAdapter
	private void setDokumenteText()
	{   
		//listener(adapter help)
		dataAdapterDokumente = new DokumenteSignatureListViewAdapter(mActivity,R.layout.layout_activity_dispo_dokumente_list_item,rowItemsDokumenteToSign);

		// Binds the list assigned by GetDataTask.onPostExecute, so this must run after that
		// assignment.
		DokumenteListView.setAdapter(dataAdapterDokumente);
		// A long press on a row then goes to onCreateContextMenu.
		registerForContextMenu(DokumenteListView); // contextmenu (long click on list item)
		
		//emtpy...
		DokumenteListView.setEmptyView(empty);   
		DokumenteListView.setAdapter(dataAdapterDokumente);
		//on item click listener
		DokumenteListView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view,final int position, long id) 
			{   
				//bei aktiver internetverbindung:
	 			ConnectivityManager cm = (ConnectivityManager) getActivity().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);  
				// Checks the network directly through ConnectivityManager; a null active network
				// is treated as offline.
				NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
					
				if ((activeNetwork != null) && (activeNetwork.isConnected()))
				{
					// Guards against a position beyond the current list.
					if(rowItemsDokumenteToSign.size()>position)
					{
						DokumenteSignatureListItem item = rowItemsDokumenteToSign.get(position);
						Integer id_doc = Integer.valueOf((item.getId()));
						
						// An id of 0 is treated as no document and ignored.
						if(id_doc!=0)
						{
							//anzeigen: UnterschriftEditFragment (dokumente unterschreiben activity)
			 				
			 				Intent i = new Intent();
			 				i.setClass(mActivity, Activity_Mitarbeiter_Dokumente_Signatur_Edit.class);
			 				i.putExtra("from", "activity_main");
			 				i.putExtra("DOC_ITEM", item);
			 				// Started from the fragment, so the result returns to this fragment;
			 				// the item travels as an extra under "DOC_ITEM".
			 				startActivityForResult(i, 0);
						}
					}
				}
				else
				{
					//dialog: no internetconnection.
					new AlertDialog.Builder(getActivity()).setIcon(android.R.drawable.ic_dialog_alert)
					.setTitle(mActivity.getResources().getString(R.string.AlertKeineInternetverbindungTitle))
					.setMessage(mActivity.getResources().getString(R.string.AlertKeineInternetverbindungText)).show();
				}
			}
		});
	}
	
	//auswahloptionen im ContextMenu
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,ContextMenu.ContextMenuInfo menuInfo)
	{
		super.onCreateContextMenu(menu, v, menuInfo);
		
		// The three entries are told apart by their ids open, share and edit in
		// onContextItemSelected.
		menu.setHeaderTitle(mActivity.getResources().getString(R.string.DokOptionen));
		menu.add(0, R.id.open, 0, mActivity.getResources().getString(R.string.DokOeffnen));
		menu.add(0, R.id.share, 0, mActivity.getResources().getString(R.string.DokTeilen));
		menu.add(0, R.id.edit, 0, mActivity.getResources().getString(R.string.DokUnterschreiben));
	}
	
	//auswahloptionen im ContextMenu
	@Override
	 public boolean onContextItemSelected(MenuItem item) 
	 {
		// Context menu selections are offered to every fragment of the activity; returning false
		// while hidden lets the visible page handle the item.
		if (!getUserVisibleHint())
		        return false;
		
		 final AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		    // info.id is used as the index into rowItemsDokumenteToSign.
		    long id = info.id;
		    
			 //item in liste
			final DokumenteSignatureListItem selectedItem = rowItemsDokumenteToSign.get((int)id);
			final Integer id_doc = Integer.valueOf(selectedItem.getId());
			
			int itemId = item.getItemId();
		    if (itemId == R.id.open) 
		    {	
		    	if(id_doc!=0)
				{
		    		//rights
					if(BasicFunctions.checkMediaPermission(mActivity))
					{
						if(BackgroundHelper.getConnectivityStatus(mActivity))
						{
			    			GetDataTaskShowDokument syncTaskShowDocument = new GetDataTaskShowDokument();
			    			// THREAD_POOL_EXECUTOR runs the task in parallel with other AsyncTasks
			    			// instead of queuing it on the serial default executor.
			    			syncTaskShowDocument.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,id_doc);
						}
						else
						{
							DialogHelper.connectivityStatusDialog(mActivity);
						}
					}
				}
	            // Returns true in every case, so the selection is consumed even when nothing was
	            // started.
	            return true;
	        } 
		    else if (itemId == R.id.edit) 
		    {
		    	if(id_doc!=0)
				{
			    	//anzeigen: UnterschriftEditFragment (dokumente unterschreiben activity)
	 				
	 				Intent intent = new Intent();
	 				intent.setClass(mActivity, Activity_Mitarbeiter_Dokumente_Signatur_Edit.class);
	 				intent.putExtra("from", "activity_main");
	 				intent.putExtra("DOC_ITEM", selectedItem);
	 				startActivityForResult(intent, 0);
				}
	            return true;
	         } 
		    else if (itemId == R.id.share) 
		    {
		    	if(id_doc!=0)
				{
		    		//rights
					if(BasicFunctions.checkMediaPermission(mActivity))
					{
						if(BackgroundHelper.getConnectivityStatus(mActivity))
						{
				    		GetDataTaskShareDokument syncTaskShareDocument = new GetDataTaskShareDokument();
				    		syncTaskShareDocument.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,id_doc);
						}
						else
						{
							DialogHelper.connectivityStatusDialog(mActivity);
						}
					}
				}
	            return true;
	        }    
	        else 
	        {
	            return super.onContextItemSelected(item);
	        }
	    }
		 

	
	@Override
	public void onResume()
	{   
		super.onResume();
		
		//die id des eingeloggten users:
		id_mitarbeiter=BasicFunctions.getIdLoginMitarbeiter(mActivity);

		// Loads only after the page has been shown once and while a user is logged in.
		if(isVisible && id_mitarbeiter!=0)
		{
			// Posting runs the start after the current UI work, so the refresh indicator set in
			// onPreExecute can appear.
			swipeContainer.post(new Runnable() 
			{
				@Override
				public void run() 
				{
					if(BackgroundHelper.getConnectivityStatus(mActivity))
					{
						GetDataTask syncTask = new GetDataTask();
						syncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
					}
					else
					{
						//dialog>no_internetconnection
						DialogHelper.connectivityStatusDialog(mActivity);	
					}
				}
			});
		}
	}
	
	// Fire a Refresh Event
	@Override
	public void onRefresh() 
	{
		//bei aktiver internetverbindung:
		if(BackgroundHelper.getConnectivityStatus(mActivity))
		{
			// Each refresh starts a new task that rebuilds the whole list.
			GetDataTask syncTask = new GetDataTask();
			syncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
		else
		{
			//dialog>no_internetconnection
			DialogHelper.connectivityStatusDialog(mActivity);
			
			// No task will run to clear the indicator the pull gesture turned on, so it is cleared
			// here.
			swipeContainer.setRefreshing(false);
		}
	}
	
	// class of workhorse thread
	class GetDataTask extends AsyncTask<Void, Void, Void>
	{
		/**
		 * Filled on the background thread and only published to the shared list in onPostExecute,
		 * on the UI thread.
		 */
		private List<DokumenteSignatureListItem> loaded;

		@Override
		protected void onPreExecute() 
		{
			Log.d("doInBackground", "onPreExecute");
			
       	 	if(swipeContainer.isRefreshing())
       	 	{
       	 		swipeContainer.setRefreshing(false);
       	 	}
       	 
       	 	swipeContainer.setRefreshing(true);
		}

		@Override
		protected Void doInBackground(Void... arg0) 
		{
			Log.d("doInBackground", "doInBackground");
			loaded = populateDokumente();
			return null;
		}


		@Override
		protected void onPostExecute(Void result) 
		{
			//listview befüllen
			rowItemsDokumenteToSign = loaded;
			// Rebinds the ListView with a new adapter for the fresh list.
			setDokumenteText();
			
			swipeContainer.setRefreshing(false);
			super.onPostExecute(null);
		}
	}
	
	/**
	 * die activity_mitarbeiter_dokumente_to_sign_frag hat ein visible phänomen
	 * So wird sichergestellt geladen wird bei vorhandensein eines visible (sieht voller daten also aus)
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) 
	{
	    // This can be called before onCreateView, so the rootLayout check below avoids starting a
	    // load before the views exist.
	    super.setUserVisibleHint(isVisibleToUser);
	    
	    if (isVisibleToUser)
	    {
	    	// The cast throws ClassCastException if the host activity is not
	    	// Activity_Mitarbeiter_Dokumente_Signatur.
	    	mActivity = (Activity_Mitarbeiter_Dokumente_Signatur) getActivity();
	    	isVisible = isVisibleToUser;
	    	
		    if ((rootLayout != null) && (id_mitarbeiter!=0))
		    {
		    	swipeContainer.post(new Runnable() 
				{
					@Override
					public void run() 
					{
						if(BackgroundHelper.getConnectivityStatus(mActivity))
						{
							GetDataTask syncTask = new GetDataTask();
							syncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
						}
						else
						{
							//dialog>no_internetconnection
							DialogHelper.connectivityStatusDialog(mActivity);	
						}
					}
				});
		    }
		}
	}
	
	
    private void setAppDesign()
	{
    	
    	// Colours are looked up by name; the primary colour styles the heading and the swipe
    	// progress background, the status bar colour tints hint_ll.
    	int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
		int colorStatusbar = DesignHelper.getColor(mActivity, "colorStatusbar");
		int colorActionbar = DesignHelper.getColor(mActivity, "colorActionbar");   
		int colorBtnBg = DesignHelper.getColor(mActivity, "colorBtnBg");		
		int colorAppBg = DesignHelper.getColor(mActivity, "colorAppBg");
		
		// The app background bitmap is drawn on bg_layer behind the whole page.
		Bitmap imgFile = DesignHelper.getAppBG(mActivity);
		
		DesignHelper.setLinearLayoutBG(mActivity, imgFile, bg_layer);
		
		DesignHelper.setTextViewColor(mActivity, colorPrimary, heading_text);
		
		DesignHelper.setLinearLayoutColor(mActivity, colorStatusbar, hint_ll);
			
		//generelle Swipe Refresh Layout Progressbar Color erklären, wichtig
		DesignHelper.setSwipesetProgressBackgroundColor(mActivity, colorPrimary, swipeContainer);
	}

	@Override
	public void onClick(View view) 
	{
	}
}
