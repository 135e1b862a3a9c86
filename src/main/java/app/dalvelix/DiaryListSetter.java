/*
 * A coroutine body that first stores the captured list on the fragment and then builds the list
 * view from it with the flag set to true. create copies the fragment and list into a new instance
 * for each run, and invoke executes that instance's invokeSuspend immediately, returning Unit.
 */
package app.dalvelix;

import com.google.android.gms.internal.ads.kn0;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import java.util.List;

public final class DiaryListSetter extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final DalveLixFragment fragment;

    public final List diaries;

    /**
     * The continuation is handed to SuspendLambda with arity 2, matching the scope and
     * continuation parameters of invoke.
     */
    public DiaryListSetter(DalveLixFragment fragment, List diaries, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.diaries = diaries;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new DiaryListSetter(fragment, diaries, continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((DiaryListSetter) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        kn0.q0(obj);
        DalveLixFragment dalveLixFragment = fragment;
        // The field is assigned before setDiaryList runs, so the call already sees the new list.
        // It passes true, where DalveLixListUpdate passes false.
        dalveLixFragment.setDiaries(diaries); dalveLixFragment.setupList(diaries, true);
        return Unit.INSTANCE;
    }
}
