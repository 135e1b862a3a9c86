package com.google.firebase.storage;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Storage's entry object (the storage service is not rebuilt here, and b_2
 * is the name the decompiled callers give it): uploads are kept in memory, by path, for the
 * process.
 */
public final class b_2 {
    private static b_2 instance;
    private final Map<String, byte[]> objects = new HashMap<>();

    public static synchronized b_2 getInstance() {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    synchronized void put(String path, byte[] bytes) {
        objects.put(path, bytes);
    }

    /** The bytes stored under path, or null. */
    public synchronized byte[] get(String path) {
        return objects.get(path);
    }
}
