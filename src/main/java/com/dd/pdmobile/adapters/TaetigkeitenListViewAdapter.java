/*
 * Renders activity entries as list rows with a colored activity label, a qualification and a
 * valid-from and valid-until date pair. getView reuses rows through a ViewHolder stored in the
 * view tag. It takes the label color from DesignHelper, with a fixed fallback, and converts the
 * "yyyy-MM-dd HH:mm:ss" validity strings into dotted dates. Empty values are shown as "-". The
 * constructor takes an Activity and keeps it both as the context and for theme and resource
 * lookups.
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
import com.dd.pdmobile.models.TaetigkeitenListItem;

import java.text.ParseException;
import java.util.List;

public class TaetigkeitenListViewAdapter extends ArrayAdapter<TaetigkeitenListItem>{

    Context context;
    /**
     * The same object as context, typed as Activity for the theme color lookup and ContextCompat.
     */
    Activity mActivity;

    public TaetigkeitenListViewAdapter(Activity context, int resourceId, List<TaetigkeitenListItem> items) {
        super(context, resourceId, items);
        this.context = context;
        this.mActivity = context;
    }

    private class ViewHolder {
        TextView txtTaetigkeit;
        public TextView txtQualifikation;
        public TextView txtGueltigab;
        public TextView txtGueltigbis;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        TaetigkeitenListItem temp = this.getItem(position);

        ViewHolder holder = null;
        LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null) {

            convertView = mInflater.inflate(R.layout.layout_activity_dispo_taetigkeiten_list_item, null);
            holder = new ViewHolder();

            holder.txtTaetigkeit = convertView.findViewById(R.id.text1);
            holder.txtQualifikation = convertView.findViewById(R.id.text2);
            holder.txtGueltigab = convertView.findViewById(R.id.text3);
            holder.txtGueltigbis = convertView.findViewById(R.id.text4);

            convertView.setTag(holder);
        }
        else{
            holder = (ViewHolder) convertView.getTag();
        }

        // A result of 0 is treated as "no theme color", and the label falls back to the fixed
        // green resource.
        int color = DesignHelper.getColor(mActivity, "colorPrimary");
        if(color != 0){
            holder.txtTaetigkeit.setTextColor(color);
        }else{
            holder.txtTaetigkeit.setTextColor(ContextCompat.getColor(mActivity, R.color.dd_green));
        }


        // Empty strings are shown as "-"; a null value would throw at equals.
        String strTaetigkeit = temp.getTaetigkeit().equals("") ? "-" : temp.getTaetigkeit();
        String strQualifikation = temp.getQualifikation().equals("") ? "-" : temp.getQualifikation();
        // Stays "-" when the field is empty or when parsing throws a ParseException, so the row
        // shows a dash instead of the raw text.
        String strGueltigAb = "-";

        try{
            if(!temp.getGueltigab().equals(""))
                strGueltigAb = DateTimeHelper.getDateFormat(temp.getGueltigab(), "yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yyyy");
        }catch (ParseException e){
            e.printStackTrace();
        }

        // Same rule as the valid-from date: "-" unless the non-empty value converts without a
        // ParseException.
        String strGueltigbis = "-";
        try {
            if(!temp.getGueltigbis().equals(""))
                strGueltigbis = DateTimeHelper.getDateFormat(temp.getGueltigbis(), "yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yyyy");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The localized "Taetigkeit" label is prefixed to the activity name, or to "-" when the
        // name is empty.
        holder.txtTaetigkeit.setText(mActivity.getResources().getString(R.string.Taetigkeit) +" "+ strTaetigkeit);
        holder.txtQualifikation.setText(strQualifikation);
        holder.txtGueltigab.setText(strGueltigAb);
        holder.txtGueltigbis.setText(strGueltigbis);

        return convertView;
    }
}
