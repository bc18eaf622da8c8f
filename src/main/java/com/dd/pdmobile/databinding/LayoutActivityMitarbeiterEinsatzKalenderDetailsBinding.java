/*
 * Holds typed references to the views of the einsatz kalender details layout, so callers can reach
 * each one without repeated id lookups. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated tree to bind. Both paths end in bind, which
 * resolves every required id under the root in a fixed order and only then runs the private
 * constructor. A binding that exists therefore has all thirty-nine view fields set, plus the root
 * LinearLayout returned by getRoot.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

/**
 * Instances can only be made through bind, because the constructor is private, so no half-filled
 * binding can reach a caller.
 */
public final class LayoutActivityMitarbeiterEinsatzKalenderDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot. bind casts the view it is
   * given to LinearLayout, so a layout whose top element is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field points at a view inside the tree below rootView, so text or visibility
   * set through it shows on screen. None is reassigned after construction.
   */
  @NonNull
  public final TextView ansprechpartnerEmailLabel;

  @NonNull
  public final TextView ansprechpartnerEmailText;

  @NonNull
  public final LinearLayout ansprechpartnerLL;

  @NonNull
  public final TextView ansprechpartnerNameText;

  @NonNull
  public final TextView ansprechpartnerTelefonLabel;

  @NonNull
  public final TextView ansprechpartnerTelefonText;

  @NonNull
  public final TextView beginnLabel;

  @NonNull
  public final TextView beginnText;

  /**
   * The four einsatz...LL containers sit side by side in the binding. Nothing here decides which
   * of them is shown; any visibility switching between them is left to the caller.
   */
  @NonNull
  public final LinearLayout einsatzNichtVorhandenLL;

  @NonNull
  public final LinearLayout einsatzProduktivInfoLL;

  @NonNull
  public final LinearLayout einsatzUnProduktivInfoLL;

  @NonNull
  public final LinearLayout einsatzVorhandenLL;

  @NonNull
  public final LinearLayout einsatzbereichLL;

  @NonNull
  public final TextView einsatzbereichNameText;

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

  @NonNull
  public final TextView headingText1;

  @NonNull
  public final TextView headingText2;

  @NonNull
  public final TextView headingText3;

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
   * Typed as Spinner because bind reads it into a Spinner variable. Changing the layout element to
   * another widget type makes that assignment fail with a ClassCastException when the binding is
   * created.
   */
  @NonNull
  public final Spinner spinnerEinsatz;

  @NonNull
  public final TextView standardArbeitszeitLabel;

  @NonNull
  public final TextView standardArbeitszeitText;

  /**
   * Bound like the other views. Any refresh listener or spinner state on it has to be set by the
   * caller after binding.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * The unproduktiv... views follow the same rules as the fields above: non-null once bind
   * succeeds, and never reassigned.
   */
  @NonNull
  public final TextView unproduktivBeginnLabel;

  @NonNull
  public final TextView unproduktivBeginnText;

  @NonNull
  public final TextView unproduktivCompanyText;

  @NonNull
  public final TextView unproduktivEndeLabel;

  @NonNull
  public final TextView unproduktivEndeText;

  @NonNull
  public final TextView unproduktivJobText;

  /**
   * Arguments are matched by position, and most of them share the type TextView. Swapping two of
   * them in bind's call would still compile but would wire a field to the wrong view, so the order
   * here and in bind must stay aligned.
   */
  private LayoutActivityMitarbeiterEinsatzKalenderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ansprechpartnerEmailLabel, @NonNull TextView ansprechpartnerEmailText,
      @NonNull LinearLayout ansprechpartnerLL, @NonNull TextView ansprechpartnerNameText,
      @NonNull TextView ansprechpartnerTelefonLabel, @NonNull TextView ansprechpartnerTelefonText,
      @NonNull TextView beginnLabel, @NonNull TextView beginnText,
      @NonNull LinearLayout einsatzNichtVorhandenLL, @NonNull LinearLayout einsatzProduktivInfoLL,
      @NonNull LinearLayout einsatzUnProduktivInfoLL, @NonNull LinearLayout einsatzVorhandenLL,
      @NonNull LinearLayout einsatzbereichLL, @NonNull TextView einsatzbereichNameText,
      @NonNull TextView einsatzbereichPlzOrtText, @NonNull TextView einsatzbereichStaatText,
      @NonNull TextView einsatzbereichStrasseText, @NonNull TextView endeLabel,
      @NonNull TextView endeText, @NonNull TextView headingText1, @NonNull TextView headingText2,
      @NonNull TextView headingText3, @NonNull ImageView iconLocation,
      @NonNull ImageView iconMail, @NonNull ImageView iconTelephone, @NonNull TextView jobText,
      @NonNull TextView planEndeLabel, @NonNull TextView planEndeText,
      @NonNull Spinner spinnerEinsatz, @NonNull TextView standardArbeitszeitLabel,
      @NonNull TextView standardArbeitszeitText, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull ScrollView textAreaScroller, @NonNull TextView unproduktivBeginnLabel,
      @NonNull TextView unproduktivBeginnText, @NonNull TextView unproduktivCompanyText,
      @NonNull TextView unproduktivEndeLabel, @NonNull TextView unproduktivEndeText,
      @NonNull TextView unproduktivJobText) {
    // Plain one-to-one assignments. Null checks happen in bind before this point, so the
    // constructor does none of its own.
    this.rootView = rootView;
    this.ansprechpartnerEmailLabel = ansprechpartnerEmailLabel;
    this.ansprechpartnerEmailText = ansprechpartnerEmailText;
    this.ansprechpartnerLL = ansprechpartnerLL;
    this.ansprechpartnerNameText = ansprechpartnerNameText;
    this.ansprechpartnerTelefonLabel = ansprechpartnerTelefonLabel;
    this.ansprechpartnerTelefonText = ansprechpartnerTelefonText;
    this.beginnLabel = beginnLabel;
    this.beginnText = beginnText;
    this.einsatzNichtVorhandenLL = einsatzNichtVorhandenLL;
    this.einsatzProduktivInfoLL = einsatzProduktivInfoLL;
    this.einsatzUnProduktivInfoLL = einsatzUnProduktivInfoLL;
    this.einsatzVorhandenLL = einsatzVorhandenLL;
    this.einsatzbereichLL = einsatzbereichLL;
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
    this.spinnerEinsatz = spinnerEinsatz;
    this.standardArbeitszeitLabel = standardArbeitszeitLabel;
    this.standardArbeitszeitText = standardArbeitszeitText;
    this.swipeContainer = swipeContainer;
    this.textAreaScroller = textAreaScroller;
    this.unproduktivBeginnLabel = unproduktivBeginnLabel;
    this.unproduktivBeginnText = unproduktivBeginnText;
    this.unproduktivCompanyText = unproduktivCompanyText;
    this.unproduktivEndeLabel = unproduktivEndeLabel;
    this.unproduktivEndeText = unproduktivEndeText;
    this.unproduktivJobText = unproduktivJobText;
  }

  /**
   * Returns the same object bind received, so attaching it, for example to a window or parent,
   * shows exactly the views the fields point to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With no parent, layout params from
   * the layout's root element are not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static LayoutActivityMitarbeiterEinsatzKalenderDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, and the view is added by hand
   * afterwards. This way bind still receives the layout's own root rather than the parent. If
   * attachToParent is true, parent must be non-null, otherwise addView throws a
   * NullPointerException.
   */
  @NonNull
  public static LayoutActivityMitarbeiterEinsatzKalenderDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even when not attaching lets the inflater build layout params that match the
    // parent's type.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_einsatz_kalender_details, parent, false);
    // Example: inflate(inflater, container, true) adds the new LinearLayout as the last child of
    // container and still returns a binding whose getRoot is that LinearLayout, not container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so if bind throws for a missing view, the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Resolves each required id with ViewBindings.findChildViewById, which searches the children of
   * rootView and their descendants. Because the search starts at the children, a match on rootView
   * itself is not counted. If rootView is not a ViewGroup, the first lookup already returns null.
   * Only the first missing id is reported, even when several are absent.
   */
  @NonNull
  public static LayoutActivityMitarbeiterEinsatzKalenderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup sets id before searching, so after a break the variable names exactly the view
    // that was not found.
    missingId: {
      // The check order is fixed: the ansprechpartner views first, then the einsatz containers,
      // and so on down to unproduktiv_job_text. If both beginn_text and ende_label were absent,
      // the error would name beginn_text because it is checked earlier.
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

      id = R.id.ansprechpartnerLL;
      LinearLayout ansprechpartnerLL = ViewBindings.findChildViewById(rootView, id);
      if (ansprechpartnerLL == null) {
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

      // Reaching this point needs all eight earlier views present. A missing container fails the
      // binding just as a missing label does, since every id here is required.
      id = R.id.einsatz_nicht_vorhandenLL;
      LinearLayout einsatzNichtVorhandenLL = ViewBindings.findChildViewById(rootView, id);
      if (einsatzNichtVorhandenLL == null) {
        break missingId;
      }

      id = R.id.einsatzProduktivInfoLL;
      LinearLayout einsatzProduktivInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (einsatzProduktivInfoLL == null) {
        break missingId;
      }

      id = R.id.einsatzUnProduktivInfoLL;
      LinearLayout einsatzUnProduktivInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (einsatzUnProduktivInfoLL == null) {
        break missingId;
      }

      id = R.id.einsatz_vorhandenLL;
      LinearLayout einsatzVorhandenLL = ViewBindings.findChildViewById(rootView, id);
      if (einsatzVorhandenLL == null) {
        break missingId;
      }

      id = R.id.einsatzbereichLL;
      LinearLayout einsatzbereichLL = ViewBindings.findChildViewById(rootView, id);
      if (einsatzbereichLL == null) {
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

      // findChildViewById is generic, so the result is cast to the declared variable type when
      // assigned. A view with this id that is not a Spinner throws ClassCastException instead of
      // breaking out.
      id = R.id.spinnerEinsatz;
      Spinner spinnerEinsatz = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEinsatz == null) {
        break missingId;
      }

      id = R.id.standardArbeitszeit_label;
      TextView standardArbeitszeitLabel = ViewBindings.findChildViewById(rootView, id);
      if (standardArbeitszeitLabel == null) {
        break missingId;
      }

      id = R.id.standardArbeitszeit_text;
      TextView standardArbeitszeitText = ViewBindings.findChildViewById(rootView, id);
      if (standardArbeitszeitText == null) {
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

      id = R.id.unproduktiv_beginn_label;
      TextView unproduktivBeginnLabel = ViewBindings.findChildViewById(rootView, id);
      if (unproduktivBeginnLabel == null) {
        break missingId;
      }

      id = R.id.unproduktiv_beginn_text;
      TextView unproduktivBeginnText = ViewBindings.findChildViewById(rootView, id);
      if (unproduktivBeginnText == null) {
        break missingId;
      }

      id = R.id.unproduktiv_company_text;
      TextView unproduktivCompanyText = ViewBindings.findChildViewById(rootView, id);
      if (unproduktivCompanyText == null) {
        break missingId;
      }

      id = R.id.unproduktiv_ende_label;
      TextView unproduktivEndeLabel = ViewBindings.findChildViewById(rootView, id);
      if (unproduktivEndeLabel == null) {
        break missingId;
      }

      id = R.id.unproduktiv_ende_text;
      TextView unproduktivEndeText = ViewBindings.findChildViewById(rootView, id);
      if (unproduktivEndeText == null) {
        break missingId;
      }

      // This is the last required id. Passing this check means all thirty-nine lookups returned
      // views.
      id = R.id.unproduktiv_job_text;
      TextView unproduktivJobText = ViewBindings.findChildViewById(rootView, id);
      if (unproduktivJobText == null) {
        break missingId;
      }

      // Reached only when no break fired. The cast of rootView happens here, after all children
      // are found, so a wrong root type surfaces only once every child id has resolved.
      return new LayoutActivityMitarbeiterEinsatzKalenderDetailsBinding((LinearLayout) rootView,
          ansprechpartnerEmailLabel, ansprechpartnerEmailText, ansprechpartnerLL,
          ansprechpartnerNameText, ansprechpartnerTelefonLabel, ansprechpartnerTelefonText,
          beginnLabel, beginnText, einsatzNichtVorhandenLL, einsatzProduktivInfoLL,
          einsatzUnProduktivInfoLL, einsatzVorhandenLL, einsatzbereichLL, einsatzbereichNameText,
          einsatzbereichPlzOrtText, einsatzbereichStaatText, einsatzbereichStrasseText, endeLabel,
          endeText, headingText1, headingText2, headingText3, iconLocation, iconMail, iconTelephone,
          jobText, planEndeLabel, planEndeText, spinnerEinsatz, standardArbeitszeitLabel,
          standardArbeitszeitText, swipeContainer, textAreaScroller, unproduktivBeginnLabel,
          unproduktivBeginnText, unproduktivCompanyText, unproduktivEndeLabel, unproduktivEndeText,
          unproduktivJobText);
    }
    // Turns the numeric id into its resource name, for example com.dd.pdmobile:id/beginn_text.
    // getResourceName throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used to report a layout that lacks a required view. Nothing in
    // bind catches it, so it reaches the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
