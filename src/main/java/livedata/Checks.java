/*
 * Gives Java callers the androidx asLiveData conversion of a Flow by passing EmptyCoroutineContext
 * explicitly in place of Kotlin's default argument. toLiveData only forwards to asLiveData.
 */
package livedata;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.Flow;

/** A view model's flow as LiveData for the screens to observe (FlowLiveDataConversions.asLiveData). */
public final class Checks {
    private Checks() {
    }

    /**
     * Raw types let any Flow through, so the element type of the returned LiveData is unchecked.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static LiveData asLiveData(Flow flow) {
        return FlowLiveDataConversions.asLiveData(flow, EmptyCoroutineContext.INSTANCE);
    }

    @SuppressWarnings("rawtypes")
    public static LiveData toLiveData(Flow flow) {
        return asLiveData(flow);
    }
}
