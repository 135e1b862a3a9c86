/*
 * Downloads a list of URLs through the system DownloadManager and reports progress on a shared
 * flow. Callers collect progress to get a loading marker first, then a model carrying the queued
 * download ids.
 */
package au.com.dortelio.ui.base.viewmodel;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import model.OptionalFieldsModel;

import app.ui.base.BaseViewModel;
import app.download.MediaUploader;
import flow.DiaryRepository;
import flow.FlowFactory;

public final class DownloadViewModel extends BaseViewModel {

    public final MediaUploader repository;

    public final DiaryRepository mutableProgress;

    public final DiaryRepository progress;

    public DownloadViewModel(@NonNull MediaUploader repository) {
        super();
        this.repository = repository;
        // progress is the same object as mutableProgress, so collectors see every value emitted on
        // it.
        this.mutableProgress = FlowFactory.sharedFlow(0, null, 7);
        this.progress = mutableProgress;
    }

    /**
     * Queues each file with the system DownloadManager (it notifies when a download completes);
     * progress gets the loading state, then the queued download ids.
     */
    public final void downloadFiles(List<String> urls) {
        // The loading model is emitted before any request is queued, so a collector can show
        // progress even while a long list is being enqueued.
        mutableProgress.tryEmit(new OptionalFieldsModel(true));
        Context context = repository.contextHelper.context;
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        List<Long> ids = new ArrayList<>();
        for (String url : urls) {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            // The notification title is the URL's last path segment; for example, a URL ending in
            // /files/report.pdf is titled report.pdf.
            request.setTitle(Uri.parse(url).getLastPathSegment());
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // enqueue returns the id the system assigns, and the ids are collected in the same
            // order as urls.
            ids.add(manager.enqueue(request));
        }
        // With an empty urls list this still emits, carrying an empty id list, right after the
        // loading model.
        mutableProgress.tryEmit(new OptionalFieldsModel(false, false, null, null, ids, 0));
    }
}
