package au.com.dortelio.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/** A text view that the screens use as a clickable label or button. */
public class CustomClickTextView extends androidx.appcompat.widget.AppCompatTextView {

    public CustomClickTextView(Context context) {
        super(context);
    }

    public CustomClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
