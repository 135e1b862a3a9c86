package cameradevice;

import android.hardware.camera2.CameraAccessException;

/**
 * Stand-in for CameraX's wrapper of a camera access exception (CameraX is not on the class path).
 */
public final class CameraAccessFailure extends Exception {
    public CameraAccessFailure(CameraAccessException cause) {
        super(cause);
    }
}
