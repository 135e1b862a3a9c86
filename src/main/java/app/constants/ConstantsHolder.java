/*
 * Stateless holder; its public marker constructor just delegates to the private one.
 */
package app.constants;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConstantsHolder {
    public ConstantsHolder(DefaultConstructorMarker marker) {
        this();
    }

    private ConstantsHolder() {}
}
