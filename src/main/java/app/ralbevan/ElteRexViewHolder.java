/*
 * Binds one admin list row: five clickable text views from an AdminItemBinding are kept in final
 * fields, and a click anywhere on the row goes to a BoardClickListener2 built with 19, the adapter
 * and this holder.
 */
package app.ralbevan;

import app.board.BoardClickListener2;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CustomClickTextView;

import databinding.AdminItemBinding;
import app.listboard.MultiTypeAdapter;

import com.google.android.gms.internal.ads.jb1;

public final class ElteRexViewHolder extends o_2 {
    public static final int STABILITY;
    public final CustomClickTextView issueText;
    public final CustomClickTextView staffText;
    public final CustomClickTextView dateText;
    public final CustomClickTextView priorityText;
    public final CustomClickTextView statusText;

    static {
        STABILITY = 0;
    }

    public ElteRexViewHolder(MultiTypeAdapter adapter, AdminItemBinding binding) {
        super(binding.getRoot());
        // Each view is cast to CustomClickTextView, so a layout that declares another view class
        // at that id fails with ClassCastException when the row is built; each view is also passed
        // with its binding field name to jb1.g before it is stored.
        CustomClickTextView itemElteRexTvIssue = (CustomClickTextView) binding.itemElteRexTvIssue;

        jb1.g(itemElteRexTvIssue, "itemElteRexTvIssue");
        issueText = itemElteRexTvIssue;
        CustomClickTextView itemElteRexTvStaff = (CustomClickTextView) binding.itemElteRexTvStaff;

        jb1.g(itemElteRexTvStaff, "itemElteRexTvStaff");
        staffText = itemElteRexTvStaff;
        CustomClickTextView itemElteRexTvDate = (CustomClickTextView) binding.itemElteRexTvDate;

        jb1.g(itemElteRexTvDate, "itemElteRexTvDate");
        dateText = itemElteRexTvDate;
        CustomClickTextView itemElteRexTvPriority = (CustomClickTextView) binding.itemElteRexTvPriority;

        jb1.g(itemElteRexTvPriority, "itemElteRexTvPriority");
        priorityText = itemElteRexTvPriority;
        CustomClickTextView itemElteRexTvStatus = (CustomClickTextView) binding.itemElteRexTvStatus;

        jb1.g(itemElteRexTvStatus, "itemElteRexTvStatus");
        statusText = itemElteRexTvStatus;
        // The listener is set on the root view, not on the separate text views.
        binding.getRoot().setOnClickListener(new BoardClickListener2(19, adapter, this));
    }
}
