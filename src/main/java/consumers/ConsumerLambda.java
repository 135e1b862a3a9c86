package consumers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** A LiveData observer that hands each value to a one-argument function; kind tells callers apart. */
public final class ConsumerLambda implements Observer<Object> {
    public final int kind;
    public final Object function;

    public ConsumerLambda(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        ((Function1<Object, ?>) function).invoke(value);
    }
}
