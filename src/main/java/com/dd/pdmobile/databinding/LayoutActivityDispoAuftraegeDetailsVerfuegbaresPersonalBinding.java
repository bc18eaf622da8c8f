/*
 * Holds references to the views of layout_activity_dispo_auftraege_details_verfuegbares_personal:
 * a LinearLayout root, a ListView, a Spinner, a SwipeRefreshLayout, a heading TextView, and views
 * with ids empty, empty1 and empty2. inflate builds the tree from that layout and passes it to
 * bind, which can also be called on an existing tree. bind finds the seven required descendants by
 * id and throws, naming the first one missing. The root itself serves as one more field.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class LayoutActivityDispoAuftraegeDetailsVerfuegbaresPersonalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is not looked up by id. bind sets it to the root view itself, so bgLayer and getRoot()
     * return the same object.
     */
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

    /**
     * This uses the platform id android.R.id.list, not an id from the app's own resources.
     */
    @NonNull
    public final ListView list;

    @NonNull
    public final Spinner spinnerStatus;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    private LayoutActivityDispoAuftraegeDetailsVerfuegbaresPersonalBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bgLayer, @NonNull LinearLayout empty, @NonNull TextView empty1,
            @NonNull TextView empty2, @NonNull TextView headingText, @NonNull ListView list,
            @NonNull Spinner spinnerStatus, @NonNull SwipeRefreshLayout swipeContainer) {
        this.rootView = rootView;
        this.bgLayer = bgLayer;
        this.empty = empty;
        this.empty1 = empty1;
        this.empty2 = empty2;
        this.headingText = headingText;
        this.list = list;
        this.spinnerStatus = spinnerStatus;
        this.swipeContainer = swipeContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutActivityDispoAuftraegeDetailsVerfuegbaresPersonalBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActivityDispoAuftraegeDetailsVerfuegbaresPersonalBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the new view rather than the parent. A
        // true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.layout_activity_dispo_auftraege_details_verfuegbares_personal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActivityDispoAuftraegeDetailsVerfuegbaresPersonalBinding bind(
            @NonNull View rootView) {
        // Required child views are looked up in order; the first missing one is reported.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a LinearLayout throws a
            // ClassCastException at once, ahead of any missing-view check. The result later
            // becomes bgLayer.
            LinearLayout rootLinearLayout = (LinearLayout) rootView;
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

            // Because the id belongs to the platform's resources, a missing list is named
            // android:id/list in the exception message.
            id = android.R.id.list;
            ListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.spinnerStatus;
            Spinner spinnerStatus = ViewBindings.findChildViewById(rootView, id);
            if (spinnerStatus == null) {
                break missingId;
            }

            id = R.id.swipeContainer;
            SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
            if (swipeContainer == null) {
                break missingId;
            }

            // rootView and rootLinearLayout are the same object, passed once as the private root
            // and once as bgLayer.
            return new LayoutActivityDispoAuftraegeDetailsVerfuegbaresPersonalBinding((LinearLayout) rootView, rootLinearLayout, empty, empty1, empty2, headingText, list, spinnerStatus, swipeContainer);
        }
        // id still holds the last id tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
