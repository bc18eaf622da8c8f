/*
 * Builds each row of a contact list from TermineListItem data and shows the topic, subject,
 * follow-up date, last-change line and the contact person's name. getView reuses a recycled row or
 * inflates the layout and caches its TextViews in a ViewHolder tag. The follow-up date is
 * formatted and coloured only when the raw value is non-empty. DateTimeHelper converts yyyy-MM-dd
 * HH:mm:ss values into display patterns, and any ParseException is printed while the raw text is
 * kept.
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

public class KontakteListViewAdapter3 extends ArrayAdapter<TermineListItem> {

    /**
     * Refers to the same Activity as mActivity; both are assigned from the single constructor
     * argument.
     */
    Context context;
    Activity mActivity;

    public KontakteListViewAdapter3(Activity context, int resourceId, List<TermineListItem> items) {
        super(context, resourceId, items);
        this.context = context;
        mActivity = context;
    }

    /**
     * Every call sets all the text fields, because a recycled convertView still shows the values
     * of the item it displayed before.
     */
    @SuppressLint("WrongConstant")
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        TermineListItem rowItem = getItem(position);

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Without a row to recycle, this inflates list_item3 and caches its views, including text7
        // for the contact person, in the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_activity_dispo_kontakte_list_item3, null);
            holder = new ViewHolder();
            holder.txtBetreff = convertView.findViewById(R.id.text1);
            holder.txtThema = convertView.findViewById(R.id.text2);
            holder.txtWiedervorlage = convertView.findViewById(R.id.text3);
            holder.txtEintragVon = convertView.findViewById(R.id.text5);
            holder.txtAnsprechpartner = convertView.findViewById(R.id.text7);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // DesignHelper returning 0 means no theme colour was resolved, so the topic line uses
        // dd_green instead.
        int primaryColor = DesignHelper.getColor(mActivity, "colorPrimary");
        if(primaryColor != 0) {
            holder.txtBetreff.setTextColor(primaryColor);
        } else {
            holder.txtBetreff.setTextColor(ContextCompat.getColor(mActivity, R.color.dd_green));
        }

        // For example, the topic "X" is shown as the Thema2 string followed by ": X".
        String thema = rowItem.getTThema();
        if(!thema.equals(""))
            thema = context.getResources().getString(R.string.Thema2) + ": " + rowItem.getTThema();
        else
            thema = "";

        String wiedervorlage = rowItem.getWiedervorlage();
        // These start at 0; if parsing throws, they remain equal and the comparison below picks
        // blue.
        Long wiedervorlage_timestamp = (long)0;
        Long timestamp_2 = (long)0;

        // An empty raw follow-up value skips formatting, colouring and joining, so the field shows
        // empty text and keeps whatever text colour the reused row had.
        if (!rowItem.getWiedervorlage().equals("")) {
            try {
                wiedervorlage = DateTimeHelper.getDateFormat(rowItem.getWiedervorlage(), "yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yyyy");
                wiedervorlage_timestamp = DateTimeHelper.getTimestampFromDate(rowItem.getWiedervorlage(), "yyyy-MM-dd HH:mm:ss");
                timestamp_2 = DateTimeHelper.getCurrentDateAsTimestamp2();
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Red when the current-date timestamp is past the follow-up, blue when they are equal,
            // and green when the follow-up lies ahead.
            if (timestamp_2 > wiedervorlage_timestamp) {
                holder.txtWiedervorlage.setTextColor(context.getResources().getColor(R.color.red));
            } else if (timestamp_2.equals(wiedervorlage_timestamp)) {
                holder.txtWiedervorlage.setTextColor(context.getResources().getColor(R.color.blue));
            } else {
                holder.txtWiedervorlage.setTextColor(context.getResources().getColor(R.color.green));
            }

            // Only the HH:mm part of the time value is used, and it is appended as ", HH:mm " plus
            // the Uhr string.
            String wiedervorlage_time = rowItem.getWiedervorlageUhrzeit();
            if (!wiedervorlage_time.equals("")) {
                try {
                    wiedervorlage_time = DateTimeHelper.getDateFormat(wiedervorlage_time, "yyyy-MM-dd HH:mm:ss", "HH:mm");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                wiedervorlage = (wiedervorlage + ", " + wiedervorlage_time + " " + context.getResources().getString(R.string.Uhr));
            }

            // The " / for" suffix needs both parts non-empty; if the "for" value is empty, the
            // whole follow-up text is cleared.
            String wiedervorlage_fuer = rowItem.getWiedervorlageFuer();
            if (!wiedervorlage_fuer.equals("") && !wiedervorlage.equals(""))
                wiedervorlage = (wiedervorlage + " / " + wiedervorlage_fuer);
            else
                wiedervorlage = "";
        }

        holder.txtWiedervorlage.setText(wiedervorlage);
        holder.txtBetreff.setText(thema);
        holder.txtThema.setText(rowItem.getBetreff());

        // A blank changer gives an empty line. A blank change date gives the name alone. Both
        // present gives "dd.MM.yyyy, HH:mm Uhr / name".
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

        // With a first name the contact shows as "first last"; without one, only the last name is
        // shown, which may itself be empty.
        String vorname = rowItem.getVorname();
        String nachname = rowItem.getNachname();
        String kontakt = "";
        if (!vorname.equals(""))
            kontakt = vorname + " " + nachname;
        else
            kontakt = nachname;

        holder.txtAnsprechpartner.setText(kontakt);

        return convertView;
    }

    /**
     * Holds the row's cached views; getView fills txtAnsprechpartner and the text fields through
     * it.
     */
    private class ViewHolder {
        TextView txtBetreff;
        TextView txtThema;
        TextView txtWiedervorlage;
        TextView txtEintragVon;
        TextView txtAnsprechpartner;
        ImageView ivWiedervorlage;
        TextView txtStatus;
    }
}
