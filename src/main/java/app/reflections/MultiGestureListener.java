package app.reflections;

import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.OverScroller;

import app.animation.FlingRunnable;
import databinding.ReflectionBinding;
import app.databinding.UploadBinding;
import app.scroll.ScrollerWrapper;
import app.touch.DoubleTapZoom;
import app.touch.ImageActionState;
import au.com.dortelio.ui.reflections.addreflection.ReflectionActivity;
import au.com.dortelio.ui.upload.UploadActivity;

import com.google.android.gms.internal.ads.jb1;
import com.ortiz.touchview.TouchImageView;

/**
 * Gesture listener whose behaviour depends on type: 0 toggles reflection options and 1 toggles the
 * upload overlay. onDoubleTap treats every other type as a TouchImageView, while the other
 * callbacks handle only type 2 and otherwise defer to the default.
 */
public final class MultiGestureListener extends GestureDetector.SimpleOnGestureListener
{
    public final int type;
    public final KeyEvent.Callback callback;
    
    public MultiGestureListener(final KeyEvent.Callback callback, final int type) {
        this.type = type;
        this.callback = callback;
    }
    
    @Override
    public final boolean onDoubleTap(final MotionEvent motionEvent) {
        final int type = this.type;
        final int n = 1;
        switch (type) {
            case 1: {
                jb1.h(motionEvent, "e");
                final UploadActivity uploadActivity = (UploadActivity)this.callback;
                final int default_MODE = UploadActivity.DEFAULT_MODE;
                // Visibility 0 is VISIBLE and 8 is GONE. A double tap flips the overlay and is
                // always consumed.
                if (((UploadBinding)uploadActivity.getBinding()).overlayView.getVisibility() == 0) {
                    ((UploadBinding)uploadActivity.getBinding()).overlayView.setVisibility(8);
                    return n != 0;
                }
                ((UploadBinding)uploadActivity.getBinding()).overlayView.setVisibility(0);
                return n != 0;
            }
            default: {
                boolean onDoubleTap = false;
                // A null event is ignored and not consumed.
                if (motionEvent == null) {
                    return false;
                }
                final TouchImageView touchImageView = (TouchImageView)this.callback;
                // When B0 is set the external listener is called first. Its result is returned
                // unless a zoom starts here, which always consumes the tap.
                if (touchImageView.B0) {
                    final GestureDetector.OnDoubleTapListener doubleTapListener = touchImageView.g1;
                    if (doubleTapListener != null) {
                        onDoubleTap = doubleTapListener.onDoubleTap(motionEvent);
                    }
                    // Zoom starts only when no other image action is in progress.
                    if (touchImageView.G0 == ImageActionState.NONE) {
                        float doubleTapScale;
                        // A double-tap scale of 0 counts as unset, so L0 is used instead.
                        if (touchImageView.getDoubleTapScale() == 0.0f) {
                            doubleTapScale = touchImageView.L0;
                        }
                        else {
                            doubleTapScale = touchImageView.getDoubleTapScale();
                        }
                        float targetZoom;
                        // At zoom I0 a double tap zooms to the double-tap scale; at any other zoom
                        // it returns to I0. If I0 is 1 and the scale 3, a tap at 1 goes to 3 and a
                        // tap at 2.5 goes back to 1.
                        if (touchImageView.getCurrentZoom() == touchImageView.I0) {
                            targetZoom = doubleTapScale;
                        }
                        else {
                            targetZoom = touchImageView.I0;
                        }
                        touchImageView.postOnAnimation(new DoubleTapZoom(touchImageView, targetZoom, motionEvent.getX(), motionEvent.getY(), false));
                        onDoubleTap = true;
                    }
                }
                return onDoubleTap;
            }
            case 0: {
                jb1.h(motionEvent, "e");
                final ReflectionActivity reflectionActivity = (ReflectionActivity)this.callback;
                final int default_POSITION = ReflectionActivity.DEFAULT_POSITION;
                final ReflectionBinding binding = (ReflectionBinding)reflectionActivity.getBinding();
                // The new state is set on the toggle before updateOptionsVisibility runs, so the
                // refresh sees it.
                final boolean checked = !((ReflectionBinding)reflectionActivity.getBinding()).optionsToggle.isChecked();
                binding.optionsToggle.setChecked(checked);
                reflectionActivity.updateOptionsVisibility();
                return n != 0;
            }
        }
    }
    
    @Override
    public final boolean onDoubleTapEvent(final MotionEvent motionEvent) {
        if (this.type != 2) {
            return super.onDoubleTapEvent(motionEvent);
        }
        final TouchImageView touchImageView = (TouchImageView)this.callback;
        final GestureDetector.OnDoubleTapListener doubleTapListener = touchImageView.g1;
        return doubleTapListener != null && doubleTapListener.onDoubleTapEvent(motionEvent);
    }
    
    @Override
    public final boolean onFling(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float n, final float n2) {
        if (this.type != 2) {
            return super.onFling(motionEvent, motionEvent2, n, n2);
        }
        final TouchImageView touchImageView = (TouchImageView)this.callback;
        final FlingRunnable currentFling = touchImageView.Q0;
        // A running fling is stopped and its scroller forced to finish before a new one starts, so
        // two flings never animate at once. Q0 always holds the newest.
        if (currentFling != null) {
            TouchImageView.e((TouchImageView)currentFling.view, ImageActionState.NONE);
            ((OverScroller)((ScrollerWrapper)currentFling.scroller).overScroller).forceFinished(true);
        }
        // Fling velocities are truncated to whole pixels per second.
        final FlingRunnable fling = new FlingRunnable(touchImageView, (int)n, (int)n2);
        touchImageView.postOnAnimation(fling);
        touchImageView.Q0 = fling;
        return super.onFling(motionEvent, motionEvent2, n, n2);
    }
    
    @Override
    public final void onLongPress(final MotionEvent motionEvent) {
        if (this.type != 2) {
            super.onLongPress(motionEvent);
            return;
        }
        ((TouchImageView)this.callback).performLongClick();
    }
    
    @Override
    public final boolean onSingleTapConfirmed(final MotionEvent motionEvent) {
        if (this.type != 2) {
            return super.onSingleTapConfirmed(motionEvent);
        }
        final TouchImageView touchImageView = (TouchImageView)this.callback;
        final GestureDetector.OnDoubleTapListener doubleTapListener = touchImageView.g1;
        if (doubleTapListener != null) {
            return doubleTapListener.onSingleTapConfirmed(motionEvent);
        }
        // Without an external listener, a confirmed single tap becomes a click.
        return touchImageView.performClick();
    }
}
