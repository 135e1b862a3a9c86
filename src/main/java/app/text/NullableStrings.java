package app.text;

/** Number parsing that gives null instead of throwing. */
public final class NullableStrings {
    private NullableStrings() {
    }

    /** The text as a number, or null when it is null or not a number (Kotlin's toDoubleOrNull). */
    public static Double toNumberOrNull(String text) {
        return text == null ? null : kotlin.text.StringsKt.toDoubleOrNull(text);
    }

    /** The same as toNumberOrNull, under Kotlin's name. */
    public static Double toDoubleOrNull(String text) {
        return toNumberOrNull(text);
    }
}
