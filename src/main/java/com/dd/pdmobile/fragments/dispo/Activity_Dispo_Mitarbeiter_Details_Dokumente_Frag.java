/*
 * Loads the document list of one employee from the server, shows it in a swipe-to-refresh list,
 * and lets the user order, open or share each document. onCreateView reads id_mitarbeiter from the
 * arguments and starts GetDataTask. Its doInBackground calls populateDokumente, and its
 * onPostExecute stores the rows in rowItems and calls setDokumenteText to bind the adapter and the
 * tap handler. Taps and context-menu choices branch on each row's state string "0", "1" or "2".
 * The show and share tasks call getDocument, which fills rowItemsDokument for their onPostExecute
 * to read. The order task calls orderDocument, which sets docSuccess, and then reloads the list.
 * These fields are written on the background thread and read on the UI thread after the task
 * completes.
 */
package com.dd.pdmobile.fragments.dispo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_Pdf;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Mitarbeiter_Details;
import com.dd.pdmobile.adapters.DokumenteListViewAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.DocumentHelper;
import com.dd.pdmobile.models.DokumentItem;
import com.dd.pdmobile.models.DokumenteListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public class Activity_Dispo_Mitarbeiter_Details_Dokumente_Frag extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener
{
	/**
	 * Tag for the JSON error log in orderDocument.
	 */
	private static final String LOG_TAG = "Datenabruf";
	/**
	 * Scratch holder, overwritten by every parse in populateDokumente, getDocument and
	 * orderDocument.
	 */
	private JSONObject jsonObj;
	private RelativeLayout bg_layer;
	private TextView heading_text;
	private ImageView icon_share_iv;
	private Activity mActivity;
	private LinearLayout ll_hint;
	/**
	 * Sent with the list and single-document requests; it stays null when the fragment has no
	 * arguments, and then no load is started.
	 */
	private Integer id_mitarbeiter;
	/**
	 * Each request method creates a new instance and opens it, reads the stored user name and
	 * password, and closes it again after the network call.
	 */
	private PDMobileConfigSQL PDMobileConfigSQL;
	private ListView DokumenteListView;
	private View empty;
	/**
	 * Null until the first GetDataTask finishes, then replaced on every reload; list positions in
	 * taps and context menus index into it.
	 */
	private List<DokumenteListItem> rowItems = null;
	/**
	 * Refilled by getDocument and reset to empty by orderDocument; the show and share tasks read
	 * only element 0.
	 */
	private List<DokumentItem> rowItemsDokument = null;
	private DokumenteListViewAdapter dataAdapterDokumente;
	private SwipeRefreshLayout swipeContainer;
	/**
	 * Vorname and Nachname come from the last list response and build the action bar title; they
	 * are empty strings until a response parses.
	 */
	private String vorname = "";
	private String nachname = "";
	/**
	 * Holds "1" when the last order succeeded; orderDocument sets "0" before parsing, so an
	 * unreadable response leads to the error dialog.
	 */
	private String docSuccess = "";

	/**
	 * The bundle is expected to carry an int under "id_mitarbeiter"; Bundle.getInt returns 0 when
	 * that key is absent.
	 */
	public static Activity_Dispo_Mitarbeiter_Details_Dokumente_Frag newInstance(Bundle bundle)
	{
		final Activity_Dispo_Mitarbeiter_Details_Dokumente_Frag f = new Activity_Dispo_Mitarbeiter_Details_Dokumente_Frag();
		f.setArguments(bundle);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Enables the options menu callbacks below, which add no items and handle none.
		setHasOptionsMenu(true);
		View mainView = inflater.inflate(R.layout.layout_activity_dispo_mitarbeiter_details_dokumente, container, false);
		RelativeLayout rlMain = (RelativeLayout) mainView;
		mActivity = getActivity();

		bg_layer = rlMain.findViewById(R.id.bg_layer);
		heading_text = rlMain.findViewById(R.id.heading_text);
		ll_hint = rlMain.findViewById(R.id.ll_hint);
		DokumenteListView = rlMain.findViewById(R.id.notizenList);
		empty = rlMain.findViewById(R.id.empty);
		icon_share_iv = rlMain.findViewById(R.id.icon_share);

		swipeContainer = rlMain.findViewById(R.id.swipeContainer);
		// Pulling the list down calls onRefresh on this fragment.
		swipeContainer.setOnRefreshListener(this);
		swipeContainer.setColorSchemeResources(android.R.color.white);

		Bundle extras = getArguments();
		// Without arguments the list never gets an adapter, so it stays blank until a
		// pull-to-refresh loads it with a null id_mitarbeiter.
		if (extras != null)
		{
			this.id_mitarbeiter = extras.getInt("id_mitarbeiter");

			// Posting to the view defers the connectivity check and the load until the view is
			// attached; GetDataTask then turns the spinner on in onPreExecute.
			swipeContainer.post(new Runnable()
			{
				@Override
				public void run()
				{

					// Datenabruf starten
					if (BackgroundHelper.getConnectivityStatus(mActivity))
					{
						Activity_Dispo_Mitarbeiter_Details_Dokumente_Frag.GetDataTask mTask = new Activity_Dispo_Mitarbeiter_Details_Dokumente_Frag.GetDataTask();
						mTask.execute();
					}
					else
					{
						DialogHelper.connectivityStatusDialog(mActivity);
					}
				}
			});
		}


		// Must run after the findViewById calls above, because it colours those views.
		setAppDesign();

		return mainView;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// The switch has no cases, so every item goes to the superclass.
		switch (item.getItemId())
		  {
		  }
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{

	}

	@Override 
	public void onClick(View v)
	{

	}  
	
	/**
	 * Runs on the background thread from GetDataTask and makes one network request. The response
	 * is parsed twice in separate try blocks, so a missing name key does not stop the document
	 * list from parsing, and the reverse also holds. A response without "Dokumente" yields an
	 * empty list, and the empty view then shows.
	 */
	private List<DokumenteListItem> populateDokumente()
	{
		// A new list is built on every load and returned; positions in the ListView index into rowItems.
		List<DokumenteListItem> items = new ArrayList<DokumenteListItem>();

		JSONArray predsJsonArray;
		String MyURL = "";
	    PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
	    PDMobileConfigSQL.open();

	    String pa_UserName;
	    // Both credentials come from tbl_Config and are passed to PDInternetSupport to build the
	    // base request URL.
	    pa_UserName = PDMobileConfigSQL.GetScalarValue("tbl_Config","ConfigValue","ConfigName='UserName'");
	    String pa_Pass;
	    pa_Pass = PDMobileConfigSQL.GetScalarValue("tbl_Config","ConfigValue","ConfigName='Pass'");
		MyURL = PDInternetSupport.MakeRequestURLString(mActivity,pa_UserName, pa_Pass, 0);
		// For example, id_mitarbeiter 42 appends
		// "&area=dispo_mitarbeiter_details_dokumente&id_mitarbeiter=42&doc_anforderung=1" to the
		// base URL.
		MyURL = MyURL + "&area=dispo_mitarbeiter_details_dokumente&id_mitarbeiter=" + id_mitarbeiter+"&doc_anforderung=1";

		StringBuilder jsonResults = BackgroundHelper.getJsonResults(mActivity,MyURL, false);
		
		// The config database stays open through the network call and is closed only after it
		// returns.
		PDMobileConfigSQL.close();  
		
		// Nachname und Vorname
		try
		{
			jsonObj = new JSONObject(jsonResults.toString());
			// If "Vorname" is missing, getString throws before Nachname is read, and both names
			// keep their earlier values.
			vorname = jsonObj.getString("Vorname");
			nachname = jsonObj.getString("Nachname");
		} 
		catch (JSONException e)
		{
			e.printStackTrace();
		}

		//------Prepare a loop that counts from 0 to n-----	
		try
		{
			jsonObj = new JSONObject(jsonResults.toString());
			predsJsonArray = jsonObj.getJSONArray("Dokumente");

			Log.d("predsJsonArray.length()", "predsJsonArray.length(): "+predsJsonArray.length());
			// Each entry needs file_name, erstellt_am, DokumentVorhanden, id_Documents,
			// Documentname and Category; a missing key throws, ends the loop and keeps the rows
			// added before it.
			for (int i = 0; i < predsJsonArray.length(); i++)
			{
			    String original_file_name = predsJsonArray.getJSONObject(i).getString("file_name");
			    // For example, "bericht.v2.pdf" yields "pdf".
			    String fileExtension = getFileExt(predsJsonArray.getJSONObject(i).getString("file_name"));
                String erstellt_am = predsJsonArray.getJSONObject(i).getString("erstellt_am");
                String vorhanden = predsJsonArray.getJSONObject(i).getString("DokumentVorhanden");
                int id_Documents = predsJsonArray.getJSONObject(i).getInt("id_Documents");
			    DokumenteListItem item = new DokumenteListItem(id_Documents,predsJsonArray.getJSONObject(i).getString("Documentname"),predsJsonArray.getJSONObject(i).getString("Category"),original_file_name,fileExtension,vorhanden,erstellt_am);
	            items.add(item);
			} 
		} 
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		
		return items;
    }


    /**
     * Returns the text after the last dot. With no dot, lastIndexOf gives -1, the start becomes 0
     * and the whole string comes back, so "README" returns "README".
     */
    public static String getFileExt(String filePath)
    {
        return filePath.substring(filePath.lastIndexOf(".")+1,filePath.length());
    }

	
	/**
	 * Runs on the background thread for the show and share tasks. The result list is replaced
	 * first, so a failed request or parse leaves it empty and the calling task shows nothing.
	 * Every element of the "dokument" array becomes one item that holds a name and the Base64
	 * content.
	 */
	private void getDocument(Integer id_documents)
	{
		rowItemsDokument = new ArrayList<DokumentItem>();

		JSONArray predsJsonArray;
		String MyURL = "";
	    PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
	    PDMobileConfigSQL.open();

	    String pa_UserName;
	    pa_UserName = PDMobileConfigSQL.GetScalarValue("tbl_Config","ConfigValue","ConfigName='UserName'");
	    String pa_Pass;
	    pa_Pass = PDMobileConfigSQL.GetScalarValue("tbl_Config","ConfigValue","ConfigName='Pass'");
		MyURL = PDInternetSupport.MakeRequestURLString(mActivity,pa_UserName, pa_Pass, 0);
		// Unlike the list request, this one names the single document through id_documents as well
		// as the employee.
		MyURL = MyURL + "&area=dispo_mitarbeiter_details_dokument&id_mitarbeiter=" + id_mitarbeiter+"&id_documents="+id_documents;

		StringBuilder jsonResults = BackgroundHelper.getJsonResults(mActivity,MyURL, false);
		
		PDMobileConfigSQL.close();

		//------Prepare a loop that counts from 0 to n-----	
		try
		{
			jsonObj = new JSONObject(jsonResults.toString());
			predsJsonArray = jsonObj.getJSONArray("dokument");
			
			for (int i = 0; i < predsJsonArray.length(); i++)
			{
			    DokumentItem itemDokument = new DokumentItem(predsJsonArray.getJSONObject(i).getString("Doc_name"),predsJsonArray.getJSONObject(i).getString("datenBase64"));
	            rowItemsDokument.add(itemDokument);
			} 
		} 
		catch (JSONException e)
		{
			e.printStackTrace();
		}
    }

	/**
	 * Runs on the background thread from GetDataTaskOrderDokument. The request carries only
	 * id_documents and no employee id. Its outcome is stored in docSuccess for the task's
	 * onPostExecute.
	 */
	private void orderDocument(Integer id_documents)
	{
        rowItemsDokument = new ArrayList<DokumentItem>();
        String MyURL = "";
        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();
        String pa_UserName;
        pa_UserName = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
        String pa_Pass;
        pa_Pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");
        MyURL = PDInternetSupport.MakeRequestURLString(mActivity, pa_UserName, pa_Pass, 0);
        MyURL = MyURL + "&area=request_document&id_documents=" + id_documents;

        StringBuilder jsonResults = BackgroundHelper.getJsonResults(mActivity, MyURL, false);

        PDMobileConfigSQL.close();

        docSuccess = "0"; // k.A.
        try
		{
			jsonObj = new JSONObject(jsonResults.toString());
            docSuccess = jsonObj.getString("DocSuccess");
		} catch (JSONException e)
		{
			Log.e(LOG_TAG, "Cannot process JSON results", e);
		}

	}

	
	/**
	 * Runs on the UI thread after each list load. The cast requires the host activity to be
	 * Activity_Disponent_Mitarbeiter_Details. The title reads "<mitarbeiter_title>: Nachname,
	 * Vorname", and a new adapter is built over the current rowItems each time.
	 */
	private void setDokumenteText()
	{
		Activity_Disponent_Mitarbeiter_Details activity = (Activity_Disponent_Mitarbeiter_Details) getActivity();
		if (activity != null)
		{
			activity.setActionBarTitle(mActivity.getResources().getString(R.string.mitarbeiter_title) + ": " + nachname + ", " + vorname);
		}


		dataAdapterDokumente = new DokumenteListViewAdapter(mActivity,R.layout.layout_activity_dispo_dokumente_list_item, rowItems);
		DokumenteListView.setAdapter(dataAdapterDokumente);

		//0 nicht vorhanden, anfordern
		//1 angefordert, ist in Bearbeitung
		//2 vorhanden, öffnen und teilen

		registerForContextMenu(DokumenteListView);  

		// Shown in place of the list when rowItems has no rows.
		DokumenteListView.setEmptyView(empty);  
		DokumenteListView.setAdapter(dataAdapterDokumente);  

		// A tap first checks the network through ConnectivityManager, then acts on the row state.
		// State "0" orders the document, "1" shows an info dialog, and "2" opens the document.
		// Rows with id 0 are ignored in states "0" and "2".
		DokumenteListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override  
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		    {
				ConnectivityManager conMgr = (ConnectivityManager) getActivity().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
				if (netInfo == null || !netInfo.isConnected())
				{
	                new AlertDialog.Builder(getActivity())
		            .setIcon(android.R.drawable.ic_dialog_alert)
		            .setTitle(mActivity.getResources().getString(R.string.AlertKeineInternetverbindungTitle))
		            .setMessage(mActivity.getResources().getString(R.string.AlertKeineInternetverbindungText)).show();
				}
				else
				{
					// The position matches rowItems because the adapter was built over that same
					// list.
					DokumenteListItem item = rowItems.get(position);
					Integer id_documents = item.getId();
					String vorhanden = item.getVorhanden();

					if (vorhanden.equals("0"))
					{
						if (id_documents != 0)
						{
							if (BackgroundHelper.getConnectivityStatus(mActivity))
							{
								requestDocument(id_documents);
							}
							else
							{
								DialogHelper.connectivityStatusDialog(mActivity);
							}
						}
					}

					else if (vorhanden.equals("1"))
					{
		                new AlertDialog.Builder(getActivity())
			            .setIcon(android.R.drawable.ic_dialog_alert)
			            .setTitle(mActivity.getResources().getString(R.string.AnforderungTitle))
			            .setMessage(mActivity.getResources().getString(R.string.AnforderungText))
			            .setNeutralButton(mActivity.getResources().getString(R.string.Okay), null).show();
					}

					else if (vorhanden.equals("2"))
					{
						if (id_documents != 0)
						{
							boolean permissionStatus = BasicFunctions.checkMediaPermission(mActivity);
							// Without media permission nothing happens here, and no download
							// starts.
							if (permissionStatus)
							{
								if (BackgroundHelper.getConnectivityStatus(mActivity))
								{
									Activity_Dispo_Mitarbeiter_Details_Dokumente_Frag.GetDataTaskShowDokument mTaskDokument = new Activity_Dispo_Mitarbeiter_Details_Dokumente_Frag.GetDataTaskShowDokument();
									mTaskDokument.execute(id_documents);
								}
								else
								{
									DialogHelper.connectivityStatusDialog(mActivity);
								}
							}
						}
					}
		        }
			}
		});
	}
	
	
	
	
	
	// Orders a document, from a tap and from the context menu. In demo mode no request is sent;
	// only the info dialog is shown.
	private void requestDocument(int id_documents)
	{
		if (BackgroundHelper.getDemoModusStatus(mActivity))
		{
			DialogHelper.demoStatusDialog(mActivity);
		}
		else
		{
			Activity_Dispo_Mitarbeiter_Details_Dokumente_Frag.GetDataTaskOrderDokument mTaskOrderDokument = new Activity_Dispo_Mitarbeiter_Details_Dokumente_Frag.GetDataTaskOrderDokument();
			mTaskOrderDokument.execute(id_documents);
		}
	}

	/**
	 * Builds the menu from the long-pressed row's state. State "0" gets an order entry and "2"
	 * gets open and share entries. State "1" and any other value get only the header.
	 */
	@Override public void onCreateContextMenu(ContextMenu menu, View v,ContextMenu.ContextMenuInfo menuInfo) 
	{  
		super.onCreateContextMenu(menu, v, menuInfo);  
		  
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo)menuInfo;
		// Looked up by list position, just as the tap handler does.
		DokumenteListItem item = rowItems.get(info.position);
		
		String vorhanden = item.getVorhanden();
	  
		menu.setHeaderTitle(mActivity.getResources().getString(R.string.DokOptionen));
	  
	  
		if (vorhanden.equals("0"))
		{
			menu.add(0, R.id.create, 0, mActivity.getResources().getString(R.string.DokAnfordern));
		}
		else if (vorhanden.equals("1"))
		{
			// in Bearbeitung: keine Optionen
		}
		
		else if (vorhanden.equals("2"))
		{
			menu.add(0, R.id.open, 0, mActivity.getResources().getString(R.string.DokOeffnen));
			menu.add(0, R.id.share, 0, mActivity.getResources().getString(R.string.DokTeilen));
		}
	  
	}  
	  
	@Override  
	public boolean onContextItemSelected(MenuItem item)
	{  
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo)item.getMenuInfo();
	  
		int id = (int)info.id;
		// Indexes rowItems with info.id rather than info.position; both select the same row only
		// while the adapter's item ids equal positions.
		DokumenteListItem itemDok = rowItems.get(id);
		Integer id_documents = itemDok.getId();

		switch (item.getItemId())
		{
		    // Share and open each fetch the document in their own task, but only after the same
		    // id, permission and network checks.
		    case R.id.share:
		    {
				if (id_documents != 0)
				{
					boolean permissionStatus = BasicFunctions.checkMediaPermission(mActivity);
					if (permissionStatus)
					{
						if (BackgroundHelper.getConnectivityStatus(mActivity))
						{
							Activity_Dispo_Mitarbeiter_Details_Dokumente_Frag.GetDataTaskShareDokument mTaskDokument = new Activity_Dispo_Mitarbeiter_Details_Dokumente_Frag.GetDataTaskShareDokument();
							mTaskDokument.execute(id_documents);
						}
						else
						{
							DialogHelper.connectivityStatusDialog(mActivity);
						}
					}
				}
			    // Returning true marks the selection handled; unmatched items fall through to the
			    // superclass.
			    return true;  
		    }
		    case R.id.create:
		    {
				if (id_documents != 0)
				{
					if (BackgroundHelper.getConnectivityStatus(mActivity))
					{
						requestDocument(id_documents);
					}
					else
					{
						DialogHelper.connectivityStatusDialog(mActivity);
					}
				}
			    return true;  
		    }
		    case R.id.open:
		    {
				if (id_documents != 0)
				{
					boolean permissionStatus = BasicFunctions.checkMediaPermission(mActivity);
					if (permissionStatus)
					{
						if (BackgroundHelper.getConnectivityStatus(mActivity))
						{
							Activity_Dispo_Mitarbeiter_Details_Dokumente_Frag.GetDataTaskShowDokument mTaskDokument = new Activity_Dispo_Mitarbeiter_Details_Dokumente_Frag.GetDataTaskShowDokument();
							mTaskDokument.execute(id_documents);
						}
						else
						{
							DialogHelper.connectivityStatusDialog(mActivity);
						}
					}
				}
			    return true;  
		    }
		    default:  
		    {
			    break;  
		    }  
		}
		return super.onContextItemSelected(item);  
	}
	
	

	// Show Dokument
	class GetDataTaskShowDokument extends AsyncTask<Integer, Void, Void>
	{ 
	    /**
	     * Shown in onPreExecute and dismissed at the end of onPostExecute, so it blocks touches
	     * outside it during the download.
	     */
	    private ProgressDialog mDialog;
	    /**
	     * Kept from doInBackground so onPostExecute can find the matching row's creation date.
	     */
	    private Integer id_documents;
	    
	    @Override
	    protected void onPreExecute() 
	    { 
		        mDialog = new ProgressDialog(mActivity);
		        mDialog.setCanceledOnTouchOutside(false);
		        mDialog.setMessage(mActivity.getResources().getString(R.string.DokumentWirdGeladen));
		        mDialog.show();
	    } 
	    
	    @Override
	    protected Void doInBackground(Integer... params) 
	    {
	    	id_documents = params[0];
	        
	        getDocument(id_documents);
	        
	        return null;
	    }        
	    
	    @Override
	    protected void onPostExecute(Void unused) 
		{
	    	// An empty list means the fetch or parse failed; then only the progress dialog is
	    	// dismissed.
	    	if (rowItemsDokument.size() > 0)
	    	{
	    		DokumentItem item = rowItemsDokument.get(0);
		        String itemDatenBase64 = item.getDatenBase64();
		        String itemDokumentName = item.getDocumentName();

				// The test is case-sensitive and matches ".pdf" anywhere in the name, so "a.PDF"
				// takes the other path while "a.pdf.zip" goes to Activity_Pdf.
				if (item.getDocumentName().contains(".pdf"))
		        {
		        	// Activity_Pdf receives its content through static fields, which must be set
		        	// before the Intent starts it.
		        	Activity_Pdf.itemDatenBase64 = itemDatenBase64;
		        	Activity_Pdf.itemName = itemDokumentName;

			        // Erstellungsdatum des angezeigten Dokuments
			        String itemErstelltAm = "";
			        // Finds the creation date of the shown row by id; if no row matches, an empty
			        // string is passed.
			        for (DokumenteListItem listItem : rowItems)
			        {
			        	if (id_documents != null && id_documents.equals(listItem.getId()))
			        	{
			        		itemErstelltAm = listItem.getErstelltAm();
			        		break;
			        	}
			        }
			        Activity_Pdf.itemErstelltAm = itemErstelltAm;

					// Neue Activity zur Darstellung öffen
					Intent showContent = new Intent(mActivity, Activity_Pdf.class);
					// Started through the host activity with request code 0, so any result arrives
					// at that activity and not at this fragment.
					mActivity.startActivityForResult(showContent, 0);
		        }
		        else
		        {
		            // Below Android 10 (API 29) the first helper is used, and from Android 10 on
		            // the _v2 helper.
		            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
		            {
						DocumentHelper.showDocument(mActivity, itemDatenBase64, itemDokumentName);
			        }
		            else
		            {
			            DocumentHelper.showDocument_v2(mActivity, itemDatenBase64, itemDokumentName);
			        }
		        }
	    	}
	        
	        mDialog.dismiss();
	        super.onPostExecute(null);
	    } 
	} 
	
	
	
	
	// Share Dokument
	class GetDataTaskShareDokument extends AsyncTask<Integer, Void, Void>
	{ 
	    private ProgressDialog mDialog;
	    
	    @Override
	    protected void onPreExecute() 
	    { 
		        mDialog = new ProgressDialog(mActivity);
		        mDialog.setCanceledOnTouchOutside(false);
		        mDialog.setMessage(mActivity.getResources().getString(R.string.DokumentWirdGeladen));
		        mDialog.show();
	    } 
	    
	    @Override
	    protected Void doInBackground(Integer... params) 
	    {
	    	Integer id_documents = params[0];
	        getDocument(id_documents);
	        
	        return null;
	    }        
	    
	    @Override
	    protected void onPostExecute(Void unused) 
		{
	    	if (rowItemsDokument.size() > 0)
	    	{
	    		DokumentItem item = rowItemsDokument.get(0);
		        String itemDatenBase64 = item.getDatenBase64();
		        String itemDokumentName = item.getDocumentName();
		        // Chooses the share helper by API level in the same way as the show task: below
		        // Android 10 the first helper, otherwise _v2.
		        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
		        {
			        DocumentHelper.shareDocument(mActivity, itemDatenBase64, itemDokumentName);
		        }
		        else
		        {
		        	DocumentHelper.shareDocument_v2(mActivity, itemDatenBase64, itemDokumentName);
		        }
	    	}
	        
	        mDialog.dismiss();
	        super.onPostExecute(null);
	    } 
	} 

	
	// Order Document
	class GetDataTaskOrderDokument extends AsyncTask<Integer, Void, Void>
	{ 
	    private ProgressDialog mDialog;
	    
	    @Override
	    protected void onPreExecute() 
	    { 
		        mDialog = new ProgressDialog(mActivity);
		        mDialog.setCanceledOnTouchOutside(false);
		        mDialog.setMessage(mActivity.getResources().getString(R.string.DokumentWirdAngefordert));
		        mDialog.show();
	    } 
	    
	    @Override
	    protected Void doInBackground(Integer... params) 
	    {
	    	Integer id_documents = params[0];
	        orderDocument(id_documents);
	        return null;
	    }        
	    
	    @Override
	    protected void onPostExecute(Void unused) 
		{
			// A list reload is started after an order so the row shows its new server state. This
			// is started before the result dialog and whether or not the order succeeded.
			if (BackgroundHelper.getConnectivityStatus(mActivity))
			{
				Activity_Dispo_Mitarbeiter_Details_Dokumente_Frag.GetDataTask mTask = new Activity_Dispo_Mitarbeiter_Details_Dokumente_Frag.GetDataTask();
				mTask.execute();
			}
			else
			{
				DialogHelper.connectivityStatusDialog(mActivity);
			}

			// Only the exact string "1" counts as success; "0", any other value and a failed parse
			// all lead to the error dialog.
			if (docSuccess.equals("1"))
	        {
				DialogHelper.docAnforderungSuccessDialog(mActivity);
			}
			else
			{
				DialogHelper.docAnforderungErrorDialog(mActivity);
			}

	        // Dismissed only after the reload has started and the result dialog is shown.
	        mDialog.dismiss();
	        super.onPostExecute(null);
	    } 
	} 

	
	
	// O N    R E F R E S H
	@Override
    public void onRefresh()
	{
		// When offline, no task starts to clear the spinner that the pull gesture turned on, so it
		// is cleared here.
		if (BackgroundHelper.getConnectivityStatus(mActivity))
		{
			Activity_Dispo_Mitarbeiter_Details_Dokumente_Frag.GetDataTask mTask = new Activity_Dispo_Mitarbeiter_Details_Dokumente_Frag.GetDataTask();
			mTask.execute();
		}
		else
		{
			DialogHelper.connectivityStatusDialog(mActivity);
	        swipeContainer.setRefreshing(false);
		}
	}
	
	// Datenabruf Start
	class GetDataTask extends AsyncTask<Void, Void, Void> 
	{
		/**
		 * Filled on the background thread and copied to rowItems only on the UI thread, so the
		 * adapter's list never changes during the load.
		 */
		private List<DokumenteListItem> loadedItems;

		@Override
		protected Void doInBackground(Void... params)
		{
			
			//------------------Daten abrufen-----------------------------	
			loadedItems = populateDokumente();

			//----Ende Daten abrufen-------------------------------------
			
			return null;
		}  
		  
		// Nach Abruf ausführen

		@Override
		protected void onPostExecute(Void result)
		{
			// If the fragment is no longer attached, the loaded rows are dropped, but the spinner
			// is still stopped.
			if (isAdded())
			{
				rowItems = loadedItems;
				setDokumenteText();
			}

			swipeContainer.setRefreshing(false);

			super.onPostExecute(null);
		}

		@Override
		protected void onPreExecute() 
		{
			super.onPreExecute();
			
			// Turned on here and off in onPostExecute, so a programmatic reload shows the same
			// spinner as a pull.
			swipeContainer.setRefreshing(true);
		}
	}

	
	/**
	 * Colours are looked up by name through DesignHelper. colorPrimary tints the heading and the
	 * swipe progress background, colorStatusbar tints the hint bar, and the app background bitmap
	 * goes on bg_layer.
	 */
	private void setAppDesign()
	{
		int colorPrimary = DesignHelper.getColor(mActivity,"colorPrimary");
		int colorStatusbar = DesignHelper.getColor(mActivity,"colorStatusbar");
		Bitmap bitmap = DesignHelper.getAppBG(mActivity);

		DesignHelper.setRelativeLayoutBG(mActivity, bitmap, bg_layer);
		DesignHelper.setTextViewColor(mActivity,colorPrimary,heading_text);
		DesignHelper.setLinearLayoutColor(mActivity,colorStatusbar,ll_hint);
		DesignHelper.setSwipesetProgressBackgroundColor(mActivity, colorPrimary, swipeContainer);
}
}	// Haupt-Class
