/*
 * Immutable account record of five strings. At construction, each argument is passed to jb1.h
 * along with its own name. The class provides value equality, a hash and a labelled toString over
 * all five fields.
 */
package model;

import com.google.android.gms.internal.ads.jb1;
import util.JsonUtils;

public final class DbAccountModel {
    public final String accountId;
    public final String firstName;
    public final String surName;
    public final String email;
    public final String password;

    /**
     * The id parameter is stored as accountId, although toString still labels it "id". Each
     * argument goes to jb1.h with its name before any field is assigned.
     */
    public DbAccountModel(String id, String firstName, String surName, String email, String password) {
        jb1.h(id, "id");
        jb1.h(firstName, "firstName");
        jb1.h(surName, "surName");
        jb1.h(email, "email");
        jb1.h(password, "password");
        this.accountId = id;
        this.firstName = firstName;
        this.surName = surName;
        this.email = email;
        this.password = password;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DbAccountModel)) return false;
        DbAccountModel other = (DbAccountModel) o;
        if (!jb1.a(this.accountId, other.accountId)) return false;
        if (!jb1.a(this.firstName, other.firstName)) return false;
        if (!jb1.a(this.surName, other.surName)) return false;
        if (!jb1.a(this.email, other.email)) return false;
        if (!jb1.a(this.password, other.password)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // String.hashCode is called directly on accountId and password, so both must be non-null
        // here. The three middle fields pass through JsonUtils.hashStep in declaration order, with
        // 31 passed each time.
        int h = accountId.hashCode() * 31;
        h = JsonUtils.hashStep(firstName, h, 31);
        h = JsonUtils.hashStep(surName, h, 31);
        h = JsonUtils.hashStep(email, h, 31);
        return password.hashCode() + h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DbAccountModel(");
        sb.append("id=").append(this.accountId).append(", ");
        sb.append("firstName=").append(this.firstName).append(", ");
        sb.append("surName=").append(this.surName).append(", ");
        sb.append("email=").append(this.email).append(", ");
        sb.append("password=");
        return JsonUtils.appendAndBuild(sb, this.password, ")");
    }
}
