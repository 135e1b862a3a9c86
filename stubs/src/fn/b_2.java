package fn;

import com.onesignal.internal.c_2;

import kotlin.Lazy;

import push.PushProvider;

/**
 * Stand-in for OneSignal's entry object under the name MainActivity gives it (the push service is
 * not rebuilt here): the same SDK instance as PushProvider's.
 */
public final class b_2 {
    public static final Lazy<c_2> a = PushProvider.instance;

    private b_2() {
    }
}
