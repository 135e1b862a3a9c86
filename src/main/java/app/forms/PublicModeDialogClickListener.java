/*
 * One listener whose untyped owner, target and payload fields are cast according to kind. Kind 0
 * opens the image picker for a form file field, and any other kind submits notes typed in the
 * public-mode comment dialog. The enabled flag is inverted for the picker but forwarded unchanged
 * with the notes. A caller must pair each kind with the matching object types, or the casts in
 * onClick throw ClassCastException.
 */
package app.forms;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.dortelio.ui.forms.details.FormDetailsActivity;
import au.com.dortelio.ui.publicmode.PublicModeHomeFragment;
import au.com.dortelio.ui.publicmode.PublicModeHomeViewModel;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import app.dailyreport.Navigator;
import app.injection.StringRes;
import app.publicmode.PublicModeHomeStatusCollector;
import app.ui.listing.SessionPrefs;

import com.google.android.gms.internal.ads.kn0;

import me.AppUtils;

import model.CheckInResultModel;

import databinding.MarketCommentBinding;

import java.util.ArrayList;
import java.util.List;

public final class PublicModeDialogClickListener implements View.OnClickListener {
  public final boolean enabled;
  public final Object owner;
  public final Object payload;
  public final Object target;
  public final int kind;

  public PublicModeDialogClickListener(Object owner, Object target, Object payload, boolean enabled, int i) {
    this.kind = i;
    this.owner = owner;
    this.target = target;
    this.payload = payload;
    this.enabled = enabled;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View v) {
    int i = this.kind;
    Object payload = this.payload;
    Object target = this.target;
    Object owner = this.owner;
    switch (i) {
      case 0: {
        FormDetailsActivity formDetailsActivity = (FormDetailsActivity) owner;
        CustomTextView customTextView = (CustomTextView) target;
        ConstraintLayout constraintLayout = (ConstraintLayout) payload;
        // These activity fields are overwritten on each click, so after the picker opens they
        // refer to the field clicked last.
        formDetailsActivity.tvNum = customTextView;
        formDetailsActivity.filePickerRl = constraintLayout;
        // The layout's tag carries the list handed to the picker; a null tag becomes a fresh empty
        // list rather than null.
        List tag = (List) constraintLayout.getTag();
        List list = tag == null ? new ArrayList<>() : tag;
        Navigator.showImagePicker(formDetailsActivity, formDetailsActivity.imagePicker, list, true, !this.enabled, false, 192);
        return;
      }
      default: {
        MarketCommentBinding marketCommentBinding = (MarketCommentBinding) owner;
        PublicModeHomeFragment publicModeHomeFragment = (PublicModeHomeFragment) target;
        CheckInResultModel checkInResultModel = (CheckInResultModel) payload;
        boolean enabled = this.enabled;
        AppCompatEditText edtNotes = (CustomEditText) marketCommentBinding.edtNotes;
        // If validation fails the fragment shows the blank-comment message and no request is made.
        if (AppUtils.validateText(edtNotes, true)) {
          PublicModeHomeViewModel viewModel = publicModeHomeFragment.getViewModel();
          String notes = String.valueOf(edtNotes.getText());
          String uid = checkInResultModel.userid;
          String token = checkInResultModel.token;
          String userId = SessionPrefs.getUserId();
          // The user id and token come from the check-in result, while the current session's user
          // id is sent alongside them with the notes.
          kn0.Z(kn0.f0(viewModel.repository.submitNotes(uid, token, userId, notes, enabled), new PublicModeHomeStatusCollector(viewModel, null)),
              com.bumptech.glide.d_2.B(viewModel));
        } else {
          String message = publicModeHomeFragment.getString(StringRes.you_cannot_submit_a_blank_comment);
          publicModeHomeFragment.showMessage(message);
        }
        return;
      }
    }
  }
}
