/*
 * Adds no behaviour to AppCompatEditText. It has one constructor for code and one for layout
 * inflation with XML attributes.
 */
package au.com.dortelio.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/** The app's text input. */
public class CustomEditText extends androidx.appcompat.widget.AppCompatEditText {

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
