/*
 * Routes an activity result by kind. Kind 0 reads the result code and, on RESULT_OK, makes the
 * pager adapter rebind its day pages. Every other kind reads a crop result and either shows its
 * error message on failure or passes the cropped file's path and the child's id to
 * ChildDayCalls.uploadChildPicture. The fragment's adapter, user and view model are read when the
 * result arrives, not when the callback is built.
 */
package app.childdetail;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import au.com.dortelio.ui.childdetail.ChildDetailViewModel;

import com.canhub.cropper.CropImageView;

/**
 * The child detail screen's results: 0 a screen opened for a result came back OK, so the day
 * pages load again; 1 the cropped profile picture, which is uploaded as the child's picture.
 */
@SuppressWarnings("rawtypes")
public final class ChildDetailResultCallback implements ActivityResultCallback {
    public final ChildDetailFragment fragment;
    public final int kind;

    public ChildDetailResultCallback(ChildDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        // Any kind but 0 falls through to the crop branch below, so kind 1 is never checked by
        // value.
        if (kind == 0) {
            if (((ActivityResult) result).getResultCode() == Activity.RESULT_OK && fragment.pagerAdapter != null) {
                fragment.pagerAdapter.notifyDataSetChanged();
            }
            return;
        }
        CropImageView.CropResult crop = (CropImageView.CropResult) result;
        // With no crop result or no loaded child there is no id to upload under, so nothing
        // happens.
        if (crop == null || fragment.user == null) {
            return;
        }
        if (!crop.isSuccessful()) {
            Exception error = crop.getError();
            if (error != null && error.getMessage() != null) {
                fragment.showMessage(error.getMessage());
            }
            return;
        }
        String path = crop.getUriFilePath(fragment.requireContext(), true);
        if (path != null) {
            ChildDayCalls.uploadChildPicture((ChildDetailViewModel) fragment.childViewModel.getValue(), fragment.user.id, path);
        }
    }
}
