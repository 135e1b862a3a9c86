/*
 * Immutable result of an injury update: whether it succeeded, whether it was a comment update, and
 * a signature string. equals, hashCode and toString all cover these three fields.
 */
package app.injury.detail;

import com.google.android.gms.internal.ads.jb1;

import strings.JsonUtils;

public final class UpdateInjuryResult {
    public final boolean success;

    public final boolean isUpdateComment;

    public final String signature;

    public UpdateInjuryResult(String signature, boolean success, boolean isUpdateComment) {
        jb1.h(signature, "signature");
        this.success = success;
        this.isUpdateComment = isUpdateComment;
        this.signature = signature;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateInjuryResult)) return false;

        UpdateInjuryResult that = (UpdateInjuryResult) other;
        if (this.success != that.success) return false;
        if (this.isUpdateComment != that.isUpdateComment) return false;
        return jb1.a(this.signature, that.signature);
    }

    @Override
    public final int hashCode() {
        // Example: success true and isUpdateComment false give 1, then 31*1+0 = 31, then 961 plus
        // the signature's hash.
        int result = this.success ? 1 : 0;
        result = 31 * result + (this.isUpdateComment ? 1 : 0);
        result = 31 * result + this.signature.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // appendAndBuild receives the builder already holding both flags, followed by the
        // signature and the closing parenthesis.
        return JsonUtils.appendAndBuild(new StringBuilder("UpdateInjuryResult(success=").append(this.success).append(", isUpdateComment=").append(this.isUpdateComment).append(", signature="), this.signature, ")");
    }
}
