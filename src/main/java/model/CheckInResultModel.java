/*
 * Mutable result holder with four public string fields, compared and hashed by value.
 */
package model;

import com.google.android.gms.internal.ads.jb1;
import java.util.Objects;
import util.JsonUtils;

/**
 * No constructor is declared, so every field starts as null until a caller assigns it. Because the
 * fields can change, an instance's hash changes with them, so an instance kept in a hash-based set
 * or map must not be modified.
 */
public final class CheckInResultModel {
    public String result;
    public String message;
    public String userid;
    public String token;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CheckInResultModel)) return false;
        CheckInResultModel other = (CheckInResultModel) o;
        if (!jb1.a(this.result, other.result)) return false;
        if (!jb1.a(this.message, other.message)) return false;
        if (!jb1.a(this.userid, other.userid)) return false;
        if (!jb1.a(this.token, other.token)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // result and token may be null; a null field contributes 0 to the hash.
        int h = Objects.hashCode(result) * 31;
        h = JsonUtils.hashStep(message, h, 31);
        h = JsonUtils.hashStep(userid, h, 31);
        return Objects.hashCode(token) + h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CheckInResultModel(");
        sb.append("result=").append(this.result).append(", ");
        sb.append("message=").append(this.message).append(", ");
        sb.append("userid=").append(this.userid).append(", ");
        sb.append("token=");
        // The token and the closing parenthesis go to JsonUtils.appendAndBuild, and its result is
        // returned.
        return JsonUtils.appendAndBuild(sb, this.token, ")");
    }
}
