package app.sync2;

import au.com.dortelio.entity.UserEntity;

import account.AccountRepository;

import com.google.android.gms.internal.ads.kn0;

/**
 * The third job SyncUserAction launches at sign-in, after the account and the session are stored.
 * Nothing in the code shows what it synchronised beyond those two, so it completes without a call.
 */
public final class SyncDiaryTask extends ps.i_2 implements us.e_2<Object, Object, Object>
{

    public SyncDiaryTask(final AccountRepository repository, final UserEntity user, final kotlin.coroutines.Continuation continuation)
    {
        super(2, continuation);
        this.repository = repository;
        this.user = user;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        kn0.q0(obj);
        return js.m_2.a;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation)
    {
        return new SyncDiaryTask(this.repository, this.user, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        return ((SyncDiaryTask) create((kotlinx.coroutines.CoroutineScope) obj,
                (kotlin.coroutines.Continuation) obj2)).invokeSuspend(js.m_2.a);
    }

    public final AccountRepository repository;
    public final UserEntity user;
}
