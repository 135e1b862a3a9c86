/*
 * Forwards a click on a comment row to the adapter's item click listener, passing d() from the
 * holder, the clicked view and the entry of displayItems at d(). Type 0 forwards only while the
 * holder's front layout is not selected; type 1 and every other type forward unconditionally, so
 * types 1 and 2 act the same. With no listener set on the adapter, the click is dropped.
 */
package app.postdetail;

import android.view.View;

import app.listboard.MultiViewAdapter;
import listeners.ItemClickListener;
import app.ui.base.BaseAdapter2;

import com.google.android.gms.internal.ads.jb1;

public final class CommentClickListener implements View.OnClickListener {
    public final MultiViewAdapter adapter;
    public final CommentViewHolder holder;
    public final int type;

    public CommentClickListener(MultiViewAdapter multiViewAdapter, CommentViewHolder commentViewHolder, int i) {
        this.type = i;
        this.adapter = multiViewAdapter;
        this.holder = commentViewHolder;
    }

    /**
     * Two-argument form fixes type 0, the selection-gated branch; its argument order is the
     * reverse of the three-argument form.
     */
    public CommentClickListener(CommentViewHolder commentViewHolder, MultiViewAdapter multiViewAdapter) {
        this.type = 0;
        this.holder = commentViewHolder;
        this.adapter = multiViewAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseAdapter2 baseAdapter2;
        CommentViewHolder commentViewHolder;
        switch (this.type) {
            case 0:
                jb1.h(this.holder, "this$0");
                baseAdapter2 = this.adapter;
                jb1.h(baseAdapter2, "this$1");
                commentViewHolder = this.holder;
                // A selected front layout makes the tap a no-op, even when a listener is set.
                if (!commentViewHolder.frontLayout.isSelected()) {
                    ItemClickListener itemClickListener = baseAdapter2.clickListener;
                    if (itemClickListener != null) {
                        // d() is read once for the lookup and again for the callback's first
                        // argument.
                        Object item = baseAdapter2.displayItems.get(commentViewHolder.d());
                        jb1.e(view);
                        itemClickListener.onItemClick(commentViewHolder.d(), view, item);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                baseAdapter2 = this.adapter;
                jb1.h(baseAdapter2, "this$0");
                commentViewHolder = this.holder;
                jb1.h(commentViewHolder, "this$1");
                // Same forwarding as type 0 without the selection check.
                ItemClickListener itemClickListener2 = baseAdapter2.clickListener;
                if (itemClickListener2 != null) {
                    Object item2 = baseAdapter2.displayItems.get(commentViewHolder.d());
                    jb1.e(view);
                    itemClickListener2.onItemClick(commentViewHolder.d(), view, item2);
                    return;
                }
                return;
            // Identical to type 1; CommentViewHolder uses it for the like count view.
            default:
                baseAdapter2 = this.adapter;
                jb1.h(baseAdapter2, "this$0");
                commentViewHolder = this.holder;
                jb1.h(commentViewHolder, "this$1");
                ItemClickListener itemClickListener3 = baseAdapter2.clickListener;
                if (itemClickListener3 != null) {
                    Object object = baseAdapter2.displayItems.get(commentViewHolder.d());
                    jb1.e(view);
                    itemClickListener3.onItemClick(commentViewHolder.d(), view, object);
                    return;
                }
                return;
        }
    }
}
