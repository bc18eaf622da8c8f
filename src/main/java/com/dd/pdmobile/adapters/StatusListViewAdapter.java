/*
 * Renders status entries as list rows that show a colored headline, an activity, a date range and
 * a status text. getView recycles rows through a ViewHolder kept in the view tag. It chooses the
 * headline's text, its color and which sections are visible from the item's status id; status 1
 * shows the customer and the extra sections. Begin and end timestamps go through DateTimeHelper
 * and come out as dotted day.month.year dates.
 */
package com.dd.pdmobile.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dd.pdmobile.R;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.models.StatusListItem;

import java.util.List;

public class StatusListViewAdapter extends ArrayAdapter<StatusListItem>{
	
	Context context;
	
	private static final String dateTemplate = "dd'.'MM'.'yyyy";
	
	public StatusListViewAdapter(Context context, int resourceId, List<StatusListItem> items) {
        super(context, resourceId, items);
        this.context = context;
	}
	
	/**
	 * Caches the row's text views and the two containers whose visibility depends on the status
	 * id.
	 */
	private class ViewHolder {
		public TextView txtKunde;
		public TextView txtTaetigkeit;
		public TextView txtZeitraum;
		public TextView txtStatus;
		
		public LinearLayout llTaetigkeit;
		public LinearLayout llStatus;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent){
		StatusListItem temp = this.getItem(position);
        
        ViewHolder holder = null; 
        LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
     
        if (convertView == null) {
           
        	convertView = mInflater.inflate(R.layout.layout_activity_dispo_mitarbeiter_status_list_item2, null);
        	holder = new ViewHolder();
            
        	holder.txtKunde = convertView.findViewById(R.id.text1);
        	holder.llTaetigkeit = convertView.findViewById(R.id.text2_ll);
        	holder.txtTaetigkeit = convertView.findViewById(R.id.text2);
        	holder.txtZeitraum = convertView.findViewById(R.id.text3);
        	holder.llStatus = convertView.findViewById(R.id.text4_ll);
        	holder.txtStatus = convertView.findViewById(R.id.text4);
            
            convertView.setTag(holder);
        }
        else{
        	holder = (ViewHolder) convertView.getTag();
        }
        
        // Status 1 shows the customer in green, statuses 6 and 7 show the status text in red, and
        // every other id shows the status text in blue. The color resource's int value is written
        // as text into a font tag.
        if(temp.getIdStatus() != 6 && temp.getIdStatus() != 7){
        	if(temp.getIdStatus() == 1){
        		holder.txtKunde.setText(Html.fromHtml("<font color= '"+context.getResources().getColor(R.color.green)+"'>"+temp.getKunde()));
        	}else{
        		holder.txtKunde.setText(Html.fromHtml("<font color= '"+context.getResources().getColor(R.color.blue)+"'>"+temp.getStatus()));
        		
        	}
		}else{
			holder.txtKunde.setText(Html.fromHtml("<font color= '"+context.getResources().getColor(R.color.red)+"'>"+temp.getStatus()));
		}
        
        String strBeginnTime = temp.getBeginnTime();
        String strEndeTime = temp.getEndeTime();
        
        // Blank or non-numeric values (e.g. "null" for an open end) are left empty, and a null
        // value fails at trim.
        String beginnDatumFormatted = DateTimeHelper.getDateFormatFromTimeStampText(strBeginnTime, dateTemplate, "");
        
        String endeDatumFormatted = DateTimeHelper.getDateFormatFromTimeStampText(strEndeTime, dateTemplate, "");
        
		holder.txtTaetigkeit.setText(temp.getTaetigkeit());
		
		// Only an empty end with a non-empty begin gives the localized "Ab" label and the begin
		// date. Every other combination gives "begin - end", with empty sides where a date is
		// missing. Because of trim, whitespace-only values count as empty.
		if (strEndeTime.trim().equals("") && !strBeginnTime.trim().equals("")) {
			holder.txtZeitraum.setText(context.getResources().getString(R.string.Ab) +" "+ beginnDatumFormatted);
		}
		else {
			holder.txtZeitraum.setText(beginnDatumFormatted + " " + "-" + " " + endeDatumFormatted);
		}
		holder.txtStatus.setText(temp.getStatus());
		
		// Visibility is set in both branches because a recycled row may still carry the state of
		// the item it showed before.
		if (temp.getIdStatus() != 1) {
			holder.llTaetigkeit.setVisibility(View.GONE);
			holder.llStatus.setVisibility(View.GONE);
		}
		else {
			holder.llTaetigkeit.setVisibility(View.VISIBLE);
			holder.llStatus.setVisibility(View.VISIBLE);
		}
        
        return convertView;
	}
	
}
