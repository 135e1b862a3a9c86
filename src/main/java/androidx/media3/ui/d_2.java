package androidx.media3.ui;

import android.animation.ValueAnimator;

import au.com.dortelio.ui.view.catloadinglibrary.EyelidView;

/**
 * Minified lambda class (not a media3 class, only in its package): animator update listeners. The
 * case number picks the lambda body; target is what the lambda captured.
 */
public final class d_2 implements ValueAnimator.AnimatorUpdateListener {

    private final int kind;
    private final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 1: { // EyelidView: the lid follows the animated progress and is redrawn
                EyelidView view = (EyelidView) target;
                view.progress = (Float) animation.getAnimatedValue();
                view.invalidate();
                return;
            }
            default:
                throw new IllegalStateException("No update lambda " + kind);
        }
    }
}
