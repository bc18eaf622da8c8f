/*
 * Binds each suggestion entry to a freshly inflated row showing name, activity, status and either
 * a photo or a fallback icon. getView reads the item and takes the name colour and the icon
 * variant from DesignHelper's primary colour and app style name. It reformats two timestamp
 * strings for display. The employee status string "0" drives two things: the choice of the
 * bewerber icon pair, and whether the two date containers are visible. No row state is reused
 * between calls, so each call sets every view it needs from scratch.
 */
package com.dd.pdmobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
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
import com.dd.pdmobile.models.MitarbeiterVorschlaegeListItem;

import java.text.ParseException;
import java.util.List;

public class MitarbeiterVorschlaegeListViewAdapter extends ArrayAdapter<MitarbeiterVorschlaegeListItem> 
{
    /**
     * Both fields hold the same Activity passed to the constructor. context is used for inflation
     * and drawables, and mActivity for resources and DesignHelper lookups.
     */
    Context context;
    Activity mActivity;

    public MitarbeiterVorschlaegeListViewAdapter(Activity context, int resourceId,
            List<MitarbeiterVorschlaegeListItem> items) 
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

        TextView txtStatus;

        LinearLayout llVerfuegbarAb;
        TextView txtVerfuegbarAb;

        LinearLayout llBeworbenAm;
        TextView txtBeworbenAm;

        public ImageView imageView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) 
    {
        MitarbeiterVorschlaegeListItem rowItem = getItem(position);

        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
        // Log out any values
        Log.d("getMitarbeiterstatus", "getMitarbeiterstatus: " + rowItem.getMitarbeiterstatus());

        // A new row is inflated on every call and convertView is not consulted, so no visibility
        // or text carries over from a previously shown item.
        View convertView1 = mInflater.inflate(R.layout.layout_activity_dispo_vorschlaege_bewerber_list_item, null);
        final ViewHolder holder = new ViewHolder();

        holder.txtName = convertView1.findViewById(R.id.text1);
        holder.txtTaetigkeit = convertView1.findViewById(R.id.text2);
        holder.txtStatus = convertView1.findViewById(R.id.text3);

        holder.llVerfuegbarAb = convertView1.findViewById(R.id.text4_ll);
        holder.txtVerfuegbarAb = convertView1.findViewById(R.id.text4);

        holder.llBeworbenAm = convertView1.findViewById(R.id.text5_ll);
        holder.txtBeworbenAm = convertView1.findViewById(R.id.text5);

        holder.imageView = convertView1.findViewById(R.id.imageView1);

        convertView1.setTag(holder);

        final int color = DesignHelper.getColor(mActivity, "colorPrimary");

        // A return value of 0 from DesignHelper.getColor is treated as "no theme colour", so the
        // name text falls back to the dd_green resource.
        if (color != 0){
            holder.txtName.setTextColor(color);
        }else{
            holder.txtName.setTextColor(ContextCompat.getColor(mActivity, R.color.dd_green));
        }


        String passbild_base64 = rowItem.getPassbild();
        Log.d("passbild_base64", "passbild_base64111: " + passbild_base64);
        Log.d("rowItem.getName()", "rowItem.getName(): " + rowItem.getName());

        // getPassbild must not return null, because equals is called on its result. An empty
        // string selects one of the fallback icons below.
        if (!passbild_base64.equals("")){
            // Decode the Base64 photo into a bitmap
            byte[] decodedString = Base64.decode(passbild_base64.getBytes(), Base64.DEFAULT);
            // decodeByteArray returns null when the bytes do not form a decodable image, and
            // setImageBitmap then leaves the view without an image.
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            holder.imageView.setImageBitmap(decodedByte);
        }else{

            final String theme = DesignHelper.getAppStyleName(mActivity);

            // Status "0" picks the bewerber icon pair and any other value picks the mitarbeiter
            // pair. Within each pair, the themes "neutral" and "blue" get the _neutral variant.
            if (rowItem.getMitarbeiterstatus().equals("0")){
                if(theme.equals("neutral") || theme.equals("blue")){
                    holder.imageView.setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.ic_bewerber2_neutral));
                }else {
                    holder.imageView.setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.ic_bewerber2));
                }
            }else{
                if(theme.equals("neutral") || theme.equals("blue")){
                    holder.imageView.setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.ic_mitarbeiter2_neutral));
                }else {
                    holder.imageView.setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.ic_mitarbeiter2));
                }
            }
        }

        holder.txtName.setText(rowItem.getName());

        String sTaetigkeit = "";
        String sStatus = "";
        String sVerfuegbarAb = "";
        String sBeworbenAm = "";

        // Tätigkeit
        if (!rowItem.getTaetigkeit().equals("")){
            sTaetigkeit = rowItem.getTaetigkeit();
        }else{
            sTaetigkeit = mActivity.getResources().getString(R.string.KeineAngabe);
        }

        // Status
        if (!rowItem.getMitarbeiterstatus().equals("")){
            sStatus = rowItem.getAktuellerStatus();
        }else{
            sStatus = mActivity.getResources().getString(R.string.KeineAngabe);
        }
        
        holder.txtTaetigkeit.setText(sTaetigkeit);
        holder.txtStatus.setText(sStatus);

        // Verfügbar ab
        String sVerfuegbarAb_raw = rowItem.getVerfuegbarAb();
        // Preset to the raw value so that an empty string, or a ParseException from the
        // reformatting below, leaves the unformatted text in place.
        sVerfuegbarAb = sVerfuegbarAb_raw;
        if (!sVerfuegbarAb_raw.equals("")){
            try {
                // The input pattern is year-month-day with a time. The output pattern keeps only
                // day.month.year, so the time is dropped from the display.
                sVerfuegbarAb = DateTimeHelper.getDateFormat(sVerfuegbarAb_raw, "yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yyyy");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Beworben am
        String sBeworbenAm_raw = rowItem.getBeworbenAm();
        // Same fallback behaviour as the availability date: the raw text stays if it is empty or
        // cannot be parsed.
        sBeworbenAm = sBeworbenAm_raw;
        if (!sBeworbenAm_raw.equals("")){
            try {
                sBeworbenAm = DateTimeHelper.getDateFormat(sBeworbenAm_raw, "yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yyyy");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Only status "0" shows the two date rows. Otherwise both containers are GONE and their
        // text views are left unset, which cannot show stale text because the row was freshly
        // inflated.
        if (rowItem.getMitarbeiterstatus().equals("0")){
            holder.llVerfuegbarAb.setVisibility(View.VISIBLE);
            holder.txtVerfuegbarAb.setText(sVerfuegbarAb);

            holder.llBeworbenAm.setVisibility(View.VISIBLE);
            holder.txtBeworbenAm.setText(sBeworbenAm);
        }else{
            holder.llVerfuegbarAb.setVisibility(View.GONE);
            holder.llBeworbenAm.setVisibility(View.GONE);
        }
        
        return convertView1;
    }
}
