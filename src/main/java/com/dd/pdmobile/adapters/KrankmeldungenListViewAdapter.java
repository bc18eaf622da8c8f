/*
 * Builds each row of an employee's own sick-note list from KrankmeldungListItem data, showing a
 * themed icon, a headline, dates and a status. Unlike the other adapters, getView ignores
 * convertView. It inflates a fresh row and looks up its views on every call, so no tag is stored.
 * Dates in yyyy-MM-dd HH:mm:ss become dd.MM.yyyy, and a ParseException is printed while the raw
 * value is kept.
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
import com.dd.pdmobile.models.KrankmeldungListItem;

import java.text.ParseException;
import java.util.List;

public class KrankmeldungenListViewAdapter extends ArrayAdapter<KrankmeldungListItem> {

    /**
     * The output pattern for the begin, end and creation dates.
     */
    private static final String dateTemplate1 = "dd'.'MM'.'yyyy";
    /**
     * The input pattern that DateTimeHelper uses to parse the item's date strings.
     */
    private static final String dateTemplate2 = "yyyy-MM-dd HH:mm:ss";
    /**
     * Holds the same Activity as mActivity, because both are set from the constructor argument.
     */
    Context context;
    Activity mActivity;

    public KrankmeldungenListViewAdapter(Activity context, int resourceId, List<KrankmeldungListItem> items) {
        super(context, resourceId, items);
        this.context = context;
        mActivity = context;
    }

    /**
     * Used only as a local bundle of view references within one getView call, because the row is
     * never stored as a tag.
     */
    private class ViewHolder {
        public TextView txtHeadline;
        public TextView txtStatus;
        public TextView txtBeginn;
        public TextView txtEnde;
        public TextView txtErstelltAm;
        public ImageView ivIcon;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        KrankmeldungListItem rowItem = getItem(position);
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // The passed-in convertView is overwritten, so each call returns a newly inflated row.
        convertView = mInflater.inflate(R.layout.layout_activity_mitarbeiter_krankmeldung_list_item, null);
        ViewHolder holder = new ViewHolder();

        holder.ivIcon = convertView.findViewById(R.id.iv_icon);
        holder.txtHeadline = convertView.findViewById(R.id.heading_text);
        holder.txtStatus = convertView.findViewById(R.id.text1);
        holder.txtBeginn = convertView.findViewById(R.id.text2);
        holder.txtEnde = convertView.findViewById(R.id.text3);
        holder.txtErstelltAm = convertView.findViewById(R.id.text4);

        int primaryColor = DesignHelper.getColor(mActivity, "colorPrimary");
        String appStyleName = DesignHelper.getAppStyleName(mActivity);

        // The "neutral" and "blue" app styles get the neutral sick-note icon; all other style
        // names get the default icon.
        if(appStyleName.equals("neutral") || appStyleName.equals("blue")) {
            holder.ivIcon.setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.ic_krankmeldung_neutral));
        } else {
            holder.ivIcon.setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.ic_krankmeldung));
        }

        // A theme colour of 0 is taken as unresolved, and dd_green is used for the headline.
        if(primaryColor != 0) {
            holder.txtHeadline.setTextColor(primaryColor);
        } else {
            holder.txtHeadline.setTextColor(ContextCompat.getColor(mActivity, R.color.dd_green));
        }

        // Krankmeldung Kind
        if (rowItem.getIsKindKrank().equals("1"))
            holder.txtHeadline.setText("Krankmeldung Kind");
        else
            holder.txtHeadline.setText("Krankmeldung");

        String beginn = rowItem.getKrankVon();
        String ende = rowItem.getKrankBis();
        String erstellt_Am = rowItem.getErstellt_am();

        // Empty dates skip parsing and are shown as empty text.
        if (!beginn.equals("")) {
            try {
                beginn = DateTimeHelper.getDateFormat(beginn, dateTemplate2, dateTemplate1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        holder.txtBeginn.setText(beginn);

        if (!ende.equals("")) {
            try {
                ende = DateTimeHelper.getDateFormat(ende, dateTemplate2, dateTemplate1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        holder.txtEnde.setText(ende);

        if (!erstellt_Am.equals("")) {
            try {
                erstellt_Am = DateTimeHelper.getDateFormat(erstellt_Am, dateTemplate2, dateTemplate1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        holder.txtErstelltAm.setText(erstellt_Am);

        // Abgeschlossen / Offen
        if (rowItem.getIsAbgeschlossen().equals("1"))
            holder.txtStatus.setText(mActivity.getResources().getString(R.string.Abgeschlossen));
        else
            holder.txtStatus.setText(mActivity.getResources().getString(R.string.Offen));

        return convertView;
    }
}
