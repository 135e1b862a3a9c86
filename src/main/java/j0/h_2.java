package j0;

import android.content.Intent;
import android.os.Parcelable;

import androidx.core.content.IntentCompat;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import kotlinx.coroutines.flow.Flow;

/** Minified helper: flow to LiveData, a parcelable intent extra, and two precondition checks. */
public final class h_2 {

    private h_2() {
    }

    /** FlowLiveDataConversions.asLiveData(flow) with the default context and timeout. */
    public static <T> LiveData<T> c(Flow<? extends T> flow) {
        return FlowLiveDataConversions.asLiveData(flow);
    }

    /** IntentCompat.getParcelableExtra. */
    public static <T extends Parcelable> T q(Intent intent, String name, Class<T> type) {
        return IntentCompat.getParcelableExtra(intent, name, type);
    }

    /** Precondition check: IllegalStateException when the expression is false. */
    public static void h(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Precondition check: the reference, or NullPointerException when it is null. */
    public static <T> T i(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
