/*
 * Coroutine body that copies a UserEntity into a DbAccountEntity and inserts it through the
 * holder's DAO, reporting the outcome as its return value instead of throwing. invoke builds a
 * fresh copy through create and returns whatever invokeSuspend returns.
 */
package app.sync2;

import au.com.dortelio.entity.DbAccountEntity;
import au.com.dortelio.entity.UserEntity;

import app.db.account.AccountDao;
import app.db.account.AccountDaoImpl;
import app.state.UserRepositoryHolder;

import com.google.android.gms.internal.ads.kn0;

public final class SaveUserAccountAction extends ps.i_2 implements us.e_2<Object, Object, Object> {
    public SaveUserAccountAction(UserEntity userEntity, UserRepositoryHolder userRepositoryHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        user = userEntity;
        repository = userRepositoryHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SaveUserAccountAction(user, repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveUserAccountAction) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(js.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        UserEntity userEntity = user;
        kn0.q0(result);
        Exception error;
        try {
            // A null first name, surname, email or password is stored as an empty string, while
            // the id is passed as it is. Any exception while building or inserting is caught,
            // including a failed cast of repository.dao.
            DbAccountEntity dbAccountEntity = new DbAccountEntity(userEntity.getId(), userEntity.getFirstName() == null ? "" : userEntity.getFirstName(), userEntity.getSurname() == null ? "" : userEntity.getSurname(), userEntity.getEmail() == null ? "" : userEntity.getEmail(), userEntity.getPassword() == null ? "" : userEntity.getPassword());
            ((AccountDaoImpl) (AccountDao) repository.dao).insert(dbAccountEntity);
            error = null;
        } catch (Exception e) {
            error = e;
        }
        // Returns the failure, or null when the account was saved
        return error;
    }

    public final UserEntity user;
    public final UserRepositoryHolder repository;
}
