/*
 * Wraps the inflated layout_activity_mitarbeiter_krankmeldung_datenvergleich_dialog layout in one
 * object that holds typed references to its two buttons and eleven text views, so callers do not
 * repeat id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up every child by id, and only after all lookups succeed does it call the private
 * constructor. Callers that already hold an inflated tree can call bind directly. A missing child
 * makes bind throw rather than return a partly filled object, and getRoot hands back the
 * RelativeLayout that bind received.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

/**
 * The constructor is private and bind checks each lookup for null before calling it, so every
 * public field is non-null once an instance exists.
 */
public final class LayoutActivityMitarbeiterKrankmeldungDatenvergleichDialogBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to RelativeLayout; it needs no lookup of its own.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button dialogButtonCancel;

    @NonNull
    public final Button dialogButtonOK;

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

    @NonNull
    public final TextView text6;

    /**
     * Reached only from bind after all twelve lookups have succeeded; it stores the references
     * without checking them again.
     */
    private LayoutActivityMitarbeiterKrankmeldungDatenvergleichDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull Button dialogButtonCancel, @NonNull Button dialogButtonOK, @NonNull TextView text1,
            @NonNull TextView text2, @NonNull TextView text2Label, @NonNull TextView text3,
            @NonNull TextView text3Label, @NonNull TextView text4, @NonNull TextView text4Label,
            @NonNull TextView text5, @NonNull TextView text5Label, @NonNull TextView text6) {
        this.rootView = rootView;
        this.dialogButtonCancel = dialogButtonCancel;
        this.dialogButtonOK = dialogButtonOK;
        this.text1 = text1;
        this.text2 = text2;
        this.text2Label = text2Label;
        this.text3 = text3;
        this.text3Label = text3Label;
        this.text4 = text4;
        this.text4Label = text4Label;
        this.text5 = text5;
        this.text5Label = text5Label;
        this.text6 = text6;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutActivityMitarbeiterKrankmeldungDatenvergleichDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root has no parent to resolve its layout_ attributes
        // against; use the three-argument form when the container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActivityMitarbeiterKrankmeldungDatenvergleichDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed to the inflater as false, so the inflater returns the
        // layout's own root rather than the parent, and attaching is done separately below.
        View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_krankmeldung_datenvergleich_dialog, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActivityMitarbeiterKrankmeldungDatenvergleichDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The lookups run in field order and id is overwritten before each one, so the
            // reported id is the first view that is absent; if both text2 and text3 are missing,
            // the message names text2.
            id = R.id.dialogButtonCancel;
            Button dialogButtonCancel = ViewBindings.findChildViewById(rootView, id);
            if (dialogButtonCancel == null) {
                break missingId;
            }

            id = R.id.dialogButtonOK;
            Button dialogButtonOK = ViewBindings.findChildViewById(rootView, id);
            if (dialogButtonOK == null) {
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

            id = R.id.text6;
            TextView text6 = ViewBindings.findChildViewById(rootView, id);
            if (text6 == null) {
                break missingId;
            }

            // The cast requires the root of the bound tree to be a RelativeLayout; any other root
            // type fails here with a ClassCastException even after every child was found.
            return new LayoutActivityMitarbeiterKrankmeldungDatenvergleichDialogBinding((RelativeLayout) rootView,
                    dialogButtonCancel, dialogButtonOK, text1, text2, text2Label, text3, text3Label, text4,
                    text4Label, text5, text5Label, text6);
        }
        // getResourceName turns the numeric id into the package:type/entry form, so a missing
        // text5_label produces a message ending in id/text5_label, which is the XML entry name and
        // not the field name text5Label.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, makes a mismatched layout fail at bind time
        // rather than later at a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
