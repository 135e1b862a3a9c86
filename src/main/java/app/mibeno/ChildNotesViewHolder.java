/*
 * Keeps the name, note and staff text views of a child-notes item from its ChildNotesBinding, so
 * they can be filled without repeated lookups.
 */
package app.mibeno;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

import app.databinding.ChildNotesBinding;

public final class ChildNotesViewHolder extends RecyclerView.ViewHolder {
    public final CustomTextView tvName;
    public final CustomTextView tvNote;
    public final CustomTextView tvStaff;

    public ChildNotesViewHolder(ChildNotesBinding binding) {
        // binding.rootView becomes itemView, and the three text views are then read from binding
        // fields and stored once.
        super(binding.rootView);
        CustomTextView customTextView = binding.itemDialogChildNotesTvName;
        jb1.g(customTextView, "itemDialogChildNotesTvName");
        this.tvName = customTextView;
        CustomTextView customTextView2 = binding.itemDialogChildNotesTvNote;
        jb1.g(customTextView2, "itemDialogChildNotesTvNote");
        this.tvNote = customTextView2;
        CustomTextView customTextView3 = binding.itemDialogChildNotesTvStaff;
        jb1.g(customTextView3, "itemDialogChildNotesTvStaff");
        this.tvStaff = customTextView3;
    }
}
