/*
 * Inflates or attaches the general-details layout and gives typed, final access to its views.
 * These are fourteen label/text TextView pairs (email, name, positionen, status, telefax, telefon,
 * titel), two headings, the mail and telephone icons, a swipe-refresh container and a scroll view.
 * Both inflate overloads end in bind, which looks up each required child by ID in a fixed order
 * and builds the object only when every one is found. The first absent ID stops the lookup and is
 * reported by its resource name in a NullPointerException. Fields are set once in the private
 * constructor and never reassigned.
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
 * Instances come only from the static inflate and bind factories because the constructor is
 * private. getRoot returns the same LinearLayout that bgLayer references.
 */
public final class LayoutActivityDispoAnsprechpartnerDetailsAllgemeinesBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. bind casts it to LinearLayout, so a layout
   * with another root type fails with ClassCastException once the fourteen ansprechpartner lookups
   * have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ansprechpartnerEmailLabel;

  @NonNull
  public final TextView ansprechpartnerEmailText;

  @NonNull
  public final TextView ansprechpartnerNameLabel;

  @NonNull
  public final TextView ansprechpartnerNameText;

  @NonNull
  public final TextView ansprechpartnerPositionenLabel;

  @NonNull
  public final TextView ansprechpartnerPositionenText;

  @NonNull
  public final TextView ansprechpartnerStatusLabel;

  @NonNull
  public final TextView ansprechpartnerStatusText;

  @NonNull
  public final TextView ansprechpartnerTelefaxLabel;

  @NonNull
  public final TextView ansprechpartnerTelefaxText;

  @NonNull
  public final TextView ansprechpartnerTelefonLabel;

  @NonNull
  public final TextView ansprechpartnerTelefonText;

  @NonNull
  public final TextView ansprechpartnerTitelLabel;

  @NonNull
  public final TextView ansprechpartnerTitelText;

  /**
   * Not a separate child: bind assigns the root view itself here, so bgLayer and getRoot() are the
   * same object.
   */
  @NonNull
  public final LinearLayout bgLayer;

  @NonNull
  public final TextView headingText1;

  @NonNull
  public final TextView headingText2;

  @NonNull
  public final ImageView iconMail;

  @NonNull
  public final ImageView iconTelephone;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Stores views that bind has already checked for null, with no further checks. Argument order
   * must match the call in bind: most parameters share the TextView type, so a swapped pair would
   * still compile and bind the wrong view.
   */
  private LayoutActivityDispoAnsprechpartnerDetailsAllgemeinesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ansprechpartnerEmailLabel, @NonNull TextView ansprechpartnerEmailText,
      @NonNull TextView ansprechpartnerNameLabel, @NonNull TextView ansprechpartnerNameText,
      @NonNull TextView ansprechpartnerPositionenLabel, @NonNull TextView ansprechpartnerPositionenText,
      @NonNull TextView ansprechpartnerStatusLabel, @NonNull TextView ansprechpartnerStatusText,
      @NonNull TextView ansprechpartnerTelefaxLabel, @NonNull TextView ansprechpartnerTelefaxText,
      @NonNull TextView ansprechpartnerTelefonLabel, @NonNull TextView ansprechpartnerTelefonText,
      @NonNull TextView ansprechpartnerTitelLabel, @NonNull TextView ansprechpartnerTitelText,
      @NonNull LinearLayout bgLayer, @NonNull TextView headingText1, @NonNull TextView headingText2,
      @NonNull ImageView iconMail, @NonNull ImageView iconTelephone,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull ScrollView textAreaScroller) {
    this.rootView = rootView;
    this.ansprechpartnerEmailLabel = ansprechpartnerEmailLabel;
    this.ansprechpartnerEmailText = ansprechpartnerEmailText;
    this.ansprechpartnerNameLabel = ansprechpartnerNameLabel;
    this.ansprechpartnerNameText = ansprechpartnerNameText;
    this.ansprechpartnerPositionenLabel = ansprechpartnerPositionenLabel;
    this.ansprechpartnerPositionenText = ansprechpartnerPositionenText;
    this.ansprechpartnerStatusLabel = ansprechpartnerStatusLabel;
    this.ansprechpartnerStatusText = ansprechpartnerStatusText;
    this.ansprechpartnerTelefaxLabel = ansprechpartnerTelefaxLabel;
    this.ansprechpartnerTelefaxText = ansprechpartnerTelefaxText;
    this.ansprechpartnerTelefonLabel = ansprechpartnerTelefonLabel;
    this.ansprechpartnerTelefonText = ansprechpartnerTelefonText;
    this.ansprechpartnerTitelLabel = ansprechpartnerTitelLabel;
    this.ansprechpartnerTitelText = ansprechpartnerTitelText;
    this.bgLayer = bgLayer;
    this.headingText1 = headingText1;
    this.headingText2 = headingText2;
    this.iconMail = iconMail;
    this.iconTelephone = iconTelephone;
    this.swipeContainer = swipeContainer;
    this.textAreaScroller = textAreaScroller;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutActivityDispoAnsprechpartnerDetailsAllgemeinesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoAnsprechpartnerDetailsAllgemeinesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params while the
    // inflater returns the inflated root rather than the parent. Attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.layout_activity_dispo_ansprechpartner_details_allgemeines, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to an already inflated hierarchy. Each lookup first stores its ID in id, so when a null
   * check breaks out of the labelled block, id still names the view that was missing.
   */
  @NonNull
  public static LayoutActivityDispoAnsprechpartnerDetailsAllgemeinesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ansprechpartner_email_label;
      // findChildViewById searches the views below rootView and skips rootView itself.
      TextView ansprechpartnerEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (ansprechpartnerEmailLabel == null) {
        break missingId;
      }

      id = R.id.ansprechpartner_email_text;
      TextView ansprechpartnerEmailText = ViewBindings.findChildViewById(rootView, id);
      if (ansprechpartnerEmailText == null) {
        break missingId;
      }

      id = R.id.ansprechpartner_name_label;
      TextView ansprechpartnerNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (ansprechpartnerNameLabel == null) {
        break missingId;
      }

      id = R.id.ansprechpartner_name_text;
      TextView ansprechpartnerNameText = ViewBindings.findChildViewById(rootView, id);
      if (ansprechpartnerNameText == null) {
        break missingId;
      }

      id = R.id.ansprechpartner_positionen_label;
      TextView ansprechpartnerPositionenLabel = ViewBindings.findChildViewById(rootView, id);
      if (ansprechpartnerPositionenLabel == null) {
        break missingId;
      }

      id = R.id.ansprechpartner_positionen_text;
      TextView ansprechpartnerPositionenText = ViewBindings.findChildViewById(rootView, id);
      if (ansprechpartnerPositionenText == null) {
        break missingId;
      }

      id = R.id.ansprechpartner_status_label;
      TextView ansprechpartnerStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (ansprechpartnerStatusLabel == null) {
        break missingId;
      }

      id = R.id.ansprechpartner_status_text;
      TextView ansprechpartnerStatusText = ViewBindings.findChildViewById(rootView, id);
      if (ansprechpartnerStatusText == null) {
        break missingId;
      }

      id = R.id.ansprechpartner_telefax_label;
      TextView ansprechpartnerTelefaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (ansprechpartnerTelefaxLabel == null) {
        break missingId;
      }

      id = R.id.ansprechpartner_telefax_text;
      TextView ansprechpartnerTelefaxText = ViewBindings.findChildViewById(rootView, id);
      if (ansprechpartnerTelefaxText == null) {
        break missingId;
      }

      id = R.id.ansprechpartner_telefon_label;
      TextView ansprechpartnerTelefonLabel = ViewBindings.findChildViewById(rootView, id);
      if (ansprechpartnerTelefonLabel == null) {
        break missingId;
      }

      id = R.id.ansprechpartner_telefon_text;
      TextView ansprechpartnerTelefonText = ViewBindings.findChildViewById(rootView, id);
      if (ansprechpartnerTelefonText == null) {
        break missingId;
      }

      id = R.id.ansprechpartner_titel_label;
      TextView ansprechpartnerTitelLabel = ViewBindings.findChildViewById(rootView, id);
      if (ansprechpartnerTitelLabel == null) {
        break missingId;
      }

      id = R.id.ansprechpartner_titel_text;
      TextView ansprechpartnerTitelText = ViewBindings.findChildViewById(rootView, id);
      if (ansprechpartnerTitelText == null) {
        break missingId;
      }

      // The root is used directly here rather than looked up. If the root is not a LinearLayout,
      // the cast throws ClassCastException instead of the missing-view NullPointerException.
      LinearLayout bgLayer = (LinearLayout) rootView;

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

      // Reached only when all twenty child lookups succeeded; the same root, cast again, becomes
      // rootView.
      return new LayoutActivityDispoAnsprechpartnerDetailsAllgemeinesBinding((LinearLayout) rootView,
          ansprechpartnerEmailLabel, ansprechpartnerEmailText, ansprechpartnerNameLabel,
          ansprechpartnerNameText, ansprechpartnerPositionenLabel, ansprechpartnerPositionenText,
          ansprechpartnerStatusLabel, ansprechpartnerStatusText, ansprechpartnerTelefaxLabel,
          ansprechpartnerTelefaxText, ansprechpartnerTelefonLabel, ansprechpartnerTelefonText,
          ansprechpartnerTitelLabel, ansprechpartnerTitelText, bgLayer, headingText1, headingText2,
          iconMail, iconTelephone, swipeContainer, textAreaScroller);
    }
    // Reached only through a break. For example, if heading_text2 is absent, the fourteen
    // ansprechpartner checks and heading_text1 pass, and id is left at R.id.heading_text2. Its
    // full resource name then goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
