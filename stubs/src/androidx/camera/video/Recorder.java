/*
 * Stand-in for CameraX's Recorder (no androidx.camera version is served; the camera is a device):
 * the video output that records what a VideoCapture hands it.
 */
package androidx.camera.video;

import android.content.Context;

public final class Recorder implements VideoOutput {
    private Recorder() {
    }

    public PendingRecording prepareRecording(Context context, MediaStoreOutputOptions outputOptions) {
        return new PendingRecording(context, this, outputOptions);
    }
}
