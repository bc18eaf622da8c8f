/*
 * Renders a list of dates as rows that show the weekday and the date, each row with a delete icon.
 * getView reuses recycled row views through a ViewHolder kept in the view's tag and formats the
 * row's date through DateTimeHelper. It binds the delete click again on every call, so a recycled
 * row reports its current position and date. Clicks go to the deleteButtonListener set through
 * setDeleteButtonListner, and while none is set a click does nothing.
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

public class SelectedDatesListViewAdapter extends ArrayAdapter<Date>{
	
	Context context;
	
	/**
	 * The single callback for delete clicks; each call to the setter replaces it rather than
	 * adding another.
	 */
	deleteButtonListener deleteButtonListener;

	/**
	 * The dots are quoted, so they appear as literal separators between the two-digit day, the
	 * two-digit month and the four-digit year.
	 */
	private static final String dateTemplate = "dd'.'MM'.'yyyy";
	
	public void setDeleteButtonListner(deleteButtonListener listener){
		deleteButtonListener = listener;
	}
	
	public SelectedDatesListViewAdapter(Context context, int resourceId, List<Date> items) {
        super(context, resourceId, items);
        this.context = context;
	}
	
	/**
	 * Caches the row's two child views so findViewById runs only once per inflated row instead of
	 * on every bind.
	 */
	private class ViewHolder {
		public TextView txtText1;
		public ImageView btnDelete;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent){
		final Date temp = this.getItem(position);
        
        ViewHolder holder = null; 
        LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
     
        // A null convertView means no row can be recycled, so a new one is inflated and its holder
        // is stored as the tag. Otherwise the holder stored here earlier is read back.
        if (convertView == null) {
            
        	// Inflating with a null parent means the layout_ attributes on the row's root are not
        	// applied against the list.
        	convertView = mInflater.inflate(R.layout.layout_activity_wunsch_arbeitszeiten_list_item2, null);
        	holder = new ViewHolder();
            
            holder.txtText1 = convertView.findViewById(R.id.text1);
            holder.btnDelete = convertView.findViewById(R.id.btnDelete);
            
            convertView.setTag(holder);
        }
        else{
        	holder = (ViewHolder) convertView.getTag();
        }
        
        // The zone offset at the row's own date, e.g. "+02:00" at UTC+2.
		String dateStr = DateTimeHelper.getDateFormatFromDate(temp, "EE, "+ dateTemplate, DateTimeHelper.getTimezoneOffset(temp));
		holder.txtText1.setText(dateStr);

		final Date temp2 = this.getItem(position);
		// The listener is replaced on each bind because a recycled row would otherwise still
		// report the position and date of the item it showed before.
		holder.btnDelete.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				if (deleteButtonListener != null) {
					deleteButtonListener.onDeleteClickListner(position, temp2);				
				}
			}
		});
        
 
        return convertView;
	}

	/**
	 * Callback for delete clicks: pos is the adapter position at bind time and date is the item
	 * found at that position.
	 */
	public interface deleteButtonListener{
		public void onDeleteClickListner(int pos, Date date);
	}
	
}
