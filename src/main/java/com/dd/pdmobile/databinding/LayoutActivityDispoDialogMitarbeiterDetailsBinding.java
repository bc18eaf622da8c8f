/*
 * Wraps one inflated layout_activity_dispo_dialog_mitarbeiter_details view tree and exposes its
 * LinearLayout root plus 38 child views as final fields, so callers reach each widget without
 * their own findViewById calls. Both inflate overloads create the tree from the layout resource
 * and pass it to bind. bind is the only place that looks views up and the only caller of the
 * private constructor. It requires every listed view to exist under the root and the root to be a
 * LinearLayout, and it stops at the first missing id with a NullPointerException naming it. An
 * instance holds nothing but references into that one tree.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class LayoutActivityDispoDialogMitarbeiterDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; typed as LinearLayout because bind casts the view it
   * receives to that type before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is assigned once, in the constructor, from a lookup that bind has
   * already checked against null, so callers can use them without null checks.
   */
  @NonNull
  public final ListView aktiveEinsaetzeList;

  @NonNull
  public final ImageView einsaetzeAnzeigenIv;

  @NonNull
  public final TextView einsaetzeAnzeigenText;

  /**
   * Field names are the layout ids turned into camel case at each underscore, e.g.
   * R.id.heading2_text1 becomes heading2Text1 and R.id.mitarbeiter_aktiveEinsaetze_ll becomes
   * mitarbeiterAktiveEinsaetzeLl; renaming an id in the layout changes the field a caller must
   * use.
   */
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView empty1;

  @NonNull
  public final TextView empty2;

  @NonNull
  public final TextView heading2Text;

  @NonNull
  public final TextView heading2Text1;

  @NonNull
  public final TextView heading5Text;

  @NonNull
  public final TextView heading7Text;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView iconMail;

  @NonNull
  public final ImageView iconTelephone;

  @NonNull
  public final LinearLayout mitarbeiterAktiveEinsaetzeLl;

  @NonNull
  public final TextView mitarbeiterCityText;

  @NonNull
  public final TextView mitarbeiterFreizeitLabel;

  @NonNull
  public final TextView mitarbeiterFreizeitText;

  @NonNull
  public final TextView mitarbeiterMailLabel;

  @NonNull
  public final TextView mitarbeiterMailText;

  @NonNull
  public final LinearLayout mitarbeiterProduktivitaetLl;

  @NonNull
  public final TextView mitarbeiterSollstundenAktuellLabel;

  @NonNull
  public final TextView mitarbeiterSollstundenAktuellText;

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
  public final ImageView mitarbeiterVorschlagenIv;

  @NonNull
  public final TextView mitarbeiterVorschlagenText;

  @NonNull
  public final ImageView taetigkeitenAnzeigenIv;

  @NonNull
  public final TextView taetigkeitenAnzeigenText;

  /**
   * The last view bind checks, so a missing textAreaScroller is reported only after all 37 views
   * before it were found.
   */
  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Private so that instances come only from bind. The argument order must match the call at the
   * end of bind exactly, because many parameters share the TextView type and a swapped pair would
   * still compile while wiring fields to the wrong views.
   */
  private LayoutActivityDispoDialogMitarbeiterDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView aktiveEinsaetzeList, @NonNull ImageView einsaetzeAnzeigenIv,
      @NonNull TextView einsaetzeAnzeigenText, @NonNull LinearLayout empty,
      @NonNull TextView empty1, @NonNull TextView empty2, @NonNull TextView heading2Text,
      @NonNull TextView heading2Text1, @NonNull TextView heading5Text,
      @NonNull TextView heading7Text, @NonNull TextView headingText,
      @NonNull ImageView iconLocation, @NonNull ImageView iconMail,
      @NonNull ImageView iconTelephone, @NonNull LinearLayout mitarbeiterAktiveEinsaetzeLl,
      @NonNull TextView mitarbeiterCityText, @NonNull TextView mitarbeiterFreizeitLabel,
      @NonNull TextView mitarbeiterFreizeitText, @NonNull TextView mitarbeiterMailLabel,
      @NonNull TextView mitarbeiterMailText, @NonNull LinearLayout mitarbeiterProduktivitaetLl,
      @NonNull TextView mitarbeiterSollstundenAktuellLabel,
      @NonNull TextView mitarbeiterSollstundenAktuellText, @NonNull TextView mitarbeiterStatusText,
      @NonNull TextView mitarbeiterStreetText, @NonNull TextView mitarbeiterStundenAktuellLabel,
      @NonNull TextView mitarbeiterStundenAktuellText,
      @NonNull TextView mitarbeiterSummeStundenAktuellLabel,
      @NonNull TextView mitarbeiterSummeStundenAktuellText,
      @NonNull TextView mitarbeiterTelephoneLabel, @NonNull TextView mitarbeiterTelephoneText,
      @NonNull TextView mitarbeiterUrlaubLabel, @NonNull TextView mitarbeiterUrlaubText,
      @NonNull ImageView mitarbeiterVorschlagenIv, @NonNull TextView mitarbeiterVorschlagenText,
      @NonNull ImageView taetigkeitenAnzeigenIv, @NonNull TextView taetigkeitenAnzeigenText,
      @NonNull ScrollView textAreaScroller) {
    this.rootView = rootView;
    this.aktiveEinsaetzeList = aktiveEinsaetzeList;
    this.einsaetzeAnzeigenIv = einsaetzeAnzeigenIv;
    this.einsaetzeAnzeigenText = einsaetzeAnzeigenText;
    this.empty = empty;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.heading2Text = heading2Text;
    this.heading2Text1 = heading2Text1;
    this.heading5Text = heading5Text;
    this.heading7Text = heading7Text;
    this.headingText = headingText;
    this.iconLocation = iconLocation;
    this.iconMail = iconMail;
    this.iconTelephone = iconTelephone;
    this.mitarbeiterAktiveEinsaetzeLl = mitarbeiterAktiveEinsaetzeLl;
    this.mitarbeiterCityText = mitarbeiterCityText;
    this.mitarbeiterFreizeitLabel = mitarbeiterFreizeitLabel;
    this.mitarbeiterFreizeitText = mitarbeiterFreizeitText;
    this.mitarbeiterMailLabel = mitarbeiterMailLabel;
    this.mitarbeiterMailText = mitarbeiterMailText;
    this.mitarbeiterProduktivitaetLl = mitarbeiterProduktivitaetLl;
    this.mitarbeiterSollstundenAktuellLabel = mitarbeiterSollstundenAktuellLabel;
    this.mitarbeiterSollstundenAktuellText = mitarbeiterSollstundenAktuellText;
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
    this.mitarbeiterVorschlagenIv = mitarbeiterVorschlagenIv;
    this.mitarbeiterVorschlagenText = mitarbeiterVorschlagenText;
    this.taetigkeitenAnzeigenIv = taetigkeitenAnzeigenIv;
    this.taetigkeitenAnzeigenText = taetigkeitenAnzeigenText;
    this.textAreaScroller = textAreaScroller;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that bind received, so adding it to or removing it from a
    // hierarchy affects the live tree the fields point into.
    return rootView;
  }

  @NonNull
  public static LayoutActivityDispoDialogMitarbeiterDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a container and the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoDialogMitarbeiterDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps LayoutInflater from attaching; a non-null parent is used only to build
    // layout params for the root, so the view is attached at most once, by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.layout_activity_dispo_dialog_mitarbeiter_details, parent, false);
    // With attachToParent true and parent null, parent.addView throws a NullPointerException, so a
    // caller passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view under rootView in a fixed order and builds the binding only if all
   * are present; it inflates nothing, so it works on any tree built from this layout. Example: if
   * both empty1 and heading2_text are absent, the lookup for empty1 runs first and breaks out, and
   * the exception names empty1, never heading2_text.
   */
  @NonNull
  public static LayoutActivityDispoDialogMitarbeiterDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so that after a break it still holds the id that failed; the
    // code after this block reads it only on that path.
    missingId: {
      id = R.id.aktiveEinsaetzeList;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself;
      // if rootView is not a ViewGroup every lookup returns null, so the exception would name
      // aktiveEinsaetzeList.
      ListView aktiveEinsaetzeList = ViewBindings.findChildViewById(rootView, id);
      if (aktiveEinsaetzeList == null) {
        break missingId;
      }

      id = R.id.einsaetze_anzeigen_iv;
      // The result type comes from the declared variable; if the layout gives this id to a view of
      // another class, the assignment throws ClassCastException instead of taking the missing-id
      // path.
      ImageView einsaetzeAnzeigenIv = ViewBindings.findChildViewById(rootView, id);
      if (einsaetzeAnzeigenIv == null) {
        break missingId;
      }

      id = R.id.einsaetze_anzeigen_text;
      TextView einsaetzeAnzeigenText = ViewBindings.findChildViewById(rootView, id);
      if (einsaetzeAnzeigenText == null) {
        break missingId;
      }

      // R.id.empty is bound as a LinearLayout while empty1 and empty2 below are TextViews; each
      // declared type here must match the element in the layout.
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

      id = R.id.heading2_text;
      TextView heading2Text = ViewBindings.findChildViewById(rootView, id);
      if (heading2Text == null) {
        break missingId;
      }

      id = R.id.heading2_text1;
      TextView heading2Text1 = ViewBindings.findChildViewById(rootView, id);
      if (heading2Text1 == null) {
        break missingId;
      }

      id = R.id.heading5_text;
      TextView heading5Text = ViewBindings.findChildViewById(rootView, id);
      if (heading5Text == null) {
        break missingId;
      }

      id = R.id.heading7_text;
      TextView heading7Text = ViewBindings.findChildViewById(rootView, id);
      if (heading7Text == null) {
        break missingId;
      }

      id = R.id.heading_text;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.icon_location;
      ImageView iconLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconLocation == null) {
        break missingId;
      }

      id = R.id.icon_mail;
      ImageView iconMail = ViewBindings.findChildViewById(rootView, id);
      if (iconMail == null) {
        break missingId;
      }

      id = R.id.icon_telephone;
      ImageView iconTelephone = ViewBindings.findChildViewById(rootView, id);
      if (iconTelephone == null) {
        break missingId;
      }

      // Looked up by the exact id mitarbeiter_aktiveEinsaetze_ll, mixed case included; the
      // constant must match the layout entry letter for letter or this check fails.
      id = R.id.mitarbeiter_aktiveEinsaetze_ll;
      LinearLayout mitarbeiterAktiveEinsaetzeLl = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterAktiveEinsaetzeLl == null) {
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

      id = R.id.mitarbeiter_produktivitaet_ll;
      LinearLayout mitarbeiterProduktivitaetLl = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterProduktivitaetLl == null) {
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

      id = R.id.mitarbeiter_vorschlagen_iv;
      ImageView mitarbeiterVorschlagenIv = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterVorschlagenIv == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_vorschlagen_text;
      TextView mitarbeiterVorschlagenText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterVorschlagenText == null) {
        break missingId;
      }

      id = R.id.taetigkeiten_anzeigen_iv;
      ImageView taetigkeitenAnzeigenIv = ViewBindings.findChildViewById(rootView, id);
      if (taetigkeitenAnzeigenIv == null) {
        break missingId;
      }

      id = R.id.taetigkeiten_anzeigen_text;
      TextView taetigkeitenAnzeigenText = ViewBindings.findChildViewById(rootView, id);
      if (taetigkeitenAnzeigenText == null) {
        break missingId;
      }

      id = R.id.textAreaScroller;
      ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
      if (textAreaScroller == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a LinearLayout, even though
      // every child was found. Arguments follow the constructor's parameter order.
      return new LayoutActivityDispoDialogMitarbeiterDetailsBinding((LinearLayout) rootView,
          aktiveEinsaetzeList, einsaetzeAnzeigenIv, einsaetzeAnzeigenText, empty, empty1, empty2,
          heading2Text, heading2Text1, heading5Text, heading7Text, headingText, iconLocation,
          iconMail, iconTelephone, mitarbeiterAktiveEinsaetzeLl, mitarbeiterCityText,
          mitarbeiterFreizeitLabel, mitarbeiterFreizeitText, mitarbeiterMailLabel,
          mitarbeiterMailText, mitarbeiterProduktivitaetLl, mitarbeiterSollstundenAktuellLabel,
          mitarbeiterSollstundenAktuellText, mitarbeiterStatusText, mitarbeiterStreetText,
          mitarbeiterStundenAktuellLabel, mitarbeiterStundenAktuellText,
          mitarbeiterSummeStundenAktuellLabel, mitarbeiterSummeStundenAktuellText,
          mitarbeiterTelephoneLabel, mitarbeiterTelephoneText, mitarbeiterUrlaubLabel,
          mitarbeiterUrlaubText, mitarbeiterVorschlagenIv, mitarbeiterVorschlagenText,
          taetigkeitenAnzeigenIv, taetigkeitenAnzeigenText, textAreaScroller);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name of the
    // form package:id/entry, so the message names the layout entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // For the example above the message reads "Missing required view with ID:
    // <package>:id/empty1". The exception type is NullPointerException, so code wrapping bind must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
