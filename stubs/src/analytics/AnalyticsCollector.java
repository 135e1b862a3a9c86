package analytics;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the media player's analytics collector (media3's internal player code is not public; the name is the one TaskRunnable uses): it keeps the events it is sent.
 */
public final class AnalyticsCollector {
    public final List<Object> events = new ArrayList<>();

    public EventTime generatePlayingMediaPeriodEventTime() {
        return new EventTime(SystemClock.elapsedRealtime());
    }

    public void sendEvent(EventTime eventTime, int eventFlag, Object event) {
        events.add(event);
    }
}
