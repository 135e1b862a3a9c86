package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's client flag registry (minified name; the ads SDK is not
 * rebuilt here): N8 is the key of the background-initialization flag, which ClientSettings reads
 * as unset; a(context) loads no flags, as there is no ads service.
 */
public final class pc_2 {

    /** Key of the flag that allows initializing on a background thread. */
    public static final Object N8 = new Object();

    private pc_2() {
    }

    /** Loads the client flags for the context; the stand-in has none to load. */
    public static void a(Context context) {
    }
}
