/*
 * Performs account-table writes on a Room database, each in its own transaction. deleteById runs a
 * shared delete statement with the id bound, and insert hands the entity to an insert adapter. The
 * constructor builds the adapter and two shared delete statements from the same database before
 * any call uses them.
 */
package app.db.account;

import au.com.dortelio.entity.DbAccountEntity;

import app.state.AccountInsertAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AccountDaoImpl implements AccountDao {
    public final AccountDeleteStatement deleteAllStatement;
    public final AccountDeleteStatement deleteByIdStatement;
    public final RoomDatabase database;
    public final AccountInsertAdapter insertAdapter;

    public AccountDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new AccountInsertAdapter(this, database, 7);
        // Kind 0 makes AccountDeleteStatement use the id-filtered query, which deleteById binds;
        // kind 1 gives the unfiltered delete.
        this.deleteByIdStatement = new AccountDeleteStatement(database, 0);
        this.deleteAllStatement = new AccountDeleteStatement(database, 1);
    }

    @Override
    public final void deleteById(String id) {
        this.database.assertNotSuspendingTransaction();
        AccountDeleteStatement accountDeleteStatement = this.deleteByIdStatement;
        SupportSQLiteStatement statement = accountDeleteStatement.acquire();
        // A null id binds SQL NULL, and id = NULL matches no row, so the delete then removes
        // nothing.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Releasing in finally returns the shared statement even when the delete throws, after
            // the transaction has ended.
            accountDeleteStatement.release(statement);
        }
    }

    @Override
    public final void insert(DbAccountEntity dbAccountEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(dbAccountEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
