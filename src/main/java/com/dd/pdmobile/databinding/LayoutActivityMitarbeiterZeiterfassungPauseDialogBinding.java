/*
 * Binds a dialog layout rooted in a RelativeLayout that holds cancel and OK buttons, a
 * CustomEditText and one text view. inflate builds the tree from the layout resource and passes it
 * to bind. bind resolves all four children by id, then returns a holder or throws an exception
 * naming the first id it could not find.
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
import com.dd.pdmobile.models.CustomEditText;

public final class LayoutActivityMitarbeiterZeiterfassungPauseDialogBinding implements ViewBinding {
    /**
     * Exposed through getRoot, which returns it typed as RelativeLayout rather than as a plain
     * View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button dialogButtonCancel;

    @NonNull
    public final Button dialogButtonOK;

    @NonNull
    public final CustomEditText dialogEditText;

    @NonNull
    public final TextView text1;

    /**
     * Private, so a holder exists only after bind has found all four views.
     */
    private LayoutActivityMitarbeiterZeiterfassungPauseDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull Button dialogButtonCancel, @NonNull Button dialogButtonOK,
            @NonNull CustomEditText dialogEditText, @NonNull TextView text1) {
        this.rootView = rootView;
        this.dialogButtonCancel = dialogButtonCancel;
        this.dialogButtonOK = dialogButtonOK;
        this.dialogEditText = dialogEditText;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutActivityMitarbeiterZeiterfassungPauseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no parent to be resolved against and
        // so take no effect.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActivityMitarbeiterZeiterfassungPauseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params. Attaching
        // by hand afterwards keeps root as the inflated view rather than the parent, and a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_zeiterfassung_pause_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActivityMitarbeiterZeiterfassungPauseDialogBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        // Checks run cancel, OK, edit text, then text1. For example, if both buttons are missing,
        // the exception names dialogButtonCancel.
        missingId: {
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

            id = R.id.dialogEditText;
            // The found view is assigned to a CustomEditText, so the layout must declare that
            // class or a subclass under dialogEditText, or the assignment throws
            // ClassCastException.
            CustomEditText dialogEditText = ViewBindings.findChildViewById(rootView, id);
            if (dialogEditText == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new LayoutActivityMitarbeiterZeiterfassungPauseDialogBinding((RelativeLayout) rootView,
                    dialogButtonCancel, dialogButtonOK, dialogEditText, text1);
        }
        // getResourceName returns the package:type/entry form, e.g. com.dd.pdmobile:id/text1 when
        // text1 is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
