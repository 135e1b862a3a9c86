/*
 * Forwards any click to the owning CameraActivity's onControlClicked, passing the clicked view.
 * All four switch branches run the same steps, so the mode given at construction never changes the
 * behavior.
 */
package app.camera;

import android.view.View;

import au.com.dortelio.ui.camera.CameraActivity;

import com.google.android.gms.internal.ads.jb1;

public final class CameraClickListener implements View.OnClickListener {

    /**
     * Every mode value, including 0, 1, 2 and any other, reaches the same call.
     */
    public final int mode;
    public final CameraActivity activity;

    public CameraClickListener(CameraActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        CameraActivity activity = this.activity;
        switch (mode) {
            case 0:
                {
                    int initialState = CameraActivity.INITIAL_STATE;
                    jb1.h(activity, "this$0");
                    jb1.e(view);
                    // Only the view is passed along, so any telling apart of the controls has to
                    // happen in onControlClicked.
                    activity.onControlClicked(view);
                    return;
                }
            case 1:
                {
                    int initialState = CameraActivity.INITIAL_STATE;
                    jb1.h(activity, "this$0");
                    jb1.e(view);
                    activity.onControlClicked(view);
                    return;
                }
            case 2:
                {
                    int initialState = CameraActivity.INITIAL_STATE;
                    jb1.h(activity, "this$0");
                    jb1.e(view);
                    activity.onControlClicked(view);
                    return;
                }
            default:
                {
                    int initialState = CameraActivity.INITIAL_STATE;
                    jb1.h(activity, "this$0");
                    jb1.e(view);
                    activity.onControlClicked(view);
                    return;
                }
        }
    }
}
