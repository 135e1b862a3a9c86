/*
 * Activity-result callback for VisitorSignInFragment whose mode, set at construction, decides
 * which result it receives. Mode 0 takes a map of Boolean results and opens the image cropper, and
 * any other mode takes the cropper's result and submits the sign-in with the cropped image's file
 * path.
 */
package app.publicmode;

import au.com.dortelio.ui.publicmode.VisitorSignInFragment;

import com.canhub.cropper.CropImageView;

import com.google.android.gms.internal.ads.jb1;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class VisitorSignInResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final int mode;
    public final VisitorSignInFragment fragment;

    public VisitorSignInResultCallback(VisitorSignInFragment visitorSignInFragment, int i2) {
        this.mode = i2;
        this.fragment = visitorSignInFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.mode) {
            case 0:
                Map map = (Map) obj;
                int i = VisitorSignInFragment.DEFAULT_FLAG;
                jb1.h(this.fragment, "this$0");
                Iterable iterable = map.entrySet();
                // The cropper is launched only when every requested permission was granted
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    // The loop runs while each value is true; reaching the end launches the
                    // cropper and returns, while the first false value ends the loop and the break
                    // skips the launch, so values true then false give no cropper.
                    do {
                        if (!it.hasNext()) {
                            this.fragment.launchCropper();
                            return;
                        }
                    } while (((Boolean) ((Map.Entry) it.next()).getValue()).booleanValue());
                    break;
                } else {
                    // An empty map has nothing to deny, so the cropper opens directly.
                    this.fragment.launchCropper();
                    break;
                }
            default:
                CropImageView.CropResult cropResult = (CropImageView.CropResult) obj;
                int i2 = VisitorSignInFragment.DEFAULT_FLAG;
                jb1.h(this.fragment, "this$0");
                // A crop that reports an error is dropped without submitting or any message;
                // otherwise the result's file path, resolved against the base activity, is
                // submitted.
                if (cropResult.getError() == null) {
                    VisitorSignInFragment visitorSignInFragment = this.fragment;
                    visitorSignInFragment.submitSignIn(cropResult.getUriFilePath(visitorSignInFragment.getBaseActivity(), false));
                    break;
                }
                break;
        }
    }
}
