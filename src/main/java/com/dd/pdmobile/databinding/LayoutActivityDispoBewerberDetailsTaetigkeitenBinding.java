/*
 * Gives typed access to the views of the layout_activity_dispo_bewerber_details_taetigkeiten
 * layout, whose root is a LinearLayout. Both inflate methods inflate that layout and then hand its
 * root to bind; callers holding an already inflated root can call bind directly. bind looks up
 * each required child by id and only then builds the holder through the private constructor, so a
 * returned holder always has every field set. A layout lacking any of those children makes bind
 * throw instead of returning.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class LayoutActivityDispoBewerberDetailsTaetigkeitenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bgLayer;

    @NonNull
    public final LinearLayout empty;

    @NonNull
    public final TextView empty1;

    @NonNull
    public final TextView empty2;

    @NonNull
    public final TextView headingText;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    @NonNull
    public final ListView taetigkeitenList;

    /**
     * Private so that only bind can create a holder, and only after it has found every view.
     */
    private LayoutActivityDispoBewerberDetailsTaetigkeitenBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bgLayer, @NonNull LinearLayout empty, @NonNull TextView empty1,
            @NonNull TextView empty2, @NonNull TextView headingText,
            @NonNull SwipeRefreshLayout swipeContainer, @NonNull ListView taetigkeitenList) {
        this.rootView = rootView;
        this.bgLayer = bgLayer;
        this.empty = empty;
        this.empty1 = empty1;
        this.empty2 = empty2;
        this.headingText = headingText;
        this.swipeContainer = swipeContainer;
        this.taetigkeitenList = taetigkeitenList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutActivityDispoBewerberDetailsTaetigkeitenBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent the inflater has no ViewGroup from which to build the root's layout
        // params, so the root's layout_* attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActivityDispoBewerberDetailsTaetigkeitenBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching: the parent is used only to build layout params, and
        // attaching here would make the inflater return the parent instead of the layout root that
        // bind needs.
        View root = inflater.inflate(R.layout.layout_activity_dispo_bewerber_details_taetigkeiten, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActivityDispoBewerberDetailsTaetigkeitenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself serves as bgLayer, so it needs no lookup; the cast throws
            // ClassCastException if the inflated root is not a LinearLayout.
            LinearLayout bgLayer = (LinearLayout) rootView;

            // id is set before each lookup so that, at the first null, the break leaves the
            // failing id in place for the error message; the views after it are not checked.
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

            id = R.id.heading_text;
            TextView headingText = ViewBindings.findChildViewById(rootView, id);
            if (headingText == null) {
                break missingId;
            }

            id = R.id.swipeContainer;
            SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
            if (swipeContainer == null) {
                break missingId;
            }

            id = R.id.taetigkeitenList;
            ListView taetigkeitenList = ViewBindings.findChildViewById(rootView, id);
            if (taetigkeitenList == null) {
                break missingId;
            }

            return new LayoutActivityDispoBewerberDetailsTaetigkeitenBinding((LinearLayout) rootView,
                    bgLayer, empty, empty1, empty2, headingText, swipeContainer, taetigkeitenList);
        }
        // Reached only through a break; turns the numeric id into its resource name, so a missing
        // empty2 produces a message naming that id rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
