/*
 * Holds the staff, action and time text views of one child detail row, all taken from the nested
 * details binding. It wires the row's delete button to a BoardClickListener2 built with code 28,
 * the report adapter and this holder, and ReportAdapter fills the three views when it binds a row.
 */
package app.telrifen;

import app.board.BoardClickListener2;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

import databinding.ChildDetailBinding;

public final class ChildDetailHolder extends RecyclerView.ViewHolder {
    public static final int CHILD_TYPE = 0;

    public final CustomTextView staffView;
    public final CustomTextView actionView;
    public final CustomTextView timeView;

    public ChildDetailHolder(final ReportAdapter adapter, final ChildDetailBinding binding) {
        super(binding.root);

        // Only the delete button gets a listener here; taps elsewhere on the row are not handled
        // by this holder.
        binding.btnDelete.setOnClickListener(new BoardClickListener2(28, adapter, this));

        final CustomTextView itemChildDetailTime = binding.details.time;
        jb1.g(itemChildDetailTime, "itemChildDetailTime");
        timeView = itemChildDetailTime;
        final CustomTextView itemChildDetailAction = binding.details.action;
        jb1.g(itemChildDetailAction, "itemChildDetailAction");
        actionView = itemChildDetailAction;
        final CustomTextView itemChildDetailStaff = binding.details.staff;
        jb1.g(itemChildDetailStaff, "itemChildDetailStaff");
        staffView = itemChildDetailStaff;
    }
}
