/*
 * Turns a prepared Room query over the account table into DbAccountEntity objects. call() runs the
 * query on the DAO's database, resolves the five column indexes once, then builds one account per
 * row in cursor order. The cursor is closed whether reading succeeds or throws.
 */
package callable;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.db.account.AccountDaoImpl;

import au.com.dortelio.entity.DbAccountEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Runs a tblAccount query on the account DAO's database and reads every row as an account. */
public final class DaoQueryCallable implements Callable<List<DbAccountEntity>> {
    public final int kind;
    public final AccountDaoImpl dao;
    public final RoomSQLiteQuery query;

    public DaoQueryCallable(int kind, AccountDaoImpl dao, RoomSQLiteQuery query) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<DbAccountEntity> call() {
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // getColumnIndexOrThrow fails before any row is read if the query's projection lacks
            // one of these columns.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int firstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            int surname = CursorUtil.getColumnIndexOrThrow(cursor, "surname");
            int email = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int password = CursorUtil.getColumnIndexOrThrow(cursor, "password");
            // Presized to the row count; a query with no matching rows yields an empty list.
            List<DbAccountEntity> accounts = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Arguments go in the constructor's order: id, first name, surname, email,
                // password.
                accounts.add(new DbAccountEntity(cursor.getString(id), cursor.getString(firstName),
                        cursor.getString(surname), cursor.getString(email), cursor.getString(password)));
            }
            return accounts;
        } finally {
            // Closing in finally releases the cursor even when a missing column throws.
            cursor.close();
        }
    }
}
