/*
 * Inflates the camera layout and looks up its container and three buttons in the private
 * constructor, so inflate is the only way to get an instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomImageButton;

import q7.a_2;

/** Binding of layout activity_camera (CameraActivity). */
public final class CameraActivityBinding implements a_2 {
    public final View rootView;
    public final FrameLayout cameraContainer;
    public final CustomImageButton cameraBtnGallery;
    public final CustomImageButton cameraBtnCamera;
    public final CustomImageButton cameraBtnAudio;

    private CameraActivityBinding(View rootView) {
        this.rootView = rootView;
        this.cameraContainer = rootView.findViewById(R.id.camera_container);
        this.cameraBtnGallery = rootView.findViewById(R.id.camera_btn_gallery);
        this.cameraBtnCamera = rootView.findViewById(R.id.camera_btn_camera);
        this.cameraBtnAudio = rootView.findViewById(R.id.camera_btn_audio);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static CameraActivityBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent, so the root gets no layout params from a parent; the
        // lookups are unchecked, and an absent ID leaves its field null.
        return new CameraActivityBinding(inflater.inflate(R.layout.activity_camera, null, false));
    }
}
