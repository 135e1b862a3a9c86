package app.ui.viewholder;

/** Links a group row's holder to its adapter, which expands and collapses the group. */
public final class ExpandListener {
    public final ExpandableAdapter adapter;

    public ExpandListener(ExpandableAdapter adapter) {
        this.adapter = adapter;
    }
}
