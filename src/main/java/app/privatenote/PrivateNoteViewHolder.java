/*
 * Caches the staff, date and note text views and the nested media list of one private note row
 * from a DialogDiaryCompleteBinding. The nested list is configured once in the constructor, so
 * code that binds each row only has to supply data.
 */
package app.privatenote;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.listboard.MultiTypeAdapter;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;

import com.google.android.gms.internal.ads.jb1;

import databinding.DialogDiaryCompleteBinding;

public final class PrivateNoteViewHolder extends RecyclerView.ViewHolder {

    public final CustomClickTextView staffTextView;
    public final CustomClickTextView dateTextView;
    public final CustomClickTextView noteTextView;
    public final RecyclerView mediaRecycler;

    public PrivateNoteViewHolder(MultiTypeAdapter adapter, DialogDiaryCompleteBinding binding) {
        super(binding.getRoot());
        CustomClickTextView staffTextView = (CustomClickTextView) binding.staffText;
        jb1.g(staffTextView, "itemPrivateNoteTvStaff");
        this.staffTextView = staffTextView;
        CustomClickTextView dateTextView = (CustomClickTextView) binding.dateText;
        jb1.g(dateTextView, "itemPrivateNoteTvDate");
        this.dateTextView = dateTextView;
        CustomClickTextView noteTextView = (CustomClickTextView) binding.noteText;
        jb1.g(noteTextView, "itemPrivateNoteTvNote");
        this.noteTextView = noteTextView;
        RecyclerView mediaRecycler = (RecyclerView) binding.mediaRecycler;
        jb1.g(mediaRecycler, "itemPrivateNoteRvMedia");
        this.mediaRecycler = mediaRecycler;
        Context context = adapter.context;
        jb1.h(context, "ctx");
        // The nested list gets a LinearLayoutManagerWrapper built with 0 and false, set once per
        // holder and reused across rebinds.
        LinearLayoutManagerWrapper linearLayoutManagerWrapper = new LinearLayoutManagerWrapper(0, false);
        // A fixed size tells RecyclerView that adapter changes do not change the list's own size,
        // so it can skip a full relayout of the row when media items change.
        mediaRecycler.setHasFixedSize(true);
        mediaRecycler.setLayoutManager(linearLayoutManagerWrapper);
    }
}
