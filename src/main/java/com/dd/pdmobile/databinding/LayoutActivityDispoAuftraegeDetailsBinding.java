/*
 * Holds direct references to the views of the layout_activity_dispo_auftraege_details layout, so
 * callers reach them through fields instead of repeated id lookups. An instance comes either from
 * inflate, which builds the view tree from that layout and hands it to bind, or from bind alone on
 * a tree that already exists. bind looks up the 33 required descendant views by id, stops at the
 * first one it cannot find and throws, and otherwise passes them all to the private constructor,
 * which only stores them. After that the instance never changes: every field is final, and getRoot
 * hands out the outer LinearLayout.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

/**
 * Its only state is the root view and the 33 child references; it holds no data of its own and
 * offers no methods beyond getRoot, inflate and bind.
 */
public final class LayoutActivityDispoAuftraegeDetailsBinding implements ViewBinding {
    /**
     * This is the view bind received, cast to LinearLayout, so the layout's top-level element must
     * be a LinearLayout. It stays private and is reached only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field refers to one descendant of rootView, found in bind by the id that matches
     * the field's name (ansprechpartnerName_text for this one). None is ever null, because the
     * constructor only runs after every lookup succeeded.
     */
    @NonNull
    public final TextView ansprechpartnerNameText;

    /**
     * Label and text views, such as this one and the next, are separate fields with separate ids,
     * so each lookup can fail on its own and each is reported by its own id.
     */
    @NonNull
    public final TextView ansprechpartnerTelefonLabel;

    @NonNull
    public final TextView ansprechpartnerTelefonText;

    @NonNull
    public final TextView auftraegeAnzahlGeplantLabel;

    @NonNull
    public final TextView auftraegeAnzahlGeplantText;

    @NonNull
    public final TextView auftraegeAnzahlOffenLabel;

    @NonNull
    public final TextView auftraegeAnzahlOffenText;

    @NonNull
    public final TextView auftraegeArbeitszeitLabel;

    @NonNull
    public final TextView auftraegeArbeitszeitText;

    @NonNull
    public final TextView auftraegeBestaetigtDurchLabel;

    @NonNull
    public final TextView auftraegeBestaetigtDurchText;

    @NonNull
    public final TextView auftraegeCityText;

    @NonNull
    public final TextView auftraegeEinsatzbereichLabel;

    @NonNull
    public final TextView auftraegeEinsatzbereichText;

    @NonNull
    public final TextView auftraegeKundeText;

    @NonNull
    public final TextView auftraegeStreetText;

    @NonNull
    public final TextView auftraegeTaetigkeitLabel;

    @NonNull
    public final TextView auftraegeTaetigkeitText;

    @NonNull
    public final TextView auftraegeZeitraumBisLabel;

    @NonNull
    public final TextView auftraegeZeitraumBisText;

    @NonNull
    public final TextView auftraegeZeitraumVonLabel;

    @NonNull
    public final TextView auftraegeZeitraumVonText;

    /**
     * There are four heading fields, with ids heading1_text, heading3_text, heading_text and
     * heading_text2. Each is a separate view and a separate lookup in bind.
     */
    @NonNull
    public final TextView heading1Text;

    @NonNull
    public final TextView heading3Text;

    @NonNull
    public final TextView headingText;

    @NonNull
    public final TextView headingText2;

    /**
     * One of only two ImageView fields. Because bind assigns the lookup result to an ImageView,
     * the id icon_telephone must sit on an ImageView or a subclass of it.
     */
    @NonNull
    public final ImageView iconTelephone;

    @NonNull
    public final ImageView mitarbeiterAnzeigenIv;

    @NonNull
    public final TextView mitarbeiterAnzeigenText;

    /**
     * This is a LinearLayout found by id below the root, not the root itself; getRoot returns a
     * different LinearLayout.
     */
    @NonNull
    public final LinearLayout telefonLayout;

    /**
     * A ScrollView found below the root. Any views it contains that have their own ids are still
     * found by bind, because the search covers all descendants, not only direct children.
     */
    @NonNull
    public final ScrollView textAreaScroller;

    @NonNull
    public final TextView treffpunktLabel;

    @NonNull
    public final TextView treffpunktText;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument for null. It does no checks of its own and simply stores each reference.
     */
    private LayoutActivityDispoAuftraegeDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView ansprechpartnerNameText, @NonNull TextView ansprechpartnerTelefonLabel,
            @NonNull TextView ansprechpartnerTelefonText, @NonNull TextView auftraegeAnzahlGeplantLabel,
            @NonNull TextView auftraegeAnzahlGeplantText, @NonNull TextView auftraegeAnzahlOffenLabel,
            @NonNull TextView auftraegeAnzahlOffenText, @NonNull TextView auftraegeArbeitszeitLabel,
            @NonNull TextView auftraegeArbeitszeitText, @NonNull TextView auftraegeBestaetigtDurchLabel,
            @NonNull TextView auftraegeBestaetigtDurchText, @NonNull TextView auftraegeCityText,
            @NonNull TextView auftraegeEinsatzbereichLabel, @NonNull TextView auftraegeEinsatzbereichText,
            @NonNull TextView auftraegeKundeText, @NonNull TextView auftraegeStreetText,
            @NonNull TextView auftraegeTaetigkeitLabel, @NonNull TextView auftraegeTaetigkeitText,
            @NonNull TextView auftraegeZeitraumBisLabel, @NonNull TextView auftraegeZeitraumBisText,
            @NonNull TextView auftraegeZeitraumVonLabel, @NonNull TextView auftraegeZeitraumVonText,
            @NonNull TextView heading1Text, @NonNull TextView heading3Text, @NonNull TextView headingText,
            @NonNull TextView headingText2, @NonNull ImageView iconTelephone,
            @NonNull ImageView mitarbeiterAnzeigenIv, @NonNull TextView mitarbeiterAnzeigenText,
            @NonNull LinearLayout telefonLayout, @NonNull ScrollView textAreaScroller,
            @NonNull TextView treffpunktLabel, @NonNull TextView treffpunktText) {
        this.rootView = rootView;
        this.ansprechpartnerNameText = ansprechpartnerNameText;
        this.ansprechpartnerTelefonLabel = ansprechpartnerTelefonLabel;
        this.ansprechpartnerTelefonText = ansprechpartnerTelefonText;
        this.auftraegeAnzahlGeplantLabel = auftraegeAnzahlGeplantLabel;
        this.auftraegeAnzahlGeplantText = auftraegeAnzahlGeplantText;
        this.auftraegeAnzahlOffenLabel = auftraegeAnzahlOffenLabel;
        this.auftraegeAnzahlOffenText = auftraegeAnzahlOffenText;
        this.auftraegeArbeitszeitLabel = auftraegeArbeitszeitLabel;
        this.auftraegeArbeitszeitText = auftraegeArbeitszeitText;
        this.auftraegeBestaetigtDurchLabel = auftraegeBestaetigtDurchLabel;
        this.auftraegeBestaetigtDurchText = auftraegeBestaetigtDurchText;
        this.auftraegeCityText = auftraegeCityText;
        this.auftraegeEinsatzbereichLabel = auftraegeEinsatzbereichLabel;
        this.auftraegeEinsatzbereichText = auftraegeEinsatzbereichText;
        this.auftraegeKundeText = auftraegeKundeText;
        this.auftraegeStreetText = auftraegeStreetText;
        this.auftraegeTaetigkeitLabel = auftraegeTaetigkeitLabel;
        this.auftraegeTaetigkeitText = auftraegeTaetigkeitText;
        this.auftraegeZeitraumBisLabel = auftraegeZeitraumBisLabel;
        this.auftraegeZeitraumBisText = auftraegeZeitraumBisText;
        this.auftraegeZeitraumVonLabel = auftraegeZeitraumVonLabel;
        this.auftraegeZeitraumVonText = auftraegeZeitraumVonText;
        this.heading1Text = heading1Text;
        this.heading3Text = heading3Text;
        this.headingText = headingText;
        this.headingText2 = headingText2;
        this.iconTelephone = iconTelephone;
        this.mitarbeiterAnzeigenIv = mitarbeiterAnzeigenIv;
        this.mitarbeiterAnzeigenText = mitarbeiterAnzeigenText;
        this.telefonLayout = telefonLayout;
        this.textAreaScroller = textAreaScroller;
        this.treffpunktLabel = treffpunktLabel;
        this.treffpunktText = treffpunktText;
    }

    /**
     * This narrows the interface's View return type to LinearLayout, so callers can use the root
     * as a LinearLayout without a cast. It returns the same object on every call.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * This is shorthand for inflating with no parent and no attaching. The caller must then place
     * the returned root in a container itself.
     */
    @NonNull
    public static LayoutActivityDispoAuftraegeDetailsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActivityDispoAuftraegeDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, because with true
        // LayoutInflater.inflate returns the parent rather than the new view, and bind needs the
        // new view. The parent is still passed, so the inflated root's layout parameters are built
        // for that container.
        View root = inflater.inflate(R.layout.layout_activity_dispo_auftraege_details, parent, false);
        // Attaching needs a non-null parent: with attachToParent true and parent null, addView is
        // called on null and throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so the returned binding wraps the same view that now sits
        // inside parent.
        return bind(root);
    }

    /**
     * This works on any view whose tree matches this layout. Only descendants of rootView are
     * searched, so the ids are never matched against rootView itself.
     */
    @NonNull
    public static LayoutActivityDispoAuftraegeDetailsBinding bind(@NonNull View rootView) {
        // Required child views are looked up in order; the first missing one is reported.
        int id;
        // id is written before each lookup, so when a break leaves this labelled block it still
        // holds the id that failed, and the code after the block can name it. For example, if
        // heading3_text is absent, the 23 lookups through heading1_text succeed, id becomes
        // R.id.heading3_text, that lookup returns null, and the break skips every remaining lookup
        // and the constructor call.
        missingId: {
            id = R.id.ansprechpartnerName_text;
            // findChildViewById returns null when no descendant carries the id. The assignment to
            // TextView also casts, so an id that sits on a view of another type throws a
            // ClassCastException here instead of taking the break.
            TextView ansprechpartnerNameText = ViewBindings.findChildViewById(rootView, id);
            if (ansprechpartnerNameText == null) {
                break missingId;
            }

            id = R.id.ansprechpartnerTelefon_label;
            TextView ansprechpartnerTelefonLabel = ViewBindings.findChildViewById(rootView, id);
            if (ansprechpartnerTelefonLabel == null) {
                break missingId;
            }

            id = R.id.ansprechpartnerTelefon_text;
            TextView ansprechpartnerTelefonText = ViewBindings.findChildViewById(rootView, id);
            if (ansprechpartnerTelefonText == null) {
                break missingId;
            }

            id = R.id.auftraege_anzahlGeplant_label;
            TextView auftraegeAnzahlGeplantLabel = ViewBindings.findChildViewById(rootView, id);
            if (auftraegeAnzahlGeplantLabel == null) {
                break missingId;
            }

            // Lookups run in a fixed order that matches the field order. If two views are missing,
            // only the earlier one in this sequence is reported.
            id = R.id.auftraege_anzahlGeplant_text;
            TextView auftraegeAnzahlGeplantText = ViewBindings.findChildViewById(rootView, id);
            if (auftraegeAnzahlGeplantText == null) {
                break missingId;
            }

            id = R.id.auftraege_anzahlOffen_label;
            TextView auftraegeAnzahlOffenLabel = ViewBindings.findChildViewById(rootView, id);
            if (auftraegeAnzahlOffenLabel == null) {
                break missingId;
            }

            id = R.id.auftraege_anzahlOffen_text;
            TextView auftraegeAnzahlOffenText = ViewBindings.findChildViewById(rootView, id);
            if (auftraegeAnzahlOffenText == null) {
                break missingId;
            }

            id = R.id.auftraege_arbeitszeit_label;
            TextView auftraegeArbeitszeitLabel = ViewBindings.findChildViewById(rootView, id);
            if (auftraegeArbeitszeitLabel == null) {
                break missingId;
            }

            id = R.id.auftraege_arbeitszeit_text;
            TextView auftraegeArbeitszeitText = ViewBindings.findChildViewById(rootView, id);
            if (auftraegeArbeitszeitText == null) {
                break missingId;
            }

            id = R.id.auftraege_bestaetigtDurch_label;
            TextView auftraegeBestaetigtDurchLabel = ViewBindings.findChildViewById(rootView, id);
            if (auftraegeBestaetigtDurchLabel == null) {
                break missingId;
            }

            id = R.id.auftraege_bestaetigtDurch_text;
            TextView auftraegeBestaetigtDurchText = ViewBindings.findChildViewById(rootView, id);
            if (auftraegeBestaetigtDurchText == null) {
                break missingId;
            }

            id = R.id.auftraege_city_text;
            TextView auftraegeCityText = ViewBindings.findChildViewById(rootView, id);
            if (auftraegeCityText == null) {
                break missingId;
            }

            id = R.id.auftraege_einsatzbereich_label;
            TextView auftraegeEinsatzbereichLabel = ViewBindings.findChildViewById(rootView, id);
            if (auftraegeEinsatzbereichLabel == null) {
                break missingId;
            }

            id = R.id.auftraege_einsatzbereich_text;
            TextView auftraegeEinsatzbereichText = ViewBindings.findChildViewById(rootView, id);
            if (auftraegeEinsatzbereichText == null) {
                break missingId;
            }

            id = R.id.auftraege_kunde_text;
            TextView auftraegeKundeText = ViewBindings.findChildViewById(rootView, id);
            if (auftraegeKundeText == null) {
                break missingId;
            }

            id = R.id.auftraege_street_text;
            TextView auftraegeStreetText = ViewBindings.findChildViewById(rootView, id);
            if (auftraegeStreetText == null) {
                break missingId;
            }

            id = R.id.auftraege_taetigkeit_label;
            TextView auftraegeTaetigkeitLabel = ViewBindings.findChildViewById(rootView, id);
            if (auftraegeTaetigkeitLabel == null) {
                break missingId;
            }

            id = R.id.auftraege_taetigkeit_text;
            TextView auftraegeTaetigkeitText = ViewBindings.findChildViewById(rootView, id);
            if (auftraegeTaetigkeitText == null) {
                break missingId;
            }

            id = R.id.auftraege_zeitraumBis_label;
            TextView auftraegeZeitraumBisLabel = ViewBindings.findChildViewById(rootView, id);
            if (auftraegeZeitraumBisLabel == null) {
                break missingId;
            }

            id = R.id.auftraege_zeitraumBis_text;
            TextView auftraegeZeitraumBisText = ViewBindings.findChildViewById(rootView, id);
            if (auftraegeZeitraumBisText == null) {
                break missingId;
            }

            id = R.id.auftraege_zeitraumVon_label;
            TextView auftraegeZeitraumVonLabel = ViewBindings.findChildViewById(rootView, id);
            if (auftraegeZeitraumVonLabel == null) {
                break missingId;
            }

            id = R.id.auftraege_zeitraumVon_text;
            TextView auftraegeZeitraumVonText = ViewBindings.findChildViewById(rootView, id);
            if (auftraegeZeitraumVonText == null) {
                break missingId;
            }

            // When a heading id is missing, the lookups after it are never tried, so the views
            // that follow are not checked at all.
            id = R.id.heading1_text;
            TextView heading1Text = ViewBindings.findChildViewById(rootView, id);
            if (heading1Text == null) {
                break missingId;
            }

            id = R.id.heading3_text;
            TextView heading3Text = ViewBindings.findChildViewById(rootView, id);
            if (heading3Text == null) {
                break missingId;
            }

            id = R.id.heading_text;
            TextView headingText = ViewBindings.findChildViewById(rootView, id);
            if (headingText == null) {
                break missingId;
            }

            id = R.id.heading_text2;
            TextView headingText2 = ViewBindings.findChildViewById(rootView, id);
            if (headingText2 == null) {
                break missingId;
            }

            // From here on the expected types change: two ImageView lookups, then a LinearLayout
            // and a ScrollView, before the last TextViews.
            id = R.id.icon_telephone;
            ImageView iconTelephone = ViewBindings.findChildViewById(rootView, id);
            if (iconTelephone == null) {
                break missingId;
            }

            id = R.id.mitarbeiter_anzeigen_iv;
            ImageView mitarbeiterAnzeigenIv = ViewBindings.findChildViewById(rootView, id);
            if (mitarbeiterAnzeigenIv == null) {
                break missingId;
            }

            id = R.id.mitarbeiter_anzeigen_text;
            TextView mitarbeiterAnzeigenText = ViewBindings.findChildViewById(rootView, id);
            if (mitarbeiterAnzeigenText == null) {
                break missingId;
            }

            // The result must be a LinearLayout or a subclass, or the implicit cast fails with a
            // ClassCastException before the null check runs.
            id = R.id.telefon_layout;
            LinearLayout telefonLayout = ViewBindings.findChildViewById(rootView, id);
            if (telefonLayout == null) {
                break missingId;
            }

            // The ScrollView is searched for like any other descendant; its position in the tree
            // does not affect the lookup.
            id = R.id.textAreaScroller;
            ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
            if (textAreaScroller == null) {
                break missingId;
            }

            id = R.id.treffpunkt_label;
            TextView treffpunktLabel = ViewBindings.findChildViewById(rootView, id);
            if (treffpunktLabel == null) {
                break missingId;
            }

            // This is the last of the 33 lookups. Only if it succeeds is a binding built.
            id = R.id.treffpunkt_text;
            TextView treffpunktText = ViewBindings.findChildViewById(rootView, id);
            if (treffpunktText == null) {
                break missingId;
            }

            // This line is reached only when all 33 lookups returned views. The root is cast here,
            // after the lookups, so a root that is not a LinearLayout throws a ClassCastException
            // only once every child has been found.
            return new LayoutActivityDispoAuftraegeDetailsBinding((LinearLayout) rootView, ansprechpartnerNameText, ansprechpartnerTelefonLabel, ansprechpartnerTelefonText, auftraegeAnzahlGeplantLabel, auftraegeAnzahlGeplantText, auftraegeAnzahlOffenLabel, auftraegeAnzahlOffenText, auftraegeArbeitszeitLabel, auftraegeArbeitszeitText, auftraegeBestaetigtDurchLabel, auftraegeBestaetigtDurchText, auftraegeCityText, auftraegeEinsatzbereichLabel, auftraegeEinsatzbereichText, auftraegeKundeText, auftraegeStreetText, auftraegeTaetigkeitLabel, auftraegeTaetigkeitText, auftraegeZeitraumBisLabel, auftraegeZeitraumBisText, auftraegeZeitraumVonLabel, auftraegeZeitraumVonText, heading1Text, heading3Text, headingText, headingText2, iconTelephone, mitarbeiterAnzeigenIv, mitarbeiterAnzeigenText, telefonLayout, textAreaScroller, treffpunktLabel, treffpunktText);
        }
        // This is reached only through a break. The local String can share the label's name
        // because Java keeps labels in a separate namespace. getResourceName gives the full
        // package:type/entry form, for example a name ending in id/heading3_text.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that full name. Callers must tell this
        // failure apart from other NullPointerExceptions by its message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
