package ks;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Minified name of Kotlin's EmptyList: X is the empty list. */
public final class r_2 {

    /** CollectionsKt.emptyList(). */
    public static final List X = CollectionsKt.emptyList();

    private r_2() {
    }
}
