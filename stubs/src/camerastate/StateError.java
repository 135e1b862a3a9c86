package camerastate;

/**
 * Stand-in for CameraX's camera state error (CameraX is not on the class path): an error code and
 * its cause.
 */
public final class StateError {
    public final int code;
    public final Throwable cause;

    public StateError(int code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }
}
