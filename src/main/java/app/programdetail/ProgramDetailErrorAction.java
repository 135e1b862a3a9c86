/*
 * Coroutine body that reports a failure on the program detail screen by showing the try-again
 * toast and then hiding the loading indicator. It captures only the activity and does the same
 * work as ProgramDetailResultListener.onError.
 */
package app.programdetail;

import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.programdetails.ProgramDetailActivity;

import com.google.android.gms.internal.ads.kn0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.injection.StringRes;

public final class ProgramDetailErrorAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProgramDetailActivity activity;

    public ProgramDetailErrorAction(ProgramDetailActivity programDetailActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = programDetailActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProgramDetailErrorAction(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance per call and runs its body directly. Nothing suspends, so the
        // result is Unit.
        ProgramDetailErrorAction programDetailErrorAction = (ProgramDetailErrorAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        programDetailErrorAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kn0.q0(obj);
        int errorTryAgain = StringRes.error_try_again;
        BaseActivity baseActivity = this.activity;
        // The toast is shown before loading is hidden, the same order the PDF error callback uses.
        baseActivity.showToast(errorTryAgain);
        baseActivity.hideLoading();
        return Unit.INSTANCE;
    }
}
