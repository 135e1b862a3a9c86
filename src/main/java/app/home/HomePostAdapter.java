/*
 * RecyclerView list adapter for the home feed that shows one of five row layouts per item.
 * submitPosts prepares the list, adding a header post in front for daytime parents, and hands a
 * fresh copy to the list differ. getItemViewType then picks the row kind from the viewer type, the
 * position and each post's media type. onCreateViewHolder inflates and checks the matching layout
 * and wraps its binding in a PostViewHolder, and onBindViewHolder fills whichever views that
 * holder carries.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o_2;

import app.dailyreport.Navigator;
import app.injection.IdRes;
import app.injection.LayoutRes;

import au.com.dortelio.domain.model.PostModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.postview.PostView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.jb1;

import i6.r_2;

import com.google.android.gms.ads.nativead.NativeAd;


import me.AppUtils;
import me.FeatureFlags;

import diff.DiffCallback;

import postview.PostActionListener;

import java.util.ArrayList;
import java.util.List;

import databinding.ItemHomeBinding;
import databinding.ItemHomeInAppAdsBinding;
import databinding.ItemHomeNativeAdsBinding;
import databinding.ItemHomeRpBinding;
import databinding.ItemHomeShimmerLayoutBinding;

public final class HomePostAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * Passed to the image loaders as their context, and used once to create the inflater.
     */
    public final BaseActivity activity;
    /**
     * Handed to every post view on bind, so post actions reach the caller.
     */
    public final PostActionListener listener;
    public final LayoutInflater inflater;

    /**
     * The diff callback is created with argument 1, and the inflater is built once here rather
     * than per row.
     */
    public HomePostAdapter(
        BaseActivity activity,
        PostActionListener listener
    ) {
        super(new DiffCallback(1));

        jb1.h(listener, "listener");
        this.activity = activity;
        this.listener = listener;
        LayoutInflater from = LayoutInflater.from(activity);
        jb1.g(from, "from(...)");
        this.inflater = from;
    }

    // 0: post, 1: header row, 2: native ad, 3: in-app ad, 4: shimmer placeholder
    @Override
    public final int getItemViewType(int position) {

        // The header check uses only the position, so a daytime-parent list must keep its header
        // post at index 0, which submitPosts arranges.
        if (Navigator.isDaytimeParent() && position == 0) return 1;

        // Every other item must be a PostModel or the cast fails.
        PostModel postModel = (PostModel) getCurrentList().get(position);

        // An "Advertisement" with an empty media URL maps to 2 and one with a non-empty URL maps
        // to 3, so mediaUrl "" gives 2 and "x.png" gives 3.
        return jb1.a(postModel.mediaType, "Advertisement")
            ? postModel.mediaUrl.length() == 0 ? 2 : 3
            : 0;
    }

    @Override
    public final void onBindViewHolder(
        RecyclerView.ViewHolder holder,
        int position
    ) {
        String headlineText = null;

        // Every holder this adapter creates is a PostViewHolder, and only the view fields of its
        // layout are set, hence the null checks below.
        PostViewHolder postViewHolder = (PostViewHolder) holder;
        PostModel postModel = (PostModel) getCurrentList().get(position);

        // The type is recomputed by the same rules, matching the layout chosen when the holder was
        // created.
        switch (getItemViewType(position)) {
            case 1:

                // Header row: an empty user name hides both name and position (8 is View.GONE, 0
                // is View.VISIBLE); the title shows only when both name and title are non-empty.
                int length = postModel.userName.length();
                CustomTextView tvName = postViewHolder.nameView;
                CustomTextView tvPositionTitle = postViewHolder.positionView;

                if (length == 0) {
                    if (tvName != null) tvName.setVisibility(8);
                    if (tvPositionTitle != null) tvPositionTitle.setVisibility(8);
                } else {
                    if (tvName != null) tvName.setVisibility(0);
                    if (tvName != null) tvName.setText(postModel.userName);

                    String str = postModel.title;
                    if (str.length() != 0) {
                        if (tvPositionTitle != null) tvPositionTitle.setVisibility(0);
                        if (tvPositionTitle != null) tvPositionTitle.setText(str);
                    } else {
                        if (tvPositionTitle != null) tvPositionTitle.setVisibility(8);
                    }
                }

                TextView tvUv = postViewHolder.uvView;
                if (tvUv != null) tvUv.setText(postModel.uploadedUrl);

                CircularImageView imageView = postViewHolder.avatarView;
                if (imageView != null) {
                    AppUtils.loadThumbnail(
                        activity,
                        imageView,
                        postModel.userId,
                        "staff",
                        true
                    );
                }
                break;
            case 3:

                // Ad-free users get the in-app ad image hidden; otherwise it is shown and loaded
                // from the post's media URL.
                if (FeatureFlags.isAdFree()) {
                    ImageView imvAd = postViewHolder.imageView;
                    if (imvAd != null) imvAd.setVisibility(8);
                } else {
                    ImageView imvAd2 = postViewHolder.imageView;
                    if (imvAd2 != null) imvAd2.setVisibility(0);

                    String mediaUrl = postModel.mediaUrl;
                    ImageView imageAd = postViewHolder.imageView;

                    AppUtils.loadGlideImage(
                        activity,
                        imageAd,
                        mediaUrl,
                        null,
                        null
                    );
                }
                break;
            case 2:

                TextView headlineView = postViewHolder.headlineView;
                if (headlineView != null) {

                    // Without a native ad the headline text is set to null, but the view is still
                    // registered as the headline view.
                    NativeAd nativeAd = postModel.nativeAd;
                    if (nativeAd != null) {

                        headlineText = nativeAd.getHeadline();
                    }
                    headlineView.setText(headlineText);
                }

                NativeAdView nativeAdView = postViewHolder.adView;
                if (nativeAdView != null) {
                    nativeAdView.setHeadlineView(headlineView);
                }

                // The media view is registered before setNativeAd, so the ad view has its asset
                // views when the ad is attached; both steps are skipped when the post has no ad.
                NativeAd nativeAd2 = postModel.nativeAd;
                MediaView adMedia = postViewHolder.mediaView;
                if (nativeAd2 != null) {
                    if (nativeAdView != null) {
                        nativeAdView.setMediaView(adMedia);
                    }

                    if (nativeAdView != null) {
                        nativeAdView.setNativeAd(nativeAd2);
                    }
                }

                // Image children of the media view get adjustViewBounds, so they keep the image's
                // aspect ratio.
                if (adMedia != null) {
                    int childViewCount = adMedia.getChildCount();
                    for (int i = 0; i < childViewCount; ++i) {

                        View childView = adMedia.getChildAt(i);
                        jb1.g(childView, "getChildAt(...)");
                        if (childView instanceof ImageView) {
                            ((ImageView) childView).setAdjustViewBounds(true);
                        }
                    }
                }
                break;
            case 4:
                // Placeholder rows only hide their shimmer layout.
                View imv = postViewHolder.shimmerLayout;
                if (imv != null) {
                    imv.setVisibility(8);
                }
                break;
            default:
                // Plain posts are bound by the post view with this row's position, false for the
                // third argument, and the shared listener.
                PostView postView = postViewHolder.postView;
                if (postView != null) {
                    postView.setMedia(
                        postModel,
                        position,
                        false,
                        this.listener
                    );
                }
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
        ViewGroup parent,
        int viewType
    ) {
        androidx.viewbinding.ViewBinding binding = null;
        // Each branch inflates its layout without attaching it to the parent, then looks up every
        // required child; a missing child throws NullPointerException naming its resource.
        jb1.h(parent, "parent");

        LayoutInflater inflater = this.inflater;
        if (viewType == 1) {

            View rootView = inflater.inflate(LayoutRes.item_home_rp, parent, false);
            // The flag drops to 0 at the first missing view while bId still holds that view's id,
            // so a missing name view reports item_home_rp_tv_name.
            int binding_i = 1;
            int bId = IdRes.item_home_rp_imv_avatar;
            LinearLayout binding_r = (LinearLayout) rootView;
            CircularImageView imvAvatar = (CircularImageView) r_2.c(bId, rootView);
            if (imvAvatar != null) {
                bId = IdRes.item_home_rp_tv_name;
                CustomTextView tvName = (CustomTextView) r_2.c(bId, rootView);
                if (tvName != null) {
                    bId = IdRes.item_home_rp_tv_position_title;
                    CustomTextView tvPositionTitle = (CustomTextView) r_2.c(bId, rootView);
                    if (tvPositionTitle != null) {
                        bId = IdRes.item_home_rp_tv_uv;
                        CustomTextView tvUv = (CustomTextView) r_2.c(bId, rootView);
                        if (tvUv != null) {
                            ItemHomeRpBinding viewBinding = new ItemHomeRpBinding(binding_r, imvAvatar, tvName, tvPositionTitle, tvUv);
                            binding = viewBinding;
                        } else binding_i = 0;
                    } else binding_i = 0;
                } else binding_i = 0;
            } else binding_i = 0;

            if (binding_i == 0) {
                String missingId = rootView.getResources().getResourceName(bId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        } else if (viewType == 2) {

            View inVi = inflater.inflate(LayoutRes.item_home_native_ads, parent, false);
            int binding_h = 1;
            int id = IdRes.item_home_imv_native_ads;
            MediaView imvNativeAds = (MediaView) r_2.c(id, inVi);
            if (imvNativeAds != null) {
                id = IdRes.item_home_tv_native_ads;
                CustomTextView tvNativeAds = (CustomTextView) r_2.c(id, inVi);
                if (tvNativeAds != null) {
                    // The root is itself the NativeAdView, passed both as the root and as the ad
                    // view field.
                    NativeAdView nativeAdView = (NativeAdView) inVi;
                    ItemHomeNativeAdsBinding viewBinding = new ItemHomeNativeAdsBinding(nativeAdView, imvNativeAds, tvNativeAds, nativeAdView);
                    binding = viewBinding;
                } else binding_h = 0;
            } else binding_h = 0;

            if (binding_h == 0) {
                String missingId2 = inVi.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
            }
        } else if (viewType == 3) {

            View inAds = inflater.inflate(LayoutRes.item_home_in_app_ads, parent, false);

            int idImv = IdRes.item_home_imv_ads;
            ImageView imvAds = (ImageView) r_2.c(idImv, inAds);
            if (imvAds == null) {
                String missingId3 = inAds.getResources().getResourceName(idImv);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId3));
            }

            LinearLayout llAds = (LinearLayout) inAds;
            ItemHomeInAppAdsBinding viewBinding = new ItemHomeInAppAdsBinding(llAds, imvAds);
            binding = viewBinding;
        } else if (viewType == 4) {

            View shimmer = inflater.inflate(LayoutRes.item_home_shimmer_layout, parent, false);
            if (shimmer == null) {
                throw new NullPointerException("rootView");
            }

            // The shimmer root fills both binding slots.
            ShimmerFrameLayout sfl = (ShimmerFrameLayout) shimmer;
            ItemHomeShimmerLayoutBinding viewBinding = new ItemHomeShimmerLayoutBinding(sfl, sfl);
            binding = viewBinding;
        } else {

            View view = inflater.inflate(LayoutRes.item_home, parent, false);
            int idPostview = IdRes.item_home_post_view;
            PostView postView = (PostView) r_2.c(idPostview, view);
            if (postView == null) {
                String missingId = view.getResources().getResourceName(idPostview);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }

            // Type 0 and any unknown type inflate the plain post row.
            LinearLayout ll = (LinearLayout) view;
            ItemHomeBinding viewBinding = new ItemHomeBinding(ll, postView);
            binding = viewBinding;
        }

        // The holder reads the views it needs from whichever binding was built.
        return new PostViewHolder(this, binding);
    }

    /**
     * Posts are copied into a new list before submitList, so the differ, which ignores a
     * resubmitted identical list, sees a new instance; outside the daytime path a null list is
     * passed on as null.
     */
    public final void submitPosts(List posts) {

        // Daytime parents get a header row in front of the posts
        if (Navigator.isDaytimeParent()) {
            // A null list becomes an empty one, so the submitted list still holds the header post.
            if (posts == null) posts = new ArrayList<>();

            // The caller's list is changed in place and must be an ArrayList: [A, B] becomes
            // [Header, A, B], while a list already starting with a "Header" post is left as it is.
            if (posts.isEmpty() || !"Header".equals(((PostModel) posts.get(0)).mediaType)) {

                // The header row is a blank post whose media type marks it.
                PostModel timeLine = PostModel.copy$default(new PostModel(), null, "Header", null, null, null, -5);
                ((ArrayList) posts).add(0, timeLine);
            }
        }
        submitList(posts != null ? new ArrayList<>(posts) : null);
    }
}
