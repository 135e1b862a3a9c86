/*
 * Static helpers that data-class code calls one step at a time. A hashCode is folded field by
 * field: each hash step takes the running total and a multiplier and returns the next total. A
 * toString goes through one StringBuilder: appendAll adds field pairs and a closing step adds the
 * end. A parcel list is written as its size, and the caller then writes the items over the
 * returned iterator. Splitting keeps a start offset that addSegment advances at each match and
 * addTail finishes.
 */
package util;

import android.os.Parcel;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;

/**
 * Helpers the data classes share for hashCode, toString and writeToParcel (the code Kotlin emits
 * for data classes and Parcelize), plus the two steps of splitting a string around regex matches.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** (hash + value's hash) * multiplier; a null value hashes to 0. */
    public static int combineHash(Object value, int hash, int multiplier) {
        // Int arithmetic wraps on overflow without error. Example: value "a" (hash 97), hash 0 and
        // multiplier 31 give (0 + 97) * 31 = 3007; a null value with hash 5 gives 5 * 31 = 155.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashStep(Object value, int hash, int multiplier) {
        // Same fold as combineHash; the running hash passes from one step to the next, so the
        // order of the fields changes the result.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashField(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int h(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashString(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashCombine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashPart(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        // Float.hashCode is the float's bit pattern, so 0.0f and -0.0f add different values while
        // every NaN adds the same one.
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int floatHashStep(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int hashFloat(boolean value, int hash, int multiplier) {
        // True adds 1 and false adds 0: hash 5, multiplier 31 and true give (5 + 1) * 31 = 186.
        return (hash + (value ? 1 : 0)) * multiplier;
    }

    /** Writes the list size to the parcel and returns an iterator to write the items. */
    public static Iterator writeSizeAndIterate(List list, Parcel parcel) {
        // The size goes first so that a reader knows how many items follow; the caller must then
        // write every item from the iterator, in order, for the parcel to read back. An empty list
        // writes 0 and yields no items.
        parcel.writeInt(list.size());
        return list.iterator();
    }

    public static Iterator writeListAndIterate(List list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.iterator();
    }

    public static Iterator writeSizeIterator(List list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.iterator();
    }

    public static Iterator writeAndIterate(List list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.iterator();
    }

    public static Iterator r(List list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.iterator();
    }

    public static Iterator writeSizeAndIterator(List list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.iterator();
    }

    /** Appends the last field value and the closing text and returns the whole string. */
    public static String buildString(StringBuilder sb, Object value, String close) {
        // Example: a builder holding "Item(id=", value 7 and close ")" give "Item(id=7)"; a null
        // value appends the text null.
        return appendAndBuild(sb, value, close);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String appendListAndClose(StringBuilder sb, Object value, String close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String finishString(StringBuilder sb, Object value, String close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String appendStringAndClose(StringBuilder sb, Object value, String close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String finishToString(StringBuilder sb, Object value, String close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String closeString(StringBuilder sb, Object value, String close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String n(StringBuilder sb, Object value, String close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String m(StringBuilder sb, Object value, String close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String appendValueAndBuild(StringBuilder sb, Object value, String close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, String close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String closeWithString(StringBuilder sb, Object value, String close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String closeWithList(StringBuilder sb, Object value, String close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String appendTail(StringBuilder sb, Object value, String close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static void appendAll(StringBuilder sb, Object value, String label, Object next, String nextLabel) {
        // Returns nothing, so the caller keeps building on the same builder; for example 7, ",
        // name=", "x", ", age=" add 7, name=x, age=.
        sb.append(value);
        sb.append(label);
        sb.append(next);
        sb.append(nextLabel);
    }

    public static void appendFields(StringBuilder sb, Object value, String label, Object next, String nextLabel) {
        sb.append(value);
        sb.append(label);
        sb.append(next);
        sb.append(nextLabel);
    }

    /** Adds the text from start up to this match to parts and returns where the next part starts. */
    public static int addSegment(Matcher matcher, CharSequence text, int start, List parts) {
        // The matcher must hold a current match (find returned true), or start() throws. Example:
        // text "a,b", start 0 and a comma matched at 1 to 2 add "a" and return 2; two adjacent
        // matches add an empty string.
        parts.add(text.subSequence(start, matcher.start()).toString());
        return matcher.end();
    }

    /** Adds the text from start to the end to parts. */
    public static void addTail(CharSequence text, int start, List parts) {
        // Called after the last match: with start 2 on "a,b" it adds "b"; a start equal to the
        // length adds an empty string.
        parts.add(text.subSequence(start, text.length()).toString());
    }

    /**
     * A new, empty request body for the given session or request holder (as util.buildJson); the
     * callers add every field. The four names are the callers'.
     */
    public static com.google.gson.JsonObject buildRequest(Object holder) {
        // Each call gives a separate new object, so fields added for one request never show up in
        // another.
        return new com.google.gson.JsonObject();
    }

    public static com.google.gson.JsonObject createRequest(Object holder) {
        return buildRequest(holder);
    }

    public static com.google.gson.JsonObject createJson(Object holder) {
        return buildRequest(holder);
    }

    public static com.google.gson.JsonObject createJsonObject(Object holder) {
        return buildRequest(holder);
    }
}
