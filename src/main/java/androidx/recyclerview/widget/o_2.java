package androidx.recyclerview.widget;

import android.view.View;

/**
 * Minified name of RecyclerView.ViewHolder, the base of the decompiled view holders; d() is
 * getBindingAdapterPosition.
 */
public abstract class o_2 extends RecyclerView.ViewHolder {

    public o_2(View itemView) {
        super(itemView);
    }

    /** RecyclerView.ViewHolder.getBindingAdapterPosition. */
    public final int d() {
        return getBindingAdapterPosition();
    }
}
