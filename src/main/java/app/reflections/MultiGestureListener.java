package app.reflections;

import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;

import databinding.ReflectionBinding;
import au.com.dortelio.ui.reflections.addreflection.ReflectionActivity;


/** Gesture listener of ReflectionActivity (type 0): a double tap toggles the reflection options. */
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
        // Only type 0 is built (ReflectionActivity). The upload overlay (1) and the TouchImageView
        // internals (2) of the minified build live in UploadActivity and the TouchImageView widget.
        if (this.type != 0 || motionEvent == null) {
            return super.onDoubleTap(motionEvent);
        }
        final ReflectionActivity reflectionActivity = (ReflectionActivity)this.callback;
        final ReflectionBinding binding = (ReflectionBinding)reflectionActivity.getBinding();
        // The new state is set on the toggle before updateOptionsVisibility runs, so the
        // refresh sees it.
        binding.optionsToggle.setChecked(!binding.optionsToggle.isChecked());
        reflectionActivity.updateOptionsVisibility();
        return true;
    }
}
