/*
 * Receives the result of a media pick made for QIPActivity and files the returned list under one
 * of seven area fields. The activity's mediaRequestCode picks the field; after storing, the
 * activity's current media view and adapter are refreshed with the same list and the code is reset
 * to -1. The same object also serves as error and dismiss listener, clearing the loading state.
 */
package qip;

import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import au.com.dortelio.ui.qip.QIPActivity;

import callback.OnDismissListener;
import callback.OnErrorListener;
import app.injection.StringRes;
import app.addcard.IntentMediaExtras;

import java.util.ArrayList;

public final class InjuryMediaResultHandler implements ActivityResultCallback, OnErrorListener, OnDismissListener {

    public final QIPActivity activity;

    public InjuryMediaResultHandler(QIPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object o) {

        ActivityResult result = (ActivityResult) o;
        QIPActivity activity = this.activity;

        // -1 is Activity.RESULT_OK; any other result returns early and leaves mediaRequestCode and
        // every area list unchanged.
        if (result.getResultCode() != -1) {
            return;
        }

        // Stays null when the result carries no intent or the extra is missing or of another type,
        // and that null is still stored and passed on below.
        ArrayList media = null;

        Intent data = result.getData();
        if (data != null) {
            // From API 33 the IntentMediaExtras helper reads the list; older versions read the
            // serializable extra "intent_injury_media" directly and drop anything that is not an
            // ArrayList.
            if (Build.VERSION.SDK_INT >= 33) {
                media = (ArrayList) IntentMediaExtras.getInjuryMedia(data);
            } else {
                Object extra = data.getSerializableExtra("intent_injury_media");
                if (!(extra instanceof ArrayList)) {
                    extra = null;
                }

                media = (ArrayList) extra;
            }
        }

        // the pending request code tells which quality area the picked media belongs to
        switch (activity.mediaRequestCode) {
            case 111:
                activity.area1Media = media;
                break;
            case 112:
                activity.area2Media = media;
                break;
            case 113:
                activity.area3Media = media;
                break;
            case 114:
                activity.area4Media = media;
                break;
            case 115:
                activity.area5Media = media;
                break;
            case 116:
                activity.area6Media = media;
                break;
            case 117:
                activity.area7Media = media;
                break;
            // A code outside 111 to 117 stores nothing, yet the current media view is still
            // refreshed with the result.
            default:
                break;
        }

        QIPActivity.updateMediaList(
                activity.currentMediaView,
                activity.currentMediaAdapter,
                media
        );

        // Reset after every OK result, so a later result that arrives without a new code falls
        // into the default case.
        activity.mediaRequestCode = -1;

    }

    @Override
    public void onError(Throwable e) {
        // On error the user sees a retry toast and loading is cleared; a dismissal below only
        // clears loading.
        activity.showToast(StringRes.error_try_again);
        activity.hideLoading();
    }

    @Override
    public void onDismissed() {
        activity.hideLoading();
    }
}
