package camera;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for CameraX's camera state registry (CameraX is not on the class path): the registered
 * cameras and the lock that guards them.
 */
public final class CameraRegistry {
    public final Object lock = new Object();
    public final Map<Object, CameraRegistration> cameraStates = new HashMap<>();
}
