/*
 * Room database declaration whose only DAO serves account records.
 */
package au.com.dortelio.dao;

import app.db.account.AccountDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract AccountDao accountDao();
}
