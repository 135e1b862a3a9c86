/*
 * Suspend lambda that BaseFragment.setupToolbarButtons runs for each throttled left toolbar click;
 * its body calls the fragment's onLeftButtonClick. create rebinds the same fragment to a new
 * continuation, and invoke builds such a copy and runs it at once, returning Unit since the body
 * never suspends.
 */
package app.ui.base;

import com.google.android.gms.internal.ads.kn0;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class LeftButtonClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BaseFragment fragment;

    public LeftButtonClickCoroutine(BaseFragment baseFragment,
            Continuation continuation) {
        super(2, continuation);
        this.fragment = baseFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LeftButtonClickCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The emitted click value must be Unit, or this cast throws.
        return ((LeftButtonClickCoroutine) create((Unit) value,
                (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kn0.q0(result);
        this.fragment.onLeftButtonClick();
        return Unit.INSTANCE;
    }
}
