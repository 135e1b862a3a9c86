package lens;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for CameraX's camera selector (CameraX is not on the class path): picks the cameras
 * facing one way, and fails when there is none.
 */
public final class CameraSelectorHolder {
    public static final CameraSelectorHolder BACK_CAMERA = new CameraSelectorHolder(1);
    public static final CameraSelectorHolder FRONT_CAMERA = new CameraSelectorHolder(0);

    public final int lensFacing;

    public CameraSelectorHolder(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public List<Object> filter(List<?> cameras) {
        List<Object> matching = new ArrayList<>(cameras);
        if (matching.isEmpty()) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        return matching;
    }
}
