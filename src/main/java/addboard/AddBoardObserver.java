package addboard;

import android.app.Activity;

import java.util.List;

import app.ui.base.ErrorStateObserver;
import au.com.dortelio.ui.board.addboard.AddBoardActivity;
import databinding.AddBoardBinding;
import app.reflection.ReflectionStaffAdapter;

/**
 * AddBoardActivity's three streams. Kind 0 (state): the centre's staff, with the board's members
 * selected, fill the selectable staff list. Kind 1 (a new board saved) and kind 2 (a board
 * updated): the screen closes with RESULT_OK so the board list reloads. Loading and errors go
 * through ErrorStateObserver.
 */
public final class AddBoardObserver extends ErrorStateObserver {
    public final AddBoardActivity activity;
    public final int kind;

    public AddBoardObserver(AddBoardActivity activity, int kind) {
        super(activity);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onGenericError(Object data) {
        super.onGenericError(data);
        if (kind == 0) {
            if (data instanceof List) {
                activity.adapter = new ReflectionStaffAdapter(activity, (List) data, true);
                ((AddBoardBinding) activity.getBinding()).recyclerView.setAdapter(activity.adapter);
            }
            return;
        }
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
