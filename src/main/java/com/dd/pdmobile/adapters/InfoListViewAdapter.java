/*
 * Renders incoming-message rows with a headline, a formatted change time, a pair of status icons
 * driven by the confirmation flag, and a favourite marker. Each getView call inflates a fresh row
 * and resolves its views into a local ViewHolder. It then sets text, visibility and drawables from
 * the item at that position. Confirmation and favourite are strings compared against "0", and the
 * icon drawables depend on the app style name.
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
import com.dd.pdmobile.models.InfoListItem;

import java.util.List;

public class InfoListViewAdapter extends ArrayAdapter<InfoListItem> {

    /**
     * Formats as day.month.year, a comma, hours:minutes, then the literal word Uhr.
     */
    private static final String dateTemplate = "dd'.'MM'.'yyyy',' HH:mm' Uhr'";

    Context context;

    Activity mActivity;

    public InfoListViewAdapter(Activity context, int resource, List<InfoListItem> objects) {
        super(context, resource, objects);
        this.context = context;
        this.mActivity = context;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        InfoListItem rowItem = getItem(position);

        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A new row is inflated on every call, so each visibility set below starts from the
        // layout's defaults and never carries over from another position.
        convertView = mInflater.inflate(R.layout.layout_activity_news_list_item, null);
        ViewHolder holder = new ViewHolder();

        holder.txtHeadline = convertView.findViewById(R.id.text1);
        holder.txtGeandertAm = convertView.findViewById(R.id.text2);
        holder.iv_eye_green = convertView.findViewById(R.id.icon_eye_green);
        holder.iv_eye_red = convertView.findViewById(R.id.icon_eye_red);
        holder.iv_fav = convertView.findViewById(R.id.icon_fav);

        holder.txtHeadline.setText(rowItem.getHeadline());

        String geaendertAmTS = rowItem.getGeaendertAmTs();

        // An empty timestamp leaves the date text view exactly as it was inflated.
        if (!geaendertAmTS.equals("")) {

            try {
                // The stored value must be a numeric string for Long.parseLong. Non-numeric input
                // is caught below, and the raw string is then displayed unchanged.
                geaendertAmTS = DateTimeHelper.getDateFormatFromTimeStamp(Long.parseLong(geaendertAmTS), dateTemplate);
            } catch (NumberFormatException ex) {
                System.out.println("NumberFormatException: " + ex.getMessage());
            }

            holder.txtGeandertAm.setText(geaendertAmTS);
        }

        String confirmation = rowItem.getConfirmation();
        // Confirmation "0" shows only the red-eye view (attention icon). Any other value,
        // including an empty one, shows only the green-eye view (incoming-mail icon).
        if (confirmation.equals("0"))
        {
            holder.iv_eye_green.setVisibility(View.GONE);
            holder.iv_eye_red.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.iv_eye_green.setVisibility(View.VISIBLE);
            holder.iv_eye_red.setVisibility(View.GONE);
        }

        String appStyleName = DesignHelper.getAppStyleName(mActivity);

        // The style check only chooses which drawables the two eye views show; it does not touch
        // the visibility set just above.
        if(appStyleName.equals("neutral") || appStyleName.equals("blue")) {
            holder.iv_eye_green.setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.ic_mail_eingang_neutral));
            holder.iv_eye_red.setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.ic_attention_neutral));
        } else {
            holder.iv_eye_green.setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.ic_mail_eingang));
            holder.iv_eye_red.setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.ic_attention));
        }

        String isFavorite = rowItem.getIsFavorite();

        // "0" hides the favourite icon; any other value shows it.
        if (isFavorite.equals("0"))
        {
            holder.iv_fav.setVisibility(View.GONE);
        }
        else
        {
            holder.iv_fav.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    private class ViewHolder {
        public TextView txtHeadline;
        public TextView txtGeandertAm;
        public ImageView iv_eye_green;
        public ImageView iv_eye_red;
        public ImageView iv_fav;
    }
}
