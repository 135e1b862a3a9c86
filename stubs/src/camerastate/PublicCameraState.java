package camerastate;

import java.util.Objects;

/**
 * Stand-in for CameraX's public camera state (CameraX is not on the class path): a state type
 * (1 pending open, 2 opening, 3 open, 4 closing, 5 closed) and an optional error. Equal when both
 * parts are equal.
 */
public final class PublicCameraState {
    public final int type;
    public final StateError error;

    public PublicCameraState(int type, StateError error) {
        this.type = type;
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PublicCameraState)) {
            return false;
        }
        PublicCameraState state = (PublicCameraState) other;
        return type == state.type && Objects.equals(error, state.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, error);
    }

    @Override
    public String toString() {
        return "CameraState{type=" + type + ", error=" + error + "}";
    }
}
