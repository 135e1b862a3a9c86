/*
 * Stand-in for CameraX's Recording (no androidx.camera version is served; the camera is a
 * device): a started recording, stopped by close().
 */
package androidx.camera.video;

public final class Recording implements AutoCloseable {
    private final PendingRecording pendingRecording;
    private boolean closed;

    Recording(PendingRecording pendingRecording) {
        this.pendingRecording = pendingRecording;
    }

    @Override
    public void close() {
        closed = true;
    }
}
