/*
 * Binds the layout_activity_dispo_statistiken_details_kontakte layout. Its LinearLayout root is
 * exposed both through getRoot and as bgLayer. Beneath it are thirteen looked-up children: a
 * heading, four label/text pairs of kundenAuftraege views, a refresh label/text pair, a
 * swipe-to-refresh container and a ScrollView. Both inflate overloads end in bind, which casts the
 * root, resolves each child by id in a fixed order and constructs the binding only when all are
 * found. The first missing id ends the process with a NullPointerException.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

/**
 * Class generated for Layout R.layout.layout_activity_dispo_statistiken_details_kontakte
 */
public final class LayoutActivityDispoStatistikenDetailsKontakteBinding implements ViewBinding {

    /**
     * Private and final. getRoot returns it, and bind also passes this same object as bgLayer.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * bgLayer is not a separate child: bind assigns it from the root view itself, so bgLayer ==
     * getRoot() always holds.
     */
    @NonNull
    public final LinearLayout bgLayer;

    @NonNull
    public final TextView headingText;

    /**
     * This field opens four label/text pairs: KontaktGesamt, KontaktInteressenten, KontaktKunden
     * and KundenNeu. Each pair is two independent TextViews, and bind requires both halves of
     * every pair.
     */
    @NonNull
    public final TextView kundenAuftraegeKontaktGesamtLabel;

    @NonNull
    public final TextView kundenAuftraegeKontaktGesamtText;

    @NonNull
    public final TextView kundenAuftraegeKontaktInteressentenLabel;

    @NonNull
    public final TextView kundenAuftraegeKontaktInteressentenText;

    @NonNull
    public final TextView kundenAuftraegeKontaktKundenLabel;

    @NonNull
    public final TextView kundenAuftraegeKontaktKundenText;

    @NonNull
    public final TextView kundenAuftraegeKundenNeuLabel;

    @NonNull
    public final TextView kundenAuftraegeKundenNeuText;

    /**
     * Found by the same refresh_dateTime_label id used in the Buchungen details binding. Ids are
     * app-wide constants, so this works only because bind searches beneath this rootView alone.
     */
    @NonNull
    public final TextView refreshDateTimeLabel;

    @NonNull
    public final TextView refreshDateTimeText;

    /**
     * Requires the androidx swiperefreshlayout library. Like the other fields, it only references
     * the view; refresh listeners are attached elsewhere.
     */
    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    @NonNull
    public final ScrollView textAreaScroller;

    /**
     * Fifteen parameters: the root, bgLayer (the same object as the root) and the thirteen
     * looked-up children, in lookup order.
     */
    private LayoutActivityDispoStatistikenDetailsKontakteBinding(

        @NonNull LinearLayout rootView,
        @NonNull LinearLayout bgLayer,
        @NonNull TextView headingText,
        @NonNull TextView kundenAuftraegeKontaktGesamtLabel,
        @NonNull TextView kundenAuftraegeKontaktGesamtText,
        @NonNull TextView kundenAuftraegeKontaktInteressentenLabel,
        @NonNull TextView kundenAuftraegeKontaktInteressentenText,
        @NonNull TextView kundenAuftraegeKontaktKundenLabel,
        @NonNull TextView kundenAuftraegeKontaktKundenText,
        @NonNull TextView kundenAuftraegeKundenNeuLabel,
        @NonNull TextView kundenAuftraegeKundenNeuText,
        @NonNull TextView refreshDateTimeLabel,
        @NonNull TextView refreshDateTimeText,
        @NonNull SwipeRefreshLayout swipeContainer,
        @NonNull ScrollView textAreaScroller) {
        // Every assignment below is final and made once, so the fields keep referencing the views
        // found during bind.
        this.rootView = rootView;

        this.bgLayer = bgLayer;

        this.headingText = headingText;

        this.kundenAuftraegeKontaktGesamtLabel = kundenAuftraegeKontaktGesamtLabel;

        this.kundenAuftraegeKontaktGesamtText = kundenAuftraegeKontaktGesamtText;

        this.kundenAuftraegeKontaktInteressentenLabel = kundenAuftraegeKontaktInteressentenLabel;

        this.kundenAuftraegeKontaktInteressentenText = kundenAuftraegeKontaktInteressentenText;

        this.kundenAuftraegeKontaktKundenLabel = kundenAuftraegeKontaktKundenLabel;

        this.kundenAuftraegeKontaktKundenText = kundenAuftraegeKontaktKundenText;

        this.kundenAuftraegeKundenNeuLabel = kundenAuftraegeKundenNeuLabel;

        this.kundenAuftraegeKundenNeuText = kundenAuftraegeKundenNeuText;

        this.refreshDateTimeLabel = refreshDateTimeLabel;

        this.refreshDateTimeText = refreshDateTimeText;

        this.swipeContainer = swipeContainer;

        this.textAreaScroller = textAreaScroller;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the tree passed to bind, which is also the object held in bgLayer.
        return rootView;
    }

    @NonNull
    public static LayoutActivityDispoStatistikenDetailsKontakteBinding inflate(

            @NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not turned into layout params, and
        // the tree is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActivityDispoStatistikenDetailsKontakteBinding inflate(

            @NonNull LayoutInflater inflater,

            @Nullable ViewGroup parent,

            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's own root, which bind needs
        // to cast to LinearLayout. The parent still supplies layout params.
        View root = inflater.inflate(R.layout.layout_activity_dispo_statistiken_details_kontakte, parent, false);
        if (attachToParent) {
            // A true flag with a null parent fails here with a NullPointerException, before bind
            // runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActivityDispoStatistikenDetailsKontakteBinding bind(

            @NonNull View rootView) {
        // Look up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The root is cast before any lookup because bgLayer is the root itself, not a
            // descendant. A root of another type throws a ClassCastException before any missing-id
            // check.
            LinearLayout bgLayer = (LinearLayout) rootView;

            id = R.id.heading_text;
            // heading_text is also looked up in the Buchungen details binding. Each binding
            // searches only its own rootView, so the two never see each other's views.
            TextView headingText = ViewBindings.findChildViewById(rootView, id);
            if (headingText == null) {
                break missingId;
            }

            id = R.id.kundenAuftraege_kontaktGesamt_label;
            // The eight kundenAuftraege lookups run label before text within each pair. If both
            // halves of a pair are missing, the exception names the label.
            TextView kundenAuftraegeKontaktGesamtLabel = ViewBindings.findChildViewById(rootView, id);
            if (kundenAuftraegeKontaktGesamtLabel == null) {
                break missingId;
            }

            id = R.id.kundenAuftraege_kontaktGesamt_text;
            TextView kundenAuftraegeKontaktGesamtText = ViewBindings.findChildViewById(rootView, id);
            if (kundenAuftraegeKontaktGesamtText == null) {
                break missingId;
            }

            id = R.id.kundenAuftraege_kontaktInteressenten_label;
            TextView kundenAuftraegeKontaktInteressentenLabel = ViewBindings.findChildViewById(rootView, id);
            if (kundenAuftraegeKontaktInteressentenLabel == null) {
                break missingId;
            }

            id = R.id.kundenAuftraege_kontaktInteressenten_text;
            TextView kundenAuftraegeKontaktInteressentenText = ViewBindings.findChildViewById(rootView, id);
            if (kundenAuftraegeKontaktInteressentenText == null) {
                break missingId;
            }

            id = R.id.kundenAuftraege_kontaktKunden_label;
            TextView kundenAuftraegeKontaktKundenLabel = ViewBindings.findChildViewById(rootView, id);
            if (kundenAuftraegeKontaktKundenLabel == null) {
                break missingId;
            }

            id = R.id.kundenAuftraege_kontaktKunden_text;
            TextView kundenAuftraegeKontaktKundenText = ViewBindings.findChildViewById(rootView, id);
            if (kundenAuftraegeKontaktKundenText == null) {
                break missingId;
            }

            id = R.id.kundenAuftraege_kundenNeu_label;
            TextView kundenAuftraegeKundenNeuLabel = ViewBindings.findChildViewById(rootView, id);
            if (kundenAuftraegeKundenNeuLabel == null) {
                break missingId;
            }

            id = R.id.kundenAuftraege_kundenNeu_text;
            // A view of the wrong type under any of these ids throws a ClassCastException at the
            // assignment rather than taking the missing-id path.
            TextView kundenAuftraegeKundenNeuText = ViewBindings.findChildViewById(rootView, id);
            if (kundenAuftraegeKundenNeuText == null) {
                break missingId;
            }

            id = R.id.refresh_dateTime_label;
            // Lookup order decides which id is reported. If both kundenAuftraege_kundenNeu_label
            // and swipeContainer are missing, only the kundenNeu label is named, because it is
            // checked first.
            TextView refreshDateTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (refreshDateTimeLabel == null) {
                break missingId;
            }

            id = R.id.refresh_dateTime_text;
            TextView refreshDateTimeText = ViewBindings.findChildViewById(rootView, id);
            if (refreshDateTimeText == null) {
                break missingId;
            }

            id = R.id.swipeContainer;
            SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
            if (swipeContainer == null) {
                break missingId;
            }

            id = R.id.textAreaScroller;
            // Last lookup. If it fails, id equals R.id.textAreaScroller when control leaves the
            // block.
            ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
            if (textAreaScroller == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed. rootView is cast again and also
            // passed as bgLayer, so one LinearLayout fills both fields.
            return new LayoutActivityDispoStatistikenDetailsKontakteBinding((LinearLayout) rootView, bgLayer, headingText,
                kundenAuftraegeKontaktGesamtLabel, kundenAuftraegeKontaktGesamtText, kundenAuftraegeKontaktInteressentenLabel,
                kundenAuftraegeKontaktInteressentenText, kundenAuftraegeKontaktKundenLabel, kundenAuftraegeKontaktKundenText,
                kundenAuftraegeKundenNeuLabel, kundenAuftraegeKundenNeuText, refreshDateTimeLabel, refreshDateTimeText,
                swipeContainer, textAreaScroller);
        }
        // Only a break reaches this point. getResourceName restores the readable form of id, for
        // example one ending in id/kundenAuftraege_kontaktKunden_text.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no caller receives a partly bound instance with null fields, which
        // the NonNull annotations rule out.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
