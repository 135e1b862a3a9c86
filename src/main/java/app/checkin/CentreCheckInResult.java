/*
 * Immutable pair of flags for a check-in result: whether the request succeeded and whether the
 * screen should announce it, with value-based equality.
 */
package app.checkin;

public final class CentreCheckInResult {
    public final boolean showMessage;
    public final boolean success;

    public CentreCheckInResult(boolean success, boolean showMessage) {
        this.success = success;
        this.showMessage = showMessage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CentreCheckInResult)) {
            return false;
        }
        CentreCheckInResult that = (CentreCheckInResult) other;
        return this.success == that.success && this.showMessage == that.showMessage;
    }

    @Override
    public final int hashCode() {
        // The hash is success*31 + showMessage, so the four possible states map to 0, 1, 31 and
        // 32, all distinct and consistent with equals.
        int i = (this.success ? 1 : 0) * 31;
        if (this.showMessage) {
            return i + 1;
        }
        return i + 0;
    }

    @Override
    public final String toString() {
        return "CentreCheckInResult(success=" + this.success + ", showMessage=" + this.showMessage + ")";
    }
}
