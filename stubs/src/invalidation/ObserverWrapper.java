package invalidation;

import java.util.function.Consumer;

/**
 * Stand-in for Room's wrapper of an invalidation observer (Room's internals are not public): tells
 * the observer which tables changed.
 */
public final class ObserverWrapper {
    private final Consumer<String[]> observer;

    public ObserverWrapper(Consumer<String[]> observer) {
        this.observer = observer;
    }

    public void notifyObserver(String[] tables) {
        observer.accept(tables);
    }
}
