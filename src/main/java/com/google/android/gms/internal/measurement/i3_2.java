package com.google.android.gms.internal.measurement;

/**
 * A holder of two values under their minified names: Y and Z (the image cache config: context and
 * subdirectory; the player text-event owner: Z = its player wrapper).
 */
public final class i3_2 {
    public final Object Y;
    public final Object Z;

    public i3_2(Object y, Object z) {
        this.Y = y;
        this.Z = z;
    }
}
