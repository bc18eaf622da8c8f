/*
 * Loads per-branch revenue figures from the server in the background and shows the figures for the
 * branch picked in a spinner, formatted as euro amounts. onCreateView wires the views and posts
 * the first load; GetDataTask runs populateFields off the UI thread, then in onPostExecute swaps
 * in the new rows, refills the spinner and redraws the time of the last update and the amounts. A
 * spinner selection only redraws from the loaded rows, or starts a load if none exist yet. A
 * pull-to-refresh gesture starts the same task when the device is online.
 */
package com.dd.pdmobile.fragments.dispo;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Statistiken_Kontakte_Details;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.models.UmsatzFilialenListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Dispo_Statistiken_Umsatz_Details_Frag extends Fragment implements SwipeRefreshLayout.OnRefreshListener
    {
	private FragmentActivity mActivity;
	private LinearLayout bg_layer;
	private TextView heading_text, refresh_dateTime_tv, refresh_dateTime_label, umsatz_umsatzMonat_tv, umsatz_umsatz14Tage_tv, umsatz_umsatz30Tage_tv, umsatz_umsatz90Tage_tv;

	private ArrayList<UmsatzFilialenListItem> rowItemsUmsatzFilialenListItem;
	private ArrayList<UmsatzFilialenListItem> loadedUmsatzFilialenListItem;
	protected int filialenChoiceUmsatz = 0;
	private ArrayList<String> valuesFilialen;
	private ArrayAdapter<String> spinnerArrayAdapterFilialen;
	private Spinner spinnerUmsatzFilialen;
	private SwipeRefreshLayout swipeContainer;
	private PDMobileConfigSQL PDMobileConfigSQL;
	private String refreshDateTime = "";

	public String email;
	public String firstname;
	public String lastname;

	/**
	 * The arguments are attached with setArguments, so the fragment framework keeps them when it
	 * recreates the fragment.
	 */
	public static Activity_Dispo_Statistiken_Umsatz_Details_Frag newInstance(Bundle arguments)
	{
		Activity_Dispo_Statistiken_Umsatz_Details_Frag f = new Activity_Dispo_Statistiken_Umsatz_Details_Frag();
		f.setArguments(arguments);

		return f;
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		setHasOptionsMenu(true);

		LinearLayout contentView = (LinearLayout) inflater.inflate(R.layout.layout_activity_dispo_statistiken_umsatz_details, container, false);
		mActivity = this.getActivity();

		bg_layer = contentView.findViewById(R.id.bg_layer);
		heading_text = contentView.findViewById(R.id.heading_text);
		refresh_dateTime_label = contentView.findViewById(R.id.refresh_dateTime_label);
		refresh_dateTime_tv = contentView.findViewById(R.id.refresh_dateTime_text);
		umsatz_umsatzMonat_tv = contentView.findViewById(R.id.umsatz_umsatzMonat_text);
		umsatz_umsatz14Tage_tv = contentView.findViewById(R.id.umsatz_umsatz14Tage_text);
		umsatz_umsatz30Tage_tv = contentView.findViewById(R.id.umsatz_umsatz30Tage_text);
		umsatz_umsatz90Tage_tv = contentView.findViewById(R.id.umsatz_umsatz90Tage_text);
		refresh_dateTime_tv = contentView.findViewById(R.id.refresh_dateTime_text);
		spinnerUmsatzFilialen = contentView.findViewById(R.id.spinnerUmsatzFilialen);

		valuesFilialen = new ArrayList<>();
		spinnerArrayAdapterFilialen = new ArrayAdapter<>(this.getActivity(), R.layout.layout_simple_spinner_dropdown_item, valuesFilialen);
		spinnerArrayAdapterFilialen.setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);
		spinnerUmsatzFilialen.setAdapter(spinnerArrayAdapterFilialen);
		spinnerUmsatzFilialen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
			{
				filialenChoiceUmsatz = position;
				// With rows already loaded, a selection only redraws; with none, it fetches them
				// instead, and onPostExecute then shows the chosen index.
				if (rowItemsUmsatzFilialenListItem.size() > 0) {setUmsatzText();}
				else
				{
					if (BackgroundHelper.getConnectivityStatus(mActivity))
					{
						new GetDataTask().execute();
					}
					else
					{
						DialogHelper.connectivityStatusDialog(mActivity);
					}
				}
			}

			@Override public void onNothingSelected(AdapterView<?> parent)
			{
				filialenChoiceUmsatz = 0;
			}
		});

		swipeContainer = contentView.findViewById(R.id.swipeContainer);
		swipeContainer.setOnRefreshListener(this);
		swipeContainer.setColorSchemeResources(android.R.color.white);
		// The first load is posted so it starts after the view is attached, which lets
		// onPreExecute show the refresh indicator on a laid-out swipe container.
		swipeContainer.post(new Runnable()
		{
			@Override public void run()
			{
				if (BackgroundHelper.getConnectivityStatus(mActivity))
				{
					new GetDataTask().execute();
				}
				else
				{
					DialogHelper.connectivityStatusDialog(mActivity);
				}
			}
		});

		setAppDesign();

		return contentView;
	}

	/**
	 * Only doInBackground touches the network; every view and adapter change happens in
	 * onPreExecute or onPostExecute on the UI thread.
	 */
	class GetDataTask extends AsyncTask<Void, Void, Void>
	{
		@Override
		protected Void doInBackground(Void... params)
		{
			populateFields();
			return null;
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			swipeContainer.setRefreshing(true);
		}

		@Override
		protected void onPostExecute(Void result)
		{
			// The row list the UI reads is replaced only here on the UI thread, so setUmsatzText
			// never sees the half-built list that populateFields is still filling.
			rowItemsUmsatzFilialenListItem = loadedUmsatzFilialenListItem;
			// The adapter still holds the first valuesFilialen list, and populateFields always
			// assigns a fresh one. Clearing the adapter therefore cannot empty the labels that
			// addAll copies next.
			spinnerArrayAdapterFilialen.clear();
			spinnerArrayAdapterFilialen.addAll(valuesFilialen);
			spinnerArrayAdapterFilialen.notifyDataSetChanged();
			setRefreshDateTime(1);
			setUmsatzText();
			swipeContainer.setRefreshing(false);
			super.onPostExecute(null);
		}
	}

	/**
	 * Runs on the background thread of GetDataTask. The row list and the spinner labels are
	 * always replaced, so a failed or empty response leaves them empty.
	 */
	private void populateFields()
	{
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();

		// Login name and password are read from the local config table to build the request URL;
		// the database is closed again once the response has been fetched.
		String UrlParam = PDInternetSupport.MakeRequestURLString(mActivity, PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'"), PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'"), 0);
		String RequestUrl = UrlParam + "&area=dispo_statistik_umsatz_liste";
		StringBuilder result = BackgroundHelper.getJsonResults(mActivity, RequestUrl, false);
		PDMobileConfigSQL.close();

		loadedUmsatzFilialenListItem = new ArrayList<>();
		valuesFilialen = new ArrayList<>();

		// An empty response parses nothing, and refreshDateTime keeps the value from the previous
		// load.
		if (result.length() > 0)
		{
			try
			{
				JSONObject json = new JSONObject(result.toString());
				// LastUpdate is copied into every branch item as well as kept for the refresh
				// label.
				refreshDateTime = json.getString("LastUpdate");
				JSONArray jsonArray = json.getJSONArray("Filialen");

				for (int i=0;i<jsonArray.length();i++)
				{
					UmsatzFilialenListItem worktimeDisponentListItem = new UmsatzFilialenListItem(
							refreshDateTime,
							jsonArray.getJSONObject(i).getString("Filiale"),
							jsonArray.getJSONObject(i).getString("Umsatz_Monat"),
							jsonArray.getJSONObject(i).getString("Umsatz_14Tage"),
							jsonArray.getJSONObject(i).getString("Umsatz_30Tage"),
							jsonArray.getJSONObject(i).getString("Umsatz_90Tage"));
					// Labels and rows are added in the same order, so spinner position i matches
					// row i.
					valuesFilialen.add("Filiale: " + jsonArray.getJSONObject(i).getString("Filiale"));
					loadedUmsatzFilialenListItem.add(worktimeDisponentListItem);
				}
			}
			catch (JSONException e)
			{
				Log.e("JSON ERROR", "Cannot process JSON results", e);
			}
		}
	}

	private void setUmsatzText()
	{
		if (filialenChoiceUmsatz < rowItemsUmsatzFilialenListItem.size())
		{
			// filialenChoiceUmsatz comes from the spinner position. After a reload with fewer
			// branches it can be too high until the spinner reselects.
			UmsatzFilialenListItem umsatzFilialenListItem = rowItemsUmsatzFilialenListItem.get(filialenChoiceUmsatz);
			umsatz_umsatzMonat_tv.setText(formatToMoneyAmount(umsatzFilialenListItem.getUmsatzMonat()));
			umsatz_umsatz14Tage_tv.setText(formatToMoneyAmount(umsatzFilialenListItem.getUmsatz14Tage()));
			umsatz_umsatz30Tage_tv.setText(formatToMoneyAmount(umsatzFilialenListItem.getUmsatz30Tage()));
			umsatz_umsatz90Tage_tv.setText(formatToMoneyAmount(umsatzFilialenListItem.getUmsatz90Tage()));
		}
	}

	@Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
	}

	@Override public boolean onOptionsItemSelected(MenuItem item)
	{
		// Nothing in this fragment handles a menu item, so every selection goes to the default
		// handling.
		return super.onOptionsItemSelected(item);
	}

	private void backLink()
	{
		// The cast throws if the fragment is hosted by any other activity type.
		Activity_Disponent_Statistiken_Kontakte_Details a = (Activity_Disponent_Statistiken_Kontakte_Details) getActivity();
		a.onBackPressed();
	}

	private void setRefreshDateTime(int mode)
	{
		// Mode 0 shows the loading text and mode 1 the stored update time; any other mode leaves
		// the label unchanged.
		if (mode == 0) {refresh_dateTime_tv.setText(mActivity.getResources().getString(R.string.wirdGeladen));}
		else if (mode == 1)
		{
			if (!refreshDateTime.trim().equals(""))
			{
				// LastUpdate must be a whole number; it is formatted in GMT with the localized
				// suffix from resources, for example "05.03.2024, 14:07" followed by that suffix.
				long dateTime = Long.parseLong(refreshDateTime);
				String dateFormat = DateTimeHelper.getDateFormatFromTimeStamp(dateTime, "dd'.'MM'.'yyyy',' HH:mm '" + mActivity.getResources().getString(R.string.Uhr) + "'", "GMT");
				refresh_dateTime_tv.setText(dateFormat);
			}
			else {refresh_dateTime_tv.setText(mActivity.getResources().getString(R.string.unbekannt));}
		}
	}

	/**
	 * The input must use '.' as its decimal separator with digits on both sides. The cents are cut
	 * to two digits without rounding and the euros are grouped with '.'. Empty or "0" input gives
	 * "0,00 EUR".
	 */
	public String formatToMoneyAmount(String currentVal)
	{
		String currentValFormatted = "0,00 EUR";
		DecimalFormatSymbols formatSymbols = DecimalFormatSymbols.getInstance();
		formatSymbols.setGroupingSeparator('.');

		String pattern = "###,###.##";
		DecimalFormat decimalFormat = new DecimalFormat(pattern, formatSymbols);

		if (!currentVal.trim().equals("") && !currentVal.trim().equals("0"))
		{
			if (currentVal.contains("."))
			{
				// Example "1234.5": the split gives ["1234","5"], "5" is padded to "50", and the
				// result is "1.234,50 EUR"; "12.345" becomes "12,34 EUR".
				String[] value = currentVal.replace(".", ",").split(",");
				for (int i = 0; i < value.length; i++)
				{
					if (value[1].length() > 2) {value[1] = value[1].substring(0, 2);}
					if (value[1].length() == 1) {value[1] = value[1] + "0";}
				}
				long euros = Long.parseLong(value[0]);
				// Long.parseLong("-0") is 0 and loses the sign, so "-0.5" would read "0,50"; the
				// sign is put back whenever the euros are zero and the cents are not, giving
				// "-0,50 EUR".
				value[0] = (euros == 0 && value[0].startsWith("-") && !value[1].matches("0*") ? "-" : "") + decimalFormat.format(euros);
				currentValFormatted = value[0] + "," + value[1];
				currentValFormatted += " EUR";
			}
			else
			{
				// Whole amounts only get grouping and ",00": "2500000" becomes "2.500.000,00 EUR".
				// Input with a comma throws NumberFormatException here.
				currentValFormatted = decimalFormat.format(Long.parseLong(currentVal));
				currentValFormatted += ",00 EUR";
			}
		}

		return currentValFormatted;
	}

	@Override
	public void onRefresh()
	{
		if (BackgroundHelper.getConnectivityStatus(mActivity)) {new GetDataTask().execute();}
		else
		{
			DialogHelper.connectivityStatusDialog(mActivity);
			// Offline no task runs to reset the indicator that the swipe gesture turned on, so it
			// is cleared here.
			swipeContainer.setRefreshing(false);
		}
	}

	private void setAppDesign()
	{
		// The app background image and the primary color are applied to the background layer, the
		// heading, the refresh label and the swipe progress indicator.
		int mainColor = DesignHelper.getColor(mActivity, "colorPrimary");
		Bitmap appBG = DesignHelper.getAppBG(mActivity);

		DesignHelper.setLinearLayoutBG(mActivity, appBG, bg_layer);
		DesignHelper.setTextViewColor(mActivity, mainColor, heading_text);
		DesignHelper.setTextViewColor(mActivity, mainColor, refresh_dateTime_label);
		DesignHelper.setSwipesetProgressBackgroundColor(mActivity, mainColor, swipeContainer);
	}
}
