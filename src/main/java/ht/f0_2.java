package ht;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

/** Minified name of kotlinx.coroutines' SharedFlow: every f0_2 is a SharedFlow. */
public interface f0_2<T> extends SharedFlow<T> {

    /** SharedFlow.collect (declared raw, as Java cannot tell its two inherited forms apart). */
    @Override
    @SuppressWarnings("rawtypes")
    Object collect(FlowCollector collector, Continuation continuation);
}
