/*
 * Binds the views of the layout_activity_dispo_wiedervorlagen_list layout to typed fields. Callers
 * either call inflate, which inflates that layout and passes the result to bind, or call bind
 * directly on an already inflated root. bind looks up each required child by ID in a fixed order.
 * It builds an instance through the private constructor only when every lookup succeeds and throws
 * otherwise, so a returned binding never holds a null view.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;
import com.dd.pdmobile.models.CustomEditText;

public final class LayoutActivityDispoWiedervorlagenListBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind casts it to LinearLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText DatumBisFilter;

  @NonNull
  public final CustomEditText DatumVonFilter;

  @NonNull
  public final CustomEditText WVFilter;

  /**
   * Holds the same LinearLayout as rootView, because bind assigns the root itself here instead of
   * looking it up among the children.
   */
  @NonNull
  public final LinearLayout bgLayer;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView empty1;

  @NonNull
  public final TextView empty2;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final ImageView iconRemove;

  /**
   * Looked up under the platform ID android.R.id.list rather than an ID defined by the app.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final Spinner spinnerBearbeiter;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Private, so bind is the only way to create a binding. The constructor stores the views without
   * checks and relies on bind having already rejected any null.
   */
  private LayoutActivityDispoWiedervorlagenListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText DatumBisFilter, @NonNull CustomEditText DatumVonFilter,
      @NonNull CustomEditText WVFilter, @NonNull LinearLayout bgLayer, @NonNull LinearLayout empty,
      @NonNull TextView empty1, @NonNull TextView empty2, @NonNull TextView headingText,
      @NonNull ImageView iconRemove, @NonNull ListView list, @NonNull Spinner spinnerBearbeiter,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.DatumBisFilter = DatumBisFilter;
    this.DatumVonFilter = DatumVonFilter;
    this.WVFilter = WVFilter;
    this.bgLayer = bgLayer;
    this.empty = empty;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.headingText = headingText;
    this.iconRemove = iconRemove;
    this.list = list;
    this.spinnerBearbeiter = spinnerBearbeiter;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityDispoWiedervorlagenListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so layout_* attributes on the inflated root are
    // not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoWiedervorlagenListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the root View itself is returned and bound.
    // Passing parent still lets the inflater build layout parameters for the root from it.
    View root = inflater.inflate(R.layout.layout_activity_dispo_wiedervorlagen_list, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null when attachToParent is
    // true, or addView throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityDispoWiedervorlagenListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose ID is then reported.
    int id;
    missingId: {
      id = R.id.DatumBisFilter;
      CustomEditText DatumBisFilter = ViewBindings.findChildViewById(rootView, id);
      if (DatumBisFilter == null) {
        break missingId;
      }

      id = R.id.DatumVonFilter;
      CustomEditText DatumVonFilter = ViewBindings.findChildViewById(rootView, id);
      if (DatumVonFilter == null) {
        break missingId;
      }

      id = R.id.WVFilter;
      CustomEditText WVFilter = ViewBindings.findChildViewById(rootView, id);
      if (WVFilter == null) {
        break missingId;
      }

      // The cast runs only after the first three lookups succeed. A root that is not a
      // LinearLayout but has those three children therefore fails here with ClassCastException,
      // not with the missing-view exception.
      LinearLayout bgLayer = (LinearLayout) rootView;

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

      id = R.id.heading_text;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.icon_remove;
      ImageView iconRemove = ViewBindings.findChildViewById(rootView, id);
      if (iconRemove == null) {
        break missingId;
      }

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.spinnerBearbeiter;
      Spinner spinnerBearbeiter = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBearbeiter == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      return new LayoutActivityDispoWiedervorlagenListBinding((LinearLayout) rootView,
          DatumBisFilter, DatumVonFilter, WVFilter, bgLayer, empty, empty1, empty2, headingText,
          iconRemove, list, spinnerBearbeiter, swipeContainer);
    }
    // Reached only through a break, with id still holding the ID of the failed lookup. For
    // example, if DatumVonFilter is absent, the block stops at the second step and that name is
    // reported, never a later one.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name in package:type/entry form, so the message names the
    // exact ID. The thrown type is NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
