/*
 * Builds calendar-list rows from EinsaetzeKalenderEventItem objects, choosing the row content by
 * the item's status. getView ignores convertView, so it inflates the same layout for every
 * position and writes the customer in green. For status 1 the other two lines show the activity
 * and the deployment area. For any other status they show the status text and a dash.
 */
package com.dd.pdmobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dd.pdmobile.R;
import com.dd.pdmobile.models.EinsaetzeKalenderEventItem;

import java.util.List;

public class EinsaetzeKalenderListViewAdapter extends ArrayAdapter<EinsaetzeKalenderEventItem>{

	Context context;
    final private static String dateTemplate = "dd'.'MM'.'yyyy";

	public EinsaetzeKalenderListViewAdapter(Context context, int resourceId,
			List<EinsaetzeKalenderEventItem> items) {
		super(context, resourceId, items);
		// The stored context is used for the inflater and the green colour resource.
		this.context = context;

	}

	/*private view holder class*/
	private class ViewHolder {
		/**
		 * Holds the three text views of a row, which are filled directly after inflation and not
		 * kept for later reuse.
		 */
		public TextView txtKunde;
		public TextView txtTaetigkeit;
		public TextView txtEinsatzbereich;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		EinsaetzeKalenderEventItem rowItem = getItem(position);

		View view;
		ViewHolder holder;

		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// a new row view is inflated for every position
		if (rowItem.getIdStatus() == 1) {
			// Status 1 shows the full assignment: customer, activity and deployment area.
			view = mInflater.inflate(R.layout.layout_activity_mitarbeiter_einsatz_kalender_list_item, null);
			holder = new ViewHolder();
			holder.txtKunde = view.findViewById(R.id.text1);
			holder.txtTaetigkeit = view.findViewById(R.id.text2);
			holder.txtEinsatzbereich = view.findViewById(R.id.text3);

			String kunde = rowItem.getKunde();
			holder.txtKunde.setTextColor(context.getResources().getColor(R.color.green));
				holder.txtKunde.setText(kunde);
				holder.txtTaetigkeit.setText(rowItem.getTaetigkeit());
				holder.txtEinsatzbereich.setText(rowItem.getEinsatzbereich());

		}
		else {
			// Any status other than 1 uses the same layout, but shows the status text in place of
			// the activity and a dash in place of the area.
			view = mInflater.inflate(R.layout.layout_activity_mitarbeiter_einsatz_kalender_list_item, null);
			holder = new ViewHolder();
			holder.txtKunde = view.findViewById(R.id.text1);
			holder.txtTaetigkeit = view.findViewById(R.id.text2);
			holder.txtEinsatzbereich = view.findViewById(R.id.text3);

            String kunde = rowItem.getKunde();
            holder.txtKunde.setTextColor(context.getResources().getColor(R.color.green));
				holder.txtKunde.setText(kunde);
				holder.txtTaetigkeit.setText(rowItem.getStatus());
				holder.txtEinsatzbereich.setText(" - ");


		}
		return view;
	}

}
