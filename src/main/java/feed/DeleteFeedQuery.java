/*
 * Shared Room delete statement for the feeds table. A queryType of 0 yields an unconditional
 * delete of every row, and any other value a delete filtered by one bound url_hash.
 */
package feed;

import com.prof.rssparser.caching.CacheDatabase;

import androidx.room.SharedSQLiteStatement;

public final class DeleteFeedQuery extends SharedSQLiteStatement {

    public final int queryType;

    public DeleteFeedQuery(CacheDatabase database, int queryType) {
        super(database);
        this.queryType = queryType;
    }

    @Override
    public final String createQuery() {
        switch (this.queryType) {
            case 0:
                return "\n        DELETE FROM feeds \n    ";
            default:
                return "\n        DELETE FROM feeds \n        WHERE url_hash = ?\n    ";
        }
    }
}
