/*
 * Row holder for the staff timesheet list. It keeps typed references to the row's views from
 * ItemStaffTimeSheetBinding and wires the selection icon to a MultiClickListener.
 */
package app.obtarex;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import app.ui.clicks2.MultiClickListener;

import databinding.ToolbarBinding;

public final class TimeSheetViewHolder extends o_2
{
    public static final int DEFAULT_TYPE = 0;

    @NonNull
    public final CircularImageView imvAvatar;

    @NonNull
    public final ImageView imvSelectChild;

    @NonNull
    public final CustomTextView tvNote;

    @NonNull
    public final CustomClickTextView tvInOut;

    @NonNull
    public final CustomClickTextView tvName;

    @NonNull
    public final CustomClickTextView tvNotes;

    @NonNull
    public final CustomClickTextView tvRosterFor;

    @NonNull
    public final CustomClickTextView tvRosterHours;

    @NonNull
    public final CustomClickTextView tvTotalHours;

    public TimeSheetViewHolder(@NonNull StaffTimeSheetAdapter adapter, @NonNull databinding.ItemStaffTimeSheetBinding binding)
    {
        // The binding's root becomes the holder's item view, and the fields below come from that
        // same binding.
        super(binding.getRoot());

        // Each binding view is cast to the custom type its field declares. A view of another type
        // in the layout fails here with ClassCastException while the holder is built.
        CustomTextView tvNote = (CustomTextView) binding.tvNote;

        this.tvNote = tvNote;

        CustomClickTextView tvName = (CustomClickTextView) binding.tvName;

        this.tvName = tvName;

        CustomClickTextView tvRosterFor = (CustomClickTextView) binding.tvRosterFor;

        this.tvRosterFor = tvRosterFor;

        CustomClickTextView tvRosterHours = (CustomClickTextView) binding.tvRosterHours;

        this.tvRosterHours = tvRosterHours;

        CustomClickTextView tvInOut = (CustomClickTextView) binding.tvInOut;

        this.tvInOut = tvInOut;

        CustomClickTextView tvTotalHours = (CustomClickTextView) binding.tvTotalHours;

        this.tvTotalHours = tvTotalHours;

        CustomClickTextView tvNotes = (CustomClickTextView) binding.tvNotes;

        this.tvNotes = tvNotes;

        CircularImageView imvAvatar = (CircularImageView) binding.imvAvatar;

        this.imvAvatar = imvAvatar;

        ImageView imvSelectChild = (ImageView) binding.imvSelectChild;

        this.imvSelectChild = imvSelectChild;

        // Only imvSelectChild gets a listener, built from 26, the adapter and this holder. This is
        // also the view that TimeSheetDateCallback passes to the adapter's click listener.
        this.imvSelectChild.setOnClickListener(new MultiClickListener(26, adapter, this));
    }
}
