package au.com.dortelio.ui.view.swipelistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list whose rows can be swiped open to show their actions. The swipe mode says which way rows
 * open (0 none, 1 left, 2 right, 3 both); closeOpenedItems slides every open row back.
 */
public class SwipeListView extends RecyclerView {
    public static final int SWIPE_MODE_NONE = 0;

    private int swipeMode = SWIPE_MODE_NONE;

    public SwipeListView(Context context) {
        super(context);
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setSwipeMode(int swipeMode) {
        this.swipeMode = swipeMode;
    }

    public int getSwipeMode() {
        return swipeMode;
    }

    /** Dims the list while a change is sent; the next adapter shows it normally again. */
    public void showLoading() {
        setAlpha(0.5f);
        setEnabled(false);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        setAlpha(1f);
        setEnabled(true);
        super.setAdapter(adapter);
    }

    /** Slides every row that was swiped open back to its closed place. */
    public void closeOpenedItems() {
        for (int i = 0; i < getChildCount(); i++) {
            View row = getChildAt(i);
            if (row.getTranslationX() != 0f) {
                row.animate().translationX(0f).start();
            }
        }
    }
}
