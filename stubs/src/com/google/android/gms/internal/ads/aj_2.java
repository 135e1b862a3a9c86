package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's mediation adapter creator (minified name; the ads SDK
 * is not rebuilt here): an object the ads client keeps, with no adapters to create.
 */
public final class aj_2 {
}
