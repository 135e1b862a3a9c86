package widget;

/**
 * A drop-down menu attached to a field that follows the field's focus (PostViewFocusListener's
 * default type): losing focus collapses it and drops a pending expansion. Nothing in the app
 * creates one yet.
 */
public abstract class ChildMenuPresenter {
    public boolean hasFocus;
    public boolean expandPending;

    /** Updates the menu's look for the current focus. */
    public abstract void refreshState();

    /** Opens or closes the menu. */
    public abstract void setExpanded(boolean expanded);
}
