/*
 * Binds DokumenteListItem objects to rows of layout_activity_dispo_dokumente_list_item, caching
 * the row's views in a ViewHolder kept as the row tag. Each bind colors and sets the name, sets
 * the category and format, and picks an icon from the format. It colors and labels the
 * availability line from item.getVorhanden() and reformats the creation date from yyyy-MM-dd
 * HH:mm:ss to dd.MM.yyyy.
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
import com.dd.pdmobile.models.DokumenteListItem;

import java.text.ParseException;
import java.util.List;

public class DokumenteListViewAdapter extends ArrayAdapter<DokumenteListItem> {

	Context context;
	Activity mActivity;

	public DokumenteListViewAdapter(Activity activity, int resourceId, List<DokumenteListItem> items) {
		super(activity, resourceId, items);
		this.context = activity;
        mActivity = activity;
	}

	/**
	 * Holds a row's child views after the first lookup, so a recycled row is rebound without
	 * searching its hierarchy again.
	 */
	private class ViewHolder {
		TextView txtDokumentName;
		TextView txtDokumentKategorie;
		TextView txtDokumentFormat;
		TextView txtErstelltAm;
		TextView txtVorhanden;
		ImageView ivDokument;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		DokumenteListItem item = getItem(position);
		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated and tagged only when nothing is passed in to recycle; a recycled
		// row is assumed to carry this adapter's ViewHolder.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.layout_activity_dispo_dokumente_list_item, null);
			holder = new ViewHolder();
			holder.txtDokumentName = convertView.findViewById(R.id.dokumentName);
			holder.txtDokumentKategorie = convertView.findViewById(R.id.dokumentKategorie);
			holder.txtErstelltAm = convertView.findViewById(R.id.erstelltAm);
			holder.txtDokumentFormat = convertView.findViewById(R.id.dokumentFormat);
			holder.ivDokument = convertView.findViewById(R.id.imageView1);
			holder.txtVorhanden = convertView.findViewById(R.id.vorhanden);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

        // Reapplied on every bind; when DesignHelper.getColor returns 0, the dd_green resource
        // color is used instead.
        int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
        if (colorPrimary != 0)
            holder.txtDokumentName.setTextColor(colorPrimary);
        else
            holder.txtDokumentName.setTextColor(ContextCompat.getColor(mActivity, R.color.dd_green));

		holder.txtDokumentName.setText(item.getDocumentName());
		holder.txtDokumentKategorie.setText(item.getCategory());
		holder.txtDokumentFormat.setText(item.getFormat());

		String format = item.getFormat();
		// Only pdf, doc and docx get dedicated icons here; unlike the other document adapters in
		// this package, xls and xlsx fall through to ic_doc.
		if (format.equals("pdf")) {
			holder.ivDokument.setImageResource(R.drawable.ic_pdf);
		} else if (format.equals("doc") || format.equals("docx")) {
	        holder.ivDokument.setImageResource(R.drawable.ic_word);
		} else {
	        holder.ivDokument.setImageResource(R.drawable.ic_doc);
		}				

		String vorhanden = item.getVorhanden();

		// A three-way state keyed on exact strings: "0" shows DokumentAnfordern in red and "1"
		// shows DokumentAngefordert in orange. Any other value, including an empty string, shows
		// DokumentBereit in green.
		if (vorhanden.equals("0")) {
			holder.txtVorhanden.setTextColor(context.getResources().getColor(R.color.red));
			holder.txtVorhanden.setText(mActivity.getResources().getString(R.string.DokumentAnfordern));
		} else if (vorhanden.equals("1")) {
			holder.txtVorhanden.setTextColor(context.getResources().getColor(R.color.orange));
			holder.txtVorhanden.setText(mActivity.getResources().getString(R.string.DokumentAngefordert));
		} else {
			holder.txtVorhanden.setTextColor(context.getResources().getColor(R.color.green));
			holder.txtVorhanden.setText(mActivity.getResources().getString(R.string.DokumentBereit));
		}

		String erstelltAmDateUnFormatted = item.getErstelltAm();
        // Keeps the raw value when DateTimeHelper.getDateFormat throws ParseException, so a
        // malformed date still appears unchanged.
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
