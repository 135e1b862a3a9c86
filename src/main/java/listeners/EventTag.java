package listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseFragment;
import app.ui.base.IndexedTag;

/**
 * A list's scroll listener that asks its owner for the next page once the last row shows while
 * scrolling down: a fragment (IndexedTag kind 0, BaseFragment.eventListener) gets
 * onLoadingChanged(true).
 */
public abstract class EventTag extends RecyclerView.OnScrollListener {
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
        Object owner = this instanceof IndexedTag ? ((IndexedTag) this).tag : null;
        if (owner instanceof BaseFragment) {
            ((BaseFragment<?>) owner).onLoadingChanged(true);
        }
    }
}
