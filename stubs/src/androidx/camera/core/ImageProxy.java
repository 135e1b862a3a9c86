/*
 * Stand-in for CameraX's ImageProxy (no androidx.camera version is served; the camera is a
 * device): one camera frame and its planes.
 */
package androidx.camera.core;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    PlaneProxy[] getPlanes();

    interface PlaneProxy {
        ByteBuffer getBuffer();
    }
}
