package widgets;

import android.widget.CompoundButton;

import au.com.dortelio.ui.reflections.addreflection.ReflectionActivity;

/** Ticking or unticking "draft" on the reflection form shows or hides its draft mark. */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int id;
    public final ReflectionActivity activity;

    public CheckedChangeListener(int id, ReflectionActivity activity) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        activity.updateOptionsVisibility();
    }
}
