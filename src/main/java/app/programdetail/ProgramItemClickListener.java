/*
 * Click handler for rows of the program detail list. Kind 0 reports a tap on the row, and other
 * kinds toggle the row's checkbox. Both read the holder's current binding position, take the item
 * at that index from the adapter's displayItems and report position, view and item to the
 * adapter's clickListener.
 */
package app.programdetail;

import android.view.View;
import android.widget.CompoundButton;

import au.com.dortelio.domain.model.DailyProgramModel;

import com.google.android.gms.internal.ads.jb1;

import listeners.ItemClickListener;

public final class ProgramItemClickListener implements View.OnClickListener {
    public final int kind;
    public final ProgramDetailAdapter adapter;
    public final ProgramDetailViewHolder holder;

    public ProgramItemClickListener(ProgramDetailAdapter programDetailAdapter, ProgramDetailViewHolder programDetailViewHolder, int i) {
        this.kind = i;
        this.adapter = programDetailAdapter;
        this.holder = programDetailViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ProgramDetailAdapter programDetailAdapter = this.adapter;
                ProgramDetailViewHolder programDetailViewHolder = this.holder;
                jb1.h(programDetailAdapter, "this$0");
                jb1.h(programDetailViewHolder, "this$1");
                ItemClickListener itemClickListener = programDetailAdapter.clickListener;
                jb1.e(itemClickListener);
                // A negative binding position means the holder is not bound to an item, so the
                // click is dropped before displayItems.get could be called with it.
                if (programDetailViewHolder.getBindingAdapterPosition() < 0) {
                    return;
                }
                Object obj = programDetailAdapter.displayItems.get(programDetailViewHolder.getBindingAdapterPosition());
                jb1.e(view);
                itemClickListener.onItemClick(programDetailViewHolder.getBindingAdapterPosition(), view, obj);
                return;
            default:
                ProgramDetailAdapter programDetailAdapter2 = this.adapter;
                ProgramDetailViewHolder programDetailViewHolder2 = this.holder;
                jb1.h(programDetailAdapter2, "this$0");
                jb1.h(programDetailViewHolder2, "this$1");
                // Toggling needs a selectable adapter, a bound position and a collapsed item. A
                // tap on an expanded DailyProgramModel is ignored.
                if (programDetailAdapter2.selectable && programDetailViewHolder2.getBindingAdapterPosition() >= 0 && !((DailyProgramModel) programDetailAdapter2.displayItems.get(programDetailViewHolder2.getBindingAdapterPosition())).expanded) {
                    CompoundButton checkBox = programDetailViewHolder2.detailCheckBox;
                    // The checkbox is flipped first, so the listener sees the new checked state.
                    // It receives the checkbox, not the row, as the view.
                    checkBox.setChecked(!checkBox.isChecked());
                    ItemClickListener itemClickListener2 = programDetailAdapter2.clickListener;
                    jb1.e(itemClickListener2);
                    Object obj2 = programDetailAdapter2.displayItems.get(programDetailViewHolder2.getBindingAdapterPosition());
                    itemClickListener2.onItemClick(programDetailViewHolder2.getBindingAdapterPosition(), checkBox, obj2);
                }
                return;
        }
    }
}
