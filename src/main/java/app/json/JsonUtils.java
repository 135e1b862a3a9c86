package app.json;

/** Text helpers for the menu rows. */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** A builder that already holds first followed by second. */
    public static StringBuilder builderOf(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }
}
