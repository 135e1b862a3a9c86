/*
 * Stand-in for the MaterialScrollBar library's touch scroll bar (no registry serves it): a bar that
 * a finger can drag. Members keep the names the app's code calls them by: k(event) says whether a
 * touch lands on the bar, d(event) drags it there, a() shows it, f() ends a drag; Z0, posted on W0
 * after V0 ms, hides it again when U0 (auto-hide) is set. j(indicator, add) attaches an indicator.
 */
package com.turingtechnologies.materialscrollbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class TouchScrollBar extends MaterialScrollBar {
    /** Default auto-hide delay in milliseconds. */
    public static final int a1 = 2500;

    /** Set while the bar is hidden for good (touches pass through). */
    public boolean F0;
    /** Set when the bar only reacts while shown. */
    public boolean A0;
    /** Set while the bar is shown. */
    public boolean X0;
    /** Auto-hide after a drag. */
    public boolean U0 = true;
    public int V0 = a1;
    public final Handler W0 = new Handler(Looper.getMainLooper());
    public final Runnable Z0 = () -> setVisibility(View.INVISIBLE);
    /** The layout listener that attaches the indicator once the bar is laid out. */
    public View.OnLayoutChangeListener M0;
    public View indicator;

    public TouchScrollBar(Context context) {
        super(context);
    }

    public TouchScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the touch is within the bar's width from its right edge. */
    public boolean k(MotionEvent event) {
        return event.getX() >= 0 && event.getX() <= getWidth();
    }

    /** Moves the bar to the finger. */
    public void d(MotionEvent event) {
        g((int) event.getY());
    }

    public void a() {
        X0 = true;
        setVisibility(View.VISIBLE);
    }

    public void f() {
        setPressed(false);
    }

    public void j(View indicator, boolean add) {
        this.indicator = add ? indicator : null;
    }
}
