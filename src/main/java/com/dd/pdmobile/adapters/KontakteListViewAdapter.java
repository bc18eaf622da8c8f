/*
 * Renders follow-up contact rows with a topic, a subject, a reminder line coloured by due date,
 * who last changed the entry and when, the customer and the contract status. Rows are recycled
 * through a tagged ViewHolder. getView builds each text from the WiedervorlageListItem and uses
 * DateTimeHelper both to reformat the reminder date and to compare it with the current time. Every
 * text view and the reminder colour are set on each call, so reused rows carry nothing over.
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

public class KontakteListViewAdapter extends ArrayAdapter<WiedervorlageListItem> {


    Context context;

    public KontakteListViewAdapter(Context context, int resource, List<WiedervorlageListItem> objects) {
        super(context, resource, objects);
        this.context = context;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        WiedervorlageListItem rowItem = getItem(position);

        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ViewHolder holder = null;
        if (convertView == null) {

            convertView = mInflater.inflate(R.layout.layout_activity_dispo_kontakte_list_item, null);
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

        String currentWiedervorlage, currentThemaText;

        String sThema = rowItem.getThema();
        currentThemaText = "";

        // An empty topic leaves the view blank instead of showing the label on its own.
        if (!sThema.equals("")) {
            currentThemaText = context.getResources().getString(R.string.Thema2)+": "+rowItem.getThema();
        }

        String sReminder = rowItem.getTermin_Wv_Datum();

        String dateTemplate = "dd'.'MM'.'yyyy";

        // Both start at 0, so if parsing fails they stay equal and the reminder is coloured blue
        // below.
        Long currentSystemTS = 0L;
        Long currentDateTS = 0L;

        try {
            // Reduces the reminder to day.month.year. If this throws, sReminder keeps the raw
            // value and both timestamps stay 0. If only the later timestamp call throws, the date
            // is already reformatted.
            sReminder = DateTimeHelper.getDateFormat(sReminder, "yyyy-MM-dd HH:mm:ss", dateTemplate);

            currentDateTS = DateTimeHelper.getTimestampFromDate(rowItem.getTermin_Wv_Datum(), "yyyy-MM-dd HH:mm:ss");
            currentSystemTS = DateTimeHelper.getCurrentDateAsTimestamp2();

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A past reminder is red, an equal timestamp is blue and a later one is green. For
        // example, a system value of 200 against a reminder of 100 gives red.
        if (currentSystemTS > currentDateTS) {
            holder.txtWiedervorlage.setTextColor(context.getResources().getColor(R.color.red));
        } else if (currentSystemTS.equals(currentDateTS)) {
            holder.txtWiedervorlage.setTextColor(context.getResources().getColor(R.color.blue));
        } else {
            holder.txtWiedervorlage.setTextColor(context.getResources().getColor(R.color.green));
        }

        String sReminderTime = rowItem.getTermin_Wv_Uhrzeit();

        // A non-empty time is appended as ", <time> <Uhr>", using the localized word for Uhr.
        if (!sReminderTime.equals("")) {
            sReminder += ", " + sReminderTime + " " + context.getResources().getString(R.string.Uhr);
        }

        String sReminderFor = rowItem.getWiedervorlageFuer();
        currentWiedervorlage = "";

        // The reminder line is filled only when both the reminder text and the recipient are
        // non-empty, joined as "<reminder> / <recipient>"; otherwise it is empty.
        if (!sReminderFor.equals("") && !sReminder.equals("")) {
            currentWiedervorlage = sReminder + " / " + sReminderFor;
        }

        holder.txtWiedervorlage.setText(currentWiedervorlage);
        // txtBetreff receives the labelled topic text, and txtThema receives the subject.
        holder.txtBetreff.setText(currentThemaText);
        holder.txtThema.setText(rowItem.getBetreff());
        holder.txtKunde.setText(rowItem.getKunde());
        holder.txtStatus.setText(rowItem.getVertragsstatus());

        String sCreated = rowItem.getGeandertVon();
        String sCreatedFinal = "";

        // Without a name the line stays empty, even if a change time exists. A name without a time
        // shows the name alone.
        if (!sCreated.trim().equals("")) {
            String tsCreated = rowItem.getGeandertAm();

            if (!tsCreated.trim().equals("")) {

                String dateTemplateChange = "dd'.'MM'.'yyyy',' HH:mm '" + context.getResources().getString(R.string.Uhr) + " '";
                // The change time must be a numeric string. It is formatted in GMT with the
                // localized Uhr word, then joined as "<time> / <name>".
                String sCreationDate = DateTimeHelper.getDateFormatFromTimeStamp(Long.valueOf(Long.parseLong(tsCreated)), dateTemplateChange, "GMT");
                sCreatedFinal = sCreationDate + " / " + sCreated;
            } else {
                sCreatedFinal = sCreated;
            }
        }

        holder.txtEintragVon.setText(sCreatedFinal);

        return convertView;
    }

    private class ViewHolder {
        ImageView ivWiedervorlage;
        TextView txtBetreff;
        TextView txtThema;
        TextView txtWiedervorlage;
        TextView txtEintragVon;
        TextView txtKunde;
        TextView txtStatus;
    }
}
