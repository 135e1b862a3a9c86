/*
 * Callbacks for a PreviewFragment. A permission result starts a download of the fragment's URL
 * when granted. The PDF viewer's load outcome hides loading, with a retry toast on error.
 */
package app.media;

import app.injection.StringRes;
import app.tracking.DownloadSyncTask;

import au.com.dortelio.ui.base.viewmodel.DownloadViewModel;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.jb1;

import java.util.List;

public final class DownloadPermissionHandler implements androidx.activity.result.ActivityResultCallback, com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener, com.github.barteksc.pdfviewer.listener.OnErrorListener {
    public final PreviewFragment fragment;

    public DownloadPermissionHandler(final PreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(final Object o) {
        final Boolean granted = (Boolean)o;
        final int defaultIndex = PreviewFragment.DEFAULT_INDEX;
        final PreviewFragment fragment = this.fragment;
        jb1.h(fragment, "this$0");
        // The permission callback delivers a Boolean, and a denial leaves everything unchanged.
        jb1.e(granted);
        if (granted) {
            final DownloadViewModel viewModel = (DownloadViewModel)fragment.viewModel.getValue();
            // The fragment's single URL is wrapped into a list by in0.A. That list and the view
            // model go into a DownloadSyncTask, which is passed to jb1.o.
            final List urls = in0.A(fragment.url);
            jb1.o(com.bumptech.glide.d_2.B(viewModel), null, 0, new DownloadSyncTask(viewModel, urls, null), 3);
        }
    }

    @Override
    public final void loadComplete(int nbPages) {
        this.fragment.hideLoading();
    }

    /**
     * On failure, a retry toast is shown and loading is hidden; loadComplete only hides loading.
     */
    @Override
    public final void onError(final Throwable t) {
        this.fragment.showToast(StringRes.error_try_again);
        this.fragment.hideLoading();
    }
}
