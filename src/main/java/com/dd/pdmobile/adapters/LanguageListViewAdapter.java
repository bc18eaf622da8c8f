/*
 * Feeds a spinner with one row per language, taken from two parallel arrays indexed by position.
 * The count comes from flags alone, so countryNames needs at least as many entries, or getItem and
 * getView throw ArrayIndexOutOfBoundsException.
 */
package com.dd.pdmobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dd.pdmobile.R;

/**
 * Rows of the language spinner: flag and language name. flags and countryNames must have the same
 * length and order (position 0 de, 1 en, 2 pl in Activity_Pref).
 */
public class LanguageListViewAdapter extends BaseAdapter {

    Context context;
    int[] flags;
    String[] countryNames;
    LayoutInflater inflater;

    public LanguageListViewAdapter(Context context, int[] flags, String[] countryNames) {
        this.context = context;
        this.flags = flags;
        this.countryNames = countryNames;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return flags.length;
    }

    @Override
    public Object getItem(int position) {
        return countryNames[position];
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change whenever the arrays are reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A passed-in row is reused, but with no holder the two views are looked up again on every
        // call.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.shared_language_list_view, parent, false);
        }
        ImageView icon = convertView.findViewById(R.id.imageView);
        TextView names = convertView.findViewById(R.id.textView);
        icon.setImageResource(flags[position]);
        names.setText(countryNames[position]);
        return convertView;
    }
}
