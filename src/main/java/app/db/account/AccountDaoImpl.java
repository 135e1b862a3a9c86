package app.db.account;

import au.com.dortelio.entity.DbAccountEntity;

import app.state.AccountInsertAdapter;

import c7.e0_2;

import h7.h_2;

public final class AccountDaoImpl implements AccountDao {
    public final AccountDeleteStatement deleteAllStatement;
    public final AccountDeleteStatement deleteByIdStatement;
    public final e0_2 database;
    public final AccountInsertAdapter insertAdapter;

    public AccountDaoImpl(e0_2 database) {
        this.database = database;
        this.insertAdapter = new AccountInsertAdapter(this, database, 7);
        // Kind 0 takes the id at parameter 1, while kind 1 takes no parameters.
        this.deleteByIdStatement = new AccountDeleteStatement(database, 0);
        this.deleteAllStatement = new AccountDeleteStatement(database, 1);
    }

    /**
     * Deletes the single account row whose id matches. The id is bound as the only parameter of
     * the kind-0 statement.
     */
    public final void deleteById(String id) {
        this.database.b();
        AccountDeleteStatement accountDeleteStatement = this.deleteByIdStatement;
        h_2 statement = accountDeleteStatement.c();
        if (id == null) {
            statement.T(1);
        } else {
            statement.k(1, id);
        }
        this.database.c();
        try {
            statement.m();
            this.database.o();
        } finally {
            this.database.j();
            // This runs in finally, so it happens even when the delete throws.
            accountDeleteStatement.t(statement);
        }
    }

    public final void insert(DbAccountEntity dbAccountEntity) {
        this.database.b();
        this.database.c();
        try {
            this.insertAdapter.H(dbAccountEntity);
            this.database.o();
        } finally {
            this.database.j();
        }
    }
}
