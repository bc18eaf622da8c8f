/*
 * Supplies an ExpandableListView with a two-level list built from an ordered list of group titles
 * and a map from each title to its child strings. Each lookup resolves a group position through
 * the title list and then reads that title's entry in the map. Both structures are kept by
 * reference, so they must stay consistent with each other. Rows reuse a recycled view when one is
 * passed in, otherwise they inflate platform layouts, and group titles are drawn in bold.
 */
package com.dd.pdmobile.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * Two-level list: the group titles in the given order, and below each title the entries the map
 * holds for it.
 */
public class CustomExpandableListAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * The order of this list defines the group positions, and each entry is also the key into the
     * detail map.
     */
    private List<String> expandableListTitle;
    private HashMap<String, List<String>> expandableListDetail;

    public CustomExpandableListAdapter(Context context, List<String> expandableListTitle,
                                       HashMap<String, List<String>> expandableListDetail) {
        this.context = context;
        this.expandableListTitle = expandableListTitle;
        this.expandableListDetail = expandableListDetail;
    }

    @Override
    public Object getChild(int listPosition, int expandedListPosition) {
        // Resolves the position to a title, then the title to its children; for example, group 1,
        // child 0 reads the first entry stored under the second title.
        return this.expandableListDetail.get(this.expandableListTitle.get(listPosition))
                .get(expandedListPosition);
    }

    @Override
    public long getChildId(int listPosition, int expandedListPosition) {
        // Only the position within the group is used, so the same id repeats across groups.
        return expandedListPosition;
    }

    @Override
    public View getChildView(int listPosition, final int expandedListPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        final String expandedListText = (String) getChild(listPosition, expandedListPosition);
        // Inflates only when no recycled row is offered; otherwise the existing row is relabelled.
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(this.context);
            convertView = layoutInflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        TextView expandedListTextView = convertView.findViewById(android.R.id.text1);
        expandedListTextView.setText(expandedListText);
        return convertView;
    }

    @Override
    public int getChildrenCount(int listPosition) {
        List<String> children = this.expandableListDetail.get(this.expandableListTitle.get(listPosition));
        // A title with no map entry counts as an empty group instead of failing.
        return children == null ? 0 : children.size();
    }

    @Override
    public Object getGroup(int listPosition) {
        return this.expandableListTitle.get(listPosition);
    }

    @Override
    public int getGroupCount() {
        return this.expandableListTitle.size();
    }

    @Override
    public long getGroupId(int listPosition) {
        return listPosition;
    }

    @Override
    public View getGroupView(int listPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        String listTitle = (String) getGroup(listPosition);
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(this.context);
            convertView = layoutInflater.inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        TextView listTitleTextView = convertView.findViewById(android.R.id.text1);
        // Set on every bind, so headers are bold whether freshly inflated or reused.
        listTitleTextView.setTypeface(null, Typeface.BOLD);
        listTitleTextView.setText(listTitle);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // The ids are plain positions, which shift whenever titles or children are reordered.
        return false;
    }

    @Override
    public boolean isChildSelectable(int listPosition, int expandedListPosition) {
        return true;
    }
}
