/*
 * Shows a month calendar with event markers and lists the events of the selected days below it.
 * onCreateView wires the calendar, the list adapter and the buttons. The day-click and
 * month-scroll callbacks, the locale button and onResume all go through addEvents, which clears
 * the calendar and adds a fresh list from getEvents. The toolbar title follows the month on
 * screen, and setCalendarViewHeight resizes the calendar to its current row count on creation,
 * scroll and resume. The two show and hide buttons share one shouldShow flag.
 */
package com.dd.pdmobile.fragments.mitarbeiter;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dd.pdmobile.R;
import com.dd.pdmobile.libs.compactcalendarview.CompactCalendarView;
import com.dd.pdmobile.models.Event;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class Activity_Mitarbeiter_Stundenerfassung_Tab extends Fragment {

    private static final String TAG = "MainActivity";
    private CompactCalendarView compactCalendarView;
    private Calendar currentCalender = Calendar.getInstance(Locale.getDefault());
    /**
     * The locale button replaces the display formatter and adjusts the month formatter, which only
     * gets a new time zone and keeps the default locale.
     */
    private SimpleDateFormat dateFormatForDisplaying = new SimpleDateFormat("dd-M-yyyy hh:mm:ss a", Locale.getDefault());
    private SimpleDateFormat dateFormatForMonth = new SimpleDateFormat("MMM - yyyy", Locale.getDefault());
    /**
     * Starts false, so the first press of either show button hides the calendar; both buttons flip
     * this one flag.
     */
    private boolean shouldShow = false;
    private int selectMultipleDays = 1;
    private ActionBar toolbar;




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View relRoot = inflater.inflate(R.layout.layout_activity_mitarbeiter_stundenerfassung_tab1, container, false);

        // Backing list of the ArrayAdapter; it is cleared and refilled in place, and
        // notifyDataSetChanged then redraws the list.
        final List<String> mutableBookings = new ArrayList<>();
        // Holds the days toggled by clicks; it lives in this closure, so it persists across month
        // scrolls until the view is created again.
        final List<Date> selectedDays = new ArrayList<>();

        final ListView bookingsListView = relRoot.findViewById(R.id.bookings_listview);
        final Button prevButton = relRoot.findViewById(R.id.prev_button);
        final Button nextButton = relRoot.findViewById(R.id.next_button);
        final Button slideCalendarButton = relRoot.findViewById(R.id.slide_calendar);
        final Button showWithAnimationCalendarButton = relRoot.findViewById(R.id.show_with_animation_calendar);
        final Button setLocaleButton = relRoot.findViewById(R.id.set_locale);
        final Button removeAllEvents = relRoot.findViewById(R.id.remove_all_events);

        final ArrayAdapter<String> bookingsAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, mutableBookings);

        bookingsListView.setAdapter(bookingsAdapter);

        compactCalendarView = relRoot.findViewById(R.id.compactcalendar_view);
        compactCalendarView.setUseThreeLetterAbbreviation(true);
        compactCalendarView.setFirstDayOfWeek(Calendar.MONDAY);
        compactCalendarView.setIsRtl(false);
        compactCalendarView.displayOtherMonthDays(false);
        compactCalendarView.invalidate(); //erzwungene neuzeichnen



        logEventsByMonth(compactCalendarView);

        toolbar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        toolbar.setTitle(dateFormatForMonth.format(compactCalendarView.getFirstDayOfCurrentMonth()));

        // Fills the calendar for the month on screen before the user interacts.
        addEvents(compactCalendarView.getCurrentMonth(), compactCalendarView.getCurrentYear());


        compactCalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {

                toolbar.setTitle(dateFormatForMonth.format(dateClicked));


                Log.d(TAG, "inside onclick " + dateFormatForDisplaying.format(dateClicked));

                // Clicking a day adds it and clicking it again removes it; contains and remove use
                // Date equality, so the calendar must report the same instant for the day.
                // Example: click the 3rd, then the 5th, then the 3rd again, and only the 5th stays
                // selected.
                if (selectMultipleDays == 1) {
                    if (selectedDays.contains(dateClicked)) {
                        selectedDays.remove(dateClicked);
                    } else {
                        selectedDays.add(dateClicked);
                    }
                }
                List<Event> events = new ArrayList<>();

                // Collects the events of every selected day in selection order, so the list shows
                // all of them and not just the clicked day; the else branch shows only the clicked
                // day.
                if (selectMultipleDays == 1) {
                    for (Date Days : selectedDays) {
                        Log.d("selectedDays111: ", dateFormatForDisplaying.format(Days));
                        for (Event events1 : compactCalendarView.getEvents(Days)) {
                            events.add(events1);
                        }
                    }
                } else
                    events = compactCalendarView.getEvents(dateClicked);

                mutableBookings.clear();
                for (Event event : events) {
                    // Each row shows the string form of the event's data object.
                    mutableBookings.add(event.getData().toString());
                }
                bookingsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                toolbar.setTitle(dateFormatForMonth.format(firstDayOfNewMonth));

                int currentMonth = compactCalendarView.getCurrentMonth();
                int currentYear = compactCalendarView.getCurrentYear();

                // A new month can have a different number of week rows, so the height is
                // recomputed before the events for that month are loaded.
                setCalendarViewHeight(compactCalendarView);
                //Wenn Monat Scrollt - Events nachladen
                addEvents(currentMonth, currentYear);
            }
        });

        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                compactCalendarView.scrollLeft();

            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                compactCalendarView.scrollRight();

            }
        });

        slideCalendarButton.setOnClickListener(getCalendarShowLis());
        showWithAnimationCalendarButton.setOnClickListener(getCalendarExposeLis());

        compactCalendarView.setAnimationListener(new CompactCalendarView.CompactCalendarAnimationListener() {
            @Override
            public void onOpened() {

            }

            @Override
            public void onClosed() {

            }
        });

        setLocaleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the display formatter to the German locale and moves both formatters
                // and the calendar to the Berlin time zone, then reloads. Because every addEvents
                // call clears the calendar first, only the events of the last call remain.
                Locale locale = Locale.GERMANY;
                dateFormatForDisplaying = new SimpleDateFormat("dd-M-yyyy hh:mm:ss a", locale);
                TimeZone timC = TimeZone.getTimeZone("Europe/Berlin");
                dateFormatForDisplaying.setTimeZone(timC);
                dateFormatForMonth.setTimeZone(timC);
                compactCalendarView.setLocale(timC, locale);
                compactCalendarView.setUseThreeLetterAbbreviation(false);

                loadEvents();
                loadEventsForYear(2017);
                logEventsByMonth(compactCalendarView);
            }
        });

        removeAllEvents.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                compactCalendarView.removeAllEvents();
            }
        });

        compactCalendarView.shouldDrawIndicatorsBelowSelectedDays(true);
        compactCalendarView.setCurrentSelectedDayIndicatorStyle(CompactCalendarView.FILL_LARGE_INDICATOR);
        compactCalendarView.setEventIndicatorStyle(CompactCalendarView.SMALL_INDICATOR);

        // Sizes the calendar once the indicators are configured; onMonthScroll and onResume repeat
        // this when the row count may differ.
        setCalendarViewHeight(compactCalendarView);

        return relRoot;
    }

    /**
     * Height is 63 dp per week row converted with the display density, minus 50 px for five rows
     * or 100 px for six, and the cast truncates. Example: five rows at density 2.0 give 5 × 63 × 2
     * = 630, minus 50 is 580 px; four rows at 1.5 give 378 with nothing subtracted.
     */
    private void setCalendarViewHeight(CompactCalendarView cV) {
        int currentDayRows = cV.getDayRows();
        Log.d("currentDayRows", "currentDayRows: " + currentDayRows);


        Log.d("getHeightPerDay", "getHeightPerDay: " + cV.getHeightPerDay());

        // 63dp pro Reihe
        int totalHeight = (int) (currentDayRows * 63 * getResources().getDisplayMetrics().density);

        if(currentDayRows == 5)
            totalHeight = totalHeight - 50;
        else if(currentDayRows == 6)
            totalHeight = totalHeight - 100;

        Log.d("dpHeightInPx", "dpHeightInPx: " + totalHeight);
        // Full width with the computed pixel height; these params replace whatever the layout file
        // set for the calendar.
        ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, totalHeight);
        cV.setLayoutParams(layoutParams);
    }

    private View.OnClickListener getCalendarShowLis() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks during an animation are ignored and do not flip shouldShow, so the flag
                // stays in step with what the calendar shows.
                if (!compactCalendarView.isAnimating()) {
                    if (shouldShow) {
                        compactCalendarView.showCalendar();
                    } else {
                        compactCalendarView.hideCalendar();
                    }

                    shouldShow = !shouldShow;
                }
            }
        };
    }

    private View.OnClickListener getCalendarExposeLis() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!compactCalendarView.isAnimating()) {
                    if (shouldShow) {
                        compactCalendarView.showCalendarWithAnimation();
                    } else {
                        compactCalendarView.hideCalendarWithAnimation();
                    }
                    shouldShow = !shouldShow;
                }
            }
        };
    }

    //Opens compactCalendarView on activity start
    private void openCalendarOnCreate(View rootView) {
        final RelativeLayout calendarContentView = rootView.findViewById(R.id.main_content);
        calendarContentView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself on the first layout pass, so the opening
                        // animation runs only once.
                        calendarContentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        compactCalendarView.showCalendarWithAnimation();
                    }

                });
    }



    @Override
    public void onResume() {
        super.onResume();
        // toolbar and compactCalendarView are set in onCreateView, which the fragment lifecycle
        // runs before onResume. Returning to the tab refreshes the title, the height and the
        // events.
        toolbar.setTitle(dateFormatForMonth.format(compactCalendarView.getFirstDayOfCurrentMonth()));
        int currentMonth = compactCalendarView.getCurrentMonth();
        int currentYear = compactCalendarView.getCurrentYear();

        setCalendarViewHeight(compactCalendarView);
        addEvents(currentMonth, currentYear);
    }



    /**
     * addEvents clears before adding, so after these three calls the calendar holds only the
     * events from the last one.
     */
    private void loadEvents() {
        addEvents(-1, -1);
        addEvents(Calendar.DECEMBER, -1);
        addEvents(Calendar.AUGUST, -1);
    }

    private void loadEventsForYear(int year) {
        addEvents(Calendar.DECEMBER, year);
        addEvents(Calendar.AUGUST, year);
    }

    /**
     * Points currentCalender at the first of August of the current year. It then logs the events
     * of the current month, formatted, and the events of August as the calendar returns them, and
     * changes nothing but the log.
     */
    private void logEventsByMonth(CompactCalendarView compactCalendarView) {
        currentCalender.setTime(new Date());
        currentCalender.set(Calendar.DAY_OF_MONTH, 1);
        currentCalender.set(Calendar.MONTH, Calendar.AUGUST);
        List<String> dates = new ArrayList<>();

        List<Event> events = compactCalendarView.getEventsForMonth(new Date());

        for (Event event : events) {
            dates.add(dateFormatForDisplaying.format(event.getTimeInMillis()));

        }

        Log.d(TAG, "Events for Aug with simple date formatter: " + dates);
        Log.d(TAG, "Events for Aug month using default local and timezone: " + compactCalendarView.getEventsForMonth(currentCalender.getTime()));
    }


    /**
     * Clearing first keeps repeated calls from stacking duplicates, since this runs on every month
     * scroll and every resume.
     */
    private void addEvents(int month, int year) {
        List<Event> events = getEvents(month, year);
        compactCalendarView.removeAllEvents();
        compactCalendarView.addEvents(events);
    }



    /**
     * Builds three events with the same id, color and timestamp; they differ only in one text
     * argument, which is built from the timestamp as a Date.
     */
    private List<Event> getEvents(int month, int year) {


        List<Event> events = new ArrayList<>();
        long timeInMillis = Long.parseLong("1610624756000");
        Log.d("timeInMillis", "timeInMillisxxx: "+ timeInMillis);
        events.add(new Event(123, Color.argb(255, 169, 68, 65), timeInMillis, "", "Event at " + new Date(timeInMillis), 1));

        Event event = new Event(123, Color.argb(255, 169, 68, 65), timeInMillis, "", "Event2 at " + new Date(timeInMillis), 1);
        events.add(event);

        Event event2 = new Event(123, Color.argb(255, 169, 68, 65), timeInMillis, "", "Event3 at " + new Date(timeInMillis), 1);
        events.add(event2);

        return events;
    }

    /**
     * Zeroes hour, minute, second and millisecond and leaves the date fields as they were.
     */
    private void setToMidnight(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
