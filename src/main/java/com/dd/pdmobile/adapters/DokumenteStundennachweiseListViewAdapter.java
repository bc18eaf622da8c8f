/*
 * Fills the list of timesheet documents from DokumenteAusgangMitarbeiterListItem objects. Row
 * views are recycled through a tag-stored ViewHolder. Each getView call writes the name colour and
 * text, format, file name, type icon, creation date and a status. That status depends only on
 * whether the customer has signed. Every held view is set on each call, so reused rows never show
 * stale data.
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
import com.dd.pdmobile.models.DokumenteAusgangMitarbeiterListItem;

import java.text.ParseException;
import java.util.List;

public class DokumenteStundennachweiseListViewAdapter extends ArrayAdapter<DokumenteAusgangMitarbeiterListItem> {
	/**
	 * Both fields point to the Activity given to the constructor. mActivity is used for colour
	 * lookups, and context for the inflater and resources.
	 */
	Activity mActivity;
	Context context;
	public DokumenteStundennachweiseListViewAdapter(Activity context, int resourceId, List<DokumenteAusgangMitarbeiterListItem> items) {
		super(context, resourceId, items);
		this.context = context;
		this.mActivity = context;
	}

	private class ViewHolder {
		TextView txtDokumentName;
		TextView txtDokumentFormat;
		TextView txtDateiName;
		ImageView ivDokument;
		TextView txtStatus;
		TextView txtErstelltAm;

	}

	@SuppressLint("ResourceAsColor")
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		DokumenteAusgangMitarbeiterListItem rowItem = getItem(position);

		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		// A row is inflated and its holder filled only when convertView is null. Otherwise the
		// holder is recovered from the tag.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.layout_activity_mitarbeiter_dokumente_ausgang_list_item, null);
			holder = new ViewHolder();
			holder.txtDokumentName = (TextView) convertView
					.findViewById(R.id.dokumentName);
			holder.txtDateiName = (TextView) convertView
					.findViewById(R.id.dateiName);
			holder.txtErstelltAm = (TextView) convertView
					.findViewById(R.id.erstelltAm);
			holder.txtDokumentFormat = (TextView) convertView
					.findViewById(R.id.dokumentFormat);
			holder.ivDokument = (ImageView) convertView
					.findViewById(R.id.imageView1);
			holder.txtStatus = convertView.findViewById(R.id.dokumentStatus);
			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();

		// A 0 result from DesignHelper.getColor means no theme colour, so dd_green is applied.
		int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
		if(colorPrimary != 0) {
			holder.txtDokumentName.setTextColor(colorPrimary);
		}
		else
			holder.txtDokumentName.setTextColor(ContextCompat.getColor(mActivity, R.color.dd_green));

		holder.txtDokumentName.setText(rowItem.getDocumentName());
		holder.txtDokumentFormat.setText(rowItem.getFormat());
		// The file name is shown beside the document name, and this is the one field the other
		// document adapters do not have.
		holder.txtDateiName.setText((rowItem.getFilename()));


		String format = rowItem.getFormat();
		// Format strings are compared exactly, so only lower-case "pdf", "doc", "docx", "xls" and
		// "xlsx" get a specific icon. All others get ic_doc.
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

		String erstelltAm = rowItem.getErstelltAm();
		try {
			// Reformats the creation timestamp to day.month.year. If parsing fails, the trace is
			// printed and the raw value is displayed.
			erstelltAm = DateTimeHelper.getDateFormat(erstelltAm, "yyyy-MM-dd HH:mm:ss", "dd'.'MM'.'yyyy");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		holder.txtErstelltAm.setText((erstelltAm));

		// Only -1 counts as unsigned, and the text is the unsigned string followed by the Kunde2
		// string in brackets, in red. Every other value, 0 included, shows as signed in green.
		if(rowItem.getStatusStundennachweis() == -1) {
			holder.txtStatus.setText(context.getResources().getString(R.string.NichtUnterschrieben) + " (" + context.getResources().getString(R.string.Kunde2) + ")");
			holder.txtStatus.setTextColor(context.getResources().getColor(R.color.red));
		}
		else {
			holder.txtStatus.setText(context.getResources().getString(R.string.Unterschrieben));
			holder.txtStatus.setTextColor(context.getResources().getColor(R.color.green));
		}
		return convertView;
	}

}
