/*
 * Empty class whose two constructors create stateless instances; the marker argument is ignored.
 */
package language;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UtilityFactory {

    public UtilityFactory(DefaultConstructorMarker marker) {
        this();
    }

    private UtilityFactory() {
    }
}
