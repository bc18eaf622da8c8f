/*
 * Binds twenty-three child views of the layout_activity_disponent layout, plus its LinearLayout
 * root, to public final fields. The inflate overloads inflate that layout and pass the root to
 * bind, which can also be used on a root obtained another way. bind resolves each ID in a fixed
 * order, stops at the first one it cannot find and throws. Otherwise it builds the instance
 * through the private constructor, so a returned binding never has a null field. The class keeps
 * no state beyond these view references.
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

public final class LayoutActivityDisponentBinding implements ViewBinding {
  /**
   * The layout root, handed out by getRoot. It must be a LinearLayout because bind casts it before
   * constructing the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The contact fields pair a label with a text for fax, mail, telephone and website. City, name
   * and street have a text only.
   */
  @NonNull
  public final TextView contactCityText;

  @NonNull
  public final TextView contactFaxLabel;

  @NonNull
  public final TextView contactFaxText;

  @NonNull
  public final TextView contactMailLabel;

  @NonNull
  public final TextView contactMailText;

  @NonNull
  public final TextView contactNameText;

  @NonNull
  public final TextView contactStreetText;

  @NonNull
  public final TextView contactTelephoneLabel;

  @NonNull
  public final TextView contactTelephoneText;

  @NonNull
  public final TextView contactWebsiteLabel;

  @NonNull
  public final TextView contactWebsiteText;

  /**
   * empty is a LinearLayout while empty1 and empty2 are TextViews. bind finds each one separately
   * by ID under the root, so all three must exist for binding to succeed.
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
  public final TextView headingText;

  @NonNull
  public final TextView headingText1;

  /**
   * The four icon fields are ImageViews with IDs of their own. They are looked up after the
   * heading TextViews and before the ListView and ScrollView.
   */
  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView iconMail;

  @NonNull
  public final ImageView iconTelephone;

  @NonNull
  public final ImageView iconWebsite;

  @NonNull
  public final ListView newsList;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Private constructor taking twenty-four views in the same order bind passes them. Most
   * parameters are TextViews, so a reordering in either place compiles yet binds the wrong views.
   */
  private LayoutActivityDisponentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactCityText, @NonNull TextView contactFaxLabel,
      @NonNull TextView contactFaxText, @NonNull TextView contactMailLabel,
      @NonNull TextView contactMailText, @NonNull TextView contactNameText,
      @NonNull TextView contactStreetText, @NonNull TextView contactTelephoneLabel,
      @NonNull TextView contactTelephoneText, @NonNull TextView contactWebsiteLabel,
      @NonNull TextView contactWebsiteText, @NonNull LinearLayout empty,
      @NonNull TextView empty1, @NonNull TextView empty2, @NonNull TextView heading2Text,
      @NonNull TextView headingText, @NonNull TextView headingText1,
      @NonNull ImageView iconLocation, @NonNull ImageView iconMail, @NonNull ImageView iconTelephone,
      @NonNull ImageView iconWebsite, @NonNull ListView newsList,
      @NonNull ScrollView textAreaScroller) {
    this.rootView = rootView;
    this.contactCityText = contactCityText;
    this.contactFaxLabel = contactFaxLabel;
    this.contactFaxText = contactFaxText;
    this.contactMailLabel = contactMailLabel;
    this.contactMailText = contactMailText;
    this.contactNameText = contactNameText;
    this.contactStreetText = contactStreetText;
    this.contactTelephoneLabel = contactTelephoneLabel;
    this.contactTelephoneText = contactTelephoneText;
    this.contactWebsiteLabel = contactWebsiteLabel;
    this.contactWebsiteText = contactWebsiteText;
    this.empty = empty;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.heading2Text = heading2Text;
    this.headingText = headingText;
    this.headingText1 = headingText1;
    this.iconLocation = iconLocation;
    this.iconMail = iconMail;
    this.iconTelephone = iconTelephone;
    this.iconWebsite = iconWebsite;
    this.newsList = newsList;
    this.textAreaScroller = textAreaScroller;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityDisponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout_* attributes are not applied as layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDisponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout root rather than the
    // parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.layout_activity_disponent, parent, false);
    // Attaching happens after inflation through addView. A null parent with attachToParent true
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityDisponentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose ID is then reported.
    int id;
    missingId: {
      // IDs are checked in alphabetical order of their names, with heading2_text sorting before
      // heading_text. This order decides which ID a failure reports.
      id = R.id.contact_city_text;
      TextView contactCityText = ViewBindings.findChildViewById(rootView, id);
      if (contactCityText == null) {
        break missingId;
      }

      id = R.id.contact_fax_label;
      TextView contactFaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactFaxLabel == null) {
        break missingId;
      }

      id = R.id.contact_fax_text;
      TextView contactFaxText = ViewBindings.findChildViewById(rootView, id);
      if (contactFaxText == null) {
        break missingId;
      }

      id = R.id.contact_mail_label;
      TextView contactMailLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactMailLabel == null) {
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

      id = R.id.contact_telephone_label;
      TextView contactTelephoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactTelephoneLabel == null) {
        break missingId;
      }

      id = R.id.contact_telephone_text;
      TextView contactTelephoneText = ViewBindings.findChildViewById(rootView, id);
      if (contactTelephoneText == null) {
        break missingId;
      }

      id = R.id.contact_website_label;
      TextView contactWebsiteLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactWebsiteLabel == null) {
        break missingId;
      }

      id = R.id.contact_website_text;
      TextView contactWebsiteText = ViewBindings.findChildViewById(rootView, id);
      if (contactWebsiteText == null) {
        break missingId;
      }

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

      id = R.id.heading_text;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.heading_text1;
      TextView headingText1 = ViewBindings.findChildViewById(rootView, id);
      if (headingText1 == null) {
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

      // newsList is the second-to-last lookup, so it is only checked once all contact, empty,
      // heading and icon views have been found.
      id = R.id.newsList;
      ListView newsList = ViewBindings.findChildViewById(rootView, id);
      if (newsList == null) {
        break missingId;
      }

      id = R.id.textAreaScroller;
      ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
      if (textAreaScroller == null) {
        break missingId;
      }

      // Every argument here was null-checked above. The root is cast only now, so a root that is
      // not a LinearLayout fails with ClassCastException after all twenty-three lookups pass.
      return new LayoutActivityDisponentBinding((LinearLayout) rootView, contactCityText,
          contactFaxLabel, contactFaxText, contactMailLabel, contactMailText, contactNameText,
          contactStreetText, contactTelephoneLabel, contactTelephoneText, contactWebsiteLabel,
          contactWebsiteText, empty, empty1, empty2, heading2Text, headingText, headingText1,
          iconLocation, iconMail, iconTelephone, iconWebsite, newsList, textAreaScroller);
    }
    // Reached only by a break, with id holding the first failed lookup in the order above. For
    // example, with both contact_mail_text and icon_mail absent, the block stops at
    // contact_mail_text, the fifth lookup, and icon_mail is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, and the message ends with the full name from
    // getResourceName in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
