package app.dispatch

import java.util.Queue

/** A media codec's callback state that TaskRunnable (kind 0) hands an input buffer index to. */
interface CodecState {
    val codecReset: Boolean
    val codec: QueuedCodec
}

/** The codec side: its log tag and state, and the queue of input buffers waiting to be filled. */
interface QueuedCodec {
    val tag: String
    val state: Any
    val pendingInputIndices: Queue<Int>
    fun processPendingInputs()
}

/** Logging and naming helpers of TaskRunnable. */
object DispatchUtils {
    @JvmStatic
    fun stateName(state: Any?): String = state.toString()

    @JvmStatic
    fun logValue(prefix: String, value: Int, tag: String) {
        android.util.Log.w(tag, prefix + value)
    }
}
