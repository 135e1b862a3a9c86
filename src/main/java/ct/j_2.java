package ct;

import java.util.List;

import kotlin.text.StringsKt;

/** Minified helper: Kotlin's string functions (kotlin.text.StringsKt). */
public final class j_2 {

    private j_2() {
    }

    /** StringsKt.contains(text, other, ignoreCase). */
    public static boolean R(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** StringsKt.equals(a, b, ignoreCase). */
    public static boolean V(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    /** StringsKt.replace(text, oldValue, newValue, ignoreCase = false). */
    public static String k0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** StringsKt.split(text, delimiters, ignoreCase = false, limit = 0). */
    public static List<String> o0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
