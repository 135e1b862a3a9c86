/*
 * Handles clicks on the settings fragment's views, with one listener per view, acting on the
 * owning SettingContext's binding, base activity, view model and app preferences. Most branches
 * open another activity, a link or a web view. The toggle branches flip a switch, save its new
 * state as a boolean preference and then act on it. Other branches show or hide parts of the
 * layout, copy text, check camera permissions before proceed(), or log in a second account. The
 * listener keeps no state beyond its owner and type.
 */
package app.setting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import au.com.dortelio.ui.AuthActivity;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.contact.ContactActivity;
import au.com.dortelio.ui.documents.list.DocumentActivity;
import au.com.dortelio.ui.alrilia.AlriLiaActivity;
import au.com.dortelio.ui.newsletter.NewsletterActivity;
import au.com.dortelio.ui.parentdetails.ParentDetailsActivity;
import au.com.dortelio.ui.preview.PreviewActivity;
import au.com.dortelio.ui.publicmode.PublicModeActivity;
import au.com.dortelio.ui.resetpassword.ResetPasswordActivity;
import au.com.dortelio.ui.setting.SettingViewModel;
import au.com.dortelio.ui.splash.SplashActivity;
import au.com.dortelio.ui.staffprofile.StaffProfileActivity;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import databinding.SettingBinding;

import kotlinx.coroutines.Dispatchers;

import java.util.Arrays;


import app.dailyreport.Navigator;

import app.sync2.LoginUserContinuation;

import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.StringRes;

import app.ui.listing.SessionPrefs;


import me.AppHelpers;
import me.AppUtils;
import me.SessionHolder;
import kotlinx.coroutines.flow.FlowKt;

/**
 * One listener per view, with the type fixed at construction. Types 0 to 24 have their own
 * branches and any other value opens AlriLiaActivity.
 */
public final class SettingsClickListener implements View.OnClickListener {
  /**
   * Picks the branch in onClick and, being final, never changes after construction.
   */
  public final int type;
  public final SettingContext owner;

  public SettingsClickListener(SettingContext owner, int type) {
    this.type = type;
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    // Read once before the switch because the toggle branches store their preferences through it.
    AppUtils appUtils = AppUtils.instance;
    int i = type;
    SettingContext fragment = owner;
    switch (i) {
      case 0: {
        int flags = SettingContext.FLAGS;
        jb1.h(fragment, "this$0");
        // The toast appears before the copy, and it appears even if no clipboard service is found.
        Toast.makeText(fragment.getContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
        Context context = fragment.requireContext();
        // Copies whatever copyableText shows at the moment of the click.
        String text = ((SettingBinding) fragment.binding).copyableText.getText().toString();
        jb1.h(text, "text");
        Object systemService = context.getSystemService("clipboard");
        ClipboardManager clipboardManager = null;
        // A missing or differently typed clipboard service leaves clipboardManager null, and the
        // copy is then skipped without an error.
        if (systemService instanceof ClipboardManager) {
          clipboardManager = (ClipboardManager) systemService;
        }
        ClipData clipData = ClipData.newPlainText("Carefolio", text);
        if (clipboardManager != null) {
          clipboardManager.setPrimaryClip(clipData);
        }
        return;
      }
      // Shows the add-account form (visibility 0) and hides the button that opened it (8); case 7
      // restores both and clears the inputs.
      case 1: {
        int flags = SettingContext.FLAGS;
        jb1.h(fragment, "this$0");
        ((SettingBinding) fragment.binding).addAccountForm.setVisibility(0);
        ((SettingBinding) fragment.binding).addAccountButton.setVisibility(8);
        return;
      }
      case 2: {
        int flags = SettingContext.FLAGS;
        jb1.h(fragment, "this$0");
        Navigator navigator = AppHelpers.instance;
        Navigator.openLink(fragment.getBaseActivity(), "https://www.carefolio.example/app/cheatsheet.pdf", "");
        return;
      }
      case 3: {
        int flags = SettingContext.FLAGS;
        jb1.h(fragment, "this$0");
        Context context = fragment.getBaseActivity();
        // PreviewActivity gets a fixed remote video address, intent_preview_is_local set to false,
        // and 0 for intent_preview_media_post.
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra("intent_preview_media", "https://youtu.be/-975vDzwg70");
        intent.putExtra("intent_preview_is_local", false);
        intent.putExtra("intent_preview_media_post", 0);
        context.startActivity(intent);
        return;
      }
      // The click flips the switch by hand and then saves isChecked(), so the stored preference
      // matches what the switch shows after the click.
      case 4: {
        int flags = SettingContext.FLAGS;
        jb1.h(fragment, "this$0");
        ((SettingBinding) fragment.binding).pinModeSwitch.setChecked(!((SettingBinding) fragment.binding).pinModeSwitch.isChecked());
        appUtils.putBooleanPref("pref_is_pin_mode_enabled", ((SettingBinding) fragment.binding).pinModeSwitch.isChecked());
        // Turning pin mode on stores the current user id, clears the saved session, starts
        // AuthActivity with the flags below and finishes the base activity; turning it off stores
        // an empty id.
        if (((SettingBinding) fragment.binding).pinModeSwitch.isChecked()) {
          SessionPrefs session = SessionHolder.instance;
          appUtils.putStringPref("pref_pin_mode_user_id", SessionPrefs.getUserId());
          AppUtils.saveUserSession(null);
          Intent intent = new Intent(fragment.getBaseActivity(), AuthActivity.class);
          intent.setFlags(268468224);
          fragment.getBaseActivity().startActivity(intent);
          fragment.getBaseActivity().finish();
        } else {
          appUtils.putStringPref("pref_pin_mode_user_id", "");
        }
        return;
      }
      // Same flip-and-save pattern as pin mode, but enabling keeps the session and the base
      // activity and only opens PublicModeActivity on top.
      case 5: {
        int flags = SettingContext.FLAGS;
        jb1.h(fragment, "this$0");
        ((SettingBinding) fragment.binding).attendanceModeSwitch.setChecked(!((SettingBinding) fragment.binding).attendanceModeSwitch.isChecked());
        appUtils.putBooleanPref("pref_is_attendance_mode_enabled", ((SettingBinding) fragment.binding).attendanceModeSwitch.isChecked());
        if (((SettingBinding) fragment.binding).attendanceModeSwitch.isChecked()) {
          SessionPrefs session = SessionHolder.instance;
          appUtils.putStringPref("pref_attendance_mode_user_id", SessionPrefs.getUserId());
          Navigator navigator = AppHelpers.instance;
          Context context = fragment.getBaseActivity();
          context.startActivity(new Intent(context, PublicModeActivity.class));
        } else {
          appUtils.putStringPref("pref_attendance_mode_user_id", "");
        }
        return;
      }
      // Either direction of the development switch restarts at SplashActivity with the same flags
      // as pin mode, and it is started from the fragment rather than the base activity.
      case 6: {
        int flags = SettingContext.FLAGS;
        jb1.h(fragment, "this$0");
        ((SettingBinding) fragment.binding).developmentModeSwitch.setChecked(!((SettingBinding) fragment.binding).developmentModeSwitch.isChecked());
        appUtils.putBooleanPref("pref_is_development_mode_enabled", ((SettingBinding) fragment.binding).developmentModeSwitch.isChecked());
        Intent intent = new Intent(fragment.getBaseActivity(), SplashActivity.class);
        intent.setFlags(268468224);
        fragment.startActivity(intent);
        return;
      }
      // Undoes case 1: the button returns, the form hides, and both inputs are emptied, so a
      // reopened form starts blank.
      case 7: {
        int flags = SettingContext.FLAGS;
        jb1.h(fragment, "this$0");
        ((SettingBinding) fragment.binding).addAccountButton.setVisibility(0);
        ((SettingBinding) fragment.binding).addAccountForm.setVisibility(8);
        ((SettingBinding) fragment.binding).emailInput.getInputView().setText("");
        ((SettingBinding) fragment.binding).passwordInput.getInputView().setText("");
        return;
      }
      case 8: {
        int flags = SettingContext.FLAGS;
        jb1.h(fragment, "this$0");
        fragment.startActivity(new Intent(fragment.getBaseActivity(), NewsletterActivity.class));
        return;
      }
      case 9: {
        int flags = SettingContext.FLAGS;
        jb1.h(fragment, "this$0");
        // The visibility of the more-options layout decides the toggle. If it is visible, it and
        // extraOptionsLayout are hidden (8) and the icon becomes ic_action_more; otherwise both
        // are shown (0) with ic_action_less.
        if (((SettingBinding) fragment.binding).moreOptionsLayout.getVisibility() == View.VISIBLE) {
          ((SettingBinding) fragment.binding).extraOptionsLayout.setVisibility(8);
          ((SettingBinding) fragment.binding).moreOptionsLayout.setVisibility(8);
          ((SettingBinding) fragment.binding).moreToggleIcon.setImageResource(DrawableRes.ic_action_more);
        } else {
          ((SettingBinding) fragment.binding).extraOptionsLayout.setVisibility(0);
          ((SettingBinding) fragment.binding).moreOptionsLayout.setVisibility(0);
          ((SettingBinding) fragment.binding).moreToggleIcon.setImageResource(DrawableRes.ic_action_less);
        }
        return;
      }
      case 10: {
        int flags = SettingContext.FLAGS;
        jb1.h(fragment, "this$0");
        // Up to API 30 the storage write permission is requested along with the camera; from API
        // 31 only the camera is. So SDK 30 checks two entries and SDK 31 checks one.
        String[] permissions = Build.VERSION.SDK_INT <= 30 ? new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"} : new String[]{"android.permission.CAMERA"};
        BaseActivity activity = fragment.getBaseActivity();
        // Only this copy is scanned; the launcher below receives the original array.
        String[] permissionsToCheck = Arrays.copyOf(permissions, permissions.length);
        jb1.h(permissionsToCheck, "permissions");
        // Ask for the permissions only when one of them is still missing.
        boolean missing = false;
        int index = 0;
        int length = permissionsToCheck.length;
        while (true) {
          if (index >= length) {
            break;
          }
          String permission = permissionsToCheck[index];
          index++;
          jb1.e(permission);
          // A result other than 0 means the permission is not granted and stops the scan at once.
          // For example, on API 29 with the camera granted and storage denied, missing is set at
          // the second entry.
          if (androidx.core.content.ContextCompat.checkSelfPermission(activity, permission) != 0) {
            missing = true;
            break;
          }
        }
        // When every permission is already held, proceed() runs directly and no request is shown.
        // Otherwise permissionLauncher asks for the whole array again, including the permissions
        // already granted.
        if (missing) {
          fragment.permissionLauncher.launch(permissions);
        } else {
          fragment.proceed();
        }
        return;
      }
      case 11: {
        int flags = SettingContext.FLAGS;
        jb1.h(fragment, "this$0");
        ((SettingBinding) fragment.binding).timelineTypeSwitch.setChecked(!((SettingBinding) fragment.binding).timelineTypeSwitch.isChecked());
        appUtils.putBooleanPref("pref_setting_timeline_type", ((SettingBinding) fragment.binding).timelineTypeSwitch.isChecked());
        // After the timeline setting is saved, a throwaway View carrying the home button's id is
        // handed to the base activity's onClick, so the activity handles it like a tap on home.
        View homeView = new View(fragment.getBaseActivity());
        homeView.setId(IdRes.main_bottom_btn_home);
        fragment.getBaseActivity().onClick(homeView);
        return;
      }
      case 12: {
        int flags = SettingContext.FLAGS;
        jb1.h(fragment, "this$0");
        Navigator navigator = AppHelpers.instance;
        // Logout goes through Navigator.confirmLogout on the base activity; this branch does not
        // clear the session itself.
        Navigator.confirmLogout(fragment.getBaseActivity());
        return;
      }
      case 13: {
        int flags = SettingContext.FLAGS;
        jb1.h(fragment, "this$0");
        // Nothing happens unless both inputs pass AppUtils.isFilled, and no message is shown for
        // an empty field.
        if ((AppUtils.isFilled(((SettingBinding) fragment.binding).emailInput.getInputView()))) {
          if ((AppUtils.isFilled(((SettingBinding) fragment.binding).passwordInput.getInputView()))) {
            SessionPrefs session = SessionHolder.instance;
            // If jb1.a returns true for the session email and the raw email text, the
            // account_already_added dialog is shown and no login starts.
            if (jb1.a(SessionPrefs.getEmail(), ((SettingBinding) fragment.binding).emailInput.getText())) {
              BaseActivity activity = fragment.getBaseActivity();
              String message = fragment.getString(StringRes.account_already_added);
              jb1.g(message, "getString(...)");
              AppUtils.showOkDialog(activity, message);
            } else {
              SettingViewModel viewModel = fragment.getViewModel();
              // Trim whitespace from both ends of the email.
              String emailText = ((SettingBinding) fragment.binding).emailInput.getText();
              int emailEnd = emailText.length() - 1;
              int emailStart = 0;
              boolean emailStartFound = false;
              // The scan first advances emailStart over leading blank characters, then sets
              // emailStartFound and walks emailEnd back over trailing ones. For "  a  " it stops
              // with start 2 and end 2, which gives "a".
              while (emailStart <= emailEnd) {
                boolean isBlank = jb1.j(emailText.charAt(emailStartFound ? emailEnd : emailStart), 32) <= 0;
                if (!emailStartFound) {
                  if (!isBlank) {
                    emailStartFound = true;
                  } else {
                    emailStart++;
                  }
                  continue;
                }
                if (!isBlank) {
                  break;
                }
                emailEnd--;
              }
              // An all-blank text leaves emailStart at emailEnd + 1, so the result is an empty
              // string; "  " ends with start 2 and end 1.
              String email = emailText.substring(emailStart, emailEnd + 1);
              // Trim whitespace from both ends of the password.
              String passwordText = ((SettingBinding) fragment.binding).passwordInput.getText();
              int passwordEnd = passwordText.length() - 1;
              int passwordStart = 0;
              boolean passwordStartFound = false;
              // This is the same scan as for the email, so spaces at either end of the password
              // are dropped before login.
              while (passwordStart <= passwordEnd) {
                boolean isBlank = jb1.j(passwordText.charAt(passwordStartFound ? passwordEnd : passwordStart), 32) <= 0;
                if (!passwordStartFound) {
                  if (!isBlank) {
                    passwordStartFound = true;
                  } else {
                    passwordStart++;
                  }
                  continue;
                }
                if (!isBlank) {
                  break;
                }
                passwordEnd--;
              }
              String password = passwordText.substring(passwordStart, passwordEnd + 1);
              jb1.h(email, "email");
              jb1.h(password, "password");
              session = SessionHolder.instance;
              // The current session's centre id goes along with the trimmed email and password.
              String centreId = SessionPrefs.getCentreId();
              LoginUserContinuation loginUser =
                  new LoginUserContinuation(viewModel.preferencesStore, email, password, centreId, null);
              // The LoginUserContinuation flow goes with Dispatchers.getIO() to kn0.J, then with
              // an AccountLoginCollector to kn0.f0, and kn0.Z starts it with what d_2.B returns
              // for the view model.
              kn0.Z(kn0.f0(kn0.J(FlowKt.flow(loginUser), Dispatchers.getIO()), new AccountLoginCollector(viewModel, null)),
                  com.bumptech.glide.d_2.B(viewModel));
            }
          }
        }
        return;
      }
      case 14: {
        int flags = SettingContext.FLAGS;
        jb1.h(fragment, "this$0");
        Navigator navigator = AppHelpers.instance;
        Context context = fragment.getBaseActivity();
        // Cases 14 and 15 both open ResetPasswordActivity and differ only in
        // intent_is_reset_password, which is true here and false there.
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        intent.putExtra("intent_is_reset_password", true);
        context.startActivity(intent);
        return;
      }
      case 15: {
        int flags = SettingContext.FLAGS;
        jb1.h(fragment, "this$0");
        Navigator navigator = AppHelpers.instance;
        Context context = fragment.getBaseActivity();
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        intent.putExtra("intent_is_reset_password", false);
        context.startActivity(intent);
        return;
      }
      case 16: {
        int flags = SettingContext.FLAGS;
        jb1.h(fragment, "this$0");
        fragment.startActivity(new Intent(fragment.getBaseActivity(), ParentDetailsActivity.class));
        return;
      }
      case 17: {
        int flags = SettingContext.FLAGS;
        jb1.h(fragment, "this$0");
        Navigator navigator = AppHelpers.instance;
        Context context = fragment.getBaseActivity();
        context.startActivity(new Intent(context, StaffProfileActivity.class));
        return;
      }
      case 18: {
        int flags = SettingContext.FLAGS;
        jb1.h(fragment, "this$0");
        Navigator navigator = AppHelpers.instance;
        BaseActivity activity = fragment.getBaseActivity();
        SharedPreferences prefs = AppUtils.prefs;
        // A null AppUtils.prefs or a missing PREF_CONFIG_APP_URL both leave appUrl as an empty
        // string, which is still passed to openLink.
        String appUrl = prefs != null ? prefs.getString("PREF_CONFIG_APP_URL", "") : null;
        if (appUrl == null) {
          appUrl = "";
        }
        Navigator.openLink(activity, appUrl, "");
        return;
      }
      case 19: {
        int flags = SettingContext.FLAGS;
        jb1.h(fragment, "this$0");
        Navigator navigator = AppHelpers.instance;
        BaseActivity activity = fragment.getBaseActivity();
        String title = fragment.getString(StringRes.privacy_policy);
        jb1.g(title, "getString(...)");
        // Cases 19 to 22 pass the same empty string, two false flags and 48 to
        // openWebView$default; only the address and the title resource differ.
        Navigator.openWebView$default(navigator, activity, "https://www.carefolio.example/privacy-policy.html", title, "", false, false, 48);
        return;
      }
      case 20: {
        int flags = SettingContext.FLAGS;
        jb1.h(fragment, "this$0");
        Navigator navigator = AppHelpers.instance;
        BaseActivity activity = fragment.getBaseActivity();
        String title = fragment.getString(StringRes.eula);
        jb1.g(title, "getString(...)");
        Navigator.openWebView$default(navigator, activity, "https://www.carefolio.example/eula.html", title, "", false, false, 48);
        return;
      }
      case 21: {
        int flags = SettingContext.FLAGS;
        jb1.h(fragment, "this$0");
        Navigator navigator = AppHelpers.instance;
        BaseActivity activity = fragment.getBaseActivity();
        String title = fragment.getString(StringRes.terms_of_use);
        jb1.g(title, "getString(...)");
        Navigator.openWebView$default(navigator, activity, "https://www.carefolio.example/terms.html", title, "", false, false, 48);
        return;
      }
      case 22: {
        int flags = SettingContext.FLAGS;
        jb1.h(fragment, "this$0");
        Navigator navigator = AppHelpers.instance;
        BaseActivity activity = fragment.getBaseActivity();
        String title = fragment.getString(StringRes.security_policy);
        jb1.g(title, "getString(...)");
        Navigator.openWebView$default(navigator, activity, "https://www.carefolio.example/security-policy.html", title, "", false, false, 48);
        return;
      }
      case 23: {
        int flags = SettingContext.FLAGS;
        jb1.h(fragment, "this$0");
        fragment.startActivity(new Intent(fragment.getBaseActivity(), DocumentActivity.class));
        return;
      }
      case 24: {
        int flags = SettingContext.FLAGS;
        jb1.h(fragment, "this$0");
        fragment.startActivity(new Intent(fragment.getBaseActivity(), ContactActivity.class));
        return;
      }
      default: {
        int flags = SettingContext.FLAGS;
        jb1.h(fragment, "this$0");
        Navigator navigator = AppHelpers.instance;
        Context context = fragment.getBaseActivity();
        context.startActivity(new Intent(context, AlriLiaActivity.class));
        return;
      }
    }
  }
}
