/*
 * Holds a LinearLayout root, a RecyclerView and a nested MarketCommentBinding for one detail
 * screen. It has no inflate or bind, so callers build it from views they have already found.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of activity_sunscreen_detail: the room spinners and sort button, and the children list. */
public final class SunscreenDetailBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView reportDetailsRecyclerView;
    public final MarketCommentBinding layoutSpinners;
    public final MarketCommentBinding reportList;

    public SunscreenDetailBinding(LinearLayout rootView, RecyclerView reportDetailsRecyclerView,
            MarketCommentBinding layoutSpinners) {
        this.rootView = rootView;
        this.reportDetailsRecyclerView = reportDetailsRecyclerView;
        this.layoutSpinners = layoutSpinners;
        this.reportList = layoutSpinners;
    }

    /**
     * Returns the constructor's root unchanged, as a LinearLayout.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
