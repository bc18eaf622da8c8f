/*
 * Renders saved working-time favourites as list rows with a label, a "begin - end" line and delete
 * and edit icons. getView recycles rows through a tag-held ViewHolder and fills the texts from the
 * item. It rebinds both icons' click handlers on every call, so each tap reports the current
 * position and item to whichever listener was registered through the two setters. Rows whose item
 * has an employee id of 0 hide both icons.
 */
package com.dd.pdmobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dd.pdmobile.R;
import com.dd.pdmobile.models.ArbeitszeitFavoritListItem;

import java.util.List;

public class ArbeitszeitFavoritenListViewAdapter extends ArrayAdapter<ArbeitszeitFavoritListItem> {
    
	Context context;
	
	private static final String dateTemplate = "dd'.'MM'.'yyyy";
	/**
	 * Optional callbacks; either may stay null, in which case a tap on the matching icon does
	 * nothing.
	 */
	deleteButtonListener deleteButtonListener;
	editButtonListener editButtonListener;
	
	public void setDeleteButtonListner(deleteButtonListener deleteButtonListener) {	
        this.deleteButtonListener = deleteButtonListener;
    }
	public void setEditButtonListner(editButtonListener editButtonListener) {	
        this.editButtonListener = editButtonListener;
    }
	
	
	public ArbeitszeitFavoritenListViewAdapter(final Context context, final int resourceId, final List<ArbeitszeitFavoritListItem> items) {
		super(context, resourceId, items);
		this.context = context;
	}

    private class ViewHolder {		
		public TextView txtText1;
		public TextView txtText2;
		public ImageView btnDelete;
		public ImageView btnEdit;
    }
	
	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		ViewHolder holder = null;
		final ArbeitszeitFavoritListItem item = getItem(position);		
		
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		if (convertView == null) {
	        convertView = inflater.inflate(R.layout.layout_activity_arbeitszeit_favoriten_list_item, null);
            holder = new ViewHolder();

            holder.txtText1 = convertView.findViewById(R.id.text1);
            holder.txtText2 = convertView.findViewById(R.id.text2);
            
            holder.btnDelete = convertView.findViewById(R.id.btnDelete);
            holder.btnEdit = convertView.findViewById(R.id.btnEdit);

            convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		
		holder.txtText1.setText(item.getBezeichnung());	
		
		
		
		String beginn, ende = "";		
		beginn = item.getBeginn();
		ende = item.getEnde();
		
		// Begin and end are shown as the item returns them, with no reformatting, so "08:00" and
		// "16:30" give "08:00 - 16:30".
		holder.txtText2.setText(beginn + " - " + ende);
		
		final ArbeitszeitFavoritListItem temp = getItem(position);		
					
					
		
		// Handlers are replaced on each bind because a recycled row would otherwise keep a handler
		// that captured an earlier position and item.
		holder.btnDelete.setOnClickListener(new View.OnClickListener() {            
            @Override
            public void onClick(View v) {
            	
            	if(deleteButtonListener != null)
            		deleteButtonListener.onDeleteClickListner(position, temp);
            	
            }
        });	
		
		holder.btnEdit.setOnClickListener(new View.OnClickListener() {            
            @Override
            public void onClick(View v) {
            	if(editButtonListener != null)
            		editButtonListener.onEditClickListner(position, temp);
            }
        });	
		
		// Visibility is set in both branches, since a recycled row may carry GONE from an id-0
		// item into a row whose icons should show.
		if(item.getId_mitarbeiter() == 0){
			holder.btnDelete.setVisibility(View.GONE);
			holder.btnEdit.setVisibility(View.GONE);
		}else{
			holder.btnDelete.setVisibility(View.VISIBLE);
			holder.btnEdit.setVisibility(View.VISIBLE);
		}		
		
		
        return convertView;
	}
	
	/**
	 * Implemented by the hosting screen to react to a delete tap; it receives the row position and
	 * the item shown there.
	 */
	public interface deleteButtonListener { 
        public void onDeleteClickListner(int position, ArbeitszeitFavoritListItem data); 
    } 
	public interface editButtonListener { 
        public void onEditClickListner(int position, ArbeitszeitFavoritListItem data); 
    } 
	
}
