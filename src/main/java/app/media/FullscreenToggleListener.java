/*
 * Fullscreen listener for a YouTube player. For a PreviewFragment target, it switches the hosting
 * activity's orientation and window flags when the player enters or leaves fullscreen. For any
 * other type, both callbacks throw IllegalStateException, so registering that type makes every
 * fullscreen toggle fail.
 */
package app.media;

import android.view.View;

import com.google.android.gms.internal.ads.jb1;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;

public final class FullscreenToggleListener implements com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener {
    // 0: the target is a PreviewFragment, otherwise a YouTubePlayerView.
    public final int type;
    /**
     * This is cast to PreviewFragment only in the type 0 branches. For other types it is held but
     * never read.
     */
    public final Object target;

    public FullscreenToggleListener(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onEnterFullscreen(final View view, final kotlin.jvm.functions.Function0<kotlin.Unit> exitAction) {
        final int type = this.type;
        final Object target = this.target;
        switch (type) {
            default: {
                // The view is passed to jb1.h before the exception, just as the type 0 branch
                // does.
                jb1.h(view, "fullscreenView");
                // Only the preview (type 0) registers this listener.
                throw new IllegalStateException("To enter fullscreen you need to first register a FullscreenListener.");
            }
            case 0: {
                jb1.h(view, "fullscreenView");
                final int defaultIndex = PreviewFragment.DEFAULT_INDEX;
                // A target that isn't a PreviewFragment throws ClassCastException here.
                final PreviewFragment previewFragment = (PreviewFragment)target;
                // Entering sets orientation 10, clears flag 2048 and adds 1024. onExitFullscreen() reverses
                // exactly these steps, so change both together.
                previewFragment.getBaseActivity().setRequestedOrientation(10);
                previewFragment.getBaseActivity().getWindow().clearFlags(2048);
                previewFragment.getBaseActivity().getWindow().addFlags(1024);
            }
        }
    }

    @Override
    public final void onExitFullscreen() {
        final int type = this.type;
        final Object target = this.target;
        switch (type) {
            default: {
                // Other types throw on exit as well, using the same message as on entry.
                throw new IllegalStateException("To enter fullscreen you need to first register a FullscreenListener.");
            }
            case 0: {
                final int defaultIndex = PreviewFragment.DEFAULT_INDEX;
                final PreviewFragment previewFragment = (PreviewFragment)target;
                // Leaving fullscreen sets orientation 1 rather than the orientation in effect
                // before entry. It then clears 1024 before adding 2048.
                previewFragment.getBaseActivity().setRequestedOrientation(1);
                previewFragment.getBaseActivity().getWindow().clearFlags(1024);
                previewFragment.getBaseActivity().getWindow().addFlags(2048);
            }
        }
    }
}
