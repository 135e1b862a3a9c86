/*
 * Wraps any non-null object as a cache key: equality and hashing defer to the object itself, while
 * the digest is built from its string form.
 */
package app.cache.key;

import java.security.MessageDigest;
import java.util.Objects;

import app.cache.CacheKey;

public final class ObjectKey implements CacheKey {
    public final Object value;

    public ObjectKey(Object obj) {
        // A null argument fails here with NullPointerException, so value is never null afterwards.
        Objects.requireNonNull(obj, "Argument must not be null");

        this.value = obj;
    }

    @Override // app.cache.CacheKey
    public final void updateDigest(MessageDigest messageDigest) {
        // Only the toString output, encoded in CacheKey.CHARSET, reaches the digest.
        messageDigest.update(this.value.toString().getBytes(CacheKey.CHARSET));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            ObjectKey objectKey = (ObjectKey) obj;
            return this.value.equals(objectKey.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // For value 42 this builds ObjectKey{object=42}.
        StringBuilder sb2 = new StringBuilder("ObjectKey{object=");
        sb2.append(this.value);
        sb2.append('}');
        return sb2.toString();
    }
}
