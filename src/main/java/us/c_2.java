package us;

import kotlin.jvm.functions.Function1;

/** Minified name of Kotlin's Function1: every c_2 is a Function1. */
public interface c_2<P1, R> extends Function1<P1, R> {
}
