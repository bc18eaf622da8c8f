/*
 * Renders staff rows with a recycled view holder. Each row shows the name in the primary colour,
 * the activity, the current status, and either a photo decoded from Base64 or a default icon that
 * depends on the style. Every getView call reads the style and colour from DesignHelper again, so
 * theme changes appear on rebind. All fields, the image included, are set on each call, so a
 * recycled row never keeps the previous item's content.
 */
package com.dd.pdmobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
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
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.models.MitarbeiterListItem;

import java.util.List;

public class MitarbeiterListViewAdapter extends ArrayAdapter<MitarbeiterListItem> {
	Context context;
	Activity mActivity;

	public MitarbeiterListViewAdapter(Activity context, int resourceId,
			List<MitarbeiterListItem> items) {
		super(context, resourceId, items);
		this.context = context;
        this.mActivity = context;
	}

	/**
	 * Holds one row's child views; it is created when a row is inflated and is otherwise read back
	 * from the row's tag.
	 */
	private class ViewHolder {
		TextView txtName;
        TextView txtTaetigkeit;
        TextView txtStatus;
        ImageView ivMitarbeiter;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		MitarbeiterListItem rowItem = getItem(position);
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.layout_activity_dispo_mitarbeiter_list_item, null);
			holder = new ViewHolder();
			holder.txtName = convertView.findViewById(R.id.text1);
            holder.txtTaetigkeit = convertView.findViewById(R.id.text2);
            holder.txtStatus = convertView.findViewById(R.id.text3);
            holder.ivMitarbeiter = convertView.findViewById(R.id.imageView1);
			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();

        int colorPrimary = DesignHelper.getColor(this.mActivity, "colorPrimary");

        // A colour of 0 counts as unset, so the name falls back to dd_green.
        if (colorPrimary != 0)
            holder.txtName.setTextColor(colorPrimary);
        else
            holder.txtName.setTextColor(ContextCompat.getColor(this.mActivity, R.color.dd_green));

        holder.txtName.setText(rowItem.getName());
        // An empty activity shows the KeineAngabe string instead.
        holder.txtTaetigkeit.setText(!rowItem.getTaetigkeit().equals("") ? rowItem.getTaetigkeit() : this.mActivity.getResources().getString(R.string.KeineAngabe));
        holder.txtStatus.setText(rowItem.getCurrentStatus());

        String passbild_base64 = rowItem.getPassbild();

        // A non-empty string is decoded from Base64 with DEFAULT flags. If the bytes are not an
        // image, decodeByteArray returns null and the view shows no image.
        if (!passbild_base64.equals("")) {
            // show bitmap of passbild
            byte[] decodedString = Base64.decode(passbild_base64.getBytes(), Base64.DEFAULT);
            Bitmap decoded_image_bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            holder.ivMitarbeiter.setImageBitmap(decoded_image_bitmap);
        }
        else {
            // set the standard icon
            String appStyleName = DesignHelper.getAppStyleName(this.mActivity);

            // With no photo, only the style names "neutral" and "blue" get the neutral icon; every
            // other name gets the default one.
            if (appStyleName.equals("neutral") || appStyleName.equals("blue"))
                holder.ivMitarbeiter.setImageDrawable(ActivityCompat.getDrawable(this.context, R.drawable.ic_mitarbeiter2_neutral));
            else
                holder.ivMitarbeiter.setImageDrawable(ActivityCompat.getDrawable(this.context, R.drawable.ic_mitarbeiter2));
        }

		return convertView;
	}

}
