package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** A cold flow whose values are the ones the task emits when it is collected. */
class LambdaFlow<T>(private val task: suspend (FlowCollector<T>) -> Unit) : Flow<T> {
    private val delegate = flow<T> { task(this) }

    override suspend fun collect(collector: FlowCollector<T>) = delegate.collect(collector)
}
