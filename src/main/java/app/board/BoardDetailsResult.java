/*
 * Carries the outcome of a board list update: a success flag plus the affected column position and
 * list name. Equality, hashing and the text form are all based on those three fields.
 */
package app.board;

import app.text.StringBuilderUtils;

import au.com.dortelio.entity.BaseEntity;

import com.google.android.gms.internal.ads.jb1;

public final class BoardDetailsResult extends BaseEntity {
    public final boolean isSuccess;
    public final int listPos;
    public final String listName;

    /**
     * Short form that takes only the flag, filling position with -1 and the name with an empty
     * string.
     */
    public BoardDetailsResult(boolean isSuccess) {
        this(-1, "", isSuccess);
    }

    public BoardDetailsResult(int listPos, String listName, boolean isSuccess) {
        super(false, 1, null);
        jb1.h(listName, "listName");
        this.isSuccess = isSuccess;
        this.listPos = listPos;
        this.listName = listName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoardDetailsResult)) {
            return false;
        }
        BoardDetailsResult boardResult = (BoardDetailsResult) other;
        return this.isSuccess == boardResult.isSuccess &&
                this.listPos == boardResult.listPos &&
                jb1.a(this.listName, boardResult.listName);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals. For example, isSuccess true and listPos 2 give
        // ((1*31)+2)*31 = 1023, plus the name's hash.
        return this.listName.hashCode() + ((((isSuccess ? 1 : 0) * 31) + this.listPos) * 31);
    }

    @Override
    public String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("BoardDetailsResult(isSuccess=").append(this.isSuccess)
                .append(", listPos=").append(this.listPos).append(", listName="), this.listName, ")");
    }
}
