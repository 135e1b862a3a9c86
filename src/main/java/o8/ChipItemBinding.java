/*
 * Wraps a layout whose root is the check box itself.
 */
package o8;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.CheckBox;

import androidx.viewbinding.ViewBinding;

import au.com.dortelio.R;

/** One read-only check box of an injury report's affected areas (item_injury_chip). */
public final class ChipItemBinding implements ViewBinding {
    public final CheckBox rootView;
    public final CheckBox injuryCheckBox;

    public ChipItemBinding(CheckBox rootView) {
        this.rootView = rootView;
        // One object under two names: the inflated root is the check box.
        this.injuryCheckBox = rootView;
    }

    @Override
    public CheckBox getRoot() {
        return rootView;
    }

    public static ChipItemBinding inflate(Context context) {
        // With no parent, the root's layout_ attributes are not applied; a root that is not a
        // CheckBox throws ClassCastException.
        return new ChipItemBinding((CheckBox) LayoutInflater.from(context).inflate(R.layout.item_injury_chip, null, false));
    }
}
