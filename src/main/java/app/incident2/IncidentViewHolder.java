/*
 * Holds the views of one incident row, taken from an ItemProgramDetailBinding, and wires the row's
 * two click targets. Each binding field is cast to a concrete widget type and stored in a final
 * field, so callers can read these views without going back to the binding. After the fields are
 * set, the container and the viewed-action view each get an IncidentItemClickListener built from
 * the adapter and this holder, with kinds 0 and 1. Because the listener keeps the holder itself,
 * the row position is resolved when the click happens.
 */
package app.incident2;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;



import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

import app.databinding.ItemProgramDetailBinding;

import app.listboard.MultiTypeAdapter;

public final class IncidentViewHolder extends RecyclerView.ViewHolder {
    /**
     * Front layer of the row, taken from the binding's viewFront.
     */
    public final RelativeLayout frontView;
    public final CustomClickTextView nameView;
    public final CustomTextView statusView;
    public final CustomClickTextView staffView;
    public final CustomClickTextView timeView;
    public final CustomTextView viewedView;
    /**
     * Layout that groups the viewed-state views.
     */
    public final LinearLayout viewedLayout;
    public final CustomTextView lastViewView;

    public IncidentViewHolder(MultiTypeAdapter adapter, ItemProgramDetailBinding itemProgramDetailBinding) {
        // The binding root becomes the item view that RecyclerView recycles.
        super(itemProgramDetailBinding.getRoot());
        // Each cast fails with ClassCastException if the layout gives this id a different widget
        // type.
        final CustomClickTextView tvName = (CustomClickTextView) itemProgramDetailBinding.tvName;
        jb1.g(tvName, "itemIncidentListTvName");
        this.nameView = tvName;
        final CustomTextView tvStatus = (CustomTextView) itemProgramDetailBinding.tvStatus;
        jb1.g(tvStatus, "itemIncidentListTvStatus");
        this.statusView = tvStatus;
        final CustomClickTextView tvStaff = (CustomClickTextView) itemProgramDetailBinding.tvStaff;
        jb1.g(tvStaff, "itemIncidentListTvStaff");
        this.staffView = tvStaff;
        final CustomClickTextView tvTime = (CustomClickTextView) itemProgramDetailBinding.tvTime;
        jb1.g(tvTime, "itemIncidentListTvTime");
        this.timeView = tvTime;
        final CustomTextView tvViewed = (CustomTextView) itemProgramDetailBinding.tvViewed;
        jb1.g(tvViewed, "itemIncidentListTvViewed");
        this.viewedView = tvViewed;
        final LinearLayout llViewed = (LinearLayout) itemProgramDetailBinding.llViewed;
        jb1.g(llViewed, "itemIncidentListLlViewed");
        this.viewedLayout = llViewed;
        // This is the only field read without a cast, because the binding field's type already
        // fits CustomTextView.
        final CustomTextView tvLastView = itemProgramDetailBinding.tvLastView;
        jb1.g(tvLastView, "itemIncidentListTvLastView");
        this.lastViewView = tvLastView;
        final RelativeLayout viewFront = (RelativeLayout) itemProgramDetailBinding.viewFront;
        jb1.g(viewFront, "itemInjuryViewFront");
        this.frontView = viewFront;
        ((RelativeLayout) itemProgramDetailBinding.container).setOnClickListener(new IncidentItemClickListener(adapter, this, 0));
        ((CustomClickTextView) itemProgramDetailBinding.viewedAction).setOnClickListener(new IncidentItemClickListener(adapter, this, 1));
    }
}
