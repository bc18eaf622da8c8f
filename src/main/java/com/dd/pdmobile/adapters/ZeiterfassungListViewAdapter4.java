/*
 * Binds Zeiterfassung entries to list rows showing the date, the Kunde value and a work line with
 * clock range and hours, plus delete, edit and imported image buttons. Which buttons appear and
 * which colours the texts take is decided in getView from three things: whether the timestamp lies
 * in the future, whether the entry already carries PD minutes, a PDMobil document id or a customer
 * confirmation date, and its status id. Button clicks are forwarded with the row position and item
 * to optional listeners that callers register through the three setters.
 */
package com.dd.pdmobile.adapters;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dd.pdmobile.R;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.models.Zeiterfassung;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.List;
import java.util.Locale;

public class ZeiterfassungListViewAdapter4 extends ArrayAdapter<Zeiterfassung>{
	Context context; 
	 private static final String dateTemplate = "dd'.'MM'.'yyyy";
	 
	 /**
	  * Each listener is read at click time, so it may be registered before or after rows are
	  * bound; while null, the matching button ignores clicks.
	  */
	 deleteButtonListener deleteButtonListener;
	 editButtonListener editButtonListener;
	 importedButtonListener importedButtonListener;
		
		/**
		 * Callback for the delete button, given the adapter position and the entry bound to that
		 * row; the edit and imported callbacks below take the same arguments.
		 */
		public interface deleteButtonListener{
			void onDeleteClickListner(int position, Zeiterfassung item);
		}
		
		public void setDeleteButtonListner(deleteButtonListener listner){
			this.deleteButtonListener = listner;
		}
		
		public interface editButtonListener{
			void onEditClickListner(int position, Zeiterfassung item);
		}
		
		public void setEditButtonListner(editButtonListener listner){
			this.editButtonListener = listner;
		}
		
		public interface importedButtonListener{
			void onImportedClickListner(int position, Zeiterfassung item);
		}
		
		public void setImportedButtonListner(importedButtonListener listner){
			this.importedButtonListener = listner;
		}
		
	public ZeiterfassungListViewAdapter4(Context context, int resourceId,
			List<Zeiterfassung> objects) {
		super(context, resourceId, objects);
		this.context = context;
	}
/*private view holder class*/
	private class ViewHolder {
		public TextView txtText1;
		public TextView txtText2;
		public TextView txtText3;
		public ImageView btnDelete;
		public ImageView btnEdit;
		public ImageView btnImported;
	}
	 
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		 final Zeiterfassung rowItem = getItem(position);
		 
		 LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		 ViewHolder holder;
		 View rowView;
		 // Recycled rows keep the visibility and colours they had for a previous entry, which is
		 // why every branch below sets the visibility of txtText3 and all three buttons again.
		 if (convertView == null) {
			rowView = mInflater.inflate(R.layout.layout_activity_zeiterfassung_list_item, null);
	        
	        holder = new ViewHolder();
	        holder.txtText1 = rowView .findViewById(R.id.text1);
	        holder.txtText2 = rowView.findViewById(R.id.text2);
	        holder.txtText3 = rowView.findViewById(R.id.text3);
	        holder.btnDelete = rowView.findViewById(R.id.btnDelete);
	        holder.btnEdit = rowView.findViewById(R.id.btnEdit);
	        holder.btnImported = rowView.findViewById(R.id.btnImported);
	        rowView.setTag(holder);
	    } 
		else 
		{
			rowView = convertView;
            holder = (ViewHolder) convertView.getTag();
        }
		 
	 	 long timestampMS = rowItem.getTimeInMillis();
	    String date = "";
	    // A timestamp of zero or below leaves the date line empty.
	    if(timestampMS > 0)
	    {
	        String timezoneOffset = DateTimeHelper.getTimezoneOffsetByValue(rowItem.getDatum_gmt());
	        Log.d("timezoneOffset", "timezoneOffsetxxx: " + timezoneOffset);
	        date = DateTimeHelper.getDateFormatFromTimeStamp(timestampMS,dateTemplate,timezoneOffset);
	    }
	    
	    
	    holder.txtText1.setText(date);
	    holder.txtText2.setText(rowItem.getKunde());
	    
	    //Arbeitszeit ermitteln
        double stunden = rowItem.getStunden();
        
        // The same timestamp used for the date line decides between the past-or-present and the
        // future branches below.
        boolean isFutureActivity = DateTimeHelper.isFutureByTimestamp(timestampMS);
        
        int defaultColorRed = context.getResources().getColor(R.color.red);
        int defaultColorGreen = this.getContext().getResources().getColor(R.color.green);
        int defaultColorBlue = context.getResources().getColor(R.color.blue);
        int defaultColorGray = context.getResources().getColor(R.color.gray6);
        
        // For status ids 6, 16 and 7 the blue used for txtText2 on rows without edit controls is
        // replaced by red; every other status keeps blue.
        if(rowItem.getIdStatus() == 6 || rowItem.getIdStatus() == 16 || rowItem.getIdStatus() == 7)
        {
        	defaultColorBlue = defaultColorRed;
        }
        
        if(isFutureActivity == false)
        {
        	long pdMinuten = rowItem.getPD_Minuten();
            long PdmobileDokument = rowItem.getId_PDMobil_Dokumente();
            String confirmedFromCustom = rowItem.getBestaetigung_kunden_am();
            
            // Gearbeitete Stunden ... grün, kein gearbeiteten Stunden ... rot, whether or not
            // the entry was imported.
            holder.txtText3.setTextColor(stunden > 0 ? defaultColorGreen : defaultColorRed);
            
            // An entry counts as processed when any of the three markers is set: PD minutes 0,
            // document id 0 and an empty confirmation date stay in this branch, while a document
            // id of 12 alone sends it to the imported branch. The confirmation value must be
            // non-null because equals is called on it.
            if(pdMinuten <= 0 && PdmobileDokument <= 0 && confirmedFromCustom.equals(""))
            {
            	holder.btnImported.setVisibility(View.GONE); 
            	
            	if(stunden > 0)
                {
                	holder.btnDelete.setVisibility(View.VISIBLE);
                }
                else
                {
                	holder.btnDelete.setVisibility(View.GONE);
                }
                
            	// Only status 1 gets edit and delete buttons and the work line; any other status
            	// hides them and colours txtText2 with the blue-or-red chosen above.
            	if(rowItem.getIdStatus() == 1) //Wenn offen-status und von Mobile gebucht, dann diesen Eintrag schwarz darstellen
            	{
            		holder.txtText2.setTextColor(context.getResources().getColor(R.color.darkgray));
    	            holder.btnDelete.setVisibility(View.VISIBLE);
    	            holder.btnEdit.setVisibility(View.VISIBLE);
    	            holder.txtText3.setVisibility(View.VISIBLE);
            	}
    	        else
    	        {
    	        	holder.txtText2.setTextColor(defaultColorBlue);
    	            holder.btnDelete.setVisibility(View.GONE);
    	            holder.btnEdit.setVisibility(View.GONE);
    	            holder.txtText3.setVisibility(View.GONE);
    	        }
            }
            else
            {
                // Processed entries show the work line and only the imported button, with edit and
                // delete hidden.
                holder.txtText3.setVisibility(View.VISIBLE);
                holder.txtText2.setTextColor(context.getResources().getColor(R.color.darkgray));
	            holder.btnDelete.setVisibility(View.GONE);
	            holder.btnEdit.setVisibility(View.GONE);
	            holder.btnImported.setVisibility(View.VISIBLE);
            }
        }
        else
        {
        	// Future entries show no button at all; status 1 keeps the work line in dark gray,
        	// while other statuses hide it.
        	if(rowItem.getIdStatus() == 1) 
        	{
        		holder.txtText2.setTextColor(context.getResources().getColor(R.color.darkgray));
        		holder.txtText3.setVisibility(View.VISIBLE);
        		holder.txtText3.setTextColor(context.getResources().getColor(R.color.darkgray));
        		holder.btnEdit.setVisibility(View.GONE);
        		holder.btnDelete.setVisibility(View.GONE);
        		holder.btnImported.setVisibility(View.GONE); 
        	}
	        else
	        {
	        	holder.txtText2.setTextColor(defaultColorBlue);
	        	holder.txtText3.setVisibility(View.GONE);
    			holder.btnEdit.setVisibility(View.GONE);
    			holder.btnDelete.setVisibility(View.GONE);
    			holder.btnImported.setVisibility(View.GONE); 
	        }
        }
        
        // Two decimals, half-up rounding and German separators, so 7.125 hours prints as "7,13".
        NumberFormat numberFormatDe = NumberFormat.getInstance(Locale.GERMANY);
        numberFormatDe.setMaximumFractionDigits(2);
        numberFormatDe.setMinimumFractionDigits(2);
        numberFormatDe.setRoundingMode(RoundingMode.HALF_UP);
                
        // Both strings must be non-null; an empty value on either side drops to the hours-only
        // text.
        if(!rowItem.getZeiterfassung_von().equals("") && !rowItem.getZeiterfassung_bis().equals(""))
        {
	        // Left empty when parsing fails so that the check below falls back to the hours-only
	        // text.
	        String formattedDate = "";
	        try {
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
	        	// Only the clock range is bold; the hours follow after a slash in the two-decimal
	        	// German form, e.g. "7,50" for 7.5.
	        	holder.txtText3.setText(Html.fromHtml("<b>"+ formattedDate + " " + context.getResources().getString(R.string.Uhr) + " - " + formattedDateEnd + " " + context.getResources().getString(R.string.Uhr) + "</b>" + " / " + numberFormatDe.format(stunden)+ " " + context.getResources().getString(R.string.Std)));
	        }
	        else
	        {
	        	// This fallback uses Java's default double text, so 7.5 prints as "7.5" rather
	        	// than "7,50".
	        	holder.txtText3.setText(stunden + " " + context.getResources().getString(R.string.Std));
	        }
        }
        else 
        {
        	holder.txtText3.setText(stunden + " " + context.getResources().getString(R.string.Std));
        }
        
		// The same item as rowItem; it is captured together with the final position by the three
		// click handlers below.
		final Zeiterfassung temp = getItem(position);
        // Handlers are replaced on every bind, so the buttons of a recycled row always report the
        // position and entry that row currently shows.
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
       	 @Override
       	        public void onClick(View v) {
       		 
       		 if(ZeiterfassungListViewAdapter4.this.deleteButtonListener != null){
    		     deleteButtonListener.onDeleteClickListner(position, temp);
       		 }
       		 
       	        }
       	    });
        holder.btnEdit.setOnClickListener(new View.OnClickListener() {
         	 @Override
         	        public void onClick(View v) {
         		 
         		 if(ZeiterfassungListViewAdapter4.this.editButtonListener != null){
      		     editButtonListener.onEditClickListner(position, temp);
         		 }
         		 
         	        }
         	    });
        
        holder.btnImported.setOnClickListener(new View.OnClickListener() {
          	 @Override
          	        public void onClick(View v) {
          		 
          		 if(ZeiterfassungListViewAdapter4.this.importedButtonListener != null){
       		     importedButtonListener.onImportedClickListner(position, temp);
          		 }
          		 
          	        }
          	    });
        
        return rowView;
	}
}
