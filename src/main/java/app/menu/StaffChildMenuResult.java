/*
 * Immutable pair of a user list and an isSearch flag, compared and hashed by both fields.
 */
package app.menu;

import com.google.android.gms.internal.ads.jb1;

import java.util.List;

public final class StaffChildMenuResult {

    public final List users;

    public final boolean isSearch;

    public StaffChildMenuResult(
            List list,
            boolean z) {
        this.users = list;
        this.isSearch = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StaffChildMenuResult)) {
            return false;
        }
        StaffChildMenuResult result = (StaffChildMenuResult) obj;
        // Equal only when jb1.a holds for both user lists and the flags agree.
        return jb1.a(this.users, result.users)
                && this.isSearch == result.isSearch;
    }

    @Override
    public final int hashCode() {
        List list = this.users;
        int hashCode;
        if (list == null) {
            hashCode = 0;
        } else {
            hashCode = list.hashCode();
        }
        // Combines both fields with the usual factor of 31. A null list with isSearch true hashes
        // to 0 * 31 + 1 = 1.
        return (hashCode * 31) + (this.isSearch ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "GetStaffChildForMenuResult(users=" + this.users + ", isSearch=" + this.isSearch + ")";
    }
}
