package components;

/**
 * Stand-in for Firebase's deferred-provider handler (Firebase is not rebuilt here): told once the
 * provider is available.
 */
public interface ValueConsumer {
    void accept(ValueProvider provider);
}
