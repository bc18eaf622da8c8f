package com.dd.pdmobile.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dd.pdmobile.R;
import com.dd.pdmobile.models.EinsatzbereicheListItem;

import java.util.List;

/**
 * Spinner adapter for the work-site filter of the employee's assignment list. It uses the same
 * spinner layouts as the status filter it replaces: the closed spinner shows the site name, the
 * drop-down list shows the site name with the customer and the address below it.
 */
public class EinsatzbereicheListViewAdapter2 extends ArrayAdapter<EinsatzbereicheListItem> {

	public EinsatzbereicheListViewAdapter2(Activity context, List<EinsatzbereicheListItem> items) {
		super(context, R.layout.layout_simple_spinner_dropdown_item, items);
		setDropDownViewResource(R.layout.layout_simple_spinner_dropdown_item_list);
	}

	/**
	 * ArrayAdapter inflates the TextView row and fills it with toString, which the item does not
	 * override, so the text is replaced with the site name.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = (TextView) super.getView(position, convertView, parent);
		view.setText(getItem(position).getBaustelle());
		return view;
	}

	/**
	 * Second line: customer name, then "Strasse, PLZ Ort" with empty parts left out. The first
	 * entry ("Einsatzbereich" / "Bitte waehlen") has no address, so it shows its two texts only.
	 */
	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		TextView view = (TextView) super.getDropDownView(position, convertView, parent);
		EinsatzbereicheListItem item = getItem(position);

		String plzOrt = (item.getPlz() + " " + item.getOrt()).trim();
		String adresse = item.getStrasse().trim();
		if (!plzOrt.equals(""))
			adresse = adresse.equals("") ? plzOrt : adresse + ", " + plzOrt;

		String details = item.getKundeName().trim();
		if (!adresse.equals(""))
			details = details.equals("") ? adresse : details + ", " + adresse;

		view.setText(details.equals("") ? item.getBaustelle() : item.getBaustelle() + "\n" + details);
		return view;
	}
}
