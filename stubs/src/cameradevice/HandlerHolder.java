package cameradevice;

import android.os.Handler;

/**
 * Stand-in for CameraX's holder of the camera handler (CameraX is not on the class path).
 */
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
