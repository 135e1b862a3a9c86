/*
 * Writes account entities into tblAccount through Room: the adapter takes its statement from
 * createQuery and calls bind once per entity to fill the five placeholders. Because the statement
 * is INSERT OR REPLACE, inserting an entity whose id already exists overwrites that row's names,
 * email and password instead of failing.
 */
package app.state;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.account.AccountDaoImpl;

import au.com.dortelio.entity.DbAccountEntity;

/**
 * Inserts an account row into tblAccount, replacing the row with the same id.
 */
public final class AccountInsertAdapter extends EntityInsertionAdapter<DbAccountEntity> {
    public final AccountDaoImpl dao;
    public final int kind;

    public AccountInsertAdapter(AccountDaoImpl dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `tblAccount` (`id`,`firstName`,`surname`,`email`,`password`) VALUES (?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, DbAccountEntity entity) {
        // Placeholder indexes start at 1 and follow the column order in createQuery, so the two
        // must be changed together.
        bindText(statement, 1, entity.getId());
        bindText(statement, 2, entity.getFirstName());
        bindText(statement, 3, entity.getSurname());
        bindText(statement, 4, entity.getEmail());
        bindText(statement, 5, entity.getPassword());
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        // A null field is bound as SQL NULL rather than passed to bindString.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
