package app.media;

import app.injection.StringRes;

import com.google.android.gms.internal.ads.kn0;

import et.c0_2;

import js.m_2;

/**
 * Coroutine body that shows the retry toast on the owning fragment and hides its loading
 * indicator.
 */
public final class ErrorAndFinishContinuation extends ps.i_2 implements us.e_2 {
    public final PreviewFragment owner;

    public ErrorAndFinishContinuation(PreviewFragment owner, ns.e_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final ns.e_2 create(Object obj, ns.e_2 continuation) {
        return new ErrorAndFinishContinuation(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each invoke builds a fresh instance through create, runs it to completion and returns
        // unit.
        ErrorAndFinishContinuation lambda = (ErrorAndFinishContinuation) create((c0_2) obj, (ns.e_2) continuation);
        m_2 unit = m_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kn0.q0(obj);
        this.owner.showToast(StringRes.error_try_again);
        this.owner.hideLoading();
        return m_2.a;
    }
}
