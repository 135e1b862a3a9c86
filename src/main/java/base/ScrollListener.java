package base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.library.listing.LibraryActivity;

/**
 * A list's scroll listener that loads the next page once the last row shows while scrolling down
 * (kind 4: the library's items, unless a page is already loading).
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object target;

    public ScrollListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null || manager.findLastVisibleItemPosition() < adapter.getItemCount() - 1) {
            return;
        }
        LibraryActivity activity = (LibraryActivity) target;
        if (!activity.loadingMore) {
            activity.loadLibraryItems(true);
        }
    }
}
