/*
 * Stand-in for CameraX's VideoOutput (no androidx.camera version is served; the camera is a
 * device): what a VideoCapture feeds with frames.
 */
package androidx.camera.video;

public interface VideoOutput {
}
