/*
 * Click handler for a library row button. It resolves the row's LibraryModel from the adapter's
 * displayItems and forwards the tap to the adapter's clickListener. The type chosen at
 * construction picks the branch. The value of holder.d() serves as the index into displayItems.
 */
package app.library;

import android.view.View;

import app.norrotia.MixedContentAdapter;
import listeners.ItemClickListener;

import au.com.dortelio.domain.model.LibraryModel;

import com.google.android.gms.internal.ads.jb1;

public final class LibraryItemClickListener implements View.OnClickListener {
    // Selects which view of the holder this listener is attached to.
    public final int type;
    public final MixedContentAdapter adapter;
    public final LibraryDetailsViewHolder holder;

    public LibraryItemClickListener(final MixedContentAdapter mixedContentAdapter, final LibraryDetailsViewHolder libraryDetailsViewHolder, final int n) {
        this.type = n;
        this.adapter = mixedContentAdapter;
        this.holder = libraryDetailsViewHolder;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            default: {
                jb1.h(this.adapter, "this$0");
                jb1.h(this.holder, "this$1");
                // The element at index holder.d() must be a LibraryModel, or the cast below throws
                // ClassCastException.
                final Object value = this.adapter.displayItems.get(this.holder.d());
                jb1.g(value, "get(...)");
                final LibraryModel libraryModel = (LibraryModel) value;
                final ItemClickListener clickListener = this.adapter.clickListener;
                // When the adapter has no clickListener, the tap is dropped without any effect.
                if (clickListener != null) {
                    jb1.e(view);
                    // This branch passes 0 as the first argument, as the type 0 branch does, so
                    // that argument alone doesn't tell the borrow and like buttons apart.
                    clickListener.onItemClick(0, view, libraryModel);
                }
                return;
            }
            case 0: {
                jb1.h(this.adapter, "this$0");
                jb1.h(this.holder, "this$1");
                // Same lookup, cast and forwarding as the default branch.
                final Object value2 = this.adapter.displayItems.get(this.holder.d());
                jb1.g(value2, "get(...)");
                final LibraryModel libraryModel2 = (LibraryModel) value2;
                final ItemClickListener clickListener2 = this.adapter.clickListener;
                if (clickListener2 != null) {
                    jb1.e(view);
                    clickListener2.onItemClick(0, view, libraryModel2);
                }
                return;
            }
        }
    }
}
