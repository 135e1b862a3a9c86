/*
 * Room's open helper calls this delegate. It calls createAllTables on a fresh database,
 * dropAllTables and the migrate hooks during migrations, onValidateSchema to compare the table on
 * disk with the expected definition, and onOpen once the database is ready.
 */
package schema;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import au.com.dortelio.dao.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room schema of AppDatabase version 1: creates, drops and validates tblAccount and records the
 * identity hash in room_master_table.
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {
    private final AppDatabase_Impl database;

    public SchemaDelegate(AppDatabase_Impl database, int version, int unused) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `tblAccount` (`id` TEXT NOT NULL, `firstName` TEXT NOT NULL, `surname` TEXT NOT NULL, `email` TEXT NOT NULL, `password` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room reads this row back when opening to tell whether the schema changed, so it must be
        // rewritten whenever the table definition changes.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4b951e52474645d71008a04858bbff2c')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only tblAccount is dropped; the master row is replaced by createAllTables on recreation.
        db.execSQL("DROP TABLE IF EXISTS `tblAccount`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Forwards to the database so its open-time setup runs on every open, not only after
        // creation.
        database.onDatabaseOpened(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(5);
        // The primary-key position 1 marks id as the only key column, and the other columns use 0.
        // All five are not-null, matching the NOT NULL clauses in the CREATE statement.
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("surname", new TableInfo.Column("surname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo expected = new TableInfo("tblAccount", columns, new HashSet<>(0), new HashSet<>(0));
        TableInfo existing = TableInfo.read(db, "tblAccount");
        // Any difference in a column's type, nullability or key position fails validation. The
        // message carries both descriptions so the mismatch can be read from Room's error.
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false, "tblAccount(au.com.dortelio.entity.DbAccountEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
