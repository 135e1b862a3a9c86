/*
 * A coroutine body with a single step: invoke builds a fresh copy tied to the same fragment
 * through create, then runs invokeSuspend on that copy, which calls updateCalendar once and
 * finishes with Unit.
 */
package app.dalvelix;

import com.google.android.gms.internal.ads.kn0;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

/**
 * This coroutine body pushes the task list's rows to the calendar once a task is marked done
 * (the task screen's follow-up in DiaryObserver).
 */
public final class GeneratedComponentEntryPoint extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final DalveLixFragment fragment;

    public GeneratedComponentEntryPoint(DalveLixFragment fragment, Continuation continuation) {
        // The arity 2 passed to SuspendLambda matches the two inputs, a scope and a continuation,
        // that Function2 hands to invoke.
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance with its own continuation, so runs share only the
        // fragment reference.
        return new GeneratedComponentEntryPoint(fragment, continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((GeneratedComponentEntryPoint) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        kn0.q0(obj);
        fragment.updateCalendar();
        return Unit.INSTANCE;
    }
}
