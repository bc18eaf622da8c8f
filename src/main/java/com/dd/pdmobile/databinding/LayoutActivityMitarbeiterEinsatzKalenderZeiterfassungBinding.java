/*
 * Gives typed access to the views of the
 * layout_activity_mitarbeiter_einsatz_kalender_zeiterfassung layout. inflate builds the view tree
 * and hands it to bind, which finds all 34 required child views by id and passes them to the
 * private constructor, which stores them in final public fields. No lookup is deferred, so once an
 * instance exists every field is set and non-null. If the layout's top element is not a
 * LinearLayout, or any id is absent, bind throws instead of returning a partial binding.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class LayoutActivityMitarbeiterEinsatzKalenderZeiterfassungBinding implements ViewBinding {
  /**
   * The top view of the inflated tree. It stays private and is exposed only through getRoot, which
   * narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this holds the child that bind found under the matching id. The
   * field's type must match the view class in the layout, because the generic result of
   * findChildViewById is cast to it on assignment in bind and a mismatch there throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout abweichendeArbeitszeitErfassen;

  /**
   * The id here is einsatz_nicht_vorhandenLL, which mixes underscores and camel case. The field
   * name drops the underscores, so finding the view in the layout means converting the name back.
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
  public final TextView einsatzbereichLabel;

  @NonNull
  public final TextView einsatzbereichText;

  /**
   * Found under the app's own R.id.empty, not the framework's android.R.id.empty. empty1 and
   * empty2 are separate TextViews with their own ids.
   */
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView empty1;

  @NonNull
  public final TextView empty2;

  @NonNull
  public final TextView erfassteStundenLabel;

  @NonNull
  public final TextView erfassteStundenText;

  @NonNull
  public final LinearLayout freieArbeitszeitErfassen;

  @NonNull
  public final TextView headingText1;

  @NonNull
  public final TextView headingText2;

  @NonNull
  public final TextView jobText;

  @NonNull
  public final ListView list;

  @NonNull
  public final Spinner spinnerEinsatz;

  @NonNull
  public final LinearLayout standardArbeitszeitErfassen;

  @NonNull
  public final TextView standardArbeitszeitLabel;

  @NonNull
  public final LinearLayout standardArbeitszeitNichtVorhandenLL;

  @NonNull
  public final TextView standardArbeitszeitText;

  @NonNull
  public final LinearLayout standardArbeitszeitVorhandenLL;

  /**
   * An androidx SwipeRefreshLayout. Like every other child it can sit at any depth below the root,
   * because findChildViewById searches the root's descendants, though not the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * unproduktivBeginnLabel through unproduktivJobText are six TextViews whose ids use underscores,
   * for example unproduktiv_beginn_label, while the fields use camel case.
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
   * The last three fields are LinearLayouts whose ids are already camel case, so each id and its
   * field name match exactly.
   */
  @NonNull
  public final LinearLayout zeiterfassungDisabledLL;

  @NonNull
  public final LinearLayout zeiterfassungEnabledLL;

  @NonNull
  public final LinearLayout zeiterfassungLL;

  /**
   * Private, so that instances come only from bind, which has already checked every argument for
   * null. It only stores references and performs no lookups.
   */
  private LayoutActivityMitarbeiterEinsatzKalenderZeiterfassungBinding(
      @NonNull LinearLayout rootView, @NonNull LinearLayout abweichendeArbeitszeitErfassen,
      @NonNull LinearLayout einsatzNichtVorhandenLL, @NonNull LinearLayout einsatzProduktivInfoLL,
      @NonNull LinearLayout einsatzUnProduktivInfoLL, @NonNull LinearLayout einsatzVorhandenLL,
      @NonNull TextView einsatzbereichLabel, @NonNull TextView einsatzbereichText,
      @NonNull LinearLayout empty, @NonNull TextView empty1, @NonNull TextView empty2,
      @NonNull TextView erfassteStundenLabel, @NonNull TextView erfassteStundenText,
      @NonNull LinearLayout freieArbeitszeitErfassen, @NonNull TextView headingText1,
      @NonNull TextView headingText2, @NonNull TextView jobText, @NonNull ListView list,
      @NonNull Spinner spinnerEinsatz, @NonNull LinearLayout standardArbeitszeitErfassen,
      @NonNull TextView standardArbeitszeitLabel,
      @NonNull LinearLayout standardArbeitszeitNichtVorhandenLL,
      @NonNull TextView standardArbeitszeitText,
      @NonNull LinearLayout standardArbeitszeitVorhandenLL,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull ScrollView textAreaScroller,
      @NonNull TextView unproduktivBeginnLabel, @NonNull TextView unproduktivBeginnText,
      @NonNull TextView unproduktivCompanyText, @NonNull TextView unproduktivEndeLabel,
      @NonNull TextView unproduktivEndeText, @NonNull TextView unproduktivJobText,
      @NonNull LinearLayout zeiterfassungDisabledLL,
      @NonNull LinearLayout zeiterfassungEnabledLL, @NonNull LinearLayout zeiterfassungLL) {
    this.rootView = rootView;
    this.abweichendeArbeitszeitErfassen = abweichendeArbeitszeitErfassen;
    this.einsatzNichtVorhandenLL = einsatzNichtVorhandenLL;
    this.einsatzProduktivInfoLL = einsatzProduktivInfoLL;
    this.einsatzUnProduktivInfoLL = einsatzUnProduktivInfoLL;
    this.einsatzVorhandenLL = einsatzVorhandenLL;
    this.einsatzbereichLabel = einsatzbereichLabel;
    this.einsatzbereichText = einsatzbereichText;
    this.empty = empty;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.erfassteStundenLabel = erfassteStundenLabel;
    this.erfassteStundenText = erfassteStundenText;
    this.freieArbeitszeitErfassen = freieArbeitszeitErfassen;
    this.headingText1 = headingText1;
    this.headingText2 = headingText2;
    this.jobText = jobText;
    this.list = list;
    this.spinnerEinsatz = spinnerEinsatz;
    this.standardArbeitszeitErfassen = standardArbeitszeitErfassen;
    this.standardArbeitszeitLabel = standardArbeitszeitLabel;
    this.standardArbeitszeitNichtVorhandenLL = standardArbeitszeitNichtVorhandenLL;
    this.standardArbeitszeitText = standardArbeitszeitText;
    this.standardArbeitszeitVorhandenLL = standardArbeitszeitVorhandenLL;
    this.swipeContainer = swipeContainer;
    this.textAreaScroller = textAreaScroller;
    this.unproduktivBeginnLabel = unproduktivBeginnLabel;
    this.unproduktivBeginnText = unproduktivBeginnText;
    this.unproduktivCompanyText = unproduktivCompanyText;
    this.unproduktivEndeLabel = unproduktivEndeLabel;
    this.unproduktivEndeText = unproduktivEndeText;
    this.unproduktivJobText = unproduktivJobText;
    this.zeiterfassungDisabledLL = zeiterfassungDisabledLL;
    this.zeiterfassungEnabledLL = zeiterfassungEnabledLL;
    this.zeiterfassungLL = zeiterfassungLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container supplies LayoutParams for the top element until the
   * caller adds the view somewhere.
   */
  @NonNull
  public static LayoutActivityMitarbeiterEinsatzKalenderZeiterfassungBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can build matching LayoutParams, and always inflates
   * with attachToRoot false, then adds the view itself. That way bind always receives the layout's
   * own top view. Inflating with attachToRoot true would return the parent instead.
   */
  @NonNull
  public static LayoutActivityMitarbeiterEinsatzKalenderZeiterfassungBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_einsatz_kalender_zeiterfassung, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Turns an already inflated tree into a binding. The lookups run in the same order as the
   * constructor parameters, and id always holds the id of the lookup currently being tried.
   */
  @NonNull
  public static LayoutActivityMitarbeiterEinsatzKalenderZeiterfassungBinding bind(
      @NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the block and is reported.
    int id;
    // Any break skips the constructor call and falls through to the exception, with id still set
    // to the view that was not found. For example, if spinnerEinsatz is absent, the 17 lookups
    // before it succeed and the message names the resource spinnerEinsatz.
    missingId: {
      id = R.id.abweichendeArbeitszeit_erfassen;
      LinearLayout abweichendeArbeitszeitErfassen = ViewBindings.findChildViewById(rootView, id);
      if (abweichendeArbeitszeitErfassen == null) {
        break missingId;
      }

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

      id = R.id.einsatzbereich_label;
      TextView einsatzbereichLabel = ViewBindings.findChildViewById(rootView, id);
      if (einsatzbereichLabel == null) {
        break missingId;
      }

      id = R.id.einsatzbereich_text;
      TextView einsatzbereichText = ViewBindings.findChildViewById(rootView, id);
      if (einsatzbereichText == null) {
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

      id = R.id.erfassteStunden_label;
      TextView erfassteStundenLabel = ViewBindings.findChildViewById(rootView, id);
      if (erfassteStundenLabel == null) {
        break missingId;
      }

      id = R.id.erfassteStunden_text;
      TextView erfassteStundenText = ViewBindings.findChildViewById(rootView, id);
      if (erfassteStundenText == null) {
        break missingId;
      }

      id = R.id.freieArbeitszeit_erfassen;
      LinearLayout freieArbeitszeitErfassen = ViewBindings.findChildViewById(rootView, id);
      if (freieArbeitszeitErfassen == null) {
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

      id = R.id.job_text;
      TextView jobText = ViewBindings.findChildViewById(rootView, id);
      if (jobText == null) {
        break missingId;
      }

      // The only lookup in this method that uses a framework id; a layout that declares @+id/list
      // instead makes bind throw here.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.spinnerEinsatz;
      Spinner spinnerEinsatz = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEinsatz == null) {
        break missingId;
      }

      id = R.id.standardArbeitszeit_erfassen;
      LinearLayout standardArbeitszeitErfassen = ViewBindings.findChildViewById(rootView, id);
      if (standardArbeitszeitErfassen == null) {
        break missingId;
      }

      id = R.id.standardArbeitszeit_label;
      TextView standardArbeitszeitLabel = ViewBindings.findChildViewById(rootView, id);
      if (standardArbeitszeitLabel == null) {
        break missingId;
      }

      id = R.id.standardArbeitszeit_nichtVorhandenLL;
      LinearLayout standardArbeitszeitNichtVorhandenLL = ViewBindings.findChildViewById(rootView, id);
      if (standardArbeitszeitNichtVorhandenLL == null) {
        break missingId;
      }

      id = R.id.standardArbeitszeit_text;
      TextView standardArbeitszeitText = ViewBindings.findChildViewById(rootView, id);
      if (standardArbeitszeitText == null) {
        break missingId;
      }

      id = R.id.standardArbeitszeit_vorhandenLL;
      LinearLayout standardArbeitszeitVorhandenLL = ViewBindings.findChildViewById(rootView, id);
      if (standardArbeitszeitVorhandenLL == null) {
        break missingId;
      }

      // The SwipeRefreshLayout is looked up like any other child, so it must be a descendant of
      // the root rather than the root itself.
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

      id = R.id.unproduktiv_job_text;
      TextView unproduktivJobText = ViewBindings.findChildViewById(rootView, id);
      if (unproduktivJobText == null) {
        break missingId;
      }

      id = R.id.zeiterfassungDisabledLL;
      LinearLayout zeiterfassungDisabledLL = ViewBindings.findChildViewById(rootView, id);
      if (zeiterfassungDisabledLL == null) {
        break missingId;
      }

      id = R.id.zeiterfassungEnabledLL;
      LinearLayout zeiterfassungEnabledLL = ViewBindings.findChildViewById(rootView, id);
      if (zeiterfassungEnabledLL == null) {
        break missingId;
      }

      // The last of the 34 lookups; reaching the return below means every required child exists.
      id = R.id.zeiterfassungLL;
      LinearLayout zeiterfassungLL = ViewBindings.findChildViewById(rootView, id);
      if (zeiterfassungLL == null) {
        break missingId;
      }

      // The cast is not checked against the layout, so a top element other than LinearLayout
      // throws ClassCastException here rather than the NullPointerException below.
      return new LayoutActivityMitarbeiterEinsatzKalenderZeiterfassungBinding((LinearLayout) rootView,
          abweichendeArbeitszeitErfassen, einsatzNichtVorhandenLL, einsatzProduktivInfoLL,
          einsatzUnProduktivInfoLL, einsatzVorhandenLL, einsatzbereichLabel, einsatzbereichText,
          empty, empty1, empty2, erfassteStundenLabel, erfassteStundenText, freieArbeitszeitErfassen,
          headingText1, headingText2, jobText, list, spinnerEinsatz, standardArbeitszeitErfassen,
          standardArbeitszeitLabel, standardArbeitszeitNichtVorhandenLL, standardArbeitszeitText,
          standardArbeitszeitVorhandenLL, swipeContainer, textAreaScroller, unproduktivBeginnLabel,
          unproduktivBeginnText, unproduktivCompanyText, unproduktivEndeLabel, unproduktivEndeText,
          unproduktivJobText, zeiterfassungDisabledLL, zeiterfassungEnabledLL, zeiterfassungLL);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry for
    // the message. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and of both inflate methods never
    // receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
