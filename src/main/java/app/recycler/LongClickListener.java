package app.recycler;

import android.view.View;

/**
 * Long press on a card's drag handle (kind 1). Cards are not moved by dragging in this build, so
 * the press is not consumed and the row's own long-press handling runs.
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final View root;
    public final BaseViewHolder holder;

    public LongClickListener(int kind, View root, BaseViewHolder holder) {
        this.kind = kind;
        this.root = root;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}
