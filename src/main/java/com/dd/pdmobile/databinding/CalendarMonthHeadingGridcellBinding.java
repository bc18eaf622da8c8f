/*
 * Wraps the calendar_month_heading_gridcell layout: its LinearLayout root also serves as the
 * relativeLayout1 field, and a single weekdays TextView is looked up beneath it. inflate builds
 * the root and calls bind. bind fails with a NullPointerException naming weekdays if that child is
 * absent.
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

public final class CalendarMonthHeadingGridcellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout relativeLayout1;

  @NonNull
  public final TextView weekdays;

  private CalendarMonthHeadingGridcellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout relativeLayout1, @NonNull TextView weekdays) {
    this.rootView = rootView;
    this.relativeLayout1 = relativeLayout1;
    this.weekdays = weekdays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarMonthHeadingGridcellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarMonthHeadingGridcellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_month_heading_gridcell, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarMonthHeadingGridcellBinding bind(@NonNull View rootView) {
    // relativeLayout1 is the root itself rather than a looked-up child, because findChildViewById
    // searches only below the root. Both fields therefore reference the same object. A root that
    // is not a LinearLayout throws a ClassCastException here, before any lookup runs.
    LinearLayout relativeLayout1 = (LinearLayout) rootView;

    // Stops at the first missing view and reports its id.
    int id;
    // Only one child is required, so the labeled block either reaches the constructor or breaks
    // with id still set to R.id.weekdays.
    missingId: {
      id = R.id.weekdays;
      TextView weekdays = ViewBindings.findChildViewById(rootView, id);
      if (weekdays == null) {
        break missingId;
      }

      return new CalendarMonthHeadingGridcellBinding((LinearLayout) rootView, relativeLayout1,
          weekdays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
