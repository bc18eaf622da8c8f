/*
 * Binds the views of the layout_activity_dispo_interessenten_details_allgemeines layout to typed
 * final fields. inflate builds the layout and passes its root to bind; bind may also be called on
 * a root that was inflated elsewhere. bind looks up each required child by id in field order and
 * builds the binding only after all twenty-six lookups succeed. A failed lookup leaves the labeled
 * block and becomes an exception that names the missing id. bgLayer is not looked up at all: it is
 * the root view itself, so getRoot() and bgLayer return the same RelativeLayout.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class LayoutActivityDispoInteressentenDetailsAllgemeinesBinding implements ViewBinding {
  /**
   * Same object as bgLayer; both come from the one root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView ansprechpartnerList;

  /**
   * Alias of the root, taken from it by a cast in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout bgLayer;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final LinearLayout empty2;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final TextView headingText1;

  @NonNull
  public final TextView headingText2;

  @NonNull
  public final TextView headingText3;

  @NonNull
  public final ImageView iconInternet;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView iconMail;

  @NonNull
  public final ImageView iconTelephone;

  @NonNull
  public final TextView kundeStatusText;

  @NonNull
  public final TextView kundenCityText;

  @NonNull
  public final TextView kundenInternetLabel;

  @NonNull
  public final LinearLayout kundenInternetLl;

  @NonNull
  public final TextView kundenInternetText;

  @NonNull
  public final TextView kundenMailLabel;

  @NonNull
  public final TextView kundenMailText;

  @NonNull
  public final TextView kundenNameText;

  @NonNull
  public final TextView kundenStaatText;

  @NonNull
  public final TextView kundenStreetText;

  @NonNull
  public final TextView kundenTelephoneLabel;

  @NonNull
  public final TextView kundenTelephoneText;

  @NonNull
  public final ListView letzterKontaktList;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null
   * before this runs.
   */
  private LayoutActivityDispoInteressentenDetailsAllgemeinesBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView ansprechpartnerList, @NonNull RelativeLayout bgLayer,
      @NonNull LinearLayout empty, @NonNull LinearLayout empty2, @NonNull FloatingActionButton fabAdd,
      @NonNull TextView headingText1, @NonNull TextView headingText2,
      @NonNull TextView headingText3, @NonNull ImageView iconInternet,
      @NonNull ImageView iconLocation, @NonNull ImageView iconMail,
      @NonNull ImageView iconTelephone, @NonNull TextView kundeStatusText,
      @NonNull TextView kundenCityText, @NonNull TextView kundenInternetLabel,
      @NonNull LinearLayout kundenInternetLl, @NonNull TextView kundenInternetText,
      @NonNull TextView kundenMailLabel, @NonNull TextView kundenMailText,
      @NonNull TextView kundenNameText, @NonNull TextView kundenStaatText,
      @NonNull TextView kundenStreetText, @NonNull TextView kundenTelephoneLabel,
      @NonNull TextView kundenTelephoneText, @NonNull ListView letzterKontaktList,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull ScrollView textAreaScroller) {
    this.rootView = rootView;
    this.ansprechpartnerList = ansprechpartnerList;
    this.bgLayer = bgLayer;
    this.empty = empty;
    this.empty2 = empty2;
    this.fabAdd = fabAdd;
    this.headingText1 = headingText1;
    this.headingText2 = headingText2;
    this.headingText3 = headingText3;
    this.iconInternet = iconInternet;
    this.iconLocation = iconLocation;
    this.iconMail = iconMail;
    this.iconTelephone = iconTelephone;
    this.kundeStatusText = kundeStatusText;
    this.kundenCityText = kundenCityText;
    this.kundenInternetLabel = kundenInternetLabel;
    this.kundenInternetLl = kundenInternetLl;
    this.kundenInternetText = kundenInternetText;
    this.kundenMailLabel = kundenMailLabel;
    this.kundenMailText = kundenMailText;
    this.kundenNameText = kundenNameText;
    this.kundenStaatText = kundenStaatText;
    this.kundenStreetText = kundenStreetText;
    this.kundenTelephoneLabel = kundenTelephoneLabel;
    this.kundenTelephoneText = kundenTelephoneText;
    this.letzterKontaktList = letzterKontaktList;
    this.swipeContainer = swipeContainer;
    this.textAreaScroller = textAreaScroller;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityDispoInteressentenDetailsAllgemeinesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoInteressentenDetailsAllgemeinesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params; false defers
    // attaching to the check below. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_activity_dispo_interessenten_details_allgemeines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityDispoInteressentenDetailsAllgemeinesBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still holds the id of the lookup
    // that failed.
    int id;
    missingId: {
      id = R.id.ansprechpartnerList;
      // findChildViewById returns null when no descendant of the root has the id, and that null
      // ends the block at once, so only the first missing view in this order is ever reported.
      ListView ansprechpartnerList = ViewBindings.findChildViewById(rootView, id);
      if (ansprechpartnerList == null) {
        break missingId;
      }

      // No lookup and no null check here. A root that is not a RelativeLayout throws
      // ClassCastException at this point, after ansprechpartnerList was already found but before
      // any other lookup runs.
      RelativeLayout bgLayer = (RelativeLayout) rootView;

      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty2;
      LinearLayout empty2 = ViewBindings.findChildViewById(rootView, id);
      if (empty2 == null) {
        break missingId;
      }

      id = R.id.fab_add;
      // The generic lookup takes its type from the declared variable, so a view with this id but
      // of another class fails the implicit cast with ClassCastException instead of breaking out;
      // the same holds for every typed lookup here.
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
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

      id = R.id.icon_internet;
      ImageView iconInternet = ViewBindings.findChildViewById(rootView, id);
      if (iconInternet == null) {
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

      id = R.id.kunde_status_text;
      TextView kundeStatusText = ViewBindings.findChildViewById(rootView, id);
      if (kundeStatusText == null) {
        break missingId;
      }

      id = R.id.kunden_city_text;
      TextView kundenCityText = ViewBindings.findChildViewById(rootView, id);
      if (kundenCityText == null) {
        break missingId;
      }

      id = R.id.kunden_internet_label;
      TextView kundenInternetLabel = ViewBindings.findChildViewById(rootView, id);
      if (kundenInternetLabel == null) {
        break missingId;
      }

      id = R.id.kunden_internet_ll;
      LinearLayout kundenInternetLl = ViewBindings.findChildViewById(rootView, id);
      if (kundenInternetLl == null) {
        break missingId;
      }

      id = R.id.kunden_internet_text;
      TextView kundenInternetText = ViewBindings.findChildViewById(rootView, id);
      if (kundenInternetText == null) {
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

      id = R.id.kunden_staat_text;
      TextView kundenStaatText = ViewBindings.findChildViewById(rootView, id);
      if (kundenStaatText == null) {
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

      id = R.id.letzterKontaktList;
      ListView letzterKontaktList = ViewBindings.findChildViewById(rootView, id);
      if (letzterKontaktList == null) {
        break missingId;
      }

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

      // The root is cast again for the constructor; this cannot fail here, because bgLayer already
      // passed the same cast.
      return new LayoutActivityDispoInteressentenDetailsAllgemeinesBinding((RelativeLayout) rootView,
          ansprechpartnerList, bgLayer, empty, empty2, fabAdd, headingText1, headingText2,
          headingText3, iconInternet, iconLocation, iconMail, iconTelephone, kundeStatusText,
          kundenCityText, kundenInternetLabel, kundenInternetLl, kundenInternetText,
          kundenMailLabel, kundenMailText, kundenNameText, kundenStaatText, kundenStreetText,
          kundenTelephoneLabel, kundenTelephoneText, letzterKontaktList, swipeContainer,
          textAreaScroller);
    }
    // Reached only through a break. For example, if kunden_mail_text is absent, the seventeen
    // lookups before it succeed and id still holds R.id.kunden_mail_text. The eight later lookups
    // are skipped, and getResourceName supplies the package:id/entry name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, so a caller that wants to handle them must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
