package ht;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Minified helper: kotlinx.coroutines' MutableSharedFlow and MutableStateFlow builders. The flows
 * they return are the real ones, seen through the i0_2 / w0_2 names the callers declare.
 */
public final class j0_2 {

    private j0_2() {
    }

    /**
     * MutableSharedFlow with default arguments: bit 1 of mask gives replay 0, bit 4
     * BufferOverflow.SUSPEND; the extra buffer capacity is 0.
     */
    public static <T> i0_2<T> a(int replay, BufferOverflow onBufferOverflow, int mask) {
        int replayCount = (mask & 1) != 0 ? 0 : replay;
        BufferOverflow overflow = (mask & 4) != 0 || onBufferOverflow == null ? BufferOverflow.SUSPEND : onBufferOverflow;
        return new SharedView<>(SharedFlowKt.<T>MutableSharedFlow(replayCount, 0, overflow));
    }

    /** StateFlowKt.MutableStateFlow. */
    /** MutableSharedFlow(replay, extraBufferCapacity) as an i0_2. */
    public static <T> i0_2<T> c(int replay, int extraBufferCapacity) {
        return new SharedView<>(SharedFlowKt.<T>MutableSharedFlow(replay, extraBufferCapacity, BufferOverflow.SUSPEND));
    }

    public static <T> w0_2<T> b(T value) {
        return new StateView<>(StateFlowKt.MutableStateFlow(value));
    }

    /** A MutableSharedFlow that hands every call to the real one. */
    private static class SharedView<T> implements i0_2<T> {
        final MutableSharedFlow<T> flow;

        SharedView(MutableSharedFlow<T> flow) {
            this.flow = flow;
        }

        @Override
        public Object emit(T value, Continuation<? super Unit> continuation) {
            return flow.emit(value, continuation);
        }

        @Override
        public boolean tryEmit(T value) {
            return flow.tryEmit(value);
        }

        @Override
        public StateFlow<Integer> getSubscriptionCount() {
            return flow.getSubscriptionCount();
        }

        @Override
        public void resetReplayCache() {
            flow.resetReplayCache();
        }

        @Override
        public List<T> getReplayCache() {
            return flow.getReplayCache();
        }

        @Override
        @SuppressWarnings({"rawtypes", "unchecked"})
        public Object collect(FlowCollector collector, Continuation continuation) {
            return flow.collect(collector, continuation);
        }
    }

    /** A MutableStateFlow that hands every call to the real one. */
    private static final class StateView<T> extends SharedView<T> implements w0_2<T> {
        StateView(MutableStateFlow<T> flow) {
            super(flow);
        }

        @Override
        public T getValue() {
            return ((MutableStateFlow<T>) flow).getValue();
        }

        @Override
        public void setValue(T value) {
            ((MutableStateFlow<T>) flow).setValue(value);
        }

        @Override
        public boolean compareAndSet(T expect, T update) {
            return ((MutableStateFlow<T>) flow).compareAndSet(expect, update);
        }
    }
}
