package app.childdetail;

/** What the child menu acts on: the child detail screen that opened it (its child is fragment.user). */
public final class ChildMenuPresenterHolder {
    public final ChildDetailFragment fragment;

    public ChildMenuPresenterHolder(ChildDetailFragment fragment) {
        this.fragment = fragment;
    }
}
