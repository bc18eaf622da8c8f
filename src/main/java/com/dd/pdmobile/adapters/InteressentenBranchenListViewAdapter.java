/*
 * Lists sector entries, each with a contact count, one row per item. A row is inflated only when
 * convertView is null, and its ViewHolder is stored as the view's tag; otherwise the holder is
 * read back from the tag. Both text views are set on every call, so a recycled row never shows a
 * previous item's values.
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
import com.dd.pdmobile.models.InteressentenBranchenListItem;

import java.util.List;

public class InteressentenBranchenListViewAdapter extends ArrayAdapter<InteressentenBranchenListItem> {


    Context context;

    public InteressentenBranchenListViewAdapter(Context context, int resource, List<InteressentenBranchenListItem> objects) {
        super(context, resource, objects);
        this.context = context;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        InteressentenBranchenListItem rowItem = getItem(position);

        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ViewHolder holder = null;
        if (convertView == null) {

            convertView = mInflater.inflate(R.layout.layout_activity_dispo_branchen_list_item, null);
            holder = new ViewHolder();

            holder.txtBranche = convertView.findViewById(R.id.text1);
            holder.txtAnzahl = convertView.findViewById(R.id.text2);

            // Storing the holder in the tag is what lets the else branch recover it later; a new
            // row without it would fail the cast lookup on reuse.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.txtBranche.setText(rowItem.getBranche());
        // Wraps the KontaktAnzahl label in a font tag coloured with the black colour resource. The
        // item's count follows outside the tag, and Html.fromHtml turns the whole string into
        // styled text.
        holder.txtAnzahl.setText(Html.fromHtml("<font color= '" + context.getResources().getColor(R.color.black) + "'>" + context.getResources().getString(R.string.KontaktAnzahl) + "</font> " + rowItem.getAnzahl()));

        return convertView;
    }

    private class ViewHolder {
        public TextView txtBranche;
        public TextView txtAnzahl;
    }
}
