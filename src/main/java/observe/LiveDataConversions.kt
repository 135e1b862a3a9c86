package observe

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow

/** A flow seen as LiveData (androidx asLiveData), under the name the screens call. */
object LiveDataConversions {
    @JvmStatic
    fun <T> asLiveData(flow: Flow<T>): LiveData<T> = flow.asLiveData()
}
