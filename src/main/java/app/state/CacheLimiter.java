package app.state;

/**
 * The size limiter of the image disk cache, of the kind it is made with.
 */
public final class CacheLimiter {
    public final int kind;

    public CacheLimiter(int kind) {
        this.kind = kind;
    }
}
