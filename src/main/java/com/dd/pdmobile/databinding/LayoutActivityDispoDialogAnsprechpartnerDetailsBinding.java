/*
 * Binds the views of the layout_activity_dispo_dialog_ansprechpartner_details layout to typed
 * fields. inflate creates the view tree and forwards its root to bind, and bind can also be called
 * directly with a tree inflated elsewhere. bind resolves all seventeen child ids in order and
 * builds the binding only when each is present; otherwise it throws with the name of the first id
 * it could not find.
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

/**
 * A binding always holds a non-null reference in each field, since the only constructor is private
 * and called from bind after every lookup has succeeded.
 */
public final class LayoutActivityDispoDialogAnsprechpartnerDetailsBinding implements ViewBinding {
  /**
   * This is the root of the layout. bind casts the supplied view to LinearLayout, so this layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The remaining fields are the views bind found below the root, one per id. Label and text views
   * come in pairs for each attribute, and both views of every pair are required.
   */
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
  public final TextView heading2Text;

  @NonNull
  public final TextView headingText;

  /**
   * iconMail and iconTelephone must be ImageView elements or subclasses in the layout, because
   * their lookup results are assigned to ImageView without a type check.
   */
  @NonNull
  public final ImageView iconMail;

  @NonNull
  public final ImageView iconTelephone;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Parameters are positional, and fourteen in a row after rootView are TextView. This list and
   * the argument list in bind must stay in the same order, or fields end up pointing at the wrong
   * views without any compile error.
   */
  private LayoutActivityDispoDialogAnsprechpartnerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ansprechpartnerEmailLabel, @NonNull TextView ansprechpartnerEmailText,
      @NonNull TextView ansprechpartnerNameLabel, @NonNull TextView ansprechpartnerNameText,
      @NonNull TextView ansprechpartnerPositionenLabel,
      @NonNull TextView ansprechpartnerPositionenText,
      @NonNull TextView ansprechpartnerStatusLabel, @NonNull TextView ansprechpartnerStatusText,
      @NonNull TextView ansprechpartnerTelefaxLabel, @NonNull TextView ansprechpartnerTelefaxText,
      @NonNull TextView ansprechpartnerTelefonLabel, @NonNull TextView ansprechpartnerTelefonText,
      @NonNull TextView heading2Text, @NonNull TextView headingText, @NonNull ImageView iconMail,
      @NonNull ImageView iconTelephone, @NonNull ScrollView textAreaScroller) {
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
    this.heading2Text = heading2Text;
    this.headingText = headingText;
    this.iconMail = iconMail;
    this.iconTelephone = iconTelephone;
    this.textAreaScroller = textAreaScroller;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityDispoDialogAnsprechpartnerDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoDialogAnsprechpartnerDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching through inflate would make it return
    // parent instead of the new root, which bind could not use.
    View root = inflater.inflate(R.layout.layout_activity_dispo_dialog_ansprechpartner_details, parent, false);
    // Calling with attachToParent true and a null parent fails with a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityDispoDialogAnsprechpartnerDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any lookup below skips to the error report after this block; a full run returns
    // from inside the block.
    missingId: {
      // Each lookup records its id first, so the report after the block names the first absent id
      // in this order.
      id = R.id.ansprechpartner_email_label;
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

      id = R.id.icon_mail;
      // An element with this id whose class is not ImageView causes a ClassCastException at this
      // assignment rather than the missing-view message.
      ImageView iconMail = ViewBindings.findChildViewById(rootView, id);
      if (iconMail == null) {
        break missingId;
      }

      id = R.id.icon_telephone;
      ImageView iconTelephone = ViewBindings.findChildViewById(rootView, id);
      if (iconTelephone == null) {
        break missingId;
      }

      id = R.id.textAreaScroller;
      ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
      if (textAreaScroller == null) {
        break missingId;
      }

      // This is reached only when all seventeen lookups have succeeded. The cast requires the
      // supplied root to be a LinearLayout.
      return new LayoutActivityDispoDialogAnsprechpartnerDetailsBinding((LinearLayout) rootView,
          ansprechpartnerEmailLabel, ansprechpartnerEmailText, ansprechpartnerNameLabel,
          ansprechpartnerNameText, ansprechpartnerPositionenLabel, ansprechpartnerPositionenText,
          ansprechpartnerStatusLabel, ansprechpartnerStatusText, ansprechpartnerTelefaxLabel,
          ansprechpartnerTelefaxText, ansprechpartnerTelefonLabel, ansprechpartnerTelefonText,
          heading2Text, headingText, iconMail, iconTelephone, textAreaScroller);
    }
    // getResourceName yields the id's name in package:type/entry form. If heading_text is the
    // first absent id, for example, the name ends in id/heading_text.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always surfaces as this exception, so bind and both inflate overloads never
    // return null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
