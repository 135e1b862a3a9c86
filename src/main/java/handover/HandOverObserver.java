/*
 * Routes the hand-over screen's results, which arrive through ErrorStateObserver's onGenericError,
 * by kind. Kind 0 stores the child list on the activity and binds the children's names to the
 * child spinner; any other kind shows the hand-over toast and finishes the activity.
 */
package handover;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.injection.LayoutRes;
import app.injection.StringRes;
import app.ui.base.ErrorStateObserver;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.handover.HandOverActivity;

import databinding.HandOverBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The hand-over screen's two streams: kind 0 receives the children, which fill the child spinner
 * in list order; kind 1 receives the save result, which is confirmed and closes the screen.
 */
public final class HandOverObserver extends ErrorStateObserver {
    public final HandOverActivity activity;
    public final int kind;

    public HandOverObserver(HandOverActivity activity, int kind) {
        super(activity);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onGenericError(Object data) {
        super.onGenericError(data);
        if (kind == 0) {
            // For kind 0, data that is not a List is ignored, so activity.users and the spinner
            // keep their earlier contents.
            if (!(data instanceof List)) {
                return;
            }
            // users is replaced before the names are built from it, so spinner row i and
            // users.get(i) are the same child, and a spinner position can index users.
            activity.users = (List<UserModel>) data;
            List<String> names = new ArrayList<>();
            for (UserModel user : activity.users) {
                names.add(user.name);
            }
            Spinner spinner = (Spinner) ((HandOverBinding) activity.getBinding()).layoutSpinners.childSpinner;
            spinner.setAdapter(new ArrayAdapter<>(activity, LayoutRes.item_spn_daily, names));
            return;
        }
        activity.showToast(StringRes.hand_over);
        activity.finish();
    }
}
