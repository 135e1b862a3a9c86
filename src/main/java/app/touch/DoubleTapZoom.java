package app.touch;

import android.graphics.Matrix;
import android.widget.ImageView;

import com.ortiz.touchview.TouchImageView;

/**
 * A double tap on a zoomable image: zooms to targetZoom around the tapped point (x, y), or back
 * to the whole picture when targetZoom is not above the current zoom. Posted with postOnAnimation.
 */
public final class DoubleTapZoom implements Runnable {
    public final TouchImageView view;
    public final float targetZoom;
    public final float x;
    public final float y;
    public final boolean stretchImageToSuper;

    public DoubleTapZoom(TouchImageView view, float targetZoom, float x, float y, boolean stretchImageToSuper) {
        this.view = view;
        this.targetZoom = targetZoom;
        this.x = x;
        this.y = y;
        this.stretchImageToSuper = stretchImageToSuper;
    }

    @Override
    public void run() {
        float current = view.getCurrentZoom();
        if (targetZoom <= current) {
            view.resetZoom();
            return;
        }
        Matrix matrix = new Matrix(view.getImageMatrix());
        float factor = targetZoom / current;
        matrix.postScale(factor, factor, x, y);
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setImageMatrix(matrix);
    }
}
