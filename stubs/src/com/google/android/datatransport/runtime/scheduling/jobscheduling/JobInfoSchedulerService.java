package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

/**
 * Stand-in for Google's data-transport upload job service (not served here): it has no uploads to
 * run, so a started job finishes at once.
 */
public class JobInfoSchedulerService extends JobService {
    public static final int X = 0;

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
