/*
 * Binds the views of the layout_activity_mitarbeiter_disponent_allgemeines layout to typed fields.
 * The inflate overloads create the tree and pass it to bind, which takes the root itself as
 * bgLayer. bind then resolves sixteen required children by id in a fixed order. It calls the
 * private constructor only when all of them are present, so no field is null. The children are
 * contact and heading text views, five image views, a SwipeRefreshLayout and a ScrollView. The
 * first missing child aborts binding with a NullPointerException naming its id.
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

public final class LayoutActivityMitarbeiterDisponentAllgemeinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind passes the root for both, so changes made through
   * either field affect one view.
   */
  @NonNull
  public final LinearLayout bgLayer;

  @NonNull
  public final TextView contactCityText;

  @NonNull
  public final TextView contactFaxText;

  @NonNull
  public final TextView contactMailText;

  @NonNull
  public final TextView contactNameText;

  @NonNull
  public final TextView contactStreetText;

  @NonNull
  public final TextView contactTelephoneText;

  @NonNull
  public final TextView contactWebsiteText;

  @NonNull
  public final TextView headingText1;

  @NonNull
  public final TextView headingText2;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView iconMail;

  @NonNull
  public final ImageView iconTelephone;

  @NonNull
  public final ImageView iconWebsite;

  @NonNull
  public final ImageView passbild;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Private, so instances come only from bind, after every view has been checked.
   */
  private LayoutActivityMitarbeiterDisponentAllgemeinesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayer, @NonNull TextView contactCityText,
      @NonNull TextView contactFaxText, @NonNull TextView contactMailText,
      @NonNull TextView contactNameText, @NonNull TextView contactStreetText,
      @NonNull TextView contactTelephoneText, @NonNull TextView contactWebsiteText,
      @NonNull TextView headingText1, @NonNull TextView headingText2,
      @NonNull ImageView iconLocation, @NonNull ImageView iconMail,
      @NonNull ImageView iconTelephone, @NonNull ImageView iconWebsite,
      @NonNull ImageView passbild, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull ScrollView textAreaScroller) {
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.contactCityText = contactCityText;
    this.contactFaxText = contactFaxText;
    this.contactMailText = contactMailText;
    this.contactNameText = contactNameText;
    this.contactStreetText = contactStreetText;
    this.contactTelephoneText = contactTelephoneText;
    this.contactWebsiteText = contactWebsiteText;
    this.headingText1 = headingText1;
    this.headingText2 = headingText2;
    this.iconLocation = iconLocation;
    this.iconMail = iconMail;
    this.iconTelephone = iconTelephone;
    this.iconWebsite = iconWebsite;
    this.passbild = passbild;
    this.swipeContainer = swipeContainer;
    this.textAreaScroller = textAreaScroller;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMitarbeiterDisponentAllgemeinesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent-derived layout params; the caller adds getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterDisponentAllgemeinesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attach false lets it generate the root's layout params, while the
    // actual add is done below only if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_disponent_allgemeines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterDisponentAllgemeinesBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Each lookup that returns null breaks out of this labelled block, leaving id at the failed
    // view. For example, with contact_city_text through contact_name_text present but
    // contact_street_text missing, id is R.id.contact_street_text on exit.
    missingId: {
      // bg_layer is the root of this layout, so it is taken from rootView directly instead of
      // being searched for. The cast throws ClassCastException before any child lookup if the root
      // is not a LinearLayout.
      LinearLayout bgLayer = (LinearLayout) rootView;

      id = R.id.contact_city_text;
      TextView contactCityText = ViewBindings.findChildViewById(rootView, id);
      if (contactCityText == null) {
        break missingId;
      }

      id = R.id.contact_fax_text;
      TextView contactFaxText = ViewBindings.findChildViewById(rootView, id);
      if (contactFaxText == null) {
        break missingId;
      }

      id = R.id.contact_mail_text;
      TextView contactMailText = ViewBindings.findChildViewById(rootView, id);
      if (contactMailText == null) {
        break missingId;
      }

      id = R.id.contact_name_text;
      TextView contactNameText = ViewBindings.findChildViewById(rootView, id);
      if (contactNameText == null) {
        break missingId;
      }

      id = R.id.contact_street_text;
      TextView contactStreetText = ViewBindings.findChildViewById(rootView, id);
      if (contactStreetText == null) {
        break missingId;
      }

      id = R.id.contact_telephone_text;
      TextView contactTelephoneText = ViewBindings.findChildViewById(rootView, id);
      if (contactTelephoneText == null) {
        break missingId;
      }

      id = R.id.contact_website_text;
      TextView contactWebsiteText = ViewBindings.findChildViewById(rootView, id);
      if (contactWebsiteText == null) {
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

      id = R.id.icon_website;
      ImageView iconWebsite = ViewBindings.findChildViewById(rootView, id);
      if (iconWebsite == null) {
        break missingId;
      }

      id = R.id.passbild;
      ImageView passbild = ViewBindings.findChildViewById(rootView, id);
      if (passbild == null) {
        break missingId;
      }

      // swipeContainer and textAreaScroller are looked up from rootView like the others, so either
      // may sit at any depth below the root.
      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.textAreaScroller;
      ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
      if (textAreaScroller == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; rootView and bgLayer are passed as the same
      // LinearLayout.
      return new LayoutActivityMitarbeiterDisponentAllgemeinesBinding((LinearLayout) rootView,
          bgLayer, contactCityText, contactFaxText, contactMailText, contactNameText,
          contactStreetText, contactTelephoneText, contactWebsiteText, headingText1, headingText2,
          iconLocation, iconMail, iconTelephone, iconWebsite, passbild, swipeContainer,
          textAreaScroller);
    }
    // The message carries the full resource name, for example com.dd.pdmobile:id/passbild when the
    // passbild view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
