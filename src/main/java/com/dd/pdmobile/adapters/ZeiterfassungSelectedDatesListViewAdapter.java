/*
 * Shows a list of Date values, each as a line with the weekday and the dotted date next to a
 * delete button. Delete clicks go to an optional listener together with the row position and its
 * Date. Rows are recycled through a ViewHolder stored in each view's tag.
 */
package com.dd.pdmobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dd.pdmobile.R;
import com.dd.pdmobile.helper.DateTimeHelper;

import java.util.Date;
import java.util.List;

public class ZeiterfassungSelectedDatesListViewAdapter extends ArrayAdapter<Date>{
	Context context; 
	private static final String dateTemplate = "dd'.'MM'.'yyyy";
	 
	/**
	 * Checked on each click, so it can be set at any time; while it is null, delete clicks do
	 * nothing.
	 */
	deleteButtonListener deleteButtonListener;
	 
	public interface deleteButtonListener{
		void onDeleteClickListner(int position, Date date);
	}
	
	public void setDeleteButtonListner(deleteButtonListener listner){
		this.deleteButtonListener = listner;
	}

	 
	public ZeiterfassungSelectedDatesListViewAdapter(Context context, int resourceId,
			List<Date> objects) {
		super(context, resourceId, objects);
		this.context = context;
	}
/*private view holder class*/
	private class ViewHolder {
		public TextView txtText1;
		public ImageView btnDelete;
	}
	 
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		 final Date rowItem = getItem(position);
		 
		 LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		 ViewHolder holder;
		 // Views are inflated and cached only for a new row; a recycled row reuses the holder from
		 // its tag.
		 if (convertView == null) {
	        convertView = mInflater.inflate(R.layout.layout_activity_wunsch_arbeitszeiten_list_item2, null);
	        
	        holder = new ViewHolder();
	        holder.txtText1 = convertView.findViewById(R.id.text1);
	        holder.btnDelete = convertView.findViewById(R.id.btnDelete);
	        convertView.setTag(holder);
	    } else
	        holder = (ViewHolder) convertView.getTag();
		 
	    // The zone offset at the row's own date, e.g. "+01:00" at UTC+1.
	    String date = DateTimeHelper.getDateFormatFromDate(rowItem, "EE, dd'.'MM'.'yyyy", DateTimeHelper.getTimezoneOffset(rowItem));
	    // The pattern puts the short weekday name, a comma and a space before the dotted day,
	    // month and year.
	    holder.txtText1.setText(date);
	    
		// The click handler is replaced on every bind, so the button reports the position and Date
		// that the recycled row now shows.
		final Date temp = getItem(position);
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
         	 @Override
         	        public void onClick(View v) {
         		 
         		 if(ZeiterfassungSelectedDatesListViewAdapter.this.deleteButtonListener != null){
      		     deleteButtonListener.onDeleteClickListner(position, temp);
         		 }
         		 
         	        }
         	    });
        
        return convertView;
	}
}
