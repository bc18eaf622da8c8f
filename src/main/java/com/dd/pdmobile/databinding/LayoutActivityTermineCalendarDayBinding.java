/*
 * Binds the views of the layout_activity_termine_calendar_day layout to typed fields, so callers
 * can reach each one without calling findViewById themselves. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or hand an already inflated root
 * view straight to bind. bind looks up 65 ids in a fixed order below the root and stops at the
 * first one it cannot find, throwing a NullPointerException that names that id. Otherwise it
 * passes every view to the private constructor. The resulting object only stores those references
 * and hands out the root through getRoot.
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
 * Holds one final reference per bound view. The constructor is private, so an instance only comes
 * out of bind, after every lookup has returned a non-null view of the expected type. The
 * references stay tied to the one view tree they were found in; binding a freshly inflated tree
 * needs a new bind call and a new instance.
 */
public final class LayoutActivityTermineCalendarDayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the incoming root to LinearLayout,
   * so a root of any other class fails there with a ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field name is the camel-cased form of its view id, e.g. R.id.ansprechpartnerEmail_label
   * becomes ansprechpartnerEmailLabel. Renaming an id in the layout therefore renames the field,
   * and every caller using the old name stops compiling.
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
  public final TextView ansprechpartnerTelefonLabel;

  @NonNull
  public final TextView ansprechpartnerTelefonText;

  @NonNull
  public final TextView companyLabel;

  @NonNull
  public final TextView companyText;

  /**
   * currentDay and currentTime are plain TextViews. Whatever they show is set by the caller; the
   * binding puts no text into any view.
   */
  @NonNull
  public final TextView currentDay;

  @NonNull
  public final TextView currentTime;

  /**
   * Each Unproduktiv field is a distinct view with its own id (date_label_unproduktiv, not
   * date_label), not a second reference to the same widget. Setting text on dateLabel leaves
   * dateLabelUnproduktiv unchanged, and the same holds for the date, heading1 and job pairs.
   */
  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dateLabelUnproduktiv;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dateTextUnproduktiv;

  /**
   * einsatzProduktiv and einsatzUnproduktiv are LinearLayouts. The binding records no nesting: it
   * finds every view by id from the root, whichever container the view sits in. Changing one of
   * these containers does nothing to the fields of the views inside it.
   */
  @NonNull
  public final LinearLayout einsatzProduktiv;

  @NonNull
  public final LinearLayout einsatzUnproduktiv;

  @NonNull
  public final TextView einsatzbereichNameLabel;

  @NonNull
  public final TextView einsatzbereichNameText;

  @NonNull
  public final TextView einsatzbereichPlzOrtLabel;

  @NonNull
  public final TextView einsatzbereichPlzOrtText;

  @NonNull
  public final TextView einsatzbereichStrasseLabel;

  @NonNull
  public final TextView einsatzbereichStrasseText;

  /**
   * empty is a LinearLayout while empty1 is a TextView. They come from two separate ids, empty and
   * empty1, and their different types mean bind checks each against its own class.
   */
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView empty1;

  /**
   * The numbered headings heading1 to heading6 each come from their own id. Reordering them in the
   * layout does not change which field points at which view.
   */
  @NonNull
  public final TextView heading1;

  @NonNull
  public final TextView heading1Unproduktiv;

  @NonNull
  public final TextView heading2;

  @NonNull
  public final TextView heading3;

  @NonNull
  public final TextView heading4;

  @NonNull
  public final TextView heading5;

  @NonNull
  public final TextView heading6;

  @NonNull
  public final TextView headingProduktiv;

  /**
   * The icon fields are ImageViews. bind only checks that a view with each id exists and has that
   * class; it does not check the drawable.
   */
  @NonNull
  public final ImageView iconClock;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView iconMail;

  @NonNull
  public final ImageView iconStunden;

  @NonNull
  public final ImageView iconTelephone;

  @NonNull
  public final ImageView iconTick;

  @NonNull
  public final ImageView ivFeiertagInfo;

  @NonNull
  public final TextView jobLabel;

  @NonNull
  public final TextView jobLabelUnproduktiv;

  @NonNull
  public final TextView jobText;

  @NonNull
  public final TextView jobTextUnproduktiv;

  /**
   * The ll fields are LinearLayouts and the tv fields further down are TextViews. Both kinds are
   * kept as separate references, and nothing here links a container to the text view inside it.
   */
  @NonNull
  public final LinearLayout llFeiertagInfo;

  @NonNull
  public final LinearLayout llFreizeitErfassen;

  @NonNull
  public final LinearLayout llStandardzeitErfassen;

  @NonNull
  public final LinearLayout llZeitErfassen;

  /**
   * nextDay and prevDay are ImageViews. Any click handling has to be attached by the caller,
   * because the binding registers no listeners.
   */
  @NonNull
  public final ImageView nextDay;

  @NonNull
  public final ImageView prevDay;

  /**
   * Declared as a plain View. The lookup for separator therefore accepts a view of any class,
   * unlike the typed fields around it.
   */
  @NonNull
  public final View separator;

  /**
   * The Spinner is bound without an adapter or selection. The caller must supply both before it
   * shows any entries.
   */
  @NonNull
  public final Spinner spinnerEinsatz;

  @NonNull
  public final TextView standardBeginnLabel;

  @NonNull
  public final TextView standardBeginnText;

  @NonNull
  public final TextView standardEndeLabel;

  @NonNull
  public final TextView standardEndeText;

  @NonNull
  public final TextView stundenLabel;

  @NonNull
  public final TextView stundenText;

  @NonNull
  public final LinearLayout telefonLayout;

  /**
   * A ScrollView, which Android allows only one direct child. Views scrolled inside it are still
   * found by their own ids, because the lookups search the whole tree below the root.
   */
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
  public final TextView tvZeitAnzeigen;

  @NonNull
  public final TextView tvZeitErfassen;

  /**
   * Takes the root followed by the 65 views in the exact order bind passes them. Many neighbouring
   * parameters share the type TextView, so swapping two of them here or at the call site compiles
   * silently and binds the wrong widget to a field.
   */
  private LayoutActivityTermineCalendarDayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ansprechpartnerEmailLabel, @NonNull TextView ansprechpartnerEmailText,
      @NonNull TextView ansprechpartnerNameLabel, @NonNull TextView ansprechpartnerNameText,
      @NonNull TextView ansprechpartnerTelefonLabel, @NonNull TextView ansprechpartnerTelefonText,
      @NonNull TextView companyLabel, @NonNull TextView companyText, @NonNull TextView currentDay,
      @NonNull TextView currentTime, @NonNull TextView dateLabel,
      @NonNull TextView dateLabelUnproduktiv, @NonNull TextView dateText,
      @NonNull TextView dateTextUnproduktiv, @NonNull LinearLayout einsatzProduktiv,
      @NonNull LinearLayout einsatzUnproduktiv, @NonNull TextView einsatzbereichNameLabel,
      @NonNull TextView einsatzbereichNameText, @NonNull TextView einsatzbereichPlzOrtLabel,
      @NonNull TextView einsatzbereichPlzOrtText, @NonNull TextView einsatzbereichStrasseLabel,
      @NonNull TextView einsatzbereichStrasseText, @NonNull LinearLayout empty,
      @NonNull TextView empty1, @NonNull TextView heading1,
      @NonNull TextView heading1Unproduktiv, @NonNull TextView heading2,
      @NonNull TextView heading3, @NonNull TextView heading4, @NonNull TextView heading5,
      @NonNull TextView heading6, @NonNull TextView headingProduktiv, @NonNull ImageView iconClock,
      @NonNull ImageView iconLocation, @NonNull ImageView iconMail, @NonNull ImageView iconStunden,
      @NonNull ImageView iconTelephone, @NonNull ImageView iconTick,
      @NonNull ImageView ivFeiertagInfo, @NonNull TextView jobLabel,
      @NonNull TextView jobLabelUnproduktiv, @NonNull TextView jobText,
      @NonNull TextView jobTextUnproduktiv, @NonNull LinearLayout llFeiertagInfo,
      @NonNull LinearLayout llFreizeitErfassen, @NonNull LinearLayout llStandardzeitErfassen,
      @NonNull LinearLayout llZeitErfassen, @NonNull ImageView nextDay,
      @NonNull ImageView prevDay, @NonNull View separator, @NonNull Spinner spinnerEinsatz,
      @NonNull TextView standardBeginnLabel, @NonNull TextView standardBeginnText,
      @NonNull TextView standardEndeLabel, @NonNull TextView standardEndeText,
      @NonNull TextView stundenLabel, @NonNull TextView stundenText,
      @NonNull LinearLayout telefonLayout, @NonNull ScrollView textAreaScroller,
      @NonNull TextView tvFeiertagInfo, @NonNull TextView tvFreizeitEntfernen,
      @NonNull TextView tvFreizeitErfassen, @NonNull TextView tvStandardZeitErfassen,
      @NonNull TextView tvZeitAnzeigen, @NonNull TextView tvZeitErfassen) {
    // Stores each argument as given, with no null or type check. The non-null guarantee of the
    // fields rests entirely on bind having checked every lookup first.
    this.rootView = rootView;
    this.ansprechpartnerEmailLabel = ansprechpartnerEmailLabel;
    this.ansprechpartnerEmailText = ansprechpartnerEmailText;
    this.ansprechpartnerNameLabel = ansprechpartnerNameLabel;
    this.ansprechpartnerNameText = ansprechpartnerNameText;
    this.ansprechpartnerTelefonLabel = ansprechpartnerTelefonLabel;
    this.ansprechpartnerTelefonText = ansprechpartnerTelefonText;
    this.companyLabel = companyLabel;
    this.companyText = companyText;
    this.currentDay = currentDay;
    this.currentTime = currentTime;
    this.dateLabel = dateLabel;
    this.dateLabelUnproduktiv = dateLabelUnproduktiv;
    this.dateText = dateText;
    this.dateTextUnproduktiv = dateTextUnproduktiv;
    this.einsatzProduktiv = einsatzProduktiv;
    this.einsatzUnproduktiv = einsatzUnproduktiv;
    this.einsatzbereichNameLabel = einsatzbereichNameLabel;
    this.einsatzbereichNameText = einsatzbereichNameText;
    this.einsatzbereichPlzOrtLabel = einsatzbereichPlzOrtLabel;
    this.einsatzbereichPlzOrtText = einsatzbereichPlzOrtText;
    this.einsatzbereichStrasseLabel = einsatzbereichStrasseLabel;
    this.einsatzbereichStrasseText = einsatzbereichStrasseText;
    this.empty = empty;
    this.empty1 = empty1;
    this.heading1 = heading1;
    this.heading1Unproduktiv = heading1Unproduktiv;
    this.heading2 = heading2;
    this.heading3 = heading3;
    this.heading4 = heading4;
    this.heading5 = heading5;
    this.heading6 = heading6;
    this.headingProduktiv = headingProduktiv;
    this.iconClock = iconClock;
    this.iconLocation = iconLocation;
    this.iconMail = iconMail;
    this.iconStunden = iconStunden;
    this.iconTelephone = iconTelephone;
    this.iconTick = iconTick;
    this.ivFeiertagInfo = ivFeiertagInfo;
    this.jobLabel = jobLabel;
    this.jobLabelUnproduktiv = jobLabelUnproduktiv;
    this.jobText = jobText;
    this.jobTextUnproduktiv = jobTextUnproduktiv;
    this.llFeiertagInfo = llFeiertagInfo;
    this.llFreizeitErfassen = llFreizeitErfassen;
    this.llStandardzeitErfassen = llStandardzeitErfassen;
    this.llZeitErfassen = llZeitErfassen;
    this.nextDay = nextDay;
    this.prevDay = prevDay;
    this.separator = separator;
    this.spinnerEinsatz = spinnerEinsatz;
    this.standardBeginnLabel = standardBeginnLabel;
    this.standardBeginnText = standardBeginnText;
    this.standardEndeLabel = standardEndeLabel;
    this.standardEndeText = standardEndeText;
    this.stundenLabel = stundenLabel;
    this.stundenText = stundenText;
    this.telefonLayout = telefonLayout;
    this.textAreaScroller = textAreaScroller;
    this.tvFeiertagInfo = tvFeiertagInfo;
    this.tvFreizeitEntfernen = tvFreizeitEntfernen;
    this.tvFreizeitErfassen = tvFreizeitErfassen;
    this.tvStandardZeitErfassen = tvStandardZeitErfassen;
    this.tvZeitAnzeigen = tvZeitAnzeigen;
    this.tvZeitErfassen = tvZeitErfassen;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout. This matches the cast
   * bind applies to the root before calling the constructor.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root's layout_ attributes then have no parent to
   * be resolved against, so the caller must add the root to a container itself.
   */
  @NonNull
  public static LayoutActivityTermineCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * without a check. A null parent with attachToParent false is allowed and behaves like the
   * one-argument overload.
   */
  @NonNull
  public static LayoutActivityTermineCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. That way it
    // returns the layout's own root rather than the parent, and bind receives the LinearLayout it
    // casts to.
    View root = inflater.inflate(R.layout.layout_activity_termine_calendar_day, parent, false);
    // Attaching only after inflation keeps the parent's LayoutParams, which the inflater derived
    // from parent. The view is then added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout that lacks any required id fails right after
    // inflation. No half-filled binding is ever returned.
    return bind(root);
  }

  /**
   * Works on a root that is already inflated, for example one obtained from setContentView or
   * another inflater. The root must be a LinearLayout and must contain all 65 ids below it.
   */
  @NonNull
  public static LayoutActivityTermineCalendarDayBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, used for the error message.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call to the
    // error code at the end. The return statement inside the block is therefore reached only when
    // every lookup succeeded.
    missingId: {
      // Each step sets id before the lookup, so id still names the failing view when the block is
      // left. ViewBindings.findChildViewById returns null when no view below rootView carries that
      // id. The generic result is cast to the local's declared type, so a view with the right id
      // but another class fails with a ClassCastException instead of the missing-view message.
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

      id = R.id.ansprechpartnerName_label;
      TextView ansprechpartnerNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (ansprechpartnerNameLabel == null) {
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

      id = R.id.company_label;
      TextView companyLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyLabel == null) {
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

      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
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

      // The lookups run in a fixed order. If several ids are missing, only the first one in this
      // sequence is reported, and the views after it are not looked up at all.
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

      id = R.id.einsatzbereichName_label;
      TextView einsatzbereichNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (einsatzbereichNameLabel == null) {
        break missingId;
      }

      id = R.id.einsatzbereichName_text;
      TextView einsatzbereichNameText = ViewBindings.findChildViewById(rootView, id);
      if (einsatzbereichNameText == null) {
        break missingId;
      }

      id = R.id.einsatzbereichPlzOrt_label;
      TextView einsatzbereichPlzOrtLabel = ViewBindings.findChildViewById(rootView, id);
      if (einsatzbereichPlzOrtLabel == null) {
        break missingId;
      }

      id = R.id.einsatzbereichPlzOrt_text;
      TextView einsatzbereichPlzOrtText = ViewBindings.findChildViewById(rootView, id);
      if (einsatzbereichPlzOrtText == null) {
        break missingId;
      }

      id = R.id.einsatzbereichStrasse_label;
      TextView einsatzbereichStrasseLabel = ViewBindings.findChildViewById(rootView, id);
      if (einsatzbereichStrasseLabel == null) {
        break missingId;
      }

      id = R.id.einsatzbereichStrasse_text;
      TextView einsatzbereichStrasseText = ViewBindings.findChildViewById(rootView, id);
      if (einsatzbereichStrasseText == null) {
        break missingId;
      }

      // Lookup by id returns the first match in the tree. If the layout used the id empty twice,
      // this field would get whichever view is found first.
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

      id = R.id.heading1;
      TextView heading1 = ViewBindings.findChildViewById(rootView, id);
      if (heading1 == null) {
        break missingId;
      }

      id = R.id.heading1_unproduktiv;
      TextView heading1Unproduktiv = ViewBindings.findChildViewById(rootView, id);
      if (heading1Unproduktiv == null) {
        break missingId;
      }

      id = R.id.heading2;
      TextView heading2 = ViewBindings.findChildViewById(rootView, id);
      if (heading2 == null) {
        break missingId;
      }

      id = R.id.heading3;
      TextView heading3 = ViewBindings.findChildViewById(rootView, id);
      if (heading3 == null) {
        break missingId;
      }

      id = R.id.heading4;
      TextView heading4 = ViewBindings.findChildViewById(rootView, id);
      if (heading4 == null) {
        break missingId;
      }

      id = R.id.heading5;
      TextView heading5 = ViewBindings.findChildViewById(rootView, id);
      if (heading5 == null) {
        break missingId;
      }

      id = R.id.heading6;
      TextView heading6 = ViewBindings.findChildViewById(rootView, id);
      if (heading6 == null) {
        break missingId;
      }

      id = R.id.heading_produktiv;
      TextView headingProduktiv = ViewBindings.findChildViewById(rootView, id);
      if (headingProduktiv == null) {
        break missingId;
      }

      id = R.id.icon_clock;
      ImageView iconClock = ViewBindings.findChildViewById(rootView, id);
      if (iconClock == null) {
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

      id = R.id.icon_tick;
      ImageView iconTick = ViewBindings.findChildViewById(rootView, id);
      if (iconTick == null) {
        break missingId;
      }

      id = R.id.iv_feiertag_info;
      ImageView ivFeiertagInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivFeiertagInfo == null) {
        break missingId;
      }

      id = R.id.job_label;
      TextView jobLabel = ViewBindings.findChildViewById(rootView, id);
      if (jobLabel == null) {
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

      id = R.id.ll_standardzeit_erfassen;
      LinearLayout llStandardzeitErfassen = ViewBindings.findChildViewById(rootView, id);
      if (llStandardzeitErfassen == null) {
        break missingId;
      }

      id = R.id.ll_zeit_erfassen;
      LinearLayout llZeitErfassen = ViewBindings.findChildViewById(rootView, id);
      if (llZeitErfassen == null) {
        break missingId;
      }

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

      // The separator lookup is typed as View, so unlike the other lookups it cannot fail on class
      // and only fails when the id is absent.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The spinner must be a Spinner or a subclass of it. Another AdapterView under this id would
      // fail on the cast at assignment.
      id = R.id.spinnerEinsatz;
      Spinner spinnerEinsatz = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEinsatz == null) {
        break missingId;
      }

      id = R.id.standard_beginn_label;
      TextView standardBeginnLabel = ViewBindings.findChildViewById(rootView, id);
      if (standardBeginnLabel == null) {
        break missingId;
      }

      id = R.id.standard_beginn_text;
      TextView standardBeginnText = ViewBindings.findChildViewById(rootView, id);
      if (standardBeginnText == null) {
        break missingId;
      }

      id = R.id.standard_ende_label;
      TextView standardEndeLabel = ViewBindings.findChildViewById(rootView, id);
      if (standardEndeLabel == null) {
        break missingId;
      }

      id = R.id.standard_ende_text;
      TextView standardEndeText = ViewBindings.findChildViewById(rootView, id);
      if (standardEndeText == null) {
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

      // textAreaScroller must be a ScrollView or a subclass. A HorizontalScrollView under this id
      // would fail on the cast, because it does not extend ScrollView.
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

      id = R.id.tv_zeit_anzeigen;
      TextView tvZeitAnzeigen = ViewBindings.findChildViewById(rootView, id);
      if (tvZeitAnzeigen == null) {
        break missingId;
      }

      // tv_zeit_erfassen is the last lookup. Reaching the next statement means all 65 views were
      // found with their expected types.
      id = R.id.tv_zeit_erfassen;
      TextView tvZeitErfassen = ViewBindings.findChildViewById(rootView, id);
      if (tvZeitErfassen == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. Casting the root to LinearLayout here
      // is where a root of another class fails. The argument order must mirror the constructor
      // parameters exactly.
      return new LayoutActivityTermineCalendarDayBinding((LinearLayout) rootView,
          ansprechpartnerEmailLabel, ansprechpartnerEmailText, ansprechpartnerNameLabel,
          ansprechpartnerNameText, ansprechpartnerTelefonLabel, ansprechpartnerTelefonText,
          companyLabel, companyText, currentDay, currentTime, dateLabel, dateLabelUnproduktiv,
          dateText, dateTextUnproduktiv, einsatzProduktiv, einsatzUnproduktiv,
          einsatzbereichNameLabel, einsatzbereichNameText, einsatzbereichPlzOrtLabel,
          einsatzbereichPlzOrtText, einsatzbereichStrasseLabel, einsatzbereichStrasseText, empty,
          empty1, heading1, heading1Unproduktiv, heading2, heading3, heading4, heading5, heading6,
          headingProduktiv, iconClock, iconLocation, iconMail, iconStunden, iconTelephone, iconTick,
          ivFeiertagInfo, jobLabel, jobLabelUnproduktiv, jobText, jobTextUnproduktiv,
          llFeiertagInfo, llFreizeitErfassen, llStandardzeitErfassen, llZeitErfassen, nextDay,
          prevDay, separator, spinnerEinsatz, standardBeginnLabel, standardBeginnText,
          standardEndeLabel, standardEndeText, stundenLabel, stundenText, telefonLayout,
          textAreaScroller, tvFeiertagInfo, tvFreizeitEntfernen, tvFreizeitErfassen,
          tvStandardZeitErfassen, tvZeitAnzeigen, tvZeitErfassen);
    }
    // Reached only after a break, with id holding the failing view. For example, if company_text
    // is absent while the seven ids before it were found, id is R.id.company_text. getResourceName
    // turns it into a package:type/entry name ending in id/company_text.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown directly from bind and from both inflate methods. A caller can catch
    // NullPointerException to detect a layout that lacks a required view, and the message names
    // the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
