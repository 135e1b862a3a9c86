package app.text;

/** toString helpers of the result classes. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** Appends value and close to sb and returns the text. */
    public static String appendAndBuild(StringBuilder sb, Object value, String close) {
        return sb.append(value).append(close).toString();
    }
}
