package me;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import app.dailyreport.Navigator;

/**
 * The screen navigator under the names the callers read it by.
 */
public final class AppHelpers {
    public static final Navigator navigator = Navigator.INSTANCE;
    public static final Navigator instance = navigator;
    public static final Navigator a = navigator;
    public static final Navigator mediaUtils = navigator;

    private AppHelpers() {
    }

    /** Queues a download of url with the system DownloadManager, titled title. */
    public static void requestDownload(Activity activity, String url, String title) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
