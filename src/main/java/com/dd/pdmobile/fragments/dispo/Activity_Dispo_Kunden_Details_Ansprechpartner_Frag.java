/*
 * Fetches a customer's contact persons from the web service for the id_kunde in the fragment's
 * arguments and lists them in a list view sized to at most three rows. onCreateView starts
 * GetDataTask at once, with no connectivity check, and a progress dialog stays up during the load.
 * The background step, populateAnsprechpartner, fills name and rowItemsAnsprechpartner;
 * onPostExecute calls setAnsprechpartnerText if the fragment is still added, then closes the
 * dialog. The task is kept in a field so onDestroyView can also close its dialog. Tapping a
 * contact opens its details screen.
 */
package com.dd.pdmobile.fragments.dispo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Ansprechpartner_Details;
import com.dd.pdmobile.activities.dispo.Activity_Disponent_Kunden_Details;
import com.dd.pdmobile.adapters.AnsprechpartnerListViewAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.models.AnsprechpartnerListItem;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Dispo_Kunden_Details_Ansprechpartner_Frag extends Fragment implements View.OnClickListener {
	private ListView AnsprechpartnerListView;
	private AnsprechpartnerListViewAdapter dataAdapterAnsprechpartner;
	private PDMobileConfigSQL PDMobileConfigSQL;
	private JSONObject jsonObj;
	private View empty;

	private ArrayList<AnsprechpartnerListItem> rowItemsAnsprechpartner;
	private String name = "";
	private Activity mActivity;
	private int id_kunde;
	/**
	 * Kept so onDestroyView can reach the running task's progress dialog.
	 */
	private GetDataTask mGetDataTask;

	public static Activity_Dispo_Kunden_Details_Ansprechpartner_Frag newInstance(Bundle b) {
		Activity_Dispo_Kunden_Details_Ansprechpartner_Frag m = new Activity_Dispo_Kunden_Details_Ansprechpartner_Frag();
		m.setArguments(b);
		return m;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		final LinearLayout v = (LinearLayout) inflater.inflate( R.layout.layout_activity_dispo_kunden_details_ansprechpartner, container, false);
		mActivity = getActivity();

		AnsprechpartnerListView = v.findViewById(R.id.ansprechpartnerList);
		empty = v.findViewById(R.id.empty);

		Bundle a = getArguments();
		if (a != null) {
			id_kunde = a.getInt("id_kunde");
			Log.d("args", "args: " + a);
			mGetDataTask = new GetDataTask();
			mGetDataTask.execute();
		} else {
			Log.d("null", "null 123");
		}
		return v;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onDestroyView() {
		// Closes a dialog still showing when the view is torn down mid-load. Because onPostExecute
		// checks isShowing first, the dialog is not dismissed a second time.
		if (mGetDataTask != null && mGetDataTask.mDialog != null && mGetDataTask.mDialog.isShowing()) {
			mGetDataTask.mDialog.dismiss();
		}
		super.onDestroyView();
	}

	/**
	 * Delegates back navigation to the host, which must be an Activity_Disponent_Kunden_Details or
	 * the cast throws.
	 */
	private void backLink() {
		Activity_Disponent_Kunden_Details c = (Activity_Disponent_Kunden_Details) getActivity();
		c.onBackPressed();
	}

	/**
	 * Runs on the background thread and follows the same request pattern as the assignments list,
	 * with area dispo_kunden_details and no picture flag. A missing Name1 leaves name unchanged,
	 * but the contact array is still parsed. A JSONException inside the loop keeps the contacts
	 * added before it.
	 */
	private void populateAnsprechpartner(Integer id_kunden) {
		rowItemsAnsprechpartner = new ArrayList<AnsprechpartnerListItem>();

		//get sql data
		PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
		PDMobileConfigSQL.open();
		String requestURL = PDInternetSupport.MakeRequestURLString(getActivity(), PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'"), PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'"), 0) + "&area=dispo_kunden_details&id_kunden=" + id_kunden;
		StringBuilder response = BackgroundHelper.getJsonResults(mActivity, requestURL, false);
		PDMobileConfigSQL.close();

		try {
			jsonObj = new JSONObject(response.toString());
			name = jsonObj.getString("Name1");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			jsonObj = new JSONObject(response.toString());
			JSONArray ja = jsonObj.getJSONArray("ansprechpartner_termine");

			if(ja.length() > 0) {
				for(int i = 0; i < ja.length(); i++) {
					AnsprechpartnerListItem item = new AnsprechpartnerListItem(ja.getJSONObject(i).getInt("id_Telefonbuch"),
							ja.getJSONObject(i).getString("Nachname"),
							ja.getJSONObject(i).getString("Vorname"),
							ja.getJSONObject(i).getString("Positionen"),
							ja.getJSONObject(i).getString("Status"),
							ja.getJSONObject(i).getString("Telefon"),
							ja.getJSONObject(i).getString("Telefax"),
							ja.getJSONObject(i).getString("EmailAdresse"));

					rowItemsAnsprechpartner.add(item);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void setAnsprechpartnerText() {
		final Activity_Disponent_Kunden_Details c = (Activity_Disponent_Kunden_Details) getActivity();
		if(c != null){
			c.setActionBarTitle(mActivity.getResources().getString(R.string.Kunde2) + ": " + name);
		}

		dataAdapterAnsprechpartner = new AnsprechpartnerListViewAdapter(mActivity, R.layout.layout_activity_dispo_mitarbeiter_ansprechpartner_list_item, rowItemsAnsprechpartner);

		// Heights are in pixels. The loop visits every item but measures only the first three,
		// each with unconstrained specs, and adds 10 per row. For example, five rows measuring 60
		// each give 3 × (60 + 10) = 210. With no items the height is 0.
		final int padTop = 10;
		final int count = 3;
		int totalHeight = 0;
		View listChildItem;

		for (int i = 0; i < dataAdapterAnsprechpartner.getCount(); i++) {
			if (i < count) {
				listChildItem = dataAdapterAnsprechpartner.getView(i, null, AnsprechpartnerListView);
				listChildItem.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
				totalHeight += listChildItem.getMeasuredHeight() + padTop;
			}
		}

		Log.d("totalHeight", "totalHeight123: " + totalHeight);
		ViewGroup.LayoutParams params = AnsprechpartnerListView.getLayoutParams();
		// The list is given this fixed height, so it shows up to three rows and scrolls within
		// itself for the rest.
		params.height = totalHeight;
		AnsprechpartnerListView.setLayoutParams(params);

		AnsprechpartnerListView.setEmptyView(empty);
		AnsprechpartnerListView.setAdapter(dataAdapterAnsprechpartner);

		AnsprechpartnerListView.setOnItemClickListener(
				new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
						// The list has no header rows, so the click position indexes the loaded
						// list directly.
						AnsprechpartnerListItem e = rowItemsAnsprechpartner.get(position);
						Bundle b = new Bundle();
						b.putInt("id_telefonbuch", e.getId());
						b.putString("positionen", e.getPositionen());
						b.putString("status", e.getStatus());

						Intent intent = new Intent();
						intent.setClass(mActivity, Activity_Disponent_Ansprechpartner_Details.class);
						intent.putExtra("from", "activity_main");
						intent.putExtras(b);
						startActivityForResult(intent, 0);
					}
				}
		);
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

	}

	/*
	 * AsyncTaks Get Data from Webservice
	 */
	class GetDataTask extends AsyncTask<Void, Void, Void> {
		/**
		 * Created in onPreExecute and dismissed in onPostExecute or by the fragment's
		 * onDestroyView.
		 */
		private ProgressDialog mDialog;

		@Override
		protected void onPostExecute(Void result) {
			//call in onPostExecute method to update your UI thread
			if(isAdded()) {
				setAnsprechpartnerText();
			}
			// Dismissed whether or not the fragment is still added, so the dialog never stays
			// open. If the view was destroyed first, onDestroyView has already dismissed it.
			if (mDialog.isShowing()) {
				mDialog.dismiss();
			}
			super.onPostExecute(null);
		}

		@Override
		protected void onPreExecute() {
			mDialog = new ProgressDialog(mActivity);
			// Touches outside the dialog do not close it, so it stays until the load ends or the
			// view is destroyed.
			mDialog.setCanceledOnTouchOutside(false);
			mDialog.setMessage(mActivity.getResources().getString(R.string.DatenWerdenGeladen));
			mDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			//call your function to fetching the data
			populateAnsprechpartner(id_kunde);
			return null;
		}
	}
}
