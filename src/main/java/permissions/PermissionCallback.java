package permissions;

import androidx.activity.result.ActivityResultCallback;

/**
 * Receives the answer to a runtime permission request. The main screen asks for notifications
 * and goes on whatever the answer is, so nothing is done with it.
 */
public final class PermissionCallback implements ActivityResultCallback<Boolean> {
    public final int kind;

    public PermissionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
    }
}
