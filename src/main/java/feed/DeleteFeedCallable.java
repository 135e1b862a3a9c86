package feed;

import persistence.Database;

import java.util.concurrent.Callable;

import kotlin.Unit;

import sqlite.CompiledStatement;

import statement.SharedStatement;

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
        // The shared statement is released in finally, so it goes back to the holder even when the
        // delete throws.
        CompiledStatement statement = ((SharedStatement) holder.random).acquire();
        statement.bindLong(1, this.urlHash);
        ((Database) holder.primary).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((Database) holder.primary).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            ((Database) holder.primary).endTransaction();
            ((SharedStatement) holder.random).release(statement);
        }
    }
}
