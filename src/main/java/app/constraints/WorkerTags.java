/*
 * Holds one log tag, built by WorkManager's Logger.tagWithPrefix.
 */
package app.constraints;

import androidx.work.Logger;

public abstract class WorkerTags {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr");
}
