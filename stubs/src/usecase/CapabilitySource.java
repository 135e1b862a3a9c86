package usecase;

import java.util.Set;

/**
 * Stand-in for a CameraX camera's capability list (CameraX is not on the class path).
 */
public interface CapabilitySource {
    Set<Object> getCapabilities();
}
