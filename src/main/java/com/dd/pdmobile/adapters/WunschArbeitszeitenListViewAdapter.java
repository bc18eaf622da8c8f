/*
 * Lists preferred working-time events with each event's date and its text in the event's own
 * color. Two deadline strings arrive through setters and are parsed on every getView. The edit
 * deadline, in days, shifts the event time back before testing whether it still lies in the
 * future, and that test decides whether edit and delete show. Clicks are forwarded with the row
 * position and event to the registered listeners and are dropped while none is set. Setter calls
 * only affect rows when getView runs for them again.
 */
package com.dd.pdmobile.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dd.pdmobile.R;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.models.Event;

import java.util.List;

public class WunschArbeitszeitenListViewAdapter extends ArrayAdapter<Event> {
    Context context;
    private static final String dateTemplate = "dd'.'MM'.'yyyy"; // for display
    /**
     * Raw day counts as strings; an empty or non-numeric value leaves the matching deadline at 0
     * in getView.
     */
    String WunschAzEditDeadline = "";
    String WunschAzInsertAfterDeadline = "";

    public WunschArbeitszeitenListViewAdapter(Context context, int resource, List<Event> items) {
        super(context, resource, items);
        this.context = context;
    }

    /**
     * Both callbacks receive the adapter position and the Event bound to that row.
     */
    public interface deleteButtonListener {
        void onDeleteClickListner(int position, Event value);
    }

    public interface editButtonListener {
        void onEditClickListner(int position, Event value);
    }

    deleteButtonListener deleteButtonListener;
    editButtonListener editButtonListener;

    public void setDeleteButtonListner(deleteButtonListener listner) {
        this.deleteButtonListener = listner;
    }

    public void setEditButtonListner(editButtonListener listner) {
        this.editButtonListener = listner;
    }

    public void setWunschAzEditDeadline(String wunschAzEditDeadline) {
        WunschAzEditDeadline = wunschAzEditDeadline;
    }

    public void setWunschAzInsertAfterDeadline(String wunschAzInsertAfterDeadline) {
        WunschAzInsertAfterDeadline = wunschAzInsertAfterDeadline;
    }

    private class ViewHolder {
        public TextView txtText1;
        public TextView txtText2;
        public ImageView btnDelete;
        public ImageView btnEdit;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final Event item = getItem(position);

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ViewHolder holder = null;

        // Rows are recycled: the holder is built and tagged only on first inflation, then read
        // back from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_activity_wunsch_arbeitszeiten_list_item, null);
            holder = new ViewHolder();
            holder.txtText1 = convertView.findViewById(R.id.text1);
            holder.txtText2 = convertView.findViewById(R.id.text2);
            holder.btnDelete = convertView.findViewById(R.id.btnDelete);
            holder.btnEdit = convertView.findViewById(R.id.btnEdit);

            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        // datum is what gets displayed, while datum_futureall is the copy shifted by the edit
        // deadline for the button check.
        long datum = item.getTimeInMillis();
        long datum_futureall = item.getTimeInMillis();

        Log.d("WunschAzEditDeadline", "WunschAzEditDeadline adapter: " + WunschAzEditDeadline);
        Log.d("WunschAzInsertAfterDeadline", "WunschAzInsertAfterDeadline adapter: " + WunschAzInsertAfterDeadline);
        double deadline1 = 0;
        // Parsed only when non-empty and accepted by isNumeric; a NumberFormatException still
        // leaves the value at 0.
        if (!WunschAzEditDeadline.equals("")&& BasicFunctions.isNumeric(WunschAzEditDeadline)) {
            try {
                deadline1 = Double.parseDouble(WunschAzEditDeadline);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        double deadline2 = 0;
        if (!WunschAzInsertAfterDeadline.equals("")&& BasicFunctions.isNumeric(WunschAzInsertAfterDeadline)) {
            try {
                deadline2 = Double.parseDouble(WunschAzInsertAfterDeadline);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // Only a positive deadline moves the check point earlier. For the buttons to appear, the
        // event must lie more than that many days after the current time, since event minus
        // deadline must be in the future.
        if (deadline1 > 0) {
            // The product is computed in double and cast afterwards, so fractional days are kept.
            // For example, "2.7" becomes about 233,280,000 ms.
            datum_futureall = datum_futureall - ((long) (deadline1 * 24 * 60 * 60 * 1000));
        }

        String datum_text = "";
        // With a timestamp of 0 or less, the date text stays empty and button visibility is not
        // touched. Such a row keeps whatever visibility the recycled view last had.
        if (datum > 0) {
            String timezoneOffset = DateTimeHelper.getTimezoneOffsetByValue(item.getDatum_gmt());
            datum_text = DateTimeHelper.getDateFormatFromTimeStamp(datum, dateTemplate, timezoneOffset);

            Log.d("datum", "datum_tsyyy: " + datum);
            Log.d("datum", "datumyyy: " + datum_text);

            if (DateTimeHelper.isFutureByTimestamp(datum_futureall)) {
                holder.btnDelete.setVisibility(View.VISIBLE);
                holder.btnEdit.setVisibility(View.VISIBLE);
            } else {
                holder.btnDelete.setVisibility(View.GONE);
                holder.btnEdit.setVisibility(View.GONE);
            }
        }

        holder.txtText1.setText(datum_text);
        holder.txtText2.setText(item.getData());
        holder.txtText2.setTextColor(item.getColor());

        // Position and item are captured in finals and the listeners are replaced on every bind,
        // so a recycled row reports the row it is currently showing.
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

        return convertView;
    }
}
