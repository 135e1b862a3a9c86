package app.work.constraints;

import app.worklog.WorkLog;

/**
 * Holds only the shared log tag, which is built once when the class loads.
 */
public abstract class TrackerTags {

    // Log tag used by the work constraints tracker
    public static final String TAG = WorkLog.tagWithPrefix("WorkConstraintsTracker");
}
