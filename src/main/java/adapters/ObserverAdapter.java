package adapters;

import androidx.lifecycle.Observer;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that hands every value to a callback: a Function1, another Observer, or any
 * object with a one-argument invoke or onChanged method. The id names the call site.
 */
public final class ObserverAdapter implements Observer<Object> {
    public final int id;
    public final Object callback;

    public ObserverAdapter(int id, Object callback) {
        this.id = id;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        if (callback instanceof Function1) {
            ((Function1<Object, ?>) callback).invoke(value);
        } else if (callback instanceof Observer) {
            ((Observer<Object>) callback).onChanged(value);
        } else if (callback != null) {
            for (Method method : callback.getClass().getMethods()) {
                if ((method.getName().equals("invoke") || method.getName().equals("onChanged"))
                        && method.getParameterTypes().length == 1) {
                    try {
                        method.invoke(callback, value);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                    return;
                }
            }
        }
    }
}
