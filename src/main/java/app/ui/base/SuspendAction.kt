package app.ui.base

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A suspending step in the form the Java screens hand to onEach and launch: a Function2 of
 * (value, continuation) that runs [run] with the value.
 */
abstract class SuspendAction : Function2<Any?, Any?, Any?> {
    abstract suspend fun run(value: Any?)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, continuation: Any?): Any? =
        (suspend { run(value) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
