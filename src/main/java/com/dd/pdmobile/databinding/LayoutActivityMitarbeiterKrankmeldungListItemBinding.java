/*
 * Binds the layout_activity_mitarbeiter_krankmeldung_list_item layout into one object holding a
 * heading TextView, an ImageView and four value and label TextView pairs. inflate creates the tree
 * and passes its root to bind. bind resolves each child by id and fails on the first one that is
 * absent; otherwise it builds the object around the LinearLayout root, which getRoot returns.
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
 * bind checks every lookup before calling the private constructor, so each final field is non-null
 * once an instance exists.
 */
public final class LayoutActivityMitarbeiterKrankmeldungListItemBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout and returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView headingText;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text1Label;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text2Label;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text3Label;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView text4Label;

    private LayoutActivityMitarbeiterKrankmeldungListItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView headingText, @NonNull ImageView ivIcon, @NonNull TextView text1,
            @NonNull TextView text1Label, @NonNull TextView text2, @NonNull TextView text2Label,
            @NonNull TextView text3, @NonNull TextView text3Label, @NonNull TextView text4,
            @NonNull TextView text4Label) {
        this.rootView = rootView;
        this.headingText = headingText;
        this.ivIcon = ivIcon;
        this.text1 = text1;
        this.text1Label = text1Label;
        this.text2 = text2;
        this.text2Label = text2Label;
        this.text3 = text3;
        this.text3Label = text3Label;
        this.text4 = text4;
        this.text4Label = text4Label;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutActivityMitarbeiterKrankmeldungListItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes have nothing to be resolved against;
        // the three-argument form avoids that when a container is at hand.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActivityMitarbeiterKrankmeldungListItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A real parent combined with a false attach flag lets the inflater take layout params
        // from that parent while leaving attachment to the caller.
        View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_krankmeldung_list_item, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActivityMitarbeiterKrankmeldungListItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Checks run from heading_text through text4_label in this order, so when several
            // views are absent only the earliest one is reported.
            id = R.id.heading_text;
            TextView headingText = ViewBindings.findChildViewById(rootView, id);
            if (headingText == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text1_label;
            TextView text1Label = ViewBindings.findChildViewById(rootView, id);
            if (text1Label == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text2_label;
            TextView text2Label = ViewBindings.findChildViewById(rootView, id);
            if (text2Label == null) {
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

            // Requires the bound root to be a LinearLayout; any other root type throws
            // ClassCastException at this cast.
            return new LayoutActivityMitarbeiterKrankmeldungListItemBinding((LinearLayout) rootView, headingText,
                    ivIcon, text1, text1Label, text2, text2Label, text3, text3Label, text4, text4Label);
        }
        // A missing text1Label is reported by its XML entry name, as a message ending in
        // id/text1_label.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
