package com.prof.rssparser.caching;

import androidx.room.RoomDatabase;

/**
 * Stand-in for RSS-Parser's feed cache database (the library is not served by the registry): the
 * Room database type its cache statements run on, with its shared instance (m) and the lock that
 * guards creating it (n).
 */
public abstract class CacheDatabase extends RoomDatabase {
    public static volatile CacheDatabase m;
    public static final Object n = new Object();
}
