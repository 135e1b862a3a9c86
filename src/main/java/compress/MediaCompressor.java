package compress;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Prepares picked media for upload and then runs the ready callback on the main thread. The media
 * are uploaded as they are (no re-encoding); the list is left unchanged.
 */
public final class MediaCompressor {
    private MediaCompressor() {
    }

    public static void compress(List media, Runnable onReady) {
        new Handler(Looper.getMainLooper()).post(onReady);
    }
}
