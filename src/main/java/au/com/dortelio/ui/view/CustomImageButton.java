/*
 * Adds no behaviour to AppCompatImageButton. It has one constructor for code and one that layout
 * inflation uses with XML attributes.
 */
package au.com.dortelio.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/** An image view used as a button. */
public class CustomImageButton extends androidx.appcompat.widget.AppCompatImageButton {

    public CustomImageButton(Context context) {
        super(context);
    }

    public CustomImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
