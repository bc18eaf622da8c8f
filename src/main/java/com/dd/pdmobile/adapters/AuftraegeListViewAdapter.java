/*
 * Builds list rows for orders: customer, total count with activity, open count with a staff label,
 * a date range and the order date, plus an icon chosen by the app style. getView recycles rows
 * through a ViewHolder that also stores the range text's original colour and typeface. Rows
 * without an end date restore that style after a recycled row was tinted. Dates arrive as
 * "yyyy-MM-dd HH:mm:ss" strings and are reformatted to day.month.year through DateTimeHelper.
 */
package com.dd.pdmobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dd.pdmobile.R;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.models.AuftraegeListItem;

import java.text.ParseException;
import java.util.List;

public class AuftraegeListViewAdapter extends ArrayAdapter<AuftraegeListItem> {
    
	Context context;
	Activity mActivity;	
	
	
	
	public AuftraegeListViewAdapter(Activity context, int resourceId, List<AuftraegeListItem> items) {
		super(context, resourceId, items);
		this.context = context;
		this.mActivity = context;
	}

    private class ViewHolder {
		public TextView txtKunde;
		public TextView txtTaetigkeit;
		public TextView txtAnzahl;
		public TextView txtZeitraum;
		public TextView txtDatumAuftrag;	
		public ImageView iv_auftraege;
		public ColorStateList zeitraumColors;
		public Typeface zeitraumTypeface;
    }
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		AuftraegeListItem item = getItem(position);		
		
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		if (convertView == null) {
	        convertView = inflater.inflate(R.layout.layout_activity_dispo_auftraege_list_item, null);
            holder = new ViewHolder();

            holder.txtKunde = convertView.findViewById(R.id.text1);
            holder.txtTaetigkeit = convertView.findViewById(R.id.text2);
            holder.txtAnzahl = convertView.findViewById(R.id.text3);
            holder.txtZeitraum = convertView.findViewById(R.id.text4);
            holder.txtDatumAuftrag = convertView.findViewById(R.id.text5);
            // Captured once from the freshly inflated layout, before any tinting, so they hold the
            // layout's default style for later restoring.
            holder.zeitraumColors = holder.txtZeitraum.getTextColors();
            holder.zeitraumTypeface = holder.txtZeitraum.getTypeface();
            holder.iv_auftraege = convertView.findViewById(R.id.iv_auftraege);

            convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// A result of 0 from DesignHelper is treated as no theme colour, and the fixed green
		// resource is used instead.
		int color = DesignHelper.getColor(mActivity, "colorPrimary");
		if(color != 0)
			holder.txtKunde.setTextColor(color);
		else
			holder.txtKunde.setTextColor(ContextCompat.getColor(mActivity, R.color.dd_green));
		
				
		
		
		String appStyle = DesignHelper.getAppStyleName(mActivity);
		if(appStyle.equals("neutral") || appStyle.equals("blue"))
			holder.iv_auftraege.setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.ic_auftraege_neutral));
		else
			holder.iv_auftraege.setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.ic_auftraege));
		
		holder.txtKunde.setText( item.getKunde());
		
		// A non-empty total gets a trailing space, so "5" and "Lager" become "5 Lager"; an empty
		// total shows the activity alone.
		String anzahlGesamt = item.getAnzahlGesamt();
		String ag = "";
		if(!anzahlGesamt.equals(""))
			ag = anzahlGesamt + " ";
		holder.txtTaetigkeit.setText(ag + item.getTaetigkeit());	
		
		holder.txtAnzahl.setText(item.getAnzahlOffen() + " " + context.getResources().getString(R.string.mitarbeiter_title));
		
		String dateFormat,beginn, ende = "";
		Long timeStamp_beginn = 0L;
		
		// With an end date the row shows "begin - end" and is coloured by its start: red in normal
		// weight once the current time, multiplied by 1000 to match the start timestamp, is past
		// the start, otherwise gray in light weight.
		if(!item.getEnde().equals("")){
			beginn = "";
			try {
				beginn = DateTimeHelper.getDateFormat(item.getBeginn(), "yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yyyy");				
				timeStamp_beginn = DateTimeHelper.getTimestampFromDate(item.getBeginn(), "yyyy-MM-dd HH:mm:ss");				
				Long now = DateTimeHelper.getCurrentDateAsTimestamp() * 1000;				
				
				if(now > timeStamp_beginn){
					holder.txtZeitraum.setTextColor(context.getResources().getColor(R.color.red));
					holder.txtZeitraum.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
				}else{
					holder.txtZeitraum.setTextColor(context.getResources().getColor(R.color.gray));
					holder.txtZeitraum.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
				}
				ende = DateTimeHelper.getDateFormat(item.getEnde(), "yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yyyy");
			} catch (ParseException e) {
				ende = "";
				e.printStackTrace();
			}
			dateFormat = beginn + " - " + ende;
		}else{
			try {
				beginn = DateTimeHelper.getDateFormat(item.getBeginn(), "yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yyyy");				
			} catch (ParseException e) {
				beginn = "";
				e.printStackTrace();
			}
			// Open-ended orders show the string resource ab followed by the begin date, with the
			// default colour and typeface put back from the holder.
			holder.txtZeitraum.setTextColor(holder.zeitraumColors);
			holder.txtZeitraum.setTypeface(holder.zeitraumTypeface);
			dateFormat = context.getResources().getString(R.string.ab) + " " + beginn;
		}		
		holder.txtZeitraum.setText(dateFormat);
		
		
		// Stays empty if the order date cannot be parsed, so the row shows a blank field instead
		// of failing.
		String datumAuftrag = "";
		try {
			datumAuftrag = DateTimeHelper.getDateFormat(item.getDatumAuftrag(), "yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yyyy");
		} catch (ParseException e) {			
			e.printStackTrace();
		}
		holder.txtDatumAuftrag.setText(datumAuftrag);
		
		 
        return convertView;
	}
}
