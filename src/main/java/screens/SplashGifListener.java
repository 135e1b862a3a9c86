package screens;

import au.com.dortelio.ui.splash.SplashActivity;

import pl.droidsonroids.gif.AnimationListener;

/**
 * Waits for the splash animation: once it has played, the session is checked and the user routed.
 */
public final class SplashGifListener implements AnimationListener {
    public final SplashActivity activity;

    public SplashGifListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationCompleted(int loopNumber) {
        activity.checkSession();
    }
}
