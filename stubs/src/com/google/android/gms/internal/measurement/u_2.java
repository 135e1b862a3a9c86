package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a Play services measurement setter (Play services are not rebuilt here; u_2 is the
 * name TypedHolder implements): stores a value and returns the sink it went to.
 */
public interface u_2 {
    Object o(n_2 value);
}
