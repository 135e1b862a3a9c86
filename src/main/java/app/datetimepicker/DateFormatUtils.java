package app.datetimepicker;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Date helpers of the date pickers and calendars: the time zone used, parsing and reformatting. */
public final class DateFormatUtils {
    /** The device's time zone, which every picker and calendar uses. */
    public static final TimeZone timeZone = TimeZone.getDefault();
    public static final TimeZone DEFAULT_TIME_ZONE = timeZone;

    private DateFormatUtils() {
    }

    /** Sets calendar to midnight of its day. */
    public static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /** date (in pattern) as epoch milliseconds; 0 when it is missing or does not parse. */
    public static long parse(String date, String pattern) {
        if (date == null || date.isEmpty()) {
            return 0L;
        }
        try {
            Date parsed = new SimpleDateFormat(pattern, Locale.US).parse(date);
            return parsed != null ? parsed.getTime() : 0L;
        } catch (ParseException e) {
            return 0L;
        }
    }

    public static long parseDateToMillis(String date, String pattern) {
        return parse(date, pattern);
    }

    /** date re-written from pattern "from" to pattern "to" ("2024-03-05", "yyyy-MM-dd", "dd" gives "05"); the input when it does not parse. */
    public static String formatDate(String date, String from, String to) {
        if (date == null || date.isEmpty()) {
            return "";
        }
        try {
            Date parsed = new SimpleDateFormat(from, Locale.US).parse(date);
            return parsed != null ? new SimpleDateFormat(to, Locale.US).format(parsed) : date;
        } catch (ParseException e) {
            return date;
        }
    }

    public static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTime(date);
        return calendar;
    }

    /** Logs the calendar's date (debugging aid of the roster). */
    public static void logDate(Calendar calendar) {
        Log.d("DateFormatUtils", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime()));
    }
}
