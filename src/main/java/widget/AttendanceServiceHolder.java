package widget;

/**
 * A field decoration that recomputes its state when the field's focus changes
 * (PostViewFocusListener type 1). Nothing in the app creates one yet.
 */
public abstract class AttendanceServiceHolder {
    /** The state the decoration should show now. */
    public abstract boolean computeState();

    /** Shows the given state. */
    public abstract void applyState(boolean state);
}
