package app.state;

import app.db.account.AccountDao;
import app.receiver.TaggedHolder;

/**
 * The signed-in user's repository: the account table and the API it signs in through. The
 * (kind, value) form is the same holder as the image disk cache keeps it, with no account.
 */
public final class UserRepositoryHolder {
    public final int kind;
    public final Object dao;
    public final Object api;

    public UserRepositoryHolder(AccountDao dao, TaggedHolder api) {
        this.kind = 0;
        this.dao = dao;
        this.api = api;
    }

    public UserRepositoryHolder(int kind, Object value) {
        this.kind = kind;
        this.dao = value;
        this.api = null;
    }
}
