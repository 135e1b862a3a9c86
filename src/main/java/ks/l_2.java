package ks;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Minified name of Kotlin's array functions (kotlin.collections.ArraysKt). */
public final class l_2 {

    private l_2() {
    }

    /** ArraysKt.toMutableList: the array's elements in a new list. */
    public static <T> List<T> O(T[] array) {
        return ArraysKt.toMutableList(array);
    }
}
