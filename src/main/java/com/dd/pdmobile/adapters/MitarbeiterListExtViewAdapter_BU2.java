/*
 * Renders staff assignment rows with a recycled view holder. Each row shows the name, then the
 * activity, period and assignment area, and each of those three is prefixed by a black label from
 * string resources. Because rows are reused through the tag, every field is overwritten on each
 * getView call. A period with an end date shows start and end as day.month.year; without one it
 * shows the ab label and the start date.
 */
package com.dd.pdmobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dd.pdmobile.R;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.models.MitarbeiterListItemExt;

import java.text.ParseException;
import java.util.List;

public class MitarbeiterListExtViewAdapter_BU2 extends ArrayAdapter<MitarbeiterListItemExt> {
	Context context;

	public MitarbeiterListExtViewAdapter_BU2(Context context, int resourceId,
			List<MitarbeiterListItemExt> items) {
		super(context, resourceId, items);
		this.context = context;
	}

	/**
	 * Created once per inflated row and stored in its tag, so later calls read it back instead of
	 * searching the child views.
	 */
	private class ViewHolder {
		TextView txtName;
        TextView txtTaetigkeit;
        TextView txtZeitraum;
        TextView txtEinsatzbereich;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		MitarbeiterListItemExt rowItem = getItem(position);
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.layout_activity_dispo_kunden_einsatzbereiche_list_item, null);
			holder = new ViewHolder();
			holder.txtName = convertView.findViewById(R.id.text1);
            holder.txtTaetigkeit = convertView.findViewById(R.id.text2);
            holder.txtZeitraum = convertView.findViewById(R.id.text3);
            holder.txtEinsatzbereich = convertView.findViewById(R.id.text4);
			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();

        holder.txtName.setText(rowItem.getMitarbeiter());

        // An empty activity falls back to KeineAngabe before the label is prepended.
        String taetigkeit = !rowItem.getTaetigkeit().equals("") ? rowItem.getTaetigkeit() : this.context.getResources().getString(R.string.KeineAngabe);

        // Html.fromHtml turns the font tag into styled text. The colour attribute receives the
        // resource's colour as a plain integer.
        holder.txtTaetigkeit.setText(Html.fromHtml("<font color= '" + context.getResources().getColor(R.color.black) + "'>"
                + context.getResources().getString(R.string.Taetigkeit) + " </font>" + taetigkeit));

        String zeitraum = "";
        String bisZeitraum = "";
        // With an end date the period reads "start - end". A ParseException prints its stack trace
        // and leaves that part empty.
        if (!rowItem.getEnde().equals("")) {
            try {
                zeitraum = DateTimeHelper.getDateFormat(rowItem.getBeginn(), "yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yyyy");
                bisZeitraum = DateTimeHelper.getDateFormat(rowItem.getEnde(), "yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yyyy");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            zeitraum += " - " + bisZeitraum;
        }
        else {
            try {
                bisZeitraum = DateTimeHelper.getDateFormat(rowItem.getBeginn(), "yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yyyy");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Without an end date, bisZeitraum holds the start date, giving the ab string, a
            // space, then the start.
            zeitraum = context.getResources().getString(R.string.ab) + " " + bisZeitraum;
        }
        holder.txtZeitraum.setText(Html.fromHtml("<font color= '" + context.getResources().getColor(R.color.black) + "'>"
                + context.getResources().getString(R.string.Zeitraum) + " </font>" + zeitraum));
        // text4 carries the assignment area and text3 the period, so the layout ids don't follow
        // the field order.
        holder.txtEinsatzbereich.setText(Html.fromHtml("<font color= '" + context.getResources().getColor(R.color.black) + "'>"
                + context.getResources().getString(R.string.Einsatzbereich) + " </font>" + rowItem.getEinsatzbereichName()));

		return convertView;
	}

}
