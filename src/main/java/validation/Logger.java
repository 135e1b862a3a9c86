package validation;

/** Where a failed check is reported: tag and message, as android.util.Log takes them. */
public interface Logger {
    void debug(String tag, String message);
}
