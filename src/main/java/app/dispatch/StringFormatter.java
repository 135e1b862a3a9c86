/*
 * Formats strings from argument arrays cut to a count, builds strings by appending parts, reads an
 * input's text, gets a layout inflater from a parent's context and builds JSON objects from
 * name/value pairs. Most public methods are aliases of one core method per task (format,
 * getInflater, concat, append, slice, withFields), so a change to a core method reaches its
 * aliases. The name and localeName parameters are never read, and no state is kept.
 */
package app.dispatch;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Locale;

/**
 * String, inflater and JSON helpers that the screens share: String.format with an argument count,
 * string building, text of an input, and a JSON object of given fields.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** String.format(format, *args) over the first count arguments; name is unused. */
    public static String format(Object[] args, int count, String format, String name) {
        // Arrays.copyOf trims or pads args to count: with args {"a", 5} and count 1, "%s" gives
        // "a"; with count 3 the third slot is null; a negative count throws
        // NegativeArraySizeException.
        return String.format(format, Arrays.copyOf(args, count));
    }

    /** String.format(locale, format, *args) over the first count arguments; name is unused. */
    public static String format(Object[] args, int count, Locale locale, String format, String name) {
        // The locale sets number symbols, so "%.1f" of 1.5 gives "1,5" under Locale.GERMANY.
        return String.format(locale, format, Arrays.copyOf(args, count));
    }

    public static String format(String prefix, Object value) {
        return prefix + value;
    }

    public static String formatArgs(Object[] args, int count, String format, String name) {
        return format(args, count, format, name);
    }

    public static String formatWithLocale(Object[] args, int count, Locale locale, String format, String name) {
        return format(args, count, locale, format, name);
    }

    /** The text of an input as a String. */
    public static String getText(TextView view) {
        return String.valueOf(view.getText());
    }

    public static String textOf(TextView view) {
        return getText(view);
    }

    public static LayoutInflater getInflater(ViewGroup parent, String name) {
        return LayoutInflater.from(parent.getContext());
    }

    /**
     * These four forward to getInflater, which makes no null check, so a null parent fails at
     * getContext with a NullPointerException.
     */
    public static LayoutInflater getLayoutInflater(ViewGroup parent, String name) {
        return getInflater(parent, name);
    }

    public static LayoutInflater inflater(ViewGroup parent, String name) {
        return getInflater(parent, name);
    }

    public static LayoutInflater inflaterFrom(ViewGroup parent, String name) {
        return getInflater(parent, name);
    }

    public static LayoutInflater layoutInflater(ViewGroup parent, String name) {
        return getInflater(parent, name);
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /** Appends the parts to builder and returns its text. */
    public static String concat(StringBuilder builder, Object a, Object b, Object c) {
        // The builder is appended to, not reset, so text already in it leads the result.
        return builder.append(a).append(b).append(c).toString();
    }

    public static String join(Object first, Object second) {
        return concat(first, second);
    }

    public static String join(StringBuilder builder, Object a, Object b, Object c) {
        return concat(builder, a, b, c);
    }

    public static String append(StringBuilder builder, Object a, Object b) {
        return builder.append(a).append(b).toString();
    }

    public static String append(String first, String second) {
        return first + second;
    }

    public static String appendAll(StringBuilder builder, Object a, Object b, Object c) {
        return concat(builder, a, b, c);
    }

    public static String appendAndBuild(StringBuilder builder, Object a, Object b) {
        return append(builder, a, b);
    }

    public static StringBuilder startBuilder(String a, Object b, String c) {
        // Returns the builder unfinished so callers can keep appending; the five-part form chains
        // two more parts onto this one.
        return new StringBuilder(a).append(b).append(c);
    }

    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        return startBuilder(a, b, c).append(d).append(e);
    }

    /** text.subSequence(start, end + offset), as a String. */
    public static String slice(int end, int offset, CharSequence text, int start) {
        // The end bound is end + offset: slice(3, 1, "abcdef", 1) takes subSequence(1, 4), "bcd";
        // bounds outside the text throw IndexOutOfBoundsException.
        return text.subSequence(start, end + offset).toString();
    }

    public static String substring(int end, int offset, CharSequence text, int start) {
        return slice(end, offset, text, start);
    }

    public static String subSequenceToString(int end, int offset, CharSequence text, int start) {
        return slice(end, offset, text, start);
    }

    public static String toLowerCase(Locale locale, String localeName, String text, Locale same, String name) {
        // Only locale and text are used.
        return text.toLowerCase(locale);
    }

    /** Takes a value that is not used. */
    public static void accept(Object value) {
    }

    public static void discard(Object value) {
    }

    /** A new JSON object holding the given name/value pairs; base is not changed. */
    public static JsonObject withFields(JsonObject base, Object... pairs) {
        JsonObject json = new JsonObject();
        // The i + 1 < pairs.length test stops before a trailing name with no value, so pairs ("a",
        // 1, "b") give {"a":1} and "b" is dropped.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            String name = String.valueOf(pairs[i]);
            Object value = pairs[i + 1];
            if (value instanceof JsonElement) {
                // Checks run from JsonElement to Number to Boolean so each keeps its JSON type;
                // any other value, such as an enum, is stored as its String.valueOf text, and a
                // repeated name replaces the earlier value.
                json.add(name, (JsonElement) value);
            } else if (value instanceof Number) {
                json.addProperty(name, (Number) value);
            } else if (value instanceof Boolean) {
                json.addProperty(name, (Boolean) value);
            } else {
                // A null value goes through the String overload, which Gson stores as JSON null.
                json.addProperty(name, value == null ? null : String.valueOf(value));
            }
        }
        return json;
    }

    public static JsonObject addFields(JsonObject base, Object... pairs) {
        // These three forward to withFields, so they too return a new object that holds none of
        // base's fields.
        return withFields(base, pairs);
    }

    public static JsonObject addSignature(JsonObject base, Object... pairs) {
        return withFields(base, pairs);
    }

    public static JsonObject wrap(JsonObject base, Object... pairs) {
        return withFields(base, pairs);
    }
}
