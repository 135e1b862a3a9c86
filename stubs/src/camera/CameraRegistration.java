package camera;

/**
 * Stand-in for CameraX's record of one registered camera (CameraX is not on the class path): its
 * current internal state.
 */
public final class CameraRegistration {
    public InternalCameraState state;

    public CameraRegistration(InternalCameraState state) {
        this.state = state;
    }
}
