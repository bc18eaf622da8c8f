/*
 * Binds DokumenteSignatureDisponentListItem objects to rows of
 * layout_activity_disponent_dokumente_signature_list_item, caching the row's views in a ViewHolder
 * kept as the row tag. Each bind fills in the name, format, icon and reformatted creation date. It
 * also shows a colored signature status from item.getStatusSignature(), the getDokArt() value or a
 * dash, and a subject line built from whichever of getKundeName() and getMitarbeiterName() is
 * non-empty.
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
import com.dd.pdmobile.models.DokumenteSignatureDisponentListItem;

import java.text.ParseException;
import java.util.List;

public class DokumenteSignatureDisponentListViewAdapter extends ArrayAdapter<DokumenteSignatureDisponentListItem> {

	Context context;
	Activity mActivity;

	public DokumenteSignatureDisponentListViewAdapter(Activity activity, int resourceId, List<DokumenteSignatureDisponentListItem> items) {
		super(activity, resourceId, items);
		this.context = activity;
        mActivity = activity;
	}

	/**
	 * Caches the seven child views of a row so a recycled row is rebound without repeated
	 * findViewById calls.
	 */
	private class ViewHolder {
		TextView txtDokumentName;
		TextView txtDokumentFormat;
		TextView txtErstelltAm;
		TextView txtStatus;
		ImageView ivDokument;
		TextView txtDokArt;
        TextView txtBetreff;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		DokumenteSignatureDisponentListItem item = getItem(position);
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Only a new row is inflated and given a fresh holder; a recycled row must already carry
		// this adapter's holder in its tag.
		if (convertView == null) {
			convertView = mInflater.inflate(
					R.layout.layout_activity_disponent_dokumente_signature_list_item, null);
			holder = new ViewHolder();
			holder.txtDokumentName = convertView.findViewById(R.id.dokumentName);
			holder.txtErstelltAm = convertView.findViewById(R.id.erstelltAm);
			holder.txtDokumentFormat = convertView.findViewById(R.id.dokumentFormat);
			holder.ivDokument = convertView.findViewById(R.id.imageView1);
			holder.txtStatus = convertView.findViewById(R.id.dokumentStatus);
			holder.txtDokArt = convertView.findViewById(R.id.dokArt_tv);
            holder.txtBetreff = convertView.findViewById(R.id.betrifft_tv);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

        // Applied on each bind; when DesignHelper.getColor yields 0, the dd_green color resource
        // is used.
        int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
        if (colorPrimary != 0)
            holder.txtDokumentName.setTextColor(colorPrimary);
        else
            holder.txtDokumentName.setTextColor(ContextCompat.getColor(mActivity, R.color.dd_green));

		holder.txtDokumentName.setText(item.getDocumentName());
        holder.txtDokumentFormat.setText(item.getFormat());

        String format = item.getFormat();
		// Exact, case-sensitive format matching; unrecognised or differently cased formats get the
		// generic ic_doc icon.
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
        String erstelltAmDateFormatted = erstelltAmDateUnFormatted;
        // On ParseException the raw string is displayed, otherwise the yyyy-MM-dd HH:mm:ss input
        // is shown as dd.MM.yyyy.
        try {
            erstelltAmDateFormatted = DateTimeHelper.getDateFormat(erstelltAmDateUnFormatted, "yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yyyy");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.txtErstelltAm.setText(erstelltAmDateFormatted);

		int statusSignatur = item.getStatusSignature();
		
		// Only 0 counts as NichtUnterschrieben (red); every other value, negative ones included,
		// shows Unterschrieben in green.
		if (statusSignatur == 0) {
			holder.txtStatus.setText(mActivity.getResources().getString(R.string.NichtUnterschrieben));
			holder.txtStatus.setTextColor(context.getResources().getColor(R.color.red));

		} else {
			holder.txtStatus.setText(mActivity.getResources().getString(R.string.Unterschrieben));
			holder.txtStatus.setTextColor(context.getResources().getColor(R.color.green));
		
		}
		
		String dokArt = item.getDokArt();
        // An empty getDokArt() is shown as "-" so the field is never blank; a null value would
        // throw on equals.
        if (!dokArt.equals(""))
            holder.txtDokArt.setText(dokArt);
        else
            holder.txtDokArt.setText("-");

        String kundeName = item.getKundeName();
        String mitarbeiterName = item.getMitarbeiterName();

        // getKundeName() takes precedence: when it is non-empty, the subject is that name followed
        // by the R.string.Kunde2 text in parentheses. The mitarbeiter name with R.string.ExtMA is
        // used only when the kunde name is empty, and when both are empty the "-" default stays.
        String betreff = "-";
        if (!kundeName.equals("")) {
            betreff = kundeName + " (" + mActivity.getResources().getString(R.string.Kunde2) + ")";
        } else if (!mitarbeiterName.equals("")) {
            betreff = mitarbeiterName + " (" + mActivity.getResources().getString(R.string.ExtMA) + ")";
        }

        holder.txtBetreff.setText(betreff);

		return convertView;

	}
}
