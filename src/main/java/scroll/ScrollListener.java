package scroll;

import androidx.recyclerview.widget.RecyclerView;

import app.home.TimelineFragment;

/**
 * The home feed's scroll listener (kind 1). It asks for no page: the feed's load-more is the
 * fragment's eventListener (listeners.EventTag), one page at a time, and the feed's observer
 * advances the page as each one comes.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final TimelineFragment fragment;

    public ScrollListener(int kind, TimelineFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
