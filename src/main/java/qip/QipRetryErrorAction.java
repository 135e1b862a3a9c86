/*
 * Runs as a coroutine body that tells the user to try again and hides the QIP screen's loading
 * indicator. invoke builds a fresh instance bound to the given continuation through create. It
 * then runs invokeSuspend at once with Unit. The body never suspends, so invoke always returns
 * Unit after the toast and hide have both run.
 */
package qip;

import app.injection.StringRes;

import au.com.dortelio.ui.qip.QIPActivity;

import com.google.android.gms.internal.ads.kn0;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class QipRetryErrorAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final QIPActivity activity;

    public QipRetryErrorAction(QIPActivity qIPActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = qIPActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per call keeps each run tied to its own continuation while sharing the
        // same activity.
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
        // The toast comes before hiding loading, and both calls reach the activity directly.
        qIPActivity.showToast(StringRes.error_try_again);
        qIPActivity.hideLoading();
        return Unit.INSTANCE;
    }
}
