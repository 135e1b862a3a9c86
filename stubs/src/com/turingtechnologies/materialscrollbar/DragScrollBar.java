/*
 * Stand-in for the MaterialScrollBar library's drag scroll bar (no registry serves it): a bar whose
 * handle (w0) a finger drags. Members keep the names the app's code calls them by
 * (MediaTouchListener): k(event) says whether a touch lands on the handle, W0 is set while the
 * handle is held, V0 is the touch's offset from the handle centre, U0 the offset the drag keeps,
 * d(event) moves the handle to the finger, a() shows the bar, f() and b() end the drag; F0 is set
 * while the bar is hidden for good (touches pass through); J0.Y is the bar the handle belongs to.
 */
package com.turingtechnologies.materialscrollbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class DragScrollBar extends MaterialScrollBar {
    /** Default auto-hide delay in milliseconds. */
    public static final int X0 = 2500;
    public boolean F0;
    public boolean W0;
    public float V0;
    public float U0;
    public final Owner J0 = new Owner(this);

    /** Holds the bar (Y) for the touch code. */
    public static final class Owner {
        public final Object Y;

        Owner(Object bar) {
            this.Y = bar;
        }
    }

    public DragScrollBar(Context context) {
        super(context);
    }

    public DragScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the touch is on the handle. */
    public boolean k(MotionEvent event) {
        View handle = w0;
        return handle != null && event.getY() >= handle.getY() && event.getY() <= handle.getY() + handle.getHeight();
    }

    /** Moves the handle to the finger, kept inside the bar. */
    public void d(MotionEvent event) {
        View handle = w0;
        if (handle == null) {
            return;
        }
        float max = Math.max(0, getHeight() - handle.getHeight());
        handle.setY(Math.min(max, Math.max(0, event.getY() - U0)));
    }

    public void a() {
        setVisibility(View.VISIBLE);
    }

    public void f() {
        setPressed(false);
    }

    public void b() {
        if (w0 != null) {
            w0.setPressed(false);
        }
    }
}
