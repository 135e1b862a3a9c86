package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** LiveData observer that hands each value to a function (an observer lambda of the screens). */
public final class ObserverWrapper implements Observer<Object> {
    public final int kind;
    private final Object action;

    /** action is a Function1 (a screen's observer lambda, such as app.ui.callbacks.DispatchLambda). */
    public ObserverWrapper(int kind, Object action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onChanged(Object value) {
        ((Function1) action).invoke(value);
    }
}
