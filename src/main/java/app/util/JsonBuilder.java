package app.util;

/**
 * Minified Kotlin arithmetic helper (decompiled under this name) with the member the scroll-bar
 * touch code calls.
 */
public final class JsonBuilder {

    private JsonBuilder() {
    }

    /** (a - b) * c + d: with a = 1, the blend of c and d by b, e.g. combine(1, 0.25, 8, 0.25 * 4) = 7. */
    public static float combine(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}
