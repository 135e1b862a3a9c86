package flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.InvocationTargetException

/**
 * A cold flow whose values come from a request block: each collection runs the block once with
 * the collector. The block is a request object with a suspending invoke(FlowCollector) (or one
 * other suspending method taking the collector), or a suspend lambda taking the collector.
 */
class ApiFlow(private val block: Any) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val candidates = block.javaClass.methods.filter {
            it.parameterTypes.size == 2 &&
                it.parameterTypes[1].isAssignableFrom(Continuation::class.java) &&
                it.parameterTypes[0].isAssignableFrom(collector.javaClass)
        }
        // The request's suspending invoke(FlowCollector), or its one suspending method that takes
        // the collector (some requests name it submit).
        val method = candidates.firstOrNull { it.name == "invoke" } ?: candidates.singleOrNull()
            ?: throw IllegalArgumentException("not a request block: " + block.javaClass.name)
        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            try {
                method.invoke(block, collector, cont)
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
        }
    }
}
