/*
 * Fills each row of a list of Zeiterfassung entries with two lines of text. The first line is the
 * entry's date, rendered in the zone offset derived from getDatum_gmt. The second is a work line
 * with the start and end clock times in bold followed by the hours, or only the hours when no
 * usable time range exists. The work line is green when the hours are above zero and red
 * otherwise, and rows are recycled through a ViewHolder kept in each view's tag.
 */
package com.dd.pdmobile.adapters;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dd.pdmobile.R;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.models.Zeiterfassung;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.List;
import java.util.Locale;

public class ZeiterfassungListViewAdapter3 extends ArrayAdapter<Zeiterfassung>{
	Context context; 
	 /**
	  * The quoted dots are literal, so a timestamp renders as two-digit day, two-digit month and
	  * four-digit year separated by dots.
	  */
	 private static final String dateTemplate = "dd'.'MM'.'yyyy";
	 
	public ZeiterfassungListViewAdapter3(Context context, int resourceId,
			List<Zeiterfassung> objects) {
		super(context, resourceId, objects);
		this.context = context;
	}
/*private view holder class*/
	private class ViewHolder {
		public TextView txtText1;
		public TextView txtText2;
	}
	 
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		 final Zeiterfassung rowItem = getItem(position);
		 
		 LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		 ViewHolder holder;
		 // A row is inflated and its holder stored as the tag only when no recycled view is
		 // offered; a recycled view must carry the holder set here, or the cast below fails.
		 if (convertView == null) {
	        convertView = mInflater.inflate(R.layout.layout_activity_zeiterfassung_list_item3, null);
	        
	        holder = new ViewHolder();
	        holder.txtText1 = (TextView) convertView
	                .findViewById(R.id.text1);
	        holder.txtText2 = (TextView) convertView
	                .findViewById(R.id.text2);
	        convertView.setTag(holder);
	    } else
	        holder = (ViewHolder) convertView.getTag();
		 
	    long timestampMS = rowItem.getTimeInMillis();
	    String date = "";
	    // A timestamp of zero or below leaves the date line empty instead of formatting it.
	    if(timestampMS > 0)
	    {
	        String timezoneOffset = DateTimeHelper.getTimezoneOffsetByValue(rowItem.getDatum_gmt());
	        Log.d("timezoneOffset", "timezoneOffsetxxx: " + timezoneOffset);
	        date = DateTimeHelper.getDateFormatFromTimeStamp(timestampMS,dateTemplate,timezoneOffset);
	    }
	    
	    holder.txtText1.setText(date);
	    
	    //Arbeitszeit ermitteln
        double stunden = rowItem.getStunden();
        
        // Exactly zero hours counts as none and is shown red, the same as negative values.
        if(stunden > 0) //Gearbeitete Stunden
        {
        	holder.txtText2.setTextColor(context.getResources().getColor(R.color.green));
        }
        else //Keine gearbeiteten Stunden
        {
        	holder.txtText2.setTextColor(context.getResources().getColor(R.color.red));
        }
                
        // German separators with exactly two decimals and half-up rounding, e.g. 7.5 becomes
        // "7,50" and 7.125 becomes "7,13".
        NumberFormat numberFormatDe = NumberFormat.getInstance(Locale.GERMANY);
        numberFormatDe.setMaximumFractionDigits(2);
        numberFormatDe.setMinimumFractionDigits(2);
        numberFormatDe.setRoundingMode(RoundingMode.HALF_UP);
        
        // Both range strings are dereferenced directly, so they must be non-null; an empty string
        // on either side means no range and only the hours are shown.
        if(!rowItem.getZeiterfassung_von().equals("") && !rowItem.getZeiterfassung_bis().equals(""))
        {
	        // Starts empty so that a ParseException leaves it empty, which the check below turns
	        // into the hours-only text.
	        String formattedDate = "";
	        try {
	        	// Input must match dd.MM.yyyy HH:mm:ss; only hour and minute are kept, e.g. a
	        	// value ending in 08:00:00 yields 08:00.
	        	formattedDate = DateTimeHelper.getDateFormat(rowItem.getZeiterfassung_von(), "dd.MM.yyyy HH:mm:ss", "HH:mm");
			} 
			catch (ParseException e) {
				e.printStackTrace();
			}
	        
	        String formattedDateEnd = "";
	        try {
	        	formattedDateEnd = DateTimeHelper.getDateFormat(rowItem.getZeiterfassung_bis(), "dd.MM.yyyy HH:mm:ss", "HH:mm");
			} 
			catch (ParseException e) {
				e.printStackTrace();
			}
	        
	        if(!formattedDate.equals("") && !formattedDateEnd.equals(""))
	        {
	        	// Only the clock range is bold; e.g. 08:00 to 16:30 with 7.5 hours shows the range
	        	// with the Uhr string after each time, then a slash, "7,50" and the Std string.
	        	holder.txtText2.setText(Html.fromHtml("<b>"+ formattedDate + " " + context.getResources().getString(R.string.Uhr) + " - " + formattedDateEnd + " " + context.getResources().getString(R.string.Uhr) + "</b>" + " / " + numberFormatDe.format(stunden)+ " " + context.getResources().getString(R.string.Std)));
	        }
	        else
	        {
	        	// This fallback uses Java's default double text, so 7.5 hours shows as "7.5"
	        	// rather than "7,50".
	        	holder.txtText2.setText(stunden + " " + context.getResources().getString(R.string.Std));
	        }
        }
        else 
        {
        	holder.txtText2.setText(stunden + " " + context.getResources().getString(R.string.Std));
        }
		
		return convertView;
	}
}
