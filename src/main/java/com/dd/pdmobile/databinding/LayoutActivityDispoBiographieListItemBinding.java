/*
 * Gives typed access to the views of the layout_activity_dispo_biographie_list_item layout, a
 * LinearLayout root holding text fields text1 to text5 and labels for text2 to text5. Both inflate
 * methods inflate that layout and pass its root to bind; bind can also be called directly on a
 * root inflated elsewhere. bind checks nine child ids in a fixed order and throws with the first
 * missing id's name. Otherwise it calls the private constructor, so every field of a returned
 * holder is set.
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

public final class LayoutActivityDispoBiographieListItemBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, returned by getRoot; the text fields are found beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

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
    public final TextView text5;

    @NonNull
    public final TextView text5Label;

    /**
     * Private so that holders come only from bind, after every view has been found.
     */
    private LayoutActivityDispoBiographieListItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text2Label,
            @NonNull TextView text3, @NonNull TextView text3Label, @NonNull TextView text4,
            @NonNull TextView text4Label, @NonNull TextView text5, @NonNull TextView text5Label) {
        this.rootView = rootView;
        this.text1 = text1;
        this.text2 = text2;
        this.text2Label = text2Label;
        this.text3 = text3;
        this.text3Label = text3Label;
        this.text4 = text4;
        this.text4Label = text4Label;
        this.text5 = text5;
        this.text5Label = text5Label;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutActivityDispoBiographieListItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent the root's layout_* attributes are not applied as layout params at
        // inflation time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActivityDispoBiographieListItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so this call returns the layout root for bind; the parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.layout_activity_dispo_biographie_list_item, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActivityDispoBiographieListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that a break leaves the failing id; e.g. with only
            // text5_label missing, all eight earlier lookups pass and the message names
            // text5_label.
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

            id = R.id.text5;
            TextView text5 = ViewBindings.findChildViewById(rootView, id);
            if (text5 == null) {
                break missingId;
            }

            id = R.id.text5_label;
            TextView text5Label = ViewBindings.findChildViewById(rootView, id);
            if (text5Label == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
            // otherwise.
            return new LayoutActivityDispoBiographieListItemBinding((LinearLayout) rootView, text1,
                    text2, text2Label, text3, text3Label, text4, text4Label, text5, text5Label);
        }
        // Reached only through a break; converting the id to its resource name makes the exception
        // message show which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
