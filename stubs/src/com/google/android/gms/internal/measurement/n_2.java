package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a Play services measurement value (Play services are not rebuilt here; n_2 is the
 * name TypedHolder uses).
 */
public final class n_2 {
}
