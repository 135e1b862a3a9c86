/*
 * Value object for the outcome of a borrow request. It holds a result string and a status string,
 * and builds equality, hashing and its text form from both fields.
 */
package app.library;

import util.JsonUtils;

import com.google.android.gms.internal.ads.jb1;

public final class BorrowBookResult {
    public final String result;
    public final String status;

    public BorrowBookResult(final String result, final String status) {
        // The status is handed to jb1.h together with its own name before it is stored. The result
        // gets no such call.
        jb1.h(status, "status");
        this.result = result;
        this.status = status;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) return true;
        if (!(object instanceof BorrowBookResult)) return false;
        final BorrowBookResult that = (BorrowBookResult) object;
        if (!jb1.a(this.result, that.result)) return false;
        return jb1.a(this.status, that.status);
    }

    @Override
    public final int hashCode() {
        // A null result hashes as 0, while status is hashed directly. Example: result null and
        // status "x" give 31 * 0 + 120 = 120.
        int result = this.result == null ? 0 : this.result.hashCode();
        return 31 * result + status.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BorrowBookResult(result=");
        builder.append(this.result);
        builder.append(", status=");
        // JsonUtils.appendAndBuild receives the builder, the status and the closing parenthesis,
        // and returns the finished string.
        return JsonUtils.appendAndBuild(builder, this.status, ")");
    }
}
