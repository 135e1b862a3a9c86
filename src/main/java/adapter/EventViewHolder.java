/*
 * Holds the views of one event row, taken from a ChildFilterDialogBinding; each view goes through
 * jb1.g with its binding field name and is kept in a field for the adapter to fill. A click on the
 * row's layout goes to a BoardClickListener2 built with 3, the adapter and this holder.
 */
package adapter;

import app.board.BoardClickListener2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CustomClickTextView;

import com.google.android.gms.internal.ads.jb1;
import com.nex3z.flowlayout.FlowLayout;

import databinding.ChildFilterDialogBinding;

public final class EventViewHolder extends o_2 {

    public static final int VIEW_TYPE_EVENT = 0;

    public final View eventView;

    /**
     * Date, title and time text views of the event, cast from their binding fields.
     */
    public final CustomClickTextView tvDate, tvTitle, tvTime;

    public final FlowLayout roomsLayout;

    public EventViewHolder(MultiTypeAdapter multiTypeAdapter, ChildFilterDialogBinding binding) {
        // The binding's root becomes this holder's item view, so each holder stays tied to the one
        // row it was inflated with.
        super(binding.getRoot());

        CustomClickTextView customClickTextView = (CustomClickTextView) binding.itemEventTvDate;
        jb1.g(
                customClickTextView,
                "itemEventTvDate"
        );
        this.tvDate = customClickTextView;

        CustomClickTextView customClickTextView2 = (CustomClickTextView) binding.itemEventTvTitle;
        jb1.g(
                customClickTextView2,
                "itemEventTvTitle"
        );
        this.tvTitle = customClickTextView2;

        CustomClickTextView customClickTextView3 = (CustomClickTextView) binding.itemEventTime;
        jb1.g(
                customClickTextView3,
                "itemEventTime"
        );
        this.tvTime = customClickTextView3;

        View view = binding.itemEventView;
        jb1.g(
                view,
                "itemEventView"
        );
        this.eventView = view;

        FlowLayout flowLayout = (FlowLayout) binding.itemEventVRooms;
        jb1.g(
                flowLayout,
                "itemEventVRooms"
        );
        this.roomsLayout = flowLayout;

        ((ConstraintLayout) binding.itemEventLayout).setOnClickListener(new BoardClickListener2(3, multiTypeAdapter, this));
    }
}
