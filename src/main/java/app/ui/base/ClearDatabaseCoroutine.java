/*
 * Suspend lambda that builds the app's Room database from a BaseActivity's application context,
 * runs the account DAO's shared delete-all statement inside a transaction, and closes the database
 * again. A new database instance is built and closed on every run. The body has no suspension
 * point, so each run finishes in one call.
 */
package app.ui.base;

import android.content.Context;

import au.com.dortelio.dao.AppDatabase;
import au.com.dortelio.ui.base.BaseActivity;

import app.db.account.AccountDaoImpl;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import kotlin.coroutines.Continuation;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.SharedSQLiteStatement;

public final class ClearDatabaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BaseActivity activity;

    public ClearDatabaseCoroutine(BaseActivity baseActivity,
            Continuation continuation) {
        super(2, continuation);
        this.activity = baseActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearDatabaseCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ClearDatabaseCoroutine) create((CoroutineScope) value,
                (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kn0.q0(result);
        Context appContext = this.activity;
        jb1.h(appContext, "context");
        // The application context keeps the database from holding on to the activity.
        Context appDbContext = appContext.getApplicationContext();
        jb1.g(appDbContext, "getApplicationContext(...)");
        AccountDaoImpl accountDao = (AccountDaoImpl) ((AppDatabase) Room.databaseBuilder(appDbContext, AppDatabase.class, "OwnaDb")
            .build()).accountDao();
        RoomDatabase roomDb = accountDao.database;
        // Room throws here on the main thread, since this builder does not allow main-thread
        // queries, so the coroutine must run on a background dispatcher.
        roomDb.assertNotMainThread();
        SharedSQLiteStatement statement = accountDao.deleteAllStatement;
        SupportSQLiteStatement acquire = statement.acquire();
        roomDb.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            // Marking success before the finally block is what makes endTransaction commit; if
            // executeUpdateDelete throws, the transaction ends unmarked and rolls back.
            roomDb.setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            // Runs on success and failure alike: the transaction ends, the shared statement goes
            // back for reuse, and the database built above is closed.
            roomDb.endTransaction();
            statement.release(acquire);
            roomDb.close();
        }
    }
}
