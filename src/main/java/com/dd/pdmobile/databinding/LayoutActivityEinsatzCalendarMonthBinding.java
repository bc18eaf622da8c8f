/*
 * Binds the month calendar layout to typed fields: a LinearLayout root, two CustomGridView views,
 * a TextView and two ImageViews. Both inflate overloads lead into bind. bind looks up each child
 * id in a fixed order and builds the instance only when all five are found. A missing child ends
 * in a NullPointerException whose message names that id.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;
import com.dd.pdmobile.adapters.CustomGridView;

public final class LayoutActivityEinsatzCalendarMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomGridView calendar;

  @NonNull
  public final TextView currentMonth;

  @NonNull
  public final ImageView nextMonth;

  @NonNull
  public final ImageView prevMonth;

  @NonNull
  public final CustomGridView weekdays;

  private LayoutActivityEinsatzCalendarMonthBinding(@NonNull LinearLayout rootView,
      @NonNull CustomGridView calendar, @NonNull TextView currentMonth,
      @NonNull ImageView nextMonth, @NonNull ImageView prevMonth, @NonNull CustomGridView weekdays) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.currentMonth = currentMonth;
    this.nextMonth = nextMonth;
    this.prevMonth = prevMonth;
    this.weekdays = weekdays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityEinsatzCalendarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params for the root from it, even when
   * attachToParent is false. With attachToParent true, parent must not be null, or addView throws
   * a NullPointerException.
   */
  @NonNull
  public static LayoutActivityEinsatzCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_einsatz_calendar_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityEinsatzCalendarMonthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.calendar;
      // The view found under R.id.calendar must be a CustomGridView. A view of another class there
      // fails with ClassCastException on this assignment, not with the missing-view error.
      CustomGridView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.currentMonth;
      TextView currentMonth = ViewBindings.findChildViewById(rootView, id);
      if (currentMonth == null) {
        break missingId;
      }

      id = R.id.nextMonth;
      ImageView nextMonth = ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.prevMonth;
      ImageView prevMonth = ViewBindings.findChildViewById(rootView, id);
      if (prevMonth == null) {
        break missingId;
      }

      id = R.id.weekdays;
      CustomGridView weekdays = ViewBindings.findChildViewById(rootView, id);
      if (weekdays == null) {
        break missingId;
      }

      return new LayoutActivityEinsatzCalendarMonthBinding((LinearLayout) rootView, calendar,
          currentMonth, nextMonth, prevMonth, weekdays);
    }
    // getResourceName turns the integer id into a package:type/entry string. A missing weekdays
    // view, for example, reports a name ending in :id/weekdays.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
