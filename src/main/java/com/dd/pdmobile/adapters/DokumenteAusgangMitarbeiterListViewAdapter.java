/*
 * Binds DokumenteAusgangMitarbeiterListItem objects to rows of
 * layout_activity_mitarbeiter_dokumente_ausgang_list_item. getView reuses a recycled row and its
 * ViewHolder when one is passed in; otherwise it inflates a new row and stores the holder as the
 * row's tag. Each bind sets the name color and text, the format, the filename and an icon chosen
 * from the format string. It also shows the creation date reformatted to dd.MM.yyyy and a status
 * line built from item.getStatus().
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
import com.dd.pdmobile.models.DokumenteAusgangMitarbeiterListItem;

import java.text.ParseException;
import java.util.List;

public class DokumenteAusgangMitarbeiterListViewAdapter extends ArrayAdapter<DokumenteAusgangMitarbeiterListItem> {

	Context context;
    Activity mActivity;

	public DokumenteAusgangMitarbeiterListViewAdapter(Activity context, int resourceId, List<DokumenteAusgangMitarbeiterListItem> items) {
		super(context, resourceId, items);
		this.context = context;
        mActivity = context;
	}

	/**
	 * Caches a row's child views so rebinding a recycled row skips the findViewById lookups; the
	 * instance lives in the row's tag.
	 */
	private class ViewHolder {
		TextView txtDokumentName;
		TextView txtDateiName;
		TextView txtDokumentFormat;
		TextView txtErstelltAm;
		TextView txtStatus;
		ImageView ivDokument;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		DokumenteAusgangMitarbeiterListItem item = getItem(position);
		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Only a fresh row is inflated; a recycled row must carry the ViewHolder set below,
		// because the else branch casts its tag.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.layout_activity_mitarbeiter_dokumente_ausgang_list_item, null);
			holder = new ViewHolder();
			holder.txtDokumentName = convertView.findViewById(R.id.dokumentName);
			holder.txtDateiName = convertView.findViewById(R.id.dateiName);
			holder.txtErstelltAm = convertView.findViewById(R.id.erstelltAm);
			holder.txtDokumentFormat = convertView.findViewById(R.id.dokumentFormat);
			holder.ivDokument = convertView.findViewById(R.id.imageView1);
			holder.txtStatus = convertView.findViewById(R.id.dokumentStatus);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

        // Runs on every bind, recycled rows included, so the name color is always reapplied; a
        // result of 0 falls back to the dd_green color resource.
        int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
        if (colorPrimary != 0)
            holder.txtDokumentName.setTextColor(colorPrimary);
        else
            holder.txtDokumentName.setTextColor(ContextCompat.getColor(mActivity, R.color.dd_green));

		holder.txtDokumentName.setText(item.getDocumentName());
		holder.txtDokumentFormat.setText(item.getFormat());
        holder.txtDateiName.setText(item.getFilename());

		String format = item.getFormat();
		// Matching is exact and case-sensitive, so "PDF" or "pdf " gets the generic ic_doc icon,
		// and a null format would throw.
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
        // Starts as the raw string so that a ParseException leaves the unformatted value on
        // screen. A parsable yyyy-MM-dd HH:mm:ss value is shown as dd.MM.yyyy with the time
        // dropped.
        String erstelltAmDateFormatted = erstelltAmDateUnFormatted;
        try {
            erstelltAmDateFormatted = DateTimeHelper.getDateFormat(erstelltAmDateUnFormatted, "yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yyyy");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.txtErstelltAm.setText(erstelltAmDateFormatted);

        String status = item.getStatus();
        String statusText = status;
        // A non-empty status is read as a timestamp and shown as R.string.ImportiertAmDP followed
        // by the reformatted date. If parsing fails, the raw status is shown on its own, and an
        // empty status shows R.string.NichtImportiert.
        if (!status.equals("")) {
	        try {
				String importiertAm = mActivity.getResources().getString(R.string.ImportiertAmDP);
	            String statusFormatted = DateTimeHelper.getDateFormat(status, "yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yyyy");
	            statusText = importiertAm + " " + statusFormatted;
	        } catch (ParseException e) {
	            e.printStackTrace();
	        }        	
        } else {
        	statusText = mActivity.getResources().getString(R.string.NichtImportiert);
        }

        holder.txtStatus.setText(statusText);

		return convertView;
	}
}
