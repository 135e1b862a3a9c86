/*
 * Shared listener that reads the given Number as a double, discards it and returns Unit;
 * AudioLevelMeter registers it as its initial listener.
 */
package app.camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AmplitudeSink extends Lambda implements Function1 {

    public static final AmplitudeSink INSTANCE = new AmplitudeSink(1);

    public AmplitudeSink(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).doubleValue();
        return Unit.INSTANCE;
    }
}
