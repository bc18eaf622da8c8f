/*
 * Feeds a grid of menu tiles from three parallel arrays (labels, image resource ids and count
 * strings), all read at the same position. getCount uses only the label array's length, so the
 * image and count arrays need at least that many entries. getView inflates a fresh tile on every
 * call. It fills in the label and image, shows the count badge only for non-blank text, and tints
 * the label and badge with DesignHelper's "colorPrimary" value.
 */
package com.dd.pdmobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dd.pdmobile.R;
import com.dd.pdmobile.helper.DesignHelper;

public class CustomAdapter extends BaseAdapter {
	
	Activity mActivity;
	Context context;
	String[] result;
    private String[] resultCount;

    Integer[] imageId;
	/**
	 * Static, so every instance shares it, and each constructor call replaces it with the inflater
	 * of the most recent activity.
	 */
	private static LayoutInflater inflater=null;
	public CustomAdapter(Activity mainActivity, String[] prgmNameList, Integer[] prgmImages, String[] prgmCounts) {
		result=prgmNameList;
		mActivity = mainActivity;
		context=mainActivity;
		imageId=prgmImages;
        resultCount = prgmCounts;
		inflater = ( LayoutInflater )mActivity.
		        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	public class Holder
	{
		TextView tv;
		ImageView img;
		LinearLayout ll;
		TextView count;
	}
	@Override
	public int getCount() {
		return result.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than an array element; getItemId does the same.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		Holder holder=new Holder();
		View rowView;
		rowView = inflater.inflate(R.layout.layout_mainmenu_grid, null);
		holder.ll = rowView.findViewById(R.id.gridLL);
		holder.ll.setElevation(8.0f);
		holder.tv=rowView.findViewById(R.id.textView1);
		holder.img=rowView.findViewById(R.id.imageView1);
        holder.count=rowView.findViewById(R.id.count);

		holder.tv.setText(result[position]);
		holder.img.setImageResource(imageId[position]);

        // Whitespace-only counts are treated as empty and hide the badge; a null entry would throw
        // a NullPointerException on trim().
        if (resultCount[position].trim().equals("")){
            holder.count.setVisibility(View.GONE);
        } else {
            holder.count.setVisibility(View.VISIBLE);
            holder.count.setText(resultCount[position]);
        }

        DesignHelper.getAppStyleName(mActivity);
        int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");

        DesignHelper.setTextViewColor(mActivity, colorPrimary, holder.tv);

        // The badge background is a rounded rectangle filled with the primary color, with corner
        // radius 20 and a 2-pixel white stroke, both in raw pixels.
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(colorPrimary);
        gd.setCornerRadius(20);
        gd.setStroke(2, Color.WHITE);

        holder.count.setBackground(gd);

		return rowView;
	}

}
