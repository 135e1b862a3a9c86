/*
 * Coroutine body that shows the retry toast on its PreviewFragment and hides loading when run.
 * create makes a copy bound to a new continuation, and invoke runs that copy with Unit.
 */
package app.media;

import app.injection.StringRes;

import com.google.android.gms.internal.ads.kn0;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ErrorAndFinishContinuation extends ps.i_2 implements us.e_2<Object, Object, Object> {
    public final PreviewFragment owner;

    public ErrorAndFinishContinuation(PreviewFragment owner, kotlin.coroutines.Continuation continuation) {
        // The value 2 and the continuation are passed unchanged to the superclass.
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each call returns a new instance for the given continuation, keeping the same owner.
        return new ErrorAndFinishContinuation(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ErrorAndFinishContinuation lambda = (ErrorAndFinishContinuation) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is discarded, and invoke returns Unit instead.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming result goes to kn0.q0 before any UI call is made.
        kn0.q0(obj);
        this.owner.showToast(StringRes.error_try_again);
        this.owner.hideLoading();
        return Unit.INSTANCE;
    }
}
