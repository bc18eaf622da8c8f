/*
 * Binds planning entries to list rows with a headline, icon, status, start, end and creation
 * dates, and rejection details. Each call inflates a fresh row and fills a local ViewHolder, so
 * nothing is reused between items. The icon depends on whether a document id is set and on the app
 * style name. Dates are reformatted from two different source patterns into day.month.year.
 * Rejection texts are filled only for status id 2; otherwise two layout containers are hidden.
 */
package com.dd.pdmobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dd.pdmobile.R;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.models.PlanungFreizeitListItem;

import java.text.ParseException;
import java.util.List;

public class PlanungFreizeitListViewAdapter extends ArrayAdapter<PlanungFreizeitListItem>
{
    Context context;
    Activity mActivity;

    /**
     * dateTemplate is the day-first input pattern for the creation date, and dateTemplate2 is the
     * year-first input pattern for start and end. dateTemplate1 is the date-only output pattern
     * for all three.
     */
    private static final String dateTemplate = "dd'.'MM'.'yyyy HH:mm:ss";
    private static final String dateTemplate1 = "dd'.'MM'.'yyyy";
    private static final String dateTemplate2 = "yyyy-MM-dd HH:mm:ss";

    public PlanungFreizeitListViewAdapter(Activity context, int resourceId,
                                          List<PlanungFreizeitListItem> items)
    {
        super(context, resourceId, items);
        this.context = context;
        mActivity = context;
    }

    /*private view holder class*/
    private class ViewHolder
    {
        public ImageView ivIcon;
        public TextView txtHeadline;
        public TextView txtStatus;
        public TextView txtBeginn;
        public TextView txtEnde;
        public TextView txtErstelltAm;
        public TextView txtAblehnungGrund;
        public TextView txtAblehnungVon;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        PlanungFreizeitListItem rowItem = getItem(position);
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A new row is inflated per call, convertView is not used and no tag is set. As a result,
        // hiding containers below for one item cannot affect another item's row.
        View convertView1 = mInflater.inflate(R.layout.layout_activity_mitarbeiter_planung_freizeit_list_item, null);

        final ViewHolder holder = new ViewHolder();

        holder.ivIcon = convertView1.findViewById(R.id.iv_icon);
        holder.txtHeadline = convertView1.findViewById(R.id.heading_text);
        holder.txtStatus = convertView1.findViewById(R.id.text1);
        holder.txtBeginn = convertView1.findViewById(R.id.text2);
        holder.txtEnde = convertView1.findViewById(R.id.text3);
        holder.txtErstelltAm = convertView1.findViewById(R.id.text4);
        holder.txtAblehnungGrund = convertView1.findViewById(R.id.text5);
        holder.txtAblehnungVon = convertView1.findViewById(R.id.text6);

        holder.txtHeadline.setText(rowItem.getArbeitsstatus());

        final int color = DesignHelper.getColor(mActivity, "colorPrimary");
        final String theme = DesignHelper.getAppStyleName(mActivity);
        // Set image
        if(rowItem.getId_pdmobil_dokumente() > 0){
            holder.ivIcon.setImageResource(R.drawable.ic_pdf);
        }else{
            if(theme.equals("neutral") || theme.equals("blue")){
                holder.ivIcon.setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.ic_wv_neutral));
            }else {
                holder.ivIcon.setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.ic_wv));
            }

        }

        // set text color
        if (color != 0){
            holder.txtHeadline.setTextColor(color);
        }else{
            holder.txtHeadline.setTextColor(ContextCompat.getColor(mActivity, R.color.dd_green));
        }


        String beginn = rowItem.getBeginn();
        String ende = rowItem.getEnde();
        String erstellt_am = rowItem.getErstellt_am();
        int status_id = rowItem.getStatus_id();
        String ablehnung_grund = rowItem.getAblehnung_grund();
        String ablehnung_durch = rowItem.getAblehnung_durch();

        // On an empty value or a ParseException the raw string is shown unchanged, because the
        // variable is only overwritten when formatting succeeds.
        if (!beginn.equals("")){
            try {
                beginn = DateTimeHelper.getDateFormat(beginn, dateTemplate2, dateTemplate1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        holder.txtBeginn.setText(beginn);


        if (!ende.equals("")){
            try {
                ende = DateTimeHelper.getDateFormat(ende, dateTemplate2, dateTemplate1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        holder.txtEnde.setText(ende);

        // erstellt_am
        if (!erstellt_am.equals("")){
            try {
                // Creation values arrive day-first with seconds, unlike beginn and ende, hence the
                // different input pattern.
                erstellt_am = DateTimeHelper.getDateFormat(erstellt_am, dateTemplate, dateTemplate1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        holder.txtErstelltAm.setText(erstellt_am);

        // Status
        holder.txtStatus.setText(rowItem.getStatus());


        // Grund der Ablehnung
        if (status_id == 2){
            holder.txtAblehnungGrund.setText(ablehnung_grund);
            holder.txtAblehnungVon.setText(ablehnung_durch);
        }else{
            LinearLayout linearLayout_one = convertView1.findViewById(R.id.linearLayout_one);
            linearLayout_one.setVisibility(View.GONE);


            LinearLayout linearLayout_two = convertView1.findViewById(R.id.linearLayout_two);
            linearLayout_two.setVisibility(View.GONE);
        }

        return convertView1;
    }


}
