/*
 * Builds a disk cache in the app's cache directory, or in a subdirectory of it, capped at the 250
 * MB set in the constructor. buildCache returns null when there is no cache directory or the
 * target directory cannot be created.
 */
package app.cache.config;

import android.content.Context;

import com.google.android.gms.internal.measurement.i3_2;

import app.cache.disk.DiskCache;
import app.state.CacheLimiter;
import app.state.UserRepositoryHolder;

import java.io.File;

public abstract class BaseCacheFactory {
    public final i3_2 config;
    public final long maxSize;

    public BaseCacheFactory(final i3_2 config) {
        // 250 MB
        this.maxSize = 262144000L;
        this.config = config;
    }

    public final DiskCache buildCache() {
        final File cacheDir = ((Context) this.config.Y).getCacheDir();
        File file;
        if (cacheDir == null) {
            file = null;
        }
        else if ((file = cacheDir) != null) {
            // When config.Z is null, the cache directory itself is used with no subdirectory.
            final String subdirectory = (String) this.config.Z;
            if (subdirectory != null) {
                file = new File(cacheDir, subdirectory);
            }
        }
        if (file == null) {
            return null;
        }
        // An existing directory is reused as is; mkdirs runs only when it is missing, and if that
        // fails no cache is built.
        if (file.isDirectory() || file.mkdirs()) {
            final DiskCache diskCache = new DiskCache();
            diskCache.repositoryHolder = new UserRepositoryHolder(16, null);
            diskCache.maxSize = this.maxSize;
            diskCache.directory = file;
            diskCache.limiter = new CacheLimiter(17);
            return diskCache;
        }
        return null;
    }
}
