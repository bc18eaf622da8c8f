/*
 * Holds the views of one inflated screen as fields: a LinearLayout root, thirty TextViews, three
 * ImageViews, a SwipeRefreshLayout and a ScrollView. Both inflate overloads pass the inflated root
 * to bind. bind resolves every child view by its own id in a fixed order and builds the binding
 * through the private constructor only after all of them are found. bgLayer is the one field with
 * no lookup, because bind fills it with the root itself. A missing view ends binding at the first
 * gap with a NullPointerException naming that id, and a view of the wrong class ends it with a
 * ClassCastException.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

/**
 * All references are final and set once, so a binding keeps pointing at the same views for its
 * whole life. Refreshing the screen means writing new values into these views, not replacing them.
 */
public final class LayoutActivityDispoAuftraegeDetailsAllgemeinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Many views come in Label and Text pairs. Each member of a pair has its own id and its own
   * lookup, so a layout that keeps a value view but drops its label still fails in bind.
   */
  @NonNull
  public final TextView ansprechpartnerNameLabel;

  @NonNull
  public final TextView ansprechpartnerNameText;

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

  /**
   * Unlike most fields above and below, the city, state and street text views have no label
   * partner. Each of the three appears twice, once under the plain auftraege prefix and once under
   * auftraege_einsatzbereich, and all six are separate ids.
   */
  @NonNull
  public final TextView auftraegeCityText;

  @NonNull
  public final TextView auftraegeEinsatzbereichCityText;

  @NonNull
  public final TextView auftraegeEinsatzbereichStaatText;

  @NonNull
  public final TextView auftraegeEinsatzbereichStreetText;

  /**
   * Declared as ImageView, so bind throws a ClassCastException if the view under this id is of
   * another class. The same holds for einsatzbereichIconLocation and iconTelephone.
   */
  @NonNull
  public final ImageView auftraegeIconLocation;

  @NonNull
  public final TextView auftraegeKundeText;

  @NonNull
  public final TextView auftraegeStaatText;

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
   * bgLayer is not a child view. bind sets it to the root itself, so bgLayer and getRoot() return
   * the same object, and changing one changes the other.
   */
  @NonNull
  public final LinearLayout bgLayer;

  @NonNull
  public final ImageView einsatzbereichIconLocation;

  /**
   * The three heading views are looked up in the order 1, 2, 3, and any one of them missing stops
   * binding.
   */
  @NonNull
  public final TextView headingText1;

  @NonNull
  public final TextView headingText2;

  @NonNull
  public final TextView headingText3;

  @NonNull
  public final ImageView iconTelephone;

  /**
   * Held as an AndroidX SwipeRefreshLayout. This class only stores it and sets no listener, so
   * refresh behaviour is left to whoever uses the binding.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * A ScrollView found by id like the other children. Its type is checked at the assignment in
   * bind.
   */
  @NonNull
  public final ScrollView textAreaScroller;

  @NonNull
  public final TextView treffpunktLabel;

  @NonNull
  public final TextView treffpunktText;

  /**
   * Only bind calls this, after every lookup came back non-null and the root was cast to
   * LinearLayout. The argument order must match the field order used in bind's final call, because
   * many parameters share the TextView type and a swap would compile without error.
   */
  private LayoutActivityDispoAuftraegeDetailsAllgemeinesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ansprechpartnerNameLabel, @NonNull TextView ansprechpartnerNameText,
      @NonNull TextView ansprechpartnerTelefonLabel, @NonNull TextView ansprechpartnerTelefonText,
      @NonNull TextView auftraegeAnzahlGeplantLabel, @NonNull TextView auftraegeAnzahlGeplantText,
      @NonNull TextView auftraegeAnzahlOffenLabel, @NonNull TextView auftraegeAnzahlOffenText,
      @NonNull TextView auftraegeArbeitszeitLabel, @NonNull TextView auftraegeArbeitszeitText,
      @NonNull TextView auftraegeBestaetigtDurchLabel,
      @NonNull TextView auftraegeBestaetigtDurchText, @NonNull TextView auftraegeCityText,
      @NonNull TextView auftraegeEinsatzbereichCityText,
      @NonNull TextView auftraegeEinsatzbereichStaatText,
      @NonNull TextView auftraegeEinsatzbereichStreetText,
      @NonNull ImageView auftraegeIconLocation, @NonNull TextView auftraegeKundeText,
      @NonNull TextView auftraegeStaatText, @NonNull TextView auftraegeStreetText,
      @NonNull TextView auftraegeTaetigkeitLabel, @NonNull TextView auftraegeTaetigkeitText,
      @NonNull TextView auftraegeZeitraumBisLabel, @NonNull TextView auftraegeZeitraumBisText,
      @NonNull TextView auftraegeZeitraumVonLabel, @NonNull TextView auftraegeZeitraumVonText,
      @NonNull LinearLayout bgLayer, @NonNull ImageView einsatzbereichIconLocation,
      @NonNull TextView headingText1, @NonNull TextView headingText2,
      @NonNull TextView headingText3, @NonNull ImageView iconTelephone,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull ScrollView textAreaScroller,
      @NonNull TextView treffpunktLabel, @NonNull TextView treffpunktText) {
    this.rootView = rootView;
    this.ansprechpartnerNameLabel = ansprechpartnerNameLabel;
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
    this.auftraegeEinsatzbereichCityText = auftraegeEinsatzbereichCityText;
    this.auftraegeEinsatzbereichStaatText = auftraegeEinsatzbereichStaatText;
    this.auftraegeEinsatzbereichStreetText = auftraegeEinsatzbereichStreetText;
    this.auftraegeIconLocation = auftraegeIconLocation;
    this.auftraegeKundeText = auftraegeKundeText;
    this.auftraegeStaatText = auftraegeStaatText;
    this.auftraegeStreetText = auftraegeStreetText;
    this.auftraegeTaetigkeitLabel = auftraegeTaetigkeitLabel;
    this.auftraegeTaetigkeitText = auftraegeTaetigkeitText;
    this.auftraegeZeitraumBisLabel = auftraegeZeitraumBisLabel;
    this.auftraegeZeitraumBisText = auftraegeZeitraumBisText;
    this.auftraegeZeitraumVonLabel = auftraegeZeitraumVonLabel;
    this.auftraegeZeitraumVonText = auftraegeZeitraumVonText;
    this.bgLayer = bgLayer;
    this.einsatzbereichIconLocation = einsatzbereichIconLocation;
    this.headingText1 = headingText1;
    this.headingText2 = headingText2;
    this.headingText3 = headingText3;
    this.iconTelephone = iconTelephone;
    this.swipeContainer = swipeContainer;
    this.textAreaScroller = textAreaScroller;
    this.treffpunktLabel = treffpunktLabel;
    this.treffpunktText = treffpunktText;
  }

  /**
   * Returns the root bind received, and the same object that bgLayer holds.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches; equal to the three-argument form called with null
   * and false.
   */
  @NonNull
  public static LayoutActivityDispoAuftraegeDetailsAllgemeinesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only with attaching turned off. The root joins the parent
   * through addView, and only when attachToParent is true, so true with a null parent throws a
   * NullPointerException before bind runs.
   */
  @NonNull
  public static LayoutActivityDispoAuftraegeDetailsAllgemeinesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_dispo_auftraege_details_allgemeines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order the fields are declared. The root is cast to LinearLayout at the
   * point where bgLayer comes in that order, after the twenty-six lookups from
   * ansprechpartnerName_label to auftraege_zeitraumVon_text. Example: if heading_text2 is missing,
   * every earlier view is found, id stays at heading_text2, and the message ends with its resource
   * name. A root of another class fails with a ClassCastException at the bgLayer step, and the
   * later ids are never checked.
   */
  @NonNull
  public static LayoutActivityDispoAuftraegeDetailsAllgemeinesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ansprechpartnerName_label;
      // The result is assigned to a declared view type. A view of another class under this id
      // throws a ClassCastException here, before the null check can run.
      TextView ansprechpartnerNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (ansprechpartnerNameLabel == null) {
        break missingId;
      }

      id = R.id.ansprechpartnerName_text;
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

      id = R.id.auftraege_einsatzbereich_city_text;
      TextView auftraegeEinsatzbereichCityText = ViewBindings.findChildViewById(rootView, id);
      if (auftraegeEinsatzbereichCityText == null) {
        break missingId;
      }

      id = R.id.auftraege_einsatzbereich_staat_text;
      TextView auftraegeEinsatzbereichStaatText = ViewBindings.findChildViewById(rootView, id);
      if (auftraegeEinsatzbereichStaatText == null) {
        break missingId;
      }

      id = R.id.auftraege_einsatzbereich_street_text;
      TextView auftraegeEinsatzbereichStreetText = ViewBindings.findChildViewById(rootView, id);
      if (auftraegeEinsatzbereichStreetText == null) {
        break missingId;
      }

      // The first ImageView in the order. A TextView or other view under this id breaks binding
      // with a ClassCastException, not with the missing-view message.
      id = R.id.auftraege_icon_location;
      ImageView auftraegeIconLocation = ViewBindings.findChildViewById(rootView, id);
      if (auftraegeIconLocation == null) {
        break missingId;
      }

      id = R.id.auftraege_kunde_text;
      TextView auftraegeKundeText = ViewBindings.findChildViewById(rootView, id);
      if (auftraegeKundeText == null) {
        break missingId;
      }

      id = R.id.auftraege_staat_text;
      TextView auftraegeStaatText = ViewBindings.findChildViewById(rootView, id);
      if (auftraegeStaatText == null) {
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

      // The root is taken as bgLayer without any id lookup, so id keeps the last looked-up value.
      // If this cast fails, the exception comes from the cast and does not name an id.
      LinearLayout bgLayer = (LinearLayout) rootView;

      id = R.id.einsatzbereich_icon_location;
      ImageView einsatzbereichIconLocation = ViewBindings.findChildViewById(rootView, id);
      if (einsatzbereichIconLocation == null) {
        break missingId;
      }

      id = R.id.heading_text1;
      TextView headingText1 = ViewBindings.findChildViewById(rootView, id);
      if (headingText1 == null) {
        break missingId;
      }

      id = R.id.heading_text2;
      TextView headingText2 = ViewBindings.findChildViewById(rootView, id);
      if (headingText2 == null) {
        break missingId;
      }

      id = R.id.heading_text3;
      TextView headingText3 = ViewBindings.findChildViewById(rootView, id);
      if (headingText3 == null) {
        break missingId;
      }

      id = R.id.icon_telephone;
      ImageView iconTelephone = ViewBindings.findChildViewById(rootView, id);
      if (iconTelephone == null) {
        break missingId;
      }

      // This assignment checks the class too, so the view under swipeContainer must be a
      // SwipeRefreshLayout or a subclass of it.
      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The same rule holds here: the view under textAreaScroller must be a ScrollView.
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

      id = R.id.treffpunkt_text;
      TextView treffpunktText = ViewBindings.findChildViewById(rootView, id);
      if (treffpunktText == null) {
        break missingId;
      }

      // This point is reached only when all lookups succeeded. The arguments follow the
      // constructor's parameter order, with bgLayer placed between auftraegeZeitraumVonText and
      // einsatzbereichIconLocation.
      return new LayoutActivityDispoAuftraegeDetailsAllgemeinesBinding((LinearLayout) rootView,
          ansprechpartnerNameLabel, ansprechpartnerNameText, ansprechpartnerTelefonLabel,
          ansprechpartnerTelefonText, auftraegeAnzahlGeplantLabel, auftraegeAnzahlGeplantText,
          auftraegeAnzahlOffenLabel, auftraegeAnzahlOffenText, auftraegeArbeitszeitLabel,
          auftraegeArbeitszeitText, auftraegeBestaetigtDurchLabel, auftraegeBestaetigtDurchText,
          auftraegeCityText, auftraegeEinsatzbereichCityText, auftraegeEinsatzbereichStaatText,
          auftraegeEinsatzbereichStreetText, auftraegeIconLocation, auftraegeKundeText,
          auftraegeStaatText, auftraegeStreetText, auftraegeTaetigkeitLabel, auftraegeTaetigkeitText,
          auftraegeZeitraumBisLabel, auftraegeZeitraumBisText, auftraegeZeitraumVonLabel,
          auftraegeZeitraumVonText, bgLayer, einsatzbereichIconLocation, headingText1, headingText2,
          headingText3, iconTelephone, swipeContainer, textAreaScroller, treffpunktLabel,
          treffpunktText);
    }
    // id still holds the last id assigned before the break, so the message names the first view
    // that was missing, never a later one.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it travels through both inflate overloads to the caller without any throws
    // declaration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
