package app.receiver;

import android.view.View;

/**
 * A row's first click listener (kind 8: a board row). BoardItemViewHolder replaces it straight
 * away with BoardClickListener2, so a click that still reaches it is only handed to a target
 * that is itself a click listener.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (target instanceof View.OnClickListener) {
            ((View.OnClickListener) target).onClick(view);
        }
    }
}
