/*
 * Builds each row of a contact list from TermineListItem data and shows the topic, subject,
 * customer, follow-up date and last-change line. getView reuses a recycled row when one is passed
 * in, and otherwise inflates the row layout and caches its TextViews in a ViewHolder stored as the
 * view's tag. The follow-up date is converted from yyyy-MM-dd HH:mm:ss to dd.MM.yyyy through
 * DateTimeHelper. It is then coloured by comparing its timestamp with the helper's current-date
 * timestamp. Any ParseException is printed, and the unformatted text is kept.
 */
package com.dd.pdmobile.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dd.pdmobile.R;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.models.TermineListItem;

import java.text.ParseException;
import java.util.List;

public class KontakteListViewAdapter2 extends ArrayAdapter<TermineListItem> {

    /**
     * Holds the same Activity as mActivity, because the constructor sets both from its one
     * argument; this field supplies the inflater and the resources.
     */
    Context context;
    Activity mActivity;

    public KontakteListViewAdapter2(Activity context, int resourceId, List<TermineListItem> items) {
        super(context, resourceId, items);
        this.context = context;
        mActivity = context;
    }

    /**
     * Called by the list for each visible position; every text field is set on every call, because
     * a recycled row still holds the previous item's values.
     */
    @SuppressLint("WrongConstant")
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        TermineListItem rowItem = getItem(position);

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // A null convertView means there is no row to reuse, so the layout is inflated and its
        // views are cached once in the tag for later calls.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_activity_dispo_kontakte_list_item2, null);
            holder = new ViewHolder();
            holder.txtBetreff = convertView.findViewById(R.id.text1);
            holder.txtThema = convertView.findViewById(R.id.text2);
            holder.txtWiedervorlage = convertView.findViewById(R.id.text3);
            holder.txtEintragVon = convertView.findViewById(R.id.text5);
            holder.txtKunde = convertView.findViewById(R.id.text6);
            holder.txtStatus = convertView.findViewById(R.id.text7);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A result of 0 is treated as "no theme colour", and the topic line then falls back to
        // dd_green.
        int primaryColor = DesignHelper.getColor(mActivity, "colorPrimary");
        if(primaryColor != 0) {
            holder.txtBetreff.setTextColor(primaryColor);
        } else {
            holder.txtBetreff.setTextColor(ContextCompat.getColor(mActivity, R.color.dd_green));
        }

        // A non-empty topic such as "X" becomes the Thema2 string followed by ": X"; an empty
        // topic stays empty.
        String thema = rowItem.getTThema();
        if (!thema.equals("")) {
            thema = context.getResources().getString(R.string.Thema2) + ": " + rowItem.getTThema();
        }
        else {
            thema = "";
        }

        String wiedervorlage = rowItem.getWiedervorlage();
        // Both timestamps start at 0, so if parsing throws they stay equal and the date is
        // coloured blue.
        Long wiedervorlage_timestamp = (long)0;
        Long timestamp_2 = (long)0;
        try {
            wiedervorlage = DateTimeHelper.getDateFormat (wiedervorlage, "yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yyyy");
            wiedervorlage_timestamp = DateTimeHelper.getTimestampFromDate(rowItem.getWiedervorlage(), "yyyy-MM-dd HH:mm:ss");
            timestamp_2 = DateTimeHelper.getCurrentDateAsTimestamp2();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A current timestamp later than the follow-up gives red, an equal one gives blue, and an
        // earlier one gives green.
        if (timestamp_2 > wiedervorlage_timestamp) {
            holder.txtWiedervorlage.setTextColor(context.getResources().getColor(R.color.red));
        }
        else if (timestamp_2.equals(wiedervorlage_timestamp)) {
            holder.txtWiedervorlage.setTextColor(context.getResources().getColor(R.color.blue));
        }
        else {
            holder.txtWiedervorlage.setTextColor(context.getResources().getColor(R.color.green));
        }

        // The time string uses the same input pattern, and only its HH:mm part is kept; the result
        // is "dd.MM.yyyy, HH:mm " followed by the Uhr string.
        String wiedervorlage_time = rowItem.getWiedervorlageUhrzeit();
        if (!wiedervorlage_time.equals("")) {
            try {
                wiedervorlage_time = DateTimeHelper.getDateFormat(wiedervorlage_time, "yyyy-MM-dd HH:mm:ss", "HH:mm");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            wiedervorlage = (wiedervorlage + ", " + wiedervorlage_time + " " + context.getResources().getString(R.string.Uhr));
        }

        // The follow-up line is shown only when both the date text and the "for" value are
        // non-empty; otherwise the field is blanked, even if a date exists.
        String wiedervorlage_fuer = rowItem.getWiedervorlageFuer();
        if (!wiedervorlage_fuer.equals("") && !wiedervorlage.equals(""))
            wiedervorlage = (wiedervorlage + " / " + wiedervorlage_fuer);
        else
            wiedervorlage = "";

        holder.txtWiedervorlage.setText(wiedervorlage);
        holder.txtBetreff.setText(thema);
        holder.txtThema.setText(rowItem.getBetreff());
        holder.txtKunde.setText(rowItem.getKunde());

        // If the changer name is blank, the line is empty. If only the change date is blank, the
        // name shows alone. Otherwise the line reads "dd.MM.yyyy, HH:mm Uhr / name".
        String mitarbeit = rowItem.getGaendertVon();
        if (!mitarbeit.trim().equals("")) {
            String datum = rowItem.getGaendertAm();
            if (!datum.trim().equals("")) {
                try {
                    datum = DateTimeHelper.getDateFormat(datum, "yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yyyy',' HH:mm ");
                    datum += context.getResources().getString(R.string.Uhr);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                mitarbeit =  datum + " / " + mitarbeit;
            }
        } else {
            mitarbeit = "";
        }

        holder.txtEintragVon.setText(mitarbeit);

        return convertView;
    }

    /**
     * Caches the row's views so that reused rows skip findViewById; the row is built and filled
     * only through these fields.
     */
    private class ViewHolder {
        TextView txtBetreff;
        TextView txtThema;
        TextView txtWiedervorlage;
        TextView txtEintragVon;
        TextView txtKunde;
        ImageView ivWiedervorlage;
        TextView txtStatus;
    }
}
