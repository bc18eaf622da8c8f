/*
 * Renders a combined timeline of incoming and outgoing messages, one row per item, with a
 * headline, a formatted change time and exactly one of three mail icons. getView inflates a new
 * row each time and formats the timestamp with a pattern that includes the localized word from
 * R.string.Uhr. It assigns style-dependent drawables to all three icons. Direction and
 * confirmation then decide which single icon stays visible.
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

import com.dd.pdmobile.R;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.models.InfoListItemTimeline;

import java.util.List;

public class InfoTimelineListViewAdapter extends ArrayAdapter<InfoListItemTimeline> {


    Context context;

    Activity mActivity;

    public InfoTimelineListViewAdapter(Activity context, int resource, List<InfoListItemTimeline> objects) {
        super(context, resource, objects);
        this.context = context;
        this.mActivity = context;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        InfoListItemTimeline rowItem = getItem(position);

        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Because a row is inflated on every call, the visibility settings below always start from
        // the layout's defaults.
        convertView = mInflater.inflate(R.layout.layout_activity_news_timeline_list_item, null);
        InfoTimelineListViewAdapter.ViewHolder holder = new InfoTimelineListViewAdapter.ViewHolder();

        holder.txtHeadline = convertView.findViewById(R.id.text1);
        holder.txtGeandertAm = convertView.findViewById(R.id.text2);
        holder.iv_mail_eingang = convertView.findViewById(R.id.icon_mail_eingang);
        holder.iv_mail_eingang_warnung = convertView.findViewById(R.id.icon_mail_eingang_warnung);
        holder.iv_mail_ausgang = convertView.findViewById(R.id.icon_mail_ausgang);

        holder.txtHeadline.setText(rowItem.getHeadline());

        String geaendertAmTS = rowItem.getGeaendertAmTs();

        if (!geaendertAmTS.equals("")) {

            // The localized word is wrapped in quotes so the date pattern treats it as literal
            // text, not as pattern letters. The pattern is built only when a timestamp is present.
            String dateTemplate = "dd'.'MM'.'yyyy',' HH:mm' "+this.context.getResources().getString(R.string.Uhr)+" '";

            try {
                // A non-numeric timestamp throws NumberFormatException. The catch leaves the raw
                // string in place, and that string is displayed.
                geaendertAmTS = DateTimeHelper.getDateFormatFromTimeStamp(Long.parseLong(geaendertAmTS), dateTemplate);
            } catch (NumberFormatException ex) {
                System.out.println("NumberFormatException: " + ex.getMessage());
            }

            holder.txtGeandertAm.setText(geaendertAmTS);
        }

        String appStyleName = DesignHelper.getAppStyleName(mActivity);

        // All three drawables are assigned whichever icon ends up visible, so the direction branch
        // below only needs to toggle visibility.
        if(appStyleName.equals("neutral") || appStyleName.equals("blue")) {
            holder.iv_mail_eingang.setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.ic_mail_eingang_neutral));
            holder.iv_mail_eingang_warnung.setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.ic_attention_neutral));
            holder.iv_mail_ausgang.setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.ic_mail_ausgang_neutral));
        } else {
            holder.iv_mail_eingang.setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.ic_mail_eingang));
            holder.iv_mail_eingang_warnung.setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.ic_attention));
            holder.iv_mail_ausgang.setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.ic_mail_ausgang));
        }

        String confirmation = rowItem.getConfirmation();

        // Direction "0" marks an incoming item: the outgoing icon is hidden and confirmation
        // chooses between the plain and warning icons. Any other direction shows only the outgoing
        // icon, and confirmation is ignored.
        if (rowItem.getDirection().equals("0")) {
            holder.iv_mail_ausgang.setVisibility(View.GONE);

            // Example: direction "0" with confirmation "0" leaves only the warning icon visible.
            // Direction "0" with confirmation "1" leaves only the incoming-mail icon.
            if (confirmation.equals("0")) {
                holder.iv_mail_eingang.setVisibility(View.GONE);
                holder.iv_mail_eingang_warnung.setVisibility(View.VISIBLE);
            } else {
                holder.iv_mail_eingang.setVisibility(View.VISIBLE);
                holder.iv_mail_eingang_warnung.setVisibility(View.GONE);
            }
        } else {
            holder.iv_mail_ausgang.setVisibility(View.VISIBLE);
            holder.iv_mail_eingang_warnung.setVisibility(View.GONE);
            holder.iv_mail_eingang.setVisibility(View.GONE);
        }

        return convertView;
    }

    private class ViewHolder {
        public TextView txtHeadline;
        public TextView txtGeandertAm;
        public ImageView iv_mail_eingang;
        public ImageView iv_mail_eingang_warnung;
        public ImageView iv_mail_ausgang;

    }
}
