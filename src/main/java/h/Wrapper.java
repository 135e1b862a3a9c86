package h;

/** A holder of one inner object (CallbackDispatcher's default case unwraps two of them). */
public class Wrapper {
    public Object inner;
}
