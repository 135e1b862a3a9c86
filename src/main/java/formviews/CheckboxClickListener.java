package formviews;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

/**
 * Click on one option of a form's checkbox section. A section that takes a single answer
 * (multiple = false, e.g. a "select") unchecks its other options when one is checked.
 */
public final class CheckboxClickListener implements View.OnClickListener {
    public final String type;
    public final boolean multiple;
    public final LinearLayout section;

    public CheckboxClickListener(String type, boolean multiple, LinearLayout section) {
        this.type = type;
        this.multiple = multiple;
        this.section = section;
    }

    @Override
    public void onClick(View v) {
        if (multiple || !(v instanceof CompoundButton) || !((CompoundButton) v).isChecked()) {
            return;
        }
        for (int i = 0; i < section.getChildCount(); i++) {
            View child = section.getChildAt(i);
            if (child != v && child instanceof CompoundButton) {
                ((CompoundButton) child).setChecked(false);
            }
        }
    }
}
