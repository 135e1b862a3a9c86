package session;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.InputConfiguration;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's session configuration implementation (CameraX is not on the class path).
 */
public interface SessionConfigImpl {
    CameraCaptureSession.StateCallback getStateCallback();

    List getOutputConfigurations();

    Executor getExecutor();

    InputConfiguration getInputConfiguration();

    int getSessionType();
}
