package app.db.account;

import c7.e0_2;

import o.e_2;

/**
 * Kind 0 deletes one row by id, and any other kind clears the whole table.
 */
public final class AccountDeleteStatement extends e_2 {
    public final int kind;

    public AccountDeleteStatement(e0_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String o() {
        int kind = this.kind;
        if (kind == 0) {
            return "DELETE from tblAccount where id = ? ";
        }
        return "DELETE FROM tblAccount";
    }
}
