/*
 * Binds the views of R.layout.layout_activity_mitarbeiter_einsatzauftraege_details to typed final
 * fields, so callers reach them without their own findViewById calls. A binding is made in one of
 * two ways: the caller uses one of the inflate overloads, which both end in bind, or hands an
 * already inflated root straight to bind. bind looks up each required child by resource id, in
 * field order. It throws at the first id that is absent, naming it by resource name; otherwise it
 * passes all views to the private constructor. The binding holds no other state, and getRoot
 * returns the LinearLayout under which every view was found.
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
import com.dd.pdmobile.libs.floatingtextbutton.FloatingTextButton;

/**
 * Instances come only from bind, because the constructor is private, so every public field of a
 * finished binding refers to a view that was actually found and none is null.
 */
public final class LayoutActivityMitarbeiterEinsatzauftraegeDetailsBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; bind stores this same object in bgLayer as
   * well, so the two fields alias one view.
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
  public final TextView arbeitszeitLabel;

  @NonNull
  public final TextView arbeitszeitText;

  @NonNull
  public final TextView beginnLabel;

  @NonNull
  public final TextView beginnText;

  @NonNull
  public final TextView bestaetigungInfoLabel;

  @NonNull
  public final TextView bestaetigungInfoText;

  /**
   * Not looked up by id: bind fills it with the root view cast to LinearLayout, so it is the same
   * instance as rootView and as the result of getRoot().
   */
  @NonNull
  public final LinearLayout bgLayer;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView dokumentNameText;

  @NonNull
  public final TextView dokumentStatusText;

  @NonNull
  public final LinearLayout einsatzanweisungDokumentLl;

  @NonNull
  public final TextView einsatzbereichNameText;

  @NonNull
  public final TextView einsatzbereichPlzOrtText;

  @NonNull
  public final TextView einsatzbereichStaatText;

  @NonNull
  public final TextView einsatzbereichStrasseText;

  @NonNull
  public final LinearLayout einsatzbezogeneZulagenLl;

  @NonNull
  public final TextView einsatzbezogeneZulagenText;

  @NonNull
  public final TextView erstelltAmText;

  @NonNull
  public final TextView headingText1;

  @NonNull
  public final TextView headingText2;

  @NonNull
  public final TextView headingText3;

  @NonNull
  public final TextView headingText4;

  @NonNull
  public final TextView headingText5;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView iconMail;

  @NonNull
  public final ImageView iconTelephone;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView jobText;

  @NonNull
  public final TextView pauseLabel;

  @NonNull
  public final TextView pauseText;

  @NonNull
  public final TextView planEndeLabel;

  @NonNull
  public final TextView planEndeText;

  @NonNull
  public final FloatingTextButton signatureBtn;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Only stores its arguments and checks nothing, so the non-null guarantee of the fields rests
   * entirely on bind having rejected every missing view first. Most parameters share the type
   * TextView, so the argument order in bind's call must match this list exactly; a swap would
   * still compile and would bind the wrong views.
   */
  private LayoutActivityMitarbeiterEinsatzauftraegeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ansprechpartnerEmailLabel, @NonNull TextView ansprechpartnerEmailText,
      @NonNull TextView ansprechpartnerNameText, @NonNull TextView ansprechpartnerTelefonLabel,
      @NonNull TextView ansprechpartnerTelefonText, @NonNull TextView arbeitszeitLabel,
      @NonNull TextView arbeitszeitText, @NonNull TextView beginnLabel,
      @NonNull TextView beginnText, @NonNull TextView bestaetigungInfoLabel,
      @NonNull TextView bestaetigungInfoText, @NonNull LinearLayout bgLayer,
      @NonNull TextView companyText, @NonNull TextView dokumentNameText,
      @NonNull TextView dokumentStatusText, @NonNull LinearLayout einsatzanweisungDokumentLl,
      @NonNull TextView einsatzbereichNameText, @NonNull TextView einsatzbereichPlzOrtText,
      @NonNull TextView einsatzbereichStaatText, @NonNull TextView einsatzbereichStrasseText,
      @NonNull LinearLayout einsatzbezogeneZulagenLl,
      @NonNull TextView einsatzbezogeneZulagenText, @NonNull TextView erstelltAmText,
      @NonNull TextView headingText1, @NonNull TextView headingText2,
      @NonNull TextView headingText3, @NonNull TextView headingText4,
      @NonNull TextView headingText5, @NonNull ImageView iconLocation,
      @NonNull ImageView iconMail, @NonNull ImageView iconTelephone,
      @NonNull ImageView imageView1, @NonNull TextView jobText, @NonNull TextView pauseLabel,
      @NonNull TextView pauseText, @NonNull TextView planEndeLabel, @NonNull TextView planEndeText,
      @NonNull FloatingTextButton signatureBtn, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull ScrollView textAreaScroller) {
    this.rootView = rootView;
    this.ansprechpartnerEmailLabel = ansprechpartnerEmailLabel;
    this.ansprechpartnerEmailText = ansprechpartnerEmailText;
    this.ansprechpartnerNameText = ansprechpartnerNameText;
    this.ansprechpartnerTelefonLabel = ansprechpartnerTelefonLabel;
    this.ansprechpartnerTelefonText = ansprechpartnerTelefonText;
    this.arbeitszeitLabel = arbeitszeitLabel;
    this.arbeitszeitText = arbeitszeitText;
    this.beginnLabel = beginnLabel;
    this.beginnText = beginnText;
    this.bestaetigungInfoLabel = bestaetigungInfoLabel;
    this.bestaetigungInfoText = bestaetigungInfoText;
    this.bgLayer = bgLayer;
    this.companyText = companyText;
    this.dokumentNameText = dokumentNameText;
    this.dokumentStatusText = dokumentStatusText;
    this.einsatzanweisungDokumentLl = einsatzanweisungDokumentLl;
    this.einsatzbereichNameText = einsatzbereichNameText;
    this.einsatzbereichPlzOrtText = einsatzbereichPlzOrtText;
    this.einsatzbereichStaatText = einsatzbereichStaatText;
    this.einsatzbereichStrasseText = einsatzbereichStrasseText;
    this.einsatzbezogeneZulagenLl = einsatzbezogeneZulagenLl;
    this.einsatzbezogeneZulagenText = einsatzbezogeneZulagenText;
    this.erstelltAmText = erstelltAmText;
    this.headingText1 = headingText1;
    this.headingText2 = headingText2;
    this.headingText3 = headingText3;
    this.headingText4 = headingText4;
    this.headingText5 = headingText5;
    this.iconLocation = iconLocation;
    this.iconMail = iconMail;
    this.iconTelephone = iconTelephone;
    this.imageView1 = imageView1;
    this.jobText = jobText;
    this.pauseLabel = pauseLabel;
    this.pauseText = pauseText;
    this.planEndeLabel = planEndeLabel;
    this.planEndeText = planEndeText;
    this.signatureBtn = signatureBtn;
    this.swipeContainer = swipeContainer;
    this.textAreaScroller = textAreaScroller;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMitarbeiterEinsatzauftraegeDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the layout's root from a container,
    // and nothing is attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterEinsatzauftraegeDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attaching is wanted: with true the inflater
    // would return parent instead of the inflated root, and bind would then search from the wrong
    // view. Passing parent still lets the inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_einsatzauftraege_details, parent, false);
    // A true flag requires a non-null parent; with a null parent, parent.addView throws
    // NullPointerException before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so if a view is missing, bind throws while the
    // inflated root stays attached to parent and no binding is returned.
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterEinsatzauftraegeDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // A labeled block instead of early returns: breaking out keeps the last id tried in id, so the
    // single error path after the block can name it. For example, if every view up to beginn_label
    // exists but beginn_text does not, the block is left with id equal to R.id.beginn_text. The
    // remaining lookups are skipped, so when several views are missing only the first one in this
    // order is reported.
    missingId: {
      id = R.id.ansprechpartnerEmail_label;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // If an id appears more than once below the root, the first match that search finds is the
      // one bound.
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

      id = R.id.bestaetigung_info_label;
      TextView bestaetigungInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (bestaetigungInfoLabel == null) {
        break missingId;
      }

      id = R.id.bestaetigung_info_text;
      TextView bestaetigungInfoText = ViewBindings.findChildViewById(rootView, id);
      if (bestaetigungInfoText == null) {
        break missingId;
      }

      // The root doubles as bgLayer and is not checked by id. The cast throws ClassCastException
      // if the root is not a LinearLayout, and because it sits at this point, that happens only
      // after the first eleven lookups have succeeded.
      LinearLayout bgLayer = (LinearLayout) rootView;

      id = R.id.company_text;
      TextView companyText = ViewBindings.findChildViewById(rootView, id);
      if (companyText == null) {
        break missingId;
      }

      id = R.id.dokumentName_text;
      TextView dokumentNameText = ViewBindings.findChildViewById(rootView, id);
      if (dokumentNameText == null) {
        break missingId;
      }

      id = R.id.dokumentStatus_text;
      TextView dokumentStatusText = ViewBindings.findChildViewById(rootView, id);
      if (dokumentStatusText == null) {
        break missingId;
      }

      id = R.id.einsatzanweisung_dokument_ll;
      LinearLayout einsatzanweisungDokumentLl = ViewBindings.findChildViewById(rootView, id);
      if (einsatzanweisungDokumentLl == null) {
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

      id = R.id.einsatzbezogene_zulagen_ll;
      LinearLayout einsatzbezogeneZulagenLl = ViewBindings.findChildViewById(rootView, id);
      if (einsatzbezogeneZulagenLl == null) {
        break missingId;
      }

      id = R.id.einsatzbezogene_zulagen_text;
      TextView einsatzbezogeneZulagenText = ViewBindings.findChildViewById(rootView, id);
      if (einsatzbezogeneZulagenText == null) {
        break missingId;
      }

      id = R.id.erstelltAm_text;
      TextView erstelltAmText = ViewBindings.findChildViewById(rootView, id);
      if (erstelltAmText == null) {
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

      id = R.id.heading_text4;
      TextView headingText4 = ViewBindings.findChildViewById(rootView, id);
      if (headingText4 == null) {
        break missingId;
      }

      id = R.id.heading_text5;
      TextView headingText5 = ViewBindings.findChildViewById(rootView, id);
      if (headingText5 == null) {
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

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.job_text;
      TextView jobText = ViewBindings.findChildViewById(rootView, id);
      if (jobText == null) {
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

      id = R.id.signatureBtn;
      // The view with this id must be a FloatingTextButton or a subclass for the assignment to
      // succeed; a plain Button under the same id would fail with a cast error, not with the
      // missing-view message.
      FloatingTextButton signatureBtn = ViewBindings.findChildViewById(rootView, id);
      if (signatureBtn == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      // SwipeRefreshLayout and ScrollView are looked up like any other child; only the presence of
      // each id below the root is checked here, not how these containers nest.
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.textAreaScroller;
      ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
      if (textAreaScroller == null) {
        break missingId;
      }

      // Reached only when all 39 id lookups returned non-null. The root is cast to LinearLayout
      // again, the same object already stored in bgLayer, so both references end up pointing at
      // one view.
      return new LayoutActivityMitarbeiterEinsatzauftraegeDetailsBinding((LinearLayout) rootView,
          ansprechpartnerEmailLabel, ansprechpartnerEmailText, ansprechpartnerNameText,
          ansprechpartnerTelefonLabel, ansprechpartnerTelefonText, arbeitszeitLabel, arbeitszeitText,
          beginnLabel, beginnText, bestaetigungInfoLabel, bestaetigungInfoText, bgLayer, companyText,
          dokumentNameText, dokumentStatusText, einsatzanweisungDokumentLl, einsatzbereichNameText,
          einsatzbereichPlzOrtText, einsatzbereichStaatText, einsatzbereichStrasseText,
          einsatzbezogeneZulagenLl, einsatzbezogeneZulagenText, erstelltAmText, headingText1,
          headingText2, headingText3, headingText4, headingText5, iconLocation, iconMail,
          iconTelephone, imageView1, jobText, pauseLabel, pauseText, planEndeLabel, planEndeText,
          signatureBtn, swipeContainer, textAreaScroller);
    }
    // Reached only through a break, so id always holds the lookup that failed. getResourceName
    // turns it into package:type/entry form; for an absent beginn_text the message ends in
    // ":id/beginn_text".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true; a caller that wants to
    // recover from a layout without these ids must catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
