package ht;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Minified helper: kotlinx.coroutines' MutableSharedFlow builders. The flows they return are the
 * real ones, seen through the i0_2 name the callers declare.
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

    /** MutableSharedFlow(replay, extraBufferCapacity) as an i0_2. */
    public static <T> i0_2<T> c(int replay, int extraBufferCapacity) {
        return new SharedView<>(SharedFlowKt.<T>MutableSharedFlow(replay, extraBufferCapacity, BufferOverflow.SUSPEND));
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
}
