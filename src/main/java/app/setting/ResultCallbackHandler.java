/*
 * Receives activity results for a SettingContext, and the type given at construction decides how
 * each result is read. Type 0 takes a permission map and calls the owner's proceed() only when no
 * entry is false. Any other type takes a CropImageView crop result. When that result has no error
 * and a file path, it starts an upload of the picture through the owner's view model.
 */
package app.setting;

import au.com.dortelio.ui.setting.SettingViewModel;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import kotlinx.coroutines.Dispatchers;

import java.util.Collection;
import java.util.Map;

import com.canhub.cropper.CropImageView;

import app.sync2.SubmitUserPicture;

import app.ui.listing.SessionPrefs;

import me.SessionHolder;
import kotlinx.coroutines.flow.FlowKt;

public final class ResultCallbackHandler implements androidx.activity.result.ActivityResultCallback {
  public final int type;
  public final SettingContext owner;

  public ResultCallbackHandler(SettingContext owner, int type) {
    this.type = type;
    this.owner = owner;
  }

  @Override
  public final void onActivityResult(Object obj) {
    int i = type;
    SettingContext fragment = owner;
    switch (i) {
      case 0: {
        Map it = (Map) obj;
        int flags = SettingContext.FLAGS;
        jb1.h(fragment, "this$0");
        Iterable iterable = (Iterable) it.entrySet();
        // An empty map holds no denial, so proceed() runs at once.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
          fragment.proceed();
        } else {
          // Go on only when every requested permission was granted.
          for (Object element : iterable) {
            Map.Entry entry = (Map.Entry) element;
            // A single false value ends the handler without proceeding, for example a map with the
            // camera granted and storage denied returns as soon as the denied entry is reached.
            if (!((Boolean) entry.getValue()).booleanValue()) {
              return;
            }
          }
          fragment.proceed();
        }
        return;
      }
      default: {
        CropImageView.CropResult result = (CropImageView.CropResult) obj;
        int flags = SettingContext.FLAGS;
        jb1.h(fragment, "this$0");
        // A failed crop, or a result with no file path, starts no upload and shows nothing.
        if (result.getError() == null) {
          String picturePath = result.getUriFilePath(fragment.requireContext(), false);
          if (picturePath != null) {
            SettingViewModel viewModel = fragment.getViewModel();
            SessionPrefs session = SessionHolder.instance;
            // The user id, token, type and centre alias sent with the picture are read from
            // SessionPrefs at the moment the result arrives.
            String userId = SessionPrefs.getUserId();
            String userToken = SessionPrefs.getUserToken();
            String userType = SessionPrefs.getUserType();
            String centreAlias = SessionPrefs.getCentreAlias();
            jb1.h(centreAlias, "centreAlias");
            SubmitUserPicture submitProfilePicture =
                new SubmitUserPicture(viewModel.settingsRepository, picturePath, centreAlias, userId, userType, userToken, null);
            // The SubmitUserPicture flow goes with Dispatchers.getIO() to kn0.J, then with a
            // PictureUploadCollector to kn0.f0, and kn0.Z starts it with what d_2.B returns for
            // the view model.
            kn0.Z(kn0.f0(kn0.J(FlowKt.flow(submitProfilePicture), Dispatchers.getIO()), new PictureUploadCollector(viewModel, null)),
                com.bumptech.glide.d_2.B(viewModel));
          }
        }
        return;
      }
    }
  }
}
