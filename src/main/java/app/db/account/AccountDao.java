package app.db.account;

import au.com.dortelio.entity.DbAccountEntity;

/**
 * Room DAO of the stored accounts (table tblAccount); AccountDaoImpl is its generated code.
 */
public interface AccountDao {
    void insert(DbAccountEntity dbAccountEntity);

    void deleteById(String id);
}
