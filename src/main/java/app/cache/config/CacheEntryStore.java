/*
 * Maps a cache key to its file and writes entries under keys.
 */
package app.cache.config;

import java.io.File;

import app.cache.CacheEntry;
import app.cache.CacheKey;

public interface CacheEntryStore {
    File getFile(final CacheKey p0);

    void writeEntry(final CacheKey p0, final CacheEntry p1);
}
