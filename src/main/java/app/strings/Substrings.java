package app.strings;

/** Substring helper of the inlined Kotlin trim in PeopleAdapter. */
public final class Substrings {
    private Substrings() {
    }

    /** str from start up to (not including) lastIndex + offset, e.g. slice(last, 1, s, first) = s[first..last]. */
    public static String slice(int lastIndex, int offset, String str, int start) {
        return str.substring(start, lastIndex + offset);
    }
}
