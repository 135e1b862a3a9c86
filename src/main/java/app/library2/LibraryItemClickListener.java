/*
 * Click handler for a library row, with two roles chosen by the int type: type 0 handles a tap on
 * the row and any other type a tap on the likes view. Both find the row's LibraryModel in the
 * adapter's displayItems at the index the holder's d() returns. Both then report it to the
 * adapter's ItemClickListener if one is set. The likes branch first toggles the current user's
 * like in the model's likes list and refreshes the row.
 */
package app.library2;

import android.view.View;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.domain.model.LibraryModel;

import com.google.android.gms.internal.ads.jb1;

import listeners.ItemClickListener;

import app.listboard.MultiTypeAdapter;

import me.SessionHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LibraryItemClickListener implements View.OnClickListener {

    public final int type;
    public final MultiTypeAdapter adapter;
    public final LibraryItemViewHolder holder;

    public LibraryItemClickListener(MultiTypeAdapter multiTypeAdapter, LibraryItemViewHolder libraryItemViewHolder, int i) {
        this.type = i;
        this.adapter = multiTypeAdapter;
        this.holder = libraryItemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        o_2 viewHolder = holder;
        MultiTypeAdapter adapter = this.adapter;
        switch (type) {
            case 0:
                jb1.h(adapter, "this$0");
                jb1.h(viewHolder, "this$1");
                // The item is looked up when the click happens, not when the holder was built.
                Object item = adapter.displayItems.get(viewHolder.d());
                jb1.g(item, "get(...)");
                LibraryModel libraryModel = (LibraryModel) item;
                ItemClickListener listener = adapter.clickListener;
                if (listener != null) {
                    jb1.e(view);
                    listener.onItemClick(viewHolder.d(), view, libraryModel);
                }
                break;
            default:
                jb1.h(adapter, "this$0");
                jb1.h(viewHolder, "this$1");
                Object clickedItem = adapter.displayItems.get(viewHolder.d());
                jb1.g(clickedItem, "get(...)");
                LibraryModel likedModel = (LibraryModel) clickedItem;
                // Liking works as a toggle. If the user already has a like, every entry whose
                // userId matches the session user id is removed, so duplicate likes go too.
                if (MultiTypeAdapter.isLikedByUser(likedModel.likes)) {
                    List likes = likedModel.likes;
                    if (likes != null) {
                        kotlin.collections.CollectionsKt.removeAll(likes, LibraryModelFilter.INSTANCE);
                    }
                } else {
                    Collection collection = likedModel.likes;
                    // A null or empty list is replaced by a new ArrayList before the like is
                    // added, so the first like is never dropped by the null check below.
                    if (collection == null || collection.isEmpty()) {
                        likedModel.likes = new ArrayList();
                    }
                    // The new like is a blank LibraryModel carrying only the session user id, the
                    // field LibraryModelFilter matches on when the like is later removed.
                    LibraryModel newLike = LibraryModel.copy(new LibraryModel(), null, null, null, null, null, null, SessionHolder.prefs.getUserId(), 65279);
                    List likeList = likedModel.likes;
                    if (likeList != null) {
                        likeList.add(newLike);
                    }
                }
                // The row is redrawn before the listener is told, and the listener receives the
                // model with the like already toggled.
                adapter.refreshItem(viewHolder.d());
                ItemClickListener itemListener = adapter.clickListener;
                if (itemListener != null) {
                    jb1.e(view);
                    itemListener.onItemClick(viewHolder.d(), view, likedModel);
                }
                break;
        }
    }
}
