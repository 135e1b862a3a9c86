package android.support.v4.media.session;

/**
 * Minified holder (not a support-library class, only in its package): one value in field X, set
 * by the provider that builds it (an API client holder or a request factory) and read by its
 * users.
 */
public final class h_2 {

    /** The held value. */
    public Object X;
}
