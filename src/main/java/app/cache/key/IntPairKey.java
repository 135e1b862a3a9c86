/*
 * Pairs an int with a nested cache key so that both take part in digests, equality and hashing.
 * The digest takes the nested key's bytes first and then the number, so swapping that order would
 * change every digest produced.
 */
package app.cache.key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import app.cache.util.HashUtils;

import app.cache.CacheKey;

public final class IntPairKey implements CacheKey {
    public final CacheKey key;
    public final int number;

    public IntPairKey(int number, CacheKey key) {
        this.number = number;
        this.key = key;
    }

    @Override // app.cache.CacheKey
    public final void updateDigest(MessageDigest messageDigest) {
        this.key.updateDigest(messageDigest);
        // ByteBuffer writes big-endian by default, so number 1 adds the four bytes 00 00 00 01.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.number).array());
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntPairKey)) {
            return false;
        }
        IntPairKey intPairKey = (IntPairKey) obj;
        if (this.number != intPairKey.number || !this.key.equals(intPairKey.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return HashUtils.hash(this.number, this.key);
    }
}
