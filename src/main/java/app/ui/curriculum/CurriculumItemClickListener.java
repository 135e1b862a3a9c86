/*
 * Click listener shared by the two click targets of a curriculum row, with kind choosing the
 * branch. Kind 0, set on the post text, hands the row's item to the adapter's clickListener. Any
 * other kind, set on the row, toggles the item's expanded flag in selection mode and otherwise
 * hands the item over the same way. Both read the row's position when the click happens, so clicks
 * on an unbound holder are dropped.
 */
package app.ui.curriculum;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.DiaryModel;

import com.google.android.gms.internal.ads.jb1;

import listeners.ItemClickListener;

public final class CurriculumItemClickListener implements View.OnClickListener {
    public final CurriculumViewHolder holder;
    public final CurriculumAdapter adapter;
    /**
     * Holds the kind, 0 or 1 from CurriculumViewHolder, not an adapter position.
     */
    public final int position;

    public CurriculumItemClickListener(CurriculumAdapter curriculumAdapter, CurriculumViewHolder curriculumViewHolder, int kind) {
        this.position = kind;
        this.adapter = curriculumAdapter;
        this.holder = curriculumViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.position;
        RecyclerView.ViewHolder viewHolder = this.holder;
        CurriculumAdapter curriculumAdapter = this.adapter;
        // 0: post button, otherwise: the whole row
        switch (kind) {
            case 0: {
                jb1.h(curriculumAdapter, "this$0");
                jb1.h(viewHolder, "this$1");
                ItemClickListener itemClickListener = curriculumAdapter.clickListener;
                jb1.e(itemClickListener);
                // getBindingAdapterPosition returns NO_POSITION, -1, while the holder is unbound
                // or its item is being removed, and the click is then ignored.
                if (viewHolder.getBindingAdapterPosition() < 0) {
                    return;
                }
                Object item = curriculumAdapter.displayItems.get(viewHolder.getBindingAdapterPosition());
                jb1.e(view);
                itemClickListener.onItemClick(0, view, item);
                return;
            }
            default:
                jb1.h(curriculumAdapter, "this$0");
                jb1.h(viewHolder, "this$1");
                if (curriculumAdapter.selectionMode) {
                    if (viewHolder.getBindingAdapterPosition() >= 0) {
                        Object selectedItem = curriculumAdapter.displayItems.get(viewHolder.getBindingAdapterPosition());
                        jb1.g(selectedItem, "get(...)");
                        DiaryModel diaryModel = (DiaryModel) selectedItem;
                        // notifyDataSetChanged rebinds every row, so the checkbox picks up the new
                        // expanded value.
                        diaryModel.expanded = !diaryModel.expanded;
                        curriculumAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                ItemClickListener listener = curriculumAdapter.clickListener;
                if (listener != null && viewHolder.getBindingAdapterPosition() >= 0) {
                    Object clickedItem = curriculumAdapter.displayItems.get(viewHolder.getBindingAdapterPosition());
                    jb1.e(view);
                    // Both kinds pass 0 as the first argument; only the clicked view tells them
                    // apart.
                    listener.onItemClick(0, view, clickedItem);
                    return;
                }
                return;
        }
    }
}
