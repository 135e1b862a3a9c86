package camerastate;

/**
 * Stand-in for a CameraX camera provider (CameraX is not on the class path).
 */
public interface CameraSource {
}
