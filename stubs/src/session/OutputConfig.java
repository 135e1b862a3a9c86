package session;

import android.view.Surface;

/**
 * Stand-in for CameraX's output configuration (CameraX is not on the class path).
 */
public final class OutputConfig {
    public final Impl impl;

    public OutputConfig(Impl impl) {
        this.impl = impl;
    }

    /** The configuration's surface and physical camera id. */
    public interface Impl {
        Surface getSurface();

        String getPhysicalCameraId();
    }
}
