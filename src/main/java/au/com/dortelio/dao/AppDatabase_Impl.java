/*
 * Room implementation of AppDatabase over the single table tblAccount. Room builds the open helper
 * from the configuration and calls onDatabaseOpened once the database opens, which wires up the
 * invalidation tracker. Callers of accountDao get one lazily created AccountDaoImpl that is
 * shared.
 */
package au.com.dortelio.dao;

import android.content.Context;

import app.db.account.AccountDao;
import app.db.account.AccountDaoImpl;

import com.google.android.gms.internal.ads.jb1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import schema.SchemaDelegate;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile AccountDaoImpl _accountDaoImpl;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Only tblAccount is tracked, with no shadow tables or views, so change observers see
        // writes to that table alone.
        return new InvalidationTracker(
            this, hashMap, hashMap2, "tblAccount"
        );
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        SchemaDelegate delegate = new SchemaDelegate(this, 1, 1);
        RoomOpenHelper callback =
            new RoomOpenHelper(
                config,
                delegate,
                "4b951e52474645d71008a04858bbff2c",
                "45f206e7c43a8602a700c0baada3b8b4"
            );
        Context base = config.context;
        String name = config.name;
        jb1.h(base, "context");
        // The two false flags are useNoBackupDirectory and allowDataLossOnRecovery.
        SupportSQLiteOpenHelper.Configuration helperConfig = new SupportSQLiteOpenHelper.Configuration(base, name, callback, false, false);
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(
            AccountDao.class,
            Collections.emptyList()
        );
        return hashMap;
    }

    @Override
    public final void clearAllTables() {
        // Clearing runs a transaction and a VACUUM, so calls from the main thread are rejected.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `tblAccount`");
            super.setTransactionSuccessful();
        } finally {
            // The checkpoint and VACUUM run in finally, even if the DELETE failed; VACUUM is
            // skipped while a transaction is still open, because SQLite refuses it inside one.
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /** Called by the schema delegate when Room opens the database. */
    public final void onDatabaseOpened(SupportSQLiteDatabase db) {
        // Stores the open handle and starts invalidation tracking on it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public final AccountDao accountDao() {
        AccountDaoImpl accountDaoImpl;
        // Double-checked locking on the volatile field gives one AccountDaoImpl per database
        // instance, and the unsynchronized first read keeps later calls free of locking.
        if (_accountDaoImpl != null) {
            return _accountDaoImpl;
        }
        synchronized (this) {
            if (_accountDaoImpl == null) {
                _accountDaoImpl = new AccountDaoImpl(this);
            }
            accountDaoImpl = _accountDaoImpl;
        }
        return accountDaoImpl;
    }
}
