package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** LiveData observer that hands each value to a function (an observer lambda of the screens). */
public final class ObserverWrapper implements Observer<Object> {
    public final int kind;
    private final Function1 action;

    public ObserverWrapper(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onChanged(Object value) {
        action.invoke(value);
    }
}
