package xq;

import org.threeten.bp.DayOfWeek;

/**
 * Stand-in for the calendar widget's week-day label formatter (c_2 is the minified name
 * MultiDexInstaller implements).
 */
public interface c_2 {
    CharSequence f(DayOfWeek dayOfWeek);
}
