package availability;

import android.content.Context;

/**
 * Stand-in for Play services' availability check (Play services are not rebuilt here): the status
 * of the services for a required version.
 */
public interface AvailabilityChecker {
    int check(Context context, int requiredVersion);
}
