package runtime;

/**
 * Produces a result to hand to a callback.
 */
public interface ResultProducer {
    Object produce();
}
