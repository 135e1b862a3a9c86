/*
 * Passing result of a validation chain. validate applies the predicate, which must return a
 * Boolean, to the held value. It returns this same object on true, so checks can be chained, or a
 * FailedValidation carrying the value, tag "v", message, logger and mode on false.
 */
package validation;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.uj_2;

import kotlin.jvm.functions.Function1;

public final class Valid extends Validation {

    public final Object value;
    public final String tag;
    public final int verificationMode;
    public final Logger logger;

    public Valid(
        Object value,
        int verificationMode,
        Logger logger
    ) {
        jb1.h(value, "value");
        uj_2.w(verificationMode, "verificationMode");
        this.value = value;
        tag = "v";
        this.verificationMode = verificationMode;
        this.logger = logger;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final Validation validate(
        String message,
        Function1 predicate
    ) {
        return ((Boolean) predicate.invoke(value)).booleanValue() ? this
            : new FailedValidation(value, tag, message, logger, verificationMode);
    }
}
