package app.camera;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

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

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        android.view.View root = inflater.inflate(R.layout.fragment_camera_unavailable, parent, false);
        return () -> root;
    }
}
