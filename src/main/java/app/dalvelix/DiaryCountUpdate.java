/*
 * A coroutine body that sets the host activity's task badge to the number of captured diaries, for
 * example 3 for a three-entry list. create gives each run a new instance with the same fragment
 * and list, and invoke runs that instance's invokeSuspend directly, returning Unit.
 */
package app.dalvelix;

import au.com.dortelio.ui.staffcommunications.diary.DalveLixActivity;

import com.google.android.gms.internal.ads.kn0;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import java.util.List;

public final class DiaryCountUpdate extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final DalveLixFragment fragment;

    public final List diaries;

    public DiaryCountUpdate(DalveLixFragment fragment, List diaries, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.diaries = diaries;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new DiaryCountUpdate(fragment, diaries, continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((DiaryCountUpdate) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        kn0.q0(obj);
        int i = DalveLixFragment.$stable;
        ((DalveLixActivity) fragment.getBaseActivity()).updateTaskBadge(diaries.size());
        return Unit.INSTANCE;
    }
}
