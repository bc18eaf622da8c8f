/*
 * Builds each row of a list of customer sectors, showing the sector name and a contact count from
 * KontakteBranchenListItem. getView reuses a recycled row through its ViewHolder tag, or inflates
 * the branchen row layout when none is given. It then fills the two TextViews for the item at that
 * position.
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
import com.dd.pdmobile.models.KontakteBranchenListItem;

import java.util.List;

public class KundenBranchenListViewAdapter extends ArrayAdapter<KontakteBranchenListItem> {

    Context context;

    public KundenBranchenListViewAdapter(Context context, int resourceId, List<KontakteBranchenListItem> items) {
        super(context, resourceId, items);
        this.context = context;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        KontakteBranchenListItem rowItem = getItem(position);

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // No reusable row was passed in, so the layout is inflated and its two TextViews are
        // cached in the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_activity_dispo_branchen_list_item, null);
            holder = new ViewHolder();
            holder.txtBranche = convertView.findViewById(R.id.text1);
            holder.txtAnzahl = convertView.findViewById(R.id.text2);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.txtBranche.setText((rowItem.getBranche()));
        // The KontaktAnzahl label is placed in a font tag coloured with the black resource's
        // integer value. The count is appended as plain text, and Html.fromHtml parses the markup
        // into styled text.
        holder.txtAnzahl.setText(Html.fromHtml("<font color= '" + context.getResources().getColor(R.color.black) +  "'>" + context.getResources().getString(R.string.KontaktAnzahl) + "</font> " + rowItem.getAnzahl()));

        return convertView;
    }

    /**
     * Caches the sector and count views of one row so that reused rows skip findViewById.
     */
    private class ViewHolder {
        public TextView txtBranche;
        public TextView txtAnzahl;
    }
}
