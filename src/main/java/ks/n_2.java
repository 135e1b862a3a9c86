package ks;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Minified name of Kotlin's in-place sort (CollectionsKt.sortWith). */
public final class n_2 {

    private n_2() {
    }

    /** CollectionsKt.sortWith. */
    public static <T> void m2(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
