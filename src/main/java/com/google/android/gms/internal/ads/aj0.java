package com.google.android.gms.internal.ads;

/** A decoded bitmap (Z) and the sample size it was decoded with (Y); app/imageprocessing reads it. */
public final class aj0 {
    public final Object Z;
    public final int Y;

    public aj0(Object bitmap, int sampleSize) {
        this.Z = bitmap;
        this.Y = sampleSize;
    }
}
