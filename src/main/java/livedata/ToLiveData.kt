package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow

/** A flow seen as LiveData (androidx asLiveData), for the screens that observe flows. */
fun <T> Flow<T>.toLiveData(): LiveData<T> = asLiveData()

@JvmName("liveDataOf")
fun <T> toLiveData(flow: Flow<T>): LiveData<T> = flow.asLiveData()
