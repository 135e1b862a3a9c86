package oq;

/** A listener added to an Element (CallbackDispatcher case 11). */
public interface Listener {
}
