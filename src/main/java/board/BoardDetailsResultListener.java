package board;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import au.com.dortelio.ui.board.boarddetails.BoardDetailsActivity;

/**
 * AddBoardCardActivity came back to BoardDetailsActivity (kind 0): after a saved card (RESULT_OK)
 * the board is loaded again.
 */
public final class BoardDetailsResultListener implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final BoardDetailsActivity activity;

    public BoardDetailsResultListener(int kind, BoardDetailsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.loadBoardDetails();
        }
    }
}
