package app.recycler;

import android.view.View;

/** Long press on a card row outside its drag handle: not handled (draglistview's onItemLongClicked default). */
public final class LongClickHandler implements View.OnLongClickListener {
    public final BaseViewHolder holder;

    public LongClickHandler(BaseViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}
