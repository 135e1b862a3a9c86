/*
 * Wraps Kotlin's String.equals(other, ignoreCase) so Java callers can compare text, optionally
 * ignoring case.
 */
package app.text;

/** Text comparison (Kotlin's String.equals(other, ignoreCase)). */
public final class StringMatching {
    private StringMatching() {
    }

    public static boolean equalsText(String a, String b, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(a, b, ignoreCase);
    }
}
