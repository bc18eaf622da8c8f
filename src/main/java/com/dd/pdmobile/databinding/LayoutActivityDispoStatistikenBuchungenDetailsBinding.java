/*
 * Binds the layout_activity_dispo_statistiken_buchungen_details layout, whose LinearLayout root
 * also stands for bgLayer. Beneath it are a spinner, a swipe-to-refresh container, a ScrollView
 * and five TextViews. The inflate overloads create the tree and hand it to bind. bind casts the
 * root, finds each child by id and constructs the binding only when every child is present. Both
 * getRoot and bgLayer therefore reference the same view, while each other field holds a distinct
 * child found beneath the root.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

/**
 * Class generated for Layout R.layout.layout_activity_dispo_statistiken_buchungen_details
 */
public final class LayoutActivityDispoStatistikenBuchungenDetailsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * bgLayer is the same object as rootView: bind takes it from the root itself instead of
     * searching for it. Any change made through either reference affects the one view.
     */
    @NonNull
    public final LinearLayout bgLayer;

    @NonNull
    public final TextView headingText;

    @NonNull
    public final TextView refreshDateTimeLabel;

    @NonNull
    public final TextView refreshDateTimeText;

    /**
     * Only the reference is held. Whatever adapter and selection the spinner shows are set by
     * other code through this field.
     */
    @NonNull
    public final Spinner spinnerOPFilialen;

    /**
     * Requires the androidx swiperefreshlayout library. bind looks this view up beneath the root,
     * so it is never the root itself.
     */
    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    @NonNull
    public final ScrollView textAreaScroller;

    @NonNull
    public final TextView zahlungseingangLabel;

    @NonNull
    public final TextView zahlungseingangText;

    /**
     * Receives rootView and bgLayer as two arguments even though bind passes the same LinearLayout
     * for both.
     */
    private LayoutActivityDispoStatistikenBuchungenDetailsBinding(

        @NonNull LinearLayout rootView,
        @NonNull LinearLayout bgLayer,
        @NonNull TextView headingText,
        @NonNull TextView refreshDateTimeLabel,
        @NonNull TextView refreshDateTimeText,
        @NonNull Spinner spinnerOPFilialen,
        @NonNull SwipeRefreshLayout swipeContainer,
        @NonNull ScrollView textAreaScroller,
        @NonNull TextView zahlungseingangLabel,
        @NonNull TextView zahlungseingangText) {
        this.rootView = rootView;

        this.bgLayer = bgLayer;

        this.headingText = headingText;

        this.refreshDateTimeLabel = refreshDateTimeLabel;

        this.refreshDateTimeText = refreshDateTimeText;

        this.spinnerOPFilialen = spinnerOPFilialen;

        this.swipeContainer = swipeContainer;

        this.textAreaScroller = textAreaScroller;

        this.zahlungseingangLabel = zahlungseingangLabel;

        this.zahlungseingangText = zahlungseingangText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutActivityDispoStatistikenBuchungenDetailsBinding inflate(

            @NonNull LayoutInflater inflater) {
        // Inflates without a container, so the root's layout_ attributes are ignored and the tree
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActivityDispoStatistikenBuchungenDetailsBinding inflate(

            @NonNull LayoutInflater inflater,

            @Nullable ViewGroup parent,

            boolean attachToParent) {
        // The parent is used for layout params only. Attaching is done below so that bind receives
        // the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.layout_activity_dispo_statistiken_buchungen_details, parent, false);
        if (attachToParent) {
            // Calling with attachToParent true and a null parent fails here with a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActivityDispoStatistikenBuchungenDetailsBinding bind(

            @NonNull View rootView) {
        // Look up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // No lookup is made for bgLayer. findChildViewById searches only below the root, and
            // this field denotes the root itself, so the root is cast directly. The cast runs
            // before any child lookup, so a root that is not a LinearLayout throws a
            // ClassCastException before any missing-id check.
            LinearLayout bgLayer = (LinearLayout) rootView;

            id = R.id.heading_text;
            // Each lookup is typed by the variable it is assigned to. A view of another type under
            // heading_text would throw a ClassCastException instead of breaking to the error path.
            TextView headingText = ViewBindings.findChildViewById(rootView, id);
            if (headingText == null) {
                break missingId;
            }

            id = R.id.refresh_dateTime_label;
            TextView refreshDateTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (refreshDateTimeLabel == null) {
                break missingId;
            }

            id = R.id.refresh_dateTime_text;
            TextView refreshDateTimeText = ViewBindings.findChildViewById(rootView, id);
            if (refreshDateTimeText == null) {
                break missingId;
            }

            id = R.id.spinnerOPFilialen;
            // Assigned as a Spinner, so the view under spinnerOPFilialen must be a Spinner or a
            // subclass.
            Spinner spinnerOPFilialen = ViewBindings.findChildViewById(rootView, id);
            if (spinnerOPFilialen == null) {
                break missingId;
            }

            id = R.id.swipeContainer;
            SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
            if (swipeContainer == null) {
                break missingId;
            }

            id = R.id.textAreaScroller;
            // The ScrollView is looked up separately from the swipe container. Both must exist,
            // whether or not one is nested in the other.
            ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
            if (textAreaScroller == null) {
                break missingId;
            }

            id = R.id.zahlungseingang_label;
            TextView zahlungseingangLabel = ViewBindings.findChildViewById(rootView, id);
            if (zahlungseingangLabel == null) {
                break missingId;
            }

            // Last of the seven lookups. If this one fails, id still equals
            // R.id.zahlungseingang_text and the message names it.
            id = R.id.zahlungseingang_text;
            TextView zahlungseingangText = ViewBindings.findChildViewById(rootView, id);
            if (zahlungseingangText == null) {
                break missingId;
            }

            // rootView is cast again for the first argument. It is the same LinearLayout already
            // held in bgLayer, so both fields get one object.
            return new LayoutActivityDispoStatistikenBuchungenDetailsBinding((LinearLayout) rootView, bgLayer, headingText,
                refreshDateTimeLabel, refreshDateTimeText, spinnerOPFilialen, swipeContainer, textAreaScroller,
                zahlungseingangLabel, zahlungseingangText);
        }
        // Only a break reaches this point. getResourceName converts id to its full name, for
        // example one ending in id/spinnerOPFilialen.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
