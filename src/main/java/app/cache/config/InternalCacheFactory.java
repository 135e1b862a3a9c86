/*
 * Uses the base factory unchanged, passing its configuration straight to the superclass.
 */
package app.cache.config;

import com.google.android.gms.internal.measurement.i3_2;

public final class InternalCacheFactory extends BaseCacheFactory {
    public InternalCacheFactory(final i3_2 config) {
        super(config);
    }
}
