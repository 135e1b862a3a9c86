package push;

import com.onesignal.internal.c_2;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Stand-in for OneSignal's entry object (the push service is not rebuilt here): the one SDK
 * instance, created on first use.
 */
public final class PushProvider {
    public static final Lazy<c_2> instance = LazyKt.lazy(c_2::new);

    private PushProvider() {
    }
}
