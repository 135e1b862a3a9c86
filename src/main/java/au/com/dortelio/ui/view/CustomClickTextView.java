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

    /** Sets the app's font of this Typeface style (normal, bold, italic, bold italic). */
    public void setFont(int style) {
        setTypeface(me.AppUtils.getTypeface(getContext(), style));
    }
}
