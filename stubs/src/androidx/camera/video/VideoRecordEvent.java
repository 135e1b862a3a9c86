/*
 * Stand-in for CameraX's VideoRecordEvent (no androidx.camera version is served; the camera is a
 * device): an event of a recording, handed to the listener given at its start.
 */
package androidx.camera.video;

public abstract class VideoRecordEvent {
    VideoRecordEvent() {
    }

    /** The recording has started. */
    public static final class Start extends VideoRecordEvent {
        Start() {
        }
    }
}
