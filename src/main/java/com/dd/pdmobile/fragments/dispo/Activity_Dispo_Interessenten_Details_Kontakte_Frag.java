/*
 * Shows the contacts of one prospect, chosen by the "id_interessent" argument, in a
 * swipe-to-refresh list that is loaded page by page from the server. Each load runs GetDataTask,
 * whose background step calls populateKontakte: it builds a request URL from the stored
 * credentials and the paging fields, parses the JSON reply and appends it to the snapshot of
 * earlier pages, and onPostExecute then replaces the adapter contents. onResume and onRefresh set
 * LastShowedKontakt to 0 to start again from the first page, while EndlessScrollListener sets it
 * to the id of the last loaded contact to append the next page. Tapping a row opens the contact
 * details, and both the context menu and the floating button open the edit screen.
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
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Interessenten_Details;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Kontakt_Details;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Kontakt_Edit;
import com.dd.pdmobile.adapters.KontakteListViewAdapter3;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.models.TermineListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Dispo_Interessenten_Details_Kontakte_Frag extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener
{
	private RelativeLayout bg_layer;
	private TextView heading_text;
	/**
	 * Taken from the arguments, sent to the server as "id_kunden" and passed to the edit screen as
	 * "id_kunde"; stays 0 when there are no arguments.
	 */
	private int id_interessent = 0;
	private PDMobileConfigSQL PDMobileConfigSQL;
	/**
	 * Starts as the "name" argument and is overwritten by "name1" from each server reply; passed
	 * to the edit screen as "kunde".
	 */
	private String name = "";
	private ListView KontakteListView;
	/**
	 * The list handed to the adapter at creation; row clicks and the context menu index into it.
	 */
	private ArrayList<TermineListItem> rowItems;
	/**
	 * Rows of every page loaded so far, index-aligned with iDListKontakteOld, used as the prefix
	 * when the next page is appended.
	 */
	private ArrayList<TermineListItem> rowItemsOld;
	private JSONObject jsonObj;
	private KontakteListViewAdapter3 dataAdapterKontakte;
	private FloatingActionButton fab;
	private View empty;
	private SwipeRefreshLayout swipeContainer;
	private Activity mActivity;
	/**
	 * Total contact count reported by the server; the scroll listener only loads more while this
	 * exceeds the rows shown.
	 */
	private int KontakteGesamt;
	private ArrayList<Integer> iDListKontakteOld = null;
	/**
	 * Contact ids in display order; the scroll listener reads the id at the last loaded position
	 * to request the following page.
	 */
	private ArrayList<Integer> iDListKontakte = null;
	/**
	 * Page size sent to the server as "deliver".
	 */
	private Integer AnzahlKontakteToDeliver = 20;
	/**
	 * 0 means load the first page; any other value is the id of the last loaded contact, sent as
	 * "LastShowed", and makes populateKontakte merge with the snapshots.
	 */
	private Integer LastShowedKontakt = 0;

	/**
	 * The arguments are expected to hold an int "id_interessent" and a String "name"; without
	 * arguments onCreateView sets up no adapter or list listeners.
	 */
	public static Activity_Dispo_Interessenten_Details_Kontakte_Frag newInstance(Bundle args) {
		Activity_Dispo_Interessenten_Details_Kontakte_Frag fragment = new Activity_Dispo_Interessenten_Details_Kontakte_Frag();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.layout_activity_dispo_interessenten_details_kontakte, container, false);
		mActivity = getActivity();
		bg_layer = view.findViewById(R.id.bg_layer);
		heading_text = view.findViewById(R.id.heading_text);
		KontakteListView = view.findViewById(R.id.kontakteList);
		registerForContextMenu(KontakteListView);
		empty = view.findViewById(R.id.empty);

		fab = view.findViewById(R.id.fab_add);
		fab.setOnClickListener(this);

		swipeContainer = view.findViewById(R.id.swipeContainer);
		swipeContainer.setOnRefreshListener(this);
		swipeContainer.setColorSchemeResources(android.R.color.white);

		// With null arguments rowItems stays null and the list gets no adapter, so the later loads
		// have nothing to fill.
		Bundle extras = getArguments();
		if(extras !=null)
		{
			id_interessent = extras.getInt("id_interessent");
			name = extras.getString("name");

			rowItems = new ArrayList<TermineListItem>();

			// add items to the list
			dataAdapterKontakte = new KontakteListViewAdapter3(mActivity, R.layout.layout_activity_dispo_einsaetze_list_item, rowItems);

			KontakteListView.setAdapter(dataAdapterKontakte);
			KontakteListView.setOnScrollListener(new EndlessScrollListener());
			KontakteListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
			{
				public void onItemClick(AdapterView<?> parent, View view, int position, long id)
				{
					// Details are only opened with an active connection; otherwise an alert is
					// shown and nothing else happens.
					ConnectivityManager conMgr = (ConnectivityManager) getActivity().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
					NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
					if (netInfo != null && netInfo.isConnected())
					{
						// Guards against a click position beyond the rows held in rowItems.
						if(rowItems.size() > position)
						{
							TermineListItem listItem = rowItems.get(position);

							int idKontakte = listItem.getIdKontakte();
							int idAdresse = listItem.getIdTelefonbuch();

							Bundle extras = new Bundle();
							extras.putInt("id_kontakte", idKontakte);
							extras.putInt("id_telefonbuch", idAdresse);

							Intent intent = new Intent();
							intent.setClass(Activity_Dispo_Interessenten_Details_Kontakte_Frag.this.getActivity(), Activity_Disponent_Kontakt_Details.class);
							intent.putExtras(extras);
							// No result is handled here; the list is reloaded by onResume when
							// this fragment returns to the front.
							Activity_Dispo_Interessenten_Details_Kontakte_Frag.this.startActivityForResult(intent, 0);

						}
					}
					else
					{
						new AlertDialog.Builder(Activity_Dispo_Interessenten_Details_Kontakte_Frag.this.getActivity())
								.setIcon(android.R.drawable.ic_dialog_alert)
								.setTitle(Activity_Dispo_Interessenten_Details_Kontakte_Frag.this.mActivity.getResources().getString(R.string.AlertKeineInternetverbindungTitle))
								.setMessage(Activity_Dispo_Interessenten_Details_Kontakte_Frag.this.mActivity.getResources().getString(R.string.AlertKeineInternetverbindungText))
								.show();
					}
				}
			});

			// The adapter is still empty here, so the empty view shows until the first load
			// finishes.
			if(dataAdapterKontakte.getCount()==0)
			{
				empty.setVisibility(View.VISIBLE);
			}
			else
			{
				empty.setVisibility(View.GONE);
			}

		}

		setAppDesign();
		
		return view;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
	    // The item id is read but not used; every item is passed on to the superclass.
	    item.getItemId();

        return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Casts the host activity, so this only works while the fragment sits in
	 * Activity_Disponent_Interessenten_Details.
	 */
	private void backLink()
	{
		((Activity_Disponent_Interessenten_Details)getActivity()).onBackPressed();
	}
	
	/**
	 * Runs on the AsyncTask's background thread and does a network request and database reads
	 * there; the returned list holds every page loaded so far, not just the new one.
	 */
	private List<TermineListItem> populateKontakte(Integer id_interessent)
	{
		ArrayList<TermineListItem> rowItems = new ArrayList<TermineListItem>();
		 
		// The config database is opened on each call only to read the stored user name and
		// password, and closed right after the request.
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
    	PDMobileConfigSQL.open();
    	
    	String username = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
    	String pass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");
    	// Example: on a first load the URL ends with "&area=dispo_kunden_kontakte&id_kunden=" plus
    	// the prospect id, then "&deliver=20&LastShowed=0".
    	String maURLRequest = PDInternetSupport.MakeRequestURLString(mActivity, username, pass, 0) + "&area=dispo_kunden_kontakte&id_kunden=" + id_interessent + "&deliver=" + AnzahlKontakteToDeliver.toString() + "&LastShowed=" + LastShowedKontakt.toString();
    	StringBuilder JsonResults = BackgroundHelper.getJsonResults(mActivity, maURLRequest, false);

    	PDMobileConfigSQL.close();

		try
		{
			// Parsed here only to read "name1"; an empty or malformed reply prints the exception
			// and leaves name unchanged.
			jsonObj = new JSONObject(JsonResults.toString());
			name = jsonObj.getString("name1");
		}
		catch (JSONException e1)
		{
			e1.printStackTrace();
		}

		// An empty response leaves the returned list empty (the earlier pages while paging), and
		// the snapshots of earlier pages stay as they were.
		if(JsonResults.toString().trim().equals("") && rowItemsOld != null && LastShowedKontakt != 0)
			return new ArrayList<TermineListItem>(rowItemsOld);
		if(!JsonResults.toString().trim().equals(""))
		{
			try
			{
				jsonObj = new JSONObject(JsonResults.toString());

				// Stores the server's total, which the scroll listener compares with the number of
				// rows shown.
				KontakteGesamt = jsonObj.getInt("count");

				JSONArray jsonarray = jsonObj.getJSONArray("kontakte");
				// size only sets the initial capacity of the id list; it has no effect on
				// contents.
				Integer size = 0;
				// beim Nachladen die bereits geladenen Kontakte mitzählen
				if(iDListKontakteOld != null && LastShowedKontakt != 0 && iDListKontakteOld.size() > 0)
					size = iDListKontakteOld.size() + jsonarray.length();
				else
					size = jsonarray.length();
				
				iDListKontakte = new ArrayList<Integer>(size);
				
				// beim Nachladen die bereits geladenen Kontakte übernehmen
				if(iDListKontakteOld != null && LastShowedKontakt != 0)
				{
					// Copies the earlier pages by index, which relies on the two snapshots having
					// the same length.
					for(int i=0; i< iDListKontakteOld.size(); i++)
					{
						iDListKontakte.add(iDListKontakteOld.get(i));
						rowItems.add(rowItemsOld.get(i));
					}
				}

				// Example: with 20 earlier rows and a page of 20, both lists end with 40 entries,
				// and the next scroll at 40 rows reads the id at index 39.
				for (int i = 0; i < jsonarray.length(); i++)
				{
					iDListKontakte.add(jsonarray.getJSONObject(i).getInt("id_Kontakte"));
					
					String erstellt_am = jsonarray.getJSONObject(i).getString("erstellt_am");
					String geaendert_am = jsonarray.getJSONObject(i).getString("geaendert_am");
					
					TermineListItem listItem = new TermineListItem(
							
							jsonarray.getJSONObject(i).getString("Vorname"),
							jsonarray.getJSONObject(i).getString("Nachname"),

							jsonarray.getJSONObject(i).getInt("id_Kontakte"),
							jsonarray.getJSONObject(i).getInt("id_Telefonbuch"),

							jsonarray.getJSONObject(i).getString("TWiedervorlage"),
							jsonarray.getJSONObject(i).getString("TWiedervUhrzeit"),
							jsonarray.getJSONObject(i).getString("WiedervorlageFuer"),
							jsonarray.getJSONObject(i).getString("Text"),
							jsonarray.getJSONObject(i).getString("Betreff"),
							jsonarray.getJSONObject(i).getString("TThema"),

							erstellt_am,
							jsonarray.getJSONObject(i).getString("erstellt_von"),
							geaendert_am,
							jsonarray.getJSONObject(i).getString("geaendert_von"),
							
							jsonarray.getJSONObject(i).getString("Bearbeitungsstand"),
							jsonarray.getJSONObject(i).getString("Name1"));

					rowItems.add(listItem);

				}
				
				// This snapshots everything loaded so far, to be used as the prefix when the next
				// page is appended. A JSONException partway through the array skips this step, and
				// the snapshot of the previous load is returned while paging; on a first load the
				// returned list may hold a partial page.
				iDListKontakteOld = new ArrayList<Integer>(iDListKontakte.size());
				rowItemsOld = new ArrayList<TermineListItem>(iDListKontakte.size());
				for(int i=0; i<iDListKontakte.size(); i++)
				{
					iDListKontakteOld.add(iDListKontakte.get(i));
					rowItemsOld.add(rowItems.get(i));
				}

			}
			catch (JSONException e)
			{
				e.printStackTrace();
				// While paging, a parse failure returns the earlier snapshot so the rows already
				// shown survive the adapter reset.
				if(rowItemsOld != null && LastShowedKontakt != 0)
					return new ArrayList<TermineListItem>(rowItemsOld);
			}
		}

		return rowItems;

	}

	// Context Menu
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
	{
		super.onCreateContextMenu(menu, v, menuInfo);
		
		// The list was registered for this menu in onCreateView; it offers a single Edit entry.
		menu.setHeaderTitle(mActivity.getResources().getString(R.string.KontakteOptionen));
		menu.add(0, R.id.edit, 0, mActivity.getResources().getString(R.string.KontakteBearbeiten));
	}

	@Override
	public boolean onContextItemSelected(MenuItem item)
	{
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		
		// The adapter's row id is used as the index into rowItems, and the contact id is read
		// before the chosen entry is checked.
		long selIndex = info.id;

		if(rowItems.size() > 0)
		{
			Integer idKontakte = rowItems.get((int) selIndex).getIdKontakte();

			if (item.getItemId() == R.id.edit)
			{

				if(BackgroundHelper.getConnectivityStatus(mActivity))
				{
					Bundle extras = new Bundle();
					// The edit screen gets the prospect name and id, the selected contact id and
					// an empty "ansprechpartner".
					extras.putString("kunde", name);
					extras.putInt("id_kunde", id_interessent);
					extras.putInt("id_kontakte", idKontakte);
					extras.putString("ansprechpartner", "");
					Intent intent = new Intent();
					intent.putExtras(extras);
					intent.setClass(mActivity, Activity_Disponent_Kontakt_Edit.class);
					intent.putExtra("from", "activity_main");
					startActivityForResult(intent, 0);
				}
				else
					DialogHelper.connectivityStatusDialog(mActivity);
			}

		}

		return super.onContextItemSelected(item);
	}

	@Override
	public void onRefresh()
	{
		// Resetting LastShowedKontakt makes populateKontakte ignore the snapshots and load the
		// first page again.
		if (BackgroundHelper.getConnectivityStatus(mActivity))
		{
			LastShowedKontakt = 0;
			new GetDataTask().execute();
		}
		else
		{
			DialogHelper.connectivityStatusDialog(mActivity);
			// Without a connection no task runs, so the spinner started by the swipe gesture is
			// stopped here.
			swipeContainer.setRefreshing(false);
		}
	}

    @Override
    public void onClick(View v) {
        // id_kontakte 0 opens the edit screen for a new contact of this prospect; "kunde" is put
        // twice with the same value.
        if(v == fab)
        {
            Bundle extras = new Bundle();
            extras.putString("kunde", name);
            extras.putInt("id_kunde", id_interessent);
            extras.putInt("id_kontakte", 0);
            extras.putString("kunde", name);
            extras.putString("ansprechpartner", "");

            Intent intent = new Intent();
            intent.putExtras(extras);
            intent.setClass(mActivity, Activity_Disponent_Kontakt_Edit.class);
            intent.putExtra("from", "activity_main");
            startActivityForResult(intent, 0);
        }
    }

    /**
     * onPreExecute turns the spinner on, which the scroll listener checks to avoid starting a
     * second load; onPostExecute replaces the adapter contents with the full result, so earlier
     * pages stay visible after appending.
     */
    class GetDataTask extends AsyncTask<String,Void,List<TermineListItem>>
	{

		@Override
		protected void onPostExecute(List<TermineListItem> result)
		{
			dataAdapterKontakte.clear();
			dataAdapterKontakte.addAll(result);
			dataAdapterKontakte.notifyDataSetChanged();
			swipeContainer.setRefreshing(false);

			if(dataAdapterKontakte.getCount()==0)
			{
				empty.setVisibility(View.VISIBLE);
			}
			else
			{
				empty.setVisibility(View.GONE);
			}
			
			super.onPostExecute(result);
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			swipeContainer.setRefreshing(true);
		}

		@Override
		protected List<TermineListItem> doInBackground(String... params)
		{
			return populateKontakte(id_interessent);
		}

	}

	@Override
	public void onResume()
	{
		super.onResume();

		// The load is posted twice to the swipe container's queue, so it starts only after already
		// queued view work has run; each resume, including a return from the details or edit
		// screen, reloads from the first page.
		swipeContainer.post(new Runnable() {
			@Override
			public void run()
			{

				swipeContainer.post(new Runnable() {
					@Override
					public void run()
					{
						if(BackgroundHelper.getConnectivityStatus(mActivity))
						{
							LastShowedKontakt = 0;
							new GetDataTask().execute();
						}
						else
							DialogHelper.connectivityStatusDialog(mActivity);
					}
				});
			}
		});
	}


	private void setAppDesign()
	{
		// Colours and the background bitmap come from DesignHelper and are applied to the
		// background, heading, button and refresh spinner.
		int primaryColor 		= DesignHelper.getColor(mActivity, "colorPrimary");
		int fab_BG_Color 		= DesignHelper.getColor(mActivity, "colorBtnBg");
		Bitmap app_BG_Bitmap 	= DesignHelper.getAppBG(mActivity);

		DesignHelper.setRelativeLayoutBG(mActivity, app_BG_Bitmap, bg_layer);
		DesignHelper.setTextViewColor(mActivity, primaryColor, heading_text);
		DesignHelper.setFAButtonColor2(mActivity, fab_BG_Color, fab);
		DesignHelper.setSwipesetProgressBackgroundColor(mActivity, primaryColor, swipeContainer);
	}
	
	/**
	 * onScroll only records the latest positions; loading is decided in onScrollStateChanged once
	 * scrolling stops.
	 */
	public class EndlessScrollListener implements AbsListView.OnScrollListener
	{
	    private Integer mfirstVisibleItem = 0;
	    private Integer mvisibleItemCount = 0;
	    private Integer mtotalItemCount = 0;

    	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	    {
    		mfirstVisibleItem = firstVisibleItem;
    		mvisibleItemCount = visibleItemCount;
    		mtotalItemCount = totalItemCount;
	    }
		
	    public void onScrollStateChanged(AbsListView view, int scrollState)
        {
		    // Example: 20 rows loaded, total 45, rows 12 to 19 visible gives 12+8=20 at idle with
		    // 45>20, so the next page is requested after the id at index 19; at 45 loaded rows the
		    // condition fails.
		    if(mfirstVisibleItem+mvisibleItemCount==mtotalItemCount && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && KontakteGesamt > mtotalItemCount && !swipeContainer.isRefreshing())
            {
		    	// ID des letzten Eintrags merken, ab dem der Server die nächsten Kontakte liefert
		    	LastShowedKontakt = iDListKontakte.get(mtotalItemCount-1) ;
		    	
            	if(BackgroundHelper.getConnectivityStatus(mActivity))
            		new GetDataTask().execute();
            	else
            		DialogHelper.connectivityStatusDialog(mActivity);
            }
		    
        }

	}
}
