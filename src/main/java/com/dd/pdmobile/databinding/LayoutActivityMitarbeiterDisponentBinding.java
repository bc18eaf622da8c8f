/*
 * Holds typed references to the views of the layout_activity_mitarbeiter_disponent layout that
 * bind looks up, so callers reach them as fields instead of searching for them one by one. Both
 * inflate overloads build the view tree from that layout and hand its root to bind. bind finds
 * each required child by resource id, wraps the included toolbar in its own ToolbarBinding and
 * passes everything to the private constructor. A binding is produced only when all twenty views
 * are found; otherwise bind throws a NullPointerException naming the first missing id, so a caller
 * never holds a partly filled binding.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class LayoutActivityMitarbeiterDisponentBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is typed LinearLayout because bind casts the view it receives to
   * that type, and getRoot returns it for the caller to show or attach.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView heading5Text;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView iconMail;

  @NonNull
  public final ImageView iconTelephone;

  @NonNull
  public final ImageView iconWebsite;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final ImageView passbild;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Binding of the included toolbar layout rather than a raw view, so the toolbar's own children
   * are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolBar;

  /**
   * Private so that instances come only from bind, which has already made sure every argument was
   * found; the constructor only stores the references and checks nothing.
   */
  private LayoutActivityMitarbeiterDisponentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactCityText, @NonNull TextView contactFaxText,
      @NonNull TextView contactMailText, @NonNull TextView contactNameText,
      @NonNull TextView contactStreetText, @NonNull TextView contactTelephoneText,
      @NonNull TextView contactWebsiteText, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView heading5Text, @NonNull TextView headingText,
      @NonNull ImageView iconLocation, @NonNull ImageView iconMail,
      @NonNull ImageView iconTelephone, @NonNull ImageView iconWebsite,
      @NonNull ListView leftDrawer, @NonNull ImageView passbild,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TabHost tabhost,
      @NonNull ScrollView textAreaScroller, @NonNull ToolbarBinding toolBar) {
    this.rootView = rootView;
    this.contactCityText = contactCityText;
    this.contactFaxText = contactFaxText;
    this.contactMailText = contactMailText;
    this.contactNameText = contactNameText;
    this.contactStreetText = contactStreetText;
    this.contactTelephoneText = contactTelephoneText;
    this.contactWebsiteText = contactWebsiteText;
    this.drawerLayout = drawerLayout;
    this.heading5Text = heading5Text;
    this.headingText = headingText;
    this.iconLocation = iconLocation;
    this.iconMail = iconMail;
    this.iconTelephone = iconTelephone;
    this.iconWebsite = iconWebsite;
    this.leftDrawer = leftDrawer;
    this.passbild = passbild;
    this.swipeContainer = swipeContainer;
    this.tabhost = tabhost;
    this.textAreaScroller = textAreaScroller;
    this.toolBar = toolBar;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * decides where it goes.
   */
  @NonNull
  public static LayoutActivityMitarbeiterDisponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterDisponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never asks the inflater to attach. The inflater can still derive the
    // root's layout params from parent, while bind receives the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_disponent, parent, false);
    // When attachToParent is true, parent must not be null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and stops at the first absent one. That order
   * decides which id the exception names when several views are missing.
   */
  @NonNull
  public static LayoutActivityMitarbeiterDisponentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its resource id in id.
    int id;
    missingId: {
      id = R.id.contact_city_text;
      // findChildViewById searches the views below rootView. A view found under this id but of
      // another class would fail at this assignment with ClassCastException instead of taking the
      // missing-id path.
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

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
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

      id = R.id.left_drawer;
      ListView leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.passbild;
      ImageView passbild = ViewBindings.findChildViewById(rootView, id);
      if (passbild == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Uses the platform id android.R.id.tabhost rather than an app id, so the layout must give
      // its TabHost that id, and a missing tab host is reported under the android package.
      id = android.R.id.tabhost;
      TabHost tabhost = ViewBindings.findChildViewById(rootView, id);
      if (tabhost == null) {
        break missingId;
      }

      id = R.id.textAreaScroller;
      ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
      if (textAreaScroller == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Looked up as a plain View because the id marks the root of an included layout; only its
      // presence is checked here.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Binds the toolbar's own children starting from that root. Anything thrown inside this call
      // propagates out of it rather than through this method's missing-id path.
      ToolbarBinding binding_toolBar = ToolbarBinding.bind(toolBar);

      // The LinearLayout cast runs only after every lookup has succeeded, so a root of another
      // type fails here with ClassCastException.
      return new LayoutActivityMitarbeiterDisponentBinding((LinearLayout) rootView,
          contactCityText, contactFaxText, contactMailText, contactNameText, contactStreetText,
          contactTelephoneText, contactWebsiteText, drawerLayout, heading5Text, headingText,
          iconLocation, iconMail, iconTelephone, iconWebsite, leftDrawer, passbild, swipeContainer,
          tabhost, textAreaScroller, binding_toolBar);
    }
    // Only the break statements reach this line, so id holds the first missing view's id.
    // getResourceName gives it in package:type/entry form; with contact_city_text present and
    // contact_fax_text absent, the name ends in id/contact_fax_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
