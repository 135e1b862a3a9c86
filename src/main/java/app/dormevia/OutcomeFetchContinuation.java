/*
 * Coroutine body that starts loading outcomes for DormeViaViewModel. It uses the stored list and
 * the centre id, user id and token read from SessionPrefs when it runs. LoadOutcomesCoroutine is
 * wrapped in a flow with Dispatchers.IO, chained with an OutcomeResultHandler and tied to the view
 * model. create builds a fresh instance carrying the same viewModel and outcomes for each run;
 * invoke creates one and runs its body once.
 */
package app.dormevia;

import app.ui.listing.SessionPrefs;
import app.sync2.LoadOutcomesCoroutine;
import app.sync2.RequestFactory;
import me.SessionHolder;

import au.com.dortelio.ui.dormevia.DormeViaViewModel;

import com.google.android.gms.internal.ads.kn0;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

public final class OutcomeFetchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DormeViaViewModel viewModel;
    public final List outcomes;

    public OutcomeFetchContinuation(DormeViaViewModel dormeViaViewModel, List list, Continuation continuation) {
        // Arity 2 matches Function2: scope and continuation.
        super(2, continuation);
        this.viewModel = dormeViaViewModel;
        this.outcomes = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OutcomeFetchContinuation(this.viewModel, this.outcomes, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OutcomeFetchContinuation continuation = (OutcomeFetchContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invoke discards invokeSuspend's result and always returns Unit.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kn0.q0(obj);
        SessionPrefs preferences = SessionHolder.instance;
        String centreId = SessionPrefs.getCentreId();
        String userId = SessionPrefs.getUserId();
        String token = SessionPrefs.getToken();
        DormeViaViewModel dormeViaViewModel = this.viewModel;
        RequestFactory requestFactory = dormeViaViewModel.repository;
        List list = this.outcomes;
        // getClass() throws NullPointerException here if repository is null, before the request
        // coroutine is built.
        requestFactory.getClass();
        LoadOutcomesCoroutine loadOutcomesCoroutine = new LoadOutcomesCoroutine(requestFactory, centreId, userId, token, list, null);
        kn0.Z(kn0.f0(kn0.J(FlowKt.flow(loadOutcomesCoroutine), kotlinx.coroutines.Dispatchers.getIO()), new OutcomeResultHandler(dormeViaViewModel, null)), com.bumptech.glide.d_2.B(dormeViaViewModel));
        // The body has no suspension point, so it finishes in a single pass.
        return Unit.INSTANCE;
    }
}
