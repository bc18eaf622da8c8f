/*
 * Static helpers that convert between epoch timestamps, Date objects and formatted text, and
 * compare dates with the current moment. Each call builds a fresh SimpleDateFormat with the German
 * locale, either pinned to GMT or to "GMT" plus an offset string such as "+02:00" from
 * getTimezoneOffsetByValue or getTimezoneOffset(Date). Several comparison methods round-trip
 * through text: they format the device's current time with getDateTime and parse it back with
 * getTimestampFromDate, so both sides use the device default zone. Most failures are caught and
 * turned into "xx", 0 or null instead of an exception.
 */
package com.dd.pdmobile.helper;

import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeHelper
{
    private static final String dateTemplate = "yyyy-MM-dd";
    private static final String dateTemplate2 = "yyyy-MM-dd kk:mm";

    public DateTimeHelper()
    {

    }

    /**
     * The digit count is floor(log10(|t|)) + 1, so 1700000000 (10 digits) is read as seconds and
     * becomes 1700000000000, while a 13-digit millisecond value passes unchanged. For 0, log10
     * gives negative infinity, the int cast gives Integer.MIN_VALUE, and no scaling happens.
     */
    public static String getDateFormatFromTimeStamp(Long timestamp, String format, String timezone)
    {
        //timestamps with 9 or 10 digits are in seconds and get converted to milliseconds

        if((int) Math.log10(Math.abs(timestamp)) +1 == 10 || (int) Math.log10(Math.abs(timestamp)) +1 == 9)
        {
            timestamp = timestamp * 1000;
        }

        // Invalid pattern letters make the SimpleDateFormat constructor throw, and the caller then
        // gets "xx" instead of an exception.
        try
        {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.GERMAN);

            if(!timezone.equals("")) {
                // An offset such as "+02:00" gives the ID "GMT+02:00". TimeZone.getTimeZone
                // returns plain GMT for an ID it cannot parse, so a malformed offset silently
                // formats in GMT.
                sdf.setTimeZone(TimeZone.getTimeZone("GMT" + timezone));
            }else {
                sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            }

            return sdf.format(new Date(timestamp));
        } catch (Exception e)
        {
            return "xx";
        }
    }

    /**
     * Formats a timestamp that the server sends as text, in GMT. A blank or non-numeric value,
     * such as "null" for an open end, gives the fallback; a null value fails at trim.
     */
    public static String getDateFormatFromTimeStampText(String timestamp, String format, String fallback)
    {
        if (timestamp.trim().equals("")) {
            return fallback;
        }
        try
        {
            // The empty timezone pins the output to GMT, and the value still goes through the 9-
            // and 10-digit seconds scaling.
            return getDateFormatFromTimeStamp(Long.parseLong(timestamp), format, "");
        } catch (NumberFormatException e)
        {
            return fallback;
        }
    }

    /**
     * Uses the same zone choice as the Long overload, but formats the Date as given, with no
     * seconds-to-milliseconds scaling.
     */
    public static String getDateFormatFromDate(Date date, String format, String timezone)
    {
        try
        {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.GERMAN);

            if(!timezone.equals("")) {
                sdf.setTimeZone(TimeZone.getTimeZone("GMT" + timezone));
            }else {
                sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            }

            return sdf.format(date);
        } catch (Exception e)
        {
            return "xx";
        }
    }

    /**
     * Returns epoch milliseconds. With timezone "+02:00", the text is read as a wall time two
     * hours ahead of GMT, so the result is 7200000 less than parsing the same text with "".
     */
    public static long getTimestampFromDateGmt(String dateStr, String format, String timezone)
    {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.GERMAN);

        if(!timezone.equals("")) {
            sdf.setTimeZone(TimeZone.getTimeZone("GMT" + timezone));
        }else {
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        }

        try {
            Date date = sdf.parse(dateStr);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure returns 0, the epoch itself, so callers cannot tell it apart from a
            // real value at that instant.
            return 0;
        }
    }

    public static long getTimestampFromDate(String dateStr, String format)
    {
        // No zone is set, so the text is read in the device default zone. This matches the text
        // that getDateTime produces, which is why the comparison methods below pair the two.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.GERMAN);

        try {
            Date date = sdf.parse(dateStr);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static long getTimestampFromDateLocale(String dateStr, String format)
    {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.GERMAN);
        // Pinned to UTC, so the result equals getTimestampFromDateGmt with an empty timezone.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            Date date = sdf.parse(dateStr);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static int getTimezoneOffset()
    {
        TimeZone tz = TimeZone.getDefault();
        Date now = new Date();
        // Integer division keeps only whole hours and truncates toward zero, so +5:30 (19800000
        // ms) gives 5 and -3:30 gives -3. Daylight saving time at the current instant is included.
        int offsetFromUtc = (tz.getOffset(now.getTime())/3600000);
        return offsetFromUtc;
    }

    /**
     * Only 10-digit values are scaled here, so a 9-digit seconds value is taken as milliseconds,
     * unlike the Long overload. The output is always in GMT.
     */
    public static String getDateFormatFromTimeStamp(long timestamp, String format)
    {
        //timestamps with 10 digits are in seconds and get converted to milliseconds

        if((int) Math.log10(Math.abs(timestamp)) +1 == 10)
        {
            timestamp = timestamp * 1000;
        }

        try
        {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.GERMAN);

            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

            return sdf.format(new Date(timestamp));
        } catch (Exception e)
        {
            return "xx";
        }
    }

    public static String getCurrentTimezoneOffset() {

        TimeZone tz = TimeZone.getDefault();
        Calendar cal = GregorianCalendar.getInstance(tz);
        // Measured at the current instant, so daylight saving time in effect now is included.
        int offsetInMillis = tz.getOffset(cal.getTimeInMillis());

        // The absolute value is taken after division, so the sign comes only from the test on
        // offsetInMillis. For -12600000 ms: hours |−3| = 3, minutes |−210 % 60| = 30, giving
        // "-03:30".
        int hours = Math.abs(offsetInMillis / 3600000); //hours
        int minutes = Math.abs(offsetInMillis / 60000 % 60); //minutes

        String offset = String.format("%02d:%02d", hours, minutes);

        offset = (offsetInMillis >= 0 ? "+" : "-") + offset;

        return offset;
    }

    /**
     * Returns "+HH:MM" or "-HH:MM" for the device zone at the instant of d, daylight saving time
     * included. Unlike getCurrentTimezoneOffset, the digits are always ASCII (Locale.US), whatever
     * the device locale, so the result always parses after "GMT".
     */
    public static String getTimezoneOffset(Date d) {

        int offsetInMillis = TimeZone.getDefault().getOffset(d.getTime());

        int hours = Math.abs(offsetInMillis / 3600000); //hours
        int minutes = Math.abs(offsetInMillis / 60000 % 60); //minutes

        return (offsetInMillis >= 0 ? "+" : "-") + String.format(Locale.US, "%02d:%02d", hours, minutes);
    }

    public static String getTimezoneOffsetByValue(String value) {

        String offset = "";

        if(!value.equals("")) // if timezone value does not exist, calculate default offset
        {
            // A whole hour with optional sign, so "2" becomes "+02:00" and "-10" becomes "-10:00".
            String sign = "+";
            String hours = value;
            if(hours.startsWith("+") || hours.startsWith("-"))
            {
                sign = hours.substring(0, 1);
                hours = hours.substring(1);
            }
            // Only whole hours are handled: "-3" gives sign "-" and "03", so "-03:00", and "12"
            // gives "+12:00".
            offset = sign + (hours.length() < 2 ? "0" : "") + hours + ":00";
        }else {

            offset = getCurrentTimezoneOffset();
        }

        return offset;
    }

    public static long getUTCDateFromDate(Date date) {

        TimeZone offsetFromUtc = TimeZone.getTimeZone("Europe/Berlin");
        // Returns an offset, not an instant: the Europe/Berlin offset at that date in seconds, for
        // example 3600 in winter time or 7200 in summer time.
        int offsetFromUtcMillis = offsetFromUtc.getOffset(date.getTime());
        return offsetFromUtcMillis/1000;
    }

    public static Long getCurrentDateAsTimestamp()
    {
        // Whole seconds since the epoch, truncated by integer division.
        return System.currentTimeMillis()/1000;
    }

    public static Long getCurrentDateAsTimestamp2() {

        try {

            // Formats today in the device zone and parses it back in the same zone. The result is
            // local midnight of today in milliseconds, not seconds as in
            // getCurrentDateAsTimestamp. getTimestampFromDate already handles ParseException, so
            // null comes only from other exceptions.
            String myDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

            return getTimestampFromDate(myDate, "yyyy-MM-dd");

        }catch (Exception e)
        {
            e.printStackTrace();

            return null;
        }
    }

    //Get current  date
    public static Date getCurrentDate()
    {
        return new Date();
    }

    public static String getCurrentDateAsString(String format)
    {
        // No zone is set, so the output is in the device zone. Month names from patterns such as
        // MMMM come out in German.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.GERMAN);
        String today = sdf.format(Calendar.getInstance().getTime());
        return today;
    }

    //Get current time
    public static String getDateTime(String format)
    {
        // Android's DateFormat returns a CharSequence in the device default zone, hence the cast.
        return (String) DateFormat.format(format, Calendar.getInstance().getTime());
    }

    //convert timestamp to date
    public static Date getDateFromTimestamp(long timestamp, String timezone)
    {
        TimeZone tzn = Calendar.getInstance().getTimeZone();

        // Formatting and parsing with the same zone and pattern returns the same instant, cut to
        // the minute, so seconds and milliseconds are dropped. The timestamp must already be in
        // milliseconds. On a parse failure the current time is returned instead.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm a");

        if(!timezone.equals("")) {
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT" + timezone));
        }else {
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        }
        String tmp = dateFormat.format(new Date(timestamp));

        Date date = new Date();
        try {
            date = dateFormat.parse(tmp);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    //Function to convert date from one format to other
    public static String getDateFormat(String date, String inputFormat, String outputFormat) throws ParseException
    {
        SimpleDateFormat inputFormater = new SimpleDateFormat(inputFormat, Locale.GERMAN);
        // Strict parsing rejects out-of-range fields, such as day 32, with a ParseException that
        // reaches the caller, instead of rolling them into the next month.
        inputFormater.setLenient(false);
        SimpleDateFormat outputFormater = new SimpleDateFormat(outputFormat, Locale.GERMAN);
        outputFormater.setLenient(false);

        Date inDate = inputFormater.parse(date);
        return outputFormater.format(inDate);
    }

    public static boolean isToday(String date)
    {
        String curDatetime = getDateTime("yyyy-MM-dd").trim();
        // Plain string equality, so the argument must use the exact yyyy-MM-dd form of the
        // device-zone date, zero padding included.
        if(curDatetime.equals(date))
        {
            return true;
        }
        return false;
    }

    public static boolean isFutureTime(String date, String time)
    {
        String dateTime = "";
        if(time == null)
        {
            dateTime = date + " 00:00";
        }else {
            dateTime = date + " " + time;
        }

        long dateTimestamp = DateTimeHelper.getTimestampFromDate(dateTime, "yyyy-MM-dd HH:mm");
        // Today's midnight is the reference, not the current minute, so any time later than 00:00
        // today counts as future. Today at 00:01 gives a difference of -60000 and returns true,
        // while 00:00 gives 0 and returns false. Unparseable text gives 0 and returns false.
        long curTimestamp = DateTimeHelper.getTimestampFromDate(DateTimeHelper.getDateTime("yyyy-MM-dd") + " 00:00", "yyyy-MM-dd HH:mm");
        long result = curTimestamp - dateTimestamp;

        if(result < 0)
        {
            return true;
        }

        return false;
    }

    public static boolean isFutureDate(Date date)
    {
        Date now = new Date();

        // The test is strict: a date equal to now is not in the future.
        if(date.after(now))
        {
            return true;
        }
        return false;
    }

    public static boolean isFutureDay(String date, String time)
    {
        // A null time always returns false.
        if(time == null)
        {
            String curDatetime = getDateTime("yyyy-MM-dd");
            return false;
        }else {
            String dateTime = date + " " + time;
            String curDateTime = getDateTime("yyyy-MM-dd kk:mm");

            // Unlike isFutureTime, the date here must be dd.MM.yyyy. It is compared with the
            // current minute rather than with midnight.
            long dateTimestamp = DateTimeHelper.getTimestampFromDate(dateTime, "dd'.'MM'.'yyyy HH:mm");
            long curTimestamp = DateTimeHelper.getTimestampFromDate(curDateTime, "yyyy-MM-dd HH:mm");
            long result = curTimestamp - dateTimestamp;

            if(result < 0)
            {
                return true;
            }
        }

        return false;
    }

    public static boolean isFutureByTimestamp(long timestamp)
    {
        String curDateTime = getDateTime("yyyy-MM-dd kk:mm");

        long curTimestamp = DateTimeHelper.getTimestampFromDate(curDateTime, "yyyy-MM-dd kk:mm");
        // The timestamp must be in milliseconds. The current time is cut to the minute, so a
        // timestamp inside the current minute but after its start still counts as future.
        long result = curTimestamp - timestamp;

        if(result < 0)
        {
            return true;
        }

        return false;
    }

    public static boolean isPastByTimestamp(long timestamp)
    {
        String curDateTime = getDateTime("yyyy-MM-dd");

        // The comparison is against local midnight today, so a value from yesterday evening is
        // past but one from earlier today is not.
        long curTimestamp = DateTimeHelper.getTimestampFromDate(curDateTime, "yyyy-MM-dd");
        long result = curTimestamp - timestamp;

        if(result > 0)
        {
            return true;
        }

        return false;
    }

    //convert string to date
    public static Date getDateFromString(String dateString, String format)
    {
        // Returns null when the text does not parse.
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.GERMAN);

        try {
            date = sdf.parse(dateString);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    public static int getWeekdayAsNumber(String dateText,  String format)
    {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.GERMAN);
        Date date = null;

        try {
            date = sdf.parse(dateText);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar calendar = Calendar. getInstance();
        calendar.setTime(date);

        // Returns a Calendar constant, from 1 for SUNDAY to 7 for SATURDAY.
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    //Convert dynamic date by offset
    public static String getDateByOffset(int offset)
    {
        SimpleDateFormat sdf = new SimpleDateFormat("dd'.'MM'.'yyyy",  Locale.GERMAN);
        Calendar cal = Calendar.getInstance();
        // Calendar.add rolls across month and year boundaries, so -1 on the first of a month gives
        // the last day of the previous month. Negative offsets go into the past.
        cal.add(Calendar.DATE, offset);
        return sdf.format(cal.getTime());
    }

    /*
        returns the seven days of the week containing currentDate, starting at weekStart
     */
    public static Date[] getDaysOfWeek(Date currentDate, int weekStart)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        calendar.setFirstDayOfWeek(weekStart);
        // Moves back or forward to weekStart within the week defined by that first day. For
        // example, with Calendar.MONDAY and a Sunday as currentDate, the result is the preceding
        // Monday. The time of day from currentDate is kept in all seven entries.
        calendar.set(Calendar.DAY_OF_WEEK, weekStart);
        Date[] days = new Date[7];

        for (int i = 0; i < 7; i++) {
            days[i] = calendar.getTime();
            calendar.add(Calendar.DATE, 1);
        }

        return days;
    }
}
