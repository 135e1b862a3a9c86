package runtime;

import androidx.media3.common.util.Util;

/**
 * Media3's timestamp arithmetic under the name the seek maps use.
 */
public final class MathUtils {

    private MathUtils() {
    }

    /** value * multiplier / divisor without overflow. */
    public static long scaleLargeTimestamp(long value, long multiplier, long divisor) {
        return Util.scaleLargeTimestamp(value, multiplier, divisor);
    }

    /** value clamped to [min, max]. */
    public static long constrainValue(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }
}
