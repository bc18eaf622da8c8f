/*
 * Fills a calendar list from Event objects, reusing row views through a tag-stored ViewHolder.
 * Each row shows a date converted with the event's own timezone offset and the event data in a
 * status-dependent colour. Events with id_status 1 also get sections for activity, extra data and
 * working hours, while all other events hide those sections. Because those three sections are
 * hidden rather than cleared for other events, old text in a reused row never becomes visible.
 */
package com.dd.pdmobile.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dd.pdmobile.R;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.models.Event;

import java.text.ParseException;
import java.util.List;

public class EinsaetzeKalenderListViewAdapter_v2 extends ArrayAdapter<Event>{

    Context context;
    /**
     * dateTemplate is the output date pattern, dateTemplate2 the stored timestamp pattern and
     * dateTemplate3 the hour:minute output used for working hours.
     */
    final private static String dateTemplate = "dd'.'MM'.'yyyy";
	final private static String dateTemplate2 = "yyyy-MM-dd HH:mm:ss";
	final private static String dateTemplate3 = "HH:mm";

    public EinsaetzeKalenderListViewAdapter_v2(Context context, int resourceId,
											  List<Event> items) {
        super(context, resourceId, items);
        this.context = context;

    }

    /*private view holder class*/
    private class ViewHolder {
        public TextView txtText1;
        public TextView txtText2;
        public TextView txtText3;
        public TextView txtText4;
        public TextView txtText5;
		public LinearLayout txtText3_ll;
		public LinearLayout txtText4_ll;
		public LinearLayout txtText5_ll;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Event rowItem = getItem(position);
        int color ;

        ViewHolder holder = null;

        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflation and the eight findViewById lookups happen only for a new row. A recycled
            // row supplies its holder through the tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.layout_activity_einsaetze_kalender_list_item, null);
                holder = new ViewHolder();
                holder.txtText1 = convertView.findViewById(R.id.text1);
                holder.txtText2 = convertView.findViewById(R.id.text2);
                holder.txtText3 = convertView.findViewById(R.id.text3);
                holder.txtText4 = convertView.findViewById(R.id.text4);
				holder.txtText5 = convertView.findViewById(R.id.text5);
				holder.txtText3_ll = convertView.findViewById(R.id.text3_ll);
				holder.txtText4_ll = convertView.findViewById(R.id.text4_ll);
				holder.txtText5_ll = convertView.findViewById(R.id.text5_ll);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

		long datum = rowItem.getTimeInMillis();
		String newDatum = "";
		// Only a positive timestamp is formatted, using the offset derived from getDatum_gmt. A
		// timestamp of 0 or below leaves the date text empty.
		if(datum > 0) {
			String timezoneOffset = DateTimeHelper.getTimezoneOffsetByValue(rowItem.getDatum_gmt());
			Log.d("timezoneOffset", "timezoneOffsetxxx: " + timezoneOffset);
			newDatum = DateTimeHelper.getDateFormatFromTimeStamp(datum, dateTemplate, timezoneOffset);
		}
        holder.txtText1.setText(newDatum);
		holder.txtText2.setText(rowItem.getData());

		// id_status -1 forces the blue resource colour. Any other status uses the colour stored in
		// the event.
		if(rowItem.getId_status() == -1) {
			color = context.getResources().getColor(R.color.blue);
			holder.txtText2.setTextColor(color);
		}
		else {
			color = rowItem.getColor();
			holder.txtText2.setTextColor(color);
		}

		// Only id_status 1 shows the three extra sections, and their text is set only here.
		if(rowItem.getId_status() == 1){
			holder.txtText3_ll.setVisibility(View.VISIBLE);
			holder.txtText4_ll.setVisibility(View.VISIBLE);
			holder.txtText5_ll.setVisibility(View.VISIBLE);
			holder.txtText3.setText(rowItem.getTaetigkeit());
			holder.txtText4.setText(rowItem.getData2());

			String AZVon = rowItem.getAZVon();
			String AZBis = rowItem.getAZBis();

			// Both times must be non-empty, or the row shows a dash. Each time is parsed
			// separately, so one failing leaves only that value unconverted. The result reads
			// "from Uhr - to Uhr", with the Uhr string after each time.
			if(!AZVon.equals("") && !AZBis.equals("")) {
					try {
						AZVon = DateTimeHelper.getDateFormat(AZVon, dateTemplate2, dateTemplate3);
					} catch (ParseException e) {
						e.printStackTrace();
					}
					try {
						AZBis = DateTimeHelper.getDateFormat(AZBis, dateTemplate2, dateTemplate3);
					} catch (ParseException e) {
						e.printStackTrace();
					}

				holder.txtText5.setText(AZVon + " " + context.getResources().getString(R.string.Uhr) + " - " + AZBis + " " + context.getResources().getString(R.string.Uhr));
			}
			else
				holder.txtText5.setText("-");

		}
		else {
			// Hiding with GONE also removes the space these sections take up, so rows without
			// details stay compact.
			holder.txtText3_ll.setVisibility(View.GONE);
			holder.txtText4_ll.setVisibility(View.GONE);
			holder.txtText5_ll.setVisibility(View.GONE);
		}

        return convertView;
    }

}
