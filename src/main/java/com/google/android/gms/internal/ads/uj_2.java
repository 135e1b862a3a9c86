package com.google.android.gms.internal.ads;

import kotlin.jvm.internal.Intrinsics;

/** Minified helper: a hash-code step of data classes, and a parameter null check. */
public final class uj_2 {

    private uj_2() {
    }

    /** One data-class hash step: (hash + value.hashCode()) * multiplier. */
    public static int o(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void w(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
