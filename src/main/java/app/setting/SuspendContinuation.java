package app.setting;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

/**
 * The continuation of a suspending call made from Java: on resume it stores the value, marks
 * itself resumed (sign bit of state) and re-enters the delegate with itself.
 */
public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final Function2<Object, Continuation<Object>, Object> delegate;

    public SuspendContinuation(Function2<Object, Continuation<Object>, Object> delegate, Continuation<Object> completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored before re-entering the delegate with this same continuation.
        this.result = obj;
        // the sign bit marks this continuation as being resumed
        this.state |= Integer.MIN_VALUE;
        return delegate.invoke(null, this);
    }
}
