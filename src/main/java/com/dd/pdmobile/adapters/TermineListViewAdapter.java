/*
 * Renders appointment entries as three-line rows with the topic, the change time and the editor.
 * getView reuses rows through a ViewHolder stored in the view tag. A blank topic is replaced by a
 * localized placeholder and a blank editor by "-". The change timestamp is reformatted from
 * "yyyy-MM-dd HH:mm:ss" into a dotted date with the time and the localized clock word.
 */
package com.dd.pdmobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dd.pdmobile.R;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.models.TermineListItem;

import java.text.ParseException;
import java.util.List;

public class TermineListViewAdapter extends ArrayAdapter<TermineListItem>{
	
	Context context;

	public TermineListViewAdapter(Context context, int resourceId, List<TermineListItem> items) {
        super(context, resourceId, items);
        this.context = context;
	}
	
	/**
	 * Caches the three text views of a row, which are bound to text1, text2 and text3.
	 */
	private class ViewHolder {
		public TextView txtThema;
		public TextView txtErstelltAm;
		public TextView txtErstelltVon;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent){
		TermineListItem temp = this.getItem(position);
        
        ViewHolder holder = null; 
        LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
     
        if (convertView == null) {
           
        	convertView = mInflater.inflate(R.layout.layout_activity_dispo_ansprechpartner_kontakte_list_item, null);
        	holder = new ViewHolder();
            
        	holder.txtThema = convertView.findViewById(R.id.text1);
        	holder.txtErstelltAm = convertView.findViewById(R.id.text2);
            holder.txtErstelltVon = convertView.findViewById(R.id.text3);
            
            convertView.setTag(holder);
        }
        else{
        	holder = (ViewHolder) convertView.getTag();
        }

		String strThema = temp.getTThema();
		// Whitespace-only topics count as blank and get the localized no-topic text; a null topic
		// would throw at trim.
		if (strThema.trim().equals("")) {
			strThema = context.getResources().getString(R.string.no_theme);
		}
		holder.txtThema.setText(strThema);

		String strErstelltAm = temp.getGaendertAm();
		// If the stored value does not match the input pattern, the ParseException is logged and
		// the raw text is shown as it is.
		try {
			// The output is the dotted date, a comma, hour:minute and the localized clock word,
			// which is quoted so it is taken as literal text.
			strErstelltAm = DateTimeHelper.getDateFormat(strErstelltAm, "yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yyyy',' HH:mm '"+context.getResources().getString(R.string.Uhr)+"'");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		holder.txtErstelltAm.setText(strErstelltAm);

		String strErstelltVon = temp.getGaendertVon();
		// Blank or whitespace-only editor names become "-".
		if (strErstelltVon.trim().equals("")) {
			strErstelltVon = "-";
		}
		holder.txtErstelltVon.setText(strErstelltVon);

        return convertView;
	}
	
}
