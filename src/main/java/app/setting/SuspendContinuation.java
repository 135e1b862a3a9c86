package app.setting;

import e4.w_2;

import ns.e_2;
import ps.c_2;

public final class SuspendContinuation extends c_2 {
    public Object result;
    public int state;
    public final w_2 delegate;

    public SuspendContinuation(w_2 delegate, e_2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored before re-entering the delegate with this same continuation.
        this.result = obj;
        // the sign bit marks this continuation as being resumed
        this.state |= Integer.MIN_VALUE;
        return delegate.a(null, this);
    }
}
