package mi;

/** Holds the value a subscription delivered; CallbackDispatcher clears it on failure. */
public interface Subscriber {
    void setValue(Object value);
}
