package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the swipe-reveal row layout (com.chauthai.swipereveallayout, which no registry
 * serves): a FrameLayout that keeps its open and drag-lock state; it draws no swipe.
 */
public class SwipeRevealLayout extends FrameLayout {
    private boolean opened;
    private boolean dragLocked;

    public SwipeRevealLayout(Context context) {
        super(context);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void open(boolean animation) {
        if (!dragLocked) {
            opened = true;
        }
    }

    public void close(boolean animation) {
        opened = false;
    }

    public boolean isOpened() {
        return opened;
    }

    public void setLockDrag(boolean lock) {
        dragLocked = lock;
    }

    public boolean isDragLocked() {
        return dragLocked;
    }
}
