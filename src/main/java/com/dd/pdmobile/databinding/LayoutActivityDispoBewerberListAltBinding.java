/*
 * Gives typed access to the views of the layout_activity_dispo_bewerber_list_alt layout, whose
 * root must be a LinearLayout. Both inflate methods inflate the layout and pass its root to bind,
 * which is also the entry point for a root inflated elsewhere. bind checks nine child ids in a
 * fixed order and stops at the first one it cannot find, throwing with that id's resource name.
 * Only when all nine are present does it call the private constructor, so every field of a
 * returned holder is set.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;
import com.dd.pdmobile.models.CustomEditText;

public final class LayoutActivityDispoBewerberListAltBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomEditText BewerberFilter;

    @NonNull
    public final TextView buchungenHeadingText;

    @NonNull
    public final LinearLayout empty;

    @NonNull
    public final TextView empty1;

    @NonNull
    public final TextView empty2;

    @NonNull
    public final ListView list;

    @NonNull
    public final LinearLayout mitarbeiter;

    @NonNull
    public final Spinner spinnerTaetigkeitenBewerber;

    @NonNull
    public final Spinner spinnerZeitraumBewerber;

    /**
     * Private, so that bind is the only place a holder is created and every argument has already
     * been checked for null.
     */
    private LayoutActivityDispoBewerberListAltBinding(@NonNull LinearLayout rootView,
            @NonNull CustomEditText BewerberFilter, @NonNull TextView buchungenHeadingText,
            @NonNull LinearLayout empty, @NonNull TextView empty1, @NonNull TextView empty2,
            @NonNull ListView list, @NonNull LinearLayout mitarbeiter,
            @NonNull Spinner spinnerTaetigkeitenBewerber, @NonNull Spinner spinnerZeitraumBewerber) {
        this.rootView = rootView;
        this.BewerberFilter = BewerberFilter;
        this.buchungenHeadingText = buchungenHeadingText;
        this.empty = empty;
        this.empty1 = empty1;
        this.empty2 = empty2;
        this.list = list;
        this.mitarbeiter = mitarbeiter;
        this.spinnerTaetigkeitenBewerber = spinnerTaetigkeitenBewerber;
        this.spinnerZeitraumBewerber = spinnerZeitraumBewerber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutActivityDispoBewerberListAltBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's layout_* attributes are not turned into layout
        // params until the view is later added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActivityDispoBewerberListAltBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the call returns the layout root itself; the parent,
        // when present, supplies layout params only.
        View root = inflater.inflate(R.layout.layout_activity_dispo_bewerber_list_alt, parent, false);
        // With attachToParent true the parent must not be null, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActivityDispoBewerberListAltBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup first stores its id, so the break that follows a null leaves exactly
            // that id for the message below; e.g. if BewerberFilter is present but
            // buchungen_heading_text is missing, the message names buchungen_heading_text and no
            // later id is checked.
            id = R.id.BewerberFilter;
            CustomEditText BewerberFilter = ViewBindings.findChildViewById(rootView, id);
            if (BewerberFilter == null) {
                break missingId;
            }

            id = R.id.buchungen_heading_text;
            TextView buchungenHeadingText = ViewBindings.findChildViewById(rootView, id);
            if (buchungenHeadingText == null) {
                break missingId;
            }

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

            // Uses the platform's android.R.id.list rather than an id from the app's own R class.
            id = android.R.id.list;
            ListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.mitarbeiter;
            LinearLayout mitarbeiter = ViewBindings.findChildViewById(rootView, id);
            if (mitarbeiter == null) {
                break missingId;
            }

            id = R.id.spinnerTaetigkeitenBewerber;
            Spinner spinnerTaetigkeitenBewerber = ViewBindings.findChildViewById(rootView, id);
            if (spinnerTaetigkeitenBewerber == null) {
                break missingId;
            }

            id = R.id.spinnerZeitraumBewerber;
            Spinner spinnerZeitraumBewerber = ViewBindings.findChildViewById(rootView, id);
            if (spinnerZeitraumBewerber == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
            // otherwise.
            return new LayoutActivityDispoBewerberListAltBinding((LinearLayout) rootView,
                    BewerberFilter, buchungenHeadingText, empty, empty1, empty2, list,
                    mitarbeiter, spinnerTaetigkeitenBewerber, spinnerZeitraumBewerber);
        }
        // Reached only after a break; the resource name makes the exception message readable
        // instead of showing a bare integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
