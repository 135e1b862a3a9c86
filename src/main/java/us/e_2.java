package us;

import kotlin.jvm.functions.Function2;

/** Minified name of Kotlin's Function2: every e_2 is a Function2. */
public interface e_2<P1, P2, R> extends Function2<P1, P2, R> {
}
