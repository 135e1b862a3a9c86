package au.com.dortelio.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/** The app's check box. */
public class CustomCheckbox extends androidx.appcompat.widget.AppCompatCheckBox {

    public CustomCheckbox(Context context) {
        super(context);
    }

    public CustomCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private OnCheckedChangeListener checkedListener;

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        checkedListener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    /** Sets the state; with notify false the change listener does not hear of it. */
    public void setChecked(boolean checked, boolean notify) {
        if (!notify) super.setOnCheckedChangeListener(null);
        setChecked(checked);
        if (!notify) super.setOnCheckedChangeListener(checkedListener);
    }
}
