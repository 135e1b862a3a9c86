package au.com.dortelio.ui.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A GridLayoutManager that the screens build without a context. The month calendars pass a 0 after
 * the span count that is no orientation: their grids are seven columns, one per weekday, one row a
 * week, and scroll down.
 */
public class GridLayoutManagerWrapper extends GridLayoutManager {

    public GridLayoutManagerWrapper(int spanCount) {
        super(null, spanCount);
    }

    public GridLayoutManagerWrapper(int spanCount, int unused) {
        super(null, spanCount);
    }

    public GridLayoutManagerWrapper(Context context, int spanCount, int unused) {
        super(context, spanCount);
    }
}
