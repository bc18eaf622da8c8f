/*
 * Turns each AnsprechpartnerListItem into a two-line list row showing a display name and the
 * item's positions text. getView inflates a row only when no recycled view is passed in, caches
 * its two text views in a ViewHolder stored as the view's tag, and reads that holder back on later
 * calls.
 */
package com.dd.pdmobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dd.pdmobile.R;
import com.dd.pdmobile.models.AnsprechpartnerListItem;

import java.util.List;

public class AnsprechpartnerListViewAdapter extends ArrayAdapter<AnsprechpartnerListItem> {
    
	Context context;
	
	
	
	public AnsprechpartnerListViewAdapter(Context context, int resourceId,
			List<AnsprechpartnerListItem> items) {
		super(context, resourceId, items);
		this.context = context;
	}

    private class ViewHolder {		
		public TextView txtName;
		public TextView txtPositionen;		
    }
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		AnsprechpartnerListItem item = getItem(position);		
		
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		if (convertView == null) {
	        convertView = inflater.inflate(R.layout.layout_activity_dispo_mitarbeiter_ansprechpartner_list_item, null);
            holder = new ViewHolder();

            holder.txtName = convertView.findViewById(R.id.text1);
            holder.txtPositionen = convertView.findViewById(R.id.text2);
            

            convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		
		String vorname = item.getVorname();
		String nachname = item.getNachname();
		String name = nachname;
		// The first name is put in front only when it is non-empty, so "Anna" and "Berg" give
		// "Anna Berg", while an empty first name leaves just "Berg" with no leading space.
		if(!vorname.equals("")) name = vorname + " " + nachname;
		
		holder.txtName.setText(name);
		holder.txtPositionen.setText(item.getPositionen());
		
		 
        return convertView;
	}
}
