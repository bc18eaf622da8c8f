/*
 * Holds typed references to the root LinearLayout and eight child views of the
 * layout_activity_dispo_nachrichten_mitarbeiter_list_item layout, so callers can reach them
 * without repeated lookups. Callers either let one of the two inflate methods build the view tree,
 * or hand an existing tree to bind. Both routes end in bind, which resolves every child by id and
 * only then calls the private constructor. A binding therefore never exists with a missing child:
 * the first absent id aborts with a NullPointerException that names that id.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

/**
 * Class generated for Layout R.layout.layout_activity_dispo_nachrichten_mitarbeiter_list_item
 */
public final class LayoutActivityDispoNachrichtenMitarbeiterListItemBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, so the ViewBinding contract returns the concrete
     * LinearLayout type instead of a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every view field here, this is final and set once in the constructor, so it keeps
     * pointing at the view that bind found for R.id.count.
     */
    @NonNull
    public final TextView count;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text3Label;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView text4Label;

    /**
     * Private, so every instance has passed bind's presence checks. The arguments arrive already
     * non-null, in the same order bind looks them up.
     */
    private LayoutActivityDispoNachrichtenMitarbeiterListItemBinding(

        @NonNull LinearLayout rootView,
        @NonNull TextView count,
        @NonNull ImageView imageView1,
        @NonNull TextView text1,
        @NonNull TextView text2,
        @NonNull TextView text3,
        @NonNull TextView text3Label,
        @NonNull TextView text4,
        @NonNull TextView text4Label) {
        this.rootView = rootView;

        this.count = count;

        this.imageView1 = imageView1;

        this.text1 = text1;

        this.text2 = text2;

        this.text3 = text3;

        this.text3Label = text3Label;

        this.text4 = text4;

        this.text4Label = text4Label;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the exact view that bind received: the tree that inflate created or the one the
        // caller supplied.
        return rootView;
    }

    @NonNull
    public static LayoutActivityDispoNachrichtenMitarbeiterListItemBinding inflate(

            @NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to derive layout params from, so the
        // root's layout_ attributes are not applied. The returned tree is detached and the caller
        // must add it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActivityDispoNachrichtenMitarbeiterListItemBinding inflate(

            @NonNull LayoutInflater inflater,

            @Nullable ViewGroup parent,

            boolean attachToParent) {
        // The parent is passed only so the inflater can build fitting layout params for the root,
        // and attachToRoot stays false. With true, inflate would return the parent instead of the
        // inflated layout, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.layout_activity_dispo_nachrichten_mitarbeiter_list_item, parent, false);
        // attachToParent true requires a non-null parent; otherwise addView is called on null and
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActivityDispoNachrichtenMitarbeiterListItemBinding bind(

            @NonNull View rootView) {
        // Look up each required child view; the first missing one is reported by its resource name.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the return, while id still
        // holds the value of the view that was not found.
        missingId: {

            id = R.id.count;
            // Searches beneath rootView only, not rootView itself. A view of the wrong type under
            // this id does not yield null; it fails with a ClassCastException at this assignment.
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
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

            // The cast assumes the layout's root element is a LinearLayout; any other root throws
            // a ClassCastException here, after all eight children were found.
            return new LayoutActivityDispoNachrichtenMitarbeiterListItemBinding((LinearLayout) rootView, count, imageView1,
                text1, text2, text3, text3Label, text4, text4Label);
        }
        // Reached only through a break. getResourceName turns the numeric id back into its
        // package:type/entry form, so a missing text3 gives a name ending in id/text3.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller ever receives a partly bound
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
