/*
 * Lists entries of a person's work history as rows with activity, company, start and end dates and
 * a description. getView reuses recycled rows through a tag-held ViewHolder. It tints the activity
 * line with the theme's primary colour, or a green fallback, and puts the NichtVerfuegbar string
 * in place of any empty field.
 */
package com.dd.pdmobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dd.pdmobile.R;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.models.BiographieListItem;

import java.util.List;

public class BiographieListViewAdapter extends ArrayAdapter<BiographieListItem> {
    
	Context context;
	Activity mActivity;	
	
	
	public BiographieListViewAdapter(Activity context, int resourceId, List<BiographieListItem> items) {
		super(context, resourceId, items);
		this.context = context;
		this.mActivity = context;
	}

    private class ViewHolder {
        TextView txtTaetigkeit;
		public TextView textKategorie;
		public TextView txtEinsatzort;
		public TextView txtBeginn;
		public TextView txtEnde;
		public TextView txtDetails;
    }
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		BiographieListItem item = getItem(position);		
		
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		if (convertView == null) {
	        convertView = inflater.inflate(R.layout.layout_activity_dispo_biographie_list_item, null);
            holder = new ViewHolder();

            
            holder.txtTaetigkeit = convertView.findViewById(R.id.text1);
            holder.txtEinsatzort = convertView.findViewById(R.id.text2);
            holder.txtBeginn = convertView.findViewById(R.id.text3);
            holder.txtEnde = convertView.findViewById(R.id.text4);
            holder.txtDetails = convertView.findViewById(R.id.text5);  



            convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
				
		// A colour of 0 from DesignHelper means no theme colour was found, so the fixed green
		// resource is used.
		int color = DesignHelper.getColor(mActivity, "colorPrimary");
		if(color != 0)
			holder.txtTaetigkeit.setTextColor(color);
		else
			holder.txtTaetigkeit.setTextColor(ContextCompat.getColor(mActivity, R.color.dd_green));		
		
		
		
		// All five fields fall back to this one string when empty, so a missing end date shows the
		// same text as a missing company.
		String error = mActivity.getResources().getString(R.string.NichtVerfuegbar);
		String taetigkeit = item.getTaetigkeit();
		if(taetigkeit.equals("")) taetigkeit = error;
		
		String firma = item.getFirma();
		if(firma.equals("")) firma = error;	
		
		String beginn = item.getDatumSeit();
		if(beginn.equals("")) beginn = error;
		
		String ende = item.getDatumBis();
		if(ende.equals("")) ende = error;		
			
		String details = item.getBeschreibung();
		if(details.equals("")) details = error;
		
		// Only the activity line gets a label: the Taetigkeit string, a space, then the value.
		holder.txtTaetigkeit.setText(mActivity.getResources().getString(R.string.Taetigkeit) + " " + taetigkeit);
		holder.txtEinsatzort.setText(firma);
		holder.txtBeginn.setText(beginn);
		holder.txtEnde.setText(ende);
		holder.txtDetails.setText(details);
		
		 
        return convertView;
	}
}
