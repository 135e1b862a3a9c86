/*
 * Reacts to result states for two screens, chosen by which constructor ran: kind 0 takes an
 * UploadResult for UploadActivity, and kind 1 takes a Boolean for AddMessageActivity. A successful
 * upload clears drafts, resets the form and UploadViewModel, opens MainActivity, shows the
 * full-screen ad and finishes. A failed upload shows the update failure text when editing media,
 * and otherwise the server message or the generic upload failure. A true message state closes the
 * screen with a result.
 */
package app.upload;

import android.app.Activity;
import android.content.Intent;
import android.view.Window;

import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.messageboard.add.AddMessageActivity;
import au.com.dortelio.ui.upload.UploadActivity;
import au.com.dortelio.ui.upload.UploadViewModel;

import app.injection.StringRes;
import app.session.DraftHolder;
import app.ui.base.ErrorStateObserver;

import com.google.android.gms.internal.ads.jb1;

public final class UploadResultObserver extends ErrorStateObserver {

    /**
     * Set only by the constructors to 0 or 1; the switch sends anything but 0 to the message
     * branch.
     */
    public final int kind;
    public final BaseActivity activity;

    public UploadResultObserver(UploadActivity activity) {
        super(activity);
        this.kind = 0;
        this.activity = activity;
    }

    public UploadResultObserver(AddMessageActivity activity) {
        super(activity);
        this.kind = 1;
        this.activity = activity;
    }

    @Override
    public final void onGenericError(Object state) {
        BaseActivity base = this.activity;

        switch (kind) {
            case 0:
                UploadResult result = (UploadResult) state;
                UploadActivity activity = (UploadActivity) base;
                Window window = activity.getWindow();
                // The window flag is cleared before the null check, so it is cleared even for a
                // null state.
                window.clearFlags(128);
                if (result != null) {
                    activity.hideLoading();
                    if (result.isSuccess) {
                        DraftHolder.drafts.clear();
                        activity.showToast(StringRes.msg_post_success);
                        activity.resetForm();
                        UploadViewModel.reset();
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.setFlags(268468224);
                        activity.startActivity(intent);
                        activity.showFullScreenAd();
                        activity.finish();
                    } else {
                        String message;
                        // Editing media always shows update_fails, whatever message came back.
                        if (activity.isMediaEdit) message = activity.getString(StringRes.update_fails);
                        else {
                            message = result.uploadMessage;
                            // Example: a null or empty server message while not editing media
                            // falls back to the upload_fails string.
                            if (message == null || message.length() == 0) {
                                message = activity.getString(StringRes.upload_fails);
                            }
                        }
                        jb1.e(message);
                        activity.showMessage(message);
                    }
                }
                break;
            default:
                Boolean response = (Boolean) state;
                // Only this branch hands the state to the base class handler before acting on it.
                super.onGenericError(response);
                if (jb1.a(response, Boolean.TRUE)) {
                    AddMessageActivity activity2 = (AddMessageActivity) base;

                    activity2.showToast(StringRes.msg_post_success);
                    Intent intent = new Intent();
                    // The extra is true only when messageModel is null.
                    intent.putExtra("intent_new_message_added",
                            activity2.messageModel == null);
                    activity2.setResult(Activity.RESULT_OK, intent);
                    activity2.finish();
                } else ((AddMessageActivity) base).showToast(StringRes.update_fails);
                break;
        }
    }
}
