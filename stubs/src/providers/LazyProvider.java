package providers;

import components.ValueConsumer;
import components.ValueProvider;

/**
 * Stand-in for Firebase's optional provider (Firebase is not rebuilt here): a provider set once,
 * and the handler waiting for it.
 */
public final class LazyProvider {
    public static final ValueProvider UNSET = () -> null;

    public ValueProvider provider = UNSET;
    public ValueConsumer consumer;
}
