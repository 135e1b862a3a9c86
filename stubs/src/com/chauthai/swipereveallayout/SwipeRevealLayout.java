package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for the swipe-reveal row layout (com.chauthai.swipereveallayout, which no registry
 * serves): a FrameLayout whose children are, as in the library, the action view (first) under the
 * row (last). A horizontal drag of a row whose drag is not locked opens it, toward the start, or
 * closes it: open shows the action view at the row's end and moves the row aside, close hides it.
 * A row of one child keeps only the open state.
 */
public class SwipeRevealLayout extends FrameLayout {
    private boolean opened;
    private boolean dragLocked;
    private float downX;
    private float downY;

    public SwipeRevealLayout(Context context) {
        super(context);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        show();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return dragged(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragged(event);
        return !dragLocked;
    }

    /** Whether the touch is a horizontal drag of an unlocked row, which then opens (toward the start) or closes it. */
    private boolean dragged(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return false;
        }
        float dx = event.getX() - downX;
        if (dragLocked || event.getActionMasked() != MotionEvent.ACTION_MOVE
                || Math.abs(dx) <= ViewConfiguration.get(getContext()).getScaledTouchSlop() || Math.abs(dx) <= Math.abs(event.getY() - downY)) {
            return false;
        }
        getParent().requestDisallowInterceptTouchEvent(true);
        if (dx < 0) {
            open(true);
        } else {
            close(true);
        }
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        show();
    }

    /** The action view shown, and the row moved aside by its width, while open. */
    private void show() {
        if (getChildCount() < 2) {
            return;
        }
        getChildAt(0).setVisibility(opened ? VISIBLE : INVISIBLE);
        getChildAt(getChildCount() - 1).setTranslationX(opened ? -getChildAt(0).getWidth() : 0);
    }

    public void open(boolean animation) {
        if (!dragLocked) {
            opened = true;
            show();
        }
    }

    public void close(boolean animation) {
        opened = false;
        show();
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
