/*
 * Lists topic entries, each with a contact count. Rows are recycled via a ViewHolder in the view
 * tag: the row is inflated and tagged only when convertView is null, and otherwise the holder is
 * read back. Both text views are reassigned on every call.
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
import com.dd.pdmobile.models.InteressentenThemenListItem;

import java.util.List;

public class InteressentenThemenListViewAdapter extends ArrayAdapter<InteressentenThemenListItem> {


    Context context;

    public InteressentenThemenListViewAdapter(Context context, int resource, List<InteressentenThemenListItem> objects) {
        super(context, resource, objects);
        this.context = context;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        InteressentenThemenListItem rowItem = getItem(position);

        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ViewHolder holder = null;
        if (convertView == null) {

            convertView = mInflater.inflate(R.layout.layout_activity_dispo_themen_list_item, null);
            holder = new ViewHolder();

            holder.txtThema = convertView.findViewById(R.id.text1);
            holder.txtAnzahl = convertView.findViewById(R.id.text2);

            // The tag set here is what the else branch reads back when Android hands this row in
            // again.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.txtThema.setText(rowItem.getThema());
        // The KontaktAnzahl label sits inside a font tag coloured with the black colour resource.
        // The item's count follows outside the tag, and the string is rendered with Html.fromHtml.
        holder.txtAnzahl.setText(Html.fromHtml("<font color= '" + context.getResources().getColor(R.color.black) + "'>" + context.getResources().getString(R.string.KontaktAnzahl) + "</font> " + rowItem.getAnzahl()));

        return convertView;
    }

    private class ViewHolder {
        public TextView txtThema;
        public TextView txtAnzahl;
    }
}
