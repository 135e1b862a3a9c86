/*
 * Holds one listing row's views taken from an EightViewBinding and forwards taps to the adapter's
 * click listener. The row root (slot6) and the second and third images each get a
 * ReportItemClickListener, and all of them call onClick here.
 */
package app.ui.listing;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.EightViewBinding;
import listeners.ItemClickListener;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

public final class ReportListingViewHolder extends androidx.recyclerview.widget.o_2 {

    public final ReportListingAdapter adapter;

    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final CustomClickTextView labelView;
    public final CustomTextView unreadView;

    public ReportListingViewHolder(final ReportListingAdapter adapter, final EightViewBinding binding) {
        super(binding.getRoot());

        this.adapter = adapter;

        firstImage = (ImageView) binding.slot1;
        secondImage = (ImageView) binding.slot2;
        thirdImage = (ImageView) binding.slot3;
        labelView = (CustomClickTextView) binding.slot5;
        unreadView = (CustomTextView) binding.slot7;

        ((ConstraintLayout) binding.slot6).setOnClickListener(new ReportItemClickListener(this, 0));
        secondImage.setOnClickListener(new ReportItemClickListener(this, 1));
        thirdImage.setOnClickListener(new ReportItemClickListener(this, 2));
    }

    public final void onClick(final View view) {
        jb1.h(view, "view");

        final ReportListingAdapter adapter = this.adapter;
        // The item is read from the adapter's displayItems at the index d() returns when the tap
        // happens, not at bind time.
        final Object value = adapter.displayItems.get(d());
        jb1.g(value, "get(...)");

        final ListingMenuItem menuItem = (ListingMenuItem) value;
        final ItemClickListener itemClick = adapter.clickListener;
        // A null clickListener makes the tap a no-op. Otherwise code 0 is passed for every view,
        // so the receiver can only tell the row from the images by the view argument.
        if (itemClick != null) {
            itemClick.onItemClick(0, view, menuItem);
        }
    }
}
