/*
 * Checks the account DAO against a fresh in-memory AppDatabase that is built before each test and
 * closed after it, so no rows carry over between tests. Rows are read back with raw SQL on
 * tblAccount rather than through the DAO, so the check does not depend on the DAO's own queries.
 * The test shows that inserting an existing id replaces that row and that deleteById removes only
 * the row with that id.
 */
package au.com.dortelio.dao;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import androidx.room.Room;

import au.com.dortelio.entity.DbAccountEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The signed-in account store: AppDatabase's generated schema and the account DAO's statements. */
// A plain Application: the database needs none of MyApplication's start-up.
@Config(application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class AccountStoreTest {
    private AppDatabase database;

    @Before
    public void open() {
        // The test calls the DAO on its own thread, so queries on the main thread must be allowed.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries()
                .build();
    }

    @After
    public void close() {
        database.close();
    }

    private String emailsOf(String id) {
        try (Cursor c = database.getOpenHelper().getReadableDatabase()
                .query("SELECT email FROM tblAccount WHERE id = ?", new Object[] {id})) {
            StringBuilder out = new StringBuilder();
            while (c.moveToNext()) out.append(c.getString(0)).append(';');
            return out.toString();
        }
    }

    @Test
    public void savingTheSameAccountAgainReplacesItAndDeleteRemovesOnlyThatOne() {
        database.accountDao().insert(new DbAccountEntity("u1", "Pat", "Parent", "old@example.com", "p1"));
        database.accountDao().insert(new DbAccountEntity("u2", "Sam", "Staff", "sam@example.com", "p2"));
        // The same id as the first insert: afterwards only this email is stored for u1.
        database.accountDao().insert(new DbAccountEntity("u1", "Pat", "Parent", "new@example.com", "p1"));
        assertEquals("new@example.com;", emailsOf("u1"));

        database.accountDao().deleteById("u1");
        assertEquals("", emailsOf("u1"));
        assertEquals("sam@example.com;", emailsOf("u2"));
    }
}
