/*
 * Binds the views of the layout_activity_mitarbeiter_stundenerfassung_tab1 layout, whose root is a
 * RelativeLayout. inflate creates the tree without attaching it, adds it to the parent only when
 * asked and then calls bind. bind looks up a list, two button rows, a CompactCalendarView and six
 * buttons by ID in a fixed order, and stops at the first one that is missing. On success every
 * field is non-null and stays fixed for the life of the binding.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;
import com.dd.pdmobile.libs.compactcalendarview.CompactCalendarView;

public final class LayoutActivityMitarbeiterStundenerfassungTab1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView bookingsListview;

  @NonNull
  public final LinearLayout calendarControlButtons;

  @NonNull
  public final LinearLayout calendarControlButtons2;

  @NonNull
  public final CompactCalendarView compactcalendarView;

  /**
   * Alias of rootView rather than a separate child view; bind sets it without a lookup.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button prevButton;

  @NonNull
  public final Button removeAllEvents;

  @NonNull
  public final Button setLocale;

  @NonNull
  public final Button showWithAnimationCalendar;

  @NonNull
  public final Button slideCalendar;

  private LayoutActivityMitarbeiterStundenerfassungTab1Binding(@NonNull RelativeLayout rootView,
      @NonNull ListView bookingsListview, @NonNull LinearLayout calendarControlButtons,
      @NonNull LinearLayout calendarControlButtons2,
      @NonNull CompactCalendarView compactcalendarView, @NonNull RelativeLayout mainContent,
      @NonNull Button nextButton, @NonNull Button prevButton, @NonNull Button removeAllEvents,
      @NonNull Button setLocale, @NonNull Button showWithAnimationCalendar,
      @NonNull Button slideCalendar) {
    this.rootView = rootView;
    this.bookingsListview = bookingsListview;
    this.calendarControlButtons = calendarControlButtons;
    this.calendarControlButtons2 = calendarControlButtons2;
    this.compactcalendarView = compactcalendarView;
    this.mainContent = mainContent;
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.removeAllEvents = removeAllEvents;
    this.setLocale = setLocale;
    this.showWithAnimationCalendar = showWithAnimationCalendar;
    this.slideCalendar = slideCalendar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMitarbeiterStundenerfassungTab1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterStundenerfassungTab1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done manually below. If attachToParent
    // is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_stundenerfassung_tab1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterStundenerfassungTab1Binding bind(@NonNull View rootView) {
    // Records the ID being looked up so that, after a break, the error can name it.
    int id;
    // Any null lookup breaks out of this block to the throw below. Each lookup result is cast to
    // the declared type, so a view of the wrong class under a correct ID throws a
    // ClassCastException instead of the missing-ID error.
    missingId: {
      id = R.id.bookings_listview;
      ListView bookingsListview = ViewBindings.findChildViewById(rootView, id);
      if (bookingsListview == null) {
        break missingId;
      }

      id = R.id.calendar_control_buttons;
      LinearLayout calendarControlButtons = ViewBindings.findChildViewById(rootView, id);
      if (calendarControlButtons == null) {
        break missingId;
      }

      id = R.id.calendar_control_buttons_2;
      LinearLayout calendarControlButtons2 = ViewBindings.findChildViewById(rootView, id);
      if (calendarControlButtons2 == null) {
        break missingId;
      }

      id = R.id.compactcalendar_view;
      CompactCalendarView compactcalendarView = ViewBindings.findChildViewById(rootView, id);
      if (compactcalendarView == null) {
        break missingId;
      }

      // Taken directly from the root with no lookup. id still holds R.id.compactcalendar_view
      // here, but that lookup has already succeeded, so it is never reported. The cast throws a
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.prev_button;
      Button prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.remove_all_events;
      Button removeAllEvents = ViewBindings.findChildViewById(rootView, id);
      if (removeAllEvents == null) {
        break missingId;
      }

      id = R.id.set_locale;
      Button setLocale = ViewBindings.findChildViewById(rootView, id);
      if (setLocale == null) {
        break missingId;
      }

      id = R.id.show_with_animation_calendar;
      Button showWithAnimationCalendar = ViewBindings.findChildViewById(rootView, id);
      if (showWithAnimationCalendar == null) {
        break missingId;
      }

      id = R.id.slide_calendar;
      Button slideCalendar = ViewBindings.findChildViewById(rootView, id);
      if (slideCalendar == null) {
        break missingId;
      }

      return new LayoutActivityMitarbeiterStundenerfassungTab1Binding((RelativeLayout) rootView,
          bookingsListview, calendarControlButtons, calendarControlButtons2, compactcalendarView,
          mainContent, nextButton, prevButton, removeAllEvents, setLocale, showWithAnimationCalendar,
          slideCalendar);
    }
    // Resolves the last assigned ID to its resource name. For example, a missing slide_calendar
    // button gives a message ending with com.dd.pdmobile:id/slide_calendar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
