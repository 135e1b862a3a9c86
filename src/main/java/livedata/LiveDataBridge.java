package livedata;

import androidx.lifecycle.LiveData;

import checks.Checks;
import kotlinx.coroutines.flow.Flow;

/** Flow-to-LiveData under the name ParentDetailsActivity and NotTaggedActivity import. */
public final class LiveDataBridge {
    private LiveDataBridge() {
    }

    /** The flow as LiveData that collects while it has active observers. */
    public static <T> LiveData<T> toLiveData(Flow<? extends T> flow) {
        return Checks.asLiveData(flow);
    }
}
