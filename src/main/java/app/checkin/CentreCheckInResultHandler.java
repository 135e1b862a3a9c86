/*
 * An ErrorStateObserver whose kind picks how a delivered result is applied to the check-in
 * activity; every path first passes the result to the superclass. Kind 0 takes a
 * CentreCheckInResult, updates the check-in button's visibility, selection and text, and when
 * asked to announce it either starts pin mode or builds a confirmation dialog. The other kinds
 * route a Boolean into onResult, which reports an on-duty booking (kind 1) or check-out notes
 * (otherwise). The dialog is stored in activity.dialog so the close listener and the notes path
 * can dismiss it.
 */
package app.checkin;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import au.com.dortelio.ui.centercheckin.CentreCheckInActivity;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import app.dailyreport.Navigator;
import app.injection.DrawableRes;
import app.injection.StringRes;
import app.ui.base.ErrorStateObserver;

import com.google.android.gms.internal.ads.jb1;

import de.hdodenhof.circleimageview.CircleImageView;

import me.AppUtils;

import databinding.CentreCheckInActivityBinding;
import databinding.MarketCommentBinding;

public final class CentreCheckInResultHandler extends ErrorStateObserver {
  public final int kind;
  public final CentreCheckInActivity activity;

  public CentreCheckInResultHandler(CentreCheckInActivity activity, int i) {
    super(activity);
    this.kind = i;
    this.activity = activity;
  }

  @Override // app.ui.base.ErrorStateObserver
  public final void onGenericError(Object result) {
    int i = this.kind;
    CentreCheckInActivity activity = this.activity;
    switch (i) {
      case 0: {
        CentreCheckInResult checkInResult = (CentreCheckInResult) result;
        super.onGenericError(checkInResult);
        boolean checkedIn;
        // A null result is treated the same as a failed one: the button shows check-in text and is
        // left unselected.
        if (checkInResult != null && checkInResult.success) {
          checkedIn = true;
        } else {
          checkedIn = false;
        }
        ((CentreCheckInActivityBinding) activity.getBinding()).btnCheckIn.setVisibility(0);
        ((CentreCheckInActivityBinding) activity.getBinding()).btnCheckIn.setSelected(checkedIn);
        int messageRes;
        if (checkedIn) {
          messageRes = StringRes.msg_checked_in_centre;
          ((CentreCheckInActivityBinding) activity.getBinding()).btnCheckIn.setText(StringRes.check_out_centre);
        } else {
          ((CentreCheckInActivityBinding) activity.getBinding()).btnCheckIn.setText(StringRes.check_in_centre);
          messageRes = StringRes.msg_checked_out_centre;
        }
        // Without showMessage only the button changes; no toast, pin mode or dialog follows.
        if (checkInResult != null && checkInResult.showMessage) {
          activity.showMessage(messageRes);
          SharedPreferences prefs = AppUtils.prefs;
          // Pin mode starts only after a check-out with the preference enabled; a missing
          // preferences object or a false flag falls through to the dialog, as does every
          // check-in.
          if (prefs != null && prefs.getBoolean("pref_is_pin_mode_enabled", false) && !checkedIn) {
            Navigator.startPinMode(activity);
          } else {
            // Re-read from the button, this equals checkedIn as just set.
            boolean selected = ((CentreCheckInActivityBinding) activity.getBinding()).btnCheckIn.isSelected();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            MarketCommentBinding dialogBinding = MarketCommentBinding.inflate(activity.getLayoutInflater());
            Object message = dialogBinding.tvMessage;
            AppCompatImageView icon = (AppCompatImageView) dialogBinding.imgIcon;
            TextView messageView;
            int messageTextRes;
            if (selected) {
              icon.setImageResource(DrawableRes.ic_baseline_login);
              messageView = (CustomTextView) message;
              messageTextRes = StringRes.you_have_been_checked_in_of_centre;
            } else {
              icon.setImageResource(DrawableRes.ic_baseline_logout);
              messageView = (CustomTextView) message;
              messageTextRes = StringRes.you_have_been_checked_out_of_centre;
            }
            messageView.setText(messageTextRes);
            builder.setCancelable(true);
            int variant = dialogBinding.variant;
            ViewGroup root = dialogBinding.rootView;
            RelativeLayout layout;
            // Both layout variants use a RelativeLayout root.
            switch (variant) {
              case 1:
                layout = (RelativeLayout) root;
                break;
              default:
                layout = (RelativeLayout) root;
                break;
            }
            builder.setView(layout);
            AlertDialog dialog = builder.create();
            // Kept on the activity so CentreCheckInClickListener kind 0 and onResult's default
            // branch can dismiss it later.
            activity.dialog = dialog;
            if (dialog != null) {
              Window window = dialog.getWindow();
              if (window != null) {
                // A transparent window background leaves only the inflated layout visible instead
                // of the default dialog frame.
                window.setBackgroundDrawableResource(android.R.color.transparent);
              }
            }
            ((CustomClickTextView) dialogBinding.btnSubmit).setOnClickListener(new CheckInClickListener(dialogBinding, activity, selected));
            ((CircleImageView) dialogBinding.btnClose).setOnClickListener(new CentreCheckInClickListener(activity, 0));
            Dialog shownDialog = activity.dialog;
            if (shownDialog != null) {
              shownDialog.show();
            }
          }
        }
        return;
      }
      case 1:
        // Both Boolean kinds delegate here, and onResult switches on kind again to tell them
        // apart.
        onResult((Boolean) result);
        return;
      default:
        onResult((Boolean) result);
        return;
    }
  }

  /**
   * Applies a Boolean outcome: when the check against Boolean.TRUE passes the activity shows a
   * success message and finishes, otherwise it stays open with an error message.
   */
  public final void onResult(Boolean result) {
    int i = this.kind;
    CentreCheckInActivity activity = this.activity;
    switch (i) {
      case 1:
        super.onGenericError(result);
        if (jb1.a(result, Boolean.TRUE)) {
          activity.showMessage(StringRes.now_on_duty);
          activity.finish();
        } else {
          activity.showMessage(StringRes.booking_error);
        }
        return;
      default:
        // The notes path also dismisses the stored dialog before finishing, so it does not outlive
        // the activity.
        super.onGenericError(result);
        if (jb1.a(result, Boolean.TRUE)) {
          activity.showMessage(StringRes.check_out_notes_added);
          Dialog dialog = activity.dialog;
          if (dialog != null) {
            dialog.dismiss();
          }
          activity.finish();
        } else {
          activity.showMessage(StringRes.check_out_notes_failed);
        }
        return;
    }
  }
}
