package camera;

/**
 * Stand-in for CameraX's internal camera states (CameraX is not on the class path; the name is the
 * one TypedHolder uses), in their order.
 */
public enum InternalCameraState {
    PENDING_OPEN, OPENING, OPEN, CONFIGURED, CLOSING, CLOSED, RELEASING, RELEASED
}
