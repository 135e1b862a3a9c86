package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Google Mobile Ads SDK's background executors (minified name; the ads SDK is not
 * rebuilt here): a and b each run tasks on one daemon background thread.
 */
public final class bp_2 {

    public static final Executor a = newDaemonExecutor("ads-init-a");
    public static final Executor b = newDaemonExecutor("ads-init-b");

    private bp_2() {
    }

    private static ExecutorService newDaemonExecutor(String name) {
        return Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
    }
}
