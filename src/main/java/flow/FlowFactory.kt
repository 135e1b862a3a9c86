/*
 * Wraps kotlinx.coroutines' mutable shared and state flows in the app's own flow interfaces, so
 * view models can hold them under those types. Every other named builder below is an alias that
 * forwards its arguments unchanged to sharedFlow or stateFlow.
 */
package flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Every MutableSharedFlow member is delegated to the wrapped flow; the class only adds the
 * DiaryRepository type.
 */
private class SharedFlowHolder(flow: MutableSharedFlow<Any?>) : DiaryRepository, MutableSharedFlow<Any?> by flow

private class StateFlowHolder(flow: MutableStateFlow<Any?>) : DiaryCache, MutableStateFlow<Any?> by flow

/**
 * Builds the view models' flows. The shared-flow builders take (replay, onBufferOverflow, mask) the
 * way MutableSharedFlow's defaults are passed: a set bit in mask means "use the default"
 * (1 replay = 0, 4 onBufferOverflow = SUSPEND).
 */
object FlowFactory {
    @JvmStatic
    fun sharedFlow(replay: Int, onBufferOverflow: Any?, mask: Int): DiaryRepository {
        // Bit 1 set discards the replay argument, so mask 5 with replay 3 gives replay 0.
        val r = if (mask and 1 != 0) 0 else replay
        // An argument that is not a BufferOverflow, null included, also falls back to SUSPEND.
        val overflow = if (mask and 4 != 0 || onBufferOverflow !is BufferOverflow) BufferOverflow.SUSPEND else onBufferOverflow
        // The extra buffer is always 0. So with replay 0, MutableSharedFlow rejects any overflow
        // policy but SUSPEND, and a value emitted while nobody collects is not kept.
        return SharedFlowHolder(MutableSharedFlow(r, 0, overflow))
    }

    @JvmStatic
    fun stateFlow(value: Any?): DiaryCache = StateFlowHolder(MutableStateFlow(value))

    @JvmStatic fun create(replay: Int, onBufferOverflow: Any?, mask: Int) = sharedFlow(replay, onBufferOverflow, mask)
    @JvmStatic fun createShared(replay: Int, onBufferOverflow: Any?, mask: Int) = sharedFlow(replay, onBufferOverflow, mask)
    @JvmStatic fun createFlow(replay: Int, onBufferOverflow: Any?, mask: Int) = sharedFlow(replay, onBufferOverflow, mask)
    @JvmStatic fun createRepository(replay: Int, onBufferOverflow: Any?, mask: Int) = sharedFlow(replay, onBufferOverflow, mask)
    @JvmStatic fun createSharedFlow(replay: Int, onBufferOverflow: Any?, mask: Int) = sharedFlow(replay, onBufferOverflow, mask)
    @JvmStatic fun mutableSharedFlow(replay: Int, onBufferOverflow: Any?, mask: Int) = sharedFlow(replay, onBufferOverflow, mask)
    @JvmStatic fun newRepository(replay: Int, onBufferOverflow: Any?, mask: Int) = sharedFlow(replay, onBufferOverflow, mask)
    @JvmStatic fun sharedFlowOf(replay: Int, onBufferOverflow: Any?, mask: Int) = sharedFlow(replay, onBufferOverflow, mask)

    @JvmStatic fun mutableStateFlow(value: Any?) = stateFlow(value)
    @JvmStatic fun newCache(value: Any?) = stateFlow(value)
    @JvmStatic fun createState(value: Any?) = stateFlow(value)
    @JvmStatic fun createStateFlow(value: Any?) = stateFlow(value)
    @JvmStatic fun createCache(value: Any?) = stateFlow(value)
    @JvmStatic fun stateFlowOf(value: Any?) = stateFlow(value)
}
