package au.com.dortelio.ui.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/** A GridLayoutManager that the screens build without a context. */
public class GridLayoutManagerWrapper extends GridLayoutManager {

    public GridLayoutManagerWrapper(int spanCount) {
        super(null, spanCount);
    }

    public GridLayoutManagerWrapper(int spanCount, int orientation) {
        super(null, spanCount, orientation, false);
    }

    public GridLayoutManagerWrapper(Context context, int spanCount, int orientation) {
        super(context, spanCount, orientation, false);
    }
}
