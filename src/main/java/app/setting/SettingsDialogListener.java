/*
 * Handles a dialog button click for the settings screen, keeping its arguments in three untyped
 * slots that each type casts as it needs. Type 0 treats them as the owning SettingContext, the
 * SwipeRevealLayout row of a saved account, and that account's user id. It removes the row from
 * accountsLayout, runs SettingActionCoroutine for the user id on a new thread, and dismisses the
 * dialog.
 */
package app.setting;

import android.content.DialogInterface;

import au.com.dortelio.ui.setting.SettingViewModel;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.gms.internal.ads.jb1;

import databinding.SettingBinding;

import java.util.List;

public final class SettingsDialogListener implements DialogInterface.OnClickListener {
  public final int type;
  /**
   * A value of the wrong class for its type fails with ClassCastException only when the button is
   * clicked.
   */
  public final Object first;
  public final Object second;
  public final Object third;

  public SettingsDialogListener(Object first, Object second, Object third, int type) {
    this.type = type;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    int kind = type;
    Object thirdValue = third;
    Object secondValue = second;
    Object firstValue = first;
    switch (kind) {
      case 0: {
        SettingContext fragment = (SettingContext) firstValue;
        SwipeRevealLayout accountView = (SwipeRevealLayout) secondValue;
        String userId = (String) thirdValue;
        int flags = SettingContext.FLAGS;
        jb1.h(fragment, "this$0");
        jb1.h(accountView, "$view");
        jb1.h(userId, "$userId");
        ((SettingBinding) fragment.binding).accountsLayout.removeView(accountView);
        SettingViewModel viewModel = fragment.getViewModel();
        // The stored account is deleted off the main thread, as Room requires.
        new Thread(new SettingActionCoroutine(viewModel, userId, null)).start();
        if (dialogInterface != null) {
          dialogInterface.dismiss();
        }
        return;
      }
      default:
        // Other types belonged to the push service's in-app message dialogs, which are not
        // rebuilt here; the click just closes the dialog.
        if (dialogInterface != null) {
          dialogInterface.dismiss();
        }
        return;
    }
  }
}
