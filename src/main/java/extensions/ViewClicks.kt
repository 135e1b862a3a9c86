@file:JvmName("ViewEvents")

package extensions

import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow

/** The clicks on this view as a flow; the listener is removed when collection stops. */
fun View.clicks(): Flow<Unit> = callbackFlow {
    setOnClickListener { trySend(Unit) }
    awaitClose { setOnClickListener(null) }
}

/** Passes a value on, then drops the values that follow within [windowMillis]. */
@JvmOverloads
fun <T> Flow<T>.throttleFirst(windowMillis: Long = 500L): Flow<T> = flow {
    var last = 0L
    collect { value ->
        val now = System.currentTimeMillis()
        if (last == 0L || now - last >= windowMillis) {
            last = now
            emit(value)
        }
    }
}
