package au.com.dortelio.dao;

import app.db.account.AccountDao;

import persistence.DatabaseCore;

/**
 * The only DAO is for accounts; AppDatabase_Impl creates it.
 */
public abstract class AppDatabase extends DatabaseCore {
    public abstract AccountDao accountDao();
}
