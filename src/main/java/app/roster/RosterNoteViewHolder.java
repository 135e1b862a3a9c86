/*
 * Keeps the note text view from a HeaderItemBinding in a final field, read once at construction,
 * with the binding root passed to the superclass.
 */
package app.roster;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

import databinding.HeaderItemBinding;

public final class RosterNoteViewHolder extends o_2
{
    public final CustomTextView noteText;
    
    public RosterNoteViewHolder(final HeaderItemBinding headerItemBinding) {
        super(headerItemBinding.root);
        final CustomTextView rosterTvNote = headerItemBinding.rosterTvNote;
        jb1.g(rosterTvNote, "rosterTvNote");
        this.noteText = rosterTvNote;
    }
}
