/*
 * Stand-in for CameraX's CameraInfo (no androidx.camera version is served; the camera is a
 * device): what one camera of the device is.
 */
package androidx.camera.core;

public interface CameraInfo {
}
