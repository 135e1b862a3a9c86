/*
 * A cache key that feeds no bytes to any digest; with no equals override, equality is by identity,
 * which the one shared INSTANCE keeps consistent.
 */
package app.cache.key;

import java.security.MessageDigest;

import app.cache.CacheKey;

public final class EmptySignature implements CacheKey {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override // app.cache.CacheKey
    public final void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
