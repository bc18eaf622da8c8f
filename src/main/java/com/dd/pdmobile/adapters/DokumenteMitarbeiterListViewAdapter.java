/*
 * Binds DokumenteMitarbeiterListItem objects to rows of the same
 * layout_activity_dispo_dokumente_list_item layout that DokumenteListViewAdapter uses. It fills in
 * only the name, category, format, icon and creation date, and never looks up or sets the layout's
 * vorhanden view. Views are cached in a ViewHolder stored as the row tag, so recycled rows are
 * rebound without new lookups.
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

import androidx.core.content.ContextCompat;

import com.dd.pdmobile.R;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.models.DokumenteMitarbeiterListItem;

import java.text.ParseException;
import java.util.List;

public class DokumenteMitarbeiterListViewAdapter extends ArrayAdapter<DokumenteMitarbeiterListItem> {

	Context context;
	Activity mActivity;

	public DokumenteMitarbeiterListViewAdapter(Activity context, int resourceId, List<DokumenteMitarbeiterListItem> items) {
		super(context, resourceId, items);
		this.context = context;
        mActivity = context;
	}

	/**
	 * Per-row cache of child views, created once per inflated row and then read back from the
	 * row's tag.
	 */
	private class ViewHolder {
		TextView txtDokumentName;
		TextView txtDokumentKategorie;
		TextView txtDokumentFormat;
		TextView txtErstelltAm;
		ImageView ivDokument;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		DokumenteMitarbeiterListItem item = getItem(position);
		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflation and the findViewById lookups happen only for new rows; recycled rows reuse the
		// holder attached here.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.layout_activity_dispo_dokumente_list_item, null);
			holder = new ViewHolder();
			holder.txtDokumentName = convertView.findViewById(R.id.dokumentName);
			holder.txtErstelltAm = convertView.findViewById(R.id.erstelltAm);
			holder.txtDokumentKategorie = convertView.findViewById(R.id.dokumentKategorie);
			holder.txtDokumentFormat = convertView.findViewById(R.id.dokumentFormat);
			holder.ivDokument = convertView.findViewById(R.id.imageView1);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

        // The name color is set on every bind so a recycled row cannot keep a stale color; a value
        // of 0 falls back to dd_green.
        int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
        if (colorPrimary != 0)
            holder.txtDokumentName.setTextColor(colorPrimary);
        else
            holder.txtDokumentName.setTextColor(ContextCompat.getColor(mActivity, R.color.dd_green));

		holder.txtDokumentName.setText(item.getDocumentName());
		holder.txtDokumentKategorie.setText(item.getCategory());
		holder.txtDokumentFormat.setText(item.getFormat());

		String format = item.getFormat();
		// pdf, doc/docx and xls/xlsx map to their icons by exact, case-sensitive comparison;
		// anything else, including an empty string, gets ic_doc.
		if (format.equals("pdf")) {
			holder.ivDokument.setImageResource(R.drawable.ic_pdf);
		} else if (format.equals("doc") || format.equals("docx")) {
	        holder.ivDokument.setImageResource(R.drawable.ic_word);        
		} else if (format.equals("xls") || format.equals("xlsx")) {
	        holder.ivDokument.setImageResource(R.drawable.ic_excel);        
		} else {
	        holder.ivDokument.setImageResource(R.drawable.ic_doc);
		}				

		String erstelltAmDateUnFormatted = item.getErstelltAm();
        // Falls back to the unformatted string if parsing throws, so the field is never left blank
        // because of a bad date.
        String erstelltAmDateFormatted = erstelltAmDateUnFormatted;
        try {
            erstelltAmDateFormatted = DateTimeHelper.getDateFormat(erstelltAmDateUnFormatted, "yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yyyy");
        } catch (ParseException e) {
            e.printStackTrace();
        }

		holder.txtErstelltAm.setText(erstelltAmDateFormatted);
		
		return convertView;

	}
}
