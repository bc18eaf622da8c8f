/*
 * Gives typed access to the views of the layout_activity_dispo_bewerber_list_item layout, an image
 * plus several text fields and their labels under a LinearLayout root. Both inflate methods
 * inflate that layout and pass its root to bind, which is also the entry point when a root view is
 * already available. bind checks nine child ids in a fixed order and throws at the first missing
 * one, so a returned holder always has every field set. The only way to build a holder is through
 * bind, since the constructor is private.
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

public final class LayoutActivityDispoBewerberListItemBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, returned by getRoot; every other field is found beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final TextView text1;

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

    @NonNull
    public final LinearLayout text4Ll;

    /**
     * Private so that bind, which has already rejected any null view, is the only caller.
     */
    private LayoutActivityDispoBewerberListItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageView1, @NonNull TextView text1, @NonNull TextView text2,
            @NonNull TextView text2Label, @NonNull TextView text3, @NonNull TextView text3Label,
            @NonNull TextView text4, @NonNull TextView text4Label,
            @NonNull LinearLayout text4Ll) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.text1 = text1;
        this.text2 = text2;
        this.text2Label = text2Label;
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
    public static LayoutActivityDispoBewerberListItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent the root's layout_* attributes are not turned into layout params at
        // inflation time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActivityDispoBewerberListItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so this call returns the layout root for bind; the parent, if
        // given, only provides layout params.
        View root = inflater.inflate(R.layout.layout_activity_dispo_bewerber_list_item, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActivityDispoBewerberListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Setting id before each lookup means a break leaves the failing id; e.g. with text3
            // missing, imageView1 through text2_label pass, text3 fails, and the text3_label to
            // text4_ll lookups never run.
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

            id = R.id.text4_ll;
            LinearLayout text4Ll = ViewBindings.findChildViewById(rootView, id);
            if (text4Ll == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
            // otherwise.
            return new LayoutActivityDispoBewerberListItemBinding((LinearLayout) rootView,
                    imageView1, text1, text2, text2Label, text3, text3Label, text4, text4Label,
                    text4Ll);
        }
        // Reached only through a break; the resource name gives the exception a readable id
        // instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
