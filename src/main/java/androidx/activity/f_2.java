package androidx.activity;

import app.camera.CameraFragment;
import app.databinding.CameraFragmentBinding;

import java.util.Locale;

/**
 * Minified multi-kind Runnable; the one kind the code builds is 20: CameraFragment's recording
 * timer, which shows the time since the recording started (lastUpdateTime) and reposts itself every
 * second on the fragment's main handler, until the capture button removes it.
 */
public final class f_2 implements Runnable {
    private final int kind;
    private final Object owner;

    public f_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        CameraFragment fragment = (CameraFragment) owner;
        int seconds = (int) ((System.currentTimeMillis() - fragment.lastUpdateTime) / 1000);
        ((CameraFragmentBinding) fragment.binding).timerText.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
        fragment.mainHandler.postDelayed(this, 1000);
    }
}
