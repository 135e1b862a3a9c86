/*
 * Keeps its own copy of the check listener so it can detach it briefly and set the state silently,
 * then restore it.
 */
package au.com.dortelio.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatRadioButton;

/** The app's radio button; setChecked(checked, false) changes the state without telling the listener. */
public class CustomRadioButton extends AppCompatRadioButton {
    /**
     * CompoundButton offers no getter for its listener, so this copy is what gets put back after a
     * silent change.
     */
    private CompoundButton.OnCheckedChangeListener listener;

    public CustomRadioButton(Context context) {
        super(context);
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.listener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    public void setChecked(boolean checked, boolean notify) {
        if (notify) {
            setChecked(checked);
            return;
        }
        // The listener is removed only for the duration of setChecked and is then reattached. A
        // later setChecked(checked) call notifies it again.
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        super.setOnCheckedChangeListener(listener);
    }
}
