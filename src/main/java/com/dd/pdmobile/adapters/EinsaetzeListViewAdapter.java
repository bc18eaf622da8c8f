package com.dd.pdmobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dd.pdmobile.R;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.models.EinsaetzeListItem;

import java.util.List;

/**
 * Rows of an employee's active assignments in the dispatcher's employee details: customer,
 * activity and period. The row layout is the one passed in (text1 to text3).
 */
public class EinsaetzeListViewAdapter extends ArrayAdapter<EinsaetzeListItem> {

	Context context;
	Activity mActivity;
	private final int resourceId;

	final private static String dateTemplate = "dd'.'MM'.'yyyy";

	public EinsaetzeListViewAdapter(Activity context, int resourceId, List<EinsaetzeListItem> items) {
		super(context, resourceId, items);
		this.context = context;
		this.mActivity = context;
		this.resourceId = resourceId;
	}

	private class ViewHolder {
		TextView txtKunde;
		TextView txtTaetigkeit;
		TextView txtZeitraum;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		EinsaetzeListItem rowItem = getItem(position);
		ViewHolder holder;

		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		if (convertView == null) {
			convertView = mInflater.inflate(resourceId, null);
			holder = new ViewHolder();
			holder.txtKunde = convertView.findViewById(R.id.text1);
			holder.txtTaetigkeit = convertView.findViewById(R.id.text2);
			holder.txtZeitraum = convertView.findViewById(R.id.text3);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// A color of 0 counts as "no theme color" and falls back to dd_green.
		int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
		if (colorPrimary != 0)
			holder.txtKunde.setTextColor(colorPrimary);
		else
			holder.txtKunde.setTextColor(ContextCompat.getColor(mActivity, R.color.dd_green));

		holder.txtKunde.setText(rowItem.getKunde());
		// An empty activity shows the KeineAngabe text.
		holder.txtTaetigkeit.setText(!rowItem.getTaetigkeit().equals("") ? rowItem.getTaetigkeit() : mActivity.getResources().getString(R.string.KeineAngabe));

		holder.txtZeitraum.setText(zeitraum(context, rowItem.getBeginnTime(), rowItem.getEndeTime()));

		return convertView;
	}

	/**
	 * The period of BeginnPHP and EndePHP (Unix timestamps): "begin - end", "Ab" plus the begin
	 * date when there is no end, "-" when there is no begin (also used by the other assignment lists).
	 */
	static String zeitraum(Context context, String beginnTimestamp, String endeTimestamp) {
		String beginn = formatTimestamp(beginnTimestamp);
		String ende = formatTimestamp(endeTimestamp);
		if (beginn.equals(""))
			return "-";
		if (ende.equals(""))
			return context.getResources().getString(R.string.Ab) + " " + beginn;
		return beginn + " - " + ende;
	}

	/**
	 * Formats a timestamp string as dd.MM.yyyy. A blank value gives "", a value that is not a
	 * number is returned unchanged.
	 */
	private static String formatTimestamp(String timestamp) {
		if (timestamp.trim().equals(""))
			return "";
		try {
			return DateTimeHelper.getDateFormatFromTimeStamp(Long.parseLong(timestamp.trim()), dateTemplate, "");
		} catch (NumberFormatException e) {
			return timestamp;
		}
	}
}
