package utils;

import android.content.Intent;
import android.os.Parcelable;

import androidx.lifecycle.LiveData;

import checks.Checks;
import kotlinx.coroutines.flow.Flow;

/** The Flow-to-LiveData and typed-extra helpers under the name RelatedPostsActivity imports. */
public final class CompatKt {
    private CompatKt() {
    }

    public static <T> LiveData<T> asLiveData(Flow<? extends T> flow) {
        return Checks.asLiveData(flow);
    }

    /** The Parcelable extra under key, or null when there is none. */
    public static <T extends Parcelable> T getParcelableCompat(Intent intent, String key, Class<T> type) {
        return Checks.getParcelableExtra(intent, key, type);
    }
}
