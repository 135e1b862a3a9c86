/*
 * Coroutine body that writes an account row and removes one by user id through the repository's
 * DAO. invokeSuspend turns a non-null DbAccountModel into a DbAccountEntity and inserts it, then
 * deletes the row whose id is the user's id. The delete runs even when the model is null. invoke
 * builds a fresh copy through create, runs it and returns Unit.
 */
package app.sync2;

import au.com.dortelio.entity.DbAccountEntity;
import au.com.dortelio.entity.UserEntity;

import account.AccountRepository;
import app.db.account.AccountDao;
import app.db.account.AccountDaoImpl;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import model.DbAccountModel;

public final class SaveAccountAction extends ps.i_2 implements us.e_2<Object, Object, Object>
{
    public SaveAccountAction(DbAccountModel dbAccountModel, AccountRepository accountRepository, UserEntity userEntity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        accountModel = dbAccountModel;
        repository = accountRepository;
        user = userEntity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SaveAccountAction(accountModel, repository, user, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveAccountAction action = (SaveAccountAction) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = js.m_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kn0.q0(result);
        AccountRepository accountRepository = repository;
        DbAccountModel dbAccountModel = accountModel;
        if (dbAccountModel != null) {
            // repository.dao is cast to AccountDao and then to AccountDaoImpl, so any other DAO
            // type fails with ClassCastException.
            AccountDao accountDao = (AccountDao) accountRepository.dao;
            jb1.h(dbAccountModel, "<this>");
            // The entity takes the model's fields in this order: accountId, firstName, surName,
            // email, password.
            DbAccountEntity entity = new DbAccountEntity(dbAccountModel.accountId, dbAccountModel.firstName,
                    dbAccountModel.surName, dbAccountModel.email, dbAccountModel.password);
            ((AccountDaoImpl) accountDao).insert(entity);
        }
        // The delete comes after the insert, so when the model's accountId equals the user's id,
        // the row just inserted is removed again.
        AccountDao accountDao = (AccountDao) accountRepository.dao;
        String id = user.getId();
        ((AccountDaoImpl) accountDao).deleteById(id);
        return js.m_2.a;
    }

    public final DbAccountModel accountModel;
    public final AccountRepository repository;
    public final UserEntity user;
}
