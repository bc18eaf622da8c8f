/*
 * Shows time-recording events per day with date, text and an hours line, plus delete, edit and
 * imported buttons. Which of these appear depends on three things: whether the day lies in the
 * future, whether the entry carries PD minutes or a document id, and its status. Future days are
 * read-only, linked past entries offer only the imported button, and unlinked past entries are
 * editable only with status 1. The hours line adds the start and end time when both parse, and
 * only then uses German one-decimal formatting. Clicks go to the three setter-registered listeners
 * with the row position and event.
 */
package com.dd.pdmobile.adapters;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dd.pdmobile.R;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.models.Event;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.List;
import java.util.Locale;

public class ZeiterfassungListViewAdapter2 extends ArrayAdapter<Event> {
    Context context;
    private static final String dateTemplate = "dd'.'MM'.'yyyy"; // for display

    /**
     * Each callback receives the adapter position and the Event bound to that row.
     */
    public interface deleteButtonListener {
        void onDeleteClickListner(int position, Event value);
    }

    public interface importedButtonListener {
        void onImportedClickListner(int position, Event value);
    }

    public interface editButtonListener {
        void onEditClickListner(int position, Event value);
    }

    deleteButtonListener deleteButtonListener;
    importedButtonListener importedButtonListener;
    editButtonListener editButtonListener;

    public void setDeleteButtonListner(deleteButtonListener listner) {
        this.deleteButtonListener = listner;
    }

    public void setEditButtonListner(editButtonListener listner) {
        this.editButtonListener = listner;
    }

    public void setImportedButtonListner(importedButtonListener listner) {
        this.importedButtonListener = listner;
    }

    public ZeiterfassungListViewAdapter2(Context context, int resource, List<Event> items) {
        super(context, resource, items);
        this.context = context;
    }

    private class ViewHolder {
        public TextView txtText1;
        public TextView txtText2;
        public TextView txtText3;
        public ImageView btnDelete;
        public ImageView btnEdit;
        public ImageView btnImported;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final Event item = getItem(position);

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ViewHolder holder = null;

        // Rows are recycled, so every visibility and color below must be set on each bind rather
        // than relying on the layout defaults.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_activity_zeiterfassung_list_item, null);
            holder = new ViewHolder();
            holder.txtText1 = convertView.findViewById(R.id.text1);
            holder.txtText2 = convertView.findViewById(R.id.text2);
            holder.txtText3 = convertView.findViewById(R.id.text3);
            holder.btnDelete = convertView.findViewById(R.id.btnDelete);
            holder.btnEdit = convertView.findViewById(R.id.btnEdit);
            holder.btnImported = convertView.findViewById(R.id.btnImported);

            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        // A timestamp of 0 or less leaves the date text empty, yet the same value still feeds the
        // future check below.
        long datum_ts = item.getTimeInMillis();

        String datum = "";
        if (datum_ts > 0) {
            // The offset is derived from the event's own datum_gmt value and passed to the
            // formatter together with the timestamp.
            String timezoneOffset = DateTimeHelper.getTimezoneOffsetByValue(item.getDatum_gmt());
            Log.d("timezoneOffset", "timezoneOffsetxxx: " + timezoneOffset);
            datum = DateTimeHelper.getDateFormatFromTimeStamp(datum_ts, dateTemplate, timezoneOffset);
        }

        holder.txtText1.setText(datum);
        holder.txtText2.setText(item.getData());

        double stunden = item.getIntData();

        // Every branch sets the visibility of all three buttons and of the hours line, so a
        // recycled row carries no state over from a previous item.
        if (!DateTimeHelper.isFutureByTimestamp(datum_ts)) {
            long pd_Minuten = item.getPD_Minuten();
            long idPDMobileDokumente = item.getId_PDMobil_Dokumente();
            // For entries with neither PD minutes nor a document id, the imported button is
            // hidden. Zero or negative hours are shown in red and hide delete, positive hours use
            // the item color.
            if (pd_Minuten <= 0 && idPDMobileDokumente <= 0) {
                holder.btnImported.setVisibility(View.GONE);

                if (stunden <= 0) {
                    holder.txtText3.setTextColor(context.getResources().getColor(R.color.red));
                    holder.btnDelete.setVisibility(View.GONE);
                } else {
                    holder.txtText3.setTextColor(item.getColor());
                    holder.btnDelete.setVisibility(View.VISIBLE);
                }

                // editable only with status 1
                if (item.getId_status() == 1) {
                    // Status 1 overrides the delete visibility just set, so delete, edit and the
                    // hours line all show even with zero hours. Any other status hides all three
                    // and colors the text with the item color.
                    holder.txtText2.setTextColor(context.getResources().getColor(R.color.darkgray));

                    holder.btnDelete.setVisibility(View.VISIBLE);
                    holder.btnEdit.setVisibility(View.VISIBLE);
                    holder.txtText3.setVisibility(View.VISIBLE);
                } else {
                    holder.txtText2.setTextColor(item.getColor());

                    holder.btnDelete.setVisibility(View.GONE);
                    holder.btnEdit.setVisibility(View.GONE);
                    holder.txtText3.setVisibility(View.GONE);
                }
            } else {

                // Linked entries keep the hours line visible, red when zero or negative, but offer
                // only the imported button.
                if (stunden > 0)
                    holder.txtText3.setTextColor(item.getColor());
                else
                    holder.txtText3.setTextColor(context.getResources().getColor(R.color.red));

                holder.txtText3.setVisibility(View.VISIBLE);
                holder.txtText2.setTextColor(item.getColor());
                holder.btnDelete.setVisibility(View.GONE);
                holder.btnEdit.setVisibility(View.GONE);
                holder.btnImported.setVisibility(View.VISIBLE);
            }
        } else {
            // Future days show the hours in dark gray with all three buttons hidden.
            holder.txtText3.setTextColor(context.getResources().getColor(R.color.darkgray));
            holder.txtText3.setVisibility(View.VISIBLE);
            holder.txtText2.setTextColor(item.getColor());

            holder.btnEdit.setVisibility(View.GONE);
            holder.btnDelete.setVisibility(View.GONE);
            holder.btnImported.setVisibility(View.GONE);
        }


        //format stunden in one decimal
        NumberFormat format = NumberFormat.getInstance(Locale.GERMANY);
        // Forces exactly one decimal, rounded half up, with the German comma separator. For
        // example, 7.25 becomes 7,3 and 8 becomes 8,0.
        format.setMaximumFractionDigits(1);
        format.setMinimumFractionDigits(1);
        format.setRoundingMode(RoundingMode.HALF_UP);

        Log.d("AZVon: ", "AZVon: " + item.getAZVon());
        Log.d("AZVon: ", "AZBis: " + item.getAZBis());

        // The start-end form needs both strings non-empty and both parsable. In every other case
        // the raw double is concatenated unformatted, so 7.5 appears as 7.5 with a dot.
        if (!item.getAZVon().equals("") && !item.getAZBis().equals("")) {
            //parse az datetime to format
            String dateFormattedAZVon = "";
            String dateFormattedAZBis = "";

            try {
                // Expects dd.MM.yyyy HH:mm:ss and keeps only HH:mm. A ParseException leaves the
                // string empty, which the check below turns into the plain hours text.
                dateFormattedAZVon = DateTimeHelper.getDateFormat(item.getAZVon(), "dd.MM.yyyy HH:mm:ss", "HH:mm");
            } catch (ParseException e) {
                e.printStackTrace();
            }

            try {
                dateFormattedAZBis = DateTimeHelper.getDateFormat(item.getAZBis(), "dd.MM.yyyy HH:mm:ss", "HH:mm");
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (!dateFormattedAZVon.equals("") && !dateFormattedAZBis.equals("")) {
                // Html.fromHtml renders the time span in bold, followed by the German-formatted
                // hours and the localized hour abbreviation.
                holder.txtText3.setText(Html.fromHtml("<b>" + dateFormattedAZVon + " " + context.getResources().getString(R.string.Uhr) + " - " + dateFormattedAZBis + " " + context.getResources().getString(R.string.Uhr) + "</b> / " + format.format(stunden) + " " + context.getResources().getString(R.string.Std)));
            } else {
                holder.txtText3.setText(stunden + " " + context.getResources().getString(R.string.Std));
            }
        } else
            holder.txtText3.setText(stunden + " " + context.getResources().getString(R.string.Std));

        // Position and item are captured in finals and all three listeners are replaced on every
        // bind, so a recycled row reports the row it is currently showing.
        final Event temp = getItem(position);
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteButtonListener != null)
                    deleteButtonListener.onDeleteClickListner(position, temp);
            }
        });
        holder.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editButtonListener != null)
                    editButtonListener.onEditClickListner(position, temp);
            }
        });
        holder.btnImported.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (importedButtonListener != null)
                    importedButtonListener.onImportedClickListner(position, temp);
            }
        });

        return convertView;
    }
}
