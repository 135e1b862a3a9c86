package app.strings;

/** Starts a StringBuilder with two pieces (a null piece is written as "null", as Kotlin's string templates do). */
public final class TextBuilder {
    private TextBuilder() {
    }

    public static StringBuilder concat(Object first, Object second) {
        return new StringBuilder().append(first).append(second);
    }
}
