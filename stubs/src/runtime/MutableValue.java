package runtime;

/**
 * Stand-in for Jetpack Compose's mutable state (Compose is not on the class path; the name is the
 * one DispatchLambda uses): a value that can be read and replaced.
 */
public interface MutableValue {
    Object getValue();

    void setValue(Object value);
}
