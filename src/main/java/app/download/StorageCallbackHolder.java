package app.download;

import com.google.firebase.storage.d_2;

import kotlin.jvm.functions.Function1;

/**
 * Pairs a fixed integer code with its callback. Neither changes after construction.
 */
public final class StorageCallbackHolder implements d_2 {

    public final int code;

    public final Function1 callback;

    public StorageCallbackHolder(int code, Function1 callback) {
        this.code = code;
        this.callback = callback;
    }
}
