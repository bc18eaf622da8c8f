/*
 * Binds the views of one list-item layout rooted in a LinearLayout: a heading text, an image and
 * four value texts, each paired with a label text. The inflate overloads build the view tree from
 * the layout resource and pass it to bind. bind looks up each required child by id in a fixed
 * order. It then returns a holder with every reference set, or throws an exception naming the
 * first id it could not find. All public fields are final, so a holder stays tied to the views it
 * was bound with; binding another view tree needs a new call to bind.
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

public final class LayoutActivityMitarbeiterZeiterfassungListItemBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which narrows the ViewBinding return type
     * from View to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView headingText;

    @NonNull
    public final ImageView imageView1;

    /**
     * The text and label fields come in four numbered pairs, text1 with text1Label through text4
     * with text4Label; each is its own view, so setting a value leaves its label untouched.
     */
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

    /**
     * Private, so holders come only from bind, which reaches this call only after every lookup
     * returned a view.
     */
    private LayoutActivityMitarbeiterZeiterfassungListItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView headingText, @NonNull ImageView imageView1, @NonNull TextView text1,
            @NonNull TextView text1Label, @NonNull TextView text2, @NonNull TextView text2Label,
            @NonNull TextView text3, @NonNull TextView text3Label, @NonNull TextView text4,
            @NonNull TextView text4Label) {
        this.rootView = rootView;
        this.headingText = headingText;
        this.imageView1 = imageView1;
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
    public static LayoutActivityMitarbeiterZeiterfassungListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflater has no parent to build layout params for the root
        // from, and the root's layout_ attributes do not take effect.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActivityMitarbeiterZeiterfassungListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false. Passing parent still lets the inflater build the
        // root's layout params. Adding the view by hand keeps root as the inflated view; inflating
        // with attach true would return the parent instead.
        View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_zeiterfassung_list_item, parent, false);
        // A true attachToParent needs a non-null parent, since the view is added to it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActivityMitarbeiterZeiterfassungListItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        // Each lookup sets id before it searches, so a break always leaves id on the view that was
        // not found. For example, with both heading_text and text3 absent, only heading_text is
        // reported, because it is checked first.
        missingId: {
            id = R.id.heading_text;
            TextView headingText = ViewBindings.findChildViewById(rootView, id);
            if (headingText == null) {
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

            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // here with a ClassCastException.
            return new LayoutActivityMitarbeiterZeiterfassungListItemBinding((LinearLayout) rootView, headingText, imageView1,
                    text1, text1Label, text2, text2Label, text3, text3Label, text4, text4Label);
        }
        // Reached only through a break. getResourceName gives the full package:type/entry form, so
        // a missing text2 yields the message Missing required view with ID:
        // com.dd.pdmobile:id/text2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
