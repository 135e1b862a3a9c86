package us;

import kotlin.jvm.functions.Function0;

/** Minified name of Kotlin's Function0: every a_2 is a Function0. */
public interface a_2<R> extends Function0<R> {
}
