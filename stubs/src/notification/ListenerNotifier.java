package notification;

/**
 * Stand-in for a window-layout state notifier (the name is the one TaskRunnable uses): the state
 * each listener is told.
 */
public final class ListenerNotifier {
    public Object state;
}
