/*
 * Builds each row of a dispatcher's sick-note list from KrankmeldungDispoListItem data. A row
 * shows the employee's name with the sick-note kind, a photo or placeholder icon, the start, end
 * and creation dates, and an open or closed status. getView reuses a recycled row through a
 * ViewHolder tag or inflates a new one. Dates arrive as yyyy-MM-dd HH:mm:ss and are shown as
 * dd.MM.yyyy; when parsing fails, the raw text is shown.
 */
package com.dd.pdmobile.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.dd.pdmobile.models.KrankmeldungDispoListItem;

import java.text.ParseException;
import java.util.List;

public class KrankmeldungenDispoListViewAdapter extends ArrayAdapter<KrankmeldungDispoListItem> {

    /**
     * The display pattern, dd.MM.yyyy, is the output of every date conversion in getView.
     */
    private static final String dateTemplate1 = "dd'.'MM'.'yyyy";
    /**
     * The pattern in which the item's date strings are parsed.
     */
    private static final String dateTemplate2 = "yyyy-MM-dd HH:mm:ss";
    /**
     * Refers to the same Activity as mActivity; the constructor sets both from its argument.
     */
    Context context;
    Activity mActivity;

    public KrankmeldungenDispoListViewAdapter(Activity context, int resourceId, List<KrankmeldungDispoListItem> items) {
        super(context, resourceId, items);
        this.context = context;
        mActivity = context;
    }

    /**
     * Every field, including the image, is set on each call, because a recycled row still carries
     * the previous employee's data.
     */
    @SuppressLint("WrongConstant")
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        KrankmeldungDispoListItem rowItem = getItem(position);

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Only a missing convertView leads to inflation and to caching the five TextViews and the
        // image in the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_activity_dispo_krankmeldungen_list_item, null);
            holder = new ViewHolder();
            holder.txtName = convertView.findViewById(R.id.text1);
            holder.txtBeginn = convertView.findViewById(R.id.text2);
            holder.txtEnde = convertView.findViewById(R.id.text3);
            holder.txtStatus = convertView.findViewById(R.id.text4);
            holder.txtErstelltAm = convertView.findViewById(R.id.text5);
            holder.ivMitarbeiter = convertView.findViewById(R.id.imageView1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A colour of 0 from DesignHelper means no theme colour, so the name falls back to
        // dd_green.
        int primaryColor = DesignHelper.getColor(mActivity, "colorPrimary");
        if(primaryColor != 0) {
            holder.txtName.setTextColor(primaryColor);
        } else {
            holder.txtName.setTextColor(ContextCompat.getColor(mActivity, R.color.dd_green));
        }

        // The name line reads "Nachname, Vorname - " followed by the child sick-note label when
        // getIsKindKrank is "1", and the plain sick-note label for any other value.
        String txtName = rowItem.getNachname() + ", " + rowItem.getVorname() + " - ";
        // Krankmeldung Kind
        if (rowItem.getIsKindKrank().equals("1"))
            txtName = txtName + mActivity.getResources().getString(R.string.KrankmeldungKind);
        else
            txtName = txtName + mActivity.getResources().getString(R.string.Krankmeldung);

        holder.txtName.setText(txtName);

        // A non-empty Base64 photo is decoded into a Bitmap. If the bytes are not a decodable
        // image, BitmapFactory returns null and the view is left without an image.
        if (!rowItem.getPassbild_daten().equals("")) {
            String passbild_base64 = rowItem.getPassbild_daten();
            byte[] decodedString = Base64.decode(passbild_base64.getBytes(), Base64.DEFAULT);
            Bitmap bmp = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            holder.ivMitarbeiter.setImageBitmap(bmp);
        } else {

            // The "neutral" and "blue" app styles use the neutral placeholder icon, and every
            // other style uses the default one.
            String appStyleName = DesignHelper.getAppStyleName(mActivity);

            if(appStyleName.equals("neutral") || appStyleName.equals("blue")) {
                holder.ivMitarbeiter.setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.ic_mitarbeiter2_neutral));
            } else {
                holder.ivMitarbeiter.setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.ic_mitarbeiter2));
            }
        }

        // Only non-empty dates are reformatted, so an empty start date is shown as empty text and
        // never parsed.
        String beginn = rowItem.getKrankVon();
        if (!beginn.equals("")) {
            try {
                beginn = DateTimeHelper.getDateFormat(beginn, dateTemplate2, dateTemplate1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        holder.txtBeginn.setText(beginn);

        String ende = rowItem.getKrankBis();
        if (!ende.equals("")) {
            try {
                ende = DateTimeHelper.getDateFormat(ende, dateTemplate2, dateTemplate1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        holder.txtEnde.setText(ende);

        String erstellt_Am = rowItem.getErstellt_am();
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

    /**
     * Holds the cached views of one row, including the employee image.
     */
    private class ViewHolder {
        TextView txtName;
        TextView txtBeginn;
        TextView txtEnde;
        TextView txtStatus;
        public TextView txtErstelltAm;
        ImageView ivMitarbeiter;
    }
}
