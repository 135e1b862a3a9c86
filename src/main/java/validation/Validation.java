/*
 * Base type of validation results; failMessage formats value 5 and message "too big" as "too big
 * value: 5".
 */
package validation;

import com.google.android.gms.internal.ads.jb1;

import kotlin.jvm.functions.Function1;

public abstract class Validation {

    public abstract Object getValue();

    public abstract Validation validate(String message, Function1 predicate);

    public static String failMessage(Object value, String message) {

        jb1.h(value, "value");
        jb1.h(message, "message");
        return message + " value: " + value;
    }
}
