package app.download;

import android.os.Bundle;
import android.util.ArrayMap;

import com.google.android.gms.internal.ads.jb1;
import com.google.firebase.storage.t_2;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import w6.o_2;
import w6.u_2;

/**
 * One class for three callbacks chosen by kind. Kinds 0 and 1 use the first constructor. Kind 2
 * uses the second, where first is the navigated flag, second the entry list, third the controller
 * and fourth the args.
 */
public final class EntryActionHandler extends Lambda implements Function1 {

    public final Object second;
    public final Ref.IntRef cursor;
    public final Object fourth;
    public final Object third;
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

    public EntryActionHandler(Ref.BooleanRef navigated, ArrayList entries, Ref.IntRef cursor, u_2 controller, Bundle args) {
        super(1);
        this.kind = 2;
        this.first = navigated;
        this.second = entries;
        this.cursor = cursor;
        this.third = controller;
        this.fourth = args;
    }

    /**
     * Kind 0 builds a MapSaver, and every other kind reaching here builds a MapSaverCopy.
     */
    public final void dispatch(t_2 p) {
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
        switch(this.kind) {
            case 0:
                this.dispatch((t_2)value);
                return Unit.INSTANCE;
            case 1:
                this.dispatch((t_2)value);
                return Unit.INSTANCE;
            default:
                o_2 entry = (o_2)value;
                jb1.h(entry, "entry");
                ((Ref.BooleanRef)this.first).element = true;
                List entries = (List)this.second;
                int index = entries.indexOf(entry);
                List added;
                // Passes the entries from cursor through the matched one and moves cursor past it.
                // Example: cursor 1 and a match at 3 give indices 1 to 3, and cursor becomes 4. A
                // match before cursor makes subList throw. No match passes an empty list and
                // leaves cursor unchanged.
                if (index != -1) {
                    Ref.IntRef cursor = this.cursor;
                    int start = cursor.element;
                    int end = index + 1;
                    added = entries.subList(start, end);
                    cursor.element = end;
                } else {
                    added = EmptyList.INSTANCE;
                }

                ((u_2)this.third).a(entry.Y, (Bundle)this.fourth, entry, added);
                return Unit.INSTANCE;
        }
    }
}
