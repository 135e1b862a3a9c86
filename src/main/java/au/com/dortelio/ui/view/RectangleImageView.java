/*
 * Sizes an image view from its width alone. onMeasure keeps the measured width and sets the height
 * to width times ratio. The ratio and aspect-ratio accessors read and write the same field.
 */
package au.com.dortelio.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view for thumbnails whose height follows its width: height = width * ratio (1 gives a
 * square, 0.5 a wide strip).
 */
public class RectangleImageView extends AppCompatImageView {
    public float ratio = 1f;

    public RectangleImageView(Context context) {
        super(context);
    }

    public RectangleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        // Asks for a new layout so the changed ratio applies at the next measure.
        requestLayout();
    }

    public float getAspectRatio() {
        return getRatio();
    }

    public void setAspectRatio(float ratio) {
        setRatio(ratio);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // The cast truncates, so a width of 301 with ratio 0.5 gives a height of 150. The parent's
        // height spec plays no part in the result.
        setMeasuredDimension(width, (int) (width * ratio));
    }
}
