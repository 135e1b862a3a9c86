package youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.media.PreviewFragment;

/**
 * The embedded YouTube player of the preview (kind 2): once the player is ready it loads the video
 * of the fragment's URL (youtu.be/ID, watch?v=ID, embed/ID ...) from the start.
 */
public final class YouTubePlayerCallback extends AbstractYouTubePlayerListener {
    private static final Pattern VIDEO_ID = Pattern.compile("(?:youtu\\.be/|[?&]vi?=|/(?:embed|v|vi)/)([a-zA-Z0-9_-]+)");

    public final int kind;
    public final PreviewFragment fragment;

    public YouTubePlayerCallback(int kind, PreviewFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        Matcher matcher = VIDEO_ID.matcher(fragment.url);
        if (matcher.find()) {
            youTubePlayer.loadVideo(matcher.group(1), 0f);
        }
    }
}
