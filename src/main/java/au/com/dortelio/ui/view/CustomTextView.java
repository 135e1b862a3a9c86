package au.com.dortelio.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/** The app's text view; a plain AppCompat text view. */
public class CustomTextView extends androidx.appcompat.widget.AppCompatTextView {

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
