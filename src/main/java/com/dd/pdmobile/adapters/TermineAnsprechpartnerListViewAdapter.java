/*
 * Renders appointment entries as rows with the contact name, the topic, the change time and the
 * editor. getView reuses rows through a ViewHolder kept in the view tag. It substitutes a
 * localized placeholder for a blank topic and "-" for a blank editor. It also reformats the change
 * timestamp from "yyyy-MM-dd HH:mm:ss" into a dotted date, a comma, the hour and minute, and the
 * localized clock word.
 */
package com.dd.pdmobile.adapters;

import android.content.Context;
import android.util.Log;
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

public class TermineAnsprechpartnerListViewAdapter extends ArrayAdapter<TermineListItem>{
	
	Context context;
	
	public TermineAnsprechpartnerListViewAdapter(Context context, int resourceId, List<TermineListItem> items) {
        super(context, resourceId, items);
        this.context = context;
	}
	
	/**
	 * Holds the row's four text views, in the order text1 to text4.
	 */
	private class ViewHolder {
		public TextView txtAnsprechpartner;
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
          
        	convertView = mInflater.inflate(R.layout.layout_activity_dispo_ansprechpartner_kontakte_list_item2, null);
        	holder = new ViewHolder();
            
            holder.txtAnsprechpartner = convertView.findViewById(R.id.text1);
            holder.txtThema = convertView.findViewById(R.id.text2);
            holder.txtErstelltAm = convertView.findViewById(R.id.text3);
            holder.txtErstelltVon = convertView.findViewById(R.id.text4);
            
            convertView.setTag(holder);
        }
        else{
        	holder = (ViewHolder) convertView.getTag();
        }

		// First name, a space, then last name; by Java string concatenation, a null part appears
		// as "null".
		String strAnsprechpartner = temp.getVorname() + " " + temp.getNachname();
		holder.txtAnsprechpartner.setText(strAnsprechpartner);

		String strThema = temp.getTThema();
		// Blank or whitespace-only topics show the localized no-topic text; a null topic would
		// throw at trim.
		if (strThema.trim().equals("")) {
			strThema = context.getResources().getString(R.string.no_theme);
		}
		holder.txtThema.setText(strThema);

		String strErstelltAm = temp.getGaendertAm();
		Log.d("geaendertAm", "geaendertAm: " + strErstelltAm);
		// On a ParseException the raw stored text is shown unchanged instead of the reformatted
		// date.
		try {
			// The localized clock word sits inside single quotes in the output pattern, so its
			// letters are taken as literal text rather than as pattern fields.
			strErstelltAm = DateTimeHelper.getDateFormat(strErstelltAm, "yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yyyy',' HH:mm '"+context.getResources().getString(R.string.Uhr)+"'");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		holder.txtErstelltAm.setText(strErstelltAm);

		String strErstelltVon = temp.getGaendertVon();
		// Blank editor names are shown as "-" so the row never shows an empty cell.
		if (strErstelltVon.trim().equals("")) {
			strErstelltVon = "-";
		}
		holder.txtErstelltVon.setText(strErstelltVon);

        return convertView;
	}
	
}
