/*
 * Holds the views of a media preview screen: a save button, a media PlayerView, a zoomable
 * TouchImageView, a PDF view and a YouTube player view under a RelativeLayout root. There is no
 * inflate or bind here; the constructor receives every view ready-made.
 */
package databinding;

import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.media3.ui.PlayerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.ortiz.touchview.TouchImageView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import q7.a_2;

/**
 * Binding of layout fragment_preview_image (built by PreviewFragment.createBinding). documentView
 * is pdfView as the remote document loader names it.
 */
public final class PreviewBinding implements a_2 {
    public final RelativeLayout rootView;
    public final ImageButton btnSave;
    public final PlayerView playerView;
    public final TouchImageView imvPreview;
    public final PDFView pdfView;
    public final YouTubePlayerView youtubePlayer;
    public final PDFView documentView;

    /**
     * No lookup or null check happens here, so a null argument stays a null field.
     */
    public PreviewBinding(RelativeLayout rootView, ImageButton btnSave, PlayerView playerView, TouchImageView imvPreview,
            PDFView pdfView, YouTubePlayerView youtubePlayer) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.playerView = playerView;
        this.imvPreview = imvPreview;
        this.pdfView = pdfView;
        this.youtubePlayer = youtubePlayer;
        this.documentView = pdfView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
