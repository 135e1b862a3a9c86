package scroll;

import androidx.recyclerview.widget.RecyclerView;

import app.home.TimelineFragment;

/**
 * The home feed's load-more: when the list is scrolled down to its end and no load is running,
 * the next page is asked for.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final TimelineFragment fragment;

    public ScrollListener(int kind, TimelineFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0 && !recyclerView.canScrollVertically(1) && !fragment.isRefreshing) {
            fragment.page++;
            fragment.onLoadingChanged(true);
        }
    }
}
