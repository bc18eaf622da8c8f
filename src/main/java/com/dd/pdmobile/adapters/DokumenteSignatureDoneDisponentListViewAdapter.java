/*
 * Fills the dispatcher's list of signed documents, building one row per
 * DokumenteSignatureDisponentListItem. Row views are reused, and a ViewHolder stored as the view's
 * tag keeps their child views. Each getView call rewrites every held view: name colour and text,
 * format text and icon, signing date, signature status, document type and subject. Because all of
 * them are rewritten, a recycled row never keeps values from an earlier position.
 */
package com.dd.pdmobile.adapters;

import android.annotation.SuppressLint;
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

public class DokumenteSignatureDoneDisponentListViewAdapter extends ArrayAdapter<DokumenteSignatureDisponentListItem> {
	/**
	 * Both fields hold the same Activity from the constructor. context serves the inflater and
	 * resources, and mActivity serves the colour lookups.
	 */
	Activity mActivity;
	Context context;
	public DokumenteSignatureDoneDisponentListViewAdapter(Activity context, int resourceId,
			List<DokumenteSignatureDisponentListItem> items) {
		super(context, resourceId, items);
		this.context = context;
		this.mActivity = context;
	}

	private class ViewHolder {
		TextView txtDokumentName;
		TextView txtDokumentFormat;
		ImageView ivDokument;
		TextView txtStatus;
		TextView txtSigniertAm;
		TextView txtDokArt;
		TextView txtBetreff;
	}

	@SuppressLint("ResourceAsColor")
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		DokumenteSignatureDisponentListItem rowItem = getItem(position);

		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		// A null convertView means there is no row to reuse, so the layout is inflated and the
		// holder is built once. Otherwise the holder is read back from the tag set below.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.layout_activity_disponent_dokumente_done_signature_list_item, null);
			holder = new ViewHolder();
			holder.txtDokumentName = (TextView) convertView
					.findViewById(R.id.dokumentName);
			holder.txtSigniertAm = (TextView) convertView
					.findViewById(R.id.signiertAm);
			holder.txtDokumentFormat = (TextView) convertView
					.findViewById(R.id.dokumentFormat);
			holder.ivDokument = (ImageView) convertView
					.findViewById(R.id.imageView1);
			holder.txtStatus = convertView.findViewById(R.id.dokumentStatus);

			holder.txtDokArt= convertView.findViewById(R.id.dokArt_tv);
			holder.txtBetreff= convertView.findViewById(R.id.betrifft_tv);

			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();

		// A result of 0 from DesignHelper.getColor counts as no theme colour, and the fixed
		// dd_green resource is used instead.
		int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
		if(colorPrimary != 0) {
			holder.txtDokumentName.setTextColor(colorPrimary);
		}
		else
			holder.txtDokumentName.setTextColor(ContextCompat.getColor(mActivity, R.color.dd_green));

		holder.txtDokumentName.setText(rowItem.getDocumentName());
		holder.txtDokumentFormat.setText(rowItem.getFormat());


		String format = rowItem.getFormat();
		// Matching is exact and case-sensitive, so "PDF" or any unknown format falls through to
		// ic_doc. A null format throws here.
		if(format.equals("pdf"))
			holder.ivDokument.setImageResource(R.drawable.ic_pdf);
		else
		if(format.equals("doc") || format.equals("docx"))
			holder.ivDokument.setImageResource(R.drawable.ic_word);
		else
		if(format.equals("xls") ||format.equals("xlsx"))
			holder.ivDokument.setImageResource(R.drawable.ic_excel);
		else
			holder.ivDokument.setImageResource(R.drawable.ic_doc);

		String signedDate = rowItem.getSignedDate();
		try {
			// Converts the stored timestamp to day.month.year, where the quoted dots are literal
			// separators. On a ParseException the trace is printed and the raw string is shown.
			signedDate = DateTimeHelper.getDateFormat(signedDate, "yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yyyy");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		holder.txtSigniertAm.setText((signedDate));

		// Only 0 means unsigned and is shown in red. Every other value, negatives included, shows
		// the signed text in green.
		if(rowItem.getStatusSignature() == 0) {
			holder.txtStatus.setText(context.getResources().getString(R.string.NichtUnterschrieben));
			holder.txtStatus.setTextColor(context.getResources().getColor(R.color.red));
		}
		else {
			holder.txtStatus.setText(context.getResources().getString(R.string.Unterschrieben));
			holder.txtStatus.setTextColor(context.getResources().getColor(R.color.green));		}

		String dokArt = rowItem.getDokArt();
		if(!dokArt.equals(""))
		holder.txtDokArt.setText(dokArt);
		else
		holder.txtDokArt.setText("-");

		String kundeName = rowItem.getKundeName();
		String mitarbeiterName = rowItem.getMitarbeiterName();
		// The customer name takes priority. kundeName "A" gives "A (" plus the Kunde2 string plus
		// ")". The dash remains only when both names are empty.
		String betreff = "-";
		if(!kundeName.equals(""))
			betreff = kundeName + " (" + context.getResources().getString(R.string.Kunde2) + ")";
		else if(!mitarbeiterName.equals(""))
			betreff = mitarbeiterName + " (" + context.getResources().getString(R.string.ExtMA) + ")";
		holder.txtBetreff.setText(betreff);

		return convertView;
	}

}
