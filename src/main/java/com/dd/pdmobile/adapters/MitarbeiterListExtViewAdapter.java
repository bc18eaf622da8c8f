/*
 * Renders a sectioned list of staff assignments in which each element is an Item: either a
 * SectionItem header or a MitarbeiterListItemExt row. getView checks isSection, then inflates a
 * fresh header or row layout on each call and ignores the recycled view. Entry rows show the name
 * in the primary colour, the activity, the status, a date range, and a photo decoded from Base64
 * or a default icon. DateTimeHelper reformats the dates from the stored timestamp pattern to
 * day.month.year.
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dd.pdmobile.R;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.models.Item;
import com.dd.pdmobile.models.MitarbeiterListItemExt;
import com.dd.pdmobile.models.SectionItem;

import java.text.ParseException;
import java.util.ArrayList;

public class MitarbeiterListExtViewAdapter extends ArrayAdapter<Object> {
    Context context;
    Activity mActivity;
    /**
     * The same list is handed to the superclass. getView reads elements straight from it and casts
     * each one to Item, so every element has to implement Item.
     */
    private ArrayList<?> items;
    private LayoutInflater vi;

    public MitarbeiterListExtViewAdapter(Activity context, ArrayList items) {
        super(context, 0, items);
        this.context = context;
        this.mActivity = context;
        this.items = items;
        vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null element skips all binding, and the incoming convertView is returned unchanged.
        final Item i = (Item) items.get(position);
        if (i != null) {
            if (i.isSection()) {
                SectionItem si = (SectionItem) i;
                convertView = vi.inflate(R.layout.list_item_section, null);

                // Header rows lose click and long-click handling so they don't react like entries.
                convertView.setOnClickListener(null);
                convertView.setOnLongClickListener(null);
                convertView.setLongClickable(false);

                final TextView sectionView = convertView.findViewById(R.id.list_item_section_text);
                sectionView.setText(si.getTitle());

            } else {
                // Any non-section Item is cast here, so any Item type other than
                // MitarbeiterListItemExt would throw ClassCastException.
                MitarbeiterListItemExt ei = (MitarbeiterListItemExt) i;
                convertView = vi.inflate(R.layout.layout_activity_dispo_kunden_einsatzbereiche_list_item, null);

                final TextView text1 = convertView.findViewById(R.id.text1);
                final TextView text2 = convertView.findViewById(R.id.text2);
                final TextView text3 = convertView.findViewById(R.id.text3);
                final TextView text4 = convertView.findViewById(R.id.text4);
                final ImageView passbild = convertView.findViewById(R.id.imageView1);

                int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");

                String passbild_base64 = ei.getPassbild();

                Log.d("passbild_base64123", "passbild_base64123: " + passbild_base64);

                // An empty string means no photo and shows ic_people. Otherwise the Base64 text is
                // decoded and the bytes are handed to BitmapFactory.
                if (!passbild_base64.equals("")) {
                    // show bitmap of passbild
                    byte[] decodedString = Base64.decode(passbild_base64.getBytes(), Base64.DEFAULT);
                    Bitmap decoded_image_bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    passbild.setImageBitmap(decoded_image_bitmap);
                } else
                    passbild.setImageResource(R.drawable.ic_people);



                // A colour of 0 counts as unset and falls back to dd_green.
                if (colorPrimary != 0)
                    text1.setTextColor(colorPrimary);
                else
                    text1.setTextColor(ContextCompat.getColor(mActivity, R.color.dd_green));

                text1.setText(ei.getMitarbeiter());
                // An empty activity is replaced with the KeineAngabe string.
                text2.setText(!ei.getTaetigkeit().equals("") ? ei.getTaetigkeit() : this.mActivity.getResources().getString(R.string.KeineAngabe));

                String zeitraum = "";
                String bisZeitraum = "";
                // With an end date the range reads "start - end", both as dd.MM.yyyy. If parsing
                // fails, the stack trace is printed and that date stays empty, so a bad end date
                // gives "start - ".
                if (!ei.getEnde().equals("")) {
                    try {
                        zeitraum = DateTimeHelper.getDateFormat(ei.getBeginn(), "yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yyyy");
                        bisZeitraum = DateTimeHelper.getDateFormat(ei.getEnde(), "yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yyyy");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    zeitraum += " - " + bisZeitraum;
                } else {
                    try {
                        bisZeitraum = DateTimeHelper.getDateFormat(ei.getBeginn(), "yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yyyy");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Here bisZeitraum holds the start date, so the text reads the ab string, a
                    // space, then the start date.
                    zeitraum = context.getResources().getString(R.string.ab) + " " + bisZeitraum;
                }

                text3.setText(ei.getStatus());
                text4.setText(zeitraum);
            }
        }
        return convertView;
    }
}
