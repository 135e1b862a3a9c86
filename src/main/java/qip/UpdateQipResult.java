/*
 * Immutable result of a media save, pairing a result code with a success flag. Two results are
 * equal only when both fields match, and hashCode mixes the same two fields.
 */
package qip;

public final class UpdateQipResult {

    public final int code;
    public final boolean isSuccess;

    public UpdateQipResult(int code, boolean isSuccess) {
        this.code = code;
        this.isSuccess = isSuccess;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateQipResult)) {
            return false;
        }
        UpdateQipResult updateQipResult = (UpdateQipResult) obj;
        return this.code == updateQipResult.code && this.isSuccess == updateQipResult.isSuccess;
    }

    @Override
    public final int hashCode() {
        int i = this.code * 31;
        int successBit = this.isSuccess ? 1 : 0;
        // The hash is code times 31 plus 1 for success: code 112 with success gives 3472 + 1 =
        // 3473, and without success gives 3472.
        return i + (successBit != 0 ? 1 : successBit);
    }

    @Override
    public final String toString() {
        return "UpdateQipResult(code=" + this.code + ", isSuccess=" + this.isSuccess + ")";
    }
}
