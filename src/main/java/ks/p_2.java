package ks;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Minified name of Kotlin's collection functions (kotlin.collections.CollectionsKt). */
public final class p_2 {

    private p_2() {
    }

    /** CollectionsKt.sortedWith. */
    public static <T> List<T> D2(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** CollectionsKt.toMutableList: a new list with the same elements. */
    public static <T> List<T> I2(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableList(iterable);
    }

    /** CollectionsKt.lastOrNull. */
    public static <T> T x2(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }
}
