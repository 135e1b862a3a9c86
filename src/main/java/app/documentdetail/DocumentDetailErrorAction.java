package app.documentdetail;

import au.com.dortelio.ui.documents.details.DocumentDetailActivity;

import com.google.android.gms.internal.ads.kn0;

import et.c0_2;

import app.injection.StringRes;

import js.m_2;

/**
 * Coroutine body that reports a failure on the detail screen. It shows a retry message and hides
 * the loading indicator.
 */
public final class DocumentDetailErrorAction extends ps.i_2 implements us.e_2 {
    public final DocumentDetailActivity activity;

    public DocumentDetailErrorAction(DocumentDetailActivity documentDetailActivity, ns.e_2 continuation) {
        super(2, continuation);
        this.activity = documentDetailActivity;
    }

    @Override
    public final ns.e_2 create(Object obj, ns.e_2 continuation) {
        // Each launch gets a fresh instance bound to its own continuation.
        return new DocumentDetailErrorAction(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DocumentDetailErrorAction documentDetailErrorAction = (DocumentDetailErrorAction) create((c0_2) obj, (ns.e_2) obj2);
        m_2 unit = m_2.a;
        // The body never suspends, so invoke always returns the unit value once it has run.
        documentDetailErrorAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kn0.q0(obj);
        this.activity.showToast(StringRes.error_try_again);
        this.activity.hideLoading();
        return m_2.a;
    }
}
