/*
 * Fills one list row per assignment order. getView inflates the given layout only when no row view
 * is passed in, stores the seven data views in a ViewHolder kept as the view's tag, and writes the
 * fixed label texts only at that point. A recycled row reuses its holder, and only the item data,
 * icon and colors are written again. The value of getEinsatzbestaetigt chooses both the icon and
 * the red or green confirmation line. The period text comes from the static zeitraum method of
 * EinsaetzeListViewAdapter.
 */
package com.dd.pdmobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dd.pdmobile.R;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.models.EinsatzanweisungListItem;

import java.util.List;

/**
 * Rows of the employee's assignment orders (Einsatzanweisungen): customer, activity, work site,
 * period, working hours and whether the order is confirmed. An unconfirmed order gets the
 * attention icon.
 */
public class EinsatzanweisungListViewAdapter extends ArrayAdapter<EinsatzanweisungListItem> {

	/**
	 * Both fields hold the same activity passed to the constructor: context is used for inflation
	 * and resources, mActivity for the DesignHelper theme lookups.
	 */
	Context context;
	Activity mActivity;
	/**
	 * The layout inflated for each new row. It must contain iv_icon, text1 to text6 and
	 * text2_label to text6_label, or a findViewById below returns null and a later call on it
	 * throws.
	 */
	private final int resourceId;


	public EinsatzanweisungListViewAdapter(Activity context, int resourceId, List<EinsatzanweisungListItem> items) {
		super(context, resourceId, items);
		this.context = context;
		this.mActivity = context;
		this.resourceId = resourceId;
	}

	/**
	 * Holds the row's data views so a recycled row skips the findViewById lookups.
	 */
	private class ViewHolder {
		ImageView ivIcon;
		TextView txtKunde;
		TextView txtTaetigkeit;
		TextView txtEinsatzbereich;
		TextView txtZeitraum;
		TextView txtArbeitszeit;
		TextView txtBestaetigung;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		EinsatzanweisungListItem rowItem = getItem(position);
		ViewHolder holder;

		// The inflater is fetched on every call, even when the row is recycled and no inflation
		// follows.
		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		if (convertView == null) {
			// With a null root the view is not attached to the list, and the layout attributes of
			// the XML root element are not resolved against it.
			convertView = mInflater.inflate(resourceId, null);
			holder = new ViewHolder();
			holder.ivIcon = convertView.findViewById(R.id.iv_icon);
			holder.txtKunde = convertView.findViewById(R.id.text1);
			holder.txtTaetigkeit = convertView.findViewById(R.id.text2);
			holder.txtEinsatzbereich = convertView.findViewById(R.id.text3);
			holder.txtZeitraum = convertView.findViewById(R.id.text4);
			holder.txtArbeitszeit = convertView.findViewById(R.id.text5);
			holder.txtBestaetigung = convertView.findViewById(R.id.text6);

			((TextView) convertView.findViewById(R.id.text2_label)).setText(context.getResources().getString(R.string.models_label_taetigkeit));
			((TextView) convertView.findViewById(R.id.text3_label)).setText(context.getResources().getString(R.string.models_label_einsatzbereich));
			((TextView) convertView.findViewById(R.id.text4_label)).setText(context.getResources().getString(R.string.models_label_zeitraum));
			((TextView) convertView.findViewById(R.id.text5_label)).setText(context.getResources().getString(R.string.models_label_arbeitszeit));
			((TextView) convertView.findViewById(R.id.text6_label)).setText(context.getResources().getString(R.string.models_label_bestaetigung));
			convertView.setTag(holder);
		} else {
			// A recycled row always carries the holder stored above, since this adapter sets no
			// other tag.
			holder = (ViewHolder) convertView.getTag();
		}

		// Only the exact value "0" counts as unconfirmed, as on the details screen.
		boolean unbestaetigt = rowItem.getEinsatzbestaetigt().equals("0");

		// The icon follows the app style: "neutral" and "blue" get the neutral drawables.
		String appStyleName = DesignHelper.getAppStyleName(mActivity);
		boolean neutral = appStyleName.equals("neutral") || appStyleName.equals("blue");
		// The icon is set in both branches, because a recycled row would otherwise keep the
		// previous item's drawable. Example: style "blue" with value "0" gives
		// ic_attention_neutral, while style "blue" with value "1" or "" gives
		// ic_auftraege_neutral.
		if (unbestaetigt)
			holder.ivIcon.setImageDrawable(ActivityCompat.getDrawable(context, neutral ? R.drawable.ic_attention_neutral : R.drawable.ic_attention));
		else
			holder.ivIcon.setImageDrawable(ActivityCompat.getDrawable(context, neutral ? R.drawable.ic_auftraege_neutral : R.drawable.ic_auftraege));

		// A color of 0 counts as "no theme color" and falls back to dd_green.
		int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
		if (colorPrimary != 0)
			holder.txtKunde.setTextColor(colorPrimary);
		else
			holder.txtKunde.setTextColor(ContextCompat.getColor(mActivity, R.color.dd_green));

		holder.txtKunde.setText(rowItem.getKundeName());
		// An empty activity or work site shows the KeineAngabe text.
		holder.txtTaetigkeit.setText(!rowItem.getTaetigkeit().equals("") ? rowItem.getTaetigkeit() : context.getResources().getString(R.string.KeineAngabe));
		holder.txtEinsatzbereich.setText(!rowItem.getEinsatzbereichName().equals("") ? rowItem.getEinsatzbereichName() : context.getResources().getString(R.string.KeineAngabe));

		// Example: a begin timestamp with a blank end gives the Ab text followed by the begin
		// date.
		holder.txtZeitraum.setText(EinsaetzeListViewAdapter.zeitraum(context, rowItem.getBeginnPHP(), rowItem.getEndePHP()));

		// The weekly working hours are shown as sent, like on the details screen; both ends are
		// needed, otherwise "-" is shown.
		String azVon = rowItem.getWocheAZvon();
		String azBis = rowItem.getWocheAZbis();
		// Example: "08:00" and "" give "-", while "08:00" and "16:30" give "08:00", the Uhr text,
		// " - ", "16:30" and the Uhr text.
		if (azVon.equals("") || azBis.equals(""))
			holder.txtArbeitszeit.setText("-");
		else
			holder.txtArbeitszeit.setText(azVon + " " + context.getResources().getString(R.string.Uhr) + " - " + azBis + " " + context.getResources().getString(R.string.Uhr));

		// Text and color are both written in each branch, so a recycled row never keeps the other
		// state's color.
		if (unbestaetigt) {
			holder.txtBestaetigung.setText(context.getResources().getString(R.string.EinsatzBestaetigen));
			holder.txtBestaetigung.setTextColor(context.getResources().getColor(R.color.red));
		} else {
			holder.txtBestaetigung.setText(context.getResources().getString(R.string.EinsatzBestaetigt));
			holder.txtBestaetigung.setTextColor(context.getResources().getColor(R.color.green));
		}

		return convertView;
	}

}
