/*
 * A coroutine body that calls setupList on the captured fragment with the captured diary list and
 * false as the flag. create builds a fresh instance holding the same fragment and list for each
 * run, and invoke runs that instance's invokeSuspend at once, finishing with Unit.
 */
package app.dalvelix;

import com.google.android.gms.internal.ads.kn0;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import java.util.List;

public final class DalveLixListUpdate extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final DalveLixFragment fragment;

    public final List diaries;

    public DalveLixListUpdate(DalveLixFragment fragment, List diaries, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.diaries = diaries;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new DalveLixListUpdate(fragment, diaries, continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((DalveLixListUpdate) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        kn0.q0(obj);
        int i = DalveLixFragment.$stable;
        // The false flag sets this body apart from DiaryListSetter, which passes true and also
        // stores the list first.
        fragment.setupList(diaries, false);
        return Unit.INSTANCE;
    }
}
