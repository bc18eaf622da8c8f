/*
 * Builds each row of a list of contact topics, where each row shows the topic name and a count.
 * getView reuses a recycled row through a ViewHolder tag, or inflates the themen row layout when
 * none is given. It then sets both TextViews from the KontakteThemenListItem at that position.
 */
package com.dd.pdmobile.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dd.pdmobile.R;
import com.dd.pdmobile.models.KontakteThemenListItem;

import java.util.List;

public class KontakteThemenListViewAdapter extends ArrayAdapter<KontakteThemenListItem> {

    Context context;

    public KontakteThemenListViewAdapter(Context context, int resourceId, List<KontakteThemenListItem> items) {
        super(context, resourceId, items);
        this.context = context;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        KontakteThemenListItem rowItem = getItem(position);

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null convertView means a fresh row, so the layout is inflated and its two TextViews
        // are stored in the tag for reuse.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_activity_dispo_themen_list_item, null);
            holder = new ViewHolder();
            holder.txtThema = convertView.findViewById(R.id.text1);
            holder.txtAnzahl = convertView.findViewById(R.id.text2);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.txtThema.setText((rowItem.getThema()));
        // The KontaktAnzahl label is wrapped in a font tag whose color attribute is the integer
        // value of the black colour resource. The count is then appended after the closing tag,
        // and Html.fromHtml turns the markup into styled text.
        holder.txtAnzahl.setText(Html.fromHtml("<font color= '" + context.getResources().getColor(R.color.black) +  "'>" + context.getResources().getString(R.string.KontaktAnzahl) + "</font> " + rowItem.getAnzahl()));

        return convertView;
    }

    /**
     * Caches the topic and count views of one row so that recycled rows are not searched again.
     */
    private class ViewHolder {
        public TextView txtThema;
        public TextView txtAnzahl;
    }
}
