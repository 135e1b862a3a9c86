/*
 * Immutable value for the outcome of one diary update: whether it succeeded and which list
 * position it concerns. Equality uses both fields; for example, success at position 4 hashes to 31
 * + 4 = 35, and failure at position 4 hashes to 4.
 */
package app.dalvelix;

public final class UpdateDalveLixResult {

    public final boolean isSuccess;

    public final int position;

    public UpdateDalveLixResult(boolean isSuccess, int pos) {
        this.isSuccess = isSuccess;
        this.position = pos;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateDalveLixResult)) {
            return false;
        }
        UpdateDalveLixResult updateDalveLixResult = (UpdateDalveLixResult) o;
        if (isSuccess != updateDalveLixResult.isSuccess) {
            return false;
        }
        return position == updateDalveLixResult.position;
    }

    public int hashCode() {
        return ((isSuccess ? 1 : 0) * 31) + position;
    }

    public String toString() {
        return "UpdateDalveLixResult(isSuccess=" + isSuccess + ", pos=" + position + ")";
    }
}
