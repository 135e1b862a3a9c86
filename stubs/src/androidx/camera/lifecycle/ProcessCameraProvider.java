/*
 * Stand-in for CameraX's ProcessCameraProvider (no androidx.camera version is served; the camera
 * is a device): the cameras this host has, which are none.
 */
package androidx.camera.lifecycle;

import androidx.camera.core.CameraInfo;

import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {
    private final List<CameraInfo> cameras = new ArrayList<>();

    /** The device's usable cameras (empty: there is no camera device here). */
    public List<CameraInfo> getAvailableCameraInfos() {
        return new ArrayList<>(cameras);
    }
}
