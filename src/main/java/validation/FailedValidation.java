package validation;

/**
 * A value that failed a check. verificationMode 1 (strict) throws at once; 2 (log) reports the
 * message to the logger; any other mode stays quiet. Further checks on it fail too, and its value
 * is null.
 */
public final class FailedValidation extends Validation {
    public final Object value;
    public final String tag;
    public final String message;
    public final Logger logger;
    public final int verificationMode;

    public FailedValidation(Object value, String tag, String message, Logger logger, int verificationMode) {
        this.value = value;
        this.tag = tag;
        this.message = message;
        this.logger = logger;
        this.verificationMode = verificationMode;
        if (verificationMode == 1) {
            throw new IllegalStateException(failMessage(value, message));
        }
    }

    @Override
    public Object getValue() {
        if (verificationMode == 2 && logger != null) {
            logger.debug(tag, failMessage(value, message));
        }
        return null;
    }

    @Override
    public Validation validate(String message, kotlin.jvm.functions.Function1 predicate) {
        return this;
    }
}
