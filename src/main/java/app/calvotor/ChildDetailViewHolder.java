/*
 * Holds the time, action and staff text views of one child-detail row in a ReportAdapter list, and
 * sends taps on the row layout back to the adapter through a MultiClickListener.
 */
package app.calvotor;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CustomTextView;

import app.ui.clicks2.MultiClickListener;

import com.google.android.gms.internal.ads.jb1;

import databinding.ChildDetailBinding;
import databinding.ChildDetailBinding2;

import app.telrifen.ReportAdapter;

public final class ChildDetailViewHolder extends o_2 {

    public final static int TYPE_NONE = 0;

    public final CustomTextView timeView;
    public final CustomTextView actionView;
    public final CustomTextView staffView;

    public ChildDetailViewHolder(ReportAdapter adapter, ChildDetailBinding binding) {
        super(binding.rootView);
        ChildDetailBinding2 holder = binding.itemChildDetail;
        CustomTextView timeView = holder.itemChildDetailTime;
        jb1.g(timeView, "itemChildDetailTime");
        this.timeView = timeView;
        CustomTextView actionView = holder.itemChildDetailAction;
        jb1.g(actionView, "itemChildDetailAction");
        this.actionView = actionView;
        CustomTextView staffView = holder.itemChildDetailStaff;
        jb1.g(staffView, "itemChildDetailStaff");
        this.staffView = staffView;
        // The adapter and this holder are both handed to the listener, which is attached to the
        // whole row layout rather than to any single text view.
        MultiClickListener clickListener = new MultiClickListener(20, adapter, this);
        binding.itemChildDetailLayout.setOnClickListener(clickListener);
    }
}
