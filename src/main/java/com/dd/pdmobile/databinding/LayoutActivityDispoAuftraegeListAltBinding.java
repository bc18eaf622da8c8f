/*
 * Holds references to the views of layout_activity_dispo_auftraege_list_alt: a LinearLayout root,
 * a ListView under the platform id android.R.id.list, and the views with ids empty, empty1 and
 * empty2. inflate creates the tree and passes it to bind, which finds the four descendants by id.
 * bind throws naming the first one missing, and otherwise builds the binding through the private
 * constructor.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class LayoutActivityDispoAuftraegeListAltBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * empty is a LinearLayout, while empty1 and empty2 are TextViews. Each is a descendant of the
     * root, found by its matching id.
     */
    @NonNull
    public final LinearLayout empty;

    @NonNull
    public final TextView empty1;

    @NonNull
    public final TextView empty2;

    @NonNull
    public final ListView list;

    private LayoutActivityDispoAuftraegeListAltBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout empty, @NonNull TextView empty1, @NonNull TextView empty2,
            @NonNull ListView list) {
        this.rootView = rootView;
        this.empty = empty;
        this.empty1 = empty1;
        this.empty2 = empty2;
        this.list = list;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutActivityDispoAuftraegeListAltBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActivityDispoAuftraegeListAltBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // This inflates with attachToRoot false so the returned view is the layout's own root,
        // which bind needs. Attaching happens afterwards with addView, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_activity_dispo_auftraege_list_alt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActivityDispoAuftraegeListAltBinding bind(@NonNull View rootView) {
        // Required child views are looked up in order; the first missing one is reported.
        int id;
        missingId: {
            id = R.id.empty;
            LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.empty1;
            TextView empty1 = ViewBindings.findChildViewById(rootView, id);
            if (empty1 == null) {
                break missingId;
            }

            id = R.id.empty2;
            TextView empty2 = ViewBindings.findChildViewById(rootView, id);
            if (empty2 == null) {
                break missingId;
            }

            // Because this is a platform id, a missing list is named android:id/list in the
            // exception.
            id = android.R.id.list;
            ListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // The root is cast here, only after all four lookups have succeeded.
            return new LayoutActivityDispoAuftraegeListAltBinding((LinearLayout) rootView, empty, empty1, empty2, list);
        }
        // This is reached only through a break, with id holding the first id whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
