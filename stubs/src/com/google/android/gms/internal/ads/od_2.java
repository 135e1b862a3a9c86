package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's initialization flags (minified name; the ads SDK is not
 * rebuilt here): a (initialize on a background thread) and b (on the second background thread)
 * are both off, so the app initializes ads on the calling thread.
 */
public final class od_2 {

    public static final Flag a = new Flag(Boolean.FALSE);
    public static final Flag b = new Flag(Boolean.FALSE);

    private od_2() {
    }

    /** One boolean flag; l() reads it. */
    public static final class Flag {
        private final Object value;

        Flag(Object value) {
            this.value = value;
        }

        public Object l() {
            return value;
        }
    }
}
