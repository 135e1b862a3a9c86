package qip;

import app.injection.StringRes;

import au.com.dortelio.ui.qip.QIPActivity;

import com.google.android.gms.internal.ads.kn0;

import app.coroutines.CoroutineScope;

import app.lang.Unit;

import app.continuation.Continuation;

import app.suspend.SuspendLambda;

import app.functions.Function2;

/**
 * Coroutine body that reports a failed QIP action: an error toast, then loading hidden.
 */
public final class QipRetryErrorAction extends SuspendLambda implements Function2 {

    public final QIPActivity activity;

    public QipRetryErrorAction(QIPActivity qIPActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = qIPActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new QipRetryErrorAction(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        QipRetryErrorAction qipRetryErrorAction = (QipRetryErrorAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        qipRetryErrorAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kn0.q0(obj);
        QIPActivity qIPActivity = this.activity;
        qIPActivity.showToast(StringRes.error_try_again);
        qIPActivity.hideLoading();
        return Unit.INSTANCE;
    }
}
