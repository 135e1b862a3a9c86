/*
 * One-shot one-second countdown for PublicModeActivity: ticks do nothing, and on finish it clears
 * the activity's countDownTimer reference and resets retryCount to zero.
 */
package app.publicmode;

import android.os.CountDownTimer;

import au.com.dortelio.ui.publicmode.PublicModeActivity;

public final class PublicModeTimer extends CountDownTimer {
    public final PublicModeActivity activity;

    public PublicModeTimer(PublicModeActivity activity) {
        super(1000, 1000);
        this.activity = activity;
    }

    @Override
    public final void onTick(long j) {

    }

    @Override
    public final void onFinish() {
        this.activity.countDownTimer = null;
        this.activity.retryCount = 0;
    }
}
