/*
 * Coroutine body that hands a UserEntity to AppUtils.saveUserSession and returns js.m_2.a. invoke
 * builds a fresh copy through create with the given continuation and runs invokeSuspend on that
 * copy.
 */
package app.sync2;

import au.com.dortelio.entity.UserEntity;

import me.AppUtils;

import com.google.android.gms.internal.ads.kn0;

public final class DeleteUserAction extends ps.i_2 implements us.e_2<Object, Object, Object>
{

    public DeleteUserAction(final UserEntity user, final kotlin.coroutines.Continuation continuation)
    {
        super(2, continuation);
        this.user = user;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        kn0.q0(obj);
        AppUtils.saveUserSession(this.user);
        return js.m_2.a;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation)
    {
        // Only the user is copied; the scope argument is dropped because invokeSuspend never reads
        // it.
        return new DeleteUserAction(this.user, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        return ((DeleteUserAction) create((kotlinx.coroutines.CoroutineScope) obj,
                (kotlin.coroutines.Continuation) obj2)).invokeSuspend(js.m_2.a);
    }

    public final UserEntity user;
}
