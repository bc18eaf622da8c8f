/*
 * Binds the eleven child views of the calendar_month_days_gridcell layout, whose root is a
 * RelativeLayout, to public final fields so callers need no findViewById calls. Either inflate
 * overload builds the layout and then calls bind. bind checks the children one at a time in a
 * fixed order and throws on the first one that is absent. It builds the instance only when every
 * lookup succeeds, so all fields are non-null afterwards.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

/**
 * Represents a grid-cell with the day-number, the time-stamps and the event indicators.
 */
public final class CalendarMonthDaysGridcellBinding implements ViewBinding {
  /**
   * The inflated root, kept private and returned by getRoot with its concrete RelativeLayout type
   * rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout calendarDayGridcell;

  @NonNull
  public final RelativeLayout calendarDayLabel;

  @NonNull
  public final TextView calendarDayNumber;

  @NonNull
  public final TextView calendarDayTimestamps;

  @NonNull
  public final RelativeLayout calendarEventRl;

  /**
   * Each of the six event ImageView fields from here on is required: bind fails if any of them is
   * absent from the layout, even though the others were found.
   */
  @NonNull
  public final ImageView event1BlueIv;

  @NonNull
  public final ImageView event1GreenIv;

  @NonNull
  public final ImageView event1RedIv;

  @NonNull
  public final ImageView event1YellowIv;

  @NonNull
  public final ImageView event2GreenIv;

  @NonNull
  public final ImageView event3GreenIv;

  private CalendarMonthDaysGridcellBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout calendarDayGridcell, @NonNull RelativeLayout calendarDayLabel,
      @NonNull TextView calendarDayNumber, @NonNull TextView calendarDayTimestamps,
      @NonNull RelativeLayout calendarEventRl, @NonNull ImageView event1BlueIv,
      @NonNull ImageView event1GreenIv, @NonNull ImageView event1RedIv,
      @NonNull ImageView event1YellowIv, @NonNull ImageView event2GreenIv,
      @NonNull ImageView event3GreenIv) {
    this.rootView = rootView;
    this.calendarDayGridcell = calendarDayGridcell;
    this.calendarDayLabel = calendarDayLabel;
    this.calendarDayNumber = calendarDayNumber;
    this.calendarDayTimestamps = calendarDayTimestamps;
    this.calendarEventRl = calendarEventRl;
    this.event1BlueIv = event1BlueIv;
    this.event1GreenIv = event1GreenIv;
    this.event1RedIv = event1RedIv;
    this.event1YellowIv = event1YellowIv;
    this.event2GreenIv = event2GreenIv;
    this.event3GreenIv = event3GreenIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarMonthDaysGridcellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout parameters from the XML are not applied and the
    // returned view is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarMonthDaysGridcellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that a requested attach goes through the explicit addView
    // below. The parent, when given, still supplies the layout parameters for the root.
    View root = inflater.inflate(R.layout.calendar_month_days_gridcell, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarMonthDaysGridcellBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order, and a break skips everything after it. If event_1_red_iv is
    // absent, the first seven lookups succeed. id is then left at R.id.event_1_red_iv when the
    // break fires, and the last three lookups never run.
    missingId: {
      id = R.id.calendar_day_gridcell;
      LinearLayout calendarDayGridcell = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayGridcell == null) {
        break missingId;
      }

      id = R.id.calendar_day_label;
      RelativeLayout calendarDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayLabel == null) {
        break missingId;
      }

      id = R.id.calendar_day_number;
      TextView calendarDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayNumber == null) {
        break missingId;
      }

      id = R.id.calendar_day_timestamps;
      TextView calendarDayTimestamps = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayTimestamps == null) {
        break missingId;
      }

      id = R.id.calendar_event_rl;
      RelativeLayout calendarEventRl = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventRl == null) {
        break missingId;
      }

      id = R.id.event_1_blue_iv;
      ImageView event1BlueIv = ViewBindings.findChildViewById(rootView, id);
      if (event1BlueIv == null) {
        break missingId;
      }

      id = R.id.event_1_green_iv;
      ImageView event1GreenIv = ViewBindings.findChildViewById(rootView, id);
      if (event1GreenIv == null) {
        break missingId;
      }

      id = R.id.event_1_red_iv;
      ImageView event1RedIv = ViewBindings.findChildViewById(rootView, id);
      if (event1RedIv == null) {
        break missingId;
      }

      id = R.id.event_1_yellow_iv;
      ImageView event1YellowIv = ViewBindings.findChildViewById(rootView, id);
      if (event1YellowIv == null) {
        break missingId;
      }

      id = R.id.event_2_green_iv;
      ImageView event2GreenIv = ViewBindings.findChildViewById(rootView, id);
      if (event2GreenIv == null) {
        break missingId;
      }

      id = R.id.event_3_green_iv;
      ImageView event3GreenIv = ViewBindings.findChildViewById(rootView, id);
      if (event3GreenIv == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view passed in is not a RelativeLayout, even
      // when every child lookup has succeeded.
      return new CalendarMonthDaysGridcellBinding((RelativeLayout) rootView, calendarDayGridcell,
          calendarDayLabel, calendarDayNumber, calendarDayTimestamps, calendarEventRl,
          event1BlueIv, event1GreenIv, event1RedIv, event1YellowIv, event2GreenIv, event3GreenIv);
    }
    // getResourceName gives the package-qualified form, such as
    // com.dd.pdmobile:id/calendar_day_number, so the message names the exact id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
