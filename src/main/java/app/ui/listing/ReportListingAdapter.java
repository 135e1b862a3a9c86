/*
 * Shows a list of ListingMenuItem rows in a RecyclerView. onCreateViewHolder inflates
 * item_report_listing, looks up each child view by id and wraps them in an EightViewBinding and a
 * ReportListingViewHolder. onBindViewHolder then fills the label, icons and unread badge from the
 * item at the position. The fragment passed in becomes clickListener, which the holders call when
 * a row or image is tapped.
 */
package app.ui.listing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.EightViewBinding;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.ui.base.BaseAdapter2;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

import java.util.List;

public final class ReportListingAdapter extends BaseAdapter2 {

    public final Context context;

    public ReportListingAdapter(final BaseActivity activity, final TaskListingFragment itemClick,
                                   final List items) {
        jb1.h(itemClick, "itemClick");

        // The activity is kept as the Context for both the string lookups while binding and the
        // inflation in onCreateViewHolder.
        context = activity;
        setItems(items);
        clickListener = itemClick;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ReportListingViewHolder h = (ReportListingViewHolder) holder;

        final Object item = displayItems.get(position);
        jb1.g(item, "get(...)");
        // The cast assumes displayItems holds only ListingMenuItem values; any other type throws
        // ClassCastException.
        final ListingMenuItem menuItem = (ListingMenuItem) item;

        // title is a string resource id resolved through the stored context, so an id with no
        // matching resource throws Resources.NotFoundException.
        final String label = context.getString(menuItem.title);
        h.labelView.setText(label);

        h.firstImage.setImageResource(menuItem.icon);
        // A zero id marks an absent optional icon. Setting VISIBLE or GONE on every bind keeps a
        // recycled holder from showing the previous row's icon.
        if (menuItem.subIcon != 0) {
            h.secondImage.setImageResource(menuItem.subIcon);
            h.secondImage.setVisibility(View.VISIBLE);
        } else {
            h.secondImage.setVisibility(View.GONE);
        }

        // Only positive counts show the badge: unreadCount 3 shows "3", while 0 or a negative
        // count hides it.
        if (menuItem.unreadCount > 0) {
            h.unreadView.setVisibility(View.VISIBLE);

            final String unread = String.valueOf(menuItem.unreadCount);
            h.unreadView.setText(unread);
        } else {
            h.unreadView.setVisibility(View.GONE);
        }

        if (menuItem.receiptIcon != 0) {
            h.thirdImage.setImageResource(menuItem.receiptIcon);
            h.thirdImage.setVisibility(View.VISIBLE);
        } else {
            h.thirdImage.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        jb1.h(parent, "parent");

        final View inflate = LayoutInflater.from(context).inflate(LayoutRes.item_report_listing, parent, false);

        // Tracks the id being looked up so a missing view can be reported.
        int missingId = IdRes.item_listing_imv_1;
            // Lookups run in a fixed order and stop at the first null, leaving missingId at that
            // id. For example, if item_listing_imv_3 is absent, the exception names that resource.
            final ImageView imageView = (ImageView) i6.r_2.c(missingId, inflate);
            if (imageView != null) {

                missingId = IdRes.item_listing_imv_2;
                final ImageView imageView2 = (ImageView) i6.r_2.c(missingId, inflate);
                if (imageView2 != null) {

                    missingId = IdRes.item_listing_imv_3;
                    final ImageView imageView3 = (ImageView) i6.r_2.c(missingId, inflate);
                    if (imageView3 != null) {

                        missingId = IdRes.item_listing_imv_right;
                        final ImageView imageView4 = (ImageView) i6.r_2.c(missingId, inflate);
                        if (imageView4 != null) {

                            missingId = IdRes.item_listing_lb;
                            final CustomClickTextView textView = (CustomClickTextView) i6.r_2.c(missingId, inflate);
                            if (textView != null) {

                                // The root must be a ConstraintLayout. It goes into the binding
                                // twice, as root and as the sixth slot, which the holder uses as
                                // the row's click target.
                                final ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                missingId = IdRes.item_listing_unread;
                                final CustomTextView unread = (CustomTextView) i6.r_2.c(missingId, inflate);
                                if (unread != null) {

                                    final EightViewBinding binding = new EightViewBinding(
                                            constraintLayout, imageView, imageView2, imageView3,
                                            imageView4, textView, constraintLayout, unread);
                                    return new ReportListingViewHolder(this, binding);
                                }
                            }
                        }
                    }
                }
            }

        // Reached only when a lookup returned null; getResourceName turns missingId into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(inflate.getResources().getResourceName(missingId)));
    }
}
