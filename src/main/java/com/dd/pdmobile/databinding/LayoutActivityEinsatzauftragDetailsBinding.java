/*
 * Gives typed, non-null access to the views of a LinearLayout-rooted details layout: text and
 * label views, three headings, image views, several LinearLayout rows and a ScrollView. Both
 * inflate overloads create the view tree and delegate to bind, which is the only caller of the
 * private constructor, so every binding that exists has passed all of its required lookups. bind
 * checks the ids one after another inside a labeled block and stops at the first missing view by
 * throwing with that view's resource name. Once built, a binding only hands out the references it
 * captured and keeps no other state.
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

public final class LayoutActivityEinsatzauftragDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed as LinearLayout because bind casts the inflated root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once by the constructor, so a holder can keep the binding
   * instead of searching the tree again.
   */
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
  public final TextView arbeitszeitLabel;

  @NonNull
  public final TextView arbeitszeitText;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dateText;

  /**
   * bind declares this as a LinearLayout, so the layout must use that class or a subclass for this
   * id.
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
  public final TextView heading3Text;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView iconMail;

  @NonNull
  public final ImageView iconTelephone;

  @NonNull
  public final ImageView ivConfirmCancel;

  @NonNull
  public final ImageView ivConfirmTick;

  @NonNull
  public final TextView jobLabel;

  @NonNull
  public final TextView jobText;

  @NonNull
  public final LinearLayout llConfirmInfo;

  @NonNull
  public final TextView pauseLabel;

  @NonNull
  public final TextView pauseText;

  @NonNull
  public final LinearLayout telefonLayout;

  @NonNull
  public final ScrollView textAreaScroller;

  @NonNull
  public final TextView treffpunktLabel;

  @NonNull
  public final TextView treffpunktText;

  @NonNull
  public final TextView tvConfirmInfo;

  /**
   * Receives views that bind has already checked for null, so it stores them without further
   * checks. Argument order must match the field list exactly, because many parameters share the
   * TextView type and a swap would still compile.
   */
  private LayoutActivityEinsatzauftragDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ansprechpartnerEmailLabel, @NonNull TextView ansprechpartnerEmailText,
      @NonNull TextView ansprechpartnerNameText, @NonNull TextView ansprechpartnerTelefonLabel,
      @NonNull TextView ansprechpartnerTelefonText, @NonNull TextView arbeitszeitLabel,
      @NonNull TextView arbeitszeitText, @NonNull TextView companyText,
      @NonNull TextView dateLabel, @NonNull TextView dateText,
      @NonNull LinearLayout einsatzProduktiv, @NonNull TextView einsatzbereichNameText,
      @NonNull TextView einsatzbereichPlzOrtText, @NonNull TextView einsatzbereichStrasseText,
      @NonNull TextView heading2Text, @NonNull TextView heading3Text, @NonNull TextView headingText,
      @NonNull ImageView iconLocation, @NonNull ImageView iconMail,
      @NonNull ImageView iconTelephone, @NonNull ImageView ivConfirmCancel,
      @NonNull ImageView ivConfirmTick, @NonNull TextView jobLabel, @NonNull TextView jobText,
      @NonNull LinearLayout llConfirmInfo, @NonNull TextView pauseLabel,
      @NonNull TextView pauseText, @NonNull LinearLayout telefonLayout,
      @NonNull ScrollView textAreaScroller, @NonNull TextView treffpunktLabel,
      @NonNull TextView treffpunktText, @NonNull TextView tvConfirmInfo) {
    this.rootView = rootView;
    this.ansprechpartnerEmailLabel = ansprechpartnerEmailLabel;
    this.ansprechpartnerEmailText = ansprechpartnerEmailText;
    this.ansprechpartnerNameText = ansprechpartnerNameText;
    this.ansprechpartnerTelefonLabel = ansprechpartnerTelefonLabel;
    this.ansprechpartnerTelefonText = ansprechpartnerTelefonText;
    this.arbeitszeitLabel = arbeitszeitLabel;
    this.arbeitszeitText = arbeitszeitText;
    this.companyText = companyText;
    this.dateLabel = dateLabel;
    this.dateText = dateText;
    this.einsatzProduktiv = einsatzProduktiv;
    this.einsatzbereichNameText = einsatzbereichNameText;
    this.einsatzbereichPlzOrtText = einsatzbereichPlzOrtText;
    this.einsatzbereichStrasseText = einsatzbereichStrasseText;
    this.heading2Text = heading2Text;
    this.heading3Text = heading3Text;
    this.headingText = headingText;
    this.iconLocation = iconLocation;
    this.iconMail = iconMail;
    this.iconTelephone = iconTelephone;
    this.ivConfirmCancel = ivConfirmCancel;
    this.ivConfirmTick = ivConfirmTick;
    this.jobLabel = jobLabel;
    this.jobText = jobText;
    this.llConfirmInfo = llConfirmInfo;
    this.pauseLabel = pauseLabel;
    this.pauseText = pauseText;
    this.telefonLayout = telefonLayout;
    this.textAreaScroller = textAreaScroller;
    this.treffpunktLabel = treffpunktLabel;
    this.treffpunktText = treffpunktText;
    this.tvConfirmInfo = tvConfirmInfo;
  }

  /**
   * Returns the same LinearLayout instance on every call, the one bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutActivityEinsatzauftragDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so this path never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityEinsatzauftragDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false: the parent, when given, only supplies layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_activity_einsatzauftrag_details, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the root whether or not it was attached, so bind sees the same
    // tree in both cases.
    return bind(root);
  }

  /**
   * Works on any view that has already been inflated. The view must be a LinearLayout that holds
   * every required id among its descendants.
   */
  @NonNull
  public static LayoutActivityEinsatzauftragDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id whose lookup
    // failed, which the code after the block reports.
    int id;
    // Each break jumps past the return to the throw at the end; reaching the return means all 32
    // lookups succeeded.
    missingId: {
      // Lookups run in this fixed order. Only the first missing id is reported, and views found
      // before it are dropped without returning a partial binding.
      id = R.id.ansprechpartnerEmail_label;
      // findChildViewById searches below rootView and skips rootView itself, so the root cannot
      // stand in for any of these ids.
      TextView ansprechpartnerEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (ansprechpartnerEmailLabel == null) {
        break missingId;
      }

      // Each lookup starts again from rootView, so the order of the checks does not depend on
      // where the views sit in the tree.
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

      id = R.id.arbeitszeit_label;
      TextView arbeitszeitLabel = ViewBindings.findChildViewById(rootView, id);
      if (arbeitszeitLabel == null) {
        break missingId;
      }

      id = R.id.arbeitszeit_text;
      TextView arbeitszeitText = ViewBindings.findChildViewById(rootView, id);
      if (arbeitszeitText == null) {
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
      // Example: if a layout lacked only date_text, the nine checks above would pass, this one
      // would break with id equal to R.id.date_text, and the message would name that id.
      if (dateText == null) {
        break missingId;
      }

      id = R.id.einsatz_produktiv;
      // The lookup is generic, so the declared type here decides the cast. A view of another class
      // under this id would throw ClassCastException on this line instead of yielding null.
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

      id = R.id.heading3_text;
      TextView heading3Text = ViewBindings.findChildViewById(rootView, id);
      if (heading3Text == null) {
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

      id = R.id.iv_confirm_cancel;
      ImageView ivConfirmCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmCancel == null) {
        break missingId;
      }

      id = R.id.iv_confirm_tick;
      ImageView ivConfirmTick = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmTick == null) {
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

      id = R.id.ll_confirm_info;
      LinearLayout llConfirmInfo = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmInfo == null) {
        break missingId;
      }

      id = R.id.pause_label;
      TextView pauseLabel = ViewBindings.findChildViewById(rootView, id);
      if (pauseLabel == null) {
        break missingId;
      }

      id = R.id.pause_text;
      TextView pauseText = ViewBindings.findChildViewById(rootView, id);
      if (pauseText == null) {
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

      id = R.id.treffpunkt_label;
      TextView treffpunktLabel = ViewBindings.findChildViewById(rootView, id);
      if (treffpunktLabel == null) {
        break missingId;
      }

      id = R.id.treffpunkt_text;
      TextView treffpunktText = ViewBindings.findChildViewById(rootView, id);
      if (treffpunktText == null) {
        break missingId;
      }

      id = R.id.tv_confirm_info;
      // This is the last required lookup; after this check every local passed to the constructor
      // is non-null.
      TextView tvConfirmInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmInfo == null) {
        break missingId;
      }

      // The root is cast here, after all children are found, so a root that is not a LinearLayout
      // throws ClassCastException only once every id check has passed.
      return new LayoutActivityEinsatzauftragDetailsBinding((LinearLayout) rootView,
          ansprechpartnerEmailLabel, ansprechpartnerEmailText, ansprechpartnerNameText,
          ansprechpartnerTelefonLabel, ansprechpartnerTelefonText, arbeitszeitLabel,
          arbeitszeitText, companyText, dateLabel, dateText, einsatzProduktiv,
          einsatzbereichNameText, einsatzbereichPlzOrtText, einsatzbereichStrasseText,
          heading2Text, heading3Text, headingText, iconLocation, iconMail, iconTelephone,
          ivConfirmCancel, ivConfirmTick, jobLabel, jobText, llConfirmInfo, pauseLabel, pauseText,
          telefonLayout, textAreaScroller, treffpunktLabel, treffpunktText, tvConfirmInfo);
    }
    // Reached only through a break. getResourceName turns the numeric id into a full name of the
    // form package:id/entry, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException. Nothing in this class catches it, so the
    // failure reaches whoever called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
