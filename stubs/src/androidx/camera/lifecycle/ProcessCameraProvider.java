/*
 * Stand-in for CameraX's ProcessCameraProvider (no androidx.camera version is served; the camera
 * is a device): the cameras this host has, which are none.
 */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraInfo;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {
    private final List<CameraInfo> cameras = new ArrayList<>();

    /** The process's provider; with no camera device it is ready at once and lists no cameras. */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(new ProcessCameraProvider());
    }

    /** The device's usable cameras (empty: there is no camera device here). */
    public List<CameraInfo> getAvailableCameraInfos() {
        return new ArrayList<>(cameras);
    }
}
