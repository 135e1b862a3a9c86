/*
 * Pairs a MessageDigest with a HashState made in the constructor, and getState returns that same
 * instance on every call.
 */
package app.cache.config;

import app.hash.HashState;
import app.hash.Hasher;

import java.security.MessageDigest;

public final class DigestHasher implements Hasher {
    public final MessageDigest digest;
    public final HashState state;

    public DigestHasher(final MessageDigest digest) {
        this.state = new HashState();
        this.digest = digest;
    }

    @Override
    public final HashState getState() {
        return this.state;
    }
}
