package ht;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Minified name of kotlinx.coroutines' MutableSharedFlow: every i0_2 is a MutableSharedFlow
 * (j0_2.a builds them).
 */
public interface i0_2<T> extends MutableSharedFlow<T>, f0_2<T> {
}
