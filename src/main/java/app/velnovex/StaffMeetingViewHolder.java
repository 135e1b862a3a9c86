/*
 * Holds the views of one staff meeting row so the adapter can fill them without looking them up
 * again. The constructor takes each view from a binding field and casts it to its widget type. It
 * reads the year, month-day and time texts from the nested date binding. A tap anywhere on the row
 * goes to a MultiClickListener built with kind 22, the adapter and this holder.
 */
package app.velnovex;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiTypeAdapter;
import app.ui.clicks2.MultiClickListener;

import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

import databinding.EightViewBinding;
import databinding.ItemStaffDiaryContentBinding;

/**
 * Row of a staff meeting (layout item_staff_meeting): title, staff, description, media list and
 * check image, with the date block (year, "MMM dd" and the meeting time) as a nested binding.
 */
public final class StaffMeetingViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 4;

    public final CustomTextView titleView;
    public final CustomTextView staffView;
    public final CustomTextView descriptionView;
    public final CustomTextView yearView;
    public final CustomTextView monthDayView;
    public final CustomTextView timeView;
    public final View dateLayout;
    public final RecyclerView mediaView;
    public final ImageView checkImage;

    public StaffMeetingViewHolder(MultiTypeAdapter adapter, EightViewBinding binding) {
        super(binding.rootView);
        RecyclerView recyclerView = (RecyclerView) binding.itemStaffMeetingRvMedia;
        jb1.g(recyclerView, "itemStaffMeetingRvMedia");
        this.mediaView = recyclerView;
        this.descriptionView = (CustomTextView) binding.itemStaffMeetingTvDes;
        this.staffView = (CustomTextView) binding.itemStaffMeetingTvStaff;
        this.titleView = (CustomTextView) binding.itemStaffMeetingTvTitle;
        this.dateLayout = (View) binding.itemStaffMeetingView;
        this.checkImage = (ImageView) binding.itemsStaffMeetingImvCheck;
        // The date texts come from the nested binding's own fields, not the outer binding's, so
        // that slot must hold an ItemStaffDiaryContentBinding.
        ItemStaffDiaryContentBinding dateBinding = (ItemStaffDiaryContentBinding) binding.itemsStaffMeetingVDate;
        this.yearView = dateBinding.itemsDalveLixTvYear;
        this.monthDayView = dateBinding.itemsDalveLixTvMonth;
        this.timeView = dateBinding.itemsDalveLixTvDate;
        // The listener is attached once per holder, not on each bind, so the same listener serves
        // every item this holder later shows.
        binding.rootView.setOnClickListener(new MultiClickListener(22, adapter, this));
    }
}
