package com.dd.pdmobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dd.pdmobile.R;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.models.EinsaetzeListItem;

import java.text.ParseException;
import java.util.List;

/**
 * Rows of the employee's own assignment list and status history. An assignment (status id 1)
 * shows customer, status, activity, period, work site and working hours; any other status (leave,
 * sickness, ...) shows the status text and the period only.
 */
public class EinsaetzeListViewAdapter2 extends ArrayAdapter<EinsaetzeListItem> {

	Context context;
	private final int resourceId;

	final private static String dateTemplate2 = "yyyy-MM-dd HH:mm:ss";
	final private static String dateTemplate3 = "HH:mm";

	public EinsaetzeListViewAdapter2(Activity context, int resourceId, List<EinsaetzeListItem> items) {
		super(context, resourceId, items);
		this.context = context;
		this.resourceId = resourceId;
	}

	private class ViewHolder {
		TextView txtKunde;
		TextView txtStatus;
		TextView txtTaetigkeit;
		TextView txtTaetigkeitLabel;
		TextView txtZeitraum;
		TextView txtEinsatzbereich;
		TextView txtEinsatzbereichLabel;
		TextView txtArbeitszeit;
		TextView txtArbeitszeitLabel;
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
			holder.txtStatus = convertView.findViewById(R.id.text1_status);
			holder.txtTaetigkeit = convertView.findViewById(R.id.text2);
			holder.txtTaetigkeitLabel = convertView.findViewById(R.id.text2_label);
			holder.txtZeitraum = convertView.findViewById(R.id.text3);
			holder.txtEinsatzbereich = convertView.findViewById(R.id.text4);
			holder.txtEinsatzbereichLabel = convertView.findViewById(R.id.text4_label);
			holder.txtArbeitszeit = convertView.findViewById(R.id.text5);
			holder.txtArbeitszeitLabel = convertView.findViewById(R.id.text5_label);

			holder.txtTaetigkeitLabel.setText(context.getResources().getString(R.string.models_label_taetigkeit));
			((TextView) convertView.findViewById(R.id.text3_label)).setText(context.getResources().getString(R.string.models_label_zeitraum));
			holder.txtEinsatzbereichLabel.setText(context.getResources().getString(R.string.models_label_einsatzbereich));
			holder.txtArbeitszeitLabel.setText(context.getResources().getString(R.string.models_label_arbeitszeit));
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		int idStatus = rowItem.getIdStatus();

		// Same colors as the dispatcher's status list: an assignment shows the customer in green,
		// status ids 6 and 7 show the status in red, every other status in blue.
		if (idStatus == 1) {
			holder.txtKunde.setText(rowItem.getKunde());
			holder.txtKunde.setTextColor(context.getResources().getColor(R.color.green));
		} else {
			holder.txtKunde.setText(rowItem.getStatus());
			if (idStatus == 6 || idStatus == 7)
				holder.txtKunde.setTextColor(context.getResources().getColor(R.color.red));
			else
				holder.txtKunde.setTextColor(context.getResources().getColor(R.color.blue));
		}

		holder.txtZeitraum.setText(EinsaetzeListViewAdapter.zeitraum(context, rowItem.getBeginnTime(), rowItem.getEndeTime()));

		// Visibility is set in both branches, because a recycled row may come from the other kind.
		int visibility = idStatus == 1 ? View.VISIBLE : View.GONE;
		holder.txtStatus.setVisibility(visibility);
		holder.txtTaetigkeit.setVisibility(visibility);
		holder.txtTaetigkeitLabel.setVisibility(visibility);
		holder.txtEinsatzbereich.setVisibility(visibility);
		holder.txtEinsatzbereichLabel.setVisibility(visibility);
		holder.txtArbeitszeit.setVisibility(visibility);
		holder.txtArbeitszeitLabel.setVisibility(visibility);

		if (idStatus == 1) {
			holder.txtStatus.setText(rowItem.getStatus());
			// An empty activity or work site shows the KeineAngabe text.
			holder.txtTaetigkeit.setText(!rowItem.getTaetigkeit().equals("") ? rowItem.getTaetigkeit() : context.getResources().getString(R.string.KeineAngabe));
			holder.txtEinsatzbereich.setText(!rowItem.getEinsatzbereichName().equals("") ? rowItem.getEinsatzbereichName() : context.getResources().getString(R.string.KeineAngabe));

			String azVon = rowItem.getWocheAZvon();
			String azBis = rowItem.getWocheAZbis();
			// Both ends are needed, otherwise "-" is shown. Each end is cut to HH:mm on its own; one
			// that does not parse is shown raw.
			if (!azVon.equals("") && !azBis.equals("")) {
				try {
					azVon = DateTimeHelper.getDateFormat(azVon, dateTemplate2, dateTemplate3);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				try {
					azBis = DateTimeHelper.getDateFormat(azBis, dateTemplate2, dateTemplate3);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				holder.txtArbeitszeit.setText(azVon + " " + context.getResources().getString(R.string.Uhr) + " - " + azBis + " " + context.getResources().getString(R.string.Uhr));
			} else {
				holder.txtArbeitszeit.setText("-");
			}
		}

		return convertView;
	}

}
