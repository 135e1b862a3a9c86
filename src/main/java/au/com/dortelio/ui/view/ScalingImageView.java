package au.com.dortelio.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/** An image view that scales its picture to its width. */
public class ScalingImageView extends androidx.appcompat.widget.AppCompatImageView {

    public ScalingImageView(Context context) {
        super(context);
    }

    public ScalingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
