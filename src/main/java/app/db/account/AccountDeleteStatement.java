/*
 * Gives Room the SQL for a reusable delete on tblAccount: kind 0 deletes the row whose id fills
 * the single placeholder, and any other kind deletes every row.
 */
package app.db.account;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AccountDeleteStatement extends SharedSQLiteStatement {
    public final int kind;

    public AccountDeleteStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        int kind = this.kind;
        if (kind == 0) {
            return "DELETE from tblAccount where id = ? ";
        }
        return "DELETE FROM tblAccount";
    }
}
