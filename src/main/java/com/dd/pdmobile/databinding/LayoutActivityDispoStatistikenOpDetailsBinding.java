/*
 * Wraps one inflated view hierarchy and exposes its root and sixteen views found by resource ID as
 * public final fields. Both inflate methods end in bind, and bind can also be called directly on
 * an existing root. bind looks up each required view in a fixed order and builds the binding only
 * when all sixteen are found. The first missing ID aborts with an exception that names it. The
 * fields are set once in the private constructor and are never reassigned.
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

/**
 * Implements ViewBinding so generic code can reach the hierarchy through getRoot. Because the
 * constructor is private, instances come only from bind.
 */
public final class LayoutActivityDispoStatistikenOpDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same root object here and into bgLayer, so the two fields
   * refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgLayer;

  /**
   * This field and the ones after it are views that bind found by ID. Construction happens only
   * after every lookup succeeds, so none of them is null.
   */
  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView opFaelligLabel;

  @NonNull
  public final TextView opFaelligText;

  @NonNull
  public final TextView opGesamtLabel;

  @NonNull
  public final TextView opGesamtText;

  @NonNull
  public final TextView opMahn1Label;

  @NonNull
  public final TextView opMahn1Text;

  @NonNull
  public final TextView opMahn2Label;

  @NonNull
  public final TextView opMahn2Text;

  @NonNull
  public final TextView opMahn3Label;

  @NonNull
  public final TextView opMahn3Text;

  @NonNull
  public final TextView refreshDateTimeLabel;

  @NonNull
  public final TextView refreshDateTimeText;

  @NonNull
  public final Spinner spinnerOPFilialen;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Stores references only and checks nothing. It relies on bind to have rejected any missing view
   * before it is called.
   */
  private LayoutActivityDispoStatistikenOpDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayer, @NonNull TextView headingText,
      @NonNull TextView opFaelligLabel, @NonNull TextView opFaelligText,
      @NonNull TextView opGesamtLabel, @NonNull TextView opGesamtText,
      @NonNull TextView opMahn1Label, @NonNull TextView opMahn1Text,
      @NonNull TextView opMahn2Label, @NonNull TextView opMahn2Text,
      @NonNull TextView opMahn3Label, @NonNull TextView opMahn3Text,
      @NonNull TextView refreshDateTimeLabel, @NonNull TextView refreshDateTimeText,
      @NonNull Spinner spinnerOPFilialen, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull ScrollView textAreaScroller) {
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.headingText = headingText;
    this.opFaelligLabel = opFaelligLabel;
    this.opFaelligText = opFaelligText;
    this.opGesamtLabel = opGesamtLabel;
    this.opGesamtText = opGesamtText;
    this.opMahn1Label = opMahn1Label;
    this.opMahn1Text = opMahn1Text;
    this.opMahn2Label = opMahn2Label;
    this.opMahn2Text = opMahn2Text;
    this.opMahn3Label = opMahn3Label;
    this.opMahn3Text = opMahn3Text;
    this.refreshDateTimeLabel = refreshDateTimeLabel;
    this.refreshDateTimeText = refreshDateTimeText;
    this.spinnerOPFilialen = spinnerOPFilialen;
    this.swipeContainer = swipeContainer;
    this.textAreaScroller = textAreaScroller;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes are not
   * resolved against any parent.
   */
  @NonNull
  public static LayoutActivityDispoStatistikenOpDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoStatistikenOpDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always passing false lets the inflater build layout params that suit
    // parent without adding the view. Attaching is done by hand below, so bind receives the
    // layout's own root instead of the parent that inflate would return on attach.
    View root = inflater.inflate(R.layout.layout_activity_dispo_statistiken_op_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any required ID is absent. The casts throw ClassCastException
   * if rootView is not a LinearLayout, or if a view with a listed ID has a different type than its
   * field.
   */
  @NonNull
  public static LayoutActivityDispoStatistikenOpDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // A failed lookup leaves the labeled block through break. The success path returns from inside
    // the block, so the code after it runs only on failure, while id still holds the ID that was
    // not found.
    missingId: {
      // The root itself serves as bgLayer. This cast runs before any lookup, so a root of the
      // wrong type fails before any ID is checked.
      LinearLayout bgLayer = (LinearLayout) rootView;

      // id is set before each lookup so that a break reports exactly that lookup. Example: if
      // heading_text is present but opFaellig_label is absent, checking stops at the second lookup
      // and the message names opFaellig_label, even if later IDs are also absent.
      id = R.id.heading_text;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.opFaellig_label;
      TextView opFaelligLabel = ViewBindings.findChildViewById(rootView, id);
      if (opFaelligLabel == null) {
        break missingId;
      }

      id = R.id.opFaellig_text;
      TextView opFaelligText = ViewBindings.findChildViewById(rootView, id);
      if (opFaelligText == null) {
        break missingId;
      }

      id = R.id.opGesamt_label;
      TextView opGesamtLabel = ViewBindings.findChildViewById(rootView, id);
      if (opGesamtLabel == null) {
        break missingId;
      }

      id = R.id.opGesamt_text;
      TextView opGesamtText = ViewBindings.findChildViewById(rootView, id);
      if (opGesamtText == null) {
        break missingId;
      }

      id = R.id.op_mahn1_label;
      TextView opMahn1Label = ViewBindings.findChildViewById(rootView, id);
      if (opMahn1Label == null) {
        break missingId;
      }

      id = R.id.op_mahn1_text;
      TextView opMahn1Text = ViewBindings.findChildViewById(rootView, id);
      if (opMahn1Text == null) {
        break missingId;
      }

      id = R.id.op_mahn2_label;
      TextView opMahn2Label = ViewBindings.findChildViewById(rootView, id);
      if (opMahn2Label == null) {
        break missingId;
      }

      id = R.id.op_mahn2_text;
      TextView opMahn2Text = ViewBindings.findChildViewById(rootView, id);
      if (opMahn2Text == null) {
        break missingId;
      }

      id = R.id.op_mahn3_label;
      TextView opMahn3Label = ViewBindings.findChildViewById(rootView, id);
      if (opMahn3Label == null) {
        break missingId;
      }

      id = R.id.op_mahn3_text;
      TextView opMahn3Text = ViewBindings.findChildViewById(rootView, id);
      if (opMahn3Text == null) {
        break missingId;
      }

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

      id = R.id.spinnerOPFilialen;
      Spinner spinnerOPFilialen = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOPFilialen == null) {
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

      // Reached only when all sixteen lookups found a view. The root is cast again here, but it is
      // the same object as bgLayer.
      return new LayoutActivityDispoStatistikenOpDetailsBinding((LinearLayout) rootView, bgLayer,
          headingText, opFaelligLabel, opFaelligText, opGesamtLabel, opGesamtText, opMahn1Label,
          opMahn1Text, opMahn2Label, opMahn2Text, opMahn3Label, opMahn3Text, refreshDateTimeLabel,
          refreshDateTimeText, spinnerOPFilialen, swipeContainer, textAreaScroller);
    }
    // Converts the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
