/*
 * Binds per-employee message summaries to list rows showing name, activity, last message time,
 * total count, a photo or fallback icon, and an unread badge. Rows are recycled: a ViewHolder is
 * created and stored as the view tag only when convertView is null, then read back on every call.
 * Because of that recycling, each call sets the text, image and visibility of every view it
 * touches again. The primary colour from DesignHelper styles both the name text and the badge
 * background.
 */
package com.dd.pdmobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.util.Base64;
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
import com.dd.pdmobile.models.NachrichtenMitarbeiterListItem;

import java.text.ParseException;
import java.util.List;

public class NachrichtenMitarbeiterListViewAdapter extends ArrayAdapter<NachrichtenMitarbeiterListItem>
{
    /**
     * Both fields hold the same Activity passed to the constructor, serving inflation, drawables
     * and DesignHelper lookups.
     */
    Context context;
    Activity mActivity;

    public NachrichtenMitarbeiterListViewAdapter(Activity context, int resourceId,
                                             List<NachrichtenMitarbeiterListItem> items)
    {
        super(context, resourceId, items);
        this.context = context;
        mActivity = context;
    }

    /*private view holder class*/
    private class ViewHolder
    {
        TextView txtName;
        TextView txtTaetigkeit;

        TextView txtAnzahlNachrichten;
        TextView txtLetzteNachrichtAm;
        ImageView ivMitarbeiter;
        TextView count;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        NachrichtenMitarbeiterListItem rowItem = getItem(position);

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The holder is only built for a newly inflated row. A recycled convertView already
        // carries its holder in the tag, which the cast below relies on.
        if (convertView == null){
            convertView = mInflater.inflate(R.layout.layout_activity_dispo_nachrichten_mitarbeiter_list_item, null);
            final ViewHolder holder = new ViewHolder();

            holder.txtName = convertView.findViewById(R.id.text1);
            holder.txtTaetigkeit = convertView.findViewById(R.id.text2);

            holder.txtLetzteNachrichtAm = convertView.findViewById(R.id.text3);

            holder.txtAnzahlNachrichten = convertView.findViewById(R.id.text4);

            holder.ivMitarbeiter = convertView.findViewById(R.id.imageView1);
            holder.count = (TextView) convertView.findViewById(R.id.count);

            convertView.setTag(holder);
        }

        final ViewHolder holder = (ViewHolder) convertView.getTag();


        final int color = DesignHelper.getColor(mActivity, "colorPrimary");

        // A return value of 0 from DesignHelper.getColor means no theme colour, so the name text
        // uses dd_green instead.
        if (color != 0){
            holder.txtName.setTextColor(color);
        }else{
            holder.txtName.setTextColor(ContextCompat.getColor(mActivity, R.color.dd_green));
        }


        String sName;
        String sTaetigkeit;
        String sLetzteNachrichtAm;

        sName = rowItem.getName();
        holder.txtName.setText(sName);

        // Tätigkeit
        if (!rowItem.getTaetigkeit().equals("")){
            sTaetigkeit = rowItem.getTaetigkeit();
        }else{
            sTaetigkeit = mActivity.getResources().getString(R.string.KeineAngabe);
        }
        holder.txtTaetigkeit.setText(sTaetigkeit);

        // Letzte Nachricht am
        sLetzteNachrichtAm = rowItem.getLetzteNachrichtAm();

        // The raw value must be day.month.year with a time including seconds. It is rewritten as
        // day.month.year, then hours:minutes, followed by the literal word Uhr.
        if (!sLetzteNachrichtAm.equals("")){
            try {
                sLetzteNachrichtAm = DateTimeHelper.getDateFormat(sLetzteNachrichtAm, "dd'.'MM'.'yyyy HH:mm:ss", "dd'.'MM'.'yyyy', 'HH:mm' Uhr'");
            } catch (ParseException e) {
                // A parse failure is rethrown unchecked, so it propagates out of getView instead
                // of leaving the raw text displayed.
                throw new RuntimeException(e);
            }
        }
        holder.txtLetzteNachrichtAm.setText(sLetzteNachrichtAm);

        String passbild_base64 = rowItem.getPassbild();
        final String theme = DesignHelper.getAppStyleName(mActivity);

        // getPassbild must not return null because equals is called on it. An empty string selects
        // the theme-dependent mitarbeiter icon instead of a decoded bitmap.
        if (!passbild_base64.equals("")){
            byte[] decodedString = Base64.decode(passbild_base64.getBytes(), Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            holder.ivMitarbeiter.setImageBitmap(decodedByte);

        }else{
            if(theme.equals("neutral") || theme.equals("blue")){
                holder.ivMitarbeiter.setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.ic_mitarbeiter2_neutral));
            }else{
                holder.ivMitarbeiter.setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.ic_mitarbeiter2));
            }
        }

        // A new drawable is built on each call and filled with the primary colour even when that
        // is 0. In that case the fill is fully transparent and only the 2 px white outline with 20
        // px corners remains.
        final GradientDrawable border = new GradientDrawable();
        border.setColor(color); // primary color background
        border.setCornerRadius(20);
        border.setStroke(2, 0xFFFFFFFF); // white border with full opacity
        holder.count.setBackground(border);

        // Unread message badge
        if (rowItem.getNachrichtenUngelesen().equals("") ||  rowItem.getNachrichtenUngelesen().equals("0")){
            holder.count.setVisibility(View.GONE);
        }else{
            holder.count.setVisibility(View.VISIBLE);
            holder.count.setText(" " + rowItem.getNachrichtenUngelesen() + " ");
        }


        // Anzahl Nachrichten gesamt
        holder.txtAnzahlNachrichten.setText(rowItem.getNachrichtenGesamt());

        return convertView;
    }
}
