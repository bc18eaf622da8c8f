/*
 * Binds the layout_activity_dispo_notizen_list_item layout: a LinearLayout root and nine children,
 * seven TextViews and two LinearLayouts. Both inflate overloads create the view tree and pass it
 * to bind. bind is also the entry point for a tree the caller already has, for example a recycled
 * row. bind resolves each child by id in a fixed order and builds the instance only when all nine
 * are present. Otherwise it throws, naming the first id it could not find.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

/**
 * Class generated for Layout R.layout.layout_activity_dispo_notizen_list_item
 */
public final class LayoutActivityDispoNotizenListItemBinding implements ViewBinding {

    /**
     * Private. getRoot is the only way to reach it, and it returns exactly the view passed to
     * bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text2Label;

    /**
     * Declared as a LinearLayout, not a TextView. bind assigns it to this type, so the view under
     * text2_ll in the XML must be a LinearLayout or a subclass of it.
     */
    @NonNull
    public final LinearLayout text2Ll;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text3Label;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView text4Label;

    @NonNull
    public final LinearLayout text4Ll;

    /**
     * Only bind calls this constructor, so each argument has already been found under the root.
     * The fields are final and are never reassigned afterwards.
     */
    private LayoutActivityDispoNotizenListItemBinding(

        @NonNull LinearLayout rootView,
        @NonNull TextView text1,
        @NonNull TextView text2,
        @NonNull TextView text2Label,
        @NonNull LinearLayout text2Ll,
        @NonNull TextView text3,
        @NonNull TextView text3Label,
        @NonNull TextView text4,
        @NonNull TextView text4Label,
        @NonNull LinearLayout text4Ll) {
        this.rootView = rootView;

        this.text1 = text1;

        this.text2 = text2;

        this.text2Label = text2Label;

        this.text2Ll = text2Ll;

        this.text3 = text3;

        this.text3Label = text3Label;

        this.text4 = text4;

        this.text4Label = text4Label;

        this.text4Ll = text4Ll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutActivityDispoNotizenListItemBinding inflate(

            @NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate with no parent. The root's layout_ attributes are not
        // applied, because there is no container to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActivityDispoNotizenListItemBinding inflate(

            @NonNull LayoutInflater inflater,

            @Nullable ViewGroup parent,

            boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root.
        // Returning the parent instead would break the cast to LinearLayout in bind.
        View root = inflater.inflate(R.layout.layout_activity_dispo_notizen_list_item, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; a null parent makes this
            // call throw a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActivityDispoNotizenListItemBinding bind(

            @NonNull View rootView) {
        // Look up each required child view; the first missing one is reported by its resource name.
        int id;
        // id is updated before each lookup, so when a lookup returns null and breaks out, id names
        // exactly that view.
        missingId: {

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            // Lookup order decides which id is reported. If both text2 and text4_ll are missing,
            // the exception names text2 because it is checked first.
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text2_label;
            TextView text2Label = ViewBindings.findChildViewById(rootView, id);
            if (text2Label == null) {
                break missingId;
            }

            id = R.id.text2_ll;
            // Assigning to a LinearLayout means a view of another type under text2_ll throws a
            // ClassCastException rather than reaching the missing-id path.
            LinearLayout text2Ll = ViewBindings.findChildViewById(rootView, id);
            if (text2Ll == null) {
                break missingId;
            }

            id = R.id.text3;
            TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.text3_label;
            TextView text3Label = ViewBindings.findChildViewById(rootView, id);
            if (text3Label == null) {
                break missingId;
            }

            id = R.id.text4;
            TextView text4 = ViewBindings.findChildViewById(rootView, id);
            if (text4 == null) {
                break missingId;
            }

            id = R.id.text4_label;
            TextView text4Label = ViewBindings.findChildViewById(rootView, id);
            if (text4Label == null) {
                break missingId;
            }

            id = R.id.text4_ll;
            LinearLayout text4Ll = ViewBindings.findChildViewById(rootView, id);
            if (text4Ll == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed. The root cast needs the layout's top
            // element to be a LinearLayout.
            return new LayoutActivityDispoNotizenListItemBinding((LinearLayout) rootView, text1, text2, text2Label, text2Ll,
                text3, text3Label, text4, text4Label, text4Ll);
        }
        // Only a break reaches this point. The resource name, such as one ending in
        // id/text4_label, is easier to trace back to the XML than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
