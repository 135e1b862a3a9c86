/*
 * Deletes the cached feed rows for one URL hash inside a transaction. It uses the holder's primary
 * as the RoomDatabase and random as the shared delete statement.
 */
package feed;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.SharedSQLiteStatement;

public final class DeleteFeedCallable implements Callable {

    public final DataHolder holder;

    public final int urlHash;

    public DeleteFeedCallable(DataHolder holder, int urlHash) {
        this.holder = holder;
        this.urlHash = urlHash;
    }

    @Override
    public final Object call() {
        DataHolder holder = this.holder;
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) holder.random).acquire();
        // Index 1 assumes the statement is the url_hash-filtered form with a single placeholder.
        statement.bindLong(1, this.urlHash);
        ((RoomDatabase) holder.primary).beginTransaction();
        // endTransaction rolls back unless setTransactionSuccessful was reached. The statement is
        // released even on failure, so the shared statement can be acquired again.
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) holder.primary).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            ((RoomDatabase) holder.primary).endTransaction();
            ((SharedSQLiteStatement) holder.random).release(statement);
        }
    }
}
