package listboard;

import android.app.Activity;

import app.ui.base.ErrorStateObserver;
import au.com.dortelio.ui.invitefamilymembers.InviteMembersActivity;

/**
 * The family invite's request state (SendFamilyInvite emits true when the server answers
 * "invite_sent"): a sent invite closes InviteMembersActivity with RESULT_OK; loading and errors go
 * through ErrorStateObserver.
 */
public final class StateObserver extends ErrorStateObserver {
    public final InviteMembersActivity activity;

    public StateObserver(InviteMembersActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onGenericError(Object data) {
        super.onGenericError(data);
        if (Boolean.TRUE.equals(data)) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
