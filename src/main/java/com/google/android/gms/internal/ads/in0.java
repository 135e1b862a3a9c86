package com.google.android.gms.internal.ads;

import android.app.Application;
import android.content.Context;

import com.google.common.collect.Iterables;

import dagger.hilt.android.internal.Contexts;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Minified helper: Kotlin collection builders, Hilt/Guava checks and small runtime helpers, under
 * the names the decompiled callers use. Each member delegates to the real library.
 */
public final class in0 {

    private in0() {
    }

    /** CollectionsKt.listOf(element): a one-element list. */
    public static <T> List<T> A(T element) {
        return CollectionsKt.listOf(element);
    }

    /** CollectionsKt.listOf(elements). */
    @SafeVarargs
    public static <T> List<T> B(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** CollectionsKt.arrayListOf(elements). */
    @SafeVarargs
    public static <T> ArrayList<T> b(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** Boxes an int (kotlin.coroutines.jvm.internal.Boxing.boxInt). */
    public static Integer e(int value) {
        return Integer.valueOf(value);
    }

    /** Hilt's Preconditions.checkState. */
    public static void h(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }

    /** Reactive streams' Exceptions.throwIfFatal: rethrows errors no code should swallow. */
    public static void O(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }

    /** CollectionsKt.throwIndexOverflow. */
    public static void P() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** Hilt's Contexts.getApplication. */
    public static Application t(Context context) {
        return Contexts.getApplication(context);
    }

    /** Guava's Iterables.getOnlyElement(iterable, defaultValue). */
    public static <T> T u(Iterable<? extends T> iterable, T defaultValue) {
        return Iterables.getOnlyElement(iterable, defaultValue);
    }

    /** Guava's Iterables.getLast. */
    public static <T> T v(Iterable<T> iterable) {
        return Iterables.getLast(iterable);
    }
}
