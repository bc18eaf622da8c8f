/*
 * Binds note entries to recycled list rows showing subject, author, creation date and body text.
 * getView reuses the ViewHolder stored in the row tag when a row is recycled. It substitutes the
 * NichtVerfuegbar string for any empty field and turns the creation value from a numeric timestamp
 * string into a day.month.year date. The subject is coloured with the theme's primary colour,
 * falling back to dd_green when DesignHelper returns 0.
 */
package com.dd.pdmobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dd.pdmobile.R;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.models.NotizenListItem;

import java.util.List;

public class NotizenListViewAdapter extends ArrayAdapter<NotizenListItem>
  {
    Context context;
    Activity mActivity;

    public NotizenListViewAdapter(Activity context, int resourceId,
                List<NotizenListItem> items)
    {
        super(context, resourceId, items);
        this.context = context;
        mActivity = context;
    }

    /*private view holder class*/
    private class ViewHolder
    {
        TextView txtBetreff;
        public TextView textErstelltVon;
        public TextView textErstelltAmPHP;
        public TextView textInhalt;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        final NotizenListItem rowItem = getItem(position);

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        // The holder is created only for a newly inflated row. Recycled rows bring theirs in the
        // tag, and every field is overwritten below, so no stale text survives.
        if (convertView == null){
            convertView = mInflater.inflate(R.layout.layout_activity_dispo_notizen_list_item, null);
            final ViewHolder holder = new ViewHolder();

            holder.txtBetreff = convertView.findViewById(R.id.text1);
            holder.textErstelltVon = convertView.findViewById(R.id.text2);
            holder.textErstelltAmPHP = convertView.findViewById(R.id.text3);
            holder.textInhalt = convertView.findViewById(R.id.text4);

            convertView.setTag(holder);
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();


        final int color = DesignHelper.getColor(mActivity, "colorPrimary");

        if (color != 0){
            holder.txtBetreff.setTextColor(color);
        }else{
            holder.txtBetreff.setTextColor(ContextCompat.getColor(mActivity, R.color.dd_green));
        }

        String sBetreff = "";
        String sErstelltVon = "";
        String sErstelltAm = "";
        String sInhalt = "";
        // Looked up once per call and shared as the fallback for all four fields.
        final String NichtVerfuegbar = context.getResources().getString(R.string.NichtVerfuegbar);

        // Betreff
        if (!rowItem.getBetreff().equals("")){
            sBetreff = rowItem.getBetreff();
        }else{
            sBetreff = NichtVerfuegbar;
        }

        // Von
        if (!rowItem.getErstelltVon().equals("")){
            sErstelltVon = rowItem.getErstelltVon();
        }else{
            sErstelltVon = NichtVerfuegbar;
        }

        // Inhalt
        if (!rowItem.getText().equals("")){
            sInhalt = rowItem.getText();
        }else{
            sInhalt = NichtVerfuegbar;
        }

        // sErstelltAm
        if (!rowItem.getErstelltAmPHP().equals("")){
            // The stored value must be a plain decimal number string. Long.parseLong throws
            // NumberFormatException for anything else, and that exception is not caught here, so
            // it propagates out of getView.
            long lErstelltAmPHP = Long.parseLong(rowItem.getErstelltAmPHP());
            sErstelltAm = DateTimeHelper.getDateFormatFromTimeStamp(lErstelltAmPHP, "dd'.'MM'.'yyyy");
        }else{
            sErstelltAm = NichtVerfuegbar;
        }

        // The subject line is prefixed with the localised Betr string and a colon, so an empty
        // subject shows as that prefix followed by NichtVerfuegbar.
        holder.txtBetreff.setText(context.getResources().getString(R.string.Betr) + ": " + sBetreff);
        holder.textErstelltVon.setText(sErstelltVon);
        holder.textErstelltAmPHP.setText(sErstelltAm);
        holder.textInhalt.setText(sInhalt);

        return convertView;
    }
}
