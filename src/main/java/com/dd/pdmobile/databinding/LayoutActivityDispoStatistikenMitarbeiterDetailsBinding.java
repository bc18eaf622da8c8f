/*
 * Binds a statistics layout made of a heading, eleven label/text pairs, a refresh time pair, a
 * Spinner, a SwipeRefreshLayout and a ScrollView to typed fields. Either inflate overload loads
 * the layout resource and passes its root to bind. bind resolves all 28 child views in a fixed
 * order and builds the object through the private constructor only when every lookup succeeded.
 * Otherwise it throws a NullPointerException carrying the resource name of the first view it could
 * not find. Apart from these final view references, nothing is stored, so the binding is as
 * long-lived as the views it points to.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LayoutActivityDispoStatistikenMitarbeiterDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that bind also stores in bgLayer.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind takes the root view itself for this field, so changing the layout's
   * root type breaks bind with a ClassCastException.
   */
  @NonNull
  public final LinearLayout bgLayer;

  @NonNull
  public final TextView headingText;

  /**
   * From here to mitarbeiterUnproduktivText, the fields come in Label/Text pairs, one pair for
   * each of eleven names. Each pair is two separate TextViews with their own ids in the layout.
   */
  @NonNull
  public final TextView mitarbeiterBezFehlzeitLabel;

  @NonNull
  public final TextView mitarbeiterBezFehlzeitText;

  @NonNull
  public final TextView mitarbeiterBezUrlLabel;

  @NonNull
  public final TextView mitarbeiterBezUrlText;

  @NonNull
  public final TextView mitarbeiterGarantiezeitLabel;

  @NonNull
  public final TextView mitarbeiterGarantiezeitText;

  @NonNull
  public final TextView mitarbeiterGesamtLabel;

  @NonNull
  public final TextView mitarbeiterGesamtText;

  @NonNull
  public final TextView mitarbeiterKrankLabel;

  @NonNull
  public final TextView mitarbeiterKrankText;

  @NonNull
  public final TextView mitarbeiterOhneStatusLabel;

  @NonNull
  public final TextView mitarbeiterOhneStatusText;

  @NonNull
  public final TextView mitarbeiterProduktivLabel;

  @NonNull
  public final TextView mitarbeiterProduktivText;

  @NonNull
  public final TextView mitarbeiterSonstigerStatusLabel;

  @NonNull
  public final TextView mitarbeiterSonstigerStatusText;

  @NonNull
  public final TextView mitarbeiterUnbezFehlzeitLabel;

  @NonNull
  public final TextView mitarbeiterUnbezFehlzeitText;

  @NonNull
  public final TextView mitarbeiterUnbezUrlLabel;

  @NonNull
  public final TextView mitarbeiterUnbezUrlText;

  @NonNull
  public final TextView mitarbeiterUnproduktivLabel;

  @NonNull
  public final TextView mitarbeiterUnproduktivText;

  /**
   * These ids, like heading_text, swipeContainer and textAreaScroller, are also used by the
   * customer contacts binding. R.id constants are app-wide, so both bindings use the same values.
   */
  @NonNull
  public final TextView refreshDateTimeLabel;

  @NonNull
  public final TextView refreshDateTimeText;

  /**
   * The only non-TextView child apart from the swipe container and the scroller. It needs its own
   * id, spinnerMitarbeiterFilialen, in the layout.
   */
  @NonNull
  public final Spinner spinnerMitarbeiterFilialen;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Parameters are positional, and 25 of them share the type TextView. Two swapped arguments here
   * or in bind's call would still compile but wire each field to the other's view. Keep this list,
   * the field list and the final call in bind in the same order.
   */
  private LayoutActivityDispoStatistikenMitarbeiterDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayer, @NonNull TextView headingText,
      @NonNull TextView mitarbeiterBezFehlzeitLabel,
      @NonNull TextView mitarbeiterBezFehlzeitText, @NonNull TextView mitarbeiterBezUrlLabel,
      @NonNull TextView mitarbeiterBezUrlText,
      @NonNull TextView mitarbeiterGarantiezeitLabel,
      @NonNull TextView mitarbeiterGarantiezeitText, @NonNull TextView mitarbeiterGesamtLabel,
      @NonNull TextView mitarbeiterGesamtText, @NonNull TextView mitarbeiterKrankLabel,
      @NonNull TextView mitarbeiterKrankText, @NonNull TextView mitarbeiterOhneStatusLabel,
      @NonNull TextView mitarbeiterOhneStatusText,
      @NonNull TextView mitarbeiterProduktivLabel, @NonNull TextView mitarbeiterProduktivText,
      @NonNull TextView mitarbeiterSonstigerStatusLabel,
      @NonNull TextView mitarbeiterSonstigerStatusText,
      @NonNull TextView mitarbeiterUnbezFehlzeitLabel,
      @NonNull TextView mitarbeiterUnbezFehlzeitText,
      @NonNull TextView mitarbeiterUnbezUrlLabel, @NonNull TextView mitarbeiterUnbezUrlText,
      @NonNull TextView mitarbeiterUnproduktivLabel,
      @NonNull TextView mitarbeiterUnproduktivText, @NonNull TextView refreshDateTimeLabel,
      @NonNull TextView refreshDateTimeText,
      @NonNull Spinner spinnerMitarbeiterFilialen, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull ScrollView textAreaScroller) {
    // The order of these assignments has no effect; each one only copies a reference that bind has
    // already checked for null.
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.headingText = headingText;
    this.mitarbeiterBezFehlzeitLabel = mitarbeiterBezFehlzeitLabel;
    this.mitarbeiterBezFehlzeitText = mitarbeiterBezFehlzeitText;
    this.mitarbeiterBezUrlLabel = mitarbeiterBezUrlLabel;
    this.mitarbeiterBezUrlText = mitarbeiterBezUrlText;
    this.mitarbeiterGarantiezeitLabel = mitarbeiterGarantiezeitLabel;
    this.mitarbeiterGarantiezeitText = mitarbeiterGarantiezeitText;
    this.mitarbeiterGesamtLabel = mitarbeiterGesamtLabel;
    this.mitarbeiterGesamtText = mitarbeiterGesamtText;
    this.mitarbeiterKrankLabel = mitarbeiterKrankLabel;
    this.mitarbeiterKrankText = mitarbeiterKrankText;
    this.mitarbeiterOhneStatusLabel = mitarbeiterOhneStatusLabel;
    this.mitarbeiterOhneStatusText = mitarbeiterOhneStatusText;
    this.mitarbeiterProduktivLabel = mitarbeiterProduktivLabel;
    this.mitarbeiterProduktivText = mitarbeiterProduktivText;
    this.mitarbeiterSonstigerStatusLabel = mitarbeiterSonstigerStatusLabel;
    this.mitarbeiterSonstigerStatusText = mitarbeiterSonstigerStatusText;
    this.mitarbeiterUnbezFehlzeitLabel = mitarbeiterUnbezFehlzeitLabel;
    this.mitarbeiterUnbezFehlzeitText = mitarbeiterUnbezFehlzeitText;
    this.mitarbeiterUnbezUrlLabel = mitarbeiterUnbezUrlLabel;
    this.mitarbeiterUnbezUrlText = mitarbeiterUnbezUrlText;
    this.mitarbeiterUnproduktivLabel = mitarbeiterUnproduktivLabel;
    this.mitarbeiterUnproduktivText = mitarbeiterUnproduktivText;
    this.refreshDateTimeLabel = refreshDateTimeLabel;
    this.refreshDateTimeText = refreshDateTimeText;
    this.spinnerMitarbeiterFilialen = spinnerMitarbeiterFilialen;
    this.swipeContainer = swipeContainer;
    this.textAreaScroller = textAreaScroller;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object as bgLayer. Callers pass it to setContentView or add it to a
    // container.
    return rootView;
  }

  @NonNull
  public static LayoutActivityDispoStatistikenMitarbeiterDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no layout params until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoStatistikenMitarbeiterDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when a parent is given keeps LayoutInflater from returning the
    // parent instead of the inflated root. The parent is still used to make layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_activity_dispo_statistiken_mitarbeiter_details, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a failed lookup still throws even though the view has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutActivityDispoStatistikenMitarbeiterDetailsBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup failure breaks out of this labeled block with id unchanged since its last
    // assignment. The code after the block depends on that to name the missing view. The return
    // inside the block is the only success path.
    missingId: {
      LinearLayout bgLayer = (LinearLayout) rootView;

      // Each lookup follows the same three steps: record the id, search below rootView with
      // findChildViewById, and break if nothing was found. The root itself is never matched by
      // these searches.
      id = R.id.heading_text;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      // For each pair, the label is checked before its text. If both are absent, the error names
      // the label.
      id = R.id.mitarbeiter_bez_fehlzeit_label;
      TextView mitarbeiterBezFehlzeitLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterBezFehlzeitLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_bez_fehlzeit_text;
      TextView mitarbeiterBezFehlzeitText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterBezFehlzeitText == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_bez_url_label;
      TextView mitarbeiterBezUrlLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterBezUrlLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_bez_url_text;
      TextView mitarbeiterBezUrlText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterBezUrlText == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_garantiezeit_label;
      TextView mitarbeiterGarantiezeitLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterGarantiezeitLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_garantiezeit_text;
      TextView mitarbeiterGarantiezeitText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterGarantiezeitText == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_gesamt_label;
      TextView mitarbeiterGesamtLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterGesamtLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_gesamt_text;
      TextView mitarbeiterGesamtText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterGesamtText == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_krank_label;
      TextView mitarbeiterKrankLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterKrankLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_krank_text;
      TextView mitarbeiterKrankText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterKrankText == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_ohne_status_label;
      TextView mitarbeiterOhneStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterOhneStatusLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_ohne_status_text;
      TextView mitarbeiterOhneStatusText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterOhneStatusText == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_produktiv_label;
      TextView mitarbeiterProduktivLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterProduktivLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_produktiv_text;
      TextView mitarbeiterProduktivText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterProduktivText == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_sonstiger_status_label;
      TextView mitarbeiterSonstigerStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterSonstigerStatusLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_sonstiger_status_text;
      TextView mitarbeiterSonstigerStatusText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterSonstigerStatusText == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_unbez_fehlzeit_label;
      TextView mitarbeiterUnbezFehlzeitLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterUnbezFehlzeitLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_unbez_fehlzeit_text;
      TextView mitarbeiterUnbezFehlzeitText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterUnbezFehlzeitText == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_unbez_url_label;
      TextView mitarbeiterUnbezUrlLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterUnbezUrlLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_unbez_url_text;
      TextView mitarbeiterUnbezUrlText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterUnbezUrlText == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_unproduktiv_label;
      TextView mitarbeiterUnproduktivLabel = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterUnproduktivLabel == null) {
        break missingId;
      }

      id = R.id.mitarbeiter_unproduktiv_text;
      TextView mitarbeiterUnproduktivText = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiterUnproduktivText == null) {
        break missingId;
      }

      // The refresh time pair is checked after all eleven Label/Text pairs, so a missing shared
      // view is reported only if every pair above it was found.
      id = R.id.refresh_dateTime_label;
      TextView refreshDateTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (refreshDateTimeLabel == null) {
        break missingId;
      }

      id = R.id.refresh_dateTime_text;
      TextView refreshDateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (refreshDateTimeText == null) {
        break missingId;
      }

      // findChildViewById returns the found view as the declared type without checking it. A view
      // with this id but of another class fails at this assignment with a ClassCastException, not
      // with the missing-id error.
      id = R.id.spinnerMitarbeiterFilialen;
      Spinner spinnerMitarbeiterFilialen = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMitarbeiterFilialen == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // This is the 28th and last lookup. Only when it succeeds does control reach the return
      // below.
      id = R.id.textAreaScroller;
      ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
      if (textAreaScroller == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as bgLayer. The rest follow the
      // constructor's parameter order.
      return new LayoutActivityDispoStatistikenMitarbeiterDetailsBinding((LinearLayout) rootView,
          bgLayer, headingText, mitarbeiterBezFehlzeitLabel, mitarbeiterBezFehlzeitText,
          mitarbeiterBezUrlLabel, mitarbeiterBezUrlText, mitarbeiterGarantiezeitLabel,
          mitarbeiterGarantiezeitText, mitarbeiterGesamtLabel, mitarbeiterGesamtText,
          mitarbeiterKrankLabel, mitarbeiterKrankText, mitarbeiterOhneStatusLabel,
          mitarbeiterOhneStatusText, mitarbeiterProduktivLabel, mitarbeiterProduktivText,
          mitarbeiterSonstigerStatusLabel, mitarbeiterSonstigerStatusText,
          mitarbeiterUnbezFehlzeitLabel, mitarbeiterUnbezFehlzeitText, mitarbeiterUnbezUrlLabel,
          mitarbeiterUnbezUrlText, mitarbeiterUnproduktivLabel, mitarbeiterUnproduktivText,
          refreshDateTimeLabel, refreshDateTimeText, spinnerMitarbeiterFilialen, swipeContainer,
          textAreaScroller);
    }
    // Converts the recorded integer id back to its full resource name, such as
    // package:id/mitarbeiter_krank_text when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one missing view is ever reported. If later views are also absent, they show up one at
    // a time as each earlier one is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
