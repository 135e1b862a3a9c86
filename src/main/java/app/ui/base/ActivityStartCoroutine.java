/*
 * Suspend lambda bound to one BaseActivity whose body hides the keyboard and finishes that
 * activity. create copies it onto a new continuation, and invoke builds such a copy and runs its
 * body straight away with Unit. The body has no suspension point, so each run completes in one
 * call and returns Unit.
 */
package app.ui.base;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.kn0;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class ActivityStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BaseActivity activity;

    public ActivityStartCoroutine(BaseActivity baseActivity,
            Continuation continuation) {
        super(2, continuation);
        this.activity = baseActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ActivityStartCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The incoming value must be Unit, or this cast throws ClassCastException.
        return ((ActivityStartCoroutine) create((Unit) value,
                (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kn0.q0(result);
        this.activity.hideKeyboardAndFinish();
        return Unit.INSTANCE;
    }
}
