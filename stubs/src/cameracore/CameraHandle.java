package cameracore;

/**
 * Stand-in for a CameraX camera (CameraX is not on the class path).
 */
public interface CameraHandle {
}
