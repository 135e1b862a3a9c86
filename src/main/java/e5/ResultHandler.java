package e5;

import androidx.activity.result.ActivityResultCallback;

/**
 * The answer to the report screen's notification permission request: the screen works either way,
 * so the answer needs no action.
 */
public final class ResultHandler implements ActivityResultCallback<Boolean> {
    public final int id;

    public ResultHandler(int id) {
        this.id = id;
    }

    @Override
    public void onActivityResult(Boolean granted) {
    }
}
