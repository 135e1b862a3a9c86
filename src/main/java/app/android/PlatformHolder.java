/*
 * Holds no state; the marker constructor only delegates to the private one.
 */
package app.android;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlatformHolder {
    public PlatformHolder(DefaultConstructorMarker marker) {
        this();
    }

    private PlatformHolder() {}
}
