/*
 * Holds the views of one day row, taken from a ChildFilterDialogBinding, and wires its two click
 * targets. The notification icon gets a DayClickListener in mode 0, which opens the alert
 * confirmation. The whole day layout gets one in mode 1, which reports the item click. Both
 * listeners keep the adapter and this holder, so they read the day at click time and not at bind
 * time.
 */
package app.norrotia;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.o_2;

import app.databinding.ChildFilterDialogBinding;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

public final class NorroTiaDayViewHolder extends o_2 {
    /**
     * Set to 0 in the static block below and never reassigned.
     */
    public static final int DEFAULT_TYPE;

    public final LinearLayout dayLayout;
    public final CustomClickTextView dayOfWeekText;
    public final CustomClickTextView dayOfMonthText;
    public final CustomClickTextView statusText;
    public final CustomClickTextView excursionText;
    public final CustomTextView feeText;
    public final ImageView notificationIcon;
    public final CustomTextView bookedText;

    static {

        DEFAULT_TYPE = 0;
    }

    /**
     * Returns the LinearLayout root that the constructor passed to the superclass.
     */
    public android.view.View getRootView() { return itemView; }

    public NorroTiaDayViewHolder(MixedContentAdapter adapter, ChildFilterDialogBinding binding) {
        // The cast requires the binding's root to be a LinearLayout, or construction fails with
        // ClassCastException. The same rule holds for each view cast below.
        super((LinearLayout) binding.root);

        LinearLayout linearLayout = (LinearLayout) binding.dayContainer;
        jb1.g(linearLayout, "itemNorroTiaDayLl");
        dayLayout = linearLayout;

        CustomClickTextView customClickTextView = (CustomClickTextView) binding.dayOfWeekView;
        jb1.g(customClickTextView, "itemNorroTiaDayTvDayOfWeek");
        dayOfWeekText = customClickTextView;

        CustomClickTextView customClickTextView2 = (CustomClickTextView) binding.dayOfMonthView;
        jb1.g(customClickTextView2, "itemNorroTiaDayTvDayOfMonth");
        dayOfMonthText = customClickTextView2;

        CustomClickTextView customClickTextView3 = (CustomClickTextView) binding.statusView;
        jb1.g(customClickTextView3, "itemNorroTiaDayTvStatus");
        statusText = customClickTextView3;

        CustomClickTextView customClickTextView4 = (CustomClickTextView) binding.excursionView;
        jb1.g(customClickTextView4, "itemNorroTiaDayTvExcursion");
        excursionText = customClickTextView4;

        CustomTextView feeText = (CustomTextView) binding.feeView;
        jb1.g(feeText, "itemNorroTiaDayTvFee");
        this.feeText = feeText;

        ImageView imageView = (ImageView) binding.notificationView;
        jb1.g(imageView, "itemNorroTiaDayImvNotification");
        notificationIcon = imageView;

        CustomTextView bookedText = (CustomTextView) binding.bookedView;
        jb1.g(bookedText, "itemNorroTiaDayTvBooked");
        this.bookedText = bookedText;

        // The icon is the trigger for the alert dialog, mode 0.
        imageView.setOnClickListener(
                new DayClickListener(adapter, this, 0));

        // A tap anywhere else on the row reports the day to the adapter's click listener, mode 1.
        linearLayout.setOnClickListener(new DayClickListener(adapter, this, 1));
    }
}
