package com.dd.pdmobile.libs.compactcalendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.dd.pdmobile.models.Event;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Month calendar: a header row with the day names and one row per week. Days with events get
 * indicators in the events' colours, today and the selected day get a circle. A tap on a day is
 * reported through onDayClick, a change of month (swipe, scrollLeft/scrollRight) through
 * onMonthScroll with the first day of the new month. Events are kept per day, so getEvents works
 * whether or not the view was ever drawn.
 */
public class CompactCalendarView extends View {

    public interface CompactCalendarViewListener {
        void onDayClick(Date dateClicked);

        void onMonthScroll(Date firstDayOfNewMonth);
    }

    public interface CompactCalendarAnimationListener {
        void onOpened();

        void onClosed();
    }

    // Indicator styles as passed to setEventIndicatorStyle / setCurrentSelectedDayIndicatorStyle.
    public static final int FILL_LARGE_INDICATOR = 1;
    public static final int NO_FILL_LARGE_INDICATOR = 2;
    public static final int SMALL_INDICATOR = 3;

    private static final int ANIMATION_DURATION = 300;
    private static final int DEFAULT_CELL_HEIGHT_DP = 40;
    private static final int MAX_SMALL_INDICATORS = 3;

    private TimeZone timeZone = TimeZone.getDefault();
    private Locale locale = Locale.getDefault();
    /** Midnight of the first day of the month shown. */
    private Calendar currentMonth;
    /** Scratch calendar for day computations, in the same time zone. */
    private Calendar calc;
    private Date selectedDate;
    private int firstDayOfWeek = Calendar.MONDAY;
    private boolean useThreeLetterAbbreviation = false;
    private boolean isRtl = false;
    private boolean displayOtherMonthDays = false;
    private boolean drawIndicatorsBelowSelectedDays = false;
    private int selectedDayIndicatorStyle = FILL_LARGE_INDICATOR;
    private int eventIndicatorStyle = SMALL_INDICATOR;
    private boolean animating = false;

    /** Events by the start (midnight, in timeZone) of their day. */
    private final Map<Long, List<Event>> eventsByDay = new HashMap<>();

    private CompactCalendarViewListener listener;
    private CompactCalendarAnimationListener animationListener;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int textColor = 0xDE000000;
    private final int otherMonthTextColor = 0x61000000;
    private final int currentDayColor = 0xFFD6D6D6;
    private final int selectedDayColor;
    private final float density;
    private final GestureDetector gestureDetector;

    public CompactCalendarView(Context context) {
        this(context, null);
    }

    public CompactCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompactCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        TypedValue accent = new TypedValue();
        selectedDayColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)
                && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT && accent.type <= TypedValue.TYPE_LAST_COLOR_INT
                ? accent.data : Color.GRAY;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        initCalendars(new Date());
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Date day = dayAt(e.getX(), e.getY());
                if (day == null) {
                    return false;
                }
                selectedDate = day;
                invalidate();
                if (listener != null) {
                    listener.onDayClick(day);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                // Swiping to the left brings the page on the right.
                if (velocityX < 0) {
                    scrollRight();
                } else {
                    scrollLeft();
                }
                return true;
            }
        });
    }

    /**
     * (Re)creates the calendars in the current time zone and locale, showing the month of date.
     */
    private void initCalendars(Date date) {
        calc = Calendar.getInstance(timeZone, locale);
        currentMonth = Calendar.getInstance(timeZone, locale);
        currentMonth.setTime(date);
        currentMonth.set(Calendar.DAY_OF_MONTH, 1);
        setToMidnight(currentMonth);
    }

    private static void setToMidnight(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
    }

    private long dayStart(long timeInMillis) {
        calc.setTimeInMillis(timeInMillis);
        setToMidnight(calc);
        return calc.getTimeInMillis();
    }

    // ---------------- settings ----------------

    public void setListener(CompactCalendarViewListener listener) {
        this.listener = listener;
    }

    public void setAnimationListener(CompactCalendarAnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    /**
     * Day names as three letters ("Mon") instead of one ("M").
     */
    public void setUseThreeLetterAbbreviation(boolean useThreeLetterAbbreviation) {
        this.useThreeLetterAbbreviation = useThreeLetterAbbreviation;
        invalidate();
    }

    /**
     * @param dayOfWeek a Calendar day constant, e.g. Calendar.MONDAY
     */
    public void setFirstDayOfWeek(int dayOfWeek) {
        if (dayOfWeek < Calendar.SUNDAY || dayOfWeek > Calendar.SATURDAY) {
            throw new IllegalArgumentException("Day of week must be a Calendar day constant: " + dayOfWeek);
        }
        firstDayOfWeek = dayOfWeek;
        invalidate();
    }

    /**
     * Right to left: the week runs from the right, and scrollLeft/scrollRight swap directions.
     */
    public void setIsRtl(boolean isRtl) {
        this.isRtl = isRtl;
        invalidate();
    }

    /**
     * Whether the free cells of the first and last week show the days of the neighbouring months.
     */
    public void displayOtherMonthDays(boolean displayOtherMonthDays) {
        this.displayOtherMonthDays = displayOtherMonthDays;
        invalidate();
    }

    /**
     * Whether event indicators are drawn on today and on the selected day too.
     */
    public void shouldDrawIndicatorsBelowSelectedDays(boolean shouldDrawIndicatorsBelowSelectedDays) {
        this.drawIndicatorsBelowSelectedDays = shouldDrawIndicatorsBelowSelectedDays;
        invalidate();
    }

    /**
     * 1: filled circle, 2: ring.
     */
    public void setCurrentSelectedDayIndicatorStyle(int style) {
        selectedDayIndicatorStyle = style;
        invalidate();
    }

    /**
     * 1: filled circle in the event colour, 2: ring in the event colour, 3: small dots below the
     * day (one per event, at most three).
     */
    public void setEventIndicatorStyle(int style) {
        eventIndicatorStyle = style;
        invalidate();
    }

    /**
     * Days and day names follow the time zone and locale; the month shown and the events stay.
     */
    public void setLocale(TimeZone timeZone, Locale locale) {
        Date shown = currentMonth.getTime();
        Calendar old = currentMonth;
        this.timeZone = timeZone;
        this.locale = locale;
        initCalendars(shown);
        currentMonth.set(old.get(Calendar.YEAR), old.get(Calendar.MONTH), 1);
        List<Event> all = new ArrayList<>();
        for (List<Event> day : eventsByDay.values()) {
            all.addAll(day);
        }
        eventsByDay.clear();
        for (Event event : all) {
            addEvent(event);
        }
        if (selectedDate != null) {
            old.setTime(selectedDate);
            calc.clear();
            calc.set(old.get(Calendar.YEAR), old.get(Calendar.MONTH), old.get(Calendar.DAY_OF_MONTH));
            selectedDate = calc.getTime();
        }
        invalidate();
    }

    /**
     * Shows the month of date and selects its day.
     */
    public void setCurrentDate(Date date) {
        initCalendars(date);
        selectedDate = new Date(dayStart(date.getTime()));
        requestLayout();
        invalidate();
    }

    // ---------------- events ----------------

    public void addEvent(Event event) {
        long key = dayStart(event.getTimeInMillis());
        List<Event> day = eventsByDay.get(key);
        if (day == null) {
            day = new ArrayList<>();
            eventsByDay.put(key, day);
        }
        day.add(event);
        invalidate();
    }

    public void addEvents(List<Event> events) {
        for (Event event : events) {
            addEvent(event);
        }
    }

    public void removeAllEvents() {
        eventsByDay.clear();
        invalidate();
    }

    /**
     * The events of the day of date, in the order they were added.
     */
    public List<Event> getEvents(Date date) {
        List<Event> day = eventsByDay.get(dayStart(date.getTime()));
        return day == null ? new ArrayList<Event>() : new ArrayList<>(day);
    }

    /**
     * The events of the month of date, ordered by time.
     */
    public List<Event> getEventsForMonth(Date date) {
        calc.setTime(date);
        int month = calc.get(Calendar.MONTH);
        int year = calc.get(Calendar.YEAR);
        List<Event> result = new ArrayList<>();
        for (Map.Entry<Long, List<Event>> entry : eventsByDay.entrySet()) {
            calc.setTimeInMillis(entry.getKey());
            if (calc.get(Calendar.MONTH) == month && calc.get(Calendar.YEAR) == year) {
                result.addAll(entry.getValue());
            }
        }
        Collections.sort(result);
        return result;
    }

    // ---------------- month ----------------

    public Date getFirstDayOfCurrentMonth() {
        return currentMonth.getTime();
    }

    /**
     * @return the month shown, 0-based as Calendar.MONTH (Calendar.JANUARY = 0)
     */
    public int getCurrentMonth() {
        return currentMonth.get(Calendar.MONTH);
    }

    public int getCurrentYear() {
        return currentMonth.get(Calendar.YEAR);
    }

    /**
     * Shows the month on the left: the previous one, or the next one when right to left.
     */
    public void scrollLeft() {
        changeMonth(isRtl ? 1 : -1);
    }

    /**
     * Shows the month on the right: the next one, or the previous one when right to left.
     */
    public void scrollRight() {
        changeMonth(isRtl ? -1 : 1);
    }

    private void changeMonth(int months) {
        currentMonth.add(Calendar.MONTH, months);
        requestLayout();
        invalidate();
        if (listener != null) {
            listener.onMonthScroll(currentMonth.getTime());
        }
    }

    /** Free cells before day 1 in the first week. */
    private int leadingCells() {
        return (currentMonth.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
    }

    /**
     * Number of week rows the month shown needs (4 to 6).
     */
    public int getDayRows() {
        int cells = leadingCells() + currentMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        return (cells + 6) / 7;
    }

    /**
     * Height of one row (header or week) in pixels: from the laid out height, or the default
     * before layout.
     */
    public int getHeightPerDay() {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (height > 0) {
            return height / (getDayRows() + 1);
        }
        return Math.round(DEFAULT_CELL_HEIGHT_DP * density);
    }

    // ---------------- show / hide ----------------

    public boolean isAnimating() {
        return animating;
    }

    public void showCalendar() {
        setVisibility(VISIBLE);
        if (animationListener != null) {
            animationListener.onOpened();
        }
    }

    public void hideCalendar() {
        setVisibility(GONE);
        if (animationListener != null) {
            animationListener.onClosed();
        }
    }

    /**
     * Unfolds the calendar from its top edge.
     */
    public void showCalendarWithAnimation() {
        animating = true;
        setPivotY(0);
        setScaleY(0f);
        setVisibility(VISIBLE);
        animate().scaleY(1f).setDuration(ANIMATION_DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                animating = false;
                if (animationListener != null) {
                    animationListener.onOpened();
                }
            }
        });
    }

    /**
     * Folds the calendar up to its top edge and then hides it.
     */
    public void hideCalendarWithAnimation() {
        animating = true;
        setPivotY(0);
        animate().scaleY(0f).setDuration(ANIMATION_DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                setVisibility(GONE);
                setScaleY(1f);
                animating = false;
                if (animationListener != null) {
                    animationListener.onClosed();
                }
            }
        });
    }

    // ---------------- layout, drawing, touch ----------------

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int wanted = (getDayRows() + 1) * Math.round(DEFAULT_CELL_HEIGHT_DP * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) (getDayRows() + 1);
    }

    /** Screen column of the weekday column (0 = first day of week). */
    private int screenColumn(int column) {
        return isRtl ? 6 - column : column;
    }

    /**
     * The day (midnight) of the current month under the point, or null for the header, free cells
     * and days of other months.
     */
    private Date dayAt(float x, float y) {
        float cw = cellWidth();
        float ch = cellHeight();
        if (cw <= 0 || ch <= 0) {
            return null;
        }
        int row = (int) ((y - getPaddingTop()) / ch) - 1;
        int col = screenColumn((int) ((x - getPaddingLeft()) / cw));
        if (row < 0 || row >= getDayRows() || col < 0 || col > 6) {
            return null;
        }
        int dayOfMonth = row * 7 + col - leadingCells() + 1;
        if (dayOfMonth < 1 || dayOfMonth > currentMonth.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return null;
        }
        calc.setTimeInMillis(currentMonth.getTimeInMillis());
        calc.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        return calc.getTime();
    }

    private String dayName(int dayOfWeek) {
        String name = DateFormatSymbols.getInstance(locale).getShortWeekdays()[dayOfWeek].replace(".", "");
        if (useThreeLetterAbbreviation) {
            return name.length() > 3 ? name.substring(0, 3) : name;
        }
        return name.isEmpty() ? name : name.substring(0, 1).toUpperCase(locale);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Horizontal swipes change the month here, not the page of a surrounding pager.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cw = cellWidth();
        float ch = cellHeight();
        if (cw <= 0 || ch <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float textOffset = -(textPaint.ascent() + textPaint.descent()) / 2f;
        float radius = Math.min(cw, ch) * 0.4f;
        float dotRadius = 2.5f * density;

        // Day names
        textPaint.setColor(textColor);
        textPaint.setFakeBoldText(true);
        for (int col = 0; col < 7; col++) {
            int dayOfWeek = (firstDayOfWeek - 1 + col) % 7 + 1;
            canvas.drawText(dayName(dayOfWeek), left + screenColumn(col) * cw + cw / 2f, top + ch / 2f + textOffset, textPaint);
        }
        textPaint.setFakeBoldText(false);

        long today = dayStart(System.currentTimeMillis());
        long selected = selectedDate == null ? Long.MIN_VALUE : selectedDate.getTime();
        int leading = leadingCells();
        int rows = getDayRows();
        calc.setTimeInMillis(currentMonth.getTimeInMillis());
        calc.add(Calendar.DAY_OF_MONTH, -leading);
        for (int cell = 0; cell < rows * 7; cell++, calc.add(Calendar.DAY_OF_MONTH, 1)) {
            float cx = left + screenColumn(cell % 7) * cw + cw / 2f;
            float cy = top + (cell / 7 + 1) * ch + ch / 2f;
            boolean inMonth = calc.get(Calendar.MONTH) == currentMonth.get(Calendar.MONTH);
            String number = String.valueOf(calc.get(Calendar.DAY_OF_MONTH));
            if (!inMonth) {
                if (displayOtherMonthDays) {
                    textPaint.setColor(otherMonthTextColor);
                    canvas.drawText(number, cx, cy + textOffset, textPaint);
                }
                continue;
            }
            long day = calc.getTimeInMillis();
            boolean isSelected = day == selected;
            boolean isToday = day == today;
            boolean filled = false;
            if (isSelected) {
                drawCircle(canvas, cx, cy, radius, selectedDayColor, selectedDayIndicatorStyle != NO_FILL_LARGE_INDICATOR);
                filled = selectedDayIndicatorStyle != NO_FILL_LARGE_INDICATOR;
            } else if (isToday) {
                drawCircle(canvas, cx, cy, radius, currentDayColor, true);
            }
            List<Event> events = eventsByDay.get(day);
            if (events != null && !events.isEmpty() && (drawIndicatorsBelowSelectedDays || !(isSelected || isToday))) {
                if (eventIndicatorStyle == SMALL_INDICATOR) {
                    int count = Math.min(events.size(), MAX_SMALL_INDICATORS);
                    float start = cx - (count - 1) * dotRadius * 1.5f;
                    for (int i = 0; i < count; i++) {
                        drawCircle(canvas, start + i * dotRadius * 3f, cy + radius * 0.75f, dotRadius, events.get(i).getColor(), true);
                    }
                } else if (!isSelected && !isToday) {
                    drawCircle(canvas, cx, cy, radius, events.get(0).getColor(), eventIndicatorStyle == FILL_LARGE_INDICATOR);
                    filled = eventIndicatorStyle == FILL_LARGE_INDICATOR;
                } else {
                    // The large circle is taken by today/the selection: a ring in the event colour.
                    drawCircle(canvas, cx, cy, radius + 2 * density, events.get(0).getColor(), false);
                }
            }
            textPaint.setColor(filled ? Color.WHITE : textColor);
            canvas.drawText(number, cx, cy + textOffset, textPaint);
        }
    }

    private void drawCircle(Canvas canvas, float cx, float cy, float radius, int color, boolean fill) {
        circlePaint.setColor(color);
        circlePaint.setStyle(fill ? Paint.Style.FILL : Paint.Style.STROKE);
        circlePaint.setStrokeWidth(2 * density);
        canvas.drawCircle(cx, cy, radius, circlePaint);
    }
}
