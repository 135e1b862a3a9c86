package nq;

/** An element that listeners can be added to (CallbackDispatcher case 11). */
public interface Element {
}
