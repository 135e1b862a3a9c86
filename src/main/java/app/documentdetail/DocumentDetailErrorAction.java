/*
 * Coroutine body that reports a failed request on the document detail screen: it shows a "try
 * again" toast and hides the loading indicator. Each call to create binds a new instance to the
 * given continuation, and invoke runs that instance's body at once and returns Unit.
 */
package app.documentdetail;

import au.com.dortelio.ui.documents.details.DocumentDetailActivity;

import com.google.android.gms.internal.ads.kn0;

import kotlinx.coroutines.CoroutineScope;

import app.injection.StringRes;

import kotlin.Unit;

public final class DocumentDetailErrorAction extends ps.i_2 implements us.e_2<Object, Object, Object> {
    public final DocumentDetailActivity activity;

    public DocumentDetailErrorAction(DocumentDetailActivity documentDetailActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = documentDetailActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DocumentDetailErrorAction(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DocumentDetailErrorAction documentDetailErrorAction = (DocumentDetailErrorAction) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        documentDetailErrorAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kn0.q0(obj);
        this.activity.showToast(StringRes.error_try_again);
        // The indicator is hidden after the toast so a failed request does not leave the screen
        // stuck in its loading state.
        this.activity.hideLoading();
        return Unit.INSTANCE;
    }
}
