/*
 * Holds typed references to the views of R.layout.layout_activity_dispo_kunden_details under a
 * LinearLayout root. A caller uses one of the inflate methods, which inflate the layout and pass
 * it to bind, or calls bind on a tree it already has. bind looks up each required child by ID,
 * wraps the view found at tool_bar in a nested ToolbarBinding, and creates the instance through
 * the private constructor. All fields are final and set once, and a missing view makes bind throw
 * instead of returning a partial binding.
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

public final class LayoutActivityDispoKundenDetailsBinding implements ViewBinding {
  /**
   * Outermost view of the layout, handed out by getRoot; it is the same object bind received, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView ansprechpartnerList;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView empty1;

  @NonNull
  public final TextView empty2;

  @NonNull
  public final TextView heading2Text;

  @NonNull
  public final TextView heading5Text;

  @NonNull
  public final TextView heading6Text;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView iconMail;

  @NonNull
  public final ImageView iconTelephone;

  @NonNull
  public final TextView kundenCityText;

  @NonNull
  public final TextView kundenMailLabel;

  @NonNull
  public final TextView kundenMailText;

  @NonNull
  public final TextView kundenNameText;

  @NonNull
  public final TextView kundenStreetText;

  @NonNull
  public final TextView kundenTelephoneLabel;

  @NonNull
  public final TextView kundenTelephoneText;

  @NonNull
  public final ImageView mitarbeiterAnzeigenIv;

  @NonNull
  public final TextView mitarbeiterAnzeigenText;

  @NonNull
  public final ImageView termineAnzeigenIv;

  @NonNull
  public final TextView termineAnzeigenText;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * A nested binding rather than a raw view: bind finds the view with ID tool_bar and passes it to
   * ToolbarBinding.bind, so the toolbar's own children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolBar;

  /**
   * Private, so bind is the only way to create an instance and every argument has passed its null
   * check; it only stores references and does no lookups.
   */
  private LayoutActivityDispoKundenDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView ansprechpartnerList, @NonNull LinearLayout empty, @NonNull TextView empty1,
      @NonNull TextView empty2, @NonNull TextView heading2Text, @NonNull TextView heading5Text,
      @NonNull TextView heading6Text, @NonNull TextView headingText, @NonNull ImageView iconLocation,
      @NonNull ImageView iconMail, @NonNull ImageView iconTelephone,
      @NonNull TextView kundenCityText, @NonNull TextView kundenMailLabel,
      @NonNull TextView kundenMailText, @NonNull TextView kundenNameText,
      @NonNull TextView kundenStreetText, @NonNull TextView kundenTelephoneLabel,
      @NonNull TextView kundenTelephoneText, @NonNull ImageView mitarbeiterAnzeigenIv,
      @NonNull TextView mitarbeiterAnzeigenText, @NonNull ImageView termineAnzeigenIv,
      @NonNull TextView termineAnzeigenText, @NonNull ScrollView textAreaScroller,
      @NonNull ToolbarBinding toolBar) {
    this.rootView = rootView;
    this.ansprechpartnerList = ansprechpartnerList;
    this.empty = empty;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.heading2Text = heading2Text;
    this.heading5Text = heading5Text;
    this.heading6Text = heading6Text;
    this.headingText = headingText;
    this.iconLocation = iconLocation;
    this.iconMail = iconMail;
    this.iconTelephone = iconTelephone;
    this.kundenCityText = kundenCityText;
    this.kundenMailLabel = kundenMailLabel;
    this.kundenMailText = kundenMailText;
    this.kundenNameText = kundenNameText;
    this.kundenStreetText = kundenStreetText;
    this.kundenTelephoneLabel = kundenTelephoneLabel;
    this.kundenTelephoneText = kundenTelephoneText;
    this.mitarbeiterAnzeigenIv = mitarbeiterAnzeigenIv;
    this.mitarbeiterAnzeigenText = mitarbeiterAnzeigenText;
    this.termineAnzeigenIv = termineAnzeigenIv;
    this.termineAnzeigenText = termineAnzeigenText;
    this.textAreaScroller = textAreaScroller;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityDispoKundenDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters for the root, so
    // the root's layout_ attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoKundenDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, because inflating with true would return the
    // parent instead of the layout root that bind needs; parent is still passed so the root gets
    // layout parameters from it. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_activity_dispo_kunden_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityDispoKundenDetailsBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    // Each step stores its ID in id before searching, so when a lookup returns null and the block
    // is left, id names that view. For example, if kunden_mail_text is absent, every earlier view
    // was found and the error names kunden_mail_text. Only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.ansprechpartnerList;
      // findChildViewById searches the children of rootView, not rootView itself; if the layout
      // gives this ID to another view class, the assignment throws ClassCastException instead of
      // breaking out.
      ListView ansprechpartnerList = ViewBindings.findChildViewById(rootView, id);
      if (ansprechpartnerList == null) {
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

      id = R.id.heading5_text;
      TextView heading5Text = ViewBindings.findChildViewById(rootView, id);
      if (heading5Text == null) {
        break missingId;
      }

      id = R.id.heading6_text;
      TextView heading6Text = ViewBindings.findChildViewById(rootView, id);
      if (heading6Text == null) {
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

      id = R.id.kunden_city_text;
      TextView kundenCityText = ViewBindings.findChildViewById(rootView, id);
      if (kundenCityText == null) {
        break missingId;
      }

      id = R.id.kunden_mail_label;
      TextView kundenMailLabel = ViewBindings.findChildViewById(rootView, id);
      if (kundenMailLabel == null) {
        break missingId;
      }

      id = R.id.kunden_mail_text;
      TextView kundenMailText = ViewBindings.findChildViewById(rootView, id);
      if (kundenMailText == null) {
        break missingId;
      }

      id = R.id.kunden_name_text;
      TextView kundenNameText = ViewBindings.findChildViewById(rootView, id);
      if (kundenNameText == null) {
        break missingId;
      }

      id = R.id.kunden_street_text;
      TextView kundenStreetText = ViewBindings.findChildViewById(rootView, id);
      if (kundenStreetText == null) {
        break missingId;
      }

      id = R.id.kunden_telephone_label;
      TextView kundenTelephoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (kundenTelephoneLabel == null) {
        break missingId;
      }

      id = R.id.kunden_telephone_text;
      TextView kundenTelephoneText = ViewBindings.findChildViewById(rootView, id);
      if (kundenTelephoneText == null) {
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

      id = R.id.termine_anzeigen_iv;
      ImageView termineAnzeigenIv = ViewBindings.findChildViewById(rootView, id);
      if (termineAnzeigenIv == null) {
        break missingId;
      }

      id = R.id.termine_anzeigen_text;
      TextView termineAnzeigenText = ViewBindings.findChildViewById(rootView, id);
      if (termineAnzeigenText == null) {
        break missingId;
      }

      id = R.id.textAreaScroller;
      ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
      if (textAreaScroller == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Looked up as a plain View because only its presence is checked here.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only once the toolbar view is known to be non-null; any exception from
      // ToolbarBinding.bind leaves this method unchanged.
      ToolbarBinding binding_toolBar = ToolbarBinding.bind(toolBar);

      // The LinearLayout cast comes after all lookups, so a root of another type fails with
      // ClassCastException, not the missing-view message.
      return new LayoutActivityDispoKundenDetailsBinding((LinearLayout) rootView,
          ansprechpartnerList, empty, empty1, empty2, heading2Text, heading5Text, heading6Text,
          headingText, iconLocation, iconMail, iconTelephone, kundenCityText, kundenMailLabel,
          kundenMailText, kundenNameText, kundenStreetText, kundenTelephoneLabel,
          kundenTelephoneText, mitarbeiterAnzeigenIv, mitarbeiterAnzeigenText, termineAnzeigenIv,
          termineAnzeigenText, textAreaScroller, binding_toolBar);
    }
    // Reached only by a break. getResourceName turns the numeric id into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
