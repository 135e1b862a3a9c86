/*
 * Caches the five checklist row views from a binding and wires the row container's click, so a
 * multi-type adapter can bind checklist items without looking views up again.
 */
package app.checklist;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;



import adapter.MultiTypeAdapter;
import app.board.BoardClickListener2;
import databinding.ItemChecklistTypeBinding;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

public final class ChecklistItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final CustomClickTextView typeView;
    public final ImageView checkImage;
    public final CustomClickTextView timeView;
    public final CustomTextView dueView;
    public final ImageView warningImage;

    static {
        VIEW_TYPE = 0;
    }

    /**
     * The click listener is attached once at creation and receives the adapter and this holder
     * rather than an item; rebinding does not replace it.
     */
    public ChecklistItemViewHolder(MultiTypeAdapter adapter, ItemChecklistTypeBinding binding) {
        super(binding.getRoot());

        this.typeView = (CustomClickTextView) binding.itemChecklistTvType;
        jb1.g(typeView, "itemChecklistTvType");

        this.checkImage = (ImageView) binding.itemChecklistImvCheck;
        jb1.g(checkImage, "itemChecklistImvCheck");

        this.timeView = (CustomClickTextView) binding.itemChecklistTvTime;
        jb1.g(timeView, "itemChecklistTvTime");

        this.dueView = binding.itemChecklistTvDue;
        jb1.g(dueView, "itemChecklistTvDue");

        this.warningImage = (ImageView) binding.itemChecklistImvWarming;
        jb1.g(warningImage, "itemChecklistImvWarming");

        ((LinearLayout) binding.itemChecklistLl).setOnClickListener(new BoardClickListener2(6, adapter, this));
    }
}
