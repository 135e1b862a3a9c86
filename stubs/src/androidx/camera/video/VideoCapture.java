/*
 * Stand-in for CameraX's VideoCapture (no androidx.camera version is served; the camera is a
 * device): the video use case and the output it feeds.
 */
package androidx.camera.video;

public final class VideoCapture<T extends VideoOutput> {
    private final T output;

    private VideoCapture(T output) {
        this.output = output;
    }

    public T getOutput() {
        return output;
    }
}
