/*
 * Inflates or wraps the native ad row, whose root is a NativeAdView holding a MediaView and a text
 * view. bind requires both children and exposes the root twice, as rootView and as nativeAdView.
 * Every inflate overload goes through the three-argument one and then bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.ui.view.CustomTextView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/** View binding for layout/item_home_native_ads.xml: the views this screen binds. */
public final class ItemHomeNativeAdsBinding implements ViewBinding {
    public final NativeAdView rootView;
    public final MediaView itemHomeImvNativeAds;
    public final CustomTextView itemHomeTvNativeAds;
    /**
     * Same object as rootView, because bind passes the root for both parameters.
     */
    public final NativeAdView nativeAdView;

    public ItemHomeNativeAdsBinding(NativeAdView rootView, MediaView itemHomeImvNativeAds, CustomTextView itemHomeTvNativeAds, NativeAdView nativeAdView) {
        this.rootView = rootView;
        this.itemHomeImvNativeAds = itemHomeImvNativeAds;
        this.itemHomeTvNativeAds = itemHomeTvNativeAds;
        this.nativeAdView = nativeAdView;
    }

    @Override
    public NativeAdView getRoot() {
        return rootView;
    }

    public static ItemHomeNativeAdsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHomeNativeAdsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Inflates unattached and adds the root afterwards only when asked; parent must then be
     * non-null.
     */
    public static ItemHomeNativeAdsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(au.com.dortelio.R.layout.item_home_native_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeNativeAdsBinding bind(View root) {
        MediaView itemHomeImvNativeAds = require(root, au.com.dortelio.R.id.item_home_imv_native_ads);
        CustomTextView itemHomeTvNativeAds = require(root, au.com.dortelio.R.id.item_home_tv_native_ads);
        // The root is cast to NativeAdView twice, so a layout with another root type throws
        // ClassCastException here, after both children were found.
        return new ItemHomeNativeAdsBinding((NativeAdView) root, itemHomeImvNativeAds, itemHomeTvNativeAds, (NativeAdView) root);
    }

    private static <T extends View> T require(View root, int id) {
        // Looks only beneath root, so root's own id is never matched.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
