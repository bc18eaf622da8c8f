/*
 * Builds one row per time-tracking entry showing a heading, start and end time, break minutes and
 * total hours. The heading is the customer name, prefixed with the calendar day when that parses.
 * Start, end and day strings are read with the yyyy-MM-dd HH:mm:ss pattern and shown in dotted
 * display patterns with localized unit words. The heading color comes from the theme's primary
 * color when DesignHelper resolves one, else a fixed green, and the clock icon depends on the app
 * style name. The Activity is kept alongside the Context because the design helpers take an
 * Activity.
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
import androidx.core.content.ContextCompat;

import com.dd.pdmobile.R;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.models.ZeiterfassungListItem;

import java.text.ParseException;
import java.util.List;

public class ZeiterfassungListViewAdapter extends ArrayAdapter<ZeiterfassungListItem> {
    /**
     * Both fields refer to the same Activity passed to the constructor.
     */
    Context context;
    Activity mActivity;
    private static final String dateTemplate = "dd'.'MM'.'yyyy',' HH:mm"; // for display
    private static final String dateTemplate1 = "dd'.'MM'.'yyyy"; // for display
    private static final String dateTemplate2 = "yyyy-MM-dd HH:mm:ss"; //for parsing datetime


    public ZeiterfassungListViewAdapter(Activity activity, int resource, List<ZeiterfassungListItem> items) {
        super(activity, resource, items);
        this.context = activity;
        this.mActivity=activity;
    }

    private class ViewHolder {
        public TextView heading_text;
        public TextView txtKommen;
        public TextView txtGehen;
        public TextView txtPause;
        public TextView txtGesamt;
        public ImageView ivClock;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ZeiterfassungListItem item = getItem(position);

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // a new row view is inflated every time, the recycled view is not reused
        convertView = mInflater.inflate(R.layout.layout_activity_mitarbeiter_zeiterfassung_list_item, null);
        // The holder is filled fresh for each row and never stored as a tag, since no view is
        // reused.
        ViewHolder holder = new ViewHolder();

        holder.heading_text = convertView.findViewById(R.id.heading_text);
        holder.txtKommen = convertView.findViewById(R.id.text1);
        holder.txtGehen = convertView.findViewById(R.id.text2);
        holder.txtPause = convertView.findViewById(R.id.text3);
        holder.txtGesamt = convertView.findViewById(R.id.text4);
        holder.ivClock = convertView.findViewById(R.id.imageView1);

        int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
        // A result of 0 counts as no color resolved and falls back to R.color.dd_green.
        if (colorPrimary != 0)
            holder.heading_text.setTextColor(colorPrimary);
        else
            holder.heading_text.setTextColor(ContextCompat.getColor(mActivity, R.color.dd_green));

        String appStyle = DesignHelper.getAppStyleName(mActivity);
        // Only the style names neutral and blue get the neutral clock drawable; any other name
        // uses the default one.
        if (appStyle.equals("neutral") || appStyle.equals("blue"))
            holder.ivClock.setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.ic_produktivitaet_neutral));
        else
            holder.ivClock.setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.ic_produktivitaet));

        String kommen = item.getVon();
        String gehen = item.getBis();
        String kalendertag = item.getKalendertag();
        String kundenname = item.getKunde();

        String dateFormatted = "";

        // When the day parses, the heading becomes "date, customer". On ParseException the
        // customer name is shown alone.
        if (!kalendertag.equals("")) {
            try {
                dateFormatted = DateTimeHelper.getDateFormat(kalendertag, dateTemplate2, dateTemplate1);
                kundenname = dateFormatted + ", " + kundenname;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // On ParseException the raw string is kept but the hour word is still appended, so the row
        // shows the unparsed value with the suffix. The end time below follows the same rule.
        if (!kommen.equals("")) {
            try {
                kommen = DateTimeHelper.getDateFormat(kommen, dateTemplate2, dateTemplate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            kommen = kommen + " " + context.getResources().getString(R.string.Uhr);
        }

        if (!gehen.equals("")) {
            try {
                gehen = DateTimeHelper.getDateFormat(gehen, dateTemplate2, dateTemplate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            gehen = gehen + " " + context.getResources().getString(R.string.Uhr);
        }


        String pauseText = item.getPause();
        holder.txtKommen.setText(kommen);
        holder.txtGehen.setText(gehen);

        // An empty break stays blank with no unit; any other value gets the localized minutes
        // word.
        if (pauseText.equals(""))
            pauseText = "";
        else
            pauseText = pauseText + " " + context.getResources().getString(R.string.Minuten);

        holder.txtPause.setText(pauseText);

        String stundenText = item.getStunden();
        // Hours are parsed as float and printed with one decimal in the default locale, rounding
        // half up. For example, 7.25 gives 7.3, or 7,3 under a comma locale. An empty value skips
        // parsing, so only the unit appears after a space, and a non-numeric value throws
        // NumberFormatException.
        if (!stundenText.equals("")) {
            float gesamt = Float.parseFloat(stundenText);
            stundenText = String.format("%.01f", gesamt);
        }

        holder.txtGesamt.setText(stundenText + " " + context.getResources().getString(R.string.Stunden2));
        holder.heading_text.setText(kundenname);

        return convertView;
    }
}
