package player;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the media player's per-source record (media3's internal player code is not public):
 * its uid, its window offset in the playlist and the ids of its active periods.
 */
public final class MediaSourceHolder {
    public final Object uid = new Object();
    public final List<Object> activePeriodIds = new ArrayList<>();
    public int windowOffset;
}
