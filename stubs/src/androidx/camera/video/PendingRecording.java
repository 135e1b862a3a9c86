/*
 * Stand-in for CameraX's PendingRecording (no androidx.camera version is served; the camera is a
 * device): a recording being configured before it starts.
 */
package androidx.camera.video;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.PermissionChecker;
import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public final class PendingRecording {
    private final Context context;
    private final Recorder recorder;
    private final MediaStoreOutputOptions outputOptions;
    private boolean audioEnabled;

    PendingRecording(Context context, Recorder recorder, MediaStoreOutputOptions outputOptions) {
        this.context = context;
        this.recorder = recorder;
        this.outputOptions = outputOptions;
    }

    /** Records sound too; needs the RECORD_AUDIO permission. */
    public PendingRecording withAudioEnabled() {
        if (PermissionChecker.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
            throw new SecurityException("Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted.");
        }
        audioEnabled = true;
        return this;
    }

    /**
     * Starts the recording; events go to listener on executor. No camera feeds the recorder on this
     * host, so the recording receives no frames.
     */
    public Recording start(Executor executor, Consumer<VideoRecordEvent> listener) {
        if (executor == null) {
            throw new NullPointerException("Listener Executor can't be null.");
        }
        if (listener == null) {
            throw new NullPointerException("Event listener can't be null");
        }
        return new Recording(this);
    }
}
