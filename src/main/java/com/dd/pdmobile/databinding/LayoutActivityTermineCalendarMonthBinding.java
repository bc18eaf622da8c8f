/*
 * Binds the month calendar layout to typed fields. inflate creates the view tree from the layout
 * resource and passes its root to bind. bind looks up the two CustomGridView grids, the month
 * label and the previous and next arrows, then builds the binding. An instance exists only if all
 * five were found, so the public fields can be used without null checks.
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

public final class LayoutActivityTermineCalendarMonthBinding implements ViewBinding {
  /**
   * Must be a LinearLayout. bind casts the root only after all lookups succeed, so a wrong root
   * type surfaces as ClassCastException, not as a missing-view error.
   */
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

  private LayoutActivityTermineCalendarMonthBinding(@NonNull LinearLayout rootView,
      @NonNull CustomGridView calendar, @NonNull TextView currentMonth,
      @NonNull ImageView nextMonth, @NonNull ImageView prevMonth,
      @NonNull CustomGridView weekdays) {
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
  public static LayoutActivityTermineCalendarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityTermineCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off. When attachToParent is true, addView adds the root to parent
    // as its last child.
    View rootView = inflater.inflate(R.layout.layout_activity_termine_calendar_month, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static LayoutActivityTermineCalendarMonthBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    // Lookups run in field order, each setting id first. The first null breaks out with id naming
    // that view, so later views are never searched.
    missingId: {
      id = R.id.calendar;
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

      return new LayoutActivityTermineCalendarMonthBinding((LinearLayout) rootView, calendar,
          currentMonth, nextMonth, prevMonth, weekdays);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
