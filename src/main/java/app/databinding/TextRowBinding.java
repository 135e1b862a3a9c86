package app.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.ui.view.CustomTextView;

/**
 * One binding class for several item layouts: the last constructor argument, when it is a
 * number, says which layout (variant) the views come from, and the views are read by position.
 * Each field holds the view of the variant that names it and stays null for the others.
 */
public final class TextRowBinding implements ViewBinding {
    public final View root;
    public final View rootView;
    public final int variant;
    public CustomTextView contentView;
    public CustomTextView dateView;
    public CustomTextView titleView;

    public TextRowBinding(View root, Object... parts) {
        this.root = root;
        this.rootView = root;
        int count = parts.length;
        int variant = -1;
        if (count > 0 && parts[count - 1] instanceof Integer) {
            variant = (Integer) parts[count - 1];
            count--;
        }
        this.variant = variant;
        if (variant == 1 && parts[0] instanceof CustomTextView) {
            this.contentView = (CustomTextView) parts[0];
        }
        if (variant == 1 && parts[1] instanceof CustomTextView) {
            this.dateView = (CustomTextView) parts[1];
        }
        if (variant == 1 && parts[2] instanceof CustomTextView) {
            this.titleView = (CustomTextView) parts[2];
        }
    }

    @Override
    public View getRoot() {
        return root;
    }
}
