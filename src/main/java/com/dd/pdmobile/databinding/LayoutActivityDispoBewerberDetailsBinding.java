/*
 * Wraps the layout_activity_dispo_bewerber_details view tree in an object whose final fields hold
 * its root LinearLayout and twenty-two child views, so each view is looked up only once. Both
 * inflate overloads end in bind, and bind is the only place instances are built, so a binding
 * exists only when every listed id was found under the root. Callers either inflate a fresh tree
 * or pass an already inflated root to bind, then read the public fields and place getRoot()
 * wherever the view should appear.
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

public final class LayoutActivityDispoBewerberDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView biographieAnzeigenIv;

  @NonNull
  public final TextView biographieAnzeigenText;

  @NonNull
  public final TextView heading2Text;

  @NonNull
  public final TextView heading5Text;

  @NonNull
  public final TextView headingText;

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
  public final TextView mitarbeiterMailLabel;

  @NonNull
  public final TextView mitarbeiterMailText;

  @NonNull
  public final TextView mitarbeiterMobilLabel;

  @NonNull
  public final TextView mitarbeiterMobilText;

  @NonNull
  public final TextView mitarbeiterStreetText;

  @NonNull
  public final TextView mitarbeiterTelephoneLabel;

  @NonNull
  public final TextView mitarbeiterTelephoneText;

  @NonNull
  public final ImageView notizenAnzeigenIv;

  @NonNull
  public final TextView notizenAnzeigenText;

  @NonNull
  public final ImageView taetigkeitenAnzeigenIv;

  @NonNull
  public final TextView taetigkeitenAnzeigenText;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null; the constructor itself only stores the references.
   */
  private LayoutActivityDispoBewerberDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView biographieAnzeigenIv, @NonNull TextView biographieAnzeigenText,
      @NonNull TextView heading2Text, @NonNull TextView heading5Text, @NonNull TextView headingText,
      @NonNull ImageView iconLocation, @NonNull ImageView iconMail, @NonNull ImageView iconMobil,
      @NonNull ImageView iconTelephone, @NonNull TextView mitarbeiterCityText,
      @NonNull TextView mitarbeiterMailLabel, @NonNull TextView mitarbeiterMailText,
      @NonNull TextView mitarbeiterMobilLabel, @NonNull TextView mitarbeiterMobilText,
      @NonNull TextView mitarbeiterStreetText, @NonNull TextView mitarbeiterTelephoneLabel,
      @NonNull TextView mitarbeiterTelephoneText, @NonNull ImageView notizenAnzeigenIv,
      @NonNull TextView notizenAnzeigenText, @NonNull ImageView taetigkeitenAnzeigenIv,
      @NonNull TextView taetigkeitenAnzeigenText, @NonNull ScrollView textAreaScroller) {
    this.rootView = rootView;
    this.biographieAnzeigenIv = biographieAnzeigenIv;
    this.biographieAnzeigenText = biographieAnzeigenText;
    this.heading2Text = heading2Text;
    this.heading5Text = heading5Text;
    this.headingText = headingText;
    this.iconLocation = iconLocation;
    this.iconMail = iconMail;
    this.iconMobil = iconMobil;
    this.iconTelephone = iconTelephone;
    this.mitarbeiterCityText = mitarbeiterCityText;
    this.mitarbeiterMailLabel = mitarbeiterMailLabel;
    this.mitarbeiterMailText = mitarbeiterMailText;
    this.mitarbeiterMobilLabel = mitarbeiterMobilLabel;
    this.mitarbeiterMobilText = mitarbeiterMobilText;
    this.mitarbeiterStreetText = mitarbeiterStreetText;
    this.mitarbeiterTelephoneLabel = mitarbeiterTelephoneLabel;
    this.mitarbeiterTelephoneText = mitarbeiterTelephoneText;
    this.notizenAnzeigenIv = notizenAnzeigenIv;
    this.notizenAnzeigenText = notizenAnzeigenText;
    this.taetigkeitenAnzeigenIv = taetigkeitenAnzeigenIv;
    this.taetigkeitenAnzeigenText = taetigkeitenAnzeigenText;
    this.textAreaScroller = textAreaScroller;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static LayoutActivityDispoBewerberDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoBewerberDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets LayoutInflater build layout params
    // for the root from parent's type without adding it, so the returned view is always this
    // layout's root rather than parent.
    View root = inflater.inflate(R.layout.layout_activity_dispo_bewerber_details, parent, false);
    // The add is done by hand and needs a non-null parent; the root becomes parent's last child
    // before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws while the root may already sit inside
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required id beneath rootView in a fixed order and returns a binding only if all
   * twenty-two are found. Example: if heading_text is absent, the four lookups before it succeed,
   * id holds R.id.heading_text at the break, and the exception message names that resource.
   */
  @NonNull
  public static LayoutActivityDispoBewerberDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it with the
    // current id still set; completing normally never reaches that code because the block ends in
    // a return.
    missingId: {
      id = R.id.biographie_anzeigen_iv;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id; the result is cast to the local's declared type, so a view of another class under this
      // id throws ClassCastException instead of returning null.
      ImageView biographieAnzeigenIv = ViewBindings.findChildViewById(rootView, id);
      if (biographieAnzeigenIv == null) {
        break missingId;
      }

      id = R.id.biographie_anzeigen_text;
      TextView biographieAnzeigenText = ViewBindings.findChildViewById(rootView, id);
      if (biographieAnzeigenText == null) {
        break missingId;
      }

      id = R.id.heading2_text;
      TextView heading2Text = ViewBindings.findChildViewById(rootView, id);
      if (heading2Text == null) {
        break missingId;
      }

      id = R.id.heading5_text;
      TextView heading5Text = ViewBindings.findChildViewById(rootView, id);
      if (heading5Text == null) {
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

      id = R.id.mitarbeiter_street_text;
      TextView mitarbeiterStreetText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterStreetText == null) {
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

      id = R.id.notizen_anzeigen_iv;
      ImageView notizenAnzeigenIv = ViewBindings.findChildViewById(rootView, id);
      if (notizenAnzeigenIv == null) {
        break missingId;
      }

      id = R.id.notizen_anzeigen_text;
      TextView notizenAnzeigenText = ViewBindings.findChildViewById(rootView, id);
      if (notizenAnzeigenText == null) {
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

      // Reached only after all twenty-two lookups returned non-null; the cast here throws
      // ClassCastException if the root is not a LinearLayout.
      return new LayoutActivityDispoBewerberDetailsBinding((LinearLayout) rootView,
          biographieAnzeigenIv, biographieAnzeigenText, heading2Text, heading5Text, headingText,
          iconLocation, iconMail, iconMobil, iconTelephone, mitarbeiterCityText,
          mitarbeiterMailLabel, mitarbeiterMailText, mitarbeiterMobilLabel, mitarbeiterMobilText,
          mitarbeiterStreetText, mitarbeiterTelephoneLabel, mitarbeiterTelephoneText,
          notizenAnzeigenIv, notizenAnzeigenText, taetigkeitenAnzeigenIv, taetigkeitenAnzeigenText,
          textAreaScroller);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null lets every caller of bind or inflate rely on a fully
    // populated binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
