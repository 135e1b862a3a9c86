package app.reflections;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import au.com.dortelio.ui.reflections.addreflection.ReflectionActivity;

/**
 * Touch listener of ReflectionActivity (type 0): touches on the reflection fields go to the
 * activity's gesture detector. The other types of the minified build (upload activity, search view,
 * tap tracker, scroll bar) belonged to UploadActivity and library widgets, which handle their own
 * touches now.
 */
public final class ReflectionTouchListener implements View.OnTouchListener
{
    public final int type;
    public final Object target;
    
    public ReflectionTouchListener(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }
    
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        if (this.type != 0) {
            return false;
        }
        final ReflectionActivity reflectionActivity = (ReflectionActivity)this.target;
        // gestureDetector must be assigned before touches arrive, otherwise this throws.
        final GestureDetector gestureDetector = reflectionActivity.gestureDetector;
        if (gestureDetector == null) {
            throw new IllegalStateException("gesDetector");
        }
        return gestureDetector.onTouchEvent(motionEvent);
    }
}
