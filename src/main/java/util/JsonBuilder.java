package util;

/** The three-part string concatenation the view models call (Kotlin's "$a$b$c"). */
public final class JsonBuilder {
    private JsonBuilder() {
    }

    public static String concat(Object first, Object second, Object third) {
        return new StringBuilder().append(first).append(second).append(third).toString();
    }
}
