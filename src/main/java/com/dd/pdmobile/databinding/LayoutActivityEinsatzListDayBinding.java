/*
 * Binds the day detail layout to 21 typed fields under a LinearLayout root: 15 TextViews, three
 * ImageViews, two LinearLayouts and a ScrollView. Both inflate overloads end in bind. bind
 * resolves the ids one after another and calls the private constructor only after all 21 lookups
 * succeed. Because of that order, an instance never has a null field, and a layout that lacks
 * several views reports only the first one checked. Apart from the root, the fields are public and
 * final, so callers reach the views directly but cannot replace them.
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

public final class LayoutActivityEinsatzListDayBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so a layout with another root class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ansprechpartnerEmailLabel;

  @NonNull
  public final TextView ansprechpartnerEmailText;

  @NonNull
  public final TextView ansprechpartnerNameText;

  @NonNull
  public final TextView ansprechpartnerTelefonLabel;

  @NonNull
  public final TextView ansprechpartnerTelefonText;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dateText;

  /**
   * findChildViewById searches the subtrees below the root. This view and telefonLayout may
   * therefore sit nested inside other containers without changing the lookup.
   */
  @NonNull
  public final LinearLayout einsatzProduktiv;

  @NonNull
  public final TextView einsatzbereichNameText;

  @NonNull
  public final TextView einsatzbereichPlzOrtText;

  @NonNull
  public final TextView einsatzbereichStrasseText;

  @NonNull
  public final TextView heading2Text;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView iconMail;

  @NonNull
  public final ImageView iconTelephone;

  @NonNull
  public final TextView jobLabel;

  @NonNull
  public final TextView jobText;

  @NonNull
  public final LinearLayout telefonLayout;

  @NonNull
  public final ScrollView textAreaScroller;

  private LayoutActivityEinsatzListDayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ansprechpartnerEmailLabel, @NonNull TextView ansprechpartnerEmailText,
      @NonNull TextView ansprechpartnerNameText, @NonNull TextView ansprechpartnerTelefonLabel,
      @NonNull TextView ansprechpartnerTelefonText, @NonNull TextView companyText,
      @NonNull TextView dateLabel, @NonNull TextView dateText,
      @NonNull LinearLayout einsatzProduktiv, @NonNull TextView einsatzbereichNameText,
      @NonNull TextView einsatzbereichPlzOrtText, @NonNull TextView einsatzbereichStrasseText,
      @NonNull TextView heading2Text, @NonNull TextView headingText, @NonNull ImageView iconLocation,
      @NonNull ImageView iconMail, @NonNull ImageView iconTelephone, @NonNull TextView jobLabel,
      @NonNull TextView jobText, @NonNull LinearLayout telefonLayout,
      @NonNull ScrollView textAreaScroller) {
    this.rootView = rootView;
    this.ansprechpartnerEmailLabel = ansprechpartnerEmailLabel;
    this.ansprechpartnerEmailText = ansprechpartnerEmailText;
    this.ansprechpartnerNameText = ansprechpartnerNameText;
    this.ansprechpartnerTelefonLabel = ansprechpartnerTelefonLabel;
    this.ansprechpartnerTelefonText = ansprechpartnerTelefonText;
    this.companyText = companyText;
    this.dateLabel = dateLabel;
    this.dateText = dateText;
    this.einsatzProduktiv = einsatzProduktiv;
    this.einsatzbereichNameText = einsatzbereichNameText;
    this.einsatzbereichPlzOrtText = einsatzbereichPlzOrtText;
    this.einsatzbereichStrasseText = einsatzbereichStrasseText;
    this.heading2Text = heading2Text;
    this.headingText = headingText;
    this.iconLocation = iconLocation;
    this.iconMail = iconMail;
    this.iconTelephone = iconTelephone;
    this.jobLabel = jobLabel;
    this.jobText = jobText;
    this.telefonLayout = telefonLayout;
    this.textAreaScroller = textAreaScroller;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not turned into layout params.
   * Use the three-argument form when the future container is known.
   */
  @NonNull
  public static LayoutActivityEinsatzListDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityEinsatzListDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the inflated root rather than parent,
    // which is the view bind needs. Attaching happens afterwards through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_activity_einsatz_list_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all 21 ids. Each lookup returns null instead of
   * throwing, and the labeled block turns the first null into a single error path.
   */
  @NonNull
  public static LayoutActivityEinsatzListDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters. That order decides which id
      // is reported when several are missing.
      id = R.id.ansprechpartnerEmail_label;
      TextView ansprechpartnerEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (ansprechpartnerEmailLabel == null) {
        break missingId;
      }

      id = R.id.ansprechpartnerEmail_text;
      TextView ansprechpartnerEmailText = ViewBindings.findChildViewById(rootView, id);
      if (ansprechpartnerEmailText == null) {
        break missingId;
      }

      id = R.id.ansprechpartnerName_text;
      TextView ansprechpartnerNameText = ViewBindings.findChildViewById(rootView, id);
      if (ansprechpartnerNameText == null) {
        break missingId;
      }

      id = R.id.ansprechpartnerTelefon_label;
      TextView ansprechpartnerTelefonLabel = ViewBindings.findChildViewById(rootView, id);
      if (ansprechpartnerTelefonLabel == null) {
        break missingId;
      }

      id = R.id.ansprechpartnerTelefon_text;
      TextView ansprechpartnerTelefonText = ViewBindings.findChildViewById(rootView, id);
      if (ansprechpartnerTelefonText == null) {
        break missingId;
      }

      id = R.id.company_text;
      TextView companyText = ViewBindings.findChildViewById(rootView, id);
      if (companyText == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.einsatz_produktiv;
      LinearLayout einsatzProduktiv = ViewBindings.findChildViewById(rootView, id);
      if (einsatzProduktiv == null) {
        break missingId;
      }

      id = R.id.einsatzbereichName_text;
      TextView einsatzbereichNameText = ViewBindings.findChildViewById(rootView, id);
      if (einsatzbereichNameText == null) {
        break missingId;
      }

      id = R.id.einsatzbereichPlzOrt_text;
      TextView einsatzbereichPlzOrtText = ViewBindings.findChildViewById(rootView, id);
      if (einsatzbereichPlzOrtText == null) {
        break missingId;
      }

      id = R.id.einsatzbereichStrasse_text;
      TextView einsatzbereichStrasseText = ViewBindings.findChildViewById(rootView, id);
      if (einsatzbereichStrasseText == null) {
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

      id = R.id.icon_location;
      ImageView iconLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconLocation == null) {
        break missingId;
      }

      // Example: if icon_mail and job_text are both absent, icon_location passes, this check fails
      // and the message names icon_mail. job_text is never checked.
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

      id = R.id.job_label;
      TextView jobLabel = ViewBindings.findChildViewById(rootView, id);
      if (jobLabel == null) {
        break missingId;
      }

      id = R.id.job_text;
      TextView jobText = ViewBindings.findChildViewById(rootView, id);
      if (jobText == null) {
        break missingId;
      }

      id = R.id.telefon_layout;
      LinearLayout telefonLayout = ViewBindings.findChildViewById(rootView, id);
      if (telefonLayout == null) {
        break missingId;
      }

      id = R.id.textAreaScroller;
      ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
      if (textAreaScroller == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null. The argument order must match the
      // constructor; many parameters share the TextView type, so a swap would still compile.
      return new LayoutActivityEinsatzListDayBinding((LinearLayout) rootView,
          ansprechpartnerEmailLabel, ansprechpartnerEmailText, ansprechpartnerNameText,
          ansprechpartnerTelefonLabel, ansprechpartnerTelefonText, companyText, dateLabel, dateText,
          einsatzProduktiv, einsatzbereichNameText, einsatzbereichPlzOrtText,
          einsatzbereichStrasseText, heading2Text, headingText, iconLocation, iconMail,
          iconTelephone, jobLabel, jobText, telefonLayout, textAreaScroller);
    }
    // id still holds the value assigned just before the failing lookup. getResourceName turns it
    // into a package:type/entry string, for example one ending in :id/textAreaScroller.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as a NullPointerException, so callers see a missing layout view the same
    // way as a null dereference. It is not caught here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
