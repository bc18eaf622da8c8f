/*
 * Binds a detail layout and exposes twenty-six typed views: labels and texts for the
 * ansprechpartner, beginn, ende and planEnde entries, the einsatzbereich fields, companyText and
 * jobText, three headings, three icons, a swipe-refresh container and a scroll view. Every path to
 * an instance goes through bind. bind looks up twenty-five of these by id and takes the root
 * itself as bgLayer, then either returns a complete binding or throws, naming the first missing
 * view. The order of the lookups follows the field order, which decides which id a failure
 * reports. Fields are final and never change after construction.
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

public final class LayoutActivityDispoEinsatzDetailsAllgemeinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ansprechpartner views come in label/text pairs for email and telephone, plus a single name
   * text; all five are required by bind.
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

  /**
   * The beginn, ende and planEnde entries are each split into a label view and a value view, and
   * every one of them is looked up separately.
   */
  @NonNull
  public final TextView beginnLabel;

  @NonNull
  public final TextView beginnText;

  /**
   * The same object as rootView; bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final LinearLayout bgLayer;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView einsatzbereichNameText;

  /**
   * The four einsatzbereich texts are independent views, so the layout must contain each id even
   * if a screen leaves one blank.
   */
  @NonNull
  public final TextView einsatzbereichPlzOrtText;

  @NonNull
  public final TextView einsatzbereichStaatText;

  @NonNull
  public final TextView einsatzbereichStrasseText;

  @NonNull
  public final TextView endeLabel;

  @NonNull
  public final TextView endeText;

  /**
   * The three headings are checked in numeric order, so a missing heading_text1 is reported before
   * heading_text2 or heading_text3.
   */
  @NonNull
  public final TextView headingText1;

  @NonNull
  public final TextView headingText2;

  @NonNull
  public final TextView headingText3;

  /**
   * The icons are stored as ImageView; bind assigns whatever view has the id to this type, so the
   * layout must use a compatible view type there.
   */
  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView iconMail;

  @NonNull
  public final ImageView iconTelephone;

  @NonNull
  public final TextView jobText;

  @NonNull
  public final TextView planEndeLabel;

  @NonNull
  public final TextView planEndeText;

  /**
   * Kept as their concrete types so callers can control refreshing and scrolling directly.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Parameter order matches the field order and the order of checks in bind. Adding a view means
   * updating the field, this list, the lookup and the final constructor call together.
   */
  private LayoutActivityDispoEinsatzDetailsAllgemeinesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ansprechpartnerEmailLabel, @NonNull TextView ansprechpartnerEmailText,
      @NonNull TextView ansprechpartnerNameText, @NonNull TextView ansprechpartnerTelefonLabel,
      @NonNull TextView ansprechpartnerTelefonText, @NonNull TextView beginnLabel,
      @NonNull TextView beginnText, @NonNull LinearLayout bgLayer, @NonNull TextView companyText,
      @NonNull TextView einsatzbereichNameText, @NonNull TextView einsatzbereichPlzOrtText,
      @NonNull TextView einsatzbereichStaatText, @NonNull TextView einsatzbereichStrasseText,
      @NonNull TextView endeLabel, @NonNull TextView endeText, @NonNull TextView headingText1,
      @NonNull TextView headingText2, @NonNull TextView headingText3,
      @NonNull ImageView iconLocation, @NonNull ImageView iconMail,
      @NonNull ImageView iconTelephone, @NonNull TextView jobText,
      @NonNull TextView planEndeLabel, @NonNull TextView planEndeText,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull ScrollView textAreaScroller) {
    this.rootView = rootView;
    this.ansprechpartnerEmailLabel = ansprechpartnerEmailLabel;
    this.ansprechpartnerEmailText = ansprechpartnerEmailText;
    this.ansprechpartnerNameText = ansprechpartnerNameText;
    this.ansprechpartnerTelefonLabel = ansprechpartnerTelefonLabel;
    this.ansprechpartnerTelefonText = ansprechpartnerTelefonText;
    this.beginnLabel = beginnLabel;
    this.beginnText = beginnText;
    this.bgLayer = bgLayer;
    this.companyText = companyText;
    this.einsatzbereichNameText = einsatzbereichNameText;
    this.einsatzbereichPlzOrtText = einsatzbereichPlzOrtText;
    this.einsatzbereichStaatText = einsatzbereichStaatText;
    this.einsatzbereichStrasseText = einsatzbereichStrasseText;
    this.endeLabel = endeLabel;
    this.endeText = endeText;
    this.headingText1 = headingText1;
    this.headingText2 = headingText2;
    this.headingText3 = headingText3;
    this.iconLocation = iconLocation;
    this.iconMail = iconMail;
    this.iconTelephone = iconTelephone;
    this.jobText = jobText;
    this.planEndeLabel = planEndeLabel;
    this.planEndeText = planEndeText;
    this.swipeContainer = swipeContainer;
    this.textAreaScroller = textAreaScroller;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, and then binds the result.
   */
  @NonNull
  public static LayoutActivityDispoEinsatzDetailsAllgemeinesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater lets parent supply layout parameters without attaching. The
   * manual addView then does the attaching, so parent must not be null when attachToParent is
   * true.
   */
  @NonNull
  public static LayoutActivityDispoEinsatzDetailsAllgemeinesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_dispo_einsatz_details_allgemeines,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityDispoEinsatzDetailsAllgemeinesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Seven TextViews are checked before the root is cast for bgLayer. So if the root is not a
    // LinearLayout and ansprechpartnerEmail_label is also absent, the exception reports the
    // missing view rather than the failed cast.
    missingId: {
      // The resource ids keep their underscores, while the field names fold them into camel case;
      // for example, ansprechpartnerEmail_label becomes ansprechpartnerEmailLabel. Use the id form
      // when tracing a view back to the layout.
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

      id = R.id.beginn_label;
      TextView beginnLabel = ViewBindings.findChildViewById(rootView, id);
      if (beginnLabel == null) {
        break missingId;
      }

      id = R.id.beginn_text;
      TextView beginnText = ViewBindings.findChildViewById(rootView, id);
      if (beginnText == null) {
        break missingId;
      }

      // The root view itself serves as the background layer.
      LinearLayout bgLayer = (LinearLayout) rootView;

      // Past this point the root is known to be a LinearLayout, so the cast in the final
      // constructor call cannot fail.
      id = R.id.company_text;
      TextView companyText = ViewBindings.findChildViewById(rootView, id);
      if (companyText == null) {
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

      id = R.id.einsatzbereichStaat_text;
      TextView einsatzbereichStaatText = ViewBindings.findChildViewById(rootView, id);
      if (einsatzbereichStaatText == null) {
        break missingId;
      }

      id = R.id.einsatzbereichStrasse_text;
      TextView einsatzbereichStrasseText = ViewBindings.findChildViewById(rootView, id);
      if (einsatzbereichStrasseText == null) {
        break missingId;
      }

      id = R.id.ende_label;
      TextView endeLabel = ViewBindings.findChildViewById(rootView, id);
      if (endeLabel == null) {
        break missingId;
      }

      id = R.id.ende_text;
      TextView endeText = ViewBindings.findChildViewById(rootView, id);
      if (endeText == null) {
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

      // The icons are checked after the headings and before jobText; with both icon_mail and
      // job_text missing, icon_mail is reported.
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

      id = R.id.job_text;
      TextView jobText = ViewBindings.findChildViewById(rootView, id);
      if (jobText == null) {
        break missingId;
      }

      id = R.id.planEnde_label;
      TextView planEndeLabel = ViewBindings.findChildViewById(rootView, id);
      if (planEndeLabel == null) {
        break missingId;
      }

      id = R.id.planEnde_text;
      TextView planEndeText = ViewBindings.findChildViewById(rootView, id);
      if (planEndeText == null) {
        break missingId;
      }

      // A missing swipeContainer is reported only if every earlier view exists, because the first
      // failed lookup ends the search.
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

      // Reached only when all twenty-five lookups succeeded, so every argument passed here is
      // non-null.
      return new LayoutActivityDispoEinsatzDetailsAllgemeinesBinding((LinearLayout) rootView,
          ansprechpartnerEmailLabel, ansprechpartnerEmailText, ansprechpartnerNameText,
          ansprechpartnerTelefonLabel, ansprechpartnerTelefonText, beginnLabel, beginnText, bgLayer,
          companyText, einsatzbereichNameText, einsatzbereichPlzOrtText, einsatzbereichStaatText,
          einsatzbereichStrasseText, endeLabel, endeText, headingText1, headingText2, headingText3,
          iconLocation, iconMail, iconTelephone, jobText, planEndeLabel, planEndeText,
          swipeContainer, textAreaScroller);
    }
    // id still holds the lookup that broke out of the block, and getResourceName resolves it to
    // the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
