package app.camera;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import androidx.camera.lifecycle.ProcessCameraProvider;

import app.databinding.CameraFragmentBinding;
import app.ui.base.BaseFragment;
import au.com.dortelio.R;

/**
 * The camera tab of CameraActivity. Stand-in: no androidx.camera version is served and the
 * camera is a device, so this tab only says that the camera is not available here; photos and
 * videos come from the gallery tab.
 */
public final class CameraFragment extends BaseFragment<ViewBinding> {
    public static final int INITIAL_STATE = 0;
    public static final int DEFAULT_MODE = 0;

    /** The camera provider and the chosen lens (1 back, 0 front) that the camera setup (TaskRunnable kind 21) sets. */
    public ProcessCameraProvider cameraProvider;
    public int lensFacing = 1;

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return CameraFragmentBinding.inflate(inflater, parent);
    }

    /** Binds the preview to lensFacing; this host has no camera device, so the tab keeps its "not available" text. */
    public void startCamera() {
    }
}
