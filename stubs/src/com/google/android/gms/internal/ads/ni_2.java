package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads SDK internal value holder (the ads service is not rebuilt here; ni_2 is the
 * name TypedHolder uses).
 */
public final class ni_2 {
}
