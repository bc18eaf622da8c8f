/*
 * Shows prospect rows with a name, street, postcode and town, a status line and a style-dependent
 * icon. Rows are recycled through a ViewHolder kept in the view tag. Every view is reassigned on
 * each call, so reused rows keep no old content. The style name and primary colour both come from
 * DesignHelper for the Activity.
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
import com.dd.pdmobile.models.InteressentenListItem;

import java.util.List;

public class InteressentenListViewAdapter extends ArrayAdapter<InteressentenListItem> {


    Context context;

    Activity mActivity;

    public InteressentenListViewAdapter(Activity context, int resource, List<InteressentenListItem> objects) {
        super(context, resource, objects);
        this.context = context;
        this.mActivity = context;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        InteressentenListItem rowItem = getItem(position);

        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ViewHolder holder = null;
        // View lookups happen only when a row is first inflated; later calls take the cached
        // holder from the tag.
        if (convertView == null) {

            convertView = mInflater.inflate(R.layout.layout_activity_dispo_interessenten_list_item, null);
            holder = new ViewHolder();

            holder.txtName = convertView.findViewById(R.id.kundeName);
            holder.txtStrasse = convertView.findViewById(R.id.kundeStrasse);
            holder.txtOrtPlz = convertView.findViewById(R.id.kundeOrtPlz);
            holder.txtCurrAnzahlEinsaetze = convertView.findViewById(R.id.kundeCurrEinsaetze);
            holder.ivInteressenten = convertView.findViewById(R.id.iv_interessenten);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String appStyleName = DesignHelper.getAppStyleName(this.mActivity);
        if(appStyleName.equals("neutral") || appStyleName.equals("blue")) {
            holder.ivInteressenten.setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.ic_interessenten_neutral));
        }
        else
        {
            holder.ivInteressenten.setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.ic_interessenten));
        }

        // A result of 0 is treated as "no colour found" and falls back to the dd_green resource.
        int colorFromStyle = DesignHelper.getColor(mActivity, "colorPrimary");
        if(colorFromStyle != 0) {
            holder.txtName.setTextColor(colorFromStyle);
        } else {
            holder.txtName.setTextColor(ContextCompat.getColor(mActivity, R.color.dd_green));
        }

        holder.txtName.setText(rowItem.getName().toString());
        holder.txtStrasse.setText(rowItem.getStrasse());

        String ortPlz = rowItem.getOrt();

        String plzStr = rowItem.getPlz();
        Log.d("plz:", "plz123: "+plzStr);

        // The postcode goes before the town with one space, so plz "12345" and ort "Town" give
        // "12345 Town". An empty postcode leaves just the town.
        ortPlz = !plzStr.equals("") ? plzStr+" "+ortPlz : ortPlz;

        holder.txtOrtPlz.setText(ortPlz);

        // The Status label is wrapped in a font tag with the black colour resource and followed by
        // the item's status as plain text. This status line is shown in the view held as
        // txtCurrAnzahlEinsaetze.
        String tvCurrEinsaetzeText = "<font color= '"+context.getResources().getColor(R.color.black)+"'>" + context.getResources().getString(R.string.Status) + " </font>" + rowItem.getStatus();

        holder.txtCurrAnzahlEinsaetze.setText(Html.fromHtml(tvCurrEinsaetzeText));

        return convertView;
    }

    private class ViewHolder {
        TextView txtName;
        TextView txtStrasse;
        TextView txtOrtPlz;
        TextView txtCurrAnzahlEinsaetze;
        ImageView ivInteressenten;
    }
}
