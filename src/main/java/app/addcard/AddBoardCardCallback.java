/*
 * Reacts to add-card events on AddBoardCardActivity, with the integer type fixed at construction
 * deciding each callback's branch. For type 0, onGenericError treats the value as a staff list,
 * builds a ReflectionStaffAdapter from it, stores it on the activity and attaches it to the
 * binding's recycler view. Every other type treats the value as a Boolean save result and sends it
 * to handleSaveResult, where a true result shows a success toast, sets RESULT_OK and finishes the
 * activity. Only type 2 overrides the network and error callbacks, tying them to the activity's
 * loading dialog; other types fall through to ErrorStateObserver.
 */
package app.addcard;

import androidx.fragment.app.FragmentManager;

import databinding.AddBoardCardBinding;
import app.injection.StringRes;
import app.reflection.ReflectionStaffAdapter;
import app.ui.base.ErrorStateObserver;

import au.com.dortelio.ui.board.addcard.AddBoardCardActivity;

import com.google.android.gms.internal.ads.jb1;

import java.util.List;

/**
 * One observer for several add-card events, chosen by type. Type 0 receives the staff list. Type 1
 * receives the save result. Any other type receives a save result and also handles errors itself,
 * dismissing the loading dialog first.
 */
public final class AddBoardCardCallback extends ErrorStateObserver {
    /**
     * Branch selector read by every override; type 2 is the only value the error and network
     * overrides treat specially.
     */
    public final int type;
    public final AddBoardCardActivity activity;

    public AddBoardCardCallback(AddBoardCardActivity activity, int type) {
        super(activity);
        this.type = type;
        this.activity = activity;
    }

    /**
     * Type 1 runs the base onGenericError handling first; any other type dismisses the loading
     * dialog instead. Either way a null or false result leaves the activity open.
     */
    public final void handleSaveResult(Boolean b) {
        AddBoardCardActivity activity;

        switch (this.type) {
            case 1:
                super.onGenericError(b);
                if (jb1.a(b, Boolean.TRUE)) {
                    this.activity.showToast(StringRes.success);
                    // -1 is Activity.RESULT_OK, so the caller sees a successful result.
                    this.activity.setResult(-1);
                    this.activity.finish();
                    return;
                }
                return;
            default:
                int i = AddBoardCardActivity.INITIAL_STATE;
                activity = this.activity;
                activity.getClass();
                try {
                    // Any exception from dismissing is swallowed so the success check below still
                    // runs.
                    activity.getLoadingDialog().dismiss();
                } catch (Exception unused) {
                }
                if (jb1.a(b, (Object) true)) {
                    activity.showToast(StringRes.success);
                    activity.setResult(-1);
                    activity.finish();
                    break;
                }
                break;
        }
    }

    /**
     * Type 2 passes the code straight to showToast, then dismisses the loading dialog, swallowing
     * any exception from the dismiss.
     */
    @Override
    public final void onErrorCode(int i) {
        switch (this.type) {
            case 2:
                AddBoardCardActivity activity = this.activity;
                activity.showToast(i);
                try {
                    activity.getLoadingDialog().dismiss();
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                super.onErrorCode(i);
                return;
        }
    }

    @Override
    public final void onErrorMessage(String str) {
        switch (this.type) {
            case 2:
                jb1.h(str, "message");
                int i = AddBoardCardActivity.INITIAL_STATE;
                AddBoardCardActivity activity = this.activity;
                activity.getClass();
                try {
                    activity.getLoadingDialog().dismiss();
                } catch (Exception unused) {
                }
                // The message is shown only after the dismiss attempt; a failed dismiss does not
                // stop it.
                activity.showMessage(str);
                return;
            default:
                super.onErrorMessage(str);
                return;
        }
    }

    @Override
    public final void onGenericError(Object obj) {
        AddBoardCardActivity activity;
        switch (this.type) {
            case 0:
                // Type 0 is the only branch that expects a List; a non-List value fails this cast.
                List list = (List) obj;
                super.onGenericError(list);
                activity = this.activity;
                activity.setStaffAdapter(new ReflectionStaffAdapter(activity, list, true));
                AddBoardCardBinding binding = (AddBoardCardBinding) activity.getBinding();
                ReflectionStaffAdapter staffAdapter = activity.getStaffAdapter();
                if (staffAdapter == null) {
                    jb1.B("staffAdapter");
                    throw null;
                }
                binding.addCardRecyclerView.setAdapter(staffAdapter);
                return;
            case 1:
                handleSaveResult((Boolean)obj);
                return;
            default:
                handleSaveResult((Boolean)obj);
                return;
        }
    }

    @Override
    public final void onNetworkError() {
        AddBoardCardActivity activity;
        switch (this.type) {
            // Type 2 shows the loading dialog with the activity's fragment manager and an empty tag.
            // The base network handler is not called for this type.
            case 2:
                int i = AddBoardCardActivity.INITIAL_STATE;
                activity = this.activity;
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                jb1.g(fragmentManager, "getSupportFragmentManager(...)");
                activity.getLoadingDialog().show(fragmentManager, "");
                return;
            default:
                super.onNetworkError();
                return;
        }
    }
}
