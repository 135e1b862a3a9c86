/*
 * Writes WorkManager Preference rows, a key and a nullable long, into the Preference table through
 * Room; with INSERT OR REPLACE, writing an existing key replaces its value.
 */
package app.state;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.Preference;

/**
 * Inserts a work preference row, replacing the row with the same key.
 */
public final class PreferenceInsertAdapter extends EntityInsertionAdapter<Preference> {
    public final TypedHolder owner;
    public final int kind;

    public PreferenceInsertAdapter(TypedHolder owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Preference entry) {
        // The key is bound with no null check, so each entry needs one.
        statement.bindString(1, entry.getKey());
        // A null value is bound as NULL, because passing it to bindLong would unbox null and
        // throw.
        if (entry.getValue() == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, entry.getValue());
        }
    }
}
