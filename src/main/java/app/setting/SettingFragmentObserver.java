/*
 * Handles results for the settings screen as an ErrorStateObserver, with its behaviour chosen by
 * the type given at construction. Every path first hands the value to the superclass. Type 0 casts
 * the value to Boolean; on TRUE it shows a success toast and reloads the profile thumbnail from
 * the session's user ID and user type. Any other type casts the value to UserModel and passes it
 * to handleUser. There, type 1 clears both inputs, hides the form and shows its toggle, while
 * other types route the activity to that user.
 */
package app.setting;

import android.view.View;

import au.com.dortelio.domain.model.UserModel;

import app.injection.StringRes;

import com.google.android.gms.internal.ads.jb1;

import app.ui.base.ErrorStateObserver;
import app.ui.listing.SessionPrefs;
import databinding.SettingBinding;
import me.AppUtils;

public final class SettingFragmentObserver extends ErrorStateObserver {

    public final int type;
    public final SettingContext fragment;

    public SettingFragmentObserver(SettingContext fragment, int type) {
        super(fragment);
        this.type = type;
        // Every branch makes the same assignment, so type has no effect here; it is read only in
        // onGenericError and handleUser.
        switch (type) {
            case 0: {
                this.fragment = fragment;
                break;
            }
            case 1: {
                this.fragment = fragment;
                break;
            }
            case 2: {
                this.fragment = fragment;
                break;
            }
            default:
                this.fragment = fragment;
        }
    }

    @Override
    public final void onGenericError(Object t) {
        switch (type) {
            case 0: {
                // A value that is not a Boolean makes this cast throw ClassCastException for type
                // 0.
                Boolean split = (Boolean) t;
                super.onGenericError(split);
                if (jb1.a(split, Boolean.TRUE)) {
                    fragment.showToast(StringRes.success);
                    var activity = fragment.getBaseActivity();
                    var binding = fragment.binding;
                    jb1.e(binding);
                    var view = ((SettingBinding) binding).settingImvProfile;
                    jb1.g(view, "settingImvProfile");
                    var userId = SessionPrefs.getUserId();
                    var categories = SessionPrefs.getUserType();
                    // Reloading the thumbnail lets the profile image show the change that
                    // succeeded.
                    AppUtils.loadThumbnail(activity, view, userId, categories, true);
                }
                break;
            }
            case 1: {
                handleUser((UserModel) t);
                break;
            }
            // Type 2 and any other type other than 0 or 1 land here and take the same call as case
            // 1; handleUser decides between them.
            default:
                handleUser((UserModel) t);
        }
    }

    /**
     * If called directly with type 0, this falls to the default branch and routes the user.
     */
    public final void handleUser(UserModel userModel) {
        switch (type) {
            case 1: {
                super.onGenericError(userModel);
                if (userModel != null) {
                    var child = fragment;
                    // Clearing both inputs before hiding the form means it opens empty when the
                    // toggle is used again.
                    var binding = child.binding;
                    jb1.e(binding);
                    ((SettingBinding) binding).primaryInput.getInputView().setText("");
                    var binders = child.binding;
                    jb1.e(binders);
                    ((SettingBinding) binders).secondaryInput.getInputView().setText("");
                    var bind3ers = child.binding;
                    jb1.e(bind3ers);
                    ((SettingBinding) bind3ers).formLayout.setVisibility(View.GONE);
                    var bindehrs = child.binding;
                    jb1.e(bindehrs);
                    ((SettingBinding) bindehrs).formToggle.setVisibility(View.VISIBLE);
                }
                break;
            }
            default:
                // A null user reaches only the superclass call, in both branches.
                super.onGenericError(userModel);
                if (userModel != null) {
                    var child = fragment;
                    child.getBaseActivity().routeUser(userModel);
                }
        }
    }
}
