package logging;

/** The app's one Logger. */
public final class LoggerHolder {
    public static final Logger logger = new Logger();

    private LoggerHolder() {
    }
}
