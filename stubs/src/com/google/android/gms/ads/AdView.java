package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Google Mobile Ads SDK's banner view (the ads service is not rebuilt here): an
 * empty view that never loads an ad.
 */
public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad is fetched; the banner stays empty. */
    public void loadAd(AdRequest request) {
    }

    /** Nothing is held, so nothing is released. */
    public void destroy() {
    }
}
