/*
 * Gives typed, final references to the views of the layout_activity_einsatz_calendar_day layout,
 * so callers reach each child through a field instead of looking it up themselves. Control flows
 * from either inflate overload into bind, which searches the inflated tree for every required id
 * and, only if all are found, hands them to the private constructor. The root is kept as a
 * LinearLayout and returned by getRoot. A missing view stops binding at the first absent id in
 * lookup order and surfaces as a NullPointerException naming that id's resource, so an instance
 * either holds every view or is never created.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

/**
 * Final, with a private constructor reachable only through bind, so every instance has passed the
 * full lookup; the fields hold plain references to views and no other state.
 */
public final class LayoutActivityEinsatzCalendarDayBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot; bind casts the given root to LinearLayout, so a layout
   * whose top element is another widget type fails with a ClassCastException rather than a
   * missing-id error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a lookup result already
   * checked for null, so callers may use it without null checks; its declared type is also the
   * type bind asked for when it looked the view up.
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
  public final TextView companyText;

  @NonNull
  public final TextView currentDay;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final ImageView currentTimeClock;

  @NonNull
  public final ImageView currentTimeSun;

  @NonNull
  public final ImageView currentTimeTick;

  @NonNull
  public final TextView dateLabelUnproduktiv;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dateTextUnproduktiv;

  @NonNull
  public final LinearLayout einsatzProduktiv;

  @NonNull
  public final LinearLayout einsatzUnproduktiv;

  @NonNull
  public final TextView einsatzbereichNameText;

  @NonNull
  public final TextView einsatzbereichPlzOrtText;

  @NonNull
  public final TextView einsatzbereichStrasseText;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView empty1;

  @NonNull
  public final TextView empty2;

  @NonNull
  public final TextView heading1Unproduktiv;

  @NonNull
  public final TextView headingProduktiv;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView iconMail;

  @NonNull
  public final ImageView iconStandardzeitErfassen;

  @NonNull
  public final ImageView iconStunden;

  @NonNull
  public final ImageView iconTelephone;

  @NonNull
  public final ImageView iconZeitErfassen;

  @NonNull
  public final ImageView ivFeiertagInfo;

  @NonNull
  public final ImageView ivFreizeitEntfernen;

  @NonNull
  public final ImageView ivFreizeitErfassen;

  @NonNull
  public final TextView jobLabelUnproduktiv;

  @NonNull
  public final TextView jobText;

  @NonNull
  public final TextView jobTextUnproduktiv;

  @NonNull
  public final LinearLayout llCurrentStatus;

  @NonNull
  public final LinearLayout llFeiertagInfo;

  @NonNull
  public final LinearLayout llFreizeitErfassen;

  @NonNull
  public final LinearLayout llZeitErfassen;

  @NonNull
  public final LinearLayout multipleEntries;

  @NonNull
  public final ImageView nextDay;

  @NonNull
  public final ImageView prevDay;

  /**
   * Typed as Spinner, so callers can set an adapter or a selection listener on it directly without
   * casting.
   */
  @NonNull
  public final Spinner spinnerEinsatz;

  @NonNull
  public final TextView standardAZTv;

  @NonNull
  public final TextView stundenLabel;

  @NonNull
  public final TextView stundenText;

  @NonNull
  public final LinearLayout telefonLayout;

  @NonNull
  public final ScrollView textAreaScroller;

  @NonNull
  public final TextView tvFeiertagInfo;

  @NonNull
  public final TextView tvFreizeitEntfernen;

  @NonNull
  public final TextView tvFreizeitErfassen;

  @NonNull
  public final TextView tvStandardZeitErfassen;

  @NonNull
  public final TextView tvZeitErfassen;

  private LayoutActivityEinsatzCalendarDayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ansprechpartnerEmailLabel, @NonNull TextView ansprechpartnerEmailText,
      @NonNull TextView ansprechpartnerNameText, @NonNull TextView ansprechpartnerTelefonLabel,
      @NonNull TextView ansprechpartnerTelefonText, @NonNull TextView companyText,
      @NonNull TextView currentDay, @NonNull TextView currentTime,
      @NonNull ImageView currentTimeClock, @NonNull ImageView currentTimeSun,
      @NonNull ImageView currentTimeTick, @NonNull TextView dateLabelUnproduktiv,
      @NonNull TextView dateText, @NonNull TextView dateTextUnproduktiv,
      @NonNull LinearLayout einsatzProduktiv, @NonNull LinearLayout einsatzUnproduktiv,
      @NonNull TextView einsatzbereichNameText, @NonNull TextView einsatzbereichPlzOrtText,
      @NonNull TextView einsatzbereichStrasseText, @NonNull LinearLayout empty,
      @NonNull TextView empty1, @NonNull TextView empty2, @NonNull TextView heading1Unproduktiv,
      @NonNull TextView headingProduktiv, @NonNull TextView headingText,
      @NonNull ImageView iconLocation, @NonNull ImageView iconMail,
      @NonNull ImageView iconStandardzeitErfassen, @NonNull ImageView iconStunden,
      @NonNull ImageView iconTelephone, @NonNull ImageView iconZeitErfassen,
      @NonNull ImageView ivFeiertagInfo, @NonNull ImageView ivFreizeitEntfernen,
      @NonNull ImageView ivFreizeitErfassen, @NonNull TextView jobLabelUnproduktiv,
      @NonNull TextView jobText, @NonNull TextView jobTextUnproduktiv,
      @NonNull LinearLayout llCurrentStatus, @NonNull LinearLayout llFeiertagInfo,
      @NonNull LinearLayout llFreizeitErfassen, @NonNull LinearLayout llZeitErfassen,
      @NonNull LinearLayout multipleEntries, @NonNull ImageView nextDay,
      @NonNull ImageView prevDay, @NonNull Spinner spinnerEinsatz, @NonNull TextView standardAZTv,
      @NonNull TextView stundenLabel, @NonNull TextView stundenText,
      @NonNull LinearLayout telefonLayout, @NonNull ScrollView textAreaScroller,
      @NonNull TextView tvFeiertagInfo, @NonNull TextView tvFreizeitEntfernen,
      @NonNull TextView tvFreizeitErfassen, @NonNull TextView tvStandardZeitErfassen,
      @NonNull TextView tvZeitErfassen) {
    // Plain assignments with no validation; the views stay owned by the inflated hierarchy, and
    // the binding only keeps references to them.
    this.rootView = rootView;
    this.ansprechpartnerEmailLabel = ansprechpartnerEmailLabel;
    this.ansprechpartnerEmailText = ansprechpartnerEmailText;
    this.ansprechpartnerNameText = ansprechpartnerNameText;
    this.ansprechpartnerTelefonLabel = ansprechpartnerTelefonLabel;
    this.ansprechpartnerTelefonText = ansprechpartnerTelefonText;
    this.companyText = companyText;
    this.currentDay = currentDay;
    this.currentTime = currentTime;
    this.currentTimeClock = currentTimeClock;
    this.currentTimeSun = currentTimeSun;
    this.currentTimeTick = currentTimeTick;
    this.dateLabelUnproduktiv = dateLabelUnproduktiv;
    this.dateText = dateText;
    this.dateTextUnproduktiv = dateTextUnproduktiv;
    this.einsatzProduktiv = einsatzProduktiv;
    this.einsatzUnproduktiv = einsatzUnproduktiv;
    this.einsatzbereichNameText = einsatzbereichNameText;
    this.einsatzbereichPlzOrtText = einsatzbereichPlzOrtText;
    this.einsatzbereichStrasseText = einsatzbereichStrasseText;
    this.empty = empty;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.heading1Unproduktiv = heading1Unproduktiv;
    this.headingProduktiv = headingProduktiv;
    this.headingText = headingText;
    this.iconLocation = iconLocation;
    this.iconMail = iconMail;
    this.iconStandardzeitErfassen = iconStandardzeitErfassen;
    this.iconStunden = iconStunden;
    this.iconTelephone = iconTelephone;
    this.iconZeitErfassen = iconZeitErfassen;
    this.ivFeiertagInfo = ivFeiertagInfo;
    this.ivFreizeitEntfernen = ivFreizeitEntfernen;
    this.ivFreizeitErfassen = ivFreizeitErfassen;
    this.jobLabelUnproduktiv = jobLabelUnproduktiv;
    this.jobText = jobText;
    this.jobTextUnproduktiv = jobTextUnproduktiv;
    this.llCurrentStatus = llCurrentStatus;
    this.llFeiertagInfo = llFeiertagInfo;
    this.llFreizeitErfassen = llFreizeitErfassen;
    this.llZeitErfassen = llZeitErfassen;
    this.multipleEntries = multipleEntries;
    this.nextDay = nextDay;
    this.prevDay = prevDay;
    this.spinnerEinsatz = spinnerEinsatz;
    this.standardAZTv = standardAZTv;
    this.stundenLabel = stundenLabel;
    this.stundenText = stundenText;
    this.telefonLayout = telefonLayout;
    this.textAreaScroller = textAreaScroller;
    this.tvFeiertagInfo = tvFeiertagInfo;
    this.tvFreizeitEntfernen = tvFreizeitEntfernen;
    this.tvFreizeitErfassen = tvFreizeitErfassen;
    this.tvStandardZeitErfassen = tvStandardZeitErfassen;
    this.tvZeitErfassen = tvZeitErfassen;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityEinsatzCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from the XML are not resolved
    // against any container, and nothing is attached; the caller must place the root itself, for
    // example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityEinsatzCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; a non-null parent still supplies the layout params generated for that root.
    View root = inflater.inflate(R.layout.layout_activity_einsatz_calendar_day, parent, false);
    // Attachment is done here instead, after inflation; with attachToParent true and a null
    // parent, addView is called on null and throws a NullPointerException before any binding
    // happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs whether or not the root was attached, so a missing view fails the same way on
    // both paths; if bind throws after attachment, the root stays added to parent.
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere as well, provided it is a LinearLayout that contains every
   * id looked up below.
   */
  @NonNull
  public static LayoutActivityEinsatzCalendarDayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block and is reported by its id.
    int id;
    // Labelled block: each break jumps straight past the return to the error path after the block,
    // so the return statement is reached only when all lookups succeed.
    missingId: {
      // id is written before each lookup, not after, so that when a break fires it still holds the
      // id that was not found.
      id = R.id.ansprechpartnerEmail_label;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id; its generic result is cast to the declared type, so a view with this id but a
      // different widget class fails with a ClassCastException instead of the missing-view error.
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

      id = R.id.currentDay;
      TextView currentDay = ViewBindings.findChildViewById(rootView, id);
      if (currentDay == null) {
        break missingId;
      }

      id = R.id.currentTime;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.currentTimeClock;
      ImageView currentTimeClock = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeClock == null) {
        break missingId;
      }

      id = R.id.currentTimeSun;
      ImageView currentTimeSun = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeSun == null) {
        break missingId;
      }

      id = R.id.currentTimeTick;
      ImageView currentTimeTick = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeTick == null) {
        break missingId;
      }

      id = R.id.date_label_unproduktiv;
      TextView dateLabelUnproduktiv = ViewBindings.findChildViewById(rootView, id);
      if (dateLabelUnproduktiv == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.date_text_unproduktiv;
      TextView dateTextUnproduktiv = ViewBindings.findChildViewById(rootView, id);
      if (dateTextUnproduktiv == null) {
        break missingId;
      }

      id = R.id.einsatz_produktiv;
      LinearLayout einsatzProduktiv = ViewBindings.findChildViewById(rootView, id);
      if (einsatzProduktiv == null) {
        break missingId;
      }

      id = R.id.einsatz_unproduktiv;
      LinearLayout einsatzUnproduktiv = ViewBindings.findChildViewById(rootView, id);
      if (einsatzUnproduktiv == null) {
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

      id = R.id.heading1_unproduktiv;
      TextView heading1Unproduktiv = ViewBindings.findChildViewById(rootView, id);
      if (heading1Unproduktiv == null) {
        break missingId;
      }

      id = R.id.heading_produktiv;
      TextView headingProduktiv = ViewBindings.findChildViewById(rootView, id);
      if (headingProduktiv == null) {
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

      id = R.id.icon_standardzeit_erfassen;
      ImageView iconStandardzeitErfassen = ViewBindings.findChildViewById(rootView, id);
      if (iconStandardzeitErfassen == null) {
        break missingId;
      }

      id = R.id.icon_stunden;
      ImageView iconStunden = ViewBindings.findChildViewById(rootView, id);
      if (iconStunden == null) {
        break missingId;
      }

      id = R.id.icon_telephone;
      ImageView iconTelephone = ViewBindings.findChildViewById(rootView, id);
      if (iconTelephone == null) {
        break missingId;
      }

      id = R.id.icon_zeit_erfassen;
      ImageView iconZeitErfassen = ViewBindings.findChildViewById(rootView, id);
      if (iconZeitErfassen == null) {
        break missingId;
      }

      id = R.id.iv_feiertag_info;
      ImageView ivFeiertagInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivFeiertagInfo == null) {
        break missingId;
      }

      id = R.id.iv_freizeit_entfernen;
      ImageView ivFreizeitEntfernen = ViewBindings.findChildViewById(rootView, id);
      if (ivFreizeitEntfernen == null) {
        break missingId;
      }

      id = R.id.iv_freizeit_erfassen;
      ImageView ivFreizeitErfassen = ViewBindings.findChildViewById(rootView, id);
      if (ivFreizeitErfassen == null) {
        break missingId;
      }

      id = R.id.job_label_unproduktiv;
      TextView jobLabelUnproduktiv = ViewBindings.findChildViewById(rootView, id);
      if (jobLabelUnproduktiv == null) {
        break missingId;
      }

      id = R.id.job_text;
      TextView jobText = ViewBindings.findChildViewById(rootView, id);
      if (jobText == null) {
        break missingId;
      }

      id = R.id.job_text_unproduktiv;
      TextView jobTextUnproduktiv = ViewBindings.findChildViewById(rootView, id);
      if (jobTextUnproduktiv == null) {
        break missingId;
      }

      id = R.id.ll_currentStatus;
      LinearLayout llCurrentStatus = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentStatus == null) {
        break missingId;
      }

      id = R.id.ll_feiertag_info;
      LinearLayout llFeiertagInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFeiertagInfo == null) {
        break missingId;
      }

      id = R.id.ll_freizeit_erfassen;
      LinearLayout llFreizeitErfassen = ViewBindings.findChildViewById(rootView, id);
      if (llFreizeitErfassen == null) {
        break missingId;
      }

      id = R.id.ll_zeit_erfassen;
      LinearLayout llZeitErfassen = ViewBindings.findChildViewById(rootView, id);
      if (llZeitErfassen == null) {
        break missingId;
      }

      id = R.id.multipleEntries;
      LinearLayout multipleEntries = ViewBindings.findChildViewById(rootView, id);
      if (multipleEntries == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several ids are absent only the earliest is
      // reported: with both currentDay and nextDay missing, the break at currentDay fires and
      // nextDay is never checked.
      id = R.id.nextDay;
      ImageView nextDay = ViewBindings.findChildViewById(rootView, id);
      if (nextDay == null) {
        break missingId;
      }

      id = R.id.prevDay;
      ImageView prevDay = ViewBindings.findChildViewById(rootView, id);
      if (prevDay == null) {
        break missingId;
      }

      id = R.id.spinnerEinsatz;
      Spinner spinnerEinsatz = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEinsatz == null) {
        break missingId;
      }

      id = R.id.standardAZ_tv;
      TextView standardAZTv = ViewBindings.findChildViewById(rootView, id);
      if (standardAZTv == null) {
        break missingId;
      }

      id = R.id.stunden_label;
      TextView stundenLabel = ViewBindings.findChildViewById(rootView, id);
      if (stundenLabel == null) {
        break missingId;
      }

      id = R.id.stunden_text;
      TextView stundenText = ViewBindings.findChildViewById(rootView, id);
      if (stundenText == null) {
        break missingId;
      }

      id = R.id.telefon_layout;
      LinearLayout telefonLayout = ViewBindings.findChildViewById(rootView, id);
      if (telefonLayout == null) {
        break missingId;
      }

      // Declared as ScrollView, so the layout must use a ScrollView or a subclass for this id, or
      // the cast on assignment fails.
      id = R.id.textAreaScroller;
      ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
      if (textAreaScroller == null) {
        break missingId;
      }

      id = R.id.tv_feiertag_info;
      TextView tvFeiertagInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFeiertagInfo == null) {
        break missingId;
      }

      id = R.id.tv_freizeit_entfernen;
      TextView tvFreizeitEntfernen = ViewBindings.findChildViewById(rootView, id);
      if (tvFreizeitEntfernen == null) {
        break missingId;
      }

      id = R.id.tv_freizeit_erfassen;
      TextView tvFreizeitErfassen = ViewBindings.findChildViewById(rootView, id);
      if (tvFreizeitErfassen == null) {
        break missingId;
      }

      id = R.id.tv_standard_zeit_erfassen;
      TextView tvStandardZeitErfassen = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardZeitErfassen == null) {
        break missingId;
      }

      // Last lookup; passing its check is what lets control fall through to the return.
      id = R.id.tv_zeit_erfassen;
      TextView tvZeitErfassen = ViewBindings.findChildViewById(rootView, id);
      if (tvZeitErfassen == null) {
        break missingId;
      }

      // Reached only when all lookups are non-null; the cast to LinearLayout is the only check
      // made on the root itself, and the arguments follow the constructor's parameter order one
      // for one.
      return new LayoutActivityEinsatzCalendarDayBinding((LinearLayout) rootView,
          ansprechpartnerEmailLabel, ansprechpartnerEmailText, ansprechpartnerNameText,
          ansprechpartnerTelefonLabel, ansprechpartnerTelefonText, companyText, currentDay,
          currentTime, currentTimeClock, currentTimeSun, currentTimeTick, dateLabelUnproduktiv,
          dateText, dateTextUnproduktiv, einsatzProduktiv, einsatzUnproduktiv,
          einsatzbereichNameText, einsatzbereichPlzOrtText, einsatzbereichStrasseText, empty,
          empty1, empty2, heading1Unproduktiv, headingProduktiv, headingText, iconLocation,
          iconMail, iconStandardzeitErfassen, iconStunden, iconTelephone, iconZeitErfassen,
          ivFeiertagInfo, ivFreizeitEntfernen, ivFreizeitErfassen, jobLabelUnproduktiv, jobText,
          jobTextUnproduktiv, llCurrentStatus, llFeiertagInfo, llFreizeitErfassen, llZeitErfassen,
          multipleEntries, nextDay, prevDay, spinnerEinsatz, standardAZTv, stundenLabel,
          stundenText, telefonLayout, textAreaScroller, tvFeiertagInfo, tvFreizeitEntfernen,
          tvFreizeitErfassen, tvStandardZeitErfassen, tvZeitErfassen);
    }
    // id still holds the failed lookup's value; getResourceName turns it into the
    // package:type/entry form, so for an absent currentDay the message reads "Missing required
    // view with ID: <package>:id/currentDay". If the id is unknown to the resources,
    // getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, in line with the @NonNull contract of the fields: callers
    // see one failure type for any absent view, and no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
