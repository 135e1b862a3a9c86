package ht;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Minified name of kotlinx.coroutines' MutableStateFlow: every w0_2 is a MutableStateFlow
 * (j0_2.b builds them).
 */
public interface w0_2<T> extends MutableStateFlow<T>, i0_2<T> {
}
