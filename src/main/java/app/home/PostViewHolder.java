/*
 * View holder for every home feed row type. It passes the binding's root to the base holder and
 * copies the child views of whichever binding it gets into its own fields, leaving the rest null.
 * The adapter's bind step relies on those nulls, and in-app ad rows also get a click listener on
 * their image.
 */
package app.home;

import android.widget.ImageView;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.postview.PostView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.board.BoardClickListener2;

import databinding.ItemHomeBinding;
import databinding.ItemHomeInAppAdsBinding;
import databinding.ItemHomeNativeAdsBinding;
import databinding.ItemHomeRpBinding;
import databinding.ItemHomeShimmerLayoutBinding;

public final class PostViewHolder extends o_2 {

    /**
     * Only the fields of the row's own binding are assigned; the others keep their default null.
     */
    public CircularImageView avatarView;
    public CustomTextView nameView;
    public CustomTextView positionView;
    public CustomTextView uvView;
    public MediaView mediaView;
    public CustomTextView headlineView;
    public NativeAdView adView;
    public ImageView imageView;
    public ShimmerFrameLayout shimmerLayout;
    public PostView postView;

    public static final int DEFAULT_VALUE = 0;

    public PostViewHolder(HomePostAdapter adapter, androidx.viewbinding.ViewBinding binding) {
        super(binding.getRoot());

        // Bindings are matched by type, and anything not matched is cast to ItemHomeBinding, so an
        // unexpected binding type fails here with ClassCastException.
        if (binding instanceof ItemHomeRpBinding) {
            avatarView = ((ItemHomeRpBinding) binding).itemHomeRpImvAvatar;
            nameView = ((ItemHomeRpBinding) binding).itemHomeRpTvName;
            positionView = ((ItemHomeRpBinding) binding).itemHomeRpTvPositionTitle;
            uvView = ((ItemHomeRpBinding) binding).itemHomeRpTvUv;
        } else if (binding instanceof ItemHomeNativeAdsBinding) {
            mediaView = ((ItemHomeNativeAdsBinding) binding).itemHomeImvNativeAds;
            headlineView = ((ItemHomeNativeAdsBinding) binding).itemHomeTvNativeAds;
            adView = ((ItemHomeNativeAdsBinding) binding).nativeAdView;
        } else if (binding instanceof ItemHomeInAppAdsBinding) {
            imageView = ((ItemHomeInAppAdsBinding) binding).itemHomeImvAds;
        } else if (binding instanceof ItemHomeShimmerLayoutBinding) {
            shimmerLayout = ((ItemHomeShimmerLayoutBinding) binding).shimmerLayout;
        } else {
            postView = ((ItemHomeBinding) binding).itemHomePostView;
        }

        if (binding instanceof ItemHomeInAppAdsBinding) {
            // The listener receives code 21, the adapter and this holder, passed as they are.
            BoardClickListener2 boardClickListener2 = new BoardClickListener2(
                21,
                adapter,
                this
            );
            ((ItemHomeInAppAdsBinding) binding).itemHomeImvAds.setOnClickListener(boardClickListener2);
        }
    }
}
