/*
 * Shows applicants as list rows with a tinted name, activity, applied-on and available-from dates,
 * and a photo. getView reuses recycled rows through a tag-held ViewHolder and fills the texts from
 * the item. It turns the two date fields from numeric timestamp strings into day.month.year text.
 * It shows the Base64-encoded photo or, when there is none, a placeholder icon picked by the app
 * style.
 */
package com.dd.pdmobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Base64;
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
import com.dd.pdmobile.models.BewerberListItem;

import java.util.List;

public class BewerberListViewAdapter extends ArrayAdapter<BewerberListItem> {
    
	Context context;
	Activity mActivity;	
	
	
	
	public BewerberListViewAdapter(Activity context, int resourceId, List<BewerberListItem> items) {
		// The layout id passed to super is 0 and resourceId is not used; rows are inflated in
		// getView instead.
		super(context, 0, items);
		this.context = context;
		this.mActivity = context;
	}

    private class ViewHolder {		
		TextView txtName;
		TextView txtTaetigkeit;
		TextView txtBeworbenAm;
		TextView txtVerfuegbarAb;		
		ImageView ivBewerber;
    }
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		BewerberListItem item = getItem(position);		
		
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		if (convertView == null) {
	        convertView = inflater.inflate(R.layout.layout_activity_dispo_bewerber_list_item, null);
            holder = new ViewHolder();

            
            holder.txtName = convertView.findViewById(R.id.text1);            
            holder.txtTaetigkeit = convertView.findViewById(R.id.text2);
            holder.txtBeworbenAm = convertView.findViewById(R.id.text3);
            holder.txtVerfuegbarAb = convertView.findViewById(R.id.text4);
            
            holder.ivBewerber = convertView.findViewById(R.id.imageView1);

            convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		int color = DesignHelper.getColor(mActivity, "colorPrimary");
		if(color != 0)
			holder.txtName.setTextColor(color);
		else
			holder.txtName.setTextColor(ContextCompat.getColor(mActivity, R.color.dd_green));
		
		
		holder.txtName.setText( item.getName());
		
		String taetigkeit = item.getTaetigkeit();
		// An empty activity is replaced by the KeineAngabe string resource.
		if(taetigkeit.equals("")) taetigkeit = mActivity.getResources().getString(R.string.KeineAngabe);
		holder.txtTaetigkeit.setText(taetigkeit);
		
		String beworbenAm = item.getBeworbenAm();
		// Empty dates stay empty; any other value must parse as a long, or Long.parseLong throws
		// NumberFormatException and the row is not built.
		if(!beworbenAm.equals("")) beworbenAm = DateTimeHelper.getDateFormatFromTimeStamp(Long.parseLong(beworbenAm), "dd'.'MM'.'yyyy");
		
		String verfuegbarAb = item.getVerfuegbarAb();
		if(!verfuegbarAb.equals("")) verfuegbarAb = DateTimeHelper.getDateFormatFromTimeStamp(Long.parseLong(verfuegbarAb), "dd'.'MM'.'yyyy");
		
		
		holder.txtBeworbenAm.setText(beworbenAm);
		holder.txtVerfuegbarAb.setText(verfuegbarAb);		

		
		String passbild = item.getPassbild();
		if(!passbild.equals("")) {					
			// The photo string is Base64-decoded to bytes and then decoded as a bitmap; if
			// BitmapFactory cannot decode it, it returns null and the image view shows nothing.
			byte[] data = Base64.decode(passbild.getBytes(), Base64.DEFAULT);
			holder.ivBewerber.setImageBitmap(BitmapFactory.decodeByteArray(data, 0, data.length));
		}else{
			// Setting the placeholder here also replaces a photo left over in a recycled row.
			String appStyle = DesignHelper.getAppStyleName(mActivity);
			if(appStyle.equals("neutral") || appStyle.equals("blue"))
				holder.ivBewerber.setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.ic_bewerber2_neutral));
			else
				holder.ivBewerber.setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.ic_bewerber2));
		}
		
		 
        return convertView;
	}
}
