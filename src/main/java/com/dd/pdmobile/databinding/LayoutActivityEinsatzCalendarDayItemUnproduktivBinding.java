/*
 * Binds the layout_activity_einsatz_calendar_day_item_unproduktiv layout to typed fields: a
 * LinearLayout root and five TextViews. Callers either inflate the layout with one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves every child by id before the private constructor runs. An instance therefore only
 * exists with all five fields non-null; otherwise bind throws a NullPointerException naming the
 * first missing id.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class LayoutActivityEinsatzCalendarDayItemUnproduktivBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView jobLabel;

  @NonNull
  public final TextView jobText;

  private LayoutActivityEinsatzCalendarDayItemUnproduktivBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateLabel, @NonNull TextView dateText, @NonNull TextView headingText,
      @NonNull TextView jobLabel, @NonNull TextView jobText) {
    this.rootView = rootView;
    this.dateLabel = dateLabel;
    this.dateText = dateText;
    this.headingText = headingText;
    this.jobLabel = jobLabel;
    this.jobText = jobText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The layout params declared on the layout root
   * are therefore not applied until the view is added to a parent.
   */
  @NonNull
  public static LayoutActivityEinsatzCalendarDayItemUnproduktivBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityEinsatzCalendarDayItemUnproduktivBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent. Attaching is done by hand below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_activity_einsatz_calendar_day_item_unproduktiv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the root of an already inflated tree. The cast in the return throws ClassCastException
   * if that view is not a LinearLayout.
   */
  @NonNull
  public static LayoutActivityEinsatzCalendarDayItemUnproduktivBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.heading_text;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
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

      return new LayoutActivityEinsatzCalendarDayItemUnproduktivBinding((LinearLayout) rootView,
          dateLabel, dateText, headingText, jobLabel, jobText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
