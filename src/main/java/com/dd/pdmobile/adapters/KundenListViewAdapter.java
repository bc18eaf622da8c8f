/*
 * Renders customer rows for a ListView from KundenListItem objects and reuses each row's inflated
 * child views through a holder kept in the row's tag. On every getView call it reads the current
 * style name and primary colour from DesignHelper, so a style change shows as soon as rows are
 * rebound. Each row shows the name, the street, postcode with place, and a labelled count of
 * current assignments.
 */
package com.dd.pdmobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.util.Log;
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
import com.dd.pdmobile.models.KundenListItem;

import java.util.List;

public class KundenListViewAdapter extends ArrayAdapter<KundenListItem> {
	Context context;
	Activity mActivity;

	public KundenListViewAdapter(Activity context, int resourceId,
			List<KundenListItem> items) {
		super(context, resourceId, items);
		this.context = context;
        this.mActivity = context;
	}

	/**
	 * Caches a row's child views so a recycled row skips the findViewById lookups. It is created
	 * only when a new row is inflated and is read back from the tag otherwise.
	 */
	private class ViewHolder {
		TextView txtName;
        TextView txtStrasse;
        TextView txtOrtPlz;
        TextView txtCurrAnzahlEinsaetze;
        ImageView ivKunden;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		KundenListItem rowItem = getItem(position);
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.layout_activity_dispo_kunden_list_item, null);
			holder = new ViewHolder();
			holder.txtName = convertView.findViewById(R.id.kundeName);
            holder.txtStrasse = convertView.findViewById(R.id.kundeStrasse);
            holder.txtOrtPlz = convertView.findViewById(R.id.kundeOrtPlz);
            holder.txtCurrAnzahlEinsaetze = convertView.findViewById(R.id.kundeCurrEinsaetze);
            holder.ivKunden = convertView.findViewById(R.id.iv_kunden);
			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();

        // set image based on selected app style
        String appStyleName = DesignHelper.getAppStyleName(mActivity);


        // Only the style names "neutral" and "blue" get the neutral icon. Any other name,
        // including an unknown one, falls to the default icon.
        if (appStyleName.equals("neutral") || appStyleName.equals("blue"))
            holder.ivKunden.setImageDrawable(ActivityCompat.getDrawable(this.context, R.drawable.ic_kunden_neutral));
        else
            holder.ivKunden.setImageDrawable(ActivityCompat.getDrawable(this.context, R.drawable.ic_kunden));

        // set name color
        int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
        // A result of 0 from DesignHelper.getColor counts as no primary colour, so the name falls
        // back to dd_green.
        if (colorPrimary != 0)
            holder.txtName.setTextColor(colorPrimary);
        else
            holder.txtName.setTextColor(ContextCompat.getColor(mActivity, R.color.dd_green));

        holder.txtName.setText(rowItem.getName().toString());
        holder.txtStrasse.setText(rowItem.getStrasse());

        String ort = rowItem.getOrt();
        String plz = rowItem.getPlz();

        Log.d("plz:", "plz123: " + plz);

        String ortPlz;

        // The postcode goes before the place with one space, so plz "12345" and ort "Town" give
        // "12345 Town". An empty postcode leaves just the place, with no leading space.
        if (!plz.equals(""))
            ortPlz = plz + " " + ort;
        else
            ortPlz = ort;

        holder.txtOrtPlz.setText(ortPlz);
        // The AktiveMitarbeiter_label text is wrapped in a font tag carrying the black colour
        // resource and is followed by ": " and the item's count. A count of 3 therefore reads as
        // the label, a colon, then 3.
        holder.txtCurrAnzahlEinsaetze.setText(Html.fromHtml("<font color= '" + context.getResources().getColor(R.color.black) + "'>"
                + context.getResources().getString(R.string.AktiveMitarbeiter_label) + ": </font>" +
                Integer.toString(rowItem.getCurrEinsaetze())));

		return convertView;
	}

}
