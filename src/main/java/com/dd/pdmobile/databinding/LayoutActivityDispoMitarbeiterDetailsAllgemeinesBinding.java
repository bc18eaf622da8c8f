/*
 * Binds the layout_activity_dispo_mitarbeiter_details_allgemeines resource to typed view
 * references. The inflate overloads build the view tree from that resource and pass its root to
 * bind, which fetches each required child by resource ID and hands them all to the private
 * constructor. The result keeps the root plus one public final reference per view, so callers work
 * through fields rather than repeated findViewById calls. Binding either returns a fully populated
 * object or throws, naming the first ID it could not find, so no field is ever left null.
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
 * Implements ViewBinding so generic code can reach the inflated tree through getRoot; the class is
 * final and its constructor private, leaving bind as the only way to obtain an instance.
 */
public final class LayoutActivityDispoMitarbeiterDetailsAllgemeinesBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; bind throws ClassCastException if the layout's
   * top-level element is anything else.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the very same object as rootView, because bind assigns it from the root rather than
   * from a child lookup, so changes made through bgLayer and through getRoot affect one view.
   */
  @NonNull
  public final LinearLayout bgLayer;

  /**
   * This and each following child field is filled by a lookup beneath the root in bind; if the
   * layout declares a different widget class for the ID, the typed assignment there fails with
   * ClassCastException instead of producing a wrong-typed field.
   */
  @NonNull
  public final TextView headingText1;

  @NonNull
  public final TextView headingText2;

  @NonNull
  public final TextView headingText3;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView iconMail;

  @NonNull
  public final ImageView iconMobil;

  @NonNull
  public final ImageView iconTelephone;

  @NonNull
  public final TextView mitarbeiterCityText;

  @NonNull
  public final TextView mitarbeiterFreizeitLabel;

  @NonNull
  public final TextView mitarbeiterFreizeitText;

  @NonNull
  public final TextView mitarbeiterGebLabel;

  @NonNull
  public final TextView mitarbeiterGebText;

  @NonNull
  public final TextView mitarbeiterKrankkeitsquoteJahrLabel;

  @NonNull
  public final TextView mitarbeiterKrankkeitsquoteJahrText;

  @NonNull
  public final TextView mitarbeiterKrankkeitsquoteVertragsbeginnLabel;

  @NonNull
  public final TextView mitarbeiterKrankkeitsquoteVertragsbeginnText;

  @NonNull
  public final TextView mitarbeiterMailLabel;

  @NonNull
  public final TextView mitarbeiterMailText;

  @NonNull
  public final TextView mitarbeiterMobilLabel;

  @NonNull
  public final TextView mitarbeiterMobilText;

  @NonNull
  public final TextView mitarbeiterSollstundenAktuellLabel;

  @NonNull
  public final TextView mitarbeiterSollstundenAktuellText;

  @NonNull
  public final TextView mitarbeiterStaatLabel;

  @NonNull
  public final TextView mitarbeiterStaatText;

  @NonNull
  public final TextView mitarbeiterStatusText;

  @NonNull
  public final TextView mitarbeiterStreetText;

  @NonNull
  public final TextView mitarbeiterStundenAktuellLabel;

  @NonNull
  public final TextView mitarbeiterStundenAktuellText;

  @NonNull
  public final TextView mitarbeiterSummeStundenAktuellLabel;

  @NonNull
  public final TextView mitarbeiterSummeStundenAktuellText;

  @NonNull
  public final TextView mitarbeiterTelephoneLabel;

  @NonNull
  public final TextView mitarbeiterTelephoneText;

  @NonNull
  public final TextView mitarbeiterUrlaubLabel;

  @NonNull
  public final TextView mitarbeiterUrlaubText;

  @NonNull
  public final ImageView passbild;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Only stores references; all checking happens in bind before this runs, so every argument
   * arrives non-null and already cast. Parameter order must match the argument order at the single
   * call in bind, because most parameters share the type TextView and a swap would still compile
   * yet wire the wrong views to the fields.
   */
  private LayoutActivityDispoMitarbeiterDetailsAllgemeinesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayer, @NonNull TextView headingText1, @NonNull TextView headingText2,
      @NonNull TextView headingText3, @NonNull ImageView iconLocation, @NonNull ImageView iconMail,
      @NonNull ImageView iconMobil, @NonNull ImageView iconTelephone,
      @NonNull TextView mitarbeiterCityText, @NonNull TextView mitarbeiterFreizeitLabel,
      @NonNull TextView mitarbeiterFreizeitText, @NonNull TextView mitarbeiterGebLabel,
      @NonNull TextView mitarbeiterGebText, @NonNull TextView mitarbeiterKrankkeitsquoteJahrLabel,
      @NonNull TextView mitarbeiterKrankkeitsquoteJahrText,
      @NonNull TextView mitarbeiterKrankkeitsquoteVertragsbeginnLabel,
      @NonNull TextView mitarbeiterKrankkeitsquoteVertragsbeginnText,
      @NonNull TextView mitarbeiterMailLabel, @NonNull TextView mitarbeiterMailText,
      @NonNull TextView mitarbeiterMobilLabel, @NonNull TextView mitarbeiterMobilText,
      @NonNull TextView mitarbeiterSollstundenAktuellLabel,
      @NonNull TextView mitarbeiterSollstundenAktuellText,
      @NonNull TextView mitarbeiterStaatLabel, @NonNull TextView mitarbeiterStaatText,
      @NonNull TextView mitarbeiterStatusText, @NonNull TextView mitarbeiterStreetText,
      @NonNull TextView mitarbeiterStundenAktuellLabel,
      @NonNull TextView mitarbeiterStundenAktuellText,
      @NonNull TextView mitarbeiterSummeStundenAktuellLabel,
      @NonNull TextView mitarbeiterSummeStundenAktuellText,
      @NonNull TextView mitarbeiterTelephoneLabel, @NonNull TextView mitarbeiterTelephoneText,
      @NonNull TextView mitarbeiterUrlaubLabel, @NonNull TextView mitarbeiterUrlaubText,
      @NonNull ImageView passbild, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull ScrollView textAreaScroller) {
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.headingText1 = headingText1;
    this.headingText2 = headingText2;
    this.headingText3 = headingText3;
    this.iconLocation = iconLocation;
    this.iconMail = iconMail;
    this.iconMobil = iconMobil;
    this.iconTelephone = iconTelephone;
    this.mitarbeiterCityText = mitarbeiterCityText;
    this.mitarbeiterFreizeitLabel = mitarbeiterFreizeitLabel;
    this.mitarbeiterFreizeitText = mitarbeiterFreizeitText;
    this.mitarbeiterGebLabel = mitarbeiterGebLabel;
    this.mitarbeiterGebText = mitarbeiterGebText;
    this.mitarbeiterKrankkeitsquoteJahrLabel = mitarbeiterKrankkeitsquoteJahrLabel;
    this.mitarbeiterKrankkeitsquoteJahrText = mitarbeiterKrankkeitsquoteJahrText;
    this.mitarbeiterKrankkeitsquoteVertragsbeginnLabel = mitarbeiterKrankkeitsquoteVertragsbeginnLabel;
    this.mitarbeiterKrankkeitsquoteVertragsbeginnText = mitarbeiterKrankkeitsquoteVertragsbeginnText;
    this.mitarbeiterMailLabel = mitarbeiterMailLabel;
    this.mitarbeiterMailText = mitarbeiterMailText;
    this.mitarbeiterMobilLabel = mitarbeiterMobilLabel;
    this.mitarbeiterMobilText = mitarbeiterMobilText;
    this.mitarbeiterSollstundenAktuellLabel = mitarbeiterSollstundenAktuellLabel;
    this.mitarbeiterSollstundenAktuellText = mitarbeiterSollstundenAktuellText;
    this.mitarbeiterStaatLabel = mitarbeiterStaatLabel;
    this.mitarbeiterStaatText = mitarbeiterStaatText;
    this.mitarbeiterStatusText = mitarbeiterStatusText;
    this.mitarbeiterStreetText = mitarbeiterStreetText;
    this.mitarbeiterStundenAktuellLabel = mitarbeiterStundenAktuellLabel;
    this.mitarbeiterStundenAktuellText = mitarbeiterStundenAktuellText;
    this.mitarbeiterSummeStundenAktuellLabel = mitarbeiterSummeStundenAktuellLabel;
    this.mitarbeiterSummeStundenAktuellText = mitarbeiterSummeStundenAktuellText;
    this.mitarbeiterTelephoneLabel = mitarbeiterTelephoneLabel;
    this.mitarbeiterTelephoneText = mitarbeiterTelephoneText;
    this.mitarbeiterUrlaubLabel = mitarbeiterUrlaubLabel;
    this.mitarbeiterUrlaubText = mitarbeiterUrlaubText;
    this.passbild = passbild;
    this.swipeContainer = swipeContainer;
    this.textAreaScroller = textAreaScroller;
  }

  /**
   * Returns the top-level LinearLayout, which the caller must place on screen itself, for example
   * through setContentView or addView, unless inflate already attached it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent: passes null and false, so the root gets no layout params from a
   * parent and is not attached anywhere.
   */
  @NonNull
  public static LayoutActivityDispoMitarbeiterDetailsAllgemeinesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls the inflater with attachment forced off and then adds the root by hand, so bind always
   * receives this layout's own root; letting the inflater attach would make it return the parent
   * instead.
   */
  @NonNull
  public static LayoutActivityDispoMitarbeiterDetailsAllgemeinesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here still lets the inflater create layout params suited to the parent's type
    // even though nothing is attached yet.
    View root = inflater.inflate(R.layout.layout_activity_dispo_mitarbeiter_details_allgemeines, parent, false);
    // A true flag with a null parent reaches parent.addView and throws NullPointerException, so
    // callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required view is missing the root has already been
    // added to the parent when bind throws.
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, for example by a fragment or adapter, as long as
   * rootView is the top-level view of this layout. IDs are checked in a fixed order and the first
   * absent one aborts the whole bind.
   */
  @NonNull
  public static LayoutActivityDispoMitarbeiterDetailsAllgemeinesBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; it is written before each lookup so that, after a
    // break out of the block, it still names the view that was missing.
    int id;
    // Labeled block used as an early exit: any failed lookup breaks out to the error code below
    // the block, while full success returns from inside it, so the code after the block runs only
    // on failure.
    missingId: {
      // No lookup is done here: the root itself serves as bgLayer, so this cast is where a root of
      // the wrong type fails.
      LinearLayout bgLayer = (LinearLayout) rootView;

      id = R.id.heading_text1;
      // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself,
      // and returns null when nothing carries the ID.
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

      id = R.id.icon_location;
      ImageView iconLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconLocation == null) {
        break missingId;
      }

      // Worked case: if both icon_mail and passbild were absent, control breaks here with id equal
      // to R.id.icon_mail, so the error names icon_mail and the absence of passbild goes
      // unreported until this one is resolved.
      id = R.id.icon_mail;
      ImageView iconMail = ViewBindings.findChildViewById(rootView, id);
      if (iconMail == null) {
        break missingId;
      }

      id = R.id.icon_mobil;
      ImageView iconMobil = ViewBindings.findChildViewById(rootView, id);
      if (iconMobil == null) {
        break missingId;
      }

      id = R.id.icon_telephone;
      ImageView iconTelephone = ViewBindings.findChildViewById(rootView, id);
      if (iconTelephone == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_city_text;
      TextView mitarbeiterCityText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterCityText == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_freizeit_label;
      TextView mitarbeiterFreizeitLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterFreizeitLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_freizeit_text;
      TextView mitarbeiterFreizeitText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterFreizeitText == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_geb_label;
      TextView mitarbeiterGebLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterGebLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_geb_text;
      TextView mitarbeiterGebText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterGebText == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_krankkeitsquote_jahr_label;
      TextView mitarbeiterKrankkeitsquoteJahrLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterKrankkeitsquoteJahrLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_krankkeitsquote_jahr_text;
      TextView mitarbeiterKrankkeitsquoteJahrText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterKrankkeitsquoteJahrText == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_krankkeitsquote_vertragsbeginn_label;
      TextView mitarbeiterKrankkeitsquoteVertragsbeginnLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterKrankkeitsquoteVertragsbeginnLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_krankkeitsquote_vertragsbeginn_text;
      TextView mitarbeiterKrankkeitsquoteVertragsbeginnText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterKrankkeitsquoteVertragsbeginnText == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_mail_label;
      TextView mitarbeiterMailLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterMailLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_mail_text;
      TextView mitarbeiterMailText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterMailText == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_mobil_label;
      TextView mitarbeiterMobilLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterMobilLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_mobil_text;
      TextView mitarbeiterMobilText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterMobilText == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_sollstunden_aktuell_label;
      TextView mitarbeiterSollstundenAktuellLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterSollstundenAktuellLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_sollstunden_aktuell_text;
      TextView mitarbeiterSollstundenAktuellText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterSollstundenAktuellText == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_staat_label;
      TextView mitarbeiterStaatLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterStaatLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_staat_text;
      TextView mitarbeiterStaatText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterStaatText == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_status_text;
      TextView mitarbeiterStatusText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterStatusText == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_street_text;
      TextView mitarbeiterStreetText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterStreetText == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_stunden_aktuell_label;
      TextView mitarbeiterStundenAktuellLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterStundenAktuellLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_stunden_aktuell_text;
      TextView mitarbeiterStundenAktuellText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterStundenAktuellText == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_summe_stunden_aktuell_label;
      TextView mitarbeiterSummeStundenAktuellLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterSummeStundenAktuellLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_summe_stunden_aktuell_text;
      TextView mitarbeiterSummeStundenAktuellText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterSummeStundenAktuellText == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_telephone_label;
      TextView mitarbeiterTelephoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterTelephoneLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_telephone_text;
      TextView mitarbeiterTelephoneText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterTelephoneText == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_urlaub_label;
      TextView mitarbeiterUrlaubLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterUrlaubLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_urlaub_text;
      TextView mitarbeiterUrlaubText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterUrlaubText == null) {
        break missingId;
      }

      id = R.id.passbild;
      ImageView passbild = ViewBindings.findChildViewById(rootView, id);
      if (passbild == null) {
        break missingId;
      }

      // Because the search covers every descendant of the root, a view nested inside another bound
      // view, at any depth, is still found by this lookup.
      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Last of the 37 child lookups; passing this check means every required ID was found.
      id = R.id.textAreaScroller;
      ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
      if (textAreaScroller == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so the constructor never sees a null argument.
      return new LayoutActivityDispoMitarbeiterDetailsAllgemeinesBinding((LinearLayout) rootView,
          bgLayer, headingText1, headingText2, headingText3, iconLocation, iconMail, iconMobil,
          iconTelephone, mitarbeiterCityText, mitarbeiterFreizeitLabel, mitarbeiterFreizeitText,
          mitarbeiterGebLabel, mitarbeiterGebText, mitarbeiterKrankkeitsquoteJahrLabel,
          mitarbeiterKrankkeitsquoteJahrText, mitarbeiterKrankkeitsquoteVertragsbeginnLabel,
          mitarbeiterKrankkeitsquoteVertragsbeginnText, mitarbeiterMailLabel, mitarbeiterMailText,
          mitarbeiterMobilLabel, mitarbeiterMobilText, mitarbeiterSollstundenAktuellLabel,
          mitarbeiterSollstundenAktuellText, mitarbeiterStaatLabel, mitarbeiterStaatText,
          mitarbeiterStatusText, mitarbeiterStreetText, mitarbeiterStundenAktuellLabel,
          mitarbeiterStundenAktuellText, mitarbeiterSummeStundenAktuellLabel,
          mitarbeiterSummeStundenAktuellText, mitarbeiterTelephoneLabel, mitarbeiterTelephoneText,
          mitarbeiterUrlaubLabel, mitarbeiterUrlaubText, passbild, swipeContainer,
          textAreaScroller);
    }
    // Converts the numeric ID to its full resource name in package:type/entry form for a readable
    // message, using the resources of the root view the layout was inflated into.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException here signals an absent required view rather than a null argument;
    // callers catching it get that resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
