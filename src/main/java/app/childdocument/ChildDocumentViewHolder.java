/*
 * Builds a document row from any view binding by looking up the title and type views by id in the
 * binding's root. A tap anywhere on the row goes to BoardClickListener2 with kind 9, the adapter
 * and this holder.
 */
package app.childdocument;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.adapter.MixedItemAdapter;
import app.board.BoardClickListener2;
import app.injection.IdRes;

import au.com.dortelio.ui.view.CustomClickTextView;

/** Row of a child's document list (item_child_document): its title and a PDF or image icon. */
public final class ChildDocumentViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 1;

    public final CustomClickTextView titleView;
    public final ImageView typeView;

    public ChildDocumentViewHolder(MixedItemAdapter adapter, ViewBinding binding) {
        super(binding.getRoot());
        View root = binding.getRoot();
        this.titleView = root.findViewById(IdRes.item_child_document_title);
        this.typeView = root.findViewById(IdRes.item_child_document_type);
        // The listener sits on the root rather than on the title, so the whole row is tappable.
        root.setOnClickListener(new BoardClickListener2(9, adapter, this));
    }
}
