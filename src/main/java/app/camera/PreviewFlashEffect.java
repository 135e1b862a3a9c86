/*
 * Runnable steps on a CameraFragment's preview, chosen by mode. Mode 0 reads the preview's display
 * id and then calls initCameraProvider. Mode 1 shows a shutter flash by setting a white foreground
 * on the preview and posting mode 2 after 5 ms. Any other mode clears that foreground, ending the
 * flash. The runnables posted to the preview view run on the UI thread, where these view changes
 * must happen.
 */
package app.camera;

import android.graphics.drawable.ColorDrawable;

import androidx.viewbinding.ViewBinding;

import app.databinding.CameraFragmentBinding;

import com.google.android.gms.internal.ads.jb1;

public final class PreviewFlashEffect implements Runnable {

    public final int mode;
    public final CameraFragment owner;

    public PreviewFlashEffect(CameraFragment cameraFragment, int i) {
        this.mode = i;
        this.owner = cameraFragment;
    }

    @Override
    public final void run() {
        int i = this.mode;
        CameraFragment cameraFragment = this.owner;
        switch (i) {
            case 0:
                int i2 = CameraFragment.INITIAL_STATE;
                jb1.h(cameraFragment, "this$0");
                ViewBinding viewBinding = cameraFragment.binding;
                jb1.e(viewBinding);
                ((CameraFragmentBinding) viewBinding).previewView.getDisplay().getDisplayId();
                cameraFragment.initCameraProvider();
                return;
            case 1:
                int i3 = CameraFragment.INITIAL_STATE;
                jb1.h(cameraFragment, "this$0");
                ViewBinding viewBinding2 = cameraFragment.binding;
                jb1.e(viewBinding2);
                CameraFragmentBinding cameraFragmentBinding = (CameraFragmentBinding) viewBinding2;
                // -1 as an ARGB int is 0xFFFFFFFF, which is opaque white.
                ColorDrawable colorDrawable = new ColorDrawable(-1);
                cameraFragmentBinding.previewView.setForeground(colorDrawable);
                ViewBinding viewBinding3 = cameraFragment.binding;
                jb1.e(viewBinding3);
                CameraFragmentBinding cameraFragmentBinding2 = (CameraFragmentBinding) viewBinding3;
                PreviewFlashEffect clearFlash = new PreviewFlashEffect(cameraFragment, 2);
                // The 5 ms delay keeps the white overlay for about one frame before mode 2 clears
                // it.
                cameraFragmentBinding2.previewView.postDelayed(clearFlash, 5L);
                return;
            default:
                int i4 = CameraFragment.INITIAL_STATE;
                jb1.h(cameraFragment, "this$0");
                ViewBinding viewBinding4 = cameraFragment.binding;
                jb1.e(viewBinding4);
                ((CameraFragmentBinding) viewBinding4).previewView.setForeground(null);
                return;
        }
    }
}
