/*
 * Coroutine body that starts three follow-up tasks for one user: SaveAccountAction,
 * DeleteUserAction and SyncDiaryTask, each passed to jb1.o with the scope, in that order. scope is
 * set only in create, so invokeSuspend needs an instance built by create. invoke does this and
 * returns invokeSuspend's result, which is the value of the last jb1.o call.
 */
package app.sync2;

import au.com.dortelio.entity.UserEntity;

import account.AccountRepository;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import model.DbAccountModel;

public final class SyncUserAction extends ps.i_2 implements us.e_2<Object, Object, Object>
{

    public SyncUserAction(final DbAccountModel accountModel,
                          final AccountRepository repository, final UserEntity user,
                          final kotlin.coroutines.Continuation continuation)
    {
        super(2, continuation);
        this.accountModel = accountModel;
        this.repository = repository;
        this.user = user;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        kn0.q0(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // Each child task is built with a null continuation, and the results of the first two
        // jb1.o calls are discarded.
        jb1.o(coroutineScope, null, 0,
                                           new SaveAccountAction(accountModel,
                                                   repository, user, null),
                                           3);
        jb1.o(coroutineScope, null, 0,
                                           new DeleteUserAction(user, null),
                                           3);
        return jb1.o(coroutineScope, null, 0,
                                              new SyncDiaryTask(repository, user, null), 3);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation)
    {
        AccountRepository accountRepository = repository;
        UserEntity userEntity = user;
        SyncUserAction action = new SyncUserAction(accountModel, accountRepository, userEntity, continuation);
        // obj is the scope given to invoke; storing it here lets invokeSuspend pass it to each
        // jb1.o call.
        action.scope = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        return ((SyncUserAction) create((kotlinx.coroutines.CoroutineScope) obj,
                (kotlin.coroutines.Continuation) obj2)).invokeSuspend(js.m_2.a);
    }

    public Object scope;
    public final DbAccountModel accountModel;
    public final AccountRepository repository;
    public final UserEntity user;
}
