/*
 * Turns each upload snapshot it receives into a saver block: invoke casts the value to
 * UploadTask.TaskSnapshot and passes it to dispatch, which joins it with the scope, map, path,
 * uploader and counter captured at construction and hands the new block to jb1.o. The kind fixed
 * at construction decides which saver class is built.
 */
package app.download;

import android.os.Bundle;
import android.util.ArrayMap;

import com.google.android.gms.internal.ads.jb1;
import com.google.firebase.storage.UploadTask;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * One class for two callbacks chosen by kind (0 and 1): each saves an upload snapshot into the
 * uploader's map. (The minified build shared this class with a navigation library callback, cut.)
 */
public final class EntryActionHandler extends Lambda implements Function1 {

    public final Object second;
    /**
     * The same IntRef object is passed into every saver this handler builds, so they all update
     * one shared counter.
     */
    public final Ref.IntRef cursor;
    public final Object fourth;
    public final Object third;
    /**
     * Only 0 and 1 reach dispatch from invoke; in dispatch 0 builds MapSaver and any other value
     * builds MapSaverCopy.
     */
    public final int kind;
    public final Object first;

    public EntryActionHandler(CoroutineScope scope, ArrayMap map, String path, MediaUploader uploader, Ref.IntRef cursor, int kind) {
        super(1);
        this.kind = kind;
        this.first = scope;
        this.second = map;
        this.third = path;
        this.fourth = uploader;
        this.cursor = cursor;
    }

    public final void dispatch(UploadTask.TaskSnapshot p) {
        switch(this.kind) {
            case 0:
                jb1.h(p, "it");
                jb1.o((CoroutineScope)this.first, null, 0, new MapSaver((ArrayMap)this.second, (String)this.third, p, (MediaUploader)this.fourth, this.cursor, null), 3);
                return;
            default:
                jb1.h(p, "it");
                jb1.o((CoroutineScope)this.first, null, 0, new MapSaverCopy((ArrayMap)this.second, (String)this.third, p, (MediaUploader)this.fourth, this.cursor, null), 3);
                return;
        }
    }

    @Override
    public final Object invoke(Object value) {
        // For kinds other than 0 and 1 the value is neither cast nor used; a value that is not a
        // TaskSnapshot throws ClassCastException for kinds 0 and 1.
        switch(this.kind) {
            case 0:
                this.dispatch((UploadTask.TaskSnapshot)value);
                return Unit.INSTANCE;
            case 1:
                this.dispatch((UploadTask.TaskSnapshot)value);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
