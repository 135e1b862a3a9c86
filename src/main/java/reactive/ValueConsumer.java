package reactive;

/** Receives each value a stream emits (RxJava's Consumer shape; RosterResultConsumer implements it). */
public interface ValueConsumer {
    void accept(Object value);
}
