/*
 * Renders each outgoing-message entry as a list row with its headline, a reformatted change time
 * and a mail icon that depends on the app style. getView inflates a new row for every position,
 * fills it from the item returned by getItem, and returns it. The convertView passed in is not
 * reused.
 */
package com.dd.pdmobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.dd.pdmobile.R;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.models.InfoAusgangListItem;

import java.text.ParseException;
import java.util.List;

public class InfoAusgangListViewAdapter extends ArrayAdapter<InfoAusgangListItem> {

    /**
     * Output pattern: two-digit day, month and four-digit year, a comma, 24-hour hours and
     * minutes, then the literal word Uhr.
     */
    private static final String dateTemplate = "dd'.'MM'.'yyyy',' HH:mm' Uhr'";
    /**
     * Pattern the item's change time is expected in: year-month-day followed by hours, minutes and
     * seconds.
     */
    private static final String dateTemplateFrom = "yyyy-MM-dd HH:mm:ss";


    Context context;

    Activity mActivity;

    /**
     * The same Activity is stored twice: as a Context for inflation and drawables, and as an
     * Activity for the style lookup.
     */
    public InfoAusgangListViewAdapter(Activity context, int resource, List<InfoAusgangListItem> objects) {
        super(context, resource, objects);
        this.context = context;
        this.mActivity = context;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        InfoAusgangListItem rowItem = getItem(position);

        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        convertView = mInflater.inflate(R.layout.layout_activity_news_ausgang_list_item, null);
        ViewHolder holder = new ViewHolder();

        holder.txtHeadline = convertView.findViewById(R.id.text1);
        holder.txtGeandertAm = convertView.findViewById(R.id.text2);
        holder.iv_eye_green = convertView.findViewById(R.id.icon_eye_green);

        holder.txtHeadline.setText(rowItem.getHeadline());

        String geaendertAmTS = rowItem.getGeaendertAm();

        // An empty change time skips formatting and leaves the second text view as the layout
        // defines it.
        if (!geaendertAmTS.equals("")) {

            try {
                geaendertAmTS = DateTimeHelper.getDateFormat(geaendertAmTS, dateTemplateFrom, dateTemplate);
            } catch (ParseException ex) {
                ex.printStackTrace();
                System.out.println("ParseException: " + ex.getMessage());
            }

            holder.txtGeandertAm.setText(geaendertAmTS);
        }

        String appStyleName = DesignHelper.getAppStyleName(mActivity);

        // Only the style names neutral and blue select the neutral icon; any other name gets the
        // default icon.
        if(appStyleName.equals("neutral") || appStyleName.equals("blue")) {
            holder.iv_eye_green.setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.ic_mail_ausgang_neutral));
        } else {
            holder.iv_eye_green.setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.ic_mail_ausgang));
        }

        return convertView;
    }

    private class ViewHolder {
        public TextView txtHeadline;
        public TextView txtGeandertAm;
        public ImageView iv_eye_green;
    }
}
