/*
 * Receives the result of a photo save started by CameraFragment. On success it switches the
 * hosting CameraActivity to its gallery on the UI thread; on failure it only logs the error.
 */
package app.camera;

import android.util.Log;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import au.com.dortelio.ui.camera.CameraActivity;

public final class OwnerHolder implements ImageCapture.OnImageSavedCallback {

    public final CameraFragment owner;

    public OwnerHolder(CameraFragment owner) {
        this.owner = owner;
    }

    /** The photo is in the MediaStore: back to the gallery tab, which lists it. */
    @Override
    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        CameraActivity activity = (CameraActivity) owner.getActivity();
        // A fragment no longer attached has no activity, and then the result is dropped.
        if (activity == null) {
            return;
        }
        // The callback runs on the capture executor, so the view change is moved onto the UI
        // thread.
        activity.runOnUiThread(activity::showGallery);
    }

    @Override
    public void onError(ImageCaptureException exception) {
        // No UI reacts to the failure; the screen stays as it was.
        Log.e("CameraFragment", "Photo capture failed: " + exception.getMessage(), exception);
    }
}
