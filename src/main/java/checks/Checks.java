package checks;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import kotlinx.coroutines.flow.Flow;

/** Flow-to-LiveData conversion and typed intent extras for the screens. */
public final class Checks {
    private Checks() {
    }

    /** The flow as LiveData that collects while it has active observers. */
    public static <T> LiveData<T> asLiveData(Flow<? extends T> flow) {
        return FlowLiveDataConversions.asLiveData((Flow<T>) flow);
    }

    public static <T> LiveData<T> toLiveData(Flow<? extends T> flow) {
        return asLiveData(flow);
    }

    /** The Parcelable extra under key, or null when there is none. */
    @SuppressWarnings("deprecation")
    public static <T extends Parcelable> T getParcelableExtra(Intent intent, String key, Class<T> type) {
        if (Build.VERSION.SDK_INT >= 33) {
            return intent.getParcelableExtra(key, type);
        }
        return type.cast(intent.getParcelableExtra(key));
    }

    public static <T extends Parcelable> T getParcelable(Intent intent, String key, Class<T> type) {
        return getParcelableExtra(intent, key, type);
    }

    public static <T extends Parcelable> T getParcelableExtraCompat(Intent intent, String key, Class<T> type) {
        return getParcelableExtra(intent, key, type);
    }
}
