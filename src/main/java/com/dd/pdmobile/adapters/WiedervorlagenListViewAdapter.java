/*
 * Renders each follow-up entry into a recycled row, copying subject, topic, customer and contract
 * status from the item and building two composed lines. The follow-up line reformats the stored
 * date-time to a dotted day.month.year date. It colors the line by comparing the entry's timestamp
 * with a current timestamp from DateTimeHelper. The changed-by line joins a formatted change time
 * with the editor name. A ViewHolder stored as the row's tag carries the looked-up views from the
 * first bind of a row to later binds.
 */
package com.dd.pdmobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dd.pdmobile.R;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.models.WiedervorlageListItem;

import java.text.ParseException;
import java.util.List;

/**
 * Items come from the list handed to ArrayAdapter, but getView always inflates its own layout
 * rather than the resource id passed to the constructor.
 */
public class WiedervorlagenListViewAdapter extends ArrayAdapter<WiedervorlageListItem> {
    /**
     * Used for the inflater service and for every color and string lookup in getView.
     */
    Context context;

    public WiedervorlagenListViewAdapter(Context context, int resource, List<WiedervorlageListItem> items) {
        super(context, resource, items);
        this.context = context;
    }

    private class ViewHolder {
        TextView txtBetreff;
        TextView txtThema;
        TextView txtWiedervorlage;
        TextView txtEintragVon;
        TextView txtKunde;
        TextView txtStatus;
        ImageView ivWiedervorlage;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WiedervorlageListItem item = getItem(position);

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ViewHolder holder = null;

        // A null convertView means there is no row to recycle, so the views are looked up once and
        // the holder is attached as the tag. Otherwise the holder is read back from the tag, which
        // works because every row this adapter creates gets one.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_activity_dispo_wiedervorlagen_list_item, null);
            holder = new ViewHolder();

            holder.txtBetreff = convertView.findViewById(R.id.text1);
            holder.txtThema = convertView.findViewById(R.id.text2);
            holder.txtWiedervorlage = convertView.findViewById(R.id.text3);
            holder.txtEintragVon = convertView.findViewById(R.id.text5);
            holder.txtKunde = convertView.findViewById(R.id.text6);
            holder.txtStatus = convertView.findViewById(R.id.text7);

            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        String betreff = "";
        if (!item.getBetreff().equals(""))
            betreff = item.getBetreff();
        String termin_Wv_Datum = item.getTermin_Wv_Datum();

        // Both timestamps start at 0 and keep whatever was assigned before a ParseException. If
        // the first conversion throws, both stay 0, the raw date string is kept, and the equality
        // branch below colors the line blue.
        Long termin_timestamp = Long.parseLong("0");
        Long current_timestamp = Long.parseLong("0");
        try {
            // Drops the time part, turning the yyyy-MM-dd HH:mm:ss value into the dotted
            // day.month.year form. The timestamp on the next line is taken from the unformatted
            // original, not from this result.
            termin_Wv_Datum = DateTimeHelper.getDateFormat(termin_Wv_Datum, "yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yyyy");
            termin_timestamp = DateTimeHelper.getTimestampFromDate(item.getTermin_Wv_Datum(), "yyyy-MM-dd HH:mm:ss");
            current_timestamp = DateTimeHelper.getCurrentDateAsTimestamp2();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Red when the current timestamp is greater and green when it is smaller. Blue needs equal
        // values; equals is used because == on boxed Long values compares object identity.
        if (current_timestamp > termin_timestamp)
            holder.txtWiedervorlage.setTextColor(context.getResources().getColor(R.color.red));
        else if (current_timestamp.equals(termin_timestamp))
            holder.txtWiedervorlage.setTextColor(context.getResources().getColor(R.color.blue));
        else
            holder.txtWiedervorlage.setTextColor(context.getResources().getColor(R.color.green));

        // A non-empty time is appended as ", time" plus the localized hour word.
        String value = item.getTermin_Wv_Uhrzeit();
        if (!value.equals("")) {
            termin_Wv_Datum += ", " + value + " " + context.getResources().getString(R.string.Uhr);
        }
        value = item.getWiedervorlageFuer();
        String wiedervorlageString = "";
        // If either the recipient or the date text is empty, the placeholder string replaces the
        // whole follow-up part; otherwise it reads "date / recipient".
        if (value.equals("") || termin_Wv_Datum.equals(""))
            wiedervorlageString = context.getResources().getString(R.string.OhneWiedervorlage);
        else
            wiedervorlageString = termin_Wv_Datum + " / " + value;

        holder.txtWiedervorlage.setText(context.getResources().getString(R.string.WVorlage) + " " + wiedervorlageString);

        holder.txtBetreff.setText(betreff);
        holder.txtThema.setText(item.getThema());
        holder.txtKunde.setText(item.getKunde());
        holder.txtStatus.setText(item.getVertragsstatus());

        String eintragVon = item.getGeandertVon();
        // A name that is blank after trimming shows as a dash, and the change time is then
        // ignored.
        if (eintragVon.trim().equals(""))
            eintragVon = "-";
        else {
            eintragVon = item.getGeandertVon();
            String eintragAmTemp = item.getGeandertAm();
            if (!eintragAmTemp.trim().equals("")) {
                // The change time must be a plain long; a non-numeric value throws
                // NumberFormatException, which is not caught here.
                long eintragAm = Long.parseLong(eintragAmTemp);

                // The localized hour word is quoted into the pattern as literal text, and the time
                // is formatted in GMT.
                String dateFormatEintragAm = DateTimeHelper.getDateFormatFromTimeStamp(eintragAm, "dd'.'MM'.'yyyy',' HH:mm '" + context.getResources().getString(R.string.Uhr) + " '", "GMT");
                eintragVon = dateFormatEintragAm + " / " + eintragVon;
            }
        }

        holder.txtEintragVon.setText(eintragVon);

        return convertView;
    }
}
