package com.bumptech.glide;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Period;
import org.threeten.bp.format.DateTimeParseException;

/**
 * Minified helper (not a Glide class, only in its package): precondition checks and date text
 * helpers, under the names the decompiled callers use.
 */
public final class e_2 {

    private e_2() {
    }

    /** Formats a date with the given pattern in the default locale. */
    public static String C(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Age from a birth date "yyyy-MM-dd..." (a time part after the date is ignored), as
     * "N years M months"; empty when the date is missing or unreadable.
     */
    public static String E(String birthDate) {
        if (birthDate == null || birthDate.length() < 10) {
            return "";
        }
        try {
            Period period = Period.between(LocalDate.parse(birthDate.substring(0, 10)), LocalDate.now());
            return period.getYears() + (period.getYears() == 1 ? " year " : " years ")
                    + period.getMonths() + (period.getMonths() == 1 ? " month" : " months");
        } catch (DateTimeParseException e) {
            return "";
        }
    }

    /** How long ago the date was, as the platform words it ("5 minutes ago", "Yesterday"). */
    public static String f0(Date date, Context context) {
        return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /** Preconditions.checkArgument. */
    public static void f(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Preconditions.checkNotNull with a message. */
    public static <T> T j(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /** Preconditions.checkState. */
    public static void k(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
